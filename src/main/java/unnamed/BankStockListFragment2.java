/*
 * Builds the view for a fragment that lists string pairs passed in through its arguments.
 * onCreateView inflates a layout, then loadArguments swaps the inherited items list for a value
 * read from the arguments bundle, and setupRecyclerView wires a RecyclerView with a linear layout
 * manager, the inherited touch and scroll listeners, a drawable divider, and a BankStockAdapter
 * over those items. Most framework calls go through reflection, with method names, class names and
 * numeric choices produced at run time by XorStringDecoder. The order matters: rootView must be
 * set before setupRecyclerView, and the adapter is built from items, so loadArguments must run
 * first.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Relies on RecyclerListFragment for the tag, items, itemClickHelper and scrollListener fields and
 * for the DrawableDecoration type.
 */
public class BankStockListFragment2 extends RecyclerListFragment {
    /**
     * Set by onCreateView from the inflated layout, then read by setupRecyclerView and returned to
     * the framework.
     */
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Created in setupRecyclerView over whatever list items holds at that moment.
     */
    private BankStockAdapter adapter;

    /**
     * Builds a log line from a decoded text and the arguments bundle with two reflective calls on
     * a StringBuilder, logs it under the inherited tag, calls a no-argument method on the current
     * items list, then replaces items with the value the bundle returns for a decoded key.
     * getArguments returns null when no arguments were set, and the bundle.getClass() call would
     * then throw, which onCreateView rethrows.
     */
    private void loadArguments() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle arguments = getArguments();
        String tag = this.tag;
        StringBuilder builder = new StringBuilder();
        String text = XorStringDecoder.decryptBytesSeed7(401010715, 1412692443, 391787740, new byte[0]);
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed6(-874039808, 1758290401, new byte[0], 1422977712);
        // The array length and the slot written on the next line each come from comparing a
        // decoded number with a constant, so both resolve only at run time; the same pattern sizes
        // and fills every parameter and argument array below.
        Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        params[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, params);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = text;
        // The call's result is cast to StringBuilder, and the next lookup is made on that returned
        // builder's class with an Object parameter so the Bundle itself can be passed.
        StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);
        Class builderClass1 = builder1.getClass();
        String methodName1 = XorStringDecoder.decryptBytesSeed6(-874039808, 1758290401, new byte[0], 1422977712);
        Class[] params1 = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        params1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = Object.class;
        Method method1 = builderClass1.getMethod(methodName1, params1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        args1[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = arguments;
        StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);
        // A no-argument method on the finished builder yields the String that is logged at verbose
        // level under the inherited tag.
        AppLog.logVerboseTagged(tag, (String) builder2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2103493251, new byte[0], 1424247812, -794459137), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0]).invoke(builder2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0]));
        ArrayList<StringPair> arrayList = this.items;
        // Runs on the old list object before the field is reassigned; no adapter exists yet, so
        // nothing else observes this list through it.
        arrayList.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1385056582, 75544202, -1483382537), new Class[0]).invoke(arrayList, new Object[0]);
        String s3 = XorStringDecoder.decryptBytesSeed7(852126837, -1231609257, -2034527465, new byte[0]);
        Bundle bundle = arguments;
        // The bundle's value is cast through Serializable to ArrayList, so a value of any other
        // type makes this line throw ClassCastException.
        this.items = (ArrayList) (Serializable) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 1523052804, 711513506), new Class[]{String.class}).invoke(bundle, new Object[]{s3});
    }

    /**
     * Looks up the list view inside rootView and configures it step by step, ending with the
     * adapter, which is the only step that reads items.
     */
    private void setupRecyclerView() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        View root = this.rootView;
        // Picks one of two view ids by comparing a decoded number with a constant.
        int viewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[0], 1510940424, 375691162, 2123961835, -365350558)) <= 2131297159 ? R.id.rv_bank_stock : R.id.rv_contact_list;
        Class[] idParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        idParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = int.class;
        Method findMethod = root.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1633631688, new byte[0], 1141345580), idParams);
        Object[] idArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        idArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = viewId;
        // The view found on rootView through a one-int-parameter method is cast to RecyclerView,
        // so a view of another type under that id throws ClassCastException here.
        this.recyclerView = (RecyclerView) (View) findMethod.invoke(root, idArgs);
        RecyclerView recyclerView1 = this.recyclerView;
        FragmentActivity activity = getActivity();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        Class[] managerParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        managerParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = RecyclerView.LayoutManager.class;
        Method managerMethod = recyclerView1.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1752897487, new byte[0], 606644551), managerParams);
        Object[] managerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        managerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = manager;
        managerMethod.invoke(recyclerView1, managerArgs);
        RecyclerView recyclerView2 = this.recyclerView;
        Class[] touchParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0];
        // Unlike the other parameter arrays, this one writes slot 0 directly.
        touchParams[0] = RecyclerView.OnItemTouchListener.class;
        // Registers the inherited itemClickHelper as the item touch listener, so row clicks are
        // handled by the base class.
        recyclerView2.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 1872498048, 2003017431, -2078114316), touchParams).invoke(recyclerView2, new Object[]{this.itemClickHelper});
        RecyclerView recyclerView3 = this.recyclerView;
        // Registers the inherited scrollListener with a single-parameter method resolved by a
        // decoded name.
        recyclerView3.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-429335480, -1175929991, -1178005477, 403135488, new byte[0]), new Class[]{RecyclerView.OnScrollListener.class}).invoke(recyclerView3, new Object[]{this.scrollListener});
        {
            // Obtains the divider drawable from a static method of a class loaded by a decoded
            // name, passing the activity and the divider resource id.
            Drawable drawable = (Drawable) Class.forName(XorStringDecoder.decryptBytesSeed10(-1935651077, -1909352713, new byte[0], -1770288989, -1407963885)).getMethod(XorStringDecoder.decryptBytesSeed6(-1881504903, -1887968522, new byte[0], 703551910), Context.class, int.class).invoke(null, getActivity(), R.drawable.list_item_line_bank_stock);
            RecyclerListFragment.DrawableDecoration drawableDecoration = new RecyclerListFragment.DrawableDecoration(drawable);
            RecyclerView recyclerView4 = this.recyclerView;
            recyclerView4.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-362545336, new byte[0], -1443443943), new Class[]{RecyclerView.ItemDecoration.class}).invoke(recyclerView4, new Object[]{drawableDecoration});
            // Built after loadArguments, so the adapter receives the list just read from the
            // bundle rather than the list that was present earlier.
            this.adapter = new BankStockAdapter(getContext(), this.items);
            RecyclerView recyclerView5 = this.recyclerView;
            recyclerView5.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 1288565049, -509421559, 1388057880, -1512857501), new Class[]{RecyclerView.Adapter.class}).invoke(recyclerView5, new Object[]{this.adapter});
        }
    }

    /**
     * Inflates the layout, then runs loadArguments and setupRecyclerView in that order and returns
     * the root view.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        try {
            int i;
            // Chooses between two layouts by comparing a decoded number with a constant.
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], -321952373, -1194963541)) > 2131492958) {
                i = R.layout.fragment_bank_stock_list;
            } else {
                i = R.layout.fragment_bank_pay_sheet_item4;
            }
            boolean attach = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1;
            // The inflater method is resolved with int, ViewGroup and boolean parameter slots
            // whose positions and the array length come from decoded comparisons.
            Class[] params = new Class[Integer.parseInt(XorStringDecoder.decryptBytesTwoSeeds(331165072, 36973231, new byte[]{-122})) > 2 ? 3 : 2];
            params[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = int.class;
            params[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0] = ViewGroup.class;
            params[Integer.parseInt(XorStringDecoder.decryptBytesMixedSeeds(-1282317529, new byte[]{-54}, 1360671091, -1709418280, -176916674)) > 1 ? 2 : 1] = boolean.class;
            Method inflateMethod = layoutInflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 1122469762, 500355983, 923391717), params);
            // The matching arguments are the layout id, the parent group and an attach flag that
            // itself comes from a decoded comparison.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesTwoSeeds(331165072, 36973231, new byte[]{-122})) > 4 ? 4 : 3];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-192305909, -1464592935, -1844233359, new byte[0])) > 1 ? 1 : 0] = i;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1470784908, 1969541405, 854299899, new byte[]{-117}, 1219040950)) > 0 ? 1 : 0] = viewGroup;
            args[Integer.parseInt(XorStringDecoder.decryptBytesMixedSeeds(-1282317529, new byte[]{-54}, 1360671091, -1709418280, -176916674)) <= 3 ? 2 : 3] = attach;
            // Stored in the field before the helpers run, because setupRecyclerView reads rootView
            // rather than a parameter.
            this.rootView = (View) inflateMethod.invoke(layoutInflater, args);
            loadArguments();
            setupRecyclerView();
            return this.rootView;
        } catch (Throwable throwable) {
            // Every throwable, the checked reflection exceptions included, leaves unchanged
            // through rethrow; the throw keyword only satisfies the compiler, since rethrow never
            // returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erases to Throwable, so the original
        // exception is thrown as is without being wrapped or declared.
        throw (T) thrown;
    }
}
