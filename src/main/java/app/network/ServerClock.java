/*
 * Gives the current time shifted by a shared offset; the volatile field lets one thread's update
 * show in every thread's now().
 */
package app.network;

/**
 * Device clock adjusted by an offset to the server's time.
 */
public final class ServerClock {
    /** ms added to the device clock to get the server's time. */
    public volatile long offsetMillis = 0;

    /** Server-true now in ms. */
    public long now() {
        return System.currentTimeMillis() + offsetMillis;
    }
}
