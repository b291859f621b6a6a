/*
 * One-shot clipboard watcher. The first change of the primary clip cancels the pending job in
 * StringResources.clipboardJob and unregisters the listener held in
 * StringResources.clipboardListener. It then clears both static fields, so later changes find
 * nothing to undo.
 */
package app.sydarel.ui;

import kotlinx.coroutines.Job;

import android.content.ClipboardManager;
public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardManager clipboard;

    public ClipboardChangeListener(ClipboardManager clipboardManager) {
        this.clipboard = clipboardManager;
    }

    @Override
    public final void onPrimaryClipChanged() {
        Job jobRegistry = StringResources.clipboardJob;
        if (jobRegistry != null) {
            jobRegistry.cancel(null);
        }
        StringResources.clipboardJob = null;
        ClipboardChangeListener clipboardChangeListener = StringResources.clipboardListener;
        if (clipboardChangeListener != null) {
            // Removes whatever listener the static field holds, which need not be this instance.
            this.clipboard.removePrimaryClipChangedListener(clipboardChangeListener);
        }
        StringResources.clipboardListener = null;
    }
}
