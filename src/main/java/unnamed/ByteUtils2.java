/*
 * Reads big-endian integers from byte arrays, converts strings, boxed numbers and byte arrays to
 * int, and formats numeric text. Loop starts, bounds, array sizes and defaults come from parsing
 * StringDecoder output and comparing it with a fixed threshold, so each settles to one of two
 * values at run time. toInt delegates to parseIntSafe or readInt, and readIntAt and readShortAt
 * pass a buffer to readInt or readShortValue. Methods using reflection rethrow any Throwable
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;

public class ByteUtils2 {

    /**
     * Each pass shifts the running value left 8 bits and adds the byte at offset plus i, so
     * earlier bytes weigh more. With start 0 and bound 2, bytes {0x12, 0x34} give 0x1234 (4660),
     * and the short cast keeps the low 16 bits. offset plus the bound must stay inside data.
     */
    public static short readShort(byte[] data, int offset) {
        int result = Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0;
        for (int i = Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0; i <
                ((Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -586328058, 990198194, 858844404)) > 1) ? 2 : 1); i++) {
            // Masking with 0xFF stops sign extension, so byte 0x80 adds 128, not -128.
            result = (result << 8) + (data[offset + i] & 0xFF);
        }
        return (short) result;
    }

    /**
     * The array length is 1 or 2. Element i gets value shifted right by 8 times (k - i), where k
     * is 0 or 1, and the byte cast keeps the low 8 bits. So with k = 1, 0x1234 becomes {0x12,
     * 0x34}.
     */
    public static byte[] shortToBytes(short value) {
        byte[] result = new byte[(Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -586328058, 990198194, 858844404)) > 1) ? 2 : 1];
        for (int i = (Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1) ? 1 : 0; i < (
                (Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -586328058, 990198194, 858844404)) > 1) ? 2 : 1); i++) {
            result[i] = (byte) (value >>> (8 * (((Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -722071020, -974353624, -1230137757)) > 0) ? 1 : 0) - i)));
        }
        return result;
    }

    /**
     * Dispatches on runtime type: strings go through parseIntSafe, Byte, Integer and Short are
     * unboxed by a reflectively called method whose name is decoded, and byte[] goes to readInt.
     * Null matches no instanceof test, so it and any other type reach the NumberFormatException.
     */
    public static int toInt(Object value) throws NumberFormatException {
        try {
            Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{}));
            int result;
            if (value instanceof String) {
                result = parseIntSafe((String) value);
            } else if (value instanceof Byte) {
                Byte byteValue = (Byte) value;
                // The Class and argument arrays share the same 0-or-1 length, so the looked-up
                // method must have that arity; the Byte is widened to int keeping its sign.
                result = ((Byte) byteValue.getClass()
                        .getMethod(StringDecoder.decodeSecondOfThree(1828152571, new byte[]{}, 819606358),
                                new Class<?>[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(byteValue,
                                new Object[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0])).byteValue();
            } else if (value instanceof Integer) {
                Integer intValue = (Integer) value;
                result = (Integer) intValue.getClass()
                        .getMethod(StringDecoder.decodeFourthOfFour(816694953, 1438026903, -422131484, new byte[]{}),
                                new Class<?>[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(intValue,
                                new Object[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0]);
            } else if (value instanceof Short) {
                Short shortValue = (Short) value;
                result = ((Short) shortValue.getClass()
                        .getMethod(StringDecoder.decodeFirstOfThree(new byte[]{}, -923763077, 1678172806),
                                new Class<?>[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(shortValue,
                                new Object[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0])).shortValue();
            } else {
                if (!(value instanceof byte[])) {
                    throw new NumberFormatException(StringDecoder.decodeFourthOfFive(-1339018392, -1429892536, -1859768547, new byte[]{}, -1697366832));
                }
                result = readInt((byte[]) value);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler; checked
            // reflection exceptions escape undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Trims before parsing, so " 42 " gives 42. Null returns the 0-or-1 default at once. Text that
     * Integer.parseInt rejects, such as "4x" or a value past the int range, is logged through
     * AppLog.printException and the default is returned.
     */
    public static int parseIntSafe(String strValue) {
        int result = Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0;
        if (strValue == null) {
            return (Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1) ? 1 : 0;
        }
        try {
            result = Integer.parseInt(strValue.trim());
        } catch (Exception e) {
            AppLog.printException(e);
        }
        return result;
    }

    /**
     * Shifts in unsigned bytes from index 0 or 1 up to a bound of 4 or 5; bytes {0, 0, 1, 0} read
     * from 0 to 4 give 256. Shifts work on 32 bits, so when five bytes are read the first is
     * pushed out. data needs at least bound bytes.
     */
    public static int readInt(byte[] data) {
        int comparison = Integer.parseInt(StringDecoder.decodeFourthOfFour(-2067989085, -1229417057, 1756960891, new byte[]{}));
        int limit = (comparison > 5) ? 5 : 4;
        int value = (Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1) ? 1 : 0;
        for (int i = (Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1) ? 1 : 0; i < limit; i++) {
            value = (value << 8) + (data[i] & 0xFF);
        }
        return value;
    }

    /**
     * At position 0 a new 3- or 4-byte buffer is filled by ByteReverser.reverseInto and decoded;
     * any other value decodes data directly. So position is a zero/non-zero switch, never an
     * offset.
     */
    public static int readIntAt(byte[] data, int position) {
        int limit = (Integer.parseInt(StringDecoder.decodeFourthOfFour(-2067989085, -1229417057, 1756960891, new byte[]{})) > 3) ? 4 : 3;
        if (position == 0) {
            byte[] reversed = new byte[limit];
            ByteReverser.reverseInto(data, reversed);
            return readInt(reversed);
        } else {
            return readInt(data);
        }
    }

    /**
     * Works like readInt with a bound of 2 or 3, then cuts the result to 16 bits: {0x01, 0x02}
     * gives 258 and {0xFF, 0xFF} gives -1.
     */
    public static short readShortValue(byte[] data) {
        int limit = (Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -586328058, 990198194, 858844404)) > 3) ? 3 : 2;
        int result = (Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1) ? 1 : 0;
        for (int i = (Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1) ? 1 : 0; i < limit; i++) {
            result = (result << 8) + (data[i] & 0xFF);
        }
        return (short) result;
    }

    public static short readShortAt(byte[] data, int position) {
        int limit = (Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -586328058, 990198194, 858844404)) > 3) ? 3 : 2;
        if (position == 0) {
            byte[] reversed = new byte[limit];
            ByteReverser.reverseInto(data, reversed);
            return readShortValue(reversed);
        } else {
            return readShortValue(data);
        }
    }

    /**
     * Picks a starting string: a decoded default for null, otherwise the result of a no-arg String
     * method named by a decoded string. It swaps in another decoded string when a static
     * CharSequence predicate loaded by class name returns true. It then tries to render the string
     * as a long with a decoded pattern, and text that Long.parseLong rejects is returned
     * unformatted.
     */
    public static String formatNumber(String numStr) {
        try {
            String result;
            if (numStr == null) {
                result = StringDecoder.decodeSecondOfThree(1188143479, new byte[0], 1276809132);
            } else {
                result = (String) numStr.getClass()
                        .getMethod(StringDecoder.decodeFirstOfFour(new byte[]{}, 203939356, 946658566, -1995265034),
                                new Class<?>[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(numStr,
                                new Object[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0]);
            }
            Class<?> predicateClass = Class.forName(StringDecoder.decodeFourthOfFour(-1724106387, -316918993, 475268155, new byte[]{}));
            String predicateName = StringDecoder.decodeThirdOfFour(-578051222, -257589265, new byte[]{}, 1709022830);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -722071020, -974353624, -1230137757)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method predicateMethod = predicateClass.getMethod(predicateName, paramTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -722071020, -974353624, -1230137757)) > 0 ? 1 : 0];
            invokeArgs[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0] = result;
            if (((Boolean) predicateMethod.invoke(null, invokeArgs)).booleanValue()) {
                result = StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{});
            }
            try {
                // Only the NumberFormatException from Long.parseLong is handled here; errors from
                // String.format reach the outer catch.
                String pattern = StringDecoder.decodeSecondOfFour(130984985, new byte[]{}, 1122665001, -1655558857);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -722071020, -974353624, -1230137757)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0] = Long.parseLong(result);
                String formatted = String.format(pattern, formatArgs);
                result = formatted;
            } catch (NumberFormatException ex) {
                ex.getClass()
                        .getMethod(StringDecoder.decodeThirdOfFive(408326108, -875250263, new byte[]{}, -299441250, -1229219226),
                                new Class<?>[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(ex,
                                new Object[Integer.parseInt(StringDecoder.decodeFourthOfFour(-126734587, -346519991, -1613956892, new byte[]{})) > 1 ? 1 : 0]);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers can write throw
        // sneakyThrow(...) without a throws clause; the erased cast leaves the original throwable
        // unchanged.
        throw (T) thrown;
    }
}
