/*
 * Builds the JSON object of status, optional code and message for a page callback, and wraps it as
 * JavaScript call text. Every public constructor funnels into one private constructor, which turns
 * a null message into an empty string.
 */
package com.solnoren.liivbank.base.webinterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result a web-interface handler sends back to the page: a status and a payload, written as a call of the page's
 * callback function.
 */
public class WebinterfaceResult {

    public enum $Status {
        NO_RESULT,
        OK,
        ERROR
    }

    private final $Status status;
    private final Object message;
    private final String code;

    public WebinterfaceResult($Status status) {
        // Resolves to the String, String constructor with code null, so this form, like the other
        // single-message forms, emits no code key.
        this(status, null, "");
    }

    public WebinterfaceResult($Status status, String message) {
        this(status, null, message);
    }

    public WebinterfaceResult($Status status, JSONObject message) {
        this(status, null, message);
    }

    public WebinterfaceResult($Status status, int message) {
        this(status, null, message);
    }

    public WebinterfaceResult($Status status, boolean message) {
        this(status, null, message);
    }

    public WebinterfaceResult($Status status, String code, String message) {
        this(status, code, (Object) message);
    }

    private WebinterfaceResult($Status status, String code, Object message) {
        this.status = status;
        this.code = code;
        this.message = message == null ? "" : message;
    }

    public String getJSONString() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status.name());
            // Only the three-argument constructor sets code; every other form leaves it null, so
            // the key is left out.
            if (code != null) {
                json.put("code", code);
            }
            // message may be a String, JSONObject, Integer or Boolean; a JSONObject is written as
            // nested JSON rather than as a quoted string.
            json.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    public String toSuccessCallbackString(String callbackId) {
        // For callbackId "cb", status OK and message "hi", the result is cb( followed by the JSON
        // with status OK and message hi, then );.
        return callbackId + "(" + getJSONString() + ");";
    }

    public String toErrorCallbackString(String callbackId) {
        // Error results produce the same text as success; only the status inside the JSON tells
        // them apart.
        return toSuccessCallbackString(callbackId);
    }
}
