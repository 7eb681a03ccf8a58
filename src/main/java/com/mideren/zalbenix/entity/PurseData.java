/*
 * Android Parcelable that carries purse record buffers between components: five byte arrays plus a
 * record count. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * The framework calls CREATOR to rebuild an instance.
 */
package com.mideren.zalbenix.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PurseData implements Parcelable
{
	public byte[] trts = new byte[40];
	public byte[] balEps = new byte[160];
	public byte[] ntEps = new byte[160];
	public byte[] fees = new byte[160];
	public byte[] ntSams = new byte[160];
	public int purseRecordCount = 0; // purse record count

	/**
	 * Stores the caller's arrays by reference and replaces the default buffers, so later changes
	 * the caller makes show up here.
	 */
	public PurseData(byte[] tr_ts, byte[] balEps, byte[] ntEps, byte[] fees, byte[] ntSams, int purseRecordCount)
	{
		this.trts = tr_ts;
		this.balEps = balEps;
		this.ntEps = ntEps;
		this.fees = fees;
		this.ntSams = ntSams;
		this.purseRecordCount = purseRecordCount;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeByteArray(this.trts);
		dest.writeByteArray(this.balEps);
		dest.writeByteArray(this.ntEps);
		dest.writeByteArray(this.fees);
		dest.writeByteArray(this.ntSams);
		dest.writeInt(this.purseRecordCount);
	}

	public PurseData(Parcel src)
	{
		// readByteArray fills the existing pre-sized arrays: 40 bytes first, then 160 for each of
		// the rest. Each written array must have that same length, or the read throws.
		src.readByteArray(this.trts);
		src.readByteArray(this.balEps);
		src.readByteArray(this.ntEps);
		src.readByteArray(this.fees);
		src.readByteArray(this.ntSams);
		this.purseRecordCount = src.readInt();
	}

	public static final Creator<PurseData> CREATOR = new Creator()
	{
		@Override
		public PurseData createFromParcel(Parcel in)
		{
			return new PurseData(in);
		}

		@Override
		public PurseData[] newArray(int size)
		{
			return new PurseData[size];
		}
	};
}
