/*
 * Turns raw Compose pointer events into remote input: taps, holds, drags, pinch zoom and
 * two-finger scroll for a TouchTracker, or simple pointer following for a ScrollPointer. The touch
 * loop keeps its state in the tracker. That state is the map of live fingers, the current
 * TouchPointer gesture, a hold deadline in lastTime, the last tap point and carried fractional
 * remainders. Each finger down, up or move updates that state and may send button, motion or wheel
 * messages through the tracker's sink. Moves hand off to moveTrackpad for relative cursor motion,
 * or to pinchOrScroll for two-finger zoom, pan and scroll. The scroll mode only records which
 * pointer is down and where, until every finger lifts.
 */
package app.sydarel.ui

import android.os.SystemClock
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import app.network.JsonHelper
import app.sydarel.scroll.ScrollPointer
import app.remote.GestureState
import app.remote.GestureType
import app.remote.PointerPosition
import app.remote.TimedPoint
import app.remote.InputMode
import app.remote.TouchPointer
import app.remote.TouchTracker
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * The receiver is cast by invoke's branch: switch 0 needs a TouchTracker and any other value needs
 * a ScrollPointer. A mismatched receiver throws ClassCastException at the cast.
 */
class TouchGestureJob(
    private val `receiver`: Any,
    private val `switch`: Int,
) {

    /**
     * Runs inside a pointer-input scope. The touch branch never returns normally; the scroll
     * branch returns once all fingers are up.
     */
    suspend fun AwaitPointerEventScope.invoke() {
        when (`switch`) {
            0 -> trackTouches()
            else -> scrollSwitch()
        }
    }

    /**
     * Loops forever and only ends when the enclosing coroutine is cancelled. The Nothing return
     * type reflects that.
     */
    private suspend fun AwaitPointerEventScope.trackTouches(): Nothing {
        val tT = `receiver` as TouchTracker
        while (true) {
            val flushAt = tT.lastTime
            // With no hold deadline pending, it just waits for the next event. Otherwise the wait
            // is bounded so the hold can fire even if no event arrives.
            val batch: PointerEvent? = if (flushAt == null) {
                awaitPointerEvent(PointerEventPass.Main)
            } else {
                // For example, a deadline of 1480 with uptime 1300 waits 180 ms. A deadline
                // already passed still waits at least 1 ms rather than zero or a negative value.
                val delayMs = max(1L, flushAt - SystemClock.uptimeMillis())
                withTimeoutOrNull(delayMs) { awaitPointerEvent(PointerEventPass.Main) }
            }
            // A null batch means the bounded wait timed out with no event, so only the hold check
            // runs.
            if (batch == null) {
                // flush hold timers
                val now = SystemClock.uptimeMillis()
                val pts = tT.pointers
                val sink = tT.sink
                val holdAt = tT.lastTime
                // The deadline is cleared before acting, so the hold fires at most once per press.
                if (holdAt != null && now >= holdAt) {
                    tT.lastTime = null
                    val cur = tT.activePointer
                    // A hold counts only for a single finger that is still in the ONE state and
                    // has not moved past the slop.
                    if (cur != null &&
                        cur.gesture == GestureState.ONE &&
                        !cur.moved && pts.size == 1
                    ) {
                        val p = pts.values.first()
                        if (tT.mode == InputMode.TRACKPAD) {
                            sink.sendCursorAt("click", 2)
                        } else {
                            sink.sendTap("click", 2, p.x, p.y)
                        }
                        sink.pendingCall?.invoke(true)
                        // Marking DONE and moved stops the later finger-up from also sending a
                        // left click for the same press.
                        cur.gesture = GestureState.DONE
                        cur.moved = true
                    }
                }
            } else {
                for (e in batch.changes) {
                    val id = e.id.value
                    val time = e.uptimeMillis
                    val posn = e.position
                    // down
                    if (e.changedToDown()) {
                        val x = posn.x
                        val y = posn.y
                        val pts = tT.pointers
                        pts.put(id, PointerPosition(x, y, x, y))
                        // The first finger starts a fresh gesture. It is a double tap when it
                        // lands within 320 ms and within density × 40 px of the previous tap. At
                        // density 2, that means within 80 px.
                        if (pts.size == 1) {
                            val lp = tT.lastPoint
                            val dbl = lp != null &&
                                time - lp.timeMillis < DOUBLE_TAP_MAX_MS &&
                                hypot(x - lp.x, y - lp.y) < tT.density * 40.0f
                            tT.activePointer = TouchPointer(GestureState.ONE, time, false, dbl, 1)
                            // Arms the hold timer 480 ms after the press. The timeout branch above
                            // reads this deadline.
                            tT.lastTime = time + HOLD_TAP_MS
                            // Clears the fractional remainders carried by moveTrackpad and the
                            // scroll path, so leftover sub-pixel motion from the last gesture does
                            // not leak into this one.
                            val l = tT.lastSample
                            l.x = 0.0f
                            l.y = 0.0f
                            l.timeMillis = Long.MIN_VALUE
                            val mo = tT.momentum
                            mo.velocity = 0.0f
                            mo.scale = 0.0f
                        } else {
                            // cancel hold tap timer
                            tT.lastTime = null
                            // reset touches, gesture has changed
                            tT.release()
                            val cur = tT.activePointer
                            // Adding a finger keeps the original start time. It also keeps any
                            // earlier movement or hold, so a finished one-finger gesture cannot
                            // turn into a two-finger tap.
                            val moved = cur != null && (cur.moved || cur.gesture == GestureState.DONE)
                            val startTime = cur?.startTime ?: time
                            val newPointer = TouchPointer(
                                if (pts.size == 2) GestureState.TWO else GestureState.MANY,
                                startTime, moved, false,
                                maxOf(pts.size, cur?.pointerId ?: 1),
                            )
                            // Records the starting finger spread and centroid. pinchOrScroll
                            // measures zoom ratio and centre movement against these, and uses the
                            // deltas and pinchScale as the previous frame.
                            newPointer.startDistance = tT.pinchDistance()
                            newPointer.x = tT.averageX()
                            val avgY = tT.averageY()
                            newPointer.y = avgY
                            newPointer.deltaX = newPointer.x
                            newPointer.deltaY = avgY
                            newPointer.pinchScale = newPointer.startDistance
                            tT.activePointer = newPointer
                        }
                    } else if (e.changedToUp()) {
                        val sink = tT.sink

                        val active = tT.pointers
                        // A lift for a pointer that was never tracked is ignored.
                        val removed = active.remove(id)
                        if (removed != null) {
                            // cancel hold timer
                            tT.lastTime = null
                            val current = tT.activePointer
                            // Gesture actions run only when the last finger lifts. Lifting one of
                            // several fingers only removes it from the map.
                            if (current != null && active.isEmpty()) {
                                tT.activePointer = null
                                val stroke = time - current.startTime
                                // Multi-finger taps get a slightly longer window, 380 ms against
                                // 364 ms. This limit applies to the TWO and MANY cases; a
                                // one-finger release is judged only by movement.
                                val maxTapMs = if (current.pointerId >= 2) 380L else 364L
                                val isTap = stroke < maxTapMs

                                when (current.gesture) {
                                    // Dragging gestures end through release(), which runs instead
                                    // of a click.
                                    GestureState.DRAG, GestureState.DDRAG -> tT.release()

                                    GestureState.ONE -> if (!current.moved) {
                                        val lp = tT.lastPoint
                                        // In trackpad mode a tap clicks wherever the cursor is. In
                                        // direct mode a double tap clicks again at the previous
                                        // tap's spot, so small finger drift between the two taps
                                        // does not split them.
                                        if (tT.mode == InputMode.TRACKPAD) {
                                            sink.sendCursorAt("click", 0)
                                            tT.lastPoint = TimedPoint(removed.x, removed.y, time)
                                        } else if (current.isDouble && lp != null) {
                                            sink.sendTap("click", 0, lp.x, lp.y)
                                            tT.lastPoint = TimedPoint(lp.x, lp.y, time)
                                        } else {
                                            sink.sendTap("click", 0, removed.x, removed.y)
                                            tT.lastPoint = TimedPoint(removed.x, removed.y, time)
                                        }
                                        // Passes false for a left click. The hold and two-finger
                                        // paths pass true.
                                        sink.pendingCall?.invoke(false)
                                    }

                                    // A quick, still two-finger tap sends button 2. In direct mode
                                    // it is sent at the starting centroid of the two fingers.
                                    GestureState.TWO -> if (!current.moved && isTap) {
                                        if (tT.mode == InputMode.TRACKPAD) {
                                            sink.sendCursorAt("click", 2)
                                        } else {
                                            sink.sendTap("click", 2, current.x, current.y)
                                        }
                                        sink.pendingCall?.invoke(true)
                                    }

                                    // A quick, still tap that reached three or more fingers
                                    // toggles the sink's focus flag instead of clicking.
                                    GestureState.MANY -> if (!current.moved &&
                                        isTap && current.pointerId >= 3
                                    ) {
                                        sink.focusState.value = !sink.focusState.value
                                    }
                                    else -> {}
                                }
                            }
                        }
                    } else if (e.pressed && e.positionChange() != Offset.Zero) {
                        // Casts the same receiver again; it is the same object as tT.
                        val tT2 = `receiver` as TouchTracker

                        val x2 = posn.x
                        val y2 = posn.y
                        val pos = tT2.pointers[id]
                        if (pos != null) {
                            val px = pos.x
                            val py = pos.y
                            // Skips changes whose position matches the stored one, so nothing is
                            // sent for a zero move.
                            if (px != x2 || py != y2) {
                                pos.x = x2
                                pos.y = y2
                                val cur = tT2.activePointer
                                if (cur != null) {
                                    when (cur.gesture) {
                                        GestureState.ONE, GestureState.MOVE, GestureState.DRAG,
                                        GestureState.DDRAG -> {
                                            // Motion counts only once the finger has left its
                                            // start point by more than density × 9 px. At density
                                            // 2 that is 18 px. After that, every move counts.
                                            if (cur.moved ||
                                                hypot(x2 - pos.startX, y2 - pos.startY) > tT2.density * SLOP_DP
                                            ) {
                                                // The switch from tap to drag happens once. Clearing
                                                // lastTime stops a hold click from firing mid-drag.
                                                if (!cur.moved) {
                                                    // moved enough to be a drag, reset touch-and-hold timer
                                                    cur.moved = true
                                                    tT2.lastTime = null
                                                    if (tT2.mode == InputMode.TRACKPAD) {
                                                        // On a trackpad, tap-then-drag holds the left button
                                                        // down as a drag. A plain drag only moves the
                                                        // cursor.
                                                        if (cur.isDouble) {
                                                            cur.gesture = GestureState.DRAG
                                                            tT2.sink.sendCursorAt("down", 0)
                                                            tT2.isDragging = true
                                                            tT2.sink.pendingCall?.invoke(false)
                                                        } else {
                                                            cur.gesture = GestureState.MOVE
                                                        }
                                                    } else {
                                                        // direct touch: depress at drag start, stay down
                                                        cur.gesture = GestureState.DDRAG
                                                        tT2.sink.moveCursor(pos.startX, pos.startY)
                                                        tT2.sink.sendTap("down", 0, pos.startX, pos.startY)
                                                        tT2.isDragging = true
                                                    }
                                                }
                                                if (tT2.mode == InputMode.TRACKPAD) {
                                                    moveTrackpad(tT2, x2, y2, px, py, time)
                                                } else if (cur.gesture == GestureState.DDRAG) {
                                                    tT2.dragX = x2
                                                    tT2.dragY = y2
                                                    tT2.sink.moveCursor(x2, y2)
                                                }
                                            }
                                        }

                                        GestureState.TWO -> {
                                            if (tT2.pointers.size >= 2) {
                                                // Pinch and scroll need at least two live fingers.
                                                // With fewer, the move is ignored.
                                                pinchOrScroll(tT2, cur)
                                            }
                                        }

                                        // Three or more fingers only record that they moved, using
                                        // twice the normal slop. A moved multi-finger gesture will
                                        // not toggle focus on release.
                                        GestureState.MANY -> if (!cur.moved) {
                                            val d = hypot(x2 - pos.startX, y2 - pos.startY)
                                            if (d > tT2.density * SLOP_DP * 2.0f) {
                                                cur.moved = true
                                            }
                                        }

                                        GestureState.DONE -> {}
                                    }
                                }
                            }
                        }
                    }
                    // Every change is consumed, so other pointer handlers in the same pass do not
                    // act on these touches.
                    e.consume()
                }
                // no finger left down: drop the tracked pointers
                if (tT.pointers.size > 0 && batch.changes.none { it.pressed }) {
                    tT.reset()
                }
            }
        }
    }

    /**
     * Converts a finger move into whole-pixel relative mouse motion with speed-based acceleration.
     * Sub-pixel leftovers carry into the next call through lastSample.
     */
    private fun moveTrackpad(
        tT: TouchTracker, x: Float, y: Float, px: Float, py: Float,
        time: Long,
    ) {
        val ls = tT.lastSample
        val mx = x - px
        val my = y - py
        val density = tT.density
        val zoom = tT.sink.viewport.scale
        // The first sample after a touch-down has no previous time, so it assumes 16 ms. Later
        // gaps are at least 1 ms, which avoids dividing by zero.
        val dt = if (ls.timeMillis == Long.MIN_VALUE) 16L else max(1L, time - ls.timeMillis)
        ls.timeMillis = time
        val d = max(0.1f, density)
        val speed = hypot(mx, my) / d / dt
        // For example, a 20 px move at density 2 over 16 ms gives speed 0.625. Then (0.625 − 0.25)
        // × 1.6 = 0.6, below the 2.2 cap; adding 1 gives 1.6, and × 0.9 gives 1.44.
        val accelerated = (
            min(TRACKPAD_ACCEL_MAX, max(0.0f, speed - TRACKPAD_ACCEL_START) * TRACKPAD_ACCEL_RAMP) +
                1.0f
            ) * 1.0f * 0.9f
        // Dividing by the zoom keeps cursor speed steady on screen. The density-based floor, here
        // 2 × 0.15 = 0.3, stops tiny scales from making motion explode. At zoom 1 the factor stays
        // 1.44, so 20 px becomes 28.8.
        val f = accelerated / max(d * TRACKPAD_MIN_D_SCALE, zoom)
        val totalX = mx * f + ls.x
        val totalY = my * f + ls.y
        // Truncation sends 28 and keeps 0.8 in lastSample. Slow moves therefore add up instead of
        // being lost.
        val deltaX = totalX.toInt()
        val deltaY = totalY.toInt()
        ls.x = totalX - deltaX
        ls.y = totalY - deltaY
        if (deltaX != 0 || deltaY != 0) {
            val sink = tT.sink

            val lastMoveX: Float
            val lastMoveY: Float
            // The cursor state is locked while it is updated, since other code reads it under the
            // same lock.
            synchronized(sink.pointer) {
                val g = sink.pointer
                val now = SystemClock.uptimeMillis()
                g.x += deltaX.toFloat()
                g.y += deltaY.toFloat()
                g.moved = true
                g.decayCounts()
                // Pushes the cursor's start time 600 ms ahead of each move.
                g.startTimeMillis = now + TRACKPAD_GRACE_MS
                lastMoveX = g.x
                lastMoveY = g.y
            }
            val m = sink.viewport
            // Only when the view is zoomed in, not fitted, does the viewport pan to keep the
            // cursor inside an 18% margin.
            if (!m.fitted && m.canFit()) {
                // keep the cursor away from the viewport edges
                val edge = 0.18f
                val sx = m.offsetX + lastMoveX * m.scale
                val sy = m.offsetY + lastMoveY * m.scale
                val left = m.viewWidth * edge
                // For example, with a width of 1000 the margin is 180. A cursor at screen x 100
                // shifts the view right by 80, and one at 900 shifts it left by 80.
                val xOff = when {
                    sx < left -> left - sx
                    sx > m.viewWidth - left -> m.viewWidth - left - sx
                    else -> 0.0f
                }
                val top = m.viewHeight * edge
                val yOff = when {
                    sy < top -> top - sy
                    sy > m.viewHeight - top -> m.viewHeight - top - sy
                    else -> 0.0f
                }
                if (xOff != 0.0f || yOff != 0.0f) {
                    if (!m.fitted) {
                        m.offsetX += xOff
                        m.offsetY += yOff
                        m.clampOffsets()
                    }
                }
            }
            // Advances both render counters once per real motion, so a redraw follows each sent
            // move.
            sink.renderTrigger.intValue++
            sink.pendingRender.intValue++
            // Sends the whole-pixel delta as a relative mouse move.
            sink.channel.countOutgoing(
                JsonHelper.jsonObjectOf(
                    "k" to "mrel", "dx" to deltaX, "dy" to deltaY,
                ),
            )
        }
    }

    /**
     * Decides once per two-finger gesture whether it is a pinch or a scroll. It then applies zoom
     * and pan, or wheel steps, measured against the previous frame's centroid and spread.
     */
    private fun pinchOrScroll(tT: TouchTracker, cur: TouchPointer) {
        val cx = tT.averageX()
        val cy = tT.averageY()
        val avgDist = tT.pinchDistance()
        if (cur.dragTarget == null) {
            val midMove = hypot(cx - cur.x, cy - cur.y)
            // For example, a start spread of 200 and a current spread of 230 give a ratio of 1.15.
            // That is more than 12% off 1, so the gesture is a pinch. A zero start spread divides
            // by 1 instead.
            val ratio = avgDist / (if (cur.startDistance > 0.0f) cur.startDistance else 1.0f)
            cur.dragTarget = when {
                abs(ratio - 1.0f) > PINCH_TRIGGER -> GestureType.PINCH
                // Otherwise, a centroid move above density × 12.6 px makes it a scroll. That is
                // about 25 px at density 2.
                midMove > tT.density * SLOP_DP * 1.4f -> GestureType.SCROLL
                else -> return
            }
            // Setting the baselines to the current frame makes the first applied step zero rather
            // than the whole move up to the threshold.
            cur.moved = true
            cur.deltaX = cx
            cur.deltaY = cy
            cur.pinchScale = avgDist
        }
        if (cur.dragTarget == GestureType.PINCH) {
            if (cur.pinchScale > 0.0f && avgDist > 0.0f) {
                val sink = tT.sink
                val viewport = sink.viewport
                val newScale = viewport.scale * (avgDist / cur.pinchScale)
                if (viewport.canFit()) {
                    // zoom around the pinch centre
                    val clamped = newScale.coerceIn(
                        viewport.fitScale(),
                        max(viewport.fitScale() * 8.0f, 4.0f),
                    )
                    // Keeps the content point under the pinch centre fixed. Its content coordinate
                    // is computed at the old scale, and the offset is then solved so it maps back
                    // to the centre at the new scale.
                    val relX = cx - viewport.offsetX
                    val oldScale = viewport.scale
                    val relY = (cy - viewport.offsetY) / oldScale
                    viewport.scale = clamped
                    viewport.offsetX = cx - relX / oldScale * clamped
                    viewport.offsetY = cy - relY * clamped
                    // Counts as fitted when within 0.4% of the fit scale. Small float drift still
                    // snaps back to the fitted state, which blocks panning.
                    viewport.fitted = abs(clamped - viewport.fitScale()) <= viewport.fitScale() * 0.004f
                    viewport.clampOffsets()
                }
                sink.pendingRender.intValue++
            }
            val sink = tT.sink
            // While pinching, the centroid's movement also pans the view, unless the view is
            // fitted.
            val panX = cx - cur.deltaX
            val panY = cy - cur.deltaY
            val viewport = sink.viewport
            if (!viewport.fitted) {
                viewport.offsetX += panX
                viewport.offsetY += panY
                viewport.clampOffsets()
            }
            sink.pendingRender.intValue++
        } else {
            // scroll
            val momentum = tT.momentum
            val dx = cx - cur.deltaX
            val dy = cy - cur.deltaY
            val density = tT.density
            val v = max(0.1f, density)
            // Vertical finger motion becomes wheel steps and horizontal motion becomes hwheel with
            // the sign flipped. For example, 10 px down at density 2 gives 10 / 2 × 4 = 20 wheel
            // steps. The fractions are carried in momentum.velocity and momentum.scale.
            val vx = dy / v * SCROLL_FACTOR + momentum.velocity
            val vy = -dx / v * SCROLL_FACTOR + momentum.scale
            val sx = vx.toInt()
            val sy = vy.toInt()
            momentum.velocity = vx - sx
            momentum.scale = vy - sy
            if (sx != 0 || sy != 0) {
                val sink = tT.sink

                // In direct mode the wheel is sent at the remote point under the fingers'
                // centroid. Otherwise it is sent at the current cursor, read under the cursor
                // lock.
                val p = if (sink.inputMode.value == InputMode.DIRECT) {
                    val mapped = sink.toRemotePoint(cx, cy)
                    mapped.velocity to mapped.scale
                } else {
                    synchronized(sink.pointer) {
                        sink.pointer.ratioX() to sink.pointer.ratioY()
                    }
                }
                val px = p.first
                val py = p.second
                if (sx != 0) {
                    sink.sendMouseEvent("wheel", px, py, delta = sx)
                }
                if (sy != 0) {
                    sink.sendMouseEvent("hwheel", px, py, delta = sy)
                }
            }
        }
        // Stores this frame as the reference for the next move, so each call applies only the
        // change since the last one.
        cur.deltaX = cx
        cur.deltaY = cy
        cur.pinchScale = avgDist
    }

    /**
     * Tracks one pressed pointer from its first down until every finger lifts, and stores its id
     * and position in the ScrollPointer.
     */
    private suspend fun AwaitPointerEventScope.scrollSwitch() {
        val sS = `receiver` as ScrollPointer
        // Accepts a down even if another handler already consumed it.
        val down = awaitFirstDown(requireUnconsumed = false)
        sS.pointerId = down.id
        sS.position = down.position
        while (true) {
            val batch = awaitPointerEvent(PointerEventPass.Main)
            val downs = batch.changes.filter { it.pressed }
            // Stays with the current pointer while it is pressed. If it lifts, it moves to any
            // other pressed pointer, so a finger swap does not end tracking.
            var follow = downs.firstOrNull { it.id == sS.pointerId }
            if (follow == null) follow = downs.firstOrNull()
            if (follow != null) {
                sS.pointerId = follow.id
                sS.position = follow.position
            }
            if (downs.isEmpty()) {
                // An id of -1 marks that no pointer is being followed before the loop ends.
                sS.pointerId = PointerId(-1L)
                return
            }
        }
    }

    /**
     * Times are in milliseconds. SLOP_DP is multiplied by the tracker's density to get pixels.
     */
    companion object {
        const val SCROLL_FACTOR = 4f
        const val PINCH_TRIGGER = 0.12f
        const val HOLD_TAP_MS = 480L
        const val DOUBLE_TAP_MAX_MS = 320L
        const val SLOP_DP = 9f
        const val TRACKPAD_MIN_D_SCALE = 0.15f
        const val TRACKPAD_ACCEL_START = 0.25f
        const val TRACKPAD_ACCEL_RAMP = 1.6f
        const val TRACKPAD_ACCEL_MAX = 2.2f
        const val TRACKPAD_GRACE_MS = 600L
    }
}
