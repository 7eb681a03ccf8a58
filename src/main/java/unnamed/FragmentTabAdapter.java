/*
 * Supplies password-entry pages to a view pager, each built by UsimPasswordFragment.newInstance
 * from the screen, source and variant settings and the listener given at construction. The
 * constructor reads a type flag and three label texts from the launching Intent. The flag sets
 * isPrimary, and each page takes one of the texts by its position. The page count starts at one
 * and changes only through setCount. instantiateItem hands each created fragment and its position
 * to a reflected method of a SparseArray, getFragment reads entries back through another reflected
 * method after hasItem accepts the position, and reflection failures are rethrown unchecked.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.Method;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Positions that getItem builds; any other position makes getItem return null.
     */
    static final int TAB_FIRST = 0;
    static final int TAB_SECOND = 1;
    static final int TAB_THIRD = 2;

    /**
     * Keyed by page position and reached only through the reflected calls in instantiateItem and
     * getFragment; the 3 is just the starting capacity.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>(3);

    /**
     * Page label texts taken from Intent extras; each is null when its extra is absent and is
     * passed on as is.
     */
    private String firstText;
    private String secondText;
    private String thirdText;

    /**
     * Starts at 1, so the pager shows a single page until setCount raises it.
     */
    private int pageCount;
    private int screenId;
    private int sourceType;
    private int variant;
    /**
     * True only when the Intent's type string equals one fixed decoded value; every page receives
     * it.
     */
    private boolean isPrimary;
    private UsimPasswordFragment.Listener callback;

    public FragmentTabAdapter(FragmentManager fm, int screenId, int sourceType, int variant, Intent intent, UsimPasswordFragment.Listener callback) {
        super(fm);
        this.screenId = screenId;
        this.pageCount = 1;
        this.sourceType = sourceType;
        this.variant = variant;
        this.callback = callback;
        // A missing type extra is replaced with a fixed fallback string, so the equals call below
        // never runs on null.
        String type = intent.getStringExtra(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1242777310, 2074825965, 1192203137));
        if (type == null){
            type = XorStringDecoder.decryptBytesSeed10(-1760814330, -1846175878, new byte[]{
            }, -462923294, 1147455956);
        }
        isPrimary = type.equals(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1994168892, 1002034468));
        this.firstText = intent.getStringExtra(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1279301986, -170498499));
        this.secondText = intent.getStringExtra(XorStringDecoder.decryptBytesSeed3(-551463119, 717509994, new byte[]{
        }));
        this.thirdText = intent.getStringExtra(XorStringDecoder.decryptBytesSeed8(new byte[]{
        }, 486470415, 629339609, 1429159107, -517856994));
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        String text;

        // All three tab positions share one branch; only the default returns null.
        switch (position) {
            case TAB_FIRST:
                // fall through
            case TAB_SECOND:
                // fall through
            case TAB_THIRD:
                    // Starts from firstText; each of the two checks below compares the position
                    // with an index picked from a parsed number, so which position gets secondText
                    // or thirdText follows from those numbers.
                    text = firstText;
                if (position == (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(985056637, new byte[]{
                125}, -2047624102, 1400814750, 1392368332)) > 0 ? 1 : 0)){
                    text = secondText;
                }
                if (position == (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1751224229, new byte[]{
                121}, -526795963, -534019015, 1535403680)) <= 3 ? 2 : 3)){
                    text = thirdText;
                }

                // pageCount is passed by value when the page is made, so a later setCount does not
                // reach fragments already created.
                return UsimPasswordFragment.newInstance(screenId, text, variant, position, pageCount, sourceType, isPrimary, callback);
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // The superclass creates or restores the fragment; only Fragment results are
            // registered in the array.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                Fragment frag = (Fragment) obj;
                String methodName = XorStringDecoder.decryptBytesSeed6(-1961645406, -1642949367, new byte[]{
                }, 1049507844);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1751224229, new byte[]{
                121}, -526795963, -534019015, 1535403680)) > 3 ? 3 : 2];
                // The types and the arguments below are placed with the same index expressions, so
                // argument order matches the looked-up signature.
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1348593744, 1202487974, new byte[]{
                21}, -153615336, -1229731982)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(985056637, new byte[]{
                125}, -2047624102, 1400814750, 1392368332)) > 0 ? 1 : 0] = Object.class;
                // getMethod finds public methods only; a missing match throws
                // NoSuchMethodException, which is rethrown unchecked.
                Method method = fragments.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1751224229, new byte[]{
                121}, -526795963, -534019015, 1535403680)) <= 3 ? 2 : 3];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1348593744, 1202487974, new byte[]{
                21}, -153615336, -1229731982)) > 1 ? 1 : 0] = position;
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(985056637, new byte[]{
                125}, -2047624102, 1400814750, 1392368332)) <= 0 ? 0 : 1] = frag;
                method.invoke(fragments, args);
            }
            // The created object is returned whether or not it was registered.
            return obj;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw only lets this method end without a return
            // value.
            throw sneakyThrow(t);
        }
    }

    /**
     * PagerAdapter needs notifyDataSetChanged after the count changes before the pager shows the
     * new page count.
     */
    public void setCount(int n) {
        this.pageCount = n;
    }

    public boolean hasItem(int position) {
        // The in-range and out-of-range answers each come from comparing a parsed number, not from
        // the range test alone.
        return position >= 0 && position < getCount() ? Integer.parseInt(XorStringDecoder.decryptBytesSeed9(985056637, new byte[]{
        125}, -2047624102, 1400814750, 1392368332)) > 0 : Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1348593744, 1202487974, new byte[]{
        21}, -153615336, -1229731982)) > 1;
    }

    public Fragment getFragment(int position) {
        try {
            // Positions rejected by hasItem return null without any reflective call.
            if (hasItem(position)) {
                String methodName = XorStringDecoder.decryptBytesSeed5(1518929433, 517624764, -1199972137, new byte[]{
                }, 432486093);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(985056637, new byte[]{
                125}, -2047624102, 1400814750, 1392368332)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1348593744, 1202487974, new byte[]{
                21}, -153615336, -1229731982)) > 1 ? 1 : 0] = int.class;
                Method method = fragments.getClass().getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(985056637, new byte[]{
                125}, -2047624102, 1400814750, 1392368332)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1348593744, 1202487974, new byte[]{
                21}, -153615336, -1229731982)) <= 1 ? 0 : 1] = position;
                // A stored value that is not a Fragment fails this cast, and the
                // ClassCastException is rethrown.
                return (Fragment) method.invoke(fragments, args);
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through unwrapped and undeclared.
        throw (T) thrown;
    }
}
