/*
 * One Runnable type for many deferred jobs, chosen by kind, each casting target to the object it
 * works on; kind and target must match, or the cast fails with ClassCastException. The jobs cover
 * camera frame handoff and open/close checks, process lifecycle events, soft keyboard and text
 * input, stopping animations, accessibility and content capture change checks, activity recreation
 * and emoji font loading. Where work is wrapped in Trace sections, the end calls sit in finally
 * blocks, so sections stay balanced even when the work throws.
 */
package app.state;

import kotlin.Unit;

import androidx.camera.core.ImageProxy;

import kotlin.jvm.internal.Intrinsics;

import app.capture.ContentCaptureEvent;
import app.capture.ContentCaptureEventType;
import app.capture.ContentCaptureManager;
import app.platform.FrameExecutor;
import app.remote.ScreenRecorder;
import app.remote.StopReason;
import app.remote.VideoDecoder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.concurrent.ScheduledFuture;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraSession session = (CameraSession) target;
                synchronized (session.lock) {
                    // Runs on the session executor after a CloseGuard closes, through TaskConsumer
                    // kind 0. The in-flight guard is cleared first so replaceCurrent sees the
                    // session as idle and starts analysing the parked frame. pendingCloseable is
                    // nulled before the call, so the image is handed over rather than closed as a
                    // stale parked frame; the nested synchronized on the same lock is re-entrant.
                    session.pendingGuard = null;
                    ImageProxy image = session.pendingCloseable;
                    if (image != null) {
                        session.pendingCloseable = null;
                        session.replaceCurrent(image);
                    }
                }
                return;
            }
            case 1:
                ((ImageQueue) target).drain();
                return;
            case 2: {
                androidx.lifecycle.ProcessLifecycleOwner owner = (androidx.lifecycle.ProcessLifecycleOwner) target;
                androidx.lifecycle.LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is sent only when no activity is resumed, and ON_STOP only when none is
                // started and a pause has been sent, so stop is never sent before pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                return;
            }
            case 3: {
                CallbackHolder self = (CallbackHolder) target;
                CaptureCallback adapter = (CaptureCallback) self.callback;
                adapter.getClass();
                return;
            }
            case 4:
                ((app.preview.PreviewUpdater) target).update();
                return;
            case 5: {
                app.activity.FullyDrawnExecutor executor = (app.activity.FullyDrawnExecutor) target;
                Runnable listener = executor.pendingRunnable;
                // The pending runnable is cleared only after run() returns, so one that throws
                // stays pending.
                if (listener != null) {
                    listener.run();
                    executor.pendingRunnable = null;
                }
                return;
            }
            case 6:
                app.activity.ActivityController.refresh((app.activity.ActivityController) target);
                return;
            case 7: {
                app.camera2.ReopenCheck self = (app.camera2.ReopenCheck) target;
                // The state is read when the task runs, not when it was posted; any other value
                // makes the task do nothing.
                if (self.camera.state == 4) {
                    self.camera.tryForceOpen(false);
                }
                return;
            }
            case 8: {
                app.camera2.OpenCheck self = (app.camera2.OpenCheck) target;
                if (self.camera.state == 9) {
                    self.camera.openDevice();
                }
                return;
            }
            case 9:
                ((java.util.concurrent.Future) target).cancel(true);
                return;
            case 10: {
                // The input method service is looked up through the target view's own context, and
                // the keyboard is requested for that view with flags 0.
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            }
            case 11: {
                // The repo is not used here but handed to the runner inside DeferredTask 7, so the
                // follow-up work runs on that runner.
                androidx.emoji2.text.MetadataRepo ref = (androidx.emoji2.text.MetadataRepo) target;
                ((app.worker.SerialRunner) (app.tasks.TaskRunner) ref.runner).post(new DeferredTask(7, ref));
                return;
            }
            case 12: {
                app.text.TextInputService fieldAccess = (app.text.TextInputService) target;
                KeyContext reporter = fieldAccess.keyboard;
                // Cleared up front, so the callback slot is empty whenever this run returns,
                // including through the early return below.
                fieldAccess.frameCallback = null;
                app.vector.MutableVector queue = fieldAccess.commandQueue;
                View view = fieldAccess.view;
                // If this view lacks focus and another text editor has it, the queued commands are
                // dropped without being applied, leaving that editor's input alone.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear();
                        return;
                    }
                }
                Object[] entries = queue.content;
                int size = queue.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Folds the queue into two net decisions, later commands overriding earlier ones.
                // Ordinal 0 sets both TRUE, ordinal 1 sets both FALSE, and ordinal 2 or 3 sets
                // showKeyboard to whether it is ShowKeyboard unless startInput is already FALSE.
                // E.g. ordinal 1 followed by ordinal 2 leaves both FALSE, while ordinal 0 followed
                // by ShowKeyboard leaves both TRUE.
                for (int i = 0; i < size; i++) {
                    app.text.TextInputCommand req = (app.text.TextInputCommand) entries[i];
                    switch (req.ordinal()) {
                        case 0:
                            startInput = Boolean.TRUE;
                            showKeyboard = startInput;
                            break;
                        case 1:
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                            break;
                        case 2:
                        case 3:
                            if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = req == app.text.TextInputCommand.ShowKeyboard;
                            }
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                // Cleared before the input manager is called, after the loop has read every entry.
                queue.clear();
                // When starting, input restarts before the keyboard is shown; when stopping, it
                // restarts only after the keyboard is hidden.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((kotlin.Lazy) reporter.inputManager).getValue())
                            .restartInput((View) reporter.view);
                }
                // Null means no command decided visibility, so the keyboard is left as it is.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((app.binding.Action) ((app.binding.Action) reporter.payload).target).showKeyboard();
                    } else {
                        ((app.binding.Action) ((app.binding.Action) reporter.payload).target).hideKeyboard();
                    }
                }
                // Stopping restarts input as the last step, after the hide call above.
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((kotlin.Lazy) reporter.inputManager).getValue())
                            .restartInput((View) reporter.view);
                }
                return;
            }
            case 13:
                ((ScheduledFuture<?>) target).cancel(true);
                return;
            case 14:
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) target).set(null);
                return;
            case 15:
                ((app.anim.Resource) target).close();
                return;
            case 16: {
                app.anim.Animator animation = (app.anim.Animator) target;
                // cancelled is set before update(), so that update already sees the cancellation.
                animation.cancelled = true;
                animation.update();
                return;
            }
            case 17: {
                // A null map is skipped; otherwise every animation in it gets stop().
                AbstractMap cache = (app.anim.AnimationMap) ((KeyContext) target).payload;
                if (cache != null) {
                    for (app.anim.Animation animation : (Collection<app.anim.Animation>) cache.values()) {
                        animation.stop();
                    }
                }
                return;
            }
            case 18: {
                loadEmojiTypeface();
                return;
            }
            case 19: {
                app.motion.Transition animation = (app.motion.Transition) target;
                // As in case 16, the flag is set before update() runs.
                animation.cancelled = true;
                animation.update();
                return;
            }
            case 20: {
                AbstractMap cache = (app.anim.AnimationMap) ((app.layout.AnimationOwner) target).animations;
                if (cache != null) {
                    for (app.anim.Animation animation : (Collection<app.anim.Animation>) cache.values()) {
                        animation.stop();
                    }
                }
                return;
            }
            case 21: {
                // The decoder is released while its thread still runs; quitSafely then lets
                // messages already due finish before the looper stops.
                VideoDecoder decoder = (VideoDecoder) target;
                decoder.release();
                decoder.thread.quitSafely();
                return;
            }
            case 22:
                ((ScreenRecorder) target).stop(StopReason.USER);
                return;
            case 23: {
                FrameExecutor self = (FrameExecutor) target;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    self.runPending();
                    return;
                } finally {
                    Trace.endSection();
                }
            }
            case 24: {
                app.compose.ComposeHostView self = (app.compose.ComposeHostView) target;
                // The flag is cleared first; the saved event must exist and still be
                // ACTION_HOVER_EXIT (action 10), otherwise an exception is thrown instead of
                // sending a different event.
                self.hoverExitReceived = false;
                MotionEvent event = self.previousMotionEvent;
                Intrinsics.checkNotNull(event);
                if (event.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                self.sendMotionEvent(event);
                return;
            }
            case 25: {
                app.compose.AccessibilityDelegate self = (app.compose.AccessibilityDelegate) target;
                // Layout runs before the semantics check, each in its own trace section; the
                // checking flag is reset only after both have returned.
                Trace.beginSection("measureAndLayout");
                try {
                    self.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    self.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                self.checkingForSemanticsChanges = false;
                return;
            }
            case 26:
                ((app.camera.PendingOperation) target).perform();
                return;
            case 27: {
                ContentCaptureManager self = (ContentCaptureManager) target;
                // Compares the previous node ids with the current tree: ids that vanished yield
                // VIEW_DISAPPEAR events, then appear events and property changes follow. Nothing
                // happens while capture is disabled.
                if (!self.isEnabled()) {
                    return;
                }
                app.compose.ComposeHostView view = self.view;
                Trace.beginSection("ContentCapture:changeChecker");
                try {
                    view.measureAndLayout(true);
                    app.collect.MutableIntSet ids = self.previousIds;
                    int[] nodes = ids.elements;
                    long[] keys = ids.metadata;
                    // The metadata array is read in 8-byte groups, one byte per slot, from group 0
                    // to limit = length - 2; with length 0 or 1 the limit is negative and the scan
                    // is skipped.
                    int limit = keys.length - 2;
                    if (limit >= 0) {
                        int group = 0;
                        while (true) {
                            long bits = keys[group];
                            // this group has at least one full slot
                            if ((((~bits) << 7) & bits & -9187201950435737472L) != -9187201950435737472L) {
                                int maxByte = 8;
                                // (~(group - limit) >>> 31) is 0 while group < limit and 1 when
                                // group == limit, so earlier groups read 8 bytes and the last
                                // reads 7. E.g. with limit 3, groups 0 to 2 read 8 bytes and group
                                // 3 reads 7.
                                for (int br = 0; br < (maxByte - (~(group - limit) >>> 31)); ++br) {
                                    // A low byte below 128, i.e. high bit clear, marks a full
                                    // slot; its id is at group * 8 + br, e.g. group 2, byte 3
                                    // reads nodes[19].
                                    if ((255 & bits) < 128) {
                                        int i = (group << 3) + br;
                                        int nodeId = nodes[i];
                                        // Each missing id buffers its own event and sends one Unit
                                        // on the channel.
                                        if (!self.currentNodes().contains(nodeId)) {
                                            self.bufferedEvents.add(new ContentCaptureEvent(
                                                    nodeId,
                                                    self.snapshotTime,
                                                    ContentCaptureEventType.VIEW_DISAPPEAR,
                                                    null
                                            ));
                                            self.eventChannel.trySend(kotlin.Unit.INSTANCE);
                                        }
                                    }
                                    bits >>= 8;
                                }
                                // Only the last group reads fewer than 8 bytes, so this break ends
                                // the scan there; if the last group has no full slot, the group ==
                                // limit test ends it instead.
                                if (((maxByte - (~(group - limit) >>> 31))) != 8) {
                                    break;
                                }
                            }
                            if (group == limit) {
                                break;
                            }
                            group++;
                        }
                    }
                    Trace.beginSection("ContentCapture:sendAppearEvents");
                    try {
                        // Appear events compare the current root with previousRoot, after the
                        // disappear pass has finished.
                        self.sendAppearEvents(view.getSemanticsOwner().getRootNode(), self.previousRoot);
                    } finally {
                        Trace.endSection();
                    }
                    self.checkPropertyChanges(self.currentNodes());
                    // Called after every step that reads previousIds and previousRoot, then the
                    // checking flag is reset.
                    self.updateSemanticsCopy();
                    self.checkingForChanges = false;
                    return;
                } finally {
                    Trace.endSection();
                }
            }
            case 28: {
                // Does nothing for a finishing activity. From SDK 28 it calls recreate() directly;
                // below that it tries a reflective path that needs the activity's token and main
                // thread, plus a relaunch method on SDK 26 and 27.
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    Handler main = app.compat.ActivityRecreator.mainHandler;
                    Method relaunch = app.compat.ActivityRecreator.requestRelaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }

                    // The reflective path runs only if its methods were found: on 26 and 27 the
                    // relaunch method must exist, and on every SDK below 28 one of the two stop
                    // methods must exist.
                    if (((sdk != 26 && sdk != 27) || relaunch != null)
                            && (app.compat.ActivityRecreator.performStopLegacyMethod != null
                            || app.compat.ActivityRecreator.performStopMethod != null)) {
                        try {
                            Object token = app.compat.ActivityRecreator.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = app.compat.ActivityRecreator.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    // The callbacks are registered before the relaunch and posted
                                    // with the token on the main handler; a second task with the
                                    // application is posted in finally, so it is queued even if
                                    // the relaunch throws.
                                    app.compat.LifecycleCheckCallbacks callbacks = new app.compat.LifecycleCheckCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(callbacks);

                                    main.post(new app.futures.PairTask(19, callbacks, token));

                                    // Only 26 and 27 use the reflected relaunch call; the other
                                    // SDKs below 28 call recreate() while the callbacks are
                                    // registered.
                                    boolean usesRelaunch = (sdk == 26 || sdk == 27);
                                    try {
                                        if (usesRelaunch) {
                                            relaunch.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        main.post(new app.futures.PairTask(20, application, callbacks));
                                    }
                                    return;
                                }
                            }
                        } catch (Throwable t) {
                            // fall back to a plain recreate below
                        }
                    }
                    // Reached when the reflective path is skipped, when the token or thread is
                    // null, or after anything in it throws, so a throwing relaunch still ends in
                    // recreate().
                    activity.recreate();
                }
                return;
            }
            default: {
                app.camera2.Camera2Camera self = (app.camera2.Camera2Camera) target;
                // Ends a configure-and-close cycle: both flags are cleared, then the state picks
                // what follows. Ordinal 1 or 4 requires that no released sessions remain and
                // finishes closing; 6 schedules a reopen when a device error is recorded and
                // otherwise tries to open again; any other state is only logged.
                self.configAndCloseRequired = false;
                self.configuringForClose = false;
                self.debugLog("OpenCameraConfigAndClose is done, state: "
                        .concat(app.camera2.InternalStates.describe(self.state)));
                int state = app.camera2.InternalStates.ordinal(self.state);
                if (state == 1 || state == 4) {
                    app.util.Preconditions.checkState(null, self.releasedSessions.isEmpty());
                    self.finishClose();
                } else if (state == 6) {
                    int err = self.deviceError;
                    // A nonzero deviceError goes through the state callback's reopen scheduling
                    // instead of opening at once.
                    if (err != 0) {
                        self.debugLog("OpenCameraConfigAndClose in error: ".concat(
                                app.camera2.Camera2Camera.errorMessage(err)));
                        self.stateCallback.scheduleReopen();
                    } else {
                        self.tryForceOpen(false);
                    }
                } else {
                    self.debugLog("OpenCameraConfigAndClose finished while in state: "
                            .concat(app.camera2.InternalStates.describe(self.state)));
                }
            }
        }
    }

    /**
     * Loads the emoji font and builds a MetadataRepo, reporting the outcome to the loader's
     * callback; success and every failure both end in cleanUp().
     */
    private void loadEmojiTypeface() {
        app.emoji.FontMetadataLoader loader = (app.emoji.FontMetadataLoader) target;

        synchronized (loader.lock) {
            // A callback already null at the start ends the call before any font work.
            if (loader.callback == null) return;
        }

        try {
            app.fonts.FontInfo font = loader.retrieveFontInfo();
            int code = font.resultCode;
            if (code == 2) {
                // no retry is scheduled here
                synchronized (loader.lock) {
                }
            }
            // Any nonzero resultCode becomes a RuntimeException that the catch below passes to
            // onFailed, e.g. code 1 gives "fetchFonts result is not OK. (1)".
            if (code != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
            }

            androidx.emoji2.text.MetadataRepo repo;
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            try {
                app.provider.FontProviderHelper helper = loader.fontHelper;
                Context context = loader.context;
                helper.getClass();
                app.fonts.FontInfo[] families = new app.fonts.FontInfo[]{font};
                Trace.beginSection(TraceUtil.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    // The typeface is built from the single FontInfo, passed as a one-element
                    // array.
                    typeface = app.typeface.TypefaceCompat.impl.createFromFontInfo(context, families, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer byteBuffer = app.io.FileMapper.mmap(loader.context, font.uri);
                // Both the typeface and the mapped file are needed; if either is null, the load
                // fails through the catch below.
                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    // The repo pairs the typeface with metadata read from the mapped buffer.
                    repo = new androidx.emoji2.text.MetadataRepo(typeface, app.common.MetadataReader.read(byteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            synchronized (loader.lock) {
                // The callback is read again under the lock; if it is null now the repo is
                // dropped. onLoaded runs inside the try, so an exception from it is reported
                // through onFailed.
                app.loader.LoaderCallback current = loader.callback;
                if (current != null) {
                    current.onLoaded(repo);
                }
            }
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                app.loader.LoaderCallback current = loader.callback;
                if (current != null) {
                    current.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }
}
