/*
 * Screen-wide state kept across activity starts. lastShownAt is when the current screen was last
 * shown, in ms since the epoch, or -1 when nothing is on screen; MainActivity.onStop resets it to
 * -1 so that the next start counts as a fresh showing.
 */
package app.norlano.sydarel;

public final class ScreenState {
    public static volatile long lastShownAt = -1L;

    private ScreenState() {
    }
}
