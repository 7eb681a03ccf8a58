package com.solnoren.liivbank.webinterface;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.BankPayException;
import kr.or.alvivik.api.bankpay.net.data.Request;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
	private static final String TAG = LiivBankPay.class.getSimpleName();
	private static final BankPay mBankPay = BankPay.getInstance();

	/**
	 * Sends a BankPay request and hands the result to the web page through its callback.
	 * @param callbackId callback of the web page
	 * @param reqData request data
	 */
	public void request400510(final String callbackId, final String reqData) {
		try {
			String data = reqData;
			JSONObject orderInfo = new JSONObject();

			String tag = TAG;
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = XorStringDecoder.unscramble(-2043610899, -1213847317, -978943224,
					new byte[]{}, -716999072);
			Class builderClass = logBuilder.getClass();
			String builderMethodName = XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
			Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.unmask(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			paramTypes[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method builderMethod = builderClass.getMethod(builderMethodName, paramTypes);
			Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.unmask(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			builderArgs[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder prefixedLog = (StringBuilder) builderMethod.invoke(logBuilder, builderArgs);
			Class prefixedLogClass = prefixedLog.getClass();
			String nextMethodName = XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
			Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.unmask(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			nextParamTypes[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method nextMethod = prefixedLogClass.getMethod(nextMethodName, nextParamTypes);
			Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.unmask(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			nextArgs[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = reqData;
			StringBuilder requestLog = (StringBuilder) nextMethod.invoke(prefixedLog, nextArgs);
			AppLog.logDebugTagged(tag,
					(String) requestLog.getClass()
					.getMethod(XorStringDecoder.restore(-676982700, -941706561, new byte[]{}),
					new Class[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0])
					.invoke(requestLog,
					new Object[Integer.parseInt(XorStringDecoder.reveal(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1
					: 0]));

			// 요청 Data: a default value when the request data is missing or empty
			String tranInfo = reqData == null || ((Boolean) reqData.getClass()
					.getMethod(XorStringDecoder.decrypt(-376151048, new byte[]{}, -645340397, 1074397607,
					896429310)).invoke(reqData)).booleanValue() ? XorStringDecoder.reveal(-1991175624, new byte[0], 54479113, -1003117302)
					: data;

			Request baseRequest = new Request(mHostActivity,
					XorStringDecoder.recover(-500213589, -1672480338, new byte[]{}, 914333067));
			String bizCodeKey = XorStringDecoder.restore(-763568233, 1309714169, new byte[]{});
			String bizCode = BankPay.BIZ_CODE;
			Request bizCodeRequest = (Request) baseRequest.getClass()
					.getMethod(XorStringDecoder.unpack(322455926, -742373788, new byte[]{}, 342664028, 734555279),
					String.class, Object.class).invoke(baseRequest, bizCodeKey, bizCode);
			String bankPayValueKey = XorStringDecoder.decode(857019373, 1978445981, -595280886, -377533733,
					new byte[]{});
			BankPay bankPay = LiivBankPay.mBankPay;
			String bankPayValue = (String) bankPay.getClass()
					.getMethod(XorStringDecoder.unmask(-1473816558, 1205211949, 287108725,
					new byte[]{})).invoke(bankPay);
			Request bankPayRequest = (Request) bizCodeRequest.getClass()
					.getMethod(XorStringDecoder.unpack(322455926, -742373788, new byte[]{}, 342664028, 734555279),
					String.class, Object.class).invoke(bizCodeRequest, bankPayValueKey, bankPayValue);
			String tranInfoKey = XorStringDecoder.recover(1044812832, 2070537834, new byte[]{},
					-2125960008);
			Request fullRequest = (Request) bankPayRequest.getClass()
					.getMethod(XorStringDecoder.unpack(322455926, -742373788, new byte[]{}, 342664028, 734555279),
					String.class, Object.class).invoke(bankPayRequest, tranInfoKey, tranInfo);

			try {
				showProgressBar(false);
				LiivBankPay.mBankPay.send(fullRequest, new BankPay.OnResponseListner() {

					@Override
					public void OnResponseListner(Response response) {
						try {
							XorStringDecoder.decode(-30860289, -311755503, -977724163, -1565030310,
									new byte[]{});
							StringBuilder responseLogBuilder = new StringBuilder();
							String responseLogPrefix = XorStringDecoder.unwrap(-762052221,
									new byte[]{}, 685089908);
							Class responseLogClass = responseLogBuilder.getClass();
							String builderMethodName = XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
									new byte[]{});
							Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.unpack(686287246, -811263621, new byte[]{},
									-794168435, -827484319)) > 0 ? 1 : 0];
							paramTypes[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256, 344742260)) > 1 ? 1
									: 0] = String.class;
							Method builderMethod = responseLogClass.getMethod(builderMethodName, paramTypes);
							Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.unpack(686287246, -811263621, new byte[]{},
									-794168435, -827484319)) > 0 ? 1 : 0];
							builderArgs[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256, 344742260)) > 1 ? 1
									: 0] = responseLogPrefix;
							StringBuilder prefixedResponseLog = (StringBuilder) builderMethod.invoke(responseLogBuilder, builderArgs);
							String responseValue = (String) response.getClass()
									.getMethod(XorStringDecoder.recover(1117366768, 1912657934,
									new byte[]{}, -999403510),
									new Class[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256,
									344742260)) > 1 ? 1 : 0])
									.invoke(response,
									new Object[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256,
									344742260)) > 1 ? 1 : 0]);
							Class prefixedResponseLogClass = prefixedResponseLog.getClass();
							String nextMethodName = XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
									new byte[]{});
							Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.unpack(686287246, -811263621, new byte[]{},
									-794168435, -827484319)) > 0 ? 1 : 0];
							nextParamTypes[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256, 344742260)) > 1 ? 1
									: 0] = String.class;
							Method nextMethod = prefixedResponseLogClass.getMethod(nextMethodName, nextParamTypes);
							Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.unpack(686287246, -811263621, new byte[]{},
									-794168435, -827484319)) > 0 ? 1 : 0];
							nextArgs[Integer.parseInt(XorStringDecoder.reveal(-997926990, new byte[]{}, 1761528256, 344742260)) > 1 ? 1
									: 0] = responseValue;
							StringBuilder responseLog = (StringBuilder) nextMethod.invoke(prefixedResponseLog, nextArgs);
							String responseLogText = (String) responseLog.getClass()
									.getMethod(XorStringDecoder.expand(new byte[]{}, -1249598106,
									-774413644, -1529049614)).invoke(responseLog);
							LiivBankPay.this.hideProgressBar();

							String successValue = XorStringDecoder.unpack(-766900846, 215691568, new byte[]{}, -1941834503,
									-1306707848);
							String currentValue = (String) response.getClass()
									.getMethod(XorStringDecoder.recover(1117366768, 1912657934,
									new byte[]{}, -999403510)).invoke(response);
							if ((Boolean) successValue.getClass()
									.getMethod(XorStringDecoder.decrypt(-959063072, new byte[]{}, 332438724,
									242828516, 116136720), Object.class).invoke(successValue, currentValue)) {
								try {
									if (orderInfo == null) {
										return;
									}
									if (response.has(XorStringDecoder.decrypt(-766094624,
											new byte[]{}, -1707919587,
											589871745, 925117785))) {
										orderInfo.put(XorStringDecoder.decrypt(-766094624,
												new byte[]{},
												-1707919587, 589871745, 925117785),
												response.get(XorStringDecoder.decrypt(-766094624,
												new byte[]{},
												-1707919587, 589871745, 925117785)).toString());
									}

									if (response.has(XorStringDecoder.decode(1818709187, 563774096, 1268245390, 583089925,
											new byte[]{}))) {
										orderInfo.put(XorStringDecoder.decode(1818709187, 563774096, 1268245390, 583089925,
												new byte[]{}),
												response.get(XorStringDecoder.decode(1818709187, 563774096, 1268245390, 583089925,
												new byte[]{}))
												.toString());
									}

									if (response.has(XorStringDecoder.unmask(-308930350, -1588351015, 72077290,
											new byte[]{}))) {
										orderInfo.put(XorStringDecoder.unmask(-308930350, -1588351015, 72077290,
												new byte[]{}),
												Integer.valueOf(response.get(XorStringDecoder.unmask(-308930350, -1588351015, 72077290,
												new byte[]{})).toString()));
									}

									if (response.has(XorStringDecoder.translate(new byte[]{},
											-940787671, 762503775))) {
										orderInfo.put(XorStringDecoder.translate(new byte[]{},
												-940787671, 762503775),
												response.get(XorStringDecoder.translate(new byte[]{},
												-940787671, 762503775)).toString());
									}

									if (response.has(XorStringDecoder.reveal(534640172,
											new byte[]{}, 1629091309, 151194944))) {
										orderInfo.put(XorStringDecoder.reveal(534640172,
												new byte[]{}, 1629091309,
												151194944),
												response.get(XorStringDecoder.reveal(534640172,
												new byte[]{}, 1629091309,
												151194944)).toString());
									}
								} catch (JSONException e) {
									AppLog.printException(e);
								}
								StringBuilder callbackBuilder = new StringBuilder();
								String callbackPrefix = XorStringDecoder.translate(new byte[]{},
										1736970765, -1553193368);
								StringBuilder withCallbackPrefix = (StringBuilder) callbackBuilder.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(callbackBuilder, callbackPrefix);
								String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.OK, orderInfo)
										.toSuccessCallbackString(callbackId);
								StringBuilder callback = (StringBuilder) withCallbackPrefix.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(withCallbackPrefix, callbackScript);
								String url = (String) callback.getClass()
										.getMethod(XorStringDecoder.expand(new byte[]{},
										-1249598106, -774413644, -1529049614)).invoke(callback);
								LiivBankPay.this.mWebView.loadUrl(url);
								String tag = LiivBankPay.TAG;
								StringBuilder urlLogBuilder = new StringBuilder();
								String urlLogPrefix = XorStringDecoder.recover(-1367242495, -486486421,
										new byte[]{},
										1290409096);
								StringBuilder withUrlLogPrefix = (StringBuilder) urlLogBuilder.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(urlLogBuilder, urlLogPrefix);
								StringBuilder urlLog = (StringBuilder) withUrlLogPrefix.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(withUrlLogPrefix, url);
								AppLog.logDebugTagged(tag,
										(String) urlLog.getClass()
										.getMethod(XorStringDecoder.expand(new byte[]{},
										-1249598106, -774413644, -1529049614)).invoke(urlLog));

							} else {
								StringBuilder callbackBuilder = new StringBuilder();
								String callbackPrefix = XorStringDecoder.translate(new byte[]{},
										1736970765, -1553193368);
								StringBuilder withCallbackPrefix = (StringBuilder) callbackBuilder.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(callbackBuilder, callbackPrefix);
								String callbackScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
										LiivBankPay.this.getJsonError(response)).toErrorCallbackString(callbackId);
								StringBuilder callback = (StringBuilder) withCallbackPrefix.getClass()
										.getMethod(XorStringDecoder.decode(857233505, -1961409826, 1242981877, -1197532910,
										new byte[]{}), String.class).invoke(withCallbackPrefix, callbackScript);
								String url = (String) callback.getClass()
										.getMethod(XorStringDecoder.expand(new byte[]{},
										-1249598106, -774413644, -1529049614)).invoke(callback);
								LiivBankPay.this.mWebView.loadUrl(url);
							}
						} catch (Throwable undeclared$) {
							throw rethrow$(undeclared$);
						}
					}

					private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
						throw (T) thrown;
					}

				});
			} catch (BankPayException e) {
				AppLog.printException(e);
				JSONObject jsonError = new JSONObject();
				try {
					jsonError.put(XorStringDecoder.unpack(1254954905, 499795639, new byte[]{},
							1533699006, -1857026867), e.getCode());
					jsonError.put(XorStringDecoder.resolve(new byte[]{}, -1317908584, 747028267,
							-1013133335, -1321944979), e.getMessage());
				} catch (JSONException e1) {
					e1.getClass()
							.getMethod(XorStringDecoder.unpack(-439167739, -958122582,
							new byte[]{}, 1896333255,
							-101010905)).invoke(e1);
				}
				tag = TAG;
				StringBuilder errorLogBuilder = new StringBuilder();
				String errorLogPrefix = XorStringDecoder.translate(new byte[]{}, 1159508447, -1281099683);
				StringBuilder withErrorPrefix = (StringBuilder) errorLogBuilder.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(errorLogBuilder, errorLogPrefix);
				String errorText = (String) e.getClass()
						.getMethod(XorStringDecoder.resolve(new byte[]{}, 1035182731, -302264831,
						-1169514616, 1341499718)).invoke(e);
				StringBuilder withErrorText = (StringBuilder) withErrorPrefix.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(withErrorPrefix, errorText);
				String separator = XorStringDecoder.decrypt(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
				StringBuilder withSeparator = (StringBuilder) withErrorText.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(withErrorText, separator);
				String errorDetail = (String) e.getClass()
						.getMethod(XorStringDecoder.unmask(-1298094513, -1904990332, -2133647192,
						new byte[]{})).invoke(e);
				StringBuilder errorLog = (StringBuilder) withSeparator.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(withSeparator, errorDetail);
				AppLog.logInfoTagged(tag,
						(String) errorLog.getClass()
						.getMethod(XorStringDecoder.restore(-676982700, -941706561, new byte[]{}))
						.invoke(errorLog));
				StringBuilder errorCallbackBuilder = new StringBuilder();
				String errorCallbackPrefix = XorStringDecoder.expand(new byte[]{}, 409123331, 1515499790,
						1644499242);
				StringBuilder withCallbackPrefix = (StringBuilder) errorCallbackBuilder.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(errorCallbackBuilder, errorCallbackPrefix);
				String errorScript = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonError)
						.toErrorCallbackString(callbackId);
				StringBuilder errorCallback = (StringBuilder) withCallbackPrefix.getClass()
						.getMethod(XorStringDecoder.decrypt(1932056966, new byte[]{}, -1113689633, -1350832814,
						-820437347), String.class).invoke(withCallbackPrefix, errorScript);
				String url = (String) errorCallback.getClass()
						.getMethod(XorStringDecoder.restore(-676982700, -941706561, new byte[]{}))
						.invoke(errorCallback);
				mWebView.loadUrl(url);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}
}
