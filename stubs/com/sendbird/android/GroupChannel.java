// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupChannel extends BaseChannel {

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelInviteHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelRefreshHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    /**
     * All channels live only in this process's memory and are never deleted.
     */
    static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
    final List<Member> members = new ArrayList<>();

    public static void getChannel(String url, GroupChannelGetHandler handler) {
        GroupChannel channel = channels.get(url);
        handler.onResult(channel, channel == null ? new SendBirdException("channel not found: " + url, 400201) : null);
    }

    public static void createChannelWithUserIds(List<String> userIds, boolean isDistinct, String name, String coverUrl, String data,
            GroupChannelCreateHandler handler) {
        if (SendBird.getCurrentUser() == null) {
            handler.onResult(null, new SendBirdException("not connected", 800101));
            return;
        }
        List<String> ids = new ArrayList<>(userIds);
        if (!ids.contains(SendBird.getCurrentUser().getUserId())) {
            ids.add(SendBird.getCurrentUser().getUserId());
        }
        if (isDistinct) {
            for (GroupChannel channel : channels.values()) {
                if (channel.memberIds().containsAll(ids) && ids.containsAll(channel.memberIds())) {
                    handler.onResult(channel, null);
                    return;
                }
            }
        }
        GroupChannel channel = new GroupChannel();
        channel.name = name == null ? "" : name;
        channel.coverUrl = coverUrl == null ? "" : coverUrl;
        channel.data = data == null ? "" : data;
        for (String id : ids) {
            channel.members.add(new Member(SendBird.user(id)));
        }
        channels.put(channel.url, channel);
        handler.onResult(channel, null);
    }

    List<String> memberIds() {
        List<String> ids = new ArrayList<>();
        for (Member member : members) {
            ids.add(member.getUserId());
        }
        return ids;
    }

    public List<Member> getMembers() {
        return new ArrayList<>(members);
    }

    public int getMemberCount() {
        return members.size();
    }

    /**
     * Counts every message from another user ever received; there are no read receipts here, so
     * unlike the SDK the count never drops.
     */
    public int getUnreadMessageCount() {
        User user = SendBird.getCurrentUser();
        int count = 0;
        for (BaseMessage message : messages) {
            if (message.sender != null && (user == null || !message.sender.getUserId().equals(user.getUserId()))) {
                count++;
            }
        }
        return count;
    }

    public void inviteWithUserIds(List<String> userIds, GroupChannelInviteHandler handler) {
        for (String id : userIds) {
            if (!memberIds().contains(id)) {
                members.add(new Member(SendBird.user(id)));
                for (SendBird.ChannelHandler channelHandler : SendBird.handlers()) {
                    channelHandler.onUserJoined(this, SendBird.user(id));
                }
            }
        }
        handler.onResult(null);
    }

    public void leave(GroupChannelLeaveHandler handler) {
        User user = SendBird.getCurrentUser();
        if (user == null || !memberIds().contains(user.getUserId())) {
            handler.onResult(new SendBirdException("not a member", 400108));
            return;
        }
        members.removeIf(member -> member.getUserId().equals(user.getUserId()));
        for (SendBird.ChannelHandler channelHandler : SendBird.handlers()) {
            channelHandler.onUserLeft(this, user);
        }
        handler.onResult(null);
    }

    /**
     * Reloads nothing; it only reports whether the channel still exists in memory, while the SDK
     * fetches fresh channel data from the server.
     */
    public void refresh(GroupChannelRefreshHandler handler) {
        handler.onResult(channels.containsKey(url) ? null : new SendBirdException("channel not found: " + url, 400201));
    }
}
