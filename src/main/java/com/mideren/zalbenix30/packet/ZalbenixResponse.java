/*
 * Wraps a JSON response string and reads its fields by key: the constructor parses it once, and
 * each getter reads one key and returns null instead of throwing when a JSONException occurs.
 */
package com.mideren.zalbenix30.packet;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbenixResponse {

	private JSONObject jsonObject;
	
	/**
	 * A string that is not valid JSON is caught here and leaves jsonObject unassigned.
	 */
	public ZalbenixResponse(String response) {
		try {
			jsonObject = new JSONObject(response);
		} catch (JSONException e) {
			
		}
	}
	
	public String getResponseCode() {
		String result = null;
		
		try {
			result = jsonObject.getString("rspCd");
		} catch (JSONException e) {
			
		}
		
		return result;
	}
	
	public String getResponseData() {
		String result = null;
		
		try {
			result = jsonObject.getString("data");
		} catch (JSONException e) {
			
		}
		
		return result;
	}
	
	public String getResponseDate() {
		String result = null;
		
		try {
			result = jsonObject.getString("rspDtti");
		} catch (JSONException e) {
			
		}
		
		return result;
	}
	
	public String getResponseMsg() {
		String result = null;
		
		try {
			result = jsonObject.getString("rspMsg");
		} catch (JSONException e) {
			
		}
		
		return result;
	}
	
	public String getRspDtlMsg() {
		String result = null;
		
		try {
			result = jsonObject.getString("rspDtlMsg");
		} catch (JSONException e) {
			
		}
		
		return result;
	}
	
	/**
	 * has only checks that the key is present, so these return true even when its value is empty
	 * or JSON null.
	 */
	public boolean hasFailCode() {
		return jsonObject.has("failData");
	}
	
	public boolean hasRspDtlMsg() {
		return jsonObject.has("rspDtlMsg");
	}
}
