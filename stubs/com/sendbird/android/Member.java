// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

public class Member extends User {
    Member(User user) {
        super(user.userId);
        nickname = user.nickname;
        profileUrl = user.profileUrl;
    }
}
