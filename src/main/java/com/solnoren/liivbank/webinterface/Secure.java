/*
 * Serves two web actions that open native secure-input screens and report failures back to the
 * page. execute turns the action code into an int through a method found by a decoded name,
 * URL-decodes the module's parameter string into a Bundle, records the callback id on
 * mHybridFragment, and dispatches to showDivisionKeyPad or pwdSettingKeypad. Each handler reads
 * its values from the Bundle, stores pending values on mHybridFragment, copies the values into
 * Intent extras and starts CertLogin or CustomNumkey for a result. Member calls go through
 * reflection, with method names, keys and some array sizes produced by XorStringDecoder at run
 * time.
 */
package com.solnoren.liivbank.webinterface;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.NoServiceFoundException;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;
import com.solnoren.liivbank.view.CustomNumkey;
import com.solnoren.liivbank.view.login.CertLogin;

import java.lang.reflect.Method;
import java.net.URLDecoder;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.TextUtil;
import unnamed.UsimUtil;
import unnamed.XorStringDecoder;

/**
 * 보안 키패드 관련 웹 인터페이스 클래스.
 *
 * <ul>
 * <li>DIVISION_KEYPAD: 구분 키패드 화면 호출
 * <li>PWD_SETTING_KEYPAD: 비밀번호 설정 키패드 화면 호출
 * </ul>
 */
public class Secure extends WebinterfaceBase {

    private static final String TAG = "Secure";
    /**
     * Request code passed to startActivityForResult by showDivisionKeyPad, for both the CertLogin
     * and the CustomNumkey screen.
     */
    private static final int REQUEST_CUSTOM_NUM_KEYPAD = 301;
    /**
     * Request code passed to startActivityForResult by pwdSettingKeypad.
     */
    private static final int REQUEST_PWD_SETTING_KEYPAD = 666;

    /**
     * Values matched by the switch in execute against the Integer derived from actionCode; any
     * other value raises NoServiceFoundException.
     */
    public static final class ActionCode {
        public static final int DIVISION_KEYPAD = -2072860447;
        public static final int PWD_SETTING_KEYPAD = 1998841863;
    }

    /**
     * {@link com.solnoren.liivbank.webinterface.Secure.ActionCode#PWD_SETTING_KEYPAD} action 핸들러<br>
     * USIM 이 없으면 안내 대화상자를 띄우고, 있으면 {@link com.solnoren.liivbank.view.login.CertLogin} 화면을 호출<br>
     * 해당 액션을 호출 할때는 {@link android.app.Activity#startActivityForResult} 을 사용.
     *
     * @param pageInformation 웹에서 넘어온 파라미터
     */
    private void pwdSettingKeypad(Bundle pageInformation) throws Exception {
        // Without a SIM the method shows a dialog and returns before any Bundle value is read or
        // any pending URL is set on the fragment.
        if (!UsimUtil.hasSim(mHostActivity)) {
            // Each resource id is picked by comparing a decoded number with a fixed bound, so the
            // message and the button label are each one of two strings.
            mHostActivity.showTitledDialog(null,
                    mHostActivity.getString(Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1038964856, -1025187033, 781656686, 305576161)) > 2131755346
                            ? R.string.fail_usim2 : R.string.fail_usim),
                    mHostActivity.getString(Integer.parseInt(XorStringDecoder.decode(1168873916, new byte[]{}, 1190376425, -1206811618)) > 2131755265
                            ? R.string.confirm : R.string.common_signin_button_text_long),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The click calls a method found on the dialog's class by a decoded name and
                    // then asks the host activity to dismiss its dialog; any failure, including
                    // reflection errors, is rethrown unchecked through sneakyThrow.
                    try {
                        dialog.getClass()
                                .getMethod(XorStringDecoder.decode(-1515432759, -969310185, -65136480, 706584467, new byte[]{}),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1554961735, 1746219270, 1277422914, 117051897)) > 1 ? 1 : 0])
                                .invoke(dialog,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -1554961735, 1746219270, 1277422914, 117051897)) <= 1 ? 0 : 1]);
                        mHostActivity.dismissDialog();
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });
            return;
        }
        // Each value is read by finding a method on the Bundle's class by a decoded name with a
        // String parameter and invoking it with a decoded key; the parameter array length and the
        // slot written both come from decoded-number comparisons, and the slot must fall inside
        // the array.
        String padTypeKey = XorStringDecoder.decode(1370189560, -1017740305, 2113963894, 971760846, new byte[]{});
        String getterName = XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = String.class;
        Method method = pageInformation.getClass().getMethod(getterName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = padTypeKey;
        // parseIntAuto turns the returned text into the pad type, which is later stored as an int
        // extra rather than as text.
        int securePadType = TextUtil.parseIntAuto((String) method.invoke(pageInformation, args));

        String keyNameKey = XorStringDecoder.decode(-1904764248, 924816477, new byte[]{}, -423180835, 1140773740);
        getterName = XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{});
        paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = String.class;
        method = pageInformation.getClass().getMethod(getterName, paramTypes);
        args = new Object[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = keyNameKey;
        String keyName = (String) method.invoke(pageInformation, args);

        String urlKey = XorStringDecoder.decode(new byte[]{}, 931150215, 124847624, 240039412, -256491251);
        // Same reflective read as above, with String.class passed directly instead of through a
        // prepared array.
        String url = (String) pageInformation.getClass()
                .getMethod(XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{}), String.class)
                .invoke(pageInformation, urlKey);

        String descriptionKey = XorStringDecoder.decode(new byte[]{}, -1010177758, 1717305925, -2036283047);
        String description = (String) pageInformation.getClass()
                .getMethod(XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{}), String.class)
                .invoke(pageInformation, descriptionKey);

        // The URL is recorded on the fragment before the screen is launched; unlike
        // showDivisionKeyPad, no pending tag is set here.
        mHybridFragment.setPendingUrl(url);

        // Extras are written under the same decoded keys used to read keyName, url, description
        // and pad type from the Bundle, so CertLogin receives each value under the key the page
        // sent it with.
        Intent l2 = new Intent(mHostActivity, CertLogin.class);
        String putExtraName = XorStringDecoder.decode(new byte[]{}, -112496435, -287588831, -1899011207, 1716198173);
        l2.getClass().getMethod(putExtraName, String.class, String.class)
                .invoke(l2, XorStringDecoder.decode(-1904764248, 924816477, new byte[]{}, -423180835, 1140773740), keyName);
        l2.getClass().getMethod(putExtraName, String.class, String.class)
                .invoke(l2, XorStringDecoder.decode(new byte[]{}, 931150215, 124847624, 240039412, -256491251), url);
        l2.getClass().getMethod(putExtraName, String.class, String.class)
                .invoke(l2, XorStringDecoder.decode(new byte[]{}, -1010177758, 1717305925, -2036283047), description);
        // Looking up the method with int.class selects the int overload, so the pad type is stored
        // as an int extra.
        l2.getClass().getMethod(putExtraName, String.class, int.class)
                .invoke(l2, XorStringDecoder.decode(1370189560, -1017740305, 2113963894, 971760846, new byte[]{}), securePadType);
        // Both the key and the value of this extra are decoded constants, not values taken from
        // the page.
        l2.getClass().getMethod(putExtraName, String.class, String.class)
                .invoke(l2, XorStringDecoder.decode(566396549, -1713964212, -1566733979, -1239567373, new byte[]{}),
                        XorStringDecoder.decode(120662921, -1017157315, new byte[]{}));
        // The result comes back to the host activity with REQUEST_PWD_SETTING_KEYPAD.
        mHostActivity.startActivityForResult(l2, REQUEST_PWD_SETTING_KEYPAD);
    }

    @Override
    public boolean isRemainHashMap() {
        // The answer is a comparison of a decoded number with 1, not a stored flag.
        return Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1;
    }

    /**
     * {@link com.solnoren.liivbank.webinterface.Secure.ActionCode#DIVISION_KEYPAD} action 핸들러<br>
     * 태그 값에 따라 {@link com.solnoren.liivbank.view.login.CertLogin} 또는
     * {@link com.solnoren.liivbank.view.CustomNumkey} 화면을 호출<br>
     * 해당 액션을 호출 할때는 {@link android.app.Activity#startActivityForResult} 을 사용.
     *
     * @param pageInformation 웹에서 넘어온 파라미터
     */
    private void showDivisionKeyPad(Bundle pageInformation) throws Exception {
        // Reads pad type, keypad option, key name, URL, description and title with the same
        // reflective Bundle lookup used in pwdSettingKeypad.
        String padTypeKey = XorStringDecoder.decode(1370189560, -1017740305, 2113963894, 971760846, new byte[]{});
        String getterName = XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = String.class;
        Method method = pageInformation.getClass().getMethod(getterName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = padTypeKey;
        int securePadType = TextUtil.parseIntAuto((String) method.invoke(pageInformation, args));

        String keypadOptionKey = XorStringDecoder.decode(1925247408, -680144015, new byte[]{});
        getterName = XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{});
        paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = String.class;
        method = pageInformation.getClass().getMethod(getterName, paramTypes);
        args = new Object[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = keypadOptionKey;
        String keypadOption = (String) method.invoke(pageInformation, args);

        String keyNameKey = XorStringDecoder.decode(-1904764248, 924816477, new byte[]{}, -423180835, 1140773740);
        getterName = XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{});
        paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = String.class;
        // getMethod uses the prepared parameter array, but invoke receives keyNameKey directly as
        // its single vararg.
        String keyName = (String) pageInformation.getClass().getMethod(getterName, paramTypes).invoke(pageInformation, keyNameKey);

        String urlKey = XorStringDecoder.decode(new byte[]{}, 931150215, 124847624, 240039412, -256491251);
        String url = (String) pageInformation.getClass()
                .getMethod(XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{}), String.class)
                .invoke(pageInformation, urlKey);

        String descriptionKey = XorStringDecoder.decode(new byte[]{}, -1010177758, 1717305925, -2036283047);
        String description = (String) pageInformation.getClass()
                .getMethod(XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{}), String.class)
                .invoke(pageInformation, descriptionKey);

        String titleKey = XorStringDecoder.decode(new byte[]{}, 1405864031, -528430099);
        String title = (String) pageInformation.getClass()
                .getMethod(XorStringDecoder.decode(422428489, -1304472151, 496533970, -1580959858, new byte[]{}), String.class)
                .invoke(pageInformation, titleKey);

        // Builds a debug line from a decoded prefix followed by the title, appending through
        // reflective StringBuilder calls and converting to text with a no-argument method found by
        // a decoded name.
        String appendName = XorStringDecoder.decode(-1505411114, 1709399504, -1380456621, new byte[]{});
        StringBuilder builder = new StringBuilder();
        StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(appendName, String.class)
                .invoke(builder, XorStringDecoder.decode(new byte[]{}, -322880246, 509531389));
        StringBuilder withTitle = (StringBuilder) withPrefix.getClass().getMethod(appendName, String.class)
                .invoke(withPrefix, title);
        AppLog.logDebug(TAG, (String) withTitle.getClass()
                .getMethod(XorStringDecoder.decode(1590767147, new byte[]{}, 626833091, 1232484215))
                .invoke(withTitle));
        // Both the URL and the title are stored on the fragment before either screen is started.
        mHybridFragment.setPendingUrl(url);
        mHybridFragment.setPendingTag(title);

        String certLoginTag = XorStringDecoder.decode(new byte[]{}, -1568136889, -1346503440, -1567840123, 1175430022);
        String putExtraName = XorStringDecoder.decode(new byte[]{}, -112496435, -287588831, -1899011207, 1716198173);
        Intent l2;
        // 태그가 일치하면 인증서 로그인 화면, 아니면 숫자 키패드 화면
        if ((Boolean) certLoginTag.getClass()
                .getMethod(XorStringDecoder.decode(1613907793, 2116425040, -1108885321, new byte[]{}), Object.class)
                .invoke(certLoginTag, title)) {
            // Only the CertLogin branch adds a fixed decoded key-value extra and the title extra.
            l2 = new Intent(mHostActivity, CertLogin.class);
            l2.getClass().getMethod(putExtraName, String.class, String.class)
                    .invoke(l2, XorStringDecoder.decode(566396549, -1713964212, -1566733979, -1239567373, new byte[]{}),
                            XorStringDecoder.decode(538715392, new byte[]{}, 676024377, 368394850));
            l2.getClass().getMethod(putExtraName, String.class, String.class)
                    .invoke(l2, XorStringDecoder.decode(new byte[]{}, 1405864031, -528430099), title);
        } else {
            l2 = new Intent(mHostActivity, CustomNumkey.class);
        }

        // These extras are added whichever screen was chosen, so both receive key name, URL,
        // description, pad type and keypad option.
        l2.getClass().getMethod(putExtraName, String.class, String.class)
                .invoke(l2, XorStringDecoder.decode(-1904764248, 924816477, new byte[]{}, -423180835, 1140773740), keyName);
        l2.getClass().getMethod(putExtraName, String.class, String.class)
                .invoke(l2, XorStringDecoder.decode(new byte[]{}, 931150215, 124847624, 240039412, -256491251), url);
        l2.getClass().getMethod(putExtraName, String.class, String.class)
                .invoke(l2, XorStringDecoder.decode(new byte[]{}, -1010177758, 1717305925, -2036283047), description);
        l2.getClass().getMethod(putExtraName, String.class, int.class)
                .invoke(l2, XorStringDecoder.decode(1370189560, -1017740305, 2113963894, 971760846, new byte[]{}), securePadType);
        l2.getClass().getMethod(putExtraName, String.class, String.class)
                .invoke(l2, XorStringDecoder.decode(1925247408, -680144015, new byte[]{}), keypadOption);
        // Both branches use REQUEST_CUSTOM_NUM_KEYPAD, so the result path cannot tell the two
        // screens apart by request code alone.
        mHostActivity.startActivityForResult(l2, REQUEST_CUSTOM_NUM_KEYPAD);
    }

    @Override
    public void execute(final String actionCode, JSONObject moduleParams, String callbackId) throws NoServiceFoundException {
        try {
            // The Integer comes from a method on String found by a decoded name; a failure here
            // lies outside the inner try, so it is not reported to the page and leaves only
            // through sneakyThrow.
            final int actionNum = (Integer) actionCode.getClass()
                    .getMethod(XorStringDecoder.decode(565159528, 1269659210, new byte[]{}, -1549647020, 857756959),
                            new Class[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0])
                    .invoke(actionCode,
                            new Object[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0]);
            try {
                // JSONObject.getString throws JSONException when the key is absent or null; the
                // inner catch turns that into an error callback to the page.
                String param = moduleParams.getString(XorStringDecoder.decode(new byte[]{}, -354093722, 904673594));
                // The raw string is URL-decoded with a decoded charset name and then parsed by
                // CachingUtil.decodeUrl into the Bundle each handler reads.
                Bundle params = CachingUtil.decodeUrl(URLDecoder.decode(param,
                        XorStringDecoder.decode(-863112464, new byte[]{}, -1847152192, -850023767, 1290963709)));

                // The callback id is stored only after parsing succeeds, so a parse failure leaves
                // the fragment's earlier id in place.
                mHybridFragment.setCallbackId(callbackId);

                switch (actionNum) {
                    case ActionCode.DIVISION_KEYPAD:
                        // When param equals this decoded constant the action does nothing: no
                        // screen starts and no callback is sent.
                        if (!XorStringDecoder.decode(new byte[0], 686441791, 2130542123, -979021897).equals(param)) {
                            showDivisionKeyPad(params);
                        }
                        break;
                    case ActionCode.PWD_SETTING_KEYPAD:
                        if (!XorStringDecoder.decode(new byte[0], 686441791, 2130542123, -979021897).equals(param)) {
                            pwdSettingKeypad(params);
                        }
                        break;
                    default:
                        // Thrown inside the inner try, so the catch below must let it pass instead
                        // of reporting it to the page.
                        throw new NoServiceFoundException(actionCode);
                }
            } catch (Exception e) {
                // NoServiceFoundException goes back to the caller unchanged; every other Exception
                // is logged and turned into an error callback.
                if (e instanceof NoServiceFoundException)
                    throw (NoServiceFoundException) e;

                // The log text comes from a method on the exception found by a decoded name, with
                // the exception itself attached.
                AppLog.logError(TAG,
                        (String) e.getClass()
                                .getMethod(XorStringDecoder.decode(new byte[]{}, 1583337819, -1085812062),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0])
                                .invoke(e,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0]), e);
                // The script URL is a decoded prefix followed by the error callback string,
                // assembled through reflective append calls.
                CustomWebView webView = mWebView;
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decode(new byte[]{}, 816052144, -1770103057);
                String appendName = XorStringDecoder.decode(-1505411114, 1709399504, -1380456621, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = String.class;
                Method method = builder.getClass().getMethod(appendName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(-875475155, new byte[]{}, 1416227090, -851682646)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
                // The error result carries text from a decoded-name method on the exception and is
                // rendered for callbackId, so the page can match it to its request.
                String errorCallback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                        (String) e.getClass()
                                .getMethod(XorStringDecoder.decode(1590767147, new byte[]{}, 626833091, 1232484215),
                                        new Class[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0])
                                .invoke(e,
                                        new Object[Integer.parseInt(XorStringDecoder.decode(1906071428, new byte[]{-67}, 1409475010)) > 1 ? 1 : 0]))
                        .toErrorCallbackString(callbackId);
                StringBuilder withResult = (StringBuilder) withPrefix.getClass()
                        .getMethod(XorStringDecoder.decode(-1505411114, 1709399504, -1380456621, new byte[]{}), String.class)
                        .invoke(withPrefix, errorCallback);
                // Loading the assembled string runs the error callback in the web view.
                webView.loadUrl((String) withResult.getClass()
                        .getMethod(XorStringDecoder.decode(1590767147, new byte[]{}, 626833091, 1232484215))
                        .invoke(withResult));
            }
        } catch (Throwable t) {
            // Any Throwable, including the rethrown NoServiceFoundException and reflection errors
            // such as InvocationTargetException, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable is rethrown without being declared; the
     * method never returns, and its RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
