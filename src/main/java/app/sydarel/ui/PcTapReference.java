/*
 * Adapts a one-argument call into a call of RemoteCommandScreen.PcScreen$tap. The object captures
 * twelve values at construction, and each time i receives a Cmd it passes them on unchanged with
 * that Cmd. The captured values are final fields, so every call reuses the same callback, role,
 * scope, device, activity and androidx.compose.runtime.MutableState holders; only the Cmd varies. Every branch of i makes the
 * same forward and returns kotlin.Unit.INSTANCE, so the object keeps no per-call state of its own.
 */
package app.sydarel.ui;

import app.norlano.sydarel.MainActivity;
import app.family.DeviceInfo;

/**
 * Can be passed wherever a kotlin.jvm.functions.Function1 is accepted; the work is done in the one-argument method i.
 */
public final class PcTapReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Set from the last constructor argument and used only to pick a branch in i; since every
     * branch does the same thing, any int value gives the same behaviour.
     */
    public final int caseIndex;
    /**
     * The twelve fields from here on are kept in the same order as the first twelve parameters of
     * PcScreen$tap, so the forward in i is a plain positional copy.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final String role;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState selectedDevice;
    public final androidx.compose.runtime.MutableState statusText;
    public final androidx.compose.runtime.MutableState busy;
    public final MainActivity activity;
    public final DeviceInfo device;
    public final androidx.compose.runtime.MutableState observedState;
    public final androidx.compose.runtime.MutableState trackedState;
    public final androidx.compose.runtime.MutableState hintState;
    public final androidx.compose.runtime.MutableState inputState;

    /**
     * The int i is the last parameter but fills caseIndex; the other twelve arguments map one to
     * one onto fields in parameter order. Nothing is checked here, so a null is stored as is and
     * reaches PcScreen$tap only when i runs.
     */
    public PcTapReference(kotlin.jvm.functions.Function1 actionCallback, String str, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, MainActivity mainActivity, DeviceInfo device, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, int i) {
        // The 1, the name "tap" and the descriptor string go only to the kotlin.jvm.internal.FunctionReferenceImpl constructor; the
        // descriptor lists a thirteen-parameter PcScreen$tap ending in the Cmd that i supplies.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "tap", "PcScreen$tap(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/fragment/app/FragmentActivity;Lapp/norlano/sydarel/data/Device;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/norlano/sydarel/ui/Cmd;)V", 0);
        this.caseIndex = i;
        this.callback = actionCallback;
        this.role = str;
        this.scope = coroutineScope;
        this.selectedDevice = mutableState;
        this.statusText = mutableState2;
        this.busy = mutableState3;
        this.activity = mainActivity;
        this.device = device;
        this.observedState = mutableState4;
        this.trackedState = mutableState5;
        this.hintState = mutableState6;
        this.inputState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj) {
        // caseIndex 0, 1, 2 and any other value (7, for example, falls to default) all run the
        // same three steps: the cast, kotlin.jvm.internal.Intrinsics.checkNotNullParameter on the Cmd with the label "p0", and the forward.
        switch (this.caseIndex) {
            case 0:
                // An argument that is not a Cmd throws ClassCastException here, before any field
                // is read or PcScreen$tap runs.
                Cmd cmd = (Cmd) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmd, "p0");
                kotlin.jvm.functions.Function1 actionCallback = this.callback;
                String str = this.role;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                androidx.compose.runtime.MutableState mutableState = this.selectedDevice;
                androidx.compose.runtime.MutableState mutableState2 = this.statusText;
                androidx.compose.runtime.MutableState mutableState3 = this.busy;
                MainActivity mainActivity = this.activity;
                DeviceInfo device = this.device;
                androidx.compose.runtime.MutableState mutableState4 = this.observedState;
                androidx.compose.runtime.MutableState mutableState5 = this.trackedState;
                androidx.compose.runtime.MutableState mutableState6 = this.hintState;
                androidx.compose.runtime.MutableState mutableState7 = this.inputState;
                // The argument order must match PcScreen$tap exactly: callback, role, scope,
                // selectedDevice, statusText, busy, activity, device, observedState, trackedState,
                // hintState, inputState, then the Cmd. Several of these share the static type
                // androidx.compose.runtime.MutableState, so a swapped pair would still compile.
                RemoteCommandScreen.PcScreen$tap(actionCallback, str, coroutineScope, mutableState, mutableState2, mutableState3, mainActivity, device, mutableState4, mutableState5, mutableState6, mutableState7, cmd);
                // i returns kotlin.Unit.INSTANCE and never anything produced by PcScreen$tap.
                return kotlin.Unit.INSTANCE;
            case 1:
                Cmd cmd2 = (Cmd) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmd2, "p0");
                kotlin.jvm.functions.Function1 actionCallback2 = this.callback;
                String str2 = this.role;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
                androidx.compose.runtime.MutableState mutableState8 = this.selectedDevice;
                androidx.compose.runtime.MutableState mutableState9 = this.statusText;
                androidx.compose.runtime.MutableState mutableState10 = this.busy;
                MainActivity mainActivity2 = this.activity;
                DeviceInfo device2 = this.device;
                androidx.compose.runtime.MutableState mutableState11 = this.observedState;
                androidx.compose.runtime.MutableState mutableState12 = this.trackedState;
                androidx.compose.runtime.MutableState mutableState13 = this.hintState;
                androidx.compose.runtime.MutableState mutableState14 = this.inputState;
                RemoteCommandScreen.PcScreen$tap(actionCallback2, str2, coroutineScope2, mutableState8, mutableState9, mutableState10, mainActivity2, device2, mutableState11, mutableState12, mutableState13, mutableState14, cmd2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Cmd cmd3 = (Cmd) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmd3, "p0");
                kotlin.jvm.functions.Function1 actionCallback3 = this.callback;
                String str3 = this.role;
                kotlinx.coroutines.CoroutineScope coroutineScope3 = this.scope;
                androidx.compose.runtime.MutableState mutableState15 = this.selectedDevice;
                androidx.compose.runtime.MutableState mutableState16 = this.statusText;
                androidx.compose.runtime.MutableState mutableState17 = this.busy;
                MainActivity mainActivity3 = this.activity;
                DeviceInfo device3 = this.device;
                androidx.compose.runtime.MutableState mutableState18 = this.observedState;
                androidx.compose.runtime.MutableState mutableState19 = this.trackedState;
                androidx.compose.runtime.MutableState mutableState20 = this.hintState;
                androidx.compose.runtime.MutableState mutableState21 = this.inputState;
                RemoteCommandScreen.PcScreen$tap(actionCallback3, str3, coroutineScope3, mutableState15, mutableState16, mutableState17, mainActivity3, device3, mutableState18, mutableState19, mutableState20, mutableState21, cmd3);
                return kotlin.Unit.INSTANCE;
            // default also catches negative caseIndex values and anything above 2.
            default:
                Cmd cmd4 = (Cmd) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmd4, "p0");
                kotlin.jvm.functions.Function1 actionCallback4 = this.callback;
                String str4 = this.role;
                kotlinx.coroutines.CoroutineScope coroutineScope4 = this.scope;
                androidx.compose.runtime.MutableState mutableState22 = this.selectedDevice;
                androidx.compose.runtime.MutableState mutableState23 = this.statusText;
                androidx.compose.runtime.MutableState mutableState24 = this.busy;
                MainActivity mainActivity4 = this.activity;
                DeviceInfo device4 = this.device;
                androidx.compose.runtime.MutableState mutableState25 = this.observedState;
                androidx.compose.runtime.MutableState mutableState26 = this.trackedState;
                androidx.compose.runtime.MutableState mutableState27 = this.hintState;
                androidx.compose.runtime.MutableState mutableState28 = this.inputState;
                RemoteCommandScreen.PcScreen$tap(actionCallback4, str4, coroutineScope4, mutableState22, mutableState23, mutableState24, mainActivity4, device4, mutableState25, mutableState26, mutableState27, mutableState28, cmd4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
