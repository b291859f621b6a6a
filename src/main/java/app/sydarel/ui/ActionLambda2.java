/*
 * Holds five button actions in one no-argument function object; the constructor that built it sets
 * the kind. Ten shared fields change meaning from kind to kind, and invoke copies them into locals
 * and casts them for the chosen branch. Kinds 0, 1, 2 and 4 set a busy or loading state, reset an
 * error or message, and pass a new job object with the scope to cb.x_2.s. Kind 3 instead checks a
 * mail draft and either clears it and closes, or raises an error flag.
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
     * Holds the kotlinx.coroutines.CoroutineScope scope in kinds 0, 1, 2 and 4, but the recipient String in kind 3.
     */
    public final Object $recoveryActions$delegate;
    /**
     * Holds the loading state for kind 0, the selection Set state for kind 1 and the error state
     * for kind 2. For kind 3 it is a draft input, and for kind 4 it is a state passed on to
     * LaunchActionJob.
     */
    public final MutableState $showQrScanner;
    /**
     * Holds, for kind 0, the state set to TRUE when the index is positive. For kind 1 it is the
     * message state, for kinds 2 and 4 the busy state, and for kind 3 a draft input.
     */
    public final MutableState $showQrShareCode;
    /**
     * Holds the error state cleared for kind 0 and the busy state for kind 1. For kinds 2, 3 and 4
     * it is only passed on to the job or the draft builder.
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
     * done callback to value and the counter to payload.
     */
    public ActionLambda2(SyncOptions deviceLoader, List saveLoader, kotlinx.coroutines.CoroutineScope downloadLoader, MutableState pinError, MutableState deleteError, MutableState busy, SerialRepository changePinAccount, Function0 ponStartSync, androidx.compose.runtime.MutableLongState pairError, MutableState pinMode) {
        super();
        this.kind = 1;
        this.target = deviceLoader;
        this.extra = saveLoader;
        this.$recoveryActions$delegate = downloadLoader;
        this.$showQrShareCode = pinError;
        this.$showQrScanner = deleteError;
        this.progressState = busy;
        this.owner = changePinAccount;
        this.value = ponStartSync;
        this.payload = pairError;
        this.resultState = pinMode;
    }

    public ActionLambda2(kotlinx.coroutines.CoroutineScope scope, MutableState busy, MainActivity activity, Context context, Function1 onResult, MutableState messageState, MutableState progress, MutableState result, MutableState detail, MutableState extraDetail) {
        super();
        this.kind = 4;
        this.$recoveryActions$delegate = scope;
        this.$showQrShareCode = busy;
        this.owner = activity;
        this.target = context;
        this.value = onResult;
        this.$showQrScanner = messageState;
        this.progressState = progress;
        this.resultState = result;
        this.extra = detail;
        this.payload = extraDetail;
    }

    /**
     * This constructor sets kind 0 even though it is declared third; the client goes to value and
     * the replacer to payload.
     */
    public ActionLambda2(IndexedName indexedName, MutableState mutableState, kotlinx.coroutines.CoroutineScope scope, MutableState mutableState2, MutableState mutableState3, MainActivity activity, AccountClient client, ItemReplacer replacer, MutableState replaceTemporary, MutableState mutableState5) {
        super();
        this.kind = 0;
        this.target = indexedName;
        this.$showQrShareCode = mutableState;
        this.$recoveryActions$delegate = scope;
        this.$showQrScanner = mutableState2;
        this.progressState = mutableState3;
        this.owner = activity;
        this.value = client;
        this.payload = replacer;
        this.resultState = replaceTemporary;
        this.extra = mutableState5;
    }

    public ActionLambda2(kotlinx.coroutines.CoroutineScope scope, MutableState busy, MutableState error, MainActivity activity, kotlinx.serialization.json.JsonObject details, String first, String second, MutableState progress, MutableState result, MutableState state) {
        super();
        this.kind = 2;
        this.$recoveryActions$delegate = scope;
        this.$showQrShareCode = busy;
        this.$showQrScanner = error;
        this.owner = activity;
        this.target = details;
        this.value = first;
        this.payload = second;
        this.progressState = progress;
        this.resultState = result;
        this.extra = state;
    }

    /**
     * Kind 3 is the only kind that stores a String, not a scope, in $recoveryActions$delegate.
     */
    public ActionLambda2(Function0 handleResults, String invisibleCaptchaView, MutableState errored, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState is2FAVerification, MutableState snackBarHostState, MutableState onNetworkStatusBanner, MutableState err) {
        super();
        this.kind = 3;
        this.target = handleResults;
        this.$recoveryActions$delegate = invisibleCaptchaView;
        this.$showQrShareCode = errored;
        this.$showQrScanner = mutableState;
        this.progressState = mutableState2;
        this.resultState = mutableState3;
        this.extra = is2FAVerification;
        this.owner = snackBarHostState;
        this.value = onNetworkStatusBanner;
        this.payload = err;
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
        Object recovery = this.$recoveryActions$delegate;
        switch (kind) {
            /* no caller builds this kind and the coroutine class it starts is not in the tree (see README)
            case 0: {
                IndexedName indexedName = (IndexedName) target;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) recovery;
                MainActivity activity = (MainActivity) owner;
                AccountClient client = (AccountClient) value;
                ItemReplacer replacer = (ItemReplacer) payload;
                MutableState extraState = (MutableState) extra;
                // A positive index, such as 2, only sets $showQrShareCode to TRUE and launches
                // nothing. An index of 0 or below sets loading, clears the error and hands over a
                // RecoveryActionsJob.
                if (indexedName.index > 0) {
                    Boolean b = Boolean.TRUE;
                    this.$showQrShareCode.setValue(b);
                } else {
                    MutableState loading = this.$showQrScanner;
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
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) recovery;
                SerialRepository repository = (SerialRepository) owner;
                Function0 onDone = (Function0) value;
                androidx.compose.runtime.MutableLongState counter = (androidx.compose.runtime.MutableLongState) payload;
                boolean enabled = options.enabled;
                MutableState message = this.$showQrShareCode;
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
                    MutableState selection = this.$showQrScanner;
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
                        cb.x_2.s(scope, null, (kotlin.jvm.functions.Function2) (s, c) -> AccountActionSuspend.INSTANCE.activateSerials(repository, name, list, onDone, selection, message, counter, this.resultState, busy, (kotlin.coroutines.Continuation) c), 3);
                    }
                }
                return unit;
            }
            /* no caller builds this kind and the coroutine class it starts is not in the tree (see README)
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) recovery;
                MainActivity activity = (MainActivity) owner;
                kotlinx.serialization.json.JsonObject details = (kotlinx.serialization.json.JsonObject) target;
                String first = (String) value;
                String second = (String) payload;
                MutableState extraState = (MutableState) extra;
                MutableState busy = this.$showQrShareCode;
                // Sets busy and clears the error state before handing cb.x_2.s a
                // ConvertFileCoroutine with the details and both strings.
                StringResources.setBusy(busy, true);
                MutableState error = this.$showQrScanner;
                error.setValue(null);
                cb.x_2.s(scope, null, new ConvertFileCoroutine(activity, details, first, second, this.progressState, this.resultState, error, extraState, busy, null), 3);
                return unit;
            }
            */
            case 3: {
                Function0 onClose = (Function0) target;
                String recipient = (String) recovery;
                MutableState fifthInput = (MutableState) extra;
                MutableState sixthInput = (MutableState) owner;
                State force = (MutableState) value;
                MutableState showError = (MutableState) payload;
                // The draft is built from the recipient and six states whether or not force is
                // set; the result decides whether closing is allowed.
                MailMessage mailMessage = StringResources.buildMailMessage(recipient, this.$showQrShareCode, this.$showQrScanner, this.progressState, this.resultState, fifthInput, sixthInput);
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
                showError.setValue(Boolean.TRUE);
                return unit;
            }
            case 0:
            case 2:
                throw new IllegalArgumentException("case " + kind);
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) recovery;
                MainActivity activity = (MainActivity) owner;
                Context context = (Context) target;
                Function1 onResult = (Function1) value;
                MutableState detail = (MutableState) extra;
                MutableState extraDetail = (MutableState) payload;
                Boolean b = Boolean.TRUE;
                MutableState busy = this.$showQrShareCode;
                // busy is set to TRUE before the convert job (ConvertFileCoroutine.kt's
                // unifiedConvertSyncWithoutTimeout) is handed over, and the same busy state is
                // also passed into the job.
                busy.setValue(b);
                cb.x_2.s(scope, null, (kotlin.jvm.functions.Function2) (s, c) -> ConvertFileCoroutineKt.unifiedConvertSyncWithoutTimeout(context, activity, this.$showQrScanner, this.progressState, this.resultState, busy, detail, extraDetail, onResult, (kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
        }
    }
}
