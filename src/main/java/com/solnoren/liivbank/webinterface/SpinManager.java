/*
 * Bridges web page calls into native handling for a set of actions. execute turns the request
 * arguments into a Bundle and dispatches on the hash code of the action name; each handler then
 * starts a session request, hands off to a fragment, or opens a screen. Results go back to the
 * page by loading into mWebView a URL made of a decoded prefix plus a callback string that
 * WebinterfaceResult builds for the given callbackId. Session replies arrive later on Handler
 * instances passed to SessionManager, whose handleMessage reads an error code and message from the
 * A2AData in msg.obj and compares the code with a decoded success value. Calls on Bundle,
 * StringBuilder, String and A2AData go through reflection with decoded method names, and the
 * reflective bodies route throwables through a rethrow helper that lets checked exceptions escape
 * undeclared.
 */
package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.veltavio.tapagent.a2a.data.A2AData;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
import unnamed.LoginManager;
import unnamed.SessionManager;
import unnamed.StringDecoder;

/**
 * Web interface handler built on WebinterfaceBase, with execute as its entry point. Replies to the
 * page go through the inherited mWebView, mHostActivity supplies the login manager, session access
 * and screen navigation, and mHybridFragment takes issue requests. No instance fields are
 * declared, so per-call state lives only in locals, final captures and the Handler objects created
 * for each request.
 */
public class SpinManager extends WebinterfaceBase {
	
	/**
	 * Simple class name, used as the log tag by the logging calls in this class, including those
	 * inside the anonymous handlers.
	 */
	public static final String TAG = SpinManager.class.getSimpleName();
	/**
	 * Decoded once when the class is initialised and passed unchanged as the first argument of
	 * startSpinIssue, for both issue and reissue actions.
	 */
	public static final String MEDIA_CODE_TAP = StringDecoder.decryptBytesSeed1(new byte[] {}, -1340218759, 1071698622);
	
	/**
	 * Case labels for the switch in execute, which dispatches on action.hashCode(). A new action
	 * needs the hash code of its exact action string here, and the values must stay distinct
	 * because duplicate case labels do not compile. Any other string whose hash code collides with
	 * one of these is dispatched the same way, since the action text itself is never compared.
	 */
	public static final class $ActionCode {
		public static final int GET_SMART_PASS_INFO = -678647406;
		public static final int REQUEST_SMART_PASS_DISSUE = 463111808;
		public static final int REQUEST_SMART_PASS_ISSUE = 1820969966;
		public static final int REQUEST_SMART_PASS_REISSUE = 858407995;
		public static final int REQUEST_SMART_PASS_SIGN = -356613112;
	}
	
	/**
	 * Starts a session request and, when the reply arrives, forwards it to parseSerialNum with the
	 * same callbackId. Nothing is returned here; the web page is answered later from the handler.
	 */
	private void getSerialNum(final String callbackId) {
		
		// Built with the no-argument constructor, so its messages are delivered on the Looper of
		// the thread that creates it. callbackId is captured as final so the reply can be routed
		// to the right page callback.
		final Handler handler = new Handler() {
			
			@Override
			public void handleMessage(Message msg) {
				
				super.handleMessage(msg);
				
				// Only what == 2000 is handled; any other message code is ignored and produces no
				// callback to the page.
				switch (msg.what) {
				case 2000:
					
					// postSuccess is called before parsing, so it runs even when the reply carries
					// an error code.
					SessionManager.getInstance(mHostActivity).postSuccess(StringDecoder.decryptBytesSeed1(new byte[] {}, -1223671951, -1693407814));
					parseSerialNum((A2AData) msg.obj, callbackId);
					break;
				default:
					break;
				}
			}
			
		};
		
		// Hands the handler to the session manager. The reply must come back as a Message whose
		// obj is an A2AData, as the cast in handleMessage assumes.
		SessionManager.getInstance(mHostActivity).initAndPost(handler);
	}
	
	/**
	 * Reads two values from the request bundle and logs both. It moves on to the serial number
	 * lookup only when the first value matches a decoded expected value; otherwise the method
	 * returns without loading any callback.
	 */
	private void getSpinInfo(Bundle b, String callbackId) {
		try {
			String identifierKey = StringDecoder.decryptBytesSeed8(new byte[] {}, -1094278748, 1689997897, -785689663, -910710831);
			Class bundleClass = b.getClass();
			String getterName = StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {});
			// The array length and the slot written below are chosen by parsing decoded strings as
			// integers. For example, a parsed value of 1 gives 1 > 0 and length 1, while a parsed
			// value of 0 gives slot index 0. A non-numeric string makes Integer.parseInt throw
			// NumberFormatException, which reaches the catch below.
			Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			// getMethod only finds a public method, so it must exist on the runtime class of b and
			// take exactly one String; otherwise NoSuchMethodException propagates through rethrow.
			Method getter = bundleClass.getMethod(getterName, getterTypes);
			Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = identifierKey;
			// The cast assumes the getter returns a String or null; any other type raises
			// ClassCastException.
			String identifier = (String) getter.invoke(b, getterArgs);
			
			// Same lookup as above with a different decoded key. The getter is resolved again on
			// the same class instead of reusing the first Method.
			String issueGubunKey = StringDecoder.decryptBytesSeed4(885834692, -1146033169, new byte[] {}, -1404242928);
			Class issueBundleClass = b.getClass();
			String issueGetterName = StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {});
			Class[] issueGetterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			issueGetterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method issueGetter = issueBundleClass.getMethod(issueGetterName, issueGetterTypes);
			Object[] issueGetterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			issueGetterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = issueGubunKey;
			String issueGubun = (String) issueGetter.invoke(b, issueGetterArgs);
			
			// Builds a label, the value and a suffix into one log line by calling a String-taking
			// StringBuilder method through reflection. Each invoke result is cast back and
			// reassigned, so the chain relies on that method returning the StringBuilder.
			StringBuilder identifierLog = new StringBuilder();
			String identifierLabel = StringDecoder.decryptBytesSeed3(1373538257, -219088249, new byte[] {});
			Class builderClass = identifierLog.getClass();
			String appendName = StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923);
			Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			identifierLog = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(identifierLog, identifierLabel);
			identifierLog = (StringBuilder) identifierLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(identifierLog, identifier);
			String identifierLogSuffix = StringDecoder.decryptBytesSeed12(1822389489, 1462230179, -1201084357, 1952858107, new byte[] {});
			identifierLog = (StringBuilder) identifierLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(identifierLog, identifierLogSuffix);
			// The same decoded no-argument method name is used wherever this class turns a
			// finished StringBuilder into the String handed to the logger or to loadUrl.
			Logger.logDebugTagged(TAG, (String) identifierLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031)).invoke(identifierLog));
			
			StringBuilder issueGubunLog = new StringBuilder();
			String issueGubunLabel = StringDecoder.decryptBytesSeed3(-68932592, -816720300, new byte[] {});
			issueGubunLog = (StringBuilder) issueGubunLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(issueGubunLog, issueGubunLabel);
			issueGubunLog = (StringBuilder) issueGubunLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(issueGubunLog, issueGubun);
			String issueGubunLogSuffix = StringDecoder.decryptBytesSeed12(1822389489, 1462230179, -1201084357, 1952858107, new byte[] {});
			issueGubunLog = (StringBuilder) issueGubunLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(issueGubunLog, issueGubunLogSuffix);
			Logger.logDebugTagged(TAG, (String) issueGubunLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031)).invoke(issueGubunLog));
			
			// The comparison runs on the decoded constant with identifier as its argument, so a
			// null identifier does not throw here. The result is cast to Boolean and unboxed by
			// the if.
			String expectedIdentifier = StringDecoder.decryptBytesSeed8(new byte[] {}, -1413723747, 1489254840, 273982357, 266269638);
			if ((Boolean) expectedIdentifier.getClass().getMethod(StringDecoder.decryptBytesSeed12(-1401844852, -149683093, 647140560, 1749132907, new byte[] {}), Object.class).invoke(expectedIdentifier, identifier)) {
				
				// Reached only on a match; callbackId travels on so the asynchronous reply answers
				// the same page call.
				getSerialNum(callbackId);
			}
		}
		catch (Throwable undeclared) {
			// rethrow never returns normally; the throw keyword only tells the compiler that this
			// path ends.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Collects request values, login state and routing data into a new Bundle and opens a screen
	 * with it. The page callback is not answered here, but its callbackId and the action go into
	 * the bundle so the opened screen has them.
	 */
	private void goSmartPassSign(final String action, final Bundle b, final String callbackId) {
		try {
			// Both values are read from the login manager at call time, so the bundle reflects the
			// login state when signing starts, not when the request arrived.
			Bundle loginBundle = mHostActivity.getLoginManager().getLoginBundle();
			LoginManager.AuthStatus authStatus = mHostActivity.getLoginManager().getAuthStatus();
			
			// Default auth type. It is replaced below by a second decoded value when the status is
			// one of the four listed; any other AuthStatus keeps this default.
			String authType = StringDecoder.decryptBytesSeed11(1093828304, 2118723414, 596682914, new byte[0], -1058836296);
			
			// Enum constants are compared with ==, so a null authStatus simply compares unequal
			// and keeps the default.
			if (LoginManager.AuthStatus.FULL_AUTH == authStatus || LoginManager.AuthStatus.CERT_AUTH == authStatus || LoginManager.AuthStatus.SIMPLE_AUTH == authStatus || LoginManager.AuthStatus.BIO_AUTH == authStatus) {
				authType = StringDecoder.decryptBytesSeed5(-1712382364, new byte[] {}, 1277445873);
			}
			
			// Every put below targets this fresh bundle; b is only read in this method.
			Bundle extra = new Bundle();
			
			// Copies one value from the request bundle under the same key
			String copyKey = StringDecoder.decryptBytesSeed11(-218693828, 2011948834, 1399540042, new byte[] {}, 1997109919);
			String sourceKey = StringDecoder.decryptBytesSeed11(-218693828, 2011948834, 1399540042, new byte[] {}, 1997109919);
			Class bundleClass = b.getClass();
			String getterName = StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {});
			Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method getter = bundleClass.getMethod(getterName, getterTypes);
			Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = sourceKey;
			String copiedValue = (String) getter.invoke(b, getterArgs);
			Class extraClass = extra.getClass();
			String putterName = StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698);
			// The put method is looked up with two String parameter types. The array length (3 or
			// 2) and the two slots written below are chosen from parsed decoded numbers, so the
			// declared types and the arguments must line up for getMethod and invoke to match.
			Class[] putterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(593084115, -1736983106, new byte[] {}, -1841286840, 813802692)) > 3 ? 3 : 2];
			putterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			putterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0] = String.class;
			// getMethod matches on exact parameter types, so both slots must hold String.class for
			// the two-String put to be found.
			Method putter = extraClass.getMethod(putterName, putterTypes);
			Object[] putterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(593084115, -1736983106, new byte[] {}, -1841286840, 813802692)) > 3 ? 3 : 2];
			putterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = copyKey;
			putterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0] = copiedValue;
			putter.invoke(extra, putterArgs);
			
			// Each of the next four statements reads one value from b under one decoded key and
			// stores it in extra under a different decoded key, using the same two-String put
			// method resolved by name.
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698), String.class, String.class).invoke(extra,
				StringDecoder.decryptBytesSeed10(111286285, 594703620, new byte[] {}, -641318272, -1296027706),
				(String) b.getClass().getMethod(StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {}), String.class).invoke(b,
					StringDecoder.decryptBytesSeed12(69734792, 93311437, -1967596261, -1541094737, new byte[] {})));
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698), String.class, String.class).invoke(extra,
				StringDecoder.decryptBytesSeed2(new byte[] {}, 569472811, -368572493, -1925048000),
				(String) b.getClass().getMethod(StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {}), String.class).invoke(b,
					StringDecoder.decryptBytesSeed8(new byte[] {}, 1415435099, 1161699778, -1907572380, -1992394249)));
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698), String.class, String.class).invoke(extra,
				StringDecoder.decryptBytesSeed3(-639442815, -1127166866, new byte[] {}),
				(String) b.getClass().getMethod(StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {}), String.class).invoke(b,
					StringDecoder.decryptBytesSeed3(1743295183, -1547166359, new byte[] {})));
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698), String.class, String.class).invoke(extra,
				StringDecoder.decryptBytesSeed10(589793002, -2079585293, new byte[] {}, 1242371741, 618939778),
				(String) b.getClass().getMethod(StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {}), String.class).invoke(b,
					StringDecoder.decryptBytesSeed3(2105463668, 288408231, new byte[] {})));
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698), String.class, String.class).invoke(extra,
				StringDecoder.decryptBytesSeed5(413068103, new byte[] {}, 1694558666),
				(String) b.getClass().getMethod(StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {}), String.class).invoke(b,
					StringDecoder.decryptBytesSeed2(new byte[] {}, -346166689, -636302893, -2003154659)));
			// Stores the auth type chosen above from the current AuthStatus.
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698), String.class, String.class).invoke(extra,
				StringDecoder.decryptBytesSeed2(new byte[] {}, -1249493740, 656942698, -1781667833), authType);
			// A Serializable-typed put stores an explicit null under its key; getMethod needs the
			// Serializable.class parameter type to find that overload.
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, -657119288, 1926961513, -1183929470, 664230833), String.class, Serializable.class).invoke(extra,
				StringDecoder.decryptBytesSeed5(1517104462, new byte[] {}, -200259780), null);
			// The login bundle is nested whole rather than copied field by field, so the opened
			// screen sees all of its entries.
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed12(1180239891, -1748809839, -1081932182, -2061822091, new byte[] {}), String.class, Bundle.class).invoke(extra,
				StringDecoder.decryptBytesSeed10(-898157190, 474779274, new byte[] {}, -136597424, -1117198372), loginBundle);
			// callbackId and action go into the bundle last, so the opened screen has both the
			// page callback and the action that started signing.
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698), String.class, String.class).invoke(extra,
				StringDecoder.decryptBytesSeed4(-1112834927, 177563369, new byte[] {}, -2029001831), callbackId);
			extra.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698), String.class, String.class).invoke(extra,
				StringDecoder.decryptBytesSeed11(-59780935, 1180526146, 1381277105, new byte[] {}, 1843445086), action);
			
			// Opens the screen named by a decoded string, with extra as the only non-null
			// argument.
			mHostActivity.startScreen(StringDecoder.decryptBytesSeed4(-1869942389, -1871301507, new byte[] {}, 929830994), null, null, extra);
		}
		catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Turns a session reply into a page callback. A success code yields an OK result with the
	 * serial number in JSON; a JSONException while building that JSON yields NO_RESULT; any other
	 * code yields ERROR with the reply's own code and message.
	 */
	private void parseSerialNum(A2AData data, final String callbackId) {
		try {
			// Both no-argument getters are found with a Class[] whose length is 0 or 1, taken from
			// a parsed decoded number. getMethod and invoke need length 0 to match a method that
			// takes no parameters.
			String errorCode = (String) data.getClass().getMethod(StringDecoder.decryptBytesSeed3(-1673303454, -585073143, new byte[] {}),
				new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0])
				.invoke(data, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0]);
			String errorMsg = (String) data.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, -1432161300, -2063569189, 1598089451, -2051531365),
				new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0])
				.invoke(data, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0]);
			
			// The decoded success value is the receiver of the comparison, so a null errorCode
			// from the reply compares unequal instead of throwing.
			String successCode = StringDecoder.decryptBytesSeed8(new byte[] {}, -1723091716, -78693311, -922930375, 2098566743);
			Class codeClass = successCode.getClass();
			String compareName = StringDecoder.decryptBytesSeed12(-1401844852, -149683093, 647140560, 1749132907, new byte[] {});
			Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			compareTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = Object.class;
			Method compare = codeClass.getMethod(compareName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = errorCode;
			// Both are left unassigned here. Each branch that falls through to the loadUrl below
			// assigns both, and the success path returns early, which is what lets the compiler
			// accept their use after the if.
			CustomWebView webView;
			Object urlBuilder;
			
			if ((Boolean) compare.invoke(successCode, compareArgs)) {
				
				// The payload bundle is fetched only on success. Its serial number is read under
				// the same decoded key that requestSpinDissue uses for the value it stores.
				Bundle b = (Bundle) data.getClass().getMethod(StringDecoder.decryptBytesSeed12(2095244117, -752734783, -1974033724, 1279341101, new byte[] {}),
					new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0])
					.invoke(data, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0]);
				String smartPassSerialNum = (String) b.getClass().getMethod(StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {}), String.class).invoke(b,
					StringDecoder.decryptBytesSeed11(340573282, -983108612, 1897342852, new byte[] {}, 462045905));
				
				StringBuilder serialLog = new StringBuilder();
				String serialLabel = StringDecoder.decryptBytesSeed4(1653975954, 1760666040, new byte[] {}, 559667185);
				serialLog = (StringBuilder) serialLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(serialLog, serialLabel);
				serialLog = (StringBuilder) serialLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(serialLog, smartPassSerialNum);
				String serialLogSuffix = StringDecoder.decryptBytesSeed12(1822389489, 1462230179, -1201084357, 1952858107, new byte[] {});
				serialLog = (StringBuilder) serialLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(serialLog, serialLogSuffix);
				Logger.logDebugTagged(TAG, (String) serialLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031)).invoke(serialLog));
				
				// The JSON result uses the same decoded key that getSpinInfo reads from the
				// request, so the page gets the serial number under that name.
				JSONObject jsonRet = new JSONObject();
				
				try {
					
					jsonRet.put(StringDecoder.decryptBytesSeed8(new byte[] {}, -1094278748, 1689997897, -785689663, -910710831), smartPassSerialNum);
					
					// The page is answered by loading a URL made of a decoded prefix plus the
					// success callback string for callbackId.
					mWebView.loadUrl(StringDecoder.decryptBytesSeed2(new byte[] {}, 444015889, -1964470004, -1202690410) + new WebinterfaceResult(WebinterfaceResult.$Status.OK, jsonRet).toSuccessCallbackString(callbackId));
					// Returning here skips the shared loadUrl below, which would otherwise run
					// with webView and urlBuilder unassigned.
					return;
				}
				catch (JSONException e) {
					// Reached only when jsonRet.put fails; the page still receives a callback,
					// marked NO_RESULT and carrying no data.
					webView = mWebView;
					StringBuilder builder = new StringBuilder();
					String prefix = StringDecoder.decryptBytesSeed2(new byte[] {}, 444015889, -1964470004, -1202690410);
					builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(builder, prefix);
					String callback = new WebinterfaceResult(WebinterfaceResult.$Status.NO_RESULT).toSuccessCallbackString(callbackId);
					urlBuilder = builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(builder, callback);
				}
				
			}
			else {
				// Any code other than the success value, including null, is sent back as an error
				// with the reply's own code and message.
				webView = mWebView;
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decryptBytesSeed2(new byte[] {}, 444015889, -1964470004, -1202690410);
				builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(builder, prefix);
				String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorCode, errorMsg).toErrorCallbackString(callbackId);
				urlBuilder = builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(builder, callback);
			}
			// urlBuilder is typed Object because it holds the raw invoke result; the cast relies
			// on the append method returning the StringBuilder.
			StringBuilder url = (StringBuilder) urlBuilder;
			webView.loadUrl((String) url.getClass().getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031)).invoke(url));
		}
		catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Reads an identifier from the request and runs a static check on it. If the check returns
	 * false, a session request keyed by the identifier is scheduled and its reply becomes an OK or
	 * ERROR callback. If it returns true, an ERROR callback with a decoded code and message is
	 * sent at once.
	 */
	private void requestSpinDissue(Bundle b, final String callbackId) {
		try {
			// Same decoded key as the value goSmartPassSign copies and requestSpinIssue reads as
			// its address.
			String identifierKey = StringDecoder.decryptBytesSeed11(-218693828, 2011948834, 1399540042, new byte[] {}, 1997109919);
			Class bundleClass = b.getClass();
			String getterName = StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {});
			Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method getter = bundleClass.getMethod(getterName, getterTypes);
			Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = identifierKey;
			final String identifier = (String) getter.invoke(b, getterArgs);
			
			// The class is loaded by a decoded name on every call. The method found on it is
			// invoked with a null receiver below, so it must be static and public, take one
			// CharSequence and return a boolean.
			Class<?> cls = Class.forName(StringDecoder.decryptBytesSeed10(-2120706697, -1090543352, new byte[] {}, 1569369563, -903712441));
			String checkName = StringDecoder.decryptBytesSeed6(-1704946348, new byte[] {}, 1905927467, 754656620, -1652301917);
			Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = CharSequence.class;
			Method check = cls.getMethod(checkName, checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = identifier;
			
			// booleanValue() unboxes the result, so a null return throws NullPointerException,
			// which rethrow passes on.
			boolean isEmptyIdentifier = ((Boolean) check.invoke(null, checkArgs)).booleanValue();
			
			// When the check returns false the request proceeds asynchronously, and no callback is
			// sent until the scheduled reply arrives.
			if (!isEmptyIdentifier) {
				
				Bundle extra = new Bundle();
				
				String serialKey = StringDecoder.decryptBytesSeed11(340573282, -983108612, 1897342852, new byte[] {}, 462045905);
				Class extraClass = extra.getClass();
				String putterName = StringDecoder.decryptBytesSeed8(new byte[] {}, 1283049153, -1036146697, -1116918891, 200916698);
				Class[] putterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(593084115, -1736983106, new byte[] {}, -1841286840, 813802692)) > 1 ? 2 : 1];
				putterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
				putterTypes[1] = String.class;
				extraClass.getMethod(putterName, putterTypes).invoke(extra, serialKey, identifier);
				
				// This handler is tied to the caller's Looper like the others. identifier and
				// callbackId are final so the anonymous class can capture them.
				SessionManager.getInstance(mHostActivity).scheduleRequest(identifier, new Handler() {
					
					@Override
					public void handleMessage(Message msg) {
						try {
							// Any throwable raised while handling the reply, including reflection
							// failures, is rethrown from handleMessage on the Looper thread, not
							// to the original caller of execute.
							super.handleMessage(msg);
							
							// The reply's code and message are read before msg.what is examined,
							// so msg.obj must be an A2AData for every message this handler
							// receives.
							A2AData data = (A2AData) msg.obj;
							
							String errorCode = (String) data.getClass().getMethod(StringDecoder.decryptBytesSeed9(2127582320, new byte[] {}, -2014778418, 1811094558),
								new Class[Integer.parseInt(StringDecoder.decryptBytesSeed4(-978102652, -929278541, new byte[] {}, -319434524)) > 1 ? 1 : 0])
								.invoke(data, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-978102652, -929278541, new byte[] {}, -319434524)) > 1 ? 1 : 0]);
							String errorMsg = (String) data.getClass().getMethod(StringDecoder.decryptBytesSeed5(210615378, new byte[] {}, -1763582572),
								new Class[Integer.parseInt(StringDecoder.decryptBytesSeed4(-978102652, -929278541, new byte[] {}, -319434524)) > 1 ? 1 : 0])
								.invoke(data, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed4(-978102652, -929278541, new byte[] {}, -319434524)) > 1 ? 1 : 0]);
							
							// The code is logged through a format string with a one-slot argument
							// array, whose length and index are chosen like the other reflective
							// arrays.
							String logFormat = StringDecoder.decryptBytesSeed11(1450357724, 916167187, 807754084, new byte[] {}, 348700722);
							Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(560908581, new byte[] {}, -1428964744, -882225464, 1705841897)) > 0 ? 1 : 0];
							logArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-978102652, -929278541, new byte[] {}, -319434524)) > 1 ? 1 : 0] = errorCode;
							Logger.logFormatted(SpinManager.TAG, logFormat, logArgs);
							
							// postSuccess runs for every message here, not only for what == 3001.
							SessionManager.getInstance(mHostActivity).postSuccess(StringDecoder.decryptBytesSeed1(new byte[] {}, -1727210917, 71731918));
							
							// Only what == 3001 answers the page; other message codes end without
							// a callback.
							switch (msg.what) {
							case 3001:
								
								String successCode = StringDecoder.decryptBytesSeed8(new byte[] {}, 343225933, -1847279394, -1210393317, 1687316820);
								Class codeClass = successCode.getClass();
								String compareName = StringDecoder.decryptBytesSeed3(-550848652, 1338631675, new byte[] {});
								Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed6(560908581, new byte[] {}, -1428964744, -882225464, 1705841897)) > 0 ? 1 : 0];
								compareTypes[Integer.parseInt(StringDecoder.decryptBytesSeed4(-978102652, -929278541, new byte[] {}, -319434524)) > 1 ? 1 : 0] = Object.class;
								Method compare = codeClass.getMethod(compareName, compareTypes);
								Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed6(560908581, new byte[] {}, -1428964744, -882225464, 1705841897)) > 0 ? 1 : 0];
								compareArgs[Integer.parseInt(StringDecoder.decryptBytesSeed4(-978102652, -929278541, new byte[] {}, -319434524)) > 1 ? 1 : 0] = errorCode;
								CustomWebView webView;
								Object urlBuilder;
								
								if ((Boolean) compare.invoke(successCode, compareArgs)) {
									webView = mWebView;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decryptBytesSeed3(1972763539, 1178451388, new byte[] {});
									builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed4(377248283, -1874039433, new byte[] {}, 182137693), String.class).invoke(builder, prefix);
									// On success the callback carries a decoded string as its
									// payload, not data from the reply.
									String callback = new WebinterfaceResult(WebinterfaceResult.$Status.OK, StringDecoder.decryptBytesSeed9(688942056, new byte[0], 353826211, -1941058791))
										.toSuccessCallbackString(callbackId);
									urlBuilder = builder.getClass().getMethod(StringDecoder.decryptBytesSeed4(377248283, -1874039433, new byte[] {}, 182137693), String.class).invoke(builder, callback);
								}
								else {
									webView = mWebView;
									StringBuilder builder = new StringBuilder();
									String prefix = StringDecoder.decryptBytesSeed3(1972763539, 1178451388, new byte[] {});
									builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed4(377248283, -1874039433, new byte[] {}, 182137693), String.class).invoke(builder, prefix);
									String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorCode, errorMsg).toErrorCallbackString(callbackId);
									urlBuilder = builder.getClass().getMethod(StringDecoder.decryptBytesSeed4(377248283, -1874039433, new byte[] {}, 182137693), String.class).invoke(builder, callback);
								}
								
								// Both branches above assign webView and urlBuilder, so this
								// single loadUrl serves either outcome.
								StringBuilder url = (StringBuilder) urlBuilder;
								webView.loadUrl((String) url.getClass().getMethod(StringDecoder.decryptBytesSeed8(new byte[] {}, -333646478, 1055247671, 892345116, -146053654)).invoke(url));
								
								break;
							default:
								break;
							}
						}
						catch (Throwable undeclared) {
							throw rethrow(undeclared);
						}
					}
					
					// Same unchecked rethrow as the class-level helper, declared inside the
					// anonymous class and used by its handleMessage.
					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});
			}
			else {
				
				// Reached when the static check returns true. No session request is made, and the
				// error callback is built from decoded code and message values.
				CustomWebView webView = mWebView;
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decryptBytesSeed2(new byte[] {}, 444015889, -1964470004, -1202690410);
				builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(builder, prefix);
				String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
					StringDecoder.decryptBytesSeed7(-422697172, 1627490571, 1246981626, new byte[] {}),
					StringDecoder.decryptBytesSeed7(-1026869036, 1334959850, 1220210384, new byte[] {}))
					.toErrorCallbackString(callbackId);
				builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(builder, callback);
				webView.loadUrl((String) builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031)).invoke(builder));
			}
		}
		catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Reads an identifier and an address from the request, each with a decoded fallback value, and
	 * passes them with MEDIA_CODE_TAP and callbackId to the fragment's startSpinIssue. This method
	 * loads no callback itself.
	 */
	private void requestSpinIssue(Bundle b, final String callbackId) {
		try {
			// The getter here takes two String parameters, a key and a fallback. The fallback is
			// the same decoded value that goSmartPassSign starts its auth type with.
			String identifierKey = StringDecoder.decryptBytesSeed10(-561685878, -1559808033, new byte[] {}, -2098606010, 809977822);
			String identifierDefault = StringDecoder.decryptBytesSeed11(1093828304, 2118723414, 596682914, new byte[0], -1058836296);
			Class bundleClass = b.getClass();
			String getterName = StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {});
			// Parameter array of length 2 or 1, chosen from a parsed decoded number; the
			// two-parameter getter is found only when the length is 2.
			Class[] getterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(593084115, -1736983106, new byte[] {}, -1841286840, 813802692)) > 1 ? 2 : 1];
			getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			getterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0] = String.class;
			Method getter = bundleClass.getMethod(getterName, getterTypes);
			Object[] getterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(593084115, -1736983106, new byte[] {}, -1841286840, 813802692)) > 3 ? 3 : 2];
			getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = identifierKey;
			getterArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0] = identifierDefault;
			String identifier = (String) getter.invoke(b, getterArgs);
			
			// Second read, under the key that goSmartPassSign copies and requestSpinDissue checks.
			// The argument slots here are fixed at 0 and 1, so the Object[] must have length 2 for
			// invoke to match the two-parameter getter.
			String myAddressKey = StringDecoder.decryptBytesSeed11(-218693828, 2011948834, 1399540042, new byte[] {}, 1997109919);
			String myAddressDefault = StringDecoder.decryptBytesSeed11(1093828304, 2118723414, 596682914, new byte[0], -1058836296);
			Class addressBundleClass = b.getClass();
			String addressGetterName = StringDecoder.decryptBytesSeed7(-750462929, -1403020374, 1796552806, new byte[] {});
			Class[] addressGetterTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed10(593084115, -1736983106, new byte[] {}, -1841286840, 813802692)) <= 3 ? 2 : 3];
			addressGetterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			addressGetterTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0] = String.class;
			Method addressGetter = addressBundleClass.getMethod(addressGetterName, addressGetterTypes);
			Object[] addressGetterArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(593084115, -1736983106, new byte[] {}, -1841286840, 813802692)) > 1 ? 2 : 1];
			addressGetterArgs[0] = myAddressKey;
			addressGetterArgs[1] = myAddressDefault;
			String myAddress = (String) addressGetter.invoke(b, addressGetterArgs);
			
			// Issue and reissue both end here with identical arguments; the action name is not
			// among them.
			mHybridFragment.startSpinIssue(MEDIA_CODE_TAP, identifier, myAddress, callbackId);
		}
		catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Starts a session request. On a successful reply it adds a value from the reply to the
	 * request bundle and continues to goSmartPassSign; a failed reply is reported to the page as
	 * an error instead.
	 */
	private void requestSpinSign(final String action, final Bundle b, final String callbackId) {
		
		final Handler handler = new Handler() {
			
			@Override
			public void handleMessage(Message msg) {
				try {
					
					super.handleMessage(msg);
					
					// Only what == 2000 is processed; other messages leave the page without a
					// callback.
					if (msg.what == 2000) {
						A2AData data = (A2AData) msg.obj;
						
						String errorCode = (String) data.getClass().getMethod(StringDecoder.decryptBytesSeed6(-53928307, new byte[] {}, 1968660117, -631604714, -2115329730),
							new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1984938872, -956074618, 118391357, 1679906373, new byte[] {})) > 1 ? 1 : 0])
							.invoke(data, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1984938872, -956074618, 118391357, 1679906373, new byte[] {})) > 1 ? 1 : 0]);
						String errorMsg = (String) data.getClass().getMethod(StringDecoder.decryptBytesSeed9(-162121951, new byte[] {}, -2077762149, -653617765),
							new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1984938872, -956074618, 118391357, 1679906373, new byte[] {})) > 1 ? 1 : 0])
							.invoke(data, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1984938872, -956074618, 118391357, 1679906373, new byte[] {})) > 1 ? 1 : 0]);
						
						String successCode = StringDecoder.decryptBytesSeed10(513270887, 675239932, new byte[] {}, 108116771, -220119230);
						Class codeClass = successCode.getClass();
						String compareName = StringDecoder.decryptBytesSeed3(-2110728361, -1559876337, new byte[] {});
						Class[] compareTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(951374630, -1876132629, 684036708, 851911698, new byte[] {})) > 0 ? 1 : 0];
						compareTypes[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1984938872, -956074618, 118391357, 1679906373, new byte[] {})) > 1 ? 1 : 0] = Object.class;
						Method compare = codeClass.getMethod(compareName, compareTypes);
						Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(951374630, -1876132629, 684036708, 851911698, new byte[] {})) > 0 ? 1 : 0];
						compareArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1984938872, -956074618, 118391357, 1679906373, new byte[] {})) > 1 ? 1 : 0] = errorCode;
						
						// The decoded success value is the receiver, so a null code from the reply
						// takes the error branch.
						if ((Boolean) compare.invoke(successCode, compareArgs)) {
							
							// Both branches call postSuccess with the same decoded value before
							// going on.
							SessionManager.getInstance(mHostActivity).postSuccess(StringDecoder.decryptBytesSeed5(100190836, new byte[] {}, -1870503391));
							
							Bundle spinBundle = (Bundle) data.getClass().getMethod(StringDecoder.decryptBytesSeed7(545255964, 336946842, 186761383, new byte[] {}),
								new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1984938872, -956074618, 118391357, 1679906373, new byte[] {})) > 1 ? 1 : 0])
								.invoke(data, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(-1984938872, -956074618, 118391357, 1679906373, new byte[] {})) > 1 ? 1 : 0]);
							
							String ctKey = StringDecoder.decryptBytesSeed8(new byte[] {}, -1441988752, 937505962, -854634668, -1075027769);
							// The value is read from the reply's bundle with a one-String getter
							// resolved by a decoded name.
							String ct = (String) spinBundle.getClass().getMethod(StringDecoder.decryptBytesSeed10(-270683257, 1999360624, new byte[] {}, -606339637, 643128197), String.class).invoke(spinBundle, ctKey);
							
							StringBuilder ctLog = new StringBuilder();
							String ctLabel = StringDecoder.decryptBytesSeed10(493211980, -56388049, new byte[] {}, -1716675599, 122017192);
							ctLog = (StringBuilder) ctLog.getClass().getMethod(StringDecoder.decryptBytesSeed9(1156728650, new byte[] {}, 1553516439, 1808829628), String.class).invoke(ctLog, ctLabel);
							ctLog = (StringBuilder) ctLog.getClass().getMethod(StringDecoder.decryptBytesSeed9(1156728650, new byte[] {}, 1553516439, 1808829628), String.class).invoke(ctLog, ct);
							String ctLogSuffix = StringDecoder.decryptBytesSeed7(-1395837514, -826409253, -1533113114, new byte[] {});
							ctLog = (StringBuilder) ctLog.getClass().getMethod(StringDecoder.decryptBytesSeed9(1156728650, new byte[] {}, 1553516439, 1808829628), String.class).invoke(ctLog, ctLogSuffix);
							Logger.logDebugTagged(SpinManager.TAG, (String) ctLog.getClass().getMethod(StringDecoder.decryptBytesSeed4(1950987367, -401388128, new byte[] {}, 155444490)).invoke(ctLog));
							
							// The value is written into the caller's bundle b under a different
							// decoded key. This has to happen before goSmartPassSign, which reads
							// its values from b.
							String ctTargetKey = StringDecoder.decryptBytesSeed7(-640005890, -553911536, -1149161060, new byte[] {});
							b.getClass().getMethod(StringDecoder.decryptBytesSeed6(-1804132001, new byte[] {}, 1100321180, 2113117779, -286855949), String.class, String.class)
								.invoke(b, ctTargetKey, ct);
							
							// Runs on the handler's thread after the session reply, so the screen
							// opens asynchronously relative to execute.
							goSmartPassSign(action, b, callbackId);
						}
						else {
							// The failure path also calls postSuccess before answering the page.
							SessionManager.getInstance(mHostActivity).postSuccess(StringDecoder.decryptBytesSeed5(100190836, new byte[] {}, -1870503391));
							
							CustomWebView webView = mWebView;
							StringBuilder builder = new StringBuilder();
							String prefix = StringDecoder.decryptBytesSeed9(1988027202, new byte[] {}, 1029099292, -60422315);
							builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed9(1156728650, new byte[] {}, 1553516439, 1808829628), String.class).invoke(builder, prefix);
							// The error callback carries the reply's own code and message.
							String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorCode, errorMsg).toErrorCallbackString(callbackId);
							builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed9(1156728650, new byte[] {}, 1553516439, 1808829628), String.class).invoke(builder, callback);
							webView.loadUrl((String) builder.getClass().getMethod(StringDecoder.decryptBytesSeed4(1950987367, -401388128, new byte[] {}, 155444490)).invoke(builder));
						}
					}
				}
				catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}
			
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		};
		
		// Registered only after the handler is fully built, so it cannot run before initAndPost is
		// called.
		SessionManager.getInstance(mHostActivity).initAndPost(handler);
	}
	
	/**
	 * Entry point: logs the call, decodes the arguments into a Bundle, then dispatches on the
	 * action's hash code. Any failure other than an unknown action is reported to the page as an
	 * ERROR callback instead of being thrown.
	 */
	@Override
	public void execute(String action, JSONObject args, String callbackId) throws NoServiceFoundException {
		try {
			// The formatted log takes two arguments: the action and the args JSON rendered to a
			// String through a decoded no-argument method.
			String callFormat = StringDecoder.decryptBytesSeed2(new byte[] {}, -1748097882, -1720873267, 33067230);
			Object[] callArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed10(593084115, -1736983106, new byte[] {}, -1841286840, 813802692)) > 1 ? 2 : 1];
			callArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = action;
			callArgs[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0] = (String) args.getClass()
				.getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031),
					new Class[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0])
				.invoke(args, new Object[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0]);
			Logger.logFormatted(TAG, callFormat, callArgs);
			
			// A second, debug-level line lists the action, args and callbackId with decoded
			// labels; args goes through the Object-typed append overload.
			StringBuilder callLog = new StringBuilder();
			String actionLabel = StringDecoder.decryptBytesSeed6(-1799904145, new byte[] {}, 1999591136, 1084528306, -1207297216);
			Class builderClass = callLog.getClass();
			String appendName = StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923);
			Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1 ? 1 : 0] = actionLabel;
			callLog = (StringBuilder) appendMethod.invoke(callLog, appendArgs);
			Class labelledClass = callLog.getClass();
			String actionAppendName = StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923);
			Class[] actionAppendTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed12(1879944913, 958229993, -1913211496, 1955279682, new byte[] {})) > 0 ? 1 : 0];
			actionAppendTypes[0] = String.class;
			callLog = (StringBuilder) labelledClass.getMethod(actionAppendName, actionAppendTypes).invoke(callLog, action);
			String argsLabel = StringDecoder.decryptBytesSeed8(new byte[] {}, -1766387779, 728341689, 1432018715, 574639015);
			callLog = (StringBuilder) callLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(callLog, argsLabel);
			callLog = (StringBuilder) callLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), Object.class).invoke(callLog, args);
			String callbackLabel = StringDecoder.decryptBytesSeed1(new byte[] {}, -367433439, 1901686737);
			callLog = (StringBuilder) callLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(callLog, callbackLabel);
			callLog = (StringBuilder) callLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(callLog, callbackId);
			Logger.logDebugTagged(TAG, (String) callLog.getClass().getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031)).invoke(callLog));
			
			try {
				
				// String.hashCode() is specified by the language, so these values can be compared
				// with the fixed constants in $ActionCode. For example, an action whose hash is
				// 463111808 is routed to requestSpinDissue.
				int hashCode = action.hashCode();
				
				// The request data is read from args under a decoded key, URL-decoded with a
				// decoded charset name, and turned into a Bundle by CachingUtil.decodeUrl. A
				// missing key makes getString throw JSONException and an unknown charset makes
				// URLDecoder throw UnsupportedEncodingException; the catch below handles both.
				Bundle b = CachingUtil.decodeUrl(URLDecoder.decode(args.getString(StringDecoder.decryptBytesSeed2(new byte[] {}, 607171268, -1660431004, 852031796)),
					StringDecoder.decryptBytesSeed12(411806233, -313835235, -558240703, 1597246074, new byte[] {})));
				
				Logger.logVerboseTagged(TAG, StringDecoder.decryptBytesSeed7(-1366285233, -575813671, 999850311, new byte[] {}) + hashCode);
				
				// The bundle is built before this switch. So an unknown action with bad args
				// produces an error callback from the catch, while an unknown action with good
				// args throws NoServiceFoundException.
				switch (hashCode) {
				case $ActionCode.REQUEST_SMART_PASS_SIGN:
					requestSpinSign(action, b, callbackId);
					break;
				// Issue and reissue share one handler.
				case $ActionCode.REQUEST_SMART_PASS_ISSUE:
				case $ActionCode.REQUEST_SMART_PASS_REISSUE:
					requestSpinIssue(b, callbackId);
					break;
				case $ActionCode.REQUEST_SMART_PASS_DISSUE:
					requestSpinDissue(b, callbackId);
					break;
				case $ActionCode.GET_SMART_PASS_INFO:
					getSpinInfo(b, callbackId);
					break;
				default:
					// Thrown inside the inner try, so the catch below must recognise and rethrow
					// it before it would be turned into a page callback.
					throw new NoServiceFoundException(action);
				}
			}
			catch (Exception e) {
				
				// Keeps NoServiceFoundException a thrown exception for the caller; the outer catch
				// passes it through rethrow with its type unchanged.
				if (e instanceof NoServiceFoundException) {
					
					throw ((NoServiceFoundException) e);
				}
				
				// Any other Exception, including checked ones escaping the handlers through
				// rethrow, is logged with a message from a decoded no-argument method and then
				// sent to the page.
				Logger.logError(TAG, (String) e.getClass().getMethod(StringDecoder.decryptBytesSeed1(new byte[] {}, -1556855382, -1398912075)).invoke(e), e);
				CustomWebView webView = mWebView;
				StringBuilder builder = new StringBuilder();
				String prefix = StringDecoder.decryptBytesSeed2(new byte[] {}, 444015889, -1964470004, -1202690410);
				builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(builder, prefix);
				// The error result carries the exception rendered through the same decoded method
				// used to turn StringBuilders into Strings, with no separate message argument.
				String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
					(String) e.getClass().getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031)).invoke(e))
					.toErrorCallbackString(callbackId);
				builder = (StringBuilder) builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(351384223, -1655131870, new byte[] {}, 1960185589, -132564923), String.class).invoke(builder, callback);
				// Like every reply in this class, the error reaches the page as a loadUrl of the
				// decoded prefix plus the callback string.
				webView.loadUrl((String) builder.getClass().getMethod(StringDecoder.decryptBytesSeed10(-1850171918, -327249684, new byte[] {}, 1160696039, 134860031)).invoke(builder));
			}
		}
		catch (Throwable undeclared) {
			// Catches everything, including Errors and the NoServiceFoundException rethrown above,
			// and passes it on unchanged.
			throw rethrow(undeclared);
		}
	}
	
	/**
	 * Returns whether a decoded number parses to more than 1. A non-numeric value makes
	 * Integer.parseInt throw NumberFormatException from here.
	 */
	@Override
	public boolean isRemainHashMap() {
		
		return Integer.parseInt(StringDecoder.decryptBytesSeed7(1231983230, 346329246, 1398260929, new byte[] {})) > 1;
	}
	
	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no cast happens at run time and the exception
		// escapes with its original type. Callers write throw rethrow(x) so the compiler treats
		// that path as ending.
		throw (T) thrown;
	}
}
