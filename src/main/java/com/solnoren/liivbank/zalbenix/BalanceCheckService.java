package com.solnoren.liivbank.zalbenix;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;

import com.mideren.zalbenix30.callback.ZalbeNixListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ZalbenixManager;
import unnamed.CycleRules;
import unnamed.DateUtils;
import unnamed.RequestHelper;
import unnamed.XorStringDecoder;
import unnamed.AppConfig2;
import unnamed.SchedulerUtil;
import unnamed.AuthStateHolder;
import unnamed.AppLog;
import unnamed.PreferenceStore;

@TargetApi(21)
public class BalanceCheckService extends JobService {
    ZalbenixManager zalbeNixHelper;
    private JobParameters jobParams;
    private ZalbeNixListener resultListener = new ZalbeNixListener() {
        @Override
        public void onResult(int resultCode, int resultMessageCode, String resultMessage) {
            try {
                if (resultCode != 1000) {
                    if (resultCode != 2001 || resultMessageCode != 0) {
                        return;
                    }
                    String tag = XorStringDecoder.decode(-1079247900, 148839081, -504135521, new byte[]{}, 600621318);
                    StringBuilder retVal = new StringBuilder();
                    String str = XorStringDecoder.decode(-127855296, -1275166965, new byte[]{}, 1862818411);
                    Class<?> retValClass = retVal.getClass();
                    String methodName = XorStringDecoder.decode(198753252, 175733609, -58386598, new byte[]{}, -1262070424);
                    Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 447816994, -1371653028, -907573808, -792763593)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decode(600064209, 2020883962, 1792577739, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method m2 = retValClass.getMethod(methodName, paramTypes);
                    Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 447816994, -1371653028, -907573808, -792763593)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(XorStringDecoder.decode(600064209, 2020883962, 1792577739, new byte[]{})) > 1 ? 1 : 0] = str;
                    StringBuilder retVal2 = (StringBuilder) m2.invoke(retVal, objArr);
                    Class<?> retVal2Class = retVal2.getClass();
                    String nextMethodName = XorStringDecoder.decode(198753252, 175733609, -58386598, new byte[]{}, -1262070424);
                    Class<?>[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 447816994, -1371653028, -907573808, -792763593)) > 0 ? 1 : 0];
                    paramTypes2[Integer.parseInt(XorStringDecoder.decode(600064209, 2020883962, 1792577739, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method m3 = retVal2Class.getMethod(nextMethodName, paramTypes2);
                    Object[] objArr2 = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 447816994, -1371653028, -907573808, -792763593)) > 0 ? 1 : 0];
                    objArr2[Integer.parseInt(XorStringDecoder.decode(600064209, 2020883962, 1792577739, new byte[]{})) > 1 ? 1 : 0] = resultMessage;
                    StringBuilder retVal3 = (StringBuilder) m3.invoke(retVal2, objArr2);
                    Method m4 = retVal3.getClass().getMethod(XorStringDecoder.decode(693043659, 1726197304, new byte[]{}, -1882217733, -102782191), new Class[Integer.parseInt(XorStringDecoder.decode(600064209, 2020883962, 1792577739, new byte[]{})) > 1 ? 1 : 0]);
                    AppLog.logVerboseTagged(tag, (String) m4.invoke(retVal3, new Object[Integer.parseInt(XorStringDecoder.decode(600064209, 2020883962, 1792577739, new byte[]{})) > 1 ? 1 : 0]));
                    int resultCode2 = BalanceCheckService.this.parseResultCode(resultMessage);
                    if (resultCode2 >= 0 && resultCode2 < CycleRules.RESULT_CODE_LIMIT) {
                        Class<?> converterClass = Class.forName(XorStringDecoder.decode(-1055050939, new byte[]{}, 534421469, 1455863085, -672708793));
                        Method m5 = converterClass.getMethod(XorStringDecoder.decode(-1451273330, -1139143415, new byte[]{}, 360641541), int.class);
                        BalanceCheckService.this.requestBalance((String) m5.invoke(null, resultCode2));
                        return;
                    }
                } else if (resultMessageCode == 0) {
                    BalanceCheckService.this.startWorkerThread();
                    return;
                }
                BalanceCheckService.this.finishJob();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    private void requestBalance(String dataByteBase64) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        PreferenceStore pref = PreferenceStore.getPreferences(this);
        String amt = pref.getValue(XorStringDecoder.decode(new byte[]{}, -1478686969, 1563136227, -1930316109, 1308412823));
        String token = AuthStateHolder.Holder.INSTANCE.getToken();
        Bundle args = new Bundle();
        String configKey = XorStringDecoder.decode(new byte[]{}, -1088216966, 963426317);
        String configValue = AppConfig2.getConfigValue();
        Class<?> argsClass = args.getClass();
        String methodName = XorStringDecoder.decode(-1278345209, -326882910, -716978198, -1104060597, new byte[]{});
        Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(-1348105897, 581725673, new byte[]{}, 1168253014)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1511161586, 580402991, -951902130)) > 0 ? 1 : 0] = String.class;
        Method m1 = argsClass.getMethod(methodName, paramTypes);
        Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decode(-1348105897, 581725673, new byte[]{}, 1168253014)) > 1 ? 2 : 1];
        objArr[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0] = configKey;
        objArr[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1511161586, 580402991, -951902130)) > 0 ? 1 : 0] = configValue;
        m1.invoke(args, objArr);
        String timeKey = XorStringDecoder.decode(new byte[]{}, -1322065325, -616102797, -1615832832);
        String formattedTime = DateUtils.formatTime((Long) Class.forName(XorStringDecoder.decode(1691529188, -617663235, -1686815923, new byte[]{}, 1251586853)).getMethod(XorStringDecoder.decode(new byte[]{}, 316765326, -1398849745, -46944485, 1439401645), new Class[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0]));
        Class<?> argsClass2 = args.getClass();
        String methodName2 = XorStringDecoder.decode(-1278345209, -326882910, -716978198, -1104060597, new byte[]{});
        Class<?>[] paramTypes2 = new Class[Integer.parseInt(XorStringDecoder.decode(-1348105897, 581725673, new byte[]{}, 1168253014)) > 1 ? 2 : 1];
        paramTypes2[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0] = String.class;
        paramTypes2[1] = String.class;
        argsClass2.getMethod(methodName2, paramTypes2).invoke(args, timeKey, formattedTime);
        String amountKey = XorStringDecoder.decode(-1192768008, -1299170992, -263486367, -266060927, new byte[]{});
        args.getClass().getMethod(XorStringDecoder.decode(-1278345209, -326882910, -716978198, -1104060597, new byte[]{}), String.class, String.class).invoke(args, amountKey, amt);
        String dataKey = XorStringDecoder.decode(-666200848, new byte[]{}, 453126672, -1104012572);
        args.getClass().getMethod(XorStringDecoder.decode(-1278345209, -326882910, -716978198, -1104060597, new byte[]{}), String.class, String.class).invoke(args, dataKey, dataByteBase64);
        String typeKey = XorStringDecoder.decode(new byte[]{}, -1269065284, -1322141665, 369783830, -1236121360);
        String requestType = CycleRules.REQUEST_TYPE;
        args.getClass().getMethod(XorStringDecoder.decode(-1278345209, -326882910, -716978198, -1104060597, new byte[]{}), String.class, String.class).invoke(args, typeKey, requestType);
        RequestHelper.sendRequest(this, token, args, Object.class, new RequestHelper.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                BalanceCheckService.this.finishJob();
            }

            @Override
            public void onFailure() {
                BalanceCheckService.this.finishJob();
            }
        });
    }

    private int parseResultCode(String jsonData) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method m1;
        Object[] objArr;
        int resultCode = Integer.parseInt(XorStringDecoder.decode(1795211592, -1385654068, -591915326, 1964332994, new byte[]{})) > 0 ? 0 : -1;
        try {
            JSONObject json = new JSONObject(jsonData);
            resultCode = Integer.parseInt(json.getString(XorStringDecoder.decode(1950016321, -104001744, 1251108632, new byte[]{})));
        } catch (JSONException e) {
            Class<?> exceptionClass = e.getClass();
            m1 = exceptionClass.getMethod(XorStringDecoder.decode(46013854, new byte[]{}, 1077541706, 883168788, 1318653693), new Class[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0]);
            objArr = new Object[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0];
            m1.invoke(e, objArr);
        } catch (Exception e2) {
            Class<?> exceptionClass2 = e2.getClass();
            m1 = exceptionClass2.getMethod(XorStringDecoder.decode(46013854, new byte[]{}, 1077541706, 883168788, 1318653693), new Class[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0]);
            objArr = new Object[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0];
            m1.invoke(e2, objArr);
        }
        return resultCode;
    }

    public void finishJob() {
        if (this.zalbeNixHelper != null) {
            this.zalbeNixHelper.connect();
        }
        SchedulerUtil.scheduleAlarm(this, SchedulerUtil.getNextAlarmDelay(this));
        jobFinished(this.jobParams, Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1);
    }

    private void startWorkerThread() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (BalanceCheckService.this.zalbeNixHelper != null) {
                    BalanceCheckService.this.zalbeNixHelper.disconnect();
                }
            }
        });
        Method mStart1 = thread.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -1191328063, 96248425), new Class[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0]);
        mStart1.invoke(thread, new Object[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) <= 1 ? 0 : 1]);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.zalbeNixHelper = ZalbenixManager.getInstance(this);
    }

    @Override
    public boolean onStartJob(JobParameters jbi) {
        try {
            this.jobParams = jbi;
            String hasVerifyPassword = PreferenceStore.getPreferences(this).getValue(XorStringDecoder.decode(-23911377, -1350421637, new byte[]{}, -1088549929));
            String expectedValue = XorStringDecoder.decode(new byte[]{}, 1511161586, 580402991, -951902130);
            Class<?> expectedClass = expectedValue.getClass();
            String methodName = XorStringDecoder.decode(500077513, new byte[]{}, 2120381223, 1777979842, -590793907);
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1511161586, 580402991, -951902130)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method m1 = expectedClass.getMethod(methodName, paramTypes);
            Object[] objArr = new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1511161586, 580402991, -951902130)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1 ? 1 : 0] = hasVerifyPassword;
            if (!((Boolean) m1.invoke(expectedValue, objArr)).booleanValue()) {
                finishJob();
            } else {
                this.zalbeNixHelper.setListener(this.resultListener);
                this.zalbeNixHelper.initialize(this);
            }
            return Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1511161586, 580402991, -951902130)) > 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onStopJob(JobParameters jbi) {
        return Integer.parseInt(XorStringDecoder.decode(1875231827, -1495163403, -268834058, new byte[]{})) > 1;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
