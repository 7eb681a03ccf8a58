package com.solnoren.liivbank.view.mobileweb;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import com.solnoren.liivbank.base.activity.CommonActivity;
import java.lang.reflect.Method;

import unnamed.AppHelper;
import unnamed.AppLog;
import unnamed.BaseFragment2;
import unnamed.PrefsHelper;
import unnamed.TextUtil;
import unnamed.XorStringDecoder;

public class MobileWebFragment extends BaseFragment2 {

	public static final String TAG = MobileWebFragment.class.getSimpleName();

	private MobileWebActivity activity;
	private boolean canGoBack;

	public String mCurrentUrl;

	// Follows page loads in the web view: header title, back button state and cookie sync.
	public class MobileWebViewClient extends WebViewClient{

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			try {
				String tag = MobileWebFragment.TAG;
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decryptBytesSeed5(-1686770462, new byte[]{}, 1790185546, -2075452943);
				Class builderClass = builder.getClass();
				String appendName = XorStringDecoder.decryptBytesSeed11(-908673743, 1013204191, -463474031, new byte[]{}, -782855904);
				int count = 1;
				Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
				Method appendMethod = builderClass.getMethod(appendName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
				arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = prefix;
				StringBuilder prefixed = (StringBuilder) appendMethod.invoke(builder, arguments);
				CommonActivity commonActivity = getCommonActivity();
				Class prefixedClass = prefixed.getClass();
				String appendObjectName = XorStringDecoder.decryptBytesSeed11(-908673743, 1013204191, -463474031, new byte[]{}, -782855904);
				Class[] objectParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
				objectParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = Object.class;
				Method appendObjectMethod = prefixedClass.getMethod(appendObjectName, objectParameterTypes);
				Object[] objectArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
				objectArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = commonActivity;
				StringBuilder message = (StringBuilder) appendObjectMethod.invoke(prefixed, objectArguments);
				AppLog.logDebugTagged(tag, (String) message.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(352631205, -210696516, -694070339, new byte[]{}, -1251873217),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])
						.invoke(message,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) <= 1 ? 0 : count]));
				super.onPageStarted(view, url, favicon);
				getCommonActivity().hideLoading();
				canGoBack = (Boolean) view.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2014573031, -1292354807, 1710885044, 123355929)).invoke(view);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			try {
				super.onPageFinished(view, url);
				String title = (String) view.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 97749329, -1596317857, -145417110),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])
						.invoke(view,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0]);
				if(!TextUtil.isBlankOrNull(title)) {
					String footerAlt = PrefsHelper.formatFooterAlt;
					Class urlClass = url.getClass();
					String urlMethodName = XorStringDecoder.decryptBytesSeed6(-801092748, 1904234395, new byte[]{}, -196681754);
					Class[] urlParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
					urlParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
					Method urlMethod = urlClass.getMethod(urlMethodName, urlParameterTypes);
					Object[] urlArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
					urlArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = footerAlt;
					if((Boolean) urlMethod.invoke(url, urlArguments)) {
						String firstMarker = XorStringDecoder.decryptBytesSeed7(-1520566575, -1793498655, 342000060, new byte[]{22});
						Class titleClass = title.getClass();
						String titleMethodName = XorStringDecoder.decryptBytesSeed2(476551103, new byte[]{}, 2135002952);
						Class[] titleParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
						titleParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = CharSequence.class;
						Method titleMethod = titleClass.getMethod(titleMethodName, titleParameterTypes);
						Object[] titleArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(577481704, 731692539, new byte[]{}, 2049562634)) > 0 ? 1 : 0];
						titleArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = firstMarker;
						if((Boolean) titleMethod.invoke(title, titleArguments)) {
							String secondMarker = XorStringDecoder.decryptBytesSeed6(-1973351891, -1425084138, new byte[]{}, -1730048311);
							if((Boolean) title.getClass()
									.getMethod(XorStringDecoder.decryptBytesSeed2(476551103, new byte[]{}, 2135002952),
											CharSequence.class).invoke(title, secondMarker)) {
								// Keep only the text between '[' and ']'
								int start = ((Integer) title.getClass()
										.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1773761358, -1640224471), int.class).invoke(title, 91)).intValue() + 1;
								int end = (Integer) title.getClass()
										.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1773761358, -1640224471), int.class).invoke(title, 93);
								title = (String) title.getClass()
										.getMethod(XorStringDecoder.decryptBytesSeed11(287514596, -2110484112, 53575767, new byte[]{}, -678755779), int.class,
												int.class).invoke(title, start, end);
							}
						}
						activity.setHeaderTitle(title);
					}
				}
				String tag = MobileWebFragment.TAG;
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decryptBytesSeed2(1439350081, new byte[]{}, -997535586);
				StringBuilder prefixed = (StringBuilder) builder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-908673743, 1013204191, -463474031, new byte[]{}, -782855904), String.class).invoke(builder, prefix);
				StringBuilder message = (StringBuilder) prefixed.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-908673743, 1013204191, -463474031, new byte[]{}, -782855904), String.class).invoke(prefixed, url);
				AppLog.logDebugTagged(tag, (String) message.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(352631205, -210696516, -694070339, new byte[]{}, -1251873217)).invoke(message));
				mCurrentUrl = url;
				if(getActivity() == null) {
					return;
				}
				getCommonActivity().getCommonApplication().setLoading(false);
				getCommonActivity().dismissDialog();
				canGoBack = (Boolean) view.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2014573031, -1292354807, 1710885044, 123355929)).invoke(view);
				if(canGoBack) {
					LinearLayout backButton = ((MobileWebActivity) getActivity()).mBackBtn;
					backButton.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(2039326782, 1167554618, new byte[]{}, -246127647, -20220396), int.class).invoke(backButton, 0);
				} else {
					LinearLayout backButton = ((MobileWebActivity) getActivity()).mBackBtn;
					backButton.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(2039326782, 1167554618, new byte[]{}, -246127647, -20220396), int.class).invoke(backButton, 4);
				}
				CookieSyncManager manager = (CookieSyncManager) Class.forName(XorStringDecoder.decryptBytesSeed6(57551665, 1013090327, new byte[]{}, 1598299599))
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 464390316, 1925691094, 536254903)).invoke(null);
				manager.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1336629049, 1083628242, new byte[]{}))
						.invoke(manager);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
			try {
				if(AppHelper.isNetworkOffline(activity) && errorCode >= 0) {
					return;
				}
				Class viewClass = view.getClass();
				String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2014573031, -1292354807, 1710885044, 123355929);
				int count = 1;
				if((Boolean) viewClass.getMethod(methodName,
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])
						.invoke(view,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])) {
					view.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(-2003001314, -960948777, new byte[]{}, 1807269237, 1508309812),
									new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0])
							.invoke(view,
									new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) <= 1 ? 0 : count]);
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							WebView webView = view;
							webView.getClass()
									.getMethod(XorStringDecoder.decryptBytesSeed12(-379421963, -723145755, 651479600, -28234543, new byte[]{}),
											new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1745329568, -227459974, -1077358354)) > 1 ? 1 : 0])
									.invoke(webView,
											new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1745329568, -227459974, -1077358354)) <= 1 ? 0 : 1]);
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}

					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			try {
				super.onReceivedSslError(view, handler, error);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}
	}
}
