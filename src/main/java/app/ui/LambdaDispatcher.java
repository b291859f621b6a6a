/*
 * Routes one two-argument call, g, to one of thirty bodies chosen by the caseId fixed at
 * construction. Each body casts the single captured object and both arguments to the types it
 * expects. Most bodies draw a piece of UI through the composer passed as the first argument and
 * return kotlin.Unit.INSTANCE. Others merge snapshot change sets, fold coroutine context elements, pack
 * alignment offsets, validate saved lists or send a confirmation command. Nothing is kept between
 * calls except the two final fields, so an instance can be invoked repeatedly, but a capture of
 * the wrong type for its caseId fails with ClassCastException on the first call.
 */
package app.ui;

import androidx.compose.material3.TypographyKt;

import app.sydarel.ui.ThemeKt;

import androidx.compose.material3.Typography;

import a2.v3_2;

import a2.j5_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.State;

import androidx.navigation.NavHostController;

import android.graphics.Bitmap;

import app.norlano.sydarel.MainActivity;

/* imports of the wrapped library-internal case 0, see README
import app.ui.a2_2;
import app.ui.z1_2;
*/

import app.remote.Guest;

import app.strings.ActivityContentLambda;
import app.strings.AppContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.family.FamilyChild;
import app.family.DeviceInfo;
import model.Entry;
import model.Item;
import model.Label;
import app.family.OwnerKeyRow;
import app.family.FocusModes;
import model.Section;

import app.sydarel.ui.OceanColors;
import screens.ComposableLambdas;
import screens.Components;
import app.strings.Localizer;
import app.sydarel.ui.DismissAction;
import screens.DialogState;
import screens.ItemView;
import app.sydarel.ui.StringResources;

// Holds many small two-argument lambdas; caseId selects which body runs.
public final class LambdaDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of g: values 0 through 28 pick a numbered case, and any other value,
     * including a negative one, falls through to the default item row.
     */
    public final int caseId;
    /**
     * The one object the chosen body works on; its expected type depends on caseId, for example an
     * a2_2 for case 0 or a NavHostController for case 10.
     */
    public final Object capture;

    /**
     * The first argument is discarded, so this builds exactly the same instance as the
     * two-argument constructor.
     */
    public LambdaDispatcher(int ignored, int caseId, Object capture) {
        this.caseId = caseId;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int caseNumber = caseId;
        // text, result and index start as null or zero and are shared by several cases. Cases 11
        // and 14 return result while it is still null, and index stays 0 outside case 14's loop,
        // which makes every index != 0 test below false.
        String text = null;
        Object result = null;
        int index = 0;
        switch (caseNumber) {
/* cases 0-8: copies of library internals (fling launch, composition observers, Recomposer snapshot apply, Box restart, alignment offsets, flow context check); nothing in the app constructs them, see README
            case 0:
                {
                    a2_2 target = (a2_2) capture;
                    float floatValue = (Float) o1;
                    float floatValue1 = (Float) o2;
                    // Hands a new z1_2 built from the target and both floats to cb.x_2.s together
                    // with target.B0(); that call's result is ignored and the body always reports
                    // true.
                    cb.x_2.s(target.B0(), null, new z1_2(target, floatValue, floatValue1, null), 3);
                    return Boolean.TRUE;
                }
            case 1:
                {
                    l2.j holder = (l2.j) capture;
                    ((Integer) o1).getClass();
                    if (o2 instanceof d2.j) {
                        d2.j observer = (d2.j) o2;
                        androidx.collection.MutableScatterSet observers = holder.h;
                        // holder.h is created on the first d2.j observer and kept in the holder,
                        // so later calls reuse it; each observer is added both to it and to
                        // holder.f.
                        if (observers == null) {
                            androidx.collection.MutableScatterSet emptySet = u0.t0_2.a;
                            observers = new androidx.collection.MutableScatterSet();
                            holder.h = observers;
                        }
                        observers.j(observer);
                        holder.f.b(observer);
                    }
                    // The three instanceof checks are independent, so an object implementing
                    // several of these types gets every matching treatment, in this order.
                    if (o2 instanceof d2.j2_2) {
                        holder.e((d2.j2_2) o2);
                    }
                    if (o2 instanceof androidx.compose.runtime.RecomposeScopeImpl) {
                        ((androidx.compose.runtime.RecomposeScopeImpl) o2).release();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Recomposer recomposer = (androidx.compose.runtime.Recomposer) capture;
                    Set set = (Set) o1;
                    androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) o2;
                    // Changes are recorded only while the state read from recomposer.t compares at
                    // or above Idle; below that the set is dropped and result stays null.
                    synchronized (recomposer.b) {
                        if (((androidx.compose.runtime.Recomposer.State) recomposer.t.getValue()).compareTo(androidx.compose.runtime.Recomposer.State.Idle) >= 0) {
                            androidx.collection.MutableScatterSet changes = recomposer.g;
                            // An androidx.compose.runtime.collection.ScatterSetWrapper exposes its backing scatter set, which is scanned directly
                            // instead of through an iterator; any other Set is iterated normally.
                            if (set instanceof androidx.compose.runtime.collection.ScatterSetWrapper) {
                                androidx.collection.MutableScatterSet scatterSet = ((androidx.compose.runtime.collection.ScatterSetWrapper) set).J;
                                Object[] elements = scatterSet.elements;
                                long[] metadata = scatterSet.metadata;
                                // Each long in metadata holds eight one-byte slot tags, and a tag
                                // below 128 marks a slot whose element is read. lastGroup is
                                // metadata.length - 2, so a one-word array gives -1 and the scan
                                // is skipped.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Walk the metadata groups and visit every full slot.
                                    while (true) {
                                        long word = metadata[group];
                                        // Groups for which this mask test yields exactly the
                                        // constant are passed over without looking at their slots.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // count is 8 for every group before lastGroup and 7
                                            // for lastGroup itself. With length 3, lastGroup is 1:
                                            // group 0 gives ~(-1) >>> 31 = 0, so 8 slots, and
                                            // group 1 gives ~0 >>> 31 = 1, so 7 slots.
                                            int count = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < count; slot++) {
                                                if ((word & 0xffL) < 128L) {
                                                    Object element = elements[(group << 3) + slot];
                                                    // androidx.compose.runtime.snapshots.StateObjectImpl elements are kept only when e(1) is true;
                                                    // every other element is added unconditionally.
                                                    if (!(element instanceof androidx.compose.runtime.snapshots.StateObjectImpl) || ((androidx.compose.runtime.snapshots.StateObjectImpl) element).e(1)) {
                                                        changes.a(element);
                                                    }
                                                }
                                                word >>= 8;
                                            }
                                            // Only lastGroup has fewer than eight slots, so a
                                            // short count ends the walk there.
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                // The fallback loop applies the same e(1) filter, skipping androidx.compose.runtime.snapshots.StateObjectImpl
                                // elements that fail it.
                                for (Object element : set) {
                                    if (element instanceof androidx.compose.runtime.snapshots.StateObjectImpl && !((androidx.compose.runtime.snapshots.StateObjectImpl) element).e(1)) {
                                        continue;
                                    }
                                    changes.a(element);
                                }
                            }
                            // w() is called inside the lock right after the changes are added, and
                            // what it returns is kept for use after the lock is released.
                            result = recomposer.w();
                        }
                    }
                    // The returned object is resumed with unit only after the synchronized block
                    // ends, so h runs without holding recomposer.b.
                    if (result != null) {
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        ((kotlinx.coroutines.CancellableContinuation) result).resumeWith(unit);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Unlike case 2, this body only decides whether to forward the set: the first
                    // qualifying element sends the whole set once to channel.i and returns.
                    kotlinx.coroutines.channels.SendChannel channel = (kotlinx.coroutines.channels.Channel) capture;
                    Set set = (Set) o1;
                    androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) o2;
                    if (set instanceof androidx.compose.runtime.collection.ScatterSetWrapper) {
                        androidx.collection.MutableScatterSet scatterSet = ((androidx.compose.runtime.collection.ScatterSetWrapper) set).J;
                        Object[] elements = scatterSet.elements;
                        long[] metadata = scatterSet.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Walk the metadata groups and visit every full slot.
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            Object element = elements[(group << 3) + slot];
                                            // Qualifying means either not an androidx.compose.runtime.snapshots.StateObjectImpl, or an
                                            // androidx.compose.runtime.snapshots.StateObjectImpl whose e(4) is true.
                                            if (!(element instanceof androidx.compose.runtime.snapshots.StateObjectImpl) || ((androidx.compose.runtime.snapshots.StateObjectImpl) element).e(4)) {
                                                channel.i(set);
                                                return kotlin.Unit.INSTANCE;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty Collection returns at once. Otherwise the loop skips androidx.compose.runtime.snapshots.StateObjectImpl
                    // elements that fail e(4), breaks to the send on the first other element, and
                    // returns without sending if the iterator runs out.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return kotlin.Unit.INSTANCE;
                    }
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (element instanceof androidx.compose.runtime.snapshots.StateObjectImpl && !((androidx.compose.runtime.snapshots.StateObjectImpl) element).e(4)) {
                                continue;
                            }
                            break;
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                    channel.i(set);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.ui.Alignment.Horizontal horizontal = (androidx.compose.ui.Alignment.Horizontal) capture;
                    androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) o1;
                    androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection) o2;
                    // Puts the horizontal result in the upper 32 bits and 0 in the lower 32 bits.
                    // The width is the upper half of size.a, so a width of 100 that yields 30
                    // packs to 30L << 32.
                    long offset = (long) horizontal.a(0, (int) (size.getPackedValue() >> 32), direction) << 32 | 0 & 0xffffffffL;
                    return new l4.j(offset);
                }
            case 6:
                {
                    androidx.compose.ui.Alignment.Vertical vertical = (androidx.compose.ui.Alignment.Vertical) capture;
                    androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) o1;
                    androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection) o2;
                    // Mirror of case 5: x is 0 in the upper half, and the vertical result,
                    // computed from the height in the low 32 bits of size.a, is masked into the
                    // lower half so a negative result does not spill into x.
                    long offset = (long) 0 << 32 | vertical.a(0, (int) (size.getPackedValue() & 0xffffffffL)) & 0xffffffffL;
                    return new l4.j(offset);
                }
            case 7:
                {
                    androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment) capture;
                    androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) o1;
                    androidx.compose.ui.unit.LayoutDirection direction = (androidx.compose.ui.unit.LayoutDirection) o2;
                    // Both axes come from alignment.a, which gets a zero first argument and the
                    // whole packed size.
                    long offset = alignment.a(0L, size.getPackedValue(), direction);
                    return new l4.j(offset);
                }
            case 8:
                {
                    kotlinx.coroutines.flow.internal.SafeCollector collector = (kotlinx.coroutines.flow.internal.SafeCollector) capture;
                    // intValue is a running total. It gains one for each element matching the
                    // collector's context and becomes Integer.MIN_VALUE on a mismatch; for
                    // example, two matches then one mismatch go 1, 2, then MIN_VALUE.
                    int intValue = (Integer) o1;
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) o2;
                    kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                    kotlin.coroutines.CoroutineContext.Element collectElement = collector.collectContext.C(key);
                    // The element under key kotlinx.coroutines.Job.Key gets a stricter test: its parent chain must
                    // lead to the same object found in collector.N.
                    if (key == kotlinx.coroutines.Job.Key) {
                        kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                        kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job) element;
                        // Climb past scope coroutines to the job that really emits.
                        while (emissionJob != null) {
                            // The walk stops on reaching collectJob or any job that is not an
                            // kotlinx.coroutines.internal.ScopeCoroutine; a missing parent handle ends it with result left null.
                            if (emissionJob == collectJob || !(emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                                result = emissionJob;
                                break;
                            }
                            kotlinx.coroutines.internal.ScopeCoroutine scope = (kotlinx.coroutines.internal.ScopeCoroutine) emissionJob;
                            kotlinx.coroutines.ChildHandle parentHandle = (kotlinx.coroutines.ChildHandle) kotlinx.coroutines.Job.K.get(scope);
                            if (parentHandle != null) {
                                emissionJob = parentHandle.getParent();
                                continue;
                            }
                            emissionJob = null;
                        }
                        // Throws when the walk ends anywhere but collectJob. When both are null
                        // they compare equal, nothing is thrown and the total is left unchanged.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // Passing the check adds one only when a collect job exists.
                        if (collectJob != null) {
                            intValue++;
                        }
                    } else if (element != collectElement) {
                        intValue = Integer.MIN_VALUE;
                    } else {
                        intValue++;
                    }
                    return intValue;
                }
*/
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                throw new IllegalArgumentException("case " + caseNumber);
            case 9:
                {
                    MainActivity activity = (MainActivity) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    int defaultValue = MainActivity.STABILITY;
                    // Draws only when composer.S accepts the low bit of intValue. The second
                    // argument is false exactly when intValue & 3 equals 2 (for example 2 or 6),
                    // since index is still 0; otherwise composer.V() is called instead.
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // The stored theme (dark when none) goes to AppTheme and the language,
                        // read through d2.b_2.k with the composer, is wrapped in an
                        // ActivityContentLambda together with the activity (as ContentLambda does).
                        String theme = AppContext.settings().getString("theme");
                        androidx.compose.runtime.MutableState languageState = d2.b_2.k(AppContext.language, composer);
                        ThemeKt.AppTheme(theme == null ? "dark" : theme,
                                l2.i_2.d(-2071779268, new ActivityContentLambda(languageState, activity), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    NavHostController sender = (NavHostController) capture;
                    String value = (String) o1;
                    String token = (String) o2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "tok");
                    // A null or empty value becomes "-". With token "abc", value "" sends
                    // "oc_confirm/-/abc", while value "x" sends "oc_confirm/x/abc".
                    if (value != null) {
                        if (value.length() != 0) {
                            text = value;
                            result = text;
                        }
                        if (result == null) {
                            text = "-";
                            result = text;
                        }
                    } else {
                        text = "-";
                        result = text;
                    }
                    sender.navigate("oc_confirm/" + text + "/" + token);
                    return kotlin.Unit.INSTANCE;
                }
/* cases 11-15: copies of library internals (text selection, text field selection handles, pointer input, saveable list check, snapshot apply observer); nothing in the app constructs them, see README
            case 11:
                {
                    w1.c1_2 state = (w1.c1_2) capture;
                    m2.b_2 scope = (m2.b_2) o1;
                    Long l = (Long) o2;
                    // Returns the same Long when w1.d1_2.a accepts it for this state, and null
                    // otherwise, since result is still null here.
                    return w1.d1_2.a(state, l.longValue()) ? l : result;
                }
            case 12:
                {
                    androidx.compose.foundation.text.selection.TextFieldSelectionManager state = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    l1.q0_2.h(state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    l1.a1_2 target = (l1.a1_2) capture;
                    androidx.compose.ui.input.pointer.PointerInputChange coordinates = (androidx.compose.ui.input.pointer.PointerInputChange) o1;
                    // Only the field a of the androidx.compose.ui.geometry.Offset in o2 reaches target.e.
                    target.e(((androidx.compose.ui.geometry.Offset) o2).getPackedValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    kotlin.jvm.functions.Function2 save = (kotlin.jvm.functions.Function2) capture;
                    m2.b_2 scope = (m2.b_2) o1;
                    // The wrapped function produces the list, and this body validates it. Each
                    // non-null item must pass scope.K.c or an IllegalArgumentException names its
                    // position, such as "item at index 2 can't be saved: ...". A null scope.K lets
                    // every item through.
                    List list = (List) save.g(scope, o2);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        if (item != null) {
                            androidx.compose.runtime.saveable.SaveableStateRegistry registry = scope.K;
                            if (registry != null && !registry.canBeSaved(item)) {
                                String message = "item at index " + index + " can't be saved: " + item;
                                throw new IllegalArgumentException(message.toString());
                            }
                        }
                    }
                    // A non-empty list is returned as a new ArrayList; an empty one yields null.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 15:
                {
                    n2.y observer = (n2.y) capture;
                    Set set = (Set) o1;
                    androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) o2;
                    // pending holds null, a Set or a List, and each state leads to a different
                    // merged value. Any other content is reported through androidx.compose.runtime.ComposerKt.composeRuntimeError and then
                    // throws.
                    AtomicReference pending = observer.b;
                    while (true) {
                        Object previous = pending.get();
                        Collection collection;
                        if (previous == null) {
                            collection = (Collection) set;
                        } else if (previous instanceof Set) {
                            collection = kotlin.collections.CollectionsKt.listOf(new Set[]{(Set) previous, set});
                        } else {
                            if (!(previous instanceof List)) {
                                androidx.compose.runtime.ComposerKt.composeRuntimeError("Unexpected notification");
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            collection = da.l_2.A0((Collection) previous, kotlin.collections.CollectionsKt.listOf(set));
                        }
                        // If compareAndSet fails but pending still equals previous, the same swap
                        // is retried. Once another thread has changed it, the outer loop
                        // recomputes the merge from the new value.
                        do {
                            if (pending.compareAndSet(previous, collection)) {
                                // After a successful swap, observer.a.i receives a new a6.n_2 only
                                // when observer.c() is true.
                                if (observer.c()) {
                                    observer.a.i(new a6.n_2(19, observer));
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                        } while (pending.get() == previous);
                    }
                }
*/
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                throw new IllegalArgumentException("case " + caseNumber);
            case 16:
                {
                    Label label = (Label) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // Shows label.name, with null, zero or false for the other value
                        // arguments.
                        j5_2.b(label.name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                {
                    OceanColors colors = (OceanColors) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    // Here the second argument is written without the index test, which gives the
                    // same gate as case 9.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The icon is built on the first call and stored in s7.a_2.c, so later
                        // calls reuse the same instance instead of rebuilding the path.
                        androidx.compose.ui.graphics.vector.ImageVector icon = s7.a_2.c;
                        if (icon == null) {
                            c3.e_2 builder = new c3.e_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                    0, true, 96);
                            int defaultFillType = c3.h0_2.a;
                            w2.l0_2 fill = new w2.l0_2(w2.q_2.b);
                            c0.m1_2 path = new c0.m1_2(1);
                            path.m(20.0F, 11.0F);
                            path.i(7.83F);
                            path.l(5.59F, -5.59F);
                            path.k(12.0F, 4.0F);
                            path.l(-8.0F, 8.0F);
                            path.l(8.0F, 8.0F);
                            path.l(1.41F, -1.41F);
                            path.k(7.83F, 13.0F);
                            path.i(20.0F);
                            path.s(-2.0F);
                            path.d();
                            c3.e_2.a(builder, path.a, 0, fill);
                            icon = builder.b();
                            s7.a_2.c = icon;
                        }
                        // The translated "back" string and colors.text go with the icon to
                        // a2.q1_2.b.
                        a2.q1_2.b(icon, Localizer.localize("back"), null, colors.text, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                {
                    Bitmap bitmap = (Bitmap) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // The bitmap is wrapped in a androidx.compose.ui.graphics.AndroidImageBitmap and passed with a modifier built from
                        // ta.a_2.i and k1.e_2.b(14).
                        y1.h_2.c(new androidx.compose.ui.graphics.AndroidImageBitmap(bitmap), ta.a_2.i(androidx.compose.foundation.layout.c_2.a, k1.e_2.b(14)),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    FamilyChild child = (FamilyChild) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // A null child picks the "fa_add_child" key, and any other child picks
                        // "fa_edit_child".
                        j5_2.b(Localizer.localize(child == null ? "fa_add_child" : "fa_edit_child"), null, 0L, 0L,
                                androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    DialogState dialogState = (DialogState) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    Components.Dialog(dialogState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    Entry entry = (Entry) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    Components.EntryRow(entry, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                    return kotlin.Unit.INSTANCE;
                }
            case 22:
                {
                    State titleState = (State) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // The title is read from titleState on each draw and styled with the
                        // theme's text color, weight androidx.compose.ui.text.font.FontFamily.Companion.getMonospace() and the l style from the androidx.compose.material3.TypographyKt.getLocalTypography()
                        // local.
                        String value = (String) titleState.getValue();
                        long textColor = ThemeKt.currentColors(composer).text;
                        androidx.compose.ui.text.font.GenericFontFamily fontWeight = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
                        androidx.compose.ui.text.TextStyle style = ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
                        j5_2.b(value,
                                androidx.compose.foundation.layout.b_2.f(y1.i_2.h(androidx.compose.foundation.layout.c_2.b,
                                y1.i_2.g(composer), true), 14), textColor, 0L, null, fontWeight, 0L, null, 0L, 0, false,
                                0, 0, style, composer, 0, 0, 65464);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                {
                    kotlinx.coroutines.CompletableDeferred continuation = (kotlinx.coroutines.CompletableDeferred) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The ContinuationAction is rebuilt and stored with l0 only when the
                        // continuation changed or the slot read by P() still holds androidx.compose.runtime.Composer.Companion.getEmpty();
                        // otherwise the stored action is reused.
                        boolean changed = composer.changedInstance(continuation);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            onClick = new DismissAction(continuation, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        v3_2.f((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, ComposableLambdas.buttonContent,
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 24:
                {
                    Guest request = (Guest) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
                        // Builds the node step by step. e0 starts it; l(constructor) runs when
                        // composer.S is set and o0 runs otherwise. Then the measure policy, local
                        // map, hash and modifier are applied in that order before the text
                        // children.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(e1.h_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = p2.a_2.c(composer, baseModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        d2.b_2.y(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        d2.b_2.y(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written only when composer.S is set or the value from P()
                        // differs from hashCode.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            u8.d_2.l(hashCode, composer, hashCode, setHash);
                        }
                        d2.b_2.y(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        String name = request.name;
                        // A null name shows as "?".
                        String title = name == null ? "?" : name;
                        long textColor = ThemeKt.currentColors(composer).text;
                        ProvidableCompositionLocal typographyLocal = androidx.compose.material3.TypographyKt.getLocalTypography();
                        j5_2.b(title, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyLocal)).getTitleMedium(), composer, 0, 0, 65530);
                        // userAgent and country are joined with " · ". The muted second line
                        // appears only when za.l_2.I rejects the joined text, in which case result
                        // holds it.
                        String joined = da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{request.userAgent, request.country}),
                                " \u00b7 ", null, null, null, 62);
                        if (!za.l_2.I(joined)) {
                            text = joined;
                            result = text;
                        }
                        if (result == null) {
                            // Each branch calls b0 with its own key before the shared
                            // composer.q(false), so the two outcomes are recorded under different
                            // keys.
                            composer.startReplaceGroup(1174837767);
                        } else {
                            composer.startReplaceGroup(1174837768);
                            j5_2.b(app.sydarel.ui.StringResources.displayText(text), null, ThemeKt.currentColors(composer).muted, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getLabelSmall(), composer, 0, 0,
                                    65530);
                        }
                        composer.endReplaceGroup();
                        String askText = Localizer.localize("gu_ask_text");
                        long mutedColor = ThemeKt.currentColors(composer).muted;
                        j5_2.b(askText, androidx.compose.foundation.layout.b_2.j(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13),
                                mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 25:
                {
                    FileSaveController state = (FileSaveController) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // The close button reads "cancel" while state.hasSendPhase() is true, and
                        // "close" otherwise.
                        a2.q1_2.b(ac.l_2.j(), Localizer.localize("sending".equals(state.status.getValue()) ? "cancel" : "close"), null,
                                ThemeKt.currentColors(composer).muted, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 26:
                {
                    Section section = (Section) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // The section title uses the theme's text color and the j_2 style from the
                        // androidx.compose.material3.TypographyKt.getLocalTypography() local.
                        j5_2.b(section.title, null, ThemeKt.currentColors(composer).text, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, ((Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 65530);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 27:
                {
                    OwnerKeyRow member = (OwnerKeyRow) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        // The label is the "ok_remove" text, then ": ", then member.name, tinted
                        // with the theme's bad color.
                        a2.q1_2.b(ta.a_2.v(), a0.t_2.h(Localizer.localize("ok_remove"), ": ", member.name), null,
                                ThemeKt.currentColors(composer).bad, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 28:
                {
                    DeviceInfo device = (DeviceInfo) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                        List modes = FocusModes.MODES;
                        // The device line is the translated mode label and deviceName joined with
                        // " · ".
                        j5_2.b(da.l_2.u0(kotlin.collections.ArraysKt.filterNotNull(new String[]{StringResources.getModeTitle(device.fwMode),
                                device.name}), " \u00b7 ", null, null, null, 62), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Every caseId not handled above lands here, so the capture must be an Item.
                    Item item = (Item) capture;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                    ((Integer) o2).getClass();
                    ItemView.Item(item, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Same effect as the three-argument constructor, without its discarded leading value.
     */
    public LambdaDispatcher(int caseId, Object capture) {
        this.caseId = caseId;
        this.capture = capture;
    }
}
