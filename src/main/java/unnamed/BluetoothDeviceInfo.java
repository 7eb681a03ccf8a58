package unnamed;

import android.bluetooth.BluetoothDevice;

public class BluetoothDeviceInfo {
    String deviceName;
    String deviceAddress;
    BluetoothDevice device;
    String label;

    public BluetoothDeviceInfo() {
    }

    public BluetoothDeviceInfo(String deviceName, String deviceAddress, BluetoothDevice device, String label) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.device = device;
        this.label = label;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
