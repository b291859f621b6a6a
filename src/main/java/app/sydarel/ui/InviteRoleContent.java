/*
 * Builds the invite screen content in one of two modes, chosen by the constructor that was used.
 * Mode 0 keeps a view model, group, pairing info, role and two callbacks, and when g runs it
 * forwards them with the composer to StringResources.inviteContent. Mode 1 draws the screen itself
 * in g: a role-dependent intro text, a radio list of children bound to the selected-id state
 * (child role only), a handle text field, three lifetime radio rows bound to the int state, and
 * then StringResources.accountSettings. Both modes share the four Object fields with different
 * types, and g casts them according to caseIndex.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.Iterator;
import app.family.FamilyChild;
import app.family.FamilyGroup;
import app.family.PairingInfo2;

public final class InviteRoleContent implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final String role;
    /**
     * Holds a FamilyGroup in mode 0 and an ArrayList of FamilyChild in mode 1; a cast to the other
     * mode's type throws ClassCastException.
     */
    public final Object groupOrChildren;
    public final FamilyViewModel viewModel;
    /**
     * selectedState, handleState and ttlState change type with the mode: PairingInfo2, kotlin.jvm.functions.Function0 and
     * kotlin.jvm.functions.Function1 in mode 0, and androidx.compose.runtime.MutableState, androidx.compose.runtime.MutableState and androidx.compose.runtime.MutableIntState in mode 1.
     */
    public final Object selectedState;
    public final Object handleState;
    public final Object ttlState;

    /**
     * Mode 0 constructor; its values are stored only so that g can pass them on unchanged.
     */
    public InviteRoleContent(FamilyViewModel familyViewModel, FamilyGroup familyGroup, PairingInfo2 pairingInfo2, String str, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 actionCallback, int i) {
        this.caseIndex = 0;
        this.viewModel = familyViewModel;
        this.groupOrChildren = familyGroup;
        this.selectedState = pairingInfo2;
        this.role = str;
        this.handleState = function0;
        this.ttlState = actionCallback;
    }

    /**
     * Mode 1 constructor. g reads both androidx.compose.runtime.MutableState values as String (the selected child id and the
     * handle), so any other stored type fails at the cast.
     */
    public InviteRoleContent(String str, ArrayList arrayList, FamilyViewModel familyViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState intState) {
        this.caseIndex = 1;
        this.role = str;
        this.groupOrChildren = arrayList;
        this.viewModel = familyViewModel;
        this.selectedState = mutableState;
        this.handleState = mutableState2;
        this.ttlState = intState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // Only the composer comes from the call; obj2 is not used in this mode, and the
                // last argument is always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577).
                StringResources.inviteContent(this.viewModel, (FamilyGroup) this.groupOrChildren, (PairingInfo2) this.selectedState, this.role, (kotlin.jvm.functions.Function0) this.handleState, (kotlin.jvm.functions.Function1) this.ttlState, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                return kotlin.Unit.INSTANCE;
            default:
                ArrayList children = (ArrayList) this.groupOrChildren;
                androidx.compose.runtime.State selected = (androidx.compose.runtime.MutableState) this.selectedState;
                androidx.compose.runtime.MutableState handle = (androidx.compose.runtime.MutableState) this.handleState;
                androidx.compose.runtime.MutableIntState ttl = (androidx.compose.runtime.MutableIntState) this.ttlState;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = (Integer) obj2;
                androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // obj2 must be a non-null Integer or the unboxing above throws. When this check is
                // false, only composer.V() runs and none of the content below is produced for this
                // call.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    androidx.compose.ui.Modifier scrollModifier = y1.i_2.h(androidx.compose.ui.Modifier.Companion, y1.i_2.g(composer), true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(6), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierComposed = p2.a_2.c(composer, scrollModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // The same e0, then l or o0, then y steps repeat for the column, for each
                    // child row and for each lifetime row; only the policy and modifier passed to
                    // them differ.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 hashUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                        u8.d_2.l(iHashCode, composer, iHashCode, hashUpdater);
                    }
                    d2.b_2.y(composer, modifierComposed, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String role = this.role;
                    // Any role other than exactly "parent" gets the child text, for example
                    // "Parent" or "admin". Those roles also fail the exact "child" test below, so
                    // they see the child text with no child list.
                    a2.j5_2.b(Localizer.localize(role.equals("parent") ? "fa_invite_parent_text" : "fa_invite_child_text"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65534);
                    boolean isChild = role.equals("child");
                    java.lang.Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (isChild) {
                        composer.startReplaceGroup(162576151);
                        // With no children, the fa_all_have_accounts note is shown and the loop
                        // below adds no rows. Each branch makes one b0 call before the q(false)
                        // that follows, so the count of calls is the same whichever path runs.
                        if (children.isEmpty()) {
                            composer.startReplaceGroup(-964586064);
                            a2.j5_2.b(Localizer.localize("fa_all_have_accounts"), null, ThemeKt.currentColors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(106708385);
                        }
                        composer.endReplaceGroup();
                        // One selectable radio row per child
                        Iterator it = children.iterator();
                        while (it.hasNext()) {
                            FamilyChild familyChild = (FamilyChild) it.next();
                            Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                            // The radio button at the end of the row repeats this exact
                            // comparison; keep the two expressions the same or the row's selected
                            // flag and its button can disagree.
                            boolean isSelected = kotlin.jvm.internal.Intrinsics.areEqual((String) selected.getValue(), familyChild.id);
                            androidx.compose.ui.semantics.Role radioRole = w3.h_2.box(3);
                            boolean changed = composer.changedInstance(familyChild);
                            Object onSelect = composer.rememberedValue();
                            // The d2.b2_2 handler built from this child and selected is replaced
                            // only when composer.i reports a change for familyChild or the slot
                            // still holds emptySlot; otherwise the stored handler is reused.
                            if (changed || onSelect == emptySlot) {
                                onSelect = new d2.b2_2(14, familyChild, selected);
                                composer.updateRememberedValue(onSelect);
                            }
                            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.selection.b_2.b(fillElement, isSelected, radioRole, (kotlin.jvm.functions.Function0) onSelect), 0.0F, 4, 1);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, rowAlignment, composer, 48);
                            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier modifierComposed2 = p2.a_2.c(composer, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory2);
                            } else {
                                composer.useNode();
                            }
                            d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            d2.b_2.y(composer, localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 hashUpdater2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), iHashCode2)) {
                                u8.d_2.l(iHashCode2, composer, iHashCode2, hashUpdater2);
                            }
                            d2.b_2.y(composer, modifierComposed2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            a2.t3_2.a(kotlin.jvm.internal.Intrinsics.areEqual((String) selected.getValue(), familyChild.id), null, null, false, null, composer, 48, 60);
                            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(8));
                            a2.j5_2.b(familyChild.name, null, ThemeKt.currentColors(composer).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                            // Runs once per child, matching the node steps that opened this row.
                            composer.endNode();
                        }
                    } else {
                        composer.startReplaceGroup(106708385);
                    }
                    composer.endReplaceGroup();
                    String handleValue = (String) handle.getValue();
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = l1.t0_2New.of(0, 0, 0, 124);
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    Object onHandleChange = composer.rememberedValue();
                    // Unlike the row handlers, this has no per-item change check: the b1.c2_2
                    // wrapping handle is built only while the slot holds emptySlot, and after that
                    // the stored one is reused.
                    if (onHandleChange == emptySlot) {
                        onHandleChange = new app.ui.SettingsUpdater(handle, 23);
                        composer.updateRememberedValue(onHandleChange);
                    }
                    a2.d3_2.a(handleValue, (kotlin.jvm.functions.Function1) onHandleChange, fillWidth, false, null, OutlinedDefaults.handleLabel, OutlinedDefaults.handlePlaceholder, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8224568);
                    String handleHint = Localizer.localize("fa_for_handle_hint");
                    androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(handleHint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65534);
                    a2.j5_2.b(Localizer.localize("fa_ttl"), null, ThemeKt.currentColors(composer).accentText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typography)).getLabelMedium(), composer, 0, 0, 65530);
                    composer.startReplaceGroup(-964552753);
                    // One selectable radio row per lifetime option, in hours
                    Iterator ttlIterator = kotlin.collections.CollectionsKt.listOf(new Integer[]{24, 48, 168}).iterator();
                    while (ttlIterator.hasNext()) {
                        int hours = ((Number) ttlIterator.next()).intValue();
                        Modifier fillElement2 = androidx.compose.foundation.layout.c_2.a;
                        // If ttl holds a value outside this list, for example 72, no lifetime row
                        // is marked.
                        boolean isSelected2 = ttl.getIntValue() == hours;
                        androidx.compose.ui.semantics.Role radioRole2 = w3.h_2.box(3);
                        // The IndexSelectAction, built from this hours value, ttl and 1, is
                        // rebuilt only when composer.e reports a change for hours or the slot
                        // holds emptySlot.
                        boolean changed2 = composer.changed(hours);
                        Object onSelect2 = composer.rememberedValue();
                        if (changed2 || onSelect2 == emptySlot) {
                            onSelect2 = new IndexSelectAction(hours, ttl, 1);
                            composer.updateRememberedValue(onSelect2);
                        }
                        androidx.compose.ui.Modifier rowModifier2 = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.selection.b_2.b(fillElement2, isSelected2, radioRole2, (kotlin.jvm.functions.Function0) onSelect2), 0.0F, 2, 1);
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, rowAlignment, composer, 48);
                        int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierComposed3 = p2.a_2.c(composer, rowModifier2);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory3);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, rowPolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, localMap3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 hashUpdater3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), iHashCode3)) {
                            u8.d_2.l(iHashCode3, composer, iHashCode3, hashUpdater3);
                        }
                        d2.b_2.y(composer, modifierComposed3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // Same test as isSelected2; changing one without the other lets the row
                        // and its radio button disagree.
                        a2.t3_2.a(ttl.getIntValue() == hours, null, null, false, null, composer, 48, 60);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(8));
                        String ttlLabel = Localizer.localize("fa_ttl_" + hours);
                        long labelColor = ThemeKt.currentColors(composer).primaryText;
                        a2.j5_2.b(ttlLabel, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        composer.endNode();
                    }
                    // Matches the b0(-964552753) call made just before the lifetime loop.
                    composer.endReplaceGroup();
                    // Account settings come last in the column, after the lifetime rows, and use
                    // the view model held by this object.
                    StringResources.accountSettings(this.viewModel, composer, 0);
                    // Matches the node steps that opened the column at the top, so it has to stay
                    // after accountSettings.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
