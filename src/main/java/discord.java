/*
 * Publishes a Discord rich presence that another process steers through stdin. It loads the native
 * SDK library and connects with a flag that lets startup proceed without a running Discord client.
 * It then shows "Startmenu" with an elapsed-time counter and a large image. A polling loop reads
 * at most one stdin line per pass: "keepAlive" refreshes a liveness timestamp, and any other line
 * becomes the new details text. Once keepAlives stop, the loop ends and the activity, core and
 * params are closed.
 */
import de.jcm.discordgamesdk.Core;
import de.jcm.discordgamesdk.CreateParams;
import de.jcm.discordgamesdk.GameSDKException;
import de.jcm.discordgamesdk.activity.Activity;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Instant;

public class discord {

    public static void main(String[] args){
        BufferedReader stdin = new BufferedReader( new InputStreamReader( System.in ) );

        Core.init(new File("src/discord_game_sdk.dll"));
        try (CreateParams params = new CreateParams()) {
            // Discord application client ID
            params.setClientID(0L);
            params.setFlags(new CreateParams.Flags[]{CreateParams.Flags.NO_REQUIRE_DISCORD});

            try (Core core = new Core(params)) {
                try (Activity activity = new Activity()) {
                    activity.setDetails("Startmenu");
                    // Setting a start time causes an "elapsed" field to appear
                    activity.timestamps().setStart(Instant.now());

                    // Make a "cool" image show up
                    activity.assets().setLargeImage("fsm_icon_512x");

                    // Publish the rich presence state
                    core.activityManager().updateActivity(activity);
                    String read = null;
                    long discord_timeout = 1000;
                    // The first deadline sits 1000 ms in the future, which gives startup a grace
                    // period. With t0 as the start time, the loop exits only after t0+1100 ms
                    // unless a keepAlive arrives first.
                    long lastKeepAliveTimeStamp = System.currentTimeMillis() + discord_timeout;
                    while(true){
                        try {
                            // ready() keeps the loop from blocking on an idle stdin, so callbacks
                            // and the timeout check still run.
                            if(stdin.ready()) {
                                read = stdin.readLine();
                                if("keepAlive".equals(read)){
                                    lastKeepAliveTimeStamp = System.currentTimeMillis();
                                }
                                else if(read != null) {
                                    activity.setDetails(read);
                                    core.activityManager().updateActivity(activity);
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Stop once the keepAlive messages on stdin have ceased
                        if(System.currentTimeMillis() - lastKeepAliveTimeStamp > 100){
                            break;
                        }
                        // Lets the SDK process its queued work, such as the pending activity
                        // updates.
                        core.runCallbacks();
                        try {
                            // Sleep a bit to save CPU
                            Thread.sleep(16);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            catch (NullPointerException | GameSDKException e) {
                System.out.println("Discord Presence not loaded!");
            }
        }
    }

}
