/*
 * Renders one of ten Compose UI bodies from a single three-argument callback. `kind` picks the
 * branch, and the four captured fields supply that branch's inputs, whose types differ from branch
 * to branch. Each branch casts arg1 to a scope, arg2 to the composer and arg3 to an int of change
 * bits. It then either emits its content or calls only V, reading observable holders through
 * getValue and keeping click lambdas in values read with P and written with l0. Kinds 5, 7 and 8
 * live in private methods, kind 9 and any unknown kind go to the feed-item branch, and every path
 * returns kotlin.Unit.INSTANCE.
 */
package app.sydarel.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.DeviceInfo;
import app.family.FamilyGroup;
import app.family.ParsedSettings;
import app.family.FeedItem;
import app.family.FocusModes;
import app.network.ConnectionState;
import app.remote.Phase;
import app.remote.Status2;
import app.strings.Localizer;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Composable lambda bodies shared by several screens; {@link #kind} selects which one runs.
 */
public final class ScreenContent2 implements kotlin.jvm.functions.Function3 {

    /**
     * Branch selector read once per call in f. Values 0 through 8 have their own case; every other
     * value, including the 9 set by the FeedItem constructor, reaches the default branch. That
     * branch casts capturedValue to FeedItem, so a mismatched kind and field set throws
     * ClassCastException.
     */
    public final int kind;

    /**
     * What this field holds depends on kind: a FamilySettings for kind 0, a FamilyGroup for 1, a
     * InputDispatcher (remote session) for 2, a possibly null List for 3, a String code for 6, a DeviceInfo for 5 and
     * a FeedItem for the default branch.
     */
    public final Object capturedValue;
    /**
     * Not always a flow despite its name. Kind 4 keeps a display name here, kind 5 a kotlinx.coroutines.CoroutineScope scope,
     * kind 7 a kotlin.jvm.functions.Function0 callback, and kind 0 a Boolean holder.
     */
    public final Object capturedFlow;
    /**
     * Third input of each branch, for example the FamilyViewModel for kind 1, the Android Context
     * for kinds 2 and 5, the VaultViewModel for kind 6 and the finish callback for kind 8.
     */
    public final Object capturedContext;
    /**
     * Fourth input of each branch. For the default branch it is the kotlin.Pair from the FeedItem
     * constructor, and a null value there removes that branch's action icon.
     */
    public final Object capturedHandler;

    /**
     * Argument order here is value, context, handler, flow, unlike the next constructor's value,
     * flow, context, handler. Mixing the two up moves inputs into the wrong fields, and the casts
     * in f only catch that when the types differ.
     */
    public ScreenContent2(Object capturedValue, Object capturedContext, Object capturedHandler, androidx.compose.runtime.MutableState capturedFlow, int kind) {
        this.kind = kind;
        this.capturedValue = capturedValue;
        this.capturedContext = capturedContext;
        this.capturedHandler = capturedHandler;
        this.capturedFlow = capturedFlow;
    }

    /**
     * Stores the arguments in field order. Callers must match the roles the chosen kind's branch
     * casts each field to.
     */
    public ScreenContent2(Object capturedValue, Object capturedFlow, Object capturedContext, Object capturedHandler, int kind) {
        this.kind = kind;
        this.capturedValue = capturedValue;
        this.capturedFlow = capturedFlow;
        this.capturedContext = capturedContext;
        this.capturedHandler = capturedHandler;
    }

    /**
     * Always yields kind 9, which f handles in its default branch. `pair` lands in capturedHandler
     * and may be null, and capturedContext gets the holder whose value that branch passes to
     * ErrorText.
     */
    public ScreenContent2(FeedItem feedItem, kotlin.Pair pair, androidx.compose.runtime.MutableState capturedFlow, androidx.compose.runtime.MutableState capturedContext) {
        this.kind = 9;
        this.capturedValue = feedItem;
        this.capturedHandler = pair;
        this.capturedFlow = capturedFlow;
        this.capturedContext = capturedContext;
    }

    /**
     * Every branch applies the same skip test: S receives changed & 1 and whether (changed &
     * 0b10001) differs from 0b10000. For changed = 16 the masked value is 16, so false is passed;
     * for 17 or 0, true is passed. When S returns false the branch calls only V after its casts.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Fields are copied to locals once so each case can cast them to its own types. `result`
        // is the single value every case returns.
        final int kindSel = this.kind;
        final androidx.compose.ui.Modifier.Companion companionModifier = androidx.compose.ui.Modifier.Companion;
        final kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Marker compared against the value from P. Only when P returns this exact object, or a
        // change check is true, is a new lambda built and handed to l0; otherwise the earlier
        // object is reused.
        final java.lang.Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
        final Object ctx = this.capturedContext;
        final Object flow = this.capturedFlow;
        final Object handler = this.capturedHandler;
        final Object value = this.capturedValue;

        // Inside every case, each b0 is matched by one q(false) and each e0 by one q(true), in
        // nesting order. Dropping or moving one of these calls shifts every call made after it.
        switch (kindSel) {
            case 0: {
                // pinSet works together with the pins holder: the fa_pin_set text and the button
                // further down both require pinSet true and pins false, so the two always agree.
                final boolean keySet = ((ParsedSettings) value).hasPin;
                final androidx.compose.runtime.MutableState pins = (androidx.compose.runtime.MutableState) flow;
                final androidx.compose.runtime.MutableState folded = (androidx.compose.runtime.MutableState) ctx;
                final androidx.compose.runtime.MutableState pinAction = (androidx.compose.runtime.MutableState) handler;
                final androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
                if (composer.shouldExecute((changed & 0b10001) != 0b10000, changed & 1)) {
                    StringResources.SectionTitle(0, 2, composer, Localizer.localize("fa_pin"), null);
                    // Example: pinSet true with pins holding false shows fa_pin_set; pinSet false,
                    // or pins holding true, shows fa_pin_none. pins must hold a non-null Boolean,
                    // since the value is unboxed.
                    a2.j5_2.b(Localizer.localize(keySet && !((Boolean) pins.getValue()).booleanValue() ? "fa_pin_set" : "fa_pin_none"), null, ThemeKt.currentColors(composer).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                    String v = (String) folded.getValue();
                    androidx.compose.ui.text.input.PasswordVisualTransformation passwordMask = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = l1.t0_2New.of(0, 8, 0, 123);
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // The first field's change lambda wraps folded with b1.c2_2 tag 14 and is
                    // built only when P returns emptySlot. No change check on folded is made,
                    // unlike the button lambda further down, which also checks g(pins).
                    Object nextRowWithinGroup = composer.rememberedValue();
                    if (nextRowWithinGroup == emptySlot) {
                        nextRowWithinGroup = new app.ui.SettingsUpdater(folded, 14);
                        composer.updateRememberedValue(nextRowWithinGroup);
                    }
                    // Both fields get a fresh androidx.compose.ui.text.input.PasswordVisualTransformation, the same androidx.compose.foundation.text.KeyboardOptions(0, 8, 0, 123) and
                    // fillWidth. They differ only in the value shown, the lambda tag (14 or 15)
                    // and the label.
                    a2.d3_2.a(v, (kotlin.jvm.functions.Function1) nextRowWithinGroup, fillWidth, false, null, LockScreens.pinLabel, null, null, null, null, null, false, passwordMask, keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208312);
                    String v_2 = (String) pinAction.getValue();
                    androidx.compose.ui.text.input.PasswordVisualTransformation passwordMask_2 = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions_2 = l1.t0_2New.of(0, 8, 0, 123);
                    // Same build-once test as the first field, this time wrapping pinAction with
                    // tag 15.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new app.ui.SettingsUpdater(pinAction, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    a2.d3_2.a(v_2, (kotlin.jvm.functions.Function1) rememberedValue, fillWidth, false, null, LockScreens.pinConfirmLabel, null, null, null, null, null, false, passwordMask_2, keyboardOptions_2, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8208312);
                    // Both outcomes open a b0 group and close it with q(false), so the group count
                    // is the same whether or not the button is emitted.
                    if (!keySet || ((Boolean) pins.getValue()).booleanValue()) {
                        composer.startReplaceGroup(-861927210);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-442046440);
                        // The g(pins) result is ORed with the empty-slot test. The n3_2 lambda
                        // over pins, folded and pinAction is therefore rebuilt whenever g reports
                        // a change for pins, not only on first use.
                        boolean changed_4 = composer.changed(pins);
                        Object rememberedValue_2 = composer.rememberedValue();
                        if (changed_4 || rememberedValue_2 == emptySlot) {
                            rememberedValue_2 = new PinRemoveAction(pins, folded, pinAction, 0);
                            composer.updateRememberedValue(rememberedValue_2);
                        }
                        a2.v3_2.f((kotlin.jvm.functions.Function0) rememberedValue_2, null, false, null, null, null, LockScreens.pinButtonContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                } else {
                    // When S returns false, V is the only call made here, and none of the text
                    // holders are read.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                // Kind 1 takes the view model from capturedContext and the pin holder from
                // capturedFlow, the reverse of what the field names suggest.
                final FamilyGroup g = (FamilyGroup) value;
                final FamilyViewModel vm = (FamilyViewModel) ctx;
                final kotlin.jvm.functions.Function1 onDeviceRequested = (kotlin.jvm.functions.Function1) handler;
                final androidx.compose.runtime.MutableState managingPin = (androidx.compose.runtime.MutableState) flow;
                final androidx.compose.foundation.lazy.LazyItemScope itemScope_2 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer_2 = (androidx.compose.runtime.Composer) arg2;
                int changed_5 = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope_2, "$this$item");
                if (composer_2.shouldExecute((changed_5 & 0b10001) != 0b10000, changed_5 & 1)) {
                    // Opens the outer column node with e1.h_2.g(6) and androidx.compose.ui.Alignment.Companion.getStart(). The second
                    // q(true) at the end of this case closes it.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(6), androidx.compose.ui.Alignment.Companion.getStart(), composer_2, 6);
                    int compositeKeyHash = Long.hashCode(composer_2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals = composer_2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier = p2.a_2.c(composer_2, companionModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node sequence used for every layout in this file: e0; then l(constructor)
                    // when the S field is true, or o0 otherwise; then y with the measure policy,
                    // the locals, the hash step and the modifier, using setters androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), e, g and d
                    // in that order.
                    composer_2.startReusableNode();
                    if (composer_2.getInserting()) {
                        composer_2.createNode(constructor);
                    } else {
                        composer_2.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer_2, columnMeasurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer_2, compositionLocals, setLocals);
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash setter runs through u8.d_2.l when the S field is true or when
                    // kotlin.jvm.internal.Intrinsics.areEqual reports that the value from P differs from compositeKeyHash;
                    // otherwise the step is skipped.
                    if (composer_2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_2.rememberedValue(), compositeKeyHash)) {
                        u8.d_2.l(compositeKeyHash, composer_2, compositeKeyHash, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer_2, materializeModifier, setModifier);
                    // The group name is emitted only when za.l_2.I returns false for g.name. Both
                    // outcomes open a b0 group and share the q(false) after the if.
                    if (!za.l_2.I(g.name)) {
                        composer_2.startReplaceGroup(-1352107822);
                        a2.j5_2.b(g.name, null, ThemeKt.currentColors(composer_2).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer_2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer_2, 0, 0, 65530);
                    } else {
                        composer_2.startReplaceGroup(1017295484);
                    }
                    composer_2.endReplaceGroup();
                    // A group whose active flag is false gets the fa_lapsed line in the warning
                    // colour. An active group gets an empty group under the same key the empty
                    // name branch uses.
                    if (!g.active) {
                        composer_2.startReplaceGroup(-1352103882);
                        a2.j5_2.b(Localizer.localize("fa_lapsed"), null, ThemeKt.currentColors(composer_2).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer_2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer_2, 0, 0, 65530);
                    } else {
                        composer_2.startReplaceGroup(1017295484);
                    }
                    composer_2.endReplaceGroup();
                    // vm.error is read on every pass. Null opens one group key; a non-null error
                    // opens the next key and shows ErrorText. Both are closed by the shared
                    // q(false).
                    String err = (String) vm.statusMessage.getValue();
                    if (err == null) {
                        composer_2.startReplaceGroup(1034567846);
                    } else {
                        composer_2.startReplaceGroup(1034567847);
                        StringResources.ErrorText(0, 2, composer_2, err, null);
                    }
                    composer_2.endReplaceGroup();
                    StringResources.FamilyDetails(vm, composer_2, 0);
                    // The button row's modifier comes from y1.i_2.h over the companion modifier
                    // and y1.i_2.g(composer_2). The row uses spacing e1.h_2.g(8) and is closed by
                    // the first of the two final q(true) calls.
                    androidx.compose.ui.Modifier scrollModifier = y1.i_2.h(companionModifier, y1.i_2.g(composer_2), false);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getTop(), composer_2, 6);
                    int compositeKeyHash_2 = Long.hashCode(composer_2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals_2 = composer_2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier_3 = p2.a_2.c(composer_2, scrollModifier);
                    composer_2.startReusableNode();
                    if (composer_2.getInserting()) {
                        composer_2.createNode(constructor);
                    } else {
                        composer_2.useNode();
                    }
                    d2.b_2.y(composer_2, rowMeasurePolicy, setMeasurePolicy);
                    d2.b_2.y(composer_2, compositionLocals_2, setLocals);
                    if (composer_2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_2.rememberedValue(), compositeKeyHash_2)) {
                        u8.d_2.l(compositeKeyHash_2, composer_2, compositeKeyHash_2, setHash);
                    }
                    d2.b_2.y(composer_2, materializeModifier_3, setModifier);
                    String label_2 = Localizer.localize("fa_add_child");
                    // Add-child gets true only while vm.busy holds false. busy must hold a
                    // non-null Boolean, since the value is unboxed.
                    boolean enabled = !(Boolean) vm.busy.getValue();
                    // The a4_2 lambda over managingPin (tag 14) is built only when P returns
                    // emptySlot, with no change key.
                    Object rememberedValue_3 = composer_2.rememberedValue();
                    if (rememberedValue_3 == emptySlot) {
                        rememberedValue_3 = new RaiseFlagAction(managingPin, 14);
                        composer_2.updateRememberedValue(rememberedValue_3);
                    }
                    StringResources.SecondaryButton(label_2, null, null, enabled, (kotlin.jvm.functions.Function0) rememberedValue_3, composer_2, 24576, 6);
                    String label_3 = Localizer.localize("fa_link_pc");
                    // The remaining three buttons share onDeviceRequested and differ only in label
                    // and l3_2 tag (2, 3 and 4). Each lambda is rebuilt when g reports a change
                    // for onDeviceRequested or the slot holds the marker.
                    boolean changed_8 = composer_2.changed(onDeviceRequested);
                    Object rememberedValue_4 = composer_2.rememberedValue();
                    if (changed_8 || rememberedValue_4 == emptySlot) {
                        rememberedValue_4 = new NavigateRouteAction(onDeviceRequested, 2);
                        composer_2.updateRememberedValue(rememberedValue_4);
                    }
                    StringResources.SecondaryButton(label_3, null, null, false, (kotlin.jvm.functions.Function0) rememberedValue_4, composer_2, 0, 14);
                    String label_4 = Localizer.localize("fa_members");
                    boolean changed_9 = composer_2.changed(onDeviceRequested);
                    Object rememberedValue_5 = composer_2.rememberedValue();
                    if (changed_9 || rememberedValue_5 == emptySlot) {
                        rememberedValue_5 = new NavigateRouteAction(onDeviceRequested, 3);
                        composer_2.updateRememberedValue(rememberedValue_5);
                    }
                    StringResources.SecondaryButton(label_4, null, null, false, (kotlin.jvm.functions.Function0) rememberedValue_5, composer_2, 0, 14);
                    String label_5 = Localizer.localize("fa_activity");
                    boolean changed_10 = composer_2.changed(onDeviceRequested);
                    Object rememberedValue_6 = composer_2.rememberedValue();
                    if (changed_10 || rememberedValue_6 == emptySlot) {
                        rememberedValue_6 = new NavigateRouteAction(onDeviceRequested, 4);
                        composer_2.updateRememberedValue(rememberedValue_6);
                    }
                    StringResources.SecondaryButton(label_5, null, null, false, (kotlin.jvm.functions.Function0) rememberedValue_6, composer_2, 0, 14);
                    // Closes the button row and then the outer column, in reverse order of their
                    // e0 calls.
                    composer_2.endNode();
                    composer_2.endNode();
                } else {
                    composer_2.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                // In kind 2, capturedValue is the remote session (InputDispatcher), capturedFlow a androidx.activity.compose.ManagedActivityResultLauncher and
                // capturedContext an Android Context. The handler holder's value must be a
                // Status2.
                final app.ui.InputDispatcher vm_3 = (app.ui.InputDispatcher) value;
                final androidx.activity.compose.ManagedActivityResultLauncher ctx_2 = (androidx.activity.compose.ManagedActivityResultLauncher) flow;
                final Context appCtx = (Context) ctx;
                final androidx.compose.runtime.State pending = (androidx.compose.runtime.State) handler;
                final androidx.compose.foundation.layout.RowScope topBarScope = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer_4 = (androidx.compose.runtime.Composer) arg2;
                int changed_11 = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topBarScope, "$this$TopBar");
                if (composer_4.shouldExecute((changed_11 & 0b10001) != 0b10000, changed_11 & 1)) {
                    // The action icon is emitted only while the Status2 phase is Phase.LIVE. Any
                    // other phase opens an empty group under a different b0 key.
                    if (((Status2) pending.getValue()).phase == Phase.LIVE) {
                        composer_4.startReplaceGroup(-1892334323);
                        String info = (String) vm_3.fileTransfer.status.getValue();
                        // disabled_2 is true when the stream info is null or hasSendPhase returns
                        // false. Example: null info gives true, and info that has a send phase
                        // gives false.
                        boolean disabled_2 = !(info != null && "sending".equals(info));
                        // The d2.b2_2 lambda (tag 18) over ctx_2 and appCtx is rebuilt when either
                        // i check reports a change. The checks are joined with a non-short-circuit
                        // |, so both always run.
                        boolean changed_12 = composer_4.changedInstance(ctx_2) | composer_4.changedInstance(appCtx);
                        Object rememberedValue_7 = composer_4.rememberedValue();
                        if (changed_12 || rememberedValue_7 == emptySlot) {
                            rememberedValue_7 = new LiveUploadAction(ctx_2, appCtx);
                            composer_4.updateRememberedValue(rememberedValue_7);
                        }
                        a2.v3_2.d((kotlin.jvm.functions.Function0) rememberedValue_7, null, disabled_2, null, LockScreens.liveActionIcon, composer_4, 196608, 26);
                    } else {
                        composer_4.startReplaceGroup(-1902264119);
                    }
                    composer_4.endReplaceGroup();
                } else {
                    composer_4.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                // In kind 3 the item list may be null, which this branch treats as not yet loaded.
                // listState and unread are androidx.compose.runtime.MutableIntState holders.
                final List items = (List) value;
                final androidx.compose.runtime.State pairingMsg = (androidx.compose.runtime.MutableState) flow;
                final androidx.compose.runtime.MutableIntState listState = (androidx.compose.runtime.MutableIntState) ctx;
                final androidx.compose.runtime.MutableIntState unread = (androidx.compose.runtime.MutableIntState) handler;
                final androidx.compose.foundation.lazy.LazyItemScope itemScope_3 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer_6 = (androidx.compose.runtime.Composer) arg2;
                int changed_13 = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope_3, "$this$item");
                if (composer_6.shouldExecute((changed_13 & 0b10001) != 0b10000, changed_13 & 1)) {
                    // Order matters: the null-with-message case must come before the plain null
                    // case, or the retry prompt would never be reached. Example: a null list with
                    // message "x" gives ErrorRetry, a null list with no message gives LoadingRow,
                    // and an empty list gives EmptyState.
                    if (items == null && (String) pairingMsg.getValue() != null) {
                        composer_6.startReplaceGroup(31119190);
                        String q = (String) pairingMsg.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(q);
                        // The retry lambda wraps listState with n_2 tag 16 and is built only when
                        // P returns the marker.
                        Object rememberedValue_8 = composer_6.rememberedValue();
                        if (rememberedValue_8 == emptySlot) {
                            rememberedValue_8 = new RetryCountAction(listState, 16);
                            composer_6.updateRememberedValue(rememberedValue_8);
                        }
                        StringResources.ErrorRetry(q, (kotlin.jvm.functions.Function0) rememberedValue_8, composer_6, 48);
                        composer_6.endReplaceGroup();
                    } else if (items == null) {
                        composer_6.startReplaceGroup(31121074);
                        StringResources.LoadingRow(0, 1, composer_6, Localizer.localize("loading"), null);
                        composer_6.endReplaceGroup();
                    } else if (items.isEmpty()) {
                        composer_6.startReplaceGroup(31122897);
                        StringResources.EmptyState(Localizer.localize("nw_empty"), null, composer_6, 0);
                        composer_6.endReplaceGroup();
                    } else {
                        // A non-empty list shows the unread line only when unread.g() is above
                        // zero. The count is passed as text along with the {n} token to za.s_2.r,
                        // so 3 unread passes "3".
                        if (unread.getIntValue() > 0) {
                            composer_6.startReplaceGroup(964868740);
                            String msg = za.s_2.r(Localizer.localize("nw_unread"), "{n}", String.valueOf(unread.getIntValue()));
                            long color = ThemeKt.currentColors(composer_6).textMuted;
                            androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer_6.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelMedium();
                            a2.j5_2.b(msg, androidx.compose.foundation.layout.b_2.h(companionModifier, 4, 0.0F, 2), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer_6, 48, 0, 65528);
                        } else {
                            composer_6.startReplaceGroup(938352425);
                        }
                        composer_6.endReplaceGroup();
                    }
                } else {
                    composer_6.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                // In kind 4, capturedValue is the panel callback and capturedFlow the display
                // name, which may be null. The context and handler holders carry the connection
                // state and the network error.
                final kotlin.jvm.functions.Function1 onOpenPanel = (kotlin.jvm.functions.Function1) value;
                final String name = (String) flow;
                final androidx.compose.runtime.State connectionState = (androidx.compose.runtime.State) ctx;
                final androidx.compose.runtime.State networkError = (androidx.compose.runtime.State) handler;
                final androidx.compose.foundation.lazy.LazyItemScope itemScope_4 = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer_7 = (androidx.compose.runtime.Composer) arg2;
                int changed_15 = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope_4, "$this$item");
                if (composer_7.shouldExecute((changed_15 & 0b10001) != 0b10000, changed_15 & 1)) {
                    // The outer row opened here holds the greeting column and the action icon. It
                    // is closed by the third q(true), right after the icon.
                    androidx.compose.ui.Alignment.Vertical horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = e1.h_2.a;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, horizontalAlignment, composer_7, 48);
                    int compositeKeyHash_3 = Long.hashCode(composer_7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals_3 = composer_7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier_4 = p2.a_2.c(composer_7, companionModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor_2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer_7.startReusableNode();
                    if (composer_7.getInserting()) {
                        composer_7.createNode(constructor_2);
                    } else {
                        composer_7.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer_7, measurePolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer_7, compositionLocals_3, setLocals);
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer_7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_7.rememberedValue(), compositeKeyHash_3)) {
                        u8.d_2.l(compositeKeyHash_3, composer_7, compositeKeyHash_3, setHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer_7, materializeModifier_4, setModifier);
                    e1.a1_2 rowScope = e1.a1_2.a;
                    // The greeting column uses the modifier from rowScope.a with e1.h_2.c and
                    // androidx.compose.ui.Alignment.Companion.getStart(). It is the second node opened in this case.
                    androidx.compose.ui.Modifier materializeModifier_5 = rowScope.a(companionModifier);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy_2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer_7, 0);
                    int compositeKeyHash_4 = Long.hashCode(composer_7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals_4 = composer_7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier_6 = p2.a_2.c(composer_7, materializeModifier_5);
                    composer_7.startReusableNode();
                    if (composer_7.getInserting()) {
                        composer_7.createNode(constructor_2);
                    } else {
                        composer_7.useNode();
                    }
                    d2.b_2.y(composer_7, measurePolicy_2, setMeasurePolicy);
                    d2.b_2.y(composer_7, compositionLocals_4, setLocals);
                    if (composer_7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_7.rememberedValue(), compositeKeyHash_4)) {
                        u8.d_2.l(compositeKeyHash_4, composer_7, compositeKeyHash_4, setHash);
                    }
                    d2.b_2.y(composer_7, materializeModifier_6, setModifier);
                    String label = name != null && !za.l_2.I(name) ? a0.t_2.h(Localizer.localize("hello"), Localizer.localize("comma_sep"), name)
                            : Localizer.localize("hello");
                    androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer_7.consume(typography)).getHeadlineMedium();
                    a2.j5_2.b(label, null, ThemeKt.currentColors(composer_7).text, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer_7, 0, 3120, 55290);
                    e1.b_2.c(composer_7, androidx.compose.foundation.layout.c_2.e(companionModifier, 6));
                    // Status row nested in the greeting column, holding the dot, a spacer and the
                    // status text. It is closed by the first of the two q(true) calls below.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy_3 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, horizontalAlignment, composer_7, 48);
                    int compositeKeyHash_5 = Long.hashCode(composer_7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals_5 = composer_7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier_7 = p2.a_2.c(composer_7, companionModifier);
                    composer_7.startReusableNode();
                    if (composer_7.getInserting()) {
                        composer_7.createNode(constructor_2);
                    } else {
                        composer_7.useNode();
                    }
                    d2.b_2.y(composer_7, measurePolicy_3, setMeasurePolicy);
                    d2.b_2.y(composer_7, compositionLocals_5, setLocals);
                    if (composer_7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_7.rememberedValue(), compositeKeyHash_5)) {
                        u8.d_2.l(compositeKeyHash_5, composer_7, compositeKeyHash_5, setHash);
                    }
                    d2.b_2.y(composer_7, materializeModifier_7, setModifier);
                    ConnectionState state = (ConnectionState) connectionState.getValue();
                    // Only ONLINE counts as online: the dot gets true and the text is live_online.
                    // Every other ConnectionState, or a null value, gives a false dot and
                    // live_connecting.
                    ConnectionState online = ConnectionState.ONLINE;
                    // dotSize is both the StatusDot size argument and the spacer argument after
                    // it, so changing it moves the status text as well.
                    float dotSize = 8;
                    StringResources.StatusDot(state == online, dotSize, composer_7, 48, 0);
                    e1.b_2.c(composer_7, androidx.compose.foundation.layout.c_2.o(dotSize));
                    a2.j5_2.b(Localizer.localize((ConnectionState) connectionState.getValue() == online ? "live_online" : "live_connecting"), null, ThemeKt.currentColors(composer_7).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer_7.consume(typography)).getBodySmall(), composer_7, 0, 0, 65530);
                    // The first q(true) closes the status row and the second closes the greeting
                    // column, leaving the outer row open for the icon.
                    composer_7.endNode();
                    composer_7.endNode();
                    // The icon's pb.n_2 lambda (tag 6) captures nothing, so it is built once, when
                    // P returns the marker.
                    Object rememberedValue_9 = composer_7.rememberedValue();
                    if (rememberedValue_9 == emptySlot) {
                        rememberedValue_9 = new HomeRefreshAction(6);
                        composer_7.updateRememberedValue(rememberedValue_9);
                    }
                    a2.v3_2.d((kotlin.jvm.functions.Function0) rememberedValue_9, null, false, null, LockScreens.homeActionIcon, composer_7, 196614, 30);
                    // Closes the outer row opened at the start of this case.
                    composer_7.endNode();
                    e1.b_2.c(composer_7, androidx.compose.foundation.layout.c_2.e(companionModifier, 20));
                    // Shortcut row with spacing e1.h_2.g(12) and alignment androidx.compose.ui.Alignment.Companion.getTop(). It holds both
                    // ShortcutCard calls and is closed by the q(true) just before NavShortcuts.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy_4 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(12), androidx.compose.ui.Alignment.Companion.getTop(), composer_7, 6);
                    int compositeKeyHash_6 = Long.hashCode(composer_7.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals_6 = composer_7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier_8 = p2.a_2.c(composer_7, companionModifier);
                    composer_7.startReusableNode();
                    if (composer_7.getInserting()) {
                        composer_7.createNode(constructor_2);
                    } else {
                        composer_7.useNode();
                    }
                    d2.b_2.y(composer_7, measurePolicy_4, setMeasurePolicy);
                    d2.b_2.y(composer_7, compositionLocals_6, setLocals);
                    if (composer_7.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_7.rememberedValue(), compositeKeyHash_6)) {
                        u8.d_2.l(compositeKeyHash_6, composer_7, compositeKeyHash_6, setHash);
                    }
                    d2.b_2.y(composer_7, materializeModifier_8, setModifier);
                    // Icon vector is built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector icon = ac.l_2.b;
                    if (icon == null) {
                        // The builder arguments and path steps are fixed, so any pass that finds
                        // ac.l_2.b null builds an identical vector.
                        c3.e_2 vb = new c3.e_2("Filled.AddCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = c3.h0_2.a;
                        w2.l0_2 fill = new w2.l0_2(w2.q_2.b);
                        c0.m1_2 p = u8.d_2.f(12.0F, 2.0F);
                        p.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        p.o(4.48F, 10.0F, 10.0F, 10.0F);
                        p.o(10.0F, -4.48F, 10.0F, -10.0F);
                        p.n(17.52F, 2.0F, 12.0F, 2.0F);
                        p.d();
                        p.m(17.0F, 13.0F);
                        p.j(-4.0F);
                        p.s(4.0F);
                        p.j(-2.0F);
                        p.s(-4.0F);
                        p.k(7.0F, 13.0F);
                        p.s(-2.0F);
                        p.j(4.0F);
                        p.k(11.0F, 7.0F);
                        p.j(2.0F);
                        p.s(4.0F);
                        p.j(4.0F);
                        p.s(2.0F);
                        p.d();
                        c3.e_2.a(vb, p.a, 0, fill);
                        icon = vb.b();
                        ac.l_2.b = icon;
                    }
                    String label_2 = Localizer.localize("add_pc");
                    String s = Localizer.localize("add_pc_sub");
                    androidx.compose.ui.Modifier materializeModifier_9 = rowScope.a(companionModifier);
                    // Both shortcut lambdas wrap onOpenPanel, with l3_2 tags 7 and 8, and are
                    // rebuilt when g reports a change for onOpenPanel.
                    boolean changed_18 = composer_7.changed(onOpenPanel);
                    Object rememberedValue_10 = composer_7.rememberedValue();
                    if (changed_18 || rememberedValue_10 == emptySlot) {
                        rememberedValue_10 = new NavigateRouteAction(onOpenPanel, 7);
                        composer_7.updateRememberedValue(rememberedValue_10);
                    }
                    StringResources.ShortcutCard(icon, label_2, s, materializeModifier_9, (kotlin.jvm.functions.Function0) rememberedValue_10, composer_7, 0);
                    androidx.compose.ui.graphics.vector.ImageVector panelIcon = y1.e_2.d();
                    String label_3 = Localizer.localize("open_panel");
                    androidx.compose.ui.Modifier materializeModifier_10 = rowScope.a(companionModifier);
                    boolean changed_19 = composer_7.changed(onOpenPanel);
                    Object rememberedValue_11 = composer_7.rememberedValue();
                    if (changed_19 || rememberedValue_11 == emptySlot) {
                        rememberedValue_11 = new NavigateRouteAction(onOpenPanel, 8);
                        composer_7.updateRememberedValue(rememberedValue_11);
                    }
                    // Unlike the first card, this one gets a fixed subtitle and 384 as its last
                    // int instead of 0.
                    StringResources.ShortcutCard(panelIcon, label_3, "panel.example/me", materializeModifier_10, (kotlin.jvm.functions.Function0) rememberedValue_11, composer_7, 384);
                    composer_7.endNode();
                    // Once the shortcut row is closed, NavShortcuts, the section title and the
                    // error text are emitted outside every node opened in this case.
                    StringResources.NavShortcuts(onOpenPanel, composer_7, 0);
                    StringResources.SectionTitle(48, 0, composer_7, Localizer.localize("your_pcs"), androidx.compose.foundation.layout.b_2.j(companionModifier, 0.0F, 10, 0.0F, 0.0F, 13));
                    // Only whether a network error exists matters here. Any non-null value shows
                    // the err_network text, the error value itself is never displayed, and null
                    // passes null to ErrorText.
                    StringResources.ErrorText(0, 2, composer_7, (String) networkError.getValue() != null ? Localizer.localize("err_network") : null, null);
                } else {
                    composer_7.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                // Kind 5's body reads the fields itself with its own casts.
                return this.renderAccountCard(arg1, arg2, arg3);
            }
            case 6: {
                // In kind 6 the code is shown in the prompt by passing it as the {n} value to
                // za.s_2.r together with kv_unlock_text.
                final String code = (String) value;
                final KeyVaultViewModel vm_2 = (KeyVaultViewModel) ctx;
                final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) handler;
                final androidx.compose.runtime.MutableState pendingCode = (androidx.compose.runtime.MutableState) flow;
                final androidx.compose.foundation.layout.ColumnScope scope_2 = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer composer_3 = (androidx.compose.runtime.Composer) arg2;
                int changed_3 = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope_2, "$this$GlassCard");
                if (composer_3.shouldExecute((changed_3 & 0b10001) != 0b10000, changed_3 & 1)) {
                    a2.j5_2.b(za.s_2.r(Localizer.localize("kv_unlock_text"), "{n}", code), null, ThemeKt.currentColors(composer_3).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer_3, 0, 0, 131066);
                    float gap = 10;
                    androidx.compose.ui.Modifier.Companion companionModifier_2 = androidx.compose.ui.Modifier.Companion;
                    // a0.t_2.c receives the companion modifier, the gap, the composer and the
                    // pendingCode holder. Its result is used as the field's current text.
                    String str = (String) a0.t_2.c(companionModifier_2, gap, composer_3, pendingCode);
                    androidx.compose.ui.text.input.PasswordVisualTransformation passwordMask = new androidx.compose.ui.text.input.PasswordVisualTransformation();
                    // These keyboard options differ from kind 0's only in the second argument: 7
                    // instead of 8.
                    androidx.compose.foundation.text.KeyboardOptions keyboardOptions = l1.t0_2New.of(0, 7, 0, 123);
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    Object rememberedValue_2 = composer_3.rememberedValue();
                    if (rememberedValue_2 == emptySlot) {
                        // The change lambda h5_2 over pendingCode (tag 10) is built once, when P
                        // returns the marker.
                        rememberedValue_2 = new TextFieldSetter(pendingCode, 10);
                        composer_3.updateRememberedValue(rememberedValue_2);
                    }
                    a2.d3_2.a(str, (kotlin.jvm.functions.Function1) rememberedValue_2, fillWidth, false, null, LockScreens.vaultCodeLabel, null, null, null, null, null, false, passwordMask, keyboardOptions, null, true, 0, 0, null, null, composer_3, 1573296, 12779520, 8208312);
                    // A non-null vm.error adds ErrorText with b_2.j top padding of 6. Null opens
                    // the neighbouring group key and shows nothing.
                    String err_2 = (String) vm_2.error.getValue();
                    if (err_2 == null) {
                        composer_3.startReplaceGroup(-76555535);
                        composer_3.endReplaceGroup();
                    } else {
                        composer_3.startReplaceGroup(-76555534);
                        StringResources.ErrorText(48, 0, composer_3, err_2, androidx.compose.foundation.layout.b_2.j(companionModifier_2, 0.0F, 6, 0.0F, 0.0F, 13));
                        composer_3.endReplaceGroup();
                    }
                    e1.b_2.c(composer_3, androidx.compose.foundation.layout.c_2.e(companionModifier_2, gap));
                    // While opening holds true, a loading row is emitted in place of the unlock
                    // button, so the button is absent for that whole time.
                    if ((Boolean) vm_2.busy.getValue()) {
                        composer_3.startReplaceGroup(1521554841);
                        StringResources.LoadingRow(0, 1, composer_3, Localizer.localize("kv_opening"), null);
                        composer_3.endReplaceGroup();
                    } else {
                        composer_3.startReplaceGroup(1521556289);
                        String unlockLabel = Localizer.localize("kv_unlock");
                        // True only for a non-empty code: "" gives false and "1" gives true.
                        // pendingCode must hold a non-null String, or length() throws.
                        boolean enabled_2 = ((String) pendingCode.getValue()).length() > 0;
                        // The b1.j lambda (tag 11) over coroutineScope, pendingCode and vm_2 is
                        // rebuilt when i reports a change for the scope or the view model. | keeps
                        // both checks running.
                        boolean changed_6 = composer_3.changedInstance(coroutineScope) | composer_3.changedInstance(vm_2);
                        Object rememberedValue_3 = composer_3.rememberedValue();
                        if (changed_6 || rememberedValue_3 == emptySlot) {
                            rememberedValue_3 = new DeviceScopeAction(coroutineScope, pendingCode, vm_2, 11);
                            composer_3.updateRememberedValue(rememberedValue_3);
                        }
                        StringResources.PrimaryButton(unlockLabel, fillWidth, null, enabled_2, false, (kotlin.jvm.functions.Function0) rememberedValue_3, composer_3, 48, 20);
                        composer_3.endReplaceGroup();
                    }
                } else {
                    composer_3.skipToGroupEnd();
                }
                return result;
            }
            case 7: {
                // Kind 7's body takes its callbacks from the fields with roles that differ from
                // their names.
                return this.renderSmokeSection(arg1, arg2, arg3);
            }
            case 8: {
                // Kind 8's body chooses between the recovery-key step and the completion screen.
                return this.renderOcScreen(arg1, arg2, arg3);
            }
            default: {
                // Default branch, reached by kind 9 and any unlisted kind. The FeedItem drives a
                // header row, a source-and-time line and an optional detail line.
                final FeedItem item = (FeedItem) value;
                final kotlin.Pair follow = (kotlin.Pair) handler;
                final androidx.compose.runtime.MutableState fetchFollowing = (androidx.compose.runtime.MutableState) flow;
                final androidx.compose.runtime.State hideFeedItem = (androidx.compose.runtime.MutableState) ctx;
                final androidx.compose.foundation.layout.ColumnScope scope_3 = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer composer_5 = (androidx.compose.runtime.Composer) arg2;
                int changed_7 = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope_3, "$this$GlassCard");
                if (composer_5.shouldExecute((changed_7 & 0b10001) != 0b10000, changed_7 & 1)) {
                    androidx.compose.ui.Alignment.Vertical horizontalAlignment_2 = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Header row holding the title, a spacer, the severity chip and the optional
                    // action icon. It is closed by the q(true) after the follow check.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, horizontalAlignment_2, composer_5, 48);
                    int compositeKeyHash_7 = Long.hashCode(composer_5.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocals_7 = composer_5.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializeModifier_11 = p2.a_2.c(composer_5, companionModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor_3 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer_5.startReusableNode();
                    if (composer_5.getInserting()) {
                        composer_5.createNode(constructor_3);
                    } else {
                        composer_5.useNode();
                    }
                    d2.b_2.y(composer_5, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer_5, compositionLocals_7, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer_5.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_5.rememberedValue(), compositeKeyHash_7)) {
                        u8.d_2.l(compositeKeyHash_7, composer_5, compositeKeyHash_7, setHash);
                    }
                    d2.b_2.y(composer_5, materializeModifier_11, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String category = item.titleKey;
                    String sev = item.severity;
                    // A category that is a key in Localizer.entries is used directly as the
                    // string key; any other category falls back to sf_other.
                    String title = Localizer.localize(!Localizer.entries.containsKey(category) ? "sf_other" : category);
                    long textColor = ThemeKt.currentColors(composer_5).text;
                    androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer_5.consume(typography)).getTitleSmall();
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement(1.0F, true) gives the title the row's leftover width,
                    // which keeps the chip and icon at the row's end.
                    a2.j5_2.b(title, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer_5, 0, 0, 65528);
                    e1.b_2.c(composer_5, androidx.compose.foundation.layout.c_2.o(8));
                    // The label key comes from comparing sev with "high" and "warn" through
                    // kotlin.jvm.internal.Intrinsics.areEqual; any other value, including null, gives sc_info. The chip colour is
                    // picked separately by SeverityColors.levelColor from the same sev.
                    String levelKey = kotlin.jvm.internal.Intrinsics.areEqual(sev, "high") ? "sc_high" : kotlin.jvm.internal.Intrinsics.areEqual(sev, "warn") ? "sc_warn" : "sc_info";
                    StringResources.StatusChip(Localizer.localize(levelKey), SeverityColors.levelColor(sev, composer_5), null, composer_5, 0);
                    // The action icon is emitted only when a kotlin.Pair was given. Its wa_2 lambda
                    // (tag 28) wraps fetchFollowing and is built once, when P returns the marker.
                    if (follow != null) {
                        composer_5.startReplaceGroup(-352348153);
                        Object rememberedValue_12 = composer_5.rememberedValue();
                        if (rememberedValue_12 == emptySlot) {
                            rememberedValue_12 = new RaiseFlagAction(fetchFollowing, 28);
                            composer_5.updateRememberedValue(rememberedValue_12);
                        }
                        a2.v3_2.d((kotlin.jvm.functions.Function0) rememberedValue_12, null, false, null, LockScreens.feedActionIcon, composer_5, 196614, 30);
                    } else {
                        composer_5.startReplaceGroup(1954132413);
                    }
                    // q(false) ends the follow group, and q(true) then closes the header row.
                    composer_5.endReplaceGroup();
                    composer_5.endNode();
                    // hideFeedItem's value goes straight to ErrorText, so it must be a String or
                    // null.
                    StringResources.ErrorText(0, 2, composer_5, (String) hideFeedItem.getValue(), null);
                    // The meta line has two parts, source first and then the localised time. They
                    // are passed through kotlin.collections.ArraysKt.filterNotNull and da.l_2.u0 with the separator " · ".
                    final String[] strs3 = new String[2];
                    strs3[0] = item.source;
                    DateTimeFormatter dtf = TimeFormat.dateTimeFormatter;
                    // item.time goes through TimeFormat.formatTimestamp and then
                    // StringResources.localizeTime.
                    strs3[1] = StringResources.localizeTime(TimeFormat.formatTimestamp(item.at));
                    String s_3 = da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(strs3), " \u00b7 ", null, null, null, 62);
                    long mutedColor = ThemeKt.currentColors(composer_5).textMuted;
                    androidx.compose.ui.text.TextStyle smallStyle = ((androidx.compose.material3.Typography) composer_5.consume(typography)).getBodySmall();
                    float topPad;
                    // The meta line and the detail line share the same top padding of 2.
                    float detailPad = topPad = 2;
                    a2.j5_2.b(s_3, androidx.compose.foundation.layout.b_2.j(companionModifier, 0.0F, topPad, 0.0F, 0.0F, 13), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer_5, 48, 0, 65528);
                    String detail = item.caption;
                    // A null detail, or one for which za.l_2.I returns true, becomes null, so the
                    // single check below decides whether the detail line appears.
                    if (detail == null || za.l_2.I(detail)) {
                        detail = null;
                    }
                    if (detail == null) {
                        composer_5.startReplaceGroup(-107082358);
                    } else {
                        composer_5.startReplaceGroup(-107082357);
                        long mutedColor_2 = ThemeKt.currentColors(composer_5).textMuted;
                        androidx.compose.ui.text.TextStyle smallStyle_2 = ((androidx.compose.material3.Typography) composer_5.consume(typography)).getBodySmall();
                        a2.j5_2.b(detail, androidx.compose.foundation.layout.b_2.j(companionModifier, 0.0F, detailPad, 0.0F, 0.0F, 13), mutedColor_2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle_2, composer_5, 48, 0, 65528);
                    }
                    composer_5.endReplaceGroup();
                } else {
                    composer_5.skipToGroupEnd();
                }
                return result;
            }
        }
    }

    /**
     * Draws a device card from a DeviceInfo: an icon tile, the name with an online and battery
     * line, a focus-mode line, a lock status chip, three action tiles and an all-actions line.
     * Here capturedFlow must be a kotlinx.coroutines.CoroutineScope scope and capturedContext a Context.
     */
    private final Object renderAccountCard(Object arg1, Object arg2, Object arg3) {
        final DeviceInfo pc = (DeviceInfo) this.capturedValue;
        final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.capturedFlow;
        final Context context = (Context) this.capturedContext;
        final kotlin.jvm.functions.Function1 onDeviceRequested = (kotlin.jvm.functions.Function1) this.capturedHandler;
        final androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
        androidx.compose.runtime.Composer composer_8 = (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
        if (composer_8.shouldExecute((changed & 0b10001) != 0b10000, changed & 1)) {
            androidx.compose.ui.Alignment.Vertical horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = e1.h_2.a;
            // The outer row is closed by the q(true) that comes right after the status chip.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, horizontalAlignment, composer_8, 48);
            int compositeKeyHash = Long.hashCode(composer_8.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals = composer_8.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializeModifier = p2.a_2.c(composer_8, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer_8.startReusableNode();
            if (composer_8.getInserting()) {
                composer_8.createNode(constructor);
            } else {
                composer_8.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            d2.b_2.y(composer_8, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            d2.b_2.y(composer_8, compositionLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer_8.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_8.rememberedValue(), compositeKeyHash)) {
                u8.d_2.l(compositeKeyHash, composer_8, compositeKeyHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            d2.b_2.y(composer_8, materializeModifier, setModifier);
            // 46 is passed for the icon tile. gap (14) is reused for k1.e_2.b on that tile, for
            // the spacer after it and for the battery icon, so changing it changes all three.
            androidx.compose.ui.Modifier iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 46);
            float gap = 14;
            androidx.compose.ui.Modifier iconTile = androidx.compose.foundation.a_2.b(ta.a_2.i(iconSize, k1.e_2.b(gap)), ThemeKt.currentColors(composer_8).tileBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The tile's content node uses androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false) and is closed by the q(true)
            // right after the icon.
            androidx.compose.ui.layout.MeasurePolicy initialMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash_2 = Long.hashCode(composer_8.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals_2 = composer_8.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier_2 = p2.a_2.c(composer_8, iconTile);
            composer_8.startReusableNode();
            if (composer_8.getInserting()) {
                composer_8.createNode(constructor);
            } else {
                composer_8.useNode();
            }
            d2.b_2.y(composer_8, initialMeasurePolicy, setMeasurePolicy);
            d2.b_2.y(composer_8, compositionLocals_2, setLocals);
            if (composer_8.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_8.rememberedValue(), compositeKeyHash_2)) {
                u8.d_2.l(compositeKeyHash_2, composer_8, compositeKeyHash_2, setHash);
            }
            d2.b_2.y(composer_8, materializeModifier_2, setModifier);
            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.ComputerKt.getComputer(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            boolean conOn_2 = pc.online;
            long tint;
            // An online device tints the icon with accent and an offline one with textMuted.
            // pc.online also drives the status dot and the online or offline text further down.
            if (conOn_2) {
                composer_8.startReplaceGroup(501698351);
                tint = ThemeKt.currentColors(composer_8).accent;
            } else {
                composer_8.startReplaceGroup(501698736);
                tint = ThemeKt.currentColors(composer_8).textMuted;
            }
            composer_8.endReplaceGroup();
            a2.q1_2.b(icon, null, null, tint, composer_8, 48, 4);
            composer_8.endNode();
            e1.b_2.c(composer_8, androidx.compose.foundation.layout.c_2.o(gap));
            e1.a1_2 rowScope = e1.a1_2.a;
            androidx.compose.ui.Modifier weightModifier = rowScope.a(modifier);
            // Info column using the modifier from rowScope.a. It holds the name, the status line
            // and the focus line, and is closed by the q(true) before the lock status is worked
            // out.
            androidx.compose.ui.layout.MeasurePolicy column = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer_8, 0);
            int compositeKeyHash_3 = Long.hashCode(composer_8.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals_3 = composer_8.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier_3 = p2.a_2.c(composer_8, weightModifier);
            composer_8.startReusableNode();
            if (composer_8.getInserting()) {
                composer_8.createNode(constructor);
            } else {
                composer_8.useNode();
            }
            d2.b_2.y(composer_8, column, setMeasurePolicy);
            d2.b_2.y(composer_8, compositionLocals_3, setLocals);
            if (composer_8.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_8.rememberedValue(), compositeKeyHash_3)) {
                u8.d_2.l(compositeKeyHash_3, composer_8, compositeKeyHash_3, setHash);
            }
            d2.b_2.y(composer_8, materializeModifier_3, setModifier);
            String pcName = pc.name;
            long color = ThemeKt.currentColors(composer_8).text;
            androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
            a2.j5_2.b(pcName, null, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((androidx.compose.material3.Typography) composer_8.consume(typography)).getTitleMedium(), composer_8, 0, 3120, 55290);
            // Status line row nested in the column, holding the dot, the online or offline text
            // and the battery part. It is closed by the q(true) after the battery block.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy_2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, horizontalAlignment, composer_8, 48);
            int compositeKeyHash_4 = Long.hashCode(composer_8.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals_4 = composer_8.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier_4 = p2.a_2.c(composer_8, modifier);
            composer_8.startReusableNode();
            if (composer_8.getInserting()) {
                composer_8.createNode(constructor);
            } else {
                composer_8.useNode();
            }
            d2.b_2.y(composer_8, measurePolicy_2, setMeasurePolicy);
            d2.b_2.y(composer_8, compositionLocals_4, setLocals);
            if (composer_8.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_8.rememberedValue(), compositeKeyHash_4)) {
                u8.d_2.l(compositeKeyHash_4, composer_8, compositeKeyHash_4, setHash);
            }
            d2.b_2.y(composer_8, materializeModifier_4, setModifier);
            StringResources.StatusDot(conOn_2, 7, composer_8, 48, 0);
            e1.b_2.c(composer_8, androidx.compose.foundation.layout.c_2.o(6));
            a2.j5_2.b(Localizer.localize(conOn_2 ? "online" : "offline"), null, ThemeKt.currentColors(composer_8).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer_8.consume(typography)).getBodySmall(), composer_8, 0, 0, 65530);
            Number battery = pc.battery;
            // A null battery shows nothing. Otherwise intValue truncates, so 57.9 shows "57%" and
            // 100 shows "100%".
            if (battery == null) {
                composer_8.startReplaceGroup(1239839816);
                composer_8.endReplaceGroup();
            } else {
                composer_8.startReplaceGroup(1239839817);
                int lv = battery.intValue();
                e1.b_2.c(composer_8, androidx.compose.foundation.layout.c_2.o(10));
                androidx.compose.ui.graphics.vector.ImageVector icon_2;
                // Battery icon vectors are built once and cached.
                if (kotlin.jvm.internal.Intrinsics.areEqual(pc.charging, Boolean.TRUE)) {
                    icon_2 = a.a_2.c;
                    if (icon_2 == null) {
                        // Both battery vectors share the same first closed subpath. This one adds
                        // a second subpath after the first d().
                        c3.e_2 vb = new c3.e_2("Filled.BatteryChargingFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = c3.h0_2.a;
                        w2.l0_2 fill = new w2.l0_2(w2.q_2.b);
                        c0.m1_2 p = new c0.m1_2(1);
                        p.m(15.67F, 4.0F);
                        p.i(14.0F);
                        p.r(2.0F);
                        p.j(-4.0F);
                        p.s(2.0F);
                        p.i(8.33F);
                        p.f(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                        p.s(15.33F);
                        p.f(7.0F, 21.4F, 7.6F, 22.0F, 8.33F, 22.0F);
                        p.j(7.33F);
                        p.g(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                        p.r(5.33F);
                        p.f(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                        p.d();
                        p.m(11.0F, 20.0F);
                        p.s(-5.5F);
                        p.i(9.0F);
                        p.k(13.0F, 7.0F);
                        p.s(5.5F);
                        p.j(2.0F);
                        p.k(11.0F, 20.0F);
                        p.d();
                        c3.e_2.a(vb, p.a, 0, fill);
                        icon_2 = vb.b();
                        a.a_2.c = icon_2;
                    }
                } else {
                    icon_2 = a0.e_2.O;
                    if (icon_2 == null) {
                        c3.e_2 vb = new c3.e_2("Filled.BatteryStd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = c3.h0_2.a;
                        w2.l0_2 fill = new w2.l0_2(w2.q_2.b);
                        c0.m1_2 p = new c0.m1_2(1);
                        p.m(15.67F, 4.0F);
                        p.i(14.0F);
                        p.r(2.0F);
                        p.j(-4.0F);
                        p.s(2.0F);
                        p.i(8.33F);
                        p.f(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                        p.s(15.33F);
                        p.f(7.0F, 21.4F, 7.6F, 22.0F, 8.33F, 22.0F);
                        p.j(7.33F);
                        p.g(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                        p.r(5.33F);
                        p.f(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                        p.d();
                        c3.e_2.a(vb, p.a, 0, fill);
                        icon_2 = a0.e_2.O = vb.b();
                    }
                }
                long tint_2 = ThemeKt.currentColors(composer_8).textMuted;
                // The icon tint and the percentage text both use textMuted, whether or not the
                // device is charging.
                a2.q1_2.b(icon_2, null, androidx.compose.foundation.layout.c_2.k(modifier, gap), tint_2, composer_8, 432, 0);
                a2.j5_2.b(lv + "%", null, ThemeKt.currentColors(composer_8).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer_8.consume(typography)).getBodySmall(), composer_8, 0, 0, 65530);
                composer_8.endReplaceGroup();
            }
            composer_8.endNode();
            List modes = FocusModes.MODES;
            String mode = pc.fwMode;
            String template = Localizer.localize("fwm_now");
            // The p6_2 lambda (tag 8) for formatTemplate captures nothing and is built once.
            // `slot` is the same marker object as emptySlot in f.
            Object nextSlot = composer_8.rememberedValue();
            java.lang.Object slot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (nextSlot == slot) {
                nextSlot = new ModeLabelLambda(8);
                composer_8.updateRememberedValue(nextSlot);
            }
            // formatTemplate gets the device's focusMode, the fwm_now template and the lambda. A
            // null result means no focus line is shown.
            String mKey = FocusModes.formatTemplate(mode, template, (kotlin.jvm.functions.Function1) nextSlot);
            if (mKey == null) {
                composer_8.startReplaceGroup(1715794153);
                composer_8.endReplaceGroup();
            } else {
                composer_8.startReplaceGroup(1715794154);
                a2.j5_2.b(mKey, null, ThemeKt.currentColors(composer_8).textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((androidx.compose.material3.Typography) composer_8.consume(typography)).getBodySmall(), composer_8, 0, 3120, 55290);
                composer_8.endReplaceGroup();
            }
            composer_8.endNode();
            Boolean isLocked = pc.locked;
            boolean crOn = pc.lockEnabled;
            boolean standby = pc.standby;
            String sKey;
            // Priority: standby wins only for an online device, then locked TRUE, then a disabled
            // lock, then locked FALSE. Example: online, standby and locked all true gives
            // pc_standby; offline with standby true and locked TRUE gives locked; lock enabled
            // with locked null and no online standby gives no chip.
            if (conOn_2 && standby) {
                sKey = "pc_standby";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(isLocked, Boolean.TRUE)) {
                sKey = "locked";
            } else if (!crOn) {
                sKey = "pc_lock_off";
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(isLocked, Boolean.FALSE)) {
                sKey = "unlocked";
            } else {
                sKey = null;
            }
            // Chip colour: locked uses success, pc_standby uses textMuted, and pc_lock_off or
            // unlocked use warning.
            if (sKey == null) {
                composer_8.startReplaceGroup(1822745679);
                composer_8.endReplaceGroup();
            } else if (sKey.equals("locked")) {
                composer_8.startReplaceGroup(-633937407);
                StringResources.StatusChip(Localizer.localize(sKey), ThemeKt.currentColors(composer_8).success, null, composer_8, 0);
                composer_8.endReplaceGroup();
            } else if (sKey.equals("pc_standby")) {
                composer_8.startReplaceGroup(-633935836);
                StringResources.StatusChip(Localizer.localize(sKey), ThemeKt.currentColors(composer_8).textMuted, null, composer_8, 0);
                composer_8.endReplaceGroup();
            } else {
                composer_8.startReplaceGroup(-633934429);
                StringResources.StatusChip(Localizer.localize(sKey), ThemeKt.currentColors(composer_8).warning, null, composer_8, 0);
                composer_8.endReplaceGroup();
            }
            // Closes the outer row, so the spacer and action row below sit outside it.
            composer_8.endNode();
            e1.b_2.c(composer_8, androidx.compose.foundation.layout.c_2.e(modifier, gap));
            float actionGap = 10;
            // Action row with spacing actionGap (10), which also sizes the spacer under the row.
            // Each tile's modifier comes from rowScope.a.
            androidx.compose.ui.layout.MeasurePolicy actionRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(actionGap), androidx.compose.ui.Alignment.Companion.getTop(), composer_8, 6);
            int compositeKeyHash_5 = Long.hashCode(composer_8.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals_5 = composer_8.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier_5 = p2.a_2.c(composer_8, modifier);
            composer_8.startReusableNode();
            if (composer_8.getInserting()) {
                composer_8.createNode(constructor);
            } else {
                composer_8.useNode();
            }
            d2.b_2.y(composer_8, actionRowPolicy, setMeasurePolicy);
            d2.b_2.y(composer_8, compositionLocals_5, setLocals);
            if (composer_8.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_8.rememberedValue(), compositeKeyHash_5)) {
                u8.d_2.l(compositeKeyHash_5, composer_8, compositeKeyHash_5, setHash);
            }
            d2.b_2.y(composer_8, materializeModifier_5, setModifier);
            androidx.compose.ui.graphics.vector.ImageVector lk = a.a_2.a0();
            String label = Localizer.localize("lock");
            androidx.compose.ui.Modifier lockModifier = rowScope.a(modifier);
            // The lock lambda b1.j (tag 9) is rebuilt when i reports a change for the scope, pc or
            // context. | keeps all three checks running.
            boolean changed_2 = composer_8.changedInstance(coroutineScope) | composer_8.changedInstance(pc) | composer_8.changedInstance(context);
            Object rn = composer_8.rememberedValue();
            if (changed_2 || rn == slot) {
                rn = new DeviceScopeAction(coroutineScope, pc, context, 9);
                composer_8.updateRememberedValue(rn);
            }
            StringResources.ActionTile(lk, label, lockModifier, 0L, (kotlin.jvm.functions.Function0) rn, composer_8, 0, 8);
            androidx.compose.ui.graphics.vector.ImageVector screenIcon = androidx.compose.material.icons.filled.ScreenShareKt.getScreenShare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String label_2 = Localizer.localize("screen");
            androidx.compose.ui.Modifier screenModifier = rowScope.a(modifier);
            // The screen and camera tiles both wrap onDeviceRequested and pc in u8_2 and differ
            // only in tags 1 and 2. Each is rebuilt when either check reports a change.
            boolean changed_3 = composer_8.changed(onDeviceRequested) | composer_8.changedInstance(pc);
            Object rn_2 = composer_8.rememberedValue();
            if (changed_3 || rn_2 == slot) {
                rn_2 = new DeviceRouteAction(onDeviceRequested, pc, 1);
                composer_8.updateRememberedValue(rn_2);
            }
            StringResources.ActionTile(screenIcon, label_2, screenModifier, 0L, (kotlin.jvm.functions.Function0) rn_2, composer_8, 0, 8);
            androidx.compose.ui.graphics.vector.ImageVector cam = y1.a_2.d();
            String label_3 = Localizer.localize("camera");
            androidx.compose.ui.Modifier cameraModifier = rowScope.a(modifier);
            boolean changed_4 = composer_8.changed(onDeviceRequested) | composer_8.changedInstance(pc);
            Object rn_3 = composer_8.rememberedValue();
            if (changed_4 || rn_3 == slot) {
                rn_3 = new DeviceRouteAction(onDeviceRequested, pc, 2);
                composer_8.updateRememberedValue(rn_3);
            }
            StringResources.ActionTile(cam, label_3, cameraModifier, 0L, (kotlin.jvm.functions.Function0) rn_3, composer_8, 0, 8);
            composer_8.endNode();
            e1.b_2.c(composer_8, androidx.compose.foundation.layout.c_2.e(modifier, actionGap));
            // The text is tr("all_actions") with a fixed suffix. It is drawn with the link colour,
            // k4.k_2(3) and the c_2.a fill element.
            String s_7 = Localizer.localize("all_actions").concat("  \u203a");
            long linkColor = ThemeKt.currentColors(composer_8).link;
            androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) composer_8.consume(typography)).getLabelLarge();
            a2.j5_2.b(s_7, androidx.compose.foundation.layout.c_2.a, linkColor, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, style, composer_8, 48, 0, 65016);
        } else {
            composer_8.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Kind 7 body: a full-size column with a TopBar over a list. Field names don't match roles
     * here: capturedValue is the title, capturedFlow a kotlin.jvm.functions.Function0, capturedContext the kotlin.jvm.functions.Function1 passed
     * to g3.c_2Statics.a, and capturedHandler the back callback.
     */
    private final Object renderSmokeSection(Object arg1, Object arg2, Object arg3) {
        String text = (String) this.capturedValue;
        kotlin.jvm.functions.Function0 btn = (kotlin.jvm.functions.Function0) this.capturedFlow;
        kotlin.jvm.functions.Function1 onDeviceRequested = (kotlin.jvm.functions.Function1) this.capturedContext;
        kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.capturedHandler;
        androidx.compose.foundation.layout.BoxScope box = (androidx.compose.foundation.layout.BoxScope) arg1;
        androidx.compose.runtime.Composer composer_11 = (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(box, "$this$SmokeBackground");
        if (composer_11.shouldExecute((changed & 0b10001) != 0b10000, changed & 1)) {
            Modifier fillSize = androidx.compose.foundation.layout.c_2.b;
            androidx.compose.ui.layout.MeasurePolicy column_2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer_11, 0);
            int compositeKeyHash_10 = Long.hashCode(composer_11.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals_11 = composer_11.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = p2.a_2.c(composer_11, fillSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor_6 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer_11.startReusableNode();
            if (composer_11.getInserting()) {
                composer_11.createNode(constructor_6);
            } else {
                composer_11.useNode();
            }
            d2.b_2.y(composer_11, column_2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            d2.b_2.y(composer_11, compositionLocals_11, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer_11.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer_11.rememberedValue(), compositeKeyHash_10)) {
                u8.d_2.l(compositeKeyHash_10, composer_11, compositeKeyHash_10, setHash);
            }
            d2.b_2.y(composer_11, materializeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The TopBar's trailing content is built by l2.i_2.d from u4_2 over onBack (tag 2)
            // under key 747238979.
            StringResources.TopBar(text, btn, l2.i_2.d(747238979, new TopBarAction(onBack, 2), composer_11), composer_11, 384, 0);
            androidx.compose.foundation.layout.WindowInsets insets = e1.h0_2Insets.e(composer_11).getNavigationBars();
            // The list modifier adds e1.i1_2(0, insets) to fillSize, where insets come from
            // e1.h0_2Insets.e(composer_11).e.
            androidx.compose.ui.Modifier listModifier = p2.a_2.a(fillSize, new e1.i1_2(0, insets));
            float sidePadding = 16;
            // sidePadding fills the first and third arguments, with 4 and 24 in the second and
            // fourth.
            e1.t0_2 contentPadding = new e1.t0_2(sidePadding, 4, sidePadding, 24);
            // g3.c_2Statics.a gets the list modifier, the padding, spacing e1.h_2.g(10) and
            // onDeviceRequested. The q(true) after it closes the column.
            g3.c_2Statics.a(24576, 490, null, composer_11, e1.h_2.g(10), contentPadding, null, null, listModifier, onDeviceRequested, null, false);
            composer_11.endNode();
        } else {
            composer_11.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shows either the recovery-key step or a completion screen. capturedFlow is the Boolean
     * holder, capturedContext the finish callback and capturedHandler the linked device name,
     * which may be null.
     */
    private final Object renderOcScreen(Object arg1, Object arg2, Object arg3) {
        String recoveryKey = (String) this.capturedValue;
        kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.capturedContext;
        String linkedPcName = (String) this.capturedHandler;
        androidx.compose.runtime.State showKeyStep = (androidx.compose.runtime.MutableState) this.capturedFlow;
        androidx.compose.foundation.layout.ColumnScope screenScope = (androidx.compose.foundation.layout.ColumnScope) arg1;
        androidx.compose.runtime.Composer composer_13 = (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenScope, "$this$OcScreen");
        if (composer_13.shouldExecute((changed & 0b10001) != 0b10000, changed & 1)) {
            boolean inFlow = (Boolean) showKeyStep.getValue();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The key step requires both a true holder value and a non-null recoveryKey; a true
            // holder with a null key falls through to the completion screen. onDone is passed for
            // both callbacks of RecoveryKeyStep.
            if (inFlow && recoveryKey != null) {
                composer_13.startReplaceGroup(1715753194);
                e1.b_2.c(composer_13, androidx.compose.foundation.layout.c_2.e(modifier, 16));
                StringResources.RecoveryKeyStep(recoveryKey, onDone, onDone, composer_13, 0);
                composer_13.endReplaceGroup();
            } else {
                composer_13.startReplaceGroup(1695051239);
                composer_13.endReplaceGroup();
                e1.b_2.c(composer_13, androidx.compose.foundation.layout.c_2.e(modifier, 56));
                androidx.compose.ui.graphics.vector.ImageVector pc_2 = androidx.compose.material.icons.filled.ComputerKt.getComputer(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long content_2;
                // A linked name tints the large icon with success and a missing name with warning.
                // The title, message and button text change on the same null checks.
                if (linkedPcName != null) {
                    composer_13.startReplaceGroup(-1191570595);
                    content_2 = ThemeKt.currentColors(composer_13).success;
                } else {
                    composer_13.startReplaceGroup(-1191570273);
                    content_2 = ThemeKt.currentColors(composer_13).warning;
                }
                composer_13.endReplaceGroup();
                a2.q1_2.b(pc_2, null, androidx.compose.foundation.layout.c_2.k(modifier, 88), content_2, composer_13, 432, 0);
                float gap = 18;
                e1.b_2.c(composer_13, androidx.compose.foundation.layout.c_2.e(modifier, gap));
                // Linked: pc_linked gets the name as the {name} value through za.s_2.r. Unlinked:
                // oc_done_account.
                String title = linkedPcName != null
                    ? za.s_2.r(Localizer.localize("pc_linked"), "{name}", linkedPcName)
                    : Localizer.localize("oc_done_account");
                androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                androidx.compose.ui.text.TextStyle style_2 = ((androidx.compose.material3.Typography) composer_13.consume(typography)).getHeadlineMedium();
                a2.j5_2.b(title, null, ThemeKt.currentColors(composer_13).text, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, style_2, composer_13, 0, 0, 65018);
                e1.b_2.c(composer_13, androidx.compose.foundation.layout.c_2.e(modifier, 8));
                String msg;
                if (linkedPcName != null) {
                    msg = Localizer.localize("oc_done_text");
                } else {
                    // With no linked device, the message starts with SettingsHolder.cachedSecret (why
                    // the setup's approval failed, SetupSignInCoroutine), or
                    // pair_status_expired when that is null. It is passed to a0.t_2.h with a space
                    // and oc_done_add_pc.
                    String pairingMessage = SettingsHolder.cachedSecret;
                    msg = a0.t_2.h(pairingMessage == null ? Localizer.localize("pair_status_expired") : pairingMessage, " ", Localizer.localize("oc_done_add_pc"));
                }
                a2.j5_2.b(msg, null, ThemeKt.currentColors(composer_13).textMuted, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, null, composer_13, 0, 0, 130554);
                e1.b_2.c(composer_13, androidx.compose.foundation.layout.c_2.e(modifier, 22));
                Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                // The GlassCard body is built by l2.i_2.d from b1.g0_2 (tag 13) over recoveryKey
                // and showKeyStep, under key -1106614515.
                StringResources.GlassCard(fillWidth, 0.0F, null, l2.i_2.d(-1106614515, new RecoveryKeyCard(13, recoveryKey, showKeyStep), composer_13), composer_13, 3078, 6);
                // a0.t_2.m receives the modifier, 14, the composer and the oc_tg_optional key, and
                // its result becomes the small caption.
                String label_4 = a0.t_2.m(modifier, 14, composer_13, "oc_tg_optional");
                long mutedColor = ThemeKt.currentColors(composer_13).textMuted;
                androidx.compose.ui.text.TextStyle smallStyle = ((androidx.compose.material3.Typography) composer_13.consume(typography)).getBodySmall();
                a2.j5_2.b(label_4, null, mutedColor, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, smallStyle, composer_13, 0, 0, 65018);
                e1.b_2.c(composer_13, androidx.compose.foundation.layout.c_2.e(modifier, gap));
                // The button text is oc_rk_later when a recovery key exists and done otherwise.
                // Both call onDone through a1.i_2 (tag 11), which is rebuilt when g reports a
                // change for onDone.
                String label_2 = Localizer.localize(recoveryKey != null ? "oc_rk_later" : "done");
                boolean onDone_2 = composer_13.changed(onDone);
                Object rememberedValue_15 = composer_13.rememberedValue();
                if (onDone_2 || rememberedValue_15 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue_15 = new FinishAction(onDone, 11);
                    composer_13.updateRememberedValue(rememberedValue_15);
                }
                StringResources.SecondaryButton(label_2, fillWidth, null, false, (kotlin.jvm.functions.Function0) rememberedValue_15, composer_13, 48, 12);
            }
        } else {
            composer_13.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
