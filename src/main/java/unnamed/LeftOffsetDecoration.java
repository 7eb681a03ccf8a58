/*
 * Adds a fixed left inset to the first item of a RecyclerView and nothing to the others. For each
 * item, the position is read through a reflected one-argument method on the RecyclerView that
 * takes the item view, and only position 0 gets the offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public class LeftOffsetDecoration extends RecyclerView.ItemDecoration {
    /**
     * Added to the first item's left edge; a negative value pulls it left instead.
     */
    private final int leftOffset;

    public LeftOffsetDecoration(int leftOffset) {
        this.leftOffset = leftOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            // The base implementation sets outRect to all zeros, so the += below yields exactly
            // leftOffset instead of accumulating across layout passes.
            super.getItemOffsets(outRect, view, parent, state);
            // The item position is read by reflection through a decoded method name
            Class parentClass = parent.getClass();
            String positionMethodName = StringDecoder.decode(new byte[]{}, -959289635, 113052219, -592387552);
            Class[] parameterTypes = new Class[Integer.parseInt(StringDecoder.decode(434905245, -203548263, 426953196, new byte[]{76})) > 0 ? 1
                    : 0];
            parameterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 959478489, 254566950, 1585898871)) > 1 ? 1 : 0] = View.class;
            Method positionMethod = parentClass.getMethod(positionMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringDecoder.decode(434905245, -203548263, 426953196, new byte[]{76})) > 0 ? 1
                    : 0];
            arguments[Integer.parseInt(StringDecoder.decode(new byte[]{}, 959478489, 254566950, 1585898871)) > 1 ? 1 : 0] = view;
            // Every other position keeps the zero insets left by the super call.
            if (((Integer) positionMethod.invoke(parent, arguments)).intValue() == 0) {
                outRect.left += this.leftOffset;
            }
        } catch (Throwable thr$) {
            // Reflection failures are rethrown unchecked and unchanged out of the layout pass.
            throw sneakyThrow(thr$);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
