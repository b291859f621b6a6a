/*
 * Hears server errors that ApiClient turns into ApiException: one listener takes the errors that
 * concern the whole app (JsonFields.isReportable), another the device_banned ones. A listener that
 * throws does not stop the ApiException from reaching the caller.
 */
package app.core

import app.network.ApiException

fun interface ErrorListener {
    fun onError(error: ApiException)
}
