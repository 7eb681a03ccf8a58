/*
 * Static helpers for version strings, Bundle query strings and JSON trees. compareVersions turns
 * each version string into an int[] with splitToInts and compares the arrays position by position.
 * isCompatible cuts one part out of a version string and checks it against two decoded candidates.
 * buildQueryString joins a Bundle's keys and values into one string, with optional URL encoding.
 * findJsonValue searches a JSON tree recursively. Most method names, separators and numeric
 * switches come from XorStringDecoder, and many calls go through reflection; methods with a try
 * block pass any Throwable to rethrow$ and throw what it returns.
 */
package unnamed;
import android.os.Bundle;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and the logTag field, so no call depends on instance state or on the
 * order of earlier calls.
 */
public final class ImageUtils {

    /**
     * Tag given to AppLog.logDebugTagged for every debug line that findJsonValue writes.
     */
    private static final String logTag;

    /**
     * Compares two version strings after splitToInts has turned each into an int[]; a non-numeric
     * component arrives as -1 or -2. Returns at the first differing position, so the earlier
     * components decide the result. The three outcomes are a negative value, greaterResult and 0,
     * but the exact numbers returned also depend on decoded numbers checked on each return line.
     * For example, if the loop starts at 0 and the arrays are [1,2] and [1,3], index 0 ties and
     * index 1 reaches the less-than branch.
     */
    public static int compareVersions(String firstString, String secondString) {
        int[] nums1 = ImageUtils.splitToInts(firstString);
        int[] nums2 = ImageUtils.splitToInts(secondString);

        // The longer of the two component lists bounds the comparison.
        int size = nums1.length;
        if (nums2.length > size) {
            size = nums2.length;
        }
        // Value returned on the "first is greater" branches when their decoded check picks it
        // rather than 0.
        int greaterResult = 1;

        // The starting index is 1 when the decoded number exceeds 1 and 0 otherwise; starting at 1
        // skips the first component entirely.
        int versionNumberPointer;
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1) {
            versionNumberPointer = 1;
        } else {
            versionNumberPointer = 0;
        }
        for (; versionNumberPointer < size; versionNumberPointer++) {
            // Checks the first array's length against the index plus 0 or 1, the offset picked by
            // a decoded number. When the array is too short, the first string counts as smaller.
            if (nums1.length < (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0) + versionNumberPointer) {
                return Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-348612533, 747886024, new byte[]{}, -1584087822)) > -2 ? -1 : -2;
            }
            // Same bound for the second array; a shorter second array makes the first string count
            // as greater.
            if (nums2.length < (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0) + versionNumberPointer) {
                return Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) <= 0 ? 0 : greaterResult;
            }

            // Components at the same index are compared numerically, so 10 ranks above 9, unlike a
            // character-by-character string comparison.
            if (nums1[versionNumberPointer] < nums2[versionNumberPointer]) {
                return Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-348612533, 747886024, new byte[]{}, -1584087822)) > -2 ? -1 : -2;
            }
            // A larger component here ends the comparison in favour of the first string, whatever
            // the later components hold.
            if (nums1[versionNumberPointer] > nums2[versionNumberPointer]) {
                return Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) <= 0 ? 0 : greaterResult;
            }
        }
        // Reached only when no checked position differed; returns 0 or greaterResult depending on
        // the decoded number.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) <= 1 ? 0 : greaterResult;
    }

    /**
     * Reflectively calls a one-String-argument method, named by a decoded string, on sdkVersion
     * with a decoded separator and takes one element of the String[] it returns. That element then
     * goes through a decoded marker search, a two-int call and two Boolean checks. Returns false
     * only when both candidate checks return false. Reflection failures, a non-String[] result or
     * a missing element all end in rethrow$.
     */
    public static boolean isCompatible(String sdkVersion) {
        try {
            String separator = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2042088498, 699321866, -95572630, -465270118);
            Class versionClass = sdkVersion.getClass();
            String splitMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 928612649, -798204117);
            boolean compatible = true;
            // Parameter and argument arrays are sized 1 or 0, and their slot is chosen by decoded
            // comparisons; getMethod then looks up a method whose parameter list matches that
            // array.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method method = versionClass.getMethod(splitMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = separator;
            // The element taken from the String[] is at index 1 or 0, chosen by the same decoded
            // comparison that picks array slots elsewhere.
            String androidSystemVersion = ((String[]) method.invoke(sdkVersion, arguments))[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127,
                    1229485038)) > 1 ? 1 : 0];
            // startIndex is later passed as the first int argument of the two-int call.
            int startIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0;
            String marker = XorStringDecoder.decryptBytesSeed3(1232058489, -1740802985, new byte[]{});
            Class systemVersionClass = androidSystemVersion.getClass();
            String searchMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1204954777,
                    1608060855, 1850484751, -1526994054);
            Class[] searchParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            searchParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method searchMethod = systemVersionClass.getMethod(searchMethodName, searchParameterTypes);
            Object[] searchArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            searchArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = marker;
            // endIndex is the Integer returned when the decoded marker is passed to a
            // one-String-argument method on the selected element; it becomes the second int
            // argument below.
            int endIndex = (Integer) searchMethod.invoke(androidSystemVersion, searchArguments);

            // Calls a method taking (int, int) on the selected element with startIndex and
            // endIndex and casts the result to String.
            String trimmedVersion = (String) androidSystemVersion.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(42368650, -1205507221,
                    new byte[]{}, 1656546019, 292388166), int.class,
                    int.class).invoke(androidSystemVersion, startIndex, endIndex);
            String firstCandidate = XorStringDecoder.decryptBytesSeed6(31521740, 142311114, new byte[]{},
                    1715075888);
            // The same decoded Boolean-returning method is tried with firstCandidate and then with
            // secondCandidate; the second check runs only when the first returns false.
            if (!(Boolean) trimmedVersion.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(1679729716, 2139231432, 538492275, new byte[]{}),
                    String.class).invoke(trimmedVersion, firstCandidate)) {
                String secondCandidate = XorStringDecoder.decryptBytesSeed5(548994169, new byte[]{}, 1291776052, -1081016684);
                if (!(Boolean) trimmedVersion.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1679729716, 2139231432, 538492275,
                        new byte[]{}), String.class).invoke(trimmedVersion, secondCandidate)) {
                    compatible = false;
                }
            }
            return compatible;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Reflectively calls a one-String-argument method, named by a decoded string, on s with a
     * decoded separator and expects a String[]. Each element becomes an int in a same-length
     * array. Parse failures do not abort; they store a fallback value instead. compareVersions
     * relies on this to compare mixed input.
     */
    public static int[] splitToInts(String s) {
        try {
            String separator = XorStringDecoder.decryptBytesSeed2(-1671527975, new byte[]{}, -1900231668);
            Class stringClass = s.getClass();
            String splitMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 928612649, -798204117);
            int stringElementIndex = 1;
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method method = stringClass.getMethod(splitMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = separator;
            String[] stringElements = (String[]) method.invoke(s, arguments);
            int[] integerElements = new int[stringElements.length];
            // The loop starts at 1 unless the decoded number is at most 1; when it starts at 1,
            // element 0 keeps Java's default int value 0.
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) <= 1) {
                stringElementIndex = 0;
            }
            for (; stringElementIndex < stringElements.length; stringElementIndex++) {
                try {
                    // Integer.parseInt rejects empty, non-numeric or out-of-range pieces with
                    // NumberFormatException, which the catch below turns into a fallback value.
                    integerElements[stringElementIndex] = Integer.parseInt(stringElements[stringElementIndex]);
                } catch (NumberFormatException exception) {
                    // The fallback is -1 when the decoded number exceeds -2 and -2 otherwise, so
                    // under compareVersions a bad component ranks below any non-negative number.
                    int parsedValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-348612533, 747886024, new byte[]{}, -1584087822));
                    int fallbackValue = -2;
                    if (parsedValue > -2) {
                        fallbackValue = -1;
                    }
                    integerElements[stringElementIndex] = fallbackValue;
                }
            }
            return integerElements;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Delegates with inEncode set to whether a decoded number exceeds 1.
     */
    public static String buildQueryString(Bundle inBundle) {
        return ImageUtils.buildQueryString(inBundle, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1);
    }

    /**
     * Walks the Bundle's keys through reflective no-argument calls (key set, iterator, has-next,
     * next) and reads each value with a one-String-argument call cast to String. Each pair is
     * appended as key, a decoded middle string, value, with a decoded separator before every pair
     * except the first. Key order follows the Set's iterator. A non-String value fails the cast
     * and goes to rethrow$.
     */
    public static String buildQueryString(Bundle inBundle, boolean inEncode) {
        try {
            // A null Bundle returns a decoded string instead of an empty buffer.
            if (inBundle == null) {
                return XorStringDecoder.decryptBytesSeed6(-1826751315, -126166214, new byte[0], -1151364084);
            }
            // This decoded result is discarded and does not affect the output.
            XorStringDecoder.decryptBytesSeed6(-1826751315, -126166214, new byte[0], -1151364084);
            // The Class[] and Object[] sizes come from a decoded comparison (1 when the number
            // exceeds 1, else 0), so the lookup matches a no-argument method only when the size is
            // 0.
            Set<String> bundleKeys = (Set<String>) inBundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(1207727860, new byte[]{}, -1201251527, -1368276220,
                    2004433124),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(inBundle,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            Iterator<String> iterator = (Iterator<String>) bundleKeys.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-599172933, 1878298865, 2072053956, 1276979327,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(bundleKeys,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            // These two decoded results are also discarded.
            XorStringDecoder.decryptBytesSeed6(-1826751315, -126166214, new byte[0], -1151364084);
            XorStringDecoder.decryptBytesSeed6(-1826751315, -126166214, new byte[0], -1151364084);

            StringBuffer stringBuffer = new StringBuffer();

            // Loops while the reflective Boolean call on the iterator returns true; each pass
            // reads one key with a second no-argument call.
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1225039281, 1145242947),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])) {
                String key = (String) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(904934223, new byte[]{}, 1258178905),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);

                Class bundleClass = inBundle.getClass();
                String getMethodName = XorStringDecoder.decryptBytesSeed10(-607189927, -269534038, new byte[]{},
                        -1317905568, 2123577950);
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
                String value = (String) bundleClass.getMethod(getMethodName, parameterTypes).invoke(inBundle, key);

                // An Integer above 0 from the buffer's no-argument call means something was
                // already appended, so the separator goes in only between pairs. For keys a and b
                // the output starts with the a-pair and a separator precedes only the b-pair.
                if (((Integer) stringBuffer.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-783105572, -1718221735, new byte[]{},
                        -2098206056)).invoke(stringBuffer)).intValue() > 0) {
                    String pairSeparator = XorStringDecoder.decryptBytesSeed0(582130389, -936360343, -1897624778, new byte[]{88}, 818377258);
                    stringBuffer.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517,
                            2090613794, -1812786050), String.class).invoke(stringBuffer, pairSeparator);
                }

                try {
                    // With encoding on, the key and value pass through URLEncoder.encode with a
                    // decoded charset name, which throws UnsupportedEncodingException for a
                    // charset it does not support.
                    if (inEncode) {
                        key = URLEncoder.encode(key,
                                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1271621834, 1509097790));
                    }
                    stringBuffer.append(key);
                    stringBuffer.append(XorStringDecoder.decryptBytesSeed5(1368854298, new byte[]{}, 1750205715, -824376016));
                    if (inEncode) {
                        stringBuffer.append(URLEncoder.encode(value,
                                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1271621834, 1509097790)));
                        // continue skips the raw append below, so each value is written once,
                        // encoded or not.
                        continue;
                    }
                    stringBuffer.append(value);
                } catch (UnsupportedEncodingException exception) {
                    // On an encoding failure the pair is left partial: if key encoding failed,
                    // nothing of it was appended, but the separator may already be in the buffer;
                    // if value encoding failed, the key and middle string remain. The loop then
                    // goes on with the next key.
                    AppLog.printException(exception);
                }
            }
            // The result is the String returned by a decoded no-argument method on the buffer.
            return (String) stringBuffer.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(stringBuffer);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Searches depth-first for the first object whose key field, read by a decoded name, equals
     * inSearchKey, and returns that object's retrieve field. On a mismatch it recurses into the
     * array under a second decoded name and stops at the first result that is not blank or null
     * per TextUtil.isBlankOrNull. If no array is present it returns null. If every child result is
     * blank, the last child's result is returned.
     */
    public static String findJsonValue(JSONObject inJO, String inSearchKey, String retrieve) {
        try {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            // Builds a debug message from decoded pieces, inSearchKey and retrieve through
            // reflective StringBuilder calls; this runs once per recursion level, before any
            // searching.
            String firstPiece = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 627147481, -1070683910,
                    -422766380, -304820609);
            Class builderClass = builder.getClass();
            String appendMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(appendMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = firstPiece;
            StringBuilder builder1 = (StringBuilder) method.invoke(builder, arguments);
            Class builderClass1 = builder1.getClass();
            String appendMethodName1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] parameterTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            parameterTypes1[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method method1 = builderClass1.getMethod(appendMethodName1, parameterTypes1);
            Object[] arguments1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            arguments1[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = inSearchKey;
            StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, arguments1);
            String middlePiece = XorStringDecoder.decryptBytesSeed9(-804391971, new byte[]{}, -278937084, -1113667183,
                    -2058165362);
            Class builderClass2 = builder2.getClass();
            String appendMethodName2 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] parameterTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            parameterTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            StringBuilder builder3 = (StringBuilder) builderClass2.getMethod(appendMethodName2, parameterTypes2).invoke(builder2, middlePiece);
            StringBuilder builder4 = (StringBuilder) builder3.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(builder3, retrieve);
            String lastPiece = XorStringDecoder.decryptBytesSeed5(917160728, new byte[]{}, -1816216961, 185175796);
            StringBuilder builder5 = (StringBuilder) builder4.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(builder4, lastPiece);
            AppLog.logDebugTagged(tag,
                    (String) builder5.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(builder5));

            String result = null;
            try {
                // optString returns an empty string for a missing key, so currentKey is never null
                // here and equals() cannot fail on it.
                String currentKey = inJO.optString(XorStringDecoder.decryptBytesSeed7(-1070048916, -1500294094, 1890865282,
                        new byte[]{}));
                AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed3(610328156, -1313721788, new byte[]{}) + currentKey
                        + XorStringDecoder.decryptBytesSeed5(917160728, new byte[]{}, -1816216961, 185175796));

                if (currentKey.equals(inSearchKey)) {
                    AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed10(-1423677732, 1571992542,
                            new byte[]{}, -1507324662, 1801247480));
                    // A matching object yields its retrieve field, or an empty string if that
                    // field is missing; its children are not searched.
                    result = inJO.optString(retrieve);
                    AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed7(-2006607093, 2139521259, -994305985,
                            new byte[]{}) + result
                            + XorStringDecoder.decryptBytesSeed5(917160728, new byte[]{}, -1816216961, 185175796));
                } else {
                    AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed10(1491304090, -1907833994,
                            new byte[]{}, -792450477, -1859873536));
                    // optJSONArray returns null when the field is missing or not an array, which
                    // ends this branch with null.
                    JSONArray jsonArray = inJO.optJSONArray(XorStringDecoder.decryptBytesSeed5(1055794598, new byte[]{}, 84343624,
                            200483100));
                    if (jsonArray == null) {
                        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 683931238, -739480067, -1202863234));
                        return null;
                    }
                    int len = jsonArray.length();
                    AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(1057786198, new byte[]{}, -552314991, 627476056) + len
                            + XorStringDecoder.decryptBytesSeed5(917160728, new byte[]{}, -1816216961, 185175796));
                    result = null;
                    int i = 0;
                    while (i < len) {
                        // getJSONObject throws JSONException for a non-object element; the catch
                        // below then ends the search at this level, keeping the last result.
                        result = findJsonValue(jsonArray.getJSONObject(i), inSearchKey, retrieve);
                        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed3(-708221489, 2002394132,
                                new byte[]{}) + result + XorStringDecoder.decryptBytesSeed5(917160728, new byte[]{}, -1816216961, 185175796));

                        // For example, if child 0 returns an empty string and child 1 returns a
                        // non-blank value, the loop breaks at child 1 and later children are never
                        // visited.
                        if (!TextUtil.isBlankOrNull(result)) {
                            break;
                        }
                        i = i + 1;
                    }
                }
            } catch (JSONException exception) {
                // JSON errors are only logged; the method still logs and returns whatever result
                // holds at that point.
                AppLog.printException(exception);
            }

            // A second reflective StringBuilder chain logs the final result, which may be null,
            // before it is returned.
            String tag1 = logTag;
            StringBuilder builder6 = new StringBuilder();
            String resultPrefix = XorStringDecoder.decryptBytesSeed5(244552916,
                    new byte[]{}, -347413979, 254337665);
            StringBuilder builder7 = (StringBuilder) builder6.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(builder6, resultPrefix);
            StringBuilder builder8 = (StringBuilder) builder7.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(builder7, result);
            String resultSuffix = XorStringDecoder.decryptBytesSeed5(917160728, new byte[]{}, -1816216961, 185175796);
            StringBuilder builder9 = (StringBuilder) builder8.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(builder8, resultSuffix);
            AppLog.logDebugTagged(tag1,
                    (String) builder9.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(builder9));
            return result;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
