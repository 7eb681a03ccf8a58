/*
 * Receives legacy BLE scan callbacks for a BleScanner, writes debug lines through AppLog tagged
 * with BleScanner.TAG, and passes a found device on to the scanner. Each log message is built by
 * calling StringBuilder and BluetoothDevice methods through reflection. The method names come from
 * CodecUtils.decode, and the array sizes come from parsed decoded numbers, so all of them are
 * resolved at run time. Any throwable from decoding, lookup or invocation is rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Implements BluetoothAdapter.LeScanCallback, and its only state is the owning scanner.
 */
public class LegacyScanCallback implements BluetoothAdapter.LeScanCallback {
    final BleScanner scanner;

    LegacyScanCallback(BleScanner bleScanner) {
        this.scanner = bleScanner;
    }

    /**
     * Called for each advertisement with the device, its signal strength and the raw record; rssi
     * is not used. It writes two or three debug lines and, when scanRecord is non-null, notifies
     * the scanner through onDeviceFound.
     */
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        try {
            String tag = BleScanner.TAG;
            StringBuilder builder = new StringBuilder();
            // Label for the first debug line, produced at run time by CodecUtils.decode.
            String label = CodecUtils.decode(846841951, 1577958225, new byte[0], -694291473, -1336748061);
            Class builderClass = builder.getClass();
            String methodName = CodecUtils.decode(196541247, 1038891886, -725343825, new byte[0]);
            // The parameter-type array has length 1 or 0, depending on whether the parsed decoded
            // text is above 0. Integer.parseInt throws NumberFormatException on non-numeric text,
            // and that exception is rethrown by sneakyThrow.
            Class[] parameterTypes = new Class[Integer.parseInt(CodecUtils.decode(new byte[]{-106}, 182753370, 388183424, 811465014)) > 0 ? 1 : 0];
            // The slot index is 1 or 0, taken from a second parsed comparison. With a single
            // String.class entry, getMethod looks for a method of the decoded name that takes one
            // String.
            parameterTypes[Integer.parseInt(CodecUtils.decode(-1657409184, -1260347226, new byte[0], -1992087923)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            // The argument array is sized by the same comparison as parameterTypes, so its length
            // matches the parameter count of the looked-up method.
            Object[] args = new Object[Integer.parseInt(CodecUtils.decode(new byte[]{-106}, 182753370, 388183424, 811465014)) > 0 ? 1 : 0];
            args[Integer.parseInt(CodecUtils.decode(-1657409184, -1260347226, new byte[0], -1992087923)) > 1 ? 1 : 0] = label;
            // Method.invoke wraps any exception thrown by the target in InvocationTargetException.
            // The cast requires the invoked method to return a StringBuilder, otherwise a
            // ClassCastException is thrown.
            StringBuilder labelled = (StringBuilder) method.invoke(builder, args);
            // The device text comes from a BluetoothDevice method named by a decoded string. Its
            // Class[] and Object[] use the same sizing expression, so the lookup and the call
            // agree on the argument count.
            String deviceText = (String) bluetoothDevice.getClass().getMethod(CodecUtils.decode(-1964145557, 1945007910, new byte[0], -581965532), new Class[Integer.parseInt(CodecUtils.decode(-1657409184, -1260347226, new byte[0], -1992087923)) > 1 ? 1 : 0]).invoke(bluetoothDevice, new Object[Integer.parseInt(CodecUtils.decode(-1657409184, -1260347226, new byte[0], -1992087923)) > 1 ? 1 : 0]);
            String textMethodName = CodecUtils.decode(196541247, 1038891886, -725343825, new byte[0]);
            Class[] textParameterTypes = new Class[Integer.parseInt(CodecUtils.decode(new byte[]{-106}, 182753370, 388183424, 811465014)) > 0 ? 1 : 0];
            textParameterTypes[Integer.parseInt(CodecUtils.decode(-1657409184, -1260347226, new byte[0], -1992087923)) > 1 ? 1 : 0] = String.class;
            Method textMethod = labelled.getClass().getMethod(textMethodName, textParameterTypes);
            Object[] textArgs = new Object[Integer.parseInt(CodecUtils.decode(new byte[]{-106}, 182753370, 388183424, 811465014)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(CodecUtils.decode(-1657409184, -1260347226, new byte[0], -1992087923)) > 1 ? 1 : 0] = deviceText;
            StringBuilder message = (StringBuilder) textMethod.invoke(labelled, textArgs);
            // A zero-argument method on the builder, found by decoded name, yields the String that
            // AppLog logs under the tag.
            AppLog.logDebugTagged(tag, (String) message.getClass().getMethod(CodecUtils.decode(459350133, 1832164418, new byte[0]), new Class[0]).invoke(message, new Object[0]));
            // The second line is a decoded label followed by HexCodec.encodeHex of the record. It
            // is built with literal one-element arrays rather than computed sizes.
            tag = BleScanner.TAG;
            builder = new StringBuilder();
            label = CodecUtils.decode(350277993, new byte[0], 360524573);
            labelled = (StringBuilder) builder.getClass().getMethod(CodecUtils.decode(196541247, 1038891886, -725343825, new byte[0]), new Class[]{String.class}).invoke(builder, new Object[]{label});
            String hex = HexCodec.encodeHex(scanRecord);
            message = (StringBuilder) labelled.getClass().getMethod(CodecUtils.decode(196541247, 1038891886, -725343825, new byte[0]), new Class[]{String.class}).invoke(labelled, new Object[]{hex});
            AppLog.logDebugTagged(tag, (String) message.getClass().getMethod(CodecUtils.decode(459350133, 1832164418, new byte[0]), new Class[0]).invoke(message, new Object[0]));
            // The third line renders the record through HexCodec.bytesToString.
            if (scanRecord != null) {
                String recordTag = BleScanner.TAG;
                builder = new StringBuilder();
                String recordLabel = CodecUtils.decode(608377231, 1794836147, -1727005014, new byte[0], -1272214984);
                labelled = (StringBuilder) builder.getClass().getMethod(CodecUtils.decode(196541247, 1038891886, -725343825, new byte[0]), new Class[]{String.class}).invoke(builder, new Object[]{recordLabel});
                String bytesToString = HexCodec.bytesToString(scanRecord);
                message = (StringBuilder) labelled.getClass().getMethod(CodecUtils.decode(196541247, 1038891886, -725343825, new byte[0]), new Class[]{String.class}).invoke(labelled, new Object[]{bytesToString});
                AppLog.logDebugTagged(recordTag, (String) message.getClass().getMethod(CodecUtils.decode(459350133, 1832164418, new byte[0]), new Class[0]).invoke(message, new Object[0]));
            }
            // Only a device reported together with a record is forwarded. A null record is logged,
            // but the device is not passed on.
            if (scanRecord != null) {
                this.scanner.onDeviceFound(bluetoothDevice);
            }
        } catch (Throwable e) {
            // The type parameter of sneakyThrow is inferred as RuntimeException here, so checked
            // exceptions such as ReflectiveOperationException leave onLeScan without being
            // declared. The throw keyword only satisfies the compiler, because the call never
            // returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Casting to the unchecked type parameter means no throws clause is required at call sites.
     * The cast is erased, so the original throwable object propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
