/*
 * Runs a home-screen widget that shows one stored entry at a time (country, amount and a date
 * line) and moves to the next entry each time the views are bound. onReceive dispatches on the
 * broadcast action. The update action cancels and re-arms an alarm, builds one RemoteViews per
 * widget id into remoteViewsMap, and then pushRemoteViews binds each one and hands it to the
 * AppWidgetManager. The refresh and reload actions reset the rotation index and start a background
 * task. buildRemoteViews must run before pushRemoteViews, because it stores the manager and id
 * array the push reads. Nearly every library call goes through reflection, with method names,
 * array lengths and indexes taken from XorStringDecoder results.
 */
package com.solnoren.liivbank.view.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.application.CommonApplication;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.AlarmScheduler;
import unnamed.AppLog;
import unnamed.FieldStore;
import unnamed.HttpClient2;
import unnamed.XorStringDecoder;

/**
 * Android may create a fresh instance of a manifest-declared receiver for each broadcast, so
 * nothing in these instance fields survives from one broadcast to the next; the rotation index is
 * kept in SharedPreferences for that reason.
 */
public class LiivAppWidgetProvider3 extends AppWidgetProvider {

    /**
     * Log tag for AppLog. It is built by the same decoder call as the tag strings used inline in
     * bindViews, onAppWidgetOptionsChanged, onDeleted, onEnabled and onReceive, so every log line
     * from this provider shares one tag.
     */
    final String logTag = XorStringDecoder.decryptBytesSeed12(-1172618889, 462763829, 2008770551, -919851783, new byte[]{});
    /**
     * Built by the same decoder call as the action set on the refresh-button intent in bindViews
     * and the refresh value onReceive compares against, so a tap on that button lands in
     * onReceive's reset-and-reload path.
     */
    final String refreshAction = XorStringDecoder.decryptBytesSeed7(-1550093103, 2091252030, -781145665, new byte[]{})
            ;
    /**
     * Built by the same decoder call as the action placed on the alarm intent in scheduleUpdate
     * and startUpdateService and the update value tested in onReceive, which ties the alarm's
     * broadcast to the rebuild-and-push branch.
     */
    final String updateAction = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1102732474, 1363720302, 845258176, 525071195)
            ;
    /**
     * 환율정보 ArrayList
     */
    List<FieldStore> currencies = new ArrayList<>();
    /**
     * 위젯 별 RemoteViews 저장 HashMap
     */
    HashMap<Integer, RemoteViews> remoteViewsMap = new HashMap<>();
    /**
     * Set to 3 in the constructor. The wrap test in bindViews uses the literal 3 rather than this
     * field, so the displayed rotation runs over indexes 0 to 3 whatever this field holds.
     */
    final int rotationLimit;
    /**
     *
     * 현재 표시하는 환율정보의 index
     */
    int currentIndex;

    RemoteViews widgetViews;
    /**
     * Set by buildRemoteViews and read by pushRemoteViews; null on a fresh instance until
     * buildRemoteViews has run.
     */
    AppWidgetManager appWidgetManager;
    /**
     * pushRemoteViews walks this array and looks each id up in remoteViewsMap, so it must come
     * from the same buildRemoteViews call that filled the map for those ids.
     */
    int[] widgetIds;

    /**
     * Public no-argument constructor, which the system needs to create the receiver when a
     * broadcast arrives.
     */
    public LiivAppWidgetProvider3() {
        rotationLimit = 3;
    }

    /**
     * Creates one RemoteViews per widget id and records the manager and id array for
     * pushRemoteViews. Each view is stored in remoteViewsMap under its boxed id, so a second call
     * for the same id goes through the map call again with a new RemoteViews object. Every
     * reflective step throws a checked reflection exception on failure, and onReceive passes it up
     * through rethrowUnchecked.
     */
    final void buildRemoteViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        this.appWidgetManager = appWidgetManager;
        this.widgetIds = appWidgetIds;
        // The loop starts at 1 when the decoded number exceeds 1 and at 0 otherwise; starting at 1
        // would leave the first widget id without views in the map.
        int count = appWidgetIds.length;
        int i;
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < count; i++) {
            // The first constructor argument is the String returned by a no-argument method of the
            // context, the same decoder call bindViews uses for the ComponentName package. The
            // layout is layout_liiv_widget_3 when the decoded number exceeds 2131492992 and
            // layout_liiv_widget_2 otherwise, so one layout serves every widget in the loop.
            RemoteViews remoteViews = new RemoteViews((String) context.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1985932457, 2054751161, -1104843804, 1805397427, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                    .invoke(context,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0]),
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2048671827, 744345050, new byte[]{})) > 2131492992
                            ? R.layout.layout_liiv_widget_3 : R.layout.layout_liiv_widget_2);
            HashMap<Integer, RemoteViews> viewsMap = this.remoteViewsMap;
            int appWidgetId = appWidgetIds[i];
            // The id is turned into an Integer by a static int-taking method of a class loaded by
            // name; the Integer is the map key, and getRemoteViews boxes the same way so the
            // lookup finds it.
            Class<?> boxClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1681554152, 1696768240, -997389531));
            String boxMethodName = XorStringDecoder.decryptBytesSeed10(126393923, -921324876, new byte[]{}, 1723375536, -2078686911);
            // The one parameter slot is filled only when this length test gives 1 and the index
            // test below gives 0; any other pair throws ArrayIndexOutOfBoundsException or leaves
            // the array empty, and getMethod then fails.
            Class[] boxParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            boxParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = int.class;
            Method boxMethod = boxClass.getMethod(boxMethodName, boxParamTypes);
            Object[] boxArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            boxArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = appWidgetId;
            Integer boxedId = (Integer) boxMethod.invoke(null, boxArgs);
            Class mapClass = viewsMap.getClass();
            String putMethodName = XorStringDecoder.decryptBytesSeed10(754158567, 1298710942, new byte[]{}, -1419930061, -1469002653);
            // Slot 1 is written unconditionally two lines down, so this array must have length 2,
            // which holds only when the decoded number exceeds 1.
            Class[] putParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 1 ? 2
                    : 1];
            putParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = Object.class;
            putParamTypes[1] = Object.class;
            // Hands the boxed id and new views to a two-Object-parameter method of the map; this
            // is how remoteViewsMap gets its entry for this widget.
            mapClass.getMethod(putMethodName, putParamTypes).invoke(viewsMap, boxedId, remoteViews);
        }
    }

    /**
     * Second half of the update path. It uses the manager and ids stored by buildRemoteViews, so
     * calling it first throws NullPointerException on ids.length. For each id it fetches the
     * stored views, fills them in bindViews, then passes the id and views to a reflected (int,
     * RemoteViews) method of the manager.
     */
    final void pushRemoteViews(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        AppWidgetManager manager = this.appWidgetManager;
        int[] ids = this.widgetIds;
        int count = ids.length;
        int i;
        // The same start-index test as buildRemoteViews; the two loops must agree, or the push
        // visits an id that never got views.
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < count; i++) {
            int id = ids[i];
            RemoteViews remoteViews = getRemoteViews(id);
            // Binding happens before the manager call, because bindViews writes the texts and
            // click PendingIntents that the manager then receives. Each call also advances and
            // saves the rotation index, so with two widgets and a stored index of 2 the first
            // shows entry 2 and the second entry 3.
            bindViews(context, remoteViews);
            Class managerClass = manager.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed10(895149039, -475640781, new byte[]{}, 1244860475, -1415809628);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 1 ? 2
                    : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) > 0 ? 1 : 0] = RemoteViews.class;
            Method method = managerClass.getMethod(methodName, paramTypes);
            // Only slots 0 and 1 are filled and the target method takes two parameters, so the
            // length test must give 2; a length of 3 passes a trailing null and the invoke fails
            // on argument count.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 3
                    ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = id;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) > 0 ? 1 : 0] = remoteViews;
            method.invoke(manager, args);
        }
    }

    /**
     * Returns the RemoteViews stored for a widget id by boxing the id the same way
     * buildRemoteViews does and passing it to a one-Object-parameter map method. The result is
     * cast straight to RemoteViews, so if no view is stored for the id, pushRemoteViews hands that
     * result to bindViews unchanged.
     */
    private RemoteViews getRemoteViews(int appWidgetId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        HashMap<Integer, RemoteViews> viewsMap = this.remoteViewsMap;
        Class<?> boxClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1681554152, 1696768240, -997389531));
        String boxMethodName = XorStringDecoder.decryptBytesSeed10(126393923, -921324876, new byte[]{}, 1723375536, -2078686911);
        // Only used as the non-zero branch of the index test below, where it selects slot 1 when
        // the decoded number exceeds 1.
        int index = 1;
        Class[] boxParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967))
                > 0 ? 1 : 0];
        boxParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = int.class;
        Method boxMethod = boxClass.getMethod(boxMethodName, boxParamTypes);
        Object[] boxArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        boxArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = appWidgetId;
        Integer boxedId = (Integer) boxMethod.invoke(null, boxArgs);
        Class mapClass = viewsMap.getClass();
        String getMethodName = XorStringDecoder.decryptBytesSeed2(371094702, new byte[]{}, 716047233);
        Class[] getParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        getParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = Object.class;
        Method getMethod = mapClass.getMethod(getMethodName, getParamTypes);
        Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) <= 1 ? 0 : index] = boxedId;
        return (RemoteViews) getMethod.invoke(viewsMap, getArgs);
    }

    /**
     * Arms the recurring alarm that later delivers the update action back to this provider.
     * onReceive calls startUpdateService first, so an earlier alarm built from the same intent
     * shape is handed to cancelAlarm before this new one is scheduled.
     */
    final void scheduleUpdate(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // An explicit intent for this class, so the alarm broadcast is delivered to this
        // provider's onReceive and nowhere else.
        Intent intent = new Intent(context, LiivAppWidgetProvider3.class);
        final String action = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1102732474, 1363720302, 845258176, 525071195);
        Class intentClass = intent.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1389384481, 276557927, 1135297102, 20642627);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
        Method method = intentClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = action;
        method.invoke(intent, args);
        // Both extra arguments are derived: 3 when the first decoded number exceeds 2 and 2
        // otherwise, then 5 when the second exceeds 4 and 4 otherwise; AlarmScheduler receives
        // them along with the intent.
        AlarmScheduler.scheduleExactOrInexact(context, intent, Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-861571769, new byte[]{}, 1770163211)) > 2 ? 3 : 2,
                Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1681808857, new byte[]{}, 878720446, 243096675)) > 4 ? 5 : 4);

    }

    /**
     * Despite its name it starts nothing: it builds an intent with the same component and action
     * as scheduleUpdate and gives it to AlarmScheduler.cancelAlarm. onReceive calls it before
     * rescheduling, and also when the delete action leaves no widget ids.
     */
    final void startUpdateService(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Intent intent = new Intent(context, LiivAppWidgetProvider3.class);
        final String action = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1102732474, 1363720302, 845258176, 525071195);
        Class intentClass = intent.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1389384481, 276557927, 1135297102, 20642627);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967))
                > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
        Method method = intentClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        // Same slot choice as scheduleUpdate written the other way round: slot 0 unless the
        // decoded number exceeds 1.
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) <= 1 ? 0 : 1] = action;
        method.invoke(intent, args);

        AlarmScheduler.cancelAlarm(context, intent);
    }

    /**
     * Persists currentIndex so the next broadcast, possibly on a new instance, resumes the
     * rotation. It opens preferences through a reflected (String, int) context method, gets an
     * editor from a no-argument call, writes the index through a (String, int) editor method, and
     * then calls a Boolean-returning no-argument editor method whose result is ignored.
     */
    private void saveCurrentIndex(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Built by the same decoder call as PREFS_NAME in loadCurrentIndex; save and load must use
        // the same preferences file, or the rotation restarts from the default each time.
        final String PREFS_NAME = XorStringDecoder.decryptBytesSeed2(1845594007, new byte[]{}, -954983469)
                ;
        // Mode is 1 when the decoded number exceeds 1 and 0 otherwise; it is passed as the int
        // argument of the preferences call.
        int mode = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0;
        Class contextClass = context.getClass();
        String prefsMethodName = XorStringDecoder.decryptBytesSeed7(-1545403901, -2070024342, -516939396, new byte[]{});
        // The parameter array is 2 long unless the decoded number exceeds 3, and only slots 0 and
        // 1 are filled, so a length of 3 leaves a null type and getMethod fails.
        Class[] prefsParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) <= 3 ? 2 : 3];
        prefsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
        prefsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) > 0 ? 1 : 0] = int.class;
        Method prefsMethod = contextClass.getMethod(prefsMethodName, prefsParamTypes);
        Object[] prefsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 1 ? 2
                : 1];
        prefsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = PREFS_NAME;
        prefsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) > 0 ? 1 : 0] = mode;
        SharedPreferences preferences = (SharedPreferences) prefsMethod.invoke(context, prefsArgs);
        /**
         * Save Widget Settings
         */
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-347350023, -1132237801, -250914257, -54388557, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                .invoke(preferences,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0]);
        // Built by the same decoder call as CURRENT_INDEX in loadCurrentIndex, so the value
        // written here is the one read back there.
        final String CURRENT_INDEX = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -233877052, -304840264, 1137197318, -1638172675)
                ;
        int index = this.currentIndex;
        Class editorClass = editor.getClass();
        String putMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1005265997, 227944847, -911946884);
        Class[] putParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 1 ? 2 : 1];
        putParamTypes[0] = String.class;
        putParamTypes[1] = int.class;
        // Slots 0 and 1 are written directly, so putParamTypes must have length 2. The write is
        // only persisted by the Boolean-returning editor call that follows, and that call's true
        // or false result is discarded, so a failed write goes unnoticed.
        editorClass.getMethod(putMethodName, putParamTypes).invoke(editor, CURRENT_INDEX, index);
        ((Boolean) editor.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(471512031, -1922531851, 1758409341, -1120849784, new byte[]{})).invoke(editor)).booleanValue();
    }

    /**
     * Reads the saved rotation index from the same preferences file and key that saveCurrentIndex
     * writes. When nothing is stored it returns defaultIndex, 0 or 1 depending on the decoded
     * number. The Integer returned by the reflected (String, int) getter is unboxed on return, so
     * a null result would throw NullPointerException.
     */
    private int loadCurrentIndex(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        final String PREFS_NAME = XorStringDecoder.decryptBytesSeed2(1845594007, new byte[]{}, -954983469)
                ;
        int mode = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0;
        Class contextClass = context.getClass();
        String prefsMethodName = XorStringDecoder.decryptBytesSeed7(-1545403901, -2070024342, -516939396, new byte[]{});
        // Written as the mirror of the test in saveCurrentIndex: 3 only when the decoded number
        // exceeds 3, otherwise 2, and two slots are filled.
        Class[] prefsParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 3 ? 3 : 2];
        prefsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
        prefsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) > 0 ? 1 : 0] = int.class;
        Method prefsMethod = contextClass.getMethod(prefsMethodName, prefsParamTypes);
        Object[] prefsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 3 ? 3
                : 2];
        prefsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = PREFS_NAME;
        prefsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) > 0 ? 1 : 0] = mode;
        SharedPreferences prefs = (SharedPreferences) prefsMethod.invoke(context, prefsArgs);
        final String CURRENT_INDEX = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -233877052, -304840264, 1137197318, -1638172675)
                ;
        int defaultIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0;
        Class prefsClass = prefs.getClass();
        String getMethodName = XorStringDecoder.decryptBytesSeed6(680712182, 1396148866, new byte[]{}, 188846802);
        Class[] getParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) <= 3 ? 2
                : 3];
        getParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
        getParamTypes[1] = int.class;

        return (Integer) prefsClass.getMethod(getMethodName, getParamTypes).invoke(prefs, CURRENT_INDEX, defaultIndex);
    }

    /**
     * Fills one RemoteViews: it wires the refresh button and the container tap to PendingIntents,
     * loads the saved index, writes the entry at that index into the three text views, and then
     * advances and saves the index. Because it reads and writes preferences on every call, each
     * widget bound in one push shows the entry after the previous widget's.
     */
    private void bindViews(Context context, RemoteViews remoteViews) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Explicit intent back to this provider carrying the refresh action, so the button's
        // broadcast reaches onReceive's reset branch.
        Intent intent = new Intent(context, LiivAppWidgetProvider3.class);
        final String action = XorStringDecoder.decryptBytesSeed7(-1550093103, 2091252030, -781145665, new byte[]{})
                ;
        Class intentClass = intent.getClass();
        String actionMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1389384481, 276557927, 1135297102, 20642627);
        Class[] actionParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967))
                > 0 ? 1 : 0];
        actionParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
        Method actionMethod = intentClass.getMethod(actionMethodName, actionParamTypes);
        Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        actionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = action;
        actionMethod.invoke(intent, actionArgs);

        // 갱신 버튼에 PendingIntent 연결
        int requestCode = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0;
        // Flags are the literal 134217729 when the decoded number exceeds 134217729, and
        // PendingIntent.FLAG_UPDATE_CURRENT otherwise.
        int flags = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(204775595, -153494319, -1097398644, -1045521160,
                new byte[]{})) > 134217729 ? 134217729 : PendingIntent.FLAG_UPDATE_CURRENT;
        // A static (Context, int, Intent, int) method of a class loaded by name produces the
        // PendingIntent; the four slots must be filled in that order to match the invoke
        // arguments.
        Class<?> pendingIntentClass = Class.forName(XorStringDecoder.decryptBytesSeed5(-1199436884, new byte[]{}, -244822882, 1115137853));
        String pendingMethodName = XorStringDecoder.decryptBytesSeed2(1480433349, new byte[]{}, -812611122);
        Class[] pendingParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1287162356, -407280912, -338166172, new byte[]{},
                -1497675152)) > 5 ? 5 : 4];
        pendingParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = Context.class;
        pendingParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) > 0 ? 1 : 0] = int.class;
        pendingParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 1 ? 2 : 1] = Intent.class;
        pendingParamTypes[3] = int.class;
        PendingIntent pendingIntent = (PendingIntent) pendingIntentClass.getMethod(pendingMethodName, pendingParamTypes).invoke(null, context, requestCode, intent, flags);
        // Attaches the refresh PendingIntent to R.id.iv_refresh through a reflected (int,
        // PendingIntent) RemoteViews method.
        remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(61657370, -1306651633, -1704000013, new byte[]{}, -1282478438), int.class, PendingIntent.class).invoke(remoteViews, R.id.iv_refresh, pendingIntent);

        // The same no-argument context call that supplies the RemoteViews package string in
        // buildRemoteViews; it is used here as the ComponentName package.
        final String packageName = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1985932457, 2054751161, -1104843804, 1805397427, new byte[]{})).invoke(context);
        StringBuilder receiverBuilder = new StringBuilder();
        // The receiver class name for the ComponentName is built from that package string and a
        // decoded suffix, so the container tap targets a component named relative to this package
        // rather than this class.
        StringBuilder receiverBuilder1 = (StringBuilder) receiverBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), String.class).invoke(receiverBuilder, packageName);
        String receiverSuffix = XorStringDecoder.decryptBytesSeed9(-159652343, new byte[]{}, 1457930371, -1674645158, -2105825276);
        StringBuilder receiverBuilder2 = (StringBuilder) receiverBuilder1.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), String.class).invoke(receiverBuilder1, receiverSuffix);
        final String receiver = (String) receiverBuilder2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(779208026, 170566170, 956144430, -1632842703, new byte[]{})).invoke(receiverBuilder2);
        final ComponentName componentName = new ComponentName(packageName, receiver);
        // Reloaded from preferences instead of trusting the field, because a new instance starts
        // with currentIndex at 0 and onReceive may have reset the saved value.
        currentIndex = loadCurrentIndex(context);
        String tag = XorStringDecoder.decryptBytesSeed12(-1172618889, 462763829, 2008770551, -919851783, new byte[]{});
        // Logs the index about to be shown, built from a decoded prefix and the number, under the
        // shared tag.
        StringBuilder logBuilder = new StringBuilder();
        String logPrefix = XorStringDecoder.decryptBytesSeed10(-192195138, 118103919, new byte[]{}, -2045136091, -2042917863);
        StringBuilder logBuilder1 = (StringBuilder) logBuilder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), String.class).invoke(logBuilder, logPrefix);
        int index = this.currentIndex;
        StringBuilder logBuilder2 = (StringBuilder) logBuilder1.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), int.class).invoke(logBuilder1, index);
        AppLog.logVerboseTagged(tag, (String) logBuilder2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(779208026, 170566170, 956144430, -1632842703, new byte[]{})).invoke(logBuilder2));

        /**
         * 위젯 클릭 시 환율 페이지 넘어가기
         */
        final Intent rateIntent = createBroadcastIntent(componentName, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1004310429, 267169197, -1330833639));
        // Request code 5 with FLAG_UPDATE_CURRENT, so repeated binds replace the extras of the
        // same container PendingIntent instead of creating new ones.
        PendingIntent ratePendingIntent = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed5(-1199436884, new byte[]{}, -244822882, 1115137853)).getMethod(XorStringDecoder.decryptBytesSeed5(-381546044, new byte[]{}, -995038456, 9696322), Context.class, int.class, Intent.class, int.class).invoke(null, context, 5, rateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The whole R.id.ll_currency_container area fires the broadcast intent built by
        // createBroadcastIntent.
        remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(61657370, -1306651633, -1704000013, new byte[]{}, -1282478438), int.class, PendingIntent.class).invoke(remoteViews, R.id.ll_currency_container, ratePendingIntent);
        // Rebuilt from preferences on every bind instead of read from the currencies field, so
        // what is shown is whatever updateRateTexts last stored.
        List<FieldStore> rates = loadCurrencies(context);

        // loadCurrencies always returns a new list, so this branch runs whenever that call
        // returns. The list holds only entries that restored successfully, so it can be shorter
        // than the 0 to 3 rotation range, and the index passed in below is not checked against its
        // size.
        if (rates != null) {
            int currentIndex = this.currentIndex;
            // The entry is fetched by a reflected int-taking list method with the loaded index;
            // the cast assumes the list holds FieldStore objects, which loadCurrencies guarantees.
            FieldStore data = (FieldStore) rates.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(371094702, new byte[]{}, 716047233), int.class).invoke(rates, currentIndex);
            // The secondary value goes to R.id.tv_contry and the tertiary value to R.id.tv_amount,
            // both through the same (int, CharSequence) RemoteViews method.
            String country = data.getSecondaryValue();
            remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 604626659, -694022991, -1664106659, 2042232577), int.class, CharSequence.class).invoke(remoteViews, R.id.tv_contry, country);
            String value = data.getTertiaryValue();
            remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 604626659, -694022991, -1664106659, 2042232577), int.class, CharSequence.class).invoke(remoteViews, R.id.tv_amount, value);
            // The date line is built from the quaternary value, a decoded separator and the
            // quinary value, in that order, and written to R.id.tv_date.
            StringBuilder dateBuilder = new StringBuilder();
            String datePart = data.getQuaternaryValue();
            StringBuilder dateBuilder1 = (StringBuilder) dateBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), String.class).invoke(dateBuilder, datePart);
            String separator = XorStringDecoder.decryptBytesSeed9(1556515815, new byte[]{}, -839492140, -1361560127, 2082106056);
            StringBuilder dateBuilder2 = (StringBuilder) dateBuilder1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), String.class).invoke(dateBuilder1, separator);
            String timePart = data.getQuinaryValue();
            StringBuilder dateBuilder3 = (StringBuilder) dateBuilder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), String.class).invoke(dateBuilder2, timePart);
            final String timestamp = (String) dateBuilder3.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(779208026, 170566170, 956144430, -1632842703, new byte[]{})).invoke(dateBuilder3);
            remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 604626659, -694022991, -1664106659, 2042232577), int.class, CharSequence.class).invoke(remoteViews, R.id.tv_date, timestamp);
        }

        // 다음 환율정보로 순환
        currentIndex++;
        // The index wraps after 3, so the sequence is 0, 1, 2, 3, 0: from 3 it becomes 4, which is
        // past the bound, and is reset to 0.
        if (3 < currentIndex) {
            currentIndex = 0;
        }
        // Saved here so the next bind, on this or a later instance, starts from the next entry.
        saveCurrentIndex(context);
    }

    /**
     * Builds the intent that a tap on the entry container sends. It starts from a decoded action
     * string, sets the given ComponentName, sets data parsed from a decoded URI string, adds a
     * boolean extra set to true and a String extra carrying the action parameter, and sets the
     * launch flags. Every step goes through reflection on Intent and a Uri-parsing class loaded by
     * name.
     */
    private Intent createBroadcastIntent(ComponentName componentName, String action) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Intent intent = new Intent(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1834037606, -753877112));
        Class intentClass = intent.getClass();
        // The component is set through a reflected ComponentName-taking Intent method, which makes
        // the intent explicit toward the receiver name bindViews built.
        String componentMethodName = XorStringDecoder.decryptBytesSeed10(1330053054, -468806584, new byte[]{}, -333401413, -1601559354);
        Class[] componentParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967))
                > 0 ? 1 : 0];
        componentParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = ComponentName.class;
        Method componentMethod = intentClass.getMethod(componentMethodName, componentParamTypes);
        Object[] componentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        componentArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = componentName;
        componentMethod.invoke(intent, componentArgs);
        // The URI is produced by a static String-taking method on a class loaded by name; its
        // result is cast to Uri and then set through a Uri-taking Intent method.
        String uriString = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -463397496, 913478995);
        Class<?> uriClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1961379525, 1733480374, -768535380));
        String parseMethodName = XorStringDecoder.decryptBytesSeed11(1531326281, 99588035, 1191679645, new byte[]{}, 860950434);
        Class[] parseParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        parseParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
        Method parseMethod = uriClass.getMethod(parseMethodName, parseParamTypes);
        Object[] parseArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        parseArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = uriString;
        Uri uri = (Uri) parseMethod.invoke(null, parseArgs);
        Class dataIntentClass = intent.getClass();
        String dataMethodName = XorStringDecoder.decryptBytesSeed9(-847305379, new byte[]{}, -1841709112, -2009440596, 1185797734);
        Class[] dataParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        dataParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = Uri.class;
        dataIntentClass.getMethod(dataMethodName, dataParamTypes).invoke(intent, uri);
        String flagKey = XorStringDecoder.decryptBytesSeed11(-209941710, -1993052194, 137630308, new byte[]{}, -1126266849);
        // The boolean extra is always true; its key comes from its own decoder call, so the
        // receiving side must use the same decoded key to read it.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-909740465, -1910955462, 1581350407, new byte[]{}), String.class, boolean.class).invoke(intent, flagKey, true);
        String actionKey = XorStringDecoder.decryptBytesSeed11(1182542022, -25769613, -1098688254, new byte[]{}, 781875952);
        // The caller's action string is carried in a String extra under a separate decoded key,
        // which is the only place the action parameter is used.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-909740465, -1910955462, 1581350407, new byte[]{}), String.class, String.class).invoke(intent, actionKey, action);
        // FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP are combined with bitwise OR and
        // applied through a reflected int-taking Intent method.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2108464281, 2114300987, -83563430, -1762478033), int.class).invoke(intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     *
     * 환율 데이터를 로컬에 저장
     * @param context
     */
    final void updateRateTexts(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Writes each FieldStore in the currencies list to preferences under a key made from a
        // decoded prefix and the entry's position, in the same store that loadCurrencies reads.
        // Position i is saved under the key for i, so entry 2 comes back as entry 2 if the load
        // loop reaches it.
        List<FieldStore> rateList = this.currencies;
        // The size comes from a reflected no-argument list method; an empty list skips the loop
        // and writes nothing, so earlier stored entries are left in place.
        int currenciesSize = (Integer) rateList.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1143896144, new byte[]{}, -1915994231),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                .invoke(rateList,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0]);
        int i;
        // The same start-index test used by loadCurrencies; a start of 1 skips the first list
        // entry here and the first key there, so the two stay aligned.
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < currenciesSize; i++) {
            List<FieldStore> items = this.currencies;
            Class listClass = items.getClass();
            String getMethodName = XorStringDecoder.decryptBytesSeed2(371094702, new byte[]{}, 716047233);
            Class[] getParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            getParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = int.class;
            Method getMethod = listClass.getMethod(getMethodName, getParamTypes);
            Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = i;
            FieldStore data = (FieldStore) getMethod.invoke(items, getArgs);
            // Built by the same decoder calls as storeName and keyPrefix in loadCurrencies, so the
            // key written here for position i is the key read there for i.
            String storeName = XorStringDecoder.decryptBytesSeed11(-1831585461, 390351637, 1396441836, new byte[]{}, 1921471856);
            StringBuilder builder = new StringBuilder();
            String keyPrefix = XorStringDecoder.decryptBytesSeed3(704398072, 1992536930, new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendArgs[0] = keyPrefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), int.class).invoke(builder1, i);
            String currencyType = (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(779208026, 170566170, 956144430, -1632842703, new byte[]{})).invoke(builder2);
            // Each entry writes itself through FieldStore.saveToPreferences with the store name
            // and the built key.
            data.saveToPreferences(context, storeName, currencyType);
        }
    }

    /**
     * 로컬에서 환율정보 가져오기
     * @param context
     * @return
     */
    private List<FieldStore> loadCurrencies(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Rebuilds the entry list from preferences by trying keys for positions from the start
        // index up to, but not including, loopNum. A FieldStore is added only when
        // restoreFromPreferences returns true, so missing positions are skipped and later entries
        // shift down. With a start of 0, loopNum 4, and keys 0, 1 and 3 restored, the list holds
        // three entries and the entry from key 3 sits at index 2.
        ArrayList result = new ArrayList<>();
        // loopNum is 5 when the decoded number exceeds 5 and 4 otherwise, so at most five keys are
        // tried.
        int parsedLimit = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1287162356, -407280912, -338166172, new byte[]{}, -1497675152));
        int loopNum = 5;
        if (parsedLimit <= 5) {
            loopNum = 4;
        }
        int i;
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < loopNum; i++) {
            // A new FieldStore per position, so a failed restore never leaves partial data in an
            // entry that was already added.
            FieldStore data = new FieldStore();
            String storeName = XorStringDecoder.decryptBytesSeed11(-1831585461, 390351637, 1396441836, new byte[]{}, 1921471856);
            StringBuilder builder = new StringBuilder();
            String keyPrefix = XorStringDecoder.decryptBytesSeed3(704398072, 1992536930, new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = keyPrefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class builderClass1 = builder1.getClass();
            String appendIntName = XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940);
            Class[] appendIntParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendIntParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = int.class;
            Method appendIntMethod = builderClass1.getMethod(appendIntName, appendIntParamTypes);
            Object[] appendIntArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendIntArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = i;
            StringBuilder builder2 = (StringBuilder) appendIntMethod.invoke(builder1, appendIntArgs);
            String currencyType = (String) builder2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(779208026, 170566170, 956144430, -1632842703, new byte[]{})).invoke(builder2);
            // Only entries that restored are added, through a reflected Object-taking list method;
            // the returned list is never null but may be empty.
            if (data.restoreFromPreferences(context, storeName, currencyType)) {
                result.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-599580532, new byte[]{}, 755987493, -1372115512, -1120789016), Object.class).invoke(result, data);
            }
        }

        return result;
    }

    /**
     * AsyncTask 생성 및 실행
     * @param context
     */
    private void startLoadTask(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Creates the companion task object with this provider and the context, then runs it
        // through a reflected Object[]-taking method of the task. The Void array is empty unless
        // the decoded number exceeds 1, and it is placed in slot 0 of the invoke arguments.
        LiivAppWidgetProvider3$1 task = new LiivAppWidgetProvider3$1(this, context);
        Void[] params = new Void[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0];
        Class taskClass = task.getClass();
        String executeName = XorStringDecoder.decryptBytesSeed11(1819395675, 986153488, -1672040701, new byte[]{}, 405492988);
        Class[] executeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967))
                > 0 ? 1 : 0];
        executeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = Object[].class;
        Method executeMethod = taskClass.getMethod(executeName, executeParamTypes);
        Object[] executeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        // Slot 0 unless the decoded number exceeds 1; the invoke arguments must hold exactly one
        // entry, the Void array, to match the one-parameter method.
        executeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) <= 1 ? 0 : 1] = params;
        executeMethod.invoke(task, executeArgs);

    }

    /**
     *
     * 환율정보 주소에서 데이터를 받아오는 함수
     */
    final String fetchRates(Context context) {
        // Builds a request URL from a decoded pattern and the device id, sends it through
        // HttpClient2 with a decoded second argument and a companion callback object, and returns
        // the response string. An IOException from the request is handled by a reflected
        // no-argument call on the exception and returns null, so callers must accept a null
        // result. Any other failure, including reflection errors, is rethrown unchanged through
        // rethrowUnchecked.
        try {
            Class contextClass = context.getClass();
            String appMethodName = XorStringDecoder.decryptBytesSeed3(193779605, 2117107055, new byte[]{});
            int argsIndex = 1;
            // The context's no-argument reflected call must return the CommonApplication, because
            // the result is cast to it before getDeviceId2 is called; any other type throws
            // ClassCastException, which is rethrown by the outer catch.
            final String deviceId2 = ((CommonApplication) contextClass.getMethod(appMethodName,
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                    .invoke(context,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0]))
                    .getDeviceId2();
            // The URL is produced by a static (String, Object[]) method on a class loaded by name,
            // with the decoded pattern first and a one-element array holding the device id second.
            String formatPattern = XorStringDecoder.decryptBytesSeed5(-464900893, new byte[]{}, 1060361242, 1716871956);
            Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = deviceId2;
            Class<?> formatterClass = Class.forName(XorStringDecoder.decryptBytesSeed12(-423918645, 1649765997, 346035116, 1098885565, new byte[]{}));
            String formatName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1230646944, -70423196);
            Class[] formatParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 3 ? 3
                    : 2];
            formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
            formatParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) > 0 ? 1 : 0] = Object[].class;
            Method formatMethod = formatterClass.getMethod(formatName, formatParamTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 246588081, 1391184830, 1790735877)) > 1
                    ? 2 : 1];
            invokeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = formatPattern;
            // Slot 1 when the decoded number exceeds 0, through argsIndex, else slot 0; together
            // with the line before, the pattern and argument array must land in different slots
            // for the invoke to match.
            invokeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967)) <= 0 ? 0 : argsIndex] = formatArgs;
            String rateUrl = (String) formatMethod.invoke(null, invokeArgs);
            String response;
            try {
                // The callback receives this provider and the context; what it does with the
                // response is not decided here.
                response = HttpClient2.getInstance(context)
                        .request(rateUrl, XorStringDecoder.decryptBytesSeed6(334374470, 1494708649, new byte[0], -364403980),
                                new LiivAppWidgetProvider3$2(this, context));
            } catch (IOException e) {
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -950710068, -1904271864, 733049583)).invoke(e);
                response = null;
            }
            // Either the response from the request or null after an IOException.
            return response;
        } catch (Throwable thrown) {
            // The catch covers everything in the method except the IOException handled above, so
            // reflection failures reach the caller as their original types.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * 현재 시각을 날짜 포맷으로 변환
     * @return
     */
    final String getFormattedDate() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Formats a time value as text. A Calendar is obtained from a static no-argument method of
        // a class loaded by name, a Date is built from the long returned by a static no-argument
        // method of another, the Calendar is set to that Date, and the Calendar's Date is then
        // formatted with a SimpleDateFormat built on a decoded pattern. The result depends on the
        // default locale and time zone, since neither is given to the formatter.
        final Calendar calendar = (Calendar) Class.forName(XorStringDecoder.decryptBytesSeed11(-516096447, 1051094446, -81985445, new byte[]{}, 2060889227))
                .getMethod(XorStringDecoder.decryptBytesSeed2(175600428, new byte[]{}, -430299008),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0]);
        // The reflected result is cast to Long and unboxed, so the static method must return a
        // long or Long.
        final Date date = new Date(((Long) Class.forName(XorStringDecoder.decryptBytesSeed3(1823224029, 2021597316, new byte[]{}))
                .getMethod(XorStringDecoder.decryptBytesSeed11(-2024797917, -1754740789, -1414974963, new byte[]{}, 913224704),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                .invoke(null,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0]))
                .longValue());
        Class calendarClass = calendar.getClass();
        // The Date is applied through a reflected Date-taking Calendar method and read back
        // through a no-argument one, so the value formatted is the Calendar's view of that
        // instant.
        String setTimeName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1199997900, -1323249337, 685724373, 1169296587);
        Class[] setTimeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361, 365524967))
                > 0 ? 1 : 0];
        setTimeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = Date.class;
        Method setTimeMethod = calendarClass.getMethod(setTimeName, setTimeParamTypes);
        Object[] setTimeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                365524967)) > 0 ? 1 : 0];
        setTimeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = date;
        setTimeMethod.invoke(calendar, setTimeArgs);
        final SimpleDateFormat formatter = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -892469819, 1795008037, 335684239)
                );
        final Date calendarDate = (Date) calendar.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1559069999, -1878952226, 510505480, -2117448979),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                .invoke(calendar,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0]);
        // Formatting uses a reflected Date-taking method of the formatter, looked up by the same
        // decoder call that names the formatting method in fetchRates.
        final String formattedDate = (String) formatter.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1230646944, -70423196), Date.class).invoke(formatter, calendarDate);

        return formattedDate;
    }

    /**
     * Logs the widget id with a decoded prefix and then defers to the base class; it changes no
     * views and no saved state.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        try {
            String tag = XorStringDecoder.decryptBytesSeed12(-1172618889, 462763829, 2008770551, -919851783, new byte[]{});
            StringBuilder builder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesSeed12(-1202112181, -190044716, 648455163, -47036017, new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940);
            byte[] seedBytes = new byte[1];
            // Used only as the zero branch of the argument-array length for the final no-argument
            // call below.
            int noArgs = 0;
            seedBytes[0] = -126;
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, seedBytes, 179999386, -206779361, 365524967)) > 0 ? 1
                    : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
            Class builderClass1 = builder1.getClass();
            String appendIntName = XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940);
            Class[] appendIntParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendIntParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = int.class;
            Method appendIntMethod = builderClass1.getMethod(appendIntName, appendIntParamTypes);
            Object[] appendIntArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            appendIntArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = appWidgetId;
            StringBuilder builder2 = (StringBuilder) appendIntMethod.invoke(builder1, appendIntArgs);
            AppLog.logVerboseTagged(tag,
                    (String) builder2.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(779208026, 170566170, 956144430, -1632842703, new byte[]{}),
                                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                            .invoke(builder2,
                                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : noArgs]));
            // Runs after the log line, so a reflection failure while logging skips the base call
            // and is rethrown.
            super.onAppWidgetOptionsChanged(context, manager, appWidgetId, newOptions);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Logs a fixed decoded message and defers to the base class; cleanup after removal is handled
     * by onReceive's delete branch, not here.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {

        AppLog.logVerboseTagged(XorStringDecoder.decryptBytesSeed12(-1172618889, 462763829, 2008770551, -919851783, new byte[]{}), XorStringDecoder.decryptBytesSeed8(new byte[]{}, 448247329, 159469944, 461459904, 1353410879));
        super.onDeleted(context, appWidgetIds);
    }

    /**
     * Logs a fixed decoded message and defers to the base class; no alarm is scheduled at this
     * point.
     */
    @Override
    public void onEnabled(Context context) {

        AppLog.logVerboseTagged(XorStringDecoder.decryptBytesSeed12(-1172618889, 462763829, 2008770551, -919851783, new byte[]{}), XorStringDecoder.decryptBytesSeed9(1874313423, new byte[]{}, 1323820278, 639947034, -223740486));
        super.onEnabled(context);
    }

    /**
     * Central dispatcher for every broadcast this provider receives. The refresh action and the
     * reload action both reset the rotation to 0, save it and start the load task. The delete
     * action cancels the alarm only when no widget ids remain. The update action cancels and
     * re-arms the alarm, then builds and pushes views for every current id. Any other action
     * returns after logging.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The base class runs first, so standard widget broadcasts still reach onUpdate,
            // onDeleted, onEnabled and onAppWidgetOptionsChanged before the custom branches below.
            super.onReceive(context, intent);
            // A broadcast with no action gives a null here, and the first comparison calls a
            // method on that null and throws NullPointerException, which the outer catch rethrows.
            final String action = (String) intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(252190445, -1166117833, new byte[]{}, -1781999302),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0])
                    .invoke(intent,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0]);

            // The ids are looked up fresh for this provider's component instead of coming from the
            // broadcast, so the update branch always covers every widget currently placed.
            final ComponentName thisWidget = new ComponentName(context, LiivAppWidgetProvider3.class);
            Class<?> managerClass = Class.forName(XorStringDecoder.decryptBytesSeed2(1697968823, new byte[]{}, -1918179772));
            String instanceMethodName = XorStringDecoder.decryptBytesSeed2(175600428, new byte[]{}, -430299008);
            Class[] instanceParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            instanceParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = Context.class;
            Method instanceMethod = managerClass.getMethod(instanceMethodName, instanceParamTypes);
            Object[] instanceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            instanceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = context;
            // The manager comes from a static Context-taking method of a class loaded by name; it
            // is passed on to buildRemoteViews in the update branch.
            AppWidgetManager appWidgetManager = (AppWidgetManager) instanceMethod.invoke(null, instanceArgs);
            Class appWidgetManagerClass = appWidgetManager.getClass();
            String idsMethodName = XorStringDecoder.decryptBytesSeed7(-1454226269, -1751657149, 1747449692, new byte[]{});
            Class[] idsParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            idsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = ComponentName.class;
            Method idsMethod = appWidgetManagerClass.getMethod(idsMethodName, idsParamTypes);
            Object[] idsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1887287704, new byte[]{}, 179999386, -206779361,
                    365524967)) > 0 ? 1 : 0];
            idsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(891042843, new byte[]{}, 844056938, -1023386806)) > 1 ? 1 : 0] = thisWidget;
            int[] appWidgetIds = (int[]) idsMethod.invoke(appWidgetManager, idsArgs);
            String tag = XorStringDecoder.decryptBytesSeed12(-1172618889, 462763829, 2008770551, -919851783, new byte[]{});
            StringBuilder builder = new StringBuilder();
            // Logs a decoded prefix followed by the action under the shared tag.
            String logPrefix = XorStringDecoder.decryptBytesSeed9(-33378027, new byte[]{}, 726573838, 708953014, -480122940);
            StringBuilder builder1 = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), String.class).invoke(builder, logPrefix);
            StringBuilder builder2 = (StringBuilder) builder1.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1751669935, -1868278162, new byte[]{}, 335783171, 1211067940), String.class).invoke(builder1, action);
            AppLog.logVerboseTagged(tag,
                    (String) builder2.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(779208026, 170566170, 956144430, -1632842703, new byte[]{})).invoke(builder2));
            String refresh = XorStringDecoder.decryptBytesSeed7(-1550093103, 2091252030, -781145665, new byte[]{});
            // This comparison is made on the action with refresh as the argument; the later ones
            // are made on the constant with the action as the argument, so only this one depends
            // on the action being non-null.
            if (!(Boolean) action.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1682740625, 1939134756, new byte[]{}, -1187590636), Object.class).invoke(action, refresh)) {
                String deleteAction = XorStringDecoder.decryptBytesSeed6(898961211, 786357661, new byte[]{}, 1518986459);
                if ((Boolean) deleteAction.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1682740625, 1939134756, new byte[]{}, -1187590636), Object.class).invoke(deleteAction, action)) {
                    // Only when the last widget is gone is the alarm intent handed to cancelAlarm;
                    // with widgets left the alarm keeps running for them.
                    if (appWidgetIds.length == 0) {
                        startUpdateService(context);
                    }
                    return;
                }
                String update = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1102732474, 1363720302, 845258176, 525071195);
                if ((Boolean) update.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1682740625, 1939134756, new byte[]{}, -1187590636), Object.class).invoke(update, action)) {
                    // Cancel before schedule, so re-arming always starts from the intent shape
                    // scheduleUpdate builds; then buildRemoteViews must precede pushRemoteViews,
                    // because the push reads the manager and ids it stores.
                    this.startUpdateService(context);
                    scheduleUpdate(context);
                    buildRemoteViews(context, appWidgetManager, appWidgetIds);
                    pushRemoteViews(context);
                    return;
                }
                // Any action that is not refresh, delete, update or this decoded reload action
                // returns here after logging.
                String reloadAction = XorStringDecoder.decryptBytesSeed5(2064637043, new byte[]{}, 1247188070, -649301905);
                if (!(Boolean) reloadAction.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(1682740625, 1939134756, new byte[]{}, -1187590636), Object.class).invoke(reloadAction, action)) {
                    return;
                }
            }

            // Reset and save come before the task starts, so whatever the task later triggers
            // begins at entry 0, both on this instance and in preferences.
            currentIndex = 0;
            saveCurrentIndex(context);
            startLoadTask(context);
        } catch (Throwable thrown) {
            // Checked reflection exceptions leave onReceive without being wrapped or logged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Only calls the base class; views for this provider are built and pushed in onReceive's
     * update branch, not here.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        super.onUpdate(context, manager, appWidgetIds);
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked at runtime, so the original Throwable
        // propagates unchanged; the declared return type lets callers write throw, and the method
        // never returns normally. Reflective failures arrive as InvocationTargetException around
        // the real cause, not unwrapped.
        throw (T) thrown;
    }
}
