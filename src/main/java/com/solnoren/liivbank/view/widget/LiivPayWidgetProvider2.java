/*
 * Drives a home-screen widget: on each update it builds one RemoteViews per widget id, keeps them
 * in a map keyed by id, attaches PendingIntents to three clickable areas and hands each view to
 * the AppWidgetManager. onUpdate calls cacheRemoteViews, which stores the manager and id array in
 * instance fields, and then updateWidgets, which reads those fields back, so the two must run in
 * that order. Most framework and collection calls go through reflection, with class and method
 * names produced by XorStringDecoder. Array sizes and indices come from parsed decoded strings
 * compared against thresholds. Exceptions from these calls are rethrown unchanged through rethrow
 * rather than wrapped.
 */
package com.solnoren.liivbank.view.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import unnamed.AppLog;
import unnamed.RequestUtil;
import unnamed.XorStringDecoder;

public class LiivPayWidgetProvider2 extends AppWidgetProvider {
    /**
     * Log tag; the log calls below decode the same arguments again rather than reading this field.
     */
    final String logTag = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1943724070, -670905960, -1604265993, -1478307867);
    /**
     * When the provider runs as a manifest receiver, each broadcast gets a fresh instance, so this
     * map and the two fields only carry data from cacheRemoteViews to updateWidgets within one
     * onUpdate call.
     */
    HashMap<Integer, RemoteViews> remoteViewsCache = new HashMap<>();

    // Builds a RemoteViews for every widget id and stores it in the cache.
    private void cacheRemoteViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            // These fields are the only way updateWidgets receives the manager and the id list, so
            // they must be set before it runs.
            this.appWidgetManager = appWidgetManager;
            this.appWidgetIds = appWidgetIds;
            int len = appWidgetIds.length;
            // The start index is picked by parsing a decoded string and comparing it to a
            // threshold, like the array sizes and slot indices further down. The same decoder
            // arguments recur throughout the class wherever a first slot is indexed.
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0; i < len; i++) {
                int appWidgetId = appWidgetIds[i];
                // Reflective call on the Context whose String result becomes the package argument
                // of the RemoteViews.
                Method method = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1367064499, -1073908414, -1704641431, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0]);
                String pkgName = (String) method.invoke(context, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0]);
                // Which of the two layouts is inflated depends on a parsed decoded value compared
                // with 2131492991. bindClickIntents targets ll_pay_home, ll_pay and ll_pay_list,
                // so whichever layout is chosen is expected to contain those ids.
                RemoteViews remoteViews = new RemoteViews(pkgName, Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2091259395, -1597399550, new byte[]{})) <= 2131492991 ? R.layout.layout_liiv_pay_widget_2 : R.layout.layout_liiv_widget);
                HashMap<Integer, RemoteViews> widgetMap = remoteViewsCache;
                // The widget id is turned into the Integer map key by a static int-taking method
                // of a decoded class. getRemoteViews repeats the exact same class, method and
                // argument, which is what lets its lookup reach the entry stored here.
                Class<?> keyClass = Class.forName(XorStringDecoder.decryptBytesSeed9(-232199591, new byte[]{}, -261705520, -999160573, -1167747));
                String keyMethodName = XorStringDecoder.decryptBytesSeed2(-1418591248, new byte[]{}, -1743543205);
                Class[] keyParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
                keyParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = int.class;
                Method method2 = keyClass.getMethod(keyMethodName, keyParamTypes);
                Object[] obj = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
                obj[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = appWidgetId;
                Integer key = (Integer) method2.invoke(null, obj);
                Class mapClass = widgetMap.getClass();
                // paramCount is 3 unless the parsed decoded value is at most 3, in which case it
                // becomes 2. Two slots are filled with Object, to match a store method on the map
                // that takes two Object arguments.
                int paramCount = 3;
                String storeMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1267882260, -1859084799, 1229931999, -1310382108);
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-768841076, new byte[]{}, -1694625305, -288579102)) <= 3) {
                    paramCount = 2;
                }
                Class[] storeParamTypes = new Class[paramCount];
                storeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = Object.class;
                storeParamTypes[1] = Object.class;
                // Reflective call on the HashMap with the key and the new RemoteViews as its two
                // arguments.
                mapClass.getMethod(storeMethodName, storeParamTypes).invoke(widgetMap, key, remoteViews);
            }
        } catch (Throwable exc) {
            // Whatever reflection throws leaves the method as is, including an
            // InvocationTargetException that wraps an exception from the invoked method.
            throw rethrow(exc);
        }
    }

    // Binds the click intents to each cached view and pushes it to the widget manager.
    private void updateWidgets(Context context) {
        try {
            // Requires cacheRemoteViews to have run first on this instance; otherwise these fields
            // are unset when the loop reads the array length.
            AppWidgetManager appWidgetManager = this.appWidgetManager;
            int[] appWidgetIds = this.appWidgetIds;
            int len = appWidgetIds.length;
            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0; i < len; i++) {
                int appWidgetId = appWidgetIds[i];
                // Fetches the view cached for this id and attaches the click intents before
                // publishing, so the view handed to the manager already carries its
                // PendingIntents.
                RemoteViews remoteViews = getRemoteViews(appWidgetId);
                bindClickIntents(context, remoteViews);
                String methodName = XorStringDecoder.decryptBytesSeed9(-510261910, new byte[]{}, -1860039393, -85828959, 424030311);
                // The parameter array is sized 2 or 1, and the argument array 3 or 2, from the
                // same parsed decoded value. The two filled slots hold the widget id and then the
                // RemoteViews, matching an (int, RemoteViews) method on the manager.
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-768841076, new byte[]{}, -1694625305, -288579102)) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0] = RemoteViews.class;
                Method method = appWidgetManager.getClass().getMethod(methodName, paramTypes);
                Object[] obj = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-768841076, new byte[]{}, -1694625305, -288579102)) > 3 ? 3 : 2];
                obj[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = appWidgetId;
                obj[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0] = remoteViews;
                method.invoke(appWidgetManager, obj);
            }
        } catch (Throwable exc) {
            throw rethrow(exc);
        }
    }

    /**
     * Converts the id to an Integer with the same reflective static call as cacheRemoteViews. It
     * then invokes a one-Object decoded method on the map with that key and returns the result
     * cast to RemoteViews. Reflection exceptions are declared rather than caught, so the catch
     * block in updateWidgets handles them.
     */
    private RemoteViews getRemoteViews(int appWidgetId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<Integer, RemoteViews> widgetMap = remoteViewsCache;
        Class<?> keyClass = Class.forName(XorStringDecoder.decryptBytesSeed9(-232199591, new byte[]{}, -261705520, -999160573, -1167747));
        String keyMethodName = XorStringDecoder.decryptBytesSeed2(-1418591248, new byte[]{}, -1743543205);
        Class[] keyParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        keyParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = int.class;
        Method method = keyClass.getMethod(keyMethodName, keyParamTypes);
        Object[] obj = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        obj[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = appWidgetId;
        Integer id = (Integer) method.invoke(null, obj);
        Class mapClass = widgetMap.getClass();
        String lookupMethodName = XorStringDecoder.decryptBytesSeed6(-928942271, 2047757295, new byte[]{}, -1253713359);
        Class[] lookupParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        lookupParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = Object.class;
        Method method2 = mapClass.getMethod(lookupMethodName, lookupParamTypes);
        Object[] obj2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        obj2[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) <= 1 ? 0 : 1] = id;
        return (RemoteViews) method2.invoke(widgetMap, obj2);
    }

    // Attaches a broadcast PendingIntent to each clickable area of the widget.
    private void bindClickIntents(Context context, RemoteViews remoteViews) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Package string from the Context again, used both as the ComponentName package and as the
        // start of its class name.
        String pkgName = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1367064499, -1073908414, -1704641431, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0]).invoke(context, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0]);
        // The class name is assembled on a StringBuilder. The package and then a decoded suffix
        // are each passed to the same single-String method, and a decoded no-argument method then
        // yields the final String.
        StringBuilder sb = new StringBuilder();
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = String.class;
        Method method1 = sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1350550114, new byte[]{}, 1696079638, 2062422957, 1166446008), paramTypes);
        Object[] obj = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        obj[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = pkgName;
        StringBuilder sb1 = (StringBuilder) method1.invoke(sb, obj);
        String suffix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2027482093, -1559001778, -692095009, 1157705665);
        Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = String.class;
        Method method2 = sb1.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1350550114, new byte[]{}, 1696079638, 2062422957, 1166446008), paramTypes2);
        Object[] obj2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        obj2[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = suffix;
        StringBuilder sb2 = (StringBuilder) method2.invoke(sb1, obj2);
        String clsname = (String) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1805096731, 728374786, 670931854, 1481958579)).invoke(sb2);
        // All three intents built below target this one component.
        ComponentName cname = new ComponentName(pkgName, clsname);
        Intent intent = createWidgetIntent(cname, XorStringDecoder.decryptBytesSeed10(995186522, 1035550591, new byte[]{}, -1196101531, -727012496), XorStringDecoder.decryptBytesSeed2(744604172, new byte[]{}, -864115671));
        // The three intents differ only in extras, because each gets the same constructor string,
        // component and parsed URI from createWidgetIntent. The platform matches PendingIntents by
        // request code and by intent fields that ignore extras. The distinct request codes 100,
        // 101 and 102 are what keep the three results apart.
        PendingIntent pendingIntentHome = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed2(39237289, new byte[]{}, 1763173414)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -473595991, 1300714167, 1376059495, 1513448722), Context.class, int.class, Intent.class, int.class).invoke(null, context, 100, intent, 134217728);
        // A decoded (int, PendingIntent) method on RemoteViews ties the PendingIntent to the view
        // id ll_pay_home. The same pattern follows for ll_pay and ll_pay_list.
        remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 20276976, -107108224, -656805651), int.class, PendingIntent.class).invoke(remoteViews, R.id.ll_pay_home, pendingIntentHome);
        Intent intentPayments = createWidgetIntent(cname, XorStringDecoder.decryptBytesSeed10(-18759207, -1056254815, new byte[]{}, -1105656006, -1193023192), XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1122772254, -195339647, -574654421, -1690525688));
        PendingIntent pendingIntentPayments = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed2(39237289, new byte[]{}, 1763173414)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -473595991, 1300714167, 1376059495, 1513448722), Context.class, int.class, Intent.class, int.class).invoke(null, context, 101, intentPayments, 134217728);
        remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 20276976, -107108224, -656805651), int.class, PendingIntent.class).invoke(remoteViews, R.id.ll_pay, pendingIntentPayments);
        // Only the history area passes null as the JSON argument, so createWidgetIntent adds no
        // bundle-derived extra for it.
        Intent intentPayHistory = createWidgetIntent(cname, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1438227827, -1965623830, -647438154), null);
        PendingIntent pendingIntentPayHistory = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed2(39237289, new byte[]{}, 1763173414)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -473595991, 1300714167, 1376059495, 1513448722), Context.class, int.class, Intent.class, int.class).invoke(null, context, 102, intentPayHistory, 134217728);
        remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 20276976, -107108224, -656805651), int.class, PendingIntent.class).invoke(remoteViews, R.id.ll_pay_list, pendingIntentPayHistory);
    }
    /**
     * Set by cacheRemoteViews and read by updateWidgets; nothing else in the class assigns either
     * field.
     */
    AppWidgetManager appWidgetManager;
    int[] appWidgetIds;

    /**
     * Builds the intent behind one clickable area: a constructor string, the target component, a
     * data URI, a boolean flag extra, the action extra and an optional query-string extra. The
     * last step applies an int to the intent.
     */
    private Intent createWidgetIntent(ComponentName cname, String strAction, String jsonString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Uses the Intent(String) constructor; the string is decoded with the same arguments on
        // every call, so every widget intent shares it.
        Intent intent = new Intent(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -354233282, 1543387543, -416834935, -1038172313));
        String componentMethodName = XorStringDecoder.decryptBytesSeed6(1372304699, 330304349, new byte[]{}, -1961570652);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = ComponentName.class;
        // Sets the target component through a reflective method that takes one ComponentName.
        Method method = intent.getClass().getMethod(componentMethodName, paramTypes);
        Object[] obj2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        obj2[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = cname;
        method.invoke(intent, obj2);
        // The URI text is decoded from the same arguments on every call, so the data URI is also
        // the same for every area.
        String uriText = XorStringDecoder.decryptBytesSeed7(941843196, 537970325, 1391209671, new byte[]{});
        Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed6(1730986658, -1755234737, new byte[]{}, -870874268));
        String parseMethodName = XorStringDecoder.decryptBytesSeed12(-882070697, -857330728, 1800683182, -907003809, new byte[]{});
        Class[] parseParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        parseParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = String.class;
        Method parseMethod = uriClass.getMethod(parseMethodName, parseParamTypes);
        Object[] obj = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        obj[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = uriText;
        // The URI is produced by a static String-taking method of a decoded class, then applied
        // through a decoded Uri-taking method on the intent.
        Uri uri = (Uri) parseMethod.invoke(null, obj);
        String dataMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 523209570, 226652442, 912554957);
        Class[] dataParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
        dataParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = Uri.class;
        intent.getClass().getMethod(dataMethodName, dataParamTypes).invoke(intent, uri);
        String flagKey = XorStringDecoder.decryptBytesSeed12(2087591668, 1956957505, -1675943908, 1438408302, new byte[]{});
        // The same decoded method name is looked up twice with different parameter types, so
        // getMethod picks the (String, boolean) overload here and the (String, String) overload
        // for the action below.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2117346806, 1824826163), String.class, boolean.class).invoke(intent, flagKey, true);
        String actionKey = XorStringDecoder.decryptBytesSeed7(-1017091076, 138265863, 1926039725, new byte[]{});
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2117346806, 1824826163), String.class, String.class).invoke(intent, actionKey, strAction);
        // When jsonString is present, it is wrapped in a Bundle under a decoded key and then
        // flattened by RequestUtil.bundleToQuery into one string. The intent carries that string,
        // not the Bundle itself.
        if (jsonString != null) {
            Bundle bundle = new Bundle();
            String bundleKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1504401098, 1063155487);
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(364714736, new byte[]{}, 1133138169, 988925806), String.class, String.class).invoke(bundle, bundleKey, jsonString);
            String dataKey = XorStringDecoder.decryptBytesSeed11(1330022120, 532044753, -1769199512, new byte[]{}, 1472011249);
            String jsonQuery = RequestUtil.bundleToQuery(bundle);
            intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2117346806, 1824826163), String.class, String.class).invoke(intent, dataKey, jsonQuery);
        }
        // Applies the integer 603979776 (0x24000000) through a decoded int-taking method on the
        // intent before it is returned.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1534637976, 933464900, -1366012150), int.class).invoke(intent, 603979776);
        return intent;
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        try {
            // Builds a verbose log message from a decoded prefix followed by the widget id.
            String s1 = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1943724070, -670905960, -1604265993, -1478307867);
            StringBuilder sb = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed3(-880860968, -437970893, new byte[]{});
            String builderMethodName = XorStringDecoder.decryptBytesSeed9(-1350550114, new byte[]{}, 1696079638, 2062422957, 1166446008);
            byte[] data = new byte[1];
            data[0] = -90;
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, data, -1580226314, 1317346186)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = String.class;
            Method method = sb.getClass().getMethod(builderMethodName, paramTypes);
            Object[] obj = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
            obj[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = prefix;
            StringBuilder sb1 = (StringBuilder) method.invoke(sb, obj);
            String builderMethodName2 = XorStringDecoder.decryptBytesSeed9(-1350550114, new byte[]{}, 1696079638, 2062422957, 1166446008);
            Class[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
            // The second builder lookup uses an int parameter type, so the widget id is passed as
            // an int rather than converted to a String first.
            paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = int.class;
            Method method2 = sb1.getClass().getMethod(builderMethodName2, paramTypes2);
            Object[] obj2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1057100264, -578103809, new byte[]{}, -1580226314, 1317346186)) > 0 ? 1 : 0];
            obj2[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0] = appWidgetId;
            StringBuilder sb2 = (StringBuilder) method2.invoke(sb1, obj2);
            AppLog.logV(s1, (String) sb2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1805096731, 728374786, 670931854, 1481958579), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0]).invoke(sb2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1070588612, -1891780140, new byte[]{}, 1962919527, -626688092)) > 1 ? 1 : 0]));
            // Delegates to the base provider after logging; newOptions is not inspected here, so
            // an options change does not rebuild the views.
            super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        } catch (Throwable exc) {
            throw rethrow(exc);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Logs a decoded message and delegates; the id-to-view map is not touched here.
        AppLog.logV(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1943724070, -670905960, -1604265993, -1478307867), XorStringDecoder.decryptBytesSeed6(1206915063, 1518097858, new byte[]{}, -1366134379));
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        // Logs a decoded message and delegates to the base provider.
        AppLog.logV(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1943724070, -670905960, -1604265993, -1478307867), XorStringDecoder.decryptBytesSeed6(-1204043396, -1244783951, new byte[]{}, -975616612));
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only delegates. The base AppWidgetProvider dispatches widget broadcasts to onUpdate,
        // onDeleted, onEnabled and onAppWidgetOptionsChanged, so the overrides above still receive
        // them.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Calls super first, then the cache step, then the publishing step. updateWidgets depends
        // on the fields and map that cacheRemoteViews fills, so the two calls cannot be swapped.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        cacheRemoteViews(context, appWidgetManager, appWidgetIds);
        updateWidgets(context);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and converts nothing, so the original
        // throwable propagates unchanged whether checked or not. The RuntimeException return type
        // lets callers write throw rethrow(exc), so the compiler treats that branch as ending
        // there.
        throw (T) thrown;
    }
}
