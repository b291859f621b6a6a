/*
 * Renders one of two JSON-backed app lists, selected by kind. Kind 0 builds privacy entries, each
 * with a name, a status badge and allow or block cards. Any other kind builds data-usage entries,
 * each with a name, the cycle traffic total and at most one block or unblock card. Both branches
 * walk what kotlin.collections.CollectionsKt.take returns for apps and 25, call v3_2.c in the divider colour before every
 * entry except the first, and give each action card a ConfirmDialogState whose JSON payload
 * identifies the app. Every card shares the one DialogHost captured here, and g always returns the
 * unit value kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

import kotlin.collections.SetsKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.material3.TypographyKt;

import app.strings.Localizer;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.Typography;

import a2.v3_2;

import a2.j5_2;

import kotlinx.serialization.json.JsonObject;

import kotlin.Unit;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.family.SessionFormat;
import app.json.JsonFields;
import app.network.JsonHelper;
import app.sydarel.ui.StringResources;
import app.sydarel.ui.ThemeKt;

import e1.a1_2;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppListLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in g: 0 gives the privacy list and any other value gives the data-usage
     * list.
     */
    public final int kind;
    /**
     * Each element is cast to kotlinx.serialization.json.JsonObject inside g, so an entry of any other type throws
     * ClassCastException while rendering.
     */
    public final ArrayList apps;
    /**
     * Passed unchanged to every ModuleCard in both lists, so all confirmation dialogs go through
     * this one host.
     */
    public final DialogHost host;

    public AppListLambda(ArrayList apps, DialogHost host, int kind) {
        this.kind = kind;
        this.apps = apps;
        this.host = host;
    }

    /**
     * Receives the composer and the changed flags. Rows are emitted only when composer.S returns
     * true for changed & 1 and (changed & 3) != 2; for example, changed = 2 passes false as the
     * second argument. When it returns false, composer.V is called and nothing is emitted.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Unit unit = kotlin.Unit.INSTANCE;
        ArrayList apps = this.apps;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Rows come from kotlin.collections.CollectionsKt.take(apps, 25) rather than from apps directly, so
                        // that call's result decides which entries appear and how many.
                        Iterator iterator = kotlin.collections.CollectionsKt.take(apps, 25).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            JsonObject app = (JsonObject) item;
                            // Only entries after the first get the v3_2.c line. Each branch calls
                            // composer.b0 with its own constant, and both rejoin at the single
                            // composer.q(false), so every b0 here is followed by exactly one
                            // q(false).
                            if (index > 0) {
                                composer.startReplaceGroup(1654767665);
                                v3_2.c(null, 0.0F, ThemeKt.currentColors(composer).divider, composer, 0);
                            } else {
                                composer.startReplaceGroup(-256873486);
                            }
                            composer.endReplaceGroup();
                            // A missing name falls back to the translated mv_unknown_app text.
                            // That fallback is then what the row shows and what both confirmation
                            // questions insert for "{d}".
                            String name = JsonFields.getString(app, "name");
                            if (name == null) {
                                name = Localizer.localize("mv_unknown_app");
                            }
                            // Only "camera" and "mic" are kept; anything else means both devices
                            String device = JsonFields.getString(app, "device");
                            // For example, "camera" stays "camera", "speaker" is dropped to null
                            // and then becomes "both", and a missing field also becomes "both".
                            if (device != null) {
                                if (!device.equals("camera") && !device.equals("mic")) {
                                    device = null;
                                }
                                if (device == null) {
                                    device = "both";
                                }
                            } else {
                                device = "both";
                            }
                            kotlinx.serialization.json.Json json = JsonHelper.json;
                            kotlin.Pair[] pairs = new kotlin.Pair[2];
                            // The payload shared by both actions pairs "app" with the app field
                            // and "device" with the normalised device. The app value is passed
                            // along even when JsonFields.getString returned null for it.
                            String appId = JsonFields.getString(app, "app");
                            pairs[0] = new kotlin.Pair("app", appId);
                            pairs[1] = new kotlin.Pair("device", device);
                            JsonObject payload = JsonHelper.jsonObjectOf(pairs);
                            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                            // Each entry is a column built on paddedModifier. It holds two rows:
                            // first the name with the status badge, then the action cards. The
                            // three composer.e0 calls that open the column and the two rows are
                            // matched by three composer.q(true) calls: one right after the badge
                            // and two at the end of the entry.
                            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 0.0F, 6, 1);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            // Every node repeats the same steps, with the column first and the
                            // rows after. It takes a key from composer.T and the locals from
                            // composer.m(), calls composer.e0, then calls composer.l or
                            // composer.o0 depending on composer.S. It then applies the measure
                            // policy, locals, key and modifier in that order, and u8.d_2.l is
                            // called only when composer.S is set or composer.P() no longer equals
                            // the key.
                            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier columnModifier = p2.a_2.c(composer, paddedModifier);
                            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            d2.b_2.y(composer, columnLocals, setLocals);
                            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                                u8.d_2.l(columnKey, composer, columnKey, setCompositeKey);
                            }
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            d2.b_2.y(composer, columnModifier, setModifier);
                            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                            d2.b_2.y(composer, rowLocals, setLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                u8.d_2.l(rowKey, composer, rowKey, setCompositeKey);
                            }
                            d2.b_2.y(composer, rowModifier, setModifier);
                            String displayName = StringResources.displayText(name);
                            long nameColor = ThemeKt.currentColors(composer).textPrimary;
                            a1_2 rowScope = a1_2.a;
                            // The name text gets rowScope.a(modifier), the same wrapper the action
                            // cards use inside their row.
                            j5_2.b(displayName, rowScope.a(modifier), nameColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                                    null, composer, 0, 3120, 120824);
                            // Only allowed, blocked and new are kept. Any other value, or a
                            // missing field, becomes "known", so the label key is always one of
                            // mv_app_allowed, mv_app_blocked, mv_app_new or mv_app_known.
                            String status = JsonFields.getString(app, "status");
                            if (status != null) {
                                if (!kotlin.collections.SetsKt.setOf(new String[]{"allowed", "blocked", "new"}).contains(status)) {
                                    status = null;
                                }
                                if (status == null) {
                                    status = "known";
                                }
                            } else {
                                status = "known";
                            }
                            String statusLabel = ModuleComposablesKt.localize("mv_app_".concat(status));
                            // The colour is picked from the raw field, not the normalised status.
                            // Unknown and missing values both reach the final else, so label and
                            // colour still agree; for example, "pending" shows the mv_app_known
                            // label in textSecondary.
                            String rawStatus = JsonFields.getString(app, "status");
                            long statusColor;
                            if ("new".equals(rawStatus)) {
                                composer.startReplaceGroup(823090030);
                                statusColor = ThemeKt.currentColors(composer).notice;
                            } else if ("blocked".equals(rawStatus)) {
                                composer.startReplaceGroup(823088909);
                                statusColor = ThemeKt.currentColors(composer).negative;
                            } else if ("allowed".equals(rawStatus)) {
                                composer.startReplaceGroup(823089548);
                                statusColor = ThemeKt.currentColors(composer).positive;
                            } else {
                                composer.startReplaceGroup(823090543);
                                statusColor = ThemeKt.currentColors(composer).textSecondary;
                            }
                            composer.endReplaceGroup();
                            StringResources.statusBadge(statusLabel, statusColor, null, composer, 0);
                            // This composer.q(true) ends the name-and-badge row. The action row
                            // opened next is its sibling inside the same column.
                            composer.endNode();
                            androidx.compose.ui.Modifier actionsModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                            MeasurePolicy actionsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                            int actionsKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier actionsMaterialized = p2.a_2.c(composer, actionsModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            d2.b_2.y(composer, actionsPolicy, setMeasurePolicy);
                            d2.b_2.y(composer, actionsLocals, setLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), actionsKey)) {
                                u8.d_2.l(actionsKey, composer, actionsKey, setCompositeKey);
                            }
                            d2.b_2.y(composer, actionsMaterialized, setModifier);
                            // The allow card appears unless the status is exactly "allowed", and
                            // the block card unless it is exactly "blocked". A "new", unrecognised
                            // or missing status therefore shows both cards. The two
                            // ConfirmDialogState objects share one payload and differ in action
                            // name, button text, question and the final flag: false for allow,
                            // true for block.
                            boolean allowed = kotlin.jvm.internal.Intrinsics.areEqual(JsonFields.getString(app, "status"), "allowed");
                            DialogHost dialogHost = host;
                            if (!allowed) {
                                composer.startReplaceGroup(1535071616);
                                ConfirmDialogState allowState = new ConfirmDialogState("privacy_allow_app", payload,
                                        Localizer.localize("mv_allow"),
                                        za.s_2.r(Localizer.localize("mv_allow_q"), "{d}", name), false);
                                ModuleComposablesKt.ModuleCard(dialogHost, allowState, rowScope.a(modifier), false, composer, 0, 8);
                            } else {
                                composer.startReplaceGroup(326621569);
                            }
                            composer.endReplaceGroup();
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(JsonFields.getString(app, "status"), "blocked")) {
                                composer.startReplaceGroup(1535077391);
                                ModuleComposablesKt.ModuleCard(dialogHost,
                                        new ConfirmDialogState("privacy_block_app", payload, Localizer.localize("mv_block"),
                                        za.s_2.r(Localizer.localize("mv_block_q"), "{d}", name), true),
                                        rowScope.a(modifier), false, composer, 0, 8);
                            } else {
                                composer.startReplaceGroup(326621569);
                            }
                            composer.endReplaceGroup();
                            // These two composer.q(true) calls end the action row and then the
                            // outer column, which closes the entry before index advances.
                            composer.endNode();
                            composer.endNode();
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int changed = (Integer) o2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Iterator iterator = kotlin.collections.CollectionsKt.take(apps, 25).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            JsonObject app = (JsonObject) item;
                            // Same divider rule as the privacy list, using its own pair of b0
                            // constants.
                            if (index > 0) {
                                composer.startReplaceGroup(-1355002897);
                                v3_2.c(null, 0.0F, ThemeKt.currentColors(composer).divider, composer, 0);
                            } else {
                                composer.startReplaceGroup(924845300);
                            }
                            composer.endReplaceGroup();
                            String name = JsonFields.getString(app, "name");
                            if (name == null) {
                                name = Localizer.localize("mv_unknown_app");
                            }
                            kotlinx.serialization.json.Json json = JsonHelper.json;
                            // The payload holds a single pair, "app" mapped to the key field. The
                            // data-usage actions therefore identify the app by "key", while the
                            // privacy list uses the "app" field.
                            kotlin.Pair[] pairs = new kotlin.Pair[1];
                            String appKey = JsonFields.getString(app, "key");
                            pairs[0] = new kotlin.Pair("app", appKey);
                            JsonObject payload = JsonHelper.jsonObjectOf(pairs);
                            // Each entry is a row built on paddedModifier. It holds a column with
                            // the name and the traffic line, then a spacer, then at most one
                            // action card. The first composer.q(true) closes the column and the
                            // last one closes the row.
                            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a,
                                    0.0F, 6, 1);
                            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowModifier = p2.a_2.c(composer, paddedModifier);
                            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                            d2.b_2.y(composer, rowPolicy, setMeasurePolicy);
                            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            d2.b_2.y(composer, rowLocals, setLocals);
                            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                u8.d_2.l(rowKey, composer, rowKey, setCompositeKey);
                            }
                            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                            d2.b_2.y(composer, rowModifier, setModifier);
                            if (!(1.0F > 0.0)) {
                                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // With fill set to true, LayoutWeightElement(1.0F, true) gives the
                            // text column all remaining row width, which pushes the spacer and the
                            // card to the row's end.
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier columnModifier = p2.a_2.c(composer, element);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                            d2.b_2.y(composer, columnLocals, setLocals);
                            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                                u8.d_2.l(columnKey, composer, columnKey, setCompositeKey);
                            }
                            d2.b_2.y(composer, columnModifier, setModifier);
                            j5_2.b(StringResources.displayText(name), null, ThemeKt.currentColors(composer).textPrimary, 0L,
                                    null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120826);
                            // Total traffic of the current cycle, download plus upload
                            Long down = JsonFields.getLong(app, "cycleDown");
                            // Each missing field counts as 0. For example, cycleDown 1500 with no
                            // cycleUp gives 1500, which goes to SessionFormat.formatBytes. A
                            // negative sum shows an em dash instead, and so does a sum that
                            // overflows Long.MAX_VALUE and wraps negative.
                            long downBytes = down != null ? down.longValue() : 0L;
                            Long up = JsonFields.getLong(app, "cycleUp");
                            long totalBytes = downBytes + (up != null ? up.longValue() : 0L);
                            j5_2.b(StringResources.displayText(totalBytes < 0L ? "\u2014" : SessionFormat.formatBytes(totalBytes)),
                                    null, ThemeKt.currentColors(composer).textSecondary, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 65530);
                            composer.endNode();
                            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(8));
                            // blocked is compared with Boolean.TRUE, so a null or false field
                            // counts as not blocked. Only then is blockable checked, and it must
                            // also be exactly true; otherwise no card is emitted. Unblock carries
                            // the flag false and block carries true, the same pairing the privacy
                            // list uses for allow and block.
                            Boolean blocked = JsonFields.getBoolean(app, "blocked");
                            Boolean yes = Boolean.TRUE;
                            boolean isBlocked = kotlin.jvm.internal.Intrinsics.areEqual(blocked, yes);
                            DialogHost dialogHost = host;
                            if (isBlocked) {
                                composer.startReplaceGroup(2018816228);
                                ModuleComposablesKt.ModuleCard(dialogHost,
                                        new ConfirmDialogState("datausage_unblock_app", payload,
                                        Localizer.localize("mn_unblock"),
                                        za.s_2.r(Localizer.localize("md_unblock_q"), "{d}", name), false),
                                        null, false, composer, 0, 12);
                                // Each branch ends its own composer.b0 with its own
                                // composer.q(false). The composer.q(true) after the if then closes
                                // the outer row.
                                composer.endReplaceGroup();
                            } else {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(JsonFields.getBoolean(app, "blockable"), yes)) {
                                    composer.startReplaceGroup(2018821549);
                                    ModuleComposablesKt.ModuleCard(dialogHost,
                                            new ConfirmDialogState("datausage_block_app", payload,
                                            Localizer.localize("mn_block"),
                                            za.s_2.r(Localizer.localize("md_block_q"), "{d}", name), true),
                                            null, false, composer, 0, 12);
                                } else {
                                    composer.startReplaceGroup(-1861608400);
                                }
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
