/*
 * Collects buffers a card session fills, such as serial and random numbers, eight-byte MACs and a
 * status word, and renders them as strings. getTotalRMAC joins six MACs in a fixed order into one
 * 48-byte block. The constructor's flag chooses whether the last slot holds the autoload MAC or a
 * constant.
 */
package com.mideren.zalbenix.entity;

import com.cyvinix.const_;

public class OTAData
{
	private boolean dummyMacFlag = false;
	
	public int[] arrInt = new int[1];
	public byte[] csn = new byte[16];
	public byte[] crn = new byte[16];
	public byte[] premasterMac = new byte[8];
	public byte[] masterMac = new byte[8];
	public byte[] transMac = new byte[8];
	public byte[] purseMac = new byte[8];
	public byte[] chargeMac = new byte[8];
	public byte[] refreshMac = new byte[8];
	public byte[] autoloadMac = new byte[8];
	public byte[] gmac = new byte[8];
	public byte[] statusword = new byte[2];

	public OTAData(boolean dummyMacFlag)
	{
		this.dummyMacFlag = dummyMacFlag;
	}
	
	public String getCrn()
	{
		return( new String(crn) );
	}

	public String getCsn()
	{
		return( new String(csn) );
	}

	public String getStatusWord()
	{
		// Uses the same two-byte big-endian hex packing as ChipData.getStatusWord, so leading
		// zeros are dropped.
		return( Integer.toHexString((statusword[0] << 8) & 0x0000FF00 | (statusword[1]) & 0x000000FF) );
	}
	
	public String getTotalRMAC()
	{
		// The layout is master 0-7, trans 8-15, purse 16-23, charge 24-31, refresh 32-39, then
		// autoload or the constant at 40-47.
		byte[] rmac = new byte[48];
		
		System.arraycopy(this.masterMac, 0, rmac, 0, 8);
		System.arraycopy(this.transMac, 0, rmac, 8, 8);
		System.arraycopy(this.purseMac, 0, rmac, 16, 8);
		System.arraycopy(this.chargeMac, 0, rmac, 24, 8);
		System.arraycopy(this.refreshMac, 0, rmac, 32, 8);
		
		if (dummyMacFlag == true)
		{
			// Copies the first 8 bytes of the default-charset encoding of const_.S1(2936). If the
			// encoding were shorter than 8 bytes, arraycopy would throw.
			System.arraycopy(const_.S1(2936).getBytes(), 0, rmac, 40, 8);
		}
		else
		{
			System.arraycopy(this.autoloadMac, 0, rmac, 40, 8);
		}
		
		return( new String(rmac) );
	}
}
