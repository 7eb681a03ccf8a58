package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import kr.or.alvivik.api.bankpay.BankPay;
import kr.or.alvivik.api.bankpay.BankPayException;
import kr.or.alvivik.api.bankpay.net.data.Response;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler  {
	
	private static final String TAG = LiivBankPay.class.getSimpleName();
	
	private static final BankPay mBankPay = BankPay.getInstance();
	
	@Override
	public boolean isRemainHashMap() {
		return Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1;
	}
	
	public void init(final Bundle params, final String callbackId) {
		// Method names and log text are resolved reflectively from encoded strings
		try {
			String logTag = TAG;
			StringBuilder logBuilder = new StringBuilder();
			String logPrefix = XorStringDecoder.decodeBytesThirdOfFive(963581029, 1511813867,
					new byte[]{}, -2001588470, 1816164447);
			Class builderClass = logBuilder.getClass();
			String methodName = XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFour(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method method = builderClass.getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFour(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			arguments[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
			StringBuilder builderWithPrefix = (StringBuilder) method.invoke(logBuilder, arguments);
			Class prefixedClass = builderWithPrefix.getClass();
			String secondMethodName = XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
			Class[] secondParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFour(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			secondParameterTypes[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
			Method secondMethod = prefixedClass.getMethod(secondMethodName, secondParameterTypes);
			Object[] secondArguments = new Object[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFour(1585670681, -799314485, -2141535167, new byte[]{})) > 0
					? 1 : 0];
			secondArguments[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = callbackId;
			StringBuilder builderWithCallbackId = (StringBuilder) secondMethod.invoke(builderWithPrefix, secondArguments);
			AppLog.logDebug(logTag,
					(String) builderWithCallbackId.getClass()
					.getMethod(XorStringDecoder.decodeBytesLastOfThree(-676982700, -941706561, new byte[]{}),
					new Class[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0])
					.invoke(builderWithCallbackId,
					new Object[Integer.parseInt(XorStringDecoder.decodeBytesSecondOfFour(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1
					: 0]));
		
		try {
			mHostActivity.showLoading();

		mBankPay.init(mHostActivity, XorStringDecoder.decodeBytesSecondOfThree(-1791461730, 
											new byte[]{}, -2135723137), new BankPay.OnResponseListner() {
			
			@Override
			public void OnResponseListner(Response response) {

				try {
				String message = 
						XorStringDecoder.decodeBytesLastOfFive(-1102009111, 867847693, 618262111, -1237880080,
						new byte[]{});
				String responseValue = (String) response.getClass()
						.getMethod(XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, -1019970517,
						-1628120459, -322181857),
						new Class[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943,
						new byte[]{58}, -49312463)) > 1 ? 1 : 0])
						.invoke(response,
						new Object[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943,
						new byte[]{58}, -49312463)) > 1 ? 1 : 0]);
				Class messageClass = message.getClass();
				String compareMethodName = XorStringDecoder.decodeBytesLastOfFive(880315595, -1425185030, -1707620314, 1170329866,
						new byte[]{});
				Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFive(590584027, -1622560204, -570477922,
						1173168882, new byte[]{})) > 0 ? 1 : 0];
				compareTypes[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943, new byte[]{58}, -49312463))
						> 1 ? 1 : 0] = Object.class;
				Method compareMethod = messageClass.getMethod(compareMethodName, compareTypes);
				Object[] compareArguments = new Object[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFive(590584027, -1622560204, -570477922,
						1173168882, new byte[]{})) > 0 ? 1 : 0];
				compareArguments[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943, new byte[]{58}, -49312463))
						> 1 ? 1 : 0] = responseValue;

				if((Boolean) compareMethod.invoke(message, compareArguments)) {

					request000000(params, callbackId);
					
					String successTag = TAG;
					StringBuilder successBuilder = new StringBuilder();
					String successPrefix = XorStringDecoder.decodeBytesThirdOfFive(-1326559524, 837514985,
							new byte[]{}, -816318945, 920333554);
					Class successBuilderClass = successBuilder.getClass();
					String successMethodName = XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{});
					Class[] successTypes = new Class[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFive(590584027, -1622560204, -570477922,
							1173168882, new byte[]{})) > 0 ? 1 : 0];
					successTypes[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943, new byte[]{58},
							-49312463)) > 1 ? 1 : 0] = String.class;
					Method successMethod = successBuilderClass.getMethod(successMethodName, successTypes);
					Object[] successArguments = new Object[Integer.parseInt(XorStringDecoder.decodeBytesLastOfFive(590584027, -1622560204, -570477922,
							1173168882, new byte[]{})) > 0 ? 1 : 0];
					successArguments[Integer.parseInt(XorStringDecoder.decodeBytesFourthOfFive(-552304245, 628286640, -119105943, new byte[]{58},
							-49312463)) > 1 ? 1 : 0] = successPrefix;
					StringBuilder successPrefixed = (StringBuilder) successMethod.invoke(successBuilder, successArguments);
					String bundleText = (String) params.getClass()
							.getMethod(XorStringDecoder.decodeBytesSecondOfFour(1911049581, new byte[]{},
							816016556, -99647009)).invoke(params);
					StringBuilder successMessage = (StringBuilder) successPrefixed.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(successPrefixed, bundleText);
					AppLog.logDebug(successTag,
							(String) successMessage.getClass()
							.getMethod(XorStringDecoder.decodeBytesSecondOfFour(1911049581, new byte[]{},
							816016556, -99647009)).invoke(successMessage));
				} else {
					
					mHostActivity.hideLoading();
					
					StringBuilder callbackBuilder = new StringBuilder();
					String callbackPrefix = XorStringDecoder.decodeBytesFirstOfFive(new byte[]{},
							-602316626, 44013479, -1097331663, 139178301);
					StringBuilder callbackPrefixed = (StringBuilder) callbackBuilder.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(callbackBuilder, callbackPrefix);
					String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
							getJsonError(response)).toErrorCallbackString(callbackId);
					StringBuilder callbackUrlBuilder = (StringBuilder) callbackPrefixed.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(callbackPrefixed, errorCallback);
					String callbackUrl = (String) callbackUrlBuilder.getClass()
							.getMethod(XorStringDecoder.decodeBytesSecondOfFour(1911049581, new byte[]{},
							816016556, -99647009)).invoke(callbackUrlBuilder);
					
					mWebView.loadUrl(callbackUrl);
					
					StringBuilder errorLogBuilder = new StringBuilder();
					String errorLogPrefix = XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, 133314227, 2039599063, 2144822767);
					StringBuilder errorLogPrefixed = (StringBuilder) errorLogBuilder.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(errorLogBuilder, errorLogPrefix);
					String responseText = (String) response.getClass()
							.getMethod(XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, -1019970517,
							-1628120459, -322181857)).invoke(response);
					StringBuilder withResponse = (StringBuilder) errorLogPrefixed.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(errorLogPrefixed, responseText);
					String separator = XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, -1235330431, 750715759, 1408442437);
					StringBuilder withSeparator = (StringBuilder) withResponse.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), String.class).invoke(withResponse, separator);
					JSONObject jsonError = getJsonError(response);
					StringBuilder errorLog = (StringBuilder) withSeparator.getClass()
							.getMethod(XorStringDecoder.decodeBytesLastOfFour(394747588, 1374469586, 748862914,
							new byte[]{}), Object.class).invoke(withSeparator, jsonError);
					AppLog.logInfo((String) errorLog.getClass()
							.getMethod(XorStringDecoder.decodeBytesSecondOfFour(1911049581, new byte[]{},
							816016556, -99647009)).invoke(errorLog));
				}
				
				} catch(Throwable throwable) {
					throw rethrow$(throwable);
				}
			}

			// Rethrows a checked exception without declaring it
			private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});

		} catch(BankPayException e) {
			
			AppLog.logException(e);

			JSONObject error = new JSONObject();
			try {
				error.put(XorStringDecoder.decodeBytesThirdOfFive(1254954905, 499795639, new byte[]{},
						1533699006, -1857026867), e.getCode());
				error.put(XorStringDecoder.decodeBytesFirstOfFive(new byte[]{}, -1317908584, 747028267, -1013133335,
						-1321944979), e.getMessage());
			} catch (JSONException e2) {
				e2.getClass()
						.getMethod(XorStringDecoder.decodeBytesThirdOfFive(-439167739, -958122582,
						new byte[]{}, 1896333255,
						-101010905)).invoke(e2);
			}
			
			StringBuilder errorLogBuilder = new StringBuilder();
			String errorLogPrefix = XorStringDecoder.decodeBytesLastOfFive(-1882252440, 808920014, -1994237441, 1327818789,
					new byte[]{});
			StringBuilder errorLogPrefixed = (StringBuilder) errorLogBuilder.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(errorLogBuilder, errorLogPrefix);
			String exceptionText = (String) e.getClass()
					.getMethod(XorStringDecoder.decodeBytesFirstOfFive(new byte[]{}, 1035182731, -302264831,
					-1169514616, 1341499718)).invoke(e);
			StringBuilder withException = (StringBuilder) errorLogPrefixed.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(errorLogPrefixed, exceptionText);
			String separator = XorStringDecoder.decodeBytesSecondOfFive(-300398770, new byte[]{}, -1559183058, 515848717, -1484619044);
			StringBuilder withSeparator = (StringBuilder) withException.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(withException, separator);
			String codeText = (String) e.getClass()
					.getMethod(XorStringDecoder.decodeBytesLastOfFour(-1298094513, -1904990332, -2133647192,
					new byte[]{})).invoke(e);
			StringBuilder errorLog = (StringBuilder) withSeparator.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(withSeparator, codeText);
			AppLog.logInfo((String) errorLog.getClass()
					.getMethod(XorStringDecoder.decodeBytesLastOfThree(-676982700, -941706561, new byte[]{}))
					.invoke(errorLog));
			
			StringBuilder callbackBuilder = new StringBuilder();
			String callbackPrefix = XorStringDecoder.decodeBytesFirstOfFour(new byte[]{}, 409123331, 1515499790,
					1644499242);
			StringBuilder callbackPrefixed = (StringBuilder) callbackBuilder.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(callbackBuilder, callbackPrefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, error)
					.toErrorCallbackString(callbackId);
			StringBuilder callbackUrlBuilder = (StringBuilder) callbackPrefixed.getClass()
					.getMethod(XorStringDecoder.decodeBytesSecondOfFive(1932056966, new byte[]{}, -1113689633, -1350832814,
					-820437347), String.class).invoke(callbackPrefixed, errorCallback);
			String callbackUrl = (String) callbackUrlBuilder.getClass()
					.getMethod(XorStringDecoder.decodeBytesLastOfThree(-676982700, -941706561, new byte[]{}))
					.invoke(callbackUrlBuilder);
			
			mWebView.loadUrl(callbackUrl);
		}
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
		
	}
}
