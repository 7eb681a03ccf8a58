package com.solnoren.liivbank.view.zalbenix;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.solnoren.liivbank.zalbenix.BalanceCheckService;
import com.solnoren.liivbank.zalbenix.BalanceCheckServiceV20;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.XorStringDecoder;
import unnamed.SchedulerUtil;
import unnamed.AppLog;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "AlarmReceiver";
    private Context context;

    private void rescheduleAlarm(Context context) {
        AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed9(-54718820, new byte[0], -2125260280, 1685838572, -201957854));
        SchedulerUtil.scheduleAlarm(context, SchedulerUtil.getNextAlarmDelay(context));
    }

    // All framework calls below go through reflection with encoded method names.
    private void scheduleBalanceCheck(Context context) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 21) {
            JobInfo.Builder builder = new JobInfo.Builder(2300, new ComponentName(context, BalanceCheckService.class));
            int intArg = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1995365873, -1273892870, new byte[]{77}, -2067560052, 493869950)) > 0 ? 1 : 0;
            Class intSetterOwner = builder.getClass();
            String intSetterName = XorStringDecoder.decryptBytesSeed3(-1484522190, -252034004, new byte[0]);
            Class[] intParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1995365873, -1273892870, new byte[]{77}, -2067560052, 493869950)) > 0 ? 1 : 0];
            intParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1115911879, -1857308436, -1526785429, new byte[0])) > 1 ? 1 : 0] = int.class;
            Method intSetter = intSetterOwner.getMethod(intSetterName, intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1995365873, -1273892870, new byte[]{77}, -2067560052, 493869950)) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1115911879, -1857308436, -1526785429, new byte[0])) > 1 ? 1 : 0] = intArg;
            JobInfo.Builder intSetterResult = (JobInfo.Builder) intSetter.invoke(builder, intArgs);
            boolean booleanArg = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1995365873, -1273892870, new byte[]{77}, -2067560052, 493869950)) > 0;
            Class booleanSetterOwner = builder.getClass();
            String booleanSetterName = XorStringDecoder.decryptBytesSeed1(new byte[0], -1648685513, 186777381);
            Class[] booleanParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1995365873, -1273892870, new byte[]{77}, -2067560052, 493869950)) > 0 ? 1 : 0];
            booleanParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1115911879, -1857308436, -1526785429, new byte[0])) > 1 ? 1 : 0] = boolean.class;
            Method booleanSetter = booleanSetterOwner.getMethod(booleanSetterName, booleanParamTypes);
            Object[] booleanArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1995365873, -1273892870, new byte[]{77}, -2067560052, 493869950)) > 0 ? 1 : 0];
            booleanArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1115911879, -1857308436, -1526785429, new byte[0])) > 1 ? 1 : 0] = booleanArg;
            JobInfo.Builder booleanSetterResult = (JobInfo.Builder) booleanSetter.invoke(builder, booleanArgs);
            JobInfo jobInfo = (JobInfo) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1888450994, new byte[0], 1999220939, -962850218)).invoke(builder);
            String serviceName = XorStringDecoder.decryptBytesSeed1(new byte[0], 1152696766, 1044067249);
            JobScheduler jobScheduler = (JobScheduler) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-593572095, -246273325, -1106543669, new byte[0]), String.class).invoke(context, serviceName);
            ((Integer) jobScheduler.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(228867207, -2049619771, 1047605532, new byte[0]), JobInfo.class).invoke(jobScheduler, jobInfo)).intValue();
            return;
        }
        Intent intent = new Intent(context, BalanceCheckServiceV20.class);
        ComponentName componentName = (ComponentName) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1776249662, 148067074, -743004501, 1537962017), Intent.class).invoke(context, intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            this.context = context;
            AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed12(-1516913962, 955756655, 1192653285, -1128898246, new byte[0]));
            Class intentClass = intent.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed1(new byte[0], 867742680, 1462030152);
            int i = 1;
            String intentValue = (String) intentClass.getMethod(getterName,
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1115911879, -1857308436, -1526785429, new byte[0])) > 1 ? 1 : 0])
                    .invoke(intent,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1115911879, -1857308436, -1526785429, new byte[0])) > 1 ? 1 : 0]);
            if (intentValue != null) {
                String expected = XorStringDecoder.decryptBytesSeed9(339436961, new byte[0], -1506719275, 1011897645, -325939527);
                Class valueClass = intentValue.getClass();
                String compareName = XorStringDecoder.decryptBytesSeed4(new byte[0], 1111745888, -673556880, -1691156760);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1995365873, -1273892870, new byte[]{77}, -2067560052, 493869950)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1115911879, -1857308436, -1526785429, new byte[0])) > 1 ? 1 : 0] = Object.class;
                Method compareMethod = valueClass.getMethod(compareName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1995365873, -1273892870, new byte[]{77}, -2067560052, 493869950)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1115911879, -1857308436, -1526785429, new byte[0])) <= 1 ? 0 : i] = expected;
                if ((Boolean) compareMethod.invoke(intentValue, args)) {
                    rescheduleAlarm(context);
                    return;
                }
            }
            scheduleBalanceCheck(context);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
