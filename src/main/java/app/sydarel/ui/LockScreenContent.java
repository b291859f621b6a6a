/*
 * Draws two kinds of card content, picked by the kind field that each constructor sets: a card for
 * one family child, and a biometric or continue screen. For the child card, f lays out a row with
 * the name and a status line, then the device count, a usage line, two buttons and a rules
 * section. For the other screen, f shows an icon, a title, a body text and one button whose click
 * action is kept in the composer's slot. Five Object fields hold values of different types for
 * each kind, so each branch casts them back to what its constructor stored.
 */
package app.sydarel.ui;

import androidx.compose.foundation.layout.FillElement;

import app.family.FamilyChild;
import app.family.FamilyDefaults;
import app.family.FamilyToday;
import app.json.JsonFields;
import app.nodes.NodeUpdates;
import app.outline.Outlines;
import app.norlano.sydarel.MainActivity;

import java.util.List;

/**
 * The kind field alone decides which branch of f runs, so each Object field must hold the type
 * that the matching constructor puts in it, or the casts in f throw ClassCastException.
 */
public final class LockScreenContent implements qa.f_2 {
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
    public final qa.a_2 onClick;
    public final Object lockState;
    public final Object extra;

    /**
     * Sets kind to 1, so f takes its default branch: owner is the activity, state is a coroutine
     * scope, details is the launcher, and lockState and extra are the busy and message states that
     * f reads.
     */
    public LockScreenContent(MainActivity owner, cb.v_2 state, d.k_2 details, d2.f1_2 lockState, d2.f1_2 extra, String userName, qa.a_2 onClick, boolean locked) {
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
    public LockScreenContent(FamilyToday state, pb.y owner, String userName, FamilyChild details, boolean locked, qa.c_2 lockState, qa.a_2 onClick, qa.a_2 extra) {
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
     * Returns ca.b0_2.a in both branches; scopeArg must be an e1.r_2, composerArg a d2.t_2 and
     * flagsArg a boxed Integer, and ra.j.e checks the scope argument before anything is drawn.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        ca.b0_2 unit = ca.b0_2.a;
        switch (kind) {
            case 0: {
                FamilyToday today = (FamilyToday) this.state;
                pb.y settings = (pb.y) this.owner;
                FamilyChild child = (FamilyChild) this.details;
                qa.c_2 onRulesChange = (qa.c_2) this.lockState;
                qa.a_2 onPauseToggle = (qa.a_2) this.extra;
                e1.r_2 glassCardScope = (e1.r_2) scopeArg;
                d2.t_2 composer = (d2.t_2) composerArg;
                int intValue = (Integer) flagsArg;
                ra.j.e(glassCardScope, "$this$GlassCard");
                // The flags decide whether content is emitted or composer.V() runs instead: with
                // flags 16, (16 & 0x11) != 16 is false and bit 0 is 0; with flags 0 the second
                // argument is true.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    p2.i_2 centerVertically = p2.c_2.T;
                    e1.y0_2 rowPolicy = e1.x0_2.a(e1.h_2.a, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    d2.u1_2 rowLocalMap = composer.m();
                    p2.o_2 modifier = p2.o_2.a;
                    p2.r_2 rowModifier = p2.a_2.c(composer, modifier);
                    o3.k_2.I.getClass();
                    o3.i_2 nodeConstructor = o3.j.b;
                    // Every layout node here follows the same order: e0, then l with the node
                    // constructor when composer.S is set or o0 otherwise, then the measure policy,
                    // local map, key hash and modifier are applied through the same setters.
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    o3.h_2 setMeasurePolicy = o3.j.f;
                    d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                    o3.h_2 setLocalMap = o3.j.e;
                    d2.b_2.y(composer, rowLocalMap, setLocalMap);
                    o3.h_2 setKeyHash = o3.j.g;
                    // The key hash is written only when composer.S is set or the value read by P()
                    // differs from rowHash, so an unchanged node skips the write.
                    if (composer.S || !ra.j.a(composer.P(), rowHash)) {
                        NodeUpdates.setKeyHash(rowHash, composer, rowHash, setKeyHash);
                    }
                    o3.h_2 setModifier = o3.j.d;
                    d2.b_2.y(composer, rowModifier, setModifier);
                    e1.a1_2 rowScope = e1.a1_2.a;
                    // The inner column gets the row scope's modifier built from the plain
                    // modifier, and it holds the name and status texts until the q(true) below
                    // closes it.
                    p2.r_2 weightedModifier = rowScope.a(modifier);
                    e1.q_2 columnPolicy = e1.o_2.a(e1.h_2.c, p2.c_2.V, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    d2.u1_2 columnLocalMap = composer.m();
                    p2.r_2 columnModifier = p2.a_2.c(composer, weightedModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                    d2.b_2.y(composer, columnLocalMap, setLocalMap);
                    if (composer.S || !ra.j.a(composer.P(), columnHash)) {
                        NodeUpdates.setKeyHash(columnHash, composer, columnHash, setKeyHash);
                    }
                    d2.b_2.y(composer, columnModifier, setModifier);
                    String childName = child.name;
                    long nameColor = ThemeKt.currentColors(composer).textPrimary;
                    d2.c3_2 localTypography = a2.q5_2.a;
                    a2.j5_2.b(childName, null, nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((a2.p5_2) composer.k(localTypography)).h, composer,
                            0, 0, 65530);
                    String status = this.userName;
                    // The status string picks both the text key and its colour, so a single value
                    // in userName drives the wording and the colour together.
                    a2.j5_2.b(StringResources.text(StringResources.statusKey(status)), null, StringResources.statusColor(status, composer), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, ((a2.p5_2) composer.k(localTypography)).n, composer, 0, 0, 65530);
                    composer.q(true);
                    // The "fa_pcs" text, the "{n}" token and the size of the child's device list
                    // go to za.s_2.r; for example, a child with three devices passes "3".
                    a2.j5_2.b(za.s_2.r(StringResources.text("fa_pcs"), "{n}", String.valueOf(child.devices.size())), null, ThemeKt.currentColors(composer).textMuted,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((a2.p5_2) composer.k(localTypography)).o, composer, 0, 0, 65530);
                    composer.q(true);
                    List defaults = FamilyDefaults.values;
                    pb.y limits;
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
                    p2.r_2 buttonsModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 10, 0.0F, 0.0F, 13);
                    e1.y0_2 buttonsPolicy = e1.x0_2.a(e1.h_2.g(8), p2.c_2.S, composer, 6);
                    int buttonsHash = Long.hashCode(composer.T);
                    d2.u1_2 buttonsLocalMap = composer.m();
                    p2.r_2 buttonsMaterialized = p2.a_2.c(composer, buttonsModifier);
                    composer.e0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.o0();
                    }
                    d2.b_2.y(composer, buttonsPolicy, setMeasurePolicy);
                    d2.b_2.y(composer, buttonsLocalMap, setLocalMap);
                    if (composer.S || !ra.j.a(composer.P(), buttonsHash)) {
                        NodeUpdates.setKeyHash(buttonsHash, composer, buttonsHash, setKeyHash);
                    }
                    d2.b_2.y(composer, buttonsMaterialized, setModifier);
                    // Both buttons receive the same locked flag; the first runs onClick, and the
                    // second runs the pause toggle held in extra.
                    String plusLabel = StringResources.text("fa_plus15");
                    p2.r_2 plusModifier = rowScope.a(modifier);
                    boolean locked = this.locked;
                    StringResources.showButton(plusLabel, plusModifier, null, locked, this.onClick, composer, 0, 4);
                    // The label depends only on whether child.pause is set: a non-null pause shows
                    // "fa_resume", a null one shows "fa_pause".
                    StringResources.showButton(StringResources.text(child.pause != null ? "fa_resume" : "fa_pause"), rowScope.a(modifier), null, locked, onPauseToggle, composer, 0, 4);
                    composer.q(true);
                    // Exactly one of three groups is emitted, each opened by b0 with its own key
                    // and closed by q(false): rules from settings, an unreadable note, or a
                    // no-rules note.
                    if (settings != null) {
                        composer.b0(1187107714);
                        StringResources.showRules(child, settings, locked, onRulesChange, composer, 0);
                        composer.q(false);
                    } else if (child.rulesRaw != null) {
                        composer.b0(-1854282394);
                        String unreadableText = StringResources.text("fa_rules_unreadable");
                        long dangerColor = ThemeKt.currentColors(composer).danger;
                        z3.m0_2 smallStyle = ((a2.p5_2) composer.k(localTypography)).o;
                        a2.j5_2.b(unreadableText, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), dangerColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
                        composer.q(false);
                    } else {
                        composer.b0(-1854137717);
                        String noneText = StringResources.text("fa_rules_none");
                        long mutedColor = ThemeKt.currentColors(composer).textMuted;
                        z3.m0_2 smallStyle = ((a2.p5_2) composer.k(localTypography)).o;
                        a2.j5_2.b(noneText, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), mutedColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
                        composer.q(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            // The kind 1 screen: a 60 spacer, a glowing box of size 110 with a 96 icon, the title,
            // the body text, the button and then the message line.
            default: {
                cb.v_2 coroutineScope = (cb.v_2) this.state;
                MainActivity activity = (MainActivity) this.owner;
                d.k_2 launcher = (d.k_2) this.details;
                d2.f1_2 busyState = (d2.f1_2) this.lockState;
                d2.f1_2 messageState = (d2.f1_2) this.extra;
                e1.r_2 screenScope = (e1.r_2) scopeArg;
                d2.t_2 composer2 = (d2.t_2) composerArg;
                int intValue2 = (Integer) flagsArg;
                ra.j.e(screenScope, "$this$OcScreen");
                if (composer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    p2.o_2 modifier = p2.o_2.a;
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(modifier, 60));
                    // The accent colour drives both the glow around the box and the icon tint
                    // inside it, so one theme change affects both.
                    p2.r_2 glowModifier = ThemeKt.neonGlow(androidx.compose.foundation.layout.c_2.k(modifier, 110), ThemeKt.currentColors(composer2).accent, 30, 55, 8);
                    m3.m0_2 boxPolicy = e1.k_2.d(p2.c_2.N, false);
                    int boxHash = Long.hashCode(composer2.T);
                    d2.u1_2 boxLocalMap = composer2.m();
                    p2.r_2 boxModifier = p2.a_2.c(composer2, glowModifier);
                    o3.k_2.I.getClass();
                    o3.i_2 nodeConstructor = o3.j.b;
                    composer2.e0();
                    if (composer2.S) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.o0();
                    }
                    d2.b_2.y(composer2, boxPolicy, o3.j.f);
                    d2.b_2.y(composer2, boxLocalMap, o3.j.e);
                    o3.h_2 setKeyHash = o3.j.g;
                    if (composer2.S || !ra.j.a(composer2.P(), boxHash)) {
                        NodeUpdates.setKeyHash(boxHash, composer2, boxHash, setKeyHash);
                    }
                    d2.b_2.y(composer2, boxModifier, o3.j.d);
                    c3.f_2 biometricIcon = g3.c_2.x();
                    long colorAccent = ThemeKt.currentColors(composer2).accent;
                    a2.q1_2.b(biometricIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 96), colorAccent, composer2, 432, 0);
                    composer2.q(true);
                    String title = Outlines.spacedText(modifier, 28, composer2, "oc_bio_title");
                    z3.m0_2 headerStyle = ((a2.p5_2) composer2.k(a2.q5_2.a)).e;
                    a2.j5_2.b(title, null, ThemeKt.currentColors(composer2).textPrimary, 0L, null, null, 0L, new k4.k_2(3), 0L, 0, false, 0, 0, headerStyle, composer2, 0,
                            0, 65018);
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(modifier, 8));
                    boolean locked = this.locked;
                    String pcName = this.userName;
                    // When locked, "{name}" in "oc_bio_text" is paired with the PC name, or with
                    // "PC" when the name is null; when not locked, "bio_no_lock" is shown as it
                    // is.
                    a2.j5_2.b(locked ? za.s_2.r(StringResources.text("oc_bio_text"), "{name}", pcName == null ? "PC" : pcName)
                            : StringResources.text("bio_no_lock"), null, ThemeKt.currentColors(composer2).textMuted, 0L, null, null, 0L, new k4.k_2(3), 0L, 0,
                            false, 0, 0, null, composer2, 0, 0, 130554);
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(modifier, 32));
                    // The same locked flag chooses the button label ("oc_bio_button" or
                    // "continue") and is handed to ContinueAction, so the label and the action
                    // stay in step.
                    String buttonText = StringResources.text(locked ? "oc_bio_button" : "continue");
                    FillElement fillAction = androidx.compose.foundation.layout.c_2.a;
                    c3.f_2 buttonIcon = g3.c_2.x();
                    // The button is disabled while busyState holds true; busyState is also passed
                    // into the action, which can set it.
                    boolean enabledFlag = !(Boolean) busyState.getValue();
                    // Non-short-circuit | makes every i and g call run on each composition, so
                    // each input is checked in turn rather than stopping at the first change.
                    boolean changedInputs = composer2.i(coroutineScope) | composer2.i(activity) | composer2.g(pcName) | composer2.i(launcher);
                    qa.a_2 onClick = this.onClick;
                    boolean changedCombo = changedInputs | composer2.g(onClick);
                    // The click handler is recreated only when one of its inputs changed.
                    Object rememberedAction = composer2.P();
                    if (changedCombo || rememberedAction == d2.n_2.a) {
                        ContinueAction action = new ContinueAction(activity, coroutineScope, launcher, busyState, messageState, pcName, onClick, locked);
                        composer2.l0(action);
                        rememberedAction = action;
                    }
                    StringResources.showActionRow(buttonText, fillAction, buttonIcon, enabledFlag, false, (qa.a_2) rememberedAction, composer2, 48, 16);
                    // The message line shows the current value of messageState, the same state
                    // handed to ContinueAction.
                    StringResources.showMessage(0, 2, composer2, (String) messageState.getValue(), null);
                } else {
                    composer2.V();
                }
                return unit;
            }
        }
    }
}
