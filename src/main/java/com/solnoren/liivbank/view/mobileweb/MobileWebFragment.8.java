package com.solnoren.liivbank.view.mobileweb;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solnoren.liivbank.R;
import java.lang.reflect.Method;

import unnamed.BaseFragment;
import unnamed.app;
import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class MobileWebFragment extends BaseFragment
{
	public static final String TAG = MobileWebFragment.class.getSimpleName();

	private MobileWebActivity activity;

	/**
	 * WebViewClient
	 */
	public class $MobileWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView brw, String url)
		{
			try {
				String tag = MobileWebFragment.TAG;

				// builds the log message through reflective calls on a StringBuilder
				StringBuilder builder = new StringBuilder();
				String prefix = XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-997732459, -1024740352,
						new byte[]{}, 1452822280);
				Class builderClass = builder.getClass();
				String firstMethodName = XorStringDecoder.decodeDataAfterThreeOfFourKeys(-908673743, 1013204191, -463474031, new byte[]{},
						-782855904);
				Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(577481704, 731692539, new byte[]{}, 2049562634)) > 0
						? 1 : 0];
				paramTypes[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = String.class;
				Method firstMethod = builderClass.getMethod(firstMethodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(577481704, 731692539, new byte[]{}, 2049562634))
						> 0 ? 1 : 0];
				args[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1 : 0] = prefix;
				StringBuilder firstResult = (StringBuilder) firstMethod.invoke(builder, args);

				Class firstResultClass = firstResult.getClass();
				String secondMethodName = XorStringDecoder.decodeDataAfterThreeOfFourKeys(-908673743, 1013204191, -463474031, new byte[]{},
						-782855904);
				Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(577481704, 731692539, new byte[]{}, 2049562634)) > 0
						? 1 : 0];
				paramTypes1[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1
						: 0] = String.class;
				Method secondMethod = firstResultClass.getMethod(secondMethodName, paramTypes1);
				Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(577481704, 731692539, new byte[]{}, 2049562634))
						> 0 ? 1 : 0];
				args1[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306, 1444264842)) > 1 ? 1
						: 0] = url;
				StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, args1);

				AppLog.logDebugTagged(tag,
						(String) secondResult.getClass()
						.getMethod(XorStringDecoder.decodeDataAfterThreeOfFourKeys(352631205, -210696516, -694070339,
						new byte[]{}, -1251873217),
						new Class[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306,
						1444264842)) > 1 ? 1 : 0])
						.invoke(secondResult,
						new Object[Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(873181369, new byte[]{49}, -1551278691, -136754306,
						1444264842)) > 1 ? 1 : 0]));
				AppLog.logInfo(XorStringDecoder.decodeDataAfterTwoKeys(-1035659202, -1503686977,
						new byte[]{}));

				activity.mobileWebResetTimer();

				// 네트워크 오프라인 체크
				if(!app.isNetworkConnected(activity)) {
					final String errMsg = activity.getString(R.string.network_error_1);
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							activity.getController()
									.setEnabled(Integer.parseInt(XorStringDecoder.decodeDataAfterOneOfFourKeys(738637526, new byte[]{109}, 1753377369, -1979333225,
									1586259604)) > 1);
							activity.showAlertDialog(errMsg,
									activity.getString(Integer.parseInt(XorStringDecoder.decodeDataAfterThreeKeys(-1278827185, 1514751681,
									-25625332, new byte[]{}))
									<= 2131755267 ? R.string.confirm : R.string.confirm3),
									new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									try {
										dialog.getClass()
												.getMethod(XorStringDecoder.decodeDataAfterOneOfThreeKeys(1860323354,
												new byte[]{}, 416951622, 216765196),
												new Class[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(1617203367, -1200782020,
												new byte[]{}, 102548447)) > 1 ? 1 : 0])
												.invoke(dialog,
												new Object[Integer.parseInt(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(1617203367, -1200782020,
												new byte[]{}, 102548447)) <= 1 ? 0 : 1]);
									} catch(Throwable thrown) {
										throw sneakyThrow(thrown);
									}
								}

								private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
									throw (T) thrown;
								}
							});
						}
					});

					return true;
				}

				final Uri uri = (Uri) Class.forName(XorStringDecoder.decodeDataAfterTwoKeys(-1390295827, 1546112869,
						new byte[]{}))
						.getMethod(XorStringDecoder.decodeDataAfterTwoKeys(-1520214785, -550120920, new byte[]{}), String.class)
						.invoke(null, url);
				final String uriPart = (String) uri.getClass()
						.getMethod(XorStringDecoder.decodeDataAfterThreeOfFourKeys(344677804, 2028081143, -1585963795,
						new byte[]{}, -271736292)).invoke(uri);

				String firstPrefix = XorStringDecoder.decodeDataAfterFourKeys(-58600628, -937291138, 735341337, 789353878,
						new byte[]{});
				prefixCheck: {
					if(!(Boolean) url.getClass()
							.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
							new byte[]{}, -196681754), String.class)
							.invoke(url, firstPrefix)) {
						String secondPrefix = XorStringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, -1358420563, -1073641784,
								219327192);
						if(!(Boolean) url.getClass()
								.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
								new byte[]{}, -196681754), String.class)
								.invoke(url, secondPrefix)) {
							String thirdPrefix = XorStringDecoder.decodeDataAfterOneOfThreeKeys(1016629636, new byte[]{}, 1367472575,
									1637108082);
							if(!(Boolean) url.getClass()
									.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
									new byte[]{}, -196681754),
									String.class).invoke(url, thirdPrefix)) {
								String fourthPrefix = XorStringDecoder.decodeDataBetweenKeys(-454734269, new byte[]{},
										-1634778879);
								if(!(Boolean) url.getClass()
										.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
										new byte[]{}, -196681754),
										String.class).invoke(url, fourthPrefix)) {
									break prefixCheck;
								}
							}
						}
					}
					if(uriPart != null) {
						String marker = XorStringDecoder.decodeDataBeforeFourKeys(new byte[]{}, 337832047, -242224683,
								-161704948, 1925933497);
						if((Boolean) uriPart.getClass()
								.getMethod(XorStringDecoder.decodeDataBetweenKeys(476551103, new byte[]{}, 2135002952),
								CharSequence.class).invoke(uriPart, marker)) {
							return false;
						}
					}
				}

				if(getActivity() == null)
					return true;

				String ignoredMarker = XorStringDecoder.decodeDataAfterTwoOfThreeKeys(1881211596, 125141841,
						new byte[]{}, 1237644327);
				if((Boolean) url.getClass()
						.getMethod(XorStringDecoder.decodeDataBetweenKeys(476551103, new byte[]{}, 2135002952),
						CharSequence.class).invoke(url, ignoredMarker)) {
					return true;
				}

				String bankSchemePrefix = XorStringDecoder.decodeDataBeforeThreeKeys(new byte[]{}, 1658597208, 68845848,
						1406191494);
				if((Boolean) url.getClass()
						.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
						new byte[]{}, -196681754), String.class)
						.invoke(url, bankSchemePrefix)) {
					kbbankSchemeHandler(url);
					return true;
				}

				if(url != null) {
					String intentPrefix = XorStringDecoder.decodeDataAfterTwoOfFourKeys(-1104013842, 1108669334, new byte[]{},
							-878742951, 1159702587);
					if((Boolean) url.getClass()
							.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
							new byte[]{}, -196681754), String.class)
							.invoke(url, intentPrefix)) {
						processIntentScheme(url);
						return true;
					}
				}

				String blockedPrefix = XorStringDecoder.decodeDataAfterTwoKeys(143554356, 1489488008,
						new byte[]{});
				if((Boolean) url.getClass()
						.getMethod(XorStringDecoder.decodeDataAfterTwoOfThreeKeys(-801092748, 1904234395,
						new byte[]{}, -196681754), String.class)
						.invoke(url, blockedPrefix)) {
					return true;
				}

				return false;
			} catch(Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		// rethrows checked exceptions from the reflective calls without wrapping them
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}

}
