/*
 * Runs one of sixteen deferred UI actions, chosen by caseIndex, using values stored in four
 * untyped slots. Most cases cast the slots, optionally update a MutableState, and pass the scope
 * held in first to BuildersKt.s together with a task object built from the other slots. Case 2
 * instead shows a time picker, and the default case restarts an animation on a node it is given.
 * The four constructors place their arguments into the slots in different orders, and each case
 * casts slots by position. So the overload chosen at the call site decides whether a case finds
 * the types it expects; a mismatch only fails as ClassCastException when invoke runs.
 */
package app.sydarel.ui;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;

import app.norlano.sydarel.MainActivity;
import coroutines.BuildersKt;
import app.ui.compose.ConfirmDialogState;
import app.ui.compose.ModuleViewModel;
import app.family.AutostartItem;
import app.family.IntruderItem;
import app.family.FamilyMember;
import app.family.FamilyRequest;
import app.ui.AuthFlowContinuation;
/* used only by the kinds kept out below
import jobs.SuspendTask;
*/
import kotlin.Unit;
import app.sydarel.job.TaskCoroutine;
import java.io.File;
import app.remote.RemoteSession;

public final class ActionLambda4 implements Function0 {
    /**
     * Values 0 to 14 select a case; any other value runs the default animation branch.
     */
    public final int caseIndex;
    /**
     * The four slots are typed per case. first is the CoroutineScope in every case except 2, where
     * it holds the Function1 callback, and the default case, where it holds the target number.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always builds case 12, which reads scope, activity and two states from first to fourth in
     * exactly this order.
     */
    public ActionLambda4(CoroutineScope scope, MainActivity activity, MutableState mutableState, MutableState mutableState2) {
        this.caseIndex = 12;
        this.first = scope;
        this.second = activity;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                AutostartItem autostartItem = (AutostartItem) this.second;
                androidx.compose.runtime.snapshots.SnapshotStateMap map = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.fourth;
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState mutableState = (MutableState) this.third;
                String deviceId = autostartItem.deviceId;
                if (deviceId != null) {
                    // The item is marked "busy" only when it has a deviceId. An item without one
                    // returns at once, with no map change and no task.
                    map.put(FaIcons.keyOf(autostartItem), "busy");
                    BuildersKt.s(scope, null, new AuthFlowContinuation(deviceId, autostartItem, "remove", map, mutableState, null, 5), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Context context = (Context) this.second;
                Bitmap bitmap = (Bitmap) this.fourth;
                MutableState mutableState = (MutableState) this.third;
                BuildersKt.s(scope, null, new TaskCoroutine(context, bitmap, null, 23), 3);
                // The state is cleared as soon as the task object is handed off, not when that
                // task finishes.
                mutableState.setValue(null);
                break;
            }
            case 2: {
                String string = (String) this.second;
                Context context = (Context) this.fourth;
                Function1 callback = (Function1) this.first;
                String title = (String) this.third;
                // time strings are "HH:mm"; fall back to 21:00
                Integer hour = kotlin.text.StringsKt.toIntOrNull(StringsKt.substringBefore(string, ':', string));
                // If the string has no ':', both substringBefore and substringAfter return the
                // whole string, because the string itself is passed as the missing-delimiter
                // value. The fallbacks of 21 and 0 then apply whenever the parse yields null.
                int n3 = hour != null ? hour.intValue() : 21;
                Integer minute = kotlin.text.StringsKt.toIntOrNull(StringsKt.substringAfter(string, ':', string));
                int intValue = minute != null ? minute.intValue() : 0;
                // The final true asks TimePickerDialog for a 24-hour view, matching the "HH:mm"
                // format. The chosen time reaches the caller through TimePickerListener wrapping
                // the callback.
                TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerListener(callback), n3, intValue, true);
                dialog.setTitle(title);
                dialog.show();
                break;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.first;
                FamilyViewModel accountSession = (FamilyViewModel) this.second;
                MainActivity activity = (MainActivity) this.fourth;
                FamilyMember familyMember = (FamilyMember) this.third;
                BuildersKt.s(scope, null, (kotlin.jvm.functions.Function2) (s, c) -> new FaRemovalDialog(accountSession, activity, false, () -> Unit.INSTANCE, familyMember).dismiss((kotlin.coroutines.Continuation) c), 3);
                break;
            }
            /* no caller builds this kind and the coroutine class it starts is not in the tree (see README)
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MainActivity activity = (MainActivity) this.second;
                FamilyViewModel accountSession = (FamilyViewModel) this.fourth;
                Function0 callback = (Function0) this.third;
                BuildersKt.s(scope, null, new SuspendTask(activity, accountSession, callback, null, 18), 3);
                break;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.first;
                FamilyViewModel accountSession = (FamilyViewModel) this.second;
                MainActivity activity = (MainActivity) this.fourth;
                FamilyRequest familyRequest = (FamilyRequest) this.third;
                BuildersKt.s(scope, null, new SuspendTask(accountSession, activity, familyRequest, null, 17), 3);
                break;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) this.first;
                String string = (String) this.second;
                String string2 = (String) this.fourth;
                Function0 callback = (Function0) this.third;
                BuildersKt.s(scope, null, new SuspendTask(string, string2, callback, null, 22), 3);
                break;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Function1 callback = (Function1) this.second;
                Context context = (Context) this.fourth;
                String string = (String) this.third;
                BuildersKt.s(scope, null, new SuspendTask(callback, context, string, null, 26), 3);
                break;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState mutableState = (MutableState) this.third;
                MainActivity activity = (MainActivity) this.second;
                RemoteSession remoteSession = (RemoteSession) this.fourth;
                // The flag is set to false before the SessionTask is handed off, so the UI reacts
                // without waiting for that task.
                mutableState.setValue(Boolean.FALSE);
                BuildersKt.s(scope, null, new SessionTask(activity, remoteSession, null, 4), 3);
                break;
            }
            */
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.first;
                String string = (String) this.second;
                Function0 callback = (Function0) this.fourth;
                MutableState mutableState = (MutableState) this.third;
                BuildersKt.s(scope, null, (s, continuation) -> new MessageDeleter(string, callback, mutableState).deleteRemote((kotlin.coroutines.Continuation) continuation), 3);
                break;
            }
            /* no caller builds this kind and the coroutine class it starts is not in the tree (see README)
            case 10: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState mutableState = (MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.second;
                MutableState mutableState3 = (MutableState) this.fourth;
                // The third-slot state is set true and the second-slot state is cleared before
                // StateRefreshTask receives both. StateRefreshTask therefore starts from that
                // reset state.
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(null);
                BuildersKt.s(scope, null, new StateRefreshTask(mutableState3, mutableState2, mutableState, null), 3);
                break;
            }
            */
            case 11: {
                CoroutineScope scope = (CoroutineScope) this.first;
                IntruderItem familyFile = (IntruderItem) this.second;
                File file = (File) this.fourth;
                ResultPublisher fileCallback = (ResultPublisher) this.third;
                BuildersKt.s(scope, null, new SecurityActionJob(familyFile, file, fileCallback, null, 0), 3);
                break;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MainActivity activity = (MainActivity) this.second;
                MutableState mutableState = (MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                BuildersKt.s(scope, null, new SecurityActionJob(activity, mutableState, mutableState2, null, 1), 3);
                break;
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) this.first;
                MainActivity activity = (MainActivity) this.second;
                Context context = (Context) this.fourth;
                MutableState mutableState = (MutableState) this.third;
                BuildersKt.s(scope, null, new AuthFlowContinuation(activity, context, mutableState, null, 22), 3);
                break;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ModuleViewModel dialogHost = (ModuleViewModel) this.second;
                ConfirmDialogState dialogState = (ConfirmDialogState) this.fourth;
                MainActivity activity = (MainActivity) this.third;
                BuildersKt.s(scope, null, new SecurityActionJob(dialogHost, dialogState, activity, null, 2), 3);
                break;
            }
            /* The default case copies a library animation node's internals (x0.d0_2); no app caller builds it, see README.
            default: {
                // Here the number pair and the node come from the last constructor. Its argument
                // order is initial, node, target, spec, so target ends up in first and spec in
                // third.
                Number initial = (Number) this.second;
                x0.d0_2 node = (x0.d0_2) this.fourth;
                Number target = (Number) this.first;
                androidx.compose.animation.core.AnimationSpec spec = (androidx.compose.animation.core.AnimationSpec) this.third;
                // restart the animation only when its start or end value changed
                if (!initial.equals(node.J) || !target.equals(node.K)) {
                    node.J = initial;
                    node.K = target;
                    // Both fields are compared and replaced together, so a change to just one end
                    // value still rebuilds the animation object.
                    node.N = new x0.g1_2(spec, node.L, initial, target, null);
                    node.R.b.setValue(Boolean.TRUE);
                    node.O = false;
                    node.P = true;
                }
                return Unit.INSTANCE;
            }
            */
            default:
                throw new IllegalArgumentException("case " + this.caseIndex);
        }
        return Unit.INSTANCE;
    }

    /**
     * Because this overload takes a MutableState as its second parameter, Java prefers it over the
     * next one whenever that argument's static type is MutableState. That argument then goes to
     * third, not second.
     */
    public ActionLambda4(CoroutineScope scope, MutableState mutableState, Object object, Object object2, int n) {
        this.caseIndex = n;
        this.first = scope;
        this.third = mutableState;
        this.second = object;
        this.fourth = object2;
    }

    /**
     * Arguments land as scope to first, then second, fourth and third. Note that the last argument
     * fills third, which differs from the overload above.
     */
    public ActionLambda4(CoroutineScope scope, Object object, Object object2, Object object3, int n) {
        this.caseIndex = n;
        this.first = scope;
        this.second = object;
        this.fourth = object2;
        this.third = object3;
    }

    /**
     * Chosen when the first argument is not a CoroutineScope. It lands in second, while the third
     * argument becomes first.
     */
    public ActionLambda4(Object object, Object object2, Object object3, Object object4, int n) {
        this.caseIndex = n;
        this.second = object;
        this.fourth = object2;
        this.first = object3;
        this.third = object4;
    }
}
