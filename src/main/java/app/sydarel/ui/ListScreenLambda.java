/*
 * Fills the scope passed to invoke with list content in a fixed order. It adds a header, one item
 * per device, a guardian-only action row, a keys header with one item per key when keys exist, and
 * a guardian-only footer. The view model, group, busy flag and states captured at construction
 * are handed into the content objects, and invoke itself returns only Unit.
 */
package app.sydarel.ui;

import androidx.compose.runtime.MutableState;

import app.family.FamilyGroup;
import app.norlano.sydarel.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListScreenLambda implements Function1 {
    /**
     * Holds the FamilyGroup whose devices and keys lists set the item counts and whose guardian
     * check decides the optional rows.
     */
    public final FamilyGroup group;
    public final boolean busy;
    /**
     * Holds the FamilyViewModel that is passed to the header, the guardian action row and the
     * footer.
     */
    public final FamilyViewModel viewModel;
    public final MutableState keyAction;
    public final MutableState inviteRole;
    public final MutableState deviceAction;
    public final MutableState nameState;
    /**
     * Holds the kotlinx.coroutines.CoroutineScope argument, which is handed only to the footer.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState deleteState;
    public final MainActivity activity;

    public ListScreenLambda(FamilyGroup familyGroup, FamilyViewModel cloudViewModel, boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, MainActivity mainActivity, MutableState mutableState5) {
        this.group = familyGroup;
        this.viewModel = cloudViewModel;
        this.busy = z;
        this.deviceAction = mutableState;
        this.inviteRole = mutableState2;
        this.keyAction = mutableState3;
        this.nameState = mutableState4;
        this.scope = coroutineScope;
        this.activity = mainActivity;
        this.deleteState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // Throws when scope is null, before any content is added.
        Intrinsics.checkNotNullParameter(scope, "$this$ListScreen");
        FamilyViewModel viewModel;
        FamilyGroup group;
        // viewModel and group are assigned inside this expression and used by every later step, so
        // this line must stay ahead of them.
        ListHeaderContent header = new ListHeaderContent(viewModel = this.viewModel, group = this.group);
        g1.h_2Item.a(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(693986523, true, header), 3);
        // devices and keys are read directly from the group; their sizes at this point become the
        // counts passed to b.
        ArrayList devices = group.devices;
        ArrayList keys = group.keys;
        TransformFunction deviceKey = new TransformFunction(18);
        int size = devices.size();
        d2.w0_2 deviceKeys = new d2.w0_2(14, deviceKey, devices);
        IndexAccessor deviceTypes = new IndexAccessor(4, devices);
        boolean busy;
        // busy is assigned here and read later by the guardian action, the key items and the
        // footer.
        ItemRowContent deviceContent = new ItemRowContent(devices, group, busy = this.busy, this.deviceAction);
        scope.items(size, deviceKeys, deviceTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, deviceContent));
        // Guardian groups get an action row after the devices. Non-guardians skip both this row
        // and the footer.
        if (group.isGuardian()) {
            ListActionContent action = new ListActionContent(1, viewModel, this.inviteRole, busy);
            g1.h_2Item.a(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(585256502, true, action), 3);
        }
        // With an empty keys list, neither the keys header nor any key item is added.
        if (!keys.isEmpty()) {
            g1.h_2Item.a(scope, null, ScreenSingletons.keysHeader, 3);
            TransformFunction keyOf = new TransformFunction(19);
            int keyCount = keys.size();
            d2.w0_2 keyKeys = new d2.w0_2(15, keyOf, keys);
            IndexAccessor keyTypes = new IndexAccessor(5, keys);
            // The argument order differs from the device content (keys, busy, group, then the
            // state), which selects a different ItemRowContent constructor.
            ItemRowContent keyContent = new ItemRowContent(keys, busy, group, this.keyAction);
            scope.items(keyCount, keyKeys, keyTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, keyContent));
        }
        if (group.isGuardian()) {
            // The footer receives the remaining captured states, the kotlinx.coroutines.CoroutineScope scope, the view model
            // and the activity, with a trailing 1.
            FamilyScreenContent footer = new FamilyScreenContent(this.nameState, group, busy, this.scope, viewModel, this.activity, this.deleteState, 1);
            g1.h_2Item.a(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1291346258, true, footer), 3);
        }
        return Unit.INSTANCE;
    }
}
