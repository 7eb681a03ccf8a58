/*
 * Provides three static helpers that do their work through reflection, taking method names,
 * literal text and small numeric selectors from XorStringDecoder calls. One calls a method on an
 * activity with an int chosen by platform level, one drains an input stream into a byte array, and
 * one writes a bundle's entries to AppLog as a header line, one line per key and a footer line.
 * Each helper catches any Throwable and passes it to sneakyThrow, so checked reflection exceptions
 * reach the caller unwrapped. The helpers share no state.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

public final class ImageUtils {

    /**
     * Picks an int from the platform level and a parsed number, then calls a method on the
     * activity that is found by name and has an int parameter type. For example, if the parsed
     * text were 3, level 26 would give 0 and any other level would give 1; a parsed value of zero
     * or less would give -1 and 0.
     */
    public static void setOrientationSafely(Activity activity) {
        try {
            int value;
            // Only level 26 takes the first branch, and every other level, higher or lower, takes
            // the second.
            if (Build.VERSION.SDK_INT == 26) {
                value = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-348612533, 747886024, new byte[]{}, -1584087822)) > 0 ? 0 : -1;
            } else {
                value = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0;
            }
            String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1710062768, -1383928633);
            // The array has one slot when the parsed number is positive, else none; the store on
            // the next line needs its index to fall inside it.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = int.class;
            // getMethod finds only public methods, inherited ones included, whose parameter list
            // equals the array exactly; if none matches, NoSuchMethodException goes to
            // sneakyThrow.
            Method method = activity.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = value;
            // If the target method throws, reflection wraps the error in
            // InvocationTargetException, and that wrapper, not its cause, is what gets rethrown.
            method.invoke(activity, arguments);
        } catch (Throwable e) {
            // sneakyThrow never returns, and the throw keyword lets the compiler treat this path
            // as ending here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null for a null stream; otherwise it reads in 1024-byte chunks until read returns
     * zero or less, so a 2500-byte stream might arrive as 1024, 1024 and 452 bytes before end of
     * stream.
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        try {
            if (inputStream == null) return null;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            try {
                while ((read = inputStream.read(buffer)) > 0) {
                    // The offset is 1 when the parsed number exceeds 1, else 0, and offset plus
                    // read must not pass the 1024-byte buffer end.
                    output.write(buffer,
                            Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0, read);
                }

                output.flush();
                // The finally block below runs after this return value is computed, so the
                // reflective call on the output stream cannot change the returned array.
                return output.toByteArray();
            } finally {
                // Parameterless method on the output stream, looked up by reflection
                output.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed7(1222120288, -754520129, -1509102449, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]
                ).invoke(output, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            }
        } catch (Throwable e) {
            // Exceptions from reading, from the finally call or from reflection all leave through
            // here with their original type.
            throw sneakyThrow(e);
        }
    }

    /**
     * Both fields are set once, when this nested class is first initialised, separately from
     * ImageUtils' own methods; being public and non-final, any code may reassign them.
     */
    public static class EncodedStrings {
        public static String textOne = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1368733398, -1232044280, 162664225);
        public static String textTwo = XorStringDecoder.decryptBytesSeed9(1713293758, new byte[]{}, 1969892740, 1459095978, 344913503);
    }

    /**
     * Builds each log line in a new StringBuilder by chaining reflective calls, each of which
     * returns the builder, then passes the result of a parameterless builder method to
     * AppLog.logDebugTagged with the given tag.
     */
    public static void logBundleExtras(String tag, String title, Bundle bundle) {
        try {
            // The per-entry counter starts at 1 when the parsed number exceeds 1, else at 0.
            int index = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0;

            // Header line: title followed by a fixed suffix
            StringBuilder header = new StringBuilder();
            String appendName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] titleTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            titleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            // Passing String as the parameter type picks that overload from the methods sharing
            // the name.
            Method appendTitle = header.getClass().getMethod(appendName, titleTypes);
            Object[] titleArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            titleArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = title;
            StringBuilder withTitle = (StringBuilder) appendTitle.invoke(header, titleArguments);
            String headerSuffix = XorStringDecoder.decryptBytesSeed7(-743690766, 1210609172, 1819184760, new byte[]{});
            String appendSuffixName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] suffixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            suffixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method appendSuffix = withTitle.getClass().getMethod(appendSuffixName, suffixTypes);
            Object[] suffixArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            suffixArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = headerSuffix;
            StringBuilder headerLine = (StringBuilder) appendSuffix.invoke(withTitle, suffixArguments);
            // The header is logged before the bundle is touched, so a failure while reading keys
            // still leaves the header in the log.
            AppLog.logDebugTagged(tag, (String) headerLine.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(headerLine));

            // The key set comes from a parameterless bundle method and is cast unchecked, so a
            // non-String element would fail only on use.
            Set<String> keys = (Set<String>) bundle.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed9(1207727860, new byte[]{}, -1201251527, -1368276220, 2004433124)
            ).invoke(bundle);

            Iterator<String> iterator = (Iterator<String>) keys.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed12(-599172933, 1878298865, 2072053956, 1276979327, new byte[]{})
            ).invoke(keys);

            // One line per entry: title, index, key and value
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1225039281, 1145242947))
                    .invoke(iterator)) {

                // Each key is read once per loop pass and used both for the line text and for the
                // value lookup below.
                String key = (String) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(904934223, new byte[]{}, 1258178905))
                        .invoke(iterator);

                StringBuilder line = new StringBuilder();
                line = (StringBuilder) line.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(line, title);
                String indexPrefix = XorStringDecoder.decryptBytesSeed3(-1667543568, 1463864268, new byte[]{});
                line = (StringBuilder) line.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(line, indexPrefix);
                // Using int.class as the parameter type selects the int overload, so the counter
                // goes in as a number.
                line = (StringBuilder) line.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), int.class)
                        .invoke(line, index);
                String keyPrefix = XorStringDecoder.decryptBytesSeed5(-51633352, new byte[]{}, -1602815075, -1809852045);
                line = (StringBuilder) line.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(line, keyPrefix);
                line = (StringBuilder) line.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(line, key);
                String valuePrefix = XorStringDecoder.decryptBytesSeed3(923850990, 541536505, new byte[]{});
                line = (StringBuilder) line.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(line, valuePrefix);
                // The value is fetched with the current key through a bundle method that takes one
                // String.
                Object value = bundle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1698586757, 1260383861, -419344060, 628362048), String.class)
                        .invoke(bundle, key);
                // Object.class selects the overload taking any object, so values of every type,
                // nulls included, go through one call.
                line = (StringBuilder) line.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), Object.class)
                        .invoke(line, value);
                AppLog.logDebugTagged(tag, (String) line.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                        .invoke(line));
                // Counts entries, so with a start of 0 three keys are numbered 0, 1 and 2.
                index++;
            }

            // Footer line: title followed by a fixed suffix
            StringBuilder footer = new StringBuilder();
            // The footer repeats the title so the entry lines can be matched to their header in
            // the log.
            footer = (StringBuilder) footer.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                    .invoke(footer, title);
            String footerSuffix = XorStringDecoder.decryptBytesSeed5(2056199548, new byte[]{}, -1221028667, -736393770);
            footer = (StringBuilder) footer.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                    .invoke(footer, footerSuffix);
            AppLog.logDebugTagged(tag, (String) footer.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(footer));
        } catch (Throwable e) {
            // Any failure inside the loop stops the remaining entries and the footer from being
            // logged.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves with its real type and
        // callers write "throw sneakyThrow(e)" only so that the compiler sees the path end.
        throw (T) thrown;
    }
}
