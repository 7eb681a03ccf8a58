/*
 * Static helpers for fixed-layout byte records. They decode a field at an offset and length into
 * trimmed text, a number or a reformatted date or time string, write integers and strings into
 * buffers, convert between ints and four-byte big-endian arrays, pad strings to a fixed width, and
 * hex-dump buffers through LogUtil. Most decoders build a String from the byte range, trim it,
 * then parse or slice it. The date decoders first call isDigit and pass all-digit text to the
 * matching toDateFormat method, which cuts fixed character positions and fills a String.format
 * pattern. Charset names and format patterns come from const_.S1, and no state is kept between
 * calls.
 */
package com.veltavio.otp.otpcard.utils;

import com.cyvinix.const_;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Declared abstract, so it cannot be instantiated directly; every member is static.
 */
public abstract class DataUtils {
	
	
	
	// 16바이트 단위로 hex 값과 ASCII 값을 로그로 출력
	public static final void DumpPacket(String strLabel, byte[] bytBuffer, int iLength)	{
		// iLength must not exceed bytBuffer.length, since bytes up to index iLength-1 are read
		// without a bounds check; each row is built in strOut and strOutAscii.
		String strOut = new String();
		String strOutAscii = new String();
		LogUtil.i( strLabel + const_.S1(1288) );
		// Each pass builds one row of 16 positions. Positions at or past iLength get the filler
		// from const_.S1(1294) in the hex column and a space in the ASCII column, so a short last
		// row keeps its columns aligned.
		for (int i = 0; i < iLength; i += 16) {
			for (int j = i; j < i + 16; j++) {
				String strTmp;
				if (j < iLength) {
					// & 0xff turns the signed byte into 0..255, so 0xFA prints as "fa" and not as
					// the hex of a negative int; a single digit such as "7" then gets the prefix
					// from const_.S1(1293).
					strTmp = Integer.toHexString(bytBuffer[j] & 0xff);
					if (strTmp.length() < 2)
						strTmp = const_.S1(1293) + strTmp ;
				}
				else
					strTmp = const_.S1(1294);
				strOut += strTmp;
				// A separator follows every odd index, so hex digits come in two-byte groups, e.g.
				// bytes 41 42 43 44 print as "4142 4344 ".
				if (j % 2 != 0) strOut += ' ';
			}
			strOut += const_.S1(1290);

			for (int j = i; j < i + 16; j++) {
				if (j < iLength)
				{
					// Bytes are signed, so 0x80 to 0xFF are negative and fail the lower bound;
					// they show as '.', like control bytes.
					boolean bIsAscii = bytBuffer[j] >= 0x20 && bytBuffer[j] <= 0x7e && bytBuffer[j] <127;
					strOutAscii += bIsAscii == true ? (char) bytBuffer[j] : '.';
				}
				else
					strOutAscii += ' ';
			}
			// The hex digits of i overwrite the last characters of the template from
			// const_.S1(1291), right-aligning the offset, e.g. i = 32 puts "20" in the last two
			// places. The template must be at least as long as the hex offset, or setCharAt goes
			// out of range.
			StringBuffer buf = new StringBuffer(const_.S1(1291));
			String s = Integer.toHexString(i);
			int len1 = buf.length();
			int len2 = s.length();
			for (int j = 1; j <= len2; j++)
				buf.setCharAt(len1 - j, s.charAt(len2 - j));
			// The offset label goes before the hex column, and the ASCII column goes after it.
			strOut = (buf.toString() + const_.S1(1292)) + strOut;
			strOut += strOutAscii;
			LogUtil.i(strOut);
			strOut = "";
			strOutAscii = "";
		}
		LogUtil.i( strLabel + const_.S1(1289) );
		LogUtil.i("");
		
	}

	/**
	 * Stores the low gop bytes of code in little-endian order from offset, e.g. code 0x01020304
	 * with gop 2 gives b[offset] = 0x04 and b[offset+1] = 0x03. Java masks an int shift count to
	 * five bits, so a gop above 4 repeats from the low byte.
	 */
	public static void IntToBytes(byte[] b, int offset, int gop, int code)
	{
		int i;
		for(i=0;i<gop;i++)
			b[offset+i] = (byte)(0xff&(code >>>(i * 8)));
	}

    /**
     * Counts bytes from offset up to the first zero byte or the end of the array, e.g.
     * {'A','B',0,'C'} from offset 0 gives 2; an offset at or past the end gives 0.
     */
    public static int STRLEN(byte[] line, int offset)
    {
    	int i;
    	int length = line.length-offset;

    	for(i=0; i<length ; i++)
    		if(line[offset+i]==0) break;
    	return i;
    }

    /**
     * Copies the zero-terminated text at src_offset, at most n bytes, and space-pads the rest of
     * the n-byte field, returning n after padding. Example: src "ABC" then 0, n 8, dst of 10 bytes
     * with dst_offset 2: three bytes are copied, 3 differs from 8, so dst[5..9] become 0x20 and 8
     * is returned.
     */
    public static int STRNCPYToSpace(byte[] dst, int dst_offset, byte[] src, int src_offset, int n)
    {
    	int copy_length = Math.min(n, STRLEN(src, src_offset));
    	copy_length = Math.min(copy_length, n);
    	System.arraycopy(src, src_offset, dst, dst_offset, copy_length);
    	// Padding is skipped only when the copied length exactly fills dst from dst_offset;
    	// otherwise dst needs n bytes of room from dst_offset.
    	if (copy_length!=dst.length-dst_offset) {
	   		for (int i=copy_length; i<n; i++) {
	    		dst[dst_offset+i] = (byte)0x20 ;
	    	}
	    	copy_length=n;
    	}
    	return copy_length;
    }

    public static final int bigByteToInt(byte[] data, int offset)
	{
		// Reads four bytes as a big-endian signed int; & 0xff stops sign extension, e.g. 00 00 01
		// 02 gives 258 and FF FF FF FF gives -1.
		return  ((data[offset] & 0xff) << 24) |
			    		((data[offset+1] & 0xff) << 16) |
			    		((data[offset+2] & 0xff) << 8) |
			    		(data[offset+3] & 0xff);
	}

	public static final short bigByteToShort(byte[] buffer, int offset)
	{
		// Two bytes big-endian, and the cast keeps the sign: 01 02 gives 258, FF FE gives -2.
		return  (short)(((buffer[offset] & 0xff) << 8) | (buffer[offset+1] & 0xff));
	}

	/**
	 * Writes nCopyLen as four big-endian bytes at nParseStart unless nParseLength is zero, and
	 * returns nParseLength so the caller can advance by the field width; four bytes are written
	 * whatever nParseLength is.
	 */
	public static final int copyArrayIntegerToBinary(int nCopyLen, int nBasicBufferPos, byte nBuffer[],
		int nParseStart, int nParseLength)
    {

        if(nParseLength != 0)
        {
            byte nTemp[] = parseBinary(nCopyLen);
            System.arraycopy(nTemp, 0, nBuffer, nParseStart, nTemp.length);
        }
        return nParseLength;
    }


	/**
	 * Encodes code with the charset named by const_.S1(1295) and copies every encoded byte to
	 * nParseStart. The copied count can differ from the returned nParseLength, so nBuffer needs
	 * room for the whole encoding.
	 */
	public static final int copyArrayUtf8(String code, int nBasicBufferPos, byte nBuffer[], int nParseStart, int nParseLength) throws UnsupportedEncodingException
    {

        if(nParseLength != 0)
        {
            byte nTemp[] = code.getBytes(const_.S1(1295));
            System.arraycopy(nTemp, 0, nBuffer, nParseStart, nTemp.length);
        }
        return nParseLength;
    }

	/**
	 * Works like copyArrayUtf8, encoding with the charset named by const_.S1(1296).
	 */
	public static final int copyArrayUtf8ToEuckr(String code, int nBasicBufferPos, byte nBuffer[], int nParseStart, int nParseLength) throws UnsupportedEncodingException
    {

        if(nParseLength != 0)
        {
            byte nTemp[] = code.getBytes(const_.S1(1296));
            System.arraycopy(nTemp, 0, nBuffer, nParseStart, nTemp.length);
        }
        return nParseLength;
    }

	/**
	 * Decodes with the charset from const_.S1(1297), and trim drops padding spaces and control
	 * characters at both ends.
	 */
	public static final String encodingEuckrandString(byte buffer[], int offset, int length) throws Exception{
		String value = new String(buffer, offset, length, const_.S1(1297) ).trim();

		if(value.length()<1)
			return "";
		else
			return value;

	}

    /**
     * Decodes with the platform default charset, then rounds the decimal half-up to two places:
     * "12.345" gives "12.35" and "7" gives "7.00". Blank input gives ""; other non-numeric text
     * throws NumberFormatException from BigDecimal.
     */
    public static final String encodingUTF8andChange(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();

    	if(value.length()<1)
    		return "";
    	else{


    		BigDecimal bd = new BigDecimal(value);
    		bd = bd.setScale(2,BigDecimal.ROUND_HALF_UP);
    		value = bd.toString();
    		return value;
    	}

    }


    public static final double encodingUTF8andDouble(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();
    	double returnValue = 0;
    	// When the marker check matches, every '-' becomes '0' and the sign is restored on return.
    	// If it matches on "-12.5", the text becomes "012.5", parses to 12.5, and -12.5 is
    	// returned.
    	boolean bIsMinus =  value.contains(const_.S1(1298));
    	if(bIsMinus) value = value.replace('-', '0');

    	// Blank text returns 0 here, because BigDecimal would throw on an empty string.
    	if(value.equals("")){
    		return 0;
    	}
    	else{
			returnValue = new BigDecimal(value).doubleValue();
		}
		return bIsMinus?-returnValue:returnValue;


    }

	public static final float encodingUTF8andFloat(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();
        float returnValue = 0;
    	boolean bIsMinus =  value.contains(const_.S1(1299));
		if(bIsMinus) value = value.replace('-', '0');

		if(value.equals("")){
			 return 0;
		}
		else{
			// Rounded half-up to two decimals before narrowing to float, e.g. "3.14159" gives
			// 3.14f; the sign handling matches encodingUTF8andDouble.
			returnValue = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
		}
    	return bIsMinus?-returnValue:returnValue;
	}


    /**
     * Empty text, or text with any non-digit, comes back as decoded; only all-digit text is
     * reformatted.
     */
    public static final String encodingUTF8andHHMM(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length, const_.S1(1300)).trim();

    	if(!isDigit(value)){
    		return value;
    	}

    	String returnValue = toDateFormatHHMM(value);

    	return returnValue;
    }

    /**
     * With six or more characters, the pairs at indexes 8-9 and 10-11 fill the pattern from
     * const_.S1(1321), so at least twelve characters are needed, e.g. "000000001230" yields "12"
     * and "30".
     */
    public static String toDateFormatHHMM(String Value) throws Exception{

		// 8 9 10 11 12
		if(Value.length()<6)
			return String.format(const_.S1(1320), Value.substring(8, 8+1),
					Value.substring(9, 9+1));
		else
			return String.format(const_.S1(1321), Value.substring(8, 8+2),
					Value.substring(10, 10+2));
	}

	public static final String encodingUTF8andHHMMSS(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length, const_.S1(1301)).trim();

    	if(!isDigit(value)){
    		return value;
    	}

    	String returnValue = toDateFormatHHMMSS(value);

    	return returnValue;
    }

	/**
	 * Five characters are read as H MM SS, e.g. "93015" gives "9", "30", "15"; six or more use the
	 * first six as HH MM SS. Fewer than five characters throws StringIndexOutOfBoundsException.
	 */
	public static String toDateFormatHHMMSS(String Value) throws Exception{
		
		if(Value.length()<6)
			return String.format(const_.S1(1322), Value.substring(0, 1), Value.substring(1, 1+2),
					Value.substring(3, 3+2));
		else
			return String.format(const_.S1(1323), Value.substring(0, 0+2), Value.substring(2, 2+2),
					Value.substring(4, 4+2));
	}

	public static final String encodingUTF8andYMMDD(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length, const_.S1(1314)).trim();

    	if(!isDigit(value)){
    		return value;
    	}

		String returnValue = toDateFormatYMMDD(value);

    	return returnValue;
    } 
	
	/**
	 * Needs at least eight characters and skips the first two, using indexes 2-3, 4-5 and 6-7:
	 * "12345678" gives "34", "56", "78". Text that trims to empty is returned unchanged.
	 */
	public static String toDateFormatYMMDD(String Value) throws Exception{
		
		Value = Value.trim();
		if(Value.length() > 0) 
			return String.format(const_.S1(1324), Value.substring(2, 2+2), Value.substring(4, 4+2), 
					Value.substring(6, 6+2));
		else
			return Value;
		
	}
	
	public static final String encodingUTF8andYYMM(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length, const_.S1(1315)).trim();

    	if(!isDigit(value)){
    		return value;
    	}

    	String returnValue = toDateFormatYYMM(value);

    	return returnValue;
    } 
	
	/**
	 * First four characters, then the next two: "123456" gives "1234" and "56".
	 */
	public static String toDateFormatYYMM(String Value) throws Exception{
		
		Value = Value.trim();
		if(Value.length() > 0) 
			return String.format(const_.S1(1325), Value.substring(0, 0+4), Value.substring(4, 4+2));
		else
			return Value;
		
	}
	
	public static final String encodingUTF8andYYMMDD(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length, const_.S1(1316)).trim();

    	if(!isDigit(value)){
    		return value;
    	}

    	String returnValue = toDateFormatYYMMDD(value);

    	return returnValue;
    } 
	
	/**
	 * Four, two and two characters of an eight-character value: "12345678" gives "1234", "56",
	 * "78".
	 */
	public static String toDateFormatYYMMDD(String Value) throws Exception{
		
		Value = Value.trim();
		if(Value.length() > 0) 
			return String.format(const_.S1(1326), Value.substring(0, 0+4), Value.substring(4, 4+2), 
					Value.substring(6, 6+2));
		else
			return Value;
		
	}
	
	public static final String encodingUTF8andYYMMDDHHMMSS(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length, const_.S1(1317)).trim();
    	
    	if(!isDigit(value)){
    		return value;
    	}
    	
    	String returnValue = toDateFormatYYMMDDHHMMSS(value);
 
    	return returnValue;
    } 
	
	/**
	 * Splits fourteen characters into 4+2+2+2+2+2 pieces, e.g. "12345678901234" gives "1234",
	 * "56", "78", "90", "12", "34".
	 */
	public static String toDateFormatYYMMDDHHMMSS(String Value) throws Exception{
		
		Value = Value.trim();
		if(Value.length() > 0) 
			return String.format(const_.S1(1327), Value.substring(0, 0+4), Value.substring(4, 4+2), 
					Value.substring(6, 6+2), Value.substring(8, 8+2), Value.substring(10, 10+2), 
					Value.substring(12, 12+2));
		else 
			return Value;
		
	}
	
	public static final String encodingUTF8andYYMMDDHHMMSSByPoint(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length, const_.S1(1318)).trim();
    	
    	if(!isDigit(value)){
    		return value;
    	}
    	
    	String returnValue = toDateFormatYYMMDDHHMMSSByPoint(value);
 
    	return returnValue;
    } 
	
	/**
	 * Slices like toDateFormatYYMMDDHHMMSS; only the pattern, from const_.S1(1328), differs.
	 */
	public static String toDateFormatYYMMDDHHMMSSByPoint(String Value) throws Exception{
		
		Value = Value.trim();
		if(Value.length() > 0) 
			return String.format(const_.S1(1328), Value.substring(0, 0+4), Value.substring(4, 4+2), 
					Value.substring(6, 6+2), Value.substring(8, 8+2), Value.substring(10, 10+2), 
					Value.substring(12, 12+2));
		else 
			return Value;
		
	}
	
	public static final String encodingUTF8andYYMMPOINT(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length, const_.S1(1319)).trim();

    	if(!isDigit(value)){
    		return value;
    	}

    	String returnValue = toDateFormatYYMMPOINT(value);

    	return returnValue;
    } 

	/**
	 * Slices like toDateFormatYYMM, with the pattern from const_.S1(1329).
	 */
	public static String toDateFormatYYMMPOINT(String Value) throws Exception{
		
		Value = Value.trim();
		if(Value.length() > 0) 
			return String.format(const_.S1(1329), Value.substring(0, 0+4), Value.substring(4, 4+2));
		else
			return Value;
		
	}

    /**
     * Parses the trimmed text as a double for the DecimalFormat pattern; non-numeric text throws
     * NumberFormatException.
     */
    public static final String encodingUTF8andIndex(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();
    	if(value.length()<1)
    		return "";
    	else
    		return new DecimalFormat(const_.S1(1302)).format(Double.valueOf(value));
    }

    public static final String encodingUTF8andIndex2(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();
    	if(value.length()<1) return "";

		// split takes a regular expression, so the separator from const_.S1(1303) is read as regex
		// syntax.
		String[] values = value.split(const_.S1(1303));							

		// With exactly two parts, only the second is formatted, with the prefix from
		// const_.S1(1305) put in front of it; any other count formats the first part alone.
		if(values.length==2)
	    	return new DecimalFormat(const_.S1(1304)).format(Double.valueOf(const_.S1(1305)+values[1]));
	    else
	    	return new DecimalFormat(const_.S1(1306)).format(Double.valueOf(values[0]));
    }

    /**
     * Any text Integer.parseInt rejects yields 0, including blank text, inner spaces, a decimal
     * point or a value beyond int range; a 0 result cannot be told apart from a failed parse.
     */
    public static final int encodingUTF8andInteger(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();
    	int result = 0;

    	try{
    		result = Integer.parseInt(value);
    	}
    	catch(NumberFormatException e){
    	}

    	return result;
    }

    public static final String encodingUTF8andPrice(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();
    	if(value.length()<1)
    		return "";
    	else
    		return new DecimalFormat(const_.S1(1307)).format(Double.valueOf(value));
	}

	public static final String encodingUTF8andPriceByBigEndianInt(byte buffer[], int offset) throws Exception{
    	// The value is the signed int from bigByteToInt, e.g. 00 00 03 E8 becomes 1000 before
    	// formatting.
    	String value = Integer.toString(bigByteToInt(buffer, offset)).trim();
    	if(value.length()<1)
    		return "";
    	else
    		return new DecimalFormat(const_.S1(1308)).format(Double.valueOf(value));
    }


    public static final String encodingUTF8andSignPrefix(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();

    	// searchChar gives the first non-digit index, or 0 when there is none, so "-123" and "123"
    	// stay whole while "1.5" is cut to ".5" before parsing.
    	String noSign = value.substring(searchChar(value));
    	DecimalFormat df = new DecimalFormat(const_.S1(1309));
    	// These prefixes replace DecimalFormat's default sign, so the sign text in the result
    	// comes from const_.S1(1310) and const_.S1(1311).
    	df.setPositivePrefix(const_.S1(1310));
    	df.setNegativePrefix(const_.S1(1311));
    	String result = df.format(Double.parseDouble(noSign));
    	return (result.length()<1)?"":result;
    }

   public static final String encodingUTF8andString(byte buffer[], int offset, int length) throws Exception{
    	String value = new String(buffer, offset, length).trim();
    	return (value.length()<1) ? "":value ;
    }

	public static final String encodingUTF8andStringNoTrim(byte buffer[], int offset, int length) throws Exception{
		// Decodes with the charset from const_.S1(1312), re-encodes with the one from
		// const_.S1(1313), then decodes those bytes with the platform default. There is no trim,
		// so fixed-width padding stays.
		String value = new String( new String( buffer, offset, length, const_.S1(1312)).getBytes(const_.S1(1313)));
		return (value.length()<1) ? "":value ;
	}

    /**
     * Fills all of b with spaces, then copies d to its start, so d.length must not exceed
     * b.length.
     */
    public static void fillSpaceToSpace(byte d[], int offset, byte[] b, int len){

    	for (int i=0; i<b.length; i++) {
    		b[i] = 0x20;//space
    	}
    	System.arraycopy(d, 0, b, 0, d.length);

    }

    /**
     * Fills b with '0' bytes, then copies d starting at index d.length, so b needs at least twice
     * d.length bytes: a 3-byte d and a 6-byte b give three '0' bytes followed by d.
     */
    public static void fillSpaceZero(byte d[], int offset, byte[] b, int len){

       	for (int i=0; i<b.length; i++) {
    		b[i] = 0x30;//Zero
    	}

    	System.arraycopy(d, 0, b, d.length, d.length);

    }


   /**
    * True only for a non-empty string whose every character passes Character.isDigit, which also
    * accepts non-ASCII Unicode digits.
    */
   public static boolean isDigit(String value){

    	boolean result = false;
    	char[] array = value.toCharArray();

    	if(value.equals("")) return result;//false

    	for(int i = 0; i<array.length; i++){
    		if(!Character.isDigit(array[i])) return result;
    	}

    	result =true;

    	return result;

    }   
    
    /**
     * Same big-endian layout as getBigEndian: 258 gives {0, 0, 1, 2}, and -1 gives four 0xFF
     * bytes.
     */
    public static byte[] parseBinary(int value)
    {
        byte[] bResult = new byte[4];
        int nOffset = 0;
        for(; nOffset < 4; nOffset++)
            bResult[nOffset] = (byte)(value >>> (3 - nOffset) * 8);

        return bResult;
    }

    /**
     * Copies nLength bytes from nStart but reads only the first four as a big-endian int, so
     * nLength must be at least 4.
     */
    public static int parseInt(byte bBuffer[], int nStart, int nLength)
    {
        byte temp[] = new byte[nLength];
        System.arraycopy(bBuffer, nStart, temp, 0, nLength);

        int i = 0;
        int ret = 0;
        for(; i < 4; i++)
        {
            ret <<= 8;
            ret += temp[i] & 0xff;
        }

        return ret;
    }

   /**
    * An all-digit or empty string also gives 0, the same as a non-digit at index 0.
    */
   public static int searchChar(String value){

    	char[] array = value.toCharArray();
    	for(int i = 0; i<array.length; i++){
    		if(!Character.isDigit(array[i])) return i;
    	}
		return 0;
   }
    

   public static byte[] getBigEndian(int swapint){
  
	  // The most significant byte goes to index 0: 0x01020304 gives {1, 2, 3, 4}.
	  byte[] result = new byte[4];
	
	  // 큰그릇에서 작은그릇으로..
	  result[3] = (byte)((swapint >>> 0) & 0xFF);
	  result[2] = (byte)((swapint >>> 8) & 0xFF);
	  result[1] = (byte)((swapint >>> 16) & 0xFF);
	  result[0] = (byte)((swapint >>> 24) & 0xFF);
	
	  return result;
	
	}

   //바이트배열 정렬바꿈
   public static int swapBigEndian(String str){
	  // Reverses the byte order of a decimal int. The least significant byte goes to b[0], which
	  // is then rebuilt as the most significant, so "1" gives 0x01000000 = 16777216. Non-numeric
	  // text throws NumberFormatException.
	  int value = Integer.parseInt(str); 
	    
	  byte[] b = new byte[4];
	  b[3] = (byte) ((value & 0xFF000000) >>24); 
	  b[2] = (byte) ((value & 0x00FF0000) >>16); 
	  b[1] = (byte) ((value & 0x0000FF00) >>8); 
	  b[0] = (byte) (value & 0x000000FF);
	    
	  int number = 0;
	  // Each mask drops the sign bits that a negative byte spreads when it is promoted to int.
	  number |= (b[0] << 24) & 0xFF000000;
	  number |= (b[1] << 16) & 0x00FF0000;
	  number |= (b[2] << 8) & 0x0000FF00;
	  number |= b[3] & 0x000000FF;

        return number;
   }
   
   /**
    * <pre>
    * format(String s, int len)
    * 문자 혹은 숫자를 좌로 정렬시키고 우측에 나머지 공간은 빈칸으로 채운 문자열을 반환 
    * 만약 문자열 s의 길이가 len보다 크다면 s를 잘라서 사용
    * @param s : 새로운 문자열로 만들 문자열
    * @param len : 결과 문자열의 길이
    * </pre>
    * @return 지정된 길이와 정렬방향으로 s를 변환한 문자열 
    */
   static public String format(String s, int len) {
      return format(s, len, ' ', true);
   }
   
   /**
    * <pre>
    * format(String s, int len, char ch, bloolean isLeftAlign)
    * 문자 혹은 숫자를 네번째 인자의 true/false 값에 따라 좌/우로 정렬시키고 나머지 공간은
    * 세번째 인자를 이용하여 채운 문자열을 반환 
    * 만약 문자열 s의 길이가 len보다 크다면 s를 잘라서 사용
    * @param s : 새로운 문자열로 만들 문자열
    * @param len : 결과 문자열의 길이
    * @param ch : 빈칸 대신 채울 문자
    * @param isLeftAlign : true = 좌측 정렬, false = 우측 정렬
    * </pre>
    * @return 지정된 길이와 정렬방향으로 s를 변환한 문자열
    */   
   static public String format(String s, int len, char ch, boolean isLeftAlign) {
	   // A null string becomes a null array, which yields len fill characters. getBytes uses the
	   // platform charset, so len counts encoded bytes, not characters.
	   return format (s != null ? s.getBytes() : null, len, ch, isLeftAlign);
   }
   
   /**
    * <pre>
    * format(byte[] s, int len, char ch, bloolean isLeftAlign)
    * byte 문자열을 네번째 인자의 true/false 값에 따라 좌/우로 정렬시키고 나머지 공간은
    * 세번째 인자를 이용하여 채운 문자열을 반환 
    * 만약 문자열 s의 길이가 len보다 크다면 s를 잘라서 사용
    * </pre>
    * @param s : 새로운 문자열로 만들 문자열
    * @param len : 결과 문자열의 길이
    * @param ch : 빈칸 대신 채울 문자
    * @param isLeftAlign : true = 좌측 정렬, false = 우측 정렬
    * @return 지정된 길이와 정렬방향으로 s를 변환한 문자열
    * 
    */
   static public String format(byte[] s, int len, char ch, boolean isLeftAlign) {
      byte[] newStr = new byte[len];
      if (s == null) 
         for (int i = 0; i < len; i++)
            newStr[i] = (byte)ch;
      else {
    	  int index = 0;
         // 좌측 정렬이면
         if (isLeftAlign) {
        	 // Copies s from the start and pads after it; if s is longer than len, only its first
        	 // len bytes are kept.
        	 for (int i = 0; i < len; i++) {
            	if (i < s.length)
            			newStr[i] = s[index++];
            	else
                    newStr[i] = (byte)ch;
            	
             }
         } else {// 우측 정렬이면
        	 for (int i = 0; i < len; i++) {
        		 // Pads the first len - s.length places, e.g. s "12", len 5, ch '0' gives "00012".
        		 // When s is longer than len, the count is negative and the first len bytes of s
        		 // are taken.
        		 if (i < len - s.length) {
                     newStr[i] = (byte)ch;
        		 }	else {
        			 newStr[i] = s[index++];
        		 }
            }
         }
      }

      // Decoded with the platform default charset.
      return new String(newStr);
   }

}
