/*
 * Handles sharing requests that a web page sends through the WebinterfaceBase bridge, and reports
 * each outcome by loading a callback string into mWebView. execute turns the request's argument
 * JSON into a Bundle and dispatches on the action name's hash to one of several handlers. The
 * KakaoLink paths go sendToKaKao to openKakaoTalk, and sendMsgToKaKao to isAvailableKaKao and then
 * openKakaoLink. The other handlers use LiivTalkLinkManager, an email Intent, or KakaoLinkService
 * templates. Most calls go through reflection, with method names, keys and messages taken from
 * XorStringDecoder, and checked exceptions leave unchanged through rethrow$. The handlers share
 * mHostActivity, mWebView and the static charset fields.
 */
package com.solnoren.liivbank.webinterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import com.kakao.kakaolink.v2.KakaoLinkResponse;
import com.kakao.kakaolink.v2.KakaoLinkService;
import com.kakao.network.ErrorResult;
import com.kakao.network.callback.ResponseCallback;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.util.sns.kakao.AppActionBuilder;
import com.solnoren.liivbank.util.sns.kakao.AppActionInfoBuilder;
import com.solnoren.liivbank.util.sns.kakao.KakaoLink;
import com.solnoren.liivbank.util.sns.kakao.KakaoParameterException;
import com.solnoren.liivbank.util.sns.kakao.KakaoTalkLinkMessageBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solnoren.com.liivtalkapplink.LiivTalkLinkManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.TextUtil;
import unnamed.XorStringDecoder;

public class SNSManager extends WebinterfaceBase {
	public static final String TAG = "SNSManager";
	
	/**
	 * Read once at class load; isAvailableKaKao turns this base string into the Uri it probes.
	 */
	private static String KakaoLinkURLBaseString = XorStringDecoder.decryptBytesSeed6(43555547, -1094007063, new byte[]{}, -687574520);
	
	/**
	 * Resolved at class load. Charset.forName throws for an unknown or illegal name, and that
	 * would fail class initialization. The same decoder call is reused as a charset name in
	 * openKakaoTalk and passed as openKakaoLink's marketParam.
	 */
	private static Charset KakaoLinkCharset = Charset.forName(XorStringDecoder.decryptBytesSeed7(810253444, -288599666, 645271156, new byte[]{}));
	/**
	 * Canonical name of KakaoLinkCharset. openKakaoTalk decodes its re-encoded bytes with this
	 * name.
	 */
	private static String KakaoLinkEncoding = KakaoLinkCharset.name();
	/**
	 * Each code is compared against String.hashCode() of the incoming action name. The values must
	 * therefore stay equal to the hashes of the names the page sends, and they must differ from
	 * each other. They are static final ints because switch labels need compile-time constants.
	 */
	public static final class $ActionCode {
		public static final int REQUEST_SEND_EMAIL = -1342202075;
		public static final int SEND_TWITTER = -1179817525;
		public static final int SEND_TO_KAKAO = -1437131168;
		public static final int SEND_MSG_TO_KAKAO = 95415791;
		public static final int SEND_MSG_TO_LIIVTALK = -521233814;
		public static final int SEND_TO_KAKAO_V2 = 1896419580;
	}

	/**
	 * Steps: one field of args, keyed by a decoder string, is URL-decoded with a decoder-supplied
	 * encoding name and passed to CachingUtil.decodeUrl to get the Bundle that every handler
	 * reads. An unmatched hash raises NoServiceFoundException. Any other Exception is logged and
	 * answered with a bare ERROR callback, so handlers can simply throw to report failure.
	 * callbackString is passed through untouched so WebinterfaceResult can address the page's
	 * callback.
	 */
	@Override
	public void execute(String action, JSONObject args, String callbackString) throws NoServiceFoundException {
		// The outer try catches Throwable, and rethrow$ throws it again unchanged. This includes
		// the NoServiceFoundException rethrown by the inner catch and anything thrown while
		// building the error callback.
		try {
			try {
			// args.getString throws JSONException when the field is missing. That is caught below
			// and becomes an error callback, so every action needs this field present, whether or
			// not its handler reads the bundle.
			Bundle args_bundle = CachingUtil.decodeUrl(URLDecoder.decode(args.getString(XorStringDecoder.decryptBytesSeed3(-524627724, 360290466, new byte[]{})), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1187360710, -1401599430, -615084400)));
			
			// actions are dispatched by the hash code of their name
			switch (action.hashCode()) {
			case $ActionCode.SEND_TO_KAKAO:
				sendToKaKao(args_bundle, callbackString);
				break;
			case $ActionCode.SEND_MSG_TO_KAKAO:
				sendMsgToKaKao(args_bundle, callbackString);
				break;
				
			case $ActionCode.SEND_MSG_TO_LIIVTALK: // LiivTalkLink
				sendMsgToLiivtalk(args_bundle, callbackString);
				break;
			case $ActionCode.REQUEST_SEND_EMAIL: //Email
				requestSendEmail(args_bundle, callbackString);
				break;
			
			case $ActionCode.SEND_TO_KAKAO_V2:
				sendToKakaoV2(args_bundle, callbackString);
				break;
			
			case $ActionCode.SEND_TWITTER:
				break;
			// Any hash not listed here, such as a misspelled action name, ends up here. The
			// exception is caught by the inner catch and rethrown to the caller.
			default:
				throw new NoServiceFoundException(action);
			}
			} catch(Exception e) {
				// NoServiceFoundException is itself an Exception, so the inner catch sees it. It
				// is passed on rather than answered, so the caller can tell an unknown action from
				// a failed one.
				if(e instanceof NoServiceFoundException) {
					throw (NoServiceFoundException)e;
				} else {
					// A method found on the exception's class by a decoder name is invoked, and
					// its String result is logged together with the exception. The parameter
					// array's length depends on whether a parsed decoder string exceeds 1.
					String messageMethodName = XorStringDecoder.decryptBytesSeed9(-308339505, new byte[]{}, -834287115, 1658157162, 2031463499);
					AppLog.logError(TAG, (String) e.getClass().getMethod(messageMethodName,
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0])
							.invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0]), e);

					// The callback string is built in three steps. A StringBuilder takes the
					// prefix and then the error callback, each through a reflectively found
					// single-String method whose StringBuilder result is chained. A final
					// reflective call yields the String. Every handler below repeats this pattern.
					StringBuilder sb = new StringBuilder();
					String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727);
					String builderMethodName = XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054);
					// Array lengths and slot indexes come from Integer.parseInt on decoder
					// strings. A non-numeric string throws NumberFormatException, which leaves
					// execute through the outer catch.
					Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
					prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
					Method prefixMethod = sb.getClass().getMethod(builderMethodName, prefixTypes);
					Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
					prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = prefix;
					StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(sb, prefixArgs);
					// ERROR status with no message, so the page learns only that the action
					// failed.
					String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR).toErrorCallbackString(callbackString);
					String resultMethodName = XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054);
					Class[] resultTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
					resultTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
					Method resultMethod = prefixed.getClass().getMethod(resultMethodName, resultTypes);
					Object[] resultArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
					resultArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = errorCallback;
					StringBuilder full = (StringBuilder) resultMethod.invoke(prefixed, resultArgs);
					String jsCallbackErrorStr = (String) full.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832)).invoke(full);
					// The page's only signal of failure. If anything before this throws, no
					// callback reaches the page.
					mWebView.loadUrl(jsCallbackErrorStr);
				}
			}
		} catch (Throwable undeclared$) {
			// rethrow$ never returns. The throw keyword only satisfies the compiler.
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The result is whether a parsed decoder integer is greater than 1. The same parse decides
	 * array sizes and slot indexes throughout this class.
	 */
	@Override
	public boolean isRemainHashMap() {
		return Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1;
	}

	/**
	 * Returns true only when the package manager's query for an Intent built from
	 * KakaoLinkURLBaseString gives a non-null, non-empty list. A failure in any reflective step is
	 * rethrown to sendMsgToKaKao and then to execute, which sends the generic error callback.
	 */
	private boolean isAvailableKaKao() {
		try {
			Context baseContext = mHostActivity.getBaseContext();
			String linkUrl = KakaoLinkURLBaseString;
			// A class is loaded by a decoder name. Its static single-String method, invoked with a
			// null receiver, turns the base string into the Uri.
			Class<?> uriFactoryClass = Class.forName(XorStringDecoder.decryptBytesSeed10(613053427, -1266649238, new byte[]{}, -474997929, 1607666170));
			String uriMethodName = XorStringDecoder.decryptBytesSeed7(2123971567, -414071956, 667417760, new byte[]{});
			boolean available = true;
			Class[] uriTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			uriTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
			Method uriMethod = uriFactoryClass.getMethod(uriMethodName, uriTypes);
			Object[] uriArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			uriArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = linkUrl;
			Uri uri = (Uri) uriMethod.invoke(null, uriArgs);
			// The Intent action is the same decoder call that requestSendEmail uses for its
			// Intent. Here a data Uri is attached as well.
			Intent intent = new Intent(XorStringDecoder.decryptBytesSeed2(-203589524, new byte[]{}, 703951416), uri);
			// The PackageManager is obtained through a reflective call on the base context, not on
			// the activity itself.
			PackageManager manager = (PackageManager) baseContext.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(430428571, 1167082895, new byte[]{}, -434608578),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0])
					.invoke(baseContext,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0]);
			// The flag depends on a parsed decoder value: 65536 when the value is at most 65537,
			// otherwise 65537. For example, a parsed 0 gives 65536 and a parsed 70000 gives 65537.
			int flags = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(872391545, -1682788506, new byte[]{}, -2060106698, -1030733141)) <= 65537 ? 65536 : 65537;
			String managerMethodName = XorStringDecoder.decryptBytesSeed6(-352746002, 860020239, new byte[]{}, 590844383);
			// The array length is 2 or 3, depending on whether a parsed decoder value exceeds 3.
			// Only two slots, Intent and int, are filled.
			Class[] managerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(133636841, new byte[]{}, -961944010)) <= 3 ? 2 : 3];
			managerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = Intent.class;
			managerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0] = int.class;
			// The query result is cast to a raw List. It is invoked with the Intent and the flag
			// chosen above.
			List list = (List) manager.getClass().getMethod(managerMethodName, managerTypes).invoke(manager, intent, flags);
			// A null result counts as no handler found.
			if (list == null) {
				return false;
			}
			// The size comes from a reflective no-arg call on the list that returns Integer. A
			// count of zero or less gives false. Otherwise available is returned, and it is set to
			// true above and not changed.
			return ((Integer) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 954132456, -105170701))
					.invoke(list)).intValue() <= 0 ? false : available;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	/**
	 * Reads two values from the bundle and puts them as two extras on an Intent. It applies one
	 * more single-String setting, then wraps the Intent through a static (Intent, CharSequence)
	 * method of a decoder-named class, using a decoder title, and starts the returned Intent from
	 * mHostActivity. The OK callback is sent only after startActivity returns. If startActivity
	 * throws, for example when no activity handles the Intent, the exception leaves through
	 * rethrow$ and execute sends the error callback instead.
	 */
	private void requestSendEmail(Bundle args_bundle, String callbackString) throws JSONException {
		try {
			String firstParamKey = XorStringDecoder.decryptBytesSeed9(1938468555, new byte[]{}, -125762131, -1481113641, -203720986);
			String lookupName = XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346);
			Class[] firstLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			firstLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
			// Each bundle value is read through the same decoder-named single-String method. The
			// other handlers use it too, so a change to the key names must match what the page
			// encodes.
			Method firstLookup = args_bundle.getClass().getMethod(lookupName, firstLookupTypes);
			Object[] firstLookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			firstLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = firstParamKey;
			String firstParam = (String) firstLookup.invoke(args_bundle, firstLookupArgs);
			String secondParamKey = XorStringDecoder.decryptBytesSeed9(-1391430846, new byte[]{}, 467489310, -1586950249, -1851980533);
			String secondLookupName = XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346);
			Class[] secondLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			secondLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
			Method secondLookup = args_bundle.getClass().getMethod(secondLookupName, secondLookupTypes);
			Object[] secondLookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			secondLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = secondParamKey;
			String secondParam = (String) secondLookup.invoke(args_bundle, secondLookupArgs);
			// Built with an action only, unlike the Intent probed in isAvailableKaKao, which also
			// carries a data Uri.
			Intent intent = new Intent(XorStringDecoder.decryptBytesSeed2(-203589524, new byte[]{}, 703951416));
			String firstExtraName = XorStringDecoder.decryptBytesSeed6(-674263063, 100520754, new byte[]{}, 924985029);
			String extraMethodName = XorStringDecoder.decryptBytesSeed11(1680431872, 562150477, 211005850, new byte[]{}, 1633152911);
			// The length is 2 or 3 from a parsed decoder value. Slots 0 and 1 are both String,
			// matching the two-argument invoke below.
			Class[] extraTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(133636841, new byte[]{}, -961944010)) > 3 ? 3 : 2];
			extraTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
			extraTypes[1] = String.class;
			// Puts firstParam under the first decoder extra name. The next call reuses the same
			// two-String method for secondParam.
			intent.getClass().getMethod(extraMethodName, extraTypes).invoke(intent, firstExtraName, firstParam);
			String secondExtraName = XorStringDecoder.decryptBytesSeed6(-966223152, -242884054, new byte[]{}, 1231367553);
			intent.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(1680431872, 562150477, 211005850, new byte[]{}, 1633152911), String.class, String.class)
					.invoke(intent, secondExtraName, secondParam);
			// A third single-String call on the Intent, with a decoder value as its argument.
			String intentOption = XorStringDecoder.decryptBytesSeed12(987016446, 1053833768, -696426081, 1941665657, new byte[]{});
			intent.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -479005105, -499429702, -1207715950), String.class)
					.invoke(intent, intentOption);
			String title = XorStringDecoder.decryptBytesSeed11(680095638, -1488914337, -1830486772, new byte[]{}, 209666974);
			// The static method takes the Intent and the title and returns the Intent that is
			// actually started. The original Intent is never started directly.
			mHostActivity.startActivity((Intent) Class.forName(XorStringDecoder.decryptBytesSeed5(-160183239, new byte[]{}, -429768886, 1311325053))
					.getMethod(XorStringDecoder.decryptBytesSeed10(-1400406605, -258887960, new byte[]{}, -1025885559, 908373890),
							Intent.class, CharSequence.class).invoke(null, intent, title));
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727);
			StringBuilder prefixed = (StringBuilder) builder.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(builder, prefix);
			// OK status carrying the same decoder value that sendMsgToKaKao compares the message
			// against.
			String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
					XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639)).toSuccessCallbackString(callbackString);
			StringBuilder full = (StringBuilder) prefixed.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(prefixed, successCallback);
			String jsCallBackStr = (String) full.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832)).invoke(full);
			mWebView.loadUrl(jsCallBackStr);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Has three outcomes. If the message matches a decoder value, it sends an ERROR without
	 * sharing. If isAvailableKaKao is false, it sends an ERROR. Otherwise it shares through
	 * openKakaoLink and sends OK. The error branches only fill callbackBuilder, which is loaded
	 * once at the end. The success branch loads its own callback and returns.
	 */
	private void sendMsgToKaKao(Bundle args_bundle, String callbackString) throws Exception {
		String messageKey = XorStringDecoder.decryptBytesSeed9(1197606580, new byte[]{}, -1883301557, -568368028, 644568270);
		String lookupName = XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346);
		Class[] lookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		lookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
		Method lookup = args_bundle.getClass().getMethod(lookupName, lookupTypes);
		Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = messageKey;
		// A missing bundle value makes message null, so message.getClass() below throws
		// NullPointerException. execute's catch turns that into the generic error callback.
		String message = (String) lookup.invoke(args_bundle, lookupArgs);
		String emptyText = XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639);
		String compareName = XorStringDecoder.decryptBytesSeed10(150367008, 1486701607, new byte[]{}, 1929223518, -1471723861);
		Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = Object.class;
		// An equality-style method is looked up on the message's class by a decoder name with an
		// Object parameter, then invoked with the decoder comparison value.
		Method compare = message.getClass().getMethod(compareName, compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		compareArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = emptyText;
		StringBuilder callbackBuilder;
		// A match stops here with a decoder error message, so isAvailableKaKao is never called.
		if ((Boolean) compare.invoke(message, compareArgs)) {
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727);
			String builderMethodName = XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054);
			Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
			StringBuilder prefixed = (StringBuilder) builder.getClass().getMethod(builderMethodName, prefixTypes).invoke(builder, prefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
					XorStringDecoder.decryptBytesSeed10(-519174546, -389531690, new byte[]{}, 1920864309, 253244436)).toErrorCallbackString(callbackString);
			callbackBuilder = (StringBuilder) prefixed.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(prefixed, new Object[]{errorCallback});
		} else if (!isAvailableKaKao()) {
			String errorMessage = XorStringDecoder.decryptBytesSeed3(-1239466742, -211604398, new byte[]{});
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727);
			StringBuilder prefixed = (StringBuilder) builder.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(builder, prefix);
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errorMessage).toErrorCallbackString(callbackString);
			callbackBuilder = (StringBuilder) prefixed.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(prefixed, errorCallback);
		} else {
			try {
				Context baseContext = mHostActivity.getBaseContext();
				// openKakaoLink receives, in order: a decoder text, the message as
				// androidExecuteParam, this package's name, and its versionName. It then receives
				// a decoder iOS value and the same decoder call that names KakaoLinkCharset as
				// marketParam; openKakaoLink treats that last argument as a charset name.
				// getPackageInfo throws NameNotFoundException when the package is not found.
				openKakaoLink(mHostActivity, XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639), message,
						baseContext.getPackageName(),
						baseContext.getPackageManager().getPackageInfo(baseContext.getPackageName(), 0).versionName,
						XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639),
						XorStringDecoder.decryptBytesSeed7(810253444, -288599666, 645271156, new byte[]{}));
				// The same decoder prefix is joined with the OK result by plain concatenation
				// here.
				String jsCallBackStr = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727)
						+ new WebinterfaceResult(WebinterfaceResult.$Status.OK,
						XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639)).toSuccessCallbackString(callbackString);
				mWebView.loadUrl(jsCallBackStr);
				// Returns early so the shared load at the end of the method does not run on
				// success.
				return;
			} catch (PackageManager.NameNotFoundException e) {
				e.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1279297113, 1240881720, 658640736)).invoke(e);
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727);
				StringBuilder prefixed = (StringBuilder) builder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
						.invoke(builder, prefix);
				String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
						XorStringDecoder.decryptBytesSeed5(-1108076267, new byte[]{}, 516677928, 554542721)).toErrorCallbackString(callbackString);
				callbackBuilder = (StringBuilder) prefixed.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
						.invoke(prefixed, new Object[]{errorCallback});
			}
		}
		// One load covers every error branch, because each of them fills callbackBuilder.
		String jsCallbackErrorStr = (String) callbackBuilder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832))
				.invoke(callbackBuilder);
		mWebView.loadUrl(jsCallbackErrorStr);
	}

	/**
	 * Reads four values from the bundle: a first link value, the message, and a third and fourth
	 * link value. It hands them, with mHostActivity, to LiivTalkLinkManager, runs one no-arg
	 * method on the manager and then sends OK. Null values, failed checks and a throwing manager
	 * call all reach execute, which sends the generic error callback. No OK callback is sent in
	 * those cases.
	 */
	private void sendMsgToLiivtalk(Bundle args_bundle, String callbackString) throws Exception {
		String firstLinkKey = XorStringDecoder.decryptBytesSeed10(1667431186, 946956884, new byte[]{}, 1077704787, -97522121);
		String lookupName = XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346);
		Class[] firstLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		firstLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
		Method firstLookup = args_bundle.getClass().getMethod(lookupName, firstLookupTypes);
		Object[] firstLookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		firstLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = firstLinkKey;
		String firstLinkValue = (String) firstLookup.invoke(args_bundle, firstLookupArgs);
		String messageKey = XorStringDecoder.decryptBytesSeed9(1197606580, new byte[]{}, -1883301557, -568368028, 644568270);
		String messageLookupName = XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346);
		Class[] messageLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		messageLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
		Method messageLookup = args_bundle.getClass().getMethod(messageLookupName, messageLookupTypes);
		Object[] messageLookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		messageLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = messageKey;
		String message = (String) messageLookup.invoke(args_bundle, messageLookupArgs);
		String thirdLinkKey = XorStringDecoder.decryptBytesSeed10(1427171920, -1432894546, new byte[]{}, 1760766099, -442868373);
		String thirdLookupName = XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346);
		Class[] thirdLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		thirdLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
		// The third and fourth values are read the same way. They are passed on without any check.
		String thirdLinkValue = (String) args_bundle.getClass().getMethod(thirdLookupName, thirdLookupTypes).invoke(args_bundle, thirdLinkKey);
		String fourthLinkKey = XorStringDecoder.decryptBytesSeed7(-1652804017, 982849456, -480743986, new byte[]{});
		String fourthLinkValue = (String) args_bundle.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
				.invoke(args_bundle, fourthLinkKey);
		// The first link value and the message are each tested with a no-arg Boolean method named
		// by a decoder string. If either test is true, a plain Exception is thrown, so nothing is
		// shared. A null value fails earlier, in getClass().
		if ((Boolean) firstLinkValue.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed5(-1463504770, new byte[]{}, -368267424, 1393121027))
				.invoke(firstLinkValue) || (Boolean) message.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed5(-1463504770, new byte[]{}, -368267424, 1393121027))
				.invoke(message)) {
			// execute logs this exception and sends a bare ERROR callback; the decoder message
			// here is not sent to the page.
			throw new Exception(XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639));
		}
		// Arguments are passed in this order: host activity, first link value, message, third,
		// fourth.
		LiivTalkLinkManager manager = new LiivTalkLinkManager(mHostActivity, firstLinkValue, message, thirdLinkValue, fourthLinkValue);
		// A throw inside the invoked method arrives wrapped in InvocationTargetException. The
		// wrapper propagates before the success callback is built.
		manager.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(956777401, -1532265604, new byte[]{}))
				.invoke(manager);
		StringBuilder builder = new StringBuilder();
		String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727);
		StringBuilder prefixed = (StringBuilder) builder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
				.invoke(builder, prefix);
		String successCallback = new WebinterfaceResult(WebinterfaceResult.$Status.OK,
				XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639)).toSuccessCallbackString(callbackString);
		StringBuilder full = (StringBuilder) prefixed.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
				.invoke(prefixed, successCallback);
		String jsCallBackStr = (String) full.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832))
				.invoke(full);
		mWebView.loadUrl(jsCallBackStr);
	}
	
	/**
	 * Logs the bundle through AppLog, then calls openKakaoTalk. Any exception from it is answered
	 * with an ERROR callback carrying a decoder message, not execute's bare one, so JSON and
	 * reflective failures inside openKakaoTalk are reported here.
	 */
	private void sendToKaKao(Bundle args_bundle, String callbackString) throws Exception {
		StringBuilder builder = new StringBuilder();
		String logPrefix = XorStringDecoder.decryptBytesSeed11(-875067519, 2026837226, -2146847960, new byte[]{}, 939363389);
		String builderMethodName = XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054);
		Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
		Method prefixMethod = builder.getClass().getMethod(builderMethodName, prefixTypes);
		Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = logPrefix;
		StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
		// A String is read from the bundle through the same decoder name that turns each
		// StringBuilder into its String elsewhere. The parameter array length comes from a parsed
		// decoder value.
		String bundleText = (String) args_bundle.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0])
				.invoke(args_bundle,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0]);
		String bundleMethodName = XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054);
		Class[] bundleTextTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		bundleTextTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
		Method bundleTextMethod = prefixed.getClass().getMethod(bundleMethodName, bundleTextTypes);
		Object[] bundleTextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		bundleTextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = bundleText;
		StringBuilder logBuilder = (StringBuilder) bundleTextMethod.invoke(prefixed, bundleTextArgs);
		// The verbose log line is a decoder prefix followed by that bundle text.
		AppLog.logVerboseTagged(TAG, (String) logBuilder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832))
				.invoke(logBuilder));
		
		try {
			openKakaoTalk(mHostActivity, args_bundle);
			// OK with no message. It is sent even when openKakaoTalk swallowed a
			// Resources.NotFoundException or KakaoParameterException.
			String jsCallBackStr = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727) + new WebinterfaceResult(WebinterfaceResult.$Status.OK).toSuccessCallbackString(callbackString);
			mWebView.loadUrl(jsCallBackStr);
		} catch(Exception e) {
			// A decoder-named no-arg method is invoked on the caught exception before the error
			// callback is built.
			e.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1279297113, 1240881720, 658640736)).invoke(e);
			StringBuilder errorBuilder = new StringBuilder();
			String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727);
			StringBuilder errorPrefixed = (StringBuilder) errorBuilder.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(errorBuilder, prefix);
			// Uses the same decoder message as the NameNotFoundException branch of sendMsgToKaKao.
			String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
					XorStringDecoder.decryptBytesSeed5(-1108076267, new byte[]{}, 516677928, 554542721)).toErrorCallbackString(callbackString);
			StringBuilder errorFull = (StringBuilder) errorPrefixed.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(errorPrefixed, errorCallback);
			String jsCallbackErrorStr = (String) errorFull.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832))
					.invoke(errorFull);
			mWebView.loadUrl(jsCallbackErrorStr);
		}
	}
	
	/**
	 * Sends a text-only KakaoLink message built from androidExecuteParam. It first joins
	 * androidExecuteParam, packageName, packageVersion and marketParam only to reject a blank
	 * combination. A parameter error is logged and an encoding error is swallowed, so neither
	 * reaches the caller. Other failures, including Charset.forName rejecting marketParam, leave
	 * through rethrow$.
	 */
	public void openKakaoLink(final Activity activity, String text, String androidExecuteParam, String packageName, String packageVersion
			, String iosExecuteParam, String marketParam) {
		try {
			String resultMessage = androidExecuteParam;
			String charset = XorStringDecoder.decryptBytesSeed7(810253444, -288599666, 645271156, new byte[]{});
			// A class loaded by a decoder name supplies a static single-String method. Invoked
			// with a null receiver and a decoder charset name, it returns prevCharset, whose name
			// is then read back by a reflective no-arg call.
			Class<?> charsetClass = Class.forName(XorStringDecoder.decryptBytesSeed2(2052740184, new byte[]{}, -1456331337));
			String lookupName = XorStringDecoder.decryptBytesSeed5(-1650092639, new byte[]{}, 141404019, -1333826522);
			Class[] lookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			lookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
			Method lookup = charsetClass.getMethod(lookupName, lookupTypes);
			Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = charset;
			Charset prevCharset = (Charset) lookup.invoke(null, lookupArgs);
			String prevCharsetName = (String) prevCharset.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1424614263, -503920435, 1895966118),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0])
					.invoke(prevCharset,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0]);
			// The four values are fed in turn through the chained StringBuilder method and turned
			// into msg. For example, four empty strings give an empty msg, which raises
			// IllegalArgumentException. The outer catch rethrows that to the caller unchanged.
			StringBuilder builder = new StringBuilder();
			String builderMethodName = XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054);
			Class[] textTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			textTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
			Method textMethod = builder.getClass().getMethod(builderMethodName, textTypes);
			Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
			textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = androidExecuteParam;
			StringBuilder withText = (StringBuilder) textMethod.invoke(builder, textArgs);
			StringBuilder withPackage = (StringBuilder) withText.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(withText, packageName);
			StringBuilder withVersion = (StringBuilder) withPackage.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(withPackage, packageVersion);
			StringBuilder combined = (StringBuilder) withVersion.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
					.invoke(withVersion, marketParam);
			String msg = (String) combined.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832)).invoke(combined);
			if (TextUtil.isBlankOrNull(msg)) {
				throw new IllegalArgumentException();
			}
			
			try {
		        // 메시지 인코딩
				String encodedMessage = prevCharset.equals(Charset.forName(marketParam))
						? new String(androidExecuteParam.getBytes(marketParam), prevCharsetName) : resultMessage;
		        // getKakaoLink receives mHostActivity while sendMessage receives the activity
		        // argument. sendMsgToKaKao passes mHostActivity for both.
		        KakaoLink kakaoLink = KakaoLink.getKakaoLink(mHostActivity);
		        KakaoTalkLinkMessageBuilder kakaoTalkLinkBuilder = kakaoLink.createKakaoTalkLinkMessageBuilder();
				
				// 텍스트 추가
				kakaoTalkLinkBuilder.addText(encodedMessage);
		        
		        kakaoLink.sendMessage(kakaoTalkLinkBuilder.build(), activity);
			} catch (KakaoParameterException e) {
				AppLog.logError(TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1939968879, 2131906741, 658724408, 1934525157), e);
			} catch(UnsupportedEncodingException e) {
				e.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1279297113, 1240881720, 658640736)).invoke(e);
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}
	
	
	/**
	 * Builds a KakaoLink message from bundle values: optional text, an optional image described by
	 * a JSON map, and an optional app button whose execute parameter is derived from linkUrl. It
	 * sends the message with sendMessage whether or not any part was added. A JSON parse error, a
	 * reflective failure or a send failure propagates to sendToKaKao, which reports an error.
	 * Resources.NotFoundException and KakaoParameterException are swallowed.
	 */
	public void openKakaoTalk(final Activity activity, Bundle argsBundle) throws Exception {
		String linkTextKey = XorStringDecoder.decryptBytesSeed5(-2064512057, new byte[]{}, -1935775639, -1887724638);
		String lookupName = XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346);
		Class[] textLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		textLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
		Method textLookup = argsBundle.getClass().getMethod(lookupName, textLookupTypes);
		Object[] textLookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		textLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = linkTextKey;
		String linkText = (String) textLookup.invoke(argsBundle, textLookupArgs);
		String linkImageUrlKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1653159831, 1277313337);
		String imageLookupName = XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346);
		Class[] imageLookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		imageLookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
		Method imageLookup = argsBundle.getClass().getMethod(imageLookupName, imageLookupTypes);
		Object[] imageLookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		imageLookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = linkImageUrlKey;
		// The image URL is read with the same decoder lookup method as the text.
		String linkImageUrl = (String) imageLookup.invoke(argsBundle, imageLookupArgs);
		
		JSONObject linkImageSizeMap = null;
        String key = XorStringDecoder.decryptBytesSeed3(-1830637573, -1679651200, new byte[]{});
        String checkName = XorStringDecoder.decryptBytesSeed11(-512621942, -1039195440, -848496447, new byte[]{}, 1436956853);
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
        // A decoder-named containment check guards the JSON read. The map stays null when the key
        // is absent. Malformed JSON throws JSONException out of this method.
        if((Boolean) argsBundle.getClass().getMethod(checkName, checkTypes).invoke(argsBundle, key)) {
        	String jsonStr = (String) argsBundle.getClass()
        			.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
        			.invoke(argsBundle, XorStringDecoder.decryptBytesSeed3(-1830637573, -1679651200, new byte[]{}));
        	linkImageSizeMap = new JSONObject(jsonStr);
        }
		// Read under the same decoder key that execute takes from the request JSON.
		String linkUrl = (String) argsBundle.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
				.invoke(argsBundle, XorStringDecoder.decryptBytesSeed3(-524627724, 360290466, new byte[]{}));
	
			try{
	            // Text is converted only when it is non-null, non-empty, and its lowercase form
	            // differs from a decoder sentinel. The charset comparison uses the same decoder
	            // call as KakaoLinkCharset's own initializer. The bytes are then decoded with
	            // KakaoLinkEncoding.
	            if (linkText != null && !XorStringDecoder.decryptBytesSeed3(850593714, 623482364, new byte[]{}).equals(linkText.toLowerCase()) && linkText.length() > 0) {
					if(KakaoLinkCharset.equals(Charset.forName(XorStringDecoder.decryptBytesSeed7(810253444, -288599666, 645271156, new byte[]{})))) {
						byte[] textBytes = linkText.getBytes(XorStringDecoder.decryptBytesSeed7(810253444, -288599666, 645271156, new byte[]{}));
	                    linkText = new String(textBytes, KakaoLinkEncoding);
					}
				}

				// The image URL gets the same three checks and the same byte conversion as the
				// text.
				if (linkImageUrl != null && !XorStringDecoder.decryptBytesSeed3(850593714, 623482364, new byte[]{}).equals(linkImageUrl.toLowerCase()) && linkImageUrl.length() > 0) {
					if(KakaoLinkCharset.equals(Charset.forName(XorStringDecoder.decryptBytesSeed7(810253444, -288599666, 645271156, new byte[]{})))) {
						byte[] bytes = linkImageUrl.getBytes(XorStringDecoder.decryptBytesSeed7(810253444, -288599666, 645271156, new byte[]{}));
						linkImageUrl = new String(bytes, KakaoLinkEncoding);
					}
				}
			} catch (UnsupportedEncodingException e2) {
				e2.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1279297113, 1240881720, 658640736)).invoke(e2);
			}

				try {
					// description starts from a decoder value. A decoder separator and linkUrl are
					// appended only when linkUrl is non-null and differs from another decoder
					// value.
					String description = XorStringDecoder.decryptBytesSeed2(479226852, new byte[]{}, -841060591);
					if (linkUrl != null  && !XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639).equals(linkUrl)) {
                        description+= XorStringDecoder.decryptBytesSeed8(new byte[]{}, 658255817, 1073004299) + linkUrl;
                    }

					KakaoLink kakaoLink = KakaoLink.getKakaoLink(activity);

					KakaoTalkLinkMessageBuilder kakaoTalkLinkBuilder = kakaoLink.createKakaoTalkLinkMessageBuilder();

					// 텍스트 추가
					if(linkText != null && linkText.length() > 0 && !XorStringDecoder.decryptBytesSeed3(850593714, 623482364, new byte[]{}).equals(linkText.toLowerCase())) {
	                    kakaoTalkLinkBuilder.addText(linkText);
	                }

					
					// The image block runs only when the JSON map was present.
					if(linkImageSizeMap != null) {
						String linkIconUrl = null;
						// Both defaults are 0x50, which is 80, and they are kept when a key is
						// missing.
						int linkIconWidth = 0x50;
						int linkIconHeight = 0x50;
						
						// Each key has its own try, so a missing or mistyped entry keeps its
						// default without losing the others.
						try {
				        	linkIconUrl = linkImageSizeMap.getString(XorStringDecoder.decryptBytesSeed5(1493326939, new byte[]{}, -1907715610, 1090704921));
						} catch(JSONException e) {}

				        try {
							linkIconWidth = linkImageSizeMap.getInt(XorStringDecoder.decryptBytesSeed12(-1920871215, 1122490243, -1872022150, -1147908576, new byte[]{}));
						} catch(JSONException e) {}

				        try {
							linkIconHeight = linkImageSizeMap.getInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1552565850, 699132354, -1203902796));
						} catch(JSONException e) {}
						

						// Sizes below 80 are raised to 80. For example, width 60 and height 120
						// become 80 by 120, and a negative width also becomes 80.
						if(linkIconWidth < 80)
							linkIconWidth = 0x50;
						
						if(linkIconHeight < 80)
							linkIconHeight = 0x50;

						
						// The image is added only when an icon URL was found and it differs from
						// the decoder value.
						if(linkIconUrl != null && !XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639).equals(linkIconUrl)) {
							kakaoTalkLinkBuilder.addImage(
									linkIconUrl, linkIconWidth, linkIconHeight);
						}

					}
					
					// The button is added under the same checks applied to linkImageUrl. Both the
					// Android and the iOS action carry description, and only the Android action
					// gets a decoder market parameter.
					if(linkImageUrl != null && linkImageUrl.length() > 0 && !XorStringDecoder.decryptBytesSeed3(850593714, 623482364, new byte[]{}).equals(linkImageUrl.toLowerCase())) {
	                    kakaoTalkLinkBuilder.addAppButton(linkImageUrl, new AppActionBuilder()
								.addActionInfo(AppActionInfoBuilder.createAndroidActionInfoBuilder()
										.setExecuteParam(description)
										.setMarketParam(XorStringDecoder.decryptBytesSeed12(-1305802825, -945809626, 2140878881, -1350783205, new byte[]{}))
										.build())
								.addActionInfo(AppActionInfoBuilder.createiOSActionInfoBuilder()
										.setExecuteParam(description)
										.build())
								.build());
	                }
	                // Always attempted, even when nothing was added to the builder.
	                kakaoLink.sendMessage(kakaoTalkLinkBuilder.build(), activity);
				} catch (Resources.NotFoundException e) {
					e.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1279297113, 1240881720, 658640736)).invoke(e);
				} catch (KakaoParameterException e) {
					e.printStackTrace();
				}
	}
	
	/**
	 * Sends a template message through KakaoLinkService. If the service's decoder-named Context
	 * check returns false, the page gets an ERROR callback with the kakao_install_error_msg
	 * resource and nothing else is read. Otherwise it collects present, non-blank bundle and JSON
	 * values into a HashMap and sends them with the template id. On this path no callback string
	 * is loaded into mWebView; the result only reaches the ResponseCallback.
	 */
	public void sendToKakaoV2(Bundle argsBundle, String callbackString) throws Exception {
		// The service comes from a static method of a decoder-named class, invoked with a null
		// receiver. The parameter array length is set by a parsed decoder value.
		KakaoLinkService kakao = (KakaoLinkService) Class.forName(XorStringDecoder.decryptBytesSeed6(1010076718, -868217370, new byte[]{}, -1291300826))
				.getMethod(XorStringDecoder.decryptBytesSeed7(684084136, -1246922407, -139351014, new byte[]{}),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0])
				.invoke(null,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0]);
		String checkName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1938506207, -459034422);
		Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = Context.class;
		Method check = kakao.getClass().getMethod(checkName, checkTypes);
		Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
		checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = mHostActivity;
        // The check is invoked with mHostActivity as its Context argument.
        if (!(Boolean) check.invoke(kakao, checkArgs)) {
        	StringBuilder builder = new StringBuilder();
        	String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1771562772, 898976043, -1341023727);
        	String builderMethodName = XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054);
        	Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
        	prefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = String.class;
        	Method prefixMethod = builder.getClass().getMethod(builderMethodName, prefixTypes);
        	Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(72267978, new byte[]{}, 226860122)) > 0 ? 1 : 0];
        	prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2143251838, new byte[]{}, 352623092)) > 1 ? 1 : 0] = prefix;
        	StringBuilder prefixed = (StringBuilder) prefixMethod.invoke(builder, prefixArgs);
        	String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
        			mHostActivity.getString(R.string.kakao_install_error_msg)).toErrorCallbackString(callbackString);
        	StringBuilder full = (StringBuilder) prefixed.getClass()
        			.getMethod(XorStringDecoder.decryptBytesSeed6(-259195028, 438541033, new byte[]{}, 1735115054), String.class)
        			.invoke(prefixed, errorCallback);
           mWebView.loadUrl((String) full.getClass()
        		   .getMethod(XorStringDecoder.decryptBytesSeed5(342596420, new byte[]{}, 1944059723, -735849832)).invoke(full));
           return;
        }
        // 템플릿 아이디
        String templateIdKey = XorStringDecoder.decryptBytesSeed12(-1001411155, 1068800268, -2070922008, -914450886, new byte[]{});
        // The template id is passed as read. A missing key is not checked here.
        String templateId = (String) argsBundle.getClass()
        		.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
        		.invoke(argsBundle, templateIdKey);
        XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639);
        XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639);
        XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639);
        XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639);
        XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639);
        XorStringDecoder.decryptBytesSeed5(226447720, new byte[0], 711191192, 611147639);
        
        // Filled only by the guarded puts below, so an absent or blank value leaves its key out of
        // the map.
        HashMap<String, String> parameters = new HashMap<String, String>();

        String key = XorStringDecoder.decryptBytesSeed3(-1830637573, -1679651200, new byte[]{});
		// The JSON map is parsed only when the key is present. A parse error throws JSONException
		// up to execute.
		if((Boolean) argsBundle.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed11(-512621942, -1039195440, -848496447, new byte[]{}, 1436956853), String.class)
				.invoke(argsBundle, key)) {
			String jsonStr = (String) argsBundle.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
					.invoke(argsBundle, XorStringDecoder.decryptBytesSeed3(-1830637573, -1679651200, new byte[]{}));
			JSONObject linkImageSizeMap = new JSONObject(jsonStr);
			String linkIconUrlKey = XorStringDecoder.decryptBytesSeed5(1493326939, new byte[]{}, -1907715610, 1090704921);
			// The value is read from the JSONObject through the same decoder lookup name used on
			// the bundle, and cast to String.
			String linkIconUrl = (String) linkImageSizeMap.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
					.invoke(linkImageSizeMap, linkIconUrlKey);
			// Width and height are considered only when the icon URL is non-blank, and each is
			// copied under its JSON key only when non-blank too.
			if (!TextUtil.isBlankOrNull(linkIconUrl)) {
				parameters.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-1795333875, 2011633762, new byte[]{}, -2009475827), Object.class, Object.class)
						.invoke(parameters, XorStringDecoder.decryptBytesSeed5(1493326939, new byte[]{}, -1907715610, 1090704921), linkIconUrl);
				String linkIconWidthKey = XorStringDecoder.decryptBytesSeed12(-1920871215, 1122490243, -1872022150, -1147908576, new byte[]{});
				String linkIconWidth = (String) linkImageSizeMap.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
						.invoke(linkImageSizeMap, linkIconWidthKey);
				String linkIconHeightKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1552565850, 699132354, -1203902796);
				String linkIconHeight = (String) linkImageSizeMap.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
						.invoke(linkImageSizeMap, linkIconHeightKey);
				if (!TextUtil.isBlankOrNull(linkIconWidth)) {
					parameters.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed6(-1795333875, 2011633762, new byte[]{}, -2009475827), Object.class, Object.class)
							.invoke(parameters, XorStringDecoder.decryptBytesSeed12(-1920871215, 1122490243, -1872022150, -1147908576, new byte[]{}), linkIconWidth);
				}
				if (!TextUtil.isBlankOrNull(linkIconHeight)) {
					parameters.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed6(-1795333875, 2011633762, new byte[]{}, -2009475827), Object.class, Object.class)
							.invoke(parameters, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1552565850, 699132354, -1203902796), linkIconHeight);
				}
			}
		}
		
		// When the image key is present and non-blank, the image URL is stored along with linkUrl
		// under two further decoder keys. linkUrl is not checked, and HashMap accepts a null
		// value.
		String linkImageUrlKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1653159831, 1277313337);
		if((Boolean) argsBundle.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed11(-512621942, -1039195440, -848496447, new byte[]{}, 1436956853), String.class)
				.invoke(argsBundle, linkImageUrlKey)) {
			String linkImageUrl = (String) argsBundle.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
					.invoke(argsBundle, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1653159831, 1277313337));
			if (!TextUtil.isBlankOrNull(linkImageUrl)) {
				String linkUrl = (String) argsBundle.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
						.invoke(argsBundle, XorStringDecoder.decryptBytesSeed3(-524627724, 360290466, new byte[]{}));
				parameters.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-1795333875, 2011633762, new byte[]{}, -2009475827), Object.class, Object.class)
						.invoke(parameters, XorStringDecoder.decryptBytesSeed2(-280002988, new byte[]{}, -1862556207), linkImageUrl);
				parameters.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-1795333875, 2011633762, new byte[]{}, -2009475827), Object.class, Object.class)
						.invoke(parameters, XorStringDecoder.decryptBytesSeed3(-912083480, 2069107745, new byte[]{}), linkUrl);
				parameters.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-1795333875, 2011633762, new byte[]{}, -2009475827), Object.class, Object.class)
						.invoke(parameters, XorStringDecoder.decryptBytesSeed3(-591584002, -878607724, new byte[]{}), linkUrl);
			}
		}
		
		// The text is copied under its own bundle key when that value is non-blank.
		String linkTextKey = XorStringDecoder.decryptBytesSeed5(-2064512057, new byte[]{}, -1935775639, -1887724638);
		if((Boolean) argsBundle.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed11(-512621942, -1039195440, -848496447, new byte[]{}, 1436956853), String.class)
				.invoke(argsBundle, linkTextKey)) {
			if (!TextUtil.isBlankOrNull((String) argsBundle.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
					.invoke(argsBundle, XorStringDecoder.decryptBytesSeed5(-2064512057, new byte[]{}, -1935775639, -1887724638)))) {
				String parameterKey = XorStringDecoder.decryptBytesSeed5(-2064512057, new byte[]{}, -1935775639, -1887724638);
				String linkText = (String) argsBundle.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed9(-1316901139, new byte[]{}, -1535794948, -1445084899, 61046346), String.class)
						.invoke(argsBundle, XorStringDecoder.decryptBytesSeed5(-2064512057, new byte[]{}, -1935775639, -1887724638));
				parameters.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-1795333875, 2011633762, new byte[]{}, -2009475827), Object.class, Object.class)
						.invoke(parameters, parameterKey, linkText);
			}
		}
        // 공유하기 실행
        KakaoLinkService kakaoLinkService = (KakaoLinkService) Class.forName(XorStringDecoder.decryptBytesSeed6(1010076718, -868217370, new byte[]{}, -1291300826))
        		.getMethod(XorStringDecoder.decryptBytesSeed7(684084136, -1246922407, -139351014, new byte[]{})).invoke(null);
        // onFailure prints the stack trace of errorResult.getException(). If that throws, for
        // example with a NullPointerException when getException() returns null, a decoder-named
        // method is invoked on the caught exception. onSuccess does nothing.
        ResponseCallback<KakaoLinkResponse> callback = new ResponseCallback<KakaoLinkResponse>() { 
          @Override 
          public void onFailure(ErrorResult errorResult) { 
            try {
              try {
                errorResult.getException().printStackTrace();
              } catch (Exception e) {
                e.getClass()
                		.getMethod(XorStringDecoder.decryptBytesSeed11(-1687167594, -1659970095, -1013128118, new byte[]{}, -752071732),
                				new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(2048620388, -1986110239, -131269749, new byte[]{})) > 1 ? 1 : 0])
                		.invoke(e,
                				new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(2048620388, -1986110239, -131269749, new byte[]{})) <= 1 ? 0 : 1]);
              }
            } catch (Throwable undeclared$) {
              throw rethrow$(undeclared$);
            }
          } 
 
          @Override 
          public void onSuccess(KakaoLinkResponse result) {} 

          // Same unchecked rethrow as the outer class's rethrow$, kept inside the callback for its
          // own catch.
          private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
          }
        }; 
        // The send method is found by its (Context, String, Map, ResponseCallback) signature and
        // invoked with the host activity, templateId, parameters and the callback. A failed lookup
        // or a throw inside the call propagates to execute.
        kakaoLinkService.getClass()
        		.getMethod(XorStringDecoder.decryptBytesSeed10(333735804, -1690568073, new byte[]{}, -1974506329, -1499517893),
        				Context.class, String.class, Map.class, ResponseCallback.class)
        		.invoke(kakaoLinkService, mHostActivity, templateId, parameters, callback);
	}

	// rethrows checked exceptions from reflective calls without declaring them
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred at each call site, and the cast is erased at runtime, so the original
		// Throwable is thrown as it is. The RuntimeException return type lets callers write throw
		// rethrow$(...) so the compiler treats the statement as ending the path. The method never
		// returns normally.
		throw (T) thrown;
	}
}
