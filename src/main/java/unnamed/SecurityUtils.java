/*
 * Provides static helpers that format a timestamp, derive a hex digest from a random number, and
 * pick a stored identifier. Class names, method names, algorithm names and the date pattern are
 * produced at run time by XorStringDecoder, and most calls go through java.lang.reflect, so their
 * targets appear only as decoded strings. Array lengths and slot indices are chosen by comparing
 * numbers parsed from decoded strings against small constants. toHexString is private and serves
 * only generateHash, and getStoredId reads a shared field of CachingUtil and may fall back to
 * preferences held by TrackerManager2. Reflection failures propagate as the declared checked
 * exceptions.
 */
package unnamed;

import android.content.SharedPreferences;

import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SecurityUtils {

    /**
     * No instance can be created from outside, so the class is used only through its static
     * methods.
     */
    private SecurityUtils() {
    }

    public static String formatCurrentTime() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The timestamp comes from a static method found by a decoded class name and method name
        // and invoked with a null receiver. Its boxed result is unboxed to long, so a return of
        // any other type throws ClassCastException. The parameter and argument arrays are both 1
        // or 0 long, depending on whether the parsed number exceeds 1.
        long timestamp = (long) Class.forName(XorStringDecoder.decryptBytesSeed7(-498621146, 359261933, 2111969340, new byte[]{}, -2088464874)).getMethod(XorStringDecoder.decryptBytesSeed10(-1111736209, -1801764918, new byte[]{}, 132563854, 579981644),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0]);
        // The pattern is decoded, and the Locale is fetched from another reflectively invoked
        // static method, so the formatter's output depends on both values.
        SimpleDateFormat sdf = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed11(-1288778783, -1852571145, -1827326591, new byte[]{}),
                (Locale) Class.forName(XorStringDecoder.decryptBytesSeed9(-578010986, new byte[]{}, 89341061, -1193239570, -1451346414)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 810199191, -563747091),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0]));
        // java.util.Date treats the raw value as milliseconds since the epoch.
        Date date = new Date(timestamp);
        Class<?> formatClass = sdf.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed11(1892558583, 726731112, -12566287, new byte[]{});
        // Array sizes and slots are computed at runtime from decoded values
        Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = Date.class;
        // The parameter array and the argument array are built to the same length and hold
        // Date.class and the date at matching slots, so the lookup and the call agree.
        Method method = formatClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) <= 1 ? 0 : 1] = date;
        // The invoked method's result is cast to String, and that string is what this method
        // returns.
        return (String) method.invoke(sdf, args);
    }

    public static String generateHash(int condition) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // hashText starts as a decoded default and is what gets passed on when an algorithm lookup
        // fails.
        String hashText = XorStringDecoder.decryptBytesSeed12(1197880160, -1877484177, 553335799, -1823240232, new byte[]{});
        int fallbackIndex = 0;
        try {
            // A signed random int is turned into its decimal text, so -42 becomes "-42", and those
            // characters are what get hashed.
            String randomNumber = Integer.valueOf(SecureRandom.getInstance(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -628941540, 1628807177, 470247465, -1888149919)).nextInt()).toString();
            MessageDigest sha = MessageDigest.getInstance(XorStringDecoder.decryptBytesSeed7(1954466954, -460288266, -297442553, new byte[]{}, 977709864));
            // The decoded string is fed to the digest before the random text, so the digest covers
            // that string followed by the random number. getBytes uses the platform default
            // charset.
            sha.update(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -382961236, -2143446996, 859011274).getBytes());
            hashText = toHexString(sha.digest(randomNumber.getBytes()));
            // The random number and its hex digest are both written to the debug log under a
            // decoded tag.
            AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed9(-1132102357, new byte[]{}, -1240739009, 778767094, 1485416634), XorStringDecoder.decryptBytesSeed9(1038489878, new byte[]{}, -1663833184, 2009011288, 1736744923) + randomNumber + XorStringDecoder.decryptBytesSeed8(new byte[]{}, 27304203, 1941684497, 1399554103, 947143194) + hashText);
        } catch (NoSuchAlgorithmException e) {
            // Either getInstance call can throw NoSuchAlgorithmException. The catch only logs the
            // String returned by a reflectively called method of the exception, and hashText keeps
            // its default.
            AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed9(-1132102357, new byte[]{}, -1240739009, 778767094, 1485416634), (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1851305985, new byte[]{}, 1546487902, 1791636172),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0]));
        }
        // beginIndex is 1 or 0, using the same parsed comparison that picks slot indices
        // throughout the class.
        int beginIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0;
        Class<?> textClass = hashText.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed6(1879827228, 1116467857, new byte[]{}, -39596714);
        // Two int parameters are declared, or three if the parsed number exceeds 3. The argument
        // array below is sized by the same comparison, so both arrays have the same length.
        Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1327260423, 226958978, -1605226883)) > 3 ? 3 : 2];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : 0] = int.class;
        Method method = textClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1327260423, 226958978, -1605226883)) <= 3 ? 2 : 3];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = beginIndex;
        // The caller's condition fills the other int slot, and fallbackIndex supplies 0 as the
        // alternate index.
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : fallbackIndex] = condition;
        // The call runs on hashText itself, so the result comes from the digest or from its
        // default.
        return (String) method.invoke(hashText, args);
    }

    /**
     * Converts each byte to two lowercase hex digits, high nibble first, by indexing a 16-entry
     * digit table. Each append goes through a reflectively found method that takes a char, and the
     * final text comes from another reflectively found method.
     */
    private static String toHexString(byte[] in) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder hexString = new StringBuilder();
        final char[] toDigits = new char[16];
        // Each of the first six slots uses a computed index that picks between two neighbouring
        // positions. Slots 6 to 15 are fixed.
        toDigits[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = '0';
        toDigits[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : 0] = '1';
        toDigits[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1327260423, 226958978, -1605226883)) > 3 ? 3 : 2] = '2';
        toDigits[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 183688455, -1022086907, 125505163, -1860786111)) > 4 ? 4 : 3] = '3';
        toDigits[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(828406535, new byte[]{}, -1371877585, 349372252)) > 5 ? 5 : 4] = '4';
        toDigits[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1836047294, -1413545055, -105253116, new byte[]{}, 850263934)) > 4 ? 5 : 4] = '5';
        toDigits[6] = '6';
        toDigits[7] = '7';
        toDigits[8] = '8';
        toDigits[9] = '9';
        toDigits[10] = 'a';
        toDigits[11] = 'b';
        toDigits[12] = 'c';
        toDigits[13] = 'd';
        toDigits[14] = 'e';
        toDigits[15] = 'f';

        // The start index is 0 or 1, from the parsed comparison, and in.length is read once before
        // the loop.
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0, len = in.length; i < len; i++) {
            byte b = in[i];
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = char.class;
            // Masking with 0xF0 removes sign extension, so a byte of -1 gives 240, and a shift of
            // 4 turns that into index 15, which is 'f'. For 0x3C, 0x30 shifted by 4 is 3, which
            // gives '3', and the next line adds 'c'. The shift is 5 or 4, chosen by a parsed
            // comparison.
            hexString = (StringBuilder) hexString.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1564399369, new byte[]{}, 1712751319), paramTypes).invoke(hexString, toDigits[(b & 0xF0) >> (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(828406535, new byte[]{}, -1371877585, 349372252)) > 5 ? 5 : 4)]);
            // b & 0xF is always between 0 and 15, so it indexes the table directly.
            hexString = (StringBuilder) hexString.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1564399369, new byte[]{}, 1712751319), new Class[]{char.class}).invoke(hexString, toDigits[b & 0xF]);
        }
        return (String) hexString.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1602367899, new byte[]{}, -223808223)).invoke(hexString);
    }

    public static String getStoredId() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // If the shared CachingUtil.m_strID is null, getClass below throws NullPointerException.
        String m_strID = CachingUtil.m_strID;
        String expected = XorStringDecoder.decryptBytesSeed5(737005431, new byte[]{}, 561819131, -2018191080);
        Class<?> idClass = m_strID.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed10(-824926576, -214977875, new byte[]{}, -981489991, -1616825408);
        int secondIndex = 1;
        Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = CharSequence.class;
        Method method = idClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = expected;
        // The method takes one CharSequence, the decoded expected string, and its Boolean result
        // is unboxed, so a null return throws NullPointerException. When the result is true, the
        // cached value is replaced.
        if ((Boolean) method.invoke(m_strID, args)) {
            // Fall back to the value kept in the shared preferences
            SharedPreferences preferences = TrackerManager2.getInstance().getPreferences();
            // The key and the default value are both decoded and passed to a getter that is found
            // by name on the preferences' runtime class and takes two Strings.
            String key = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1206535889, -524619316, 1677239675, 1325210515);
            String defaultValue = XorStringDecoder.decryptBytesSeed3(-1745479748, 338322003, new byte[]{-13});
            Class<?> preferencesClass = preferences.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed7(1185700174, -219082887, 1956195249, new byte[]{}, -1144996587);
            Class<?>[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1327260423, 226958978, -1605226883)) > 1 ? 2 : 1];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = String.class;
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) > 0 ? 1 : 0] = String.class;
            Method getter = preferencesClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1327260423, 226958978, -1605226883)) <= 3 ? 2 : 3];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-66190380, 602968870, new byte[]{-108})) > 1 ? 1 : 0] = key;
            // secondIndex is 1, so the key and the default land in separate slots when the two
            // comparisons pick 0 and 1.
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-34089158, new byte[]{}, 668314849, 1837113703)) <= 0 ? 0 : secondIndex] = defaultValue;
            m_strID = (String) getter.invoke(preferences, getterArgs);
        }
        // Returns either the cached identifier or the value read from preferences.
        return m_strID;
    }
}
