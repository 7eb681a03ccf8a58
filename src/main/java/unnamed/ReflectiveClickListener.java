/*
 * On a click while search results exist, reads the entry at the handler's current index from
 * searchResults and turns it into an int position. It then passes that position to a one-int
 * method on recyclerView. Every step goes through reflection with decoded method names.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class ReflectiveClickListener implements View.OnClickListener {
    final ChannelMenuHandler handler;

    ReflectiveClickListener(ChannelMenuHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        try {
            // With a result count of zero the click does nothing, so neither the list nor the view
            // is touched.
            if (this.handler.searchResultCount != 0) {
                RecyclerView recyclerView2 = handler.recyclerView;
                List list = this.handler.searchResults;
                // The index comes from ChannelMenuHandler.access$8400, and it must be valid for
                // searchResults or the reflected call fails and is rethrown.
                int idx = ChannelMenuHandler.access$8400(this.handler);
                String lookupName = XorStringDecoder.decryptBytesSeed5(-567253278, new byte[0], -907637833, 2025866940);
                // The array length is 1 when this decoded number exceeds 0. The slot written next
                // is 1 or 0 depending on whether another number exceeds 1, so the write succeeds
                // only with length 1 and slot 0.
                Class[] lookupTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1058542322, -594259919, 452789350, new byte[]{-84}, -94238766)) > 0 ? 1 : 0];
                lookupTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1319038627, 1557011503, 2040420594, new byte[]{113})) > 1 ? 1 : 0] = int.class;
                Method getMethod = list.getClass().getMethod(lookupName, lookupTypes);
                Object[] lookupArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1058542322, -594259919, 452789350, new byte[]{-84}, -94238766)) > 0 ? 1 : 0];
                lookupArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1319038627, 1557011503, 2040420594, new byte[]{113})) > 1 ? 1 : 0] = idx;
                // The looked-up method takes the int index and its result is cast to Integer; a
                // further reflected no-argument call on that Integer yields the int position.
                Integer invoke = (Integer) getMethod.invoke(list, lookupArgs);
                int position = (Integer) invoke.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2067735753, -319210715, new byte[0], 745938549), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1319038627, 1557011503, 2040420594, new byte[]{113})) > 1 ? 1 : 0]).invoke(invoke, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1319038627, 1557011503, 2040420594, new byte[]{113})) > 1 ? 1 : 0]);
                String targetName = XorStringDecoder.decryptBytesSeed8(new byte[0], 1494007466, 1667964684, -1182641255, -1456976284);
                Class[] targetTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1058542322, -594259919, 452789350, new byte[]{-84}, -94238766)) > 0 ? 1 : 0];
                targetTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1319038627, 1557011503, 2040420594, new byte[]{113})) > 1 ? 1 : 0] = int.class;
                // getMethod matches only public methods, inherited ones included, on the view's
                // runtime class that take exactly one int.
                Method targetMethod = recyclerView2.getClass().getMethod(targetName, targetTypes);
                Object[] targetArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1058542322, -594259919, 452789350, new byte[]{-84}, -94238766)) > 0 ? 1 : 0];
                targetArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1319038627, 1557011503, 2040420594, new byte[]{113})) > 1 ? 1 : 0] = position;
                targetMethod.invoke(recyclerView2, targetArgs);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
