/*
 * Turns the JSON result of a TSM agent version check into a session outcome. It reads an integer
 * code, logs the payload and the code, then maps the code to a result. Codes 1001 and 1003 map to
 * READY, 1002 to FAILED with a TIMEOUT code, and 1004 to FAILED with a VERSION_CHECK_FAILED code,
 * each sent through RequestSender.notifyResultTo with the stored callback. Any other code, or a
 * JSONException while reading, falls back to RequestSender.requestSessionTo. Every path uses the
 * sender's sessionId, or a decoded default string when it is null.
 */
package unnamed;

import com.lguplus.usimlib.TsmUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
* TSM Agent version checker
*
*/
public class VersionCheckHandler implements TsmUtil.VersionCheckListener{
    /**
     * Supplies sessionId and the notify and request methods; this class reads it but never
     * reassigns its fields.
     */
    final RequestSender requestSender;
    /**
     * Passed unchanged to every notifyResultTo and requestSessionTo call.
     */
    final JsCallback callback;

    VersionCheckHandler(RequestSender requestSender, JsCallback callback){
        this.requestSender = requestSender;
        this.callback = callback;
    }

    /**
     * Handles the result of the TSM agent version check
     *
     */
    @Override
    public void onVersionCheck(JSONObject jsFailed) {
        try {
            try {
                // getInt throws JSONException if the key is absent or not numeric, which skips the
                // switch. A null argument throws NullPointerException instead, which the outer
                // catch rethrows.
                final int retCode = jsFailed.getInt(XorStringDecoder.decryptBytesSeed3(-516791571, 1539235257, new byte[]{}));
                AppLog.logInfoTagged(RequestSender.logTag,XorStringDecoder.decryptBytesSeed12(1971210543, -494230232, 1911229755, 1804884930, new byte[]{}));
                AppLog.logDebugTagged(RequestSender.logTag,XorStringDecoder.decryptBytesSeed9(401258067, new byte[]{}, 775591969, -1605500970, -1762444259)+jsFailed.toString());
                AppLog.logDebugTagged(RequestSender.logTag,XorStringDecoder.decryptBytesSeed2(513312355, new byte[]{}, 744734220)+retCode);

                // For example, retCode 1002 sends FAILED as the session result while the payload
                // carries TIMEOUT's code and name, so the result and the payload code differ.
                switch (retCode)
                {
                    case 1001:
                    case 1003:
                        // newJsonPair receives two decoded keys, each followed by its value: the
                        // READY code, and the READY name joined with a decoded text by
                        // joinWithMarker.
                        requestSender.notifyResultTo(
                                requestSender.sessionId==null?XorStringDecoder.decryptBytesSeed10(-1346129916, -1823099626, new byte[]{}, -600355270, 1802017803):requestSender.sessionId,
                                BridgeEnums.SessionResult.READY,
                                WebBridgeHelper.newJsonPair(
                                        XorStringDecoder.decryptBytesSeed10(1176787725, -366710727, new byte[]{}, -233174992, -1269161314),
                                        BridgeEnums.SessionResult.READY.getCode(),
                                        XorStringDecoder.decryptBytesSeed12(2062581384, -569811413, 202937074, -125627798, new byte[]{}),
                                        WebBridgeHelper.joinWithMarker(String.valueOf(BridgeEnums.SessionResult.READY), XorStringDecoder.decryptBytesSeed5(-91264596, new byte[]{}, 454882489, 284638342))),
                                callback);
                        break;
                    case 1002:{
                        requestSender.notifyResultTo(
                                requestSender.sessionId==null?XorStringDecoder.decryptBytesSeed10(-1346129916, -1823099626, new byte[]{}, -600355270, 1802017803):requestSender.sessionId,
                                BridgeEnums.SessionResult.FAILED,
                                WebBridgeHelper.newJsonPair(
                                        XorStringDecoder.decryptBytesSeed10(1176787725, -366710727, new byte[]{}, -233174992, -1269161314),
                                        BridgeEnums.SessionResult.TIMEOUT.getCode(),
                                        XorStringDecoder.decryptBytesSeed12(2062581384, -569811413, 202937074, -125627798, new byte[]{}),
                                        WebBridgeHelper.joinWithMarker(String.valueOf(BridgeEnums.SessionResult.TIMEOUT), XorStringDecoder.decryptBytesSeed1(new byte[]{}, 745244617, 1086065635))),
                                callback);
                        break;
                    }
                    // 1004 reports FAILED with VERSION_CHECK_FAILED's code and name in the
                    // payload.
                    case 1004:{
                        requestSender.notifyResultTo(
                                requestSender.sessionId==null?XorStringDecoder.decryptBytesSeed10(-1346129916, -1823099626, new byte[]{}, -600355270, 1802017803):requestSender.sessionId,
                                BridgeEnums.SessionResult.FAILED,
                                WebBridgeHelper.newJsonPair(
                                        XorStringDecoder.decryptBytesSeed10(1176787725, -366710727, new byte[]{}, -233174992, -1269161314),
                                        BridgeEnums.SessionResult.VERSION_CHECK_FAILED.getCode(),
                                        XorStringDecoder.decryptBytesSeed12(2062581384, -569811413, 202937074, -125627798, new byte[]{}),
                                        WebBridgeHelper.joinWithMarker(String.valueOf(BridgeEnums.SessionResult.VERSION_CHECK_FAILED), XorStringDecoder.decryptBytesSeed1(new byte[]{}, -227347490, 459353028))),
                                callback);
                        break;
                    }
                    default:
                        // Unlisted codes such as 0 or 1005 send no result here and start a session
                        // request instead.
                        requestSender.requestSessionTo(requestSender.sessionId==null?XorStringDecoder.decryptBytesSeed10(-1346129916, -1823099626, new byte[]{}, -600355270, 1802017803):requestSender.sessionId, callback);
                        break;
                }
                // Returning keeps a handled code from also running the fallback request below.
                return;
            } catch (JSONException e) {
                // Logs the text returned by a no-argument method invoked reflectively on the
                // exception, then falls through to the request below.
                AppLog.logDebugTagged(RequestSender.logTag,(String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-43731955, -1406054710, new byte[]{}, -476945153)).invoke(e));
            }
            // Reached only after a JSONException, so an unreadable code still leads to a session
            // request.
            requestSender.requestSessionTo(requestSender.sessionId==null?XorStringDecoder.decryptBytesSeed10(-1346129916, -1823099626, new byte[]{}, -600355270, 1802017803):requestSender.sessionId,callback);
        } catch (Throwable thrown) {
            // Checked reflection exceptions and any others thrown above are rethrown unwrapped
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, letting a checked throwable leave a method that declares
        // none.
        throw (T) thrown;
    }
}
