/*
 * Adapter (names helper H6): Easings.Linear is androidx.compose.animation.core.EasingKt.LinearEasing
 * (a Kotlin top-level val, reached from Java through getLinearEasing()).
 */
package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class Easings {
    public static final Easing Linear = EasingKt.getLinearEasing();

    private Easings() {
    }
}
