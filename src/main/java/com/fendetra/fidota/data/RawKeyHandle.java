/*
 * Reads and writes a flat tag-length-value record holding an access token, a private key, a user
 * name, a VidR value and a short type code. GenTLVRawkeyHandle encodes each field with the
 * inherited genTLV and joins them with mergeTLV. DecTLVRawkeyHandle walks the same five tags back
 * into fields, which the getters return as the stored arrays themselves, not copies.
 */
package com.fendetra.fidota.data;

import com.fendetra.fidota.util.Utils;

public class RawKeyHandle extends TaTLV {
	final short tagKaccessToken = (short)0xCC01;
	final short tagPrivateKey = (short)0xCC02;
	final short tagUserName = (short)0xCC03;
	final short tagVidR = (short)0xCC04;
	final short tagFidoType = (short)0xCC05;

	private byte[] kaccessToken;
	private byte[] privateKey;
	private byte[] userName;
	private byte[] vidR;
	/**
	 * Stays -1 until a decoded record carries the type tag. Decoding never clears fields, so
	 * values from an earlier record remain when a later record omits a tag.
	 */
	private short fidoType = -1;

    public void DecTLVRawkeyHandle(byte[] rawData){
        int offset = 0;
        int fullLength = rawData.length;

        // Each entry is a two-byte tag, a two-byte length and that many value bytes. Unknown tags
        // are stepped over by their length, and a repeated tag overwrites the earlier copy.
        while(offset<fullLength){
            short tag = Utils.getShort(rawData, offset);
            offset += 2;

            short length = Utils.getShort(rawData, offset);
            offset += 2;

            if(length == 0)
                continue;

            if(tag == tagKaccessToken){
                kaccessToken = new byte[length];
                System.arraycopy(rawData, offset, kaccessToken, 0, length);
            }
            else if(tag == tagPrivateKey){
                privateKey = new byte[length];
                System.arraycopy(rawData, offset, privateKey, 0, length);
            }
            else if(tag == tagUserName){
                userName = new byte[length];
                System.arraycopy(rawData, offset, userName, 0, length);
            }
            else if(tag == tagVidR){
                vidR = new byte[length];
                System.arraycopy(rawData, offset, vidR, 0, length);
            }
			else if(tag == tagFidoType){
				// Only the first two value bytes are read, whatever the length says; offset still
				// advances by the full length below.
				fidoType = Utils.getShort(rawData, offset);
			}

            offset += length;
        }
    }

	public byte[] GenTLVRawkeyHandle(byte[] kaccessToken, byte[] PrivateKey, byte[] UserName, byte[] VidR, short fidoType){
		byte[][] tlvData = { genTLV(tagKaccessToken, kaccessToken),
		                     genTLV(tagPrivateKey, PrivateKey),
		                     genTLV(tagUserName, UserName),
		                     genTLV(tagVidR, VidR),
							 genTLV(tagFidoType, Utils.getBytes(fidoType)) };

		return mergeTLV(tlvData);
	}

	public short getFidoType(){
		return fidoType;
	}

	public byte[] getKaccessToken() {
		return kaccessToken;
	}

	public byte[] getPrivateKey() {
		return privateKey;
	}

	public byte[] getUserName() {
		return userName;
	}

	public byte[] getVidR() {
		return vidR;
	}

}
