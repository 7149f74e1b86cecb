/*
 * Checks the discord entry point against a Unix domain socket at the temp-directory path Core
 * connects to: one test listens there and matches the lines received for scripted stdin, the other
 * leaves no listener and expects the printed message.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.net.*;
import java.nio.channels.*;
import java.nio.file.*;
import org.junit.Test;

public class discordTest {

    private final Path socket = Path.of(System.getProperty("java.io.tmpdir"), "discord-ipc-0");

    @Test(timeout = 10000)
    public void publishesEachLineUntilKeepAliveStops() throws IOException {
        // Clears a leftover socket file, since bind fails while the path exists.
        Files.deleteIfExists(socket);
        try (ServerSocketChannel discordClient = ServerSocketChannel.open(StandardProtocolFamily.UNIX)) {
            discordClient.bind(UnixDomainSocketAddress.of(socket));
            System.setIn(new ByteArrayInputStream("keepAlive\nIn game\n".getBytes()));
            discord.main(null);
            // readAllBytes returns only at end of stream, when the connecting side closes, so the
            // ten-second timeout bounds this wait.
            String got = new String(Channels.newInputStream(discordClient.accept()).readAllBytes());
            assertTrue(got, got.matches("client_id=0\ndetails=Startmenu start=\\d{4}-\\S+ large_image=fsm_icon_512x\n"
                    + "details=In game start=\\S+ large_image=fsm_icon_512x\n"));
        } finally {
            Files.deleteIfExists(socket);
        }
    }

    @Test
    public void saysNotLoadedWithoutDiscord() throws IOException {
        Files.deleteIfExists(socket);
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        discord.main(null);
        System.setOut(stdout);
        assertEquals("Discord Presence not loaded!\n", out.toString());
    }
}
