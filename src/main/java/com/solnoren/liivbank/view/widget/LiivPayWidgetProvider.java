/*
 * Builds the home-screen widget's views, attaches three tap targets to each widget and pushes the
 * result to the widget manager. onUpdate drives the work in a fixed order: updateAppWidgets saves
 * the manager and id array in fields and fills remoteViewsCache with one RemoteViews per id, then
 * applyViews reads those fields, takes each view back out of the cache, binds its click targets
 * and sends it to the manager. Each tap target wraps an Intent made by createIntent, with the same
 * component but its own page code and optional parameter. Most platform calls go through
 * reflection, with method names produced at runtime by XorStringDecoder, and any Throwable is
 * rethrown unchecked through sneakyThrow. The remaining lifecycle callbacks only log through
 * AppLog and defer to the superclass.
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
import java.util.HashMap;

import unnamed.AppLog;
import unnamed.RequestUtil;
import unnamed.XorStringDecoder;

public class LiivPayWidgetProvider extends AppWidgetProvider
{
	/**
	 * Tag passed to AppLog.verboseTagged by onAppWidgetOptionsChanged, onDeleted and onEnabled.
	 */
	final String logTag = XorStringDecoder.decryptKeysThenBytes(-1009198838, 1376744390, 1504248328, new byte[] {});
	
	/**
	 * Written by updateAppWidgets and read by applyViews, so applyViews relies on updateAppWidgets
	 * having run first in the same onUpdate.
	 */
	AppWidgetManager appWidgetManager;
	int[] widgetIds; 
	
	/**
	 * Maps each widget id to the views built for it. Writing the same id again replaces the
	 * earlier views.
	 */
	HashMap<Integer, RemoteViews> remoteViewsCache = new HashMap<Integer, RemoteViews>();
	
	/**
	 * Saves the manager and ids for applyViews, then builds and caches one RemoteViews per id.
	 * With an empty id array the fields are still set but nothing is cached.
	 */
	private void updateAppWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
		try
		{
	    	this.appWidgetManager = appWidgetManager;
	    	this.widgetIds = appWidgetIds;
	    	
	    	RemoteViews remoteViews;
	    	 
	        // Perform this loop procedure for each App Widget that belongs to this provider
	    	final int length = appWidgetIds.length;
	        for (int i = 0; i < length; i++) 
	    	{
	            int appWidgetId = appWidgetIds[i];
	        
	            // The layout is chosen by parsing a runtime-decoded string as an int and comparing
	            // it to a fixed constant: at or below it gives the first layout, otherwise the
	            // second. A non-numeric string makes parseInt throw, which reaches the caller
	            // through sneakyThrow.
	            int layout_id = (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(289935134, new byte[] {}, 124782782)) <= 2131492990) ? R.layout.layout_liiv_pay_widget : R.layout.layout_liiv_pay_widget_2;
	        	// The RemoteViews constructor takes a package name and a layout id. The string
	        	// comes from a no-argument method invoked reflectively on the context.
	        	remoteViews = new RemoteViews((String)context.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1167797745, 1804996711)).invoke(context), layout_id);
	        	
	        	// The boxed key comes from a static method that takes an int. getCachedViews
	        	// repeats this exact call so that lookups use the same key.
	        	Integer widgetKey = (Integer)Class.forName(XorStringDecoder.decryptBytesSeed9(285000710, new byte[] {}, 1938223147, -718168534, -443682143)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 10810075, -1686447924, -147571743, -456143209), int.class).invoke(null, appWidgetId);
	        	// Stores the views through the map's two-Object method, keyed by that boxed id.
	        	remoteViewsCache.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 1626924031, 1861452215, -288590254), Object.class, Object.class).invoke(remoteViewsCache, widgetKey, remoteViews);
	        }
		}
		catch (Throwable thrown)
		{
			// sneakyThrow never returns. The throw keyword only tells the compiler that this path
			// ends here. Reflective failures arrive as InvocationTargetException, wrapping the
			// real cause, and are passed on unchanged.
			throw sneakyThrow(thrown);
		}
    }
	
	/**
	 * Second pass of onUpdate: for each saved id it fetches the cached views, binds the tap
	 * targets and hands the views to the manager.
	 */
	private void applyViews(Context context)
    {
		try
		{
			AppWidgetManager appWidgetManager1 = appWidgetManager;
	    	int[] appWidgetIds = widgetIds;
	    	
	    	RemoteViews remoteViews;
	    	 
	        // Perform this loop procedure for each App Widget that belongs to this provider
	    	final int length = appWidgetIds.length;
	        for (int i = 0; i < length; i++) 
	    	{
	            int appWidgetId = appWidgetIds[i];
	        
	        	// Reads back the views that updateAppWidgets stored under this id.
	        	remoteViews = getCachedViews(appWidgetId);
	        	bindClickIntents(context, remoteViews);
	
	        	// Pushes the finished views to the manager through a method that takes a widget id
	        	// and a RemoteViews.
	        	appWidgetManager1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 605736037, -918350106, 575044346), int.class, RemoteViews.class).invoke(appWidgetManager1, appWidgetId, remoteViews);
	        }
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
    }
	
	/**
	 * Rebuilds the key exactly as updateAppWidgets does and reads the map through its one-Object
	 * method. Checked reflection exceptions are declared here and caught by the catch-all in
	 * applyViews.
	 */
	private RemoteViews getCachedViews(int appWidgetId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		Integer widgetKey = (Integer)Class.forName(XorStringDecoder.decryptBytesSeed9(285000710, new byte[] {}, 1938223147, -718168534, -443682143)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 10810075, -1686447924, -147571743, -456143209), new Class[] {int.class}).invoke(null, appWidgetId);
		RemoteViews remoteViews = (RemoteViews) remoteViewsCache.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 833602886, 325940042, 980123382), Object.class).invoke(remoteViewsCache, widgetKey);
    	
    	return remoteViews;
	}
	
	/**
	 * Builds an activity class name by appending a decoded suffix to the context's package string.
	 * It then attaches three PendingIntents for that component to R.id.ll_pay_home, R.id.ll_pay
	 * and R.id.ll_pay_list. The three Intents differ only in extras, and each gets its own request
	 * code: 100, 101 and 102.
	 */
	private void bindClickIntents(Context context, RemoteViews remoteViews) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// widget 클릭 인텐트
		String packageName = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1167797745, 1804996711)).invoke(context);
		
		StringBuilder builder = new StringBuilder();
		// Each reflective append call returns the builder, so the chain grows the same buffer:
		// first the package string, then the decoded suffix.
		StringBuilder withPackage = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1537591351, -1318297764, new byte[] {}, -1557106018, 1889040626), String.class).invoke(builder, packageName);
		StringBuilder withActivity = (StringBuilder) withPackage.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1537591351, -1318297764, new byte[] {}, -1557106018, 1889040626), String.class).invoke(withPackage, XorStringDecoder.decryptBytesAmidKeys(-584783922, 1150765215, -935384157, new byte[] {}, -699122886));
		String activityName = (String) withActivity.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-863929475, new byte[] {}, -2145200015)).invoke(withActivity);
		
		// The ComponentName uses the package string as its package and the built string as its
		// class.
		ComponentName componentName = new ComponentName(packageName, activityName);
		
		Intent homeIntent = createIntent(componentName, 
				XorStringDecoder.decryptBytesSeed1(new byte[] {}, 216403940, -979074965), 
				XorStringDecoder.decryptBytesSeed6(-48869940, 376313671, new byte[] {}, -1708988103, 736669440));
		// A static factory taking a Context, request code, Intent and flags produces the
		// PendingIntent. All three targets pass the same flags value.
		PendingIntent pendingIntent1 = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed10(625862367, new byte[] {}, 1005812694, 1562936573)).getMethod(XorStringDecoder.decryptFourKeysThenBytes(2031266541, 327310510, 1194280461, -972244235, new byte[] {}), Context.class, int.class, Intent.class, int.class).invoke(null, context, 100, homeIntent, 0x08000000);
		remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(937246151, 1442724630, new byte[] {}, 1832186233), int.class, PendingIntent.class).invoke(remoteViews, R.id.ll_pay_home, pendingIntent1);
		
		Intent payIntent = createIntent(componentName, 
				XorStringDecoder.decryptBytesSeed6(-1323935505, 1466178057, new byte[] {}, 513460032, -2145873929), 
				XorStringDecoder.decryptKeysThenBytes(349021253, 1139832254, -1296886786, new byte[] {}));
		PendingIntent pendingIntent2 = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed10(625862367, new byte[] {}, 1005812694, 1562936573)).getMethod(XorStringDecoder.decryptFourKeysThenBytes(2031266541, 327310510, 1194280461, -972244235, new byte[] {}), Context.class, int.class, Intent.class, int.class).invoke(null, context, 101, payIntent, 0x08000000);
		remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(937246151, 1442724630, new byte[] {}, 1832186233), int.class, PendingIntent.class).invoke(remoteViews, R.id.ll_pay, pendingIntent2);
		
		// No parameter is given here, so createIntent adds no query extra to this Intent.
		Intent payListIntent = createIntent(componentName, 
				XorStringDecoder.decryptBytesSeed10(-1441315011, new byte[] {}, 1767890864, 326165533), 
				null);
		PendingIntent pendingIntent3 = (PendingIntent) Class.forName(XorStringDecoder.decryptBytesSeed10(625862367, new byte[] {}, 1005812694, 1562936573)).getMethod(XorStringDecoder.decryptFourKeysThenBytes(2031266541, 327310510, 1194280461, -972244235, new byte[] {}), Context.class, int.class, Intent.class, int.class).invoke(null, context, 102, payListIntent, 0x08000000);
		remoteViews.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(937246151, 1442724630, new byte[] {}, 1832186233), int.class, PendingIntent.class).invoke(remoteViews, R.id.ll_pay_list, pendingIntent3);
	}
	
	/**
	 * Builds an Intent with a decoded action and the given component. It parses decoded URI text
	 * through a static String-to-Uri method and sets the result on the Intent. It adds a boolean
	 * extra set to true and a string extra holding pageCode, and sets an int flags value. When
	 * param is non-null it also adds a query string.
	 */
	private Intent createIntent(ComponentName component, String pageCode, String param) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		Intent intent = new Intent(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -330980521, -713238486, -490645031, -2146178176));
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] {}, 204228331, -496745480, -1698015079, -1288774532), ComponentName.class).invoke(intent, component);
        
        String uriText = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -412053874, 125014825);
        Uri uri = (Uri) Class.forName(XorStringDecoder.decryptBytesSeed2(-1035840409, new byte[] {}, -1043405001)).getMethod(XorStringDecoder.decryptKeysThenBytes(1446313416, 134273659, -167517792, new byte[] {}), String.class).invoke(null, uriText);
        intent.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 488182571, -735266063, -1176936372), Uri.class).invoke(intent, uri);
        
        intent.getClass()
        		.getMethod(XorStringDecoder.decryptTwoKeysThenBytes(279387943, -1237864209, new byte[] {}), String.class, boolean.class)
        		.invoke(intent, XorStringDecoder.decryptFourKeysThenBytes(-1587505229, -961274471, -1221638763, 859464033, new byte[] {}), true);
        intent.getClass()
        		.getMethod(XorStringDecoder.decryptTwoKeysThenBytes(279387943, -1237864209, new byte[] {}), String.class, String.class)
        		.invoke(intent, XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1329363558, -2007027126), pageCode);
        
        // Only the home and pay targets pass a parameter. It is wrapped in a one-entry Bundle so
        // that RequestUtil.bundleToQuery can turn it into a query string, which is stored as
        // another string extra.
        if(param != null)
        {
        	Bundle bundle = new Bundle();
        	bundle.getClass().getMethod(XorStringDecoder.decryptBytesAmidKeys(639231548, -1030140642, 1544033355, new byte[] {}, -1570381943), String.class, String.class).invoke(bundle, XorStringDecoder.decryptBytesAmidKeys(375965186, -1435625082, -1735197186, new byte[] {}, -494506340), param);
        	intent.getClass().getMethod(XorStringDecoder.decryptTwoKeysThenBytes(279387943, -1237864209, new byte[] {}), String.class, String.class).invoke(intent, XorStringDecoder.decryptBytesSeed9(355656508, new byte[] {}, 846722832, 27542309, 2002887741), RequestUtil.bundleToQuery(bundle));
        }
        
        // Sets the same flags value on every Intent this method builds.
        intent.getClass().getMethod(XorStringDecoder.decryptBytesAmidKeys(1106854827, 23559295, 419962793, new byte[] {}, -584716290), int.class).invoke(intent, 0x24000000);
        
        return intent;
	}
	
	/**
	 * Logs a decoded label followed by the widget id, then lets the superclass handle the change.
	 * The new options are not used to rebuild the views.
	 */
	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions)
	{
		try
		{
			StringBuilder builder = new StringBuilder();
			StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1537591351, -1318297764, new byte[] {}, -1557106018, 1889040626), String.class).invoke(builder, XorStringDecoder.decryptBytesSeed4(new byte[] {}, -970022856, -1773947305, 2120203528));
			StringBuilder withId = (StringBuilder) withLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1537591351, -1318297764, new byte[] {}, -1557106018, 1889040626), int.class).invoke(withLabel, appWidgetId);
			AppLog.verboseTagged(logTag, (String) withId.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-863929475, new byte[] {}, -2145200015)).invoke(withId));
			
			super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Logs a fixed decoded message, then defers to the superclass. The cache keeps its entries for
	 * the deleted ids.
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds)
	{
		AppLog.verboseTagged(logTag, XorStringDecoder.decryptKeysThenBytes(1978915742, 2035459526, 1531978506, new byte[] {}));
		
		super.onDeleted(context, appWidgetIds);
	}
	
	/**
	 * Logs a fixed decoded message, then defers to the superclass.
	 */
	@Override
	public void onEnabled(Context context)
	{
		AppLog.verboseTagged(logTag, XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1535823046, -2017561469, 1457686408, -1811043321));

		super.onEnabled(context);
	}
	
	/**
	 * Forwards every broadcast to AppWidgetProvider, which dispatches widget actions to onUpdate,
	 * onDeleted, onEnabled and the other callbacks.
	 */
	@Override
	public void onReceive(Context context, Intent intent)
	{
		super.onReceive(context, intent);
	}
	
	/**
	 * The two passes must run in this order, because applyViews reads the fields and cache entries
	 * that updateAppWidgets has just written.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) 
	{
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		
		updateAppWidgets(context, appWidgetManager, appWidgetIds);
		applyViews(context);
	}
	
	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erases to Throwable. At each call site T is inferred as
		// an unchecked type, so checked exceptions pass through without being declared or wrapped.
		throw (T) thrown;
	}
}
