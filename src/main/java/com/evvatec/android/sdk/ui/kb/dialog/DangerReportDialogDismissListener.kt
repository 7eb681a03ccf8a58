/*
 * Callback for the danger report's outcome: the ignore-today choice with the remaining apps, or a
 * separate call when none remain.
 */
package com.evvatec.android.sdk.ui.kb.dialog

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

import java.lang.reflect.InvocationTargetException

interface DangerReportDialogDismissListener {
    fun onDismiss(isIgnoreToday: Boolean, remainDangerAppList: List<FakeAppResult>)

    @Throws(
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
	fun onEmptyDangerApp()
}
