/*
 * One entry of a remote folder listing ("fs_list" reply of the PC's files channel): its size in
 * bytes (0 when the PC sends none), its name ("" when missing), the modification time as the PC
 * sends it (may be null) and whether it is a folder. FileTransfer builds these from the reply and
 * keeps them sorted folders first, then by lower-cased name; the file browser rows read them. A
 * record is never changed; equality covers all four fields.
 */
package app.sydarel.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FsItem {
    public final long size;
    public final String name;
    public final String modified;
    public final boolean isDirectory;

    public FsItem(long size, String name, String modified, boolean isDirectory) {
        this.size = size;
        this.name = name;
        this.modified = modified;
        this.isDirectory = isDirectory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FsItem)) {
            return false;
        }
        FsItem item = (FsItem) other;
        return this.size == item.size && Intrinsics.areEqual(this.name, item.name)
                && Intrinsics.areEqual(this.modified, item.modified) && this.isDirectory == item.isDirectory;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.size);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.modified == null ? 0 : this.modified.hashCode());
        return result * 31 + Boolean.hashCode(this.isDirectory);
    }

    @Override
    public final String toString() {
        return "FsItem(size=" + this.size + ", name=" + this.name + ", modified=" + this.modified
                + ", isDirectory=" + this.isDirectory + ")";
    }
}
