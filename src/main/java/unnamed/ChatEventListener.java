/*
 * Contract for a chat connection manager: connect and disconnect may throw reflection exceptions,
 * Sendbird message and group-channel updates arrive through two callbacks, and the connected flag
 * is both read and set from outside.
 */
package unnamed;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;

import java.lang.reflect.InvocationTargetException;

public interface ChatEventListener {

    void connect() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void disconnect() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onMessageReceived(BaseChannel channel, BaseMessage message);

    void onChannelUpdated(GroupChannel groupChannel);

    boolean isConnected();
    void setConnected(boolean isConnected);

}
