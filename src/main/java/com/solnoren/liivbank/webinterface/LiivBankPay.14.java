package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;

import java.lang.reflect.Method;
import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {

    private static final String TAG = LiivBankPay.class.getSimpleName();

    private Message message;

    // Member names are decoded at runtime and called through reflection: the bundle is logged,
    // a value read from it is logged and written back together with the callback id, and a
    // handler message is obtained for the bundle before init runs.
    public void requestOrderInfoMpm(Bundle bundle, String callbackId) {
        try {
            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decode(833468624, 1147485765, 1898095084, 1281158798,
                    new byte[]{});
            Class builderClass = builder.getClass();
            String appendName = XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{50})) > 0
                    ? 1 : 0];
            appendParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendString = builderClass.getMethod(appendName, appendParamTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{50})) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, appendArgs);
            Class withPrefixClass = withPrefix.getClass();
            String appendObjectName = XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendObjectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{50})) > 0
                    ? 1 : 0];
            appendObjectParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = Object.class;
            Method appendObject = withPrefixClass.getMethod(appendObjectName, appendObjectParamTypes);
            Object[] appendObjectArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{50})) > 0
                    ? 1 : 0];
            appendObjectArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0] = bundle;
            StringBuilder withBundle = (StringBuilder) appendObject.invoke(withPrefix, appendObjectArgs);
            AppLog.log(tag,
                    (String) withBundle.getClass()
                    .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}),
                    new Class[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1 : 0])
                    .invoke(withBundle,
                    new Object[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{-61}, 601243581, 1283061347)) > 1 ? 1
                    : 0]));
            String orderInfoKey = XorStringDecoder.decode(new byte[]{},
                    -35601918, 929268019, -624308457);
            String orderInfo = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, orderInfoKey);
            String orderInfoTag = TAG;
            StringBuilder orderInfoBuilder = new StringBuilder();
            String orderInfoPrefix = XorStringDecoder.decode(1362815454, 31198773, -26982669,
                    new byte[]{}, 826527569);
            StringBuilder orderInfoWithPrefix = (StringBuilder) orderInfoBuilder.getClass()
                    .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(orderInfoBuilder, orderInfoPrefix);
            StringBuilder orderInfoLine = (StringBuilder) orderInfoWithPrefix.getClass()
                    .getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814,
                    -820437347), String.class).invoke(orderInfoWithPrefix, orderInfo);
            AppLog.log(orderInfoTag,
                    (String) orderInfoLine.getClass()
                    .getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{}))
                    .invoke(orderInfoLine));
            String callbackKey = XorStringDecoder.decode(369304937, 1149938650, new byte[]{});
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-412317655, 1686570332, new byte[]{},
                    1625540313), String.class, String.class).invoke(bundle, callbackKey, callbackId);
            String storedOrderInfoKey = XorStringDecoder.decode(new byte[]{}, -35601918, 929268019, -624308457);
            bundle.getClass()
                    .getMethod(XorStringDecoder.decode(-412317655, 1686570332, new byte[]{},
                    1625540313), String.class, String.class).invoke(bundle, storedOrderInfoKey, orderInfo);
            Handler handler = this.handler;
            message = (Message) handler.getClass()
                    .getMethod(XorStringDecoder.decode(1627402090, 500703180,
                    new byte[]{}, -1261423787, 1547012344),
                    int.class, Object.class).invoke(handler, 2, bundle);
            init(bundle, callbackId);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

}
