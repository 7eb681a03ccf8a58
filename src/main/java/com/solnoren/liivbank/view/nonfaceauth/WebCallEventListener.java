/*
 * Receives events from an IPRONWebCall session and drives NonFaceAppLiveChatActivity from them.
 * onEvent reads an event code from each JSON payload, logs it, then compares it against fixed
 * codes: some are ignored, some set the activity's relayStarted flag and hide its home image, and
 * several release the web call and show the call-ended dialog. A missing code key is logged and
 * swallowed, while any other throwable reaches the caller unchanged through rethrow. The listener
 * holds no state of its own beyond the activity it was built with.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.view.View;

import com.bridgetec.ipron.omni.webcall.IPRONWebCall;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class WebCallEventListener implements IPRONWebCall.OnEventListener
{
    /**
     * Activity whose fields and methods each handled event updates; set once by the
     * package-private constructor.
     */
    final NonFaceAppLiveChatActivity chatActivity;

    WebCallEventListener(NonFaceAppLiveChatActivity activity)
    {
        chatActivity = activity;
    }

    @Override
    public void onEvent(JSONObject paramJSONObject)
    {
        try
        {
            try
            {
                // getString throws JSONException when the key is absent, which ends handling in
                // the catch below with an info log and no change to the activity.
                String eventCode = paramJSONObject.getString(XorStringDecoder.
                        decryptBytesSeed9(-449154340,
                                new byte[]{}, 1457910520, -1924826241,
                                -15860120));
                // Every code, matched or not, is logged at debug level before any comparison.
                AppLog.logDebug(XorStringDecoder.decryptBytesSeed6(-824983834,
                        936040153, new byte[]{},
                        -535858750) + eventCode);
                if (eventCode.equals(XorStringDecoder.decryptBytesSeed4(new byte[]
                        {}, -1859156567, 206686214, 635294142)) || eventCode
                        .equals(XorStringDecoder
                        .decryptBytesSeed8(new byte[]{}, 1926638124, 1564195499,
                                1585634217,
                                1474644029)))
                {
                    // These events need no handling
                    return;
                }
                if (eventCode.equals(XorStringDecoder.decryptBytesSeed1(new byte[]
                        {}, 1288952757, -92818121)))
                {
                    // relayStarted comes from comparing a parsed constant with zero, not from the
                    // payload; a non-numeric constant would raise NumberFormatException, which the
                    // outer catch rethrows.
                    chatActivity.relayStarted = (Integer.parseInt(XorStringDecoder.
                            decryptBytesSeed6(-1177655900, 712458108,
                                    new byte[]{},
                                    1781629403)) > 0);
                    // The image is hidden after the flag is set, and the return skips all later
                    // comparisons.
                    chatActivity.homeImageLayout.setVisibility(View.GONE);
                    return;
                }
                else if (eventCode.equals(XorStringDecoder.decryptBytesSeed6(-744585261, -761870811, new byte[] {}, -162432680)))
                {
                    // The web call is released before the dialog appears; this same pair of calls
                    // runs for five distinct codes.
                    chatActivity.releaseWebCall();
                    chatActivity.showCallEndedDialog();
                    return;
                }
                else if (eventCode.equals(XorStringDecoder.decryptBytesSeed12(902836317, 2143838791, -1599646826, -878230496, new byte[] {})))
                {
                    chatActivity.releaseWebCall();
                    chatActivity.showCallEndedDialog();
                    return;
                }
                else if (eventCode.equals(XorStringDecoder.decryptBytesSeed2(1985193424, new byte[]{}, 265166265)))
                {
                    // Same effect as the earlier relay branch, reached by a second code.
                    chatActivity.relayStarted = (Integer.parseInt(XorStringDecoder.
                            decryptBytesSeed6(-1177655900, 712458108,
                                    new byte[]{},
                                    1781629403)) > 0);
                    chatActivity.homeImageLayout.setVisibility(View.GONE);
                    return;
                }
                else if (eventCode.equals(XorStringDecoder.decryptBytesSeed5(-1316069222, new byte[]{}, -1006651094, 1394134127)))
                {
                    chatActivity.releaseWebCall();
                    chatActivity.showCallEndedDialog();
                    return;
                }
                else if (eventCode.equals(XorStringDecoder.decryptBytesSeed9(-1586309824, new byte[]{}, -1582882663, -502980727, 49036540)))
                {
                    chatActivity.releaseWebCall();
                    chatActivity.showCallEndedDialog();
                    return;
                }
                else if (eventCode.equals(XorStringDecoder.decryptBytesSeed9(762835942, new byte[]{}, 515943117, 1366613328, 191756856)))
                {
                    chatActivity.releaseWebCall();
                    chatActivity.showCallEndedDialog();
                    return;
                }
                else
                {
                    // Codes that match no branch above and not this one get only the debug log.
                    if (eventCode.equals(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1874139145, -1287057720)))
                    {
                        AppLog.logInfoTagged(NonFaceAppLiveChatActivity.logTag,
                                XorStringDecoder.
                                        decodeBytes(167373923, -1513228693, -787739971,
                                                new byte[]{}, 1418286374));
                    }
                }
            }
            catch (JSONException e)
            {
                // Logs the exception message, fetched reflectively
                AppLog.logInfoTagged(NonFaceAppLiveChatActivity.logTag, (String) e.
                        getClass().
                        getMethod(XorStringDecoder.decryptBytesSeed6(1568385808,
                                        51241405, new byte[]{},
                                        1367007629),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6
                                        (-1399040294, 1398918869, new byte[] {}, 1833188402))
                                >
                                1 ? 1 : 0]).
                        invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.
                                        decryptBytesSeed6(-1399040294, 1398918869,
                                                new byte[]{}, 1833188402)) > 1 ? 1 : 0]));
                // The parameter-type array and the argument array take their length from the same
                // parsed constant, so lookup and invocation agree; returning here keeps a
                // malformed payload from touching the activity.
                return;
            }
        }
        catch (Throwable localThrowable)
        {
            // Errors from reflection, parsing or the activity calls reach the caller as the
            // original throwable, not wrapped; rethrow's RuntimeException return type lets this
            // line end the method for the compiler.
            throw rethrow(localThrowable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so it compiles yet throws the argument as is,
        // checked or not; the method never returns normally.
        throw (T) thrown;
    }
}
