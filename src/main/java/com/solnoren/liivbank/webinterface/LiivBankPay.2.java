package com.solnoren.liivbank.webinterface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;
import com.solnoren.liivbank.base.webinterface.WebinterfaceResult;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {
    private static final String TAG = LiivBankPay.class.getSimpleName();

    private Message message;
    private boolean mResult = false;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                switch (msg.what) {
                    case 0: {
                        if (mResult == Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed9(271704241, new byte[]{}, 547165314, 55658623, 1588252995);
                            Class builderClass = builder.getClass();
                            String builderMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278);
                            Class[] builderArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            builderArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 949691134, -1769899300)) > 1 ? 1 : 0] = String.class;
                            Method builderMethod = builderClass.getMethod(builderMethodName, builderArgTypes);
                            Object[] builderArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            builderArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 949691134, -1769899300)) > 1 ? 1 : 0] = prefix;
                            StringBuilder builder1 = (StringBuilder) builderMethod.invoke(builder, builderArgs);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            Class bundleClass = bundle.getClass();
                            String bundleMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491);
                            Class[] bundleArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            bundleArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 949691134, -1769899300)) > 1 ? 1 : 0] = String.class;
                            Method bundleMethod = bundleClass.getMethod(bundleMethodName, bundleArgTypes);
                            Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 949691134, -1769899300)) > 1 ? 1 : 0] = firstArg;
                            String firstValue = (String) bundleMethod.invoke(bundle, bundleArgs);
                            Class builder1Class = builder1.getClass();
                            String builderMethodName1 = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278);
                            Class[] builderArgTypes1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1372515477, new byte[]{}, 635857789, 953805399, -1723669429)) > 0 ? 1 : 0];
                            builderArgTypes1[0] = String.class;
                            StringBuilder builder2 = (StringBuilder) builder1Class.getMethod(builderMethodName1, builderArgTypes1).invoke(builder1, firstValue);
                            String middle = XorStringDecoder.decryptBytesSeed12(398882174, 1937215730, -688654874, -1119302156, new byte[]{});
                            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder2, middle);
                            Bundle bundle1 = (Bundle) msg.obj;
                            String secondArg = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            String secondValue = (String) bundle1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle1, secondArg);
                            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder3, secondValue);
                            AppLog.logDebugTagged(tag, (String) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder4));
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue1 = (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1);
                            Bundle bundle3 = (Bundle) msg.obj;
                            String secondArg1 = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            request200100(firstValue1, (String) bundle3.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle3, secondArg1));
                        }
                        break;
                    }
                    case 1: {
                        if (mResult) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed3(1258326180, 64751366, new byte[]{});
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, firstValue);
                            AppLog.logDebugTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder2));
                            Bundle bundle1 = (Bundle) msg.obj;
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            request300100(bundle1, (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1));
                        }
                        break;
                    }
                    case 2: {
                        if (mResult) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed6(-317699825, 623588515, new byte[]{}, 2123983157);
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, firstValue);
                            String middle = XorStringDecoder.decryptBytesSeed6(584454006, -948889494, new byte[]{}, 78430664);
                            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder2, middle);
                            Bundle bundle1 = (Bundle) msg.obj;
                            String secondArg = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            String secondValue = (String) bundle1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle1, secondArg);
                            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder3, secondValue);
                            AppLog.logDebugTagged(tag, (String) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder4));
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue1 = (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1);
                            Bundle bundle3 = (Bundle) msg.obj;
                            String secondArg1 = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            request400500(firstValue1, (String) bundle3.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle3, secondArg1));
                        }
                        break;
                    }
                    case 3: {
                        if (mResult) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed12(1204373883, 1135330410, -1316162547, 1081768763, new byte[]{});
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, firstValue);
                            AppLog.logDebugTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder2));
                            Bundle bundle1 = (Bundle) msg.obj;
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            request400100(bundle1, (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1));
                        }
                        break;
                    }
                    case 4: {
                        if (mResult) {
                            String tag = TAG;
                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed6(-317699825, 623588515, new byte[]{}, 2123983157);
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            Bundle bundle = (Bundle) msg.obj;
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg);
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, firstValue);
                            String middle = XorStringDecoder.decryptBytesSeed6(584454006, -948889494, new byte[]{}, 78430664);
                            StringBuilder builder3 = (StringBuilder) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder2, middle);
                            Bundle bundle1 = (Bundle) msg.obj;
                            String secondArg = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            String secondValue = (String) bundle1.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle1, secondArg);
                            StringBuilder builder4 = (StringBuilder) builder3.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder3, secondValue);
                            AppLog.logDebugTagged(tag, (String) builder4.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder4));
                            Bundle bundle2 = (Bundle) msg.obj;
                            String firstArg1 = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String firstValue1 = (String) bundle2.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle2, firstArg1);
                            Bundle bundle3 = (Bundle) msg.obj;
                            String secondArg1 = XorStringDecoder.decryptBytesSeed3(-158845418, 1800068705, new byte[]{});
                            request400510(firstValue1, (String) bundle3.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle3, secondArg1));
                        }
                        break;
                    }
                    case 5: {
                        AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed6(1098894586, 1365600732, new byte[]{}, -894900719), XorStringDecoder.decryptBytesSeed11(617773692, 379742952, -786875695, new byte[]{}));

                        final Bundle bundle = (Bundle) msg.obj;
                        if (null != bundle) {
                            requestOrderResult(bundle);
                        } else {
                            JSONObject jsonObj = new JSONObject();
                            try {
                                jsonObj.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1244125117, -887417512, -831159693), XorStringDecoder.decryptBytesSeed3(-446119263, 747228053, new byte[]{}));
                                jsonObj.put(XorStringDecoder.decryptBytesSeed7(-1952603380, 1701241599, 767372133, new byte[]{}, -854219088), XorStringDecoder.decryptBytesSeed7(1936632778, 972612153, -115252104, new byte[]{}, 2035364398));
                                AppLog.logDebugTagged(XorStringDecoder.decryptBytesSeed6(1098894586, 1365600732, new byte[]{}, -894900719), XorStringDecoder.decryptBytesSeed1(new byte[]{}, 664728258, -1726197948) + jsonObj.toString());

                            } catch (JSONException e) {
                                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1804162938, new byte[]{}, -407945271)).invoke(e);
                            }

                            StringBuilder builder = new StringBuilder();
                            String prefix = XorStringDecoder.decryptBytesSeed2(664535022, new byte[]{}, -1460673628);
                            StringBuilder builder1 = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder, prefix);
                            WebinterfaceResult result = new WebinterfaceResult(WebinterfaceResult.$Status.ERROR, jsonObj);
                            String firstArg = XorStringDecoder.decryptBytesSeed10(936364525, -1350518095, new byte[]{}, 2024323520, -1100020468);
                            String errorCallback = result.toErrorCallbackString((String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1132017598, 1065028427, -981504120, -1818488491), String.class).invoke(bundle, firstArg));
                            StringBuilder builder2 = (StringBuilder) builder1.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -46466049, -702842229, -2125059278), String.class).invoke(builder1, errorCallback);
                            String url = (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2134388225, new byte[]{}, 750253156, -2087896505)).invoke(builder2);

                            try {
                                mWebView.loadUrl(url);
                            } catch (Exception e) {
                                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1804162938, new byte[]{}, -407945271)).invoke(e);
                            }

                        }
                        break;
                    }
                    default:
                        break;
                }
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
}
