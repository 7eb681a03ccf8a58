/*
 * Builds a JSON object holding a fixed entry and the action string, and logs the action. It then
 * compares the action case-insensitively against three decoded names. A match either starts the
 * fragment's tracker or adds a result entry and sends the object through sendJsonCallback with a
 * computed code. An action matching none of the three is only logged, and nothing is sent. A
 * JSONException is handled by a reflective call on the exception, and any throwable escapes
 * unchecked through rethrow.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonActionRunnable implements Runnable {
    final WebPageFragment webPageFragment;
    final String action;
    final boolean trackOnly;

    JsonActionRunnable(WebPageFragment webPageFragment, String action, boolean trackOnly) {
        this.webPageFragment= webPageFragment;
        this.action= action;
        this.trackOnly = trackOnly;
    }

    @Override
    public void run() {
        try {
            try {
                JSONObject json = new JSONObject();
                json.put(XorStringDecoder.decryptBytesSeed12(1498910700, 522145735, 1002583689, 790331116, new byte[0]), XorStringDecoder.decryptBytesSeed10(1866191017, 1495805741, new byte[0], -1354124068, 973093387));
                // The raw action goes into the object before any matching, so every reply sent
                // below carries it; a null action makes put drop the key instead.
                json.put(XorStringDecoder.decryptBytesSeed12(1961830277, -922355623, -810268137, -522353326, new byte[0]), this.action);
                AppLog.logInfoTagged(WebPageFragment.TAG, XorStringDecoder.decryptBytesSeed4(new byte[0], 844841807, -932404003, -1159105977) + this.action);
                // equalsIgnoreCase returns false for a null argument, so a null action fails all
                // three tests without throwing.
                if (XorStringDecoder.decryptBytesSeed5(-913876631, new byte[0], -1885215178, -543032947).equalsIgnoreCase(this.action)) {
                    // With trackOnly set, the first action only initialises the tracker; the built
                    // object is discarded and no callback is sent.
                    if (this.trackOnly) {
                        this.webPageFragment.initTracker();
                    } else {
                        json.put(XorStringDecoder.decryptBytesSeed11(-1440122372, -1322734267, 1664536843, new byte[0], 416169631), XorStringDecoder.decryptBytesSeed10(1635844042, 1601873693, new byte[0], -1637655433, 1865214250));
                        // The code comes from comparing a parsed decoded number; if that string is
                        // not numeric, Integer.parseInt throws NumberFormatException, which the
                        // outer catch rethrows.
                        this.webPageFragment.sendJsonCallback(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-23}, 1174457752, -155105019)) > 1 ? 1 : 0, json);
                    }
                } else if (XorStringDecoder.decryptBytesSeed4(new byte[0], 468267012, -1757671158, -91657524).equalsIgnoreCase(this.action)) {
                    json.put(XorStringDecoder.decryptBytesSeed11(-1440122372, -1322734267, 1664536843, new byte[0], 416169631), XorStringDecoder.decryptBytesSeed8(new byte[0], -324787777, 421347397, 1506072366, -1883199395));
                    this.webPageFragment.sendJsonCallback(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], -225171426, 1152490713, -1013239008, -977081736)) > 0 ? 0 : -1, json);
                } else if (XorStringDecoder.decryptBytesSeed6(-2013937279, 353247518, new byte[]{33}, 426636105).equalsIgnoreCase(this.action)) {
                    json.put(XorStringDecoder.decryptBytesSeed11(-1440122372, -1322734267, 1664536843, new byte[0], 416169631), XorStringDecoder.decryptBytesSeed5(-1625823537, new byte[0], 1072687340, -811501802));
                    this.webPageFragment.sendJsonCallback(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], -225171426, 1152490713, -1013239008, -977081736)) > -2 ? -1 : -2, json);
                }
            } catch (JSONException e) {
                e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 2041105048, 923982601, 1789470296, -272625474),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-23}, 1174457752, -155105019)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-23}, 1174457752, -155105019)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            // Reflection and parse failures leave run with their original type rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows the checked exceptions of the reflective call unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
