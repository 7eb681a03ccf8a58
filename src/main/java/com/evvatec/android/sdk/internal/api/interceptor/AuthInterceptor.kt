/*
 * Adds the license key and an SDK version header to every outgoing request. OkHttp requests are
 * immutable, so the interceptor builds a copy with the headers and sends that copy down the chain.
 */
package com.evvatec.android.sdk.internal.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** An interceptor for HTTP client  */
internal class AuthInterceptor(private val licenseKey: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val authenticatedRequest = request.newBuilder()
            .addHeader("FAKE-FINDER-ACCESS-KEY", licenseKey)
            .addHeader("FAKE-FINDER-SDK-VERSION", "1.0.24")
            .build()
        return chain.proceed(authenticatedRequest)
    }
}
