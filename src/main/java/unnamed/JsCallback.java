package unnamed;

import org.json.JSONObject;

/**
 * Single-method callback that returns a callback id, a BridgeEnums.SessionResult code and a
 * JSONObject of data.
 */
public interface JsCallback {

    void onResult(String callbackId, BridgeEnums.SessionResult resultCode, JSONObject data);
}
