/*
 * Handles a click on a dialog that must be a LoadingDialog: it runs a reflective call on the
 * dialog, reads a code and a page name from the dialog's Bundle, and logs both at debug level. If
 * the code is not blank, it is split and its first part goes to NavigationController. If the code
 * is blank and the page is not, the page opens with a query string built from a cached Bundle. If
 * neither path returns early, the request given by pageName and json is retried on the activity.
 */
package com.solnoren.liivbank.base.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.solnoren.liivbank.base.navigation.NavigationController;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.Method;

import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.LoadingDialog;
import unnamed.RequestUtil;
import unnamed.TextUtil;
import unnamed.XorStringDecoder;

public class CommonActivity$16 implements DialogInterface.OnClickListener {
    final CommonActivity activity;
    final String pageName;
    final JSONObject json;

    CommonActivity$16(CommonActivity activity, String pageName, JSONObject json) {
        this.activity = activity;
        this.pageName = pageName;
        this.json = json;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each reflective lookup or invoke can throw checked exceptions such as
        // NoSuchMethodException or InvocationTargetException. The single catch rethrows all of
        // them, and runtime errors too, unchecked, so a failure stops click handling at that step.
        try {
            // Runs before the Bundle is read, so its effect has already happened if a later step
            // fails. The Class and Object arrays have length 1 or 0, depending on whether a
            // decoded number exceeds 1.
            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-668053782, new byte[0], -353921875), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1427109448, new byte[0], -2082113807, -736320884)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1427109448, new byte[0], -2082113807, -736320884)) > 1 ? 1 : 0]);
            // The cast throws ClassCastException if this listener is attached to any other dialog
            // type.
            Bundle bundle = ((LoadingDialog) dialog).getBundle();
            String codeKey = XorStringDecoder.decryptBytesSeed6(-1683852474, 2096284675, new byte[0], -212503063);
            Class<?> bundleClass = bundle.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed6(830592047, 384999746, new byte[0], -742020947);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1501374056, -1801748956, -1108766392, new byte[]{112}, -1926591552)) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1427109448, new byte[0], -2082113807, -736320884)) > 1 ? 1 : 0] = String.class;
            // The getter is found by a decoded name with one String parameter and is called with
            // codeKey. Its result is cast to String.
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1501374056, -1801748956, -1108766392, new byte[]{112}, -1926591552)) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1427109448, new byte[0], -2082113807, -736320884)) > 1 ? 1 : 0] = codeKey;
            String code = (String) getter.invoke(bundle, getterArgs);
            // The log line is built from a decoded prefix, then the code, then a decoded suffix,
            // each appended by reflection. A no-argument method's String result is then passed to
            // AppLog.logDebug.
            StringBuilder codeLog = new StringBuilder();
            String logText = XorStringDecoder.decryptBytesSeed12(2061211990, -1582400063, -574436690, -1822393540, new byte[0]);
            Class<?> builderClass = codeLog.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed3(75172878, -1618009141, new byte[0]);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1501374056, -1801748956, -1108766392, new byte[]{112}, -1926591552)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1427109448, new byte[0], -2082113807, -736320884)) > 1 ? 1 : 0] = String.class;
            Method append = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1501374056, -1801748956, -1108766392, new byte[]{112}, -1926591552)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1427109448, new byte[0], -2082113807, -736320884)) > 1 ? 1 : 0] = logText;
            codeLog = (StringBuilder) append.invoke(codeLog, appendArgs);
            codeLog = (StringBuilder) codeLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(75172878, -1618009141, new byte[0]), String.class).invoke(codeLog, code);
            logText = XorStringDecoder.decryptBytesSeed7(789167742, 586429349, -1261834868, new byte[]{-23}, 91640919);
            codeLog = (StringBuilder) codeLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(75172878, -1618009141, new byte[0]), String.class).invoke(codeLog, logText);
            AppLog.logDebug((String) codeLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1089416110, new byte[0], -1235156429, 975921090)).invoke(codeLog));
            String pageKey = XorStringDecoder.decryptBytesSeed4(new byte[0], 701947467, 1441908816, 418382660);
            // The page is read with the same getter name as the code but with a different decoded
            // key.
            String page = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(830592047, 384999746, new byte[0], -742020947), String.class).invoke(bundle, pageKey);
            StringBuilder pageLog = new StringBuilder();
            logText = XorStringDecoder.decryptBytesSeed2(1245341569, new byte[0], 962510730);
            pageLog = (StringBuilder) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(75172878, -1618009141, new byte[0]), String.class).invoke(pageLog, logText);
            pageLog = (StringBuilder) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(75172878, -1618009141, new byte[0]), String.class).invoke(pageLog, page);
            logText = XorStringDecoder.decryptBytesSeed7(789167742, 586429349, -1261834868, new byte[]{-23}, 91640919);
            pageLog = (StringBuilder) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(75172878, -1618009141, new byte[0]), String.class).invoke(pageLog, logText);
            AppLog.logDebug((String) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1089416110, new byte[0], -1235156429, 975921090)).invoke(pageLog));
            if (!TextUtil.isBlankOrNull(code)) {
                String separator = XorStringDecoder.decryptBytesSeed9(1824123711, new byte[0], -1857535432, 1554683295, -1287628014);
                // Only the first element of the split result is used. For example, a code made of
                // two parts joined by the separator sends only the first part on.
                String firstCode = ((String[]) code.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1404376871, 1459685288, 1130380837, 409676012), String.class).invoke(code, separator))[0];
                // The activity's context field is cast to CommonActivity. If goErrorActionCode
                // returns false, control falls through to the retry at the end.
                if (NavigationController.getInstance().goErrorActionCode((CommonActivity) this.activity.context, firstCode)) {
                    return;
                }
            } else {
                String format = XorStringDecoder.decryptBytesSeed8(new byte[0], -1885989983, 1338492420, -1872826959, -177174545);
                Object[] formatArgs = {page};
                // The query Bundle is built before page is checked. Its input is the String
                // returned by a static (String, Object[]) method of a class loaded by name, called
                // with a decoded format and page as the only argument.
                Bundle query = CachingUtil.getQueryValue((String) Class.forName(XorStringDecoder.decryptBytesSeed9(284212833, new byte[0], 1170628821, -1123286556, 91943045)).getMethod(XorStringDecoder.decryptBytesSeed9(-734660961, new byte[0], 2078422826, 325726954, -1329909762), String.class, Object[].class).invoke(null, format, formatArgs));
                if (!TextUtil.isBlankOrNull(page)) {
                    String queryKey = XorStringDecoder.decryptBytesSeed4(new byte[0], 933288977, 1200178939, -1723436703);
                    // The return value of this call is dropped, so it matters only through its
                    // effect on query before bundleToQuery converts it.
                    query.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-492981691, 2081547920, new byte[0]), String.class).invoke(query, queryKey);
                    String queryString = RequestUtil.bundleToQuery(query);
                    this.activity.openPageClearingFlag(page, null, queryString, null);
                    return;
                }
            }

            // Reached when goErrorActionCode declines the code, or when both code and page are
            // blank. The captured pageName and json are retried, not the values read from the
            // Bundle.
            this.activity.retryRequest(this.pageName, this.json);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
