/*
 * Checks whether the device can use USIM-based services. The constructor refuses to build unless
 * every permission in the static list is granted, then creates a transactor keyed by the telecom
 * code. The check methods ask that transactor, and isUsimTotalCheck first rules out a missing SIM
 * or an unknown network type.
 */
package com.mideren.zalbenix;

import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.telephony.TelephonyManager;

import com.mideren.zalbenix.processor.UsimCheckTransactor;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.Utility;
import com.cyvinix.const_;

public class ZalbenixUsimCheck {

	
	private Context context;
	private UsimCheckTransactor transactor;
	
	public ZalbenixUsimCheck(final Context context) throws ZalbenixException {
		this.context = context;
		
		try {
			if(!isPermission(this.context)) {
				throw new ZalbenixException(Constant.ERROR_API , Constant.ERROR_CE_10405, Constant.ERROR_CE_10405_MSG );
			}
			
			
		} catch(ZalbenixException e) {
			throw e;
		}
		
		transactor = new UsimCheckTransactor(context, Utility.getTelecomCode(this.context)+"");
	}
	/**
	 * Counts the listed permissions that checkCallingOrSelfPermission does not report as granted;
	 * a single miss returns false, and a failure inside the check is rethrown as the 10405 error.
	 */
	public  static  boolean isPermission(Context context) throws ZalbenixException {
		 int checkPermissionFailCount = 0;
		
		for (int index = 0; index < permissions.length; index++) {
			
			int isCheckPermission=- 1;
			try {
				isCheckPermission = context.checkCallingOrSelfPermission(permissions[index]);								
			
			} catch (Exception e) {
				throw new ZalbenixException(Constant.ERROR_API , Constant.ERROR_CE_10405, Constant.ERROR_CE_10405_MSG );
			}
			
			if (isCheckPermission != PackageManager.PERMISSION_GRANTED) {
				checkPermissionFailCount++;
			}
		}

		if (checkPermissionFailCount > 0) {
			return false;
		} else {
			return true;
		}
	}
	
	public boolean isNfcSupportCheck(final Context context) {
		NfcAdapter adapter = ((NfcManager)context.getSystemService(const_.S1(2929))).getDefaultAdapter();
		return adapter != null && adapter.isEnabled();
	}
	
	/**
	 * Any exception from the transactor is printed and replaced by a fixed fallback string, so
	 * callers never receive an exception.
	 */
	public String isUsimCheck(){
		String res;
		
		try {
			res = transactor.getOtaPossibleOld();
		} catch (Exception e) {
			e.printStackTrace();
			res = const_.S1(2930);			
		}
		
		return res;
	}
	
	private static String[] permissions = {
		const_.S1(2926),
		const_.S1(2927),
		const_.S1(2928),
	};
	
	public int isUsimTotalCheck() {

		// Stays -1 when the transactor throws; -2 means no SIM, -3 an unknown network type, and
		// otherwise the transactor's value is returned.
		int res = -1;
		
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(const_.S1(2931));
		if( telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT ) {	
			res = -2;
		}
		else if( telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UNKNOWN ) {	
			res = -3; 
		}
		else {
			try {
				res = transactor.getOtaPossible();
			} catch (ZalbenixException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		return res;
	}
}
