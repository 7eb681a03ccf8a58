package com.solnoren.liivbank.zalbenix;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mideren.zalbenix30.callback.ZalbeNixListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig2;
import unnamed.AppLog;
import unnamed.AuthStateHolder;
import unnamed.ZalbenixManager;
import unnamed.CycleRules;
import unnamed.DateUtils;
import unnamed.PreferenceStore;
import unnamed.RequestHelper;
import unnamed.SchedulerUtil;
import unnamed.TransactionResult;
import unnamed.XorStringDecoder;

public class AutoChargeServiceV20 extends Service {
    private JobParameters jobParams;
    ZalbenixManager autoCharger;
    String limitText = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625);
    PreferenceStore settings;
    CycleRules.CycleMode mode;
    private ZalbeNixListener listener = new ZalbeNixListener() {
        @Override
        public void onResult(int requestType, int resultCode, String resultMessage) {
            switch (requestType) {
                case 1000:
                    if (resultCode == 0) {
                        if (mode != CycleRules.CycleMode.SCHEDULED) {
                            startBackgroundCharge();
                            return;
                        } else {
                            requestAutoCharge();
                            return;
                        }
                    }
                    break;
                case 7040:
                    String status;
                    if (resultCode == 0) {
                        status = CycleRules.STATUS_SUCCESS;
                    } else {
                        status = CycleRules.STATUS_FAILURE;
                    }
                    reportStatus(status);
                    return;
                case 2001:
                    if (resultCode == 0) {
                        if (parseBalance(resultMessage) > SchedulerUtil.parseIntOrZero(settings.getSetting(PreferenceStore.SettingsKey.LIMIT))) {
                            stopCharging();
                            return;
                        } else {
                            requestAutoCharge();
                            return;
                        }
                    }
                    break;
                default:
                    return;
            }
            reportStatus(CycleRules.STATUS_FAILURE);
        }
    };

    private int parseBalance(String messageText) {
        try {
            int threshold = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(267518825, -1883667598, 1975866890, new byte[]{}));
            int parsedValue = threshold > 0 ? 0 : -1;
            try {
                JSONObject json = new JSONObject(messageText);
                parsedValue = Integer.parseInt(json.getString(XorStringDecoder.decryptBytesSeed12(-461700828, 367455124, 71846547, -1925179710, new byte[]{})));
            } catch (JSONException exception) {
                exception.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(1623626909, -1452177558, -1285654886, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]).invoke(exception, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]);
            } catch (Exception exception) {
                exception.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(1623626909, -1452177558, -1285654886, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]).invoke(exception, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]);
            }
            return parsedValue;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void startBackgroundCharge() {
        try {
            Thread chargerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    autoCharger.disconnect();
                }
            });
            chargerThread.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1425225376, 572894734), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]).invoke(chargerThread, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void requestAutoCharge() {
        try {
            AuthStateHolder.Endpoint endpoint = AuthStateHolder.Endpoint.PRIMARY;
            PreferenceStore store = PreferenceStore.from(getBaseContext());
            String accountNumber = store.getValue(XorStringDecoder.decryptBytesSeed9(-2082242227, new byte[]{}, 895115015, -822742423, -1613550797));
            Bundle parameters = new Bundle();
            String key = XorStringDecoder.decryptBytesSeed9(-469193223, new byte[]{}, 1923597305, 1707172234, -1256278468);
            String value = XorStringDecoder.decryptBytesSeed12(-1646165801, 1360208133, -883547952, 1241090086, new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1548434600, new byte[]{}, 1488721039, 1263113969)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1646165801, 1360208133, -883547952, 1241090086, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method bundleMethod = parameters.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1074011569, 1852677460, -608783354, new byte[]{}, 1827114906), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1548434600, new byte[]{}, 1488721039, 1263113969)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0] = key;
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1646165801, 1360208133, -883547952, 1241090086, new byte[]{})) > 0 ? 1 : 0] = value;
            bundleMethod.invoke(parameters, arguments);
            String secondaryValue = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 234935519, 252904086);
            Class[] secondTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1548434600, new byte[]{}, 1488721039, 1263113969)) > 3 ? 3 : 2];
            secondTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0] = String.class;
            secondTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1646165801, 1360208133, -883547952, 1241090086, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method secondMethod = parameters.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1074011569, 1852677460, -608783354, new byte[]{}, 1827114906), secondTypes);
            Object[] secondArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1548434600, new byte[]{}, 1488721039, 1263113969)) <= 3 ? 2 : 3];
            secondArguments[0] = secondaryValue;
            secondArguments[1] = accountNumber;
            secondMethod.invoke(parameters, secondArguments);
            RequestHelper.sendRequest(getApplicationContext(), endpoint.getUrl(), parameters, TransactionResult.class, new RequestHelper.ResultCallback<TransactionResult>() {
                @Override
                public void onFailure() {
                    reportStatus(CycleRules.STATUS_ERROR);
                }

                @Override
                public void onSuccess(TransactionResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    String token = result.token;
                    String expectedToken = XorStringDecoder.decryptBytesSeed6(-1127620113, -771627760, new byte[]{}, -1173809018);
                    Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-815604133, 1579668365, new byte[]{91})) > 0 ? 1 : 0];
                    compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(2052895363, new byte[]{}, -1865043408, 653911766, 1694497594)) > 1 ? 1 : 0] = Object.class;
                    Method compareMethod = token.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(886845614, new byte[]{}, -1412799017, -1379534336, -656162145), compareTypes);
                    Object[] compareArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-815604133, 1579668365, new byte[]{91})) > 0 ? 1 : 0];
                    compareArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(2052895363, new byte[]{}, -1865043408, 653911766, 1694497594)) <= 1 ? 0 : 1] = expectedToken;
                    if (!(Boolean) compareMethod.invoke(token, compareArguments)) {
                        reportStatus(CycleRules.STATUS_ERROR);
                        return;
                    }
                    PreferenceStore.SettingsKey key;
                    if (mode == CycleRules.CycleMode.FIXED) {
                        key = PreferenceStore.SettingsKey.ACCOUNT_FIXED;
                    } else {
                        key = PreferenceStore.SettingsKey.ACCOUNT_DEFAULT;
                    }
                    limitText = settings.getSetting(key);
                    int limit = SchedulerUtil.parseIntOrZero(limitText);
                    int requestedAmount = SchedulerUtil.parseIntOrZero(result.amountText);
                    String transactionId = result.txId;
                    String vendorCode = result.sCode;
                    runChargeAsync(limit, requestedAmount, transactionId, vendorCode);
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    final void runChargeAsync(int limit, int amount, String txId, String sCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final int limitCopy = limit;
        final int amountCopy = amount;
        final String txIdCopy = txId;
        final String sCodeCopy = sCode;
        Thread processingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String tag = XorStringDecoder.decryptBytesSeed9(1509361874, new byte[]{}, 1098529693, -1805396752, 620345713);
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed7(-2078380076, new byte[]{}, -690580548);
                    Class[] stringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-447634006, 1808354825, new byte[]{-103}, 603239450)) > 0 ? 1 : 0];
                    stringTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-492934844, -472083824, new byte[]{38}, -1850640030, 753072775)) > 1 ? 1 : 0] = String.class;
                    Method prefixMethod = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1864519482, new byte[]{}, -1408635396), stringTypes);
                    Object[] prefixArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-447634006, 1808354825, new byte[]{-103}, 603239450)) > 0 ? 1 : 0];
                    prefixArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-492934844, -472083824, new byte[]{38}, -1850640030, 753072775)) > 1 ? 1 : 0] = prefix;
                    builder = (StringBuilder) prefixMethod.invoke(builder, prefixArguments);
                    Class[] intTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-447634006, 1808354825, new byte[]{-103}, 603239450)) > 0 ? 1 : 0];
                    intTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-492934844, -472083824, new byte[]{38}, -1850640030, 753072775)) > 1 ? 1 : 0] = int.class;
                    Method limitMethod = builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1864519482, new byte[]{}, -1408635396), intTypes);
                    Object[] limitArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-447634006, 1808354825, new byte[]{-103}, 603239450)) > 0 ? 1 : 0];
                    limitArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-492934844, -472083824, new byte[]{38}, -1850640030, 753072775)) > 1 ? 1 : 0] = limitCopy;
                    builder = (StringBuilder) limitMethod.invoke(builder, limitArguments);
                    String separator = XorStringDecoder.decryptBytesSeed12(961883427, -635288015, -321886779, -626582319, new byte[]{22});
                    Class[] separatorTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-447634006, 1808354825, new byte[]{-103}, 603239450)) > 0 ? 1 : 0];
                    separatorTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-492934844, -472083824, new byte[]{38}, -1850640030, 753072775)) > 1 ? 1 : 0] = String.class;
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1864519482, new byte[]{}, -1408635396), separatorTypes).invoke(builder, separator);
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1864519482, new byte[]{}, -1408635396), int.class).invoke(builder, amountCopy);
                    String secondSeparator = XorStringDecoder.decryptBytesSeed12(961883427, -635288015, -321886779, -626582319, new byte[]{22});
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1864519482, new byte[]{}, -1408635396), String.class).invoke(builder, secondSeparator);
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1864519482, new byte[]{}, -1408635396), String.class).invoke(builder, txIdCopy);
                    String thirdSeparator = XorStringDecoder.decryptBytesSeed12(961883427, -635288015, -321886779, -626582319, new byte[]{22});
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1864519482, new byte[]{}, -1408635396), String.class).invoke(builder, thirdSeparator);
                    builder = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1864519482, new byte[]{}, -1408635396), String.class).invoke(builder, sCodeCopy);
                    AppLog.logDebugTagged(tag, (String) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1295378624, new byte[]{}, -76598534)).invoke(builder));
                    autoCharger.processTransaction(limitCopy, amountCopy, txIdCopy, sCodeCopy);
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }
        });
        processingThread.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1425225376, 572894734), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]).invoke(processingThread, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]);
    }

    final void reportStatus(String statusLabel) {
        try {
            PreferenceStore store = settings;
            String account = store.getValue(XorStringDecoder.decryptBytesSeed9(-2082242227, new byte[]{}, 895115015, -822742423, -1613550797));
            AuthStateHolder.Endpoint endpoint = AuthStateHolder.Endpoint.SECONDARY;
            String url = endpoint.getUrl();
            Bundle parameters = new Bundle();
            String key = XorStringDecoder.decryptBytesSeed2(-1660345346, -9152696, new byte[]{});
            String appKey = AppConfig2.getAppKey();
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1548434600, new byte[]{}, 1488721039, 1263113969)) > 3 ? 3 : 2];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0] = String.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1646165801, 1360208133, -883547952, 1241090086, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method bundleMethod = parameters.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1074011569, 1852677460, -608783354, new byte[]{}, 1827114906), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1548434600, new byte[]{}, 1488721039, 1263113969)) > 3 ? 3 : 2];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0] = key;
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1646165801, 1360208133, -883547952, 1241090086, new byte[]{})) > 0 ? 1 : 0] = appKey;
            bundleMethod.invoke(parameters, arguments);
            long currentTimeMillis = ((Long) Class.forName(XorStringDecoder.decryptBytesSeed11(-1951187136, 1986341024, 417402112, new byte[]{}, 1868357066)).getMethod(XorStringDecoder.decryptBytesSeed4(-1045299826, 60506391, -678197918, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0])).longValue();
            String timeKey = XorStringDecoder.decryptBytesSeed5(1139967723, new byte[]{}, -905361174, -2041905082);
            String formattedTime = DateUtils.formatTime(currentTimeMillis);
            Class[] timeTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1548434600, new byte[]{}, 1488721039, 1263113969)) <= 3 ? 2 : 3];
            timeTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1251635580, 1364090170, 1096240052, 2076360625)) > 1 ? 1 : 0] = String.class;
            timeTypes[1] = String.class;
            parameters.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1074011569, 1852677460, -608783354, new byte[]{}, 1827114906), timeTypes).invoke(parameters, timeKey, formattedTime);
            String accountKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 234935519, 252904086);
            parameters.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1074011569, 1852677460, -608783354, new byte[]{}, 1827114906), String.class, String.class).invoke(parameters, accountKey, account);
            String limitKey = XorStringDecoder.decryptBytesSeed9(-64437530, new byte[]{}, 1797237671, 2085284487, 376925287);
            parameters.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1074011569, 1852677460, -608783354, new byte[]{}, 1827114906), String.class, String.class).invoke(parameters, limitKey, limitText);
            String statusKey = XorStringDecoder.decryptBytesSeed4(-2037876019, 702021107, -1349862193, new byte[]{});
            parameters.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1074011569, 1852677460, -608783354, new byte[]{}, 1827114906), String.class, String.class).invoke(parameters, statusKey, statusLabel);
            RequestHelper.sendRequest(this, url, parameters, Object.class, new RequestHelper.ResultCallback<Object>() {
                @Override
                public void onFailure() {
                    stopCharging();
                }

                @Override
                public void onSuccess(Object data) {
                    stopCharging();
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void stopCharging() {
        if (autoCharger != null) {
            autoCharger.connect();
        }
        SchedulerUtil.scheduleAutoCharge(this);
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        autoCharger = ZalbenixManager.getInstance(this);
        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 231053005, 90901099, -930543955, 2000089915), XorStringDecoder.decryptBytesSeed12(-932425777, -1018493914, 1202610026, 311879444, new byte[]{}));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        settings = PreferenceStore.from(this);
        mode = CycleRules.CycleMode.fromCode(settings.getSetting(PreferenceStore.SettingsKey.MODE));
        if (mode == CycleRules.CycleMode.NONE) {
            stopCharging();
        } else {
            autoCharger.setListener(listener);
            autoCharger.initialize(this);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
