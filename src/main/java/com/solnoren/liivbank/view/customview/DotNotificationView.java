/*
 * Builds a LinearLayout panel whose first child is a header TextView and whose later children are
 * rows inflated from layout resources, each with caller text placed in one of its TextViews. Every
 * constructor runs setupView, which stores the Context, sets padding and orientation and then
 * appends the header, so all add methods can rely on the context field and on the header being
 * child zero. Calls on the header, the rows and the buttons go through java.lang.reflect: a method
 * name and parameter list are decoded at runtime, looked up with getMethod and invoked. A lookup
 * or call that fails reaches the caller as the checked exceptions each method declares. Rows and
 * buttons are appended in call order, and clearItems empties the panel.
 */
package com.solnoren.liivbank.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ImageUtils;
import unnamed.XorStringDecoder;
import unnamed.TextUtil;

/**
 * A LinearLayout that owns one header TextView and grows by appending rows and buttons; callers
 * create it, optionally set a title, then call the add methods in the order the rows should
 * appear.
 */
public class DotNotificationView extends LinearLayout {

    /**
     * Context used to create every child view and resolve every dimension; it is assigned at the
     * start of setupView and stays null until then, so nothing that reads it may run earlier.
     */
    protected Context context;
    /**
     * Header TextView created in addDotView and added as the first child; setTitleText later
     * changes it through the same reflective calls.
     */
    private TextView dotView;

    /**
     * Code-only constructor; like the other two it calls setupView right after super, so the
     * reflection exceptions that setupView may throw surface from construction itself.
     */
    public DotNotificationView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        setupView(context);
    }

    /**
     * Constructor taking XML attributes; the attributes go only to the LinearLayout superclass,
     * and setupView reads none of them.
     */
    public DotNotificationView(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        setupView(context);
    }

    /**
     * Constructor with a default style attribute; the lint suppression covers the API level of the
     * three-argument superclass constructor.
     */
    @SuppressLint("NewApi")
    public DotNotificationView(Context context, AttributeSet attrs, int defStyle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyle);
        setupView(context);
    }

    /**
     * Creates the header TextView from this.context, applies a style through a method taking
     * (Context, int), then passes the int 8 to a method taking one int, and finally appends the
     * header with MATCH_PARENT width and WRAP_CONTENT height. It needs this.context to be set,
     * which setupView does before calling it.
     */
    private void addDotView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.dotView = new TextView(this.context);
        TextView dotView = this.dotView;
        Context context = this.context;
        // The header style is one of two style resources, picked by parsing a decoded string as an
        // int and comparing it to a fixed constant; a decoded string that is not a decimal integer
        // makes Integer.parseInt throw NumberFormatException, which none of these methods catch.
        int styleId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1520641117, 153769308, 1502360215,
                new byte[]{}, -1048195731)) > 2131820987
                ? R.style.Text_Black33_13_Bold : R.style.Text_Black33_13_BOLD;
        // Member names, array sizes and positions are all resolved at runtime through XorStringDecoder
        Class<?> textClass = dotView.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed9(-204320291, new byte[]{}, 601635089, -1032277744, 854568991);
        int argCount = 1;
        // The length of the parameter-type array and the slot of each entry come from decoded
        // numbers; the slots chosen here and in the args array below use the same decoder calls
        // with the same arguments, which keeps Context and int in matching positions in both
        // arrays.
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = Context.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = int.class;
        // Class.getMethod searches only public methods, inherited ones included, of the TextView's
        // runtime class, and throws NoSuchMethodException unless both the name and the exact
        // parameter types match.
        Method method = textClass.getMethod(methodName, paramTypes);
        // The args array is sized from the same decoded value as the parameter-type array but with
        // a different comparison; Method.invoke throws IllegalArgumentException when the number of
        // arguments differs from the parameter count.
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = styleId;
        method.invoke(dotView, args);
        TextView otherView = this.dotView;
        Class<?> otherClass = otherView.getClass();
        String otherMethodName = XorStringDecoder.decryptBytesSeed2(1030714313, new byte[]{}, -1812846184);
        // Second reflective call on the header: a single int parameter, looked up under a decoded
        // name that setTitleText looks up again when it changes the header.
        Class<?>[] otherTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        otherTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = int.class;
        Method otherMethod = otherClass.getMethod(otherMethodName, otherTypes);
        Object[] otherArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) <= 0 ? 0 : argCount];
        // The argument slot is fixed at index 0 here, while the matching parameter-type slot above
        // is computed; both arrays must end up with length one for the lookup and the call to line
        // up.
        otherArgs[0] = 8;
        otherMethod.invoke(otherView, otherArgs);
        // Added only after both reflective calls, so the header is already styled when it joins
        // the panel; because setupView runs before any add method, it is always the first child.
        addView(this.dotView, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Inflates one row and appends it: a class found by decoded name supplies a static method
     * taking (Context, int, ViewGroup), called with this.context, the layout resource and a null
     * parent, and the result is cast to LinearLayout. A TextView is then looked up in the row by
     * id, given the text, and the row is added to this panel and returned so callers can adjust it
     * further.
     */
    private LinearLayout addTextItem(String text, int layout) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Context context = this.context;
        // Class.forName throws ClassNotFoundException when no class has the decoded name; the
        // exception propagates through every public add method that reaches this one.
        Class<?> clazz = Class.forName(XorStringDecoder.decryptBytesSeed7(-549028221, 1216425971, -211337618, new byte[]{},
                1209924906));
        String str = XorStringDecoder.decryptBytesSeed9(-1392345193, new byte[]{}, 456426217, 365620652,
                1265511840);
        // Parameter types for the factory lookup are Context, int and ViewGroup, placed in slots
        // chosen from decoded numbers; the args array below uses the same slot expressions so each
        // argument lines up with its type.
        Class<?>[] clsArr = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183204728, new byte[]{}, 491172999, -1301150583)) > 4 ? 4 : 3];
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = Context.class;
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = int.class;
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) > 1 ? 2 : 1] = ViewGroup.class;
        Method method = clazz.getMethod(str, clsArr);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183204728, new byte[]{}, 491172999, -1301150583)) <= 4 ? 3 : 4];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = layout;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) > 1 ? 2 : 1] = null;
        // Invoking with a null receiver only works for a static method; Method.invoke throws
        // NullPointerException if the resolved method is an instance method. The cast requires the
        // root of every layout passed in to be a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) method.invoke(null, args);
        // Chooses which child id holds the row's text by comparing a decoded number with a
        // constant; the lookup result is cast to TextView, so that id must name a TextView in the
        // inflated layout.
        int viewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1460729034, new byte[]{}, 2139482771,
                -1754335697, -1227971100)) > 2131297263 ? R.id.text : R.id.tap_sheet;
        Class<?> clazz2 = linearLayout.getClass();
        String otherMethodName = XorStringDecoder.decryptBytesSeed3(-1696493752, -360930976, new byte[]{});
        Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        lookupTypes[0] = int.class;
        TextView textView = (TextView) clazz2.getMethod(otherMethodName, lookupTypes).invoke(linearLayout, viewId);
        // The text goes in through a CharSequence parameter; a plain String is passed here, while
        // the clickable variants replace it afterwards with a Spanned built from a template.
        textView.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-245457355, new byte[]{}, -1551648017),
                        CharSequence.class).invoke(textView, text);
        // Appended after all current children, so rows appear in the order the add methods are
        // called, after the header and any earlier rows or buttons.
        addView(linearLayout, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    /**
     * Builds and appends the row through addTextItem, then looks up a TextView by a second,
     * independently chosen id and applies the given style through a (Context, int) method.
     * Depending on which ids are chosen, the styled TextView may be the same one that received the
     * text or another one in the row.
     */
    private LinearLayout addStyledItem(String text, int layout, int style) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout linearLayout = addTextItem(text, layout);
        int viewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1460729034, new byte[]{}, 2139482771,
                -1754335697, -1227971100)) <= 2131297265 ? R.id.text : R.id.text2;
        Class<?> layoutClass = linearLayout.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed3(-1696493752, -360930976, new byte[]{});
        // A one-byte array holding 106 is passed to the decoder here, where the matching lookups
        // elsewhere pass an empty array; the decoded result decides the parameter array length, so
        // any change must keep that length equal to the args length below.
        byte[] seedBytes = new byte[1];
        // Fallback slot for the Context argument when the decoded comparison picks index 0.
        int firstIndex = 0;
        seedBytes[0] = 106;
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(seedBytes, -706943849, -1388228154)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = int.class;
        Method method = layoutClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = viewId;
        TextView textView = (TextView) method.invoke(linearLayout, args);
        Context context = this.context;
        Class<?> textClass = textView.getClass();
        String otherMethodName = XorStringDecoder.decryptBytesSeed9(-204320291, new byte[]{}, 601635089, -1032277744, 854568991);
        Class<?>[] styleTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) > 3 ? 3 : 2];
        styleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = Context.class;
        styleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = int.class;
        Method styleMethod = textClass.getMethod(otherMethodName, styleTypes);
        Object[] styleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) <= 3 ? 2 : 3];
        styleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : firstIndex] = context;
        // The style always goes into slot 1, so the Context slot computed on the previous line
        // must resolve to 0 for the two not to collide.
        styleArgs[1] = style;
        styleMethod.invoke(textView, styleArgs);
        return linearLayout;
    }

    /**
     * Same inflate, fill and append sequence as addTextItem, differing only in the thresholds that
     * size the reflection arrays and in the pair of ids considered for the text view; it is
     * reached through addNoDotLinkItem.
     */
    private LinearLayout addLinkItem(String text, int layout) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Context context = this.context;
        Class<?> clazz = Class.forName(XorStringDecoder.decryptBytesSeed7(-549028221, 1216425971, -211337618, new byte[]{},
                1209924906));
        String str = XorStringDecoder.decryptBytesSeed9(-1392345193, new byte[]{}, 456426217, 365620652,
                1265511840);
        Class<?>[] clsArr = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183204728, new byte[]{}, 491172999, -1301150583)) > 2 ? 3 : 2];
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = Context.class;
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = int.class;
        clsArr[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) > 1 ? 2 : 1] = ViewGroup.class;
        Method method = clazz.getMethod(str, clsArr);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183204728, new byte[]{}, 491172999, -1301150583)) > 2 ? 3 : 2];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = context;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = layout;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) <= 1 ? 1 : 2] = null;
        LinearLayout linearLayout = (LinearLayout) method.invoke(null, args);
        // The text view id is chosen between two ids by comparing a decoded number with a
        // constant; the chosen id must name a TextView in the layouts that addNoDotLinkItem
        // passes.
        int viewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1331269715, -1859506419,
                new byte[]{}, -952422112, -721747582)) > 2131296779
                ? R.id.listMode : R.id.link;
        Class<?> clazz2 = linearLayout.getClass();
        String otherMethodName = XorStringDecoder.decryptBytesSeed3(-1696493752, -360930976, new byte[]{});
        Class<?>[] lookupTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        lookupTypes[0] = int.class;
        TextView textView = (TextView) clazz2.getMethod(otherMethodName, lookupTypes).invoke(linearLayout, viewId);
        textView.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-245457355, new byte[]{}, -1551648017),
                        CharSequence.class).invoke(textView, text);
        addView(linearLayout, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    /**
     * Assigns this.context first because the padding lookups and addDotView both read the field.
     * It then sets padding, sets orientation and appends the header last. Being protected, it may
     * be overridden; an override runs from the superclass constructor before any subclass field
     * initialisers have executed.
     */
    protected void setupView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context;
        // setPadding takes left, top, right and bottom in that order; each value comes from
        // ImageUtils.getIntegerResource for a dimension resource picked between two candidates by
        // a decoded comparison.
        setPadding(ImageUtils.getIntegerResource(this.context,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 975284531,
                                -245260052, -1515897765)) > 2131165436 ? R.dimen.dp_0 : R.dimen.disabled_alpha_material_light),
                ImageUtils.getIntegerResource(this.context,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1759592747, 270441237, -1497279108, 578356414,
                                new byte[]{})) <= 2131165555 ? R.dimen.dp_5 : R.dimen.dp_50),
                ImageUtils.getIntegerResource(this.context,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 975284531,
                                -245260052, -1515897765)) <= 2131165438 ? R.dimen.dp_0 : R.dimen.dp_0_5),
                ImageUtils.getIntegerResource(this.context,
                        Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1759592747, 270441237, -1497279108, 578356414,
                                new byte[]{})) > 2131165553 ? R.dimen.dp_5 : R.dimen.dp_49));
        // LinearLayout defines HORIZONTAL as 0 and VERTICAL as 1, and the decoded comparison
        // selects one of them, which decides whether rows stack or sit side by side.
        setOrientation(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) <= 0 ? 0 : 1);
        // Called last so the header follows the padding and orientation set above and becomes
        // child zero.
        addDotView();
    }

    /**
     * Appends a row whose layout is one of two resources picked by a decoded comparison; the
     * returned row is discarded, so callers cannot attach anything to it afterwards.
     */
    public void addDotItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addTextItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1078679877, 248188620, 613846973, new byte[]{},
                -829026969)) > 2131493136 ? R.layout.view_dot_blue_item :
                R.layout.usim_password_layout);
    }

    /**
     * Returns the appended row so addClickableBlueItem, or any other caller, can replace its text
     * and attach a listener.
     */
    public LinearLayout addBlueTextItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return addTextItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed3(547508417, -411141174, new byte[]{})) <= 2131493139 ?
                R.layout.view_dot_blue_text_blue_item :
                R.layout.view_dot_gray_item);
    }

    /**
     * Returns the appended row built through addLinkItem; addClickableLinkItem relies on this
     * return value to reach the row.
     */
    public LinearLayout addNoDotLinkItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return addLinkItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed10(524051603, 306207279, new byte[]{}, -818721227, -751951834)) > 2131493144 ?
                R.layout.view_no_dot_gray_push_item_link :
                R.layout.view_no_dot_gray_push_item);
    }

    /**
     * Appends a row through addBlueTextItem, finds a TextView in it by id, and replaces its plain
     * text with a Spanned built from a decoded template and the item. It then calls a boolean
     * method on the row with true and hands the listener to a method that takes a
     * View.OnClickListener, so the listener is attached to the row rather than to the TextView.
     */
    public void addClickableBlueItem(String item, View.OnClickListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout linearLayout = addBlueTextItem(item);
        int viewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1460729034, new byte[]{}, 2139482771,
                -1754335697, -1227971100)) <= 2131297265 ? R.id.text : R.id.text2;
        Class<?> layoutClass = linearLayout.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed3(-1696493752, -360930976, new byte[]{});
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = int.class;
        Method method = layoutClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = viewId;
        TextView textView = (TextView) method.invoke(linearLayout, args);
        // Decoded template string into which the item is merged by the helper call below; the item
        // is the only element of the argument array.
        String baseText = XorStringDecoder.decryptBytesSeed6(1702369104, -1213551336, new byte[]{},
                1677472357);
        Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = item;
        // Helper class and method are found by decoded names; the method must be public and
        // static, with parameters String and Object[], because it is invoked with a null receiver.
        Class<?> helperClass = Class.forName(XorStringDecoder.decryptBytesSeed7(1775703059, -1225055235, 1599335189,
                new byte[]{}, 1206176081));
        String helperMethodName = XorStringDecoder.decryptBytesSeed5(1646590266, new byte[]{}, -1369916169, -1558857346);
        Class<?>[] helperTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) > 1 ? 2 : 1];
        helperTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = String.class;
        helperTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = Object[].class;
        // Passing baseText and textArgs to the varargs invoke supplies exactly two arguments, the
        // String and the Object[] itself, which match the (String, Object[]) parameters; the
        // result is cast to String.
        String builtText = (String) helperClass.getMethod(helperMethodName, helperTypes).invoke(null, baseText, textArgs);
        // A second static method, on a class found by decoded name, turns the built String into a
        // Spanned; the cast fails with ClassCastException if it returns anything else.
        Spanned spanned = (Spanned) Class.forName(XorStringDecoder.decryptBytesSeed3(-111027537, -210326522,
                        new byte[]{}))
                .getMethod(XorStringDecoder.decryptBytesSeed2(-143800374, new byte[]{}, 1839661935), String.class)
                .invoke(null, builtText);
        // Overwrites the plain text that addTextItem set, so only the Spanned version stays
        // visible in this TextView.
        textView.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-245457355, new byte[]{}, -1551648017),
                        CharSequence.class).invoke(textView, spanned);
        // A public method taking a single boolean is found on the row's runtime class and called
        // with true.
        linearLayout.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2043646480,
                        -816551457), boolean.class).invoke(linearLayout, true);
        // The listener is passed as given; a null listener is handed on unchanged to the resolved
        // method.
        linearLayout.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-23315396, -1547566055, 1931806001, -249643712,
                                new byte[]{}),
                        View.OnClickListener.class).invoke(linearLayout, listener);
    }

    /**
     * Same sequence as addClickableBlueItem but on a row from addNoDotLinkItem, with its own pair
     * of candidate ids for the TextView that receives the Spanned text.
     */
    public void addClickableLinkItem(String item, View.OnClickListener listener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout linearLayout = addNoDotLinkItem(item);
        // The id is chosen by the same decoded value that addLinkItem uses, but with a different
        // threshold and a different second candidate.
        int viewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1331269715, -1859506419,
                new byte[]{}, -952422112, -721747582)) > 2131296777
                ? R.id.link : R.id.linearlayout_menu_close;
        Class<?> layoutClass = linearLayout.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed3(-1696493752, -360930976, new byte[]{});
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = int.class;
        Method method = layoutClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = viewId;
        TextView textView = (TextView) method.invoke(linearLayout, args);
        String baseText = XorStringDecoder.decryptBytesSeed6(1702369104, -1213551336, new byte[]{},
                1677472357);
        Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = item;
        Class<?> helperClass = Class.forName(XorStringDecoder.decryptBytesSeed7(1775703059, -1225055235, 1599335189,
                new byte[]{}, 1206176081));
        String helperMethodName = XorStringDecoder.decryptBytesSeed5(1646590266, new byte[]{}, -1369916169, -1558857346);
        Class<?>[] helperTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1530653391, new byte[]{}, -675157684, -242765538)) > 1 ? 2 : 1];
        helperTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = String.class;
        helperTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0] = Object[].class;
        String builtText = (String) helperClass.getMethod(helperMethodName, helperTypes).invoke(null, baseText, textArgs);
        Spanned spanned = (Spanned) Class.forName(XorStringDecoder.decryptBytesSeed3(-111027537, -210326522,
                        new byte[]{}))
                .getMethod(XorStringDecoder.decryptBytesSeed2(-143800374, new byte[]{}, 1839661935), String.class)
                .invoke(null, builtText);
        textView.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-245457355, new byte[]{}, -1551648017),
                        CharSequence.class).invoke(textView, spanned);
        linearLayout.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2043646480,
                        -816551457), boolean.class).invoke(linearLayout, true);
        linearLayout.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-23315396, -1547566055, 1931806001, -249643712,
                                new byte[]{}),
                        View.OnClickListener.class).invoke(linearLayout, listener);
    }

    /**
     * Appends a row with one of two layouts picked by a decoded comparison and discards the
     * returned row.
     */
    public void addGrayItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addTextItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1911161086, 226550732, -109910731, 452660157)) <= 2131493140 ? R.layout.view_dot_gray_item :
                R.layout.view_listitem_submenu);
    }

    /**
     * Appends a row and restyles one of its TextViews; both the layout and the style are picked
     * between two resources by separate decoded comparisons.
     */
    public void addDotTextItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addStyledItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1911161086, 226550732, -109910731, 452660157)) > 2131493138 ? R.layout.view_dot_gray_item :
                R.layout.view_dot_blue_text_blue_item, Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1425376583, -99949594, 1090425812, new byte[]{},
                925335718)) > 2131820986 ?
                R.style.Text_Black33_13_BOLD :
                R.style.Text_Black33_13);
    }

    /**
     * Same pattern as addDotTextItem, with its own layout pair and a style pair that differ in
     * text size.
     */
    public void addSubmenuItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addStyledItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1911161086, 226550732, -109910731, 452660157)) <= 2131493140 ? R.layout.view_dot_gray_item :
                R.layout.view_listitem_submenu, Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-695435986, -1801377320,
                new byte[]{})) > 2131821010 ? R.style.Text_Black444444_15 :
                R.style.Text_Black444444_14);
    }

    /**
     * Same pattern; the layout and style pairs are chosen by two different decoder calls, so the
     * two choices are independent of each other.
     */
    public void addNoDotGrayItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addStyledItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 476280583, -932064708, 1658502239)) <= 2131493143 ? R.layout.view_no_dot_gray_item :
                R.layout.view_no_dot_gray_left_gravity_item, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1544350829, -652164395, 1226517071, 2078527221)) <= 2131821039 ? R.style.Text_Black717171_13 :
                R.style.Text_Black717171_14);
    }

    /**
     * Uses the same layout decision as addNoDotBoldItem but a different style pair.
     */
    public void addNoDotPushItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addStyledItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1538500965, new byte[]{}, -2147013416, 1316958663, -55565023)) <= 2131493144 ? R.layout.view_no_dot_gray_left_gravity_item :
                R.layout.view_no_dot_gray_push_item, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1544350829, -652164395,
                1226517071, 2078527221)) > 2131821037 ? R.style.Text_Black717171_13 :
                R.style.Text_Black717171_12);
    }

    /**
     * Shares its layout decision with addNoDotPushItem and picks between a regular and a bold
     * style.
     */
    public void addNoDotBoldItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addStyledItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1538500965, new byte[]{}, -2147013416, 1316958663, -55565023)) <= 2131493144 ? R.layout.view_no_dot_gray_left_gravity_item :
                R.layout.view_no_dot_gray_push_item, Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1899664221, new byte[]{}, 1186827173, 1534494224, -2126234914)) <= 2131820990 ? R.style.Text_Black33_14 :
                R.style.Text_Black33_14_Bold);
    }

    /**
     * Same pattern with its own decoder calls for both the layout and the style choice.
     */
    public void addNoDotItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addStyledItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed2(806438941, new byte[]{}, -1876441906)) > 2131493143 ? R.layout.view_no_dot_gray_push_item :
                R.layout.view_no_dot_gray_left_gravity_item, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -702840308, 2079494849)) <= 2131820992 ? R.style.Text_Black33_15 :
                R.style.Text_Black33_15_Bold);
    }

    /**
     * Same pattern; one layout candidate is a footer layout and the style pair comes from its own
     * decoder call.
     */
    public void addFooterItem(String item) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        addStyledItem(item, Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 476280583, -932064708, 1658502239)) > 2131493141 ? R.layout.view_no_dot_gray_item :
                R.layout.view_listitem_submenu_footer, Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2111357660, new byte[]{},
                1281508025, -1868616442)) > 2131821006 ? R.style.Text_Black38_13 :
                R.style.Text_Black38);
    }

    /**
     * removeAllViews removes the header as well as all rows and buttons; the dotView field still
     * refers to the detached header, so setTitleText after this changes a view that is not in the
     * panel unless it is added back.
     */
    public void clearItems() {
        removeAllViews();
    }

    /**
     * Creates a Button from this.context and, through reflection, applies a drawable resource, an
     * int dimension, a fixed text style, the text and the listener. It is then appended with
     * WRAP_CONTENT in both directions after a four-int call on its layout params. Unlike the rows,
     * it is built in code and inflates no layout.
     */
    public void addButton(String text, View.OnClickListener listener) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Button button = new Button(this.context);
        // One of two drawable resources is picked by a decoded comparison and passed to a
        // single-int method on the button.
        int drawableId = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(991724819, -2016555491, -1323783777, new byte[]{})) > 2131230932 ?
                R.drawable.btn_bg_small_white_selector :
                R.drawable.btn_bg_small_white_on;
        Class<?> clazz = button.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed11(-1049298483, -955445119, -115457093, new byte[]{});
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = int.class;
        Method method = clazz.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = drawableId;
        method.invoke(button, args);
        // A dimension value is read through ImageUtils.getIntegerResource for one of two dimension
        // ids and passed to another single-int method on the button.
        int dimension = ImageUtils.getIntegerResource(this.context, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1488896053, 2146799877)) > 2131165524 ? R.dimen.dp_30 :
                R.dimen.dp_3_33);
        Class<?> clazz2 = button.getClass();
        String otherMethodName = XorStringDecoder.decryptBytesSeed12(-1952414120, -532747010, 108056337, 2123132437, new byte[]{});
        Class<?>[] otherTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        otherTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = int.class;
        Method method2 = clazz2.getMethod(otherMethodName, otherTypes);
        Object[] otherArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
        otherArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = dimension;
        method2.invoke(button, otherArgs);
        Context context = this.context;
        // The style is fixed rather than chosen, and the parameter types are written directly
        // instead of being built in a computed array.
        button.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed9(-204320291, new byte[]{}, 601635089, -1032277744, 854568991),
                        Context.class, int.class).invoke(button, context, R.style.Text_Black66_11);
        button.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed2(-245457355, new byte[]{}, -1551648017),
                        CharSequence.class).invoke(button, text);
        button.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed12(-23315396, -1547566055, 1931806001, -249643712,
                                new byte[]{}),
                        View.OnClickListener.class).invoke(button, listener);
        // WRAP_CONTENT in both directions keeps the button at its content size instead of
        // stretching across the panel like the rows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int spacing = ImageUtils.getIntegerResource(this.context, R.dimen.dp_5);
        // A method taking four ints is called with 0, the dp_5 dimension value, 0 and 0, so only
        // the second position receives a non-zero value.
        layoutParams.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -215328031, 1487681590),
                int.class, int.class, int.class, int.class).invoke(layoutParams, 0, spacing, 0, 0);
        // Added with the prepared params, so the button follows whatever rows and buttons were
        // appended before it.
        addView(button, layoutParams);
    }

    /**
     * Both branches make the same two reflective calls on the header: a single-int method, then a
     * CharSequence method. A blank or null title passes 8 and a decoded fallback text; any other
     * title passes 1 or 0, picked by a decoded comparison, and the title itself. addDotView passes
     * 8 to the method of the same decoded name when the header is created, so the header keeps
     * that setting until a non-blank title arrives.
     */
    public void setTitleText(String titleStr) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        boolean isNull = TextUtil.isBlankOrNull(titleStr);
        // Fallback slot used when the decoded comparison picks index 0 for the fallback text.
        int firstIndex = 0;

        if (isNull) {
            TextView textView = this.dotView;
            Class<?> clazz = textView.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(1030714313, new byte[]{}, -1812846184);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = 8;
            method.invoke(textView, args);
            TextView titleView = this.dotView;
            // The text shown when the title is blank or null comes from the decoder rather than
            // from a resource.
            String fallbackText = XorStringDecoder.decryptBytesSeed5(-672822381, new byte[0], -237438549, -1998446745);
            Class<?> titleClass = titleView.getClass();
            String otherMethodName = XorStringDecoder.decryptBytesSeed2(-245457355, new byte[]{}, -1551648017);
            Class<?>[] otherTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
            otherTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0] = CharSequence.class;
            Method otherMethod = titleClass.getMethod(otherMethodName, otherTypes);
            Object[] otherArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
            otherArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : firstIndex] = fallbackText;
            otherMethod.invoke(titleView, otherArgs);
        } else {
            TextView textView = this.dotView;
            // Computed once and passed straight to invoke, which boxes it to match the single int
            // parameter.
            int state = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(904884768, -1338906575, new byte[]{}, 1049072871)) > 1 ? 1 : 0;
            Class<?> clazz = textView.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(1030714313, new byte[]{}, -1812846184);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -706943849, -1388228154)) > 0 ? 1 : 0];
            // The parameter slot is fixed at 0 here, so the array length computed on the previous
            // line must be one for getMethod to find the single-int method.
            paramTypes[0] = int.class;
            clazz.getMethod(methodName, paramTypes).invoke(textView, state);
            TextView titleView = this.dotView;
            // The caller's title is passed as given; blank and null titles never reach this branch
            // because isBlankOrNull routes them to the fallback path.
            titleView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-245457355, new byte[]{}, -1551648017),
                            CharSequence.class).invoke(titleView, titleStr);
        }
    }
}
