/*
 * Callbacks a host forwards to a handler: activity and permission results, page updates as a
 * Bundle, and response errors carrying JSON data and a callback id.
 */
package com.solnoren.liivbank.webinterface;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

public interface ResultHandler {

    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void updateContents(Bundle pageInformation);

    public void onResponseError(String message, JSONObject data, String callbackId);

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
