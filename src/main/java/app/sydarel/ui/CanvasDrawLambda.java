/*
 * Paints the remote screen layers by mapping content coordinates to view coordinates with the
 * ZoomFit that every instance shares, as view = content * scale + offset. The size callback writes
 * the view size and may refit or clamp the offsets, and the draw callbacks then read those offsets
 * and that scale. Every draw kind reads layer.pendingRender before it draws, and the size kind
 * passes the same state to a0.t_2.r after each size check.
 */
package app.sydarel.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import android.graphics.Bitmap;
import app.remote.LiveRegion;
import app.remote.PcState;
import app.remote.PointerState;
import app.remote.ZoomFit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
// Canvas callbacks of the remote screen: kind 0 tracks the canvas size, kind 1 draws the frame,
// kind 2 outlines the selection or region and any other kind draws the remote cursor.
public final class CanvasDrawLambda implements Function1 {
    /**
     * Selects the branch of invoke; the two-argument constructor always sets it to 0.
     */
    public final int kind;
    /**
     * Holds the view size, offsets, scale and content size that every branch reads, and that
     * branch 0 writes.
     */
    public final ZoomFit state;
    public final app.ui.InputDispatcher layer;

    public CanvasDrawLambda(ZoomFit state, app.ui.InputDispatcher layer) {
        kind = 0;
        this.state = state;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // keep the zoom fit bounds in sync with the canvas size
                    ZoomFit state = this.state;
                    app.ui.InputDispatcher layer = this.layer;
                    // The size arrives packed with the width in the high 32 bits and the height in
                    // the low 32 bits; for example 0x0000043800000780 gives width 1080 and height
                    // 1920.
                    long size = ((androidx.compose.ui.unit.IntSize) o).getPackedValue();
                    float width = (int) (size >> 32);
                    float height = (int) (size & 0xffffffffL);
                    // Only a real change refits or clamps; if the size is unchanged, the offsets
                    // keep their values.
                    if (width != state.viewWidth || height != state.viewHeight) {
                        state.viewWidth = width;
                        state.viewHeight = height;
                        if (state.fitted) {
                            state.fit();
                        } else {
                            state.clampOffsets();
                        }
                    }
                    // This runs after every size callback, whether or not the size changed.
                    a0.t_2.r(layer.pendingRender, 1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    app.ui.InputDispatcher layer = this.layer;
                    ZoomFit state = this.state;
                    DrawScope scope = (DrawScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    // reading the triggers makes the canvas redraw when they change
                    layer.renderTrigger.getIntValue();
                    layer.pendingRender.getIntValue();
                    Bitmap bitmap = layer.getFrameBitmap();
                    // With no frame bitmap yet, nothing is drawn and the canvas stays empty.
                    if (bitmap != null) {
                        androidx.compose.ui.graphics.AndroidImageBitmap image = new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap);
                        // Packs offsetX into the high half and offsetY into the low half; the mask
                        // stops a negative offsetY from sign-extending over the X half.
                        long dstOffset = (long) ta.a_2.J(state.offsetX) << 32 | ta.a_2.J(state.offsetY) & 0xffffffffL;
                        int scaledWidth = ta.a_2.J(state.contentColumns * state.scale);
                        // The destination width and height are held at 1 or more, so a tiny scale
                        // still gives a nonzero size; for example 1920 columns at scale 0.5 give
                        // 960.
                        int dstWidth = scaledWidth < 1 ? 1 : scaledWidth;
                        int scaledHeight = ta.a_2.J(state.contentRows * state.scale);
                        y2.d_2.e0(scope, image, 0L, dstOffset,
                                (long) dstWidth << 32 | (scaledHeight < 1 ? 1 : scaledHeight) & 0xffffffffL, 0.0F, null, 0,
                                998);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    app.ui.InputDispatcher layer = this.layer;
                    ZoomFit state = this.state;
                    DrawScope scope = (DrawScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    layer.pendingRender.getIntValue();
                    // Without content, neither the selection nor the region is drawn.
                    if (state.hasContent()) {
                        float[] selection = (float[]) layer.dragSelection.getValue();
                        LiveRegion region = ((PcState) layer.getSessionState().getValue()).region;
                        float[] bounds;
                        // A drag in progress takes precedence over the region, so the region is
                        // shown only when there is no selection and regionHidden is false.
                        if (selection != null) {
                            // normalise the dragged corners to left, top, right, bottom
                            bounds = new float[]{Math.min(selection[0], selection[2]), Math.min(selection[1], selection[3]),
                                    Math.max(selection[0], selection[2]), Math.max(selection[1], selection[3])};
                        } else {
                            if (region == null || (Boolean) layer.regionHidden.getValue()) {
                                return Unit.INSTANCE;
                            }
                            // the region is given as fractions of the content size
                            bounds = new float[4];
                            double x = region.x;
                            double columns = state.contentColumns;
                            bounds[0] = (float) (x * columns);
                            double y = region.y;
                            double rows = state.contentRows;
                            bounds[1] = (float) (y * rows);
                            // The right and bottom edges are the origin plus the extent; for
                            // example x 0.25 and width 0.5 over 1920 columns give 480 to 1440.
                            bounds[2] = (float) ((x + region.width) * columns);
                            bounds[3] = (float) ((y + region.height) * rows);
                        }
                        float offsetX = state.offsetX;
                        float scale = state.scale;
                        // Converts content coordinates to view coordinates; continuing the example
                        // with scale 0.5 and offsetX 10, the left edge is 250 and the right edge
                        // is 730.
                        float left = bounds[0] * scale + offsetX;
                        float offsetY = state.offsetY;
                        float top = bounds[1] * scale + offsetY;
                        float right = bounds[2] * scale + offsetX;
                        float bottom = bounds[3] * scale + offsetY;
                        // Unlike the frame branch, these pack raw float bits rather than ints,
                        // with width or left in the high half and height or top in the low half.
                        long size = (long) Float.floatToRawIntBits(right - left) << 32
                                | Float.floatToRawIntBits(bottom - top) & 0xffffffffL;
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        // Only a selection gets this extra call, made before the call it shares
                        // with the region.
                        if (selection != null) {
                            y2.d_2.A(scope, androidx.compose.ui.graphics.ColorKt.Color(858695935), topLeft, size, null, 120);
                        }
                        y2.d_2.A(scope, androidx.compose.ui.graphics.ColorKt.Color(4281263871L), topLeft, size,
                                new y2.h_2(y2.d_2.toPx(scope, 1.5F), 0.0F, 0, 0, 30), 104);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    app.ui.InputDispatcher layer = this.layer;
                    ZoomFit state = this.state;
                    DrawScope scope = (DrawScope) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    layer.renderTrigger.getIntValue();
                    layer.pendingRender.getIntValue();
                    float x;
                    float y;
                    boolean visible;
                    long iconId;
                    // Copies all four pointer fields under the pointer's lock, so the position,
                    // visibility and icon id come from one consistent update.
                    synchronized (layer.pointer) {
                        PointerState pointer = layer.pointer;
                        x = pointer.x;
                        y = pointer.y;
                        visible = pointer.visible;
                        iconId = pointer.iconId;
                    }
                    if (visible && state.hasContent()) {
                        float scale = state.scale;
                        // Places the cursor with the same mapping as the frame, so it stays over
                        // the matching content point at any zoom.
                        float cursorX = state.offsetX + x * scale;
                        float cursorY = y * scale + state.offsetY;
                        CursorIcon icon;
                        // The icon map is read under its own lock, and a missing id falls back to
                        // the arrow below.
                        synchronized (layer.cursorIcons) {
                            icon = (CursorIcon) layer.cursorIcons.get(iconId);
                        }
                        if (icon == null) {
                            // no icon for this cursor: draw a default arrow pointer
                            float v = y2.d_2.toPx(scope, 1);
                            androidx.compose.ui.graphics.AndroidPath path = (androidx.compose.ui.graphics.AndroidPath) androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
                            path.getInternalPath().moveTo(0.0F, 0.0F);
                            path.lineTo(0.0F, 17.0F * v);
                            path.lineTo(4.5F * v, 13.0F * v);
                            path.lineTo(7.5F * v, 20.0F * v);
                            path.lineTo(10.0F * v, 19.0F * v);
                            float notchY = 12.0F * v;
                            path.lineTo(7.0F * v, notchY);
                            path.lineTo(12.5F * v, notchY);
                            path.getInternalPath().close();
                            scope.getDrawContext().getTransform().translate(cursorX, cursorY);
                            // The finally block always makes the matching call with the negated
                            // cursor coordinates, even when a draw throws, so later drawing sees
                            // the state as it was before.
                            try {
                                y2.d_2.C(scope, path, w2.q_2.c, null, 60);
                                y2.d_2.C(scope, path, androidx.compose.ui.graphics.ColorKt.Color(4278322703L), new y2.h_2(v * 1.2F, 0.0F, 0, 0, 30), 52);
                            } finally {
                                scope.getDrawContext().getTransform().translate(-cursorX, -cursorY);
                            }
                            return Unit.INSTANCE;
                        }
                        int width = icon.image.getWidth();
                        int height = icon.image.getHeight();
                        int hotspotX = icon.hotspotX;
                        int hotspotY = icon.hotspotY;
                        float minSize = y2.d_2.toPx(scope, 22);
                        float maxSize = y2.d_2.toPx(scope, 64);
                        // follow the zoom, but keep the icon between the minimum and maximum height
                        float iconScale = Math.min(Math.max(scale, minSize / Math.max(1, height)),
                                Math.max(minSize, maxSize) / Math.max(1, height));
                        // Moves the rectangle so that the scaled hotspot, not the icon's corner,
                        // falls on the cursor point.
                        float[] rect = {cursorX - hotspotX * iconScale, cursorY - hotspotY * iconScale, width * iconScale,
                                height * iconScale};
                        androidx.compose.ui.graphics.ImageBitmap image = icon.image;
                        long dstOffset = (long) ta.a_2.J(rect[0]) << 32 | ta.a_2.J(rect[1]) & 0xffffffffL;
                        int roundedWidth = ta.a_2.J(rect[2]);
                        int dstWidth = roundedWidth < 1 ? 1 : roundedWidth;
                        int roundedHeight = ta.a_2.J(rect[3]);
                        y2.d_2.e0(scope, image, 0L, dstOffset,
                                (long) dstWidth << 32 | (roundedHeight < 1 ? 1 : roundedHeight) & 0xffffffffL, 0.0F, null, 0,
                                998);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public CanvasDrawLambda(app.ui.InputDispatcher layer, ZoomFit state, int kind) {
        this.kind = kind;
        this.layer = layer;
        this.state = state;
    }
}
