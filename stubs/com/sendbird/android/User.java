// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

/**
 * Nickname and profile URL start empty.
 */
public class User {
    final String userId;
    String nickname = "";
    String profileUrl = "";

    User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
