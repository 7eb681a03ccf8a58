/*
 * Gates requests by a service mode and a minimum interval, and sends results to registered
 * listeners. Subclasses wrap their work in _excute, which runs an initialization check and then
 * the work unless the mode is DISABLE. They mark a start with onProcessStart and an end with
 * onProcessComplete, and isOnProgress reads both to turn requests away. handleSuccess delivers
 * results only in ENABLE mode and otherwise routes to handleError. A listener that throws is
 * logged, and delivery to the others continues.
 */
package com.evvatec.android.sdk.base.service

import com.evvatec.android.sdk.base.exceptions.JarvisNotInstalledException
import com.evvatec.android.sdk.base.listener.FakeFinderListener
import com.evvatec.android.sdk.base.log.EvvatecLog
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

open class FakeFinderService<T> {
    val disposable = CompositeDisposable()
    protected val serviceMode = AtomicReference(ServiceMode.DISABLE)

    private val onProgress = AtomicBoolean(false)
    private var requestPeriod = 3000L
    private var lastRequestTime = 0L
    private val listeners = arrayListOf<FakeFinderListener<T>>()


    fun clearDisposable() {
        disposable.clear()
    }

    fun clearListener() {
        listeners.clear()
    }

    fun handleError(requestId: String?, code: Int = -1) {
        var errorCode = code

        // Outside ENABLE the caller's code is replaced, so the codes 400 and 101 from _excute
        // reach listeners only in ENABLE mode.
        when (serviceMode.get()) {
            ServiceMode.MONITORING -> errorCode = 300
            ServiceMode.DISABLE -> errorCode = 301
            else -> {
            }
        }

        listeners.forEach {
            try {
                it.onResultFail(requestId, errorCode)
            } catch (e: Exception) {
                EvvatecLog.e("FakeFinder", e.message)
            }
        }
    }

    fun handleSuccess(requestId: String?, result: List<T>) {
        when (serviceMode.get()) {
            ServiceMode.ENABLE -> {
                listeners.forEach {
                    try {
                        it.onResultSuccess(requestId, result)
                    } catch (e: Exception) {
                        EvvatecLog.e("FakeFinder", e.message)
                    }
                }
            }

            else -> {
                // The mode here is DISABLE or MONITORING, so listeners get 301 or 300, never -1.
                handleError(requestId)
            }
        }
    }

    protected fun isOnProgress(): Boolean {
        val current = System.currentTimeMillis()
        // Example with a period of 3000: after a completion at time t, every check before t+3000
        // returns true, and after that only the running flag decides. While lastRequestTime is 0,
        // the flag decides at once.
        return if (current - lastRequestTime < requestPeriod) {
            true
        } else {
            onProgress.get()
        }
    }

    fun onProcessComplete() {
        lastRequestTime = System.currentTimeMillis()
        onProgress.set(false)
    }

    protected fun onProcessStart() {
        onProgress.set(true)
    }

    /**
     * Failure paths also stamp lastRequestTime, so a failed call still starts the interval.
     */
    private fun <T> onProcessFail(value: T): T {
        onProcessComplete()
        return value
    }

    /**
     * The func path leaves the progress flag set, so the work itself must call onProcessComplete.
     * If checkInitialize or func throws, this returns value after reporting 400 for
     * JarvisNotInstalledException and 101 for anything else.
     */
    protected fun <T> _excute(checkInitialize: () -> Unit, func: () -> T, value: T): T {
        return try {
            checkInitialize()
            if (serviceMode.get() != ServiceMode.DISABLE) {
                func()
            } else {
                handleError(null)
                onProcessFail(value)
            }
        } catch (e: Exception) {
            handleError(null, if (e is JarvisNotInstalledException) 400 else 101)
            e.printStackTrace()
            onProcessFail(value)
        }
    }

    fun registerListener(listener: FakeFinderListener<T>?): Boolean {
        return if (listener != null) {
            this.listeners.add(listener)
        } else {
            false
        }
    }

    fun setMode(mode: ServiceMode) {
        serviceMode.set(mode)
    }

    fun setRequestPeriod(period: Long) {
        // Clearing the flag and zeroing the time let the next isOnProgress check pass at once.
        onProgress.set(false)
        this.requestPeriod = period
        this.lastRequestTime = 0L
    }

    fun unRegisterListener(listener: FakeFinderListener<T>?): Boolean {
        return if (listener != null) {
            listeners.remove(listener)
        } else {
            false
        }
    }

    enum class ServiceMode {
        DISABLE, ENABLE, MONITORING;
        companion object {
            fun from(mode: Int): ServiceMode {
                return when (mode) {
                    0 -> DISABLE
                    1 -> ENABLE
                    2 -> MONITORING
                    else -> DISABLE
                }
            }
        }
    }
}
