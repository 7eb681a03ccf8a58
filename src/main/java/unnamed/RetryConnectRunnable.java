/*
 * Runnable that resets ChatConnector's connection and reconnects using the owner's connector,
 * activity, user id and callback.
 */
package unnamed;

public class RetryConnectRunnable implements Runnable
{
    final ChatConnectHandler owner;

    RetryConnectRunnable(ChatConnectHandler _owner)
    {
        this.owner = _owner;
    }

    @Override
    public void run()
    {
        // The reset runs first, so the new attempt starts after the previous connection is
        // cleared.
        ChatConnector.resetConnection();
        this.owner.connector.connectWithCallback(this.owner.activity, this.owner.userId, this.owner.callback);
    }
}
