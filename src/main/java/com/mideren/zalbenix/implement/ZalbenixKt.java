/*
 * Wraps a USIM over-the-air client library as a singleton ZalbenixInterface and reports every
 * outcome to the registered listener as a state code, a result code and a payload. initialize or
 * initializeTestKey check the arguments, write shared settings into static Common fields and call
 * connect. When the service connects, connect obtains a handle into handleBuffer and builds the
 * ZalbenixTransactor. Asynchronous library calls answer through the Handler, which reads the
 * message code and the state field set by the last request. The listener must be set before
 * connect runs, because the callbacks use it without a null check.
 */
package com.mideren.zalbenix.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.ZalbenixInterface;
import com.mideren.zalbenix.ZalbenixLib;
import com.mideren.zalbenix.callback.ZalbeNixListener;
import com.mideren.zalbenix.processor.ZalbenixTransactor;
import com.mideren.zalbenix.support.CLog;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.Utility;
import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.kt.ollehusimmanager.rcvdata.AppletListInfo;
import com.cyvinix.const_;

import java.util.List;

public class ZalbenixKt extends ZalbenixInterface {
	private String appId;
	private String issuerKey;
	private UsimLib usimLib;
	/**
	 * Command bytes passed unchanged to both UFIN_SD_Create and UFIN_SD_Delete.
	 */
	private byte[] cmdBytes = { (byte) 0xD4, 0x10, 0x00, 0x00, 0x14, 0x00, 0x01 };
	private String appletId = const_.S1(2956);
	private String issueParam = const_.S1(2957);
	/**
	 * Code of the last requested operation: 4100 status, 4200 delete, 4300 issue, 4400 perso, 4500
	 * enable, 4600 enable after issue; the handler uses it to interpret results.
	 */
	private int state = 0;
	/**
	 * Created eagerly at class load, so the constructor's writes to Common happen before any
	 * getInstance call returns.
	 */
	private static ZalbenixKt instance = new ZalbenixKt();
	private Boolean testMode = false;
	private Boolean production = false;
	private String cardStatus = "";
	private String cardLockYn = "";

	/**
	 * Filled by UFIN_GetHandle and passed to every later library call; it is replaced only on the
	 * activation retry.
	 */
	private byte[] handleBuffer = new byte[64];
	private int[] handleOut = new int[1];
	private AppletListInfo appletInfo = null;
	/**
	 * Limits the activation retry in the failure branch to one attempt.
	 */
	private int retryCount = 0;

	private ZalbenixKt() {
		Common.APP_ZALBENIX_VERSION = const_.S1(2958);
		Common.APP_PLATFORM = const_.S1(2959);
		Common.APP_TELECOM = const_.S1(2960);
		Common.APP_SEPERATE = const_.S1(2961);
		Common.APP_HEADER_TYPE = const_.S1(2962);
	}

	public static ZalbenixInterface getInstance(ZalbenixLib.Spark keyId) {
		// 키가 null이면 NullPointerException
		keyId.hashCode();
		return instance;
	}

	private void configure(Context context, String appId, String issuerKey
			, String affiliatesKey, String payMethodCode
			, String affiliatesReasonCode, boolean testMode, boolean isLog, boolean production) {
		// Only the string and context arguments are checked; a null here aborts before any shared
		// state is changed.
		if (context == null || appId == null
				|| issuerKey == null || affiliatesKey == null || payMethodCode == null || affiliatesReasonCode == null) {
			throw new IllegalArgumentException();
		}

		// Keeping the application context stops the long-lived singleton from holding an Activity.
		mContext = context.getApplicationContext();
		this.appId = appId;
		this.issuerKey = issuerKey;
		Common.AFFILIATES_KEY = affiliatesKey;
		Common.PAY_METHOD_CODE = payMethodCode;
		Common.AFFILIATES_REASON_CODE = affiliatesReasonCode;
		this.testMode = testMode;
		Common.IS_LOG = isLog;
		this.production = production;

		// Test mode selects port 32001 and overrides the URLs; otherwise only the IP and port
		// 31001 are set and the URLs keep their current Common values.
		if (this.testMode) {
			Common.SERVER_IP = const_.S1(2963);
			Common.SERVER_PORT = 32001;
			Common.URL_TAX = const_.S1(2964);
			Common.URL_CHARGE_ETC_CREDIT = const_.S1(2965);
			Common.URL_CHARGE_ETC_CREDIT_CANCEL = const_.S1(2966);
			Common.URL_MOBILE_PAYMENT = const_.S1(2967);
			Common.URL_NPAY = const_.S1(2968);
			Common.URL_NPAY_RESULT = const_.S1(2969);
		} else {
			Common.SERVER_IP = const_.S1(2970);
			Common.SERVER_PORT = 31001;
		}
		// Connection completes asynchronously; the transactor exists only after onServiceConnected
		// reports state 4000 with result 1.
		connect();
	}

	private boolean getHandle() {
		// Succeeds only when the library returns zero.
		return usimLib.UFIN_GetHandle(handleBuffer, handleOut) == 0L;
	}

	@Override
	public void connect() {
		final ZalbenixKt self = this;
		UFinConnection connection = new UFinConnection() {
			@Override
			public void onServiceConnectFail(String err) {
				// The two known error strings map to 4002 and 4003; any other message maps to
				// 4004, all under state 4000.
				if (const_.S1(2954).equals(err)) {
					self.mZalbeNixListener.onResult(4000, 4002, err);
				} else if (const_.S1(2955).equals(err)) {
					self.mZalbeNixListener.onResult(4000, 4003, err);
				} else {
					self.mZalbeNixListener.onResult(4000, 4004, err);

				}
			}

			@Override
			public void onServiceConnected() {
				try {
					if (!self.getHandle()) {
						self.mZalbeNixListener.onResult(4000, -1, new ZalbenixException(Constant.ERROR_TEL, Constant.ERROR_TEL_10001, "handle error").getJson());
					}
					Thread.sleep(100);
					// The transactor shares this UsimLib and issuerKey; methods test mTransactor
					// for null to detect that the connection is not ready.
					self.mTransactor = new ZalbenixTransactor(self.mContext, self.usimLib, self.issuerKey);
					self.mZalbeNixListener.onResult(4000, 1, "");
				} catch (Exception e) {
					// A null exception message becomes an empty string so the JSON payload is
					// always built.
					self.mZalbeNixListener.onResult(4000, -1, new ZalbenixException(Constant.ERROR_TEL, Constant.ERROR_TEL_10001, e.getMessage() == null ? "" : e.getMessage().toString()).getJson());
				}
			}
		};

		// Each call creates a new UsimLib; finalize releases only the current one.
		this.usimLib = new UsimLib();
		this.usimLib.UFIN_Initialize(this.mContext, this.appId, production, connection);
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that loads this class, and all
	 * library results run there.
	 */
	final private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 200:
					switch (state) {
						// After issue succeeds, setEnable moves state to 4600 and requests
						// activation; that success is then reported as 4300, so the caller gets
						// one result for issue plus activation.
						case 4300:
							setEnable();
							break;
						case 4500:
							retryCount = 0;
							mZalbeNixListener.onResult(4500, 1, const_.S1(2948));
							break;
						case 4600:
							mZalbeNixListener.onResult(4300, 1, const_.S1(2947));
							break;
						default:
							break;
					}
					break;

				case 400:
					if (msg.obj != null) {
						// The first applet whose AID equals the constant is kept; the loop stops
						// at that match.
						List<AppletListInfo> objs = (List<AppletListInfo>)msg.obj;
						if (objs != null && objs.size() > 0) {
							for (int i = 0; i < objs.size(); i++) {
								if (objs.get(i).getCardAid().equals(const_.S1(2944))) {
									appletInfo = objs.get(i);
									break;
								}
							}
						}

					}
					if (appletInfo != null) {
						cardStatus = appletInfo.getCardStatus(); // cardStatus
						cardLockYn = appletInfo.getCardLockYN(); // lock
						// The lock flag is tested before the status, so a locked card yields 4104
						// whatever its status is; unknown statuses yield -1.
						if (cardLockYn.equals(const_.S1(2943))) {
							mZalbeNixListener.onResult(4100, 4104, "");
						} else if (cardStatus.equals(const_.S1(2945))) {
							mZalbeNixListener.onResult(4100, 4101, cardStatus);
						} else if (cardStatus.equals(const_.S1(2946))) {
							mZalbeNixListener.onResult(4100, 4102, cardStatus);
						} else {
							mZalbeNixListener.onResult(4100, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10072, Constant.ERROR_CE_10072_MSG).getJson());
						}
					} else {
						// 해당 캐시비 없음.
						mZalbeNixListener.onResult(4100, 4103, "");
					}
					break;

				case 300:
					// 처리 실패
					String err = (String) msg.obj;
					CLog.e(const_.S1(2949) + err);
					// Resetting to 4300 makes a later setEnable take the after-issue path again.
					if (state == 4600) {
						state = 4300;
						mZalbeNixListener.onResult(state, 1, new ZalbenixException(Constant.ERROR_TEL, const_.S1(2950), err).getJson());
						return;
					} else if (state == 4500) {
						// Example: the first failure with this error string renews the handle and
						// calls setEnable, which stays in state 4500. retryCount becomes 1, so a
						// second failure takes the card-number check instead.
						if (retryCount == 0 && err.equals(const_.S1(2951))) {
							// 1회 한정 재전송
							handleBuffer = new byte[64];
							handleOut = new int[1];
							getHandle();
							setEnable();
							retryCount++;
						} else {
							// 카드 번호 조회가 되면 성공으로 처리
							if (mTransactor != null && mTransactor.getCardNum()) {
								mZalbeNixListener.onResult(state, 1, "");
							} else {
								mZalbeNixListener.onResult(state, -1, new ZalbenixException(Constant.ERROR_TEL, const_.S1(2952), err).getJson());
								retryCount = 0;
							}
						}
					} else {
						mZalbeNixListener.onResult(state, -1, new ZalbenixException(Constant.ERROR_TEL, const_.S1(2953), err).getJson());
					}
					break;

				default:
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void registerPerso() {
		// Runs synchronously; a null mTransactor throws and is reported through the generic 10071
		// error.
		state = 4400;
		try {
			String uiccid = Utility.getUiccId(mContext);
			int resultCode = mTransactor.requestOTA(uiccid, "00");
			// Success is reported under 4400, but failures are reported under 4300; -444 gets a
			// terms-not-agreed message.
			if (resultCode == 1) {
				mZalbeNixListener.onResult(state, 1, "");
			} else if (resultCode == -444){
				mZalbeNixListener.onResult(4300, -1, "약관미동의 : " + resultCode);
			} else {
				mZalbeNixListener.onResult(4300, -1, String.valueOf(resultCode));
			}
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(state, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(state, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10071, Constant.ERROR_CE_10071_MSG).getJson());
		}
	}

	@Override
	public void issueApplet() {
		try {
			state = 4300;
			// The result arrives in the handler with state 4300.
			usimLib.UFIN_SD_Create(handleBuffer, cmdBytes, issuerKey, appletId, issueParam, handler);
		}
		catch (Exception e) {
			mZalbeNixListener.onResult(4300, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10086, Constant.ERROR_CE_10086_MSG).getJson());
		}
	}

	@Override
	public void initialize(Context context, String channel, String terminal,
						   String appId, String issuerKey, String deviceId,
						   String carrier, String affiliatesKey, String payMethodCode,
						   String affiliatesReasonCode, boolean testMode, boolean isLog) {
		// Production is true here and false in initializeTestKey; channel, terminal, deviceId and
		// carrier are not used.
		configure(context, appId, issuerKey, affiliatesKey, payMethodCode, affiliatesReasonCode, testMode, isLog, true);
	}

	@Override
	public void initializeTestKey(Context context, String channel, String terminal,
								  String appId, String issuerKey, String deviceId,
								  String carrier, String affiliatesKey, String payMethodCode,
								  String affiliatesReasonCode, boolean testMode, boolean isLog) {
		configure(context, appId, issuerKey, affiliatesKey, payMethodCode, affiliatesReasonCode, testMode, isLog, false);
	}

	@Override
	public void getIssuedStatus() {
		state = 4100;
		try {
			if (mTransactor == null) {
				mZalbeNixListener.onResult(state, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10085, Constant.ERROR_CE_10085_MSG).getJson());
			} else {
				// When provisioned and the card number is readable, 4102 is reported at once;
				// otherwise prepaid info is requested and answered in handler case 400.
				int isProvision = mTransactor.isProvision();
				if (isProvision == 1) {
					if (mTransactor.getCardNum()) {
						mZalbeNixListener.onResult(4100, 4102, "pass");
					} else {
						usimLib.UFIN_GetPrepayInfo(handleBuffer, handler);
					}
				} else if (isProvision == -444) {
					mZalbeNixListener.onResult(state, -444, "약관미동의  ");
				} else {
					CLog.d("Else");
					mZalbeNixListener.onResult(state, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CE_10071, Constant.ERROR_CE_10071_MSG).getJson());
				}
			}
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(state, -1, e.getJson());
		} catch (Exception e) {
			CLog.d(const_.S1(2972));
			mZalbeNixListener.onResult(state, -1, new ZalbenixException(Constant.ERROR_TEL, Constant.ERROR_CE_10071, Constant.ERROR_CE_10071_MSG).getJson());
		}
	}

	@Override
	public void setOnZalbeNixListener(ZalbeNixListener listener) {
		mZalbeNixListener = listener;
	}

	@Override
	public void finalize() {
		if (usimLib != null) {
			usimLib.UFIN_Finalize();
		}
	}

	@Override
	public void setEnable() {
		// Called from state 4300 it becomes the after-issue activation (4600); from any other
		// state it becomes a standalone activation (4500).
		if (state == 4300) {
			state = 4600;
			usimLib.UFIN_RequestActivateTransport(handleBuffer, appletId, issueParam, handler);
		} else {
			state = 4500;
			usimLib.UFIN_RequestActivateTransport(handleBuffer, appletId, issueParam, handler);
		}
	}

	@Override
	public void delApplet() {
		// Deletion is refused in test mode with result -1 and no library call.
		if (testMode) {
			mZalbeNixListener.onResult(4200, -1, const_.S1(2971));
		} else {
			state = 4200;
			usimLib.UFIN_SD_Delete(handleBuffer, cmdBytes, issuerKey, appletId, issueParam, handler);
		}
	}
}
