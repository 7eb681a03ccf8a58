/*
 * Converts between byte arrays and lowercase hexadecimal text; main is a round-trip demonstration
 * that prints its results. encodeHex covers a whole array through encodeHexRange, and decodeHex
 * reverses the conversion one character slice per byte. bytesToString turns bytes into text with
 * the default charset. Most StringBuffer, String and PrintStream calls go through reflection with
 * method names produced by XorStringDecoder, and every failure leaves through rethrow unwrapped.
 */
package unnamed;

import java.io.PrintStream;
import java.lang.reflect.Method;

/**
 * 16진수 문자열 처리 유틸
 *
 */
public final class HexCodec {
    /**
     * 바이트 배열을 16진 문자열로 인코딩
     * @param byteArray 인코딩할 바이트 배열
     * @return 16진 문자열
     */
    public static String encodeHex(byte[] byteArray) {
        // The offset is 0 unless the parsed decoded value exceeds 1, and the length is the whole
        // array; a null array throws NullPointerException when its length is read.
        return encodeHexRange(byteArray,
                Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) <= 1 ? 0 : 1,
                byteArray.length);
    }

    /**
     * 바이트 배열의 일부 구간을 16진 문자열로 인코딩
     * @param byteArray 대상 바이트 배열
     * @param offset 시작 오프셋
     * @param length 범위 길이
     * @return 16진 문자열
     */
    public static String encodeHexRange(byte[] byteArray, int offset,
            int length) {
        try {
            // Collects two characters per byte, so the result has 2 × length characters when the
            // loop starts at 0.
            StringBuffer hexBuffer = new StringBuffer();

            // The loop reads byteArray[offset + index], so offset + length must not exceed the
            // array size or ArrayIndexOutOfBoundsException leaves through rethrow.
            for (int index = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0; index < length; ++index) {
                int offsetIndex = offset + index;
                byte value = byteArray[offsetIndex];
                int shiftCheck = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-277702697, new byte[]{}, 385817284, -1510185887));
                // The high-nibble shift is 4 when the parsed decoded value exceeds 3, and 3
                // otherwise.
                int shift = 3;
                if (shiftCheck > 3) {
                    shift = 4;
                }
                // The byte is widened to int with sign extension before >>>, and & 15 keeps only
                // four bits. For byte -1 with shift 4, 0xFFFFFFFF >>> 4 is 0x0FFFFFFF, and & 15
                // gives 15.
                int highNibble = (char) ((value >>> shift) & 15);
                int lowNibble = (char) (byteArray[offsetIndex] & 15);

                // Values 10 to 15 map to 'a' to 'f', and 0 to 9 map to '0' to '9'. For byte 0x4F
                // with shift 4, high 4 becomes '4' and low 15 becomes 15 - 10 + 'a' = 'f', giving
                // "4f".
                if (highNibble > 9) {
                    highNibble = highNibble - 10 + 'a';
                } else {
                    highNibble = highNibble + '0';
                }
                char highHex = (char) highNibble;

                if (lowNibble > 9) {
                    lowNibble = lowNibble - 10 + 'a';
                } else {
                    lowNibble = lowNibble + '0';
                }
                char lowHex = (char) lowNibble;

                // Looks up a one-char method on the buffer by decoded name on each iteration and
                // invokes it with the high digit. Its return value is cast to StringBuffer, so a
                // different return type would raise ClassCastException.
                Class bufferClass = hexBuffer.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed10(498170721, 1116995531, new byte[]{}, -241266574,
                        -1179781590);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(182323086, new byte[]{}, -321034866, -763673349))
                        > 0 ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0] = char.class;
                Method method = bufferClass.getMethod(methodName, types);
                Object[] params = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(182323086, new byte[]{}, -321034866, -763673349))
                        > 0 ? 1 : 0];
                params[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0] = highHex;
                StringBuffer highResult = (StringBuffer) method.invoke(hexBuffer, params);

                // The same lookup is repeated for the low digit, so within each pair the high
                // digit always comes first.
                Class bufferClass2 = hexBuffer.getClass();
                String methodName2 = XorStringDecoder.decryptBytesSeed10(498170721, 1116995531, new byte[]{}, -241266574,
                        -1179781590);
                Class[] types2 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(182323086, new byte[]{}, -321034866, -763673349))
                        > 0 ? 1 : 0];
                types2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0] = char.class;
                Method method2 = bufferClass2.getMethod(methodName2, types2);
                Object[] params2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(182323086, new byte[]{}, -321034866, -763673349))
                        > 0 ? 1 : 0];
                params2[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0] = lowHex;
                StringBuffer lowResult = (StringBuffer) method2.invoke(hexBuffer, params2);
            }

            // A no-argument method on the buffer yields a String, and a second no-argument method
            // on that String gives the returned value; both names are decoded at run time.
            String resultHex = (String) hexBuffer.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1904690747, 1274218014, new byte[]{}, -1137830518,
                    1292253155)).invoke(hexBuffer);
            return (String) resultHex.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 215195743,
                    646712877, 111366066, 1014402618)).invoke(resultHex);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 16진 문자열을 바이트 배열로 디코딩
     * @param hexString 디코딩할 16진 문자열
     * @return 원 바이트 배열
     */
    public static byte[] decodeHex(String hexString) {
        try {
            // The character count comes from a reflective method on the string, unboxed from
            // Integer; a null hexString throws NullPointerException at getClass.
            int hexLength = ((Integer) hexString.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(1427363351, 441596096, new byte[]{}, -125651135),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0])
                    .invoke(hexString,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0]))
                    .intValue();
            // The step is 2 when the parsed decoded value exceeds 1, and 1 otherwise. With step 2,
            // integer division drops an odd trailing character, so a 7-character string gives 3
            // bytes.
            byte[] byteArray = new byte[hexLength / (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1232723674, new byte[]{121}, -1250254588, 763824806,
                    -309547519)) > 1 ? 2 : 1)];

            int index1;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1) {
                index1 = 1;
            } else {
                index1 = 0;
            }
            // index1 starts at 0 unless the parsed decoded value exceeds 1.
            for (; index1 < byteArray.length; ++index1) {
                // offset2 and offset3 bound the slice for byte index1; with step 2, index 1 spans
                // characters 2 up to 4.
                int offset2 = (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1232723674, new byte[]{121}, -1250254588, 763824806, -309547519)) > 1
                        ? 2 : 1) * index1;
                int offset3 = (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1232723674, new byte[]{121}, -1250254588, 763824806, -309547519)) > 1
                        ? 2 : 1) * index1 + (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1232723674, new byte[]{121}, -1250254588, 763824806,
                        -309547519)) > 1 ? 2 : 1);
                Class stringClass = hexString.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed7(1186717546, -213895161, -1062322707,
                        new byte[]{});
                // Both parameter slots are int.class, and the array length equals the step
                // computed above.
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1232723674, new byte[]{121}, -1250254588, 763824806,
                        -309547519)) > 1 ? 2 : 1];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0] = int.class;
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(182323086, new byte[]{}, -321034866, -763673349)) > 0 ? 1 : 0] = int.class;
                // The two offsets are boxed and passed as the two int arguments; a range past the
                // end of the string raises an exception through rethrow.
                String hexPair = (String) stringClass.getMethod(methodName, types).invoke(hexString, offset2, offset3);
                // A static (String, int) method of a class found by decoded name is invoked with
                // the slice and 16. Its Integer result is narrowed to byte, so 128 to 255 become
                // negative, and 255 is stored as -1.
                byteArray[index1] = (byte) ((Integer) Class.forName(XorStringDecoder.decryptBytesSeed11(955730814, 2115428355, -1199993421,
                        new byte[]{},
                        -880416664))
                        .getMethod(XorStringDecoder.decryptBytesSeed7(-260998621, 671408793, -1509450023,
                        new byte[]{}), String.class, int.class).invoke(null, hexPair, 16))
                        .intValue();
            }

            return byteArray;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 바이트 배열을 디폴트 캐릭터셋으로 문자열로 변환
     * @param byteArray 변환할 바이트 배열
     * @return 변환된 문자열
     */
    public static String bytesToString(byte[] byteArray) {
        // The String(byte[]) constructor decodes with the platform default charset, so bytes
        // invalid in that charset become replacement characters and output can differ between
        // devices.
        String resultString = new String(byteArray);
        return resultString;
    }

    /**
     * 테스트용 모든 변환 수행 및 출력
     */
    public static void main(String[] args) throws Exception {
        byte[] keyBytes = new byte[16];
        keyBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0] = 0;
        keyBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(182323086, new byte[]{}, -321034866, -763673349)) > 0 ? 1 : 0] = 0;
        keyBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1232723674, new byte[]{121}, -1250254588, 763824806, -309547519)) > 1 ? 2 : 1] = 0;
        int indexCheck = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(614741238, 637773508, new byte[]{}, 1635033134));
        int fallbackIndex = 3;
        keyBytes[indexCheck > 2 ? 3 : 2] = 0;
        keyBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-277702697, new byte[]{}, 385817284, -1510185887)) > 5 ? 5 : 4] = 0;
        keyBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1547449469, 101568969, new byte[]{}, -164746735, -2004692406)) > 6 ? 6 : 5] = 0;
        keyBytes[6] = 0;
        keyBytes[7] = 0;
        keyBytes[8] = 0;
        keyBytes[9] = 0;
        keyBytes[10] = 0;
        keyBytes[11] = 0;
        keyBytes[12] = 0;
        keyBytes[13] = 0;
        keyBytes[14] = 0;
        keyBytes[15] = 0;
        byte[] inputBytes = new byte[8];
        // Slots 0 to 3 are chosen by parsed decoded values, while slots 4 to 7 are fixed.
        inputBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782)) > 1 ? 1 : 0] = 49;
        inputBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(182323086, new byte[]{}, -321034866, -763673349)) > 0 ? 1 : 0] = 50;
        inputBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1232723674, new byte[]{121}, -1250254588, 763824806, -309547519)) > 3 ? 3 : 2] = 51;
        inputBytes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(614741238, 637773508, new byte[]{}, 1635033134)) > 4 ? 4 : fallbackIndex] = 52;
        inputBytes[4] = 53;
        inputBytes[5] = 54;
        inputBytes[6] = 55;
        inputBytes[7] = 56;

        String originalString = XorStringDecoder.decryptBytesSeed1(new byte[]{101}, -1761019598, 1151220782);
        // The reflective byte fetch runs twice, once for the array and once for its length, so
        // both calls must yield arrays of equal size.
        String encodedHex = encodeHexRange((byte[]) originalString.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-1415788925, new byte[]{}, 1464294950, 2059302668))
                .invoke(originalString), 0,
                ((byte[]) originalString.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-1415788925, new byte[]{}, 1464294950, 2059302668))
                .invoke(originalString)).length);

        PrintStream stream0 = System.out;
        // Printing goes through a one-String method on System.out's class, found by decoded name.
        stream0.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1885881818, new byte[]{}, 1381571985), String.class)
                .invoke(stream0, encodedHex);

        // Decodes the hex just printed and encodes it again; this second line repeats the first
        // only when decodeHex and encodeHexRange agree on step and nibble shift.
        byte[] decodedBytes1 = decodeHex(encodedHex);
        PrintStream stream1 = System.out;
        String decodedStr1 = encodeHexRange(decodedBytes1, 0,
                decodedBytes1.length);
        stream1.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1885881818, new byte[]{}, 1381571985), String.class)
                .invoke(stream1, decodedStr1);

        String hexData1 = XorStringDecoder.decryptBytesSeed11(-1043900949, 1012332692, 565811386,
                new byte[]{},
                -1140420353);
        PrintStream stream2 = System.out;
        byte[] decodedBytes2 = decodeHex(hexData1);
        // This lookup asks for an Object parameter, so the byte array itself is passed as the one
        // argument.
        stream2.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1885881818, new byte[]{}, 1381571985), Object.class)
                .invoke(stream2, new Object[]{decodedBytes2});

        PrintStream stream3 = System.out;
        // Eight input bytes give 16 hex characters.
        String encodedHex2 = encodeHex(inputBytes);
        stream3.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1885881818, new byte[]{}, 1381571985), String.class)
                .invoke(stream3, encodedHex2);

        PrintStream stream4 = System.out;
        // The same bytes are also printed as text with the default charset, as bytesToString does.
        String resultStr = new String(inputBytes);
        stream4.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-1885881818, new byte[]{}, 1381571985), String.class)
                .invoke(stream4, resultStr);
    }

    /**
     * Throws the given Throwable unchanged; the generic T lets checked exceptions escape methods
     * that declare none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
