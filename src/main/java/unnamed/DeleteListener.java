/*
 * Removes one message from the chat adapter's list when its button is clicked, and then makes the
 * adapter redraw. The removal goes through a method taking one Object, found on the list's runtime
 * class, and any failure is passed on unchanged by rethrow.
 */
package unnamed;

import android.view.View;

import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;
import java.util.List;

public class DeleteListener implements View.OnClickListener {
    final MessageViewHolderBase holder;

    final ChatAdapter adapter;

    final UserMessage message;

    DeleteListener(MessageViewHolderBase messageViewHolderBase, ChatAdapter adapter, UserMessage message) {
        this.holder = messageViewHolderBase;
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        try {
            // The adapter's own list is changed in place, so the notifyDataSetChanged call
            // afterwards is what keeps the RecyclerView in step with the data.
            List items = adapter.items;

            Class[] type = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1763115867, 2100615503, 1632555036, new byte[]{87})) > 0 ? 1 : 0];
            type[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(141107962, -59399461, new byte[]{})) > 1 ? 1 : 0] = Object.class;
            Method method = items.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-825804959, 873424385, new byte[]{}), type);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1763115867, 2100615503, 1632555036, new byte[]{87})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(141107962, -59399461, new byte[]{})) <= 1 ? 0 : 1] = message;
            ((Boolean)method.invoke(items, args)).booleanValue();
            // The boolean from the removal call is unboxed and then dropped, so the refresh runs
            // whatever it returned.
            adapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the original Throwable, checked or not, leaves
     * onClick without wrapping; the RuntimeException return type only lets callers write throw
     * rethrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
