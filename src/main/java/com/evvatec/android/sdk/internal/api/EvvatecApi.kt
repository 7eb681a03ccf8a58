/*
 * Declares the HTTP endpoints that the internal client turns into Retrofit calls. Five POST
 * methods send a FakeFinderPayload as the body, and one GET takes its whole path as an argument.
 * Relative paths resolve against the client's base URL.
 */
package com.evvatec.android.sdk.internal.api

import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.FakeFinderPayload
import com.evvatec.android.sdk.base.model.NoDataResponse
import com.evvatec.android.sdk.base.model.config.SystemConfig
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResponse
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

internal interface EvvatecApi {
    @POST("api/integrity")
    fun checkFakeApp(@Body payload: FakeFinderPayload): Call<BaseResponse<FakeAppResponse>>

    @POST("api/rca")
    fun checkRemoteApp(@Body payload: FakeFinderPayload): Call<BaseResponse<RemoteAppResponse>>

    @POST("api/rca/found")
    fun getFoundRemoteAppResult(@Body payload: FakeFinderPayload): Call<BaseResponse<List<String>>>

    @POST("api/rca/not/found")
    fun getNotFoundRemoteAppResult(@Body payload: FakeFinderPayload): Call<NoDataResponse>

    @GET
    fun getSystemConfig(@Url url: String): Call<SystemConfig>

    @POST("api/package/sync/fake")
    fun syncFakeApp(@Body payload: FakeFinderPayload): Call<BaseResponse<FakeAppResponse>>

}
