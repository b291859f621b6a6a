/*
 * Builds the content of one card in a family account list: a member row when kind is 0, or a
 * pending invite row when kind is 1. Both branches lay out a row with a weighted column of two
 * text lines, followed by one action button. The member row joins the role, handle, linked child
 * name and a missing-key badge into a subtitle, and shows an owner action or a self action
 * depending on the viewer's role. The invite row shows the role, child and handle, then the expiry
 * time. Each action object is stored in the composer and made again only when its member or invite
 * changes.
 */
package app.sydarel.ui;

import u8.d_2;

import app.strings.Localizer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.FamilyChild;
import app.family.FamilyGroup;
import app.family.FamilyInvite;
import app.family.FamilyMember;
import kotlin.jvm.internal.Intrinsics;

/**
 * The member field holds a FamilyMember for kind 0 and a FamilyInvite for kind 1; f casts it by
 * kind, so a mismatch throws ClassCastException.
 */
public final class AccountRowsContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final FamilyGroup accountRepo;
    public final Object member;
    /**
     * The negation of this flag is passed as the third argument of every action button in both
     * branches.
     */
    public final boolean owner;
    public final androidx.compose.runtime.MutableState lockState;

    /**
     * Sets kind to 0 for a member row; accountRepo supplies both the viewer's role and the lookup
     * of a linked child.
     */
    public AccountRowsContent(FamilyGroup accountRepo, FamilyMember member, boolean owner, androidx.compose.runtime.MutableState lockState) {
        super();
        this.kind = 0;
        this.accountRepo = accountRepo;
        this.member = member;
        this.owner = owner;
        this.lockState = lockState;
    }

    /**
     * Sets kind to 1 for an invite row; lockState is handed to the CommandContinuation built in f.
     */
    public AccountRowsContent(FamilyInvite member, boolean owner, FamilyGroup accountRepo, androidx.compose.runtime.MutableState lockState) {
        super();
        this.kind = 1;
        this.member = member;
        this.owner = owner;
        this.accountRepo = accountRepo;
        this.lockState = lockState;
    }

    /**
     * Returns kotlin.Unit.INSTANCE; flagsArg is read as any Number, and when composer.S returns false only
     * composer.V() runs.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope glassCardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                // With flags 16, (16 & 0x11) != 16 is false and bit 0 is 0, which goes to the else
                // branch.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    FamilyMember child = (FamilyMember) this.member;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer, rowLocalMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        u8.d_2.l(rowHash, composer, rowHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer, rowModifier, setModifier);
                    // The weight is the constant 1.0, so this check always passes and the error
                    // call is never reached.
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The column takes weight 1.0 with fill set, so it gets the row's spare width
                    // and leaves the action button at the row's end.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = p2.a_2.c(composer, weightElement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                    d2.b_2.y(composer, columnLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        u8.d_2.l(columnHash, composer, columnHash, setKeyHash);
                    }
                    d2.b_2.y(composer, columnModifier, setModifier);
                    String memberName = child.name;
                    boolean hasKey = child.hasKey;
                    String role = child.role;
                    boolean you = child.you;
                    // The " · " separator and the "fa_you" text are added only for the viewer's
                    // own member; other members show their name alone.
                    String displayName = Intrinsics.stringPlus(memberName, you ? " \u00b7 ".concat(Localizer.localize("fa_you")) : "");
                    long textColor = ThemeKt.currentColors(composer).textPrimary;
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(displayName, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyLarge(), composer,
                            0, 0, 65530);
                    // Any role other than "owner" or "child" gets the parent label, so for example
                    // "admin" shows "fa_role_parent".
                    String roleTitle = Localizer.localize(role.equals("owner") ? "fa_role_owner"
                            : role.equals("child") ? "fa_role_child" : "fa_role_parent");
                    String handle = child.handle;
                    String handleLabel = handle != null ? StringResources.formatText(handle) : null;
                    String childMemberId = child.childId;
                    FamilyGroup group = this.accountRepo;
                    FamilyChild linkedChild;
                    String linkedChildName;
                    // The linked child name stays null when the member has no childId or findChild
                    // returns null for it.
                    if (childMemberId != null && (linkedChild = group.findMemberById(childMemberId)) != null) {
                        linkedChildName = linkedChild.name;
                    } else {
                        linkedChildName = null;
                    }
                    // Four parts go in with the " · " separator: role title, formatted handle,
                    // linked child name, and the "fa_no_key_badge" text only for a non-child
                    // without a key; the handle and child parts may be null.
                    String joinedSubtitle = da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{roleTitle, handleLabel, linkedChildName,
                            !role.equals("child") && !hasKey ? Localizer.localize("fa_no_key_badge") : null}), " \u00b7 ", null, null,
                            null, 62);
                    long subtitleColor;
                    // The same non-child-without-key test chooses the danger colour, so a badged
                    // subtitle is also drawn in the danger colour; each branch opens a b0 group
                    // that q(false) closes.
                    if (!role.equals("child") && !hasKey) {
                        composer.startReplaceGroup(-642486117);
                        subtitleColor = ThemeKt.currentColors(composer).danger;
                    } else {
                        composer.startReplaceGroup(-642485732);
                        subtitleColor = ThemeKt.currentColors(composer).textMuted;
                    }
                    composer.endReplaceGroup();
                    a2.j5_2.b(joinedSubtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall(), composer,
                            0, 0, 65530);
                    composer.endNode();
                    // This checks the viewer's own role in the group, not the role of the member
                    // in the row.
                    boolean viewerIsOwner = kotlin.jvm.internal.Intrinsics.areEqual(group.role, "owner");
                    java.lang.Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
                    boolean isOwnerActive = this.owner;
                    androidx.compose.runtime.MutableState state = this.lockState;
                    // The two action conditions exclude each other: this one needs an owner viewer
                    // and another member, the next needs the viewer's own row and a non-owner
                    // viewer; for example, a parent viewing another parent gets neither.
                    if (viewerIsOwner && !you) {
                        composer.startReplaceGroup(-1422316415);
                        boolean memberChanged = composer.changed(child);
                        Object bound = composer.rememberedValue();
                        if (memberChanged || bound == emptyValue) {
                            // The action's third argument, 0 here and 1 in the self action, tells
                            // the two uses apart; it is rebuilt only when the member changes.
                            bound = new SetValueAction(child, state, 0);
                            composer.updateRememberedValue(bound);
                        }
                        // ownerAction is the label passed to the button.
                        a2.v3_2.f((kotlin.jvm.functions.Function0) bound, null, !isOwnerActive, null, null, null, AccountLabels.ownerAction, composer, 805306368, 506);
                    } else {
                        composer.startReplaceGroup(-1193052287);
                    }
                    composer.endReplaceGroup();
                    // The viewer's own row when the viewer is not the group owner; it binds the
                    // same member and state but with 1.
                    if (you && !kotlin.jvm.internal.Intrinsics.areEqual(group.role, "owner")) {
                        composer.startReplaceGroup(-1422311872);
                        boolean memberChanged2 = composer.changed(child);
                        Object bound2 = composer.rememberedValue();
                        if (memberChanged2 || bound2 == emptyValue) {
                            bound2 = new SetValueAction(child, state, 1);
                            composer.updateRememberedValue(bound2);
                        }
                        a2.v3_2.f((kotlin.jvm.functions.Function0) bound2, null, !isOwnerActive, null, null, null, AccountLabels.selfAction, composer, 805306368, 506);
                    } else {
                        composer.startReplaceGroup(-1193052287);
                    }
                    // The first q closes the self-action group and the second closes the row
                    // opened at the top of the branch.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // The invite row uses the same row and weighted column layout, with two lines: a
            // joined description and the expiry.
            default: {
                androidx.compose.foundation.layout.ColumnScope glassCardScope2 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope2, "$this$GlassCard");
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    androidx.compose.ui.Alignment.Vertical centerVertically2 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    FamilyInvite invite = (FamilyInvite) this.member;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, centerVertically2, composer2, 48);
                    int rowHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier2 = p2.a_2.c(composer2, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer2, rowPolicy2, setMeasurePolicy2);
                    kotlin.jvm.functions.Function2 setLocalMap2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer2, rowLocalMap2, setLocalMap2);
                    kotlin.jvm.functions.Function2 setKeyHash2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), rowHash2)) {
                        u8.d_2.l(rowHash2, composer2, rowHash2, setKeyHash2);
                    }
                    kotlin.jvm.functions.Function2 setModifier2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer2, rowModifier2, setModifier2);
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightElement2 = new LayoutWeightElement(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    int columnHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier2 = p2.a_2.c(composer2, weightElement2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    d2.b_2.y(composer2, columnPolicy2, setMeasurePolicy2);
                    d2.b_2.y(composer2, columnLocalMap2, setLocalMap2);
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), columnHash2)) {
                        u8.d_2.l(columnHash2, composer2, columnHash2, setKeyHash2);
                    }
                    d2.b_2.y(composer2, columnModifier2, setModifier2);
                    String role = invite.role;
                    // The same role mapping as for members: anything other than "owner" or "child"
                    // shows the parent label.
                    String inviteRole = Localizer.localize(role.equals("owner") ? "fa_role_owner"
                            : role.equals("child") ? "fa_role_child" : "fa_role_parent");
                    String childId = invite.childId;
                    FamilyChild linkedChild;
                    String childName;
                    // The child name is null when the invite has no childId or the group has no
                    // child with that id.
                    if (childId != null && (linkedChild = this.accountRepo.findMemberById(childId)) != null) {
                        childName = linkedChild.name;
                    } else {
                        childName = null;
                    }
                    String handle = invite.forHandle;
                    // The parts passed to the join are the role title, the linked child name and
                    // the formatted forHandle, with the " · " separator; the last two may be null.
                    a2.j5_2.b(da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{inviteRole, childName, handle != null ? StringResources.formatText(handle) : null}), " \u00b7 ",
                            null, null, null, 62), null, ThemeKt.currentColors(composer2).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 0, 0, 131066);
                    // expiresAt is parsed, formatted, and passed with the "{t}" token and the
                    // "fa_expires" text to za.s_2.r.
                    a2.j5_2.b(za.s_2.r(Localizer.localize("fa_expires"), "{t}", StringResources.formatText(StringResources.parseTime(invite.expiresAt))), null, ThemeKt.currentColors(composer2).textMuted, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer2, 0, 0,
                            65530);
                    composer2.endNode();
                    // The action object is rebuilt only when the invite changes or the slot is
                    // empty, and it is stored with l0 for later compositions.
                    boolean inviteChanged = composer2.changed(invite);
                    Object rememberedLambda = composer2.rememberedValue();
                    if (inviteChanged || rememberedLambda == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The first argument, 6, picks what CommandContinuation does with the
                        // invite and lockState.
                        rememberedLambda = new CommandContinuation(6, invite, this.lockState);
                        composer2.updateRememberedValue(rememberedLambda);
                    }
                    a2.v3_2.f((kotlin.jvm.functions.Function0) rememberedLambda, null, !this.owner, null, null, null, AccountLabels.inviteAction, composer2, 805306368, 506);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
