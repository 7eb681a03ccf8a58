/*
 * Runs a certificate-login screen where the user types up to three six-digit passwords on secure
 * keypad pages and returns them to the calling activity. onCreate reads the login type, target
 * code and callback value from the launching intent, picks a LoginMode and page count, and hands
 * both to setupPager, which builds the TabPagerAdapter and the first keypad. Each keypad press
 * reaches KeypadClickListener, which moves a per-page cursor across the page's EditText boxes and
 * stores the keypad's values for the current step. A full page either schedules advanceRunnable to
 * open the next page, whose keypad is built by switchToSecondStep or switchToThirdStep, or calls
 * returnResult. Server JSON messages and session clearing can restart entry, rebuild the pager or
 * finish with a bundle instead. Most platform and keypad calls go through reflection with method
 * names produced at run time by XorStringDecoder.
 */
package com.solnoren.liivbank.view.login;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthStateHolder;
import unnamed.AppLog;
import unnamed.BaseFragment2;
import unnamed.ImageUtils;
import unnamed.PasswordFragment;
import unnamed.PreferenceStore;
import unnamed.TabPagerAdapter;
import unnamed.XorStringDecoder;

/**
 * 공동인증서 로그인 화면
 */
public class CertLogin extends CommonActivity {

    /**
     * Read from the launching intent in onCreate. onCreate and beginCertLogin compare it with a
     * fixed decoded string; in onCreate a match sets autoStart and starts beginCertLogin, and in
     * beginCertLogin a match passes 8 to the left button.
     */
    String callbackUrl;
    /**
     * The custom pager whose page count grows through pagerAdapter.setCount in advanceRunnable.
     * Its current item is also the index into pinCursors and into the adapter's PasswordFragment
     * pages, so every lookup in the listener follows whichever page is showing.
     */
    CertLoginViewPager pager;
    /**
     * A new adapter is created on every setupPager call, which onCreate makes and beginCertLogin
     * makes again. Code that reads fragments must run after pager.setAdapter has received the
     * current instance.
     */
    TabPagerAdapter pagerAdapter;

    /**
     * setupPager passes 8 to this container through a reflected int-taking method and never passes
     * it another value.
     */
    private ViewGroup bottomPages;
    /**
     * Header button. setupPager gives it a click listener that finishes the activity. onCreate
     * passes it 0 in ONE_STEP mode, and beginCertLogin may pass it 8 when the callback value
     * matches.
     */
    private ImageButton leftButton;
    /**
     * Tag passed to every AppLog call in this activity.
     */
    private final String logTag = XorStringDecoder.decode(255159755, new byte[]{}, 516794918, -1893896706,
            -932613445);
    /**
     * Stays ONE_STEP when the intent's login type matches none of the three strings compared in
     * onCreate. onCreate switches it to THREE_STEP when the target code matches, whatever the type
     * was.
     */
    AuthStateHolder.LoginMode loginMode = AuthStateHolder.LoginMode.ONE_STEP;
    /**
     * Intent extra. onCreate compares it to force THREE_STEP mode, and clearSession compares it to
     * choose between a bare result code and a result bundle.
     */
    private String targetCode;
    /**
     * Read from the intent's extras bundle in onCreate, then logged and put back into the result
     * bundle by clearSession under the same decoded key.
     */
    private String certPrimary;
    /**
     * Companion of certPrimary, read, logged and returned the same way under its own decoded key.
     */
    private String certSecondary;

    /**
     * Upper bound of the clearRunnable loop. The same count, 6, is passed to the adapter in
     * setupPager and to each keypad's int setter.
     */
    private final int pinLength = 6;

    private final int stepOne = 1;
    private final int stepTwo = 2;
    private final int stepThree = 3;
    /**
     * When true in ONE_STEP mode, a completed first page advances to a second page instead of
     * returning at once. onCreate sets it when the callback value matches, and onJsonMessage
     * resets it from a parsed flag before restarting.
     */
    boolean autoStart = false;
    /**
     * One cursor per pager index 0 to 2, holding the index of the box that receives the next
     * digit. The listener indexes it with pager.getCurrentItem(), so a fourth page would fall
     * outside the array.
     */
    private final int[] pinCursors = new int[3];
    /**
     * Selects which stored-password fields the keypad listener writes: 1 for the first set, 2 for
     * the second, 3 for thirdPinMask. setupKeypad, the switch methods and restartEntry set it, and
     * onDestroy puts it back to 0.
     */
    private int currentStep = 0;
    /**
     * A separate keypad object per page. Each setup or switch method tears down the earlier
     * keypads it checks before building its own, so normally only the current page's keypad is
     * live.
     */
    private NFilter keypadOne = null;
    private NFilter keypadTwo = null;
    private NFilter keypadThree = null;
    /**
     * One listener instance per keypad, attached right after the matching configureKeypad call.
     * onDestroy sets all three to null together with the keypads.
     */
    private KeypadClickListener listenerOne = new KeypadClickListener();
    private KeypadClickListener listenerTwo = new KeypadClickListener();
    private KeypadClickListener listenerThree = new KeypadClickListener();

    /**
     * First-page values from the keypad transfer object. firstPin holds the value the listener
     * reads first, firstPinMask the second and firstPinExtra the third; they are stored when the
     * sixth digit lands and are sent back by returnResult.
     */
    private String firstPin = null;
    String firstPinMask = null;
    private String firstPinExtra = null;

    /**
     * Second-page counterparts of the first-page fields. switchToSecondStep sets them to null and
     * 0 before its keypad is built.
     */
    String secondPin = null;
    String secondPinMask = null;
    private String secondPinExtra = null;

    /**
     * The only value kept for the third page. returnResult does not put it into the result intent.
     */
    String thirdPinMask = null;

    /**
     * Number of digits the keypad reported for each page. It is updated on every keystroke and
     * returned by returnResult as int extras.
     */
    int firstPinLength = 0;
    int secondPinLength = 0;

    /**
     * Set to true right before advanceRunnable is posted, so keypad presses during the 500 ms page
     * transition are ignored by onNFilterClick. advanceRunnable then reassigns it from a parsed
     * decoded value.
     */
    private boolean transitionPending = false;

    // Moves the pager on to the next password page once the current one is complete
    private final Runnable advanceRunnable = new Runnable() {
        @Override
        public void run() {
            int i = 1;
            // This reassignment is what can release the input block raised before the post; the
            // result depends only on the parsed number being greater than 1.
            transitionPending = Integer.parseInt(XorStringDecoder.decode(174793610, -74769852, -699791721,
                    new byte[]{}, 22899529)) > 1;
            TabPagerAdapter adapter;
            int childCount;
            int step;
            // Each mode grows the adapter only while the pager holds no more children than its
            // mode allows. ONE_STEP with autoStart and TWO_STEP compare the child count with one
            // parsed threshold, and THREE_STEP grows while the count is below 3 or 4. Without this
            // growth the pager would have no next page to scroll to.
            if (loginMode == AuthStateHolder.LoginMode.ONE_STEP && autoStart) {
                if (pager.getChildCount() == (Integer.parseInt(XorStringDecoder.decode(-2084498766, new byte[]{},
                        1836584728, -312502774)) > 0 ? 1 : 0)) {
                    adapter = pagerAdapter;
                    childCount = pager.getChildCount();
                    if (Integer.parseInt(XorStringDecoder.decode(-2084498766, new byte[]{}, 1836584728,
                            -312502774)) <= 0) {
                        step = 0;
                    } else {
                        step = 1;
                    }
                    // The adapter count becomes the current child count plus 0 or 1, chosen by the
                    // parsed value; for example 1 child and step 1 give a count of 2.
                    // notifyDataSetChanged lets the pager pick up the new page before
                    // setCurrentItem below.
                    adapter.setCount(childCount + step);
                    pagerAdapter.notifyDataSetChanged();
                }
            } else if (loginMode == AuthStateHolder.LoginMode.TWO_STEP) {
                if (pager.getChildCount() == (Integer.parseInt(XorStringDecoder.decode(-2084498766, new byte[]{},
                        1836584728, -312502774)) > 0 ? 1 : 0)) {
                    adapter = pagerAdapter;
                    childCount = pager.getChildCount();
                    if (Integer.parseInt(XorStringDecoder.decode(-2084498766, new byte[]{}, 1836584728,
                            -312502774)) <= 0) {
                        step = 0;
                    } else {
                        step = 1;
                    }
                    adapter.setCount(childCount + step);
                    pagerAdapter.notifyDataSetChanged();
                }
            } else if (loginMode == AuthStateHolder.LoginMode.THREE_STEP && pager.getChildCount()
                    < (Integer.parseInt(XorStringDecoder.decode(938341094, -785593793, 137694179, -1240479945,
                    new byte[]{})) <= 4 ? 3 : 4)) {
                adapter = pagerAdapter;
                childCount = pager.getChildCount();
                if (Integer.parseInt(XorStringDecoder.decode(-2084498766, new byte[]{}, 1836584728,
                        -312502774)) <= 0) {
                    step = 0;
                } else {
                    step = 1;
                }
                adapter.setCount(childCount + step);
                pagerAdapter.notifyDataSetChanged();
            }
            // The pager only scrolls when a page exists past the current one. For example, 2
            // children on item 0 with an offset of 1 pass the check (2 > 1), and the pager moves
            // to item 1, which fires onPageSelected and builds that page's keypad.
            if (pager.getChildCount() > pager.getCurrentItem()
                    + (Integer.parseInt(XorStringDecoder.decode(-2084498766, new byte[]{}, 1836584728,
                    -312502774)) > 0 ? 1 : 0)) {
                // The slow scroll factor makes the hand-over between password pages visible.
                pager.setScrollDurationFactor(5.0);
                pager.setCurrentItem(pager.getCurrentItem()
                        + (Integer.parseInt(XorStringDecoder.decode(-2084498766, new byte[]{}, 1836584728,
                        -312502774)) <= 0 ? 0 : i));
            }
        }
    };

    // Replaces the plain digits still shown on the current page with the pin image
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The runnable always works on whichever page is current when it fires, which can
                // differ from the page that posted it.
                EditText[] pins = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                        .getPasswordEdits();
                // Start index of the sweep, 0 or 1, chosen from a parsed value; the loop then runs
                // up to pinLength.
                int i;
                if (Integer.parseInt(XorStringDecoder.decode(-1220875103, 1970459503, new byte[]{}, 947609070,
                        -132955180)) > 1) {
                    i = 1;
                } else {
                    i = 0;
                }
                for (; i < pinLength; i++) {
                    EditText input = pins[i];
                    // Two no-argument reflective calls, first on the box and then on the Editable
                    // it returns, produce an int for each box. Boxes whose int equals the parsed
                    // comparison value are passed to maskPinDigit.
                    Editable editable = (Editable) input.getClass()
                            .getMethod(XorStringDecoder.decode(697550064, -1639710238, new byte[]{}),
                                    new Class[Integer.parseInt(XorStringDecoder.decode(-1220875103, 1970459503,
                                            new byte[]{}, 947609070, -132955180)) > 1 ? 1 : 0])
                            .invoke(input,
                                    new Object[Integer.parseInt(XorStringDecoder.decode(-1220875103, 1970459503,
                                            new byte[]{}, 947609070, -132955180)) > 1 ? 1 : 0]);
                    int cursorPosition = (Integer) editable.getClass()
                            .getMethod(XorStringDecoder.decode(-1429517919, 581437400, new byte[]{}),
                                    new Class[Integer.parseInt(XorStringDecoder.decode(-1220875103, 1970459503,
                                            new byte[]{}, 947609070, -132955180)) > 1 ? 1 : 0])
                            .invoke(editable,
                                    new Object[Integer.parseInt(XorStringDecoder.decode(-1220875103, 1970459503,
                                            new byte[]{}, 947609070, -132955180)) > 1 ? 1 : 0]);
                    if (cursorPosition == (Integer.parseInt(XorStringDecoder.decode(1593040213, -695727088,
                            -559741721, new byte[]{}, 1395109990)) > 0 ? 1 : 0)) {
                        maskPinDigit(pins[i]);
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * The adapter receives this callback in setupPager. The keypad listener also calls it directly
     * when no next page is due.
     */
    private final PasswordFragment.PasswordCallback pageListener = new PasswordFragment.PasswordCallback() {
        @Override
        public void onConfirm(boolean isPasswordPage) {
            // All required passwords are entered: hand them back to the caller
            try {
                // Checked exceptions from the reflective intent building are rethrown unchecked
                // through rethrow.
                returnResult();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Created while the activity is constructed and bound to that thread's Looper. It carries
     * clearRunnable with a 3000 ms delay and advanceRunnable with a 500 ms delay; onDestroy
     * removes both.
     */
    private final Handler handler = new Handler();

    /**
     * Handles every key event from the three keypads. It reads the current page's boxes, dots and
     * button at event time, so it relies on pager.getCurrentItem() matching the keypad that raised
     * the event.
     */
    public class KeypadClickListener implements NFilterOnClickListener {
        private KeypadClickListener() {
        }

        @Override
        public void onNFilterClick(NFilterTO nFilterTO) {
            try {
                // Drops input while a page transition is pending, so digits typed during the 500
                // ms delay cannot reach the old page's boxes.
                if (transitionPending) {
                    return;
                }
                // Three strings are read from the transfer object through no-argument reflective
                // calls. The first may be null, and the listener returns early if either of the
                // other two is null.
                String hashedValue = (String) nFilterTO.getClass()
                        .getMethod(XorStringDecoder.decode(-451585161, 22012525, -1130749597, new byte[]{},
                                1560787165),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                        870995857)) > 1 ? 1 : 0])
                        .invoke(nFilterTO,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                        870995857)) > 1 ? 1 : 0]);
                String unhashedValue = (String) nFilterTO.getClass()
                        .getMethod(XorStringDecoder.decode(1128509634, 1112359971, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                        870995857)) > 1 ? 1 : 0])
                        .invoke(nFilterTO,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                        870995857)) > 1 ? 1 : 0]);
                String maskValue = (String) nFilterTO.getClass()
                        .getMethod(XorStringDecoder.decode(187553773, -1270572859, -1230660903, new byte[]{},
                                631400567),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                        870995857)) > 1 ? 1 : 0])
                        .invoke(nFilterTO,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                        870995857)) > 1 ? 1 : 0]);
                // Each of these lookups calls pagerAdapter.getFragment again for the current item,
                // so all three come from the same page only because nothing between them changes
                // the item.
                EditText[] pins = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                        .getPasswordEdits();
                ImageView[] dots = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                        .getPasswordDots();
                Button okButton = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                        .getOkButton();
                if (unhashedValue == null) {
                    return;
                }
                if (maskValue == null) {
                    return;
                }
                // length comes from a no-argument int call on the third string. It drives every
                // branch below as the number of digits entered so far.
                int length = (Integer) maskValue.getClass()
                        .getMethod(XorStringDecoder.decode(-1150315913, 1434795185, -694441350, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                        870995857)) > 1 ? 1 : 0])
                        .invoke(maskValue,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                        870995857)) > 1 ? 1 : 0]);
                // A null first value together with length 0 is the cleared-keypad case. The page's
                // boxes and dots are reset, and the step's stored value, mask and length are
                // overwritten with that null value and 0.
                if (hashedValue == null && length == 0) {
                    if (okButton != null) {
                        // The button receives a boolean derived from a parsed value. The parameter
                        // array is sized from another parsed value, and index 0 is then filled.
                        boolean enabled = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, -774555363,
                                870995857)) > 1;
                        Class<?> buttonClass = okButton.getClass();
                        String methodName = XorStringDecoder.decode(760888017, 1358180273, new byte[]{},
                                -1791838820);
                        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(923926292,
                                new byte[]{}, 356127262)) > 0 ? 1 : 0];
                        paramTypes[0] = boolean.class;
                        buttonClass.getMethod(methodName, paramTypes).invoke(okButton, enabled);
                    }
                    if (currentStep == 1) {
                        clearTexts(pins);
                        resetDots(dots);
                        firstPin = hashedValue;
                        firstPinMask = unhashedValue;
                        firstPinLength = length;
                    } else if (currentStep == 2) {
                        clearTexts(pins);
                        resetDots(dots);
                        secondPin = hashedValue;
                        secondPinMask = unhashedValue;
                        secondPinLength = length;
                    } else if (currentStep == 3) {
                        clearTexts(pins);
                        resetDots(dots);
                        thirdPinMask = unhashedValue;
                    }
                }
                // Digits were entered. The code reads the character at length-1 from the bytes
                // returned for the first value, so length must not exceed that string's length.
                // For example, length 3 reads index 2.
                if (length > 0) {
                    // The helper object comes from a static no-argument method on a class loaded
                    // by a decoded name. Its String-taking method turns the first value into
                    // bytes.
                    NFilterUtils utils = (NFilterUtils) Class.forName(XorStringDecoder.decode(1785897045,
                            2114908429, new byte[]{}, -1264086153))
                            .getMethod(XorStringDecoder.decode(-1706635045, 1942559642, 164235429, new byte[]{}))
                            .invoke(null);
                    byte[] unhashedBytes = (byte[]) utils.getClass()
                            .getMethod(XorStringDecoder.decode(new byte[]{}, -1907848462, 800070508, -976777361,
                                    986166616), String.class).invoke(utils, hashedValue);
                    String unhashedString = new String(unhashedBytes);
                    int lastIndex = length - 1;
                    char lastChar = (Character) unhashedString.getClass()
                            .getMethod(XorStringDecoder.decode(new byte[]{}, 670892046, -1718258381), int.class)
                            .invoke(unhashedString, lastIndex);

                    // Builds maskedString as a decoded prefix followed by the last entered
                    // character. It is written into the active box only when that box's text
                    // equals the expected decoded string.
                    StringBuilder masked = new StringBuilder();
                    String prefix = XorStringDecoder.decode(new byte[0], 822152887, -489506523, 1973540050);
                    StringBuilder maskedWithPrefix = (StringBuilder) masked.getClass()
                            .getMethod(XorStringDecoder.decode(422513832, new byte[]{}, 631346168), String.class)
                            .invoke(masked, prefix);
                    StringBuilder maskedWithChar = (StringBuilder) maskedWithPrefix.getClass()
                            .getMethod(XorStringDecoder.decode(422513832, new byte[]{}, 631346168), char.class)
                            .invoke(maskedWithPrefix, lastChar);
                    String maskedString = (String) maskedWithChar.getClass()
                            .getMethod(XorStringDecoder.decode(1447016970, -917562344, -184120014, new byte[]{}))
                            .invoke(maskedWithChar);

                    // The cursor for this page is reset to the last digit index on every event, so
                    // it follows the keypad's count rather than counting presses. This means
                    // deletions are tracked too.
                    int prevIndex = pager.getCurrentItem();
                    pinCursors[prevIndex] = lastIndex;

                    // This branch covers every box except the last. For 6 boxes and length 3, the
                    // cursor is 2, which is ≥ 0 and < 5, so box 1 is masked, box 2 is updated and
                    // box 3 is prepared.
                    if (pinCursors[prevIndex] >= 0 && pins != null && pinCursors[prevIndex] < pins.length - 1) {
                        // The box before the cursor gets the pin image and dot state 8, so only
                        // the newest digit is ever shown in plain form.
                        if (pinCursors[prevIndex] > 0) {
                            maskPinDigit(pins[pinCursors[prevIndex] - 1]);
                            ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                                    .setDotImage(pinCursors[prevIndex] - 1, 8);
                        }
                        EditText input = pins[pinCursors[prevIndex]];
                        Editable editable = (Editable) input.getClass()
                                .getMethod(XorStringDecoder.decode(1785033493, 120735700, -1683522842,
                                        new byte[]{}, 188184230)).invoke(input);
                        String editableStr = (String) editable.getClass()
                                .getMethod(XorStringDecoder.decode(1447016970, -917562344, -184120014,
                                        new byte[]{})).invoke(editable);
                        String expected = XorStringDecoder.decode(new byte[0], 822152887, -489506523, 1973540050);
                        // The new character is written only into a box still holding the expected
                        // decoded text. clearRunnable is then removed and posted again, so a
                        // single pending clear runs 3000 ms after the latest key.
                        if ((Boolean) editableStr.getClass()
                                .getMethod(XorStringDecoder.decode(1488036446, new byte[]{}, -417770796),
                                        String.class).invoke(editableStr, expected)) {
                            ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                                    .setDotImage(pinCursors[prevIndex], 8);
                            EditText pin1 = pins[pinCursors[prevIndex]];
                            pin1.getClass()
                                    .getMethod(XorStringDecoder.decode(1614220915, 1391592448, 1458442474,
                                            631836524, new byte[]{}), CharSequence.class).invoke(pin1, maskedString);
                            handler.getClass()
                                    .getMethod(XorStringDecoder.decode(-119728605, 1608253965, new byte[]{}),
                                            Runnable.class).invoke(handler, clearRunnable);
                            ((Boolean) handler.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -2051292827, -355516448,
                                            1808299800, 1599142652), Runnable.class, long.class)
                                    .invoke(handler, clearRunnable, 3000L)).booleanValue();
                        }

                        ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                                .setDotImage(pinCursors[prevIndex] + 1, 0);
                        // Prepares the following box with a decoded string and dot state 0.
                        // cursor+1 stays within bounds here because this branch requires cursor <
                        // pins.length - 1.
                        EditText pin = pins[pinCursors[prevIndex] + 1];
                        String nextValue = XorStringDecoder.decode(new byte[0], 822152887, -489506523, 1973540050);
                        pin.getClass()
                                .getMethod(XorStringDecoder.decode(1614220915, 1391592448, 1458442474, 631836524,
                                        new byte[]{}), CharSequence.class).invoke(pin, nextValue);

                        // After this the cursor points at the prepared box; for length 3 it
                        // becomes 3. The next event overwrites it from length anyway.
                        pinCursors[prevIndex]++;

                        // The confirm button is disabled while the page is incomplete, then
                        // re-enabled only when the last box completes.
                        if (okButton != null) {
                            okButton.getClass()
                                    .getMethod(XorStringDecoder.decode(760888017, 1358180273, new byte[]{},
                                            -1791838820), boolean.class).invoke(okButton, false);
                        }

                        // Only the length is updated mid-entry. The stored values and masks for
                        // the step change only in the cleared case or when the page is complete.
                        if (currentStep == 1) {
                            firstPinLength = length;
                        } else if (currentStep == 2) {
                            secondPinLength = length;
                        }
                    } else if (pins != null && pinCursors[prevIndex] == pins.length - 1) {
                        // Last-box branch. For 6 boxes and length 6, the cursor is 5, which equals
                        // pins.length - 1, so box 4 is masked and box 5 gets the final character.
                        if (pinCursors[prevIndex] > 0) {
                            maskPinDigit(pins[pinCursors[prevIndex] - 1]);
                            ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                                    .setDotImage(pinCursors[prevIndex] - 1, 8);
                        }
                        EditText pin = pins[pinCursors[prevIndex]];
                        Editable editable = (Editable) pin.getClass()
                                .getMethod(XorStringDecoder.decode(1785033493, 120735700, -1683522842,
                                        new byte[]{}, 188184230)).invoke(pin);
                        String editableStr = (String) editable.getClass()
                                .getMethod(XorStringDecoder.decode(1447016970, -917562344, -184120014,
                                        new byte[]{})).invoke(editable);
                        String expected = XorStringDecoder.decode(new byte[0], 822152887, -489506523, 1973540050);
                        if ((Boolean) editableStr.getClass()
                                .getMethod(XorStringDecoder.decode(1488036446, new byte[]{}, -417770796),
                                        String.class).invoke(editableStr, expected)) {
                            ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                                    .setDotImage(pinCursors[prevIndex], 8);
                            EditText pin2 = pins[pinCursors[prevIndex]];
                            pin2.getClass()
                                    .getMethod(XorStringDecoder.decode(1614220915, 1391592448, 1458442474,
                                            631836524, new byte[]{}), CharSequence.class).invoke(pin2, maskedString);
                            handler.getClass()
                                    .getMethod(XorStringDecoder.decode(-119728605, 1608253965, new byte[]{}),
                                            Runnable.class).invoke(handler, clearRunnable);
                            ((Boolean) handler.getClass()
                                    .getMethod(XorStringDecoder.decode(new byte[]{}, -2051292827, -355516448,
                                            1808299800, 1599142652), Runnable.class, long.class)
                                    .invoke(handler, clearRunnable, 3000L)).booleanValue();
                        }
                        // The cursor moves past the last box, to 6 in the example. Nothing reads
                        // it before the next event resets it.
                        pinCursors[prevIndex]++;

                        // The page counts as complete only when the keypad length equals the
                        // number of boxes. At that point the three transfer values and the length
                        // are stored for the current step; step 3 keeps only the mask.
                        if (pins != null && length == pins.length) {
                            if (currentStep == 1) {
                                firstPin = hashedValue;
                                firstPinMask = unhashedValue;
                                firstPinExtra = maskValue;
                                firstPinLength = length;
                            } else if (currentStep == 2) {
                                secondPin = hashedValue;
                                secondPinMask = unhashedValue;
                                secondPinExtra = maskValue;
                                secondPinLength = length;
                            } else if (currentStep == 3) {
                                thirdPinMask = unhashedValue;
                            }

                            if (okButton != null) {
                                okButton.getClass()
                                        .getMethod(XorStringDecoder.decode(760888017, 1358180273, new byte[]{},
                                                -1791838820), boolean.class).invoke(okButton, true);
                            }
                            // Chooses whether to advance or finish. ONE_STEP advances only from
                            // page 0 with autoStart, TWO_STEP only from page 0, and THREE_STEP
                            // from pages 0 and 1. Every other completed page goes straight to
                            // onConfirm.
                            if (loginMode == AuthStateHolder.LoginMode.ONE_STEP && autoStart
                                    && pager.getCurrentItem() == 0
                                    || loginMode == AuthStateHolder.LoginMode.TWO_STEP && pager.getCurrentItem() == 0
                                    || loginMode == AuthStateHolder.LoginMode.THREE_STEP && pager.getCurrentItem() < 2) {
                                // The flag is raised before the delayed post so input is blocked
                                // for the whole 500 ms. Removing any pending advanceRunnable first
                                // keeps a single transition queued.
                                transitionPending = true;
                                handler.getClass()
                                        .getMethod(XorStringDecoder.decode(-119728605, 1608253965, new byte[]{}),
                                                Runnable.class).invoke(handler, advanceRunnable);
                                ((Boolean) handler.getClass()
                                        .getMethod(XorStringDecoder.decode(new byte[]{}, -2051292827, -355516448,
                                                1808299800, 1599142652), Runnable.class, long.class)
                                        .invoke(handler, advanceRunnable, 500L)).booleanValue();
                            } else {
                                // isPasswordPage is passed on, but the onConfirm shown here
                                // ignores it and always calls returnResult.
                                int currentItem = pager.getCurrentItem();
                                boolean isPasswordPage = pagerAdapter.isFragmentActive(currentItem);
                                pageListener.onConfirm(isPasswordPage);
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /**
     * Resets to the first page: tears down keypads one and two, builds a new first keypad, clears
     * the current page and sets the page-0 guide. onCreate reaches it through setupPager, and
     * restartEntry calls it after moving the pager to item 0.
     */
    final void setupKeypad() {
        try {
            // currentStep is set from a parsed value, 1 or 0, so the listener writes the
            // first-page fields.
            currentStep = Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                    new byte[]{})) > 0 ? 1 : 0;
            currentStep = Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                    new byte[]{})) > 0 ? 1 : 0;
            // Each old keypad receives 8 through an int-taking method and then a no-argument call
            // before being dropped. keypadTwo is torn down here but the field is not set to null.
            if (keypadOne != null) {
                Class<?> keypadClass = keypadOne.getClass();
                String methodName = XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                        1280162042);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = int.class;
                Method method = keypadClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = 8;
                ((Boolean) method.invoke(keypadOne, args)).booleanValue();
                keypadOne.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                        1344931472)) > 1 ? 1 : 0])
                        .invoke(keypadOne,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                        1344931472)) > 1 ? 1 : 0]);
            }
            if (keypadTwo != null) {
                Class<?> keypadClass = keypadTwo.getClass();
                String methodName = XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                        1280162042);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = int.class;
                ((Boolean) keypadClass.getMethod(methodName, paramTypes).invoke(keypadTwo, 8)).booleanValue();
                keypadTwo.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962)).invoke(keypadTwo);
            }
            // A fresh keypad is built on every call, and firstPinLength starts again from 0.
            keypadOne = null;
            firstPinLength = 0;
            keypadOne = new NFilter(this);
            keypadOne.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, -525317426, 1870740897, -462183617, 1430474561))
                    .invoke(keypadOne);
            // Order matters: the no-argument call on the new keypad, then configuration, then
            // listener attachment, then the seed call in setKeypadSeedOne. The listener needs the
            // configured keypad.
            configureKeypadOne();
            keypadOne.getClass()
                    .getMethod(XorStringDecoder.decode(1094991740, new byte[]{}, -931715326, 1674524577),
                            NFilterOnClickListener.class).invoke(keypadOne, listenerOne);
            AppLog.info(logTag,
                    XorStringDecoder.decode(new byte[]{}, -224161510, -663924465, -2103965906, 2055630093));

            setKeypadSeedOne();
            // The current page is cleared only when the adapter and its current fragment exist. On
            // the first run from setupPager they may not exist yet, and then the clearing is
            // skipped.
            if (pagerAdapter != null && pagerAdapter.getFragment(pager.getCurrentItem()) != null) {
                EditText[] pins = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                        .getPasswordEdits();
                ImageView[] dots = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                        .getPasswordDots();

                if (pins != null) {
                    clearTexts(pins);
                }
                if (dots != null) {
                    resetDots(dots);
                }
            }
            // The guide is set on page 0 regardless of the current item: 0 in TWO_STEP mode and 8
            // otherwise. The method returns early if that fragment does not exist yet.
            PasswordFragment currentFragment = (PasswordFragment) pagerAdapter.getFragment(0);
            if (currentFragment == null) {
                return;
            }
            if (loginMode == AuthStateHolder.LoginMode.TWO_STEP) {
                currentFragment.setGuideVisibility(0);
            } else {
                currentFragment.setGuideVisibility(8);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The resource id is looked up by a decoded name and type in this app's package. The view
     * found with that id receives 8 when hide is true and 0 when it is false. Every caller passes
     * a flag computed from a parsed value.
     */
    private void setBannerVisible(boolean hide)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Resources resources = getResources();
        String name = XorStringDecoder.decode(-721759791, new byte[]{}, -931681737, 1062340768, -171251451);
        String type = XorStringDecoder.decode(new byte[]{}, -472967668, -1974582176, -655336226);
        String packageName = getPackageName();
        Class<?> resourcesClass = resources.getClass();
        String methodName = XorStringDecoder.decode(904332153, -993723196, -2076057864, new byte[]{}, 1639822516);
        // The lookup method is found with three String parameters. The array size and each index
        // come from parsed values, and the arguments are filled in the same order as their types.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(301674538, new byte[]{},
                -123692160, -1025892623, -1676511482)) > 2 ? 3 : 2];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0] = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{}, 1257664407)) > 3 ? 3 : 2]
                = String.class;
        Method method = resourcesClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(301674538, new byte[]{}, -123692160,
                -1025892623, -1676511482)) > 2 ? 3 : 2];
        args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = name;
        args[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0] = type;
        args[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{}, 1257664407)) > 3 ? 3 : 2]
                = packageName;
        // The result of the reflective id lookup is unboxed to an int for findViewById.
        View bannerView = findViewById((Integer) method.invoke(resources, args));

        if (hide) {
            Class<?> viewClass = bannerView.getClass();
            String visibilityMethod = XorStringDecoder.decode(56816808, new byte[]{}, -763185601, -1893036478,
                    568012516);
            Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            visibilityTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0] = int.class;
            viewClass.getMethod(visibilityMethod, visibilityTypes).invoke(bannerView, 8);
        } else {
            bannerView.getClass()
                    .getMethod(XorStringDecoder.decode(56816808, new byte[]{}, -763185601, -1893036478, 568012516),
                            int.class).invoke(bannerView, 0);
        }
    }

    /**
     * Builds the pager for one login flow. loginType and stepCount go to the adapter, along with 6
     * boxes per page and pageListener. onCreate calls it with the mode's page count;
     * beginCertLogin calls it with a decoded type and 2.
     */
    private void setupPager(String loginType, int stepCount)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        pager.setScrollDurationFactor(5.0);
        int argIndex = 1;
        // Whether the pager is enabled depends on a parsed value.
        pager.setEnabled(Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), loginType, stepCount, 6,
                Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                        new byte[]{})) > 0, pageListener);

        Class<?> pagesClass = bottomPages.getClass();
        String visibilityMethod = XorStringDecoder.decode(56816808, new byte[]{}, -763185601, -1893036478,
                568012516);
        Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        visibilityTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                : 0] = int.class;
        Method method = pagesClass.getMethod(visibilityMethod, visibilityTypes);
        Object[] visibilityArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        visibilityArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                : 0] = 8;
        method.invoke(bottomPages, visibilityArgs);

        // Each password page gets its own keypad when it is shown
        final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only positions 1 and 2 build a new keypad here. Position 0 relies on
                // setupKeypad, which this method calls directly before posting.
                if (position == 1) {
                    switchToSecondStep();
                } else if (position == 2) {
                    switchToThirdStep();
                }
            }
        };

        // An empty click listener is set on the pager; it does nothing.
        pager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        pager.addOnPageChangeListener(pageChangeListener);

        // The back arrow ends the activity without calling setResult, just like onBackPressed.
        View.OnClickListener leftListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        Class<?> buttonClass = leftButton.getClass();
        String listenerMethod = XorStringDecoder.decode(1094991740, new byte[]{}, -931715326, 1674524577);
        Class[] listenerTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        listenerTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                : 0] = View.OnClickListener.class;
        Method setListener = buttonClass.getMethod(listenerMethod, listenerTypes);
        Object[] listenerArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) <= 1 ? 0
                : argIndex] = leftListener;
        setListener.invoke(leftButton, listenerArgs);

        // The adapter must be attached before setupKeypad, which reads fragments through
        // pagerAdapter and pager.getCurrentItem().
        pager.setAdapter(pagerAdapter);

        setupKeypad();

        // Posted so the page-change logic also runs for the page that is showing after layout.
        // That page never gets an onPageSelected call of its own; when it is item 0, nothing
        // happens.
        pager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(pager.getCurrentItem());
            }
        });
    }

    /**
     * Runs when page 1 is selected. It sets currentStep, tears down and drops keypads one and two,
     * clears the current page and the second-page fields, then builds, configures and seeds
     * keypadTwo. The guide on page 1 is set to 8.
     */
    final void switchToSecondStep() {
        try {
            // currentStep becomes 2 or 3, depending on a parsed value.
            currentStep = Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{}, 1257664407)) <= 3 ? 2
                    : 3;
            if (keypadOne != null) {
                Class<?> keypadClass = keypadOne.getClass();
                String methodName = XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                        1280162042);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = int.class;
                Method method = keypadClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = 8;
                ((Boolean) method.invoke(keypadOne, args)).booleanValue();
                keypadOne.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                        1344931472)) > 1 ? 1 : 0])
                        .invoke(keypadOne,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                        1344931472)) > 1 ? 1 : 0]);
            }

            if (keypadTwo != null) {
                Class<?> keypadClass = keypadTwo.getClass();
                String methodName = XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                        1280162042);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = int.class;
                Method method = keypadClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                args[0] = 8;
                ((Boolean) method.invoke(keypadTwo, args)).booleanValue();
                keypadTwo.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962)).invoke(keypadTwo);
            }

            // Both fields are set to null after teardown, so onDestroy will not tear the same
            // objects down again.
            keypadOne = null;

            keypadTwo = null;

            // Clears the boxes and dots of whichever page is current; when this runs from
            // onPageSelected, that is page 1.
            EditText[] pins = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                    .getPasswordEdits();
            ImageView[] dots = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                    .getPasswordDots();
            clearTexts(pins);
            resetDots(dots);
            // The second-page value, mask and length start empty, so a page-2 entry that is
            // dropped and redone cannot reuse stale data.
            secondPin = null;

            secondPinMask = null;

            secondPinLength = 0;

            keypadTwo = new NFilter(this);
            keypadTwo.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, -525317426, 1870740897, -462183617, 1430474561))
                    .invoke(keypadTwo);
            configureKeypadTwo();
            keypadTwo.getClass()
                    .getMethod(XorStringDecoder.decode(1094991740, new byte[]{}, -931715326, 1674524577),
                            NFilterOnClickListener.class).invoke(keypadTwo, listenerTwo);
            AppLog.info(logTag,
                    XorStringDecoder.decode(new byte[]{}, -224161510, -663924465, -2103965906, 2055630093));

            // This call may throw a checked reflection exception; the surrounding catch passes it
            // to rethrow.
            setKeypadSeedTwo();
            PasswordFragment currentFragment = (PasswordFragment) pagerAdapter.getFragment(1);
            if (currentFragment == null) {
                return;
            }
            currentFragment.setGuideVisibility(8);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs when page 2 is selected. It tears down all three keypads, clears the current page and
     * thirdPinMask, builds the third keypad and sets the page-2 guide to 8. The first and second
     * stored values stay untouched, so returnResult can still send them.
     */
    final void switchToThirdStep() {
        try {
            // currentStep becomes 3 or 4, depending on a parsed value. The listener writes
            // thirdPinMask only when it is 3.
            currentStep = Integer.parseInt(XorStringDecoder.decode(301674538, new byte[]{}, -123692160,
                    -1025892623, -1676511482)) > 4 ? 4 : 3;
            if (keypadOne != null) {
                Class<?> keypadClass = keypadOne.getClass();
                String methodName = XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                        1280162042);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = int.class;
                Method method = keypadClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = 8;
                ((Boolean) method.invoke(keypadOne, args)).booleanValue();
                keypadOne.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                        1344931472)) > 1 ? 1 : 0])
                        .invoke(keypadOne,
                                new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                        1344931472)) > 1 ? 1 : 0]);
            }
            if (keypadTwo != null) {
                Class<?> keypadClass = keypadTwo.getClass();
                String methodName = XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                        1280162042);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = int.class;
                Method method = keypadClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                args[0] = 8;
                ((Boolean) method.invoke(keypadTwo, args)).booleanValue();
                keypadTwo.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962)).invoke(keypadTwo);
            }
            // The third keypad is torn down too, because this method may run again when page 2 is
            // selected a second time.
            if (keypadThree != null) {
                ((Boolean) keypadThree.getClass()
                        .getMethod(XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                                1280162042), int.class)
                        .invoke(keypadThree, 8)).booleanValue();
                keypadThree.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962)).invoke(keypadThree);
            }
            keypadOne = null;
            keypadTwo = null;
            keypadThree = null;

            EditText[] pins = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                    .getPasswordEdits();
            ImageView[] dots = ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem()))
                    .getPasswordDots();
            clearTexts(pins);
            resetDots(dots);
            thirdPinMask = null;

            // The same build order as setupKeypad: create, no-argument call, configure, attach
            // listener, log, seed.
            keypadThree = new NFilter(this);
            keypadThree.getClass()
                    .getMethod(XorStringDecoder.decode(new byte[]{}, -525317426, 1870740897, -462183617, 1430474561))
                    .invoke(keypadThree);
            configureKeypadThree();
            keypadThree.getClass()
                    .getMethod(XorStringDecoder.decode(1094991740, new byte[]{}, -931715326, 1674524577),
                            NFilterOnClickListener.class).invoke(keypadThree, listenerThree);
            AppLog.info(logTag,
                    XorStringDecoder.decode(new byte[]{}, -224161510, -663924465, -2103965906, 2055630093));

            setKeypadSeedThree();
            PasswordFragment passwordFragment = (PasswordFragment) pagerAdapter.getFragment(2);
            if (passwordFragment == null) {
                return;
            }
            passwordFragment.setGuideVisibility(8);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Configures a new keypad in three reflective calls: the application's keypad key as a String,
     * a boolean from a parsed value, and the int 6. configureKeypadTwo and configureKeypadThree do
     * the same for their own keypads.
     */
    private void configureKeypadOne() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The key comes from the common application object each time, so all three keypads receive
        // the same key.
        String key = getCommonApplication().getKeypadKey();
        Class<?> keypadClass = keypadOne.getClass();
        String keyMethod = XorStringDecoder.decode(new byte[]{}, -1700297582, -1883676225, 1715138108, -983600288);
        Class[] keyTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        keyTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = String.class;
        Method method = keypadClass.getMethod(keyMethod, keyTypes);
        Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = key;
        method.invoke(keypadOne, keyArgs);

        boolean flag = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1;
        String flagMethod = XorStringDecoder.decode(-826185489, new byte[]{}, 1471636431, 1869789934, 809047417);
        Class[] flagTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        flagTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = boolean.class;
        Method method1 = keypadOne.getClass().getMethod(flagMethod, flagTypes);
        Object[] flagArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = flag;
        method1.invoke(keypadOne, flagArgs);

        String lengthMethod = XorStringDecoder.decode(-2008526901, new byte[]{}, 742328036);
        Class[] lengthTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        lengthTypes[0] = int.class;
        // 6 matches pinLength and the box count given to the adapter, and the listener completes a
        // page when the keypad length equals the box count.
        keypadOne.getClass().getMethod(lengthMethod, lengthTypes).invoke(keypadOne, 6);
    }

    /**
     * Sets the banner view's state, then passes the fixed long constant to the keypad's
     * long-taking method. Its checked exceptions are rethrown unchecked, unlike the twin methods
     * for keypads two and three, which declare them.
     */
    final void setKeypadSeedOne() {
        try {
            setBannerVisible(Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1);
            Class<?> keypadClass = keypadOne.getClass();
            String methodName = XorStringDecoder.decode(-292026253, new byte[]{}, 1051336594, 1776370903);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                    = long.class;
            Method method = keypadClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                    1635721549, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) <= 1 ? 0 : 1]
                    = -2516352365369848050L;
            method.invoke(keypadOne, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same three calls as configureKeypadOne, applied to keypadTwo. keypadTwo must already exist.
     */
    private void configureKeypadTwo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String key = getCommonApplication().getKeypadKey();
        Class<?> keypadClass = keypadTwo.getClass();
        String keyMethod = XorStringDecoder.decode(new byte[]{}, -1700297582, -1883676225, 1715138108, -983600288);
        Class[] keyTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        keyTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = String.class;
        Method method = keypadClass.getMethod(keyMethod, keyTypes);
        Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = key;
        method.invoke(keypadTwo, keyArgs);

        boolean flag = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1;
        String flagMethod = XorStringDecoder.decode(-826185489, new byte[]{}, 1471636431, 1869789934, 809047417);
        Class[] flagTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        flagTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = boolean.class;
        Method method1 = keypadTwo.getClass().getMethod(flagMethod, flagTypes);
        Object[] flagArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = flag;
        method1.invoke(keypadTwo, flagArgs);

        String lengthMethod = XorStringDecoder.decode(-2008526901, new byte[]{}, 742328036);
        Class[] lengthTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        lengthTypes[0] = int.class;
        keypadTwo.getClass().getMethod(lengthMethod, lengthTypes).invoke(keypadTwo, 6);
    }

    /**
     * Banner state then the fixed long constant, applied to keypadTwo. Reflection failures
     * propagate to switchToSecondStep's catch.
     */
    private void setKeypadSeedTwo() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setBannerVisible(Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1);
        Class<?> keypadClass = keypadTwo.getClass();
        String methodName = XorStringDecoder.decode(-292026253, new byte[]{}, 1051336594, 1776370903);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = long.class;
        Method method = keypadClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) <= 1 ? 0 : 1]
                = -2516352365369848050L;
        method.invoke(keypadTwo, args);
    }

    /**
     * Same three calls as configureKeypadOne, applied to keypadThree, which switchToThirdStep has
     * just created.
     */
    private void configureKeypadThree() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String key = getCommonApplication().getKeypadKey();
        Class<?> keypadClass = keypadThree.getClass();
        String keyMethod = XorStringDecoder.decode(new byte[]{}, -1700297582, -1883676225, 1715138108, -983600288);
        Class[] keyTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        keyTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = String.class;
        Method method = keypadClass.getMethod(keyMethod, keyTypes);
        Object[] keyArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        keyArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = key;
        method.invoke(keypadThree, keyArgs);

        boolean flag = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1;
        String flagMethod = XorStringDecoder.decode(-826185489, new byte[]{}, 1471636431, 1869789934, 809047417);
        Class[] flagTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        flagTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = boolean.class;
        Method method1 = keypadThree.getClass().getMethod(flagMethod, flagTypes);
        Object[] flagArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = flag;
        method1.invoke(keypadThree, flagArgs);

        String lengthMethod = XorStringDecoder.decode(-2008526901, new byte[]{}, 742328036);
        Class[] lengthTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        lengthTypes[0] = int.class;
        keypadThree.getClass().getMethod(lengthMethod, lengthTypes).invoke(keypadThree, 6);
    }

    /**
     * Banner state then the fixed long constant, applied to keypadThree.
     */
    private void setKeypadSeedThree() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        setBannerVisible(Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1);
        Class<?> keypadClass = keypadThree.getClass();
        String methodName = XorStringDecoder.decode(-292026253, new byte[]{}, 1051336594, 1776370903);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = long.class;
        Method method = keypadClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) <= 1 ? 0 : 1]
                = -2516352365369848050L;
        method.invoke(keypadThree, args);
    }

    /**
     * Writes the same decoded string into each box through a CharSequence-taking method. A null
     * array is skipped, which setupKeypad and the listener's reset branch rely on when a page has
     * no views yet.
     */
    private void clearTexts(EditText[] inputs) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (inputs == null) {
            return;
        }
        int inputCount = inputs.length;
        int i;
        // The loop starts at 0 or 1, chosen from a parsed value, so the first box may be left out.
        if (Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < inputCount; i++) {
            EditText input = inputs[i];
            String value = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            Class<?> inputClass = input.getClass();
            String methodName = XorStringDecoder.decode(1310577218, 2082029045, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                    = CharSequence.class;
            Method method = inputClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                    1635721549, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = value;
            method.invoke(input, args);
        }
    }

    /**
     * Gives every dot from the start index onward the same state value through the current page's
     * fragment. It uses the current page even when the array came from another page.
     */
    private void resetDots(ImageView[] dots) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (dots == null) {
            return;
        }
        int index;
        if (Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        for (; index < dots.length; index++) {
            ((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem())).setDotImage(index,
                    Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0);
        }
    }

    /**
     * Builds the activity result for the caller. Two extras hold decoded strings, then come
     * firstPinExtra, firstPin, firstPinMask, firstPinLength, secondPinExtra, secondPin,
     * secondPinMask and secondPinLength, each under its own decoded key. Values never entered stay
     * null or 0.
     */
    final void returnResult()
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent();
        String str1 = XorStringDecoder.decode(551642880, 441550681, new byte[]{});
        String str2 = XorStringDecoder.decode(551642880, 441550681, new byte[]{});
        Class<?> intentClass = intent.getClass();
        String putMethod = XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{});
        // The parameter and argument arrays are sized 1 or 2 from a parsed value and filled by
        // parsed indexes.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{},
                1257664407)) > 1 ? 2 : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method method = intentClass.getMethod(putMethod, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{},
                1257664407)) > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = str1;
        args[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0] = str2;
        method.invoke(intent, args);

        String extraKey = XorStringDecoder.decode(319224373, new byte[]{}, 706192102);
        String putMethod1 = XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{});
        Class[] paramTypes1 = new Class[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{},
                1257664407)) > 1 ? 2 : 1];
        paramTypes1[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = String.class;
        paramTypes1[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0] = String.class;
        Method method1 = intent.getClass().getMethod(putMethod1, paramTypes1);
        Object[] args1 = new Object[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{},
                1257664407)) > 1 ? 2 : 1];
        // Here the arguments are placed at fixed indexes 0 and 1.
        args1[0] = extraKey;
        args1[1] = this.firstPinExtra;
        method1.invoke(intent, args1);

        intent.getClass()
                .getMethod(XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{}), String.class, String.class)
                .invoke(intent, XorStringDecoder.decode(new byte[]{}, -31872937, 1495032157), this.firstPin);
        intent.getClass()
                .getMethod(XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{}), String.class, String.class)
                .invoke(intent, XorStringDecoder.decode(-543677224, new byte[]{}, -1868792336, -1346512284),
                        this.firstPinMask);
        // The length extras use the String, int overload, so the caller must read them as ints.
        intent.getClass()
                .getMethod(XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{}), String.class, int.class)
                .invoke(intent, XorStringDecoder.decode(new byte[]{}, -1788509400, -613498095, 1917211736),
                        this.firstPinLength);
        intent.getClass()
                .getMethod(XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{}), String.class, String.class)
                .invoke(intent, XorStringDecoder.decode(-1873295060, -1603317671, new byte[]{}, -2029923805,
                        1673822329), this.secondPinExtra);
        intent.getClass()
                .getMethod(XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{}), String.class, String.class)
                .invoke(intent, XorStringDecoder.decode(new byte[]{}, 566842008, -1134917449, -1490295601,
                        -728693224), this.secondPin);
        intent.getClass()
                .getMethod(XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{}), String.class, String.class)
                .invoke(intent, XorStringDecoder.decode(335359111, -1941072176, new byte[]{}, 1553641538,
                        1887074050), this.secondPinMask);
        intent.getClass()
                .getMethod(XorStringDecoder.decode(-1793366045, 1084144000, new byte[]{}), String.class, int.class)
                .invoke(intent, XorStringDecoder.decode(774455490, new byte[]{}, 1185085195, 1948411361),
                        this.secondPinLength);
        // -1 is Activity.RESULT_OK. The activity closes right after setting it.
        setResult(-1, intent);
        finish();
    }

    /**
     * Restarts entry from page 0. It clears every page's boxes, resets the current page's dots,
     * clears the stored values up to the current step, sets currentStep to 1 and rebuilds the
     * first keypad through setupKeypad.
     */
    private void restartEntry() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int index;
        if (Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        // Uses the pager's child count as the page range, so only pages that currently have views
        // are cleared.
        for (; index < pager.getChildCount(); index++) {
            clearTexts(((PasswordFragment) pagerAdapter.getFragment(index)).getPasswordEdits());
        }
        int j;
        if (Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1) {
            j = 1;
        } else {
            j = 0;
        }
        // This loop repeats the reset on the current page once per child rather than once per
        // page.
        for (; j < pager.getChildCount(); j++) {
            resetDots(((PasswordFragment) pagerAdapter.getFragment(pager.getCurrentItem())).getPasswordDots());
        }

        // The branches are cumulative. The first clears only the first-page fields, the second
        // also clears the second-page fields, and the third also clears thirdPinMask. Each
        // compares currentStep with a value chosen from parsed numbers, and the fields get decoded
        // strings and a parsed length.
        if (currentStep == (Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0)) {
            firstPin = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            firstPinMask = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            firstPinLength = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0;
        } else if (currentStep == (Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{},
                1257664407)) > 1 ? 2 : 1)) {
            firstPin = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            firstPinMask = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            firstPinLength = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0;

            secondPin = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            secondPinMask = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            secondPinLength = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0;
        } else if (currentStep == (Integer.parseInt(XorStringDecoder.decode(301674538, new byte[]{}, -123692160,
                -1025892623, -1676511482)) > 2 ? 3 : 2)) {
            firstPin = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            firstPinMask = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            firstPinLength = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0;

            secondPin = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            secondPinMask = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
            secondPinLength = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0;

            thirdPinMask = XorStringDecoder.decode(new byte[0], 2125823369, 1689035677, 1938914937);
        }
        // Set explicitly before setupKeypad, which reassigns it from its parsed value.
        currentStep = 1;
        pager.setCurrentItem(0);
        // The pager is already on item 0, so this fresh keypad is the one that will receive input.
        // onFragmentVisible(0) then lets the adapter refresh page 0.
        setupKeypad();
        pagerAdapter.onFragmentVisible(0);
    }

    /**
     * Starts or restarts the flow. restartEntry clears state, the left button receives a parsed
     * visibility value, then receives 8 if callbackUrl matches the decoded reference, and the
     * pager is rebuilt with a decoded type and a page count of 2.
     */
    private void beginCertLogin() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        restartEntry();

        int visibility = Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0;
        Class<?> buttonClass = leftButton.getClass();
        String visibilityMethod = XorStringDecoder.decode(56816808, new byte[]{}, -763185601, -1893036478,
                568012516);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = int.class;
        Method method = buttonClass.getMethod(visibilityMethod, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                1635721549, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = visibility;
        method.invoke(leftButton, args);

        String reference = XorStringDecoder.decode(new byte[]{}, 1657940608, -628444803, -1577371634, -1328665195);
        Class<?> referenceClass = reference.getClass();
        String compareMethod = XorStringDecoder.decode(1445806323, new byte[]{}, 2099115894, 294415032);
        Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = Object.class;
        Method method1 = referenceClass.getMethod(compareMethod, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = this.callbackUrl;
        // The decoded reference is the receiver of the comparison, so a null callbackUrl is passed
        // as the argument and is never dereferenced here.
        if ((Boolean) method1.invoke(reference, compareArgs)) {
            Class<?> buttonClass1 = leftButton.getClass();
            String visibilityMethod1 = XorStringDecoder.decode(56816808, new byte[]{}, -763185601, -1893036478,
                    568012516);
            Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            visibilityTypes[0] = int.class;
            buttonClass1.getMethod(visibilityMethod1, visibilityTypes).invoke(leftButton, 8);
        }

        // A new adapter replaces the old one, and setupPager builds the first keypad again through
        // setupKeypad.
        setupPager(XorStringDecoder.decode(-174565990, new byte[]{}, 1490564634), 2);
    }

    /**
     * Replaces a box's visible digit with the pin image as a one-character image span. The
     * listener calls it for the box before the cursor, and clearRunnable calls it for boxes whose
     * check matches.
     */
    private void maskPinDigit(EditText pinCode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String inputText = XorStringDecoder.decode(1729968415, new byte[]{}, -327799796, 1976701415, -73186866);
        SpannableStringBuilder builder = new SpannableStringBuilder(inputText);
        // Two int-returning no-argument calls on the box supply the two int arguments for the
        // bitmap factory below.
        int start = (Integer) pinCode.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 710711753, 688287570, 1444387283),
                        new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                1344931472)) > 1 ? 1 : 0])
                .invoke(pinCode, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                        1344931472)) > 1 ? 1 : 0]);
        int end = (Integer) pinCode.getClass()
                .getMethod(XorStringDecoder.decode(1505828170, -46402843, 276559904, -2066373509, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                1344931472)) > 1 ? 1 : 0])
                .invoke(pinCode, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                        1344931472)) > 1 ? 1 : 0]);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        // The bitmap comes from a static three-parameter method, taking two ints and a
        // Bitmap.Config, on a class loaded by a decoded name. The config used is ARGB_8888.
        Class<?> bitmapClass = Class.forName(XorStringDecoder.decode(-607901133, -1768106327, new byte[]{},
                -2134833463));
        String createMethod = XorStringDecoder.decode(new byte[]{}, -836365283, 1548814345, 2115099081, 633957976);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(301674538, new byte[]{},
                -123692160, -1025892623, -1676511482)) > 4 ? 4 : 3];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0] = int.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{}, 1257664407)) > 1 ? 2 : 1]
                = Bitmap.Config.class;
        Method createBitmapMethod = bitmapClass.getMethod(createMethod, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(301674538, new byte[]{}, -123692160,
                -1025892623, -1676511482)) > 2 ? 3 : 2];
        args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = start;
        args[1] = end;
        args[2] = config;
        Bitmap bitmap = (Bitmap) createBitmapMethod.invoke(null, args);

        Canvas canvas = new Canvas(bitmap);

        // Both offsets are the negated results of two int calls on the box, and they are passed as
        // floats to a two-float method on the canvas.
        float xOffset = -((Integer) pinCode.getClass()
                .getMethod(XorStringDecoder.decode(-852111618, new byte[]{}, -821704720, -349785475, -1514019149))
                .invoke(pinCode)).intValue();
        float yOffset = -((Integer) pinCode.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 1973412646, 508805589, -1385712680, -1138593622))
                .invoke(pinCode)).intValue();
        canvas.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, -147316846, 99790673), float.class, float.class)
                .invoke(canvas, xOffset, yOffset);

        pinCode.getClass()
                .getMethod(XorStringDecoder.decode(1011975470, 1170900851, new byte[]{}, -1957159154), boolean.class)
                .invoke(pinCode, true);

        // The pin image comes from R.drawable.img_pin_on, and its width and height both come from
        // R.dimen.dp_15, so the image is square.
        Resources resources = getResources();
        BitmapDrawable drawable = (BitmapDrawable) resources.getClass()
                .getMethod(XorStringDecoder.decode(-2081263537, -1173888679, new byte[]{}, -872746332, 1728516959),
                        int.class)
                .invoke(resources, R.drawable.img_pin_on);
        int iconWidth = (Integer) resources.getClass()
                .getMethod(XorStringDecoder.decode(-114468326, 2543001, -685161935, new byte[]{}), int.class)
                .invoke(resources, R.dimen.dp_15);
        int iconHeight = (Integer) resources.getClass()
                .getMethod(XorStringDecoder.decode(-114468326, 2543001, -685161935, new byte[]{}), int.class)
                .invoke(resources, R.dimen.dp_15);
        // Bounds are set only when the drawable is not null. The ImageSpan is built either way.
        if (drawable != null) {
            drawable.getClass()
                    .getMethod(XorStringDecoder.decode(1715123604, -2118454818, new byte[]{}),
                            int.class, int.class, int.class, int.class)
                    .invoke(drawable, 0, 0, iconWidth, iconHeight);
        }
        ImageSpan imageSpan = new ImageSpan(drawable);
        // The span covers character range 0 to 1 of the builder, so the builder's decoded text
        // must hold at least one character.
        builder.getClass()
                .getMethod(XorStringDecoder.decode(37471855, 914304517, new byte[]{}, -700789092),
                        Object.class, int.class, int.class, int.class)
                .invoke(builder, imageSpan, 0, 1, 33);

        // The box's Editable receives two calls: one with the range 0 to 1, then one that inserts
        // the span builder at index 0. The result is then set back on the box through a
        // CharSequence-taking method.
        Editable editable = (Editable) pinCode.getClass()
                .getMethod(XorStringDecoder.decode(1301730789, new byte[]{}, -2075888486, 613562163))
                .invoke(pinCode);
        editable.getClass()
                .getMethod(XorStringDecoder.decode(new byte[]{}, 602460439, -422533307, 674727550), int.class,
                        int.class)
                .invoke(editable, 0, 1);
        editable.getClass()
                .getMethod(XorStringDecoder.decode(2058557190, 288444371, new byte[]{}, -1388957092, -686691268),
                        int.class, CharSequence.class)
                .invoke(editable, 0, builder);

        pinCode.getClass()
                .getMethod(XorStringDecoder.decode(1310577218, 2082029045, new byte[]{}), CharSequence.class)
                .invoke(pinCode, editable);
    }

    /**
     * Ends the activity with RESULT_OK and an extras bundle holding one boolean under a decoded
     * key. onJsonMessage calls it for the result-type server actions.
     */
    final void finishWithBundle() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        String str1 = XorStringDecoder.decode(-302866524, new byte[]{}, -1982125580);
        int argCount = 1;
        boolean bool1 = Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0;
        Class<?> bundleClass = bundle.getClass();
        String putMethod = XorStringDecoder.decode(929525575, -528861549, new byte[]{}, 1825136832, 635058982);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{},
                1257664407)) <= 3 ? 2 : 3];
        paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = String.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0] = boolean.class;
        Method method = bundleClass.getMethod(putMethod, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decode(409401993, new byte[]{},
                1257664407)) > 1 ? 2 : 1];
        args[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0] = str1;
        args[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876, 1635721549,
                new byte[]{})) > 0 ? 1 : 0] = bool1;
        method.invoke(bundle, args);

        Class<?> intentClass = intent.getClass();
        String extrasMethod = XorStringDecoder.decode(1935565096, new byte[]{}, 1139323715);
        Class[] extrasTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
        extrasTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                = Bundle.class;
        Method method1 = intentClass.getMethod(extrasMethod, extrasTypes);
        // With argCount at 1, the array has one slot when the parsed value is positive. Index 0
        // then receives the bundle.
        Object[] extrasArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                -550883876, 1635721549, new byte[]{})) <= 0 ? 0 : argCount];
        extrasArgs[0] = bundle;
        method1.invoke(intent, extrasArgs);
        setResult(-1, intent);
        finish();
    }

    /**
     * Back closes the screen without calling setResult, so the caller gets the activity's default
     * result instead of the password extras.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sets up the screen. It applies a window flag and the stored locale, reads the intent,
     * decides mode and page count, finds the views, builds the pager and, when the callback value
     * matches, starts beginCertLogin at once. Any throwable is rethrown unchecked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Window window = getWindow();
            Class<?> windowClass = window.getClass();
            String flagsMethod = XorStringDecoder.decode(new byte[]{}, -1241092121, -618081934, 992136851);
            Class[] flagsTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            flagsTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                    = int.class;
            Method method = windowClass.getMethod(flagsMethod, flagsTypes);
            Object[] flagsArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            // 8192 is passed to the window's int-taking method through reflection before any
            // content view is set.
            flagsArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                    = 8192;
            method.invoke(window, flagsArgs);

            // The locale code comes from ImageUtils, using a preference value stored under a
            // decoded key, and is applied before setContentView so the layout loads with it.
            String languageCode = ImageUtils.getLocaleCode(this,
                    PreferenceStore.getInstance(this)
                            .getString(XorStringDecoder.decode(-1361039906, 2059267063, -134888105, new byte[]{})));
            ImageUtils.setLocale(this, languageCode);

            StringBuilder localeMessage = new StringBuilder();
            String localePrefix = XorStringDecoder.decode(-336741400, new byte[]{}, -2094112309);
            Class<?> builderClass = localeMessage.getClass();
            String appendMethod = XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998, 336162164);
            Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            appendTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                    = String.class;
            Method method1 = builderClass.getMethod(appendMethod, appendTypes);
            Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                    = localePrefix;
            StringBuilder localeMessage1 = (StringBuilder) method1.invoke(localeMessage, appendArgs);
            Class<?> builderClass1 = localeMessage1.getClass();
            String appendMethod1 = XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998, 336162164);
            Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            appendTypes1[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0] = String.class;
            StringBuilder localeMessage2 = (StringBuilder) builderClass1.getMethod(appendMethod1, appendTypes1)
                    .invoke(localeMessage1, languageCode);
            AppLog.debug(logTag,
                    (String) localeMessage2.getClass()
                            .getMethod(XorStringDecoder.decode(1714047857, new byte[]{}, 1033532731, 1001915464,
                                    -1751748995)).invoke(localeMessage2));

            // Three String extras are read by decoded keys: the login type, which is local, and
            // targetCode and callbackUrl, which are kept in fields. All three may be null.
            Intent intent = getIntent();
            String loginTypeKey = XorStringDecoder.decode(new byte[]{}, -2135896030, -1463370222, 220401754);
            String loginTypeValue = (String) intent.getClass()
                    .getMethod(XorStringDecoder.decode(-518003227, new byte[]{}, -166991522, 509659928, 36828073),
                            String.class).invoke(intent, loginTypeKey);
            String targetCodeKey = XorStringDecoder.decode(243077409, 1979345161, new byte[]{}, -2041070892);
            this.targetCode = (String) intent.getClass()
                    .getMethod(XorStringDecoder.decode(-518003227, new byte[]{}, -166991522, 509659928, 36828073),
                            String.class).invoke(intent, targetCodeKey);
            String callbackKey = XorStringDecoder.decode(new byte[]{}, -714812914, -1598404205, 1241770894,
                    -1626841710);
            this.callbackUrl = (String) intent.getClass()
                    .getMethod(XorStringDecoder.decode(-518003227, new byte[]{}, -166991522, 509659928, 36828073),
                            String.class).invoke(intent, callbackKey);

            StringBuilder typeMessage = new StringBuilder();
            String typePrefix = XorStringDecoder.decode(-1324272077, new byte[]{}, -1746454504, 151199970,
                    1105348504);
            StringBuilder typeMessage1 = (StringBuilder) typeMessage.getClass()
                    .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998, 336162164),
                            String.class).invoke(typeMessage, typePrefix);
            StringBuilder typeMessage2 = (StringBuilder) typeMessage1.getClass()
                    .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998, 336162164),
                            String.class).invoke(typeMessage1, loginTypeValue);
            String callbackPrefix = XorStringDecoder.decode(1937902199, 707209278, 760633280, new byte[]{},
                    1430094849);
            StringBuilder typeMessage3 = (StringBuilder) typeMessage2.getClass()
                    .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998, 336162164),
                            String.class).invoke(typeMessage2, callbackPrefix);
            StringBuilder typeMessage4 = (StringBuilder) typeMessage3.getClass()
                    .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998, 336162164),
                            String.class).invoke(typeMessage3, this.callbackUrl);
            AppLog.debug(logTag,
                    (String) typeMessage4.getClass()
                            .getMethod(XorStringDecoder.decode(1714047857, new byte[]{}, 1033532731, 1001915464,
                                    -1751748995)).invoke(typeMessage4));

            // The extras bundle is logged and then read for the two certificate strings. The code
            // dereferences it without a null check.
            Bundle certDataBundle = (Bundle) intent.getClass()
                    .getMethod(XorStringDecoder.decode(545669709, -1738170481, 439520072, 1212952113, new byte[]{}))
                    .invoke(intent);
            StringBuilder bundleMessage = new StringBuilder();
            String bundlePrefix = XorStringDecoder.decode(new byte[]{}, -1924695018, 309726880, 605032849);
            StringBuilder bundleMessage1 = (StringBuilder) bundleMessage.getClass()
                    .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998, 336162164),
                            String.class).invoke(bundleMessage, bundlePrefix);
            StringBuilder bundleMessage2 = (StringBuilder) bundleMessage1.getClass()
                    .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998, 336162164),
                            Object.class).invoke(bundleMessage1, certDataBundle);
            AppLog.debug(logTag,
                    (String) bundleMessage2.getClass()
                            .getMethod(XorStringDecoder.decode(1714047857, new byte[]{}, 1033532731, 1001915464,
                                    -1751748995)).invoke(bundleMessage2));

            String primaryKey = XorStringDecoder.decode(-724061605, 164994557, new byte[]{}, 917710203);
            this.certPrimary = (String) certDataBundle.getClass()
                    .getMethod(XorStringDecoder.decode(-2108165779, new byte[]{}, 265207490, -1229697561,
                            -151497144), String.class).invoke(certDataBundle, primaryKey);
            String secondaryKey = XorStringDecoder.decode(new byte[]{}, 464382598, 750934667);
            this.certSecondary = (String) certDataBundle.getClass()
                    .getMethod(XorStringDecoder.decode(-2108165779, new byte[]{}, 265207490, -1229697561,
                            -151497144), String.class).invoke(certDataBundle, secondaryKey);
            // A missing login type defaults to the first decoded type string, which then matches
            // the ONE_STEP branch below.
            if (loginTypeValue == null) {
                loginTypeValue = XorStringDecoder.decode(-174565990, new byte[]{}, 1490564634);
            }
            String loginTypeString = XorStringDecoder.decode(-174565990, new byte[]{}, 1490564634);
            int pageIndex;
            // The type picks the mode and page count: the first string gives ONE_STEP with 1 page,
            // the second TWO_STEP with 2, and the third THREE_STEP with 3. Any other value keeps
            // ONE_STEP with 1 page while still passing the unmatched type string to setupPager.
            if ((Boolean) loginTypeString.getClass()
                    .getMethod(XorStringDecoder.decode(-1272706233, new byte[]{}, 580874037, 492430539, -102478454),
                            String.class).invoke(loginTypeString, loginTypeValue)) {
                this.loginMode = AuthStateHolder.LoginMode.ONE_STEP;
                pageIndex = 1;
            } else {
                String loginTypeString2 = XorStringDecoder.decode(new byte[]{}, -1032532090, 498363363);
                if ((Boolean) loginTypeString2.getClass()
                        .getMethod(XorStringDecoder.decode(-1272706233, new byte[]{}, 580874037, 492430539,
                                -102478454), String.class).invoke(loginTypeString2, loginTypeValue)) {
                    this.loginMode = AuthStateHolder.LoginMode.TWO_STEP;
                    pageIndex = 2;
                } else {
                    String loginTypeString3 = XorStringDecoder.decode(265199823, new byte[]{}, 81797814, 1200269942);
                    if ((Boolean) loginTypeString3.getClass()
                            .getMethod(XorStringDecoder.decode(-1272706233, new byte[]{}, 580874037, 492430539,
                                    -102478454), String.class).invoke(loginTypeString3, loginTypeValue)) {
                        loginTypeValue = XorStringDecoder.decode(265199823, new byte[]{}, 81797814, 1200269942);
                        this.loginMode = AuthStateHolder.LoginMode.THREE_STEP;
                        pageIndex = 3;
                    } else {
                        pageIndex = 1;
                    }
                }
            }
            // A matching target code overrides the type-based choice, giving THREE_STEP with 3
            // pages and the third type string.
            String targetCodeString = XorStringDecoder.decode(936212964, 405642672, new byte[]{}, -512599718,
                    -571607330);
            if ((Boolean) targetCodeString.getClass()
                    .getMethod(XorStringDecoder.decode(1445806323, new byte[]{}, 2099115894, 294415032), Object.class)
                    .invoke(targetCodeString, this.targetCode)) {
                loginTypeValue = XorStringDecoder.decode(265199823, new byte[]{}, 81797814, 1200269942);
                this.loginMode = AuthStateHolder.LoginMode.THREE_STEP;
                pageIndex = 3;
            }

            // Views are looked up only after the mode is known, because the left button's state
            // depends on it.
            setContentView(R.layout.cert_login_viewpager);

            this.pager = (CertLoginViewPager) findViewById(R.id.pager);
            this.bottomPages = (LinearLayout) findViewById(R.id.bottom_pages);
            this.leftButton = (ImageButton) findViewById(R.id.title_left_btn);

            // Only ONE_STEP mode passes 0 to the left button here.
            if (this.loginMode == AuthStateHolder.LoginMode.ONE_STEP) {
                this.leftButton.getClass()
                        .getMethod(XorStringDecoder.decode(56816808, new byte[]{}, -763185601, -1893036478,
                                568012516), int.class)
                        .invoke(this.leftButton, 0);
            }

            // The pager and first keypad are built here. If beginCertLogin runs next, it builds
            // them again with type string one and 2 pages.
            setupPager(loginTypeValue, pageIndex);

            String callbackString = XorStringDecoder.decode(new byte[]{}, 1657940608, -628444803, -1577371634,
                    -1328665195);
            // When the callback value matches, autoStart is set before beginCertLogin so a
            // completed first page advances instead of returning.
            if ((Boolean) callbackString.getClass()
                    .getMethod(XorStringDecoder.decode(1445806323, new byte[]{}, 2099115894, 294415032), Object.class)
                    .invoke(callbackString, this.callbackUrl)) {
                this.autoStart = true;
                beginCertLogin();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Cleans up in the reverse order of setup: pending clear and advance runnables are removed
     * first, so neither can touch views after destruction, then each live keypad is torn down and
     * every keypad and listener reference is dropped.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            String removeMethod = XorStringDecoder.decode(1688825258, 931564400, 2099735960, new byte[]{}, 207514065);
            Class[] removeTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            removeTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                    = Runnable.class;
            Method method = handler.getClass().getMethod(removeMethod, removeTypes);
            Object[] removeArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            removeArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1 : 0]
                    = this.clearRunnable;
            method.invoke(handler, removeArgs);

            String removeMethod1 = XorStringDecoder.decode(1688825258, 931564400, 2099735960, new byte[]{},
                    207514065);
            Class[] removeTypes1 = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            removeTypes1[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0] = Runnable.class;
            Method method1 = handler.getClass().getMethod(removeMethod1, removeTypes1);
            Object[] removeArgs1 = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            removeArgs1[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0] = this.advanceRunnable;
            method1.invoke(handler, removeArgs1);

            // Each keypad receives 8 and then the no-argument teardown call, the same pair the
            // switch methods use.
            if (this.keypadOne != null) {
                Class<?> keypadClass = keypadOne.getClass();
                String methodName = XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                        1280162042);
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = int.class;
                ((Boolean) keypadClass.getMethod(methodName, paramTypes).invoke(keypadOne, 8)).booleanValue();
                keypadOne.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962)).invoke(keypadOne);
            }
            if (this.keypadTwo != null) {
                ((Boolean) keypadTwo.getClass()
                        .getMethod(XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                                1280162042), int.class)
                        .invoke(keypadTwo, 8)).booleanValue();
                keypadTwo.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962)).invoke(keypadTwo);
            }
            if (this.keypadThree != null) {
                ((Boolean) keypadThree.getClass()
                        .getMethod(XorStringDecoder.decode(-1119210017, 1710339357, -1006975032, new byte[]{},
                                1280162042), int.class)
                        .invoke(keypadThree, 8)).booleanValue();
                keypadThree.getClass()
                        .getMethod(XorStringDecoder.decode(1600142999, new byte[]{}, 1422382212, -875530418,
                                1306623962)).invoke(keypadThree);
            }
            this.listenerOne = null;
            this.keypadOne = null;

            this.listenerTwo = null;
            this.keypadTwo = null;

            this.listenerThree = null;
            this.keypadThree = null;
            // currentStep goes back to 0, which matches none of the listener's store branches.
            currentStep = 0;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only logs two decoded messages; it changes no state.
     */
    @Override
    public void onCommonReady() {
        AppLog.debug(logTag, XorStringDecoder.decode(new byte[]{}, -40908238, -1877479965, 2127769745));
        AppLog.debug(logTag, XorStringDecoder.decode(296851986, -1115021655, new byte[]{}));
    }

    @Override
    protected void handlePushMessage(String pushType, Bundle bundle) {
    }

    @Override
    protected void handleViewResult(String transactionId, boolean success, View view) {
    }

    @Override
    public void handleResult(String str, String str2) {
    }

    @Override
    public void handleFragmentResult(BaseFragment2 fragment, String str, String str2) {
    }

    /**
     * checkPasswordAndPush decides what happens with the bundle; this class only logs when it
     * returns true.
     */
    @Override
    public void handleBundle(Bundle bundle) {
        if (checkPasswordAndPush(bundle)) {
            AppLog.debug(logTag, XorStringDecoder.decode(-416246693, new byte[]{}, 772561521, 1132610736));
        }
    }

    /**
     * Handles a server message by its action code, after trimming. Retry actions restart entry
     * with a freshly parsed autoStart flag, result actions finish with the bundle, and any other
     * code, including one fromCode cannot map, restarts entry on page 0.
     */
    @Override
    public void onJsonMessage(String jsonString, JSONObject jsonObject) {
        try {
            int empty = 0;
            try {
                String action = jsonObject.getString(XorStringDecoder.decode(-707870659, 1884328812, 1525455236,
                        new byte[]{}, 459604609)).trim();
                AuthStateHolder.ServerAction serverAction = AuthStateHolder.ServerAction.fromCode(action);
                AppLog.debug(logTag, XorStringDecoder.decode(-66067177, -1138088646, new byte[]{}) + action);
                // The three retry codes share one path: autoStart is reset from a parsed value and
                // beginCertLogin rebuilds the pager.
                if (serverAction == AuthStateHolder.ServerAction.RETRY_LOGIN_FIRST
                        || serverAction == AuthStateHolder.ServerAction.RETRY_LOGIN_SECOND
                        || serverAction == AuthStateHolder.ServerAction.RETRY_LOGIN_THIRD) {
                    this.autoStart = Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655, -550883876,
                            1635721549, new byte[]{})) > 0;
                    beginCertLogin();
                } else if (serverAction == AuthStateHolder.ServerAction.RETURN_RESULT_FIRST
                        || serverAction == AuthStateHolder.ServerAction.RETURN_RESULT_SECOND
                        || serverAction == AuthStateHolder.ServerAction.RETURN_RESULT_THIRD
                        || serverAction == AuthStateHolder.ServerAction.RETURN_RESULT_FOURTH
                        || serverAction == AuthStateHolder.ServerAction.RETURN_RESULT_FIFTH) {
                    finishWithBundle();
                } else {
                    restartEntry();
                }
            } catch (JSONException e) {
                // A missing or non-string action field lands here, and the exception only gets a
                // no-argument reflective call; no screen state changes.
                e.getClass()
                        .getMethod(XorStringDecoder.decode(new byte[]{}, -988823516, 595968466, 320953957, -155203287),
                                new Class[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                        1344931472)) > 1 ? 1 : 0])
                        .invoke(e, new Object[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330,
                                1344931472)) > 1 ? 1 : empty]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Ends the activity for a cleared session. A matching targetCode sets a bare result code of -1
     * or 0 from a parsed value; otherwise both certificate strings are logged and returned in a
     * bundle with a true flag under RESULT_OK. Either way finish follows.
     */
    @Override
    protected void clearSession(JSONObject remainderJson) {
        try {
            String terminatedCode = XorStringDecoder.decode(788184687, -2130620472, -209513434, 590902861,
                    new byte[]{});
            Class<?> codeClass = terminatedCode.getClass();
            String compareMethod = XorStringDecoder.decode(1445806323, new byte[]{}, 2099115894, 294415032);
            byte[] seed = new byte[1];
            int cancelled = 0;
            seed[0] = -100;
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, seed)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0] = Object.class;
            Method method = codeClass.getMethod(compareMethod, compareTypes);
            Object[] compareArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                    -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
            compareArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                    : 0] = this.targetCode;
            // The decoded code is the receiver, so a null targetCode takes the else branch instead
            // of failing.
            if ((Boolean) method.invoke(terminatedCode, compareArgs)) {
                setResult(Integer.parseInt(XorStringDecoder.decode(1541516433, 1246603207, 2044524367, -1126228815,
                        new byte[]{})) <= 0 ? -1 : cancelled);
            } else {
                StringBuilder certKeyMsg = new StringBuilder();
                String primaryPrefix = XorStringDecoder.decode(358318221, -1271692596, new byte[]{}, -1035050744,
                        1346303827);
                Class<?> builderClass = certKeyMsg.getClass();
                String appendMethod = XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998,
                        336162164);
                Class[] appendTypes = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = String.class;
                Method method1 = builderClass.getMethod(appendMethod, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(XorStringDecoder.decode(new byte[]{}, 1842175330, 1344931472)) > 1 ? 1
                        : 0] = primaryPrefix;
                StringBuilder certKeyMsg1 = (StringBuilder) method1.invoke(certKeyMsg, appendArgs);
                Class<?> builderClass1 = certKeyMsg1.getClass();
                String appendMethod1 = XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998,
                        336162164);
                Class[] appendTypes1 = new Class[Integer.parseInt(XorStringDecoder.decode(328608666, 1506493655,
                        -550883876, 1635721549, new byte[]{})) > 0 ? 1 : 0];
                appendTypes1[0] = String.class;
                StringBuilder certKeyMsg2 = (StringBuilder) builderClass1.getMethod(appendMethod1, appendTypes1)
                        .invoke(certKeyMsg1, this.certPrimary);
                String lineEnd = XorStringDecoder.decode(1218078538, new byte[]{}, 330714125);
                StringBuilder certKeyMsg3 = (StringBuilder) certKeyMsg2.getClass()
                        .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998,
                                336162164), String.class).invoke(certKeyMsg2, lineEnd);
                AppLog.debug(logTag,
                        (String) certKeyMsg3.getClass()
                                .getMethod(XorStringDecoder.decode(1714047857, new byte[]{}, 1033532731, 1001915464,
                                        -1751748995)).invoke(certKeyMsg3));

                StringBuilder subKeyMsg = new StringBuilder();
                String secondaryPrefix = XorStringDecoder.decode(1477284657, -1138764345, 1748278028, new byte[]{});
                StringBuilder subKeyMsg1 = (StringBuilder) subKeyMsg.getClass()
                        .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998,
                                336162164), String.class).invoke(subKeyMsg, secondaryPrefix);
                StringBuilder subKeyMsg2 = (StringBuilder) subKeyMsg1.getClass()
                        .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998,
                                336162164), String.class).invoke(subKeyMsg1, this.certSecondary);
                String lineEnd1 = XorStringDecoder.decode(1218078538, new byte[]{}, 330714125);
                StringBuilder subKeyMsg3 = (StringBuilder) subKeyMsg2.getClass()
                        .getMethod(XorStringDecoder.decode(679013678, new byte[]{}, 293169020, -1673634998,
                                336162164), String.class).invoke(subKeyMsg2, lineEnd1);
                AppLog.debug(logTag,
                        (String) subKeyMsg3.getClass()
                                .getMethod(XorStringDecoder.decode(1714047857, new byte[]{}, 1033532731, 1001915464,
                                        -1751748995)).invoke(subKeyMsg3));

                // The bundle reuses the same decoded keys that onCreate read the certificate
                // strings from, so the caller can read them back under those keys.
                Intent resultIntent = new Intent();
                Bundle bundle = new Bundle();
                String flagKey = XorStringDecoder.decode(1280395266, -2008798026, -1833340670, 1522933274,
                        new byte[]{});
                bundle.getClass()
                        .getMethod(XorStringDecoder.decode(929525575, -528861549, new byte[]{}, 1825136832,
                                635058982), String.class, boolean.class)
                        .invoke(bundle, flagKey, true);
                String primaryKey = XorStringDecoder.decode(-724061605, 164994557, new byte[]{}, 917710203);
                bundle.getClass()
                        .getMethod(XorStringDecoder.decode(-375519935, -304074175, new byte[]{}, -1456124346,
                                -207594217), String.class, String.class)
                        .invoke(bundle, primaryKey, this.certPrimary);
                String secondaryKey = XorStringDecoder.decode(new byte[]{}, 464382598, 750934667);
                bundle.getClass()
                        .getMethod(XorStringDecoder.decode(-375519935, -304074175, new byte[]{}, -1456124346,
                                -207594217), String.class, String.class)
                        .invoke(bundle, secondaryKey, this.certSecondary);
                resultIntent.getClass()
                        .getMethod(XorStringDecoder.decode(1935565096, new byte[]{}, 1139323715), Bundle.class)
                        .invoke(resultIntent, bundle);
                setResult(-1, resultIntent);
            }
            // finish runs on both branches once the result is set.
            finish();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write "throw rethrow(t)", so T is inferred as RuntimeException. The cast is
        // unchecked, and the original throwable, checked or not, leaves unwrapped without a throws
        // clause. The return statement is never reached; the declared return type only lets
        // callers use throw.
        throw (T) thrown;
    }
}
