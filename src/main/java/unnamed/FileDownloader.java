/*
 * Downloads files over HTTP into a directory on external storage and reports progress through a
 * callback. downloadFile extracts and URL-decodes a file name from the URL on the caller's thread.
 * It then posts an empty Bundle on a worker thread and streams the response body to baseDir plus
 * that name. A name that resolves outside baseDir is refused, and the written file must pass
 * isValidFile before onSuccess is reported. downloadAll starts one downloadFile per URL and uses
 * the shared pendingCount field to merge the per-file callbacks into one outer callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Environment;

import com.solnoren.liivbank.base.activity.CommonActivity;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.Scanner;

public class FileDownloader {

    /**
     * Simple class name, used as the tag for every AppLog entry written here.
     */
    final String tag = getClass().getSimpleName();

    /**
     * Root directory for all downloads; each target file is written at baseDir plus the decoded
     * file name.
     */
    final String baseDir;

    @SuppressWarnings("unused")
    public FileDownloader() {
        // The decoded suffix is appended directly to the storage directory's string form, so no
        // separator is inserted here.
        baseDir = Environment.getExternalStorageDirectory() +
                XorStringDecoder.decryptBytesSeed3(1748693938, 1440405855, new byte[]{});
    }

    /**
     * Pulls the encoded file name out of the URL and URL-decodes it; reflective lookups here run
     * on the caller's thread, so their exceptions reach downloadFile's caller.
     */
    private String decodeUrl(String url) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String s_begin_v = XorStringDecoder.decryptBytesSeed2(285102602, new byte[]{}, 579594578);
        Class target_v = url.getClass();
        Class arg_types_v[] = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-949797721, new byte[]{(byte) 0xBB}, -837937903, -2142096934, -782261010)) > 0 ? 1 : 0];
        arg_types_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{0x34}, 1488077699, -73140676)) > 1 ? 1 : 0] = String.class;
        Method m_v = target_v.getMethod(XorStringDecoder.decryptBytesSeed5(1121728388, new byte[]{}, -2035776759, -3438091), arg_types_v);
        Object arg_v[] = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-949797721, new byte[]{(byte) 0xBB}, -837937903, -2142096934, -782261010)) > 0 ? 1 : 0];
        arg_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{0x34}, 1488077699, -73140676)) > 1 ? 1 : 0] = s_begin_v;
        // Calls a String-taking method, looked up by a decoded name, on the URL with the decoded
        // start marker; the Integer it returns is the base for the first position.
        Integer res1_v = (Integer) m_v.invoke(url, arg_v);
        // Adds 11 to the returned position to get the first int passed to the two-int call below.
        int idx1_v = res1_v + 11;

        String s_end_v = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 431695446, 896156241, -1797409008);
        Class target_e_v = url.getClass();
        Class arg_types_e_v[] = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-949797721, new byte[]{(byte) 0xBB}, -837937903, -2142096934, -782261010)) > 0 ? 1 : 0];
        arg_types_e_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{0x34}, 1488077699, -73140676)) > 1 ? 1 : 0] = String.class;
        Method m_e_v = target_e_v.getMethod(XorStringDecoder.decryptBytesSeed5(1121728388, new byte[]{}, -2035776759, -3438091), arg_types_e_v);
        Object arg_e_v[] = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-949797721, new byte[]{(byte) 0xBB}, -837937903, -2142096934, -782261010)) > 0 ? 1 : 0];
        arg_e_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{0x34}, 1488077699, -73140676)) > 1 ? 1 : 0] = s_end_v;
        // The same kind of lookup with the decoded end marker gives the second position.
        int idx2_v = (int) m_e_v.invoke(url, arg_e_v);

        // This decoded value is the fallback result, returned unchanged if URL decoding throws.
        String decodeUrl_v = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1473468085, -659811198, 236336056);
        Class url_sub_v = url.getClass();
        Class arg_sub_v[] = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 0x91}, -1951356935, 24878686)) > 3 ? 3 : 2];
        arg_sub_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{0x34}, 1488077699, -73140676)) > 1 ? 1 : 0] = int.class;
        arg_sub_v[1] = int.class;
        Method method_v = url_sub_v.getMethod(XorStringDecoder.decryptBytesSeed6(1073991232, 664098720, new byte[]{}, -985619348), arg_sub_v);
        // Passes the two positions to a two-int method that returns a String; that String is the
        // still-encoded file name.
        String fileName_v = (String) method_v.invoke(url, idx1_v, idx2_v);

        try {
            // URLDecoder.decode turns escapes such as %20 into characters using the named charset;
            // on success its result replaces the fallback.
            decodeUrl_v = URLDecoder.decode(fileName_v, XorStringDecoder.decryptBytesSeed12(1493126018, 21480668, -1558851678, 1536962581, new byte[]{}));
        } catch (UnsupportedEncodingException e_v) {
            // On an unsupported charset, a no-argument method is invoked on the exception, and the
            // fallback value set above is what gets returned.
            e_v.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(297749282, -1503695240, 1364675147, 1150780872, new byte[]{})).invoke(e_v);
        }
        return decodeUrl_v;
    }

    // Scans up to the first 101 lines; the file is valid only if none of them contains the marker
    final boolean isValidFile(String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        FileReader fr = null;
        String line;
        Scanner scan = null;

        try {
            fr = new FileReader(path);

            scan = new Scanner(fr);
            int linecount = 100;
            while (scan.hasNextLine()) {
                line = scan.nextLine();

                if (line.contains(XorStringDecoder.decryptBytesSeed3(575925577, 1625708313, new byte[]{}))) {
                    return Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{0x34}, 1488077699, -73140676)) > 1;
                }
                if (linecount == 0) {
                    break;
                }
                linecount = linecount - 1;
            }

        } catch (IOException e) {
            // A missing or unreadable file, including FileNotFoundException from the FileReader
            // constructor, makes the file invalid.
            e.printStackTrace();
            return false;
        } finally {
            // Cleans up the Scanner reflectively and then closes the reader; a failure from close
            // is ignored, so it cannot change the result.
            if (scan != null) scan.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(110270525, -1020297141, new byte[]{}, 1955353681, -1694181229), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 0x34}, 1488077699, -73140676)) > 1 ? 1 : 0]).invoke(scan, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 0x34}, 1488077699, -73140676)) > 1 ? 1 : 0]);
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                }
            }
        }

        // Reached when the file ends or the line limit is hit without the marker being found.
        return true;
    }

    /**
     * onStart fires synchronously before the name is decoded, so a reflective failure in decodeUrl
     * propagates to the caller after onStart has already been sent.
     */
    public void downloadFile(final CommonActivity activity , final String url , final DownloadCallback callback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        callback.onStart();
        final String fileName_v = this.decodeUrl(url);
        Thread thread_v = new Thread(new Runnable() {
            @Override
            public void run() {
                // The client is fetched per download for the given activity; the response is
                // consumed inside the handler passed below.
                CookieHttpClient http_v = CookieHttpClient.getInstance(activity);
                try {
                    http_v.postBundleWithHandler(url, new Bundle(), new ResponseHandler<Boolean>() {
                        @Override
                        public Boolean handleResponse(HttpResponse r_v) {
                            BufferedInputStream is = null;
                            FileOutputStream fos = null;
                            try {
                                Header head_v[] = (Header[]) r_v.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-200043, 464596769, 1131023663, -1035786694, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1182019129, 1618385077, new byte[]{})) > 1 ? 1 : 0]).invoke(r_v, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1182019129, 1618385077, new byte[]{})) > 1 ? 1 : 0]);
                                StringBuilder sb = new StringBuilder();
                                Class sb2 = sb.getClass();
                                Class arg_types_v[] = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2108737681, new byte[]{(byte) 0x38}, -665825542, -773150939)) > 0 ? 1 : 0];
                                arg_types_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1182019129, 1618385077, new byte[]{})) > 1 ? 1 : 0] = String.class;
                                Method m_v = sb2.getMethod(XorStringDecoder.decryptBytesSeed3(12029698, 1340574734, new byte[]{}), arg_types_v);
                                Object arg_v[] = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2108737681, new byte[]{(byte) 0x38}, -665825542, -773150939)) > 0 ? 1 : 0];
                                arg_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1182019129, 1618385077, new byte[]{})) > 1 ? 1 : 0] = baseDir;
                                StringBuilder sb3_v = (StringBuilder) m_v.invoke(sb, arg_v);
                                String fname_v = fileName_v;
                                Class sb_sub2 = sb3_v.getClass();
                                Class arg_sub_v[] = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2108737681, new byte[]{(byte) 0x38}, -665825542, -773150939)) > 0 ? 1 : 0];
                                arg_sub_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1182019129, 1618385077, new byte[]{})) > 1 ? 1 : 0] = String.class;
                                Method method_v = sb_sub2.getMethod(XorStringDecoder.decryptBytesSeed3(12029698, 1340574734, new byte[]{}), arg_sub_v);
                                Object val_v[] = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(2108737681, new byte[]{(byte) 0x38}, -665825542, -773150939)) > 0 ? 1 : 0];
                                val_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1182019129, 1618385077, new byte[]{})) > 1 ? 1 : 0] = fname_v;
                                StringBuilder sb_obj_v = (StringBuilder) method_v.invoke(sb3_v, val_v);
                                // path_v is derived from a StringBuilder fed baseDir and then the
                                // decoded name; it is the path that is validated and reported to
                                // the callback.
                                String path_v = (String) sb_obj_v.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(931560148, 1599613411, 240386579, new byte[]{}, 625530541)).invoke(sb_obj_v);
                                // Canonical-path check that refuses names escaping baseDir, such
                                // as ones containing ../; the file is then never opened for
                                // writing.
                                if (!isInsideBaseDir(baseDir + fileName_v)) {
                                    callback.onError(new IOException("Invalid file name: " + fileName_v), fileName_v);
                                    return (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed11(-521520047, -1827046483, 392710877, new byte[]{}, -1368505410)).getMethod(XorStringDecoder.decryptBytesSeed6(1705552882, 1968537921, new byte[]{}, -1647361658), boolean.class).invoke(null, false);
                                }
                                try {
                                    fos = new FileOutputStream(baseDir + fileName_v);
                                    is = new BufferedInputStream(r_v.getEntity().getContent());

                                    // Copies the body in 1024-byte chunks, writing only count_v
                                    // bytes per read, until read returns -1 at end of stream.
                                    byte[] data_v = new byte[1024];
                                    int count_v;
                                    while ((count_v = is.read(data_v)) != -1) {
                                        fos.write(data_v, 0, count_v);
                                    }

                                } catch (Exception e) {
                                    callback.onError(e, fileName_v);
                                } finally {
                                    // Closes the output before the input; a failure while closing
                                    // is only logged and is not passed to the callback.
                                    try {
                                        if (fos != null) fos.close();
                                        if (is != null) is.close();
                                    } catch (Exception e) {
                                        AppLog.logError(tag, XorStringDecoder.decryptBytesSeed9(1526230828, new byte[]{}, -1738649618, -358865762, -1773494828), e);
                                    }
                                }

                                // Validation runs after both streams are closed, so isValidFile
                                // reads the complete written file.
                                if (isValidFile(path_v)) {
                                    callback.onSuccess(path_v);
                                } else {
                                    // On failure the error is reported with the path, and a
                                    // no-argument boolean method is then invoked on a File for
                                    // that path.
                                    callback.onError(new Exception(XorStringDecoder.decryptBytesSeed2(1876723014, new byte[]{}, 1513658965)), path_v);
                                    File f = new File(path_v);
                                    ((Boolean) f.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-503064983, 1940596961, new byte[]{}, -1384961610)).invoke(f)).booleanValue();
                                }
                                return (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed11(-521520047, -1827046483, 392710877, new byte[]{}, -1368505410)).getMethod(XorStringDecoder.decryptBytesSeed6(1705552882, 1968537921, new byte[]{}, -1647361658), boolean.class).invoke(null, false);
                            } catch (Throwable t) {
                                // Sends every failure out unchecked, so the handler does not need
                                // to declare the checked reflective exceptions it can hit.
                                throw rethrow(t);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Failures from the post call itself are logged and then reported against the
                    // decoded file name.
                    AppLog.logError(tag, XorStringDecoder.decryptBytesSeed5(1317903964, new byte[]{}, -1443406914, 1378641072), e);
                    callback.onError(e, fileName_v);
                }
            }
        });
        // Invokes a no-argument Thread method, found by a decoded name, on the worker thread built
        // above.
        thread_v.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1566582735, new byte[]{}, 2075770606), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 0x34}, 1488077699, -73140676)) > 1 ? 1 : 0]).invoke(thread_v, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{(byte) 0x34}, 1488077699, -73140676)) <= 1 ? 0 : 1]);
    }

    /**
     * Downloads of the current downloadAll batch that have not yet reported success or error; each
     * downloadAll call resets it to the URL count.
     */
    int pendingCount;

    /**
     * Each child callback updates pendingCount; the outer callback gets one final onSuccess after
     * every child has finished with either success or error.
     */
    public void downloadAll(final CommonActivity activity , final String[] urls , final DownloadCallback callback) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        pendingCount = urls.length;
        for ( int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{0x34}, 1488077699, -73140676)) > 1 ? 1 : 0 ; i < urls.length ; ++i ) {
            downloadFile(activity , urls[i] , new DownloadCallback() {
                @Override
                public void onStart() {
                    // Forwards onStart only while no child has finished; e.g. with 3 URLs, a child
                    // that starts while pendingCount is still 3 forwards it.
                    if ( pendingCount == urls.length) {
                        callback.onStart();
                    }
                }

                @Override
                public void onSuccess(String path) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Builds a debug message from a decoded prefix followed by the saved path and
                    // writes it to the log.
                    StringBuilder sb1 = new StringBuilder();
                    Class sb1_v = sb1.getClass();
                    Class arg_types_sub1_v[] = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1430724313, new byte[]{}, -1631210926)) > 0 ? 1 : 0];
                    arg_types_sub1_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1868581028, 497566098, -1269246255, 1351137866, new byte[]{(byte) 0xFC})) > 1 ? 1 : 0] = String.class;
                    Method m_sub1_v = sb1_v.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1137280017, -2076118719), arg_types_sub1_v);
                    Object arg_sub1_v[] = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1430724313, new byte[]{}, -1631210926)) > 0 ? 1 : 0];
                    arg_sub1_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1868581028, 497566098, -1269246255, 1351137866, new byte[]{(byte) 0xFC})) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed6(1349899276, -84313463, new byte[]{}, 1308176927);
                    sb1 = (StringBuilder) m_sub1_v.invoke(sb1, arg_sub1_v);

                    Class sb_sub2_v = sb1.getClass();
                    Class arg_types_sub2_v[] = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1430724313, new byte[]{}, -1631210926)) > 0 ? 1 : 0];
                    arg_types_sub2_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1868581028, 497566098, -1269246255, 1351137866, new byte[]{(byte) 0xFC})) > 1 ? 1 : 0] = String.class;
                    Method m_sub2_v = sb_sub2_v.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1137280017, -2076118719), arg_types_sub2_v);
                    Object arg_sub2_v[] = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1430724313, new byte[]{}, -1631210926)) > 0 ? 1 : 0];
                    arg_sub2_v[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1868581028, 497566098, -1269246255, 1351137866, new byte[]{(byte) 0xFC})) > 1 ? 1 : 0] = path;
                    sb1 = (StringBuilder) m_sub2_v.invoke(sb1, arg_sub2_v);


                    sb_sub2_v = sb1.getClass();
                    arg_sub2_v = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1868581028, 497566098, -1269246255, 1351137866, new byte[]{(byte) 0xFC})) > 1 ? 1 : 0];
                    m_sub2_v = sb_sub2_v.getMethod(XorStringDecoder.decryptBytesSeed2(-722544131, new byte[]{}, -776682695), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1868581028, 497566098, -1269246255, 1351137866, new byte[]{(byte) 0xFC})) > 1 ? 1 : 0]);
                    AppLog.logDebugTagged(tag, (String) m_sub2_v.invoke(sb1, arg_sub2_v));



                    pendingCount = pendingCount - (Integer.parseInt (XorStringDecoder.decryptBytesSeed9(-949797721, new byte[]{(byte) 0xBB}, -837937903, -2142096934, -782261010)) > 0 ? 1 : 0);
                    // At zero, every child has reported; the outer onSuccess receives a String
                    // produced by a static int method on a decoded class, called with urls.length.
                    if (pendingCount == 0) {
                        callback.onSuccess((String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1434506258, 20989893, -349202393)).getMethod(XorStringDecoder.decryptBytesSeed9(765476833, new byte[]{}, 1555477487, -1628426258, 459374778), int.class).invoke(null, urls.length));
                    }
                }

                @Override
                public void onError(Exception e, String path) {
                    try {
                        // Errors are forwarded at once, and the failed download still counts as
                        // finished, so the batch can reach its final onSuccess despite failures.
                        callback.onError(e, path);
                        pendingCount = pendingCount - (Integer.parseInt (XorStringDecoder.decryptBytesSeed9(-949797721, new byte[]{(byte) 0xBB}, -837937903, -2142096934, -782261010)) > 0 ? 1 : 0);
                        if (pendingCount == 0) {
                            callback.onSuccess((String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1434506258, 20989893, -349202393)).getMethod(XorStringDecoder.decryptBytesSeed9(765476833, new byte[]{}, 1555477487, -1628426258, 459374778), int.class).invoke(null, urls.length));
                        }
                    } catch (Throwable t) {
                        // Reflective exceptions from the final onSuccess are rethrown unchecked,
                        // because onError cannot declare checked exceptions.
                        throw rethrow(t);
                    }
                }
            });
        }
    }

    // Tells whether the given path resolves to a location below the base directory
    private boolean isInsideBaseDir(String path) throws IOException {
        // Canonical paths resolve . and .. segments and symbolic links, so a name like a/../../x
        // is judged by where it really points.
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        // The trailing separator stops sibling matches: with base /base/dl, target /base/dl2/x
        // starts with /base/dl but not with /base/dl/, so it is rejected; the base itself is
        // rejected too.
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler treats the throw as
        // unchecked; the method never returns, and the declared return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * onSuccess declares reflective exceptions because the implementation in downloadAll builds
     * its log message and final result through reflection.
     */
    public interface DownloadCallback {
        void onStart();
        void onSuccess(String path) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        void onError(Exception e, String path);
    }

}
