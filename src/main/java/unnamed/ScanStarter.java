/*
 * Starts a BLE scan for a BleScanner when run, choosing by SDK level between the API-21 scanner
 * object and the older adapter call. The target method is found by reflection under a decoded name
 * with one callback parameter. It is then invoked with the matching callback held by the scanner.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.os.Build;

import java.lang.reflect.Method;

public class ScanStarter implements Runnable {
    final BleScanner scanner;

    ScanStarter(BleScanner bleScanner) {
        this.scanner = bleScanner;
    }

    public void run() {
        try {
            // Returns early only when both the adapter and the LE scanner are null.
            if (this.scanner.bluetoothAdapter == null && this.scanner.bluetoothLeScanner == null) {
                return;
            }
            Object target;
            Method method;
            Object[] args;
            // API 21 and above use bluetoothLeScanner with the ScanCallback, while lower levels
            // use bluetoothAdapter with the LeScanCallback.
            if (Build.VERSION.SDK_INT >= 21) {
                target = this.scanner.bluetoothLeScanner;
                ScanCallback scanCallback = this.scanner.scanCallback;
                Class targetClass = target.getClass();
                String methodName = CodecUtils.decode(1175157905, new byte[0], 816063868, 354360057, -1101646325);
                Class[] parameterTypes = new Class[Integer.parseInt(CodecUtils.decode(238465496, 508827940, new byte[]{-21}, -1930688367, 1770278886)) > 0 ? 1 : 0];
                // Passing ScanCallback.class as the parameter type makes getMethod pick the
                // overload that takes exactly that one type.
                parameterTypes[Integer.parseInt(CodecUtils.decode(new byte[]{103}, 821028243, -382282716, 2058676064)) > 1 ? 1 : 0] = ScanCallback.class;
                method = targetClass.getMethod(methodName, parameterTypes);
                args = new Object[Integer.parseInt(CodecUtils.decode(238465496, 508827940, new byte[]{-21}, -1930688367, 1770278886)) > 0 ? 1 : 0];
                args[Integer.parseInt(CodecUtils.decode(new byte[]{103}, 821028243, -382282716, 2058676064)) > 1 ? 1 : 0] = scanCallback;
            } else {
                target = this.scanner.bluetoothAdapter;
                BluetoothAdapter.LeScanCallback leScanCallback = this.scanner.leScanCallback;
                Class targetClass = target.getClass();
                String methodName = CodecUtils.decode(-1696168081, -1373219106, -407582601, 310269323, new byte[0]);
                Class[] parameterTypes = new Class[Integer.parseInt(CodecUtils.decode(238465496, 508827940, new byte[]{-21}, -1930688367, 1770278886)) > 0 ? 1 : 0];
                // Passing LeScanCallback.class selects the adapter overload that takes only the
                // callback.
                parameterTypes[Integer.parseInt(CodecUtils.decode(new byte[]{103}, 821028243, -382282716, 2058676064)) > 1 ? 1 : 0] = BluetoothAdapter.LeScanCallback.class;
                method = targetClass.getMethod(methodName, parameterTypes);
                args = new Object[Integer.parseInt(CodecUtils.decode(238465496, 508827940, new byte[]{-21}, -1930688367, 1770278886)) > 0 ? 1 : 0];
                args[Integer.parseInt(CodecUtils.decode(new byte[]{103}, 821028243, -382282716, 2058676064)) > 1 ? 1 : 0] = leScanCallback;
            }
            // One invoke serves both branches, since target, method and args are all set in
            // whichever branch ran.
            method.invoke(target, args);
        } catch (Throwable e) {
            // Reflection failures are rethrown unchecked; a failure inside the started call
            // arrives wrapped in InvocationTargetException.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
