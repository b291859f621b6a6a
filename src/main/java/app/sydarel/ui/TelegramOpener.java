/*
 * Two actions on one TgLink. Case 0 starts an ACTION_VIEW activity for entry.botLink and shows the
 * tgc_no_telegram toast if that fails. Any other index copies entry.command to the clipboard and
 * shows the copied toast.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.family.TgLink;

public final class TelegramOpener implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final Context context;
    public final TgLink entry;

    public TelegramOpener(Context context, TgLink entry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                Context launchTelegram = context;
                TgLink entry = this.entry;
                // An exception from Uri.parse or startActivity, such as ActivityNotFoundException
                // when no app handles the URI, is caught and turned into the toast instead of
                // propagating.
                try {
                    launchTelegram.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(entry.botLink)));
                } catch (Exception unused) {
                    StringResources.showToast(launchTelegram, Localizer.localize("tgc_no_telegram"));
                }
                return kotlin.Unit.INSTANCE;
            default:
                String command = this.entry.command;
                Context copyCommand = context;
                StringResources.copyToClipboard(copyCommand, "SydaRel", command, false);
                StringResources.showToast(copyCommand, Localizer.localize("copied"));
                return kotlin.Unit.INSTANCE;
        }
    }
}
