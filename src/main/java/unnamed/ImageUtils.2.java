/*
 * Captures view content to image files and checks whether a cached image exists. Nearly every
 * platform call is made through reflection on method names produced by XorStringDecoder. The
 * WebView path swaps the view's layout params for full-size ones, turns a boolean setting on,
 * draws a Picture into an ARGB_8888 Bitmap, and turns the setting off. It then writes the bitmap
 * as JPEG either under the public Pictures folder or into a folder obtained from the Context,
 * chosen by testing destination against a decoded string. checkCachedFileExists rebuilds the same
 * cache path, and both View methods delegate to captureViewToGallery.
 */
package unnamed;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * Holds only static helpers and keeps no state between calls, so every reflective lookup is
 * repeated on each call.
 */
public final class ImageUtils {

    /**
     * Returns true once the JPEG has been written and flushed, and false only when an IOException,
     * including FileNotFoundException, is caught while writing. The WebView's current layout
     * params must be RelativeLayout.LayoutParams, or the cast fails before anything is changed.
     * fileName is used verbatim in the cache branch and gets a decoded suffix in the gallery
     * branch.
     */
    public static boolean saveWebViewSnapshot(Context context, WebView webView, String fileName, String destination) {
        try {
            byte[] probe = new byte[1];
            boolean saved = false;
            probe[0] = -121;
            Integer.parseInt(XorStringDecoder.decryptBytesSeed1(probe, 983467127, 1229485038));
            // Reads an int from the WebView through a no-argument reflective call; it becomes the
            // height of the temporary params. The Class[] and Object[] lengths come from parsing a
            // decoded string, so a string that is not an integer throws NumberFormatException into
            // the outer catch.
            int heightOfWebView = (Integer) webView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1694103454, 266358235, new byte[]{}, 906071854, 861345126),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(webView,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            // save original params
            final RelativeLayout.LayoutParams originalParams = (RelativeLayout.LayoutParams) webView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 139140280, 988681534, 1942300758, -717073691),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(webView,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);

            // Width is -1 (ViewGroup.LayoutParams.MATCH_PARENT) when the parsed value is above -2,
            // otherwise -2 (WRAP_CONTENT); height is the value read above, so a read value of 4800
            // yields params of width -1 and height 4800.
            LinearLayout.LayoutParams fullSizeParams = new LinearLayout.LayoutParams(Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-348612533,
                    747886024, new byte[]{}, -1584087822)) > -2 ? -1 : -2, heightOfWebView);
            // Applies the full-size params through a one-parameter method taking
            // ViewGroup.LayoutParams; the finally block below uses the same decoded name to put
            // originalParams back.
            Class webViewClass = webView.getClass();
            String setParamsName = XorStringDecoder.decryptBytesSeed9(-1318586608, new byte[]{}, 1785207423, -600169147, 200360713);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            // The array length and this slot index come from separately parsed strings; the index
            // must fall below the length or the store throws ArrayIndexOutOfBoundsException.
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = ViewGroup.LayoutParams.class;
            Method setParams = webViewClass.getMethod(setParamsName, paramTypes);
            Object[] setParamsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            setParamsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = fullSizeParams;
            setParams.invoke(webView, setParamsArgs);

            // Passes true to a boolean method on the WebView before the Picture is taken. The call
            // after drawing passes false under the same decoded name, so code added between them
            // must not return early, or the setting stays on.
            webView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-30272733, 616237506, -2043109330, 2143470722, new byte[]{}), boolean.class).invoke(webView, true);

            // The Picture supplies the bitmap's size and is then drawn into it, so the bitmap
            // matches the Picture rather than the view's on-screen bounds.
            Picture picture = (Picture) webView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-314689469, 215559620, -1894418015, -1733295936, new byte[]{})).invoke(webView);

            // Two no-argument int getters on the Picture give width and height. The second uses
            // the same decoded name the View methods below use to read an int from the view.
            int width = (Integer) picture.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1408518869, -774049730, -1414567501)).invoke(picture);
            int height = (Integer) picture.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -508552666, 397764586)).invoke(picture);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Creates the bitmap through a static (int, int, Bitmap.Config) method on a class
            // loaded by name, which is why invoke gets null as its target. ARGB_8888 takes four
            // bytes per pixel, so a 1080 by 4800 Picture needs 20,736,000 bytes.
            Bitmap bitmap = (Bitmap) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 976199059, 856836101))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -24046752, -1596830086, 705117458, -1461358817), int.class, int.class, Bitmap.Config.class)
                    .invoke(null, width, height, config);

            // The Canvas writes into the bitmap's own pixels, which is how the draw call below
            // fills it.
            Canvas c = new Canvas(bitmap);

            // draw from picture to bitmap
            picture.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 413897074, 1496066654), Canvas.class).invoke(picture, c);

            // Turns the setting back off once drawing is done, before any file work begins.
            webView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-30272733, 616237506, -2043109330, 2143470722, new byte[]{}), boolean.class).invoke(webView, false);

            // save bitmap
            String galleryMode = XorStringDecoder.decryptBytesSeed9(109978112, new byte[]{}, -880472644, -533061222, 1008960412);
            // Receives the StringBuilder from whichever branch runs; both branches assign it, and
            // it is cast back to StringBuilder after the if.
            Object pathBuilder;
            // The branch is chosen by a String method that takes destination and returns Boolean,
            // called on the decoded galleryMode string. After writing, the same decoded string is
            // compared case-insensitively with destination to decide on the broadcast.
            if ((Boolean) galleryMode.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(-1332924580, -1844713532, 1444275188, new byte[]{}, -55939839), String.class)
                    .invoke(galleryMode, destination)) {
                // Builds root path, separator, Environment.DIRECTORY_PICTURES, separator, fileName
                // and a decoded suffix, in that order. Each reflective append returns the builder
                // that the next step uses, so root R, separator S, name N and suffix X give R, S,
                // Pictures, S, N, X joined with nothing between them.
                StringBuilder folderBuilder = new StringBuilder();
                // The storage root is a File from a static no-argument method on a class loaded by
                // name. Its String form comes from the same no-argument method that later turns
                // each StringBuilder into a String.
                File storageRoot = (File) Class.forName(XorStringDecoder.decryptBytesSeed3(1881644341, -608960095, new byte[]{}))
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1712794982, 471229728, -1437992394, 1710531733)).invoke(null);
                String rootPath = (String) storageRoot.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                        .invoke(storageRoot);
                StringBuilder withRoot = (StringBuilder) folderBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(folderBuilder, rootPath);
                String separator = XorStringDecoder.decryptBytesSeed3(1232058489, -1740802985, new byte[]{});
                StringBuilder withSeparator = (StringBuilder) withRoot.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(withRoot, separator);
                String picturesDir = Environment.DIRECTORY_PICTURES;
                StringBuilder withPictures = (StringBuilder) withSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(withSeparator, picturesDir);
                String picturesPath = (String) withPictures.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                        .invoke(withPictures);
                // A second builder starts from the finished folder string; unlike the other
                // branch, no existence check runs on this folder before writing.
                StringBuilder fileBuilder = new StringBuilder();
                StringBuilder withFolder = (StringBuilder) fileBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(fileBuilder, picturesPath);
                String fileSeparator = XorStringDecoder.decryptBytesSeed3(1232058489, -1740802985, new byte[]{});
                StringBuilder withFileSeparator = (StringBuilder) withFolder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(withFolder, fileSeparator);
                StringBuilder withName = (StringBuilder) withFileSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(withFileSeparator, fileName);
                // Only this branch appends the decoded suffix; the cache branch writes under
                // fileName exactly as passed.
                String extension = XorStringDecoder.decryptBytesSeed3(-1802760327, -1512637309, new byte[]{});
                pathBuilder = withName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(withName, extension);
            } else {
                // The folder is a File from a no-argument Context method. A Boolean check runs on
                // it, and when that is false a second Boolean method is called with its result
                // discarded, so writing goes ahead either way.
                File cachedFolderFile = (File) context.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1862513609, -1882578521, new byte[]{}, 153317032)).invoke(context);
                if (!(Boolean) cachedFolderFile.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-193253993, 2003927156, new byte[]{}, -1929741944, 810895811))
                        .invoke(cachedFolderFile)) {
                    ((Boolean) cachedFolderFile.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -969707576, 1326565203))
                            .invoke(cachedFolderFile)).booleanValue();
                }
                // Builds folder, separator and fileName with the same decoded names
                // checkCachedFileExists uses, so a change to this path must be matched there.
                String cachedFolder = (String) cachedFolderFile.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(1474275417, new byte[]{}, 178964331, 248489307))
                        .invoke(cachedFolderFile);
                StringBuilder fileBuilder = new StringBuilder();
                StringBuilder withFolder = (StringBuilder) fileBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(fileBuilder, cachedFolder);
                String separator = XorStringDecoder.decryptBytesSeed3(1232058489, -1740802985, new byte[]{});
                StringBuilder withSeparator = (StringBuilder) withFolder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(withFolder, separator);
                pathBuilder = withSeparator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                        .invoke(withSeparator, fileName);
            }
            StringBuilder stringBuilder = (StringBuilder) pathBuilder;
            String fullFilePath = (String) stringBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(stringBuilder);

            File bitmapFile = new File(fullFilePath);
            OutputStream outputStream = null;

            try {
                // Opening the stream creates or truncates the file; a FileNotFoundException here
                // is caught below and ends in a false return.
                outputStream = new FileOutputStream(bitmapFile);
                // JPEG at quality 50 drops any alpha channel. The boolean result of compress is
                // not checked, so success depends only on flush not throwing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                outputStream.flush();
                // Re-decodes the string used to choose the branch and compares it ignoring case.
                // The broadcast therefore follows a case-insensitive match, while the branch
                // followed whatever test the reflective String method applies.
                if (XorStringDecoder.decryptBytesSeed9(109978112, new byte[]{}, -880472644, -533061222, 1008960412).equalsIgnoreCase(destination)) {
                    // The Uri is a decoded prefix followed directly by the unescaped full path,
                    // sent through the Context with a decoded action.
                    String fileUri = XorStringDecoder.decryptBytesSeed3(-1123603501, 1304930980, new byte[]{}) + fullFilePath;
                    context.sendBroadcast(new Intent(XorStringDecoder.decryptBytesSeed3(-1680917936, 1609867068, new byte[]{}),
                            Uri.parse(fileUri)));
                }
                // Returning here still runs the finally block, so the stream is closed and the
                // original params are restored before the caller sees true.
                return true;

            } catch (FileNotFoundException e) {
                AppLog.printException(e);

            } catch (IOException e) {
                AppLog.printException(e);

            } finally {
                // outputStream is still null when the FileOutputStream constructor threw, so
                // closing is skipped in that case.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        AppLog.printException(e);
                    }
                }
                // restore the original layout params
                webView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-1318586608, new byte[]{}, 1785207423, -600169147, 200360713), ViewGroup.LayoutParams.class)
                        .invoke(webView, originalParams);
            }
            // Reached only after one of the IOException handlers; saved is never reassigned after
            // its declaration, so this yields false.
            return saved;
        } catch (Throwable thrown) {
            // Any Throwable, including failed reflective lookups and the layout-params cast, is
            // handed to rethrow$, and whatever it returns is thrown. A throw before the inner try
            // skips the finally that restores the params.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns the Boolean of a no-argument method invoked on a File built from the Context folder,
     * a separator and fileName. This is the same shape saveWebViewSnapshot writes for a
     * non-gallery destination.
     */
    public static boolean checkCachedFileExists(Context context, String fileName) {
        try {
            File cachedFolderFile = (File) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1862513609, -1882578521, new byte[]{}, 153317032),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(context,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);

            // As in the save path, the second method's Boolean result is discarded, so the lookup
            // continues whatever it returned.
            if (!(Boolean) cachedFolderFile.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-193253993, 2003927156, new byte[]{}, -1929741944, 810895811),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(cachedFolderFile,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])) {
                ((Boolean) cachedFolderFile.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -969707576, 1326565203),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                        .invoke(cachedFolderFile,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]))
                        .booleanValue();
            }
            String cachedFolder = (String) cachedFolderFile.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(1474275417, new byte[]{}, 178964331, 248489307),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(cachedFolderFile,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);

            StringBuilder builder = new StringBuilder();
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            // Length and slot index again come from separately parsed strings; the slot must lie
            // inside the array, or the store throws and the error reaches rethrow$.
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            StringBuilder withFolder = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(builder, cachedFolder);
            String separator = XorStringDecoder.decryptBytesSeed3(1232058489, -1740802985, new byte[]{});
            StringBuilder withSeparator = (StringBuilder) withFolder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                    .invoke(withFolder, separator);
            StringBuilder withName = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050), String.class)
                    .invoke(withSeparator, fileName);
            String cachedFullPath = (String) withName.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}))
                    .invoke(withName);

            // fileName is appended unchecked, so any path separators it contains stay in the path.
            File image = new File(cachedFullPath);
            return (Boolean) image.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1802102078, new byte[]{}, -2018965416)).invoke(image);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Passes four values from the same parsed-int expression as bounds, fileName, and an int read
     * from the view by a no-argument reflective call to captureViewToGallery, and returns its
     * result.
     */
    public static boolean saveViewSnapshot(Context context, View view, String fileName) {
        try {
            // The Object[] length uses <= 1 ? 0 : 1, which always equals the > 1 ? 1 : 0 form used
            // for the Class[] length.
            return captureViewToGallery(context, view, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0, fileName,
                    (Integer) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -508552666, 397764586),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                            .invoke(view,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // Reflective failures and anything thrown by captureViewToGallery both reach rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Works like saveViewSnapshot but passes the caller's left, top, right and bottom unchanged;
     * no ordering or range check is made here.
     */
    public static boolean saveViewSnapshotRect(Context context, View view, int left, int top, int right, int bottom, String fileName) {
        try {
            // The final argument is the same int read from the view as in saveViewSnapshot, using
            // the same decoded method name.
            return captureViewToGallery(context, view, left, top, right, bottom, fileName,
                    (Integer) view.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -508552666, 397764586),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                            .invoke(view,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            // Any Throwable from the reflective read or the delegate is handed to rethrow$, and
            // its result is thrown.
            throw rethrow$(thrown);
        }
    }
}
