/*
 * Converts byte arrays to and from lowercase hex text, and turns an exception's stack trace into a
 * string. It also converts JSON text to and from maps through Gson, with a JsonObjectDeserializer
 * registered for Object. hexStringToBytes sizes its buffer and hands the decoding to
 * decodeHexInto. Both toHexString overloads share one encoder.
 */
package app.bankpay;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class CodecUtils {
    /**
     * Captures exactly what printStackTrace would write, so the text includes the trace lines and
     * any cause chain.
     */
    public static String stackTraceToString(Exception exception) {
        StringWriter stringWriter = new StringWriter();
        exception.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static String toJsonString(Map<String, Object> map) {
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(Object.class, new JsonObjectDeserializer());
        return gb.create().toJson(map);
    }


    /**
     * Parses the text as Object and then casts the result to Map, so a parsed value that is not a
     * Map fails the cast with ClassCastException.
     */
    public static Map<String, Object> fromJsonMap(String jsonStr) throws JsonSyntaxException, ClassCastException {
        GsonBuilder gb = new GsonBuilder();
        gb.registerTypeAdapter(Object.class, new JsonObjectDeserializer());
        return (Map<String, Object>) gb.create().fromJson(jsonStr, Object.class);
    }

    public static void decodeHexInto(byte[] dst, int dstOffset, int hexLen, byte[] out, int outOffset) {
        // hex digit pairs are read from the start of dst; dstOffset is only checked, not applied
        if (dst != null && dstOffset >= 0 && hexLen >= 0 && out != null && outOffset >= 0) {
            // Writes hexLen / 2 bytes, and an odd trailing digit is skipped. Example: "0aff" with
            // length 4 puts 10 and -1 (0xff as a byte) at outOffset and outOffset + 1.
            for (int i = 0; i < hexLen / 2; i++) {
                String str = new String(dst, i * 2, 2);
                try {
                    out[i + outOffset] = (byte) Integer.parseInt(str, 16);
                } catch (NumberFormatException e) {
                    DebugLog.logDebugCaller(e.getMessage());
                }
            }
        }
    }

    /**
     * Takes the destination first, the reverse of System.arraycopy's argument order.
     */
    public static void copyBytes(byte[] dst, int dstOffset, byte[] src, int srcOffset, int length) {
        System.arraycopy(src, srcOffset, dst, dstOffset, length);
    }

    public static boolean isDefaultValue(String s) {
        if (s != null) {
            if (CryptoSession.xorDecode("").equals(s)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        byte[] b = new byte[(hex.length() / 2)];
        decodeHexInto(hex.getBytes(), 0, hex.getBytes().length, b, 0);
        return b;
    }

    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, bytes.length);
    }

    public static String toHexString(byte[] bytes, int iLen) {
        // A zero, negative or too-large length falls back to the whole array.
        if (iLen <= 0 || iLen > bytes.length) {
            iLen = bytes.length;
        }
        char[] charArray = new char[(iLen * 2)];
        int iIndex = 0;
        byte[] buf = new byte[2];
        for (int i = 0; i < iLen; i++) {
            byte b = bytes[i];
            buf[1] = (byte) (b & 15);
            buf[0] = (byte) ((b & 240) >> 4);
            for (int j = 0; j < 2; j++) {
                // Digits 0-9 add 48 to reach '0'-'9', and 10-15 add 87 to reach 'a'-'f'. For
                // example, 0xAF gives "af".
                if (buf[j] < (byte) 10) {
                    charArray[iIndex] = (char) (buf[j] + 48);
                } else {
                    charArray[iIndex] = (char) (buf[j] + 87);
                }
                iIndex++;
            }
        }
        return String.valueOf(charArray);
    }
}
