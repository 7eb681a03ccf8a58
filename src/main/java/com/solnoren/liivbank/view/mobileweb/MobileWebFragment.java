package com.solnoren.liivbank.view.mobileweb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.AppInfo;
import unnamed.BaseAuthFlow;
import unnamed.BaseFragment;
import unnamed.FidoAuthHandler;
import unnamed.FidoHandlerListener;
import unnamed.HexCodec;
import unnamed.Logger2;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;

public class MobileWebFragment extends  BaseFragment  {

	private View mView;
	public static final int SERVICE_NAME = 0;
	static final int ACTION_NAME = 1;

	public static final String TAG = MobileWebFragment.class.getSimpleName();

	public WebView mWebView;
	public String mCurrentUrl;
	public String successCallback = null;
	public String failCallback = null;
	private BaseAuthFlow fidoProcess;
	private boolean canGoBack = false;
	private static final boolean IS_FIDO_IN_APP = true;
	private static final String REQ_TRIGGER_754500 = StringDecoder.decryptBytesSeed11(260659300, -76704206, 531003647, new byte[]{}, -210976041);
	private static final String REQ_TRIGGER_826780 = StringDecoder.decryptBytesSeed9(2053027516, new byte[]{}, 1505251575, 1337976404, -1132531026);
	private MobileWebActivity activity;

	private void authentication(String appParams, String callbackId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if(fidoProcess ==null) {
			fidoProcess = FidoAuthHandler.getInstance(getCommonActivity());
		}

		((FidoAuthHandler) fidoProcess).setCallbackId(callbackId);
		fidoProcess.setUrl(appParams);

		fidoProcess.handleFailure(new FidoHandlerListener() {
			@Override
			public void onFailure(String s, int i) {
				try {
					Class<?> cls = Class.forName(StringDecoder.decryptBytesSeed2(863555595,new byte[]{60,-87,45},-62948064));
					String methodName = StringDecoder.decryptBytesSeed7(216474062,-479930564,1476356328,new byte[]{-15,69,44,-71,110});
					Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
					paramTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = String.class;
					Method method = cls.getMethod(methodName,paramTypes);
					Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
					args[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = callbackId;
					method.invoke(null,args);
				} catch (Exception e) {
					Logger2.printException(e);
				}
			}
		});
	}

	// Reads the key/value pairs of a query or fragment string into a Bundle
	public static Bundle decodeUrl(String s) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Bundle params = new Bundle();
		if (s != null) {
			String pairDelimiter = StringDecoder.decryptBytesSeed3(1094049822, -1038224590, new byte[]{});
			Class urlClass = s.getClass();
			String pairsMethodName = StringDecoder.decryptBytesSeed5(1945553696, new byte[]{}, 1257064754, 1047043776);
			Class[] pairsParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
			pairsParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = String.class;
			Method pairsMethod = urlClass.getMethod(pairsMethodName,pairsParamTypes);
			Object[] pairsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
			pairsArgs[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = pairDelimiter;
			String[] pairs = (String[]) pairsMethod.invoke(s,pairsArgs);
			int length = pairs.length;
			for(int i = Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0; i < length; ++i) {
				String pair = pairs[i];
				String partDelimiter = StringDecoder.decryptBytesSeed8(new byte[]{}, -1667440641, 192927342, 160767063, 1774928111);
				Class pairClass = pair.getClass();
				String partsMethodName = StringDecoder.decryptBytesSeed5(1945553696, new byte[]{}, 1257064754, 1047043776);
				Class[] partsParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
				partsParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = String.class;
				Method partsMethod = pairClass.getMethod(partsMethodName,partsParamTypes);
				Object[] partsArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
				partsArgs[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = partDelimiter;
				String[] parts = (String[]) partsMethod.invoke(pair,partsArgs);

				String encodedKey = parts[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0];
				String sKey = (String) Class.forName(StringDecoder.decryptBytesSeed13(-469947129, -502381267, -1052047831, 1556813928, new byte[]{})).getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 1598776919, 821554091, 1694163695, -1858985018),String.class).invoke(null, encodedKey);

				String sValue;
				if(parts.length>1){
					String encodedValue = parts[1];
					sValue = (String) Class.forName(StringDecoder.decryptBytesSeed13(-469947129, -502381267, -1052047831, 1556813928, new byte[]{})).getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 1598776919, 821554091, 1694163695, -1858985018),String.class).invoke(null, encodedValue);
				} else {
					sValue = StringDecoder.decryptBytesSeed13(56549875,1757562849,-841155330,1617201271,new byte[0]);
				}

				Method m = params.getClass().getMethod(StringDecoder.decryptBytesSeed2(1166295629, new byte[]{}, 295367710),String.class,String.class);
				m.invoke(params,sKey,sValue);
			}
		}
		return params;
	}
	public static Bundle parseUrl(String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Object[] rewriteValues = new Object[]{StringDecoder.decryptBytesSeed4(new byte[]{}, -1202576281, -1860789358, -1655942947), StringDecoder.decryptBytesSeed5(-1831143056, new byte[]{}, 274147597, -501667484)};
		Class urlClass = url.getClass();
		String rewriteMethodName = StringDecoder.decryptBytesSeed6(700864335, -448796373, new byte[]{}, -208752148);
		Class[] rewriteParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-369944476, new byte[]{}, -1879438112))>1?2:1];
		rewriteParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = CharSequence.class;
		rewriteParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0] = CharSequence.class;
		Method rewriteMethod = urlClass.getMethod(rewriteMethodName, rewriteParamTypes);
		Object[] rewriteArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-369944476, new byte[]{}, -1879438112))>3?3:2];
		rewriteArgs[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = rewriteValues[0];
		rewriteArgs[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0] = rewriteValues[1];
		String rewrittenUrl = (String) rewriteMethod.invoke(url,rewriteArgs);
		try {
			URL u = new URL(rewrittenUrl);
			int paramPos = rewrittenUrl.indexOf('?');
			String emptyQuery = StringDecoder.decryptBytesSeed13(56549875,1757562849,-841155330,1617201271,new byte[0]);
			Bundle b;
			// Only a '?' that is followed by at least one character starts a query
			if ((paramPos >= 0) && (paramPos < (rewrittenUrl.length() - (Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0))) ){
				b = decodeUrl(rewrittenUrl.substring(paramPos + (Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0)));
			} else {
				b = decodeUrl(emptyQuery);
			}
			b.putAll(decodeUrl(u.getRef()));
			return b;
		}
		catch (MalformedURLException e) {
			return new Bundle();
		}
	}

	private void processIntentScheme(String uri) {
		Intent intent = null;
		Intent existPackage = null;
		try {
			intent = Intent.parseUri(uri, Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.setComponent(null);
			intent.setSelector(null);
			existPackage = getCommonActivity().getPackageManager().getLaunchIntentForPackage(intent.getPackage());
			if (existPackage != null) {
				startActivity(intent);
			} else {
				// The target package is not installed: open a page for it instead
				String mainView = StringDecoder.decryptBytesSeed2(-718397472, new byte[]{}, 420883022);
				Intent fallbackIntent = new Intent(mainView);
				fallbackIntent.setData(Uri.parse(StringDecoder.decryptBytesSeed2(-145407191, new byte[]{}, -1377086778)+intent.getPackage()));
				startActivity(fallbackIntent);
			}
		} catch (Exception e) {
			Logger2.printException(e);
		}
	}

		private void presentLogin() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String savedValue = PreferenceStore.getInstance(this.activity).getString(StringDecoder.decryptBytesSeed7(1961907119, 447015144, -703605103, new byte[]{}));

		Class<?> cls = Class.forName(StringDecoder.decryptBytesSeed6(-181414036, 1429572605, new byte[]{}, -375715814));

		String checkMethodName = StringDecoder.decryptBytesSeed3(62823147, -3814393, new byte[]{});
		Class[] checkParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
		checkParamTypes[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = CharSequence.class;
		Method method1 = cls.getMethod(checkMethodName, checkParamTypes);
		Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
		checkArgs[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = savedValue;
		if ((Boolean) method1.invoke(null, checkArgs)) {
            savedValue = StringDecoder.decryptBytesSeed5(-1599463255, new byte[]{}, -1644660042, -1668223551);
        }
		String savedRawValue = PreferenceStore.getInstance(this.activity).getString(StringDecoder.decryptBytesSeed10(-783598817, -874622320, new byte[]{}, -1582870333, 1984704330));

		Class<?> cls2 = Class.forName(StringDecoder.decryptBytesSeed6(-181414036, 1429572605, new byte[]{}, -375715814));

		String checkMethodName2 = StringDecoder.decryptBytesSeed3(62823147, -3814393, new byte[]{});
		Class[] checkParamTypes2 = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
		checkParamTypes2[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = CharSequence.class;
		Method method2 = cls2.getMethod(checkMethodName2, checkParamTypes2);
		Object[] checkArgs2 = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed9(1562546515, new byte[]{}, -800074039, -581341282, 798685047))>0?1:0];
		checkArgs2[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0] = savedRawValue;
		String encodedValue;
		if ((Boolean) method2.invoke(null, checkArgs2)) {
            encodedValue = StringDecoder.decryptBytesSeed1(new byte[]{}, -1078775866, 1736725838);
        } else {
			// Bytes of the stored value are encoded, then the result's bytes are hex encoded
            String bytesMethodName = StringDecoder.decryptBytesSeed2(-504818184, new byte[]{}, -141962037);
            Method getBytes = savedRawValue.getClass().getMethod(bytesMethodName, new Class[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0]);
            String encodeBytesString = AppInfo.encodeBytes((byte[]) getBytes.invoke(savedRawValue, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed11(1511811399, 1339556873, -723728275, new byte[]{}, 2046021222))>1?1:0]));

            Method getEncodedBytes = encodeBytesString.getClass().getMethod(StringDecoder.decryptBytesSeed2(-504818184, new byte[]{}, -141962037));
            encodedValue = HexCodec.encodeHex((byte[]) getEncodedBytes.invoke(encodeBytesString));
        }

		String outerFormat = StringDecoder.decryptBytesSeed9(1307427198, new byte[]{}, -1385711959, 1693344259, 695867269);
		Object[] outerFormatArgs = new Object[1];
		String innerFormat = StringDecoder.decryptBytesSeed6(1688804217, -1790887970, new byte[]{}, -1720002489);
		Object[] innerFormatArgs = {encodedValue, savedValue};
		outerFormatArgs[0] = (String) Class.forName(StringDecoder.decryptBytesSeed1(new byte[]{}, 908666143, -1483039264)).getMethod(StringDecoder.decryptBytesSeed5(-1226015781, new byte[]{}, -815443043, 1204726980), String.class, Object[].class).invoke(null, innerFormat, innerFormatArgs);
        String formatted = (String) Class.forName(StringDecoder.decryptBytesSeed1(new byte[]{}, 908666143, -1483039264)).getMethod(StringDecoder.decryptBytesSeed5(-1226015781, new byte[]{}, -815443043, 1204726980), String.class, Object[].class).invoke(null, outerFormat, outerFormatArgs);

		StringBuilder sb = new StringBuilder();
		String appendMethodName = StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{});

		String prefix = StringDecoder.decryptBytesSeed1(new byte[]{}, -98013258, 710567614);
		StringBuilder sb1 = (StringBuilder) sb.getClass().getMethod(appendMethodName, String.class).invoke(sb, prefix);

		String successCallback = this.successCallback;
		StringBuilder sb2 = (StringBuilder) sb1.getClass().getMethod(StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb1, successCallback);

		String separator = StringDecoder.decryptBytesSeed1(new byte[]{}, 1519251583, -1910852347);
		StringBuilder sb3 = (StringBuilder) sb2.getClass().getMethod(StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb2, separator);

		StringBuilder sb4 = (StringBuilder) sb3.getClass().getMethod(StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb3, formatted);

		String suffix = StringDecoder.decryptBytesSeed6(916213250, -936591942, new byte[]{}, 2078146424);
		StringBuilder sb5 = (StringBuilder) sb4.getClass().getMethod(StringDecoder.decryptBytesSeed7(1250850287, -482850204, -501640927, new byte[]{}), String.class).invoke(sb4, suffix);

		String methodName = StringDecoder.decryptBytesSeed11(1650664703, -693089277, 307421060, new byte[]{}, 1591231752);
		Method method = sb5.getClass().getMethod(methodName);
		String webText = (String) method.invoke(sb5);

		WebView webViewObject = this.mWebView;
		methodName = StringDecoder.decryptBytesSeed10(-1250477613, 1005271692, new byte[]{}, -274430824, 1829466502);
		method = webViewObject.getClass().getMethod(methodName,String.class);
		method.invoke(webViewObject,webText);

	}
}
