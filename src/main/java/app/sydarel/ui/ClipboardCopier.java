/*
 * Two click handlers share these fields. Each first runs action, then copies something held by
 * viewModel to the clipboard and writes a message into viewModel.statusText. Case 0 copies
 * clipText as plain text. Any other index offers clipFile as a content URI from FileProvider,
 * under the authority made of the package name plus ".files".
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import app.ui.InputDispatcher;

import java.io.File;

public final class ClipboardCopier implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 action;
    public final InputDispatcher viewModel;
    public final Context context;

    public ClipboardCopier(kotlin.jvm.functions.Function0 function0, InputDispatcher inputDispatcher, Context context, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = function0;
        this.viewModel = inputDispatcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.action.invoke();
                InputDispatcher inputDispatcher = this.viewModel;
                String text = (String) inputDispatcher.clipText.getValue();
                // A null clipText skips both the copy and the message, but action has already run.
                if (text != null) {
                    StringResources.copyToClipboard(this.context, "PC", text, false);
                    inputDispatcher.statusText.setValue(Localizer.localize("copied"));
                }
                return kotlin.Unit.INSTANCE;
            default:
                Context context = this.context;
                this.action.invoke();
                InputDispatcher inputDispatcher2 = this.viewModel;
                File file = (File) inputDispatcher2.clipFile.getValue();
                if (file != null) {
                    androidx.compose.runtime.MutableState booleanState = inputDispatcher2.statusText;
                    String str = "rl_clip_img_failed";
                    // The key starts as the failure message. Any exception from FileProvider, the
                    // service lookup or setPrimaryClip is swallowed and keeps that key, so a
                    // non-null file always produces one of the two messages.
                    try {
                        Uri uriD = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                        Object systemService = context.getSystemService(ClipboardManager.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(systemService);
                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newUri(context.getContentResolver(), "SydaRel", uriD));
                        str = "copied";
                    } catch (Exception unused) {
                    }
                    booleanState.setValue(Localizer.localize(str));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
