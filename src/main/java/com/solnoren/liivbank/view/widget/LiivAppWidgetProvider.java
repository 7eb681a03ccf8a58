/*
 * Drives a home-screen app widget that shows one stored entry at a time in its tv_contry,
 * tv_amount and tv_date views and offers tap targets whose intents point at a component in the
 * app's own package. Broadcasts arrive in onReceive, which chooses a branch by action. The alarm
 * branch re-arms the alarm, rebuilds a RemoteViews per widget ID in updateWidgets, and then has
 * pushViews wire click PendingIntents and the current entry through bindClickIntents. The refresh
 * and reload branches reset the page index and start a background fetch whose result leads to
 * storing rows and pushing views. The page index persists between broadcasts in SharedPreferences,
 * while the view cache, widget IDs and manager live only in instance fields that updateWidgets
 * must set before pushViews reads them.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.application.CommonApplication;

import org.chromium.net.UrlRequest;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.XorStringDecoder;
import unnamed.RequestUtil;
import unnamed.HttpClient2;
import unnamed.FieldStore;
import unnamed.AppLog;
import unnamed.AlarmScheduler;

// Class names, method names and texts used here are decoded from encoded strings at run time
// and most calls go through reflection.
public class LiivAppWidgetProvider extends AppWidgetProvider {

	/**
	 * Tag for the AppLog call in onPostExecute; the other log calls rebuild a tag with an
	 * identical decode call instead of reading this field.
	 */
	final String logTag = XorStringDecoder.decodeTrailingTwo(-1031364010, -770233596, new byte[]{});
	/**
	 * Built by the same decode call as the action that onReceive treats as a refresh and that the
	 * refresh button's intent carries in bindClickIntents.
	 */
	final String updateAction = XorStringDecoder.decodeThirdThree(1345742074, -1448391632, new byte[]{}, -1296814900);
	/**
	 * Upper bound for pageIndex in bindClickIntents; the wrap test resets only when the index is
	 * greater than 3, so stored indices cycle 0, 1, 2, 3 and back to 0.
	 */
	final int pageCount = 3;
	/**
	 * Position of the shown entry in the loadCurrencies list. bindClickIntents reloads it from
	 * SharedPreferences and saves it again because Android hands each broadcast a new receiver
	 * instance, so the field alone would not carry over between updates.
	 */
	int pageIndex;
	/**
	 * Built by the same decode call as the alarm intent's action in scheduleRefresh and
	 * startRefreshService, and as the action that onReceive answers by rebuilding every widget.
	 */
	final String widgetAction = XorStringDecoder.decodeLeadingThree(new byte[]{}, -285192020, -751820033, 476616217);

	RemoteViews views;
	/**
	 * The manager and ID array are set only by updateWidgets and read by pushViews; pushViews
	 * dereferences widgetIds, so updateWidgets must have run on the same instance first.
	 */
	AppWidgetManager appWidgetManager;
	int[] widgetIds;

	/**
	 * Rows that bindCurrencyRows writes to SharedPreferences, each under a key made from a decoded
	 * prefix plus the row's list position.
	 */
	List<FieldStore> currencyRates = new ArrayList<>();
	/**
	 * Maps the Integer key derived from a widget ID by a decoded static method to the RemoteViews
	 * built for that widget; updateWidgets fills it and getViews reads it, so both must derive
	 * keys the same way.
	 */
	HashMap<Integer, RemoteViews> viewCache= new HashMap<>();

	/**
	 * Builds a fresh RemoteViews for each widget ID and stores it in viewCache, replacing any view
	 * held under the same key, and records the manager and IDs that the later pushViews call
	 * needs.
	 */
	final void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.appWidgetManager = appWidgetManager;
		this.widgetIds = appWidgetIds;

		int count = appWidgetIds.length;
		int i;
		// The loop starts at index 1 or 0 depending on a parsed run-time number, so the first ID
		// can be skipped; pushViews, bindCurrencyRows and loadCurrencies use the same start rule,
		// which keeps the positions they touch aligned.
		if (Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1) {
			i = 1;
		} else {
			i = 0;
		}
		for(; i < count; i++) {
			// RemoteViews takes a package name and a layout ID. The package string comes from a
			// decoded no-argument context method. The layout is chosen by comparing a parsed
			// run-time number with 2131492992: at or below it gives layout_liiv_widget, above it
			// gives layout_liiv_widget_2.
			RemoteViews views = new RemoteViews((String) context.getClass()
					.getMethod(XorStringDecoder.decodeTrailingTwo(-1155279929, -176192340, new byte[]{}),
							new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
					.invoke(context,
							new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]),
					Integer.parseInt(XorStringDecoder.decodeFourthFour(-890100372, -539988353, 431720279, new byte[]{}, -1242137548)) <= 2131492992
							? R.layout.layout_liiv_widget : R.layout.layout_liiv_widget_2);
			HashMap<Integer, RemoteViews> viewCache = this.viewCache;
			int appWidgetId = appWidgetIds[i];
			// The key comes from a static method, found by decoded class and method names, that
			// takes the int widget ID and returns an Integer; getViews repeats exactly this lookup
			// so its reads find what is stored here.
			Class<?> keyClass = Class.forName(XorStringDecoder.decodeSecondFour(315681002, new byte[]{}, 205828435, 1991912985, -92988871));
			String keyMethodName = XorStringDecoder.decodeLeadingThree(new byte[]{}, -385350147, 389057552, 922313156);
			Class[] keyTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			keyTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = int.class;
			Method keyMethod = keyClass.getMethod(keyMethodName, keyTypes);
			Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			keyArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = appWidgetId;
			Integer key = (Integer) keyMethod.invoke(null, keyArgs);
			Class mapClass = viewCache.getClass();
			String mapMethodName = XorStringDecoder.decodeThirdThree(-1772759607, -539702900, new byte[]{}, 993467713);
			// The type array is 2 or 1 long depending on a parsed value, and slot 1 is written
			// directly on the next lines, so this lookup depends on the length resolving to 2.
			Class[] mapTypes = new Class[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 1
					? 2 : 1];
			mapTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = Object.class;
			mapTypes[1] = Object.class;
			// Stores the new view under the derived key through a decoded map method that takes
			// two Object parameters, key first and view second.
			mapClass.getMethod(mapMethodName, mapTypes).invoke(viewCache, key, views);
		}
	}

	/**
	 * For each recorded widget ID, fetches its cached RemoteViews, lets bindClickIntents attach
	 * click targets and the current entry's text, then passes the ID and view to a decoded (int,
	 * RemoteViews) method of the manager.
	 */
	final void pushViews(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		AppWidgetManager appWidgetManager = this.appWidgetManager;
		int[] widgetIds = this.widgetIds;
		int count = widgetIds.length;
		int i;
		if (Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1) {
			i = 1;
		} else {
			i = 0;
		}
		for(; i < count; i++) {
			int appWidgetId = widgetIds[i];

			// Depends on updateWidgets having cached a view for this ID under the same derived
			// key, because bindClickIntents calls methods on the returned view.
			RemoteViews views = getViews(appWidgetId);

			// bindClickIntents reads, advances and saves pageIndex on every call, so when several
			// widgets are present each one in this loop gets the next entry; for example, saved
			// index 1 gives widget A entry 1 and widget B entry 2.
			bindClickIntents(context, views);

			Class managerClass = appWidgetManager.getClass();
			String methodName = XorStringDecoder.decodeSecondTwo(597380999, new byte[]{}, -1644021765);
			int parsed = Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322));
			// The type count becomes 3 when the parsed value exceeds 3 and 2 otherwise; only two
			// types, int and RemoteViews, are filled in below, so the lookup matches a
			// two-parameter method.
			int paramCount = 3;
			if (parsed <= 3) {
				paramCount = 2;
			}
			Class[] paramTypes = new Class[paramCount];
			paramTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = int.class;
			paramTypes[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0] = RemoteViews.class;
			Method method = managerClass.getMethod(methodName, paramTypes);
			// The arguments are the widget ID and then the view, in the same order as the
			// parameter types above.
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 1
					? 2 : 1];
			args[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = appWidgetId;
			args[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0] = views;
			method.invoke(appWidgetManager, args);
		}
	}

	/**
	 * Reads back the view that updateWidgets stored, deriving the key with the same decoded static
	 * method and then calling a decoded one-Object map method on viewCache with that key.
	 */
	private RemoteViews getViews(int appWidgetId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		HashMap<Integer, RemoteViews> viewCache = this.viewCache;
		Class<?> keyClass = Class.forName(XorStringDecoder.decodeSecondFour(315681002, new byte[]{}, 205828435, 1991912985, -92988871));
		String keyMethodName = XorStringDecoder.decodeLeadingThree(new byte[]{}, -385350147, 389057552, 922313156);
		Class[] keyTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		keyTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = int.class;
		Method keyMethod = keyClass.getMethod(keyMethodName, keyTypes);
		Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		keyArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = appWidgetId;
		Integer key = (Integer) keyMethod.invoke(null, keyArgs);
		Class mapClass = viewCache.getClass();
		String mapMethodName = XorStringDecoder.decodeTrailingThree(-1769018480, 179896023, -177056885, new byte[]{});
		Class[] mapTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		mapTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = Object.class;
		Method mapMethod = mapClass.getMethod(mapMethodName, mapTypes);
		Object[] mapArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		// The slot test is written the inverse way round from its neighbours, but it resolves to
		// the same index they use for the first slot.
		mapArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) <= 1 ? 0 : 1] = key;
		return (RemoteViews) mapMethod.invoke(viewCache, mapArgs);
	}

	/**
	 * Lets the base class run and then re-arms the periodic alarm. No views are built here;
	 * rebuilding happens when the alarm's broadcast reaches onReceive.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);

		scheduleRefresh(context);
	}

	/**
	 * Addresses an intent to this provider, sets its action through a decoded String method, and
	 * hands it to AlarmScheduler.scheduleExactOrInexact with two integers chosen from pairs by
	 * parsed run-time values: 4 or 3, then 5 or 4.
	 */
	final void scheduleRefresh(Context context) {
		try {
			Intent intent = new Intent(context, LiivAppWidgetProvider.class);
			String action = XorStringDecoder.decodeLeadingThree(new byte[]{}, -285192020, -751820033, 476616217);
			Class intentClass = intent.getClass();
			String methodName = XorStringDecoder.decodeSecondTwo(488936579, new byte[]{}, -1899740083);
			Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			paramTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
			Method method = intentClass.getMethod(methodName, paramTypes);
			Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			args[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = action;
			method.invoke(intent, args);
			AlarmScheduler.scheduleExactOrInexact(context, intent,
					Integer.parseInt(XorStringDecoder.decodeTrailingThree(869774569, 1554269985, 211996073, new byte[]{})) > 4 ? 4 : 3,
					Integer.parseInt(XorStringDecoder.decodeSecondTwo(981181821, new byte[]{}, 1785177312)) > 4 ? 5 : 4);
		} catch (Throwable throwable) {
			// Checked reflection failures leave this override as an unchecked throw, because the
			// overridden method cannot declare them.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Builds the same provider intent and action as scheduleRefresh and passes it to
	 * AlarmScheduler.cancelAlarm. The two methods must keep producing matching intents for the
	 * cancel to reach the alarm that scheduleRefresh set.
	 */
	final void startRefreshService(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		Intent intent = new Intent(context, LiivAppWidgetProvider.class);
		String action = XorStringDecoder.decodeLeadingThree(new byte[]{}, -285192020, -751820033, 476616217);
		Class intentClass = intent.getClass();
		String methodName = XorStringDecoder.decodeSecondTwo(488936579, new byte[]{}, -1899740083);
		Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
		Method method = intentClass.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		args[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) <= 1 ? 0 : 1] = action;
		method.invoke(intent, args);
		AlarmScheduler.cancelAlarm(context, intent);
	}

	/**
	 * Logs a decoded message under the shared tag before the base class runs; no other setup
	 * happens when the first widget is added.
	 */
	@Override
	public void onEnabled(Context context) {
		AppLog.logVerboseTagged(XorStringDecoder.decodeTrailingTwo(-1031364010, -770233596, new byte[]{}),
				XorStringDecoder.decodeLeadingThree(new byte[]{}, 1370409539, 756674613, -746990574));

		super.onEnabled(context);
	}

	/**
	 * Logs a decoded prefix followed by the widget ID, built with reflective StringBuilder
	 * appends, and then defers to the base class; the new options are not used for layout.
	 */
	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		try {
			String tag = XorStringDecoder.decodeTrailingTwo(-1031364010, -770233596, new byte[]{});
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decodeLeadingThree(new byte[]{}, 1167735232, 2138641204, -1073185302);
			Class builderClass = builder.getClass();
			String appendName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857);
			byte[] data = new byte[1];
			data[0] = 45;
			Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(data, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = prefix;
			// Each reflective append returns the builder, which is cast and used as the target of
			// the next append.
			StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			Class builderClass1 = builder1.getClass();
			String appendIntName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857);
			Class[] appendIntTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendIntTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = int.class;
			Method appendIntMethod = builderClass1.getMethod(appendIntName, appendIntTypes);
			Object[] appendIntArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendIntArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = appWidgetId;
			StringBuilder builder2 = (StringBuilder) appendIntMethod.invoke(builder1, appendIntArgs);
			// The logged text is produced by a decoded no-argument String method on the finished
			// builder.
			AppLog.logVerboseTagged(tag,
					(String) builder2.getClass()
							.getMethod(XorStringDecoder.decodeSecondFour(-2095903741, new byte[]{}, 1732890012, 1343904559, -469068374),
									new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
							.invoke(builder2,
									new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]));

			super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Logs a decoded message and defers to the base class. Nothing needs removing from viewCache
	 * because the cache lasts no longer than this receiver instance.
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		AppLog.logVerboseTagged(XorStringDecoder.decodeTrailingTwo(-1031364010, -770233596, new byte[]{}),
				XorStringDecoder.decodeSecondTwo(1902522490, new byte[]{}, 1943259329));

		super.onDeleted(context, appWidgetIds);
	}

	/**
	 * Routes every broadcast for this provider, including the alarm, refresh, reload and cleanup
	 * actions it sends to itself as well as the system's widget actions.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// The base class runs first, so the standard widget callbacks such as onUpdate fire
			// before the custom branches below look at the action.
			super.onReceive(context, intent);

			// The action is read with a decoded no-argument intent method. All later comparisons
			// call methods on this value, so an intent without an action would fail there.
			String action = (String) intent.getClass()
					.getMethod(XorStringDecoder.decodeSecondFour(-1535009988, new byte[]{}, 324438648, 98898690, -1214337671),
							new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
					.invoke(intent,
							new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]);

			// The IDs come from asking a manager, obtained through a static factory that takes the
			// context, for all widgets of this provider's ComponentName. Each branch therefore
			// works on the widgets currently placed, not on IDs carried in the intent.
			ComponentName componentName = new ComponentName(context, LiivAppWidgetProvider.class);
			Class<?> managerClass = Class.forName(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 1797107617, 1374753920));
			String factoryName = XorStringDecoder.decodeTrailingFour(-2010345926, -286306821, 1718269943, -384859822, new byte[]{});
			Class[] factoryTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			factoryTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = Context.class;
			Method factoryMethod = managerClass.getMethod(factoryName, factoryTypes);
			Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			factoryArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = context;
			AppWidgetManager appWidgetManager = (AppWidgetManager) factoryMethod.invoke(null, factoryArgs);
			Class instanceClass = appWidgetManager.getClass();
			String idsMethodName = XorStringDecoder.decodeTrailingThree(-2030643257, 226484439, -2085511758, new byte[]{});
			Class[] idsTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			idsTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = ComponentName.class;
			Method idsMethod = instanceClass.getMethod(idsMethodName, idsTypes);
			Object[] idsArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			idsArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = componentName;
			int[] appWidgetIds = (int[]) idsMethod.invoke(appWidgetManager, idsArgs);

			String tag = XorStringDecoder.decodeTrailingTwo(-1031364010, -770233596, new byte[]{});
			StringBuilder builder = new StringBuilder();
			// Logs a decoded prefix followed by the received action.
			String prefix = XorStringDecoder.decodeFourthFour(470288753, -1949447380, 1687298253, new byte[]{}, -1755512239);
			StringBuilder builder1 = (StringBuilder) builder.getClass()
					.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
							String.class).invoke(builder, prefix);
			StringBuilder builder2 = (StringBuilder) builder1.getClass()
					.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
							String.class).invoke(builder1, action);
			AppLog.logVerboseTagged(tag,
					(String) builder2.getClass()
							.getMethod(XorStringDecoder.decodeSecondFour(-2095903741, new byte[]{}, 1732890012, 1343904559, -469068374))
							.invoke(builder2));

			// Branch order: a match with this refresh action skips to the page reset and fetch at
			// the bottom. Otherwise the cleanup, alarm and reload actions are compared in turn,
			// and any other action returns with nothing done.
			String refreshAction = XorStringDecoder.decodeThirdThree(1345742074, -1448391632, new byte[]{}, -1296814900);
			if(!(Boolean) action.getClass()
					.getMethod(XorStringDecoder.decodeTrailingFour(938588026, -493857045, -1457871216, 2094243360, new byte[]{}),
							Object.class).invoke(action, refreshAction)) {
				String cleanupAction = XorStringDecoder.decodeSecondThree(1134003739, new byte[]{}, -1153711641, 103832446);
				if((Boolean) cleanupAction.getClass()
						.getMethod(XorStringDecoder.decodeTrailingFour(938588026, -493857045, -1457871216, 2094243360, new byte[]{}),
								Object.class).invoke(cleanupAction, action)) {
					// The cleanup action cancels the alarm only when no widgets remain. For
					// example, after the last widget is removed the ID array has length 0 and the
					// alarm intent is cancelled; while widgets are still placed it just returns.
					if(appWidgetIds.length == 0) {
						startRefreshService(context);
					}

					return;
				}

				String alarmAction = XorStringDecoder.decodeLeadingThree(new byte[]{}, -285192020, -751820033, 476616217);
				if((Boolean) alarmAction.getClass()
						.getMethod(XorStringDecoder.decodeTrailingFour(938588026, -493857045, -1457871216, 2094243360, new byte[]{}),
								Object.class).invoke(alarmAction, action)) {
					// The alarm action cancels the pending alarm before scheduling the next one,
					// then rebuilds and pushes all widgets. updateWidgets must come before
					// pushViews because it fills the IDs, manager and cache that pushViews reads.
					startRefreshService(context);
					scheduleRefresh(context);
					updateWidgets(context, appWidgetManager, appWidgetIds);
					pushViews(context);
					return;
				}

				// A reload action falls through to the same reset and fetch as the refresh action;
				// every other action returns here.
				String reloadAction = XorStringDecoder.decodeSecondTwo(-1143360046, new byte[]{}, 2048864643);
				if(!(Boolean) reloadAction.getClass()
						.getMethod(XorStringDecoder.decodeTrailingFour(938588026, -493857045, -1457871216, 2094243360, new byte[]{}),
								Object.class).invoke(reloadAction, action)) {
					return;
				}
			}

			// Resetting to 0 makes the next bindClickIntents show the first stored entry. The
			// index is saved before the fetch starts, so the reset holds even if the fetch returns
			// null.
			pageIndex = 0;
			saveIndex(context);
			startLoadTask(context);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Writes each entry of currencyRates to SharedPreferences under a decoded file name, using a
	 * key of a decoded prefix plus the entry's position; loadCurrencies reads the same scheme
	 * back. For example, the entry at position 2 is saved under the prefix followed by 2.
	 */
	final void bindCurrencyRows(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		List<FieldStore> currencyRates = this.currencyRates;
		// The row count comes from a decoded no-argument method of the list, called reflectively
		// and unboxed from Integer.
		int count = (Integer) currencyRates.getClass()
				.getMethod(XorStringDecoder.decodeTrailingTwo(-1085064282, -1107741334, new byte[]{}),
						new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
				.invoke(currencyRates,
						new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]);
		int i;
		if (Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1) {
			i = 1;
		} else {
			i = 0;
		}
		for(; i < count; i++) {
			List<FieldStore> rates = this.currencyRates;
			Class listClass = rates.getClass();
			String itemMethodName = XorStringDecoder.decodeTrailingThree(-1769018480, 179896023, -177056885, new byte[]{});
			Class[] itemTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			itemTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = int.class;
			Method itemMethod = listClass.getMethod(itemMethodName, itemTypes);
			Object[] itemArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			itemArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = i;
			// Each row is fetched by position with a decoded (int) list method, matching the index
			// that is appended to its key below.
			FieldStore item = (FieldStore) itemMethod.invoke(rates, itemArgs);

			String prefsName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 873131422, -1418514656, -1897905758, -2068388612);
			StringBuilder builder = new StringBuilder();
			String keyPrefix = XorStringDecoder.decodeTrailingFour(-1109152156, -1054874417, -448527528, 1911386142, new byte[]{});
			Class builderClass = builder.getClass();
			String appendName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857);
			Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendArgs[0] = keyPrefix;
			StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			StringBuilder builder2 = (StringBuilder) builder1.getClass()
					.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
							int.class).invoke(builder1, i);
			// FieldStore.saveToPreferences receives the context, the file name and the finished
			// key string, so positions written here line up with those restored in loadCurrencies.
			item.saveToPreferences(context, prefsName,
					(String) builder2.getClass()
							.getMethod(XorStringDecoder.decodeSecondFour(-2095903741, new byte[]{}, 1732890012, 1343904559, -469068374))
							.invoke(builder2));
		}
	}

	/**
	 * Opens SharedPreferences through a decoded context method taking a name and an int mode (1 or
	 * 0 from a parsed value), takes an editor, writes pageIndex as an int under a decoded key, and
	 * finishes the edit with a decoded no-argument editor method.
	 */
	private void saveIndex(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String prefsName = XorStringDecoder.decodeLeadingThree(new byte[]{}, 1831845506, -1388784822, -940844179);
		int mode = Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0;
		Class contextClass = context.getClass();
		String prefsMethodName = XorStringDecoder.decodeLeadingThree(new byte[]{}, -1301264188, 1884783839, 187900117);
		Class[] prefsTypes = new Class[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 1 ? 2
				: 1];
		prefsTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
		prefsTypes[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0] = int.class;
		Method prefsMethod = contextClass.getMethod(prefsMethodName, prefsTypes);
		Object[] prefsArgs = new Object[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 1 ? 2
				: 1];
		prefsArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = prefsName;
		prefsArgs[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0] = mode;
		SharedPreferences prefs = (SharedPreferences) prefsMethod.invoke(context, prefsArgs);
		SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.getClass()
				.getMethod(XorStringDecoder.decodeSecondTwo(600189118, new byte[]{}, 1200420513),
						new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
				.invoke(prefs,
						new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]);
		String key = XorStringDecoder.decodeThirdThree(2104610315, 2130703858, new byte[]{}, -1206878800);
		int pageIndex = this.pageIndex;
		Class editorClass = editor.getClass();
		String editorMethodName = XorStringDecoder.decodeSecondThree(1532295393, new byte[]{}, -1780324303, -1989653797);
		Class[] editorTypes = new Class[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 1 ? 2
				: 1];
		// Both slots are assigned directly here, so the parsed array length has to come out as 2
		// for the String key and the int value to fit.
		editorTypes[0] = String.class;
		editorTypes[1] = int.class;
		editorClass.getMethod(editorMethodName, editorTypes).invoke(editor, key, pageIndex);
		editor.getClass()
				.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, -1513280870, 2131960928, 1242214925, -1192812229))
				.invoke(editor);
	}

	/**
	 * Reads back the int that saveIndex stored, using the same preferences name, mode and key. A
	 * default of 1 or 0 from a parsed value is passed to the decoded (String, int) read for the
	 * case where nothing has been saved yet.
	 */
	private int loadIndex(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String prefsName = XorStringDecoder.decodeLeadingThree(new byte[]{}, 1831845506, -1388784822, -940844179);
		int mode = Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0;
		Class contextClass = context.getClass();
		String prefsMethodName = XorStringDecoder.decodeLeadingThree(new byte[]{}, -1301264188, 1884783839, 187900117);
		Class[] prefsTypes = new Class[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 1 ? 2
				: 1];
		prefsTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
		prefsTypes[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0] = int.class;
		Method prefsMethod = contextClass.getMethod(prefsMethodName, prefsTypes);
		Object[] prefsArgs = new Object[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 3 ? 3
				: 2];
		// Only two arguments are placed, the name and the mode, matching the two parameter types
		// found for this lookup.
		prefsArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = prefsName;
		prefsArgs[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0] = mode;
		SharedPreferences prefs = (SharedPreferences) prefsMethod.invoke(context, prefsArgs);
		String key = XorStringDecoder.decodeThirdThree(2104610315, 2130703858, new byte[]{}, -1206878800);
		int defaultValue = Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0;
		Class prefsClass = prefs.getClass();
		String readMethodName = XorStringDecoder.decodeLeadingThree(new byte[]{}, 1163727230, 730330374, -1365115131);
		Class[] readTypes = new Class[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 1 ? 2
				: 1];
		readTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
		readTypes[1] = int.class;
		return (Integer) prefsClass.getMethod(readMethodName, readTypes).invoke(prefs, key, defaultValue);
	}

	/**
	 * Sets up one RemoteViews with six tap targets: a refresh PendingIntent back to this provider
	 * on iv_refresh, and PendingIntents for iv_send, iv_pay, iv_atm, iv_rate and the currency
	 * container. It then shows the entry at the saved page index and advances and saves that
	 * index.
	 */
	private void bindClickIntents(Context context, RemoteViews views) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		Intent refreshIntent = new Intent(context, LiivAppWidgetProvider.class);
		String refreshAction = XorStringDecoder.decodeThirdThree(1345742074, -1448391632, new byte[]{}, -1296814900);
		Class intentClass = refreshIntent.getClass();
		String actionMethodName = XorStringDecoder.decodeSecondTwo(488936579, new byte[]{}, -1899740083);
		Class[] actionTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		actionTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
		Method actionMethod = intentClass.getMethod(actionMethodName, actionTypes);
		Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		actionArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = refreshAction;
		actionMethod.invoke(refreshIntent, actionArgs);
		// The refresh PendingIntent's request code and flags are each picked from two fixed values
		// by parsed run-time numbers.
		int requestCode = Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0;
		int flags = Integer.parseInt(XorStringDecoder.decodeThirdFour(1601599973, -1501985459, new byte[]{},
				-390275342, -401534978)) > 134217729 ? 134217729 : 134217728;
		// The refresh PendingIntent comes from a static four-argument factory on a class loaded by
		// decoded name, taking context, request code, intent and flags.
		Class<?> pendingIntentClass = Class.forName(XorStringDecoder.decodeTrailingFour(-389090972, 2103466283, 1206162041, 377721884, new byte[]{}));
		String factoryName = XorStringDecoder.decodeFourthFour(-782787146, -1651640093, 1884893777, new byte[]{}, -1439808019);
		Class[] factoryTypes = new Class[Integer.parseInt(XorStringDecoder.decodeSecondTwo(1378075588, new byte[]{}, 787922147)) > 5 ? 5 : 4];
		factoryTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = Context.class;
		factoryTypes[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0] = int.class;
		factoryTypes[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 3 ? 3 : 2] = Intent.class;
		factoryTypes[3] = int.class;
		PendingIntent refreshPending = (PendingIntent) pendingIntentClass.getMethod(factoryName, factoryTypes)
				.invoke(null, context, requestCode, refreshIntent, flags);

		// Each PendingIntent is attached to its view ID through the same decoded (int,
		// PendingIntent) method of RemoteViews.
		views.getClass().getMethod(XorStringDecoder.decodeTrailingFour(1258316106, -1570597463, -67606858, 863044810, new byte[]{}),
				int.class, PendingIntent.class).invoke(views, R.id.iv_refresh, refreshPending);

		// The string from a decoded no-argument context method forms the package half of the
		// ComponentName. With a decoded suffix appended, it also forms the class half, so every
		// in-app intent below targets that one component.
		String packageName = (String) context.getClass()
				.getMethod(XorStringDecoder.decodeTrailingTwo(-1155279929, -176192340, new byte[]{})).invoke(context);
		StringBuilder builder = new StringBuilder();
		StringBuilder builder1 = (StringBuilder) builder.getClass()
				.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
						String.class).invoke(builder, packageName);
		String classSuffix = XorStringDecoder.decodeSecondTwo(1711784576, new byte[]{}, -1089032481);
		StringBuilder builder2 = (StringBuilder) builder1.getClass()
				.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
						String.class).invoke(builder1, classSuffix);
		String className = (String) builder2.getClass()
				.getMethod(XorStringDecoder.decodeSecondFour(-2095903741, new byte[]{}, 1732890012, 1343904559, -469068374))
				.invoke(builder2);
		ComponentName componentName = new ComponentName(packageName, className);

		// Every in-app PendingIntent has its own request code, 1 to 5. Their intents share
		// component, data and base action and differ only in extras, which PendingIntent matching
		// ignores, so a shared code would collapse them into one.
		Intent sendIntent = createIntent(componentName,
				XorStringDecoder.decodeTrailingFour(-340781609, -1770717147, 585992113, -74047781, new byte[]{}));
		PendingIntent sendPending = (PendingIntent) Class.forName(XorStringDecoder.decodeTrailingFour(-389090972, 2103466283, 1206162041, 377721884, new byte[]{}))
				.getMethod(XorStringDecoder.decodeTrailingFour(595987516, -564106761, -159254405, -1328105368, new byte[]{}),
						Context.class, int.class, Intent.class, int.class).invoke(null, context, 1, sendIntent, 134217728);
		views.getClass().getMethod(XorStringDecoder.decodeTrailingFour(1258316106, -1570597463, -67606858, 863044810, new byte[]{}),
				int.class, PendingIntent.class).invoke(views, R.id.iv_send, sendPending);

		// Only the pay target passes a third argument to buildIntent, so only its intent also gets
		// the query extra built from a Bundle.
		Intent payIntent = buildIntent(componentName, XorStringDecoder.decodeLeadingTwo(new byte[]{}, -1558849411, -962460110),
				XorStringDecoder.decodeSecondThree(-60676900, new byte[]{}, -1071048747, 765016508));
		PendingIntent payPending = (PendingIntent) Class.forName(XorStringDecoder.decodeTrailingFour(-389090972, 2103466283, 1206162041, 377721884, new byte[]{}))
				.getMethod(XorStringDecoder.decodeTrailingFour(595987516, -564106761, -159254405, -1328105368, new byte[]{}),
						Context.class, int.class, Intent.class, int.class).invoke(null, context, 2, payIntent, 134217728);
		views.getClass().getMethod(XorStringDecoder.decodeTrailingFour(1258316106, -1570597463, -67606858, 863044810, new byte[]{}),
				int.class, PendingIntent.class).invoke(views, R.id.iv_pay, payPending);

		Intent atmIntent = createIntent(componentName,
				XorStringDecoder.decodeTrailingFour(-1784716935, -1797710249, -1441652586, 298737750, new byte[]{}));
		PendingIntent atmPending = (PendingIntent) Class.forName(XorStringDecoder.decodeTrailingFour(-389090972, 2103466283, 1206162041, 377721884, new byte[]{}))
				.getMethod(XorStringDecoder.decodeTrailingFour(595987516, -564106761, -159254405, -1328105368, new byte[]{}),
						Context.class, int.class, Intent.class, int.class).invoke(null, context, 3, atmIntent, 134217728);
		views.getClass().getMethod(XorStringDecoder.decodeTrailingFour(1258316106, -1570597463, -67606858, 863044810, new byte[]{}),
				int.class, PendingIntent.class).invoke(views, R.id.iv_atm, atmPending);

		Intent rateIntent = createIntent(componentName,
				XorStringDecoder.decodeSecondThree(904396905, new byte[]{}, 1666520312, 1411445566));
		PendingIntent ratePending = (PendingIntent) Class.forName(XorStringDecoder.decodeTrailingFour(-389090972, 2103466283, 1206162041, 377721884, new byte[]{}))
				.getMethod(XorStringDecoder.decodeTrailingFour(595987516, -564106761, -159254405, -1328105368, new byte[]{}),
						Context.class, int.class, Intent.class, int.class).invoke(null, context, 4, rateIntent, 134217728);
		views.getClass().getMethod(XorStringDecoder.decodeTrailingFour(1258316106, -1570597463, -67606858, 863044810, new byte[]{}),
				int.class, PendingIntent.class).invoke(views, R.id.iv_rate, ratePending);

		// The index is read from preferences rather than taken from the field, because onReceive's
		// reset may have been saved by an earlier receiver instance.
		pageIndex = loadIndex(context);

		String tag = XorStringDecoder.decodeTrailingTwo(-1031364010, -770233596, new byte[]{});
		StringBuilder builder3 = new StringBuilder();
		String indexPrefix = XorStringDecoder.decodeLeadingTwo(new byte[]{}, 164519167, 1616644609);
		StringBuilder builder4 = (StringBuilder) builder3.getClass()
				.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
						String.class).invoke(builder3, indexPrefix);
		int currentIndex = this.pageIndex;
		StringBuilder builder5 = (StringBuilder) builder4.getClass()
				.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
						int.class).invoke(builder4, currentIndex);
		AppLog.logVerboseTagged(tag,
				(String) builder5.getClass()
						.getMethod(XorStringDecoder.decodeSecondFour(-2095903741, new byte[]{}, 1732890012, 1343904559, -469068374))
						.invoke(builder5));

		// The whole currency container gets its own PendingIntent, request code 5, separate from
		// the four buttons.
		Intent pageIntent = createIntent(componentName,
				XorStringDecoder.decodeFourthFour(1697777914, 1075482213, -841324748, new byte[]{}, -260823409));
		PendingIntent pagePending = (PendingIntent) Class.forName(XorStringDecoder.decodeTrailingFour(-389090972, 2103466283, 1206162041, 377721884, new byte[]{}))
				.getMethod(XorStringDecoder.decodeTrailingFour(595987516, -564106761, -159254405, -1328105368, new byte[]{}),
						Context.class, int.class, Intent.class, int.class).invoke(null, context, 5, pageIntent, 134217728);
		views.getClass().getMethod(XorStringDecoder.decodeTrailingFour(1258316106, -1570597463, -67606858, 863044810, new byte[]{}),
				int.class, PendingIntent.class).invoke(views, R.id.ll_currency_container, pagePending);

		// The entry shown is the one at pageIndex in the restored list, so the list must hold an
		// element at that position for the lookup to succeed.
		List<FieldStore> list = loadCurrencies(context);
		if(list != null) {
			int index = this.pageIndex;
			FieldStore item = (FieldStore) list.getClass()
					.getMethod(XorStringDecoder.decodeTrailingThree(-1769018480, 179896023, -177056885, new byte[]{}), int.class)
					.invoke(list, index);

			// The three text views are filled through a decoded (int, CharSequence) RemoteViews
			// method, using the entry's second and third values for tv_contry and tv_amount.
			String countryCode = item.getSecondaryValue();
			views.getClass().getMethod(XorStringDecoder.decodeFourthFour(-1886674116, 857909026, -413596292, new byte[]{}, -659474844),
					int.class, CharSequence.class).invoke(views, R.id.tv_contry, countryCode);

			String amount = item.getTertiaryValue();
			views.getClass().getMethod(XorStringDecoder.decodeFourthFour(-1886674116, 857909026, -413596292, new byte[]{}, -659474844),
					int.class, CharSequence.class).invoke(views, R.id.tv_amount, amount);

			// The date line joins the entry's fourth value, a decoded separator and its fifth
			// value, in that order.
			StringBuilder builder6 = new StringBuilder();
			String firstPart = item.getQuaternaryValue();
			StringBuilder builder7 = (StringBuilder) builder6.getClass()
					.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
							String.class).invoke(builder6, firstPart);
			String separator = XorStringDecoder.decodeLeadingTwo(new byte[]{}, 507161961, -833241347);
			StringBuilder builder8 = (StringBuilder) builder7.getClass()
					.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
							String.class).invoke(builder7, separator);
			String secondPart = item.getQuinaryValue();
			StringBuilder builder9 = (StringBuilder) builder8.getClass()
					.getMethod(XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857),
							String.class).invoke(builder8, secondPart);
			String dateText = (String) builder9.getClass()
					.getMethod(XorStringDecoder.decodeSecondFour(-2095903741, new byte[]{}, 1732890012, 1343904559, -469068374))
					.invoke(builder9);

			views.getClass().getMethod(XorStringDecoder.decodeFourthFour(-1886674116, 857909026, -413596292, new byte[]{}, -659474844),
					int.class, CharSequence.class).invoke(views, R.id.tv_date, dateText);
		}

		// Advances after display and wraps around. For example, shown index 2 saves 3; shown index
		// 3 becomes 4, which is greater than pageCount, so 0 is saved and the next update starts
		// again at the first entry.
		pageIndex++;
		if(pageCount < pageIndex) {
			pageIndex = 0;
		}

		saveIndex(context);
	}

	/**
	 * Shortcut to buildIntent with no bundle value, so the returned intent carries no query extra.
	 */
	private Intent createIntent(ComponentName componentName, String action) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		return buildIntent(componentName, action, null);
	}

	/**
	 * Builds an intent with a decoded action, aims it at the given component, attaches a Uri
	 * parsed from a decoded string, adds a true flag and the per-button action under decoded keys,
	 * optionally adds a query string, and sets activity launch flags.
	 */
	private Intent buildIntent(ComponentName componentName, String action, String bundle) throws ClassNotFoundException,
			IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Intent intent = new Intent(XorStringDecoder.decodeTrailingFour(720562005, 1326122972, -781379074, -464751736, new byte[]{}));
		Class intentClass = intent.getClass();
		String componentMethodName = XorStringDecoder.decodeSecondFour(2141490947, new byte[]{}, -437117559, -1150951284, -661785704);
		Class[] componentTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		componentTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = ComponentName.class;
		Method componentMethod = intentClass.getMethod(componentMethodName, componentTypes);
		Object[] componentArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		componentArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = componentName;
		// Setting the component through a decoded (ComponentName) method makes the intent
		// explicit, so only that component can receive it.
		componentMethod.invoke(intent, componentArgs);

		String uriText = XorStringDecoder.decodeTrailingTwo(-62239638, 1811289454, new byte[]{});
		Class<?> uriClass = Class.forName(XorStringDecoder.decodeThirdThree(657143907, -567970027, new byte[]{}, 180501487));
		String parseMethodName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 1791765160, -1236908088, 1530195569, 1747619641);
		Class[] parseTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		parseTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
		Method parseMethod = uriClass.getMethod(parseMethodName, parseTypes);
		Object[] parseArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		parseArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = uriText;
		// The Uri comes from a static String-taking method on a class loaded by decoded name, and
		// is then set on the intent through a decoded (Uri) method.
		Uri uri = (Uri) parseMethod.invoke(null, parseArgs);
		String dataMethodName = XorStringDecoder.decodeLeadingThree(new byte[]{}, 1392831724, 1380359301, 1194241253);
		Class[] dataTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		dataTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = Uri.class;
		intent.getClass().getMethod(dataMethodName, dataTypes).invoke(intent, uri);

		String flagKey = XorStringDecoder.decodeTrailingThree(-748190272, 447685826, 16807052, new byte[]{});
		// Two decoded extra-setting methods store a boolean true under one decoded key and the
		// caller's action string under another.
		intent.getClass().getMethod(XorStringDecoder.decodeFourthFour(507655480, -1061767208, -1547353315, new byte[]{}, 488710282),
				String.class, boolean.class).invoke(intent, flagKey, true);
		String actionKey = XorStringDecoder.decodeThirdThree(1925798116, -265800306, new byte[]{}, 1477481915);
		intent.getClass().getMethod(XorStringDecoder.decodeFourthFour(507655480, -1061767208, -1547353315, new byte[]{}, 488710282),
				String.class, String.class).invoke(intent, actionKey, action);

		// Given a bundle value, it is wrapped in a one-entry Bundle under a decoded key, turned
		// into a query string by RequestUtil.bundleToQuery, and stored on the intent under another
		// decoded key.
		if(bundle != null) {
			Bundle extras = new Bundle();
			String extraKey = XorStringDecoder.decodeSecondTwo(-1571713275, new byte[]{}, -562905892);
			extras.getClass().getMethod(XorStringDecoder.decodeThirdFour(341797984, -1416356818, new byte[]{}, -523506097, -2111087478),
					String.class, String.class).invoke(extras, extraKey, bundle);
			String queryKey = XorStringDecoder.decodeTrailingFour(2089798973, 803607554, -65574169, 1549276687, new byte[]{});
			String query = RequestUtil.bundleToQuery(extras);
			intent.getClass().getMethod(XorStringDecoder.decodeFourthFour(507655480, -1061767208, -1547353315, new byte[]{}, 488710282),
					String.class, String.class).invoke(intent, queryKey, query);
		}

		// FLAG_ACTIVITY_SINGLE_TOP with FLAG_ACTIVITY_CLEAR_TOP makes a launch reuse an existing
		// instance of the target activity and drop the activities above it, instead of stacking a
		// new copy on each tap.
		intent.getClass().getMethod(XorStringDecoder.decodeFourthFour(2111193506, -342830386, 1525114486, new byte[]{}, 115308103),
				int.class).invoke(intent, Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	/**
	 * Restores the entries that bindCurrencyRows saved, using the same preferences name and key of
	 * prefix plus position. Only entries whose restoreFromPreferences call returns true are kept.
	 * The result is a new list on every call: never null, and empty when nothing could be
	 * restored.
	 */
	private List<FieldStore> loadCurrencies(Context context) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		List<FieldStore> result = new ArrayList<>();

		// The upper bound is 5 when the parsed value exceeds 5 and 4 otherwise; combined with the
		// 1-or-0 start, at most 5 positions are tried.
		int parsed = Integer.parseInt(XorStringDecoder.decodeSecondTwo(1378075588, new byte[]{}, 787922147));
		int limit = 5;
		if (parsed <= 5) {
			limit = 4;
		}
		int i;
		if (Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1) {
			i = 1;
		} else {
			i = 0;
		}
		for (; i < limit; i++) {
			FieldStore item = new FieldStore();
			String prefsName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 873131422, -1418514656, -1897905758, -2068388612);
			StringBuilder builder = new StringBuilder();
			String keyPrefix = XorStringDecoder.decodeTrailingFour(-1109152156, -1054874417, -448527528, 1911386142, new byte[]{});
			Class builderClass = builder.getClass();
			String appendName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857);
			Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
			Method appendMethod = builderClass.getMethod(appendName, appendTypes);
			Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = keyPrefix;
			StringBuilder builder1 = (StringBuilder) appendMethod.invoke(builder, appendArgs);
			Class builderClass1 = builder1.getClass();
			String appendIntName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 962019438, -1038628669, -1339755, -1545669857);
			Class[] appendIntTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendIntTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = int.class;
			Method appendIntMethod = builderClass1.getMethod(appendIntName, appendIntTypes);
			Object[] appendIntArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			appendIntArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = i;
			StringBuilder builder2 = (StringBuilder) appendIntMethod.invoke(builder1, appendIntArgs);

			if (item.restoreFromPreferences(context, prefsName,
					(String) builder2.getClass()
							.getMethod(XorStringDecoder.decodeSecondFour(-2095903741, new byte[]{}, 1732890012, 1343904559, -469068374))
							.invoke(builder2))) {
				// A successful restore is added through a decoded (Object) method of the result
				// list, so failed positions leave no gap entries.
				result.getClass().getMethod(XorStringDecoder.decodeFourthFour(-1782865666, 1989745098, 789022955, new byte[]{}, 153368661),
						Object.class).invoke(result, item);
			}
		}

		return result;
	}

	/**
	 * Runs fetchRemoteData on an AsyncTask background thread. Back on the main thread it stores
	 * the rows, logs the current time and pushes the views. A null result, which fetchRemoteData
	 * returns when the request throws IOException, ends the task without touching the widgets.
	 */
	private void startLoadTask(final Context context) throws IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				return LiivAppWidgetProvider.this.fetchRemoteData(context);
			}

			@Override
			protected void onPostExecute(String result) {
				if(result == null) {
					return;
				}

				try {
					// Rows are written before pushViews because its bindClickIntents reads them
					// back through loadCurrencies; pushViews also depends on fields that
					// updateWidgets sets on this instance.
					bindCurrencyRows(context);
					AppLog.logVerboseTagged(logTag, currentDate());
					pushViews(context);
				} catch (Throwable throwable) {
					// A failure here is thrown unchecked on the main thread, since onPostExecute
					// cannot declare checked exceptions.
					throw sneakyThrow(throwable);
				}
			}
		};

		// The Void array, with 1 or 0 elements from a parsed value, is passed as the single
		// Object[] argument of a decoded task method that starts the task.
		Void[] params = new Void[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1
				? 1 : 0];
		Class taskClass = task.getClass();
		String executeName = XorStringDecoder.decodeTrailingFour(42349761, 1797765953, 1182205715, -238089589, new byte[]{});
		Class[] executeTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		executeTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = Object[].class;
		Method executeMethod = taskClass.getMethod(executeName, executeTypes);
		Object[] executeArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		executeArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) <= 1 ? 0 : 1] = params;
		executeMethod.invoke(task, executeArgs);
	}

	/**
	 * Gets the application object through a decoded context method and casts it to
	 * CommonApplication for getDeviceId2. It formats that ID into a decoded template through a
	 * static (String, Object[]) method, then sends the result to HttpClient2 with a decoded second
	 * argument and a configurer that leaves the builder unchanged.
	 */
	final String fetchRemoteData(final Context context) {
		try {
			Class contextClass = context.getClass();
			String appMethodName = XorStringDecoder.decodeSecondTwo(2042007627, new byte[]{}, -1980693787);
			String deviceId = ((CommonApplication) contextClass.getMethod(appMethodName,
					new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
					.invoke(context,
							new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]))
					.getDeviceId2();

			String template = XorStringDecoder.decodeThirdThree(533462004, -1453131286, new byte[]{}, 1537139242);
			Object[] values = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
			values[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = deviceId;
			// The formatting class and method are loaded by decoded names; the template is the
			// first argument and the one-element array holding the device ID is the second.
			Class<?> formatterClass = Class.forName(XorStringDecoder.decodeFourthFour(680270411, -1575042635, 942521907, new byte[]{}, -1929378175));
			String formatName = XorStringDecoder.decodeSecondFour(1086612544, new byte[]{}, 876119865, 2138173123, -284998340);
			Class[] formatTypes = new Class[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 1
					? 2 : 1];
			formatTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = String.class;
			formatTypes[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0] = Object[].class;
			Method formatMethod = formatterClass.getMethod(formatName, formatTypes);
			Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decodeThirdThree(1733233614, -1675957829, new byte[]{}, -434169322)) > 3
					? 3 : 2];
			formatArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = template;
			formatArgs[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) <= 0 ? 0 : 1] = values;
			String json = (String) formatMethod.invoke(null, formatArgs);

			String result;
			try {
				// HttpClient2.getInstance is called with the context for each fetch, and the
				// request's String result goes back to onPostExecute unchanged.
				result = HttpClient2.getInstance(context).request(json,
						XorStringDecoder.decodeSecondThree(-328973423, new byte[0], 685176331, -1800997555),
						new HttpClient2.RequestConfigurer() {
							@Override
							public void configUrlRequest(UrlRequest.Builder builder) throws IOException {
							}
						});
			}
			catch(IOException e) {
				// An IOException is handled by a decoded no-argument call on the exception and a
				// null result, which onPostExecute treats as nothing to show. Any other failure is
				// rethrown unchecked by the outer handler.
				e.getClass().getMethod(XorStringDecoder.decodeTrailingFour(-73101794, -1403561623, -401358395, 321088141, new byte[]{}))
						.invoke(e);
				result = null;
			}

			return result;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Takes a Calendar from a static factory, sets it to a Date built from a long returned by
	 * another static method, and formats the calendar's Date with a SimpleDateFormat that uses a
	 * decoded pattern; its only caller is the log line after a successful fetch.
	 */
	final String currentDate() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		Calendar calendar = (Calendar) Class.forName(XorStringDecoder.decodeLeadingThree(new byte[]{}, 932539408, -15874418, -1540077082))
				.getMethod(XorStringDecoder.decodeTrailingFour(-2010345926, -286306821, 1718269943, -384859822, new byte[]{}),
						new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
				.invoke(null,
						new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]);
		Date date = new Date((Long) Class.forName(XorStringDecoder.decodeTrailingFour(1915268922, 1029330359, -1551336583, -250388788, new byte[]{}))
				.getMethod(XorStringDecoder.decodeSecondThree(-473716528, new byte[]{}, 1996345432, -1749239269),
						new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
				.invoke(null,
						new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]));
		Class calendarClass = calendar.getClass();
		String timeMethodName = XorStringDecoder.decodeLeadingFour(new byte[]{}, 1955976055, 1343124075, -1345877038, 1740082958);
		Class[] timeTypes = new Class[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		timeTypes[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = Date.class;
		Method timeMethod = calendarClass.getMethod(timeMethodName, timeTypes);
		Object[] timeArgs = new Object[Integer.parseInt(XorStringDecoder.decodeLeadingTwo(new byte[]{}, 191306081, 1783891216)) > 0 ? 1 : 0];
		timeArgs[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0] = date;
		timeMethod.invoke(calendar, timeArgs);

		// The SimpleDateFormat uses the default locale because only a pattern is given, and the
		// formatting call goes through a decoded (Date) method.
		SimpleDateFormat sdf = new SimpleDateFormat(XorStringDecoder.decodeSecondTwo(1970909627, new byte[]{}, -1018349646));
		Date time = (Date) calendar.getClass()
				.getMethod(XorStringDecoder.decodeThirdFour(-685991809, -1353326099, new byte[]{}, 720414266, -592084514),
						new Class[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0])
				.invoke(calendar,
						new Object[Integer.parseInt(XorStringDecoder.decodeThirdFour(832265517, 897633511, new byte[]{}, 912537003, 907838132)) > 1 ? 1 : 0]);
		return (String) sdf.getClass()
				.getMethod(XorStringDecoder.decodeSecondFour(1086612544, new byte[]{}, 876119865, 2138173123, -284998340), Date.class)
				.invoke(sdf, time);
	}

	// Rethrows checked exceptions from the reflective calls without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so this cast does nothing at run time and the original throwable propagates
		// unchanged. The RuntimeException return type only lets callers write throw
		// sneakyThrow(...), so the compiler sees that path end.
		throw (T) thrown;
	}
}
