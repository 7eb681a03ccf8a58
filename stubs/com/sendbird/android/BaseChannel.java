// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChannel {

    public enum ChannelType { OPEN, GROUP }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface SendFileMessageHandler {
        void onSent(FileMessage message, SendBirdException e);
    }

    public interface CopyFileMessageHandler {
        void onCopied(FileMessage message, SendBirdException e);
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    private static int nextChannel = 1;
    final String url;
    String name = "";
    String coverUrl = "";
    String data = "";
    final long createdAt = System.currentTimeMillis();
    final List<BaseMessage> messages = new ArrayList<>();

    BaseChannel() {
        this.url = "channel_" + nextChannel++;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getData() {
        return data;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public byte[] serialize() {
        return url.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Only finds group channels created in this process, else null; the SDK rebuilds the channel
     * from the bytes themselves.
     */
    public static BaseChannel buildFromSerializedData(byte[] data) {
        return GroupChannel.channels.get(new String(data, java.nio.charset.StandardCharsets.UTF_8));
    }

    void deliver(BaseMessage message) {
        messages.add(message);
        for (SendBird.ChannelHandler handler : SendBird.handlers()) {
            handler.onMessageReceived(this, message);
        }
    }

    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        User sender = SendBird.getCurrentUser();
        if (sender == null) {
            handler.onSent(null, new SendBirdException("not connected", 800101));
            return null;
        }
        UserMessage sent = new UserMessage(this, sender, message);
        // Unlike the SDK, the sender's own channel handlers also get onMessageReceived for this
        // message.
        deliver(sent);
        handler.onSent(sent, null);
        return sent;
    }

    /**
     * messageType and customType are ignored here.
     */
    public void getPreviousMessagesByTimestamp(long timestamp, boolean inclusive, int limit, boolean reverse, String messageType,
            String customType, GetMessagesHandler handler) {
        List<BaseMessage> result = new ArrayList<>();
        for (BaseMessage message : messages) {
            if (message.createdAt < timestamp || inclusive && message.createdAt == timestamp) {
                result.add(message);
            }
        }
        if (result.size() > limit) {
            result = new ArrayList<>(result.subList(result.size() - limit, result.size()));
        }
        if (reverse) {
            java.util.Collections.reverse(result);
        }
        handler.onResult(result, null);
    }
}
