/*
 * Builds the content of one screen region in a Compose-style composer, picking one of five bodies
 * by the integer variant stored at construction. The default body emits two nested column nodes by
 * hand. The outer one holds a section header. The inner, padded one holds section labels and
 * settings rows, each wired to a remembered NavigateRouteAction built from the shared Function1.
 * Variants 0 and 2 only wrap a fresh HomeScreenLambda of variant 1 or 3 in a composable lambda, so
 * one callback reaches every nested row. Icons missing from static caches are built from vector
 * path commands on first use and stored for later passes.
 */
package app.sydarel.ui;

import e1.h_2;

import androidx.compose.foundation.layout.ColumnKt;

import a2.q1_2;

import a2.j5_2;

import l2.i_2;

import androidx.compose.ui.Alignment;

import u8.d_2;

import c3.h0_2;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.BoxScope;

import app.strings.Localizer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.Typography;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.layout.Arrangement.Vertical;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import w2.l0_2;

import androidx.compose.ui.Modifier;

import java.lang.Object;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment.Horizontal;

import androidx.compose.runtime.CompositionLocalMap;

import c0.m1_2;

import k4.k_2;

import kotlin.jvm.functions.Function1;

import c3.e_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier.Companion;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.ComputerKt;
/* icon cache of the FamilyRestroom copy below; the library getter is used, see README
import app.clipboard.ClipboardIcons;
*/
import app.links.JsonFields;
import app.merge.MergeIcons;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material.icons.filled.MouseKt;
import app.split.SplitIcons;
import app.state.ObjectHelpers;
import app.support.ComposeRuntime;
/* unused import of a name that stands for library getters elsewhere, see README
import app.text.input.InputUtils;
*/
import androidx.compose.material.icons.filled.TransformKt;
/* InsetsModifiers was foundation's scroll helpers, now y1.i_2, see README
import app.widgets.InsetsModifiers;
*/
import app.widgets.ShowIcons;
import androidx.compose.material.icons.filled.ShieldKt;

/**
 * Each instance captures one callback and one variant. Every row's action and every nested lambda
 * forwards that same callback, so replacing it means building a new instance.
 */
public final class HomeScreenLambda implements Function3 {
    /**
     * Selects the branch that invoke runs: 0, 1, 2 and 3 have their own cases, and any other value
     * falls through to the default tools list. Variants 1 and 3 are also created internally by
     * cases 0 and 2.
     */
    public final int variant;
    /**
     * Passed unchanged into every NavigateRouteAction and into the nested lambdas built by cases 0
     * and 2. Each branch passes it to composer.changed so remembered actions are rebuilt when a
     * different callback arrives.
     */
    public final Function1 callback;

    /**
     * Takes the callback first and the variant second. The nested constructions in cases 0 and 2
     * follow the same order.
     */
    public HomeScreenLambda(Function1 actionCallback, int variant) {
        this.variant = variant;
        this.callback = actionCallback;
    }

    /**
     * The three arguments arrive untyped: the receiver scope, the Composer and a boxed int
     * of change flags. Each branch casts them to the types that variant expects, so a caller must
     * pass the matching scope type or the cast throws ClassCastException. The method always
     * returns Unit.INSTANCE, whichever branch runs.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // These locals are read once before the switch so every branch shares the same companion,
        // empty marker, unit and callback references.
        int variant = this.variant;
        Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Function1 actionCallback = this.callback;
        switch (variant) {
            default: {
                // The default branch expects an BoxScope receiver. The parameter check names it
                // $this$SmokeBackground, so a null receiver fails here before anything is emitted.
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(boxScope, "$this$SmokeBackground");
                // Only the lowest bit and the 0x11 mask of changed are consulted. For example,
                // changed = 16 gives 16 & 0x11 = 16, so the second argument is false; changed = 17
                // gives 17, so it is true. When shouldExecute returns false, control drops to
                // skipToGroupEnd below instead of emitting anything.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The outer modifier starts from androidx.compose.foundation.layout.c_2.b combined with the session's insets
                    // through fillWithInsets. The result is then passed through androidx.compose.foundation.layout.b_2.j, and
                    // this whole value is what gets materialized for the outer node.
                    Modifier modifier = androidx.compose.foundation.layout.b_2.j(y1.i_2.h(androidx.compose.foundation.layout.c_2.b,
                            y1.i_2.g(composer), true), 0.0f, 0.0f, 0.0f, 110, 7);
                    Vertical arrangement = e1.h_2.c;
                    Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
                    // Outer column node
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    // The key hash and the current local map are captured before startNode, so
                    // they describe the position where this node is about to be opened.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node exists,
                    // and it is applied only after the policy, local map and key hash have been
                    // set.
                    Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // On the first composition (inserting) a node is created from the shared
                    // constructor. On later passes the existing node is reused, and the setters
                    // below update it in place.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy and the local map are pushed through d2.b_2.y
                    // on every pass, whether the node was just created or reused.
                    d2.b_2.y(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    d2.b_2.y(composer, localMap, setLocalMap);
                    Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash, so an unchanged key costs no update on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        u8.d_2.l(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    d2.b_2.y(composer, materialized, setModifier);
                    // The header is emitted while the outer node is still open and before the
                    // inner node starts, so it sits in the outer column above all the padded rows.
                    StringResources.SectionHeader(Localizer.localize("tools"), null, null, composer, 48, 4);
                    // Inner, horizontally padded column node
                    Modifier paddedModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 16, 0.0f, 2);
                    MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // This second node opens while the outer one is still open and reuses the
                    // outer constructor and setters. The two endNode calls at the end therefore
                    // close the inner node first, then the outer.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    d2.b_2.y(composer, innerPolicy, setMeasurePolicy);
                    d2.b_2.y(composer, innerLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        u8.d_2.l(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash);
                    }
                    d2.b_2.y(composer, innerMaterialized, setModifier);
                    // Section labels are emitted inside the inner column and split the rows into
                    // groups. This one heads the two rows that follow; later labels are read from
                    // the via_pc and on_phone keys.
                    StringResources.SectionLabel(0, 2, composer, Localizer.localize("security"), null);
                    ImageVector shieldIcon = androidx.compose.material.icons.filled.ShieldKt.getShield(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    String screenTitle = Localizer.localize("sc_title");
                    String screenSubtitle = Localizer.localize("sc_open_sub");
                    // Every row repeats this remember pattern. A new NavigateRouteAction is built
                    // only when composer.changed reports a different callback or the slot still
                    // holds the empty marker. Otherwise the stored action is reused, so rows keep
                    // the same action object across passes.
                    boolean screenChanged = composer.changed(actionCallback);
                    Object screenAction = composer.rememberedValue();
                    if (screenChanged || screenAction == empty) {
                        // Each row pairs the callback with its own integer code; this one uses 19.
                        // The codes handed out in this branch run 19 through 26, then 17 and 18
                        // for the last two rows.
                        screenAction = new NavigateRouteAction(actionCallback, 19);
                        composer.updateRememberedValue(screenAction);
                    }
                    // Each settings row takes an icon, a title and a subtitle read through
                    // StringResources.getString, plus the remembered action cast to Function0.
                    StringResources.SettingsRow(shieldIcon, screenTitle, screenSubtitle, (Function0) screenAction, composer, 0);
                    ImageVector mouseIcon = androidx.compose.material.icons.filled.MouseKt.getMouse(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    String mouseTitle = Localizer.localize("as_title");
                    String mouseSubtitle = Localizer.localize("as_open_sub");
                    boolean mouseChanged = composer.changed(actionCallback);
                    Object mouseAction = composer.rememberedValue();
                    if (mouseChanged || mouseAction == empty) {
                        mouseAction = new NavigateRouteAction(actionCallback, 20);
                        composer.updateRememberedValue(mouseAction);
                    }
                    StringResources.SettingsRow(mouseIcon, mouseTitle, mouseSubtitle, (Function0) mouseAction, composer, 0);
                    // Vector icons are built once and cached in static fields
                    ImageVector linkIcon = JsonFields.link;
                    // The link icon is read from a static field. When it is null, the path below
                    // is built once and stored back, so every later invocation skips the
                    // construction.
                    if (linkIcon == null) {
                        e_2 builder = new e_2("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = c3.h0_2.a;
                        // The icons built in this branch are all filled with w2.q_2.b through
                        // a l0_2. The defaultFill value read just above goes unused in every
                        // icon block.
                        l0_2 fill = new l0_2(w2.q_2.b);
                        // This path begins from pathStart at (3.9, 12). The merge, split and swap
                        // icons below instead start from a m1_2 and open with an
                        // explicit moveTo.
                        m1_2 path = u8.d_2.f(3.9f, 12.0f);
                        path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        path.horizontalLineToRelative(4.0f);
                        path.lineTo(11.0f, 7.0f);
                        path.lineTo(7.0f, 7.0f);
                        path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-1.9f);
                        path.lineTo(7.0f, 15.1f);
                        path.curveToRelative(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
                        // A single builder holds several closed subpaths, each begun with moveTo
                        // after a close. All of them are handed over together in one addPath call.
                        path.close();
                        path.moveTo(8.0f, 13.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.lineTo(8.0f, 11.0f);
                        path.verticalLineToRelative(2.0f);
                        path.close();
                        path.moveTo(17.0f, 7.0f);
                        path.horizontalLineToRelative(-4.0f);
                        path.verticalLineToRelative(1.9f);
                        path.horizontalLineToRelative(4.0f);
                        path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        path.reflectiveCurveToRelative(-1.39f, 3.1f, -3.1f, 3.1f);
                        path.horizontalLineToRelative(-4.0f);
                        path.lineTo(13.0f, 17.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
                        path.close();
                        // Only the path's node list is passed to addPath, together with the black
                        // fill. The builder's build call then produces the ImageVector that gets
                        // cached.
                        e_2.addPath(builder, path.nodes, 0, fill);
                        linkIcon = builder.build();
                        // The built icon is written back to JsonFields.link so the null check
                        // above fails on later passes.
                        JsonFields.link = linkIcon;
                    }
                    String shareTitle = Localizer.localize("sh_open");
                    String shareSubtitle = Localizer.localize("sh_open_sub");
                    boolean shareChanged = composer.changed(actionCallback);
                    Object shareAction = composer.rememberedValue();
                    if (shareChanged || shareAction == empty) {
                        shareAction = new NavigateRouteAction(actionCallback, 21);
                        composer.updateRememberedValue(shareAction);
                    }
                    // The share row is shown with the cached link icon and remembers its action
                    // with code 21.
                    StringResources.SettingsRow(linkIcon, shareTitle, shareSubtitle, (Function0) shareAction, composer, 0);
                    // The clipboard icon is fetched through a getter rather than through a
                    // null-checked static field like the link icon.
                    ImageVector clipboardIcon = androidx.compose.material.icons.filled.ContentPasteKt.getContentPaste(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    String keyboardTitle = Localizer.localize("kv_title");
                    String keyboardSubtitle = Localizer.localize("kv_sub");
                    boolean keyboardChanged = composer.changed(actionCallback);
                    Object keyboardAction = composer.rememberedValue();
                    if (keyboardChanged || keyboardAction == empty) {
                        keyboardAction = new NavigateRouteAction(actionCallback, 22);
                        composer.updateRememberedValue(keyboardAction);
                    }
                    StringResources.SettingsRow(clipboardIcon, keyboardTitle, keyboardSubtitle, (Function0) keyboardAction, composer, 0);
                    ImageVector familyIcon = androidx.compose.material.icons.filled.FamilyRestroomKt.getFamilyRestroom(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // Same build-once pattern as the link icon, cached in
                    // ClipboardIcons.familyRestroom. The path is made of six closed subpaths.
/* material-icons-extended's FamilyRestroom builder, copied; the library getter above is used, see README
                    if (familyIcon == null) {
                        e_2 builder = new e_2("Filled.FamilyRestroom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                                96);
                        int defaultFill = c3.h0_2.a;
                        l0_2 fill = new l0_2(w2.q_2.b);
                        m1_2 path = u8.d_2.f(16.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(2.0f, 0.89f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(-0.89f, 2.0f, -2.0f, 2.0f);
                        path.reflectiveCurveTo(16.0f, 5.11f, 16.0f, 4.0f);
                        path.close();
                        path.moveTo(20.0f, 22.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(2.5f);
                        path.lineToRelative(-2.54f, -7.63f);
                        path.curveTo(19.68f, 7.55f, 18.92f, 7.0f, 18.06f, 7.0f);
                        path.horizontalLineToRelative(-0.12f);
                        path.curveToRelative(-0.86f, 0.0f, -1.63f, 0.55f, -1.9f, 1.37f);
                        path.lineToRelative(-0.86f, 2.58f);
                        path.curveTo(16.26f, 11.55f, 17.0f, 12.68f, 17.0f, 14.0f);
                        path.verticalLineToRelative(8.0f);
                        path.horizontalLineTo(20.0f);
                        path.close();
                        path.moveTo(12.5f, 11.5f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                        path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
                        path.reflectiveCurveTo(11.0f, 9.17f, 11.0f, 10.0f);
                        path.reflectiveCurveTo(11.67f, 11.5f, 12.5f, 11.5f);
                        path.close();
                        path.moveTo(5.5f, 6.0f);
                        path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.89f, -2.0f, -2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-2.0f, 0.89f, -2.0f, 2.0f);
                        path.reflectiveCurveTo(4.39f, 6.0f, 5.5f, 6.0f);
                        path.close();
                        path.moveTo(7.5f, 22.0f);
                        path.verticalLineToRelative(-7.0f);
                        path.horizontalLineTo(9.0f);
                        path.verticalLineTo(9.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.horizontalLineTo(4.0f);
                        path.curveTo(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(1.5f);
                        path.verticalLineToRelative(7.0f);
                        path.horizontalLineTo(7.5f);
                        path.close();
                        path.moveTo(14.0f, 22.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.curveToRelative(0.0f, -0.82f, -0.68f, -1.5f, -1.5f, -1.5f);
                        path.horizontalLineToRelative(-2.0f);
                        path.curveToRelative(-0.82f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(1.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineTo(14.0f);
                        path.close();
                        e_2.addPath(builder, path.nodes, 0, fill);
                        familyIcon = builder.build();
                        ClipboardIcons.familyRestroom = familyIcon;
                    }
*/
                    String familyTitle = Localizer.localize("fa_title");
                    String familySubtitle = Localizer.localize("fa_sub");
                    boolean familyChanged = composer.changed(actionCallback);
                    Object familyAction = composer.rememberedValue();
                    if (familyChanged || familyAction == empty) {
                        familyAction = new NavigateRouteAction(actionCallback, 23);
                        composer.updateRememberedValue(familyAction);
                    }
                    // This is the last row in the first group, and its action uses code 23.
                    StringResources.SettingsRow(familyIcon, familyTitle, familySubtitle, (Function0) familyAction, composer, 0);
                    // A new section label starts the next group. The single convert row below it
                    // uses code 24.
                    StringResources.SectionLabel(0, 2, composer, Localizer.localize("via_pc"), null);
                    ImageVector convertIcon = androidx.compose.material.icons.filled.TransformKt.getTransform(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    String convertTitle = Localizer.localize("convert_pc");
                    String convertSubtitle = Localizer.localize("convert_pc_sub");
                    boolean convertChanged = composer.changed(actionCallback);
                    Object convertAction = composer.rememberedValue();
                    if (convertChanged || convertAction == empty) {
                        convertAction = new NavigateRouteAction(actionCallback, 24);
                        composer.updateRememberedValue(convertAction);
                    }
                    StringResources.SettingsRow(convertIcon, convertTitle, convertSubtitle, (Function0) convertAction, composer, 0);
                    // The on_phone label heads the last four rows, which use codes 25, 26, 17 and
                    // 18 in that order.
                    StringResources.SectionLabel(0, 2, composer, Localizer.localize("on_phone"), null);
                    ImageVector mergeIcon = MergeIcons.mergeType;
                    // Same null-check cache, here on MergeIcons.mergeType. The path opens with
                    // moveTo because this builder is not created through pathStart.
                    if (mergeIcon == null) {
                        e_2 builder = new e_2("Filled.MergeType", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = c3.h0_2.a;
                        l0_2 fill = new l0_2(w2.q_2.b);
                        m1_2 path = new m1_2(1);
                        path.moveTo(17.0f, 20.41f);
                        path.lineTo(18.41f, 19.0f);
                        path.lineTo(15.0f, 15.59f);
                        path.lineTo(13.59f, 17.0f);
                        path.lineTo(17.0f, 20.41f);
                        path.close();
                        path.moveTo(7.5f, 8.0f);
                        path.horizontalLineTo(11.0f);
                        path.verticalLineToRelative(5.59f);
                        path.lineTo(5.59f, 19.0f);
                        path.lineTo(7.0f, 20.41f);
                        path.lineToRelative(6.0f, -6.0f);
                        path.verticalLineTo(8.0f);
                        path.horizontalLineToRelative(3.5f);
                        path.lineTo(12.0f, 3.5f);
                        path.lineTo(7.5f, 8.0f);
                        path.close();
                        e_2.addPath(builder, path.nodes, 0, fill);
                        mergeIcon = builder.build();
                        MergeIcons.mergeType = mergeIcon;
                    }
                    String mergeTitle = Localizer.localize("pdf_merge");
                    String mergeSubtitle = Localizer.localize("pdf_merge_sub");
                    boolean mergeChanged = composer.changed(actionCallback);
                    Object mergeAction = composer.rememberedValue();
                    if (mergeChanged || mergeAction == empty) {
                        mergeAction = new NavigateRouteAction(actionCallback, 25);
                        composer.updateRememberedValue(mergeAction);
                    }
                    StringResources.SettingsRow(mergeIcon, mergeTitle, mergeSubtitle, (Function0) mergeAction, composer, 0);
                    ImageVector splitIcon = SplitIcons.callSplit;
                    // Cached in SplitIcons.callSplit with the same first-use construction. The
                    // path has two subpaths.
                    if (splitIcon == null) {
                        e_2 builder = new e_2("Filled.CallSplit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = c3.h0_2.a;
                        l0_2 fill = new l0_2(w2.q_2.b);
                        m1_2 path = new m1_2(1);
                        path.moveTo(14.0f, 4.0f);
                        path.lineToRelative(2.29f, 2.29f);
                        path.lineToRelative(-2.88f, 2.88f);
                        path.lineToRelative(1.42f, 1.42f);
                        path.lineToRelative(2.88f, -2.88f);
                        path.lineTo(20.0f, 10.0f);
                        path.lineTo(20.0f, 4.0f);
                        path.close();
                        path.moveTo(10.0f, 4.0f);
                        path.lineTo(4.0f, 4.0f);
                        path.verticalLineToRelative(6.0f);
                        path.lineToRelative(2.29f, -2.29f);
                        path.lineToRelative(4.71f, 4.7f);
                        path.lineTo(11.0f, 20.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-8.41f);
                        path.lineToRelative(-5.29f, -5.3f);
                        path.close();
                        e_2.addPath(builder, path.nodes, 0, fill);
                        splitIcon = builder.build();
                        SplitIcons.callSplit = splitIcon;
                    }
                    String splitTitle = Localizer.localize("pdf_split");
                    String splitSubtitle = Localizer.localize("pdf_split_sub");
                    boolean splitChanged = composer.changed(actionCallback);
                    Object splitAction = composer.rememberedValue();
                    if (splitChanged || splitAction == empty) {
                        splitAction = new NavigateRouteAction(actionCallback, 26);
                        composer.updateRememberedValue(splitAction);
                    }
                    StringResources.SettingsRow(splitIcon, splitTitle, splitSubtitle, (Function0) splitAction, composer, 0);
                    // The image icon comes from imageicons.InputUtils2.image instead of a local cache
                    // block. Its action uses code 17.
                    ImageVector imageIcon = androidx.compose.material.icons.filled.ImageKt.getImage(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    String imagesTitle = Localizer.localize("pdf_images");
                    String imagesSubtitle = Localizer.localize("pdf_images_sub");
                    boolean imagesChanged = composer.changed(actionCallback);
                    Object imagesAction = composer.rememberedValue();
                    if (imagesChanged || imagesAction == empty) {
                        imagesAction = new NavigateRouteAction(actionCallback, 17);
                        composer.updateRememberedValue(imagesAction);
                    }
                    StringResources.SettingsRow(imageIcon, imagesTitle, imagesSubtitle, (Function0) imagesAction, composer, 0);
                    ImageVector swapIcon = ShowIcons.swapVert;
                    // Cached in ShowIcons.swapVert. The path has two closed subpaths.
                    if (swapIcon == null) {
                        e_2 builder = new e_2("Filled.SwapVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = c3.h0_2.a;
                        l0_2 fill = new l0_2(w2.q_2.b);
                        m1_2 path = new m1_2(1);
                        path.moveTo(16.0f, 17.01f);
                        path.verticalLineTo(10.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(7.01f);
                        path.horizontalLineToRelative(-3.0f);
                        path.lineTo(15.0f, 21.0f);
                        path.lineToRelative(4.0f, -3.99f);
                        path.horizontalLineToRelative(-3.0f);
                        path.close();
                        path.moveTo(9.0f, 3.0f);
                        path.lineTo(5.0f, 6.99f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineTo(14.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineTo(6.99f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineTo(9.0f, 3.0f);
                        path.close();
                        e_2.addPath(builder, path.nodes, 0, fill);
                        swapIcon = builder.build();
                        ShowIcons.swapVert = swapIcon;
                    }
                    String reorderTitle = Localizer.localize("pdf_reorder");
                    String reorderSubtitle = Localizer.localize("pdf_reorder_sub");
                    boolean reorderChanged = composer.changed(actionCallback);
                    Object reorderAction = composer.rememberedValue();
                    if (reorderChanged || reorderAction == empty) {
                        reorderAction = new NavigateRouteAction(actionCallback, 18);
                        composer.updateRememberedValue(reorderAction);
                    }
                    StringResources.SettingsRow(swapIcon, reorderTitle, reorderSubtitle, (Function0) reorderAction, composer, 0);
                    // The first endNode closes the inner padded column and the second closes the
                    // outer one. Both must run on the executing path, or the nodes opened above
                    // stay unbalanced.
                    composer.endNode();
                    composer.endNode();
                    break;
                }
                // This is reached only when shouldExecute returned false; it skips the group
                // instead of emitting the tools list.
                composer.skipToGroupEnd();
                break;
            }
            // Variant 3 runs inside a ColumnScope and shows an empty state: an icon, a message,
            // three numbered steps and an add button.
            case 3: {
                int defaultFlag = 2;
                ColumnScope glassCardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                // If neither bit of mask 6 is set, the flags are filled in here: 4 when
                // composer.changed reports a different scope, otherwise 2 (defaultFlag).
                if ((changed & 6) == 0) {
                    changed |= composer.changed(glassCardScope) ? 4 : defaultFlag;
                }
                // Here the mask is 0x13 and the compared value is 18. For example, changed = 16
                // with an unchanged scope becomes 18, and 18 & 0x13 = 18, so the second argument
                // is false. With changed = 0 the flags become 2, and 2 & 0x13 = 2, so it is true.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    ImageVector deviceIcon = androidx.compose.material.icons.filled.ComputerKt.getComputer(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The icon is tinted with the theme's accent color. The message text below
                    // uses the theme's text color.
                    long accentColor = ThemeKt.currentColors(composer).accentColor;
                    // The icon is aligned to the card center through the ColumnScope receiver,
                    // applied on top of androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40).
                    a2.q1_2.b(deviceIcon, null, glassCardScope.align(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 40), androidx.compose.ui.Alignment.Companion.getCenterHorizontally()),
                            accentColor, composer, 48, 0);
                    // Some strings here are read through ObjectHelpers.resolveString with the
                    // composer, while others use StringResources.getString directly.
                    String emptyText = ObjectHelpers.resolveString(modifierCompanion, 10, composer, "no_pcs");
                    long textColor = ThemeKt.currentColors(composer).textColor;
                    // The body text style is read from the composer's TypeScaleLocal, so it
                    // follows whatever Typography is current at this point.
                    TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    a2.j5_2.b(emptyText, fillWidth, textColor, 0L, null, null, 0L, k_2.box(3), 0L, 0, false, 0, 0,
                            bodyStyle, composer, 48, 0, 65016);
                    // The three StepRow calls pass the literal labels "1" to "3". Only the first
                    // step resolves its text through resolveString.
                    StringResources.StepRow("1", ObjectHelpers.resolveString(modifierCompanion, 12, composer, "link_step1"), composer, 6);
                    StringResources.StepRow("2", Localizer.localize("link_step2"), composer, 6);
                    StringResources.StepRow("3", Localizer.localize("link_step3"), composer, 6);
                    String addPcLabel = ObjectHelpers.resolveString(modifierCompanion, 16, composer, "add_pc");
                    ImageVector addIcon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    boolean callbackChanged = composer.changed(actionCallback);
                    Object addPcAction = composer.rememberedValue();
                    if (callbackChanged || addPcAction == empty) {
                        // The add button's action uses code 6, and it is remembered under the same
                        // changed-or-empty rule as the tools rows.
                        addPcAction = new NavigateRouteAction(actionCallback, 6);
                        composer.updateRememberedValue(addPcAction);
                    }
                    // The button reuses the fillWidth element already passed to the message text,
                    // together with the add icon from TouchAppIconCache.
                    StringResources.PrimaryButton(addPcLabel, fillWidth, addIcon, false, false, (Function0) addPcAction, composer, 48, 24);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Variant 2 fills a list item. It places a ContentRow whose content is a new variant-3
            // lambda holding the same callback.
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    StringResources.ContentRow(androidx.compose.foundation.layout.c_2.a, 0.0f, null,
                            l2.i_2.d(-619771424, new HomeScreenLambda(actionCallback, 3), composer), composer, 3078, 6);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Variant 1 runs inside a ColumnScope: one line of text, then an action row for
            // members.
            case 1: {
                ColumnScope glassCardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The text is read from the fa_no_copy key and colored with the theme's text
                    // color. Every other argument takes its default.
                    a2.j5_2.b(Localizer.localize("fa_no_copy"), null, ThemeKt.currentColors(composer).textColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    String membersLabel = ObjectHelpers.resolveString(modifierCompanion, 10, composer, "fa_members");
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    boolean callbackChanged = composer.changed(actionCallback);
                    Object membersAction = composer.rememberedValue();
                    if (callbackChanged || membersAction == empty) {
                        // The members action uses code 5. It is rebuilt only when the callback
                        // changes or the slot is empty.
                        membersAction = new NavigateRouteAction(actionCallback, 5);
                        composer.updateRememberedValue(membersAction);
                    }
                    StringResources.ActionRow(membersLabel, fillWidth, null, false, (Function0) membersAction, composer, 48, 12);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Variant 0 mirrors variant 2, but wraps a variant-1 lambda under its own fixed key.
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    StringResources.ContentRow(androidx.compose.foundation.layout.c_2.a, 0.0f, null,
                            l2.i_2.d(-1693311936, new HomeScreenLambda(actionCallback, 1), composer), composer, 3078, 6);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Every branch breaks out of the switch to this point, so the unit value is the only
        // result the method ever returns.
        return unit;
    }
}
