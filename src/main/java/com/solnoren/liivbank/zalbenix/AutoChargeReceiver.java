package com.solnoren.liivbank.zalbenix;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppLog;
import unnamed.SchedulerUtil;
import unnamed.XorStringDecoder;

@SuppressWarnings("deprecation")
public class AutoChargeReceiver extends BroadcastReceiver {

    private void scheduleAutoCharge(Context pContext) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JobInfo.Builder tBuilder = new JobInfo.Builder(2299, new ComponentName(pContext, AutoChargeService.class));
            int tIntArg = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0;
            Class[] tIntTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0];
            tIntTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method tIntMethod = tBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed2(-628168168, new byte[]{}, 693810837), tIntTypes);
            Object[] tIntArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0];
            tIntArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0] = tIntArg;
            tIntMethod.invoke(tBuilder, tIntArgs);

            boolean tBoolArg = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0;
            Class[] tBoolTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0];
            tBoolTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
            Method tBoolMethod = tBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed2(537910861, new byte[]{}, -668968977), tBoolTypes);
            Object[] tBoolArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0];
            tBoolArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0] = tBoolArg;
            tBoolMethod.invoke(tBuilder, tBoolArgs);

            JobInfo tJobinfo = (JobInfo) tBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed6(-1304009128, -19818689, new byte[]{}, 446501524)).invoke(tBuilder);
            String tServiceName = XorStringDecoder.decryptBytesSeed5(-1898897219, new byte[]{}, 1503590771, 967881559);
            JobScheduler tJobScheduler = (JobScheduler) pContext.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed1(new byte[]{}, 584145617, 1011445328), String.class).invoke(pContext, tServiceName);
            tJobScheduler.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed5(-472513594, new byte[]{}, 870114953, -1477761860), JobInfo.class).invoke(tJobScheduler, tJobinfo);
        } else {
            Intent i = new Intent(pContext, AutoChargeServiceV20.class);
            pContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(907477791, -1953795086, new byte[]{}), Intent.class).invoke(pContext, i);
        }
    }

    @Override
    public void onReceive(Context pContext, Intent pIntent) {
        try {
            String tAction = (String) pIntent.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1256898051, 2035535547),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(pIntent, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0]);
            String tTag = XorStringDecoder.decryptBytesSeed11(1260306857, -1827636956, -733323434, new byte[]{}, -936395960);
            StringBuilder tBuilder = new StringBuilder();
            String tPrefix = XorStringDecoder.decryptBytesSeed12(1980349285, -1449948291, 1528819538, 1116708765, new byte[]{});

            Class[] tPrefixTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0];
            tPrefixTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method tPrefixAppend = tBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, 39051009, -585477949, -1663277630, 696888413), tPrefixTypes);
            Object[] tPrefixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0];
            tPrefixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0] = tPrefix;
            StringBuilder tPrefixed = (StringBuilder) tPrefixAppend.invoke(tBuilder, tPrefixArgs);

            Class[] tActionTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0];
            tActionTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method tActionAppend = tPrefixed.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, 39051009, -585477949, -1663277630, 696888413), tActionTypes);
            Object[] tActionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{-106}, -1211671132, 1158434636, -1257834816)) > 0 ? 1 : 0];
            tActionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(837420265, 1392250075, 935952771, new byte[]{})) > 1 ? 1 : 0] = tAction;
            StringBuilder tMessage = (StringBuilder) tActionAppend.invoke(tPrefixed, tActionArgs);

            AppLog.logDebugTagged(tTag, (String) tMessage.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed9(307243134, new byte[]{}, -1304768768, 1430857436, -227888350)).invoke(tMessage));

            if (tAction != null) {
                String tBootAction = XorStringDecoder.decryptBytesSeed7(-1724749076, 781522180, -1541513603, new byte[]{});
                if ((Boolean) tAction.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(2002256517, 1286611276, -1696207569, new byte[]{}, -1956373303), Object.class).invoke(tAction, tBootAction)) {
                    SchedulerUtil.scheduleAutoCharge(pContext);
                    return;
                }
            }

            scheduleAutoCharge(pContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
