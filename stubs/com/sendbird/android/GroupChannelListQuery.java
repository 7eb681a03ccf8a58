// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelListQuery {

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    private boolean loaded;

    /**
     * Ignores paging: the first call returns all the user's channels, later calls none.
     */
    public void next(GroupChannelListQueryResultHandler handler) {
        User user = SendBird.getCurrentUser();
        if (user == null) {
            handler.onResult(null, new SendBirdException("not connected", 800101));
            return;
        }
        List<GroupChannel> result = new ArrayList<>();
        if (!loaded) {
            for (GroupChannel channel : GroupChannel.channels.values()) {
                if (channel.memberIds().contains(user.getUserId())) {
                    result.add(channel);
                }
            }
            loaded = true;
        }
        handler.onResult(result, null);
    }
}
