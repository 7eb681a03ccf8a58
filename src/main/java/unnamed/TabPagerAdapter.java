/*
 * Supplies PasswordFragment pages to a pager through FragmentStatePagerAdapter and keeps a
 * reference to each page it instantiates, keyed by position. getItem creates a page for positions
 * 0 to 2. instantiateItem stores the resulting fragment in the fragments SparseArray through a
 * reflectively found method, and getFragment reads it back the same way. isFragmentActive and
 * onFragmentVisible forward to the stored PasswordFragment and fall back when none is stored at
 * that position.
 */
package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The three positions for which getItem creates a page; any other position gets null.
     */
    static final int TAB_INDEX_0 = 0;
    static final int TAB_INDEX_1 = 1;
    static final int TAB_INDEX_2 = 2;

    /**
     * Filled only by instantiateItem and read by getFragment; this class removes no entries.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>(3);

    /**
     * Page count reported by getCount; starts at 1 and changes only through setCount.
     */
    private int count;
    private int pageType;
    private int pageId;
    private String tag;
    private PasswordFragment.PasswordCallback listener;

    /**
     * TabPagerAdapter 생성자
     * @param manager 프래그먼트 매니저
     */
    public TabPagerAdapter(FragmentManager manager, String tag, int pageType, int pageId, boolean withTransit, PasswordFragment.PasswordCallback listener) {
        super(manager);

        this.tag = tag;
        count = 1;
        this.pageType = pageType;
        this.pageId = pageId;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int index) {
        switch (index) {
            case TAB_INDEX_0:
            case TAB_INDEX_1:
            case TAB_INDEX_2:
                // The current count is passed into each new page, so pages created before a
                // setCount call keep the count they were built with.
                return PasswordFragment.newInstance(tag, pageId, index, count, pageType, listener);
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {
            // Whatever the superclass returns for this position is recorded, so that getFragment
            // can later return it by position.
            Object object = super.instantiateItem(container, position);
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                String methodName = XorStringDecoder.decryptBytesArrayThird(-1577079899, -1256693227, new byte[]{}, -858458067);
                // The lookup targets a SparseArray method with an int and an Object parameter,
                // called with position and fragment; array sizes and slot indices come from parsed
                // decoder output.
                Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesArrayFourth(1379231383, 1395941615, 1661687589, new byte[]{-10}, 43166450)) <= 3 ? 2 : 3];
                types[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(648929402, 664551722, new byte[]{}, -785053596)) > 1 ? 1 : 0] = int.class;
                types[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(930436469, new byte[]{48}, 1633091901)) > 0 ? 1 : 0] = Object.class;
                Method method = fragments.getClass().getMethod(methodName, types);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesArrayFourth(1379231383, 1395941615, 1661687589, new byte[]{-10}, 43166450)) > 1 ? 2 : 1];
                args[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(648929402, 664551722, new byte[]{}, -785053596)) > 1 ? 1 : 0] = position;
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(930436469, new byte[]{48}, 1633091901)) <= 0 ? 0 : 1] = fragment;
                method.invoke(fragments, args);
            }
            return object;
        } catch (Throwable e) {
            // sneakyThrow rethrows e unchanged, so checked reflection exceptions leave this
            // override without being declared or wrapped.
            throw sneakyThrow(e);
        }
    }

    public void setCount(int number) {
        count = number;
    }

    /**
     * Indices from 0 to getCount()-1 yield one decoded comparison and all others yield a second;
     * getFragment goes on only when the result is true.
     */
    public boolean isValidIndex(int index) {
        return index >= 0 && index < getCount()
                ? Integer.parseInt(XorStringDecoder.decryptBytesSeed2(930436469, new byte[]{48}, 1633091901)) > 0
                : Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(648929402, 664551722, new byte[]{}, -785053596)) > 1;
    }

    public boolean isFragmentActive(int currentIndex) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Fragment fragment = getFragment(currentIndex);
        // The same comparison that isValidIndex uses for out-of-range indices; returned when no
        // PasswordFragment is stored at currentIndex.
        boolean fallback = Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(648929402, 664551722, new byte[]{}, -785053596)) > 1;
        if (fragment != null && fragment instanceof PasswordFragment) {
            return ((PasswordFragment) fragment).isAutoLoginChecked();
        }
        return fallback;
    }

    /**
     * Calls clearAutoLogin on the page stored at index; does nothing when none is stored or it is
     * not a PasswordFragment.
     */
    public void onFragmentVisible(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Fragment fragment = getFragment(index);
        if (fragment != null && fragment instanceof PasswordFragment) {
            ((PasswordFragment) fragment).clearAutoLogin();
        }
    }

    /**
     * Returns null for indices that isValidIndex rejects. Otherwise it returns, cast to Fragment,
     * what the reflectively found one-int method of fragments yields for index.
     */
    public Fragment getFragment(int index) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (isValidIndex(index)) {
            String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2001522758, 246603374);
            Class<?>[] types = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(930436469, new byte[]{48}, 1633091901)) > 0 ? 1 : 0];
            types[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(648929402, 664551722, new byte[]{}, -785053596)) > 1 ? 1 : 0] = int.class;
            Method method = fragments.getClass().getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(930436469, new byte[]{48}, 1633091901)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesArrayThird(648929402, 664551722, new byte[]{}, -785053596)) <= 1 ? 0 : 1] = index;
            return (Fragment) method.invoke(fragments, args);
        }
        return null;
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
