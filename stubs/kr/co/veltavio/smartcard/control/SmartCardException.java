// Stand-in for the veltavio smart-card SDK's error type (see CmpInterface).
package kr.co.veltavio.smartcard.control;

public class SmartCardException extends Exception {
    public SmartCardException(String message) {
        super(message);
    }
}
