/*
 * Click handler that first calls a method on the dialog, then reads an error code and a next page
 * from the LoadingDialog's Bundle and logs each one. A non-blank error code is split, and its
 * first element goes to NavigationController.goErrorActionCode; a true result ends the click. A
 * blank error code instead builds a query Bundle from a static call whose arguments include the
 * next page. If the next page is non-blank, that page is opened with the Bundle's query and the
 * click ends. Every remaining path reaches onAlertConfirmed with the captured text and JSON.
 * Method names and keys are decoded at run time.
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

public class CommonActivity$15 implements DialogInterface.OnClickListener {
    final CommonActivity this$0;
    final String text;
    final JSONObject json;

    CommonActivity$15(CommonActivity activity, String text, JSONObject json) {
        this$0 = activity;
        this.text = text;
        this.json = json;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        try {
            // The dialog method has a decoded name, and its parameter count comes from a decoded
            // comparison. It runs before any Bundle is read.
            d.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1183199490, -354207503, new byte[]{}, 19872179, -1061618645), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1999810169, -163255042, new byte[]{}, 1836244725, 1364051815)) > 1 ? 1 : 0]).invoke(d, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1999810169, -163255042, new byte[]{}, 1836244725, 1364051815)) > 1 ? 1 : 0]);
            // The cast requires d to be a LoadingDialog. Any other DialogInterface throws
            // ClassCastException, which is rethrown unchanged.
            Bundle ex = ((LoadingDialog) d).getBundle();
            String codeKey = XorStringDecoder.decryptBytesSeed10(-736694728, 1790436046, new byte[]{}, 1666242912, -1093343991);
            Class<?> codeBundleClass = ex.getClass();
            String codeGetterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -828285930, -393421255, 1527535878, 1790079564);
            Class<?>[] codeGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1609294001, 1778905687, 1160296314, new byte[]{-64}, -292570832)) > 0 ? 1 : 0];
            codeGetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1999810169, -163255042, new byte[]{}, 1836244725, 1364051815)) > 1 ? 1 : 0] = String.class;
            Method codeGetter = codeBundleClass.getMethod(codeGetterName, codeGetterTypes);
            Object[] codeGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1609294001, 1778905687, 1160296314, new byte[]{-64}, -292570832)) > 0 ? 1 : 0];
            codeGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1999810169, -163255042, new byte[]{}, 1836244725, 1364051815)) > 1 ? 1 : 0] = codeKey;
            // The reflected getter's result is cast to String. This errorCode alone decides which
            // branch runs below.
            String errorCode = (String) codeGetter.invoke(ex, codeGetterArgs);
            String pageKey = XorStringDecoder.decryptBytesSeed7(1586716597, 1135254374, -1623453455, new byte[]{});
            Class<?> pageBundleClass = ex.getClass();
            // The page getter uses the same decoded method name as the code getter and differs
            // only in its key.
            String pageGetterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -828285930, -393421255, 1527535878, 1790079564);
            Class<?>[] pageGetterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1609294001, 1778905687, 1160296314, new byte[]{-64}, -292570832)) > 0 ? 1 : 0];
            pageGetterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1999810169, -163255042, new byte[]{}, 1836244725, 1364051815)) > 1 ? 1 : 0] = String.class;
            Method pageGetter = pageBundleClass.getMethod(pageGetterName, pageGetterTypes);
            Object[] pageGetterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1609294001, 1778905687, 1160296314, new byte[]{-64}, -292570832)) > 0 ? 1 : 0];
            pageGetterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1999810169, -163255042, new byte[]{}, 1836244725, 1364051815)) > 1 ? 1 : 0] = pageKey;
            String nextPage = (String) pageGetter.invoke(ex, pageGetterArgs);
            StringBuilder codeLog = new StringBuilder();
            // The log line is built by three chained calls of one decoded String-taking method on
            // a StringBuilder, passing a decoded prefix, errorCode and a decoded suffix. A final
            // parameterless call then produces the String that is logged.
            AppLog.logDebug((String) codeLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1232197335, -852051579, new byte[]{})).invoke(codeLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1159076243, 383564594, 271507738, -199999940), new Class[] { String.class }).invoke(codeLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1159076243, 383564594, 271507738, -199999940), new Class[] { String.class }).invoke(codeLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1159076243, 383564594, 271507738, -199999940), new Class[] { String.class }).invoke(codeLog, new Object[] { XorStringDecoder.decryptBytesSeed4(new byte[]{}, 878433730, -1682118996, 24341383) }), new Object[] { errorCode }), new Object[] { XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1898506849, 952008898, -1329761560, 544256468) })));
            StringBuilder pageLog = new StringBuilder();
            // This chain is the same as the one above but logs nextPage, with a different decoded
            // prefix and the same decoded suffix.
            AppLog.logDebug((String) pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1232197335, -852051579, new byte[]{})).invoke(pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1159076243, 383564594, 271507738, -199999940), new Class[] { String.class }).invoke(pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1159076243, 383564594, 271507738, -199999940), new Class[] { String.class }).invoke(pageLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1159076243, 383564594, 271507738, -199999940), new Class[] { String.class }).invoke(pageLog, new Object[] { XorStringDecoder.decryptBytesSeed9(-763262980, new byte[]{}, 801949550, -375136385, 979917105) }), new Object[] { nextPage }), new Object[] { XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1898506849, 952008898, -1329761560, 544256468) })));
            if (!TextUtil.isBlankOrNull(errorCode)) {
                // The decoded method on errorCode takes one String and returns a String array.
                // Only element 0 is kept as the action code.
                String actionCode = ((String[]) errorCode.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-284567634, -1806896536, new byte[]{}, 30166767, 2126129493), new Class[]{String.class}).invoke(errorCode, new Object[]{XorStringDecoder.decryptBytesSeed10(-133291956, -645917586, new byte[]{}, -138677018, 2127811040)}))[0];
                // When goErrorActionCode returns true, the click ends here without
                // onAlertConfirmed. A false result falls through to onAlertConfirmed.
                if (NavigationController.getInstance().goErrorActionCode((CommonActivity) this$0.context, actionCode))
                    return;
            } else {
                // The class and the static method are both loaded by decoded name. The method
                // takes a String and an Object array, receives a decoded string plus nextPage, and
                // its result is parsed into a query Bundle.
                Bundle valueBundle = CachingUtil.getQueryValue((String) Class.forName(XorStringDecoder.decryptBytesSeed5(863227578, new byte[]{}, 1547765176, 313074492)).getMethod(XorStringDecoder.decryptBytesSeed10(-955650519, 1177435636, new byte[]{}, -1296616084, 1728384947), new Class[]{String.class, Object[].class}).invoke(null, new Object[]{XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1857188531, -2091322788, -1252275523), new Object[]{nextPage}}));
                // Only a non-blank nextPage leads to navigation. A blank one leaves valueBundle
                // unused and falls through to onAlertConfirmed.
                if (!TextUtil.isBlankOrNull(nextPage)) {
                    // A decoded key is passed to a decoded Bundle method before the Bundle is
                    // turned into the page's query string.
                    valueBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1088087775, -883986780), new Class[]{String.class}).invoke(valueBundle, new Object[]{XorStringDecoder.decryptBytesSeed7(-355808749, -893695591, 449287225, new byte[]{})});
                    // openPageClearingFlag receives the page, a null second argument, the query
                    // string and a null fourth argument. The click then returns without reaching
                    // onAlertConfirmed.
                    this$0.openPageClearingFlag(nextPage, null, RequestUtil.bundleToQuery(valueBundle), null);
                    return;
                }
            }
            // This runs when the error-action navigation declined, or when both the error code and
            // the next page were blank.
            this$0.onAlertConfirmed(this.text, this.json);
        } catch (Throwable throwable) {
            // rethrow$ rethrows the caught Throwable unchanged instead of wrapping it.
            throw rethrow$(throwable);
        }
    }

    /**
     * The cast to T is erased, so checked reflection exceptions leave onClick unwrapped. This
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
