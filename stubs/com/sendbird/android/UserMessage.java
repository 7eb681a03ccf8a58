// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    final String message;

    UserMessage(BaseChannel channel, User sender, String message) {
        super(channel, sender);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public User getSender() {
        return sender;
    }
}
