// Stand-in for the Open Mobile API (see SEService): a logical channel to an applet.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Channel {
    public byte[] getSelectResponse() {
        return null;
    }

    public byte[] transmit(byte[] command) throws IOException {
        throw new IOException("no secure element");
    }

    public void close() {
    }
}
