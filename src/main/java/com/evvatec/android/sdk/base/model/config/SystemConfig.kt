/*
 * Carries a request period, a FakeAppResultStatus filter level, two integer status values and a
 * last-update time across a Parcel. Unset fields keep their defaults, 3000 and VALID.
 * writeToParcel and readFromParcel must keep one field order, because a Parcel is read back by
 * position only.
 */
package com.evvatec.android.sdk.base.model.config

import android.os.Parcel
import android.os.Parcelable
import com.evvatec.android.sdk.base.model.FakeAppResultStatus

class SystemConfig() : Parcelable {

    companion object CREATOR : Parcelable.Creator<SystemConfig> {
        override fun createFromParcel(parcel: Parcel): SystemConfig = SystemConfig(parcel)

        // Every slot is pre-filled with a default instance
        override fun newArray(size: Int): Array<SystemConfig?> = Array(size) { SystemConfig() }
    }

    var requestPeriod = 3000L
    var filterLevel: FakeAppResultStatus = FakeAppResultStatus.VALID
    var fakeAppStatus = 0
    var remoteAppStatus = 0
    var lastUpdateTime: Long = 0


    constructor(
        fakeAppStatus: Int,
        remoteAppStatus: Int,
        lastUpdateTime: Long,
        requestPeriod: Long?,
        filterLevel: FakeAppResultStatus?
    ) : this() {
        this.fakeAppStatus = fakeAppStatus
        this.remoteAppStatus = remoteAppStatus
        this.lastUpdateTime = lastUpdateTime

        // A null period or level falls back to the same values as the field initialisers.
        this.requestPeriod = requestPeriod ?: 3000L
        this.filterLevel = filterLevel ?: FakeAppResultStatus.VALID
    }

    private constructor(inParcel: Parcel) : this() {
        readFromParcel(inParcel)
    }

    private fun readFromParcel(inParcel: Parcel) {
        fakeAppStatus = inParcel.readInt()
        remoteAppStatus = inParcel.readInt()
        lastUpdateTime = inParcel.readLong()
        requestPeriod = inParcel.readLong()
        // The level travels as its enum name. A null string gives VALID, and a name with no
        // matching constant makes valueOf throw.
        filterLevel = inParcel.readString()?.let {
            FakeAppResultStatus.valueOf(it)
        } ?: FakeAppResultStatus.VALID
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is two Ints, two Longs, then the name, and it must match readFromParcel
     * exactly.
     */
    override fun writeToParcel(outParcel: Parcel, flags: Int) {
        outParcel.writeInt(fakeAppStatus)
        outParcel.writeInt(remoteAppStatus)
        outParcel.writeLong(lastUpdateTime)
        outParcel.writeLong(requestPeriod)
        outParcel.writeString(filterLevel.name)
    }
}
