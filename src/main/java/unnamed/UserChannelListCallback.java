/*
 * Second stage after ChannelLoadListener, run whatever connection result it is given. It asks a
 * new LiivSendBird for the user channel list, using the fragment's arguments, the original
 * callback id and the web view. It then tells the fragment's channel listener, if one is set, that
 * the list was requested.
 */
package unnamed;

import com.solnoren.liivbank.webinterface.LiivSendBird;

public class UserChannelListCallback implements ChatConnector.ConnectResultCallback {
    final ChannelLoadListener channelLoadListener;

    UserChannelListCallback(ChannelLoadListener channelLoadListener) {
        this.channelLoadListener= channelLoadListener;
    }

    @Override
    public void onConnectResult(boolean connected, Object token) {
        // connected and token are ignored, so the list request runs even when this callback
        // reports a failed connection.
        LiivSendBird particle= new LiivSendBird();
        particle.getUserChannelList(channelLoadListener.webPageFragment.arguments,
                channelLoadListener.callbackId, channelLoadListener.webPageFragment.webView);
        // Without a channel listener the request still goes out, and only the notification is
        // skipped.
        if(channelLoadListener.webPageFragment.getChannelListener()!= null) {
            channelLoadListener.webPageFragment.getChannelListener().onChannelListRequested();
        }
    }
}
