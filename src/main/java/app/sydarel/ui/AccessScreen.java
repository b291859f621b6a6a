/*
 * Draws three Compose screen bodies from one two-argument function object, and the kind set by
 * each constructor picks the body: 0 is the step-up check, 1 is the guest list and 2 is a single
 * submit button. The constructors fill the same loosely typed fields with different objects, so
 * host, handler, source, extra, pending, busy and input must be cast to the type the matching
 * branch expects. Each branch first asks composer.S whether to emit; if it does not, composer.V
 * runs instead. Handlers are read from composer.P and rebuilt, then passed to composer.l0, only
 * when a captured input reports a change or the stored value is the empty marker.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.norlano.sydarel.MainActivity;

import app.family.NamedFlag;
import app.family.StepUpClient;
import app.remote.Guest;
import app.remote.GuestManager;
import app.remote.RelayEndpoint;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

public final class AccessScreen implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch of g: 0, 1, or anything else for the default branch, which the first
     * constructor reaches by setting 2.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a MainActivity for kinds 0 and 2 and the List of Guest objects for kind 1.
     */
    public final Object host;
    /**
     * Holds a kotlinx.coroutines.CompletableDeferred job for kind 0, the GuestManager for kind 1 and a kotlin.jvm.functions.Function1 callback for kind 2.
     */
    public final Object handler;
    /**
     * Holds a StepUpClient for kind 0 and a Context for kinds 1 and 2.
     */
    public final Object source;
    /**
     * Holds a androidx.compose.runtime.MutableIntState counter for kind 0, the selected minutes for kind 1 and the onDone callback
     * for kind 2.
     */
    public final Object extra;
    /**
     * Kind 0 shows the passkey option only when set. Kind 1 offers link creation only when set.
     * Kind 2 passes it as the button's enabled flag.
     */
    public final boolean enabled;
    /**
     * Kind 0 reads it as a Boolean that disables the passkey button while true. Kind 1 uses it as
     * the error text for approve and create and shows it at the bottom. Kind 2 only hands it to
     * SubmitAction.
     */
    public final androidx.compose.runtime.MutableState busy;
    /**
     * Kind 0 uses it as the error message shown last, and it also gates the retry button. Kind 1
     * only hands it to the remove actions.
     */
    public final androidx.compose.runtime.MutableState message;
    /**
     * Holds a NamedFlag request in kind 0 and a RelayEndpoint in kind 1; null selects the branch
     * that has nothing pending.
     */
    public final androidx.compose.runtime.MutableState pending;
    /**
     * Holds the typed code String in kind 0 and a Boolean loading flag in kind 1.
     */
    public final androidx.compose.runtime.MutableState input;

    /**
     * Builds kind 2. All four states pass unchanged into the SubmitAction built in g.
     */
    public AccessScreen(kotlinx.coroutines.CoroutineScope scope, MainActivity activity, kotlin.jvm.functions.Function1 callback, Context context, kotlin.jvm.functions.Function0 onDone,
            boolean enabled, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState inputState) {
        this.kind = 2;
        this.scope = scope;
        this.host = activity;
        this.handler = callback;
        this.source = context;
        this.extra = onDone;
        this.enabled = enabled;
        this.busy = busyState;
        this.message = messageState;
        this.pending = pendingState;
        this.input = inputState;
    }

    /**
     * Emits the body for kind. composerArg must be a androidx.compose.runtime.Composer and changedArg an Integer whose low
     * two bits feed composer.S. Every path returns the shared unit value kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int which = kind;
        boolean isEnabled = enabled;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Marker compared with results of composer.P(). When the result equals it, no handler has
        // been stored yet, so one is created even if no input changed.
        java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object extraValue = extra;
        Object sourceValue = source;
        Object handlerValue = handler;
        Object hostValue = host;
        switch (which) {
            case 0:
                {
                    MainActivity activity = (MainActivity) hostValue;
                    kotlinx.coroutines.CompletableDeferred job = (kotlinx.coroutines.CompletableDeferred) handlerValue;
                    StepUpClient client = (StepUpClient) sourceValue;
                    androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When this check is false, the whole column is skipped and composer.V runs in
                    // the else branch.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        // The hash of composer.T is taken before any child is emitted; the
                        // conditional block below compares it with the value read from composer.P.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, androidx.compose.ui.Modifier.Companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // composer.S selects between composer.l with the factory and composer.o0.
                        // Both paths then run the same setters for policy, locals, key hash and
                        // modifier.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash goes through u8.d_2.l only when composer.S is set or the stored
                        // value differs, so an unchanged hash skips that call.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            u8.d_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        String whyText = Localizer.localize("su_why");
                        long color = ThemeKt.currentColors(composer).textMuted;
                        androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                        a2.j5_2.b(whyText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65530);
                        kotlinx.coroutines.CoroutineScope scopeValue = scope;
                        androidx.compose.runtime.MutableState messageState = message;
                        // The passkey button and the "su_or_telegram" text appear only when
                        // enabled. The else arm still calls composer.b0, so exactly one b0 comes
                        // before the composer.q(false) below on either path.
                        if (isEnabled) {
                            composer.startReplaceGroup(-830440271);
                            String passkeyLabel = Localizer.localize("su_passkey");
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.KeyKt.getKey(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            androidx.compose.runtime.MutableState busyState = busy;
                            // The button is disabled while busy is true; busy is also passed into
                            // StepUpAction.
                            boolean notBusy = !(Boolean) busyState.getValue();
                            // Uses bitwise | rather than || so that every composer.i call runs on
                            // each pass, instead of stopping at the first one that reports a
                            // change.
                            boolean invalid = composer.changedInstance(scopeValue) | composer.changedInstance(activity) | composer.changedInstance(job);
                            Object action = composer.rememberedValue();
                            if (invalid || action == empty) {
                                action = new StepUpAction(scopeValue, busyState, messageState, activity, job, 6);
                                composer.updateRememberedValue(action);
                            }
                            StringResources.PrimaryButton(passkeyLabel, fillWidth, icon, notBusy, false, (kotlin.jvm.functions.Function0) action,
                                    composer, 48, 16);
                            a2.j5_2.b(Localizer.localize("su_or_telegram"), null,
                                    ThemeKt.currentColors(composer).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceGroup(-838521475);
                        }
                        composer.endReplaceGroup();
                        // A non-null request shows the waiting row and the code field. Null falls
                        // through to the branch that may offer a retry.
                        NamedFlag request = (NamedFlag) pending.getValue();
                        if (request != null) {
                            composer.startReplaceGroup(-829570256);
                            StringResources.WaitingRow(0, 1, composer, Localizer.localize("su_waiting"), null);
                            // An undelivered request adds a warning drawn in color p. The else arm
                            // calls b0 only to keep the b0 and q(false) pairing.
                            if (!request.active) {
                                composer.startReplaceGroup(943073147);
                                a2.j5_2.b(Localizer.localize("su_not_delivered"), null,
                                        ThemeKt.currentColors(composer).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65530);
                            } else {
                                composer.startReplaceGroup(-838521475);
                            }
                            composer.endReplaceGroup();
                            androidx.compose.runtime.State codeState = input;
                            String code = (String) codeState.getValue();
                            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = l1.t0_2New.of(0, 8, 0, 123);
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            androidx.compose.material3.TextFieldColors colors = StringResources.textFieldColors(composer);
                            // The request is compared with composer.g, unlike the other inputs. A
                            // different request rebuilds the e1.m_2 change handler, so it never
                            // captures a stale request.
                            boolean invalid = composer.changedInstance(scopeValue) | composer.changedInstance(client) | composer.changed(request)
                                    | composer.changedInstance(job);
                            Object onCodeChange = composer.rememberedValue();
                            if (invalid || onCodeChange == empty) {
                                app.screen.ScreenAction update = new app.screen.ScreenAction(scopeValue, codeState, client, request, job, messageState, 2);
                                composer.updateRememberedValue(update);
                                onCodeChange = update;
                            }
                            // The text field shows the current code from input; edits reach
                            // e1.m_2, which also captures the code state, client, request, job and
                            // message.
                            a2.d3_2.a(code, (kotlin.jvm.functions.Function1) onCodeChange, fillWidth, false, null, ScreenLambdas.codeLabel, null,
                                    null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, colors,
                                    composer, 1573248, 12779520, 4030392);
                            composer.endReplaceGroup();
                        } else {
                            // With no request pending, su_again is offered only when a message is
                            // set, for example after a failed attempt. Without a message, nothing
                            // appears here.
                            if ((String) messageState.getValue() != null) {
                                composer.startReplaceGroup(943096996);
                                String againLabel = Localizer.localize("su_again");
                                Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                                Object reset = composer.rememberedValue();
                                // This handler captures only counter and is checked only against
                                // the empty marker, so it is built once and reused afterwards.
                                if (reset == empty) {
                                    reset = new AppContainer(counter, 9);
                                    composer.updateRememberedValue(reset);
                                }
                                StringResources.SecondaryButton(againLabel, fillWidth, null, false, (kotlin.jvm.functions.Function0) reset,
                                        composer, 24624, 12);
                            } else {
                                composer.startReplaceGroup(-838521475);
                            }
                            composer.endReplaceGroup();
                        }
                        // The message is passed on every path, including null when no message is
                        // set.
                        StringResources.ErrorText(0, 2, composer, (String) messageState.getValue(), null);
                        // composer.q(true) ends the column started by composer.e0 above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1: the guests list, the GuestManager, a Context and the selected
                    // minutes all arrive through the shared fields.
                    List guests = (List) hostValue;
                    GuestManager manager = (GuestManager) handlerValue;
                    Context context = (Context) sourceValue;
                    androidx.compose.runtime.MutableIntState minutes = (androidx.compose.runtime.MutableIntState) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier scrollModifier = y1.i_2.h(
                                androidx.compose.foundation.layout.c_2.g(baseModifier, 0.0F, 460, 1),
                                y1.i_2.g(composer), true);
                        float spacing = 8;
                        // The same spacing of 8 is reused later for the copy and share button row.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(spacing), horizontalAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, scrollModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            u8.d_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        a2.j5_2.b(Localizer.localize("gu_note"), null, ThemeKt.currentColors(composer).textMuted, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer,
                                0, 0, 65530);
                        // The gu_none hint appears only for an empty list, and the loop below then
                        // runs zero times.
                        if (guests.isEmpty()) {
                            composer.startReplaceGroup(-1303749874);
                            StringResources.HintText(Localizer.localize("gu_none"), null, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1764057845);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1303747473);
                        Iterator iterator = guests.iterator();
                        kotlinx.coroutines.CoroutineScope scopeValue;
                        androidx.compose.runtime.MutableState errorState;
                        // scope and busy are reassigned before the hasNext test, so they are set
                        // even when the list is empty; busy then serves as errorSource after the
                        // loop.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            scopeValue = scope;
                            errorState = busy;
                            if (!hasNext) {
                                break;
                            }
                            Guest guest = (Guest) iterator.next();
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            androidx.compose.ui.Alignment.Vertical rowAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            // Each guest gets a full-width row with a text column on the left and
                            // the buttons after it.
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, rowAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, fillWidth);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            d2.b_2.y(composer, rowPolicy, setPolicy);
                            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            d2.b_2.y(composer, rowLocals, setLocals);
                            kotlin.jvm.functions.Function2 setRowKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                u8.d_2.l(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            d2.b_2.y(composer, rowModifier, setModifier);
                            // With the constant weight 1.0 this check never reports.
                            if (!(1.0F > 0.0)) {
                                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // A weight of 1 with fill set lets the text column take the width the
                            // buttons leave in the row.
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, horizontalAlignment, composer, 0);
                            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier textModifier = p2.a_2.c(composer, element);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                // The nested column reuses the row's factory and setters, with its
                                // own key hash.
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            d2.b_2.y(composer, textColumnPolicy, setPolicy);
                            d2.b_2.y(composer, textLocals, setLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                                u8.d_2.l(textKeyHash, composer, textKeyHash, setRowKeyHash);
                            }
                            d2.b_2.y(composer, textModifier, setModifier);
                            String name = guest.name;
                            String status = guest.state;
                            // A null name is shown as "?".
                            if (name == null) {
                                name = "?";
                            }
                            long nameColor = ThemeKt.currentColors(composer).text;
                            androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                            a2.j5_2.b(name, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                    ((androidx.compose.material3.Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 3072, 57338);
                            // Only the exact status "approved" shows gu_watching. Every other
                            // status, including "pending", shows gu_waiting.
                            a2.j5_2.b(Localizer.localize(status.equals("approved") ? "gu_watching" : "gu_waiting"),
                                    null, ThemeKt.currentColors(composer).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((androidx.compose.material3.Typography) composer.consume(typography)).getLabelSmall(), composer, 0, 0, 65530);
                            // Ends the text column. The row stays open for the buttons.
                            composer.endNode();
                            // The approve button appears only when the status is "pending" and
                            // approvable is set. Its StateLoadTask receives busy as its state,
                            // while the remove task receives message.
                            if (status.equals("pending") && guest.verified) {
                                composer.startReplaceGroup(-1119734885);
                                boolean invalid = composer.changedInstance(scopeValue) | composer.changedInstance(manager) | composer.changed(guest);
                                Object approve = composer.rememberedValue();
                                if (invalid || approve == empty) {
                                    approve = new StateLoadTask(scopeValue, manager, guest, errorState);
                                    composer.updateRememberedValue(approve);
                                }
                                a2.v3_2.f((kotlin.jvm.functions.Function0) approve, null, false, null, null, null, ScreenLambdas.approveLabel,
                                        composer, 805306368, 510);
                            } else {
                                composer.startReplaceGroup(-355143344);
                            }
                            composer.endReplaceGroup();
                            // Every guest gets a remove button, whatever its status.
                            boolean invalid = composer.changed(guest) | composer.changedInstance(scopeValue) | composer.changedInstance(manager);
                            Object remove = composer.rememberedValue();
                            if (invalid || remove == empty) {
                                androidx.compose.runtime.MutableState messageState = message;
                                // The guest-first argument order selects a different StateLoadTask
                                // constructor from the approve task above.
                                remove = new StateLoadTask(guest, scopeValue, manager, messageState);
                                composer.updateRememberedValue(remove);
                            }
                            // The button content is built by l2.i_2.d from a b1.x_2 that captures
                            // this guest.
                            a2.v3_2.f((kotlin.jvm.functions.Function0) remove, null, false, null, null, null,
                                    l2.i_2.d(1102048021, new app.ui.ComposeScreenLambda(10, guest), composer), composer, 805306368, 510);
                            // Ends this guest's row. The matching composer.q(false) after the loop
                            // ends the b0 opened before it.
                            composer.endNode();
                        }
                        androidx.compose.runtime.State errorSource = errorState;
                        composer.endReplaceGroup();
                        androidx.compose.runtime.State endpointState = pending;
                        // A non-null endpoint shows its expiry, code and copy and share buttons.
                        // Otherwise creation is offered when enabled, and the gu_pc_old text is
                        // shown when not.
                        RelayEndpoint endpoint = (RelayEndpoint) endpointState.getValue();
                        if (endpoint != null) {
                            composer.startReplaceGroup(-1760433728);
                            String readyText = Localizer.localize("gu_ready");
                            DateTimeFormatter formatter = TimeFormat.dateTimeFormatter;
                            // The gu_ready text, the "{t}" marker and the display form of the
                            // formatted expiresAt are passed to za.s_2.r to build the line.
                            String readyLine = za.s_2.r(readyText, "{t}",
                                    StringResources.displayText(TimeFormat.formatTimestamp(endpoint.expiresAt)));
                            long readyColor = ThemeKt.currentColors(composer).success;
                            androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                            a2.j5_2.b(readyLine, null, readyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65530);
                            a2.j5_2.b(StringResources.displayText(endpoint.url), null, ThemeKt.currentColors(composer).neonTertiary,
                                    0L, null, null, 0L, null, 0L, 0, false, 3, 0, ((androidx.compose.material3.Typography) composer.consume(typography)).getLabelSmall(),
                                    composer, 0, 3072, 57338);
                            androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(spacing), verticalAlignment, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, baseModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            d2.b_2.y(composer, buttonRowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            d2.b_2.y(composer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 setRowKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                u8.d_2.l(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            d2.b_2.y(composer, rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            String copyLabel = Localizer.localize("copy");
                            // Rebuilt when the context or the endpoint changes, so the action
                            // holds the endpoint being shown.
                            boolean copyInvalid = composer.changedInstance(context) | composer.changedInstance(endpoint);
                            Object copy = composer.rememberedValue();
                            if (copyInvalid || copy == empty) {
                                // Copy and share use the same class and differ only in the last
                                // argument: 0 here, 1 for share.
                                copy = new CopyOrShareAction(context, endpoint, 0);
                                composer.updateRememberedValue(copy);
                            }
                            StringResources.SecondaryButton(copyLabel, null, null, false, (kotlin.jvm.functions.Function0) copy, composer, 0, 14);
                            String shareLabel = Localizer.localize("gu_share");
                            boolean shareInvalid = composer.changedInstance(context) | composer.changedInstance(endpoint);
                            Object share = composer.rememberedValue();
                            if (shareInvalid || share == empty) {
                                share = new CopyOrShareAction(context, endpoint, 1);
                                composer.updateRememberedValue(share);
                            }
                            StringResources.SecondaryButton(shareLabel, null, null, false, (kotlin.jvm.functions.Function0) share, composer, 0,
                                    14);
                            // Ends the button row; gu_once then follows under the buttons in the
                            // outer column.
                            composer.endNode();
                            a2.j5_2.b(Localizer.localize("gu_once"), null, ThemeKt.currentColors(composer).textMuted, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typography)).getLabelSmall(),
                                    composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        } else if (isEnabled) {
                            composer.startReplaceGroup(-1759577973);
                            String ttlText = Localizer.localize("gu_ttl");
                            long ttlColor = ThemeKt.currentColors(composer).textMuted;
                            androidx.compose.ui.text.TextStyle ttlStyle = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelMedium();
                            // Only this text gets an extra modifier from b_2.j, applied to the
                            // base modifier.
                            a2.j5_2.b(ttlText,
                                    androidx.compose.foundation.layout.b_2.j(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                    ttlColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ttlStyle, composer, 48, 0,
                                    65528);
                            androidx.compose.ui.layout.MeasurePolicy chipRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(6), verticalAlignment, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, baseModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            d2.b_2.y(composer, chipRowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                            d2.b_2.y(composer, rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 setRowKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                u8.d_2.l(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            d2.b_2.y(composer, rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                            composer.startReplaceGroup(1542156749);
                            // One chip per entry in TTL_OPTIONS. For example, if an option were 30
                            // and minutes.g() returned 30, that chip alone would be selected.
                            Iterator optionIterator = GuestManager.TTL_OPTIONS.iterator();
                            while (optionIterator.hasNext()) {
                                int option = ((Number) optionIterator.next()).intValue();
                                // The gu_min text, the "{n}" marker and the option value as a
                                // string are passed to za.s_2.r.
                                String optionLabel = za.s_2.r(Localizer.localize("gu_min"), "{n}",
                                        String.valueOf(option));
                                boolean selected = option == minutes.getIntValue();
                                // Only the option value is compared, through composer.e. minutes
                                // is captured by IndexSelectAction but is not compared.
                                boolean optionChanged = composer.changed(option);
                                Object select = composer.rememberedValue();
                                if (optionChanged || select == empty) {
                                    select = new IndexSelectAction(option, minutes, 2);
                                    composer.updateRememberedValue(select);
                                }
                                StringResources.OptionChip(optionLabel, selected, (kotlin.jvm.functions.Function0) select, composer, 0);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            String createLabel = Localizer.localize("gu_create");
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            androidx.compose.runtime.State loadingState = input;
                            // Create stays disabled while the Boolean loading flag in input is
                            // true.
                            boolean notLoading = !(Boolean) loadingState.getValue();
                            boolean createInvalid = composer.changedInstance(scopeValue) | composer.changedInstance(manager);
                            Object create = composer.rememberedValue();
                            if (createInvalid || create == empty) {
                                // The create task receives the loading flag, busy as the error
                                // state, the chosen minutes and pending, which the endpoint branch
                                // above reads.
                                m2.a_2 createAction = new m2.a_2(scopeValue, loadingState, errorSource, manager, minutes,
                                        endpointState, 3);
                                composer.updateRememberedValue(createAction);
                                create = createAction;
                            }
                            StringResources.PrimaryButton(createLabel, fillWidth, null, notLoading, false,
                                    (kotlin.jvm.functions.Function0) create, composer, 48, 20);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1303661496);
                            a2.j5_2.b(Localizer.localize("gu_pc_old"), null, ThemeKt.currentColors(composer).textMuted, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                        }
                        // The error text comes from busy, not message, and is shown only when it
                        // is non-null.
                        String errorText = (String) errorSource.getValue();
                        if (errorText == null) {
                            composer.startReplaceGroup(-1758700395);
                        } else {
                            composer.startReplaceGroup(-1758700394);
                            StringResources.ErrorText(0, 2, composer, errorText, null);
                        }
                        composer.endReplaceGroup();
                        // Ends the scrolling column; the code after it is reached only when
                        // composer.S returned false.
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
/* kind 2 (a single submit button) builds SubmitAction in a nine-argument form the tree lacks and EntryComparator, which is not in the tree; nothing builds kind 2, see README
            default:
                {
                    MainActivity activity = (MainActivity) hostValue;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) handlerValue;
                    Context context = (Context) sourceValue;
                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        kotlinx.coroutines.CoroutineScope scopeValue = scope;
                        // callback and onDone are compared with composer.g and the others with
                        // composer.i. Any change rebuilds SubmitAction with the current four
                        // states.
                        boolean invalid = composer.changedInstance(scopeValue) | composer.changedInstance(activity) | composer.changed(callback)
                                | composer.changedInstance(context) | composer.changed(onDone);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            androidx.compose.runtime.MutableState busyState = busy;
                            androidx.compose.runtime.MutableState messageState = message;
                            androidx.compose.runtime.MutableState pendingState = pending;
                            androidx.compose.runtime.MutableState inputState = input;
                            SubmitAction submit = new SubmitAction(scopeValue, busyState, messageState, activity,
                                    callback, context, onDone, pendingState, inputState);
                            composer.updateRememberedValue(submit);
                            action = submit;
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                        boolean buttonEnabled = enabled;
                        // The button's enabled flag and its content, built from EntryComparator(1,
                        // enabled), both follow enabled.
                        a2.v3_2.f(onClick, null, buttonEnabled, null, null, null,
                                l2.i_2.d(978319238, new EntryComparator(1, buttonEnabled), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
*/
            default:
                throw new IllegalArgumentException("case " + which);
        }
    }

    /**
     * Builds kind 1. busy becomes the error state, input becomes the loading flag and pending
     * becomes the endpoint state.
     */
    public AccessScreen(List guests, boolean enabled, kotlinx.coroutines.CoroutineScope scope, GuestManager manager, androidx.compose.runtime.MutableState busyState,
            androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState pendingState, Context context, androidx.compose.runtime.MutableIntState minutes, androidx.compose.runtime.MutableState inputState) {
        this.kind = 1;
        this.host = guests;
        this.enabled = enabled;
        this.scope = scope;
        this.handler = manager;
        this.busy = busyState;
        this.message = messageState;
        this.pending = pendingState;
        this.source = context;
        this.extra = minutes;
        this.input = inputState;
    }

    /**
     * Builds kind 0. input holds the typed code and extra holds the counter used by the retry
     * button.
     */
    public AccessScreen(boolean enabled, kotlinx.coroutines.CoroutineScope scope, MainActivity activity, kotlinx.coroutines.CompletableDeferred job, StepUpClient client,
            androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableIntState counter) {
        this.kind = 0;
        this.enabled = enabled;
        this.scope = scope;
        this.host = activity;
        this.handler = job;
        this.source = client;
        this.busy = busyState;
        this.message = messageState;
        this.pending = pendingState;
        this.input = inputState;
        this.extra = counter;
    }
}
