/*
 * Handles a tap on a contact row. It fetches the tapped item from the contacts adapter's list
 * through a reflective one-int method. If the item's count is nonzero, it sets the item's favorite
 * flag, passes the item to a reflective one-Object method on that same list, and refreshes both
 * adapters. The selected-area visibility is updated after every tap, whatever the count.
 */
package unnamed;

import android.view.View;

import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ContactsInviteFragment$4 implements ContactsAdapter.ChildClickListener {
   final ContactsInviteFragment outer;

   ContactsInviteFragment$4(ContactsInviteFragment fragment) {
      outer = fragment;
   }

   @Override
   public void onChildClick(View view, int count) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      List<SBContactsItem> items = outer.contactsAdapter.getItems();
      Class cls = items.getClass();
      String name = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 670077551, -1961454132, 100235081);
      Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1673402341, 152345968, 485590445)) > 0 ? 1 : 0];
      types[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-101}, 1477312890, 1034104091)) > 1 ? 1 : 0] = int.class;
      Method method = cls.getMethod(name, types);
      Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1673402341, 152345968, 485590445)) > 0 ? 1 : 0];
      args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-101}, 1477312890, 1034104091)) > 1 ? 1 : 0] = count;
      // The element is cast to SBContactsItem, so an element of another type fails here with
      // ClassCastException.
      SBContactsItem contact = (SBContactsItem) method.invoke(items, args);
      // A zero count skips the flag change and both refreshes, but updateSelectedVisibility below
      // still runs.
      if (contact.getCount() != 0) {
         // The flag is true only when the parsed decoded value exceeds 1, the same test that would
         // pick slot 1 in the arrays.
         contact.setFavorite(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-101}, 1477312890, 1034104091)) > 1);
         List selectedItems = outer.contactsAdapter.getItems();
         Class selectedCls = selectedItems.getClass();
         String listMethodName = XorStringDecoder.decryptBytesSeed12(-2630110, 1111635648, 670151105, -1075782071, new byte[]{});
         Class[] listTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1673402341, 152345968, 485590445)) > 0 ? 1 : 0];
         listTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-101}, 1477312890, 1034104091)) > 1 ? 1 : 0] = Object.class;
         Method listMethod = selectedCls.getMethod(listMethodName, listTypes);
         Object[] listArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1673402341, 152345968, 485590445)) > 0 ? 1 : 0];
         listArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-101}, 1477312890, 1034104091)) <= 1 ? 0 : 1] = contact;
         ((Boolean) listMethod.invoke(selectedItems, listArgs)).booleanValue();
         // Both adapters are notified so their rows are rebound with the item's new favorite flag.
         outer.selectedAdapter.notifyDataSetChanged();
         outer.contactsAdapter.notifyDataSetChanged();
      }

      // Runs on every tap, including when the count check above skipped the update.
      outer.updateSelectedVisibility();
   }
}
