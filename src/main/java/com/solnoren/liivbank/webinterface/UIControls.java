/*
 * Receives web-page actions for this interface. execute switches on the Integer returned by a
 * method called reflectively on action, and every value falls to the default branch. That branch
 * URL-decodes one request parameter and discards the result. Decoding failures are passed to a
 * reflectively named no-argument method on the exception object. Any other Throwable is rethrown
 * unchanged through sneakyThrow.
 */
package com.solnoren.liivbank.webinterface;

import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.XorStringDecoder;
import unnamed.AuthStateHolder;

public class UIControls extends WebinterfaceBase {

    private static final String TAG = "UIControls";

    /**
     * Public and static, so one value is shared by every UIControls instance and by any other code
     * that reads or sets it.
     */
    public static AuthStateHolder.CertType mCertType;

    @Override
    public void execute(String action, JSONObject paramsJson, String callbackKey) {
        try {
            // No action is handled separately; the parameter is only decoded
            switch (((Integer) action.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(34121721, -489573766, new byte[]{}, 742446169), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{46}, -718195050, 1633587138, -1716121586, 1203622060)) > 1 ? 1 : 0]).invoke(action, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{46}, -718195050, 1633587138, -1716121586, 1203622060)) > 1 ? 1 : 0])).intValue())
            {
                default:
                    // The string from this decoder call is discarded.
                    XorStringDecoder.decryptBytesSeed9(new byte[0], 2720665, -1628917835, -1404090679);
                    try {
                        // A missing key raises JSONException and an unknown charset raises
                        // UnsupportedEncodingException, each handled below; a malformed '%' escape
                        // raises IllegalArgumentException, which goes to the outer catch.
                        URLDecoder.decode(paramsJson.getString(XorStringDecoder.decryptBytesSeed7(-1006605761, -1108356497, -945473405, new byte[]{}, 2102755729)), XorStringDecoder.decryptBytesSeed7(805361257, 245548113, 918696643, new byte[]{}, 1328889292));
                    } catch (JSONException je) {
                        // The exception is not rethrown, so execute returns normally after this
                        // handler.
                        je.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1090741847, new byte[]{}, 757159406), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{46}, -718195050, 1633587138, -1716121586, 1203622060)) > 1 ? 1 : 0]).invoke(je, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{46}, -718195050, 1633587138, -1716121586, 1203622060)) > 1 ? 1 : 0]);
                    } catch (UnsupportedEncodingException uee) {
                        uee.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1090741847, new byte[]{}, 757159406), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{46}, -718195050, 1633587138, -1716121586, 1203622060)) > 1 ? 1 : 0]).invoke(uee, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{46}, -718195050, 1633587138, -1716121586, 1203622060)) > 1 ? 1 : 0]);
                    }

                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isRemainHashMap() {
        // The result depends only on whether this decoded number exceeds 1; non-integer text
        // throws NumberFormatException.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{46}, -718195050, 1633587138, -1716121586, 1203622060)) > 1;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable pass through unwrapped.
        throw (T) thrown;
    }

    public static final class $ActionCode {
        public static final int SHOW_LOADING = 724809599;
    }
}
