/*
 * Packs seven small UI pieces into one qa.f_2 implementation, and f(obj, obj2, obj3) draws the one
 * chosen by the integer variant: a load-more button, a pairing card, a family card, a
 * welcome/create-family card, top-bar action icons, a recovery-key confirmation screen and a
 * recovery-key reveal screen. Each constructor fixes the variant and stores its arguments into the
 * five untyped Object fields plus state, and f casts those fields back in the layout that
 * variant's constructor wrote. In every case obj2 is the composer and the bits of obj3 decide
 * whether anything is drawn. Action objects are read back with P() and are rebuilt and stored with
 * l0 only when an input check reports a change or the slot still holds d2.n_2.a, so one instance
 * is reused across calls.
 */
package app.sydarel.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.norlano.sydarel.MainActivity;
import app.family.Credentials;
import family.FamilyDetails;
import app.family.FamilyGroup;
import app.family.Message;
import app.family.PairingInfo2;

import java.util.List;

public final class ComposableScreen implements qa.f_2 {
    /**
     * Picks the branch f takes. Values 0 and 5 can only come from the seven-argument constructor,
     * and 6 or any unmatched value falls into the default branch.
     */
    public final int variant;
    /**
     * The five Object fields hold different types per variant. Each case of f casts them back in
     * the order its constructor wrote them, so a mismatch surfaces as a ClassCastException when f
     * runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The one typed field: the last d2.f1_2 argument in the first three constructors and the
     * fourth argument in the others. Every branch of f reads it or hands it on.
     */
    public final d2.f1_2 state;

    /**
     * Variant 3 layout: first holds the FamilyGroup, second the view model, third the scope and
     * fourth the activity. Fifth holds the join action, which f passes straight to the secondary
     * button.
     */
    public ComposableScreen(FamilyViewModel familyViewModel, FamilyGroup familyGroup, cb.v_2 coroutineScope, MainActivity mainActivity, qa.a_2 function0, d2.f1_2 mutableState) {
        this.variant = 3;
        this.second = familyViewModel;
        this.first = familyGroup;
        this.third = coroutineScope;
        this.fourth = mainActivity;
        this.fifth = function0;
        this.state = mutableState;
    }

    /**
     * Variant 1 layout: the PairingInfo2 goes in first and the FamilyGroup in third, the reverse
     * of variant 3. Fifth holds the callback that f later wraps for PairingCard.
     */
    public ComposableScreen(FamilyViewModel familyViewModel, FamilyGroup familyGroup, PairingInfo2 pairingInfo2, String str, qa.c_2 actionCallback, d2.f1_2 mutableState) {
        this.variant = 1;
        this.second = familyViewModel;
        this.third = familyGroup;
        this.first = pairingInfo2;
        this.fourth = str;
        this.fifth = actionCallback;
        this.state = mutableState;
    }

    /**
     * Variant 2 layout: first holds the ca.k_2 pair whose J and K fields f reads as Credentials
     * and FamilyDetails.
     */
    public ComposableScreen(ca.k_2 pair, FamilyViewModel familyViewModel, cb.v_2 coroutineScope, MainActivity mainActivity, qa.a_2 function0, d2.f1_2 mutableState) {
        this.variant = 2;
        this.first = pair;
        this.second = familyViewModel;
        this.third = coroutineScope;
        this.fourth = mainActivity;
        this.fifth = function0;
        this.state = mutableState;
    }

    /**
     * General form, used for variants 0 and 5 and any other i. The three objects land in third,
     * second and first in that order, and the three states go to state, fourth and fifth. Case 0
     * expects a scope, a view model and a List here; case 5 expects a Context, a String and a
     * function.
     */
    public ComposableScreen(Object obj, Object obj2, Object obj3, d2.f1_2 mutableState, d2.f1_2 mutableState2, d2.f1_2 mutableState3, int i) {
        this.variant = i;
        this.third = obj;
        this.second = obj2;
        this.first = obj3;
        this.state = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    /**
     * Variant 4 layout: actionCallback goes to fifth while the second state goes to fourth, which
     * is the opposite of the order of the parameters.
     */
    public ComposableScreen(cb.v_2 coroutineScope, String str, qa.a_2 function0, d2.f1_2 mutableState, qa.c_2 actionCallback, d2.f1_2 mutableState2) {
        this.variant = 4;
        this.third = coroutineScope;
        this.second = str;
        this.first = function0;
        this.state = mutableState;
        this.fifth = actionCallback;
        this.fourth = mutableState2;
    }

    /**
     * Variant 6 layout, read by the default branch: the activity sits in first and the back
     * function in second. Fourth and fifth hold the recovery-key and error states.
     */
    public ComposableScreen(qa.a_2 function0, cb.v_2 coroutineScope, MainActivity mainActivity, d2.f1_2 mutableState, d2.f1_2 mutableState2, d2.f1_2 mutableState3) {
        this.variant = 6;
        this.second = function0;
        this.third = coroutineScope;
        this.first = mainActivity;
        this.state = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    @Override // qa.f_2
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Every case opens the same way. It casts its fields, passes obj to ra.j.e with its
        // receiver label, and calls composer.S with changed & 1 and whether the 0x11 bits differ
        // from 16. For example, changed 16 gives false and changed 17 gives true. When S returns
        // false, the case only calls V() and returns ca.b0_2.a.
        switch (this.variant) {
            case 0: {
                cb.v_2 coroutineScope = (cb.v_2) this.third;
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                List list = (List) this.first;
                d2.f1_2 mutableState = (d2.f1_2) this.fourth;
                d2.f1_2 mutableState2 = (d2.f1_2) this.fifth;
                g1.c_2 lazyItemScope = (g1.c_2) obj;
                d2.t_2 composer = (d2.t_2) obj2;
                int changed = (Integer) obj3;
                ra.j.e(lazyItemScope, "$this$item");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String label = StringResources.localized("fa_more_items");
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The load-more action is rebuilt whenever the scope, the view model or the
                    // list reports a change through i, so m2.a_2 always captures the current list.
                    // Otherwise the object read back by P() is reused.
                    boolean changedInputs = composer.i(coroutineScope) | composer.i(familyViewModel) | composer.i(list);
                    Object action = composer.P();
                    if (changedInputs || action == d2.n_2.a) {
                        m2.a_2 loadMore = new m2.a_2(coroutineScope, familyViewModel, list, this.state, mutableState, mutableState2, 1);
                        composer.l0(loadMore);
                        action = loadMore;
                    }
                    StringResources.SecondaryButton(label, fillElement, null, false, (qa.a_2) action, composer, 48, 12);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
            case 1: {
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                FamilyGroup familyGroup = (FamilyGroup) this.third;
                PairingInfo2 pairingInfo2 = (PairingInfo2) this.first;
                String str = (String) this.fourth;
                qa.c_2 actionCallback = (qa.c_2) this.fifth;
                g1.c_2 lazyItemScope = (g1.c_2) obj;
                d2.t_2 composer = (d2.t_2) obj2;
                int changed = (Integer) obj3;
                ra.j.e(lazyItemScope, "$this$item");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // No input is checked here, so the StateAction around this.state is created
                    // only on the first pass while the slot still holds d2.n_2.a, and later calls
                    // reuse that first instance.
                    Object remembered = composer.P();
                    d2.a1_2 empty = d2.n_2.a;
                    if (remembered == empty) {
                        remembered = new StateAction(this.state, 13);
                        composer.l0(remembered);
                    }
                    qa.a_2 function0 = (qa.a_2) remembered;
                    // The n2.n_2 wrapper is rebuilt whenever actionCallback reports a change
                    // through g, so PairingCard receives a wrapper around the current callback.
                    boolean callbackChanged = composer.g(actionCallback);
                    Object callback = composer.P();
                    if (callbackChanged || callback == empty) {
                        callback = new n2.n_2(actionCallback, 1);
                        composer.l0(callback);
                    }
                    StringResources.PairingCard(familyViewModel, familyGroup, pairingInfo2, str, function0, (qa.c_2) callback, composer, 24576);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
            case 2: {
                ca.k_2 pair = (ca.k_2) this.first;
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                cb.v_2 coroutineScope = (cb.v_2) this.third;
                MainActivity mainActivity = (MainActivity) this.fourth;
                qa.a_2 function0 = (qa.a_2) this.fifth;
                g1.c_2 lazyItemScope = (g1.c_2) obj;
                d2.t_2 composer = (d2.t_2) obj2;
                int changed = (Integer) obj3;
                ra.j.e(lazyItemScope, "$this$item");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The pair's J and K fields are cast to Credentials and FamilyDetails; a pair
                    // built with other types fails at this point.
                    Credentials credentials = (Credentials) pair.J;
                    FamilyDetails familyDetails = (FamilyDetails) pair.K;
                    // The card body is a FamilyCardContent passed through l2.i_2.d with a fixed
                    // key. It carries the details, view model, scope, activity, credentials,
                    // function and this.state into the card.
                    StringResources.GlassCard(androidx.compose.foundation.layout.c_2.a, 0.0F, null,
                            l2.i_2.d(-1511359902, new FamilyCardContent(familyDetails, familyViewModel, coroutineScope, mainActivity, credentials, function0, this.state), composer), composer, 3078, 6);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
            case 3: {
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                FamilyGroup familyGroup = (FamilyGroup) this.first;
                cb.v_2 coroutineScope = (cb.v_2) this.third;
                MainActivity mainActivity = (MainActivity) this.fourth;
                qa.a_2 function0 = (qa.a_2) this.fifth;
                e1.r_2 glassCardScope = (e1.r_2) obj;
                d2.t_2 composer = (d2.t_2) obj2;
                int changed = (Integer) obj3;
                ra.j.e(glassCardScope, "$this$GlassCard");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Column node with 8dp spacing
                    e1.q_2 columnPolicy = e1.o_2.a(e1.h_2.g(8), p2.c_2.V, composer, 6);
                    // The block up to composer.q(true) emits a layout node. e0 starts it, the S
                    // field picks between l(nodeFactory) and o0(), and the y calls write the
                    // column policy, the locals map and the modifier into it through the o3.j
                    // setters.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    d2.u1_2 localMap = composer.m();
                    p2.r_2 modifier = p2.a_2.c(composer, p2.o_2.a);
                    o3.k_2.I.getClass();
                    o3.i_2 nodeFactory = o3.j.b;
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, columnPolicy, o3.j.f);
                    d2.b_2.y(composer, localMap, o3.j.e);
                    o3.h_2 setHash = o3.j.g;
                    // The composite key hash is written only when S is set or the value read by
                    // P() differs from it, so an unchanged hash is not written again.
                    if (composer.S || !ra.j.a(composer.P(), compositeKeyHash)) {
                        u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    d2.b_2.y(composer, modifier, o3.j.d);
                    String welcome = StringResources.localized("fa_welcome");
                    long textPrimary = ThemeKt.colors(composer).textPrimary;
                    d2.c3_2 localTypography = a2.q5_2.a;
                    a2.j5_2.b(welcome, null, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((a2.p5_2) composer.k(localTypography)).h, composer,
                            0, 0, 65530);
                    a2.j5_2.b(StringResources.localized("fa_welcome_text"), null, ThemeKt.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, ((a2.p5_2) composer.k(localTypography)).l, composer, 0, 0, 65530);
                    StringResources.StatusBanner(familyViewModel, composer, 0);
                    // Each branch opens a group with its own b0 key and closes it with q(false),
                    // so the inactive and active layouts sit in separately keyed groups.
                    if (!familyGroup.active) {
                        composer.b0(-1655499684);
                        a2.j5_2.b(StringResources.localized("fa_upsell"), null, ThemeKt.colors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((a2.p5_2) composer.k(localTypography)).k, composer, 0, 0, 65530);
                        StringResources.UpgradeButton(0L, null, composer, 0, 3);
                        composer.q(false);
                    } else {
                        composer.b0(-1655339352);
                        d2.f1_2 mutableState = this.state;
                        String str = (String) mutableState.getValue();
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        // The text field's change handler is built from this.state alone. With no
                        // input checked, it is created once and reused after that.
                        Object onValueChange = composer.P();
                        d2.a1_2 empty = d2.n_2.a;
                        if (onValueChange == empty) {
                            onValueChange = new b1.c2_2(mutableState, 17);
                            composer.l0(onValueChange);
                        }
                        a2.d3_2.a(str, (qa.c_2) onValueChange, fillElement, false, null, LockScreens.composableHolder32, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        // While the view model's busy state holds true, a loading row takes the
                        // place of the create button, so the button is not shown until busy turns
                        // false.
                        if ((Boolean) familyViewModel.busy.getValue()) {
                            composer.b0(1747723057);
                            StringResources.LoadingRow(0, 1, composer, StringResources.localized("fa_creating"), null);
                            composer.q(false);
                        } else {
                            composer.b0(1747724752);
                            String createLabel = StringResources.localized("fa_create");
                            // The LaunchTaskAction captures the scope, the view model, the
                            // activity and this.state. It is rebuilt when any of the first three
                            // reports a change through i.
                            boolean changedInputs = composer.i(coroutineScope) | composer.i(familyViewModel) | composer.i(mainActivity);
                            Object createAction = composer.P();
                            if (changedInputs || createAction == empty) {
                                LaunchTaskAction launchTaskAction = new LaunchTaskAction(coroutineScope, familyViewModel, mainActivity, mutableState, 0);
                                composer.l0(launchTaskAction);
                                createAction = launchTaskAction;
                            }
                            StringResources.PrimaryButton(createLabel, fillElement, null, false, false, (qa.a_2) createAction, composer, 48, 28);
                            composer.q(false);
                        }
                        a2.j5_2.b(StringResources.localized("fa_create_note"), null, ThemeKt.colors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((a2.p5_2) composer.k(localTypography)).l, composer, 0, 0, 65530);
                        // Closes the active branch's group opened with b0 above; the inner busy
                        // and non-busy groups are both closed before this point.
                        composer.q(false);
                    }
                    // The join button is drawn after either branch and receives the stored
                    // function directly, with no caching.
                    StringResources.SecondaryButton(StringResources.localized("fa_join_have"), androidx.compose.foundation.layout.c_2.a, null, false, function0, composer,
                            48, 12);
                    // q(true) ends the column node started by e0, so the welcome texts, the
                    // banner, the branch content and the join button are all its children.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
            case 4: {
                cb.v_2 coroutineScope = (cb.v_2) this.third;
                String str = (String) this.second;
                qa.a_2 function0 = (qa.a_2) this.first;
                qa.c_2 actionCallback = (qa.c_2) this.fifth;
                d2.f1_2 mutableState = (d2.f1_2) this.fourth;
                e1.z0_2 topBarScope = (e1.z0_2) obj;
                d2.t_2 composer = (d2.t_2) obj2;
                int changed = (Integer) obj3;
                ra.j.e(topBarScope, "$this$TopBar");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // this.state holds a Message or null. When it is null the group stays empty
                    // and only the second icon button is drawn.
                    Message message = (Message) this.state.getValue();
                    d2.a1_2 empty = d2.n_2.a;
                    if (message == null) {
                        composer.b0(1509093932);
                        composer.q(false);
                    } else {
                        composer.b0(1509093933);
                        // The message action is rebuilt when the Message, str or actionCallback
                        // reports a change, so tapping the icon uses the current message.
                        boolean messageInputsChanged = composer.i(message) | composer.g(str) | composer.g(actionCallback);
                        Object messageAction = composer.P();
                        if (messageInputsChanged || messageAction == empty) {
                            messageAction = new b1.j(message, str, actionCallback, 16);
                            composer.l0(messageAction);
                        }
                        a2.v3_2.d((qa.a_2) messageAction, null, false, null, LockScreens.messageActionIcon, composer, 196608, 30);
                        composer.q(false);
                    }
                    // The second icon is always drawn. Its ActionLambda4 captures the scope, str,
                    // function0 and the state kept in fourth, and is rebuilt when the scope, str
                    // or function0 changes.
                    boolean changedInputs = composer.i(coroutineScope) | composer.g(str) | composer.g(function0);
                    Object action = composer.P();
                    if (changedInputs || action == empty) {
                        ActionLambda4 actionLambda = new ActionLambda4(coroutineScope, str, function0, mutableState, 9);
                        composer.l0(actionLambda);
                        action = actionLambda;
                    }
                    a2.v3_2.d((qa.a_2) action, null, false, null, LockScreens.topBarActionIcon, composer, 196608, 30);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
            case 5: {
                Context context = (Context) this.third;
                String str = (String) this.second;
                qa.a_2 function0 = (qa.a_2) this.first;
                d2.f1_2 savedState = (d2.f1_2) this.fourth;
                d2.f1_2 inputState = (d2.f1_2) this.fifth;
                e1.r_2 screenScope = (e1.r_2) obj;
                d2.t_2 composer = (d2.t_2) obj2;
                int changed = (Integer) obj3;
                ra.j.e(screenScope, "$this$Screen");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    float spacing = 20;
                    p2.o_2 companion = p2.o_2.a;
                    String title = a0.t_2.m(companion, spacing, composer, "rk_title");
                    d2.c3_2 localTypography = a2.q5_2.a;
                    z3.m0_2 titleStyle = ((a2.p5_2) composer.k(localTypography)).e;
                    a2.j5_2.b(title, null, ThemeKt.colors(composer).textPrimary, 0L, null, null, 0L, new k4.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0,
                            0, 65018);
                    a2.j5_2.b(a0.t_2.m(companion, 8, composer, "rk_text"), null, ThemeKt.colors(composer).textSecondary, 0L, null, null, 0L, new k4.k_2(3),
                            0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                    // this.state holds the recovery key. The QR code's text combines the
                    // "SYDAREL-RK:" literal with the value read from it.
                    d2.f1_2 recoveryKeyState = this.state;
                    StringResources.QrCode(a0.t_2.u("SYDAREL-RK:", (String) a0.t_2.c(companion, 22, composer, recoveryKeyState)), 190, null, composer, 48);
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(companion, 18));
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The card's tap action, RecoveryActions(4, context, str), is rebuilt when the
                    // context or str changes, and the card body shows str through TextContent.
                    boolean changedInputs = composer.i(context) | composer.g(str);
                    Object cardAction = composer.P();
                    d2.a1_2 empty = d2.n_2.a;
                    if (changedInputs || cardAction == empty) {
                        cardAction = new RecoveryActions(4, context, str);
                        composer.l0(cardAction);
                    }
                    StringResources.GlassCard(fillElement, 0.0F, (qa.a_2) cardAction, l2.i_2.d(-848289347, new TextContent(str, 4), composer), composer, 3078, 2);
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(companion, 16));
                    // Row node holding the "saved" switch and its label
                    p2.i_2 verticalAlignment = p2.c_2.T;
                    e1.y0_2 rowPolicy = e1.x0_2.a(e1.h_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    d2.u1_2 localMap = composer.m();
                    p2.r_2 modifier = p2.a_2.c(composer, fillElement);
                    o3.k_2.I.getClass();
                    o3.i_2 nodeFactory = o3.j.b;
                    // This is the same node-emitting sequence as the column in variant 3, here
                    // with a row policy and the full-width modifier. composer.q(true) further down
                    // closes it after the switch and its label.
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, rowPolicy, o3.j.f);
                    d2.b_2.y(composer, localMap, o3.j.e);
                    o3.h_2 setHash = o3.j.g;
                    if (composer.S || !ra.j.a(composer.P(), compositeKeyHash)) {
                        u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    d2.b_2.y(composer, modifier, o3.j.d);
                    // The switch reads savedState. Its FlowSetterLambda handler depends on nothing
                    // but that state, so it is created only once.
                    boolean saved = (Boolean) savedState.getValue();
                    Object onCheckedChange = composer.P();
                    if (onCheckedChange == empty) {
                        onCheckedChange = new FlowSetterLambda(savedState, 0);
                        composer.l0(onCheckedChange);
                    }
                    a2.q0_2.a(saved, (qa.c_2) onCheckedChange, null, false, a2.v3_2.g(ThemeKt.colors(composer).positive, composer), composer, 48, 44);
                    String savedLabel = StringResources.localized("rk_saved");
                    long textPrimary = ThemeKt.colors(composer).textPrimary;
                    // recoveryKey is the same object as this.state, kept under a second name for
                    // the enabled check below.
                    d2.b3_2 recoveryKey = recoveryKeyState;
                    a2.j5_2.b(savedLabel, null, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // Ends the row node, so the text field that follows is not one of its
                    // children.
                    composer.q(true);
                    String input = (String) inputState.getValue();
                    a2.e5_2 fieldColors = StringResources.textFieldColors(composer);
                    z3.m0_2 fieldStyle = z3.m0_2.a(((a2.p5_2) composer.k(localTypography)).j_2, 0L, 0L, null, d4.q_2.c, 0L, 0L, null,
                            16777183);
                    Object onValueChange = composer.P();
                    if (onValueChange == empty) {
                        // The input handler is built once from inputState alone, like the switch
                        // handler, and differs from it only in its tag.
                        onValueChange = new FlowSetterLambda(inputState, 1);
                        composer.l0(onValueChange);
                    }
                    a2.d3_2.a(input, (qa.c_2) onValueChange, fillElement, false, fieldStyle, LockScreens.recoveryKeyFieldLabel, null, null, null, null, null, false,
                            null, null, null, true, 0, 0, null, fieldColors, composer, 1573296, 12582912, 4063128);
                    String continueLabel = a0.t_2.m(companion, spacing, composer, "continue");
                    // Enabled once the key is confirmed as saved and typed back, ignoring dashes and case
                    boolean enabled;
                    // With the switch on, key "AB12-CD34" in the state and "ab12cd34" typed, both
                    // sides lose their dashes and compare equal when case is ignored, so the
                    // button is enabled. With the switch off it stays disabled whatever is typed.
                    if ((Boolean) savedState.getValue()) {
                        String typed = za.s_2.r((String) inputState.getValue(), "-", "");
                        String expected = (String) recoveryKey.getValue();
                        ra.j.b(expected);
                        if (typed.equalsIgnoreCase(za.s_2.r(expected, "-", ""))) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    // The continue action a1.i_2 wraps function0 and is rebuilt when function0
                    // changes. The enabled flag, not the action, decides whether the step can be
                    // taken.
                    boolean functionChanged = composer.g(function0);
                    Object continueAction = composer.P();
                    if (functionChanged || continueAction == empty) {
                        continueAction = new a1.i_2(function0, 9);
                        composer.l0(continueAction);
                    }
                    StringResources.PrimaryButton(continueLabel, fillElement, null, enabled, false, (qa.a_2) continueAction, composer, 48, 20);
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
            default: {
                qa.a_2 function0 = (qa.a_2) this.second;
                cb.v_2 coroutineScope = (cb.v_2) this.third;
                MainActivity mainActivity = (MainActivity) this.first;
                d2.b3_2 recoveryKeyState = (d2.f1_2) this.fourth;
                d2.f1_2 errorState = (d2.f1_2) this.fifth;
                e1.r_2 screenScope = (e1.r_2) obj;
                d2.t_2 composer = (d2.t_2) obj2;
                int changed = (Integer) obj3;
                ra.j.e(screenScope, "$this$OcScreen");
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String title = StringResources.localized("recovery_key");
                    d2.f1_2 mutableState = this.state;
                    // While this.state holds true, the header gets null instead of function0, and
                    // the show button below is disabled by the same value.
                    StringResources.ScreenHeader(title, ((Boolean) mutableState.getValue()).booleanValue() ? null : function0, null, composer, 0, 4);
                    String recoveryKey = (String) recoveryKeyState.getValue();
                    // A non-null recovery key switches the screen to RecoveryKeyView. Otherwise
                    // the introduction, the show button and the error text are drawn.
                    if (recoveryKey != null) {
                        composer.b0(-395166833);
                        StringResources.RecoveryKeyView(recoveryKey, function0, null, composer, 384);
                        composer.q(false);
                    } else {
                        composer.b0(-419417637);
                        // This group is closed right after it opens, so the introduction content
                        // below is not wrapped in a b0 group of its own.
                        composer.q(false);
                        p2.o_2 companion = p2.o_2.a;
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(companion, 30));
                        c3.f_2 icon = e0.h_2.B();
                        long tint = ThemeKt.colors(composer).accent;
                        a2.q1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 72), tint, composer, 432, 0);
                        String heading = a0.t_2.m(companion, 16, composer, "oc_rk_title");
                        z3.m0_2 headingStyle = ((a2.p5_2) composer.k(a2.q5_2.a)).f;
                        a2.j5_2.b(heading, null, ThemeKt.colors(composer).textPrimary, 0L, null, null, 0L, new k4.k_2(3), 0L, 0, false, 0, 0, headingStyle,
                                composer, 0, 0, 65018);
                        a2.j5_2.b(a0.t_2.m(companion, 8, composer, "oc_rk_new_text"), null, ThemeKt.colors(composer).textSecondary, 0L, null, null, 0L,
                                new k4.k_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                        String showLabel = a0.t_2.m(companion, 24, composer, "oc_rk_show");
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        c3.f_2 buttonIcon = g3.c_2.x();
                        boolean enabled = !(Boolean) mutableState.getValue();
                        // The StateActionTask is rebuilt only when the scope or the activity
                        // changes. It captures this.state, errorState, the activity and
                        // recoveryKeyState: the same states this screen reads for the enabled
                        // flag, the error text and the key view.
                        boolean changedInputs = composer.i(coroutineScope) | composer.i(mainActivity);
                        Object showAction = composer.P();
                        if (changedInputs || showAction == d2.n_2.a) {
                            StateActionTask stateActionTask = new StateActionTask(coroutineScope, mutableState, errorState, mainActivity, recoveryKeyState, 9);
                            composer.l0(stateActionTask);
                            showAction = stateActionTask;
                        }
                        StringResources.PrimaryButton(showLabel, fillElement, buttonIcon, enabled, false, (qa.a_2) showAction, composer, 48, 16);
                        // ErrorText receives whatever errorState holds, including null before any
                        // error is set.
                        StringResources.ErrorText(0, 2, composer, (String) errorState.getValue(), null);
                    }
                } else {
                    composer.V();
                }
                return ca.b0_2.a;
            }
        }
    }
}
