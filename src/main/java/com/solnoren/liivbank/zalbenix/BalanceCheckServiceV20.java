/*
 * Runs a started service that checks a stored preference against a decoded string and, if that
 * check returns true, registers resultListener with a ZalbenixManager and initializes it, then
 * acts on the result codes it reports. A result of 1000 with sub-code 0 disconnects the manager on
 * a new thread. A result of 2001 with sub-code 0 logs the message, pulls a numeric code from its
 * JSON and, if the code is in range, posts a request with the user id, session token, client
 * value, formatted time, code and service type. Several paths, including every response or error
 * of that request, end in finishService, which reconnects the manager, schedules the next alarm
 * and stops the service. Method and key names come from XorStringDecoder at run time and are
 * called by reflection, and checked exceptions leave unwrapped through rethrow.
 */
package com.solnoren.liivbank.zalbenix;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mideren.zalbenix30.callback.ZalbeNixListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthStateHolder;
import unnamed.AppLog;
import unnamed.AppConfig;
import unnamed.ZalbenixManager;
import unnamed.ClientInfo;
import unnamed.DateUtils;
import unnamed.PreferenceStore;
import unnamed.RequestHelper;
import unnamed.SchedulerUtil;
import unnamed.XorStringDecoder;

public class BalanceCheckServiceV20 extends Service {
    /**
     * Set once in onCreate, before any onStartCommand, and then shared by the listener,
     * finishService and the thread started in runInBackground.
     */
    ZalbenixManager balanceManager;

    /**
     * Returns the integer held as a string under a decoded key of the JSON text in code. Any
     * failure, whether malformed JSON, a missing key or a non-numeric value, falls into the catch
     * blocks and yields the fallback i.
     */
    private int parseCode(String code) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int parseInt = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -874814720, -216471625, 909675111));
        int argCount = 0;
        // The fallback is 0 when the decoded number is positive and -1 otherwise. With -1, the
        // caller's range check code >= 0 fails and the service finishes.
        int i = parseInt > 0 ? 0 : -1;
        Exception e;
        Method method;
        try {
            return Integer.parseInt(new JSONObject(code)
                    .getString(XorStringDecoder.decryptBytesSeed3(573973956, -1881621226, new byte[]{})));
        } catch (JSONException e1) {
            e = e1;
            // Both catch blocks resolve the same named method on the caught exception's class.
            // They give it a one-slot parameter array only when the decoded count exceeds 1, and
            // argCount mirrors that choice for the invoke below.
            method = e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -776599004, -1859881050, 804054129, -269414659),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1 ? 1 : 0]);
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1) {
                argCount = 1;
            }
        } catch (Exception e2) {
            e = e2;
            method = e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -776599004, -1859881050, 804054129, -269414659),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1 ? 1 : 0]);
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1) {
                argCount = 1;
            }
        }
        // Report the parse failure on the caught exception, then fall back to the default code
        method.invoke(e, new Object[argCount]);
        return i;
    }

    /**
     * Builds a Bundle of request fields and sends it with the session token through RequestHelper.
     * Callers pass the string that the listener derives from the parsed code.
     */
    private void sendBalanceRequest(String code) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String userId = PreferenceStore.getInstance(this).getString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 394047319, 309792963, -940500072));
        String token = AuthStateHolder.INSTANCE.session.getToken();
        Bundle bundle = new Bundle();
        String clientKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 829074047, -507008672, -2029497790);
        String clientValue = ClientInfo.getValue();
        Class bundleClass = bundle.getClass();
        String putName = XorStringDecoder.decryptBytesSeed12(-722428192, -145936822, 1414911237, 1724150969, new byte[]{});
        // The array length and the slot each String.class lands in depend on comparisons of
        // decoded numbers. Together they form the parameter list of the Bundle method that stores
        // a key and a value.
        Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-14348861, new byte[]{-49}, 791271218)) > 1 ? 2 : 1];
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1 ? 1 : 0] = String.class;
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(831228241, new byte[]{}, -1808898330, -567999915, -1136586258)) > 0 ? 1 : 0] = String.class;
        Method method = bundleClass.getMethod(putName, clsArr);
        // The argument array mirrors the parameter array above: the key and the value go into the
        // slots picked by the same decoded comparisons.
        Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-14348861, new byte[]{-49}, 791271218)) > 3 ? 3 : 2];
        objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1 ? 1 : 0] = clientKey;
        objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(831228241, new byte[]{}, -1808898330, -567999915, -1136586258)) > 0 ? 1 : 0] = clientValue;
        method.invoke(bundle, objArr);
        String timeKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1484034417, 359382819, -173309530);
        // The time value comes from a no-argument static method, found by name on a decoded class
        // and cast to Long, and is then formatted by DateUtils.
        String time = DateUtils.format((Long) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -738448019, -1695336725, 1027757903))
                .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 290170945, 1239681049, 1888673262),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1 ? 1 : 0])
                .invoke(null,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1 ? 1 : 0]));
        Class bundleClass2 = bundle.getClass();
        String putName2 = XorStringDecoder.decryptBytesSeed12(-722428192, -145936822, 1414911237, 1724150969, new byte[]{});
        Class[] clsArr2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-14348861, new byte[]{-49}, 791271218)) <= 3 ? 2 : 3];
        clsArr2[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1 ? 1 : 0] = String.class;
        clsArr2[1] = String.class;
        bundleClass2.getMethod(putName2, clsArr2).invoke(bundle, timeKey, time);
        String userIdKey = XorStringDecoder.decryptBytesSeed9(563146766, new byte[]{}, 641648317, -1382641890, 991865833);
        // From here on, the same two-String Bundle method is looked up directly with fixed
        // parameter types. That gives five key/value pairs in all: client, time, user id, code and
        // service type.
        bundle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-722428192, -145936822, 1414911237, 1724150969, new byte[]{}),
                String.class, String.class).invoke(bundle, userIdKey, userId);
        String codeKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 930643916, -1336715884);
        bundle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-722428192, -145936822, 1414911237, 1724150969, new byte[]{}),
                String.class, String.class).invoke(bundle, codeKey, code);
        String typeKey = XorStringDecoder.decryptBytesSeed10(212596475, 281434675, new byte[]{}, -1539892569, 828423203);
        String serviceType = AppConfig.SERVICE_TYPE;
        bundle.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-722428192, -145936822, 1414911237, 1724150969, new byte[]{}),
                String.class, String.class)
                .invoke(bundle, typeKey, serviceType);
        // The service finishes whether the request succeeds or fails
        RequestHelper.request(this, token, bundle, Object.class, new RequestHelper.Callback<Object>() {
            @Override
            public void onError() {
                finishService();
            }

            @Override
            public void onResponse(Object o) {
                finishService();
            }
        });
    }

    /**
     * The thread's body only disconnects balanceManager. The thread is run through a method
     * resolved by name on Thread, and its argument array is sized by the decoded count.
     */
    private void runInBackground() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (balanceManager != null) {
                    balanceManager.disconnect();
                }
            }
        });
        thread.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-363219665, new byte[]{}, -1285543918, -1672277817),
                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) > 1 ? 1 : 0])
                .invoke(thread,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) <= 1 ? 0 : 1]);
    }

    /**
     * Each call both reconnects the manager and reschedules the alarm before stopSelf. So any path
     * that reaches here queues the next run, using the delay from SchedulerUtil.getNextAlarmDelay.
     */
    public void finishService() {
        if (balanceManager != null) {
            balanceManager.connect();
        }

        SchedulerUtil.scheduleAlarm(this, SchedulerUtil.getNextAlarmDelay(this));
        stopSelf();
    }

    /**
     * Dispatch on (i, i2). For (1000, 0) it disconnects on a thread and does not finish. For 1000
     * with any other i2 it finishes. For (2001, 0) it parses the code. Every other pair returns
     * without finishing or rescheduling.
     */
    private ZalbeNixListener resultListener = new ZalbeNixListener() {
        @Override
        public void onResult(int i, int i2, String str) {
            try {
                if (i != 1000) {
                    if (i != 2001 || i2 != 0) {
                        return;
                    }
                    // The tag and the prefix are decoded strings. The message is prefix followed
                    // by str, and each builder step is called through a method found by name.
                    String tag = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1209245602, 339605376, 62580191, 1262786147);
                    // Log message is assembled through reflective StringBuilder calls
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1097095241, -1415029504);
                    Class builderClass = builder.getClass();
                    String methodName = XorStringDecoder.decryptBytesSeed3(-377596380, 830110573, new byte[]{});
                    // Whether these arrays have a slot, and which index gets the String, depends
                    // on decoded numbers. This is the same pattern as the Bundle calls, applied to
                    // the builder.
                    Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1982128956, 2026032250, -307261806,
                            new byte[]{})) > 0 ? 1 : 0];
                    clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 662952160, 1320706787, 2069945709, 592902221)) > 1 ? 1
                            : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, clsArr);
                    Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1982128956, 2026032250, -307261806,
                            new byte[]{})) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 662952160, 1320706787, 2069945709, 592902221)) > 1 ? 1
                            : 0] = prefix;
                    StringBuilder builder1 = (StringBuilder) method.invoke(builder, objArr);
                    Class builderClass1 = builder1.getClass();
                    String methodName1 = XorStringDecoder.decryptBytesSeed3(-377596380, 830110573, new byte[]{});
                    Class[] clsArr1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1982128956, 2026032250, -307261806,
                            new byte[]{})) > 0 ? 1 : 0];
                    clsArr1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 662952160, 1320706787, 2069945709, 592902221)) > 1 ? 1
                            : 0] = String.class;
                    Method method1 = builderClass1.getMethod(methodName1, clsArr1);
                    Object[] objArr1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1982128956, 2026032250, -307261806,
                            new byte[]{})) > 0 ? 1 : 0];
                    objArr1[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 662952160, 1320706787, 2069945709, 592902221)) > 1 ? 1
                            : 0] = str;
                    StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, objArr1);
                    AppLog.debug(tag,
                            (String) builder2.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(-961619230, -523182289, 1234879274, -1130754520,
                            new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 662952160, 1320706787, 2069945709,
                            592902221)) > 1 ? 1 : 0])
                            .invoke(builder2,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 662952160, 1320706787, 2069945709,
                            592902221)) > 1 ? 1 : 0]));
                    // For example, a code of 3 passes the check whenever AppConfig.MAX_CODE
                    // exceeds 3. A fallback of -1 or a value at or above MAX_CODE skips the
                    // request and reaches finishService below.
                    int code = parseCode(str);
                    if (code >= 0 && code < AppConfig.MAX_CODE) {
                        // A static method taking int, found by name on a decoded class, turns the
                        // code into the String sent as the request's code field. The early return
                        // leaves finishing to the request callbacks.
                        sendBalanceRequest((String) Class.forName(XorStringDecoder.decryptBytesSeed7(-1623382208, -1845977101,
                                1025823054,
                                new byte[]{}))
                                .getMethod(XorStringDecoder.decryptBytesSeed9(-40489686, new byte[]{}, 1908738276,
                                184136632, 549091569), int.class).invoke(null, code));
                        return;
                    }
                } else if (i2 == 0) {
                    runInBackground();
                    return;
                }
                finishService();
            } catch (Throwable th) {
                // Reflection and parsing throw checked exceptions that onResult cannot declare.
                // rethrow passes them on unchanged instead of wrapping them.
                throw rethrow(th);
            }
        }
    };

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind. The service only runs when started, for
        // example by the alarm that finishService schedules.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        balanceManager = ZalbenixManager.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        try {
            // The stored preference is passed as the single Object argument, if the decoded count
            // gives the array a slot. It goes to a Boolean-returning method of the decoded String
            // str. False ends the service at once, which still schedules the next alarm.
            String string = PreferenceStore.getInstance(this).getString(XorStringDecoder.decryptBytesSeed6(413360105, 1727543092, new byte[]{}, 1035549769));
            String str = XorStringDecoder.decryptBytesSeed9(831228241, new byte[]{}, -1808898330, -567999915, -1136586258);
            Class[] clsArr = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(831228241, new byte[]{}, -1808898330, -567999915, -1136586258)) <= 0 ? 0 : 1];
            clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) <= 1 ? 0 : 1] = Object.class;
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(831228241, new byte[]{}, -1808898330, -567999915, -1136586258)) <= 0 ? 0 : 1];
            objArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2003390605, -496133958, -1866211682, -1912958497)) <= 1 ? 0 : 1] = string;
            if (!(Boolean) str.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 653479042, -691675180, -2088038463, 136530825), clsArr).invoke(str, objArr)) {
                finishService();
            } else {
                // Registering the listener before initialize means any result reported during
                // initialization can already reach resultListener.
                balanceManager.setListener(resultListener);
                balanceManager.initialize(this);
            }
            return super.onStartCommand(intent, i, i2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as-is with no wrapping. The
     * declared RuntimeException return type lets callers write throw rethrow(th), which tells the
     * compiler that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
