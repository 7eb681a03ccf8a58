/*
 * Supplies a view pager with one fragment per stored Bundle, kept in an internal list that
 * addBundle and clearBundles change and getCount and getItem read. Every list and Bundle call goes
 * through reflection, with method names and array sizes taken from decoded strings. getItem passes
 * a decoded key and the page position to a Bundle method, then hands the bundle and the owning
 * activity to the fragment factory. Checked reflection exceptions from the overridden methods pass
 * out unchanged through rethrow.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solnoren.liivbank.view.bankpay.BankPayActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class BankPayPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Given to every fragment that getItem creates, so all pages share this one activity.
     */
    private BankPayActivity activity;

    /**
     * Holds one Bundle per page, and getItem reads it by page position.
     */
    private ArrayList<Bundle> bundles;

    public BankPayPagerAdapter(FragmentManager fm, BankPayActivity activity) {
        // With this behavior only the visible page's fragment is resumed; the other pages stay at
        // most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.bundles = new ArrayList<Bundle>();
    }

    /**
     * clear bundles in adapter
     */
    public void clearBundles() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<Bundle> bundles = this.bundles;
        // The parameter array has length 1 when the decoded number exceeds 1 and 0 otherwise, and
        // the argument array uses the reverse test of the same number, so the two lengths always
        // match.
        bundles.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed5(977637383, new byte[]{}, 923014388, 1376518912),
                        new Class[Integer.parseInt(
                                XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{}, -834820478, 1938827305))
                                > 1 ? 1 : 0])
                .invoke(bundles, new Object[Integer.parseInt(
                        XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{}, -834820478, 1938827305))
                        <= 1 ? 0 : 1]);
    }

    /**
     * add bundle in adapter
     */
    public void addBundle(Bundle bundle) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<Bundle> bundles = this.bundles;
        Class<?> listClass = bundles.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -169027158, 1276225498, 663273244, 986514155);
        // The array length is 1 when this decoded number exceeds 0; for the slot written next to
        // exist, that length must be 1 and the index 0.
        Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(720771508, -1249707789,
                new byte[]{95}, -1867474438, 171310317)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{}, -834820478, 1938827305))
                > 1 ? 1 : 0] = Object.class;
        // The method is looked up on the list's runtime class and must take one Object parameter.
        Method method = listClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(720771508, -1249707789,
                new byte[]{95}, -1867474438, 171310317)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{}, -834820478, 1938827305))
                > 1 ? 1 : 0] = bundle;
        ((Boolean) method.invoke(bundles, args)).booleanValue();
    }

    @Override
    public int getCount() {
        try {
            ArrayList<Bundle> bundles = this.bundles;
            // The returned value is cast to Integer and unboxed as the page count.
            return (Integer) bundles.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1794661770, -555945613, 1964974690),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{},
                                    -834820478, 1938827305)) > 1 ? 1 : 0])
                    .invoke(bundles,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{},
                                    -834820478, 1938827305)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Fragment getItem(int position) {
        try {
            ArrayList<Bundle> bundles = this.bundles;
            Class<?> listClass = bundles.getClass();
            String getterName = XorStringDecoder.decryptBytesSeed12(-1883875170, -1906567036, 1972139046, -695945375,
                    new byte[]{});
            // Used as the argument slot for the position when the decoded number exceeds 0.
            int secondIndex = 1;
            Class<?>[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(720771508,
                    -1249707789, new byte[]{95}, -1867474438, 171310317)) > 0 ? 1 : 0];
            getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{}, -834820478,
                    1938827305)) > 1 ? 1 : 0] = int.class;
            Method getter = listClass.getMethod(getterName, getterTypes);
            Object[] getterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(720771508,
                    -1249707789, new byte[]{95}, -1867474438, 171310317)) > 0 ? 1 : 0];
            getterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{}, -834820478,
                    1938827305)) > 1 ? 1 : 0] = position;
            // The entry is looked up by position, using an int parameter and an argument array
            // sized by the same rules as in addBundle.
            Bundle bundle = (Bundle) getter.invoke(bundles, getterArgs);
            String key = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 72691714, -1901772751);
            // A null entry fails here with NullPointerException before any fragment is made.
            Class<?> bundleClass = bundle.getClass();
            String putterName = XorStringDecoder.decryptBytesSeed6(-1142669848, -342684544, new byte[]{}, 971870648);
            // Two slots follow, String then int, so this array needs length 2.
            Class<?>[] putterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-710174755,
                    -218339928, 1737352801, -1386912802, new byte[]{})) > 1 ? 2 : 1];
            putterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{}, -834820478,
                    1938827305)) > 1 ? 1 : 0] = String.class;
            putterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(720771508, -1249707789, new byte[]{95},
                    -1867474438, 171310317)) > 0 ? 1 : 0] = int.class;
            Method putter = bundleClass.getMethod(putterName, putterTypes);
            Object[] putterArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-710174755,
                    -218339928, 1737352801, -1386912802, new byte[]{})) > 3 ? 3 : 2];
            putterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(302321476, new byte[]{}, -834820478,
                    1938827305)) > 1 ? 1 : 0] = key;
            putterArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(720771508, -1249707789, new byte[]{95},
                    -1867474438, 171310317)) <= 0 ? 0 : secondIndex] = position;
            // The Bundle taken from the list is changed in place, so the list entry keeps the key
            // and position after this call.
            putter.invoke(bundle, putterArgs);
            return BankPayFragment.newInstance(bundle, activity);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys all
        // fragments and rebuilds them through getItem.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }

    // Rethrows checked reflection exceptions unchanged from methods that cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates; the return type only lets callers write throw so the compiler treats the
        // branch as ended.
        throw (T) thrown;
    }
}
