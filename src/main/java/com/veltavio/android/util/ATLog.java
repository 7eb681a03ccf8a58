/*
 * Provides a static logging front end over android.util.Log, with an adjustable severity threshold
 * and helpers for stack traces. Callers use the static v/d/i/w/e methods, with a _f variant that
 * formats arguments first. Each call runs through msg() to the single instance in s_LogInstance.
 * That instance's log() checks the level against the static DEFAULT_LOG_LEVEL and then picks the
 * matching Log method. CreateLog and UpdateLog set that threshold.
 */
package com.veltavio.android.util;

import android.text.TextUtils;
import android.util.Log;

public class ATLog {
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
	 * One threshold shared by every ATLog instance; log() drops any level below it. It is declared
	 * before DEFAULT_LOG, so it already holds LOG_LEVEL_V when that instance is built during class
	 * initialisation.
	 */
	private static int DEFAULT_LOG_LEVEL = LOG_LEVEL_V;
	
	/**
	 * Sentinel instance: CreateLog compares s_LogInstance against it by identity to tell whether a
	 * logger has been installed yet.
	 */
	protected final static ATLog DEFAULT_LOG = new ATLog(DEFAULT_LOG_LEVEL);
	
	protected static ATLog s_LogInstance = DEFAULT_LOG;
	
	/**
	 * The constructor writes the shared static threshold, so building any instance changes
	 * filtering for every caller.
	 */
	protected ATLog(int level) {
		DEFAULT_LOG_LEVEL = level;
		
    Log.i(COMMON_TAG, String.format("%s:Create DebugLevel[%d]", getClass().getName(), DEFAULT_LOG_LEVEL) );
	}
	
	/**
	 * Only the first call replaces the default instance. Later calls do nothing, and so they also
	 * leave the level unchanged; UpdateLog is the way to change it afterwards.
	 */
	public static void CreateLog(int level){
		if(s_LogInstance==DEFAULT_LOG) {
			s_LogInstance = new ATLog(level);
		}
	}
	
	/**
	 * Changes the threshold in place without replacing s_LogInstance.
	 */
	public static void UpdateLog(int level) {
		DEFAULT_LOG_LEVEL = level;
		
    Log.i(COMMON_TAG, String.format("%s:Update DebugLevel[%d]", s_LogInstance.getClass().getName(), DEFAULT_LOG_LEVEL) );
	}
	
	public final void log(int level, String tag, String msg) {
		// Example: with threshold LOG_LEVEL_I (2), a D (1) message is dropped and a W (3) message
		// passes. Setting LOG_LEVEL_N (6) silences everything, because no written level is that
		// high.
		if(level < DEFAULT_LOG_LEVEL) {
			return;
		}
		if(msg!=null)
		{
			// A null tag is replaced with an empty string; a null message is skipped without
			// logging.
			if(tag == null){
				tag = "";
			}
			// There is no case for LOG_LEVEL_A, so such a message passes the threshold but is
			// never written.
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
	 * Formatting happens before the threshold check, so a dropped message still pays the
	 * formatting cost, and a malformed format string throws here.
	 */
	public static final void msg_f(int level, String tag, String fmt, Object ...args) {
		msg(level, tag, String.format(fmt, args));
	}
	
	private static boolean DEBUG_LOG = true;
	/**
	 * v, d, i and w log only when this returns true. The e methods skip this gate and are filtered
	 * by the threshold alone.
	 */
	public static boolean Debug() {
		return DEBUG_LOG;
	}
	
	
	/**
	 * Returns the current thread's stack as one string, one " at class.method(file:line), " entry
	 * per frame, each ending in a newline.
	 */
	public static final String GetStackTrace(){
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		StringBuffer buffer = new StringBuffer();
		for( int i=0; i<trace.length; ++i ) { 
			buffer.append(String.format(" at %s.%s(%s:%d), \n", trace[i].getClassName(), trace[i].getMethodName(), trace[i].getFileName(), trace[i].getLineNumber()));
		}
		return buffer.toString();
	}
	public static final String GetStackTrace(Exception e){
		if(e==null) return "";
		StringBuffer buffer = new StringBuffer();
    // If the exception has no message, StringBuffer appends the text "null" here.
    buffer.append(e.getMessage());
    for( StackTraceElement trace : e.getStackTrace() ) { 
      buffer.append(String.format(" at %s.%s(%s:%d), \n", trace.getClassName(), trace.getMethodName(), trace.getFileName(), trace.getLineNumber()));
    }
    return buffer.toString();
	}
	
/////////////////////////////////////////////////////////////////////
////////////////////////////// VERBOSE //////////////////////////////
	public static final void v(String tag, String msg) {
		if (ATLog.Debug() ) {
			msg(LOG_LEVEL_V, tag, msg);
		}
	}
	public static final void v_f(String tag, String fmt, Object ...args ) {
		if (ATLog.Debug() ) {
			msg_f(LOG_LEVEL_V, tag, fmt, args);
		}
	}
	
/////////////////////////////////////////////////////////////////////
////////////////////////////// DEBUG //////////////////////////////
	public static final void d(String tag, String msg) {
		if (ATLog.Debug() ) {
			msg(LOG_LEVEL_D, tag, msg);
			
		}
	}
	public static final void d_f(String tag, String fmt, Object ...args ) {
		if (ATLog.Debug() ) {
			msg_f(LOG_LEVEL_D, tag, fmt, args);
		}
	}
	
/////////////////////////////////////////////////////////////////////
////////////////////////////// INFORM //////////////////////////////
	public static final void i(String tag, String msg) {
		if (ATLog.Debug() ) {
			msg(LOG_LEVEL_I, tag, msg);
		}
	}
	public static final void i_f(String tag, String fmt, Object ...args ) {
		if (ATLog.Debug() ) {
			msg_f(LOG_LEVEL_I, tag, fmt, args);
		}
	}
	
	
/////////////////////////////////////////////////////////////////////
////////////////////////////// WARNING //////////////////////////////
	public static final void w(String tag, String msg) {
		if (ATLog.Debug() ) {
			msg(LOG_LEVEL_W, tag, msg);
		}
	}
	public static final void w_f(String tag, String fmt, Object ...args ) {
		if (ATLog.Debug() ) {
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
	 * Writes the class name and message as one error line only when the message is non-empty. It
	 * then writes one error line per stack frame, all under COMMON_TAG.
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
