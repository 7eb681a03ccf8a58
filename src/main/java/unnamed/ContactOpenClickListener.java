/*
 * Handles a tap on a contact row. It marks the row as selected in the adapter, then uses
 * reflective Bundle calls to put the contact item and its count into a Bundle, and asks the
 * hosting CommonActivity to open a page with that Bundle. The Bundle method names, the keys and
 * the page identifier are all decoded by XorStringDecoder each time the row is tapped. Any failure
 * is rethrown unchanged, including a reflection error or a context that is not a CommonActivity.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.Method;

public class ContactOpenClickListener implements View.OnClickListener {
    /**
     * Row holder that gives access to the adapter and to the group and child positions of the
     * tapped row.
     */
    final ChatContactsAdapter.ContactRowHandler rowHandler;
    final SBContactsItem contact;

    ContactOpenClickListener(ChatContactsAdapter.ContactRowHandler rowHandler, SBContactsItem contact) {
        this.rowHandler = rowHandler;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        try {
            // The selection is updated before the Bundle is built, so it stays in place even if a
            // later step throws.
            rowHandler.adapter.setSelectedPosition(rowHandler.groupPosition, rowHandler.childPosition);
            Bundle bundle = new Bundle();
            String COMMAND_ID = XorStringDecoder.decryptWithThreeKeys(1854749561, 1059111683, -1668046880,
                    new byte[]{});
            SBContactsItem item = contact;
            Class<?> bundleClass = bundle.getClass();
            String parcelableMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 448351948,
                    657353914, -970252145, 1885867660);
            // Both the length of the parameter-type array and the slot each type goes into are
            // chosen by comparing decoded integers, so the resulting signature depends on those
            // decoded values.
            Class<?>[] parcelableParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1207755305, new byte[]{-65}, 668854067, 605712378,
                    -1897084853)) > 1 ? 2 : 1];
            parcelableParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -699123334, 1849393853, 1920662890, -681160277)) > 1 ? 1 : 0] = String.class;
            parcelableParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-849341282, 196210052, new byte[]{})) > 0 ? 1 : 0] = Parcelable.class;
            // getMethod throws NoSuchMethodException when the decoded name and types match no
            // public Bundle method, and the catch below rethrows it.
            Method parcelableMethod = bundleClass.getMethod(parcelableMethodName, parcelableParamTypes);
            Object[] parcelableArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1207755305, new byte[]{-65}, 668854067, 605712378,
                    -1897084853)) > 3 ? 3 : 2];
            parcelableArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -699123334, 1849393853, 1920662890, -681160277)) > 1 ? 1 : 0] = COMMAND_ID;
            parcelableArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-849341282, 196210052, new byte[]{})) > 0 ? 1 : 0] = item;
            parcelableMethod.invoke(bundle, parcelableArgs);
            // This key is paired with the contact's count in a second reflective Bundle call.
            String countKey = XorStringDecoder.decryptBytesSeed3(330098730, 1859607120,
                    new byte[]{});
            int count = contact.getCount();
            Class<?> bundleClassForInt = bundle.getClass();
            String intMethodName = XorStringDecoder.decryptWithFourKeys(243445582, -593923033, -1998714379, new byte[]{},
                    -1028345182);
            // The int-taking signature is built the same way as the Parcelable one, with int.class
            // in place of Parcelable.
            Class<?>[] intParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1207755305, new byte[]{-65}, 668854067, 605712378,
                    -1897084853)) > 3 ? 3 : 2];
            intParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -699123334, 1849393853, 1920662890, -681160277)) > 1 ? 1 : 0] = String.class;
            intParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-849341282, 196210052, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Method intMethod = bundleClassForInt.getMethod(intMethodName, intParamTypes);
            Object[] intArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1207755305, new byte[]{-65}, 668854067, 605712378,
                    -1897084853)) <= 3 ? 2 : 3];
            // Unlike the first call, the key and the count go into the fixed slots 0 and 1.
            intArgs[0] = countKey;
            intArgs[1] = count;
            // After this call the Bundle is complete. The cast that follows throws
            // ClassCastException if the adapter's context is not a CommonActivity, and
            // openPageWithParams gets null for its two middle arguments.
            intMethod.invoke(bundle, intArgs);
            ((CommonActivity) rowHandler.adapter.context)
                    .openPageWithParams(XorStringDecoder.decryptWithThreeKeys(499252314, 965351910, 1623268052, new byte[]{}), null,
                    null, bundle);
        } catch (Throwable thrown) {
            // The call to sneakyThrow always throws, so the outer throw is never reached; it is
            // there only so the catch block can end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked throwable passes through unchanged.
        throw (T) thrown;
    }
}
