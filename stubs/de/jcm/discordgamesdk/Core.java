// Stand-in for discord-game-sdk4j; the Discord client is any listener on discord-ipc-0
package de.jcm.discordgamesdk;

import de.jcm.discordgamesdk.activity.Activity;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.UnixDomainSocketAddress;
import java.nio.channels.Channels;
import java.nio.channels.SocketChannel;
import java.nio.file.Path;

public class Core implements AutoCloseable {

    private final PrintStream client;

    // No native library to load
    public static void init(File library) {
    }

    public Core(CreateParams params) {
        try {
            client = new PrintStream(Channels.newOutputStream(SocketChannel.open(
                    UnixDomainSocketAddress.of(Path.of(System.getProperty("java.io.tmpdir"), "discord-ipc-0")))), true);
        } catch (IOException e) {
            throw new GameSDKException(e);
        }
        client.println("client_id=" + params.clientID);
    }

    // Activity manager calls stay on the core
    public Core activityManager() {
        return this;
    }

    public void updateActivity(Activity activity) {
        client.println(activity);
    }

    // Nothing is pending
    public void runCallbacks() {
    }

    @Override
    public void close() {
        client.close();
    }
}
