// Stand-in for discord-game-sdk4j: the Discord client can't be reached
package de.jcm.discordgamesdk;

public class GameSDKException extends RuntimeException {

    public GameSDKException(Throwable cause) {
        super(cause);
    }
}
