/*
 * Wraps FakeFinderRepository operations on per-package user-allowed flags and stored fake-app
 * results in blocks passed to the inherited execute and executeAsyncTask helpers, which supply
 * config, core and client. Each allowed-list change writes to the repository, rereads the whole
 * result, observes it on the Android main thread and hands it to the matching success or error
 * callback, adding the subscription to disposable. Reads block for at most one second and fall
 * back to an empty list or false. fetchResult chains payload generation, a server sync, local
 * synchronization, a detail request for entities that need one, and a final update before emitting
 * the request id with the stored result.
 */
package com.evvatec.android.sdk.internal.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderApiException
import com.evvatec.android.sdk.base.model.BaseResponse
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResponse
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.internal.FakeFinderInternalDelegate
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class FakeAppService(delegate: FakeFinderInternalDelegate) :
    FakeFinderInternalService<FakeAppResult>(delegate) {

    /**
     * Sets the flag to true, then reads the full result again so the callbacks get the updated
     * state; if the repository returns null, the ?. chain stops and nothing subscribes.
     */
    fun addUserAllowed(packageId: String) {
        execute { _, _, _ ->
            FakeFinderRepository.setUserAllowed(packageId, true)
                ?.andThen(FakeFinderRepository.getFakeAppResult())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    addUserAllowedSuccess(packageId = packageId),
                    addUserAllowedError(packageId = packageId)
                )?.addTo(disposable)
        }
    }

    fun clearFakeAppResult() {
        // Blocks the calling thread for up to one second; this timeout has no fallback, so running
        // past it ends in an error instead of a value.
        execute { _, _, _ ->
            FakeFinderRepository.clearFakeAppResult()
                ?.timeout(1, TimeUnit.SECONDS)
                ?.blockingGet()
        }
    }

    fun clearUserAllowedList() {
        execute { _, _, _ ->
            FakeFinderRepository.clearUserAllowed()
                ?.andThen(FakeFinderRepository.getFakeAppResult())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    clearUserAllowedListSuccess,
                    clearUserAllowedListError
                )?.addTo(disposable)
        }
    }

    fun fetchResult() {
        executeAsyncTask { config, core, client ->
            val context = config.context
            // requestId and meta are filled only when the sync response has errorCode 0, and later
            // stages read them through these captured vars.
            var requestId: String? = null
            var meta: String? = null
            // The payload is built on the single-thread scheduler, and network calls then run on
            // io.
            Single.fromCallable {
                core.generateFakeAppSyncPayload(
                    context, getNegligiblePackageList()
                )
            }
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .flatMapMaybe { Maybe.fromCallable { it } }
                .flatMap {
                    it.installId = config.installId
                    Maybe.fromCallable { client.syncFakeApp(it) }
                }
                .flatMapSingle {
                    // Only errorCode 0 lets the chain continue; any other code ends it with
                    // FakeFinderApiException carrying the code and request id.
                    when (it.errorCode) {
                        0 -> {
                            requestId = it.requestId
                            meta = it.data?.meta
                            // Missing data or items become an empty list, so synchronize still
                            // runs.
                            Single.fromCallable { it.data?.items ?: emptyList() }
                        }
                        else -> throw FakeFinderApiException(it.errorCode, it.requestId)
                    }
                }
                .flatMapCompletable {
                    FakeFinderRepository.synchronize(it)
                }
                .andThen(FakeFinderRepository.getAllEntities())  // 디비정보 가져오기
                .observeOn(Schedulers.io())
                .flatMap {
                    // Only entities whose result reports needDetailCheck go into the detail
                    // request.
                    val requireDetailInfoApps =
                        it.filter { entity -> entity.fakeAppResult.needDetailCheck() }
                    if (requireDetailInfoApps.isEmpty()) {
                        // With nothing to check, a response with code 0, the sync request id and
                        // no data is made locally, so the next stage yields an empty list and no
                        // server call happens.
                        Single.fromCallable { BaseResponse<FakeAppResponse>(0, requestId ?: "") }
                    } else {
                        Single.fromCallable {
                            // The detail payload carries the sync's requestId and meta alongside
                            // the installId.
                            val payload = core.generateFakeAppPayload(context, requireDetailInfoApps.map { entity -> entity.packageId })
                            payload.installId = config.installId
                            payload.requestId = requestId ?: ""
                            payload.meta = meta
                            client.getFakeAppResult(payload)
                        }
                    }
                }
                .flatMap {
                    Single.fromCallable { it.data?.items ?: emptyList() }
                }
                .flatMapCompletable {
                    // Writes the detail items into the stored results before the final read.
                    FakeFinderRepository.updateFakeAppResult(it)
                }
                .andThen(FakeFinderRepository.getFakeAppResult())
                .flatMap { Single.just(Pair(requestId, it)) }
        }
    }

    fun getUserAllowedList(): List<FakeAppResult> {
        // On timeout the repository read yields an empty list, and a null Single also gives an
        // empty list.
        return execute({ _, _, _ ->
            FakeFinderRepository.getUserAllowedList()
                ?.timeout(1, TimeUnit.SECONDS, Single.just(emptyList()))
                ?.blockingGet() ?: emptyList()
        }, emptyList())
    }

    fun isUserAllowed(packageId: String): Boolean {
        return execute({ _, _, _ ->
            FakeFinderRepository.isUserAllowed(packageId)
                ?.timeout(1, TimeUnit.SECONDS, Single.just(false))
                ?.blockingGet() ?: false
        }, false)
    }

    /**
     * Unlike the other reads, this blocks with no timeout; fetchResult calls it inside its payload
     * callable on the single scheduler.
     */
    internal fun getNegligiblePackageList(): List<String> {
        return FakeFinderRepository.getNegligiblePackageList()
            ?.blockingGet()
            ?.map { it.packageId } ?: emptyList()
    }

    /**
     * Same flow as addUserAllowed, but it sets the flag to false and reports to the remove
     * callbacks.
     */
    fun removeUserAllowed(packageId: String) {
        execute { _, _, _ ->
            FakeFinderRepository.setUserAllowed(packageId, false)
                ?.andThen(FakeFinderRepository.getFakeAppResult())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    removeUserAllowedSuccess(packageId),
                    removeUserAllowedError(packageId)
                )?.addTo(disposable)
        }
    }
}
