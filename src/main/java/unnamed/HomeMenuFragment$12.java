/*
 * Click handler for a drawer entry that branches on member status. Members go straight to the
 * member menu. For anyone else, a static boolean CharSequence method, found by decoded names, is
 * applied to the user id. A true result sends the click to the guest menu. On a device without a
 * SIM, an error dialog is shown and the method returns early. With a SIM, a stored preference and
 * a feature flag choose among a device-security check, a stored message, or a CertLogin launch for
 * result with request code 10. Non-member paths other than the SIM failure end by closing the
 * drawer, so fragment.context must be both a CommonActivity and a HandMainActivity.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.HandMainActivity;
import com.solnoren.liivbank.view.login.CertLogin;

import java.lang.reflect.Method;

public class HomeMenuFragment$12 implements View.OnClickListener {
	final HomeMenuFragment fragment;
	/**
	 * Set when the listener is built; true routes the click to memberMenu and skips every check
	 * below, including the drawer close.
	 */
	final boolean member;

	HomeMenuFragment$12(HomeMenuFragment fragment, boolean member) {
		this.fragment = fragment;
		this.member = member;
	}

	@Override
	public void onClick(View v) {
		try {
			if (member) {
				fragment.onMenuItemClick(fragment.memberMenu);
			} else {
				String userId = fragment.userId;
				Class<?> textClass = Class.forName(XorStringDecoder.decryptBytesSeed2(6351076, (new byte[]{}), -2107969012));
				String checkName = XorStringDecoder.decryptBytesSeed5(2108727977, (new byte[]{}), 763616283, 1598291343);
				Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1781235438, (new byte[]{}), -1802592765)) > 0 ? 1 : 0];
				checkParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(681730263, -1596922489, 838845449, (new byte[]{-71}))) > 1 ? 1 : 0] = CharSequence.class;
				Method check = textClass.getMethod(checkName, checkParamTypes);
				Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1781235438, (new byte[]{}), -1802592765)) > 0 ? 1 : 0];
				checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(681730263, -1596922489, 838845449, (new byte[]{-71}))) > 1 ? 1 : 0] = userId;
				// A true result skips the SIM and preference checks and opens guestMenu.
				if ((Boolean) check.invoke(null, checkArgs)) {
					fragment.onMenuItemClick(fragment.guestMenu);
				} else {
					// No SIM: show a dialog built from string resources and return before the
					// drawer is closed.
					if (!DeviceUtils.hasSim(fragment.context)) {
						CommonActivity commonActivity = (CommonActivity) fragment.context;
						Context res = fragment.context;
						// Chooses between two string resources by comparing a decoded number with
						// a fixed constant; the button label below is picked the same way.
						int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(406777116, -169083890, (new byte[]{}))) > 2131755346
								? R.string.fail_usim2 : R.string.fail_usim;
						Class resClass = res.getClass();
						String textLookupName = XorStringDecoder.decryptBytesSeed9(1355502031, (new byte[]{}), -1753372425, -1061535697, 1956236973);
						Class[] lookupParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1781235438, (new byte[]{}), -1802592765)) > 0 ? 1 : 0];
						lookupParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(681730263, -1596922489, 838845449, (new byte[]{-71}))) > 1 ? 1 : 0] = int.class;
						Method textLookup = resClass.getMethod(textLookupName, lookupParamTypes);
						Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1781235438, (new byte[]{}), -1802592765)) > 0 ? 1 : 0];
						lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(681730263, -1596922489, 838845449, (new byte[]{-71}))) > 1 ? 1 : 0] = messageId;
						// The message text comes from a one-int method, looked up by a decoded
						// name on the context's runtime class.
						String message = (String) textLookup.invoke(res, lookupArgs);
						Context buttonRes = fragment.context;
						int buttonId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(962130325, 1269287642, (new byte[]{}))) > 2131755267
								? R.string.confirm3 : R.string.confirm;
						// The button listener first closes the dialog reflectively, then asks the
						// activity to dismiss its dialog as well.
						commonActivity.showTitledDialog(null, message, (String) buttonRes.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed9(1355502031, (new byte[]{}), -1753372425, -1061535697, 1956236973), int.class)
								.invoke(buttonRes, buttonId), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								try {
									dialog.getClass()
											.getMethod(XorStringDecoder.decryptBytesSeed9(-1889006972, (new byte[]{}), 982833907, 1556867873, 1070420267),
													new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1178171204, -1338755318, 469572018, (new byte[]{108}))) > 1 ? 1 : 0])
											.invoke(dialog,
													new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1178171204, -1338755318, 469572018, (new byte[]{108}))) <= 1 ? 0 : 1]);
									((CommonActivity) fragment.context).dismissDialog();
								} catch (Throwable t) {
									throw rethrow(t);
								}
							}
						});
						return;
					}
					// Read from the context's PreferenceStore under a decoded key. A null value
					// fails the test below and falls to the else branch.
					String prefValue = PreferenceStore.forContext(fragment.context).getString(XorStringDecoder.decryptBytesSeed8((new byte[]{}), 1940541483, 385758829, 1177426567, 1256815041));
					// The security check runs only when the flag is set, the value is non-null and
					// a decoded no-argument method on the value returns a positive Integer.
					if (PrefsHelper.featureZ && prefValue != null && ((Integer) prefValue.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed5(108530357, (new byte[]{}), -2049197666, 1691628210)).invoke(prefValue)).intValue() > 0) {
						((CommonActivity) fragment.context).checkDeviceSecure(null, null);
					} else {
						// A second stored value, tested against a decoded constant string.
						String storedValue = PreferenceStore.forContext(fragment.context).getString(XorStringDecoder.decryptBytesSeed8((new byte[]{}), 1147361814, -1010473190, -1995726123, 685753729));
						String expected;
						// The stored message is shown only when the static check returns false for
						// storedValue and a decoded one-Object method on the constant returns true
						// for it. Every other case falls through to the login launch.
						if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(6351076, (new byte[]{}), -2107969012))
								.getMethod(XorStringDecoder.decryptBytesSeed5(2108727977, (new byte[]{}), 763616283, 1598291343), CharSequence.class).invoke(null, storedValue)
								&& (Boolean) (expected = XorStringDecoder.decryptBytesSeed2(1733207400, (new byte[]{}), -553842011)).getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed6(-1382160891, -172895340, (new byte[]{}), -1367921203), Object.class).invoke(expected, storedValue)) {
							((CommonActivity) fragment.context).showBundleMessage(XorStringDecoder.decryptBytesSeed8((new byte[]{}), -1411691526, 160314535, -369667914, 2042335157), null, null, null);
						} else {
							String title = fragment.guestMenu.title;
							// Both String extras are set on i through a decoded two-String method
							// before i is launched.
							Intent i = new Intent((CommonActivity) fragment.context, CertLogin.class);
							String titleKey = XorStringDecoder.decryptBytesSeed1((new byte[]{}), 960792906, 1364196192);
							Intent withTitle = (Intent) i.getClass()
									.getMethod(XorStringDecoder.decryptBytesSeed2(1333798990, (new byte[]{}), 1683038126), String.class, String.class).invoke(i, titleKey, title);
							String extraKey = XorStringDecoder.decryptBytesSeed11(-868944811, -242318332, -111379025, (new byte[]{}), -1682821221);
							String extraValue = XorStringDecoder.decryptBytesSeed12(-1389066590, -961935049, -736162295, 2020091785, (new byte[]{}));
							Intent withExtra = (Intent) i.getClass()
									.getMethod(XorStringDecoder.decryptBytesSeed2(1333798990, (new byte[]{}), 1683038126), String.class, String.class).invoke(i, extraKey, extraValue);
							// Before the launch, the guest menu title and a Class returned by a
							// decoded no-argument method on the activity are stored as the
							// activity's currentItem.
							CommonActivity activity;
							((CommonActivity) fragment.context).currentItem = new ScreenRoute(title,
									(Class) (activity = (CommonActivity) fragment.context).getClass()
											.getMethod(XorStringDecoder.decryptBytesSeed11(1327387360, -475019171, -296810709, (new byte[]{}), 916472815)).invoke(activity), null,
									null, null);
							((CommonActivity) fragment.context).startActivityForResult(i, 10);
						}
					}
				}
				((HandMainActivity) fragment.context).closeDrawer();
			}
		} catch (Throwable t) {
			// Reflection exceptions propagate unchanged out of onClick.
			throw rethrow(t);
		}
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
