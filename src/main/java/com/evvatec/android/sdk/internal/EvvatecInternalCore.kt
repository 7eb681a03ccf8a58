package com.evvatec.android.sdk.internal

import android.content.Context

import com.evvatec.android.sdk.base.model.FakeFinderPayload

class EvvatecInternalCore(
    private var licenseKey: String
){
    init {
        // Loads the native library that implements the external functions below. If it is not
        // packaged, construction fails.
        System.loadLibrary("evvatec")
    }

    /**
     * Implemented in the native library loaded in init. Only a true result lets FakeFinder create
     * its API client.
     */
    external fun validateLicenseKey(context: Context): Boolean

    /**
     * RemoteApp 수집을 위한 payload를 생성해주는 함수
     */
    external fun generateRemoteAppPayload(context: Context): FakeFinderPayload

    /**
     * 패키지 목록을 입력받아 검출된 RemoteApp에 대한 payload를 생성해주는 함수
     * @param items 패키지 목록
     */
    external fun generateFoundRemoteAppPayload(context: Context,items: List<String>): FakeFinderPayload

    /**
     * 패키지 목록을 입력받아 검출되지 않은 RemoteApp에 대한 payload를 생성해주는 함수
     * @param items 패키지 목록
     */
    external fun generateNotFoundRemoteAppPayload(context: Context,items: List<String>): FakeFinderPayload

    /**
     * 패키지 목록을 입력받아 FakeApp 분석에 필요한 payload를 생성해주는 함수
     * @param packageItems 패키지 목록
     */
    external fun generateFakeAppPayload(context: Context, packageItems: List<String>): FakeFinderPayload

    /**
     * 패키지 목록을 입력받아 FakeApp 동기화에 필요한 payload를 생성해주는 함수
     * @param packageItems 패키지 목록
     */
    external fun generateFakeAppSyncPayload(context: Context,packageItems: List<String>): FakeFinderPayload

}
