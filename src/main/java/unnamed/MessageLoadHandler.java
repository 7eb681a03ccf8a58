/*
 * Handles the outcome of a message fetch by first forwarding the list and error to the caller's
 * handler and then updating the adapter's loading state. It stops on an error, or when a reflected
 * integer query on the loaded list gives zero or less. Otherwise it walks the loaded list and
 * passes each message that ChatMessageHelper.shouldShowMessage accepts for the adapter's channel
 * to a reflected call on messageList and to trackMessage. It then refreshes the view once. Method
 * names and index choices come from StringDecoder at runtime, and any failure escapes unchecked
 * through rethrow.
 */
package unnamed;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Passes loaded messages on to the caller's handler and appends the ones to show to the adapter.
 * All calls go through reflection with method names decoded at runtime.
 */
public class MessageLoadHandler implements BaseChannel.GetMessagesHandler {

    /**
     * Shared state: its channel, messageList, loading state and tracking are read or changed here.
     */
    final ChatAdapter adapter;
    /**
     * May be null; forwarding is then skipped and only the adapter is updated.
     */
    final BaseChannel.GetMessagesHandler callback;

    MessageLoadHandler(ChatAdapter adapter, BaseChannel.GetMessagesHandler callback) {
        this.adapter = adapter; this.callback = callback;
    }

    @Override
    public void onResult(List<BaseMessage> messages, SendBirdException e) {
        try {
            if (callback != null) {
                Class<?> callbackClass = callback.getClass();
                String resultMethodName = StringDecoder.decode(-86593905, -759394520, new byte[]{});
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(1430844480, -1942977202, new byte[]{107}, -523542769,
                        1906457146)) > 1 ? 2 : 1];
                // The type slots and the argument slots below use the same index expressions, so
                // each value lines up with the parameter type chosen for it.
                parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1636150811, 1875490368, 254515017, 1295934292)) > 1 ? 1 : 0] = List.class;
                parameterTypes[Integer.parseInt(StringDecoder.decode(-953491312, 537264627, new byte[]{39}, -1481697627)) > 0 ? 1 : 0] = SendBirdException.class;
                // getMethod finds only public methods, inherited ones included; no match throws
                // NoSuchMethodException, which leaves through rethrow.
                Method resultMethod = callbackClass.getMethod(resultMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(1430844480, -1942977202, new byte[]{107}, -523542769,
                        1906457146)) > 3 ? 3 : 2];
                arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1636150811, 1875490368, 254515017, 1295934292)) > 1 ? 1 : 0] = messages;
                arguments[Integer.parseInt(StringDecoder.decode(-953491312, 537264627, new byte[]{39}, -1481697627)) > 0 ? 1 : 0] = e;
                resultMethod.invoke(callback, arguments);
            }
            // The loading state is set before the error check, so it changes even when the fetch
            // failed.
            adapter.setLoading(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1636150811, 1875490368, 254515017, 1295934292)) > 1);
            // On an error, a decoded method is invoked on the exception itself and the handler
            // returns without touching messageList.
            if (e != null) {
                e.getClass()
                        .getMethod(StringDecoder.decode(535613552, new byte[]{}, -1202672955),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1636150811, 1875490368, 254515017,
                        1295934292)) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1636150811, 1875490368, 254515017,
                        1295934292)) > 1 ? 1 : 0]);
                return;
            }
            // An early return here also skips notifyDataSetChanged, so the view is not refreshed
            // for this result.
            if (((Integer) messages.getClass()
                    .getMethod(StringDecoder.decode(-712117240, 604652182, 1310156288, new byte[]{}, 979470136),
                    new Class<?>[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1636150811, 1875490368, 254515017, 1295934292))
                    > 1 ? 1 : 0]).invoke(messages)).intValue() <= 0) {
                return;
            }
            Iterator<?> iterator = (Iterator<?>) messages.getClass()
                    .getMethod(StringDecoder.decode(477689819, new byte[]{}, -859559504, 2107727785, -182065063))
                    .invoke(messages);
            while ((Boolean) iterator.getClass()
                    .getMethod(StringDecoder.decode(new byte[]{}, -186525443, 1179434515, 1345641996, -1652974838))
                    .invoke(iterator)) {
                BaseMessage msg = (BaseMessage) iterator.getClass()
                        .getMethod(StringDecoder.decode(1153676817, new byte[]{}, -1958427291, -918687763))
                        .invoke(iterator);
                // Filtering depends on adapter.channel; when the load came through
                // ChannelLoadCallback, that field was set before loading began.
                if (ChatMessageHelper.shouldShowMessage(msg, adapter.channel)) {
                    List<BaseMessage> messageList = adapter.messageList;
                    ((Boolean) messageList.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, 1734027900, 1654600084), Object.class)
                            .invoke(messageList, msg)).booleanValue();
                    // Each accepted message is also registered with trackMessage, so tracking
                    // follows the same filter as messageList.
                    adapter.trackMessage(msg);
                }
            }
            // Reached only for a non-error result that passed the count check, and it refreshes
            // once after the whole batch.
            adapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Exceptions thrown inside the caller's handler arrive wrapped in
            // InvocationTargetException by Method.invoke and are passed on in that form, not
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable unchecked. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable is thrown as is without being declared;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
