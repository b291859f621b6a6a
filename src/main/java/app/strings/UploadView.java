/*
 * Immutable value describing one upload: id and name are required, phase and percent give
 * progress, and fileId and errorKey may be null. equals, hashCode and toString all cover the same
 * six fields, so views with equal fields compare equal and hash alike.
 */
package app.strings;

import t.v_2;
import u8.d_2;

public final class UploadView {
    public final String errorKey;
    public final String fileId;
    public final String id;
    public final String name;
    public final int percent;
    public final UploadPhase phase;

    /**
     * Bit 16 of defaultsMask discards the given fileId, and errorKey is always null. With mask 16
     * fileId becomes null whatever is passed; with mask 0 it is kept, and other bits have no
     * effect.
     */
    public UploadView(String id, String name, UploadPhase phase, int percent, String fileId, int defaultsMask) {
        this(id, name, phase, percent, (defaultsMask & 16) != 0 ? null : fileId, null);
    }

    /** A view with no error, as the upload queue publishes it while an upload waits or runs. */
    public UploadView(String id, String name, UploadPhase phase, int percent, String fileId) {
        this(id, name, phase, percent, fileId, (String) null);
    }

    /** A view of an upload that has no remote file yet. */
    public UploadView(String id, String name, UploadPhase phase, int percent) {
        this(id, name, phase, percent, null, (String) null);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UploadView)) {
                return false;
            }
            UploadView uploadView = (UploadView) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, uploadView.id) || !kotlin.jvm.internal.Intrinsics.areEqual(this.name, uploadView.name) || this.phase != uploadView.phase || this.percent != uploadView.percent || !kotlin.jvm.internal.Intrinsics.areEqual(this.fileId, uploadView.fileId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.errorKey, uploadView.errorKey)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, name, phase and percent with factor 31, then adds fileId and errorKey with
        // null counted as 0. phase contributes its enum hashCode, which is identity-based, so hash
        // values only match within one process.
        int hash = d_2.b(this.percent, (this.phase.hashCode() + d_2.d(this.id.hashCode() * 31, 31, this.name)) * 31, 31);
        String fileId = this.fileId;
        int hashCode = (hash + (fileId == null ? 0 : fileId.hashCode())) * 31;
        String errorKey = this.errorKey;
        return hashCode + (errorKey != null ? errorKey.hashCode() : 0);
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        UploadPhase phase = this.phase;
        int percent = this.percent;
        String fileId = this.fileId;
        String errorKey = this.errorKey;
        // Null fileId or errorKey are appended as the text null by StringBuilder.append.
        StringBuilder builder = v_2.d("UploadView(id=", id, ", name=", name, ", phase=");
        builder.append(phase);
        builder.append(", percent=");
        builder.append(percent);
        builder.append(", fileId=");
        builder.append(fileId);
        builder.append(", errorKey=");
        builder.append(errorKey);
        builder.append(")");
        return builder.toString();
    }

    public UploadView(String id, String name, UploadPhase phase, int percent, String fileId, String errorKey) {
        // Both id and name pass through kotlin.jvm.internal.Intrinsics.checkNotNullParameter with their own names before being stored, while phase,
        // fileId and errorKey are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.phase = phase;
        this.percent = percent;
        this.fileId = fileId;
        this.errorKey = errorKey;
    }
}
