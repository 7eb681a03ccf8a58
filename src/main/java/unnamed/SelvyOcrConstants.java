/*
 * Holds the shared numeric and string constants for the OCR code, split into a top-level set and
 * static nested classes grouped by use. The int and long values are compile-time constants, so
 * javac copies them into every class that reads them, and a change here reaches only callers that
 * are recompiled. The String values and the rotation ordinals are instead computed when their
 * declaring class is first initialized. Each nested class initializes on its own, so touching
 * StringTableC does not run the top-level string calls or those of the other tables. No methods or
 * mutable state are declared; every field is public static final.
 */
package unnamed;

import com.rallelix.selvyocr.kb.recognizer.SelvyRecognizer;

public class SelvyOcrConstants {

    // ── 기본 숫자 상수 ─────────────────────────────────────────────
    public static final int MaxRetries = 5;
    /**
     * MinRetries (3) sits below MaxRetries (5); keep that order if either value is changed.
     */
    public static final int MinRetries = 3;
    /**
     * FirstIndex is 1, so a zero-based loop started from it skips element 0.
     */
    public static final int FirstIndex = 1;
    /**
     * The delays and timeouts are int milliseconds: 1000, 5000, 10000 and 15000 are 1, 5, 10 and
     * 15 seconds.
     */
    public static final int ShortDelayMs = 1000;
    public static final int LongTimeoutMs = 10000;
    public static final int ScanTimeoutMs = 15000;
    public static final int MediumTimeoutMs = 5000;
    /**
     * MinuteMs is 60 × 1000. Multiplied in int arithmetic by 35792 or more, it passes
     * Integer.MAX_VALUE (2147483647) and wraps negative, so cast to long before scaling it.
     */
    public static final int MinuteMs = 60000;
    public static final int ProgressDelayMs = 3000;
    /**
     * The preview is square, 130 by 130, which gives 16900 pixels.
     */
    public static final int PreviewWidth = 130;
    public static final int PreviewHeight = 130;

    // ── 문자열 상수 ───────────────────────────────────────────────
    public static final String ConfigStringA =
            StringDecoder.decryptBytesSeed5(1256492024,
                    new byte[]{},
                    -1976876444, 243430529);
    /**
     * Each top-level string is filled by a StringDecoder call during class initialization rather
     * than inlined at compile time. If a call throws, the class fails with
     * ExceptionInInitializerError and later accesses get NoClassDefFoundError. The method suffix
     * and the position of the byte-array argument differ from call to call, so copy the exact
     * method and argument order when adding one.
     */
    public static final String ConfigStringB =
            StringDecoder.decryptBytesSeed12(-1162032519, 1390169515,
                    -391074171, -66436386,
                    new byte[]{});
    public static final String ConfigStringC =
            StringDecoder.decryptBytesSeed1(new byte[]{},
                    -1404261026, -1815606500);
    public static final String ConfigStringD =
            StringDecoder.decryptBytesSeed8(new byte[]{},
                    480711790, 1141316281,
                    -221745643, -1603531745);
    public static final String ConfigStringE =
            StringDecoder.decryptBytesSeed3(-529915334, -1013999043,
                    new byte[]{});
    public static final String ConfigStringF =
            StringDecoder.decryptBytesSeed2(-1322423422, new byte[]{},
                    -2017693377);

    // ── 내부 그룹별(상수 묶음) 보조 클래스 ─────────────────────────

    public static final class TimeoutConstants {
        /**
         * Unlike the top-level int timeouts these are long, so arithmetic with them stays in long.
         * Idle, connect and retry interval all hold 700, and scan window and max wait both hold
         * 1500; each is a separate field, so changing one leaves the others unchanged.
         */
        public static final long IdleTimeoutMs = 700L;
        public static final long ConnectTimeoutMs = 700L;
        public static final long ReadTimeoutMs = 1200L;
        public static final long WriteTimeoutMs = 1300L;
        public static final long ScanWindowMs = 1500L;
        public static final long RetryIntervalMs = 700L;
        public static final long MaxWaitMs = 1500L;
    }

    /**
     * The modes run 0, 1, 2 rather than distinct bits, so ModeSingle | ModeMulti yields 3, which
     * matches none of them; compare modes with == instead of masking.
     */
    public static final class ModeFlags {
        public static final int ModeNone = 0;
        public static final int ModeSingle = 1;
        public static final int ModeMulti = 2;
    }

    public static final class StatusCodes {
        public static final int StatusIdle = 0;
        public static final int StatusBusy = 1;
        public static final int StatusDone = 2;
        /**
         * StatusActive and StatusBusy both equal 1, so a switch cannot list both as case labels
         * and the value alone cannot tell them apart.
         */
        public static final int StatusActive = 1;
    }

    /**
     * ResultOk is 0, so an int field that was never assigned, and so defaults to 0, already reads
     * as ResultOk.
     */
    public static final class ResultCodes {
        public static final int ResultOk = 0;
        public static final int ResultPending = 1;
        public static final int ResultError = 2;
    }

    /**
     * The three event codes are consecutive from 0, so they can index a three-element array
     * directly.
     */
    public static final class EventCodes {
        public static final int EventStart = 0;
        public static final int EventUpdate = 1;
        public static final int EventEnd = 2;
    }

    /**
     * FlagOff and FlagOn follow the usual 0/1 encoding of false and true.
     */
    public static final class BinaryFlags {
        public static final int FlagOff = 0;
        public static final int FlagOn = 1;
    }

    /**
     * There are ten indices, 0 through 9, each equal to the digit in its name; an array read with
     * SeqIndex9 needs a length of at least 10.
     */
    public static final class SequenceIndices {
        public static final int SeqIndex0 = 0;
        public static final int SeqIndex1 = 1;
        public static final int SeqIndex2 = 2;
        public static final int SeqIndex3 = 3;
        public static final int SeqIndex4 = 4;
        public static final int SeqIndex5 = 5;
        public static final int SeqIndex6 = 6;
        public static final int SeqIndex7 = 7;
        public static final int SeqIndex8 = 8;
        public static final int SeqIndex9 = 9;
    }

    /**
     * ActionNone is 0, so a zero-initialized int field means no action until one is assigned.
     */
    public static final class ActionCodes {
        public static final int ActionNone = 0;
        public static final int ActionCapture = 1;
        public static final int ActionRetry = 2;
    }

    /**
     * StateInit is 0, so an int state field that was never assigned already holds StateInit.
     */
    public static final class StateCodes {
        public static final int StateInit = 0;
        public static final int StateRun = 1;
        public static final int StateStop = 2;
    }

    // SelvyRecognizer 회전 값의 ordinal
    public static final class RotationValues {
        /**
         * ordinal() is not a compile-time constant, so these values are read at initialization and
         * follow the declaration order of SelvyRecognizer.ROTATE_VALUE, not the angle. The field
         * order here (0, 270, 180, 90) says nothing about the ordinal values. Reading any of these
         * fields initializes that enum, and an ordinal taken from here maps back through
         * ROTATE_VALUE.values()[n].
         */
        public static final int RotateCw0 = SelvyRecognizer.ROTATE_VALUE.CW_0.ordinal();
        public static final int RotateCw270 = SelvyRecognizer.ROTATE_VALUE.CW_270.ordinal();
        public static final int RotateCw180 = SelvyRecognizer.ROTATE_VALUE.CW_180.ordinal();
        public static final int RotateCw90 = SelvyRecognizer.ROTATE_VALUE.CW_90.ordinal();
    }

    /**
     * These six offsets cover -1 through 4 and are declared out of numeric order; for int
     * constants the declaration order has no effect on their values.
     */
    public static final class OffsetCodes {
        public static final int OffsetZero = 0;
        public static final int OffsetTwo = 2;
        public static final int OffsetMinusOne = -1;
        public static final int OffsetOne = 1;
        public static final int OffsetFour = 4;
        public static final int OffsetThree = 3;
    }

    /**
     * Nine kinds run from 0 to 8, so a lookup array indexed by them needs a length of 9.
     */
    public static final class FieldKindCodes {
        public static final int FieldKind0 = 0;
        public static final int FieldKind1 = 1;
        public static final int FieldKind2 = 2;
        public static final int FieldKind3 = 3;
        public static final int FieldKind4 = 4;
        public static final int FieldKind5 = 5;
        public static final int FieldKind6 = 6;
        public static final int FieldKind7 = 7;
        public static final int FieldKind8 = 8;
    }

    /**
     * Six categories run from 0 to 5 with no gaps.
     */
    public static final class CategoryCodes {
        public static final int Category0 = 0;
        public static final int Category1 = 1;
        public static final int Category2 = 2;
        public static final int Category3 = 3;
        public static final int Category4 = 4;
        public static final int Category5 = 5;
    }

    /**
     * Eleven levels cover -1 through 9 with no gaps and are declared out of order. LevelMinusOne
     * cannot be used as an array index, so an array over all levels needs an offset of one: level
     * -1 maps to slot 0 and level 9 to slot 10.
     */
    public static final class LevelCodes {
        public static final int LevelMinusOne = -1;
        public static final int Level6 = 6;
        public static final int Level3 = 3;
        public static final int Level4 = 4;
        public static final int Level7 = 7;
        public static final int Level9 = 9;
        public static final int Level2 = 2;
        public static final int Level1 = 1;
        public static final int Level5 = 5;
        public static final int Level0 = 0;
        public static final int Level8 = 8;
    }

    // String 상수 그룹
    public static final class StringTableA {
        /**
         * Fourteen strings come from StringDecoder calls that share one static initializer, so the
         * first read of any single field in StringTableA runs all fourteen calls.
         */
        public static final String TextItemA01 = StringDecoder.decryptBytesSeed7(-1850704082, -1406511281, 763519302, new byte[]{}, -1285395064);
        public static final String TextItemA02 = StringDecoder.decryptBytesSeed10(-1928040862, -1020608639, new byte[]{}, 642229267, 301571295);
        public static final String TextItemA03 = StringDecoder.decryptBytesSeed5(503002826, new byte[]{}, 1211209207, 1544824331);
        public static final String TextItemA04 = StringDecoder.decryptBytesSeed12(-740631821, -1363782840, 1929116202, -1589178753, new byte[]{});
        public static final String TextItemA05 = StringDecoder.decryptBytesSeed8(new byte[]{}, -597074774, 240691467, -933201373, 1549395092);
        public static final String TextItemA06 = StringDecoder.decryptBytesSeed7(-252296031, -291025644, -1216659110, new byte[]{}, -1366058380);
        public static final String TextItemA07 = StringDecoder.decryptBytesSeed3(-626832095, -1671159194, new byte[]{});
        public static final String TextItemA08 = StringDecoder.decryptBytesSeed10(365510139, -1443060839, new byte[]{}, 1708649865, 1436939671);
        public static final String TextItemA09 = StringDecoder.decryptBytesSeed2(1521782748, new byte[]{}, -1950159506);
        public static final String TextItemA10 = StringDecoder.decryptBytesSeed12(1559272593, 1872637743, 1033887450, -2133156787, new byte[]{});
        public static final String TextItemA11 = StringDecoder.decryptBytesSeed9(-1829016112, new byte[]{}, 911380021, 807521199, -595100701);
        public static final String TextItemA12 = StringDecoder.decryptBytesSeed10(1557154120, -1024078013, new byte[]{}, -44879299, 28912650);
        public static final String TextItemA13 = StringDecoder.decryptBytesSeed4(new byte[]{}, 2135615321, -1824891631, 490576433);
        public static final String TextItemA14 = StringDecoder.decryptBytesSeed6(2076326937, 2036066973, new byte[]{}, -393001045);
    }

    public static final class StringTableB {
        /**
         * These three strings are computed together on first use of StringTableB, separately from
         * the other tables and from the top-level strings.
         */
        public static final String ResourceKeyOne = StringDecoder.decryptBytesSeed9(-1171404883, new byte[]{}, -656513018, 266727339, -1165416431);
        public static final String ResourceKeyTwo = StringDecoder.decryptBytesSeed1(new byte[]{}, 1448709302, -790257509);
        public static final String ResourceKeyThree = StringDecoder.decryptBytesSeed2(-1681599479, new byte[]{}, -306876202);
    }

    public static final class StringTableC {
        /**
         * All fifty-three entries run in one static initializer on first access, so a single
         * failing call leaves every field of StringTableC unreachable for the rest of the run.
         */
        public static final String TextEntry01 = StringDecoder.decryptBytesSeed10(1611537384, -654968205, new byte[]{}, 783017849, -356363239);
        public static final String TextEntry02 = StringDecoder.decryptBytesSeed12(1371919109, 256730212, -893822001, -796453092, new byte[]{});
        public static final String TextEntry03 = StringDecoder.decryptBytesSeed8(new byte[]{}, 1517652466, -986329922, -449807447, -28767247);
        public static final String TextEntry04 = StringDecoder.decryptBytesSeed12(-308802967, 1412420092, -1744232490, -1594369651, new byte[]{});
        public static final String TextEntry05 = StringDecoder.decryptBytesSeed5(-666004655, new byte[]{}, -22282648, 297472451);
        public static final String TextEntry06 = StringDecoder.decryptBytesSeed4(new byte[]{}, -935810468, -822803995, -1457543692);
        public static final String TextEntry07 = StringDecoder.decryptBytesSeed5(2138319502, new byte[]{}, 1570831921, -929795627);
        public static final String TextEntry08 = StringDecoder.decryptBytesSeed1(new byte[]{}, -1462585450, 849472527);
        public static final String TextEntry09 = StringDecoder.decryptBytesSeed2(1164869395, new byte[]{}, 583164202);
        public static final String TextEntry10 = StringDecoder.decryptBytesSeed2(-2106832100, new byte[]{}, 885410757);
        public static final String TextEntry11 = StringDecoder.decryptBytesSeed12(1781000634, 874409982, -453054756, -2062214860, new byte[]{});
        public static final String TextEntry12 = StringDecoder.decryptBytesSeed4(new byte[]{}, 886828302, -1483583755, -1971025778);
        public static final String TextEntry13 = StringDecoder.decryptBytesSeed10(1313594027, 628651754, new byte[]{}, 106724225, 1931744549);
        public static final String TextEntry14 = StringDecoder.decryptBytesSeed6(432247911, -1125713133, new byte[]{}, 1838895797);
        public static final String TextEntry15 = StringDecoder.decryptBytesSeed2(652528572, new byte[]{}, 894209062);
        public static final String TextEntry16 = StringDecoder.decryptBytesSeed2(1425807668, new byte[]{}, 2135553267);
        public static final String TextEntry17 = StringDecoder.decryptBytesSeed11(2133811670, 849770486, 1819383333, new byte[]{});
        public static final String TextEntry18 = StringDecoder.decryptBytesSeed12(1871912234, -1480205243, -1013731575, 80684219, new byte[]{});
        public static final String TextEntry19 = StringDecoder.decryptBytesSeed6(1999973620, 299051469, new byte[]{}, 2118253612);
        public static final String TextEntry20 = StringDecoder.decryptBytesSeed7(20798136, -724237015, 1517008189, new byte[]{}, 1810933743);
        public static final String TextEntry21 = StringDecoder.decryptBytesSeed11(-589853776, 1080607887, -702763825, new byte[]{});
        public static final String TextEntry22 = StringDecoder.decryptBytesSeed4(new byte[]{}, -63624088, 334881400, -1073359760);
        /**
         * Passes exactly the same method and arguments as TextEntry02.
         */
        public static final String TextEntry23 = StringDecoder.decryptBytesSeed12(1371919109, 256730212, -893822001, -796453092, new byte[]{});
        public static final String TextEntry24 = StringDecoder.decryptBytesSeed9(1122224285, new byte[]{}, 1107338831, -378408246, -1744956341);
        public static final String TextEntry25 = StringDecoder.decryptBytesSeed5(-879750682, new byte[]{}, -1671205390, -2130116473);
        /**
         * Uses the same method and arguments as TextEntry07.
         */
        public static final String TextEntry26 = StringDecoder.decryptBytesSeed5(2138319502, new byte[]{}, 1570831921, -929795627);
        public static final String TextEntry27 = StringDecoder.decryptBytesSeed5(-1582575273, new byte[]{}, 1384742026, 768961382);
        public static final String TextEntry28 = StringDecoder.decryptBytesSeed2(-1575931133, new byte[]{}, 13719418);
        public static final String TextEntry29 = StringDecoder.decryptBytesSeed10(2097374456, 66132951, new byte[]{}, 879514335, -466700579);
        public static final String TextEntry30 = StringDecoder.decryptBytesSeed10(-1511883823, -110489021, new byte[]{}, -1750198383, -2108395607);
        public static final String TextEntry31 = StringDecoder.decryptBytesSeed6(-1991947249, -439592537, new byte[]{}, 481538195);
        public static final String TextEntry32 = StringDecoder.decryptBytesSeed7(-1565208515, -950132989, -2069133076, new byte[]{}, 668389967);
        public static final String TextEntry33 = StringDecoder.decryptBytesSeed9(-621686368, new byte[]{}, 170642163, -192440296, 251614857);
        public static final String TextEntry34 = StringDecoder.decryptBytesSeed5(1428022834, new byte[]{}, 1981784697, -818990510);
        public static final String TextEntry35 = StringDecoder.decryptBytesSeed5(946169624, new byte[]{}, 1746647206, -417222658);
        public static final String TextEntry36 = StringDecoder.decryptBytesSeed2(-1649386555, new byte[]{}, 726774655);
        public static final String TextEntry37 = StringDecoder.decryptBytesSeed7(1096819204, 1680388645, 74155026, new byte[]{}, -65687641);
        public static final String TextEntry38 = StringDecoder.decryptBytesSeed9(1939137344, new byte[]{}, 1680711268, -1239552630, -1423242980);
        public static final String TextEntry39 = StringDecoder.decryptBytesSeed4(new byte[]{}, 1265814640, -2113125565, -1031530076);
        public static final String TextEntry40 = StringDecoder.decryptBytesSeed1(new byte[]{}, -2099008144, 898611422);
        public static final String TextEntry41 = StringDecoder.decryptBytesSeed7(-1192490785, -502241958, 1491768772, new byte[]{}, -881287814);
        public static final String TextEntry42 = StringDecoder.decryptBytesSeed12(385302701, 51917612, -1216363085, -1261373004, new byte[]{});
        public static final String TextEntry43 = StringDecoder.decryptBytesSeed3(-1722220080, -1452029539, new byte[]{});
        public static final String TextEntry44 = StringDecoder.decryptBytesSeed11(58344042, 613201636, -2063294282, new byte[]{});
        public static final String TextEntry45 = StringDecoder.decryptBytesSeed4(new byte[]{}, 673249736, -1731341245, -1725152539);
        public static final String TextEntry46 = StringDecoder.decryptBytesSeed10(-1332565060, -482279445, new byte[]{}, 16325854, 1633324292);
        public static final String TextEntry47 = StringDecoder.decryptBytesSeed6(-1170350421, -1352603958, new byte[]{}, 227917173);
        public static final String TextEntry48 = StringDecoder.decryptBytesSeed9(-601987558, new byte[]{}, -1776828122, 1539943583, -674814090);
        /**
         * Uses the same method and arguments as TextEntry24.
         */
        public static final String TextEntry49 = StringDecoder.decryptBytesSeed9(1122224285, new byte[]{}, 1107338831, -378408246, -1744956341);
        public static final String TextEntry50 = StringDecoder.decryptBytesSeed2(12696554, new byte[]{}, -2094839935);
        public static final String TextEntry51 = StringDecoder.decryptBytesSeed2(1954015166, new byte[]{}, -91018258);
        public static final String TextEntry52 = StringDecoder.decryptBytesSeed7(571054366, 697800728, -1227459959, new byte[]{}, 1894682087);
        public static final String TextEntry53 = StringDecoder.decryptBytesSeed10(-1603992554, -1290527877, new byte[]{}, -1546407777, 868650172);
    }
}
