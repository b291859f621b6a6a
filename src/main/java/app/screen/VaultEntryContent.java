/*
 * Packs ten composable bodies into one three-argument function object. The kind fixed at
 * construction picks a branch of f, and that branch casts captured to the type it needs, so a
 * mismatched pair fails with ClassCastException. Kinds 0, 1, 9 and every value outside 0 to 9
 * build a modifier from values remembered in composer slots and return it. Kinds 2 through 8 emit
 * content and return unit. Each branch reads and writes its slots with P and l0 in a fixed order,
 * and every group it opens with b0 is closed by q before it returns.
 */
package app.screen;

import app.sydarel.job.j5_2;
import app.sydarel.job.p5_2;
import app.sydarel.job.q5_2;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.AccountSecurityRepository;
import app.family.DeviceInfo;
import app.family.DeviceLiveState;
import app.family.VaultEntry;
import app.family.VaultReminder;

import app.json.JsonFields;

import app.ui.AppTheme;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.TaskRunner;
import app.sydarel.ui.TimeFormat;

import app.support.b3_2;
import app.support.c3_2;
import app.support.u1_2;

import sync.loader.o1_2;

import w1.q1_2;

/**
 * Composable lambda bodies; {@link #kind} selects which one runs.
 */
public final class VaultEntryContent implements qa.f_2 {
    /**
     * Branch selector: 0 to 9 each pick their numbered case, and any other value, including a
     * negative one, runs the default branch.
     */
    public final int kind;
    /**
     * Input for the chosen branch, whose type depends on kind: for example f1_2 for 0, VaultEntry
     * for 5 and DeviceLiveState for 7. Nothing checks it at construction.
     */
    public final Object captured;

    /**
     * Stores both arguments as given without checking them, so an invalid pairing only shows up
     * when f casts captured.
     */
    public VaultEntryContent(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * Dispatches on kind. changedArg is cast to Number even in branches that discard its value, so
     * a non-Number argument fails in every branch.
     */
    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        q1.q_2 menuIcons = q1.q_2.a;
        // Stays empty unless case 5 replaces it with masked card text. Case 7 uses it unchanged as
        // the battery tail when the device is not charging.
        String suffix = "";
        // Used only by case 2, as the bits ORed in when composer.f reports false for the color.
        int changedFlag = 2;
        // Value that P returns for a slot with nothing stored yet. Every remembered object below
        // is built when P returns this, or when its input is reported changed.
        d2.a1_2 emptyMarker = d2.n_2.a;
        ca.b0_2 unit = ca.b0_2.a;
        Object captured = this.captured;
        switch (kind) {
            // Remembers one m0_2 wrapping the captured insets. It is rebuilt only when g reports a
            // change or the slot is empty, and the b0 and q(false) pair wraps that single slot.
            case 0:
                {
                    p2.r_2 modifier = (p2.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Number) changedArg).intValue();
                    composer.b0(-1415685722);
                    f1_2 insets = (f1_2) captured;
                    boolean changed = composer.g(insets);
                    Object cached = composer.P();
                    if (changed || cached == emptyMarker) {
                        cached = new m0_2(insets);
                        composer.l0(cached);
                    }
                    m0_2 result = (m0_2) cached;
                    composer.q(false);
                    return result;
                }
            // Resolves the captured style in three remembered stages: the style with the layout
            // direction through z3.d0_2.h, then a typeface from fontResolver.b, then a size-state
            // object. It then builds a measure lambda over that state.
            case 1:
                {
                    p2.r_2 modifier = (p2.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Number) changedArg).intValue();
                    composer.b0(1582736677);
                    l4.c_2 density = (l4.c_2) composer.k(p3.h1_2.h);
                    d4.d_2 fontResolver = (d4.d_2) composer.k(p3.h1_2.k);
                    l4.m_2 layoutDirection = (l4.m_2) composer.k(p3.h1_2.n);
                    z3.m0_2 style = (z3.m0_2) captured;
                    // Uses | rather than || so that g and e are both evaluated on every pass,
                    // which keeps the calls made on the composer the same each time. The direction
                    // takes part through its ordinal, not the object.
                    boolean styleChanged = composer.g(style) | composer.e(layoutDirection.ordinal());
                    Object cachedStyle = composer.P();
                    if (styleChanged || cachedStyle == emptyMarker) {
                        // Recomputed only when the style or the direction ordinal changed, or the
                        // slot is still empty.
                        cachedStyle = z3.d0_2.h(style, layoutDirection);
                        composer.l0(cachedStyle);
                    }
                    z3.m0_2 resolvedStyle = (z3.m0_2) cachedStyle;
                    boolean fontChanged = composer.g(fontResolver) | composer.g(resolvedStyle);
                    Object cachedFont = composer.P();
                    if (fontChanged || cachedFont == emptyMarker) {
                        // Missing span fields get fixed defaults before resolving: a null weight
                        // becomes d4.k_2.L, a null style 0, and a null synthesis 65535. For
                        // example, a style that sets only a font family resolves with L, 0 and
                        // 65535.
                        z3.e0_2 spanStyle = resolvedStyle.a;
                        d4.q_2 fontFamily = spanStyle.f;
                        d4.k_2 weight = spanStyle.c;
                        d4.k_2 fontWeight = weight == null ? d4.k_2.L : weight;
                        d4.i_2 italic = spanStyle.d;
                        int fontStyle = italic != null ? italic.a : 0;
                        d4.j synthesis = spanStyle.e;
                        int fontSynthesis = synthesis != null ? synthesis.a : 65535;
                        cachedFont = ((d4.e_2) fontResolver).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                        composer.l0(cachedFont);
                    }
                    b3_2 typeface = (b3_2) cachedFont;
                    Object cachedSize = composer.P();
                    // Created once for this slot from the typeface value at that moment and
                    // metrics from l1.d1_2.b. Later passes change this same object in place
                    // instead of replacing it.
                    if (cachedSize == emptyMarker) {
                        Object value = typeface.getValue();
                        o1_2 newSizeState = new o1_2();
                        cachedSize = newSizeState;
                        newSizeState.a = layoutDirection;
                        newSizeState.b = density;
                        newSizeState.c = fontResolver;
                        newSizeState.d = style;
                        newSizeState.e = value;
                        newSizeState.f = l1.d1_2.b(style, density, fontResolver);
                        composer.l0(cachedSize);
                    }
                    o1_2 sizeState = (o1_2) cachedSize;
                    Object currentValue = typeface.getValue();
                    // Checks the stored inputs against this pass: the direction by identity, the
                    // other four through ra.j.a. If any one differs, all five are overwritten and
                    // f is recomputed, so after this block the object always holds the latest
                    // inputs.
                    if (layoutDirection != sizeState.a || !ra.j.a(density, sizeState.b)
                            || !ra.j.a(fontResolver, sizeState.c) || !ra.j.a(resolvedStyle, sizeState.d)
                            || !ra.j.a(currentValue, sizeState.e)) {
                        sizeState.a = layoutDirection;
                        sizeState.b = density;
                        sizeState.c = fontResolver;
                        sizeState.d = resolvedStyle;
                        sizeState.e = currentValue;
                        sizeState.f = l1.d1_2.b(resolvedStyle, density, fontResolver);
                    }
                    // Once created, sizeState is the same object on every pass, so i alone decides
                    // whether a new b1.x_2 is built around it.
                    boolean sizeChanged = composer.i(sizeState);
                    Object cachedMeasure = composer.P();
                    if (sizeChanged || cachedMeasure == emptyMarker) {
                        cachedMeasure = new b1.x_2(4, sizeState);
                        composer.l0(cachedMeasure);
                    }
                    p2.r_2 result = androidx.compose.ui.layout.a_2.b((qa.f_2) cachedMeasure);
                    composer.q(false);
                    return result;
                }
            // Draws the c member of the captured o1.d_2 in the given color. The color's change
            // bits are worked out before S decides whether to emit.
            case 2:
                {
                    long color = ((w2.q_2) receiver).a;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When neither bit of 6 is set, ORs in 4 if f reports the color changed,
                    // otherwise 2. Example: changed 0 with f false becomes 2, and 2 & 0x13 is 2,
                    // not 18, so S receives true as its second argument.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(color) ? 4 : changedFlag;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // Shifts the bits three places and masks them with 0x70 before passing
                        // them on; for example 4 becomes 32 and 2 becomes 16.
                        q1.l_2.b(((o1.d_2) captured).c, color, composer, changed << 3 & 0x70);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Shows the captured Drawable through menuIcons.a with change bits 48, or calls V when
            // S returns false.
            case 3:
                {
                    long color = ((w2.q_2) receiver).a;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        menuIcons.a((Drawable) captured, composer, 48);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Same as case 3, except the icon comes from the captured RemoteAction's getIcon and
            // goes to menuIcons.b.
            case 4:
                {
                    long color = ((w2.q_2) receiver).a;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        menuIcons.b(((RemoteAction) captured).getIcon(), composer, 48);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Renders a vault entry inside the GlassCard receiver as a title line in the primary
            // color and a subtitle line in the secondary color.
            case 5:
                {
                    r_2 glassCardScope = (r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    VaultEntry vaultEntry = (VaultEntry) captured;
                    ra.j.e(glassCardScope, "$this$GlassCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String title = vaultEntry.getTitle();
                        pb.y item = vaultEntry.item;
                        // An empty title is replaced with a dash placeholder, so the title text is
                        // never blank.
                        String shownTitle = title.length() == 0 ? "\u2014" : title;
                        long titleColor = AppTheme.currentColors(composer).textPrimary;
                        c3_2 typographyLocal = q5_2.a;
                        j5_2.b(shownTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                ((p5_2) composer.k(typographyLocal)).j_2, composer, 0, 3072, 57338);
                        // A missing type counts as login, so an item without a type takes the
                        // username path below.
                        String type = JsonFields.getString(item, "type");
                        if (type == null) {
                            type = "login";
                        }
                        String subtitle;
                        // Card subtitle: the kv_card label, plus the masked text from u when
                        // card.number gives a non-empty value from X. Example: a card with no
                        // number shows the label alone, because suffix stays empty.
                        if (type.equals("card")) {
                            String cardLabel = StringResources.get("kv_card");
                            pb.y card = JsonFields.getObject(item, "card");
                            if (card != null) {
                                String number = JsonFields.getString(card, "number");
                                if (number != null) {
                                    String digits = za.l_2.X(number);
                                    // An empty value is turned into null so it follows the same
                                    // no-suffix path as a missing number.
                                    if (digits.length() <= 0) {
                                        digits = null;
                                    }
                                    if (digits != null) {
                                        String masked = a0.t_2.u(" \u00b7 ",
                                                StringResources.ltr("\u2022\u2022\u2022\u2022 ".concat(digits)));
                                        if (masked != null) {
                                            suffix = masked;
                                        }
                                    }
                                }
                            }
                            subtitle = cardLabel.concat(suffix);
                        } else {
                            String labelKey;
                            // Notes show the fixed kv_note label and read no other field of the
                            // item.
                            if (type.equals("note")) {
                                labelKey = "kv_note";
                                subtitle = StringResources.get(labelKey);
                            } else {
                                // Any type other than card or note shows the username. A missing
                                // or empty username falls back to the kv_login label, so a type of
                                // identity with no username shows that label.
                                subtitle = JsonFields.getString(item, "username");
                                if (subtitle != null) {
                                    if (subtitle.length() <= 0) {
                                        subtitle = null;
                                    }
                                    if (subtitle == null) {
                                        labelKey = "kv_login";
                                        subtitle = StringResources.get(labelKey);
                                    }
                                } else {
                                    labelKey = "kv_login";
                                    subtitle = StringResources.get(labelKey);
                                }
                            }
                        }
                        // The subtitle uses the secondary color and typography style l, where the
                        // title used j_2.
                        j5_2.b(subtitle, null, AppTheme.currentColors(composer).textSecondary, 0L, null, null, 0L,
                                null, 0L, 0, false, 1, 0, ((p5_2) composer.k(typographyLocal)).l, composer, 0, 3072,
                                57338);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Shows only the captured device's name, in the primary color.
            case 6:
                {
                    r_2 glassCardScope = (r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    ra.j.e(glassCardScope, "$this$GlassCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        j5_2.b(((DeviceInfo) captured).name, null, AppTheme.currentColors(composer).textPrimary, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Builds a row with a status dot, the weighted name and a mode badge, then a details
            // line from status, battery and last-seen time.
            case 7:
                {
                    r_2 glassCardScope = (r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    DeviceLiveState deviceLiveState = (DeviceLiveState) captured;
                    ra.j.e(glassCardScope, "$this$GlassCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Row: status dot, device name and mode badge
                        p2.i_2 verticalAlignment = p2.c_2.T;
                        // Row node setup: e0 starts the node, then the measure policy, composition
                        // locals, key hash and materialized modifier are applied through the o3.j
                        // setters in this order.
                        y0_2 rowPolicy = x0_2.a(h_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        u1_2 locals = composer.m();
                        p2.o_2 emptyModifier = p2.o_2.a;
                        p2.r_2 materialized = p2.a_2.c(composer, emptyModifier);
                        o3.k_2.I.getClass();
                        o3.i_2 nodeFactory = o3.j.b;
                        composer.e0();
                        // When the S flag is set, a node is built from nodeFactory; otherwise o0
                        // is called.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        d2.b_2.y(composer, rowPolicy, o3.j.f);
                        d2.b_2.y(composer, locals, o3.j.e);
                        o3.h_2 setKeyHash = o3.j.g;
                        // The key hash is written only for a new node or when the stored value
                        // differs from it.
                        if (composer.S || !ra.j.a(composer.P(), keyHash)) {
                            u8.d_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, materialized, o3.j.d);
                        String status = deviceLiveState.status;
                        String mode = deviceLiveState.mode;
                        // The dot depends only on whether status equals online, so recently and
                        // unknown statuses get the same dot. status and mode must be non-null,
                        // because equals and hashCode are called on them.
                        StringResources.statusDot(status.equals("online"), 9, composer, 48, 0);
                        b_2.c(composer, androidx.compose.foundation.layout.c_2.o(8));
                        String name = deviceLiveState.name;
                        // A null name falls back to the pc label.
                        String shownName = name == null ? StringResources.get("pc") : name;
                        long nameColor = AppTheme.currentColors(composer).textPrimary;
                        c3_2 typographyLocal = q5_2.a;
                        z3.m0_2 nameStyle = ((p5_2) composer.k(typographyLocal)).i;
                        if (!(1.0F > 0.0)) {
                            f1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the name the row's remaining width, which
                        // puts the badge after it.
                        j5_2.b(shownName, new LayoutWeightElement(1.0F, true), nameColor, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65528);
                        AccountSecurityRepository accountSecurityRepository = AccountSecurityRepository.INSTANCE;
                        int modeHash = mode.hashCode();
                        String modeKey;
                        // Each hash branch is confirmed with equals, so an unrecognised mode or a
                        // colliding hash yields sc_mode_unknown. Only lost, unlocked and locked
                        // get their own keys.
                        if (modeHash != -1097452790) {
                            if (modeHash != -210949405) {
                                if (modeHash == 3327780 && mode.equals("lost")) {
                                    modeKey = "sc_mode_lost";
                                } else {
                                    modeKey = "sc_mode_unknown";
                                }
                            } else if (mode.equals("unlocked")) {
                                modeKey = "unlocked";
                            } else {
                                modeKey = "sc_mode_unknown";
                            }
                        } else if (mode.equals("locked")) {
                            modeKey = "locked";
                        } else {
                            modeKey = "sc_mode_unknown";
                        }
                        String modeLabel = StringResources.get(modeKey);
                        int modeHash2 = mode.hashCode();
                        long modeColor;
                        // Matches the mode again to pick its color: lost uses danger, unlocked
                        // warning, locked positive, and anything else textSecondary. Every branch
                        // opens a group with b0, and the single q(false) after closes whichever
                        // one was opened.
                        if (modeHash2 != -1097452790) {
                            if (modeHash2 != -210949405) {
                                if (modeHash2 == 3327780 && mode.equals("lost")) {
                                    composer.b0(-1013158578);
                                    modeColor = AppTheme.currentColors(composer).danger;
                                } else {
                                    composer.b0(-1013156816);
                                    modeColor = AppTheme.currentColors(composer).textSecondary;
                                }
                            } else if (mode.equals("unlocked")) {
                                composer.b0(-1013157329);
                                modeColor = AppTheme.currentColors(composer).warning;
                            } else {
                                composer.b0(-1013156816);
                                modeColor = AppTheme.currentColors(composer).textSecondary;
                            }
                        } else if (mode.equals("locked")) {
                            composer.b0(-1013157971);
                            modeColor = AppTheme.currentColors(composer).positive;
                        } else {
                            composer.b0(-1013156816);
                            modeColor = AppTheme.currentColors(composer).textSecondary;
                        }
                        composer.q(false);
                        StringResources.badge(modeLabel, modeColor, null, composer, 0);
                        // q(true) closes the row node started by e0, so the details text that
                        // follows is emitted after the row.
                        composer.q(true);
                        // Status label: online maps to online, recently to sc_recently, and any
                        // other value to offline.
                        String statusLabel = StringResources.get(status.equals("online") ? "online"
                                : status.equals("recently") ? "sc_recently" : "offline");
                        Number battery = deviceLiveState.battery;
                        // A non-null battery becomes its integer percent, with a charge mark only
                        // when charging is exactly TRUE; a null charging counts as not charging.
                        // Example: 80.6 with charging null gives 80% and the empty suffix, and a
                        // null battery gives a null label.
                        String batteryLabel = battery != null
                                ? a0.t_2.g(StringResources.ltr(battery.intValue() + "%"),
                                        ra.j.a(deviceLiveState.charging, Boolean.TRUE) ? " \u26a1" : suffix)
                                : null;
                        String lastSeen = deviceLiveState.lastSeen;
                        String lastSeenLabel;
                        // The last-seen time is dropped while status is online. Example: status
                        // offline with a timestamp shows the time from TimeFormat.formatTimestamp.
                        if (lastSeen != null) {
                            if (status.equals("online")) {
                                lastSeen = null;
                            }
                            if (lastSeen != null) {
                                lastSeenLabel = StringResources.ltr(TimeFormat.formatTimestamp(lastSeen));
                            } else {
                                lastSeenLabel = null;
                            }
                        } else {
                            lastSeenLabel = null;
                        }
                        // The three labels, of which only the status label is never null, go
                        // through da.k_2.u0 and then da.l_2.u0 with the separator.
                        String details = da.l_2.u0(da.k_2.u0(new String[]{statusLabel, batteryLabel, lastSeenLabel}),
                                " \u00b7 ", null, null, null, 62);
                        long detailsColor = AppTheme.currentColors(composer).textSecondary;
                        z3.m0_2 detailsStyle = ((p5_2) composer.k(typographyLocal)).l;
                        j5_2.b(details, androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                detailsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 48,
                                0, 65528);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Shows a backup reminder: a row with the device name and a backup badge, then the
            // how-to text only when show is set.
            case 8:
                {
                    r_2 glassCardScope = (r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    VaultReminder vaultReminder = (VaultReminder) captured;
                    ra.j.e(glassCardScope, "$this$GlassCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Row: device name and backup badge
                        p2.i_2 verticalAlignment = p2.c_2.T;
                        y0_2 rowPolicy = x0_2.a(h_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        u1_2 locals = composer.m();
                        p2.o_2 emptyModifier = p2.o_2.a;
                        p2.r_2 materialized = p2.a_2.c(composer, emptyModifier);
                        o3.k_2.I.getClass();
                        o3.i_2 nodeFactory = o3.j.b;
                        composer.e0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        d2.b_2.y(composer, rowPolicy, o3.j.f);
                        d2.b_2.y(composer, locals, o3.j.e);
                        o3.h_2 setKeyHash = o3.j.g;
                        if (composer.S || !ra.j.a(composer.P(), keyHash)) {
                            u8.d_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, materialized, o3.j.d);
                        String name = vaultReminder.name;
                        boolean backedUp = vaultReminder.backedUp;
                        // A null name falls back to the pc label, as in case 7.
                        String shownName = name == null ? StringResources.get("pc") : name;
                        long nameColor = AppTheme.currentColors(composer).textPrimary;
                        c3_2 typographyLocal = q5_2.a;
                        z3.m0_2 nameStyle = ((p5_2) composer.k(typographyLocal)).i;
                        if (!(1.0F > 0.0)) {
                            f1.a_2.a("invalid weight; must be greater than zero");
                        }
                        j5_2.b(shownName, new LayoutWeightElement(1.0F, true), nameColor, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65528);
                        // backedUp picks both the label and the color: sc_vault_backed in
                        // positive, or sc_vault_not in warning. Each branch opens its own group,
                        // which the q(false) below closes.
                        String backupLabel = StringResources.get(backedUp ? "sc_vault_backed" : "sc_vault_not");
                        long backupColor;
                        if (backedUp) {
                            composer.b0(-1889789796);
                            backupColor = AppTheme.currentColors(composer).positive;
                        } else {
                            composer.b0(-1889789474);
                            backupColor = AppTheme.currentColors(composer).warning;
                        }
                        composer.q(false);
                        StringResources.badge(backupLabel, backupColor, null, composer, 0);
                        // Closes the row, so the optional how-to line is emitted after it.
                        composer.q(true);
                        // Both branches open a group so the q(false) after them always has one to
                        // close; when show is false that group is empty.
                        if (vaultReminder.show) {
                            composer.b0(-1900473753);
                            String howTo = StringResources.get("sc_vault_how");
                            long howToColor = AppTheme.currentColors(composer).textSecondary;
                            z3.m0_2 howToStyle = ((p5_2) composer.k(typographyLocal)).l;
                            j5_2.b(howTo, androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                    howToColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, howToStyle, composer, 48,
                                    0, 65528);
                        } else {
                            composer.b0(-1917229532);
                        }
                        composer.q(false);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Builds a modifier for the captured w1.w0_2 from three remembered objects: a size
            // state created once, a TaskRunner rebuilt when the manager changes, and a w1.a1_2
            // factory rebuilt when density changes. These are combined through a1.k_2.
            case 9:
                {
                    p2.r_2 modifier = (p2.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Number) changedArg).intValue();
                    w1.w0_2 manager = (w1.w0_2) captured;
                    composer.b0(-1914520728);
                    l4.c_2 density = (l4.c_2) composer.k(p3.h1_2.h);
                    Object cachedSize = composer.P();
                    if (cachedSize == emptyMarker) {
                        // Starts as l4.l_2(0L) and is stored only once. The same state object is
                        // then passed to both objects built below.
                        cachedSize = d2.b_2.s(new l4.l_2(0L));
                        composer.l0(cachedSize);
                    }
                    d2.f1_2 mutableState = (d2.f1_2) cachedSize;
                    boolean managerChanged = composer.i(manager);
                    Object cachedCenter = composer.P();
                    if (managerChanged || cachedCenter == emptyMarker) {
                        // TaskRunner kind 4 for this branch; the default branch uses kind 6 for
                        // its q1_2 manager.
                        cachedCenter = new TaskRunner(4, manager, mutableState);
                        composer.l0(cachedCenter);
                    }
                    qa.a_2 center = (qa.a_2) cachedCenter;
                    boolean densityChanged = composer.g(density);
                    Object cachedFactory = composer.P();
                    if (densityChanged || cachedFactory == emptyMarker) {
                        // Depends only on density, plus the shared state; the final argument 0
                        // differs from the default branch's 2.
                        cachedFactory = new w1.a1_2(density, mutableState, 0);
                        composer.l0(cachedFactory);
                    }
                    qa.c_2 modifierFactory = (qa.c_2) cachedFactory;
                    x0.m_2 magnifierKey = w1.s0_2.a;
                    p2.r_2 result = p2.a_2.a(modifier, new a1.k_2(center, modifierFactory));
                    composer.q(false);
                    return result;
                }
            // Same construction as case 9 for a q1_2 manager, with TaskRunner kind 6 and factory
            // argument 2. Any kind below 0 or above 9 lands here.
            default:
                {
                    p2.r_2 modifier = (p2.r_2) receiver;
                    d2.t_2 composer = (d2.t_2) composerArg;
                    ((Number) changedArg).intValue();
                    q1_2 manager = (q1_2) captured;
                    composer.b0(1980580247);
                    l4.c_2 density = (l4.c_2) composer.k(p3.h1_2.h);
                    Object cachedSize = composer.P();
                    if (cachedSize == emptyMarker) {
                        cachedSize = d2.b_2.s(new l4.l_2(0L));
                        composer.l0(cachedSize);
                    }
                    d2.f1_2 mutableState = (d2.f1_2) cachedSize;
                    boolean managerChanged = composer.i(manager);
                    Object cachedCenter = composer.P();
                    if (managerChanged || cachedCenter == emptyMarker) {
                        cachedCenter = new TaskRunner(6, manager, mutableState);
                        composer.l0(cachedCenter);
                    }
                    qa.a_2 center = (qa.a_2) cachedCenter;
                    boolean densityChanged = composer.g(density);
                    Object cachedFactory = composer.P();
                    if (densityChanged || cachedFactory == emptyMarker) {
                        cachedFactory = new w1.a1_2(density, mutableState, 2);
                        composer.l0(cachedFactory);
                    }
                    qa.c_2 modifierFactory = (qa.c_2) cachedFactory;
                    x0.m_2 magnifierKey = w1.s0_2.a;
                    p2.r_2 result = p2.a_2.a(modifier, new a1.k_2(center, modifierFactory));
                    composer.q(false);
                    return result;
                }
        }
    }
}
