/*
 * Stores one on/off switch in a private SharedPreferences file, read and written through
 * supportUtilEnabled. Assign context before the first access, because the lazy preference instance
 * is built from it. When the key has never been written, the switch reads as true.
 */
package com.evvatec.android.sdk.ui.kb

import android.content.Context
import android.content.SharedPreferences

object FakeFinderSupportSharedPreference {

    private const val PREFERENCE_NAME = "fakefinder_support_shared_preferecne"

    private const val PREF_KEY_SUPPORT_UTIL_ENABLED = "property_fakefinder_support_util_enabled"


    lateinit var context: Context

    /**
     * Created on first use only, so a later reassignment of context has no effect on it.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    private fun getBooleanPref(key: String, defaultValue: Boolean = false): Boolean {
        return preference.getBoolean(key, defaultValue)
    }

    private fun setBooleanPref(key: String, value: Boolean) {
        preference.edit().putBoolean(key, value).apply()
    }


    var supportUtilEnabled: Boolean
        get() = getBooleanPref(PREF_KEY_SUPPORT_UTIL_ENABLED, true)
        set(isEnabled) = setBooleanPref(PREF_KEY_SUPPORT_UTIL_ENABLED, isEnabled)

}
