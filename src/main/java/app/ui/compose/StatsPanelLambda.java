/*
 * Renders the body of one dashboard module card as a single composable lambda. The kind, fixed at
 * construction, picks one of five layouts: a right-to-left reference block, a score summary with
 * an issue list, a localized name, download and upload rate headers with a refresh card, and a
 * reading plan with progress, range, streak and an optional card that carries a page count. Every
 * branch follows the same Compose pattern. It runs only when the changed flags and composer
 * require it, and otherwise calls skipToGroupEnd. It reads its values from the shared data object,
 * with zero or empty defaults. It uses the host for the current language and to build the action
 * cards.
 */
package app.ui.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Alignment;

import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;

import kotlin.ranges.RangesKt;

import a2.j5_2;

import e1.h_2;

import l2.i_2;

import kotlin.collections.CollectionsKt;

import u8.d_2;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;

import app.strings.Localizer;

import androidx.compose.material3.Typography;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import kotlin.Pair;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.ui.Modifier.Companion;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.sydarel.ui.InfoSectionLambda;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;

import app.family.QuranCatalogApi;

import app.network.JsonHelper;

import app.screen.SpacerComponent;

import app.support.ComposeRuntime;
import app.json.JsonFields;

import format.ClipboardIcons;

import strings.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Composable content of the dashboard module cards; {@code kind} selects which card is rendered. */
public final class StatsPanelLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 3 pick specific layouts, and any other value, negative
     * ones included, falls to the default reading-plan layout.
     */
    public final int kind;
    /**
     * Passed to localizedName and to the action cards; every getClass call on it throws
     * NullPointerException when it is null, before the static language lookup runs.
     */
    public final DialogHost host;
    /**
     * Source of every displayed value; only kind 3 checks it for null before reading fields from
     * it.
     */
    public final JsonObject data;

    /**
     * This two-argument form always yields kind 0, the right-to-left reference layout.
     */
    public StatsPanelLambda(DialogHost host, JsonObject data) {
        this.kind = 0;
        this.host = host;
        this.data = data;
    }

    public StatsPanelLambda(JsonObject data, DialogHost host, int kind) {
        this.kind = kind;
        this.data = data;
        this.host = host;
    }

    /**
     * Receives the Composer and the boxed changed flags, and always returns Unit; no branch emits
     * anything when the composer decides the group can be skipped.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                // (flags & 3) != 2 is false only when the caller marked the inputs as unchanged;
                // together with bit 0 it lets shouldExecute decide between running the body and
                // skipping the group.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The provided content is always laid out right-to-left.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl), l2.i_2.d(1541227279, new InfoSectionLambda(this.data, 5, (byte) 0), composer), composer, 56);
                    this.host.getClass();
                    // Only the exact code "ar" selects the Arabic field; every other code,
                    // including a regional form such as "ar-SA", falls back to refEn.
                    boolean areEqual = Intrinsics.areEqual(DialogHost.language(), "ar");
                    JsonObject jsonObject = this.data;
                    String string = JsonFields.getString(jsonObject, areEqual ? "refAr" : "refEn");
                    // A missing reference renders as empty text, so the layout keeps the same
                    // lines whether or not the field exists.
                    if (string == null) {
                        string = "";
                    }
                    // The theme color and body style are read from the composition on every run,
                    // so a theme change recomposes this text with the new values.
                    long primaryColor = ThemeKt.currentColors(composer).primary;
                    ProvidableCompositionLocal stateFactory = androidx.compose.material3.TypographyKt.getLocalTypography();
                    androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(stateFactory)).getBodyMedium();
                    Companion companion = androidx.compose.ui.Modifier.Companion;
                    a2.j5_2.b(string, androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 4, 0.0f, 0.0f, 13), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528);
                    String source = JsonFields.getString(jsonObject, "source");
                    // The two branches open replace groups with different keys, so switching
                    // between a present and an absent source swaps whole groups instead of
                    // misreading slots; both are closed by the shared end(false).
                    if (source == null) {
                        composer.startReplaceGroup(442843295);
                    } else {
                        composer.startReplaceGroup(442843296);
                        a2.j5_2.b(StringResources.ltr(source), null, ThemeKt.currentColors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(stateFactory)).getBodySmall(), composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                } else {
                    // Reached when nothing changed; the previously emitted reference text stays in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // A column node is emitted inline: its measure policy, composition locals, key
                    // hash and modifier are set on the node, and its children follow until
                    // end(true).
                    Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, alignment, composer, 48);
                    int cachedHashCodeFromKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Companion companion = androidx.compose.ui.Modifier.Companion;
                    Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // When inserting, a new node is created; otherwise the node already at this
                    // slot is reused and updated.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 keyHashUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed only for a new node or when the remembered hash
                    // differs, so an unchanged recomposition does no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cachedHashCodeFromKey))) {
                        u8.d_2.l(cachedHashCodeFromKey, composer, cachedHashCodeFromKey, keyHashUpdater);
                    }
                    d2.b_2.y(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    Integer score = JsonFields.getInt(this.data, "score");
                    // A missing score is shown as "0".
                    String plain = StringResources.ltr(String.valueOf(score != null ? score.intValue() : 0));
                    long accentColor = ThemeKt.currentColors(composer).accent;
                    androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getLabelLarge();
                    if (1.0f <= 0.0f) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    a2.j5_2.b(plain, new LayoutWeightElement(1.0f, true), accentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65528);
                    String grade = JsonFields.getString(this.data, "grade");
                    // The grade caption is optional; distinct replace-group keys keep the present
                    // and absent cases in separate groups.
                    if (grade == null) {
                        composer.startReplaceGroup(2004933285);
                    } else {
                        composer.startReplaceGroup(2004933286);
                        StringResources.caption(StringResources.ltr(grade), ThemeKt.currentColors(composer).primary, null, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node; the surface and the issue list below are emitted
                    // after it, outside the column.
                    composer.endNode();
                    long progressColor = ThemeKt.currentColors(composer).accent;
                    long trackColor = ThemeKt.currentColors(composer).surface;
                    Modifier fill = androidx.compose.foundation.layout.c_2.a;
                    // The Function0 given to ClickableSurface.draw is remembered and rebuilt only
                    // when the data instance changes or nothing is stored yet
                    // (androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot), so recomposing with the
                    // same data reuses the same object.
                    boolean changedInstance = composer.changedInstance(this.data);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new AppScoreSupplier(this.data, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    app.sydarel.job.r3.b((Function0) rememberedValue, fill, progressColor, trackColor, 0, 0.0f, null, composer, 48);
                    // Keeps only checks whose state is exactly "warn" or "bad", in array order;
                    // for states [ok, warn, bad, warn] the list becomes [warn, bad, warn].
                    Iterable checks = JsonFields.getArray(this.data, "checks");
                    ArrayList arrayList = new ArrayList();
                    Iterator checkIterator = checks.iterator();
                    while (true) {
                        if (!checkIterator.hasNext()) {
                            break;
                        }
                        Object next = checkIterator.next();
                        JsonObject check = (JsonObject) next;
                        if (Intrinsics.areEqual(JsonFields.getString(check, "state"), "warn") || Intrinsics.areEqual(JsonFields.getString(check, "state"), "bad")) {
                            arrayList.add(next);
                        }
                    }
                    // At most the first six matching issues are shown; with nine matches, the
                    // seventh to ninth are dropped.
                    Iterator issueIterator = ((List) kotlin.collections.CollectionsKt.take(arrayList, 6)).iterator();
                    while (issueIterator.hasNext()) {
                        JsonObject issue = (JsonObject) issueIterator.next();
                        this.host.getClass();
                        // The issue text comes from the "ar" or "en" field according to the
                        // language, and is empty when that field is absent.
                        String message = Intrinsics.areEqual(DialogHost.language(), "ar") ? JsonFields.getString(issue, "ar") : JsonFields.getString(issue, "en");
                        if (message == null) {
                            message = "";
                        }
                        long color;
                        // A "bad" state uses the danger color; the only other state that reaches
                        // here, "warn", uses the warning color. Each choice has its own
                        // replace-group key and is closed right after by end(false).
                        if (Intrinsics.areEqual(JsonFields.getString(issue, "state"), "bad")) {
                            composer.startReplaceGroup(1323225764);
                            color = ThemeKt.currentColors(composer).danger;
                        } else {
                            composer.startReplaceGroup(1323226117);
                            color = ThemeKt.currentColors(composer).warning;
                        }
                        composer.endReplaceGroup();
                        androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                        a2.j5_2.b(message, androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 4, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 65528);
                    }
                } else {
                    // Skipped runs keep the earlier score, grade and issue lines unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Shows the name returned by DashboardSectionsKt.localizedName for this host
                    // and data, with every styling argument left at its default.
                    a2.j5_2.b(DashboardSectionsKt.localizedName(this.host, this.data), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The start-aligned column holds the download and upload headers; each has
                    // weight 1, so they share the column's remaining space equally.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int cachedHashCodeFromKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Companion companion = androidx.compose.ui.Modifier.Companion;
                    Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 keyHashUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cachedHashCodeFromKey))) {
                        u8.d_2.l(cachedHashCodeFromKey, composer, cachedHashCodeFromKey, keyHashUpdater);
                    }
                    d2.b_2.y(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String downLabel = Localizer.localize("st_down");
                    // With null data the rate is formatted from null instead of reading a field;
                    // the same guard repeats for upRate and the network object.
                    String downRate = ClipboardIcons.formatRate(this.data != null ? JsonFields.getNumber(this.data, "downRate") : null);
                    if (1.0f <= 0.0f) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The header label comes from the st_down string resource, and the value is
                    // the formatted downRate.
                    DashboardSectionsKt.sectionHeader(downLabel, downRate, new LayoutWeightElement(1.0f, true), composer, 0);
                    String upLabel = Localizer.localize("st_up");
                    String upRate = ClipboardIcons.formatRate(this.data != null ? JsonFields.getNumber(this.data, "upRate") : null);
                    if (1.0f <= 0.0f) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    DashboardSectionsKt.sectionHeader(upLabel, upRate, new LayoutWeightElement(1.0f, true), composer, 0);
                    // Ends the column; the network name, spacer and refresh card follow outside
                    // it.
                    composer.endNode();
                    // A missing data object, network object or name each leaves networkName null,
                    // which hides the name line.
                    JsonObject network = this.data != null ? JsonFields.getObject(this.data, "network") : null;
                    String networkName = network != null ? JsonFields.getString(network, "name") : null;
                    if (networkName == null) {
                        composer.startReplaceGroup(-1591022522);
                    } else {
                        composer.startReplaceGroup(-1591022521);
                        a2.j5_2.b(StringResources.ltr(networkName), null, ThemeKt.currentColors(composer).secondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 3120, 55290);
                    }
                    composer.endReplaceGroup();
                    e1.b_2.c(composer, androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 6, 0.0f, 0.0f, 13));
                    // The refresh card carries the "datausage_refresh" command with the shared
                    // empty argument object and localized label and confirmation strings; it is
                    // built anew on every run rather than remembered.
                    ConfirmDialogState refreshState = new ConfirmDialogState("datausage_refresh", DashboardSectionsKt.emptyObject, Localizer.localize("md_refresh"), Localizer.localize("mk_confirm_send"), false);
                    Modifier fill = androidx.compose.foundation.layout.c_2.a;
                    ModuleComposablesKt.ModuleCard(this.host, refreshState, fill, false, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = (Integer) changedObject;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    QuranCatalogApi quranCatalogApi = QuranCatalogApi.INSTANCE;
                    String plan = JsonFields.getString(this.data, "plan");
                    // The plan is stored as "<type>:<count>".
                    Pair pair = new Pair("mq_plan_off", null);
                    // Without a plan, or with an unrecognized type, the key stays mq_plan_off with
                    // a null count. For example, "pages:20" gives (mq_plan_pages, 20), "khatma:3"
                    // gives (mq_plan_khatma, 3), and "pages" alone gives a null count.
                    if (plan != null) {
                        List parts = za.l_2.Q(plan, new char[]{':'});
                        String planType = (String) parts.get(0);
                        if (Intrinsics.areEqual(planType, "pages")) {
                            String count = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
                            pair = new Pair("mq_plan_pages", count != null ? kotlin.text.StringsKt.toIntOrNull(count) : null);
                        } else if (Intrinsics.areEqual(planType, "khatma")) {
                            String count = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
                            pair = new Pair("mq_plan_khatma", count != null ? kotlin.text.StringsKt.toIntOrNull(count) : null);
                        }
                    }
                    String planKey = (String) pair.getFirst();
                    Integer planCount = (Integer) pair.getSecond();
                    // The {n} placeholder gets the count or 0, so a plan of "pages" without a
                    // count renders 0. This key is localized through ModuleComposablesKt.localize, not
                    // StringResources.
                    String planText = za.s_2.r(ModuleComposablesKt.localize(planKey), "{n}", String.valueOf(planCount != null ? planCount.intValue() : 0));
                    long secondaryColor = ThemeKt.currentColors(composer).secondary;
                    ProvidableCompositionLocal stateFactory = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(planText, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(stateFactory)).getBodyMedium(), composer, 0, 0, 65530);
                    Integer targetValue = JsonFields.getInt(this.data, "target");
                    int target = targetValue != null ? targetValue.intValue() : 0;
                    Integer doneValue = JsonFields.getInt(this.data, "done");
                    int done = doneValue != null ? doneValue.intValue() : 0;
                    // A missing target or done defaults to 0; with done 12 and target 20, the
                    // mq_progress template gets {d}=12 and {t}=20.
                    a2.j5_2.b(za.s_2.r(za.s_2.r(Localizer.localize("mq_progress"), "{d}", String.valueOf(done)), "{t}", String.valueOf(target)), null, ThemeKt.currentColors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(stateFactory)).getTitleMedium(), composer, 0, 0, 65530);
                    long progressColor = ThemeKt.currentColors(composer).accent;
                    long trackColor = ThemeKt.currentColors(composer).surface;
                    Modifier fill = androidx.compose.foundation.layout.c_2.a;
                    Modifier progressModifier = androidx.compose.foundation.layout.b_2.h(fill, 0.0f, 4, 1);
                    // Uses the non-short-circuit | so both changed calls always run. Each records
                    // its value in the composer's slots, and skipping one would shift the slots
                    // read on the next recomposition.
                    boolean changed = composer.changed(target) | composer.changed(done);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Rebuilt only when target or done changed or nothing was remembered yet;
                        // otherwise the stored object is reused.
                        rememberedValue = new ProgressFractionSupplier(target, done);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    app.sydarel.job.r3.b((Function0) rememberedValue, progressModifier, progressColor, trackColor, 0, 0.0f, null, composer, 48);
                    JsonObject range = JsonFields.getObject(this.data, "range");
                    // The range line appears only when a range object exists; from and to default
                    // to 0 independently, so {"from": 5} fills {a} with 5 and {b} with 0.
                    if (range == null) {
                        composer.startReplaceGroup(-1046146736);
                    } else {
                        composer.startReplaceGroup(-1046146735);
                        String pagesTemplate = Localizer.localize("mq_pages");
                        Integer from = JsonFields.getInt(range, "from");
                        String pagesFrom = za.s_2.r(pagesTemplate, "{a}", String.valueOf(from != null ? from.intValue() : 0));
                        Integer to = JsonFields.getInt(range, "to");
                        a2.j5_2.b(za.s_2.r(pagesFrom, "{b}", String.valueOf(to != null ? to.intValue() : 0)), null, ThemeKt.currentColors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(stateFactory)).getBodyMedium(), composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    String streakTemplate = Localizer.localize("mq_streak");
                    Integer streak = JsonFields.getInt(this.data, "streak");
                    // A missing streak shows as 0 in the mq_streak template.
                    String streakText = za.s_2.r(streakTemplate, "{n}", String.valueOf(streak != null ? streak.intValue() : 0));
                    ProvidableCompositionLocal streakStyleFactory = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(streakText, null, ThemeKt.currentColors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(streakStyleFactory)).getBodyMedium(), composer, 0, 0, 65530);
                    Integer remainingValue = JsonFields.getInt(this.data, "remaining");
                    // Remaining pages are clamped to 0..60; the mark action is shown only for 1..60.
                    int remaining = kotlin.ranges.RangesKt.coerceIn(remainingValue != null ? remainingValue.intValue() : 0, 0, 60);
                    // Example: a remaining value of 75 is clamped to 60 and offers 60 pages; a
                    // missing or negative value becomes 0 and gives no pages.
                    Integer pages = remaining >= 1 && remaining < 61 ? remaining : null;
                    JsonObject markArgs = null;
                    // The card arguments are a JSON object with the single key "pages". A null
                    // object means the spacer and card below are not emitted.
                    if (pages != null) {
                        Json itemTemplate = JsonHelper.json;
                        markArgs = JsonHelper.jsonObjectOf(new Pair[]{new Pair("pages", pages)});
                    }
                    if (markArgs == null) {
                        composer.startReplaceGroup(-1045732514);
                    } else {
                        composer.startReplaceGroup(-1045732513);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.b_2.j(androidx.compose.ui.Modifier.Companion, 0.0f, 6, 0.0f, 0.0f, 13));
                        // The label and the confirmation text both show the clamped count, the
                        // same number that is sent in the "pages" argument.
                        ConfirmDialogState markState = new ConfirmDialogState("quran_wird_read", markArgs, za.s_2.r(Localizer.localize("mq_mark"), "{n}", String.valueOf(remaining)), za.s_2.r(Localizer.localize("mq_mark_q"), "{p}", String.valueOf(remaining)), false);
                        ModuleComposablesKt.ModuleCard(this.host, markState, fill, true, composer, 3456, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    // Skipped runs keep the earlier plan, progress and card content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
