package com.veltavio.otp.otpcard.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.cyvinix.const_;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Static helpers that treat byte arrays as C-style strings, ending at a zero byte or at the end of
 * the array.
 */
@SuppressWarnings("unused")
public final class Util {
	/** 일자 바이트열의 길이 (yyyyMMdd + 종료문자) */
	public static final int DATE_LENGTH = 9;

	public static final int SEED_OPERATION_NUM = 5;

	/**
	 * 숫자형태의 문자열을 숫자로 바꾼다.
	 * @param digitStr 문자열로 주어진 숫자
	 * @return 숫자로 변경된 값
	 */
	public static int ATOI(String digitStr) {
		return ATOI(digitStr.getBytes());
	}

	/**
	 * 숫자형태의 문자열을 숫자로 바꾼다.
	 * @param digitStr 숫자. 문자열에 .이 있을경우 ,(comma)가 있을경우. 이를 처리한다.
	 * @return 숫자로 변경된 값
	 */
	public static int ATOI(byte[] digitStr) {
		return ATOI(digitStr, 0, digitStr.length);
	}

	/**
	 * 숫자형태의 문자열을 숫자로 바꾼다.
	 * @param digitStr  검색문자열
	 * @param svPos     검색 시작 위치
	 * @param iLen      숫자 길이
	 * @return 숫자로 변경된 값
	 */
	public static int ATOI(byte[] digitStr, int svPos, int iLen) {
		int ret = 0;

		if (iLen == -1)
			iLen = STRLEN(digitStr, svPos);

		// One extra byte, because IgnoreRightSpace writes a zero terminator after the copied
		// digits.
		byte[] tmp = new byte[iLen+1];

		Util.IgnoreRightSpace(tmp, 0, digitStr, svPos, iLen);

		// Commas are removed. Then '.' becomes a terminator, so parsing stops at the dot. For
		// example, "1,234.56  " gives 1234.
		tmp = Util.RemoveChar(tmp, ',');
		tmp = Util.ReplaceChar(tmp, 0, Util.STRLEN(tmp), (byte) '.', (byte) 0, null);

		// 숫자가 있을때만 ATOI() 를 시행한다.
		if(Util.STRLEN(tmp) != 0){
			// Text that does not parse returns 0 instead of throwing.
			try {
				ret = Integer.parseInt(MakeString(tmp, 0));
			} catch(NumberFormatException nfe) { }
		}

		return ret;
	}

	/**
	 * 숫자형태의 문자열을 long으로 바꾼다.
	 * @param digitStr 숫자
	 * @return long형숫자로 변경된 값
	 */
	public static long ATOL(String digitStr) {
		return ATOL(digitStr.getBytes());
	}

	/**
	 * 숫자형태의 문자열을 long으로 바꾼다.
	 * @param digitStr 숫자
	 * @return long형숫자로 변경된 값
	 */
	public static long ATOL(byte[] digitStr) {
		return ATOL(digitStr, 0, digitStr.length);
	}

	/**
	 * 숫자형태의 문자열을 long으로 바꾼다.
	 * @param digitStr  검색문자열
	 * @param offset    검색 시작 위치
	 * @param len       숫자 길이
	 * @return long형숫자로 변경된 값
	 */
	public static long ATOL(byte[] digitStr, int offset, int len) {
		long ret = 0;

		try {
			if (len == -1)
				len = STRLEN(digitStr, offset);

			// A length of -1 means the text runs up to its terminator. There is no trimming, and
			// text that does not parse gives 0.
			ret = Long.parseLong(new String(digitStr, offset, len));

		} catch(NumberFormatException nfe) { }

		return ret;
	}

	/**
	 * 문자열로부터 ASCII코드값에 해당하는 byte배열을 얻는다.
	 * @param targetString 아스키 입력 문자열
	 * @return 배열
	 */
	public static byte[] AsciiGetBytes(String targetString) {
		int len = targetString.length();
		byte[] strPtr = new byte[len];

		// Each char is cast to byte, so only its low 8 bits are kept.
		for (int i = 0; i < len; i++)
			strPtr[i] = (byte) targetString.charAt(i);

		return strPtr;
	}

	/**
	 * 특정데이타를 카피한다.
	 * @param dstPtr    복사될 대상 array
	 * @param dstOffset 복사될 대상 array의 포인터위치
	 * @param srcPtr    복사할 원본 array
	 * @param srcOffset 복사할 원본 array의 포인터위치
	 * @param dataLen   복사될 전체 길이
	 * @return 복사된 전체 길이
	 */
	public static int BYTENCPY(byte[] dstPtr, int dstOffset, byte[] srcPtr, int srcOffset, int dataLen) {
		int copyLen = 0;

		// A null source copies nothing and returns 0.
		if (srcPtr == null)
			return copyLen;

		copyLen = Math.min(srcPtr.length, dataLen);
		System.arraycopy(srcPtr, srcOffset, dstPtr, dstOffset, copyLen);

		return copyLen;
	}

	/**
	 * byte형태의 버퍼에있는 데이터를 Little Endian형태로 얻는다.
	 * @param chBuffer  byte형태의 버퍼에있는 데이터
	 * @param offset    버퍼를 검색하는 위치
	 * @param maxSize   정수로 얻고자 하는 데이터의 크기 (0 ~ 4 중 하나)
	 * @return 바이트버퍼에 있는 데이터한 최대 4바이트길이의 수치 값
	 */
	public static int BytesToInt(byte[] chBuffer, int offset, int maxSize) {
		int nRet = 0;

		for (int i = 0; i < maxSize; i++)
			nRet |= (chBuffer[offset + i] & (0XFF)) << (8 * i);

		return nRet;
	}

	/**
	 * byte형태의 버퍼에있는 데이터를 Big Endian형태로 얻는다.
	 * @param chBuffer  byte형태의 버퍼에있는 데이터
	 * @param offset    버퍼를 검색하는 위치
	 * @param maxSize   정수로 얻고자 하는 데이터의 크기 (0 ~ 4 중 하나)
	 * @return 바이트버퍼에 있는 데이터한 최대 4바이트길이의 수치 값
	 */
	public static int BytesToIntByBidEndian(byte[] chBuffer, int offset, int maxSize) {
		int nRet = 0;

		for (int i = 0; i < maxSize; i++)
			nRet |= (chBuffer[offset + i] & (0XFF)) << (8 * (maxSize - i - 1));

		return nRet;
	}

	/**
	 * byte형태의 버퍼에있는 데이터를 Little Endian형태로 얻는다.
	 * @param chBuffer 정해진 데이타형으로 변경할 원래의 버퍼
	 * @param offset    버퍼의 첫번째 시작위치
	 * @param maxSize   long타입(8)이하 중 하나
	 * @return long형으로 형변환된 값
	 */
	public static long BytesToLong(byte[] chBuffer, int offset, int maxSize) {
		long nRet = 0;

		for (int i = 0; i < maxSize; i++)
			nRet |= ((chBuffer[offset + i] & (0XFFL)) << (8 * i));

		return nRet;
	}

	/**
	 * 특정데이타를 카피한다.
	 * @param srcPtr   복사대상이 되는 array
	 * @param offset   복사대상의 범위 offset
	 * @param dataLen  복사 사이즈
	 * @return 카피된 리턴 byte array
	 */
	public static final byte[] CloneBytes(byte[] srcPtr, int offset, int dataLen) {
		byte[] cloneBuffer = new byte[dataLen];

		System.arraycopy(srcPtr, offset, cloneBuffer, 0, dataLen);

		return cloneBuffer;
	}

	/**
	 * byte array를 copy후 change byte array를 리턴한다.
	 * @param  srcPtr copy될 바이트배열
	 * @return byte array
	 */
	public static final byte[] CloneBytesArray(byte[] srcPtr) {
		byte[] cloneBuffer = null;
		int dataLen = srcPtr.length;

		// An empty array gives null, not an empty array.
		if (dataLen == 0)
			return cloneBuffer;

		cloneBuffer = new byte[dataLen];
		System.arraycopy(srcPtr, 0, cloneBuffer, 0, dataLen);

		return cloneBuffer;
	}

	// 디버그 메시지 출력용
	public static final void DumpPacket(String lpMsg, byte[] packet){
		if(packet == null) {
			LogUtil.e(lpMsg+ const_.S1(1364));
		} else {
			DumpPacket(lpMsg, packet, 0, packet.length);
		}
	}

	// 디버그 메시지 출력용
	public static final void DumpPacket(String lpMsg, byte[] packet, int len) {
		DumpPacket(lpMsg, packet, 0, len);
	}

	// 디버그 메시지 출력용
	public static final void DumpPacket(String lpMsg, byte[] packet, int offset, int len) {
		String hexMsg = new String();
		String hex = null;
		byte[] asciiMsg = new byte[17];

		int iTotalSize = len + offset;

		// The header prints offset plus len, not len alone.
		LogUtil.d(lpMsg+ const_.S1(1365)+iTotalSize+ const_.S1(1366));

		for(int i = offset; i < iTotalSize; i += 16) {
			for(int j = i; j < i+16; j++){
				if(j < iTotalSize) {
					hex = Integer.toHexString(BytesToInt(packet, j,1));
					if(hex.length() < 2) {
						hex = const_.S1(1372)+ hex;
					}
				}
				else {
					hex = const_.S1(1373);
				}
				hexMsg += hex;
				// The space goes after every odd absolute index. This means the two-byte grouping
				// follows the parity of the offset, not the row start.
				if(j%2 != 0) {
					hexMsg +=  ' ';
				}
			}
			hexMsg += const_.S1(1368);

			// Ascii
			MEMSET(asciiMsg,0,(byte)' ',asciiMsg.length);
			// STRNCPY stops at a zero byte, so the text column shows the rest of such a row as
			// spaces.
			if(i+16 < iTotalSize){
				STRNCPY(asciiMsg,0,packet,i,16);
			}
			else{
				STRNCPY(asciiMsg,0,packet,i,iTotalSize - i);
			}

			for(int j=0; j < 16;j++){
				// Bytes below 0x20, and '%', are shown as '.' in the text column.
				int iCur = Util.ISPRINT(BytesToInt(asciiMsg, j, 1));
				if(iCur == 0) {
					asciiMsg[j] = '.';
				}
			}

			StringBuffer sbIdx = new StringBuffer(const_.S1(1369));
			String sIdx  = Integer.toHexString(i - offset);
			int iEndIdx  = sbIdx.length();
			int iCurRead = sIdx.length();
			int iCurWrite= iEndIdx;

			// The hex offset, relative to the given offset, is written over the tail of the
			// template. The template's length therefore sets the width of the column.
			for(int k=1;k<=iCurRead;k++)
				sbIdx.setCharAt(iCurWrite-k, sIdx.charAt(iCurRead-k));

			String idxMsg = const_.S1(1370)+ sbIdx.toString();
			idxMsg = idxMsg+ const_.S1(1371);
			hexMsg = idxMsg+ hexMsg;
			String asciiString = new String(asciiMsg);
			hexMsg = hexMsg+ asciiString;

			LogUtil.d(hexMsg);
			hexMsg = "";
		}

		LogUtil.d(const_.S1(1367)+lpMsg);
		return;
	}

	/**
	 * 1970년1월1일부터 현재까지의 밀리초를 얻는다.
	 * @return 1970년1월1일부터 현재까지의 밀리초
	 */
	public static long GET_SECONDS() {
		// Milliseconds since the epoch. The time zone does not change this value.
		return Calendar.getInstance(TimeZone.getDefault()).getTime().getTime();
	}

	public static byte[] HexToBytes(String ascii) {

		if ( (ascii == null) || ascii.length()==0)
			return null;

		// A trailing odd character is ignored. A non-hex pair throws NumberFormatException. "FF"
		// parses as 255 and is stored as -1.
		byte[] retVal = new byte[ascii.length() / 2];

		for (int i = 0; i < retVal.length; i++) {
			String subStr = ascii.substring(i * 2, (i * 2) + 2);
			retVal[i]=(byte)Integer.parseInt(subStr, 16);
		}

		return retVal;
	}

	/**
	 * 문자가 screen상에 보일수 있는 문자인지 판단한다.
	 * @param c 검사할 대상 문자
	 * @return 인쇄가능하면 해당 문자, 불가능 하면 0
	 */
	private static int ISPRINT(int c) {
		if(c < (0x20)) {
			return 0; // 공백 아스키코드보다 작으면
		}
		else if(c == (0x25)) {
			return 0; // '%'
		}

		return c;
	}

	/**
	 * 주어진 문자열중에서 왼쪽은 공백을 제거한다.
	 * @param outputPtr     결과문자열
	 * @param outputOffset  결과 문자열 offset
	 * @param inputPtr      입력 문자열
	 * @param inputOffset   입력 문자열 offset
	 * @param nCount        입력길이
	 * @return 해당length
	 */
	public static int IgnoreLeftSpace(byte[] outputPtr, int outputOffset,
			byte[] inputPtr,  int inputOffset,
			int nCount) {
		while (inputPtr[inputOffset] == ' ' && nCount > 0) {
			inputOffset += 1;
			nCount--;
		}

		STRNCPY(outputPtr, outputOffset, inputPtr, inputOffset, nCount);
		// The destination needs room for the trimmed length plus a terminator.
		outputPtr[outputOffset + nCount] = 0;

		return nCount;
	}

	/**
	 * 주어진 문자열중에서 오른쪽은 공백을 제거한다.
	 * @param dstPtr    결과문자열
	 * @param dstOffset 결과 문자열 offset
	 * @param srcPtr    입력 문자열
	 * @param srcOffset 입력 문자열 offset
	 * @param nCount    입력길이
	 * @return 해당length
	 */
	public static int IgnoreRightSpace(byte[] dstPtr, int dstOffset,
								       byte[] srcPtr, int srcOffset,
								       int nCount) {

		// 0x00 이전의 공백만 제거한다.
		nCount = STRNCPYWithIgnoreSpace(dstPtr, dstOffset, srcPtr, srcOffset, nCount);
		// The destination needs room for nCount + 1 bytes because of the terminator.
		dstPtr[dstOffset + nCount] = 0;

		return nCount;
	}

	/**
	 * 공백 문자열을 처리한다.
	 * @param outPtr    결과 포인터
	 * @param outOffset 결과 포인터 위치
	 * @param inPtr     입력 포인터
	 * @param inOffset  입력 포인터 위치
	 * @param nCount    길이
	 * @return 해당length
	 */
	public static int IgnoreSpace(byte[] outPtr, int outOffset,
						   byte[] inPtr,  int inOffset,
						   int nCount) {

		byte[] tmpPtr = new byte[nCount+1];

		// 오른쪽 공백제거
		int nTmpLen = IgnoreRightSpace(tmpPtr, 0, inPtr, inOffset, nCount);

		// 왼쪽 공백제거
		int nOutLen = IgnoreLeftSpace(outPtr, outOffset,
				   tmpPtr, 0,
				   nTmpLen);

		return nOutLen;
	}

	/**
	 * 문자열을 숫자로 변환한다.
	 * @param inPtr     입력문자열
	 * @param inOffset  입력문자열의 위치
	 * @param readLen   읽어야할 문자열의 길이
	 * @return 정수
	 */
	public static int IntFromBytes(byte[] inPtr, int inOffset, int readLen) {
		int rtn = 0;
		byte[] tmpPtr = new byte[readLen + 1];
		// Leading zeros are dropped, and all zeros give "0". For example, "0042" gives 42. Text
		// that does not parse gives 0.
		int nLen = Util.STRNCPYWithIgnoreZeroChar(tmpPtr, 0, inPtr, inOffset, readLen, false);

		String sTmp = new String(tmpPtr, 0, nLen);

		try{
			rtn = Integer.parseInt(sTmp);
		}
		catch(NumberFormatException nfe) { }

		return rtn;
	}

	/**
	 * 주어진 정수를 cardMemPtr의 해당위치로부터 사이즈만큼 Little Endian으로 변경한다.
	 * @param cardMemPtr 변경작업을 할 cardMemPtr
	 * @param offset     버퍼의 첫번째 시작위치
	 * @param maxSize    정수 길이(0 ~ 4 중 하나)
	 * @param val        변환할 값
	 */
	public static void IntToBytes(byte[] cardMemPtr, int offset, int maxSize, int val) {
		for (int i = 0; i < maxSize; i++)
			cardMemPtr[(offset + i)] = (byte) (val >>> (8 * i));
	}

	/**
	 * 주어진 정수를 지정된 용량만큼 Little-Endian으로 설정한다.
	 * @param nSize  변경할 사이즈
	 * @param nValue 변환할 값
	 * @return 변경후의 byte배열
	 */
	public static byte[] IntToBytes(int nSize, int nValue) {
		byte[] pRet = new byte[nSize];

		for (int i = 0; i < nSize; i++)
			pRet[i] = (byte) (nValue >>> (8 * i));

		return pRet;
	}

	/**
	 * 주어진 정수를 cardMemPtr의 해당위치로부터 사이즈만큼 Big Endian으로 변경한다.
	 * @param cardMemPtr 변경작업을 할 cardMemPtr
	 * @param offset     버퍼의 첫번째 시작위치
	 * @param maxSize    정수 길이(0 ~ 4 중 하나)
	 * @param val        변환할 값
	 * @return 리턴되는 값
	 */
	public static byte[] IntToBytesByBidEndian(byte[] cardMemPtr, int offset, int maxSize, int val) {
		for (int i = 0; i < maxSize; i++)
			cardMemPtr[offset + i] = (byte) (val >>> (8 * (maxSize - i - 1)));

		// Returns the same array so calls can be chained.
		return cardMemPtr;
	}

	/**
	 * 비밀번호의 적합성을 판단한다.
	 * @param rPin  입력pin
	 * @return True면 사용해도됨.
	 */
	public static boolean IsPINSuitable(byte[] rPin) {
		// 패스워드는 연속된 숫자를 불허한다.
		short nPinLen = (short) Util.STRLEN(rPin);
		char chPin;

		// 모든 자리가 같으면 사용안됨.
		chPin = (char) rPin[0];
		boolean nResult = false;

		for (short i = 1; i < nPinLen; i++){
			if (chPin != (char) rPin[i]) {
				nResult = true;
				break;
			}
		}

		if (!nResult) // 동일한 숫자는 허용하지 않는다.
			return false;

		// A PIN is rejected when every later digit differs from the first by exactly its distance,
		// in either direction. For example, "1234" and "4321" are rejected, while "1357" passes
		// because its first difference is 2, not 1.
		nResult = false;
		for (short i = 0; i < nPinLen - 1; i++) {
			short diff = (short) (rPin[0] - rPin[i + 1]);
			if (diff != (i + 1) && diff != -(i + 1))
				nResult = true;
		}

		if(nResult)
			return true;

		return false;
	}

	/**
	 * 문자열을 long형숫자로 바꿔준다.
	 * @param inPtr    입력 문자열
	 * @param inOffset 입력 문자열의 위치
	 * @param readLen  읽어야할 문자열의 길이
	 * @return long형 숫자로 변경
	 */
	public static long LongFromBytes(byte[] inPtr, int inOffset, int readLen) {
		long rtn = 0;

		byte[] tmpPtr = new byte[readLen + 1];
		// Same conversion as IntFromBytes, but into a long.
		int nLen = Util.STRNCPYWithIgnoreZeroChar(tmpPtr, 0, inPtr, inOffset, readLen, false);
		String sTmp = new String(tmpPtr, 0, nLen);

		try {
			rtn = Long.parseLong(sTmp);
		} catch (NumberFormatException nfe) { }

		return rtn;
	}

	/**
	 * MEMCMP 함수.
	 * @param sptr1Ptr  문자열1 포인터
	 * @param sptr1Offset 문자열1 포인터 위치
	 * @param sptr2Ptr  문자열2 포인터
	 * @param sptr2Offset 문자열2 포인터 위치
	 * @param count 길이
	 * @return 같으면 0, 다르면 -1 또는 1
	 */
	public static int MEMCMP(byte[] sptr1Ptr, int sptr1Offset,
			byte[] sptr2Ptr, int sptr2Offset, int count) {

		int i;
		int iRtn = 0; // 같다.

		for (i = 0; i < count; i++, sptr1Offset++, sptr2Offset++) {
			if (sptr1Ptr[sptr1Offset] != sptr2Ptr[sptr2Offset]){
				if (sptr1Ptr[sptr1Offset] > sptr2Ptr[sptr2Offset])
					iRtn = -1;
				else
					iRtn = 1;

				return iRtn;
			}
		}

		return iRtn;
	}

	/**
	 * 특정데이타를 카피한다.
	 * @param outputPtr     카피될 대상 array
	 * @param outputOffset  카피 대상의 위치 offset
	 * @param inputPtr      fromStr array
	 * @param inputOffset   fromStr대상의 위치 offset
	 * @param nCount        카피 사이즈
	 * @return 카피된 길이
	 */
	public static int MEMCPY(byte[] outputPtr, int outputOffset,
							 byte[] inputPtr, int inputOffset, int nCount) {

		System.arraycopy(inputPtr, inputOffset, outputPtr, outputOffset, nCount);

		return nCount;
	}

	/**
	 * 주어진 데이터 포인터를 특정값으로 초기화한다.
	 * @param dstPtr    수정 대상으로 주어지는 포인터
	 * @param dstOffset 수정 대상으로 주어지는 포인터 위치
	 * @param val       수정값
	 * @param count     수정할 길이
	 */
	public static void MEMSET(byte[] dstPtr, int dstOffset, byte val, int count) {
		int dstEnd = dstOffset + count;

		for (int i = dstOffset; i < dstEnd; i++)
			dstPtr[i] = val;
	}

	/**
	 * 숫자를 Comma가 있는 문자열로 바꾼다.
	 * 0		-> 0
	 * 100 		-> 100
	 * 1000 	-> 1,000
	 * 10000000 -> 10,000,000
	 *
	 * @param bSource 입력 문자열
	 * @param offset    입력 문자열의 위치
	 */
	public static String MakeCommaValueFromBytes(byte[] bSource, int offset) {
		int i, len, dotNum, dotPos;
		byte[] dstBuff ;
		int srcOffset;
		byte sign = '\0';

		srcOffset = offset;

		if (bSource[offset] == '-' || bSource[offset] == '+')
		{
			sign = bSource[offset];
			srcOffset = offset + 1;
		}

		len = STRLEN(bSource, srcOffset);

		// One comma goes before each full group of three digits, except a group that starts the
		// number. For example, 7 digits give 7/3 = 2 commas, and 6 digits give 6/3 - 1 = 1 comma.
		dotNum = len/3;

		// 3의 배수일때는 숫자길이에서 ',' 콤마의 총 갯수를 1개를 빼준다.
		if(len%3 == 0 && dotNum > 0)
			dotNum--;

		// +-기호로 목표버퍼의 총 길이를 설정한다.
		if (bSource[srcOffset] == bSource[offset])
		{
			dstBuff = new byte[len + dotNum];
		}
		else
		{
			dstBuff = new byte[len + dotNum + 1];
		}

		// Groups are filled from the right. Each group of three digits is followed by one comma
		// written just before it.
		for (i = 0; i < dotNum; i++) {
			dotPos = (dstBuff.length-((i+1)*3)-i);
			System.arraycopy(bSource, (srcOffset+len-((i+1)*3)), dstBuff, dotPos, 3);
			dstBuff[dotPos-1] = ',';
		}

		// 콤마로 묶인 자릿수를 뺀 앞부분을 복사한다.
		len -= i*3;
		// The leading 1 to 3 digits go right after the sign slot. For "1234567" this is position 9
		// - 1 - 6 - 2 = 0.
		System.arraycopy(bSource, srcOffset, dstBuff, (dstBuff.length-len-i*3-dotNum), len);

		if (srcOffset != offset)
		{
			dstBuff[0] = sign;
		}

		return (new String(dstBuff));
	}


	/**
	 * 숫자를 Comma가 있는 문자열로 바꾼다.
	 * 숫자->문자열->Comma 문자열
	 */
	public static String MakeCommaValueFromNum(int number) {
		return MakeCommaValueFromBytes(AsciiGetBytes(String.valueOf(number)), 0);
	}

	/**
	 * 문자열내의 숫자를 Comma가 있는 문자열로 바꾼다.
	 */
	public static String MakeCommaValueFromStr(String szNumber) {
		return MakeCommaValueFromBytes(AsciiGetBytes(szNumber), 0);
	}

	/**
	 * 숫자를 Comma가 있는 문자열로 바꾼다.
	 * long->문자열->Comma 문자열
	 * 	                       1234567 -> 1,234,567
	 * 	 			   -2000000000000000 -> -2,000,000,000,000,000
	 *  925894680695000000 -> 925,894,680,695,000,000
	 */
	public static String MakeCommaValueFromlong(long number) {
		return MakeCommaValueFromBytes(AsciiGetBytes(String.valueOf(number)), 0);
	}

	/**
	 * KSC5601 형식의 문자열을 만든다.
	 * @param sptrPtr    문자열
	 * @param offset     문자열의 위치
	 * @param len        문자열의 길이
	 * @return 문자열
	 */
	public static String MakeKSC5601String(byte[] sptrPtr, int offset, int len) {
		int p = offset;
		int pEnd = offset + len;

		// 한글이 짤렸을지 판단한다.
		// 아스키코드가 아니면 한글이다.
		// 한글이 두byte를 확장인코드로써 사용하므로 이경우가 생길수 있다.
		while(p < pEnd )
		{
			// A byte of 128 or more is taken as the first half of a two-byte character. If that
			// half is the last byte in range, it is dropped so that no split character is decoded.
			if( (sptrPtr[p] & 0XFF) >= 128) // 한글이다.
			{
				// 한글이 맨끝에 짤려서 있을경우에만 처리한다.
				if( p + 1 >= pEnd)
				{
					len--;
					break;
				}
				else
				{
					p += 2; // 두글자가 한글에 해당되므로 두개를 건너뛴다.
					continue;
				}
			}
			else // 영문자라면
				p++;
		}

		// Decodes with the platform default charset.
		return new String(sptrPtr, offset, len);
	}

	/**
	 * byte배열을 String으로 만듬
	 * @param sptrPtr 변환할 byte배열
	 * @return String 값
	 */
	public static String MakeString(byte[] sptrPtr) {
		if (sptrPtr == null)
			return null;

		return MakeKSC5601String(sptrPtr, 0, STRLEN(sptrPtr, 0));
	}

	/**
	 * byte배열을 String으로 만듬
	 * @param sptrPtr    byte배열
	 * @param offset     byte배열의 위치
	 * @return 값
	 */
	public static String MakeString(byte[] sptrPtr, int offset) {
		if (sptrPtr == null)
			return null;

		return MakeKSC5601String(sptrPtr, offset, STRLEN(sptrPtr, offset));
	}

	/**
	 * 정수의 바이트열를 얻는다.
	 * @param sptrPtr    바이트열을 얻고자 하는 대상
	 * @param offset     바이트열을 얻고자 하는 대상의 위치
	 * @param dataVal    실제 정수값
	 */
	public static void NumToBytes(byte[] sptrPtr, int offset, int dataVal) {
		STRCPY(sptrPtr, offset, String.valueOf(dataVal));
	}

	/**
	 * 정수를 바이트열로 바꾼다.
	 * @param dataVal 실제 정수값
	 * @return 변환된 바이트열
	 */
	public static byte[] NumToBytes(int dataVal) {
		return String.valueOf(dataVal).getBytes();
	}

	/**
	 * Hex 문자열을 바이트 데이터로 변환한다.
	 * @param outputString     변경될 타겟 스트링
	 * @param outputOffset     변경될 타겟 스트링의 위치
	 * @param inputString      입력 문자열
	 * @param inputOffset      입력 문자열의 위치
	 * @param dataSize         변환될 바이트 길이
	 * @return 변경되었는지 여부
	 */
	public static boolean PackData(byte[] outputString, int outputOffset,
			byte[] inputString, int inputOffset, int dataSize) {
		int iStrSz = dataSize + outputOffset;
		byte nHigh = 0x00, nLow = 0x00;
		int val = 0;

		for (int i = outputOffset, k = inputOffset; i < iStrSz; i++) {
			// 16진수 문자를 숫자 값으로 바꾼다.
			val = BytesToInt(inputString, k, 1);

			if (val >= (0X41) && val <= (0X5A)) { // ascii A - ascii Z
				val = val - (0X41) + 10;
			}
			else if (val >= (0X61) && val <= (0X7A)) { // ascii a - ascii z
				val = val - (0X61) + 10;
			} else {
				val = val - (0X30);
			}

			nHigh = (byte) val;

			val = BytesToInt(inputString, k + 1, 1);

			if (val >= (0X41) && val <= (0X5A)) { // ascii A - ascii Z
				val = val - (0X41) + 10;
			} else if(val >= (0X61) && val <= (0X7A)) { // ascii a - ascii z
				val = val - (0X61) + 10;
			} else {
				val = val - (0X30);
			}

			nLow = (byte) val;

			outputString[i] = (byte) (nHigh << 4 | nLow);
			k += 2;
		}

		// Always true. No input is rejected.
		return true;
	}

	/**
	 * 특정배열을 메모리 재할당한다.
	 * @param ptr    타겟배열
	 * @param offset 타겟배열의 위치
	 * @param oldSz  기존의 크기
	 * @param newSz  새로운 크기
	 * @return 재할당된 배열
	 */
	public static final byte[] ReallocBytes(byte[] ptr, int offset, int oldSz, int newSz) {
		byte[] realloc = new byte[newSz];

		// A null source gives a zero-filled array. Otherwise min(oldSz, newSz) elements are copied
		// from offset.
		if (ptr != null)
			System.arraycopy(ptr, offset, realloc, 0, Math.min(oldSz, newSz));

		return realloc;
	}

	/**
	 * 정수배열의 특정배열을 메모리 재할당한다.
	 * @param ptr     타겟배열
	 * @param offset  타겟배열의 위치
	 * @param oldSz   기존의 크기
	 * @param newSz   새로운 크기
	 * @return 재할당된 배열
	 */
	public static final int[] ReallocIntArray(int[] ptr, int offset, int oldSz, int newSz) {
		int[] realloc = new int[newSz];

		if (ptr != null)
			System.arraycopy(ptr, offset, realloc, 0, Math.min(oldSz, newSz));

		return realloc;
	}

	/**
	 * Object의 특정배열을 메모리 재할당한다.
	 * @param ptr     타겟배열
	 * @param offset  타겟배열의 위치
	 * @param oldSz   기존의 크기
	 * @param newSz   새로운 크기
	 * @return 재할당된 배열
	 */
	public static final Object[] ReallocObjects(Object[] ptr, int offset, int oldSz, int newSz) {
		Object[] realloc = new Object[newSz];

		if (ptr != null)
			System.arraycopy(ptr, offset, realloc, 0, Math.min(oldSz, newSz));

		return realloc;
	}

	/**
	 * 특정 배열에서 특정값을 제외한 값들만의 배열구성한다.
	 * @param sptr String
	 * @param c    기준 문자
	 * @return byte[] 리턴 값
	 */
	public static byte[] RemoveChar(byte[] sptr, char c) {
		return RemoveChar(sptr, 0, c);
	}

	/**
	 * 특정 배열에서 특정값을 제외한 값들만의 배열구성한다.
	 * @param sptr   String
	 * @param offset 위치
	 * @param c      기준 문자
	 * @return byte[] 리턴 값
	 */
	public static byte[] RemoveChar(byte[] sptr, int offset, char c) {
		int sptrLength = STRLEN(sptr, offset);
		byte[] ptr = new byte[sptrLength + 1];

		int j = 0; // ptr index

		for (int i = 0; i < sptrLength; i++) {
			if (sptr[i] == ((byte)c))
				continue;
			ptr[j++] = sptr[i];
		}

		ptr[j] = 0;

		return ptr;
	}

	/**
	 * 특정 값을 old에서 new값으로 바꾼다.
	 * @param sptr      대상String
	 * @param offset    위치
	 * @param baseLength   길이
	 * @param oldChar   기존 문자
	 * @param newChar   새로운 문자
	 * @param replaced  대체된 카운트
	 * @return byte[] 리턴 값
	 */
	public static byte[] ReplaceChar(byte[] sptr, int offset, int baseLength,
							         byte oldChar, byte newChar, short[] replaced) {

		short count = 0;
		// Works on a copy. When replaced is not null, replaced[0] receives the count.
		byte[] ptr = CloneBytes(sptr, offset, baseLength);

		for (int i = 0; i < baseLength; i++) {
			if(ptr[i] == oldChar){
				ptr[i] = newChar;
				count++;
			}
		}

		if(replaced != null)
			replaced[0] = count;

		return ptr;
	}

	/**
	 * 문자열을 우측정렬로 만든다
	 * @param outputPtr    결과값
	 * @param outputOffset 결과값의위치
	 * @param dataVal      결과값
	 * @param paramSize    길이
	 */
	public static void RightAlignedNumericString(byte[] outputPtr, int outputOffset,
												 int dataVal, int paramSize) {
		byte[] chtmpBuffer = AsciiGetBytes(Integer.toString(dataVal));

		STRNCPYToZero(outputPtr, outputOffset, chtmpBuffer, 0, paramSize);
	}

	/**
	 * 결과대상을 입력길이만큼 0으로 채운다.
	 * @param outputPtr    결과대상
	 * @param outputOffset 결과대상의위치
	 * @param inputPtr     입력값
	 * @param inputOffset  입력값의위치
	 * @param dataSize    길이
	 * @return 처리된 길이
	 */
	public static int SHORTNCPY(short[] outputPtr, int outputOffset,
			short[] inputPtr, int inputOffset,
			int dataSize) {
		int srcSize = inputPtr.length;
		int cpySize = Math.min(srcSize, dataSize);

		for (int i = 0; i < cpySize; i++)
			outputPtr[i] = 0;

		return cpySize;
	}

	/**
	 * 기존의배열에 String을 붙인다.
	 * @param sptrPtr    기존의 배열
	 * @param baseOffset 기존의 배열위치
	 * @param addStr     붙여질 스트링
	 * @return 붙여진 길이
	 */
	public static int STRCAT(byte[] sptrPtr, int baseOffset, String addStr) {
		// Returns only the number of bytes appended. The String is converted by AsciiGetBytes,
		// which keeps only the low 8 bits of each char.
		int baseLen = STRLEN(sptrPtr, baseOffset);
		return STRCPY(sptrPtr, baseLen+baseOffset,  AsciiGetBytes(addStr), 0);
	}

	/**
	 * 기존의배열에 배열을 붙인다.
	 * @param sptrPtr     기존의 배열
	 * @param baseOffset  기존의 배열위치
	 * @param addPtr      붙여질 대상
	 * @param addPtrOffset 붙여질 대상 위치
	 * @return 입력값
	 */
	public static int STRCAT(byte[] sptrPtr, int baseOffset, byte[] addPtr, int addPtrOffset) {
		int baseLen = STRLEN(sptrPtr, baseOffset);
		return baseLen + STRCPY(sptrPtr, baseLen+baseOffset,  addPtr, addPtrOffset);
	}


	/**
	 * 기존의배열에 문자열을 카피한다.
	 * @param sptrPtr    기존의 배열
	 * @param addStr     붙여질 스트링
	 * @return 붙여진 길이
	 */
	public static int STRCAT(byte[] sptrPtr, String addStr) {
		return STRCPY(sptrPtr, STRLEN(sptrPtr,0), addStr.getBytes(), 0);
	}

	/**
	 * 기존의배열에 배열을 카피하고 size를 더한다.
	 * @param sptrPtr     기존의 배열
	 * @param addPtr      붙여질 대상
	 * @param addPtrOffset 붙여질 대상 위치
	 * @return 입력값
	 */
	public static int STRCAT(byte[] sptrPtr, byte[] addPtr, int addPtrOffset) {
		// Unlike the String overloads, the byte-array STRCAT overloads return the total length,
		// not just the appended length.
		int baseLen = STRLEN(sptrPtr);
		return baseLen + STRCPY(sptrPtr, baseLen,  addPtr, addPtrOffset);
	}

	/**
	 * 스트링을 비교한다.
	 * @param sptr1Ptr     비교 문자열
	 * @param sptr1Offset  비교 문자열의 위치
	 * @param sptr2Ptr     비교 문자열
	 * @param sptr2Offset  비교 문자열의 위치
	 * @return 비교값
	 */
	public static int STRCMP(byte[] sptr1Ptr, int sptr1Offset, byte[] sptr2Ptr, int sptr2Offset) {
		int iRtn = 0, n1 = -1;
		int sptrSize1 = STRLEN(sptr1Ptr, sptr1Offset);
		int sptrSize2 = STRLEN(sptr2Ptr, sptr2Offset);
		int sptrSize  = Math.min(sptrSize1, sptrSize2);

		for (int i = 0; i < sptrSize; i++, sptr1Offset++, sptr2Offset++) {
			if (sptr1Ptr[sptr1Offset] != sptr2Ptr[sptr2Offset]) {
				if (sptr1Ptr[sptr1Offset] <= sptr2Ptr[sptr2Offset])
					n1 =  1;

				return n1;
			}
		}

		if (sptrSize1 > sptrSize2)
			iRtn = n1;
		else if (sptrSize1 == sptrSize2)
			iRtn = 0;
		else
			iRtn = 1;

		return iRtn;
	}

	/**
	 * 스트링을 비교한다.
	 * @param sptr1Ptr  비교 문자열1
	 * @param sptr2Ptr  비교 문자열2
	 * @return 비교값
	 */
	public static int STRCMP(byte[] sptr1Ptr, byte[] sptr2Ptr) {
		int iRtn = 0, n1 = -1;
		int sptrSize1 = STRLEN(sptr1Ptr);
		int sptrSize2 = STRLEN(sptr2Ptr);
		int sptrSize  = Math.min(sptrSize1, sptrSize2);

		for (int i = 0; i < sptrSize; i++) {
			if (sptr1Ptr[i] != sptr2Ptr[i]) {
				if (sptr1Ptr[i] <= sptr2Ptr[i])
					n1 =  1;

				return n1;
			}
		}

		if (sptrSize1 > sptrSize2)
			iRtn = n1;
		else if (sptrSize1 == sptrSize2)
			iRtn = 0;
		else
			iRtn = 1;

		return iRtn;
	}

	/**
	 * 스트링을 비교한다.
	 * @param sptr1      비교 문자열
	 * @param sptr2      비교 문자열2
	 * @return 비교값 다르면 yes. 같으면 no
	 */
	public static boolean STRCMP(String sptr1, String sptr2) {
		// True means the strings differ.
		return ! (sptr1.compareTo(sptr2) == 0) ;
	}

	/**
	 * 문자열을 카피한다.
	 * @param outputPtr    결과대상
	 * @param outputOffset 결과대상 위치
	 * @param inputPtr     입력스트링
	 * @return 복사된 길이
	 */
	public static int STRCPY(byte[] outputPtr, int outputOffset, String inputPtr) {
		return STRCPY(outputPtr, outputOffset, inputPtr.getBytes(), 0);
	}

	/**
	 * 문자열을 카피한다.
	 * @param outputPtr    결과대상
	 * @param outputOffset 결과대상 위치
	 * @param inputPtr     입력byte
	 * @param inputOffset  입력위치
	 * @return 복사된 길이
	 */
	public static int STRCPY(byte[] outputPtr, int outputOffset,
			byte[] inputPtr, int inputOffset) {
		// At most length - 1 bytes are copied, always followed by a zero terminator.
		int arraySize = outputPtr.length - 1;
		int sptrSize = Util.STRLEN(inputPtr, inputOffset);
		int cpySize = Math.min(arraySize, sptrSize);

		if (cpySize != 0)
			System.arraycopy(inputPtr, inputOffset, outputPtr, outputOffset, cpySize);
		outputPtr[outputOffset + cpySize] = 0;

		return cpySize;
	}

	/**
	 * 문자열을 카피한다.
	 * @param outputPtr    결과대상
	 * @param inputPtr     입력스트링
	 * @return 복사된 길이
	 */
	public static int STRCPY(byte[] outputPtr, String inputPtr) {
		return STRCPY(outputPtr, 0, inputPtr.getBytes(), 0);
	}

	/**
	 * 문자열을 카피한다.
	 * @param outputPtr    결과대상
	 * @param inputPtr     입력대상
	 * @return 복사된 길이
	 */
	public static int STRCPY(byte[] outputPtr, byte[] inputPtr) {
		return STRCPY(outputPtr, 0, inputPtr, 0);
	}

	/**
	 * byte 문자열을 복제한다.
	 * @param sptrPtr Byte배열
	 * @return 카피된 배열
	 */
	public static byte[] STRDUP(byte[] sptrPtr) {
		if (sptrPtr == null)
			return null;

		int sptrSize = STRLEN(sptrPtr, 0);
		byte[] ptr = new byte[sptrSize + 1];

		System.arraycopy(sptrPtr, 0, ptr, 0, sptrSize);
		// The copy is always terminated and sized to the string, not to the source array.
		ptr[sptrSize] = 0;

		return ptr;
	}

	/**
	 * String의 Len를 리턴한다.
	 * @param str String Value
	 * @return int Len
	 */
	public static int STRLEN(String str) {
		return STRLEN(str.getBytes(), 0);
	}

	public static int STRLEN(byte[] sptrPtr) {
		return STRLEN(sptrPtr, 0);
	}

	/**
	 * byte문자열을 길이를 얻는다.
	 * @param sptrPtr  String Array
	 * @param offset 시작 위치
	 * @return 길이
	 */
	public static int STRLEN(byte[] sptrPtr, int offset) {
		if (sptrPtr == null)
			return 0;

		int i = 0;
		// byte 배열의 끝이 null 값으로 끝나지 않는 경우 배열의 끝까지만 센다.
		int sptrSize = sptrPtr.length - offset;

		// Stops at the first zero byte or at the end of the array, so unterminated arrays are
		// still measured. A null array gives 0.
		for (; i < sptrSize; i++) {
			if (sptrPtr[offset+i] == 0)
				break;
		}

		return i;
	}

	/**
	 * 스트링을 길이대로 비교한다.
	 * @param sptr1Ptr    입력대상
	 * @param sptr1Offset 입력대상의 위치
	 * @param sptr2Ptr    타겟대상
	 * @param sptr2Offset 타겟대상의 위치
	 * @param nCount      입력길이
	 * @return 비교값
	 */
	public static int STRNCMP(byte[] sptr1Ptr, int sptr1Offset,
			byte[] sptr2Ptr, int sptr2Offset,
			int nCount)
	{
		int iRtn = 0, iLen, n1 = -1;
		int sptrSize1 = STRLEN(sptr1Ptr, sptr1Offset);
		int sptrSize2 = STRLEN(sptr2Ptr, sptr2Offset);

		if (sptrSize1 < sptrSize2)
			iLen = sptrSize1;
		else
			iLen = sptrSize2;

		if (nCount < iLen)
			iLen = nCount;

		for (int i = 0; i < iLen; i++, sptr1Offset++, sptr2Offset++) {
			if (sptr1Ptr[sptr1Offset] != sptr2Ptr[sptr2Offset]) {
				if (sptr1Ptr[sptr1Offset] >= sptr2Ptr[sptr2Offset])
					n1 = 1;

				return n1;
			}
		}
		if (nCount > iLen) {
			if (sptrSize1 < sptrSize2)
				return n1;
			else if (sptrSize1 > sptrSize2)
				return 1;
		}

		return iRtn;
	}

	/**
	 * STRING을 카피한다.
	 * @param outputPtr      입력대상
	 * @param outputOffset   입력대상의 위치
	 * @param inputPtr       타겟대상
	 * @param inputOffset    타겟대상의 위치
	 * @param nCount         입력길이
	 * @return 해당length
	 */
	public static int STRNCPY(byte[] outputPtr, int outputOffset,
			byte[] inputPtr, int inputOffset,
			int nCount) {
		int sptrSize = STRLEN(inputPtr, inputOffset);
		int cpySize = Math.min(sptrSize, nCount);

		// Copies up to nCount bytes, stopping at the source terminator, and writes no terminator.
		if (cpySize != 0) {
			System.arraycopy(inputPtr, inputOffset, outputPtr, outputOffset, cpySize);
		}

		return cpySize;
	}

	/**
	 * STRING을 카피하고 남는 부분을 SPACE로 채운다.
	 * @param outputPtr    입력대상
	 * @param outputOffset 입력대상의 위치
	 * @param inputPtr     타겟대상
	 * @param inputOffset  타겟대상의 위치
	 * @param nCount       입력길이
	 * @return 해당length
	 */
	public static int STRNCPYToSpace(byte[] outputPtr, int outputOffset,
								     byte[] inputPtr, int inputOffset, int nCount) {
		int sptrSize = STRLEN(inputPtr, inputOffset);
		int cpySize = Math.min(nCount, sptrSize);

		cpySize = Math.min(nCount, cpySize);
		System.arraycopy(inputPtr, inputOffset, outputPtr, outputOffset, cpySize);

		// Pads with spaces up to nCount unless the copy already reached the end of the array. When
		// it pads, nCount is returned.
		if (cpySize != outputPtr.length - outputOffset ) {
			for (int i = cpySize; i < nCount; i++)
				outputPtr[outputOffset + i] = (byte) ' ';

			cpySize = nCount;
		}

		return cpySize;
	}

	/**
	 * STRING을 ZERO 카피한다.
	 * @param outputPtr    입력대상
	 * @param outputOffset 입력대상의 위치
	 * @param inputPtr     타겟대상
	 * @param inputOffset  타겟대상의 위치
	 * @param nCount       입력길이
	 */
	public static void STRNCPYToZero(byte[] outputPtr, int outputOffset, byte[] inputPtr, int inputOffset, int nCount) {
		int sptrSize = STRLEN(inputPtr, inputOffset);
		// Right-aligns the source in nCount bytes and fills the left with '0'. For example, "42"
		// with nCount 5 gives "00042". No terminator is written.
		int startPos = nCount - sptrSize;

		MEMSET(outputPtr, outputOffset, (byte) '0', startPos);
		System.arraycopy(inputPtr, inputOffset, outputPtr, outputOffset + startPos, sptrSize);
	}

	/**
	 * 문자열을요구되는 길이만큼 새로 복사한다.
	 * 이때,공백이 문자열의 마지막에 오는것들은 제거한다.
	 *
	 * @param dstPtr     입력대상
	 * @param dstOffset  입력대상의 위치
	 * @param srcPtr     입력대상
	 * @param srcOffset  입력대상의 위치
	 * @param nCount     입력길이
	 *
	 * @return dstPtr에 공백문자열을 제거한 후의 문자열을 저장하고, 그 문자열의 길이를 리턴한다.
	 */
	public static int STRNCPYWithIgnoreSpace(byte[] dstPtr, int dstOffset,
			                                 byte[] srcPtr, int srcOffset,
			                                 int nCount) {

		// The temporary buffer holds nCount bytes plus a zero, so TrimRight can clear trailing
		// spaces there without touching the source. The destination gets no terminator.
		byte[] tmpPtr = new byte[nCount + 1];
		int nLen = STRNCPY(tmpPtr, 0, srcPtr, srcOffset, nCount);
		nLen = TrimRight(tmpPtr, 0, ' ', nLen);
		STRNCPY(dstPtr, dstOffset, tmpPtr, 0, nLen);

		return nLen;
	}

	/**
	 * 문자열을요구되는 길이만큼 새로 복사한다.
	 * 이때,0으로 만들어진 문자열 앞의 0을 없앤다.
	 *
	 * @param dstPtr     입력대상
	 * @param dstOffset  입력대상의 위치
	 * @param srcPtr     입력대상
	 * @param srcOffset  입력대상의 위치
	 * @param nCount     입력길이   -1은 모두
	 * @param bMoney     여부
	 * @return dstPtr에 앞의 0을 제거한 후의 문자열을 저장하고, 그 문자열의 길이를 리턴한다.
	 */
	public static int STRNCPYWithIgnoreZeroChar(
			byte[] dstPtr, int dstOffset,
			byte[] srcPtr, int srcOffset,
			int nCount,
			boolean bMoney) {

		// Strips leading '0' characters. A negative nCount first measures the source up to its
		// terminator. srcEnd is fixed before stripping, so any fraction search still stops at the
		// original end.
		if(nCount < 0)
			nCount = STRLEN(srcPtr, srcOffset);

		int dotStart = -1, dotLen = 0;
		int srcEnd = srcOffset + nCount;

		// 앞이 0인 것을 지운다.
		while(nCount > 0 && srcPtr[srcOffset] == '0') {
			srcOffset++;
			nCount--;
		}

		if(bMoney && srcOffset < srcEnd){
			if(srcPtr[srcOffset] == '.'){
				dotStart = srcOffset;
				dotLen = srcEnd - dotStart;
			}
			else{
				// 소수점 있나 찾는다.
				int nTmp = srcOffset;

				while(nTmp < srcEnd){
					if(srcPtr[nTmp] == '.'){
						dotStart = nTmp;
						dotLen = srcEnd - dotStart;
						break;
					}

					nTmp++;
				}
			}

		}

		// If only zeros were left, or a '.' comes next, step back one byte to keep a single '0'.
		// For example, "000" becomes "0" and "00.50" becomes "0.50".
		if(nCount == 0 || srcPtr[srcOffset] == '.'){ // 모두 0 이거나 0.00임
			srcOffset--;
			nCount++;
		}

		// Money mode comma-groups only the integer part and then appends the fraction unchanged.
		// For example, "0001234.50" gives "1,234" plus ".50", which is "1,234.50".
		if(bMoney) {
			byte[] bText = new byte[nCount + 1];
			String rtnString;

			if(dotStart != -1)
				nCount -= dotLen;

			System.arraycopy(srcPtr, srcOffset, bText, 0, nCount);
			bText[nCount] = (byte) 0;

			rtnString = MakeCommaValueFromBytes(bText, 0);

			if(dotStart != -1)
				rtnString += new String(srcPtr, dotStart, dotLen);

			nCount = BYTENCPY(dstPtr, 0, AsciiGetBytes(rtnString), 0, rtnString.length());
		}
		else {
			System.arraycopy(srcPtr, srcOffset, dstPtr, dstOffset, nCount);
		}

		return nCount;
	}

	/**
	 * 입력받은 날의 시간값을 반환한다.
	 * @param day 시간
	 * @return 밀리세컨으로 리턴
	 */
	public static long TIME_DAY(int day) {
		// The long cast comes before the last multiplications, so large day counts do not overflow
		// int. For example, 25 days is 2,160,000,000 ms.
		return 24 * 60 * (long) 60 * 1000 * day;
	}

	/**
	 * 입력받은 시의 시간값을 반환한다.
	 * @param hour 시간
	 * @return 밀리세컨으로 변경
	 */
	public static long TIME_HOUR(int hour) {
		// Same long widening as TIME_DAY.
		return 60 * (long) 60 * 1000 * hour;
	}

	/**
	 * 문자열의 오른쪽 패딩을 제거한다.
	 * @param sptrPtr     기준문자열
	 * @param sptrOffset  기준문자열의 위치
	 * @param c           패딩 문자
	 * @param sptrSize    문자열의 길이
	 * @return 패딩이 제거된 문자열의 길이
	 */
	public static int TrimRight(byte[] sptrPtr, int sptrOffset, char c, int sptrSize) {
		int i, nLast, nResult;

		if(sptrSize == 0 ) // 크기가 0
			return 0;

		// A size of -1 means the string is measured up to its terminator first.
		if(sptrSize == -1) {
			nResult = STRLEN(sptrPtr, sptrOffset);

			if(nResult == 0) // 그 값이 0이면
				return 0;

			nLast = nResult-1;
		}
		else
			nLast = sptrSize - 1;

		// Trailing pad characters and zero bytes are overwritten with zeros in place. For example,
		// "AB  " with size 4 becomes "AB" plus two zeros, and the method returns 2.
		for (i = nLast; i >= 0; i--) {
			if(sptrPtr[sptrOffset+i] == c || sptrPtr[sptrOffset+i] == (byte) 0) {
				sptrPtr[sptrOffset+i] = (byte) 0;
			}
			else {
				break;
			}
		}

		// 마지막 문자가 남아 있으면 원래 길이를, 아니면 남은 문자열의 길이를 구한다.
		if(sptrPtr[sptrOffset+nLast] != 0)
			nResult = nLast + 1;
		else {
			nResult = STRLEN(sptrPtr, sptrOffset);
		}

		return nResult; // 즉, 패딩 제거 후 최종적인 길이
	}


	/**
	 * 바이트 데이터를 Hex 문자열로 전환한다.
	 * @param outputPtr    출력대상
	 * @param outputOffset 출력대상의위치
	 * @param inputPtr     입력대상
	 * @param inputOffset  입력대상의 위치
	 * @param datasize    길이
	 */
	public static void UnPackData(byte[] outputPtr, int outputOffset,
								  byte[] inputPtr, int inputOffset, int datasize) {
		byte      high = 0x00, low = 0x00;
		byte      nHigh, nLow;
		int inputSz = inputOffset + datasize;

		for (int i = inputOffset, j = outputOffset; i < inputSz; i ++) {
			// 입력 Data의 상위 4비트 변환
			high = (byte) ((inputPtr[i] >>> 4) & 0x0f);

			// 하위 4비트 변환
			low = (byte) (inputPtr[i] & 0x0f);

			if (low > 9)
				low = (byte) (low - 10 + 0x61);
			else
				low = (byte) (low + '0');

			if (high > 9)
				high = (byte) (high - 10 + 0x61);
			else
				high = (byte) (high + '0');

			nHigh = high;
			nLow = low;

			// 인코드된 데이터를 저장
			outputPtr[j] = nHigh;
			outputPtr[j + 1] = nLow;
			j +=2 ;
		}
	}

	/** 
	 * 문자열을 변환해 공백까지 붙여서 size만큼 복사하는 함수
	 * @param srcStr      변환할 문자열
     * @param desPtr      결과물을 저장할 byte배열
     * @param offset      desPtr복사할 시작 위치..
     * @param size	  offset으로 부터 끝까지 복사할 길이.
     * @return int	  복사할 길이, 입력이 없으면 0
    */	
	public static final int byteArrayToEuckrWithSpace(String srcStr,
			byte[]desPtr,
			int offset,
			int size) throws UnsupportedEncodingException {
		if (size == 0 || srcStr == null || srcStr == null)
			return 0;

		// Encoding failure throws UnsupportedEncodingException. Returns size even when the text
		// was shorter and padded.
		byte[] bTmp = srcStr.getBytes(const_.S1(1374));
		STRNCPYToSpace(desPtr, offset, bTmp, 0, size);
		return size;
	}
	
	
	/**
	 * byte array를 int로 변환함.
	 * @param b Byte배열
	 * @return int 값.
	 */
	public static int byteArrayToInt(byte[] b) {
		ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);
		byte[] temp = new byte[Integer.SIZE / Byte.SIZE];

		// Only the last four bytes are used. Shorter input is padded with leading zeros and then
		// read big-endian. For example, {0x01, 0x02} gives 258.
		for (int index = 0; index < Integer.SIZE / Byte.SIZE; index++) {
			if (b.length + index < Integer.SIZE / Byte.SIZE)
				temp[index] = 0;
			else
				temp[index] = b[b.length + index - (Integer.SIZE / Byte.SIZE)];
		}

		buffer = ByteBuffer.wrap(temp);
		buffer.order(ByteOrder.BIG_ENDIAN);
		return buffer.getInt();
	}

	/**
	 * 바이트 배열을 문자열로 바꾼 뒤 숫자이면 Integer로 리턴한다.
	 * @param byte_x 바이트 배열
	 * @param offset 위치
	 * @param len 길이
	 * @return 숫자, 숫자가 아니면 0
	 * @throws Exception
	 */
	public static final int encodingUTF8andInteger(byte[] byte_x, int offset, int len) throws Exception {
		int rtnVal = 0;

		// Decodes with the platform default charset. Only strings that are all digits after
		// trimming are parsed, so "-5" gives 0. Digit strings too large for an int throw
		// NumberFormatException.
		String resultTmp = new String(byte_x, offset, len).trim();

		if (resultTmp != null && isDigit(resultTmp)) {
			rtnVal = Integer.parseInt(resultTmp);
		}

		return rtnVal;
	}

	/**
	 * 전화번호 포맷에 맞게 구분자를 붙인다.
	 * @param lineNumber 전화번호
	 */
	public static String formatLineNumber(String lineNumber) {
		String rtnVal = lineNumber;
		// A null number is returned as null. After trimming and removing the separator, only
		// lengths 7 to 11 are reformatted. Any other length returns the input exactly as given.
		if (lineNumber != null) {
			const_.S1(1375);
			lineNumber = lineNumber.trim();
			lineNumber = lineNumber.replace(const_.S1(1376), "");
			int len = lineNumber.length();

			if (len >= 7 && len <= 11) {
				StringBuffer fLineNumber = new StringBuffer();

				switch (len) {
					case 7:
					case 8:
						fLineNumber.append(lineNumber.substring(0, len-4));
						fLineNumber.append(const_.S1(1377));
						fLineNumber.append(lineNumber.substring(len-4));
						break;
					case 9:
						fLineNumber.append(lineNumber.substring(0, 2));
						fLineNumber.append(const_.S1(1378));
						fLineNumber.append(lineNumber.substring(2, len-4));
						fLineNumber.append(const_.S1(1379));
						fLineNumber.append(lineNumber.substring(len-4));
						break;
					case 10:
					case 11:
						// For 10 or 11 digits, the first group has two digits when the number
						// starts with the matching prefix, and three digits otherwise. The last
						// four digits always form the final group.
						if(lineNumber.startsWith(const_.S1(1380))){
							fLineNumber.append(lineNumber.substring(0, 2));
							fLineNumber.append(const_.S1(1381));
							fLineNumber.append(lineNumber.substring(2, len-4));
						}
						else{
							fLineNumber.append(lineNumber.substring(0, 3));
							fLineNumber.append(const_.S1(1383));
							fLineNumber.append(lineNumber.substring(3, len-4));
						}

						fLineNumber.append(const_.S1(1382));
						fLineNumber.append(lineNumber.substring(len - 4, len)); // 끝.
						break;
				}

				rtnVal = fLineNumber.toString();
			}

		}
		return rtnVal;
	}


	/**
	 * 문자열의 바이트 크기를 계산한다.
	 * 한글 = MultiByte
	 * 영문 = Byte
	 * @param str
	 * @return
	 */
	public static final int getByteSizeToComplex(String str) {
		int cIndex = 0;
		int mIndex = 0;
		int sIndex = 0;

		char c;
		char[] ch = str.toCharArray();

		for(int i=0; i < ch.length; i++){
			c = ch[i];
			// Hangul syllables from U+AC00 to U+D7A3 count as 2. Every other character counts as
			// 1. For example, "ab가" gives 4.
			if ( c >= 0x41 && c <= 0x7A)
				cIndex++;
			else if ( c >= 0xAC00 && c <= 0xD7A3)
				mIndex += 2;
			else
				sIndex ++;
		}
		return (cIndex + mIndex + sIndex);
	}

	/**
	 * 원하는 길이만큼의 바이트에 서브스트링을 채운다.
	 * @param userText 변경할 문자열
	 * @param length 변경할 길이
	 * @return
	 */
	public static byte[] getByteString(String userText, int length) throws IOException {
		byte[] byteArray = null;
		byte[] valueBytes = null;

		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		int preLength = 0;

		// A length of 0 or less gives null. Null text gives only zero bytes. Longer text is cut to
		// length characters before encoding.
		if (length > 0) {
			if(userText == null)
				preLength = 0;
			else
				preLength = userText.length();

			if(preLength > length) { // length보다 길면 substring해준다.
				preLength = length;
				userText = userText.substring(0, length);
			}

			if (userText != null) {
				valueBytes = userText.getBytes();
				bs.write(valueBytes);
			}

			for (int i = preLength; i < length; i++)
				bs.write(0);

			byteArray = bs.toByteArray();
			bs.close();
		}
		return byteArray;
	}

	/**
	 * 문자열의 바이트 길이를 계산한다.
	 * 한글 = MultiByte
	 * 영문 = Byte
	 * @param str
	 * @return
	 */
	public static int getByteStringLen(String str) {
		int strLen = 0;
		char from;
		for (int k = 0; k < str.length(); k++) {
			from = str.charAt(k);
			// Uses the same count: 2 for Hangul syllables, 1 for anything else.
			if ((0xAC00 <= from) && (0xD7a3 >= from))
				strLen = strLen + 2;
			else
				strLen++;
		}
		return strLen;
	}

	/**
	 * byte들의 바이트 길이를 얻는다.
	 * @param bytes
	 * @return
	 */
	public static int getByteStringLen(byte[] bytes) {
		return getByteStringLen(new String(bytes));
	}

	/**
	 * 서버의 포멧과 동일하게 일자를 바이트열로 리턴한다.
	 * @param currentDate 일자 스트링
	 */
	public static void getCurrentDate(byte[] currentDate) {
		getCurrentDate(currentDate, 0);
	}

	/**
	 * 서버의 포멧과 동일하게 일자를 바이트열로 리턴한다.
	 * @param  lpDate  일자스트링
	 * @param  offset      위치
	 */
	public static void getCurrentDate(byte[] lpDate, int offset) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

		getDate(calendar, lpDate, offset);
	}

	/**
	 * 서버의 포멧과 동일하게 일자를 바이트열로 리턴한다.
	 * @param  m      밀리세컨
	 * @param  lpDate 일자스트링
	 */
	public static void getDate(long m, byte[] lpDate) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

		calendar.setTime(new Date(m));
		getDate(calendar, lpDate, 0);
	}

	private static void getDate(Calendar calendar, byte[] m_dateStr, int offset) {
		StringBuffer sb = new StringBuffer(14);

		sb.append(calendar.get(Calendar.YEAR));

		int m = calendar.get(Calendar.MONTH) + 1;
		if (m < 10) {
			sb.append('0');
		}
		sb.append(m);

		int d = calendar.get(Calendar.DATE);
		if (d < 10) {
			sb.append('0');
		}

		sb.append(d);

		// Writes eight yyyyMMdd characters and then a terminator at offset + 8. The target
		// therefore needs DATE_LENGTH bytes from offset.
		Util.BYTENCPY(m_dateStr, offset, sb.toString().getBytes(), 0, 8);
		m_dateStr[offset+DATE_LENGTH-1] = 0;
	}

	/**
	 * 현재 날짜 문자열에서 n번째 두 자리 값을 숫자로 리턴한다.
	 *
	 * @param n 읽을 위치
	 * @return 해당 자리의 값
	 */
	public static int getDateType(int n) {
	    int nReturn = 0;

	    String yearMonthDay = getYearMonthDay(const_.S1(1384));

	    if (yearMonthDay != null) {
	        byte[] cTemp = new byte[2];

	        Util.MEMSET(cTemp, 0, (byte)' ', 2);
	        // Reads two characters starting at 2 + 2n. For example, n = 0 reads characters 2 to 3,
	        // and n = 1 reads 4 to 5.
	        System.arraycopy(yearMonthDay.getBytes(), 2 + (n * 2), cTemp, 0, 2);
	        nReturn = Util.ATOI(cTemp);
	    }

	    return nReturn;
	  }

	  public static String getMoneyString(int amount) {
		  return getMoneyString(amount, const_.S1(1385));
	  }

	  public static String getMoneyString(int amount, String currencyPrefix) {
		  return getMoneyString(amount, currencyPrefix, const_.S1(1386));
	  }

	  /**
	   * 금액을 통화형식 문자열로 만든다.
	   * @param amount 정수형 금액
	   * @return string 통화형식의 금액
	   */
	  public static String getMoneyString(int amount, String currencyPrefix, String currencySuffix) {
		  StringBuffer strBuffer = new StringBuffer();
		  DecimalFormat format = new DecimalFormat(const_.S1(1387));

		  return strBuffer.append(currencyPrefix).append(format.format((double) amount)).append(currencySuffix).toString();
	  }

	  //========================================================================================
	  /** 완전히 unique는 아니지만 현재 year, month, day of month, hour, min, sec 가 몇초인지만 넘기는  */
	  public static int getTime(){
		Calendar aCalendar = Calendar.getInstance();

		int month = (aCalendar.get(Calendar.MONTH)+1);
		int day = aCalendar.get(Calendar.DATE);
		int hour = aCalendar.get(Calendar.HOUR_OF_DAY);
		int min  = aCalendar.get(Calendar.MINUTE);
		int sec  = aCalendar.get(Calendar.SECOND);
		int year = (aCalendar.get(Calendar.YEAR)-2000);
		// Years are counted from 2000 as 365 days, and months as 30 days. For example, year offset
		// 1, month 1, day 2 and 10 seconds give 31536000 + 86400 + 10 = 31622410.
		return year * 31536000 + ((month - 1) * 2592000) + ((day - 1) * 86400) + (hour * 3600) + (min * 60 ) + sec ;
	  }

	  public static int getTime(TimeZone timeZone){
		  Calendar aCalendar = Calendar.getInstance(timeZone);

		  int month = (aCalendar.get(Calendar.MONTH)+1) ;
		  int day = aCalendar.get(Calendar.DATE);
		  int hour = aCalendar.get(Calendar.HOUR_OF_DAY);
		  int min  = aCalendar.get(Calendar.MINUTE);
		  int sec  = aCalendar.get(Calendar.SECOND);
		  int year = (aCalendar.get(Calendar.YEAR) - 2000);
		  // Same arithmetic as getTime(), but the fields are read in the given time zone.
		  return year * 31536000 + (month - 1) * 2592000 + (day - 1) * 86400 + hour * 3600 + min * 60 + sec;
	  }

	  /**
	   * 오늘날짜에서 n개월을 빼서 해당 연도와 월만을 조합한다.
	   * @param n 감할 달 수
	   * @return 연도와 월 문자열
	   */
	  public static String getYearMonthDay(int n) {
	    int year = Util.ATOI(getYearMonthDay(const_.S1(1388)));
	    int month = getDateType(1);

	    // Steps the month back n times and wraps 1 to 12 with the year lowered. For example, month
	    // 2 with n = 3 gives month 11 of the previous year.
	    for (int i = 0; i < n; i++) {
	      if (month > 1) {
	        month--;
	      } else {
	        month = 12;
	        year--;
	      }
	    }

	    String strYear = Integer.toString(year);
	    String strMonth = Integer.toString(month);

	    if (month < 10) {
	      strYear +=  const_.S1(1389);
	    }

	    return strYear + strMonth;
	  }

	  public static String getYearMonthDay(String pattern) {
		  return (new SimpleDateFormat(pattern)).format(new Date());
	  }

	public static byte[] intToByteArray(int value){
		ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE/Byte.SIZE);

		buffer.putInt(value);
		buffer.order(ByteOrder.BIG_ENDIAN);
		return buffer.array();
	}

	public static boolean isDigit(String str){
		boolean isDecimal = false;
		char[] ch = str.toCharArray();

		// An empty string is not a number. Character.isDigit also accepts non-ASCII digits.
		if( !str.equals("") ){
			for(int i=0; i<ch.length; i++){
				if( !Character.isDigit(ch[i]) ) return isDecimal;
			}
			isDecimal = true;
		}
		return isDecimal;
	}

	/**
	 * Null 또는 빈 문자열 여부를 반환한다.
	 * @param str 비교 문자열
	 * @return Null 또는 빈 문자열 여부
	 */
	public static boolean isEmpty(String str) {
		return (str == null || str.length() == 0);
	}

	public static final String newStringUTF8(byte[] bytes, int offset, int length){
		String rtnVal = null;

		try{
			// The bytes are decoded as EUC-KR and re-encoded as UTF-8. The result is then decoded
			// with the platform default charset and trimmed. It is null if a charset is
			// unsupported.
			String resultTmp = new String(bytes, offset, length, "euc-kr");
			rtnVal = new String(resultTmp.getBytes("utf-8")).trim();
		}
		catch (UnsupportedEncodingException e) {}

		return rtnVal;
	}

	/**
	 * 픽셀을 디아이피로 변경한다.
	 * @param px 변환할 사이즈
	 * @return int값이다.
	 */
	public static int pixelToDip(Context context, int px) {
		return (context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT)*px;
	}

	public static String removeFormatLineNumber(String lineNumber) {
		lineNumber = lineNumber.replace(const_.S1(1390), "");

		return  lineNumber;
	}

	/**
	 * 문자열의 왼쪽 ' ' 이하의 문자를 제거한다.
	 * @param  str 대상 문자열
	 * @return string
	 */
	public static String trimLeft(String str) {
		int p = 0, nLen = 0;
		char[] cptr = str.toCharArray();

		nLen = cptr.length;

		for ( ; p < nLen; p++) {
			// Characters up to ' ', including control characters, are removed from the left. An
			// all-blank string gives "".
			if ( ((int)cptr[p]) > ' ')
				break;
		}

		return str.substring(p);
	}

	/**
	 * 문자열의 오른쪽 ' ' 이하의 문자를 제거한다.
	 * @param  str 대상 문자열
	 * @return string
	 */
	public static String trimRight(String str) {
		int p = 0, nLen = 0;

		char[] cptr = str.toCharArray();

		nLen = cptr.length;
		p = nLen;

		for ( ; p > 0; p--) {
			// Same rule as trimLeft, applied from the right.
			if ( ((int)cptr[p-1]) > ' ')
				break;
		}

		return str.substring(0, p);
	}
}
