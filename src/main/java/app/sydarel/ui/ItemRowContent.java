/*
 * Supplies lazy list item content for family rows: kind 0 draws a FamilyMember card and kind 1 a
 * FamilyInvite card. Each card wraps an AccountRowsContent built from the same group, config flag
 * and expanded state. The row is taken from items at the given index, so the list must hold the
 * type that matches kind and the index must be in range.
 */
package app.sydarel.ui;

import l2.i_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import app.family.FamilyGroup;
import app.family.FamilyInvite;
import app.family.FamilyMember;
public final class ItemRowContent implements Function4 {
    public final int kind;
    public final ArrayList items;
    public final FamilyGroup editable;
    public final boolean config;
    public final MutableState expandedState;

    /**
     * Sets kind 0 for member lists; the second constructor differs only in parameter order and
     * sets kind 1 for invite lists.
     */
    public ItemRowContent(ArrayList list, FamilyGroup group, boolean config, MutableState expandedState) {
        this.kind = 0;
        this.items = list;
        this.editable = group;
        this.config = config;
        this.expandedState = expandedState;
    }

    public ItemRowContent(ArrayList list, boolean config, FamilyGroup group, MutableState expandedState) {
        this.kind = 1;
        this.items = list;
        this.config = config;
        this.editable = group;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int dirty = intValue2;
                // When the caller leaves the scope bits empty, the composer fills them: 4 if the
                // scope changed, else 2. The index bits are filled the same way with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146, that is scope unchanged (2), index
                // unchanged (16), bit 128 set and bit 0 clear. For example, 146 skips, while 148
                // (scope changed) recomposes.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // ArrayList.get throws for an index outside items, and the cast fails if the
                    // list holds another type.
                    FamilyMember member = (FamilyMember) items.get(intValue);
                    composer.startReplaceGroup(582440764);
                    Modifier modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 6, 7);
                    boolean z = config;
                    MutableState expanded = expandedState;
                    FamilyGroup group = editable;
                    // The card content is wrapped by l2.i_2.d under a fixed key,
                    // with member, group, config and expanded taken from this call.
                    StringResources.card(modifier, 12, null, l2.i_2.d(-1502211267, new AccountRowsContent(group, member, z, expanded), composer), composer, 3126, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int dirty = intValue2;
                if ((intValue2 & 6) == 0) {
                    dirty |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // The same steps as kind 0, but the row is an invite and AccountRowsContent
                    // receives its arguments in a different order.
                    FamilyInvite invite = (FamilyInvite) items.get(intValue);
                    composer.startReplaceGroup(-1787428048);
                    Modifier modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 6, 7);
                    FamilyGroup group = editable;
                    MutableState expanded = expandedState;
                    boolean z = config;
                    StringResources.card(modifier, 12, null, l2.i_2.d(-1145144642, new AccountRowsContent(invite, z, group, expanded), composer), composer, 3126, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
