/*
 * Static helpers for bitmaps, strings and a URL-driven setting, with most member lookups done by
 * reflection on names returned by XorStringDecoder. rotateBitmap transforms a bitmap through a
 * Matrix and frees the source when a new bitmap is made. encodeImageToBase64 turns an image Uri
 * into Base64 JPEG text. extractFirstMatch pulls a regex group out of a string. handleFile logs a
 * URL, then either logs a fixed message or saves the URL in PreferenceStore and passes a locale
 * code to setLocale. All four methods share only logTag, which every log call here uses as its
 * tag.
 */
package unnamed;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Final class whose members are all static, so no instance state exists between calls.
 */
public final class ImageUtils {

    /**
     * Tag passed to every AppLog call in this class.
     */
    private static final String logTag;

    /**
     * Returns either a new transformed bitmap or the same reference that was passed in, never a
     * copy. The caller must stop using the input when a different object comes back, because that
     * input has been recycled.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int newWidth) {
        try {
            Bitmap original = bitmap;
            Bitmap rotated;
            // A zero value or a null bitmap skips all work, so rotateBitmap(null, 90) returns null
            // and rotateBitmap(b, 0) returns b unchanged.
            if (newWidth != 0 && bitmap != null) {
                Matrix matrix = new Matrix();
                // The int parameter is widened to float because it is placed in the first slot of
                // a float argument list below.
                float rotation = newWidth;
                // Half of an int read from the bitmap by a no-arg method found by name; with an
                // int of 300 the pivot is 150.0.
                float pivotX = ((Integer) bitmap.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1408518869, -774049730,
                        -1414567501),
                        new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                        .invoke(bitmap,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]))
                        .intValue() / 2.0F;
                // Same halving on a second int from the bitmap, giving the other pivot coordinate.
                float pivotY = ((Integer) bitmap.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -508552666, 397764586),
                        new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                        .invoke(bitmap,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]))
                        .intValue() / 2.0F;
                // The Matrix method is found by name and three float parameter types, then called
                // once with the amount and the two pivots.
                Class<?> matrixClass = matrix.getClass();
                String matrixMethodName = XorStringDecoder.decryptBytesSeed9(-822991919, new byte[]{}, 208348390,
                        -224230984, -533438239);
                // The array length and each index come from numbers parsed out of XorStringDecoder
                // text, so the slots filled here depend on those parsed values.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1250695136, new byte[]{}, -1837935851)) > 4 ? 4 : 3];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = float.class;
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0] = float.class;
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(391831517, new byte[]{}, -1487253152)) > 1 ? 2 : 1] = float.class;
                Method matrixMethod = matrixClass.getMethod(matrixMethodName, paramTypes);
                // Positions 1 and 2 are written unconditionally below, so this array must hold at
                // least three elements or those writes throw.
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1250695136, new byte[]{}, -1837935851)) <= 4 ? 3
                        : 4];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = rotation;
                args[1] = pivotX;
                args[2] = pivotY;
                // Changes the matrix in place; the createBitmap call below reads that state.
                matrixMethod.invoke(matrix, args);
                try {
                    // Copies the whole bitmap through the matrix; the final true asks for filtered
                    // sampling.
                    rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // createBitmap can hand back the very same object; recycling in that case
                    // would destroy the returned bitmap, so only a distinct result frees the
                    // source.
                    if (!bitmap.equals(rotated)) {
                        bitmap.recycle();
                        return rotated;
                    }
                } catch (OutOfMemoryError outOfMemoryError) {
                    // An out-of-memory failure is logged with a message read from the error by
                    // reflection, and control falls through so the untouched original is returned.
                    AppLog.logError(logTag,
                            (String) outOfMemoryError.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(1677892335, new byte[]{},
                            -2136616616, 476352332)).invoke(outOfMemoryError), outOfMemoryError);
                }
            }
            // Reached on the skip path, on memory failure, or when createBitmap returned the input
            // itself.
            rotated = original;
            return rotated;
        } catch (Throwable undeclared) {
            // Every Throwable, including the checked exceptions thrown by reflective calls, goes
            // through rethrowUnchecked, so the method needs no throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns null when the bitmap cannot be loaded or read; only IOException is caught, so other
     * exceptions from the resolver reach the caller.
     */
    public static String encodeImageToBase64(Context context, Uri uri) {
        String encoded = null;
        try {
            // Loads the full-size bitmap through the context's ContentResolver, so large images
            // use matching memory before compression.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // JPEG at quality 100 re-encodes the pixels, so output bytes differ from the
                // source file even for a JPEG Uri, and any alpha channel is lost.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                // The Base64 flag is 0 or 1, chosen by comparing a number parsed from
                // XorStringDecoder text against 1.
                encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(),
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) <= 1 ? 0 : 1);
            }
        } catch (IOException iOException) {
            // The failure is only logged; encoded stays null and is returned.
            AppLog.printException(iOException);
        }
        return encoded;
    }

    /**
     * Returns null for null input, for input that fails the first check, or when the pattern never
     * matches; otherwise returns group 1 of a match.
     */
    public static String extractFirstMatch(String input) {
        try {
            if (input == null) {
                return null;
            }
            // Probe string handed to a boolean String method taking a CharSequence; the whole
            // regex step runs only when that method returns true.
            String probe = XorStringDecoder.decryptBytesSeed6(92858214, 1748126851, new byte[]{}, 1964387873);
            Class<?> stringClass = input.getClass();
            String checkMethodName = XorStringDecoder.decryptBytesSeed12(-1402945464, -131843627, 1040285208, 825515038,
                    new byte[]{});
            // Array sizes and indexes here come from parsed numbers, so the reflective call shapes
            // rely on those values.
            Class<?>[] checkTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = stringClass.getMethod(checkMethodName, checkTypes);
            Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = probe;
            String match;
            if ((Boolean) checkMethod.invoke(input, checkArgs)) {
                String regex = XorStringDecoder.decryptBytesSeed7(628389116, -995449490, 193034523,
                        new byte[]{},
                        -1641080777);
                Class<?> patternClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1855712178, -1941311536));
                String compileMethodName = XorStringDecoder.decryptBytesSeed5(1519487847, new byte[]{}, -54445254, -1706535643);
                Class<?>[] compileTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
                compileTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
                Method compileMethod = patternClass.getMethod(compileMethodName, compileTypes);
                Object[] compileArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1
                        : 0];
                compileArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = regex;
                // The compile method is called with a null receiver, so it must be static on the
                // class loaded by name above.
                Pattern pattern = (Pattern) compileMethod.invoke(null, compileArgs);
                StringBuilder stringBuilder = new StringBuilder();
                Class<?> builderClass = stringBuilder.getClass();
                String appendMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                        -1812786050);
                Class<?>[] appendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
                // The text the regex sees is the input followed by a fixed suffix from
                // XorStringDecoder, not the input alone.
                StringBuilder stringBuilder2 = (StringBuilder) builderClass.getMethod(appendMethodName, appendTypes).invoke(stringBuilder, input);
                String suffix = XorStringDecoder.decryptBytesSeed7(582130389, -936360343, -1897624778, new byte[]{}, 818377258);
                StringBuilder stringBuilder3 = (StringBuilder) stringBuilder2.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                        -1812786050), String.class).invoke(stringBuilder2, suffix);
                // Reads the built text out of the StringBuilder through a no-arg method, and the
                // Matcher below runs over that text.
                String text = (String) stringBuilder3.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                        .invoke(stringBuilder3);
                // A Matcher is made from the pattern by a method taking a CharSequence.
                Matcher matcher = (Matcher) pattern.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-457224362, new byte[]{}, 1837729263, 23936703),
                        CharSequence.class).invoke(pattern, text);
                // Stays null if the loop body never runs, which is how a text with no match yields
                // null.
                match = null;
                // Keeps the first group of the last match found
                while ((Boolean) matcher.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1477374876, 1446884729, -1320892234,
                        -1375573179)).invoke(matcher)) {
                    // Each pass overwrites match with group 1, so a pattern without a capturing
                    // group throws here and reaches rethrowUnchecked.
                    match = (String) matcher.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(258030866, -2110297841, new byte[]{}, -1714882194,
                            -1640483824), int.class).invoke(matcher, 1);
                }
            } else {
                // A failed check skips the regex and leaves the result null.
                match = null;
            }
            // Logs the input and then the result, each after its own label, at verbose level
            // before returning.
            String tag = logTag;
            StringBuilder stringBuilder4 = new StringBuilder();
            String inputLabel = XorStringDecoder.decryptBytesSeed2(1117250753,
                    new byte[]{},
                    644430153);
            StringBuilder stringBuilder5 = (StringBuilder) stringBuilder4.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(stringBuilder4, inputLabel);
            StringBuilder stringBuilder6 = (StringBuilder) stringBuilder5.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(stringBuilder5, input);
            AppLog.logVerboseTagged(tag,
                    (String) stringBuilder6.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(stringBuilder6));
            String tag2 = logTag;
            StringBuilder stringBuilder7 = new StringBuilder();
            String matchLabel = XorStringDecoder.decryptBytesSeed9(737910668,
                    new byte[]{},
                    1761008591, -1319928175, -2047094126);
            StringBuilder stringBuilder8 = (StringBuilder) stringBuilder7.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(stringBuilder7, matchLabel);
            StringBuilder stringBuilder9 = (StringBuilder) stringBuilder8.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                    -1812786050), String.class).invoke(stringBuilder8, match);
            AppLog.logVerboseTagged(tag2,
                    (String) stringBuilder9.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(stringBuilder9));
            // The returned value is the one logged just above.
            return match;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Logs nextUrl, then branches on a static boolean check of it; only the second branch changes
     * stored or locale state.
     */
    public static void handleFile(Context context, String nextUrl) {
        try {
            String tag = logTag;
            // Builds the first debug line as prefix, then nextUrl, then a suffix, each added by a
            // reflectively found String method on the builder.
            StringBuilder stringBuilder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 34175756, -2016243337);
            Class<?> builderClass = stringBuilder.getClass();
            String appendMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class<?>[] appendTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendMethodName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = prefix;
            // Each call returns a builder, and the next lookup is done on that returned object's
            // class.
            StringBuilder stringBuilder2 = (StringBuilder) appendMethod.invoke(stringBuilder, appendArgs);
            Class<?> builderClass2 = stringBuilder2.getClass();
            String appendMethodName2 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class<?>[] appendTypes2 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method appendMethod2 = builderClass2.getMethod(appendMethodName2, appendTypes2);
            Object[] appendArgs2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendArgs2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = nextUrl;
            // nextUrl is added as given, so a null value still reaches this call and the log.
            StringBuilder stringBuilder3 = (StringBuilder) appendMethod2.invoke(stringBuilder2, appendArgs2);
            String suffix = XorStringDecoder.decryptBytesSeed5(917160728, new byte[]{}, -1816216961, 185175796);
            Class<?> builderClass3 = stringBuilder3.getClass();
            String appendMethodName3 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class<?>[] appendTypes3 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendTypes3[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            StringBuilder stringBuilder4 = (StringBuilder) builderClass3.getMethod(appendMethodName3, appendTypes3).invoke(stringBuilder3, suffix);
            // This debug line is written before the branch, so it appears on every path that gets
            // this far.
            AppLog.logDebugTagged(tag,
                    (String) stringBuilder4.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(stringBuilder4));
            String resultTag;
            String resultMessage;
            // A static method on a class loaded by name receives nextUrl as a CharSequence; a true
            // result only sets a fixed log message and changes nothing else.
            if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed10(1327445757, -2012408679,
                    new byte[]{}, 690632410, 556362743))
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1606155892, -593279293, 1443440903, new byte[]{}),
                    CharSequence.class).invoke(null, nextUrl)) {
                resultTag = logTag;
                resultMessage = XorStringDecoder.decryptBytesSeed7(-1196606292, -1810266188, 1816260263,
                        new byte[]{},
                        -1062593943);
            } else {
                // Default locale code, kept when nextUrl is null or the int from its no-arg method
                // is not positive.
                String localeCode = XorStringDecoder.decryptBytesSeed10(-1092170793, 1455412666, new byte[]{}, -1837842827, 95124982);
                // The null test must come first, because nextUrl.getClass() would throw on null.
                if (nextUrl != null && ((Integer) nextUrl.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-783105572, -1718221735, new byte[]{},
                        -2098206056)).invoke(nextUrl)).intValue() > 0) {
                    // With a non-empty value, for example a nine-character string, the code comes
                    // from getLocaleCode instead of the default.
                    localeCode = getLocaleCode(context, nextUrl);
                }
                // The raw nextUrl is saved under a fixed key before setLocale runs, so it is
                // stored even if the later steps throw.
                PreferenceStore.getInstance(context)
                        .putString(XorStringDecoder.decryptBytesSeed5(732422788, new byte[]{}, -667114705,
                        726105441), nextUrl);
                String tag2 = logTag;
                StringBuilder stringBuilder5 = new StringBuilder();
                // The second debug line is the chosen locale code between a label and the same
                // suffix used in the first line.
                String localeLabel = XorStringDecoder.decryptBytesSeed10(-1821108051, -2034638870,
                        new byte[]{}, 1805408355, 1789185613);
                StringBuilder stringBuilder6 = (StringBuilder) stringBuilder5.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                        -1812786050), String.class).invoke(stringBuilder5, localeLabel);
                StringBuilder stringBuilder7 = (StringBuilder) stringBuilder6.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                        -1812786050), String.class).invoke(stringBuilder6, localeCode);
                String suffix2 = XorStringDecoder.decryptBytesSeed5(917160728, new byte[]{}, -1816216961, 185175796);
                StringBuilder stringBuilder8 = (StringBuilder) stringBuilder7.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                        -1812786050), String.class).invoke(stringBuilder7, suffix2);
                AppLog.logDebugTagged(tag2,
                        (String) stringBuilder8.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                        .invoke(stringBuilder8));
                // Uses whichever code was chosen above, the default or the one from getLocaleCode.
                setLocale(context, localeCode);
                resultTag = logTag;
                resultMessage = XorStringDecoder.decryptBytesSeed5(-1731877177,
                        new byte[]{}, -955196665, 1705751603);
            }
            // One closing debug line, with the message chosen by the branch taken.
            AppLog.logDebugTagged(resultTag, resultMessage);
        } catch (Throwable undeclared) {
            // As in the other methods, checked reflection failures leave through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }
}
