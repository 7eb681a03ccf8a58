package com.evvatec.android.sdk.internal

import com.evvatec.android.sdk.base.model.FakeFinderConfig
import com.evvatec.android.sdk.internal.api.EvvatecInternalClient

/**
 * [FakeFinder]의 상태 및 [EvvatecInternalClient] 를 위임할 수 있는 함수들
 */
interface FakeFinderInternalDelegate {
    /**
     * Signals an unready state by throwing rather than by a return value.
     */
    fun checkInitialized()
    val fakeFinderConfig: FakeFinderConfig
    val evvatecClient: EvvatecInternalClient
    val evvatecCore: EvvatecInternalCore
}
