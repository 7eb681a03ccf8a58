/*
 * Carries an error's mode, code and message, plus, depending on the constructor, a message sent to
 * the server, a server response or a card number. getJson and getFailJson turn these fields into
 * JSON text for callers. getJson adds the response's detail message when one exists. getFailJson
 * reads the card number, which only the two-argument constructor sets.
 */
package com.mideren.zalbenix30;

import com.mideren.zalbenix30.packet.ZalbenixResponse;
import com.mideren.zalbenix30.support.Constant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ingroup    ZalbenixAgent
 * @file       ZalbenixException.java
 * @brief      Zalbenix 어플리케이션 예외처리 클래스
 */
public class ZalbenixException extends Exception {
    private String mResCode = null;        // 에러코드
    private String mMessage = null;        // 에러메시지
    private String mSendMessage = null;    // 서버송신 메시지

    /**
     * Set only by the four-argument constructor; getJson reads its detail message when it has one.
     */
    private ZalbenixResponse mCbRsp = null;

    private String mode;
    private String cshbCrdno;

    public ZalbenixException(String mode, String code, String msg, ZalbenixResponse resp) {
        this.mode = mode;
        this.mMessage = msg;
        this.mResCode = code;
        this.mCbRsp = resp;
    }

    /**
     * Exception
     * @param code     에러 코드
     * @param msg     에러 메시지
     */
    public ZalbenixException(String mode, String code, String msg) {
        this.mode = mode;
        this.mMessage = msg;
        this.mResCode = code;
    }

    public ZalbenixException(String mode, String code, String msg, String sendMsg) {
        this(mode, code, msg);
        mSendMessage = sendMsg;
    }

    /**
     * Fixes mode to Constant.ERROR_API and leaves mResCode null; the card number it stores is what
     * getFailJson nests under data.
     */
    public ZalbenixException(String cr, String remote) {
        mode = Constant.ERROR_API;
        cshbCrdno = cr;
        mMessage = remote;
    }

    /**
     * Returns the stored field, since no message is passed to the Exception superclass.
     */
    @Override
    public String getMessage() {
        return mMessage;
    }

    public String getResponseCode() {
        return mResCode;
    }

    public String getSendMessage() {
        return mSendMessage;
    }

    /**
     * @return json string
     */
    public String getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("mode", this.mode);
            json.put("code", mResCode);
            json.put("msg", mMessage);

            // 응답에 상세메시지가 있으면 함께 포함시킨다.
            if(this.mCbRsp != null  &&  this.mCbRsp.hasRspDtlMsg() )
            {
                json.put("rspDtlMsg", this.mCbRsp.getRspDtlMsg() );
            }
        } catch (JSONException e) {
            // A JSON failure yields this fixed plain string rather than JSON, so callers cannot
            // assume the result parses.
            return "API Error JSON parser Exception";
        }
        return json.toString();
    }

    /**
     * Wraps a fixed rspCd, failData true and this message around a nested data object of card
     * number and constant error code and message. Any exception is caught and ignored, so whatever
     * fields were already put are still returned.
     */
    public String getFailJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("mode", this.mode);
            json.put("rspCd", "0000000000");
            json.put("failData", true);
            json.put("rspMsg", this.mMessage);

            JSONObject data = new JSONObject();
            data.put("cshbCrdno", this.cshbCrdno);
            data.put("rspCd", Constant.ERROR_CBAPP_01070);
            data.put("rspMsg", Constant.ERROR_CBAPP_01070_MSG);
            json.put("data", data);
        } catch (Exception e) {

        }
        return json.toString();
    }
}
