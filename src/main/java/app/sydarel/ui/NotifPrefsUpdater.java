/*
 * Turns one edited setting into a new NotifPrefs and passes it to StringResources.updatePrefs, together
 * with the shared scope, the three states and a matching save action. The kind chooses which
 * setting is edited, which copy mask is used and which save action goes along.
 */
package app.sydarel.ui;

import app.family.NotifPrefs;
import app.strings.AccountActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotifPrefsUpdater implements Function1 {
    public final int kind;
    public final NotifPrefs prefs;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;

    public NotifPrefsUpdater(NotifPrefs prefs, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, int kind) {
        this.kind = kind;
        this.prefs = prefs;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 takes a string and writes it into both of the first two copy
                    // arguments, then pairs it with an AccountActionLambda for the same string.
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "c");
                    NotifPrefs updated = NotifPrefs.copy(prefs, s, s, null, false, false, 1020);
                    AccountActionLambda action = new AccountActionLambda(s, null, 4);
                    StringResources.updatePrefs(scope, first, second, third, updated, action);
                    break;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) o;
                    // Kinds 1 and 2 differ only in which boolean copy argument gets the value and
                    // in the last argument passed to SecurityFlagSaver.
                    NotifPrefs updated = NotifPrefs.copy(prefs, null, null, null, booleanValue, false, 959);
                    Function1 saver = continuation -> SecurityFlagSaverKt.saveSecurityFlag("securityBoth", booleanValue, (kotlin.coroutines.Continuation) continuation);
                    StringResources.updatePrefs(scope, first, second, third, updated, saver);
                    break;
                }
            default:
                {
                    boolean booleanValue = (Boolean) o;
                    NotifPrefs updated = NotifPrefs.copy(prefs, null, null, null, false, booleanValue, 511);
                    Function1 saver = continuation -> SecurityFlagSaverKt.saveSecurityFlag("deviceChange", booleanValue, (kotlin.coroutines.Continuation) continuation);
                    StringResources.updatePrefs(scope, first, second, third, updated, saver);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
