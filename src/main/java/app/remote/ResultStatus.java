/*
 * Defines CODE_NONE as zero. The static block builds the list of result status names when the
 * class is first initialized.
 */
package app.remote;

import kotlin.collections.CollectionsKt;

public abstract class ResultStatus {
    public static final int CODE_NONE;

    static {
        CODE_NONE = 0;
        kotlin.collections.CollectionsKt.listOf(new String[]{
                "unlocked",
                "locked",
                "unlock_not_allowed",
                "not_locked",
                "unlock_failed",
                "curtain_unavailable",
                "view_only",
                "not_allowed",
                "files_off",
                "clipboard_off",
                "chat_off",
                "clip_img_set",
                "clip_img_failed",
                "clip_img_too_big",
                "sas_unsupported",
                "layout_unavailable"
        });
    }
}
