/*
 * Handles a tap on a channel's cover image by opening another page in the hosting activity. It
 * wraps the channel in an SBData with a null first argument and stores it in a new Bundle,
 * together with a small int. Both are written through Bundle methods looked up by name. The bundle
 * then goes to CommonActivity.openPageWithParams with a page name from XorStringDecoder. The
 * context must be a CommonActivity, or the cast fails with ClassCastException. Any Throwable
 * raised along the way is rethrown without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.GroupChannel;

public class ChannelCoverClickListener implements View.OnClickListener {

    final ChannelListAdapter.GroupChannelViewHolder viewHolder;
    final GroupChannel channel;
    final Context context;

    ChannelCoverClickListener(ChannelListAdapter.GroupChannelViewHolder viewHolder, GroupChannel channel, Context context) {
        this.viewHolder = viewHolder;
        this.channel = channel;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            SBData sbData = new SBData(null, this.channel);
            Bundle data = new Bundle();
            // Looks up a Bundle method by its (String, Parcelable) signature and calls it with a
            // key from XorStringDecoder and the SBData.
            data.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(177915536, -873108538, new byte[]{}, -1116238077), new Class[]{String.class, Parcelable.class}).invoke(data, new Object[]{XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2034522114, -850965729, -662203478, -1057972540), sbData});
            // The int argument is 3 when the parsed XorStringDecoder number is above 3, and 2
            // otherwise; parseInt throws NumberFormatException on non-numeric text.
            data.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -670397349, -1986588549), new Class[]{String.class, Integer.TYPE}).invoke(data, new Object[]{XorStringDecoder.decryptBytesSeed9(-1214602161, new byte[]{}, 1157576212, 527345195, 2016672142), Integer.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1792178645, -308683867)) > 3 ? 3 : 2)});

            ((CommonActivity) this.context).openPageWithParams(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1278487855, 1949806987, 617527693), null, null, data);
        } catch (Throwable thrown) {
            // Reflection failures surface unchanged: InvocationTargetException still wraps the
            // exception of the called method.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions escape
        // without a throws clause. The RuntimeException return type only lets callers write "throw
        // rethrow(...)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
