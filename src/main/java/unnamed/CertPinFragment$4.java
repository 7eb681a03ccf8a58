package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.solnoren.liivbank.R;

import java.lang.reflect.Method;

public class CertPinFragment$4 extends Handler {
    final CertPinFragment fragment;

    CertPinFragment$4(CertPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        try {
            Intent intent = (Intent) message.obj;
            String firstKey = XorStringDecoder.decryptBytesSeed9(-1786643938, new byte[]{}, -1448706131, -800885764, -1857041567);
            Class intentClass = intent.getClass();
            String intentMethodName = XorStringDecoder.decryptBytesSeed11(1367391075, 1805303253, -823695648, new byte[]{});
            Class[] firstTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-88}, -309194158, 332642044, 1287128096,
                    489499242)) > 0 ? 1 : 0];
            firstTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-625348025, -1217062952, -599325871, -320135990, new byte[]{43})) > 1 ? 1 : 0] = String.class;
            Method firstMethod = intentClass.getMethod(intentMethodName, firstTypes);
            Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-88}, -309194158, 332642044, 1287128096,
                    489499242)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-625348025, -1217062952, -599325871, -320135990, new byte[]{43})) > 1 ? 1 : 0] = firstKey;
            String str = (String) firstMethod.invoke(intent, firstArgs);
            String secondKey = XorStringDecoder.decryptBytesSeed3(701299187, -1486344037, new byte[]{});
            Class secondIntentClass = intent.getClass();
            String secondMethodName = XorStringDecoder.decryptBytesSeed11(1367391075, 1805303253, -823695648, new byte[]{});
            Class[] secondTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-88}, -309194158, 332642044, 1287128096,
                    489499242)) > 0 ? 1 : 0];
            secondTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-625348025, -1217062952, -599325871, -320135990, new byte[]{43})) > 1 ? 1 : 0] = String.class;
            Method secondMethod = secondIntentClass.getMethod(secondMethodName, secondTypes);
            Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-88}, -309194158, 332642044, 1287128096,
                    489499242)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-625348025, -1217062952, -599325871, -320135990, new byte[]{43})) > 1 ? 1 : 0] = secondKey;
            String str2 = (String) secondMethod.invoke(intent, secondArgs);
            String tag = fragment.tag;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decryptBytesSeed2(-1343695461, new byte[]{}, 729496248);
            Class builderClass = builder.getClass();
            String builderMethodName = XorStringDecoder.decryptBytesSeed3(1450395808, 1790265123, new byte[]{});
            Class[] builderTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{-88}, -309194158, 332642044, 1287128096,
                    489499242)) > 0 ? 1 : 0];
            builderTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-625348025, -1217062952, -599325871, -320135990, new byte[]{43})) > 1 ? 1 : 0] = String.class;
            StringBuilder withPrefix = (StringBuilder) builderClass.getMethod(builderMethodName, builderTypes).invoke(builder, prefix);
            StringBuilder withFirst = (StringBuilder) withPrefix.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1450395808, 1790265123, new byte[]{}), String.class)
                    .invoke(withPrefix, str);
            String separator = XorStringDecoder.decryptBytesSeed2(1214607019, new byte[]{}, 369829556);
            StringBuilder withSeparator = (StringBuilder) withFirst.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1450395808, 1790265123, new byte[]{}), String.class)
                    .invoke(withFirst, separator);
            StringBuilder withSecond = (StringBuilder) withSeparator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1450395808, 1790265123, new byte[]{}), String.class)
                    .invoke(withSeparator, str2);
            String suffix = XorStringDecoder.decryptBytesSeed12(-1753376335, -580801739, -479561310, -27141832, new byte[]{-6});
            StringBuilder withSuffix = (StringBuilder) withSecond.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(1450395808, 1790265123, new byte[]{}), String.class)
                    .invoke(withSecond, suffix);
            AppLog.logDebugTagged(tag,
                    (String) withSuffix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1250768243, new byte[]{}, -312290502,
                                    1356858292, 774702873)).invoke(withSuffix));

            if (message.arg1 != -1) {
                this.fragment.getCommonActivity()
                        .showAlertDialog(this.fragment.getString(R.string.notice), this.fragment.getString(R.string.error_spin_sign),
                                this.fragment.getString(android.R.string.ok), new CertPinFragment$4$1(this));
                TapPkiClient.getInstance(this.fragment.getCommonActivity())
                        .postSuccess(XorStringDecoder.decryptBytesSeed2(-750443278, new byte[]{}, 318717313));
            } else {
                String thirdKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1252371868, 164105048);
                String str3 = (String) intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1367391075, 1805303253, -823695648,
                                new byte[]{}), String.class)
                        .invoke(intent, thirdKey);
                String fourthKey = XorStringDecoder.decryptBytesSeed9(-38266169, new byte[]{}, -1037436900, -804830237, 793427435);
                String str4 = (String) intent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1367391075, 1805303253, -823695648,
                                new byte[]{}), String.class)
                        .invoke(intent, fourthKey);
                String secondParam = str4 == null ? XorStringDecoder.decryptBytesSeed3(2065549500, -1995222820, new byte[0]) : str4;
                this.fragment.postData(str3, secondParam);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
