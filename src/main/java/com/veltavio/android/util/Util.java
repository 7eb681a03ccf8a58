/*
 * Collects byte-array helpers: a hex dump written through ATLog.d, byte comparison and copying,
 * and integer conversion in little- and big-endian order. It also has a density-based pixel
 * scaling helper. DumpPacket relies on BYTENCPY for its text column. Its output appears only when
 * ATLog's debug gate and threshold allow debug-level messages.
 */
package com.veltavio.android.util;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Arrays;

public final class Util {
	public static final int DATE_LENGTH = 9;
	public static final int SEED_OPERATION_NUM = 5;
	
	public static final void DumpPacket(String title, byte[] message) {
		if (message == null) return;
		// A null array is ignored here, but the other overloads take whatever array they are
		// given.
		DumpPacket(title, message, 0, message.length);
	}
	public static final void DumpPacket(String title, byte[] message, int length) {
		DumpPacket(title, message, 0, length);
	}
	public static final void DumpPacket(String title, byte[] message, int start, int length) {
		String str = new String();
		String linehex = "";
		byte[] hex = new byte[ 16 + 1 ];
		int end = start+length;
		// The header shows start+length, the end index, in hex and decimal rather than the byte
		// count.
		ATLog.d_f("UTIL", "%s  ================================= { [ %X(%d) ]", title, end, end);
		for( int i = start; i < end; i += 16 ) {
			for( int j = i; j < i + 16; j++ ) {
				String temp = "  ";
				// Positions past the end print two spaces, which keeps a short last row aligned.
				if( j < end ) {
					temp = Integer.toHexString( 0xFF & message[j]);
					if( temp.length() < 2 ) {
						temp = "0" + temp;
					}
				}
				linehex += temp;
				// A space follows each odd absolute index, grouping bytes in pairs, e.g. from
				// start 0: "0a1b 2c3d ". An odd start shifts the grouping.
				if( j % 2 != 0 ) {
					linehex += ' ';
				}
			}
			str = linehex + "   |";
			// The text column starts as 17 spaces, and up to 16 raw bytes overwrite the front. A
			// short row therefore stays padded. The bytes are decoded with the default charset.
			Arrays.fill(hex, (byte)' ');
			if ( i+16 < end ) BYTENCPY(hex, 0, message, i, 16);
			else BYTENCPY(hex, 0, message, i, end-i);
			StringBuffer sbHead = new StringBuffer("00000000");
			String  strHead = Integer.toHexString( i - start );
			int cur = sbHead.length();
			int len = strHead.length();
			// Right-aligns the hex offset from start into eight zeros, e.g. 0x1a0 becomes
			// "000001a0".
			for(int l=1; l<=len; ++l) sbHead.setCharAt(cur-l, strHead.charAt(len-l));
			strHead = "  " + sbHead.toString();
			strHead += "  ";
			str = strHead + str;
			str += new String(hex);
			ATLog.d("UTIL", str);
			linehex = "";
		}
		ATLog.d("UTIL", "================================= } end " + title);
	}
	
	/**
	 * Compares signed bytes, returning -1 when src1's byte is larger and 1 when it is smaller,
	 * e.g. 0x7F vs 0x80 gives -1. When one array is a prefix of the other, the longer one gives
	 * -1.
	 */
	public static int STRCMP(byte[] src1, int srcoffset1, byte[] src2, int srcoffset2) {
		int size1 = src1.length - srcoffset1;
		int size2 = src2.length - srcoffset2;
		final int size = Math.min(size1, size2);
		int i=0;
		while(i<size){
			if(src1[srcoffset1] == src2[srcoffset2]) {
				++i; ++srcoffset1; ++srcoffset2;
			} else if(src1[srcoffset1] > src2[srcoffset2]) 
				return -1;
			else
				return 1;
		}
		if(size1 > size2) return -1;
		else if(size1 < size2) return 1;
		else return 0;
	}
	
	public static int STRCMP(byte[] src1, byte[] src2) {
		return STRCMP(src1, 0, src2, 0);
	}
	
	public static int BYTENCPY(byte[] dest, int offset, byte[] src, int srcBegin, int srcLen) {
		if(src==null) return 0;
		// Copies at most what remains in src after srcBegin and returns that count.
		int copyLen = Math.min(src.length-srcBegin, srcLen);
		System.arraycopy(src, srcBegin, dest, offset, copyLen);
		return copyLen;
	}
	
	
	/**
	 * Little-endian: bytes {0x34, 0x12} with numOfBytes 2 give 0x1234.
	 */
	public static int BytesToInt(byte[] bytes, int offset, int numOfBytes) {
		int ret = 0;
    for (int i = 0; i < numOfBytes; i++) {
    	ret |= (bytes[offset + i] & 0xFF) << (i * 8);
    }
    return ret;
	}
	
	/**
	 * Little-endian: n 0x1234 with 2 bytes gives {0x34, 0x12}; higher bytes of n are discarded.
	 */
	public static byte[] IntToBytes(int numOfBytes, int n) {
		byte[] ret = new byte[numOfBytes];
    for (int i = 0; i < numOfBytes; i++) {
    	ret[i] = (byte) (n >>> i * 8);
    }
		
		return ret;
	}
	
	public static void IntToBytes(byte[] bytes, int offset, int numOfBytes, int n) {
    for (int i = 0; i < numOfBytes; i++) {
    	bytes[offset + i] = (byte) (n >>> i * 8);
    }
	}
	
	/**
	 * Big-endian: bytes {0x12, 0x34} give 0x1234.
	 */
	public static int BytesToIntByBidEndian(byte[] bytes, int offset, int numOfBytes) {
		int ret = 0;
    for (int i = 0; i < numOfBytes; i++) {
    	ret |= (bytes[offset + i] & 0xFF) << ((numOfBytes - i - 1) * 8);
    }
    return ret;
	}
	
	/**
	 * Writes in place and returns the same array, for chaining.
	 */
	public static byte[] IntToBytesByBidEndian(byte[] bytes, int offset, int numOfBytes, int n) {
    for (int i = 0; i < numOfBytes; i++) {
    	bytes[offset + i] = (byte) (n >>> (numOfBytes - i - 1) * 8);
    }
		
		return bytes;
	}
	
	public static int pixelToDip(Context context, int n){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The integer division happens first, so a density of 240 dpi gives a factor of 1 and 480
		// dpi gives 3.
		return n * (dm.densityDpi / DisplayMetrics.DENSITY_DEFAULT );
	}
}
