/*
 * Handles two export-style clicks. Each resets a group of state objects, builds a task from the
 * captured values, and passes it to cb.x_2.s on the captured scope. The constructor chosen fixes
 * kind and decides how the Object fields are cast in invoke.
 */
package app.sydarel.ui;

import android.content.Context;

import app.family.OwnerKeyApi;
import app.family.OwnerKeyRow;
import app.norlano.sydarel.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.File;

// Resets the related states and launches the matching coroutine in the given scope.
public final class PdfExportAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState busy;
    public final androidx.compose.runtime.MutableState done;
    public final androidx.compose.runtime.MutableState result;
    public final androidx.compose.runtime.MutableState status;
    public final String label;
    public final Object extra;
    public final Object target;
    public final Object context;
    public final Object config;
    public final Object store;
    public final androidx.compose.runtime.MutableState errorState;

    /**
     * Kind 0: extra is the activity, target an OwnerKeyRow, context an ItemReplacer, config an
     * OwnerKeyApi and store a androidx.compose.runtime.MutableIntState, all passed on to SubmitTask.
     */
    public PdfExportAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState done, androidx.compose.runtime.MutableState result, androidx.compose.runtime.MutableState status, MainActivity activity, String label, OwnerKeyRow target, ItemReplacer replacer, OwnerKeyApi config, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState store) {
        this.kind = 0;
        this.scope = scope;
        this.busy = busy;
        this.done = done;
        this.result = result;
        this.status = status;
        this.label = label;
        this.extra = activity;
        this.target = target;
        this.context = replacer;
        this.config = config;
        this.errorState = errorState;
        this.store = store;
    }

    /**
     * Kind 1: extra is the callback, target the File, context the Android Context, and config and
     * store two androidx.compose.runtime.snapshots.SnapshotStateList lists, all passed on to ExportTask.
     */
    public PdfExportAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableState done, androidx.compose.runtime.MutableState result, kotlin.jvm.functions.Function1 callback, String label, File file, Context androidContext, androidx.compose.runtime.snapshots.SnapshotStateList config, androidx.compose.runtime.MutableState status, androidx.compose.runtime.snapshots.SnapshotStateList store, androidx.compose.runtime.MutableState errorState) {
        this.kind = 1;
        this.scope = scope;
        this.busy = busy;
        this.done = done;
        this.result = result;
        this.label = label;
        this.extra = callback;
        this.target = file;
        this.context = androidContext;
        this.config = config;
        this.status = status;
        this.store = store;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.extra;
                OwnerKeyRow row = (OwnerKeyRow) this.target;
                ItemReplacer replacer = (ItemReplacer) this.context;
                OwnerKeyApi api = (OwnerKeyApi) this.config;
                androidx.compose.runtime.MutableIntState listState = (androidx.compose.runtime.MutableIntState) this.store;
                // busy is cleared to null rather than set, done is set to true through
                // Widgets.setFlag, and result and status are cleared. All of this happens before
                // SubmitTask is created, so the task starts from empty values.
                this.busy.setValue(null);
                androidx.compose.runtime.MutableState doneState = this.done;
                doneState.setValue(Boolean.TRUE);
                androidx.compose.runtime.MutableState resultState = this.result;
                resultState.setValue(null);
                androidx.compose.runtime.MutableState statusState = this.status;
                statusState.setValue(null);
                SubmitTask job = new SubmitTask(activity, this.label, row, replacer, api, this.errorState, statusState, listState, resultState, doneState, null);
                cb.x_2.s(this.scope, null, job, 3);
                break;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.extra;
                File file = (File) this.target;
                Context androidContext = (Context) this.context;
                androidx.compose.runtime.snapshots.SnapshotStateList list = (androidx.compose.runtime.snapshots.SnapshotStateList) this.config;
                androidx.compose.runtime.snapshots.SnapshotStateList secondList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.store;
                androidx.compose.runtime.MutableState busyState = this.busy;
                // busy becomes TRUE, done is cleared, and the progress state is reset to 0 through
                // Widgets.setProgress. Unlike kind 0, status is passed to ExportTask unchanged and
                // is not reset.
                busyState.setValue(Boolean.TRUE);
                androidx.compose.runtime.MutableState doneState = this.done;
                doneState.setValue(null);
                androidx.compose.runtime.MutableState progressState = this.result;
                progressState.setValue(Float.valueOf(0.0F));
                ExportTask job = new ExportTask(callback, this.label, file, androidContext, list, progressState, this.status, secondList, this.errorState, doneState, busyState, null);
                cb.x_2.s(this.scope, null, job, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
