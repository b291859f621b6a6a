/*
 * Renders one family group for the composer passed as g's first argument. Kind 0 calls
 * StringResources.GroupCard, kind 1 calls StringResources.GroupDialog, and any other value calls StringResources.GroupRow,
 * each with the same owner, item and onClick.
 */
package app.sydarel.ui;

import app.family.FamilyGroup;

public final class ItemActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final FamilyViewModel owner;
    public final FamilyGroup item;
    public final kotlin.jvm.functions.Function0 onClick;

    public ItemActionLambda(FamilyViewModel familyViewModel, FamilyGroup familyGroup, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.owner = familyViewModel;
        this.item = familyGroup;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object composable, Object paddingValues) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
        switch (kind) {
            case 0 -> {
                // Kinds 0 and 1 pass androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), while the default kind passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                int $force = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                StringResources.GroupCard(owner, item, onClick, $composer, $force);
            }
            case 1 -> {
                int $force = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                StringResources.GroupDialog(owner, item, onClick, $composer, $force);
            }
            default -> {
                int $force2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                StringResources.GroupRow(owner, item, onClick, $composer, $force2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
