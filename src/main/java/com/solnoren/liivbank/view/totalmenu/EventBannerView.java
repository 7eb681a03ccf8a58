/*
 * Shows a ViewPager-based banner strip with a row of indicator ImageViews, built on
 * AutoScrollViewPager and BannerPagerAdapter. Construction inflates a layout into this view and
 * finds the pager, the indicator row and an ImageView with id iv_play_pause. setBanners then binds
 * a fresh adapter for an ItemInfo and rebuilds one indicator per adapter list entry. On each page
 * selection, pageChangeListener calls a reflectively named float method on the selected and
 * neighbouring cached page views, turns the adapter position into a list index, stores it in
 * position and marks the matching indicator. Most method names, strings and small integers come
 * from XorStringDecoder at run time and are used through reflection.
 */
package com.solnoren.liivbank.view.totalmenu;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.adapter.AutoScrollViewPager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import unnamed.AppLog;
import unnamed.BannerPagerAdapter;
import unnamed.ItemInfo;
import unnamed.XorStringDecoder;

/**
 * Subclasses LinearLayout so the inflated root view can be added as a child, and so the
 * unqualified LayoutParams used below resolves to LinearLayout.LayoutParams.
 */
public class EventBannerView extends LinearLayout {

    private final static String TAG = "EventBannerView";
    public static final int ITEM_TYPE_BANNER = 1000;
    /**
     * Evaluates to 1001, one above ITEM_TYPE_BANNER.
     */
    public static final int ITEM_TYPE_INDICATOR = ITEM_TYPE_BANNER + 1;

    private LinearLayout indicatorLayout;
    /**
     * Kept from init and reused later for the adapter, the new indicator ImageViews and the Toast
     * in clickListener.
     */
    private Context context;

    private AutoScrollViewPager viewPager;
    private BannerPagerAdapter pageAdapter;
    /**
     * Holds the indicator ImageViews in page order, so list index i matches list entry i;
     * buildIndicators fills it and selectIndicator reads it.
     */
    private ArrayList<ImageView> indicators = new ArrayList<ImageView>();

    /**
     * Gate for onPageScrolled: its block runs only while this flag equals one decoded comparison.
     * bindAdapter sets it, and the block reassigns it after running once.
     */
    private boolean pageScaled;
    /**
     * List index of the selected banner, already reduced modulo the list size in onPageSelected;
     * clickListener reads it through getPosition. It stays 0 until the first page selection.
     */
    private int position;
    private ImageView playPauseView;
    /**
     * The view returned by the reflective inflate call; it is added as a child in init.
     */
    private View rootView;

    /**
     * Passes a null AttributeSet to the two-argument constructor. Like the others it declares the
     * checked reflection exceptions that init can throw.
     */
    public EventBannerView(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, (AttributeSet) null);
    }

    /**
     * Uses 0 as the default style and chains to the three-argument constructor, the only one that
     * calls init.
     */
    public EventBannerView(Context context, AttributeSet attrs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this(context, attrs, 0);
    }

    public EventBannerView(Context context, AttributeSet attrs, int defStyle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, 0);
        // Field initializers such as touchListener, pageChangeListener, clickListener and
        // indicators have already run once super returns, so init can install touchListener
        // without it being null.
        init(context);
    }

    /**
     * Gets a LayoutInflater and inflates a layout into this view, then finds the child views by
     * id. The order matters: findViewById only finds the pager and indicator row after addView has
     * added the inflated tree.
     */
    private void init(Context context) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context;
        Context ctx = this.context;
        // The argument for the reflective call below. The call is looked up by a decoded name on
        // the runtime class of the context, and its result must be a LayoutInflater or the cast at
        // the end fails.
        String serviceName = XorStringDecoder.decryptBytesSeed11(-693896273, -2112019866, 1307073375, new byte[]{});
        Class serviceClass = ctx.getClass();
        String serviceMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -281448265, -1644858662);
        // The array length and the slot written next are each chosen by comparing a parsed decoded
        // number with a threshold. A decoded string that is not numeric makes Integer.parseInt
        // throw NumberFormatException out of the constructor.
        Class[] serviceArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0 ? 1 : 0];
        serviceArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0] = String.class;
        Method serviceMethod = serviceClass.getMethod(serviceMethodName, serviceArgTypes);
        Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0] = serviceName;
        LayoutInflater mInflater = (LayoutInflater) serviceMethod.invoke(ctx, serviceArgs);

        // Picks one of two layout resources by comparing a parsed decoded number with a fixed
        // resource-id-sized constant; the first layout is used when the number is at most that
        // constant.
        int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1358258166, 598784241, -990629313, new byte[]{}, 791988187)) <= 2131492979
                ? R.layout.layout_banner_view : R.layout.layout_chat_contact_list;
        boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1;
        Class inflaterClass = mInflater.getClass();
        String inflateMethodName = XorStringDecoder.decryptBytesSeed2(2087873820, new byte[]{}, 1747917324);
        // The parameter-type array for the reflective inflate lookup has a decoded length of 3 or
        // 2, and its three slots are int, ViewGroup and boolean. This must match the three
        // arguments passed to invoke below: the layout id, this view as parent, and attachToRoot.
        Class[] inflateArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1553493716, 1077111365, new byte[]{})) > 2 ? 3 : 2];
        inflateArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0] = int.class;
        inflateArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
        inflateArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1274992912, 340677115, -813426884, -1778295938, new byte[]{})) > 1 ? 2 : 1] = boolean.class;
        this.rootView = (View) inflaterClass.getMethod(inflateMethodName, inflateArgTypes).invoke(mInflater, layoutId, this, attachToRoot);
        // Adds the returned view to this layout; whatever attachToRoot decodes to, the result is
        // then added here again.
        this.addView(rootView);

        // The cast requires the inflated layout to declare an AutoScrollViewPager with id
        // view_pager; the start, stop and listener calls below all go through this field.
        viewPager = (AutoScrollViewPager) findViewById(R.id.view_pager);
        indicatorLayout = (LinearLayout) findViewById(R.id.bannerIndicatorLayout);

        playPauseView = (ImageView) findViewById(R.id.iv_play_pause);
        // Only touch handling is attached here. Page-change and click listeners wait for
        // bindAdapter, because they read pageAdapter.
        viewPager.setOnTouchListener(touchListener);
    }

    // 뷰페이져 터치시 view좌우 스크롤로 인식.
    private OnTouchListener touchListener = new OnTouchListener() {
        // Decides whether the pager's parents may intercept a gesture. On action 0
        // (MotionEvent.ACTION_DOWN), and on three other action codes each picked from two values
        // by a decoded comparison, it calls requestDisallowInterceptTouchEvent with a decoded
        // flag. Any other action returns false without touching the pager.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                try {
                    int action = event.getAction();
                    if (action == 0) {
                        viewPager.requestDisallowInterceptTouchEvent(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 360240087, 1604023503)) > 0);
                        // Whether the down event is consumed depends on this decoded comparison.
                        // Returning true here would keep the pager's own touch handling from
                        // seeing the down event.
                        return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(358907457, 1236836245, new byte[]{})) > 1;
                    }
                    // getAction() is compared unmasked, so pointer-down or pointer-up events that
                    // carry a pointer index in the high bits never equal these values and fall
                    // through to return false.
                    if (action != (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 360240087, 1604023503)) > 0 ? 1 : 0)
                            && action != (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2069151072, -441071114, -347475233)) > 2 ? 3 : 2)
                            && action != (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-962093611, new byte[]{}, -933073890, -213201899, 406896932)) > 3 ? 4 : 3)) {
                        return false;
                    }
                    viewPager.requestDisallowInterceptTouchEvent(Integer.parseInt(XorStringDecoder.decryptBytesSeed3(358907457, 1236836245, new byte[]{})) > 1);
                    return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(358907457, 1236836245, new byte[]{})) > 1;
                } catch (Throwable tr) {
                    // Builds the log text as a decoded prefix followed by the exception's text,
                    // using StringBuilder methods looked up by decoded names. Only the
                    // single-String append shape is looked up here.
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed9(-2094370023, new byte[]{}, 47456054, 319038011, 177387115);
                    Class builderClass = builder.getClass();
                    String appendName = XorStringDecoder.decryptBytesSeed2(-1670829214, new byte[]{}, -905315380);
                    Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 360240087, 1604023503)) > 0 ? 1 : 0];
                    argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(358907457, 1236836245, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method appendMethod = builderClass.getMethod(appendName, argTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 360240087, 1604023503)) > 0 ? 1 : 0];
                    args[0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, args);
                    String errorText = (String) tr.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2020451930, new byte[]{}, 1405625497, 881696539)).invoke(tr);
                    StringBuilder withError = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1670829214, new byte[]{}, -905315380), String.class).invoke(withPrefix, errorText);
                    AppLog.logInfoTagged(TAG, (String) withError.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-2020451930, new byte[]{}, 1405625497, 881696539)).invoke(withError));
                }
                // Reached only after the inner catch has logged a failure; the event is then
                // reported as not handled.
                return false;
            } catch (Throwable e) {
                // Catches failures of the logging path itself, such as a failed reflective lookup,
                // and rethrows them unchanged.
                throw sneakyThrow(e);
            }
        }

        // Rethrows checked exceptions from the reflective calls unchanged.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because generics are erased, the cast to T does nothing at run time and the original
            // Throwable propagates as is. The RuntimeException return type is never produced; it
            // only lets callers write throw sneakyThrow(e) so the compiler sees the branch end.
            throw (T) thrown;
        }
    };

    // 뷰페이져 리스너
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Runs on each page change. First it calls the method named by scaleName with 0.8F on the
        // previous cached page, 1.0F on the selected one and 0.8F on the next. Then it reduces the
        // adapter position to a list index and updates position and the indicators.
        @Override
        public void onPageSelected(int position) {
            try {
                // setBanners may not have run yet, so there may be no adapter.
                if (pageAdapter == null) return;

                // The float calls run only when the selected page's view is cached. The index
                // update below runs in every case.
                if (pageAdapter.getCachedView(position) != null) {
                    // The offset is 1 or 0 depending on a decoded value; the position >= offset
                    // check keeps position - offset from going negative.
                    if (position >= (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0)
                            && pageAdapter.getCachedView(position - (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0)) != null) {
                        View view = pageAdapter.getCachedView(position - (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0));
                        Class viewClass = view.getClass();
                        String scaleName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 252175893, -373599323, -951849321, 860788364);
                        Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0];
                        argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1266097601, -429120209, 1831834311)) > 1 ? 1 : 0] = float.class;
                        Method myMethod = viewClass.getMethod(scaleName, argTypes);
                        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0];
                        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1266097601, -429120209, 1831834311)) > 1 ? 1 : 0] = 0.8F;
                        myMethod.invoke(view, args);
                    }
                    if (pageAdapter.getCachedView(position) != null) {
                        View view = pageAdapter.getCachedView(position);
                        Class viewClass = view.getClass();
                        String scaleName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 252175893, -373599323, -951849321, 860788364);
                        Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0];
                        argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1266097601, -429120209, 1831834311)) > 1 ? 1 : 0] = float.class;
                        Method myMethod = viewClass.getMethod(scaleName, argTypes);
                        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0];
                        args[0] = 1.0F;
                        myMethod.invoke(view, args);
                    }
                    // The page after the selected one always uses a literal +1, unlike the decoded
                    // offset used for the previous page.
                    int next = position + 1;
                    if (pageAdapter.getCachedView(next) != null) {
                        View view = pageAdapter.getCachedView(next);
                        view.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 252175893, -373599323, -951849321, 860788364), float.class).invoke(view, 0.8F);
                    }
                }
                // Maps the adapter position onto the banner list, so the same index is stored and
                // shown on the indicators. For example, with a list size of 5, adapter position 12
                // becomes 2. A list size of 0 makes this throw ArithmeticException, which the
                // catch rethrows.
                position %= pageAdapter.getListSize();
                // The parameter shadows the field; this stores the reduced index into the field.
                setPosition(position);
                // The index is below getListSize(), and buildIndicators created that many
                // indicators, so it can match one of them.
                selectIndicator(position);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // The listener is only registered in bindAdapter, right after pageAdapter is assigned, so
        // the adapter is not null when this runs.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            try {
                // Runs the 0.8F call on the page at position plus a decoded offset, only while
                // that page is cached and pageScaled equals the decoded flag.
                if (pageAdapter.getCachedView(position + (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0)) != null
                        && pageScaled == Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0) {

                    View view = pageAdapter.getCachedView(position + (Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0));
                    Class viewClass = view.getClass();
                    String scaleName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 252175893, -373599323, -951849321, 860788364);
                    Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0];
                    argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1266097601, -429120209, 1831834311)) > 1 ? 1 : 0] = float.class;
                    Method myMethod = viewClass.getMethod(scaleName, argTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1995798342, 903041560, 859734440, new byte[]{}, 1730045900)) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1266097601, -429120209, 1831834311)) > 1 ? 1 : 0] = 0.8F;
                    myMethod.invoke(view, args);

                    // Reassigning the flag from a different decoded comparison decides whether
                    // this block can run again on later scroll callbacks.
                    pageScaled = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1266097601, -429120209, 1831834311)) > 1;
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Scroll state changes are ignored; all work happens in onPageSelected and onPageScrolled.
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        // Rethrows checked exceptions from the reflective calls unchanged.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Call order is required: buildIndicators reads pageAdapter.getListSize(), so bindAdapter must
     * create the adapter first.
     */
    public void setBanners(ItemInfo itemInfo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        bindAdapter(itemInfo);
        buildIndicators();
    }

    /**
     * On a pager click, logs a decoded prefix followed by the current list index, then shows a
     * short Toast whose text is the index followed by a decoded suffix. Every StringBuilder, Toast
     * and logging step goes through methods found by decoded names.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                StringBuilder builder = new StringBuilder();
                String prefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1843131916, -1935841252, 932555015, -1069076353);
                Class builderClass = builder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1054208386, -1374532710, -2054407280);
                Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2120163563, 599897591, 1206709774, 1411716918, new byte[]{})) > 0 ? 1 : 0];
                argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(570796825, 1406254093, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method appendString = builderClass.getMethod(appendName, argTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2120163563, 599897591, 1206709774, 1411716918, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(570796825, 1406254093, new byte[]{})) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, args);
                // getPosition returns the list index stored by onPageSelected, or 0 if no page has
                // been selected yet.
                int currentPosition = getPosition();
                Class prefixClass = withPrefix.getClass();
                String appendIntName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1054208386, -1374532710, -2054407280);
                Class[] intArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2120163563, 599897591, 1206709774, 1411716918, new byte[]{})) > 0 ? 1 : 0];
                // Same decoded method name as above, now looked up with an int parameter; the
                // lookup picks the overload by the parameter types.
                intArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(570796825, 1406254093, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method appendInt = prefixClass.getMethod(appendIntName, intArgTypes);
                Object[] intArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2120163563, 599897591, 1206709774, 1411716918, new byte[]{})) > 0 ? 1 : 0];
                intArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(570796825, 1406254093, new byte[]{})) > 1 ? 1 : 0] = currentPosition;
                StringBuilder withPosition = (StringBuilder) appendInt.invoke(withPrefix, intArgs);
                // The no-argument toString-style call gets empty Class and Object arrays whose
                // length comes from a decoded comparison; the length must be 0 for the lookup to
                // match a no-argument method.
                AppLog.logInfoTagged(TAG, (String) withPosition.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-902835451, -880604181, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(570796825, 1406254093, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(withPosition,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(570796825, 1406254093, new byte[]{})) > 1 ? 1 : 0]));

                Context toastContext = context;
                StringBuilder toastBuilder = new StringBuilder();
                // The position is read a second time for the Toast; both reads happen on the
                // click, with no page callback in between.
                int toastPosition = getPosition();
                StringBuilder toastWithPosition = (StringBuilder) toastBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1054208386, -1374532710, -2054407280), int.class)
                        .invoke(toastBuilder, toastPosition);
                String suffix = XorStringDecoder.decryptBytesSeed3(-1678718375, 357677313, new byte[]{});
                StringBuilder toastWithSuffix = (StringBuilder) toastWithPosition.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1054208386, -1374532710, -2054407280), String.class)
                        .invoke(toastWithPosition, suffix);
                String toastText = (String) toastWithSuffix.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-902835451, -880604181, new byte[]{}))
                        .invoke(toastWithSuffix);
                // Loads a class by decoded name and calls a static method taking Context,
                // CharSequence and int, so null is passed as the receiver. The duration argument 0
                // is Toast.LENGTH_SHORT, and the result must be a Toast for the cast.
                Toast toast = (Toast) Class.forName(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -256085943, -1256035148, 424483710, 1239841496))
                        .getMethod(XorStringDecoder.decryptBytesSeed12(195352807, -96882488, -1485231456, -79831634, new byte[]{}), Context.class, CharSequence.class, int.class)
                        .invoke(null, toastContext, toastText, 0);
                // A no-argument method with a decoded name is invoked on the Toast; until it runs,
                // the Toast is created but never shown.
                toast.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-1548171134, 1577693240, new byte[]{}, -1410313918, 1730159824))
                        .invoke(toast);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Rethrows checked exceptions from the reflective calls unchanged.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * setAdapter
     */
    private void bindAdapter(ItemInfo itemInfo) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Builds a new adapter from the stored context and the given ItemInfo; the page listener
        // and onPageScrolled read pageAdapter.
        pageAdapter = new BannerPagerAdapter(context, itemInfo);
        viewPager.setAdapter(pageAdapter);
        // Registered after setAdapter, so the listener always finds pageAdapter set once it fires.
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnClickListener(clickListener);

        // Starting value of the gate checked in onPageScrolled, from a decoded comparison.
        pageScaled = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0;
    }

    /**
     * Rebuilds the indicator row: it reads a dimension as a pixel width, runs one decoded
     * no-argument method on each of indicators and indicatorLayout, then creates one ImageView per
     * list entry. Each new view goes into both the list and the layout, so their indexes stay
     * aligned with list indexes.
     */
    private void buildIndicators() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int count = pageAdapter.getListSize();

        Resources resources = getResources();
        // Picks one of two dimension resources by comparing a parsed decoded number with a
        // resource-id-sized constant.
        int dimenId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1184867543, -2001297373, new byte[]{}, -531118541, 507709354)) > 2131165539
                ? R.dimen.dp_4 : R.dimen.dp_39;
        Class resourcesClass = resources.getClass();
        String dimensionName = XorStringDecoder.decryptBytesSeed2(-2084629712, new byte[]{}, 394502016);
        Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0 ? 1 : 0];
        argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0] = int.class;
        Method myMethod = resourcesClass.getMethod(dimensionName, argTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0] = dimenId;
        // The reflective result is boxed as Float and cut to an int, for example 4.75F becomes 4;
        // it is used as the first of four ints on later indicators.
        int indicatorWidth = (int) ((Float) myMethod.invoke(resources, args)).floatValue();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height. This one
        // LinearLayout.LayoutParams instance is passed to every indicator.
        LayoutParams layoutParams = new LayoutParams(-2, -2);

        // Runs before the loop refills indicators and indicatorLayout; the argument arrays are
        // sized by a decoded comparison.
        indicators.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(-1966617607, 1148323248, -1164951243, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0])
                .invoke(indicators,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0]);
        indicatorLayout.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(-419986201, new byte[]{}, 144311630, -1477335575),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0])
                .invoke(indicatorLayout,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0]);

        // The start index is 1 or 0 depending on a decoded value, and count comes from the
        // adapter's list size, so count 0 builds no indicators.
        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0; i < count; i++) {
            ImageView indicator = new ImageView(context);

            // Only index 0 gets the boolean true call, through the same decoded method name that
            // selectIndicator later uses. So the first indicator starts marked before any page is
            // selected.
            if (i == 0) {
                indicator.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 864741214, 1857940, -390633938), ViewGroup.LayoutParams.class).invoke(indicator, layoutParams);
                indicator.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1195425117, 1240062386, new byte[]{}, -875178746, -1798706280), int.class).invoke(indicator, R.drawable.main_slide_selector);
                indicator.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-117384578, -1484787818, new byte[]{}), boolean.class).invoke(indicator, true);
            } else {
                // Later indicators get a four-int call of (indicatorWidth, 0, 0, 0) on the shared
                // layoutParams before it is applied.
                layoutParams.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(333665644, -443451204, -284945383, new byte[]{}), int.class, int.class, int.class, int.class).invoke(layoutParams, indicatorWidth, 0, 0, 0);
                indicator.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 864741214, 1857940, -390633938), ViewGroup.LayoutParams.class).invoke(indicator, layoutParams);
                indicator.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1195425117, 1240062386, new byte[]{}, -875178746, -1798706280), int.class).invoke(indicator, R.drawable.main_slide_selector);
            }

            // Appends to the list with an Object parameter and adds to the layout with a View
            // parameter, keeping both in the same order.
            indicators.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1160816463, 1738916766, 1816704022, -554905191, new byte[]{}), Object.class).invoke(indicators, indicator);
            indicatorLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-826045555, new byte[]{}, 606434773, -877312830), View.class).invoke(indicatorLayout, indicator);
        }

        // A decoded int-argument method is finally invoked on indicatorLayout with 0.
        indicatorLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 85317929, 1068005647, 668558236), int.class).invoke(indicatorLayout, 0);
    }

    /**
     * 인디케이터 선택
     *
     * @param index 선택할 인디케이터 위치
     */
    private void selectIndicator(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Walks every indicator and calls the same decoded boolean method used in buildIndicators.
        // The one at index gets a decoded flag and all others get false, so at most one is marked
        // on each call.
        ImageView indicator;
        // The count is read back from the list through a decoded no-argument method whose result
        // is unboxed from Integer.
        int count = (Integer) indicators.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(419975311, new byte[]{}, -1189170460, -61728666),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0])
                .invoke(indicators,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0]);

        for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0; i < count; i++) {
            Class listClass = indicators.getClass();
            // The element getter is looked up by decoded name with an int parameter, and each
            // result is cast to ImageView.
            String getName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1239481127, 766612753);
            Class[] argTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0 ? 1 : 0];
            argTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0] = int.class;
            Method getMethod = listClass.getMethod(getName, argTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0] = i;
            indicator = (ImageView) getMethod.invoke(indicators, args);

            if (i == index) {
                // The value passed for the matching indicator comes from a decoded comparison
                // rather than a literal true.
                boolean selected = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0;
                Class indicatorClass = indicator.getClass();
                String selectName = XorStringDecoder.decryptBytesSeed3(-117384578, -1484787818, new byte[]{});
                Class[] selectArgTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(320837637, 391850724, new byte[]{})) > 0 ? 1 : 0];
                selectArgTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-213270437, 560075709, new byte[]{-88}, -1549027516)) > 1 ? 1 : 0] = boolean.class;
                indicatorClass.getMethod(selectName, selectArgTypes).invoke(indicator, selected);
            } else {
                indicator.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-117384578, -1484787818, new byte[]{}), boolean.class).invoke(indicator, false);
            }
        }
    }

    /**
     * The isAutoScrolling check means repeated calls do not start the pager again while it is
     * already scrolling.
     */
    public void startAutoScroll() {
        if (!viewPager.isAutoScrolling()) {
            viewPager.startAutoScroll();
        }
    }

    /**
     * Logs a decoded debug message and stops the pager only if it is scrolling, so extra calls do
     * nothing.
     */
    public void stopAutoScroll() {
        if (viewPager.isAutoScrolling()) {
            AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed11(58511145, -109477910, 853242977, new byte[]{}));
            viewPager.stopAutoScroll();
        }
    }

    /**
     * Returns the list index, already reduced modulo the list size, not the raw adapter position.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Called from onPageSelected; any value set from outside is replaced on the next page
     * selection.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
