/*
 * A GridView that, once setExpanded(true) has been called, re-measures itself with a height spec
 * returned by a static method found by reflection, then copies the measured height into its layout
 * params. While not expanded it measures exactly as GridView does. Any failure in the reflective
 * steps, including number parsing, leaves onMeasure unchanged through sneakyThrow.
 */
package com.solnoren.liivbank.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import java.lang.reflect.Method;

import unnamed.XorStringDecoder;

public class ExpandableHeightGridView extends GridView {

    /**
     * Starts false and only setExpanded changes it. setExpanded does not request a new layout, so
     * the new value takes effect on the next measure pass.
     */
    boolean expanded = false;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getExpanded() {
        return expanded;
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (getExpanded()) {

                // Size is 16777215 when the decoded number parses above 16777214, and 16777214
                // otherwise. Text that is not a decimal int makes parseInt throw
                // NumberFormatException.
                int size = Integer.parseInt(XorStringDecoder.decodeString(1433445064, new byte[]{},
                        -1838065926, -1158354, 1228845735)) > 16777214 ? 16777215 : 16777214;
                // Every int is at most Integer.MAX_VALUE, so this test always holds and mode is
                // always Integer.MIN_VALUE.
                int mode = Integer.parseInt(XorStringDecoder.decodeString(-1719501999,
                        new byte[]{}, 70671576, -1083899076, 2019508069))
                        <= Integer.MAX_VALUE ? Integer.MIN_VALUE : Integer.MAX_VALUE;

                Class<?> specClass = Class.forName(XorStringDecoder.decodeText(new byte[]{},
                        -728955382, 1863255801));
                String methodName = XorStringDecoder.decodeLiteral(new byte[]{},
                        330735890, 1425954464, 1278326095, -1569846237);
                // The array length and both slot indexes come from decoded numbers. The two-int
                // lookup needs length 2 with indexes 0 and 1; otherwise a store goes out of bounds
                // or getMethod finds nothing.
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeString(-1458493701, new byte[]{},
                        -1868010410, -1792667025, 1340149910)) > 3 ? 3 : 2];
                parameterTypes[Integer.parseInt(XorStringDecoder.decodeName(-1400165850, -714918603, new byte[]{121})) > 1 ? 1 : 0] = int.class;
                parameterTypes[Integer.parseInt(XorStringDecoder.decodeToken(2066273849, 564037476, new byte[]{93}, 903181000, -1399141876)) > 0 ? 1 : 0] = int.class;
                Method method = specClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decodeString(-1458493701, new byte[]{},
                        -1868010410, -1792667025, 1340149910)) <= 3 ? 2 : 3];
                arguments[Integer.parseInt(XorStringDecoder.decodeName(-1400165850, -714918603, new byte[]{121})) > 1 ? 1 : 0] = size;
                arguments[Integer.parseInt(XorStringDecoder.decodeToken(2066273849, 564037476, new byte[]{93}, 903181000, -1399141876)) <= 0 ? 0 : 1] = mode;

                // The target passed to invoke is null, so the looked-up method must be static. Its
                // Integer result replaces the incoming height spec.
                heightMeasureSpec = (Integer) method.invoke(null, arguments);

                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                ViewGroup.LayoutParams params = getLayoutParams();

                // Stores the measured height as the requested height. This needs getLayoutParams
                // to return params, which a view has once it is added to a parent.
                params.height = getMeasuredHeight();
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
