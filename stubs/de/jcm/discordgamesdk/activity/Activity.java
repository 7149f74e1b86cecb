// Stand-in for discord-game-sdk4j and the Discord client: a rich presence, sent as one line
package de.jcm.discordgamesdk.activity;

import java.time.Instant;

public class Activity implements AutoCloseable {

    private String details, largeImage;
    private Instant start;

    public void setDetails(String details) {
        this.details = details;
    }

    // Timestamps and assets stay on the activity
    public Activity timestamps() {
        return this;
    }

    public Activity assets() {
        return this;
    }

    public void setStart(Instant start) {
        this.start = start;
    }

    public void setLargeImage(String largeImage) {
        this.largeImage = largeImage;
    }

    @Override
    public String toString() {
        return "details=" + details + " start=" + start + " large_image=" + largeImage;
    }

    @Override
    public void close() {
    }
}
