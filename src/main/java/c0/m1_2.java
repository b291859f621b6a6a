/*
 * Adapter (helper H4): c0.m1_2 is R8's horizontally merged class holding
 * androidx.compose.ui.graphics.vector.PathBuilder (class id 1: `new c0.m1_2(1)`). It forwards the
 * obfuscated calls (and the real names, used by the invented mirrors path.PathBuilder etc.) to a real
 * PathBuilder. Field a / nodes is the builder's live node list (PathBuilder.getNodes()).
 * Letters checked against material icon paths: d close, f curveTo, g curveToRelative, i
 * horizontalLineTo, j horizontalLineToRelative, k lineTo, l lineToRelative, m moveTo, n
 * reflectiveCurveTo, o reflectiveCurveToRelative, r verticalLineTo, s verticalLineToRelative.
 */
package c0;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class m1_2 {
    public final PathBuilder builder = new PathBuilder();
    public final List<PathNode> a = builder.getNodes();
    public final List<PathNode> nodes = a;

    public m1_2(int classId) {
    }

    public m1_2() {
    }

    public List<PathNode> getNodes() { return a; }

    public m1_2 d() { builder.close(); return this; }
    public m1_2 f(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public m1_2 g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public m1_2 i(float x) { builder.horizontalLineTo(x); return this; }
    public m1_2 j(float dx) { builder.horizontalLineToRelative(dx); return this; }
    public m1_2 k(float x, float y) { builder.lineTo(x, y); return this; }
    public m1_2 l(float dx, float dy) { builder.lineToRelative(dx, dy); return this; }
    public m1_2 m(float x, float y) { builder.moveTo(x, y); return this; }
    public m1_2 n(float x1, float y1, float x2, float y2) { builder.reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public m1_2 o(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public m1_2 r(float y) { builder.verticalLineTo(y); return this; }
    public m1_2 s(float dy) { builder.verticalLineToRelative(dy); return this; }

    public m1_2 close() { return d(); }
    public m1_2 curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return f(x1, y1, x2, y2, x3, y3); }
    public m1_2 curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return g(dx1, dy1, dx2, dy2, dx3, dy3); }
    public m1_2 horizontalLineTo(float x) { return i(x); }
    public m1_2 horizontalLineToRelative(float dx) { return j(dx); }
    public m1_2 lineTo(float x, float y) { return k(x, y); }
    public m1_2 lineToRelative(float dx, float dy) { return l(dx, dy); }
    public m1_2 moveTo(float x, float y) { return m(x, y); }
    public m1_2 moveToRelative(float dx, float dy) { builder.moveToRelative(dx, dy); return this; }
    public m1_2 reflectiveCurveTo(float x1, float y1, float x2, float y2) { return n(x1, y1, x2, y2); }
    public m1_2 reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { return o(dx1, dy1, dx2, dy2); }
    public m1_2 quadTo(float x1, float y1, float x2, float y2) { builder.quadTo(x1, y1, x2, y2); return this; }
    public m1_2 quadToRelative(float dx1, float dy1, float dx2, float dy2) { builder.quadToRelative(dx1, dy1, dx2, dy2); return this; }
    public m1_2 verticalLineTo(float y) { return r(y); }
    public m1_2 verticalLineToRelative(float dy) { return s(dy); }
}
