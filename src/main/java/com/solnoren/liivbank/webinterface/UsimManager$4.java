/*
 * Handles one reply from the request sender: six optional fields are read from the JSON into
 * locals that start from a shared decoded default, then hexstring is tested against a chain of
 * decoded values through a static two-CharSequence method found by reflection. A matching branch
 * with a SUCCESS result moves the exchange on through submitRequest, updateKey or
 * RequestLauncher.requestData with a UsimManager$4$N callback, or reports success to the WebView.
 * A matching branch with any other result disconnects and sends an error through the manager's
 * mWebView and mCallBackId. If hexstring matches none of the values, nothing is sent.
 */
package com.solnoren.liivbank.webinterface;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.BridgeEnums;
import unnamed.JsCallback;
import unnamed.RequestLauncher;
import unnamed.RequestSender;
import unnamed.WebBridgeHelper;
import unnamed.XorStringDecoder;

/**
 * JsCallback bound to one UsimManager and one RequestSender; every WebView reply it sends uses
 * that manager's mWebView and mCallBackId.
 */
public class UsimManager$4 implements JsCallback {
    /**
     * Sender used to continue the exchange (submitRequest, updateKey) or to end it with
     * disconnect.
     */
    final RequestSender usimAppletManager;
    /**
     * Owner whose host activity, WebView and callback id each branch reads.
     */
    final UsimManager usimManager;

    /**
     * Both references are stored as given and never replaced.
     */
    UsimManager$4(UsimManager usimManager, RequestSender requestSender) {
        this.usimManager = usimManager;
        this.usimAppletManager = requestSender;
    }

    /**
     * hexstring picks the branch and success decides whether it proceeds or fails; json supplies
     * only the fields read below.
     */
    @Override
    public void onResult(String hexstring, BridgeEnums.SessionResult success, JSONObject json) {
        try {
            // All six locals start from the same decoded default, so a key missing from json
            // leaves that default in place.
            String name = XorStringDecoder.decryptBytesSeed4(new byte[0], -670233394, 1099684974, 1439492693);
            String bankName = XorStringDecoder.decryptBytesSeed4(new byte[0], -670233394, 1099684974, 1439492693);
            String serial = XorStringDecoder.decryptBytesSeed4(new byte[0], -670233394, 1099684974, 1439492693);
            String pinCc = XorStringDecoder.decryptBytesSeed4(new byte[0], -670233394, 1099684974, 1439492693);
            String pinc = XorStringDecoder.decryptBytesSeed4(new byte[0], -670233394, 1099684974, 1439492693);
            String detail = XorStringDecoder.decryptBytesSeed4(new byte[0], -670233394, 1099684974, 1439492693);
            // A JSONException is only logged, so fields read before the failing key keep their
            // values and the branch matching still runs.
            try {
                // Each key is checked with has before getString, so an absent key is skipped
                // rather than thrown on.
                if (json.has(XorStringDecoder.decryptBytesSeed9(1965937771, new byte[0], 1543638560, 1264191555, -1505027599))) {
                    name = json.getString(XorStringDecoder.decryptBytesSeed9(1965937771, new byte[0], 1543638560, 1264191555, -1505027599));
                }
                if (json.has(XorStringDecoder.decryptBytesSeed3(123954042, -752625217, -192532984, new byte[0], -1609058800))) {
                    bankName = json.getString(XorStringDecoder.decryptBytesSeed3(123954042, -752625217, -192532984, new byte[0], -1609058800));
                }
                if (json.has(XorStringDecoder.decryptBytesSeed2(-833332172, new byte[0], 48098881))) {
                    serial = json.getString(XorStringDecoder.decryptBytesSeed2(-833332172, new byte[0], 48098881));
                }
                if (json.has(XorStringDecoder.decryptBytesSeed1(new byte[0], -749549704, -12111591))) {
                    pinCc = json.getString(XorStringDecoder.decryptBytesSeed1(new byte[0], -749549704, -12111591));
                }
                if (json.has(XorStringDecoder.decryptBytesSeed6(1706128086, 1033162522, new byte[0], -1551119994))) {
                    pinc = json.getString(XorStringDecoder.decryptBytesSeed6(1706128086, 1033162522, new byte[0], -1551119994));
                }
                if (json.has(XorStringDecoder.decryptBytesSeed3(1076782047, 1732983146, -978962678, new byte[0], 349106825))) {
                    detail = json.getString(XorStringDecoder.decryptBytesSeed3(1076782047, 1732983146, -978962678, new byte[0], 349106825));
                }
            } catch (JSONException exception) {
                // The log text comes from a method looked up on the exception's class and invoked
                // reflectively; the lengths of its parameter and argument arrays are chosen by
                // comparing a decoded integer with a threshold.
                AppLog.logDebugTagged(UsimManager.TAG, (String) exception.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(576015869, new byte[0], -1463044677, 551054132), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-116}, -134022026, -283819123, 1381879262)) > 1 ? 1 : 0]).invoke(exception, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-116}, -134022026, -283819123, 1381879262)) > 1 ? 1 : 0]));
            }
            // Array sizes and slots are chosen from decoded values at run time.
            String expected = XorStringDecoder.decryptBytesSeed5(-738317597, new byte[0], -143402777, -1927245635);
            // The comparison method is looked up by decoded class and method names, and is invoked
            // with a null target, so it has to be static and return a Boolean.
            Class<?> compareClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419));
            String compareName = XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{23}, -58314712, -586514977, 102622450)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-116}, -134022026, -283819123, 1381879262)) > 1 ? 1 : 0] = CharSequence.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1123892918, new byte[0], -1374943134, 1507169484, -482418727)) > 0 ? 1 : 0] = CharSequence.class;
            // getMethod needs the parameter array to match the method's declared types exactly, or
            // it throws NoSuchMethodException, which escapes through rethrow.
            Method method = compareClass.getMethod(compareName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{23}, -58314712, -586514977, 102622450)) > 3 ? 3 : 2];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-116}, -134022026, -283819123, 1381879262)) > 1 ? 1 : 0] = hexstring;
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1123892918, new byte[0], -1374943134, 1507169484, -482418727)) > 0 ? 1 : 0] = expected;
            // The first branch compares hexstring with expected; the two array slots above decide
            // which argument is passed first.
            if (((Boolean) method.invoke(null, arguments)).booleanValue()) {
                // Only a SUCCESS result goes on to the pinCc checks; any other result falls
                // through to the disconnect below.
                if (BridgeEnums.SessionResult.SUCCESS == success) {
                    String expectedCode = XorStringDecoder.decryptBytesSeed1(new byte[0], -2076816184, 842151116);
                    Class<?> codeCompareClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419));
                    String codeCompareName = XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969);
                    Class[] codeParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{23}, -58314712, -586514977, 102622450)) > 1 ? 2 : 1];
                    codeParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-116}, -134022026, -283819123, 1381879262)) > 1 ? 1 : 0] = CharSequence.class;
                    codeParameterTypes[1] = CharSequence.class;
                    // When pinCc equals expectedCode, success is reported and the method returns
                    // without disconnecting.
                    if (((Boolean) codeCompareClass.getMethod(codeCompareName, codeParameterTypes).invoke(null, new Object[]{pinCc, expectedCode})).booleanValue()) {
                        WebBridgeHelper.sendSuccessToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, XorStringDecoder.decryptBytesSeed3(1814216721, -1254890432, 2064615119, new byte[0], -1015353083));
                        return;
                    } else if (((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419)).getMethod(XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969), CharSequence.class, CharSequence.class).invoke(null, new Object[]{pinCc, XorStringDecoder.decryptBytesSeed1(new byte[0], -1058168454, -513454455)})).booleanValue()) {
                        this.usimAppletManager.submitRequest(XorStringDecoder.decryptBytesSeed2(1535297634, new byte[0], -418733259), WebBridgeHelper.generateRandomHex());
                        return;
                    } else {
                        // Disconnect comes before the error report, so the session is closed by
                        // the time the WebView hears of the failure.
                        this.usimAppletManager.disconnect();
                        WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, XorStringDecoder.decryptBytesSeed9(-1929320711, new byte[0], 1844178760, -1731822571, -493278881));
                        return;
                    }
                }
                // Reached when hexstring matched expected but the result was not SUCCESS.
                this.usimAppletManager.disconnect();
                WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, XorStringDecoder.decryptBytesSeed9(-1929320711, new byte[0], 1844178760, -1731822571, -493278881));
            } else if (((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419)).getMethod(XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969), CharSequence.class, CharSequence.class).invoke(null, new Object[]{hexstring, XorStringDecoder.decryptBytesSeed2(1535297634, new byte[0], -418733259)})).booleanValue()) {
                if (BridgeEnums.SessionResult.SUCCESS == success) {
                    // A single StringBuilder method taking a String is called twice, first with
                    // serial and then with pinc, and a no-argument method turns the result into
                    // the String handed to createMapWithValue.
                    StringBuilder builder = new StringBuilder();
                    StringBuilder withSerial = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1331337445, -446594119, 160429929, new byte[0]), String.class).invoke(builder, serial);
                    StringBuilder withPin = (StringBuilder) withSerial.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1331337445, -446594119, 160429929, new byte[0]), String.class).invoke(withSerial, pinc);
                    RequestLauncher.requestData(this.usimManager.mHostActivity, WebBridgeHelper.createMapWithValue((String) withPin.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 808645105, -1759730420)).invoke(withPin)), new UsimManager$4$1(this));
                    return;
                }
                this.usimAppletManager.disconnect();
                // The error text joins name and bankName from json, or their defaults when the
                // keys were missing.
                WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, WebBridgeHelper.joinWithMarker(name, bankName));
            } else if (((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419)).getMethod(XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969), CharSequence.class, CharSequence.class).invoke(null, new Object[]{hexstring, XorStringDecoder.decryptBytesSeed2(1725185364, new byte[0], 1787567227)})).booleanValue()) {
                if (BridgeEnums.SessionResult.SUCCESS == success) {
                    new HashMap<>();
                    // On success the data request uses createExtendedMap, and UsimManager$4$2
                    // receives the result.
                    RequestLauncher.requestData(this.usimManager.mHostActivity, WebBridgeHelper.createExtendedMap(), new UsimManager$4$2(this));
                    return;
                }
                this.usimAppletManager.disconnect();
                WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, WebBridgeHelper.joinWithMarker(name, bankName));
            } else if (((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419)).getMethod(XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969), CharSequence.class, CharSequence.class).invoke(null, new Object[]{hexstring, XorStringDecoder.decryptBytesSeed6(1629155606, 543860600, new byte[0], -2122538577)})).booleanValue()) {
                if (BridgeEnums.SessionResult.SUCCESS == success) {
                    // Same pattern as the branch above, but with createSimpleMap and the
                    // UsimManager$4$3 callback.
                    RequestLauncher.requestData(this.usimManager.mHostActivity, WebBridgeHelper.createSimpleMap(), new UsimManager$4$3(this));
                    return;
                }
                this.usimAppletManager.disconnect();
                WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, WebBridgeHelper.joinWithMarker(name, bankName));
            } else if (((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419)).getMethod(XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969), CharSequence.class, CharSequence.class).invoke(null, new Object[]{hexstring, XorStringDecoder.decryptBytesSeed9(165086858, new byte[0], 348406989, -1271602009, 1450844605)})).booleanValue()) {
                if (BridgeEnums.SessionResult.SUCCESS == success) {
                    // Same pattern again, with createBasicMap and the UsimManager$4$4 callback.
                    RequestLauncher.requestData(this.usimManager.mHostActivity, WebBridgeHelper.createBasicMap(), new UsimManager$4$4(this));
                    return;
                }
                this.usimAppletManager.disconnect();
                WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, WebBridgeHelper.joinWithMarker(name, bankName));
            } else if (((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419)).getMethod(XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969), CharSequence.class, CharSequence.class).invoke(null, new Object[]{hexstring, XorStringDecoder.decryptBytesSeed9(374908388, new byte[0], -28465976, -708541309, 1977396257)})).booleanValue()) {
                if (BridgeEnums.SessionResult.SUCCESS == success) {
                    // updateKey gets the same decoded value that the next branch compares
                    // hexstring against; there is no return here, so the method ends after the
                    // call.
                    this.usimAppletManager.updateKey(XorStringDecoder.decryptBytesSeed6(-1190113241, 922453524, new byte[0], -1400596476));
                } else {
                    this.usimAppletManager.disconnect();
                    WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, WebBridgeHelper.joinWithMarker(name, bankName));
                }
            } else if (((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419)).getMethod(XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969), CharSequence.class, CharSequence.class).invoke(null, new Object[]{hexstring, XorStringDecoder.decryptBytesSeed6(-1190113241, 922453524, new byte[0], -1400596476)})).booleanValue()) {
                if (BridgeEnums.SessionResult.SUCCESS == success) {
                    // detail, read from json or left at its default, becomes the request map for
                    // UsimManager$4$5.
                    RequestLauncher.requestData(this.usimManager.mHostActivity, WebBridgeHelper.createDetailMap(detail), new UsimManager$4$5(this));
                    return;
                }
                this.usimAppletManager.disconnect();
                WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, WebBridgeHelper.joinWithMarker(name, bankName));
            } else if (((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-418380186, new byte[0], 1096226419)).getMethod(XorStringDecoder.decryptBytesSeed9(1444117954, new byte[0], 123222551, 1370520629, 2045561969), CharSequence.class, CharSequence.class).invoke(null, new Object[]{hexstring, XorStringDecoder.decryptBytesSeed6(-855140313, -92721139, new byte[0], 2044260951)})).booleanValue()) {
                if (BridgeEnums.SessionResult.SUCCESS == success) {
                    this.usimAppletManager.disconnect();
                    WebBridgeHelper.sendSuccessToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, XorStringDecoder.decryptBytesSeed3(1814216721, -1254890432, 2064615119, new byte[0], -1015353083));
                    return;
                }
                this.usimAppletManager.disconnect();
                WebBridgeHelper.sendErrorToWebView(this.usimManager.mWebView, this.usimManager.mCallBackId, BridgeEnums.SessionResult.FAILURE, WebBridgeHelper.joinWithMarker(name, bankName));
            }
        } catch (Throwable thrown) {
            // rethrow rethrows the throwable unchanged, including checked reflection exceptions,
            // and its declared RuntimeException return lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
