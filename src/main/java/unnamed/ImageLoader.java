/*
 * Loads images from URLs into ImageViews, downloads URLs to files, rotates and saves bitmaps, and
 * supplies a drawable that paints a bitmap through a shader. A view load goes from
 * loadImageOrDefault or loadImage through startLoadWithCallback to DownloadTask.loadIntoView,
 * which starts an AsyncTask. That task's doInBackground streams the URL into a temp file, or
 * reuses one listed in the shared static pathCache, then lets its DownloadListener turn the file
 * into a result on the worker thread, and onPostExecute hands that result back on the UI thread.
 * downloadFile uses the same task with a listener that moves the temp file to a destination
 * instead of decoding it. Many member calls go through reflection, with method names, class names
 * and array sizes taken from strings that parse returns at runtime, so a string naming no matching
 * public method ends in a RuntimeException wrapping NoSuchMethodException, and a non-numeric one
 * ends in a NumberFormatException from Integer.parseInt.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds only static helpers and nested types and keeps no instance state, so every top-level
 * method is called without creating an ImageLoader.
 */
public class ImageLoader extends Object {
    /**
     * Computed once when the class is initialised, so an exception thrown inside parse here
     * surfaces as an ExceptionInInitializerError on the first use of ImageLoader.
     */
    private static final String lookupName = parse.decryptBytesSeed11(-264089699, 1443478189, -240283974, new byte[]{}, -1343968792);

    /**
     * Three consecutive public int codes, 1000, 1001 and 1002, declared in one statement.
     */
    public static final int TYPE_FIRST = 1000, TYPE_SECOND = 1001, TYPE_THIRD = 1002;

    /**
     * Returns src itself when degree is 0 or src is null. Otherwise it fills a Matrix through a
     * reflective three-float call with the angle and two halved values read from src, and builds a
     * filtered copy with Bitmap.createBitmap. If that copy is a different object, it recycles src
     * and returns the copy, so in that case callers must not touch src afterwards.
     */
    public static Bitmap rotateBitmap(Bitmap src, int degree) {
        try {
            Bitmap returnBm = src;
            if (degree != 0 && src != null) {
                Matrix m = new Matrix();
                float angle = degree;
                // Each half value is an int read from src by a reflective call and divided by
                // 2.0F, so an odd value keeps its fraction: 201 becomes 100.5F, not 100.
                float halfX = ((Integer) src.getClass()
                        .getMethod(parse.decryptBytesSeed10(1119097015, 1835436487, new byte[]{}, -1278838134, -296180556),
                                new Class[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(src,
                                new Object[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0])).intValue() / 2.0F;
                float halfY = ((Integer) src.getClass()
                        .getMethod(parse.decryptBytesSeed12(1869428936, -643942583, -1736030456, -1948447274, new byte[]{}),
                                new Class[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(src,
                                new Object[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0])).intValue() / 2.0F;
                // The parameter-type array gets three or two slots depending on a parsed runtime
                // number, the writes below put float.class at computed indices, and getMethod then
                // matches a Matrix method with exactly those parameter types.
                Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed5(273963674, new byte[]{}, -684257164, 567689891)) > 2 ? 3 : 2];
                paramTypes[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = float.class;
                paramTypes[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0] = float.class;
                paramTypes[Integer.parseInt(parse.decryptBytesSeed11(1466301114, 1254823127, 1947009729, new byte[]{}, 1371712041)) > 3 ? 3 : 2] = float.class;
                Method method = m.getClass().getMethod(parse.decryptBytesSeed9(-938136331, new byte[]{}, -1004855730, -854794469, 1806773505), paramTypes);
                // args is filled in the same slot order as paramTypes: the angle at a computed
                // index, halfX at 1 and halfY at 2. Method.invoke unboxes each Float back to a
                // float parameter.
                Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed5(273963674, new byte[]{}, -684257164, 567689891)) <= 4 ? 3 : 4];
                args[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = angle;
                args[1] = halfX;
                args[2] = halfY;
                method.invoke(m, args);
                // Bitmap.createBitmap may hand back src itself when the matrix leaves the image
                // unchanged. The identity check keeps src from being recycled in that case, which
                // would otherwise leave the caller with a recycled bitmap as the result.
                try {
                    Bitmap converted = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
                    if (src != converted) {
                        src.recycle();
                        return converted;
                    }
                } catch (OutOfMemoryError ex) {
                    // Running out of memory for the copy is not fatal: a string taken from the
                    // error by a reflective call is logged, and the method falls through to return
                    // the untouched src.
                    Object invoke = ex.getClass().getMethod(parse.decryptBytesSeed5(-1908143429, new byte[]{}, -2011868931, -1593775978)).invoke(ex);
                    AppLog.logDebugTagged(parse.decryptBytesSeed2(1485564157, new byte[]{}, 838518553), (String) invoke);
                }
            }
            // Reached when degree is 0, when src is null, when createBitmap returned src itself,
            // or when the copy ran out of memory; in each of these cases src has not been
            // recycled.
            return returnBm;
        } catch (NoSuchMethodException | InvocationTargetException |
                 IllegalAccessException e) {
            // Reflection failures are rethrown unchecked, here and in the other methods of this
            // file, so a bad runtime name reaches the caller as a RuntimeException instead of
            // being ignored.
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes bitmap as PNG to a file whose path string is read from destPath by reflection. It
     * returns that file's path string whether or not the write succeeded, so a returned value does
     * not prove the file holds the image.
     */
    public static String saveBitmap(Uri destPath, Bitmap bitmap) {
        try {
            File file = new File((String) destPath.getClass()
                    .getMethod(parse.decryptBytesSeed2(-1881559532, new byte[]{}, -1056615559),
                            new Class[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(destPath,
                            new Object[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0]));
            try {
                // createNewFile returns false without error when the file already exists, and
                // FileOutputStream then truncates it, so an existing file at that path is
                // overwritten.
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so Bitmap.compress ignores the quality argument 100 for this
                // format.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                file.getPath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable th) {
                // any other failure still returns the path
            }
            // The returned string comes from the File built at the top, not from the outcome of
            // the write, so it is the same on success and on failure.
            return (String) file.getClass()
                    .getMethod(parse.decryptBytesSeed2(-1881559532, new byte[]{}, -1056615559),
                            new Class[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(file,
                            new Object[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0]);
        } catch (NoSuchMethodException | InvocationTargetException |
                 IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs a message built from a prefix and imageObj, then applies imageObj to imageView
     * according to its runtime type. A Drawable and a Bitmap each go to a setter found by
     * reflection with that exact parameter type, and an Integer is passed as a primitive int. A
     * null imageObj, or any other type, leaves the view unchanged after the log line.
     */
    public static void setImage(ImageView imageView, Object imageObj) {
        try {
            String tag = parse.decryptBytesSeed10(476443272, -554819915, new byte[]{}, -529008991, 1011842444);
            // The message is built with two reflective calls, the first on this builder and the
            // second on the builder it returns: first with the String prefix, then with imageObj
            // under an Object parameter type, so an imageObj of any type, or null, fits that
            // parameter.
            StringBuilder builder = new StringBuilder();
            String prefix = parse.decryptBytesSeed7(1407926371, 667132868, 1821914347, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method method = builder.getClass().getMethod(parse.decryptBytesSeed6(-1007353239, 1767878698, new byte[]{}, 446556547), paramTypes);
            Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            args[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) method.invoke(builder, args);
            Class<?>[] objectParamTypes = new Class[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = withPrefix.getClass().getMethod(parse.decryptBytesSeed6(-1007353239, 1767878698, new byte[]{}, 446556547), objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = imageObj;
            StringBuilder message = (StringBuilder) objectMethod.invoke(withPrefix, objectArgs);
            // The final text comes from one more reflective call on the builder and goes to AppLog
            // under the runtime tag, before imageObj is inspected.
            AppLog.logDebugTagged(tag, (String) message.getClass()
                    .getMethod(parse.decryptBytesSeed4(new byte[]{}, 485649779, -1586880736, -1705017353),
                            new Class[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(message,
                            new Object[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0]));
            if (imageObj != null) {
                Method setter;
                Object[] setterArgs;
                // getMethod matches declared parameter types exactly rather than by assignability,
                // so Drawable.class and Bitmap.class each select the overload declared for that
                // type.
                if (imageObj instanceof Drawable) {
                    setter = imageView.getClass().getMethod(parse.decryptBytesSeed6(-41997380, 1627320659, new byte[]{}, -1860598497), Drawable.class);
                    setterArgs = new Object[] { (Drawable) imageObj };
                } else if (imageObj instanceof Bitmap) {
                    setter = imageView.getClass().getMethod(parse.decryptBytesSeed5(-1884622997, new byte[]{}, 65312097, -582544118), Bitmap.class);
                    setterArgs = new Object[] { (Bitmap) imageObj };
                } else {
                    // Types other than Drawable, Bitmap and Integer return here without error and
                    // without touching the view.
                    if (!(imageObj instanceof Integer)) {
                        return;
                    }
                    Integer integer = (Integer) imageObj;
                    // The Integer is unboxed by a reflective no-argument call and boxed again in
                    // setterArgs. The lookup uses int.class, so only a setter declared with a
                    // primitive int matches, not one taking Integer.
                    int intValue = (Integer) integer.getClass().getMethod(parse.decryptBytesSeed3(735992634, 1681280429, new byte[]{})).invoke(integer);
                    setter = imageView.getClass().getMethod(parse.decryptBytesSeed8(new byte[]{}, -1156073545, 1418940761, 284073842, -307202722), int.class);
                    setterArgs = new Object[] { intValue };
                }
                setter.invoke(imageView, setterArgs);
            }
        } catch (NoSuchMethodException | InvocationTargetException |
                 IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses the URL and the cache flag, then starts the load. A static boolean check from a
     * class named at runtime is applied to imageUriString as a CharSequence. When the check
     * returns true, the URL becomes a fixed runtime string; otherwise imageUriString is kept. In
     * both branches useCache starts true and becomes false only when a parsed runtime number is 1
     * or less.
     */
    public static void loadImageOrDefault(ImageView imageView, String imageUriString, int fallbackId, ResultCallback callback) {
        String url = imageUriString;
        try {
            Class<?> cls = Class.forName(parse.decryptBytesSeed11(1577634961, -1346298086, -1480348509, new byte[]{}, -1709126591));
            boolean useCache = true;
            Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method declaredMethod = cls.getMethod(parse.decryptBytesSeed2(2043948496, new byte[]{}, 1200710703), paramTypes);
            Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            args[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = imageUriString;
            // The static method is invoked with a null receiver, which Method.invoke ignores for
            // static methods. A return value that is not a Boolean would fail the cast with
            // ClassCastException.
            if (!((Boolean) declaredMethod.invoke((Object) null, args)).booleanValue()) {
                if (Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) <= 1) {
                    useCache = false;
                }
            } else {
                url = parse.decryptBytesSeed10(920123153, -757040045, new byte[0], -1606900186, -664597898);
                if (Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) <= 1) {
                    useCache = false;
                }
            }
            // fallbackId and callback are passed through unchanged; this method reads neither.
            startLoadWithCallback(imageView, url, useCache, fallbackId, callback);
        } catch (ClassNotFoundException | NoSuchMethodException |
                 InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as loadImageOrDefault without a completion callback; the listener in loadIntoView
     * checks callback for null before calling it.
     */
    public static void loadImage(ImageView imageView, String imageUriString, int fallbackId) {
        loadImageOrDefault(imageView, imageUriString, fallbackId, (ResultCallback) null);
    }

    /**
     * Skips the URL check of loadImageOrDefault and passes the arguments straight to
     * DownloadTask.loadIntoView, so url is fetched exactly as given.
     */
    public static void startLoadWithCallback(ImageView imageView, String url, boolean useCache, int fallbackId, ResultCallback callback) {
        DownloadTask.loadIntoView(url, imageView, useCache, fallbackId, callback);
    }

    /**
     * Forwards to DownloadTask.loadInto, which calls loadIntoView with a null callback.
     */
    public static void startLoadWithoutCallback(ImageView imageView, String imageUriString, boolean useCache, int fallbackId) {
        DownloadTask.loadInto(imageUriString, imageView, useCache, fallbackId);
    }

    /**
     * Starts an asynchronous download of imageUriString and returns before it finishes. The
     * destination File comes from a static (String, String, File) method of a class named at
     * runtime. It is given a runtime string, a String taken from destinationFilePath and the
     * directory obtained for Environment.DIRECTORY_DOWNLOADS. When the task completes,
     * runDownload's listener renames the temp file to that destination.
     */
    public static void downloadFile(String imageUriString, String destinationFilePath, Context context) throws IOException {
        try {
            String uri = imageUriString;
            String dirType = Environment.DIRECTORY_DOWNLOADS;
            Class<?> directoryProvider = Class.forName(parse.decryptBytesSeed12(205874957, -1198480577, 1276963135, 103734835, new byte[]{}));
            Class<?>[] dirParamTypes = new Class[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            dirParamTypes[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method dirMethod = directoryProvider.getMethod(parse.decryptBytesSeed3(-880434302, 407082332, new byte[]{}), dirParamTypes);
            Object[] dirArgs = new Object[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            dirArgs[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = dirType;
            // The directory comes from a static String-taking method of a class named at runtime,
            // invoked with the downloads type and a null receiver.
            File dir = (File) dirMethod.invoke((Object) null, dirArgs);
            String firstPart = parse.decryptBytesSeed10(-1185425841, 1229832019, new byte[]{}, 731590689, -177606129);
            String searchText = parse.decryptBytesSeed10(625058990, 144109546, new byte[]{}, -1710153541, 1896802766);
            Class<?>[] searchParamTypes = new Class[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            searchParamTypes[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method searchMethod = destinationFilePath.getClass().getMethod(parse.decryptBytesSeed6(-1256775347, 817528804, new byte[]{}, 1314506460), searchParamTypes);
            Object[] searchArgs = new Object[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            searchArgs[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = searchText;
            // last is an int found in destinationFilePath by a one-String reflective call with
            // searchText. It is then passed to a one-int reflective call on the same string to
            // produce the String stored in file.
            int last = (Integer) searchMethod.invoke(destinationFilePath, searchArgs);
            Class<?>[] indexParamTypes = new Class[Integer.parseInt(parse.decryptBytesSeed2(1930738466, new byte[]{}, -1007211660)) > 0 ? 1 : 0];
            indexParamTypes[Integer.parseInt(parse.decryptBytesSeed7(-919602715, -1230350233, -463399428, new byte[]{})) > 1 ? 1 : 0] = int.class;
            String file = (String) destinationFilePath.getClass().getMethod(parse.decryptBytesSeed7(-1989572722, -1299084718, -33177255, new byte[]{}), indexParamTypes).invoke(destinationFilePath, last);
            // The destination File is computed and the download started in a single statement;
            // this method has no way to report whether the download or the final rename worked.
            DownloadTask.runDownload(uri, (File) Class.forName(parse.decryptBytesSeed12(-1828007849, -917523820, 617753215, 1953722790, new byte[]{})).getMethod(parse.decryptBytesSeed5(674231515, new byte[]{}, 638864594, -30855916), String.class, String.class, File.class).invoke((Object) null, firstPart, file, dir), context);
        } catch (ClassNotFoundException | NoSuchMethodException |
                 InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shared by all HTTPS downloads once created; stays null until the first successful
     * getSslSocketFactory call.
     */
    private static SSLSocketFactory sslSocketFactory;

    /**
     * Returns the cached factory, or builds one from an SSLContext for a protocol named at runtime
     * and caches it. On any exception it returns null and caches nothing, so the next call tries
     * again.
     */
    private static SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory != null)
            return sslSocketFactory;
        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance(parse.decryptBytesSeed7(-428924123, 1508913009, -443766220, new byte[]{}));
            // null trust managers: the platform's default certificate checks apply
            sc.init(null, null, new SecureRandom());
            return (sslSocketFactory = sc.getSocketFactory());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each task fetches one URL. onPreExecute calls listener.onStart on the UI thread.
     * doInBackground fetches or reuses a local copy and calls listener.processFile on the worker
     * thread. onPostExecute then passes that result to listener.onResult on the UI thread. With a
     * null listener, doInBackground returns the File itself and both callbacks are skipped.
     */
    public static class DownloadTask extends AsyncTask<Void, Void, Object> {
        private final DownloadListener listener;
        /**
         * The URL text, which also serves as the key into pathCache.
         */
        private String source;

        /**
         * Maps a key to a stored path string and evicts keys once the running total of lengthOf
         * over stored values reaches maxSize. keyQueue records key order, evicted keys are taken
         * from it by a no-argument call, and pathMap holds the values. put is synchronized on the
         * cache instance; get is not.
         */
        public static class FileCache {
            /**
             * Compared with currentSize using >=, so after each put the total ends below this
             * limit.
             */
            private final int maxSize;

            /**
             * Sum of lengthOf for the values added by put, minus those removed by eviction; it
             * measures the stored path strings, not the files they name.
             */
            private int currentSize;
            private ConcurrentLinkedQueue<String> keyQueue;
            private ConcurrentHashMap<String, String> pathMap;

            public FileCache(int maxBytes) {
                maxSize = maxBytes;
                keyQueue = new ConcurrentLinkedQueue<String>();
                pathMap = new ConcurrentHashMap<String, String>();
            }

            /**
             * Returns the int from a reflective call on the given string. The parameter is named
             * key, but put and the eviction loop pass stored values to it.
             */
            private int lengthOf(String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                return (Integer) key.getClass()
                        .getMethod(parse.decryptBytesSeed1(new byte[]{}, -383166498, -14180128),
                                new Class[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(key,
                                new Object[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) <= 1 ? 0 : 1]);
            }

            /**
             * Checks pathMap for key with a boolean reflective call. On a hit, it passes key to
             * the same keyQueue call that put makes for an existing key, then to the call put uses
             * to add a key, so a hit changes key's place in keyQueue before the value is read from
             * pathMap.
             */
            public String get(String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method method = pathMap.getClass().getMethod(parse.decryptBytesSeed2(-276091135, new byte[]{}, -1729483296), paramTypes);
                Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                args[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = key;
                if ((Boolean) method.invoke(pathMap, args)) {
                    Class<?>[] queueParamTypes = new Class[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                    queueParamTypes[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                    Method queueMethod = keyQueue.getClass().getMethod(parse.decryptBytesSeed12(1711270810, 1807772569, 1627046389, 1889236475, new byte[]{}), queueParamTypes);
                    Object[] queueArgs = new Object[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                    queueArgs[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = key;
                    queueMethod.invoke(keyQueue, queueArgs);
                    Class<?>[] requeueParamTypes = new Class[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                    requeueParamTypes[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                    keyQueue.getClass().getMethod(parse.decryptBytesSeed10(416358898, -1653581203, new byte[]{}, -778855023, -1026001695), requeueParamTypes).invoke(keyQueue, key);
                }
                return (String) pathMap.getClass().getMethod(parse.decryptBytesSeed4(new byte[]{}, 1730527100, -530652452, 1506973706), Object.class).invoke(pathMap, key);
            }

            /**
             * Rejects a null key or value with NullPointerException before any state changes. If
             * pathMap already reports key, key first goes through the same keyQueue call that get
             * makes on a hit. Then key is added to keyQueue, the value stored, and lengthOf(value)
             * added to currentSize, after which the loop evicts until currentSize is below
             * maxSize.
             */
            public synchronized void put(String key, String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                if (key == null || value == null) {
                    throw new NullPointerException();
                }
                Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                Method method = pathMap.getClass().getMethod(parse.decryptBytesSeed2(-276091135, new byte[]{}, -1729483296), paramTypes);
                Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                args[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = key;
                if ((Boolean) method.invoke(pathMap, args)) {
                    Class<?>[] queueParamTypes = new Class[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                    queueParamTypes[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                    Method queueMethod = keyQueue.getClass().getMethod(parse.decryptBytesSeed12(1711270810, 1807772569, 1627046389, 1889236475, new byte[]{}), queueParamTypes);
                    Object[] queueArgs = new Object[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                    queueArgs[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = key;
                    queueMethod.invoke(keyQueue, queueArgs);
                }
                Class<?>[] enqueueParamTypes = new Class[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, 1877278312, 1251801916, -784826107, 2007260976)) > 0 ? 1 : 0];
                enqueueParamTypes[Integer.parseInt(parse.decryptBytesSeed12(1771443355, -603461375, 631057704, -1416960422, new byte[]{})) > 1 ? 1 : 0] = Object.class;
                keyQueue.getClass().getMethod(parse.decryptBytesSeed10(416358898, -1653581203, new byte[]{}, -778855023, -1026001695), enqueueParamTypes).invoke(keyQueue, key);
                pathMap.getClass().getMethod(parse.decryptBytesSeed9(-2091261752, new byte[]{}, 790750201, 1881584783, 1572296953), Object.class, Object.class).invoke(pathMap, key, value);
                // Example: with maxSize 100 and currentSize 90, a value whose lengthOf is 15
                // raises the total to 105, so the loop below removes entries until the total is
                // under 100.
                this.currentSize += lengthOf(value);

                // Each round takes a key from keyQueue with a no-argument call, removes its entry
                // from pathMap by reflection and subtracts lengthOf of the removed value; a null
                // key subtracts nothing.
                for (
                        ;
                        currentSize >= maxSize;
                ) {
                    String oldKey = (String) keyQueue.getClass().getMethod(parse.decryptBytesSeed11(-774272308, 932813436, 530318415, new byte[]{}, -1298378632)).invoke(keyQueue);
                    if (oldKey != null) {
                        String removed = (String) pathMap.getClass().getMethod(parse.decryptBytesSeed12(1711270810, 1807772569, 1627046389, 1889236475, new byte[]{}), Object.class).invoke(pathMap, oldKey);
                        currentSize -= lengthOf(removed);
                    }
                }
            }
        }

        /**
         * Callbacks of one DownloadTask, called in the order onStart, processFile, onResult;
         * onStart and onResult run on the UI thread and processFile on the worker thread.
         */
        public static interface DownloadListener {
            void onStart();

            /**
             * After cancel, AsyncTask calls onCancelled instead of onPostExecute, so a cancelled
             * task never reaches onResult.
             */
            void onResult(Object path, DownloadTask task);

            /**
             * Receives the local file, or null after a failed download, and its return value
             * becomes the task result handed to onResult.
             */
            Object processFile(File file)
                    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }

        /**
         * Shared by every DownloadTask. The budget is one sixteenth of the VM's maximum heap cast
         * to int, so a 268435456-byte heap gives 16777216. It is compared with lengthOf totals of
         * path strings, not with file sizes.
         */
        private static DownloadTask.FileCache pathCache = new DownloadTask.FileCache((int) (Runtime.getRuntime().maxMemory() / 16));

        /**
         * Only stores the URL and listener; nothing runs until execute or executeOnExecutor is
         * called.
         */
        public DownloadTask(String url, DownloadListener listener) {
            super();
            this.listener = listener;
            this.source = url;
        }

        /**
         * Starts a task whose listener passes the downloaded temp File through processFile
         * unchanged. On the UI thread, the listener renames that File to destinationFile if it
         * still exists.
         */
        private static void runDownload(String url, final File destinationFile, final Context context) {
            DownloadTask downloader = new DownloadTask(url, new DownloadListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onResult(Object imagePath, DownloadTask task) {
                    // A null result after a failed download fails the instanceof test, so nothing
                    // is moved. After a rename, pathCache still lists the old temp path, and a
                    // later download of the same URL fails the exists check in doInBackground and
                    // fetches again.
                    if (imagePath instanceof File && ((File) imagePath).exists()) {
                        ((File) imagePath).renameTo(destinationFile);
                    }
                }

                @Override
                public Object processFile(File file) {
                    return file;
                }
            });

            // On API 11 and later the task runs on AsyncTask.THREAD_POOL_EXECUTOR, so several
            // downloads can proceed at once; older releases use execute. The Void array length
            // comes from a parsed runtime number, and doInBackground ignores its params either
            // way.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                downloader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        new Void[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) <= 1 ? 0 : 1]);
            } else {
                downloader.execute(new Void[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) <= 1 ? 0 : 1]);
            }
        }

        /**
         * Same as loadIntoView with no callback.
         */
        private static void loadInto(String imageUri, ImageView view, boolean cacheOnDisk, int placeholder) {
            loadIntoView(imageUri, view, cacheOnDisk, placeholder, null);
        }

        /**
         * Cancels a DownloadTask already attached to view, starts a new one for imageUri, and
         * attaches the new task to view through a reflective one-Object call.
         */
        private static void loadIntoView(final String imageUri, final ImageView view, final boolean cacheOnDisk, final int placeholder, final ResultCallback callback) {
            try {
                // The view is queried twice by the same reflective call; the earlier load is
                // cancelled only when that call returns a non-null DownloadTask.
                if (view.getClass().getMethod(parse.decryptBytesSeed10(1167820460, -622968876, new byte[]{}, 2080055907, 1268487348),
                        new Class[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) > 1 ? 1 : 0])
                        .invoke(view, new Object[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) > 1 ? 1 : 0]) != null &&
                        view.getClass().getMethod(parse.decryptBytesSeed10(1167820460, -622968876, new byte[]{}, 2080055907, 1268487348),
                                new Class[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) > 1 ? 1 : 0])
                                .invoke(view, new Object[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) > 1 ? 1 : 0]) instanceof DownloadTask) {
                    try {
                        ((DownloadTask) view.getTag()).cancel(Integer.parseInt(parse.decryptBytesSeed1(new byte[]{}, -1378786146, -1246421437)) > 0);
                    } catch (Exception e) {
                        // a running task that cannot be cancelled is left alone
                    }
                    // After cancelling, the view receives null through the same one-Object
                    // reflective call that later attaches the new task.
                    Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed1(new byte[]{}, -1378786146, -1246421437)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) > 1 ? 1 : 0] = Object.class;
                    Method method = view.getClass().getMethod(parse.decryptBytesSeed9(206026801, new byte[]{}, 338410436, -564942693, -729608812), paramTypes);
                    Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed1(new byte[]{}, -1378786146, -1246421437)) > 0 ? 1 : 0];
                    args[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) > 1 ? 1 : 0] = null;
                    method.invoke(view, args);
                }

                // deleteTask is the new load: its listener decodes the file on the worker thread
                // and applies the result on the UI thread.
                final DownloadTask deleteTask = new DownloadTask(imageUri, new DownloadTask.DownloadListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onResult(Object path, final DownloadTask downloadTask) {
                        // The result is dropped unless view.getTag() still returns this task, so a
                        // load superseded by a later one for the same view neither sets the image
                        // nor calls callback.
                        if (view.getTag() != downloadTask) {
                            return;
                        }
                        // Only a Bitmap is applied to the view. A null result from a failed
                        // download or decode leaves the current image in place, yet callback still
                        // receives that null.
                        if (path instanceof Bitmap) {
                            view.setImageBitmap((Bitmap) path);
                        }
                        if (callback != null) {
                            callback.onLoaded(path);
                        }
                    }

                    @Override
                    public Object processFile(File sourceFile) {
                        // A failed download hands in null and yields a null result;
                        // BitmapFactory.decodeFile also returns null when the file cannot be
                        // decoded.
                        if (sourceFile == null) {
                            return null;
                        }
                        return BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
                    }
                });

                // Chooses the executor the same way as runDownload, so loads for different views
                // run in parallel on API 11 and later.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    deleteTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) <= 1 ? 0 : 1]);
                } else {
                    deleteTask.execute();
                }
                // The task is attached after it starts. onResult runs through onPostExecute on the
                // UI thread, so when this method is itself called on the UI thread, the attachment
                // is done before onResult compares the view's tag.
                view.getClass().getMethod(parse.decryptBytesSeed9(206026801, new byte[]{}, 338410436, -564942693, -729608812), Object.class).invoke(view, (Object) deleteTask);
            } catch (IllegalAccessException | NoSuchMethodException |
                     InvocationTargetException e) {
                throw new RuntimeException(e);
            }

        }

        /**
         * Produces a local file for source. A path from pathCache whose file still exists is
         * reused; otherwise source is streamed into a new temp file that is then recorded in
         * pathCache. An IOException deletes the partial file and leaves null. The file or null
         * then goes to listener.processFile when a listener is set.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                File tempFile = null;
                FileOutputStream tempOutputStream = null;
                InputStream urlInputStream = null;
                OutputStream outputStream = null;
                try {
                    // A cached path whose file has since been deleted or renamed, as runDownload
                    // does, fails the exists check and leads to a fresh download.
                    if (null != pathCache.get(source) && new File(pathCache.get(source)).exists()) {
                        tempFile = new File(pathCache.get(source));
                    } else {
                        // Created in the default temp directory with a prefix and suffix from
                        // runtime strings; File.createTempFile makes a name that did not exist
                        // before, so each task writes its own file.
                        tempFile = File.createTempFile(parse.decryptBytesSeed10(-656025369, -1610575404, new byte[]{}, 1083472638, -1439255296), parse.decryptBytesSeed5(-402666808, new byte[]{}, 1939354183, 1501313517));
                        tempOutputStream = new FileOutputStream(tempFile);
                        outputStream = new BufferedOutputStream(tempOutputStream);
                        // Lowercasing source makes the prefix test case-insensitive. Matching URLs
                        // go through HttpsURLConnection with the shared socket factory; others go
                        // through URL.openStream.
                        if (source.toLowerCase().startsWith(parse.decryptBytesSeed2(672632781, new byte[]{}, -2045440307))) {
                            URL url = new URL(source);
                            HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                            urlConnection.setSSLSocketFactory(getSslSocketFactory());
                            urlInputStream = new BufferedInputStream(urlConnection.getInputStream());

                        } else {
                            URL url = new URL(source);
                            urlInputStream = new BufferedInputStream(url.openStream());
                        }
                        int byteAvail;
                        // The buffer holds 102400 bytes, or 102401 when a parsed runtime number
                        // exceeds 102401.
                        byte[] buffer = new byte[Integer.parseInt(parse.decryptBytesSeed5(1439835284, new byte[]{}, -1759395854, -1557244011)) <= 102401 ? 1024 * 100 : 102401];
                        byteAvail = Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331));
                        // InputStream.read returns -1 only at end of stream, so the loop ends
                        // there; a read of 0 bytes writes nothing and the loop continues. read and
                        // write use the same computed offset.
                        while (0 <= (byteAvail = urlInputStream.read(buffer, Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) > 1 ? 1 : 0, buffer.length))) {
                            outputStream.write(buffer, Integer.parseInt(parse.decryptBytesSeed11(-1925382958, 1710942544, -1911290613, new byte[]{}, -604454331)) > 1 ? 1 : 0, byteAvail);
                        }
                        // The path is recorded only after the whole body was copied, so an
                        // exception before this line leaves pathCache without an entry for source.
                        pathCache.put(source, tempFile.getAbsolutePath());
                    }
                } catch (IOException e) {
                    // On failure the partial file is deleted and tempFile is cleared, so
                    // processFile receives null.
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    tempFile = null;
                } finally {
                    // The finally block runs whether the copy succeeded, failed, or was skipped
                    // for a cached file; in the cached case all three streams are still null and
                    // nothing is closed.
                    if (tempOutputStream != null) {
                        try {
                            tempOutputStream.close();
                        } catch (IOException e) {
                            e.getClass().getMethod(parse.decryptBytesSeed8(new byte[]{}, -1366549885, 96789640, 1037863552, -1542675900)).invoke(e);
                        }
                    }

                    if (outputStream != null) {
                        try {
                            outputStream.flush();
                            outputStream.close();
                        } catch (IOException e) {
                            e.getClass().getMethod(parse.decryptBytesSeed8(new byte[]{}, -1366549885, 96789640, 1037863552, -1542675900)).invoke(e);
                        }
                    }

                    if (urlInputStream != null) {
                        try {
                            urlInputStream.close();
                        } catch (IOException e) {
                            e.getClass().getMethod(parse.decryptBytesSeed8(new byte[]{}, -1366549885, 96789640, 1037863552, -1542675900)).invoke(e);
                        }
                    }
                }
                // processFile runs here on the worker thread, which keeps bitmap decoding off the
                // UI thread; reflection errors from it or from pathCache are rethrown unchecked.
                if (listener != null) {
                    return listener.processFile(tempFile);
                }
                return tempFile;
            } catch (NoSuchMethodException | InvocationTargetException |
                     IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Called by AsyncTask on the UI thread with the value returned by doInBackground; not
         * called for a cancelled task.
         */
        @Override()
        protected void onPostExecute(Object path) {
            if (listener != null) {
                listener.onResult(path, this);
            }
        }

        /**
         * Called on the UI thread before doInBackground starts.
         */
        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    /**
     * Receives a load result on the UI thread: a Bitmap on success, and null when the download or
     * decoding failed.
     */
    public static interface ResultCallback {
        public void onLoaded(Object path);
    }

    /**
     * Paints a bitmap through a BitmapShader with anti-aliasing and dithering on, and reports the
     * bitmap's own size as its intrinsic size. onBoundsChange copies the drawable bounds into a
     * RectF, and draw passes that RectF and the paint to a reflective canvas call. The paint
     * setters below change the paint in place, and all but setColorFilter ask for a redraw.
     */
    public static class ShaderBitmapDrawable extends Drawable {

        private final Bitmap bitmap;
        private final int height;
        private final Paint paint;
        private final int width;
        /**
         * Float copy of the current bounds, refreshed in onBoundsChange and read by draw.
         */
        private final RectF bounds;

        public ShaderBitmapDrawable(Bitmap bitmap) {
            this.bitmap = bitmap;
            bounds = new RectF();

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            // No local matrix is set on the shader, so the bitmap is painted at its own pixel size
            // from the canvas origin, and CLAMP repeats the edge pixels wherever the drawn area
            // extends past it.
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            // Width and height are read once here, so the intrinsic size stays what the bitmap
            // reported at construction.
            width = this.bitmap.getWidth();
            height = this.bitmap.getHeight();
        }

        @Override
        public void draw(Canvas canvas) {
            try {
                // A two- or three-slot type array, with RectF and Paint at computed indices,
                // selects the canvas method, and args is filled in the same order with bounds and
                // paint.
                Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, -1861253377, 400421577, 1002621926, 479107541)) > 3 ? 3 : 2];
                paramTypes[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = RectF.class;
                paramTypes[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0] = Paint.class;
                Method method = canvas.getClass().getMethod(parse.decryptBytesSeed4(new byte[]{}, 2087231214, -485319549, -873010561), paramTypes);
                Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed8(new byte[]{}, -1861253377, 400421577, 1002621926, 479107541)) > 1 ? 2 : 1];
                args[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = bounds;
                args[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) <= 0 ? 0 : 1] = paint;
                method.invoke(canvas, args);
            } catch (NoSuchMethodException | InvocationTargetException |
                     IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }

        /**
         * Not an override of a Drawable method: it forwards aa to the paint by reflection, asks
         * for a redraw, and lets the reflection exceptions reach the caller as checked ones.
         */
        public void setAntiAlias(boolean aa) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = boolean.class;
            Method method = paint.getClass().getMethod(parse.decryptBytesSeed9(-830540213, new byte[]{}, -698374591, -531550514, 498251403), paramTypes);
            Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
            args[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) <= 1 ? 0 : 1] = aa;
            method.invoke(paint, args);
            invalidateSelf();
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        /**
         * Always reports TRANSLUCENT, whatever the bitmap holds, which tells the framework the
         * drawable may have partly transparent pixels.
         */
        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            try {
                // The base class call runs first, then the Rect is copied into the RectF that draw
                // uses.
                super.onBoundsChange(bounds);
                Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = Rect.class;
                Method method = this.bounds.getClass().getMethod(parse.decryptBytesSeed1(new byte[]{}, 121266916, 904527427), paramTypes);
                Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                args[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = bounds;
                method.invoke(this.bounds, args);
            } catch (NoSuchMethodException | InvocationTargetException |
                     IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            try {
                // Compares alpha with the int the paint currently reports, so an unchanged value
                // causes neither a paint update nor an invalidation.
                int currentAlpha = (Integer) paint.getClass()
                        .getMethod(parse.decryptBytesSeed4(new byte[]{}, -222782540, 516418951, -2117131154),
                                new Class[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0])
                        .invoke(paint,
                                new Object[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0]);
                if (currentAlpha != alpha) {
                    Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = int.class;
                    Method method = paint.getClass().getMethod(parse.decryptBytesSeed4(new byte[]{}, -1957984709, -1970625648, 1197826524), paramTypes);
                    Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                    args[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) <= 1 ? 0 : 1] = alpha;
                    method.invoke(paint, args);
                    invalidateSelf();
                }
            } catch (NoSuchMethodException | InvocationTargetException |
                     IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }

        /**
         * Unlike the other paint setters here, no invalidateSelf follows, so the new filter shows
         * only on the next redraw triggered elsewhere.
         */
        @Override
        public void setColorFilter(ColorFilter cf) {
            try {
                Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = ColorFilter.class;
                Method method = paint.getClass().getMethod(parse.decryptBytesSeed2(-1784161670, new byte[]{}, -1950357739), paramTypes);
                Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                args[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = cf;
                method.invoke(paint, args);
            } catch (NoSuchMethodException | InvocationTargetException |
                     IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }

        }

        /**
         * Forwards dither to the paint by reflection and invalidates, so the next draw uses the
         * new setting.
         */
        @Override
        public void setDither(boolean dither) {
            try {
                Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = boolean.class;
                Method method = paint.getClass().getMethod(parse.decryptBytesSeed5(-1567330387, new byte[]{}, -1013654616, 1630408704), paramTypes);
                Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                args[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) <= 1 ? 0 : 1] = dither;
                method.invoke(paint, args);
                invalidateSelf();
            } catch (NoSuchMethodException | InvocationTargetException |
                     IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }

        /**
         * Forwards filter to the paint by reflection and invalidates, so the next draw uses the
         * new setting.
         */
        @Override
        public void setFilterBitmap(boolean filter) {
            try {
                Class<?>[] paramTypes = new Class[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) > 1 ? 1 : 0] = boolean.class;
                Method method = paint.getClass().getMethod(parse.decryptBytesSeed11(352107945, 847759317, -1856793448, new byte[]{}, -350520750), paramTypes);
                Object[] args = new Object[Integer.parseInt(parse.decryptBytesSeed11(1244017506, -2088777554, -151878831, new byte[]{}, 1944052199)) > 0 ? 1 : 0];
                args[Integer.parseInt(parse.decryptBytesSeed10(1979608429, -265312566, new byte[]{}, 561655235, -529792481)) <= 1 ? 0 : 1] = filter;
                method.invoke(paint, args);
                invalidateSelf();
            } catch (NoSuchMethodException | InvocationTargetException |
                     IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }

    }

}
