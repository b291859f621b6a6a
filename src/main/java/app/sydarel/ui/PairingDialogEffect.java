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

public final class PairingDialogEffect implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState stateHolder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MainActivity activity;
    public final DeviceInfo repository;
    public final VaultGrantApi viewModel;
    public final VaultKeyEntry navigator;
    public final ArrayList pendingItems;
    public final androidx.compose.runtime.MutableState codeState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState linkState;
    public final androidx.compose.runtime.MutableState loadingState;

    /**
     * The parameters arrive in a different order from the fields: mutableState through
     * mutableState5 go to stateHolder, codeState, errorState, linkState and loadingState.
     */
    public PairingDialogEffect(MainActivity mainActivity, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3,
            androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, ArrayList arrayList, DeviceInfo deviceInfo, VaultGrantApi vaultGrantApi,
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // This uses mask 3: intValue 2 gives a false second argument, while 3 or 0 give true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // True only when codeState reads false and errorState holds a non-null string. For
            // example, false with "x" gives true, and a null error gives false whatever codeState
            // holds.
            boolean z2 = !StringResources.readBoolean(this.codeState) && (String) this.errorState.getValue() != null;
            // stateHolder and navigator are compared with composer.g and the rest with composer.i.
            // codeState, errorState, linkState and loadingState are left out, so a change to those
            // alone keeps the old task.
            boolean changed = composer.changed(this.stateHolder) | composer.changedInstance(this.scope) | composer.changedInstance(this.activity) | composer.changedInstance(this.repository)
                    | composer.changedInstance(this.viewModel) | composer.changed(this.navigator) | composer.changedInstance(this.pendingItems);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                VaultActionTask task = new VaultActionTask(this.activity, this.scope, this.errorState, this.codeState, this.stateHolder, this.linkState,
                        this.loadingState, this.pendingItems, this.repository, this.viewModel, this.navigator);
                composer.updateRememberedValue(task);
                rememberedValue = task;
            }
            a2.v3_2.f((kotlin.jvm.functions.Function0) rememberedValue, null, z2, null, null, null, FaIcons.scanIcon, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
