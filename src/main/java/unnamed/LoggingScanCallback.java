/*
 * Receives API-21 BLE scan callbacks for a BleScanner. It logs each single result, each batch
 * entry and each failure code through AppLog under BleScanner.TAG, and passes a device with its
 * ScanRecord on to the scanner. List iteration, message building and the accessor calls on
 * ScanResult and ScanRecord all go through reflection, with method names from CodecUtils.decode
 * and array sizes from parsed decoded numbers. Each handler calls its ScanCallback superclass
 * method first and then logs; any throwable is rethrown unchecked.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Extends android.bluetooth.le.ScanCallback. The scanner reference is its only state, and only
 * onScanResult uses it.
 */
public class LoggingScanCallback extends ScanCallback {
    final BleScanner scanner;

    LoggingScanCallback(BleScanner bleScanner) {
        this.scanner = bleScanner;
    }

    /**
     * Logs one debug line for each batched ScanResult and forwards none of them to the scanner.
     */
    public void onBatchScanResults(List<ScanResult> list) {
        try {
            super.onBatchScanResults(list);
            // An iterator is obtained from the list by reflection. Its Class[] and Object[] take
            // their length from the same parsed comparison, so the lookup and the call always
            // agree.
            Iterator it = (Iterator) list.getClass().getMethod(CodecUtils.decode(-1107099217, 88841277, new byte[0]), new Class[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0]);
            // The loop goes on while a decoded-name method on the iterator returns true; that
            // Boolean result is unboxed to make the decision.
            while (((Boolean) it.getClass().getMethod(CodecUtils.decode(1797706865, -1582841443, new byte[0], -1003333644, -1424162207), new Class[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0]).invoke(it, new Object[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0])).booleanValue()) {
                // Each element returned by a decoded-name iterator method is cast to ScanResult;
                // an element of any other type raises ClassCastException.
                ScanResult scanResult = (ScanResult) it.getClass().getMethod(CodecUtils.decode(-481261615, -714488346, -1249507229, new byte[0]), new Class[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0]).invoke(it, new Object[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0]);
                String tag = BleScanner.TAG;
                StringBuilder builder = new StringBuilder();
                // Label for each batch log line, decoded at run time.
                String label = CodecUtils.decode(-1775181637, new byte[0], -595050760);
                Class builderClass = builder.getClass();
                String methodName = CodecUtils.decode(-363030464, 84680201, new byte[0], 66540724);
                // The parameter array has length 1 or 0, depending on whether one parsed decoded
                // value is above 0. The index used on the next line depends on a separate value
                // being above 1.
                Class[] parameterTypes = new Class[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
                args[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = label;
                StringBuilder labelled = (StringBuilder) method.invoke(builder, args);
                // The result text comes from a zero-parameter ScanResult method under a decoded
                // name. The builder's final String is later fetched with that same decoded name.
                String resultText = (String) scanResult.getClass().getMethod(CodecUtils.decode(2019479651, 642092334, 1712397995, -929690576, new byte[0]), new Class[0]).invoke(scanResult, new Object[0]);
                // builder is reused to hold the combined StringBuilder that this second call
                // returns.
                builder = (StringBuilder) labelled.getClass().getMethod(CodecUtils.decode(-363030464, 84680201, new byte[0], 66540724), new Class[]{String.class}).invoke(labelled, new Object[]{resultText});
                AppLog.logDebugTagged(tag, (String) builder.getClass().getMethod(CodecUtils.decode(2019479651, 642092334, 1712397995, -929690576, new byte[0]), new Class[0]).invoke(builder, new Object[0]));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Logs the failure code after the superclass call and forwards nothing to the scanner.
     */
    public void onScanFailed(int errorCode) {
        try {
            super.onScanFailed(errorCode);
            String tag = BleScanner.TAG;
            StringBuilder builder = new StringBuilder();
            String label = CodecUtils.decode(1718688136, -524650227, new byte[0]);
            Class builderClass = builder.getClass();
            String methodName = CodecUtils.decode(-363030464, 84680201, new byte[0], 66540724);
            Class[] parameterTypes = new Class[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
            args[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = label;
            StringBuilder labelled = (StringBuilder) method.invoke(builder, args);
            String intMethodName = CodecUtils.decode(-363030464, 84680201, new byte[0], 66540724);
            Class[] intParameterTypes = new Class[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
            // Using int.class rather than Integer.class makes getMethod match an overload that
            // takes a primitive int. Method.invoke unboxes the Integer.valueOf argument to fit it.
            intParameterTypes[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = int.class;
            Method intMethod = labelled.getClass().getMethod(intMethodName, intParameterTypes);
            Object[] intArgs = new Object[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
            intArgs[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = Integer.valueOf(errorCode);
            StringBuilder message = (StringBuilder) intMethod.invoke(labelled, intArgs);
            // The Class[] length uses "> 1 ? 1 : 0" and the Object[] length uses "<= 1 ? 0 : 1" on
            // the same parsed value. These are logically equal, so both arrays have the same
            // length: a parsed 0 gives 0 and 0, and a parsed 2 gives 1 and 1.
            AppLog.logDebugTagged(tag, (String) message.getClass().getMethod(CodecUtils.decode(2019479651, 642092334, 1712397995, -929690576, new byte[0]), new Class[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) <= 1 ? 0 : 1]));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Logs the result and its record, then forwards the device and the record to the scanner when
     * a record is present. callbackType is passed only to the superclass.
     */
    public void onScanResult(int callbackType, ScanResult scanResult) {
        try {
            super.onScanResult(callbackType, scanResult);
            String tag = BleScanner.TAG;
            StringBuilder builder = new StringBuilder();
            String label = CodecUtils.decode(1448749283, new byte[0], 813426210, 314497262, 114307608);
            Class builderClass = builder.getClass();
            String methodName = CodecUtils.decode(-363030464, 84680201, new byte[0], 66540724);
            Class[] parameterTypes = new Class[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
            args[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = label;
            StringBuilder labelled = (StringBuilder) method.invoke(builder, args);
            // The same sizing expression is used for Class[] and Object[], so the accessor lookup
            // and its call match in argument count.
            String resultText = (String) scanResult.getClass().getMethod(CodecUtils.decode(2019479651, 642092334, 1712397995, -929690576, new byte[0]), new Class[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0]).invoke(scanResult, new Object[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0]);
            String textMethodName = CodecUtils.decode(-363030464, 84680201, new byte[0], 66540724);
            Class[] textParameterTypes = new Class[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
            textParameterTypes[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = String.class;
            Method textMethod = labelled.getClass().getMethod(textMethodName, textParameterTypes);
            Object[] textArgs = new Object[Integer.parseInt(CodecUtils.decode(340539155, 1764331654, new byte[0], 58152005)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(CodecUtils.decode(1163229679, new byte[0], 1251893953)) > 1 ? 1 : 0] = resultText;
            builder = (StringBuilder) textMethod.invoke(labelled, textArgs);
            AppLog.logDebugTagged(tag, (String) builder.getClass().getMethod(CodecUtils.decode(2019479651, 642092334, 1712397995, -929690576, new byte[0]), new Class[0]).invoke(builder, new Object[0]));
            // The second line is a decoded label followed by text from a decoded-name method on
            // the record.
            String recordTag = BleScanner.TAG;
            builder = new StringBuilder();
            label = CodecUtils.decode(new byte[0], -213904538, -2108628750, 127799556, -576577834);
            labelled = (StringBuilder) builder.getClass().getMethod(CodecUtils.decode(-363030464, 84680201, new byte[0], 66540724), new Class[]{String.class}).invoke(builder, new Object[]{label});
            // The record is fetched from the ScanResult by reflection. The same accessor is
            // invoked again for the null check and again for the forwarded argument, so it runs
            // three times in all.
            ScanRecord scanRecord = (ScanRecord) scanResult.getClass().getMethod(CodecUtils.decode(-1391156642, 1185163688, new byte[0]), new Class[0]).invoke(scanResult, new Object[0]);
            String recordText = (String) scanRecord.getClass().getMethod(CodecUtils.decode(-990205891, 1494954878, 1009036628, new byte[0]), new Class[0]).invoke(scanRecord, new Object[0]);
            builder = (StringBuilder) labelled.getClass().getMethod(CodecUtils.decode(-363030464, 84680201, new byte[0], 66540724), new Class[]{String.class}).invoke(labelled, new Object[]{recordText});
            AppLog.logDebugTagged(recordTag, (String) builder.getClass().getMethod(CodecUtils.decode(2019479651, 642092334, 1712397995, -929690576, new byte[0]), new Class[0]).invoke(builder, new Object[0]));
            // Only results that carry a non-null record reach scanner.onScanRecordFound.
            if (((ScanRecord) scanResult.getClass().getMethod(CodecUtils.decode(-1391156642, 1185163688, new byte[0]), new Class[0]).invoke(scanResult, new Object[0])) != null) {
                // The device comes from a decoded-name ScanResult accessor and is cast to
                // BluetoothDevice.
                this.scanner.onScanRecordFound((BluetoothDevice) scanResult.getClass().getMethod(CodecUtils.decode(-1451818109, new byte[0], -1193488765), new Class[0]).invoke(scanResult, new Object[0]), (ScanRecord) scanResult.getClass().getMethod(CodecUtils.decode(-1391156642, 1185163688, new byte[0]), new Class[0]).invoke(scanResult, new Object[0]));
            }
        } catch (Throwable e) {
            // Checked reflection exceptions leave the callback undeclared.
            // InvocationTargetException is not unwrapped, so a failure inside a reflected method
            // surfaces still wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * The erased cast to the inferred type lets any throwable be thrown without a throws clause at
     * the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
