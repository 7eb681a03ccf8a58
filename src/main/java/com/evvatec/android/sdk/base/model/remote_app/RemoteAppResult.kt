/*
 * Holds a package's ID, installer, version code and version name, and carries them between Android
 * components or processes as a Parcelable. writeToParcel and readFromParcel must keep the same
 * field order. CREATOR rebuilds instances through the private Parcel constructor.
 */
package com.evvatec.android.sdk.base.model.remote_app

import android.os.Parcel
import android.os.Parcelable

class RemoteAppResult() : Parcelable {
    var packageId: String = ""
    var installer: String? = null
    var versionCode: Long = 0L
    var versionName: String = ""

    constructor(
        packageId: String,
        installer: String?,
        versionCode: Long,
        versionName: String
    ) : this() {
        this.packageId = packageId
        this.installer = installer
        this.versionCode = versionCode
        this.versionName = versionName
    }

    private constructor(inParcel: Parcel) : this() {
        readFromParcel(inParcel)
    }

    private fun readFromParcel(inParcel: Parcel) {
        // Reads follow the write order. A null packageId or versionName comes back as an empty
        // string, while installer keeps null.
        packageId = inParcel.readString() ?: ""
        installer = inParcel.readString()
        versionCode = inParcel.readLong()
        versionName = inParcel.readString() ?: ""
    }

    override fun describeContents() = 0

    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeString(packageId)
        outParcel.writeString(installer)
        outParcel.writeLong(versionCode)
        outParcel.writeString(versionName)
    }

    companion object CREATOR : Parcelable.Creator<RemoteAppResult> {
        override fun createFromParcel(parcel: Parcel): RemoteAppResult {
            return RemoteAppResult(parcel)
        }

        override fun newArray(size: Int): Array<RemoteAppResult?> {
            // Slots are filled with empty instances rather than left null.
            return Array(size) { RemoteAppResult() }
        }
    }
}
