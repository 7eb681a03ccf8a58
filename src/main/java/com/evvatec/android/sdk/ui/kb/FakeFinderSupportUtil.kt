/*
 * Decides whether to show a dialog that lists apps whose result is DANGER, and shows it. Call
 * setContext first: it keeps the context here and passes it to the preference store. Until then
 * enabled reads as true, and writing enabled throws. Every showDangerReportDialog overload passes
 * its arguments on to the four-argument version. That version filters and caps the list, then
 * either reports an empty list to the listener or shows the dialog, guarded by a shared showing
 * flag.
 */
package com.evvatec.android.sdk.ui.kb

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.ui.kb.dialog.DangerReportDialog
import com.evvatec.android.sdk.ui.kb.dialog.DangerReportDialogDismissListener

object FakeFinderSupportUtil {

    private var context: Context? = null


    @JvmStatic
    fun setContext(context: Context) {
        this.context = context
        // The preference store's lazy SharedPreferences reads this lateinit context on first
        // access.
        FakeFinderSupportSharedPreference.context = context
    }

    @JvmStatic
    var enabled: Boolean
        get() {
            // Reading the lateinit context in the preference store before it is assigned would
            // throw, so this returns the default instead.
            if (context == null) {
                return true
            }
            return FakeFinderSupportSharedPreference.supportUtilEnabled
        }
        set(isEnabled) {
            if (context == null) {
                throw Exception("FakeFinderSupportUtil context is not set!")
            }
            FakeFinderSupportSharedPreference.supportUtilEnabled = isEnabled
        }


    @JvmStatic
    @JvmName("showDangerReportDialog")
    fun showDangerReportDialog(fm: FragmentManager, resultList: List<FakeAppResult>) {
        showDangerReportDialog(fm, resultList, null, null)
    }

    @JvmStatic
    @JvmName("showDangerReportDialog")
    fun showDangerReportDialog(
        fm: FragmentManager,
        resultList: List<FakeAppResult>,
        listener: DangerReportDialogDismissListener
    ) {
        showDangerReportDialog(fm, resultList, null, listener)
    }

    @JvmStatic
    @JvmName("showDangerReportDialog")
    fun showDangerReportDialog(
        fm: FragmentManager,
        resultList: List<FakeAppResult>,
        dangerAppDisplayLimit: Int
    ) {
        showDangerReportDialog(fm, resultList, dangerAppDisplayLimit, null)
    }


    @JvmStatic
    @JvmName("showDangerReportDialog")
    fun showDangerReportDialog(
        fm: FragmentManager,
        resultList: List<FakeAppResult>,
        dangerAppDisplayLimit: Int?,
        listener: DangerReportDialogDismissListener?
    ) {
        if (!enabled) {
            return
        }

        val dangerAppList = resultList
            .filter { fakeAppResult ->
                fakeAppResult.result == FakeAppResultStatus.DANGER
            }.let {
                // chunked(limit).firstOrNull() keeps the first limit items. For example, 25 DANGER
                // results with a null limit give 10. Zero DANGER results give no chunk, hence
                // emptyList(). A limit of zero or less makes chunked throw.
                val limit = dangerAppDisplayLimit ?: 10
                it.chunked(limit).firstOrNull() ?: emptyList()
            }

        // No dialog is shown in this case; only the listener, if given, hears about it.
        if (dangerAppList.isEmpty()) {
            listener?.onEmptyDangerApp()
            return
        }


        // While the shared flag is true, nothing further happens on this call, and the listener is
        // not called.
        if (!DangerReportDialog.isShowing().get()) {
            val dialog = DangerReportDialog().onConfirm { checkDoNotShowAgain, remainDangerAppList ->
                listener?.onDismiss(checkDoNotShowAgain, remainDangerAppList)
            }
            val bundle = Bundle().also {
                // putParcelableArrayList needs FakeAppResult to be Parcelable. The list travels
                // under the key "result".
                it.putParcelableArrayList("result", ArrayList(dangerAppList))
            }
            dialog.arguments = bundle
            dialog.show(fm, dialog.tag)

            // The flag is set after show() is requested, so a second call made after this point
            // finds it true.
            DangerReportDialog.isShowing().set(true)
        }
    }

}
