/*
 * Draws two kinds of card content, picked by the kind field that each constructor sets: a card for
 * one family child, and a biometric or continue screen. For the child card, f lays out a row with
 * the name and a status line, then the device count, a usage line, two buttons and a rules
 * section. For the other screen, f shows an icon, a title, a body text and one button whose click
 * action is kept in the composer's slot. Five Object fields hold values of different types for
 * each kind, so each branch casts them back to what its constructor stored.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import androidx.compose.ui.Modifier;

import app.family.FamilyChild;
import app.family.QuietSchedules;
import app.family.FamilyToday;
import app.json.JsonFields;
import u8.d_2;
import app.norlano.sydarel.MainActivity;

import java.util.List;

/**
 * The kind field alone decides which branch of f runs, so each Object field must hold the type
 * that the matching constructor puts in it, or the casts in f throw ClassCastException.
 */
public final class LockScreenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean locked;
    /**
     * For kind 0 this holds a status string that is passed to statusKey and statusColor; for kind
     * 1 it is a PC name that may be null.
     */
    public final String userName;
    public final Object state;
    public final Object owner;
    public final Object details;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Object lockState;
    public final Object extra;

    /**
     * Sets kind to 1, so f takes its default branch: owner is the activity, state is a coroutine
     * scope, details is the launcher, and lockState and extra are the busy and message states that
     * f reads.
     */
    public LockScreenContent(MainActivity owner, kotlinx.coroutines.CoroutineScope state, androidx.activity.compose.ManagedActivityResultLauncher details, androidx.compose.runtime.MutableState lockState, androidx.compose.runtime.MutableState extra, String userName, kotlin.jvm.functions.Function0 onClick, boolean locked) {
        super();
        this.kind = 1;
        this.locked = locked;
        this.userName = userName;
        this.state = state;
        this.owner = owner;
        this.details = details;
        this.onClick = onClick;
        this.lockState = lockState;
        this.extra = extra;
    }

    /**
     * Sets kind to 0, so f takes case 0: owner holds the settings object (it may be null),
     * lockState holds the rules-change callback and extra holds the pause toggle, while onClick
     * serves the +15 button.
     */
    public LockScreenContent(FamilyToday state, kotlinx.serialization.json.JsonObject owner, String userName, FamilyChild details, boolean locked, kotlin.jvm.functions.Function1 lockState, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 extra) {
        super();
        this.kind = 0;
        this.state = state;
        this.owner = owner;
        this.userName = userName;
        this.details = details;
        this.locked = locked;
        this.lockState = lockState;
        this.onClick = onClick;
        this.extra = extra;
    }

    /**
     * Returns kotlin.Unit.INSTANCE in both branches; scopeArg must be an androidx.compose.foundation.layout.ColumnScope, composerArg a androidx.compose.runtime.Composer and
     * flagsArg a boxed Integer, and kotlin.jvm.internal.Intrinsics.checkNotNullParameter checks the scope argument before anything is drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                FamilyToday today = (FamilyToday) this.state;
                kotlinx.serialization.json.JsonObject settings = (kotlinx.serialization.json.JsonObject) this.owner;
                FamilyChild child = (FamilyChild) this.details;
                kotlin.jvm.functions.Function1 onRulesChange = (kotlin.jvm.functions.Function1) this.lockState;
                kotlin.jvm.functions.Function0 onPauseToggle = (kotlin.jvm.functions.Function0) this.extra;
                androidx.compose.foundation.layout.ColumnScope glassCardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) flagsArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                // The flags decide whether content is emitted or composer.V() runs instead: with
                // flags 16, (16 & 0x11) != 16 is false and bit 0 is 0; with flags 0 the second
                // argument is true.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Every layout node here follows the same order: e0, then l with the node
                    // constructor when composer.S is set or o0 otherwise, then the measure policy,
                    // local map, key hash and modifier are applied through the same setters.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer, rowLocalMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when composer.S is set or the value read by P()
                    // differs from rowHash, so an unchanged node skips the write.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        u8.d_2.l(rowHash, composer, rowHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer, rowModifier, setModifier);
                    e1.a1_2 rowScope = e1.a1_2.a;
                    // The inner column gets the row scope's modifier built from the plain
                    // modifier, and it holds the name and status texts until the q(true) below
                    // closes it.
                    androidx.compose.ui.Modifier weightedModifier = rowScope.a(modifier);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier = p2.a_2.c(composer, weightedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                    d2.b_2.y(composer, columnLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        u8.d_2.l(columnHash, composer, columnHash, setKeyHash);
                    }
                    d2.b_2.y(composer, columnModifier, setModifier);
                    String childName = child.name;
                    long nameColor = ThemeKt.currentColors(composer).textPrimary;
                    androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(childName, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getTitleMedium(), composer,
                            0, 0, 65530);
                    String status = this.userName;
                    // The status string picks both the text key and its colour, so a single value
                    // in userName drives the wording and the colour together.
                    a2.j5_2.b(Localizer.localize(StringResources.statusKey(status)), null, StringResources.statusColor(status, composer), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getLabelMedium(), composer, 0, 0, 65530);
                    composer.endNode();
                    // The "fa_pcs" text, the "{n}" token and the size of the child's device list
                    // go to za.s_2.r; for example, a child with three devices passes "3".
                    a2.j5_2.b(za.s_2.r(Localizer.localize("fa_pcs"), "{n}", String.valueOf(child.devices.size())), null, ThemeKt.currentColors(composer).textMuted,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(localTypography)).getLabelSmall(), composer, 0, 0, 65530);
                    composer.endNode();
                    List defaults = QuietSchedules.DAYS;
                    kotlinx.serialization.json.JsonObject limits;
                    Integer dailyLimit;
                    // The daily limit stays null when settings is null or has no "limits" object;
                    // otherwise it is read from the "daily" field of that object, and then
                    // showUsage receives it with today's data.
                    if (settings != null && (limits = JsonFields.getObject(settings, "limits")) != null) {
                        dailyLimit = JsonFields.getInt(limits, "daily");
                    } else {
                        dailyLimit = null;
                    }
                    StringResources.showUsage(today, dailyLimit, status, composer, 0);
                    androidx.compose.ui.Modifier buttonsModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
                    androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier buttonsMaterialized = p2.a_2.c(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, buttonsPolicy, setMeasurePolicy);
                    d2.b_2.y(composer, buttonsLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                        u8.d_2.l(buttonsHash, composer, buttonsHash, setKeyHash);
                    }
                    d2.b_2.y(composer, buttonsMaterialized, setModifier);
                    // Both buttons receive the same locked flag; the first runs onClick, and the
                    // second runs the pause toggle held in extra.
                    String plusLabel = Localizer.localize("fa_plus15");
                    androidx.compose.ui.Modifier plusModifier = rowScope.a(modifier);
                    boolean locked = this.locked;
                    StringResources.showButton(plusLabel, plusModifier, null, locked, this.onClick, composer, 0, 4);
                    // The label depends only on whether child.pause is set: a non-null pause shows
                    // "fa_resume", a null one shows "fa_pause".
                    StringResources.showButton(Localizer.localize(child.pauseUntil != null ? "fa_resume" : "fa_pause"), rowScope.a(modifier), null, locked, onPauseToggle, composer, 0, 4);
                    composer.endNode();
                    // Exactly one of three groups is emitted, each opened by b0 with its own key
                    // and closed by q(false): rules from settings, an unreadable note, or a
                    // no-rules note.
                    if (settings != null) {
                        composer.startReplaceGroup(1187107714);
                        StringResources.showRules(child, settings, locked, onRulesChange, composer, 0);
                        composer.endReplaceGroup();
                    } else if (child.policyBlob != null) {
                        composer.startReplaceGroup(-1854282394);
                        String unreadableText = Localizer.localize("fa_rules_unreadable");
                        long dangerColor = ThemeKt.currentColors(composer).danger;
                        androidx.compose.ui.text.TextStyle smallStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getLabelSmall();
                        a2.j5_2.b(unreadableText, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), dangerColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1854137717);
                        String noneText = Localizer.localize("fa_rules_none");
                        long mutedColor = ThemeKt.currentColors(composer).textMuted;
                        androidx.compose.ui.text.TextStyle smallStyle = ((androidx.compose.material3.Typography) composer.consume(localTypography)).getLabelSmall();
                        a2.j5_2.b(noneText, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), mutedColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The kind 1 screen: a 60 spacer, a glowing box of size 110 with a 96 icon, the title,
            // the body text, the button and then the message line.
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.state;
                MainActivity activity = (MainActivity) this.owner;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.details;
                androidx.compose.runtime.MutableState busyState = (androidx.compose.runtime.MutableState) this.lockState;
                androidx.compose.runtime.MutableState messageState = (androidx.compose.runtime.MutableState) this.extra;
                androidx.compose.foundation.layout.ColumnScope screenScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = (Integer) flagsArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenScope, "$this$OcScreen");
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(modifier, 60));
                    // The accent colour drives both the glow around the box and the icon tint
                    // inside it, so one theme change affects both.
                    androidx.compose.ui.Modifier glowModifier = ThemeKt.neonGlow(androidx.compose.foundation.layout.c_2.k(modifier, 110), ThemeKt.currentColors(composer2).accent, 30, 55, 8);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int boxHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxModifier = p2.a_2.c(composer2, glowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    d2.b_2.y(composer2, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer2, boxLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), boxHash)) {
                        u8.d_2.l(boxHash, composer2, boxHash, setKeyHash);
                    }
                    d2.b_2.y(composer2, boxModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    androidx.compose.ui.graphics.vector.ImageVector biometricIcon = g3.c_2Statics.x();
                    long colorAccent = ThemeKt.currentColors(composer2).accent;
                    a2.q1_2.b(biometricIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 96), colorAccent, composer2, 432, 0);
                    composer2.endNode();
                    String title = a0.t_2.m(modifier, 28, composer2, "oc_bio_title");
                    androidx.compose.ui.text.TextStyle headerStyle = ((androidx.compose.material3.Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineMedium();
                    a2.j5_2.b(title, null, ThemeKt.currentColors(composer2).textPrimary, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0, false, 0, 0, headerStyle, composer2, 0,
                            0, 65018);
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(modifier, 8));
                    boolean locked = this.locked;
                    String pcName = this.userName;
                    // When locked, "{name}" in "oc_bio_text" is paired with the PC name, or with
                    // "PC" when the name is null; when not locked, "bio_no_lock" is shown as it
                    // is.
                    a2.j5_2.b(locked ? za.s_2.r(Localizer.localize("oc_bio_text"), "{name}", pcName == null ? "PC" : pcName)
                            : Localizer.localize("bio_no_lock"), null, ThemeKt.currentColors(composer2).textMuted, 0L, null, null, 0L, k4.k_2.box(3), 0L, 0,
                            false, 0, 0, null, composer2, 0, 0, 130554);
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(modifier, 32));
                    // The same locked flag chooses the button label ("oc_bio_button" or
                    // "continue") and is handed to ContinueAction, so the label and the action
                    // stay in step.
                    String buttonText = Localizer.localize(locked ? "oc_bio_button" : "continue");
                    Modifier fillAction = androidx.compose.foundation.layout.c_2.a;
                    androidx.compose.ui.graphics.vector.ImageVector buttonIcon = g3.c_2Statics.x();
                    // The button is disabled while busyState holds true; busyState is also passed
                    // into the action, which can set it.
                    boolean enabledFlag = !(Boolean) busyState.getValue();
                    // Non-short-circuit | makes every i and g call run on each composition, so
                    // each input is checked in turn rather than stopping at the first change.
                    boolean changedInputs = composer2.changedInstance(coroutineScope) | composer2.changedInstance(activity) | composer2.changed(pcName) | composer2.changedInstance(launcher);
                    kotlin.jvm.functions.Function0 onClick = this.onClick;
                    boolean changedCombo = changedInputs | composer2.changed(onClick) | composer2.changed(locked);
                    // The click handler is recreated only when one of its inputs changed.
                    Object rememberedAction = composer2.rememberedValue();
                    if (changedCombo || rememberedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        LaunchAction3 action = new LaunchAction3(activity, coroutineScope, launcher, busyState, messageState, pcName, onClick, locked);
                        composer2.updateRememberedValue(action);
                        rememberedAction = action;
                    }
                    StringResources.showActionRow(buttonText, fillAction, buttonIcon, enabledFlag, false, (kotlin.jvm.functions.Function0) rememberedAction, composer2, 48, 16);
                    // The message line shows the current value of messageState, the same state
                    // handed to ContinueAction.
                    StringResources.showMessage(0, 2, composer2, (String) messageState.getValue(), null);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
