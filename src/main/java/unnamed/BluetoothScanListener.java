/*
 * Callback pair for a scan: onDevicesFound receives a list of BluetoothDeviceInfo and may throw
 * reflection exceptions, and onScanStateChanged receives a boolean scanning flag.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public interface BluetoothScanListener {

    void onDevicesFound(ArrayList<BluetoothDeviceInfo> devices) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onScanStateChanged(boolean isScanning);
}
