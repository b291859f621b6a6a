/*
 * Holds five button actions in one no-argument function object; the constructor that built it sets
 * the kind. Ten shared fields change meaning from kind to kind, and invoke copies them into locals
 * and casts them for the chosen branch. Kinds 0, 1, 2 and 4 set a busy or loading state, reset an
 * error or message, and pass a new job object with the scope to cb.x_2.s. Kind 3 instead checks a
 * mail draft and either clears it and closes, or raises the ask-to-discard flag.
 */
package app.sydarel.ui;

import app.strings.Localizer;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.family.AccountClient;
import app.family.ContactParser;
import app.family.IndexedName;
import app.family.MailMessage;
import app.family.SerialRepository;
import app.family.SyncOptions;
import app.norlano.sydarel.MainActivity;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* used only by the kinds kept out below
import tasks.RecoveryActionsJob;
*/

public final class ActionLambda2 implements Function0 {
    /**
     * Holds the kotlinx.coroutines.CoroutineScope scope in kinds 0, 1, 2 and 4, but the sender String in kind 3.
     */
    public final Object scopeOrSender;
    /**
     * Holds the loading state for kind 0, the selection Set state for kind 1 and the error state
     * for kind 2. For kind 3 it is the draft's cc input, and for kind 4 the picked file's Uri
     * state passed on to unifiedConvertSyncWithoutTimeout.
     */
    public final MutableState inputOrErrorState;
    /**
     * Holds, for kind 0, the state set to TRUE when the index is positive. For kind 1 it is the
     * message state, for kinds 2 and 4 the busy state, and for kind 3 the draft's to input.
     */
    public final MutableState busyOrMessageState;
    /**
     * Holds the error state cleared for kind 0 and the busy state for kind 1. For kinds 2, 3 and 4
     * it is only passed on to the job or the draft builder (kind 3: the draft's bcc input; kind 4:
     * the picked PC's id).
     */
    public final MutableState progressState;
    public final MutableState resultState;
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object owner;
    public final Object payload;
    public final Object value;

    /**
     * Kind 1: the SyncOptions and the list go to target and extra, the repository to owner, the
     * done callback to value and the now clock (its time in ms) to payload.
     */
    public ActionLambda2(SyncOptions options, List pcs, kotlinx.coroutines.CoroutineScope scope, MutableState message, MutableState selected, MutableState busy, SerialRepository repository, Function0 onDone, androidx.compose.runtime.MutableLongState now, MutableState done) {
        super();
        this.kind = 1;
        this.target = options;
        this.extra = pcs;
        this.scopeOrSender = scope;
        this.busyOrMessageState = message;
        this.inputOrErrorState = selected;
        this.progressState = busy;
        this.owner = repository;
        this.value = onDone;
        this.payload = now;
        this.resultState = done;
    }

    public ActionLambda2(kotlinx.coroutines.CoroutineScope scope, MutableState busy, MainActivity activity, Context context, Function1 onResult, MutableState pickedUri, MutableState pickedName, MutableState status, MutableState uploadId, MutableState targetFormat) {
        super();
        this.kind = 4;
        this.scopeOrSender = scope;
        this.busyOrMessageState = busy;
        this.owner = activity;
        this.target = context;
        this.value = onResult;
        this.inputOrErrorState = pickedUri;
        this.progressState = pickedName;
        this.resultState = status;
        this.extra = uploadId;
        this.payload = targetFormat;
    }

    /**
     * This constructor sets kind 0 even though it is declared third; the client goes to value and
     * the replacer to payload.
     */
    public ActionLambda2(IndexedName indexedName, MutableState positiveIndexFlag, kotlinx.coroutines.CoroutineScope scope, MutableState loading, MutableState error, MainActivity activity, AccountClient client, ItemReplacer replacer, MutableState replaceTemporary, MutableState extraState) {
        super();
        this.kind = 0;
        this.target = indexedName;
        this.busyOrMessageState = positiveIndexFlag;
        this.scopeOrSender = scope;
        this.inputOrErrorState = loading;
        this.progressState = error;
        this.owner = activity;
        this.value = client;
        this.payload = replacer;
        this.resultState = replaceTemporary;
        this.extra = extraState;
    }

    public ActionLambda2(kotlinx.coroutines.CoroutineScope scope, MutableState busy, MutableState error, MainActivity activity, kotlinx.serialization.json.JsonObject details, String first, String second, MutableState progress, MutableState result, MutableState state) {
        super();
        this.kind = 2;
        this.scopeOrSender = scope;
        this.busyOrMessageState = busy;
        this.inputOrErrorState = error;
        this.owner = activity;
        this.target = details;
        this.value = first;
        this.payload = second;
        this.progressState = progress;
        this.resultState = result;
        this.extra = state;
    }

    /**
     * Kind 3 is the only kind that stores a String (the sender), not a scope, in scopeOrSender.
     */
    public ActionLambda2(Function0 onBack, String sender, MutableState to, MutableState cc, MutableState bcc, MutableState subject, MutableState text, MutableState attachments, MutableState force, MutableState askDiscard) {
        super();
        this.kind = 3;
        this.target = onBack;
        this.scopeOrSender = sender;
        this.busyOrMessageState = to;
        this.inputOrErrorState = cc;
        this.progressState = bcc;
        this.resultState = subject;
        this.extra = text;
        this.owner = attachments;
        this.value = force;
        this.payload = askDiscard;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object extra = this.extra;
        Object value = this.value;
        Object target = this.target;
        Object owner = this.owner;
        Object scopeOrSender = this.scopeOrSender;
        switch (kind) {
            /* no caller builds this kind and the coroutine class it starts is not in the tree (see README)
            case 0: {
                IndexedName indexedName = (IndexedName) target;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeOrSender;
                MainActivity activity = (MainActivity) owner;
                AccountClient client = (AccountClient) value;
                ItemReplacer replacer = (ItemReplacer) payload;
                MutableState extraState = (MutableState) extra;
                // A positive index, such as 2, only sets busyOrMessageState to TRUE and launches
                // nothing. An index of 0 or below sets loading, clears the error and hands over a
                // RecoveryActionsJob.
                if (indexedName.index > 0) {
                    Boolean b = Boolean.TRUE;
                    this.busyOrMessageState.setValue(b);
                } else {
                    MutableState loading = this.inputOrErrorState;
                    // Loading is set and the error cleared before the job is handed over, so no
                    // earlier error is left in place when the job starts.
                    StringResources.setLoading(loading, true);
                    MutableState error = this.progressState;
                    error.setValue(null);
                    cb.x_2.s(scope, null, new RecoveryActionsJob(activity, client, replacer, this.resultState, extraState, error, loading, null, 2), 3);
                }
                return unit;
            }
            */
            case 1: {
                SyncOptions options = (SyncOptions) target;
                List list = (List) extra;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeOrSender;
                SerialRepository repository = (SerialRepository) owner;
                Function0 onDone = (Function0) value;
                androidx.compose.runtime.MutableLongState now = (androidx.compose.runtime.MutableLongState) payload;
                boolean enabled = options.enabled;
                MutableState message = this.busyOrMessageState;
                // With options disabled, the message text is picked from options.level: empty
                // gives sr_type_hint, short gives sr_short, chars gives sr_chars, long gives
                // sr_long and any other value gives sr_checksum. That text then passes through
                // za.s_2.r three times, pairing {h} with an empty string, {n} with options.extra
                // and {m} with 20.
                if (!enabled) {
                    String level = options.level;
                    message.setValue(za.s_2.r(za.s_2.r(za.s_2.r(Localizer.localize(enabled ? "sr_looks_right"
                            : Intrinsics.areEqual(level, "empty") ? "sr_type_hint"
                            : Intrinsics.areEqual(level, "short") ? "sr_short"
                            : Intrinsics.areEqual(level, "chars") ? "sr_chars" : Intrinsics.areEqual(level, "long") ? "sr_long" : "sr_checksum"),
                            "{h}", ""), "{n}", String.valueOf(options.extra)), "{m}", String.valueOf(20)));
                } else {
                    boolean empty = list.isEmpty();
                    MutableState selection = this.inputOrErrorState;
                    // A non-empty list needs at least one selected entry: if the list has entries
                    // but the selection is empty, the message is set to sr_pick_pc and nothing is
                    // launched. An empty list goes straight to launch, even with no selection.
                    if (!empty && ((Set) selection.getValue()).isEmpty()) {
                        message.setValue(Localizer.localize("sr_pick_pc"));
                    } else {
                        Boolean b = Boolean.TRUE;
                        MutableState busy = this.progressState;
                        busy.setValue(b);
                        message.setValue(null);
                        String name = options.name;
                        // options.name must be non-null here; checkNotNull throws otherwise.
                        Intrinsics.checkNotNull(name);
                        cb.x_2.s(scope, null, (kotlin.jvm.functions.Function2) (s, c) -> AccountActionSuspend.INSTANCE.activateSerials(repository, name, list, onDone, selection, message, now, this.resultState, busy, (kotlin.coroutines.Continuation) c), 3);
                    }
                }
                return unit;
            }
            /* no caller builds this kind and the coroutine class it starts is not in the tree (see README)
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeOrSender;
                MainActivity activity = (MainActivity) owner;
                kotlinx.serialization.json.JsonObject details = (kotlinx.serialization.json.JsonObject) target;
                String first = (String) value;
                String second = (String) payload;
                MutableState extraState = (MutableState) extra;
                MutableState busy = this.busyOrMessageState;
                // Sets busy and clears the error state before handing cb.x_2.s a
                // ConvertFileCoroutine with the details and both strings.
                StringResources.setBusy(busy, true);
                MutableState error = this.inputOrErrorState;
                error.setValue(null);
                cb.x_2.s(scope, null, new ConvertFileCoroutine(activity, details, first, second, this.progressState, this.resultState, error, extraState, busy, null), 3);
                return unit;
            }
            */
            case 3: {
                Function0 onClose = (Function0) target;
                String sender = (String) scopeOrSender;
                MutableState text = (MutableState) extra;
                MutableState attachments = (MutableState) owner;
                State force = (MutableState) value;
                MutableState askDiscard = (MutableState) payload;
                // The draft is built from the sender and six states whether or not force is
                // set; the result decides whether closing is allowed.
                MailMessage mailMessage = StringResources.buildMailMessage(sender, this.busyOrMessageState, this.inputOrErrorState, this.progressState, this.resultState, text, attachments);
                // When force holds false and ContactParser counts the draft as empty, the shared
                // draft fields are reset and onClose runs. If force is true, or the draft is not
                // empty, the payload state is set to TRUE instead of closing.
                if (!(Boolean) force.getValue()) {
                    ContactParser parser = ContactParser.INSTANCE;
                    if (ContactParser.isEmptyMessage(mailMessage)) {
                        // The drafts are reset before onClose is invoked, so code reached from
                        // onClose finds the three address fields already set to empty strings and
                        // the subject and text set to null.
                        StringResources.draftTo = "";
                        StringResources.draftCc = "";
                        StringResources.draftBcc = "";
                        StringResources.draftSubject = null;
                        StringResources.draftText = null;
                        onClose.invoke();
                        return unit;
                    }
                }
                askDiscard.setValue(Boolean.TRUE);
                return unit;
            }
            case 0:
            case 2:
                throw new IllegalArgumentException("case " + kind);
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeOrSender;
                MainActivity activity = (MainActivity) owner;
                Context context = (Context) target;
                Function1 onResult = (Function1) value;
                MutableState uploadId = (MutableState) extra;
                MutableState targetFormat = (MutableState) payload;
                Boolean b = Boolean.TRUE;
                MutableState busy = this.busyOrMessageState;
                // busy is set to TRUE before the convert job (ConvertFileCoroutine.kt's
                // unifiedConvertSyncWithoutTimeout) is handed over, and the same busy state is
                // also passed into the job.
                busy.setValue(b);
                cb.x_2.s(scope, null, (kotlin.jvm.functions.Function2) (s, c) -> ConvertFileCoroutineKt.unifiedConvertSyncWithoutTimeout(context, activity, this.inputOrErrorState, this.progressState, this.resultState, busy, uploadId, targetFormat, onResult, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
        }
    }
}
