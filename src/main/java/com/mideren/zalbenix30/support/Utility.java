/*
 * Static helpers for an Android app: number formatting, fixed-width byte packing, SIM, phone and
 * network queries, fee and age arithmetic, a hex dump, and small persistence. Two internal-storage
 * files hold Java-serialized ArrayLists, one of recovery records and one of app log entries. The
 * load methods return an empty list when the file is missing or unreadable, and the remove and
 * log-save methods rewrite the whole list after changing it. Timeout and flag settings live in a
 * SharedPreferences file named after the package. Carrier lookups read the SIM operator string and
 * map it to constants from Common.
 */
package com.mideren.zalbenix30.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mideren.zalbenix30.entity.AppLogData;
import com.mideren.zalbenix30.entity.ChargeInfo;
import com.mideren.zalbenix30.entity.RecoveryManageData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utility {
    /**
     * Both the "RecoveryManageData" and "RecoveryData" save, load and delete methods use this one
     * name, so both families read and write the same file.
     */
    private static String INTERNAL_RV_FILE = "inapp_rv.a";
    /**
     * Holds a serialized ArrayList<AppLogData>, not plain text.
     */
    private static String APP_LOG_FILE_NAME = "app_log.txt";

    // 세자리마다 콤마넣기
    public static String makeMoneyType(int value) {
        // Groups digits with the Korean locale's separator, e.g. 1234567 becomes "1,234,567".
        return NumberFormat.getNumberInstance(Locale.KOREAN).format(value);
    }

    // 세자리마다 콤마넣기
    public static String makeMoneyType(String value) {
        // Null or empty input gives "" rather than "0".
        if (value == null || value.equals(""))
            return "";

        try {
            return makeMoneyType(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            // Text that is not an int, e.g. "12.5" or "3000000000", is returned unchanged and
            // unformatted.
            return value;
        }
    }

    /**
     * 들어온 데이터를 그대로 패킹시 사용
     *
     * @param str
     * @param length
     * @return
     */
    public static byte[] getDataArray(String str, int length) {
        // Null or empty input becomes one space, so the field comes out as all blanks.
        if (str == null || str.equals("")) {
            str = " ";
        }

        byte[] retVal = new byte[length];
        // un is the number of padding bytes, measured in the platform default charset; a negative
        // value means the input is cut to length bytes. For example, "AB" with length 5 gives un 3
        // and bytes 'A','B',' ',' ',' '. "ABCDEFG" with length 4 gives "ABCD", and the loop below
        // does not run.
        int un = length - str.getBytes().length;
        if (un < 0) {
            System.arraycopy(str.getBytes(), 0, retVal, 0, length);
        } else {
            System.arraycopy(str.getBytes(), 0, retVal, 0, str.getBytes().length);
        }
        // Each pass writes one space byte, starting right after the copied bytes.
        for (int i = 0; i < un; i++) {
            System.arraycopy(" ".getBytes(), 0, retVal, str.getBytes().length + i, 1);
        }
        return retVal;
    }
    
    /**
     * 들어온 데이터를 그대로 Encoding 해서 패킹시 사용
     *
     * @param str
     * @param length
     * @return
     */
    public static byte[] getDataEncodingArray(String str, int length) {
        if (str == null || str.equals("")) {
            str = " ";
        }

        byte[] retVal = new byte[length];
        int un = 0;
        int length_str = 0;
        try {
            // Lengths are counted in KSC5601 bytes, where a Hangul character takes two bytes, so
            // "가A" counts as 3. If the charset lookup throws, un and length_str stay 0, nothing is
            // copied or padded, and the array comes back as zero bytes.
            un = length - str.getBytes("KSC5601").length;
            length_str = str.getBytes("KSC5601").length;
		} catch (Exception e) {
		}
        
        try {
	        if (un < 0) {
	            System.arraycopy(str.getBytes("KSC5601"), 0, retVal, 0, length);
	        } else {
	            System.arraycopy(str.getBytes("KSC5601"), 0, retVal, 0, length_str);
	        }
		} catch (Exception e) {
		}
        // Padding starts at length_str, the encoded length, not the character count, so it lines
        // up with the bytes copied above.
        for (int i = 0; i < un; i++) {
            System.arraycopy(" ".getBytes(), 0, retVal, length_str + i, 1);
        }
        return retVal;
    }

    /**
     * int 형 -> byte[]로 변환 (32bit = 4byte)
     *
     * @param data
     * @return
     */
    public static byte[] int2Bytes(int data) {
        // Big-endian order, most significant byte first: 0x01020304 gives {1, 2, 3, 4}. Each cast
        // keeps only the low eight bits, so sign extension from >> on a negative value does not
        // affect the result.
        return new byte[]{
                (byte) ((data & 0xFF000000) >> 24),
                (byte) ((data & 0x00FF0000) >> 16),
                (byte) ((data & 0x0000FF00) >> 8),
                (byte) (data & 0x000000FF)
        };
    }

    /**
     * uiccId가져오기. SIM 시리얼 번호를 UiccId 값으로 사용한다.
     * 값이 없거나 "00", "FF"로 시작하면 빈 문자열을 리턴한다.
     *
     * @param ctx
     * @return String of uiccId, or ""
     */
    public static String getUiccId(Context ctx) {
        // The result stays "" when there is no telephony service, no serial, a SecurityException,
        // or any other exception.
        String uiccId="";
		try {
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			if(tm!=null && tm.getSimSerialNumber() != null) {
				uiccId= tm.getSimSerialNumber();
				// A serial starting with "00" or "FF" is read a second time and checked again. The
				// method returns "" only if the second read also has such a prefix.
				if(uiccId.startsWith("00") || uiccId.startsWith("FF")){
					uiccId = tm.getSimSerialNumber();
					if(uiccId.startsWith("00") || uiccId.startsWith("FF")) {
						return "";
					}
				}
			}
		} catch (SecurityException e) {
			uiccId="";
		} catch (Exception e) {
			uiccId="";

		}

        // The early return for a prefixed serial skips this log line.
        CLog.d("Utility.getUiccId() => "+uiccId);
        return uiccId;
    }

    /**
     * Returns a fixed literal without asking the device.
     */
    public static String getUiccId() {
        return "8982000000000000000";
    }

    /**
     * Unlike the other helpers this is an instance method, so it needs a Utility object. Every SIM
     * state other than absent, including unknown, counts as inserted.
     */
    public boolean isUsimInserted(Context ctx) {
    	TelephonyManager mTeleM = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		int state=mTeleM.getSimState();
		if(state==TelephonyManager.SIM_STATE_ABSENT) return false;
		else return true;
    }

    /**
     * 전화번호 가져오기
     *
     * @param context
     * @return String of phone number
     */
    public static String getPhoneNumber(Context context) {
        String tel="";

    	try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			tel = tm.getLine1Number();
			
			// An international "+82" prefix is turned into a leading 0, e.g. "+821012345678"
			// becomes "01012345678". The prefix is found anywhere in the string, and any text
			// before it is dropped. Null or empty becomes "".
			if(tel!=null && tel.length()>0) {
				int idx = tel.indexOf("+82");
				if(idx >-1) {
					tel = "0"+tel.substring(idx+3);
				}
			} else tel="";
		} catch (SecurityException e) {
			tel="";
		} catch (Exception e) {
			tel="";
		}
        return tel;
    }

    /**
     * URL-encoded form data
     *
     * @param hData
     * @return
     */
    public static String getPostData(Hashtable<String, String> hData) {
        // A null or empty table gives "".
        StringBuilder sb = new StringBuilder();
        if (hData == null || hData.size() <= 0) {
            return sb.toString();
        }

        // Hashtable key order is unspecified, so the order of pairs can differ between runs. A
        // separator is added only while more keys remain, so there is no trailing separator. For
        // example {a=1, b="x y"} gives a, EQUAL, 1, AND, b, EQUAL, "x+y".
        for (Enumeration e = hData.keys(); e.hasMoreElements(); ) {
            String postStr = null;
            String k = (String) e.nextElement();
            String v = hData.get(k);

            try {
                // Only values are URL-encoded, as UTF-8; keys go in as they are. Values must be
                // non-null: URLEncoder.encode throws NullPointerException on null, and this catch
                // handles only the encoding exception.
                postStr = k + Common.SERVER_POST_EQUAL + URLEncoder.encode(v, "UTF-8");
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }

            if (e.hasMoreElements()) {
                postStr += Common.SERVER_POST_AND;
            }

            sb.append(postStr);
        }
        return sb.toString();
    }

    /**
     * int형 문자를 lpad
     *
     * @param str
     * @param len
     * @param chr
     * @return
     */
    public static String lpad(String str, int len, String chr) {
        // Prepends chr until the length is reached, e.g. lpad("7", 3, "0") gives "007". A string
        // already len or longer comes back unchanged, and a chr longer than one character adds
        // that many characters per step. str must not be null.
        String sRet = str;
        int ln = len - sRet.length();

        for (int i = 0; i < ln; i++) {
            sRet = chr + sRet;
        }

        return sRet;
    }

    /**
     * 생년월일(yyyyMMdd)로 만나이 계산
     *
     * @param birthDay
     * @return
     */
    public static int getAge(String birthDay) {
        Calendar today 				= Calendar.getInstance();
        Calendar cal_myBirthDay 	= Calendar.getInstance();
        int age = 0;

        // birthDay must have at least eight digits in yyyyMMdd form; otherwise substring or
        // parseInt throws.
        String y = birthDay.substring(0, 4);
        String m = birthDay.substring(4, 6);
        String d = birthDay.substring(6, 8);

        cal_myBirthDay.set(Calendar.YEAR,   Integer.parseInt(y));
        cal_myBirthDay.set(Calendar.MONTH,  Integer.parseInt(m) - 1);
        cal_myBirthDay.set(Calendar.DATE,   Integer.parseInt(d));

        // Starts from the year difference and subtracts one if this year's birthday, compared by
        // month and then day, is still ahead. So the day before the birthday gives one less than
        // the year difference, and the birthday itself gives the full difference.
        age = today.get(Calendar.YEAR) - cal_myBirthDay.get(Calendar.YEAR);
        if (cal_myBirthDay.get(Calendar.MONTH) > today.get(Calendar.MONTH)
                || (cal_myBirthDay.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                && cal_myBirthDay.get(Calendar.DATE) > today.get(Calendar.DATE))) {
            age--;
        }

        return age;
    }

    /**
     * 나이 계산함수2
     *
     * @param birthDay    생년월일(yyyyMMdd)
     * @return int        생년월일 만나이
     */
    public static int getCurrentAge(String birthDay) {
        Calendar toDay = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();

        // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls into the
        // next month or year instead of failing.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd");
        try {
            // On a parse failure the exception is swallowed and birthDate keeps the current time,
            // so the result is 0.
            birthDate.setTime(simpleDate.parse(birthDay));
        } catch (ParseException e1) {
        }

        int oldyear = 0;
        boolean yearSub = false;

        // The three passes are the year difference, then a month comparison, then a day
        // comparison. The day comparison runs only when the months are equal, which gives the same
        // result as getAge.
        for (int i = 0; i < 3; i++) {
            switch (i) {
                case 0:
                    oldyear = toDay.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
                    break;
                case 1:
                    if (toDay.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH) > 0) {
                        yearSub = false;
                    } else if (toDay.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH) == 0) {
                        yearSub = true;
                    } else {
                        oldyear--;
                    }
                    break;
                case 2:
                    if (yearSub == true) {
                        if (toDay.get(Calendar.DATE) - birthDate.get(Calendar.DATE) < 0) {
                            oldyear--;// 날짜가 남았으면 -1년
                        } else {
                            // 날짜 지났으면 그냥 냄겨놓음
                        }
                    } else {
                        // 몬스 남았으면 냄겨놓음.
                    }

                    break;
            }
            // yearSub is false both when the birth month is earlier and when it is later (after
            // the decrement), so the day step is skipped in both cases.
            if (i == 1 && yearSub == false) {
                break;
            }
        }

        return oldyear;
    }

    /**
     * 수수료 금액 구하기
     *
     * @param amount
     * @param cinfo
     * @return
     */
    public static int getFeeAmount(int amount, ChargeInfo cinfo) {
        // feeType picks the formula, and every ChargeInfo field is a string parsed on each call,
        // so bad text throws NumberFormatException. An unknown feeType returns 0. For example,
        // type 1 with amount 10000 and feeRate "1.5" gives 150. Types 2 and 3 switch at amount >=
        // refFeeAmount, inclusive.
        int fee = 0;

        switch (Integer.parseInt(cinfo.feeType)) {
            case 0: // 일정 금액
                fee = Integer.parseInt(cinfo.feeAmount);
                break;

            case 1: // 충전 금액의 일정한 비율[%] 에 해당하는 금액
                // The product is computed in float and the int cast truncates toward zero, so 999
                // at "1.5" gives 14, not 15.
                fee = (int) ((amount * Float.parseFloat(cinfo.feeRate)) / 100.0f);
                break;

            case 2: // 기준 금액 이상이면 초과 수수료 금액, 아니면 일정 금액
                fee = amount >= Integer.parseInt(cinfo.refFeeAmount) ? Integer.parseInt(cinfo.refOverFeeAmount) : Integer.parseInt(cinfo.feeAmount);
                break;

            case 3: // 기준 금액 이상이면 초과 수수료율, 아니면 기본 수수료율 적용
                fee = amount >= Integer.parseInt(cinfo.refFeeAmount) ? (int) ((amount * Float.parseFloat(cinfo.refOverFeeRate)) / 100.0f) : (int) ((amount * Float.parseFloat(cinfo.feeRate)) / 100.0f);
                break;
        }

        return fee;
    }

    /**
     * Left-pads the lowercase hex with zeros up to size, e.g. (10, 4) gives "000a". Longer values
     * are not cut.
     */
    private static String fillHex(int data, int size) {
        String temp = Integer.toHexString(data);
        for (int i = temp.length(); i < size; i++) {
            temp = "0" + temp;
        }
        return temp;
    }

    /**
     * Each line holds a four-digit hex offset, 16 hex bytes, three spaces, and an ASCII column.
     * size must not exceed data.length.
     */
    public static String printData(byte[] data, int size) {
        StringBuilder sb = new StringBuilder();

        int ip = 0;
        int index = 0;
        while (ip < size) {
            if ((index % 16) == 0) {
                sb.append(fillHex(ip, 4) + ": ");
            }
            sb.append(fillHex(data[ip] & 0xff, 2) + " ");
            ip++;
            index++;
            if (index == 16) {
                sb.append("   ");
                for (int i = ip - 16; i < ip; i++) {
                    // Java bytes are signed, so 0x80 and above are negative and fail the >31 test.
                    // Only 32 to 127 print as characters; everything else prints as '.'.
                    if (data[i] > 31 && data[i] < 128) {
                        sb.append((char) data[i]);
                    } else {
                        sb.append('.');
                    }
                }

                sb.append("\n");
                index = 0;
            }
        }

        int rest = size % 16;
        if (rest > 0) {
            // Each missing byte takes a three-character slot, and one more slot is the gap. For
            // size 20, rest is 4, so 13 groups are written: 12 for the absent bytes plus the
            // separator, which lines the ASCII column up with full rows.
            for (int i = 0; i < 17 - rest; i++) {
                sb.append("   ");
            }

            for (int i = size - rest; i < size; i++) {
                if (data[i] > 31 && data[i] < 128) {
                    sb.append((char) data[i]);
                } else {
                    sb.append('.');
                }
            }

            sb.append("\n");
        }

        return sb.toString();
    }

    public static boolean saveFileForRecoveryManageData(Context ctx, ArrayList<RecoveryManageData> list) {
        boolean ret = false;

        File f = ctx.getFileStreamPath(INTERNAL_RV_FILE);

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            // createNewFile is tried only when the file is missing, and a false from it ends the
            // method with false.
            if (f.exists() == false && f.createNewFile() == false) {
                return false;
            }

            // openFileOutput without MODE_APPEND replaces whatever the file held before.
            fos = ctx.openFileOutput(INTERNAL_RV_FILE, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);

            oos.close();
            fos.close();

            ret = true;
        } catch (Exception e) {
        }

        return ret;
    }

    public static ArrayList<RecoveryManageData> loadDataFromRecoveryManageDataFile(Context ctx) {
        ArrayList<RecoveryManageData> list = new ArrayList<>();

        File f = ctx.getFileStreamPath(INTERNAL_RV_FILE);

        // A missing file gives an empty list, not null.
        if (f.exists() == false) {
            return list;
        }

        FileInputStream fis;
        ObjectInputStream ois;

        try {
            fis = ctx.openFileInput(INTERNAL_RV_FILE);
            ois = new ObjectInputStream(fis);

            // An unchecked cast. Any failure to open, read or deserialize is swallowed, and the
            // empty list made above is returned.
            list = (ArrayList<RecoveryManageData>) ois.readObject();

            try {
                ois.close();
                fis.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }

        return list;
    }

    public static void removeItemRecoveryManageData(Context ctx, ArrayList<RecoveryManageData> list, String key) {
        boolean isRemove = false;
        Iterator<RecoveryManageData> it = list.iterator();
        while (it.hasNext()) {
            // key must be non-null; it is compared with each record's getMobTrMngNo(), and every
            // match is removed from the caller's list in place.
            if (key.equals(it.next().getMobTrMngNo())) {
                it.remove();
                isRemove = true;
            }

            if (isRemove) {
                Utility.saveFileForRecoveryManageData(ctx, list);
            }
        }
    }

    /**
     * Writes the whole list as one serialized object, replacing the file's previous contents.
     * Returns true only if the write and both closes succeed.
     */
    public static boolean saveFileForRecoveryData(Context ctx, ArrayList<RecoveryManageData> list) {
        boolean ret = false;

        File f = ctx.getFileStreamPath(INTERNAL_RV_FILE);

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try {
            if (f.exists() == false && f.createNewFile() == false) {
                return false;
            }

            fos = ctx.openFileOutput(INTERNAL_RV_FILE, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);

            oos.writeObject(list);
            oos.close();
            fos.close();

            ret = true;
        } catch (Exception e) {
        }

        return ret;
    }

    public static ArrayList<RecoveryManageData> loadDataFromRecoveryDataFile(Context ctx) {
        ArrayList<RecoveryManageData> list = new ArrayList<>();

        File f = ctx.getFileStreamPath(INTERNAL_RV_FILE);

        if (f.exists() == false) {
            return list;
        }

        FileInputStream fis;
        ObjectInputStream ois;

        try {
            fis = ctx.openFileInput(INTERNAL_RV_FILE);
            ois = new ObjectInputStream(fis);

            // The same file and format as loadDataFromRecoveryManageDataFile, so either loader
            // reads what saveFileForRecoveryData wrote.
            list = (ArrayList<RecoveryManageData>) ois.readObject();

            try {
                ois.close();
                fis.close();
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Removes every record whose getMobTrMngNo() equals key from the caller's list. The file is
     * rewritten once, and only if something was removed. A null key throws NullPointerException.
     */
    public static void removeItemRecoveryData(Context ctx, ArrayList<RecoveryManageData> list, String key) {
        boolean isRemove = false;
        Iterator<RecoveryManageData> it = list.iterator();
        while (it.hasNext()) {
            if (key.equals(it.next().getMobTrMngNo())) {
                it.remove();
                isRemove = true;
            }
        }

        if (isRemove) {
            Utility.saveFileForRecoveryData(ctx, list);
        }
    }

    public static void deleteFileRecoveryData(Context ctx) {
        File f = ctx.getFileStreamPath(INTERNAL_RV_FILE);

        if (f.exists()) {
            // Deletes the same file that deleteFileRecoveryManageData deletes.
            f.delete();
        }
    }

    public static void deleteFileRecoveryManageData(Context ctx) {
        File f = ctx.getFileStreamPath(INTERNAL_RV_FILE);

        if (f.exists()) {
            f.delete();
        }
    }

    /**
     * Only the log file is deleted; the recovery file is untouched.
     */
    public static void deleteFileAppLogData(Context ctx) {
    	File f = ctx.getFileStreamPath(APP_LOG_FILE_NAME);

        if (f.exists()) {
            f.delete();
        }
    }

    public static boolean saveFileForAppLogData(Context ctx, AppLogData item) {

    	// A null item returns false without touching the file.
    	if (item == null) {
    		return false;
    	}

    	boolean ret = false;
    	File f = ctx.getFileStreamPath(APP_LOG_FILE_NAME);
    	FileOutputStream fos;
    	ObjectOutputStream oos;

		try {
			if (f.exists() || f.createNewFile()) {
				// Each call reads the whole log, appends one entry and rewrites everything, so the
				// cost grows with the log's size. If the existing file cannot be read, the loader
				// returns an empty list and the rewrite keeps only the new item.
				ArrayList<AppLogData> list = loadDataFromAppLogDataFile(ctx);

				list.add(item);

				fos = ctx.openFileOutput(APP_LOG_FILE_NAME, Context.MODE_PRIVATE);
				oos = new ObjectOutputStream(fos);

				oos.writeObject(list);
				oos.close();
				fos.close();
				ret = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

    	return ret;
    }

    public static ArrayList<AppLogData> loadDataFromAppLogDataFile(Context ctx) {
    	// null marks "not read yet"; any read failure is printed and leaves it null, and the check
    	// below turns it into an empty list, so callers never get null.
    	ArrayList<AppLogData> list = null;
        String fileName = APP_LOG_FILE_NAME;
        FileInputStream fis;
        ObjectInputStream ois;
        File f = ctx.getFileStreamPath(fileName);

        if (f.exists()) {
            try {
                fis = ctx.openFileInput(fileName);
                ois = new ObjectInputStream(fis);
                list = (ArrayList<AppLogData>) ois.readObject();
                ois.close();
                fis.close();
            } catch (Exception e) {
            	e.printStackTrace();
            }
        }

        if (list == null) {
        	list = new ArrayList<>();
        }

    	return list;
    }

    /**
     * Returns null when the operator string is shorter than three characters or matches none of
     * the listed values. Whitespace is stripped before comparing. The five-digit values are
     * grouped into three Common mobile codes.
     */
    public static String getApplicationVersionMobileCode(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telManager.getSimOperator();

        /*
    	SK텔레콤 (SKT) 450  05 / 450 11
    	KT(구:KTF) 450  08 / 450  04 / 450  02
    	LGT 450  06 */

        String mobCd = null;

        if (networkOperator != null && networkOperator.length() >= 3) {
            String temp = networkOperator.replaceAll("\\p{Space}", "");

            if (temp != null) {
                if ("45005".equals(temp) || "45011".equals(temp) || "45003".equals(temp)) {
                    mobCd = Common.APP_VER_MOB_CD_SKT;
                } else if ("45008".equals(temp) || "45004".equals(temp) || "45002".equals(temp)) {
                    mobCd = Common.APP_VER_MOB_CD_KT;
                } else if ("45006".equals(temp)) {
                    mobCd = Common.APP_VER_MOB_CD_UPLUS;
                }
            }
        }

        return mobCd;
    }

    /**
     * Uses the same operator groups as getApplicationVersionMobileCode but maps them to Common
     * name constants, falling back to APP_TELECOM_ALL instead of null.
     */
    public static String getTelecomName(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telManager.getSimOperator();

        /*
    	SK텔레콤 (SKT) 450  05 / 450 11
    	KT(구:KTF) 450  08 / 450  04 / 450  02
    	LGT 450  06 */

        String telName = null;

        if (networkOperator != null && networkOperator.length() >= 3) {
            String temp = networkOperator.replaceAll("\\p{Space}", "");

            if (temp != null) {
                if ("45005".equals(temp) || "45011".equals(temp) || "45003".equals(temp)) {
                    telName = Common.APP_TELECOM_SKT;
                } else if ("45008".equals(temp) || "45004".equals(temp) || "45002".equals(temp)) {
                    telName = Common.APP_TELECOM_KT;
                } else if ("45006".equals(temp)) {
                    telName = Common.APP_TELECOM_LGU;
                }
            }
        }

        if (telName == null) {
            telName = Common.APP_TELECOM_ALL;
        }

        return telName;
    }
    
    /**
     * LTE 모드 여부 확인
     * @param context
     * @return
     */
    public static boolean isLTE(Context context) {
        // Only the active network's type is checked: mobile gives true; Wi-Fi, any other type, no
        // active network or a null context gives false.
        ConnectivityManager manager = null;
        NetworkInfo mobile = null;
        if (context == null) {
            return false;
        } else {
            manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            mobile = manager.getActiveNetworkInfo();
            if (mobile != null) {
                if (mobile.getType() == ConnectivityManager.TYPE_WIFI) {
                    return false;
                } else if (mobile.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * 네트워크 연결 여부 확인
     * @param context
     * @return
     */
    public static boolean isNetwork(Context context) {    	
    	// Missing NetworkInfo for a type counts as not connected, and any exception, such as from
    	// a null context, gives false.
    	try {
    		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		    NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		
		    if(wifi == null && mobile == null) return false;
		    if(wifi == null) return mobile.isConnected();
		    if(mobile == null) return wifi.isConnected();
		    else {
		    	return (mobile.isConnected() || wifi.isConnected());
		    }
			
		} catch (Exception e) {}

    	return false;
    }

    /**
     * 와이파이 연결 여부 확인
     * @param context
     * @return
     */
    public static boolean isWifi(Context context) {
        // Unlike isLTE there is no null check, so a null context throws. No active network, or a
        // type other than Wi-Fi, gives false.
        ConnectivityManager manager = null;
        NetworkInfo mobile = null;
        manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        mobile = manager.getActiveNetworkInfo();
        if (mobile != null) {
            if (mobile.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (mobile.getType() == ConnectivityManager.TYPE_MOBILE) {
                return false;
            }

        }
        return false;
    }

    /**
     * 타임아웃 셋팅
     * @param context
     * @param key
     * @param timeout
     */
    public static void setTimeOut(Context context, String key, int timeout){
    	// Every setter and getter here shares the preferences file named after the package.
    	// commit() writes synchronously before returning.
    	SharedPreferences mPrefer = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPrefer.edit();
		
		mEditor.putInt(key, timeout);
		mEditor.commit();
    }
    
    /**
     * 타임아웃 가져오기
     * @param context
     * @param key
     * @return
     */
    public static int getTimeOut(Context context, String key){

		SharedPreferences mPrefer = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    	// Returns 20 when key has never been set.
    	return mPrefer.getInt(key, 20);
    }

    /**
     * 비대면 결제 이용여부 설정
     * @param context
     * @param flag
     */
    public static void setCancelUsim(Context context, String flag){
    	SharedPreferences mPrefer = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mPrefer.edit();
		
		// Stores the flag under a fixed key that getCancelUsim and isCancelUsim read.
		mEditor.putString("PREF_CANCEL_USIM", flag);
		mEditor.commit();
    }
    
    /**
     * 비대면 결제 이용여부 가져오기
     * @param context
     * @return
     */
    public static String getCancelUsim(Context context){

		SharedPreferences mPrefer = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    	// "" means no value has been stored yet, which isCancelUsim treats as undecided.
    	return mPrefer.getString("PREF_CANCEL_USIM", "");
    }

    public static boolean isCancelUsim(Context context){
    	String mCancelUsimCheckFlag = getCancelUsim(context);
    	
    	CLog.d("JEH", "isCancelUsim = "+mCancelUsimCheckFlag);
    	
    	// On the first call, the flag is set to "Y" if the network type is unknown and "N"
    	// otherwise, and it is saved, so later calls reuse that first result even after the
    	// network changes.
    	if(mCancelUsimCheckFlag.equals("")) {
    		TelephonyManager mTelephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    		mCancelUsimCheckFlag = (mTelephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UNKNOWN? "Y":"N");
    		
    		setCancelUsim(context, mCancelUsimCheckFlag);
    	}
    	
    	return mCancelUsimCheckFlag.equals("Y");
    }
    
    public static boolean isZalbenixProject(String packageName) {
        // Plain prefix tests on the package name; a null name throws.
        return packageName.startsWith("com.mideren.zalbenix3");
    }
    public static boolean isZalbenixWProject(String packageName) {
        return packageName.startsWith("com.mideren.cashbeew.s");
    }
    
    public static int checkUsimStatus(Context mContext, String packageName) {
    	try {
    		// Returns 4001 when the package is installed and 4002 when PackageManager does not
    		// know it.
    		mContext.getPackageManager().getApplicationInfo(packageName, 0);
            return 4001;
		} catch (PackageManager.NameNotFoundException e) {
			return 4002;
		}
    }
    
    public static int checkUsimStatus(Context mContext, String packageName, int checkOSVer) {
    	
    	PackageInfo mPackageInfo = null;
    	PackageManager mPackageManager = mContext.getPackageManager();
    	
    	int ret = 4002;
    	
    	// GET_UNINSTALLED_PACKAGES also lists apps removed but still holding data. A listed match
    	// returns 4001 when versionCode >= checkOSVer and 4003 when lower; a package not listed
    	// returns 4002.
    	for(ApplicationInfo tmpInfo : mPackageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)) {
    		if(tmpInfo.packageName.equals(packageName)) {
    			try {
    			
    					mPackageInfo = mPackageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
    				} catch (PackageManager.NameNotFoundException e) {}
    				
    			if(mPackageInfo != null && mPackageInfo.versionCode >= checkOSVer)
    				return 4001;
    			else if(mPackageInfo.versionCode < checkOSVer)
    				return 4003;
    		}
    	}
    	
    	return ret;
    }

    public static String addExcetionLog(Exception e) {
        // Returns "" and ignores the exception.
        return "";
    }

    /**
     * Unlike the name-based lookups, the operator string is matched exactly, without stripping
     * whitespace, and only one value per group is recognized. It returns 1, 6 or 9, or -1 for
     * anything else. These codes are the ones getTelecomName(int) accepts.
     */
    public static int getTelecomCode(Context context) {
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = telManager.getSimOperator();

        int temp = -1;

        if("45005".equals(networkOperator)) {
            temp = 1;
        } else if("45008".equals(networkOperator)) {
            temp = 6;
        } else if("45006".equals(networkOperator)) {
            temp = 9;
        }

        return temp;
    }

    public static String getTelecomName(int telecomCode) {
        String telecomName = "";

        // Maps the three codes from getTelecomCode to short name strings; any other code gives "".
        switch (telecomCode) {
            case 1:
                telecomName = "SKT";
                break;
            case 6:
                telecomName = "KTF";
                break;
            case 9:
                telecomName = "LGT";
                break;
        }

        return telecomName;
    }

    /**
     * Builds a new object whose one key holds j1's array elements followed by j2's. Other keys of
     * both inputs are dropped. If either input lacks that key, or the key does not hold a
     * JSONArray, the exception is swallowed and an empty object is returned, because the put
     * happens only at the end.
     */
    public static JSONObject jsonObjetMerge(JSONObject j1, JSONObject j2) {
        JSONObject merge = new JSONObject();
        JSONArray m1;
        JSONArray m2;
        JSONArray merge_array = new JSONArray();
        try {
            m1 = (JSONArray) j1.get("교통내역");
            m2 = (JSONArray) j2.get("교통내역");

            for(int i=0; i<m1.length(); i++) {
                merge_array.put(m1.get(i));
            }

            for(int i=0; i<m2.length(); i++) {
                merge_array.put(m2.get(i));
            }

            merge.put("교통내역", merge_array);
        } catch(Exception e1) {

        }

        return merge;
    }

    @Deprecated
    public static int getOperatorName(Context context) {
        String networkOperatorName = "";

        try {
            TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkOperatorName = telManager.getNetworkOperatorName();
            String temp = networkOperatorName;
            // The operator display name is matched exactly and returns the same 1, 6 and 9 codes
            // as getTelecomCode. An unmatched name is logged and gives 0. A null name makes the
            // String switch throw NullPointerException, which the catch turns into -1.
            switch (temp) {
                case "WeldaNo": {
                	return 1;
                }
                case "olleh": {
                	return 6;
                }
                case "LG U+": {
                	return 9;
                }
                default: {
                	CLog.e(("[3사(SKT, KT, LG Uplus) 아님]!!!!!!!!!!!!!!!!!!!!!!!!!!\n"
                  			  +"OperatorName = "+networkOperatorName));
                	return 0;
                }
            }
        } catch(Exception e) {
        	return -1;
        }
    }
}
