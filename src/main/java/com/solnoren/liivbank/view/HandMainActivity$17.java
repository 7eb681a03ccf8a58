package com.solnoren.liivbank.view;

import android.os.AsyncTask;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.AppLog;
import unnamed.MessagePayload;
import unnamed.XorStringDecoder;

public class HandMainActivity$17 extends AsyncTask<Void, Void, MessagePayload> {
    final HandMainActivity outer;

    private boolean confirmRequired = false;

    HandMainActivity$17(HandMainActivity outer) {
        this.outer = outer;
    }

    @Override protected MessagePayload doInBackground(Void[] params) {
        try {
            int todayInt = Integer.parseInt(new SimpleDateFormat(XorStringDecoder.decryptBytesSeed10(1185904472, -1751776655, new byte[0], -2008865994, -1850354644)).format(Calendar.getInstance().getTime()));

            int lastVisit = Integer.parseInt(outer.getStoredValue(XorStringDecoder.decryptBytesSeed5(-2002396395, new byte[0], 1206639242, -1135580344)));

            AppLog.logDebugTagged(HandMainActivity.tag, XorStringDecoder.decryptBytesSeed7(382193668, 30764940, 1496419199, new byte[0], 690856348) + todayInt);
            AppLog.logDebugTagged(HandMainActivity.tag, XorStringDecoder.decryptBytesSeed12(1645101005, -2003047530, 1210748102, 724299978, new byte[0]) + lastVisit);

            String hash = outer.getCurrentToken();

            AppLog.logDebugTagged(HandMainActivity.tag, XorStringDecoder.decryptBytesSeed11(-820036008, -943864870, 1736047283, new byte[0]) + hash);

            confirmRequired = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1333860891, -90166480, -121391165, 906735447, new byte[0])) > 1;

            if (todayInt >= lastVisit) {
                return new MessagePayload(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1542300617, new byte[0], -1277924299, -1284846474)) > 0, null, hash);
            } else {
                return null;
            }

        } catch (Exception ex) {
            AppLog.printException(ex);
            confirmRequired = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1333860891, -90166480, -121391165, 906735447, new byte[0])) > 1;
        }
        return null;
    }

    @Override protected void onPreExecute() {
        confirmRequired = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1333860891, -90166480, -121391165, 906735447, new byte[0])) > 1;
    }

    @Override protected void onPostExecute(MessagePayload result) {
        try {
            if (confirmRequired) {
                outer.showConfirmDialog(result.getText(), result.getSuffix(), outer.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(175798689, 614294098, new byte[0])) > 2131755267 ? R.string.confirm3 : R.string.confirm), new HandMainActivity$17$1(this));
            } else {
                String logTag = HandMainActivity.tag;
                StringBuilder builder = new StringBuilder();
                String text = XorStringDecoder.decryptBytesSeed12(914727851, 760299256, -1366563476, -1996983919, new byte[0]);
                // The builder methods are looked up and called reflectively by decoded name
                Class builderClass = builder.getClass();
                String firstMethodName = XorStringDecoder.decryptBytesSeed10(-1815445699, -1939416730, new byte[0], -354030203, 2062581348);
                int one = 1;
                Class[] firstParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1542300617, new byte[0], -1277924299, -1284846474)) > 0 ? 1 : 0];
                firstParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1333860891, -90166480, -121391165, 906735447, new byte[0])) > 1 ? 1 : 0] = String.class;
                Method firstMethod = builderClass.getMethod(firstMethodName, firstParamTypes);
                Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1542300617, new byte[0], -1277924299, -1284846474)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1333860891, -90166480, -121391165, 906735447, new byte[0])) > 1 ? 1 : 0] = text;
                StringBuilder firstResult = (StringBuilder) firstMethod.invoke(builder, firstArgs);
                Class firstResultClass = firstResult.getClass();
                String secondMethodName = XorStringDecoder.decryptBytesSeed10(-1815445699, -1939416730, new byte[0], -354030203, 2062581348);
                Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1542300617, new byte[0], -1277924299, -1284846474)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1333860891, -90166480, -121391165, 906735447, new byte[0])) > 1 ? 1 : 0] = Object.class;
                Method secondMethod = firstResultClass.getMethod(secondMethodName, secondParamTypes);
                Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(1542300617, new byte[0], -1277924299, -1284846474)) > 0 ? 1 : 0];
                secondArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1333860891, -90166480, -121391165, 906735447, new byte[0])) > 1 ? 1 : 0] = result;
                StringBuilder secondResult = (StringBuilder) secondMethod.invoke(firstResult, secondArgs);
                AppLog.logDebugTagged(logTag,
                        (String) secondResult.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1659880175, 516627444, -2061223141, new byte[0], 255881344),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1333860891, -90166480, -121391165, 906735447, new byte[0])) <= 1 ? 0 : one])
                        .invoke(secondResult));
                if (result != null) {
                    outer.processSuffix(result.getSuffix());
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
