/*
 * Receives the Android activity lifecycle events and, for each of the seven overridden callbacks,
 * writes one debug log line and sends one in-process broadcast about the activity. Every callback
 * takes the same path: it builds a message in a StringBuilder from an event-specific decoded label
 * and a string read from the activity, logs it through AppLog.logDebugTagged under a tag decoded
 * from the same arguments each time, then calls sendLocalBroadcast with an event-specific decoded
 * action. sendLocalBroadcast creates an Intent for that action, sets two strings on it through a
 * reflected two-String method, gets a LocalBroadcastManager from a reflected static factory that
 * takes the application Context, and dispatches the Intent. Each call goes through
 * java.lang.reflect, so a decoded name or parameter list that does not match a real public method
 * shows up as a reflection exception, which the callbacks rethrow unchanged.
 */
package com.solnoren.liivbank.base.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

// Every member name used here is decoded at runtime and resolved through reflection.
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the application passed to the constructor; the shown methods get their Context from
     * the static CommonApplication.getAppContext() instead of from this field.
     */
    final CommonApplication application;

    /**
     * Stores the owning application; no other setup happens here, so the listener is ready as soon
     * as it is built.
     */
    ActivityLifecycleListener(CommonApplication application) {
        this.application = application;
    }

    /**
     * Builds and sends one local broadcast for the given action. It declares the checked
     * reflection exceptions instead of catching them, so each callback's catch block receives
     * them. A null activity is allowed here and only changes how the second string is chosen.
     */
    public void sendLocalBroadcast(Activity activity, String action) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent broadcast = new Intent(action);
        // One of the two strings set on the Intent; it goes into the argument slot picked by the
        // same expression that placed the first String.class type below.
        String firstText = XorStringDecoder.decodeWideArrayThird(446054681, 786650033, new byte[]{}, 1360878429, 983250951);
        String activityLabel;
        if (activity != null) {
            // Calls a public method found by decoded name on the activity's runtime class with an
            // empty parameter list, as long as the decoded count gives length zero, and casts the
            // result to Class. getMethod only sees public methods, inherited ones included.
            Class<?> reflectedClass = (Class<?>) activity.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayThird(-1939927845, -70339540, new byte[]{}, -631129281, -519251150),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(activity,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
            // reflectedClass.getClass() is java.lang.Class itself, so this looks up a method
            // declared on Class and invokes it on reflectedClass; the result is cast to String and
            // becomes the activity label.
            activityLabel = (String) reflectedClass.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayFirst(new byte[]{}, 1511118994, 465012886, 1807407540, 1446664806),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(reflectedClass,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
        } else {
            // With no activity, the label comes from a fixed decoded string, so a broadcast is
            // still sent instead of failing on a null receiver.
            activityLabel = XorStringDecoder.decodeWideArraySecond(-1051606691, new byte[0], -585950913, 70228904, 690978105);
        }
        Class<?> intentClass = broadcast.getClass();
        // The Intent method is found by this decoded name plus exactly two String parameters;
        // getMethod throws NoSuchMethodException if no public method matches.
        String intentMethodName = XorStringDecoder.decodeArrayThird(-2011015847, 1333756119, new byte[]{}, 125732113);
        // The array length comes from a decoded number: greater than one gives length two,
        // otherwise one. A two-String lookup needs length two.
        Class<?>[] intentParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeWideArrayThird(-1018275753, -54912985, new byte[]{}, 729311607, -344192627)) > 1 ? 2 : 1];
        // The two slot indices come from two different decoded expressions; they must differ, one
        // being zero and the other one, to fill both types. If the first gives 0 and the second 1,
        // the array becomes {String, String}.
        intentParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
        intentParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0] = String.class;
        Method intentMethod = intentClass.getMethod(intentMethodName, intentParamTypes);
        // Method.invoke needs the argument count to equal the parameter count, so this length
        // (three or two, chosen against a threshold of three) must match the length picked above
        // or invoke throws IllegalArgumentException.
        Object[] intentArgs = new Object[Integer.parseInt(XorStringDecoder.decodeWideArrayThird(-1018275753, -54912985, new byte[]{}, 729311607, -344192627)) > 3 ? 3 : 2];
        // The same index expressions used for the types place the values, so firstText and
        // activityLabel go to the matching String parameters in a fixed order.
        intentArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = firstText;
        intentArgs[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0] = activityLabel;
        // The result is cast to Intent, but the Intent dispatched below is the original broadcast
        // object, so the values only go out if this call changed that object in place.
        Intent updated = (Intent) intentMethod.invoke(broadcast, intentArgs);
        final Context context = CommonApplication.getAppContext();
        // The factory class is loaded by decoded name and its static method taking a Context is
        // invoked with a null receiver; the result must be a LocalBroadcastManager or the cast
        // fails.
        final LocalBroadcastManager localBroadcastManager = (LocalBroadcastManager) Class.forName(XorStringDecoder.decodeArraySecond(-715200785, new byte[]{}, 200421301))
                .getMethod(XorStringDecoder.decodeArrayFirst(new byte[]{}, 37631097, 1597124290), Context.class)
                .invoke(null, context);
        // Dispatches the Intent through a method taking one Intent; the return value is cast to
        // Boolean and unboxed, so that method must return a boolean.
        boolean result = ((Boolean) localBroadcastManager.getClass()
                .getMethod(XorStringDecoder.decodeWideArrayFourth(-1341761977, -407987375, -654774337, new byte[]{}, 143577095), Intent.class)
                .invoke(localBroadcastManager, broadcast)).booleanValue();
    }

    /**
     * Logs and broadcasts the created event. The saved-state Bundle is not read. Everything runs
     * inside one try so the checked reflection exceptions need no throws clause, which the
     * overridden callback signature could not declare anyway.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            // Decoded from the same arguments in all seven callbacks, so every lifecycle log line
            // is written under one tag.
            String tag = XorStringDecoder.decodeArrayLast(-481920720, -1120999030, 1718850005, new byte[]{});
            StringBuilder builder = new StringBuilder();
            // The event-specific text placed into the builder before the activity's text.
            String label = XorStringDecoder.decodeWideArrayThird(-204722669, 959575803, new byte[]{}, 1119142779, 456856226);
            Class<?> builderClass = builder.getClass();
            // Decoded from the same arguments as the second builder step, so both steps call the
            // same StringBuilder method with one String parameter.
            String builderMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            // Length is one when the decoded number is above zero; the index on the next line must
            // then be zero, or the assignment throws ArrayIndexOutOfBoundsException before any
            // lookup.
            Class<?>[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = label;
            // The result is cast to StringBuilder and becomes the receiver of the second step, so
            // the chosen method must return a StringBuilder.
            StringBuilder labelledBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            // A public no-argument method on the activity's runtime class supplies the second part
            // of the message; a null activity throws NullPointerException here, before
            // sendLocalBroadcast's null check is reached.
            String activityText = (String) activity.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayFirst(new byte[]{}, 343283115, -1145761069, 244480900, 769279533),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(activity,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> labelledClass = labelledBuilder.getClass();
            String nextMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method nextMethod = labelledClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = activityText;
            // messageBuilder holds the label followed by the activity text, in the order the two
            // reflected calls ran.
            StringBuilder messageBuilder = (StringBuilder) nextMethod.invoke(labelledBuilder, nextArgs);
            // A public no-argument StringBuilder method, found by decoded name, gives the String
            // that is logged.
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeWideArrayLast(1624202401, -1820137362, 255135043, -1649143137, new byte[]{}))
                            .invoke(messageBuilder));
            // Sends the broadcast only after logging, so a failure in the logging steps means no
            // broadcast is sent for this event.
            sendLocalBroadcast(activity, XorStringDecoder.decodeArraySecond(-1658787908, new byte[]{}, 190055563));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler treat the catch
            // block as ending abruptly. Failures inside a reflected method arrive wrapped in
            // InvocationTargetException, not unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same log-then-broadcast sequence as the created event, with the destroyed label and
     * destroyed action decoded from their own arguments.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            String tag = XorStringDecoder.decodeArrayLast(-481920720, -1120999030, 1718850005, new byte[]{});
            StringBuilder builder = new StringBuilder();
            // Only this label and the broadcast action below differ from the other callbacks; tag,
            // method names and index expressions are decoded from the same arguments as before.
            String label = XorStringDecoder.decodeArrayLast(1662457961, -1453505471, 1096255680, new byte[]{});
            Class<?> builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = label;
            StringBuilder labelledBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            // Reads the activity's text with the same decoded method name as every other callback,
            // so all events describe the activity the same way.
            String activityText = (String) activity.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayFirst(new byte[]{}, 343283115, -1145761069, 244480900, 769279533),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(activity,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> labelledClass = labelledBuilder.getClass();
            String nextMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method nextMethod = labelledClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = activityText;
            StringBuilder messageBuilder = (StringBuilder) nextMethod.invoke(labelledBuilder, nextArgs);
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeWideArrayLast(1624202401, -1820137362, 255135043, -1649143137, new byte[]{}))
                            .invoke(messageBuilder));
            // Destroy-specific action; receivers can tell this event from the others only through
            // this action string.
            sendLocalBroadcast(activity, XorStringDecoder.decodeWideArraySecond(1979194892, new byte[]{}, -743631816, 614975306, -1764098433));
        } catch (Throwable thrown) {
            // Any failure, checked or not, reaches the caller of the lifecycle callback unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the shared sequence for the paused event: builder label, activity text, tagged debug
     * log, then a broadcast with the paused action.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        try {
            String tag = XorStringDecoder.decodeArrayLast(-481920720, -1120999030, 1718850005, new byte[]{});
            StringBuilder builder = new StringBuilder();
            // Pause-specific label, decoded with the array-second variant; the resulting message
            // is this label followed by the activity text.
            String label = XorStringDecoder.decodeArraySecond(1225064035, new byte[]{}, -1305774030);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = label;
            // Both builder steps go through Method.invoke, so a mismatch between the decoded name
            // and a real StringBuilder method fails at runtime, not at compile time.
            StringBuilder labelledBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            String activityText = (String) activity.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayFirst(new byte[]{}, 343283115, -1145761069, 244480900, 769279533),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(activity,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> labelledClass = labelledBuilder.getClass();
            String nextMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method nextMethod = labelledClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = activityText;
            StringBuilder messageBuilder = (StringBuilder) nextMethod.invoke(labelledBuilder, nextArgs);
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeWideArrayLast(1624202401, -1820137362, 255135043, -1649143137, new byte[]{}))
                            .invoke(messageBuilder));
            // Pause-specific broadcast action; sendLocalBroadcast attaches the same two strings as
            // for every other event.
            sendLocalBroadcast(activity, XorStringDecoder.decodeWideArrayFourth(-784828535, -2130404621, -359236323, new byte[]{}, 436432659));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the shared sequence for the resumed event with its own label and action; the rest
     * matches the created callback step for step.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        try {
            String tag = XorStringDecoder.decodeArrayLast(-481920720, -1120999030, 1718850005, new byte[]{});
            StringBuilder builder = new StringBuilder();
            // Resume-specific label placed first in the message.
            String label = XorStringDecoder.decodeWideArraySecond(627413025, new byte[]{}, -1448794501, -1469417499, -145160066);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = label;
            StringBuilder labelledBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            // Same reflected lookup as elsewhere; the cast to String fails with ClassCastException
            // if the method returns another type.
            String activityText = (String) activity.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayFirst(new byte[]{}, 343283115, -1145761069, 244480900, 769279533),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(activity,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> labelledClass = labelledBuilder.getClass();
            String nextMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method nextMethod = labelledClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = activityText;
            StringBuilder messageBuilder = (StringBuilder) nextMethod.invoke(labelledBuilder, nextArgs);
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeWideArrayLast(1624202401, -1820137362, 255135043, -1649143137, new byte[]{}))
                            .invoke(messageBuilder));
            // Resume-specific action passed to sendLocalBroadcast.
            sendLocalBroadcast(activity, XorStringDecoder.decodeWideArrayFourth(-1758846218, -2089950253, -1415666945, new byte[]{}, -369943699));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the shared sequence when the activity's state is being saved; outState is neither read
     * nor written, so saved state is left as the framework passes it.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        try {
            String tag = XorStringDecoder.decodeArrayLast(-481920720, -1120999030, 1718850005, new byte[]{});
            StringBuilder builder = new StringBuilder();
            // Label specific to the save-state event.
            String label = XorStringDecoder.decodeWideArrayFourth(743360141, 1050615720, 1323813829, new byte[]{}, 165600216);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = label;
            StringBuilder labelledBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            String activityText = (String) activity.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayFirst(new byte[]{}, 343283115, -1145761069, 244480900, 769279533),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(activity,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> labelledClass = labelledBuilder.getClass();
            String nextMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method nextMethod = labelledClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = activityText;
            // The second builder step adds the activity text after the label, giving the message
            // that is logged.
            StringBuilder messageBuilder = (StringBuilder) nextMethod.invoke(labelledBuilder, nextArgs);
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeWideArrayLast(1624202401, -1820137362, 255135043, -1649143137, new byte[]{}))
                            .invoke(messageBuilder));
            // Save-state action for the broadcast.
            sendLocalBroadcast(activity, XorStringDecoder.decodeWideArrayFirst(new byte[]{}, -1104036538, 2141742846, -1046237480, 273692700));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the shared sequence for the started event with its own decoded label and action.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        try {
            String tag = XorStringDecoder.decodeArrayLast(-481920720, -1120999030, 1718850005, new byte[]{});
            StringBuilder builder = new StringBuilder();
            // Label specific to the started event.
            String label = XorStringDecoder.decodeWideArrayFourth(1465047962, -953489809, -90034419, new byte[]{}, -2051125081);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = label;
            StringBuilder labelledBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            String activityText = (String) activity.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayFirst(new byte[]{}, 343283115, -1145761069, 244480900, 769279533),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(activity,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> labelledClass = labelledBuilder.getClass();
            String nextMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method nextMethod = labelledClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = activityText;
            StringBuilder messageBuilder = (StringBuilder) nextMethod.invoke(labelledBuilder, nextArgs);
            // Logs before broadcasting, the same order as in every other callback.
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeWideArrayLast(1624202401, -1820137362, 255135043, -1649143137, new byte[]{}))
                            .invoke(messageBuilder));
            // Start-specific action passed to sendLocalBroadcast.
            sendLocalBroadcast(activity, XorStringDecoder.decodeWideArrayLast(-188599788, -785568505, -814550917, -1990793165, new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the shared sequence for the stopped event; like the other callbacks it dereferences the
     * activity, so it expects the non-null activity the framework supplies.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        try {
            String tag = XorStringDecoder.decodeArrayLast(-481920720, -1120999030, 1718850005, new byte[]{});
            StringBuilder builder = new StringBuilder();
            // Label specific to the stopped event.
            String label = XorStringDecoder.decodeWideArrayFourth(-1770644434, -2092035541, -1290015203, new byte[]{}, -765250445);
            Class<?> builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] builderParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(builderMethodName, builderParamTypes);
            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            builderArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = label;
            StringBuilder labelledBuilder = (StringBuilder) builderMethod.invoke(builder, builderArgs);
            String activityText = (String) activity.getClass()
                    .getMethod(XorStringDecoder.decodeWideArrayFirst(new byte[]{}, 343283115, -1145761069, 244480900, 769279533),
                            new Class[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(activity,
                            new Object[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0]);
            Class<?> labelledClass = labelledBuilder.getClass();
            String nextMethodName = XorStringDecoder.decodeArrayFirst(new byte[]{}, 930414967, -206447404);
            Class<?>[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method nextMethod = labelledClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decodeArrayFirst(new byte[]{}, -288625718, 889883197)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decodeArrayLast(-1319131407, 1386411640, 624263237, new byte[]{})) > 1 ? 1 : 0] = activityText;
            // The final builder comes from the second reflected call on the builder returned by
            // the first one.
            StringBuilder messageBuilder = (StringBuilder) nextMethod.invoke(labelledBuilder, nextArgs);
            AppLog.logDebugTagged(tag,
                    (String) messageBuilder.getClass()
                            .getMethod(XorStringDecoder.decodeWideArrayLast(1624202401, -1820137362, 255135043, -1649143137, new byte[]{}))
                            .invoke(messageBuilder));
            // Stop-specific action passed to sendLocalBroadcast.
            sendLocalBroadcast(activity, XorStringDecoder.decodeArrayFirst(new byte[]{}, -1495012049, -990146837));
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow, so a checked exception escapes this callback without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does no runtime check and the original throwable
        // is thrown as is; at the call sites T is inferred as RuntimeException, which lets the
        // compiler accept checked exceptions without a throws declaration.
        throw (T) thrown;
    }
}
