// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    final String message;

    AdminMessage(BaseChannel channel, String message) {
        super(channel, null);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
