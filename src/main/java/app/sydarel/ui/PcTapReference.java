/*
 * Adapts a one-argument call into a call of RemoteCommandScreen.PcScreen$tap. The object captures
 * twelve values at construction, and each time i receives a Cmd it passes them on unchanged with
 * that Cmd. The captured values are final fields, so every call reuses the same callback, role,
 * scope, device, activity and d2.f1_2 holders; only the Cmd varies. Every branch of i makes the
 * same forward and returns ca.b0_2.a, so the object keeps no per-call state of its own.
 */
package app.sydarel.ui;

import app.norlano.sydarel.MainActivity;
import app.family.Device;

/**
 * Can be passed wherever a qa.c_2 is accepted; the work is done in the one-argument method i.
 */
public final class PcTapReference extends ra.h_2 implements qa.c_2 {
    /**
     * Set from the last constructor argument and used only to pick a branch in i; since every
     * branch does the same thing, any int value gives the same behaviour.
     */
    public final int caseIndex;
    /**
     * The twelve fields from here on are kept in the same order as the first twelve parameters of
     * PcScreen$tap, so the forward in i is a plain positional copy.
     */
    public final qa.c_2 callback;
    public final String role;
    public final cb.v_2 scope;
    public final d2.f1_2 selectedDevice;
    public final d2.f1_2 statusText;
    public final d2.f1_2 busy;
    public final MainActivity activity;
    public final Device device;
    public final d2.f1_2 observedState;
    public final d2.f1_2 trackedState;
    public final d2.f1_2 hintState;
    public final d2.f1_2 inputState;

    /**
     * The int i is the last parameter but fills caseIndex; the other twelve arguments map one to
     * one onto fields in parameter order. Nothing is checked here, so a null is stored as is and
     * reaches PcScreen$tap only when i runs.
     */
    public PcTapReference(qa.c_2 actionCallback, String str, cb.v_2 coroutineScope, d2.f1_2 mutableState, d2.f1_2 mutableState2, d2.f1_2 mutableState3, MainActivity mainActivity, Device device, d2.f1_2 mutableState4, d2.f1_2 mutableState5, d2.f1_2 mutableState6, d2.f1_2 mutableState7, int i) {
        // The 1, the name "tap" and the descriptor string go only to the ra.h_2 constructor; the
        // descriptor lists a thirteen-parameter PcScreen$tap ending in the Cmd that i supplies.
        super(1, ra.i_2.class, "tap", "PcScreen$tap(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/fragment/app/FragmentActivity;Lapp/norlano/sydarel/data/Device;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lapp/norlano/sydarel/ui/Cmd;)V", 0);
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
    public final Object i(Object obj) {
        // caseIndex 0, 1, 2 and any other value (7, for example, falls to default) all run the
        // same three steps: the cast, ra.j.e on the Cmd with the label "p0", and the forward.
        switch (this.caseIndex) {
            case 0:
                // An argument that is not a Cmd throws ClassCastException here, before any field
                // is read or PcScreen$tap runs.
                Cmd cmd = (Cmd) obj;
                ra.j.e(cmd, "p0");
                qa.c_2 actionCallback = this.callback;
                String str = this.role;
                cb.v_2 coroutineScope = this.scope;
                d2.f1_2 mutableState = this.selectedDevice;
                d2.f1_2 mutableState2 = this.statusText;
                d2.f1_2 mutableState3 = this.busy;
                MainActivity mainActivity = this.activity;
                Device device = this.device;
                d2.f1_2 mutableState4 = this.observedState;
                d2.f1_2 mutableState5 = this.trackedState;
                d2.f1_2 mutableState6 = this.hintState;
                d2.f1_2 mutableState7 = this.inputState;
                // The argument order must match PcScreen$tap exactly: callback, role, scope,
                // selectedDevice, statusText, busy, activity, device, observedState, trackedState,
                // hintState, inputState, then the Cmd. Several of these share the static type
                // d2.f1_2, so a swapped pair would still compile.
                RemoteCommandScreen.PcScreen$tap(actionCallback, str, coroutineScope, mutableState, mutableState2, mutableState3, mainActivity, device, mutableState4, mutableState5, mutableState6, mutableState7, cmd);
                // i returns ca.b0_2.a and never anything produced by PcScreen$tap.
                return ca.b0_2.a;
            case 1:
                Cmd cmd2 = (Cmd) obj;
                ra.j.e(cmd2, "p0");
                qa.c_2 actionCallback2 = this.callback;
                String str2 = this.role;
                cb.v_2 coroutineScope2 = this.scope;
                d2.f1_2 mutableState8 = this.selectedDevice;
                d2.f1_2 mutableState9 = this.statusText;
                d2.f1_2 mutableState10 = this.busy;
                MainActivity mainActivity2 = this.activity;
                Device device2 = this.device;
                d2.f1_2 mutableState11 = this.observedState;
                d2.f1_2 mutableState12 = this.trackedState;
                d2.f1_2 mutableState13 = this.hintState;
                d2.f1_2 mutableState14 = this.inputState;
                RemoteCommandScreen.PcScreen$tap(actionCallback2, str2, coroutineScope2, mutableState8, mutableState9, mutableState10, mainActivity2, device2, mutableState11, mutableState12, mutableState13, mutableState14, cmd2);
                return ca.b0_2.a;
            case 2:
                Cmd cmd3 = (Cmd) obj;
                ra.j.e(cmd3, "p0");
                qa.c_2 actionCallback3 = this.callback;
                String str3 = this.role;
                cb.v_2 coroutineScope3 = this.scope;
                d2.f1_2 mutableState15 = this.selectedDevice;
                d2.f1_2 mutableState16 = this.statusText;
                d2.f1_2 mutableState17 = this.busy;
                MainActivity mainActivity3 = this.activity;
                Device device3 = this.device;
                d2.f1_2 mutableState18 = this.observedState;
                d2.f1_2 mutableState19 = this.trackedState;
                d2.f1_2 mutableState20 = this.hintState;
                d2.f1_2 mutableState21 = this.inputState;
                RemoteCommandScreen.PcScreen$tap(actionCallback3, str3, coroutineScope3, mutableState15, mutableState16, mutableState17, mainActivity3, device3, mutableState18, mutableState19, mutableState20, mutableState21, cmd3);
                return ca.b0_2.a;
            // default also catches negative caseIndex values and anything above 2.
            default:
                Cmd cmd4 = (Cmd) obj;
                ra.j.e(cmd4, "p0");
                qa.c_2 actionCallback4 = this.callback;
                String str4 = this.role;
                cb.v_2 coroutineScope4 = this.scope;
                d2.f1_2 mutableState22 = this.selectedDevice;
                d2.f1_2 mutableState23 = this.statusText;
                d2.f1_2 mutableState24 = this.busy;
                MainActivity mainActivity4 = this.activity;
                Device device4 = this.device;
                d2.f1_2 mutableState25 = this.observedState;
                d2.f1_2 mutableState26 = this.trackedState;
                d2.f1_2 mutableState27 = this.hintState;
                d2.f1_2 mutableState28 = this.inputState;
                RemoteCommandScreen.PcScreen$tap(actionCallback4, str4, coroutineScope4, mutableState22, mutableState23, mutableState24, mainActivity4, device4, mutableState25, mutableState26, mutableState27, mutableState28, cmd4);
                return ca.b0_2.a;
        }
    }
}
