/*
 * Passes each message's data Bundle to the listener set on the owning NetClient, looking the
 * listener up at delivery time; a message that arrives while no listener is set is dropped. The
 * no-argument super() binds the handler to the Looper of the thread that constructs it.
 */
package app.bankpay;

import android.os.Handler;
import android.os.Message;

public class ResponseHandler2 extends Handler {
        public final NetClient owner;

        public ResponseHandler2(NetClient client) {
                super();
                this.owner = client;
        }

        @Override
        public void handleMessage(Message msg) {
                if (NetClient.getListener(owner) != null) {
                        NetClient.getListener(owner).OnNetResponseListner(msg.getData());
                }
        }
}
