/*
 * Configures the shared Common settings and chip access for an NFC-only mode, behind the same
 * ZalbenixInterface API as ZalbenixSE. getInstance returns one eagerly built instance. A caller
 * sets a listener and then calls initialize. initialize stores the application context, writes
 * affiliate, log and server fields into Common, and builds a ChipManager. When a listener exists,
 * it also builds a ZalbenixTransactor and reports result 1000. isReady reports true whether or not
 * a transactor was built.
 */
package com.mideren.zalbenix30.implement;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.IsoDep;

import com.zalbenix.chipmanager.ChipManager;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.ZalbenixLib;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Utility;

public class NFCSE extends ZalbenixInterface {

	/**
	 * Separate singleton from ZalbenixSE, but both write the same static Common fields, so the last
	 * one initialized decides the server settings.
	 */
	private static NFCSE instance = new NFCSE();
	
	private boolean minSdk = false;
	private boolean targetSdk = false;
	
	private NfcManager mNfcManager = null;
	private NfcAdapter mNfcAdapter = null;
	private PendingIntent mPendingIntent = null;
    private IntentFilter[] mIntentFilter = null;
    
    private String[][] techLists = null;
    
    private IsoDep mIsoDep = null;
    private byte[] mAid = null;
    
    private String errorCode = "0000";
    
    private Boolean mIsRealMode = false;
	

	private NFCSE() {
		
	}

	/**
	 * The spark type is not consulted; every call returns the same static instance.
	 */
	public static ZalbenixInterface getInstance(ZalbenixLib.Spark sparkType) {

		return instance;
	}

	public void connect() {

		
	}

	/**
	 * Drops the NFC and IsoDep references. As an override of Object.finalize it could also run on
	 * collection, but the static instance field keeps the object reachable.
	 */
	public void finalize() {
		mIntentFilter = null;
		techLists = null;
		mPendingIntent = null;
		mNfcAdapter = null;
		mNfcManager = null;
		mIsoDep = null;
		mAid = null;
	}

	@Override
	public void getIssuedStatus() {

		
	}

	@Override
	public void getIssuedStatus(String IsPrepaid, String affiliatesKey, String affiliatesReasonCode) {
		
	}

	@Override
	public void registerPerso() {
		
	
	}

	@Override
	public void getIssuedStatusOther() {
		
	}

	@Override
	public void issueApplet() {
		
	}

	@Override
	public void setDisable() {

	}

	@Override
	public void setEnable() {

	}

	@Override
	public void delApplet() {

	}

	@Override
	public void getAppletCapVersion() {

	}

	@Override
	public String getTSMErrorCode() {

		return "";
	}

	@Override
	public void setOnZalbeNixListener(ZalbeNixListener focListener) {
		mZalbeNixListener = focListener;
	}

	@Override
	public boolean isReady() {
		
		// Returns true unconditionally, so, unlike ZalbenixSE, it does not show whether initialize
		// built a transactor.
		return true;
	}

	public Object getTelecomInstance() {

		// Callers receive the IsoDep field, not this object as in ZalbenixSE; after finalize it is
		// null.
		return (Object) mIsoDep;
	}
	
	@Override
	public void initialize(Context context, String publicKey, String secretKey,
			String utcPublicKey, String utcSecretKey, String smartKey,
			String demonic, String affiliatesKey, String PayMethodCode,
			String affiliatesReasonCode, int appType, int hostType, boolean isTestLog) {
		// A null context throws NullPointerException here, before any Common field is written.
		mContext = context.getApplicationContext();
		
		Common.AFFILIATES_KEY = affiliatesKey;						//제휴사키
		Common.PAY_METHOD_CODE = PayMethodCode;						//제휴사지불수단코드
		Common.AFFILIATES_REASON_CODE = affiliatesReasonCode;		//제휴사사유코드
		
		Common.IS_LOG = isTestLog;
		// Sets the NFC-only flag that ZalbenixSE clears, so the shared Common state follows the
		// last initialize.
		Common.IS_NFC_ONLY = true;
		
		// appType 0 or 1 selects real mode; any other value keeps the previous mode. mIsRealMode
		// is never set back to false, so after one real-mode call a later initialize with appType
		// 2 still uses the real server.
		if(appType == 0 || appType == 1) {
			mIsRealMode = true;
		}
		
		if(mIsRealMode) { 									//상용 모드
			Common.SERVER_IP = "https://mob.payment.example";		
			
			// appType 0 uses port 60001 and appType 1 uses 60005.
			if(appType == 0)
				Common.SERVER_PORT = 60001;
			else
				Common.SERVER_PORT = 60005;
			
			Common.URL_TAX = "https://mob.payment.example:60009/indct/initialIndct.do?";
			Common.URL_CHARGE_ETC_CREDIT = "https://mv.payment.example/m2/charge/mobiliansCardSettlement.jsp";
			Common.URL_CHARGE_ETC_CREDIT_CANCEL = "https://mv.payment.example/m2/charge/mobiliansCardCancel.jsp";
			Common.URL_MOBILE_PAYMENT = "https://mv.payment.example/m2/charge/mc_web_m2.jsp";
			Common.URL_NPAY = "https://mob.payment.example:60009/nvr/initialcshbCharg.do?reqDate=";
			Common.URL_NPAY_RESULT = "https://mob.payment.example:60009/nvr/initialCshbRslt.do?chgResult=";
		} else {												//임시 - 개발서버 모드
			// Only the address and port change in this branch; the URL fields keep whatever values
			// Common already held.
			Common.SERVER_IP = "https://dev-mob.payment.example"; 				//개발서버
			Common.SERVER_PORT = 60001;			//개발서버
		}
		
		// The AID key is passed as an empty string here, unlike ZalbenixSE, which passes mAidKey.
		mChipManager = new ChipManager(mContext, instance, "D4100000140001", "");
		
		// As in ZalbenixSE, the transactor and the 1000 result need a listener registered first.
		if (mZalbeNixListener != null) {
			// Unlike ZalbenixSE, the UICC id lookup here receives the application context.
			String uiccId = Utility.getUiccId(mContext);
			
			// The transactor is handed the ChipManager built just above, so the chip manager must
			// exist before this step.
			mTransactor = new ZalbenixTransactor(mContext, instance,
					"D4100000140001", "", mZalbeNixListener,
					mChipManager, uiccId);

			// Reports initialization success as result type 1000 with code 0. Without a listener,
			// no transactor is built and nothing is reported.
			mZalbeNixListener.onResult(
					1000,
					0,
					"API\ucd08\uae30\ud654 \uc131\uacf5(NFC)");
		}
	}
}
