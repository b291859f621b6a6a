/*
 * The guardian's row of the family list (ListScreenLambda, kind 1, the only kind built): after the
 * member rows, the two invite buttons, "invite a parent" (fa_invite_parent) and "invite the
 * child's account" (fa_invite_child), side by side. A tap puts the role ("parent" or "child") into
 * the role state, which opens the family page's invite form; while the state holds a role the row
 * is left empty. Both buttons are disabled while the view model is busy.
 */
package app.sydarel.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.strings.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ListActionContent implements Function3 {
    public final int kind;
    public final FamilyViewModel viewModel;
    public final MutableState roleState;
    public final boolean busy;

    public ListActionContent(int kind, FamilyViewModel viewModel, MutableState roleState, boolean busy) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.roleState = roleState;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    final MutableState role = this.roleState;
                    // An open form takes the row's place: the row is drawn only while no role is
                    // chosen, each case in its own replace group.
                    if (role.getValue() == null) {
                        composer.startReplaceGroup(-1181416252);
                        // A row filling the width, its two buttons 8 dp apart and equally wide.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, androidx.compose.foundation.layout.c_2.a);
                        Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            u8.d_2.l(rowHash, composer, rowHash, setHash);
                        }
                        d2.b_2.y(composer, rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        boolean enabled = !this.busy;
                        Function0 inviteParent = () -> {
                            role.setValue("parent");
                            return Unit.INSTANCE;
                        };
                        StringResources.SecondaryButton(Localizer.localize("fa_invite_parent"), new LayoutWeightElement(1.0F, true), null, enabled, inviteParent, composer, 0, 4);
                        Function0 inviteChild = () -> {
                            role.setValue("child");
                            return Unit.INSTANCE;
                        };
                        StringResources.SecondaryButton(Localizer.localize("fa_invite_child"), new LayoutWeightElement(1.0F, true), null, enabled, inviteChild, composer, 0, 4);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-1181416251);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ListActionContent kind " + this.kind + ": only kind 1 is built (see README)");
        }
    }
}
