/*
 * Packs ten unrelated one-argument callbacks into one class. The constructor stores up to four
 * captured objects and an integer kind, and invoke casts those captures back to their real types
 * based on kind and runs the matching body on the argument. The bodies cover pushing a back-stack
 * entry, per-frame fling and scroll steps, starting a text-input session, building list-screen
 * items, launching a background task, a clamped value animation, and a frame-time driver that
 * advances a group of animations. Each body relies on its captures having the expected types, so a
 * mismatch fails with ClassCastException at the first cast.
 */
package app.core;

/* imports of the library-internal cases below (copies of library internals), see README
import android.os.Bundle;

*/
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

/* imports of the library-internal cases below (copies of library internals), see README
import androidx.compose.foundation.text.LegacyTextFieldState;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.collection.MutableVector;

*/
import androidx.compose.runtime.MutableState;

/* imports of the library-internal cases below (copies of library internals), see README
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

*/
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/* imports of the library-internal cases below (copies of library internals), see README
import androidx.compose.runtime.DisposableEffectScope;

*/
import androidx.compose.runtime.State;

/* imports of the library-internal cases below (copies of library internals), see README
import androidx.compose.animation.core.Animatable;

*/
import kotlinx.coroutines.CoroutineScope;

/* imports of the library-internal cases below (copies of library internals), see README
import kotlin.jvm.internal.Ref.FloatRef;

import androidx.compose.animation.core.AnimationState;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Ref.BooleanRef;

import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState;

import androidx.compose.animation.core.InfiniteTransition;

import androidx.navigation.NavBackStackEntry;

*/
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/* imports of the library-internal cases below (copies of library internals), see README
import androidx.compose.animation.core.AnimationScope;

import app.state.MultiTypeHolder;

*/
import android.content.Context;

import app.norlano.sydarel.MainActivity;

/* imports of the library-internal cases below (copies of library internals), see README
import app.ui.ScrollConstants;
import app.ui.FlingDecay;
import app.ui.EdgeFlingHandler;
import app.ui.FlingCalculator;
import app.ui.RouteLambda;
import app.ui.ScrollSink;

*/
import app.concurrent.TaskLauncher;

/* imports of the library-internal cases below (copies of library internals), see README
import app.support.AnimationBinding;
*/
import d2.w0_2;
/* imports of the library-internal cases below (copies of library internals), see README
import app.text.Dispatcher;
import app.text.InputOptions;
import app.text.InputSession;
import app.text.SelectionInfo;
import app.text.TextInputHost;

import app.ui.screens.FieldCache;
import app.ui.screens.FieldSource;
import app.ui.screens.ViewOptions;

*/
import java.util.List;

/* imports of the library-internal cases below (copies of library internals), see README
import sync.loader.DisposeResult;
import sync.loader.TextFieldBridge;

*/
import app.family.SearchResults;
import app.family.FamilyRequest;

import app.sydarel.ui.EmptyClickLambda;
import app.sydarel.ui.FamilyViewModel;
import app.sydarel.ui.WeekTabsContent;
import app.sydarel.ui.GrantedNotifyCoroutine;
import app.sydarel.ui.StatsItemRenderer;
import app.sydarel.ui.ItemContentRenderer;
import app.sydarel.ui.LockScreens;
import app.sydarel.ui.ItemContentLambda;
import app.sydarel.ui.ListIndexReader;

/* imports of the library-internal cases below (copies of library internals), see README
import app.animation.AnimationSupport;
import app.collections.SelectionRef;
import app.effects.FileItem;

import app.layout.LayoutOwner;
*/

public final class ScreenLambda implements Function1 {
    /**
     * Selects the body that invoke runs: values 0 to 8 each have a case, and any other value falls
     * through to the frame-driver default.
     */
    public final int kind;
    /**
     * The four captures are untyped, and their meaning depends on kind; invoke casts them without
     * checking, so the caller must supply the types that the matching case expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor used by every kind; the second constructor below fixes kind to 8 and
     * takes typed captures.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The argument type also depends on kind: a back-stack entry, an animation frame, an effect
     * scope, a list scope, an Integer, or a Long frame time; kinds 3 and 4 return effect results
     * and the others return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
/* cases 0-4 (NavController push, fling, scroll, dialog binding, text input session): copy of library internals (navigation/foundation/text/animation), no app caller; see README
            case 0:
                BooleanRef booleanRef = (BooleanRef) this.first;
                NavigationController controller = (NavigationController) this.second;
                NavDestination destination = (NavDestination) this.third;
                Bundle bundle = (Bundle) this.fourth;
                NavBackStackEntry entry = (NavBackStackEntry) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                // The shared flag is set before the push, so whoever holds the same BooleanRef can
                // see that this callback ran.
                booleanRef.element = true;
                controller.addToBackStack(destination, bundle, entry, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                FloatRef floatRef = (FloatRef) this.first;
                FlingDecay flingDecay = (FlingDecay) this.second;
                FloatRef floatRef2 = (FloatRef) this.third;
                ScrollSink scrollSink = (ScrollSink) this.fourth;
                AnimationScope progress = (AnimationScope) input;
                // The per-frame delta is the animated value minus the last value stored in
                // floatRef; for example, a last value of 10.0 and a current value of 14.5 give
                // 4.5.
                float floatValue = ((Number) progress.value.getValue()).floatValue() - floatRef.element;
                float fling = flingDecay.fling(floatValue);
                // The current position is stored so the next frame's delta starts here, and the
                // velocity is converted from its vector form into floatRef2.
                floatRef.element = ((Number) progress.value.getValue()).floatValue();
                floatRef2.element = ((Number) progress.converter.fromVector.invoke(progress.velocityVector)).floatValue();
                // When fling's result differs from the delta by more than half a unit, the
                // animation is stopped by clearing running and calling onCancel; for example, a
                // delta of 4.5 with a result of 3.8 gives 0.7 and cancels.
                if (Math.abs(floatValue - fling) > 0.5f) {
                    progress.running.setValue(Boolean.FALSE);
                    progress.onCancel.invoke();
                }
                // The getClass() call only forces a NullPointerException when scrollSink is null;
                // its result is not used.
                scrollSink.getClass();
                return Unit.INSTANCE;
            case 2:
                FloatRef floatRef3 = (FloatRef) this.first;
                FlingCalculator flingCalculator = (FlingCalculator) this.second;
                EdgeFlingHandler edgeFlingHandler = (EdgeFlingHandler) this.third;
                FloatPredicate floatPredicate = (FloatPredicate) this.fourth;
                AnimationScope progress2 = (AnimationScope) input;
                MutableState valueState = progress2.value;
                Function0 cancelAction = progress2.onCancel;
                MutableState runningState = progress2.running;
                // floatRef3 holds the total already passed to scrollBy, so this value is the new
                // part of the animated distance.
                float floatValue2 = ((Number) valueState.getValue()).floatValue() - floatRef3.element;
                // A near-zero delta skips the scroll entirely but still reaches the predicate
                // check below.
                if (!ScrollConstants.isNearZero(floatValue2)) {
                    // When the delta minus scrollBy's return value is not near zero, the animation
                    // is stopped and the method returns early, so floatRef3 is not advanced and
                    // the predicate is not tested.
                    if (!ScrollConstants.isNearZero(floatValue2 - flingCalculator.scrollBy(edgeFlingHandler, floatValue2))) {
                        runningState.setValue(Boolean.FALSE);
                        cancelAction.invoke();
                        return Unit.INSTANCE;
                    }
                    // The running total only grows by deltas that scrollBy fully matched.
                    floatRef3.element += floatValue2;
                }
                // The predicate sees the accumulated total, and a true result stops the animation
                // in the same way as the mismatch above.
                if (((Boolean) floatPredicate.invoke(Float.valueOf(floatRef3.element))).booleanValue()) {
                    runningState.setValue(Boolean.FALSE);
                    cancelAction.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                FieldCache fieldCache = (FieldCache) this.first;
                FieldSource fieldSource = (FieldSource) this.second;
                LayoutOwner layoutOwner = (LayoutOwner) this.third;
                ViewOptions viewOptions = (ViewOptions) this.fourth;
                DisposableEffectScope effectScope = (DisposableEffectScope) input;
                // Any binding the cache held before is replaced; the effect scope argument is
                // never read.
                fieldCache.current = new AnimationBinding(fieldSource, layoutOwner, viewOptions);
                // The effect's result is a FileItem of kind 4 that wraps the same cache.
                return new FileItem(4, fieldCache);
            case 4:
                LegacyTextFieldState editorState = (LegacyTextFieldState) this.first;
                TextInputHost inputHost = (TextInputHost) this.second;
                SelectionInfo selectionInfo = (SelectionInfo) this.third;
                InputOptions inputOptions = (InputOptions) this.fourth;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) input;
                // A session is opened only while the editor has focus; without focus nothing
                // starts, but a DisposeResult is still returned.
                if (editorState.hasFocus()) {
                    MultiTypeHolder multiTypeHolder = editorState.processor;
                    TextFieldBridge valueCallback = editorState.valueCallback;
                    TextFieldBridge actionCallback = editorState.actionCallback;
                    // selectionRef is created empty and filled only after startInput returns, so
                    // routeLambda, which captures it, can reach a session that did not exist when
                    // routeLambda was built.
                    SelectionRef selectionRef = new SelectionRef(0);
                    RouteLambda routeLambda = new RouteLambda(multiTypeHolder, valueCallback, selectionRef, 5);
                    Dispatcher dispatcher = inputHost.dispatcher;
                    dispatcher.startInput(selectionInfo, inputOptions, routeLambda, actionCallback);
                    InputSession inputSession = new InputSession(inputHost, dispatcher);
                    // The new session is published to three places: the host's session holder, the
                    // ref that routeLambda reads, and the editor state.
                    inputHost.session.set(inputSession);
                    selectionRef.element = inputSession;
                    editorState.inputSession = inputSession;
                }
                return new DisposeResult();
*/
            case 5:
                MutableState listState = (MutableState) this.first;
                State mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                MutableState listState2 = (MutableState) this.fourth;
                LazyListScope lazyListScope = (LazyListScope) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$ListScreen");
                WeekTabsContent weekTabsContent = new WeekTabsContent(listState, 0);
                // The week tabs item is always added first, whatever the search state is.
                g1.h_2Item.a(lazyListScope, null, new ComposableLambdaImpl(-571693024, true, weekTabsContent), 3);
                SearchResults searchResults = (SearchResults) mutableState.getValue();
                // A non-null string in mutableState2 takes precedence: only its item is added, and
                // the search results are ignored.
                if (((String) mutableState2.getValue()) != null) {
                    ItemContentLambda itemContentLambda = new ItemContentLambda(mutableState2, listState2, 2);
                    g1.h_2Item.a(lazyListScope, null, new ComposableLambdaImpl(1455422760, true, itemContentLambda), 3);
                } else {
                    // Null results add the loading item, and results whose two totals are both
                    // exactly 0.0 add the empty item.
                    if (searchResults == null) {
                        g1.h_2Item.a(lazyListScope, null, LockScreens.loadingItem, 3);
                    } else if (searchResults.weekTotal == 0.0d && searchResults.previousWeekTotal == 0.0d) {
                        g1.h_2Item.a(lazyListScope, null, LockScreens.emptyItem, 3);
                    } else {
                        // Otherwise, renderer variants 0, 1 and 2 are always added, variants 3 and
                        // 4 are added only when their entry lists are non-empty, and the footer
                        // goes last; for example, non-empty first entries with empty second
                        // entries give 0, 1, 2, 3 and then the footer.
                        StatsItemRenderer statsItemRenderer = new StatsItemRenderer(searchResults, 0);
                        g1.h_2Item.a(lazyListScope, null, new ComposableLambdaImpl(1005244031, true, statsItemRenderer), 3);
                        StatsItemRenderer statsItemRenderer2 = new StatsItemRenderer(searchResults, 1);
                        g1.h_2Item.a(lazyListScope, null, new ComposableLambdaImpl(2111944616, true, statsItemRenderer2), 3);
                        StatsItemRenderer statsItemRenderer3 = new StatsItemRenderer(searchResults, 2);
                        g1.h_2Item.a(lazyListScope, null, new ComposableLambdaImpl(1437877831, true, statsItemRenderer3), 3);
                        if (!searchResults.topSites.isEmpty()) {
                            StatsItemRenderer statsItemRenderer4 = new StatsItemRenderer(searchResults, 3);
                            g1.h_2Item.a(lazyListScope, null, new ComposableLambdaImpl(-1521820668, true, statsItemRenderer4), 3);
                        }
                        if (!searchResults.topCats.isEmpty()) {
                            StatsItemRenderer statsItemRenderer5 = new StatsItemRenderer(searchResults, 4);
                            g1.h_2Item.a(lazyListScope, null, new ComposableLambdaImpl(259291117, true, statsItemRenderer5), 3);
                        }
                        g1.h_2Item.a(lazyListScope, null, LockScreens.footerItem, 3);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                CoroutineScope taskScope = (CoroutineScope) this.first;
                FamilyViewModel familyViewModel = (FamilyViewModel) this.second;
                MainActivity mainActivity = (MainActivity) this.third;
                FamilyRequest familyRequest = (FamilyRequest) this.fourth;
                int intValue = ((Integer) input).intValue();
                // The Integer argument, together with the view model, activity and request, is
                // handed to a new coroutine launched on taskScope.
                TaskLauncher.launch(taskScope, null, new GrantedNotifyCoroutine(familyViewModel, mainActivity, intValue, familyRequest, null, 0), 3);
                return Unit.INSTANCE;
            case 7:
                List list = (List) this.first;
                Context context = (Context) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                MutableState mutableState4 = (MutableState) this.fourth;
                LazyListScope lazyListScope2 = (LazyListScope) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
                EmptyClickLambda emptyClickLambda = new EmptyClickLambda(28);
                // The size is read once here, so the item count passed to items reflects the list
                // at the time of this call, while the provider, reader and renderer all capture
                // the same list object.
                int size = list.size();
                w0_2 itemProvider = new w0_2(28, emptyClickLambda, list);
                ListIndexReader listIndexReader = new ListIndexReader(15, list);
                ItemContentRenderer itemContentRenderer = new ItemContentRenderer(list, context, mutableState3, mutableState4, 2);
                lazyListScope2.items(size, itemProvider, listIndexReader, (Function4) new ComposableLambdaImpl(802480018, true, itemContentRenderer));
                return Unit.INSTANCE;
/* case 8 (Animatable clamp): copy of library internals (navigation/foundation/text/animation), no app caller; see README
            case 8:
                Animatable saveWriter = (Animatable) this.second;
                AnimationState trackedState = (AnimationState) this.third;
                Function1 callback = (Function1) this.fourth;
                BooleanRef booleanRef2 = (BooleanRef) this.first;
                AnimationScope progress3 = (AnimationScope) input;
                // The frame's state is copied into saveWriter's internal state before clamping, so
                // the stored value follows the animation.
                AnimationSupport.syncState(progress3, saveWriter.internalState);
                MutableState valueState2 = progress3.value;
                // The animated value is passed through saveWriter's clamp, and the result is
                // compared with the original below.
                Object clamped = Animatable.clamp(saveWriter, valueState2.getValue());
                // A changed value writes the clamped value to both states, runs the optional
                // callback, cancels the animation and sets the shared flag; an unchanged value
                // only runs the callback and lets the animation continue.
                if (!Intrinsics.areEqual(clamped, valueState2.getValue())) {
                    saveWriter.internalState.valueState.setValue(clamped);
                    trackedState.valueState.setValue(clamped);
                    if (callback != null) {
                        callback.invoke(saveWriter);
                    }
                    progress3.running.setValue(Boolean.FALSE);
                    progress3.onCancel.invoke();
                    booleanRef2.element = true;
                } else if (callback != null) {
                    callback.invoke(saveWriter);
                }
                return Unit.INSTANCE;
*/
/* old default (InfiniteTransition frame driver): copy of library internals (navigation/foundation/text/animation), no app caller; see README
            default:
                State mutableState5 = (MutableState) this.first;
                InfiniteTransition sharedDataStore = (InfiniteTransition) this.second;
                FloatRef floatRef4 = (FloatRef) this.third;
                CoroutineScope taskScope2 = (CoroutineScope) this.fourth;
                // The Long argument is the frame time; when mutableState5 holds a nested holder,
                // that holder's long value is used for the elapsed calculation, while a restart
                // below still records the raw argument as the start.
                long longValue = ((Long) input).longValue();
                State valueHolder = (State) mutableState5.getValue();
                long longValue2 = valueHolder != null ? ((Number) valueHolder.getValue()).longValue() : longValue;
                MutableVector animations = sharedDataStore.animations;
                // The timeline restarts on the first frame, while startTime is still
                // Long.MIN_VALUE, or when the duration scale differs from the value cached in
                // floatRef4; every node is marked to restart and the new scale is cached.
                if (sharedDataStore.startTime == Long.MIN_VALUE || floatRef4.element != AnimationSupport.durationScale(taskScope2.getCoroutineContext())) {
                    sharedDataStore.startTime = longValue;
                    Object[] objArr = animations.getContent();
                    int i = animations.size;
                    for (int i2 = 0; i2 < i; i2++) {
                        ((TransitionAnimationState) objArr[i2]).needsRestart = true;
                    }
                    floatRef4.element = AnimationSupport.durationScale(taskScope2.getCoroutineContext());
                }
                float f = floatRef4.element;
                // A scale of zero makes every node jump to its target value and marks it to
                // restart, and runningState is left unchanged.
                if (f == 0.0f) {
                    Object[] objArr2 = animations.getContent();
                    int i3 = animations.size;
                    for (int i4 = 0; i4 < i3; i4++) {
                        TransitionAnimationState animationNode = (TransitionAnimationState) objArr2[i4];
                        Object obj = animationNode.animation.targetValue;
                        animationNode.valueState.setValue(obj);
                        animationNode.needsRestart = true;
                    }
                } else {
                    // Elapsed time is divided by the scale and truncated to long; for example, a
                    // start of 1000 and a time of 1600 give 300 at scale 2.0 and 1200 at scale
                    // 0.5.
                    long j = (long) ((longValue2 - sharedDataStore.startTime) / f);
                    Object[] objArr3 = animations.getContent();
                    int i5 = animations.size;
                    boolean z3 = true;
                    for (int i6 = 0; i6 < i5; i6++) {
                        TransitionAnimationState animationNode2 = (TransitionAnimationState) objArr3[i6];
                        // Finished nodes are skipped; for each other node the parent's active flag
                        // is cleared, and a node marked to restart takes the current scaled time
                        // as its offset, so its own play time starts at zero.
                        if (!animationNode2.finished) {
                            animationNode2.parent.active.setValue(Boolean.FALSE);
                            if (animationNode2.needsRestart) {
                                animationNode2.needsRestart = false;
                                animationNode2.startOffset = j;
                            }
                            // Each node samples its animation at its own play time and then
                            // records whether the animation is finished at that time.
                            long j2 = j - animationNode2.startOffset;
                            Object nextValue = animationNode2.animation.valueAt(j2);
                            animationNode2.valueState.setValue(nextValue);
                            animationNode2.finished = animationNode2.animation.isFinishedAt(j2);
                        }
                        if (!animationNode2.finished) {
                            z3 = false;
                        }
                    }
                    // z3 stays true only when every node is finished, so runningState turns false
                    // on the frame where the last node finishes.
                    sharedDataStore.runningState.setValue(Boolean.valueOf(!z3));
                }
                return Unit.INSTANCE;
*/
            default:
                throw new IllegalArgumentException("case " + this.kind);
        }
    }

    /**
     * The flag is stored in first even though it is the last parameter, which matches the cast
     * order in case 8.
     */
/* kind 8 constructor: copy of library internals (navigation/foundation/text/animation), no app caller; see README
    public ScreenLambda(Animatable saveWriter, AnimationState trackedState, Function1 callback, BooleanRef booleanRef) {
        this.kind = 8;
        this.second = saveWriter;
        this.third = trackedState;
        this.fourth = callback;
        this.first = booleanRef;
    }
*/
}
