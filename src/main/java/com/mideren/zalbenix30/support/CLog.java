/*
 * Writes Android log lines that carry a timestamp and the calling method's name; every public
 * method writes nothing unless Common.IS_LOG is true.
 */
package com.mideren.zalbenix30.support;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CLog {
	
	/**
	 * Default tag for the overloads that take no tag argument.
	 */
	private static String TAG = "zalbenix3";
	
	private static String buildLogMsg(String message) {
		
		StringBuilder strBuilder = new StringBuilder();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
		String logTime = sdf.format(System.currentTimeMillis());
		// Index 4 skips the stack-walk frames, this method and one public wrapper, so the right
		// caller is named only when buildLogMsg is reached through exactly one d, e, i or w call.
		StackTraceElement ste = Thread.currentThread().getStackTrace()[4];
		
		strBuilder.append("[ ").append(logTime).append(" ");
		strBuilder.append(ste.getMethodName()).append("() ]");
		
		strBuilder.append(message);
		
		return strBuilder.toString();
	}
	
	public static void d(String message) {
		if(Common.IS_LOG) {
			Log.d(TAG, buildLogMsg(message));
		}
	}
	
	public static void d(String tag, String message) {
		if(Common.IS_LOG) {
			Log.d(tag, buildLogMsg(message));
		}
	}
	
	public static void e(String message) {
		if(Common.IS_LOG) {
			Log.e(TAG, buildLogMsg(message));
		}
	}
	
	public static void i(String message) {
		if(Common.IS_LOG) {
			Log.i(TAG, buildLogMsg(message));
		}
	}
	
	public static void i(String tag, String message) {
		if(Common.IS_LOG) {
			Log.i(tag, buildLogMsg(message));
		}
	}
	
	public static void w(String message) {
		if(Common.IS_LOG) {
			Log.w(TAG, buildLogMsg(message));
		}
	}
}
