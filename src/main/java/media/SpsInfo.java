/*
 * The picture size an H.264 sequence parameter set describes, in pixels after cropping
 * (RemoteUtils.parseH264Size).
 */
package media;

public final class SpsInfo {
    public final int width;
    public final int height;

    public SpsInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return "SpsInfo(width=" + this.width + ", height=" + this.height + ")";
    }
}
