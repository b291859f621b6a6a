/*
 * Draws one of two screens inside a column scope, picked by the mode fixed at construction: a
 * pairing flow that shows a linked, loading, error, version-mismatch or approve state from a JSON
 * pairing object, or a settings list of items and cards. Both constructors store the same set of
 * shared MutableState objects in fields, and invoke reads and hands them on to the remembered
 * click actions and nested content lambdas, which do the actual work. Each invoke call must open
 * and close composer groups and nodes in balanced pairs on every path, so the group structure
 * matches across recompositions.
 */
package app.sydarel.ui;

import app.strings.Localizer;
import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.Arrangement.Vertical;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlin.Pair;

import androidx.compose.ui.Modifier;

import kotlinx.serialization.json.JsonArray;

import k4.k_2;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function2;

import c0.m1_2;

import kotlinx.serialization.json.JsonElement;

import kotlin.Function;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.serialization.json.JsonPrimitive;

import w2.l0_2;

import java.lang.Object;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier.Companion;

import androidx.compose.runtime.Composer;

import kotlin.collections.EmptyList;

import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextStyle;

import c3.e_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import androidx.compose.ui.Modifier;

import actions.WrappedAction;
import app.norlano.sydarel.MainActivity;
import kotlin.collections.CollectionsKt;
import app.strings.AppContext;
import app.strings.ScreenContent;
import content.ArgContent;
import app.json.JsonFields;
import codes.PairCodes;
import l2.i_2;
import e1.h_2;
import androidx.compose.foundation.layout.ColumnKt;
import app.screen.SpacerComponent;
import a2.q1_2;
import a2.j5_2;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode;
import u8.d_2;
import pairing.Icons;
import app.support.ComposeRuntime;
import androidx.compose.runtime.Composer;
import shared.ExtraIcons;
import strings.StringUtils;
import kotlin.text.StringsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import c3.h0_2;
import widgets.NewspaperIcon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Composable body passed in as a Function3; a single instance serves either screen and stays
 * immutable after construction, so any change that is shown on screen has to come through the
 * MutableState fields.
 */
public final class MainScreenContent implements Function3 {
    // 0: add-PC pairing screen, 1: settings screen
    public final int mode;
    /**
     * Holds a Function0 back callback in mode 0 and an Function1 navigation callback in mode
     * 1; invoke casts it to the matching type, so passing the wrong kind fails with a
     * ClassCastException there.
     */
    public final Function handlers;
    public final CoroutineScope scope;
    public final MainActivity activity;
    /**
     * A String in mode 0, which is handed to PcDetailsContent and ApproveAction, and an Android
     * Context in mode 1, which is handed to the recovery action and the notification card.
     */
    public final Object extra;
    /**
     * A String in mode 0, used only as an input to ApproveAction; in mode 1 it holds a state that
     * invoke casts to State and reads as the language code.
     */
    public final Object label;
    /**
     * The MutableState fields are named after their meaning in mode 0; the mode 1 constructor
     * fills them from differently named parameters, so check that constructor before relying on a
     * field name in the settings branch.
     */
    public final MutableState linked;
    public final MutableState pairingData;
    public final MutableState restoreDone;
    public final MutableState pairError;
    public final MutableState retryState;
    public final MutableState pairCode;
    public final MutableState candidates;
    public final MutableState approveEnabled;
    /**
     * Typed as State so it can be passed on unchanged; in mode 0 invoke casts it back to
     * MutableState before giving it to ApproveAction.
     */
    public final State languageState;

    /**
     * Pairing-screen constructor: every state parameter goes into the field with the same name,
     * str becomes extra and str2 becomes label.
     */
    public MainScreenContent(Function0 onClick, CoroutineScope scope, MainActivity activity, String str,
                             String str2,
                             MutableState linked, MutableState pairingData, MutableState restoreDone, MutableState pairError, MutableState retryState,
                             MutableState pairCode,
                             MutableState candidates, MutableState approveEnabled, MutableState languageState) {
        this.mode = 0;
        this.handlers = onClick;
        this.scope = scope;
        this.activity = activity;
        this.extra = str;
        this.label = str2;
        this.linked = linked;
        this.pairingData = pairingData;
        this.restoreDone = restoreDone;
        this.pairError = pairError;
        this.retryState = retryState;
        this.pairCode = pairCode;
        this.candidates = candidates;
        this.approveEnabled = approveEnabled;
        this.languageState = languageState;
    }

    /**
     * Settings constructor; its parameters land in fields by position and not by name: pairError
     * goes to label, which is read as the language code; pairCode goes to pairingData, which is
     * read as the backup Boolean; pairingData to restoreDone, approveEnabled to pairError, label
     * to languageState, language to retryState, restoreDone to pairCode and scanning to
     * approveEnabled. Only linked and candidates keep their names.
     */
    public MainScreenContent(Function1 onExit, CoroutineScope scope, MainActivity activity, Context context,
                             MutableState pairError,
                             MutableState linked, MutableState pairCode, MutableState pairingData,
                             MutableState approveEnabled,
                             MutableState label, MutableState language, MutableState restoreDone, MutableState candidates,
                             MutableState scanning) {
        this.mode = 1;
        this.handlers = onExit;
        this.scope = scope;
        this.activity = activity;
        this.extra = context;
        this.label = pairError;
        this.linked = linked;
        this.pairingData = pairCode;
        this.restoreDone = pairingData;
        this.pairError = approveEnabled;
        this.languageState = label;
        this.retryState = language;
        this.pairCode = restoreDone;
        this.candidates = candidates;
        this.approveEnabled = scanning;
    }

    /**
     * Compose invokes this with the column scope, the current Composer and the changed-bits
     * Integer; it draws the screen for the current mode and always returns Unit. The locals below
     * copy fields once so that both branches use the same values for the whole pass.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remember block below compares against it to build its action the first time.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        MutableState retryState = this.retryState;
        State languageState = this.languageState;
        Object label = this.label;
        Object extra = this.extra;
        Function handlers = this.handlers;
        switch (mode) {
            case 0:
                {
                    // In mode 0, handlers, extra, label and languageState must be a Function0, a
                    // String, a String and a MutableState, as the first constructor guarantees.
                    Function0 onBack = (Function0) handlers;
                    String str = (String) extra;
                    String str2 = (String) label;
                    MutableState languageMutable = (MutableState) languageState;
                    androidx.compose.foundation.layout.BoxScope columnScope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The receiver scope must be non-null; the check throws right away instead of
                    // failing later during layout.
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SmokeBackground");
                    // Runs the body unless the composer allows skipping: with changed = 16, (16 &
                    // 0x11) equals 16, so the second argument is false and skipping may apply;
                    // with changed = 17 it is 17, so the body must run. When the body does not
                    // run, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // The scroll state is remembered in this composer slot, so the scroll
                        // position survives recomposition; bottomPadding is also reused further
                        // down as the gap above the Done button.
                        Modifier scrolled = y1.i_2.h(androidx.compose.foundation.layout.c_2.b,
                                y1.i_2.g(composer), true);
                        float bottomPadding = 24;
                        Modifier outerModifier = androidx.compose.foundation.layout.b_2.j(scrolled, 0.0F, 0.0F, 0.0F,
                                bottomPadding, 7);
                        Vertical top = e1.h_2.c;
                        // Outer column aligned to the start; its measure policy, key hash, locals
                        // and materialized modifier must be read before the node is started, since
                        // they are then written into it.
                        MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, outerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Standard node emission: create a new node while inserting, otherwise
                        // reuse the existing one; every startReusableNode here is paired with one
                        // of the two end(true) calls at the end of this branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // setUpdate applies the policy and the locals to the node only when they
                        // differ from the values stored last time.
                        d2.b_2.y(composer, outerPolicy, setMeasurePolicy);
                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        d2.b_2.y(composer, outerLocals, setLocals);
                        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on first insert, or when the remembered hash
                        // differs from the one just computed, so an unchanged hash costs no node
                        // update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                            u8.d_2.l(outerHash, composer, outerHash, setKeyHash);
                        }
                        Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        d2.b_2.y(composer, outerMaterialized, setModifier);
                        // Top bar whose back action is onBack, so leaving the pairing screen uses
                        // the same callback as the scan-again and done buttons.
                        StringResources.TopBar(Localizer.localize("add_pc"), onBack, null, composer, 0, 4);
                        // innerPadding is also the value passed to Outlined.spacedValue when the
                        // approve button text is chosen.
                        float innerPadding = 20;
                        Modifier innerModifier = androidx.compose.foundation.layout.b_2.f(modifier, innerPadding);
                        // The inner column centers its children horizontally; it is emitted the
                        // same way as the outer node and is closed by the first end(true).
                        MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(),
                                composer, 48);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, innerPolicy, setMeasurePolicy);
                        d2.b_2.y(composer, innerLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                            u8.d_2.l(innerHash, composer, innerHash, setKeyHash);
                        }
                        d2.b_2.y(composer, innerMaterialized, setModifier);
                        // Opens the replace group that wraps all pairing states; every path below
                        // closes it exactly once, through one of the extra end(false) calls,
                        // before the two end(true) calls close the nodes.
                        composer.startReplaceGroup(-279772529);
                        MutableState linked = this.linked;
                        boolean isLinked = (Boolean) linked.getValue();
                        MutableState pairingData = this.pairingData;
                        MutableState restoreDone = this.restoreDone;
                        // Fallback name shown when the pairing data has no nested pc object or
                        // that object has no name.
                        String pcName = "PC";
                        // Linked state: show a check icon, a title naming the PC, a note that a
                        // test was sent, an optional restore notice and a Done button.
                        if (isLinked) {
                            composer.startReplaceGroup(-279985128);
                            ImageVector checkIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            long successColor = ThemeKt.currentColors(composer).success;
                            a2.q1_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 84),
                                    successColor, composer, 432, 0);
                            String linkedText = a0.t_2.m(modifier, 16, composer, "pc_linked");
                            // The name comes from pairingData's nested pc object; for
                            // {"pc":{"name":"Desk"}} pcName becomes Desk, while for a null state,
                            // a non-object pc or a missing name it stays PC.
                            JsonObject data = (JsonObject) pairingData.getValue();
                            JsonElement pcElement;
                            if (data != null) {
                                pcElement = (JsonElement) data.get("pc");
                            } else {
                                pcElement = null;
                            }
                            JsonObject linkedPc;
                            if (pcElement instanceof JsonObject) {
                                linkedPc = (JsonObject) pcElement;
                            } else {
                                linkedPc = null;
                            }
                            if (linkedPc != null) {
                                String linkedName = JsonFields.string(linkedPc, "name");
                                if (linkedName != null) {
                                    pcName = linkedName;
                                }
                            }
                            // Replaces the {name} placeholder in the translated text, so with the
                            // name Desk a text of "{name} linked" becomes "Desk linked".
                            String title = za.s_2.r(linkedText, "{name}", pcName);
                            TextStyle headlineStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall();
                            a2.j5_2.b(title, null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L,
                                    k_2.box(3), 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65018);
                            float smallGap = 8;
                            a2.j5_2.b(a0.t_2.m(modifier, smallGap, composer, "test_sent"), null,
                                    ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, k_2.box(3), 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 130554);
                            // The restore notice has its own replace group when restoreDone is
                            // true and an empty group otherwise, so both paths close one group at
                            // the following end(false).
                            if ((Boolean) restoreDone.getValue()) {
                                composer.startReplaceGroup(-279495979);
                                e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, smallGap));
                                a2.j5_2.b(Localizer.localize("restore_done"), null, ThemeKt.currentColors(composer).success,
                                        0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, null, composer, 0, 0,
                                        130554);
                            } else {
                                composer.startReplaceGroup(-302432197);
                            }
                            composer.endReplaceGroup();
                            String doneText = a0.t_2.m(modifier, bottomPadding, composer, "done");
                            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                            // The Done action is rebuilt only when onBack changes or the slot is
                            // still empty; otherwise the same WrappedAction instance is reused, so
                            // the button does not see a new lambda on each pass.
                            boolean backChanged = composer.changed(onBack);
                            Object doneAction = composer.rememberedValue();
                            if (backChanged || doneAction == empty) {
                                doneAction = new WrappedAction(onBack, 5);
                                composer.updateRememberedValue(doneAction);
                            }
                            StringResources.PrimaryButton(doneText, fillWidth, null, false, false, (Function0) doneAction,
                                    composer, 48, 28);
                            // Closes the group opened for the linked state and then the wrapper
                            // group opened before the branch.
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            // Empty group in the slot the linked state used, so switching between
                            // the linked and unlinked states lines up the group structure.
                            composer.startReplaceGroup(-302432197);
                            composer.endReplaceGroup();
                            // Uses pairingData's nested pc object when there is one and otherwise
                            // the whole object: {"pc":{"name":"A"}} gives {"name":"A"},
                            // {"name":"B"} stays itself, and a null state gives null.
                            JsonObject pc = (JsonObject) pairingData.getValue();
                            if (pc != null) {
                                Object nested = pc.get("pc");
                                JsonObject nestedPc;
                                if (nested instanceof JsonObject) {
                                    nestedPc = (JsonObject) nested;
                                } else {
                                    nestedPc = null;
                                }
                                if (nestedPc != null) {
                                    pc = nestedPc;
                                }
                            } else {
                                pc = null;
                            }
                            MutableState pairError = this.pairError;
                            // No PC data yet: show a loading indicator while pairError is null,
                            // otherwise the error with Try again and Scan again.
                            if (pc == null) {
                                composer.startReplaceGroup(-279094312);
                                if ((String) pairError.getValue() == null) {
                                    composer.startReplaceGroup(-279072209);
                                    // The three ends close the loading group, the pc-null group
                                    // and the wrapper group, in that order.
                                    StringResources.LoadingIndicator(0, 1, composer, Localizer.localize("loading"), null);
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-302432197);
                                    composer.endReplaceGroup();
                                    StringResources.ErrorText(0, 2, composer, (String) pairError.getValue(), null);
                                    String tryAgainText = a0.t_2.m(modifier, 16, composer, "try_again");
                                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                                    // The retry action is built once, when the slot is empty, and
                                    // never rebuilt, so it keeps the retryState captured on first
                                    // composition.
                                    Object retryAction = composer.rememberedValue();
                                    if (retryAction == empty) {
                                        retryAction = new RetryCountAction((androidx.compose.runtime.MutableIntState) retryState, 11);
                                        composer.updateRememberedValue(retryAction);
                                    }
                                    StringResources.PrimaryButton(tryAgainText, fillWidth, null, false, false,
                                            (Function0) retryAction, composer, 196656, 28);
                                    String scanAgainText = a0.t_2.m(modifier, 8, composer, "scan_again");
                                    ImageVector scanIcon = androidx.compose.material.icons.filled.QrCodeScannerKt.getQrCodeScanner(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                                    // Scan again calls onBack through a WrappedAction, rebuilt
                                    // whenever onBack changes.
                                    boolean backChanged = composer.changed(onBack);
                                    Object scanAction = composer.rememberedValue();
                                    if (backChanged || scanAction == empty) {
                                        scanAction = new WrappedAction(onBack, 6);
                                        composer.updateRememberedValue(scanAction);
                                    }
                                    StringResources.SecondaryButton(scanAgainText, fillWidth, scanIcon, false,
                                            (Function0) scanAction, composer, 48, 8);
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(-302432197);
                                composer.endReplaceGroup();
                                // Pairing status is read from the top-level object and not from
                                // the nested pc; any value other than pending, such as expired, is
                                // treated as final.
                                JsonObject current = (JsonObject) pairingData.getValue();
                                String status;
                                if (current != null) {
                                    status = JsonFields.string(current, "status");
                                } else {
                                    status = null;
                                }
                                // A null status counts as pending, so with no status field the
                                // flow goes on to the version check and the approve UI.
                                if (status != null && !status.equals("pending")) {
                                    composer.startReplaceGroup(-278451620);
                                    JsonObject latest = (JsonObject) pairingData.getValue();
                                    // status is non-null here, which means pairingData held an
                                    // object when it was read; the check guards the second read of
                                    // the state.
                                    Intrinsics.checkNotNull(latest);
                                    StringResources.ErrorText(0, 2, composer,
                                            Localizer.localize("pair_status_" + JsonFields.string(latest, "status")), null);
                                    String scanAgainText = a0.t_2.m(modifier, 16, composer, "scan_again");
                                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                                    ImageVector scanIcon = androidx.compose.material.icons.filled.QrCodeScannerKt.getQrCodeScanner(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                                    boolean backChanged = composer.changed(onBack);
                                    Object scanAction = composer.rememberedValue();
                                    if (backChanged || scanAction == empty) {
                                        scanAction = new WrappedAction(onBack, 7);
                                        composer.updateRememberedValue(scanAction);
                                    }
                                    StringResources.SecondaryButton(scanAgainText, fillWidth, scanIcon, false,
                                            (Function0) scanAction, composer, 48, 8);
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-302432197);
                                    composer.endReplaceGroup();
                                    // Icons.versionMismatch returns null when the PC can be
                                    // paired; otherwise a Pair whose first and second values are
                                    // shown below as the installed and required versions.
                                    Pair versionMismatch = Icons.versionMismatch(pc);
                                    if (versionMismatch == null) {
                                        // Opens and at once closes the no-mismatch group; the
                                        // wrapper group stays open until the end(false) after the
                                        // error text under the approve button.
                                        composer.startReplaceGroup(-277955745);
                                        composer.endReplaceGroup();
                                        ImageVector computerIcon = androidx.compose.material.icons.filled.ComputerKt.getComputer(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                                        long accentColor = ThemeKt.currentColors(composer).accent;
                                        a2.q1_2.b(computerIcon, null,
                                                androidx.compose.foundation.layout.c_2.k(modifier, 64), accentColor, composer,
                                                432, 0);
                                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                                        String name = JsonFields.string(pc, "name");
                                        String shownName = name == null ? "PC" : name;
                                        TextStyle headlineStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall();
                                        a2.j5_2.b(shownName, null, ThemeKt.currentColors(composer).textPrimary, 0L, null,
                                                null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65530);
                                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 16));
                                        // Details card whose content lambda is remembered under a
                                        // fixed key and built from the resolved pc object and the
                                        // screen's String extra.
                                        StringResources.GlassCard(androidx.compose.foundation.layout.c_2.a, 0.0F, null,
                                                l2.i_2.d(1138773013,
                                                        new PcDetailsContent(pc, str, 0), composer),
                                                composer, 3078, 6);
                                        JsonObject latest = (JsonObject) pairingData.getValue();
                                        MutableState pairCode = this.pairCode;
                                        // Restore candidates are shown only when the current
                                        // pairCode parses as a key; otherwise, or when the restore
                                        // or candidates entries are missing or of the wrong JSON
                                        // type, the list is empty.
                                        String codeValue = (String) pairCode.getValue();
                                        Collection candidateList;
                                        if (PairCodes.normalizeRecoveryCode(codeValue) != null) {
                                            JsonElement restoreElement;
                                            if (latest != null) {
                                                restoreElement = (JsonElement) latest.get("restore");
                                            } else {
                                                restoreElement = null;
                                            }
                                            JsonObject restore;
                                            if (restoreElement instanceof JsonObject) {
                                                restore = (JsonObject) restoreElement;
                                            } else {
                                                restore = null;
                                            }
                                            JsonElement candidatesElement;
                                            if (restore != null) {
                                                candidatesElement = (JsonElement) restore.get("candidates");
                                            } else {
                                                candidatesElement = null;
                                            }
                                            JsonArray candidateArray;
                                            if (candidatesElement instanceof JsonArray) {
                                                candidateArray = (JsonArray) candidatesElement;
                                            } else {
                                                candidateArray = null;
                                            }
                                            if (candidateArray != null) {
                                                ArrayList objects = new ArrayList<>();
                                                // The first pass keeps only the JSON objects in the
                                                // array; for [{"deviceId":"a"}, 5, "x"] only the
                                                // first element remains.
                                                for (JsonElement element : (List<JsonElement>) candidateArray) {
                                                    JsonObject candidateObject;
                                                    if (element instanceof JsonObject) {
                                                        candidateObject = (JsonObject) element;
                                                    } else {
                                                        candidateObject = null;
                                                    }
                                                    if (candidateObject != null) {
                                                        objects.add(candidateObject);
                                                    }
                                                }
                                                ArrayList parsed = new ArrayList<>();
                                                int size = objects.size();
                                                int index = 0;
                                                // Each kept object becomes a RestoreCandidate only
                                                // if it has a deviceId string; name defaults to PC,
                                                // lastSeen may be null, and objects without a
                                                // deviceId are dropped.
                                                while (index < size) {
                                                    Object item = objects.get(index);
                                                    index++;
                                                    JsonObject candidateObject = (JsonObject) item;
                                                    String deviceId = JsonFields.string(candidateObject, "deviceId");
                                                    RestoreCandidate candidate;
                                                    if (deviceId == null) {
                                                        candidate = null;
                                                    } else {
                                                        String candidateName = JsonFields.string(candidateObject, "name");
                                                        String lastSeen = JsonFields.string(candidateObject, "lastSeen");
                                                        // likely is true only when the value is a JSON
                                                        // primitive whose content is the text true; a
                                                        // missing value, null or an object gives false.
                                                        Object likely = candidateObject.get("likely");
                                                        JsonPrimitive likelyValue = likely instanceof JsonPrimitive
                                                                ? (JsonPrimitive) likely : null;
                                                        candidate = new RestoreCandidate(deviceId,
                                                                candidateName == null ? "PC" : candidateName,
                                                                lastSeen,
                                                                Intrinsics.areEqual(likelyValue != null
                                                                        ? likelyValue.getContent() : null, "true"));
                                                    }
                                                    if (candidate != null) {
                                                        parsed.add(candidate);
                                                    }
                                                }
                                                // The parsed list is sorted with CandidateOrder
                                                // before display; the order this gives is defined
                                                // there.
                                                candidateList = kotlin.collections.CollectionsKt.sortedWith(parsed, new CandidateOrder(0));
                                            } else {
                                                candidateList = EmptyList.INSTANCE;
                                            }
                                        } else {
                                            candidateList = EmptyList.INSTANCE;
                                        }
                                        // The candidates card has a replace group only when the
                                        // list is non-empty; an empty list takes the shared empty
                                        // group, and both paths close it at the following
                                        // end(false).
                                        boolean noCandidates = candidateList.isEmpty();
                                        MutableState candidates = this.candidates;
                                        if (!noCandidates) {
                                            composer.startReplaceGroup(-276024103);
                                            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 14));
                                            StringResources.GlassCard(androidx.compose.foundation.layout.c_2.a, 0.0F, null,
                                                    l2.i_2.d(125833321,
                                                            new ArgContent(9, candidateList, candidates), composer),
                                                    composer, 3078, 6);
                                        } else {
                                            composer.startReplaceGroup(-302432197);
                                        }
                                        composer.endReplaceGroup();
                                        String warnText = a0.t_2.m(modifier, 12, composer, "pair_warn");
                                        long secondaryColor = ThemeKt.currentColors(composer).textSecondary;
                                        TextStyle captionStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelSmall();
                                        a2.j5_2.b(warnText, null, secondaryColor, 0L, null, null, 0L,
                                                k_2.box(3), 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65018);
                                        // The button reads approve_restore when spacedValue
                                        // returns a non-null value for the candidates state and
                                        // approve_link otherwise.
                                        String approveText = Localizer.localize(
                                                (String) a0.t_2.c(modifier, innerPadding, composer, candidates) != null
                                                        ? "approve_restore" : "approve_link");
                                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                                        ImageVector approveIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                                        MutableState approveEnabled = this.approveEnabled;
                                        // The button is enabled only while approveEnabled holds
                                        // false; ApproveAction receives this same state, so
                                        // whatever it writes there is reflected here on the next
                                        // pass.
                                        boolean enabled = !(Boolean) approveEnabled.getValue();
                                        CoroutineScope scope = this.scope;
                                        // ApproveAction is rebuilt when the scope, activity, pc
                                        // object or either String changes; the MutableState
                                        // arguments are not compared, so the instances captured at
                                        // build time are kept until one of those inputs changes.
                                        boolean scopeChanged = composer.changedInstance(scope);
                                        MainActivity activity = this.activity;
                                        boolean inputsChanged = scopeChanged | composer.changedInstance(activity)
                                                | composer.changedInstance(pc) | composer.changed(str) | composer.changed(str2);
                                        Object approveAction = composer.rememberedValue();
                                        if (inputsChanged || approveAction == empty) {
                                            approveAction = new ApproveAction(scope, approveEnabled, pairError, activity, pc,
                                                    str, str2, languageMutable, pairingData, linked, pairCode, candidates,
                                                    restoreDone);
                                            composer.updateRememberedValue(approveAction);
                                        }
                                        StringResources.PrimaryButton(approveText, fillWidth, approveIcon, enabled, false,
                                                (Function0) approveAction, composer, 48, 16);
                                        // Shows pairError below the approve button; the null case
                                        // is handled by ErrorText, since the same call is made
                                        // whether or not an error is set.
                                        StringResources.ErrorText(0, 2, composer, (String) pairError.getValue(), null);
                                        // Closes the wrapper group opened before the linked check,
                                        // since the no-mismatch group was already closed right
                                        // after it was opened.
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(-277955744);
                                        // Mismatch state: shows the PC in the warning color, a
                                        // message built from the two versions, and Try again and
                                        // Scan again buttons like the no-data error state.
                                        String installedVersion = (String) versionMismatch.getFirst();
                                        String requiredVersion = (String) versionMismatch.getSecond();
                                        ImageVector computerIcon = androidx.compose.material.icons.filled.ComputerKt.getComputer(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                                        long warningColor = ThemeKt.currentColors(composer).warning;
                                        a2.q1_2.b(computerIcon, null,
                                                androidx.compose.foundation.layout.c_2.k(modifier, 64), warningColor, composer,
                                                432, 0);
                                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, 10));
                                        String name = JsonFields.string(pc, "name");
                                        String shownName = name == null ? "PC" : name;
                                        TextStyle headlineStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall();
                                        a2.j5_2.b(shownName, null, ThemeKt.currentColors(composer).textPrimary, 0L, null,
                                                null, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65530);
                                        StringResources.ErrorText(0, 2, composer,
                                                za.s_2.r(za.s_2.r(
                                                        a0.t_2.m(modifier, 12, composer, "pair_pc_update"),
                                                        "{have}", StringResources.formatVersion(installedVersion)),
                                                        "{need}", StringResources.formatVersion(requiredVersion)),
                                                null);
                                        String tryAgainText = a0.t_2.m(modifier, 16, composer, "try_again");
                                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                                        // This retry action is also created only once per slot,
                                        // with a different tag from the one in the no-data branch.
                                        Object retryAction = composer.rememberedValue();
                                        if (retryAction == empty) {
                                            retryAction = new RetryCountAction((androidx.compose.runtime.MutableIntState) retryState, 12);
                                            composer.updateRememberedValue(retryAction);
                                        }
                                        StringResources.PrimaryButton(tryAgainText, fillWidth, null, false, false,
                                                (Function0) retryAction, composer, 196656, 28);
                                        String scanAgainText = a0.t_2.m(modifier, 8, composer, "scan_again");
                                        ImageVector scanIcon = androidx.compose.material.icons.filled.QrCodeScannerKt.getQrCodeScanner(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                                        boolean backChanged = composer.changed(onBack);
                                        Object scanAction = composer.rememberedValue();
                                        if (backChanged || scanAction == empty) {
                                            scanAction = new WrappedAction(onBack, 8);
                                            composer.updateRememberedValue(scanAction);
                                        }
                                        StringResources.SecondaryButton(scanAgainText, fillWidth, scanIcon, false,
                                                (Function0) scanAction, composer, 48, 8);
                                        // Closes the mismatch group and then the wrapper group.
                                        composer.endReplaceGroup();
                                        composer.endReplaceGroup();
                                    }
                                }
                            }
                        }
                        // Closes the inner and the outer column nodes, in reverse order of
                        // opening.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // Skipped pass: the composer keeps the output of the previous pass for
                        // this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // In the settings branch handlers is the Function1 for navigation, extra
                    // the Context and label the state read as the language code.
                    Function1 navigate = (Function1) handlers;
                    Context context = (Context) extra;
                    State language = (State) label;
                    androidx.compose.foundation.layout.BoxScope columnScope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SmokeBackground");
                    // Same skip test as the pairing branch: the body runs when the change bits
                    // require it, otherwise skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier outerModifier = androidx.compose.foundation.layout.b_2.j(y1.i_2.h(
                                androidx.compose.foundation.layout.c_2.b, y1.i_2.g(composer), true),
                                0.0F, 0.0F, 0.0F, 110, 7);
                        Vertical top = e1.h_2.c;
                        Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
                        MeasurePolicy outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, outerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        d2.b_2.y(composer, outerPolicy, setMeasurePolicy);
                        Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        d2.b_2.y(composer, outerLocals, setLocals);
                        Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                            u8.d_2.l(outerHash, composer, outerHash, setKeyHash);
                        }
                        Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        d2.b_2.y(composer, outerMaterialized, setModifier);
                        // The settings top bar gets no back action, unlike the pairing screen,
                        // which passes onBack.
                        StringResources.TopBar(Localizer.localize("settings"), null, null, composer, 48, 4);
                        float sidePadding = 16;
                        Modifier innerModifier = androidx.compose.foundation.layout.b_2.h(modifier, sidePadding, 0.0F, 2);
                        // The inner column keeps start alignment, unlike the centered pairing
                        // column, and uses sidePadding only for its modifier.
                        MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, innerPolicy, setMeasurePolicy);
                        d2.b_2.y(composer, innerLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                            u8.d_2.l(innerHash, composer, innerHash, setKeyHash);
                        }
                        d2.b_2.y(composer, innerMaterialized, setModifier);
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("account"), null);
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // The account card uses static content, so it needs no remembered lambda.
                        StringResources.GlassCard(fillWidth, 0.0F, null, StaticContent.accountContent, composer, 3078, 6);
                        float gap = 10;
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap));
                        String planName;
                        // Only for the language ar is planNameAr tried; if it is blank, or the
                        // language is anything else, planName is read instead. With ar and
                        // planNameAr "  " the result is planName.
                        if (Intrinsics.areEqual((String) language.getValue(), "ar")) {
                            AppContext config = AppContext.INSTANCE;
                            planName = AppContext.settings().getString("planNameAr");
                        } else {
                            planName = null;
                        }
                        if (planName != null) {
                            if (kotlin.text.StringsKt.isBlank(planName)) {
                                planName = null;
                            }
                            if (planName == null) {
                                AppContext config = AppContext.INSTANCE;
                                planName = AppContext.settings().getString("planName");
                            }
                        } else {
                            AppContext config = AppContext.INSTANCE;
                            planName = AppContext.settings().getString("planName");
                        }
                        ImageVector planIcon = androidx.compose.material.icons.filled.WorkspacePremiumKt.getWorkspacePremium(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String planTitle = Localizer.localize("plan_title");
                        // When both config keys give null, the subtitle falls back to the
                        // translated plan_item_sub text.
                        String planSubtitle = planName == null ? Localizer.localize("plan_item_sub") : planName;
                        // Every navigation item keeps its own NavigateRouteAction slot, rebuilt only
                        // when navigate changes; the order of these remember calls must stay
                        // fixed, since slots are matched by position.
                        boolean planChanged = composer.changed(navigate);
                        Object planAction = composer.rememberedValue();
                        if (planChanged || planAction == empty) {
                            planAction = new NavigateRouteAction(navigate, 11);
                            composer.updateRememberedValue(planAction);
                        }
                        StringResources.SettingsItem(planIcon, planTitle, planSubtitle, false, (Function0) planAction, composer,
                                0, 8);
                        ImageVector keyIcon = androidx.compose.material.icons.filled.KeyKt.getKey(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String recoveryTitle = Localizer.localize("recovery_key");
                        String recoverySubtitle = Localizer.localize("recovery_key_sub");
                        CoroutineScope scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        MainActivity activity = this.activity;
                        // The recovery action is rebuilt when the scope, activity or Context
                        // instance changes; the linked state it captures is the field of the same
                        // name.
                        boolean inputsChanged = scopeChanged | composer.changedInstance(activity)
                                | composer.changedInstance(context);
                        Object recoveryAction = composer.rememberedValue();
                        if (inputsChanged || recoveryAction == empty) {
                            recoveryAction = new ActionLambda4(scope, activity, context, linked, 13);
                            composer.updateRememberedValue(recoveryAction);
                        }
                        StringResources.SettingsItem(keyIcon, recoveryTitle, recoverySubtitle, false,
                                (Function0) recoveryAction, composer, 0, 8);
                        ImageVector backupIcon = androidx.compose.material.icons.filled.BackupKt.getBackup(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String backupTitle = Localizer.localize("pw_backup");
                        // The state in the pairingData field holds a nullable Boolean here: TRUE
                        // selects pw_backup_on, FALSE pw_backup_off and null pw_backup_sub.
                        Boolean backupEnabled = (Boolean) pairingData.getValue();
                        String backupKey;
                        if (Intrinsics.areEqual(backupEnabled, Boolean.TRUE)) {
                            backupKey = "pw_backup_on";
                        } else if (Intrinsics.areEqual(backupEnabled, Boolean.FALSE)) {
                            backupKey = "pw_backup_off";
                        } else {
                            if (backupEnabled != null) {
                                throw new NoWhenBranchMatchedException();
                            }
                            backupKey = "pw_backup_sub";
                        }
                        String backupSubtitle = Localizer.localize(backupKey);
                        // The backup toggle acts on the restoreDone field, which holds the
                        // pairingData constructor argument, and is created once per slot.
                        Object backupAction = composer.rememberedValue();
                        if (backupAction == empty) {
                            backupAction = new StateToggleAction(restoreDone, 7);
                            composer.updateRememberedValue(backupAction);
                        }
                        StringResources.SettingsItem(backupIcon, backupTitle, backupSubtitle, false, (Function0) backupAction,
                                composer, 24576, 8);
                        ImageVector devicesIcon = ExtraIcons.devicesIcon;
                        // The devices icon is built path by path only when the static cache is
                        // null, then stored there, so later compositions reuse the same
                        // ImageVector.
                        if (devicesIcon == null) {
                            e_2 builder = new e_2("Filled.Devices", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = c3.h0_2.a;
                            l0_2 fill = new l0_2(w2.q_2.b);
                            m1_2 path = new m1_2(1);
                            path.moveTo(4.0F, 6.0F);
                            path.horizontalLineToRelative(18.0F);
                            path.lineTo(22.0F, 4.0F);
                            path.lineTo(4.0F, 4.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(11.0F);
                            path.lineTo(0.0F, 17.0F);
                            path.verticalLineToRelative(3.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineToRelative(-3.0F);
                            path.lineTo(4.0F, 17.0F);
                            path.lineTo(4.0F, 6.0F);
                            path.close();
                            path.moveTo(23.0F, 8.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.lineTo(24.0F, 9.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.close();
                            path.moveTo(22.0F, 17.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-7.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(7.0F);
                            path.close();
                            // The path nodes are added to the builder with a solid fill, then the
                            // built vector is written back to the cache.
                            e_2.addPath(builder, path.nodes, 0, fill);
                            devicesIcon = builder.build();
                            ExtraIcons.devicesIcon = devicesIcon;
                        }
                        String devicesTitle = Localizer.localize("phones_browsers");
                        String devicesSubtitle = Localizer.localize("phones_browsers_sub");
                        boolean devicesChanged = composer.changed(navigate);
                        Object devicesAction = composer.rememberedValue();
                        if (devicesChanged || devicesAction == empty) {
                            devicesAction = new NavigateRouteAction(navigate, 12);
                            composer.updateRememberedValue(devicesAction);
                        }
                        StringResources.SettingsItem(devicesIcon, devicesTitle, devicesSubtitle, false,
                                (Function0) devicesAction, composer, 0, 8);
                        ImageVector securityIcon = androidx.compose.material.icons.filled.SecurityKt.getSecurity(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String securityTitle = Localizer.localize("sec8_title");
                        String securitySubtitle = Localizer.localize("sec8_item_sub");
                        boolean securityChanged = composer.changed(navigate);
                        Object securityAction = composer.rememberedValue();
                        if (securityChanged || securityAction == empty) {
                            securityAction = new NavigateRouteAction(navigate, 13);
                            composer.updateRememberedValue(securityAction);
                        }
                        StringResources.SettingsItem(securityIcon, securityTitle, securitySubtitle, false,
                                (Function0) securityAction, composer, 0, 8);
                        ImageVector newspaperIcon = NewspaperIcon.cached;
                        // Same lazy cache as the devices icon, stored in NewspaperIcon.cached.
                        if (newspaperIcon == null) {
                            e_2 builder = new e_2("Filled.Newspaper", 24.0F, 24.0F, 24.0F,
                                    24.0F, 0L, 0, false, 96);
                            int fillType = c3.h0_2.a;
                            l0_2 fill = new l0_2(w2.q_2.b);
                            m1_2 path = new m1_2(1);
                            path.moveTo(22.0F, 3.0F);
                            path.lineToRelative(-1.67F, 1.67F);
                            path.lineTo(18.67F, 3.0F);
                            path.lineTo(17.0F, 4.67F);
                            path.lineTo(15.33F, 3.0F);
                            path.lineToRelative(-1.66F, 1.67F);
                            path.lineTo(12.0F, 3.0F);
                            path.lineToRelative(-1.67F, 1.67F);
                            path.lineTo(8.67F, 3.0F);
                            path.lineTo(7.0F, 4.67F);
                            path.lineTo(5.33F, 3.0F);
                            path.lineTo(3.67F, 4.67F);
                            path.lineTo(2.0F, 3.0F);
                            path.verticalLineToRelative(16.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.lineToRelative(16.0F, 0.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.verticalLineTo(3.0F);
                            path.close();
                            path.moveTo(11.0F, 19.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(-6.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(20.0F, 19.0F);
                            path.horizontalLineToRelative(-7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(20.0F, 15.0F);
                            path.horizontalLineToRelative(-7.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(7.0F);
                            path.verticalLineTo(15.0F);
                            path.close();
                            path.moveTo(20.0F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineTo(8.0F);
                            path.horizontalLineToRelative(16.0F);
                            path.verticalLineTo(11.0F);
                            path.close();
                            e_2.addPath(builder, path.nodes, 0, fill);
                            newspaperIcon = builder.build();
                            NewspaperIcon.cached = newspaperIcon;
                        }
                        String newsTitle = Localizer.localize("nw_title");
                        String newsSubtitle = Localizer.localize("nw_item_sub");
                        boolean newsChanged = composer.changed(navigate);
                        Object newsAction = composer.rememberedValue();
                        if (newsChanged || newsAction == empty) {
                            newsAction = new NavigateRouteAction(navigate, 14);
                            composer.updateRememberedValue(newsAction);
                        }
                        StringResources.SettingsItem(newspaperIcon, newsTitle, newsSubtitle, false, (Function0) newsAction,
                                composer, 0, 8);
                        // Separator between the navigation items above and the rh item below.
                        StringResources.Separator(0, composer);
                        ImageVector rhIcon = androidx.compose.material.icons.filled.HistoryKt.getHistory(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String rhTitle = Localizer.localize("rh_title");
                        String rhSubtitle = Localizer.localize("rh_item_sub");
                        boolean rhChanged = composer.changed(navigate);
                        Object rhAction = composer.rememberedValue();
                        if (rhChanged || rhAction == empty) {
                            rhAction = new NavigateRouteAction(navigate, 15);
                            composer.updateRememberedValue(rhAction);
                        }
                        StringResources.SettingsItem(rhIcon, rhTitle, rhSubtitle, false, (Function0) rhAction, composer, 0, 8);
                        // The notifications section has a navigation item followed by a card built
                        // around the Context and the pairError field, which holds the
                        // approveEnabled constructor argument.
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("notifications"), null);
                        ImageVector notificationIcon = androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String notificationTitle = Localizer.localize("np_item");
                        String notificationSubtitle = Localizer.localize("np_item_sub");
                        boolean notificationChanged = composer.changed(navigate);
                        Object notificationAction = composer.rememberedValue();
                        if (notificationChanged || notificationAction == empty) {
                            notificationAction = new NavigateRouteAction(navigate, 16);
                            composer.updateRememberedValue(notificationAction);
                        }
                        StringResources.SettingsItem(notificationIcon, notificationTitle, notificationSubtitle, false,
                                (Function0) notificationAction, composer, 0, 8);
                        StringResources.GlassCard(fillWidth, 0.0F, null, l2.i_2.d(1826131365,
                                new ArgContent(16, context, pairError), composer), composer, 3078, 6);
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("appearance"), null);
                        // The appearance card receives the language state together with the
                        // languageState field, which holds the constructor's label argument.
                        StringResources.GlassCard(fillWidth, 0.0F, null, l2.i_2.d(1690104068,
                                new ArgContent(17, language, languageState), composer), composer, 3078, 6);
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("privacy"), null);
                        // The privacy card works on the retryState field, which holds the language
                        // constructor argument.
                        StringResources.GlassCard(fillWidth, 0.0F, null, l2.i_2.d(1554076771,
                                new StateContent(retryState, 9), composer), composer, 3078, 6);
                        StringResources.SectionHeader(0, 2, composer, Localizer.localize("about"), null);
                        // The about card gets the coroutine scope together with the pairCode field
                        // (the restoreDone argument) and the candidates state.
                        StringResources.GlassCard(fillWidth, 0.0F, null, l2.i_2.d(1418049474,
                                new ScreenContent(scope, pairCode, candidates, 10), composer), composer, 3078, 6);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, gap));
                        StringResources.GlassCard(fillWidth, 0.0F, null, StaticContent.footerContent, composer, 3078, 6);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifier, sidePadding));
                        ImageVector signOutIcon = androidx.compose.material.icons.automirrored.filled.LogoutKt.getLogout(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                        String signOutTitle = Localizer.localize("sign_out");
                        String signOutSubtitle = Localizer.localize("sign_out_sub");
                        // Sign-out toggles the approveEnabled field, which holds the scanning
                        // constructor argument; like the backup toggle it is built only once per
                        // slot.
                        Object signOutAction = composer.rememberedValue();
                        if (signOutAction == empty) {
                            signOutAction = new StateToggleAction(approveEnabled, 6);
                            composer.updateRememberedValue(signOutAction);
                        }
                        StringResources.SettingsItem(signOutIcon, signOutTitle, signOutSubtitle, true,
                                (Function0) signOutAction, composer, 27648, 0);
                        // Closes the inner and outer column nodes opened above, matching the
                        // pairing branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Like the pairing branch, this returns Unit; the visible output comes only
                    // from the calls made on the composer.
                    return unit;
                }
        }
    }
}
