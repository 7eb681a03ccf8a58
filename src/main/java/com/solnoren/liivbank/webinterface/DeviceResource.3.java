package com.solnoren.liivbank.webinterface;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import java.lang.reflect.Method;
import java.util.ArrayList;
import unnamed.TimestampedLabel;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class DeviceResource extends WebinterfaceBase {
	public final static String TAG;
	
	private void getAddressBook(String url, Bundle bundle, final String callbackId) {
		try {
			// Log the request bundle
			StringBuilder bundleLog = new StringBuilder();
			String bundleLogPrefix = XorStringDecoder.decryptBytesSeed3(570897394, 912630542, new byte[] {});
			Class bundleLogClass = bundleLog.getClass();
			String stringMethodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443);
			Class[] stringParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0];
			stringParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = String.class;
			Method stringMethod = bundleLogClass.getMethod(stringMethodName, stringParameterTypes);
			Object[] stringArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0];
			stringArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = bundleLogPrefix;
			StringBuilder prefixedBundleLog = (StringBuilder) stringMethod.invoke(bundleLog, stringArguments);
			Class prefixedBundleLogClass = prefixedBundleLog.getClass();
			String objectMethodName = XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443);
			Class[] objectParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0];
			objectParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = Object.class;
			Method objectMethod = prefixedBundleLogClass.getMethod(objectMethodName, objectParameterTypes);
			Object[] objectArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0];
			objectArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = bundle;
			StringBuilder fullBundleLog = (StringBuilder) objectMethod.invoke(prefixedBundleLog, objectArguments);
			AppLog.logVerbose(TAG, (String) fullBundleLog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408, new byte[] {}, -877619751),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0])
					.invoke(fullBundleLog,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0]));
			
			// Log the callback id
			StringBuilder callbackLog = new StringBuilder();
			String callbackLogPrefix = XorStringDecoder.decryptBytesSeed7(-488464305, -558606986, -2070860430, new byte[] {});
			StringBuilder prefixedCallbackLog = (StringBuilder) callbackLog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443), String.class)
					.invoke(callbackLog, callbackLogPrefix);
			StringBuilder fullCallbackLog = (StringBuilder) prefixedCallbackLog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443), String.class)
					.invoke(prefixedCallbackLog, callbackId);
			AppLog.logVerbose(TAG, (String) fullCallbackLog.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408, new byte[] {}, -877619751))
					.invoke(fullCallbackLog));
			
			String exportKey = XorStringDecoder.decryptBytesSeed9(876889540, new byte[] {}, -831263835, -137286929, 2137333173);
			String type = (String) bundle.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(-484377611, 2088527654, new byte[] {}), String.class)
					.invoke(bundle, exportKey);
			
			// Each candidate is compared with the requested type by reflection
			String candidate;
			if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed10(470502932, -1500084970, new byte[] {}, -1253816688, 526060179)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)
					|| (Boolean) (candidate = XorStringDecoder.decryptBytesSeed12(2138174718, -1959394471, -1346430275, 571378094, new byte[] {})).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)
					|| (Boolean) (candidate = XorStringDecoder.decryptBytesSeed5(937146092, new byte[] {}, 957774967, 530651597)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				String keyTimestamp = XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1180932235, 189695076, 1903406553, -355231648);
				bundle.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-2143566459, 2027390685, -223287509, new byte[] {}, -1086849003), String.class, String.class)
						.invoke(bundle, keyTimestamp, callbackId);
				
				mHostActivity.startAction(XorStringDecoder.decryptBytesSeed2(-1514312898, new byte[] {}, -65183677), null, null, bundle);
				return;
			}
			
			WebinterfaceResult result;
			String appendage = null;
			if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed12(-1718465442, -1153361140, -1018508159, 768114132, new byte[] {})).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)
					|| (Boolean) (candidate = XorStringDecoder.decryptBytesSeed5(663172506, new byte[] {}, 1970119430, 788977038)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed6(1931174991, 163560831, new byte[] {}, -667158375);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -2138710338, -1018983254)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2100628006, 1085053940, -1578659560, -495393624);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed6(1158006034, -312337357, new byte[] {}, -1394431088)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1427751654, 52010370, 2092301882, -809261714);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed11(451805227, 193480355, 857037357, new byte[] {}, -2108429516)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1014486011, -464152736);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2068151521, -1666861488, 2122655193, -745494389)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed7(-1832574580, -2147453803, 119563334, new byte[] {});
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed1(new byte[] {}, 726240161, -1724568360)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)
					|| (Boolean) (candidate = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1138112933, 145921861, -2142031276, -2020666603)).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -131114673, 563870210);
			} else if ((Boolean) (candidate = XorStringDecoder.decryptBytesSeed12(845866488, 703709797, -1260868657, -1362905657, new byte[] {})).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, -48706063, -529813178), Object.class).invoke(candidate, type)) {
				appendage = XorStringDecoder.decryptBytesSeed11(1013453660, -1833565284, -473163346, new byte[] {}, 905706755);
			}
			
			if (appendage != null) {
				String keyTimestamp = XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1180932235, 189695076, 1903406553, -355231648);
				bundle.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-2143566459, 2027390685, -223287509, new byte[] {}, -1086849003), String.class, String.class)
						.invoke(bundle, keyTimestamp, callbackId);
				mHostActivity.startAction(appendage, null, null, bundle);
			} else {
				StringBuilder scriptBuilder = new StringBuilder();
				String scriptHeader = XorStringDecoder.decryptBytesSeed5(1317630657, new byte[] {}, 1724582685, -1185989550);
				StringBuilder headedScript = (StringBuilder) scriptBuilder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443), String.class)
						.invoke(scriptBuilder, scriptHeader);
				result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR);
				String errorCallback = result.toErrorCallbackString(callbackId);
				StringBuilder fullScript = (StringBuilder) headedScript.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(1377058904, -1111749584, new byte[] {}, -910896093, -1599083443), String.class)
						.invoke(headedScript, errorCallback);
				String script = (String) fullScript.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(1424043003, 1000897410, 131178408, new byte[] {}, -877619751))
						.invoke(fullScript);
				mWebView.loadUrl(script);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	public static ArrayList<TimestampedLabel> getCalendarList(Context context) {
		try {
			ArrayList<TimestampedLabel> list = new ArrayList<>();
			String permission = XorStringDecoder.decryptBytesSeed12(686731725, 1118011462, 2032074687, -53761216, new byte[] {});
			Class<?> checkerClass = Class.forName(XorStringDecoder.decryptBytesSeed2(1495740607, new byte[] {}, 1333817582));
			String checkMethodName = XorStringDecoder.decryptBytesSeed5(617827513, new byte[] {}, -939198465, 1574542427);
			Class[] checkParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1089068131, 1553391990, -734126795, new byte[] {})) > 3 ? 3 : 2];
			checkParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = Context.class;
			checkParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0] = String.class;
			Method checkMethod = checkerClass.getMethod(checkMethodName, checkParameterTypes);
			Object[] checkArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1089068131, 1553391990, -734126795, new byte[] {})) > 3 ? 3 : 2];
			checkArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = context;
			checkArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-970425760, 1549234798, -1864335640, -276131927, new byte[] {})) > 0 ? 1 : 0] = permission;
			// Return the empty list unless the check passes
			if (((Integer) checkMethod.invoke(null, checkArguments)).intValue() != 0) {
				return list;
			}
			
			// Run query
			ContentResolver resolver = (ContentResolver) context.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(156499930, -889193872, 613718872, new byte[] {}, -21245776),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0])
					.invoke(context,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0]);
			Uri uri = CalendarContract.Calendars.CONTENT_URI;
			Class resolverClass = resolver.getClass();
			String queryMethodName = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -160987826, 436768384, -961349314, -1315025516);
			Class[] queryParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-21293073, -1850156171, 282472072, new byte[] {}, -1819180685)) > 6 ? 6 : 5];
			queryParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-311161055, 1503561313, new byte[] {}, -315136215, -1958306605)) > 1 ? 1 : 0] = Uri.class;
			queryParameterTypes[1] = String[].class;
			queryParameterTypes[2] = String.class;
			queryParameterTypes[3] = String[].class;
			queryParameterTypes[4] = String.class;
			Cursor cur = (Cursor) resolverClass.getMethod(queryMethodName, queryParameterTypes).invoke(resolver, uri, null, null, null, null);
			if (cur != null) {
				try {
					if (cur.moveToFirst()) {
						do {
							TimestampedLabel data = new TimestampedLabel();
							data.setTimestamp(cur.getLong(cur.getColumnIndex(XorStringDecoder.decryptBytesSeed5(-1485191141, new byte[] {}, 957907455, -1090041122))));
							data.setLabel(cur.getString(cur.getColumnIndex(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1481494802, 609322308, 875362691))));
							list.add(data);
						} while (cur.moveToNext());
					}
				} finally {
					cur.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed11(-1620290842, -2035717640, -1943242213, new byte[] {}, 232889609))
							.invoke(cur);
				}
			}
			
			return list;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	
}
