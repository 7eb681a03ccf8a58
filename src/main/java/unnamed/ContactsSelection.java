/*
 * Contract for tracking chosen SBContactsItem entries: selectItem adds, deselectItem removes,
 * getSelectedItems reads back; both mutators declare checked reflection exceptions callers must
 * handle.
 */
package unnamed;

import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ContactsSelection {

    void selectItem(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void deselectItem(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    List<SBContactsItem> getSelectedItems();
}
