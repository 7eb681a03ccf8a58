/*
 * Builds the home-screen widget and logs its lifecycle callbacks. On each update, every widget id
 * gets a fresh RemoteViews inflated from layout_liiv_widget_2, whose four image buttons (iv_send,
 * iv_pay, iv_atm, iv_rate) each carry a PendingIntent aimed at one component in the app's own
 * package. The views are then pushed through the AppWidgetManager. createIntentWithTarget
 * assembles each of those Intents, and buildRemoteViews turns them into PendingIntents with
 * request codes 1 to 4. Nearly every platform call goes through reflection, using method names,
 * class names and array sizes produced by XorStringDecoder. Checked reflection exceptions in the
 * callbacks leave through rethrow as unchecked throws.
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

import unnamed.AppLog;
import unnamed.RequestUtil;
import unnamed.XorStringDecoder;

/**
 * Holds no state except logTag, so every callback rebuilds its views, intents and log strings from
 * scratch.
 */
public class LiivAppWidgetProvider2 extends AppWidgetProvider {
    /**
     * Each method computes the same tag again with an identical decryptBytesSeed12 call instead of
     * reading this field.
     */
    final String logTag = XorStringDecoder.decryptBytesSeed12(-1856026665, 1939612708, 911696723, -1287020202,
            new byte[]{});

    /**
     * Passes a null target, so createIntentWithTarget skips its target-extra block. The send, ATM
     * and rate buttons use this path.
     */
    private Intent createIntent(ComponentName componentName, String action) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return createIntentWithTarget(componentName, action, null);
    }

    // Array sizes and indices of the reflective calls are derived from decoded strings
    private Intent createIntentWithTarget(ComponentName componentName,
                                          String action,
                                          String target) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The Intent(String) constructor makes the decryptBytesSeed3 result the Intent's own
        // action. The caller's action argument is carried separately as a String extra further
        // down.
        Intent intent = new Intent(XorStringDecoder.decryptBytesSeed3(-39197874, -411056717, -1741266291,
                new byte[]{}));
        Class intentClass = intent.getClass();
        String componentMethodName = XorStringDecoder.decryptBytesSeed10(605251226, -2130869899, -690001973,
                new byte[]{}, 1627435991);
        // The array size is 1 when the first parsed number is positive and 0 otherwise. The index
        // on the next line is 1 when the second parsed number exceeds 1 and 0 otherwise. The store
        // succeeds only for size 1 with index 0, for example values 1 and 0. Any other pair makes
        // the array write throw ArrayIndexOutOfBoundsException. Every size and index pair below
        // follows the same rule.
        Class[] componentParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{}, 1983588200))
                > 0 ? 1 : 0];
        componentParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = ComponentName.class;
        // getMethod finds only public methods, including inherited ones. A name that does not
        // match a public method taking one ComponentName throws NoSuchMethodException, which this
        // method declares to its callers.
        Method componentMethod = intentClass.getMethod(componentMethodName, componentParamTypes);
        Object[] componentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                1983588200)) > 0 ? 1 : 0];
        componentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = componentName;
        // Runs the resolved method on this intent with componentName as its single argument.
        componentMethod.invoke(intent, componentArgs);

        String uriText = XorStringDecoder.decryptBytesSeed2(2078553914, new byte[]{}, -1625774605);
        // Class.forName resolves a class by name. A name that cannot be found throws
        // ClassNotFoundException.
        Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1586579615, -1377007011, 1822629982));
        String uriFactoryName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1213554166, -612840857);
        Class[] uriParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{}, 1983588200))
                > 0 ? 1 : 0];
        uriParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = String.class;
        // The factory is invoked with a null receiver on the line below. That works only if the
        // resolved method is static, because reflection throws NullPointerException for an
        // instance method with no receiver.
        Method uriFactory = uriClass.getMethod(uriFactoryName, uriParamTypes);
        Object[] uriArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                1983588200)) > 0 ? 1 : 0];
        uriArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = uriText;
        // The cast throws ClassCastException if the factory returns something other than a Uri.
        Uri uri = (Uri) uriFactory.invoke(null, uriArgs);

        Class dataIntentClass = intent.getClass();
        String dataMethodName = XorStringDecoder.decryptBytesSeed6(1960936870, -1431015332, new byte[]{}, -2106646131);
        Class[] dataParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{}, 1983588200))
                > 0 ? 1 : 0];
        dataParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = Uri.class;
        // Uses varargs invoke directly instead of a prepared array, so the Uri becomes the single
        // argument of the Uri-typed method.
        dataIntentClass.getMethod(dataMethodName, dataParamTypes).invoke(intent, uri);

        String flagExtraKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -861944074, -1000603102, -1532385411);
        // The same method name serves both extras below, and overload resolution depends only on
        // the parameter classes. Here (String, boolean) stores the flag as true, and the next call
        // uses (String, String) to store the action.
        intent.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-2021152029, new byte[]{}, -83363383),
                        String.class, boolean.class)
                .invoke(intent, flagExtraKey, true);

        String actionExtraKey = XorStringDecoder.decryptBytesSeed9(121685124, new byte[]{}, -79550373, -2133972008,
                -218279933);
        // Stores the caller's action string under actionExtraKey. In this class, the action values
        // come from XorStringDecoder calls in buildRemoteViews.
        intent.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-2021152029, new byte[]{}, -83363383),
                        String.class, String.class)
                .invoke(intent, actionExtraKey, action);
        // Only the pay button passes a non-null target. The target is put in a one-entry Bundle,
        // and RequestUtil.bundleToString turns that Bundle into a String. The Intent therefore
        // carries the target as a String extra, not as a Bundle.
        if (target != null) {
            Bundle bundle = new Bundle();
            String targetKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -4324094, -1833423377,
                    -907839077, -1761798840);
            // Resolves a (String, String) method on Bundle and invokes it with targetKey and
            // target.
            bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(1237239579, -2103114939, new byte[]{}),
                            String.class, String.class)
                    .invoke(bundle, targetKey, target);
            String targetExtraKey = XorStringDecoder.decryptBytesSeed7(-1998817006, 614175082, new byte[]{}, 1618611759,
                    -1020719494);
            String targetExtraValue = RequestUtil.bundleToString(bundle);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-2021152029, new byte[]{}, -83363383),
                            String.class, String.class)
                    .invoke(intent, targetExtraKey, targetExtraValue);
        }
        // Invokes an int-taking method with FLAG_ACTIVITY_SINGLE_TOP combined with
        // FLAG_ACTIVITY_CLEAR_TOP. When this Intent starts an activity, an existing instance of
        // that activity in the task is reused: activities above it are cleared and it receives the
        // Intent instead of a new instance being created.
        intent.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1961189182, -83545390, -348577127,
                        -273599991), int.class)
                .invoke(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Called by onUpdate once per widget id. It first logs a prefix joined to a String from a
     * no-argument Context method. It then builds the views and attaches four PendingIntents that
     * share one ComponentName. Each button differs only in its action extra, plus the target extra
     * for the pay button.
     */
    private RemoteViews buildRemoteViews(Context context) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String tag = XorStringDecoder.decryptBytesSeed12(-1856026665, 1939612708, 911696723, -1287020202,
                new byte[]{});
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed7(-1430830263, 686107063,
                new byte[]{}, -571540102,
                1811814201);
        Class builderClass = builder.getClass();
        String appendMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170);
        Class[] prefixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{}, 1983588200))
                > 0 ? 1 : 0];
        prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method prefixAppend = builderClass.getMethod(appendMethodName, prefixParamTypes);
        Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                1983588200)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = prefix;
        // The result of append is the same builder, so prefixBuilder and builder refer to one
        // object.
        StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(builder, prefixArgs);
        // The parameter array here is sized by the second parsed number alone. A value of 1 or
        // less gives zero-length arrays and therefore a no-argument lookup and call. A larger
        // value would ask for a one-parameter signature instead.
        String logPackageName = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(435977835, 941166658,
                        new byte[]{}, -1257352309),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1
                                ? 1 : 0])
                .invoke(context,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{}))
                                > 1 ? 1 : 0]);
        Class prefixBuilderClass = prefixBuilder.getClass();
        String packageAppendName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170);
        Class[] packageParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{}, 1983588200))
                > 0 ? 1 : 0];
        packageParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method packageAppend = prefixBuilderClass.getMethod(packageAppendName, packageParamTypes);
        Object[] packageArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                1983588200)) > 0 ? 1 : 0];
        packageArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = logPackageName;
        StringBuilder messageBuilder = (StringBuilder) packageAppend.invoke(prefixBuilder, packageArgs);
        // The method invoked on messageBuilder is looked up with no parameter types, and its
        // result is cast to String to form the log message.
        AppLog.logVerboseTagged(tag,
                (String) messageBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-317797916, new byte[]{}, 2122809842, -1261156035,
                                215377121)).invoke(messageBuilder));
        // The same no-argument Context method is called again here and at the next lookup. Its
        // String result is the package passed to the RemoteViews constructor and to the
        // ComponentName.
        String viewsPackageName = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(435977835, 941166658,
                        new byte[]{}, -1257352309)).invoke(context);
        RemoteViews remoteViews = new RemoteViews(viewsPackageName, R.layout.layout_liiv_widget_2);

        // 송금 이미지 버튼
        String packageName = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(435977835, 941166658,
                        new byte[]{}, -1257352309)).invoke(context);
        // The class name is packageName followed directly by classSuffix, joined with no
        // separator. A package P and a suffix S give the name PS, so S must carry any separating
        // dot itself.
        StringBuilder classNameBuilder = new StringBuilder();
        StringBuilder packageBuilder = (StringBuilder) classNameBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170), String.class)
                .invoke(classNameBuilder, packageName);
        String classSuffix = XorStringDecoder.decryptBytesSeed11(-150036323, -849511749, new byte[]{});
        StringBuilder fullClassBuilder = (StringBuilder) packageBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170), String.class)
                .invoke(packageBuilder, classSuffix);
        String widgetUiGateCurrentClass = (String) fullClassBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-317797916, new byte[]{}, 2122809842, -1261156035,
                        215377121)).invoke(fullClassBuilder);
        // All four buttons share this component, so the target class name is built only once per
        // call.
        ComponentName componentName = new ComponentName(packageName, widgetUiGateCurrentClass);
        Intent intent = createIntent(componentName, XorStringDecoder.decryptBytesSeed11(-1524965240, 838469999, new byte[]{}));
        // The static factory takes (Context, int, Intent, int) and is called with request code 1
        // and FLAG_UPDATE_CURRENT. PendingIntents are matched by request code plus
        // Intent.filterEquals, which ignores extras. The four Intents share a component, action
        // and data, and differ only in extras. If they shared a request code, they would collapse
        // into one PendingIntent, and FLAG_UPDATE_CURRENT would overwrite the extras behind the
        // earlier buttons.
        PendingIntent sendPendingIntent = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed5(718566144,
                        new byte[]{}, 1983975185, -638662247))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-683252511, 2064238628, 973947092,
                        new byte[]{}), Context.class, int.class, Intent.class,
                        int.class)
                .invoke(null, context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Invokes a (int, PendingIntent) method on the RemoteViews with the view id and the
        // PendingIntent, which binds the pending intent to that view.
        remoteViews.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-630886577,
                        new byte[]{}, -643183185, 1227777914), int.class, PendingIntent.class)
                .invoke(remoteViews, R.id.iv_send, sendPendingIntent);

        // 대납 이미지 버튼
        Intent payIntent = createIntentWithTarget(componentName,
                XorStringDecoder.decryptBytesSeed11(1244690912, 910984536, new byte[]{}),
                XorStringDecoder.decryptBytesSeed3(-793657782, -792135239, 729691312, new byte[]{}));
        PendingIntent paymentPendingIntent = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed5(718566144,
                        new byte[]{}, 1983975185, -638662247))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-683252511, 2064238628, 973947092,
                        new byte[]{}), Context.class, int.class, Intent.class,
                        int.class)
                .invoke(null, context, 2, payIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-630886577,
                        new byte[]{}, -643183185, 1227777914), int.class, PendingIntent.class)
                .invoke(remoteViews, R.id.iv_pay, paymentPendingIntent);

        // ATM 이미지 버튼
        Intent atmIntent = createIntent(componentName,
                XorStringDecoder.decryptBytesSeed9(-782827920, new byte[]{}, -475049388, 981552296, -2021722507));
        PendingIntent atmPendingIntent = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed5(718566144,
                        new byte[]{}, 1983975185, -638662247))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-683252511, 2064238628, 973947092,
                        new byte[]{}), Context.class, int.class, Intent.class,
                        int.class)
                .invoke(null, context, 3, atmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-630886577,
                        new byte[]{}, -643183185, 1227777914), int.class, PendingIntent.class)
                .invoke(remoteViews, R.id.iv_atm, atmPendingIntent);

        // 환율 이미지 버튼
        Intent rateIntent = createIntent(componentName, XorStringDecoder.decryptBytesSeed11(-1805779326, 1273526339, new byte[]{}));
        PendingIntent rateIntentPendingIntent = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed5(718566144,
                        new byte[]{}, 1983975185, -638662247))
                .getMethod(XorStringDecoder.decryptBytesSeed3(-683252511, 2064238628, 973947092,
                        new byte[]{}), Context.class, int.class, Intent.class,
                        int.class)
                .invoke(null, context, 4, rateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-630886577,
                        new byte[]{}, -643183185, 1227777914), int.class, PendingIntent.class)
                .invoke(remoteViews, R.id.iv_rate, rateIntentPendingIntent);
        // The caller must push these views to the AppWidgetManager. Building them here changes no
        // widget on its own.
        return remoteViews;
    }

    /**
     * Logs a prefix followed by appWidgetId, then defers to the default handling. newOptions is
     * passed through without being read.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
                                          Bundle newOptions) {
        // Wrapping the whole body also routes anything thrown by super through rethrow.
        try {
            String tag = XorStringDecoder.decryptBytesSeed12(-1856026665, 1939612708, 911696723, -1287020202,
                    new byte[]{});
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed9(-1714475107,
                    new byte[]{},
                    58768882, -911380258, -1038661847);
            Class builderClass = builder.getClass();
            String appendMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170);
            // Only this size computation receives a one-element byte array. The argument array a
            // few lines down is sized with an empty one, and both must come out as 1 for the two
            // stores to succeed.
            byte[] sizeKey = new byte[1];
            int zeroIndex = 0;
            sizeKey[0] = -46;
            Class[] prefixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, sizeKey, 1983588200)) > 0 ? 1
                    : 0];
            prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method prefixAppend = builderClass.getMethod(appendMethodName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(builder, prefixArgs);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String idAppendName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170);
            Class[] idParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            // int.class selects the append overload that takes an int. appWidgetId is autoboxed
            // into the Object[], and invoke unboxes it.
            idParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method idAppend = prefixBuilderClass.getMethod(idAppendName, idParamTypes);
            Object[] idArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = appWidgetId;
            StringBuilder messageBuilder = (StringBuilder) idAppend.invoke(prefixBuilder, idArgs);
            // zeroIndex is 0, so the fallback size in the second array is the same 0 used
            // everywhere else.
            AppLog.logVerboseTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-317797916, new byte[]{}, 2122809842,
                                    -1261156035, 215377121),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{}))
                                            > 1 ? 1 : 0])
                            .invoke(messageBuilder,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{}))
                                            > 1 ? 1 : zeroIndex]));
            // Called only after logging, so a failure in the reflective logging skips the
            // superclass handling.
            super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        } catch (Throwable e) {
            // rethrow is declared to return RuntimeException only so that the throw statement ends
            // the method for the compiler. The erased unchecked cast lets the original Throwable,
            // checked or not, propagate unwrapped.
            throw rethrow(e);
        }
    }

    /**
     * Logs a fixed message without the ids, then delegates. Nothing here throws a checked
     * exception, so no try block is needed.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        AppLog.logVerboseTagged(
                XorStringDecoder.decryptBytesSeed12(-1856026665, 1939612708, 911696723, -1287020202, new byte[]{}),
                XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1862249924, -861147322, 1089260982, -1640081547)
        );
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Logs a fixed message and then delegates, in the same way as onDeleted.
     */
    @Override
    public void onEnabled(Context context) {
        AppLog.logVerboseTagged(
                XorStringDecoder.decryptBytesSeed12(-1856026665, 1939612708, 911696723, -1287020202, new byte[]{}),
                XorStringDecoder.decryptBytesSeed3(-542605113, 2068707287, 682950351, new byte[]{})
        );
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // AppWidgetProvider.onReceive dispatches by broadcast action to onUpdate, onDeleted,
            // onEnabled and the other callbacks. Calling it first means their log lines appear
            // before this method's own line.
            super.onReceive(context, intent);
            Class intentClass = intent.getClass();
            String actionMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 23572490, 1061971786, 710039994);
            // Serves as the index fallback in the actionArgs store, whose test is the inverse of
            // the others (at most 1 gives 0, otherwise one) and so chooses the same slot.
            int one = 1;
            // Calls a no-argument method on the received Intent and casts the result to String. A
            // null result reaches append(String), which writes the text "null".
            String action = (String) intentClass.getMethod(actionMethodName,
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{}))
                                    > 1 ? 1 : 0])
                    .invoke(intent,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{}))
                                    > 1 ? 1 : 0]);
            String tag = XorStringDecoder.decryptBytesSeed12(-1856026665, 1939612708, 911696723, -1287020202,
                    new byte[]{});
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed11(-1520889349, -1755892093,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170);
            Class[] prefixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method prefixAppend = builderClass.getMethod(appendMethodName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(builder, prefixArgs);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String actionAppendName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170);
            Class[] actionParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            actionParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method actionAppend = prefixBuilderClass.getMethod(actionAppendName, actionParamTypes);
            Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            actionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) <= 1 ? 0 : one] = action;
            StringBuilder messageBuilder = (StringBuilder) actionAppend.invoke(prefixBuilder, actionArgs);
            AppLog.logVerboseTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-317797916, new byte[]{}, 2122809842,
                                    -1261156035, 215377121)).invoke(messageBuilder));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Logs a prefix with the id array, then builds and pushes a fresh RemoteViews for each id. An
     * empty id array logs and pushes nothing.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            // Runs before any reflection, so the superclass call happens even if the logging below
            // fails.
            super.onUpdate(context, appWidgetManager, appWidgetIds);
            String tag = XorStringDecoder.decryptBytesSeed12(-1856026665, 1939612708, 911696723, -1287020202,
                    new byte[]{});
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed7(-1108457817, -1537085213,
                    new byte[]{}, 1929411766, -387351796);
            Class builderClass = builder.getClass();
            String appendMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170);
            Class[] prefixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            prefixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method prefixAppend = builderClass.getMethod(appendMethodName, prefixParamTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) prefixAppend.invoke(builder, prefixArgs);
            Class prefixBuilderClass = prefixBuilder.getClass();
            String idsAppendName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1370609825, 999907170);
            Class[] idsParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            // Object.class selects append(Object), which writes String.valueOf of the int array.
            // The log therefore shows the array's type and identity hash, not the widget ids.
            idsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method idsAppend = prefixBuilderClass.getMethod(idsAppendName, idsParamTypes);
            Object[] idsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-621340668, -929159377, 673975019, new byte[]{},
                    1983588200)) > 0 ? 1 : 0];
            idsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{})) > 1 ? 1 : 0] = appWidgetIds;
            StringBuilder messageBuilder = (StringBuilder) idsAppend.invoke(prefixBuilder, idsArgs);
            AppLog.logVerboseTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-317797916, new byte[]{}, 2122809842,
                                    -1261156035, 215377121),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{}))
                                            > 1 ? 1 : 0])
                            .invoke(messageBuilder,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-322750427, 1204981625, -2084030185, -741860997, new byte[]{}))
                                            > 1 ? 1 : 0]));
            // Each id gets its own buildRemoteViews call, which repeats its log line and recreates
            // the same four PendingIntents. The request codes do not vary by id, so all widgets
            // share those PendingIntents.
            for (int appWidgetId : appWidgetIds) {
                RemoteViews remoteViews = buildRemoteViews(context);
                // Invokes an (int, RemoteViews) method on the manager with the id and the views
                // just built.
                appWidgetManager.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(251068087, 1339066666,
                                new byte[]{}, 432952436,
                                2143879412), int.class, RemoteViews.class)
                        .invoke(appWidgetManager, appWidgetId, remoteViews);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
