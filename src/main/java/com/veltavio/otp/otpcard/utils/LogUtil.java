/*
 * Static logging front end over android.util.Log. d, e, i, v and w forward a message only while
 * the shared isDebugMode flag is on, and print prefixes it with the thread name and the caller's
 * file and line before logging it at the matching level under strLogTag. Both the flag and the tag
 * are static, so setDebugMode and setLogTag affect every later call in the process. Exceptions go
 * through printException, which logs a header and one error line per stack element through
 * e(String).
 */
package com.veltavio.otp.otpcard.utils;

import android.util.Log;

import com.cyvinix.const_;

import java.io.File;
import java.io.FileOutputStream;

/**
* The Class LogUtil.
*/
public class LogUtil {

	private static boolean	    isDebugMode = false;
	/**
	 * Level codes only select the Log call in print; any other value logs nothing.
	 */
	private static final byte	LOG_DEBUG   = '0';
	private static final byte	LOG_ERROR   = '1';
	private static final byte	LOG_INFO    = '2';
	private static final byte	LOG_VERBOSE = '3';
	private static final byte	LOG_WARNING = '4';

	/**
	 * Default tag from const_.S1(1346), until setLogTag replaces it.
	 */
	private static String strLogTag = const_.S1(  1346 );
	private static File objFile = null;
	private static FileOutputStream objFileOutStream = null;

	public static void d(String strMessage) {
		if(isDebugMode) {
			print(LOG_DEBUG, strMessage);
		}
	}

	public static void e(Exception objEx) {
		if(isDebugMode) {
			printException(objEx);
		}
	}

	public static void e(String strMessage) {
		if(isDebugMode) {
			print(LOG_ERROR, strMessage);
		}
	}

	public static void i(String strMessage) {
		if(isDebugMode) {
			print(LOG_INFO, strMessage);
		}
	}

	private static void print(byte bLevel, String strMessage) {
			Thread objThread			= Thread.currentThread();
			String strThreadName		= objThread.getName();
			// Frame 4 skips the frames of getStackTrace, print and the public wrapper, so it names
			// the code that called d, i, e, v or w; adding another call layer between them would
			// report the wrong location.
			StackTraceElement objTrace	= objThread.getStackTrace()[4];
			String strFileName			= objTrace.getFileName();
			int iLineNum				= objTrace.getLineNumber();
			// A missing file name becomes "", and a name over 20 characters is cut to 20.
			strFileName					= null == strFileName ? "" : strFileName.length() > 20 ? strFileName
					.substring(0, 20) : strFileName;

			String strLog = String.format(const_.S1(  1347 ), strThreadName, strFileName, iLineNum, strMessage);

			switch(bLevel) {
			case LOG_DEBUG:
				Log.d(strLogTag, strLog); break;
			case LOG_ERROR:
				Log.e(strLogTag, strLog); break;
			case LOG_INFO:
				Log.i(strLogTag, strLog); break;
			case LOG_VERBOSE:
				Log.v(strLogTag, strLog); break;
			case LOG_WARNING:
				Log.w(strLogTag, strLog); break;
			}

	}

	private static void printException(Exception objEx) {
		StackTraceElement[] aoElement	= objEx.getStackTrace();
		Thread objThread				= Thread.currentThread();
		String strThreadName			= objThread.getName();
		// Frame 4 is the caller of e(Exception) here, because printException sits at the same
		// depth as print.
		String strFileName				= objThread.getStackTrace()[4].getFileName();
		int iLineNum					= objThread.getStackTrace()[4].getLineNumber();
		// Names are cut to 25 characters here, and unlike in print a null name stays null.
		strFileName						= strFileName != null && strFileName.length() > 25 ? strFileName.substring(0, 25)
				: strFileName;

		int iParam = aoElement.length;
		// Goes through e(String), which checks isDebugMode again, so the header and every stack
		// line are logged at error level.
		e(String.format(const_.S1(  1348 ), strThreadName, strFileName, iLineNum, objEx.getClass().getName(), objEx
				.getMessage()));

		for(int i = 0; i < iParam; i++) {
			e(String.format(const_.S1(  1349 ), strThreadName, strFileName, iLineNum, aoElement[i].getClassName(),
					aoElement[i].getMethodName(), aoElement[i].getFileName(), aoElement[i].getLineNumber()));
		}
	}
	

	public static void setDebugMode(boolean isDebugMode) {
		LogUtil.isDebugMode = isDebugMode;
	}

	/**
	 * A String is used as is, a Class gives its simple name, and anything else gives its
	 * toString(); null matches neither instanceof test and throws NullPointerException at
	 * toString().
	 */
	public static void setLogTag(Object obj) {	
		if(obj instanceof String) {
			LogUtil.strLogTag = (String)obj;
		} else if(obj instanceof Class) {
			LogUtil.strLogTag = ((Class<?>)obj).getSimpleName();
		} else
			LogUtil.strLogTag = obj.toString();
	}

	public static void v(String strMessage) {
		if(isDebugMode) {
			print(LOG_VERBOSE, strMessage);
		}
	}

	public static void w(String strMessage) {
		if(isDebugMode) {
			print(LOG_WARNING, strMessage);
		}
	}
}
