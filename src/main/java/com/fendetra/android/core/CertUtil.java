/*
 * Static helpers for showing certificate data and checking passwords. The lookup tables are built
 * once at class load: each string goes through toMaskedChars and then decodeToString, and the
 * results fill the message table, the policy map and the error-code map. The date helpers share
 * one SimpleDateFormat and three static Calendars, and each call resets the calendar fields it
 * reads before comparing them. verifyPass runs the private password rules in a fixed order and
 * returns the message for the first rule that fails, or null if all pass. Two small helpers read a
 * file into memory and write bytes out.
 */
package com.fendetra.android.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CertUtil {

	/**
	 * Characters that count as special in hasMixedCharacterClasses; their order here also defines
	 * the second kind of run that hasNoSequentialChars rejects.
	 */
	public static final String SPECIAL_CHARS = decodeToString(toMaskedChars(""));
	public static final int EXPIRED_NOT = 1;
	public static final int EXPIRED_NEARLY = 2;
	public static final int EXPIRED_ALREADY = 3;

	/**
	 * Fourteen decoded strings looked up by index: entry 13 is the date pattern, entry 0 is the
	 * fallback policy text, entry 7 is the prefix for unknown error codes, entries 1 to 6 drive
	 * the key-usage replacements and entries 8 to 12 are the password-rule messages.
	 */
	private static final String[] messageTable = { 
		decodeToString(toMaskedChars("")),  
		decodeToString(toMaskedChars("")),  
		decodeToString(toMaskedChars("")),  
		decodeToString(toMaskedChars("")),  
		decodeToString(toMaskedChars("")),  
		decodeToString(toMaskedChars("")),  
		decodeToString(toMaskedChars("")),  
		decodeToString(toMaskedChars("")), 
		decodeToString(toMaskedChars("")),
		decodeToString(toMaskedChars("")),   
		decodeToString(toMaskedChars("")),   
		decodeToString(toMaskedChars("")),  
		decodeToString(toMaskedChars("")) , 
		decodeToString(toMaskedChars(""))
	};

	private static HashMap<String, String> certPolicyMap = new HashMap<String, String>();
	private static HashMap<Integer, String> errorMessages = new HashMap<Integer, String>();

	/**
	 * Static fields are initialised in textual order, so this must stay below messageTable; moved
	 * above it, messageTable[13] would read a null array and class loading would fail.
	 */
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat(messageTable[13]);
	/**
	 * targetCalendar is reused by compareWithCurrent and getExpiredType, and endCalendar and
	 * nowCalendar are reused by getExpiredType and compareWithCurrent, so every call must set them
	 * before reading them.
	 */
	private static final Calendar targetCalendar = Calendar.getInstance();
	private static final Calendar endCalendar = Calendar.getInstance();
	private static final Calendar nowCalendar = Calendar.getInstance();

	static {
		certPolicyMap = new HashMap<String, String>();
        // If two puts decode to the same key, the later value replaces the earlier one in the
        // HashMap.
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")) );
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));
        certPolicyMap.put(decodeToString(toMaskedChars("")) , decodeToString(toMaskedChars("")));

		// Numeric error codes mapped to display text; getErrorMsg builds a generic text for any
		// code not listed here.
		errorMessages = new HashMap<Integer, String>();
		errorMessages.put(3601, decodeToString(toMaskedChars("")));
		errorMessages.put(3603, decodeToString(toMaskedChars("")));
		errorMessages.put(3602, decodeToString(toMaskedChars("")));
		errorMessages.put(3005, decodeToString(toMaskedChars("")));
		errorMessages.put(3900, decodeToString(toMaskedChars("")));
		errorMessages.put(3901, decodeToString(toMaskedChars("")));
		errorMessages.put(3902, decodeToString(toMaskedChars("")));
		errorMessages.put(3903, decodeToString(toMaskedChars("")));
		errorMessages.put(3904, decodeToString(toMaskedChars("")));
		errorMessages.put(3905, decodeToString(toMaskedChars("")));
		errorMessages.put(3906, decodeToString(toMaskedChars("")));
		errorMessages.put(3907, decodeToString(toMaskedChars("")));
		errorMessages.put(3908, decodeToString(toMaskedChars("")));
		errorMessages.put(3909, decodeToString(toMaskedChars("")));
		errorMessages.put(3702, decodeToString(toMaskedChars("")));
		errorMessages.put(3704, decodeToString(toMaskedChars("")));
		errorMessages.put(3705, decodeToString(toMaskedChars("")));
		errorMessages.put(3707, decodeToString(toMaskedChars("")));
		errorMessages.put(3708, decodeToString(toMaskedChars("")));
		errorMessages.put(3714, decodeToString(toMaskedChars("")));
		errorMessages.put(3101, decodeToString(toMaskedChars("")));
		errorMessages.put(3062, decodeToString(toMaskedChars("")));
		errorMessages.put(3063, decodeToString(toMaskedChars("")));

	}

	/**
	 * Returns false when the four values step by exactly one in a single direction, for example
	 * 5,6,7,8 (differences 3, 2, 1) or 8,7,6,5, and true otherwise, so callers negate it to detect
	 * a run.
	 */
	private static boolean isSequentialRun(int chr1, int chr2, int chr3, int chr4) {
		if ((chr4 - chr1) == 3 && (chr4 - chr2) == 2 && (chr4 - chr3) == 1) {
			return false;
		}
		if ((chr4 - chr1) == -3 && (chr4 - chr2) == -2 && (chr4 - chr3) == -1) {
			return false;
		}
		return true;
	}

	/**
	 * Slides a two-character window across the password and fails as soon as a pair occurs at two
	 * different positions. For "abab", i=2 takes "ab", indexOf gives 0 and lastIndexOf gives 2, so
	 * the result is false. Overlaps count too: in "aaa" the pair "aa" is found at 0 and at 1.
	 */
	private static boolean hasNoRepeatedPair(String pass) {
		boolean result = true;
		for (int i = 2; i < pass.length(); i++) {
			String cmp = pass.substring(i - 2, i);
			if (pass.indexOf(cmp) != pass.lastIndexOf(cmp)) {
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * Checks every window of four characters in two ways: by raw character codes, which catches
	 * "abcd" or "4321", and by position in SPECIAL_CHARS, which catches four adjacent special
	 * characters in table order.
	 */
	private static boolean hasNoSequentialChars(String pass) {
		boolean result = true;
		for (int i = 3; i < pass.length(); i++) {
			char first = pass.charAt(i - 3);
			char second = pass.charAt(i - 2);
			char third = pass.charAt(i - 1);
			char fourth = pass.charAt(i);
			if (!isSequentialRun(first, second, third, fourth)) {
				result = false;
				break;
			}
			// Characters missing from SPECIAL_CHARS map to -1, and four such values give
			// differences of 0, so they never form a run here.
			int firstIndex = SPECIAL_CHARS.indexOf(String.valueOf(first));
			int secondIndex = SPECIAL_CHARS.indexOf(String.valueOf(second));
			int thirdIndex = SPECIAL_CHARS.indexOf(String.valueOf(third));
			int fourthIndex = SPECIAL_CHARS.indexOf(String.valueOf(fourth));
			if (!isSequentialRun(firstIndex, secondIndex, thirdIndex, fourthIndex)) {
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns true as soon as any character differs from the first. charAt(0) throws on an empty
	 * string, but verifyPass only gets here after hasMixedCharacterClasses has required at least
	 * 10 characters.
	 */
	private static boolean hasVaryingChars(String pass) {
		boolean result = false;
		char first = pass.charAt(0);
		for (char ch : pass.toCharArray()) {
			if (first != ch) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns true while the current time is still before date plus six calendar months. For
	 * example, a date of March 1 moves to September 1, so on August 15 the result is true.
	 * Calendar.add clamps the day, so August 31 plus six months becomes the last day of February.
	 */
	public static boolean compareWithCurrent(long date) {
		targetCalendar.setTimeInMillis(date);
		targetCalendar.add(Calendar.MONTH, 6);
		nowCalendar.setTimeInMillis(System.currentTimeMillis());
		return nowCalendar.before(targetCalendar);
	}


	private static boolean isWithinMaxLength(String pass) {
		return pass.length() <= 40;
	}


	/**
	 * Requires a letter, a digit and a special character, with a length from 10 to 40.
	 */
	private static boolean hasMixedCharacterClasses(String pass) {
		if (pass.length() > 40) {
			return false;
		}

		boolean result = false;

		boolean num = false;
		boolean alpha = false;
		boolean special = false;

		for (int i = 0, len = pass.length(); i < len; i++) {
			char ch = pass.charAt(i);
			if (!alpha) {
				if (((ch >= 'A') && (ch <= 'Z')) || ((ch >= 'a') && (ch <= 'z'))) {
					alpha = true;
				}
			}

			if (!num) {
				if ((ch >= '0') && (ch <= '9')) {
					num = true;
				}
			}
			if (!special) {
				if (SPECIAL_CHARS.indexOf(String.valueOf(ch)) > -1) {
					special = true;
				}
			}

			// The length test does not depend on the loop, so a password shorter than 10 scans
			// every character and returns false even when all three classes are present.
			if (num && alpha && special && pass.length() >= 10) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * A missing code, a null code or an empty mapped value all fall back to messageTable[0].
	 */
	public static String getCertPolicyString(String certPolicyCode) {
		String certPolicy = certPolicyMap.get(certPolicyCode);
		if ((certPolicy == null) || ("".equals(certPolicy))) {
			certPolicy = messageTable[0];
		}
		return certPolicy;
	}

	/**
	 * Keeps the first ten characters; a shorter string throws StringIndexOutOfBoundsException.
	 */
	public static String getDate(String validity) {
		return validity.substring(0, 10);
	}

	/**
	 * Formats with the shared messageTable[13] pattern, which is the same pattern getExpiredType
	 * uses for parsing.
	 */
	public static String getDateString(long timeMillis) {
		Date date = new Date(timeMillis);
		return dateFormat.format(date);
	}

	/**
	 * A code with no entry, or an empty one, produces messageTable[7] followed by the decimal
	 * code, so 1234 gives that prefix plus "1234".
	 */
	public static String getErrorMsg(int errorCode) {
		String message = errorMessages.get(errorCode);
		if ((message == null) || ("".equals(message))) {
			message = (new StringBuilder(String.valueOf(messageTable[7]))).append(errorCode).append("").toString();
		}
		return message;
	}


	/**
	 * Returns EXPIRED_ALREADY when now is before the start or after the end. Otherwise it moves
	 * targetCalendar to 30 days before the end, and a time strictly inside that last window gives
	 * EXPIRED_NEARLY. For an end of June 30 and a current date of June 10, the window starts May
	 * 31, so the result is EXPIRED_NEARLY. A time exactly at the end, or a ParseException, falls
	 * through to EXPIRED_NOT.
	 */
	public static int getExpiredType(String startTime, String endTime) {
		try {
			long startLong = dateFormat.parse(startTime).getTime();
			long endLong = dateFormat.parse(endTime).getTime();
			targetCalendar.setTimeInMillis(startLong);
			endCalendar.setTimeInMillis(endLong);
			nowCalendar.setTimeInMillis(System.currentTimeMillis());
			if (nowCalendar.before(targetCalendar) || nowCalendar.after(endCalendar)) {
				return EXPIRED_ALREADY;
			}

			// targetCalendar is reused here for the start of the 30-day window, since the start
			// time is no longer needed once the first range check has passed.
			targetCalendar.setTimeInMillis(endLong);
			targetCalendar.add(Calendar.DATE, -30);
			if (nowCalendar.after(targetCalendar) && nowCalendar.before(endCalendar)) {
				return EXPIRED_NEARLY;
			}
		} catch (ParseException e) {

		}
		return EXPIRED_NOT;
	}

	/**
	 * The replacements run one after another, so each later replace also sees text produced by the
	 * earlier ones; changing their order can change the output.
	 */
	public static String getKeyUsageString(String usage) {
		return (usage.replace(messageTable[5], messageTable[3])
				.replace(messageTable[2], messageTable[6])
				.replace(messageTable[4], messageTable[1]));

	}

	/**
	 * Splits the distinguished name into elements, skips null or empty ones, and returns the text
	 * after the first occurrence of key in the first element that contains it. If no element
	 * contains key, the result is an empty string.
	 */
	public static String parseDN(String dn, String key) {
		String result = "";
		key = (new StringBuilder(String.valueOf(key))).append("").toString();
		String[] temp = dn.split("");
		for (String element : temp) {
			if ((element != null) && (!"".equals(element))) {
				int index = element.indexOf(key);
				if (index >= 0) {
					result = element.substring(index + key.length());
					break;
				}
			}
		}
		return result;
	}

	/**
	 * The buffer is sized from file.length() cast to int, and the whole file is read with a single
	 * read call.
	 */
	public static byte[] readFileToByteArray(File file) throws Exception {
		byte[] buffer = new byte[(int) file.length()];
		FileInputStream fin = new FileInputStream(file);
		fin.read(buffer);
		fin.close();
		return buffer;
	}

	
	/**
	 * The rules run in this order and only the first failure is reported. For example,
	 * "aaaaaaaaaa" has no digit or special character, so it stops at the first check with
	 * messageTable[12]. A null result means every rule passed.
	 */
	public static String verifyPass(String pass) {
		String result;
		if (!hasMixedCharacterClasses(pass)) { 
			result = messageTable[12];
		} else if (!isWithinMaxLength(pass)) { 
			result = messageTable[10];
		} else if (!hasVaryingChars(pass)) { 
			result = messageTable[8];
		} else if (!hasNoSequentialChars(pass)) { 
			result = messageTable[11];
		} else if (!hasNoRepeatedPair(pass)) { 
			result = messageTable[9]; 
		} else {
			result = null;
		}
		return result;
	}

	/**
	 * FileOutputStream creates the file or truncates an existing one before the bytes are written.
	 */
	public static void writeFile(File path, byte[] data) throws IOException {
		FileOutputStream fos = new FileOutputStream(path);
		fos.write(data);
		fos.flush();
		fos.close();
	}
	
	/**
	 * Decodes the array in place by XOR with a mask chosen from the position modulo 5: positions 0
	 * and 1 use 108, 2 uses 94, 3 uses 110, and 4 uses 80. For example, index 7 has remainder 2
	 * and uses 94. The result is interned, so equal decoded strings share one instance.
	 */
	private static String decodeToString(char[] data) {
		for (int i = 0; i < data.length; i++) {
			int mod = i % 5;
			int mask;
			switch (mod) {
			default:
				mask = 80;
				break;
			case 2:
				mask = 94;
				break;
			case 3:
				mask = 110; 
				break;
			case 0:
			case 1:
				mask = 108;
			}
			data[i] = (char) (data[i] ^ mask);
		}
		return new String(data).intern();
	}

	/**
	 * Strings of two or more characters pass through unchanged, and an empty string gives an empty
	 * array. A single character is XORed with 0x50 here and then with 108 in decodeToString, a
	 * combined mask of 60.
	 */
	private static char[] toMaskedChars(String str) {
		char[] chars = str.toCharArray();
		
		int charsLength = chars.length;
		if (charsLength > 1) {
			return chars;
		}

		if (charsLength == 1) {
			char ch = str.charAt(0);
			ch = (char) (ch ^ 0x50);
			chars[0] = ch;
			return chars;
		}

		return chars;
	}
}
