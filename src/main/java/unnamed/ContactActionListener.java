/*
 * Callback contract for contact events: removing a contact, selecting one, and a position change.
 */
package unnamed;

import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;

public interface ContactActionListener {
    void onContactRemoved(SBContactsItem contact);

    /**
     * Implementations may throw reflection-related checked exceptions, which callers must handle
     * or declare.
     */
    void onContactSelected(SBContactsItem contact) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onPositionChanged(int position);
}
