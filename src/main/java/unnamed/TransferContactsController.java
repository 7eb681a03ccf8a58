/*
 * Drives a transfer contact list: parseContacts turns JSON arrays into SBContactsItem rows,
 * fillContactLists adds header rows and sets each row's kind in badgeCount, filterContacts narrows
 * rows by keyword, and bindItemViews and handleItemClick draw and react to each kind. Row clicks
 * set selectedMode, which submitTransfer later writes into the result JSON it hands back to the
 * activity. loadLists fills transferAccounts and recentContacts, which showTransferDialog bundles
 * into the dialog it keeps in confirmDialog, so loadLists should run first. Most framework calls
 * go through reflection, with method names, keys and small numbers taken from XorStringDecoder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.view.customview.MyAccountItemView;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransferContactsController {

    /**
     * Tag passed to every tagged AppLog call in this class; it is assigned once in the static
     * block below.
     */
    public static final String _TAG;

    public boolean selectionEnabled = false;

    /**
     * Bank, second-field and owner triples that loadLists reads from its first array;
     * showTransferDialog puts this list into the dialog's Bundle, where it is still null if
     * loadLists has never run.
     */
    private ArrayList<StringPair> transferAccounts = null;
    /**
     * Two-field pairs that loadLists reads from its second array, bundled next to transferAccounts
     * by showTransferDialog.
     */
    private ArrayList<StringPair> recentContacts = null;

    // 다이얼로그 참조
    private BankStockDialog confirmDialog = null;

    /**
     * Mode that handleItemClick overwrites for row kinds 0 and 1 and submitTransfer writes into
     * its entry as text; it stays 3 until such a click, so a submit with no earlier selection
     * sends the string "3".
     */
    private int selectedMode = 3;

    static {
        _TAG = "";
    }

    public TransferContactsController() {
    }

    /**
     * SBContactsItem → JSONObject 변환
     */
    final JSONObject toJson(SBContactsItem item) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Copies seven item fields under decoded keys; these are the same key expressions
        // parseContacts reads back for kind 2, where both accountId and accountNumber come from
        // the account-number key written here, so a round trip turns the account number into the
        // account id as well.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(XorStringDecoder.decryptBytesSeed6(-1841627019, -1236372667, new byte[]{}, 2110480346), item.getOwnerName());
            jsonObject.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 498293575, 701217154, 474560120), item.getAlias());
            jsonObject.put(XorStringDecoder.decryptBytesSeed12(-281882229, -1375172932, 1573833313, -41219672, new byte[]{}), item.getProfileImageUrl());
            jsonObject.put(XorStringDecoder.decryptBytesSeed10(184503672, 1813640964, new byte[]{}, -528369992, 1701643477), item.getBankCode());
            jsonObject.put(XorStringDecoder.decryptBytesSeed7(-878299, -1925611113, -473186817, new byte[]{}), item.getSubtitle());
            jsonObject.put(XorStringDecoder.decryptBytesSeed10(-129443276, 1256073714, new byte[]{}, -1839224396, -1881775038), item.getBalance());
            jsonObject.put(XorStringDecoder.decryptBytesSeed3(-844229483, -1271804475, new byte[]{}), item.getAccountNumber());
        } catch (JSONException e) {
            // On a JSON failure a decoded method is looked up on the exception and invoked, with
            // parameter and argument array lengths picked by a decoded-number comparison, and the
            // caller then gets null rather than a partly filled object.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1390450970, -1008327722, new byte[]{}, -873543265, -1649710398),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) <= 1 ? 0 : 1]);
            return null;
        }
        return jsonObject;
    }

    /**
     * 전송 확인 다이얼로그 표시
     */
    final void showSendConfirm(Context context, String confirmMessage) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        String tag = TransferContactsController._TAG;
        // Builds a debug line by calling the same decoded one-String StringBuilder method twice,
        // first with a decoded prefix and then with confirmMessage, and turns the result into text
        // through a decoded no-argument method before logging it under _TAG.
        StringBuilder sb = new StringBuilder();
        String firstPart = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1702585686, -836847955);
        Class builderClass = sb.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed3(1762194549, -523306831, new byte[]{});
        // Array length and slot index both come from comparisons on decoded numbers; the index
        // expression yields 0 or 1, so here and in the repeated copies below it has to fall inside
        // the length chosen for the array or the store throws ArrayIndexOutOfBoundsException.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = firstPart;
        // The second call is made on the object the first call returns, not on sb, so the two
        // calls chain through whatever builder comes back.
        StringBuilder firstBuilder = (StringBuilder) method.invoke(sb, args);
        Class nextClass = firstBuilder.getClass();
        String nextMethodName = XorStringDecoder.decryptBytesSeed3(1762194549, -523306831, new byte[]{});
        Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method nextMethod = nextClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = confirmMessage;
        StringBuilder fullBuilder = (StringBuilder) nextMethod.invoke(firstBuilder, nextArgs);
        AppLog.logDebugTagged(tag,
                (String) fullBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(813754785, new byte[]{}, -2092938399, -2135778772),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(fullBuilder,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0]));

        // The cast needs context to be a CommonActivity; any other Context throws
        // ClassCastException after the log line is written but before a dialog appears.
        CommonActivity commonActivity = (CommonActivity) context;
        // The button label comes from a decoded one-int method on the context called with
        // R.string.confirm, and the dialog listener is built around this controller.
        String confirmBtnText = (String) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(1825324119, -164393747, new byte[]{}), int.class)
                .invoke(context, R.string.confirm);
        commonActivity.showConfirmDialog(confirmMessage, confirmBtnText, new SendConfirmListener(this));
    }

    /**
     * 전송 제출
     */
    final void submitTransfer(CommonActivity activity, JSONObject personJson, String fee, String memo)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Assembles one entry from personJson, the fee and selectedMode, wraps it with memo into a
        // result object, and passes that to the activity's pending-result delivery.
        JSONArray amountArray = new JSONArray();
        JSONObject entryObj = new JSONObject();

        // Three values are read from personJson through the same decoded one-String method; these
        // reads sit outside the try, so anything that method throws reaches the caller wrapped in
        // InvocationTargetException and nothing is delivered.
        String accountNoKey = XorStringDecoder.decryptBytesSeed5(553979146, new byte[]{}, 47818673, 1044878215);
        Class jsonClass = personJson.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed7(1635226735, 1207903170, -361543385, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = jsonClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = accountNoKey;
        // This key expression is the one showAccountConfirm also reads from personJson before it
        // passes the same object on to ConfirmButtonListener.
        String accountNo = (String) method.invoke(personJson, args);

        String strippedJsonKey = XorStringDecoder.decryptBytesSeed2(1215280720, new byte[]{}, -1569439108);
        Class strippedClass = personJson.getClass();
        String strippedMethodName = XorStringDecoder.decryptBytesSeed7(1635226735, 1207903170, -361543385, new byte[]{});
        Class[] strippedParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        strippedParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method strippedMethod = strippedClass.getMethod(strippedMethodName, strippedParamTypes);
        Object[] strippedArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        strippedArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = strippedJsonKey;
        String strippedJson = (String) strippedMethod.invoke(personJson, strippedArgs);

        String accountPassKey = XorStringDecoder.decryptBytesSeed5(598875251, new byte[]{}, 1501492880, -874076492);
        Class passClass = personJson.getClass();
        String passMethodName = XorStringDecoder.decryptBytesSeed7(1635226735, 1207903170, -361543385, new byte[]{});
        Class[] passParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        passParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
        String accountPass = (String) passClass.getMethod(passMethodName, passParamTypes).invoke(personJson, accountPassKey);

        try {
            // The entry uses the same twelve keys in the same order as toJsonSimple; where
            // toJsonSimple copies item fields, this entry writes accountNo, the fee, accountPass
            // and strippedJson into the account-number, balance, bank-code and owner-name slots,
            // leaves the others at the decoded filler value, and gives the last key selectedMode.
            entryObj.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -858295596, -1447191271, 200502154), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            entryObj.put(XorStringDecoder.decryptBytesSeed5(1595402845, new byte[]{}, 117507298, 372993673), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            entryObj.put(XorStringDecoder.decryptBytesSeed11(-302818575, 431130000, -814311588, new byte[]{}, 413941557), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            entryObj.put(XorStringDecoder.decryptBytesSeed10(-1649195221, 2023273329, new byte[]{}, 1706913381, -1650545265), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            entryObj.put(XorStringDecoder.decryptBytesSeed3(-844229483, -1271804475, new byte[]{}), accountNo);
            entryObj.put(XorStringDecoder.decryptBytesSeed10(-129443276, 1256073714, new byte[]{}, -1839224396, -1881775038), fee);
            entryObj.put(XorStringDecoder.decryptBytesSeed10(184503672, 1813640964, new byte[]{}, -528369992, 1701643477), accountPass);
            entryObj.put(XorStringDecoder.decryptBytesSeed6(-1841627019, -1236372667, new byte[]{}, 2110480346), strippedJson);
            entryObj.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 498293575, 701217154, 474560120), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            entryObj.put(XorStringDecoder.decryptBytesSeed11(905308121, -62213642, -1277361863, new byte[]{}, 1837210678), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            entryObj.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1207881323, 1077629555), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            // selectedMode is read at this moment, so handleItemClick must already have run for
            // the intended row for its mode to be sent; String.valueOf turns 1 into "1".
            entryObj.put(XorStringDecoder.decryptBytesSeed11(1515391814, 1463213939, 1900832465, new byte[]{}, 1339864450), String.valueOf(selectedMode));
        } catch (Exception e) {
            // A failed put is only logged; entryObj keeps the keys written before the failure and
            // is still passed on and delivered.
            AppLog.logError(_TAG, XorStringDecoder.decryptBytesSeed3(-709226042, 1164835492, new byte[]{}), e);
        }

        // Passes entryObj to a decoded one-Object method on amountArray; this runs before the
        // array is turned into text below, so any change it makes to amountArray shows up in
        // resultJson.
        JSONArray updatedArray = (JSONArray) amountArray.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -617552686, 1565697588, -2094856069, -1758053951), Object.class)
                .invoke(amountArray, entryObj);
        JSONObject resultJson = null;
        try {
            // The result is parsed from a decoded prefix, the array's string form and a decoded
            // suffix; if that text does not parse, resultJson stays null, memo is never added, and
            // the null is still delivered below.
            resultJson = new JSONObject(XorStringDecoder.decryptBytesSeed10(1804308986, 1582073067, new byte[]{}, 17930889, -1813527284) + amountArray + XorStringDecoder.decryptBytesSeed4(new byte[]{}, -531918189, -2081507495, 1149368547));
            resultJson.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1346663002, 1888581276, -845663641, -430444019), memo);
        } catch (JSONException e) {
            AppLog.printException(e);
        }

        // Delivery goes through the activity with its current title and getBackStackName(1); a
        // null resultJson from the parse failure above is passed on unchanged.
        activity.deliverPendingResultWithExtra(activity.currentTitle(), resultJson, activity.getBackStackName(1));
    }

    /**
     * 토글 애니메이션 (높이 조절 후 콜백)
     */
    private void toggleItemExpand(View emptyDummyView, SBContactsItem contact, View container, ImageView indicator,
            ContactActionListener callback, int targetHeight) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Before the row state is checked, a decoded one-boolean method on the dummy view is
        // called with a flag derived from a decoded number.
        boolean shouldExpand = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1;
        Class viewClass = emptyDummyView.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed7(-1214365251, 866195486, 1251895959, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = boolean.class;
        Method method = viewClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = shouldExpand;
        method.invoke(emptyDummyView, args);

        // The item's position doubles as its open state: 0 posts ExpandCallbackRunnable with no
        // delay and ExpandRunnable 100 ms later, so the callback is queued ahead of the height
        // change; any other value is reset to 0 and animated at once, and bindItemViews later
        // draws the up arrow for that 0.
        if (contact.getPosition() == 0) {
            // 펼치기
            Handler handler = new Handler();
            ExpandCallbackRunnable callbackRunnable = new ExpandCallbackRunnable(this, callback);
            Class handlerClass = handler.getClass();
            String handlerMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2094796388, -590024133, -1456746181);
            // Parameter types are Runnable then long, matched by the runnable and a 0L delay; the
            // array sizes again come from decoded comparisons.
            Class[] handlerParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 1 ? 2 : 1];
            handlerParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
            handlerParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0] = long.class;
            Method handlerMethod = handlerClass.getMethod(handlerMethodName, handlerParamTypes);
            Object[] handlerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 3 ? 3 : 2];
            handlerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = callbackRunnable;
            handlerArgs[1] = 0L;
            ((Boolean) handlerMethod.invoke(handler, handlerArgs)).booleanValue();

            Handler handler2 = new Handler();
            // ExpandRunnable receives targetHeight, which handleItemClick fills from its position
            // argument, together with the item and the views it changes.
            ExpandRunnable expandRunnable = new ExpandRunnable(this, contact, container, targetHeight, emptyDummyView, indicator);
            ((Boolean) handler2.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2094796388, -590024133, -1456746181), Runnable.class, long.class)
                    .invoke(handler2, expandRunnable, 100L)).booleanValue();
        } else {
            // 접기
            contact.setPosition(0);
            // Animates from height 0 to targetHeight over 300 ms, with container passed both as
            // the animated layout and as the container argument.
            animateHeight(container, 0, targetHeight, 300L, true, emptyDummyView, container, indicator);
        }
    }

    /**
     * 높이 애니메이션
     */
    final void animateHeight(View itemLayout, int heightFrom, int heightTo, long durationMs, boolean isExpanding,
            View emptyDummyView, View container, ImageView indicator) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // new Handler() binds to the calling thread's Looper, so this method has to run on a
        // thread that has one; the height runnable goes through a decoded one-Runnable method and
        // the end runnable through the Runnable-plus-long method with durationMs, so the end step
        // is scheduled after the stated duration.
        Handler handler = new Handler();
        HeightAnimationRunnable heightRunnable = new HeightAnimationRunnable(this, itemLayout, heightFrom, heightTo, durationMs, container);
        Class handlerClass = handler.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed10(-588808503, -1141914015, new byte[]{}, 349790161, 993448011);
        byte[] seed = new byte[1];
        int zeroIndex = 0;
        seed[0] = 77;
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(seed, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
        Method method = handlerClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = heightRunnable;
        ((Boolean) method.invoke(handler, args)).booleanValue();

        Handler handler2 = new Handler();
        // isExpanding, indicator and emptyDummyView go only to the end runnable, while heightFrom,
        // heightTo, durationMs and container go to the height runnable.
        AnimationEndRunnable runnable = new AnimationEndRunnable(this, isExpanding, indicator, emptyDummyView);
        Class nextHandlerClass = handler2.getClass();
        String nextMethodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2094796388, -590024133, -1456746181);
        Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 1 ? 2 : 1];
        nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = Runnable.class;
        nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0] = long.class;
        Method nextMethod = nextHandlerClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 3 ? 3 : 2];
        nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = runnable;
        nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : zeroIndex] = durationMs;
        ((Boolean) nextMethod.invoke(handler2, nextArgs)).booleanValue();
    }

    public void bindItemViews(int position, ContactListAdapter2.ViewHolder holder, SBContactsItem contactItem)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The first row, found by comparing position with a decoded 1-or-0 value, gives 8 to
        // bottomLine and bottomBackground through the decoded one-int method and sets the
        // background's height to -2; every other row gives 0 to bottomLine.
        if (position == (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0)) {
            View bottomLine = holder.bottomLine;
            Class lineClass = bottomLine.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = lineClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = 8;
            method.invoke(bottomLine, args);

            View bottomBackground = holder.bottomBackground;
            ((ViewGroup.LayoutParams) bottomBackground.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed7(970446016, 1543874218, -550893552, new byte[]{}),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(bottomBackground,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])).height = -2;

            View background = holder.bottomBackground;
            Class backgroundClass = background.getClass();
            String backgroundMethodName = XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321);
            Class[] backgroundParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
            backgroundParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method backgroundMethod = backgroundClass.getMethod(backgroundMethodName, backgroundParamTypes);
            Object[] backgroundArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
            backgroundArgs[0] = 8;
            backgroundMethod.invoke(background, backgroundArgs);
        } else {
            View bottomLine = holder.bottomLine;
            bottomLine.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                    .invoke(bottomLine, 0);
        }

        // Chooses which of four row layouts shows for the kind in badgeCount, calling the same
        // decoded one-int method with 0 for the chosen layout and 8 for the rest: kind 0 shows
        // userAccountLayout, 5 and 6 the title, 7 myAccountLayout, while 1 to 3 pass the item's
        // position to itemLayout; kind 4 and unknown kinds change nothing here.
        switch (contactItem.getBadgeCount()) {
            case 0: {
                LinearLayout userAccountLayout = holder.userAccountLayout;
                userAccountLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(userAccountLayout, 0);
                LinearLayout myAccountLayout = holder.myAccountLayout;
                myAccountLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(myAccountLayout, 8);
                LinearLayout titleLayout = holder.titleLayout;
                titleLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(titleLayout, 8);
                View itemLayout = holder.itemLayout;
                Method itemMethod = itemLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class);
                Object[] itemArgs = new Object[]{8};
                itemMethod.invoke(itemLayout, itemArgs);
                break;
            }
            case 1:
            case 2:
            // The position is passed through as is, so the 8 that fillContactLists stores on long
            // lists and the 0 that toggleItemExpand stores reach itemLayout unchanged; bottomLine
            // gets 0 again here, overriding the 8 the first row received above.
            case 3: {
                LinearLayout userAccountLayout = holder.userAccountLayout;
                userAccountLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(userAccountLayout, 8);
                LinearLayout myAccountLayout = holder.myAccountLayout;
                myAccountLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(myAccountLayout, 8);
                LinearLayout titleLayout = holder.titleLayout;
                titleLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(titleLayout, 8);
                LinearLayout itemLayout = holder.itemLayout;
                int itemVisibility = contactItem.getPosition();
                itemLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(itemLayout, itemVisibility);
                View bottomLine = holder.bottomLine;
                Method lineMethod = bottomLine.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class);
                Object[] lineArgs = new Object[]{0};
                lineMethod.invoke(bottomLine, lineArgs);
                break;
            }
            case 5:
            case 6: {
                LinearLayout userAccountLayout = holder.userAccountLayout;
                userAccountLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(userAccountLayout, 8);
                LinearLayout myAccountLayout = holder.myAccountLayout;
                myAccountLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(myAccountLayout, 8);
                LinearLayout titleLayout = holder.titleLayout;
                titleLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(titleLayout, 0);
                LinearLayout itemLayout = holder.itemLayout;
                itemLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(itemLayout, 8);
                // Header kinds 5 and 6 put the item's account id into titleLabel through a decoded
                // one-CharSequence method; fillContactLists keeps the header label text in that
                // field.
                View titleLabel = holder.titleLabel;
                String profileImageFile = contactItem.getAccountId();
                Method labelMethod = titleLabel.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1923717528, 1451312460, -1413636008), CharSequence.class);
                Object[] labelArgs = new Object[]{profileImageFile};
                labelMethod.invoke(titleLabel, labelArgs);
                break;
            }
            case 7: {
                LinearLayout userAccountLayout = holder.userAccountLayout;
                userAccountLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(userAccountLayout, 8);
                LinearLayout myAccountLayout = holder.myAccountLayout;
                myAccountLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(myAccountLayout, 0);
                LinearLayout titleLayout = holder.titleLayout;
                titleLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(titleLayout, 8);
                LinearLayout itemLayout = holder.itemLayout;
                itemLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(itemLayout, 8);
                // Kind 7 is the count header built in fillContactLists: its account id holds the
                // count text, the arrow drawable is up when position is 0 and down otherwise, and
                // bottomBackground receives the position, e.g. 8 after a list of three or more is
                // collapsed.
                TextView myAccountText = holder.myAccountText;
                String accountId = contactItem.getAccountId();
                myAccountText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1923717528, 1451312460, -1413636008), CharSequence.class)
                        .invoke(myAccountText, accountId);

                ImageView myAccountImage;
                Method imageMethod;
                Object[] imageArgs;
                if (contactItem.getPosition() == 0) {
                    myAccountImage = holder.myAccountImage;
                    imageMethod = myAccountImage.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(-3723706, -1547083489, new byte[]{}), int.class);
                    imageArgs = new Object[]{R.drawable.liiv_transfer_btn_arrow_up};
                } else {
                    myAccountImage = holder.myAccountImage;
                    imageMethod = myAccountImage.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(-3723706, -1547083489, new byte[]{}), int.class);
                    imageArgs = new Object[]{R.drawable.liiv_transfer_btn_arrow_down};
                }
                imageMethod.invoke(myAccountImage, imageArgs);

                View bottomBackground = holder.bottomBackground;
                int backgroundVisibility = contactItem.getPosition();
                Method backgroundMethod = bottomBackground.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class);
                Object[] backgroundArgs = new Object[]{backgroundVisibility};
                backgroundMethod.invoke(bottomBackground, backgroundArgs);
                break;
            }
            default:
                break;
        }

        View targetView;
        Method targetMethod;
        Object[] targetArgs;
        // Sets subtitle, star and favorites views for kinds 1 to 3, finishing with one deferred
        // call through targetView, targetMethod and targetArgs; every other kind returns early, so
        // kinds 0, 5, 6 and 7 never reach that call.
        switch (contactItem.getBadgeCount()) {
            // Kind 1 hides subText, favoriteImage and, through the deferred call, favoritesLayout,
            // each with 8.
            case 1: {
                TextView subText = holder.subText;
                subText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(subText, 8);
                ImageView favoriteImage = holder.favoriteImage;
                favoriteImage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(favoriteImage, 8);
                targetView = holder.favoritesLayout;
                targetMethod = targetView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class);
                targetArgs = new Object[]{8};
                break;
            }
            case 2: {
                ImageView favoriteImage = holder.favoriteImage;
                favoriteImage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(favoriteImage, 0);
                LinearLayout favoritesLayout = holder.favoritesLayout;
                favoritesLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(favoritesLayout, 0);

                ImageView starImage;
                Method starMethod;
                Object[] starArgs;
                // The star drawable follows isSelected, which parseContacts sets from the
                // saved-list flag on each JSON object.
                if (contactItem.isSelected()) {
                    starImage = holder.favoriteImage;
                    starMethod = starImage.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(-3723706, -1547083489, new byte[]{}), int.class);
                    starArgs = new Object[]{R.drawable.liiv_transfer_btn_favorite_on};
                } else {
                    starImage = holder.favoriteImage;
                    starMethod = starImage.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(-3723706, -1547083489, new byte[]{}), int.class);
                    starArgs = new Object[]{R.drawable.liiv_transfer_btn_favorite_off};
                }
                starMethod.invoke(starImage, starArgs);

                // subText gets 8 when a decoded one-Object method on a decoded constant returns
                // true for the alias, or when a decoded static method returns true for the
                // balance; only when both checks are false does it get 0.
                String compareValue = XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866);
                String alias = contactItem.getAlias();
                if ((Boolean) compareValue.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(363713225, -75528344, 2028848010, 1024112779, new byte[]{}), Object.class)
                        .invoke(compareValue, alias)) {
                    targetView = holder.subText;
                    targetMethod = targetView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class);
                    targetArgs = new Object[]{8};
                    break;
                }
                String balance = contactItem.getBalance();
                // Class.forName resolves the class from a decoded name at bind time, and a failure
                // surfaces as the ClassNotFoundException this method declares.
                if ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed6(-686398480, -386339273, new byte[]{}, -910767134))
                        .getMethod(XorStringDecoder.decryptBytesSeed3(594576374, 1805931050, new byte[]{}), CharSequence.class)
                        .invoke(null, balance)) {
                    targetView = holder.subText;
                    targetMethod = targetView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class);
                    targetArgs = new Object[]{8};
                    break;
                }
                targetView = holder.subText;
                targetMethod = targetView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class);
                targetArgs = new Object[]{0};
                break;
            }
            // Kind 3, which fillContactLists gives every saved and all-accounts row, shows subText
            // and hides the star and favorites layout.
            case 3: {
                TextView subText = holder.subText;
                subText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(subText, 0);
                ImageView favoriteImage = holder.favoriteImage;
                favoriteImage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class)
                        .invoke(favoriteImage, 8);
                targetView = holder.favoritesLayout;
                targetMethod = targetView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1594243515, new byte[]{}, -867609321), int.class);
                targetArgs = new Object[]{8};
                break;
            }
            default:
                return;
        }
        // The one call that each kind 1 to 3 path sets up above.
        targetMethod.invoke(targetView, targetArgs);
    }

    public void setItemClickListeners(BaseAdapter adapter, Context ctx, List<SBContactsItem> list,
            LinearLayout parentLayout, View parentView, SBContactsItem contactItem, int maxRecentCount, int insertPos)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // One ItemClickListener carries the adapter, context, list, clicked item, maxRecentCount
        // and insertPos, and the same instance is registered on both parentLayout and parentView
        // through a decoded one-OnClickListener method, so a click on either view is handled
        // identically.
        ItemClickListener itemListener = new ItemClickListener(this, ctx, contactItem, list, maxRecentCount, insertPos, adapter);
        Class layoutClass = parentLayout.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed2(-967367106, new byte[]{}, 882469248);
        byte[] seed = new byte[1];
        int zeroIndex = 0;
        seed[0] = 77;
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(seed, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method method = layoutClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = itemListener;
        method.invoke(parentLayout, args);

        Class viewClass = parentView.getClass();
        String viewMethodName = XorStringDecoder.decryptBytesSeed2(-967367106, new byte[]{}, 882469248);
        Class[] viewParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        viewParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method viewMethod = viewClass.getMethod(viewMethodName, viewParamTypes);
        Object[] viewArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        viewArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : zeroIndex] = itemListener;
        viewMethod.invoke(parentView, viewArgs);
    }

    public void setClickListener(final CommonActivity activity, int whichButton, ImageView headerImageView,
            final IntentHandler intentHandler) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int oneIndex = 1;
        // HeaderClickListener is attached only when whichButton equals a decoded 1-or-0 value; for
        // any other whichButton nothing is attached and an existing listener is left as it was.
        if (whichButton == (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0)) {
            HeaderClickListener headerListener = new HeaderClickListener(this, activity, intentHandler);
            Class viewClass = headerImageView.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(-967367106, new byte[]{}, 882469248);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) <= 1 ? 0 : oneIndex] = headerListener;
            method.invoke(headerImageView, args);
        }
    }

    public void startActivityOnUi(final CommonActivity activity, final Intent intent, final String titleKey) {
        // runOnUiThread runs StartActivityRunnable at once on the main thread and posts it from
        // any other thread, so callers on worker threads can use this method.
        activity.runOnUiThread(new StartActivityRunnable(this, intent, titleKey, activity));
    }

    public void openActivityWithCallback(CommonActivity activity, IntentHandler handler) {
        try {
            AppLog.logDebugTagged(_TAG, XorStringDecoder.decryptBytesSeed11(-1935592941, 1236413022, -251963464, new byte[]{}, -1174298795));
            // The handler is stored in the static CommonApplication.sessionInfo before the
            // activity starts, so it outlives this call and each call overwrites the previous one.
            CommonApplication.sessionInfo = handler;
            // Action and extra are decoded; the extra is added through a decoded two-String
            // method, and the Intent started is the same object that method was called on.
            Intent intent = new Intent(XorStringDecoder.decryptBytesSeed2(1944201096, new byte[]{}, 1140547462));
            String extraKey = XorStringDecoder.decryptBytesSeed11(602730487, -899924406, -1899368351, new byte[]{}, -949955828);
            String extraValue = XorStringDecoder.decryptBytesSeed10(1812904301, 804628143, new byte[]{}, 505174525, 26210240);
            Class intentClass = intent.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1453529208, -1073629966, 2069039150);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0] = String.class;
            Method method = intentClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = extraKey;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) <= 0 ? 0 : 1] = extraValue;
            Intent resultIntent = (Intent) method.invoke(intent, args);
            activity.startActivity(intent);
        } catch (Throwable throwable) {
            // Any throwable, including the checked reflection exceptions, leaves through rethrow
            // unchecked, which is why this method declares none.
            throw rethrow(throwable);
        }
    }

    public void fillContactLists(int viewMode, boolean userIsSelf, ContactListAdapter2 adapter,
            List<SBContactsItem> favoritesList, List<SBContactsItem> itemList, List<SBContactsItem> badgeList,
            List<SBContactsItem> mySavedList, List<SBContactsItem> allAccountsList, String userAccountId)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Only the viewMode equal to a decoded 1-or-0 value builds header rows into favoritesList;
        // the other mode only marks mySavedList and allAccountsList rows as kind 3.
        if (viewMode == (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0)) {
            // itemList and badgeList may be null, but mySavedList and allAccountsList are used
            // without checks and must be non-null in both branches.
            if (itemList != null && ((Integer) itemList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(itemList,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0]))
                    .intValue() > 0) {
                // Count header text is a decoded prefix, the list size as an int and a decoded
                // suffix, so a list of 5 items yields prefix + "5" + suffix; the header becomes
                // kind 7.
                SBContactsItem countHeaderItem = new SBContactsItem();
                StringBuilder key = new StringBuilder();
                String firstPart = XorStringDecoder.decryptBytesSeed3(-876265209, 139631070, new byte[]{});
                Class builderClass = key.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed3(1762194549, -523306831, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
                Method method = builderClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = firstPart;
                StringBuilder firstBuilder = (StringBuilder) method.invoke(key, args);
                int itemCount = (Integer) itemList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(itemList,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0]);
                Class countClass = firstBuilder.getClass();
                String countMethodName = XorStringDecoder.decryptBytesSeed3(1762194549, -523306831, new byte[]{});
                Class[] countParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
                countParamTypes[0] = int.class;
                StringBuilder countBuilder = (StringBuilder) countClass.getMethod(countMethodName, countParamTypes).invoke(firstBuilder, itemCount);
                String lastPart = XorStringDecoder.decryptBytesSeed2(-39420464, new byte[]{}, -499987369);
                StringBuilder fullBuilder = (StringBuilder) countBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1762194549, -523306831, new byte[]{}), String.class)
                        .invoke(countBuilder, lastPart);
                countHeaderItem.setAccountId((String) fullBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(813754785, new byte[]{}, -2092938399, -2135778772))
                        .invoke(fullBuilder));
                countHeaderItem.setBadgeCount(7);

                // When userIsSelf is false and the list has 3 or more items, the header and every
                // item get position 8, which bindItemViews hands to itemLayout and
                // bottomBackground and which selects the down arrow; with 2 items positions are
                // left untouched.
                if (!userIsSelf && ((Integer) itemList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                        .invoke(itemList)).intValue() >= 3) {
                    countHeaderItem.setPosition(8);
                    for (int index = 0; index < ((Integer) itemList.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                            .invoke(itemList)).intValue(); index++) {
                        ((SBContactsItem) itemList.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754), int.class)
                                .invoke(itemList, index)).setPosition(8);
                    }
                }
                // The adapter receives the item count and the list itself; only the header, not
                // the items, goes into favoritesList here.
                adapter.updateItemSize((Integer) itemList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                        .invoke(itemList));
                adapter.setExcludedItems(itemList);
                ((Boolean) favoritesList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(396804483, 1216214401, new byte[]{}, -1528286397), Object.class)
                        .invoke(favoritesList, countHeaderItem)).booleanValue();
            }

            // Badge rows follow their own kind 6 header, and the whole badgeList is appended after
            // it through a decoded one-Collection method.
            if (badgeList != null && ((Integer) badgeList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                    .invoke(badgeList)).intValue() > 0) {
                SBContactsItem badgeHeaderItem = new SBContactsItem();
                badgeHeaderItem.setAccountId(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1276748234, -1076063497, 2081967023, -1190105303));
                badgeHeaderItem.setBadgeCount(6);
                ((Boolean) favoritesList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(396804483, 1216214401, new byte[]{}, -1528286397), Object.class)
                        .invoke(favoritesList, badgeHeaderItem)).booleanValue();
                ((Boolean) favoritesList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(-329195535, -2113833335, new byte[]{}, -990103101), Collection.class)
                        .invoke(favoritesList, badgeList)).booleanValue();
            }

            SBContactsItem savedHeaderItem = new SBContactsItem();
            savedHeaderItem.setAccountId(XorStringDecoder.decryptBytesSeed9(682920610, new byte[]{}, 1152563281, 388246633, -992282159));
            savedHeaderItem.setBadgeCount(5);

            // Saved and all-accounts rows become kind 3; their kind 5 header is added only if
            // either list has rows, and the rows themselves are not added to favoritesList here.
            for (int index = 0; index < ((Integer) mySavedList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                    .invoke(mySavedList)).intValue(); index++) {
                ((SBContactsItem) mySavedList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754), int.class)
                        .invoke(mySavedList, index)).setBadgeCount(3);
            }
            for (int index = 0; index < ((Integer) allAccountsList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                    .invoke(allAccountsList)).intValue(); index++) {
                ((SBContactsItem) allAccountsList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754), int.class)
                        .invoke(allAccountsList, index)).setBadgeCount(3);
            }

            if (((Integer) mySavedList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                    .invoke(mySavedList)).intValue() > 0 || ((Integer) allAccountsList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                    .invoke(allAccountsList)).intValue() > 0) {
                ((Boolean) favoritesList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(396804483, 1216214401, new byte[]{}, -1528286397), Object.class)
                        .invoke(favoritesList, savedHeaderItem)).booleanValue();
            }

            SBContactsItem selfItem = null;
            // A self row is built only when userIsSelf is true, a decoded int measure of
            // userAccountId is below 17 and ClipboardChecker.isValidText accepts it with 1;
            // because of the && order userAccountId is only touched when userIsSelf is true.
            if (userIsSelf && ((Integer) userAccountId.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1961596415, 606528605, new byte[]{}, -1778647931, -1898630252))
                    .invoke(userAccountId)).intValue() < 17 && ClipboardChecker.isValidText(userAccountId, 1)) {
                selfItem = new SBContactsItem();
                StringBuilder sb = new StringBuilder();
                StringBuilder idBuilder = (StringBuilder) sb.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1762194549, -523306831, new byte[]{}), String.class)
                        .invoke(sb, userAccountId);
                String lastPart = XorStringDecoder.decryptBytesSeed2(1789513789, new byte[]{}, 1061012101);
                StringBuilder fullBuilder = (StringBuilder) idBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(1762194549, -523306831, new byte[]{}), String.class)
                        .invoke(idBuilder, lastPart);
                selfItem.setAccountId((String) fullBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(813754785, new byte[]{}, -2092938399, -2135778772))
                        .invoke(fullBuilder));
                // Bank code and owner are filled from ClipboardChecker.findMatchingEntry only when
                // it returns an entry, read with the same key expressions loadLists uses for the
                // bank and second field; otherwise they stay unset.
                JSONObject contactInfo = ClipboardChecker.findMatchingEntry(userAccountId);
                if (contactInfo != null) {
                    String bankCodeKey = XorStringDecoder.decryptBytesSeed3(-1015769759, 661340072, new byte[]{});
                    selfItem.setBankCode((String) contactInfo.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1635226735, 1207903170, -361543385, new byte[]{}), String.class)
                            .invoke(contactInfo, bankCodeKey));
                    String ownerNameKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1458196778, -2064251756, 601008713);
                    selfItem.setOwnerName((String) contactInfo.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed7(1635226735, 1207903170, -361543385, new byte[]{}), String.class)
                            .invoke(contactInfo, ownerNameKey));
                }
                // The balance text is userAccountId passed through two decoded two-argument String
                // methods; the second uses the same arguments filterContacts applies to each
                // balance before matching.
                String firstArg = XorStringDecoder.decryptBytesSeed3(737279123, 1989265158, new byte[]{});
                String secondArg = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                String cleanedId = (String) userAccountId.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1981359959, new byte[]{}, -1911156427, -715120958), String.class, String.class)
                        .invoke(userAccountId, firstArg, secondArg);
                String thirdArg = XorStringDecoder.decryptBytesSeed5(1575086026, new byte[]{}, -357813727, 219317722);
                String fourthArg = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                selfItem.setBalance((String) cleanedId.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-305555685, new byte[]{}, 1332200622, -572453775, -1288984098), CharSequence.class, CharSequence.class)
                        .invoke(cleanedId, thirdArg, fourthArg));
                selfItem.setBadgeCount(0);
            }

            // The self row, kind 0, is inserted at index 0 through a decoded (int, Object) method,
            // ahead of every header added above.
            if (selfItem != null) {
                favoritesList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(396804483, 1216214401, new byte[]{}, -1528286397), int.class, Object.class)
                        .invoke(favoritesList, 0, selfItem);
            }
        } else {
            for (int index = 0; index < ((Integer) mySavedList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                    .invoke(mySavedList)).intValue(); index++) {
                ((SBContactsItem) mySavedList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754), int.class)
                        .invoke(mySavedList, index)).setBadgeCount(3);
            }
            for (int index = 0; index < ((Integer) allAccountsList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221))
                    .invoke(allAccountsList)).intValue(); index++) {
                ((SBContactsItem) allAccountsList.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754), int.class)
                        .invoke(allAccountsList, index)).setBadgeCount(3);
            }
        }
    }

    public void filterContacts(List<SBContactsItem> ignoredContacts, List<SBContactsItem> ignoredExtraContacts,
            List<SBContactsItem> targetAccounts, List<SBContactsItem> filteredAccounts, String keyword)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int index;
        // Scanning starts at 0 or 1 depending on a decoded number; matching rows are appended to
        // filteredAccounts in list order, each at most once.
        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1) {
            index = 1;
        } else {
            index = 0;
        }
        for (; index < ((Integer) targetAccounts.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed11(-1473480700, 1040904616, -704771011, new byte[]{}, -766499221),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                .invoke(targetAccounts,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])).intValue(); index++) {
            Class listClass = targetAccounts.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = index;
            // A row is kept if TextMatcher matches its account id, else if a decoded
            // one-CharSequence method on its subtitle returns true for the keyword, else only if
            // its balance after the decoded transformation passes that check and the row is kind
            // 2, so a kind 3 row matching only on balance is skipped; a null subtitle or balance
            // throws NullPointerException.
            if (!TextMatcher.isMatch(((SBContactsItem) method.invoke(targetAccounts, args)).getAccountId(), keyword)) {
                Class itemListClass = targetAccounts.getClass();
                String itemMethodName = XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754);
                Class[] itemParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
                itemParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = int.class;
                Method itemMethod = itemListClass.getMethod(itemMethodName, itemParamTypes);
                Object[] itemArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
                itemArgs[0] = index;
                String subtitle = ((SBContactsItem) itemMethod.invoke(targetAccounts, itemArgs)).getSubtitle();
                if (!(Boolean) subtitle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(1512313812, 319435594, new byte[]{}, -1074622687, 1215011993), CharSequence.class)
                        .invoke(subtitle, keyword)) {
                    String balance = ((SBContactsItem) targetAccounts.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754), int.class)
                            .invoke(targetAccounts, index)).getBalance();
                    String firstArg = XorStringDecoder.decryptBytesSeed5(1575086026, new byte[]{}, -357813727, 219317722);
                    String secondArg = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                    String cleanedBalance = (String) balance.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed9(-305555685, new byte[]{}, 1332200622, -572453775, -1288984098), CharSequence.class, CharSequence.class)
                            .invoke(balance, firstArg, secondArg);
                    if (!(Boolean) cleanedBalance.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(1512313812, 319435594, new byte[]{}, -1074622687, 1215011993), CharSequence.class)
                            .invoke(cleanedBalance, keyword)
                            || ((SBContactsItem) targetAccounts.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754), int.class)
                            .invoke(targetAccounts, Integer.valueOf(index))).getBadgeCount() != 2) {
                        // continue skips the append below; every other path falls through to it.
                        continue;
                    }
                }
            }
            Object match = targetAccounts.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(-1475732364, new byte[]{}, -320419271, -848160754), int.class)
                    .invoke(targetAccounts, index);
            ((Boolean) filteredAccounts.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed6(396804483, 1216214401, new byte[]{}, -1528286397), Object.class)
                    .invoke(filteredAccounts, match)).booleanValue();
        }
    }

    public List<SBContactsItem> parseContacts(Context ctx, JSONArray jsonArray, int badgeCount) {
        // A null array is treated as empty, while a non-null one is used directly, so the key
        // removals below change the caller's own JSON objects.
        JSONArray contacts = jsonArray == null ? new JSONArray() : jsonArray;
        List<SBContactsItem> list;
        try {
            // The saved-list merge runs only for the kind equal to a decoded 2-or-1 value; other
            // kinds map the input rows as they are.
            if (badgeCount == (Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 1 ? 2 : 1)) {
                JSONArray savedArray = null;
                // The saved list is text that StringDecoder.decryptObjectString returns for the
                // context and a decoded key, and the array is read from the same key inside the
                // parsed object; empty text leaves savedArray null and skips the merge.
                String savedJson = StringDecoder.decryptObjectString(ctx, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2060651986, 945629722));
                if (!TextUtils.isEmpty(savedJson)) {
                    savedArray = new JSONObject(savedJson).getJSONArray(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2060651986, 945629722));
                }

                for (int contactIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0; contactIndex < contacts.length(); contactIndex++) {
                    // Five decoded keys are stripped from every contact; the fifth is the match
                    // flag set below, so a flag left from an earlier call is removed before
                    // matching.
                    contacts.getJSONObject(contactIndex).remove(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1757137651, -649168368));
                    contacts.getJSONObject(contactIndex).remove(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 75712661, 1999182385, 1836545394));
                    contacts.getJSONObject(contactIndex).remove(XorStringDecoder.decryptBytesSeed12(-367825568, 26332217, -147166456, 1705190177, new byte[]{}));
                    contacts.getJSONObject(contactIndex).remove(XorStringDecoder.decryptBytesSeed9(156334521, new byte[]{}, 426452634, -1224159567, -1790962046));
                    contacts.getJSONObject(contactIndex).remove(XorStringDecoder.decryptBytesSeed11(1751731246, -202000252, -868842837, new byte[]{}, -1984232829));
                }
                if (savedArray != null && savedArray.length() > 0) {
                    for (int savedIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0; savedIndex < savedArray.length(); savedIndex++) {
                        for (int contactIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0; contactIndex < contacts.length(); contactIndex++) {
                            // Matching compares whole JSON texts, so a saved entry and a contact
                            // must have the same keys, values and key order; the first match for
                            // each saved entry is flagged and the inner loop stops.
                            if (savedArray.getJSONObject(savedIndex).toString().equals(contacts.getJSONObject(contactIndex).toString())) {
                                contacts.getJSONObject(contactIndex).put(XorStringDecoder.decryptBytesSeed11(1751731246, -202000252, -868842837, new byte[]{}, -1984232829), Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0);
                                break;
                            }
                        }
                        // Each saved entry is then tagged under the saved-list key, which the
                        // mapping loop reads into isMyEntry and from there into setSelected.
                        savedArray.getJSONObject(savedIndex).put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2060651986, 945629722), Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0);
                    }

                    for (int contactIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0; contactIndex < contacts.length(); contactIndex++) {
                        // Unflagged contacts are appended after the saved entries and the size
                        // check follows the put, so 18 saved plus 10 new rows stop at 21, and a
                        // saved list already over 20 gains one more row only if the first contact
                        // is unflagged.
                        if (!contacts.getJSONObject(contactIndex).optBoolean(XorStringDecoder.decryptBytesSeed11(1751731246, -202000252, -868842837, new byte[]{}, -1984232829), Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1)) {
                            savedArray.put(contacts.getJSONObject(contactIndex));
                        }
                        if (savedArray.length() > 20) {
                            break;
                        }
                    }

                    // From here the merged list replaces the input, so saved rows come first and
                    // contacts beyond the cap are dropped.
                    contacts = savedArray;
                }
            }

            list = new ArrayList<>();
            for (int index = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0; index < contacts.length(); index++) {
                JSONObject accountObj = contacts.getJSONObject(index);
                XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                String subtitle = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                String ownerName = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                String alias = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                String profileImageUrl = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                // Entries carrying the saved-list flag become selected; others fall back to a
                // default from a decoded comparison.
                boolean isMyEntry = accountObj.optBoolean(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2060651986, 945629722), Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1);
                String accountId;
                String bankCode;
                String balance;
                String accountNumber;
                // Kind 2 reads the keys toJson writes, taking accountId and accountNumber from one
                // key; other kinds take accountId from a first key when it holds text or else from
                // a second, read bank code, balance and account number from other keys, and keep
                // the decoded filler for subtitle, owner, alias and image.
                if (badgeCount == 2) {
                    accountId = accountObj.optString(XorStringDecoder.decryptBytesSeed3(-844229483, -1271804475, new byte[]{}), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    subtitle = accountObj.optString(XorStringDecoder.decryptBytesSeed7(-878299, -1925611113, -473186817, new byte[]{}), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    bankCode = accountObj.optString(XorStringDecoder.decryptBytesSeed10(184503672, 1813640964, new byte[]{}, -528369992, 1701643477), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    ownerName = accountObj.optString(XorStringDecoder.decryptBytesSeed6(-1841627019, -1236372667, new byte[]{}, 2110480346), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    balance = accountObj.optString(XorStringDecoder.decryptBytesSeed10(-129443276, 1256073714, new byte[]{}, -1839224396, -1881775038), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    accountNumber = accountObj.optString(XorStringDecoder.decryptBytesSeed3(-844229483, -1271804475, new byte[]{}), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    alias = accountObj.optString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 498293575, 701217154, 474560120), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    profileImageUrl = accountObj.optString(XorStringDecoder.decryptBytesSeed12(-281882229, -1375172932, 1573833313, -41219672, new byte[]{}), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                } else {
                    String accountIdKey;
                    String accountIdDefault;
                    if (!TextUtils.isEmpty(accountObj.optString(XorStringDecoder.decryptBytesSeed7(-1320612951, 1433326242, -1848833135, new byte[]{}), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0])))) {
                        accountIdKey = XorStringDecoder.decryptBytesSeed7(-1320612951, 1433326242, -1848833135, new byte[]{});
                        accountIdDefault = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                    } else {
                        accountIdKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1962648812, -625713855);
                        accountIdDefault = XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]);
                    }
                    accountId = accountObj.optString(accountIdKey, accountIdDefault);
                    bankCode = accountObj.optString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -52946967, -358687426, -479199348), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    balance = accountObj.optString(XorStringDecoder.decryptBytesSeed12(-1930815275, 1211492374, -585737159, -1357531512, new byte[]{}), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                    accountNumber = accountObj.optString(XorStringDecoder.decryptBytesSeed3(1150297767, 2046715854, new byte[]{}), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                }
                SBContactsItem model = new SBContactsItem();
                model.setAccountId(accountId);
                model.setSubtitle(subtitle);
                // Detail, email and memo are never read from JSON; each row gets the decoded
                // filler for them.
                model.setDetail(XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                model.setProfileImageUrl(profileImageUrl);
                model.setEmail(XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                model.setAccountNumber(accountNumber);
                model.setBalance(balance);
                model.setBankCode(bankCode);
                model.setOwnerName(ownerName);
                model.setAlias(alias);
                model.setMemo(XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
                model.setBadgeCount(badgeCount);
                model.setSelected(isMyEntry);
                list.add(model);
            }
        } catch (Exception e) {
            AppLog.printException(e);
            // Any failure, such as a non-object element or unparsable saved text, is logged and
            // yields null instead of a partial list, so callers must handle null.
            list = null;
        }
        return list;
    }

    public void dismissDialog() {
        // Clearing the field after dismiss makes repeated calls do nothing and leaves
        // showTransferDialog an empty slot.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    public void showTransferDialog(FragmentActivity fragmentActivity, ParamRunnable handler, int mode, String selectedName) {
        try {
            // Any dialog still held is dismissed first, so this controller tracks at most one at a
            // time.
            dismissDialog();
            confirmDialog = new BankStockDialog();
            // Style and theme are each chosen by a decoded-number comparison between two fixed
            // options.
            confirmDialog.setStyle(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0,
                    Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1477540661, new byte[]{}, -228031535)) > 2131820557
                            ? androidx.appcompat.R.style.Base_AlertDialog_AppCompat
                            : R.style.Bank_Stock_Dialog);
            Bundle bundle = new Bundle();
            // Both lists go into the Bundle through a decoded (String, Serializable) method under
            // decoded keys; they are the fields loadLists fills and are null before its first run.
            String accountsKey = XorStringDecoder.decryptBytesSeed10(1533236091, 1225412206, new byte[]{}, -2072998853, -1076747035);
            ArrayList<StringPair> accounts = this.transferAccounts;
            Class bundleClass = bundle.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(-1901959506, -4031608, 479508348, 1160535748, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0] = Serializable.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 3 ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = accountsKey;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0] = accounts;
            method.invoke(bundle, args);

            String contactsKey = XorStringDecoder.decryptBytesSeed10(-649434936, 1363883952, new byte[]{}, 1980705722, 251321257);
            ArrayList<StringPair> contacts = this.recentContacts;
            Class nextBundleClass = bundle.getClass();
            String nextMethodName = XorStringDecoder.decryptBytesSeed12(-1901959506, -4031608, 479508348, 1160535748, new byte[]{});
            Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) <= 3 ? 2 : 3];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
            nextParamTypes[1] = Serializable.class;
            nextBundleClass.getMethod(nextMethodName, nextParamTypes).invoke(bundle, contactsKey, contacts);

            confirmDialog.setArguments(bundle);
            confirmDialog.setListener(handler);
            // Shown with the FragmentManager from a decoded no-argument method on the activity and
            // a decoded tag; any throwable in this method leaves through rethrow.
            confirmDialog.show((FragmentManager) fragmentActivity.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -374468696, 695748041))
                            .invoke(fragmentActivity),
                    XorStringDecoder.decryptBytesSeed8(new byte[]{}, -120870898, 1268355315, 1022293919, 823479663));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public void loadLists(JSONArray originalTransferResultArr, JSONArray selectedTransferResultArr)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logVerboseTagged(_TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1182901077, 797548359, -1870190128, 167997761));
        // Each list is created on first use; later calls keep the same ArrayList and call a
        // decoded no-argument method on it before refilling.
        if (this.transferAccounts == null) {
            this.transferAccounts = new ArrayList<>();
        } else {
            ArrayList<StringPair> accounts = this.transferAccounts;
            accounts.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1076527423, -1898250572, -892018761),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(accounts,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0]);
        }
        if (this.recentContacts == null) {
            this.recentContacts = new ArrayList<>();
        } else {
            ArrayList<StringPair> contacts = this.recentContacts;
            contacts.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1076527423, -1898250572, -892018761),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(contacts,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0]);
        }
        try {
            int origIdx = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0;
            // Start index and upper bound both come from decoded comparisons, and together they
            // fix which elements are visited.
            while (origIdx <= originalTransferResultArr.length() - (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0)) {
                JSONObject tmpJSON1 = originalTransferResultArr.getJSONObject(origIdx);
                // Fields are fetched with get and cast to String, so a missing key throws
                // JSONException and a non-string value ClassCastException; the single catch also
                // covers the second loop, so a failure here leaves transferAccounts partly filled
                // and recentContacts without new rows, and a null array ends up there too.
                String accountBank = (String) tmpJSON1.get(XorStringDecoder.decryptBytesSeed3(-1015769759, 661340072, new byte[]{}));
                String accountNoNums = (String) tmpJSON1.get(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1458196778, -2064251756, 601008713));
                String accountOwner = (String) tmpJSON1.get(XorStringDecoder.decryptBytesSeed5(336757198, new byte[]{}, 1384949893, -650468981));
                this.transferAccounts.add(new StringPair(accountBank, accountNoNums, accountOwner));
                origIdx++;
            }
            int valueIdx = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0;
            while (valueIdx <= selectedTransferResultArr.length() - (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0)) {
                JSONObject selectedJson = selectedTransferResultArr.getJSONObject(valueIdx);
                String selectedBank = (String) selectedJson.get(XorStringDecoder.decryptBytesSeed3(-1015769759, 661340072, new byte[]{}));
                String selectedAccountNo = (String) selectedJson.get(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1458196778, -2064251756, 601008713));
                // Recent entries use the two-argument StringPair constructor, with the same bank
                // and second-field key expressions as the first loop.
                this.recentContacts.add(new StringPair(selectedBank, selectedAccountNo));
                valueIdx++;
            }
        } catch (Exception e) {
            AppLog.printException(e);
        }
    }

    public void showAccountConfirm(CommonActivity activity, JSONObject personJson, String accountType,
            String selectedAccount) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reads one value from personJson with the same key submitTransfer uses for its account
        // number and formats it into the message as the only argument.
        String key = XorStringDecoder.decryptBytesSeed5(553979146, new byte[]{}, 47818673, 1044878215);
        Class jsonClass = personJson.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed7(1635226735, 1207903170, -361543385, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method method = jsonClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0] = key;
        String memo = (String) method.invoke(personJson, args);
        String title = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1026370112, -1115522968, 795940487, 1377512470);
        // Message, negative and positive labels each choose between two string resources by
        // comparing a decoded number with a fixed constant.
        int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -639425884, -317195989)) > 2131755040
                ? R.string.account_name_confirm : R.string.accessibility_tab;
        Object[] formatArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0];
        formatArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) <= 1 ? 0 : 1] = memo;
        // CancelButtonListener holds only this controller, while ConfirmButtonListener also
        // carries the activity, personJson, selectedAccount and accountType for the confirm path.
        activity.showTwoButtonDialog(title, activity.getString(messageId, formatArgs),
                activity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1297281622, 397821545, 793364679, -697471436, new byte[]{})) <= 2131755490 ? R.string.no : R.string.no1),
                activity.getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -750376883, 1905376670, -404995568, -1731487973)) > 2131755744 ? R.string.yes : R.string.wingmenu_title),
                new CancelButtonListener(this), new ConfirmButtonListener(this, activity, personJson, selectedAccount, accountType));
    }

    public JSONObject toJsonSimple(SBContactsItem contactsItem) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Writes the twelve keys of submitTransfer's entry in the same order, filled from the
        // item: the profile image URL appears under two keys, and the last key gets "2" or "1"
        // from a decoded comparison instead of a mode; a JSONException returns null.
        JSONObject json = new JSONObject();
        int zeroIndex = 0;
        try {
            json.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -858295596, -1447191271, 200502154), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            json.put(XorStringDecoder.decryptBytesSeed5(1595402845, new byte[]{}, 117507298, 372993673), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            json.put(XorStringDecoder.decryptBytesSeed11(-302818575, 431130000, -814311588, new byte[]{}, 413941557), contactsItem.getProfileImageUrl());
            json.put(XorStringDecoder.decryptBytesSeed10(-1649195221, 2023273329, new byte[]{}, 1706913381, -1650545265), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            json.put(XorStringDecoder.decryptBytesSeed3(-844229483, -1271804475, new byte[]{}), contactsItem.getAccountNumber());
            json.put(XorStringDecoder.decryptBytesSeed10(-129443276, 1256073714, new byte[]{}, -1839224396, -1881775038), contactsItem.getBalance());
            json.put(XorStringDecoder.decryptBytesSeed10(184503672, 1813640964, new byte[]{}, -528369992, 1701643477), contactsItem.getBankCode());
            json.put(XorStringDecoder.decryptBytesSeed6(-1841627019, -1236372667, new byte[]{}, 2110480346), contactsItem.getOwnerName());
            json.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 498293575, 701217154, 474560120), contactsItem.getAlias());
            json.put(XorStringDecoder.decryptBytesSeed11(905308121, -62213642, -1277361863, new byte[]{}, 1837210678), XorStringDecoder.decryptBytesSeed12(1846110860, 1327354445, -1986127304, -1120000630, new byte[0]));
            json.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1207881323, 1077629555), contactsItem.getProfileImageUrl());
            json.put(XorStringDecoder.decryptBytesSeed11(1515391814, 1463213939, 1900832465, new byte[]{}, 1339864450),
                    String.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-1666264199, -458227323, -1063007433, new byte[]{}, 994633866)) > 1 ? 2 : 1));
        } catch (JSONException e) {
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1390450970, -1008327722, new byte[]{}, -873543265, -1649710398),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : zeroIndex]);
            return null;
        }
        return json;
    }

    public boolean populateItemViews(Context ctx, LinearLayout targetLayout, List<SBContactsItem> contactModels,
            ContactActionListener listener) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        boolean result = false;
        try {
            // Clears targetLayout first, then adds one MyAccountItemView for each model whose kind
            // equals a decoded 1-or-0 value, bound to that model and the listener; other rows are
            // skipped.
            targetLayout.removeAllViews();

            for (int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0; i < contactModels.size(); i++) {
                if (contactModels.get(i).getBadgeCount() == (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0)) {
                    MyAccountItemView itemView = new MyAccountItemView(ctx);
                    itemView.bindItem(contactModels.get(i), listener);
                    targetLayout.addView(itemView);
                }
            }
        } catch (Exception e) {
            // A failure is handed to a decoded method on the exception, and views added before it
            // stay in the layout.
            e.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1390450970, -1008327722, new byte[]{}, -873543265, -1649710398),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                    .invoke(e,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0]);
            return Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? true : result;
        }
        // Both return paths pick their value by a decoded comparison, falling back to false from
        // result.
        return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? true : result;
    }

    public boolean handleItemClick(View dummyView, SBContactsItem contactItem, ContactActionListener listener,
            int position) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        int badgeCount = contactItem.getBadgeCount();
        boolean handled = false;
        // Kinds 0 and 1 first store a decoded 1-or-0 into selectedMode and then call
        // onContactSelected or onContactRemoved, so a later submitTransfer sends that mode; header
        // kinds 5 and 6 return without acting.
        switch (badgeCount) {
            case 0:
                selectedMode = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0;
                listener.onContactSelected(contactItem);
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0) {
                    handled = true;
                }
                break;
            case 1:
                selectedMode = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? 1 : 0;
                listener.onContactRemoved(contactItem);
                return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? true : handled;
            case 5:
            case 6:
                return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? true : handled;
            case 7: {
                // The count header finds its ViewHolder through a decoded no-argument method on
                // the clicked view and toggles expansion, passing position where toggleItemExpand
                // expects a target height.
                ContactListAdapter2.ViewHolder holder = (ContactListAdapter2.ViewHolder) dummyView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed7(1429124871, -1384159072, 1231597083, new byte[]{}),
                                new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0])
                        .invoke(dummyView,
                                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1 ? 1 : 0]);
                toggleItemExpand(dummyView, contactItem, holder.bottomBackground, holder.myAccountImage, listener, position);
                return Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 483150288, -102582816, 1706072241)) > 0 ? true : handled;
            }
            default:
                // Kinds 2 to 4 and unknown kinds change no state; only the return value is decided
                // here.
                if (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2113308616, 2062415548, new byte[]{})) > 1) {
                    handled = true;
                }
                break;
        }
        return handled;
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable, checked or not, is
        // thrown unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(t) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
