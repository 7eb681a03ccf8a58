/*
 * Static wrapper over android.util.Log that writes nothing until setEnabled(true) is called. Each
 * message is prefixed with the calling file (without ".java") and method, read from the current
 * thread's stack trace, and sent under a shared tag.
 */
package kr.co.evronor.lib.magic.idreader.utils.log;

import android.util.Log;

public class DLog {

    /**
     * Defaults to "Log", the simple name of android.util.Log, until setTag replaces it.
     */
    private static String tag = Log.class.getSimpleName();
    private static boolean isEnabled = false;

    public static void d(String... msgs) {
        if(isEnabled) for(String msg : msgs) Log.d(tag, message(msg));
    }

    public static void e(String... msgs) {
        if(isEnabled) for(String msg : msgs) Log.e(tag, message(msg));
    }

    public static void i(String... msgs) {
        if(isEnabled) for(String msg : msgs) Log.i(tag, message(msg));
    }

    private static String message(String msg)
    {
        // The fixed index 4 assumes message is called directly from d, e, i or w; any other call
        // depth would report the wrong frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        return "[" + caller.getFileName().replace(".java","") + "::" + caller.getMethodName() + "] " + msg;
    }

    public static void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public static void setTag(String tag) {
        DLog.tag = tag;
    }

    public static void w(String... msgs) {
        if(isEnabled) for(String msg : msgs) Log.w(tag, message(msg));
    }
}
