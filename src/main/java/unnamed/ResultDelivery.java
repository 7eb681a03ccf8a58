/*
 * When run, hands the scanner's collected results to a BluetoothScanListener.
 */
package unnamed;

import java.util.ArrayList;

public class ResultDelivery implements Runnable {
    String[] names;
    final BleScanner scanner;
    final BluetoothScanListener listener;

    ResultDelivery(BleScanner bleScanner, BluetoothScanListener bluetoothScanListener) {
        this.scanner = bleScanner;
        this.listener = bluetoothScanListener;
    }

    public void run() {
        try {
            // The listener receives the scanner's own list object rather than a copy, so later
            // changes to that list are visible to it.
            ArrayList results = this.scanner.results;
            // The entry count comes from a decoded-name method that returns an Integer. The
            // Class[] and Object[] lengths match, because "> 1 ? 1 : 0" and "<= 1 ? 0 : 1" agree
            // for every value.
            int count = ((Integer) results.getClass().getMethod(CodecUtils.decode(-828549224, 386328071, new byte[0], -1498839474, -2080758599), new Class[Integer.parseInt(CodecUtils.decode(-521374969, new byte[]{-13}, 432852512, -2114127497, -1253893864)) > 1 ? 1 : 0]).invoke(results, new Object[Integer.parseInt(CodecUtils.decode(-521374969, new byte[]{-13}, 432852512, -2114127497, -1253893864)) <= 1 ? 0 : 1])).intValue();
            // Only hand over the list when it holds entries, otherwise report null
            this.listener.onResults(count > 0 ? this.scanner.results : null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
