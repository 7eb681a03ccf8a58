/*
 * Holds the flagged apps shown by a report dialog and keeps them in step with what is installed.
 * setDangerAppList must run first: it stores the raw results and turns each into a display item
 * with a label and icon from the PackageManager. removePackage records the target package and
 * emits a Remove event. packageRemoved then drops that package from both lists, and syncAppList
 * drops any package no longer installed.
 */
package com.evvatec.android.sdk.ui.kb.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

internal class DangerReportDialogViewModel(private val context: Context) : ViewModel() {

    /**
     * Lateinit, so packageRemoved and syncAppList throw if either runs before setDangerAppList.
     */
    lateinit var fakeAppResult: List<FakeAppResult>

    private val _dangerAppList = MutableLiveData<List<DangerAppItem>>()
    val dangerAppList: LiveData<List<DangerAppItem>>
        get() = _dangerAppList

    /**
     * Each action is wrapped in Event, so an observer that subscribes again does not receive the
     * same removal request a second time.
     */
    private val _invalidItemActionEvent = MutableLiveData<Event<InvalidItemAction>>()
    val invalidItemActionEvent: LiveData<Event<InvalidItemAction>>
        get() = _invalidItemActionEvent

    var currentRemovedPackageId: String? = null

    data class DangerAppItem internal constructor(
            val packageId: String,
            val appName: String,
            val appIcon: Drawable,
            val reasonCode: String
    )

    private fun getCurrentPackageInfo(): List<String> =
            context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                    .filter { it.packageName != null }
                    .map { it.packageName }

    private fun toDangerAppItem(result: FakeAppResult): DangerAppItem {
        val appInfo = context.packageManager.getApplicationInfo(result.packageId, 0)
        val appName = try {
            context.packageManager.getApplicationLabel(appInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        val appIcon = context.packageManager.getApplicationIcon(result.packageId)
        return DangerAppItem(result.packageId, appName, appIcon, result.reasonCode)
    }

    fun packageRemoved() {
        // If removePackage was never called, the id is null and no item matches it, so nothing is
        // removed.
        fakeAppResult = fakeAppResult.filter { it.packageId != currentRemovedPackageId }
        // The display list is null until setDangerAppList posts one, and in that case it stays
        // null.
        _dangerAppList.value = _dangerAppList.value?.filter { it.packageId != currentRemovedPackageId }
    }

    fun removePackage(packageId: String) {
        currentRemovedPackageId = packageId
        _invalidItemActionEvent.value = Event(InvalidItemAction.Remove(packageId))
    }

    fun setDangerAppList(dangerAppList: List<FakeAppResult>) {
        fakeAppResult = dangerAppList
        _dangerAppList.value = dangerAppList.map { toDangerAppItem(it) }
    }

    fun syncAppList() {
        val currentPackageInfo = getCurrentPackageInfo()
        // With results for packages a and b where only a is still installed, only a's result is
        // kept.
        val syncList = fakeAppResult.filter { currentPackageInfo.contains(it.packageId) }
        fakeAppResult = syncList
        _dangerAppList.value = _dangerAppList.value?.filter { currentPackageInfo.contains(it.packageId) }
    }

    internal sealed class InvalidItemAction {
        data class Remove(val packageId: String) : InvalidItemAction()
    }
}
