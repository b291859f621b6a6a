/*
 * Fills a GlassCard for one autostart item: a top row with its title and a risk badge, a subtitle
 * of source, kind and scope, the command and reason when present, and finally either a send status
 * or Keep and Remove buttons. What appears last depends on sendState: busy shows a sending note,
 * keep or remove shows a sent note, and null or any other value shows the buttons. riskColor is
 * used for both the badge and the reason text.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import app.family.AutostartItem;
import app.family.AutostartRepository;

public final class AppRiskCard implements kotlin.jvm.functions.Function3 {
    public final String source;
    public final AutostartItem item;
    public final long riskColor;
    public final String sendState;
    public final kotlin.jvm.functions.Function0 onKeep;
    public final kotlin.jvm.functions.Function0 onRemove;

    public AppRiskCard(String source, AutostartItem item, long riskColor, String sendState, kotlin.jvm.functions.Function0 onKeep, kotlin.jvm.functions.Function0 onRemove) {
        this.source = source;
        this.item = item;
        this.riskColor = riskColor;
        this.sendState = sendState;
        this.onKeep = onKeep;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        AutostartItem autostartItem = this.item;
        String reason = autostartItem.reason;
        String key = autostartItem.key;
        String command = autostartItem.command;
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) first;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
        int changed = (Integer) third;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$GlassCard");
        // With changed = 16, changed & 0x11 is 16, so the card body is skipped and V is called
        // instead.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The top row lays out the title and the badge. Its node is made from factory only
            // when composer.S is set, and its hash is rewritten only when S is set or P reads back
            // a different value.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierBase = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, modifierBase);
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            d2.b_2.y(composer, rowPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            d2.b_2.y(composer, localMap, setLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                u8.d_2.l(hashCode, composer, hashCode, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            d2.b_2.y(composer, modifier, setModifier);
            // Title falls back from the name to the command and then to the key
            String title = autostartItem.name;
            String kind = null;
            titleBlock: {
                if (title != null) {
                    if (za.l_2.I(title)) {
                        title = null;
                    }
                    if (title != null) {
                        break titleBlock;
                    }
                }
                if (!za.l_2.I(command)) {
                    title = command;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = key;
                }
            }
            String displayTitle = StringResources.displayText(title);
            long titleColor = ThemeKt.currentColors(composer).primary;
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getTitleSmall();
            e1.a1_2 rowScope = e1.a1_2.a;
            // The title takes the row's remaining width through rowScope.a, which leaves room for
            // the badge after the 8-unit spacer.
            a2.j5_2.b(displayTitle, rowScope.a(modifierBase), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 3120, 55288);
            float spacing = 8;
            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(spacing));
            String risk = autostartItem.risk;
            // Only suspicious and notable get their own label. Any other risk value, including
            // unknown ones, reads as normal.
            String riskLabel = Localizer.localize(risk.equals("suspicious") ? "as_risk_suspicious"
                    : risk.equals("notable") ? "as_risk_notable" : "as_risk_normal");
            long color = this.riskColor;
            StringResources.Badge(riskLabel, color, null, composer, 0);
            composer.endNode();
            String itemKind = autostartItem.kind;
            // Kinds outside AutostartRepository.autostartKinds are dropped, so an unknown kind is
            // labelled like run, via as_kind_run.
            if (AutostartRepository.INSTANCE.getAutostartKinds().contains(itemKind)) {
                kind = itemKind;
            }
            String kindLabel = Localizer.localize("as_kind_".concat(kind == null ? "run" : kind));
            // Any scope other than machine, including an empty one, is shown as user.
            String scopeKey = autostartItem.scope.equals("machine") ? "as_scope_machine" : "as_scope_user";
            String[] parts = new String[3];
            String scopeLabel = Localizer.localize(scopeKey);
            parts[0] = this.source;
            parts[1] = kindLabel;
            parts[2] = scopeLabel;
            // The source, kind label and scope label are joined in that order with " · " between
            // them.
            String subtitle = da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(parts), " \u00b7 ", null, null, null, 62);
            long subtitleColor = ThemeKt.currentColors(composer).secondary;
            androidx.compose.ui.text.TextStyle smallStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
            a2.j5_2.b(subtitle, androidx.compose.foundation.layout.b_2.j(modifierBase, 0.0F, 2, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 65528);
            // The command line appears only when I(command) is false. Both branches call b0, so
            // the single q(false) after them closes either one.
            if (!za.l_2.I(command)) {
                composer.startReplaceGroup(314127338);
                String commandText = StringResources.displayText(command);
                long commandColor = ThemeKt.currentColors(composer).secondary;
                androidx.compose.ui.text.TextStyle commandStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getLabelSmall();
                a2.j5_2.b(commandText, androidx.compose.foundation.layout.b_2.j(modifierBase, 0.0F, 4, 0.0F, 0.0F, 13), commandColor, 0L, null,
                        androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), 0L, null, 0L, 2, false, 2, 0, commandStyle, composer, 48, 3120, 55224);
            } else {
                composer.startReplaceGroup(308375908);
            }
            composer.endReplaceGroup();
            // The reason is drawn in the same riskColor as the badge, so it matches the risk
            // level.
            if (!za.l_2.I(reason)) {
                composer.startReplaceGroup(314376051);
                androidx.compose.ui.text.TextStyle reasonStyle = ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall();
                a2.j5_2.b(reason, androidx.compose.foundation.layout.b_2.j(modifierBase, 0.0F, 4, 0.0F, 0.0F, 13), color, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, reasonStyle, composer, 48, 0, 65528);
            } else {
                composer.startReplaceGroup(308375908);
            }
            composer.endReplaceGroup();
            e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.e(modifierBase, spacing));
            String state = this.sendState;
            stateBlock: {
                if (state == null) {
                    break stateBlock;
                }
                // The switch tests the string's hashCode and then checks equals, so only the exact
                // strings remove, busy and keep match. Remove and keep both fall through to the
                // sent note.
                switch (state.hashCode()) {
                    case -934610812:
                        if (state.equals("remove")) {
                            break;
                        }
                        break stateBlock;
                    case 3035641:
                        if (state.equals("busy")) {
                            composer.startReplaceGroup(148694765);
                            a2.j5_2.b(Localizer.localize("sending"), null, ThemeKt.currentColors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65530);
                            composer.endReplaceGroup();
                            // Busy returns here after the sending note, so no buttons are offered
                            // while a send is in progress.
                            return kotlin.Unit.INSTANCE;
                        }
                        break stateBlock;
                    case 3287941:
                        if (state.equals("keep")) {
                            break;
                        }
                        break stateBlock;
                    default:
                        break stateBlock;
                }
                composer.startReplaceGroup(148698346);
                a2.j5_2.b(Localizer.localize("as_sent"), null, ThemeKt.currentColors(composer).tertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((androidx.compose.material3.Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65530);
                composer.endReplaceGroup();
                return kotlin.Unit.INSTANCE;
            }
            composer.startReplaceGroup(148701646);
            String deviceId = autostartItem.deviceId;
            // Buttons appear only when the item has a non-empty deviceId and a key of at most 512
            // characters; for example, a 513-character key shows no buttons.
            if (deviceId != null && deviceId.length() != 0 && key.length() <= 512) {
                composer.startReplaceGroup(148702421);
                // A second row spaces the two buttons by the same 8 units and reuses the factory
                // and setters of the top row.
                androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.g(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier buttonsModifier = p2.a_2.c(composer, modifierBase);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                d2.b_2.y(composer, buttonsPolicy, setPolicy);
                d2.b_2.y(composer, buttonsLocals, setLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonsHash)) {
                    u8.d_2.l(buttonsHash, composer, buttonsHash, setHash);
                }
                d2.b_2.y(composer, buttonsModifier, setModifier);
                // Keep runs onKeep and Remove runs onRemove. Neither click changes sendState here,
                // so the status shown changes only when a new card is built with another value.
                StringResources.ActionButton(Localizer.localize("as_keep"), rowScope.a(modifierBase), null, false, this.onKeep, composer, 0, 12);
                StringResources.SecondaryButton(Localizer.localize("as_remove"), rowScope.a(modifierBase), null, false, true, this.onRemove, composer, 24576, 12);
                composer.endNode();
            } else {
                composer.startReplaceGroup(308375908);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
