/*
 * Handles a message fetch that rebuilds the adapter's list rather than extending it. After
 * forwarding the result to the caller's handler and updating the loading state, it returns on an
 * error or when a reflected integer query on the loaded list gives zero or less. Next it walks the
 * adapter's current messageList and hands each pending or failed message to reflected calls on the
 * loaded list. It then runs one decoded no-argument call on both messageList and trackedItems and
 * refills them from the loaded list through shouldShowMessage and trackMessage. The caller's
 * handler receives the loaded list before any of these changes.
 */
package unnamed;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Passes loaded messages on to the caller's handler, carries over the adapter's pending
 * and failed messages into the loaded list and rebuilds the adapter's list from it.
 * All calls go through reflection with method names decoded at runtime.
 */
public class MessageSyncHandler implements BaseChannel.GetMessagesHandler {

    /**
     * Shared state: its messageList, trackedItems, channel and pending or failed checks drive the
     * whole rebuild.
     */
    final ChatAdapter adapter;
    /**
     * May be null; forwarding is then skipped and only the adapter is rebuilt.
     */
    final BaseChannel.GetMessagesHandler callback;

    MessageSyncHandler(ChatAdapter adapter, BaseChannel.GetMessagesHandler callback) {
        this.adapter = adapter; this.callback = callback;
    }

    @Override
    public void onResult(List<BaseMessage> messages, SendBirdException e) {
        try {
            if (callback != null) {
                Class<?> callbackClass = callback.getClass();
                String resultMethodName = StringDecoder.decode(1077062359, 1543731499, new byte[]{},
                        -1759917067);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decode(-1879547287, new byte[]{}, -714903590, 1060466906,
                        -575993582)) > 1 ? 2 : 1];
                // The type slots and the argument slots below share their index expressions, so
                // each value lines up with the parameter type chosen for it.
                parameterTypes[Integer.parseInt(StringDecoder.decode(1232533862, -931189505, new byte[]{6})) > 1 ? 1 : 0] = List.class;
                parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 541162320, -1733717267)) > 0 ? 1 : 0] = SendBirdException.class;
                // getMethod finds only public methods, inherited ones included; no match throws
                // NoSuchMethodException, which leaves through rethrow.
                Method resultMethod = callbackClass.getMethod(resultMethodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(-1879547287, new byte[]{}, -714903590, 1060466906,
                        -575993582)) > 3 ? 3 : 2];
                arguments[Integer.parseInt(StringDecoder.decode(1232533862, -931189505, new byte[]{6})) > 1 ? 1 : 0] = messages;
                arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 541162320, -1733717267)) > 0 ? 1 : 0] = e;
                resultMethod.invoke(callback, arguments);
            }
            // The loading state changes before the error check, so a failed fetch updates it too.
            adapter.setLoading(Integer.parseInt(StringDecoder.decode(1232533862, -931189505, new byte[]{6})) > 1);
            // On an error, a decoded method is invoked on the exception and the handler returns
            // with messageList and trackedItems untouched.
            if (e != null) {
                e.getClass()
                        .getMethod(StringDecoder.decode(-889737506,
                        new byte[]{},
                        1959532393, -1000600993),
                        new Class<?>[Integer.parseInt(StringDecoder.decode(1232533862, -931189505, new byte[]{6})) > 1 ? 1 : 0])
                        .invoke(e,
                        new Object[Integer.parseInt(StringDecoder.decode(1232533862, -931189505, new byte[]{6})) <= 1 ? 0 : 1]);
                return;
            }
            // Returning here leaves the adapter unchanged, so pending and failed messages stay
            // only in the current list and the view is not refreshed.
            if (((Integer) messages.getClass()
                    .getMethod(StringDecoder.decode(445737782, 181501321, -565776271, -1506710944, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringDecoder.decode(1232533862, -931189505, new byte[]{6})) > 1 ? 1 : 0])
                    .invoke(messages)).intValue() <= 0) {
                return;
            }

            // This is the same list object that is reset further down, so the carry-over loop has
            // to finish before that reset runs.
            List<BaseMessage> currentMessages = adapter.messageList;
            Iterator<?> currentIterator = (Iterator<?>) currentMessages.getClass()
                    .getMethod(StringDecoder.decode(1374001628, new byte[]{}, 2017310166,
                    -1837602300, -772490252)).invoke(currentMessages);
            while ((Boolean) currentIterator.getClass()
                    .getMethod(StringDecoder.decode(-1461065807, new byte[]{}, -1624683984,
                    946581692, 1535005694)).invoke(currentIterator)) {
                BaseMessage msg = (BaseMessage) currentIterator.getClass()
                        .getMethod(StringDecoder.decode(-1875011874, 1882887444, -79462746, new byte[]{}, -72320787))
                        .invoke(currentIterator);
                // Only pending or failed messages are carried over; every other current message is
                // dropped, and the rebuild relies on the loaded list to bring it back.
                if (!adapter.isPendingMessage(msg) && !adapter.isFailedMessage(msg)) {
                    continue;
                }
                if (msg instanceof UserMessage) {
                    UserMessage um = (UserMessage) msg;
                    // matchesType is set by comparing the message's decoded string property with
                    // TYPE_TYPE11_USER first; the TYPE_FILE comparison runs only when the first
                    // comparison gives false.
                    String firstType = ChatMessageHelper.TYPE_TYPE11_USER;
                    String messageType = (String) um.getClass()
                            .getMethod(StringDecoder.decode(991543868, 1990471165, 520103507,
                            new byte[]{}, -1846942780))
                            .invoke(um);
                    boolean matchesType = (Boolean) firstType.getClass()
                            .getMethod(StringDecoder.decode(new byte[]{}, 528967947, 207089628),
                            Object.class).invoke(firstType, messageType);
                    // The second comparison repeats the same reflected lookup on the message
                    // instead of reusing messageType.
                    if (!matchesType) {
                        String secondType = ChatMessageHelper.TYPE_FILE;
                        String secondMessageType = (String) um.getClass()
                                .getMethod(StringDecoder.decode(991543868, 1990471165, 520103507,
                                new byte[]{}, -1846942780))
                                .invoke(um);
                        matchesType = (Boolean) secondType.getClass()
                                .getMethod(StringDecoder.decode(new byte[]{}, 528967947, 207089628),
                                Object.class).invoke(secondType, secondMessageType);
                    }
                    // Matching types go to the end of the loaded list, all others to the front
                    if (matchesType && (adapter.isPendingMessage(msg) || adapter.isFailedMessage(msg))) {
                        ((Boolean) messages.getClass()
                                .getMethod(StringDecoder.decode(-1740383650, -548259569, 143128930,
                                new byte[]{}), Object.class).invoke(messages, msg))
                                .booleanValue();
                    } else {
                        // UserMessages whose type matched neither constant take the same (int,
                        // Object) call with position 0 as non-user messages.
                        messages.getClass()
                                .getMethod(StringDecoder.decode(-1253896903, new byte[]{}, -1190810425,
                                2059886117, 8839086), int.class, Object.class)
                                .invoke(messages, 0, msg);
                    }
                } else {
                    // Messages that are not UserMessages skip the type check and use the same
                    // position-0 call.
                    messages.getClass()
                            .getMethod(StringDecoder.decode(-1253896903, new byte[]{}, -1190810425, 2059886117, 8839086),
                            int.class, Object.class).invoke(messages, 0, msg);
                }
            }
            // messageList and trackedItems receive the same decoded call, so they are reset
            // together before the refill and stay in step.
            List<BaseMessage> messageList = adapter.messageList;
            messageList.getClass()
                    .getMethod(StringDecoder.decode(-1138537490, -1921910782, -671117055, new byte[]{},
                    -903638863)).invoke(messageList);
            // Raw List type: the tracked entries are not typed here, so only reflected calls touch
            // them.
            List trackedItems = adapter.trackedItems;
            trackedItems.getClass()
                    .getMethod(StringDecoder.decode(-1138537490, -1921910782, -671117055, new byte[]{},
                    -903638863)).invoke(trackedItems);

            // This walk covers the loaded list including the carried-over messages, so those also
            // pass through shouldShowMessage before they reach the adapter.
            Iterator<?> loadedIterator = (Iterator<?>) messages.getClass()
                    .getMethod(StringDecoder.decode(1374001628, new byte[]{}, 2017310166,
                    -1837602300, -772490252)).invoke(messages);
            while ((Boolean) loadedIterator.getClass()
                    .getMethod(StringDecoder.decode(-1461065807, new byte[]{}, -1624683984,
                    946581692, 1535005694)).invoke(loadedIterator)) {
                BaseMessage msg = (BaseMessage) loadedIterator.getClass()
                        .getMethod(StringDecoder.decode(-1875011874, 1882887444, -79462746, new byte[]{}, -72320787))
                        .invoke(loadedIterator);
                // Filtering uses the adapter's current channel, so a message kept in the loaded
                // list can still be left out of the display.
                if (ChatMessageHelper.shouldShowMessage(msg, adapter.channel)) {
                    List<BaseMessage> shownMessages = adapter.messageList;
                    ((Boolean) shownMessages.getClass()
                            .getMethod(StringDecoder.decode(-1253896903, new byte[]{}, -1190810425, 2059886117, 8839086),
                            Object.class).invoke(shownMessages, msg)).booleanValue();
                    // trackMessage follows each accepted message, so trackedItems is rebuilt with
                    // the same filter as messageList.
                    adapter.trackMessage(msg);
                }
            }

            // Reached only after a successful fetch that passed the count check, and it refreshes
            // the view once for the rebuilt list.
            adapter.notifyDataSetChanged();
        } catch (Throwable thrown) {
            // Exceptions from inside the caller's handler arrive wrapped in
            // InvocationTargetException by Method.invoke and leave in that form.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable unchecked. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes undeclared; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
