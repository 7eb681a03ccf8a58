/*
 * Adapts the SDK's applet commands to the LG U+ TSM client and reports every outcome through the
 * shared ZalbeNixListener as a request code, a result code and data. One instance is built when
 * the class loads. configure, reached through initialize or initializeTestKey, stores keys and
 * server settings in fields and in Common, then connect checks the TSM proxy version and creates a
 * TsmClient wired to two listeners. connectListener builds the ChipManager and ZalbenixTransactor
 * once the service connects, so getIssuedStatus and registerPerso need that callback to have run
 * first. requestListener sorts finished TSM requests by type, and uses currentStep and pendingCode
 * to choose the request code an answer is reported under.
 */
package com.mideren.zalbenix30.implement;

import android.content.Context;

import com.mideren.zalbenix30.ZalbenixException;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.ZalbenixLib;
import com.zalbenix.chipmanager.ChipManager;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.processor.ZalbenixTransactor;
import com.mideren.zalbenix30.support.Common;
import com.mideren.zalbenix30.support.Constant;
import com.mideren.zalbenix30.support.Utility;
import com.lguplus.se.SmartMXUICC;
import com.lguplus.usimlib.TsmClient;
import com.lguplus.usimlib.TsmClientConnectListener;
import com.lguplus.usimlib.TsmClientRequestListener;
import com.lguplus.usimlib.TsmRequest;
import com.lguplus.usimlib.TsmResponse;
import com.lguplus.usimlib.TsmUtil;
import com.cyvinix.const_;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbenixLguplus extends ZalbenixInterface {
	private static ZalbenixLguplus instance;
	// 클라이언트 ID
	private String clientId = const_.S1(2981);
	// 라이센스키
	private String appKey;
	// UICC ID 암호화 키
	private String uiccIdKey;
	// 현재 과정을 나타낸다.
	private int currentStep = 0;
	// 응답 결과 코드
	private int pendingCode = 0;
	// SmartMX UICC 접근 객체
	private SmartMXUICC smartMxUicc;
	// UPLUS Client
	private TsmClient tsmClient;
	// U+ Service 이벤트 처리를 위한 Listener
	private TsmClientConnectListener connectListener;
	// Client Service 요청에 대한 응답Listener
	private TsmClientRequestListener requestListener;
	// UPLUS 연결채널이 live인지 test인지 판별
	private Boolean isTestServer = false;
	// 라이브 키 사용 여부
	private Boolean isLiveKey = false;
	// UPLUS 서비스 연결
	private boolean serviceConnected = false;
	// TSM proxy version error kept for getTSMErrorCode
	private String tsmErrorCode = "";

	/**
	 * Runs only from the static initializer, before any configure call, so the listeners built
	 * here read mContext, appKey and tsmClient only later, when the TSM invokes them.
	 */
	private ZalbenixLguplus() {
		this.connectListener = new TsmClientConnectListener() {

			@Override
			public void onServiceConnected() {

				// Set before the check below, so isReady already reports true while the chip
				// objects are still being built.
				serviceConnected = true;

				if (isServiceStatus()) {
					smartMxUicc = SmartMXUICC.createSmartMXUICC();

					// Built from the tsmClient and appKey current at connect time; a later connect
					// and reconnection replaces both objects.
					mChipManager = new ChipManager(mContext, tsmClient, "D4100000140001", appKey);
					mTransactor = new ZalbenixTransactor(mContext, tsmClient, "D4100000140001", appKey, mZalbeNixListener, mChipManager, "");

					try {
						// Pauses 150 ms before reporting 4000 with result 1; if the sleep is
						// interrupted, 4000 is reported with -1 and the exception JSON, whose
						// message is empty when the exception has none.
						Thread.sleep(150);
						mZalbeNixListener.onResult(4000, 1, "");
					} catch (Exception e) {
						mZalbeNixListener.onResult(4000, -1,
								new ZalbenixException(Constant.ERROR_TEL, Constant.ERROR_TEL_10001, e.getMessage() == null ? "" : e.getMessage().toString()).getJson());
					}
				}
			}
		};

		this.requestListener = new TsmClientRequestListener() {

			@Override
			// 진행 상황 알림
			public void onProgressChanged(JSONObject data) {

			}

			// 요청 완료
			public void onRequestStopped(TsmRequest request, TsmResponse response) {
				// The type is compared with string-table entries, and each branch answers one kind
				// of request under its own request code: 4400, 4200, 4100, 4300, or the
				// final-response branch.
				String type = request.getType();

				if (type.equals(const_.S1(2973))) {
					if (isSuccess(response)) {
						mZalbeNixListener.onResult(4400, 1, const_.S1(2974));
					} else
						mZalbeNixListener.onResult(4400, -1,
								new ZalbenixException(Constant.ERROR_TEL, response.getErrorCode(), response.getErrorMsg())
										.getJson());

				// 삭제
				} else if (type.equals(const_.S1(2975))) {
					if (isSuccess(response))
						mZalbeNixListener.onResult(4200, 1, response.getErrorMsg());
					else
						mZalbeNixListener.onResult(4200, -1,
								new ZalbenixException(Constant.ERROR_TEL, response.getErrorCode(), response.getErrorMsg())
										.getJson());

				// 애플릿 상태 조회
				} else if (type.equals(const_.S1(2976))) {
					// lifecycle 값
					String lifeCycle = "";
					// If lifecycle cannot be read, 4100 is reported with -1 and lifeCycle keeps
					// its initial value, but processing still continues into the switch.
					try {
						lifeCycle = response.getString("lifecycle");
					} catch (JSONException e1) {
						mZalbeNixListener.onResult(4100, -1,
								new ZalbenixException(Constant.ERROR_API, Constant.ERROR_GET_JSON_DATA,
										Constant.ERROR_MSG_GET_JSON_DATA).getJson());
					}

					// Only step 4100, set by getIssuedStatus, is handled; under any other
					// currentStep a status answer reports nothing.
					switch (currentStep) {
					// 발급상태 확인
					case 4100:

						// A successful answer maps the lifecycle to result 4101, 4102, 4103 or
						// 4104; a lifecycle matching none of the compared entries reports nothing.
						if (isSuccess(response)) {
							if (lifeCycle.equals(const_.S1(2997)) || lifeCycle.equals(const_.S1(2999))) {
								mZalbeNixListener.onResult(4100, 4103, lifeCycle);
							} else if (lifeCycle.equals(const_.S1(2995))) {
								mZalbeNixListener.onResult(4100, 4104, const_.S1(2996));
							} else if (lifeCycle.equals(const_.S2(3000))) {
								mZalbeNixListener.onResult(4100, 4102, lifeCycle);
							} else if (lifeCycle.equals(const_.S1(2998))) {
								mZalbeNixListener.onResult(4100, 4101, lifeCycle);
							}
						} else
							mZalbeNixListener.onResult(4100, -1,
									new ZalbenixException(Constant.ERROR_TEL, response.getErrorCode(), response.getErrorMsg())
											.getJson());

						break;
					}

				// 발급
				} else if (type.equals(const_.S1(2977))) {
					if (response != null && response.getErrorCode() != null
							&& response.getErrorCode().equals(const_.S1(2978))) {
						// Marks the flow as issuing, so a failure in setEnable and the final
						// response that follows are both reported under 4300.
						pendingCode = 4300;
						setEnable();
					}else {
						mZalbeNixListener.onResult(4300, -1,
								new ZalbenixException(Constant.ERROR_TEL, response.getErrorCode(), response.getErrorMsg())
										.getJson());
					}

				// 최종응답
				} else if (type.equals(const_.S1(2979))) {
					// pendingCode 4300 means the final response follows an issue request; any
					// other final response is reported under 4500.
					if (pendingCode == 4300) {
						if (isSuccess(response))
							mZalbeNixListener.onResult(4300, 1, const_.S1(2980));
						else
							mZalbeNixListener.onResult(4300, 1,
									new ZalbenixException(Constant.ERROR_TEL, response.getErrorCode(), response.getErrorMsg())
											.getJson());
					} else {
						pendingCode = 4500;
						if (isSuccess(response))
							mZalbeNixListener.onResult(4500, 1, "");
						else
							mZalbeNixListener.onResult(4500, -1,
									new ZalbenixException(Constant.ERROR_TEL, response.getErrorCode(), response.getErrorMsg())
											.getJson());
					}

					// Reset after every final response, so a later one that does not follow
					// issuing is reported under 4500.
					pendingCode = 0;
				}
			}
		};

		// 헤더 정보 설정 (서버와 주고 받을 헤더정보 값)
		Common.APP_ZALBENIX_VERSION = const_.S1(2982);
		Common.APP_PLATFORM = const_.S1(2983);
		Common.APP_TELECOM = const_.S1(2984);
		Common.APP_SEPERATE = const_.S1(2985);
		Common.APP_HEADER_TYPE = const_.S1(2986);
	}
	
	/**
	 * spark is only checked for null: hashCode throws NullPointerException when it is null. The
	 * shared instance is returned whether or not configure has run.
	 */
	public static ZalbenixInterface getInstance(final ZalbenixLib.Spark spark) {

		// spark가 null이면 예외 발생
		spark.hashCode();

		return instance;
	}

	/**
	 * A null response or a null error code counts as failure, so callers need no null checks of
	 * their own.
	 */
	private static boolean isSuccess(TsmResponse response) {
		return (response != null && response.getErrorCode() != null && response.getErrorCode().equals(const_.S2(3001)));
	}

	private boolean isServiceStatus() {
		return serviceConnected;
	}

	private void configure(Context context, String disUserId, String uiccCode, String termId, String merchantId,
			String mchdUniId, boolean isLive, boolean isDebug, boolean isDomain) {
		// All six strings must be non-null, otherwise IllegalArgumentException is thrown before
		// any field or Common value changes.
		if (context == null || disUserId == null || uiccCode == null || termId == null || merchantId == null
				|| mchdUniId == null) {
			throw new IllegalArgumentException();
		}
		mContext = context.getApplicationContext();

		// 유플러스 정보 설정
		appKey = disUserId;
		uiccIdKey = uiccCode;

		Common.AFFILIATES_KEY = termId;

		// 업무별 입출금 코드
		Common.PAY_METHOD_CODE = merchantId;

		// 제휴사 식별자
		Common.AFFILIATES_REASON_CODE = mchdUniId;

		// When isLive is true, the branch below sets the server address, port 33001 and the URLs;
		// when it is false, only the address and port 31001 are set. delApplet and registerPerso
		// also branch on this flag.
		isTestServer = isLive;
		Common.IS_LOG = isDebug;
		isLiveKey = isDomain;

		// 시스템 설정
		if (isTestServer) {
			Common.SERVER_IP = const_.S1(2987);
			Common.SERVER_PORT = 33001;
			Common.URL_TAX = const_.S1(2988);
			Common.URL_CHARGE_ETC_CREDIT = const_.S1(2989);
			Common.URL_CHARGE_ETC_CREDIT_CANCEL = const_.S1(2990);
			Common.URL_MOBILE_PAYMENT = const_.S1(2991);

			Common.URL_NPAY = const_.S1(2992);
			Common.URL_NPAY_RESULT = const_.S1(2993);
		} else {
			// 실서버 접속 IP
			Common.SERVER_IP = const_.S1(2994);
			// 실서버 접속 Port
			Common.SERVER_PORT = 31001;
		}

		// 초기화
		connect();
	}

	/**
	 * Reports through mZalbeNixListener, so setOnZalbeNixListener must be called before initialize.
	 */
	@Override
	public void connect() {
		// A version of -1 reports 4002 and any version below 10008 (for example 10007) reports
		// 4003; both codes are also kept for getTSMErrorCode and no client is created.
		int tsmVersion = TsmUtil.getTsmProxyVersion(mContext);

		if (tsmVersion == -1) {
			tsmErrorCode = "4002";
			mZalbeNixListener.onResult(4000, 4002,
					const_.S2(3002));
		} else if (tsmVersion < 10008) {
			tsmErrorCode = "4003";
			mZalbeNixListener.onResult(4000, 4003, const_.S2(3003));
		} else {
			// Each call makes a new client. The listeners are attached before connectToService so
			// the connect callback reaches connectListener.
			tsmClient = new TsmClient(mContext);
			tsmClient.setClientId(clientId);
			tsmClient.setAppKey(appKey);
			tsmClient.setUiccIdEncKey(uiccIdKey);
			tsmClient.setConnectListener(connectListener);
			tsmClient.setRequestListener(requestListener);

			// Issue type 0 for a live key, 1 otherwise; only a test key also sets server type 2.
			tsmClient.setIssueType(isLiveKey ? 0 : 1);

			// 테스트 키일 때 서버 타입 지정
			if (!isLiveKey) {
				tsmClient.setServerType(2);
			}
			tsmClient.connectToService();
		}
	}

	@Override
	public void issueApplet() {
		try {
			// Set before the request, so the issue answer and the final response after it are
			// reported under 4300; if the request throws, 4300 is reported with -1.
			pendingCode = 4300;

			tsmClient.requestIssueApplet("D4100000140001");
		} catch (Exception e) {
			mZalbeNixListener.onResult(4300, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10086, Constant.ERROR_CE_10086_MSG).getJson());
		}
	}

	@Override
	public void setEnable() {
		try {
			tsmClient.requestEnableApplet("D4100000140001");
		} catch (Exception e) {
			// Reported under the current pendingCode: 4300 while issuing, otherwise the value left
			// by earlier calls, such as 0 after a final response.
			mZalbeNixListener.onResult(pendingCode, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10104, Constant.ERROR_CE_10104_MSG).getJson());
		}
	}

	@Override
	public void delApplet() {
		// With isTestServer true, deletion is refused with 4200 and -1; otherwise the delete
		// request is answered through requestListener.
		if (isTestServer) {
			mZalbeNixListener.onResult(4200, -1, const_.S2(3004));
		} else
			tsmClient.requestDeleteApplet(const_.S2(3005));
	}

	@Override
	public void getIssuedStatus() {
		// Uses check request "2" with the affiliates key and reason code stored by configure.
		getIssuedStatus("2", Common.AFFILIATES_KEY, Common.AFFILIATES_REASON_CODE);
	}

	@Override
	public void getIssuedStatus(String issuedCheckRequest, String etcAuthKey, String authAffiliatesCode) {
		// Set first so the applet-status answer and every failure report of this call use 4100.
		currentStep = 4100;

		try {
			// mTransactor stays null until onServiceConnected has run; this failure is reported
			// under pendingCode rather than 4100.
			if (mTransactor == null) {
				mZalbeNixListener.onResult(pendingCode, -1,
						new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10085, Constant.ERROR_CE_10085_MSG)
								.getJson());
			} else {
				// A result of 1 continues, -444 is passed on as its own result code, and any other
				// value reports -1.
				int isCplcStatus = mTransactor.isProvision(issuedCheckRequest, etcAuthKey, authAffiliatesCode);
				if (isCplcStatus == 1) {
					// When getCardNum is false, the TSM is asked for applet status, answered in
					// the 4100 step of requestListener; when it is true, 4102 is reported at once.
					if (!mTransactor.getCardNum()) {
						tsmClient.requestAppletStatus("D4100000140001");
					} else {
						mZalbeNixListener.onResult(4100, 4102, "");
					}
				} else
					if (isCplcStatus == -444) {
						mZalbeNixListener.onResult(currentStep, -444,
								"\uc57d\uad00\ubbf8\ub3d9\uc758  ");
					} else {
						mZalbeNixListener.onResult(currentStep, -1, new ZalbenixException(Constant.ERROR_API,
								Constant.ERROR_CE_10071, Constant.ERROR_CE_10071_MSG).getJson());
					}
			}
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(currentStep, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(currentStep, -1, new ZalbenixException(Constant.ERROR_TEL,
					Constant.ERROR_CE_10071, Constant.ERROR_CE_10071_MSG).getJson());
		}
	}

	@Override
	public void registerPerso() {
		try {

			String phoneNumber = Utility.getUiccId(mContext);
			String userName = "00";

			// The OTA request is sent with the UICC id and "00"; only a result of 1 goes on.
			int res = mTransactor.requestOTA(phoneNumber, userName);
			if (res == 1) {
				// With isTestServer true, a register request follows, and its answer comes back
				// through requestListener; otherwise 4400 success is reported here.
				if(isTestServer)
					tsmClient.requestRegisterPerso("D4100000140001");
				else
					mZalbeNixListener.onResult(4400, 1, "");
			} else {
				mZalbeNixListener.onResult(4400, -1,
						new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10071, Constant.ERROR_CE_10071_MSG)
								.getJson());
			}
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(4400, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(4400, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CE_10071, Constant.ERROR_CE_10071_MSG).getJson());
		}
	}

	@Override
	public void setOnZalbeNixListener(ZalbeNixListener zalbeNixEvent) {
		// Must be set before initialize, because connect and the constructor's listeners report
		// through this field.
		mZalbeNixListener = zalbeNixEvent;
	}

	@Override
	public void initialize(Context context, String appCode, String userID, String applicationKey, String aidKey,
			String hostname, String UUID, String affiliatesKey, String payMethodCode, String affiliatesReasonCode,
			int serverMode, int connMode, boolean isLog) {
		// Same mapping as the other carriers: the application key is the licence key, the AID key encrypts the UICC ID,
		// and server modes 0 and 1 are the live servers.
		configure(context, applicationKey, aidKey, affiliatesKey, payMethodCode, affiliatesReasonCode,
				serverMode == 0 || serverMode == 1, isLog, true);
	}

	public void initializeTestKey(Context context, String disUserId, String uiccCode, String participateCode,
			String termId, String merchantId, String mchdUniId, String type, String betaversion, String phoneNumber,
			boolean isLive, boolean isDebug) {
		// Passes false for isDomain, so connect uses issue type 1 and server type 2. merchantId
		// becomes the licence key, mchdUniId the UICC key, and type, betaversion and phoneNumber
		// the affiliates key, pay method code and reason code; the other four strings are not
		// used.
		configure(context, merchantId, mchdUniId, type, betaversion, phoneNumber, isLive, isDebug, false);
	}

	@Override
	public void setDisable() {
		try {
			tsmClient.requestDisableApplet("D4100000140001");
		} catch (Exception e) {
			mZalbeNixListener.onResult(4601, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10104, Constant.ERROR_CE_10104_MSG).getJson());
		}
	}

	// The LG U+ TSM reports no applet cap version and holds the Zalbenix applet only.
	@Override
	public void getAppletCapVersion() {
	}

	@Override
	public void getIssuedStatusOther() {
	}

	@Override
	public String getTSMErrorCode() {
		return tsmErrorCode;
	}

	@Override
	public Object getTelecomInstance() {
		return tsmClient;
	}

	@Override
	public boolean isReady() {
		// True only after a client exists and its connect callback has fired.
		return tsmClient != null && serviceConnected;
	}

	@Override
	public void finalize() {
		// Disconnects the client and drops smartMxUicc; any exception is ignored.
		try {
			if (tsmClient != null)
				tsmClient.disconnectFromService();

			if (smartMxUicc != null) {
				smartMxUicc = null;
			}
		} catch (Exception e) {
		}
	}

    static {
        // Built when the class loads, so getInstance never returns null.
        instance = new ZalbenixLguplus();
    }
}
