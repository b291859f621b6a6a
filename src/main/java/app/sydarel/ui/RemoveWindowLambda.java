/*
 * Draws a remove icon in the danger color, whose description names a window by its 1-based
 * position derived from the stored zero-based index.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import a2.q1_2;
import za.s_2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

// Icon content for removing the window at position index (shown 1-based).
public final class RemoveWindowLambda implements Function2 {
    public final int index;

    public RemoveWindowLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // There is no receiver here, so the guard tests the mask bits under 3 against 2. A mask of
        // 2 gives false, and 3 gives true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Worked example: index 0 replaces "{n}" with "1", and index 2 with "3".
            a2.q1_2.b(CloseKt.getClose(Icons.Filled.INSTANCE), za.s_2.r(Localizer.localize("fr_remove_window"), "{n}", String.valueOf(index + 1)), null, ThemeKt.currentColors(composer).danger, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
