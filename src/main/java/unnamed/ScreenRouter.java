/*
 * Maps string keys to screen targets, each a fragment class and the activity that hosts it, held
 * in one static map that registerRoutes fills. ensureRoutesRegistered runs that registration
 * unless a reflective call on the map returns a positive number. findActivityClass and
 * findFragmentClass then read one RouteTarget by key, and log and return null when the key has no
 * entry. The nested KeysGroup classes hold decoded key strings as constants, and isKnownKey tests
 * a key against the nine values of KeysGroupC. Every map access, comparison and log string goes
 * through reflection with method names and array sizes produced by StringDecoder, and neither
 * lookup registers routes itself, so ensureRoutesRegistered has to run first.
 */
package unnamed;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.HandMainActivity;
import com.solnoren.liivbank.view.login.CertLogin;
import com.solnoren.liivbank.view.sendbird.RemittanceRoomFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 *
 *  - key 값을 기반으로 Activity / Fragment 클래스를 찾는다
 *    Class<? extends BaseFragment2> fragmentClass = ScreenRouter.findFragmentClass(key);
 *
 */
public final class ScreenRouter {
    /**
     * The simple class name, "ScreenRouter", used as the log tag when either lookup misses a key.
     */
    public static final String TAG = ScreenRouter.class.getSimpleName();

    // 라우팅 규칙을 저장하는 Map
    private static final Map<String, RouteTarget> routes = new HashMap<>();

    /**
     * 라우팅 등록이 이미 되었는지 체크
     */
    public static void ensureRoutesRegistered() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Looks up a method on the map's runtime class by a decoded name and invokes it on the
        // shared map. The parameter-type and argument arrays get length 0 or 1 from integers
        // parsed out of decoded strings, so a non-numeric decoded value throws
        // NumberFormatException here. The result is cast to Integer and unboxed for the
        // comparison, so a null or non-Integer result throws instead of being treated as zero.
        if (((Integer) routes.getClass().getMethod(StringDecoder.decodeSecondOfThree(-1795751104, new byte[]{}, -51768395), new Class[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0]).invoke(routes, new Object[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) <= 1 ? 0 : 1])) > 0) {
            // A positive result means registration is skipped entirely, which keeps repeat calls
            // from re-running every put.
            return;
        }

        // Only this call site is shown, and it passes HandMainActivity, so every route built with
        // the activityClass parameter is hosted by HandMainActivity.
        registerRoutes(HandMainActivity.class);
    }

    /**
     * Key constants, each computed once when the nested class is initialised by a StringDecoder
     * call with fixed arguments.
     */
    public static final class KeysGroupA {
        public static final String keyA01 = StringDecoder.decodeSecondOfFive(2146703527, new byte[]{}, -712257686, 1747829954, -1495290935);
        public static final String keyA02 = StringDecoder.decodeFourthOfFive(-1470899919, -629198938, -1750841468, new byte[]{}, -361035977);
        public static final String keyA03 = StringDecoder.decodeFourthOfFive(514674339, 1241283019, 1877831074, new byte[]{}, 556445682);
        public static final String keyA04 = StringDecoder.decodeThirdOfFour(845769107, 1099822532, new byte[]{}, -573162998);
    }

    public static final class KeysGroupB {
        public static final String keyB01 = StringDecoder.decodeFourthOfFour(1925725686, 1566397292, -1171000080, new byte[]{});
        public static final String keyB02 = StringDecoder.decodeThirdOfFive(1341901003, 1530925021, new byte[]{}, 1240678435, -71659938);
    }

    /**
     * Nine key constants, plus a membership test that compares a key against the values decoded
     * from the same nine sets of arguments.
     */
    public static final class KeysGroupC {
        public static final String keyC01 = StringDecoder.decodeThirdOfFive(-55967905, 1820886372, new byte[]{}, -926967165, -87897007);
        public static final String keyC02 = StringDecoder.decodeFourthOfFive(2089822384, 599990171, -967442776, new byte[]{}, 1657664396);
        public static final String keyC03 = StringDecoder.decodeFirstOfFour(new byte[]{}, -1974709731, -547648832, 425293294);
        public static final String keyC04 = StringDecoder.decodeSecondOfFive(925503025, new byte[]{}, 1783625682, -468259820, 581901548);
        public static final String keyC05 = StringDecoder.decodeFourthOfFive(-1454047615, 1577451770, -1494392907, new byte[]{}, 253411135);
        public static final String keyC06 = StringDecoder.decodeThirdOfFour(-1258375618, 2076260490, new byte[]{}, -2021884953);
        public static final String keyC07 = StringDecoder.decodeSecondOfFive(492356136, new byte[]{}, 1798750531, 1605324422, 337917575);
        /**
         * Passes the same decoder arguments as keyC07.
         */
        public static final String keyC08 = StringDecoder.decodeSecondOfFive(492356136, new byte[]{}, 1798750531, 1605324422, 337917575);
        public static final String keyC09 = StringDecoder.decodeSecondOfThree(-370372663, new byte[]{}, 1359477195);

        /**
         * Returns true as soon as one of nine decoded values accepts the key through a
         * reflectively found method taking one Object, and false only after all nine reject it.
         * Each value is decoded again on every call instead of being read from the keyC fields,
         * though each call repeats a field's exact arguments, in the order keyC01 to keyC09.
         * Reflection and decoder exceptions propagate to the caller.
         */
        public static final boolean isKnownKey(final String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Same decoder arguments as keyC01.
            String first = StringDecoder.decodeThirdOfFive(-55967905, 1820886372, new byte[]{}, -926967165, -87897007);
            // The array length is 1 when the parsed value is positive and 0 otherwise.
            Class[] firstTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFive(new byte[]{}, 188458241, 531067231, -10775577, 1872707851)) > 0 ? 1 : 0];
            // The slot is 1 when the parsed value exceeds 1 and 0 otherwise. For example, a parsed
            // length of 1 and a parsed index of 0 give the one-element array holding Object.class.
            // A parsed index of 2 into that one-element array would select slot 1 and throw
            // ArrayIndexOutOfBoundsException.
            firstTypes[Integer.parseInt(StringDecoder.decodeThirdOfThree(1424224915, 334800929, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            // The method is found on String's class by a decoded name with the single parameter
            // type built above, and the same name is used for all nine checks.
            Method firstEquals = first.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), firstTypes);
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeFirstOfFive(new byte[]{}, 188458241, 531067231, -10775577, 1872707851)) > 0 ? 1 : 0];
            // The key goes into the one argument slot chosen by the same index rule as the type
            // array.
            firstArgs[Integer.parseInt(StringDecoder.decodeThirdOfThree(1424224915, 334800929, new byte[]{})) > 1 ? 1 : 0] = key;
            // The invoked result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException rather than counting as false.
            if ((Boolean) firstEquals.invoke(first, firstArgs)) return true;

            // Same decoder arguments as keyC02.
            String second = StringDecoder.decodeFourthOfFive(2089822384, 599990171, -967442776, new byte[]{}, 1657664396);
            Class[] secondTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFive(new byte[]{}, 188458241, 531067231, -10775577, 1872707851)) > 0 ? 1 : 0];
            secondTypes[Integer.parseInt(StringDecoder.decodeThirdOfThree(1424224915, 334800929, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method secondEquals = second.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), secondTypes);
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeFirstOfFive(new byte[]{}, 188458241, 531067231, -10775577, 1872707851)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeThirdOfThree(1424224915, 334800929, new byte[]{})) > 1 ? 1 : 0] = key;
            if ((Boolean) secondEquals.invoke(second, secondArgs)) return true;

            // Same decoder arguments as keyC03.
            String third = StringDecoder.decodeFirstOfFour(new byte[]{}, -1974709731, -547648832, 425293294);
            Class[] thirdTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFive(new byte[]{}, 188458241, 531067231, -10775577, 1872707851)) > 0 ? 1 : 0];
            thirdTypes[Integer.parseInt(StringDecoder.decodeThirdOfThree(1424224915, 334800929, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            // The type array is still built, but the key is passed straight through invoke's
            // varargs instead of through an argument array.
            if ((Boolean) third.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), thirdTypes).invoke(third, key)) return true;

            // From here on, the parameter type and the key go straight through getMethod's and
            // invoke's varargs. This value uses keyC04's decoder arguments.
            String fourth = StringDecoder.decodeSecondOfFive(925503025, new byte[]{}, 1783625682, -468259820, 581901548);
            if ((Boolean) fourth.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), Object.class).invoke(fourth, key)) {
                return true;
            }

            String fifth = StringDecoder.decodeFourthOfFive(-1454047615, 1577451770, -1494392907, new byte[]{}, 253411135);
            if ((Boolean) fifth.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), Object.class).invoke(fifth, key)) {
                return true;
            }

            String sixth = StringDecoder.decodeThirdOfFour(-1258375618, 2076260490, new byte[]{}, -2021884953);
            if ((Boolean) sixth.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), Object.class).invoke(sixth, key)) {
                return true;
            }

            // Same decoder arguments as keyC07.
            String seventh = StringDecoder.decodeSecondOfFive(492356136, new byte[]{}, 1798750531, 1605324422, 337917575);
            if ((Boolean) seventh.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), Object.class).invoke(seventh, key)) {
                return true;
            }

            // Same decoder arguments as keyC08, which match keyC07's, so this check and the
            // previous one pass identical inputs to the decoder.
            String eighth = StringDecoder.decodeSecondOfFive(492356136, new byte[]{}, 1798750531, 1605324422, 337917575);
            if ((Boolean) eighth.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), Object.class).invoke(eighth, key)) {
                return true;
            }

            // Same decoder arguments as keyC09, the last value tested.
            String ninth = StringDecoder.decodeSecondOfThree(-370372663, new byte[]{}, 1359477195);
            if ((Boolean) ninth.getClass().getMethod(StringDecoder.decodeSecondOfFour(794706583, new byte[]{}, -999905751, 101161737), Object.class).invoke(ninth, key)) {
                return true;
            }

            // Reached only when none of the nine comparisons returned true.
            return false;
        }
    }

    public static final class KeysGroupD {
        public static final String keyD01 = StringDecoder.decodeFourthOfFour(-143305264, 674686688, 1416668868, new byte[]{});
        public static final String keyD02 = StringDecoder.decodeSecondOfFour(-730808217, new byte[]{}, -1313884767, 131280085);
    }

    public static final class KeysGroupE {
        public static final String keyE01 = StringDecoder.decodeFirstOfFour(new byte[]{}, 211632362, -667704744, 258251433);
        public static final String keyE02 = StringDecoder.decodeFifthOfFive(2097113263, 159008816, -540890336, -924051774, new byte[]{});
        public static final String keyE03 = StringDecoder.decodeFirstOfFive(new byte[]{}, -1650728153, 692409932, -2110029379, -893065347);
        public static final String keyE04 = StringDecoder.decodeSecondOfFive(-212115489, new byte[]{}, 1686748214, 1462816605, 574197278);
        public static final String keyE05 = StringDecoder.decodeFourthOfFive(-1714282810, 482536690, 1122717501, new byte[]{}, -48810795);
        public static final String keyE06 = StringDecoder.decodeFourthOfFour(478738337, 1657846431, 861022837, new byte[]{});
        public static final String keyE07 = StringDecoder.decodeFirstOfFive(new byte[]{}, 1215627157, -1017613868, 548246595, 1345610379);
        public static final String keyE08 = StringDecoder.decodeThirdOfFour(-1029034338, -1916541790, new byte[]{}, 489438922);
        public static final String keyE09 = StringDecoder.decodeFirstOfFive(new byte[]{}, 610897092, -262766158, 231331847, 2133441189);
    }

    /**
     * Four key constants and a helper that returns a decoded key.
     */
    public static final class KeysGroupF {
        public static final String keyF01 = StringDecoder.decodeFourthOfFour(-535718361, 26542233, -236613782, new byte[]{});
        public static final String keyF02 = StringDecoder.decodeFourthOfFive(530461765, 2004199767, 1905753196, new byte[]{}, -883404304);
        public static final String keyF03 = StringDecoder.decodeThirdOfThree(-506623501, 1311756160, new byte[]{});
        public static final String keyF04 = StringDecoder.decodeFirstOfFour(new byte[]{}, -997197151, -1044461430, -988242058);

        public static final String activityKey(final CommonActivity activity) {
            // The activity argument is never read, and the result comes from the same decoder
            // arguments as keyF02.
            return StringDecoder.decodeFourthOfFive(530461765, 2004199767, 1905753196, new byte[]{}, -883404304);
        }

    }

    /**
     * Sixty-seven decoded key constants.
     */
    public static final class KeysGroupG {
        public static final String keyG01 = StringDecoder.decodeThirdOfThree(-50781867, 1694797414, new byte[]{});
        public static final String keyG02 = StringDecoder.decodeThirdOfThree(-1321663601, -178881226, new byte[]{});
        public static final String keyG03 = StringDecoder.decodeFourthOfFour(1970825417, 1865203474, -6108562, new byte[]{});
        public static final String keyG04 = StringDecoder.decodeFirstOfFive(new byte[]{}, -217551249, 98483358, 2093533307, 418769910);
        public static final String keyG05 = StringDecoder.decodeSecondOfThree(-162333064, new byte[]{}, -56930203);
        public static final String keyG06 = StringDecoder.decodeFirstOfThree(new byte[]{}, -546586381, -221173262);
        public static final String keyG07 = StringDecoder.decodeSecondOfFive(870281914, new byte[]{}, 149242480, -1776122420, 601468624);
        public static final String keyG08 = StringDecoder.decodeFifthOfFive(816399001, -985204009, -1152486590, 1908003295, new byte[]{});
        public static final String keyG09 = StringDecoder.decodeFirstOfThree(new byte[]{}, -1343816997, 1433821785);
        public static final String keyG10 = StringDecoder.decodeThirdOfFive(-909724365, -943558214, new byte[]{}, 312952759, -799631919);
        public static final String keyG11 = StringDecoder.decodeSecondOfThree(-2001001260, new byte[]{}, 149616445);
        public static final String keyG12 = StringDecoder.decodeThirdOfFive(1454704200, 2082153645, new byte[]{}, -297334811, 38469950);
        public static final String keyG13 = StringDecoder.decodeFirstOfFive(new byte[]{}, 1486763213, -1371215922, -677780744, -1763798638);
        public static final String keyG14 = StringDecoder.decodeFirstOfFour(new byte[]{}, -1763795560, 695144858, -924757471);
        /**
         * Passes the same decoder arguments as keyG14.
         */
        public static final String keyG15 = StringDecoder.decodeFirstOfFour(new byte[]{}, -1763795560, 695144858, -924757471);
        public static final String keyG16 = StringDecoder.decodeFourthOfFour(1986382577, 1543803871, 1900753792, new byte[]{});
        public static final String keyG17 = StringDecoder.decodeThirdOfFour(-1891646352, -343370852, new byte[]{}, -1646708990);
        public static final String keyG18 = StringDecoder.decodeFirstOfThree(new byte[]{}, 950719137, 1862404937);
        public static final String keyG19 = StringDecoder.decodeFourthOfFour(1018229692, 980283488, -728479809, new byte[]{});
        public static final String keyG20 = StringDecoder.decodeFifthOfFive(911841879, -577398166, -657309117, -39727225, new byte[]{});
        public static final String keyG21 = StringDecoder.decodeFirstOfFour(new byte[]{}, -1821014992, 912201410, 1014043071);
        public static final String keyG22 = StringDecoder.decodeFourthOfFive(1330660846, 1260984926, -1205007231, new byte[]{}, -1303614792);
        public static final String keyG23 = StringDecoder.decodeFourthOfFour(962680361, 1678708560, 2026207155, new byte[]{});
        public static final String keyG24 = StringDecoder.decodeFourthOfFive(606693935, 1975433953, 785424491, new byte[]{}, -134836300);
        public static final String keyG25 = StringDecoder.decodeSecondOfFive(65542418, new byte[]{}, -2083288276, 273704468, -872080944);
        public static final String keyG26 = StringDecoder.decodeThirdOfFour(-28599139, 929481114, new byte[]{}, -905402624);
        public static final String keyG27 = StringDecoder.decodeSecondOfThree(-1473225950, new byte[]{}, -174048036);
        public static final String keyG28 = StringDecoder.decodeFourthOfFour(2099577172, -1785846655, -640127802, new byte[]{});
        public static final String keyG29 = StringDecoder.decodeThirdOfFour(170668049, -1302062649, new byte[]{}, -1325651794);
        public static final String keyG30 = StringDecoder.decodeSecondOfFive(-528603673, new byte[]{}, 1343907180, -442908763, 1690271917);
        public static final String keyG31 = StringDecoder.decodeThirdOfFour(949239733, -1834045680, new byte[]{}, 1619629510);
        public static final String keyG32 = StringDecoder.decodeThirdOfThree(-550283943, 1199681142, new byte[]{});
        public static final String keyG33 = StringDecoder.decodeFirstOfFour(new byte[]{}, -2115098351, -984058777, -2014239590);
        public static final String keyG34 = StringDecoder.decodeSecondOfFive(-1644511092, new byte[]{}, -1706581146, -628401716, 657298906);
        public static final String keyG35 = StringDecoder.decodeFirstOfFive(new byte[]{}, -1273755971, 1699150715, 952422819, 1913095894);
        public static final String keyG36 = StringDecoder.decodeFourthOfFour(940033295, -1146354785, -633596506, new byte[]{});
        public static final String keyG37 = StringDecoder.decodeFourthOfFive(176447989, -932289008, -460454418, new byte[]{}, -1505081588);
        public static final String keyG38 = StringDecoder.decodeThirdOfFive(1021351280, -143114045, new byte[]{}, -335444020, -1936052003);
        public static final String keyG39 = StringDecoder.decodeThirdOfThree(2037089712, 1360850197, new byte[]{});
        public static final String keyG40 = StringDecoder.decodeFifthOfFive(2081934900, 961517222, -1472105032, 981543452, new byte[]{});
        public static final String keyG41 = StringDecoder.decodeThirdOfFive(1213640497, -475372769, new byte[]{}, -1471370402, 1908652695);
        public static final String keyG42 = StringDecoder.decodeFourthOfFour(-1215848271, -471955664, 1787005916, new byte[]{});
        public static final String keyG43 = StringDecoder.decodeFirstOfFive(new byte[]{}, -1412383365, -2010553230, 403826055, -2020594650);
        public static final String keyG44 = StringDecoder.decodeFourthOfFive(1094440875, 130915821, 1733822652, new byte[]{}, -1819394913);
        public static final String keyG45 = StringDecoder.decodeFourthOfFour(-1852089160, -356700584, -252164737, new byte[]{});
        public static final String keyG46 = StringDecoder.decodeThirdOfFive(220984298, -1307932817, new byte[]{}, 1571106215, 1824419861);
        public static final String keyG47 = StringDecoder.decodeSecondOfFive(2143913339, new byte[]{}, 721399208, 888710785, 591050524);
        public static final String keyG48 = StringDecoder.decodeThirdOfFour(833313487, -1429406535, new byte[]{}, -578519171);
        public static final String keyG49 = StringDecoder.decodeThirdOfFive(-1564569466, 1202595042, new byte[]{}, 1714504912, 1170718109);
        public static final String keyG50 = StringDecoder.decodeThirdOfFour(661321303, -93004597, new byte[]{}, 2039861561);
        public static final String keyG51 = StringDecoder.decodeFirstOfFour(new byte[]{}, 1168540601, 1059793623, 230735482);
        public static final String keyG52 = StringDecoder.decodeFirstOfFour(new byte[]{}, 980614730, 544760527, 1255848970);
        public static final String keyG53 = StringDecoder.decodeFifthOfFive(1499921019, -1176226810, 1645911111, -358121194, new byte[]{});
        public static final String keyG54 = StringDecoder.decodeSecondOfThree(365830286, new byte[]{}, -486798026);
        public static final String keyG55 = StringDecoder.decodeFirstOfFive(new byte[]{}, -840049231, -1405516617, 1821336503, -1214894721);
        public static final String keyG56 = StringDecoder.decodeFourthOfFour(735318742, 689858042, -1398890045, new byte[]{});
        public static final String keyG57 = StringDecoder.decodeThirdOfFour(-1660827833, -483473103, new byte[]{}, -1333321765);
        public static final String keyG58 = StringDecoder.decodeFirstOfFour(new byte[]{}, -236611404, -1639819642, 1955786714);
        public static final String keyG59 = StringDecoder.decodeFifthOfFive(-1207015274, -817894577, 462212033, 1474934548, new byte[]{});
        public static final String keyG60 = StringDecoder.decodeSecondOfThree(1198508160, new byte[]{}, -846795812);
        public static final String keyG61 = StringDecoder.decodeFourthOfFive(1164436618, 78177633, 1768224106, new byte[]{}, 1305568398);
        public static final String keyG62 = StringDecoder.decodeFourthOfFour(-1191954048, -1094471805, 1378822037, new byte[]{});
        public static final String keyG63 = StringDecoder.decodeFourthOfFour(-2033831448, 1974247990, 57039975, new byte[]{});
        public static final String keyG64 = StringDecoder.decodeFirstOfThree(new byte[]{}, 608028050, 801244145);
        public static final String keyG65 = StringDecoder.decodeFifthOfFive(-1324490231, 182181147, 1383176485, 1996997448, new byte[]{});
        public static final String keyG66 = StringDecoder.decodeSecondOfFive(823984567, new byte[]{}, 25389610, 1932970618, -620742926);
        public static final String keyG67 = StringDecoder.decodeFourthOfFour(-146574497, -212365525, -1453313914, new byte[]{});
    }

    /**
     * One map value: the fragment to show, which may be null, and the activity that hosts it. Both
     * fields are public and mutable, so a caller holding a target could change a stored route.
     */
    public static class RouteTarget {
        public Class<? extends BaseFragment2> fragmentClass;
        public Class<? extends CommonActivity> activityClass;

        /**
         * Defaults the host to HandMainActivity. Every put in registerRoutes uses the two-argument
         * form, so this one is not called in the code shown.
         */
        RouteTarget(Class<? extends BaseFragment2> fragmentClass) {
            this.fragmentClass = fragmentClass;
            this.activityClass = HandMainActivity.class;
        }

        RouteTarget(Class<? extends BaseFragment2> fragmentClass, Class<? extends CommonActivity> activityClass) {
            this.fragmentClass = fragmentClass;
            this.activityClass = activityClass;
        }
    }

    /**
     * 라우팅 규칙 등록 함수
     */
    private static void registerRoutes(final Class<? extends CommonActivity> activityClass) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String firstKey = StringDecoder.decodeSecondOfThree(751923342, new byte[]{}, -252609689);
        // A null fragment with the parameter as host.
        RouteTarget firstTarget = new RouteTarget(null, activityClass);
        // The length is 3 when the parsed value exceeds 3 and 2 otherwise, so a length of 3 leaves
        // the last slot null next to the two Object entries.
        Class[] firstTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfFour(-1111941834, new byte[]{}, -1907167499, 2064917433)) > 3 ? 3 : 2];
        // Slot 1 if this parsed value exceeds 1, else slot 0.
        firstTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        // Slot 1 if this parsed value is positive, else slot 0. Values of 0 and 1 here and 1 above
        // would fill slots 0 and 1 with Object.
        firstTypes[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0] = Object.class;
        // The insertion method is looked up by a decoded name on the map's runtime class with the
        // types just built.
        Method firstPut = routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), firstTypes);
        // The length is 2 when the parsed value exceeds 1 and 1 otherwise, with the slots chosen
        // by the same two index rules as the types.
        Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfFour(-1111941834, new byte[]{}, -1907167499, 2064917433)) > 1 ? 2 : 1];
        firstArgs[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = firstKey;
        firstArgs[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0] = firstTarget;
        // Invoked on the shared map with the key and target laid out in the argument array.
        firstPut.invoke(routes, firstArgs);

        String secondKey = StringDecoder.decodeFirstOfFour(new byte[]{}, 1909048996, -1980923124, 933116349);
        RouteTarget secondTarget = new RouteTarget(null, activityClass);
        // Unlike the first entry, the length here is 2 or 1, using the same parsed value as the
        // argument array.
        Class[] secondTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfFour(-1111941834, new byte[]{}, -1907167499, 2064917433)) > 1 ? 2 : 1];
        secondTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        secondTypes[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0] = Object.class;
        Method secondPut = routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), secondTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfFour(-1111941834, new byte[]{}, -1907167499, 2064917433)) > 1 ? 2 : 1];
        // These writes use fixed slots 0 and 1, so the parsed length above must exceed 1 or the
        // second write throws ArrayIndexOutOfBoundsException.
        secondArgs[0] = secondKey;
        secondArgs[1] = secondTarget;
        secondPut.invoke(routes, secondArgs);

        // Each remaining entry looks the method up again by the same decoded name with two Object
        // parameters, then inserts a decoded key and a new target.
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFirstOfThree(new byte[]{}, -799409881, 593355705), new RouteTarget(null, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFirstOfFour(new byte[]{}, 1494772734, -2144650830, 408255066), new RouteTarget(null, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFourthOfFour(506993152, -1827323936, 613277260, new byte[]{}), new RouteTarget(null, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFifthOfFive(1525758812, 331262672, 338817574, 1177006226, new byte[]{}), new RouteTarget(null, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFirstOfFive(new byte[]{}, -702747591, -2047282366, 498766782, 349052909), new RouteTarget(null, activityClass));
        // This entry names CertLogin as host, ignoring the parameter.
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfFour(-530285188, new byte[]{}, -1189672470, -648409396), new RouteTarget(null, CertLogin.class));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfThree(1609860921, -1532006992, new byte[]{}), new RouteTarget(null, CertLogin.class));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfFive(1006164763, 2144377258, new byte[]{}, 1543380004, 1422600590), new RouteTarget(null, activityClass));
        // The first entry that carries a fragment class.
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFifthOfFive(9816402, -835789567, 355008405, 231094476, new byte[]{}), new RouteTarget(TotalMenuFragment2.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFourthOfFive(536484389, -1482877300, -2039231099, new byte[]{}, 59178929), new RouteTarget(WingMenuFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFifthOfFive(354079485, -2077053294, 827471906, -1764379962, new byte[]{}), new RouteTarget(null, CertLogin.class));
        // Names HandMainActivity directly, so this host stays fixed even if another activity were
        // passed as the parameter.
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfThree(29757255, new byte[]{}, 1837753345), new RouteTarget(null, HandMainActivity.class));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfThree(461815096, 1805073795, new byte[]{}), new RouteTarget(null, HandMainActivity.class));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfThree(1056512851, -7592302, new byte[]{}), new RouteTarget(null, HandMainActivity.class));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfThree(238620653, -671221953, new byte[]{}), new RouteTarget(ChannelInfoFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfThree(-1152493180, new byte[]{}, 1996505173), new RouteTarget(null, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFourthOfFive(-668214210, -79698369, 1792702888, new byte[]{}, 1308460580), new RouteTarget(ContactsFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFifthOfFive(551022545, 730417838, 514179241, -1727124882, new byte[]{}), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfThree(1028980838, new byte[]{}, 902567480), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfFour(-1073234564, 662333773, new byte[]{}, 996067024), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFirstOfFour(new byte[]{}, -607524974, 580585696, 763780366), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfFour(-1053297179, -2013364384, new byte[]{}, 594080925), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfFour(-639404974, new byte[]{}, 1813785045, -1154026516), new RouteTarget(ChildHostFragment.class, activityClass));
        // Same key arguments as the previous entry with an equal target, so if both decode to the
        // same key the map's put replaces the value with an equivalent one.
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfFour(-639404974, new byte[]{}, 1813785045, -1154026516), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfFive(-1413859001, 1355824724, new byte[]{}, -1193464542, 1837082888), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFourthOfFive(672131203, -1073505714, -1690267059, new byte[]{}, 1476451116), new RouteTarget(RemittanceRoomFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfThree(-1161877277, -1655510228, new byte[]{}), new RouteTarget(RoomDetailFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfFour(1554744626, new byte[]{}, -1982838686, -1856474513), new RouteTarget(RemittanceRoomFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfThree(555658993, new byte[]{}, 581906520), new RouteTarget(LinkedServiceFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfFour(481608959, new byte[]{}, 580179881, -1908272757), new RouteTarget(EventFragment.class, activityClass));
        // Repeats the decoder arguments of an earlier ChildHostFragment entry, and the same holds
        // for the next two entries. A repeated key replaces the earlier value, which here has the
        // same classes.
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFirstOfFour(new byte[]{}, -607524974, 580585696, 763780366), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeThirdOfFour(-1053297179, -2013364384, new byte[]{}, 594080925), new RouteTarget(ChildHostFragment.class, activityClass));
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeSecondOfFour(-639404974, new byte[]{}, 1813785045, -1154026516), new RouteTarget(ChildHostFragment.class, activityClass));
        // The last entry registered.
        routes.getClass().getMethod(StringDecoder.decodeThirdOfThree(-1786493732, -1026095460, new byte[]{}), Object.class, Object.class).invoke(routes, StringDecoder.decodeFirstOfFour(new byte[]{}, 1666834513, 88621901, 271099504), new RouteTarget(ExtraMenuFragment.class, activityClass));
    }

    /**
     * Returns the host activity for a key, or null when the map has no entry for it. Every
     * exception is rethrown unchanged through sneakyThrow without being declared. A key that has
     * no entry yet, including any key before ensureRoutesRegistered has run, takes the logging
     * branch.
     */
    public static Class<? extends CommonActivity> findActivityClass(final String key) {
        try {
            String getName = StringDecoder.decodeSecondOfFour(1234262941, new byte[]{}, -1021035593, -1924409633);
            Class[] getTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            // The read method is found by a decoded name with one parameter whose type and slot
            // follow the same parsed-length and parsed-index rules as elsewhere.
            Method get = routes.getClass().getMethod(getName, getTypes);
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = key;
            // The invoked result is cast to RouteTarget, and a result of another type throws
            // ClassCastException, which the catch rethrows.
            final RouteTarget target = (RouteTarget) get.invoke(routes, getArgs);
            // Null means the map holds no target for this key, since registerRoutes never stores a
            // null value.
            if (target == null) {
                StringBuilder builder = new StringBuilder();
                // A decoded prefix that starts the log message.
                String prefix = StringDecoder.decodeThirdOfThree(-1681635892, 1907465967, new byte[]{});
                Class[] prefixTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
                prefixTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method appendPrefix = builder.getClass().getMethod(StringDecoder.decodeSecondOfFive(-1936392076, new byte[]{}, -953036269, 1061653932, -1263613527), prefixTypes);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = prefix;
                // Appends the prefix through a method found on StringBuilder's class by a decoded
                // name with one String parameter, and keeps the StringBuilder it returns.
                StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
                Class[] keyTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
                keyTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = String.class;
                // The same method is called again with the key as a direct vararg, extending the
                // message after the prefix.
                StringBuilder withKey = (StringBuilder) withPrefix.getClass().getMethod(StringDecoder.decodeSecondOfFive(-1936392076, new byte[]{}, -953036269, 1061653932, -1263613527), keyTypes).invoke(withPrefix, key);
                // A no-argument method found by a decoded name produces the String that is logged
                // under TAG.
                AppLog.logDebugTagged(TAG, (String) withKey.getClass().getMethod(StringDecoder.decodeFifthOfFive(1746914114, -1363542502, 516808057, 429150798, new byte[]{})).invoke(withKey));
                return null;
            }

            // The host is never null for the entries registerRoutes inserts, since each passes a
            // non-null activity class.
            return target.activityClass;
        } catch (Throwable thrown) {
            // Any Throwable, including reflection errors, NumberFormatException from parsing, and
            // ClassCastException, leaves the method unwrapped. The throw keyword is needed because
            // the compiler treats sneakyThrow as returning a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mirrors findActivityClass step for step but returns the fragment class. It does not catch
     * anything, so the declared reflection exceptions and any runtime exceptions go straight to
     * the caller.
     */
    public static Class<? extends BaseFragment2> findFragmentClass(final String key) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String getName = StringDecoder.decodeSecondOfFour(1234262941, new byte[]{}, -1021035593, -1924409633);
        Class[] getTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
        getTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method get = routes.getClass().getMethod(getName, getTypes);
        Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
        getArgs[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = key;
        final RouteTarget target = (RouteTarget) get.invoke(routes, getArgs);
        // Only a missing entry is logged. A registered key whose fragment is null skips this
        // branch and still yields null below.
        if (target == null) {
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeThirdOfThree(-1681635892, 1907465967, new byte[]{});
            Class[] prefixTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
            prefixTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = String.class;
            Method appendPrefix = builder.getClass().getMethod(StringDecoder.decodeSecondOfFive(-1936392076, new byte[]{}, -953036269, 1061653932, -1263613527), prefixTypes);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendPrefix.invoke(builder, prefixArgs);
            Class[] keyTypes = new Class[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, 1542565954, -2124862224, -827287529)) > 0 ? 1 : 0];
            keyTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(138155074, -1148612672, 2045371595, new byte[]{})) > 1 ? 1 : 0] = String.class;
            StringBuilder withKey = (StringBuilder) withPrefix.getClass().getMethod(StringDecoder.decodeSecondOfFive(-1936392076, new byte[]{}, -953036269, 1061653932, -1263613527), keyTypes).invoke(withPrefix, key);
            AppLog.logDebugTagged(TAG, (String) withKey.getClass().getMethod(StringDecoder.decodeFifthOfFive(1746914114, -1363542502, 516808057, 429150798, new byte[]{})).invoke(withKey));
            // A null result here tells the caller nothing was found for the key.
            return null;
        }

        // This is null for every entry registered with a null fragment, such as the first several
        // entries.
        return target.fragmentClass;
    }

    // checked 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original Throwable, checked or not, is thrown as is. The method never returns
        // normally.
        throw (T) thrown;
    }
}
