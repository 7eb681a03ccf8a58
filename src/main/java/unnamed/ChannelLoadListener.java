/*
 * Acts as a connection callback that, only on a successful connection, asks the contact sync for
 * all users. It passes along a UserChannelListCallback wrapping this listener, so the fragment and
 * callback id reach that next stage.
 */
package unnamed;

public class ChannelLoadListener implements ChatConnector.ConnectResultCallback {
    final WebPageFragment webPageFragment;
    final ContactSync contactSync;
    final String callbackId;

    ChannelLoadListener(WebPageFragment webPageFragment, ContactSync contactSync, String callbackId) {
        this.webPageFragment= webPageFragment;
        this.contactSync= contactSync;
        this.callbackId= callbackId;
    }

    @Override
    public void onConnectResult(boolean connected, Object token) {
        // When connected is false nothing is called and the token is ignored, so no reply goes out
        // for callbackId.
        if (connected) contactSync.fetchAllUsers(new UserChannelListCallback(this));
    }
}
