// Stand-in for the SendBird chat SDK (com.sendbird.android), which the registry does not serve: an in-process chat
// service with the members the app calls. Users, channels and messages live in memory; handlers are called at once.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendBird {

    public enum ConnectionState { CONNECTING, OPEN, CLOSED }

    public enum PushTokenRegistrationStatus { SUCCESS, PENDING, ERROR }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface UserInfoUpdateHandler {
        void onUpdated(SendBirdException e);
    }

    public interface RegisterPushTokenWithStatusHandler {
        void onRegistered(PushTokenRegistrationStatus status, SendBirdException e);
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onUserJoined(GroupChannel channel, User user) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }

        public void onUserEntered(OpenChannel channel, User user) {
        }

        public void onUserExited(OpenChannel channel, User user) {
        }
    }

    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, ChannelHandler> channelHandlers = new LinkedHashMap<>();
    static final Map<String, ConnectionHandler> connectionHandlers = new LinkedHashMap<>();
    private static String applicationId;
    private static User currentUser;

    /**
     * The context is ignored and nothing is set up beyond storing the id.
     */
    public static void init(String appId, Object context) {
        applicationId = appId;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static ConnectionState getConnectionState() {
        return currentUser == null ? ConnectionState.CLOSED : ConnectionState.OPEN;
    }

    static User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            user = new User(userId);
            users.put(userId, user);
        }
        return user;
    }

    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, handler);
    }

    /**
     * The access token is never checked, and any non-empty id connects as a user created on
     * demand.
     */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        if (applicationId == null || userId == null || userId.isEmpty()) {
            handler.onConnected(null, new SendBirdException("not initialised or no user id", 800100));
            return;
        }
        currentUser = user(userId);
        handler.onConnected(currentUser, null);
    }

    /**
     * The handler is ignored and never called, unlike the SDK, which reports the disconnect
     * through it.
     */
    public static void disconnect(Object handler) {
        currentUser = null;
    }

    public static void updateCurrentUserInfo(String nickname, String profileUrl, UserInfoUpdateHandler handler) {
        if (currentUser == null) {
            handler.onUpdated(new SendBirdException("not connected", 800101));
            return;
        }
        currentUser.nickname = nickname;
        currentUser.profileUrl = profileUrl;
        handler.onUpdated(null);
    }

    /**
     * The token is not stored anywhere.
     */
    public static void registerPushTokenForCurrentUser(String token, RegisterPushTokenWithStatusHandler handler) {
        handler.onRegistered(currentUser == null ? PushTokenRegistrationStatus.PENDING : PushTokenRegistrationStatus.SUCCESS, null);
    }

    public static void addChannelHandler(String id, ChannelHandler handler) {
        channelHandlers.put(id, handler);
    }

    public static void removeChannelHandler(String id) {
        channelHandlers.remove(id);
    }

    /**
     * Connection handlers are stored but never called, since no reconnect happens here.
     */
    public static void addConnectionHandler(String id, ConnectionHandler handler) {
        connectionHandlers.put(id, handler);
    }

    public static void removeConnectionHandler(String id) {
        connectionHandlers.remove(id);
    }

    static List<ChannelHandler> handlers() {
        return new ArrayList<>(channelHandlers.values());
    }
}
