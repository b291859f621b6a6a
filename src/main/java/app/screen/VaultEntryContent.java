/*
 * Packs ten composable bodies into one three-argument function object. The kind fixed at
 * construction picks a branch of f, and that branch casts captured to the type it needs, so a
 * mismatched pair fails with ClassCastException. Kinds 0, 1, 9 and every value outside 0 to 9
 * build a modifier from values remembered in composer slots and return it. Kinds 2 through 8 emit
 * content and return unit. Each branch reads and writes its slots with P and l0 in a fixed order,
 * and every group it opens with b0 is closed by q before it returns.
 */
package app.screen;

import app.strings.Localizer;

/* imports of the wrapped library cases, see README
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
*/

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.Typography;

import a2.j5_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.material3.TypographyKt;

/* imports of the wrapped library cases, see README
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
*/

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.AccountSecurityRepository;
import app.family.DeviceInfo;
import app.family.DeviceLiveState;
import app.family.VaultEntry;
import app.family.VaultReminder;

import app.json.JsonFields;

import app.sydarel.ui.ThemeKt;
import app.sydarel.ui.StringResources;
/* imports of the wrapped library cases, see README
import app.sydarel.ui.TaskRunner;
*/
import app.sydarel.ui.TimeFormat;

/* imports of the wrapped library cases, see README
import sync.loader.o1_2;
*/
import e1.b_2;
import e1.h_2;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Composable lambda bodies; {@link #kind} selects which one runs.
 */
public final class VaultEntryContent implements kotlin.jvm.functions.Function3 {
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
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
/* used by the wrapped cases 3 and 4 only, see README
        q1.q_2 menuIcons = q1.q_2.a;
*/
        // Stays empty unless case 5 replaces it with masked card text. Case 7 uses it unchanged as
        // the battery tail when the device is not charging.
        String suffix = "";
        // Used only by case 2, as the bits ORed in when composer.f reports false for the color.
        int changedFlag = 2;
        // Value that P returns for a slot with nothing stored yet. Every remembered object below
        // is built when P returns this, or when its input is reported changed.
        java.lang.Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
/* cases 0-4 copy foundation internals (insets padding, text field min size, text context menu icons) that no app caller constructs, see README
            // Remembers one m0_2 wrapping the captured insets. It is rebuilt only when g reports a
            // change or the slot is empty, and the b0 and q(false) pair wraps that single slot.
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    composer.startReplaceGroup(-1415685722);
                    f1_2 insets = (f1_2) captured;
                    boolean changed = composer.g(insets);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        cached = new m0_2(insets);
                        composer.updateRememberedValue(cached);
                    }
                    m0_2 result = (m0_2) cached;
                    composer.endReplaceGroup();
                    return result;
                }
            // Resolves the captured style in three remembered stages: the style with the layout
            // direction through androidx.compose.ui.text.TextStyleKt.resolveDefaults, then a typeface from fontResolver.b, then a size-state
            // object. It then builds a measure lambda over that state.
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    composer.startReplaceGroup(1582736677);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.text.font.FontFamily.Resolver fontResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFontFamilyResolver());
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection());
                    androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) captured;
                    // Uses | rather than || so that g and e are both evaluated on every pass,
                    // which keeps the calls made on the composer the same each time. The direction
                    // takes part through its ordinal, not the object.
                    boolean styleChanged = composer.changed(style) | composer.changed(layoutDirection.ordinal());
                    Object cachedStyle = composer.rememberedValue();
                    if (styleChanged || cachedStyle == emptyMarker) {
                        // Recomputed only when the style or the direction ordinal changed, or the
                        // slot is still empty.
                        cachedStyle = androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, layoutDirection);
                        composer.updateRememberedValue(cachedStyle);
                    }
                    androidx.compose.ui.text.TextStyle resolvedStyle = (androidx.compose.ui.text.TextStyle) cachedStyle;
                    boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolvedStyle);
                    Object cachedFont = composer.rememberedValue();
                    if (fontChanged || cachedFont == emptyMarker) {
                        // Missing span fields get fixed defaults before resolving: a null weight
                        // becomes androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), a null style 0, and a null synthesis 65535. For
                        // example, a style that sets only a font family resolves with L, 0 and
                        // 65535.
                        androidx.compose.ui.text.SpanStyle spanStyle = resolvedStyle.a;
                        androidx.compose.ui.text.font.FontFamily fontFamily = spanStyle.f;
                        androidx.compose.ui.text.font.FontWeight weight = spanStyle.c;
                        androidx.compose.ui.text.font.FontWeight fontWeight = weight == null ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : weight;
                        d4.i_2 italic = spanStyle.d;
                        int fontStyle = italic != null ? italic.a : 0;
                        d4.j synthesis = spanStyle.e;
                        int fontSynthesis = synthesis != null ? synthesis.a : 65535;
                        cachedFont = ((d4.e_2) fontResolver).b(fontFamily, fontWeight, fontStyle, fontSynthesis);
                        composer.updateRememberedValue(cachedFont);
                    }
                    State typeface = (State) cachedFont;
                    Object cachedSize = composer.rememberedValue();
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
                        composer.updateRememberedValue(cachedSize);
                    }
                    o1_2 sizeState = (o1_2) cachedSize;
                    Object currentValue = typeface.getValue();
                    // Checks the stored inputs against this pass: the direction by identity, the
                    // other four through kotlin.jvm.internal.Intrinsics.areEqual. If any one differs, all five are overwritten and
                    // f is recomputed, so after this block the object always holds the latest
                    // inputs.
                    if (layoutDirection != sizeState.a || !kotlin.jvm.internal.Intrinsics.areEqual(density, sizeState.b)
                            || !kotlin.jvm.internal.Intrinsics.areEqual(fontResolver, sizeState.c) || !kotlin.jvm.internal.Intrinsics.areEqual(resolvedStyle, sizeState.d)
                            || !kotlin.jvm.internal.Intrinsics.areEqual(currentValue, sizeState.e)) {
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
                    Object cachedMeasure = composer.rememberedValue();
                    if (sizeChanged || cachedMeasure == emptyMarker) {
                        cachedMeasure = new b1.x_2(4, sizeState);
                        composer.updateRememberedValue(cachedMeasure);
                    }
                    androidx.compose.ui.Modifier result = androidx.compose.ui.layout.a_2.b((kotlin.jvm.functions.Function3) cachedMeasure);
                    composer.endReplaceGroup();
                    return result;
                }
            // Draws the c member of the captured o1.d_2 in the given color. The color's change
            // bits are worked out before S decides whether to emit.
            case 2:
                {
                    long color = ((w2.q_2) receiver).a;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // When neither bit of 6 is set, ORs in 4 if f reports the color changed,
                    // otherwise 2. Example: changed 0 with f false becomes 2, and 2 & 0x13 is 2,
                    // not 18, so S receives true as its second argument.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(color) ? 4 : changedFlag;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Shifts the bits three places and masks them with 0x70 before passing
                        // them on; for example 4 becomes 32 and 2 becomes 16.
                        q1.l_2.b(((o1.d_2) captured).c, color, composer, changed << 3 & 0x70);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the captured Drawable through menuIcons.a with change bits 48, or calls V when
            // S returns false.
            case 3:
                {
                    long color = ((w2.q_2) receiver).a;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        menuIcons.a((Drawable) captured, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same as case 3, except the icon comes from the captured RemoteAction's getIcon and
            // goes to menuIcons.b.
            case 4:
                {
                    long color = ((w2.q_2) receiver).a;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        menuIcons.b(((RemoteAction) captured).getIcon(), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
*/
            // Renders a vault entry inside the GlassCard receiver as a title line in the primary
            // color and a subtitle line in the secondary color.
            case 5:
                {
                    ColumnScope glassCardScope = (ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    VaultEntry vaultEntry = (VaultEntry) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String title = vaultEntry.displayName();
                        kotlinx.serialization.json.JsonObject item = vaultEntry.item;
                        // An empty title is replaced with a dash placeholder, so the title text is
                        // never blank.
                        String shownTitle = title.length() == 0 ? "\u2014" : title;
                        long titleColor = ThemeKt.currentColors(composer).textPrimary;
                        ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                        j5_2.b(shownTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, 0, 3072, 57338);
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
                            String cardLabel = Localizer.localize("kv_card");
                            kotlinx.serialization.json.JsonObject card = JsonFields.getObject(item, "card");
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
                                subtitle = Localizer.localize(labelKey);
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
                                        subtitle = Localizer.localize(labelKey);
                                    }
                                } else {
                                    labelKey = "kv_login";
                                    subtitle = Localizer.localize(labelKey);
                                }
                            }
                        }
                        // The subtitle uses the secondary color and typography style l, where the
                        // title used j_2.
                        j5_2.b(subtitle, null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L,
                                null, 0L, 0, false, 1, 0, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 3072,
                                57338);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows only the captured device's name, in the primary color.
            case 6:
                {
                    ColumnScope glassCardScope = (ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        j5_2.b(((DeviceInfo) captured).name, null, ThemeKt.currentColors(composer).textPrimary, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds a row with a status dot, the weighted name and a mode badge, then a details
            // line from status, battery and last-seen time.
            case 7:
                {
                    ColumnScope glassCardScope = (ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    DeviceLiveState deviceLiveState = (DeviceLiveState) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Row: status dot, device name and mode badge
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Row node setup: e0 starts the node, then the measure policy, composition
                        // locals, key hash and materialized modifier are applied through the o3.j
                        // setters in this order.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(h_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier materialized = p2.a_2.c(composer, emptyModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // When the S flag is set, a node is built from nodeFactory; otherwise o0
                        // is called.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only for a new node or when the stored value
                        // differs from it.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            u8.d_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        String status = deviceLiveState.status;
                        String mode = deviceLiveState.mode;
                        // The dot depends only on whether status equals online, so recently and
                        // unknown statuses get the same dot. status and mode must be non-null,
                        // because equals and hashCode are called on them.
                        StringResources.statusDot(status.equals("online"), 9, composer, 48, 0);
                        b_2.c(composer, androidx.compose.foundation.layout.c_2.o(8));
                        String name = deviceLiveState.name;
                        // A null name falls back to the pc label.
                        String shownName = name == null ? Localizer.localize("pc") : name;
                        long nameColor = ThemeKt.currentColors(composer).textPrimary;
                        ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                        androidx.compose.ui.text.TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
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
                        String modeLabel = Localizer.localize(modeKey);
                        int modeHash2 = mode.hashCode();
                        long modeColor;
                        // Matches the mode again to pick its color: lost uses danger, unlocked
                        // warning, locked positive, and anything else textSecondary. Every branch
                        // opens a group with b0, and the single q(false) after closes whichever
                        // one was opened.
                        if (modeHash2 != -1097452790) {
                            if (modeHash2 != -210949405) {
                                if (modeHash2 == 3327780 && mode.equals("lost")) {
                                    composer.startReplaceGroup(-1013158578);
                                    modeColor = ThemeKt.currentColors(composer).danger;
                                } else {
                                    composer.startReplaceGroup(-1013156816);
                                    modeColor = ThemeKt.currentColors(composer).textSecondary;
                                }
                            } else if (mode.equals("unlocked")) {
                                composer.startReplaceGroup(-1013157329);
                                modeColor = ThemeKt.currentColors(composer).warning;
                            } else {
                                composer.startReplaceGroup(-1013156816);
                                modeColor = ThemeKt.currentColors(composer).textSecondary;
                            }
                        } else if (mode.equals("locked")) {
                            composer.startReplaceGroup(-1013157971);
                            modeColor = ThemeKt.currentColors(composer).positive;
                        } else {
                            composer.startReplaceGroup(-1013156816);
                            modeColor = ThemeKt.currentColors(composer).textSecondary;
                        }
                        composer.endReplaceGroup();
                        StringResources.badge(modeLabel, modeColor, null, composer, 0);
                        // q(true) closes the row node started by e0, so the details text that
                        // follows is emitted after the row.
                        composer.endNode();
                        // Status label: online maps to online, recently to sc_recently, and any
                        // other value to offline.
                        String statusLabel = Localizer.localize(status.equals("online") ? "online"
                                : status.equals("recently") ? "sc_recently" : "offline");
                        Number battery = deviceLiveState.battery;
                        // A non-null battery becomes its integer percent, with a charge mark only
                        // when charging is exactly TRUE; a null charging counts as not charging.
                        // Example: 80.6 with charging null gives 80% and the empty suffix, and a
                        // null battery gives a null label.
                        String batteryLabel = battery != null
                                ? a0.t_2.g(StringResources.ltr(battery.intValue() + "%"),
                                        kotlin.jvm.internal.Intrinsics.areEqual(deviceLiveState.charging, Boolean.TRUE) ? " \u26a1" : suffix)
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
                        // through kotlin.collections.ArraysKt.filterNotNull and then da.l_2.u0 with the separator.
                        String details = da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{statusLabel, batteryLabel, lastSeenLabel}),
                                " \u00b7 ", null, null, null, 62);
                        long detailsColor = ThemeKt.currentColors(composer).textSecondary;
                        androidx.compose.ui.text.TextStyle detailsStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                        j5_2.b(details, androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                detailsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composer, 48,
                                0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows a backup reminder: a row with the device name and a backup badge, then the
            // how-to text only when show is set.
            case 8:
                {
                    ColumnScope glassCardScope = (ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    VaultReminder vaultReminder = (VaultReminder) captured;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Row: device name and backup badge
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(h_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier materialized = p2.a_2.c(composer, emptyModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            u8.d_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        String name = vaultReminder.name;
                        boolean backedUp = vaultReminder.backedUp;
                        // A null name falls back to the pc label, as in case 7.
                        String shownName = name == null ? Localizer.localize("pc") : name;
                        long nameColor = ThemeKt.currentColors(composer).textPrimary;
                        ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                        androidx.compose.ui.text.TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).getTitleSmall();
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        j5_2.b(shownName, new LayoutWeightElement(1.0F, true), nameColor, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65528);
                        // backedUp picks both the label and the color: sc_vault_backed in
                        // positive, or sc_vault_not in warning. Each branch opens its own group,
                        // which the q(false) below closes.
                        String backupLabel = Localizer.localize(backedUp ? "sc_vault_backed" : "sc_vault_not");
                        long backupColor;
                        if (backedUp) {
                            composer.startReplaceGroup(-1889789796);
                            backupColor = ThemeKt.currentColors(composer).positive;
                        } else {
                            composer.startReplaceGroup(-1889789474);
                            backupColor = ThemeKt.currentColors(composer).warning;
                        }
                        composer.endReplaceGroup();
                        StringResources.badge(backupLabel, backupColor, null, composer, 0);
                        // Closes the row, so the optional how-to line is emitted after it.
                        composer.endNode();
                        // Both branches open a group so the q(false) after them always has one to
                        // close; when show is false that group is empty.
                        if (vaultReminder.show) {
                            composer.startReplaceGroup(-1900473753);
                            String howTo = Localizer.localize("sc_vault_how");
                            long howToColor = ThemeKt.currentColors(composer).textSecondary;
                            androidx.compose.ui.text.TextStyle howToStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            j5_2.b(howTo, androidx.compose.foundation.layout.b_2.j(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                    howToColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, howToStyle, composer, 48,
                                    0, 65528);
                        } else {
                            composer.startReplaceGroup(-1917229532);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
/* case 9 and the default copy foundation text selection internals (magnifier) that no app caller constructs, see README
            // Builds a modifier for the captured w1.w0_2 from three remembered objects: a size
            // state created once, a TaskRunner rebuilt when the manager changes, and a w1.a1_2
            // factory rebuilt when density changes. These are combined through a1.k_2.
            case 9:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    w1.w0_2 manager = (w1.w0_2) captured;
                    composer.startReplaceGroup(-1914520728);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    Object cachedSize = composer.rememberedValue();
                    if (cachedSize == emptyMarker) {
                        // Starts as androidx.compose.ui.unit.IntSize(0L) and is stored only once. The same state object is
                        // then passed to both objects built below.
                        cachedSize = d2.b_2.s(new androidx.compose.ui.unit.IntSize(0L));
                        composer.updateRememberedValue(cachedSize);
                    }
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) cachedSize;
                    boolean managerChanged = composer.i(manager);
                    Object cachedCenter = composer.rememberedValue();
                    if (managerChanged || cachedCenter == emptyMarker) {
                        // TaskRunner kind 4 for this branch; the default branch uses kind 6 for
                        // its TextFieldSelectionManager manager.
                        cachedCenter = new TaskRunner(4, manager, mutableState);
                        composer.updateRememberedValue(cachedCenter);
                    }
                    kotlin.jvm.functions.Function0 center = (kotlin.jvm.functions.Function0) cachedCenter;
                    boolean densityChanged = composer.changed(density);
                    Object cachedFactory = composer.rememberedValue();
                    if (densityChanged || cachedFactory == emptyMarker) {
                        // Depends only on density, plus the shared state; the final argument 0
                        // differs from the default branch's 2.
                        cachedFactory = new w1.a1_2(density, mutableState, 0);
                        composer.updateRememberedValue(cachedFactory);
                    }
                    kotlin.jvm.functions.Function1 modifierFactory = (kotlin.jvm.functions.Function1) cachedFactory;
                    x0.m_2 magnifierKey = w1.s0_2.a;
                    androidx.compose.ui.Modifier result = p2.a_2.a(modifier, new a1.k_2(center, modifierFactory));
                    composer.endReplaceGroup();
                    return result;
                }
            // Same construction as case 9 for a TextFieldSelectionManager manager, with TaskRunner kind 6 and factory
            // argument 2. Any kind below 0 or above 9 lands here.
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) captured;
                    composer.startReplaceGroup(1980580247);
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    Object cachedSize = composer.rememberedValue();
                    if (cachedSize == emptyMarker) {
                        cachedSize = d2.b_2.s(new androidx.compose.ui.unit.IntSize(0L));
                        composer.updateRememberedValue(cachedSize);
                    }
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) cachedSize;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object cachedCenter = composer.rememberedValue();
                    if (managerChanged || cachedCenter == emptyMarker) {
                        cachedCenter = new TaskRunner(6, manager, mutableState);
                        composer.updateRememberedValue(cachedCenter);
                    }
                    kotlin.jvm.functions.Function0 center = (kotlin.jvm.functions.Function0) cachedCenter;
                    boolean densityChanged = composer.changed(density);
                    Object cachedFactory = composer.rememberedValue();
                    if (densityChanged || cachedFactory == emptyMarker) {
                        cachedFactory = new w1.a1_2(density, mutableState, 2);
                        composer.updateRememberedValue(cachedFactory);
                    }
                    kotlin.jvm.functions.Function1 modifierFactory = (kotlin.jvm.functions.Function1) cachedFactory;
                    x0.m_2 magnifierKey = w1.s0_2.a;
                    androidx.compose.ui.Modifier result = p2.a_2.a(modifier, new a1.k_2(center, modifierFactory));
                    composer.endReplaceGroup();
                    return result;
                }
*/
            default:
                throw new IllegalArgumentException("case " + kind);
        }
    }
}
