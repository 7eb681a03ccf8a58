/*
 * Handles web-page calls routed to this class and reports failures back to the page. execute picks
 * an action by the hash of its name: the one known action goes to getContects, and any other name
 * throws NoServiceFoundException. Other exceptions are logged and turned into an ERROR
 * WebinterfaceResult. Its error callback string, placed after a decoded prefix, is loaded into the
 * web view, with each StringBuilder step made by reflection. isRemainHashMap answers from the same
 * parsed number that sizes the reflective argument arrays.
 */
package com.solnoren.liivbank.webinterface;

import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class ContactsManager extends WebinterfaceBase {
    private static final String TAG = "ContactsManager";

	public static final class $ActionCode {
		/**
		 * Must equal String.hashCode() of the action name; a new action needs its name's hash
		 * added as a new constant.
		 */
		public static final int GET_CONTACTS = 1510448585;
	}
	
	@Override
	public void execute(String actionName, JSONObject args,
			String callbackId) throws NoServiceFoundException {
		try {
			try {
				// Only hashCode is compared, so any name whose hash is 1510448585 selects
				// getContects; no equals check follows.
				switch (actionName.hashCode()) {
					case $ActionCode.GET_CONTACTS: {
						getContects(callbackId);
						break;
					}
					default: {
						throw new NoServiceFoundException(actionName);
					}
				}
			}catch (Exception e) {
				// NoServiceFoundException is rethrown so the caller learns the action is unknown;
				// every other exception becomes an error callback to the page.
				if(e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException)e;
				}else {
					AppLog.logError(TAG,
							(String) e.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2003349311,
							-358257284, 999692337),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-99}, 815907462, -733628665)) > 1 ? 1 : 0])
							.invoke(e,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-99}, 815907462, -733628665)) > 1 ? 1 : 0]), e);
					CustomWebView webView = this.mWebView;
					StringBuilder builder = new StringBuilder();
					String firstPart = XorStringDecoder.decryptBytesSeed10(-1244120714, -2143949595,
							new byte[]{}, -876634021, -225628790);
					Class builderClass = builder.getClass();
					String methodName = XorStringDecoder.decryptBytesSeed10(-1531156064, 311790199, new byte[]{}, -375889252,
							-1416095839);
					Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1200993638, 1838301945, 128086701, new byte[]{26},
							-1104247786)) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-99}, 815907462, -733628665)) > 1 ? 1 : 0] = String.class;
					Method method = builderClass.getMethod(methodName, paramTypes);
					Object[] params = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1200993638, 1838301945, 128086701, new byte[]{26},
							-1104247786)) > 0 ? 1 : 0];
					params[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-99}, 815907462, -733628665)) > 1 ? 1 : 0] = firstPart;
					StringBuilder partialBuilder = (StringBuilder) method.invoke(builder, params);
					// The error text comes from a String method of the exception, found by decoded
					// name and called with no arguments when the parsed array length is 0. It is
					// wrapped with ERROR status for the same callbackId.
					String callbackValue = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
							(String) e.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed11(-1165815154, 2088946797, 1810483239, 233644013,
							new byte[]{}),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-99}, 815907462, -733628665)) > 1 ? 1 : 0])
							.invoke(e,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-99}, 815907462, -733628665)) > 1 ? 1 : 0]))
							.toErrorCallbackString(callbackId);
					Class partialClass = partialBuilder.getClass();
					String secondMethodName = XorStringDecoder.decryptBytesSeed10(-1531156064, 311790199, new byte[]{}, -375889252,
							-1416095839);
					Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1200993638, 1838301945, 128086701, new byte[]{26},
							-1104247786)) > 0 ? 1 : 0];
					secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-99}, 815907462, -733628665)) > 1 ? 1 : 0] = String.class;
					// The argument goes in as varargs here rather than through a built Object
					// array.
					StringBuilder fullBuilder = (StringBuilder) partialClass.getMethod(secondMethodName, secondParamTypes).invoke(partialBuilder, callbackValue);
					webView.loadUrl((String) fullBuilder.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed11(-1165815154, 2088946797, 1810483239, 233644013,
							new byte[]{})).invoke(fullBuilder));
				}
			}
		} catch (Throwable throwable) {
			// This also catches the NoServiceFoundException rethrown above and throws it
			// unchanged, so callers still receive it as declared.
			throw rethrowUnchecked(throwable);
		}
		
	}

	private void getContects(String callbackId) {
		
	}

	@Override
	public boolean isRemainHashMap() {
		// Shares its parsed number with the array sizes and indices in execute's error path; this
		// returns true only when that number exceeds 1.
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-99}, 815907462, -733628665)) > 1;
	}

	// Rethrows checked exceptions from the reflective calls without wrapping them
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
