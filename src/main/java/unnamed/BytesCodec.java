/*
 * Static conversions between byte arrays and hex text, binary text, Base64, Java strings, boxed
 * Byte, Integer and Short values, and BigInteger; the class has no fields, so calls share no
 * state. Most method names, class names, array sizes, indexes and constants come from
 * XorStringDecoder results parsed with Integer.parseInt, and each parsed value only picks between
 * two literals. The calls themselves run through getMethod and invoke, so each result depends on
 * what those decoded values select. toBytes dispatches on the runtime type to stringToBytes,
 * intToBytes or shortToBytes. fromBytes dispatches on the requested class to the ByteUtils2
 * readers or to a copy, and the single-value and endian helpers delegate to their array or plain
 * overloads.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

public class BytesCodec
{
    /**
     * Hex-encodes the slice b[start] to b[start+length-1]. Each byte yields two pieces, first from
     * the shifted value and then from the low four bits. Each piece goes to a StringBuffer through
     * a reflectively found one-argument method, and the text comes from a reflective no-arg call
     * on that buffer.
     */
    public static String bytesToHex(byte[] b, int start, int length) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The length test runs before the null test, so a null array with a non-positive length
        // also returns null without touching b.
        if (length <= 0)
            return null;

        if (b == null)
            return null;

        // The range is not checked against b.length, so start must be at least 0 and start +
        // length must not exceed b.length. Otherwise b[i] throws ArrayIndexOutOfBoundsException
        // partway through the loop.
        int end = start + length;
        StringBuffer buf = new StringBuffer();

        for (int i = start; i < end; i++) {
            // The shift binds tighter than the mask, so this is (b[i] >> n) & 0xF, with n being 5
            // or 4 depending on the parsed value. The mask removes the sign extension of negative
            // bytes. With n = 4, (byte)0xA7 (-89) shifts to -6, and -6 & 0xF gives 10.
            int tmp = b[i] >> (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-999112519, 1479281428, new byte[]{}, -699977100, -1547703078)) > 5 ? 5 : 4) & 0xF;

            Method method;
            Object[] args;
            // Values 0 to 9 go to a method overload taking an int. Values 10 to 15 take the char
            // branch, which converts them to a letter first.
            if (tmp <= 9) {
                String name = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548);
                // The parameter-type and argument arrays are sized 1 or 0 and indexed 0 or 1 from
                // decoded values. Each store succeeds only when the chosen index lies inside the
                // chosen length, otherwise it throws ArrayIndexOutOfBoundsException.
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = int.class;
                // getMethod matches the name together with the exact parameter list, so an int
                // nibble and a char nibble resolve to two different overloads on StringBuffer.
                method = buf.getClass().getMethod(name, types);
                args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = tmp;
            } else {
                // 65 is 'A', so tmp + 55 maps 10 to 'A' and 15 to 'F'. The letters are uppercase.
                char c = (char) (tmp + 65 - 10);
                String name = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = char.class;
                method = buf.getClass().getMethod(name, types);
                args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = c;
            }
            method.invoke(buf, args);

            // The low nibble needs no shift. Masking with 0xF keeps bits 0 to 3 of the byte, so
            // (byte)0xA7 gives 7.
            tmp = b[i] & 0xF;

            if (tmp <= 9) {
                String name = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                // Unlike the first half of the loop, the slot here is fixed at index 0. The array
                // length still comes from the decoded value, so a length of 0 makes this store
                // throw.
                types[0] = int.class;
                method = buf.getClass().getMethod(name, types);
                args = new Object[] { tmp };
            } else {
                // The char overload is looked up with a direct parameter type instead of a types
                // array. The letter is computed inline the same way, as tmp + 65 - 10.
                method = buf.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548), char.class);
                args = new Object[] { (char) (tmp + 65 - 10) };
            }
            method.invoke(buf, args);
        }
        // The returned text is whatever the no-arg method named by decryptBytesSeed4 yields on the
        // buffer, cast to String. A non-String result would throw ClassCastException.
        return (String)buf.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -186045832, 42208579, -1909562030), new Class[0]).invoke(buf,new Object[0]);
    }

    /**
     * Whole-array variant of the slice method. It returns null only for a null array; an empty
     * array skips the loop and goes straight to the final reflective call on an empty buffer.
     */
    public static String bytesToHex(byte[] b) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (b ==
                null) return null;

        StringBuffer buf = new StringBuffer();

        // The loop starts at index 0 or 1 depending on the decoded value. Starting at 1 would
        // leave b[0] out of the output.
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0; i < b.length; i++) {
            int tmp = b[i] >> (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-999112519, 1479281428, new byte[]{}, -699977100, -1547703078)) > 5 ? 5 : 4) & 0xF;

            if (tmp <= 9) {
                String name = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = int.class;
                Method method = buf.getClass().getMethod(name, types);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = tmp;
                method.invoke(buf, args);
            } else {
                char c = (char) (tmp + 65 - 10);
                String name = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548);
                Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = char.class;
                Method method = buf.getClass().getMethod(name, types);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = c;
                method.invoke(buf, args);
            }

            // The low-nibble half matches the slice overload. Only the variable scoping differs:
            // method and args are declared once here and not inside each branch.
            tmp = b[i] & 0xF;

            Method method;
            Object[] args;
            if (tmp <= 9) {
                method = buf.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548), int.class);
                args = new Object[] { tmp };
            } else {
                method = buf.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548), char.class);
                args = new Object[] { (char) (tmp + 65 - 10) };
            }
            method.invoke(buf, args);
        }
        return (String)buf.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -186045832, 42208579, -1909562030), new Class[0]).invoke(buf,new Object[0]);
    }

    // converts a String, Byte, Integer, Short or byte[] value to bytes
    public static byte[] toBytes(Object value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] data = null;
        if ((value instanceof String)) {
            String tmp = (String)value;
            data = stringToBytes((String)tmp);
        } else if ((value instanceof Byte)) {
            // The Byte result array has 1 or 0 slots, and the slot written is 0 or 1, both chosen
            // from decoded values. The stored value is the Byte returned by a reflective no-arg
            // method on the boxed value, unboxed on assignment.
            data = new byte[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
            int index = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            Byte byteValue = (Byte)value;
            data[index] = (Byte)byteValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-992943082, 1779595868, new byte[]{}, 581277293), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(byteValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]);
        } else if ((value instanceof Integer)) {
            Integer intValue = (Integer)value;
            // The reflective no-arg call must return an Integer, because its result is cast and
            // auto-unboxed for intToBytes. Its byte order is whatever intToBytes(int) produces.
            data = intToBytes((Integer)intValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1270477267, -1051433930, -715317359, 943491312), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(intValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]));
        } else if ((value instanceof Short)) {
            Short shortValue = (Short)value;
            // The Short path has the same shape: a reflective no-arg call on the boxed value, cast
            // to Short and unboxed into shortToBytes(short).
            data = shortToBytes((Short)shortValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2106930892, 1528479973, -678972059), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(shortValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]));
        } else if (value instanceof byte[]) {
            // A byte[] input is copied into a fresh array of the same length, so later changes to
            // the caller's array do not reach the result.
            int length = ((byte[])value).length;
            data = new byte[length];
            int srcPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            int destPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            // The copy uses a static method found by name on a class loaded by name, with
            // parameter types (Object, int, Object, int, int). It is invoked with a null target,
            // which works only because the method is static, and it is passed source, source
            // position, destination, destination position and count.
            Class.forName(XorStringDecoder.decryptBytesSeed9(1613291044, new byte[]{}, -1997974510, -329723762, -354990334))
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1903565996, -2052113800, new byte[]{}, 1161397842, 1151634991), Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, value, srcPos, data, destPos, length);
        }

        return data;
    }
    /**
     * Same dispatch as toBytes(Object), except that endian reaches only the Integer and Short
     * paths. String, Byte and byte[] inputs come out the same whatever endian is.
     */
    public static byte[] toBytes(Object value, int endian) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] data = null;
        if ((value instanceof String)) {
            String tmp = (String)value;
            data = stringToBytes((String)tmp);
        } else if ((value instanceof Byte)) {
            data = new byte[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
            int index = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            Byte byteValue = (Byte)value;
            data[index] = (Byte)byteValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-992943082, 1779595868, new byte[]{}, 581277293), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(byteValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]);
        } else if ((value instanceof Integer)) {
            Integer intValue = (Integer)value;
            // endian is forwarded to intToBytes(int, int), where only the value 0 changes the
            // order.
            data = intToBytes((Integer)intValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1270477267, -1051433930, -715317359, 943491312), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(intValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]), endian);
        } else if ((value instanceof Short)) {
            Short shortValue = (Short)value;
            // endian is forwarded to shortToBytes(short, int), where only the value 0 changes the
            // order.
            data = shortToBytes((Short)shortValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2106930892, 1528479973, -678972059), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(shortValue, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]), endian);
        } else if (value instanceof byte[]) {
            int length = ((byte[])value).length;
            data = new byte[length];
            int srcPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            int destPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            Class.forName(XorStringDecoder.decryptBytesSeed9(1613291044, new byte[]{}, -1997974510, -329723762, -354990334))
                    .getMethod(XorStringDecoder.decryptBytesSeed10(1903565996, -2052113800, new byte[]{}, 1161397842, 1151634991), Object.class, int.class, Object.class, int.class, int.class)
                    .invoke(null, value, srcPos, data, destPos, length);
        }

        return data;
    }

    /**
     * len is 4 or 5 from the decoded value. Byte i takes the value shifted right by (len - d - i)
     * * 8 bits, where d is 1 or 0. With len 4, d 1 and a loop start of 0, the offsets run 3, 2, 1,
     * 0, so 0x01020304 becomes {1, 2, 3, 4}, most significant byte first.
     */
    public static byte[] intToBytes(int value) {
        int len = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-999112519, 1479281428, new byte[]{}, -699977100, -1547703078)) <= 5 ? 4 : 5;
        byte[] b = new byte[len];
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0; i < len; i++) {
            int offset = len - (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0) - i;
            // Java masks an int shift distance to its low five bits, so an offset of 4 (a 32-bit
            // shift) acts as a shift of 0. The byte cast keeps only the low eight bits of each
            // shifted value.
            b[i] = ((byte)(value >>> offset * 8));
        }
        return b;
    }
    // an endian of 0 reverses the byte order
    public static byte[] intToBytes(int value, int endian) {
        // Any endian other than 0 returns the array exactly as intToBytes(int) built it.
        byte[] ret = intToBytes(value);
        if (endian == 0) {
            ByteReverser.reverseInPlace(ret);
        }
        return ret;
    }

    public static byte[] shortToBytes(short value) {
        // len is 2 or 1 from the decoded value. The short is widened to int with sign extension
        // before the unsigned shift, but the byte cast keeps only the low eight bits. With len 2,
        // d 1 and a start of 0, (short)0x1234 becomes {0x12, 0x34}.
        int len = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 1 ? 2 : 1;
        byte[] b = new byte[len];
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0; i < len; i++) {
            int offset = len - (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0) - i;
            b[i] = ((byte)(value >>> offset * 8));
        }
        return b;
    }
    // an endian of 0 reverses the byte order
    public static byte[] shortToBytes(short value, int endian) {
        // Any endian other than 0 returns the array exactly as shortToBytes(short) built it.
        byte[] ret = shortToBytes(value);
        if (endian == 0) {
            ByteReverser.reverseInPlace(ret);
        }
        return ret;
    }

    /**
     * Calls a no-arg method on the String, found by name, and casts its result to byte[]. A null
     * value throws NullPointerException at getClass before any lookup.
     */
    public static byte[] stringToBytes(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (byte[])value.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1045343761, 1764611232, 157640549, 1904124890), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(value, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) <= 1 ? 0 : 1]);
    }
    // convert string to bytes with encoding
    public static byte[] stringToBytes(String value, String encoding) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] bytes;
        try {
            // An unsupported charset name is caught below, and the method then returns null. It
            // does not fall back to another charset.
            bytes = value.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            // Calls a no-arg method on the caught exception, found by name. Any reflective failure
            // there escapes through the declared throws clause.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-175756059, new byte[]{}, -1554747444, 1812307264), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) <= 1 ? 0 : 1]);
            bytes = null;
        }
        return bytes;
    }

    /**
     * Turns bytes back into a value of the requested class. Only String, Integer, Byte, Short and
     * byte[] are recognised; any other class returns null. Integer and Short decoding is left to
     * ByteUtils2.
     */
    public static Object fromBytes(byte[] b, Class cls) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object o = null;

        if (b == null) {
            return null;
        }

        if (cls == String.class) {
            // new String(b) decodes with the platform default charset, so the result can differ
            // from stringToBytes(value, encoding) output made with another charset. A no-arg
            // reflective call on the string then produces the returned String.
            String str = new String(b);
            o = (String)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-61422666, 697755383, 772143595, new byte[]{}, 511594014), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]);
        }else if (cls == Integer.class) {
            o = new Integer(ByteUtils2.readInt(b));
        }else if (cls == Byte.class) {
            // Only one byte is read, at index 0 or 1 from the decoded value. An empty array, or a
            // one-byte array with index 1, throws ArrayIndexOutOfBoundsException.
            o = new Byte(b[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0)]);
        }else if (cls == Short.class) {
            o = new Short(ByteUtils2.readShortValue(b));
        }else if (cls == byte[].class) {
            int length = b.length;
            byte[] copy = new byte[length];
            int srcPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            int destPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            Class<?> copyClass = Class.forName(XorStringDecoder.decryptBytesSeed9(1613291044, new byte[]{}, -1997974510, -329723762, -354990334));
            String name = XorStringDecoder.decryptBytesSeed10(1903565996, -2052113800, new byte[]{}, 1161397842, 1151634991);
            // The types array has 5 or 6 slots, and the four stores below use indexes chosen from
            // decoded values. getMethod compares the whole array, so its length and every slot
            // must match the (Object, int, Object, int, int) signature that the invoke call below
            // relies on.
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1399089523, -2091184868, new byte[]{}, -219442590, 1355493271)) <= 6 ? 5 : 6];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0] = int.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 1 ? 2 : 1] = Object.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1138601054, new byte[]{}, 1692850887, 323226075)) > 2 ? 3 : 2] = int.class;
            types[4] = int.class;
            // The copy has the same length as b, and it is returned as a new array that does not
            // share storage with b.
            copyClass.getMethod(name, types).invoke(null, b, srcPos, copy, destPos, length);
            o = copy;
        }
        return o;
    }

    /**
     * Same as fromBytes(byte[], Class), except that offset is used only for Integer and Short,
     * through ByteUtils2.readIntAt and readShortAt. String, Byte and byte[] results ignore offset
     * and always use the whole array.
     */
    public static Object fromBytes(byte[] b, Class cls, int offset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object o = null;

        if (b == null) {
            return null;
        }

        if (cls == String.class) {
            String str = new String(b);
            o = (String)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-61422666, 697755383, 772143595, new byte[]{}, 511594014), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]);
        }else if (cls == Integer.class) {
            o = new Integer(ByteUtils2.readIntAt(b, offset));
        }else if (cls == Byte.class) {
            o = new Byte(b[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0)]);
        }else if (cls == Short.class) {
            o = new Short(ByteUtils2.readShortAt(b, offset));
        }else if (cls == byte[].class) {
            int length = b.length;
            byte[] copy = new byte[length];
            int srcPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            int destPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            Class<?> copyClass = Class.forName(XorStringDecoder.decryptBytesSeed9(1613291044, new byte[]{}, -1997974510, -329723762, -354990334));
            String name = XorStringDecoder.decryptBytesSeed10(1903565996, -2052113800, new byte[]{}, 1161397842, 1151634991);
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1399089523, -2091184868, new byte[]{}, -219442590, 1355493271)) <= 6 ? 5 : 6];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0] = int.class;
            // These two indexes come from different comparisons than the matching stores in the
            // two-argument fromBytes, so the two overloads can fill different slots for the same
            // decoded values.
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 3 ? 3 : 2] = Object.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1138601054, new byte[]{}, 1692850887, 323226075)) > 4 ? 4 : 3] = int.class;
            types[4] = int.class;
            copyClass.getMethod(name, types).invoke(null, b, srcPos, copy, destPos, length);
            o = copy;
        }
        return o;
    }
    public static String byteToHex(byte b) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Wraps the byte in an array of 1 or 0 slots at index 0 or 1, then reuses the whole-array
        // hex encoder. Whatever that method does with its loop start applies here too.
        byte[] bb = new byte[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
        bb[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) <= 1 ? 0 : 1)] = b;
        return bytesToHex(bb);
    }

    /**
     * Parses hex text two characters per byte, high nibble first. str and len come from two no-arg
     * reflective calls on the input, and each character is read through a reflective int-argument
     * method that returns a Character.
     */
    public static byte[] hexToBytes(String hex) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (hex == null) {
            return null;
        }

        String str = (String)hex.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1500094428, 1884810699), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(hex, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]);
        int len = ((Integer)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-465463053, new byte[]{}, -1515122986, 497093737), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(str, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0])).intValue();

        // The divisor is 3 or 2 from the decoded value. Integer division drops leftover
        // characters: with a divisor of 2, a five-character string gives two bytes and its last
        // character is ignored.
        byte[] b = new byte[len / (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 3 ? 3 : 2)];
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0; i < len / (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 3 ? 3 : 2); i++) {
            int tmp = (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 3 ? 3 : 2) * i;

            // j and k start at 0 or 1. A character that matches none of the digit or uppercase
            // letter tests leaves its nibble at that starting value, and lowercase 'a' to 'f' fall
            // into this case.
            int j = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            int k = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;

            // high nibble
            if ((((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() >= 48) && (((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() <= 57))
                j = ((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() - '0';
            else if ((((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() >= 65) && (((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() <= 70)) {
                // 'A' to 'F' (65 to 70) map to 10 to 15.
                j = ((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() - 'A' + 10;
            }
            // low nibble
            if ((((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() < 48) || (((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp + 1)).charValue() > 57)) {
                tmp++;
                if ((((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() >= 65) && (((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() <= 70))
                    k = ((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp)).charValue() - 'A' + 10;
            }
            else {
                // The else branch is reached only when the high character is at least '0' and the
                // second character is at most '9'. The second character is then read as a decimal
                // digit, so a character below '0' in that place gives a negative k.
                k = ((Character)str.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1929564399, 1468342166, -262219482), int.class).invoke(str, tmp + 1)).charValue() - '0';
            }
            // For characters '3' and 'F', j is 3 and k is 15, so 3 * 16 + 15 = 63 (0x3F). Sums
            // above 127 wrap through the byte cast, so 255 becomes -1.
            b[i] = ((byte)(j * 16 + k));
        }
        return b;
    }

    public static String byteToBinary(byte b) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Masking with 0xFF turns the signed byte into 0 to 255 before formatting, so (byte)-1 is
        // passed as 255 instead of -1.
        int val = b & 0xFF;
        // A static one-int method is looked up by name on a class loaded by name, and invoked with
        // a null target. Its String result goes to TextUtil.padString with width 8 and '0' as the
        // fill character, and the final boolean is chosen from a decoded comparison.
        Class<?> cls = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -359422504, 143425223, -109949323));
        String name = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1996513502, -198950632);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = int.class;
        Method method = cls.getMethod(name, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = val;
        String str = (String)method.invoke(null, args);
        return TextUtil.padString(str, 8, '0', Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1);
    }

    /**
     * Concatenates byteToBinary output for each byte through a reflective String-argument method
     * on the buffer. A null array returns null, and an empty array yields whatever the final
     * no-arg call gives for an empty buffer.
     */
    public static String bytesToBinary(byte[] b) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (b == null) {
            return null;
        }
        StringBuffer buf = new StringBuffer();

        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0; i < b.length; i++) {
            String str = byteToBinary(b[i]);
            String name = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 189822830, 627775410, 443406650, 123243548);
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = String.class;
            Method method = buf.getClass().getMethod(name, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = str;
            method.invoke(buf, args);
        }
        return (String)buf.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -186045832, 42208579, -1909562030), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(buf, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) <= 1 ? 0 : 1]);
    }

    /**
     * Parses str in radix 2 or 3, chosen from a decoded value, and returns the starting value 0 or
     * 1 on any exception, including a null or malformed str. "101" gives 5 in radix 2 and 10 in
     * radix 3.
     */
    public static int parseIntSafe(String str) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int val = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
        try {
            val = Integer.parseInt(str, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) <= 3 ? 2 : 3);
        } catch (Exception e) {
            // The exception is passed to a no-arg method found by name and is then dropped. An
            // error thrown by that reflective call is not caught and escapes the method.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-175756059, new byte[]{}, -1554747444, 1812307264), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) <= 1 ? 0 : 1]);
        }
        return val;
    }

    /**
     * Parses str.substring(start, end) with the same radix and fallback. A null str or bounds
     * outside the string are caught here and return the starting value. Parse failures are already
     * handled inside the single-argument overload.
     */
    public static int parseIntSafe(String str, int start, int end) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int val = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
        try {
            val = parseIntSafe(str.substring(start, end));
        } catch (Exception e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-175756059, new byte[]{}, -1554747444, 1812307264), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) <= 1 ? 0 : 1]);
        }
        return val;
    }

    public static byte[] bigIntegerToBytes(BigInteger value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Takes a byte[] from a no-arg reflective call on value; a null value throws
        // NullPointerException at getClass. The zero test below reads index 0 or 1, so an empty
        // returned array throws there.
        byte[] b = (byte[])value.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-879927979, new byte[]{}, 823522809, -2127987977), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]).invoke(value, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0]);
        // drop a leading zero byte
        if (b[(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0)] == 0) {
            // tmp is one byte shorter than b or the same length, and copying starts at position 1
            // or 0. The copy needs srcPos + tmp.length to be at most b.length. For example, b =
            // {0, 0x80} with srcPos 1 gives {0x80}.
            byte[] tmp = new byte[b.length - (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0)];
            int srcPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0;
            int destPos = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0;
            int length = tmp.length;
            Class<?> copyClass = Class.forName(XorStringDecoder.decryptBytesSeed9(1613291044, new byte[]{}, -1997974510, -329723762, -354990334));
            String name = XorStringDecoder.decryptBytesSeed10(1903565996, -2052113800, new byte[]{}, 1161397842, 1151634991);
            // The types array has 5 or 4 slots from the decoded value, while the stores below
            // write fixed slots 3 and 4. A length of 4 therefore throws
            // ArrayIndexOutOfBoundsException before the copy runs.
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1399089523, -2091184868, new byte[]{}, -219442590, 1355493271)) > 4 ? 5 : 4];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = Object.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0] = int.class;
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 3 ? 3 : 2] = Object.class;
            types[3] = int.class;
            types[4] = int.class;
            copyClass.getMethod(name, types).invoke(null, b, srcPos, tmp, destPos, length);
            b = tmp;
        }
        return b;
    }

    public static byte[] base64Decode(String b64str)
    {
        try
        {
            // android.util.Base64.decode takes a flags argument, set here to 2 or 1 from the
            // decoded value. Malformed input or a null string raises an exception, which the catch
            // turns into a logged null return.
            return Base64.decode(b64str, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 1 ? 2 : 1);
        }
        catch (Exception x)
        {
            // Failures are reported through AppLog.printException and not rethrown, so callers
            // must check for null.
            AppLog.printException(x);
        }
        return null;
    }

    /**
     * Encodes through a static method looked up by name on a class loaded by name, using a
     * (byte[], int) parameter list. The int argument is 3 or 2, the result is cast to String, and
     * reflective failures propagate through the throws clause.
     */
    public static String base64Encode(byte[] bytesToEncode) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        int encoding = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 3 ? 3 : 2;
        Class<?> cls = Class.forName(XorStringDecoder.decryptBytesSeed3(472272614, 1307057191, new byte[]{}));
        String name = XorStringDecoder.decryptBytesSeed12(316259391, -1108356842, 175521037, 1560019541, new byte[]{});
        // The types array has 3 or 2 slots, but only slots 0 and 1 are filled here. A third slot
        // would stay null and the name lookup would then look for a three-parameter method.
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) > 3 ? 3 : 2];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = byte[].class;
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) > 0 ? 1 : 0] = int.class;
        Method method = cls.getMethod(name, types);
        // The argument array follows the same choice, in the opposite comparison form, so with a
        // shared decoded value its length matches the types array. Its two slots take the input
        // bytes and the encoding flag.
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2063300810, -1375126903)) <= 3 ? 2 : 3];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(324038580, new byte[]{}, -74191469, 2084489235, -259670678)) > 1 ? 1 : 0] = bytesToEncode;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1313492317, new byte[]{-92}, -2070671338)) <= 0 ? 0 : 1] = encoding;
        return (String)method.invoke(null, args);
    }
}
