// Stand-in for discord-game-sdk4j and the Discord client: thrown when the client can't be reached
package de.jcm.discordgamesdk;

public class GameSDKException extends RuntimeException {

    public GameSDKException(Throwable cause) {
        super(cause);
    }
}
