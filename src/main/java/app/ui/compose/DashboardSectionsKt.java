/*
 * Draws the per-module dashboard sections with Compose: screen time, focus, network, prayer,
 * safety, privacy and Quran, plus a shared header, a navigation row and a radio player. Each
 * section reads fields from the dashboard's data JsonObject through JsonFields. Missing values
 * become defaults such as 0, an em dash or an omitted sub-block, and the labelled blocks go to the
 * ModuleComposablesKt helpers LabeledSection, WeightedRow, SettingsList and ModuleCard. Every
 * composable uses the same frame: open a restart group, fold parameter changes into a dirty mask,
 * skip when nothing changed, and on exit register a lambda that reruns it with the same arguments.
 * Clocks, background tasks and the media player live in state remembered per call site, so they
 * survive recomposition.
 */
package app.ui.compose;

import androidx.compose.ui.node.ComposeUiNode;

import za.s_2;

import androidx.compose.ui.Alignment;

import u8.d_2;

import kotlin.collections.MapsKt;

import e1.h_2;

import a2.j5_2;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.material3.TypographyKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.ComposedModifierKt;

import l2.i_2;

import androidx.compose.ui.Modifier;

import app.strings.Localizer;

import androidx.compose.material3.Typography;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.text.Regex;

import kotlinx.serialization.json.JsonObject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import java.lang.Object;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableLongState;

import android.media.MediaPlayer;

import androidx.compose.foundation.layout.SizeKt;

import app.json.JsonFields;
import app.family.NextPrayer;
import app.family.PrayerDay;
import app.family.PrayerRepository;
import app.family.PrayerSnapshot;
import app.family.SessionFormat;
import app.material.TickerTask;
import app.menu.AutostartLambda;
import app.network.JsonHelper;
import app.sorting.ComparisonWrapper;
import app.strings.ComposeScreenLambda;
import app.support.ComposeRuntime;
import app.support.ScreenLambda;
import app.ui.ItemLambda;
import app.ui.RouteLambda;
import app.ui.compose.ModuleNavRowKt;
import app.sydarel.ui.ThemeKt;
import app.sydarel.ui.InfoSectionLambda;
import app.sydarel.ui.MoveSettingsLambda;
import app.sydarel.ui.RadioLambda;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.SuspendTask;
import app.usage.SortKey;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import text.StringUtils;
/**
 * Holds only static members. The section functions share no state except what the composer
 * remembers for each call site.
 */
public abstract class DashboardSectionsKt {
    public static final JsonObject emptyObject = new JsonObject(kotlin.collections.MapsKt.emptyMap());

    /**
     * Renders the now block, a today/week usage row, an optional cycle block, the apps list and
     * the enabled and toast toggles, all from dashboard.data. Only one parameter slot, the
     * dashboard's, is tracked in $changed.
     */
    public static final void screenTimeSection(final DialogHost dashboard, androidx.compose.runtime.Composer $composer, final int $changed) {
        // The group key ties this call's remembered slots to this function, so it must stay
        // distinct from its sibling groups.
        $composer.startRestartGroup(1077928610);
        int $dirty = $changed;
        // Bits 1-2 of $changed describe the dashboard. When the caller left them at zero, the
        // dirty mask records 4 if the instance differs from the last composition and 2 if it is
        // the same.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(dashboard) ? 4 : 2;
        }
        // The body is skipped only when bit 0 does not force execution and the dashboard slot
        // reads 2 (unchanged). Any other value, such as 4, redraws.
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            JsonObject data = dashboard.data;
            JsonObject now = JsonFields.getObject(data, "now");
            // The now object may be null and is passed to StatsPanelLambda variant 3 as is. The 48
            // fills LabeledSection's second parameter slot, so the content lambda is not compared
            // there.
            ModuleComposablesKt.LabeledSection(Localizer.localize("md_now"), l2.i_2.d(-1369668039, new StatsPanelLambda(now, dashboard, 3), $composer), $composer, 48);
            String strT3 = Localizer.localize("md_today");
            JsonObject objectAo = JsonFields.getObject(data, "today");
            Long it;
            if (objectAo != null) {
                // A missing today object and a missing total both end as null, which is shown as
                // the dash.
                it = JsonFields.getLong(objectAo, "total");
            } else {
                it = null;
            }
            // This is the default for missing or negative totals. For example, a total of -1 keeps
            // the em dash, while 0 and above go through formatBytes.
            String strFormatBytes = "\u2014";
            if (it != null) {
                long total = it.longValue();
                if (total >= 0) {
                    Regex pattern = SessionFormat.SID_PATTERN;
                    strFormatBytes = SessionFormat.formatBytes(total);
                }
            }
            Pair pairA = new Pair(strT3, strFormatBytes);
            String strT32 = Localizer.localize("md_week");
            // Week follows the same rule as today, and the two pairs form one two-column row with
            // today first.
            JsonObject objectAo2 = JsonFields.getObject(data, "week");
            Long it2;
            if (objectAo2 != null) {
                it2 = JsonFields.getLong(objectAo2, "total");
            } else {
                it2 = null;
            }
            String strFormatBytes2 = "\u2014";
            if (it2 != null) {
                long total2 = it2.longValue();
                if (total2 >= 0) {
                    Regex pattern2 = SessionFormat.SID_PATTERN;
                    strFormatBytes2 = SessionFormat.formatBytes(total2);
                }
            }
            ModuleComposablesKt.WeightedRow(new Pair[]{pairA, new Pair(strT32, strFormatBytes2)}, $composer, 0);
            // The cycle block is drawn only when data holds a cycle object.
            JsonObject objectAo3 = JsonFields.getObject(data, "cycle");
            // The empty and filled branches use separate group keys, so their slot contents are
            // not mixed when cycle appears or disappears between compositions.
            if (objectAo3 == null) {
                $composer.startReplaceGroup(-898469427);
            } else {
                $composer.startReplaceGroup(-898469426);
                ModuleComposablesKt.LabeledSection(Localizer.localize("md_cycle"), l2.i_2.d(-1588249037, new InfoSectionLambda(objectAo3, 6, (byte) 0), $composer), $composer, 48);
            }
            // Closes whichever replace group the branch opened, so it has to run on both paths.
            $composer.endReplaceGroup();
            // Only app entries with a key string are kept, so entries without a key never reach
            // AppListLambda. Each element is cast to JsonObject.
            Iterable $this$filter$iv = JsonFields.getArray(data, "apps");
            Collection destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filter$iv) {
                if (JsonFields.getString((JsonObject) element$iv$iv, "key") != null) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            List list = (List) destination$iv$iv;
            // An empty filtered list drops the whole apps block, header included.
            if (!list.isEmpty()) {
                $composer.startReplaceGroup(802329310);
                ModuleComposablesKt.LabeledSection(Localizer.localize("md_apps"), l2.i_2.d(-503625922, new AppListLambda((ArrayList) list, dashboard, 1), $composer), $composer, 48);
            } else {
                $composer.startReplaceGroup(-917268384);
            }
            $composer.endReplaceGroup();
            // Each pair maps a dashboard settings field to its label key. $dirty & 14 forwards the
            // dashboard slot so SettingsList can skip when the dashboard is unchanged.
            ModuleComposablesKt.SettingsList(dashboard, new Pair[]{new Pair("enabled", "md_c_enabled"), new Pair("toast", "md_c_toast")}, $composer, $dirty & 14);
        }
        // endRestartGroup returns null when nothing read here can invalidate this scope. Otherwise
        // the block lets the composer rerun only screenTimeSection, with the original $changed.
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            // Variant 6 of ComposeSectionLambda belongs to this section; each section passes its
            // own variant number.
            $this$endRestartGroup.updateScope(new ComposeSectionLambda(dashboard, $changed, 6));
        }
    }

    /**
     * Draws one sensor block from its item object (camera or mic, as privacySection calls it). It
     * uses a label from labelKey, a blocked flag from the access field and the inUse list.
     */
    public static final void privacyItem(final DialogHost dashboard, final String key, final JsonObject item, final String iconKey, final String labelKey, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(1542183427);
        int $dirty = $changed;
        // Slot layout: dashboard is bits 1-2, key is bits 4-5, item bits 7-8, iconKey bits 10-11
        // and labelKey bits 13-14. Each slot is compared only when the caller left it at zero.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(dashboard) ? 4 : 2;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(item) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(iconKey) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(labelKey) ? 16384 : 8192;
        }
        // 9347 selects bit 0 plus the low bit of the dashboard, item, iconKey and labelKey slots.
        // The body is skipped only when all four read their unchanged value, which sums to 9346.
        if (!$composer.shouldExecute(($dirty & 9347) != 9346, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else if (item == null) {
            ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
            if ($this$endRestartGroup != null) {
                $this$endRestartGroup.updateScope(new AppHeaderLambda(dashboard, key, item, iconKey, labelKey, $changed, 0));
                return;
            }
            return;
        } else {
            String label = ModuleComposablesKt.localize(labelKey);
            // Only the exact string off counts as blocked, so a missing access field reads as not
            // blocked.
            boolean blocked = Intrinsics.areEqual(JsonFields.getString(item, "access"), "off");
            List inUse = JsonFields.getArray(item, "inUse");
            ModuleComposablesKt.LabeledSection(label, l2.i_2.d(-898674228, new MoveSettingsLambda(blocked, inUse, item, dashboard, iconKey, label), $composer), $composer, 48);
        }
        // Reached only when the item was non-null or the body was skipped. The restart lambda here
        // uses variant 1.
        ScopeUpdateScope $this$endRestartGroup2 = $composer.endRestartGroup();
        if ($this$endRestartGroup2 != null) {
            $this$endRestartGroup2.updateScope(new AppHeaderLambda(dashboard, key, item, iconKey, labelKey, $changed, 1));
        }
    }

    /**
     * Shows the running session with a profile picker, then today's minutes, session count and
     * streak, the next schedule, and four toggles.
     */
    public static final void focusSection(final DialogHost dashboard, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-36363711);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(dashboard) ? 4 : 2;
        }
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            JsonObject data = dashboard.data;
            JsonObject session = JsonFields.getObject(data, "session");
            // Only a value equal to Boolean.TRUE sets running; a missing field or any other value
            // leaves it false.
            boolean running = Intrinsics.areEqual(JsonFields.getValue(data, "running"), Boolean.TRUE);
            String defaultProfile = null;
            // a session is only shown while the timer is running
            if (!running) {
                session = null;
            }
            // The tick state is created once with the current wall-clock time and then kept for
            // this call site. The session task and the content both receive it, so they read the
            // same clock.
            Object value$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (value$iv == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                value$iv = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                $composer.updateRememberedValue(value$iv);
            }
            MutableLongState tick = (MutableLongState) value$iv;
            // The task is rebuilt whenever the session instance changes, including the change from
            // an object to null when running turns false.
            boolean invalid$iv = $composer.changedInstance(session);
            Object value$iv2 = $composer.rememberedValue();
            if (invalid$iv || value$iv2 == empty) {
                value$iv2 = new SuspendTask(session, tick, null, 11);
                $composer.updateRememberedValue(value$iv2);
            }
            // The effect is keyed on session, the same value that invalidates the remembered task
            // above.
            d2.b_2.e($composer, session, (Function2) value$iv2);
            // Profiles without an id are dropped before either the default choice or the picker
            // sees them.
            Iterable $this$filter$iv = JsonFields.getArray(data, "profiles");
            Collection destination$iv = new ArrayList();
            for (Object element$iv : $this$filter$iv) {
                if (JsonFields.getString((JsonObject) element$iv, "id") != null) {
                    destination$iv.add(element$iv);
                }
            }
            List list = (List) destination$iv;
            // The selected-profile state is recreated whenever the filtered list differs from the
            // last composition, so any change to the profiles resets the selection.
            boolean invalid$iv2 = $composer.changed(list);
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv2 || value$iv3 == empty) {
                // The default is chosen in this order: data's defaultProfile, else the id of the
                // first profile with an id, else null. For example, with no defaultProfile and
                // profiles [{id:a},{id:b}], the selection starts at a.
                String strString = JsonFields.getString(data, "defaultProfile");
                if (strString == null) {
                    JsonObject jsonObject = (JsonObject) kotlin.collections.CollectionsKt.firstOrNull(list);
                    if (jsonObject != null) {
                        defaultProfile = JsonFields.getString(jsonObject, "id");
                    }
                } else {
                    defaultProfile = strString;
                }
                value$iv3 = d2.b_2.s(defaultProfile);
                $composer.updateRememberedValue(value$iv3);
            }
            MutableState mutableState = (MutableState) value$iv3;
            ModuleComposablesKt.LabeledSection(Localizer.localize("mf_now"), l2.i_2.d(1107896664, new ComposeScreenLambda(session, list, dashboard, tick, mutableState, 9), $composer), $composer, 48);
            String strT3 = Localizer.localize("mf_today");
            String minTemplate = Localizer.localize("mk_min");
            Integer todayMin = JsonFields.getInt(data, "todayMin");
            // A missing todayMin shows as 0. The literal {n} in the mk_min template is replaced
            // with the number, so 25 minutes puts 25 where {n} stood.
            String strReplace = za.s_2.r(minTemplate, "{n}", String.valueOf(todayMin != null ? todayMin.intValue() : 0));
            Pair pairA = new Pair(strT3, strReplace);
            String strT32 = Localizer.localize("mf_sessions");
            Integer sessionsToday = JsonFields.getInt(data, "sessionsToday");
            String strValueOf = String.valueOf(sessionsToday != null ? sessionsToday.intValue() : 0);
            Pair pairA2 = new Pair(strT32, strValueOf);
            String strT33 = Localizer.localize("mf_streak");
            Integer streak = JsonFields.getInt(data, "streak");
            int i = streak != null ? streak.intValue() : 0;
            // Three columns in this order: minutes today, sessions today and streak, each
            // defaulting to 0 when missing.
            Pair[] pairArr = new Pair[3];
            pairArr[0] = pairA;
            pairArr[1] = pairA2;
            String string = String.valueOf(i);
            pairArr[2] = new Pair(strT33, string);
            ModuleComposablesKt.WeightedRow(pairArr, $composer, 0);
            // nextSchedule is optional. Like cycle in screenTimeSection, it gets separate keys for
            // its empty and filled branches.
            JsonObject objectAo = JsonFields.getObject(data, "nextSchedule");
            if (objectAo == null) {
                $composer.startReplaceGroup(-977131391);
            } else {
                $composer.startReplaceGroup(-977131390);
                ModuleComposablesKt.LabeledSection(Localizer.localize("mf_next"), l2.i_2.d(-1866404270, new InfoSectionLambda(objectAo, 4, (byte) 0), $composer), $composer, 48);
            }
            $composer.endReplaceGroup();
            // Four toggles whose field names are passed to SettingsList unchanged.
            ModuleComposablesKt.SettingsList(dashboard, new Pair[]{new Pair("quietToasts", "mf_c_quiet"), new Pair("breakReminders", "mf_c_breaks"), new Pair("stretchTips", "mf_c_stretch"), new Pair("weeklyReport", "mf_c_weekly")}, $composer, $dirty & 14);
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new ComposeSectionLambda(dashboard, $changed, 1));
        }
    }

    /**
     * Picks a display name for an item. The Arabic name is used only when the current language is
     * ar. Otherwise, or when it is missing, the chain falls back to name, then id, then an empty
     * string. For example, with language en and {nameAr, name: Clock} it returns Clock; with
     * neither name nor id it returns an empty string, never null.
     */
    public static final String localizedName(DialogHost $this$localizedName, JsonObject item) {
        String strString = Intrinsics.areEqual(DialogHost.language(), "ar") ? JsonFields.getString(item, "nameAr") : null;
        if (strString == null) {
            strString = JsonFields.getString(item, "name");
            if (strString == null) {
                strString = JsonFields.getString(item, "id");
                if (strString == null) {
                    return "";
                }
                return strString;
            }
            return strString;
        }
        return strString;
    }

    /**
     * Emits a column node holding two text lines. First comes subtitleKey, resolved through
     * StringResources.label, in the accent caption style. Second comes titleKey, shown as given,
     * in the muted body style.
     */
    public static final void sectionHeader(final String titleKey, final String subtitleKey, Modifier modifier, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1627612654);
        // All three slots are compared on every call, without checking what the caller supplied:
        // title is bits 1-2, subtitle bits 4-5 and modifier bits 7-8.
        int $dirty = $changed | ($composer.changed(titleKey) ? 4 : 2) | ($composer.changed(subtitleKey) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128);
        // 147 is bit 0 plus the low bit of each of the three slots, and 146 means all three are
        // unchanged.
        if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The column uses CENTER for its vertical arrangement and START for horizontal
            // alignment of its children.
            MeasurePolicy measurePolicy$iv = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.d, androidx.compose.ui.Alignment.Companion.getStart(), $composer, 0);
            // Hash of the call-site key, written to the node below.
            int p$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A new node is created only while the composer is inserting. On later passes the
            // existing node is reused and only its properties are updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor$iv);
            } else {
                $composer.useNode();
            }
            d2.b_2.y($composer, measurePolicy$iv, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            d2.b_2.y($composer, currentCompositionLocalMap$iv, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 function2$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the remembered value differs from p$iv,
            // so an unchanged node avoids the setter.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), p$iv)) {
                u8.d_2.l(p$iv, $composer, p$iv, function2$iv);
            }
            // The modifier was materialized against this composer before being set, after the
            // measure policy and the locals.
            d2.b_2.y($composer, modifierC2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String strE3 = Localizer.localize(subtitleKey);
            long j = ThemeKt.currentColors($composer).accent;
            CompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            a2.j5_2.b(strE3, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(typographyLocal)).getBodySmall(), $composer, 0, 0, 65530);
            // $dirty & 14 passes the title's slot through, so Text can skip when titleKey is
            // unchanged.
            a2.j5_2.b(titleKey, null, ThemeKt.currentColors($composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(typographyLocal)).getBodyMedium(), $composer, $dirty & 14, 0, 65530);
            // end(true) closes the node group opened by startReusableNode.
            $composer.endNode();
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new ItemLambda(titleKey, subtitleKey, modifier, $changed, 22));
        }
    }

    /**
     * Wraps ModuleConfigRow with a content lambda built from iconKey and open. back and open are
     * checked for null before any group opens, so a null fails before the composer state changes.
     */
    public static final void navScreen(final String headerKey, final String iconKey, final Function0 back, final Function1 open, androidx.compose.runtime.Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(back, "back");
        Intrinsics.checkNotNullParameter(open, "open");
        $composer.startRestartGroup(-1305049132);
        // Slot layout: headerKey is bits 1-2, iconKey bits 4-5, back bits 7-8 and open bits 10-11.
        // All four are compared on every call.
        int $dirty = ($composer.changed(headerKey) ? 4 : 2) | $changed | ($composer.changed(iconKey) ? 32 : 16) | ($composer.changedInstance(back) ? 256 : 128) | ($composer.changedInstance(open) ? 2048 : 1024);
        // 1171 is bit 0 plus the low bit of each of the four slots, and 1170 means all four are
        // unchanged.
        if (!$composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The four slots are forwarded as they are. 24576 fills the fifth slot, so
            // ModuleConfigRow does not compare the content lambda.
            ModuleComposablesKt.ModuleConfigRow(headerKey, iconKey, back, open, l2.i_2.d(1601135568, ModuleNavRowKt.moduleNavRowContent(iconKey, open), $composer), $composer, $dirty & 14 | 24576 | ($dirty & 112) | ($dirty & 896) | ($dirty & 7168));
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new h1.t_2(headerKey, iconKey, open, back, $changed, 13));
        }
    }

    /**
     * Shows the current network and safety status, an optional row of online, new and blocked
     * counts, the device list, and three alert toggles.
     */
    public static final void networkSection(final DialogHost dashboard, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(1754613675);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(dashboard) ? 4 : 2;
        }
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            JsonObject data = dashboard.data;
            final JsonObject network = JsonFields.getObject(data, "network");
            JsonObject safety = JsonFields.getObject(data, "safety");
            // Both network and safety may be null; ItemLambda variant 20 receives them unchanged.
            ModuleComposablesKt.LabeledSection(Localizer.localize("mn_now"), l2.i_2.d(1877206274, new ItemLambda(network, dashboard, safety, 20), $composer), $composer, 48);
            JsonObject counts = JsonFields.getObject(data, "counts");
            // Without a counts object the row is left out rather than shown as zeros. With one,
            // each missing count shows 0.
            if (counts == null) {
                $composer.startReplaceGroup(1944966093);
            } else {
                $composer.startReplaceGroup(1944966094);
                String strT3 = Localizer.localize("mn_online");
                Integer online = JsonFields.getInt(counts, "online");
                String strValueOf = String.valueOf(online != null ? online.intValue() : 0);
                Pair pairA = new Pair(strT3, strValueOf);
                String strT32 = Localizer.localize("mn_new");
                Integer newCount = JsonFields.getInt(counts, "new");
                String strValueOf2 = String.valueOf(newCount != null ? newCount.intValue() : 0);
                Pair pairA2 = new Pair(strT32, strValueOf2);
                String strT33 = Localizer.localize("mn_blocked");
                Integer blocked = JsonFields.getInt(counts, "blocked");
                int i = blocked != null ? blocked.intValue() : 0;
                Pair[] pairArr = new Pair[3];
                pairArr[0] = pairA;
                pairArr[1] = pairA2;
                String string = String.valueOf(i);
                pairArr[2] = new Pair(strT33, string);
                ModuleComposablesKt.WeightedRow(pairArr, $composer, 0);
            }
            $composer.endReplaceGroup();
            // Devices without a mac string are dropped, and the rest are ordered by the comparator
            // built from SortKey(2).
            Iterable $this$filter$iv = JsonFields.getArray(data, "devices");
            Collection destination$iv = new ArrayList();
            for (Object element$iv : $this$filter$iv) {
                if (JsonFields.getString((JsonObject) element$iv, "mac") != null) {
                    destination$iv.add(element$iv);
                }
            }
            List withMac = (List) destination$iv;
            SortKey sortKey = new SortKey(2);
            List devices = kotlin.collections.CollectionsKt.sortedWith(withMac, new ComparisonWrapper(1, sortKey));
            // The device block is drawn even when the list is empty. ItemLambda variant 21 also
            // receives the whole data object.
            ModuleComposablesKt.LabeledSection(Localizer.localize("mn_devices"), l2.i_2.d(-129831445, new ItemLambda(devices, data, dashboard, 21), $composer), $composer, 48);
            // Dotted field names such as alerts.newDevice are passed to SettingsList whole.
            ModuleComposablesKt.SettingsList(dashboard, new Pair[]{new Pair("alerts.newDevice", "mn_c_new"), new Pair("alerts.spoofing", "mn_c_spoof"), new Pair("alerts.wifi", "mn_c_wifi")}, $composer, $dirty & 14);
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new ComposeSectionLambda(dashboard, $changed, 3));
        }
    }

    /**
     * Shows the next prayer, today's times, a snooze card, a widget hint and four toggles. They
     * are computed from a parsed snapshot and a clock state that is handed to TickerTask.
     */
    public static final void prayerSection(final DialogHost dashboard, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(1474181174);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(dashboard) ? 4 : 2;
        }
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // The snapshot is parsed only when dashboard.data changes, so recompositions caused by
            // the clock reuse the parsed result.
            boolean invalid$iv = $composer.changed(dashboard.data);
            Object value$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid$iv || value$iv == empty) {
                List names = PrayerRepository.prayerNames;
                value$iv = PrayerRepository.parseSnapshot(dashboard.data);
                $composer.updateRememberedValue(value$iv);
            }
            PrayerSnapshot it = (PrayerSnapshot) value$iv;
            // The clock state is created once with the current time. The next prayer and today's
            // date are both derived from it.
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                value$iv2 = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                $composer.updateRememberedValue(value$iv2);
            }
            MutableLongState nowMs = (MutableLongState) value$iv2;
            Object value$iv3 = $composer.rememberedValue();
            Object today = null;
            // The task is remembered once and not rebuilt; the effect below is keyed on the
            // snapshot.
            if (value$iv3 == empty) {
                value$iv3 = new TickerTask(nowMs, null, 18);
                $composer.updateRememberedValue(value$iv3);
            }
            d2.b_2.e($composer, it, (Function2) value$iv3);
            // A null snapshot shows the no-times note and returns early. The restart group is
            // closed here because the common close at the end is skipped on this path.
            if (it == null) {
                $composer.startReplaceGroup(1291039941);
                StringResources.EmptyNote(Localizer.localize("mp_no_times"), null, $composer, 0);
                $composer.endReplaceGroup();
                ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
                if ($this$endRestartGroup != null) {
                    $this$endRestartGroup.updateScope(new ComposeSectionLambda(dashboard, $changed, 4));
                    return;
                }
                return;
            }
            $composer.startReplaceGroup(1282695020);
            $composer.endReplaceGroup();
            List names = PrayerRepository.prayerNames;
            // The next prayer is computed from the current clock value, so it follows every clock
            // change that triggers recomposition.
            NextPrayer nextPrayer = PrayerRepository.nextPrayer(it, nowMs.getLongValue());
            // Today's date is taken in the snapshot's own zone and formatted by LocalDate.toString
            // as year-month-day. It must match the PrayerDay.date strings exactly, and near
            // midnight the zone decides which day counts as today.
            String str = Instant.ofEpochMilli(nowMs.getLongValue()).atZone(PrayerRepository.zoneOf(it)).toLocalDate().toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            // The first day with an equal date wins. When none matches, today stays null and the
            // today block is left out.
            Iterator it2 = it.days.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((PrayerDay) next).date.equals(str)) {
                    today = next;
                    break;
                }
            }
            PrayerDay todayTimes = (PrayerDay) today;
            List names2 = PrayerRepository.prayerNames;
            String title = PrayerRepository.displayTitle(it, DialogHost.language());
            // A blank title falls back to the mod_prayer string.
            ModuleComposablesKt.LabeledSection(kotlin.text.StringsKt.isBlank(title) ? Localizer.localize("mod_prayer") : title, l2.i_2.d(-1708452865, new h1.t_2(it, dashboard, nextPrayer, nowMs, 12), $composer), $composer, 48);
            if (todayTimes != null) {
                $composer.startReplaceGroup(-651058639);
                ModuleComposablesKt.LabeledSection(Localizer.localize("mp_today"), l2.i_2.d(-2022353839, new UsageLambda(0, todayTimes, nextPrayer), $composer), $composer, 48);
            } else {
                $composer.startReplaceGroup(1282695020);
            }
            $composer.endReplaceGroup();
            Json jsonAsArg = JsonHelper.json;
            Pair[] args = new Pair[1];
            // The snooze request is action prayer_snooze with the argument minutes set to 10. It
            // is confirmed through a dialog using the mp_snooze title and question.
            Integer minutes = 10;
            args[0] = new Pair("minutes", minutes);
            JsonObject object$iv = JsonHelper.jsonObjectOf(args);
            String snoozeTitle = Localizer.localize("mp_snooze");
            String snoozeQuestion = Localizer.localize("mp_snooze_q");
            ConfirmDialogState snooze = new ConfirmDialogState("prayer_snooze", object$iv, snoozeTitle, snoozeQuestion, false);
            Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
            int dashboardFlags = $dirty & 14;
            // 384 fills the third slot, the fill-width modifier, so ModuleCard does not compare
            // it. The dashboard slot comes from $dirty & 14.
            ModuleComposablesKt.ModuleCard(dashboard, snooze, fillWidth, false, $composer, dashboardFlags | 384, 8);
            a2.j5_2.b(Localizer.localize("mp_widget_hint"), null, ThemeKt.currentColors($composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), $composer, 0, 0, 65530);
            ModuleComposablesKt.SettingsList(dashboard, new Pair[]{new Pair("enabled", "mp_c_enabled"), new Pair("reminders.adhan", "mp_c_adhan"), new Pair("reminders.friday", "mp_c_friday"), new Pair("reminders.iftar", "mp_c_iftar")}, $composer, dashboardFlags);
        }
        ScopeUpdateScope $this$endRestartGroup2 = $composer.endRestartGroup();
        if ($this$endRestartGroup2 != null) {
            $this$endRestartGroup2.updateScope(new ComposeSectionLambda(dashboard, $changed, 5));
        }
    }

    /**
     * Shows the current state, an optional row of away count, locks and away minutes, the recent
     * events, and four toggles.
     */
    public static final void safetySection(final DialogHost dashboard, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1644973534);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(dashboard) ? 4 : 2;
        }
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            JsonObject data = dashboard.data;
            final String state = JsonFields.getString(data, "state");
            // A missing state string is passed on as unknown.
            ModuleComposablesKt.LabeledSection(Localizer.localize("mpz_now"), l2.i_2.d(-2139570261, new ItemLambda(data, dashboard, state == null ? "unknown" : state, 19), $composer), $composer, 48);
            JsonObject objectAo = JsonFields.getObject(data, "today");
            // The today row is drawn only when data has a today object, and missing counts inside
            // it show 0.
            if (objectAo != null) {
                $composer.startReplaceGroup(-271563028);
                String strT3 = Localizer.localize("mpz_away");
                Integer away = JsonFields.getInt(objectAo, "away");
                String strValueOf = String.valueOf(away != null ? away.intValue() : 0);
                Pair pairA = new Pair(strT3, strValueOf);
                String strT32 = Localizer.localize("mpz_locks");
                Integer locks = JsonFields.getInt(objectAo, "locks");
                String strValueOf2 = String.valueOf(locks != null ? locks.intValue() : 0);
                Pair pairA2 = new Pair(strT32, strValueOf2);
                String strT33 = Localizer.localize("mpz_away_min");
                String minTemplate = Localizer.localize("mk_min");
                Double awayMinutes = JsonFields.getDouble(objectAo, "awayMinutes");
                double minutes = awayMinutes != null ? awayMinutes.doubleValue() : 0.0d;
                Pair[] pairArr = new Pair[3];
                pairArr[0] = pairA;
                pairArr[1] = pairA2;
                // awayMinutes is a double truncated toward zero by the int cast. For example, 12.9
                // shows as 12 and -0.5 as 0.
                String strReplace = za.s_2.r(minTemplate, "{n}", String.valueOf((int) minutes));
                pairArr[2] = new Pair(strT33, strReplace);
                ModuleComposablesKt.WeightedRow(pairArr, $composer, 0);
            } else {
                $composer.startReplaceGroup(164168384);
            }
            $composer.endReplaceGroup();
            // The recent block appears only for a non-empty last array.
            Collection recent = JsonFields.getArray(data, "last");
            if (!recent.isEmpty()) {
                $composer.startReplaceGroup(-271554764);
                ModuleComposablesKt.LabeledSection(Localizer.localize("mpz_recent"), l2.i_2.d(1144271741, new RecentActivityLambda(1, recent), $composer), $composer, 48);
            } else {
                $composer.startReplaceGroup(164168384);
            }
            $composer.endReplaceGroup();
            ModuleComposablesKt.SettingsList(dashboard, new Pair[]{new Pair("enabled", "mpz_c_enabled"), new Pair("lockEnabled", "mpz_c_lock"), new Pair("intruderAlerts", "mpz_c_intruder"), new Pair("notifyAwayBack", "mpz_c_notify")}, $composer, $dirty & 14);
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new ComposeSectionLambda(dashboard, $changed, 2));
        }
    }

    /**
     * Shows the privacy score, the camera and mic items, the apps list, an autostart block that
     * receives onPickApp, and three toggles.
     */
    public static final void privacySection(final DialogHost dashboard, final Function1 onPickApp, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1071330460);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(dashboard) ? 4 : 2;
        }
        // onPickApp uses slot bits 4-5. In the skip test below, 19 is bit 0 plus the low bits of
        // both slots, and 18 means both are unchanged.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onPickApp) ? 32 : 16;
        }
        if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            JsonObject data = dashboard.data;
            ModuleComposablesKt.LabeledSection(Localizer.localize("mv_score"), l2.i_2.d(1498146811, new StatsPanelLambda(data, dashboard, 1), $composer), $composer, 48);
            // 27696 marks the key, icon and label slots as already settled, since they are
            // literals here. The dashboard slot comes from $dirty, and item is still compared
            // inside privacyItem. A missing camera object makes privacyItem draw nothing.
            privacyItem(dashboard, "camera", JsonFields.getObject(data, "camera"), "privacy_camera_off", "mv_camera", $composer, ($dirty & 14) | 27696);
            privacyItem(dashboard, "mic", JsonFields.getObject(data, "mic"), "privacy_mic_off", "mv_mic", $composer, ($dirty & 14) | 27696);
            Iterable $this$filter$iv = JsonFields.getArray(data, "apps");
            Collection destination$iv = new ArrayList();
            for (Object element$iv : $this$filter$iv) {
                JsonObject it = (JsonObject) element$iv;
                String app = JsonFields.getString(it, "app");
                // Missing or blank app names are dropped, so an app name made only of spaces is
                // excluded.
                if (app != null && !kotlin.text.StringsKt.isBlank(app)) {
                    destination$iv.add(element$iv);
                }
            }
            List list = (List) destination$iv;
            if (!list.isEmpty()) {
                $composer.startReplaceGroup(1243616411);
                ModuleComposablesKt.LabeledSection(Localizer.localize("mv_apps"), l2.i_2.d(-1947216896, new AppListLambda((ArrayList) list, dashboard, 0), $composer), $composer, 48);
            } else {
                $composer.startReplaceGroup(-117604610);
            }
            $composer.endReplaceGroup();
            JsonObject autostart = JsonFields.getObject(data, "autostart");
            if (autostart == null) {
                $composer.startReplaceGroup(-101246686);
            } else {
                $composer.startReplaceGroup(-101246685);
                // pending is the size of the autostart pending array, read once per composition.
                int pending = JsonFields.getArray(autostart, "pending").size();
                ModuleComposablesKt.LabeledSection(Localizer.localize("as_title"), l2.i_2.d(-1972238859, new AutostartLambda(autostart, pending, onPickApp, dashboard), $composer), $composer, 48);
            }
            $composer.endReplaceGroup();
            ModuleComposablesKt.SettingsList(dashboard, new Pair[]{new Pair("watch", "mv_c_watch"), new Pair("alertNewApps", "mv_c_alert"), new Pair("indicator", "mv_c_indicator")}, $composer, $dirty & 14);
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            // ScreenLambda variant 6 reruns this section with both original arguments.
            $this$endRestartGroup.updateScope(new ScreenLambda($changed, 6, dashboard, onPickApp));
        }
    }

    /**
     * Shows the optional wird, ayah and adhkar blocks, each left out when its object is missing,
     * then the radio player and three toggles.
     */
    public static final void quranSection(final DialogHost dashboard, androidx.compose.runtime.Composer $composer, final int $changed) {
        $composer.startRestartGroup(-826420290);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(dashboard) ? 4 : 2;
        }
        if (!$composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            JsonObject data = dashboard.data;
            JsonObject wird = JsonFields.getObject(data, "wird");
            if (wird != null) {
                $composer.startReplaceGroup(379055400);
                ModuleComposablesKt.LabeledSection(Localizer.localize("mq_wird"), l2.i_2.d(-650385830, new StatsPanelLambda(wird, dashboard, 4), $composer), $composer, 48);
            } else {
                $composer.startReplaceGroup(-1155504860);
            }
            $composer.endReplaceGroup();
            JsonObject ayah = JsonFields.getObject(data, "ayahOfDay");
            if (ayah == null) {
                $composer.startReplaceGroup(-1132837351);
            } else {
                $composer.startReplaceGroup(-1132837350);
                // StatsPanelLambda takes the dashboard first here, a different constructor from
                // the one used for the wird block.
                ModuleComposablesKt.LabeledSection(Localizer.localize("mq_ayah"), l2.i_2.d(1638506447, new StatsPanelLambda(dashboard, ayah), $composer), $composer, 48);
            }
            $composer.endReplaceGroup();
            JsonObject adhkar = JsonFields.getObject(data, "adhkar");
            if (adhkar == null) {
                $composer.startReplaceGroup(-1132092638);
            } else {
                $composer.startReplaceGroup(-1132092637);
                ModuleComposablesKt.LabeledSection(Localizer.localize("mq_adhkar"), l2.i_2.d(771389560, new InfoSectionLambda(adhkar, 3, (byte) 0), $composer), $composer, 48);
            }
            $composer.endReplaceGroup();
            // radioSection receives 0 as its change flags. It keeps its own state and takes
            // nothing from the dashboard.
            radioSection(0, $composer);
            ModuleComposablesKt.SettingsList(dashboard, new Pair[]{new Pair("enabled", "mq_c_enabled"), new Pair("wirdReminder", "mq_c_wird"), new Pair("adhkarReminders", "mq_c_adhkar")}, $composer, $dirty & 14);
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new ComposeSectionLambda(dashboard, $changed, 0));
        }
    }

    /**
     * Radio player block. A produced station value, the playing, error and loading states, and a
     * one-slot player holder are all remembered at this call site and passed to the content
     * lambda.
     */
    public static final void radioSection(int $changed, androidx.compose.runtime.Composer $composer) {
        $composer.startRestartGroup(-1176104396);
        // There are no parameters to compare, so only the flags passed in decide skipping; with 0,
        // the second argument is false.
        if (!$composer.shouldExecute($changed != 0, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            Object $this$observe$iv = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if ($this$observe$iv == empty) {
                $this$observe$iv = new SuspendTask(2, null);
                $composer.updateRememberedValue($this$observe$iv);
            }
            // The station starts as null until the produced task sets a value.
            MutableState station = ComposeRuntime.produceState($composer, null, (Function2) $this$observe$iv);
            Object value$iv = $composer.rememberedValue();
            if (value$iv == empty) {
                value$iv = d2.b_2.s(null);
                $composer.updateRememberedValue(value$iv);
            }
            // playing and error start as null and loading as false; releasePlayer resets playing
            // and error back to null.
            MutableState<String> playing = (MutableState) value$iv;
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                value$iv2 = d2.b_2.s(null);
                $composer.updateRememberedValue(value$iv2);
            }
            MutableState<String> error = (MutableState) value$iv2;
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == empty) {
                value$iv3 = d2.b_2.s(Boolean.FALSE);
                $composer.updateRememberedValue(value$iv3);
            }
            MutableState loading = (MutableState) value$iv3;
            Object value$iv$iv = $composer.rememberedValue();
            if (value$iv$iv == empty) {
                // single-slot holder so the player can be swapped and released from callbacks
                value$iv$iv = new MediaPlayer[1];
                $composer.updateRememberedValue(value$iv$iv);
            }
            MediaPlayer[] player = (MediaPlayer[]) value$iv$iv;
            // The dispose callback is rebuilt only if the holder instance changes. In this
            // function the holder is remembered once and not replaced afterwards.
            boolean invalid$iv = $composer.changedInstance(player);
            Object value$iv2$iv = $composer.rememberedValue();
            if (invalid$iv || value$iv2$iv == empty) {
                value$iv2$iv = new RouteLambda(player, playing, error, 20);
                $composer.updateRememberedValue(value$iv2$iv);
            }
            Function1 dispose = (Function1) value$iv2$iv;
            // The effect is keyed on Unit.INSTANCE, so it is set up once when the block enters
            // composition. Its dispose callback is built from the holder and the playing and error
            // states.
            ComposeRuntime.disposableEffect(Unit.INSTANCE, dispose, $composer);
            // The content lambda receives the same holder as the dispose callback, so both reach a
            // single player slot.
            ModuleComposablesKt.LabeledSection(Localizer.localize("mq_radio"), l2.i_2.d(349106955, new ComposeScreenLambda(station, loading, player, playing, error), $composer), $composer, 48);
        }
        ScopeUpdateScope $this$endRestartGroup = $composer.endRestartGroup();
        if ($this$endRestartGroup != null) {
            $this$endRestartGroup.updateScope(new RadioLambda($changed, 6));
        }
    }

    /**
     * Releases the held player and resets the playing and error states. Any exception from release
     * is swallowed, so the clearing below still happens. An empty slot only clears the states. The
     * holder needs at least one element, because the write after the try sits outside it.
     */
    public static final void releasePlayer(MediaPlayer[] player, MutableState<String> playing, MutableState<String> error) {
        try {
            MediaPlayer it = player[0];
            if (it != null) {
                it.release();
            }
        } catch (Exception e) {
            // a failed release still clears the state below
        }
        // The slot is cleared only after release, so the holder never keeps a released player. A
        // second call then finds null and only clears the states again.
        player[0] = null;
        playing.setValue(null);
        error.setValue(null);
    }
}
