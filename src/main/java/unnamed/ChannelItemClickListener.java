/*
 * Forwards a tap on a channel row to the adapter's OnChannelClickListener, passing the channel
 * captured when the row was bound.
 */
package unnamed;

import android.view.View;

import com.sendbird.android.GroupChannel;

public class ChannelItemClickListener implements View.OnClickListener {

    final ChannelListAdapter.GroupChannelViewHolder viewHolder;
    final ChannelListAdapter.OnChannelClickListener listener;
    final GroupChannel channel;

    ChannelItemClickListener(ChannelListAdapter.GroupChannelViewHolder viewHolder, ChannelListAdapter.OnChannelClickListener listener, GroupChannel channel) {
        this.viewHolder = viewHolder;
        this.listener = listener;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        // The listener is dereferenced without a check; bind only creates this object when a
        // listener was given.
        this.listener.onChannelClick(this.channel);
    }
}
