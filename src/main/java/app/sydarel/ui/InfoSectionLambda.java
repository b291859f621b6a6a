/*
 * Renders one piece of a payload object, chosen by kind. The pieces are: an update card; an update
 * heading with the version; notes with an optional SHA-256 line; done/total rows for four fixed
 * sections; a start time; the ar text; and a usage block with limit, bar, days left and
 * projection. Each kind reads fields through JsonFields and puts empty text, 0 or a dash where a
 * field comes back null.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import app.ui.compose.AppScoreSupplier;
import app.strings.Localizer;
import app.family.SessionFormat;
import app.json.JsonFields;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The first argument of g is cast to androidx.compose.runtime.Composer in every kind. The second is cast to Integer in kinds
 * 1 and above, and kind 0 ignores it.
 */
public final class InfoSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlinx.serialization.json.JsonObject payload;

    /**
     * This constructor ignores i and builds kind 0; only the three-argument constructor sets kind
     * from i.
     */
    public InfoSectionLambda(kotlinx.serialization.json.JsonObject jsonObject, int i) {
        this.kind = 0;
        this.payload = jsonObject;
    }

    public InfoSectionLambda(kotlinx.serialization.json.JsonObject jsonObject, int i, byte b) {
        this.kind = i;
        this.payload = jsonObject;
    }

    @Override
    public final Object invoke(Object composable, Object paddingValues) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                // Kind 0 has no S gate and delegates straight to StringResources.UpdateCard with
                // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
                StringResources.UpdateCard(payload, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1 -> {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : false, $changed & 1)) {
                    String prefix = Localizer.localize("update_available");
                    // A null version becomes empty text before it is passed to a0.t_2.h after the
                    // prefix and a single space.
                    String version = JsonFields.getString(payload, "version");
                    a2.j5_2.b(a0.t_2.h(prefix, " ", version != null ? version : ""), null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2 -> {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                String suffix = "";
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : false, $changed & 1)) {
                    String notes = JsonFields.getString(payload, "notes");
                    // Null notes become empty text; with neither notes nor sha256 present, the
                    // shown text is empty.
                    if (notes == null) {
                        notes = "";
                    }
                    String sha256 = JsonFields.getString(payload, "sha256");
                    if (sha256 != null) {
                        // Built from two newlines and the label, the result of kotlin.text.StringsKt.take on the
                        // hash with 16, and an ellipsis. It is appended only when sha256 exists
                        // and the result is not null.
                        String shaLine = a0.t_2.v("\n\nSHA-256: ", kotlin.text.StringsKt.take(sha256, 16), "\u2026");
                        if (shaLine != null) {
                            suffix = shaLine;
                        }
                    }
                    a2.j5_2.b(notes.concat(suffix), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3 -> {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Fixed order: morning, evening, after, sleep. A missing section emits no row.
                    for (String id : (List<String>) kotlin.collections.CollectionsKt.listOf(new String[]{"morning", "evening", "after", "sleep"})) {
                        kotlinx.serialization.json.JsonObject section = JsonFields.getObject(payload, id);
                        if (section == null) {
                            // Each branch opens b0 with its own key, and the shared q(false) after
                            // the if closes whichever one was opened.
                            $composer.startReplaceGroup(-1319428083);
                        } else {
                            $composer.startReplaceGroup(-1319428082);
                            String label = Localizer.localize("mq_a_".concat(id));
                            Integer doneValue = JsonFields.getInt(section, "done");
                            // A missing done or total counts as 0; for example, done 3 with no
                            // total shows 3/0.
                            int done = doneValue != null ? doneValue.intValue() : 0;
                            Integer totalValue = JsonFields.getInt(section, "total");
                            StringResources.InfoRow(label, done + "/" + (totalValue != null ? totalValue.intValue() : 0), $composer, 0);
                        }
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4 -> {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : false, $changed & 1)) {
                    DateTimeFormatter formatter = TimeFormat.dateTimeFormatter;
                    // The start string, possibly null, goes through TimeFormat.formatTimestamp and
                    // then StringResources.startedText, and is shown in colour l.
                    a2.j5_2.b(StringResources.startedText(TimeFormat.formatTimestamp(JsonFields.getString(payload, "start"))), null,
                            ThemeKt.currentColors($composer).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            $composer, 0, 0, 131066);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5 -> {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                if ($composer.shouldExecute(($changed & 3) != 2 ? true : false, $changed & 1)) {
                    String value = JsonFields.getString(payload, "ar");
                    // A missing ar shows as empty text. It is drawn with the c_2.a modifier,
                    // colour l, style g and a k4.k_2 built from 5.
                    String text = value == null ? "" : value;
                    long color = ThemeKt.currentColors($composer).text;
                    androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleLarge();
                    a2.j5_2.b(text, androidx.compose.foundation.layout.c_2.a, color, 0L, null, null, 0L, k4.k_2.box(5), 0L,
                            0, false, 0, 0, style, $composer, 48, 0, 65016);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composable;
                int $changed = (Integer) paddingValues;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Number limit = JsonFields.getLong(payload, "limit");
                    String usedLabel = Localizer.localize("md_used");
                    // Usage falls back from used to total; if both are missing, the dash is shown.
                    Long used = JsonFields.getLong(payload, "used");
                    if (used == null) {
                        used = JsonFields.getLong(payload, "total");
                    }
                    String dash = "\u2014";
                    String usedText;
                    // Negative usage also gives the dash: used -1 shows the dash, while used 0
                    // shows formatBytes(0).
                    if (used != null && used >= 0L) {
                        kotlin.text.Regex pattern = SessionFormat.SID_PATTERN;
                        usedText = SessionFormat.formatBytes(used);
                    } else {
                        usedText = "\u2014";
                    }
                    String limitText = "";
                    // The limit part joins " / " with either the dash, for a negative limit, or
                    // formatBytes of the limit. Without a limit, nothing follows the usage text.
                    if (limit != null) {
                        long limitValue = limit.longValue();
                        String limitPart = a0.t_2.u(" / ", limitValue < 0L ? "\u2014" : SessionFormat.formatBytes(limitValue));
                        if (limitPart != null) {
                            limitText = limitPart;
                        }
                    }
                    // The usage row is emitted whether or not a limit exists; only what follows it
                    // depends on limit.
                    StringResources.InfoRow(usedLabel, usedText + limitText, $composer, 0);
                    if (limit != null) {
                        $composer.startReplaceGroup(2127855457);
                        Double percent = JsonFields.getDouble(payload, "percent");
                        long barColor;
                        // A missing percent counts as 0.0, so 89.9 or a missing value picks colour
                        // i, and 90.0 or more picks colour p.
                        if ((percent != null ? percent.doubleValue() : 0.0) >= 90.0) {
                            $composer.startReplaceGroup(-1593923498);
                            barColor = ThemeKt.currentColors($composer).error;
                        } else {
                            $composer.startReplaceGroup(-1593923145);
                            barColor = ThemeKt.currentColors($composer).neonPrimary;
                        }
                        // Closes the colour block; each colour branch opens b0 with its own key.
                        $composer.endReplaceGroup();
                        long trackColor = ThemeKt.currentColors($composer).container;
                        androidx.compose.ui.Modifier barModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                                0.0F, 4, 1);
                        // An AppScoreSupplier over payload with kind 1 is built and passed to l0
                        // when i(payload) is true or P yields the marker. It then becomes
                        // app.sydarel.job.r3.b's first argument.
                        boolean payloadChanged = $composer.changedInstance(payload);
                        Object progress = $composer.rememberedValue();
                        if (payloadChanged || progress == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            progress = new AppScoreSupplier(payload, 1);
                            $composer.updateRememberedValue(progress);
                        }
                        app.sydarel.job.r3.b((kotlin.jvm.functions.Function0) progress, barModifier, barColor, trackColor, 0, 0.0F, null, $composer, 48);
                        // The days-left row appears only when daysLeft is present, shown as a
                        // plain integer.
                        Number daysLeft = JsonFields.getInt(payload, "daysLeft");
                        if (daysLeft == null) {
                            $composer.startReplaceGroup(2128116476);
                        } else {
                            $composer.startReplaceGroup(2128116477);
                            int days = daysLeft.intValue();
                            StringResources.InfoRow(Localizer.localize("md_days_left"), String.valueOf(days), $composer, 0);
                        }
                        $composer.endReplaceGroup();
                        Number projected = JsonFields.getLong(payload, "projected");
                        if (projected == null) {
                            $composer.startReplaceGroup(2128201943);
                        } else {
                            $composer.startReplaceGroup(2128201944);
                            long projectedValue = projected.longValue();
                            // A negative projection shows the dash instead of formatBytes.
                            StringResources.InfoRow(Localizer.localize("md_projected"),
                                    projectedValue >= 0L ? SessionFormat.formatBytes(projectedValue) : dash, $composer, 0);
                        }
                        $composer.endReplaceGroup();
                        // Closes the block opened with key 2127855457, after the inner b0 and
                        // q(false) pairs.
                        $composer.endReplaceGroup();
                    } else {
                        // No limit: after the usage row, only the md_no_plan text is shown, inside
                        // its own b0 block.
                        $composer.startReplaceGroup(-1593913883);
                        a2.j5_2.b(Localizer.localize("md_no_plan"), null, ThemeKt.currentColors($composer).textMuted, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) $composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), $composer, 0, 0, 65530);
                        $composer.endReplaceGroup();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
