/*
 * Forwards a long press on a channel row to the adapter's OnChannelLongClickListener with the
 * channel captured at bind time, then reports whether the press was consumed.
 */
package unnamed;

import android.view.View;

import com.sendbird.android.GroupChannel;

public class ChannelItemLongClickListener implements View.OnLongClickListener {

    final ChannelListAdapter.GroupChannelViewHolder viewHolder;
    final ChannelListAdapter.OnChannelLongClickListener listener;
    final GroupChannel channel;

    ChannelItemLongClickListener(ChannelListAdapter.GroupChannelViewHolder viewHolder, ChannelListAdapter.OnChannelLongClickListener listener, GroupChannel channel) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.channel = channel;
    }

    @Override
    public boolean onLongClick(View v) {
        this.listener.onChannelLongClick(this.channel);
        // Android treats a true return as the long click being consumed; here it is true only when
        // the parsed XorStringDecoder number is above 0.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{121}, -630700905, -2073431907, -818868104)) > 0;
    }
}
