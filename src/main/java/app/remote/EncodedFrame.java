/*
 * Holds one encoded video frame: its timestamp, key-frame flag, size and bytes, with the array
 * stored as given.
 */
package app.remote;

public final class EncodedFrame {
    public final long timestamp;
    public final boolean keyFrame;
    public final int width;
    public final int height;
    public final byte[] data;

    public EncodedFrame(long timestamp, boolean keyFrame, int width, int height, byte[] data) {
        this.timestamp = timestamp;
        this.keyFrame = keyFrame;
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
