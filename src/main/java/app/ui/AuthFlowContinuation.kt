/*
 * Runs the resumable bodies of many small asynchronous UI actions through one class. Each body
 * saves up to five values in savedP through savedT, and variant picks the body. o copies those
 * values into a fresh instance bound to a completion, and g builds that copy and starts it by
 * calling q with unit. Each call to q dispatches on variant and then on label, which records the
 * last suspension point, so a resume re-enters the same body past the call that suspended. The
 * saved fields double as spill slots: before suspending, a body stores into savedP or savedQ what
 * it needs afterwards, so a field's meaning depends on both variant and label.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.ui

import app.strings.Localizer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.family.ApiParsers
import app.family.AutostartItem
import app.family.DeviceInfo
import app.family.FamilyEvent
import app.family.FamilyGroup
import app.family.OwnerKeyApi
import app.family.OwnerKeyTask
import app.family.PairingClient
import app.family.PairingInfo
import app.family.PhoneRestore
import app.family.PwView
import app.family.Registration
import app.family.ShareItem
import app.family.NamedFlag
import app.family.StepUpClient
import app.family.ShareKeyCache
import app.family.VaultEntry
import app.family.SaveOutcome
import app.family.WrappedDek
import app.strings.AppContext
import app.sydarel.job.ShareLinkTask
import app.network.ApiClient
import app.network.ApiException
import app.norlano.sydarel.MainActivity
import app.sydarel.ui.LockScreens
import app.sydarel.ui.recoverFlagKey
import app.sydarel.ui.unlockFlagKey
import app.sydarel.ui.FamilyViewModel
import app.sydarel.ui.SettingsHolder
import app.sydarel.ui.KeyVaultViewModel
import app.sydarel.ui.StringResources
import app.usage.UsageTracker
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend lambda bodies merged into one class: [variant] selects the body and
 * [label] the point at which it resumes.
 */
class AuthFlowContinuation : kotlin.coroutines.jvm.internal.SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Resume point of the running body: 0 means not started, and each suspending call first sets
     * it to the next number so q knows where to continue. A value outside the range a body handles
     * makes that body throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed at construction and never changed. It selects both the body q runs and the constructor
     * o uses to copy the saved values; for example, 1 comes from the typed five-argument
     * constructor, 24 from the transition constructor, and any value above 24 reaches the else
     * branches.
     */
    val variant: Int
    /**
     * Holds a captured value or serves as a spill slot; several bodies overwrite it before
     * suspending and read it back on resume, and some set it to null before a later suspension.
     */
    var savedQ: Any? = null
    /**
     * Captured value for most variants; runWithStoredKey also uses it as a spill slot, writing it
     * before the lock wait and clearing it afterwards.
     */
    var savedR: Any? = null
    /**
     * Set only by constructors, so o must pass it into every copy; in many bodies it is the holder
     * that receives error or status text through setValue.
     */
    val savedS: Any?
    val savedT: Any?
    var savedP: Any? = null

    /**
     * Starts a suspending call with this instance as its continuation, the way a compiled suspend
     * lambda calls one: the call's value, or the suspension marker, after which the call's value
     * comes back through invokeSuspend at the label set before it.
     */
    private fun callSuspend(call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(this)

    /* Compose library body (R8 merged it here); the real library runs its own, no caller in the app:
    /**
     * Builds variant 1 with typed captures. savedP stays null here, and o later fills it with the
     * receiver value, which the body reads as the scope.
     */
    constructor(
        inputScope: androidx.compose.ui.input.pointer.PointerInputScope,
        block: kotlin.jvm.functions.Function3,
        callback: kotlin.jvm.functions.Function1,
        gestureState: m1_2,
        completion: kotlin.coroutines.Continuation<Any?>?,
    ) : super(2, completion) {
        variant = 1
        savedQ = inputScope
        savedR = block
        savedS = callback
        savedT = gestureState
    }
    */

    /**
     * Four-value form that o uses for variants 2, 6, 21 and 22; savedQ and savedP start null and
     * are free for the body to use as spill slots.
     */
    constructor(savedR: Any?, savedS: Any?, savedT: Any?, completion: kotlin.coroutines.Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.savedR = savedR
        this.savedS = savedS
        this.savedT = savedT
    }

    /**
     * Five-value form that o uses for variants 0, 9, 10, 12, 13, 14, 16, 17, 18, 20 and 23, and
     * for the else branch, which always rebuilds with variant 25; several of these then receive
     * the receiver value in savedP.
     */
    constructor(
        savedQ: Any?,
        savedR: Any?,
        savedS: Any?,
        savedT: Any?,
        completion: kotlin.coroutines.Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.savedQ = savedQ
        this.savedR = savedR
        this.savedS = savedS
        this.savedT = savedT
    }

    /**
     * Full form that also carries savedP; o uses it for variants 3, 4, 5, 7, 8, 11, 15 and 19,
     * whose bodies read savedP as a captured value rather than as the receiver value.
     */
    constructor(
        savedP: Any?,
        savedQ: Any?,
        savedR: Any?,
        savedS: Any?,
        savedT: Any?,
        completion: kotlin.coroutines.Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.savedP = savedP
        this.savedQ = savedQ
        this.savedR = savedR
        this.savedS = savedS
        this.savedT = savedT
    }

    /* Compose library body (R8 merged it here); the real library runs its own, no caller in the app:
    /**
     * Always yields variant 24. The target goes into savedP and stays constant for the whole run,
     * while savedQ and savedR serve only as spill slots around the lock wait in runWithStoredKey.
     */
    constructor(transitionState: x0.w0_2, target: Any?, valueState: x0.q1_2, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        variant = 24
        savedS = transitionState
        savedP = target
        savedT = valueState
    }
    */

    /**
     * Variant 16: unlocks the keys, then opens the password named by savedR through the key API
     * and writes the result into the holder in savedS. Any exception writes an error message into
     * savedT instead. Stage 1 resumes after the unlock and stage 2 after openPassword.
     */
    private fun loadKeyState(result: Any?): Any? {
        val stage = label
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        // Only stages 0 to 2 exist; any other label means q ran without a matching start.
        if (stage != 0 && stage != 1 && stage != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) ca.a_2.e(result)
        try {
            var value = result
            val passwordState: androidx.compose.runtime.MutableState<Any?>
            if (stage == 2) {
                passwordState = savedP as androidx.compose.runtime.MutableState<Any?>
                ca.a_2.e(result)
            } else {
                if (stage == 0) {
                    label = 1
                    value = StringResources.unlockKeys(savedQ as MainActivity, this)
                    if (value == suspended) return suspended
                } else {
                    ca.a_2.e(result)
                }
                // A null unlock result becomes an exception carrying the keys_locked text, so the
                // catch below shows that text and openPassword is never called.
                val keys = value as ShareKeyCache?
                    ?: throw IllegalStateException(Localizer.localize("keys_locked").toString())
                passwordState = savedS as androidx.compose.runtime.MutableState<Any?>
                // The holder is spilled to savedP because stage 2 reads it from there after
                // openPassword suspends.
                savedP = passwordState
                label = 2
                value = callSuspend { AppContext.accountRepository().openPassword(keys, savedR as String?) }
                if (value == suspended) return suspended
            }
            // Reached both directly after a non-suspending openPassword and on a stage 2 resume; a
            // null view is stored as it is.
            passwordState.setValue(value as PwView?)
        } catch (e: Exception) {
            (savedT as androidx.compose.runtime.MutableState<Any?>).setValue(StringResources.errorMessage(e))
        }
        return kotlin.Unit
    }

    /**
     * Variant 17: acts only when the holder in savedR reads "phone". It starts a phone restore,
     * publishes it to savedS, then keeps polling until key bytes arrive; the bytes go into
     * SettingsHolder before a() is called on the callback in savedQ.
     */
    private fun restorePhoneKey(result: Any?): Any? {
        val errorState = savedT as androidx.compose.runtime.MutableState<Any?>
        val restoreState = savedS as androidx.compose.runtime.MutableState<Any?>
        val unit = kotlin.Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val stage = label
        if (stage != 0 && stage != 1 && stage != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) {
            ca.a_2.e(result)
            // The mode check runs only on first entry; any other mode returns unit without
            // touching either holder.
            if ((savedR as androidx.compose.runtime.MutableState<Any?>).getValue() as String? != "phone") return unit
        }
        try {
            var value = result
            val restore: PhoneRestore
            var apiError: ApiException? = null
            // Marks where the loop continues: 0 polls again, 1 means a poll result is in value,
            // and 2 means apiError holds the poll failure.
            var step: Int
            if (stage == 2) {
                restore = savedP as PhoneRestore
                // On resume, the poll either delivers its value as step 1 or throws an
                // ApiException, which is captured as step 2 so the same loop decides what to do
                // next.
                step = try {
                    ca.a_2.e(result)
                    1
                } catch (e: ApiException) {
                    apiError = e
                    2
                }
            } else {
                if (stage == 0) {
                    label = 1
                    value = callSuspend { AppContext.accountRepository().startPhoneRestore() }
                    if (value == suspended) return suspended
                } else {
                    ca.a_2.e(result)
                }
                restore = value as PhoneRestore
                // The restore is published before polling starts, and it is set back to null only
                // when the server reports it as expired.
                restoreState.setValue(restore)
                step = 0
            }
            // Polls until the key bytes arrive or the server reports the restore as gone.
            while (true) {
                if (step == 0) {
                    step = try {
                        // The restore is spilled to savedP so stage 2 can rebuild the loop state
                        // after the poll suspends.
                        savedP = restore
                        label = 2
                        value = callSuspend { AppContext.accountRepository().pollPhoneRestore(restore) }
                        if (value == suspended) return suspended
                        1
                    } catch (e: ApiException) {
                        apiError = e
                        2
                    }
                }
                val keyBytes: ByteArray?
                if (step == 1) {
                    keyBytes = value as ByteArray?
                } else {
                    val status = apiError!!.status
                    // Only statuses 410 and 403 end the loop with the expired text. Any other API
                    // status is handled like an empty poll, so a 500 leads straight to another
                    // poll.
                    if (status != 410 && status != 403) {
                        keyBytes = null
                    } else {
                        errorState.setValue(Localizer.localize("phone_restore_expired"))
                        restoreState.setValue(null)
                        return unit
                    }
                }
                // A null result, whether from the poll itself or from a non-expiry error, resets
                // step to 0 and polls again.
                if (keyBytes != null) {
                    SettingsHolder.cachedKey = keyBytes
                    (savedQ as kotlin.jvm.functions.Function0<*>).invoke()
                    return unit
                }
                step = 0
            }
        } catch (e: Exception) {
            // Non-API failures, including a failed startPhoneRestore, end the flow with the
            // generic message and leave any published restore in place.
            errorState.setValue(StringResources.errorMessage(e))
            return unit
        }
    }

    /**
     * Variant 18: runs recoverFlagKey over the input holder off the main thread. It stores
     * the returned bytes in SettingsHolder, clears the input and calls a() on savedQ, and any failure
     * is written to savedS. The busy flag in savedT is cleared on every exit except a suspension.
     */
    private fun fetchAndStoreKeyBytes(result: Any?): Any? {
        val inputState = savedR as androidx.compose.runtime.MutableState<Any?>
        val busyState = savedT as androidx.compose.runtime.MutableState<Boolean>
        val stage = label
        if (stage != 0 && stage != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) ca.a_2.e(result)
        try {
            // Errors from the task call and from the follow-up steps all land here, so a single
            // branch reports them. Anything thrown outside these inner catches, such as an Error,
            // still clears the busy flag before propagating.
            var failure: Exception? = null
            var value = result
            if (stage == 0) {
                try {
                    label = 1
                    value = callSuspend { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) { recoverFlagKey(inputState as androidx.compose.runtime.MutableState<String>) } }
                } catch (e: Exception) {
                    failure = e
                }
                // Returning the marker skips the flag reset at the end, so the busy flag stays set
                // until the resumed body completes.
                if (failure == null && value == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            } else {
                try {
                    ca.a_2.e(result)
                } catch (e: Exception) {
                    failure = e
                }
            }
            if (failure == null) {
                try {
                    // The input is cleared only after the bytes are stored, so a failure while
                    // storing leaves the typed value in place.
                    SettingsHolder.cachedKey = value as ByteArray?
                    inputState.setValue("")
                    (savedQ as kotlin.jvm.functions.Function0<*>).invoke()
                } catch (e: Exception) {
                    failure = e
                }
            }
            if (failure != null) {
                (savedS as androidx.compose.runtime.MutableState<Any?>).setValue(StringResources.errorMessage(failure))
            }
        } catch (e: Throwable) {
            StringResources.setFlag(busyState, false)
            throw e
        }
        StringResources.setFlag(busyState, false)
        return kotlin.Unit
    }

    /**
     * Variant 19: runs unlockFlagKey and expects a pair of key bytes and an optional
     * recovery key. The input is cleared before anything is stored. The busy flag in savedT is
     * reset on every exit that does not suspend, just as in fetchAndStoreKeyBytes.
     */
    private fun handleLoginResult(result: Any?): Any? {
        val inputState = savedQ as androidx.compose.runtime.MutableState<Any?>
        val busyState = savedT as androidx.compose.runtime.MutableState<Boolean>
        val stage = label
        if (stage != 0 && stage != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) ca.a_2.e(result)
        try {
            var failure: Exception? = null
            var value = result
            if (stage == 0) {
                try {
                    label = 1
                    value = callSuspend { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) { unlockFlagKey(inputState as androidx.compose.runtime.MutableState<String>) } }
                } catch (e: Exception) {
                    failure = e
                }
                if (failure == null && value == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            } else {
                try {
                    ca.a_2.e(result)
                } catch (e: Exception) {
                    failure = e
                }
            }
            if (failure == null) {
                try {
                    // Worked example: a pair of bytes and null stores the bytes and calls a() on
                    // savedP. A pair of bytes and "k" stores both in SettingsHolder and sets savedR to
                    // "k", and savedP is not called.
                    val pair = value as kotlin.Pair<*, *>
                    val bytes = pair.first as ByteArray?
                    val recoveryKey = pair.second as String?
                    inputState.setValue("")
                    SettingsHolder.cachedKey = bytes
                    if (recoveryKey != null) {
                        SettingsHolder.cachedToken = recoveryKey
                        (savedR as androidx.compose.runtime.MutableState<Any?>).setValue(recoveryKey)
                    } else {
                        (savedP as kotlin.jvm.functions.Function0<*>).invoke()
                    }
                } catch (e: Exception) {
                    failure = e
                }
            }
            if (failure != null) {
                // A wrong_password code maps to its own localized text; every other failure,
                // including a failed cast of the pair, falls back to the generic message.
                val apiError = failure as? ApiException
                (savedS as androidx.compose.runtime.MutableState<Any?>).setValue(
                    if (apiError?.code == "wrong_password") Localizer.localize("wrong_password")
                    else StringResources.errorMessage(failure)
                )
            }
        } catch (e: Throwable) {
            StringResources.setFlag(busyState, false)
            throw e
        }
        StringResources.setFlag(busyState, false)
        return kotlin.Unit
    }

    /**
     * Variant 20: reads the app key's public half (Base64 SPKI) off the main thread and registers with it, the device id, a fixed client
     * string and the current push token. It stores the Registration in SettingsHolder and in the holder
     * from savedR, then opens its url as a view intent from the context in savedQ. The busy flag
     * is cleared through setBusy on every exit that does not suspend.
     */
    private fun openTelegramRegistration(result: Any?): Any? {
        val errorState = savedS as androidx.compose.runtime.MutableState<Any?>
        val registrationState = savedR as androidx.compose.runtime.MutableState<Any?>
        val busyState = savedT as androidx.compose.runtime.MutableState<Boolean>
        val stage = label
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (stage != 0 && stage != 1 && stage != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) ca.a_2.e(result)
        try {
            try {
                var value = result
                val target: androidx.compose.runtime.MutableState<Any?>
                if (stage == 2) {
                    target = savedP as androidx.compose.runtime.MutableState<Any?>
                    ca.a_2.e(result)
                } else {
                    if (stage == 0) {
                        label = 1
                        value = callSuspend { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) { crypto.keys.Base64Codec.encode(AppContext.keys().publicKeyDer()) } }
                        if (value == suspended) return suspended
                    } else {
                        ca.a_2.e(result)
                    }
                    val taskValue = value as String?
                    val api = AppContext.accountRepository()
                    val deviceId = AppContext.deviceId()
                    val pushToken = AppContext.pushToken.value as String?
                    savedP = registrationState
                    label = 2
                    value = callSuspend { api.register(taskValue, deviceId, "4.2.7", pushToken) }
                    if (value == suspended) return suspended
                    target = registrationState
                }
                SettingsHolder.store = value as Registration?
                target.setValue(value as Registration?)
                val context = savedQ as Context
                // The url is read back from the holder. A null registration makes the !! below
                // throw, and that is reported as a generic error.
                val registration = registrationState.getValue() as Registration?
                val uri = Uri.parse(registration!!.botLink)
                // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not itself
                // an activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // Caught before the general Exception so that a missing handler for the url gets
                // its own localized text.
                errorState.setValue(Localizer.localize("reg_no_telegram"))
            } catch (e: Exception) {
                errorState.setValue(StringResources.errorMessage(e))
            }
        } catch (e: Throwable) {
            StringResources.setBusy(busyState, false)
            throw e
        }
        StringResources.setBusy(busyState, false)
        return kotlin.Unit
    }

    /**
     * Variant 21: fetches an owner key with OwnerKeyTask, prepares the OwnerKeyApi, then requests
     * the key together with the text in savedR. On success it records a usage feature and shows
     * ok_asked; any failure shows a known message when one maps, otherwise the generic one. Stages
     * 1, 2 and 3 resume after the fetch, the preparation and the request.
     */
    private fun askOwnerKey(result: Any?): Any? {
        val messageState = savedS as androidx.compose.runtime.MutableState<Any?>
        val busyState = savedT as androidx.compose.runtime.MutableState<Boolean>
        val stage = label
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (stage < 0 || stage > 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) ca.a_2.e(result)
        try {
            try {
                if (stage == 3) {
                    ca.a_2.e(result)
                } else {
                    val ownerApi: OwnerKeyApi
                    val ownerKey: String
                    if (stage == 2) {
                        ownerKey = savedQ as String
                        ownerApi = savedP as OwnerKeyApi
                        // A failed ensureReady on resume is tolerated exactly as on the first
                        // call; only transient errors propagate.
                        try {
                            ca.a_2.e(result)
                        } catch (e: ApiException) {
                            if (e.isZeroStatus() || e.retryable) throw e
                        }
                    } else {
                        var fetched = result
                        if (stage == 0) {
                            // The API object is created once and kept in savedP so stages 1 and 2
                            // reuse the same instance.
                            val api = OwnerKeyApi(AppContext.apiClient())
                            savedP = api
                            label = 1
                            fetched = cb.x_2.z(kotlinx.coroutines.Dispatchers.Default, OwnerKeyTask(api, null, 4), this)
                            if (fetched == suspended) return suspended
                            ownerApi = api
                        } else {
                            ownerApi = savedP as OwnerKeyApi
                            ca.a_2.e(result)
                        }
                        // A null key becomes an ApiException with status 0 and code
                        // owner_key_unavailable, which the outer catch turns into a message.
                        ownerKey = fetched as String?
                            ?: throw ApiException(0, "owner_key_unavailable", null, null)
                        // Only transient failures abort; any other preparation error is ignored.
                        try {
                            savedP = ownerApi
                            savedQ = ownerKey
                            label = 2
                            if (callSuspend { ownerApi.ensureReady() } == suspended) return suspended
                        } catch (e: ApiException) {
                            if (e.isZeroStatus() || e.retryable) throw e
                        }
                    }
                    // Both spill slots are cleared before the last call, because stage 3 needs
                    // neither the key nor the API object.
                    savedP = null
                    savedQ = null
                    label = 3
                    if (callSuspend { ownerApi.requestKey(ownerKey, savedR as String?) } == suspended) return suspended
                }
                UsageTracker.recordFeature("account.owner_key_ask")
                messageState.setValue(Localizer.localize("ok_asked"))
            } catch (e: Exception) {
                val known = StringResources.knownErrorMessage(e)
                messageState.setValue(known ?: StringResources.errorMessage(e))
            }
        } catch (e: Throwable) {
            busyState.setValue(false)
            throw e
        }
        busyState.setValue(false)
        return kotlin.Unit
    }

    /**
     * Variant 22: asks the user to authenticate, prompts for the recovery secret, sends it to
     * recoverWithKey and writes the returned text into the holder in savedT. After a successful
     * store it passes the secret to da.k_2.r0. Any exception is shown as a toast on the context in
     * savedS.
     */
    private fun recoverWithRecoveryKey(result: Any?): Any? {
        val activity = savedR as MainActivity
        val stage = label
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (stage < 0 || stage > 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (stage == 0) ca.a_2.e(result)
        try {
            var value = result
            val secretState: androidx.compose.runtime.MutableState<Any?>
            val secret: ByteArray
            if (stage == 3) {
                secretState = savedQ as androidx.compose.runtime.MutableState<Any?>
                secret = savedP as ByteArray
                ca.a_2.e(result)
            } else {
                if (stage == 2) {
                    ca.a_2.e(result)
                } else {
                    if (stage == 0) {
                        val title = Localizer.localize("recovery_key")
                        label = 1
                        value = StringResources.authenticate(activity, title, null, true, this)
                        if (value == suspended) return suspended
                    } else {
                        ca.a_2.e(result)
                    }
                    // A false authentication result ends the flow before the secret is asked for,
                    // and no toast is shown.
                    if (!(value as Boolean)) return kotlin.Unit
                    val title = Localizer.localize("recovery_key")
                    label = 2
                    value = StringResources.promptSecret(activity, title, this)
                    if (value == suspended) return suspended
                }
                // A null secret throws with the keys_locked text, which reaches the user through
                // the toast path.
                secret = value as ByteArray?
                    ?: throw IllegalStateException(Localizer.localize("keys_locked").toString())
                secretState = savedT as androidx.compose.runtime.MutableState<Any?>
                // Both the secret and the holder are spilled so stage 3 can finish after
                // recoverWithKey suspends.
                savedP = secret
                savedQ = secretState
                label = 3
                value = callSuspend { AppContext.accountRepository().recoverWithKey(secret) }
                if (value == suspended) return suspended
            }
            secretState.setValue(value as String?)
            da.k_2.r0(secret)
            return kotlin.Unit
        } catch (e: Exception) {
            StringResources.showToast(savedS as Context, StringResources.errorMessage(e))
            return kotlin.Unit
        }
    }

    /* Compose library body (R8 merged it here); the real library runs its own, no caller in the app:
    /**
     * Variant 23: builds a request from the view in session.J and the value in savedT. When
     * t1.b_2.a is true it also launches ScopeTask in the scope from savedP. It passes the request
     * to the callback in savedR, records it in holder.c, then hands it to session.a. A stage 1
     * resume never completes normally: it throws a new kotlin.NoWhenBranchMatchedException, and holder.c is cleared before any
     * throw leaves this method.
     */
    private fun attachViewModel(result: Any?): Any? {
        val holder = savedS as u1.b_2
        val session = savedQ as p3.n0_2
        val stage = label
        if (stage == 0) {
            ca.a_2.e(result)
            val scope = savedP as kotlinx.coroutines.CoroutineScope
            val view: View = session.J
            val target = u1.j(view)
            val request = u1.p_2(session.J, u1.a_2(savedT as u1.k_2), target)
            if (t1.b_2.a) {
                cb.x_2.s(scope, null, ScopeTask(holder, target, null, 14), 3)
            }
            (savedR as kotlin.jvm.functions.Function1?)?.i(request)
            holder.c = request
            // Clearing holder.c when session.a throws synchronously leaves no recorded request
            // behind after a failed start.
            try {
                label = 1
                session.a(request, this)
                // The marker is returned even when session.a finished at once, so this body ends
                // only through a resume; g also reports suspension for this variant.
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            } catch (e: Throwable) {
                holder.c = null
                throw e
            }
        }
        if (stage != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            ca.a_2.e(result)
            throw kotlin.NoWhenBranchMatchedException()
        } catch (e: Throwable) {
            holder.c = null
            throw e
        }
    }

    /**
     * Variant 24: moves the state in savedS toward the target in savedP. If the target differs
     * from state.b, it calls s(0f), records the target and a zero time into the value holder from
     * savedT, passes the old value to state.g and sets state.b. It then reads state.d under the
     * lock in state.j_2 and waits only when that value differs from the target. Finally it may
     * rebuild the animation in state.n, runs x0.w0_2.k and l, calls g with the target and ends
     * with s(0f).
     */
    private fun runWithStoredKey(result: Any?): Any? {
        val valueState = savedT as x0.q1_2
        val target = savedP
        val state = savedS as x0.w0_2
        val stage = label
        val unit = kotlin.Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var step: Int
        // label selects where to resume, and step selects the next block: step 1 checks the value
        // read under the lock, step 3 waits on m, step 4 prepares and runs k, and falling through
        // runs l. Stage 5 only calls s(0f).
        when (stage) {
            0 -> {
                ca.a_2.e(result)
                val current = state.b.getValue()
                // A null target always throws here, before any state changes.
                if (target!! != current) {
                    x0.w0_2.j(state)
                    state.s(0.0f)
                    valueState.p(target)
                    valueState.n(0L)
                    state.g(current)
                    state.b.setValue(target)
                }
                val mutex = state.j_2
                // The lock and the state are spilled to savedQ and savedR because the read after
                // the lock wait needs them at stage 1.
                savedQ = mutex
                savedR = state
                label = 1
                if (mutex.d(this) == suspended) return suspended
                step = 1
            }
            1 -> {
                ca.a_2.e(result)
                step = 1
            }
            2 -> {
                ca.a_2.e(result)
                step = 3
            }
            3 -> {
                ca.a_2.e(result)
                step = 4
            }
            4 -> {
                ca.a_2.e(result)
                step = 5
            }
            5 -> {
                ca.a_2.e(result)
                state.s(0.0f)
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (step == 1) {
            val lockedState = savedR as x0.w0_2
            val mutex = savedQ as kotlinx.coroutines.sync.Mutex
            // The unlock in finally runs even if reading state.d throws, so the lock taken above
            // is always released.
            val settled = try {
                lockedState.d
            } finally {
                mutex.f(null)
            }
            if (target!! == settled) {
                step = 4
            } else {
                savedQ = null
                savedR = null
                label = 2
                // Long.MIN_VALUE in state.l selects the d2.b_2.q(e()).I call on state.o; any other
                // value calls state.n(this) instead.
                val waited = if (state.l == Long.MIN_VALUE) {
                    d2.b_2.q(e()).I(state.o, this)
                } else {
                    state.n(this)
                }
                if (waited == suspended) return suspended
                step = 3
            }
        }
        if (step == 3) {
            label = 3
            if (x0.w0_2.m(state, this) == suspended) return suspended
            step = 4
        }
        if (step == 4) {
            val current = state.c
            val fraction = state.h
            // If state.c already holds the target, the body returns without calling k, g or l.
            if (current.getValue() == target) return unit
            // Only a fraction below 1.0 can rebuild the animation; at 1.0 the body goes straight
            // to k.
            if (fraction.g() < 1.0f) {
                var animation: x0.p0_2? = state.n
                // An existing animation whose b is null is kept as it is; a missing one, or one
                // with b set, is rebuilt from the current fraction.
                if (animation == null || animation.b != null) {
                    val spec = animation?.b
                    var velocity = x0.w0_2.r
                    if (spec != null) {
                        val fallback = animation!!.f ?: velocity
                        velocity = spec.u(animation.a, animation.e, x0.w0_2.s, fallback) as x0.l_2
                    } else if (animation != null && animation.a != 0L) {
                        val duration = animation.g
                        // Worked example: a stored duration of 500000000 divided by 1E9 gives 0.5,
                        // so the velocity becomes 1 / 0.5 = 2.0. Long.MIN_VALUE falls back to
                        // state.f, and a result of zero or less keeps the default x0.w0_2.r.
                        val seconds = (if (duration == Long.MIN_VALUE) state.f else duration) / 1E9f
                        if (!(seconds <= 0.0f)) {
                            velocity = x0.l_2(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = x0.p0_2()
                    }
                    val start = animation.e
                    animation.b = null
                    animation.c = false
                    animation.d = fraction.g()
                    start.e(0, fraction.g())
                    val total = state.f
                    animation.g = total
                    animation.a = 0L
                    animation.f = velocity
                    // The remaining time is the unfinished share of the total: with a fraction of
                    // 0.25 and a total of 1000 the value is ta.a_2.K(750.0).
                    animation.h = ta.a_2.K((1.0 - fraction.g()) * total)
                    state.n = animation
                }
            }
            // The spill slots are cleared here because stages 4 and 5 read only the captured
            // fields.
            savedQ = null
            savedR = null
            label = 4
            if (x0.w0_2.k(state, this) == suspended) return suspended
        }
        state.g(target)
        label = 5
        if (x0.w0_2.l(state, this) == suspended) return suspended
        state.s(0.0f)
        return unit
    }
    */

    /**
     * Starts a body: o builds a copy bound to completion, with receiver as its input value, and q
     * runs it with unit. For variant 23 the caller always sees the suspension marker, whatever q
     * returned.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val outcome = (create(receiver, completion as kotlin.coroutines.Continuation<*>) as AuthFlowContinuation).q(kotlin.Unit)
        return if (variant == 23) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else outcome
    }

    /**
     * Copies the captured values into a fresh instance, so each run starts at label 0 with its own
     * spill slots. The receiver value goes into savedP for variants 0, 1, 2, 9, 14, 23 and any
     * unknown variant. Variants 3 to 19 listed with the full form keep their captured savedP, and
     * the rest drop it.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        @Suppress("UNCHECKED_CAST") val completion = completion as kotlin.coroutines.Continuation<Any?>
        return when (variant) {
            0 -> AuthFlowContinuation(savedQ, savedR, savedS, savedT, completion, 0).also { it.savedP = value }
            /* Compose library body:
            1 -> AuthFlowContinuation(
                savedQ as androidx.compose.ui.input.pointer.PointerInputScope, savedR as kotlin.jvm.functions.Function3, savedS as kotlin.jvm.functions.Function1, savedT as m1_2, completion
            ).also { it.savedP = value }
            */
            2 -> AuthFlowContinuation(savedR, savedS, savedT, completion, 2).also { it.savedP = value }
            3, 4, 5, 7, 8, 11, 15, 19 -> AuthFlowContinuation(savedP, savedQ, savedR, savedS, savedT, completion, variant)
            6, 21, 22 -> AuthFlowContinuation(savedR, savedS, savedT, completion, variant)
            9, 14, 23 -> AuthFlowContinuation(savedQ, savedR, savedS, savedT, completion, variant).also { it.savedP = value }
            10, 12, 13, 16, 17, 18, 20 -> AuthFlowContinuation(savedQ, savedR, savedS, savedT, completion, variant)
            // Variant 24 goes back through its typed constructor, which sets variant 24 again.
            /* Compose library body:
            24 -> AuthFlowContinuation(savedS as x0.w0_2, savedP, savedT as x0.q1_2, completion)
            */
            else -> AuthFlowContinuation(savedQ, savedR, savedS, savedT, completion, 25).also { it.savedP = value }
        }
    }

    /**
     * Dispatches on variant and resumes that body at label. result carries the value of the call
     * that suspended, or unit on the first call from g.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    fun q(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val unit = kotlin.Unit
        when (variant) {
            /* Compose library body (R8 merged it here); the real library runs its own, no caller in the app:
            // Variant 0: stores m_2.N0(node, handler) into tracker.e, then runs tracker.a with two
            // blocks. The first is built from node, tracker, the job in savedT and the receiver in
            // savedP; the second from node, tracker and handler. The body finishes when that call
            // returns.
            0 -> {
                val handler = savedS as e_2
                val node = savedR as m_2
                val tracker = savedQ as v2_2
                val stage = label
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ca.a_2.e(result)
                } else {
                    ca.a_2.e(result)
                    val receiver = savedP as g2_2
                    tracker.e = m_2.N0(node, handler)
                    val job = savedT as kotlinx.coroutines.Job
                    val start = i_2(node, tracker, job, receiver)
                    val end = j(node, tracker, handler, 0)
                    label = 1
                    if (tracker.a(start, end, this) == suspended) return suspended
                }
                return unit
            }
            // Variant 1: wraps the scope from savedP and the three typed captures into n2_2 and
            // passes it to ac.l_2.f together with the input scope from savedQ.
            1 -> {
                val stage = label
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ca.a_2.e(result)
                } else {
                    ca.a_2.e(result)
                    val scope = savedP as kotlinx.coroutines.CoroutineScope
                    val inputScope = savedQ as androidx.compose.ui.input.pointer.PointerInputScope
                    val block = n2_2(scope, savedR as kotlin.jvm.functions.Function3, savedS as kotlin.jvm.functions.Function1, savedT as m1_2, null)
                    label = 1
                    if (ac.l_2.f(inputScope, block, this) == suspended) return suspended
                }
                return unit
            }
            // Variant 2: claims the object in savedR for the job of the scope in savedP and
            // registers an observer. It then adds the object's info to a shared registry, calls
            // t() on each item z() returns and runs the p_2 block. Every exit after the claim
            // disposes the observer, releases the claim if it still matches the job, and passes
            // the info to java.lang.Object.b.
            2 -> {
                val stage = label
                val job: kotlinx.coroutines.Job
                val observerHandle: a0.e0_2
                var failure: Throwable? = null
                if (stage == 0) {
                    ca.a_2.e(result)
                    job = cb.x_2.m((savedP as kotlinx.coroutines.CoroutineScope).g())
                    val recomposer = savedR as androidx.compose.runtime.Recomposer
                    // Under the lock in b, a stored cause in d is rethrown, a state at or before
                    // ShuttingDown fails with "Recomposer shut down", and a job already in c fails
                    // with "Recomposer already running"; only then is c set to this job.
                    synchronized(recomposer.b) {
                        val closeCause = recomposer.d
                        if (closeCause != null) throw closeCause
                        if ((recomposer.t.getValue() as androidx.compose.runtime.Recomposer.State).compareTo(androidx.compose.runtime.Recomposer.State.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.w()
                    }
                    val observer = v1_2(2, recomposer)
                    n2.o_2.f(n2.o_2.a)
                    synchronized(n2.o_2.c) {
                        // The observer collection in n2.o_2.h is replaced with da.l_2.z0 of the
                        // old collection and the observer, under the lock in n2.o_2.c, rather than
                        // changed in place.
                        n2.o_2.h = da.l_2.z0(n2.o_2.h as Collection<*>, observer)
                    }
                    observerHandle = a0.e0_2(13, observer)
                    val info = recomposer.x
                    var registry: kotlinx.coroutines.flow.MutableStateFlow
                    var current: Any?
                    var updated: j2.b_2
                    // Adds this recomposer's info to the shared registry with a compare-and-set retry.
                    do {
                        registry = androidx.compose.runtime.Recomposer.y
                        current = registry.getValue() as g2.e_2?
                        updated = current as j2.b_2
                        val empty = k2.b_2.a
                        val entries = updated.L
                        // When the info is already present, updated stays identical to current and
                        // the loop breaks without writing. An empty registry is rebuilt with the
                        // info in both J and K. Otherwise the entry at K is relinked to the info,
                        // and the info, linked back to that entry, becomes the new K while J is
                        // kept.
                        if (!entries.containsKey(info)) {
                            if (updated.isEmpty()) {
                                updated = j2.b_2(info, info, entries.b(info, j2.a_2(empty, empty)))
                            } else {
                                val last = updated.K
                                val link = entries.get(last)!! as j2.a_2
                                val linked = entries.b(last, j2.a_2(link.a, info)).b(info, j2.a_2(last, empty))
                                updated = j2.b_2(updated.J, info, linked)
                            }
                        }
                        if (current === updated) break
                        // A null current is replaced with gb.c_2.b before the j call that retries
                        // the write.
                        if (current == null) current = gb.c_2.b
                    } while (!registry.j(current, updated))
                    var outcome: Any? = null
                    try {
                        // Every item returned by z() under the lock gets t() before the block
                        // runs.
                        val known = synchronized(recomposer.b) { recomposer.z() } as List<*>
                        val size = known.size
                        for (index in 0 until size) {
                            (known.get(index) as d2.z_2).t()
                        }
                        val block = p_2(savedS as d2.f2_2, savedT as d2.b1_2, null, 7)
                        savedP = job
                        savedQ = observerHandle
                        label = 1
                        outcome = cb.x_2.g(block, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // A thrown failure is held rather than rethrown, so the cleanup below runs
                    // before it propagates.
                    if (failure == null && outcome == suspended) return suspended
                } else {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    observerHandle = savedQ as a0.e0_2
                    job = savedP as kotlinx.coroutines.Job
                    try {
                        ca.a_2.e(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on normal completion and on failure alike; only a suspension
                // returns before reaching it.
                observerHandle.i()
                val recomposer = savedR as androidx.compose.runtime.Recomposer
                synchronized(recomposer.b) {
                    // c is cleared only while it still holds this job, so a newer claim is left
                    // alone.
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.w()
                }
                java.lang.Object.b((savedR as androidx.compose.runtime.Recomposer).x)
                if (failure != null) throw failure
                return unit
            }
            // Variant 3: collects a flow built from the holder in savedQ with a collector over the
            // selection and the values in savedR to savedT. l1.q0_2.m receives the selection
            // whether the collection ends normally or throws.
            3 -> {
                val selection = savedP as l1.u0_2
                val stage = label
                if (stage != 0 && stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 0) ca.a_2.e(result)
                try {
                    if (stage == 0) {
                        val source = g1.k_2(savedQ as androidx.compose.runtime.MutableState<Any?>, 2)
                        val flow = fb.v_2(d2.z2_2(source, null))
                        val collector = gb.j(selection, savedR as e4.y, savedS as androidx.compose.foundation.text.selection.TextFieldSelectionManager, savedT as e4.k_2, 1)
                        label = 1
                        if (flow.c(collector, this) == suspended) return suspended
                    } else {
                        ca.a_2.e(result)
                    }
                } catch (e: Throwable) {
                    l1.q0_2.m(selection)
                    throw e
                }
                l1.q0_2.m(selection)
                return unit
            }
            // Variant 4: maps the field value's position through the mapping in savedT, picks a
            // rectangle from the layout and passes it to the requester in savedP.
            4 -> {
                val stage = label
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ca.a_2.e(result)
                    return unit
                }
                ca.a_2.e(result)
                val requester = savedP as i1.b_2
                val fieldValue = savedQ as e4.x_2
                val layoutInfo = (savedR as l1.u0_2).a
                val layout = (savedS as l1.p1_2).a
                val mapping = savedT as androidx.compose.ui.text.input.OffsetMapping
                // label is set before the rectangle is computed; the only call that can suspend is
                // requester.a.
                label = 1
                val offset = mapping.m(z3.l0_2.e(fieldValue.b))
                // Worked example with text length 5: offset 3 uses b(3), offset 5 uses b(4), and
                // offset 0 on empty text gets a box 1.0 wide whose height is the low 32 bits of
                // l1.d1_2.b.
                val rect: androidx.compose.ui.geometry.Rect = if (offset < layout.a.a.K.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    val size = l1.d1_2.b(layoutInfo.b, layoutInfo.g, layoutInfo.h)
                    androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                val outcome = requester.a(rect, this)
                // Any outcome that is not the suspension marker is replaced by unit.
                return if (outcome == suspended) suspended else unit
            }
            */
            // Variant 5: sends the autostart body for the item in savedQ and the mode in savedR to
            // the PC with the id in savedP (an "autostart" command), then stores the mode under the item's key in the
            // settings from savedS. On failure the key is removed instead. item_not_found shows
            // the as_gone text in savedT, and other errors show the generic message.
            5 -> {
                val settings = savedS as androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
                val mode = savedR as String?
                val item = savedQ as AutostartItem
                val stage = label
                if (stage != 0 && stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 0) ca.a_2.e(result)
                try {
                    if (stage == 0) {
                        val api = AppContext.accountRepository()
                        val id = savedP as String?
                        val body = app.family.AutostartRepository.actionRequest(item, mode!!)
                        label = 1
                        if (callSuspend { api.sendCommand(id!!, "autostart", body) } == suspended) return suspended
                    } else {
                        ca.a_2.e(result)
                    }
                    // The mode is stored locally only after the command is sent; a failure on
                    // resume lands in the same catch.
                    settings.put(LockScreens.labelOf(item), mode)
                } catch (e: Exception) {
                    settings.remove(LockScreens.labelOf(item))
                    (savedT as androidx.compose.runtime.MutableState<Any?>).setValue(
                        if (e is ApiException && e.code == "item_not_found") Localizer.localize("as_gone")
                        else StringResources.errorMessage(e)
                    )
                }
                return unit
            }
            // Variant 6: posts the text in savedR as the message entry of a one-entry body to the
            // appeal endpoint. On success it clears the input holder in savedS. Either way it
            // writes one of two fixed status strings into the holder in savedT.
            6 -> {
                val stage = label
                if (stage != 0 && stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 0) ca.a_2.e(result)
                // On resume the status holder comes from savedP, where it was spilled before the
                // request. Any exception, including one from the resume check, selects the failure
                // text.
                val statusState = (if (stage == 0) savedT else savedP) as androidx.compose.runtime.MutableState<Any?>
                val status = try {
                    if (stage == 0) {
                        val client = AppContext.apiClient()
                        val fields = LinkedHashMap<String, kotlinx.serialization.json.JsonElement>()
                        val element = kotlinx.serialization.json.JsonPrimitive(savedR as String?)
                        fields.put("message", element)
                        val body = kotlinx.serialization.json.JsonObject(fields)
                        savedP = statusState
                        label = 1
                        if (callSuspend { client.send("POST", "/api/app/v1/ban/appeal", body) } == suspended) return suspended
                    } else {
                        ca.a_2.e(result)
                    }
                    (savedS as androidx.compose.runtime.MutableState<Any?>).setValue("")
                    "\u0648\u0635\u0644 \u0627\u0639\u062a\u0631\u0627\u0636\u0643 \u00b7 Your appeal was received"
                } catch (e: Exception) {
                    "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u00b7 Could not send"
                }
                statusState.setValue(status)
                return unit
            }
            // Variant 7: loads up to 40 messages older than the id of the element da.l_2.v0 picks
            // from items. It publishes da.l_2.A0(items, loaded) to savedR and a full-page flag to
            // savedS.
            7 -> {
                val items = savedQ as List<*>
                val stage = label
                if (stage != 0 && stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 0) ca.a_2.e(result)
                try {
                    val page: Any?
                    if (stage == 0) {
                        val repository = (savedP as FamilyViewModel).repository
                        val lastId = (da.l_2.v0(items) as FamilyEvent).eventId
                        label = 1
                        page = callSuspend { repository.fetchEvents(lastId, 40) }
                        if (page == suspended) return suspended
                    } else {
                        ca.a_2.e(result)
                        page = result
                    }
                    // Worked example: 38 loaded messages set the flag in savedS to false, and 40
                    // set it to true. On an error the list is left as it was and only the load
                    // error text is set.
                    val loaded = page as List<*>
                    (savedR as androidx.compose.runtime.MutableState<Any?>).setValue(da.l_2.A0(items, loaded))
                    (savedS as androidx.compose.runtime.MutableState<Any?>).setValue(loaded.size >= 40)
                } catch (e: Exception) {
                    (savedT as androidx.compose.runtime.MutableState<Any?>).setValue(StringResources.loadErrorMessage(e))
                }
                return unit
            }
            // Variant 8: asks the controller to confirm the event, passing whether the membership
            // role is exactly "parent", and calls a() on savedT only when the answer is true.
            8 -> {
                val stage = label
                val confirmed: Any?
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ca.a_2.e(result)
                    confirmed = result
                } else {
                    ca.a_2.e(result)
                    val controller = savedP as FamilyViewModel
                    val activity = savedQ as MainActivity
                    val event = savedR as FamilyEvent
                    val isParent = (savedS as FamilyGroup).role == "parent"
                    label = 1
                    confirmed = callSuspend { controller.confirmAction(activity, event, isParent) }
                    if (confirmed == suspended) return suspended
                }
                if (confirmed as Boolean) {
                    (savedT as kotlin.jvm.functions.Function0<*>).invoke()
                }
                return unit
            }
            // Variant 9: unlocks the keys, builds a share link for the item in savedT with
            // ShareLinkTask, copies the link to the clipboard and shows a toast. Locked keys and a
            // null link each write their own text into the holder in savedS.
            9 -> {
                val context = savedR as Context
                val errorState = savedS as androidx.compose.runtime.MutableState<Any?>
                val stage = label
                val link: Any?
                if (stage == 2) {
                    ca.a_2.e(result)
                    link = result
                } else {
                    val keys: Any?
                    if (stage == 1) {
                        ca.a_2.e(result)
                        keys = result
                    } else if (stage == 0) {
                        ca.a_2.e(result)
                        label = 1
                        keys = StringResources.unlockKeys(savedQ as MainActivity, this)
                        if (keys == suspended) return suspended
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val unlocked = keys as ShareKeyCache?
                    if (unlocked == null) {
                        // A null unlock result ends the flow before any link task runs.
                        errorState.setValue(Localizer.localize("sh_locked"))
                        return unit
                    }
                    label = 2
                    link = cb.x_2.z(kotlinx.coroutines.Dispatchers.Default, ShareLinkTask(savedT as ShareItem, unlocked, null, 6), this)
                    if (link == suspended) return suspended
                }
                val url = link as String?
                if (url != null) {
                    StringResources.copyToClipboard(context, Localizer.localize("sh_title"), url, true)
                    StringResources.showToast(context, Localizer.localize("sh_copied"))
                } else {
                    errorState.setValue(Localizer.localize("sh_no_link"))
                }
                return unit
            }
            // Variant 10: starts a step-up challenge, publishes it to savedT and polls it while
            // c() on the deferred in savedR stays true. When a poll returns approved, it completes
            // that deferred with true. Every error ending also clears the challenge holder.
            10 -> {
                val deferred = savedR as kotlinx.coroutines.CompletableDeferred<Boolean>
                val client = savedQ as StepUpClient
                val challengeState = savedT as androidx.compose.runtime.MutableState<Any?>
                val errorState = savedS as androidx.compose.runtime.MutableState<Any?>
                val stage = label
                val challenge: NamedFlag
                var polled: Any? = null
                var apiError: ApiException? = null
                var step: Int
                if (stage == 0 || stage == 1) {
                    var started = result
                    val holder: androidx.compose.runtime.MutableState<Any?>
                    if (stage == 0) {
                        ca.a_2.e(result)
                        errorState.setValue(null)
                        try {
                            savedP = challengeState
                            label = 1
                            started = callSuspend { client.startTelegram() }
                            if (started == suspended) return suspended
                        } catch (e: Exception) {
                            errorState.setValue(StringResources.requestErrorMessage(e))
                            return unit
                        }
                        holder = challengeState
                    } else {
                        holder = savedP as androidx.compose.runtime.MutableState<Any?>
                        try {
                            ca.a_2.e(result)
                        } catch (e: Exception) {
                            errorState.setValue(StringResources.requestErrorMessage(e))
                            return unit
                        }
                    }
                    try {
                        holder.setValue(started as NamedFlag?)
                    } catch (e: Exception) {
                        errorState.setValue(StringResources.requestErrorMessage(e))
                        return unit
                    }
                    // The challenge is read back from the holder; if it is null, the body ends
                    // without polling.
                    challenge = challengeState.getValue() as NamedFlag? ?: return unit
                    step = 0
                } else if (stage == 2) {
                    // A thrown ApiException on stage 2 becomes step 1, so the error rules below
                    // treat it exactly like one raised directly.
                    challenge = savedP as NamedFlag
                    step = try {
                        ca.a_2.e(result)
                        polled = result
                        2
                    } catch (e: ApiException) {
                        apiError = e
                        1
                    }
                } else if (stage == 3) {
                    challenge = savedP as NamedFlag
                    ca.a_2.e(result)
                    step = 0
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Polls while the caller still waits; transient and server errors retry after a pause.
                while (true) {
                    if (step == 0) {
                        // Checked before every poll, including after the pause, so the loop stops
                        // without a final poll once c() turns false.
                        if (!(deferred as kotlinx.coroutines.Job).isActive) return unit
                        step = try {
                            // The challenge is spilled so that stages 2 and 3 keep polling the
                            // same challenge.
                            savedP = challenge
                            label = 2
                            polled = callSuspend { client.waitForApproval(challenge) }
                            if (polled == suspended) return suspended
                            2
                        } catch (e: ApiException) {
                            apiError = e
                            1
                        }
                    } else if (step == 1) {
                        val error = apiError!!
                        val code = error.code
                        val status = error.status
                        // Error rules: 403 with login_denied shows su_denied, and status 410 or
                        // code expired shows su_expired. A non-transient error below 500 shows the
                        // request message, while a transient error or 500 and above waits 2500 ms
                        // and polls again. For example, 503 retries and 400 stops.
                        if (status == 403 && code == "login_denied") {
                            errorState.setValue(Localizer.localize("su_denied"))
                            challengeState.setValue(null)
                            return unit
                        }
                        if (status != 410 && code != "expired") {
                            if (!(error.isZeroStatus() || error.retryable) && status < 500) {
                                errorState.setValue(StringResources.requestErrorMessage(error))
                                challengeState.setValue(null)
                                return unit
                            }
                            savedP = challenge
                            label = 3
                            if (cb.x_2.h(2500L, this) == suspended) return suspended
                            step = 0
                        } else {
                            errorState.setValue(Localizer.localize("su_expired"))
                            challengeState.setValue(null)
                            return unit
                        }
                    } else {
                        // Any poll result other than approved, including null, starts another poll
                        // at once, without the 2500 ms pause.
                        if (polled == "approved") {
                            StringResources.completeDeferred(deferred, true)
                            return unit
                        }
                        step = 0
                    }
                }
            }
            // Variant 11: verifies the code in savedR against the challenge in savedQ. true
            // completes the deferred in savedS with true. false or an exception clears the code
            // and shows su_bad_code or the request error in savedT.
            11 -> {
                val errorState = savedT as androidx.compose.runtime.MutableState<Any?>
                val codeState = savedR as androidx.compose.runtime.MutableState<Any?>
                val stage = label
                if (stage != 0 && stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 0) ca.a_2.e(result)
                try {
                    var verified = result
                    if (stage == 0) {
                        val client = savedP as StepUpClient
                        val challenge = savedQ as NamedFlag
                        val code = codeState.getValue() as String?
                        label = 1
                        verified = callSuspend { client.verifyCode(challenge, code.orEmpty()) }
                        if (verified == suspended) return suspended
                    } else {
                        ca.a_2.e(result)
                    }
                    if (verified as Boolean) {
                        StringResources.completeDeferred(savedS as kotlinx.coroutines.CompletableDeferred<Boolean>, true)
                    } else {
                        codeState.setValue("")
                        errorState.setValue(Localizer.localize("su_bad_code"))
                    }
                } catch (e: Exception) {
                    codeState.setValue("")
                    errorState.setValue(StringResources.requestErrorMessage(e))
                }
                return unit
            }
            // Variant 12: clears the error on first entry only, fetches pairing info for the
            // device's id, and stores the result in the holder from savedT or the request error in
            // savedS.
            12 -> {
                val errorState = savedS as androidx.compose.runtime.MutableState<Any?>
                val stage = label
                if (stage != 0 && stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 0) {
                    ca.a_2.e(result)
                    errorState.setValue(null)
                }
                try {
                    val pairing: Any?
                    val pairingState: androidx.compose.runtime.MutableState<Any?>
                    if (stage == 0) {
                        pairingState = savedT as androidx.compose.runtime.MutableState<Any?>
                        val client = savedQ as PairingClient
                        val deviceId = (savedR as DeviceInfo).id
                        savedP = pairingState
                        label = 1
                        pairing = callSuspend { client.fetch(deviceId) }
                        if (pairing == suspended) return suspended
                    } else {
                        pairingState = savedP as androidx.compose.runtime.MutableState<Any?>
                        ca.a_2.e(result)
                        pairing = result
                    }
                    // A null pairing result is stored as it is, replacing any earlier value.
                    pairingState.setValue(pairing as PairingInfo?)
                } catch (e: Exception) {
                    errorState.setValue(StringResources.requestErrorMessage(e))
                }
                return unit
            }
            // Variant 13: clears the error, then fetches the QR login for the session id and
            // ticket. Both values pass through ac.d_2.o before they are placed in the path and the
            // t query. The result goes into the holder from savedT.
            13 -> {
                val errorState = savedS as androidx.compose.runtime.MutableState<Any?>
                val stage = label
                if (stage != 0 && stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (stage == 0) {
                    ca.a_2.e(result)
                    errorState.setValue(null)
                }
                try {
                    val login: Any?
                    val loginState: androidx.compose.runtime.MutableState<Any?>
                    if (stage == 0) {
                        loginState = savedT as androidx.compose.runtime.MutableState<Any?>
                        val api = AppContext.accountRepository()
                        val sessionId = savedQ as String?
                        val ticket = savedR as String?
                        savedP = loginState
                        label = 1
                        login = callSuspend { (api.client as ApiClient).get(
                            "/api/app/v1/qr-login/" + Uri.encode(sessionId) + "?t=" + Uri.encode(ticket)
                        ) }
                        if (login == suspended) return suspended
                    } else {
                        loginState = savedP as androidx.compose.runtime.MutableState<Any?>
                        ca.a_2.e(result)
                        login = result
                    }
                    // The holder receives the JSON object or null; failures go through
                    // qrErrorMessage rather than the request message.
                    loginState.setValue(login as kotlinx.serialization.json.JsonObject?)
                } catch (e: Exception) {
                    errorState.setValue(StringResources.qrErrorMessage(e))
                }
                return unit
            }
            // Variant 14: saves the vault entry under the name in savedR with its payload, a
            // version and DeviceInfo.describe(). The repository's result is returned directly, and
            // on resume the resumed value is returned as it is.
            14 -> {
                val session = savedP as WrappedDek
                val stage = label
                if (stage != 0) {
                    if (stage != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ca.a_2.e(result)
                    return result
                }
                ca.a_2.e(result)
                val repository = (savedQ as KeyVaultViewModel).storage
                val name = savedR as String?
                val payload = (savedS as VaultEntry).item
                val item = savedT as VaultEntry?
                val version = if (item != null) item.rev else 0L
                // Worked example: an existing item at version 7 sends 7, and a null item sends 0.
                label = 1
                // The open vault travels in a WrappedDek (see ServerApi.acquireFamilyData): keyId is the
                // device id, x5519Priv the vault key's id, iv the vault key and dek the data key.
                val vault = app.family.Vault(session.keyId, session.x5519Priv, session.iv, session.dek)
                return callSuspend { SaveOutcome.from(repository.pushPasswordItem(vault, name!!, payload, version, ApiParsers.nowIso())) }
            }
            // Variant 15: asks for authentication before deleting, and a device that cannot
            // authenticate counts as false. false sets savedS to true and stops. Otherwise
            // runAction runs the delete with kv_deleted, and a true result calls a() on savedR.
            15 -> {
                val stage = label
                val deleted: Any?
                if (stage == 2) {
                    ca.a_2.e(result)
                    deleted = result
                } else {
                    val confirmed: Any?
                    if (stage == 1) {
                        ca.a_2.e(result)
                        confirmed = result
                    } else if (stage == 0) {
                        ca.a_2.e(result)
                        val activity = savedP as MainActivity
                        label = 1
                        confirmed = if (StringResources.canAuthenticate(activity)) {
                            StringResources.authenticate(
                                activity,
                                Localizer.localize("kv_title"),
                                Localizer.localize("kv_auth"),
                                true,
                                this
                            )
                        } else {
                            false
                        }
                        if (confirmed == suspended) return suspended
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A refused or unavailable authentication never reaches runAction.
                    if (!(confirmed as Boolean)) {
                        (savedS as androidx.compose.runtime.MutableState<Any?>).setValue(true)
                        return unit
                    }
                    val model = savedQ as KeyVaultViewModel
                    val item = savedT as VaultEntry
                    val action: suspend (WrappedDek) -> SaveOutcome = { open ->
                        val vault = app.family.Vault(open.keyId, open.x5519Priv, open.iv, open.dek)
                        SaveOutcome.from(model.storage.deletePasswordItem(vault, item.id, item.rev, ApiParsers.nowIso()))
                    }
                    label = 2
                    deleted = callSuspend { model.storeKey(action, "kv_deleted") }
                    if (deleted == suspended) return suspended
                }
                if (deleted as Boolean) {
                    (savedR as kotlin.jvm.functions.Function0<*>).invoke()
                }
                return unit
            }
            // Variants 16 to 24 keep their bodies in the private methods above; each one checks
            // label itself.
            16 -> return loadKeyState(result)
            17 -> return restorePhoneKey(result)
            18 -> return fetchAndStoreKeyBytes(result)
            19 -> return handleLoginResult(result)
            20 -> return openTelegramRegistration(result)
            21 -> return askOwnerKey(result)
            22 -> return recoverWithRecoveryKey(result)
            /* Compose library body (R8 merged it here); the real library runs its own, no caller in the app:
            23 -> return attachViewModel(result)
            24 -> return runWithStoredKey(result)
            else -> {
                // Variants 25 and above: run a back transition over the back stack while
                // collecting the events in savedP, then finish the chosen entry through
                // navigator.e.
                val progress = savedS as androidx.compose.runtime.MutableFloatState
                val inTransition = savedT as androidx.compose.runtime.MutableState<Any?>
                val navigator = savedQ as y5.i_2
                val backStack = savedR as androidx.compose.runtime.State
                val stage = label
                if (stage != 0 && stage != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // entry and cancelled carry state from either entry path into the shared finishing
                // code below.
                var entry: androidx.navigation.NavBackStackEntry? = null
                var cancelled = false
                if (stage == 0) {
                    ca.a_2.e(result)
                    val events = savedP as kotlinx.coroutines.flow.Flow
                    // With more than one entry, it calls h(0f) and passes both the entry da.l_2.w0
                    // picks and the entry at size - 2 to navigator.g. Otherwise it still collects
                    // events but skips these calls.
                    if ((backStack.getValue() as List<*>).size > 1) {
                        progress.h(0.0f)
                        entry = da.l_2.w0(backStack.getValue() as List<*>) as androidx.navigation.NavBackStackEntry?
                        navigator.g(entry!!)
                        navigator.g(
                            (backStack.getValue() as List<*>).get((backStack.getValue() as List<*>).size - 2) as androidx.navigation.NavBackStackEntry
                        )
                    }
                    try {
                        val collector = fb.l_2(backStack, inTransition, progress, 3)
                        savedP = entry
                        label = 1
                        // The chosen entry is spilled to savedP, overwriting the event source, so
                        // stage 1 can still finish it.
                        if (events.c(collector, this) == suspended) return suspended
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    entry = savedP as androidx.navigation.NavBackStackEntry?
                    try {
                        ca.a_2.e(result)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // After a normal collection, with more than one entry still present, the
                // transition flag is cleared and navigator.e receives the spilled entry with
                // false.
                if (!cancelled) {
                    try {
                        if ((backStack.getValue() as List<*>).size > 1) {
                            inTransition.setValue(false)
                            navigator.e(entry!!, false)
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // A CancellationException from collecting or finishing is not rethrown. If more
                // than one entry remains, the transition flag is cleared, and the body still
                // returns unit.
                if (cancelled && (backStack.getValue() as List<*>).size > 1) {
                    inTransition.setValue(false)
                }
                return unit
            }
            */
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}

/**
 * The bodies above read and write Compose state holders the way Java sees MutableState, through
 * getValue and setValue; these forward to the value property.
 */
private fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

private fun <T> androidx.compose.runtime.MutableState<T>.setValue(newValue: T) {
    value = newValue
}
