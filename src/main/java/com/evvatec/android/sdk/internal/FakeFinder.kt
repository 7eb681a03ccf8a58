/*
 * Runs as one shared instance that ties native license checking, a server configuration fetch and
 * two detection services together. startFakeFinder uses the callback as the Context and passes it
 * to the repository and preference helpers. It then builds the core and client through initialize,
 * fetches the system config on an IO thread and applies it to both services on the main thread. On
 * success it sets isInitialized and calls onFakeFinderReady; on any failure it reports code 101
 * and disables both services. Listener, result and user-allowed calls go straight to
 * FakeAppService or RemoteAppService, which are built with this object.
 */
package com.evvatec.android.sdk.internal

import android.content.Context

import com.evvatec.android.sdk.base.FakeFinderBase
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.log.EvvatecLog
import com.evvatec.android.sdk.base.service.FakeFinderService.ServiceMode
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient
import com.evvatec.android.sdk.internal.repository.FakeFinderRepository
import com.evvatec.android.sdk.internal.service.FakeAppService
import com.evvatec.android.sdk.internal.service.RemoteAppService

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class FakeFinder private constructor() : FakeFinderBase(), FakeFinderInternalDelegate {

    /**
     * Throws until initialize has created the client, so any service call that reaches the client
     * before startFakeFinder fails here.
     */
    override val evvatecClient: EvvatecInternalClient
        get() = internalClient ?: throw UninitializedPropertyAccessException("lateinit property client has not been initialized")

    override val evvatecCore: EvvatecInternalCore
        get() = internalCore ?: throw UninitializedPropertyAccessException("lateinit property evvatecCore has not been initialized")

    /**
     * Both stay null until initialize creates them, then are reused on every later call.
     */
    private var internalClient: EvvatecInternalClient? = null
    private var internalCore: EvvatecInternalCore? = null
    /**
     * Holds the config-fetch subscription so it is tied to this instance.
     */
    private val disposable = CompositeDisposable()

    /**
     * Created at construction, before any Context exists, so the services can reach the client and
     * core only after initialize has run.
     */
    private val fakeAppService = FakeAppService(this)
    private val remoteAppService = RemoteAppService(this)

    companion object {
        // Volatile so the unlocked read in getInstance sees an instance that is fully published.
        @Volatile
        private var instance: FakeFinder? = null

        @JvmStatic
        fun getInstance() =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two racing threads from each
                // creating an instance.
                instance ?: FakeFinder().also { instance = it }
            }
    }


    /**
     * FakeFinderConfig에 저장된 설치 ID를 반환하는 함수
     * @return ([String]) 설치 ID
     */
    fun getInstallId() = fakeFinderConfig.installId

    /**
     * FakeFinder의 초기화 함수
     * @param fakeFinderReadyCallback [FakeFinderReadyCallback]로 부터 제공 된 Context를 사용한다.
     * */

    override fun startFakeFinder(fakeFinderReadyCallback: FakeFinderReadyCallback) {
        try {
            // The callback object must itself be a Context; any other type throws here and is
            // handled by the catch block below.
            context = (fakeFinderReadyCallback as? Context) ?: throw FakeFinderInitializeException("Callback must be Context")
            FakeFinderRepository.setContext(context!!)
            FakeFinderPreference.setContext(context!!)
            // Must run before the fetch, because the evvatecClient getter throws until this
            // creates the client. Its return value is still false here and is ignored.
            initialize()
            // The network call runs on the IO scheduler, and the result is handled on the main
            // thread, so onFakeFinderReady and the failure callback both run there.
            Single.fromCallable { evvatecClient.getSystemConfig(context!!.packageName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fakeFinderConfig ->
                    fakeFinderConfig?.let {
                        // Both services get the same requestPeriod from the one config.
                        fakeAppService.setMode(ServiceMode.from(it.fakeAppStatus))
                        fakeAppService.setRequestPeriod(it.requestPeriod)
                        remoteAppService.setMode(ServiceMode.from(it.remoteAppStatus))
                        remoteAppService.setRequestPeriod(it.requestPeriod)
                        FakeFinderRepository.setFilterLevel(it.filterLevel)
                        // Set before onFakeFinderReady so that calls made inside the callback pass
                        // checkInitialized.
                        isInitialized.set(true)
                        // Cached fake-app results are dropped only when the server time is newer,
                        // e.g. stored 100 and server 150 clears and stores 150, while equal values
                        // keep the cache.
                        if (FakeFinderPreference.getLastUpdateTime() < it.lastUpdateTime) {
                            fakeAppService.clearFakeAppResult()
                            FakeFinderPreference.setLastUpdateTime(it.lastUpdateTime)
                        }

                        fakeFinderReadyCallback.onFakeFinderReady()
                        EvvatecLog.d("FakeFinder", "FakeFinder initialize complete");
                    } ?: notifyOnReadyFail(fakeFinderReadyCallback)
                }, {
                    EvvatecLog.e("FakeFinder", "FakeFinder fail to initialize");
                    notifyOnReadyFail(fakeFinderReadyCallback)
                }).addTo(disposable)
        } catch (ex: Exception) {
            EvvatecLog.e("FakeFinder", "FakeFinder fail to initialize");
            notifyOnReadyFail(fakeFinderReadyCallback)
        }
    }

    /**
     * Every failure path in startFakeFinder reports the same code 101, then resets the services
     * and the flag.
     */
    private fun notifyOnReadyFail(fakeFinderReadyCallback: FakeFinderReadyCallback) {
        fakeFinderReadyCallback.onFakeFinderReadyFail(101)
        stopFakeFinder()
    }

    /**
     * Leaves the core and client in place, so a later start reuses them.
     */
    override fun stopFakeFinder() {
        fakeAppService.setMode(ServiceMode.DISABLE)
        remoteAppService.setMode(ServiceMode.DISABLE)
        isInitialized.set(false)
    }

    override fun registerFakeAppDetectListener(detectListener: FakeAppDetectListener?) =
        fakeAppService.registerListener(detectListener)

    override fun unRegisterFakeAppDetectListener(detectListener: FakeAppDetectListener?) =
        fakeAppService.unRegisterListener(detectListener)

    override fun clearFakeAppDetectListener() = fakeAppService.clearListener()

    override fun fetchFakeAppResult() = fakeAppService.fetchResult()

    override fun clearFakeAppResult() = fakeAppService.clearFakeAppResult()

    /**
     * 이미 등록된 RemoteApp들에 대해 검출 여부를 비동기로 반환하는 리스너에 등록하는 함수
     * @param detectListener [RemoteAppDetectListener] 비동기로 검출된 RemoteApp들을 받기 위한 리스너
     */
    override fun registerRemoteAppDetectListener(detectListener: RemoteAppDetectListener?) =
        remoteAppService.registerListener(detectListener)

    override fun unRegisterRemoteAppDetectListener(detectListener: RemoteAppDetectListener?) =
        remoteAppService.unRegisterListener(detectListener)

    /**
     * 등록된 RemoteAppDetectListener 들을 해제하는 함수
     */
    override fun clearRemoteAppDetectListener() = remoteAppService.clearListener()

    /**
     * RemoteApp 검출 결과를 요청하는 함수
     */
    override fun fetchRemoteAppResult() = remoteAppService.fetchResult()

    /**
     * Runs initialize again, so a missing key, a missing siteId or a failed license check throws
     * its own error first; otherwise it throws until the config has set isInitialized.
     */
    override fun checkInitialized() {
        if (!initialize()) {
            throw FakeFinderInitializeException(
                context!!.getString(R.string.evvatec__error_not_initialized)
            )
        }
    }

    /**
     * Checks run in a fixed order: the key, creating the core (which loads the native library),
     * siteId, native license validation, then the client. Validation repeats on every call.
     */
    override fun initialize(): Boolean {
        val context = fakeFinderConfig.context
        if (licenseKey == null) throw FakeFinderInitializeException(context.getString(R.string.evvatec__error_license_key_empty))
        if (internalCore == null) internalCore =
            EvvatecInternalCore(licenseKey!!)
        if (siteId == null) throw FakeFinderInitializeException(context.getString(R.string.evvatec__error_url_not_set))

        if (!evvatecCore.validateLicenseKey(context)) {
            throw FakeFinderInitializeException(context.getString(R.string.evvatec__error_invalid_license_key))
        }

        if (internalClient == null) internalClient = EvvatecInternalClient(
            licenseKey!!, siteId!!
        )
        if (internalCore == null) throw FakeFinderInitializeException(context.getString(R.string.evvatec__error_initialize))

        return isInitialized.get()
    }

// 사용자 허용 앱 API

    override fun addUserAllowed(packageId: String) = fakeAppService.addUserAllowed(packageId)
    /**
     * These user-allowed list calls are forwarded unchanged to the fake-app service, which owns
     * the list.
     */
    override fun removeUserAllowed(packageId: String) = fakeAppService.removeUserAllowed(packageId)
    override fun clearUserAllowedList() = fakeAppService.clearUserAllowedList()
    override fun getUserAllowedList() = fakeAppService.getUserAllowedList()
    override fun isUserAllowed(packageId: String) = fakeAppService.isUserAllowed(packageId)
}
