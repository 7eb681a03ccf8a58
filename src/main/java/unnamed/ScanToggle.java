/*
 * When run, reports scan completion to the scanner's listener unless the scanner has been
 * cancelled.
 */
package unnamed;

public class ScanToggle implements Runnable {
    final BleScanner scanner;

    ScanToggle(BleScanner bleScanner) {
        this.scanner = bleScanner;
    }

    public void run() {
        if (this.scanner.cancelled) {
            return;
        }
        // The boolean passed is whether a parsed decoded value is above 1.
        this.scanner.scanListener.onScanFinished(Integer.parseInt(CodecUtils.decode(851223180, new byte[]{-54}, -446515223, -1912677802)) > 1);
    }
}
