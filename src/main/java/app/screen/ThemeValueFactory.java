/*
 * Three modifier-producing bodies that differ only in which holder field they wrap: kind 0 takes
 * c, kind 1 takes e, and any other kind takes f. Each one gets the holder for the current composer
 * through e1.h0_2Insets.e and remembers an m0_2 around the chosen field. That m0_2 is rebuilt only when g
 * reports the holder changed or the slot is empty. All three open their group with the same key
 * and close it with q(false) before returning.
 */
package app.screen;

import androidx.compose.foundation.layout.WindowInsets;

import androidx.compose.foundation.layout.WindowInsetsHolder;

public final class ThemeValueFactory implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the holder field: 0 and 1 are explicit cases, and every other value falls to the
     * default branch, which reads f.
     */
    public final int kind;

    public ThemeValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        java.lang.Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    composer.startReplaceGroup(359872873);
                    // The holder is looked up from the composer on every call, so the remembered
                    // m0_2 follows whichever holder is current, not one fixed at construction.
                    WindowInsetsHolder holder = e1.h0_2Insets.e(composer);
                    boolean changed = composer.changed(holder);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        WindowInsets insets = holder.getIme();
                        cached = new m0_2(insets);
                        composer.updateRememberedValue(cached);
                    }
                    m0_2 result = (m0_2) cached;
                    composer.endReplaceGroup();
                    return result;
                }
            case 1:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    composer.startReplaceGroup(359872873);
                    WindowInsetsHolder holder = e1.h0_2Insets.e(composer);
                    boolean changed = composer.changed(holder);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        // Same steps as kind 0, but wrapping the e field.
                        WindowInsets insets = holder.getNavigationBars();
                        cached = new m0_2(insets);
                        composer.updateRememberedValue(cached);
                    }
                    m0_2 result = (m0_2) cached;
                    composer.endReplaceGroup();
                    return result;
                }
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    composer.startReplaceGroup(359872873);
                    WindowInsetsHolder holder = e1.h0_2Insets.e(composer);
                    boolean changed = composer.changed(holder);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        // Default branch: the same steps, wrapping the f field.
                        WindowInsets insets = holder.getStatusBars();
                        cached = new m0_2(insets);
                        composer.updateRememberedValue(cached);
                    }
                    m0_2 result = (m0_2) cached;
                    composer.endReplaceGroup();
                    return result;
                }
        }
    }
}
