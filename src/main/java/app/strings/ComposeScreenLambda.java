/*
 * Packs several small composable bodies and two coroutine launchers into one two-argument function
 * object, and caseId picks which body g runs. Each constructor stores its captured values in the
 * five generic slots, first to fifth, and either fixes caseId or takes it from the caller. g then
 * casts the slots back to the types that the chosen branch needs. Drawing branches take the
 * composer as arg1 and the changed flags as arg2, emit content through it and always return the
 * shared unit value. The profile branches take a name and an av string instead, and launch a
 * ProfileUpdateTask on the captured scope.
 */
package app.strings;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.TextFieldColors;

import a2.z0_2;

import a2.d3_2;

import androidx.compose.material3.Typography;

import a2.v3_2;

import a2.q1_2;

import a2.j5_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableLongState;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import java.lang.Object;

import android.media.MediaPlayer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.norlano.sydarel.MainActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import model.Entry;
import app.family.FamilyGroup;
import app.family.PairingInfo2;
import app.family.ShareListing;
import app.family.Radio;

import app.strings.ProfileUpdateTask;

import app.sydarel.ui.ThemeKt;
import app.sydarel.ui.FamilyViewModel;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.LazyListContent;
import app.strings.RadioClickAction;
import app.strings.SelectLambda;
import app.sydarel.ui.ValueSetAction;
import app.strings.StateSetterLambda;

/**
 * g is the only entry point, and all fields are final, so invoking the same instance on a later
 * composer pass reads the same captured values again.
 */
public final class ComposeScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of g. Values 0 to 9 have their own cases, and any other value falls to
     * the default radio branch, such as the 10 set by the radio constructor.
     */
    public final int caseId;
    /**
     * Generic capture slots. Each constructor maps its parameters to slots differently; the
     * invites constructor, for example, puts the code string in second and the view model in
     * third. Any change to a constructor must therefore be matched by the casts in its branch of
     * g, or the cast that reads the slot throws ClassCastException.
     */
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;
    /**
     * In the stateful branches, first holds the state object: the alert list, the loading message,
     * the chat input, the selected profile or the catalog stream state.
     */
    public final Object first;

    /**
     * All five slots are copied into locals before the switch. Each branch then reinterprets the
     * same locals under its own types, so a given local means something different in every case.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int caseIndex = this.caseId;
        // empty is the sentinel compared with composer.P() below. Reading it back means nothing
        // has been stored in that slot yet, so a fresh callback is built and saved with l0 for
        // reuse on later passes.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // unit is the single result every branch returns, whether it drew content, took the V path
        // or launched a task.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (caseIndex) {
            case 0:
                {
                    // Tab icon. The icon and label are drawn plainly, or wrapped in a badge when
                    // the alert condition below holds.
                    String tab = (String) secondValue;
                    String selectedTab = (String) thirdValue;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) fifthValue;
                    String label = (String) fourthValue;
                    State alerts = (State) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    // S receives the low bit of changed and whether its two low bits differ from
                    // 2; for changed = 2 it gets 0 and false. When S returns false, the branch
                    // calls V instead of emitting anything, and the other drawing branches use the
                    // same gate.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Pending alerts get a badge unless the alerts tab is already open
                        if (kotlin.jvm.internal.Intrinsics.areEqual(tab, "alerts") && !((List) alerts.getValue()).isEmpty() && !kotlin.jvm.internal.Intrinsics.areEqual(selectedTab, "alerts")) {
                            // Example: tab "alerts" with two pending alerts and selectedTab "home"
                            // takes this path, while selectedTab "alerts" or an empty list draws
                            // the plain icon. Each path opens its own b0 group and closes it with
                            // q(false), so the groups stay balanced either way.
                            composer.startReplaceGroup(-2010512549);
                            // The badge content is a lambda built from the same icon and label,
                            // passed to a2.x_2.b, so the badged icon shows the same picture and
                            // text as the plain one.
                            a2.x_2.b(null, l2.i_2.d(-1984811915, new TabIconContent(icon, label), composer), composer, 390);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2010508569);
                            q1_2.b(icon, label, null, 0L, composer, 0, 12);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            /* restart lambda of a composable that is not in the tree; no caller builds this kind (see README)
            case 1:
                {
                    // Entry row, forwarded to SharedComposables.entryRow. arg2 is only unboxed, so
                    // a non-Integer argument fails with ClassCastException. The flags passed on
                    // come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags instead of arg2, and cases 3, 5, 7 and 8 follow the same
                    // pattern.
                    Entry entry = (Entry) fourthValue;
                    String title = (String) secondValue;
                    String subtitle = (String) thirdValue;
                    kotlin.jvm.functions.Function0 primaryAction = (kotlin.jvm.functions.Function0) fifthValue;
                    kotlin.jvm.functions.Function0 secondaryAction = (kotlin.jvm.functions.Function0) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    SharedComposables.entryRow(entry, title, subtitle, primaryAction, secondaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            */
            case 2:
                {
                    // Profile update. There is no composer here, so g serves as a two-string
                    // callback, and the work runs as a ProfileUpdateTask launched on scope through
                    // cb.x_2.s.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) secondValue;
                    FamilyViewModel viewModel = (FamilyViewModel) thirdValue;
                    MainActivity activity = (MainActivity) fourthValue;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) fifthValue;
                    MutableState loadingMessage = (MutableState) firstValue;
                    String name = (String) arg1;
                    String av = (String) arg2;
                    // Both strings go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter with their parameter names before they reach
                    // the task.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(av, "av");
                    // The task receives the callback and the loadingMessage state, with 3 as its
                    // last argument. Case 4 builds the same task class with group details in place
                    // of the callback, and 2 instead.
                    cb.x_2.s(scope, null, new ProfileUpdateTask(viewModel, activity, name, av, callback, loadingMessage, null, 3), 3);
                    return unit;
                }
            /* restart lambda of a composable that is not in the tree; no caller builds this kind (see README)
            case 3:
                {
                    // Member list screen. View model, group, details, action and callback are
                    // forwarded with the composer, as in the entry row case.
                    FamilyViewModel viewModel = (FamilyViewModel) secondValue;
                    FamilyGroup group = (FamilyGroup) thirdValue;
                    PairingInfo2 details = (PairingInfo2) fourthValue;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fifthValue;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    StringResources.showMembers(viewModel, group, details, action, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649));
                    return unit;
                }
            */
            case 4:
                {
                    // Group-details variant of the profile update. Slot types differ from case 2:
                    // fifth holds GroupDetails here, not a callback.
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) secondValue;
                    FamilyViewModel viewModel = (FamilyViewModel) thirdValue;
                    MainActivity activity = (MainActivity) fourthValue;
                    PairingInfo2 details = (PairingInfo2) fifthValue;
                    MutableState loadingMessage = (MutableState) firstValue;
                    String name = (String) arg1;
                    String av = (String) arg2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(av, "av");
                    cb.x_2.s(scope, null, new ProfileUpdateTask(viewModel, activity, details, name, av, loadingMessage, null, 2), 3);
                    return unit;
                }
            /* restart lambda of a composable that is not in the tree; no caller builds this kind (see README)
            case 5:
                {
                    // Invites screen. The code string lives in second and the view model in third,
                    // matching the six-argument constructor, so these casts must stay in step with
                    // it.
                    FamilyViewModel viewModel = (FamilyViewModel) thirdValue;
                    FamilyGroup group = (FamilyGroup) fourthValue;
                    String code = (String) secondValue;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fifthValue;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    StringResources.showInvites(viewModel, group, code, action, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(27649));
                    return unit;
                }
            */
            case 6:
                {
                    // Chat card: a column holding a header row with title and close button, an
                    // optional empty hint, a height-bounded message list, a spacer and an input
                    // row with a send button.
                    List messages = (List) secondValue;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) thirdValue;
                    kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) fourthValue;
                    kotlin.jvm.functions.Function1 onSend = (kotlin.jvm.functions.Function1) fifthValue;
                    MutableState input = (MutableState) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // cardModifier starts from full width and adds a shape from k1.e_2.b(20),
                        // the theme surface color and b_2.f with 14. It is materialized once, for
                        // the column node.
                        androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(ta.a_2.i(fillWidth,
                                k1.e_2.b(20)), ThemeKt.currentColors(composer).surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 14);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // Every layout node here follows one order. First capture the position
                        // hash and locals and resolve the modifier. Then open the node with e0,
                        // creating it through the factory when S is set or reusing it with o0.
                        // Finally write measure policy, locals, hash and modifier through the o3.j
                        // setters. The node stays open until a matching q(true).
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = p2.a_2.c(composer, cardModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        d2.b_2.y(composer, columnLocals, setLocals);
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash setter runs only when the node is new or the stored value
                        // differs from the current hash, so passes with an unchanged position skip
                        // that write.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            u8.d_2.l(columnHash, composer, columnHash, setHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        d2.b_2.y(composer, columnModifier, setModifier);
                        androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement.Horizontal start = e1.h_2.a;
                        // Header row, start-aligned and vertically centered; it is closed by the
                        // first q(true) after the close button.
                        MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierBase = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier headerModifier = p2.a_2.c(composer, modifierBase);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, headerPolicy, setMeasurePolicy);
                        d2.b_2.y(composer, headerLocals, setLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                            u8.d_2.l(headerHash, composer, headerHash, setHash);
                        }
                        d2.b_2.y(composer, headerModifier, setModifier);
                        String title = Localizer.localize("rl_chat");
                        long titleColor = ThemeKt.currentColors(composer).text;
                        ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                        androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The title gets weight 1, so it takes the space left of the close button.
                        j5_2.b(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 0, 65528);
                        v3_2.d(onClose, null, false, null, SharedComposables.closeIcon, composer, 196608, 30);
                        composer.endNode();
                        // Both paths open a b0 group that the q(false) after the if closes, so the
                        // composer sees one balanced group whether or not the hint appears.
                        if (messages.isEmpty()) {
                            composer.startReplaceGroup(-1445923852);
                            String emptyText = Localizer.localize("rl_chat_empty");
                            long emptyColor = ThemeKt.currentColors(composer).mutedText;
                            androidx.compose.ui.text.TextStyle emptyStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            j5_2.b(emptyText, androidx.compose.foundation.layout.b_2.h(modifierBase, 0.0F, 18, 1), emptyColor, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, emptyStyle, composer, 48, 0, 65528);
                        } else {
                            composer.startReplaceGroup(-1460596648);
                        }
                        composer.endReplaceGroup();
                        // The list uses full width with 320 passed to c_2.g, and 6 as item
                        // spacing. Scrolling goes through the caller's listState, so the caller
                        // keeps the scroll position across rebuilds of this lambda.
                        androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.c_2.g(fillWidth, 0.0F, 320, 1);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = e1.h_2.g(6);
                        // The LazyListContent is rebuilt only when composer.i reports that
                        // messages changed, or when the slot still holds the empty sentinel.
                        // Otherwise the stored content is reused.
                        boolean messagesChanged = composer.changedInstance(messages);
                        Object listContent = composer.rememberedValue();
                        if (messagesChanged || listContent == empty) {
                            listContent = new LazyListContent(1, messages);
                            composer.updateRememberedValue(listContent);
                        }
                        g3.c_2Statics.a(24582, 492, null, composer, spacing, null, listState, null, listModifier, (kotlin.jvm.functions.Function1) listContent, null, false);
                        // A spacer sized from 10 separates the list from the input row.
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, 10));
                        MeasurePolicy inputPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int inputHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap inputLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier inputModifier = p2.a_2.c(composer, modifierBase);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, inputPolicy, setMeasurePolicy);
                        d2.b_2.y(composer, inputLocals, setLocals);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), inputHash)) {
                            u8.d_2.l(inputHash, composer, inputHash, setHash);
                        }
                        d2.b_2.y(composer, inputModifier, setModifier);
                        // The field shows the current input state and writes edits back through a
                        // StateSetterLambda bound to the same state.
                        String value = (String) input.getValue();
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        TextFieldColors fieldColors = StringResources.textFieldColors(composer);
                        // Unlike the other stored callbacks, this one has no key check. It is
                        // created once, because the input state object is a final field of this
                        // instance and never changes.
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateSetterLambda(input, 23);
                            composer.updateRememberedValue(onValueChange);
                        }
                        d3_2.a(value, (kotlin.jvm.functions.Function1) onValueChange, element, false, null, null, SharedComposables.inputLabel, null, null, null, null,
                                false, null, null, null, false, 4, 0, null, fieldColors, composer, 12582960, 100663296, 3932024);
                        // canSend is false when za.l_2.I holds for the current text. It is passed
                        // to the send button's v3_2.d call, and the button's icon lambda also
                        // reads the input.
                        boolean canSend = !za.l_2.I((String) input.getValue());
                        // The send callback is keyed on onSend. A new onSend from the caller
                        // rebuilds the ValueSetAction; otherwise the stored one is reused with
                        // the same input state.
                        boolean sendChanged = composer.changed(onSend);
                        Object sendAction = composer.rememberedValue();
                        if (sendChanged || sendAction == empty) {
                            sendAction = new ValueSetAction(onSend, input, 1);
                            composer.updateRememberedValue(sendAction);
                        }
                        v3_2.d((kotlin.jvm.functions.Function0) sendAction, null, canSend, null, l2.i_2.d(-248685518, new ComposeStateLambda(input, 10, (byte) 0), composer), composer,
                                196608, 26);
                        // The two q(true) calls close the input row and then the card column, the
                        // reverse of the order they were opened.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            /* restart lambda of a composable that is not in the tree; no caller builds this kind (see README)
            case 7:
                {
                    // Three-action choice screen, forwarded with title and message in the same way
                    // as the entry row case.
                    String title = (String) secondValue;
                    String message = (String) thirdValue;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) fourthValue;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) fifthValue;
                    kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    StringResources.showChoice(title, message, firstAction, secondAction, thirdAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            */
            case 8:
                {
                    // Focus section wrapper. content is an androidx.compose.runtime.internal.ComposableLambdaImpl lambda passed through unchanged
                    // alongside title, subtitle, action and callback.
                    String title = (String) secondValue;
                    String subtitle = (String) thirdValue;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourthValue;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) fifthValue;
                    androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    app.ui.compose.ModuleComposablesKt.ModuleConfigRow(title, subtitle, action, callback, (kotlin.jvm.functions.Function2) content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577));
                    return unit;
                }
            case 9:
                {
                    // Focus session panel. With a session, it shows the phase, a countdown, the
                    // profile and round, and a stop button. Without one, it shows an idle hint,
                    // selectable profiles and a start button.
                    kotlinx.serialization.json.JsonObject session = (kotlinx.serialization.json.JsonObject) secondValue;
                    ArrayList profiles = (ArrayList) thirdValue;
                    app.ui.compose.DialogHost host = (app.ui.compose.DialogHost) fourthValue;
                    MutableLongState clock = (MutableLongState) fifthValue;
                    State selectedProfile = (MutableState) firstValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (session != null) {
                            composer.startReplaceGroup(-1474092146);
                            // Phase key: "break" maps to mf_break, "long_break" to mf_long_break,
                            // and any other value, including a missing one, to mf_work.
                            String phase = app.json.JsonFields.getString(session, "phase");
                            j5_2.b(Localizer.localize(kotlin.jvm.internal.Intrinsics.areEqual(phase, "break") ? "mf_break"
                                    : kotlin.jvm.internal.Intrinsics.areEqual(phase, "long_break") ? "mf_long_break" : "mf_work"), null, ThemeKt.currentColors(composer).text, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65530);
                            // now is read from the captured clock on every composition, so the
                            // countdown text reflects the clock at that pass.
                            long now = clock.getLongValue();
                            String endsAtText = app.json.JsonFields.getString(session, "phaseEndsAt");
                            Long endsAt;
                            if (endsAtText != null) {
                                // An unparseable phaseEndsAt is treated like a missing one, so the
                                // stored remainder is used instead of the panel failing.
                                try {
                                    endsAt = Instant.parse(endsAtText).toEpochMilli();
                                } catch (Exception e) {
                                    endsAt = null;
                                }
                            } else {
                                endsAt = null;
                            }
                            // Seconds left: from the phase end time if known, else the stored remainder; never negative
                            long remaining = 0L;
                            Number seconds;
                            if (endsAt != null) {
                                // Example: an end time 90,500 ms after now gives 90 seconds. An
                                // end time already passed gives a negative left, which leaves
                                // remaining at 0.
                                long left = (endsAt - now) / 1000;
                                if (left >= 0L) {
                                    remaining = left;
                                }
                                seconds = remaining;
                            } else {
                                // Example: a stored remainingSec of -5 shows as 0 seconds, while a
                                // missing remainingSec leaves seconds null and an em dash is shown
                                // instead.
                                Long stored = app.json.JsonFields.getLong(session, "remainingSec");
                                if (stored == null) {
                                    seconds = null;
                                } else {
                                    long storedValue = stored;
                                    if (storedValue >= 0L) {
                                        remaining = storedValue;
                                    }
                                    seconds = remaining;
                                }
                            }
                            String timeText;
                            if (seconds != null) {
                                // Minutes and zero-padded seconds are formatted with Locale.US, so
                                // 125 seconds becomes 2:05 and 3600 becomes 60:00 in every
                                // language.
                                Object[] parts = new Object[2];
                                long total = seconds.longValue();
                                Locale locale = Locale.US;
                                long perMinute = 60;
                                parts[0] = total / perMinute;
                                parts[1] = total % perMinute;
                                timeText = String.format(locale, "%d:%02d", Arrays.copyOf(parts, 2));
                            } else {
                                timeText = "\u2014";
                            }
                            j5_2.b(StringResources.formatText(timeText), null, ThemeKt.currentColors(composer).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getDisplaySmall(), composer, 0, 0, 65530);
                            // Linear search for the first profile whose id equals the session's
                            // profile field. If the list runs out without a match, match is set to
                            // null before breaking out; an empty list gives null at once.
                            int size = profiles.size();
                            int index = 0;
                            Object match;
                            do {
                                if (index >= size) {
                                    match = null;
                                    break;
                                }
                                match = profiles.get(index);
                                index++;
                            } while (!kotlin.jvm.internal.Intrinsics.areEqual(app.json.JsonFields.getString((kotlinx.serialization.json.JsonObject) match, "id"), app.json.JsonFields.getString(session, "profile")));
                            kotlinx.serialization.json.JsonObject profile = (kotlinx.serialization.json.JsonObject) match;
                            // A matched profile is named through FocusProfiles.displayName;
                            // otherwise the name stored in the session's profileName field is
                            // used.
                            String profileName = profile != null ? app.ui.compose.DashboardSectionsKt.localizedName(host, profile) : app.json.JsonFields.getString(session, "profileName");
                            Number rounds = app.json.JsonFields.getInt(session, "rounds");
                            String roundText;
                            // Round text needs a positive rounds count, so a null, 0 or negative
                            // count gives no round text. With rounds 4 and round missing, the
                            // template gets "1" for {n} and "4" for {m}.
                            if (rounds != null) {
                                if (rounds.intValue() <= 0) {
                                    rounds = null;
                                }
                                if (rounds != null) {
                                    int roundCount = rounds.intValue();
                                    String template = Localizer.localize("mf_round");
                                    Integer round = app.json.JsonFields.getInt(session, "round");
                                    roundText = za.s_2.r(za.s_2.r(template, "{n}",
                                            String.valueOf(round != null ? round.intValue() : 1)), "{m}",
                                            String.valueOf(roundCount));
                                } else {
                                    roundText = null;
                                }
                            } else {
                                roundText = null;
                            }
                            // Profile name and round text are handed to the joining helpers with "
                            // · " as separator, and drawn as one muted line.
                            j5_2.b(da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{profileName, roundText}), " \u00b7 ", null, null, null, 62), null,
                                    ThemeKt.currentColors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(),
                                    composer, 0, 0, 65530);
                            // A spacer built with 6 separates the status lines from the stop
                            // button.
                            e1.b_2.c(composer, androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, 6, 0.0F, 0.0F, 13));
                            kotlinx.serialization.json.JsonObject stopPayload = app.ui.compose.DashboardSectionsKt.emptyObject;
                            String stopLabel = Localizer.localize("mf_stop");
                            String stopQuestion = Localizer.localize("mf_stop_q");
                            // Stop uses the shared empty payload with true as the last FocusAction
                            // argument; the start action below passes false.
                            app.ui.compose.ModuleComposablesKt.ModuleCard(host, new app.ui.compose.ConfirmDialogState("focus_stop", stopPayload, stopLabel, stopQuestion, true),
                                    androidx.compose.foundation.layout.c_2.a, true, composer, 3456, 0);
                            // Closes the session group and returns at once, so the idle path, with
                            // its own group and closing q(false), never runs in the same pass.
                            composer.endReplaceGroup();
                            return unit;
                        }
                        composer.startReplaceGroup(-1473149250);
                        j5_2.b(Localizer.localize("mf_idle"), null, ThemeKt.currentColors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 65530);
                        // Profile chips appear only when there are profiles. Otherwise an empty b0
                        // group is opened, so the q(false) that follows still balances.
                        if (!profiles.isEmpty()) {
                            composer.startReplaceGroup(-463158959);
                            // The chip row modifier combines y1.i_2.h with the value from
                            // y1.i_2.g(composer) and padding from 6; the row policy below spaces
                            // chips by 8.
                            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(y1.i_2.h(androidx.compose.foundation.layout.c_2.a,
                                    y1.i_2.g(composer), false), 0.0F, 6, 1);
                            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = p2.a_2.c(composer, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            d2.b_2.y(composer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                u8.d_2.l(rowHash, composer, rowHash, setHash);
                            }
                            d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            composer.startReplaceGroup(1762398521);
                            int count = profiles.size();
                            int position = 0;
                            while (position < count) {
                                Object item = profiles.get(position);
                                position++;
                                kotlinx.serialization.json.JsonObject option = (kotlinx.serialization.json.JsonObject) item;
                                // A chip is selected when its id equals the selectedProfile state
                                // value; a null state selects nothing unless an option's id is
                                // also missing.
                                boolean selected = kotlin.jvm.internal.Intrinsics.areEqual((String) selectedProfile.getValue(), app.json.JsonFields.getString(option, "id"));
                                // Each chip's select callback is keyed on both the state object
                                // and the option, so a different option at the same position gets
                                // a fresh SelectLambda.
                                boolean keysChanged = composer.changed(selectedProfile) | composer.changedInstance(option);
                                Object onSelect = composer.rememberedValue();
                                if (keysChanged || onSelect == empty) {
                                    onSelect = new SelectLambda(2, option, selectedProfile);
                                    composer.updateRememberedValue(onSelect);
                                }
                                z0_2.a(selected, (kotlin.jvm.functions.Function0) onSelect, l2.i_2.d(-608361682, new app.ui.compose.StatsPanelLambda(option, host, 2), composer), null, false,
                                        null, null, null, null, composer, 384, 4088);
                            }
                            // Closes the per-chip group opened before the loop, then the row node.
                            composer.endReplaceGroup();
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1478128470);
                        }
                        composer.endReplaceGroup();
                        // Start payload: the selected id is sent only when it is non-null, not
                        // rejected by za.l_2.I, and at most 40 characters long. A 41-character or
                        // blank id yields no pairs, so the start action carries an object with no
                        // profile entry.
                        String value = (String) selectedProfile.getValue();
                        ArrayList params = new ArrayList<>(2);
                        if (value != null) {
                            if (za.l_2.I(value) || value.length() > 40) {
                                value = null;
                            }
                            if (value != null) {
                                params.add(new kotlin.Pair("profile", value));
                            }
                        }
                        kotlinx.serialization.json.Json jsonFormat = app.network.JsonHelper.json;
                        kotlin.Pair[] pairs = (kotlin.Pair[]) params.toArray(new kotlin.Pair[0]);
                        // pairs holds zero or one entries and is copied before being spread into
                        // objectOf.
                        kotlinx.serialization.json.JsonObject startPayload = app.network.JsonHelper.jsonObjectOf(Arrays.copyOf(pairs, pairs.length));
                        String startLabel = Localizer.localize("mf_start");
                        String startQuestion = Localizer.localize("mf_start_q");
                        app.ui.compose.ModuleComposablesKt.ModuleCard(host, new app.ui.compose.ConfirmDialogState("focus_start", startPayload, startLabel, startQuestion, false),
                                androidx.compose.foundation.layout.c_2.a, true, composer, 3456, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Radio list, reached through the radio constructor's caseId 10. It shows a
                    // loading line while the stream state is null, and a failure line when the
                    // outcome is a kotlin.Result.Failure. Otherwise it shows the catalog counts, an optional
                    // radio error, an optional no-stations line and one clickable row per station.
                    State streamState = (State) firstValue;
                    MutableState radioFailed = (MutableState) secondValue;
                    MediaPlayer[] playerRef = (MediaPlayer[]) thirdValue;
                    MutableState playingId = (MutableState) fourthValue;
                    MutableState loadingId = (MutableState) fifthValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // result is read through streamState.getValue on every pass, so the list
                        // follows whatever value the state holds at that moment.
                        kotlin.Result result = (kotlin.Result) streamState.getValue();
                        if (result == null) {
                            composer.startReplaceGroup(484336814);
                            j5_2.b(Localizer.localize("loading"), null, ThemeKt.currentColors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            Object outcome = ResultValues.raw(result);
                            if (outcome instanceof kotlin.Result.Failure) {
                                composer.startReplaceGroup(484338948);
                                j5_2.b(Localizer.localize("mq_catalog_failed"), null, ThemeKt.currentColors(composer).mutedText, 0L, null, null, 0L, null, 0L,
                                        0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(2129753031);
                                // ca.a_2.e runs on the outcome before the cast to RadioCatalog, so
                                // only a non-kotlin.Result.Failure outcome reaches the cast.
                                ca.a_2.e(outcome);
                                ShareListing catalog = (ShareListing) outcome;
                                String countsTemplate = Localizer.localize("mq_catalog_counts");
                                ArrayList items = catalog.items;
                                ArrayList stations = catalog.extraItems;
                                // Example: 12 items out of a total of 40 puts "12" in place of {r}
                                // and "40" in place of {t} in the counts template.
                                String counts = za.s_2.r(za.s_2.r(countsTemplate, "{r}", String.valueOf(items.size())), "{t}",
                                        String.valueOf(catalog.count));
                                long countsColor = ThemeKt.currentColors(composer).mutedText;
                                ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                                j5_2.b(counts, null, countsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(),
                                        composer, 0, 0, 65530);
                                // radioFailed is a Boolean state. When true, an error line in the
                                // errorText color appears above the station rows.
                                if ((Boolean) radioFailed.getValue()) {
                                    composer.startReplaceGroup(484350944);
                                    j5_2.b(Localizer.localize("mq_radio_failed"), null, ThemeKt.currentColors(composer).error, 0L, null, null, 0L, null,
                                            0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65530);
                                } else {
                                    composer.startReplaceGroup(2104346423);
                                }
                                composer.endReplaceGroup();
                                // The no-stations line depends on stations being empty, while the
                                // rows below iterate over what kotlin.collections.CollectionsKt.take returns for stations and
                                // 30.
                                if (stations.isEmpty()) {
                                    composer.startReplaceGroup(484355026);
                                    j5_2.b(Localizer.localize("mq_no_radio"), null, ThemeKt.currentColors(composer).mutedText, 0L, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, composer, 0, 0, 131066);
                                } else {
                                    composer.startReplaceGroup(2104346423);
                                }
                                composer.endReplaceGroup();
                                for (Radio station : (List<Radio>) kotlin.collections.CollectionsKt.take(stations, 30)) {
                                    String currentId = (String) playingId.getValue();
                                    String id = station.id;
                                    String name = station.nameEn;
                                    String arabicName = station.nameAr;
                                    // playing compares the playingId state with this station's id.
                                    // It drives the click label, the name color, the status text
                                    // and the click action.
                                    boolean playing = kotlin.jvm.internal.Intrinsics.areEqual(currentId, id);
                                    // Prefer the name in the current language, falling back to the other one
                                    String preferred;
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(AppContext.language.getValue(), "ar")) {
                                        preferred = arabicName;
                                    } else {
                                        preferred = name;
                                    }
                                    // Example: in a language other than "ar" with name blank,
                                    // preferred is blank, so name falls back to arabicName. In
                                    // "ar" with arabicName blank, name is kept as it is.
                                    if (za.l_2.I(preferred)) {
                                        if (za.l_2.I(name)) {
                                            name = arabicName;
                                        }
                                    } else {
                                        name = preferred;
                                    }
                                    androidx.compose.ui.Modifier rowSize = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a,
                                            48, 0.0F, 2);
                                    String statusKey = "mq_play";
                                    String clickLabel = Localizer.localize(playing ? "mq_stop" : "mq_play");
                                    androidx.compose.ui.semantics.Role role = w3.h_2.box(0);
                                    // The click action is rebuilt when playing, the player array
                                    // or the station changes; it also captures playingId,
                                    // loadingId and radioFailed.
                                    boolean keysChanged = composer.changed(playing) | composer.changedInstance(playerRef) | composer.changed(station);
                                    Object onClick = composer.rememberedValue();
                                    if (keysChanged || onClick == empty) {
                                        onClick = new RadioClickAction(playing, station, playerRef, playingId, loadingId, radioFailed);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    // Each row is made clickable with the label for its current
                                    // action, a w3.h_2(0) role and the stored click callback, then
                                    // padded with 4.
                                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.e(rowSize,
                                            false, clickLabel, role, (kotlin.jvm.functions.Function0) onClick, 9), 0.0F, 4, 1);
                                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, centerVertically, composer, 48);
                                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    androidx.compose.ui.Modifier materialized = p2.a_2.c(composer, rowModifier);
                                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                                    d2.b_2.y(composer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                    kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                                        u8.d_2.l(rowHash, composer, rowHash, setHash);
                                    }
                                    d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                                    long nameColor;
                                    if (playing) {
                                        composer.startReplaceGroup(2072443320);
                                        nameColor = ThemeKt.currentColors(composer).accent;
                                    } else {
                                        composer.startReplaceGroup(2072443704);
                                        nameColor = ThemeKt.currentColors(composer).text;
                                    }
                                    composer.endReplaceGroup();
                                    if (!(1.0F > 0.0)) {
                                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                    }
                                    // The name takes weight 1, so the status text after it stays
                                    // at the end of the row.
                                    j5_2.b(name, new LayoutWeightElement(1.0F, true), nameColor, 0L, null, null, 0L, null, 0L, 2,
                                            false, 1, 0, null, composer, 0, 3120, 120824);
                                    // Status text: mq_stop while playing, loading while loadingId
                                    // equals this station's id, and mq_play otherwise. Playing
                                    // wins when both hold.
                                    if (playing) {
                                        statusKey = "mq_stop";
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual((String) loadingId.getValue(), station.id)) {
                                        statusKey = "loading";
                                    }
                                    j5_2.b(Localizer.localize(statusKey), null, ThemeKt.currentColors(composer).actionText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                            0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelMedium(), composer, 0, 0, 65530);
                                    // Closes this station's row node before the next iteration
                                    // opens another one.
                                    composer.endNode();
                                }
                                composer.endReplaceGroup();
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Invites screen constructor. It fixes caseId at 5, with the code in second, the view model in
     * third and the group in fourth.
     */
    public ComposeScreenLambda(FamilyViewModel viewModel, FamilyGroup group, String code, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, int index) {
        this.caseId = 5;
        this.third = viewModel;
        this.fourth = group;
        this.second = code;
        this.fifth = action;
        this.first = callback;
    }

    /**
     * Radio list constructor. caseId 10 has no case of its own, so g runs the default branch.
     */
    public ComposeScreenLambda(MutableState streamState, MutableState radioFailed, MediaPlayer[] players, MutableState playingId, MutableState loadingId) {
        this.caseId = 10;
        this.first = streamState;
        this.second = radioFailed;
        this.third = players;
        this.fourth = playingId;
        this.fifth = loadingId;
    }

    /**
     * General constructor for branches whose first slot is an MutableState state, such as the profile
     * update, chat and focus panel cases; the caller's index becomes caseId.
     */
    public ComposeScreenLambda(Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, MutableState state, int index) {
        this.caseId = index;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.first = state;
    }

    /**
     * General constructor for branches whose fifth and first slots are kotlin.Function values, such as the
     * two-action or callback cases; index becomes caseId.
     */
    public ComposeScreenLambda(Object secondArg, Object thirdArg, Object fourthArg, kotlin.Function fifthArg, kotlin.Function firstArg, int unused, int index) {
        this.caseId = index;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
        this.first = firstArg;
    }

    /**
     * Entry row constructor, fixed at case 1. The entry goes to fourth, the title to second and
     * the subtitle to third.
     */
    public ComposeScreenLambda(Entry entry, String title, String subtitle, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int index) {
        this.caseId = 1;
        this.fourth = entry;
        this.second = title;
        this.third = subtitle;
        this.fifth = primaryAction;
        this.first = secondaryAction;
    }

    /**
     * Tab icon constructor, fixed at case 0. The icon is stored in fifth and the label in fourth,
     * the reverse of their parameter order.
     */
    public ComposeScreenLambda(String tab, String selectedTab, androidx.compose.ui.graphics.vector.ImageVector icon, String label, State alerts) {
        this.caseId = 0;
        this.second = tab;
        this.third = selectedTab;
        this.fifth = icon;
        this.fourth = label;
        this.first = alerts;
    }
}
