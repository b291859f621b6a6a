package app.strings

import kotlinx.serialization.json.JsonObject

import androidx.compose.runtime.MutableLongState

import androidx.compose.runtime.MutableState

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.family.ConnectionState
import app.family.Registration
import app.family.TelegramStatus
import app.family.TgLink
import app.json.JsonFields
import app.sydarel.ui.RunState
import app.sydarel.ui.SettingsHolder
import app.sydarel.ui.StringResources
import app.network.ApiException
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import s4.p_2

internal class NotificationActionCoroutine {
    suspend fun handleAction(
        intent: Intent,
        requestId: String,
        path: JsonObject,
        context: Context,
        id: Int,
        pending: BroadcastReceiver.PendingResult,
    ) {
        try {
            // The action is matched on its text after the last dot, so "x.y.LOCK" selects LOCK. A
            // null or unmatched action runs no request but still reaches the notification cancel
            // below.
            when (intent.action?.substringAfterLast('.')) {
                "LOCK" -> {
                    AppContext.accountRepository().fetchWithEmptyParams(requestId, "lock")
                }

                "DENY" -> {
                    // The entry id comes from payloadValue first, then the payload's "id" field,
                    // and is an empty string when both are missing.
                    AppContext.accountRepository().sendUnlockDecision(
                        requestId = requestId,
                        entryId = AppContext.extractKey(path)
                            ?: JsonFields.stringField(path, "id").orEmpty(),
                        approve = false,
                    )
                }
            }
            // The notification is cancelled only when the request returned normally, because any
            // exception jumps straight to the catch.
            p_2(context).b.cancel(null, id)
        } catch (e: Exception) {
            // Ignore
        } finally {
            // finish runs in finally, so the broadcast's pending result is released on success,
            // failure and cancellation alike.
            pending.finish()
        }
    }

    suspend fun pollRegistration(
        callback: (String) -> Unit,
        registration: MutableState<Registration?>,
        loading: MutableState<Boolean>,
        onStep: MutableState<Any?>,
    ) {
        // Nothing is polled without a stored registration.
        val current = registration.value ?: return
        loading.value = false
        var attempt = 0
        while (true) {
            try {
                val completed = AppContext.accountRepository()
                    .registerAccount(current)
                // Any successful response clears the previous step message, whether or not
                // registration has completed.
                onStep.value = null
                // A null result means registration is not finished yet, so the loop keeps polling
                // and the backoff restarts from its shortest delay.
                if (completed != null) {
                    val needsKek = completed.needsKek
                    SettingsHolder.kekMode = needsKek
                    callback(needsKek)
                    break
                }
                attempt = 0
            } catch (throwable: ApiException) {
                // The status code decides the outcome. 410, or 404 with "not_found", discards the
                // registration. A network failure (status 0), 429 or any 5xx retries with a longer
                // wait. Every other status stops polling and sets loading back to true.
                val action = when {
                    throwable.statusCode == 410 -> RunState.RESTART
                    throwable.statusCode == 404 && throwable.errorCode == "not_found" -> RunState.RESTART

                    (throwable.statusCode == 0 && throwable.errorCode == "network") ||
                        throwable.statusCode == 429 ||
                        throwable.statusCode >= 500 -> RunState.WAIT

                    else -> RunState.STOP
                }
                when (action) {
                    RunState.WAIT -> {
                        onStep.value = StringResources.errorText(throwable)
                        attempt += 1
                    }

                    RunState.STOP -> {
                        onStep.value = StringResources.errorText(throwable)
                        loading.value = true
                        break
                    }

                    RunState.RESTART -> {
                        onStep.value = Localizer.localize("code_expired")
                        registration.value = null
                        SettingsHolder.store = null
                        break
                    }
                }
            } catch (throwable: CancellationException) {
                // Cancellation is rethrown so the generic Exception handler below cannot swallow
                // it and keep the loop alive.
                throw throwable
            } catch (throwable: Exception) {
                onStep.value = StringResources.errorText(throwable)
                loading.value = true
                break
            }
            // The delay grows by 2 s per failed attempt and is capped at 15 s. Attempt 0 waits
            // 2000 ms, attempt 2 waits 6000 ms, and attempt 7 would be 16000 ms but is cut to
            // 15000 ms.
            delay(minOf(15_000L, (attempt + 1) * 2_000L))
        }
    }

    suspend fun pollTelegram(
        connection: ConnectionState,
        link: MutableState<TgLink?>,
        clock: MutableLongState,
        context: Context,
        onStatus: MutableState<TelegramStatus?>,
    ) {
        // Polling starts only with a link present and the connection in WAITING.
        if (link.value == null) return
        if (connection != ConnectionState.WAITING) return
        var tick = 0
        while (true) {
            delay(1000)
            clock.longValue = (
                AppContext.apiClient().clockOffset
                    .now()
            )
            tick++
            if (tick % 4 == 0) {
                try {
                    val status = AppContext.accountRepository().fetchTelegramStatus()
                    onStatus.value = status
                    if (status.connected) {
                        link.value = null
                        StringResources.showToast(context, Localizer.localize("tgc_done"))
                        return
                    }
                } catch (e: Exception) {
                }
            }
            val expires = link.value?.expiresAt
            val nowMs = clock.longValue
            val expMs = if (expires != null) {
                try {
                    Instant.parse(expires).toEpochMilli()
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            // The loop ends when the link or its expiry is gone, the expiry cannot be parsed, or
            // less than a full second remains. For example, 999 ms left divides to 0 and returns.
            if (expMs == null || (expMs - nowMs) / 1000 <= 0) return
        }
    }
}
