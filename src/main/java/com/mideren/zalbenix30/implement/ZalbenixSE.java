/*
 * Implements the ZalbenixInterface API for secure-element access through a ZalbenixTransactor,
 * reporting every outcome through the registered ZalbeNixListener rather than through return
 * values. One instance is created when the class loads, and its constructor writes telecom header
 * fields into the static Common settings that NFCSE also writes. Callers set a listener and then
 * call initialize. initialize checks the context, stores affiliate and server settings, and calls
 * connect to build the ChipManager and transactor. getIssuedStatus and registerPerso then drive
 * the transactor and map its answers onto listener result types and codes.
 */
package com.mideren.zalbenix30.implement;

import android.content.Context;

import com.zalbenix.chipmanager.ChipManager;
import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.ZalbenixLib;
import com.mideren.zalbenix30.NetworkException;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;

import org.json.JSONObject;

/**
 * Interface class of SE(Secure Element)
 * 
 * TSM interface is an abstract class.
 * API performs as implemented classes.
 * @see ZalbenixInterface
 */
public class ZalbenixSE extends ZalbenixInterface {

	/**
	 * Built when the class loads, so the constructor's Common writes take effect on first use of
	 * ZalbenixSE, even before initialize runs.
	 */
	private static ZalbenixSE instance = new ZalbenixSE();

	/**
	 * initKeySetting sets both key fields to the same AID constant; mAidKey is the one passed to
	 * the ChipManager and transactor.
	 */
	private String mAidKey;
	private String mApplicationKey;

	/** Result type reported to the listener */
	private int mSuccessType = 0;
	
	/**
	 * Set to true by appType 0 or 1 and never set back, so real-server settings persist across
	 * later initialize calls.
	 */
	private Boolean mIsRealMode = false;
	
	/** Actual user Smart Key Check  */
	private Boolean mIsRealKey = false;

	/**
	 * getInstance with TSM
	 * 
	 * @return the shared ZalbenixSE instance
	 */
	public static ZalbenixInterface getInstance(ZalbenixLib.Spark sparkType) {
				
		// sparkType is not used; every caller shares one instance and its listener.
		return instance;
	}

	private ZalbenixSE() {
		Common.APP_TELECOM = "08";
		Common.APP_SEPERATE = "0";
		Common.APP_HEADER_TYPE = "02";	
	}
	
	/**
	 * ZalbeNix Key Initialize
	 * 
	 * @throws IllegalArgumentException
	 *             if context is null
	 */
	private void initKeySetting(Context context, String publicKey,
			String secretKey, String utcPublicKey, String utcSecretKey,
			String smartKey, String demonic, String affiliatesKey,
			String PayMethodCode, String affiliatesReasonCode, int appType, int hostType, boolean isTestLog) {

		// Rejecting null here keeps getApplicationContext from throwing and leaves the Common
		// fields untouched.
		if(context == null)
			throw new IllegalArgumentException();
		
		mContext = context.getApplicationContext();
		mApplicationKey = "D4100000140001";
		mAidKey = "D4100000140001";
		Common.AFFILIATES_KEY = affiliatesKey;		
		Common.PAY_METHOD_CODE = PayMethodCode;
		Common.AFFILIATES_REASON_CODE = affiliatesReasonCode;	
		
		
		if(appType == 0 || appType == 1) {
			mIsRealMode = true;
		}
		
		Common.IS_LOG = isTestLog;
		Common.IS_NFC_ONLY = false;
		
		if(mIsRealMode) { 								//상용 모드
			Common.SERVER_IP = "https://mob.payment.example";		
			
			// appType 0 selects port 60001 and appType 1 selects 60005.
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
			
		} else {										//임시 - 개발서버 모드
			// In development mode the URL fields are not assigned and keep their earlier values.
			Common.SERVER_IP = "https://dev-mob.payment.example"; 				//개발서버
			Common.SERVER_PORT = 60001;			//개발서버
		}
		
		

		// connect runs last so it sees the context and mAidKey stored above.
		connect();
	}

	/**
	 * Create chipManager and ZalbeNix transactor.
	 */
	public void connect() {

		// Each connect call replaces any earlier ChipManager with a new one.
		mChipManager = new ChipManager(mContext, instance,
				"D4100000140001", mAidKey);

		// Without a listener no transactor is built, so isReady stays false and getIssuedStatus
		// reports ERROR_CBAPP_00018. setOnZalbeNixListener must therefore precede initialize.
		if (mZalbeNixListener != null) {

			String uiccId = Utility.getUiccId();
			
			mTransactor = new ZalbenixTransactor(mContext, instance,
					"D4100000140001", mAidKey, mZalbeNixListener,
					mChipManager, uiccId);

			// Result type 1000 with code 0 tells the caller the API is ready.
			mZalbeNixListener.onResult(
					1000,
					0,
					"API\ucd08\uae30\ud654 \uc131\uacf5(SE)");
		}
	}

	public void finalize() {
	}

	/**
	 * 서비스에 대한 FEATURE-CHECK 기능으로 S/W지원 여부(LICENSE등과 일치여부 등) Applet의 현재 설치상태 및 정상
	 * 여부 Applet의 LIFE-CYCLE 변경 가능 여부(추가로 필요한 조건이 있다면 정의)
	 * 
	 * The result is reported to the listener.
	 */
	@Override
	public void getIssuedStatus() {
		// Defaults are prepaid flag 2, the affiliate key stored by initialize, and reason code 00.
		this.getIssuedStatus("2",
				Common.AFFILIATES_KEY, "00");
	}

	@Override
	public void getIssuedStatus(String IsPrepaid, String affiliatesKey, String affiliatesReasonCode) {
		// mSuccessType is the result type for the failure paths below; the success paths pass 1100
		// directly.
		mSuccessType = 1100;

		try {

			// Every branch reports through mZalbeNixListener. With no listener, the resulting
			// NullPointerException reaches the generic catch, whose own listener call throws again
			// out of the method.
			if (mTransactor == null) {
				mZalbeNixListener.onResult(mSuccessType,
						-1,
						new ZalbenixException(Constant.ERROR_API,
								Constant.ERROR_CBAPP_00018,
								Constant.ERROR_CBAPP_00018_MSG).getJson());

				return;
			}

			// If ordering process is completed, get card status
			int provisionResult = mTransactor.isProvision(IsPrepaid,
					affiliatesKey, affiliatesReasonCode);

			// An isProvision result of -4 leads to card inspection, -3 reports consent data, and
			// any other value is a failure carrying ERROR_CBAPP_00014.
			if (provisionResult == -4) {

				// A card number found on the chip reports 4102 without reading the life cycle.
				if (mTransactor.getCardNum()) { // 2차발급완료 상태 (IE단말)
					mZalbeNixListener.onResult(1100, 4102, "2차발급완료상태");
				} else {

					// Life-cycle mapping: 03 gives 4101, 07 gives 4102, FF in any letter case
					// gives 4104, and anything else gives a -1 failure with ERROR_CBAPP_98024. On
					// success the life-cycle string itself is the message.
					String LifeCycle = mTransactor.getLifeCycle();

					if ("03".equals(LifeCycle)) { // 정상 적으로 카드 상태 값을 리턴한다
						mZalbeNixListener.onResult(1100, 4101, LifeCycle);
					} else if ("07".equals(LifeCycle)) { // 2차발급 완료 상태
						mZalbeNixListener.onResult(1100, 4102, LifeCycle);
					} else if ("FF".equalsIgnoreCase(LifeCycle)) { // 비정상
						mZalbeNixListener.onResult(1100, 4104, LifeCycle);
					} else { // 그외 Lifecycle 정의
						mZalbeNixListener.onResult(
								1100,
								-1,
								new ZalbenixException(Constant.ERROR_API,
										Constant.ERROR_CBAPP_98024,
										Constant.ERROR_CBAPP_98024_MSG)
										.getJson());
					}

				}
			} else if (provisionResult == -3) {
				// The two transactor values are packed into one JSON object and sent with code -3.
				JSONObject json = new JSONObject();
				json.put("\uc2e0\uaddc\ub3d9\uc758\ud544\uc694\uc5ec\ubd80",
						mTransactor.getNewAgreeYn());
				json.put("\uc57d\uad00\ucf54\ub4dc", mTransactor.getStlpCd());
				mZalbeNixListener.onResult(mSuccessType,
						-3,
						json.toString());
			} else {
				mZalbeNixListener.onResult(
						mSuccessType,
						-1,
						new ZalbenixException(Constant.ERROR_API,
								Constant.ERROR_CBAPP_00014,
								Constant.ERROR_CBAPP_00014_MSG).getJson());
			}

		} catch (NetworkException e) {
			// Network failures report under result type 1300 instead of 1100. This catch is listed
			// before ZalbenixException, so it wins if the types are related.
			mZalbeNixListener.onResult(
					1300,
					-1,
					e.getJson());

		} catch (ZalbenixException e) {

			mZalbeNixListener.onResult(
					mSuccessType,
					-1,
					e.getJson());

		} catch (Exception e) {

			// Any other exception is wrapped with ERROR_TEL plus the logged exception text and
			// ERROR_CBAPP_00014.
			mZalbeNixListener.onResult(
					mSuccessType,
					-1,
					new ZalbenixException(Constant.ERROR_TEL + Utility
							.addExcetionLog(e), Constant.ERROR_CBAPP_00014,
							Constant.ERROR_CBAPP_00014_MSG).getJson());

		}
	
	}

	/**
	 * Applet의 정상동작을 위해 필력한 데이터, 또는 추가적인 기능을 위해 필요한 데이터 등을 Applet의 영역에 Update
	 * 명령을 수행
	 */
	@Override
	public void registerPerso() {

		mSuccessType = 1103;

		try {

			// The UICC id lookup here takes no context, unlike in NFCSE.
			String uiccId = Utility.getUiccId();

			// Request OTA to TSM
			int isOpen = mTransactor.requestOTA(uiccId, "00");

			// A requestOTA result of 0 is success, reported as 1103 with code 0 and an empty
			// message; any other value reports ERROR_CBAPP_99032.
			if (isOpen == 0) {

				// Request OTA to TSM success.
				mZalbeNixListener.onResult(1103,
						0, "");
			} else {

				// Request OTA to TSM Fail
				mZalbeNixListener.onResult(1103, -1,
						new ZalbenixException(Constant.ERROR_API,
								Constant.ERROR_CBAPP_99032, Constant.ERROR_CBAPP_99032_MSG).getJson());
			}

		} catch (NetworkException e) {

			mZalbeNixListener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {

			mZalbeNixListener.onResult(1103, -1,
					e.getJson());
		} catch (Exception e) {

			// If connect ran without a listener, mTransactor is null; the NullPointerException
			// ends here and reports ERROR_CBAPP_00019.
			mZalbeNixListener.onResult(1103, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019,
							Constant.ERROR_CBAPP_00019_MSG).getJson());
		}
	}

	@Override
	public void getIssuedStatusOther() {
		// Answers with result type 13000 and ERROR_CBAPP_00042 without touching the transactor.
		mZalbeNixListener.onResult(13000,
				-1,
				new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_00042,
						Constant.ERROR_CBAPP_00042_MSG).getJson());
	}

	@Override
	public void issueApplet() {
		// Same ERROR_CBAPP_00042 failure, under result type 1102.
		mZalbeNixListener.onResult(1102,
				-1,
				new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_00042,
						Constant.ERROR_CBAPP_00042_MSG).getJson());
	}

	/**
	 * Disabling the applet is not performed here; the listener receives
	 * an ERROR_CBAPP_00042 failure.
	 */
	@Override
	public void setDisable() {
		mZalbeNixListener.onResult(4601,
				-1,
				new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_00042,
						Constant.ERROR_CBAPP_00042_MSG).getJson());
	}

	/**
	 * Enabling the applet is not performed here; the listener receives
	 * an ERROR_CBAPP_00042 failure.
	 */
	@Override
	public void setEnable() {
		mZalbeNixListener.onResult(1104,
				-1,
				new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_00042,
						Constant.ERROR_CBAPP_00042_MSG).getJson());
	}

	@Override
	public void delApplet() {
		// Same ERROR_CBAPP_00042 failure, under result type 1101.
		mZalbeNixListener.onResult(
				1101,
				-1,
				new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_00042,
						Constant.ERROR_CBAPP_00042_MSG).getJson());
	}

	@Override
	public void getAppletCapVersion() {
	}

	@Override
	public String getTSMErrorCode() {
		return "";
	}

	@Override
	public void setOnZalbeNixListener(ZalbeNixListener aZalbeNixListener) {

		mZalbeNixListener = aZalbeNixListener;
	}	

	@Override
	public boolean isReady() {
		// True only after connect ran with a listener set, since that is the only place in this
		// class where a transactor is built.
		if(mTransactor != null)
			return true;
		
		return false;		
	}

	@Override
	public Object getTelecomInstance() {

		// Returns the SE object itself, whereas NFCSE returns its IsoDep field.
		return this;
	}

	@Override
	public void initialize(Context context, String publicKey, String secretKey,
			String utcPublicKey, String utcSecretKey, String smartKey,
			String demonic, String affiliatesKey, String PayMethodCode,
			String affiliatesReasonCode, int appType, int hostType, boolean isTestLog) {
		// Delegates all parameters to initKeySetting, which throws IllegalArgumentException for a
		// null context and then connects.
		initKeySetting(context, publicKey, secretKey, utcPublicKey, utcSecretKey,
				smartKey, demonic, affiliatesKey, PayMethodCode, affiliatesReasonCode,
				appType, hostType, isTestLog);
	}
}
