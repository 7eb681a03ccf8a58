/*
 * Fetches the widget's remote data off the main thread and, when a result arrives, updates the
 * widgets. doInBackground calls the provider's fetchRemoteData on a worker thread. onPostExecute
 * then runs on the main thread with that result. It first logs the result, and only for a non-null
 * result does it look up the widget ids for LiivAppWidgetProvider and pass them to the provider's
 * refresh methods. Both steps use the provider and context given at construction.
 */
package com.solnoren.liivbank.view.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;

import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class CurrencyRefreshTask extends AsyncTask<Void, Void, String> {

    /**
     * The caller's provider, used for fetching and for all widget work in onPostExecute.
     */
    final LiivAppWidgetProvider provider;
    final Context context;

    CurrencyRefreshTask(LiivAppWidgetProvider provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs on the worker thread; the string or null that fetchRemoteData returns becomes
        // httpResult in onPostExecute.
        return provider.fetchRemoteData(context);
    }

    @Override
    protected void onPostExecute(String httpResult) {
        try {
            String tag = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1824150486, -291932460, 789485337);
            StringBuilder builder = new StringBuilder();
            // The log text is built with two reflective calls on a StringBuilder, each taking one
            // String. The first call passes this prefix; the second passes httpResult to the
            // builder that the first call returned.
            String prefix = XorStringDecoder.decryptBytesSeed7(1783244194, -517611410, -1549380016, new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2109235360, -907340496);
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1003299184, -510135091, new byte[]{63})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1163553104, new byte[]{}, -1018085554, -1095171309, 400024246)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1003299184, -510135091, new byte[]{63})) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1163553104, new byte[]{}, -1018085554, -1095171309, 400024246)) > 1 ? 1 : 0] = prefix;
            StringBuilder firstResult = (StringBuilder) method.invoke(builder, arguments);
            Class firstResultClass = firstResult.getClass();
            String secondMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2109235360, -907340496);
            Class[] secondParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1003299184, -510135091, new byte[]{63})) > 0 ? 1 : 0];
            secondParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1163553104, new byte[]{}, -1018085554, -1095171309, 400024246)) > 1 ? 1 : 0] = String.class;
            Method secondMethod = firstResultClass.getMethod(secondMethodName, secondParameterTypes);
            Object[] secondArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1003299184, -510135091, new byte[]{63})) > 0 ? 1 : 0];
            secondArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1163553104, new byte[]{}, -1018085554, -1095171309, 400024246)) > 1 ? 1 : 0] = httpResult;
            StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, secondArguments);
            // A further reflective call on the resulting builder produces the String logged under
            // the decoded tag; this runs before the null check, so a null result is logged too.
            AppLog.logVerboseTagged(tag, (String) secondResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1973653061, new byte[]{}, 1398387769, 1954400399, 1393154039), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1163553104, new byte[]{}, -1018085554, -1095171309, 400024246)) > 1 ? 1 : 0]).invoke(secondResult, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1163553104, new byte[]{}, -1018085554, -1095171309, 400024246)) > 1 ? 1 : 0]));
            // A null result stops here after logging and leaves the widgets unchanged.
            if (httpResult != null) {
                ComponentName componentName = new ComponentName(context, LiivAppWidgetProvider.class);
                // The AppWidgetManager comes from a static method, invoked with a null receiver,
                // that takes a Context and is found on a class loaded by name.
                AppWidgetManager appWidgetManager = (AppWidgetManager)Class.forName(XorStringDecoder.decryptBytesSeed5(5285341, new byte[]{}, -599763263, 1215311311)).getMethod(XorStringDecoder.decryptBytesSeed7(-1949694175, -367397275, -2130951522, new byte[]{}), Context.class).invoke(null, context);
                // The widget ids are the int array the manager's reflective method returns for the
                // ComponentName built above.
                int[] appWidgetIds = (int[])appWidgetManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-643767837, new byte[]{}, 991653327, 1875595409), ComponentName.class).invoke(appWidgetManager, componentName);
                // The provider calls run in this order: start the refresh service, schedule the
                // next refresh, update the widgets with the ids found above, then push the views.
                provider.startRefreshService(context);
                provider.scheduleRefresh(context);
                provider.updateWidgets(context, appWidgetManager, appWidgetIds);
                provider.pushViews(context);
            }
        } catch (Throwable throwable) {
            // Any failure here, checked or unchecked, propagates unchanged out of onPostExecute on
            // the main thread.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
