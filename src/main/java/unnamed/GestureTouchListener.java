/*
 * Turns touches on RecyclerView children into ItemClickCallback calls. onInterceptTouchEvent finds
 * the child under each touch, and only when a child and a listener exist does it feed the event to
 * the GestureDetector built in the constructor. If that detector call returns true, a position is
 * obtained from the RecyclerView for the child and passed with it to the listener. Every view,
 * event and detector call goes through reflection with decoded method names, and any Throwable is
 * rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GestureTouchListener implements RecyclerView.OnItemTouchListener {
    GestureDetector gestureDetector;
    private ItemClickCallback listener;

    public interface ItemClickCallback {
        /**
         * Implementations may throw reflection exceptions; onInterceptTouchEvent rethrows them
         * unchanged to its caller.
         */
        void onChildClick(View view, int i) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }

    public GestureTouchListener(Context context, ItemClickCallback listener) {
        this.listener = listener;
        // The detector's listener overrides only onSingleTapUp, whose return value depends solely
        // on a decoded comparison, not on the event.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return Integer.parseInt(StringDecoder.decodeSecondOfFour(102660385, new byte[]{56}, -153987990, 2081877541)) > 0;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        try {
            float x = ((Float) e.getClass()
                    .getMethod(StringDecoder.decodeFifthOfFive(-713804719, -1266969284, -1755057254, -1830305376, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringDecoder.decodeSecondOfThree(1877873033, new byte[]{69}, 465904981)) > 1 ? 1 : 0])
                    .invoke(e, new Object[(Integer.parseInt(StringDecoder.decodeSecondOfThree(1877873033, new byte[]{69}, 465904981)) > 1) ? 1 : 0])).floatValue();
            float y = ((Float) e.getClass()
                    .getMethod(StringDecoder.decodeThirdOfThree(1782393209, -1838237616, new byte[]{}),
                            new Class<?>[Integer.parseInt(StringDecoder.decodeSecondOfThree(1877873033, new byte[]{69}, 465904981)) > 1 ? 1 : 0])
                    .invoke(e, new Object[(Integer.parseInt(StringDecoder.decodeSecondOfThree(1877873033, new byte[]{69}, 465904981)) > 1) ? 1 : 0])).floatValue();
            String lookupName = StringDecoder.decodeThirdOfFive(-1782395894, 581149659, new byte[]{}, -1065506632, -1627595937);
            // The lookup seeks a method on the RecyclerView's runtime class that takes the two
            // float coordinates; the array length and both slot indices come from decoded
            // comparisons.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeThirdOfFive(-371166279, -29856274, new byte[]{}, 1064504901, -1774378063)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(StringDecoder.decodeSecondOfThree(1877873033, new byte[]{69}, 465904981)) > 1 ? 1 : 0] = float.class;
            paramTypes[Integer.parseInt(StringDecoder.decodeFourthOfFour(-1298190721, -1769838427, 1709595224, new byte[]{49})) > 0 ? 1 : 0] = float.class;
            Method lookupMethod = view.getClass().getMethod(lookupName, paramTypes);
            Object[] coordinates = new Object[(Integer.parseInt(StringDecoder.decodeThirdOfFive(-371166279, -29856274, new byte[]{}, 1064504901, -1774378063)) > 3) ? 3 : 2];
            coordinates[(Integer.parseInt(StringDecoder.decodeSecondOfThree(1877873033, new byte[]{69}, 465904981)) > 1) ? 1 : 0] = Float.valueOf(x);
            coordinates[(Integer.parseInt(StringDecoder.decodeFourthOfFour(-1298190721, -1769838427, 1709595224, new byte[]{49})) > 0) ? 1 : 0] = Float.valueOf(y);
            // A null child or a null listener skips both the detector and the callback, so the
            // detector never sees those events.
            View childAt = (View) lookupMethod.invoke(view, coordinates);
            if (!(childAt == null || this.listener == null)) {
                GestureDetector detector = this.gestureDetector;
                if (((Boolean) detector.getClass().getMethod(StringDecoder.decodeThirdOfFour(-1171456791, -313848593, new byte[]{}, 1481125491), new Class<?>[]{MotionEvent.class}).invoke(detector, new Object[]{e})).booleanValue()) {
                    ItemClickCallback itemClickCallback = this.listener;
                    // The position comes from a RecyclerView method taking the child View, invoked
                    // only after the detector call returned true.
                    int position = ((Integer) view.getClass().getMethod(StringDecoder.decodeFifthOfFive(-833872530, -1261206001, -1228751950, -1190990584, new byte[]{}), new Class<?>[]{View.class}).invoke(view, new Object[]{childAt})).intValue();
                    itemClickCallback.onChildClick(childAt, position);
                }
            }
            // Returning false leaves every event to RecyclerView's normal handling, which is why
            // onTouchEvent is never called and stays empty.
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    /**
     * Nothing is tracked, so a disallow-intercept request needs no handling.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
