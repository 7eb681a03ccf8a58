/*
 * Keeps SDK values in a private SharedPreferences file: a last update timestamp, an install ID
 * created once as a random UUID, and a device ID derived from ANDROID_ID and cached on first read.
 * context must be assigned before any property is read, because the lazy sharedPref uses it on
 * first access.
 */
package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import java.util.UUID

object FakeFinderPreference {
    private val prefName = "FakeAppServicePref"
    private val prefLastUpdateTime = "last_updat_time"
    private val prefUniqueDeviceId = "property_device_id"
    private val prefFakeFinderInstallId = "fake_finder_install_id"

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }
    lateinit var context: Context

    /**
     * Reads -1 until a value has been written.
     */
    var lastUpdateTime: Long
        get() = sharedPref.getLong(prefLastUpdateTime, -1L)
        set(value) = sharedPref.edit().putLong(prefLastUpdateTime, value).apply()

    val fakeFinderInstallId: String
        get() {
            // apply returns the new string itself, so the first read both saves and returns it.
            return sharedPref.getString(prefFakeFinderInstallId, null) ?: run {
                UUID.randomUUID()
                    .toString()
                    .apply { sharedPref.edit().putString(prefFakeFinderInstallId, this).apply() }
            }
        }

    val uniqueDeviceId: String
        get() {
            return getStringPref(prefUniqueDeviceId)?.let {
                it
            } ?: run {
                val androidId: String =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

                // For this one fixed value, a random UUID is stored instead of a derived one.
                val deviceId = if (androidId == "9774d56d682e549c") {
                    UUID.randomUUID().toString()
                } else {
                    // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always yields the
                    // same ID.
                    UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8)).toString()
                }
                saveStringPref(prefUniqueDeviceId, deviceId)
                deviceId
            }
        }

    private fun getStringPref(key: String, defaultValue: String? = null): String? {
        return sharedPref.getString(key, defaultValue)
    }

    private fun saveStringPref(key: String, value: String) {
        sharedPref.edit().putString(key, value).apply()
    }
}
