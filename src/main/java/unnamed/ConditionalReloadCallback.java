/*
 * On a successful connect result, reloads the channel and then tells the handler it was reloaded;
 * a failed result does nothing.
 */
package unnamed;

public class ConditionalReloadCallback implements ChatCallbacks.ConnectResultCallback {
    final ChannelMenuHandler handler;

    ConditionalReloadCallback(ChannelMenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDone(boolean success, Object data) {
        if (success) {
            handler.loadChannel(new ChatCallbacks.ConnectResultCallback() {
                @Override
                public void onDone(boolean b, Object object) {
                    // Runs whatever flag the reload reports.
                    handler.onChannelReloaded();
                }
            });
        }
    }
}
