/*
 * Writes to the Android log only while BankPay.DEBUG is true. The methods that take a tag pass it
 * and the message straight to Log. The caller-based methods first run resolveCaller, which walks
 * the stack to the first frame outside this class and stores its simple class name and a shortened
 * method name in shared static fields. The private print helpers read those fields, so
 * resolveCaller must run just before each print.
 */
package app.bankpay;

import android.util.Log;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kr.or.alvivik.api.bankpay.BankPay;

/**
 * 로그 출력을 담당하는 클래스 입니다.
 *
 */
public class DebugLog {

    /**
     * 호출 클래스이름
     */
    private static String logTag;

    /**
     * 호출 메소드이름
     */
    private static String methodPrefix;

    /**
     * 최대 메소드 길이
     */
    private final static int MAX_METHOD_LENGTH = 20;

    /**
     * 호출 메소드이름
     */
    private static String currentMethod;

    private static final String constantText = CharsetNames.decode("");

    /**
     * 태그별 마지막 호출 메소드
     */
    private static HashMap<String, String> tagMethodCache = new HashMap<String, String>();

    public static void logInfo(String tag, String msg) {
        if (BankPay.DEBUG) {
            Log.i(tag, msg);
        }
    }

    private static void printInfo(String message) {
        // Builds the line as a decoded lead-in, the method prefix, a decoded separator and the
        // message, all under the tag from the last resolveCaller call. The other print helpers use
        // the same layout.
        Log.i(DebugLog.logTag, new StringBuilder().insert(0, CharsetNames.decode("")).append(DebugLog.methodPrefix).append(CharsetNames.decode("")).append(message).toString());
    }

    public static void logWarn(String tag, String msg) {
        if (BankPay.DEBUG) {
            Log.w(tag, msg);
        }
    }

    private static void printWarn(String message) {
        Log.w(DebugLog.logTag, new StringBuilder().insert(0, CharsetNames.decode("")).append(DebugLog.methodPrefix).append(CharsetNames.decode("")).append(message).toString());
    }

    public static void logDebug(String tag, String msg) {
        if (BankPay.DEBUG) {
            Log.d(tag, msg);
        }
    }

    private static void printDebug(String message) {
        Log.d(DebugLog.logTag, new StringBuilder().insert(0, CharsetNames.decode("")).append(DebugLog.methodPrefix).append(CharsetNames.decode("")).append(message).toString());
    }

    private static void printError(String message) {
        Log.e(DebugLog.logTag, new StringBuilder().insert(0, CharsetNames.decode("")).append(DebugLog.methodPrefix).append(CharsetNames.decode("")).append(message).toString());
    }

    public static void printBanner(String title) {
        if (BankPay.DEBUG) {
            resolveCaller();
            Log.i(DebugLog.logTag, CharsetNames.decode(""));
            Log.i(DebugLog.logTag, new StringBuilder().insert(0, CharsetNames.decode("")).append(title.toUpperCase()).toString());
            Log.i(DebugLog.logTag, CharsetNames.decode(""));
        }
    }

    private static String simpleClassName(String classname) {
        // Example: app.bankpay.Foo$Bar becomes Foo$Bar, then Foo. A leading '$' is kept, since
        // only a '$' after the first character counts.
        classname = classname.substring(classname.lastIndexOf('.') + 1);
        final int dollar = classname.indexOf('$');
        if (dollar > 0) {
            classname = classname.substring(0, dollar);
        }
        return classname;
    }

    // 스택에서 이 클래스 밖의 첫 호출자를 찾아 태그와 메소드 이름을 설정합니다.
    private static void resolveCaller() {
        final String cacheMethod;
        String cacheTag;
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Frame 2 is treated as this class's own frame. Frames 3 to 9 with that exact class name
        // are skipped, so nested calls such as logAll into logDebugCaller still resolve to the
        // outside caller.
        final String classname = stackTrace[2].getClassName().trim();
        // Reset first, so that when no outside class turns up in those frames the tag keeps this
        // default and the check below returns early.
        DebugLog.logTag = CharsetNames.decode("");
        for (int i = 3; i < 10; i++) {
            final String next = stackTrace[i].getClassName().trim();
            if (!next.equals(classname)) {
                DebugLog.logTag = simpleClassName(next);
                DebugLog.currentMethod = stackTrace[i].getMethodName();
                break;
            }
        }
        // Early returns leave the prefix and the cache untouched, so the caller's print still runs
        // with the default tag and an earlier prefix.
        if (CharsetNames.decode("").equals(DebugLog.logTag)) {
            logDebug(CharsetNames.decode(""), CharsetNames.decode(""));
            return;
        }
        if (DebugLog.logTag == null) {
            logDebug(CharsetNames.decode(""), CharsetNames.decode(""));
            return;
        }
        if (DebugLog.currentMethod == null) {
            logDebug(CharsetNames.decode(""), CharsetNames.decode(""));
            return;
        }
        cacheTag = "";
        // The map keeps, for each tag, the method last resolved for it. An unseen tag yields an
        // empty value, which triggers the five-line header below, one line of which carries the
        // current timestamp.
        if (DebugLog.tagMethodCache.containsKey(DebugLog.logTag)) {
            cacheTag = DebugLog.tagMethodCache.get(DebugLog.logTag);
        }
        if (null == cacheTag || "".equals(cacheTag)) {
            logDebug(DebugLog.logTag, CharsetNames.decode(""));
            logDebug(DebugLog.logTag, CharsetNames.decode(""));
            logDebug(DebugLog.logTag, new StringBuilder().insert(0, CharsetNames.decode("")).append(new Timestamp(System.currentTimeMillis())).toString());
            logDebug(DebugLog.logTag, CharsetNames.decode(""));
            logDebug(DebugLog.logTag, CharsetNames.decode(""));
        }
        cacheMethod = DebugLog.currentMethod;
        // The prefix is rebuilt only when the method differs from the one cached for this tag. A
        // repeat call from the same method keeps whatever prefix is currently set.
        if (!cacheMethod.equals(cacheTag)) {
            DebugLog.methodPrefix = cacheMethod;
            // Example: onActivityResultReceived (24 characters) becomes onActivityResultRece plus
            // a decoded suffix. A name of exactly 20 characters stays whole.
            if (DebugLog.methodPrefix.length() > MAX_METHOD_LENGTH) {
                DebugLog.methodPrefix = new StringBuilder().insert(0, DebugLog.methodPrefix.substring(0, MAX_METHOD_LENGTH)).append(CharsetNames.decode("")).toString();
            }
            DebugLog.tagMethodCache.put(DebugLog.logTag, DebugLog.currentMethod);
        }
    }

    /**
     * Each element's toString runs before logDebugCaller checks DEBUG, so elements must be
     * non-null. Arguments typed as Collection bind to the overload below, which behaves the same.
     */
    public static void logAll(Iterable<?> collection) {
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            logDebugCaller(iterator.next().toString());
        }
    }

    public static void logAll(Collection<?> collection) {
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            logDebugCaller(iterator.next().toString());
        }
    }

    public static void hexDump(byte[] data) {
        if (BankPay.DEBUG) {
            if (data == null) {
                return;
            }
            resolveCaller();
            // Prints in 20-character chunks: a 45-character text prints as 20, 20, then 5. A text
            // of exactly 20 characters skips the loop.
            String dumpText = CodecUtils.toHexString(data, data.length);
            while (dumpText.length() > 20) {
                String line = dumpText.substring(0, 20);
                printDebug(formatHexPairs(line));
                dumpText = dumpText.substring(20);
            }
            printDebug(formatHexPairs(dumpText));
        }
    }

    public static void hexDump(byte[] datum, int x) {
        // x sizes the new array, so it must not be negative. The copy is made even when DEBUG is
        // false.
        byte[] atom = new byte[x];
        CodecUtils.copyBytes(atom, 0, datum, 0, x);
        hexDump(atom);
    }

    private static String formatHexPairs(String hexString) {
        int len = hexString.length();
        StringBuilder builder = new StringBuilder();
        // Takes two characters per step, so the length must be even. For example, a1b2 gives a1, a
        // separator, b2, a separator.
        for (int i = 0; i < len; i += 2) {
            builder = new StringBuilder().insert(0, builder.toString()).append(hexString.substring(i, i + 2)).append(CharsetNames.decode(""));
        }
        return builder.toString();
    }

    public static void logException(String tag, String message, Throwable e1) {
        if (BankPay.DEBUG) {
            if (e1 == null) {
                return;
            }
            // The format arguments are the message, the exception text and its cause, which may be
            // null.
            Log.e(tag, String.format(CharsetNames.decode(""), message, e1.toString(), e1 != null ? e1.getCause() : ""));
        }
    }

    public static void logWarnCaller(String log) {
        if (BankPay.DEBUG) {
            resolveCaller();
            printWarn(log);
        }
    }

    public static void logInfoCaller(String log) {
        if (BankPay.DEBUG) {
            resolveCaller();
            printInfo(log);
        }
    }

    public static void logDebugCaller(String log) {
        if (BankPay.DEBUG) {
            resolveCaller();
            printDebug(log);
        }
    }

    public static void logThrowable(String message, Throwable e1) {
        if (BankPay.DEBUG) {
            if (e1 == null) {
                return;
            }
            resolveCaller();
            Object[] args = new Object[3];
            args[0] = message;
            args[1] = e1.toString();
            args[2] = e1 != null ? e1.getCause() : "";
            printError(String.format(CharsetNames.decode(""), args));
        }
    }

    public static void logErrorCaller(String log) {
        if (BankPay.DEBUG) {
            resolveCaller();
            printError(log);
        }
    }
}
