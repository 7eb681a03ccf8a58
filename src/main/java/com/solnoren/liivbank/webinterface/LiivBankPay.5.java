package com.solnoren.liivbank.webinterface;

import android.os.Bundle;

import com.solnoren.liivbank.base.webinterface.WebinterfaceBase;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import kr.or.alvivik.api.bankpay.BankPay;
import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class LiivBankPay extends WebinterfaceBase implements ResultHandler {

    private static final String                 TAG 			= LiivBankPay.class.getSimpleName();

    private static final BankPay 				mBankPay   = BankPay.getInstance();

    // Builds the wallet cipher parameter map; every call goes through reflection with decoded member names.
    public Map<String, Object> createWalletCypherText(Bundle bundle, String walletAlgo) {
        try{
            Map<String, Object> map = new HashMap<String, Object>();

            // Debug log line: decoded prefix followed by a bundle value
            String logTag = TAG;
            StringBuilder logBuilder = new StringBuilder();
            String logPrefix = XorStringDecoder.decryptBytesLeadingTwoKeys(new byte[]{}, 414360685, 1293911363);
            Class builderClass = logBuilder.getClass();
            String appendName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixedBuilder = (StringBuilder) appendMethod.invoke(logBuilder, appendArgs);

            String loggedKey = XorStringDecoder.decryptBytesMidKeys(1044812832, 2070537834, new byte[]{}, -2125960008);
            Class bundleClass = bundle.getClass();
            String getStringName = XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742);
            Class[] getStringTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getStringTypes[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            Method getStringMethod = bundleClass.getMethod(getStringName, getStringTypes);
            Object[] getStringArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            getStringArgs[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = loggedKey;
            String loggedValue = (String) getStringMethod.invoke(bundle, getStringArgs);

            Class prefixedClass = prefixedBuilder.getClass();
            String appendValueName = XorStringDecoder.decryptBytesSeed9(1932056966, new byte[]{}, -1113689633, -1350832814, -820437347);
            Class[] appendValueTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTrailingThreeKeys(1585670681, -799314485, -2141535167, new byte[]{})) > 0
                    ? 1 : 0];
            appendValueTypes[Integer.parseInt(XorStringDecoder.decryptBytesAfterKey(-1327980322, new byte[]{}, 601243581, 1283061347)) > 1 ? 1 : 0] = String.class;
            StringBuilder logLine = (StringBuilder) prefixedClass.getMethod(appendValueName, appendValueTypes).invoke(prefixedBuilder, loggedValue);
            AppLog.logDebugTagged(logTag,
                    (String) logLine.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailingTwoKeys(-676982700, -941706561, new byte[]{}))
                    .invoke(logLine));

            // Two bundle values that fall back to decoded defaults when null or empty
            String defaultedKey = XorStringDecoder.decryptBytesMidKeys(1044812832, 2070537834, new byte[]{}, -2125960008);
            String defaultedValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, defaultedKey);
            String otherDefaultedKey = XorStringDecoder.decryptBytesAfterKey(-934560479, new byte[]{}, -2034298849,
                    -1891502103);
            String otherDefaultedValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, otherDefaultedKey);
            String defaultedOrFallback = defaultedValue == null || ((Boolean) defaultedValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-376151048, new byte[]{}, -645340397, 1074397607,
                    896429310)).invoke(defaultedValue)).booleanValue()
                    ? XorStringDecoder.decryptBytesAfterKey(-1991175624, new byte[0], 54479113, -1003117302)
                    : defaultedValue;
            String otherDefaultedOrFallback = otherDefaultedValue == null || ((Boolean) otherDefaultedValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-376151048, new byte[]{}, -645340397, 1074397607,
                    896429310)).invoke(otherDefaultedValue)).booleanValue()
                    ? XorStringDecoder.decryptBytesAfterKey(-1954597010, new byte[]{}, 706812103, -514876726) : otherDefaultedValue;

            String fixedEntryKey = XorStringDecoder.decryptBytesSeed9(244818238, new byte[]{}, 1067427059, 856768346,
                    1123610008);
            String fixedEntryValue = XorStringDecoder.decryptBytesSeed9(1021619688, new byte[]{}, 1694234630, 849816179,
                    1454111773);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, fixedEntryKey, fixedEntryValue);

            String defaultedEntryKey = XorStringDecoder.decryptBytesMidKeys(-460230441, 2090309096,
                    new byte[]{}, 716571131);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, defaultedEntryKey, defaultedOrFallback);

            String thirdEntryKey = XorStringDecoder.decryptBytesBetweenKeys(223152400, new byte[]{},
                    1269246377);
            String thirdBundleKey = XorStringDecoder.decryptBytesMidKeys(-38021636, -1345880905, new byte[]{},
                    258121952);
            String thirdEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, thirdBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, thirdEntryKey, thirdEntryValue);

            String otherDefaultedEntryKey = XorStringDecoder.decryptBytesSeed12(-1479773344, -1577824274, -783093695, -646387733,
                    new byte[]{});
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, otherDefaultedEntryKey, otherDefaultedOrFallback);

            String fifthEntryKey = XorStringDecoder.decryptBytesSeed12(1152149274, 1681222369, 1129363933, -173608415,
                    new byte[]{});
            String fifthBundleKey = XorStringDecoder.decryptBytesLeadingTwoKeys(new byte[]{}, 1024159416,
                    -357434268);
            String fifthEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, fifthBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, fifthEntryKey, fifthEntryValue);

            String sixthEntryKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1646589650, -1706251611,
                    302076104);
            String sixthBundleKey = XorStringDecoder.decryptBytesLeadingFourKeys(new byte[]{}, 1888095376, -1274947539, -211746298,
                    1808208308);
            String sixthEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, sixthBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, sixthEntryKey, sixthEntryValue);

            String bankPayEntryKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 280349906, 1823116270,
                    566476950);
            BankPay bankPay = LiivBankPay.mBankPay;
            String bankPayEntryValue = (String) bankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesTrailingThreeKeys(-1473816558, 1205211949, 287108725,
                    new byte[]{})).invoke(bankPay);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, bankPayEntryKey, bankPayEntryValue);

            // Bundle value with a decoded sequence replaced by the decoded default
            String replacedEntryKey = XorStringDecoder.decryptBytesNearEnd(-1033483453, 1002650581, 1552803906,
                    new byte[]{}, -2063848332);
            String replacedBundleKey = XorStringDecoder.decryptBytesLeadingTwoKeys(new byte[]{}, 2144028490, 801142578);
            String rawValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, replacedBundleKey);
            String searchText = XorStringDecoder.decryptBytesLeadingFourKeys(new byte[]{}, -1553103948, 875466773, 1366210504, 58878105);
            String replacementText = XorStringDecoder.decryptBytesAfterKey(-1991175624, new byte[0], 54479113, -1003117302);
            String replacedValue = (String) rawValue.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed9(-766573465, new byte[]{}, 266894232,
                    -1060905125, 55362502), CharSequence.class, CharSequence.class).invoke(rawValue, searchText, replacementText);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, replacedEntryKey, replacedValue);

            String ninthEntryKey = XorStringDecoder.decryptBytesBetweenKeys(1843103903,
                    new byte[]{}, 2091388168);
            String ninthBundleKey = XorStringDecoder.decryptBytesMidKeys(-355555345, 1399834007, new byte[]{},
                    1202488079);
            String ninthEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, ninthBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, ninthEntryKey, ninthEntryValue);

            String constantEntryKey = XorStringDecoder.decryptBytesLeadingFourKeys(new byte[]{}, -1962103060, 723071880,
                    -1829238117, -1190469498);
            String constantEntryValue = XorStringDecoder.decryptBytesBetweenKeys(482095393, new byte[]{}, 1334305469);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, constantEntryKey, constantEntryValue);

            String eleventhEntryKey = XorStringDecoder.decryptBytesSeed12(-606219640, -793076073, -1678228679, -1590305774,
                    new byte[]{});
            String eleventhBundleKey = XorStringDecoder.decryptBytesSeed12(-922709556, -33233844, 1026293211, 1912732523,
                    new byte[]{});
            String eleventhEntryValue = (String) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(1128445400, 1346166813, new byte[]{},
                    -131318914, 2068406742), String.class).invoke(bundle, eleventhBundleKey);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, eleventhEntryKey, eleventhEntryValue);

            String otherBankPayEntryKey = XorStringDecoder.decryptBytesMidKeys(-1958840251, 660283474,
                    new byte[]{}, -910294347);
            BankPay otherBankPay = LiivBankPay.mBankPay;
            String otherBankPayEntryValue = (String) otherBankPay.getClass()
                    .getMethod(XorStringDecoder.decryptBytesLeadingTwoKeys(new byte[]{},
                    -62100817, -700067352)).invoke(otherBankPay);
            map.getClass()
                    .getMethod(XorStringDecoder.decryptBytesCenterKeys(322455926, -742373788, new byte[]{}, 342664028, 734555279),
                    Object.class, Object.class).invoke(map, otherBankPayEntryKey, otherBankPayEntryValue);

            return map;

        }catch(Throwable undeclared$){
            throw rethrow$(undeclared$);
        }

    }


}
