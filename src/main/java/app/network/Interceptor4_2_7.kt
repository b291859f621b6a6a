/*
 * An OkHttp interceptor that puts one fixed header on every request, picked by kind. ApiClient adds
 * kind 0 with the app's version ("4.2.7"), sent as X-SydaRel-Version beside the X-SydaRel-App
 * header of SigningInterceptor, so the server can tell which build is calling (and answer 426 to
 * one too old). The header goes on before SigningInterceptor runs; it is not part of the signed
 * string.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class Interceptor4_2_7(private val kind: Int, private val value: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val name = when (kind) {
            0 -> "X-SydaRel-Version"
            else -> return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(name, value).build())
    }
}
