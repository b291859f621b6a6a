/*
 * Adapter (names helper H6): R8-shaped entry points of androidx.compose.animation.core used by
 * ThemeKt's animated background. R8 pruned constant arguments (initial value 0f, labels, repeat
 * mode), so the real functions are called here with those values restored:
 *   rememberInfinite(changed, composer)      -> InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0)
 *   animateFloat(t, target, spec, c, ch, d)  -> InfiniteTransitionKt.animateFloat(t, 0f, target, spec, label, composer, 0, 0)
 *   infiniteRepeatable(spec, mask)           -> AnimationSpecKt.infiniteRepeatable(spec, RepeatMode.Restart, StartOffset(0))
 *                                               (mask 4: default start offset; the pruned repeat mode is taken as Restart)
 *   tween(duration, delay, easing, mask)     -> AnimationSpecKt.tween with the Kotlin defaults applied by mask
 * $changed bits from the caller were computed for the pruned signatures: 0 is passed on.
 * ConsumerDispatch/ProducerDispatch also name AnimationHelper.identity/runAnimation, but only in
 * library-lambda branches that are to be dropped, so they are not provided.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.lang.reflect.Method;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static InfiniteTransition rememberInfinite(int changed, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 0, 0);
    }

    /** The pruned initial value is 0f: the background progress runs from 0 to targetValue. */
    public static State<Float> animateFloat(InfiniteTransition transition, float targetValue,
            InfiniteRepeatableSpec<Float> spec, Composer composer, int changed, int defaults) {
        return InfiniteTransitionKt.animateFloat(transition, 0.0f, targetValue, spec, "FloatAnimation", composer, 0, 0);
    }

    /**
     * AnimationSpecKt.infiniteRepeatable(animation, repeatMode, initialStartOffset) has the mangled
     * JVM name infiniteRepeatable-9IiC70o (StartOffset is a value class), which Java cannot spell,
     * and its other overloads/constructors are hidden: it is looked up once by reflection.
     * StartOffset(0) is the packed long 0L (offsetMillis * offsetType.value).
     */
    private static final Method INFINITE_REPEATABLE;

    static {
        try {
            INFINITE_REPEATABLE = AnimationSpecKt.class.getMethod("infiniteRepeatable-9IiC70o",
                    DurationBasedAnimationSpec.class, RepeatMode.class, long.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> InfiniteRepeatableSpec<T> infiniteRepeatable(DurationBasedAnimationSpec<T> spec, int mask) {
        try {
            return (InfiniteRepeatableSpec<T>) INFINITE_REPEATABLE.invoke(null, spec, RepeatMode.Restart, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        if ((mask & 1) != 0) {
            durationMillis = 300;
        }
        if ((mask & 2) != 0) {
            delayMillis = 0;
        }
        if ((mask & 4) != 0) {
            easing = EasingKt.getFastOutSlowInEasing();
        }
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }
}
