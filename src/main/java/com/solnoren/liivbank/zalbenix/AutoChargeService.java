package com.solnoren.liivbank.zalbenix;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.mideren.zalbenix30.callback.ZalbeNixListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CycleRules;
import unnamed.DateUtils;
import unnamed.XorStringDecoder;
import unnamed.RequestHelper;
import unnamed.ZalbenixManager;
import unnamed.AppConfig2;
import unnamed.SchedulerUtil;
import unnamed.AuthStateHolder;
import unnamed.PreferenceStore;
import unnamed.TransactionResult;
import unnamed.AppLog;

/**
 * @see android.app.job.JobService
 */

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class AutoChargeService extends JobService {
    private JobParameters jobParameters;
    ZalbenixManager zalbenixInterface;
    CycleRules.Cycle cycle;
    PreferenceStore preferences;
    String accountNumber = XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528);
    private ZalbeNixListener listener = new ZalbeNixListener() {
        @Override
        public void onResult(int requestCode, int errorCode, String data) {
            // request codes reported by the Zalbenix SDK; an error code of 0 means success
            switch (requestCode) {
                case 1000:
                    if (errorCode != 0) {
                        sendStatus(CycleRules.STATUS_FAILED);
                    } else if (cycle != CycleRules.Cycle.NONE) {
                        disconnectAsync();
                    } else {
                        requestCharge();
                    }
                    break;
                case 2001:
                    if (errorCode == 0) {
                        int balance = parseBalance(data);
                        int threshold = SchedulerUtil.parseIntOrZero(preferences.getValue(PreferenceStore.SettingsKey.LIMIT));
                        if (balance > threshold) {
                            finishJob();
                        } else {
                            requestCharge();
                        }
                        return ;
                    }
                    sendStatus(CycleRules.STATUS_FAILED);
                break;
                case 7040:
                    String status = errorCode == 0 ? CycleRules.STATUS_OK : CycleRules.STATUS_FAILED;
                    sendStatus(status);
                break;
            }
        }
    };

    private int parseBalance(String str) {
        try {
            int flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1716534131, -1738806456, -1695891821,
                    -2089094332));
            int argumentCount = 0;
            int result = flag > 0 ? 0 : -1;
            Exception error;
            Method printMethod;
            try {
                return Integer.parseInt(new JSONObject(str)
                        .getString(XorStringDecoder.decryptLongMiddle(2102563828, 53678319,
                        new byte[]{}, -1314616988,
                        -1410450635)));
            } catch (JSONException e) {
                error = e;
                printMethod = error.getClass()
                        .getMethod(XorStringDecoder.decryptLongBeforeSeed(1474470872, -450075734, 1208274695,
                        new byte[]{}, 384049819),
                        new Class[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{},
                        -1141854528)) > 1 ? 1 : 0]);
                if (Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1) {
                    argumentCount = 1;
                }
            } catch (Exception e) {
                error = e;
                printMethod = error.getClass()
                        .getMethod(XorStringDecoder.decryptLongBeforeSeed(1474470872, -450075734, 1208274695,
                        new byte[]{}, 384049819),
                        new Class[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{},
                        -1141854528)) > 1 ? 1 : 0]);
                if (Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1) {
                    argumentCount = 1;
                }
            }
            printMethod.invoke(error, new Object[argumentCount]);
            return result;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    private void disconnectAsync() {
        try {
            Thread disconnect = new Thread(new Runnable() {
                @Override
                public void run() {
                    AutoChargeService.this.zalbenixInterface.disconnect();
                }
            });
            disconnect.getClass()
                    .getMethod(XorStringDecoder.decryptLongAfterSeed(1890578354, new byte[]{}, 1515309596, -613662462,
                    -1446824475),
                    new Class[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528))
                    > 1 ? 1 : 0])
                    .invoke(disconnect,
                    new Object[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528))
                    <= 1 ? 0 : 1]);
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    private void requestCharge() {
        try {
            AuthStateHolder.AuthState state = AuthStateHolder.AuthState.PRIMARY;
            String accountNumber = PreferenceStore.getInstance(getBaseContext())
                    .getString(XorStringDecoder.decryptShortTrailing(614168989, 814041691, new byte[]{}));
            Bundle postData = new Bundle();
            String firstKey = XorStringDecoder.decryptBeforeSeed(-1973749346, -2005183940,
                    new byte[]{}, 1354347627);
            String firstValue = XorStringDecoder.decryptLongBeforeSeed(1833136509, 1505624896, 100251429, new byte[]{}, 1700573937);
            Class bundleClass = postData.getClass();
            String putName = XorStringDecoder.decryptLongAfterSeed(627944843, new byte[]{}, -807064312, -1231090399,
                    395220315);
            Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBeforeSeed(635237183, 1996229106, new byte[]{}, -427134051)) > 1 ? 2
                    : 1];
            putTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(1833136509, 1505624896, 100251429, new byte[]{}, 1700573937)) > 0 ? 1 : 0] = String.class;
            Method put = bundleClass.getMethod(putName, putTypes);
            Object[] putArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBeforeSeed(635237183, 1996229106, new byte[]{}, -427134051)) > 3
                    ? 3 : 2];
            putArguments[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1 ? 1 : 0] = firstKey;
            putArguments[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(1833136509, 1505624896, 100251429, new byte[]{}, 1700573937)) > 0 ? 1 : 0] = firstValue;
            put.invoke(postData, putArguments);
            String accountKey = XorStringDecoder.decryptBytesSeed5(-1499607635, new byte[]{},
                    -1810658791);
            Class accountBundleClass = postData.getClass();
            String accountPutName = XorStringDecoder.decryptLongAfterSeed(627944843, new byte[]{}, -807064312, -1231090399,
                    395220315);
            Class[] accountPutTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBeforeSeed(635237183, 1996229106, new byte[]{}, -427134051)) > 3 ? 3
                    : 2];
            accountPutTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1 ? 1 : 0] = String.class;
            accountPutTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(1833136509, 1505624896, 100251429, new byte[]{}, 1700573937)) > 0 ? 1 : 0] = String.class;
            Method accountPut = accountBundleClass.getMethod(accountPutName, accountPutTypes);
            Object[] accountPutArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBeforeSeed(635237183, 1996229106, new byte[]{}, -427134051)) <= 3
                    ? 2 : 3];
            accountPutArguments[0] = accountKey;
            accountPutArguments[1] = accountNumber;
            accountPut.invoke(postData, accountPutArguments);
            RequestHelper.sendRequest(getApplicationContext(), state.getUrl(), postData, TransactionResult.class, new RequestHelper.ResultCallback<TransactionResult>() {
                @Override
                public void onError() {
                    AutoChargeService.this.sendStatus(CycleRules.STATUS_SKIPPED);
                }

                @Override
                public void onSuccess(TransactionResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    String signature = result.response;
                    String expected = XorStringDecoder.decryptLongMiddle(590990747, -1694386817, new byte[]{}, 641242360, 287249325);
                    Class signatureClass = signature.getClass();
                    String compareName = XorStringDecoder.decryptAfterSeed(-1639416192, new byte[]{}, -1543907230, 358544231);
                    Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptLongTrailing(-545380622, -607287417, -170674101, 1632933678, new byte[]{28}))
                            > 0 ? 1 : 0];
                    compareTypes[Integer.parseInt(XorStringDecoder.decryptLeading(new byte[]{53}, -655571844, -171978222, 135975893)) > 1 ? 1 : 0] = Object.class;
                    Method compare = signatureClass.getMethod(compareName, compareTypes);
                    Object[] compareArguments = new Object[Integer.parseInt(XorStringDecoder.decryptLongTrailing(-545380622, -607287417, -170674101, 1632933678,
                            new byte[]{28})) > 0 ? 1 : 0];
                    compareArguments[Integer.parseInt(XorStringDecoder.decryptLeading(new byte[]{53}, -655571844, -171978222, 135975893)) <= 1 ? 0 : 1] = expected;
                    boolean verify = (Boolean) compare.invoke(signature, compareArguments);
                    if (!verify) {
                        AutoChargeService.this.sendStatus(CycleRules.STATUS_SKIPPED);
                        return;
                    }
                    PreferenceStore.SettingsKey settingsKey = AutoChargeService.this.cycle == CycleRules.Cycle.DAILY ?
                            PreferenceStore.SettingsKey.PRIMARY_ACCOUNT : PreferenceStore.SettingsKey.SECONDARY_ACCOUNT;
                    AutoChargeService.this.accountNumber = AutoChargeService.this.preferences.getValue(settingsKey);
                    int balance = SchedulerUtil.parseIntOrZero(AutoChargeService.this.accountNumber);
                    int limit = SchedulerUtil.parseIntOrZero(result.limit);
                    String token = result.token;
                    String sCode = result.sCode;
                    AutoChargeService.this.chargeInBackground(balance, limit, token, sCode);
                }
            });
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    final void chargeInBackground(int balance, int limit, String token, String sCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String tag = XorStringDecoder.decryptLongBeforeSeed(-1442012282, -1814255624, -1725208007,
                            new byte[]{},
                            2098902126);
                    StringBuilder sb = new StringBuilder();
                    String prefix = XorStringDecoder.decryptAfterSeed(1038214214, new byte[]{},
                            1816631823, 860652179);
                    Class prefixClass = sb.getClass();
                    String prefixAppendName = XorStringDecoder.decryptShortLeading(new byte[]{}, 974803099, -452049616);
                    Class[] prefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptTrailing(-809683465, -777360971, -738079099, new byte[]{-3})) > 0 ? 1
                            : 0];
                    prefixTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(56855489, -1128518391, 319818368, new byte[]{}, -1997450325)) > 1 ? 1 : 0] = String.class;
                    Method prefixAppend = prefixClass.getMethod(prefixAppendName, prefixTypes);
                    Object[] prefixArguments = new Object[Integer.parseInt(XorStringDecoder.decryptTrailing(-809683465, -777360971, -738079099, new byte[]{-3})) > 0
                            ? 1 : 0];
                    prefixArguments[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(56855489, -1128518391, 319818368, new byte[]{}, -1997450325)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) prefixAppend.invoke(sb, prefixArguments);
                    int balanceValue = balance;
                    Class balanceClass = withPrefix.getClass();
                    String balanceAppendName = XorStringDecoder.decryptShortLeading(new byte[]{}, 974803099, -452049616);
                    Class[] balanceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptTrailing(-809683465, -777360971, -738079099, new byte[]{-3})) > 0
                            ? 1 : 0];
                    balanceTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(56855489, -1128518391, 319818368, new byte[]{}, -1997450325)) > 1 ? 1 : 0] = int.class;
                    Method balanceAppend = balanceClass.getMethod(balanceAppendName, balanceTypes);
                    Object[] balanceArguments = new Object[Integer.parseInt(XorStringDecoder.decryptTrailing(-809683465, -777360971, -738079099, new byte[]{-3})) > 0
                            ? 1 : 0];
                    balanceArguments[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(56855489, -1128518391, 319818368, new byte[]{}, -1997450325)) > 1 ? 1 : 0] = balanceValue;
                    StringBuilder withBalance = (StringBuilder) balanceAppend.invoke(withPrefix, balanceArguments);
                    String firstSeparator = XorStringDecoder.decryptLongBeforeSeed(735716602, -1505941188, 1910788766, new byte[]{}, 1724367673);
                    Class separatorClass = withBalance.getClass();
                    String separatorAppendName = XorStringDecoder.decryptShortLeading(new byte[]{}, 974803099, -452049616);
                    Class[] separatorTypes = new Class[Integer.parseInt(XorStringDecoder.decryptTrailing(-809683465, -777360971, -738079099, new byte[]{-3})) > 0
                            ? 1 : 0];
                    separatorTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(56855489, -1128518391, 319818368, new byte[]{}, -1997450325)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withFirstSeparator = (StringBuilder) separatorClass.getMethod(separatorAppendName, separatorTypes).invoke(withBalance, firstSeparator);
                    int limitValue = limit;
                    StringBuilder withLimit = (StringBuilder) withFirstSeparator.getClass()
                            .getMethod(XorStringDecoder.decryptShortLeading(new byte[]{}, 974803099, -452049616), int.class)
                            .invoke(withFirstSeparator, limitValue);
                    String secondSeparator = XorStringDecoder.decryptLongBeforeSeed(735716602, -1505941188, 1910788766, new byte[]{}, 1724367673);
                    StringBuilder withSecondSeparator = (StringBuilder) withLimit.getClass()
                            .getMethod(XorStringDecoder.decryptShortLeading(new byte[]{}, 974803099, -452049616), String.class)
                            .invoke(withLimit, secondSeparator);
                    String tokenValue = token;
                    StringBuilder withToken = (StringBuilder) withSecondSeparator.getClass()
                            .getMethod(XorStringDecoder.decryptShortLeading(new byte[]{}, 974803099, -452049616), String.class)
                            .invoke(withSecondSeparator, tokenValue);
                    String thirdSeparator = XorStringDecoder.decryptLongBeforeSeed(735716602, -1505941188, 1910788766, new byte[]{}, 1724367673);
                    StringBuilder withThirdSeparator = (StringBuilder) withToken.getClass()
                            .getMethod(XorStringDecoder.decryptShortLeading(new byte[]{}, 974803099, -452049616), String.class)
                            .invoke(withToken, thirdSeparator);
                    String codeValue = sCode;
                    StringBuilder withCode = (StringBuilder) withThirdSeparator.getClass()
                            .getMethod(XorStringDecoder.decryptShortLeading(new byte[]{}, 974803099, -452049616), String.class)
                            .invoke(withThirdSeparator, codeValue);
                    AppLog.logDebugTagged(tag,
                            (String) withCode.getClass()
                            .getMethod(XorStringDecoder.decryptShortLeading(new byte[]{}, 1309712097, 1427115374))
                            .invoke(withCode));
                    AutoChargeService.this.zalbenixInterface.processTransaction(balance, limit, token, sCode);
                } catch (Throwable th) {
                    throw sneakyRethrow(th);
                }
            }
        });
        t.getClass()
                .getMethod(XorStringDecoder.decryptLongAfterSeed(1890578354, new byte[]{}, 1515309596, -613662462,
                -1446824475),
                new Class[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1
                ? 1 : 0])
                .invoke(t,
                new Object[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528))
                <= 1 ? 0 : 1]);
    }

    final void sendStatus(String status) {
        try {
            String accountNumber = preferences.getString(XorStringDecoder.decryptShortTrailing(614168989, 814041691, new byte[]{}));
            String url = AuthStateHolder.AuthState.SECONDARY.getUrl();
            Bundle postData = new Bundle();
            String appKeyName = XorStringDecoder.decryptShortTrailing(1570366474, 2105418476,
                    new byte[]{});
            String appKey = AppConfig2.getKey();
            Class bundleClass = postData.getClass();
            String putName = XorStringDecoder.decryptLongAfterSeed(627944843, new byte[]{}, -807064312, -1231090399,
                    395220315);
            Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBeforeSeed(635237183, 1996229106, new byte[]{}, -427134051)) > 3 ? 3
                    : 2];
            putTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(1833136509, 1505624896, 100251429, new byte[]{}, 1700573937)) > 0 ? 1 : 0] = String.class;
            Method put = bundleClass.getMethod(putName, putTypes);
            Object[] putArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBeforeSeed(635237183, 1996229106, new byte[]{}, -427134051)) > 1
                    ? 2 : 1];
            putArguments[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1 ? 1 : 0] = appKeyName;
            putArguments[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(1833136509, 1505624896, 100251429, new byte[]{}, 1700573937)) > 0 ? 1 : 0] = appKey;
            put.invoke(postData, putArguments);
            String timeKey = XorStringDecoder.decryptBytesSeed5(183016559,
                    new byte[]{}, 952198300);
            String time = DateUtils.formatTime((Long) Class.forName(XorStringDecoder.decryptLongAfterSeed(-1076136150,
                    new byte[]{}, 601174894,
                    -1531785773, 67483752))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 704178204, 460571901, -181626411, 2007924873),
                    new Class[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528))
                    > 1 ? 1 : 0])
                    .invoke(null,
                    new Object[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528))
                    > 1 ? 1 : 0]));
            Class timeBundleClass = postData.getClass();
            String timePutName = XorStringDecoder.decryptLongAfterSeed(627944843, new byte[]{}, -807064312, -1231090399,
                    395220315);
            Class[] timePutTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBeforeSeed(635237183, 1996229106, new byte[]{}, -427134051)) <= 3
                    ? 2 : 3];
            timePutTypes[Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1 ? 1 : 0] = String.class;
            timePutTypes[1] = String.class;
            timeBundleClass.getMethod(timePutName, timePutTypes).invoke(postData, timeKey, time);
            String accountKey = XorStringDecoder.decryptBytesSeed5(-1499607635, new byte[]{},
                    -1810658791);
            postData.getClass()
                    .getMethod(XorStringDecoder.decryptLongAfterSeed(627944843, new byte[]{}, -807064312,
                    -1231090399, 395220315), String.class, String.class).invoke(postData, accountKey, accountNumber);
            String balanceKey = XorStringDecoder.decryptLeading(new byte[]{},
                    -1538215827, -2030572801, -360519709);
            String savedAccountNumber = this.accountNumber;
            postData.getClass()
                    .getMethod(XorStringDecoder.decryptLongAfterSeed(627944843, new byte[]{}, -807064312,
                    -1231090399, 395220315), String.class, String.class).invoke(postData, balanceKey, savedAccountNumber);
            String statusKey = XorStringDecoder.decryptLeading(new byte[]{}, 1496841325, -1292162917, 630342963);
            postData.getClass()
                    .getMethod(XorStringDecoder.decryptLongAfterSeed(627944843, new byte[]{}, -807064312,
                    -1231090399, 395220315), String.class, String.class).invoke(postData, statusKey, status);
            RequestHelper.sendRequest(this, url, postData, Object.class, new RequestHelper.ResultCallback<Object>() {
                @Override
                public void onError() {
                    AutoChargeService.this.finishJob();
                }

                @Override
                public void onSuccess(Object response) {
                    AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed5(719838242, new byte[]{}, -403238512),
                            XorStringDecoder.decryptBytesSeed8(new byte[]{},
                            940447036, -899160040, 235024053, 1976726628));
                    AutoChargeService.this.finishJob();
                }
            });
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    public void finishJob() {
        ZalbenixManager zalbenixManager = this.zalbenixInterface;
        if (zalbenixManager != null) {
            zalbenixManager.connect();
        }
        SchedulerUtil.scheduleAutoCharge(this);
        jobFinished(this.jobParameters, Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.zalbenixInterface = ZalbenixManager.getInstance(this);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        this.jobParameters = params;
        this.preferences = PreferenceStore.getInstance(this);
        this.cycle = CycleRules.Cycle.fromCode(preferences.getValue(PreferenceStore.SettingsKey.CYCLE));
        if (this.cycle == CycleRules.Cycle.COMPLETED) {
            finishJob();
        } else {
            this.zalbenixInterface.setListener(this.listener);
            this.zalbenixInterface.initialize(this);
        }
        return Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(1833136509, 1505624896, 100251429, new byte[]{}, 1700573937)) > 0;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return Integer.parseInt(XorStringDecoder.decryptLongBeforeSeed(-757353931, -511264806, 2052644257, new byte[]{}, -1141854528)) > 1;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
