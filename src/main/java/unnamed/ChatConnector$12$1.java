/*
 * Get handler used by ChatConnector$12. On an exception it shows an error dialog through the outer
 * connector with a decoder-supplied message and returns. Otherwise it forwards the fetched channel
 * to the captured connect handler, with a flag taken from a parsed decoder value.
 */
package unnamed;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

public class ChatConnector$12$1 implements GroupChannel.GroupChannelGetHandler {
    final ChatConnector$12 this$1;

    ChatConnector$12$1(final ChatConnector$12 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(final GroupChannel groupChannel, final SendBirdException ex) {
        if (ex != null) {
            this.this$1.this$0.showErrorDialog(this.this$1.val$activity,
                    XorStringDecoder.decryptBytesSeed12(363705134, -299437476, -2145910988, -1156216363,
                    new byte[]{}), null);
            return;
        }
        this.this$1.val$connectHandler.onCompleted(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(796706288, new byte[]{-68}, 1980019527, -672088591)) > 0, groupChannel);
    }
}
