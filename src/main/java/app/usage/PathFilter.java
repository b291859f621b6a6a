/*
 * File filters for folder listings, picked by kind. Kind 2 keeps the remote-session recordings in
 * the app's "recordings" folder: plain files whose name ends in ".mp4" (ScreenRecorder writes MP4),
 * so half-written temporary files and sub-folders stay out of the list. Other kinds accept nothing.
 */
package app.usage;

import java.io.File;
import java.io.FileFilter;

public final class PathFilter implements FileFilter {
    public final int kind;

    public PathFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 2:
                return file.isFile() && file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".mp4");
            default:
                return false;
        }
    }
}
