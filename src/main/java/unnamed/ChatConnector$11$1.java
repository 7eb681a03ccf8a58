/*
 * Invite-result handler created by ChatConnector$11 for one group channel. On an exception it
 * returns without calling anything. On success it obtains the channel's members and an iterator
 * through reflective calls with decoder-supplied method names. It passes each Member to
 * ContactManager.updateUser, then completes the callback held by ChatConnector$11, passing the
 * channel.
 */
package unnamed;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.SendBirdException;

import java.util.Iterator;
import java.util.List;

public class ChatConnector$11$1 implements GroupChannel.GroupChannelInviteHandler {
    final ChatConnector$11 this$1;
    final GroupChannel val$channel;

    ChatConnector$11$1(final ChatConnector$11 this$1, final GroupChannel val$channel) {
        this.this$1 = this$1;
        this.val$channel = val$channel;
    }

    @Override
    public void onResult(final SendBirdException ex) {
        try {
            // The wrapped callback is not called on this path, so an invite error produces no
            // result for it.
            if (ex != null) {
                return;
            }
            GroupChannel channel = this.val$channel;
            Class channelClass = channel.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed10(-4133591, -1779999654, new byte[]{},
                    1023984010, 2069569435);
            // completed is not reassigned anywhere, so the reported flag depends only on the
            // parsed value checked at the end.
            boolean completed = true;
            // The member list comes from a reflective call on the channel's runtime class; the
            // parameter and argument array lengths depend on a parsed decoder value.
            List members = (List) channelClass.getMethod(methodName,
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1441124673, 2105112072, 136483886, -213217099, new byte[]{-120}))
                    > 1 ? 1 : 0])
                    .invoke(channel,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1441124673, 2105112072, 136483886, -213217099, new byte[]{-120}))
                    > 1 ? 1 : 0]);
            Iterator iterator = (Iterator) members.getClass()
                    .getMethod(XorStringDecoder.decryptValue(1537305785, 209728507, -1752661417,
                    new byte[]{}, 1666417571),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1441124673, 2105112072, 136483886, -213217099, new byte[]{-120}))
                    > 1 ? 1 : 0])
                    .invoke(members,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1441124673, 2105112072, 136483886, -213217099, new byte[]{-120}))
                    > 1 ? 1 : 0]);
            // The loop condition casts each reflective result to Boolean, and the body casts the
            // next result to Member, so the looked-up methods must return those types.
            while ((Boolean) iterator.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1084302715, 2066115546, -1034322102,
                    2021444832),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1441124673, 2105112072, 136483886, -213217099, new byte[]{-120}))
                    > 1 ? 1 : 0])
                    .invoke(iterator,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1441124673, 2105112072, 136483886, -213217099, new byte[]{-120}))
                    > 1 ? 1 : 0])) {
                Member member = (Member) iterator.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-146515423, new byte[]{}, 1661290119),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1441124673, 2105112072, 136483886, -213217099,
                        new byte[]{-120})) > 1 ? 1 : 0])
                        .invoke(iterator,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1441124673, 2105112072, 136483886, -213217099,
                        new byte[]{-120})) > 1 ? 1 : 0]);
                // Members reach the ContactManager singleton in list order; an empty member list
                // goes straight to the callback.
                ContactManager.getInstance().updateUser(member);
            }
            // The flag is false when the parsed value is zero or less, otherwise completed; the
            // channel is passed either way.
            this.this$1.val$callback.onCompleted(Integer.parseInt(XorStringDecoder.decryptString(-2054594874, 1951087549, -1725141327, new byte[]{-60})) <= 0
                    ? false : completed, this.val$channel);
        } catch (Throwable thrown) {
            // Reflection failures, including InvocationTargetException, leave through rethrow$
            // unchanged instead of being reported to the callback.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
