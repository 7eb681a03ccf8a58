/*
 * Scroll listener that pages in older messages: when the layout manager's reported position equals
 * the adapter's last index, it asks for 50 more.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public class ChannelMenuHandler$24
extends RecyclerView.OnScrollListener {
    final ChannelMenuHandler this$0;

    ChannelMenuHandler$24(ChannelMenuHandler channelMenuHandler) {
        this.this$0 = channelMenuHandler;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int n) {
        // The new scroll state n is ignored, so the check runs on every state change, not only
        // when scrolling stops.
        try {
            LinearLayoutManager linearLayoutManager = this.this$0.layoutManager;
            String methodName = XorStringDecoder.decryptBytesSeed8(new byte[0], 708440888, 471194011, 1724516525, -897399590);
            Class<?>[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1081337480, new byte[]{-67}, 1861707763, 1605459108, -764916003)) > 1 ? 1 : 0];
            Method method = linearLayoutManager.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1081337480, new byte[]{-67}, 1861707763, 1605459108, -764916003)) > 1 ? 1 : 0];
            // Position comes from a no-argument int method of the layout manager, looked up by
            // decoded name and unboxed.
            int position = ((Integer) method.invoke(linearLayoutManager, arguments)).intValue();
            // Subtracts 1 when the parsed value is positive, else 0. For example, with 30 items
            // and 1 subtracted, lastIndex is 29, so only position 29 triggers loading.
            int lastIndex = this.this$0.chatAdapter.getItemCount() - (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(869980757, -264700979, new byte[]{116})) <= 0 ? 0 : 1);
            if (position == lastIndex) {
                // Can fire repeatedly while the position stays at the end, once per state change.
                this.this$0.chatAdapter.loadMoreMessages(50, null);
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
