/*
 * Collects a frame's bytes in buffer, starting with timestamp -1 and size 0.
 */
package app.remote;

import java.io.ByteArrayOutputStream;

public final class PendingFrame {
    public long timestamp = -1L;
    public int size;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public ScreenFrame target;
}
