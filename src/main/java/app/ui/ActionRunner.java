/*
 * Runs one of several click handlers when invoked with no arguments, the handler fixed at
 * construction by a mode and fed by three captured values. Mode 7 removes one chip's string from
 * the shown list and hands the shorter list to the list's callback. Mode 8 opens a send chooser for
 * a file-share link and closes the dialog that showed it. Mode 10 runs a vault row's edit callback.
 * Mode 20 opens a send chooser for a JSON record as text and closes its dialog. Each mode casts
 * the captures to the types it expects.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.family.ShareLink2;
import app.strings.Localizer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;

public final class ActionRunner implements Function0 {
    public final int mode;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;

    public ActionRunner(Object arg0, Object arg1, Object arg2, int mode) {
        this.mode = mode;
        this.capture0 = arg0;
        this.capture1 = arg1;
        this.capture2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 7: {
                // The chip row shows the chosen strings themselves, so a click takes the clicked
                // one out: the callback gets a new list without it, the old list is left as is.
                Function1 onChange = (Function1) this.capture0;
                List items = (List) this.capture1;
                String step = (String) this.capture2;
                onChange.invoke(CollectionsKt.minus(items, step));
                break;
            }
            case 8: {
                Context context = (Context) this.capture0;
                ShareLink2 shareLink = (ShareLink2) this.capture1;
                MutableState dialogState = (MutableState) this.capture2;
                sendText(context, shareLink.link);
                dialogState.setValue(null);
                break;
            }
            case 10: {
                // The row's own callback opens the editor for its entry; the scope and the route
                // callback stay with the row for the editor to use.
                Function0 onEdited = (Function0) this.capture2;
                onEdited.invoke();
                break;
            }
            case 20: {
                Context context = (Context) this.capture0;
                JsonObject record = (JsonObject) this.capture1;
                MutableState dialogState = (MutableState) this.capture2;
                sendText(context, record.toString());
                dialogState.setValue(null);
                break;
            }
            default:
                throw new IllegalArgumentException("case " + this.mode);
        }
        return Unit.INSTANCE;
    }

    /**
     * Puts the text in a plain-text send intent wrapped in a chooser titled with the fa_share
     * string, so the user picks the receiving app each time.
     */
    private static void sendText(Context context, String text) {
        Intent send = new Intent("android.intent.action.SEND").setType("text/plain")
                .putExtra("android.intent.extra.TEXT", text);
        Intent chooser = Intent.createChooser(send, Localizer.localize("fa_share"));
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
