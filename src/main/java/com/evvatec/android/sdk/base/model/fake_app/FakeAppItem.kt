package com.evvatec.android.sdk.base.model.fake_app

import com.evvatec.android.sdk.base.model.FakeAppResultStatus

// 서버결과 아이템
data class FakeAppItem(
	val packageId: String,
	val result: FakeAppResultStatus,
	val reasonCode: String,
	val updatedTime: Long? = null,
	val pk: String? = null,
)
