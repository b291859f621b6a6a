/*
 * Measure policy whose reported size comes only from the constraints, never from measurables. Fill
 * and Wrap are the two shared instances, and kind picks the rule.
 */
package app.screen;

/* imports of the wrapped measure method, see README
import java.util.List;

import x0.w1_2;
*/

public final class SizeMeasurePolicy {
    public static final SizeMeasurePolicy Fill = new SizeMeasurePolicy(0);
    public static final SizeMeasurePolicy Wrap = new SizeMeasurePolicy(1);
    public final int kind;

    public SizeMeasurePolicy(int i) {
        this.kind = i;
    }

/* copy of two foundation measure policies (empty Box, Spacer) that no app code uses; Java can't implement MeasurePolicy.measure-3p2s80s, see README
    @Override
    public final androidx.compose.ui.layout.MeasureResult j(androidx.compose.ui.layout.MeasureScope scope, List measurables, long constraints) {
        switch (kind) {
            case 0:
                {
                    // Fill: width and height come directly from j and i of the constraints.
                    int width = l4.a_2.j(constraints);
                    int height = l4.a_2.i(constraints);
                    w1_2 placement = new w1_2(18);
                    return scope.X(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
                }
            default:
                {
                    // Wrap: each side uses h or g only when f or e holds, otherwise 0. For
                    // example, f false and e true gives width 0 and height g.
                    int width = l4.a_2.f(constraints) ? l4.a_2.h(constraints) : 0;
                    int height = l4.a_2.e(constraints) ? l4.a_2.g(constraints) : 0;
                    w1_2 placement = new w1_2(18);
                    return scope.X(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
                }
        }
    }
*/
}
