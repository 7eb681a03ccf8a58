// Stand-in for the Open Mobile API (see SEService): a session on a reader.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Session {
    private boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    public Channel openLogicalChannel(byte[] aid) throws IOException {
        throw new IOException("no secure element");
    }
}
