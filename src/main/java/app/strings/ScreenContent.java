/*
 * Draws eleven kinds of Compose content behind one three-argument callback. f switches on kind,
 * casts first, second and third to the types that branch needs, and then draws one of these: a
 * navigation bar, limit and switch settings, a family row, file top-bar actions, a share upload
 * panel, a share card, an onboarding screen, a vault status column, an info card, plan limit rows,
 * a key storage card, or an icon-title card. Four of the larger branches are in private helpers
 * that f calls with its own three arguments. Every branch reads the receiver scope from arg1, the
 * composer from arg2 and a $changed bit mask from arg3, and returns the kotlin.Unit.INSTANCE constant.
 */
package app.strings;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.layout.MeasurePolicy;

import a2.t3_2;

import a2.d3_2;

import androidx.compose.material3.Typography;

import a2.v3_2;

import a2.q1_2;

import a2.j5_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import java.lang.Object;

import app.sydarel.job.c1_2;
import app.sydarel.job.e2_2;
import app.sydarel.job.r2_2;
import app.sydarel.job.r3;
import app.ui.ComposeScreenLambda;
import app.sydarel.ui.NavigateRouteAction;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import c0.m1_2;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.family.ExtraFields;
import app.family.FamilyGroup;
import app.family.PlanInfo;
import app.family.PlanLimit;
import app.family.ShareItem;
import app.family.PasswordHealth;

import storage.KeyValueStore;

import app.strings.AppealSubmitter;
import app.strings.FamilyOpenAction;
import app.sydarel.ui.FamilyViewModel;
import app.sydarel.ui.FileSaveAction;
import app.sydarel.ui.FormFieldUpdater;
import app.sydarel.ui.KeyVaultViewModel;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.PlanText;
import app.sydarel.ui.SetStateAction2;
import app.strings.StateResetAction;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;
import app.sydarel.ui.TimeFormat;
import app.sydarel.ui.TransformFunction;

// Composable content blocks for several screens; kind picks the block and the
// three captured values are carried in first, second and third.
public final class ScreenContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the branch in f. Values 0 to 10 have their own case, and any other value, negatives
     * included, falls to the default icon-title card.
     */
    public final int kind;
    /**
     * first, second and third are only cast inside f, so a value of the wrong type for its kind
     * fails with ClassCastException when the block is first drawn, not when it is constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameters come in the order kind, first, third, second, which is not field order.
     * Swapping the last two arguments at a call site stores the String in third and the other
     * value in second.
     */
    public ScreenContent(int kind, Object first, Object third, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes second first and kind last. It differs from the other general constructor only in
     * argument order and in accepting any Object for second.
     */
    public ScreenContent(Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 3, the file top-bar branch, and stores the file in third and the MIME type in
     * second, which is exactly where case 3 reads them.
     */
    public ScreenContent(Context context, File file, String mimeType) {
        this.kind = 3;
        this.first = context;
        this.third = file;
        this.second = mimeType;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // modifier, empty and unit are read once and shared by all inline cases. empty is the
        // marker that every callback cache below compares against the object returned by
        // $composer.P.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Five-item bottom navigation bar. currentRoute decides which item is selected, and
            // navController and badgeCount are captured by each item's click action and icon
            // content.
            case 0: {
                String currentRoute = (String) this.second;
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.first;
                State badgeCount = (State) this.third;
                RowScope $this$NavigationBar = (RowScope) arg1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
                int $changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$NavigationBar, "$this$NavigationBar");
                // Bits 1 and 2 of $changed describe the receiver. When both are zero, $composer.g
                // is consulted and 4 or 2 is ORed in. Example: $changed 0 and g returning false
                // gives 2; 2 & 0x13 is 2, not 18, so true goes to S.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed($this$NavigationBar) ? 4 : 2;
                }
                // S receives bit 0 and the result of comparing the masked mask with 18. When it
                // returns false the else branch only calls V and draws nothing, so any state read
                // below is not read on that pass.
                if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
                    // The Home icon is built once from path commands on a 24 by 24 viewport and
                    // stored in the static ac.d_2.h. Later compositions and other instances reuse
                    // that stored object instead of rebuilding it.
                    androidx.compose.ui.graphics.vector.ImageVector homeIcon = ac.d_2.h;
                    if (homeIcon == null) {
                        c3.e_2 builder = new c3.e_2("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = c3.h0_2.a;
                        long black = w2.q_2.b;
                        w2.l0_2 fill = new w2.l0_2(black);
                        m1_2 path = new m1_2(1);
                        path.m(10.0F, 20.0F);
                        path.s(-6.0F);
                        path.j(4.0F);
                        path.s(6.0F);
                        path.j(5.0F);
                        path.s(-8.0F);
                        path.j(3.0F);
                        path.k(12.0F, 3.0F);
                        path.k(2.0F, 12.0F);
                        path.j(3.0F);
                        path.s(8.0F);
                        path.d();
                        c3.e_2.a(builder, path.a, 0, fill);
                        homeIcon = builder.b();
                        ac.d_2.h = homeIcon;
                    }
                    String homeLabel = Localizer.localize("home");
                    // Each item is a kotlin.Triple holding route, icon and label in that order. The loop
                    // reads them back from J, K and L, so the constructor order must stay the
                    // same.
                    kotlin.Triple home = new kotlin.Triple("home", homeIcon, homeLabel);
                    androidx.compose.ui.graphics.vector.ImageVector alertsIcon = y1.e_2.c();
                    String alertsLabel = Localizer.localize("alerts");
                    kotlin.Triple alerts = new kotlin.Triple("alerts", alertsIcon, alertsLabel);
                    androidx.compose.ui.graphics.vector.ImageVector mailIcon = ac.d_2.t();
                    String mailLabel = Localizer.localize("mail");
                    kotlin.Triple mail = new kotlin.Triple("mail", mailIcon, mailLabel);
                    // The tools icon uses the same lazy scheme as Home and is cached in d0.e_2.M.
                    // Its path is also drawn on a 24 by 24 viewport.
                    androidx.compose.ui.graphics.vector.ImageVector toolsIcon = d0.e_2.M;
                    if (toolsIcon == null) {
                        c3.e_2 builder = new c3.e_2("Filled.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = c3.h0_2.a;
                        long black = w2.q_2.b;
                        w2.l0_2 fill = new w2.l0_2(black);
                        m1_2 path = new m1_2(1);
                        path.m(22.7F, 19.0F);
                        path.l(-9.1F, -9.1F);
                        path.g(0.9F, -2.3F, 0.4F, -5.0F, -1.5F, -6.9F);
                        path.g(-2.0F, -2.0F, -5.0F, -2.4F, -7.4F, -1.3F);
                        path.k(9.0F, 6.0F);
                        path.k(6.0F, 9.0F);
                        path.k(1.6F, 4.7F);
                        path.f(0.4F, 7.1F, 0.9F, 10.1F, 2.9F, 12.1F);
                        path.g(1.9F, 1.9F, 4.6F, 2.4F, 6.9F, 1.5F);
                        path.l(9.1F, 9.1F);
                        path.g(0.4F, 0.4F, 1.0F, 0.4F, 1.4F, 0.0F);
                        path.l(2.3F, -2.3F);
                        path.g(0.5F, -0.4F, 0.5F, -1.1F, 0.1F, -1.4F);
                        path.d();
                        c3.e_2.a(builder, path.a, 0, fill);
                        toolsIcon = builder.b();
                        d0.e_2.M = toolsIcon;
                    }
                    // The slots are filled home, alerts, mail, tools, settings. The loop walks the
                    // list built from this array, so this order is the on-screen order.
                    kotlin.Triple[] items = new kotlin.Triple[5];
                    items[0] = home;
                    String toolsLabel = Localizer.localize("tools");
                    kotlin.Triple tools = new kotlin.Triple("tools", toolsIcon, toolsLabel);
                    androidx.compose.ui.graphics.vector.ImageVector settingsIcon = y1.g_2.c();
                    String settingsLabel = Localizer.localize("settings");
                    kotlin.Triple settings = new kotlin.Triple("settings", settingsIcon, settingsLabel);
                    items[1] = alerts;
                    items[2] = mail;
                    items[3] = tools;
                    items[4] = settings;
                    for (kotlin.Triple item : (List<kotlin.Triple>) kotlin.collections.CollectionsKt.listOf(items)) {
                        String route = (String) item.getFirst();
                        androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) item.getSecond();
                        String label = (String) item.getThird();
                        // An item is selected only when its route equals currentRoute. A route
                        // outside these five, or a null currentRoute, leaves every item
                        // unselected.
                        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(currentRoute, route);
                        // The click action is rebuilt when either route or the controller reports
                        // a change, or when the slot still holds the empty marker. Otherwise the
                        // stored TabNavigateAction is reused. The non-short-circuit | makes all
                        // three checks run on every pass.
                        boolean invalid = $composer.changed(currentRoute) | $composer.changed(route) | $composer.changedInstance(navController);
                        Object onClick = $composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new TabNavigateAction(currentRoute, route, navController);
                            $composer.updateRememberedValue(onClick);
                        }
                        kotlin.jvm.functions.Function0 onClickAction = (kotlin.jvm.functions.Function0) onClick;
                        // Icon and label contents are wrapped by l2.i_2.d with fixed keys.
                        // The tab icon also receives badgeCount and both routes, so it can draw a
                        // badge that depends on selection.
                        androidx.compose.runtime.internal.ComposableLambdaImpl iconContent = l2.i_2.d(149863030,
                                new app.strings.ComposeScreenLambda(route, currentRoute, icon, label, badgeCount), $composer);
                        androidx.compose.runtime.internal.ComposableLambdaImpl labelContent = l2.i_2.d(-367181293, new NavItemLabel(label, 0, (byte) 0), $composer);
                        // Selected icon and text use the theme primary color and unselected ones
                        // use textMuted. The indicator is the outline color passed through
                        // w2.q_2.b with 0.35, the same call used for the icon box tint in the
                        // default card.
                        long selectedIconColor = ThemeKt.currentColors($composer).primary;
                        long selectedTextColor = ThemeKt.currentColors($composer).primary;
                        long indicatorColor = w2.q_2.b(0.35F, ThemeKt.currentColors($composer).outline);
                        long unselectedIconColor = ThemeKt.currentColors($composer).textMuted;
                        long unselectedTextColor = ThemeKt.currentColors($composer).textMuted;
                        long unspecified = w2.q_2.g;
                        androidx.compose.material3.ColorScheme colorScheme = (androidx.compose.material3.ColorScheme) $composer.consume(c1_2.a);
                        e2_2 defaults = null;
                        // Default item colors are computed here on each pass (the library caches
                        // them in a field of the scheme that the app cannot reach). Disabled icon
                        // and text take the unselected roles through w2.q_2.b with 0.38.
                        if (defaults == null) {
                            float navToken = c2.n_2.a;
                            long defaultSelectedIcon = c1_2.c(colorScheme, 15);
                            long defaultSelectedText = c1_2.c(colorScheme, 18);
                            long defaultIndicator = c1_2.c(colorScheme, 32);
                            int unselectedIconRole = c2.n_2.e;
                            long defaultUnselectedIcon = c1_2.c(colorScheme, unselectedIconRole);
                            int unselectedTextRole = c2.n_2.f;
                            long defaultUnselectedText = c1_2.c(colorScheme, unselectedTextRole);
                            long defaultDisabledIcon = w2.q_2.b(0.38F, c1_2.c(colorScheme, unselectedIconRole));
                            long defaultDisabledText = w2.q_2.b(0.38F, c1_2.c(colorScheme, unselectedTextRole));
                            defaults = new e2_2(defaultSelectedIcon, defaultSelectedText, defaultIndicator,
                                    defaultUnselectedIcon, defaultUnselectedText, defaultDisabledIcon, defaultDisabledText);
                        }
                        // 16L is the unspecified color; such entries take the theme defaults
                        if (selectedIconColor == 16L) {
                            selectedIconColor = defaults.a;
                        }
                        if (selectedTextColor == 16L) {
                            selectedTextColor = defaults.b;
                        }
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c;
                        }
                        if (unselectedIconColor == 16L) {
                            unselectedIconColor = defaults.d;
                        }
                        // The two disabled colors start from w2.q_2.g and take the defaults only
                        // when that value is the unspecified color. The theme overrides above
                        // never reach the disabled slots.
                        long unselectedText = unselectedTextColor != 16L ? unselectedTextColor : defaults.e;
                        long disabledIcon = unspecified != 16L ? unspecified : defaults.f;
                        long disabledText = unspecified != 16L ? unspecified : defaults.g;
                        // The item receives the resolved colors in a fresh e2_2. $changed & 0xe
                        // forwards the receiver bits computed above, so the item sees the same
                        // change information as this block.
                        r2_2.b($this$NavigationBar, selected, onClickAction, (kotlin.jvm.functions.Function2) iconContent, null, false, (kotlin.jvm.functions.Function2) labelContent, false,
                                new e2_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor,
                                        unselectedText, disabledIcon, disabledText),
                                $composer, $changed & 0xe | 0x180c00);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // Settings card for limit behaviour. A radio group offers block and lock, followed by
            // switches for warnings and safe search, and each control is bound to its own MutableState
            // state.
            case 1: {
                MutableState warnings = (MutableState) this.second;
                MutableState safeSearch = (MutableState) this.first;
                MutableState onLimit = (MutableState) this.third;
                androidx.compose.foundation.layout.ColumnScope $this$GlassCard = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
                int $changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$GlassCard, "$this$GlassCard");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    StringResources.SectionHeader(0, 2, $composer, Localizer.localize("fa_when_up"), null);
                    // This b0 pairs with the q(false) after the loop and wraps all option rows
                    // together. Each row's own emission is closed by the q(true) at the end of the
                    // loop body.
                    $composer.startReplaceGroup(1514073915);
                    for (String option : (List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{"block", "lock"})) {
                        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // A row is selected when onLimit's value equals its option. With value
                        // block only the block row is selected, and any other value, null
                        // included, selects neither row.
                        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual((String) onLimit.getValue(), option);
                        androidx.compose.ui.semantics.Role role = w3.h_2.box(3);
                        boolean invalid = $composer.changed(onLimit) | $composer.changed(option);
                        Object onSelect = $composer.rememberedValue();
                        if (invalid || onSelect == empty) {
                            // SetStateAction2 carries the option, so tapping a row writes that
                            // option into onLimit. It is rebuilt when either onLimit or the option
                            // string reports a change.
                            onSelect = new SetStateAction2(option, onLimit, 3);
                            $composer.updateRememberedValue(onSelect);
                        }
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(
                                androidx.compose.foundation.selection.b_2.b(fillWidth, selected, role, (kotlin.jvm.functions.Function0) onSelect),
                                0.0F, 6, 1);
                        androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // Row emission follows a fixed order: measure policy, local map, key hash,
                        // then the modifier materialized against the composer. When $composer.S is
                        // true the node is made through constructor, otherwise o0 is called. The
                        // key hash setter runs only when S is true or the stored value differs.
                        // Every row, column and box below repeats this order.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, alignment, $composer, 48);
                        int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, rowModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        d2.b_2.y($composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                            u8.d_2.l(keyHash, $composer, keyHash, setKeyHash);
                        }
                        d2.b_2.y($composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The radio's selected flag is computed again from onLimit instead of
                        // reusing selected. For the same state value both give the same result.
                        t3_2.a(kotlin.jvm.internal.Intrinsics.areEqual((String) onLimit.getValue(), option), null, null, false, null, $composer, 48, 60);
                        e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.o(8));
                        // The label key is built from the option, so the two rows look up
                        // fa_onlimit_block and fa_onlimit_lock.
                        j5_2.b(Localizer.localize("fa_onlimit_" + option), null,
                                ThemeKt.currentColors($composer).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                $composer, 0, 0, 131066);
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();
                    String warningsLabel = Localizer.localize("fa_warnings");
                    boolean warningsOn = (Boolean) warnings.getValue();
                    boolean warningsChanged = $composer.changed(warnings);
                    Object onWarnings = $composer.rememberedValue();
                    if (warningsChanged || onWarnings == empty) {
                        // SettingsUpdater wraps the warnings state object. It is rebuilt only
                        // when that object reports a change, not when its Boolean value flips, so
                        // one action serves both directions.
                        onWarnings = new app.ui.SettingsUpdater(warnings, 26);
                        $composer.updateRememberedValue(onWarnings);
                    }
                    StringResources.SwitchRow(warningsLabel, null, warningsOn, false, (kotlin.jvm.functions.Function1) onWarnings, $composer, 48, 8);
                    String safeSearchLabel = Localizer.localize("fa_safe_search");
                    String safeSearchNote = Localizer.localize("fa_safe_search_note");
                    boolean safeSearchOn = (Boolean) safeSearch.getValue();
                    boolean safeSearchChanged = $composer.changed(safeSearch);
                    Object onSafeSearch = $composer.rememberedValue();
                    if (safeSearchChanged || onSafeSearch == empty) {
                        // Safe search uses the same toggle scheme with its own code on
                        // SettingsUpdater. Its row also shows fa_safe_search_note as the second
                        // text, where warnings passes null.
                        onSafeSearch = new app.ui.SettingsUpdater(safeSearch, 27);
                        $composer.updateRememberedValue(onSafeSearch);
                    }
                    StringResources.SwitchRow(safeSearchLabel, safeSearchNote, safeSearchOn, false, (kotlin.jvm.functions.Function1) onSafeSearch,
                            $composer, 0, 8);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // One family list item. The open action wraps onFamily and is reused until onFamily
            // reports a change, and MemberRow receives the view model, the group and that action.
            case 2: {
                FamilyViewModel vm = (FamilyViewModel) this.second;
                FamilyGroup group = (FamilyGroup) this.first;
                kotlin.jvm.functions.Function1 onFamily = (kotlin.jvm.functions.Function1) this.third;
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
                int $changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(group);
                    boolean invalid = $composer.changed(onFamily);
                    Object onOpen = $composer.rememberedValue();
                    if (invalid || onOpen == empty) {
                        onOpen = new FamilyOpenAction(onFamily, 1);
                        $composer.updateRememberedValue(onOpen);
                    }
                    StringResources.MemberRow(vm, group, (kotlin.jvm.functions.Function0) onOpen, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // Top-bar actions for a file: two icon buttons acting on the same context, file and
            // MIME type. The two FileSaveAction instances differ only in the last argument, 0 for
            // the open icon and 1 for the share icon.
            case 3: {
                Context context = (Context) this.first;
                File file = (File) this.third;
                String mimeType = (String) this.second;
                RowScope $this$TopBar = (RowScope) arg1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
                int $changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$TopBar, "$this$TopBar");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // A change to context or file, checked with i, or to mimeType, checked with g,
                    // rebuilds the open action. Otherwise the stored action is reused.
                    boolean invalid = $composer.changedInstance(context) | $composer.changedInstance(file) | $composer.changed(mimeType);
                    Object onOpen = $composer.rememberedValue();
                    if (invalid || onOpen == empty) {
                        onOpen = new FileSaveAction(context, file, mimeType, 0);
                        $composer.updateRememberedValue(onOpen);
                    }
                    v3_2.d((kotlin.jvm.functions.Function0) onOpen, null, false, null, LockScreens.openFileIcon, $composer, 196608, 30);
                    // The share button repeats the same three checks instead of reusing invalid.
                    // Each cached action therefore has its own checks directly before its own slot
                    // read.
                    boolean invalidShare = $composer.changedInstance(context) | $composer.changedInstance(file) | $composer.changed(mimeType);
                    Object onShare = $composer.rememberedValue();
                    if (invalidShare || onShare == empty) {
                        onShare = new FileSaveAction(context, file, mimeType, 1);
                        $composer.updateRememberedValue(onShare);
                    }
                    v3_2.d((kotlin.jvm.functions.Function0) onShare, null, false, null, LockScreens.shareFileIcon, $composer, 196608, 30);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // Share creation panel: intro text, a full-width new-share button, and, while progress
            // holds a Float, an uploading label and a progress bar.
            case 4: {
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.second;
                State progress = (MutableState) this.first;
                MutableState working = (MutableState) this.third;
                androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
                int $changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    String intro = Localizer.localize("sh_intro");
                    long introColor = ThemeKt.currentColors($composer).textMuted;
                    ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle introStyle = ((Typography) $composer.consume(typography)).getBodyMedium();
                    float padding = 4;
                    androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
                    j5_2.b(intro, androidx.compose.foundation.layout.b_2.g(base, padding, padding), introColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, introStyle, $composer, 48, 0, 65528);
                    String newShare = Localizer.localize("sh_new");
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    androidx.compose.ui.graphics.vector.ImageVector uploadIcon = y1.h_2.g();
                    // The button is enabled only while progress is null, so no new share can be
                    // launched while a fraction is shown.
                    boolean enabled = (Float) progress.getValue() == null;
                    boolean launcherChanged = $composer.changedInstance(launcher);
                    Object onNew = $composer.rememberedValue();
                    if (launcherChanged || onNew == empty) {
                        // The new-share action is a d2.b2_2 built with launcher and the working
                        // state. It is rebuilt only when launcher reports a change, and working is
                        // not checked.
                        onNew = new ShareFilePickAction(launcher, working);
                        $composer.updateRememberedValue(onNew);
                    }
                    StringResources.OutlinedButton(newShare, fillWidth, uploadIcon, enabled, false, (kotlin.jvm.functions.Function0) onNew,
                            $composer, 48, 16);
                    // progress is read again for the bar. Each branch calls b0 with its own key,
                    // and both are matched by the single q(false) after the if, so a null and a
                    // non-null pass keep distinct groups.
                    Number current = (Float) progress.getValue();
                    if (current == null) {
                        $composer.startReplaceGroup(-1999650300);
                    } else {
                        $composer.startReplaceGroup(-1999650299);
                        float fraction = current.floatValue();
                        String uploading = Localizer.localize("sh_uploading");
                        long uploadingColor = ThemeKt.currentColors($composer).textMuted;
                        androidx.compose.ui.text.TextStyle uploadingStyle = ((Typography) $composer.consume(typography)).getBodySmall();
                        j5_2.b(uploading, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 8, 0.0F, 0.0F, 13),
                                uploadingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, uploadingStyle, $composer,
                                48, 0, 65528);
                        long barColor = ThemeKt.currentColors($composer).highlight;
                        long trackColor = ThemeKt.currentColors($composer).track;
                        androidx.compose.ui.Modifier barModifier = androidx.compose.foundation.layout.b_2.j(fillWidth, 0.0F, padding, 0.0F,
                                0.0F, 13);
                        // The progress lambda captures fraction by value, so it must be rebuilt
                        // whenever the float changes. Example: progress 0.4 then 0.6 stores two
                        // lambdas, returning 0.4 and then 0.6.
                        boolean fractionChanged = $composer.changed(fraction);
                        Object progressFn = $composer.rememberedValue();
                        if (fractionChanged || progressFn == empty) {
                            progressFn = (kotlin.jvm.functions.Function0) () -> Float.valueOf(fraction);
                            $composer.updateRememberedValue(progressFn);
                        }
                        r3.b((kotlin.jvm.functions.Function0) progressFn, barModifier, barColor, trackColor, 0, 0.0F, null, $composer, 48);
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // Card for one existing share: a title row with a status chip, a details line, then an
            // action row with optional copy and always-present revoke buttons.
            case 5: {
                ShareItem share = (ShareItem) this.second;
                kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 onRevoke = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.foundation.layout.ColumnScope $this$GlassCard = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
                int $changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$GlassCard, "$this$GlassCard");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.foundation.layout.Arrangement.Horizontal start = e1.h_2.a;
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, alignment, $composer, 48);
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, base);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y($composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y($composer, localMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        u8.d_2.l(keyHash, $composer, keyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y($composer, materialized, setModifier);
                    String url = share.url;
                    int downloads = share.downloads;
                    boolean active = share.active;
                    // The title uses the part of the URL that za.l_2.T returns for the ://
                    // separator. When za.l_2.I reports true for that part, the share id is used
                    // instead, and either one goes through localize.
                    String host = za.l_2.T(url, "://");
                    String title = Localizer.localize(za.l_2.I(host) ? share.id : host);
                    long titleColor = ThemeKt.currentColors($composer).text;
                    ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((Typography) $composer.consume(typography)).getBodySmall();
                    e1.a1_2 rowScope = e1.a1_2.a;
                    j5_2.b(title, rowScope.a(base), titleColor, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0L, 2, false, 1, 0,
                            titleStyle, $composer, 0, 3120, 55224);
                    float gap = 8;
                    e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.o(gap));
                    // share.active picks both the status text, sh_active or sh_ended, and the chip
                    // color, success or textMuted. Each color branch has its own b0 key closed by
                    // the following q(false).
                    String statusText = Localizer.localize(active ? "sh_active" : "sh_ended");
                    long statusColor;
                    if (active) {
                        $composer.startReplaceGroup(-247017492);
                        statusColor = ThemeKt.currentColors($composer).success;
                    } else {
                        $composer.startReplaceGroup(-247017169);
                        statusColor = ThemeKt.currentColors($composer).textMuted;
                    }
                    $composer.endReplaceGroup();
                    StringResources.StatusChip(statusText, statusColor, null, $composer, 0);
                    // Closes the title row, so the details text below spans the card width.
                    $composer.endNode();
                    Number maxDownloads = share.maxDownloads;
                    String downloadsText;
                    // With maxDownloads set, the sh_dl_of template gets {n} and {m}; without it,
                    // sh_dl gets only {n}. Example: 3 downloads of a maximum of 10 supplies 3 and
                    // 10.
                    if (maxDownloads != null) {
                        int max = maxDownloads.intValue();
                        downloadsText = za.s_2.r(za.s_2.r(Localizer.localize("sh_dl_of"), "{n}",
                                String.valueOf(downloads)), "{m}", String.valueOf(max));
                    } else {
                        downloadsText = za.s_2.r(Localizer.localize("sh_dl"), "{n}", String.valueOf(downloads));
                    }
                    String expiresLabel = Localizer.localize("sh_expires");
                    DateTimeFormatter formatter = TimeFormat.dateTimeFormatter;
                    // The parts are: the download text, the expiry with {t} set to the localized
                    // formatted expiresAt, then the password and one-time notes, each null when
                    // its flag is false. The array passes through kotlin.collections.ArraysKt.filterNotNull and then da.l_2.u0
                    // with a spaced middle dot as separator.
                    String details = da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{downloadsText,
                            za.s_2.r(expiresLabel, "{t}", Localizer.localize(TimeFormat.formatTimestamp(share.expiresAt))),
                            share.hasPassword ? Localizer.localize("sh_has_pw") : null,
                            share.deleteAfterDownload ? Localizer.localize("sh_one_time") : null}),
                            " \u00b7 ", null, null, null, 62);
                    long detailsColor = ThemeKt.currentColors($composer).textMuted;
                    androidx.compose.ui.text.TextStyle detailsStyle = ((Typography) $composer.consume(typography)).getBodySmall();
                    j5_2.b(details, androidx.compose.foundation.layout.b_2.j(base, 0.0F, 4, 0.0F, 0.0F, 13), detailsColor,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, $composer, 48, 0, 65528);
                    androidx.compose.ui.Modifier actionsModifier = androidx.compose.foundation.layout.b_2.j(base, 0.0F, gap, 0.0F, 0.0F, 13);
                    // The action row uses androidx.compose.ui.Alignment.Companion.getTop() alignment and reuses the constructor and
                    // setters read for the title row, so both rows emit the same way.
                    MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 0);
                    int actionsKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap actionsLocalMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier actionsMaterialized = p2.a_2.c($composer, actionsModifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    d2.b_2.y($composer, actionsPolicy, setMeasurePolicy);
                    d2.b_2.y($composer, actionsLocalMap, setLocalMap);
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), actionsKeyHash)) {
                        u8.d_2.l(actionsKeyHash, $composer, actionsKeyHash, setKeyHash);
                    }
                    d2.b_2.y($composer, actionsMaterialized, setModifier);
                    // Copy is offered only for an active share with a joinUrl, and is followed by
                    // a gap before revoke. Revoke is always drawn, so an ended share can still be
                    // revoked.
                    if (active && share.url != null) {
                        $composer.startReplaceGroup(-1606176405);
                        StringResources.TextButton(Localizer.localize("sh_copy"), rowScope.a(base), null, false,
                                onCopy, $composer, 0, 12);
                        e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.o(gap));
                    } else {
                        $composer.startReplaceGroup(-1626669265);
                    }
                    $composer.endReplaceGroup();
                    StringResources.OutlinedButton(Localizer.localize("sh_revoke"), rowScope.a(base), null, false,
                            true, onRevoke, $composer, 24576, 12);
                    // Closes the action row, which is the last child of the card.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6:
                return renderStatusCard(arg1, arg2, arg3);
            // Onboarding screen: a full-width top row holding a menu button, then the logo, title,
            // tagline, feature card, start button, note and have-account button, separated by
            // fixed-height spacers.
            case 7: {
                kotlin.jvm.functions.Function0 onStart = (kotlin.jvm.functions.Function0) this.second;
                kotlin.jvm.functions.Function0 onHaveAccount = (kotlin.jvm.functions.Function0) this.first;
                State languageMenu = (State) this.third;
                androidx.compose.foundation.layout.ColumnScope $this$Screen = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
                int $changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Screen, "$this$Screen");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.b, androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, fillWidth);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    d2.b_2.y($composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        u8.d_2.l(keyHash, $composer, keyHash, setKeyHash);
                    }
                    d2.b_2.y($composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    boolean menuChanged = $composer.changed(languageMenu);
                    Object onMenu = $composer.rememberedValue();
                    if (menuChanged || onMenu == empty) {
                        // ActionLambda3 wraps languageMenu and becomes the menu button's click.
                        // The button content is a ComposeScreenLambda over the same state, so the
                        // click and the content read one source.
                        onMenu = new app.sydarel.ui.ActionLambda3(languageMenu, 0);
                        $composer.updateRememberedValue(onMenu);
                    }
                    v3_2.f((kotlin.jvm.functions.Function0) onMenu, null, false, null, null, null,
                            l2.i_2.d(-1072367369, new ComposeScreenLambda(12, languageMenu), $composer), $composer,
                            805306368, 510);
                    // Closes the top row before the logo, so everything after it is laid out by
                    // the caller's column.
                    $composer.endNode();
                    // Spacer heights of 56, 28 and 36 separate the top row, logo, title and
                    // feature card.
                    e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.e(modifier, 56));
                    StringResources.AppLogo(104, $composer, 6);
                    e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.e(modifier, 28));
                    ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle titleStyle = ((Typography) $composer.consume(typography)).getDisplaySmall();
                    j5_2.b("SydaRel", null, ThemeKt.currentColors($composer).text, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, titleStyle, $composer, 6, 0, 65530);
                    float gap = 10;
                    // a0.t_2.m takes the modifier, a gap and a string key and returns the text to
                    // show. The same helper supplies the start, note and have-account labels with
                    // their own gaps.
                    String tagline = a0.t_2.m(modifier, gap, $composer, "tagline");
                    androidx.compose.ui.text.TextStyle taglineStyle = ((Typography) $composer.consume(typography)).getBodyLarge();
                    j5_2.b(tagline, null, ThemeKt.currentColors($composer).textMuted, 0L, null, null, 0L,
                            k4.k_2.box(3), 0L, 0, false, 0, 0, taglineStyle, $composer, 0, 0, 65018);
                    e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.e(modifier, 36));
                    StringResources.GlassCard(fillWidth, 0.0F, null, LockScreens.onboardingFeatures, $composer, 3078, 6);
                    StringResources.OutlinedButton(a0.t_2.m(modifier, 32, $composer, "oc_start"), fillWidth,
                            y1.e_2.d(), false, false, onStart, $composer, 48, 24);
                    String note = a0.t_2.m(modifier, gap, $composer, "oc_note");
                    androidx.compose.ui.text.TextStyle noteStyle = ((Typography) $composer.consume(typography)).getBodySmall();
                    j5_2.b(note, null, ThemeKt.currentColors($composer).textMuted, 0L, null, null, 0L, k4.k_2.box(3), 0L,
                            0, false, 0, 0, noteStyle, $composer, 0, 0, 65018);
                    // The have-account button always calls onHaveAccount, and the start button
                    // above always calls onStart. Neither callback is cached, because both come
                    // straight from the captured fields.
                    StringResources.TextButton(a0.t_2.m(modifier, 18, $composer, "oc_have_account"), fillWidth,
                            androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE), false, onHaveAccount, $composer, 48, 8);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                return renderInfoCard(arg1, arg2, arg3);
            case 9:
                return renderPlanLimits(arg1, arg2, arg3);
            case 10:
                return renderKeyStorage(arg1, arg2, arg3);
            // Any kind outside 0 to 10: a card row with a 44-sized rounded icon box, a spacer, and
            // a column holding title and subtitle.
            default: {
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                androidx.compose.foundation.layout.ColumnScope $this$GlassCard = (androidx.compose.foundation.layout.ColumnScope) arg1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
                int $changed = (Integer) arg3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$GlassCard, "$this$GlassCard");
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, alignment, $composer, 48);
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    d2.b_2.y($composer, rowPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y($composer, localMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                        u8.d_2.l(keyHash, $composer, keyHash, setKeyHash);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y($composer, materialized, setModifier);
                    androidx.compose.ui.Modifier iconBoxSize = androidx.compose.foundation.layout.c_2.k(modifier, 44);
                    float corner = 14;
                    // The icon box shape comes from k1.e_2.b(corner), and its color is the outline
                    // passed through w2.q_2.b with 0.35.
                    androidx.compose.ui.Modifier iconBox = androidx.compose.foundation.a_2.b(ta.a_2.i(iconBoxSize, k1.e_2.b(corner)),
                            w2.q_2.b(0.35F, ThemeKt.currentColors($composer).outline), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = p2.a_2.c($composer, iconBox);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    d2.b_2.y($composer, boxPolicy, setMeasurePolicy);
                    d2.b_2.y($composer, boxLocalMap, setLocalMap);
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                        u8.d_2.l(boxKeyHash, $composer, boxKeyHash, setKeyHash);
                    }
                    d2.b_2.y($composer, boxMaterialized, setModifier);
                    q1_2.b(icon, null, null, ThemeKt.currentColors($composer).primary, $composer, 48, 4);
                    // Closes the icon box before the spacer, so the spacer and the text column are
                    // siblings of the box inside the row.
                    $composer.endNode();
                    // The spacer reuses corner, so changing the corner radius also changes the gap
                    // between the icon and the text.
                    e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.o(corner));
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
                    int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = p2.a_2.c($composer, modifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    d2.b_2.y($composer, columnPolicy, setMeasurePolicy);
                    d2.b_2.y($composer, columnLocalMap, setLocalMap);
                    if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                        u8.d_2.l(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                    }
                    d2.b_2.y($composer, columnMaterialized, setModifier);
                    long titleColor = ThemeKt.currentColors($composer).text;
                    ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
                    j5_2.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) $composer.consume(typography)).getTitleMedium(), $composer, 0, 0, 65530);
                    j5_2.b(subtitle, null, ThemeKt.currentColors($composer).textMuted, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, ((Typography) $composer.consume(typography)).getBodySmall(), $composer, 0, 0, 65530);
                    // The first q(true) closes the text column and the second closes the outer
                    // row. Removing either one leaves the nesting opened by the e0 calls
                    // unbalanced.
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Vault status column with 8 spacing: an optional result message, a health warning, an
     * unreadable-item warning, the folder field, and buttons that start a new login, note or card
     * through the content state.
     */
    private final Object renderStatusCard(Object arg1, Object arg2, Object arg3) {
        KeyVaultViewModel vm = (KeyVaultViewModel) this.second;
        MutableState folder = (MutableState) this.first;
        MutableState content = (MutableState) this.third;
        androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
        int $changed = (Integer) arg3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            float spacing = 8;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.g(spacing), androidx.compose.ui.Alignment.Companion.getStart(), $composer, 6);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            d2.b_2.y($composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            d2.b_2.y($composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                u8.d_2.l(keyHash, $composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            d2.b_2.y($composer, materialized, setModifier);
            MutableState messageState = vm.message;
            MutableState countState = vm.count;
            String message = (String) messageState.getValue();
            // A null message draws nothing, but it still calls b0 and q with its own key, so the
            // group structure stays paired whichever branch runs.
            if (message == null) {
                $composer.startReplaceGroup(-932720538);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-932720537);
                long messageColor;
                // A message that kotlin.text.StringsKt.startsWith matches against the ✖ mark is shown in the danger color.
                // All other messages use success.
                if (kotlin.text.StringsKt.startsWith(message, "\u2716", false)) {
                    $composer.startReplaceGroup(1190134648);
                    messageColor = ThemeKt.currentColors($composer).danger;
                } else {
                    $composer.startReplaceGroup(1190134999);
                    messageColor = ThemeKt.currentColors($composer).success;
                }
                $composer.endReplaceGroup();
                j5_2.b(message, null, messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                        131066);
                $composer.endReplaceGroup();
            }
            PasswordHealth health = (PasswordHealth) vm.result.getValue();
            // Health is shown only when weak plus reused plus breached is above zero. Example:
            // weak 2, reused 1, breached 0 sums to 3 and shows. A result with all counts at zero
            // is treated like a null result.
            if (health == null || health.weak + health.reused + health.breached <= 0) {
                health = null;
            }
            if (health == null) {
                $composer.startReplaceGroup(-932561043);
            } else {
                $composer.startReplaceGroup(-932561042);
                // The {w}, {r} and {b} tokens of kv_health receive the weak, reused and breached
                // counts in that order. The line uses the warning color.
                j5_2.b(za.s_2.r(za.s_2.r(za.s_2.r(Localizer.localize("kv_health"), "{w}",
                        String.valueOf(health.weak)), "{r}", String.valueOf(health.reused)), "{b}",
                        String.valueOf(health.breached)), null, ThemeKt.currentColors($composer).warning, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), $composer, 0, 0, 65530);
            }
            $composer.endReplaceGroup();
            // count is read twice, once for the test and once for the text. A positive count fills
            // {n} in kv_unreadable, and zero or less shows nothing.
            if (((Number) countState.getValue()).intValue() > 0) {
                $composer.startReplaceGroup(-1831188263);
                j5_2.b(za.s_2.r(Localizer.localize("kv_unreadable"), "{n}",
                        String.valueOf(((Number) countState.getValue()).intValue())), null,
                        ThemeKt.currentColors($composer).warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), $composer, 0, 0, 65530);
            } else {
                $composer.startReplaceGroup(-944548277);
            }
            $composer.endReplaceGroup();
            String folderValue = (String) folder.getValue();
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            Object onFolderChange = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The folder handler is created only when the slot holds the empty marker, with no
            // input check. It therefore stays bound to the folder state object given on the first
            // pass.
            if (onFolderChange == empty) {
                onFolderChange = new FormFieldUpdater(folder, 22);
                $composer.updateRememberedValue(onFolderChange);
            }
            d3_2.a(folderValue, (kotlin.jvm.functions.Function1) onFolderChange, fillWidth, false, null, LockScreens.folderLabel, null, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, null, $composer, 1573296, 12582912,
                    8257464);
            // A row of new-login and new-note buttons, each weighted 1.0 with fill set, so they
            // split the row width equally. The new-card button follows below at full width.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(spacing), androidx.compose.ui.Alignment.Companion.getTop(), $composer, 6);
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = p2.a_2.c($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            d2.b_2.y($composer, rowPolicy, setMeasurePolicy);
            d2.b_2.y($composer, rowLocalMap, setLocalMap);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                u8.d_2.l(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            d2.b_2.y($composer, rowMaterialized, setModifier);
            String newLogin = Localizer.localize("kv_new_login");
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement loginWeight = new LayoutWeightElement(1.0F, true);
            Object onNewLogin = $composer.rememberedValue();
            if (onNewLogin == empty) {
                // The three new-item buttons all wrap the same content state. They differ only in
                // the code passed to StateResetAction, and each is cached once because nothing is
                // checked for change.
                onNewLogin = new StateResetAction(content, 19);
                $composer.updateRememberedValue(onNewLogin);
            }
            StringResources.OutlinedButton(newLogin, loginWeight, null, false, false, (kotlin.jvm.functions.Function0) onNewLogin, $composer,
                    196608, 28);
            String newNote = Localizer.localize("kv_new_note");
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement noteWeight = new LayoutWeightElement(1.0F, true);
            Object onNewNote = $composer.rememberedValue();
            if (onNewNote == empty) {
                onNewNote = new StateResetAction(content, 20);
                $composer.updateRememberedValue(onNewNote);
            }
            StringResources.TextButton(newNote, noteWeight, null, false, (kotlin.jvm.functions.Function0) onNewNote, $composer, 24576, 12);
            // Closes the button row, so new card is placed in the column below it.
            $composer.endNode();
            String newCard = Localizer.localize("kv_new_card");
            Object onNewCard = $composer.rememberedValue();
            if (onNewCard == empty) {
                onNewCard = new StateResetAction(content, 21);
                $composer.updateRememberedValue(onNewCard);
            }
            StringResources.TextButton(newCard, fillWidth, null, false, (kotlin.jvm.functions.Function0) onNewCard, $composer, 24624, 12);
            // Closes the status column opened at the top of this helper.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Info card: a muted title, then a row with the localized key drawn using a.a_2.e0(24) and the
     * value beside it after a 4 gap. The value is padded through b_2.j with the same 4.
     */
    private final Object renderInfoCard(Object arg1, Object arg2, Object arg3) {
        String title = (String) this.second;
        String key = (String) this.first;
        String value = (String) this.third;
        androidx.compose.foundation.layout.ColumnScope $this$GlassCard = (androidx.compose.foundation.layout.ColumnScope) arg1;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
        int $changed = (Integer) arg3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$GlassCard, "$this$GlassCard");
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            long titleColor = ThemeKt.currentColors($composer).textMuted;
            ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
            j5_2.b(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) $composer.consume(typography)).getLabelMedium(), $composer, 0, 0, 65530);
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getBottom();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, alignment, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            d2.b_2.y($composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            d2.b_2.y($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                u8.d_2.l(keyHash, $composer, keyHash, setKeyHash);
            }
            d2.b_2.y($composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            j5_2.b(Localizer.localize(key), null, ThemeKt.currentColors($composer).text, a.a_2.e0(24), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 3072, 0, 131058);
            float gap = 4;
            e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.o(gap));
            long valueColor = ThemeKt.currentColors($composer).textMuted;
            androidx.compose.ui.text.TextStyle valueStyle = ((Typography) $composer.consume(typography)).getLabelSmall();
            j5_2.b(value, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 0.0F, 0.0F, gap, 7), valueColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, $composer, 48, 0, 65528);
            // Closes the key and value row. The title above was drawn directly into the card
            // receiver.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * One row per plan limit. Each row has a label with weight 1.0 that takes the free width and a
     * value text sized to its content. The label is chosen from the catalog by language, and the
     * value from the limit, used and unlimited fields.
     */
    private final Object renderPlanLimits(Object arg1, Object arg2, Object arg3) {
        PlanInfo plan = (PlanInfo) this.first;
        String lang = (String) this.second;
        State catalog = (MutableState) this.third;
        androidx.compose.foundation.layout.ColumnScope $this$GlassCard = (androidx.compose.foundation.layout.ColumnScope) arg1;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
        int $changed = (Integer) arg3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$GlassCard, "$this$GlassCard");
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            // The indexed loop runs over limits in list order, and an empty list draws an empty
            // card. size is read once, so every element present at the start is visited exactly
            // once.
            ArrayList limits = plan.limits;
            int size = limits.size();
            int index = 0;
            while (index < size) {
                Object element = limits.get(index);
                index++;
                PlanLimit limit = (PlanLimit) element;
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                        0.0F, 6, 1);
                androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, alignment, $composer, 48);
                int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, rowModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                d2.b_2.y($composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                d2.b_2.y($composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                    u8.d_2.l(keyHash, $composer, keyHash, setKeyHash);
                }
                d2.b_2.y($composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                String label = limit.key;
                boolean unlimited = limit.unlimited;
                long limitValue = limit.limit;
                ExtraFields catalogValue = (ExtraFields) catalog.getValue();
                // The label lookup function is a TransformFunction created once for the slot. Its
                // i method turns resource keys into text for the fallback labels.
                Object labelTrObject = $composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (labelTrObject == empty) {
                    labelTrObject = new TransformFunction(26);
                    $composer.updateRememberedValue(labelTrObject);
                }
                kotlin.jvm.functions.Function1 labelTr = (kotlin.jvm.functions.Function1) labelTrObject;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(catalogValue, "catalog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lang, "lang");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelTr, "tr");
                // The catalog lookup uses the raw limit key. The kotlin.Pair found holds the default
                // name in J and the Arabic name in K.
                kotlin.Pair names = (kotlin.Pair) catalogValue.entries.get(label);
                String localized = null;
                if (names != null) {
                    String defaultName = (String) names.getFirst();
                    String arabicName = (String) names.getSecond();
                    if (!lang.equals("ar") || arabicName == null || za.l_2.I(arabicName)) {
                        arabicName = null;
                    }
                    if (arabicName == null) {
                        if (defaultName != null && !za.l_2.I(defaultName)) {
                            localized = defaultName;
                        }
                    } else {
                        localized = arabicName;
                    }
                }
                if (localized == null) {
                    // known limit keys without a catalog name fall back to built-in labels
                    int labelHash = label.hashCode();
                    if (labelHash != -1526496045) {
                        if (labelHash != -665613198) {
                            if (labelHash == 814293480 && label.equals("storage.mb")) {
                                label = (String) labelTr.invoke("plan_lim_storage");
                            }
                        } else if (label.equals("remote.minutes_per_day")) {
                            label = (String) labelTr.invoke("plan_lim_remote");
                        }
                    } else if (label.equals("devices.max")) {
                        label = (String) labelTr.invoke("plan_lim_devices");
                    }
                } else {
                    label = localized;
                }
                long labelColor = ThemeKt.currentColors($composer).text;
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                j5_2.b(label, new LayoutWeightElement(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, $composer, 0, 0, 131064);
                Object valueTrObject = $composer.rememberedValue();
                if (valueTrObject == empty) {
                    valueTrObject = new TransformFunction(27);
                    $composer.updateRememberedValue(valueTrObject);
                }
                kotlin.jvm.functions.Function1 valueTr = (kotlin.jvm.functions.Function1) valueTrObject;
                Double used = limit.used;
                String limitKey = limit.key;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueTr, "tr");
                String valueText;
                // The value text is chosen in this order. A limit of zero or less without
                // unlimited gives plan_not_included. Unlimited gives plan_unlimited, or
                // plan_unlimited_used with {used} when used is known and the key is not
                // devices.max. Limited with used gives plan_used with {used} and {limit}.
                // Otherwise only the described limit is shown. Example: limit 5 and used 2.0 fill
                // plan_used.
                if (!unlimited && limitValue <= 0L) {
                    valueText = (String) valueTr.invoke("plan_not_included");
                } else if (unlimited) {
                    valueText = used != null && !kotlin.jvm.internal.Intrinsics.areEqual(limitKey, "devices.max")
                            ? za.s_2.r((String) valueTr.invoke("plan_unlimited_used"), "{used}",
                                    PlanText.describeLimit(limitKey, used.doubleValue(), valueTr))
                            : (String) valueTr.invoke("plan_unlimited");
                } else if (used != null) {
                    valueText = za.s_2.r(za.s_2.r((String) valueTr.invoke("plan_used"), "{used}",
                            PlanText.describeLimit(limitKey, used, valueTr)), "{limit}",
                            PlanText.describeLimit(limitKey, limitValue, valueTr));
                } else {
                    valueText = PlanText.describeLimit(limitKey, limitValue, valueTr);
                }
                long valueColor;
                // The same not-included test picks the muted color, and every other case uses
                // accent. Each branch passes its own key to b0 and is closed by the q(false) that
                // follows.
                if (!unlimited && limitValue <= 0L) {
                    $composer.startReplaceGroup(-1764849179);
                    valueColor = ThemeKt.currentColors($composer).textMuted;
                } else {
                    $composer.startReplaceGroup(-1764849533);
                    valueColor = ThemeKt.currentColors($composer).accent;
                }
                $composer.endReplaceGroup();
                j5_2.b(valueText, null, valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), $composer, 0, 0, 65530);
                // Closes the row for this limit before the loop moves on, so each limit is its own
                // row.
                $composer.endNode();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Key storage card: an icon and a weighted column with a fixed title, the storage backend line
     * and an optional no-lock warning. Below it come a full-width check-updates button and the
     * last update status.
     */
    private final Object renderKeyStorage(Object arg1, Object arg2, Object arg3) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.second;
        MutableState updateBusy = (MutableState) this.first;
        MutableState updateStatus = (MutableState) this.third;
        androidx.compose.foundation.layout.ColumnScope $this$GlassCard = (androidx.compose.foundation.layout.ColumnScope) arg1;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
        int $changed = (Integer) arg3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$GlassCard, "$this$GlassCard");
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, alignment, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialized = p2.a_2.c($composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            d2.b_2.y($composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            d2.b_2.y($composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                u8.d_2.l(keyHash, $composer, keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            d2.b_2.y($composer, materialized, setModifier);
            q1_2.b(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, ThemeKt.currentColors($composer).highlight, $composer, 48, 4);
            e1.b_2.c($composer, androidx.compose.foundation.layout.c_2.o(12));
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = p2.a_2.c($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            d2.b_2.y($composer, columnPolicy, setMeasurePolicy);
            d2.b_2.y($composer, columnLocalMap, setLocalMap);
            if ($composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                u8.d_2.l(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            d2.b_2.y($composer, columnMaterialized, setModifier);
            j5_2.b("SydaRel 4.2.7", null, ThemeKt.currentColors($composer).text, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, $composer, 0, 0, 131066);
            String storageLabel = Localizer.localize("key_storage");
            SecurityState security = SecurityState.INSTANCE;
            // StrongBox is shown when ak_strongbox in the settings preferences or kek_strongbox in
            // the key config store is true. Only when both are false, which is the default for a
            // missing entry, is TEE shown. Example: false and true gives StrongBox.
            String storageText = a0.t_2.h(storageLabel, ": ",
                    !SecurityState.settings().preferences.getBoolean("ak_strongbox", false)
                            && !((KeyValueStore) SecurityState.keyConfig().store).getBoolean("kek_strongbox", false)
                    ? "TEE" : "StrongBox");
            long storageColor = ThemeKt.currentColors($composer).textMuted;
            ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
            j5_2.b(storageText, null, storageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) $composer.consume(typography)).getBodySmall(), $composer, 0, 0, 65530);
            // kek_userauth defaults to true when missing, so the no_lock_warning line appears only
            // when false is stored for it.
            if (!((KeyValueStore) SecurityState.keyConfig().store).getBoolean("kek_userauth", true)) {
                $composer.startReplaceGroup(187749010);
                j5_2.b(Localizer.localize("no_lock_warning"), null, ThemeKt.currentColors($composer).warning, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(typography)).getBodySmall(), $composer, 0, 0,
                        65530);
            } else {
                $composer.startReplaceGroup(1514469286);
            }
            // q(false) pairs with whichever b0 the warning branch called. The first q(true) then
            // closes the column and the second closes the row, so the button below sits outside
            // the row.
            $composer.endReplaceGroup();
            $composer.endNode();
            $composer.endNode();
            String checkUpdates = a0.t_2.m(modifier, 10, $composer, "check_updates");
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.ui.graphics.vector.ImageVector refreshIcon = androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            boolean scopeChanged = $composer.changedInstance(scope);
            Object onCheck = $composer.rememberedValue();
            if (scopeChanged || onCheck == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // AppealSubmitter receives scope, updateBusy and updateStatus, and is rebuilt only
                // when scope reports a change. The two state objects are captured once with it.
                onCheck = new AppealSubmitter(scope, updateBusy, updateStatus, 1);
                $composer.updateRememberedValue(onCheck);
            }
            StringResources.TextButton(checkUpdates, fillWidth, refreshIcon, false, (kotlin.jvm.functions.Function0) onCheck, $composer, 48, 8);
            // A null updateStatus hides the status line. Any other value is drawn muted below the
            // button, padded through b_2.j with 8.
            String status = (String) updateStatus.getValue();
            if (status == null) {
                $composer.startReplaceGroup(-184691339);
            } else {
                $composer.startReplaceGroup(-184691338);
                long statusColor = ThemeKt.currentColors($composer).textMuted;
                j5_2.b(status, androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13), statusColor,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 131064);
            }
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
