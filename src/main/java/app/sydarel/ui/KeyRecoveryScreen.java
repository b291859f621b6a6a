/*
 * Renders one of two screens as a composable content lambda, picked by mode. Mode 0 lays out a
 * scrolling column that shows the NotifPrefs held in keyState, or shows a loader or an error with
 * a retry button while that value is null. Mode 1 draws a key step flow: the step is the string
 * held in keyState, and each step draws its titles, fields and buttons. Both paths read the
 * MutableState fields set by the constructor and emit UI through the Composer with start and end
 * group calls that must stay paired. Click handlers are cached in the composer's remembered slots
 * and receive the same states read here, such as keyState, which selects the branch on the next
 * call.
 */
package app.sydarel.ui;

import androidx.compose.ui.text.font.FontFamily;

import e1.h_2;

import kotlin.collections.CollectionsKt;

import a2.j5_2;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.material3.TypographyKt;

import a2.d3_2;

import u8.d_2;

import a2.v3_2;

import java.lang.Object;

import androidx.compose.runtime.Composer;

import l2.i_2;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.material3.Typography;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.Arrangement.Vertical;

import kotlin.Unit;

import k4.k_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.text.input.PasswordVisualTransformation;

import kotlin.collections.EmptyList;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier.Companion;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment.Horizontal;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyKt;
import app.strings.AppContext;
import app.strings.Localizer;
import app.family.NotifPrefs;
import app.family.PairingInfo;
import app.screen.SpacerComponent;
import androidx.compose.material.icons.filled.PhoneAndroidKt;
import app.support.ComposeRuntime;
import saveable.SaveableAction;
import androidx.compose.material.icons.filled.PasswordKt;
import strings.StringUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A Function3 whose three-argument invoke draws UI from nine final fields fixed at
 * construction; the constructor used sets mode and so which of the two layouts invoke draws.
 */
final public class KeyRecoveryScreen implements Function3 {
    /**
     * Casts changedArg to an int bit mask and composerArg to the Composer, then switches on mode:
     * mode 0 expects an BoxScope receiver, and every other mode value expects a ColumnScope
     * receiver. A receiver of the wrong type fails with a ClassCastException at the cast, and both
     * branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        // EMPTY is the sentinel that every "== empty" test below compares against rememberedValue,
        // to decide whether a handler must be built and stored in its slot.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.mode) {
            case 0 -> {
                BoxScope column = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(column, "$this$SmokeBackground");
                // The body runs only when shouldExecute returns true; otherwise skipToGroupEnd
                // jumps past it. The second argument is false only when the 0x11 bits of changed
                // equal 16: changed 16 gives false, while 17 or 0 give true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The outer column's modifier is c_2.b wrapped in a vertical scroll over
                    // rememberScrollState's result, with the enabled flag true and insetsPadding
                    // applied on top.
                    Modifier modifier = e1.b_2.l(y1.i_2.h(c_2.b, y1.i_2.g(composer), true));
                    final Vertical arrangement = e1.h_2.c;
                    final Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
                    // The same TOP arrangement and START alignment are reused for the inner
                    // column's measure policy, so both columns stack their children the same way.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the outer layout node. While inserting, a new node is created from
                    // CONSTRUCTOR; otherwise the existing node is reused. This node stays open
                    // until the last end(true) of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 updateNode = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Pushes the measure policy, the current locals, the key hash and the
                    // materialized modifier into the node, in that order. The key hash is written
                    // only on insert or when the remembered value differs from keyHash, so an
                    // unchanged hash causes no update.
                    d2.b_2.y(composer, measurePolicy, updateNode);
                    Function2 updateNode1 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer, compositionLocalMap, updateNode1);
                    Function2 updateNode2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        u8.d_2.l(keyHash, composer, keyHash, updateNode2);
                    }
                    Function2 updateNode3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer, modifier2, updateNode3);
                    // The header gets the localized "np_item" title and onAction as its callback,
                    // and is emitted inside the outer node, above the padded inner column.
                    StringResources.screenHeader(Localizer.localize("np_item"), this.onAction, null, composer, 0, 4);
                    Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The inner column modifier adds padding of 16 to the companion modifier. The
                    // inner node below is opened like the outer one and shares the same
                    // constructor and updaters.
                    Modifier paddedModifier = b_2.h(modifierCompanion, 16, 0.0f, 2);
                    MeasurePolicy measurePolicy1 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap1 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The inner node gets the same four updates in the same order, using its own
                    // innerKeyHash.
                    d2.b_2.y(composer, measurePolicy1, updateNode);
                    d2.b_2.y(composer, compositionLocalMap1, updateNode1);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        u8.d_2.l(innerKeyHash, composer, innerKeyHash, updateNode2);
                    }
                    d2.b_2.y(composer, modifier3, updateNode3);
                    // Opens the group around the whole prefs body. The null branch ends it with
                    // its third end(false); the other branch ends it with the end(false) after the
                    // spacer.
                    composer.startReplaceGroup(1451910248);
                    NotifPrefs prefs = (NotifPrefs) this.keyState.getValue();
                    // A null NotifPrefs in keyState shows one of two things: a loader when
                    // errorState is null, or that error string plus a retry button when errorState
                    // is not null.
                    if (prefs == null) {
                        composer.startReplaceGroup(1451862910);
                        String value = (String) this.errorState.getValue();
                        if (value == null) {
                            composer.startReplaceGroup(739572067);
                            StringResources.loading(0, 3, composer, null, null);
                        } else {
                            composer.startReplaceGroup(1451914153);
                            StringResources.errorText(0, 2, composer, (String) this.errorState.getValue(), null);
                            String retryLabel = Localizer.localize("try_again");
                            Modifier fill = c_2.a;
                            // The retry handler is built once, over inputState with variant 5, and
                            // stored; later passes read it back from the same slot instead of
                            // building it again.
                            Object retryAction = composer.rememberedValue();
                            if (retryAction == empty) {
                                retryAction = new ClickHandler(this.inputState, 5);
                                composer.updateRememberedValue(retryAction);
                            }
                            // The retry button is a secondary button that fills its width with
                            // c_2.a, using the localized "try_again" label.
                            StringResources.secondaryButton(retryLabel, fill, null, false, (Function0) retryAction, composer, 24624, 12);
                        }
                        // These three ends close, in order, the loader or error group, the
                        // null-prefs group and the body group opened above.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        // A group opened and closed at once keeps the group structure here
                        // matching the other branch.
                        composer.startReplaceGroup(1446188453);
                        composer.endReplaceGroup();
                        StringResources.sectionTitle(0, 2, composer, Localizer.localize("np_where"), null);
                        // Under the "np_where" title, the card's content is a composable made with
                        // key -522901617 over prefs, viewModel, selectedState, keyState and
                        // phoneState.
                        StringResources.card(c_2.a, 0.0f, null, l2.i_2.d(-522901617, new ScreenContentLambda2(prefs, this.viewModel, this.selectedState, this.keyState, this.phoneState), composer), composer, 3078, 6);
                        Map categories = prefs.kinds;
                        // filtered is a LinkedHashMap, so the categories it keeps stay in the
                        // order the categories map iterates them.
                        Map filtered = new LinkedHashMap();
                        // Only keep categories that have a matching "nk_" label in the string table
                        for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
                            String key = (String) entry.getKey();
                            // Example: if categories has keys "a" and "b" and the table holds only
                            // "nk_a", filtered ends up as {a}. Each kept key keeps its original
                            // value.
                            if (Localizer.entries.containsKey("nk_" + key)) {
                                filtered.put(entry.getKey(), entry.getValue());
                            }
                        }
                        // The types section appears only when at least one category survives the
                        // filter. An empty result emits only an empty group, leaving the "where"
                        // card and the spacer.
                        if (!filtered.isEmpty()) {
                            composer.startReplaceGroup(1454197892);
                            StringResources.sectionTitle(0, 2, composer, Localizer.localize("np_types"), null);
                            a2.j5_2.b(Localizer.localize("np_types_sub"), b_2.j(modifierCompanion, 4, 0.0f, 0.0f, 8, 6), ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelMedium(), composer, 48, 0, 65528);
                            // The types card uses spacing 8 and a composable keyed 1252043901 that
                            // gets the filtered map, not prefs.categories, so only labelled
                            // categories reach it. It also receives recoveryState.
                            StringResources.card(c_2.a, 8, null, l2.i_2.d(1252043901, new ScreenLambda(filtered, this.viewModel, prefs, this.keyState, this.selectedState, this.phoneState, this.recoveryState, 4), composer), composer, 3126, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1446188453);
                            composer.endReplaceGroup();
                        }
                        // A spacer of 30 ends the list; the end(false) after it closes the body
                        // group opened before the null check.
                        e1.b_2.c(composer, c_2.e(modifierCompanion, 30));
                        composer.endReplaceGroup();
                    }
                    // These two ends close the inner padded column node first and the outer
                    // scrolling column node second, matching the two startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                ColumnScope column1 = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(column1, "$this$Screen");
                // Uses the same skip test as mode 0. When the body is skipped, no step is drawn
                // and the error text at the end is skipped too.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Every step shares this top part, a spacer of 30 and the logo at size 64,
                    // drawn before the step is chosen.
                    e1.b_2.c(composer, c_2.e(modifierCompanion, 30));
                    StringResources.logo(64, composer, 6);
                    // The step name is spacedValue's result over keyState, cast to String. A null
                    // result would throw at hashCode before any step is drawn.
                    String modeName = (String) a0.t_2.c(modifierCompanion, 18, composer, this.keyState);
                    // Inside this labelled block, each matched case leaves with break recovery and
                    // skips the recovery-key layout. A plain break, taken when equals fails after
                    // a hash match, leaves only the switch and falls through to that layout, as
                    // any unmatched name does.
                    recovery: {
                        // The case labels are the String hashCode values of "new", "phone",
                        // "restore" and "password"; each case still checks with equals, because
                        // different strings can share a hash.
                        switch (modeName.hashCode()) {
                            case 108960 -> {
                                if (!modeName.equals("new")) break;
                                composer.startReplaceGroup(1089054622);

                                a2.j5_2.b(Localizer.localize("keys_new_title"), null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65018);
                                a2.j5_2.b(a0.t_2.m(modifierCompanion, 8, composer, "keys_new_text"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                                String createLabel = a0.t_2.m(modifierCompanion, 28, composer, "create_keys");
                                Modifier fill = c_2.a;
                                ImageVector keyIcon = KeyKt.getKey(Icons.Filled.INSTANCE);
                                // In this mode errorState holds a Boolean, and the create button
                                // is enabled only while it is false.
                                boolean enabled = !((Boolean) this.errorState.getValue());
                                // The create handler is rebuilt when viewModel is a different
                                // instance from the last pass, not only when the slot is empty, so
                                // it never keeps an old scope.
                                boolean scopeChanged = composer.changedInstance(this.viewModel);
                                Object createAction = composer.rememberedValue();
                                if (scopeChanged || createAction == empty) {
                                    createAction = new ScopeAction(this.viewModel, this.errorState, this.inputState, this.selectedState, 10);
                                    composer.updateRememberedValue(createAction);
                                }
                                // The create button is the primary button, with the ClipboardIcons
                                // icon and full width from c_2.a; its label comes from
                                // spacedString with 28 and "create_keys".
                                StringResources.primaryButton(createLabel, fill, keyIcon, enabled, false, (Function0) createAction, composer, 48, 16);
                                Object backAction = composer.rememberedValue();
                                if (backAction == empty) {
                                    backAction = new ClickHandler(this.keyState, 7);
                                    composer.updateRememberedValue(backAction);
                                }
                                // The back button's label is
                                // ComposableSingletons.newKeysButtonText. Its handler is built
                                // once over keyState with variant 7, as each step's back handler
                                // uses keyState with its own variant number.
                                a2.v3_2.f((Function0) backAction, null, false, null, null, null, ComposableSingletons.newKeysButtonText, composer, 805306374, 510);

                                composer.endReplaceGroup();
                                break recovery;
                            }
                            case 106642798 -> {
                                if (!modeName.equals("phone")) break;
                                composer.startReplaceGroup(1090977397);

                                a2.j5_2.b(Localizer.localize("restore_phone"), null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65018);
                                a2.j5_2.b(a0.t_2.m(modifierCompanion, 8, composer, "restore_phone_text"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                                // phoneState is read as a PairingInfo; when one is present, its
                                // code is drawn as a QR code at size 230.
                                PairingInfo pairingInfo = (PairingInfo) a0.t_2.c(modifierCompanion, 22, composer, this.phoneState);
                                Unit shown;
                                if (pairingInfo == null) {
                                    composer.startReplaceGroup(1091305469);
                                    composer.endReplaceGroup();
                                    shown = null;
                                } else {
                                    composer.startReplaceGroup(1091305470);
                                    StringResources.qrCode(pairingInfo.code, 230, null, composer, 48);
                                    composer.endReplaceGroup();
                                    shown = unit;
                                }
                                // shown is null exactly when no PairingInfo was present, so the
                                // extra loader appears only then. The end(false) that follows
                                // closes whichever group was opened.
                                if (shown == null) {
                                    composer.startReplaceGroup(1974867116);
                                    StringResources.loading(0, 3, composer, null, null);
                                } else {
                                    composer.startReplaceGroup(1974865783);
                                }
                                composer.endReplaceGroup();
                                // The "waiting_other_phone" message with its loader is drawn in
                                // both cases, below either the QR code or the extra loader.
                                StringResources.loading(0, 1, composer, a0.t_2.m(modifierCompanion, 16, composer, "waiting_other_phone"), null);
                                Object backAction = composer.rememberedValue();
                                if (backAction == empty) {
                                    // Going back from this step uses a StateAction built once over
                                    // both phoneState and keyState, with variant 5.
                                    backAction = new StateAction(this.phoneState, this.keyState, 5);
                                    composer.updateRememberedValue(backAction);
                                }
                                a2.v3_2.f((Function0) backAction, null, false, null, null, null, ComposableSingletons.phoneButtonText, composer, 805306374, 510);

                                composer.endReplaceGroup();
                                break recovery;
                            }
                            case 1097519758 -> {
                                if (!modeName.equals("restore")) break;
                                composer.startReplaceGroup(1090030223);

                                a2.j5_2.b(Localizer.localize("keys_restore_title"), null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65018);
                                a2.j5_2.b(a0.t_2.m(modifierCompanion, 8, composer, "keys_restore_text"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                                e1.b_2.c(composer, c_2.e(modifierCompanion, 24));
                                AppContext appContext = AppContext.INSTANCE;
                                // ensureLoaded runs before settings is read, ahead of the
                                // "kekSources" lookup; a null value produces an empty list.
                                AppContext.ensureLoaded();
                                String sources = AppContext.settings().getString("kekSources");
                                List splitIgnoreBlank;
                                if (sources != null) {
                                    // Splits the value on commas and keeps only the parts for
                                    // which isBlank is false. Example: "phone,,password" splits
                                    // into "phone", "" and "password"; the empty part is dropped,
                                    // leaving phone and password.
                                    Iterable parts = za.l_2.Q(sources, new char[]{','});
                                    splitIgnoreBlank = new ArrayList();
                                    for (Object part : parts) {
                                        if (!kotlin.text.StringsKt.isBlank((String) part)) {
                                            splitIgnoreBlank.add(part);
                                        }
                                    }
                                } else {
                                    splitIgnoreBlank = EmptyList.INSTANCE;
                                }
                                // Fall back to every restore option when none are configured
                                if (splitIgnoreBlank.isEmpty()) {
                                    splitIgnoreBlank = kotlin.collections.CollectionsKt.listOf(new String[]{"phone", "recovery", "password"});
                                }
                                List configuredSources = splitIgnoreBlank;
                                // Buttons are always emitted in the order phone, recovery,
                                // password, whatever order the setting lists them in. Each option
                                // left out still opens and closes an empty group.
                                if (configuredSources.contains("phone")) {
                                    composer.startReplaceGroup(1090473492);
                                    String phoneLabel = Localizer.localize("restore_phone");
                                    Modifier fill = c_2.a;
                                    ImageVector phoneIcon = PhoneAndroidKt.getPhoneAndroid(Icons.Filled.INSTANCE);
                                    Object phoneAction = composer.rememberedValue();
                                    if (phoneAction == empty) {
                                        phoneAction = new ClickHandler(this.keyState, 8);
                                        composer.updateRememberedValue(phoneAction);
                                    }
                                    // Phone is the only option drawn as a primary button. It and
                                    // the recovery button are each followed by a spacer of 10; the
                                    // password button, drawn last, has none.
                                    StringResources.primaryButton(phoneLabel, fill, phoneIcon, false, false, (Function0) phoneAction, composer, 196656, 24);
                                    e1.b_2.c(composer, c_2.e(modifierCompanion, 10));
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1072664860);
                                    composer.endReplaceGroup();
                                }
                                if (configuredSources.contains("recovery")) {
                                    composer.startReplaceGroup(1090651897);
                                    String recoveryLabel = Localizer.localize("use_recovery");
                                    Modifier fill = c_2.a;
                                    ImageVector recoveryIcon = KeyKt.getKey(Icons.Filled.INSTANCE);
                                    Object recoveryAction = composer.rememberedValue();
                                    if (recoveryAction == empty) {
                                        // Each restore option's handler is built once over
                                        // keyState with its own variant: 8 for phone, 9 for
                                        // recovery, 10 for password.
                                        recoveryAction = new ClickHandler(this.keyState, 9);
                                        composer.updateRememberedValue(recoveryAction);
                                    }
                                    StringResources.secondaryButton(recoveryLabel, fill, recoveryIcon, false, (Function0) recoveryAction, composer, 24624, 8);
                                    e1.b_2.c(composer, c_2.e(modifierCompanion, 10));
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1072664860);
                                    composer.endReplaceGroup();
                                }
                                if (configuredSources.contains("password")) {
                                    composer.startReplaceGroup(1974850538);
                                    String passwordLabel = Localizer.localize("restore_password");
                                    Modifier fill = c_2.a;
                                    ImageVector passwordIcon = PasswordKt.getPassword(Icons.Filled.INSTANCE);
                                    Object passwordAction = composer.rememberedValue();
                                    if (passwordAction == empty) {
                                        passwordAction = new ClickHandler(this.keyState, 10);
                                        composer.updateRememberedValue(passwordAction);
                                    }
                                    StringResources.secondaryButton(passwordLabel, fill, passwordIcon, false, (Function0) passwordAction, composer, 24624, 8);
                                } else {
                                    composer.startReplaceGroup(1072664860);
                                }
                                // The first end(false) closes the password option's group, and the
                                // second closes the restore step's group.
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                break recovery;
                            }
                            case 1216985755 -> {
                                if (!modeName.equals("password")) break;
                                composer.startReplaceGroup(1091649260);

                                a2.j5_2.b(Localizer.localize("keys_pw_title"), null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65018);
                                a2.j5_2.b(a0.t_2.m(modifierCompanion, 8, composer, "keys_pw_text"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                                // The password field's text comes from recoveryState, the same
                                // state the recovery-key step edits, so both steps read and write
                                // one shared value.
                                String password = (String) a0.t_2.c(modifierCompanion, 22, composer, this.recoveryState);
                                // A new PasswordVisualTransformation is passed as the field's transformation on
                                // every pass, together with a new KeyboardOptions.
                                PasswordVisualTransformation passwordTransformation = new PasswordVisualTransformation();
                                KeyboardOptions keyboardSettings = l1.t0_2New.of(0, 7, 0, 123);
                                Modifier fill = c_2.a;
                                TextFieldColors fieldColors = StringResources.fieldColors(composer);
                                Object onPasswordChange = composer.rememberedValue();
                                if (onPasswordChange == empty) {
                                    // The change handler for the field is built once over
                                    // recoveryState with variant 28; the recovery-key field uses
                                    // variant 29 over the same state.
                                    onPasswordChange = new PrayerNext(this.recoveryState, 28);
                                    composer.updateRememberedValue(onPasswordChange);
                                }
                                a2.d3_2.a(password, (Function1) onPasswordChange, fill, false, null, ComposableSingletons.passwordFieldLabel, null, null, null, null, null, false, passwordTransformation, keyboardSettings, null, true, 0, 0, null, fieldColors, composer, 1573296, 12779520, 4014008);
                                String continueLabel = a0.t_2.m(modifierCompanion, 18, composer, "continue");
                                // Continue needs errorState to be false and recoveryState to be
                                // non-empty, read straight from the state; one character is enough
                                // to enable it.
                                boolean enabled = !((Boolean) this.errorState.getValue()) && ((String) this.recoveryState.getValue()).length() > 0;
                                // The non-short-circuit | makes both checks run on every pass, so
                                // changed(onAction) is still evaluated even when viewModel has
                                // changed.
                                boolean depsChanged = composer.changedInstance(this.viewModel) | composer.changed(this.onAction);
                                Object submitAction = composer.rememberedValue();
                                if (depsChanged || submitAction == empty) {
                                    // The submit handler is built over viewModel, errorState,
                                    // inputState, onAction, recoveryState and selectedState with
                                    // variant 7, and is rebuilt whenever either dependency check
                                    // reports a change.
                                    submitAction = new SaveableAction(this.viewModel, this.errorState, this.inputState, this.onAction, this.recoveryState, this.selectedState, 7);
                                    composer.updateRememberedValue(submitAction);
                                }
                                StringResources.primaryButton(continueLabel, fill, null, enabled, false, (Function0) submitAction, composer, 48, 20);
                                // While errorState is true, a loader with the "deriving" text
                                // appears under the button, and the button is disabled at the same
                                // time.
                                if (((Boolean) this.errorState.getValue()).booleanValue()) {
                                    composer.startReplaceGroup(1974923424);
                                    StringResources.loading(0, 1, composer, Localizer.localize("deriving"), null);
                                } else {
                                    composer.startReplaceGroup(1072664860);
                                }
                                composer.endReplaceGroup();
                                Object backAction = composer.rememberedValue();
                                if (backAction == empty) {
                                    backAction = new ClickHandler(this.keyState, 11);
                                    composer.updateRememberedValue(backAction);
                                }
                                a2.v3_2.f((Function0) backAction, null, false, null, null, null, ComposableSingletons.passwordButtonText, composer, 805306374, 510);
                                composer.endReplaceGroup();
                                break recovery;
                            }
                        }
                        // Reached for the recovery-key step and for any step name not matched
                        // above.
                        composer.startReplaceGroup(1093387833);

                        a2.j5_2.b(Localizer.localize("keys_rk_title"), null, ThemeKt.currentColors(composer).textPrimary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65018);
                        a2.j5_2.b(a0.t_2.m(modifierCompanion, 8, composer, "keys_rk_text"), null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130554);
                        String recoveryKey = (String) a0.t_2.c(modifierCompanion, 22, composer, this.recoveryState);
                        Modifier fill = c_2.a;
                        TextFieldColors fieldColors = StringResources.fieldColors(composer);
                        // The key field uses the body style copied with androidx.compose.ui.text.font.FontFamily.Companion.getMonospace() as
                        // its font family.
                        androidx.compose.ui.text.TextStyle keyStyle = z3.m0_2.a(((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge(), 0L, 0L, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, 0L, null, 16777183);
                        Object onKeyChange = composer.rememberedValue();
                        if (onKeyChange == empty) {
                            onKeyChange = new PrayerNext(this.recoveryState, 29);
                            composer.updateRememberedValue(onKeyChange);
                        }
                        a2.d3_2.a(recoveryKey, (Function1) onKeyChange, fill, false, keyStyle, ComposableSingletons.recoveryKeyFieldLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldColors, composer, 1573296, 12582912, 4063128);
                        String continueLabel = a0.t_2.m(modifierCompanion, 18, composer, "continue");
                        // A recovery key is only accepted once it has at least 26 characters
                        boolean enabled = !((Boolean) this.errorState.getValue()) && ((String) this.recoveryState.getValue()).length() >= 26;
                        boolean depsChanged = composer.changedInstance(this.viewModel) | composer.changed(this.onAction);
                        Object submitAction = composer.rememberedValue();
                        if (depsChanged || submitAction == empty) {
                            // SubmitAction gets the same dependencies as the password submit
                            // except selectedState, with variant 1, and is rebuilt when viewModel
                            // or onAction change.
                            submitAction = new SubmitAction(this.viewModel, this.errorState, this.inputState, this.onAction, this.recoveryState, 1);
                            composer.updateRememberedValue(submitAction);
                        }
                        StringResources.primaryButton(continueLabel, fill, null, enabled, false, (Function0) submitAction, composer, 48, 20);
                        Object backAction = composer.rememberedValue();
                        if (backAction == empty) {
                            // The back button here uses a handler built once over keyState with
                            // variant 6.
                            backAction = new ClickHandler(this.keyState, 6);
                            composer.updateRememberedValue(backAction);
                        }
                        a2.v3_2.f((Function0) backAction, null, false, null, null, null, ComposableSingletons.recoveryKeyButtonText, composer, 805306374, 510);
                        composer.endReplaceGroup();
                    }
                    // The inputState message is drawn below every step, including after a
                    // fall-through to the recovery-key layout, and only when the body was not
                    // skipped.
                    StringResources.errorText(0, 2, composer, (String) this.inputState.getValue(), null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * mode is 0 from the first constructor and 1 from the second; invoke draws the prefs layout
     * for 0 and the key step flow for any other value.
     */
    public final int mode;
    public final Function0 onAction;
    /**
     * keyState holds a NotifPrefs in mode 0 and a step name string in mode 1.
     */
    public final MutableState keyState;
    /**
     * errorState holds an error string or null in mode 0 and a Boolean in mode 1, which disables
     * the buttons and shows the "deriving" loader.
     */
    public final MutableState errorState;
    /**
     * In mode 0, inputState is only handed to the retry handler; in mode 1, it holds the message
     * drawn below every step.
     */
    public final MutableState inputState;
    public final CoroutineScope viewModel;
    public final MutableState selectedState;
    /**
     * phoneState holds the PairingInfo read in the phone step; in mode 0, it is only passed on to
     * the card composables.
     */
    public final MutableState phoneState;
    /**
     * recoveryState holds the text typed in the password and recovery-key steps; in mode 0, it is
     * only passed to the types card.
     */
    public final MutableState recoveryState;

    /**
     * Sets mode 0 and assigns its parameters, in order, to onAction, keyState, errorState,
     * inputState, viewModel, selectedState, phoneState and recoveryState.
     */
    public KeyRecoveryScreen(Function0 action1, MutableState state0, MutableState state1, MutableState state2, CoroutineScope scope, MutableState state3, MutableState state4, MutableState state5) {
        this.mode = 0;

        this.onAction = action1;
        this.keyState = state0;
        this.errorState = state1;
        this.inputState = state2;
        this.viewModel = scope;
        this.selectedState = state3;
        this.phoneState = state4;
        this.recoveryState = state5;
    }

    /**
     * Sets mode 1 and takes the scope first. The parameter order differs from the first
     * constructor (ksbScope goes to viewModel, smokeBoundary to onAction), so callers must follow
     * this order for mode 1.
     */
    public KeyRecoveryScreen(CoroutineScope ksbScope, Function0 smokeBoundary, MutableState phoneCircle, MutableState smokeStyle, MutableState linkCode, MutableState firstTimeOrRecover, MutableState showSyncBanner, MutableState restoreMnemonic) {
        this.mode = 1;

        this.viewModel = ksbScope;
        this.onAction = smokeBoundary;
        this.keyState = phoneCircle;
        this.errorState = smokeStyle;
        this.inputState = linkCode;
        this.selectedState = firstTimeOrRecover;
        this.phoneState = showSyncBanner;
        this.recoveryState = restoreMnemonic;
    }
}
