package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class RecyclerListFragment extends BaseFragment2 {

    public class DividerDecoration extends RecyclerView.ItemDecoration {

        private Drawable divider;

        public DividerDecoration(Drawable override) {
            divider = override;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            try {
                Resources resources = RecyclerListFragment.this.getResources();
                int dp_9;
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2001333497, 811592596)) > 2131165604) {
                    dp_9 = R.dimen.dp_90;
                } else {
                    dp_9 = R.dimen.dp_9;
                }
                String dimensionName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 649641796, 1464802205, 562823632, -185184175);
                Class[] dimensionTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1489088196, 1201416491)) > 0 ? 1 : 0];
                dimensionTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(272644252, new byte[]{}, 822196707)) > 1 ? 1 : 0] = int.class;
                Method dimensionMethod = resources.getClass().getMethod(dimensionName, dimensionTypes);
                Object[] dimensionArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1489088196, 1201416491)) > 0 ? 1 : 0];
                dimensionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(272644252, new byte[]{}, 822196707)) > 1 ? 1 : 0] = dp_9;
                int dividerLeft = (Integer) dimensionMethod.invoke(resources, dimensionArgs);
                int rightEdge = (Integer) parent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(1211333179, 890256588, 1401840929, new byte[]{}, 1827612776),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(272644252, new byte[]{}, 822196707)) > 1 ? 1 : 0])
                        .invoke(parent, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(272644252, new byte[]{}, 822196707)) > 1 ? 1 : 0]);

                Resources rightResources = RecyclerListFragment.this.getResources();
                int rightDimen = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2001333497, 811592596)) > 2131165604 ? R.dimen.dp_90 : R.dimen.dp_9;
                String rightDimensionName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 649641796, 1464802205, 562823632, -185184175);
                Class[] rightDimensionTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1489088196, 1201416491)) > 0 ? 1 : 0];
                rightDimensionTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(272644252, new byte[]{}, 822196707)) > 1 ? 1 : 0] = int.class;
                int dividerRight = rightEdge - ((Integer) rightResources.getClass().getMethod(rightDimensionName, rightDimensionTypes).invoke(rightResources, rightDimen));

                int childCount = (Integer) parent.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(822182835, -1596698575, -1438703014, -1660217946, new byte[]{}))
                        .invoke(parent);
                for (int i = 0; i <= childCount - (3 - 1); i++) {
                    View child = (View) parent.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-392008098, new byte[]{}, 148866418, 1163750253), int.class)
                            .invoke(parent, i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(2115523491, new byte[]{}, 610900269, -1161482359, 2125351877))
                            .invoke(child);

                    int dividerTop = ((Integer) child.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(529719169, new byte[]{}, 1870675385, -373905139))
                            .invoke(child)) + params.bottomMargin;
                    int dividerBottom = ((Integer) divider.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(-1187333326, 1850773663, -775168137, new byte[]{}, -1942294855))
                            .invoke(divider)) + dividerTop;

                    divider.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(321905607, 1147231946, 1795811466, new byte[]{}, -1260399502),
                                    int.class, int.class, int.class, int.class)
                            .invoke(divider, dividerLeft, dividerTop, dividerRight, dividerBottom);
                    divider.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-1161298393, new byte[]{}, -119807557, 897727998, -987245720), Canvas.class)
                            .invoke(divider, c);
                }
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it, so reflective failures propagate unchanged.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    protected ArrayList<StringPair> items = new ArrayList<>();
    protected static final int GROUP_SIZE = 3;
    protected ReflectiveInvoker clickListener = null;

    protected RecyclerScrollListener scrollCallback = null;

    GestureTouchListener itemClickHelper = new GestureTouchListener(this.getActivity(), new GestureTouchListener.ChildClickListener() {
        @Override
        public void onChildClick(View view, int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            if (clickListener != null) {
                String getName = XorStringDecoder.decryptBytesSeed7(-155437970, 1498373932, -496811081, new byte[]{});
                Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1564039503, 1617607381, new byte[]{3}, 144700119, 1047485438)) > 0 ? 1 : 0];
                getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(380839376, -980408423, -1631138863, new byte[]{}, -608670175)) > 1 ? 1 : 0] = int.class;
                Method getMethod = items.getClass().getMethod(getName, getTypes);
                Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1564039503, 1617607381, new byte[]{3}, 144700119, 1047485438)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(380839376, -980408423, -1631138863, new byte[]{}, -608670175)) > 1 ? 1 : 0] = position;
                String key = ((StringPair) getMethod.invoke(items, getArgs)).getKey();

                Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-526477821, new byte[]{}, 737009306));
                String checkName = XorStringDecoder.decryptBytesSeed7(-127196543, 1428835712, -174276377, new byte[]{});
                Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1564039503, 1617607381, new byte[]{3}, 144700119, 1047485438)) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(380839376, -980408423, -1631138863, new byte[]{}, -608670175)) > 1 ? 1 : 0] = CharSequence.class;
                Method checkMethod = checkClass.getMethod(checkName, checkTypes);
                Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1564039503, 1617607381, new byte[]{3}, 144700119, 1047485438)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(380839376, -980408423, -1631138863, new byte[]{}, -608670175)) > 1 ? 1 : 0] = key;

                if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                    String valueGetName = XorStringDecoder.decryptBytesSeed7(-155437970, 1498373932, -496811081, new byte[]{});
                    Class[] valueGetTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1564039503, 1617607381, new byte[]{3}, 144700119, 1047485438)) > 0 ? 1 : 0];
                    valueGetTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(380839376, -980408423, -1631138863, new byte[]{}, -608670175)) > 1 ? 1 : 0] = int.class;
                    String value = ((StringPair) items.getClass().getMethod(valueGetName, valueGetTypes).invoke(items, position)).getValue();
                    if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed2(-526477821, new byte[]{}, 737009306))
                            .getMethod(XorStringDecoder.decryptBytesSeed7(-127196543, 1428835712, -174276377, new byte[]{}), CharSequence.class)
                            .invoke(null, value)) {
                        return;
                    }
                }

                clickListener.invokeMethod(
                        ((StringPair) items.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed7(-155437970, 1498373932, -496811081, new byte[]{}), int.class)
                                .invoke(items, position)).getKey(),
                        ((StringPair) items.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed7(-155437970, 1498373932, -496811081, new byte[]{}), int.class)
                                .invoke(items, position)).getValue());
            }
        }
    });

    public void setClickListener(ReflectiveInvoker invoker) {
        this.clickListener = invoker;
    }

    @Override
    public void restoreState(Bundle bundle) {
        AppLog.logVerboseTagged(XorStringDecoder.decryptBytesSeed9(-1241049806, new byte[]{}, -1623156871, -1253580300, 337097865), XorStringDecoder.decryptBytesSeed6(1131364447, 105383912, new byte[]{}, 1600111466));
    }


    protected void padItems()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        int padding = ((Integer) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-857620805, new byte[]{}, -412668793, 897417260), new Class[ (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1009349308, 1713064719, new byte[]{30}, 1261518960, 1116023013))>1) ? 1 : 0]).invoke(items, new Object[ (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1009349308, 1713064719, new byte[]{30}, 1261518960, 1116023013))>1) ? 1 : 0])).intValue() % ( (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(772149330, 820530657, 1961099722, -2052131443, new byte[]{}))<=4) ? 3 : 4 );

        if (padding != 0) {
            int i = 0;

            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1009349308, 1713064719, new byte[]{30}, 1261518960, 1116023013))>1) {
                i = 1;
            }

            // Fill the last row up with placeholder entries
            for (; i < ((Integer.parseInt(XorStringDecoder.decryptBytesSeed12(772149330, 820530657, 1961099722, -2052131443, new byte[]{}))>2) ? 3 : 2) - padding; i++) {
                StringPair filler = new StringPair(XorStringDecoder.decryptBytesSeed10(971541708, 1487398668, new byte[0], -485299662, 170752094), XorStringDecoder.decryptBytesSeed10(971541708, 1487398668, new byte[0], -485299662, 170752094));
                String addName = XorStringDecoder.decryptBytesSeed7(740548171, -1698295171, 1729020359, new byte[]{});
                Class[] addTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1811845115, new byte[]{}, 1538631733)) > 0 ? 1 : 0];
                addTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1009349308, 1713064719, new byte[]{30}, 1261518960, 1116023013)) > 1 ? 1 : 0] = Object.class;
                Method addMethod = items.getClass().getMethod(addName, addTypes);
                Object[] addArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1811845115, new byte[]{}, 1538631733)) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1009349308, 1713064719, new byte[]{30}, 1261518960, 1116023013)) > 1 ? 1 : 0] = filler;
                ((Boolean) addMethod.invoke(items, addArgs)).booleanValue();
            }
        }
    }

    protected RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            scrollCallback.onScrolled(recyclerView, dx, dy);
        }
    };

    public void setScrollCallback(RecyclerScrollListener listener) {
        this.scrollCallback = listener;
    }
}
