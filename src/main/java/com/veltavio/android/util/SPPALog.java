/*
 * Provides the same static logging front end as ATLog, over android.util.Log. The severity
 * threshold lives in TrustZoneConstants.LOG_LEVEL and the debug gate in
 * TrustZoneConstants.Debug(), so other code touching those members shares this logger's settings.
 * Static calls go through msg() to the instance in s_LogInstance. Its log() filters by that
 * threshold and then dispatches to the Log method for the level.
 */
package com.veltavio.android.util;

import android.text.TextUtils;
import android.util.Log;

import com.skt.trustzone.sppa.TrustZoneConstants;

public class SPPALog {
	protected static String COMMON_TAG = "SPPALog";

	private static final String LOG_LEVEL_0 = "V";
	private static final String LOG_LEVEL_1 = "D";
	private static final String LOG_LEVEL_2 = "I";
	private static final String LOG_LEVEL_3 = "W";
	private static final String LOG_LEVEL_4 = "E";
	private static final String LOG_LEVEL_5 = "A";
	
	public static final int LOG_LEVEL_V = 0;
	public static final int LOG_LEVEL_D = 1;
	public static final int LOG_LEVEL_I = 2;
	public static final int LOG_LEVEL_W = 3;
	public static final int LOG_LEVEL_E = 4;
	public static final int LOG_LEVEL_A = 5;
	public static final int LOG_LEVEL_N = 6;
	
	private static final String[] LOG_LEVEL_ARRAY = {
		LOG_LEVEL_0, LOG_LEVEL_1, LOG_LEVEL_2, LOG_LEVEL_3, LOG_LEVEL_4, LOG_LEVEL_5
	};
	
	
	/**
	 * Built at class load with the current TrustZoneConstants.LOG_LEVEL, which the constructor
	 * then writes straight back.
	 */
	protected final static SPPALog DEFAULT_LOG = new SPPALog(TrustZoneConstants.LOG_LEVEL);
	
	protected static SPPALog s_LogInstance = DEFAULT_LOG;
	
	protected SPPALog(int level) {
		// Any new instance overwrites the external threshold, affecting every reader of
		// TrustZoneConstants.LOG_LEVEL.
		TrustZoneConstants.LOG_LEVEL = level;
		
    Log.i(COMMON_TAG, String.format("%s:Create DebugLevel[%d]", getClass().getName(), TrustZoneConstants.LOG_LEVEL) );
	}
	
	/**
	 * Only replaces the instance while the default is still installed. Later calls are ignored and
	 * do not change the level.
	 */
	public static void CreateLog(int level){
		if(s_LogInstance==DEFAULT_LOG) {
			s_LogInstance = new SPPALog(level);
		}
	}
	
	/**
	 * Changes the shared threshold without replacing s_LogInstance.
	 */
	public static void UpdateLog(int level) {
		TrustZoneConstants.LOG_LEVEL = level;
		
    Log.i(COMMON_TAG, String.format("%s:Update DebugLevel[%d]", s_LogInstance.getClass().getName(), TrustZoneConstants.LOG_LEVEL) );
	}
	
	public final void log(int level, String tag, String msg) {
		if(level < TrustZoneConstants.LOG_LEVEL) {
			return;
		}
		if(msg!=null)
		{
			if(tag == null){
				tag = "";
			}
			// LOG_LEVEL_A has no case, so it passes the filter but writes nothing.
			switch (level){
			case LOG_LEVEL_V:
				Log.v(tag, msg);
				break;
			case LOG_LEVEL_D:
				Log.d(tag, msg);
				break;
			case LOG_LEVEL_I:
				Log.i(tag, msg);
				break;
			case LOG_LEVEL_W:
				Log.w(tag, msg);
				break;
			case LOG_LEVEL_E:
				Log.e(tag, msg);
				break;
			}
		}
	}
	
	public static void msg(int level, String tag, String msg) {
		s_LogInstance.log(level, tag, msg);
	}
	/**
	 * The string is formatted before filtering, so format errors throw even for messages that
	 * would be dropped.
	 */
	public static final void msg_f(int level, String tag, String fmt, Object ...args) {
		msg(level, tag, String.format(fmt, args));
	}
	
/////////////////////////////////////////////////////////////////////
////////////////////////////// VERBOSE //////////////////////////////
	public static final void v(String tag, String msg) {
		// v, d, i and w additionally require TrustZoneConstants.Debug() to return true; e and e_f
		// do not check it.
		if (TrustZoneConstants.Debug() ) {
			msg(LOG_LEVEL_V, tag, msg);
		}
	}
	public static final void v_f(String tag, String fmt, Object ...args ) {
		if (TrustZoneConstants.Debug() ) {
			msg_f(LOG_LEVEL_V, tag, fmt, args);
		}
	}
	
/////////////////////////////////////////////////////////////////////
////////////////////////////// DEBUG //////////////////////////////
	public static final void d(String tag, String msg) {
		if (TrustZoneConstants.Debug() ) {
			msg(LOG_LEVEL_D, tag, msg);
			
		}
	}
	public static final void d_f(String tag, String fmt, Object ...args ) {
		if (TrustZoneConstants.Debug() ) {
			msg_f(LOG_LEVEL_D, tag, fmt, args);
		}
	}
	
/////////////////////////////////////////////////////////////////////
////////////////////////////// INFORM //////////////////////////////
	public static final void i(String tag, String msg) {
		if (TrustZoneConstants.Debug() ) {
			msg(LOG_LEVEL_I, tag, msg);
		}
	}
	public static final void i_f(String tag, String fmt, Object ...args ) {
		if (TrustZoneConstants.Debug() ) {
			msg_f(LOG_LEVEL_I, tag, fmt, args);
		}
	}
	
	
/////////////////////////////////////////////////////////////////////
////////////////////////////// WARNING //////////////////////////////
	public static final void w(String tag, String msg) {
		if (TrustZoneConstants.Debug() ) {
			msg(LOG_LEVEL_W, tag, msg);
		}
	}
	public static final void w_f(String tag, String fmt, Object ...args ) {
		if (TrustZoneConstants.Debug() ) {
			msg_f(LOG_LEVEL_W, tag, fmt, args);
		}
		
	}
	
/////////////////////////////////////////////////////////////////////
///////////////////////////// EXCEPTION /////////////////////////////
	public static final void e(String tag, String msg) {
		msg(LOG_LEVEL_E, tag, msg);
	}
	public static final void e_f(String tag, String fmt, Object ...args ) {
		msg_f(LOG_LEVEL_E, tag, fmt, args);
	}
	
	/**
	 * Logs the class name and message when the message is non-empty, then one error line per stack
	 * frame under COMMON_TAG.
	 */
	public static final void e(Exception e) {
		if(e==null) return;
		if(!TextUtils.isEmpty(e.getMessage())) {
			e(COMMON_TAG, e.getClass().getName() + ": " + e.getMessage() );
		}
		for( StackTraceElement trace : e.getStackTrace() ) { 
			e_f(COMMON_TAG, "at %s.%s(%s:%d)", trace.getClassName(), trace.getMethodName(), trace.getFileName(), trace.getLineNumber());
		}
	}
	
}
