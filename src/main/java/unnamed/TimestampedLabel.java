/*
 * Mutable holder pairing a long timestamp with a label; toString returns the label, or a string
 * from XorStringDecoder when the label is null.
 */
package unnamed;

public class TimestampedLabel {
    long timestamp;
    String label;

    public void setLabel(String aLabel) {
        label = aLabel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label != null ? label : XorStringDecoder.decryptBytesSeed7(23756346, -916013810, -1469218284, new byte[0], -377641561);
    }
}
