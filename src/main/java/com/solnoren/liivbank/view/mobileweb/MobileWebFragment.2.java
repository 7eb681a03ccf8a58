package com.solnoren.liivbank.view.mobileweb;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BaseFragment2;
import unnamed.ImageUtils;
import unnamed.XorStringDecoder;
import unnamed.PermissionRequester;
import unnamed.RequestUtil;
import unnamed.AppLog;
import unnamed.PreferenceStore;

public class MobileWebFragment extends BaseFragment2 {
	public static final String TAG = MobileWebFragment.class.getSimpleName();
	private MobileWebActivity activity;

	private void requestTrigger(String strURL) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		XorStringDecoder.decryptBytesSeed7(260659300, -76704206, 531003647, new byte[0], -210976041);
		String mfs = XorStringDecoder.decryptBytesSeed9(2053027516, new byte[0], 1505251575, 1337976404, -1132531026);
		// Request parameters are filled in through reflective calls on the bundle
		Bundle b7 = new Bundle();
		String simpleName = XorStringDecoder.decryptBytesSeed3(133705763, -1829945507, new byte[0]);
		String simpleName2 = XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222);
		Class bundleClass = b7.getClass();
		String methodName = XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = String.class;
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = String.class;
		Method m = bundleClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112)) > 1 ? 2 : 1];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = simpleName;
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = simpleName2;
		m.invoke(b7, args);
		String simpleName3 = XorStringDecoder.decryptBytesSeed10(-2078696285, 1500369489, new byte[0], -1709157247, 1016191977);
		String mws = XorStringDecoder.decryptBytesSeed9(-509237793, new byte[0], 2094183994, 1586879573, 288292376);
		Class bundleClass2 = b7.getClass();
		String methodName2 = XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710);
		Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112)) > 1 ? 2 : 1];
		paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = String.class;
		paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0] = String.class;
		Method m2 = bundleClass2.getMethod(methodName2, paramTypes2);
		Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112)) > 1 ? 2 : 1];
		args2[0] = simpleName3;
		args2[1] = mws;
		m2.invoke(b7, args2);
		String simpleName9 = XorStringDecoder.decryptBytesSeed11(1289624401, 1150900744, 1846224645, new byte[0]);
		String simpleName10 = XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222);
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, simpleName9, simpleName10);
		String simpleName4 = XorStringDecoder.decryptBytesSeed10(191373789, -61025701, new byte[0], -230888399, -5771489);
		String prefValue = PreferenceStore.getInstance(getActivity()).getValue(XorStringDecoder.decryptBytesSeed1(new byte[0], -1805201577, 540941992));
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, simpleName4, prefValue);
		String secureSetting = XorStringDecoder.decryptBytesSeed3(788619442, -95323764, new byte[0]);
		String secureSettingValue = AppUtils.readSecureSetting(getActivity());
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, secureSetting, secureSettingValue);
		String simpleName5 = XorStringDecoder.decryptBytesSeed7(1370650091, 514301533, 595522337, new byte[0], -315171237);
		String deviceId = AppUtils.readDeviceId(getActivity());
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, simpleName5, deviceId);
		String vsn = XorStringDecoder.decryptBytesSeed5(147368007, new byte[0], -1571827668, -1835200724);
		String vsnValue = XorStringDecoder.decryptBytesSeed2(-369944476, new byte[0], -1879438112);
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, vsn, vsnValue);
		String smfs = XorStringDecoder.decryptBytesSeed11(-991506988, 2144878659, 1314542650, new byte[0]);
		b7.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b7, smfs, mfs);
		String mkk = RequestUtil.bundleToQuery(b7);
		String str = TAG;
		StringBuilder sb = new StringBuilder();
		String simpleName6 = XorStringDecoder.decryptBytesSeed7(433898956, -591020717, -250288279, new byte[0], 1602598078);
		StringBuilder withPrefix = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1250850287, -482850204, -501640927, new byte[0]), String.class).invoke(sb, simpleName6);
		StringBuilder withQuery = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1250850287, -482850204, -501640927, new byte[0]), String.class).invoke(withPrefix, mkk);
		AppLog.logDebugTagged(str, (String) withQuery.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1650664703, -693089277, 307421060, new byte[0], 1591231752)).invoke(withQuery));
		Bundle b8 = new Bundle();
		String simpleName7 = XorStringDecoder.decryptBytesSeed6(-1669736356, 813977840, new byte[0], 1545788236);
		b8.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b8, simpleName7, mfs);
		String simpleName8 = XorStringDecoder.decryptBytesSeed7(-1865059112, -944736136, 1245018089, new byte[0], -2012431455);
		b8.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(b8, simpleName8, strURL);
		getCommonActivity().openWebPage(getCommonActivity().getCurrentScreen(), mkk, b8);
	}

	public boolean callCmdExternalbyMobileWeb(String cmd, String pageNo, JSONObject mParams, String strURL) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean bxx = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1;
		String kk = XorStringDecoder.decryptBytesSeed8(new byte[0], 1824605762, 1091921449, -1493345784, 1751602146);
		Class kkClass = kk.getClass();
		String equalsName = XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = Object.class;
		Method m = kkClass.getMethod(equalsName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = cmd;
		if (((Boolean) m.invoke(kk, args))) {
			this.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Drawable captureView = ImageUtils.captureViewAsDrawable(MobileWebFragment.this.activity, MobileWebFragment.this.activity.getmContainer_ll());
					MobileWebFragment.this.activity.getWebViewContainer().setBackgroundImage(captureView);
				}
			});
			String p = XorStringDecoder.decryptBytesSeed6(188103840, 424891254, new byte[0], 1029700076);
			Class pClass = p.getClass();
			String equalsName2 = XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444);
			Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
			paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = Object.class;
            Method m2 = pClass.getMethod(equalsName2, paramTypes2);
			Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
			args2[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1511811399, 1339556873, -723728275, new byte[0], 2046021222)) > 1 ? 1 : 0] = pageNo;
			if (((Boolean) m2.invoke(p, args2))) {
				try {
                    String l = URLDecoder.decode(mParams.getString(XorStringDecoder.decryptBytesSeed11(-434319161, 1674700734, -1415233329, new byte[0])), XorStringDecoder.decryptBytesSeed1(new byte[0], -103314183, -765097459));
					Bundle p2 = CachingUtil.decodeUrl(l);
					String pageId = p2.getString(XorStringDecoder.decryptBytesSeed12(270850776, -1175249727, -679340717, -167439521, new byte[0]));
					p2.putString(XorStringDecoder.decryptBytesSeed11(1947552360, -2087314359, 922958343, new byte[0]), XorStringDecoder.decryptBytesSeed8(new byte[0], 569352654, -619399755, 1126363683, 1189776272));
					getCommonActivity().openPage(pageId, null, l, p2);
				} catch (Exception ae) {
					AppLog.printException(ae);
				}
			} else {
                String t = XorStringDecoder.decryptBytesSeed7(-409384724, -810303562, -911518243, new byte[0], 666491642);
				Class tClass = t.getClass();
				String equalsName3 = XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444);
				Class[] paramTypes3 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1562546515, new byte[0], -800074039, -581341282, 798685047)) > 0 ? 1 : 0];
				paramTypes3[0] = Object.class;
				if (((Boolean) tClass.getMethod(equalsName3, paramTypes3).invoke(t, pageNo))) {
                    String performSecurityCheck = PreferenceStore.getInstance(getActivity()).getValue(XorStringDecoder.decryptBytesSeed10(-783598817, -874622320, new byte[0], -1582870333, 1984704330));
					if (((Integer) performSecurityCheck.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1683671327, new byte[0], 2043251462, -1653969058)).invoke(performSecurityCheck)).intValue() >= 8) {
                        String cardNo = PreferenceStore.getInstance(getActivity()).getValue(XorStringDecoder.decryptBytesSeed2(919426514, new byte[0], -865567994));
						if (!((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(-181414036, 1429572605, new byte[0], -375715814)).getMethod(XorStringDecoder.decryptBytesSeed3(62823147, -3814393, new byte[0]), CharSequence.class).invoke(null, cardNo))) {
							String kc = XorStringDecoder.decryptBytesSeed4(new byte[0], -476627725, 1781007435, -401930384);
							if (((Boolean) kc.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444), Object.class).invoke(kc, cardNo))) {
								requestTrigger(strURL);
								return bxx;
							}
						}
						getCommonActivity().showAlert(null, null, XorStringDecoder.decryptBytesSeed8(new byte[0], -824549377, 1387195200, -819560816, -72622717));
					} else {
						getCommonActivity().showDialog(getString(R.string.join_msg), getString(R.string.cancel), getString(R.string.confirm), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int arg1) {
                                try {
                                    dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-868716595, 2086807767, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1809550630, 264700285, new byte[0])) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1809550630, 264700285, new byte[0])) > 1 ? 1 : 0]);
                                } catch (Throwable e) {
                                    throw rethrowUnchecked(e);
                                }
                            }

							private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
								throw (T) thrown;
							}
						}, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int arg1) {
                                try {
                                    Class dialogClass = dialog.getClass();
                                    String dismissName = XorStringDecoder.decryptBytesSeed7(1910051951, -608965663, 1947561129, new byte[0], -1770080490);
                                    int second = 1;
                                    dialogClass.getMethod(dismissName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1684334415, new byte[0], 1558144319, 1803198824)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1684334415, new byte[0], 1558144319, 1803198824)) > 1 ? 1 : 0]);
                                    Bundle bundle = new Bundle();
                                    String string = XorStringDecoder.decryptBytesSeed4(new byte[0], 1170660411, -1689857232, 1237842965);
                                    String value = XorStringDecoder.decryptBytesSeed12(1469474683, 540111782, 879692598, -1054609351, new byte[0]);
                                    Class bundleClass = bundle.getClass();
                                    String putName = XorStringDecoder.decryptBytesSeed3(-345050858, 389402886, new byte[0]);
                                    Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 1556633352, -706132571)) > 3 ? 3 : 2];
                                    types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1684334415, new byte[0], 1558144319, 1803198824)) > 1 ? 1 : 0] = String.class;
                                    types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-644311543, 2010002252, 1485725638, -2106302245, new byte[0])) > 0 ? 1 : 0] = String.class;
                                    Method m = bundleClass.getMethod(putName, types);
                                    Object[] values = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 1556633352, -706132571)) <= 3 ? 2 : 3];
                                    values[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1684334415, new byte[0], 1558144319, 1803198824)) > 1 ? 1 : 0] = string;
                                    values[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-644311543, 2010002252, 1485725638, -2106302245, new byte[0])) <= 0 ? 0 : second] = value;
                                    m.invoke(bundle, values);
                                    MobileWebFragment.this.getCommonActivity().openPage(XorStringDecoder.decryptBytesSeed7(-979259778, -31658713, 1519002967, new byte[0], -1745988415), null, null, bundle);
                                } catch (Throwable e) {
                                    throw rethrowUnchecked(e);
                                }
                            }

                            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
					}
				} else {
					String sc = XorStringDecoder.decryptBytesSeed1(new byte[0], 584194582, 426083537);
					if (((Boolean) sc.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -523258181, -77597328, -1231088445, -1769730444), Object.class).invoke(sc, pageNo))) {
						if (new PermissionRequester(getCommonActivity(), new String[]{}).canProceed(cmd, pageNo, mParams, strURL)) {
							Bundle bundle = new Bundle();
							String string2 = XorStringDecoder.decryptBytesSeed12(-1498339301, -362271423, 489678302, 272677642, new byte[0]);
							String value2 = XorStringDecoder.decryptBytesSeed6(-555085154, 833160859, new byte[0], 400322164);
                            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(bundle, string2, value2);
                            String string3 = XorStringDecoder.decryptBytesSeed1(new byte[0], -1563466249, -309603719);
							String value3 = XorStringDecoder.decryptBytesSeed4(new byte[0], 1387758094, -2044065889, 887879891);
                            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1166295629, new byte[0], 295367710), String.class, String.class).invoke(bundle, string3, value3);
							this.activity.navigateTo(XorStringDecoder.decryptBytesSeed3(-1264479743, 2110013924, new byte[0]), null, null, bundle);
						}
					}
				}
			}
		}
		return bxx;
	}
}
