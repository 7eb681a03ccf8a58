/*
 * Static helpers for an Android app: finding a foreground process whose name matches a filter,
 * collapsing JSON entries that share a product-code field, scheduling a view's drawing cache to be
 * turned off after a delay, deciding from package name and screen density whether a package passes
 * a check, writing an image from a content URI to a JPEG under the app's files directory, and
 * mapping EXIF orientation codes to degrees. Most platform and library calls are made by looking
 * methods up at runtime, with method names, array sizes and indexes produced by StringCipher.
 * Every public method except exifToDegrees hands any Throwable to rethrow and throws what it
 * returns. The methods share the logTag field, and two of them call isSupported; none needs
 * another to run first.
 */
package unnamed;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ImageUtils {
    /**
     * Tag passed to AppLog by isProcessForeground and isAllowedPackage.
     */
    private static final String logTag;

    /**
     * Returns whether any running process with foreground importance has a name matching
     * packageNameFilter, and logs each foreground process with its label along the way. The result
     * starts from a deciphered comparison, and the loop only ever sets it to true. One match is
     * therefore enough, and later processes cannot clear it.
     */
    public static boolean isProcessForeground(Context ctx, String packageNameFilter) throws PackageManager.NameNotFoundException {
        try {
            boolean isForeground = Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1;
            // Argument for the reflected context call that yields the ActivityManager; its text
            // comes from StringCipher.
            String managerArgument = StringCipher.reveal(1206142954, 162632778, new byte[]{}, -564734989,
                    253408383);
            Class contextClass = ctx.getClass();
            String managerMethodName = StringCipher.resolve(22745120,
                    new byte[]{}, -970122712,
                    -1831624159, 1421678195);
            // The parameter-type array and the argument array are sized and indexed from
            // deciphered numbers. Both must come out the same shape, or getMethod and invoke will
            // not line up.
            Class[] managerParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            managerParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method managerMethod = contextClass.getMethod(managerMethodName, managerParamTypes);
            Object[] managerArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            managerArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = managerArgument;
            // The reflected result is cast directly to ActivityManager; any other return type
            // raises ClassCastException, which ends up in rethrow.
            ActivityManager activityManager = (ActivityManager) managerMethod.invoke(ctx, managerArgs);
            // The PackageManager comes from a reflected context call whose parameter and argument
            // arrays share one deciphered size.
            PackageManager pm = (PackageManager) ctx.getClass()
                    .getMethod(StringCipher.reveal(1813120244, -1593331925,
                    new byte[]{},
                    1800049644, 769078062),
                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(ctx,
                    new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            // The process list and its iterator are fetched reflectively. The loop below then
            // drives the iterator through reflected calls, and a Boolean result controls when it
            // stops.
            List procInfos = (List) activityManager.getClass()
                    .getMethod(StringCipher.unmask(-1467307928, 2060002106,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(activityManager,
                    new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            Iterator iterator = (Iterator) procInfos.getClass()
                    .getMethod(StringCipher.expand(-599172933, 1878298865, 2072053956, 1276979327,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(procInfos);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 1225039281, 1145242947))
                    .invoke(iterator)) {
                ActivityManager.RunningAppProcessInfo pi = (ActivityManager.RunningAppProcessInfo) iterator.getClass()
                        .getMethod(StringCipher.decrypt(904934223, new byte[]{}, 1258178905)).invoke(iterator);
                // 100 is the platform value of RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so
                // only foreground processes are logged and compared.
                if (pi.importance == 100) {
                    String processName = pi.processName;
                    // The process name is passed with the flag value 128 to a reflected
                    // String-and-int method returning ApplicationInfo. The next reflected call
                    // turns that ApplicationInfo into the CharSequence label used in the log line.
                    ApplicationInfo appInfo = (ApplicationInfo) pm.getClass()
                            .getMethod(StringCipher.unmask(-1788667909, -1169483273,
                            new byte[]{}),
                            String.class, int.class).invoke(pm, processName, 128);
                    CharSequence label = (CharSequence) pm.getClass()
                            .getMethod(StringCipher.unmask(1834097706, 2100361718,
                            new byte[]{}), ApplicationInfo.class).invoke(pm, appInfo);
                    String tag = logTag;
                    // The log line is built by chaining reflected String-argument calls on one
                    // StringBuilder: a deciphered prefix, the process name, a deciphered
                    // separator, then the label's text.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.unscramble(-1695425569, 1601859196,
                            new byte[]{}, -885868279);
                    StringBuilder builder1 = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.restore(new byte[]{}, -1151203946, -109087517,
                            2090613794, -1812786050), String.class).invoke(builder, prefix);
                    String processName1 = pi.processName;
                    StringBuilder builder2 = (StringBuilder) builder1.getClass()
                            .getMethod(StringCipher.restore(new byte[]{}, -1151203946, -109087517,
                            2090613794, -1812786050), String.class).invoke(builder1, processName1);
                    String separator = StringCipher.decrypt(1035346873, new byte[]{}, 2137055994);
                    StringBuilder builder3 = (StringBuilder) builder2.getClass()
                            .getMethod(StringCipher.restore(new byte[]{}, -1151203946, -109087517,
                            2090613794, -1812786050), String.class).invoke(builder2, separator);
                    String fullName = (String) label.getClass()
                            .getMethod(StringCipher.unmask(1304734513, -1519511945,
                            new byte[]{})).invoke(label);
                    StringBuilder builder4 = (StringBuilder) builder3.getClass()
                            .getMethod(StringCipher.restore(new byte[]{}, -1151203946, -109087517,
                            2090613794, -1812786050), String.class).invoke(builder3, fullName);
                    AppLog.logVerboseTagged(tag,
                            (String) builder4.getClass()
                            .getMethod(StringCipher.unmask(1304734513, -1519511945,
                            new byte[]{})).invoke(builder4));
                    String processName2 = pi.processName;
                    // The match test is a reflected call on the process name that takes
                    // packageNameFilter as an Object; a true result sets isForeground for the rest
                    // of the scan.
                    if ((Boolean) processName2.getClass()
                            .getMethod(StringCipher.decrypt(424872738, new byte[]{}, 237677336),
                            Object.class).invoke(processName2, packageNameFilter)) {
                        isForeground = true;
                    }
                }
            }
            return isForeground;
        } catch (Throwable thrown) {
            // Any failure lands here, including InvocationTargetException from the reflected
            // calls; the value rethrow returns is what gets thrown.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a new JSONArray in which entries with equal product-code fields are collapsed,
     * preferring a partner whose package passes isSupported; null input returns null. Trace with A
     * before B and equal codes, B supported: when the outer loop reaches A, the inner loop matches
     * B, i moves past B, and B is stored, giving [B]. If B is unsupported, nothing is chosen, so A
     * is stored and the result is [A].
     */
    public static JSONArray removeDuplicateEntries(Context ctx, JSONArray items) {
        try {
            if (items == null) {
                return null;
            }
            // The loop bound is the Integer result of a reflected no-argument call on the array.
            // Both loops start from the same deciphered index.
            int entries = (Integer) items.getClass()
                    .getMethod(StringCipher.unscramble(-783105572, -1718221735, new byte[]{}, -2098206056),
                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(items,
                    new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            JSONArray nonDup = new JSONArray();

            // A JSONException, such as an element that is not an object, is logged, and the
            // entries collected up to that point are returned.
            try {
                for (int i = Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0; i < entries; ++i) {
                    JSONObject object = items.getJSONObject(i);
                    // optString falls back to a default instead of throwing when the field is
                    // missing, so productCode is never null for the equals below.
                    String productCode = object.optString(StringCipher.unpack(-1070048916, -1500294094, 1890865282,
                            new byte[]{}));

                    JSONObject duplicate = null;
                    for (int j = Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0; j < entries; ++j) {
                        if (i == j) {
                            continue;
                        }

                        JSONObject object2 = items.getJSONObject(j);
                        String pc = object2.optString(StringCipher.unpack(-1070048916, -1500294094, 1890865282,
                                new byte[]{}));
                        String packageName = object2.optString(StringCipher.decrypt(-1211864279,
                                new byte[]{}, 1373175987));

                        // Each match also advances the outer index by one, so a group of several
                        // equal codes makes the outer loop skip that many extra entries. Among
                        // supported partners, the last one in index order wins, because duplicate
                        // is overwritten.
                        if (productCode.equals(pc)) {
                            ++i;
                            // An unsupported partner still advances i but is never chosen.
                            if (!isSupported(ctx, packageName)) {
                                continue;
                            }
                            duplicate = object2;
                        }
                    }
                    // With no supported partner, the entry itself is kept, so every outer pass
                    // adds exactly one object.
                    if (duplicate == null) {
                        duplicate = object;
                    }
                    nonDup.put(duplicate);
                }
            } catch (JSONException e) {
                AppLog.printException(e);
            }

            return nonDup;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When view is non-null, calls a reflected boolean-parameter method on it with a deciphered
     * flag. It then passes a ViewToggleRunnable and delayMillis, widened to long, to a reflected
     * method taking a Runnable and a long. A null view does nothing.
     */
    public static void setDrawingCacheDelayed(View view, final int delayMillis) {
        try {
            if (view != null) {
                // The flag value comes from StringCipher using this one-byte key.
                byte[] flagKey = new byte[1];
                int firstIndex = 0;
                flagKey[0] = -121;
                boolean flag = Integer.parseInt(StringCipher.decode(flagKey, 983467127, 1229485038)) > 1;
                Class viewClass = view.getClass();
                String flagMethodName = StringCipher.decrypt(1128791618, new byte[]{},
                        203611944);
                Class[] flagParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
                flagParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = boolean.class;
                Method flagMethod = viewClass.getMethod(flagMethodName, flagParamTypes);
                Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1
                        : 0];
                flagArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = flag;
                flagMethod.invoke(view, flagArgs);
                // The runnable keeps the view until it runs, then drops it.
                ViewToggleRunnable toggle = new ViewToggleRunnable(view);
                long delay = delayMillis;
                Class scheduleClass = view.getClass();
                String scheduleMethodName = StringCipher.resolve(1350959559, new byte[]{}, -1898160412,
                        -1700385351, 54312964);
                // The schedule arrays are sized from a deciphered number, while the delay is
                // always stored at index 1. Both arrays must therefore have two slots, or that
                // store throws ArrayIndexOutOfBoundsException.
                Class[] scheduleParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(391831517, new byte[]{}, -1487253152)) > 1 ? 2 : 1];
                scheduleParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = Runnable.class;
                scheduleParamTypes[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0] = long.class;
                Method scheduleMethod = scheduleClass.getMethod(scheduleMethodName, scheduleParamTypes);
                Object[] scheduleArgs = new Object[Integer.parseInt(StringCipher.decrypt(391831517, new byte[]{}, -1487253152)) > 1 ? 2 : 1];
                // The runnable's index is deciphered, with firstIndex as the fallback branch of
                // the choice.
                scheduleArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : firstIndex] = toggle;
                scheduleArgs[1] = delay;
                ((Boolean) scheduleMethod.invoke(view, scheduleArgs)).booleanValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Turns the view's drawing cache off again when it runs.
    private static final class ViewToggleRunnable implements Runnable {
        /**
         * Cleared at the end of run so the finished callback no longer refers to the view; run
         * therefore works only once, since a second call would read a null field.
         */
        private View view;

        public ViewToggleRunnable(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            // Caching is switched off before the cache is destroyed, so nothing rebuilds it in
            // between.
            this.view.setDrawingCacheEnabled(false);
            this.view.destroyDrawingCache();
            this.view = null;
        }
    }

    /**
     * Returns true early when packageName lacks a deciphered marker and also differs from a
     * deciphered reference string. Otherwise it returns true when isSupported fails or the
     * device's density bucket is not listed in packageArray. When both inputs are blank, it
     * returns a deciphered boolean instead. Trace: packageArray blank and packageName containing
     * the marker gives check true, so the result is just !isSupported(context, packageName).
     */
    public static boolean isAllowedPackage(Context context, String packageArray, String packageName) {
        try {
            if (TextUtil.isBlankOrNull(packageArray) && TextUtil.isBlankOrNull(packageName)) {
                return Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1;
            }
            String tag = logTag;
            // Logs a deciphered prefix followed by packageName, built with reflected
            // String-argument calls on a StringBuilder.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.unseal(new byte[]{}, 1319463949, 2085186196,
                    317683035);
            Class builderClass = builder.getClass();
            String appendName = StringCipher.restore(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] appendParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = prefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class builderClass1 = builder1.getClass();
            String appendName1 = StringCipher.restore(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] appendParamTypes1 = new Class[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendParamTypes1[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method appendMethod1 = builderClass1.getMethod(appendName1, appendParamTypes1);
            Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendArgs1[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = packageName;
            StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
            AppLog.logFormatted(tag,
                    (String) builder2.getClass()
                    .getMethod(StringCipher.unmask(1304734513, -1519511945, new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(builder2));

            String marker = StringCipher.decrypt(1696597562, new byte[]{}, 352865813);
            // packageName must be non-null from here on, because its class is read for the
            // reflected call; otherwise the NullPointerException goes to rethrow.
            if (!(Boolean) packageName.getClass()
                    .getMethod(StringCipher.expand(-1402945464, -131843627, 1040285208, 825515038,
                    new byte[]{}), CharSequence.class).invoke(packageName, marker)) {
                String reference = StringCipher.decode(new byte[]{}, 1488484885, 517642300);
                if (!(Boolean) reference.getClass()
                        .getMethod(StringCipher.decrypt(424872738, new byte[]{}, 237677336),
                        Object.class).invoke(reference, packageName)) {
                    return true;
                }
            }

            boolean check = false;
            // Density bucket for this device, compared against each entry of packageArray.
            String density = app.getDensityBucket(context);
            if (!TextUtil.isBlankOrNull(packageArray)) {
                String separator = StringCipher.unpack(1456844876, -1308587150, -965378014, new byte[]{});
                // packageArray is split on a deciphered pattern. Each piece is compared to the
                // density bucket with a reflected Object-argument call on density, and any one
                // match sets check.
                String[] list = (String[]) packageArray.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, 928612649, -798204117), String.class)
                        .invoke(packageArray, separator);
                for (String item : list) {
                    if ((Boolean) density.getClass()
                            .getMethod(StringCipher.decrypt(424872738, new byte[]{}, 237677336),
                            Object.class).invoke(density, item)) {
                        check = true;
                    }
                }
            } else {
                // With no list given, density places no limit, and only isSupported decides.
                check = true;
            }

            boolean isSupportedDevice = isSupported(context, packageName);
            // If check is false because the density is not listed, the result is true whatever
            // isSupported says; if check is true, the result equals !isSupportedDevice.
            return !isSupportedDevice || !check;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the image at bitmapUri through MediaStore and writes it as JPEG at quality 100 to the
     * files directory name, a deciphered separator and targetFileUri joined together. isOK starts
     * from a deciphered comparison, and a load failure replaces it with another deciphered value.
     * If no bitmap is obtained, nothing is written and that value is returned unchanged.
     */
    public static boolean saveBitmapToFile(Intent info, Context context, Uri bitmapUri, String targetFileUri) {
        try {
            byte[] flagKey = new byte[1];
            flagKey[0] = -40;
            boolean isOK = Integer.parseInt(StringCipher.decrypt(-1498565568, flagKey, -1317722345)) > 0;
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), bitmapUri);
            } catch (IOException exception) {
                AppLog.printException(exception);
                isOK = Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1;
            }

            if (bitmap != null) {
                StringBuilder builder = new StringBuilder();
                // The destination path is built by reflected String-argument calls on a
                // StringBuilder; targetFileUri is used as a plain path fragment and never parsed
                // as a URI.
                String filesDirectoryName = CachingUtil.getFilesDirectoryName(context);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.restore(new byte[]{}, -1151203946, -109087517, 2090613794,
                        -1812786050);
                Class[] appendParamTypes = new Class[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1
                        : 0];
                appendParamTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0
                        ? 1 : 0];
                appendArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = filesDirectoryName;
                StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                String separator = StringCipher.unmask(1232058489, -1740802985, new byte[]{});
                Class builderClass1 = builder1.getClass();
                String appendName1 = StringCipher.restore(new byte[]{}, -1151203946, -109087517, 2090613794,
                        -1812786050);
                Class[] appendParamTypes1 = new Class[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1
                        : 0];
                appendParamTypes1[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
                Method appendMethod1 = builderClass1.getMethod(appendName1, appendParamTypes1);
                Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decrypt(-1498565568, new byte[]{}, -1317722345)) > 0
                        ? 1 : 0];
                appendArgs1[Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = separator;
                StringBuilder builder2 = (StringBuilder) appendMethod1.invoke(builder1, appendArgs1);
                StringBuilder builder3 = (StringBuilder) builder2.getClass()
                        .getMethod(StringCipher.restore(new byte[]{}, -1151203946, -109087517,
                        2090613794, -1812786050), String.class).invoke(builder2, targetFileUri);
                String filename = (String) builder3.getClass()
                        .getMethod(StringCipher.unmask(1304734513, -1519511945,
                        new byte[]{})).invoke(builder3);
                // The joined path must lie in an existing directory, or FileOutputStream throws
                // FileNotFoundException, which is logged and sets isOK to false.
                File destFile = new File(filename);
                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(destFile);

                    // The JPEG format and quality 100 are fixed here; a write or flush IOException
                    // is logged and sets isOK to false.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();

                } catch (FileNotFoundException ex) {
                    AppLog.printException(ex);
                    isOK = false;
                } catch (IOException ex) {
                    AppLog.printException(ex);
                    isOK = false;
                } finally {
                    // The stream is closed whether or not writing worked; a failure on close is
                    // only logged and does not change isOK.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ex) {
                            AppLog.printException(ex);
                        }
                    }
                }
            }

            return isOK;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps EXIF orientation codes to clockwise rotation in degrees: 6 gives 90 and 8 gives 270.
     * The 180 case compares against 3 or 2, chosen by a deciphered number. Any other code returns
     * 0 or 1, also chosen by a deciphered number, and this method has no rethrow wrapper.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        } else if (exifOrientation == (Integer.parseInt(StringCipher.decrypt(-1250695136, new byte[]{}, -1837935851)) > 2 ? 3 : 2)) {
            return 180;
        } else if (exifOrientation == 8) {
            return 270;
        }
        return Integer.parseInt(StringCipher.decode(new byte[]{}, 983467127, 1229485038)) <= 1 ? 0 : 1;
    }
}
