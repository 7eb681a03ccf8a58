/*
 * A payment sheet fragment bound to a BankPayActivity. onCreateView inflates a layout into
 * rootView through a method found by reflection, hooks btn_retry so that a click calls
 * activity.resetPayCode, and sizes rootView through onPaymentStart. It then hands
 * setErrorGuideVisible to a rootView method together with 10L. Only onCreateView assigns rootView,
 * so onPaymentStart and setErrorGuideVisible need it set first. Both try blocks pass any
 * Throwable, unchanged, to rethrow.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.bankpay.BankPayActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BankPaySheetFragment extends BankPayFragment2 {
    /**
     * The root of the inflated layout. It stays null until onCreateView runs, and both
     * onPaymentStart and setErrorGuideVisible read it.
     */
    private View rootView;

    /**
     * Passes no activity to BankPayFragment2. Android uses a public no-argument constructor when
     * it recreates a fragment.
     */
    public BankPaySheetFragment(){}
    public BankPaySheetFragment(BankPayActivity activity){
        super(activity);
    }

    /**
     * Finds a TextView in rootView, calls a boolean-taking method on it with flag, and then calls
     * a no-argument method that returns a Boolean, which is dropped. Each method is looked up by a
     * decoded name on the runtime class, so a name that doesn't match throws
     * NoSuchMethodException.
     */
    private void setErrorGuideVisible(){
        try {
            View root = this.rootView;
            // Uses tv_network_error_guide1 when the decoded number is at most the constant, and
            // tv_no_history otherwise.
            int id = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-694524054, -77867864, 1482951697, new byte[]{}, -704969047)) <= 2131297408 ? R.id.tv_network_error_guide1 : R.id.tv_no_history;
            Class clazz = root.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(676658514, 1344433488, new byte[]{}, 1099637809);
            int index = 1;
            // The array lengths and slots come from decoded numbers. getMethod finds a single-int
            // overload only when the length comes out as 1 and the slot as 0.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(624131129, new byte[]{}, 1523111840, -1104633575, 1031010719)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-644808517, -52384988, new byte[]{127})) > 1 ? 1 : 0] = int.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(624131129, new byte[]{}, 1523111840, -1104633575, 1031010719)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-644808517, -52384988, new byte[]{127})) > 1 ? 1 : 0] = id;
            TextView messageView = (TextView) method.invoke(root, args);
            // flag uses the same comparison that sizes the argument arrays at 1, so whenever a
            // one-argument call is made, flag is true.
            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(624131129, new byte[]{}, 1523111840, -1104633575, 1031010719)) > 0;
            Class clazzB = messageView.getClass();
            String methodNameB = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1225917589, -653265173);
            Class[] paramTypesB = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(624131129, new byte[]{}, 1523111840, -1104633575, 1031010719)) > 0 ? 1 : 0];
            paramTypesB[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-644808517, -52384988, new byte[]{127})) > 1 ? 1 : 0] = boolean.class;
            Method methodB = clazzB.getMethod(methodNameB, paramTypesB);
            Object[] argsB = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(624131129, new byte[]{}, 1523111840, -1104633575, 1031010719)) > 0 ? 1 : 0];
            // index is used only when the decoded number is above 1; otherwise flag goes into slot
            // 0.
            argsB[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-644808517, -52384988, new byte[]{127})) <= 1 ? 0 : index] = flag;
            methodB.invoke(messageView, argsB);
            ((Boolean) messageView.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1677846000, 468353423, 1513684588, new byte[]{})).invoke(messageView)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores the clicked view and only asks the activity to reset its pay code.
     */
    private void onRetryClicked(View view){
        activity.resetPayCode();
    }

    @Override
    public void onPaymentStart() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The width is 0 when the decoded number is positive and -1 otherwise; the height is the
        // activity's current height. If this runs before onCreateView, rootView is passed as null.
        int newHeight2 = activity.getCurrentHeight();
        BankPayActivity.setDimensions(rootView, Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-893530901, new byte[]{}, 1192554235)) > 0 ? 0 : -1, newHeight2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // Uses fragment_bank_pay_sheet_item4 when the decoded number is at most the constant,
            // and fragment_bank_stock_list otherwise.
            int id = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1666153837, -354521055, -219379912, 1620658824)) <= 2131492959 ? R.layout.fragment_bank_pay_sheet_item4 : R.layout.fragment_bank_stock_list;
            // This is the same test that picks the int's slot below, so for the int to land in
            // slot 0, attachToRoot must be false.
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-644808517, -52384988, new byte[]{127})) > 1;
            Class clazz = inflater.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed5(250660275, new byte[]{}, 566117015, 63554359);
            // The lookup needs three slots laid out as int, ViewGroup and boolean, so the length
            // must resolve to 3 and the indexes to 0, 1 and 2.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{113}, 946527318, -1090126791, 1178169651)) > 4 ? 4 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-644808517, -52384988, new byte[]{127})) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(624131129, new byte[]{}, 1523111840, -1104633575, 1031010719)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1175811056, new byte[]{-43}, 66151427)) > 3 ? 3 : 2] = boolean.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            // The inverted test, <= 4 ? 3 : 4, gives the same length as paramTypes.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{113}, 946527318, -1090126791, 1178169651)) <= 4 ? 3 : 4];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-644808517, -52384988, new byte[]{127})) > 1 ? 1 : 0] = id;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(624131129, new byte[]{}, 1523111840, -1104633575, 1031010719)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1175811056, new byte[]{-43}, 66151427)) <= 3 ? 2 : 3] = attachToRoot;
            // rootView must be assigned here, before the retry lookup, onPaymentStart and the
            // runnable, because all of them use it.
            rootView = (View) method.invoke(inflater, args);

            TextView retryButton = (TextView) rootView.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(676658514, 1344433488, new byte[]{}, 1099637809), int.class).invoke(rootView, R.id.btn_retry);
            // The lambda only forwards the click to onRetryClicked.
            retryButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -446566642, -1534689515, -263354784, -1573009261), View.OnClickListener.class).invoke(retryButton, (View.OnClickListener) view -> {
                onRetryClicked(view);
            });
            onPaymentStart();

            ((Boolean) rootView.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-70376416, new byte[]{}, -1964012446, -995748050, 1376432724), Runnable.class, long.class).invoke(rootView, (Runnable) () -> {
                // setErrorGuideVisible runs whenever rootView invokes this runnable. The returned
                // Boolean is unboxed and discarded.
                setErrorGuideVisible();
            }, 10L)).booleanValue();

            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same Throwable is thrown and the method never returns.
        // The RuntimeException return type only lets callers write throw rethrow(...). Reflective
        // failures therefore arrive as InvocationTargetException, not as their cause.
        throw (T) thrown;
    }

}
