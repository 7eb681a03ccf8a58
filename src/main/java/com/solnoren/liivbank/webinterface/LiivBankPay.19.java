package com.solnoren.liivbank.webinterface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;

import java.lang.reflect.Method;
import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {

    private Message message;
    private boolean isForeground = true;

    public void requestOrderResultVariableMpm(Bundle bundle, final String callback) {
        try {
            long systemTime = (Long) Class.forName(XorStringDecoder.decode(2002509128, 244138653, new byte[]{}))
                    .getMethod(XorStringDecoder.decode(1260620893, 649917609, 219077663, new byte[]{}, 1957531384),
                            new Class[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0])
                    .invoke(null,
                            new Object[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0]);
            Class<?> valueClass = Class.forName(XorStringDecoder.decode(-1585033801, new byte[]{}, 369586315, -1302102169));
            String valueMethodName = XorStringDecoder.decode(new byte[]{}, 367381919, -2140335520, 583773613, 659788730);
            Class[] longParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            longParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = long.class;
            Method fromLongMethod = valueClass.getMethod(valueMethodName, longParamTypes);
            Object[] longArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            longArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = systemTime;
            Long serverCurrentTime = (Long) fromLongMethod.invoke(null, longArgs);
            String qrDataKey = XorStringDecoder.decode(-1728521272, new byte[]{}, -546466496, 1389990214, -1415402394);
            Class bundleClass = bundle.getClass();
            String bundleGetterName = XorStringDecoder.decode(1128445400, 1346166813, new byte[]{}, -131318914, 2068406742);
            Class[] stringParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            stringParamTypes[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method bundleGetter = bundleClass.getMethod(bundleGetterName, stringParamTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{})) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = qrDataKey;
            String qrData = (String) bundleGetter.invoke(bundle, getterArgs);
            Long qrValue = (Long) Class.forName(XorStringDecoder.decode(-1585033801, new byte[]{}, 369586315, -1302102169))
                    .getMethod(XorStringDecoder.decode(new byte[]{}, 367381919, -2140335520, 583773613, 659788730), String.class).invoke(null, qrData);
            String key = XorStringDecoder.decode(369304937, 1149938650, new byte[]{});
            bundle.getClass().getMethod(XorStringDecoder.decode(-412317655, 1686570332, new byte[]{}, 1625540313), String.class, String.class).invoke(bundle, key, callback);
            String pinKey = XorStringDecoder.decode(-399100164, -861396986, new byte[]{});
            StringBuilder pinCodeBuilder = new StringBuilder();
            long pinCode = (Long) serverCurrentTime.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -441994006, -1696731997)).invoke(serverCurrentTime)
                    + (Long) qrValue.getClass().getMethod(XorStringDecoder.decode(new byte[]{}, -441994006, -1696731997)).invoke(qrValue) * 1000L;
            pinCodeBuilder = (StringBuilder) pinCodeBuilder.getClass().getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), long.class).invoke(pinCodeBuilder, pinCode);
            String pinSuffix = XorStringDecoder.decode(-1991175624, new byte[0], 54479113, -1003117302);
            pinCodeBuilder = (StringBuilder) pinCodeBuilder.getClass().getMethod(XorStringDecoder.decode(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347), String.class).invoke(pinCodeBuilder, pinSuffix);
            String pinCodeString = (String) pinCodeBuilder.getClass().getMethod(XorStringDecoder.decode(-676982700, -941706561, new byte[]{})).invoke(pinCodeBuilder);
            bundle.getClass().getMethod(XorStringDecoder.decode(-412317655, 1686570332, new byte[]{}, 1625540313), String.class, String.class).invoke(bundle, pinKey, pinCodeString);

            XorStringDecoder.decode(-1128113233, 516697128, -58626856, new byte[]{});
            XorStringDecoder.decode(-804459144, -1701378099, new byte[]{}, 757846757);
            String expiredQrKey = XorStringDecoder.decode(new byte[]{}, -1357332842, 470715048, -1643478491);
            String expiredQrDefault = XorStringDecoder.decode(-1327980322, new byte[]{}, 601243581, 1283061347);
            String expiredQrData = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decode(1128445400, 1346166813, new byte[]{}, -131318914, 2068406742), String.class, String.class)
                    .invoke(bundle, expiredQrKey, expiredQrDefault);
            String expiredQrMarker = XorStringDecoder.decode(1585670681, -799314485, -2141535167, new byte[]{});
            if ((Boolean) expiredQrMarker.getClass()
                    .getMethod(XorStringDecoder.decode(978845585, 1856085855, new byte[]{}), CharSequence.class)
                    .invoke(expiredQrMarker, expiredQrData)) {

                // Updates isForeground from the received action and re-requests the order result on one of them
                BroadcastReceiver receiver = new BroadcastReceiver() {

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            String logTag = XorStringDecoder.decode(-403255238, -681656571, 1878038085, 868470221, new byte[]{});
                            StringBuilder logBuilder = new StringBuilder();
                            String logPrefix = XorStringDecoder.decode(-82753904, 1373172610, -1905184759, new byte[]{});
                            Class logBuilderClass = logBuilder.getClass();
                            String appendName = XorStringDecoder.decode(new byte[]{}, 719782502, -22132201);
                            Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(982195465, 841104020, -1677783974, new byte[]{}, -769451086)) > 0 ? 1 : 0];
                            appendParamTypes[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0] = String.class;
                            Method appendMethod = logBuilderClass.getMethod(appendName, appendParamTypes);
                            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(982195465, 841104020, -1677783974, new byte[]{}, -769451086)) > 0 ? 1 : 0];
                            appendArgs[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0] = logPrefix;
                            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);
                            String action = (String) intent.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1282008447, 1627961678, -1762284443, -227133573),
                                            new Class[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0])
                                    .invoke(intent,
                                            new Object[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0]);
                            Class withPrefixClass = withPrefix.getClass();
                            String actionAppendName = XorStringDecoder.decode(new byte[]{}, 719782502, -22132201);
                            Class[] actionParamTypes = new Class[Integer.parseInt(XorStringDecoder.decode(982195465, 841104020, -1677783974, new byte[]{}, -769451086)) > 0 ? 1 : 0];
                            actionParamTypes[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0] = String.class;
                            Method actionAppendMethod = withPrefixClass.getMethod(actionAppendName, actionParamTypes);
                            Object[] actionArgs = new Object[Integer.parseInt(XorStringDecoder.decode(982195465, 841104020, -1677783974, new byte[]{}, -769451086)) > 0 ? 1 : 0];
                            actionArgs[Integer.parseInt(XorStringDecoder.decode(-719736688, 328848476, new byte[]{}, 40809622, 1687759473)) > 1 ? 1 : 0] = action;
                            StringBuilder withAction = (StringBuilder) actionAppendMethod.invoke(withPrefix, actionArgs);
                            String foregroundLabel = XorStringDecoder.decode(1113488534, 1515717749, new byte[]{}, 394469679, 624954002);
                            StringBuilder withLabel = (StringBuilder) withAction.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), String.class).invoke(withAction, foregroundLabel);
                            boolean foreground = LiivBankPay.this.isForeground;
                            StringBuilder logLine = (StringBuilder) withLabel.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), boolean.class).invoke(withLabel, foreground);
                            AppLog.log(logTag,
                                    (String) logLine.getClass()
                                            .getMethod(XorStringDecoder.decode(-1661681661, -1816215994, -847132273, 1318999519, new byte[]{})).invoke(logLine));

                            String foregroundAction = XorStringDecoder.decode(new byte[]{}, -1016268252, 1080288953);
                            String currentAction = (String) intent.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1282008447, 1627961678, -1762284443, -227133573)).invoke(intent);
                            if ((Boolean) foregroundAction.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 150367236, -712989262, 732530808), CharSequence.class).invoke(foregroundAction, currentAction)) {
                                LiivBankPay.this.isForeground = true;

                                LiivBankPay.this.requestOrderResult(bundle);
                            }

                            String backgroundAction = XorStringDecoder.decode(-63352202, -1680333503, new byte[]{}, 261387577);
                            String actionForBackground = (String) intent.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1282008447, 1627961678, -1762284443, -227133573)).invoke(intent);
                            if ((Boolean) backgroundAction.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 150367236, -712989262, 732530808), CharSequence.class).invoke(backgroundAction, actionForBackground)) {
                                LiivBankPay.this.isForeground = false;
                            }

                            String resultLogTag = XorStringDecoder.decode(-403255238, -681656571, 1878038085, 868470221, new byte[]{});
                            StringBuilder resultLogBuilder = new StringBuilder();
                            String resultPrefix = XorStringDecoder.decode(1778946449, -1023633241, new byte[]{}, -225869111);
                            StringBuilder resultWithPrefix = (StringBuilder) resultLogBuilder.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), String.class).invoke(resultLogBuilder, resultPrefix);
                            String resultAction = (String) intent.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -1282008447, 1627961678, -1762284443, -227133573)).invoke(intent);
                            StringBuilder resultWithAction = (StringBuilder) resultWithPrefix.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), String.class).invoke(resultWithPrefix, resultAction);
                            String resultLabel = XorStringDecoder.decode(1113488534, 1515717749, new byte[]{}, 394469679, 624954002);
                            StringBuilder resultWithLabel = (StringBuilder) resultWithAction.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), String.class).invoke(resultWithAction, resultLabel);
                            boolean foregroundAfter = LiivBankPay.this.isForeground;
                            StringBuilder resultLogLine = (StringBuilder) resultWithLabel.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, 719782502, -22132201), boolean.class).invoke(resultWithLabel, foregroundAfter);
                            AppLog.log(resultLogTag,
                                    (String) resultLogLine.getClass()
                                            .getMethod(XorStringDecoder.decode(-1661681661, -1816215994, -847132273, 1318999519, new byte[]{})).invoke(resultLogLine));
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };

                CommonActivity hostActivity = this.mHostActivity;
                LocalBroadcastManager broadcastManager = (LocalBroadcastManager) Class.forName(XorStringDecoder.decode(new byte[]{}, 276476375, -13938345))
                        .getMethod(XorStringDecoder.decode(-966807310, new byte[]{}, 320690335), Context.class).invoke(null, hostActivity);
                IntentFilter filter = new IntentFilter(XorStringDecoder.decode(975990701, new byte[]{}, -373550411, 363243186));
                broadcastManager.getClass()
                        .getMethod(XorStringDecoder.decode(-1996432799, -577865001, 421998346, new byte[]{}, 1305131218), BroadcastReceiver.class, IntentFilter.class)
                        .invoke(broadcastManager, receiver, filter);
                CommonActivity sameHostActivity = this.mHostActivity;
                LocalBroadcastManager secondManager = (LocalBroadcastManager) Class.forName(XorStringDecoder.decode(new byte[]{}, 276476375, -13938345))
                        .getMethod(XorStringDecoder.decode(-966807310, new byte[]{}, 320690335), Context.class).invoke(null, sameHostActivity);
                IntentFilter secondFilter = new IntentFilter(XorStringDecoder.decode(576479819, new byte[]{}, 1455413738));
                secondManager.getClass()
                        .getMethod(XorStringDecoder.decode(-1996432799, -577865001, 421998346, new byte[]{}, 1305131218), BroadcastReceiver.class, IntentFilter.class)
                        .invoke(secondManager, receiver, secondFilter);

                Handler messageHandler = this.handler;
                this.message = (Message) messageHandler.getClass()
                        .getMethod(XorStringDecoder.decode(1627402090, 500703180, new byte[]{}, -1261423787, 1547012344), int.class, Object.class)
                        .invoke(messageHandler, 5, bundle);

                Handler sendHandler = this.handler;
                Message pendingMessage = this.message;
                ((Boolean) sendHandler.getClass()
                        .getMethod(XorStringDecoder.decode(657769377, -962583602, new byte[]{}, 1168402483), Message.class)
                        .invoke(sendHandler, pendingMessage)).booleanValue();
            }
            else {
                request400700(bundle, callback);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
