/*
 * A value holder for an app's installer, which may be null, its version code and its version name.
 */
package com.evvatec.android.sdk.base.util

data class PackageInfo(
    val installer: String?,
    val versionCode: Long,
    val versionName: String
)
