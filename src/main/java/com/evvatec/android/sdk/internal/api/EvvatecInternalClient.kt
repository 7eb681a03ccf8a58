/*
 * Builds one OkHttp client and one Retrofit proxy of EvvatecApi per instance, then exposes one
 * method per endpoint. Each method creates the call and passes it to the inherited execute,
 * returning that nullable result. Every request goes through AuthInterceptor, under a base URL
 * that includes the site ID.
 */
package com.evvatec.android.sdk.internal.api

import com.evvatec.android.sdk.base.api.EvvatecClientBase
import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.FakeFinderPayload
import com.evvatec.android.sdk.base.model.NoDataResponse
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResponse
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResponse
import com.evvatec.android.sdk.internal.api.interceptor.AuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** A wrapper for HTTP client that calls the internal API. */
internal class EvvatecInternalClient(licenseKey: String, siteId: String) : EvvatecClientBase() {
    /**
     * A connect may take up to 5 seconds, and each write or read up to 10. As a network
     * interceptor, the auth step adds its headers to every request actually sent, including
     * redirect follow-ups.
     */
    private var httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addNetworkInterceptor(AuthInterceptor(licenseKey))
        .build()

    /**
     * Declared after httpClient so that it is already built. Retrofit requires the base URL to end
     * in '/', and paths such as api/integrity are appended after the site ID segment.
     */
    private var client: EvvatecApi = Retrofit.Builder()
        .baseUrl("https://security-api.vendor.example/$siteId/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient)
            .build().create(EvvatecApi::class.java)

    fun getFakeAppResult(payload: FakeFinderPayload): BaseResponse<FakeAppResponse>? {
        val response = client.checkFakeApp(payload)
        return execute(response)
    }

    fun getFoundRemoteAppResult(payload: FakeFinderPayload): BaseResponse<List<String>>? {
        val response = client.getFoundRemoteAppResult(payload)
        return execute(response)
    }

    fun getNotFoundRemoteAppResult(payload: FakeFinderPayload): NoDataResponse? {
        val response = client.getNotFoundRemoteAppResult(payload)
        return execute(response)
    }

    fun getRemoteAppResult(payload: FakeFinderPayload): BaseResponse<RemoteAppResponse>? {
        val response = client.checkRemoteApp(payload)
        return execute(response)
    }

    /**
     * Builds a relative path like enterprise/<packageId>/config, so it resolves under the site's
     * base URL.
     */
    fun getSystemConfig(packageId: String): SystemConfig? {
        val url = "enterprise/$packageId/config"
        val response = client.getSystemConfig(url)
        return execute(response)
    }

    fun syncFakeApp(payload: FakeFinderPayload): BaseResponse<FakeAppResponse>? {
        val response = client.syncFakeApp(payload)
        return execute(response)
    }

}
