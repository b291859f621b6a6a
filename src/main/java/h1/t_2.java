/*
 * Bundles fourteen composable bodies behind one two-argument g method: J, fixed at construction,
 * picks which body runs, and K, L, M and N hold that body's inputs. Most bodies cast the four
 * slots back to their types and forward them to a screen function. Cases 1, 3, 4, 10 and 12 build
 * their content directly: they check the flags argument, cache callbacks in the composer's
 * remembered slots and emit column or row nodes. Every branch returns the shared ca.b0_2.a value,
 * and each case must read the slots in the same layout its constructor wrote them.
 */
package h1;

import app.sydarel.job.j5_2;
import app.sydarel.job.p5_2;
import app.sydarel.job.q5_2;
import app.sydarel.job.v3_2;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.core.ScreenLambda;
import app.family.FamilyChild;
import app.family.FamilyGroup;
import app.family.ItemBatch;
import app.family.NextPrayer;
import app.family.PrayerSnapshot;
import app.family.PrayerUtils;
import app.family.SerialRepository;
import app.family.VaultEntry;
import app.sydarel.ui.ActionLambda4;
import app.sydarel.ui.FamilyViewModel;
import app.sydarel.ui.FormFieldUpdater;
import app.sydarel.ui.KeyVaultViewModel;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.RecoveryActions;
import app.sydarel.ui.RulesSectionContent;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.SubmitAction2;
import app.sydarel.ui.ThemeKt;
import app.ui.compose.ComposablesKt;
import app.ui.compose.DashboardSectionsKt;
import app.ui.compose.DialogHost;

import app.support.a1_2;
import app.support.b3_2;
import app.support.c3_2;
import app.support.f1_2;
import app.support.l1_2;
import app.support.u1_2;

import app.screen.x0_2;
import app.screen.y0_2;

import java.util.Iterator;
import java.util.List;

/**
 * Several composable lambdas merged into one class; J selects which body runs.
 */
public final class t_2 implements qa.e_2 {
    /**
     * Selects the branch of g. The generic constructors set it from index, while the typed ones
     * fix it to 8, 9 or 0; any value outside 0 to 12 falls through to the default branch, which
     * renders navScreen.
     */
    public final int J;
    /**
     * Most constructors put the action or callback here, which is why cases 2, 5, 6, 7, 8, 11 and
     * the default read their back or tap handler from K; the dialog constructor puts the title
     * here instead.
     */
    public final Object K;
    public final Object L;
    public final Object M;
    public final Object N;

    /**
     * Slots are filled in argument order, so the case chosen by index must expect first in K and
     * fourth in N.
     */
    public t_2(Object first, Object second, Object third, Object fourth, int index) {
        this.J = index;
        this.K = first;
        this.L = second;
        this.M = third;
        this.N = fourth;
    }

    /**
     * Puts the action in K and the other three values in L, M and N; the int before index is never
     * read.
     */
    public t_2(Object second, Object third, Object fourth, qa.a_2 action, int ignored, int index) {
        this.J = index;
        this.L = second;
        this.M = third;
        this.N = fourth;
        this.K = action;
    }

    /**
     * Fixes J to 8, the showMenu branch, which reads the string from L and the two callbacks from
     * M and N.
     */
    public t_2(String str, qa.a_2 action, qa.c_2 callback, qa.c_2 callback2, int ignored) {
        this.J = 8;
        this.L = str;
        this.K = action;
        this.M = callback;
        this.N = callback2;
    }

    /**
     * Fixes J to 9 for the dialog branch; the modifier goes to L and the message to M, not in
     * argument order.
     */
    public t_2(String title, String message, String button, p2.r_2 modifier, int ignored) {
        this.J = 9;
        this.K = title;
        this.M = message;
        this.N = button;
        this.L = modifier;
    }

    /**
     * Fixes J to 0, the branch that forwards all four slots unchanged to v_2.a.
     */
    public t_2(qa.a_2 action, p2.r_2 modifier, c0_2 slot, g1.m_2 layout, int ignored) {
        this.J = 0;
        this.K = action;
        this.L = modifier;
        this.M = slot;
        this.N = layout;
    }

    /**
     * Same slot layout as the action-first constructor, but with a ca.e_2 value in N; the int
     * before index is ignored.
     */
    public t_2(Object second, Object third, qa.a_2 action, ca.e_2 scope, int ignored, int index) {
        this.J = index;
        this.L = second;
        this.M = third;
        this.K = action;
        this.N = scope;
    }

    @Override
    public final Object g(Object composerObject, Object flags) {
        // Values shared by several branches: companion is the base modifier, empty is the value
        // compared against P() to detect that nothing has been remembered yet, and unit is what
        // every branch returns.
        p2.o_2 companion = p2.o_2.a;
        a1_2 empty = d2.n_2.a;
        ca.b0_2 unit = ca.b0_2.a;
        // Each case casts the slots back to the types its constructor stored, so pairing a J with
        // the wrong constructor fails with ClassCastException here.
        switch (this.J) {
            case 0: {
                qa.a_2 action = (qa.a_2) this.K;
                p2.r_2 modifier = (p2.r_2) this.L;
                c0_2 slot = (c0_2) this.M;
                g1.m_2 layout = (g1.m_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                // The flags passed to v_2.a come from d2.b_2.A(1); the flags argument of g is not
                // read in this branch.
                v_2.a(action, modifier, slot, layout, composer, d2.b_2.A(1));
                return unit;
            }
            case 1: {
                cb.v_2 scope = (cb.v_2) this.K;
                Context context = (Context) this.L;
                Bitmap bitmap = (Bitmap) this.M;
                f1_2 contactsAllowed = (f1_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                int changed = (Integer) flags;
                // The body runs only when S returns true; otherwise V is called and nothing is
                // emitted. For example, changed = 2 passes 0 and false, while changed = 3 passes 1
                // and true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Bitwise | rather than || makes every i call run even after one returns true.
                    // The cached holder is rebuilt when scope, context or bitmap changes;
                    // contactsAllowed is captured but not part of the check.
                    boolean invalid = composer.i(scope) | composer.i(context) | composer.i(bitmap);
                    Object rememberedValue = composer.P();
                    // Builds a new holder when an input changed or the slot still holds empty, and
                    // stores it with l0 so later passes reuse the same instance.
                    if (invalid || rememberedValue == empty) {
                        ActionLambda4 composableHolder = new ActionLambda4(scope, context, bitmap, contactsAllowed, 1);
                        composer.l0(composableHolder);
                        rememberedValue = composableHolder;
                    }
                    // The remembered holder is the first argument, and
                    // LockScreens.composableHolder15 is passed as the content.
                    v3_2.f((qa.a_2) rememberedValue, null, false, null, null, null, LockScreens.composableHolder15,
                            composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                FamilyViewModel vm = (FamilyViewModel) this.L;
                FamilyGroup group = (FamilyGroup) this.M;
                FamilyChild child = (FamilyChild) this.N;
                qa.a_2 back = (qa.a_2) this.K;
                d2.t_2 composer = (d2.t_2) composerObject;
                StringResources.memberDetail(vm, group, child, back, composer, d2.b_2.A(1));
                return unit;
            }
            case 3: {
                qa.e_2 onEnroll = (qa.e_2) this.K;
                f1_2 nameInput = (f1_2) this.L;
                f1_2 dobInput = (f1_2) this.M;
                FamilyChild child2 = (FamilyChild) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Only onEnroll is checked. nameInput and dobInput are handed to SubmitAction2
                    // as holders, so the cached action is kept across changes to their values.
                    boolean invalid = composer.g(onEnroll);
                    Object rememberedValue2 = composer.P();
                    if (invalid || rememberedValue2 == empty) {
                        rememberedValue2 = new SubmitAction2(onEnroll, nameInput, dobInput, 1);
                        composer.l0(rememberedValue2);
                    }
                    // The third argument is the negation of za.l_2.I applied to the current name
                    // text, recomputed on every pass. The content is built by l2.i_2.d with a
                    // fixed key and shows child2 through RulesSectionContent.
                    v3_2.f((qa.a_2) rememberedValue2, null, !za.l_2.I((String) nameInput.getValue()), null, null, null,
                            l2.i_2.d(-451463121, new RulesSectionContent(child2, 2), composer), composer, 805306368, 506);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                ItemBatch recoveryCodes = (ItemBatch) this.K;
                Context context2 = (Context) this.L;
                String confirmation = (String) this.M;
                f1_2 confirmed = (f1_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Column modifier made from companion plus the insets returned by y1.i_2.g.
                    p2.r_2 insetsPadding = y1.i_2.h(companion, y1.i_2.g(composer), true);
                    e1.q_2 columnPolicy = e1.o_2.a(e1.h_2.g(6), p2.c_2.V, composer, 6);
                    // Start of a layout node: the hash, locals and modifier are captured first,
                    // then e0 begins the node. The S field chooses between l with the constructor
                    // and o0, and the y calls that follow write policy, locals and modifier into
                    // that node. The same order repeats for the row below and in case 10.
                    int compoundKeyHash = Long.hashCode(composer.T);
                    u1_2 localMap = composer.m();
                    p2.r_2 composedModifier = p2.a_2.c(composer, insetsPadding);
                    o3.i_2 constructor = o3.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, columnPolicy, o3.j.f);
                    d2.b_2.y(composer, localMap, o3.j.e);
                    o3.h_2 setHash = o3.j.g;
                    // The hash is written only when S is set or when the value read by P() differs
                    // from compoundKeyHash, so an unchanged hash is not rewritten.
                    if (composer.S || !ra.j.a(composer.P(), compoundKeyHash)) {
                        u8.d_2.l(compoundKeyHash, composer, compoundKeyHash, setHash);
                    }
                    d2.b_2.y(composer, composedModifier, o3.j.d);
                    j5_2.b(StringResources.getString("rc_once"), null, ThemeKt.currentColors(composer).primaryText, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, ((p5_2) composer.k(q5_2.a)).l, composer, 0, 0,
                            65530);
                    // A keyed group wraps the loop and is closed by the q(false) after it, so the
                    // variable number of code rows stays inside one group.
                    composer.b0(826144310);
                    // Walks recoveryCodes.items in iteration order and casts each element to
                    // String.
                    Iterator iterator = ((Iterable) recoveryCodes.items).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object code = iterator.next();
                        // Rows are numbered from 1. For items ab and cd, the texts passed to
                        // formatIndex are 1.  ab and 2.  cd.
                        int number = index + 1;
                        if (index < 0) {
                            e8.b_2.S();
                            throw null;
                        }
                        String rc = StringResources.formatIndex(number + ".  " + (String) code);
                        long secondaryText = ThemeKt.currentColors(composer).secondaryText;
                        z3.m0_2 bodyStyle = ((p5_2) composer.k(q5_2.a)).j_2;
                        j5_2.b(rc, null, secondaryText, 0L, null, d4.q_2.c, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                                composer, 0, 0, 65466);
                        index = number;
                    }
                    composer.q(false);
                    String copy = StringResources.getString("copy");
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The copy action is rebuilt when context2 or confirmation changes;
                    // RecoveryActions receives a leading 0 along with both values.
                    boolean changed2 = composer.i(context2) | composer.g(confirmation);
                    Object remembered = composer.P();
                    if (changed2 || remembered == empty) {
                        remembered = new RecoveryActions(0, context2, confirmation);
                        composer.l0(remembered);
                    }
                    StringResources.copyButton(copy, fillElement, null, false, (qa.a_2) remembered, composer, 48, 12);
                    p2.r_2 m2 = androidx.compose.foundation.layout.c_2.g(fillElement, 48, 0.0F, 2);
                    boolean selected = (Boolean) confirmed.getValue();
                    w3.h_2 selectionKey = new w3.h_2(1);
                    // Remembered once with no inputs checked, because FormFieldUpdater is given
                    // the confirmed holder itself rather than its current value.
                    Object remembered2 = composer.P();
                    if (remembered2 == empty) {
                        remembered2 = new FormFieldUpdater(confirmed, 8);
                        composer.l0(remembered2);
                    }
                    // The row modifier m2 is passed to b_2.d along with the current confirmed
                    // value, selectionKey and the remembered updater.
                    p2.r_2 modifier4 = androidx.compose.foundation.selection.b_2.d(m2, selected, false, selectionKey,
                            (qa.c_2) remembered2, 10);
                    p2.i_2 topStart = p2.c_2.T;
                    y0_2 rowPolicy = x0_2.a(e1.h_2.a, topStart, composer, 48);
                    int compoundKeyHash2 = Long.hashCode(composer.T);
                    u1_2 localMap2 = composer.m();
                    p2.r_2 composedModifier2 = p2.a_2.c(composer, modifier4);
                    o3.i_2 constructor2 = o3.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(constructor2);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, rowPolicy, o3.j.f);
                    d2.b_2.y(composer, localMap2, o3.j.e);
                    o3.h_2 setHash2 = o3.j.g;
                    if (composer.S || !ra.j.a(composer.P(), compoundKeyHash2)) {
                        u8.d_2.l(compoundKeyHash2, composer, compoundKeyHash2, setHash2);
                    }
                    d2.b_2.y(composer, composedModifier2, o3.j.d);
                    // Inside the row come a2.q0_2.a with the current confirmed value, then
                    // e1.b_2.c with o(8), then the rc_saved text.
                    a2.q0_2.a((Boolean) confirmed.getValue(), null, null, false, null, composer, 48, 60);
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(8));
                    j5_2.b(StringResources.getString("rc_saved"), null, ThemeKt.currentColors(composer).secondaryText,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // The first q(true) closes the row node and the second closes the column
                    // opened at the top of this branch. Removing either leaves the nodes
                    // unbalanced.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                SerialRepository vm2 = (SerialRepository) this.L;
                List guardians = (List) this.M;
                qa.a_2 onRecover = (qa.a_2) this.K;
                qa.a_2 back2 = (qa.a_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                StringResources.showSerials(vm2, guardians, onRecover, back2, composer, d2.b_2.A(393));
                return unit;
            }
            case 6: {
                KeyVaultViewModel key = (KeyVaultViewModel) this.L;
                VaultEntry vm3 = (VaultEntry) this.M;
                qa.a_2 onRecover2 = (qa.a_2) this.K;
                qa.a_2 back3 = (qa.a_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                StringResources.showMembers(key, vm3, onRecover2, back3, composer, d2.b_2.A(385));
                return unit;
            }
            case 7: {
                KeyVaultViewModel vm4 = (KeyVaultViewModel) this.L;
                VaultEntry vm5 = (VaultEntry) this.M;
                String tzId = (String) this.N;
                qa.a_2 back4 = (qa.a_2) this.K;
                d2.t_2 composer = (d2.t_2) composerObject;
                StringResources.showSettingsRow(vm4, vm5, tzId, back4, composer, d2.b_2.A(3073));
                return unit;
            }
            case 8: {
                String vm6 = (String) this.L;
                qa.a_2 back5 = (qa.a_2) this.K;
                qa.c_2 goSetting = (qa.c_2) this.M;
                qa.c_2 goSerial = (qa.c_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                StringResources.showMenu(vm6, back5, goSetting, goSerial, composer, d2.b_2.A(1));
                return unit;
            }
            case 9: {
                String title = (String) this.K;
                String msg = (String) this.M;
                String btn = (String) this.N;
                p2.r_2 modifier2 = (p2.r_2) this.L;
                d2.t_2 composer = (d2.t_2) composerObject;
                StringResources.showDialog(title, msg, btn, modifier2, composer, d2.b_2.A(385));
                return unit;
            }
            case 10: {
                Context context3 = (Context) this.K;
                b3_2 abi = (f1_2) this.L;
                b3_2 keys = (f1_2) this.M;
                f1_2 copied = (f1_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Column holding the optional ABI value, followed by the hash list or its
                    // placeholder.
                    e1.q_2 columnPolicy = e1.o_2.a(e1.h_2.c, p2.c_2.V, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    u1_2 localMap = composer.m();
                    p2.r_2 composedModifier = p2.a_2.c(composer, companion);
                    o3.i_2 constructor = o3.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, columnPolicy, o3.j.f);
                    d2.b_2.y(composer, localMap, o3.j.e);
                    o3.h_2 setHash = o3.j.g;
                    if (composer.S || !ra.j.a(composer.P(), compoundKeyHash)) {
                        u8.d_2.l(compoundKeyHash, composer, compoundKeyHash, setHash);
                    }
                    d2.b_2.y(composer, composedModifier, o3.j.d);
                    String abiStr = (String) abi.getValue();
                    // A null ABI still opens and closes its own keyed group, so both branches keep
                    // the same group structure.
                    if (abiStr == null) {
                        composer.b0(-648449862);
                        composer.q(false);
                    } else {
                        composer.b0(-648449861);
                        StringResources.showValue(0, 2, composer, abiStr, null);
                        composer.q(false);
                    }
                    // Three states: null shows the loading text, an empty list shows rec_none, and
                    // any other list renders through g3.c_2.a. Each state opens its own b0 key.
                    List hashes = (List) keys.getValue();
                    if (hashes == null) {
                        composer.b0(533275243);
                        StringResources.showLoading(0, 1, composer, StringResources.getString("loading"), null);
                        composer.q(false);
                    } else if (hashes.isEmpty()) {
                        composer.b0(533277290);
                        StringResources.showEmpty(StringResources.getString("rec_none"), null, composer, 0);
                        composer.q(false);
                    } else {
                        composer.b0(533279931);
                        p2.r_2 mh = androidx.compose.foundation.layout.c_2.g(companion, 0.0F, 340, 1);
                        // The content lambda is rebuilt only when hashes or context3 changes. abi
                        // and copied are passed as holders, so their later values are read through
                        // them.
                        boolean changed3 = composer.i(hashes) | composer.i(context3);
                        Object rememberedValue3 = composer.P();
                        if (changed3 || rememberedValue3 == empty) {
                            ScreenLambda content = new ScreenLambda(hashes, context3, abi, copied, 7);
                            composer.l0(content);
                            rememberedValue3 = content;
                        }
                        g3.c_2.a(6, 510, null, composer, null, null, null, null, mh, (qa.c_2) rememberedValue3, null,
                                false);
                        composer.q(false);
                    }
                    // Closes the column node opened above, after every inner group has been
                    // closed.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 11: {
                c3.f_2 icon = (c3.f_2) this.L;
                String title2 = (String) this.M;
                String sub = (String) this.N;
                qa.a_2 onTap = (qa.a_2) this.K;
                d2.t_2 composer = (d2.t_2) composerObject;
                StringResources.showTitled(icon, title2, sub, onTap, composer, d2.b_2.A(1));
                return unit;
            }
            case 12: {
                PrayerSnapshot snap = (PrayerSnapshot) this.K;
                NextPrayer next = (NextPrayer) this.M;
                l1_2 clock = (l1_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                int changed = (Integer) flags;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    List names2 = PrayerUtils.prayerNames;
                    String lang2 = DialogHost.language();
                    String hijriText = snap.hijriEn;
                    String hijriAr = snap.hijriAr;
                    // Arabic prefers the Arabic date, other languages the other one; each falls back to the other
                    if (lang2.equals("ar") ? hijriAr != null : hijriText == null) {
                        hijriText = hijriAr;
                    }
                    // When both Hijri strings are null, this branch still opens its keyed group
                    // but shows no date.
                    if (hijriText == null) {
                        composer.b0(-1156799563);
                    } else {
                        composer.b0(-1156799562);
                        j5_2.b(hijriText, null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((p5_2) composer.k(q5_2.a)).l, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    // A null next shows the mp_ran_out text in place of the label and countdown.
                    if (next != null) {
                        composer.b0(-1156683219);
                        String template = StringResources.getString("mp_next");
                        String prayer = next.prayer;
                        // The mp_next template, the {p} placeholder and the localized text for mp_
                        // plus next.prayer are passed to za.s_2.r.
                        String label = za.s_2.r(template, "{p}", ComposablesKt.localize("mp_".concat(prayer)));
                        long secondaryText = ThemeKt.currentColors(composer).secondaryText;
                        c3_2 typography = q5_2.a;
                        z3.m0_2 titleStyle = ((p5_2) composer.k(typography)).g;
                        j5_2.b(label, androidx.compose.foundation.layout.b_2.j(p2.o_2.a, 0.0F, 4, 0.0F, 0.0F, 13),
                                secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0,
                                65528);
                        // remaining.J is read as the hours and remaining.K as the minutes.
                        ca.k_2 remaining = PrayerUtils.minutesUntil(next.atMs, clock.g());
                        long hours = ((Number) remaining.J).longValue();
                        long minutes = ((Number) remaining.K).longValue();
                        // The text is the formatted time and the duration joined by a middle dot.
                        // With hours = 2 and minutes = 5, mp_in_hm goes to za.s_2.r with {h} and
                        // 2, and that result goes with {m} and 5. With hours = 0, mp_in_m goes
                        // straight to the {m} step.
                        j5_2.b(a0.t_2.h(StringResources.formatIndex(next.time), " \u00b7 ",
                                za.s_2.r(hours > 0L
                                        ? za.s_2.r(StringResources.getString("mp_in_hm"), "{h}", String.valueOf(hours))
                                        : StringResources.getString("mp_in_m"), "{m}", String.valueOf(minutes))),
                                null, ThemeKt.currentColors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((p5_2) composer.k(typography)).j_2, composer, 0, 0, 65530);
                        composer.q(false);
                    } else {
                        composer.b0(-1145675183);
                        j5_2.b(StringResources.getString("mp_ran_out"), null, ThemeKt.currentColors(composer).primaryText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((p5_2) composer.k(q5_2.a)).k, composer, 0,
                                0, 65530);
                        composer.q(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            // Catch-all branch for navScreen, reached by any J outside 0 to 12; it reads the title
            // from L and the subtitle from M.
            default: {
                String str = (String) this.L;
                String subtitle = (String) this.M;
                qa.a_2 action = (qa.a_2) this.K;
                qa.c_2 onNav = (qa.c_2) this.N;
                d2.t_2 composer = (d2.t_2) composerObject;
                DashboardSectionsKt.navScreen(str, subtitle, action, onNav, composer, d2.b_2.A(1));
                return unit;
            }
        }
    }
}
