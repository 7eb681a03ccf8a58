/*
 * String and number helpers: fixed-width padding and byte-limited truncation, hex dumps,
 * converters between decimal, binary and hex text, random digit strings, URL encoding and
 * detection, JSON escaping, and null or blank checks. The pad* family funnels into padBytes or
 * padBytesEncoded, which build a fixed-length byte array, while padLeft and padRight funnel into
 * padEucKrBytes, which measures length in EUC-KR bytes. All methods are static and keep no state.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class TextUtil {
    /**
     * Null gives 0; a leading 0x or 0X switches to base 16, so "0x1F" gives 31, and anything else
     * is parsed as decimal, throwing NumberFormatException when it is not a number.
     */
    public static int parseIntAuto(String value) {
        if (value == null) {
            return 0;
        }
        int radix = 10;
        if (value.startsWith("0x") || value.startsWith("0X")) {
            radix = 16;
            value = value.substring(2);
        }
        return Integer.parseInt(value, radix);
    }

    public static String zeroPadShort(short value, int length) {
        return padShort(value, length, '0', false);
    }

    public static String padShort(short value, int length, char pad, boolean padLeft) {
        return padBytes(Short.toString(value).getBytes(), length, pad, padLeft);
    }

    public static String zeroPadInt(int value, int length) {
        return padInt(value, length, '0', false);
    }

    public static String padInt(int value, int length, char pad, boolean padLeft) {
        return padBytes(Integer.toString(value).getBytes(), length, pad, padLeft);
    }

    public static String zeroPadFloat(float value, int length) {
        return padFloat(value, length, '0', false);
    }

    public static String padFloat(float value, int length, char pad, boolean padLeft) {
        return padBytes(Float.toString(value).getBytes(), length, pad, padLeft);
    }

    public static String zeroPadDouble(double value, int length) {
        return padDouble(value, length, '0', false);
    }

    public static String padDouble(double value, int length, char pad, boolean padLeft) {
        return padBytes(Double.toString(value).getBytes(), length, pad, padLeft);
    }

    /**
     * The true flag puts the value first and fills the right, so ("ab", 4) gives "ab" followed by
     * two spaces.
     */
    public static String padRightSpaces(String value, int length) {
        return padString(value, length, ' ', true);
    }

    public static String padRightEncoded(String value, int length, String encoding)
            throws UnsupportedEncodingException {
        return padStringEncoded(value, length, ' ', true, encoding);
    }

    public static String padString(String value, int length, char pad, boolean padLeft) {
        return padBytes(value != null ? value.getBytes() : null, length, pad, padLeft);
    }

    public static String padStringEncoded(String value, int length, char pad,
                                          boolean padLeft, String encoding)
            throws UnsupportedEncodingException {
        return padBytesEncoded(value != null ? value.getBytes(encoding) : null,
                length, pad, padLeft, encoding);
    }

    /**
     * Builds exactly length bytes and decodes them with the platform default charset. With padLeft
     * true the value starts the array and pad fills the tail; with it false pad fills the first
     * length minus value.length slots, so "42" into 5 gives "00042". A longer value keeps its
     * first length bytes in either mode, and null yields length pad characters.
     */
    public static String padBytes(byte[] value, int length, char pad, boolean padLeft) {
        byte[] padded = new byte[length];
        if (value == null) {
            for (int i = 0; i < length; i++) {
                padded[i] = (byte) pad;
            }
        } else if (padLeft) {
            int index = 0;
            for (int i = 0; i < length; i++) {
                if (i < value.length) {
                    padded[i] = value[index++];
                } else {
                    padded[i] = (byte) pad;
                }
            }
        } else {
            int index = 0;
            for (int i = 0; i < length; i++) {
                if (i < length - value.length) {
                    padded[i] = (byte) pad;
                } else {
                    padded[i] = value[index++];
                }
            }
        }
        return new String(padded);
    }

    /**
     * Same layout as padBytes, but decoded with the given encoding, so bytes made by
     * getBytes(encoding) come back as the same characters.
     */
    public static String padBytesEncoded(byte[] value, int length, char pad,
                                         boolean padLeft, String encoding)
            throws UnsupportedEncodingException {
        byte[] padded = new byte[length];
        if (value == null) {
            for (int i = 0; i < length; i++) {
                padded[i] = (byte) pad;
            }
        } else if (padLeft) {
            int index = 0;
            for (int i = 0; i < length; i++) {
                if (i < value.length) {
                    padded[i] = value[index++];
                } else {
                    padded[i] = (byte) pad;
                }
            }
        } else {
            int index = 0;
            for (int i = 0; i < length; i++) {
                if (i < length - value.length) {
                    padded[i] = (byte) pad;
                } else {
                    padded[i] = value[index++];
                }
            }
        }
        return new String(padded, 0, padded.length, encoding);
    }

    /**
     * Cuts the default-charset bytes to maxBytes without keeping half of a two-byte character: it
     * counts kept bytes above 127, and if that count is odd and the last kept byte is one of them,
     * drops that byte. For bytes A, h1, h2 with maxBytes 2 only A remains; with maxBytes 3 both
     * halves stay.
     */
    public static String truncateBytes(String value, int maxBytes) {
        if (value == null || maxBytes <= 0) {
            return "";
        }
        byte[] encoded = value.getBytes();
        if (maxBytes >= encoded.length) {
            return value;
        }
        byte[] truncated = new byte[maxBytes];
        int highBytes = 0;
        for (int i = 0; i < maxBytes; i++) {
            truncated[i] = encoded[i];
            if ((truncated[i] & 0xFF) > 127) {
                highBytes++;
            }
        }
        if (highBytes % 2 != 0 && (truncated[maxBytes - 1] & 0xFF) > 127) {
            maxBytes--;
        }
        return new String(truncated, 0, maxBytes);
    }

    /**
     * Each row shows its offset relative to offset as eight hex digits, sixteen bytes as eight
     * groups of four hex digits, and the same bytes as characters, values below 32 shown as dots.
     * Positions past length print "00" and '.'; rows is length/16 + 1, so 16 bytes yield a second
     * filler row. A final line holds length in decimal.
     */
    public static String hexDump(byte[] value, int offset, int length) {
        StringBuffer hex = new StringBuffer();
        int rows = (length / 16) + 1;
        for (int row = 0; row < rows; row++) {
            int index = row * 16;
            hex.append(padString(Integer.toHexString(index), 8, '0', false));
            hex.append(' ');
            for (int col = 0; col < 8; col++) {
                int i = (col * 2) + index;
                hex.append(i < length ? padString(Integer.toHexString(value[offset + i + 0] & 0xFF), 2, '0', false) : "00");
                hex.append(i + 1 < length ? padString(Integer.toHexString(value[i + offset + 1] & 0xFF), 2, '0', false) : "00");
                hex.append(' ');
            }
            hex.append(' ');
            StringBuffer ascii = new StringBuffer();
            for (int i = 0; i < 16; i++) {
                int k = index + i;
                if (k < length) {
                    char c = (char) (value[k + offset] & 0xFF);
                    if (c >= 32) {
                        ascii.append(c);
                    } else {
                        ascii.append('.');
                    }
                } else {
                    ascii.append('.');
                }
            }
            hex.append(ascii.toString());
            hex.append('\n');
        }
        return hex.append(length).append('\n').toString();
    }

    /**
     * Same layout as hexDump, except the character column is turned back into its raw bytes
     * through ISO-8859-1 and decoded with charset, so multi-byte text in the data appears as
     * readable characters.
     */
    public static String hexDumpWithCharset(byte[] value, int offset, int length, String charset)
            throws UnsupportedEncodingException {
        StringBuffer hex = new StringBuffer();
        int rows = (length / 16) + 1;
        for (int row = 0; row < rows; row++) {
            int index = row * 16;
            hex.append(padString(Integer.toHexString(index), 8, '0', false));
            hex.append(' ');
            for (int col = 0; col < 8; col++) {
                int i = (col * 2) + index;
                hex.append(i < length ? padString(Integer.toHexString(value[offset + i + 0] & 0xFF), 2, '0', false) : "00");
                hex.append(i + 1 < length ? padString(Integer.toHexString(value[offset + i + 1] & 0xFF), 2, '0', false) : "00");
                hex.append(' ');
            }
            hex.append(' ');
            StringBuffer ascii = new StringBuffer();
            for (int i = 0; i < 16; i++) {
                int k = index + i;
                if (k < length) {
                    char c = (char) (value[offset + k] & 0xFF);
                    if (c >= 32) {
                        ascii.append(c);
                    } else {
                        ascii.append('.');
                    }
                } else {
                    ascii.append('.');
                }
            }
            ascii = new StringBuffer(new String(ascii.toString().getBytes("8859_1"), charset));
            hex.append(ascii.toString());
            hex.append('\n');
        }
        return hex.append(length).append('\n').toString();
    }

    /**
     * Only String, Short, Integer and Byte are handled and any other type returns null; strings
     * are trimmed, Short and Integer parse plain decimal, and Byte.decode also accepts 0x, # and
     * leading-zero octal forms. Bad numbers throw NumberFormatException.
     */
    public static Object parseAs(String value, Class type) {
        if (value == null) {
            return null;
        }
        Object parsed = null;
        if (type == String.class) {
            parsed = new String(value).trim();
        } else if (type == Short.class) {
            parsed = new Short(value);
        } else if (type == Integer.class) {
            parsed = new Integer(value);
        } else if (type == Byte.class) {
            parsed = Byte.decode(value);
        }
        return parsed;
    }

    /**
     * A 10-character value gets "0" inserted after its first three characters, giving 11, e.g.
     * "0101234567" becomes "01001234567"; other lengths pass through unchanged.
     */
    public static String formatPhoneNumber(String phone) {
        if (phone.length() == 10) {
            return phone.substring(0, 3) + "0" + phone.substring(3);
        }
        return phone;
    }

    public static String nullToEmpty(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Reads digits right to left, doubling the place value each step: "101" gives 1 + 0*2 + 1*4 =
     * 5. Any character whose numeric value is not 0 or 1 throws; an empty string gives 0.
     */
    public static int binaryToInt(String value) throws Exception {
        int mul = 1;
        int total = 0;
        for (int i = value.length() - 1; i >= 0; i--) {
            int digit = Character.getNumericValue(value.charAt(i));
            if (digit == 0 || digit == 1) {
                total += digit * mul;
                mul *= 2;
            } else {
                throw new Exception("It's not binary");
            }
        }
        return total;
    }

    /**
     * ORing with 0x100 guarantees at least three hex digits, so dropping the first leaves a
     * zero-padded pair for 0 to 255: 10 becomes 0x10A, "10a", then "0A".
     */
    public static String toHexTwoDigits(int value) throws Exception {
        try {
            return Integer.toHexString(value | 0x100).substring(1).toUpperCase();
        } catch (Exception e) {
            throw new Exception("It's not decimal To HexaDecimal");
        }
    }

    /**
     * Each decimal digit becomes its own two-digit hex pair, so "19" gives "0109"; a non-digit
     * character makes parseInt throw, reported as the generic exception.
     */
    public static String decimalDigitsToHex(String value) throws Exception {
        StringBuffer hex = new StringBuffer();
        try {
            for (int i = 0, len = value.length(); i < len; ++i) {
                int el = Integer.parseInt((String) value.subSequence(i, i + 1));
                hex.append(toHexTwoDigits(el));
            }
        } catch (Exception e) {
            throw new Exception("It's not decimal To HexaDecimal");
        }
        return hex.toString();
    }

    /**
     * Builds the result from 9-digit chunks plus one chunk of length % 9 digits. Each n-digit
     * chunk lies between 10^(n-1) and 10^n - 1, so it never starts with 0; length 11 gives a
     * 9-digit chunk then a number from 10 to 99, and length 0 gives an empty string.
     */
    public static String randomDigits(int length) {
        int quotient = length / 9;
        int remainder = length % 9;
        SecureRandom rand = new SecureRandom();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < quotient; i++) {
            int max = Integer.parseInt("999999999".substring(0, 9).toString());
            int min = Integer.parseInt("100000000".substring(0, 9).toString());
            int r = (int) (min + ((max - min + 1) * rand.nextDouble()));
            buffer.append(String.valueOf(r));
        }
        if (remainder > 0) {
            int max = Integer.parseInt("999999999".substring(0, remainder).toString());
            int min = Integer.parseInt("100000000".substring(0, remainder).toString());
            int r = (int) (min + ((max - min + 1) * rand.nextDouble()));
            buffer.append(String.valueOf(r));
        }
        return buffer.toString();
    }

    public static String padLeft(String s, int len) {
        return padLeftWithChar(s, len, ' ');
    }

    public static String padLeftWithChar(String s, int len, char c) {
        return padEucKrBytes(s, 1, len, c);
    }

    public static String padRight(String s, int len) {
        return padRightWithChar(s, len, ' ');
    }

    public static String padRightWithChar(String s, int len, char c) {
        return padEucKrBytes(s, 0, len, c);
    }

    /**
     * Direction 0 writes the value then the fill, any other direction the fill first. Length
     * counts EUC-KR bytes of the trimmed value, so a two-byte Korean character uses two of len.
     * When the value needs len bytes or more, direction 0 keeps the first len bytes, otherwise the
     * last: "abcdef" with len 4 gives "abcd" or "cdef". Null counts as empty.
     */
    private static String padEucKrBytes(String s, int direction, int len, char c) {
        StringBuffer buffer = new StringBuffer();
        if (s == null) {
            s = "";
        }
        byte[] buf = (byte[]) null;
        try {
            buf = s.trim().getBytes("EUC-KR");
        } catch (Exception e) {
            e.printStackTrace();
        }
        int fillLen = buf != null ? buf.length : 0;
        if (fillLen < len) {
            if (direction == 0) {
                buffer.append(s);
                for (int i = fillLen; i < len; i++) {
                    buffer.append(c);
                }
            } else {
                for (int i = fillLen; i < len; i++) {
                    buffer.append(c);
                }
                buffer.append(s);
            }
        } else {
            if (direction == 0) {
                buffer.append(new String(buf, 0, len));
            } else {
                buffer.append(new String(buf, fillLen - len, len));
            }
        }
        return buffer.toString();
    }

    public static String urlEncodeEucKr(String s) {
        String encoded = null;
        try {
            encoded = URLEncoder.encode(s, "euc-kr");
        } catch (UnsupportedEncodingException e) {
            encoded = s;
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Parses an int and formats it with the default locale's grouping, e.g. "1234567" as
     * "1,234,567" where commas group; non-integer text throws NumberFormatException.
     */
    public static String formatWithCommas(String numberString) {
        int value = Integer.parseInt(numberString);
        DecimalFormat format = new DecimalFormat();
        return format.format(value);
    }

    /**
     * True for null, for empty or whitespace-only text, and for the word null in any case with
     * surrounding spaces.
     */
    public static boolean isBlankOrNull(String s) {
        if (s == null) {
            return true;
        } else if (s.trim().length() > 0) {
            if (s.trim().equalsIgnoreCase("null")) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * URLEncoder produces form encoding, so the chain turns '+' into %20 and restores ! ' ( ) ~,
     * e.g. "a b!" becomes "a%20b!". A literal plus in the input is already %2B and is untouched by
     * the '+' replacement.
     */
    public static String urlEncodeRfc3986(String s) {
        String encoded = s;
        try {
            encoded = URLEncoder
                    .encode(s, "UTF-8")
                    .replaceAll("\\+", "%20")
                    .replaceAll("\\%21", "!")
                    .replaceAll("\\%27", "'")
                    .replaceAll("\\%28", "(")
                    .replaceAll("\\%29", ")")
                    .replaceAll("\\%7E", "~");
        } catch (UnsupportedEncodingException e) {
        }
        return encoded;
    }

    public static String emptyIfNull(final String input) {
        return input == null ? "" : input;
    }

    /**
     * Expects at least twelve characters laid out as yyyyMMddHHmm and returns yyyy.MM.dd HH:mm;
     * shorter input is returned as is and characters past the twelfth are dropped.
     */
    public static String formatDateTime(String dt) {
        if (dt.length() < 12) {
            return dt;
        }
        return dt.substring(0, 4) + "." + dt.substring(4, 6) + "." + dt.substring(6, 8) + " " + dt.substring(8, 10) + ":" + dt.substring(10, 12);
    }

    public static boolean isWhitespaceOnly(CharSequence str) {
        if (str == null) {
            return true;
        }
        int len = str.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String escapeJson(String unescaped) {
        if (unescaped == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        escapeJsonInto(unescaped, buffer);
        return buffer.toString();
    }

    /**
     * Appends to the caller's buffer. Quote, backslash and slash get a backslash, common control
     * characters get their short escapes, and characters outside the listed ranges are copied as
     * is, the continue skipping the final append.
     */
    static void escapeJsonInto(String unescaped, StringBuffer buffer) {
        for (int i = 0, len = unescaped.length(); i < len; i++) {
            char ch = unescaped.charAt(i);
            String substitution;
            switch (ch) {
                case '"':
                    substitution = "\\\"";
                    break;
                case '\\':
                    substitution = "\\\\";
                    break;
                case '/':
                    substitution = "\\/";
                    break;
                case '\b':
                    substitution = "\\b";
                    break;
                case '\f':
                    substitution = "\\f";
                    break;
                case '\n':
                    substitution = "\\n";
                    break;
                case '\r':
                    substitution = "\\r";
                    break;
                case '\t':
                    substitution = "\\t";
                    break;
                default:
                    // control and formatting characters are written as \\uXXXX
                    if ((ch >= '\0' && ch <= '\u001F') || (ch >= '\u007F' && ch <= '\u009F') || (ch >= '\u2000' && ch <= '\u20FF')) {
                        String hex = Integer.toHexString(ch);
                        buffer.append("\\u");
                        for (int k = 0; k < 4 - hex.length(); k++) {
                            buffer.append('0');
                        }
                        substitution = hex.toUpperCase();
                    } else {
                        buffer.append(ch);
                        continue;
                    }
            }
            buffer.append(substitution);
        }
    }

    /**
     * Splits on whitespace and keeps each whole word in which Patterns.WEB_URL finds a match
     * anywhere, so surrounding punctuation stays attached; null or empty input gives an empty
     * list.
     */
    public static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<String>();
        if (!TextUtils.isEmpty(input)) {
            String[] words = input.split("\\s+");
            Pattern pattern = Patterns.WEB_URL;
            for (String word : words) {
                if (pattern.matcher(word).find()) {
                    result.add(word);
                }
            }
        }
        return result;
    }

    public static Uri parseUrl(String in) {
        if (in.toLowerCase().contains("http://") || in.toLowerCase().contains("https://")) return Uri.parse(in);
        return Uri.parse("http://" + in);
    }

}
