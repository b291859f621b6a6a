/*
 * Runs one of two actions on a share link when invoked with no arguments. Kind 0 copies the link
 * to the clipboard and shows a toast with the kv_copied text. Any other kind opens a send chooser
 * for the link as plain text, titled with the fa_share string.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.Context;
import android.content.Intent;

import app.family.ShareLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareOrCopyAction implements Function0 {
    public final int kind;
    public final ShareLink isSharing;
    public final Context monitoredBlocks;

    public ShareOrCopyAction(Context cloudViewModel, ShareLink sharedJournalsText, int n) {
        this.kind = n;
        this.monitoredBlocks = cloudViewModel;
        this.isSharing = sharedJournalsText;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String link = this.isSharing.url;
                Context context = this.monitoredBlocks;
                StringResources.copyToClipboard(context, link);
                StringResources.showToast(context, Localizer.localize("kv_copied"));
                break;
            }
            default: {
                // The link is set as the intent's text extra with MIME type text/plain. Because
                // the intent is wrapped in a chooser, the user picks the receiving app each time.
                Intent chooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain")
                        .putExtra("android.intent.extra.TEXT", this.isSharing.url), Localizer.localize("fa_share"));
                this.monitoredBlocks.startActivity(chooser);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
