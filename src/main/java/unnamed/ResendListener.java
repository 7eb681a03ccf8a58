/*
 * Handles the resend button of a failed message. It passes three values to
 * ChannelMenuHandler.handleMessageAction: the stored text, a string read from its UserMessage, and
 * its custom type. Then it removes that UserMessage from the adapter's list and refreshes the
 * adapter. The removal only happens after handleMessageAction returns, so an exception there
 * leaves the failed item in the list and is rethrown unwrapped.
 */
package unnamed;

import android.view.View;

import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;
import java.util.List;

public class ResendListener implements View.OnClickListener {
    final MessageViewHolderBase holder;

    final ChannelMenuHandler channelMenuHandler;

    /**
     * The source of the text, the UserMessage and the custom type for the action, and also of the
     * message that is removed afterwards.
     */
    final SBData data;

    final ChatAdapter adapter;

    ResendListener(MessageViewHolderBase messageViewHolderBase, ChannelMenuHandler channelMenuHandler, SBData data, ChatAdapter adapter) {
        this.holder = messageViewHolderBase;
        this.channelMenuHandler = channelMenuHandler;
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            String text = data.getText();
            UserMessage message = data.getUserMessage();
            // The second argument is the String returned by a no-argument method on the
            // UserMessage, and the fourth is passed as null.
            channelMenuHandler.handleMessageAction(text, (String)message.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1530115537, -1590512114, 93779971, -1698441521, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-566972591, new byte[]{38}, 1297932391, -1973511245, -799262417)) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-566972591, new byte[]{38}, 1297932391, -1973511245, -799262417)) > 1 ? 1 : 0]), data.getCustomType(), null);
            List items = adapter.items;
            // The object to remove is fetched from data again rather than reusing message from the
            // call above.
            UserMessage removed = data.getUserMessage();
            Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(241728846, -1594075031, 767831971, -1677200519, new byte[]{})) > 0 ? 1 : 0];
            params[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-566972591, new byte[]{38}, 1297932391, -1973511245, -799262417)) > 1 ? 1 : 0] = Object.class;
            Method method = items.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1766979054, -1262409975), params);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(241728846, -1594075031, 767831971, -1677200519, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-566972591, new byte[]{38}, 1297932391, -1973511245, -799262417)) <= 1 ? 0 : 1] = removed;
            ((Boolean)method.invoke(items, args)).booleanValue();
            // The boolean from the removal is unboxed and dropped, so the refresh runs whatever it
            // returned.
            adapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unchecked cast through an erased type variable, so checked exceptions leave onClick as
     * thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
