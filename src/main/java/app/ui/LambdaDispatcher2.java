/*
 * A single function object whose behavior is chosen by the kind code given at construction; it
 * applies that behavior to one argument, using the captured object as context. The branches cover
 * a document limits update, drawing on a canvas, clamping of scroll and drag deltas, describing
 * edit commands, formatting map and collection elements, recomposer shutdown and several one-line
 * forwarding calls. Most branches return the same constant kotlin.Unit.INSTANCE. A few return a new value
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
class LambdaDispatcher2 implements kotlin.jvm.functions.Function1 {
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
  Object invoke(Object obj) {
    switch (kind) {
      case 25 : {
        final Integer daily = (Integer) captured;
        final kotlinx.serialization.json.JsonObject doc = (kotlinx.serialization.json.JsonObject) obj;
        final List defaults = data.Limits.all;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doc, "doc");
        // A null daily clears the limit; otherwise it must lie in 15..720 inclusive, e.g. 720
        // passes while 14 and 721 throw.
        if (daily != null) {
          int intValue_0 = daily;
          if (15 > intValue_0 || intValue_0 >= 721) {
            throw new IllegalArgumentException("daily out of range");
          }
        }
        // When limits is missing or is not a kotlinx.serialization.json.JsonObject, a new kotlinx.serialization.json.JsonObject built from kotlin.collections.MapsKt.emptyMap() is used, so
        // other limit keys carry over only when limits was already an object.
        Object current = doc.get("limits");
        kotlinx.serialization.json.JsonObject limitsObj = current instanceof kotlinx.serialization.json.JsonObject ? ((kotlinx.serialization.json.JsonObject) current) : null;
        Map map_0 = kotlin.collections.MapsKt.toMutableMap(limitsObj == null ? new kotlinx.serialization.json.JsonObject(kotlin.collections.MapsKt.emptyMap()) : limitsObj);
        // A null daily is stored as kotlinx.serialization.json.JsonNull.INSTANCE rather than removing the key.
        map_0.put("daily", daily == null ? kotlinx.serialization.json.JsonNull.INSTANCE : kotlinx.serialization.json.JsonElementKt.JsonPrimitive(daily));
        kotlinx.serialization.json.JsonObject updLimits = new kotlinx.serialization.json.JsonObject(map_0);
        // The new limits object is placed under limits in a map built from doc, and a new kotlinx.serialization.json.JsonObject
        // made from that map is returned.
        Map map_1 = kotlin.collections.MapsKt.toMutableMap(doc);
        map_1.put("limits", updLimits);
        return new kotlinx.serialization.json.JsonObject(map_1);
      }
      // Reached for any kind outside 0..28; obj is cast but not used, and the result wraps state
      // with code 16.
      default : {
        final s1.c_2 state = (s1.c_2) captured;
        final androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
        return new d.b_2(16, state);
      }
      case 28 : {
        final androidx.compose.runtime.snapshots.SnapshotStateList target = (androidx.compose.runtime.snapshots.SnapshotStateList) captured;
        final List items = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "it");
        // Appends every list element to target in list order.
        target.addAll(items);
        return kotlin.Unit.INSTANCE;
      }
      case 27 : {
        final ThemeColors colors = (ThemeColors) captured;
        final androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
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
        androidx.compose.ui.graphics.drawscope.DrawScope.A(scope, androidx.compose.ui.graphics.ColorKt.Color(2567178776L), 0L, 0L, null, 126);
        final long color_0 = w2.q_2.f;
        final long packedSize_0 = (((long) Float.floatToRawIntBits(side)) << 32) | ((long) Float.floatToRawIntBits(side) & 4294967295L);
        final float radius = 28;
        // The radius of 28 goes through scope.v, and the resulting value is packed into both
        // halves so the x and y radii are equal.
        final float radiusPx_0 = scope.v(radius);
        androidx.compose.ui.graphics.drawscope.DrawScope.L(scope, color_0, packedOffset_0, packedSize_0, (((long) Float.floatToRawIntBits(radiusPx_0)) << 32) | ((long) Float.floatToRawIntBits(radiusPx_0) & 4294967295L), null, 112);
        final long color_1 = colors.accent;
        final long packedSize_1 = (((long) Float.floatToRawIntBits(side)) << 32) | ((long) Float.floatToRawIntBits(side) & 4294967295L);
        final float radiusPx_1 = scope.v(radius);
        // The second square uses colors.accent at the same offset and size, adds a y2.h_2 built
        // from scope.v(3), and is drawn over the first.
        androidx.compose.ui.graphics.drawscope.DrawScope.L(scope, color_1, packedOffset_0, packedSize_1, (((long) Float.floatToRawIntBits(radiusPx_1)) << 32) | ((long) Float.floatToRawIntBits(radiusPx_1) & 4294967295L), new y2.h_2(scope.v(3), 0.0f, 0, 0, 30), 224);
        return kotlin.Unit.INSTANCE;
      }
      // Passes 0 to the captured object when obj is true and 9 when it is false.
      case 26 : {
        ((androidx.compose.ui.hapticfeedback.HapticFeedback) captured).a(!((Boolean) obj).booleanValue() ? 9 : 0);
        return kotlin.Unit.INSTANCE;
      }
      case 24 : {
        final ui.DisposeTarget target = (ui.DisposeTarget) captured;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
        return new d.b_2(11, target);
      }
      case 23 : {
        final LambdaDispatcher2 dispatcher = (LambdaDispatcher2) captured;
        final androidx.compose.ui.node.TraversableNode node = (androidx.compose.ui.node.TraversableNode) obj;
        // Any node that is not an r1.a_2 throws IllegalStateException; a matching node passes its
        // X to the captured dispatcher, and TRUE is always returned for it.
        if (!(node instanceof r1.a_2)) {
          throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
        }
        dispatcher.invoke(((r1.a_2) node).X);
        return Boolean.TRUE;
      }
      case 22 : {
        final n1.a_2 value = (n1.a_2) captured;
        ((kotlin.jvm.functions.Function1) obj).invoke(value);
        return kotlin.Unit.INSTANCE;
      }
      case 21 : {
        final r1.b_2 node = (r1.b_2) captured;
        final n1.a_2 value = (n1.a_2) obj;
        node.Z.g(value, androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, AndroidCompositionLocals_androidKt.b));
        return kotlin.Unit.INSTANCE;
      }
      case 20 : {
        final Drawable drawable_0 = (Drawable) captured;
        final androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        final androidx.compose.ui.graphics.Canvas canvas = scope.getDrawContext().h();
        // The bounds match the canvas size with each float truncated toward zero, e.g. a width of
        // 99.7 becomes 99.
        drawable_0.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.d() >> 32)), (int) Float.intBitsToFloat((int) (scope.d() & 4294967295L)));
        drawable_0.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas));
        return kotlin.Unit.INSTANCE;
      }
      case 19 : {
        final n2.y observer = (n2.y) captured;
        // All reads and writes of observer.i happen while observer.g is held; scopeMap and its
        // current scope are both passed to kotlin.jvm.internal.Intrinsics.checkNotNull before use.
        synchronized (observer.g) {
          final n2.x_2 scopeMap = observer.i;
          kotlin.jvm.internal.Intrinsics.checkNotNull(scopeMap);
          final Object currentScope = scopeMap.b;
          kotlin.jvm.internal.Intrinsics.checkNotNull(currentScope);
          final int index_0 = scopeMap.d;
          androidx.collection.MutableObjectList list_0 = scopeMap.c;
          // The list is created on the first record for the current scope and registered in
          // scopeMap.f under that scope; later calls reuse it through scopeMap.c.
          if (list_0 == null) {
            list_0 = new androidx.collection.MutableObjectList();
            scopeMap.c = list_0;
            scopeMap.f.m(currentScope, list_0);
          }
          scopeMap.c(obj, index_0, currentScope, list_0);
        }
        return kotlin.Unit.INSTANCE;
      }
      case 18 : {
        final androidx.compose.runtime.saveable.SaveableStateRegistry filter = ((m2.e_2) captured).L;
        // A null filter accepts every value.
        return filter != null ? filter.canBeSaved(obj) : true;
      }
      case 17 : {
        final androidx.compose.foundation.text.TextFieldScrollerPosition swipeState_0 = (androidx.compose.foundation.text.TextFieldScrollerPosition) captured;
        float delta = (Float) obj;
        final androidx.compose.runtime.MutableFloatState offset = swipeState_0.a;
        // The new offset is clamped to 0..limit and the delta actually applied is returned. With
        // offset 40 and limit 100, a delta of 80 becomes 60 (offset 100), and a delta of -50
        // becomes -40 (offset 0).
        final float target = offset.getFloatValue() + delta;
        final androidx.compose.runtime.MutableFloatState limit = swipeState_0.b;
        if (target > limit.getFloatValue()) {
          delta = limit.getFloatValue() - offset.getFloatValue();
        } else if (target < 0.0f) {
          delta = -offset.getFloatValue();
        }
        offset.setFloatValue(offset.getFloatValue() + delta);
        return delta;
      }
      case 16 : {
        final w1.p_2 handle = (w1.p_2) captured;
        ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj).d(w1.o0_2.c, new w1.n0_2(l1.i0_2.Cursor, handle.a(), w1.m0_2.Middle, true));
        return kotlin.Unit.INSTANCE;
      }
      case 15 : {
        final kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) captured;
        final Throwable throwable_0 = (Throwable) obj;
        // The throwable is ignored; lock.f(null) runs whatever the completion cause is.
        lock.unlock(null);
        return kotlin.Unit.INSTANCE;
      }
      case 14 : {
        final androidx.compose.runtime.saveable.SaveableStateRegistry filter = (androidx.compose.runtime.saveable.SaveableStateRegistry) captured;
        // A null filter accepts every value.
        return filter != null ? filter.canBeSaved(obj) : true;
      }
      case 13 : {
        final h1.x_2 holder = (h1.x_2) captured;
        final androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
        return new d.b_2(5, holder);
      }
      case 12 : {
        final h1.q_2 holder = (h1.q_2) captured;
        final androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
        return new d.b_2(3, holder);
      }
      case 11 : {
        final androidx.compose.foundation.lazy.LazyListState state = (androidx.compose.foundation.lazy.LazyListState) captured;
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
              state.v.setValue(kotlin.Unit.INSTANCE);
              state.h(pending - (state.h), next);
            } else {
              final androidx.compose.ui.node.LayoutNode owner = state.k;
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
        final androidx.compose.ui.text.input.EditCommand selected = (androidx.compose.ui.text.input.EditCommand) captured;
        final androidx.compose.ui.text.input.EditCommand command = (androidx.compose.ui.text.input.EditCommand) obj;
        // The selected command gets a leading " > " and every other command gets three spaces, so
        // the columns line up.
        final StringBuilder sb = new StringBuilder().append(selected == command ? " > " : "   ");
        String text = null;
        // Commit and composing commands report only the text length and cursor position, never the
        // text itself.
        if (command instanceof androidx.compose.ui.text.input.CommitTextCommand) {
          final StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
          final androidx.compose.ui.text.input.CommitTextCommand commit = ((androidx.compose.ui.text.input.CommitTextCommand) command);
          sb2.append(commit.getAnnotatedString().getText().length());
          sb2.append(", newCursorPosition=");
          text = a0.t_2.j(sb2, commit.getNewCursorPosition(), ')');
        } else if (!(command instanceof androidx.compose.ui.text.input.SetComposingTextCommand)) {
          if (command instanceof androidx.compose.ui.text.input.SetComposingRegionCommand) {
            text = command.toString();
          } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
            text = command.toString();
          } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
            text = command.toString();
          } else if (command instanceof androidx.compose.ui.text.input.SetSelectionCommand) {
            text = command.toString();
          } else if (command instanceof androidx.compose.ui.text.input.FinishComposingTextCommand) {
            text = "FinishComposingTextCommand()";
          } else if (command instanceof androidx.compose.ui.text.input.DeleteAllCommand) {
            text = "DeleteAllCommand()";
          } else {
            // An unknown type falls back to its class simple name, or to a placeholder when that
            // name is null.
            final String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
            text = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
          }
        } else {
          final StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
          final androidx.compose.ui.text.input.SetComposingTextCommand composing = ((androidx.compose.ui.text.input.SetComposingTextCommand) command);
          sb3.append(composing.getAnnotatedString().getText().length());
          sb3.append(", newCursorPosition=");
          text = a0.t_2.j(sb3, composing.getNewCursorPosition(), ')');
        }
        sb.append(text);
        return sb.toString();
      }
      case 9 : {
        final f2.e_2 monitors = (f2.e_2) captured;
        final androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        final Object[] items = monitors.J;
        final int size = monitors.L;
        for (int index = 0; index < size; index++) {
          ((androidx.compose.ui.layout.MeasureResult) items[index]).d();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 8 : {
        final kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) captured;
        final Map.Entry entry = (Map.Entry) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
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
        return (obj == (kotlin.collections.AbstractCollection) captured) ? "(this Collection)" : String.valueOf(obj);
      }
      case 6 : {
        final d4.e_2 style = (d4.e_2) captured;
        final d4.r_2 range = (d4.r_2) obj;
        final androidx.compose.ui.text.font.FontWeight item = range.b;
        final int start = range.c;
        final int end = range.d;
        final Object tag = range.e;
        // The range is copied with its first field set to null while item, start, end and tag are
        // kept, and J of style's result is returned.
        return style.a(new d4.r_2(null, item, start, end, tag)).J;
      }
      case 5 : {
        final androidx.collection.MutableScatterSet set = (androidx.collection.MutableScatterSet) captured;
        // Values of type androidx.compose.runtime.snapshots.StateObjectImpl get f(4) first; every value, of any type, is then added to the
        // set.
        if ((obj instanceof androidx.compose.runtime.snapshots.StateObjectImpl)) {
          (((androidx.compose.runtime.snapshots.StateObjectImpl) obj)).f(4);
        }
        set.a(obj);
        return kotlin.Unit.INSTANCE;
      }
      case 4 : {
        final androidx.compose.runtime.Recomposer recomposer = (androidx.compose.runtime.Recomposer) captured;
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
          final kotlinx.coroutines.Job job_0 = recomposer.c;
          if (job_0 != null) {
            final kotlinx.coroutines.flow.MutableStateFlow stateFlow_0 = recomposer.t;
            final androidx.compose.runtime.Recomposer.State newState = androidx.compose.runtime.Recomposer.State.ShuttingDown;
            stateFlow_0.getClass();
            stateFlow_0.j(null, newState);
            job_0.cancel(exception_1);
            recomposer.q = null;
            job_0.p(new DispatchLambda(5, recomposer, throwable_0));
          } else {
            recomposer.d = exception_1;
            final kotlinx.coroutines.flow.MutableStateFlow stateFlow_1 = recomposer.t;
            final androidx.compose.runtime.Recomposer.State newState_1 = androidx.compose.runtime.Recomposer.State.ShutDown;
            stateFlow_1.getClass();
            stateFlow_1.j(null, newState_1);
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      case 3 : {
        ((d2.z_2) captured).z(obj);
        return kotlin.Unit.INSTANCE;
      }
      case 2 : {
        final i2_2 logic = (i2_2) captured;
        final androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
        // Maps one offset through logic.c together with logic.k and logic.j, and wraps the long
        // result in a new androidx.compose.ui.geometry.Offset.
        final long value = logic.c(logic.k, offset.getPackedValue(), logic.j);
        return new androidx.compose.ui.geometry.Offset(value);
      }
      case 1 : {
        final a2_2 holder = (a2_2) captured;
        final androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
        final m_2 node = holder.p0;
        node.b0 = coordinates;
        // Bounds are checked only while d0 is set; when P0 returns false for them against e0, c0
        // is set and Q0 runs. d0 is cleared in every case.
        if (node.d0) {
          final androidx.compose.ui.geometry.Rect bounds = node.O0();
          if (bounds != null && !node.P0(bounds, node.e0)) {
            node.c0 = true;
            node.Q0();
          }
        }
        node.d0 = false;
        return kotlin.Unit.INSTANCE;
      }
      case 0 : {
        final l1.w0_2 state = (l1.w0_2) captured;
        final androidx.compose.ui.input.pointer.PointerInputChange coordinates = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
        // The coordinates are ignored; every call only runs state.a().
        state.a();
        return kotlin.Unit.INSTANCE;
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
