/*
 * Reads package details from PackageManager: the installer, version code and version name of an
 * installed package, and a signing certificate fingerprint as a lowercase hex SHA-1 string.
 * getSignature picks one certificate according to the API level and turns any failure into null.
 * getPackageInfo lets PackageManager exceptions reach the caller.
 */
package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import java.security.MessageDigest

object FakeFinderUtil {
    fun getPackageInfo(context: Context, packageId: String): PackageInfo {
        val packageManager = context.packageManager
        // Throws PackageManager.NameNotFoundException when the package is not installed.
        val packageInfo = packageManager.getPackageInfo(packageId, 0)

        val versionCode = packageInfo.versionCode.toLong()
        val installer = packageManager.getInstallerPackageName(packageId)

        return PackageInfo(
            installer,
            versionCode,
            packageInfo.versionName ?: ""
        )
    }

    fun getSignature(context: Context, packageId: String): String? {
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager.getPackageInfo(
                    packageId, PackageManager.GET_SIGNING_CERTIFICATES)
                val signature =
                    if (packageInfo.signingInfo.hasMultipleSigners()) {
                        packageInfo.signingInfo.apkContentsSigners[0]
                    } else {
                        packageInfo.signingInfo.signingCertificateHistory[0]
                    }
                signature?.let { sigToHex(it) }
            } else {
                val packageInfo =
                    context.packageManager.getPackageInfo(packageId, PackageManager.GET_SIGNATURES)
                packageInfo.signatures[0]?.let { sigToHex(it) }
            }
        } catch (e: Exception) {
            return null
        }
    }

    private fun sigToHex(sig: Signature): String {
        // SHA-1 of the raw certificate bytes gives 20 bytes, so the result is 40 hex characters.
        val digest = MessageDigest.getInstance("SHA1")
        digest.reset()
        val rawCert = sig.toByteArray()
        val sha1Digest = digest.digest(rawCert)
        return bytesToHex(sha1Digest)
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hexSig = StringBuilder()
        for (i in bytes.indices) {
            // The 0xFF mask stops sign extension: byte -1 becomes 255 and prints as ff rather than
            // ffffffff. Byte 10 prints as a, which the next line pads to 0a.
            val appendString = Integer.toHexString(0xFF and bytes[i].toInt())
            if (appendString.length == 1) hexSig.append("0")
            hexSig.append(appendString)
        }
        return hexSig.toString()
    }
}
