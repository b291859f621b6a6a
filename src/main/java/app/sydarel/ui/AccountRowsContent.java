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

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.FamilyChild;
import app.family.FamilyGroup;
import app.family.FamilyInvite;
import app.family.FamilyMember;
import app.nodes.NodeUpdates;
import app.outline.Outlines;

/**
 * The member field holds a FamilyMember for kind 0 and a FamilyInvite for kind 1; f casts it by
 * kind, so a mismatch throws ClassCastException.
 */
public final class AccountRowsContent implements qa.f_2 {
    public final int kind;
    public final FamilyGroup accountRepo;
    public final Object member;
    /**
     * The negation of this flag is passed as the third argument of every action button in both
     * branches.
     */
    public final boolean owner;
    public final d2.f1_2 lockState;

    /**
     * Sets kind to 0 for a member row; accountRepo supplies both the viewer's role and the lookup
     * of a linked child.
     */
    public AccountRowsContent(FamilyGroup accountRepo, FamilyMember member, boolean owner, d2.f1_2 lockState) {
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
    public AccountRowsContent(FamilyInvite member, boolean owner, FamilyGroup accountRepo, d2.f1_2 lockState) {
        super();
        this.kind = 1;
        this.member = member;
        this.owner = owner;
        this.accountRepo = accountRepo;
        this.lockState = lockState;
    }

    /**
     * Returns ca.b0_2.a; flagsArg is read as any Number, and when composer.S returns false only
     * composer.V() runs.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                e1.r_2 glassCardScope = (e1.r_2) scopeArg;
                d2.t_2 composer = (d2.t_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                ra.j.e(glassCardScope, "$this$GlassCard");
                // With flags 16, (16 & 0x11) != 16 is false and bit 0 is 0, which goes to the else
                // branch.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    p2.i_2 centerVertically = p2.c_2.T;
                    FamilyMember child = (FamilyMember) this.member;
                    e1.y0_2 rowPolicy = e1.x0_2.a(e1.h_2.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    d2.u1_2 rowLocalMap = composer.m();
                    p2.r_2 rowModifier = p2.a_2.c(composer, p2.o_2.a);
                    o3.k_2.I.getClass();
                    o3.i_2 nodeConstructor = o3.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    o3.h_2 setMeasurePolicy = o3.j.f;
                    d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                    o3.h_2 setLocalMap = o3.j.e;
                    d2.b_2.y(composer, rowLocalMap, setLocalMap);
                    o3.h_2 setKeyHash = o3.j.g;
                    if (composer.S || !ra.j.a(composer.P(), rowHash)) {
                        NodeUpdates.setKeyHash(rowHash, composer, rowHash, setKeyHash);
                    }
                    o3.h_2 setModifier = o3.j.d;
                    d2.b_2.y(composer, rowModifier, setModifier);
                    // The weight is the constant 1.0, so this check always passes and the error
                    // call is never reached.
                    if (!(1.0F > 0.0)) {
                        f1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The column takes weight 1.0 with fill set, so it gets the row's spare width
                    // and leaves the action button at the row's end.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    e1.q_2 columnPolicy = e1.o_2.a(e1.h_2.c, p2.c_2.V, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    d2.u1_2 columnLocalMap = composer.m();
                    p2.r_2 columnModifier = p2.a_2.c(composer, weightElement);
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                    d2.b_2.y(composer, columnLocalMap, setLocalMap);
                    if (composer.S || !ra.j.a(composer.P(), columnHash)) {
                        NodeUpdates.setKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    d2.b_2.y(composer, columnModifier, setModifier);
                    String memberName = child.name;
                    boolean hasKey = child.hasKey;
                    String role = child.role;
                    boolean you = child.you;
                    // The " · " separator and the "fa_you" text are added only for the viewer's
                    // own member; other members show their name alone.
                    String displayName = Outlines.concat(memberName, you ? " \u00b7 ".concat(StringResources.text("fa_you")) : "");
                    long textColor = ThemeKt.currentColors(composer).textPrimary;
                    d2.c3_2 localTypography = a2.q5_2.a;
                    a2.j5_2.b(displayName, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((a2.p5_2) composer.k(localTypography)).j_2, composer,
                            0, 0, 65530);
                    // Any role other than "owner" or "child" gets the parent label, so for example
                    // "admin" shows "fa_role_parent".
                    String roleTitle = StringResources.text(role.equals("owner") ? "fa_role_owner"
                            : role.equals("child") ? "fa_role_child" : "fa_role_parent");
                    String handle = child.handle;
                    String handleLabel = handle != null ? StringResources.formatText(handle) : null;
                    String childMemberId = child.childId;
                    FamilyGroup group = this.accountRepo;
                    FamilyChild linkedChild;
                    String linkedChildName;
                    // The linked child name stays null when the member has no childId or findChild
                    // returns null for it.
                    if (childMemberId != null && (linkedChild = group.findChild(childMemberId)) != null) {
                        linkedChildName = linkedChild.name;
                    } else {
                        linkedChildName = null;
                    }
                    // Four parts go in with the " · " separator: role title, formatted handle,
                    // linked child name, and the "fa_no_key_badge" text only for a non-child
                    // without a key; the handle and child parts may be null.
                    String joinedSubtitle = da.l_2.u0(da.k_2.u0(new String[]{roleTitle, handleLabel, linkedChildName,
                            !role.equals("child") && !hasKey ? StringResources.text("fa_no_key_badge") : null}), " \u00b7 ", null, null,
                            null, 62);
                    long subtitleColor;
                    // The same non-child-without-key test chooses the danger colour, so a badged
                    // subtitle is also drawn in the danger colour; each branch opens a b0 group
                    // that q(false) closes.
                    if (!role.equals("child") && !hasKey) {
                        composer.b0(-642486117);
                        subtitleColor = ThemeKt.currentColors(composer).danger;
                    } else {
                        composer.b0(-642485732);
                        subtitleColor = ThemeKt.currentColors(composer).textMuted;
                    }
                    composer.q(false);
                    a2.j5_2.b(joinedSubtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((a2.p5_2) composer.k(localTypography)).l, composer,
                            0, 0, 65530);
                    composer.q(true);
                    // This checks the viewer's own role in the group, not the role of the member
                    // in the row.
                    boolean viewerIsOwner = ra.j.a(group.role, "owner");
                    d2.a1_2 emptyValue = d2.n_2.a;
                    boolean isOwnerActive = this.owner;
                    d2.f1_2 state = this.lockState;
                    // The two action conditions exclude each other: this one needs an owner viewer
                    // and another member, the next needs the viewer's own row and a non-owner
                    // viewer; for example, a parent viewing another parent gets neither.
                    if (viewerIsOwner && !you) {
                        composer.b0(-1422316415);
                        boolean memberChanged = composer.g(child);
                        Object bound = composer.P();
                        if (memberChanged || bound == emptyValue) {
                            // The action's third argument, 0 here and 1 in the self action, tells
                            // the two uses apart; it is rebuilt only when the member changes.
                            bound = new SetValueAction(child, state, 0);
                            composer.l0(bound);
                        }
                        // ownerAction is the label passed to the button.
                        a2.v3_2.f((qa.a_2) bound, null, !isOwnerActive, null, null, null, AccountLabels.ownerAction, composer, 805306368, 506);
                    } else {
                        composer.b0(-1193052287);
                    }
                    composer.q(false);
                    // The viewer's own row when the viewer is not the group owner; it binds the
                    // same member and state but with 1.
                    if (you && !ra.j.a(group.role, "owner")) {
                        composer.b0(-1422311872);
                        boolean memberChanged2 = composer.g(child);
                        Object bound2 = composer.P();
                        if (memberChanged2 || bound2 == emptyValue) {
                            bound2 = new SetValueAction(child, state, 1);
                            composer.l0(bound2);
                        }
                        a2.v3_2.f((qa.a_2) bound2, null, !isOwnerActive, null, null, null, AccountLabels.selfAction, composer, 805306368, 506);
                    } else {
                        composer.b0(-1193052287);
                    }
                    // The first q closes the self-action group and the second closes the row
                    // opened at the top of the branch.
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
            // The invite row uses the same row and weighted column layout, with two lines: a
            // joined description and the expiry.
            default: {
                e1.r_2 glassCardScope2 = (e1.r_2) scopeArg;
                d2.t_2 composer2 = (d2.t_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                ra.j.e(glassCardScope2, "$this$GlassCard");
                if (composer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    p2.i_2 centerVertically2 = p2.c_2.T;
                    FamilyInvite invite = (FamilyInvite) this.member;
                    e1.y0_2 rowPolicy2 = e1.x0_2.a(e1.h_2.a, centerVertically2, composer2, 48);
                    int rowHash2 = Long.hashCode(composer2.T);
                    d2.u1_2 rowLocalMap2 = composer2.m();
                    p2.r_2 rowModifier2 = p2.a_2.c(composer2, p2.o_2.a);
                    o3.k_2.I.getClass();
                    o3.i_2 nodeConstructor2 = o3.j.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.l(nodeConstructor2);
                    } else {
                        composer2.o0();
                    }
                    o3.h_2 setMeasurePolicy2 = o3.j.f;
                    d2.b_2.y(composer2, rowPolicy2, setMeasurePolicy2);
                    o3.h_2 setLocalMap2 = o3.j.e;
                    d2.b_2.y(composer2, rowLocalMap2, setLocalMap2);
                    o3.h_2 setKeyHash2 = o3.j.g;
                    if (composer2.S || !ra.j.a(composer2.P(), rowHash2)) {
                        NodeUpdates.setKeyHash(rowHash2, composer2, rowHash2, setKeyHash2);
                    }
                    o3.h_2 setModifier2 = o3.j.d;
                    d2.b_2.y(composer2, rowModifier2, setModifier2);
                    if (!(1.0F > 0.0)) {
                        f1.a_2.a("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weightElement2 = new LayoutWeightElement(1.0F, true);
                    e1.q_2 columnPolicy2 = e1.o_2.a(e1.h_2.c, p2.c_2.V, composer2, 0);
                    int columnHash2 = Long.hashCode(composer2.T);
                    d2.u1_2 columnLocalMap2 = composer2.m();
                    p2.r_2 columnModifier2 = p2.a_2.c(composer2, weightElement2);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.l(nodeConstructor2);
                    } else {
                        composer2.o0();
                    }
                    d2.b_2.y(composer2, columnPolicy2, setMeasurePolicy2);
                    d2.b_2.y(composer2, columnLocalMap2, setLocalMap2);
                    if (composer2.S || !ra.j.a(composer2.P(), columnHash2)) {
                        NodeUpdates.setKeyHash(columnHash2, composer2, columnHash2, setKeyHash2);
                    }
                    d2.b_2.y(composer2, columnModifier2, setModifier2);
                    String role = invite.role;
                    // The same role mapping as for members: anything other than "owner" or "child"
                    // shows the parent label.
                    String inviteRole = StringResources.text(role.equals("owner") ? "fa_role_owner"
                            : role.equals("child") ? "fa_role_child" : "fa_role_parent");
                    String childId = invite.childId;
                    FamilyChild linkedChild;
                    String childName;
                    // The child name is null when the invite has no childId or the group has no
                    // child with that id.
                    if (childId != null && (linkedChild = this.accountRepo.findChild(childId)) != null) {
                        childName = linkedChild.name;
                    } else {
                        childName = null;
                    }
                    String handle = invite.forHandle;
                    // The parts passed to the join are the role title, the linked child name and
                    // the formatted forHandle, with the " · " separator; the last two may be null.
                    a2.j5_2.b(da.l_2.u0(da.k_2.u0(new String[]{inviteRole, childName, handle != null ? StringResources.formatText(handle) : null}), " \u00b7 ",
                            null, null, null, 62), null, ThemeKt.currentColors(composer2).textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer2, 0, 0, 131066);
                    // expiresAt is parsed, formatted, and passed with the "{t}" token and the
                    // "fa_expires" text to za.s_2.r.
                    a2.j5_2.b(za.s_2.r(StringResources.text("fa_expires"), "{t}", StringResources.formatText(StringResources.parseTime(invite.expiresAt))), null, ThemeKt.currentColors(composer2).textMuted, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, ((a2.p5_2) composer2.k(a2.q5_2.a)).l, composer2, 0, 0,
                            65530);
                    composer2.q(true);
                    // The action object is rebuilt only when the invite changes or the slot is
                    // empty, and it is stored with l0 for later compositions.
                    boolean inviteChanged = composer2.g(invite);
                    Object rememberedLambda = composer2.P();
                    if (inviteChanged || rememberedLambda == d2.n_2.a) {
                        // The first argument, 6, picks what CommandContinuation does with the
                        // invite and lockState.
                        rememberedLambda = new CommandContinuation(6, invite, this.lockState);
                        composer2.l0(rememberedLambda);
                    }
                    a2.v3_2.f((qa.a_2) rememberedLambda, null, !this.owner, null, null, null, AccountLabels.inviteAction, composer2, 805306368, 506);
                    composer2.q(true);
                } else {
                    composer2.V();
                }
                return ca.b0_2.a;
            }
        }
    }
}
