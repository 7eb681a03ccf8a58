/*
 * Shows a USIM password entry screen as a Fragment and reports button presses to a caller-supplied
 * listener. newInstance packs the caller's settings into an arguments Bundle, and onCreateView
 * reads them back. It reads each one under a key built by the same StringDecoder call with the
 * same arguments as when it was stored. The settings decide the number of password edits, the
 * visibility of the privacy link and the guide text. Most framework calls go through reflection
 * with method names produced by StringDecoder, and every failure is routed through rethrow so
 * callers see it unchecked.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.usim.UsimCustomNumkey;

import java.lang.reflect.Method;

public class UsimPasswordFragment extends Fragment {

    private Button cancelButton;
    private ViewGroup okCancelLayout;
    private TextView resetText;
    private TextView privacyText;
    private Button okButton;
    private LinearLayout passwordEditsLayout;
    /**
     * Taken from the info image's drawable in onCreateView, which invokes a no-argument method on
     * it; onDestroy invokes another, so this must be set before the fragment is destroyed.
     */
    private AnimationDrawable securityAnimation;
    /**
     * Null until onCreateView sizes and fills it, so getNumkeyButtons and anything reading this
     * field before the view exists get null.
     */
    private UsimCustomNumkey.PasswordEdit[] numkeyButtons;
    /**
     * Lives only on this instance: newInstance puts every other input into the arguments Bundle
     * but hands this one to setListener directly.
     */
    private PasswordActionListener listener = null;
    private TextView guideMessage;
    private TextView notMemoryText;
    private ImageView usimImage;

    /**
     * Builds the fragment and its arguments in one step. The four int inputs share one Bundle
     * method of shape (String, int), hidePrivacy uses a (String, boolean) one and memory a
     * (String, String) one, all named by StringDecoder. Any reflective failure, a
     * NumberFormatException from parsing decoded text, or an exception raised inside an invoked
     * method surfaces through rethrow as an unchecked throw.
     */
    public static Fragment newInstance(int passwordMode, String memory,
                                       int background,
                                       int cancelButton,
                                       int privacyButton,
                                       int resetButton,
                                       boolean hidePrivacy,
                                       PasswordActionListener listener) {
        try {
            UsimPasswordFragment fragment = new UsimPasswordFragment();
            Bundle bundle = new Bundle();
            // Each block invokes a Bundle method looked up by an encoded name.
            {
                // This key is the one onCreateView later reads back into passwordMode.
                String key = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 704145131, -209905407);
                Class<?> bundleClass = bundle.getClass();
                String key$2 = StringDecoder.decodeBytesLastFourKeys(-98761174, -1400558439, 82769305, 668512643, new byte[]{});
                // The lookup signature depends on parsed decoded numbers: the array length comes
                // from one threshold test, String lands at index 1 only if its number exceeds 1,
                // and int lands at index 1 only if its number exceeds 0.
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1459883444, 1275495306, -1083576650, new byte[]{})) > 3
                        ? 3 : 2];
                parameterTypes[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0] = String.class;
                parameterTypes[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1002613974, 2081543575, -1473613615, new byte[]{})) > 0 ? 1 : 0] = int.class;
                Method method = bundleClass.getMethod(key$2, parameterTypes);
                // The args array repeats the same index tests as the type array, so key and
                // passwordMode end up in the positions that match String and int in the looked-up
                // signature.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1459883444, 1275495306, -1083576650, new byte[]{}))
                        > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0] = key;
                args[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1002613974, 2081543575, -1473613615, new byte[]{})) > 0 ? 1 : 0] = passwordMode;
                method.invoke(bundle, args);
            }
            {
                // The value stored under this key is read back in onCreateView as numberOfButtons,
                // which sizes the password edit array.
                String key = StringDecoder.decodeBytesLastFourKeys(-800224543, 1721448168, 1007839, 1718502102, new byte[]{});
                Class<?> bundleClass = bundle.getClass();
                String key$2 = StringDecoder.decodeBytesLastFourKeys(-98761174, -1400558439, 82769305, 668512643, new byte[]{});
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1459883444, 1275495306, -1083576650, new byte[]{})) > 1
                        ? 2 : 1];
                parameterTypes[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0] = String.class;
                parameterTypes[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1002613974, 2081543575, -1473613615, new byte[]{})) > 0 ? 1 : 0] = int.class;
                Method method = bundleClass.getMethod(key$2, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1459883444, 1275495306, -1083576650, new byte[]{}))
                        > 1 ? 2 : 1];
                // Unlike the first block, the arguments go in at fixed positions 0 and 1, so they
                // must line up with the computed indexes in parameterTypes for invoke to accept
                // them.
                args[0] = key;
                args[1] = background;
                method.invoke(bundle, args);
            }
            {
                // onCreateView reads the value stored here back into titleMode, which steers both
                // privacy visibility and the guide text.
                String key = StringDecoder.decodeBytesLastThreeKeys(1488230561, -2135151938, -967696598, new byte[]{});
                bundle.getClass()
                        .getMethod(StringDecoder.decodeBytesLastFourKeys(-98761174, -1400558439, 82769305, 668512643, new byte[]{}),
                        String.class, int.class).invoke(bundle, key, cancelButton);
            }
            {
                String key = StringDecoder.decodeBytesThirdThreeKeys(1707243689, 1785146409, new byte[]{}, -2134240474);
                bundle.getClass()
                        .getMethod(StringDecoder.decodeBytesLastFourKeys(-98761174, -1400558439, 82769305, 668512643, new byte[]{}),
                        String.class, int.class).invoke(bundle, key, privacyButton);
            }
            {
                // onCreateView reads this value back but does nothing with it.
                String key = StringDecoder.decodeBytesLastTwoKeys(-2082041708, -897081348, new byte[]{});
                bundle.getClass()
                        .getMethod(StringDecoder.decodeBytesLastFourKeys(-98761174, -1400558439, 82769305, 668512643, new byte[]{}),
                        String.class, int.class).invoke(bundle, key, resetButton);
            }
            {
                // Stored with the boolean-typed method; onCreateView reads it through a (String,
                // boolean) lookup, passing true as the second argument.
                String key = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -326642703, 1775802717, 853846482);
                bundle.getClass()
                        .getMethod(StringDecoder.decodeBytesLastTwoKeys(1393797804, 165353042, new byte[]{}),
                        String.class, boolean.class).invoke(bundle, key, hidePrivacy);
            }
            {
                // The memory string stored here becomes className in onCreateView, where it serves
                // as the guide text or is replaced by a string resource.
                String key = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -84282253, -1351836281, -516072625, 1416109920);
                bundle.getClass()
                        .getMethod(StringDecoder.decodeBytesThirdFourKeys(1389417036, -1120189906, new byte[]{}, -922151328, 1077316255),
                        String.class, String.class).invoke(bundle, key, memory);
            }

            // Arguments must be attached before onCreateView runs, because every setting there is
            // read back from getArguments.
            fragment.setArguments(bundle);
            fragment.setListener(listener);
            return fragment;
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, so the compiler treats the method as exiting here.
            throw rethrow(thrown);
        }
    }

    /**
     * Called only from newInstance; nothing else in this class replaces the listener.
     */
    private void setListener(PasswordActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each method fires from one click handler installed in onCreateView: cancel button, OK
     * button, privacy text and reset text respectively.
     */
    public interface PasswordActionListener {
        void onOk();
        void onCancel();
        void onPrivacyClick();
        void onResetClick();
    }

    /**
     * Returns the live button, or null before onCreateView has looked it up.
     */
    public Button getOkButton() {
        return okButton;
    }

    /**
     * Hands out a new array of the same length, so replacing its slots leaves the field untouched,
     * while the PasswordEdit objects themselves are shared. The copy starts at index 0 when the
     * parsed decoded value is at most 1, otherwise at index 1.
     */
    public UsimCustomNumkey.PasswordEdit[] getNumkeyButtons() {
        if (numkeyButtons != null) {
            UsimCustomNumkey.PasswordEdit[] result = new UsimCustomNumkey.PasswordEdit[numkeyButtons.length];
            int i = 1;
            if (Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) <= 1) {
                i = 0;
            }
            for (; i < numkeyButtons.length; i++) {
                result[i] = numkeyButtons[i];
            }
            return result;
        }
        return null;
    }

    /**
     * Reads six values from the arguments, inflates the layout and looks up its views. It then
     * wires the click handlers, sets visibility, picks the guide text and creates the password
     * edits. It requires arguments set by newInstance, since each read calls getClass on the
     * Bundle.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int numberOfButtons;
            {
                Bundle arguments = getArguments();
                // Same key newInstance used for the background value, so numberOfButtons is
                // whatever int the caller passed as background.
                String key = StringDecoder.decodeBytesLastFourKeys(-800224543, 1721448168, 1007839, 1718502102, new byte[]{});
                Class<?> argumentsClass = arguments.getClass();
                String key$2 = StringDecoder.decodeBytesSecondFourKeys(-300006531, new byte[]{}, -884248322, 914276412, 1866544229);
                byte[] seed = new byte[1];
                seed[0] = -72;
                // This decoder call receives a one-byte array instead of an empty one, and its
                // parsed result sets the parameter array's length.
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1002613974, 2081543575, -1473613615, seed)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = argumentsClass.getMethod(key$2, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1002613974, 2081543575, -1473613615, new byte[]{}))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0] = key;
                // The reflective result is cast to Integer and unboxed, so a null result would
                // throw here rather than later.
                numberOfButtons = (Integer) method.invoke(arguments, args);
            }

            int passwordMode;
            {
                Bundle arguments = getArguments();
                String key = StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, 704145131, -209905407);
                Class<?> argumentsClass = arguments.getClass();
                String key$2 = StringDecoder.decodeBytesSecondFourKeys(-300006531, new byte[]{}, -884248322, 914276412, 1866544229);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1002613974, 2081543575, -1473613615, new byte[]{})) > 0
                        ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = argumentsClass.getMethod(key$2, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1002613974, 2081543575, -1473613615, new byte[]{}))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0] = key;
                passwordMode = (Integer) method.invoke(arguments, args);
            }

            int titleMode;
            {
                Bundle arguments = getArguments();
                // Same key that newInstance used for cancelButton, so titleMode is the caller's
                // cancelButton value.
                String key = StringDecoder.decodeBytesLastThreeKeys(1488230561, -2135151938, -967696598, new byte[]{});
                Class<?> argumentsClass = arguments.getClass();
                String key$2 = StringDecoder.decodeBytesSecondFourKeys(-300006531, new byte[]{}, -884248322, 914276412, 1866544229);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1002613974, 2081543575, -1473613615, new byte[]{})) > 0
                        ? 1 : 0];
                parameterTypes[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0] = String.class;
                titleMode = (Integer) argumentsClass.getMethod(key$2, parameterTypes).invoke(arguments, key);
            }

            // This value is read but not used further.
            {
                Bundle arguments = getArguments();
                String key = StringDecoder.decodeBytesLastTwoKeys(-2082041708, -897081348, new byte[]{});
                ((Integer) arguments.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondFourKeys(-300006531, new byte[]{}, -884248322, 914276412,
                        1866544229), String.class).invoke(arguments, key)).intValue();
            }

            boolean hidePrivacy;
            {
                Bundle arguments = getArguments();
                String key = StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -326642703, 1775802717, 853846482);
                // The second argument true travels with the key into a (String, boolean) method,
                // and the Boolean result is unboxed into hidePrivacy.
                hidePrivacy = (Boolean) arguments.getClass()
                        .getMethod(StringDecoder.decodeBytesThirdFourKeys(1444889595, -918524884, new byte[]{},
                        1929826041, -1675576293), String.class, boolean.class).invoke(arguments, key, true);
            }

            String className;
            {
                Bundle arguments = getArguments();
                // Reads back the memory string; the name className is kept, but it holds the
                // caller's message text.
                String key = StringDecoder.decodeBytesFirstFourKeys(new byte[]{}, -84282253, -1351836281, -516072625, 1416109920);
                className = (String) arguments.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondThreeKeys(-633589734, new byte[]{}, 264366401,
                        1111644633), String.class).invoke(arguments, key);
            }

            // Produces the root ViewGroup from usim_password_layout with container and false as
            // arguments; this root is what the method returns.
            ViewGroup passwordLayout = (ViewGroup) inflater.getClass()
                    .getMethod(StringDecoder.decodeBytesSecondFourKeys(1527941814, new byte[]{}, 1776401547, -214038770,
                    1873610050), int.class, ViewGroup.class, boolean.class)
                    .invoke(inflater, R.layout.usim_password_layout, container, false);

            // Allocated before any view work; a negative count throws NegativeArraySizeException,
            // and zero leaves the array empty so the loop at the end creates no edits.
            numkeyButtons = new UsimCustomNumkey.PasswordEdit[numberOfButtons];

            // Each view is fetched by id through the same (int) method on the root; a layout whose
            // view types differ from these casts fails with ClassCastException.
            notMemoryText = (TextView) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.tvNotMemory);
            passwordEditsLayout = (LinearLayout) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.ll_password_edits);
            guideMessage = (TextView) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.tv_guide_message);
            okCancelLayout = (LinearLayout) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.ll_ok_cancel_btn);
            cancelButton = (Button) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.sc_char_cancel);
            okButton = (Button) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.sc_char_ok);
            privacyText = (TextView) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.tv_privacy);
            resetText = (TextView) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.tv_reset);
            usimImage = (ImageView) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.usim_image);

            ImageView infoImage = (ImageView) passwordLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesLastTwoKeys(-2061149328, 1416040981, new byte[]{}), int.class)
                    .invoke(passwordLayout, R.id.security_image_animation);
            // The animation resource is applied to the image first, so the drawable fetched next
            // is that animation and the AnimationDrawable cast holds.
            infoImage.getClass()
                    .getMethod(StringDecoder.decodeBytesThirdThreeKeys(138351089, 1712820825, new byte[]{}, -1908735886), int.class)
                    .invoke(infoImage, R.drawable.security_animation);
            securityAnimation = (AnimationDrawable) infoImage.getClass()
                    .getMethod(StringDecoder.decodeBytesThirdFourKeys(592567463, 910806084, new byte[]{}, 2142047818,
                    1180269148)).invoke(infoImage);
            // A no-argument method is invoked on the drawable right after it is fetched, each time
            // the view is created.
            securityAnimation.getClass()
                    .getMethod(StringDecoder.decodeBytesFirstTwoKeys(new byte[]{}, -187564088, -26889963))
                    .invoke(securityAnimation);

            // All four click handlers read the listener field when clicked, not when installed, so
            // they use whatever listener newInstance set.
            cancelButton.getClass()
                    .getMethod(StringDecoder.decodeBytesMiddleTwoKeys(1909660033, new byte[]{}, -2108954538), View.OnClickListener.class)
                    .invoke(cancelButton, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onCancel();
                        }
                    });
            okButton.getClass()
                    .getMethod(StringDecoder.decodeBytesMiddleTwoKeys(1909660033, new byte[]{}, -2108954538), View.OnClickListener.class)
                    .invoke(okButton, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onOk();
                        }
                    });
            privacyText.getClass()
                    .getMethod(StringDecoder.decodeBytesMiddleTwoKeys(1909660033, new byte[]{}, -2108954538), View.OnClickListener.class)
                    .invoke(privacyText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onPrivacyClick();
                            }
                        }
                    });
            resetText.getClass()
                    .getMethod(StringDecoder.decodeBytesMiddleTwoKeys(1909660033, new byte[]{}, -2108954538), View.OnClickListener.class)
                    .invoke(resetText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onResetClick();
                            }
                        }
                    });

            // && binds tighter than ||, so this reads as (mode neither 0 nor 2) or titleMode not
            // 0. Example: mode 2 with titleMode 0 falls through to the hidePrivacy test, while
            // mode 3 or any non-zero titleMode takes this branch.
            if (passwordMode != 0 && passwordMode != 2 || titleMode != 0) {
                privacyText.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondFourKeys(781330088, new byte[]{}, -1414688095, 1423839169,
                        293777657), int.class).invoke(privacyText, View.GONE);
            } else if (hidePrivacy) {
                privacyText.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondFourKeys(781330088, new byte[]{}, -1414688095, 1423839169,
                        293777657), int.class).invoke(privacyText, View.GONE);
            } else {
                privacyText.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondFourKeys(781330088, new byte[]{}, -1414688095, 1423839169,
                        293777657), int.class).invoke(privacyText, View.VISIBLE);
            }

            // Runs after the block above and is the last visibility call on privacyText in this
            // method: modes 1 and 4 end GONE, every other mode ends VISIBLE.
            if (passwordMode != 1 && passwordMode != 4) {
                privacyText.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondFourKeys(781330088, new byte[]{}, -1414688095, 1423839169,
                        293777657), int.class).invoke(privacyText, View.VISIBLE);
            } else {
                privacyText.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondFourKeys(781330088, new byte[]{}, -1414688095, 1423839169,
                        293777657), int.class).invoke(privacyText, View.GONE);
            }

            // Applied on every view creation regardless of mode: the OK/cancel row is hidden and
            // the USIM image shown.
            okCancelLayout.getClass()
                    .getMethod(StringDecoder.decodeBytesSecondFourKeys(781330088, new byte[]{}, -1414688095, 1423839169,
                    293777657), int.class).invoke(okCancelLayout, View.GONE);

            usimImage.getClass()
                    .getMethod(StringDecoder.decodeBytesSecondFourKeys(781330088, new byte[]{}, -1414688095, 1423839169,
                    293777657), int.class).invoke(usimImage, View.VISIBLE);

            // An empty passed message falls back to a title chosen by mode.
            if (passwordMode == 0 || passwordMode == 2) {
                // For modes 0 and 2, only titleMode 0 touches the guide text; if the static
                // Boolean check on className returns true, the usim_password_title resource is
                // shown, otherwise className itself.
                if (titleMode == 0) {
                    String title = ((Boolean) Class.forName(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2016524185, 1237806079, 451652982))
                            .getMethod(StringDecoder.decodeBytesLastFourKeys(-765347747, 1459787057, 34888150, 366232540,
                            new byte[]{}), CharSequence.class).invoke(null, className)).booleanValue()
                            ? getString(R.string.usim_password_title) : className;
                    guideMessage.getClass()
                            .getMethod(StringDecoder.decodeBytesSecondThreeKeys(215472096, new byte[]{}, -739959685,
                            1897979882), CharSequence.class).invoke(guideMessage, title);
                }
            } else if (passwordMode == 1 || passwordMode == 4) {
                // For modes 1 and 4, the guide text is always set. titleMode 0 swaps in
                // usim_password_title1 when the check is true; any other titleMode swaps in
                // usim_password_title2.
                if (titleMode == 0) {
                    if ((Boolean) Class.forName(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2016524185, 1237806079, 451652982))
                            .getMethod(StringDecoder.decodeBytesLastFourKeys(-765347747, 1459787057, 34888150, 366232540,
                            new byte[]{}), CharSequence.class).invoke(null, className)) {
                        className = getString(R.string.usim_password_title1);
                    }
                } else if ((Boolean) Class.forName(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2016524185, 1237806079, 451652982))
                        .getMethod(StringDecoder.decodeBytesLastFourKeys(-765347747, 1459787057, 34888150, 366232540,
                        new byte[]{}), CharSequence.class).invoke(null, className)) {
                    className = getString(R.string.usim_password_title2);
                }
                guideMessage.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondThreeKeys(215472096, new byte[]{}, -739959685,
                        1897979882), CharSequence.class).invoke(guideMessage, className);
            } else if (passwordMode == 3) {
                // For mode 3, titleMode 0, 1 and any other value select title, title1 and title2
                // respectively when the check is true. Modes outside 0 to 4 leave the layout's own
                // guide text untouched.
                if (titleMode == 0) {
                    if ((Boolean) Class.forName(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2016524185, 1237806079, 451652982))
                            .getMethod(StringDecoder.decodeBytesLastFourKeys(-765347747, 1459787057, 34888150, 366232540,
                            new byte[]{}), CharSequence.class).invoke(null, className)) {
                        className = getString(R.string.usim_password_title);
                    }
                } else if (titleMode == 1) {
                    if ((Boolean) Class.forName(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2016524185, 1237806079, 451652982))
                            .getMethod(StringDecoder.decodeBytesLastFourKeys(-765347747, 1459787057, 34888150, 366232540,
                            new byte[]{}), CharSequence.class).invoke(null, className)) {
                        className = getString(R.string.usim_password_title1);
                    }
                } else if ((Boolean) Class.forName(StringDecoder.decodeBytesFirstThreeKeys(new byte[]{}, -2016524185, 1237806079, 451652982))
                        .getMethod(StringDecoder.decodeBytesLastFourKeys(-765347747, 1459787057, 34888150, 366232540,
                        new byte[]{}), CharSequence.class).invoke(null, className)) {
                    className = getString(R.string.usim_password_title2);
                }
                guideMessage.getClass()
                        .getMethod(StringDecoder.decodeBytesSecondThreeKeys(215472096, new byte[]{}, -739959685,
                        1897979882), CharSequence.class).invoke(guideMessage, className);
            }

            // Edits are created and attached in index order into passwordEditsLayout, so array
            // order matches attach order; getContext is read per edit.
            for (int i = 0; i < numkeyButtons.length; i++) {
                numkeyButtons[i] = new UsimCustomNumkey.PasswordEdit(getContext(), passwordEditsLayout);
                numkeyButtons[i].attach();
            }

            // The inflated root goes back to the framework, and the fields above keep references
            // into it.
            return passwordLayout;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls super first, then a method on securityAnimation whose parameter and argument arrays
     * both have length 0 or 1 under the same parsed-value test. Any failure passes through
     * rethrow.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            securityAnimation.getClass()
                    .getMethod(StringDecoder.decodeBytesLastFourKeys(621258633, -1251620459, -1060100784, -1585138105, new byte[]{}),
                    new Class<?>[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(securityAnimation,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesLastThreeKeys(-1473574583, 774799875, 171606162, new byte[]{})) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // unchanged, with no wrapping, even when it is a checked exception.
        throw (T) thrown;
    }
}
