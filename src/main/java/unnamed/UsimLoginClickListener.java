/*
 * Handles a tap on the SIM login menu entry of the fragment it holds. When the error-message flag
 * is set, the tap routes straight to the fragment's member item. Otherwise a static check on the
 * fragment's usim data chooses between routing to the default item and a login flow. In that flow,
 * a device without a SIM gets a dialog and stops; a stored preference that passes two checks gets
 * a message; anything else records a LoginRequest and starts CertLogin for a result. Except on the
 * no-SIM path, the hand menu is then dismissed, and any exception is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.HandMainActivity;
import com.solnoren.liivbank.view.login.CertLogin;

import java.lang.reflect.Method;

public class UsimLoginClickListener implements View.OnClickListener {
    /**
     * The fragment whose context, items, usim data and routing each click reads.
     */
    final TotalMenuFragment this$0;
    /**
     * Fixed at construction; when true, a click skips every check and routes to the member item.
     */
    final boolean useErrorMsg;

    UsimLoginClickListener(TotalMenuFragment totalmenufragment, boolean flag) {
        this$0 = totalmenufragment;
        useErrorMsg = flag;
    }

    @Override
    public void onClick(View view) {
        // The reflective calls throw checked exceptions, and the catch hands them to sneakyThrow
        // so onClick keeps the View.OnClickListener signature.
        try {
            if (useErrorMsg) {
                this$0.route(this$0.memberItem);
            } else {
                String usimData = this$0.usimData;
                // The class and method names are decoded at run time. The method is called
                // statically with the usim data as its only CharSequence argument, and its result
                // is cast to Boolean.
                Class<?> checkClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, 1518745769, 1606437709));
                String checkMethodName = StringDecryptor.decrypt(new byte[]{}, 178237457, -1265598598, 419002648);
                // The array length and the slot written are chosen by comparing decoded numbers
                // with fixed thresholds. The lookup works only if these give a length of 1 and
                // index 0.
                Class[] checkParams = new Class[Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, 143320547, -1116308827)) > 0 ? 1 : 0];
                checkParams[Integer.parseInt(StringDecryptor.decrypt(314303941, new byte[]{125}, -925315205, 1790338036)) > 1 ? 1 : 0] = CharSequence.class;
                Method checkMethod = checkClass.getMethod(checkMethodName, checkParams);
                Object[] checkArgs = new Object[Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, 143320547, -1116308827)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecryptor.decrypt(314303941, new byte[]{125}, -925315205, 1790338036)) > 1 ? 1 : 0] = usimData;
                // A true result sends the user to the default item without any login step.
                if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                    this$0.route(this$0.defaultItem);
                } else {
                    // This path needs the fragment's context to be a CommonActivity. Its early
                    // return also skips dismissing the menu.
                    if (!UsimUtil.hasSim(this$0.context)) {
                        CommonActivity commonactivity = (CommonActivity) this$0.context;
                        Context context = this$0.context;
                        // The message resource is chosen by comparing a decoded number with a
                        // fixed constant.
                        int messageRes = Integer.parseInt(StringDecryptor.decrypt(305647587, -1784063175, 1446306057,
                                new byte[]{})) > 2131755346
                                ? R.string.fail_usim2 : R.string.fail_usim;
                        Class contextClass = context.getClass();
                        String getStringName = StringDecryptor.decrypt(970604861, -1936396075, -2118769334,
                                new byte[]{}, -1000257465);
                        Class[] getStringParams = new Class[Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, 143320547, -1116308827)) > 0
                                ? 1 : 0];
                        getStringParams[Integer.parseInt(StringDecryptor.decrypt(314303941, new byte[]{125}, -925315205, 1790338036)) > 1 ? 1 : 0] = int.class;
                        Method getStringMethod = contextClass.getMethod(getStringName, getStringParams);
                        Object[] getStringArgs = new Object[Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, 143320547, -1116308827)) > 0
                                ? 1 : 0];
                        getStringArgs[Integer.parseInt(StringDecryptor.decrypt(314303941, new byte[]{125}, -925315205, 1790338036)) > 1 ? 1 : 0] = messageRes;
                        // The decoded method takes an int, is invoked on the context, and its
                        // result is used as the dialog's message text.
                        String message = (String) getStringMethod.invoke(context, getStringArgs);
                        Context buttonContext = this$0.context;
                        int buttonRes = Integer.parseInt(StringDecryptor.decrypt(148390634, -2022523111, 952691978,
                                new byte[]{})) > 2131755265
                                ? R.string.confirm : R.string.common_signin_button_text_long;
                        // The dialog has no title. Its button label comes from the same decoded
                        // int method applied to buttonRes, and UsimFailDialogListener receives
                        // this listener.
                        commonactivity.showDialog(null, message,
                                (String) buttonContext.getClass()
                                .getMethod(StringDecryptor.decrypt(970604861, -1936396075, -2118769334,
                                new byte[]{}, -1000257465), int.class)
                                .invoke(buttonContext, buttonRes), new UsimFailDialogListener(this));
                        return;
                    }
                    // Reads a string from PreferenceStore under a decoded key for the two checks
                    // below.
                    String storedValue = PreferenceStore.getInstance(this$0.context)
                            .getString(StringDecryptor.decrypt(1370305720, 2098168904,
                            new byte[]{}, -151462298, 1897068447));
                    String expectedValue;
                    // A message is shown only if the static check returns false for the stored
                    // value and a decoded Object-taking method, invoked on a decoded string with
                    // the stored value, returns true. Because && short-circuits, expectedValue is
                    // assigned only when the first part holds.
                    if (!(Boolean) Class.forName(StringDecryptor.decrypt(new byte[]{}, 1518745769, 1606437709))
                            .getMethod(StringDecryptor.decrypt(new byte[]{}, 178237457, -1265598598,
                            419002648), CharSequence.class).invoke(null, storedValue) && (Boolean) (expectedValue = StringDecryptor.decrypt(-1765584436,
                            -293668287, 737384486, new byte[]{})).getClass()
                            .getMethod(StringDecryptor.decrypt(-1645440337, -2124906004, -1757280448,
                            new byte[]{}), Object.class).invoke(expectedValue, storedValue)) {
                        ((CommonActivity) this$0.context)
                                .showMessage(StringDecryptor.decrypt(-335297973, new byte[]{}, 1579041344), null,
                                null, null);
                    } else {
                        // The default item's menu code goes both into the intent and into the
                        // LoginRequest.
                        String menuCode = this$0.defaultItem.menuCode;
                        Intent intent = new Intent((CommonActivity) this$0.context, CertLogin.class);
                        String codeKey = StringDecryptor.decrypt(-616912802, -1611178572,
                                new byte[]{}, 34118148, 458652752);
                        // Each decoded two-String method call is made on the same intent object.
                        // The returned references are kept but unused, and intent itself is
                        // started.
                        Intent codeIntent = (Intent) intent.getClass()
                                .getMethod(StringDecryptor.decrypt(new byte[]{}, -1278150538,
                                1858273937, -89090682), String.class, String.class).invoke(intent, codeKey, menuCode);
                        String extraKey = StringDecryptor.decrypt(-364222336, new byte[]{},
                                1969028792);
                        String extraValue = StringDecryptor.decrypt(new byte[]{}, -551415924, -353026722,
                                606114787);
                        Intent extraIntent = (Intent) intent.getClass()
                                .getMethod(StringDecryptor.decrypt(new byte[]{}, -1278150538,
                                1858273937, -89090682), String.class, String.class).invoke(intent, extraKey, extraValue);
                        // The LoginRequest holds the menu code and the Class returned by a decoded
                        // no-argument method on the current activity. It is stored on the activity
                        // before CertLogin starts.
                        CommonActivity currentActivity;
                        ((CommonActivity) this$0.context).loginRequest = new LoginRequest(menuCode,
                                (Class) (currentActivity = (CommonActivity) this$0.context).getClass()
                                .getMethod(StringDecryptor.decrypt(-960666219, 1862661806, 922005882, -2105698829,
                                new byte[]{})).invoke(currentActivity), null, null, null);
                        // The activity is started through the fragment with request code 10, so
                        // its result comes back to the fragment under that code.
                        this$0.startActivityForResult(intent, 10);
                    }
                }
                ((HandMainActivity) this$0.context).dismissMenu();
            }
        } catch (Throwable t) {
            // Every failure, including reflection and cast errors, leaves onClick as an unchecked
            // throw of the original throwable.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
