package com.evvatec.android.sdk.base.model.fake_app

// Response
data class FakeAppResponse(
	val items: List<FakeAppItem>,
	val meta: String?,
)
