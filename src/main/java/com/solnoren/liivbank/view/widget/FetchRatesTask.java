/*
 * Fetches rates off the main thread and then refreshes the home-screen widget with the result.
 * doInBackground hands the stored context to the provider's fetchRates, and whatever string comes
 * back goes to onPostExecute on the main thread. There the result is logged under a tag and
 * prefix, and a non-null result triggers the refresh. The refresh obtains a widget manager and the
 * widget IDs for LiivAppWidgetProvider3, then calls four provider methods in a fixed order. Both
 * phases share the one provider instance and context given to the constructor. Any failure in
 * onPostExecute is rethrown unchecked.
 */
package com.solnoren.liivbank.view.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;

import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class FetchRatesTask extends AsyncTask<Void, Void, String> {
   /**
    * The provider that does the actual fetching and widget work; every step of this task calls
    * back into it.
    */
   final LiivAppWidgetProvider3 this$0;
   /**
    * Used for the fetch, for the component name and as the argument to every provider call below.
    */
   final Context val$appContext;

   FetchRatesTask(LiivAppWidgetProvider3 provider, Context context) {
      this.this$0 = provider;
      this.val$appContext = context;
   }

   @Override
   protected String doInBackground(Void... params) {
      // Runs on the AsyncTask worker thread; the returned value, null included, becomes the result
      // argument of onPostExecute.
      return this.this$0.fetchRates(this.val$appContext);
   }

   @Override
   protected void onPostExecute(String result) {
      // Reflection failures such as a missing method, or an exception thrown inside an invoked
      // method, land in the Throwable catch and are rethrown as they are.
      try {
         // The log message is assembled through reflective calls on a StringBuilder.
         String logTag = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 504399965, 1010872388, 982669367, -882098548);
         StringBuilder builder = new StringBuilder();
         String logPrefix = XorStringDecoder.decryptBytesSeed7(2107144243, -1472973425, -257328568, new byte[]{}, 514249891);
         Class<?> builderClass = builder.getClass();
         String firstMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -25800347, 1937192631);
         // The length is 1 when the parsed number exceeds 0, else 0, and the slot on the next line
         // is 1 when its own parsed number exceeds 1, else 0. Every one-argument array in this
         // method reuses these same two expressions.
         Class<?>[] firstParamTypes = new Class<?>[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed2(1220222518, new byte[]{21}, -1436941975)
            ) > 0 ? 1 : 0];
         firstParamTypes[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed9(2088407364, new byte[]{-75}, 88268923, 1969437790, 2118199821)
            ) > 1 ? 1 : 0] = String.class;
         // Looked up as a public method of the builder's runtime class taking one String; calling
         // it with logPrefix yields the builder that the second call uses as its receiver.
         Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
         Object[] firstArgs = new Object[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed2(1220222518, new byte[]{21}, -1436941975)
            ) > 0 ? 1 : 0];
         firstArgs[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed9(2088407364, new byte[]{-75}, 88268923, 1969437790, 2118199821)
            ) > 1 ? 1 : 0] = logPrefix;
         StringBuilder prefixedBuilder = (StringBuilder)firstMethod.invoke(builder, firstArgs);
         Class<?> prefixedBuilderClass = prefixedBuilder.getClass();
         // Decoded from the same arguments as firstMethodName, so the same method is resolved
         // again, this time to add result; a null result is passed as a null String.
         String secondMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -25800347, 1937192631);
         Class<?>[] secondParamTypes = new Class<?>[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed2(1220222518, new byte[]{21}, -1436941975)
            ) > 0 ? 1 : 0];
         secondParamTypes[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed9(2088407364, new byte[]{-75}, 88268923, 1969437790, 2118199821)
            ) > 1 ? 1 : 0] = String.class;
         Method secondMethod = prefixedBuilderClass.getMethod(secondMethodName, secondParamTypes);
         Object[] secondArgs = new Object[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed2(1220222518, new byte[]{21}, -1436941975)
            ) > 0 ? 1 : 0];
         secondArgs[Integer.parseInt(
               XorStringDecoder.decryptBytesSeed9(2088407364, new byte[]{-75}, 88268923, 1969437790, 2118199821)
            ) > 1 ? 1 : 0] = result;
         StringBuilder messageBuilder = (StringBuilder)secondMethod.invoke(prefixedBuilder, secondArgs);
         // The third lookup takes no String parameter and its return value is cast to String,
         // giving the finished message that is logged with logTag.
         AppLog.logVerboseTagged(
            logTag,
            (String)messageBuilder.getClass()
               .getMethod(
                  XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1839182014, -1301581573),
                  new Class<?>[Integer.parseInt(
                        XorStringDecoder.decryptBytesSeed9(2088407364, new byte[]{-75}, 88268923, 1969437790, 2118199821)
                     ) > 1 ? 1 : 0]
               )
               .invoke(
                  messageBuilder,
                  new Object[Integer.parseInt(
                        XorStringDecoder.decryptBytesSeed9(2088407364, new byte[]{-75}, 88268923, 1969437790, 2118199821)
                     ) > 1 ? 1 : 0]
               )
         );
         // A null result skips the whole widget refresh, so nothing but the log line happens.
         if (result != null) {
            ComponentName widgetName = new ComponentName(this.val$appContext, LiivAppWidgetProvider3.class);
            Context context = this.val$appContext;
            // The class is loaded by name and its method taking a Context is invoked with a null
            // receiver, so it must be static; its return value is cast to AppWidgetManager.
            AppWidgetManager manager = (AppWidgetManager)Class.forName(
                  XorStringDecoder.decryptBytesSeed10(
                     -2043086922,
                     1930847518,
                     new byte[]{},
                     1620076306,
                     -677398607
                  )
               )
               .getMethod(
                  XorStringDecoder.decryptBytesSeed8(
                     new byte[]{},
                     658093363,
                     -1865576716,
                     -1971774580,
                     -2142614663
                  ),
                  Context.class
               )
               .invoke(null, context);
            // The method on the manager takes the component name and its result is cast to int[],
            // giving the widget IDs passed to buildRemoteViews.
            int[] widgetIds = (int[])manager.getClass()
               .getMethod(
                  XorStringDecoder.decryptBytesSeed4(
                     new byte[]{},
                     718299922,
                     -1267096678,
                     894774587
                  ),
                  ComponentName.class
               )
               .invoke(manager, widgetName);
            // These run in this order on the main thread; buildRemoteViews is the only one of the
            // four that gets the manager and IDs.
            this.this$0.startUpdateService(this.val$appContext);
            this.this$0.scheduleUpdate(this.val$appContext);
            this.this$0.buildRemoteViews(this.val$appContext, manager, widgetIds);
            this.this$0.pushRemoteViews(this.val$appContext);
         }
      } catch (Throwable thrown) {
         // Using throw here tells the compiler the method ends, since rethrow never returns
         // normally.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable object propagates unchanged.
      throw (T)thrown;
   }
}
