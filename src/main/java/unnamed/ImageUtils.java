package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Reflection-based helpers for network state, resource lookup, view text, opening URLs,
// process checks, byte hashing and JSON list normalization.
public final class ImageUtils {

    private static final String EMPTY = "";

    private ImageUtils() {
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            String serviceName = XorStringDecoder.decryptBytesSeed9(-2003830454, new byte[]{},
                    -2046921642, -280138918, -1955171612);
            Class contextClass = context.getClass();
            String serviceMethodName = XorStringDecoder.decryptBytesSeed9(22745120,
                    new byte[]{}, -970122712,
                    -1831624159, 1421678195);
            Class[] serviceParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            serviceParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = serviceName;
            ConnectivityManager connectivityManager = (ConnectivityManager) serviceMethod.invoke(context, serviceArgs);
            // Network types 1, 0 and 7: wifi, mobile and bluetooth
            int wifiType = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0;
            Class managerClass = connectivityManager.getClass();
            String infoMethodName = XorStringDecoder.decryptBytesSeed5(-322125481,
                    new byte[]{}, 1864038985,
                    36095002);
            Class[] infoParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            infoParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = int.class;
            Method infoMethod = managerClass.getMethod(infoMethodName, infoParamTypes);
            Object[] infoArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            infoArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = wifiType;
            NetworkInfo wifiInfo = (NetworkInfo) infoMethod.invoke(connectivityManager, infoArgs);
            int mobileType = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0;
            NetworkInfo mobileInfo = (NetworkInfo) connectivityManager.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-322125481,
                    new byte[]{}, 1864038985,
                    36095002), int.class).invoke(connectivityManager, mobileType);
            NetworkInfo bluetoothInfo = (NetworkInfo) connectivityManager.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-322125481,
                    new byte[]{}, 1864038985,
                    36095002), int.class).invoke(connectivityManager, 7);
            return wifiInfo != null && (Boolean) wifiInfo.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(429509349, 228015593,
                    new byte[]{})).invoke(wifiInfo) || mobileInfo != null
                    && (Boolean) mobileInfo.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(429509349, 228015593,
                    new byte[]{})).invoke(mobileInfo) || bluetoothInfo != null
                    && (Boolean) bluetoothInfo.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(429509349, 228015593,
                    new byte[]{})).invoke(bluetoothInfo);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads an int value for the given id from the context's resources.
     *
     * @param context context whose resources are used
     * @param id      resource id
     * @return the int value
     */
    public static int getIntegerResource(Context context, int id) {
        try {
            Resources res = (Resources) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1613591012, 645283249,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(context,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            Class resClass = res.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(2140453971,
                    new byte[]{}, -1198735864);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = int.class;
            Method method = resClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) <= 1 ? 0 : 1] = id;
            return (Integer) method.invoke(res, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Obtain resource id of resource
     *
     * @param context context whose package is searched
     * @param name    resource name
     * @param type    resource type
     * @return id, or -1 on failure
     */
    public static int getResourceId(Context context, String name, String type) {
        try {
            return context.getResources().getIdentifier(name, type, context.getPackageName());
        } catch (Exception e) {
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-348612533, 747886024, new byte[]{}, -1584087822)) > -2 ? -1 : -2;
        }
    }

    /**
     * Sets the given text on the TextView with the given id inside the view.
     *
     * @param viewGroup view to search in
     * @param id        id of the TextView
     * @param data      text to set
     */
    public static void setViewText(View viewGroup, int id, String data) {
        try {
            Class viewGroupClass = viewGroup.getClass();
            String findMethodName = XorStringDecoder.decryptBytesSeed5(-1136506468, new byte[]{},
                    808048214, 828492672);
            Class[] findParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            findParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = int.class;
            Method findMethod = viewGroupClass.getMethod(findMethodName, findParamTypes);
            Object[] findArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = id;
            TextView view = (TextView) (View) findMethod.invoke(viewGroup, findArgs);

            if (view != null) {
                Class viewClass = view.getClass();
                String textMethodName = XorStringDecoder.decryptBytesSeed10(1054865988, 1426089943, 803662628, new byte[]{},
                        -1288999124);
                Class[] textParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
                textParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = CharSequence.class;
                Method textMethod = viewClass.getMethod(textMethodName, textParamTypes);
                Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1
                        : 0];
                textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = data;
                textMethod.invoke(view, textArgs);
            }
            if (view != null) {
                Class viewClass = view.getClass();
                String secondMethodName = XorStringDecoder.decryptBytesSeed9(-1867522026,
                        new byte[]{}, 875244574, 2003482969, -722215985);
                Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = CharSequence.class;
                viewClass.getMethod(secondMethodName, secondParamTypes).invoke(view, data);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Open a url
     *
     * @param context context used to start the activity
     * @param url     url appended to the fixed prefix
     */
    public static void openUrl(final Context context, final String url) {
        try {
            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed6(-860420371, -1563882822,
                    new byte[]{}, -1931506931));
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 251222274, 861455473, 1257053373, 298805797);
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(builder, prefixArgs);
            Class prefixedClass = prefixedBuilder.getClass();
            String appendUrlName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1151203946, -109087517, 2090613794, -1812786050);
            Class[] appendUrlParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            appendUrlParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method appendUrlMethod = prefixedClass.getMethod(appendUrlName, appendUrlParamTypes);
            Object[] urlArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            urlArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = url;
            StringBuilder urlBuilder = (StringBuilder) appendUrlMethod.invoke(prefixedBuilder, urlArgs);
            String content = (String) urlBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1304734513, -1519511945, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(urlBuilder,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            Uri uri = (Uri) Class.forName(XorStringDecoder.decryptBytesSeed4(2043561330, 119378072, -466595483,
                    new byte[]{}))
                    .getMethod(XorStringDecoder.decryptBytesSeed9(1544048043, new byte[]{}, 1358920226, 1967954361, 811132081),
                    String.class).invoke(null, content);

            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(1973904638, new byte[]{}, 483083601, 1111109005,
                    2147154196), Uri.class).invoke(intent, uri);

            context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(-578425890, 310752247, -67066662,
                    new byte[]{}), Intent.class)
                    .invoke(context, intent);

        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static boolean isProcessRunning(Context context, String packageName) {
        try {
            boolean running = true;
            boolean notRunning = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1;
            String serviceName = XorStringDecoder.decryptBytesSeed11(1206142954, 162632778, new byte[]{}, -564734989,
                    253408383);
            Class contextClass = context.getClass();
            String serviceMethodName = XorStringDecoder.decryptBytesSeed9(22745120,
                    new byte[]{}, -970122712,
                    -1831624159, 1421678195);
            Class[] serviceParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            serviceParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = String.class;
            Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = serviceName;
            ActivityManager manager = (ActivityManager) serviceMethod.invoke(context, serviceArgs);
            List procList = (List) manager.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1467307928, 2060002106,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(manager,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            Iterator iterator = (Iterator) procList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-599172933, 1878298865, 2072053956, 1276979327,
                    new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(procList,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0]);
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1225039281, 1145242947),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0])
                    .invoke(iterator)) {
                String processName = ((ActivityManager.RunningAppProcessInfo) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(904934223, new byte[]{}, 1258178905)).invoke(iterator)).processName;
                if ((Boolean) processName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(424872738, new byte[]{}, 237677336),
                        Object.class).invoke(processName, packageName)) {
                    return running;
                }
            }
            running = notRunning;
            return running;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static String encodeBytes(byte[] bytes) {
        try {
            Sha256Digest digest = new Sha256Digest();
            digest.reset();
            digest.update(bytes, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0, bytes.length);
            byte[] hash = digest.digest();
            Class<?> encoderClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -991369450, 626925211));
            String encodeName = XorStringDecoder.decryptBytesSeed5(-233567347, new byte[]{}, -922216724, -1280194299);
            Class[] encodeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            encodeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1 ? 1 : 0] = byte[].class;
            Method encodeMethod = encoderClass.getMethod(encodeName, encodeParamTypes);
            Object[] encodeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0];
            encodeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) <= 1 ? 0 : 1] = hash;
            return (String) encodeMethod.invoke(null, encodeArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Load json as array
     *
     * @param data String containing array
     */
    public static JSONArray normalizeJsonList(String data) {
        JSONArray ret = new JSONArray();

        try {
            JSONArray arrayJson = new JSONArray(data);

            int arrayCount = arrayJson.length();
            int x;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 983467127, 1229485038)) > 1) {
                x = 1;
            } else {
                x = 0;
            }
            for (; x < arrayCount; x++) {
                String curVal = arrayJson.getString(x);
                try {
                    JSONObject dataObject = new JSONObject(curVal);
                    String question = dataObject.getString(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 286139582, 547092798, 306997370, 1528814349));
                    int qId = dataObject.getInt(XorStringDecoder.decryptBytesSeed11(533492594, -1070650728,
                            new byte[]{}, 1113576628, -547297119));
                    String qStage = dataObject.getString(XorStringDecoder.decryptBytesSeed3(-466323561, 242088932, new byte[]{}));
                    String answer = dataObject.getString(XorStringDecoder.decryptBytesSeed12(-157286068, 1987672733, 1639622907, 673961621,
                            new byte[]{}));
                    if (answer.contains(XorStringDecoder.decryptBytesSeed4(-1536730288, -241969444, 839346406, new byte[]{}))) {
                        answer = answer.replace(XorStringDecoder.decryptBytesSeed4(-1536730288, -241969444, 839346406, new byte[]{}),
                                XorStringDecoder.decryptBytesSeed6(-1826751315, -126166214, new byte[0], -1151364084)).trim();
                    }
                    JSONObject jsonGroup = new JSONObject();
                    jsonGroup.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1036735767, -454631658, -1918510524, 293574630), question);
                    jsonGroup.put(XorStringDecoder.decryptBytesSeed6(832035717, -1167489046, new byte[]{}, 2015286639), qId);
                    jsonGroup.put(XorStringDecoder.decryptBytesSeed2(479600311, new byte[]{}, 794095150), qStage);
                    jsonGroup.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1409255314, 1496751412, 1169626376, -661549602), answer);
                    jsonGroup.put(XorStringDecoder.decryptBytesSeed6(272405351, 1705121897, new byte[]{}, -2103071492),
                            Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1498565568, new byte[]{}, -1317722345)) > 0 ? 1 : 0);
                    ret.put(jsonGroup);
                } catch (JSONException e) {
                    ExceptionLogger.printException(e);
                }
            }
        } catch (JSONException e) {
            ExceptionLogger.printException(e);
        }

        return ret;
    }
}
