/*
 * Finishes loading a group channel once the Sendbird SDK returns it. It dismisses the activity's
 * dialog, stores the channel on the shared ChannelMenuHandler, updates contacts from the channel's
 * member list, logs channel and member strings, requests 50 messages and then reports readiness.
 * Almost every SDK and JDK call in onResult is made through reflection, with method names produced
 * by XorStringDecoder. Any Throwable is rethrown unchanged through rethrow, including the
 * InvocationTargetException that reflection wraps around a failure. This class and the handler
 * share state only through the handler's fields, so handler.channel must be set before any later
 * step reads it.
 */
package unnamed;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.SendBirdException;

import java.util.Iterator;
import java.util.List;

/**
 * One-shot callback for the channel fetch; readyCallback may be null, and then no completion is
 * reported.
 */
public class ChannelLoadHandler implements GroupChannel.GroupChannelGetHandler {
    /**
     * Holds the channel, adapter, views, flags and tag that onResult reads and writes; it is never
     * checked for null here.
     */
    final ChannelMenuHandler handler;
    final ChatCallbacks.ConnectResultCallback readyCallback;

    ChannelLoadHandler(ChannelMenuHandler handler, ChatCallbacks.ConnectResultCallback readyCallback) {
        this.handler = handler;
        this.readyCallback = readyCallback;
    }

    /**
     * The steps run in a fixed order: dismiss, error check, store channel, contacts, setup,
     * logging, timestamps, menu, message load, title, ready callback.
     */
    @Override
    public void onResult(GroupChannel groupChannel, SendBirdException e) {
        try {
            // getCommonActivity is called twice, so the dialog is dismissed only if the activity
            // is still present at the check; this runs before the error check, so it also happens
            // on failure.
            if (this.handler.getCommonActivity() != null) {
                this.handler.getCommonActivity().dismissDialog();
            }
            // On an SDK error, one reflected call is made on the exception and the method returns,
            // so the channel is not stored, no messages load and readyCallback is never told.
            if (e != null) {
                // The parameter and argument arrays have length 1 when the decoded number exceeds
                // 1 and 0 otherwise, so only a method of that arity matches; the same pattern
                // recurs below.
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1988578791, new byte[0], 1117855123, 972275567, -2124303094), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]);
                return;
            }
            // The channel is stored before the adapter gets it, because every later step reads it
            // back from handler.channel.
            this.handler.channel = groupChannel;
            this.handler.chatAdapter.setChannel(this.handler.channel);
            // The list comes from a reflected call on the new channel, and each element is cast to
            // Member, so an element of any other type ends onResult with a ClassCastException.
            List members = (List) groupChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1737927768, new byte[0], -639180476, 224792984), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]).invoke(groupChannel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]);
            Iterator it = (Iterator) members.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1135359794, -419984936, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]).invoke(members, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]);
            // Reflected calls on the Iterator drive the loop; an empty list skips it and no
            // contact is updated.
            while (((Boolean) it.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1383263600, -1751296066, new byte[0], 835421093), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]).invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0])).booleanValue()) {
                ContactManager.getInstance().updateUser((Member) it.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1164220778, 483265397, 1372274269, new byte[0], 2022574945), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]).invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-2078640868, -1346039952, 1838162729, 1805401784, new byte[0])) > 1 ? 1 : 0]));
            }
            // needsSetup is a boxed Boolean unboxed through a reflected call; setup runs only when
            // it yields true, and always before the logging and timestamp steps.
            Boolean needsSetup = this.handler.needsSetup;
            if (((Boolean) needsSetup.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1148084427, new byte[0], 529532567)).invoke(needsSetup)).booleanValue()) {
                this.handler.setup();
            }
            // Builds the prefix followed by a channel string using reflected StringBuilder calls,
            // then logs it at debug level under the handler's tag.
            String debugTag = this.handler.tag;
            StringBuilder channelBuilder = new StringBuilder();
            String channelPrefix = XorStringDecoder.decryptBytesSeed12(-2141556983, 1537483443, 543859977, 1284680178, new byte[0]);
            StringBuilder channelPrefixed = (StringBuilder) channelBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1067792488, 676871414, new byte[0], 762975641, -14864278), String.class).invoke(channelBuilder, channelPrefix);
            String channelValue = (String) this.handler.channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(566369765, new byte[0], 357122104, 1765586576)).invoke(this.handler.channel);
            StringBuilder channelLine = (StringBuilder) channelPrefixed.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1067792488, 676871414, new byte[0], 762975641, -14864278), String.class).invoke(channelPrefixed, channelValue);
            AppLog.logDebugTagged(debugTag, (String) channelLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(922516627, -839763994, new byte[0])).invoke(channelLine));
            // Compares a decoded constant with the same channel string that was just logged; the
            // Object-typed equality call returns a Boolean that is unboxed for the if.
            if (this.handler.channel != null) {
                String expectedValue = XorStringDecoder.decryptBytesSeed11(585466519, -800897238, -570009368, new byte[]{-27});
                String currentValue = (String) this.handler.channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(566369765, new byte[0], 357122104, 1765586576)).invoke(this.handler.channel);
                if ((Boolean) expectedValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -398591277, -382498638, 1135599118), Object.class).invoke(expectedValue, currentValue)) {
                    // Each timestamp is filled only while it is still null, so a later load keeps
                    // earlier values. Each reads its own long from a static method of a class
                    // loaded by name, so the two values can differ.
                    if (this.handler.getFirstTimestamp() == null) {
                        long rawValue = (Long) Class.forName(XorStringDecoder.decryptBytesSeed12(1925598275, -843903034, -922119331, -191448825, new byte[0])).getMethod(XorStringDecoder.decryptBytesSeed3(-283161461, 426544877, new byte[0])).invoke(null);
                        // The long is boxed to Long through a static method that takes a primitive
                        // long, which Long.TYPE matches.
                        this.handler.setFirstTimestamp((Long) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[0], 482149366, 45586910, -966388716)).getMethod(XorStringDecoder.decryptBytesSeed6(487023786, 952526284, new byte[0], -1585052476), Long.TYPE).invoke(null, rawValue));
                    }
                    if (this.handler.getLastTimestamp() == null) {
                        long rawValue = (Long) Class.forName(XorStringDecoder.decryptBytesSeed12(1925598275, -843903034, -922119331, -191448825, new byte[0])).getMethod(XorStringDecoder.decryptBytesSeed3(-283161461, 426544877, new byte[0])).invoke(null);
                        this.handler.setLastTimestamp((Long) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[0], 482149366, 45586910, -966388716)).getMethod(XorStringDecoder.decryptBytesSeed6(487023786, 952526284, new byte[0], -1585052476), Long.TYPE).invoke(null, rawValue));
                    }
                } else {
                    // When the strings differ, the value 8 is passed to the same one-int method on
                    // both infoText and infoLayout, and the timestamps are left untouched.
                    this.handler.infoText.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2129817795, 206564678, 1213760817, -1532751870, new byte[0]), Integer.TYPE).invoke(this.handler.infoText, 8);
                    this.handler.infoLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2129817795, 206564678, 1213760817, -1532751870, new byte[0]), Integer.TYPE).invoke(this.handler.infoLayout, 8);
                }
            }
            // The menu fragment for the current activity gets the handler only after the channel,
            // setup and timestamps are settled.
            TotalMenuFragment2.getInstance(this.handler.getCommonActivity()).setMenuConfig(this.handler);

            // Logs a second channel string at verbose level, built the same way as the debug line.
            String verboseTag = this.handler.tag;
            StringBuilder detailBuilder = new StringBuilder();
            String detailPrefix = XorStringDecoder.decryptBytesSeed7(-733708523, 1877194166, -122266948, new byte[0], 139512873);
            StringBuilder detailPrefixed = (StringBuilder) detailBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1067792488, 676871414, new byte[0], 762975641, -14864278), String.class).invoke(detailBuilder, detailPrefix);
            String detailValue = (String) this.handler.channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(2133632761, 433096746, new byte[0], -2119043114, 784038522)).invoke(this.handler.channel);
            StringBuilder detailLine = (StringBuilder) detailPrefixed.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1067792488, 676871414, new byte[0], 762975641, -14864278), String.class).invoke(detailPrefixed, detailValue);
            AppLog.logVerboseTagged(verboseTag, (String) detailLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(922516627, -839763994, new byte[0])).invoke(detailLine));
            // The member list is fetched again, now from handler.channel. getMethod is called
            // without a parameter array here, so only a no-argument method matches.
            List members2 = (List) this.handler.channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1737927768, new byte[0], -639180476, 224792984)).invoke(this.handler.channel);
            Iterator it2 = (Iterator) members2.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1135359794, -419984936, new byte[0])).invoke(members2);
            while (((Boolean) it2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1383263600, -1751296066, new byte[0], 835421093)).invoke(it2)).booleanValue()) {
                Member member = (Member) it2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1164220778, 483265397, 1372274269, new byte[0], 2022574945)).invoke(it2);
                // Despite its name, encodedUserId holds the member string after
                // ChatTextUtils.urlDecodeSafe has processed it.
                String encodedUserId = ChatTextUtils.urlDecodeSafe((String) member.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(548630183, -612262448, new byte[0])).invoke(member));
                String memberTag = this.handler.tag;
                StringBuilder memberBuilder = new StringBuilder();
                String memberPrefix = XorStringDecoder.decryptBytesSeed2(152334422, new byte[0], -1729497071);
                StringBuilder memberPrefixed = (StringBuilder) memberBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1067792488, 676871414, new byte[0], 762975641, -14864278), String.class).invoke(memberBuilder, memberPrefix);
                StringBuilder withUserId = (StringBuilder) memberPrefixed.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1067792488, 676871414, new byte[0], 762975641, -14864278), String.class).invoke(memberPrefixed, encodedUserId);
                // Each verbose line is built in order from the prefix, the processed member
                // string, a separator and then a second member string.
                String separator = XorStringDecoder.decryptBytesSeed4(new byte[0], -514888699, -1821806606, -1236284192);
                StringBuilder withSeparator = (StringBuilder) withUserId.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1067792488, 676871414, new byte[0], 762975641, -14864278), String.class).invoke(withUserId, separator);
                String memberValue = (String) member.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -532166698, 1821556566)).invoke(member);
                StringBuilder memberLine = (StringBuilder) withSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1067792488, 676871414, new byte[0], 762975641, -14864278), String.class).invoke(withSeparator, memberValue);
                AppLog.logVerboseTagged(memberTag, (String) memberLine.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(922516627, -839763994, new byte[0])).invoke(memberLine));
            }
            // Requests 50 messages. The readyCallback below fires as soon as loadMessages returns,
            // without waiting for this handler to run.
            this.handler.chatAdapter.loadMessages(50, new BaseChannel.GetMessagesHandler() {
                @Override
                public void onResult(List<BaseMessage> messages, SendBirdException e) {
                    try {
                        // finishLoading runs first on every result, with or without an error;
                        // messages and e are not read here.
                        ChannelLoadHandler.this.handler.chatAdapter.finishLoading();
                        // Unread bookkeeping runs only on the first load, and the flag is then
                        // reassigned from a decoded comparison.
                        if (ChannelLoadHandler.this.handler.firstLoad) {
                            int unreadCount = PreferenceStore.getInstance(ChannelLoadHandler.this.handler.context).getInt(PreferenceStore.SettingsKey.UNREAD_COUNT);
                            // A stored count of 0 is replaced by 1 or 0, depending on whether the
                            // decoded number exceeds 1.
                            if (unreadCount == 0) {
                                PreferenceStore.getInstance(ChannelLoadHandler.this.handler.context).putInt(PreferenceStore.SettingsKey.UNREAD_COUNT, Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1248289352, 1189746442, new byte[0], -1838619484)) > 1 ? 1 : 0);
                            } else {
                                GroupChannel loadedChannel = ChannelLoadHandler.this.handler.channel;
                                // Otherwise the channel's int from a reflected call is subtracted
                                // with no lower bound: a stored 5 minus 2 gives 3, while a stored
                                // 2 minus 5 gives -3.
                                int remaining = unreadCount - ((Integer) loadedChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-2022388380, 69721354, new byte[0], 1797007427), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1248289352, 1189746442, new byte[0], -1838619484)) > 1 ? 1 : 0]).invoke(loadedChannel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1248289352, 1189746442, new byte[0], -1838619484)) > 1 ? 1 : 0])).intValue();
                                PreferenceStore.getInstance(ChannelLoadHandler.this.handler.context).putInt(PreferenceStore.SettingsKey.UNREAD_COUNT, remaining);
                            }
                            // firstLoad becomes true only if the decoded number exceeds 1.
                            ChannelLoadHandler.this.handler.firstLoad = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1248289352, 1189746442, new byte[0], -1838619484)) > 1;
                        }
                    } catch (Throwable th) {
                        throw rethrow(th);
                    }
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
                    throw (T) th;
                }
            });
            // The selection is cleared after the message request, whether or not messages have
            // arrived yet.
            this.handler.setSelectedItem(null);
            if (this.handler.titleBar != null) {
                // The title is set only when a titleBar exists, using the handler's context and
                // channel data.
                this.handler.titleBar.setTitle(ChatTextUtils.getChannelTitle(this.handler.getContext(), this.handler.getChannelData()));
            }
            // readyCallback receives true and the stored channel, and is skipped when null.
            if (this.readyCallback != null) {
                this.readyCallback.onDone(true, this.handler.channel);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
