/*
 * The app's colour palette: ThemeKt builds one dark and one light instance (DarkColors and
 * LightColors), AppTheme provides the chosen one through LocalColors, and composables read it with
 * ThemeKt.currentColors. Each colour is an ARGB value packed the way androidx.compose.ui.graphics
 * Color keeps it (a long). isDark says which of the two palettes this is; neonBorder reads it to
 * pick its alphas.
 *
 * Sixteen colours are given to the constructor, in this order: background and backgroundDeep (the
 * two stops of the moving gradient behind every screen), surface, container (a card's fill),
 * outline, primary, secondary, neonPrimary, neonSecondary and neonTertiary (the glowing accents),
 * text, textMuted, success, warning, error, and surfaceAlt (a see-through card fill).
 *
 * Screens read several colours under more than one name (text also as textPrimary or titleColor,
 * textMuted also as muted or textSecondary, neonPrimary also as accent, error also as danger...);
 * each such name is a field that holds the same value as the colour it stands for.
 */
package app.sydarel.ui;

public final class OceanColors {
    public final boolean isDark;
    public final long background;
    public final long backgroundDeep;
    public final long surface;
    public final long container;
    public final long outline;
    public final long primary;
    public final long secondary;
    public final long neonPrimary;
    public final long neonSecondary;
    public final long neonTertiary;
    public final long text;
    public final long textMuted;
    public final long success;
    public final long warning;
    public final long error;
    public final long surfaceAlt;

    /** Main text: titles, names, body lines, icons on a card. */
    public final long textPrimary;
    public final long primaryText;
    public final long textColor;
    public final long titleColor;
    public final long bodyColor;
    public final long onSurface;
    public final long iconColor;

    /** Secondary text: hints, timestamps, captions, idle icons. */
    public final long muted;
    public final long mutedText;
    public final long textSecondary;
    public final long secondaryText;
    public final long mutedColor;
    public final long subtle;
    public final long onSurfaceVariant;
    public final long closeColor;

    /** The accent: links, active tabs, highlighted values and action labels. */
    public final long accent;
    public final long accentColor;
    public final long accentText;
    public final long highlight;
    public final long neon;
    public final long actionText;
    public final long playColor;
    public final long link;

    /** The second neon colour, used for neutral notices such as update tags. */
    public final long info;

    /** The third neon colour, used for codes and "sent" labels. */
    public final long tertiary;

    /** Good states: online, allowed, done. */
    public final long positive;

    /** Warnings: limits near, not delivered yet, needs attention. */
    public final long warn;
    public final long warningColor;
    public final long notice;

    /** Errors and destructive actions. */
    public final long danger;
    public final long negative;
    public final long bad;
    public final long deleteColor;
    public final long alert;

    /** Lines between rows and the empty part of a progress track. */
    public final long divider;
    public final long track;

    /** Fills of small tiles and tracks inside a card. */
    public final long surfaceVariant;
    public final long tileBackground;

    public OceanColors(boolean isDark, long background, long backgroundDeep, long surface, long container, long outline,
            long primary, long secondary, long neonPrimary, long neonSecondary, long neonTertiary, long text,
            long textMuted, long success, long warning, long error, long surfaceAlt) {
        this.isDark = isDark;
        this.background = background;
        this.backgroundDeep = backgroundDeep;
        this.surface = surface;
        this.container = container;
        this.outline = outline;
        this.primary = primary;
        this.secondary = secondary;
        this.neonPrimary = neonPrimary;
        this.neonSecondary = neonSecondary;
        this.neonTertiary = neonTertiary;
        this.text = text;
        this.textMuted = textMuted;
        this.success = success;
        this.warning = warning;
        this.error = error;
        this.surfaceAlt = surfaceAlt;

        this.textPrimary = text;
        this.primaryText = text;
        this.textColor = text;
        this.titleColor = text;
        this.bodyColor = text;
        this.onSurface = text;
        this.iconColor = text;

        this.muted = textMuted;
        this.mutedText = textMuted;
        this.textSecondary = textMuted;
        this.secondaryText = textMuted;
        this.mutedColor = textMuted;
        this.subtle = textMuted;
        this.onSurfaceVariant = textMuted;
        this.closeColor = textMuted;

        this.accent = neonPrimary;
        this.accentColor = neonPrimary;
        this.accentText = neonPrimary;
        this.highlight = neonPrimary;
        this.neon = neonPrimary;
        this.actionText = neonPrimary;
        this.playColor = neonPrimary;
        this.link = neonPrimary;

        this.info = neonSecondary;

        this.tertiary = neonTertiary;

        this.positive = success;

        this.warn = warning;
        this.warningColor = warning;
        this.notice = warning;

        this.danger = error;
        this.negative = error;
        this.bad = error;
        this.deleteColor = error;
        this.alert = error;

        this.divider = outline;
        this.track = outline;

        this.surfaceVariant = container;
        this.tileBackground = container;
    }
}
