/*
 * Hosts one menu frame that holds either a HomeMenuFragment or a ChannelInfoFragment, and swaps
 * between them with a child fragment transaction on R.id.layout_total_frame_menu. getInstance
 * hands out one shared static instance and stores the caller's Context, which the child fragments'
 * getInstance methods receive when a child is created lazily. navigateTo and showPage test the
 * page name against two decoded page strings, pick the matching child, commit the transaction and
 * record the page through setCurrentPage. refresh, release, restoreState and onResume then act
 * only on children that already exist. Lifecycle overrides route the checked exceptions of their
 * reflective calls through rethrow.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Member names are decoded at runtime and the members are invoked reflectively.
public class TotalMenuFragment2 extends BaseFragment2 {
    /**
     * Set by every getInstance call and passed to the children's getInstance methods; it stays
     * null until getInstance has run at least once.
     */
    private Context context;
    /**
     * Home menu child, created lazily by showPage, navigateTo or onCreateView; each method that
     * calls into it checks it for null first.
     */
    private HomeMenuFragment menuFragment;
    /**
     * Channel info child; setMenuConfig builds one bound to a presenter, and onCreateView,
     * showPage and navigateTo may assign it as well.
     */
    private ChannelInfoFragment menuFrameFragment;
    /**
     * Page name of the last committed transaction; null before any page is shown and after a
     * commit that threw.
     */
    private String currentPage;
    private Object obj;
    /**
     * Created on the first getInstance call and returned by every later call, so all callers share
     * one fragment object and its fields.
     */
    private static TotalMenuFragment2 instance;
    private static final String logTag = "";

    /**
     * The instance is created only once, but its context is overwritten on every call, so children
     * created later use the context from the most recent caller.
     */
    public static TotalMenuFragment2 getInstance(Context context) {
        if (instance == null) {
            instance = new TotalMenuFragment2();
        }

        TotalMenuFragment2 fragment = TotalMenuFragment2.instance;
        fragment.setContext(context);
        return fragment;
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Replaces any existing channel info child with a new one bound to the presenter. onCreateView
     * later reassigns this field from ChannelInfoFragment.getInstance, so after view creation the
     * field holds whatever that call returns.
     */
    public void setMenuConfig(ChannelMenuHandler presenter) {
        this.menuFrameFragment = new ChannelInfoFragment();
        this.menuFrameFragment.setPresenter(presenter);
    }

    /**
     * Logs a decoded message, then asks the home menu to refresh; when the home menu has not been
     * created, only the log happens.
     */
    public void release() {
        LogUtil.debugPrefix(logTag,
                StringCipher.decode(new byte[]{}, -1579077594,
                -2128972646, 705667942, -1855612947));

        if(this.menuFragment == null) {
            return;
        }

        this.menuFragment.refreshMenu();
    }

    public void reset() {
    }

    /**
     * Forwards the saved state to the channel info child only when that child exists and this
     * fragment already has a view; in every other case the bundle is ignored.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        if(this.menuFrameFragment != null) {
            if(this.getView() == null) {
                return;
            }

            this.menuFrameFragment.restoreState(savedInstanceState);
        }
    }

    // Puts the channel info fragment in the menu frame for the two frame pages, the home menu otherwise.
    public void showPage(String pageName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The child manager is used so the transaction acts on fragments nested inside this one,
        // not on the activity's fragments.
        FragmentManager childFragmentManager = getChildFragmentManager();
        // A no-argument method of the manager, looked up by decoded name, returns the object cast
        // to FragmentTransaction that both branches below add to. The parameter and argument
        // arrays are sized from the same decoded comparison, so the lookup and the call always
        // agree on the count.
        FragmentTransaction transaction = (FragmentTransaction) childFragmentManager.getClass()
                .getMethod(StringCipher.decode(new byte[]{}, 712515085, 1076026740, 571948636),
                new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0])
                .invoke(childFragmentManager,
                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0]);
        // First decoded page string; one of its methods that takes an Object and returns a Boolean
        // is invoked with pageName to test the page.
        String framePage = StringCipher.decode(-241333002, new byte[]{}, 1415643847, 874232962,
                1688950271);
        Class framePageClass = framePage.getClass();
        String compareName = StringCipher.decode(154739858, 133010550, new byte[]{});
        // The array length and the slot index below come from two different decoded numbers; the
        // index must fall inside the array, or the store throws ArrayIndexOutOfBoundsException.
        Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        compareTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = framePageClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        compareArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = pageName;
        boolean isFramePage = (Boolean) compareMethod.invoke(framePage, compareArgs);
        // The second page string is tested only when the first did not match, so a match on either
        // one sends the page to the channel info child.
        if (!isFramePage) {
            String otherFramePage = StringCipher.decode(541082306, new byte[]{}, -1331051481);
            Class otherFramePageClass = otherFramePage.getClass();
            String otherCompareName = StringCipher.decode(154739858, 133010550, new byte[]{});
            Class[] otherCompareTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058))
                    > 0 ? 1 : 0];
            otherCompareTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = Object.class;
            Method otherCompareMethod = otherFramePageClass.getMethod(otherCompareName, otherCompareTypes);
            Object[] otherCompareArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058))
                    > 0 ? 1 : 0];
            otherCompareArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = pageName;
            isFramePage = (Boolean) otherCompareMethod.invoke(otherFramePage, otherCompareArgs);
        }

        Method replaceMethod;
        Object[] replaceArgs;
        // Neither string matched: the decoded prefix and the page name are logged, the home menu
        // is created if missing, and a transaction method taking a container id and a Fragment is
        // prepared.
        if (!isFramePage) {
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decode(-1367078517, -1922296417, 971887069,
                    new byte[]{}, 1445741227);
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decode(-1163740357, new byte[]{}, -866090772),
                    String.class).invoke(builder, prefix);
            StringBuilder withPage = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decode(-1163740357, new byte[]{}, -866090772),
                    String.class).invoke(withPrefix, pageName);
            LogUtil.debugPrefix(TotalMenuFragment2.logTag,
                    (String) withPage.getClass()
                    .getMethod(StringCipher.decode(-1849663881, -1475197728, new byte[]{},
                    -370056495, 1242908216)).invoke(withPage));

            // A null context here is passed through unchanged when getInstance was never called.
            if(this.menuFragment == null) {
                this.menuFragment = HomeMenuFragment.getInstance(this.context);
            }

            replaceMethod = transaction.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 203071343, -857755245,
                    -690096294, 980260455), int.class, Fragment.class);
            // The int argument is autoboxed into the array; invoke unboxes it for the int
            // parameter.
            replaceArgs = new Object[]{R.id.layout_total_frame_menu, this.menuFragment};
        }
        else {
            // Mirror of the branch above, but for a page that matched, so the channel info child
            // is ensured and placed in the same container.
            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decode(-2094112396, -1053900316,
                    new byte[]{}, 950993163, -42530203);
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decode(-1163740357, new byte[]{}, -866090772),
                    String.class).invoke(builder, prefix);
            StringBuilder withPage = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringCipher.decode(-1163740357, new byte[]{}, -866090772),
                    String.class).invoke(withPrefix, pageName);
            LogUtil.debugPrefix(TotalMenuFragment2.logTag,
                    (String) withPage.getClass()
                    .getMethod(StringCipher.decode(-1849663881, -1475197728, new byte[]{},
                    -370056495, 1242908216)).invoke(withPage));

            // Normally already set by onCreateView or setMenuConfig; this creation covers calls
            // made before either ran.
            if(this.menuFrameFragment == null) {
                this.menuFrameFragment = ChannelInfoFragment.getInstance(this.context);
            }

            replaceMethod = transaction.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 203071343, -857755245, -690096294,
                    980260455), int.class, Fragment.class);
            replaceArgs = new Object[]{R.id.layout_total_frame_menu, this.menuFrameFragment};
        }
        // One call site serves both branches; commit below is called on the original transaction
        // object, not on this return value.
        FragmentTransaction replacedTransaction = (FragmentTransaction) replaceMethod.invoke(transaction, replaceArgs);

        // The page is recorded only after commit returns normally.
        try {
            transaction.commit();
            this.setCurrentPage(pageName);
        }
        catch(Exception v0) {
            v0.getClass()
                    .getMethod(StringCipher.decode(-360055387, -884685643, 868494987,
                    new byte[]{}, 1289766675))
                    .invoke(v0);
            ((Integer) transaction.getClass()
                    .getMethod(StringCipher.decode(-181801135, 1777608450,
                    new byte[]{},
                    -1170231875)).invoke(transaction)).intValue();
            this.setCurrentPage(null);
        }
    }

    /**
     * Tests the current page against the same two page strings as showPage: on a match the channel
     * info child's delayed task is posted, otherwise the home menu is scrolled to the top and the
     * method returns.
     */
    public void refresh() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String framePage = StringCipher.decode(-241333002, new byte[]{}, 1415643847, 874232962, 1688950271);
        String page = this.getCurrentPage();
        Class framePageClass = framePage.getClass();
        String compareName = StringCipher.decode(154739858, 133010550, new byte[]{});
        // Holds 1 and serves only as the alternative index in the argument array of the second
        // test.
        int i = 1;
        Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        compareTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = framePageClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        compareArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = page;
        // The first string is tested with the current page read once; the second test reads the
        // current page again into otherPage.
        if (!(Boolean) compareMethod.invoke(framePage, compareArgs)) {
            String otherFramePage = StringCipher.decode(541082306, new byte[]{}, -1331051481);
            String otherPage = this.getCurrentPage();
            Class otherFramePageClass = otherFramePage.getClass();
            String otherCompareName = StringCipher.decode(154739858, 133010550, new byte[]{});
            Class[] otherCompareTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            otherCompareTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = Object.class;
            Method otherCompareMethod = otherFramePageClass.getMethod(otherCompareName, otherCompareTypes);
            Object[] otherCompareArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            // The same slot choice as on the other lines, written with the comparison reversed and
            // i standing for 1.
            otherCompareArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) <= 1 ? 0 : i] = otherPage;
            if (!(Boolean) otherCompareMethod.invoke(otherFramePage, otherCompareArgs)) {
                // Missing home menu means nothing is scrolled, but the early return still skips
                // the channel info task.
                if(this.menuFragment != null) {
                    this.menuFragment.scrollMenuToTop();
                }

                return;
            }
        }

        // Reached only when the current page matched either string.
        if(this.menuFrameFragment != null) {
            this.menuFrameFragment.postDelayedTask();
        }
    }

    /**
     * Inflates a layout through a three-parameter inflater method found by reflection, logs a
     * decoded message, then assigns both children from their getInstance methods. Any throwable is
     * passed on unchanged through rethrow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Chooses between two layouts by comparing a decoded number with a fixed constant; the
            // result is a layout resource id passed as the first inflate argument.
            int v1 = Integer.parseInt(StringCipher.decode(-606655813, -1482314575,
                    new byte[]{}, -1637945046, 2032482971)) > 2131493131
                    ? R.layout.total_menu_frame_fragment : R.layout.total_menu_fragment3;
            // The attachToRoot flag is itself the result of a decoded comparison, not a literal.
            boolean attachToRoot = Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = StringCipher.decode(-488489887, new byte[]{}, 1567039433, -1792641379,
                    -1064045369);
            // The array length comes from one decoded number; the three slots filled below hold
            // int, ViewGroup and boolean, so the length must be at least three for the stores to
            // succeed.
            Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 1334430198, 1298581508, 1036000763,
                    1400233679)) <= 4 ? 3 : 4];
            inflateTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(StringCipher.decode(433118102, new byte[]{}, 789856686, 455411076, -1498212111)) > 3 ? 3 : 2] = boolean.class;
            // The lookup matches a public method with exactly the types stored in the array, in
            // slot order.
            Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 1334430198, 1298581508, 1036000763,
                    1400233679)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = v1;
            inflateArgs[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringCipher.decode(433118102, new byte[]{}, 789856686, 455411076, -1498212111)) <= 3 ? 2 : 3] = attachToRoot;
            View view = (View) inflateMethod.invoke(inflater, inflateArgs);

            LogUtil.debugPrefix(TotalMenuFragment2.logTag,
                    StringCipher.decode(new byte[]{}, 55473462, 1408509586,
                    -1306279740, -263546786));

            // Both fields are overwritten after inflation, including a child that setMenuConfig
            // created earlier.
            this.menuFragment = HomeMenuFragment.getInstance(this.context);
            this.menuFrameFragment = ChannelInfoFragment.getInstance(this.context);
            return view;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calls the superclass first, logs a verbose message built from a decoded prefix, the home
     * menu, a decoded middle text and the channel info child, then passes onResume to each child
     * that exists.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();

            StringBuilder builder = new StringBuilder();
            String prefix = StringCipher.decode(new byte[]{}, -657981288, 262533228, 1098130676, 497208171);
            Class builderClass = builder.getClass();
            String appendName = StringCipher.decode(-1163740357, new byte[]{}, -866090772);
            Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            appendTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            appendArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);

            // Copied into a local so the value appended to the log is the one read at this moment.
            HomeMenuFragment menuFragment = this.menuFragment;
            Class withPrefixClass = withPrefix.getClass();
            String appendObjectName = StringCipher.decode(-1163740357, new byte[]{}, -866090772);
            Class[] appendObjectTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            appendObjectTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = Object.class;
            Method appendObjectMethod = withPrefixClass.getMethod(appendObjectName, appendObjectTypes);
            Object[] appendObjectArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            appendObjectArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = menuFragment;
            StringBuilder withMenu = (StringBuilder) appendObjectMethod.invoke(withPrefix, appendObjectArgs);

            String middleText = StringCipher.decode(-535672997, 1134839602, -697562025,
                    new byte[]{}, 646532980);
            Class withMenuClass = withMenu.getClass();
            String appendTextName = StringCipher.decode(-1163740357, new byte[]{}, -866090772);
            Class[] appendTextTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            appendTextTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = String.class;
            // The lookup and the call are chained here, so the parameter array is built but no
            // separate argument array is used.
            StringBuilder withMiddle = (StringBuilder) withMenuClass.getMethod(appendTextName, appendTextTypes).invoke(withMenu, middleText);

            ChannelInfoFragment menuFrameFragment = this.menuFrameFragment;
            StringBuilder withFrame = (StringBuilder) withMiddle.getClass()
                    .getMethod(StringCipher.decode(-1163740357, new byte[]{}, -866090772),
                    Object.class).invoke(withMiddle, menuFrameFragment);
            LogUtil.verbosePrefix(TotalMenuFragment2.logTag,
                    (String) withFrame.getClass()
                    .getMethod(StringCipher.decode(-1849663881, -1475197728, new byte[]{},
                    -370056495, 1242908216)).invoke(withFrame));

            // Each child is resumed by this direct call only when its field is set; a null field
            // is skipped without error.
            if(this.menuFragment != null) {
                this.menuFragment.onResume();
            }

            if (this.menuFrameFragment != null) {
                this.menuFrameFragment.onResume();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Repeats the page test of showPage to log a decoded message and make sure the needed child
     * exists, then delegates to showPage, which tests the page again and commits the transaction.
     */
    public void navigateTo(String pageName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String framePage = StringCipher.decode(-241333002, new byte[]{}, 1415643847, 874232962,
                1688950271);
        Class framePageClass = framePage.getClass();
        String compareName = StringCipher.decode(154739858, 133010550, new byte[]{});
        Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        compareTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = framePageClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        compareArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = pageName;
        if (!(Boolean) compareMethod.invoke(framePage, compareArgs)) {
            String otherFramePage = StringCipher.decode(541082306, new byte[]{}, -1331051481);
            Class otherFramePageClass = otherFramePage.getClass();
            String otherCompareName = StringCipher.decode(154739858, 133010550, new byte[]{});
            Class[] otherCompareTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            otherCompareTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = Object.class;
            Method otherCompareMethod = otherFramePageClass.getMethod(otherCompareName, otherCompareTypes);
            Object[] otherCompareArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0
                    ? 1 : 0];
            otherCompareArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = pageName;
            // A page that matches neither string goes to the home menu path.
            if (!(Boolean) otherCompareMethod.invoke(otherFramePage, otherCompareArgs)) {
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decode(-1634954803, 923784957,
                        new byte[]{}, -826122243, 8098708);
                StringBuilder withPrefix = (StringBuilder) builder.getClass()
                        .getMethod(StringCipher.decode(-1163740357, new byte[]{}, -866090772),
                        String.class).invoke(builder, prefix);
                StringBuilder withPage = (StringBuilder) withPrefix.getClass()
                        .getMethod(StringCipher.decode(-1163740357, new byte[]{}, -866090772),
                        String.class).invoke(withPrefix, pageName);
                LogUtil.debugPrefix(TotalMenuFragment2.logTag,
                        (String) withPage.getClass()
                        .getMethod(StringCipher.decode(-1849663881, -1475197728, new byte[]{},
                        -370056495, 1242908216)).invoke(withPage));

                if (this.menuFragment == null) {
                    this.menuFragment = HomeMenuFragment.getInstance(this.context);
                }

                // The return keeps a home menu page from falling through to the channel info
                // creation below.
                this.showPage(pageName);
                return;
            }
        }

        // Reached when either string matched, so the channel info child is ensured before showPage
        // runs.
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decode(610518374, -585943424, 1383698936,
                new byte[]{}, 296083244);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decode(-1163740357, new byte[]{}, -866090772);
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        appendTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = String.class;
        StringBuilder withPrefix = (StringBuilder) builderClass.getMethod(appendName, appendTypes).invoke(builder, prefix);
        StringBuilder withPage = (StringBuilder) withPrefix.getClass()
                .getMethod(StringCipher.decode(-1163740357, new byte[]{}, -866090772), String.class)
                .invoke(withPrefix, pageName);
        LogUtil.debugPrefix(TotalMenuFragment2.logTag,
                (String) withPage.getClass()
                .getMethod(StringCipher.decode(-1849663881, -1475197728, new byte[]{}, -370056495,
                1242908216)).invoke(withPage));

        if (this.menuFrameFragment == null) {
            this.menuFrameFragment = ChannelInfoFragment.getInstance(this.context);
        }

        this.showPage(pageName);
    }

    /**
     * Logs a decoded prefix with the page name, then stores the name. The log comes first, so a
     * failing reflective call leaves the previous page in place; showPage calls this with null
     * when its commit fails.
     */
    public void setCurrentPage(String pageName) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String prefix = StringCipher.decode(1775364093, -1661771927,
                new byte[]{});
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decode(-1163740357, new byte[]{}, -866090772);
        // Holds 1 and is used only as the alternative argument array length in the logging call.
        int i = 1;
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        appendTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        appendArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        Class withPrefixClass = withPrefix.getClass();
        String appendPageName = StringCipher.decode(-1163740357, new byte[]{}, -866090772);
        Class[] appendPageTypes = new Class[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        appendPageTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = String.class;
        Method appendPageMethod = withPrefixClass.getMethod(appendPageName, appendPageTypes);
        Object[] appendPageArgs = new Object[Integer.parseInt(StringCipher.decode(-1766052700, new byte[]{-47}, 1018860712, 239431058)) > 0 ? 1
                : 0];
        appendPageArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0] = pageName;
        StringBuilder withPage = (StringBuilder) appendPageMethod.invoke(withPrefix, appendPageArgs);
        LogUtil.debugPrefix(TotalMenuFragment2.logTag,
                (String) withPage.getClass()
                .getMethod(StringCipher.decode(-1849663881, -1475197728, new byte[]{}, -370056495,
                1242908216),
                new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) > 1 ? 1 : 0])
                .invoke(withPage,
                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1917802746, -1478034211, -688956566)) <= 1 ? 0 : i]));
        // A null pageName is stored as is.
        this.currentPage = pageName;
    }

    @Override
    public String getCurrentPage() {
        return this.currentPage;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable, checked or not, is thrown unchanged; the declared return type only
        // lets callers write throw rethrow(t) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
