/*
 * Runnable posted as a delayed retry: when run, it calls ChatConnector.access$7100, then
 * reconnects with the outer handler's activity, name and current callback.
 */
package unnamed;

public class ChatConnector$1$1 implements Runnable {
    final ChatConnector$1 this$1;

    ChatConnector$1$1(final ChatConnector$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        ChatConnector.access$7100();
        this.this$1.this$0.connectWithCallback(this.this$1.val$activity, this.this$1.val$name, this.this$1.this$0.callback);
    }
}
