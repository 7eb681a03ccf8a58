/*
 * Builds a list screen inside a fragment. onCreateView obtains the root view through a method
 * looked up by name on the LayoutInflater. restoreItems then rebuilds the inherited items list
 * from the fragment arguments and decides between a plain list and a two-column grid.
 * setupRecyclerView wires the RecyclerView with a layout manager, touch and scroll listeners, a
 * divider and a BankStockAdapter over those items. Nearly every call goes through reflection,
 * using method names and numbers taken from XorStringDecoder. Any exception raised along the way
 * leaves onCreateView unchecked.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Relies on state inherited from RecyclerListFragment: items, tag, itemClickHelper, scrollListener
 * and context.
 */
public class BankStockListFragment extends RecyclerListFragment {

    /**
     * Assigned in onCreateView and read by setupRecyclerView, so it must be set before that method
     * runs.
     */
    private View rootView;
    private RecyclerView recyclerView;
    private BankStockAdapter adapter;
    /**
     * 0 selects the linear list and 1 the two-column grid; restoreItems writes it and
     * setupRecyclerView reads it.
     */
    private int gridLayout = 0;

    /**
     * The call order matters: rootView must exist before setupRecyclerView searches it, and
     * restoreItems must run first so that items and gridLayout are ready when the adapter and
     * layout manager are built.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Picks one of the two layouts by checking whether a decoded number is at most the
            // given constant.
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1522101871, 1320264419)) <= 2131492960 ? R.layout.fragment_bank_stock_list : R.layout.fragment_bank_stock_tab;
            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1;
            Class<?> inflaterClass = inflater.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed7(-2087415598, -1465738360, 2085586609, new byte[]{}, 135752515);
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1407033058, -49286625, new byte[]{}, 1837098483)) <= 4 ? 3 : 4];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1979096094, -412103585, -1747641174)) > 3 ? 3 : 2] = boolean.class;
            Method method = inflaterClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1407033058, -49286625, new byte[]{}, 1837098483)) > 2 ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1979096094, -412103585, -1747641174)) <= 3 ? 2 : 3] = flag;
            // The invoked method's result is cast to View; a non-View result would throw
            // ClassCastException here.
            this.rootView = (View) method.invoke(inflater, args);
            restoreItems();
            setupRecyclerView();
            return this.rootView;
        } catch (Throwable t) {
            // Passes any Throwable, checked exceptions included, to the caller without wrapping
            // it.
            throw rethrow(t);
        }
    }

    /**
     * Logs the arguments under the fragment's tag, rebuilds items from them, and sets gridLayout
     * from a string flag found there.
     */
    private void restoreItems() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Bundle arguments = getArguments();
        String str = this.tag;
        StringBuilder conValue = new StringBuilder();
        String firstPart = XorStringDecoder.decryptBytesSeed5(157486587, new byte[]{}, -1636078874, 1650444995);
        Class<?> conClass = conValue.getClass();
        String firstMethodName = XorStringDecoder.decryptBytesSeed7(-2089980743, 1020407521, 32902752, new byte[]{}, -568259181);
        Class<?>[] firstTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        firstTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = String.class;
        // Looks up a method with a single String parameter on a fresh StringBuilder and invokes it
        // with firstPart; the result is cast back to StringBuilder.
        Method firstMethod = conClass.getMethod(firstMethodName, firstTypes);
        Object[] firstArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        firstArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = firstPart;
        StringBuilder m1 = (StringBuilder) firstMethod.invoke(conValue, firstArgs);
        Class<?> m1Class = m1.getClass();
        String secondMethodName = XorStringDecoder.decryptBytesSeed7(-2089980743, 1020407521, 32902752, new byte[]{}, -568259181);
        Class<?>[] secondTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        secondTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = Object.class;
        // The second call takes an Object parameter and is given the whole arguments Bundle.
        Method secondMethod = m1Class.getMethod(secondMethodName, secondTypes);
        Object[] secondArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = arguments;
        StringBuilder m2 = (StringBuilder) secondMethod.invoke(m1, secondArgs);
        // A zero-argument method whose result is cast to String produces the message logged on the
        // next line.
        String logSz = (String) m2.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1270307285, 1463860058, -1835446153, -2112716228, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0]).invoke(m2, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0]);
        AppLog.logVerboseTagged(str, logSz);
        ArrayList<StringPair> arrayList = this.items;
        // Calls a zero-argument method on the current list before the field is replaced below.
        arrayList.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1355630133, -528718828, -2015898829)).invoke(arrayList);
        String strKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -385655748, -2142566834, 236534458, 2087255009);
        // Replaces items with the object stored in the arguments under strKey. The raw cast is
        // unchecked, so a wrong element type only fails later, when elements are read.
        this.items = (ArrayList) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1828405336, new byte[]{}, 364997311), new Class[]{String.class}).invoke(arguments, new Object[]{strKey});
        String tmpKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1464911844, 150422155, -1422772340, -1415734243);
        String tmpStr = XorStringDecoder.decryptBytesSeed5(2064492921, new byte[0], 1561459019, -596060034);
        // Reads a String through a method taking two Strings, the key and tmpStr.
        String tmpValue = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(796426306, new byte[]{}, 1976500684, 1908962580, -1318577112), new Class[]{String.class, String.class}).invoke(arguments, new Object[]{tmpKey, tmpStr});
        String tmpTrueStr = XorStringDecoder.decryptBytesSeed3(-272749948, 4040484, 240506786, new byte[]{});
        // Compares the value through a method with one Object parameter, and the boxed result is
        // unboxed into boolean. A null tmpValue would throw NullPointerException at getClass.
        boolean boolResult = (boolean) tmpValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1183170264, new byte[]{}, 2111596297), new Class[]{Object.class}).invoke(tmpValue, new Object[]{tmpTrueStr});
        // When the flag matches, a second list from the arguments is passed to a Collection-taking
        // method on items, and the grid layout is selected.
        if (boolResult) {
            String tmpRecommendKey = XorStringDecoder.decryptBytesSeed7(601063710, -338278757, 608977515, new byte[]{}, 1928605792);
            ArrayList<StringPair> tmpRecommendItems = (ArrayList<StringPair>) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1828405336, new byte[]{}, 364997311), new Class[]{String.class}).invoke(arguments, new Object[]{tmpRecommendKey});
            ArrayList<StringPair> items = this.items;
            items.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -981011243, -1020813904, -277347739, -1029411912), new Class[]{Collection.class}).invoke(items, new Object[]{tmpRecommendItems});
            this.gridLayout = 1;
        } else {
            this.gridLayout = 0;
        }
    }

    /**
     * Needs rootView, items and gridLayout to be set already; it throws the reflective exceptions
     * unchecked so that onCreateView can rethrow them.
     */
    private void setupRecyclerView() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        View hostView = this.rootView;
        // Chooses between two view ids by comparing a decoded number with a constant.
        int recyclerViewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -864479055, -1537184203, 1330250350)) > 2131297157 ? R.id.rv_bank_stock : R.id.row_reverse;
        Class<?> hostClass = hostView.getClass();
        String viewMethodName = XorStringDecoder.decryptBytesSeed6(-1403123023, 2114512303, new byte[]{}, 1292830814);
        Class<?>[] viewParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        viewParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = int.class;
        Method viewMethod = hostClass.getMethod(viewMethodName, viewParamTypes);
        Object[] viewArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        viewArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = recyclerViewId;
        // The found view is cast to RecyclerView; any other view type throws ClassCastException.
        View recycView = (View) viewMethod.invoke(hostView, viewArgs);
        this.recyclerView = (RecyclerView) recycView;

        RecyclerView recyclerView = this.recyclerView;
        FragmentActivity activity = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        Class<?> recyclerClass = recyclerView.getClass();
        String managerMethodName = XorStringDecoder.decryptBytesSeed3(-1598010998, 255671885, -900051233, new byte[]{});
        Class<?>[] managerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        managerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = RecyclerView.LayoutManager.class;
        Method managerMethod = recyclerClass.getMethod(managerMethodName, managerTypes);
        Object[] managerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        managerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(625741978, new byte[]{}, -1055563130, -382519637, 1870101413)) > 1 ? 1 : 0] = layoutManager;
        managerMethod.invoke(recyclerView, managerArgs);

        RecyclerView touchRecycler = this.recyclerView;
        ItemClickHelper listener = this.itemClickHelper;
        Class<?> clazz1 = touchRecycler.getClass();
        String touchMethodName = XorStringDecoder.decryptBytesSeed5(1720234024, new byte[]{}, 1064904841, -2129243379);
        Class<?>[] classArray = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-1802664184, 870936309, new byte[]{}, 1085687969)) > 0 ? 1 : 0];
        // Slot 0 is fixed here, so the array built above must have a length of at least 1.
        classArray[0] = RecyclerView.OnItemTouchListener.class;
        // Registers the inherited itemClickHelper as an OnItemTouchListener.
        clazz1.getMethod(touchMethodName, classArray).invoke(touchRecycler, listener);

        RecyclerView scrollRecycler = this.recyclerView;
        RecyclerView.OnScrollListener listObj = this.scrollListener;
        // Attaches the inherited scrollListener through a method taking a
        // RecyclerView.OnScrollListener.
        scrollRecycler.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2117134277, 1805465981, -2053132137, -1675283511, new byte[]{}), RecyclerView.OnScrollListener.class).invoke(scrollRecycler, listObj);

        FragmentActivity context = getActivity();
        // Loads a class by decoded name and calls one of its static methods, hence the null
        // receiver. The method takes a Context and a drawable resource id and returns a Drawable.
        Drawable lineDrawable = (Drawable) Class.forName(XorStringDecoder.decryptBytesSeed9(-1531417911, new byte[]{}, -1448645162, -829527671, -1722208704))
                .getMethod(XorStringDecoder.decryptBytesSeed5(1726313762, new byte[]{}, -2068154442, 871722547), Context.class, int.class)
                .invoke(null, context, R.drawable.list_item_line_bank_stock);
        // Wraps the drawable as the list divider and adds it through an ItemDecoration-taking
        // method.
        RecyclerListFragment.DividerDecoration decoration = new RecyclerListFragment.DividerDecoration(lineDrawable);
        RecyclerView decoratedRecycler = this.recyclerView;
        decoratedRecycler.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1771516063, -1746622492, -2048676410, new byte[]{}, -994827877), RecyclerView.ItemDecoration.class).invoke(decoratedRecycler, decoration);

        Context activityContext = getContext();
        ArrayList<StringPair> itemsList = this.items;
        // The adapter receives the same list reference as items, so later changes to that list are
        // visible to it.
        this.adapter = new BankStockAdapter(activityContext, itemsList);

        if (this.gridLayout == 1) {
            RecyclerView innerRecyc = this.recyclerView;
            Context innerActivity = this.context;
            // Span count 2 gives two columns. This uses the inherited context field, whereas the
            // linear manager used getActivity().
            GridLayoutManager gridLayoutManager = new GridLayoutManager(innerActivity, 2);
            innerRecyc.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1598010998, 255671885, -900051233, new byte[]{}), RecyclerView.LayoutManager.class).invoke(innerRecyc, gridLayoutManager);
        }
        RecyclerView outerRecyc = this.recyclerView;
        BankStockAdapter bankAdapter = this.adapter;
        // The adapter is set last, after the final layout manager is in place.
        outerRecyc.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1505838017, new byte[]{}, 342350787, -722691781, 1943060837), RecyclerView.Adapter.class).invoke(outerRecyc, bankAdapter);
    }

    /**
     * Throws the given Throwable as-is. The cast to T is unchecked and erased, so it is never
     * checked at runtime, and checked exceptions need no declaration. The RuntimeException return
     * type only lets callers write throw rethrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
