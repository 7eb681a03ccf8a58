/*
 * A LinearLayout for a single tab menu entry. It inflates one of two item layouts and keeps the
 * inflated view, a LinearLayout container and two TextViews (title and subtitle) in fields.
 * Getters and setters forward to those three children. Each call takes the string XorStringDecoder
 * returns as a method name, finds that method with getMethod and the listed parameter types, then
 * calls invoke. All three constructors run initView first, so the child fields are filled before
 * any accessor can run. The ItemInfo menu is only stored and returned.
 */
package com.solnoren.liivbank.view.totalmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.XorStringDecoder;
import unnamed.ItemInfo;

/**
 * Every reflective accessor declares the three checked reflection exceptions. setBackgroundColor
 * is the one that cannot, so callers of the others must handle or declare them.
 */
public class TabMenuItemView extends LinearLayout {

    private static final String TAG = "TabMenuItemView";

    /**
     * Holds the constructor's Context cast to CommonActivity and stays visible to subclasses. Any
     * Context that is not a CommonActivity fails the cast in initView and aborts construction.
     */
    protected CommonActivity activity;

    private Context context;
    /**
     * The root returned by the reflective inflate call. It is also the view each child lookup runs
     * against.
     */
    private View itemView;

    /**
     * Target of the overridden setBackgroundColor, so the colour goes to this inner container
     * rather than to the outer LinearLayout.
     */
    private LinearLayout tabMenuLayout;
    private TextView titleView;
    private TextView subTitleView;

    /**
     * Stays null until setMenu is called. No code here reads it except getMenu.
     */
    private ItemInfo menu = null;

    /**
     * Code-only constructor. It runs initView, so a failed reflective lookup or a
     * non-CommonActivity context surfaces here as an exception.
     */
    public TabMenuItemView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        initView(context);
    }

    /**
     * Constructor used when the view is built from XML attributes. It does the same initView work
     * as the others.
     */
    public TabMenuItemView(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        initView(context);
    }

    /**
     * Three-argument constructor that also takes a default style attribute. It runs the same
     * initView.
     */
    @SuppressLint("NewApi")
    public TabMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // All view calls go through reflection with encoded method names.
    private void initView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Checked cast. It throws ClassCastException when the context is, for example, an
        // application context, before any inflation happens.
        activity = (CommonActivity) context;
        this.context = context;

        Context ownerContext = this.context;
        // The service name passed as the single argument to the lookup below. The invoke result is
        // cast to LayoutInflater, so this call must return one.
        String serviceName = XorStringDecoder.decryptBytesSeed9(-611640849, new byte[] { }, -1745518281, -78698346, -1923913832);
        Class contextClass = ownerContext.getClass();
        String serviceMethodName = XorStringDecoder.decryptBytesSeed6(-1718204695, -538917748, new byte[] { }, 889276823);
        // The array length comes from comparing a parsed XorStringDecoder value against a
        // threshold. Integer.parseInt throws NumberFormatException if that string is not a decimal
        // integer. Length and index must agree: a length of 1 needs index 0, and any store into a
        // length-0 array throws ArrayIndexOutOfBoundsException.
        Class[] serviceTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        serviceTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = String.class;
        // getMethod finds only public methods, including inherited ones, whose parameter list
        // matches exactly. The String parameter type must sit in the slot filled above, or
        // NoSuchMethodException is thrown.
        Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceTypes);
        Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = serviceName;
        // The argument array mirrors the type array, holding serviceName at the same index.
        LayoutInflater layoutInflater = (LayoutInflater) serviceMethod.invoke(ownerContext, serviceArgs);

        // Picks between two layout resources by comparing a parsed XorStringDecoder value with a
        // fixed constant. Which layout wins decides whether layout_tab_menu, tv_title and
        // tv_subtitle exist for the lookups below.
        int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[] { }, -543195550, -345591103, -1552554997)) > 2131493016 ? R.layout.list_item_tab_menu_view
                : R.layout.list_item_simple_pay_menu_transaction;
        // attachToRoot is the boolean passed as the third inflate argument, with this view as the
        // parent.
        boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1;
        Class inflaterClass = layoutInflater.getClass();
        String inflateName = XorStringDecoder.decryptBytesSeed8(new byte[] { }, 237352208, 270438738, -2108532809, 932378341);
        // The three stores below must fill slots 0, 1 and 2 in the order int, ViewGroup, boolean.
        // That order matches the invoke arguments (layoutId, this, attachToRoot). A length of 2,
        // or an index of 3, throws ArrayIndexOutOfBoundsException.
        Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1847439037, -1140337455, 927126946, new byte[] { }, 892613552)) > 2 ? 3 : 2];
        inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = int.class;
        inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0] = ViewGroup.class;
        inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1889060292, -385764968, 1663651313, -1405643083, new byte[] { -26 })) > 3 ? 3 : 2] = boolean.class;
        // layoutId and attachToRoot are boxed to Integer and Boolean for invoke, and reflection
        // unboxes them to the primitive parameter types. Any exception inside the called method
        // arrives wrapped in InvocationTargetException.
        this.itemView = (View) inflaterClass.getMethod(inflateName, inflateTypes).invoke(layoutInflater, layoutId, this, attachToRoot);

        View menuView = this.itemView;
        // Looks up a child by id through a method taking one int. The double cast fails with
        // ClassCastException if the found view is not a LinearLayout. A null result leaves the
        // field null, and setBackgroundColor later fails on it.
        this.tabMenuLayout = (LinearLayout) (View) menuView.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] { }, 2006635840, -1132658404, -1192044804, -1278618183), int.class)
                .invoke(menuView, R.id.layout_tab_menu);
        View titleParent = this.itemView;
        // Same lookup for the title TextView. Each setTitle call and getTitle depends on this
        // field.
        this.titleView = (TextView) (View) titleParent.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] { }, 2006635840, -1132658404, -1192044804, -1278618183), int.class)
                .invoke(titleParent, R.id.tv_title);
        View subTitleParent = this.itemView;
        // Same lookup for the subtitle TextView, used by each subtitle accessor.
        this.subTitleView = (TextView) (View) subTitleParent.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[] { }, 2006635840, -1132658404, -1192044804, -1278618183), int.class)
                .invoke(subTitleParent, R.id.tv_subtitle);

        // Appends the inflated root as a child of this layout. This runs after the lookups, so the
        // fields are filled before the view joins the hierarchy.
        addView(this.itemView);
    }

    /**
     * Returns whatever setMenu last stored, or null if setMenu was never called.
     */
    public ItemInfo getMenu() {
        return menu;
    }

    /**
     * Makes two chained no-argument reflective calls. The first, on the subtitle TextView, must
     * return a CharSequence. The second, on that CharSequence's runtime class, must return a
     * String for the cast to hold.
     */
    public String getSubTitle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.subTitleView;
        CharSequence text = (CharSequence) view.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(-39373886, 1950028674, new byte[] { }, -287311950, 1360732542),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0])
                .invoke(view,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0]);
        // The lookup runs on text.getClass(), so the method must be public on that runtime class
        // or a supertype. A null CharSequence from the first call throws NullPointerException
        // here.
        return (String) text.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] { }, -63746038, 1943699354),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0])
                .invoke(text,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1]);
    }

    /**
     * Mirrors getSubTitle but reads titleView, using the same two method names and the same
     * empty-or-single parameter arrays.
     */
    public String getTitle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.titleView;
        CharSequence text = (CharSequence) view.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(-39373886, 1950028674, new byte[] { }, -287311950, 1360732542),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0])
                .invoke(view,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0]);
        return (String) text.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[] { }, -63746038, 1943699354),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0])
                .invoke(text,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1]);
    }

    /**
     * Overrides the inherited setter and sends the colour to tabMenuLayout through reflection.
     * Because the override cannot declare checked exceptions, the body catches every Throwable.
     */
    @Override
    public void setBackgroundColor(int color) {
        // Argument and parameter arrays follow the one-slot rule described in initView. The colour
        // is boxed to Integer and unboxed to int by invoke.
        try {
            LinearLayout layout = this.tabMenuLayout;
            Class layoutClass = layout.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed9(108597197, new byte[] { }, 2018694487, -1486526846, -1443080251);
            Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = int.class;
            Method method = layoutClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1] = color;
            method.invoke(layout, args);
        } catch (Throwable th) {
            // rethrow throws the original throwable itself, so an InvocationTargetException
            // reaches the caller still wrapped and unchanged. The throw keyword here only lets the
            // compiler see that this branch ends.
            throw rethrow(th);
        }
    }

    /**
     * Stores the reference as given. Null is accepted and simply makes getMenu return null.
     */
    public void setMenu(ItemInfo menu) {
        this.menu = menu;
    }

    /**
     * Passes subTitle to a method on the subtitle TextView that takes one CharSequence. A String
     * fits that type, and null is forwarded as is.
     */
    public void setSubTitle(String subTitle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.subTitleView;
        Class viewClass = view.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed3(-271243521, -405024657, new byte[] { });
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = CharSequence.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = subTitle;
        method.invoke(view, args);
    }

    /**
     * Passes an int colour, boxed for invoke, to a one-int method on the subtitle TextView. It
     * uses the same method name as setTitleColor.
     */
    public void setSubTitleColor(int color) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.subTitleView;
        Class viewClass = view.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed11(-852230436, 658000982, 2014321620, new byte[] { }, 1912113362);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = int.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1] = color;
        method.invoke(view, args);
    }

    /**
     * Passes a float size to a one-float method on the subtitle TextView. Because getMethod
     * matches exactly, an overload with extra parameters is never chosen.
     */
    public void setSubTitleSize(float textSize) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.subTitleView;
        Class viewClass = view.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed5(1002451189, new byte[] { }, 1540686241, 1965511961);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = float.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1] = textSize;
        method.invoke(view, args);
    }

    /**
     * Passes the int unchanged to a one-int method on the subtitle TextView. No range check is
     * made on the value.
     */
    public void setSubTitleVisible(int visible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.subTitleView;
        Class viewClass = view.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed9(-131307202, new byte[] { }, 1751187106, 712698804, -1425455519);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = int.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1] = visible;
        method.invoke(view, args);
    }

    /**
     * Same call as setSubTitle but on titleView, using the identical method name and CharSequence
     * parameter.
     */
    public void setTitle(String title) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.titleView;
        Class viewClass = view.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed3(-271243521, -405024657, new byte[] { });
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = CharSequence.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = title;
        method.invoke(view, args);
    }

    /**
     * Same call as setSubTitleColor but on titleView.
     */
    public void setTitleColor(int color) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.titleView;
        Class viewClass = view.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed11(-852230436, 658000982, 2014321620, new byte[] { }, 1912113362);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = int.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1] = color;
        method.invoke(view, args);
    }

    /**
     * Same call as setSubTitleSize but on titleView, with the float boxed for invoke.
     */
    public void setTitleSize(float textSize) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.titleView;
        Class viewClass = view.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed5(1002451189, new byte[] { }, 1540686241, 1965511961);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = float.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1] = textSize;
        method.invoke(view, args);
    }

    /**
     * Same call as setSubTitleVisible but on titleView. The int is forwarded without checks.
     */
    public void setTitleVisible(int visible) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView view = this.titleView;
        Class viewClass = view.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed9(-131307202, new byte[] { }, 1751187106, 712698804, -1425455519);
        Class[] types = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        types[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) > 1 ? 1 : 0] = int.class;
        Method method = viewClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] { }, 533667223, 1825307812)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1677432235, 1426483896, 449901905, 1970506889, new byte[] { 116 })) <= 1 ? 0 : 1] = visible;
        method.invoke(view, args);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime. Any throwable, checked or not, is
        // therefore thrown as it is, and the declared RuntimeException return is never actually
        // produced.
        throw (T) thrown;
    }
}
