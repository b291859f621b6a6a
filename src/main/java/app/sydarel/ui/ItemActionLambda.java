/*
 * Renders one family group for the composer passed as g's first argument. Kind 0 calls
 * Strings.GroupCard, kind 1 calls Strings.GroupDialog, and any other value calls Strings.GroupRow,
 * each with the same owner, item and onClick.
 */
package app.sydarel.ui;

import app.family.FamilyGroup;

public final class ItemActionLambda implements qa.e_2 {
    public final int kind;
    public final FamilyViewModel owner;
    public final FamilyGroup item;
    public final qa.a_2 onClick;

    public ItemActionLambda(FamilyViewModel familyViewModel, FamilyGroup familyGroup, qa.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.owner = familyViewModel;
        this.item = familyGroup;
        this.onClick = function0;
    }

    @Override
    public final Object g(Object composable, Object paddingValues) {
        d2.t_2 $composer = (d2.t_2) composable;
        switch (kind) {
            case 0 -> {
                // Kinds 0 and 1 pass d2.b_2.A(385), while the default kind passes d2.b_2.A(1).
                int $force = d2.b_2.A(385);
                Strings.GroupCard(owner, item, onClick, $composer, $force);
            }
            case 1 -> {
                int $force = d2.b_2.A(385);
                Strings.GroupDialog(owner, item, onClick, $composer, $force);
            }
            default -> {
                int $force2 = d2.b_2.A(1);
                Strings.GroupRow(owner, item, onClick, $composer, $force2);
            }
        }
        return ca.b0_2.a;
    }
}
