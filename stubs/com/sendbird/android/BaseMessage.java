// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

public abstract class BaseMessage {
    private static long nextId = 1;
    final long messageId;
    final String channelUrl;
    final long createdAt;
    final User sender;
    String data = "";
    String customType = "";

    BaseMessage(BaseChannel channel, User sender) {
        // A process-wide counter from 1, not a server-assigned id.
        this.messageId = nextId++;
        this.channelUrl = channel.url;
        this.createdAt = System.currentTimeMillis();
        this.sender = sender;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getData() {
        return data;
    }

    public String getCustomType() {
        return customType;
    }
}
