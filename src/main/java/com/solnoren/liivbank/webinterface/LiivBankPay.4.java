package com.solnoren.liivbank.webinterface;
import android.content.Intent;
import android.os.Bundle;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.view.bankpay.BankPayActivity;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;
import unnamed.AppLog;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
    private static final String TAG = LiivBankPay.class.getSimpleName();

    private void showPayScanView(Bundle bundle, String qrString) {
        try {
            Intent intent = new Intent(mHostActivity, BankPayActivity.class);
            String qrKey = XorStringDecoder.decryptBytesSeed1(1584662441, -1643452245, -1502051573, new byte[] {});
            Class clz = intent.getClass();
            String putName = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378, 367505544);
            Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[] {}, 1548931107, -1297024285)) > 3
                    ? 3 : 2];
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0 ? 1 : 0] = String.class;
            Method mt = clz.getMethod(putName, putTypes);
            Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(654652345, new byte[] {}, 1548931107, -1297024285)) <= 3
                    ? 2 : 3];
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = qrKey;
            putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0 ? 1 : 0] = qrString;
            mt.invoke(intent, putArgs);

            // 리플렉션으로 번들 값을 꺼내 인텐트에 담음
            String key = XorStringDecoder.decryptBytesSeed2(-674216352, new byte[] {}, 838301931);
            String lookupKey = XorStringDecoder.decryptBytesSeed2(-674216352, new byte[] {}, 838301931);
            Class bundleClass = bundle.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742);
            Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method getter = bundleClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0
                    ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1327980322, new byte[] {}, 601243581, 1283061347)) > 1 ? 1 : 0] = lookupKey;
            String value = (String) getter.invoke(bundle, getterArgs);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed5(773475730, new byte[] {},
                    -142856524, 500707985);
            lookupKey = XorStringDecoder.decryptBytesSeed5(773475730, new byte[] {},
                    -142856524, 500707985);
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[] {});
            lookupKey = XorStringDecoder.decryptBytesSeed12(857019373, 1978445981, -595280886, -377533733,
                    new byte[] {});
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed10(-1014812539, 40288722,
                    new byte[] {}, -830330207, 1219871176);
            lookupKey = XorStringDecoder.decryptBytesSeed10(-1014812539, 40288722,
                    new byte[] {}, -830330207, 1219871176);
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2056177846, 514407691, -1405466799, 1198906349);
            lookupKey = XorStringDecoder.decryptBytesSeed8(new byte[] {}, -2056177846, 514407691, -1405466799, 1198906349);
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            key = XorStringDecoder.decryptBytesSeed7(-1797276051, 1656813355, -1216469334,
                    new byte[] {}, -1440621853);
            lookupKey = XorStringDecoder.decryptBytesSeed7(-1797276051, 1656813355, -1216469334,
                    new byte[] {}, -1440621853);
            value = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1128445400, 1346166813, new byte[] {},
                    -131318914, 2068406742), String.class).invoke(bundle, lookupKey);
            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1625759575, 1040322378,
                    367505544), String.class, String.class).invoke(intent, key, value);

            intent.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1219851724, 1818135232, new byte[] {}),
                    int.class).invoke(intent, 604241920);

            String className = (String) LiivBankPay.class.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[] {}, 164301570,
                    515628751, -2091254819)).invoke(LiivBankPay.class);
            mHybridFragment.setErrorCode((Integer) className.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(1802105977, -1037704459, -706025053, 1911170496,
                    new byte[] {})).invoke(className));

            mHostActivity.startActivityForResult(intent, 1004);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    private void showProgressBar(final boolean showProgressBar) {
        this.mHostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LiivBankPay.this.mHostActivity.showProgressDialog(showProgressBar, null,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed2(572646953, new byte[] {}, -1184451649)) > 1);
            }
        });
    }

    public void appShutdown() {
        AppLog.logDebugTagged(TAG,
                XorStringDecoder.decryptBytesSeed6(841576806, -2010904229, new byte[] {},
                1751421783));
        this.mHostActivity.finishApplication(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(1585670681, -799314485, -2141535167, new byte[] {})) > 0);
    }

    public void closeLiivPay() {
        AppLog.logDebugTagged(TAG,
                XorStringDecoder.decryptBytesSeed10(-1100268934, -62789966,
                new byte[] {}, 1329299678,
                -1301150508));
        this.mHostActivity.closeLiivPay();
    }
}
