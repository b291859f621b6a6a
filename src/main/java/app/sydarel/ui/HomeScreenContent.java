/*
 * Draws one of two card bodies, chosen by which constructor built the instance. Variant 0 lays out
 * a news entry: a row with an unread dot, a coloured kind tag, an optional pin icon and the date
 * pushed to the end. Below the row come the title, a body limited to three lines unless the flag
 * is set, an optional until line and an optional action button. Variant 1 lays out a biometric
 * prompt: a glowing icon, a title, explanatory text, a primary button that runs SetupStateAction,
 * and an error line taken from textState. The shared fields hold different types in each variant,
 * so each branch casts them back.
 */
package app.sydarel.ui;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.ui.node.ComposeUiNode;

import e1.h_2;

import a2.q1_2;

import kotlin.text.StringsKt;

import a2.j5_2;

import u8.d_2;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.internal.InlineClassHelperKt;

import a2.v3_2;

import l2.i_2;

import androidx.compose.runtime.Composer;

import androidx.compose.material3.TypographyKt;

import app.strings.Localizer;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import c0.m1_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.text.font.FontWeight;

import w2.l0_2;

import androidx.compose.runtime.MutableState;

import k4.k_2;

import c3.e_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment.Vertical;

import androidx.compose.ui.Modifier.Companion;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.norlano.sydarel.MainActivity;
import app.ui.ComposeScreenLambda;
import app.family.NewsClient;
import app.family.NewsItem;
import app.family.NotificationFeed;
import app.state.ObjectHelpers;
import androidx.compose.material.icons.filled.FingerprintKt;
import icons.PinIcon;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.screen.SpacerComponent;
import app.support.ComposeRuntime;
import strings.StringUtils;
import java.time.format.DateTimeFormatter;

public final class HomeScreenContent implements Function3 {
    public final int variant;
    public final CoroutineScope $scope;
    public final MutableState lockState;
    /**
     * In variant 0 this flag lifts the three-line limit on the body and shows the until line. In
     * variant 1 it picks bio_text and bio_enable over bio_no_lock and continue, and it is also
     * handed to SetupStateAction.
     */
    public final boolean locked;
    /**
     * payload, holder and callback are typed Object because each constructor stores different
     * objects in them: a NewsItem, NewsClient and Context for variant 0, and a MainActivity,
     * ManagedActivityResultLauncher and Function0 for variant 1.
     */
    public final Object payload;
    public final Object holder;
    public final Object callback;
    /**
     * Holds a MutableState in variant 0, which is passed on to ActionLambda. In variant 1 it holds
     * the String shown by errorText and is also handed to SetupStateAction.
     */
    public final MutableState textState;

    /**
     * Builds variant 1. The parameter order differs from the field order; the first MutableState
     * becomes lockState and the second becomes textState.
     */
    public HomeScreenContent(MainActivity mainActivity, CoroutineScope coroutineScope, ManagedActivityResultLauncher launcherDelegate, MutableState mutableState, MutableState mutableState2, Function0 function0, boolean z) {
        this.variant = 1;
        this.locked = z;
        this.$scope = coroutineScope;
        this.payload = mainActivity;
        this.holder = launcherDelegate;
        this.callback = function0;
        this.lockState = mutableState;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                NewsItem newsItem = (NewsItem) this.payload;
                String str3 = newsItem.text;
                boolean read = newsItem.read;
                NewsClient newsClient = (NewsClient) this.holder;
                Context context = (Context) this.callback;
                MutableState listState = (MutableState) this.textState;
                ColumnScope glassCardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                // When shouldExecute declines the whole card is skipped through skipToGroupEnd.
                // For example, flags of 16 have bit 0 clear and (16 & 17) == 16.
                if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    // Children are placed from the start and centred vertically; everything
                    // emitted from here up to endGroup(true) becomes a child of this row node.
                    MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(e1.h_2.a, verticalAlignment, composer, 48);
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapM = composer.getCurrentCompositionLocalMap();
                    Companion companion = androidx.compose.ui.Modifier.Companion;
                    Modifier modifierC = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. Its measure policy, locals, key hash and modifier
                    // are then written in that order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer, compositionLocalMapM, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash, so an unchanged hash is not rewritten.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                        u8.d_2.l(iHashCode, composer, iHashCode, nodeUpdater);
                    }
                    d2.b_2.y(composer, modifierC, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String str = newsItem.kind;
                    // Each branch opens exactly one replace group under its own key, and the
                    // shared endGroup below closes it, keeping the group stack balanced whether or
                    // not the dot is drawn. Unread items get an 8-unit dot followed by an 8-unit
                    // spacer.
                    if (!read) {
                        composer.startReplaceGroup(1094141886);
                        float f = 8;
                        StringResources.unreadDot(true, f, composer, 54, 0);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(f));
                    } else {
                        composer.startReplaceGroup(1067087349);
                    }
                    composer.endReplaceGroup();
                    NotificationFeed notificationFeed = NotificationFeed.INSTANCE;
                    String kindKey;
                    // Maps the item's kind to a label key: ad and offer share nw_k_offer, and any
                    // unlisted kind falls back to nw_k_news. kind must be non-null, because a
                    // switch on a null String throws NullPointerException.
                    switch (str) {
                        case "notice":
                            kindKey = "nw_k_notice";
                            break;
                        case "update":
                            kindKey = "nw_k_update";
                            break;
                        case "ad":
                            kindKey = "nw_k_offer";
                            break;
                        case "tip":
                            kindKey = "nw_k_tip";
                            break;
                        case "offer":
                            kindKey = "nw_k_offer";
                            break;
                        default:
                            kindKey = "nw_k_news";
                            break;
                    }
                    String t3 = Localizer.localize(kindKey);
                    long jN;
                    // Tag colour: update uses info, ad or offer use highlight, and every other
                    // kind uses accent. The update branch closes its own group, while the other
                    // two share the endGroup after the inner choice, so each path opens and closes
                    // exactly one group.
                    if (str.equals("update")) {
                        composer.startReplaceGroup(589488527);
                        jN = ThemeKt.currentColors(composer).info;
                        composer.endReplaceGroup();
                    } else {
                        if (!str.equals("ad") && !str.equals("offer")) {
                            composer.startReplaceGroup(589490545);
                            jN = ThemeKt.currentColors(composer).accent;
                        } else {
                            composer.startReplaceGroup(589490161);
                            jN = ThemeKt.currentColors(composer).highlight;
                        }
                        composer.endReplaceGroup();
                    }
                    StringResources.tagChip(t3, jN, null, composer, 0);
                    // The pin vector is built on first use and stored in PinIcon.cached, so later
                    // pinned items reuse the same ImageVector. Its path is drawn in a 24 by 24
                    // viewport with a black fill, and a2.q1_2.b is given the nw_pinned description
                    // and the textMuted colour.
                    if (newsItem.pinned) {
                        composer.startReplaceGroup(1094385112);
                        e1.b_2.c(composer, androidx.compose.foundation.layout.c_2.o(6));
                        ImageVector pinIcon = PinIcon.cached;
                        if (pinIcon == null) {
                            e_2 imageVectorBuilder = new e_2("Filled.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            l0_2 solidColor = new l0_2(w2.q_2.b);
                            m1_2 pathBuilder = new m1_2(1);
                            pathBuilder.moveTo(16.0f, 9.0f);
                            pathBuilder.verticalLineTo(4.0f);
                            pathBuilder.lineToRelative(1.0f, 0.0f);
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.verticalLineToRelative(0.0f);
                            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            pathBuilder.horizontalLineTo(7.0f);
                            pathBuilder.curveTo(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
                            pathBuilder.verticalLineToRelative(0.0f);
                            pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.lineToRelative(1.0f, 0.0f);
                            pathBuilder.verticalLineToRelative(5.0f);
                            pathBuilder.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                            pathBuilder.horizontalLineToRelative(0.0f);
                            pathBuilder.verticalLineToRelative(2.0f);
                            pathBuilder.horizontalLineToRelative(5.97f);
                            pathBuilder.verticalLineToRelative(7.0f);
                            pathBuilder.lineToRelative(1.0f, 1.0f);
                            pathBuilder.lineToRelative(1.0f, -1.0f);
                            pathBuilder.verticalLineToRelative(-7.0f);
                            pathBuilder.horizontalLineTo(19.0f);
                            pathBuilder.verticalLineToRelative(-2.0f);
                            pathBuilder.horizontalLineToRelative(0.0f);
                            pathBuilder.curveTo(17.34f, 12.0f, 16.0f, 10.66f, 16.0f, 9.0f);
                            pathBuilder.close();
                            e_2.addPath(imageVectorBuilder, pathBuilder.nodes, 1, solidColor);
                            pinIcon = imageVectorBuilder.build();
                            PinIcon.cached = pinIcon;
                        }
                        String t32 = Localizer.localize("nw_pinned");
                        long pinColor = ThemeKt.currentColors(composer).textMuted;
                        a2.q1_2.b(pinIcon, t32, androidx.compose.foundation.layout.c_2.k(companion, 16), pinColor, composer, 384, 0);
                    } else {
                        composer.startReplaceGroup(1067087349);
                    }
                    composer.endReplaceGroup();
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set takes all the width left in the row, which
                    // pushes the date text to the row's trailing edge.
                    e1.b_2.c(composer, new LayoutWeightElement(1.0f, true));
                    DateTimeFormatter formatter = TimeFormat.dateTimeFormatter;
                    // The item's at value passes through TimeFormat.formatTimestamp and then
                    // StringResources.formatDate, and is shown in the caption style using
                    // textMuted.
                    String strE3 = StringResources.formatDate(TimeFormat.formatTimestamp(newsItem.at));
                    long j = ThemeKt.currentColors(composer).textMuted;
                    ProvidableCompositionLocal providableCompositionLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                    a2.j5_2.b(strE3, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(providableCompositionLocal)).getBodySmall(), composer, 0, 0, 65530);
                    // Closes the row node opened above. The title, body, until line and button
                    // that follow are siblings placed by the card, not children of the row.
                    composer.endNode();
                    String str2 = newsItem.title;
                    // A title that kotlin.text.StringsKt.isBlank rejects is replaced by the nw_untitled
                    // string. Unread items get a bold title and read items a normal one.
                    String str6 = kotlin.text.StringsKt.isBlank(str2) ? Localizer.localize("nw_untitled") : str2;
                    long j2 = ThemeKt.currentColors(composer).text;
                    androidx.compose.ui.text.TextStyle textStyleHolder = ((Typography) composer.consume(providableCompositionLocal)).getTitleMedium();
                    FontWeight textStyleKind = read ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                    a2.j5_2.b(str6, androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 6, 0.0f, 0.0f, 13), j2, 0L, textStyleKind, null, 0L, null, 0L, 0, false, 0, 0, textStyleHolder, composer, 48, 0, 65496);
                    boolean expanded = this.locked;
                    if (!kotlin.text.StringsKt.isBlank(str3)) {
                        composer.startReplaceGroup(773936900);
                        long j3 = ThemeKt.currentColors(composer).textMuted;
                        androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(providableCompositionLocal)).getBodyMedium();
                        // Integer.MAX_VALUE removes the line limit when the flag is set; otherwise
                        // the body stops after 3 lines. A blank body is not drawn, though its
                        // empty replace group is still opened and closed.
                        int maxLines = expanded ? Integer.MAX_VALUE : 3;
                        a2.j5_2.b(str3, androidx.compose.foundation.layout.b_2.j(companion, 0.0f, 2, 0.0f, 0.0f, 13), j3, 0L, null, null, 0L, null, 0L, 0, false, maxLines, 0, bodyStyle, composer, 48, 0, 57336);
                    } else {
                        composer.startReplaceGroup(746024345);
                    }
                    composer.endReplaceGroup();
                    // The end time is passed to formatTimestamp and substituted for {t} in the
                    // nw_until string. That text appears only when the field is non-null and the
                    // flag is set, and separate group keys distinguish each of these cases.
                    String str4 = newsItem.endsAt;
                    if (str4 == null) {
                        composer.startReplaceGroup(774145808);
                    } else {
                        composer.startReplaceGroup(774145809);
                        if (expanded) {
                            composer.startReplaceGroup(1828497857);
                            a2.j5_2.b(za.s_2.r(Localizer.localize("nw_until"), "{t}", StringResources.formatDate(TimeFormat.formatTimestamp(str4))), null, ThemeKt.currentColors(composer).textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(providableCompositionLocal)).getBodySmall(), composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceGroup(820721943);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    String str5 = newsItem.linkLabel;
                    if (str5 == null) {
                        composer.startReplaceGroup(774321051);
                    } else {
                        composer.startReplaceGroup(774321052);
                        CoroutineScope coroutineScope = this.$scope;
                        // Uses | rather than || so every changed and changedInstance call runs on
                        // each pass. A change to the scope, client, item, context or label
                        // rebuilds the ActionLambda; otherwise the remembered one is reused.
                        boolean zI = composer.changedInstance(coroutineScope) | composer.changedInstance(newsClient) | composer.changed(newsItem) | composer.changedInstance(context) | composer.changed(str5);
                        Object objP = composer.rememberedValue();
                        if (zI || objP == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            ActionLambda actionLambda = new ActionLambda(newsItem, coroutineScope, context, str5, this.lockState, listState, newsClient);
                            composer.updateRememberedValue(actionLambda);
                            objP = actionLambda;
                        }
                        // The button's content is a composable lambda built from the item under
                        // key 1645485669. Clicks run the remembered ActionLambda, which also
                        // received lockState and listState.
                        a2.v3_2.f((Function0) objP, null, false, null, null, null, l2.i_2.d(1645485669, new ComposeScreenLambda(9, newsItem), composer), composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Biometric prompt: the Object fields are cast back to the activity, launcher
                // delegate and callback stored by the variant-1 constructor.
                MainActivity mainActivity = (MainActivity) this.payload;
                ManagedActivityResultLauncher launcherDelegate = (ManagedActivityResultLauncher) this.holder;
                Function0 function0 = (Function0) this.callback;
                ColumnScope glassCardScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(glassCardScope2, "$this$Screen");
                if (composer2.shouldExecute((iIntValue2 & 17) != 16, iIntValue2 & 1)) {
                    Companion companion2 = androidx.compose.ui.Modifier.Companion;
                    // A 60-unit top spacer comes before a centred box wrapped in a glow modifier
                    // using the accent colour. The box node follows the same create-or-reuse and
                    // set sequence as the news row.
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(companion2, 60));
                    Modifier modifierGlow = ThemeKt.neonGlow(androidx.compose.foundation.layout.c_2.k(companion2, 110), ThemeKt.currentColors(composer2).accent, 30, 55, 8);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int iHashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMapM2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierGlow);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    d2.b_2.y(composer2, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    d2.b_2.y(composer2, compositionLocalMapM2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeUpdater2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iHashCode3))) {
                        u8.d_2.l(iHashCode3, composer2, iHashCode3, nodeUpdater2);
                    }
                    d2.b_2.y(composer2, modifierC2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    ImageVector imageVectorX = androidx.compose.material.icons.filled.FingerprintKt.getFingerprint(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long j3 = ThemeKt.currentColors(composer2).accent;
                    a2.q1_2.b(imageVectorX, null, androidx.compose.foundation.layout.c_2.k(companion2, 96), j3, composer2, 432, 0);
                    // Closes the box, so the biometric icon is its only child and the title below
                    // sits outside the glow.
                    composer2.endNode();
                    // ObjectHelpers.spacedText is given the companion modifier, 28 and the
                    // bio_title key, and returns the string that is drawn below in the headline
                    // style.
                    String strM = a0.t_2.m(companion2, 28, composer2, "bio_title");
                    androidx.compose.ui.text.TextStyle textStyleHolder2 = ((Typography) composer2.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getHeadlineSmall();
                    a2.j5_2.b(strM, null, ThemeKt.currentColors(composer2).text, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, textStyleHolder2, composer2, 0, 0, 65018);
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(companion2, 8));
                    String t34 = Localizer.localize(this.locked ? "bio_text" : "bio_no_lock");
                    a2.j5_2.b(t34, null, ThemeKt.currentColors(composer2).textMuted, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0, null, composer2, 0, 0, 130554);
                    e1.b_2.c(composer2, androidx.compose.foundation.layout.c_2.e(companion2, 32));
                    String t35 = Localizer.localize(this.locked ? "bio_enable" : "continue");
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    ImageVector imageVectorX2 = androidx.compose.material.icons.filled.FingerprintKt.getFingerprint(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    MutableState mutableState4 = this.lockState;
                    // The button is enabled only while lockState holds false.
                    boolean z2 = !((Boolean) mutableState4.getValue()).booleanValue();
                    CoroutineScope coroutineScope2 = this.$scope;
                    // The remembered SetupStateAction is rebuilt only when the scope, activity,
                    // launcher delegate, callback or locked flag changes; as before, | makes every
                    // comparison run on each pass.
                    boolean zI2 = composer2.changedInstance(coroutineScope2) | composer2.changedInstance(mainActivity) | composer2.changedInstance(launcherDelegate) | composer2.changed(function0) | composer2.changed(this.locked);
                    Object objP2 = composer2.rememberedValue();
                    // Read once here, so the same state object is handed to SetupStateAction and
                    // is later read by errorText.
                    MutableState mutableState3 = this.textState;
                    if (zI2 || objP2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        SetupStateAction setupStateAction = new SetupStateAction(mainActivity, coroutineScope2, launcherDelegate, mutableState4, mutableState3, function0, this.locked);
                        composer2.updateRememberedValue(setupStateAction);
                        objP2 = setupStateAction;
                    }
                    StringResources.primaryButton(t35, fillElement, imageVectorX2, z2, false, (Function0) objP2, composer2, 48, 16);
                    // Shows the string currently held in textState beneath the button.
                    StringResources.errorText(0, 2, composer2, (String) mutableState3.getValue(), null);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 0. The flag goes into locked and the MutableState into textState, so MutableState
     * must be a subtype of the declared MutableState for this assignment to compile.
     */
    public HomeScreenContent(NewsItem newsItem, boolean z, CoroutineScope coroutineScope, NewsClient newsClient, Context context, MutableState mutableState, MutableState listState) {
        this.variant = 0;
        this.payload = newsItem;
        this.locked = z;
        this.$scope = coroutineScope;
        this.holder = newsClient;
        this.callback = context;
        this.lockState = mutableState;
        this.textState = listState;
    }
}
