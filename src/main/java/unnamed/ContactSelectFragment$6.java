package unnamed;

import android.view.View;

import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ContactSelectFragment$6 implements GestureTouchListener.ChildClickListener {
    final ContactSelectFragment fragment;

    ContactSelectFragment$6(ContactSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildClick(View view, int position) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        List<SBContactsItem> items = fragment.contactsAdapter.getItems();
        Class itemsClass = items.getClass();
        String indexMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1168969355, 95426373);
        Class[] indexTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1116573464, -1243383733, new byte[]{-128})) > 0 ? 1 : 0];
        indexTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2023590805, new byte[]{-44}, 1725762874, -1564449075)) > 1 ? 1 : 0] = int.class;
        Method indexMethod = itemsClass.getMethod(indexMethodName, indexTypes);
        Object[] indexArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1116573464, -1243383733, new byte[]{-128})) > 0 ? 1 : 0];
        indexArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2023590805, new byte[]{-44}, 1725762874, -1564449075)) > 1 ? 1 : 0] = position;
        SBContactsItem sbContactsItem = (SBContactsItem) indexMethod.invoke(items, indexArgs);

        sbContactsItem.setFavorite(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2023590805, new byte[]{-44}, 1725762874, -1564449075)) > 1);

        List items2 = fragment.contactsAdapter.getItems();
        Class items2Class = items2.getClass();
        String objectMethodName = XorStringDecoder.decryptBytesSeed11(1318077401, 2088343252, 349178472, new byte[]{});
        Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1116573464, -1243383733, new byte[]{-128})) > 0 ? 1 : 0];
        objectTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2023590805, new byte[]{-44}, 1725762874, -1564449075)) > 1 ? 1 : 0] = Object.class;
        Method objectMethod = items2Class.getMethod(objectMethodName, objectTypes);
        Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1116573464, -1243383733, new byte[]{-128})) > 0 ? 1 : 0];
        objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2023590805, new byte[]{-44}, 1725762874, -1564449075)) <= 1 ? 0 : 1] = sbContactsItem;
        ((Boolean) objectMethod.invoke(items2, objectArgs)).booleanValue();
        fragment.selectionAdapter.notifyDataSetChanged();
        fragment.contactsAdapter.notifyDataSetChanged();
        fragment.updateEmptyView();
    }
}
