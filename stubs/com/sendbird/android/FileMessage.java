// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

/**
 * Holds fixed file-message fields, set once by its package-private constructor.
 */
public class FileMessage extends BaseMessage {
    final String url;
    final String name;
    final String type;
    final int size;

    FileMessage(BaseChannel channel, User sender, String url, String name, String type, int size) {
        super(channel, sender);
        this.url = url;
        this.name = name;
        this.type = type;
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public User getSender() {
        return sender;
    }
}
