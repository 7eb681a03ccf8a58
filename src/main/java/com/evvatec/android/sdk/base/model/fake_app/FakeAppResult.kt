/*
 * Holds the check state of one package as a Parcelable: its id, installer, version, status, reason
 * code, user-allowed flag, and created and modified dates. A new instance is IN_PROGRESS, with
 * empty strings and both dates set to the moment of construction. The full constructor overwrites
 * every field. writeToParcel and readFromParcel share one positional order, so a change to one
 * needs the same change to the other.
 */
package com.evvatec.android.sdk.base.model.fake_app

import android.os.Parcel
import android.os.Parcelable
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.io.Serializable
import java.util.Date

class FakeAppResult() : Parcelable {

	companion object CREATOR : Parcelable.Creator<FakeAppResult> {
		override fun createFromParcel(parcel: Parcel): FakeAppResult = FakeAppResult(parcel)

		// Every slot is pre-filled with a default instance
		override fun newArray(size: Int): Array<FakeAppResult?> = Array(size) { FakeAppResult() }
	}

	var packageId = ""
	var versionName: String = ""
	var result: FakeAppResultStatus = FakeAppResultStatus.IN_PROGRESS
	var reasonCode: String = ""
	var createdAt: Date = Date()
	var modifiedAt: Date = Date()
	var installer: String? = null
	var versionCode = 0L
	var isUserAllowed = false

	constructor(
		packageId: String,
		installer: String?,
		versionCode: Long,
		versionName: String,
		result: FakeAppResultStatus,
		reasonCode: String,
		isUserAllowed: Boolean,
		createdAt: Date,
		modifiedAt: Date
	) : this() {
		this.packageId = packageId
		this.installer = installer
		this.versionCode = versionCode
		this.versionName = versionName
		this.result = result
		this.reasonCode = reasonCode
		this.isUserAllowed = isUserAllowed
		this.createdAt = createdAt
		this.modifiedAt = modifiedAt
	}

	private constructor(inParcel: Parcel) : this() {
		readFromParcel(inParcel)
	}

	private fun readFromParcel(inParcel: Parcel) {
		// Null strings become empty strings for the non-null fields, while installer keeps a null
		// as it is.
		packageId = inParcel.readString() ?: ""
		installer = inParcel.readString()
		versionCode = inParcel.readLong()
		versionName = inParcel.readString() ?: ""
		// A null name restores IN_PROGRESS, and an unknown name makes valueOf throw.
		result = inParcel.readString()?.let {
			FakeAppResultStatus.valueOf(it)
		} ?: FakeAppResultStatus.IN_PROGRESS
		reasonCode = inParcel.readString() ?: ""
		// The flag is stored as 1 or 0, and any non-zero Int reads back as true.
		isUserAllowed = inParcel.readInt() != 0
		// The casts rely on the writeSerializable calls below, and a null or non-Date value makes
		// the cast throw.
		createdAt = inParcel.readSerializable() as Date
		modifiedAt = inParcel.readSerializable() as Date
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(outParcel: Parcel, flags: Int) {
		outParcel.writeString(packageId)
		outParcel.writeString(installer)
		outParcel.writeLong(versionCode)
		outParcel.writeString(versionName)
		outParcel.writeString(result.name)
		outParcel.writeString(reasonCode)
		outParcel.writeInt(if (isUserAllowed) 1 else 0)
		// The dates go last through Java serialization, matching the last two reads.
		outParcel.writeSerializable(createdAt as Serializable)
		outParcel.writeSerializable(modifiedAt as Serializable)
	}
}
