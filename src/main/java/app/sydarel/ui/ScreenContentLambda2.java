/*
 * Renders one of several Compose screen bodies, picked by `variant`, from five untyped slots. Each
 * constructor fills `first` through `fifth` in its own order. `invoke` casts the slots back to the
 * types its branch expects, so a constructor and its branch must agree on slot order. Every branch
 * first asks the composer whether to run, and skips to the group end if not. Click handlers are
 * cached with `rememberedValue`/`updateRememberedValue` and rebuilt only when the values they are
 * checked against change. Conditional sections open a replace group with a distinct key in each
 * arm and close it with `end(false)`, so the group structure stays balanced.
 */
package app.sydarel.ui;

import app.strings.Localizer;
import app.strings.StateResetAction;

import androidx.compose.foundation.layout.WindowInsets;

import e1.t0_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.Typography;

import e1.i1_2;

import kotlin.collections.EmptySet;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.State;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import java.lang.Object;

import k4.k_2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier.Companion;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment.Horizontal;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import actions.ActionButton4;
import collections.Lists;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import u8.d_2;
import l2.i_2;
import e1.h_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import g3.c_2Statics;
import a2.v3_2;
import a2.j5_2;
import androidx.compose.material3.TypographyKt;
import app.family.NewsClient;
import app.family.NotifPrefs;
import e1.h_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import d2.b_2;
import runtime.Composers;
import kotlin.collections.SetsKt;
import app.ui.ActionRunner;
import app.ui.ScreenComposableLambda;

// Composable content bodies of several screens; "variant" selects which body runs.
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Only 0 to 5 have their own case. Every other value, including the 6 set by the scope/onDone
     * constructor, runs the default branch.
     */
    public final int variant;
    /**
     * The meaning of each slot depends on `variant`, and slot names do not follow constructor
     * parameter order. For example, variant 5 stores `error` in `third` and `working` in `fourth`.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    /**
     * Builds the default branch. It stores `error` in `third`, `channel` in `fourth` and `working`
     * in `fifth`, which is exactly how that branch casts them back.
     */
    public ScreenContentLambda2(CoroutineScope scope, Function0 onDone, MutableState channel, MutableState working,
            MutableState error) {
        variant = 6;
        first = scope;
        second = onDone;
        fourth = channel;
        fifth = working;
        third = error;
    }

    /**
     * `composerArg` must be a `Composer` and `changedArg` a boxed `Integer` of change flags.
     * `receiver` is never read. Every branch returns `Unit.INSTANCE`.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // A remembered slot that still equals this marker has never been written, so its handler
        // must be created on this pass.
        Object emptyMarker = Composers.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    NewsClient newsClient = (NewsClient) second;
                    MutableIntState feedCount = (MutableIntState) third;
                    MutableState refreshing = (MutableState) fourth;
                    MutableState message = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when bit 4 is set and bit 0 is clear. For
                    // example, changed = 16 gives 16 & 0x11 = 16, which is false, while 17 gives
                    // 17 & 0x11 = 17, which is true. When `shouldExecute` refuses, the body is
                    // skipped via `skipToGroupEnd`.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The refresh button exists only while `feedCount` is above zero. Both
                        // arms open a replace group under different keys, and the single
                        // `end(false)` after the if closes whichever one was opened.
                        if (feedCount.getIntValue() > 0) {
                            composer.startReplaceGroup(-1911614459);
                            // A bitwise `|` evaluates both operands, so both `changedInstance`
                            // checks run on every pass in the same order, even when the first
                            // already reports a change.
                            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(newsClient);
                            Object remembered = composer.rememberedValue();
                            // The action is rebuilt only when the scope or news client instance
                            // changes, or the slot is empty. `refreshing`, `feedCount` and
                            // `message` are not compared, so the cached action keeps the instances
                            // it was built with.
                            if (invalid || remembered == emptyMarker) {
                                RefreshAction action = new RefreshAction(scope, refreshing, feedCount, newsClient,
                                        message, 5);
                                composer.updateRememberedValue(action);
                                remembered = action;
                            }
                            a2.v3_2.d((Function0) remembered, null, false, null, LockScreens.composableHolder96,
                                    composer, 196608, 30);
                        } else {
                            composer.startReplaceGroup(843532471);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String title = (String) first;
                    Function0 onBack = (Function0) second;
                    Function1 onRoute = (Function1) third;
                    ComposableLambda content = (ComposableLambda) fourth;
                    Function0 onBottom = (Function0) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The same fill element sizes the column and, combined with the bottom-bar
                        // inset padding, the list below the scaffold.
                        Modifier fillElement = androidx.compose.foundation.layout.c_2.b;
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The composer's compound key hash is folded to an int and pushed to the
                        // node only when needed, as checked further down.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the column node, then apply its policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written when the node is newly inserted or the remembered
                        // value no longer equals it. An unchanged hash is therefore not set again
                        // on recomposition.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            u8.d_2.l(hashCode, composer, hashCode, setHash);
                        }
                        d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The scaffold receives the title and back action, plus a body built under
                        // key -1783772928 that wraps `content` and `onBottom`. 384 and 0 are
                        // passed through as flags.
                        StringResources.screenScaffold(title, onBack,
                                l2.i_2.d(-1783772928, new ScreenComposableLambda(8, content, onBottom),
                                        composer),
                                composer, 384, 0);
                        // The current bottom-bar inset becomes padding on the list, added on top
                        // of the list's own content padding.
                        WindowInsets inset = e1.h0_2Insets.e(composer).getNavigationBars();
                        Modifier listModifier = p2.a_2.a(fillElement, new i1_2(0, inset));
                        float horizontal = 16;
                        // The same 16 goes into the first and third positions; 4 and 32 fill the
                        // other two.
                        t0_2 padding = new t0_2(horizontal, 4, horizontal, 32);
                        // `onRoute` is handed to the list as its content callback, and items are
                        // separated by a spacing of 10.
                        g3.c_2Statics.a(24576, 490, null, composer, e1.h_2.g(10), padding, null, null,
                                listModifier, onRoute, null, false);
                        // `end(true)` closes the column node opened by `startReusableNode`, after
                        // the scaffold and list have been emitted inside it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    State message = (State) first;
                    Function1 onRoute = (Function1) second;
                    State working = (State) third;
                    State ctx = (State) fourth;
                    String scope = (String) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Unlike case 1, this list is not wrapped in a column node, so no
                        // `end(true)` follows.
                        Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.c_2.b);
                        float horizontal = 18;
                        t0_2 padding = new t0_2(horizontal, 12, horizontal, 110);
                        // These are value comparisons through `changed`, not instance checks. The
                        // `scope` string is not compared, so a new string with the same four refs
                        // keeps the old content builder.
                        boolean invalid = composer.changed(message) | composer.changed(onRoute)
                                | composer.changed(working) | composer.changed(ctx);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == emptyMarker) {
                            ActionButton4 content = new ActionButton4(onRoute, scope, message, working, ctx, 3);
                            composer.updateRememberedValue(content);
                            remembered = content;
                        }
                        // No arrangement is passed. The padding gives 18 on both horizontal sides
                        // plus 12 and 110 on the others.
                        g3.c_2Statics.a(0, 506, null, composer, null, padding, null, null, modifier,
                                (Function1) remembered, null, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // `busy` belongs to the view model and is read on every pass. While it holds
                    // true, both row buttons are disabled.
                    State busy = ((KeyVaultViewModel) second).busy;
                    CoroutineScope scope = (CoroutineScope) first;
                    Function1 onRoute = (Function1) third;
                    Function0 onEdited = (Function0) fifth;
                    MutableState removeTarget = (MutableState) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier rowModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0F,
                                10, 0.0F, 0.0F, 13);
                        // The buttons are spaced 8 apart and centered vertically in the row.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                                composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the row node, then apply its policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Same conditional hash write as in the column branches: only on insert or
                        // when the remembered hash differs.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            u8.d_2.l(hashCode, composer, hashCode, setHash);
                        }
                        d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        String editLabel = Localizer.localize("kv_edit");
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Both buttons get weight 1 with fill, so the row's width is split evenly
                        // between Edit and Delete.
                        LayoutWeightElement editWeight = new LayoutWeightElement(1.0F, true);
                        boolean editEnabled = !(Boolean) busy.getValue();
                        // The edit handler is rebuilt when `scope` or `onRoute` changes instance
                        // or `onEdited` changes value. Otherwise the cached `ActionRunner` is
                        // reused.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(onRoute)
                                | composer.changed(onEdited);
                        Object onEdit = composer.rememberedValue();
                        if (invalid || onEdit == emptyMarker) {
                            onEdit = new ActionRunner(scope, onRoute, onEdited, 10);
                            composer.updateRememberedValue(onEdit);
                        }
                        StringResources.actionButton(editLabel, editWeight, null, editEnabled, (Function0) onEdit,
                                composer, 0, 4);
                        String deleteLabel = Localizer.localize("kv_delete");
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement deleteWeight = new LayoutWeightElement(1.0F, true);
                        boolean deleteEnabled = !(Boolean) busy.getValue();
                        // The delete handler is created once, on first composition, with no change
                        // check. A different `removeTarget` passed later will not replace the
                        // cached `StateResetAction`.
                        Object onDelete = composer.rememberedValue();
                        if (onDelete == emptyMarker) {
                            onDelete = new StateResetAction(removeTarget, 14);
                            composer.updateRememberedValue(onDelete);
                        }
                        StringResources.actionButton(deleteLabel, deleteWeight, null, deleteEnabled,
                                (Function0) onDelete, composer, 24576, 4);
                        // Closes the row node after both buttons.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Function1 onRoute = (Function1) first;
                    MutableState editing = (MutableState) fourth;
                    State busy = (MutableState) fifth;
                    State selected = (MutableState) second;
                    MutableState confirm = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The edit toggle is cached on first composition only. Its `StateSetter2`
                        // keeps the first `editing` instance.
                        Object onEdit = composer.rememberedValue();
                        if (onEdit == emptyMarker) {
                            onEdit = new StateSetter2(editing, 3);
                            composer.updateRememberedValue(onEdit);
                        }
                        a2.v3_2.d((Function0) onEdit, null, false, null, LockScreens.composableHolder166,
                                composer, 196614, 30);
                        // The navigate button appears only while `busy` is false. Its handler is
                        // rebuilt when `onRoute` changes.
                        if (!(Boolean) busy.getValue()) {
                            composer.startReplaceGroup(500279156);
                            boolean invalid = composer.changed(onRoute);
                            Object onNavigate = composer.rememberedValue();
                            if (invalid || onNavigate == emptyMarker) {
                                onNavigate = new NavigateRouteAction(onRoute, 9);
                                composer.updateRememberedValue(onNavigate);
                            }
                            a2.v3_2.d((Function0) onNavigate, null, false, null, LockScreens.composableHolder167,
                                    composer, 196608, 30);
                        } else {
                            composer.startReplaceGroup(-1675917085);
                        }
                        composer.endReplaceGroup();
                        // The confirm button needs both `busy` false and a non-null `selected`
                        // string. If either fails, an empty replace group keeps the structure
                        // balanced.
                        if (!(Boolean) busy.getValue() && (String) selected.getValue() != null) {
                            composer.startReplaceGroup(500284553);
                            Object onConfirm = composer.rememberedValue();
                            if (onConfirm == emptyMarker) {
                                onConfirm = new StateSetter2(confirm, 4);
                                composer.updateRememberedValue(onConfirm);
                            }
                            a2.v3_2.d((Function0) onConfirm, null, false, null, LockScreens.composableHolder168,
                                    composer, 196614, 30);
                        } else {
                            composer.startReplaceGroup(-1675917085);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    NotifPrefs prefs = (NotifPrefs) second;
                    // The effective channel is `channel` when set, otherwise `defaultChannel`.
                    // This choice is recomputed wherever the branch needs it.
                    String defaultChannel = prefs.primary;
                    String channel = prefs.channel;
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState working = (MutableState) fourth;
                    MutableState message = (MutableState) fifth;
                    MutableState error = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Iterable channels = prefs.primaries;
                        boolean pcChange = prefs.deviceChange;
                        boolean secure = prefs.securityBoth;
                        ArrayList filtered = new ArrayList<>();
                        List options = filtered;
                        // "both" is only offered while it is the current choice.
                        for (Object option : channels) {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual((String) option, "both")
                                    || (channel == null ? defaultChannel : channel).equals("both")) {
                                filtered.add(option);
                            }
                        }
                        // If filtering leaves nothing, for example because `prefs.channels` is
                        // empty, the picker falls back to the single option "app".
                        if (filtered.isEmpty()) {
                            options = kotlin.collections.CollectionsKt.listOf("app");
                        }
                        String current = channel == null ? defaultChannel : channel;
                        boolean enabled = !(Boolean) working.getValue();
                        // Without a linked Telegram account, "telegram" and "both" are passed as
                        // disabled picker options. With one, nothing is disabled.
                        Set disabled = prefs.telegramConnected ? EmptySet.INSTANCE
                                : kotlin.collections.SetsKt.setOf(new String[]{"telegram", "both"});
                        // All three updaters share `prefs`, `scope`, `message`, `working` and
                        // `error`, and differ only in their last argument. 0 is the picker
                        // handler, 1 the secure switch and 2 the PC-change switch. Each is rebuilt
                        // when the scope or prefs instance changes.
                        boolean invalid = composer.changedInstance(scope) | composer.changedInstance(prefs);
                        Object onChannel = composer.rememberedValue();
                        if (invalid || onChannel == emptyMarker) {
                            onChannel = new NotifPrefsUpdater(prefs, scope, message, working, error, 0);
                            composer.updateRememberedValue(onChannel);
                        }
                        StringResources.channelPicker(options, current, enabled, disabled, (Function1) onChannel,
                                composer, 0, 0);
                        // The "np_auto" note shows only when no channel is set, meaning the
                        // displayed choice comes from `defaultChannel`.
                        if (channel == null) {
                            composer.startReplaceGroup(2726494);
                            a2.j5_2.b(Localizer.localize("np_auto"), null, ThemeKt.currentColors(composer).bodyColor, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceGroup(78288115);
                        }
                        composer.endReplaceGroup();
                        // The "np_by_pc" note needs an explicit channel and `setBy` equal to
                        // "device".
                        if (channel != null && kotlin.jvm.internal.Intrinsics.areEqual(prefs.chosenBy, "device")) {
                            composer.startReplaceGroup(2730271);
                            a2.j5_2.b(Localizer.localize("np_by_pc"), null, ThemeKt.currentColors(composer).bodyColor, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceGroup(78288115);
                        }
                        composer.endReplaceGroup();
                        // The secure switch section is hidden when the effective channel is
                        // "both". When the effective channel is "telegram" the label key is
                        // "np_sec_to_app"; for any other channel it is "np_sec_to_tg".
                        if (!(channel == null ? defaultChannel : channel).equals("both")) {
                            composer.startReplaceGroup(84780197);
                            String secureLabel = Localizer.localize(
                                    (channel == null ? defaultChannel : channel).equals("telegram") ? "np_sec_to_app"
                                            : "np_sec_to_tg");
                            boolean secureChecked = prefs.securityBoth;
                            boolean secureEnabled = !(Boolean) working.getValue();
                            boolean secureInvalid = composer.changedInstance(scope) | composer.changedInstance(prefs);
                            Object onSecure = composer.rememberedValue();
                            if (secureInvalid || onSecure == emptyMarker) {
                                onSecure = new NotifPrefsUpdater(prefs, scope, message, working, error, 1);
                                composer.updateRememberedValue(onSecure);
                            }
                            StringResources.switchRow(secureLabel, secureChecked, secureEnabled,
                                    (Function1) onSecure, composer, 0);
                            // The hint and its colour follow `secure`, read from `prefs` before
                            // the section. When secure is off, the hint uses `warningColor`
                            // instead of `bodyColor`.
                            String secureHint = Localizer.localize(secure ? "np_sec_on_sub" : "np_sec_off_sub");
                            long secureColor;
                            if (secure) {
                                composer.startReplaceGroup(2750452);
                                secureColor = ThemeKt.currentColors(composer).bodyColor;
                            } else {
                                composer.startReplaceGroup(2750867);
                                secureColor = ThemeKt.currentColors(composer).warningColor;
                            }
                            composer.endReplaceGroup();
                            a2.j5_2.b(secureHint, null, secureColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceGroup(78288115);
                        }
                        composer.endReplaceGroup();
                        String pcLabel = Localizer.localize("np_pc_change");
                        boolean pcChecked = prefs.deviceChange;
                        boolean pcEnabled = !(Boolean) working.getValue();
                        boolean pcInvalid = composer.changedInstance(scope) | composer.changedInstance(prefs);
                        Object onPcChange = composer.rememberedValue();
                        if (pcInvalid || onPcChange == emptyMarker) {
                            NotifPrefsUpdater updater = new NotifPrefsUpdater(prefs, scope, message, working, error, 2);
                            composer.updateRememberedValue(updater);
                            onPcChange = updater;
                        }
                        StringResources.switchRow(pcLabel, pcChecked, pcEnabled, (Function1) onPcChange,
                                composer, 0);
                        // pcChange true with secure false gives "np_pc_change_blocked" in
                        // `warningColor`. pcChange true with secure true gives "np_pc_change_on",
                        // and pcChange false gives "np_pc_change_off", both in `bodyColor`.
                        String pcHint = Localizer.localize(pcChange && !secure ? "np_pc_change_blocked"
                                : pcChange ? "np_pc_change_on" : "np_pc_change_off");
                        long pcColor;
                        if (pcChange && !secure) {
                            composer.startReplaceGroup(2770707);
                            pcColor = ThemeKt.currentColors(composer).warningColor;
                        } else {
                            composer.startReplaceGroup(2771092);
                            pcColor = ThemeKt.currentColors(composer).bodyColor;
                        }
                        composer.endReplaceGroup();
                        CompositionLocal typeScale = androidx.compose.material3.TypographyKt.getLocalTypography();
                        a2.j5_2.b(pcHint, null, pcColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typeScale)).getBodySmall(), composer, 0, 0, 65530);
                        // Shows the current value of `error` under the switches.
                        StringResources.errorText(0, 2, composer, (String) error.getValue(), null);
                        String alwaysLabel = Localizer.localize("np_always");
                        long alwaysColor = ThemeKt.currentColors(composer).bodyColor;
                        TextStyle small = ((Typography) composer.consume(typeScale)).getBodySmall();
                        // Unlike the other texts, this one passes a modifier, and its flag
                        // arguments (48, 65528) differ accordingly.
                        a2.j5_2.b(alwaysLabel,
                                androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, 4, 0.0F, 0.0F,
                                        13),
                                alwaysColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, small, composer, 48, 0,
                                65528);
                        // This case opens no node, so it returns without `end(true)`. The skip
                        // path below is reached only when `shouldExecute` refuses.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    Function0 onDone = (Function0) second;
                    MutableState channel = (MutableState) fourth;
                    MutableState working = (MutableState) fifth;
                    MutableState error = (MutableState) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The vertical scroll state is remembered through the composer, so the
                        // scroll position survives recomposition.
                        Modifier scrollModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.systemBarsPadding(y1.i_2.h(
                                androidx.compose.foundation.layout.c_2.b, y1.i_2.g(composer), true));
                        // 24 is used both in the column's modifier and as the height of the spacer
                        // after the intro text.
                        float spacing = 24;
                        Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(scrollModifier, spacing);
                        Horizontal centered = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        // Children are stacked from the top and centered horizontally. 48 is
                        // passed through as a flag.
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, centered, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Emit the column node, then apply its policy, locals, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            u8.d_2.l(hashCode, composer, hashCode, setHash);
                        }
                        d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        Companion base = androidx.compose.ui.Modifier.Companion;
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(base, 56));
                        StringResources.logo(64, composer, 6);
                        // `gapThenText` receives a gap size and a resource key and returns the
                        // string to show. The title uses 18, the body text 8 and the continue
                        // label 16.
                        String title = a0.t_2.m(base, 18, composer, "ob_channel_title");
                        TextStyle titleStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge();
                        a2.j5_2.b(title, null, ThemeKt.currentColors(composer).titleColor, 0L, null, null, 0L,
                                k_2.box(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65018);
                        a2.j5_2.b(a0.t_2.m(base, 8, composer, "ob_channel_text"), null,
                                ThemeKt.currentColors(composer).bodyColor, 0L, null, null, 0L, k_2.box(3), 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 130554);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(base, spacing));
                        // The options here are fixed to "app" and "telegram", and no disabled set
                        // is passed.
                        List options = kotlin.collections.CollectionsKt.listOf(new String[]{"app", "telegram"});
                        String selected = (String) channel.getValue();
                        boolean enabled = !(Boolean) working.getValue();
                        // The select handler is created once. It wraps the `channel` state that
                        // this branch also reads as the current selection.
                        Object onSelect = composer.rememberedValue();
                        if (onSelect == emptyMarker) {
                            onSelect = new StateAssigner(channel, 27);
                            composer.updateRememberedValue(onSelect);
                        }
                        StringResources.channelPicker(options, selected, enabled, null, (Function1) onSelect,
                                composer, 24582, 8);
                        String continueLabel = a0.t_2.m(base, 16, composer, "continue");
                        Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                        boolean continueEnabled = !(Boolean) working.getValue();
                        // The continue handler is rebuilt when `scope` changes instance or
                        // `onDone` changes value. `working`, `error` and `channel` are not
                        // compared.
                        boolean invalid = composer.changedInstance(scope) | composer.changed(onDone);
                        Object onContinue = composer.rememberedValue();
                        if (invalid || onContinue == emptyMarker) {
                            onContinue = new ChannelSaveAction(scope, working, error, onDone, channel, 0);
                            composer.updateRememberedValue(onContinue);
                        }
                        StringResources.primaryButton(continueLabel, fillElement, null, continueEnabled, false,
                                (Function0) onContinue, composer, 48, 20);
                        // The text button calls `onDone` directly and is disabled while `working`
                        // is true.
                        a2.v3_2.f(onDone, null, !(Boolean) working.getValue(), null, null, null,
                                LockScreens.composableHolder186, composer, 805306368, 506);
                        StringResources.errorText(0, 2, composer, (String) error.getValue(), null);
                        // Closes the scrolling column node after the error text.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores slots in parameter order. Variants 0, 1 and 2 use this constructor, and their
     * branches read `first` through `fifth` in that order.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, Object fifth,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * `working` goes to `fourth`, `message` to `fifth` and `error` to `third`, matching the casts
     * in case 5.
     */
    public ScreenContentLambda2(NotifPrefs prefs, CoroutineScope scope, MutableState working, MutableState message,
            MutableState error) {
        variant = 5;
        second = prefs;
        first = scope;
        fourth = working;
        fifth = message;
        third = error;
    }

    /**
     * `selected` goes to `second`, `confirm` to `third`, `editing` to `fourth` and `busy` to
     * `fifth`, as case 4 reads them.
     */
    public ScreenContentLambda2(Function1 onRoute, MutableState editing, MutableState busy,
            MutableState selected, MutableState confirm) {
        variant = 4;
        first = onRoute;
        fourth = editing;
        fifth = busy;
        second = selected;
        third = confirm;
    }

    /**
     * The view model goes to `second`, from which case 3 reads only `busy`. `removeTarget` goes to
     * `fourth` and `onEdited` to `fifth`.
     */
    public ScreenContentLambda2(KeyVaultViewModel vm, CoroutineScope scope, Function1 onRoute, Function0 onEdited,
            MutableState removeTarget) {
        variant = 3;
        second = vm;
        first = scope;
        third = onRoute;
        fifth = onEdited;
        fourth = removeTarget;
    }
}
