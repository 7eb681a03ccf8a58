/*
 * Carries a mode, a response code, a message and an optional send message as one checked
 * exception, and can render the first three as a JSON string.
 */
package com.mideren.zalbenix;

import com.cyvinix.const_;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbenixException extends Exception {

	private String responseCode = null;
	private String message = null;
	private String sendMessage = null;
	
	private String mode = null;
	
	public ZalbenixException(String mode, String responseCode, String message) {
		this.mode = mode;
		this.message = message;
		this.responseCode = responseCode;
	}
	public ZalbenixException(String mode, String responseCode, String message, String sendMessage) {
		this(mode, responseCode, message);
		this.sendMessage = sendMessage;
	}
	
	/**
	 * With org.json a null value removes its key, so a null field leaves that key out; sendMessage
	 * is never included, and a JSONException yields a fixed fallback string.
	 */
	public String getJson() {
		JSONObject json = new JSONObject();
		try {
			
			json.put("mode", mode);
			json.put("code", responseCode);
			json.put("msg", message);
		} catch (JSONException e) {
			return const_.S1(2909);
		}
		
		return json.toString();
	}
	
	/**
	 * Returns this class's own field, because neither constructor passes the message to the
	 * Exception superclass.
	 */
	public String getMessage() {
		return message;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public String getSendMessage() {
		return sendMessage;
	}
}
