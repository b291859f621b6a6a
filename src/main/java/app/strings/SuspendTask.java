/*
 * Bundles fourteen small coroutine bodies into one class and picks the body by the kind number
 * given at construction. A caller builds a task with its captured state and input. Calling invoke
 * runs create, which copies those into a fresh task bound to the completion, and that copy's
 * invokeSuspend does the work. The bodies cover unwrapping and checking a family key, decrypting
 * vault rows, wrapping share keys, rebuilding share links, writing bitmaps and byte payloads to
 * files, listing recordings, upload-phase tests, session and permission follow-ups, and swapping
 * an animation job. None of the shown bodies suspends, so each returns its result straight from
 * invokeSuspend.
 */
package app.strings;

import androidx.compose.ui.focus.FocusManager;

import kotlinx.serialization.json.Json;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/* used only by the wrapped cursor-animation kind, see README
import kotlinx.coroutines.Job;
*/

import kotlin.Unit;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.ResultKt;

import kotlin.collections.ArraysKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElement;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.graphics.Bitmap;

import app.family.DownloadedFile;
import app.family.FamilyGroup;
import app.family.FamilyKeyCrypto;
import app.family.ItemComparator;
import app.family.ShareItem;
import app.family.ShareKeyCache;
import app.strings.ShareKeyWrapper;
import app.family.ShareService;
import app.family.VaultKeys;
import app.family.VaultEntry;
import app.family.VaultRow;
import app.family.WrappedDek;
import app.strings.WrappedShareKeys;
import app.network.JsonHelper;
import app.remote.Phase;
import app.remote.ScreenRecorder;
import app.remote.Status2;
import app.remote.StopReason;
import app.ui.InputDispatcher;
/* used only by the wrapped cursor-animation kind, see README
import app.ui.dispatch.AnimationState;
*/
import app.usage.PathFilter;

import crypto.keys.DeviceKey;
import crypto.keys.EcKeys;
import crypto.keys.SealCrypto;

/* used only by the wrapped cursor-animation kind, see README
import cb.x_2;
*/

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
/* used only by the wrapped cursor-animation kind, see README
import java.util.concurrent.atomic.AtomicReference;
*/

/**
 * Function2 lets the coroutine machinery call invoke with a receiver and a continuation, and the
 * arity 2 passed to super matches that.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create and invokeSuspend; 0 to 12 have their own cases, and every other
     * value falls to the default case, which create rebuilds as 13.
     */
    public final int kind;

    /**
     * Not final because create sets it after construction for kinds 1 and 13, where it holds
     * invoke's first argument (the status map or the coroutine scope).
     */
    public Object state;
    /**
     * Its type depends on kind, for example a byte array, a ShareKeyCache, a Context or a Bitmap,
     * and it is cast back in create and invokeSuspend.
     */
    public final Object input;

    public SuspendTask(Object state, Object input, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
        this.input = input;
    }

    /**
     * Leaves state null; only create uses this form, for kinds 1 and 13, and it fills state right
     * after.
     */
    public SuspendTask(Object input, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0, 7, 8, 10, 11 and 12 drop invokeSuspend's value and return Unit; the rest hand
        // its value back, such as the Boolean of kind 1 or the key bytes of kind 2.
        switch (kind) {
            case 0: {
                CoroutineScope p1_1 = (CoroutineScope) p1;
                SuspendTask create = (SuspendTask) create(p1_1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                // Kind 1 receives a map rather than a scope, and create stores it as the new
                // task's state.
                Map lastStatuses = (Map) p1;
                return ((SuspendTask) create(lastStatuses, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                CoroutineScope p1_2 = (CoroutineScope) p1;
                return ((SuspendTask) create(p1_2, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                CoroutineScope p1_3 = (CoroutineScope) p1;
                return ((SuspendTask) create(p1_3, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                CoroutineScope p1_4 = (CoroutineScope) p1;
                return ((SuspendTask) create(p1_4, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                CoroutineScope p1_5 = (CoroutineScope) p1;
                return ((SuspendTask) create(p1_5, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                CoroutineScope p1_6 = (CoroutineScope) p1;
                return ((SuspendTask) create(p1_6, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                CoroutineScope p1_7 = (CoroutineScope) p1;
                SuspendTask create = (SuspendTask) create(p1_7, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope p1_8 = (CoroutineScope) p1;
                SuspendTask create = (SuspendTask) create(p1_8, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                CoroutineScope p1_9 = (CoroutineScope) p1;
                return ((SuspendTask) create(p1_9, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                CoroutineScope p1_10 = (CoroutineScope) p1;
                SuspendTask create = (SuspendTask) create(p1_10, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                CoroutineScope p1_11 = (CoroutineScope) p1;
                SuspendTask create = (SuspendTask) create(p1_11, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                CoroutineScope p1_12 = (CoroutineScope) p1;
                SuspendTask create = (SuspendTask) create(p1_12, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                create.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope p1_default = (CoroutineScope) p1;
                return ((SuspendTask) create(p1_default, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds the copy that actually runs: for most kinds state and input are carried over and
        // value is ignored, while kinds 1 and 13 take value as their state.
        switch (kind) {
            case 0:
                return new SuspendTask((androidx.navigation.NavHostController) state, (MutableState) input, completion, 0);
            case 1: {
                SuspendTask task = new SuspendTask((String) input, completion, 1);
                task.state = value;
                return task;
            }
            case 2:
                return new SuspendTask((FamilyGroup) state, (byte[]) input, completion, 2);
            case 3:
                return new SuspendTask((Map) state, (WrappedDek) input, completion, 3);
            case 4:
                return new SuspendTask((byte[]) state, (ShareKeyCache) input, completion, 4);
            case 5:
                return new SuspendTask((Context) state, (Bitmap) input, completion, 5);
            case 6:
                return new SuspendTask((ShareItem) state, (ShareKeyCache) input, completion, 6);
            case 7:
                return new SuspendTask((FocusManager) state, (SoftwareKeyboardController) input, completion, 7);
            case 8:
                return new SuspendTask((InputDispatcher) state, (MutableState) input, completion, 8);
            case 9:
                return new SuspendTask((File) state, (Context) input, completion, 9);
            case 10:
                return new SuspendTask((androidx.activity.compose.ManagedActivityResultLauncher) state, (MutableState) input, completion, 10);
            case 11:
                return new SuspendTask((File) state, (byte[]) input, completion, 11);
            case 12:
                return new SuspendTask((File) state, (DownloadedFile) input, completion, 12);
            /* Compose text-field cursor animation internals (CursorAnimationState.show, R8 merged them here); no app code builds kind 13, see README
            default: {
                // Any kind above 12 is rebuilt with kind 13, so it keeps running the default body.
                SuspendTask task = new SuspendTask((AnimationState) input, completion, 13);
                task.state = value;
                return task;
            }
            */
            default:
                throw new IllegalArgumentException("case " + kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z;
        // Results by kind: 1 a Boolean, 2 key bytes or null, 3 a Pair, 4 WrappedShareKeys, 5 a
        // File, 6 a link or null, 9 a file list, 13 a Boolean, and Unit for the rest.
        switch (kind) {
            case 0: {
                // Each body first rethrows a failure carried by the resumed result, before doing
                // any work.
                ResultKt.throwOnFailure(result);
                State seenWelcome = (MutableState) input;
                // Only when seenWelcome holds true does it set welcomeFlow to false and call a on
                // the state with the "welcome" key; otherwise nothing changes.
                if ((Boolean) seenWelcome.getValue()) {
                    MutableStateFlow welcomeFlow = AppContext.navigationTrigger;
                    Boolean value = Boolean.FALSE;
                    welcomeFlow.getClass();
                    welcomeFlow.setValue(value);
                    ((androidx.navigation.NavHostController) state).navigate("welcome", options -> { options.popUpTo(0, popUpTo -> { popUpTo.setInclusive(true); return Unit.INSTANCE; }); return Unit.INSTANCE; });
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Map map = (Map) state;
                ResultKt.throwOnFailure(result);
                UploadView uploadView = (UploadView) map.get((String) input);
                Object phase = uploadView != null ? uploadView.phase : null;
                // A missing view counts as finished. For example, a FAILED phase yields true,
                // while any phase other than DONE, FAILED or CANCELLED yields false.
                if (phase == null || phase == UploadPhase.DONE || phase == UploadPhase.FAILED || phase == UploadPhase.CANCELLED) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                FamilyGroup keyCheckBytes = (FamilyGroup) state;
                String createdBy = keyCheckBytes.id;
                // Both id and timezone must be present or the result is null; id also becomes part
                // of the key-check associated data.
                if (createdBy != null) {
                    String inviteCode = keyCheckBytes.timezone;
                    if (inviteCode != null) {
                        byte[] it;
                        try {
                            byte[] p256SpkiHeader = FamilyKeyCrypto.p256SpkiHeader;
                            byte[] financeJson = (byte[]) input;
                            // Unwraps with timezone, id, inviteCode and the input bytes; any
                            // exception here gives null rather than a failure.
                            it = FamilyKeyCrypto.unwrapFamilyKey(inviteCode, createdBy, keyCheckBytes.inviteCode, financeJson);
                        } catch (Exception e) {
                            return null;
                        }
                        // A present key-check blob must decrypt to the expected marker, else the key is wiped
                        String str = keyCheckBytes.createdBy;
                        if (str != null) {
                            z = false;
                            try {
                                // For example, id "g1" gives associated data
                                // "g1|family-keycheck|v1"; a thrown error leaves z false, the same
                                // as a mismatch.
                                z = ta.a_2.M(SealCrypto.openBlob(str, createdBy + "|family-keycheck|v1", it)).equals("sydarel-keycheck");
                            } catch (Exception e2) {
                            }
                            if (!z) {
                                da.k_2.r0(it);
                                return null;
                            }
                        }
                        // With no createdBy blob, the unwrapped key is returned without any check.
                        return it;
                    }
                }
                return null;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                Iterable live = ((Map) state).values();
                ArrayList listOfLive = new ArrayList();
                for (Object element : live) {
                    VaultRow vaultRow = (VaultRow) element;
                    // Skips deleted rows, rows with an empty blob and the sydarel-keys-keyring row,
                    // so these count neither as entries nor as errors.
                    if (!vaultRow.deleted && vaultRow.blob.length() > 0 && !vaultRow.id.equals("sydarel-keys-keyring")) {
                        listOfLive.add(vaultRow);
                    }
                }
                WrappedDek wrapped = (WrappedDek) input;
                ArrayList entries = new ArrayList();
                int errors = 0;
                int size = listOfLive.size();
                int index = 0;
                while (index < size) {
                    VaultRow row = (VaultRow) listOfLive.get(index);
                    index++;
                    VaultEntry entry = null;
                    try {
                        String id = row.id;
                        long rev = row.rev;
                        String updatedAt = row.updatedAt;
                        kotlin.text.Regex regex = VaultKeys.KEY_ID_PATTERN;
                        // Every row uses the shared dek, nonce, tag and keyId plus its own id; a
                        // failure only bumps errors and the loop goes on.
                        JsonObject json = VaultKeys.decryptItem(wrapped.dek, wrapped.iv, wrapped.x5519Priv, wrapped.keyId, id, row.blob);
                        entry = new VaultEntry(id, rev, updatedAt, json);
                    } catch (Exception e) {
                        errors++;
                    }
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                // Pairs the entries sorted by ItemComparator(2) with the failure count; for
                // example, five live rows with one bad blob give four entries and 1.
                List decrypted = CollectionsKt.sortedWith(entries, new ItemComparator(2));
                Integer num = new Integer(errors);
                return new Pair(decrypted, num);
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                ShareKeyWrapper wrapper = ShareKeyWrapper.INSTANCE;
                byte[] filesKey = (byte[]) state;
                ShareKeyCache cache = (ShareKeyCache) input;
                String currentKeyId = cache.ownerId;
                HashMap keys = cache.keys;
                // The loop below works on this copy, not on the cache's own map.
                HashMap keysCopy = new HashMap<>(keys);
                // A fresh key pair is made on every call, and its private and public encodings
                // joined make the wrapping key.
                KeyPair pair = EcKeys.INSTANCE.generateP256KeyPair();
                PrivateKey privateKey = pair.getPrivate();
                byte[] privateBytes = EcKeys.INSTANCE.privateKeyBytes(privateKey);
                PublicKey publicKey = pair.getPublic();
                byte[] publicBytes = EcKeys.INSTANCE.encodePublicPoint(publicKey);
                byte[] wrapKey = ArraysKt.plus(privateBytes, publicBytes);
                try {
                    // filesKey is wrapped under the current key id, then every cached key is
                    // wrapped under its own id, all with the same joined key.
                    String wrappedCurrent = ShareKeyWrapper.wrap(filesKey, wrapKey, currentKeyId);
                    LinkedHashMap wrappedKeys = new LinkedHashMap<>(MapsKt.mapCapacity(keysCopy.size()));
                    for (Object element : keysCopy.entrySet()) {
                        Map.Entry entry = (Map.Entry) element;
                        Object key = entry.getKey();
                        String keyId = (String) entry.getKey();
                        wrappedKeys.put(key, ShareKeyWrapper.wrap((byte[]) entry.getValue(), wrapKey, keyId));
                    }
                    DeviceKey deviceKey = new DeviceKey(privateBytes, publicBytes);
                    return new WrappedShareKeys(publicBytes, wrappedCurrent, wrappedKeys, deviceKey);
                } finally {
                    // Runs whether wrapping succeeds or throws, so the joined key reaches
                    // da.k_2.r0 on both paths.
                    da.k_2.r0(wrapKey);
                }
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                File imageCacheDir = ((Context) state).getCacheDir();
                File shareDir = new File(imageCacheDir, "share");
                // The mkdirs result is ignored; if the folder is missing, opening the stream fails
                // and the IOException is rethrown unchecked.
                shareDir.mkdirs();
                // For example, a clock reading of 12345 ms names the file sydarel-12345.jpg inside
                // cache/share.
                File f = new File(shareDir, "sydarel-" + System.currentTimeMillis() + ".jpg");
                Bitmap src = (Bitmap) input;
                try {
                    FileOutputStream fos = new FileOutputStream(f);
                    try {
                        // Writes JPEG at quality 92, and compress's boolean result is not checked.
                        src.compress(Bitmap.CompressFormat.JPEG, 92, fos);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            s7.a_2.k(fos, th);
                        }
                    }
                    fos.close();
                } catch (IOException e) {
                    // sneakyThrow lets the checked IOException leave invokeSuspend, which declares
                    // none.
                    throw sneakyThrow(e);
                }
                return f;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                ShareService links = ShareService.INSTANCE;
                ShareItem item = (ShareItem) state;
                AppContext container = AppContext.INSTANCE;
                String apiBase = AppContext.apiBase();
                ShareKeyCache cache = (ShareKeyCache) input;
                String link = null;
                String sealedFragment = item.ownerBlob;
                if (sealedFragment != null) {
                    String keyId = item.ownerScope != null ? item.ownerScope : cache.ownerId;
                    if (keyId != null) {
                        byte[] key;
                        // The current key is used when the item's keyId matches the cache's
                        // current id; otherwise the key is looked up by id in the map and may be
                        // absent.
                        if (keyId.equals(cache.ownerId)) {
                            key = cache.keyBytes;
                        } else {
                            key = (byte[]) cache.keys.get(keyId);
                        }
                        if (key != null) {
                            try {
                                Json json = JsonHelper.json;
                                // The associated data ties the sealed fragment to both the key id
                                // and the item id.
                                JsonElement element = JsonHelper.parse(ta.a_2.M(SealCrypto.openBlob(sealedFragment, links.buildFragmentKey(keyId, item.id), key)));
                                JsonObject object;
                                if (element instanceof JsonObject) {
                                    object = (JsonObject) element;
                                } else {
                                    object = null;
                                }
                                if (object != null) {
                                    String fragment = app.json.JsonFields.getString(object, "fragment");
                                    if (fragment != null) {
                                        // The fragment goes after "#k=" on the base URL; a missing
                                        // field, non-object JSON or any thrown error leaves the
                                        // link null.
                                        link = links.buildShareUrl(item, apiBase) + "#k=" + fragment;
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                return link;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                // Clears the focus of the state first, then hides the keyboard only when one was given.
                ((FocusManager) state).clearFocus(false);
                SoftwareKeyboardController device = (SoftwareKeyboardController) input;
                if (device != null) {
                    ((SoftwareKeyboardController) device).hide();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                // Acts only on an ENDED phase: a recorder that exists and is not stopped gets
                // a stop(USER) posted to its own handler rather than run here.
                if (((Status2) ((MutableState) input).getValue()).phase == Phase.ENDED) {
                    ScreenRecorder it = (ScreenRecorder) ((InputDispatcher) state).recorder.getValue();
                    if (it != null && !it.stopped) {
                        it.handler.post(() -> it.stop(StopReason.USER));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                ((File) state).delete();
                Context context = (Context) input;
                File filesDir = context.getFilesDir();
                File dir = new File(filesDir, "recordings");
                dir.mkdirs();
                // Listing may return null, which becomes an empty list; otherwise the files
                // passing PathFilter(2) are sorted newest first.
                File[] fileArrListFiles = dir.listFiles(new PathFilter(2));
                return fileArrListFiles != null ? ArraysKt.sortedWith(fileArrListFiles, (a, b) -> Long.compare(b.lastModified(), a.lastModified())) : EmptyList.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                // N is called with the camera permission only when the flag is false.
                if (!(Boolean) ((MutableState) input).getValue()) {
                    ((androidx.activity.compose.ManagedActivityResultLauncher) state).launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                // Writes the raw input bytes to the file; kind 12 does the same with a payload's
                // bytes field.
                ta.a_2.Q((File) state, (byte[]) input);
                return Unit.INSTANCE;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                ta.a_2.Q((File) state, ((DownloadedFile) input).bytes);
                return Unit.INSTANCE;
            }
            /* Compose text-field cursor animation internals (CursorAnimationState.show, R8 merged them here); no app code builds kind 13, see README
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineScope receiver2 = (CoroutineScope) state;
                AnimationState animationState = (AnimationState) input;
                // Takes the old job out and leaves null in its place, then starts a new job
                // through x_2.s, handing it the previous handle.
                Job previous = (Job) animationState.jobHandle.getAndSet(null);
                AtomicReference myLock = animationState.jobHandle;
                Job newJob = x_2.s(receiver2, null, new app.ui.SuspendTask(previous, animationState, null, 15), 3);
                // Publish the new job unless another one was stored meanwhile
                while (true) {
                    // The loop retries only when a failed swap then reads null; a non-null slot
                    // ends with false, and newJob is not stored.
                    if (myLock.compareAndSet(null, newJob)) {
                        return true;
                    } else if (myLock.get() == null) {
                        continue;
                    }
                    return false;
                }
            }
            */
            default:
                throw new IllegalArgumentException("case " + kind);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
