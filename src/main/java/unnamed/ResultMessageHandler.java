/*
 * Handles messages that carry a result for one web callback id and channel, and acts only when
 * what is 3000. If the payload is not A2AData, it reports a fixed error to the page. Otherwise it
 * logs the A2AData code and message. It then either forwards two byte arrays from the data's
 * bundle to the fragment's sendBundle, when the code matches a decoded literal, or reports that
 * code and message as an error. Errors reach the page by joining a decoded prefix with a
 * WebinterfaceResult error callback string and passing the result to the web view's loadUrl.
 * String building and getters run through reflection with decoded method names, and any throwable
 * is rethrown unchecked.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.veltavio.tapagent.a2a.data.A2AData;
import com.solnoren.liivbank.base.view.CustomWebView;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

public class ResultMessageHandler extends Handler {
    final WebPageFragment webPageFragment;
    final String callbackId;
    final String channel;

    ResultMessageHandler(WebPageFragment webPageFragment, String callbackId, String channel) {
        this.webPageFragment = webPageFragment;
        this.callbackId = callbackId;
        this.channel = channel;
    }

    // Method names are resolved at runtime from encoded strings and called by reflection.
    @Override
    public void handleMessage(Message msg) {
        try {
            super.handleMessage(msg);
            // Messages with any other what code pass only through the base handler and produce no
            // callback.
            if (msg.what == 3000) {
                // instanceof is false for a null obj, so a missing payload takes the fixed-error
                // branch below.
                boolean isA2AData = msg.obj instanceof A2AData;
                int argCount = 1;
                if (!isA2AData) {
                    // notifySuccess is called here, as in the later error branch, before the error
                    // callback is built and loaded.
                    TapPkiClient.getInstance(webPageFragment.activity).notifySuccess();
                    CustomWebView webView = webPageFragment.webView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed4(new byte[0], 1675558386,
                            1098549835, -586767481);
                    Class builderClass = builder.getClass();
                    String methodName = XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813,
                            -1025030631, 353009572, -1868942369);
                    // The array length and the store index both come from comparisons on parsed
                    // decoded numbers. The store succeeds only if the first value parses above 0,
                    // giving length 1, and the second parses to at most 1, giving index 0.
                    // Otherwise ArrayIndexOutOfBoundsException is thrown and rethrown.
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1948730965,
                            1240593391, new byte[0])) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-43638114, new byte[0],
                            798306599, 1770313677)) > 1 ? 1 : 0] = String.class;
                    // The decoded name is looked up on the builder's runtime class with one String
                    // parameter, and the result is cast back to StringBuilder for chaining.
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1948730965,
                            1240593391, new byte[0])) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-43638114, new byte[0],
                            798306599, 1770313677)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
                    // The error code and message here are decoded constants, not data from the
                    // message, because this branch has no A2AData to read them from.
                    String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR,
                            XorStringDecoder.decryptBytesSeed2(-282306882, new byte[0], 1917571082),
                            XorStringDecoder.decryptBytesSeed8(new byte[0], -7083157, 6467586,
                                    1219225571, -107842984)).toErrorCallbackString(callbackId);
                    Class prefixedClass = withPrefix.getClass();
                    // The same decoded one-String method is looked up again on the returned
                    // builder, this time to add the callback string after the prefix.
                    String nextMethodName = XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813,
                            -1025030631, 353009572, -1868942369);
                    Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1948730965,
                            1240593391, new byte[0])) > 0 ? 1 : 0];
                    nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-43638114, new byte[0],
                            798306599, 1770313677)) > 1 ? 1 : 0] = String.class;
                    Method nextMethod = prefixedClass.getMethod(nextMethodName, nextParamTypes);
                    Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1948730965,
                            1240593391, new byte[0])) > 0 ? 1 : 0];
                    nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-43638114, new byte[0],
                            798306599, 1770313677)) > 1 ? 1 : 0] = callback;
                    StringBuilder withCallback = (StringBuilder) nextMethod.invoke(withPrefix, nextArgs);
                    // Both arrays for this last lookup are sized from the same parsed value
                    // compared with 1: lengths 1 and argCount (1) if it exceeds 1, else 0 and 0,
                    // so they always agree. Given the index rule above, a working run takes the 0
                    // and 0 case, a no-argument call whose String result becomes the URL.
                    webView.loadUrl((String) withCallback.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1192587343, 501153365,
                                    -1209504740, 1368947863),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-43638114,
                                            new byte[0], 798306599, 1770313677)) > 1 ? 1 : 0])
                            .invoke(withCallback,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-43638114,
                                            new byte[0], 798306599, 1770313677)) <= 1 ? 0 : argCount]));
                    // Returning here keeps the A2AData cast below from running on a payload of
                    // another type.
                    return;
                }
                A2AData a2AData = (A2AData) msg.obj;
                // Both getters are reached by reflection with no parameters; a non-String result
                // would make the cast throw ClassCastException, which is rethrown.
                String errcode = (String) a2AData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(19963987, new byte[0],
                                -1159471767)).invoke(a2AData);
                String errmessage = (String) a2AData.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(2065757211, 1335688694, 802619211,
                                new byte[0])).invoke(a2AData);
                String tag = WebPageFragment.TAG;
                // The log line joins decoded text pieces with msg.what, errcode and errmessage, in
                // that order, through chained reflective calls.
                StringBuilder logBuilder = new StringBuilder();
                String beforeWhat = XorStringDecoder.decryptBytesSeed5(1267315259, new byte[0], 915206032,
                        -1681778005);
                StringBuilder withHead = (StringBuilder) logBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                353009572, -1868942369), String.class).invoke(logBuilder, beforeWhat);
                int what = msg.what;
                // This lookup asks for an int parameter, so msg.what is passed to the int
                // overload, not the String overload used for every other piece.
                StringBuilder withWhat = (StringBuilder) withHead.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                353009572, -1868942369), int.class).invoke(withHead, what);
                String afterWhat = XorStringDecoder.decryptBytesSeed3(1438502297, 1403303936, new byte[0]);
                StringBuilder withAfterWhat = (StringBuilder) withWhat.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                353009572, -1868942369), String.class).invoke(withWhat, afterWhat);
                StringBuilder withCode = (StringBuilder) withAfterWhat.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                353009572, -1868942369), String.class).invoke(withAfterWhat, errcode);
                String afterCode = XorStringDecoder.decryptBytesSeed5(-24691239, new byte[0], 802214508,
                        2114721863);
                StringBuilder withAfterCode = (StringBuilder) withCode.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                353009572, -1868942369), String.class).invoke(withCode, afterCode);
                StringBuilder withMessage = (StringBuilder) withAfterCode.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                353009572, -1868942369), String.class).invoke(withAfterCode, errmessage);
                String afterMessage = XorStringDecoder.decryptBytesSeed9(1642965586, new byte[]{-66}, 1072459628,
                        216762459, -455056414);
                StringBuilder withTail = (StringBuilder) withMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                353009572, -1868942369), String.class).invoke(withMessage, afterMessage);
                AppLog.logDebugTagged(tag,
                        (String) withTail.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1192587343, 501153365,
                                        -1209504740, 1368947863)).invoke(withTail));
                if (msg.what != 3000) {
                    return;
                }
                // The call is made on the decoded literal with errcode as its argument, so a null
                // errcode is passed in rather than dereferenced. The Boolean result is unboxed, so
                // a null return would throw.
                String literal = XorStringDecoder.decryptBytesSeed3(782496697, 1313057083, new byte[0]);
                if ((Boolean) literal.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(117725889, 426198780, 1174488131,
                                -875180851, new byte[0]), Object.class).invoke(literal, errcode)) {
                    // The Bundle comes from a reflective no-argument getter on the A2AData. Both
                    // byte arrays are read from it through the same decoded one-String method,
                    // each under its own decoded key.
                    Bundle bundle = (Bundle) a2AData.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-127221813, -1199477823, new byte[0],
                                    -998642842)).invoke(a2AData);
                    String firstKey = XorStringDecoder.decryptBytesSeed4(new byte[0], -1060406190, 1256100039,
                            -275396033);
                    byte[] firstBytes = (byte[]) bundle.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-1643241170, -1885822398,
                                    new byte[0], -45830701),
                                    String.class).invoke(bundle, firstKey);
                    String secondKey = XorStringDecoder.decryptBytesSeed12(-1752161636, -457733813, -1870461085,
                            817651275, new byte[0]);
                    byte[] secondBytes = (byte[]) bundle.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(-1643241170, -1885822398,
                                    new byte[0], -45830701),
                                    String.class).invoke(bundle, secondKey);
                    // The two arrays go to sendBundle in the order read, along with the channel
                    // and callbackId fixed at construction.
                    webPageFragment.sendBundle(channel, firstBytes, secondBytes, callbackId);
                } else {
                    TapPkiClient.getInstance(webPageFragment.activity).notifySuccess();
                    CustomWebView webView = webPageFragment.webView;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed4(new byte[0], 1675558386, 1098549835,
                            -586767481);
                    StringBuilder withPrefix = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                    353009572, -1868942369), String.class).invoke(builder, prefix);
                    // Unlike the non-A2AData branch, this error carries the code and message
                    // actually received, under the same decoded prefix.
                    String callback = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, errcode, errmessage)
                            .toErrorCallbackString(callbackId);
                    StringBuilder withCallback = (StringBuilder) withPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1953414813, -1025030631,
                                    353009572, -1868942369), String.class).invoke(withPrefix, callback);
                    webView.loadUrl((String) withCallback.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1192587343,
                                    501153365, -1209504740, 1368947863)).invoke(withCallback));
                }
            }
        } catch (Throwable thrown) {
            // Checked reflective exceptions such as NoSuchMethodException and
            // InvocationTargetException leave handleMessage unwrapped, on the handler's thread.
            throw rethrow(thrown);
        }
    }

    // Rethrows the checked exceptions of the reflective calls unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
