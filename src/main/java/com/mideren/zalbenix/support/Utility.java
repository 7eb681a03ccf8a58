/*
 * Static helpers for a payment client: number and fee formatting, fixed-width byte fields for
 * messages, device network and SIM queries, package version checks, age calculation, and a
 * recovery list of ManageData items kept as one serialized file in app-private storage. The
 * recovery helpers share the file name in recoveryFileName; removeItemRecoveryData edits a list
 * the caller got from loadDataFromRecoveryDataFile and writes it back through
 * saveFileForRecoveryData. The telecom helpers both map carriers to the same codes 1, 6 and 9.
 * Most methods catch exceptions and return a default value instead of throwing.
 */
package com.mideren.zalbenix.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.entity.ChargeInfo;
import com.mideren.zalbenix.entity.ManageData;
import com.cyvinix.const_;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Utility {
    public static String makeMoneyType(String value)
    {
        String result = "";

        // Null or empty input gives an empty string, and text that is not an int comes back
        // unchanged, so callers always get something printable.
        if(value != null && !value.equals(""))
        {
            try {
            	result = makeMoneyType(Integer.parseInt(value));
			} catch (NumberFormatException e) {
				result = value;
			}
        }
        
        return result;
    }

    public static String makeMoneyType(int value)
    {
        String tRtnstr = "";

        Locale tLocale = Locale.KOREAN;
        // The Korean locale groups digits by thousands, so 1234567 becomes "1,234,567".
        NumberFormat num_fmt = NumberFormat.getNumberInstance(tLocale);
        tRtnstr = num_fmt.format(value);

        return tRtnstr;

    }
    
    public static byte[] getDataArray(String string, int resultLength) {
        if (string == null) {
        	string = const_.S2(3641);
        } else if (string.equals("")) {
        	string = const_.S2(3643);
        }
        
        // Builds a field of exactly resultLength bytes: longer text is cut off, and shorter text
        // is followed by copies of the first byte of the padding string. For resultLength 6 and a
        // 3-byte string, bytes 0 to 2 hold the text and bytes 3 to 5 hold padding.
        byte[] m = new byte[resultLength];
        String temp = const_.S2(3642);
        // The length is taken in the platform default charset, the same one used for the copies
        // below, so the offsets match.
        int len = string.getBytes().length;
        int copyLen = resultLength - len;
        if (copyLen < 0) {
        	System.arraycopy(string.getBytes(), 0, m, 0, resultLength);
        } else {
        	System.arraycopy(string.getBytes(), 0, m, 0, len);
        }
        for (int i = 0; i < copyLen; i++){
            System.arraycopy(temp.getBytes(), 0 , m, len+i,1);
        }
        
        return m;
    }
    
    /**
     * String 데이터를 Array형태로 바꾸어 주는 method
     * 한글처리시 encoding부분 처리
     */
    public static byte[] getDataEncodingArray(String string, int resultLength) {
        if (string == null) {
        	string = const_.S2(3644);
        } else if (string.equals("")) {
        	string = const_.S2(3646);
        }
        
        byte[] m = new byte[resultLength];
        String temp = const_.S2(3645);
        int len = 0;
        int copyLen = 0;
		// If KSC5601 encoding fails, the exception is swallowed and len and copyLen stay 0, so no
		// padding is written and the array is returned as newly allocated.
		try {
			len = string.getBytes("KSC5601").length;
			copyLen = resultLength - len;
			if (copyLen < 0) {
	        	System.arraycopy(string.getBytes("KSC5601"), 0, m, 0, resultLength);
	        } else {
	        	System.arraycopy(string.getBytes("KSC5601"), 0, m, 0, len);
	        }
		} catch (Exception e) {

		}
        for (int i = 0; i < copyLen; i++){
            System.arraycopy(temp.getBytes(), 0 , m, len+i,1);
        }
        
        return m;
    }
    
    /**
     * int data를 byte로 변환 - big endian 방식 : 상위 바이트가 낮은 주소값을 차지
     * @param integer
     * @return byte[4]
     */
    public static byte[] int2Bytes(int integer) {
        // The masks cut out one byte each after the shift; for example 0x01020304 becomes {1, 2,
        // 3, 4}.
        byte[] bytes = new byte[4];
        bytes[0] = (byte)(integer>>24);
        bytes[1] = (byte)((integer & 0XFF0000)>>16);
        bytes[2] = (byte)((integer & 0XFF00)>>8);
        bytes[3] = (byte)(integer & 0XFF);
        return bytes;
    }
    
    /**
     * 좌측에 정해진 값을 채워 지정된 길이로 맞춤
     * @param text
     * @param num
     * @param value
     * @return
     */
    public static String lpad(String text, int num, String value){
        
    	String ret_value = text;
        // The pad string is prepended once per missing character, so lpad("7", 3, "0") gives
        // "007"; a longer pad string gives a result longer than num, and text already at least num
        // long comes back unchanged.
        int temp = num - text.length();
        
        for(int i=0; i<temp; i++){
        	ret_value = value + ret_value;
        }
     
        return ret_value;
        
    }
    
	public static boolean isNetwork(Context context) {
        ConnectivityManager manager;
        NetworkInfo mobile;
        NetworkInfo wifi;

        boolean is3G = false;
        boolean isWifi = false;

        try {
            manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);


            // Either network type may be absent on a device, so each one is checked for null
            // before isConnected is called.
            if (wifi == null && mobile == null) {
                return false;
            } else if (wifi == null) {
                is3G = mobile.isConnected();
            } else {
                is3G = mobile != null && mobile.isConnected();
                isWifi = wifi.isConnected();
            }

            // Wi-Fi or mobile being connected is enough; any exception, such as a missing service,
            // counts as no network.
            if (isWifi) {
                return true;
            } else if (is3G) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

	public static String getPhoneNumber(Context context) {
		String result = null;
		int index = -1;

		TelephonyManager telephonyManager = ((TelephonyManager) context
				.getSystemService(const_.S2(3647)));

		try {
			result = telephonyManager.getLine1Number();
		} catch (Exception e) {

		}

		// When the marker is found, the text up to three characters past its start is replaced by
		// a fixed prefix; a null or empty number becomes an empty string.
		if (result != null && result.length() > 0) {
			index = result.indexOf(const_.S2(3648));

			if (index >= 0) {
				result = const_.S2(3649) + result.substring(index + 3);
			}
		} else {
			result = "";
		}

		return result;
	}

	public static int getTelecomCode(Context context) throws ZalbenixException {

		String code = null;
		int result = -1;

		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(const_.S2(3650));

		String operator = tm.getSimOperator();

		if (operator != null) {
			// Operators shorter than three characters, or null, give -1 without comparing codes.
			if (operator.length() >= 3) {
				// replaceAll treats its first argument as a regular expression, so the stripped
				// pattern is matched as a regex.
				code = operator.replaceAll(const_.S2(3651), "");
			} else {
				return result;
			}
		} else {
			return result;
		}

		if (code != null) {
			// Each code group maps to the same carrier numbers that getOperatorName uses; an
			// unmatched code keeps -1.
			if (code.equals(const_.S2(3652)) || code.equals(const_.S2(3653)) || code.equals(const_.S2(3654))) {
				result = 1;
			} else if (code.equals(const_.S2(3655)) || code.equals(const_.S2(3656)) || code.equals(const_.S2(3657))) {
				result = 6;
			} else if (code.equals(const_.S2(3658))) {
				result = 9;
			}
		}

		return result;
	}
	
	// 네트워크 사업자명으로 통신사 코드를 반환한다.
	@Deprecated
	public static int getOperatorName(Context context) {
		int operatorCode = -1;
		
		try
		{
			String operator =  ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
			
			// A null operator name makes the switch throw, and the catch then leaves -1, while a
			// known name gives its code and an unknown name gives 0.
			switch(operator){
				case "WeldaNo":
					operatorCode = 1;
					break;
				case "olleh":
					operatorCode = 6;
					break;
				case "LG U+":
					operatorCode = 9;
					break;
				default:
					operatorCode = 0;
					break;
			}
		}
		catch(Exception e)
		{
			
		}
		
		return operatorCode;
	}
		

	public boolean isUsimInserted(Context context) {
	    // This is an instance method, unlike the other helpers, so callers need a Utility object.
	    return ((TelephonyManager)context.getSystemService(const_.S2(3660))).getSimState()!=TelephonyManager.SIM_STATE_ABSENT;
	}
	
	public static String getUiccId(Context context) {
        String ret_uicc = "";

        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(const_.S2(3659));

        // An empty string is returned when the service or the serial number is unavailable.
        if(telephonyManager != null)
        {
            if(telephonyManager.getSimSerialNumber() != null)
            {
                ret_uicc = telephonyManager.getSimSerialNumber();
            }
        }

        return ret_uicc;
	}
	
	public static int getFeeAmount(int chargeAmt, ChargeInfo chargeInfo){
		
		int feeAmt = 0;
		// The fee type selects the rule: 0 is a fixed amount, 1 is a percentage, 2 and 3 switch to
		// the over-threshold amount or rate once chargeAmt reaches refFeeAmount, and any other
		// type gives 0. For type 1 with chargeAmt 10000 and feeRate "1.5", the fee is 10000 * 1.5
		// / 100 = 150. Unparsable fields throw NumberFormatException to the caller.
		switch(Integer.parseInt(chargeInfo.feeType))
		{
			case 0 : feeAmt = Integer.parseInt(chargeInfo.feeAmount); break;
			case 1 : feeAmt = (int)((float)(chargeAmt * Float.parseFloat(chargeInfo.feeRate))/100); break;
			case 2 : feeAmt = (chargeAmt >= Integer.parseInt(chargeInfo.refFeeAmount) ? Integer.parseInt(chargeInfo.refOverFeeAmount) : Integer.parseInt(chargeInfo.feeAmount)); break;
			case 3 : feeAmt = (chargeAmt >= Integer.parseInt(chargeInfo.refFeeAmount) ? (int)((float)(chargeAmt * Float.parseFloat(chargeInfo.refOverFeeRate))/100) : (int)((float)(chargeAmt * Float.parseFloat(chargeInfo.feeRate))/100)); break;
		}
		
		return feeAmt;
		
	}

	public static JSONObject jsonObjetMerge(JSONObject json1 , JSONObject json2){
		JSONObject rtnJson = new JSONObject();
		JSONArray arrayRtnJson = new JSONArray();
		
		JSONArray tJson1 = null;
		JSONArray tJson2 = null;
		
		try {
			// If either object lacks the key or holds something other than an array, the exception
			// is swallowed and the result has no key at all, because it is only put after both
			// copies finish.
			tJson1 = (JSONArray) json1.get("\uad50\ud1b5\ub0b4\uc5ed");
			tJson2 = (JSONArray) json2.get("\uad50\ud1b5\ub0b4\uc5ed");
			
			// The elements of json1 come first, then those of json2, with no removal of
			// duplicates.
			for(int i = 0; i < tJson1.length(); i++){
				arrayRtnJson.put(tJson1.get(i));
			}
			
			for(int j = 0; j < tJson2.length(); j++){
				arrayRtnJson.put(tJson2.get(j));
			}
			
			rtnJson.put("\uad50\ud1b5\ub0b4\uc5ed",arrayRtnJson);
			
		} catch (Exception e) {}
		
		return rtnJson;
	}
	
	/**
	 * Shared by the load, save, remove and delete helpers so they all work on the same private
	 * file.
	 */
	private static String recoveryFileName = const_.S2(3640);
	/**
	 * 충전 기기 복구를 위해 로컬에 저장된 파일로 부터 충전 기기 복구 데이터를 로드한다.
	 * 
	 * @param context
	 * @return
	 */
	public static ArrayList<ManageData> loadDataFromRecoveryDataFile(Context context) {
		ArrayList<ManageData> manageDataList = new ArrayList<ManageData>();
		
		File recoveryDataFile = context.getFileStreamPath(recoveryFileName);
		
		// A missing file or any read or cast failure gives an empty list, never null.
		if (recoveryDataFile.exists()) {
			try {
				FileInputStream inputStream = context.openFileInput(recoveryFileName);
				ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);
				
				// Raw Data read
				manageDataList = (ArrayList<ManageData>)objectInputStream.readObject();
				
				objectInputStream.close();
				inputStream.close();
				
			} catch (Exception e) {
			}
		}
		
		return manageDataList;
	}
	
	/**
	 * 충전기기 복구를 위해 충전기기 복구 데이터를 로컬에 저장한다.
	 * 
	 * @param context
	 * @param manageDataList
	 * @return
	 */
	public static boolean saveFileForRecoveryData(Context context, ArrayList<ManageData> manageDataList) {
		boolean result = false;
		
		File recoveryDataFile = context.getFileStreamPath(recoveryFileName);
		
		try {
			boolean isExist  = recoveryDataFile.exists();
						
			// openFileOutput with MODE_PRIVATE replaces the whole file, so the list written here
			// becomes the full recovery data.
			if (isExist || recoveryDataFile.createNewFile()) {
				FileOutputStream outputStream = context.openFileOutput(recoveryFileName, Context.MODE_PRIVATE);
				ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
				objectOutputStream.writeObject(manageDataList);
				
				objectOutputStream.close();
				outputStream.close();
				
				// True is returned only after the object and both streams have been written and
				// closed without an exception.
				result = true;
			}
		} catch (Exception e) {
		}
		
		return result;
	}
	
	/**
	 * (충전 또는 환불) 성공한 항목을 충전 기기 복구 데이터에서 제거한다. 
	 * 
	 * @param context
	 * @param manageDataList
	 * @param manageCode
	 */
	public static void removeItemRecoveryData(Context context, ArrayList<ManageData> manageDataList, String manageCode) {
		boolean isOk = false;
		// The iterator's remove is used so that items can be deleted during the loop; every item
		// with the matching code is removed, not only the first.
		Iterator<ManageData> iter = manageDataList.iterator(); 
		
		// ManageData 객체를 하나씩 읽음
		while (iter.hasNext()) {  
			ManageData manageData = iter.next();
			
			// 관리코드 비교
			if (manageCode.equals(manageData.getManageCode())) {
				// 해당 항목 삭제
				iter.remove();  
				isOk = true;
		    }
		}
		
		// The file is rewritten only when something was removed, and the caller's list has already
		// been changed in place either way.
		if (isOk) {
			// 해당 항목이 삭제가 발생하면 복구 파일 저장
			saveFileForRecoveryData(context, manageDataList);
		}
	}
	
	/**
	 * 충전 기기 복구 데이터 관련 파일을 제거한다.
	 * 
	 * @param context
	 */
	public static void deleteFileRecoveryData(Context context) {
		File recoveryDataFile = context.getFileStreamPath(recoveryFileName);
		
		if (recoveryDataFile.exists()) {
			recoveryDataFile.delete();
		}
	}

	// OS 별 설치 여부 체크 후 결과값 반환
	public static int checkUsimStatus(Context context, String type, int reqCode) {
		// 4002 means the package was not found or its info could not be read; 4001 means the
		// installed versionCode is at least reqCode, and 4003 means it is lower.
		int resultCode = 4002;
		
		PackageManager pkgMgr = context.getPackageManager();
		List<ApplicationInfo> packageList = pkgMgr.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
		
		PackageInfo packageInfo = null;
		
		for (ApplicationInfo packageInfo2 : packageList) {
			// The loop stops at the first package whose name equals type.
			if (packageInfo2.packageName.equals(type)) {
				try {
					packageInfo = pkgMgr.getPackageInfo(type, PackageManager.GET_META_DATA);
				} catch (PackageManager.NameNotFoundException e) {
				}
				
				break;
			}
		}
		
		if(packageInfo != null) {  // Package 발견되었을 경우
			if (packageInfo.versionCode >= reqCode) { // 설치된 버전이 지정한 버전 이상이면
				resultCode = 4001;
			} else { // 설치된 버전이 지정한 버전 미만이면
				resultCode = 4003;
			}
		}

		return resultCode;
	}
	
	/**
	 * 전달된 생년월일 값으로 나이를 계산한다.
	 * @param strSSN
	 * @return
	 */
	public static int getAge(String strSSN) {
		Calendar calendar = Calendar.getInstance();
		
		// The first eight characters must be year, month and day digits; shorter or non-numeric
		// input throws.
		int year = (Integer.parseInt(strSSN.substring(0, 4)));
		int month = (Integer.parseInt(strSSN.substring(4, 6)));
		int day = (Integer.parseInt(strSSN.substring(6, 8)));

		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month-1);
		calendar.set(Calendar.DATE, day);

		// The years are subtracted first and one is taken off if the birthday has not yet come
		// this year; for a birth month 6 and day 15 checked on month 6 day 10, the months are
		// equal and 15 > 10, so one is subtracted.
		Calendar today = Calendar.getInstance(); // 만나이 계산을 위한 변수 선언

		int age = today.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);

		// 현재 월 기준이 기념일 월보다 작을 경우 - 만나이는 -1을 해야 한다.
		if (calendar.get(Calendar.MONTH) > today.get(Calendar.MONTH)) {
			age = age - 1;
		} else if (calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH)) { // 월은 같은데,
																				// Today 일이 기념일
																				// 일보다 작을 경우
			if (calendar.get(Calendar.DATE) > today.get(Calendar.DATE)) {
				age = age - 1;
			}
		}

		return age;
	}
}
