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
    public final cb.v_2 scope;
    public final d2.f1_2 busy;
    public final d2.f1_2 done;
    public final d2.f1_2 result;
    public final d2.f1_2 status;
    public final String label;
    public final Object extra;
    public final Object target;
    public final Object context;
    public final Object config;
    public final Object store;
    public final d2.f1_2 errorState;

    /**
     * Kind 0: extra is the activity, target an OwnerKeyRow, context an ItemReplacer, config an
     * OwnerKeyApi and store a d2.k1_2, all passed on to SubmitTask.
     */
    public PdfExportAction(cb.v_2 scope, d2.f1_2 busy, d2.f1_2 done, d2.f1_2 result, d2.f1_2 status, MainActivity activity, String label, OwnerKeyRow target, ItemReplacer replacer, OwnerKeyApi config, d2.f1_2 errorState, d2.k1_2 store) {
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
     * store two n2.t_2 lists, all passed on to ExportTask.
     */
    public PdfExportAction(cb.v_2 scope, d2.f1_2 busy, d2.f1_2 done, d2.f1_2 result, qa.c_2 callback, String label, File file, Context androidContext, n2.t_2 config, d2.f1_2 status, n2.t_2 store, d2.f1_2 errorState) {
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
                d2.k1_2 listState = (d2.k1_2) this.store;
                // busy is cleared to null rather than set, done is set to true through
                // Widgets.setFlag, and result and status are cleared. All of this happens before
                // SubmitTask is created, so the task starts from empty values.
                this.busy.setValue(null);
                d2.f1_2 doneState = this.done;
                Widgets.setFlag(doneState, true);
                d2.f1_2 resultState = this.result;
                resultState.setValue(null);
                d2.f1_2 statusState = this.status;
                statusState.setValue(null);
                SubmitTask job = new SubmitTask(activity, this.label, row, replacer, api, this.errorState, statusState, listState, resultState, doneState, null);
                cb.x_2.s(this.scope, null, job, 3);
                break;
            }
            default: {
                qa.c_2 callback = (qa.c_2) this.extra;
                File file = (File) this.target;
                Context androidContext = (Context) this.context;
                n2.t_2 list = (n2.t_2) this.config;
                n2.t_2 secondList = (n2.t_2) this.store;
                d2.f1_2 busyState = this.busy;
                // busy becomes TRUE, done is cleared, and the progress state is reset to 0 through
                // Widgets.setProgress. Unlike kind 0, status is passed to ExportTask unchanged and
                // is not reset.
                busyState.setValue(Boolean.TRUE);
                d2.f1_2 doneState = this.done;
                doneState.setValue(null);
                d2.f1_2 progressState = this.result;
                Widgets.setProgress(0.0F, progressState);
                ExportTask job = new ExportTask(callback, this.label, file, androidContext, list, progressState, this.status, secondList, this.errorState, doneState, busyState, null);
                cb.x_2.s(this.scope, null, job, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
