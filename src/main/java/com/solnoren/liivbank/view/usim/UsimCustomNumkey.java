/*
 * Collects digits into a row of boxes from an NFilter keypad and hands the entries back to the
 * caller in a result Intent. onCreate reads three strings and a box count (default 4) from the
 * launch Intent, picks a mode string, sets the layout and builds the boxes in setupKeypad. Each
 * NumkeyButton owns one inflated view with an EditText and an ImageView. NumkeyClickListener gets
 * the keypad events, moves selectedIndex along the boxes and posts refreshButtons through
 * handler4; at the last box it asks for a second entry, shows a mismatch dialog or calls
 * finishWithResult. Platform calls go through reflection, with method names from XorStringDecoder,
 * and failures are rethrown unchecked through sneakyThrow.
 */
package com.solnoren.liivbank.view.usim;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.BaseFragment2;
import unnamed.XorStringDecoder;
import unnamed.AppLog;
import unnamed.SessionLoader;
import unnamed.MessagePayload;

public class UsimCustomNumkey extends CommonActivity {
    /**
     * Computed once when the class loads. The initializer of currentPin makes the same
     * XorStringDecoder call, so currentPin starts equal to this value. onCreate copies it into
     * currentPin again when either message extra fails the emptiness check.
     */
    private static final String defaultPin = XorStringDecoder.decryptBytesSeed2(-788315096, new byte[]{}, 85690197);

    /**
     * One digit box. Boxes are appended to the parent in the order they are built, so a box's
     * place in buttons matches its place on screen.
     */
    public static class NumkeyButton {
        private View rootView;
        private EditText editText;
        private ImageView pinIcon;

        public NumkeyButton(Context context, LinearLayout parent) {
            // The layout is inflated with no root, so its root layout attributes are not turned
            // into LayoutParams here. addView then gives the view the parent's default params.
            rootView = LayoutInflater.from(context).inflate(R.layout.view_numkey, null);
            editText = rootView.findViewById(R.id.etText);
            pinIcon = rootView.findViewById(R.id.ivImage);
            parent.addView(rootView);
        }

        /**
         * Calls a one-int method on the EditText with flag and reads the text back as an Editable.
         * It passes the text to a static CharSequence-to-boolean method on a class loaded by name.
         * A true result sets ico_pin_off on the icon and false sets ico_pin_on. Finally it calls,
         * on the icon with 0, the same method name it called on the EditText at the start.
         */
        public void refreshPinIcon() {
            try {
                EditText text = this.editText;
                // flag is 4 when the parsed number is at most 5 and 5 otherwise: 5 gives 4 and 6
                // gives 5. showDigit parses the same string but uses a different cut-off.
                int flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(208094000, new byte[]{}, -1238543887, -773670733)) <= 5 ? 4 : 5;
                Class<?> textClass = text.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1646004487, 304916993, -1768486969);
                // The array length is 1 when its parsed number is above 0, and the slot index is 1
                // when the other parsed number is above 1. The store works only for length 1 with
                // index 0. Any other combination throws ArrayIndexOutOfBoundsException, which
                // leaves through sneakyThrow.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = int.class;
                Method method = textClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = flag;
                method.invoke(text, args);
                // The parameter-type array and the argument array come from the same comparison,
                // so they always have the same length. The result is cast to Editable, and any
                // other type throws ClassCastException.
                Editable content = (Editable) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(109450720, -677955398, -1302094042, new byte[]{}), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0]).invoke(editText, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0]);
                // The class is loaded by name each time the method runs. The check method is
                // looked up as a public static method that takes one CharSequence.
                Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1623755580, 1970669369));
                String checkName = XorStringDecoder.decryptBytesSeed10(-1131599407, 16599038, new byte[]{}, -702916525, 1008161473);
                Class<?>[] checkTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = CharSequence.class;
                Method checkMethod = checkClass.getMethod(checkName, checkTypes);
                Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
                checkArgs[0] = content;
                Method iconMethod;
                Object[] iconArgs;
                // The result is unboxed, so a null return from the check method throws
                // NullPointerException before any icon is set.
                if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                    // Both branches look up the same one-int method on the icon. Only the drawable
                    // id passed to it differs.
                    iconMethod = pinIcon.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1131468892, new byte[]{}, -1754815213, -2110393879, -1170261031), int.class);
                    iconArgs = new Object[]{R.drawable.ico_pin_off};
                } else {
                    iconMethod = pinIcon.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1131468892, new byte[]{}, -1754815213, -2110393879, -1170261031), int.class);
                    iconArgs = new Object[]{R.drawable.ico_pin_on};
                }
                iconMethod.invoke(pinIcon, iconArgs);
                pinIcon.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1646004487, 304916993, -1768486969), int.class).invoke(pinIcon, 0);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Calls a no-arg method on the EditText and unboxes its boolean result, so a null return
         * throws NullPointerException. The argument array's `<= 1 ? 0 : 1` is the same test as `>
         * 1 ? 1 : 0` elsewhere. Only the call's side effects and exceptions reach the caller.
         */
        public void checkEditText() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ((Boolean) editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-117968306, -384722691, 1975744412, new byte[]{}), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0]).invoke(editText, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) <= 1 ? 0 : 1])).booleanValue();
        }

        /**
         * Writes value into the EditText through a one-CharSequence method, the same name
         * clearDigit uses. It then calls the one-int method from refreshPinIcon, first on the icon
         * with iconFlag and then on the EditText with textFlag. The text is written before either
         * int call.
         */
        public void showDigit(String value) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            Class<?> textClass = editText.getClass();
            String textMethodName = XorStringDecoder.decryptBytesSeed7(-742033823, -406922668, 346017211, new byte[]{});
            Class<?>[] textTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
            textTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = CharSequence.class;
            Method textMethod = textClass.getMethod(textMethodName, textTypes);
            Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = value;
            textMethod.invoke(editText, textArgs);
            // Parses the same string as refreshPinIcon's flag but with a cut-off of 3. A parsed 4
            // gives 4 here and 4 there, while a parsed 3 gives 3 here and 4 there.
            int iconFlag = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(208094000, new byte[]{}, -1238543887, -773670733)) > 3 ? 4 : 3;
            Class<?> iconClass = pinIcon.getClass();
            String iconMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1646004487, 304916993, -1768486969);
            Class<?>[] iconTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
            iconTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = int.class;
            Method iconMethod = iconClass.getMethod(iconMethodName, iconTypes);
            Object[] iconArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
            iconArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = iconFlag;
            iconMethod.invoke(pinIcon, iconArgs);
            // Uses the same comparison as the slot indexes, so textFlag is 0 whenever those
            // indexes are 0.
            int textFlag = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0;
            editText.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1646004487, 304916993, -1768486969), int.class).invoke(editText, textFlag);
        }

        /**
         * Writes a XorStringDecoder string into the EditText with the same text method as
         * showDigit. It then calls refreshPinIcon, which must come after the write so the icon
         * reflects the new content.
         */
        public void clearDigit() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            String empty = XorStringDecoder.decryptBytesSeed11(668755484, 34194572, 70360029, new byte[0], -300037481);
            Class<?> textClass = editText.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed7(-742033823, -406922668, 346017211, new byte[]{});
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = CharSequence.class;
            Method method = textClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1761359097, new byte[]{}, -1162106534, -375524265)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1129870036, 1716102047)) > 1 ? 1 : 0] = empty;
            method.invoke(editText, args);
            refreshPinIcon();
        }
    }

    /**
     * The other value for currentPin. onCreate chooses it when both message extras pass the
     * emptiness check.
     */
    private static final String clearedPin = XorStringDecoder.decryptBytesSeed3(-1258971809, -1157805067, new byte[]{});
    /**
     * Created in setupKeypad, so it stays null until the keypad is first built. The listener hands
     * refreshButtons to it.
     */
    private Handler handler4;
    /**
     * The same XorStringDecoder call also produces the log tag passed to AppLog in initFilter.
     */
    private final String logTag = XorStringDecoder.decryptBytesSeed9(-2041461269, new byte[]{}, -831945602, -1953527684, 576440346);
    private String currentPin = XorStringDecoder.decryptBytesSeed2(-788315096, new byte[]{}, 85690197);
    /**
     * Set by initFilter. onDestroy calls two methods on it only when it is non-null, then drops
     * it.
     */
    private NFilter nFilter = null;
    /**
     * The one listener instance, registered with the filter in initFilter and nulled in onDestroy.
     */
    private NumkeyClickListener clickListener = new NumkeyClickListener();
    /**
     * Rebuilt on every setupKeypad call. initFilter, clearButtons and the listener all index into
     * it without checking it for null.
     */
    private NumkeyButton[] buttons = null;
    /**
     * Position of the box being filled. The listener sets it from the event's index, not by
     * counting taps, and setupKeypad resets it to 0.
     */
    private int selectedIndex = 0;
    /**
     * The box count. onCreate replaces it with the int extra, whose default is also 4, and the
     * dialog's retry path passes it back to setupKeypad.
     */
    private int buttonCount = 4;
    /**
     * savedFirstPin and savedSecondPin hold value and target from the final event when index
     * equals buttons.length. They are what finishWithResult returns on success.
     */
    private String savedFirstPin = null;
    private String savedSecondPin = null;
    /**
     * Holds the masked text of the first entry while waiting for a matching second entry. The
     * retry button replaces it with a XorStringDecoder string.
     */
    private String confirmPin = null;
    /**
     * The three launch-Intent strings. promptText is the first title, numkeyMessage is the title
     * for the second entry, and dialogMessage is the mismatch dialog's body.
     */
    private String promptText = null;
    private String numkeyMessage = null;
    private String dialogMessage = null;

    /**
     * Re-runs refreshPinIcon on every box from index 0 or 1 to the end. It returns early if no
     * boxes exist yet. The start index depends on the parsed number being at most 1.
     */
    private final Runnable refreshButtons = new Runnable() {
        @Override
        public void run() {
            if (buttons == null) {
                return;
            }
            NumkeyButton[] targets = buttons;
            int count = targets.length;
            int i = 1;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1779909052, 655694358, 1890455967)) <= 1) {
                i = 0;
            }
            for (; i < count; i++) {
                targets[i].refreshPinIcon();
            }
        }
    };

    /**
     * The private constructor means only this activity can create it.
     */
    public class NumkeyClickListener implements NFilterOnClickListener {
        private NumkeyClickListener() {
        }

        @Override
        public void onNFilterClick(NFilterTO to) {
            try {
                String masked = (String) to.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(702718593, new byte[]{}, -1436459429, -1011890729), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1432020922, new byte[]{}, -15190638, -614491029, -1898694679)) > 1 ? 1 : 0]).invoke(to, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1432020922, new byte[]{}, -15190638, -614491029, -1898694679)) > 1 ? 1 : 0]);
                String value = (String) to.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(951560518, new byte[]{}, 1494660592), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1432020922, new byte[]{}, -15190638, -614491029, -1898694679)) > 1 ? 1 : 0]).invoke(to, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1432020922, new byte[]{}, -15190638, -614491029, -1898694679)) > 1 ? 1 : 0]);
                String target = (String) to.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(380229228, -1219776635, new byte[]{}), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1432020922, new byte[]{}, -15190638, -614491029, -1898694679)) > 1 ? 1 : 0]).invoke(to, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1432020922, new byte[]{}, -15190638, -614491029, -1898694679)) > 1 ? 1 : 0]);
                if (value == null) {
                    return;
                }
                if (target == null) {
                    return;
                }
                int index = (Integer) target.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1664134041, 82444851, 2108049577, new byte[]{}), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1432020922, new byte[]{}, -15190638, -614491029, -1898694679)) > 1 ? 1 : 0]).invoke(target, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1432020922, new byte[]{}, -15190638, -614491029, -1898694679)) > 1 ? 1 : 0]);
                if (masked == null && index == 0) {
                    clearButtons(buttons);
                }
                if (index > 0) {
                    // With a subtracted amount of 1, index is one above the box position. Tracing
                    // index 3 with 4 boxes gives selectedIndex 2, which is below 3. Box 3 is then
                    // cleared, box 1 refreshed, box 2 shows a digit, and selectedIndex becomes 3.
                    selectedIndex = index - (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-298509732, -1180852846, new byte[]{}, 1234816753)) > 0 ? 1 : 0);
                    if (selectedIndex < buttons.length - (Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-298509732, -1180852846, new byte[]{}, 1234816753)) > 0 ? 1 : 0)) {
                        // Empties the box just past the one being filled, and refreshes the box
                        // before it, so only the newest box shows its digit.
                        buttons[selectedIndex + 1].clearDigit();
                        if (selectedIndex > 0) {
                            buttons[selectedIndex - 1].refreshPinIcon();
                        }
                        buttons[selectedIndex].showDigit(XorStringDecoder.decryptBytesSeed3(-136732858, -1758028115, new byte[]{}));
                        // refreshButtons is passed to a one-Runnable Handler method and then to a
                        // Runnable-plus-long method with a delay of 0, so every icon is refreshed
                        // again on a later pass of the message loop.
                        handler4.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-292760348, 1705490383, new byte[]{}), Runnable.class).invoke(handler4, refreshButtons);
                        ((Boolean) handler4.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -266337416, -464927201, -900060037), Runnable.class, long.class).invoke(handler4, refreshButtons, 0L)).booleanValue();
                        selectedIndex += Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) <= 0 ? 0 : 1;
                    } else if (selectedIndex == buttons.length - 1) {
                        if (selectedIndex > 0) {
                            buttons[selectedIndex - 1].refreshPinIcon();
                        }
                        buttons[selectedIndex].showDigit(XorStringDecoder.decryptBytesSeed3(-136732858, -1758028115, new byte[]{}));
                        handler4.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-292760348, 1705490383, new byte[]{}), Runnable.class).invoke(handler4, refreshButtons);
                        ((Boolean) handler4.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -266337416, -464927201, -900060037), Runnable.class, long.class).invoke(handler4, refreshButtons, 0L)).booleanValue();
                        selectedIndex += Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) <= 0 ? 0 : 1;
                        // When the subtracted amount is 1, reaching this branch already means
                        // index equals buttons.length, so both values are saved.
                        if (index == buttons.length) {
                            savedFirstPin = value;
                            savedSecondPin = target;
                        }
                        String mode = currentPin;
                        String expected = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1614924468, 1690040833, 1685712459, 1894129708);
                        // A static two-CharSequence method compares currentPin with a
                        // XorStringDecoder string. A true result skips the confirm flow and
                        // finishes at once with the saved values.
                        if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-1728561129, new byte[]{}, 954652534, 2103340096)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1649542697, 1616855896, 737780884, -939492924), CharSequence.class, CharSequence.class).invoke(null, mode, expected)) {
                            // A static one-CharSequence check on confirmPin. When it returns true
                            // this is the first entry: the masked text is kept and the boxes are
                            // rebuilt under numkeyMessage for a second entry.
                            if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-1728561129, new byte[]{}, 954652534, 2103340096)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 148156842, -2077058735, 688353647, -597011994), CharSequence.class).invoke(null, confirmPin)) {
                                confirmPin = masked;
                                setupKeypad(numkeyMessage, buttonCount);
                                return;
                            }
                            // The second entry is compared with the first. A false result opens
                            // the dialog and returns without finishing. A true result falls
                            // through to finishWithResult.
                            if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-1728561129, new byte[]{}, 954652534, 2103340096)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1649542697, 1616855896, 737780884, -939492924), CharSequence.class, CharSequence.class).invoke(null, masked, confirmPin)) {
                                // The first button's listener ends the screen with no values. The
                                // second clears the stored first entry and rebuilds the keypad
                                // under the original prompt, so the user starts over.
                                showTwoButtonDialog(null, dialogMessage, XorStringDecoder.decryptBytesSeed10(632910937, -820038225, new byte[]{}, -148844749, 920800318), XorStringDecoder.decryptBytesSeed11(2017612015, -1668984824, 327505933, new byte[]{}, -1199784531), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // Calls a no-arg method on the dialog before ending
                                            // the activity.
                                            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1379344344, new byte[]{}, -436708913, -517312512, -1222600813), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2129304559, 1752165960, 1906629133, -90375000)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2129304559, 1752165960, 1906629133, -90375000)) <= 1 ? 0 : 1]);
                                            // Ends with RESULT_OK and null extras, the same as
                                            // pressing back.
                                            finishWithResult(null, null);
                                        } catch (Throwable thrown) {
                                            throw sneakyThrow(thrown);
                                        }
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1104938874, -784695378, -1437466609, 1254044197, new byte[]{}), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(493853626, -1693865262, -2008624087, new byte[]{})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(493853626, -1693865262, -2008624087, new byte[]{})) <= 1 ? 0 : 1]);
                                            confirmPin = XorStringDecoder.decryptBytesSeed7(-1517723528, -1118694701, -67371392, new byte[0]);
                                            setupKeypad(promptText, buttonCount);
                                        } catch (Throwable thrown) {
                                            throw sneakyThrow(thrown);
                                        }
                                    }
                                });
                                return;
                            }
                        }
                        // Success path. Both saved values go to the caller as extras.
                        finishWithResult(savedFirstPin, savedSecondPin);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Builds the screen for one round of entry. It finds the title, the box container and the two
     * title-bar buttons, each by comparing a parsed number with a fixed id-sized constant. It
     * calls a one-int method on the right button with 8 and attaches a back listener. It sets the
     * title when prompt is non-null, then creates count new boxes. The layout must already be set,
     * or findViewById returns null and the first reflective call throws NullPointerException.
     */
    private void setupKeypad(String prompt, int count) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        TextView titleView = (TextView) findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1924556474, 1299023953, -2003956665, new byte[]{})) <= 2131296551 ? R.id.custom_num_key_title : R.id.custom_view);
        LinearLayout container = (LinearLayout) findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(89514157, -149330731, new byte[]{}, -731893734, -1290523659)) <= 2131296829 ? R.id.ll_password_edits : R.id.ll_pay);
        View rightButton = findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 59268289, -413319800)) <= 2131297319 ? R.id.title_right_btn : R.id.title_right_text);
        Class<?> rightButtonClass = rightButton.getClass();
        String rightMethodName = XorStringDecoder.decryptBytesSeed9(1097886842, new byte[]{}, -480354994, 1590695790, -1920075004);
        byte[] seed = new byte[1];
        seed[0] = -125;
        // Unlike the otherwise identical calls elsewhere, this XorStringDecoder call is passed the
        // one-byte seed array.
        Class<?>[] rightParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, seed)) > 0 ? 1 : 0];
        rightParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = int.class;
        Method rightMethod = rightButtonClass.getMethod(rightMethodName, rightParamTypes);
        Object[] rightArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
        rightArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = 8;
        rightMethod.invoke(rightButton, rightArgs);
        View actionButton = findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1139876363, -1861623986, -1498710659)) <= 2131297318 ? R.id.title_left_btn : R.id.title_right_btn);
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
        Class<?> actionButtonClass = actionButton.getClass();
        String actionMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1682539756, 995660150, 938344868, 665843925);
        Class<?>[] actionParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
        actionParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = View.OnClickListener.class;
        // The listener calls onBackPressed, so tapping this button ends the screen with null
        // values.
        actionButtonClass.getMethod(actionMethodName, actionParamTypes).invoke(actionButton, backListener);
        // A null prompt leaves whatever title the view already shows, such as the one from an
        // earlier round.
        if (prompt != null) {
            titleView.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(629718882, 815563994, 2072180423, new byte[]{}, 1865790759), CharSequence.class).invoke(titleView, prompt);
        }
        // Calls a no-arg method on the container before any new box is appended, so its effect
        // happens first.
        container.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1861844858, -835701891, -2070863244, 1493454959)).invoke(container);
        selectedIndex = 0;
        // A negative count throws NegativeArraySizeException. A count of 0 gives an empty array,
        // which refreshButtons and clearButtons simply loop over.
        buttons = new NumkeyButton[count];
        // A new Handler is made each round and binds to the calling thread's Looper. Any refresh
        // posted to the previous handler can still run later against the new buttons array.
        handler4 = new Handler();
        for (int i = 0; i < buttons.length; i++) {
            NumkeyButton button = new NumkeyButton(this, container);
            buttons[i] = button;
        }
    }

    /**
     * Sets up the NFilter keypad for the current boxes, so setupKeypad must have run first. It
     * clears the boxes, builds the filter for this activity and calls several setters on it. It
     * then registers clickListener, logs, applies further options and starts SessionLoader's async
     * run with a callback that ignores its result.
     */
    private void initFilter() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        nFilter = null;
        clearButtons(buttons);
        // Uses box 0 or 1 depending on a parsed comparison. Index 1 needs at least two boxes, or
        // the call throws ArrayIndexOutOfBoundsException.
        buttons[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0].checkEditText();
        nFilter = new NFilter(this);
        NFilter filter = nFilter;
        filter.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-799946328, new byte[]{}, 703976431, 335634325), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0]).invoke(filter, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0]);
        // The key comes from the inherited app info and is passed to a one-String filter method.
        String filterKey = getAppInfo().getFilterKey();
        Class<?> filterClass = filter.getClass();
        String keyMethodName = XorStringDecoder.decryptBytesSeed9(-1493996644, new byte[]{}, -2018784994, 458415027, -1526243287);
        Class<?>[] keyParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
        keyParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = String.class;
        Method keyMethod = filterClass.getMethod(keyMethodName, keyParamTypes);
        Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = filterKey;
        keyMethod.invoke(filter, keyArgs);
        // The same comparison as the slot indexes, so flag is false whenever those indexes are 0.
        boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1;
        Class<?> flagClass = filter.getClass();
        String flagMethodName = XorStringDecoder.decryptBytesSeed10(-1184118918, 946761960, new byte[]{}, -354411598, 2097602568);
        Class<?>[] flagParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
        flagParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = boolean.class;
        flagClass.getMethod(flagMethodName, flagParamTypes).invoke(filter, flag);
        int length = buttons.length;
        // Tells the filter the number of boxes, which matches the index range the listener
        // expects.
        filter.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(682418952, -1494634768, 372205676, -266711475, new byte[]{}), int.class).invoke(filter, length);
        // Uses the same XorStringDecoder name as the button-listener lookup in setupKeypad, here
        // with an NFilterOnClickListener parameter.
        filter.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1682539756, 995660150, 938344868, 665843925), NFilterOnClickListener.class).invoke(filter, clickListener);
        AppLog.logVerboseTagged(XorStringDecoder.decryptBytesSeed9(-2041461269, new byte[]{}, -831945602, -1953527684, 576440346), XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1320867099, -1810097402, -445596098));
        // Runs after the listener is registered. The filter's options are set last.
        applyFilterOptions();
        // currentActivity is cast to CommonActivity, so any other type throws ClassCastException.
        SessionLoader.getInstance((CommonActivity) currentActivity).runAsync(new SessionLoader.ResultCallback() {
            @Override
            public void onResult(MessagePayload result) {
            }
        });
    }

    /**
     * Calls setKeypadVisible with the same comparison used for the slot indexes, then passes a
     * fixed long to a one-long filter method. The argument slot uses `<= 1 ? 0 : 1`, which is the
     * same test as `> 1 ? 1 : 0`.
     */
    private void applyFilterOptions() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setKeypadVisible(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1);
        NFilter filter = nFilter;
        Class<?> filterClass = filter.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed9(347159817, new byte[]{}, -1013411948, 491249083, 130256783);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = long.class;
        Method method = filterClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) <= 1 ? 0 : 1] = -2516352365369848050L;
        method.invoke(filter, args);
    }

    /**
     * Finds a view id through a three-String Resources method called with a resource name, a type
     * and this package name. It then calls a one-int method on that view with 8 when hide is true
     * and 0 otherwise.
     */
    private void setKeypadVisible(boolean hide) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Resources res = getResources();
        String resName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1027364662, -750390133, -134031058);
        String resType = XorStringDecoder.decryptBytesSeed2(1067944972, new byte[]{}, 559850988);
        String packageName = getPackageName();
        Class<?> cls = res.getClass();
        String lookupName = XorStringDecoder.decryptBytesSeed12(-469105960, -1828309219, -1837094234, -619452836, new byte[]{});
        // The arrays have 3 or 4 slots depending on a parsed comparison, and each slot index comes
        // from its own comparison. A slot left unset stays null.
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -422989702, 1880201308, 1373662488)) > 4 ? 4 : 3];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(399859106, 306039332, new byte[]{})) > 3 ? 3 : 2] = String.class;
        Method method = cls.getMethod(lookupName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -422989702, 1880201308, 1373662488)) <= 4 ? 3 : 4];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = resName;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0] = resType;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(399859106, 306039332, new byte[]{})) > 1 ? 2 : 1] = packageName;
        // The id is unboxed, so a null return throws NullPointerException. If findViewById finds
        // nothing, target is null and the next call throws NullPointerException.
        View target = findViewById((Integer) method.invoke(res, args));
        if (hide) {
            Class<?> targetClass = target.getClass();
            String targetMethodName = XorStringDecoder.decryptBytesSeed9(1097886842, new byte[]{}, -480354994, 1590695790, -1920075004);
            Class<?>[] targetTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
            targetTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = int.class;
            targetClass.getMethod(targetMethodName, targetTypes).invoke(target, 8);
        } else {
            target.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1097886842, new byte[]{}, -480354994, 1590695790, -1920075004), int.class).invoke(target, 0);
        }
    }

    /**
     * Runs clearDigit on each box from index 0 or 1 to the end. Each clearDigit also refreshes
     * that box's icon. A null array throws NullPointerException.
     */
    private void clearButtons(NumkeyButton[] targets) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int limit = targets.length;
        int i = 1;
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) <= 1) {
            i = 0;
        }
        for (; i < limit; i++) {
            targets[i].clearDigit();
        }
    }

    /**
     * Builds a result Intent with three String extras through a two-String method. They are the
     * first key with firstPin, a type key with a fixed XorStringDecoder value, and the second key
     * with secondPin. It then sets RESULT_OK and finishes.
     */
    private void finishWithResult(String firstPin, String secondPin) {
        try {
            Intent result = new Intent();
            String firstKey = XorStringDecoder.decryptBytesSeed5(-1384628252, new byte[]{}, -1454476760, -961823142);
            Class<?> resultClass = result.getClass();
            String extraMethodName = XorStringDecoder.decryptBytesSeed6(326467917, 991205011, new byte[]{}, 972979633);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(399859106, 306039332, new byte[]{})) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method extraMethod = resultClass.getMethod(extraMethodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(399859106, 306039332, new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = firstKey;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0] = firstPin;
            extraMethod.invoke(result, args);
            String typeKey = XorStringDecoder.decryptBytesSeed10(447338221, -656172668, new byte[]{}, -209461366, 258888362);
            String typeValue = XorStringDecoder.decryptBytesSeed8(new byte[0], -360935650, 823836552, 1799479776, 91200225);
            Class<?> resultClass2 = result.getClass();
            String extraMethodName2 = XorStringDecoder.decryptBytesSeed6(326467917, 991205011, new byte[]{}, 972979633);
            Class<?>[] paramTypes2 = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(399859106, 306039332, new byte[]{})) > 1 ? 2 : 1];
            paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = String.class;
            paramTypes2[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0] = String.class;
            Method extraMethod2 = resultClass2.getMethod(extraMethodName2, paramTypes2);
            // Elements 0 and 1 are stored at fixed slots. If the comparison gave length 3, invoke
            // would get three arguments for a two-parameter method and throw
            // IllegalArgumentException.
            Object[] args2 = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(399859106, 306039332, new byte[]{})) > 3 ? 3 : 2];
            args2[0] = typeKey;
            args2[1] = typeValue;
            extraMethod2.invoke(result, args2);
            String secondKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -254904221, 216339484);
            result.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(326467917, 991205011, new byte[]{}, 972979633), String.class, String.class).invoke(result, secondKey, secondPin);
            // Back presses, the dialog's first button and success all return RESULT_OK. Callers
            // tell them apart only by whether the pin extras are null.
            setResult(Activity.RESULT_OK, result);
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult(null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            Class<?> windowClass = window.getClass();
            String windowMethodName = XorStringDecoder.decryptBytesSeed11(1584762783, -252109527, -369129943, new byte[]{}, -2027932590);
            Class<?>[] windowParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
            windowParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = int.class;
            Method windowMethod = windowClass.getMethod(windowMethodName, windowParamTypes);
            Object[] windowArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = 8192;
            windowMethod.invoke(window, windowArgs);
            Intent launchIntent = getIntent();
            String promptKey = XorStringDecoder.decryptBytesSeed11(-294098701, 945972850, -1628980950, new byte[]{}, 1544628779);
            Class<?> intentClass = launchIntent.getClass();
            String promptMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 727019733, 797444102, 1134434923, 1652689173);
            Class<?>[] promptParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
            promptParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = String.class;
            Method promptMethod = intentClass.getMethod(promptMethodName, promptParamTypes);
            Object[] promptArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
            promptArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = promptKey;
            promptText = (String) promptMethod.invoke(launchIntent, promptArgs);
            String descKey = XorStringDecoder.decryptBytesSeed3(642148480, -755659985, new byte[]{});
            Class<?> intentClass2 = launchIntent.getClass();
            String descMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 727019733, 797444102, 1134434923, 1652689173);
            Class<?>[] descParamTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
            descParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = String.class;
            numkeyMessage = (String) intentClass2.getMethod(descMethodName, descParamTypes).invoke(launchIntent, descKey);
            String dialogKey = XorStringDecoder.decryptBytesSeed11(1826771355, -1632184142, 395888306, new byte[]{}, -1444305175);
            dialogMessage = (String) launchIntent.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 727019733, 797444102, 1134434923, 1652689173), String.class).invoke(launchIntent, dialogKey);
            String countKey = XorStringDecoder.decryptBytesSeed5(665154901, new byte[]{}, -897128509, -944115267);
            // The value is cast to Integer and unboxed. The default of 4 matches the field's
            // starting value.
            buttonCount = (Integer) launchIntent.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 966367658, -1293400612), String.class, int.class).invoke(launchIntent, countKey, 4);
            // The two checks are joined with a short-circuit or, so dialogMessage is tested only
            // when the check on numkeyMessage returns false.
            boolean isEmpty = (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1194902231, 898668958, -1342435725)).getMethod(XorStringDecoder.decryptBytesSeed5(-1195755046, new byte[]{}, 1420261928, -197812337), CharSequence.class).invoke(null, numkeyMessage)
                    || (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1194902231, 898668958, -1342435725)).getMethod(XorStringDecoder.decryptBytesSeed5(-1195755046, new byte[]{}, 1420261928, -197812337), CharSequence.class).invoke(null, dialogMessage);
            if (isEmpty) {
                currentPin = defaultPin;
            } else {
                currentPin = clearedPin;
            }
            // The layout must be set before setupKeypad, which looks up views by id.
            setContentView(R.layout.custom_num_key);
            setupKeypad(promptText, buttonCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            if (nFilter != null) {
                NFilter filter = nFilter;
                Class<?> filterClass = filter.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 459861878, -838588487, 1899332979, 1440809644);
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = int.class;
                Method method = filterClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1966641993, 276662657, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0] = 8;
                ((Boolean) method.invoke(filter, args)).booleanValue();
                // The argument array uses `<= 1 ? 0 : 1`, the same test as the parameter array's
                // `> 1 ? 1 : 0`.
                nFilter.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1947986583, 1022288519, 154655235, -362014642, new byte[]{}), new Class<?>[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) > 1 ? 1 : 0]).invoke(nFilter, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1112377323, 852968206, -973802797)) <= 1 ? 0 : 1]);
            }
            clickListener = null;
            nFilter = null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This CommonActivity callback, like the others below it, is overridden with an empty body.
     * This screen talks to its caller only through the result Intent.
     */
    @Override
    protected void handlePushMessage(String pushType, Bundle extras) {
    }

    @Override
    protected void handleViewResult(String requestCode, boolean result, View section) {
    }

    @Override
    public void onCommonReady() {
    }

    @Override
    public void handleResult(String message, String data) {
    }

    @Override
    public void handleBundle(Bundle data) {
    }

    @Override
    public void onFragmentEvent(BaseFragment2 fragment, String tag, String text) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type exists only so callers can write `throw
        // sneakyThrow(...)` and Java treats that path as ending.
        throw (T) thrown;
    }
}
