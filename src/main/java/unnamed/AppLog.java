/*
 * Static logging helpers whose output depends on PrefsHelper.flagTwo, which is read again on every
 * call, so a change to the flag applies from the next call on. Only logError and logWarning pass
 * text to android.util.Log, at error and warning level with the throwable attached. printException
 * ignores the flag and always prints.
 */
package unnamed;

import android.util.Log;

public class AppLog {
    private static final String APP_PACKAGE = "com.example.mobilebank";

    private static String passthrough(String message) {
        return message;
    }

    public static void logDebug(String message) {
        if (PrefsHelper.flagTwo) {
            passthrough(message);
        }
    }

    public static void logDebugTagged(String tag, String message) {
        if (PrefsHelper.flagTwo) {
            passthrough(message);
        }
    }

    public static void logInfo(String message) {
        if (PrefsHelper.flagTwo) {
            passthrough(message);
        }
    }

    public static void logInfoTagged(String tag, String message) {
        if (PrefsHelper.flagTwo) {
            passthrough(message);
        }
    }

    /**
     * Nothing is written while flagTwo is false. When it is set, Log.e receives the throwable, so
     * its stack trace follows the message.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        if (PrefsHelper.flagTwo) {
            Log.e(tag, message, throwable);
        }
    }

    public static void logVerbose(String message) {
        if (PrefsHelper.flagTwo) {
            passthrough(message);
        }
    }

    public static void logVerboseTagged(String tag, String message) {
        if (PrefsHelper.flagTwo) {
            passthrough(message);
        }
    }

    public static void logNotice(String message) {
        boolean enabled = PrefsHelper.flagTwo;
    }

    public static void logNoticeTagged(String tag, String message) {
        boolean enabled = PrefsHelper.flagTwo;
    }

    public static void logTrace(String message) {
        boolean enabled = PrefsHelper.flagTwo;
    }

    public static void logTraceTagged(String tag, String message) {
        boolean enabled = PrefsHelper.flagTwo;
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        if (PrefsHelper.flagTwo) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * String.format runs only when flagTwo is set, so a format string that does not match args
     * throws IllegalFormatException only in that case.
     */
    public static void logFormatted(String tag, String format, Object... args) {
        if (PrefsHelper.flagTwo) {
            String.format(format, args);
        }
    }

    /**
     * This is not gated by flagTwo, so the stack trace goes to standard error on every call, and a
     * null e throws NullPointerException.
     */
    public static void printException(Exception e) {
        e.printStackTrace();
    }
}
