/*
 * Renders one control whose action is a VaultActionTask built from the activity, the coroutine
 * scope, the vault and device objects and five state holders. On each accepted pass it computes a
 * flag from codeState and errorState. It then hands that flag, the remembered task and scanIcon to
 * a2.v3_2.f.
 */
package app.sydarel.ui;

import app.norlano.sydarel.MainActivity;
import app.family.DeviceInfo;
import app.family.VaultGrantApi;
import app.family.VaultKeyEntry;
import java.util.ArrayList;

public final class PairingDialogEffect implements qa.Function2 {
    public final d2.f1_2 stateHolder;
    public final cb.v_2 scope;
    public final MainActivity activity;
    public final DeviceInfo repository;
    public final VaultGrantApi viewModel;
    public final VaultKeyEntry navigator;
    public final ArrayList pendingItems;
    public final d2.f1_2 codeState;
    public final d2.f1_2 errorState;
    public final d2.f1_2 linkState;
    public final d2.f1_2 loadingState;

    /**
     * The parameters arrive in a different order from the fields: mutableState through
     * mutableState5 go to stateHolder, codeState, errorState, linkState and loadingState.
     */
    public PairingDialogEffect(MainActivity mainActivity, cb.v_2 coroutineScope, d2.f1_2 mutableState, d2.f1_2 mutableState2, d2.f1_2 mutableState3,
            d2.f1_2 mutableState4, d2.f1_2 mutableState5, ArrayList arrayList, DeviceInfo deviceInfo, VaultGrantApi vaultGrantApi,
            VaultKeyEntry vaultKeyEntry) {
        this.stateHolder = mutableState;
        this.scope = coroutineScope;
        this.activity = mainActivity;
        this.repository = deviceInfo;
        this.viewModel = vaultGrantApi;
        this.navigator = vaultKeyEntry;
        this.pendingItems = arrayList;
        this.codeState = mutableState2;
        this.errorState = mutableState3;
        this.linkState = mutableState4;
        this.loadingState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d2.t_2 composer = (d2.t_2) obj;
        int intValue = (Integer) obj2;
        // This uses mask 3: intValue 2 gives a false second argument, while 3 or 0 give true.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            // True only when codeState reads false and errorState holds a non-null string. For
            // example, false with "x" gives true, and a null error gives false whatever codeState
            // holds.
            boolean z2 = !Strings.readBoolean(this.codeState) && (String) this.errorState.getValue() != null;
            // stateHolder and navigator are compared with composer.g and the rest with composer.i.
            // codeState, errorState, linkState and loadingState are left out, so a change to those
            // alone keeps the old task.
            boolean changed = composer.g(this.stateHolder) | composer.i(this.scope) | composer.i(this.activity) | composer.i(this.repository)
                    | composer.i(this.viewModel) | composer.g(this.navigator) | composer.i(this.pendingItems);
            Object rememberedValue = composer.P();
            if (changed || rememberedValue == d2.n_2.a) {
                VaultActionTask task = new VaultActionTask(this.activity, this.scope, this.errorState, this.codeState, this.stateHolder, this.linkState,
                        this.loadingState, this.pendingItems, this.repository, this.viewModel, this.navigator);
                composer.l0(task);
                rememberedValue = task;
            }
            a2.v3_2.f((qa.Function0) rememberedValue, null, z2, null, null, null, FaIcons.scanIcon, composer, 805306368, 506);
        } else {
            composer.V();
        }
        return ca.Unit.INSTANCE;
    }
}
