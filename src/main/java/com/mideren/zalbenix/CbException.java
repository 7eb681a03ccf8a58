package com.mideren.zalbenix;

import com.cyvinix.const_;

public class CbException {
	private String msg;
	private String resCode;
	
	private String defaultCode = const_.S1(2932);
	private String defaultMsg = const_.S1(2933);
	
	/**
	 * The match is on the exact class, so subclasses of ZalbenixException fall to the last branch.
	 * In that branch resCode stays null.
	 */
	public CbException(Exception zalbenixException) {
	
		if (zalbenixException.getClass() == ZalbenixException.class) {
			String responseCode = ((ZalbenixException) zalbenixException).getResponseCode();
			int resultIntCode = responseCode.indexOf(const_.S1(2934));
			resCode = ((ZalbenixException) zalbenixException).getResponseCode();
			msg = ((ZalbenixException) zalbenixException).getMessage();
		} else if (zalbenixException.getClass() == NullPointerException.class) {
			
			resCode = ((ZalbenixException) zalbenixException).getResponseCode();
			msg = zalbenixException.getMessage();
		} else { // Exception.class
			
			msg = zalbenixException.getMessage();
		}
	}
	
	
	
	
	public String getMsg() {
		return msg;
	}
	public String getResCode() {
		return resCode;
	}
}
