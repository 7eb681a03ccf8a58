// Stand-in for the SIMalliance Open Mobile API (org.simalliance.openmobileapi), not served by the registry. The secure
// elements are devices: this host has none, so the service connects at once and offers no readers.
package org.simalliance.openmobileapi;

import android.content.Context;

public class SEService {

    public interface CallBack {
        void serviceConnected(SEService service);
    }

    private boolean connected;

    public SEService(Context context, CallBack listener) {
        connected = true;
        listener.serviceConnected(this);
    }

    public boolean isConnected() {
        return connected;
    }

    public Reader[] getReaders() {
        return new Reader[0];
    }

    public void shutdown() {
        connected = false;
    }
}
