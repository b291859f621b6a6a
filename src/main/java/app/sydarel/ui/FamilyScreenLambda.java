/*
 * Draws three different pieces of the family screen from one Function3 class, with the constructor
 * used choosing which. Variant 0 draws a child card's action column: an invite button only when
 * the child has no account, then edit and remove buttons. Variant 1 draws a time request card with
 * a few grant-duration buttons and a deny button. Variant 2 draws the serial list card, which
 * shows an error with retry, a loading indicator, or the tablets with status badges, the PCs and
 * an activate button. The six fields change meaning per variant, and invoke casts them back to the
 * types that variant's constructor stored.
 */
package app.sydarel.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import ca.Unit;
import app.family.FamilyChild;
import app.family.FamilyRequest;
import app.family.ItemLists;
import app.family.PcSerial;
import app.family.PresenceSummary;
import app.family.SerialCard;
import qa.Function0;
import qa.Function1;
import qa.Function3;
import app.collections.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All variants share these generic fields, so a field's meaning depends on which constructor ran.
 * Each branch of invoke must cast the fields in the same order that its constructor assigned them.
 */
public final class FamilyScreenLambda implements Function3 {
    /**
     * Set to 0, 1 or 2 by the three constructors. Any value other than 0 or 1 falls into the
     * default branch, which is the serial list card.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object subject;
    /**
     * Read as "busy" in variant 0, where true disables the buttons. Read as "enabled" in variant
     * 1. Read as "showNotes" in variant 2, where it decides whether a serial's note may replace
     * its label.
     */
    public final boolean flag;
    public final Object third;

    /**
     * Builds variant 2. The retry state has a different type from the other three states and is
     * handed only to the retry action.
     */
    public FamilyScreenLambda(d2.f1_2 listState, d2.f1_2 errorState, d2.k1_2 retryState, boolean showNotes,
            d2.f1_2 activateState) {
        variant = 2;
        first = listState;
        second = errorState;
        subject = retryState;
        flag = showNotes;
        third = activateState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The fields are copied to locals once, so each branch can cast them to its own types.
        int kind = variant;
        boolean flagValue = flag;
        Unit unit = Unit.INSTANCE;
        // The composer.P() results are compared against this shared marker to tell whether an
        // action object still has to be built.
        d2.a1_2 empty = d2.n_2.a;
        Object thirdValue = third;
        Object subjectValue = subject;
        Object secondValue = second;
        Object firstValue = first;
        switch (kind) {
            case 0:
                {
                    FamilyChild card = (FamilyChild) subjectValue;
                    d2.f1_2 addState = (d2.f1_2) firstValue;
                    d2.f1_2 editState = (d2.f1_2) secondValue;
                    d2.f1_2 removeState = (d2.f1_2) thirdValue;
                    g1.c_2 itemScope = (g1.c_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The receiver must not be null. checkNotNullParameter throws before anything
                    // is drawn if it is.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // When composer.S returns false, this branch skips its whole body and only
                    // calls composer.V(), so no buttons are emitted on that pass.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        p2.r_2 box = androidx.compose.foundation.layout.b_2.j(p2.o_2.a, 0.0F, 12, 0.0F, 24, 5);
                        e1.q_2 policy = e1.o_2.a(e1.h_2.g(8), p2.c_2.V, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        d2.u1_2 localMap = composer.m();
                        p2.r_2 modifier = p2.a_2.c(composer, box);
                        o3.k_2.I.getClass();
                        o3.i_2 constructor = o3.j.b;
                        // The node is built with the constructor passed to composer.l when
                        // composer.S is set; otherwise composer.o0() is called. After that, the
                        // policy, local map and modifier are written to it.
                        composer.e0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.o0();
                        }
                        d2.b_2.y(composer, policy, o3.j.f);
                        d2.b_2.y(composer, localMap, o3.j.e);
                        o3.h_2 nodeUpdater = o3.j.g;
                        // The key hash is written again only when composer.S is set or when the
                        // value read back differs from the current hash.
                        if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                            u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, nodeUpdater);
                        }
                        d2.b_2.y(composer, modifier, o3.j.d);
                        // The invite button appears only for a child with no accountId. Each
                        // branch calls composer.b0 with its own key, and both are closed by the
                        // single composer.q(false) that follows, so the calls stay paired
                        // whichever branch runs.
                        if (card.accountId == null) {
                            composer.b0(30452679);
                            String inviteLabel = StringResources.translate("fa_invite_child");
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                            // All three buttons share the inverse of flag, so a busy card disables
                            // invite, edit and remove together.
                            boolean enabled = !flagValue;
                            Object onAdd = composer.P();
                            if (onAdd == empty) {
                                // The action is constructed only while the cached value is still
                                // the empty marker, so later passes reuse the same object. Each
                                // button gets its own state and its own tag value.
                                onAdd = new ResetStateAction(addState, 15);
                                composer.l0(onAdd);
                            }
                            StringResources.SecondaryButton(inviteLabel, fillElement, null, enabled, (Function0) onAdd,
                                    composer, 24624, 4);
                        } else {
                            composer.b0(912038106);
                        }
                        composer.q(false);
                        String editLabel = StringResources.translate("fa_edit_child");
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        boolean enabled = !flagValue;
                        Object onEdit = composer.P();
                        if (onEdit == empty) {
                            onEdit = new ResetStateAction(editState, 16);
                            composer.l0(onEdit);
                        }
                        StringResources.SecondaryButton(editLabel, fillElement, null, enabled, (Function0) onEdit,
                                composer, 24624, 4);
                        // The "{n}" placeholder in the remove text is replaced with card.name, so
                        // the button names the child it removes.
                        String removeLabel = za.s_2.r(StringResources.translate("fa_remove_child"), "{n}", card.name);
                        Object onRemove = composer.P();
                        if (onRemove == empty) {
                            onRemove = new ResetStateAction(removeState, 17);
                            composer.l0(onRemove);
                        }
                        // Remove uses PrimaryButton with an extra true argument, while invite and
                        // edit use SecondaryButton.
                        StringResources.PrimaryButton(removeLabel, fillElement, null, enabled, true, (Function0) onRemove,
                                composer, 221232, 4);
                        // This closes the layout node opened before the buttons, using true where
                        // the conditional groups use false.
                        composer.q(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    String childName = (String) subjectValue;
                    FamilyRequest request = (FamilyRequest) firstValue;
                    // The requested minutes are used twice: as the "{m}" text in the title and as
                    // the first candidate grant duration.
                    int requestedMinutes = request.minutes;
                    Function0 onDeny = (Function0) secondValue;
                    Function1 onGrant = (Function1) thirdValue;
                    e1.r_2 cardScope = (e1.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The title replaces "{n}" with the child name and "{m}" with the minutes.
                        // For example, a 45 minute request puts "45" where "{m}" stood.
                        a2.j5_2.b(za.s_2.r(za.s_2.r(StringResources.translate("fa_asks"), "{n}", childName), "{m}",
                                String.valueOf(requestedMinutes)), null, ThemeKt.currentColors(composer).textPrimary, 0L,
                                d4.k_2.N, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
                        // The second line's text key comes from requestKindKey applied to
                        // request.kind, and is then translated.
                        a2.j5_2.b(StringResources.translate(StringResources.requestKindKey(request.kind)), null,
                                ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((a2.p5_2) composer.k(a2.q5_2.a)).l, composer, 0, 0, 65530);
                        p2.r_2 scrollRow = androidx.compose.foundation.layout.b_2.j(
                                y1.i_2.h(p2.o_2.a, y1.i_2.g(composer), false), 0.0F, 8, 0.0F, 0.0F, 13);
                        e1.y0_2 rowPolicy = e1.x0_2.a(e1.h_2.g(6), p2.c_2.S, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        d2.u1_2 localMap = composer.m();
                        p2.r_2 modifier = p2.a_2.c(composer, scrollRow);
                        o3.k_2.I.getClass();
                        o3.i_2 constructor = o3.j.b;
                        composer.e0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.o0();
                        }
                        d2.b_2.y(composer, rowPolicy, o3.j.f);
                        d2.b_2.y(composer, localMap, o3.j.e);
                        o3.h_2 nodeUpdater = o3.j.g;
                        if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                            u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, nodeUpdater);
                        }
                        d2.b_2.y(composer, modifier, o3.j.d);
                        // Wraps the grant buttons in their own group, which is closed before the
                        // deny button is added to the same row.
                        composer.b0(1267550613);
                        List statusPriority = PresenceSummary.statusPriority;
                        // The candidates are the request's own minutes followed by the fixed steps
                        // 15, 30 and 60.
                        Iterable candidates = e8.b_2.H(new Integer[]{requestedMinutes, 15, 30, 60});
                        // Only durations from 5 to 240 minutes are offered
                        ArrayList list = new ArrayList<>();
                        for (Object candidate : candidates) {
                            int minutes = ((Number) candidate).intValue();
                            // Keeps 5 to 240 inclusive. A request for 300 is dropped, leaving 15,
                            // 30 and 60. A request for 20 gives 20, 15, 30 and 60, each kept in
                            // the list.
                            if (5 <= minutes && minutes < 241) {
                                list.add(candidate);
                            }
                        }
                        // Iterates whatever da.l_2.k0 returns for the filtered list, not the list
                        // itself.
                        Iterator iterator = da.l_2.k0(list).iterator();
                        boolean enabled;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            // Assigned before the exit test, so after the loop ends it still holds
                            // flag and also drives the deny button's enabled state.
                            enabled = flag;
                            if (!hasNext) {
                                break;
                            }
                            int minute = ((Number) iterator.next()).intValue();
                            // The label is "+" joined to formatMinutes of the duration.
                            String grantLabel = "+".concat(StringResources.formatMinutes(minute));
                            // The click action is rebuilt when composer.g or composer.e reports a
                            // change for onGrant or this minute, or when the slot is empty. This
                            // way each button's DurationLambda carries its own minute.
                            boolean inputsChanged = composer.g(onGrant) | composer.e(minute);
                            Object onClick = composer.P();
                            if (inputsChanged || onClick == empty) {
                                onClick = new DurationLambda(minute, 0, onGrant);
                                composer.l0(onClick);
                            }
                            StringResources.SecondaryButton(grantLabel, null, null, enabled, (Function0) onClick, composer,
                                    0, 6);
                        }
                        // Closes the grant-button group. The deny button that follows belongs to
                        // the row but not to that group.
                        composer.q(false);
                        StringResources.SecondaryButton(StringResources.translate("fa_deny"), null, null, enabled, onDeny,
                                composer, 0, 6);
                        // Closes the row node. Only this path returns from inside the if, so the
                        // skip path below runs only when composer.S was false.
                        composer.q(true);
                        return unit;
                    }
                    composer.V();
                    return unit;
                }
            default:
                {
                    // Variant 2 reads the list and error states by value. retryState is passed
                    // only to the retry action, and activateState only to the activate action.
                    d2.b3_2 listState = (d2.f1_2) firstValue;
                    d2.b3_2 errorState = (d2.f1_2) secondValue;
                    d2.k1_2 retryState = (d2.k1_2) subjectValue;
                    d2.f1_2 activateState = (d2.f1_2) thirdValue;
                    e1.r_2 cardScope = (e1.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String cap = StringResources.translate("sr_info");
                        long cL = ThemeKt.currentColors(composer).textSecondary;
                        d2.c3_2 localTypography = a2.q5_2.a;
                        a2.j5_2.b(cap, null, cL, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((a2.p5_2) composer.k(localTypography)).l, composer, 0, 0, 65530);
                        // There are three outcomes. With no list and an error, the error is shown
                        // with retry. With no list and no error, the loading indicator is shown.
                        // With a list, its contents are shown even if an error is also set.
                        ItemLists serialList = (ItemLists) listState.getValue();
                        if (serialList == null && (String) errorState.getValue() != null) {
                            composer.b0(-2016496999);
                            String err = (String) errorState.getValue();
                            // The error is read a second time here, and checkNotNull throws if it
                            // has become null since the check above.
                            Intrinsics.checkNotNull(err);
                            Object onRetry = composer.P();
                            if (onRetry == empty) {
                                // The retry action wraps retryState and is built only once, while
                                // the cached value is still the empty marker.
                                onRetry = new SnapshotRestoreAction(retryState, 11);
                                composer.l0(onRetry);
                            }
                            StringResources.ErrorMessage(err, (Function0) onRetry, composer, 48);
                            composer.q(false);
                        } else if (serialList == null) {
                            composer.b0(-2016495243);
                            StringResources.LoadingIndicator(0, 1, composer, StringResources.translate("loading"), null);
                            composer.q(false);
                        } else {
                            ArrayList pcs = serialList.pcs;
                            ArrayList tablets = serialList.tablets;
                            composer.b0(1913256698);
                            // The "sr_none" text depends only on the tablets list. An empty PC
                            // list does not trigger it.
                            boolean empty1 = tablets.isEmpty();
                            p2.o_2 modifierCompanion = p2.o_2.a;
                            if (empty1) {
                                composer.b0(1913248328);
                                String cap2 = StringResources.translate("sr_none");
                                long cL2 = ThemeKt.currentColors(composer).textSecondary;
                                z3.m0_2 style2 = ((a2.p5_2) composer.k(localTypography)).k;
                                a2.j5_2.b(cap2, androidx.compose.foundation.layout.b_2.h(modifierCompanion, 0.0F, 8, 1),
                                        cL2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, 48, 0,
                                        65528);
                            } else {
                                composer.b0(1881897222);
                            }
                            composer.q(false);
                            composer.b0(-2016486435);
                            int size = tablets.size();
                            int index = 0;
                            // Draws one row per tablet in list order. The index is advanced before
                            // the element is used.
                            while (index < size) {
                                Object card2 = tablets.get(index);
                                index++;
                                SerialCard s = (SerialCard) card2;
                                p2.r_2 rowModifier = androidx.compose.foundation.layout.b_2.h(
                                        androidx.compose.foundation.layout.c_2.a, 0.0F, 6, 1);
                                Object semanticsBlock = composer.P();
                                if (semanticsBlock == empty) {
                                    semanticsBlock = new TransformFunction(3);
                                    composer.l0(semanticsBlock);
                                }
                                // The padded full-width row modifier is passed, with true and a
                                // cached TransformFunction(3), to w3.m_2.a to build the row's
                                // modifier.
                                p2.r_2 merged = w3.m_2.a(rowModifier, true, (Function1) semanticsBlock);
                                p2.i_2 verticalAlignment = p2.c_2.T;
                                e1.y0_2 rowPolicy = e1.x0_2.a(e1.h_2.a, verticalAlignment, composer, 48);
                                int compositeKeyHash3 = Long.hashCode(composer.T);
                                d2.u1_2 localMap3 = composer.m();
                                p2.r_2 modifier4 = p2.a_2.c(composer, merged);
                                o3.k_2.I.getClass();
                                o3.i_2 constructor3 = o3.j.b;
                                composer.e0();
                                if (composer.S) {
                                    composer.l(constructor3);
                                } else {
                                    composer.o0();
                                }
                                o3.h_2 setPolicy = o3.j.f;
                                d2.b_2.y(composer, rowPolicy, setPolicy);
                                o3.h_2 setLocalMap = o3.j.e;
                                d2.b_2.y(composer, localMap3, setLocalMap);
                                o3.h_2 nodeUpdater4 = o3.j.g;
                                if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash3)) {
                                    u8.d_2.l(compositeKeyHash3, composer, compositeKeyHash3, nodeUpdater4);
                                }
                                o3.h_2 setModifier = o3.j.d;
                                d2.b_2.y(composer, modifier4, setModifier);
                                if (!(1.0F > 0.0)) {
                                    f1.a_2.a("invalid weight; must be greater than zero");
                                }
                                // Weight 1 with fill true lets the text column take the row's
                                // remaining width, so the status badge sits after it at its own
                                // size.
                                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                                e1.q_2 columnPolicy = e1.o_2.a(e1.h_2.c, p2.c_2.V, composer, 0);
                                int compositeKeyHash4 = Long.hashCode(composer.T);
                                d2.u1_2 localMap4 = composer.m();
                                p2.r_2 modifier5 = p2.a_2.c(composer, layoutWeightElement);
                                composer.e0();
                                if (composer.S) {
                                    // The inner column reuses the outer row's constructor and
                                    // setters, with its own policy, local map, key hash and
                                    // modifier.
                                    composer.l(constructor3);
                                } else {
                                    composer.o0();
                                }
                                d2.b_2.y(composer, columnPolicy, setPolicy);
                                d2.b_2.y(composer, localMap4, setLocalMap);
                                if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKeyHash4)) {
                                    u8.d_2.l(compositeKeyHash4, composer, compositeKeyHash4, nodeUpdater4);
                                }
                                d2.b_2.y(composer, modifier5, setModifier);
                                String serial = s.serial;
                                String str = s.status;
                                a2.j5_2.b(StringResources.formatForDisplay(serial), null,
                                        ThemeKt.currentColors(composer).textPrimary, 0L, null, d4.q_2.c, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 0, 0, 131002);
                                // The note replaces the label only when notes are shown and it is not blank
                                String detail;
                                if (!flagValue || (detail = s.note) == null || za.l_2.I(detail)) {
                                    detail = null;
                                }
                                // A null or blank note, or flag false, falls back to the label.
                                // For example, with flag true and a note of only spaces, the label
                                // is shown.
                                if (detail == null) {
                                    detail = s.label;
                                }
                                // "sr_used" gets the used and maximum counts. For example, a
                                // serial used 3 of 10 times fills "{n}" with 3 and "{m}" with 10.
                                String substitutedTemplate = za.s_2.r(za.s_2.r(StringResources.translate("sr_used"), "{n}",
                                        String.valueOf(s.usedCount)), "{m}", String.valueOf(s.maxCount));
                                // A null expiresAt shows the "sr_lifetime" text. Otherwise
                                // "sr_until" is shown with the formatted timestamp in place of
                                // "{d}".
                                String value = s.expiresAt;
                                // The detail, the usage and the expiry are passed to da.l_2.u0 in
                                // that order, with " · " as the separator.
                                a2.j5_2.b(da.l_2.u0(da.k_2.u0(new String[]{detail, substitutedTemplate,
                                        value != null
                                                ? za.s_2.r(StringResources.translate("sr_until"), "{d}",
                                                        StringResources.formatForDisplay(TimeFormat.formatTimestamp(value)))
                                                : StringResources.translate("sr_lifetime")}), " \u00b7 ", null, null,
                                        null, 62), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null,
                                        0L, null, 0L, 0, false, 0, 0, ((a2.p5_2) composer.k(a2.q5_2.a)).l, composer, 0,
                                        0, 65530);
                                // Closes the weighted text column, so the badge that follows
                                // belongs to the row itself.
                                composer.q(true);
                                String string;
                                // Maps the raw status to a translation key. Any status outside the
                                // four listed ones uses "sr_st_other".
                                switch (str) {
                                    case "suspended":
                                        string = "sr_st_suspended";
                                        break;
                                    case "active":
                                        string = "sr_st_active";
                                        break;
                                    case "expired":
                                        string = "sr_st_expired";
                                        break;
                                    case "revoked":
                                        string = "sr_st_revoked";
                                        break;
                                    default:
                                        string = "sr_st_other";
                                        break;
                                }
                                String statusName = StringResources.translate(string);
                                int status = str.hashCode();
                                long statusColor;
                                // Picks the badge colour. Each hash test is confirmed with equals:
                                // "active" gets positive, "expired" and "revoked" get negative,
                                // and every other status, including "suspended", gets warning.
                                // Each colour path uses its own composer.b0 key.
                                if (status != -1422950650) {
                                    if (status != -1309235419 ? status == 1100137118 && str.equals("revoked")
                                            : str.equals("expired")) {
                                        composer.b0(-1530832449);
                                        statusColor = ThemeKt.currentColors(composer).negative;
                                    } else {
                                        composer.b0(-1530831968);
                                        statusColor = ThemeKt.currentColors(composer).warning;
                                    }
                                } else if (str.equals("active")) {
                                    composer.b0(-1530833410);
                                    statusColor = ThemeKt.currentColors(composer).positive;
                                } else {
                                    composer.b0(-1530831968);
                                    statusColor = ThemeKt.currentColors(composer).warning;
                                }
                                // Closes the colour group before the badge is drawn.
                                composer.q(false);
                                StringResources.StatusBadge(statusName, statusColor, null, composer, 0);
                                // Closes the tablet row opened at the start of this pass of the
                                // loop.
                                composer.q(true);
                            }
                            // Closes the group that wraps all the tablet rows.
                            composer.q(false);
                            // The PC section, a title plus one InfoRow per PC, appears only when
                            // pcs is not empty. An empty list gets an empty keyed group instead.
                            if (!pcs.isEmpty()) {
                                composer.b0(1914526613);
                                String pcsTitle = StringResources.translate("sr_pcs");
                                long cL4 = ThemeKt.currentColors(composer).textPrimary;
                                z3.m0_2 style3 = ((a2.p5_2) composer.k(a2.q5_2.a)).i;
                                a2.j5_2.b(pcsTitle,
                                        androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13),
                                        cL4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style3, composer, 48, 0,
                                        65528);
                                int pcCount = pcs.size();
                                int pcIndex = 0;
                                while (pcIndex < pcCount) {
                                    Object next = pcs.get(pcIndex);
                                    pcIndex++;
                                    PcSerial p = (PcSerial) next;
                                    String pcName = p.name;
                                    String owner = p.owner;
                                    String hint;
                                    // With an owner, the hint is the owner plus " · " and
                                    // ownerDetail when the detail exists. For example, owner "A"
                                    // with detail "B" gives "A · B". With no owner, the hint is
                                    // the "sr_pc_free" text.
                                    if (owner != null) {
                                        String ownerDetail = p.ownerDetail;
                                        String suffix;
                                        if (ownerDetail == null || (suffix = " \u00b7 ".concat(ownerDetail)) == null) {
                                            suffix = "";
                                        }
                                        hint = owner.concat(suffix);
                                        if (hint == null) {
                                            hint = StringResources.translate("sr_pc_free");
                                        }
                                    } else {
                                        hint = StringResources.translate("sr_pc_free");
                                    }
                                    StringResources.InfoRow(pcName, hint, composer, 0);
                                }
                            } else {
                                composer.b0(1881897222);
                            }
                            composer.q(false);
                            // The activate button is always drawn after the lists, whether or not
                            // any tablets or PCs exist.
                            String activateLabel = StringResources.translate("sr_activate");
                            p2.r_2 modifier6 = androidx.compose.foundation.layout.b_2.j(
                                    androidx.compose.foundation.layout.c_2.a, 0.0F, 10, 0.0F, 0.0F, 13);
                            c3.f_2 icon = e0.h_2.B();
                            Object onActivate = composer.P();
                            if (onActivate == empty) {
                                // The activate action wraps activateState and is built only while
                                // the cached value is still the empty marker.
                                onActivate = new ResetStateAction(activateState, 28);
                                composer.l0(onActivate);
                            }
                            StringResources.PrimaryButton(activateLabel, modifier6, icon, false, false,
                                    (Function0) onActivate, composer, 196656, 24);
                            // Closes the content group opened once the list was known to be
                            // present.
                            composer.q(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1. Here flag is the enabled state shared by every grant button and the deny
     * button.
     */
    public FamilyScreenLambda(String childName, FamilyRequest request, boolean enabled, Function0 onDeny,
            Function1 onGrant) {
        variant = 1;
        subject = childName;
        first = request;
        flag = enabled;
        second = onDeny;
        third = onGrant;
    }

    /**
     * Builds variant 0. Here flag means busy, and the three states back the invite, edit and
     * remove actions.
     */
    public FamilyScreenLambda(FamilyChild child, boolean busy, d2.f1_2 addState, d2.f1_2 editState,
            d2.f1_2 removeState) {
        variant = 0;
        subject = child;
        flag = busy;
        first = addState;
        second = editState;
        third = removeState;
    }
}
