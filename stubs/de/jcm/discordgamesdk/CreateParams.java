// Stand-in for discord-game-sdk4j and the Discord client
package de.jcm.discordgamesdk;

public class CreateParams implements AutoCloseable {

    public enum Flags { NO_REQUIRE_DISCORD }

    long clientID;

    public void setClientID(long clientID) {
        this.clientID = clientID;
    }

    // Discord is never started, as with NO_REQUIRE_DISCORD
    public void setFlags(Flags[] flags) {
    }

    @Override
    public void close() {
    }
}
