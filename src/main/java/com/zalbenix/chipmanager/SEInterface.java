package com.zalbenix.chipmanager;

/**
 * One way to reach the USIM applet (a carrier library, OMAPI or NFC): open a channel, select the applet, exchange
 * APDUs and close. Results are SecureElementInterface error codes, or a length/channel when non-negative.
 */
public interface SEInterface {
    long assignChannel();

    long selectApplet(byte[] aid, String password, byte[] buffer);

    long transmit(byte[] apdu, byte[] rpdu);

    long closeChannel();
}
