/*
 * Packs seven small UI pieces into one kotlin.jvm.functions.Function3 implementation, and f(obj, obj2, obj3) draws the one
 * chosen by the integer variant: a load-more button, a pairing card, a family card, a
 * welcome/create-family card, top-bar action icons, a recovery-key confirmation screen and a
 * recovery-key reveal screen. Each constructor fixes the variant and stores its arguments into the
 * five untyped Object fields plus state, and f casts those fields back in the layout that
 * variant's constructor wrote. In every case obj2 is the composer and the bits of obj3 decide
 * whether anything is drawn. Action objects are read back with P() and are rebuilt and stored with
 * l0 only when an input check reports a change or the slot still holds androidx.compose.runtime.Composer.Companion.getEmpty(), so one instance
 * is reused across calls.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.norlano.sydarel.MainActivity;
import app.family.Credentials;
import app.family.InviteInfo;
import app.family.FamilyGroup;
import app.family.MailMessage;
import app.family.PairingInfo2;

import java.util.List;

public final class ComposableScreen implements kotlin.jvm.functions.Function3 {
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
     * The one typed field: the last androidx.compose.runtime.MutableState argument in the first three constructors and the
     * fourth argument in the others. Every branch of f reads it or hands it on.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * Variant 3 layout: first holds the FamilyGroup, second the view model, third the scope and
     * fourth the activity. Fifth holds the join action, which f passes straight to the secondary
     * button.
     */
    public ComposableScreen(FamilyViewModel familyViewModel, FamilyGroup familyGroup, kotlinx.coroutines.CoroutineScope coroutineScope, MainActivity mainActivity, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState) {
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
    public ComposableScreen(FamilyViewModel familyViewModel, FamilyGroup familyGroup, PairingInfo2 pairingInfo2, String str, kotlin.jvm.functions.Function1 actionCallback, androidx.compose.runtime.MutableState mutableState) {
        this.variant = 1;
        this.second = familyViewModel;
        this.third = familyGroup;
        this.first = pairingInfo2;
        this.fourth = str;
        this.fifth = actionCallback;
        this.state = mutableState;
    }

    /**
     * Variant 2 layout: first holds the kotlin.Pair pair whose J and K fields f reads as Credentials
     * and FamilyDetails.
     */
    public ComposableScreen(kotlin.Pair pair, FamilyViewModel familyViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, MainActivity mainActivity, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState) {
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
    public ComposableScreen(Object obj, Object obj2, Object obj3, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int i) {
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
    public ComposableScreen(kotlinx.coroutines.CoroutineScope coroutineScope, String str, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 actionCallback, androidx.compose.runtime.MutableState mutableState2) {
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
    public ComposableScreen(kotlin.jvm.functions.Function0 function0, kotlinx.coroutines.CoroutineScope coroutineScope, MainActivity mainActivity, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.variant = 6;
        this.second = function0;
        this.third = coroutineScope;
        this.first = mainActivity;
        this.state = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case opens the same way. It casts its fields, passes obj to kotlin.jvm.internal.Intrinsics.checkNotNullParameter with its
        // receiver label, and calls composer.S with changed & 1 and whether the 0x11 bits differ
        // from 16. For example, changed 16 gives false and changed 17 gives true. When S returns
        // false, the case only calls V() and returns kotlin.Unit.INSTANCE.
        switch (this.variant) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                List list = (List) this.first;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.fifth;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String label = Localizer.localize("fa_more_items");
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The load-more action is rebuilt whenever the scope, the view model or the
                    // list reports a change through i, so m2.a_2 always captures the current list.
                    // Otherwise the object read back by P() is reused.
                    boolean changedInputs = composer.changedInstance(coroutineScope) | composer.changedInstance(familyViewModel) | composer.changedInstance(list);
                    Object action = composer.rememberedValue();
                    if (changedInputs || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        LoadMoreAction loadMore = new LoadMoreAction(coroutineScope, familyViewModel, list, this.state, mutableState, mutableState2, 1);
                        composer.updateRememberedValue(loadMore);
                        action = loadMore;
                    }
                    StringResources.SecondaryButton(label, fillElement, null, false, (kotlin.jvm.functions.Function0) action, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                FamilyGroup familyGroup = (FamilyGroup) this.third;
                PairingInfo2 pairingInfo2 = (PairingInfo2) this.first;
                String str = (String) this.fourth;
                kotlin.jvm.functions.Function1 actionCallback = (kotlin.jvm.functions.Function1) this.fifth;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // No input is checked here, so the StateAction around this.state is created
                    // only on the first pass while the slot still holds androidx.compose.runtime.Composer.Companion.getEmpty(), and later calls
                    // reuse that first instance.
                    Object remembered = composer.rememberedValue();
                    java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new StateAction(this.state, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
                    // The n2.n_2 wrapper is rebuilt whenever actionCallback reports a change
                    // through g, so PairingCard receives a wrapper around the current callback.
                    boolean callbackChanged = composer.changed(actionCallback);
                    Object callback = composer.rememberedValue();
                    if (callbackChanged || callback == empty) {
                        callback = new ForwardingCallback(actionCallback, 1);
                        composer.updateRememberedValue(callback);
                    }
                    StringResources.PairingCard(familyViewModel, familyGroup, pairingInfo2, str, function0, (kotlin.jvm.functions.Function1) callback, composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.Pair pair = (kotlin.Pair) this.first;
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                MainActivity mainActivity = (MainActivity) this.fourth;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The pair's J and K fields are cast to Credentials and FamilyDetails; a pair
                    // built with other types fails at this point.
                    Credentials credentials = (Credentials) pair.getFirst();
                    InviteInfo familyDetails = (InviteInfo) pair.getSecond();
                    // The card body is a FamilyCardContent passed through l2.i_2.d with a fixed
                    // key. It carries the details, view model, scope, activity, credentials,
                    // function and this.state into the card.
                    StringResources.GlassCard(androidx.compose.foundation.layout.c_2.a, 0.0F, null,
                            l2.i_2.d(-1511359902, new ScreenLambda(familyDetails, familyViewModel, coroutineScope, mainActivity, credentials, function0, this.state), composer), composer, 3078, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                FamilyGroup familyGroup = (FamilyGroup) this.first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                MainActivity mainActivity = (MainActivity) this.fourth;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.fifth;
                androidx.compose.foundation.layout.ColumnScope glassCardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Column node with 8dp spacing
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    // The block up to composer.q(true) emits a layout node. e0 starts it, the S
                    // field picks between l(nodeFactory) and o0(), and the y calls write the
                    // column policy, the locals map and the modifier into it through the o3.j
                    // setters.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, androidx.compose.ui.Modifier.Companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when S is set or the value read by
                    // P() differs from it, so an unchanged hash is not written again.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String welcome = Localizer.localize("fa_welcome");
                    long textPrimary = ThemeKt.currentColors(composer).textPrimary;
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(welcome, null, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleMedium(), composer,
                            0, 0, 65530);
                    a2.j5_2.b(Localizer.localize("fa_welcome_text"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall(), composer, 0, 0, 65530);
                    StringResources.StatusBanner(familyViewModel, composer, 0);
                    // Each branch opens a group with its own b0 key and closes it with q(false),
                    // so the inactive and active layouts sit in separately keyed groups.
                    if (!familyGroup.active) {
                        composer.startReplaceGroup(-1655499684);
                        a2.j5_2.b(Localizer.localize("fa_upsell"), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 65530);
                        StringResources.UpgradeButton(0L, null, composer, 0, 3);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1655339352);
                        androidx.compose.runtime.MutableState mutableState = this.state;
                        String str = (String) mutableState.getValue();
                        Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                        // The text field's change handler is built from this.state alone. With no
                        // input checked, it is created once and reused after that.
                        Object onValueChange = composer.rememberedValue();
                        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (onValueChange == empty) {
                            onValueChange = new app.ui.SettingsUpdater(mutableState, 17);
                            composer.updateRememberedValue(onValueChange);
                        }
                        a2.d3_2.a(str, (kotlin.jvm.functions.Function1) onValueChange, fillElement, false, null, LockScreens.composableHolder32, null, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        // While the view model's busy state holds true, a loading row takes the
                        // place of the create button, so the button is not shown until busy turns
                        // false.
                        if ((Boolean) familyViewModel.busy.getValue()) {
                            composer.startReplaceGroup(1747723057);
                            StringResources.LoadingRow(0, 1, composer, Localizer.localize("fa_creating"), null);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1747724752);
                            String createLabel = Localizer.localize("fa_create");
                            // The LaunchTaskAction captures the scope, the view model, the
                            // activity and this.state. It is rebuilt when any of the first three
                            // reports a change through i.
                            boolean changedInputs = composer.changedInstance(coroutineScope) | composer.changedInstance(familyViewModel) | composer.changedInstance(mainActivity);
                            Object createAction = composer.rememberedValue();
                            if (changedInputs || createAction == empty) {
                                LaunchTaskAction launchTaskAction = new LaunchTaskAction(coroutineScope, familyViewModel, mainActivity, mutableState, 0);
                                composer.updateRememberedValue(launchTaskAction);
                                createAction = launchTaskAction;
                            }
                            StringResources.PrimaryButton(createLabel, fillElement, null, false, false, (kotlin.jvm.functions.Function0) createAction, composer, 48, 28);
                            composer.endReplaceGroup();
                        }
                        a2.j5_2.b(Localizer.localize("fa_create_note"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodySmall(), composer, 0, 0, 65530);
                        // Closes the active branch's group opened with b0 above; the inner busy
                        // and non-busy groups are both closed before this point.
                        composer.endReplaceGroup();
                    }
                    // The join button is drawn after either branch and receives the stored
                    // function directly, with no caching.
                    StringResources.SecondaryButton(Localizer.localize("fa_join_have"), androidx.compose.foundation.layout.c_2.a, null, false, function0, composer,
                            48, 12);
                    // q(true) ends the column node started by e0, so the welcome texts, the
                    // banner, the branch content and the join button are all its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                String str = (String) this.second;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function1 actionCallback = (kotlin.jvm.functions.Function1) this.fifth;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.foundation.layout.RowScope topBarScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topBarScope, "$this$TopBar");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // this.state holds a Message or null. When it is null the group stays empty
                    // and only the second icon button is drawn.
                    MailMessage message = (MailMessage) this.state.getValue();
                    java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (message == null) {
                        composer.startReplaceGroup(1509093932);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1509093933);
                        // The message action is rebuilt when the Message, str or actionCallback
                        // reports a change, so tapping the icon uses the current message.
                        boolean messageInputsChanged = composer.changedInstance(message) | composer.changed(str) | composer.changed(actionCallback);
                        Object messageAction = composer.rememberedValue();
                        if (messageInputsChanged || messageAction == empty) {
                            messageAction = new MailDraftCopyAction(message, str, actionCallback);
                            composer.updateRememberedValue(messageAction);
                        }
                        a2.v3_2.d((kotlin.jvm.functions.Function0) messageAction, null, false, null, LockScreens.messageActionIcon, composer, 196608, 30);
                        composer.endReplaceGroup();
                    }
                    // The second icon is always drawn. Its ActionLambda4 captures the scope, str,
                    // function0 and the state kept in fourth, and is rebuilt when the scope, str
                    // or function0 changes.
                    boolean changedInputs = composer.changedInstance(coroutineScope) | composer.changed(str) | composer.changed(function0);
                    Object action = composer.rememberedValue();
                    if (changedInputs || action == empty) {
                        ActionLambda4 actionLambda = new ActionLambda4(coroutineScope, str, function0, mutableState, 9);
                        composer.updateRememberedValue(actionLambda);
                        action = actionLambda;
                    }
                    a2.v3_2.d((kotlin.jvm.functions.Function0) action, null, false, null, LockScreens.topBarActionIcon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) this.third;
                String str = (String) this.second;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.first;
                androidx.compose.runtime.MutableState savedState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState inputState = (androidx.compose.runtime.MutableState) this.fifth;
                androidx.compose.foundation.layout.ColumnScope screenScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenScope, "$this$Screen");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    float spacing = 20;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    String title = a0.t_2.m(companion, spacing, composer, "rk_title");
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getHeadlineMedium();
                    a2.j5_2.b(title, null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, titleStyle, composer, 0,
                            0, 65018);
                    a2.j5_2.b(a0.t_2.m(companion, 8, composer, "rk_text"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, k4.k_2.box(3),
                            0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                    // this.state holds the recovery key. The QR code's text combines the
                    // "SYDAREL-RK:" literal with the value read from it.
                    androidx.compose.runtime.MutableState recoveryKeyState = this.state;
                    StringResources.QrCode(a0.t_2.u("SYDAREL-RK:", (String) a0.t_2.c(companion, 22, composer, recoveryKeyState)), 190, null, composer, 48);
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(companion, 18));
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    // The card's tap action, RecoveryActions(4, context, str), is rebuilt when the
                    // context or str changes, and the card body shows str through TextContent.
                    boolean changedInputs = composer.changedInstance(context) | composer.changed(str);
                    Object cardAction = composer.rememberedValue();
                    java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changedInputs || cardAction == empty) {
                        cardAction = new RecoveryActions(4, context, str);
                        composer.updateRememberedValue(cardAction);
                    }
                    StringResources.GlassCard(fillElement, 0.0F, (kotlin.jvm.functions.Function0) cardAction, l2.i_2.d(-848289347, new TextContent(str, 4), composer), composer, 3078, 2);
                    e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(companion, 16));
                    // Row node holding the "saved" switch and its label
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, fillElement);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // This is the same node-emitting sequence as the column in variant 3, here
                    // with a row policy and the full-width modifier. composer.q(true) further down
                    // closes it after the switch and its label.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        u8.d_2.l(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    // The switch reads savedState. Its FlowSetterLambda handler depends on nothing
                    // but that state, so it is created only once.
                    boolean saved = (Boolean) savedState.getValue();
                    Object onCheckedChange = composer.rememberedValue();
                    if (onCheckedChange == empty) {
                        onCheckedChange = new FlowSetterLambda(savedState, 0);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    a2.q0_2.a(saved, (kotlin.jvm.functions.Function1) onCheckedChange, null, false, a2.v3_2.g(ThemeKt.currentColors(composer).positive, composer), composer, 48, 44);
                    String savedLabel = Localizer.localize("rk_saved");
                    long textPrimary = ThemeKt.currentColors(composer).textPrimary;
                    // recoveryKey is the same object as this.state, kept under a second name for
                    // the enabled check below.
                    androidx.compose.runtime.State recoveryKey = recoveryKeyState;
                    a2.j5_2.b(savedLabel, null, textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    // Ends the row node, so the text field that follows is not one of its
                    // children.
                    composer.endNode();
                    String input = (String) inputState.getValue();
                    androidx.compose.material3.TextFieldColors fieldColors = StringResources.textFieldColors(composer);
                    androidx.compose.ui.text.TextStyle fieldStyle = z3.m0_2.a(((androidx.compose.material3.Typography) composer.consume(localTypography)).getBodyLarge(), 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0L, null,
                            16777183);
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == empty) {
                        // The input handler is built once from inputState alone, like the switch
                        // handler, and differs from it only in its tag.
                        onValueChange = new FlowSetterLambda(inputState, 1);
                        composer.updateRememberedValue(onValueChange);
                    }
                    a2.d3_2.a(input, (kotlin.jvm.functions.Function1) onValueChange, fillElement, false, fieldStyle, LockScreens.recoveryKeyFieldLabel, null, null, null, null, null, false,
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
                        kotlin.jvm.internal.Intrinsics.checkNotNull(expected);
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
                    boolean functionChanged = composer.changed(function0);
                    Object continueAction = composer.rememberedValue();
                    if (functionChanged || continueAction == empty) {
                        continueAction = new FinishAction(function0, 9);
                        composer.updateRememberedValue(continueAction);
                    }
                    StringResources.PrimaryButton(continueLabel, fillElement, null, enabled, false, (kotlin.jvm.functions.Function0) continueAction, composer, 48, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.second;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.third;
                MainActivity mainActivity = (MainActivity) this.first;
                androidx.compose.runtime.State recoveryKeyState = (androidx.compose.runtime.MutableState) this.fourth;
                androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) this.fifth;
                androidx.compose.foundation.layout.ColumnScope screenScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenScope, "$this$OcScreen");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = Localizer.localize("recovery_key");
                    androidx.compose.runtime.MutableState mutableState = this.state;
                    // While this.state holds true, the header gets null instead of function0, and
                    // the show button below is disabled by the same value.
                    StringResources.ScreenHeader(title, ((Boolean) mutableState.getValue()).booleanValue() ? null : function0, null, composer, 0, 4);
                    String recoveryKey = (String) recoveryKeyState.getValue();
                    // A non-null recovery key switches the screen to RecoveryKeyView. Otherwise
                    // the introduction, the show button and the error text are drawn.
                    if (recoveryKey != null) {
                        composer.startReplaceGroup(-395166833);
                        StringResources.RecoveryKeyView(recoveryKey, function0, null, composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-419417637);
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(companion, 30));
                        androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.KeyKt.getKey(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        long tint = ThemeKt.currentColors(composer).accent;
                        a2.q1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 72), tint, composer, 432, 0);
                        String heading = a0.t_2.m(companion, 16, composer, "oc_rk_title");
                        androidx.compose.ui.text.TextStyle headingStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall();
                        a2.j5_2.b(heading, null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, headingStyle,
                                composer, 0, 0, 65018);
                        a2.j5_2.b(a0.t_2.m(companion, 8, composer, "oc_rk_new_text"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L,
                                k4.k_2.box(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                        String showLabel = a0.t_2.m(companion, 24, composer, "oc_rk_show");
                        Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                        androidx.compose.ui.graphics.vector.ImageVector buttonIcon = g3.c_2Statics.x();
                        boolean enabled = !(Boolean) mutableState.getValue();
                        // The StateActionTask is rebuilt only when the scope or the activity
                        // changes. It captures this.state, errorState, the activity and
                        // recoveryKeyState: the same states this screen reads for the enabled
                        // flag, the error text and the key view.
                        boolean changedInputs = composer.changedInstance(coroutineScope) | composer.changedInstance(mainActivity);
                        Object showAction = composer.rememberedValue();
                        if (changedInputs || showAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            StateActionTask stateActionTask = new StateActionTask(coroutineScope, mutableState, errorState, mainActivity, recoveryKeyState, 9);
                            composer.updateRememberedValue(stateActionTask);
                            showAction = stateActionTask;
                        }
                        StringResources.PrimaryButton(showLabel, fillElement, buttonIcon, enabled, false, (kotlin.jvm.functions.Function0) showAction, composer, 48, 16);
                        // ErrorText receives whatever errorState holds, including null before any
                        // error is set.
                        StringResources.ErrorText(0, 2, composer, (String) errorState.getValue(), null);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
