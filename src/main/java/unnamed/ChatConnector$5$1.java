/*
 * Passes the result of leaving a group channel to the callback held by the enclosing
 * ChatConnector$5, with null as the second argument. The boolean for each outcome comes from
 * comparing a decoded integer with a threshold.
 */
package unnamed;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

public class ChatConnector$5$1 implements GroupChannel.GroupChannelLeaveHandler {

    final /* synthetic */ ChatConnector$5 this$1;

    ChatConnector$5$1(final ChatConnector$5 outer) {
        super();
        this.this$1 = outer;
    }

    @Override
    public void onResult(final SendBirdException ex) {
        // Fallback false value used when the decoded comparison does not hold.
        final boolean b = false;
        if (ex != null) {
            // Error path: the reported flag depends on whether the decoded number exceeds 1, and
            // the method returns right after.
            this.this$1.val$callback.onComplete(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1770102918, -49342911, 304775935, new byte[]{ -127 }, 91949396)) > 1 ? true : b, null);
            return;
        }
        // Success path: the flag is true only when the decoded number exceeds 0.
        this.this$1.val$callback.onComplete(Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1049641955, new byte[]{ -9 }, 1446314683, -1417129451, 185819868)) > 0 ? true : b, null);
    }
}
