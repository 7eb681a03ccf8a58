package com.mideren.zalbenix30;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ingroup     Zalbenix agent Component
 * @file        NetworkException.java
 * @brief       Zalbenix 어플리케이션 네트워크 예외처리 클래스
 */
public class NetworkException extends Exception {
    /**
     * Nothing is passed to super, so the inherited getMessage returns null. Use getmMessage
     * instead.
     */
    private String mResCode = null;		// 에러코드
    private String mMessage = null;		// 에러메시지

    /**
     * Exception
     * @param code 	에러 코드
     * @param msg 	에러 메시지
     */
    public NetworkException(String code, String msg) {
        this.mResCode = code;
        this.mMessage = msg;
    }

    /**
     * @return json string
     */
    public String getJson() {
        // A null code or message leaves its key out. On a JSON error, plain text is returned
        // instead.
        JSONObject json = new JSONObject();
        try {
            json.put("code", mResCode);
            json.put("msg", mMessage);
        } catch (JSONException e) {
            return "API Error JSON parser Exception";
        }
        return json.toString();
    }

    public String getmMessage() {
        return mMessage;
    }
    public String getmResCode() {
        return mResCode;
    }
    /**
     * The setters make the exception mutable, and getJson reflects the latest values.
     */
    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }
    public void setmResCode(String mResCode) {
        this.mResCode = mResCode;
    }
}
