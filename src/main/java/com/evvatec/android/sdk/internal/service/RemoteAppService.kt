/*
 * Fetches a remote list of apps, then reports back which of those apps were not found and which
 * were found on this device. fetchResult hands executeAsyncTask a lambda that builds one RxJava
 * Single, and each stage starts only after the previous one emits. The first server response
 * provides a request id and an item list, which are saved in local vars and reused by every later
 * stage. Each of the two report requests is skipped when its generated payload is empty. The chain
 * ends with the request id paired with RemoteAppResult entries built from the found package names.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.NoDataResponse
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class RemoteAppService(delegate: FakeFinderInternalDelegate) :
    FakeFinderInternalService<RemoteAppResult>(delegate) {

    fun fetchResult() {
        executeAsyncTask { config, core, client ->
            val context = config.context
            // The first response stage writes these captured vars, and later stages read them;
            // they can rely on the values because the stages run one after another.
            var requestId: String? = null
            var fetchedRemoteApp: List<RemoteAppResult>? = null
            Single.fromCallable {
                core.generateRemoteAppPayload(context)
            }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .flatMapMaybe { payload ->
                    Maybe.fromCallable {
                        // Maybe.fromCallable completes without a value when the callable returns
                        // null, so only a non-null payload reaches the next stage.
                        payload
                    }
                }
                .flatMapSingle { payload ->
                    Single.fromCallable {
                        // The payload is stamped with the install id before it is sent.
                        payload.installId = config.installId
                        client.getRemoteAppResult(payload)
                    }
                }
                .flatMap { response ->
                    if (response.errorCode != 0) {
                        // A non-zero error code fails the whole chain with this exception, and no
                        // later stage runs.
                        throw FakeFinderApiException(response.errorCode, response.requestId)
                    }
                    requestId = response.requestId
                    fetchedRemoteApp = response.data?.items
                    Single.fromCallable {
                        // Null items become an empty list, so payload generation always gets a
                        // list.
                        core.generateNotFoundRemoteAppPayload(context, fetchedRemoteApp ?: listOf())
                    }
                }
                .observeOn(Schedulers.io())
                .flatMap { payload ->
                    // Nothing to report: skip the request and answer locally
                    if (payload.payload.isNullOrEmpty()) {
                        Single.fromCallable {
                            // Gives the next stage a response with error code 0 and the saved
                            // request id, without any network call.
                            NoDataResponse(0, requestId ?: "")
                        }
                    } else {
                        payload.apply {
                            installId = config.installId
                            // Inside apply, "this.requestId" is the payload's property, while the
                            // bare requestId is the captured local var.
                            this.requestId = requestId ?: ""
                        }.let { localPayload ->
                            Single.fromCallable {
                                client.getNotFoundRemoteAppResult(localPayload)
                            }
                        }
                    }
                }
                .flatMap {
                    // The response to the not-found report is discarded; this stage only builds
                    // the found payload from the same fetched list.
                    Single.fromCallable {
                        core.generateFoundRemoteAppPayload(context, fetchedRemoteApp ?: listOf())
                    }
                }
                .observeOn(Schedulers.io())
                .flatMap { payload ->
                    // Nothing to report: skip the request and answer locally
                    if (payload.payload.isNullOrEmpty()) {
                        Single.fromCallable {
                            BaseResponse<List<String>>(0, requestId ?: "")
                        }
                    } else {
                        payload.apply {
                            installId = config.installId
                            this.requestId = requestId ?: ""
                        }.let { localPayload ->
                            Single.fromCallable {
                                client.getFoundRemoteAppResult(localPayload)
                            }
                        }
                    }
                }
                .flatMap { response ->
                    (
                        response.data?.map { packageName ->
                            FakeFinderUtil.getPackageInfo(context, packageName).run {
                                // For each package name the server returns, the installer and
                                // version fields are read from local package info.
                                RemoteAppResult(packageName, installer, versionCode, versionName)
                            }
                        } ?: emptyList()
                        ).let { remoteApps ->
                        Single.just(remoteApps)
                    }
                }
                .flatMap { remoteApps ->
                    Single.fromCallable {
                        // The request id may still be null here if the first response carried
                        // none.
                        Pair(requestId, remoteApps)
                    }
                }
        }
    }
}
