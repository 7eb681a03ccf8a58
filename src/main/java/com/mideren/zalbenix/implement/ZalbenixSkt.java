/*
 * Starts a chain of secure element manager services through one shared SEManagerConnection and
 * turns each asynchronous callback into a listener result keyed by an operation code. initialize
 * or initializeTestKey calls initSession, which stores keys and server settings in Common and
 * calls connect. connect checks USIM status and starts the info service; each onServiceConnected
 * then starts the next service until SEIO connects, which builds the transactor and reports 4000
 * success. getIssuedStatus, issueApplet, registerPerso, setEnable and delApplet then call those
 * services, and pendingResultCode records which operation a later callback or disconnect belongs
 * to.
 */
package com.mideren.zalbenix.implement;

import android.content.Context;

import com.mideren.zalbenix.ZalbenixException;
import com.mideren.zalbenix.ZalbenixInterface;
import com.mideren.zalbenix.ZalbenixLib;
import com.mideren.zalbenix.callback.ZalbeNixListener;
import com.mideren.zalbenix.processor.ZalbenixTransactor;
import com.mideren.zalbenix.support.CLog;
import com.mideren.zalbenix.support.Common;
import com.mideren.zalbenix.support.Constant;
import com.mideren.zalbenix.support.Utility;
import com.cysanix.smarttouch.sem.SEManagerConnection;
import com.cysanix.smarttouch.sem.applet.Info;
import com.cysanix.smarttouch.sem.applet.Perso;
import com.cysanix.smarttouch.sem.applet.SEIO;
import com.cysanix.smarttouch.sem.std.Transportation;
import com.cysanix.smarttouch.sem.telco.SEUtility;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.STAppletStatus;
import com.cyvinix.const_;

/**
 * Singleton that drives the SE manager services through one shared connection and reports every
 * outcome through mZalbeNixListener. Result codes used: 4000 connect, 4100 issued status, 4200
 * delete, 4300 issue, 4400 perso, 4500 enable.
 */
public class ZalbenixSkt extends ZalbenixInterface {

	/**
	 * Created by setInit(100) and set to null when its service disconnects; getIssuedStatus uses
	 * it for the asynchronous lifecycle query.
	 */
	private Info appletInfo;
	/**
	 * Used by issueApplet, by delApplet, and by registerPerso when the test server is selected.
	 */
	private Perso persoManager;
	/**
	 * Used only by setEnable, for both the issue flow and a direct enable.
	 */
	private Transportation transportation;
	/**
	 * Handed to the ZalbenixTransactor once the SEIO service connects.
	 */
	private SEIO seio;
	/**
	 * The single callback object passed to all four service initialize calls, so every connect,
	 * disconnect and result event arrives here.
	 */
	private SEManagerConnection connection;

	private String appId;
	/**
	 * AID sent with the lifecycle, issue, enable and delete requests.
	 */
	private String appletAid = const_.S2(3023);
	/**
	 * Operation code of the request in flight, with 0 meaning none; disconnect errors are reported
	 * under it, and the enable callback reads it to choose between reporting 4300 and 4500.
	 */
	private int pendingResultCode = 0;
	/**
	 * Selects server settings in initSession, makes registerPerso post a second perso result, and
	 * makes delApplet refuse.
	 */
	private Boolean isTestServer = false;

	/**
	 * Service key passed to every service initialize call by setInit.
	 */
	private static String svcKey = null;

	/**
	 * Created eagerly, so the constructor runs when the class is initialized.
	 */
	private static ZalbenixSkt instance = new ZalbenixSkt();

	/**
	 * Each state is 0 before start, 1 once connected and 2 after a disconnect; initSession resets
	 * the first three, while failState is only ever set to 2.
	 */
	private int infoState = 0;
	private int persoState = 0;
	private int transportState = 0;
	private int failState = 0;

	/**
	 * Builds the connection callbacks and writes fixed identity values into Common.
	 */
	private ZalbenixSkt() {
		connection = new SEManagerConnection() {

			@Override
			public void onServiceDisconnected(String apiName, int errorCode) {
				CLog.d(const_.S2(3017) + apiName + const_.S2(3018) + errorCode);

				if (apiName.equals(const_.S2(3019))) {
					infoState = 2;
					appletInfo = null;
				} else if (apiName.equals(const_.S2(3020))) {
					persoState = 2;
					persoManager = null;
				} else if (apiName.equals(const_.S2(3021))) {
					transportState = 2;
					transportation = null;
				}
				else if (apiName.equals(const_.S2(3022))) {
					failState = 2;
					seio = null;
				}

				if (mZalbeNixListener != null) {
					// A disconnect with errorCode 0, or with no operation pending, reports
					// nothing; for example pending 4300 with errorCode 5 gives onResult(4300, -1,
					// JSON holding "5" and the API name).
					if (pendingResultCode != 0 && errorCode != 0) {
						mZalbeNixListener.onResult(
								pendingResultCode,
								-1,
								new ZalbenixException(Constant.ERROR_TEL, String
										.valueOf(errorCode), apiName).getJson());
					}
				}
			}

			@Override
			public void onServiceConnected(String apiName) {

				try {
					// Each connected service starts the next one: info, perso, transport, then SEIO
					if (apiName.equals("APPLET_SEIO")) {
						// mTransactor exists only after this point, which is what getIssuedStatus
						// checks before running.
						mTransactor = new ZalbenixTransactor(mContext, seio,
								appId);
						// Waits 50 ms before reporting connect success.
						Thread.sleep(50L);
						mZalbeNixListener.onResult(4000, 1,
								"");
					} else if (apiName.equals("APPLET_INFO")) {
						infoState = 1;
						// Connecting the info service starts the perso service through
						// setInit(200).
						setInit(200);
					} else if (apiName.equals("APPLET_PERSO")) {
						persoState = 1;
						setInit(300);
					} else if (apiName.equals("STD_TRP")) {
						transportState = 1;
						setInit(400);
					}
				} catch (Exception e) {
					// Any exception here, such as an interrupted sleep or a failing transactor
					// constructor, is reported as connect failure 4000 with -1.
					mZalbeNixListener.onResult(4000, -1,
							const_.S2(3016));
				}
			}

			@Override
			public void onResultAPI(SEMResultData resultData) {
				// Each handled type reports either success or a ZalbenixException JSON built from
				// the result code's number and message.
				switch (resultData.getType()) {
				case APPLET_INFO_GET_APPLET_LIFE_CYCLE: {
					// Maps the applet lifecycle to issued-status codes: two lifecycle values give
					// 4103 with the lifecycle as data; two others give 4104 when the unlockable
					// flag matches, or else 4101 when the lifecycle also equals a further value
					// and 4102 otherwise.
					if (APIResultCode.SUCCESS.equals(resultData.getResultCode())) {


						STAppletStatus status = (STAppletStatus) resultData.getData();

						String lifeCycle = status.getAppletLifeCycle();
						String unlockable = status.getUnlockableYn();
						boolean loc_unlocb = unlockable
								.equals(const_.S2(3006));

						if (lifeCycle.equals(const_.S2(3007))
								|| lifeCycle.equals(const_.S2(3008))) {
							mZalbeNixListener.onResult(
									4100, 4103, lifeCycle);
						} else if (lifeCycle
								.equals(const_.S2(3009))
								|| lifeCycle
										.equals(const_.S2(3010))) {
							if (loc_unlocb) {
								mZalbeNixListener.onResult(
										4100, 4104, "");
							} else {
								if (lifeCycle
										.equals(const_.S2(3011))) {
									mZalbeNixListener
											.onResult(
													4100,
													4101, "");
								} else {
									mZalbeNixListener
											.onResult(
													4100,
													4102, "");
								}
							}
						}

					} else {
						mZalbeNixListener
								.onResult(
										4100,
										-1,
										new ZalbenixException(
												Constant.ERROR_TEL, ""
														+ resultData
																.getResultCode()
																.getCode(),
												resultData.getResultCode()
														.getMessage())
												.getJson());
					}
					break;
				}
				case APPLET_PERSO_REQUEST_ISSUE_APPLET: {
					if (APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
						// A successful issue is not reported yet; keeping 4300 pending makes
						// setEnable request transport enabling, and the enable callback gives the
						// final issue result.
						pendingResultCode = 4300;
						setEnable();

					} else {
						mZalbeNixListener
								.onResult(
										4300,
										-1,
										new ZalbenixException(
												Constant.ERROR_TEL, ""
														+ resultData
																.getResultCode()
																.getCode(),
												resultData.getResultCode()
														.getMessage())
												.getJson());
					}
					break;
				}
				case APPLET_PERSO_REQUEST_DELETE_APPLET: {
					if (APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
						// A successful delete reports 4200 with 1 and empty data.
						mZalbeNixListener.onResult(
								4200,
								1, "");
					} else {
						mZalbeNixListener
								.onResult(
										4200,
										-1,
										new ZalbenixException(
												Constant.ERROR_TEL, ""
														+ resultData
																.getResultCode()
																.getCode(),
												resultData.getResultCode()
														.getMessage())
												.getJson());
					}
					break;
				}
				case APPLET_PERSO_POST_SECOND_PERSO_RESULT: {
					if (APIResultCode.SUCCESS.equals(resultData.getResultCode())) {
						// A successful second perso post reports 4400 with 1.
						mZalbeNixListener.onResult(
								4400, 1, "");
					} else {
						mZalbeNixListener
								.onResult(
										4400,
										-1,
										new ZalbenixException(
												Constant.ERROR_TEL, ""
														+ resultData
																.getResultCode()
																.getCode(),
												resultData.getResultCode()
														.getMessage())
												.getJson());
					}
					break;
				}
				case STD_TRP_REQUEST_ENABLE_TRANSPORTATION: {
					// Serves two flows: enabling after an issue (pending 4300) and a direct
					// setEnable call (pending 4500).
					if (pendingResultCode == 4300) {
						if (APIResultCode.SUCCESS.equals(resultData
								.getResultCode())) {
							mZalbeNixListener.onResult(4300, 1,
									const_.S2(3012));
						} else {
							// In the issue flow every branch reports 1: success and one matching
							// failure message carry fixed strings, while other failures carry the
							// error JSON, so the listener must read the data to tell them apart.
							if (resultData != null
									&& resultData
											.getResultCode()
											.getMessage()
											.equals(const_.S2(3013))) {
								mZalbeNixListener.onResult(4300,
										1, const_.S2(3014));
							} else {
								mZalbeNixListener
										.onResult(
												4300,
												1,
												new ZalbenixException(
														Constant.ERROR_TEL, ""
																+ resultData
																		.getResultCode()
																		.getCode(),
														resultData
																.getResultCode()
																.getMessage())
														.getJson());
							}
						}
					} else {
						if (APIResultCode.SUCCESS.equals(resultData
								.getResultCode())) {
							// On direct enable success the result data is cast to String and
							// passed on.
							mZalbeNixListener.onResult(
									4500, 1,
									(String) resultData.getData());
						} else {
							// One specific failure message is reported with 1 and the error JSON;
							// any other failure reports -1.
							if (resultData != null
									&& resultData
											.getResultCode()
											.getMessage()
											.equals(const_.S2(3015))) {
								mZalbeNixListener
										.onResult(
												4500,
												1,
												new ZalbenixException(
														Constant.ERROR_TEL, ""
																+ resultData
																		.getResultCode()
																		.getCode(),
														resultData
																.getResultCode()
																.getMessage())
														.getJson());
							} else {
								mZalbeNixListener
										.onResult(
												4500,
												-1,
												new ZalbenixException(
														Constant.ERROR_TEL, ""
																+ resultData
																		.getResultCode()
																		.getCode(),
														resultData
																.getResultCode()
																.getMessage())
														.getJson());
							}
						}
					}
					// Clears the pending operation so a later disconnect is not attributed to this
					// enable.
					pendingResultCode = 0;
					break;
				}
				default:
					break;
				}

			}

			@Override
			public void onDispatchAPI(SEMDispatchData arg0) {

			}
		};

		// Fixed application identity values in Common, set once when the singleton is built.
		Common.APP_ZALBENIX_VERSION = const_.S2(3024);
		Common.APP_PLATFORM = const_.S2(3025);
		Common.APP_TELECOM = const_.S2(3026);
		Common.APP_SEPERATE = const_.S2(3027);
		Common.APP_HEADER_TYPE = const_.S2(3028);
	}

	public static ZalbenixInterface getInstance(ZalbenixLib.Spark spark) {
		// Calling hashCode on spark throws NullPointerException when spark is null, so the
		// instance is returned only for a non-null spark.
		spark.hashCode();
		return instance;
	}

	private void initSession(Context context, String applicationId,
			String serviceKey, String companyKey, String payMethodCode,
			String affiliatesCode, boolean isTest, boolean isLog) {

		// Throws IllegalArgumentException, with no message, if any argument other than the two
		// flags is null.
		if (context == null || applicationId == null || serviceKey == null
				|| companyKey == null || payMethodCode == null
				|| affiliatesCode == null) {
			throw new IllegalArgumentException();
		}


		// Resets the service states so setInit can start the chain again after a disconnect in an
		// earlier session.
		infoState = 0;
		persoState = 0;
		transportState = 0;

		// Keeps the application context, so the singleton holds no reference to a shorter-lived
		// context such as an activity.
		mContext = context.getApplicationContext();
		appId = applicationId;
		svcKey = serviceKey;

		Common.AFFILIATES_KEY = companyKey;
		Common.PAY_METHOD_CODE = payMethodCode;
		Common.AFFILIATES_REASON_CODE = affiliatesCode;

		isTestServer = isTest;
		Common.IS_LOG = isLog;

		// The test server sets its address, port 31001 and all service URLs; otherwise only the
		// address and port change and the URL fields keep their values.
		if (isTestServer) {
			Common.SERVER_IP = const_.S2(3029);
			Common.SERVER_PORT = 31001;


			Common.URL_TAX = const_.S2(3030);
			Common.URL_CHARGE_ETC_CREDIT = const_.S2(3031);
			Common.URL_CHARGE_ETC_CREDIT_CANCEL = const_.S2(3032);
			Common.URL_MOBILE_PAYMENT = const_.S2(3033);
			Common.URL_NPAY = const_.S2(3034);
			Common.URL_NPAY_RESULT = const_.S2(3035);
		} else {
			Common.SERVER_IP = const_.S2(3036);
			Common.SERVER_PORT = 31001;
		}

		connect();

	}

	/**
	 * Maps 100, 200, 300 and 400 to the info, perso, transport and SEIO services; any other number
	 * does nothing.
	 */
	private void setInit(int apiNum) {
		// Nothing is started once any service has disconnected
		if (infoState == 2 || persoState == 2 || transportState == 2
				|| failState == 2) {
			return;
		}
		// Startup counts as a pending connect, so a disconnect during the chain is reported as a
		// 4000 failure.
		pendingResultCode = 4000;

		switch (apiNum) {
		case 100:
			appletInfo = Info.getInstance(mContext);
			appletInfo.initialize(appId, svcKey, connection);
			break;
		case 200:
			persoManager = Perso.getInstance(mContext);
			persoManager.initialize(appId, svcKey, connection);
			break;
		case 300:
			transportation = Transportation.getInstance(mContext);
			transportation.initialize(appId, svcKey, connection);
			break;
		case 400:
			seio = SEIO.getInstance(mContext);
			seio.initialize(appId, svcKey, connection);
			break;
		default:
			break;
		}
	}

	@Override
	public void connect() {

		// Only a USIM status of 4001 starts the chain; any other value is reported as the second
		// argument of a 4000 result, for example 4002 gives onResult(4000, 4002, message).
		int res = Utility.checkUsimStatus(mContext, const_.S2(3037), 1);

		if (res == 4001) {
			setInit(100);
		} else {
			mZalbeNixListener.onResult(4000, res,
					const_.S2(3038));
		}
	}

	@Override
	public void getIssuedStatus() {

		// Set first, so a disconnect during the asynchronous lifecycle query is reported under
		// 4100.
		pendingResultCode = 4100;

		try {
			if (mTransactor == null) {
				mZalbeNixListener
						.onResult(
								pendingResultCode,
								-1,
								new ZalbenixException(
										Constant.ERROR_API,
										Constant.ERROR_CE_10085,
										Constant.ERROR_CE_10085_MSG).getJson());
				return;
			}

			// 1 leads to a card number check: true reports 4102 at once, while false asks the info
			// service, whose answer is mapped in onResultAPI; -444 reports a fixed message, and
			// any other value reports error 10071.
			int resultCode = mTransactor.isProvision();

			if (resultCode == 1) {
				boolean cardNumResult = mTransactor.getCardNum();
				if (cardNumResult) {
					mZalbeNixListener
							.onResult(
									4100,
									4102,
									"");
				} else {
					appletInfo.getAppletLifeCycle(appletAid);
				}

			} else if (resultCode == -444) {
				mZalbeNixListener.onResult(pendingResultCode, -444,
						"\uc57d\uad00\ubbf8\ub3d9\uc758");
			} else {
				mZalbeNixListener
						.onResult(
								pendingResultCode,
								-1,
								new ZalbenixException(Constant.ERROR_API,
										Constant.ERROR_CE_10071,
										Constant.ERROR_CE_10071_MSG).getJson());
			}
		} catch (ZalbenixException e) {
			// A ZalbenixException keeps its own error JSON; any other exception becomes error
			// 10071.
			mZalbeNixListener.onResult(pendingResultCode, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							pendingResultCode,
							-1,
							new ZalbenixException(Constant.ERROR_API,
									Constant.ERROR_CE_10071,
									Constant.ERROR_CE_10071_MSG).getJson());
		}
	}

	@Override
	public void issueApplet() {
		try {
			// Switches the SE utility server type before issuing when the applet 3.0 flag is set.
			if (Common.IS_APPLET_3_0) {
				SEUtility.setServerType(mContext, true);
			}
			pendingResultCode = 4300;
			// The result arrives in onResultAPI; an exception here, including a null persoManager
			// when perso never connected, is reported as error 10086.
			persoManager.requestIssueApplet(appletAid, "2.2");
		} catch (Exception e) {

			mZalbeNixListener
					.onResult(
							4300,
							-1,
							new ZalbenixException(Constant.ERROR_API,
									Constant.ERROR_CE_10086,
									Constant.ERROR_CE_10086_MSG).getJson());
		}
	}

	@Override
	public void registerPerso() {

		pendingResultCode = 4400;

		try {


			// Sends the UICC id with "00"; only a return of 1 counts as success.
			int isResult = mTransactor
					.requestOTA(Utility.getUiccId(mContext), "00");
			if (isResult == 1) {

				if (isTestServer) {
					// On the test server success is reported later by the perso result callback;
					// otherwise 4400 success is reported immediately.
					persoManager.postSecondPersoResult("D4100000140001");
				} else {
					mZalbeNixListener.onResult(4400, 1,
							"");
				}
			} else {
				mZalbeNixListener
						.onResult(
								4400,
								-1,
								new ZalbenixException(Constant.ERROR_API,
										Constant.ERROR_CE_10071,
										Constant.ERROR_CE_10071_MSG).getJson());
			}
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(4400, -1,
					e.getJson());
		} catch (Exception e) {
			mZalbeNixListener
					.onResult(
							4400,
							-1,
							new ZalbenixException(Constant.ERROR_API,
									Constant.ERROR_CE_10071,
									Constant.ERROR_CE_10071_MSG).getJson());
		}
	}

	@Override
	public void setEnable() {
		// Keeps 4300 when called from a successful issue, so the enable result is reported as an
		// issue result; any other caller gets 4500.
		if (pendingResultCode != 4300) {
			pendingResultCode = 4500;
		}

		transportation.requestEnableTransportation(appletAid);
	}

	@Override
	public void delApplet() {
		
		// The test server refuses deletion with -1 and a fixed message and sends no request.
		if (isTestServer) {
			mZalbeNixListener
					.onResult(4200,
							-1,
							const_.S2(3039));
		} else {
			persoManager.requestDeleteApplet(appletAid,
					const_.S2(3040));
		}
	}

	@Override
	public void finalize() {
		appletInfo = null;
		persoManager = null;
		transportation = null;
		if (mTransactor != null) {
			mTransactor.finalizeChipManager();
		}
		seio = null;
	}

	@Override
	public void setOnZalbeNixListener(ZalbeNixListener listener) {
		// Every result in this class goes to this listener, and most paths call it without a null
		// check, so it should be set before connecting.
		mZalbeNixListener = listener;
	}

	@Override
	public void initialize(Context aContext, String aIDinfo,
			String aIDcredit, String aIDetc, String aMobileKey, String aUbCashKey,
			String aNPayKey, String companyKey, String payMethodCode, String affliateCode, boolean flagDebug, boolean supposPrivacy) {
		// aIDinfo becomes the application id, aIDcredit the service key, flagDebug selects the
		// test server and supposPrivacy sets Common.IS_LOG.
		initSession(aContext, aIDinfo, aIDcredit, companyKey, payMethodCode,
				affliateCode, flagDebug, supposPrivacy);
	}

	@Override
	public void initializeTestKey(Context aContext, String aIDinfo,
			String aIDcredit, String aIDetc, String aMobileKey, String aUbCashKey,
			String aNPayKey, String companyKey, String payMethodCode, String affliateCode, boolean flagDebug, boolean supposPrivacy) {
		// Same mapping as initialize, so the server choice depends only on flagDebug, not on which
		// of the two methods is called.
		initSession(aContext, aIDinfo, aIDcredit, companyKey, payMethodCode,
				affliateCode, flagDebug, supposPrivacy);
	}
}
