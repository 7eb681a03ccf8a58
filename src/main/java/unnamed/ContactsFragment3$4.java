/*
 * Handles the result of a Sendbird GroupChannelListQuery for ContactsFragment3. It first hides the
 * activity's progress indicator. On error it calls a method on the exception and stops. Otherwise
 * it calls a no-argument method on groupChannels, walks the returned channel list through
 * reflectively called Iterator methods, and passes each channel that meets a string test to a
 * one-argument method on groupChannels. Finally it rebuilds the list data if the fragment's
 * fetching flag is set. Every method name comes from XorStringDecoder, and all calls go through
 * reflection.
 */
package unnamed;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.Iterator;
import java.util.List;

public class ContactsFragment3$4 implements GroupChannelListQuery.GroupChannelListQueryResultHandler {
    /**
     * Enclosing fragment whose groupChannels, fetching flag and rebuildListData are used by the
     * callback.
     */
    final ContactsFragment3 this$0;

    ContactsFragment3$4(ContactsFragment3 contactsFragment3) {
        this.this$0 = contactsFragment3;
    }

    @Override
    public void onResult(List<GroupChannel> list, SendBirdException sendBirdException) {
        try {
            // The progress indicator is hidden only when getCommonActivity returns an activity; a
            // null return skips the call but the rest of the callback still runs.
            if (this.this$0.getCommonActivity() != null) {
                this.this$0.getCommonActivity().hideProgress();
            }
            // On error the method returns before touching groupChannels, so the list stays as it
            // was and rebuildListData is not called.
            if (sendBirdException != null) {
                // The Class[] and Object[] lengths are both 1 or 0, chosen by parsing a decoded
                // string and comparing it with 1; getMethod and invoke must use the same length or
                // the lookup or call fails.
                sendBirdException.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 560254012, 736660778, -8185081), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]).invoke(sendBirdException, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]);
                return;
            }
            this.this$0.groupChannels.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -2024064722, 189475096), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]).invoke(this.this$0.groupChannels, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]);
            Iterator it = (Iterator) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1478796263, 619845170, new byte[0], -2067060874), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]);
            while (((Boolean) it.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-242789778, 584415234, new byte[0], 1020210743, -1769919517), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]).invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0])).booleanValue()) {
                GroupChannel groupChannel = (GroupChannel) it.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1119526641, new byte[0], -868357051), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]).invoke(it, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(456973117, -1043215247, 1206791388, -655047079, new byte[]{118})) > 1 ? 1 : 0]);
                // A one-Object-argument method returning Boolean is invoked on a decoded string,
                // with the String from a no-argument method of the channel as argument; only a
                // true result lets the channel be passed to groupChannels.
                if (((Boolean) XorStringDecoder.decryptBytesSeed5(-1400437695, new byte[]{54}, 2081090858, 1601728923).getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 1290212887, 1530801182), new Class[]{Object.class}).invoke(XorStringDecoder.decryptBytesSeed5(-1400437695, new byte[]{54}, 2081090858, 1601728923), (String) groupChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-883343208, 781402166, 1714915811, new byte[0]), new Class[0]).invoke(groupChannel))).booleanValue()) {
                    ((Boolean) this.this$0.groupChannels.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 891159590, 418994861), new Class[]{Object.class}).invoke(this.this$0.groupChannels, groupChannel)).booleanValue();
                }
            }
            // The list is rebuilt only while fetching is set; otherwise groupChannels is updated
            // without refreshing the list data.
            if (this.this$0.fetching) {
                this.this$0.rebuildListData();
            }
        } catch (Throwable thrown) {
            // onResult cannot declare checked exceptions, so reflection failures such as
            // NoSuchMethodException are rethrown unchecked to the code that invoked the callback.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
