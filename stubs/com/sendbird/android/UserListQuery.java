// Stand-in for the SendBird chat SDK (see SendBird.java).
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;

public class UserListQuery {

    public interface UserListQueryResultHandler {
        void onResult(List<User> users, SendBirdException e);
    }

    public void next(UserListQueryResultHandler handler) {
        handler.onResult(new ArrayList<>(SendBird.users.values()), null);
    }
}
