/*
 * Captures what a view draws into a bitmap, encodes it as PNG, decodes it back, optionally crops
 * it, and writes it as a PNG under the public Pictures directory, then broadcasts an intent that
 * points at the result. A second routine decides whether a profile string accepts the current app
 * version by matching marker strings and then comparing the version against a lower and an
 * optional upper bound. Most calls go through reflection, with class and member names returned by
 * StringDecoder, and any Throwable that escapes either routine is passed to rethrow$ and its
 * result thrown. The class has no fields, so calls share no state and can run in any order.
 */
package unnamed;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImageUtils {

    /**
     * Captura uma imagem de uma View e salva na sua galeria
     */
    public static boolean captureViewToGallery(Context context, View view,
                                               int x, int y, int w, int h,
                                               String prefixName, int captureHeight) {
        try {
            String outputFileName = prefixName;
            // The boolean passed to the view is derived by parsing a decoded string as an integer
            // and testing it for being positive; a non-numeric result throws
            // NumberFormatException, which reaches the outer catch.
            boolean flag = Integer.parseInt(StringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0;
            Class<?> viewClass = view.getClass();
            String flagMethodName = StringDecoder.decryptBytesSeed12(-30272733, 616237506, -2043109330, 2143470722,
                    new byte[]{});
            // The parameter-type array's length and the slot written on the next line both come
            // from parsed decoded values, so the lookup finds a method taking one boolean only
            // when these resolve to length 1 and index 0.
            Class<?>[] flagTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            flagTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = boolean.class;
            // The same method name is called again with false once the PNG bytes have been taken,
            // so this first call and that later one bracket the drawing and encoding steps.
            Method method = viewClass.getMethod(flagMethodName, flagTypes);
            Object[] flagArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            flagArguments[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = flag;
            method.invoke(view, flagArguments);

            // The width is read from the view through a reflected no-argument method that returns
            // an Integer, which is unboxed here; the height of the capture does not come from the
            // view.
            int captureWidth = (Integer) view.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 1408518869, -774049730,
                            -1414567501),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(view,
                            new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // A static factory is looked up on a class loaded by name and invoked with a null
            // receiver, creating an empty ARGB_8888 bitmap of captureWidth by captureHeight to
            // draw into.
            Class<?> creatorClass = Class.forName(StringDecoder.decryptBytesSeed1(new byte[]{}, 976199059, 856836101));
            String createMethodName = StringDecoder.decryptBytesSeed8(new byte[]{}, -24046752, -1596830086,
                    705117458, -1461358817);
            // The array is sized 4 or 3 from a parsed value; only slots 0 to 2 are filled, with
            // two ints and the Bitmap.Config, which match the three arguments passed to invoke.
            Class<?>[] createTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-1250695136, new byte[]{}, -1837935851)) > 4 ? 4 : 3];
            createTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = int.class;
            createTypes[Integer.parseInt(StringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0] = int.class;
            createTypes[2] = Bitmap.Config.class;
            Bitmap b = (Bitmap) creatorClass.getMethod(createMethodName, createTypes).invoke(null, captureWidth, captureHeight, config);
            // The canvas wraps the new bitmap, so whatever the view draws through the reflected
            // call on the next line lands in that bitmap's pixels.
            Canvas v = new Canvas(b);
            view.getClass().getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 413897074, 1496066654), Canvas.class)
                    .invoke(view, v);

            // PNG is lossless, so the quality value of 100 given to the encoder does not change
            // the output.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            // The reflected encoder takes a format, a quality and an OutputStream and returns a
            // Boolean; when it reports false, the whole save is skipped and the method returns
            // false.
            if ((Boolean) b.getClass()
                    .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 746260981, -1812574181, 452835703),
                            Bitmap.CompressFormat.class, int.class, OutputStream.class).invoke(b, format, 100, bos)) {
                // The encoded PNG bytes are copied out of the buffer through a reflected
                // no-argument method that returns a byte array.
                byte[] bytes = (byte[]) bos.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed5(514621895, -24632759, 1932059859,
                                new byte[]{})).invoke(bos);
                view.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed12(-30272733, 616237506, -2043109330, 2143470722,
                                new byte[]{}), boolean.class).invoke(view, false);

                int size = bytes.length;
                // The PNG bytes are decoded into a fresh Bitmap through a static method taking the
                // array, an offset of 0 and the full length, so every later step works on this
                // copy rather than on the canvas bitmap.
                Bitmap bitmap = (Bitmap) Class.forName(StringDecoder.decryptBytesSeed10(607036426, 1250154215,
                        new byte[]{}, -943974176, 642131846))
                        .getMethod(StringDecoder.decryptBytesSeed5(204547864, 1679872601, -1272237728,
                                new byte[]{}), byte[].class,
                                int.class, int.class).invoke(null, bytes, 0, size);

                // The crop reuses the class and method name used to create the capture bitmap, now
                // with a source bitmap and x, y, w, h; when w or h is zero the full decoded image
                // is kept.
                if ((w != 0) && (h != 0)) {
                    bitmap = (Bitmap) Class.forName(StringDecoder.decryptBytesSeed1(new byte[]{}, 976199059, 856836101))
                            .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -24046752,
                                    -1596830086, 705117458, -1461358817), Bitmap.class, int.class, int.class, int.class,
                                    int.class).invoke(null, bitmap, x, y, w, h);
                }

                // Montar o path de destino da imagem, no caso usando a pasta público de imagens
                if (prefixName == null || (Boolean) prefixName.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed5(1606155892, -593279293, 1443440903,
                                new byte[]{})).invoke(prefixName)) {
                    // This branch runs when prefixName is null or when the reflected boolean
                    // no-argument method on it returns true; the name then becomes a decoded
                    // prefix followed by the current date, formatted with a decoded pattern.
                    SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decryptBytesSeed3(1262500516, -1031501626,
                            new byte[]{}));
                    // Obter a data atual
                    Date resultDate = new Date();
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decryptBytesSeed12(709086435, 254085163, 1328677976, -132044384,
                            new byte[]{});
                    // Each reflected single-argument call on the builder returns the builder, so
                    // the chain adds the prefix and then the formatted date before the text is
                    // turned into a String.
                    StringBuilder withPrefix = (StringBuilder) builder.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517,
                                    2090613794, -1812786050), String.class).invoke(builder, prefix);
                    String dateText = (String) df.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed4(new byte[]{}, 154724725, 295594052, -887720467),
                                    Date.class).invoke(df, resultDate);
                    StringBuilder withDate = (StringBuilder) withPrefix.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517,
                                    2090613794, -1812786050), String.class).invoke(withPrefix, dateText);
                    outputFileName = (String) withDate.getClass()
                            .getMethod(StringDecoder.decryptBytesSeed3(1304734513, -1519511945,
                                    new byte[]{})).invoke(withDate);
                }

                // The final file name is the chosen base name followed by a decoded suffix, built
                // with the same reflected append and toString-style calls.
                StringBuilder nameBuilder = new StringBuilder();
                StringBuilder withName = (StringBuilder) nameBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                                -1812786050), String.class).invoke(nameBuilder, outputFileName);
                String suffix = StringDecoder.decryptBytesSeed9(-1990353155, new byte[]{}, -1539407022, 1570371462, 897909832);
                StringBuilder withSuffix = (StringBuilder) withName.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                                -1812786050), String.class).invoke(withName, suffix);
                String fileName = (String) withSuffix.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                        .invoke(withSuffix);

                StringBuilder pathBuilder = new StringBuilder();
                // The root directory comes from a static no-argument method, invoked with a null
                // receiver, on a class loaded by name; the target path is that root, the platform
                // separator and Environment.DIRECTORY_PICTURES.
                File rootDir = (File) Class.forName(StringDecoder.decryptBytesSeed3(1881644341, -608960095,
                        new byte[]{}))
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1712794982,
                                471229728, -1437992394, 1710531733)).invoke(null);
                StringBuilder withRoot = (StringBuilder) pathBuilder.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                                -1812786050), Object.class).invoke(pathBuilder, rootDir);
                String separator = File.separator;
                StringBuilder withSeparator = (StringBuilder) withRoot.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                                -1812786050), String.class).invoke(withRoot, separator);
                String picturesDir = Environment.DIRECTORY_PICTURES;
                StringBuilder withPictures = (StringBuilder) withSeparator.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794,
                                -1812786050), String.class).invoke(withSeparator, picturesDir);
                String path = (String) withPictures.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                        .invoke(withPictures);

                File dir = new File(path);
                // The file is created inside the Pictures path built above under the generated
                // file name.
                File file = new File(dir, fileName);

                FileOutputStream outputStream = null;
                try {
                    // Writing happens only for a non-null bitmap, but the broadcast below is sent
                    // even when nothing was written. The mkdirs result is not checked. When the
                    // file already exists, createNewFile returns false and the FileOutputStream
                    // then truncates and overwrites it.
                    if (bitmap != null) {
                        if (!dir.isDirectory()) {
                            dir.mkdirs();
                        }
                        file.createNewFile();
                        outputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    }

                    // From KITKAT (API 19) the broadcast carries the saved file's own URI; on
                    // older releases it carries a URI made from a decoded prefix and the
                    // directory's absolute path, so it names the folder rather than the file.
                    int version = Build.VERSION.SDK_INT;
                    if (version >= Build.VERSION_CODES.KITKAT) {
                        // The intent action is a decoded string, and the file URI set as its data
                        // tells receivers which file the broadcast refers to.
                        Intent mediaScanIntent = new Intent(
                                StringDecoder.decryptBytesSeed3(-1680917936, 1609867068, new byte[]{}));

                        mediaScanIntent.setData(Uri.fromFile(file));
                        context.sendBroadcast(mediaScanIntent);
                    } else {
                        // On releases before KITKAT, both the action and the URI prefix come from
                        // StringDecoder, and the intent is sent with the directory path instead of
                        // the file path.
                        String action = StringDecoder.decryptBytesSeed2(511548909, new byte[]{-88, -87, -70, -114, -90,
                                -82, -70, -46, -96, -87, -86, -103, -89, -77, -16, -99, -86, -77, -73, -109, -89, -23,
                                -109, -71, -115, -114, -97, -93, -124, -120, -117, -78, -99, -126, -102}, 2079359790);
                        Uri uri = Uri.parse(StringDecoder.decryptBytesSeed3(-1123603501, 1304930980,
                                new byte[]{}) + dir.getAbsolutePath());
                        context.sendBroadcast(new Intent(action, uri));
                    }
                } catch (Exception e) {
                    // Any exception while writing or broadcasting is logged and turns the result
                    // into false; the finally block still closes the stream.
                    ErrorLog.printException(e);
                    return false;
                } finally {
                    // The stream is null when the bitmap was null or when opening the file failed,
                    // so closing is guarded; a failure to close is only logged and does not change
                    // the result.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            ErrorLog.printException(e);
                        }
                    }
                }

                // After the file is saved, a reflected no-argument method is invoked on the
                // decoded bitmap before true is returned.
                bitmap.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed11(-686661510, 1860913669, -1708926645,
                                new byte[]{}, -2016529088)).invoke(bitmap);
                return true;
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Atalho para {@link #checkSupported(Context, String)}
     */
    public static boolean isSupported(Context context, String profile) {
        // Delegates with the same arguments and returns the same result, so both entry points
        // behave identically.
        return checkSupported(context, profile);
    }

    /**
     * Compara a versão do app com as faixas indicadas no profile
     */
    public static boolean checkSupported(Context context, String profile) {
        // A null profile leaves supported at true. A non-null profile also yields true when any of
        // the three marker tests below matches, or when no entry qualifies for a range check.
        // Otherwise the first qualifying entry decides the result, and later entries are ignored.
        try {
            boolean supported = true;
            if (profile != null) {
                String text = StringDecoder.decryptBytesSeed6(-1826751315, -126166214, new byte[0], -1151364084);
                // The profile is passed through a reflected no-argument String method, and the
                // result is tested against a decoded text through a method taking an Object; a
                // true result skips every check and keeps supported true.
                String profileValue = (String) profile.getClass()
                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 261868854, 1369190214, -725496744, -442003544),
                                new Class[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                        .invoke(profile,
                                new Object[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
                Class<?> textClass = text.getClass();
                String textMethodName = StringDecoder.decryptBytesSeed2(424872738, new byte[]{}, 237677336);
                Class<?>[] textTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
                textTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = Object.class;
                Method textMethod = textClass.getMethod(textMethodName, textTypes);
                Object[] textArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1
                        : 0];
                textArguments[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = profileValue;
                if (!(Boolean) textMethod.invoke(text, textArguments)) {
                    // A second decoded text is tested against the untransformed profile through a
                    // method taking a String; a true result again returns true.
                    String otherText = StringDecoder.decryptBytesSeed1(new byte[]{}, 1488484885, 517642300);
                    Class<?> otherClass = otherText.getClass();
                    String otherMethodName = StringDecoder.decryptBytesSeed11(-1332924580, -1844713532, 1444275188,
                            new byte[]{},
                            -55939839);
                    Class<?>[] otherTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1
                            : 0];
                    otherTypes[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
                    Method otherMethod = otherClass.getMethod(otherMethodName, otherTypes);
                    Object[] otherArguments = new Object[Integer.parseInt(StringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0
                            ? 1 : 0];
                    otherArguments[Integer.parseInt(StringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = profile;
                    if (!(Boolean) otherMethod.invoke(otherText, otherArguments)) {
                        // The third test swaps the roles: a method is called on the decoded marker
                        // itself with the profile as argument. The same decoded marker is reused
                        // below as entryMarker when looking for range entries.
                        String marker = StringDecoder.decryptBytesSeed2(1696597562, new byte[]{}, 352865813);
                        if (!(Boolean) marker.getClass()
                                .getMethod(StringDecoder.decryptBytesSeed11(-1332924580, -1844713532, 1444275188,
                                        new byte[]{},
                                        -55939839), String.class).invoke(marker, profile)) {
                            String entryMarker = StringDecoder.decryptBytesSeed2(1696597562, new byte[]{}, 352865813);
                            // Recebe a versão
                            String band = app.getVersionName(context);
                            String entryDelimiter = StringDecoder.decryptBytesSeed5(1456844876, -1308587150, -965378014, new byte[]{});
                            // The profile is split on a decoded delimiter into entries; each entry
                            // is passed through the same no-argument String method used on the
                            // profile before it is tested.
                            String[] entries = (String[]) profile.getClass()
                                    .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 928612649, -798204117),
                                            String.class).invoke(profile, entryDelimiter);
                            int length = entries.length;
                            int index = 0;
                            while (index < length) {
                                String entry = entries[index];
                                String entryValue = (String) entry.getClass()
                                        .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, 261868854, 1369190214,
                                                -725496744, -442003544)).invoke(entry);
                                // An entry qualifies either when the reflected String test against
                                // entryMarker succeeds, or when it succeeds against the range
                                // delimiter followed by entryMarker; an entry that passes neither
                                // test is skipped through index++ and continue.
                                if (!(Boolean) entryValue.getClass()
                                        .getMethod(StringDecoder.decryptBytesSeed2(599052158,
                                                new byte[]{}, -388791205),
                                                String.class).invoke(entryValue, entryMarker)) {
                                    StringBuilder builder = new StringBuilder();
                                    String rangeDelimiter = StringDecoder.decryptBytesSeed3(813498756, -1354367515, new byte[]{});
                                    StringBuilder withDelimiter = (StringBuilder) builder.getClass()
                                            .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946,
                                                    -109087517, 2090613794, -1812786050), String.class).invoke(builder, rangeDelimiter);
                                    StringBuilder withMarker = (StringBuilder) withDelimiter.getClass()
                                            .getMethod(StringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946,
                                                    -109087517, 2090613794, -1812786050), String.class).invoke(withDelimiter, entryMarker);
                                    String delimitedMarker = (String) withMarker.getClass()
                                            .getMethod(StringDecoder.decryptBytesSeed3(1304734513, -1519511945,
                                                    new byte[]{})).invoke(withMarker);
                                    if (!(Boolean) entryValue.getClass()
                                            .getMethod(StringDecoder.decryptBytesSeed2(599052158,
                                                    new byte[]{}, -388791205),
                                                    String.class).invoke(entryValue, delimitedMarker)) {
                                        index++;
                                        continue;
                                    }
                                }
                                // A qualifying entry is split on the range delimiter; bounds[0] is
                                // the lower bound and an optional bounds[1] is the upper bound.
                                String rangeDelimiter = StringDecoder.decryptBytesSeed3(813498756, -1354367515, new byte[]{});
                                String[] bounds = (String[]) entryValue.getClass()
                                        .getMethod(StringDecoder.decryptBytesSeed1(new byte[]{}, 928612649, -798204117),
                                                String.class).invoke(entryValue, rangeDelimiter);
                                // For example, if compareVersions returns 1 for the lower bound
                                // and -1 for the upper, the result is true; if it returns 1 for a
                                // present upper bound, the result is false whatever the lower test
                                // gave; with no upper bound, only the lower test counts.
                                boolean atLeastLower = compareVersions(band, bounds[0]) >= 0;
                                return bounds.length > 1 && compareVersions(band, bounds[1]) > 0 ? false : atLeastLower;
                            }
                        }
                    }
                }
            }
            // This is reached when the profile is null, when any marker test succeeds, or when the
            // loop ends with no qualifying entry; in each case supported is still true.
            return supported;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
