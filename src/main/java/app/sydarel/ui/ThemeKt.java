/*
 * Sets up the app's visual theme and a few reusable styled surfaces. AppTheme turns the theme
 * string into a dark or light OceanColors palette. It reads the animator scale once to decide
 * whether motion is reduced, and provides both values through LocalColors and LocalReduceMotion,
 * along with a matching color scheme and typography. ThemedSurface, currentColors and neonBorder
 * read those locals, so they take their colors from the nearest AppTheme above them. ThemedSurface
 * draws a slowly moving gradient background, and neonBorder and neonGlow$default are modifier
 * helpers built on the same palette.
 */
package app.sydarel.ui;

import androidx.compose.material3.Typography;

import androidx.compose.material3.ColorScheme;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.MutableFloatState;

import java.lang.Object;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.core.InfiniteTransition;

import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.AnimationHelper;
import animation.Easings;
import app.support.ComposeRuntime;
import app.ui.ItemLambda;
import app.ui.PanelLambda;
import androidx.compose.foundation.CanvasKt;
import graphics.GradientBrush;
import json.ErrorCallback;
import palette.BrandPalette;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

public abstract class ThemeKt {
    /**
     * Holds the active OceanColors; AppTheme provides it and currentColors reads it, so every
     * palette lookup in this class resolves to the nearest AppTheme.
     */
    public static final StaticProvidableCompositionLocal LocalColors;
    /**
     * Holds the Boolean that AppTheme remembers from the animator scale; ThemedSurface reads it to
     * choose a fixed or an animated progress value.
     */
    public static final StaticProvidableCompositionLocal LocalReduceMotion;
    /**
     * The leading true is the isDark flag, which neonBorder reads to pick its fill and border
     * alphas.
     */
    public static final OceanColors DarkColors = new OceanColors(true, androidx.compose.ui.graphics.ColorKt.Color(4278454808L), androidx.compose.ui.graphics.ColorKt.Color(4278653744L), androidx.compose.ui.graphics.ColorKt.Color(4278917951L), androidx.compose.ui.graphics.ColorKt.Color(4279248730L), androidx.compose.ui.graphics.ColorKt.Color(4280040056L), androidx.compose.ui.graphics.ColorKt.Color(4278935255L), androidx.compose.ui.graphics.ColorKt.Color(4280187903L), androidx.compose.ui.graphics.ColorKt.Color(4281247999L), androidx.compose.ui.graphics.ColorKt.Color(4281917951L), androidx.compose.ui.graphics.ColorKt.Color(4290767359L), androidx.compose.ui.graphics.ColorKt.Color(4294244863L), androidx.compose.ui.graphics.ColorKt.Color(4287605199L), androidx.compose.ui.graphics.ColorKt.Color(4281263782L), androidx.compose.ui.graphics.ColorKt.Color(4294951499L), androidx.compose.ui.graphics.ColorKt.Color(4294925434L), androidx.compose.ui.graphics.ColorKt.Color(2567641919L));
    /**
     * The leading false marks this palette as light, so neonBorder uses its fully opaque fill and
     * lighter border alpha here.
     */
    public static final OceanColors LightColors = new OceanColors(false, androidx.compose.ui.graphics.ColorKt.Color(4294244863L), androidx.compose.ui.graphics.ColorKt.Color(4293325823L), androidx.compose.ui.graphics.ColorKt.Color(4294967295L), androidx.compose.ui.graphics.ColorKt.Color(4293588479L), androidx.compose.ui.graphics.ColorKt.Color(4290763253L), androidx.compose.ui.graphics.ColorKt.Color(4278935255L), androidx.compose.ui.graphics.ColorKt.Color(4280187903L), androidx.compose.ui.graphics.ColorKt.Color(4278942688L), androidx.compose.ui.graphics.ColorKt.Color(4278887880L), androidx.compose.ui.graphics.ColorKt.Color(4278935255L), androidx.compose.ui.graphics.ColorKt.Color(4278653744L), androidx.compose.ui.graphics.ColorKt.Color(4283789466L), androidx.compose.ui.graphics.ColorKt.Color(4279215736L), androidx.compose.ui.graphics.ColorKt.Color(4291398144L), androidx.compose.ui.graphics.ColorKt.Color(4292425295L), androidx.compose.ui.graphics.ColorKt.Color(3657433087L));

    static {
        ErrorCallback errorCallback = new ErrorCallback(12);
        LocalColors = new StaticProvidableCompositionLocal(errorCallback);
        ErrorCallback errorCallback2 = new ErrorCallback(13);
        LocalReduceMotion = new StaticProvidableCompositionLocal(errorCallback2);
    }

    /**
     * Only "light" gives the light palette, and "system" follows the device; any other string,
     * including unknown ones, gives the dark palette. The content runs with both locals provided
     * and is wrapped by ItemLambda, which carries the color scheme and typography built below.
     */
    public static final void AppTheme(String theme, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        composer.startRestartGroup(-222313969);
        // Theme equality is folded into the caller's flags, with 4 for changed and 2 for
        // unchanged. shouldExecute gets false only when the masked bits equal 18; in that case the
        // body is skipped and the previous output is kept.
        int dirty = (composer.changed(theme) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean dark;
            if (theme.equals("light")) {
                // Each branch opens and closes its own replace group, so only the "system" branch
                // holds the Configuration read in its slot.
                composer.startReplaceGroup(-115772511);
                composer.endReplaceGroup();
                dark = false;
            } else if (theme.equals("system")) {
                composer.startReplaceGroup(1104644644);
                // follows the device night mode
                dark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-115722948);
                composer.endReplaceGroup();
                dark = true;
            }
            OceanColors colors = dark ? DarkColors : LightColors;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Because the result is remembered, the setting is read only when this call first
            // enters the composition, and later changes to it are not seen while the slot lives.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // motion is reduced only when the system animator scale is switched off
                boolean reduceMotion = true;
                try {
                    if (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) != 0.0f) {
                        reduceMotion = false;
                    }
                } catch (Exception e) {
                    // A failed read counts as motion allowed, the same as a missing setting, which
                    // falls back to a scale of 1.0.
                    reduceMotion = false;
                }
                rememberedValue = reduceMotion;
                composer.updateRememberedValue(rememberedValue);
            }
            Boolean reduceMotionValue = (Boolean) rememberedValue;
            ColorScheme colorScheme;
            // The dark scheme fills every slot explicitly: onPrimary and onSecondary share one
            // fixed color, container, text and surface are reused across several slots, and
            // BrandPalette supplies the roles the palette lacks.
            if (dark) {
                long primary = colors.neonPrimary;
                long onPrimary = androidx.compose.ui.graphics.ColorKt.Color(4278325287L);
                long secondary = colors.neonSecondary;
                long onSecondary = androidx.compose.ui.graphics.ColorKt.Color(4278325287L);
                long tertiary = colors.neonTertiary;
                long background = colors.background;
                long text = colors.text;
                long surface = colors.surface;
                long container = colors.container;
                long textMuted = colors.textMuted;
                long outline = colors.outline;
                long error = colors.error;
                long backgroundDeep = colors.backgroundDeep;
                androidx.compose.runtime.ProvidableCompositionLocal defaultFactory = androidx.compose.material3.TypographyKt.getLocalTypography();
                colorScheme = app.sydarel.job.TypeScaleColors.scheme(primary, onPrimary, container, text, BrandPalette.inversePrimary, secondary, onSecondary, container, text, tertiary, BrandPalette.onTertiary, BrandPalette.tertiaryContainer, BrandPalette.onTertiaryContainer, background, text, surface, text, container, textMuted, primary, BrandPalette.inverseSurface, BrandPalette.inverseOnSurface, error, BrandPalette.onError, BrandPalette.errorContainer, BrandPalette.onErrorContainer, outline, BrandPalette.outlineVariant, BrandPalette.scrim, BrandPalette.surfaceBright, BrandPalette.surfaceContainer, surface, container, container, backgroundDeep, BrandPalette.surfaceDim);
            } else {
                // The light scheme is built through app.sydarel.job.TypeScaleColors.build from the palette alone, with
                // w2.q_2.c used for both on-colors.
                colorScheme = app.sydarel.job.TypeScaleColors.build(colors.primary, w2.q_2.c, colors.container, colors.text, colors.secondary, w2.q_2.c, colors.container, colors.text, colors.neonSecondary, colors.background, colors.text, colors.surface, colors.text, colors.container, colors.textMuted, colors.error, colors.outline, colors.surface, colors.container, colors.container, colors.backgroundDeep, 1001921552, 12);
            }
            FontWeight regular = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            FontWeight medium = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            // Eleven styles, in sp: 34 and 26 with tightened spacing; 22, 19, 16 and 14, the last
            // two medium; then 16/23, 14/20 and 12/16 as size/line height with no weight; then 14
            // with 0.3 em spacing, and 12 medium.
            Typography typography = ThemeStyles.typography(ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(34), regular, androidx.compose.ui.unit.TextUnitKt.getEm(-0.5d), 0, 0L, 16777049), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(26), regular, androidx.compose.ui.unit.TextUnitKt.getEm(-0.3d), 0, 0L, 16777049), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(22), regular, 0L, 0, 0L, 16777177), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(19), regular, 0L, 0, 0L, 16777177), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), medium, 0L, 0, 0L, 16777177), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), medium, 0L, 0, 0L, 16777177), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(23), 16646109), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(20), 16646109), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, 0L, 0, androidx.compose.ui.unit.TextUnitKt.getSp(16), 16646109), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(14), regular, androidx.compose.ui.unit.TextUnitKt.getEm(0.3d), 0, 0L, 16777049), ThemeStyles.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), medium, 0L, 0, 0L, 16777177), 16395);
            // Both locals are provided in one call, so any descendant of content sees the same
            // palette and reduce-motion flag that were used to build the scheme above.
            ProvidedValue[] providedValueArr = {LocalColors.provides(colors), LocalReduceMotion.provides(reduceMotionValue)};
            ComposableLambda themedContent = l2.i_2.d(2095703759, new ItemLambda(colorScheme, typography, content, 18), composer);
            ComposeRuntime.provide(providedValueArr, themedContent, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart the lambda calls AppTheme again with the same theme, content and original
            // changed flags.
            endRestartGroup.updateScope(new ThemeRestartLambda(theme, content, changed));
        }
    }

    /**
     * Lays out content in a single box whose background is a vertical gradient, with an extra
     * layer drawn by a remembered block that uses the palette, intensity and progress. Bit 2 of
     * defaults means intensity was omitted; for example, defaults = 2 forces the intensity bits to
     * 48 and uses 1.0.
     */
    public static final void ThemedSurface(Modifier modifier, float intensity, Function3 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-825248135);
        int intensityDefault = defaults & 2;
        int dirty;
        if (intensityDefault != 0) {
            dirty = changed | 48;
        } else if ((changed & 48) == 0) {
            // When the caller has not settled the intensity bits, they are set against the last
            // value: 32 if it changed, 16 if not.
            dirty = changed | (composer.changed(intensity) ? 32 : 16);
        } else {
            dirty = changed;
        }
        float usedIntensity;
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            float value = intensityDefault != 0 ? 1.0f : intensity;
            OceanColors oceanColors = currentColors(composer);
            boolean reduceMotion = (Boolean) composer.consume(LocalReduceMotion);
            InfiniteTransition transition = AnimationHelper.rememberInfinite(0, composer);
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Object progress;
            // With reduced motion, progress is a remembered MutableFloatState fixed at 0.3, so the
            // drawing stays still. Otherwise an infinite transition animates toward 1.0 over 36000
            // ms with linear easing and repeats without end.
            if (reduceMotion) {
                composer.startReplaceGroup(-574122646);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.3f);
                    composer.updateRememberedValue(rememberedValue);
                }
                progress = (MutableFloatState) rememberedValue;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1505503176);
                progress = AnimationHelper.animateFloat(transition, 1.0f, AnimationHelper.infiniteRepeatable(AnimationHelper.tween(36000, 0, Easings.Linear, 2), 4), composer, 29112, 0);
                composer.endReplaceGroup();
            }
            // The stops run background, backgroundDeep, background, so the gradient ends at the
            // same color it starts with.
            List listOf = kotlin.collections.CollectionsKt.listOf(new Color[]{w2.q_2.box(oceanColors.background), w2.q_2.box(oceanColors.backgroundDeep), w2.q_2.box(oceanColors.background)});
            // offsets pack x into the high and y into the low 32 bits: a vertical gradient from the top down
            long startX = Float.floatToRawIntBits(0.0f);
            long start = Float.floatToRawIntBits(0.0f) & 4294967295L | startX << 32;
            long endX = Float.floatToRawIntBits(0.0f);
            // An infinite end y stretches the gradient over the full height of whatever area is
            // drawn.
            int endY = Float.floatToRawIntBits(Float.POSITIVE_INFINITY);
            Modifier backgroundModifier = androidx.compose.foundation.a_2.a(modifier, new GradientBrush(listOf, start, endX << 32 | endY & 4294967295L), null, 6);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // The box node gets the compound key hash, the current locals and the materialized
            // modifier. The key hash is written only on insert or when it differs from the stored
            // value.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and only its properties are set.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            d2.b_2.y(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                u8.d_2.l(hashCode, composer, hashCode, setKeyHash);
            }
            d2.b_2.y(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Modifier fill = androidx.compose.foundation.layout.c_2.b;
            // The draw block is rebuilt when the progress object changes, the palette changes, or
            // the intensity bits say changed (masked 112 equals 32). Otherwise the remembered
            // lambda is reused.
            boolean invalid = composer.changed(progress) | composer.changed(oceanColors) | (dirty & 112) == 32;
            Object drawBlock = composer.rememberedValue();
            if (!invalid && drawBlock != empty) {
                usedIntensity = value;
            } else {
                drawBlock = new PanelLambda(oceanColors, usedIntensity = value, progress);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasKt.Canvas(fill, (Function1) drawBlock, composer, 6);
            content.invoke(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, composer, 54);
            // Passing true closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's intensity is passed on unchanged so the restart sees the
            // same argument.
            usedIntensity = intensity;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The original defaults are kept, so an omitted intensity is still treated as 1.0 on
            // restart.
            endRestartGroup.updateScope(new SurfaceWrapper(modifier, usedIntensity, content, changed, defaults));
        }
    }

    /**
     * The cast assumes an OceanColors was provided, which AppTheme always does.
     */
    public static final OceanColors currentColors(Composer composer) {
        return (OceanColors) composer.consume(LocalColors);
    }

    /**
     * Bit 1 of defaults replaces the shape with rounded(22). Bit 2 switches the fill from the
     * container color to surfaceAlt. Clipping comes first, so the fill and border stay inside the
     * shape; for example, dark with defaults 1 gives a container fill at 0.85 alpha in a
     * 22-rounded shape.
     */
    public static final Modifier neonBorder(Modifier modifier, Shape shape, Composer composer, int defaults) {
        long fill;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        if ((defaults & 1) != 0) {
            shape = k1.e_2.b(22);
        }
        Shape shape2 = shape;
        boolean filled = (defaults & 2) == 0;
        OceanColors currentColors = currentColors(composer);
        Modifier clip = androidx.compose.ui.draw.ClipKt.clip(modifier, shape2);
        if (filled) {
            long container = currentColors.container;
            float alpha = currentColors.isDark ? 0.85f : 1.0f;
            fill = w2.q_2.b(alpha, container);
        } else {
            fill = currentColors.surfaceAlt;
        }
        Modifier filledModifier = androidx.compose.foundation.a_2.b(clip, fill, shape2);
        // The border is 1 wide and blends neonPrimary (0.45 alpha dark, 0.35 light), outline at
        // 0.4 and neonSecondary at 0.25.
        float border = 1;
        long color = currentColors.neonPrimary;
        float alpha2 = currentColors.isDark ? 0.45f : 0.35f;
        List listOf = kotlin.collections.CollectionsKt.listOf(new Color[]{w2.q_2.box(w2.q_2.b(alpha2, color)), w2.q_2.box(w2.q_2.b(0.4f, currentColors.outline)), w2.q_2.box(w2.q_2.b(0.25f, currentColors.neonSecondary))});
        // runs from the origin to the infinite corner, across the whole border
        GradientBrush brush = new GradientBrush(listOf, 0L, 9187343241974906880L);
        // The border element is added after the fill, so it sits on top of it in the chain.
        return filledModifier.then(ThemeStyles.border(border, brush, shape2));
    }

    public static Modifier neonGlow(Modifier modifier, long color, float radius, float spread, int defaults) {
        // Bit 2 of defaults swaps the radius for 16; color and spread are always used as passed.
        float usedRadius = (defaults & 2) != 0 ? 16 : radius;
        Intrinsics.checkNotNullParameter(modifier, "$this$neonGlow");
        // DrawBehindRings receives the radius, a fixed 0.55f, the spread and the color.
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, new DrawBehindRings(usedRadius, 0.55f, spread, color));
    }
}
