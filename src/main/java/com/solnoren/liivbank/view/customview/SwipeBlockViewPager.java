/*
 * A ViewPager whose touch handling can be switched with setPagingBlocked. While blocked,
 * onInterceptTouchEvent and onTouchEvent first ask a static method, found by reflection from
 * decoded names, for an int about the event. They pass the event to the ViewPager base only when
 * that int differs from a decoded constant of 2 or 3. While not blocked, both defer to the base
 * class, and canScroll never inspects child views.
 */
package com.solnoren.liivbank.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class SwipeBlockViewPager extends ViewPager {

    /**
     * Defaults to false, so a new pager behaves like a plain ViewPager until
     * setPagingBlocked(true) is called.
     */
    private boolean pagingBlocked;

    public SwipeBlockViewPager(Context context) {
        super(context);
    }

    public SwipeBlockViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // All arguments are ignored. The answer depends only on whether the decoded number exceeds
        // 1, so it is the same for every child and every offset.
        return Integer.parseInt(XorStringDecoder.decodeSymbol(new byte[]{45}, 255635081, -1240593056, 1866797552)) > 1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (pagingBlocked) {
                Class<?> targetClass = Class.forName(XorStringDecoder.decodeValue(448468761,
                        new byte[]{}, -1780550179,
                        1101111981));
                String methodName = XorStringDecoder.decodeKey(-1123119658, 1478732134, -2121832276,
                        new byte[]{});
                boolean result = true;
                // The length and index come from decoded numbers. They must be 1 and 0 for the
                // single MotionEvent parameter, or the store throws
                // ArrayIndexOutOfBoundsException.
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeEntry(-1832165700, 931031224, 1546681621, -1880052897,
                        new byte[]{-78})) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decodeSymbol(new byte[]{45}, 255635081, -1240593056, 1866797552)) > 1 ? 1 : 0] = MotionEvent.class;
                Method method = targetClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decodeEntry(-1832165700, 931031224, 1546681621, -1880052897,
                        new byte[]{-78})) > 0 ? 1 : 0];
                arguments[Integer.parseInt(XorStringDecoder.decodeSymbol(new byte[]{45}, 255635081, -1240593056, 1866797552)) > 1 ? 1 : 0] = ev;
                // Because && short-circuits, super.onInterceptTouchEvent runs only when the static
                // result differs from the decoded 2 or 3. When both tests hold, the event is also
                // passed to super.onTouchEvent before returning.
                if (((Integer) method.invoke(null, arguments)).intValue() != (Integer.parseInt(XorStringDecoder.decodeEntry(-2031417029,
                        -1774307913, 1599025800, 1248105205, new byte[]{-114})) <= 3 ? 2 : 3)
                        && super.onInterceptTouchEvent(ev)
                ) {
                    super.onTouchEvent(ev);
                }
                // The return value ignores whether the event reached the base class. It is result
                // (true) when the decoded number exceeds 1, and false otherwise.
                return Integer.parseInt(XorStringDecoder.decodeSymbol(new byte[]{45}, 255635081, -1240593056, 1866797552)) <= 1 ? false : result;
            }
            return super.onInterceptTouchEvent(ev);
        } catch (Throwable throwable) {
            // Any exception, including reflection and number-parsing failures, reaches the touch
            // dispatcher unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (pagingBlocked) {
                Class<?> targetClass = Class.forName(XorStringDecoder.decodeValue(448468761,
                        new byte[]{}, -1780550179,
                        1101111981));
                String methodName = XorStringDecoder.decodeKey(-1123119658, 1478732134, -2121832276,
                        new byte[]{});
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeEntry(-1832165700, 931031224, 1546681621, -1880052897,
                        new byte[]{-78})) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decodeSymbol(new byte[]{45}, 255635081, -1240593056, 1866797552)) > 1 ? 1 : 0] = MotionEvent.class;
                Method method = targetClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decodeEntry(-1832165700, 931031224, 1546681621, -1880052897,
                        new byte[]{-78})) > 0 ? 1 : 0];
                arguments[Integer.parseInt(XorStringDecoder.decodeSymbol(new byte[]{45}, 255635081, -1240593056, 1866797552)) > 1 ? 1 : 0] = ev;
                // Two decoded comparisons supply the answer. The first is used when the static
                // result differs from the decoded 2 or 3 and super.onTouchEvent returns true; the
                // second is used otherwise. super.onTouchEvent is skipped when the first test
                // fails.
                return ((Integer) method.invoke(null, arguments)).intValue() != (Integer.parseInt(XorStringDecoder.decodeEntry(-2031417029,
                        -1774307913, 1599025800, 1248105205, new byte[]{-114})) <= 3 ? 2 : 3)
                                && super.onTouchEvent(ev)
                                ? Integer.parseInt(XorStringDecoder.decodeEntry(-1832165700, 931031224, 1546681621, -1880052897, new byte[]{-78})) > 0
                                : Integer.parseInt(XorStringDecoder.decodeSymbol(new byte[]{45}, 255635081, -1240593056, 1866797552)) > 1;
            }
            return super.onTouchEvent(ev);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Both overloads only delegate, so changing pages from code still works whatever pagingBlocked
     * is set to.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setPagingBlocked(boolean pagingBlocked) {
        this.pagingBlocked = pagingBlocked;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
