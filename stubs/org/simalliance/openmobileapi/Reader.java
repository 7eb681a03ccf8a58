// Stand-in for the Open Mobile API (see SEService): a secure-element slot.
package org.simalliance.openmobileapi;

import java.io.IOException;

public class Reader {
    private final String name;

    Reader(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSecureElementPresent() {
        return false;
    }

    public Session openSession() throws IOException {
        throw new IOException("no secure element in " + name);
    }
}
