/*
 * Builds a four-field tag-length-value record from three data blocks and a mode code, and parses a
 * record for a signature and an npki_sot block. The two sides use different tags: the generator
 * writes 0xCC01 to 0xCC04, while the decoder keeps only 0xCC11 and 0xCC12.
 */
package com.fendetra.fidota.data;

import com.fendetra.fidota.util.Utils;

public class SignAndCertSOT extends TaTLV {
	final short tagFirst = (short) 0xCC01;
	final short tagSecond = (short) 0xCC02;
	final short tagThird = (short) 0xCC03;
	final short tagTypeCode = (short) 0xCC04;
	final short tagSign = (short) 0xCC11;
	final short tagNpkiSot = (short) 0xCC12;

	public byte[] sign;
	public byte[] npki_sot;

	public final int SC_FINGERPRINT = 0x02;
	public final int SC_PASSCODE = 0x04;
	public final int SC_VOICEPRINT = 0x08;
	public final int SC_EYEPRINT = 0x28;

	/**
	 * Maps a mode constant to its decimal value, zero-padded to three ASCII digits. For example,
	 * SC_EYEPRINT 0x28 gives "040" and SC_PASSCODE 0x04 gives "004"; any other mode returns null,
	 * which makes GenTLVSignAndCertSOT return null.
	 */
	private byte[] getTypeCode(int code) {
		if (code == SC_FINGERPRINT) {
			return "002".getBytes();
		}
		else if (code == SC_PASSCODE) {
			return "004".getBytes();
		}
		else if (code == SC_VOICEPRINT) {
			return "008".getBytes();
		}
		else if (code == SC_EYEPRINT) {
			return "040".getBytes();
		}

		return null;
	}

	public void DecTLVSignAndCertSOT(byte[] rawData){
		int offset = 0;
		int fullLength = rawData.length;

		while(offset<fullLength){
			short tag = Utils.getShort(rawData, offset);
			offset += 2;

			short length = Utils.getShort(rawData, offset);
			offset += 2;

			if(length == 0)
				continue;

			// Only the two tags below are stored; every other tag, including those the generator
			// writes, is skipped by its length.
			if(tag == tagSign){
				sign = new byte[length];
				System.arraycopy(rawData, offset, sign, 0, length);
			}
			else if(tag == tagNpkiSot){
				npki_sot = new byte[length];
				System.arraycopy(rawData, offset, npki_sot, 0, length);
			}

			offset += length;
		}
	}

	public byte[] GenTLVSignAndCertSOT(byte[] data1, byte[] data2, byte[] data3,  int mode){
		byte[][] tlvData = new byte[4][];

		// the third field must be exactly 9 bytes long
		if (data3 == null || data3.length != 9)
			return null;
	
		// tag 4
		byte[] TypeCode = getTypeCode(mode);
		if (TypeCode == null)
			return null;

		tlvData[0] = genTLV(tagFirst, data1);
		tlvData[1] = genTLV(tagSecond, data2);
		tlvData[2] = genTLV(tagThird, data3);
		tlvData[3] = genTLV(tagTypeCode, TypeCode);

		return mergeTLV(tlvData);
    }
}
