/*
 * A single function object whose behavior is chosen by the kind code given at construction; it
 * applies that behavior to one argument, using the captured object as context. The branches cover
 * a document limits update, drawing on a canvas, clamping of scroll and drag deltas, describing
 * edit commands, formatting map and collection elements, recomposer shutdown and several one-line
 * forwarding calls. Most branches return the same constant ca.b0_2.a. A few return a new value
 * instead: an updated document, a clamped delta, a string or a boolean. Kind and captured are
 * fixed at construction, so an instance always runs the same branch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import ui.ThemeColors;

public final
class LambdaDispatcher2 implements qa.c_2 {
  /**
   * Selects the branch in i; values 0 to 28 each have their own case, and any other value falls to
   * the default branch.
   */
  public final
  int kind;
  /**
   * Each branch casts this to its own expected type, so a captured object that does not match kind
   * throws ClassCastException when i runs.
   */
  public final
  Object captured;

  public
  LambdaDispatcher2(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  /**
   * The argument is also cast per branch, so callers must pass the type that the chosen branch
   * expects.
   */
  public @Override
  Object i(Object obj) {
    switch (kind) {
      case 25 : {
        final Integer daily = (Integer) captured;
        final pb.y doc = (pb.y) obj;
        final List defaults = data.Limits.all;
        ra.j.e(doc, "doc");
        // A null daily clears the limit; otherwise it must lie in 15..720 inclusive, e.g. 720
        // passes while 14 and 721 throw.
        if (daily != null) {
          int intValue_0 = daily;
          if (15 > intValue_0 || intValue_0 >= 721) {
            throw new IllegalArgumentException("daily out of range");
          }
        }
        // When limits is missing or is not a pb.y, a new pb.y built from da.u_2.J is used, so
        // other limit keys carry over only when limits was already an object.
        Object current = doc.get("limits");
        pb.y limitsObj = current instanceof pb.y ? ((pb.y) current) : null;
        Map map_0 = da.a0_2.j0(limitsObj == null ? new pb.y(da.u_2.J) : limitsObj);
        // A null daily is stored as pb.v_2.INSTANCE rather than removing the key.
        map_0.put("daily", daily == null ? pb.v_2.INSTANCE : pb.m_2.b(daily));
        pb.y updLimits = new pb.y(map_0);
        // The new limits object is placed under limits in a map built from doc, and a new pb.y
        // made from that map is returned.
        Map map_1 = da.a0_2.j0(doc);
        map_1.put("limits", updLimits);
        return new pb.y(map_1);
      }
      // Reached for any kind outside 0..28; obj is cast but not used, and the result wraps state
      // with code 16.
      default : {
        final s1.c_2 state = (s1.c_2) captured;
        final d2.l0_2 effectScope = (d2.l0_2) obj;
        return new d.b_2(16, state);
      }
      case 28 : {
        final n2.t_2 target = (n2.t_2) captured;
        final List items = (List) obj;
        ra.j.e(items, "it");
        // Appends every list element to target in list order.
        target.addAll(items);
        return ca.b0_2.a;
      }
      case 27 : {
        final ThemeColors colors = (ThemeColors) captured;
        final y2.d_2 scope = (y2.d_2) obj;
        ra.j.e(scope, "$this$Canvas");
        // scope.d() packs the width into the high 32 bits and the height into the low 32 bits as
        // float bits; side is 68% of the smaller one, e.g. a 200x100 canvas gives side 68.
        final float side = Math.min(Float.intBitsToFloat((int) (scope.d() >> 32)), Float.intBitsToFloat((int) (scope.d() & 4294967295L))) * 0.68f;
        final float freeWidth = Float.intBitsToFloat((int) (scope.d() >> 32)) - side;
        final float half = 2;
        // The square is centred: for 200x100, x = (200-68)/2 = 66 and y = (100-68)/2 = 16, packed
        // with x in the high half and y in the low half.
        final float top = (Float.intBitsToFloat((int) (scope.d() & 4294967295L)) - side) / half;
        final long packedOffset_0 = ((long) Float.floatToRawIntBits(freeWidth / half) << 32) | ((long) Float.floatToRawIntBits(top) & 4294967295L);
        // The whole canvas is filled with a fixed color before either rounded square is drawn.
        y2.d_2.A(scope, w2.f0_2.d(2567178776L), 0L, 0L, null, 126);
        final long color_0 = w2.q_2.f;
        final long packedSize_0 = (((long) Float.floatToRawIntBits(side)) << 32) | ((long) Float.floatToRawIntBits(side) & 4294967295L);
        final float radius = 28;
        // The radius of 28 goes through scope.v, and the resulting value is packed into both
        // halves so the x and y radii are equal.
        final float radiusPx_0 = scope.v(radius);
        y2.d_2.L(scope, color_0, packedOffset_0, packedSize_0, (((long) Float.floatToRawIntBits(radiusPx_0)) << 32) | ((long) Float.floatToRawIntBits(radiusPx_0) & 4294967295L), null, 112);
        final long color_1 = colors.accent;
        final long packedSize_1 = (((long) Float.floatToRawIntBits(side)) << 32) | ((long) Float.floatToRawIntBits(side) & 4294967295L);
        final float radiusPx_1 = scope.v(radius);
        // The second square uses colors.accent at the same offset and size, adds a y2.h_2 built
        // from scope.v(3), and is drawn over the first.
        y2.d_2.L(scope, color_1, packedOffset_0, packedSize_1, (((long) Float.floatToRawIntBits(radiusPx_1)) << 32) | ((long) Float.floatToRawIntBits(radiusPx_1) & 4294967295L), new y2.h_2(scope.v(3), 0.0f, 0, 0, 30), 224);
        return ca.b0_2.a;
      }
      // Passes 0 to the captured object when obj is true and 9 when it is false.
      case 26 : {
        ((e3.a_2) captured).a(!((Boolean) obj).booleanValue() ? 9 : 0);
        return ca.b0_2.a;
      }
      case 24 : {
        final ui.DisposeTarget target = (ui.DisposeTarget) captured;
        ra.j.e((d2.l0_2) obj, "$this$DisposableEffect");
        return new d.b_2(11, target);
      }
      case 23 : {
        final LambdaDispatcher2 dispatcher = (LambdaDispatcher2) captured;
        final o3.a2_2 node = (o3.a2_2) obj;
        // Any node that is not an r1.a_2 throws IllegalStateException; a matching node passes its
        // X to the captured dispatcher, and TRUE is always returned for it.
        if (!(node instanceof r1.a_2)) {
          throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
        }
        dispatcher.i(((r1.a_2) node).X);
        return Boolean.TRUE;
      }
      case 22 : {
        final n1.a_2 value = (n1.a_2) captured;
        ((qa.c_2) obj).i(value);
        return ca.b0_2.a;
      }
      case 21 : {
        final r1.b_2 node = (r1.b_2) captured;
        final n1.a_2 value = (n1.a_2) obj;
        node.Z.g(value, o3.f_2.i(node, AndroidCompositionLocals_androidKt.b));
        return ca.b0_2.a;
      }
      case 20 : {
        final Drawable drawable_0 = (Drawable) captured;
        final y2.d_2 scope = (y2.d_2) obj;
        final w2.o_2 canvas = scope.D().h();
        // The bounds match the canvas size with each float truncated toward zero, e.g. a width of
        // 99.7 becomes 99.
        drawable_0.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.d() >> 32)), (int) Float.intBitsToFloat((int) (scope.d() & 4294967295L)));
        drawable_0.draw(w2.c_2.a(canvas));
        return ca.b0_2.a;
      }
      case 19 : {
        final n2.y observer = (n2.y) captured;
        // All reads and writes of observer.i happen while observer.g is held; scopeMap and its
        // current scope are both passed to ra.j.b before use.
        synchronized (observer.g) {
          final n2.x_2 scopeMap = observer.i;
          ra.j.b(scopeMap);
          final Object currentScope = scopeMap.b;
          ra.j.b(currentScope);
          final int index_0 = scopeMap.d;
          u0.f0_2 list_0 = scopeMap.c;
          // The list is created on the first record for the current scope and registered in
          // scopeMap.f under that scope; later calls reuse it through scopeMap.c.
          if (list_0 == null) {
            list_0 = new u0.f0_2();
            scopeMap.c = list_0;
            scopeMap.f.m(currentScope, list_0);
          }
          scopeMap.c(obj, index_0, currentScope, list_0);
        }
        return ca.b0_2.a;
      }
      case 18 : {
        final m2.g_2 filter = ((m2.e_2) captured).L;
        // A null filter accepts every value.
        return filter != null ? filter.c(obj) : true;
      }
      case 17 : {
        final l1.n1_2 swipeState_0 = (l1.n1_2) captured;
        float delta = (Float) obj;
        final d2.j1_2 offset = swipeState_0.a;
        // The new offset is clamped to 0..limit and the delta actually applied is returned. With
        // offset 40 and limit 100, a delta of 80 becomes 60 (offset 100), and a delta of -50
        // becomes -40 (offset 0).
        final float target = offset.g() + delta;
        final d2.j1_2 limit = swipeState_0.b;
        if (target > limit.g()) {
          delta = limit.g() - offset.g();
        } else if (target < 0.0f) {
          delta = -offset.g();
        }
        offset.h(offset.g() + delta);
        return delta;
      }
      case 16 : {
        final w1.p_2 handle = (w1.p_2) captured;
        ((w3.k_2) obj).d(w1.o0_2.c, new w1.n0_2(l1.i0_2.Cursor, handle.a(), w1.m0_2.Middle, true));
        return ca.b0_2.a;
      }
      case 15 : {
        final kb.c_2 lock = (kb.c_2) captured;
        final Throwable throwable_0 = (Throwable) obj;
        // The throwable is ignored; lock.f(null) runs whatever the completion cause is.
        lock.f(null);
        return ca.b0_2.a;
      }
      case 14 : {
        final m2.g_2 filter = (m2.g_2) captured;
        // A null filter accepts every value.
        return filter != null ? filter.c(obj) : true;
      }
      case 13 : {
        final h1.x_2 holder = (h1.x_2) captured;
        final d2.l0_2 effectScope = (d2.l0_2) obj;
        return new d.b_2(5, holder);
      }
      case 12 : {
        final h1.q_2 holder = (h1.q_2) captured;
        final d2.l0_2 effectScope = (d2.l0_2) obj;
        return new d.b_2(3, holder);
      }
      case 11 : {
        final g1.t_2 state = (g1.t_2) captured;
        // The input is negated here and negated again on return, so the caller's sign convention
        // is kept.
        float delta = -((Float) obj);
        // A negative delta requires state.d() and a positive one requires state.a(); if the needed
        // one is false, nothing is consumed and 0 is returned.
        if (!((delta < 0.0f) && !state.d()) && !((delta > 0.0f) && !state.a())) {
          if ((Math.abs(state.h) <= 0.5f)) {
          } else {
            d1.b_2.c("entered drag with non-zero pending scroll");
          }
          state.d = true;
          state.h += delta;
          if ((Math.abs(state.h) > 0.5f)) {
            g1.n_2 next = null;
            float pending = state.h;
            // Pending scroll is rounded to whole steps, e.g. 2.6 becomes 3 and -1.4 becomes -1.
            int steps = Math.round(pending);
            g1.n_2 firstItem = ((g1.n_2) state.f.getValue()).f(steps, !state.b);
            // A move is accepted only when the first item exists and, if state.c is set, state.c
            // can also shift by the same number of steps; state.c changes only in that case.
            if (firstItem != null) {
              final g1.n_2 current = state.c;
              if (current != null) {
                g1.n_2 moved = current.f(steps, true);
                if (moved != null) {
                  state.c = moved;
                  next = firstItem;
                }
              } else {
                next = firstItem;
              }
            }
            if ((next != null)) {
              state.f(next, state.b, true);
              state.v.setValue(ca.b0_2.a);
              state.h(pending - (state.h), next);
            } else {
              final o3.h0_2 owner = state.k;
              if (owner != null) {
                owner.k();
              }
              state.h(pending - (state.h), state.g());
            }
          }
          // If more than half a unit is still pending, it is subtracted from the consumed delta
          // and reset to zero. An internal delta of 3.0 with 0.8 left over returns -2.2.
          if (Math.abs(state.h) <= 0.5f) {
          } else {
            final float consumed = (delta) - (state.h);
            state.h = 0.0f;
            delta = consumed;
          }
        } else {
          delta = 0.0f;
        }
        return -(delta);
      }
      case 10 : {
        final e4.g_2 selected = (e4.g_2) captured;
        final e4.g_2 command = (e4.g_2) obj;
        // The selected command gets a leading " > " and every other command gets three spaces, so
        // the columns line up.
        final StringBuilder sb = new StringBuilder().append(selected == command ? " > " : "   ");
        String text = null;
        // Commit and composing commands report only the text length and cursor position, never the
        // text itself.
        if (command instanceof e4.a_2) {
          final StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
          final e4.a_2 commit = ((e4.a_2) command);
          sb2.append(commit.a.K.length());
          sb2.append(", newCursorPosition=");
          text = a0.t_2.j(sb2, commit.b, ')');
        } else if (!(command instanceof e4.v_2)) {
          if (command instanceof e4.u_2) {
            text = command.toString();
          } else if (command instanceof e4.e_2) {
            text = command.toString();
          } else if (command instanceof e4.f_2) {
            text = command.toString();
          } else if (command instanceof e4.w_2) {
            text = command.toString();
          } else if (command instanceof e4.i_2) {
            text = "FinishComposingTextCommand()";
          } else if (command instanceof e4.d_2) {
            text = "DeleteAllCommand()";
          } else {
            // An unknown type falls back to its class simple name, or to a placeholder when that
            // name is null.
            final String simpleName = ra.v_2.a(command.getClass()).b();
            text = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
          }
        } else {
          final StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
          final e4.v_2 composing = ((e4.v_2) command);
          sb3.append(composing.a.K.length());
          sb3.append(", newCursorPosition=");
          text = a0.t_2.j(sb3, composing.b, ')');
        }
        sb.append(text);
        return sb.toString();
      }
      case 9 : {
        final f2.e_2 monitors = (f2.e_2) captured;
        final m3.v0_2 scope = (m3.v0_2) obj;
        final Object[] items = monitors.J;
        final int size = monitors.L;
        for (int index = 0; index < size; index++) {
          ((m3.n0_2) items[index]).d();
        }
        return ca.b0_2.a;
      }
      case 8 : {
        final da.e_2 map = (da.e_2) captured;
        final Map.Entry entry = (Map.Entry) obj;
        ra.j.e(entry, "it");
        final StringBuilder sb4 = new StringBuilder();
        final Object key = entry.getKey();
        // A key or value that is the map itself prints as (this Map), which stops endless
        // recursion when a map contains itself.
        sb4.append((key == map) ? "(this Map)" : String.valueOf(key));
        sb4.append('=');
        final Object value = entry.getValue();
        sb4.append((value == map) ? "(this Map)" : String.valueOf(value));
        return sb4.toString();
      }
      case 7 : {
        // An element that is the collection itself prints as (this Collection) for the same
        // reason.
        return (obj == (da.a_2) captured) ? "(this Collection)" : String.valueOf(obj);
      }
      case 6 : {
        final d4.e_2 style = (d4.e_2) captured;
        final d4.r_2 range = (d4.r_2) obj;
        final d4.k_2 item = range.b;
        final int start = range.c;
        final int end = range.d;
        final Object tag = range.e;
        // The range is copied with its first field set to null while item, start, end and tag are
        // kept, and J of style's result is returned.
        return style.a(new d4.r_2(null, item, start, end, tag)).J;
      }
      case 5 : {
        final u0.l0_2 set = (u0.l0_2) captured;
        // Values of type n2.d0_2 get f(4) first; every value, of any type, is then added to the
        // set.
        if ((obj instanceof n2.d0_2)) {
          (((n2.d0_2) obj)).f(4);
        }
        set.a(obj);
        return ca.b0_2.a;
      }
      case 4 : {
        final d2.g2_2 recomposer = (d2.g2_2) captured;
        final Throwable throwable_0 = (Throwable) obj;
        // The cause is wrapped in a CancellationException that keeps the original throwable as its
        // cause.
        final CancellationException exception_1 = new CancellationException("Recomposer effect job completed");
        exception_1.initCause(throwable_0);
        // Runs under recomposer.b. When recomposer.c is set, the state moves to ShuttingDown, the
        // job receives the exception, q is cleared and a kind-5 DispatchLambda is registered
        // through p. Otherwise the exception is stored in d and the state moves straight to
        // ShutDown.
        synchronized (recomposer.b) {
          final cb.w0_2 job_0 = recomposer.c;
          if (job_0 != null) {
            final fb.j0_2 stateFlow_0 = recomposer.t;
            final d2.c2_2 newState = d2.c2_2.ShuttingDown;
            stateFlow_0.getClass();
            stateFlow_0.j(null, newState);
            job_0.f(exception_1);
            recomposer.q = null;
            job_0.p(new DispatchLambda(5, recomposer, throwable_0));
          } else {
            recomposer.d = exception_1;
            final fb.j0_2 stateFlow_1 = recomposer.t;
            final d2.c2_2 newState_1 = d2.c2_2.ShutDown;
            stateFlow_1.getClass();
            stateFlow_1.j(null, newState_1);
          }
        }
        return ca.b0_2.a;
      }
      case 3 : {
        ((d2.z_2) captured).z(obj);
        return ca.b0_2.a;
      }
      case 2 : {
        final i2_2 logic = (i2_2) captured;
        final v2.a_2 offset = (v2.a_2) obj;
        // Maps one offset through logic.c together with logic.k and logic.j, and wraps the long
        // result in a new v2.a_2.
        final long value = logic.c(logic.k, offset.a, logic.j);
        return new v2.a_2(value);
      }
      case 1 : {
        final a2_2 holder = (a2_2) captured;
        final m3.w_2 coordinates = (m3.w_2) obj;
        final m_2 node = holder.p0;
        node.b0 = coordinates;
        // Bounds are checked only while d0 is set; when P0 returns false for them against e0, c0
        // is set and Q0 runs. d0 is cleared in every case.
        if (node.d0) {
          final v2.b_2 bounds = node.O0();
          if (bounds != null && !node.P0(bounds, node.e0)) {
            node.c0 = true;
            node.Q0();
          }
        }
        node.d0 = false;
        return ca.b0_2.a;
      }
      case 0 : {
        final l1.w0_2 state = (l1.w0_2) captured;
        final i3.u_2 coordinates = (i3.u_2) obj;
        // The coordinates are ignored; every call only runs state.a().
        state.a();
        return ca.b0_2.a;
      }
    }
  }

  // The third argument is ignored.
  public
  LambdaDispatcher2(int kind, Object captured, Object extra) {
    this.kind = kind;
    this.captured = captured;
  }
}
