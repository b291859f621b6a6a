/*
 * Draws one of two buttons, depending on errorState. When errorState holds a string, the button
 * runs content with the composableHolder98 content. Otherwise it runs a remembered ActionLambda2
 * with the composableHolder99 content and is enabled only under the idle-and-color rule. The
 * ActionLambda2 receives the sync options, list, coroutine scope, repository, footer and all the
 * mutable states, so it works on the same state objects this block reads.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;
import app.family.SerialRepository;
import app.family.SyncOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ConditionalContent implements Function2 {
    public final Function0 content;
    /**
     * This is treated as a flag: only 0 leaves the button enabled, and any nonzero value disables
     * it even when idle is false.
     */
    public final long color;
    public final SyncOptions state;
    public final List list;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SerialRepository callbacks;
    public final Function0 footer;
    public final MutableState errorState;
    public final MutableState idleState;
    public final MutableState periodState;
    public final MutableState countState;
    public final androidx.compose.runtime.MutableLongState dialogState;

    public ConditionalContent(Function0 function0, long color, SyncOptions syncOptions, List list, kotlinx.coroutines.CoroutineScope coroutineScope, SerialRepository serialRepository, Function0 footerFunction, MutableState errorMutableState, MutableState idleMutableState, MutableState periodMutableState, MutableState countMutableState, androidx.compose.runtime.MutableLongState dialogState) {
        this.content = function0;
        this.color = color;
        this.state = syncOptions;
        this.list = list;
        this.scope = coroutineScope;
        this.callbacks = serialRepository;
        this.footer = footerFunction;
        this.errorState = errorMutableState;
        this.idleState = idleMutableState;
        this.periodState = periodMutableState;
        this.countState = countMutableState;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState mutableState = this.errorState;
            // A non-null error takes precedence, and the remembered action is not used in that
            // branch.
            if (((String) mutableState.getValue()) != null) {
                composer.startReplaceGroup(1733719376);
                androidx.compose.runtime.internal.ComposableLambdaImpl errorContent = LockScreens.composableHolder98;
                a2.v3_2.f(this.content, null, false, null, null, null, errorContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2089168573);
                MutableState idleMutableState = this.idleState;
                // Enabled only while not idle and the value is zero
                boolean enabled = !((Boolean) idleMutableState.getValue()).booleanValue() && this.color == 0L;
                SyncOptions syncOptions = this.state;
                List items = this.list;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                SerialRepository serialRepository = this.callbacks;
                Function0 function0 = this.footer;
                // Only these five inputs are checked. The MutableState objects and dialogState are
                // captured by reference, so a change in their values keeps the existing action.
                boolean changedAny = composer.changed(syncOptions) | composer.changedInstance(items) | composer.changedInstance(coroutineScope) | composer.changedInstance(serialRepository) | composer.changed(function0);
                Object rememberedValue = composer.rememberedValue();
                // A new action is stored with composer.l0 when any input check is true or
                // composer.P returns androidx.compose.runtime.Composer.Companion.getEmpty(); otherwise the value from composer.P is reused.
                if (changedAny || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    ActionLambda2 actionLambda2 = new ActionLambda2(syncOptions, items, coroutineScope, this.periodState, this.countState, idleMutableState, serialRepository, function0, this.dialogState, mutableState);
                    composer.updateRememberedValue(actionLambda2);
                    rememberedValue = actionLambda2;
                }
                a2.v3_2.f((Function0) rememberedValue, null, enabled, null, null, null, LockScreens.composableHolder99, composer, 805306368, 506);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
