package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.view.HandMainActivity;

import java.io.File;
import java.lang.reflect.Method;
import org.json.JSONObject;
import unnamed.AppLog;
import unnamed.ImageUtils;
import unnamed.XorStringDecoder;

public class DeviceResource extends WebinterfaceBase {
	public static final String TAG;

	private String mCallbackId = XorStringDecoder.decryptBytesSeed3(194392204, -528056331, new byte[0]);

	private boolean rename(File source, File dest) {
		try {
			File newName = (File) source.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {
			}, 229992511, -1676437377, -783188395, 1896643573), new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
			}, -315136215, -1958306605)) > 1 ? 1 : 0]).invoke(
					source, new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
					}, -315136215, -1958306605)) > 1 ? 1 : 0]);
			if (newName != null && (Boolean) newName.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1908596659, new byte[] {
			}, -1926159137, 946696103), new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
			}, -315136215, -1958306605)) > 1 ? 1 : 0]).invoke(
					newName, new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
					}, -315136215, -1958306605)) > 1 ? 1 : 0])
					&& (Boolean) source.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1908596659, new byte[] {
					}, -1926159137, 946696103), new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
					}, -315136215, -1958306605)) > 1 ? 1 : 0]).invoke(
					source, new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
					}, -315136215, -1958306605)) > 1 ? 1 : 0])) {
				Class sourceClass = source.getClass();
				String moveName = XorStringDecoder.decryptBytesSeed6(1553235025, 1104961278, new byte[] {
				}, -1042812541);
				Class[] moveTypes = new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
				})) > 0 ? 1 : 0];
				moveTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
				}, -315136215, -1958306605)) > 1 ? 1 : 0] = File.class;
				Method move = sourceClass.getMethod(moveName, moveTypes);
				Object[] moveArgs = new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
				})) > 0 ? 1 : 0];
				moveArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
				}, -315136215, -1958306605)) > 1 ? 1 : 0] = dest;
				return (Boolean) move.invoke(source, moveArgs);
			} else
				return false;
		} catch (Throwable $ex) {
            throw rethrowUnchecked($ex);
        }
	}

	// Captures according to the requested type and reports the outcome to the page's callback.
	private void requestScreenCapture(Bundle arguments, String jsCallbackId) throws Exception {
		String typeKey = XorStringDecoder.decryptBytesSeed9(876889540, new byte[] {
		}, -831263835, -137286929, 2137333173);
		Class typeLookupClass = arguments.getClass();
		String typeLookupName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[] {
		});
		Class[] typeLookupTypes = new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		typeLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
		Method typeLookup = typeLookupClass.getMethod(typeLookupName, typeLookupTypes);
		Object[] typeLookupArgs = new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		typeLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = typeKey;
		String captureType = (String) typeLookup.invoke(arguments, typeLookupArgs);

		String targetKey = XorStringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[] {
		}, 801695835);
		Class targetLookupClass = arguments.getClass();
		String targetLookupName = XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[] {
		});
		Class[] targetLookupTypes = new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		targetLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
		Method targetLookup = targetLookupClass.getMethod(targetLookupName, targetLookupTypes);
		Object[] targetLookupArgs = new Object [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		targetLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = targetKey;
		String captureTarget = (String) targetLookup.invoke(arguments, targetLookupArgs);

		String firstType = XorStringDecoder.decryptBytesSeed12(283207485, 794708169, 107059951, -288003684, new byte[] {
		});
		Class firstTypeClass = firstType.getClass();
		String compareName = XorStringDecoder.decryptBytesSeed11(-1195894030, -182010431, 1297581873,
				new byte[] {}, 1006436444);
		Class[] compareTypes = new Class [Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {
		})) > 0 ? 1 : 0];
		compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {
		}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
		String secondType;

		if ((Boolean) firstTypeClass.getMethod(compareName, compareTypes).invoke(firstType, captureType)
				|| (Boolean) (secondType = XorStringDecoder.decryptBytesSeed3(-393405935, 723648318, new byte[] {
				})).getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-1195894030, -182010431, 1297581873,
								new byte[] {}, 1006436444), String.class)
						.invoke(secondType, captureType)) {
			boolean isSuccess = mWebView != null ? ImageUtils.saveWebViewSnapshot(mHostActivity, mWebView, captureTarget, captureType)
					: ((HandMainActivity) mHostActivity).captureScreen(captureTarget, captureType);

			JSONObject result = new JSONObject();
			String resultKey = XorStringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[] {
			}, 801695835);
			result = (JSONObject) result.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(510836501, 1130976047, new byte[] {
					}), String.class, Object.class)
					.invoke(result, resultKey, captureTarget);

			if (isSuccess) {
				StringBuilder callbackBuilder = new StringBuilder();
				String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {
				}, 1724582685, -1185989550);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, callbackPrefix);
				String argument = new WebinterfaceResult(WebinterfaceResult.$Status.OK, result)
						.toSuccessCallbackString(jsCallbackId);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, argument);
				String callback = (String) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
								new byte[] {}, -877619751)).invoke(callbackBuilder);

				StringBuilder logBuilder = new StringBuilder();
				String logPrefix = XorStringDecoder.decryptBytesSeed2(600127783, new byte[] {
				}, -683296364);
				logBuilder = (StringBuilder) logBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
				logBuilder = (StringBuilder) logBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(logBuilder, callback);
				AppLog.logDebugTagged(TAG,
						(String) logBuilder.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
										new byte[] {}, -877619751)).invoke(logBuilder));
				mWebView.loadUrl(callback);
			} else {
				CustomWebView webView = mWebView;
				StringBuilder callbackBuilder = new StringBuilder();
				String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {
				}, 1724582685, -1185989550);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, callbackPrefix);
				String argument = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
						.toErrorCallbackString(mCallbackId);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, argument);
				webView.loadUrl((String) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
								new byte[] {}, -877619751)).invoke(callbackBuilder));
			}
		} else {
			String thirdType = XorStringDecoder.decryptBytesSeed6(-919587776, -1841010344, new byte[] {
			}, -1873188619);
			if (!(Boolean) thirdType.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(-1195894030, -182010431, 1297581873,
							new byte[] {}, 1006436444), String.class).invoke(thirdType, captureType)) {
				return;
			}
			boolean isSuccess = ((HandMainActivity) mHostActivity).captureAppScreen(captureTarget);

			JSONObject result = new JSONObject();
			String resultKey = XorStringDecoder.decryptBytesSeed6(1838736400, 1960258791, new byte[] {
			}, 801695835);
			result = (JSONObject) result.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(510836501, 1130976047, new byte[] {
					}), String.class, Object.class)
					.invoke(result, resultKey, captureTarget);

			if (isSuccess) {
				StringBuilder callbackBuilder = new StringBuilder();
				String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {
				}, 1724582685, -1185989550);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, callbackPrefix);
				String argument = new WebinterfaceResult(WebinterfaceResult.$Status.OK, result)
						.toSuccessCallbackString(jsCallbackId);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, argument);
				String callback = (String) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
								new byte[] {}, -877619751)).invoke(callbackBuilder);

				StringBuilder logBuilder = new StringBuilder();
				String logPrefix = XorStringDecoder.decryptBytesSeed9(1536041947, new byte[] {
				}, -982187843, -1297227091, -1672535011);
				logBuilder = (StringBuilder) logBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(logBuilder, logPrefix);
				logBuilder = (StringBuilder) logBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(logBuilder, callback);
				AppLog.logDebugTagged(TAG,
						(String) logBuilder.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
										new byte[] {}, -877619751)).invoke(logBuilder));
				mWebView.loadUrl(callback);
			} else {
				CustomWebView webView = mWebView;
				StringBuilder callbackBuilder = new StringBuilder();
				String callbackPrefix = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {
				}, 1724582685, -1185989550);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, callbackPrefix);
				String argument = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, 0)
						.toErrorCallbackString(mCallbackId);
				callbackBuilder = (StringBuilder) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {
						}, -910896093, -1599083443), String.class).invoke(callbackBuilder, argument);
				webView.loadUrl((String) callbackBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408,
								new byte[] {}, -877619751)).invoke(callbackBuilder));
			}
		}
	}
}
