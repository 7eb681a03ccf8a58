/*
 * Shows and drives the info screen for one GroupChannel. onCreateView inflates the layout and
 * creates itemViews, onViewCreated binds the view fields and attaches the shared clickListener,
 * and setPresenter supplies the ChannelMenuHandler and its channel, which most other methods read.
 * Five refresh methods fill the views from the presenter's data: refreshChannelInfo, refreshView,
 * updateDetails, updateView and updateHeaderVisibility. onResume runs all five, and handleBundle
 * picks among them from values in an incoming Bundle. Calls on views, strings, bundles and
 * builders are made reflectively, with method names, keys and numbers produced by XorStringDecoder
 * or StringDecoder, and checked exceptions leave the methods unchecked through generic rethrow
 * helpers.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.Member;
import com.sendbird.android.User;
import java.lang.reflect.Method;
import java.util.List;
import java.lang.reflect.InvocationTargetException;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.os.Handler;
import java.util.ArrayList;
import org.json.JSONObject;

// View calls in this class go through reflection, with method names decoded at run time.
public class ChannelInfoFragment extends BaseFragment2 {

   /**
    * Decoded once, during class initialization, from fixed arguments.
    */
   private static final String configKey = XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257);
    /*******************************
     * Static
     ******************************/
   static final String TAG = ChannelInfoFragment.class.getSimpleName();

   /**
    * The one shared fragment handed out by getInstance. It outlives individual calls, so bound
    * views, presenter, enabled2 and accountNumber carry over between uses of the same object.
    */
   private static ChannelInfoFragment instance;
   /**
    * One listener serves every clickable view bound in onViewCreated and the views that
    * refreshView enables later. onClick first fills a Bundle with three key/value pairs, then
    * branches on the clicked view's id. Every case returns on its own, so no case runs into the
    * next. Any throwable, checked ones included, leaves through rethrow$ unchanged.
    */
   View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         // The try spans the whole handler, so NoSuchMethodException, IllegalAccessException and
         // InvocationTargetException from the reflective calls all reach the catch at the end.
         try {
            // The decoded result is not kept; only the call itself runs here, before the bundle is
            // built.
            XorStringDecoder.decryptBytesSeed9(-810672366, new byte[0], 1525751499, 1468187892, 16581558);
            // Most cases below turn this bundle into their query. The fee, account-inquiry, exit,
            // invite and notice cases build or use other data instead.
            Bundle bundle = new Bundle();
            // The first key and first value are both decoded strings; neither depends on the
            // channel.
            String firstKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 240213949, 1655444283);
            String firstValue = XorStringDecoder.decryptBytesSeed11(-2061049402, 1220718933, 1454547605, new byte[]{}, -2145735940);
            // The two-String method that stores a pair is looked up by a decoded name on Bundle's
            // class. That name is decoded again for the second and third pairs with the same
            // arguments.
            Class bundleClass = bundle.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(1665818120, 1395821485, new byte[]{}, 2101033099);
            // The array length (3 or 2) and the slots that receive String.class come from decoded
            // text parsed with Integer.parseInt. parseInt throws NumberFormatException if the text
            // is not a number, and the outer catch rethrows that.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 728373877, -591641649, -1779852062)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 223245726, 3635851, 1655866895)) > 0 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            // The argument array is sized and indexed from the same decoded numbers as paramTypes,
            // so the key and the value land in the slots the lookup expects.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 728373877, -591641649, -1779852062)) > 3 ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0] = firstKey;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 223245726, 3635851, 1655866895)) > 0 ? 1 : 0] = firstValue;
            // Stores the first pair; later pairs go into the same bundle object.
            method.invoke(bundle, args);
            // Key of the second pair; its value is read from the channel.
            String secondKey = XorStringDecoder.decryptBytesSeed7(-1498457595, -2136939069, 393826037, new byte[]{});
            // The value comes from a no-argument reflective call on channel whose name is decoded.
            // The Class and Object arrays take their length from one decoded number, so lookup and
            // call agree. channel must already be set through setPresenter, or channel.getClass()
            // throws NullPointerException.
            String secondValue = (String) channel.getClass()
                  .getMethod(XorStringDecoder.decryptBytesSeed6(-1979764923, 106966889, new byte[]{}, 1425110475),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0])
                  .invoke(channel,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0]);
            // Same pair-storing method as for the first pair, but here the second type slot is
            // fixed at index 1 and only the first slot is decoded.
            Class secondBundleClass = bundle.getClass();
            String secondMethodName = XorStringDecoder.decryptBytesSeed6(1665818120, 1395821485, new byte[]{}, 2101033099);
            Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 728373877, -591641649, -1779852062)) > 1 ? 2 : 1];
            secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0] = String.class;
            secondParamTypes[1] = String.class;
            // The key and the channel-derived value go straight into invoke as varargs instead of
            // a prepared array.
            secondBundleClass.getMethod(secondMethodName, secondParamTypes).invoke(bundle, secondKey, secondValue);
            // Third pair: both key and value are decoded strings, stored with a direct String,
            // String lookup.
            String thirdKey = XorStringDecoder.decryptBytesSeed9(976998338, new byte[]{}, 86513989, -1523910565, -228852053);
            String thirdValue = XorStringDecoder.decryptBytesSeed2(901186619, new byte[]{}, -138801530);
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1665818120, 1395821485, new byte[]{}, 2101033099), String.class, String.class).invoke(bundle, thirdKey, thirdValue);
            String tag;
            // The id is read from the clicked view by a decoded no-argument call that returns an
            // Integer. Its unboxed value selects the case, and ids with no case fall to default
            // and do nothing.
            switch ((Integer) v.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-322050740, -99942721, -70415955, new byte[]{}, 1017881607)).invoke(v)) {
               // Both transaction views share one branch. The shared bundle becomes a query string
               // through RequestUtil.bundleToQuery, and showBundleMessage receives a decoded first
               // argument, null, the query and null.
               case R.id.layout_transaction_title:
               case R.id.layout_transaction_list:
                  tag = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed6(-209845762, -1422952410, new byte[]{}, -36217487), null, tag, null);
                  return;
               // Member view: same bundle and query as above, but a different decoded first
               // argument for showBundleMessage.
               case R.id.layout_member:
                  tag = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1013114847, 1781644514, 1666823210), null, tag, null);
                  return;
               // layout_schedule is the view held in bottomLayout, and layout_calendar the one in
               // calendarLayout2; both open the same decoded target.
               case R.id.layout_schedule:
               case R.id.layout_calendar:
                  tag = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1786523846, -333357434), null, tag, null);
                  return;
               // Notice view: same query built from the shared bundle, with its own decoded
               // target.
               case R.id.layout_notice:
                  tag = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed9(-917317079, new byte[]{}, 793549660, 886258910, 175101805), null, tag, null);
                  return;
               // The fee view's query comes from presenter.createFeeArguments with a decoded
               // argument, not from the shared bundle. This view only gets clickListener in
               // refreshView when the fee flag matches; onViewCreated gives it a null listener.
               case R.id.layout_membership_fee:
                  tag = RequestUtil.bundleToQuery(presenter.createFeeArguments(XorStringDecoder.decryptBytesSeed3(-634116941, -1655981156, new byte[]{})));
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed10(1293046243, 1922103820, new byte[]{}, 2036236168, -2128100883), null, tag, null);
                  return;
               // Send money first asks isAvailable. When it is true the screen opens with the
               // shared bundle; when it is false, showConfirmDialog asks first and may send a chat
               // message instead.
               case R.id.layout_send_money:
                  if(isAvailable()){
                     tag = RequestUtil.bundleToQuery(bundle);
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed2(-1337013513, new byte[]{}, 1861076128), null, tag, null);
                     return;
                  }
                  showConfirmDialog();
                  return;
               // Pay-separately view: same isAvailable gate as send money, with its own decoded
               // target.
               case R.id.layout_pay_separately:
                  if(isAvailable()){
                     tag = RequestUtil.bundleToQuery(bundle);
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed12(-972471526, 498981922, 71334076, -1539253395, new byte[]{}), null, tag, null);
                     return;
                  }
                  showConfirmDialog();
                  return;
               // layout_change_meeting_room is the view held in bodyLayout. It is gated by
               // isAvailable like the two cases above.
               case R.id.layout_change_meeting_room:
                  if(isAvailable()){
                     tag = RequestUtil.bundleToQuery(bundle);
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed9(1904350091, new byte[]{}, 357713480, 379913305, 862399645), null, tag, null);
                     return;
                  }
                  showConfirmDialog();
                  return;
               // Account inquiry builds its own one-entry bundle from accountNumber, which
               // refreshView sets only when the fee flag matches. If accountNumber is still null,
               // number.getClass() throws NullPointerException and the outer catch rethrows it.
               case R.id.layout_account_inquiry: {
                  Bundle accountBundle = new Bundle();
                  String accountKey = XorStringDecoder.decryptBytesSeed5(551010974, new byte[]{}, -1497806981, -1474063317);
                  String number = accountNumber;
                  String target = XorStringDecoder.decryptBytesSeed3(-1563022362, 280778761, new byte[]{});
                  String replacement = XorStringDecoder.decryptBytesSeed9(-810672366, new byte[0], 1525751499, 1468187892, 16581558);
                  // A String method taking two CharSequence arguments is called on the account
                  // number with a decoded target and a decoded replacement. Its String result, not
                  // the raw number, is what goes into the bundle.
                  String cleanedNumber = (String) number.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1483972533, -618443878, new byte[]{}, -129133956), CharSequence.class, CharSequence.class).invoke(number, target, replacement);
                  accountBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1665818120, 1395821485, new byte[]{}, 2101033099), String.class, String.class).invoke(accountBundle, accountKey, cleanedNumber);
                  // The query is computed once and used both in the log line and in the
                  // showBundleMessage call below.
                  String accountQuery = RequestUtil.bundleToQuery(accountBundle);
                  // The log text is built as decoded prefix + query + decoded separator + the
                  // unmodified accountNumber. Each piece is appended by a reflective one-String
                  // call that returns a StringBuilder, and the next append is made on that
                  // returned builder.
                  StringBuilder accountLog = new StringBuilder();
                  String accountPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 67245272, 273883167, 622747199, 2048768268);
                  StringBuilder accountLogWithPrefix = (StringBuilder) accountLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(accountLog, accountPrefix);
                  StringBuilder accountLogWithQuery = (StringBuilder) accountLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(accountLogWithPrefix, accountQuery);
                  String accountSeparator = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1006445629, -1239661441, 138169180, -473548098);
                  StringBuilder accountLogWithSeparator = (StringBuilder) accountLogWithQuery.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(accountLogWithQuery, accountSeparator);
                  String loggedNumber = accountNumber;
                  StringBuilder accountLogComplete = (StringBuilder) accountLogWithSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(accountLogWithSeparator, loggedNumber);
                  // A decoded no-argument call turns the builder into the String that is logged at
                  // debug level.
                  AppLog.logDebugTagged(TAG, (String) accountLogComplete.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(accountLogComplete));
                  // Opens the inquiry target with the query built from the cleaned number.
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed7(-1092804081, 1800883035, 745045302, new byte[]{}), null, accountQuery, null);
                  return;
               }
               // Exit: chooses one of four dialog titles and confirm actions from enabled2 (read
               // through isEnabled), the channel's member count and a decoded comparison against a
               // channel value. It then shows a two-button dialog; one branch shows it itself and
               // returns early.
               case R.id.btn_exit_chatroom: {
                  // 나가기 확인 다이얼로그
                  String responseText;
                  // Confirm and cancel labels are read through a decoded int-argument method on
                  // context. context must have been set by getInstance or onCreateView.
                  String responseMainText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.confirm);
                  String responseTwoText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.cancel);
                  // The current user comes from a static no-argument method on a class loaded by
                  // decoded name. invoke gets null as its target because the method is static.
                  User user = (User) Class.forName(XorStringDecoder.decryptBytesSeed7(59521181, 1819991629, 1845688248, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed5(-1634592073, new byte[]{}, -1830493153, 144996777)).invoke(null);
                  // Without a user the handler shows a short toast with network_error_2 and stops.
                  // No member logging and no dialog follow.
                  if (user == null) {
                     Context toastContext = getContext();
                     String message = ChannelInfoFragment.this.getString(R.string.network_error_2);
                     // The toast is created by a static three-argument method (Context,
                     // CharSequence, int) on a class loaded by decoded name, then shown by a
                     // decoded no-argument call on the result.
                     Toast toast = (Toast) Class.forName(XorStringDecoder.decryptBytesSeed10(-940298984, 582867607, new byte[]{}, -1359797506, -1764109943)).getMethod(XorStringDecoder.decryptBytesSeed3(-1054339244, 328821870, new byte[]{}), Context.class, CharSequence.class, int.class).invoke(null, toastContext, message, Toast.LENGTH_SHORT);
                     toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(694072705, -262677059, -8278008, new byte[]{})).invoke(toast);
                     return;
                  }
                  // Logs a decoded prefix followed by a value read from the user at verbose level.
                  // The user is fetched a second time here instead of reusing user.
                  StringBuilder userLog = new StringBuilder();
                  String userPrefix = XorStringDecoder.decryptBytesSeed11(-815770145, 1355840564, -49921965, new byte[]{}, -546185446);
                  StringBuilder userLogWithPrefix = (StringBuilder) userLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(userLog, userPrefix);
                  User currentUser = (User) Class.forName(XorStringDecoder.decryptBytesSeed7(59521181, 1819991629, 1845688248, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed5(-1634592073, new byte[]{}, -1830493153, 144996777)).invoke(null);
                  String userValue = (String) currentUser.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-142350197, 1156140470, new byte[]{})).invoke(currentUser);
                  StringBuilder userLogComplete = (StringBuilder) userLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(userLogWithPrefix, userValue);
                  AppLog.logVerboseTagged(ChannelInfoFragment.TAG, (String) userLogComplete.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(userLogComplete));
                  // Verbose log per member. The member list is fetched again through reflection on
                  // every pass, and the loop ends once i reaches that list's size, so a channel
                  // with 3 members logs indices 0, 1 and 2.
                  for (int i = 0; ; i++) {
                     List members = (List) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2035066154, -1902073930, new byte[]{})).invoke(channel);
                     if (i >= ((Integer) members.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1794703787, -1432809263, new byte[]{}, 2085571778, -123970867)).invoke(members)).intValue()) {
                        break;
                     }
                     StringBuilder memberLog = new StringBuilder();
                     String memberPrefix = XorStringDecoder.decryptBytesSeed12(-1173677137, 1749875461, -1724843863, 1772966200, new byte[]{});
                     StringBuilder memberLogWithPrefix = (StringBuilder) memberLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(memberLog, memberPrefix);
                     List memberList = (List) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2035066154, -1902073930, new byte[]{})).invoke(channel);
                     // The member at position i comes from a decoded int-argument call on the
                     // list. Its logged value comes from the same decoded no-argument method used
                     // for the user above.
                     Member member = (Member) memberList.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-26257513, 1299021429, new byte[]{}, -2126589130), int.class).invoke(memberList, i);
                     String memberValue = (String) member.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-142350197, 1156140470, new byte[]{})).invoke(member);
                     StringBuilder memberLogComplete = (StringBuilder) memberLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(memberLogWithPrefix, memberValue);
                     AppLog.logVerboseTagged(ChannelInfoFragment.TAG, (String) memberLogComplete.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(memberLogComplete));
                  }
                  // Declared without values; every path that reaches the shared display call at
                  // the end assigns all three first.
                  CommonActivity dialogActivity;
                  DialogInterface.OnClickListener cancelListener;
                  DialogInterface.OnClickListener confirmListener;
                  // isEnabled returns enabled2, which refreshView sets through setEnabled2 from
                  // the setting flag in the presenter's stub data. Before refreshView has run, it
                  // is false.
                  if (isEnabled()) {
                     // With more than one member, confirming opens another screen. With one member
                     // or a null list, control falls through to the alert2 dialog below.
                     if ((List) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2035066154, -1902073930, new byte[]{})).invoke(channel) != null) {
                        List members = (List) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2035066154, -1902073930, new byte[]{})).invoke(channel);
                        if (((Integer) members.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1794703787, -1432809263, new byte[]{}, 2085571778, -123970867)).invoke(members)).intValue() > 1) {
                           // Title for the multi-member case, read with the same decoded
                           // int-argument method as the button labels.
                           responseText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.menu_close_button_alert1);
                           // context is cast to CommonActivity. If it is another kind of Context,
                           // the cast throws ClassCastException and the click fails.
                           dialogActivity = (CommonActivity) context;
                           // Cancel only makes a decoded no-argument call on the dialog. The Class
                           // and Object array lengths come from the same decoded number, so the
                           // lookup and the call agree.
                           cancelListener = new DialogInterface.OnClickListener() {
                              @Override public void onClick(DialogInterface dialog, int which) {
                                 try {
                                    dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1512384048, new byte[]{}, -798330071, -1078472964), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-949127174, -1046069413, new byte[]{}, 1917052557, 198827470)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-949127174, -1046069413, new byte[]{}, 1917052557, 198827470)) <= 1 ? 0 : 1]);
                                 } catch (Throwable undeclared$) {
                                    throw rethrow$(undeclared$);
                                 }
                              }

                              // Generic rethrow. The cast to T is erased, so the throwable leaves
                              // unchanged while the compiler treats it as unchecked; the
                              // RuntimeException return type only lets callers write throw.
                              private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                 throw (T) thrown;
                              }
                           };
                           // Confirm makes a decoded no-argument call on the dialog, calls onReady
                           // on the activity, then opens a screen with a new bundle holding a
                           // decoded key and a value read from the channel.
                           confirmListener = new DialogInterface.OnClickListener() {
                              @Override public void onClick(DialogInterface dialog, int which) {
                                 try {
                                    // Logs a decoded message before anything else happens in this
                                    // listener.
                                    AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1169489190, -1122616370, 2089299278));
                                    Class dialogClass = dialog.getClass();
                                    String dialogMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 244857583, -1126822080);
                                    // secondIndex is 1; it becomes the value's slot when the
                                    // decoded number tested below is above 0.
                                    int secondIndex = 1;
                                    dialogClass.getMethod(dialogMethodName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0]);
                                    ((CommonActivity) context).onReady();
                                    Bundle bundle = new Bundle();
                                    String key = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 74817644, -428811063, -1340813728);
                                    // The channel value comes from a decoded no-argument method;
                                    // both array lengths follow one decoded number.
                                    String value = (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1708366155, new byte[]{}, 1195545202, -239815482, -1902932723), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0]).invoke(channel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0]);
                                    Class bundleClass = bundle.getClass();
                                    String bundleMethodName = XorStringDecoder.decryptBytesSeed7(-192738767, -515244583, -1908071234, new byte[]{});
                                    // The Class array has 2 or 1 slots and the Object array 3 or
                                    // 2, each chosen by comparing a decoded number with a
                                    // constant. The slots for key and value are picked from
                                    // decoded numbers as well.
                                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1910521744, 1270541869, new byte[]{}, 471972844)) > 1 ? 2 : 1];
                                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0] = String.class;
                                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1856559987, 1625082070, new byte[]{}, 1704788204, 1250747539)) > 0 ? 1 : 0] = String.class;
                                    Method method = bundleClass.getMethod(bundleMethodName, paramTypes);
                                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1910521744, 1270541869, new byte[]{}, 471972844)) > 3 ? 3 : 2];
                                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0] = key;
                                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1856559987, 1625082070, new byte[]{}, 1704788204, 1250747539)) <= 0 ? 0 : secondIndex] = value;
                                    // Stores the pair in the new bundle before it becomes the
                                    // query; the shared bundle from onClick is not used here.
                                    method.invoke(bundle, args);
                                    String requestQuery = RequestUtil.bundleToQuery(bundle);
                                    getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed10(-1365225684, 867940000, new byte[]{}, 1608964089, -1005029300), null, requestQuery, null);
                                 } catch (Throwable undeclared$) {
                                    throw rethrow$(undeclared$);
                                 }
                              }

                              private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                 throw (T) thrown;
                              }
                           };
                           // Arguments go in the order title, cancel label, confirm label, cancel
                           // listener, confirm listener. return skips the shared display call at
                           // the end of the case.
                           dialogActivity.showTitledTwoButtonDialog(responseText, responseTwoText, responseMainText, cancelListener, confirmListener);
                           return;
                        }
                     }
                     // Enabled with one member, or with no member list: alert2, whose confirm ends
                     // in presenter.closeChannel.
                     responseText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.menu_close_button_alert2);
                     dialogActivity = (CommonActivity) context;
                     cancelListener = new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                           try {
                              // Same cancel pattern as above, with its own decoded method name and
                              // array-length number.
                              dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(717097974, 219054689, new byte[]{}, 1696309973, -1721508185), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(2088234824, new byte[]{}, 642590939, 268813605, -499492956)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(2088234824, new byte[]{}, 642590939, 268813605, -499492956)) <= 1 ? 0 : 1]);
                           } catch (Throwable undeclared$) {
                              throw rethrow$(undeclared$);
                           }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                           throw (T) thrown;
                        }
                     };
                     confirmListener = new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                           try {
                              // Confirm logs a decoded message, makes a decoded no-argument call
                              // on the dialog, and calls onReady before closing.
                              AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed12(-356473359, 778297486, 1172878196, 1326516286, new byte[]{}));
                              dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2144913250, 5577424, 483232156, 1190563143, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1955714073, 2049914788)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1955714073, 2049914788)) <= 1 ? 0 : 1]);
                              ((CommonActivity) context).onReady();
                              // Runs only after onReady has been called on the activity.
                              presenter.closeChannel();
                           } catch (Throwable undeclared$) {
                              throw rethrow$(undeclared$);
                           }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                           throw (T) thrown;
                        }
                     };
                  } else {
                     // Not enabled: a Boolean-returning decoded method on flagValue, given a value
                     // read from the channel, chooses between the alert4 dialog, which ends in
                     // presenter.exitChannel, and the alert3 dialog, which ends in leaveChannel.
                     String flagValue = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 223245726, 3635851, 1655866895);
                     String channelValue = (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1104951672, new byte[]{}, 1245791826)).invoke(channel);
                     if ((Boolean) flagValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-2113454767, new byte[]{}, 1517728131), Object.class).invoke(flagValue, channelValue)) {
                        // alert4 title for the case where the comparison holds.
                        responseText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.menu_close_button_alert4);
                        dialogActivity = (CommonActivity) context;
                        cancelListener = new DialogInterface.OnClickListener() {
                           @Override public void onClick(DialogInterface dialog, int which) {
                              try {
                                 // Cancel makes only a decoded no-argument call on the dialog,
                                 // like the other cancel listeners.
                                 dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-2033032670, -739757461, -974825681, new byte[]{}, -1222679906), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(432883310, 2049914398, new byte[]{}, -2097013378)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(432883310, 2049914398, new byte[]{}, -2097013378)) <= 1 ? 0 : 1]);
                              } catch (Throwable undeclared$) {
                                 throw rethrow$(undeclared$);
                              }
                           }

                           private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                              throw (T) thrown;
                           }
                        };
                        confirmListener = new DialogInterface.OnClickListener() {
                           @Override public void onClick(DialogInterface dialog, int which) {
                              try {
                                 // Confirm logs, makes a decoded no-argument call on the dialog,
                                 // calls onReady, then asks the presenter to exit the channel.
                                 AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed3(-1471151544, 865919058, new byte[]{}));
                                 dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1513402960, new byte[]{}, -1465689044), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-441683130, new byte[]{}, -617683067, 1681773835)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-441683130, new byte[]{}, -617683067, 1681773835)) <= 1 ? 0 : 1]);
                                 ((CommonActivity) context).onReady();
                                 // Reached only when enabled2 is false and the flag comparison
                                 // holds.
                                 presenter.exitChannel();
                              } catch (Throwable undeclared$) {
                                 throw rethrow$(undeclared$);
                              }
                           }

                           private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                              throw (T) thrown;
                           }
                        };
                     } else {
                        // alert3 title for the case where the comparison fails.
                        responseText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.menu_close_button_alert3);
                        dialogActivity = (CommonActivity) context;
                        cancelListener = new DialogInterface.OnClickListener() {
                           @Override public void onClick(DialogInterface dialog, int which) {
                              try {
                                 dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1842192922, -1903454847, -1698093464, new byte[]{}, 1685551167), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1316206183, 211236330, -1357754836, new byte[]{})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1316206183, 211236330, -1357754836, new byte[]{})) <= 1 ? 0 : 1]);
                              } catch (Throwable undeclared$) {
                                 throw rethrow$(undeclared$);
                              }
                           }

                           private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                              throw (T) thrown;
                           }
                        };
                        confirmListener = new DialogInterface.OnClickListener() {
                           @Override public void onClick(DialogInterface dialog, int which) {
                              try {
                                 // Confirm logs, makes a decoded no-argument call on the dialog
                                 // and calls onReady before leaving.
                                 AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed5(-931454363, new byte[]{}, -147101575, 785210614));
                                 dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2075723365, 1396283185, new byte[]{}, -1045250957), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1468697023, new byte[]{}, 820267595, 1419510914, 2104335372)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1468697023, new byte[]{}, 820267595, 1419510914, 2104335372)) <= 1 ? 0 : 1]);
                                 ((CommonActivity) context).onReady();
                                 // Runs after onReady; this is the only confirm action that calls
                                 // a method of the fragment itself rather than one on the
                                 // presenter.
                                 leaveChannel();
                              } catch (Throwable undeclared$) {
                                 throw rethrow$(undeclared$);
                              }
                           }

                           private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                              throw (T) thrown;
                           }
                        };
                     }
                  }
                  // Shared display call for the three branches that did not return earlier; the
                  // argument order matches the multi-member dialog.
                  dialogActivity.showTitledTwoButtonDialog(responseText, responseTwoText, responseMainText, cancelListener, confirmListener);
                  return;
               }
               // Invite goes straight to the presenter, with no bundle. exitButton is bound to
               // btn_invite in onViewCreated, so its clicks land here as well.
               case R.id.btn_invite:
                  // 초대
                  presenter.inviteMembers();
                  return;
               // Add opens a decoded target with the shared bundle's query.
               case R.id.btn_add: {
                  // 추가
                  String addQuery = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed7(1054390394, 702113332, -2113893276, new byte[]{}), null, addQuery, null);
                  return;
               }
               // Setting icon: the same flag comparison as in the exit case picks between two
               // screens, both fed the shared bundle's query.
               case R.id.iv_menu_setting: {
                  String flagValue = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 223245726, 3635851, 1655866895);
                  String channelValue = (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1104951672, new byte[]{}, 1245791826)).invoke(channel);
                  if((Boolean) flagValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-2113454767, new byte[]{}, 1517728131), Object.class).invoke(flagValue, channelValue)){
                     String settingQuery = RequestUtil.bundleToQuery(bundle);
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1289042960, 2011026807, 386118154), null, settingQuery, null);
                     // Logged after the screen request has been made.
                     AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed7(-112878538, -570935995, -1858475435, new byte[]{}));
                  }else{
                     // The other branch logs first, then writes decoded prefix + channel text +
                     // decoded separator + query to the debug log before opening its screen.
                     AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1894367829, -34254986, 382567216, -1734901609));
                     String query= RequestUtil.bundleToQuery(bundle);
                     StringBuilder settingLog = new StringBuilder();
                     String settingPrefix = XorStringDecoder.decryptBytesSeed11(-1823802913, -1685603858, -1189344159, new byte[]{}, -238830893);
                     StringBuilder settingLogWithPrefix = (StringBuilder) settingLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(settingLog, settingPrefix);
                     // Channel text from the same decoded no-argument method that supplied the
                     // second bundle value.
                     String channelText = (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1979764923, 106966889, new byte[]{}, 1425110475)).invoke(channel);
                     StringBuilder settingLogWithChannel = (StringBuilder) settingLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(settingLogWithPrefix, channelText);
                     String settingSeparator = XorStringDecoder.decryptBytesSeed6(-2035737968, -1485623532, new byte[]{}, -524807926);
                     StringBuilder settingLogWithSeparator = (StringBuilder) settingLogWithChannel.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(settingLogWithChannel, settingSeparator);
                     StringBuilder settingLogComplete = (StringBuilder) settingLogWithSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(settingLogWithSeparator, query);
                     AppLog.logDebugTagged(TAG, (String) settingLogComplete.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(settingLogComplete));
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -553738736, 1596977981, 1036551129), null, query, null);
                  }
                  return;
               }
               // Notice/alarm toggle. It reads a boolean from the channel twice, once for the log
               // and once for the branch, and reconnects the channel through ChatConnector with
               // false when the boolean is true and with true when it is false.
               case R.id.btn_notice: {
                  // 공지
                  String templateTag = ChannelInfoFragment.TAG;
                  StringBuilder templateBuilder = new StringBuilder();
                  String templateKey = XorStringDecoder.decryptBytesSeed10(1005690368, -267260534, new byte[]{}, -1938037676, -2090758761);
                  StringBuilder templateWithKey = (StringBuilder) templateBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(templateBuilder, templateKey);
                  // The boolean comes from a decoded no-argument channel method and is appended
                  // through a boolean-typed one-argument lookup.
                  boolean channelFlag = (Boolean) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1157443399, 969446894, new byte[]{}, 76101312)).invoke(channel);
                  StringBuilder templateText = (StringBuilder) templateWithKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), boolean.class).invoke(templateWithKey, channelFlag);
                  AppLog.logDebugTagged(templateTag, (String) templateText.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(templateText));
                  if ((Boolean) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1157443399, 969446894, new byte[]{}, 76101312)).invoke(channel)) {
                     AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 547861867, 1700440716));
                     // The callback acts only on success and then updates alarmIconView through a
                     // decoded four-int method. On failure nothing changes on screen.
                     ChatConnector.ConnectResultCallback cb = new ChatConnector.ConnectResultCallback() {
                        @Override public void onResult(boolean isSuccess, Object resultObj) {
                           try {
                              if (isSuccess) {
                                 TextView targetView = alarmIconView;
                                 // The first, second and fourth arguments are 1 or 0, all from one
                                 // decoded number compared with 1. The third is a drawable id
                                 // chosen by comparing another decoded number with a fixed
                                 // threshold, between img_talk_muteicon and img_talk_savesetting.
                                 int intValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1179360828, new byte[]{}, -1090275573)) > 1 ? 1 : 0;
                                 int intValue2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1179360828, new byte[]{}, -1090275573)) > 1 ? 1 : 0;
                                 int intValue3 = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1135955357, -46569904)) <= 2131231341 ? R.drawable.img_talk_muteicon : R.drawable.img_talk_savesetting;
                                 int intValue4 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1179360828, new byte[]{}, -1090275573)) > 1 ? 1 : 0;
                                 Class viewClass = targetView.getClass();
                                 String viewMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1041846935, -2137164713, -1983123919, 1670035169);
                                 // The Class array has 4 or 3 slots, with int.class placed at
                                 // positions picked by decoded numbers. The lookup has to describe
                                 // four int parameters to match the four arguments passed below.
                                 Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(20551065, -2054987980, -1667741614, new byte[]{}, 1168645031)) > 3 ? 4 : 3];
                                 paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1179360828, new byte[]{}, -1090275573)) > 1 ? 1 : 0] = int.class;
                                 paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1516466172, new byte[]{}, 1488469364, -1039751432, -1162999150)) > 0 ? 1 : 0] = int.class;
                                 paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-2079452718, 694946805, new byte[]{}, -61562355)) > 1 ? 2 : 1] = int.class;
                                 paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1618788734, 218600935, 782760263)) > 4 ? 4 : 3] = int.class;
                                 Method viewMethod = viewClass.getMethod(viewMethodName, paramTypes);
                                 // viewArgs[3] is written below, so the decoded number must give a
                                 // length of 4. A length of 3 raises
                                 // ArrayIndexOutOfBoundsException, which rethrow$ passes on.
                                 Object[] viewArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(20551065, -2054987980, -1667741614, new byte[]{}, 1168645031)) <= 3 ? 3 : 4];
                                 viewArgs[0] = intValue;
                                 viewArgs[1] = intValue2;
                                 viewArgs[2] = intValue3;
                                 viewArgs[3] = intValue4;
                                 viewMethod.invoke(targetView, viewArgs);
                              }
                           } catch (Throwable undeclared$) {
                              throw rethrow$(undeclared$);
                           }
                        }

                        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                           throw (T) thrown;
                        }
                     };
                     // false goes to reconnectChannel when the channel boolean is true;
                     // ChatConnector delivers the result to cb.
                     ChatConnector.getInstance().reconnectChannel(getCommonActivity(), channel, false, cb);
                     return;
                  }
                  // Logs a decoded message for the branch where the channel boolean is false.
                  AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed5(-2045628880, new byte[]{}, -665480438, 60519290));
                  ChatConnector.ConnectResultCallback cb = new ChatConnector.ConnectResultCallback() {
                     @Override public void onResult(boolean isSuccess, Object resultObj) {
                        try {
                           if (isSuccess) {
                              TextView targetView = alarmIconView;
                              int intValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-775062806, new byte[]{}, -1186800535)) > 1 ? 1 : 0;
                              int intValue2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-775062806, new byte[]{}, -1186800535)) > 1 ? 1 : 0;
                              // The drawable is chosen between img_menu_icon_alram and
                              // img_menu_dealing_icon04 by a decoded number against a fixed
                              // threshold.
                              int intValue3 = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1563824847, -1241498162, -688904254, new byte[]{})) > 2131231313 ? R.drawable.img_menu_icon_alram : R.drawable.img_menu_dealing_icon04;
                              int intValue4 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-775062806, new byte[]{}, -1186800535)) > 1 ? 1 : 0;
                              Class viewClass = targetView.getClass();
                              String viewMethodName = XorStringDecoder.decryptBytesSeed7(1809194041, -62136592, 362321130, new byte[]{});
                              // Here the Class array has 4 or 5 slots depending on the decoded
                              // number, with int.class placed at decoded positions.
                              Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-173833485, -197915580, new byte[]{})) <= 5 ? 4 : 5];
                              paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-775062806, new byte[]{}, -1186800535)) > 1 ? 1 : 0] = int.class;
                              paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-285782388, 722427104, -1461486739, -1622890956, new byte[]{})) > 0 ? 1 : 0] = int.class;
                              paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1114433770, -1456927134, 1438954415, new byte[]{})) > 3 ? 3 : 2] = int.class;
                              paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-1742672430, -938467761, 795697809, 1222511419, new byte[]{})) > 2 ? 3 : 2] = int.class;
                              Method viewMethod = viewClass.getMethod(viewMethodName, paramTypes);
                              Object[] viewArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-173833485, -197915580, new byte[]{})) > 3 ? 4 : 3];
                              viewArgs[0] = intValue;
                              viewArgs[1] = intValue2;
                              viewArgs[2] = intValue3;
                              viewArgs[3] = intValue4;
                              viewMethod.invoke(targetView, viewArgs);
                           }
                        } catch (Throwable undeclared$) {
                           throw rethrow$(undeclared$);
                        }
                     }

                     private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                     }
                  };
                  // true is passed here, the opposite of the branch above.
                  ChatConnector.getInstance().reconnectChannel(getCommonActivity(), channel, true, cb);
                  return;
               }
               // Ids with no case, including any view not listed, are ignored.
               default:
                  return;
            }
         } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
         }
      }

      // Same erased-cast rethrow as in the dialog listeners; it keeps the original exception type
      // without declaring it on onClick.
      private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }
   };
    /*******************************
     * Members
     * * - master
     ******************************/
    /**
     * channel 정보를 가져간다.
     */
   GroupChannel channel;
   /**
    * Bound to scroll_area in onViewCreated.
    */
   ScrollView scrollArea;
   LinearLayout viewMode;
   TextView countText;
   TextView nameText;
   TextView dateText;
   /**
    * Bound to btn_notice in onViewCreated. Its decoded four-int method sets the alarm drawable in
    * refreshChannelInfo and in the notice reconnect callbacks, and clicks on it reach the notice
    * case.
    */
   private TextView alarmIconView;
   /**
    * Set by setPresenter. Several refresh paths return or only log while it is null.
    */
   ChannelMenuHandler presenter;
   private boolean isMember;
   private View firstLine;
    /**
     * header 구분선
     */
   private View dividerView;
   /**
    * Bound to iv_menu_setting. initViews and refreshView's mismatch branch show it with
    * btn_header_modify_icon; refreshView shows it with btn_header_setting_icon and clickListener
    * when the setting flag matches, and passes it 8 otherwise.
    */
   private ImageView iconView;
    /**
     * subTitle 텍스트
     */
   private TextView subtitleText;
   private TextView joinTitleText;
   private TextView scheduleTitleText;
   /**
    * Bound in onViewCreated to tv_transaction_amount or tv_title, depending on a decoded number.
    * refreshChannelInfo writes the channel title into it and does nothing while it is null.
    */
   private TextView amountText;
   private TextView descriptionView;
    /**
     * 수수료 아래 나오는 hint 텍스트
     */
   private TextView hintText;
   /**
    * Taken from stub data responseValue11 in refreshView when the fee flag matches; the
    * account-inquiry click reads it and fails if it is still null.
    */
   private String accountNumber;
    /*******************************
     * Members
     * * - view component
     ******************************/
   private LinearLayout headerLayout;
    /**
     * 요약 정보를 담는 레이아웃
     */
   private LinearLayout bodyLayout;
   /**
    * Bound to layout_transaction. populateItems returns early while it is null, and sets it
    * VISIBLE or GONE from the row count.
    */
   private LinearLayout contentLayout;
   private LinearLayout noticeLayout;
   private LinearLayout inquiryLayout;
   /**
    * Bound to layout_transaction_title; its clicks share the transaction branch.
    */
   private LinearLayout calendarLayout;
   private LinearLayout memberLayout;
    /**
     * 하단 layout
     */
   private LinearLayout bottomLayout;
   private LinearLayout closeLayout;
   private LinearLayout paySeparatelyLayout;
   /**
    * Parent of the rows built by populateItems. It is bound to layout_transaction_list or
    * layout_transaction by a decoded number, and also receives clickListener.
    */
   private LinearLayout listContainer;
    /**
     * 수수료 정보를 담는 레이아웃
     */
   private LinearLayout feeLayout;
   private LinearLayout eventListLayout;
    /**
     * 계좌 조회 container
     */
   private LinearLayout accountInquiryLayout;
   /**
    * Bound to fl_layout_account_inquiry; refreshView passes it 8 when the setting flag does not
    * match.
    */
   private FrameLayout accountInquiryFrame;
   private Button addButton;
   /**
    * Bound to btn_invite despite its name, so its clicks reach the invite case.
    */
   private Button exitButton;
    /**
     * 계좌 조회 타이틀
     */
   private TextView accountInquiryText;
   /**
    * Set by getInstance through setContext, and again in onCreateView from getContext. Dialog code
    * casts it to CommonActivity, and PreferenceStore and string lookups read from it.
    */
   Context context;
   /**
    * Created in onCreateView. populateItems adds every inflated row to it, so populateItems must
    * not run before onCreateView.
    */
   private List<View> itemViews;

    /**
     * Reads a preference string under a decoded key and compares a decoded expected value with it
     * through a Boolean-returning reflective call. The result is one of two decoded-number tests,
     * chosen by that comparison. The send-money, pay-separately and change-meeting-room clicks use
     * it to choose between opening their screen and showing showConfirmDialog.
     */
    private boolean isAvailable() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The parsed number is discarded. A non-numeric decoded text would still throw
        // NumberFormatException here, before any preference is read.
        Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027));
        // PreferenceStore is reached through context, so this needs a context set by getInstance
        // or onCreateView.
        String savedValue = PreferenceStore.getInstance(context).getString(XorStringDecoder.decryptBytesSeed2(2019215118, new byte[]{}, 1736087709));
        String expectedValue = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -737833538, 1196024583, -1071562973);
        // Compares the stored value with the expected one through a reflective call;
        // array sizes and indexes come from decoded constants.
        Class ownerClass = expectedValue.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415);
        // The array length is 1 when a decoded number is above 0, and the single slot index comes
        // from another decoded number. The two must agree, or the store below fails.
        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
        Method method = ownerClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = savedValue;
        // When the comparison holds, the result is whether one decoded number is above 0;
        // otherwise it is whether another decoded number is above 1. These are the same two
        // numbers that size and index the arrays above.
        return ((Boolean) method.invoke(expectedValue, arguments)).booleanValue()
                ? Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0
                : Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1;
    }

    /**
     * Shows a two-button dialog. Its title and cancel label are each picked from two string ids by
     * a decoded threshold, and R.string.confirm is the third label. The first listener's onConfirm
     * calls sendChannelMessage; the second does nothing. Both return false.
     */
    private void showConfirmDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1354053926, -71212298));
        CommonActivity activity = (CommonActivity) this.context;
        Context titleContext = this.context;
        // The title id is sendmoney_menu_request_change_meeting or sendmoney_menu_subTitle, chosen
        // by comparing a decoded number with a fixed threshold.
        int titleId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1655280428, -689439945,
                new byte[]{})) <= 2131755609
                ? R.string.sendmoney_menu_request_change_meeting : R.string.sendmoney_menu_subTitle;
        Class titleOwner = titleContext.getClass();
        String titleMethodName = XorStringDecoder.decryptBytesSeed10(-166706466, 1065144414, new byte[]{}, -200841328,
                -915504263);
        Class[] titleTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        titleTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
        Method titleMethod = titleOwner.getMethod(titleMethodName, titleTypes);
        Object[] titleArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        titleArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = titleId;
        // The title text comes through a decoded int-argument method on context; array size and
        // slot come from decoded numbers.
        String title = (String) titleMethod.invoke(titleContext, titleArguments);
        Context cancelContext = this.context;
        // The cancel id is cancel2 or cancel, chosen the same way with another decoded number and
        // threshold.
        int cancelId = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 791392394, 1102463000,
                1240830697, 299172348)) > 2131755160 ? R.string.cancel2 : R.string.cancel;
        Class cancelOwner = cancelContext.getClass();
        String cancelMethodName = XorStringDecoder.decryptBytesSeed10(-166706466, 1065144414, new byte[]{}, -200841328,
                -915504263);
        Class[] cancelTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        cancelTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
        Method cancelMethod = cancelOwner.getMethod(cancelMethodName, cancelTypes);
        Object[] cancelArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        cancelArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = cancelId;
        // Same decoded lookup as for the title, called with the cancel id.
        String cancel = (String) cancelMethod.invoke(cancelContext, cancelArguments);
        Context confirmContext = this.context;

        // Labels are passed in title, cancel, confirm order, as in the exit dialogs; the confirm
        // label is looked up inline.
        activity.showTitledTwoButtonDialog(title, cancel,
                (String) confirmContext.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-166706466, 1065144414, new byte[]{},
                                -200841328, -915504263), int.class).invoke(confirmContext, R.string.confirm),
                new BaseFragment2.OnClickDialogListener() {
                    @Override
                    protected boolean onConfirm(Object data) {
                        try {
                            // Checked reflective exceptions from sendChannelMessage are rethrown
                            // unchecked, since onConfirm declares none.
                            sendChannelMessage();
                        } catch (Throwable thrown) {
                            throw rethrow$(thrown);
                        }
                        return false;
                    }
                },
                new BaseFragment2.OnClickDialogListener() {
                    @Override
                    protected boolean onConfirm(Object data) {
                        return false;
                    }
                }
        );
    }

    /**
     * Posts a type-11 user message to the presenter's group channel. Its text names the current
     * user, and the item rows are refreshed once the send succeeds for that same channel. Nothing
     * happens when presenter is null.
     */
    private void sendChannelMessage() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (this.presenter != null) {
            // The JSON payload is built from context, a decoded string, two nulls and
            // TYPE_TYPE11_USER; the same type constant is passed to sendUserMessage below.
            String data = ChatMessageHelper.buildJsonPayload(
                    this.context,
                    XorStringDecoder.decryptBytesSeed8(new byte[0], -2006145655, -987133648, -915354077, -816071675),
                    null,
                    null,
                    ChatMessageHelper.TYPE_TYPE11_USER
            );

            // Uses the presenter's group channel, which may differ from the channel field.
            GroupChannel channel = presenter.getGroupChannel();
            // channelUrl is read by a decoded no-argument method. It feeds the comparison below
            // and the success check in the callback, where it is captured as an effectively final
            // local.
            String channelUrl = (String) channel.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed(767489721, 123299301, 1868261040, new byte[]{}, -1836174848),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]
            ).invoke(channel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);

            // The current user is fetched through a static no-argument method on a class loaded by
            // decoded name.
            Class<?> userSourceClass = Class.forName(XorStringDecoder.decryptBytesSeed6(-1969833597, 239802707, new byte[]{}, -2070484839));
            Method getUserMethod = userSourceClass.getMethod(
                    XorStringDecoder.decryptBytesSeed9(543101290, new byte[]{}, -1552948724, 216485147, 2060176029),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]
            );
            User currentUser = (User) getUserMethod.invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);
            // The display name for the user is the only format argument of the message text.
            String senderName = ContactManager.getInstance().getDisplayName(currentUser);

            // A Boolean-returning decoded method on a decoded value, given channelUrl, chooses the
            // message id.
            String compareValue = XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257);
            Class compareOwner = compareValue.getClass();
            String compareMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415);
            Class[] compareTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            compareTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
            Method compareMethod = compareOwner.getMethod(compareMethodName, compareTypes);
            Object[] compareArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            compareArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = channelUrl;
            boolean matches = (Boolean) compareMethod.invoke(compareValue, compareArguments);
            int defaultMessageId = R.string.text_talk_static_msg_type11_0;
            Context messageContext;
            Method getStringMethod;
            Object[] messageArguments;
            if (matches) {
                messageContext = this.context;
                // With a match, the message id is text_talk_static_msg_type11_1 or type11_0,
                // depending on a decoded number against a fixed threshold. Without a match it is
                // always type11_0.
                int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1891066719, 278842614,
                        new byte[]{}, -2142301372, 1098930345)) > 2131755678
                        ? R.string.text_talk_static_msg_type11_1 : defaultMessageId;
                // formatArguments[0] is written, so the decoded number must give a length of 1.
                Object[] formatArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
                formatArguments[0] = senderName;
                // The text is formatted through a decoded (int, Object[]) method on context, with
                // senderName as the only format argument.
                getStringMethod = messageContext.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-166706466, 1065144414, new byte[]{},
                                -200841328, -915504263), int.class, Object[].class);
                messageArguments = new Object[]{messageId, formatArguments};
            } else {
                messageContext = this.context;
                Object[] formatArguments = {senderName};
                getStringMethod = messageContext.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-166706466, 1065144414, new byte[]{},
                                -200841328, -915504263), int.class, Object[].class);
                messageArguments = new Object[]{R.string.text_talk_static_msg_type11_0, formatArguments};
            }
            // Both branches end here with the same lookup; only the id passed differs.
            String messageText = (String) getStringMethod.invoke(messageContext, messageArguments);

            // The listener updates the rows only when the reported channel is non-null and its URL
            // equals channelUrl, so results reported for other channels are ignored.
            presenter.sendUserMessage(messageText, data, ChatMessageHelper.TYPE_TYPE11_USER, new ChatMenuHandler.OnChatHandlerListener() {
                @Override
                public void onSuccess(SbBaseChannel channel, BaseMessage message, int handlerType) {
                    // only react to results for the channel this message was sent to
                    if (channel != null && channel.getUrl().equals(channelUrl)) {
                        updateView();
                    }
                }
            });
        }
    }

    /**
     * Returns the one shared fragment, creating it on the first call. Every call replaces its
     * context, so dialogs and string lookups use the context of the last caller.
     */
    public static ChannelInfoFragment getInstance(Context context) {
        if (ChannelInfoFragment.instance == null) {
            ChannelInfoFragment.instance = new ChannelInfoFragment();
        }
        ChannelInfoFragment.instance.setContext(context);
        return ChannelInfoFragment.instance;
    }

    /**
     * Rebuilds the rows from the presenter's ChannelListParser. A null presenter or a null parser
     * leaves the existing rows as they are.
     */
    private void updateView() {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -618871501, -1707980544, -1004321626));
        if (this.presenter == null) {
            return;
        }
        ChannelListParser parser = this.presenter.getChannelListParser();
        if (parser != null) {
            populateItems(parser);
        }
    }

    /**
     * Fills the schedule area, bottomLayout, from the presenter's ResponseHandler2. An empty
     * firstValue passes 8 to bottomLayout's decoded int method; otherwise the title and date/time
     * texts are set. Nothing happens when the presenter, its response handler or bottomLayout is
     * null.
     */
    private void updateDetails() {
        try {
            AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1732316219, -943401138));
            if (this.presenter != null && this.presenter.getResponseHandler() != null) {
                ResponseHandler2 handler2 = this.presenter.getResponseHandler();
                if (this.bottomLayout != null) {
                    String firstValue = handler2.firstValue;
                    // A static Boolean method taking one CharSequence is looked up on a class
                    // loaded by decoded name and called with firstValue; its result decides the
                    // branch.
                    Class<?> textUtilsClass = Class.forName(XorStringDecoder.decryptBytesSeed9(-833134164,
                            new byte[]{}, -1462384567, -88194664, -1789845751));
                    String isEmptyName = XorStringDecoder.decryptBytesSeed6(356395322, 403217863, new byte[]{}, -1608674265);
                    Class[] isEmptyTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
                    isEmptyTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = CharSequence.class;
                    Method isEmptyMethod = textUtilsClass.getMethod(isEmptyName, isEmptyTypes);
                    Object[] isEmptyArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1
                            : 0];
                    isEmptyArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = firstValue;

                    if ((Boolean) isEmptyMethod.invoke(null, isEmptyArguments)) {
                        LinearLayout layout = this.bottomLayout;
                        Class layoutClass = layout.getClass();
                        String setVisibilityName = XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                                new byte[]{},
                                1142281222);
                        Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0
                                ? 1 : 0];
                        visibilityTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
                        Method setVisibilityMethod = layoutClass.getMethod(setVisibilityName, visibilityTypes);
                        Object[] visibilityArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0
                                ? 1 : 0];
                        // Passes 8 through the method named by setVisibilityName.
                        visibilityArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = 8;
                        setVisibilityMethod.invoke(layout, visibilityArguments);
                    } else {
                        LinearLayout layout = this.bottomLayout;
                        // The other branch passes 1 or 0, picked by a decoded number, then fills
                        // the two text views.
                        int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0;
                        Class layoutClass = layout.getClass();
                        String setVisibilityName = XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                                new byte[]{},
                                1142281222);
                        Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0
                                ? 1 : 0];
                        visibilityTypes[0] = int.class;
                        // visibilityTypes[0] is written directly, so the decoded length must be 1.
                        layoutClass.getMethod(setVisibilityName, visibilityTypes).invoke(layout, visibility);

                        // scheduleTitleText gets firstValue as its text through a decoded
                        // CharSequence method.
                        TextView textView = this.scheduleTitleText;
                        String titleValue = handler2.firstValue;
                        textView.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857,
                                        new byte[]{}), CharSequence.class).invoke(textView, titleValue);

                        TextView textView2 = this.descriptionView;
                        StringBuilder sb = new StringBuilder();
                        // The description is formatDate(secondValue) + decoded separator +
                        // formatTime(fourthValue). Each piece is appended through a decoded
                        // one-String method, and the returned builder is kept for the next append.
                        sb = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(sb, AppConfig2.formatDate(handler2.secondValue));
                        sb = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -11652885, -1251613848, -2078071161, 2083422906));
                        sb = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(sb, AppConfig2.formatTime(handler2.fourthValue));
                        String result = (String) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{}, -608465577, 1048245195)).invoke(sb);
                        textView2.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857,
                                        new byte[]{}), CharSequence.class).invoke(textView2, result);
                    }

                    // firstValue, secondValue and fourthValue are logged with decoded separators,
                    // whichever branch ran.
                    String tag = ChannelInfoFragment.TAG;
                    StringBuilder info = new StringBuilder();
                    info = (StringBuilder) info.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(info, XorStringDecoder.decryptBytesSeed3(-115766708, -601751118, new byte[]{}));
                    info = (StringBuilder) info.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(info, handler2.firstValue);
                    info = (StringBuilder) info.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(info, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2079067403, 2081747580, -604879516));
                    info = (StringBuilder) info.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(info, handler2.secondValue);
                    info = (StringBuilder) info.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(info, XorStringDecoder.decryptBytesSeed4(new byte[]{}, 517547498, -671340171, -1263835874));
                    info = (StringBuilder) info.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(info, handler2.fourthValue);
                    AppLog.logDebugTagged(tag, (String) info.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{}, -608465577, 1048245195)).invoke(info));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Lays out the header, body, fee, setting-icon and account-inquiry views from the presenter's
     * stub data. When a channel value does not match a decoded expected value, it applies the
     * defaults of initViews and returns. When there is no stub data, or a required field is null,
     * it only logs.
     */
    private void refreshView() {
        try {
            // 호출할 메서드 이름은 인코딩된 문자열에서 얻어 리플렉션으로 호출한다.
            AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 953492028, -316311049));
            String tag;
            String message;
            // 뷰와 참조 객체가 모두 있을 때만 갱신하고, 아니면 상태를 로그로 남긴다.
            if (this.presenter != null && this.channel != null && this.feeLayout != null && this.subtitleText != null) {
                TextView subtitleText = this.subtitleText;
                // The subtitle gets 8 first; the stub-data path later passes it 0.
                subtitleText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                        new byte[]{}, 1142281222),
                        int.class).invoke(subtitleText, 8);
                GroupChannel channel = this.channel;
                String channelName = (String) channel.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed14(767489721, 123299301, 1868261040,
                        new byte[]{}, -1836174848)).invoke(channel);
                String expectedName = XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257);
                // A Boolean-returning decoded method on expectedName, given the channel value,
                // decides. A false result takes the default layout and returns.
                if (!(Boolean) expectedName.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415),
                        Object.class).invoke(expectedName, channelName)) {
                    String logTag = ChannelInfoFragment.TAG;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 186316120, -71550953,
                            1447189155);
                    StringBuilder withPrefix = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(builder, prefix);
                    StringBuilder withName = (StringBuilder) withPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(withPrefix, channelName);
                    String suffix = XorStringDecoder.decryptBytesSeed6(-2013155626, -1324101682, new byte[]{}, 544644419);
                    StringBuilder withSuffix = (StringBuilder) withName.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(withName, suffix);
                    AppLog.logDebugTagged(logTag,
                            (String) withSuffix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{},
                            -608465577, 1048245195)).invoke(withSuffix));
                    // Same sequence of 8 and 0 values, with the modify icon, as initViews, so a
                    // non-matching channel looks like the initial state.
                    LinearLayout headerLayout = this.headerLayout;
                    headerLayout.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(headerLayout, 8);
                    LinearLayout bodyLayout = this.bodyLayout;
                    bodyLayout.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(bodyLayout, 0);
                    View dividerView = this.dividerView;
                    dividerView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(dividerView, 0);
                    LinearLayout bottomLayout = this.bottomLayout;
                    bottomLayout.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(bottomLayout, 8);
                    View divider = this.dividerView;
                    divider.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(divider, 8);
                    TextView subtitle = this.subtitleText;
                    subtitle.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(subtitle, 8);
                    ImageView iconView = this.iconView;
                    iconView.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(iconView, 0);
                    ImageView icon = this.iconView;
                    Resources resources = getResources();
                    Drawable drawable = (Drawable) resources.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(454817368, 33042033, -976354920, -638914478,
                            new byte[]{}), int.class)
                            .invoke(resources, R.drawable.btn_header_modify_icon);
                    icon.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-1615686230, 1575570263,
                            new byte[]{}, -1504857494,
                            -132023021), Drawable.class).invoke(icon, drawable);
                    return;
                }
                // Stub data from the presenter; null skips to the decoded message logged after
                // this if.
                ResponseParser stubData = this.presenter.getStubData();
                if (stubData != null) {
                    String logTag = ChannelInfoFragment.TAG;
                    StringBuilder builder = new StringBuilder();
                    String prefix = XorStringDecoder.decryptBytesSeed9(1001278729,
                            new byte[]{}, 436969141, -1717663573,
                            -276050046);
                    StringBuilder withPrefix = (StringBuilder) builder.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(builder, prefix);
                    StringBuilder withName = (StringBuilder) withPrefix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(withPrefix, channelName);
                    String suffix = XorStringDecoder.decryptBytesSeed6(-2013155626, -1324101682, new byte[]{}, 544644419);
                    StringBuilder withSuffix = (StringBuilder) withName.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(withName, suffix);
                    AppLog.logDebugTagged(logTag,
                            (String) withSuffix.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{},
                            -608465577, 1048245195)).invoke(withSuffix));
                    // labelText starts as a decoded default and is replaced when responseValue7
                    // matches one of two decoded values, checked in that order.
                    String labelText = XorStringDecoder.decryptBytesSeed8(new byte[0], -2006145655, -987133648, -915354077, -816071675);
                    String comparedValue = XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257);
                    String responseValue7 = stubData.responseValue7;
                    if ((Boolean) comparedValue.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415),
                            Object.class).invoke(comparedValue, responseValue7)) {
                        labelText = XorStringDecoder.decryptBytesSeed14(1716998795, -974543010, 1901282785, new byte[]{}, -1090379893);
                    } else {
                        String alternateValue = XorStringDecoder.decryptBytesSeed11(-1872429383, -1856027408, 745249869, new byte[]{112});
                        String currentValue = stubData.responseValue7;
                        if ((Boolean) alternateValue.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415),
                                Object.class).invoke(alternateValue, currentValue)) {
                            labelText = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 159215631, 2016899182, 1519271833, 1369210698);
                        }
                    }
                    // The subtitle is passed 0 through the decoded int method before its text is
                    // set.
                    TextView shownSubtitle = this.subtitleText;
                    shownSubtitle.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(shownSubtitle, 0);
                    // responseValue10, formatted by ByteUtils2.formatNumber, is the first format
                    // argument and labelText the second.
                    String formattedValue = ByteUtils2.formatNumber(stubData.responseValue10);
                    TextView subtitleTarget = this.subtitleText;
                    Context context = this.context;
                    String template = (String) context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-166706466, 1065144414,
                            new byte[]{}, -200841328, -915504263), int.class)
                            .invoke(context, R.string.sendmoney_menu_subTitle);
                    Object[] formatArgs = {formattedValue, labelText};
                    // The template sendmoney_menu_subTitle is formatted by a static (String,
                    // Object[]) method on a class loaded by decoded name.
                    String subtitle = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -805085814, 1139774731, -1663728507))
                            .getMethod(XorStringDecoder.decryptBytesSeed2(1073140148, new byte[]{}, 649641882),
                            String.class, Object[].class).invoke(null, template, formatArgs);
                    subtitleTarget.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857, new byte[]{}),
                            CharSequence.class).invoke(subtitleTarget, subtitle);
                    // Header passed 0, body passed 8: the reverse of the mismatch branch above.
                    LinearLayout headerLayout = this.headerLayout;
                    headerLayout.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(headerLayout, 0);
                    LinearLayout bodyLayout = this.bodyLayout;
                    bodyLayout.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(bodyLayout, 8);
                    // When responseValue13 matches the decoded fee flag, the fee view gets true
                    // through a decoded boolean method and receives clickListener, its hint colour
                    // is set, and accountNumber is taken from responseValue11. Otherwise the fee
                    // view keeps the null listener from onViewCreated and accountNumber keeps its
                    // earlier value.
                    String feeFlag = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -737833538, 1196024583, -1071562973);
                    String responseValue13 = stubData.responseValue13;
                    if ((Boolean) feeFlag.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415),
                            Object.class).invoke(feeFlag, responseValue13)) {
                        LinearLayout feeLayout = this.feeLayout;
                        feeLayout.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed12(829773957, 337576036, 54260969, 371006529,
                                new byte[]{}), boolean.class)
                                .invoke(feeLayout, true);
                        LinearLayout feeTarget = this.feeLayout;
                        View.OnClickListener clickListener = this.clickListener;
                        feeTarget.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-1341034417, 1430662645,
                                new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(feeTarget, clickListener);
                        TextView hintText = this.hintText;
                        Resources resources = getResources();
                        // The colour int is read from Resources through a decoded int-argument
                        // method and applied to hintText through another.
                        int color = (Integer) resources.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(2034335255, -377353462,
                                new byte[]{}, 1030112067, -70676081), int.class)
                                .invoke(resources, R.color.textcolor_717171);
                        hintText.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(994649926,
                                new byte[]{}, -1036551426),
                                int.class).invoke(hintText, color);
                        accountNumber = stubData.responseValue11;
                    }
                    // Comparing responseValue1 with a decoded flag sets enabled2 through
                    // setEnabled2; the exit click later reads that value through isEnabled.
                    String settingFlag = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -737833538, 1196024583, -1071562973);
                    String responseValue1 = stubData.responseValue1;
                    // target, pendingMethod and pendingArgs are set in every branch below and
                    // invoked once at the end, so each branch defers its last view call to that
                    // line.
                    View target;
                    Method pendingMethod;
                    Object[] pendingArgs;
                    if ((Boolean) settingFlag.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415),
                            Object.class).invoke(settingFlag, responseValue1)) {
                        // enabled2 becomes true, so the exit dialog will check the member count.
                        setEnabled2(true);
                        ImageView iconView = this.iconView;
                        iconView.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                                new byte[]{},
                                1142281222), int.class).invoke(iconView, 0);
                        ImageView icon = this.iconView;
                        View.OnClickListener clickListener = this.clickListener;
                        icon.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-1341034417, 1430662645,
                                new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(icon, clickListener);
                        ImageView iconTarget = this.iconView;
                        Resources resources = getResources();
                        Drawable drawable = (Drawable) resources.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed12(454817368, 33042033, -976354920, -638914478,
                                new byte[]{}), int.class)
                                .invoke(resources, R.drawable.btn_header_setting_icon);
                        iconTarget.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed10(-1615686230, 1575570263,
                                new byte[]{},
                                -1504857494, -132023021), Drawable.class).invoke(iconTarget, drawable);
                        // The inquiry title gets the string resource meet_account_search through
                        // an int-typed lookup of the same decoded method name used elsewhere with
                        // CharSequence.
                        TextView accountInquiryText = this.accountInquiryText;
                        accountInquiryText.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857,
                                new byte[]{}), int.class)
                                .invoke(accountInquiryText, R.string.meet_account_search);
                        // A non-empty responseValue11, judged by the same decoded static check as
                        // in updateDetails, enables the inquiry view with clickListener. An empty
                        // one disables it, clears its listener and greys its title with
                        // textcolor_bbbbbb.
                        String accountNo = stubData.responseValue11;
                        if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed9(-833134164,
                                new byte[]{}, -1462384567, -88194664, -1789845751))
                                .getMethod(XorStringDecoder.decryptBytesSeed6(356395322, 403217863, new byte[]{},
                                -1608674265), CharSequence.class).invoke(null, accountNo)) {
                            LinearLayout inquiryLayout = this.accountInquiryLayout;
                            inquiryLayout.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                                    new byte[]{},
                                    1142281222), int.class).invoke(inquiryLayout, 0);
                            LinearLayout inquiryBackground = this.accountInquiryLayout;
                            // The inquiry view receives the bg_white colour id through a decoded
                            // int method.
                            inquiryBackground.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed5(889895660,
                                    new byte[]{}, -1233578723, 1922243720), int.class)
                                    .invoke(inquiryBackground, R.color.bg_white);
                            TextView inquiryText = this.accountInquiryText;
                            Resources colorResources = getResources();
                            int color = (Integer) colorResources.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed10(2034335255, -377353462,
                                    new byte[]{}, 1030112067, -70676081), int.class)
                                    .invoke(colorResources, R.color.textcolor_717171);
                            inquiryText.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed2(994649926,
                                    new byte[]{}, -1036551426),
                                    int.class).invoke(inquiryText, color);
                            LinearLayout inquiryEnabled = this.accountInquiryLayout;
                            inquiryEnabled.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed12(829773957, 337576036, 54260969, 371006529,
                                    new byte[]{}), boolean.class)
                                    .invoke(inquiryEnabled, true);
                            // The pending call gives the inquiry view clickListener once the line
                            // after the branches runs.
                            target = this.accountInquiryLayout;
                            View.OnClickListener listener = this.clickListener;
                            pendingMethod = target.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1341034417, 1430662645,
                                    new byte[]{}, -550845270, 1769163943), View.OnClickListener.class);
                            pendingArgs = new Object[]{listener};
                        } else {
                            LinearLayout inquiryLayout = this.accountInquiryLayout;
                            inquiryLayout.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                                    new byte[]{},
                                    1142281222), int.class).invoke(inquiryLayout, 0);
                            LinearLayout inquiryDisabled = this.accountInquiryLayout;
                            inquiryDisabled.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed12(829773957, 337576036, 54260969, 371006529,
                                    new byte[]{}), boolean.class)
                                    .invoke(inquiryDisabled, false);
                            LinearLayout inquiryNoListener = this.accountInquiryLayout;
                            inquiryNoListener.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed10(-1341034417, 1430662645,
                                    new byte[]{}, -550845270, 1769163943), View.OnClickListener.class)
                                    .invoke(inquiryNoListener, new Object[]{null});
                            // The pending call here sets the greyed colour on accountInquiryText.
                            target = this.accountInquiryText;
                            Resources colorResources = getResources();
                            int color = (Integer) colorResources.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed10(2034335255, -377353462,
                                    new byte[]{}, 1030112067, -70676081), int.class)
                                    .invoke(colorResources, R.color.textcolor_bbbbbb);
                            pendingMethod = target.getClass()
                                    .getMethod(XorStringDecoder.decryptBytesSeed2(994649926,
                                    new byte[]{}, -1036551426),
                                    int.class);
                            pendingArgs = new Object[]{color};
                        }
                    } else {
                        // Without the setting flag, enabled2 becomes false, and the setting icon
                        // and the inquiry frame get 8.
                        setEnabled2(false);
                        ImageView iconView = this.iconView;
                        iconView.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                                new byte[]{},
                                1142281222), int.class).invoke(iconView, 8);
                        FrameLayout accountInquiryFrame = this.accountInquiryFrame;
                        accountInquiryFrame.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                                new byte[]{},
                                1142281222), int.class).invoke(accountInquiryFrame, 8);
                        // The pending call writes a decoded text into accountInquiryText.
                        target = this.accountInquiryText;
                        String emptyText = XorStringDecoder.decryptBytesSeed8(new byte[0], -2006145655, -987133648, -915354077, -816071675);
                        pendingMethod = target.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857,
                                new byte[]{}), CharSequence.class);
                        pendingArgs = new Object[]{emptyText};
                    }
                    // Runs the one deferred call chosen above on its target.
                    pendingMethod.invoke(target, pendingArgs);
                    // The summary logs responseValue13, 1, 11, 10 and 7 in that order, each after
                    // a decoded label, ending with a decoded closing string.
                    if (stubData != null) {
                        String summaryTag = ChannelInfoFragment.TAG;
                        StringBuilder summaryBuilder = new StringBuilder();
                        String value13Label = XorStringDecoder.decryptBytesSeed9(-1630307218,
                                new byte[]{},
                                601328011, 1523092581, 150967022);
                        StringBuilder withValue13Label = (StringBuilder) summaryBuilder.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(summaryBuilder, value13Label);
                        String value13 = stubData.responseValue13;
                        StringBuilder withValue13 = (StringBuilder) withValue13Label.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue13Label, value13);
                        String value1Label = XorStringDecoder.decryptBytesSeed3(27711116, -167820881,
                                new byte[]{});
                        StringBuilder withValue1Label = (StringBuilder) withValue13.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue13, value1Label);
                        String value1 = stubData.responseValue1;
                        StringBuilder withValue1 = (StringBuilder) withValue1Label.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue1Label, value1);
                        String value11Label = XorStringDecoder.decryptBytesSeed14(822545937, -209857822, 1745783955,
                                new byte[]{}, 601058429);
                        StringBuilder withValue11Label = (StringBuilder) withValue1.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue1, value11Label);
                        String value11 = stubData.responseValue11;
                        StringBuilder withValue11 = (StringBuilder) withValue11Label.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue11Label, value11);
                        String value10Label = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1078983189, 1869008895, -1167388175);
                        StringBuilder withValue10Label = (StringBuilder) withValue11.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue11, value10Label);
                        String value10 = stubData.responseValue10;
                        StringBuilder withValue10 = (StringBuilder) withValue10Label.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue10Label, value10);
                        String value7Label = XorStringDecoder.decryptBytesSeed10(-1853290309, -1729617255,
                                new byte[]{}, -853952639, 240109722);
                        StringBuilder withValue7Label = (StringBuilder) withValue10.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue10, value7Label);
                        String value7 = stubData.responseValue7;
                        StringBuilder withValue7 = (StringBuilder) withValue7Label.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue7Label, value7);
                        String closing = XorStringDecoder.decryptBytesSeed6(-2013155626, -1324101682, new byte[]{}, 544644419);
                        StringBuilder summary = (StringBuilder) withValue7.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                                String.class).invoke(withValue7, closing);
                        AppLog.logDebugTagged(summaryTag,
                                (String) summary.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{},
                                -608465577, 1048245195)).invoke(summary));
                    } else {
                        AppLog.logInfoTagged(ChannelInfoFragment.TAG,
                                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1825409778, 1641778617));
                    }
                    // Stub-data path ends here and never reaches the shared log at the bottom.
                    return;
                }
                // Reached when stubData is null; the decoded message is logged at the end.
                tag = ChannelInfoFragment.TAG;
                message = XorStringDecoder.decryptBytesSeed9(563753028,
                        new byte[]{}, -1387178592, 1226406045, -1511549287);
            } else {
                // Diagnostic path. It logs presenter, channel and feeLayout on separate lines, and
                // keeps the subtitle line as message for the final log.
                String presenterTag = ChannelInfoFragment.TAG;
                StringBuilder presenterBuilder = new StringBuilder();
                String presenterLabel = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -700941041, 15849783);
                Class builderClass = presenterBuilder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874);
                // Array lengths and slots come from decoded numbers, as elsewhere. An Object-typed
                // one-argument method is looked up on the builder, so any reference, null
                // included, can be passed.
                Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = presenterLabel;
                StringBuilder withPresenterLabel = (StringBuilder) appendMethod.invoke(presenterBuilder, arguments);
                ChannelMenuHandler presenter = this.presenter;
                Class labeledClass = withPresenterLabel.getClass();
                String objectAppendName = XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874);
                Class[] objectParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
                objectParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
                Method objectAppendMethod = labeledClass.getMethod(objectAppendName, objectParameterTypes);
                Object[] objectArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
                objectArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = presenter;
                StringBuilder withPresenter = (StringBuilder) objectAppendMethod.invoke(withPresenterLabel, objectArguments);
                String presenterClosing = XorStringDecoder.decryptBytesSeed6(-2013155626, -1324101682, new byte[]{}, 544644419);
                Class withPresenterClass = withPresenter.getClass();
                String closingAppendName = XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874);
                Class[] closingParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
                closingParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
                StringBuilder presenterMessage = (StringBuilder) withPresenterClass.getMethod(closingAppendName, closingParameterTypes).invoke(withPresenter, presenterClosing);
                AppLog.logDebugTagged(presenterTag,
                        (String) presenterMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{}, -608465577,
                        1048245195)).invoke(presenterMessage));
                String channelTag = ChannelInfoFragment.TAG;
                StringBuilder channelBuilder = new StringBuilder();
                String channelLabel = XorStringDecoder.decryptBytesSeed6(-1545625735, -497886806,
                        new byte[]{}, 296685178);
                StringBuilder withChannelLabel = (StringBuilder) channelBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        String.class).invoke(channelBuilder, channelLabel);
                GroupChannel channel = this.channel;
                StringBuilder withChannel = (StringBuilder) withChannelLabel.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        Object.class).invoke(withChannelLabel, channel);
                String channelClosing = XorStringDecoder.decryptBytesSeed6(-2013155626, -1324101682, new byte[]{}, 544644419);
                StringBuilder channelMessage = (StringBuilder) withChannel.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        String.class).invoke(withChannel, channelClosing);
                AppLog.logDebugTagged(channelTag,
                        (String) channelMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{}, -608465577,
                        1048245195)).invoke(channelMessage));
                String feeTag = ChannelInfoFragment.TAG;
                StringBuilder feeBuilder = new StringBuilder();
                String feeLabel = XorStringDecoder.decryptBytesSeed10(-2113620072, -884659703,
                        new byte[]{}, 1211874426, -1358914884);
                StringBuilder withFeeLabel = (StringBuilder) feeBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        String.class).invoke(feeBuilder, feeLabel);
                LinearLayout feeLayout = this.feeLayout;
                StringBuilder withFeeLayout = (StringBuilder) withFeeLabel.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        Object.class).invoke(withFeeLabel, feeLayout);
                String feeClosing = XorStringDecoder.decryptBytesSeed6(-2013155626, -1324101682, new byte[]{}, 544644419);
                StringBuilder feeMessage = (StringBuilder) withFeeLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        String.class).invoke(withFeeLayout, feeClosing);
                AppLog.logDebugTagged(feeTag,
                        (String) feeMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{}, -608465577,
                        1048245195)).invoke(feeMessage));
                tag = ChannelInfoFragment.TAG;
                StringBuilder subtitleBuilder = new StringBuilder();
                String subtitleLabel = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -652333434, 652906875);
                StringBuilder withSubtitleLabel = (StringBuilder) subtitleBuilder.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        String.class).invoke(subtitleBuilder, subtitleLabel);
                TextView subtitleText = this.subtitleText;
                StringBuilder withSubtitle = (StringBuilder) withSubtitleLabel.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        Object.class).invoke(withSubtitleLabel, subtitleText);
                String subtitleClosing = XorStringDecoder.decryptBytesSeed6(-2013155626, -1324101682, new byte[]{}, 544644419);
                StringBuilder subtitleMessage = (StringBuilder) withSubtitle.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874),
                        String.class).invoke(withSubtitle, subtitleClosing);
                message = (String) subtitleMessage.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{}, -608465577,
                        1048245195)).invoke(subtitleMessage);
            }
            // Single log point for both the missing-stub-data case and the missing-field case.
            AppLog.logDebugTagged(tag, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setContext(Context context) {
        this.context = context;
    }

    // Rebuilds the item rows from the parser's items; the row count is capped and every call goes through reflection.
    private void populateItems(ChannelListParser channelListParser) {
        // Every reflective failure is rethrown unchecked by the catch at the end.
        try {
            AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                    StringDecoder.decode(-47059273, 821350456, -1707998839,
                    new byte[]{}));
            // No bound views yet: nothing is built and itemViews is untouched.
            if (this.contentLayout == null) {
                return;
            }
            // The inflater comes from a decoded one-String method on context, called with a
            // decoded argument, and its result is cast to LayoutInflater.
            Context activity = this.context;
            String argument = StringDecoder.decode(-1603333582, 1836275117,
                    new byte[]{}, -1487543314);
            Class contextClass = activity.getClass();
            String methodName = StringDecoder.decode(111153841,
                    new byte[]{}, 764078636,
                    1824445088, -926822365);
            Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
            Method inflaterGetter = contextClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = argument;
            LayoutInflater inflater = (LayoutInflater) inflaterGetter.invoke(activity, args);

            List<ChannelListParser.ChannelItem> transactionList = channelListParser.getItems();

            // The size comes from a decoded no-argument call; a null list throws
            // NullPointerException here.
            int listSize = (Integer) transactionList.getClass()
                    .getMethod(StringDecoder.decode(973079153, 427697876, new byte[]{}, 816580236, 1439587318),
                    new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                    .invoke(transactionList,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);
            // The cap is 3 when a decoded number is above 2, else 2. A list at or above the cap is
            // cut to it: with cap 3, 7 items give 3 rows, while a single item stays 1.
            if (listSize >= (Integer.parseInt(StringDecoder.decode(new byte[]{}, -844932079, 1039345915)) > 2 ? 3 : 2)) {
                if (Integer.parseInt(StringDecoder.decode(new byte[]{}, -844932079, 1039345915)) > 2) {
                    listSize = 3;
                } else {
                    listSize = 2;
                }
            }
            String tag = ChannelInfoFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, -542457868, -395642582, 1191710148);
            Class builderClass = builder.getClass();
            String builderMethodName = StringDecoder.decode(-1522384703, new byte[]{}, 412211874);
            Class[] builderParamTypes = new Class[Integer.parseInt(StringDecoder.decode(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            builderParamTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
            StringBuilder withPrefix = (StringBuilder) builderClass.getMethod(builderMethodName, builderParamTypes).invoke(builder, prefix);
            // The capped size is appended through an int-typed lookup, so the log shows the number
            // of rows that will be built.
            StringBuilder withSize = (StringBuilder) withPrefix.getClass()
                    .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874), int.class)
                    .invoke(withPrefix, listSize);
            AppLog.logDebugTagged(tag,
                    (String) withSize.getClass()
                    .getMethod(StringDecoder.decode(-1310845484, new byte[]{}, -608465577,
                    1048245195)).invoke(withSize));

            View lineView;
            Method lineMethod;
            Object[] lineArgs;
            // With any rows, contentLayout and firstLine get VISIBLE; with none, both get GONE.
            if (listSize > 0) {
                LinearLayout layout = this.contentLayout;
                layout.getClass()
                        .getMethod(StringDecoder.decode(877943786, -1464801195,
                        new byte[]{}, 1142281222),
                        int.class).invoke(layout, View.VISIBLE);
                lineView = this.firstLine;
                lineMethod = lineView.getClass()
                        .getMethod(StringDecoder.decode(877943786, -1464801195,
                        new byte[]{}, 1142281222),
                        int.class);
                lineArgs = new Object[]{View.VISIBLE};
            } else {
                LinearLayout layout = this.contentLayout;
                layout.getClass()
                        .getMethod(StringDecoder.decode(877943786, -1464801195,
                        new byte[]{}, 1142281222),
                        int.class).invoke(layout, View.GONE);
                lineView = this.firstLine;
                lineMethod = lineView.getClass()
                        .getMethod(StringDecoder.decode(877943786, -1464801195,
                        new byte[]{}, 1142281222),
                        int.class);
                lineArgs = new Object[]{View.GONE};
            }
            // One deferred call for firstLine, with whichever value the branch chose.
            lineMethod.invoke(lineView, lineArgs);

            // A decoded no-argument call on listContainer runs before any row is added.
            listContainer.getClass()
                    .getMethod(StringDecoder.decode(-1016190540, -2120190154,
                    new byte[]{}, 1085145040))
                    .invoke(listContainer);

            // When a decoded Boolean no-argument check on itemViews returns false, another decoded
            // no-argument call is made on it.
            if (!(Boolean) itemViews.getClass()
                    .getMethod(StringDecoder.decode(356395322, 403217863, new byte[]{}, -1608674265))
                    .invoke(itemViews)) {
                itemViews.getClass()
                        .getMethod(StringDecoder.decode(326471523, 1272417626, -2069391019, -1282172983,
                        new byte[]{})).invoke(itemViews);
            }

            // One row per capped index. Each is inflated with listContainer as parent and attach
            // false, then added explicitly at the end of the iteration.
            for (int i = 0; i < listSize; i++) {
                final View transactionView = (View) inflater.getClass()
                        .getMethod(StringDecoder.decode(-402556766, new byte[]{}, 1280699428,
                        280171514, -887030568), int.class, ViewGroup.class, boolean.class)
                        .invoke(inflater, R.layout.list_item_simple_pay_menu_transaction, listContainer, false);

                // Sub-views are found by id through a decoded int-argument method on the new row.
                ImageView imgTransactionState = (ImageView) transactionView.getClass()
                        .getMethod(StringDecoder.decode(-810550796, -432765676, -298247809,
                        new byte[]{}, 915235750), int.class)
                        .invoke(transactionView, R.id.img_transaction_state);
                TextView tvTranDate = (TextView) transactionView.getClass()
                        .getMethod(StringDecoder.decode(-810550796, -432765676, -298247809,
                        new byte[]{}, 915235750), int.class)
                        .invoke(transactionView, R.id.tv_transaction_date);
                TextView tvTranName = (TextView) transactionView.getClass()
                        .getMethod(StringDecoder.decode(-810550796, -432765676, -298247809,
                        new byte[]{}, 915235750), int.class)
                        .invoke(transactionView, R.id.tv_transaction_state);
                TextView tvTranNickName = (TextView) transactionView.getClass()
                        .getMethod(StringDecoder.decode(-810550796, -432765676, -298247809,
                        new byte[]{}, 915235750), int.class)
                        .invoke(transactionView, R.id.tv_transaction_name);
                TextView tvrTranAmount = (TextView) transactionView.getClass()
                        .getMethod(StringDecoder.decode(-810550796, -432765676, -298247809,
                        new byte[]{}, 915235750), int.class)
                        .invoke(transactionView, R.id.tv_transaction_amount);
                LinearLayout divider = (LinearLayout) transactionView.getClass()
                        .getMethod(StringDecoder.decode(-810550796, -432765676, -298247809,
                        new byte[]{}, 915235750), int.class)
                        .invoke(transactionView, R.id.ll_divider);

                if (transactionList != null && listSize > 0) {
                    // The item at index i is read through a decoded int-argument method; i is
                    // always below the capped size, which is never above the list size.
                    final ChannelListParser.ChannelItem transaction = (ChannelListParser.ChannelItem) transactionList.getClass()
                            .getMethod(StringDecoder.decode(446791868, -1197910464, new byte[]{}, -802821170), int.class)
                            .invoke(transactionList, i);

                    // getDealingIcon may return null for an unknown channelName or when the
                    // fragment has no view; a null drawable is still passed on.
                    Drawable drawable = getDealingIcon(transaction.channelName);
                    imgTransactionState.getClass()
                            .getMethod(StringDecoder.decode(-1615686230, 1575570263,
                            new byte[]{}, -1504857494,
                            -132023021), Drawable.class).invoke(imgTransactionState, drawable);

                    // Verbose log of the index, memberCount and channelName, each after a decoded
                    // label.
                    String itemTag = ChannelInfoFragment.TAG;
                    StringBuilder logBuilder = new StringBuilder();
                    String itemPrefix = StringDecoder.decode(794359354,
                            new byte[]{}, -302803163);
                    StringBuilder logWithPrefix = (StringBuilder) logBuilder.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(logBuilder, itemPrefix);
                    StringBuilder logWithIndex = (StringBuilder) logWithPrefix.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            int.class).invoke(logWithPrefix, i);
                    String countLabel = StringDecoder.decode(1056975946, -2040935945,
                            new byte[]{}, -737543050, -253889710);
                    StringBuilder logWithCountLabel = (StringBuilder) logWithIndex.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(logWithIndex, countLabel);
                    String memberCount = transaction.memberCount;
                    StringBuilder logWithCount = (StringBuilder) logWithCountLabel.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(logWithCountLabel, memberCount);
                    String nameLabel = StringDecoder.decode(392190742, -1888960270, -169891060, 847907240,
                            new byte[]{});
                    StringBuilder logWithNameLabel = (StringBuilder) logWithCount.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(logWithCount, nameLabel);
                    String channelName = transaction.channelName;
                    StringBuilder logWithName = (StringBuilder) logWithNameLabel.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(logWithNameLabel, channelName);
                    String suffix = StringDecoder.decode(-2013155626, -1324101682, new byte[]{}, 544644419);
                    StringBuilder logWithSuffix = (StringBuilder) logWithName.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(logWithName, suffix);
                    AppLog.logVerboseTagged(itemTag,
                            (String) logWithSuffix.getClass()
                            .getMethod(StringDecoder.decode(-1310845484, new byte[]{},
                            -608465577, 1048245195)).invoke(logWithSuffix));

                    // The date column is formatted from memberCount, the name column from
                    // formatTransactionType(channelName), and the nickname column from
                    // lastMessage.
                    String tmp = DateFormatUtil.formatDate(transaction.memberCount);
                    tvTranDate.getClass()
                            .getMethod(StringDecoder.decode(1982486191, -1640156857, new byte[]{}),
                            CharSequence.class).invoke(tvTranDate, tmp);

                    tmp = formatTransactionType(transaction.channelName);
                    tvTranName.getClass()
                            .getMethod(StringDecoder.decode(1982486191, -1640156857, new byte[]{}),
                            CharSequence.class).invoke(tvTranName, tmp);

                    tmp = transaction.lastMessage;
                    tvTranNickName.getClass()
                            .getMethod(StringDecoder.decode(1982486191, -1640156857, new byte[]{}),
                            CharSequence.class).invoke(tvTranNickName, tmp);

                    StringBuilder amountBuilder = new StringBuilder();
                    // The amount is NumberUtil.formatNumber(type) followed by a decoded suffix.
                    String amount = NumberUtil.formatNumber(transaction.type);
                    StringBuilder amountWithValue = (StringBuilder) amountBuilder.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(amountBuilder, amount);
                    String amountSuffix = StringDecoder.decode(721471322, 431484062, 1863595336, new byte[]{});
                    StringBuilder amountWithSuffix = (StringBuilder) amountWithValue.getClass()
                            .getMethod(StringDecoder.decode(-1522384703, new byte[]{}, 412211874),
                            String.class).invoke(amountWithValue, amountSuffix);
                    tmp = (String) amountWithSuffix.getClass()
                            .getMethod(StringDecoder.decode(-1310845484, new byte[]{},
                            -608465577, 1048245195)).invoke(amountWithSuffix);
                    tvrTranAmount.getClass()
                            .getMethod(StringDecoder.decode(1982486191, -1640156857, new byte[]{}),
                            CharSequence.class).invoke(tvrTranAmount, tmp);

                    // Only the last row hides its divider: with 3 rows, indices 0 and 1 keep it
                    // and index 2 passes GONE.
                    if (i == listSize - 1) {
                        divider.getClass()
                                .getMethod(StringDecoder.decode(877943786, -1464801195,
                                new byte[]{},
                                1142281222), int.class).invoke(divider, View.GONE);
                    }
                }
                ((Boolean) itemViews.getClass()
                        .getMethod(StringDecoder.decode(2082099050, -630203539, 295751501, new byte[]{}), Object.class)
                        .invoke(itemViews, transactionView)).booleanValue();
                // The row is recorded in itemViews, whose Boolean result is dropped, and is then
                // attached to listContainer.
                listContainer.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -594967033, 1108898248,
                        -1166363198), View.class).invoke(listContainer, transactionView);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Maps a transaction code to a label. Four decoded codes are tested in order with a
     * Boolean-returning method on each: the first two yield text_tran_type2 or text_tran_type1 by
     * a decoded threshold, the third text_tran_type3 and the fourth text_tran_type4. With no view,
     * or no match, a decoded default string is returned.
     */
    public String formatTransactionType(String transactionType) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Without a view, the decoded default is returned before any resource lookup.
        if (getView() == null) {
            return StringDecoder.decode(new byte[0], -2006145655, -987133648, -915354077, -816071675);
        }
        String firstCode = StringDecoder.decode(323333298, new byte[]{}, -570929257);
        Class firstCodeClass = firstCode.getClass();
        String compareName = StringDecoder.decode(new byte[]{}, -1566792265, -1019915415);
        Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decode(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
        Method compareMethod = firstCodeClass.getMethod(compareName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringDecoder.decode(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = transactionType;
        boolean matchesFirst = (Boolean) compareMethod.invoke(firstCode, args);
        int defaultType = R.string.text_tran_type1;
        if (matchesFirst) {
            return getString(Integer.parseInt(StringDecoder.decode(-23108428, new byte[]{},
                    604757324, -372052864)) > 2131755693 ? R.string.text_tran_type2 : defaultType);
        }
        String secondCode = StringDecoder.decode(-1872429383, -1856027408, 745249869, new byte[]{});
        Class secondCodeClass = secondCode.getClass();
        String secondCompareName = StringDecoder.decode(new byte[]{}, -1566792265, -1019915415);
        Class[] secondParamTypes = new Class[Integer.parseInt(StringDecoder.decode(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        secondParamTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
        Method secondCompareMethod = secondCodeClass.getMethod(secondCompareName, secondParamTypes);
        Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decode(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        secondArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = transactionType;
        if ((Boolean) secondCompareMethod.invoke(secondCode, secondArgs)) {
            return getString(Integer.parseInt(StringDecoder.decode(-1224436662, -859980407,
                    new byte[]{}, -354246389, 416028538)) > 2131755692
                    ? R.string.text_tran_type2 : defaultType);
        }
        // The third and fourth codes use direct one-Object lookups instead of prepared arrays.
        String thirdCode = StringDecoder.decode(new byte[]{}, -844932079, 1039345915);
        if ((Boolean) thirdCode.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1566792265, -1019915415), Object.class)
                .invoke(thirdCode, transactionType)) {
            return getString(R.string.text_tran_type3);
        }
        String fourthCode = StringDecoder.decode(new byte[]{}, -167892763, 1158223770);
        if ((Boolean) fourthCode.getClass()
                .getMethod(StringDecoder.decode(new byte[]{}, -1566792265, -1019915415), Object.class)
                .invoke(fourthCode, transactionType)) {
            return getString(R.string.text_tran_type4);
        }
        return StringDecoder.decode(new byte[0], -2006145655, -987133648, -915354077, -816071675);
    }

    /**
     * Stores the handler and takes its channel; a null argument throws NullPointerException. It
     * has to run before clicks or refreshes that read channel.
     */
    public void setPresenter(ChannelMenuHandler channelMenuHandler) {
        AppLog.logDebugTagged(TAG,
                StringDecoder.decode(386610831, -1721357533, 2070423764,
                new byte[]{}, 1513266473));
        this.presenter = channelMenuHandler;
        channel = channelMenuHandler.getChannel();
    }

    /**
     * Bound to layout_notice_memo; refreshChannelInfo passes it 8.
     */
    LinearLayout bannerLayout;

    // Shows or hides the header depending on a value read from the channel.
    public void updateHeaderVisibility() {
        try {
            // No header bound yet: nothing to do.
            if (this.headerLayout == null) {
                return;
            }
            GroupChannel currentChannel = this.channel;
            int one = 1;
            LinearLayout layout;
            Method method;
            Object[] args;
            // With a channel, a Boolean-returning decoded method on a decoded expected value,
            // given a channel value, decides. A true result passes 1 or 0 (decoded) to the header.
            // No channel, or a false result, passes 8.
            if (currentChannel != null) {
                String expected = StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257);
                GroupChannel sameChannel = this.channel;
                String channelValue = (String) sameChannel.getClass()
                        .getMethod(StringDecoder.decodeFourthOfFive(767489721, 123299301, 1868261040,
                        new byte[]{}, -1836174848),
                        new Class[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                        .invoke(sameChannel,
                        new Object[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);
                Class expectedClass = expected.getClass();
                String checkName = StringDecoder.decodeFirstOfThree(new byte[]{}, -1566792265, -1019915415);
                Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
                checkTypes[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
                Method check = expectedClass.getMethod(checkName, checkTypes);
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = channelValue;
                if ((Boolean) check.invoke(expected, checkArgs)) {
                    layout = this.headerLayout;
                    int value = Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0;
                    Class layoutClass = layout.getClass();
                    String methodName = StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                            new byte[]{},
                            1142281222);
                    Class[] paramTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1
                            : 0];
                    paramTypes[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
                    method = layoutClass.getMethod(methodName, paramTypes);
                    // one fills the length when the decoded number is above 0. args[0] is written,
                    // so the length must be 1.
                    args = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) <= 0 ? 0 : one];
                    args[0] = value;
                    method.invoke(layout, args);
                    return;
                }
            }
            layout = this.headerLayout;
            method = layout.getClass()
                    .getMethod(StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                    new byte[]{}, 1142281222),
                    int.class);
            args = new Object[]{8};
            method.invoke(layout, args);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes the channel title, a join title formatted with a count from the channel, and the
     * alarm drawable chosen by a boolean from the channel. It needs presenter, channel, amountText
     * and a view, and otherwise does nothing.
     */
    public void refreshChannelInfo() {
        try {
            AppLog.logVerboseTagged(TAG, StringDecoder.decodeThirdOfThree(-501657695, -2111912396, new byte[]{}));
            if (presenter != null && this.channel != null && this.amountText != null) {
                if (getView() == null) {
                    return;
                }
                String title = ChatTextUtils.getChannelTitle(context, this.channel);
                GroupChannel currentChannel = this.channel;
                // The count is read by a decoded no-argument method returning an Integer.
                int countValue = (Integer) currentChannel.getClass()
                        .getMethod(StringDecoder.decodeFourthOfFive(1538821894, 1894050869, -1485095460,
                        new byte[]{}, -1845727963),
                        new Class[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                        .invoke(currentChannel,
                        new Object[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);
                GroupChannel sameChannel = this.channel;
                // The boolean that selects the alarm drawable further down is read by another
                // decoded no-argument method.
                boolean flag = (Boolean) sameChannel.getClass()
                        .getMethod(StringDecoder.decodeThirdOfFive(-1593263554, 1059741206,
                        new byte[]{}, -429298181,
                        1985735557),
                        new Class[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                        .invoke(sameChannel,
                        new Object[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);
                TextView titleView = this.amountText;
                Class titleClass = titleView.getClass();
                String textMethodName = StringDecoder.decodeThirdOfThree(1982486191, -1640156857, new byte[]{});
                Class[] textTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
                textTypes[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = CharSequence.class;
                Method textMethod = titleClass.getMethod(textMethodName, textTypes);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = title;
                textMethod.invoke(titleView, textArgs);
                TextView joinTitleView = this.joinTitleText;
                // formatId is chat_link_btn_dst or chat_join_title, chosen by comparing a decoded
                // number with a fixed threshold.
                int formatId = Integer.parseInt(StringDecoder.decodeThirdOfFour(-461925138, -1703966169,
                        new byte[]{}, -389734008)) > 2131755199
                        ? R.string.chat_link_btn_dst : R.string.chat_join_title;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
                // The count passes through a static int-argument method on a class loaded by
                // decoded name and is cast to Integer. formatArgs[0] is written, so the decoded
                // length must be 1.
                formatArgs[0] = (Integer) Class.forName(StringDecoder.decodeFifthOfFive(-1470200851, -942433100, 911355439, 185308008,
                        new byte[]{}))
                        .getMethod(StringDecoder.decodeFifthOfFive(-1959268468, 1129734038, 2144520535, -1917493849,
                        new byte[]{}), int.class).invoke(null, countValue);
                String joinTitle = getString(formatId, formatArgs);
                joinTitleView.getClass()
                        .getMethod(StringDecoder.decodeThirdOfThree(1982486191, -1640156857, new byte[]{}),
                        CharSequence.class).invoke(joinTitleView, joinTitle);
                // The banner layout is passed 8 on every refresh.
                LinearLayout banner = this.bannerLayout;
                banner.getClass()
                        .getMethod(StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                        new byte[]{}, 1142281222),
                        int.class).invoke(banner, 8);
                // Registers a banner listener whose onBannerSizeChanged does nothing.
                presenter.registerCallback(new LiiveBanner.LiiveBannerListener() {
                    @Override
                    public void onBannerSizeChanged(int sizePx) {

                    }
                });
                TextView alarmView;
                Method drawableMethod;
                Object[] drawableArgs;
                // true gives img_menu_icon_alram and false gives img_talk_muteicon, both in the
                // third of four int slots with zeros elsewhere.
                if (flag) {
                    alarmView = this.alarmIconView;
                    drawableMethod = alarmView.getClass()
                            .getMethod(StringDecoder.decodeThirdOfThree(-1456261585, 1743579014,
                            new byte[]{}), int.class, int.class, int.class, int.class);
                    drawableArgs = new Object[]{0, 0, R.drawable.img_menu_icon_alram, 0};
                } else {
                    alarmView = this.alarmIconView;
                    drawableMethod = alarmView.getClass()
                            .getMethod(StringDecoder.decodeThirdOfThree(-1456261585, 1743579014,
                            new byte[]{}), int.class, int.class, int.class, int.class);
                    drawableArgs = new Object[]{0, 0, R.drawable.img_talk_muteicon, 0};
                }
                drawableMethod.invoke(alarmView, drawableArgs);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the default layout state. Header 8; body and divider 1 or 0 (decoded); bottom 8;
     * divider 8 again; subtitle 8; icon 0 with btn_header_modify_icon. refreshView repeats this
     * sequence when the channel does not match. Every view field must already be bound by
     * onViewCreated.
     */
    public void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(TAG,
                StringDecoder.decodeSecondOfFive(1932952393,
                new byte[]{}, 982731515, -2045140942, 1137159071));
        LinearLayout header = this.headerLayout;
        Class headerClass = header.getClass();
        String headerMethodName = StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                new byte[]{}, 1142281222);
        Class[] headerTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
        headerTypes[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
        Method headerMethod = headerClass.getMethod(headerMethodName, headerTypes);
        Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
        headerArgs[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = 8;
        headerMethod.invoke(header, headerArgs);
        LinearLayout body = this.bodyLayout;
        // bodyValue is 1 or 0 from a decoded number compared with 1.
        int bodyValue = Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0;
        Class bodyClass = body.getClass();
        String bodyMethodName = StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                new byte[]{}, 1142281222);
        Class[] bodyTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
        bodyTypes[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
        Method bodyMethod = bodyClass.getMethod(bodyMethodName, bodyTypes);
        Object[] bodyArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
        bodyArgs[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = bodyValue;
        bodyMethod.invoke(body, bodyArgs);
        View divider = this.dividerView;
        int dividerValue = Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0;
        divider.getClass()
                .getMethod(StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                new byte[]{}, 1142281222),
                int.class).invoke(divider, dividerValue);
        LinearLayout bottom = this.bottomLayout;
        bottom.getClass()
                .getMethod(StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                new byte[]{}, 1142281222),
                int.class).invoke(bottom, 8);
        // dividerView receives a second value, 8, which replaces the one set just above.
        View dividerAgain = this.dividerView;
        dividerAgain.getClass()
                .getMethod(StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                new byte[]{}, 1142281222),
                int.class).invoke(dividerAgain, 8);
        TextView subtitle = this.subtitleText;
        subtitle.getClass()
                .getMethod(StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                new byte[]{}, 1142281222),
                int.class).invoke(subtitle, 8);
        ImageView icon = this.iconView;
        icon.getClass()
                .getMethod(StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                new byte[]{}, 1142281222),
                int.class).invoke(icon, 0);
        ImageView iconAgain = this.iconView;
        Resources resources = getResources();
        // The drawable is read from Resources through a decoded int-argument method and passed to
        // the icon through a decoded Drawable method.
        Drawable drawable = (Drawable) resources.getClass()
                .getMethod(StringDecoder.decodeFifthOfFive(454817368, 33042033, -976354920, -638914478,
                new byte[]{}), int.class)
                .invoke(resources, R.drawable.btn_header_modify_icon);
        iconAgain.getClass()
                .getMethod(StringDecoder.decodeThirdOfFive(-1615686230, 1575570263,
                new byte[]{}, -1504857494, -132023021),
                Drawable.class).invoke(iconAgain, drawable);
    }

    /**
     * Returns the drawable for a topic. Four decoded topics tested in order give
     * img_menu_dealing_icon03 or 02 (by decoded threshold), then 01, 04 and 03. Any other topic,
     * or a missing view, gives null.
     */
    public Drawable getDealingIcon(String topic) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (getView() == null) {
            return null;
        }
        int one = 1;
        String firstTopic = StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257);
        Class firstClass = firstTopic.getClass();
        String checkName = StringDecoder.decodeFirstOfThree(new byte[]{}, -1566792265, -1019915415);
        Class[] checkTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
        Method check = firstClass.getMethod(checkName, checkTypes);
        Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = topic;
        Object result;
        if ((Boolean) check.invoke(firstTopic, checkArgs)) {
            Resources resources = getResources();
            int iconId = Integer.parseInt(StringDecoder.decodeFirstOfFour(new byte[]{}, -937411289,
                    -1318216768, 1697830263)) > 2131231312 ? R.drawable.img_menu_dealing_icon03
                    : R.drawable.img_menu_dealing_icon02;
            Class resourcesClass = resources.getClass();
            String drawableName = StringDecoder.decodeFifthOfFive(454817368, 33042033, -976354920, -638914478,
                    new byte[]{});
            Class[] drawableTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
            drawableTypes[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
            Method drawableMethod = resourcesClass.getMethod(drawableName, drawableTypes);
            Object[] drawableArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
            // The index becomes one when the decoded number exceeds 1, but the array has one slot,
            // so that number must not exceed 1.
            drawableArgs[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) <= 1 ? 0 : one] = iconId;
            result = drawableMethod.invoke(resources, drawableArgs);
        } else {
            String secondTopic = StringDecoder.decodeFourthOfFour(-1872429383, -1856027408, 745249869, new byte[]{112});
            Class secondClass = secondTopic.getClass();
            String secondCheckName = StringDecoder.decodeFirstOfThree(new byte[]{}, -1566792265, -1019915415);
            Class[] secondCheckTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
            // secondCheckTypes[0] is written directly, so the decoded length must be 1.
            secondCheckTypes[0] = Object.class;
            Resources resources;
            Method drawableMethod;
            Object[] drawableArgs;
            if ((Boolean) secondClass.getMethod(secondCheckName, secondCheckTypes).invoke(secondTopic, topic)) {
                resources = getResources();
                drawableMethod = resources.getClass()
                        .getMethod(StringDecoder.decodeFifthOfFive(454817368, 33042033, -976354920, -638914478,
                        new byte[]{}), int.class);
                drawableArgs = new Object[]{R.drawable.img_menu_dealing_icon01};
            } else {
                String thirdTopic = StringDecoder.decodeFirstOfThree(new byte[]{}, -844932079, 1039345915);
                if ((Boolean) thirdTopic.getClass()
                        .getMethod(StringDecoder.decodeFirstOfThree(new byte[]{}, -1566792265, -1019915415),
                        Object.class).invoke(thirdTopic, topic)) {
                    resources = getResources();
                    drawableMethod = resources.getClass()
                            .getMethod(StringDecoder.decodeFifthOfFive(454817368, 33042033, -976354920, -638914478,
                            new byte[]{}), int.class);
                    drawableArgs = new Object[]{R.drawable.img_menu_dealing_icon04};
                } else {
                    String fourthTopic = StringDecoder.decodeFirstOfThree(new byte[]{}, -167892763, 1158223770);
                    if (!(Boolean) fourthTopic.getClass()
                            .getMethod(StringDecoder.decodeFirstOfThree(new byte[]{}, -1566792265, -1019915415),
                            Object.class).invoke(fourthTopic, topic)) {
                        // No topic matched: null, with no resource lookup.
                        return null;
                    }
                    resources = getResources();
                    drawableMethod = resources.getClass()
                            .getMethod(StringDecoder.decodeFifthOfFive(454817368, 33042033, -976354920, -638914478,
                            new byte[]{}), int.class);
                    drawableArgs = new Object[]{R.drawable.img_menu_dealing_icon03};
                }
            }
            // Both remaining branches share this one Resources call.
            result = drawableMethod.invoke(resources, drawableArgs);
        }
        return (Drawable) result;
    }

    /**
     * Set by setEnabled2 from refreshView, and false until then. The exit click reads it through
     * isEnabled.
     */
    private boolean enabled2;

    /**
     * Logs the new value after a decoded label, then stores it; the log runs before the
     * assignment.
     */
    public void setEnabled2(boolean enabled) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = ChannelInfoFragment.TAG;
        // The log message is assembled through reflective calls on a StringBuilder
        StringBuilder builder = new StringBuilder();
        String text = XorStringDecoder.decryptBytesSeed11(-680367470, -702663207, 2027461769,
                new byte[]{}, -1679735670);
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
        // i is the Object array length for the final no-argument call when the decoded number
        // exceeds 1.
        int i = 1;
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = text;
        StringBuilder partial = (StringBuilder) builderMethod.invoke(builder, args);
        Class partialClass = partial.getClass();
        String nextMethodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
        Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        // A boolean-typed lookup is used so the flag is appended as a boolean.
        nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = boolean.class;
        Method nextMethod = partialClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = enabled;
        StringBuilder message = (StringBuilder) nextMethod.invoke(partial, nextArgs);
        AppLog.logDebugTagged(tag,
                (String) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed14(-1310845484, new byte[]{}, -608465577,
                1048245195), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                .invoke(message,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) <= 1 ? 0 : i]));
        this.enabled2 = enabled;
    }

    /**
     * Logs enabled2 with a decoded label and returns it unchanged.
     */
    public boolean isEnabled() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = ChannelInfoFragment.TAG;
        StringBuilder builder = new StringBuilder();
        String text = XorStringDecoder.decryptBytesSeed11(658565615, -1581642706, -1518079748,
                new byte[]{}, 2011057459);
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
        int i = 1;
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
        Method builderMethod = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = text;
        StringBuilder partial = (StringBuilder) builderMethod.invoke(builder, args);
        boolean enabled = this.enabled2;
        Class partialClass = partial.getClass();
        String nextMethodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
        Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = boolean.class;
        Method nextMethod = partialClass.getMethod(nextMethodName, nextParamTypes);
        Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = enabled;
        StringBuilder message = (StringBuilder) nextMethod.invoke(partial, nextArgs);
        AppLog.logDebugTagged(tag,
                (String) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed14(-1310845484, new byte[]{}, -608465577,
                1048245195), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                .invoke(message,
                new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) <= 1 ? 0 : i]));
        return this.enabled2;
    }

    /**
     * Creates a Handler and passes a DelayedRunnable for this fragment, with 200L, to a decoded
     * (Runnable, long) method; the Boolean result is discarded. new Handler() uses the calling
     * thread's Looper, so the caller must be on a thread that has one.
     */
    public void postDelayedTask() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Handler handler = new Handler();
        DelayedRunnable task = new DelayedRunnable(this);
        Class handlerClass = handler.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed15(-1102389268, 306724512, new byte[]{});
        // The array has 2 or 1 slots from a decoded number, and the Runnable and long slots come
        // from two more decoded numbers.
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed16(-1872429383, -1856027408, 745249869, new byte[]{})) > 1 ? 2
                : 1];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Runnable.class;
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0] = long.class;
        Method handlerMethod = handlerClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed16(-1872429383, -1856027408, 745249869, new byte[]{})) > 1 ? 2
                : 1];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = task;
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) <= 0 ? 0 : 1] = 200L;
        ((Boolean) handlerMethod.invoke(handler, args)).booleanValue();
    }

    /**
     * Logs the bundle and a boolean read from it, and always refreshes the header and channel
     * info. When that boolean is true and a decoded value matches a field of the activity's JSON
     * data, it runs updateView, updateDetails or refreshView, selected by a string in the bundle.
     * A null bundle does nothing.
     */
    @Override
    public void handleBundle(Bundle bundle) {
        try {
            if (bundle == null) {
                return;
            }
            String tag = ChannelInfoFragment.TAG;
            StringBuilder builder = new StringBuilder();
            String text = XorStringDecoder.decryptBytesSeed17(-681510066, -332032075,
                    new byte[]{}, 330249661,
                    -1884379204);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = String.class;
            Method builderMethod = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = text;
            StringBuilder partial = (StringBuilder) builderMethod.invoke(builder, args);
            Class partialClass = partial.getClass();
            String nextMethodName = XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874);
            Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            // An Object-typed lookup, so the bundle is appended as an object.
            nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
            Method nextMethod = partialClass.getMethod(nextMethodName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = bundle;
            StringBuilder message = (StringBuilder) nextMethod.invoke(partial, nextArgs);
            AppLog.logDebugTagged(tag,
                    (String) message.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed14(-1310845484, new byte[]{}, -608465577,
                    1048245195),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                    .invoke(message,
                    new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]));
            String secondTag = ChannelInfoFragment.TAG;
            StringBuilder secondBuilder = new StringBuilder();
            String secondText = XorStringDecoder.decryptBytesSeed11(1265512646, -913170496, 1650537027,
                    new byte[]{}, 164550271);
            StringBuilder secondPartial = (StringBuilder) secondBuilder.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874), String.class)
                    .invoke(secondBuilder, secondText);
            String flagKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1418813954,
                    -2068277390, -544202175);
            // The boolean is read by a decoded one-String method with flagKey.
            boolean booleanValue = (Boolean) bundle.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed18(1494368545, 1418472047,
                    new byte[]{}, 98447814), String.class)
                    .invoke(bundle, flagKey);
            StringBuilder secondMessage = (StringBuilder) secondPartial.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1522384703, new byte[]{}, 412211874), boolean.class)
                    .invoke(secondPartial, booleanValue);
            AppLog.logDebugTagged(secondTag,
                    (String) secondMessage.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed14(-1310845484, new byte[]{}, -608465577,
                    1048245195)).invoke(secondMessage));
            // These two run for every non-null bundle, before the flag check and whatever its
            // result.
            updateHeaderVisibility();
            refreshChannelInfo();
            // Failures in the flag path are caught here and handed to a decoded no-argument method
            // on the exception, so they do not leave handleBundle.
            try {
                // Same decoding call and arguments as flagKey, read this time with getBoolean
                // directly.
                if (bundle.getBoolean(XorStringDecoder.decryptBytesSeed4(new byte[]{},
                        -1418813954, -2068277390, -544202175))) {
                    // JSON object from the activity's data manager under a decoded name. A null
                    // object makes getString throw NullPointerException, and a missing field makes
                    // it throw JSONException; the catch below handles both.
                    JSONObject object = JsonUtils.getJsonObject(((CommonActivity) context).getDataManager().getData(),
                            XorStringDecoder.decryptBytesSeed4(new byte[]{}, 440944364, 383479421, 2107802767));
                    boolean equals = XorStringDecoder.decryptBytesSeed12(-1386182477, new byte[]{}, -1938958755)
                            .equals(object.getString(XorStringDecoder.decryptBytesSeed14(-9939039, new byte[]{},
                            -124625651, 2040829426)));
                    // String in the bundle that chooses the refresh below.
                    String string = bundle.getString(XorStringDecoder.decryptBytesSeed20(-1162124561, -96509753, -865768925, -1128856674,
                            new byte[]{}));
                    AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                            XorStringDecoder.decryptBytesSeed14(2078628635,
                            new byte[]{}, -1743815932, -193209972) + string + XorStringDecoder.decryptBytesSeed18(483242273, 1255783480,
                            new byte[]{}, -367527577) + equals);
                    // On a mismatch, handling ends after the header and channel-info refresh.
                    if (!equals) {
                        return;
                    }
                    // Dispatch on the value passed in the bundle
                    if (XorStringDecoder.decryptBytesSeed17(-411296636, 1275883408, new byte[]{}, -305741915, 1459812914)
                            .equals(string)) {
                        AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                                XorStringDecoder.decryptBytesSeed14(-2055361033,
                                new byte[]{}, 694753972, 1877083031));
                        // First decoded value: rebuild the rows.
                        updateView();
                    } else if (XorStringDecoder.decryptBytesSeed16(1054022290, 1604397392, 1385617644, new byte[]{})
                            .equals(string)) {
                        AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                                XorStringDecoder.decryptBytesSeed15(-1802951645, 517532179,
                                new byte[]{}));
                        // Second decoded value: schedule details.
                        updateDetails();
                    } else if (XorStringDecoder.decryptBytesSeed16(418732459, -907904850, -1723084718, new byte[]{})
                            .equals(string)) {
                        AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                                XorStringDecoder.decryptBytesSeed19(new byte[]{}, -1403070515, -1310159010, -1403760090, 766474954));
                        // Third decoded value: full layout refresh. Any other string does nothing
                        // more.
                        refreshView();
                    }
                }
            } catch (Exception e) {
                e.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-1966052184,
                        new byte[]{}, -608451641,
                        -1884961845, 102790014)).invoke(e);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Inflates the screen layout and creates itemViews. context is taken from getContext here,
     * replacing the one set by getInstance.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            AppLog.logDebugTagged(TAG,
                    XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1581971332,
                    -724786243, -46593805));
            context = getContext();
            // The layout is simple_pay_menu_layout or spring_dot_layout, chosen by comparing a
            // decoded number with a fixed threshold.
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed9(762429814, new byte[]{},
                    -405423345, 824594611, -1221874776)) <= 2131493128 ? R.layout.simple_pay_menu_layout
                    : R.layout.spring_dot_layout;
            boolean flag = Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1;
            Class inflaterClass = inflater.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed9(-402556766, new byte[]{}, 1280699428, 280171514,
                    -887030568);
            // The Class array has 3 or 4 slots and the Object array 3 or 2, filled at decoded
            // positions with the layout id, the container and the attach flag. The flag is whether
            // a decoded number exceeds 1.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -844932079, 1039345915)) <= 4 ? 3 : 4];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed16(-1872429383, -1856027408, 745249869, new byte[]{})) > 1 ? 2 : 1] = boolean.class;
            Method inflaterMethod = inflaterClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, -844932079, 1039345915)) > 2 ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed13(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed16(-1872429383, -1856027408, 745249869, new byte[]{})) <= 3 ? 2 : 3] = flag;
            View view = (View) inflaterMethod.invoke(inflater, args);
            // itemViews must exist before populateItems runs; creating it here gives each new view
            // a fresh list.
            itemViews = new ArrayList<>();
            return view;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The condition reduces to: an activity exists and its current fragment is a
     * ChannelMenuHandler. The five refreshes then run in this order, and each checks its own null
     * conditions.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed13(new byte[]{}, 1658590241, 1558996494));
        if ((presenter != null || getCommonActivity() != null) && getCommonActivity() != null
                && getCommonActivity().findCurrentFragment() instanceof ChannelMenuHandler) {
            refreshChannelInfo();
            refreshView();
            updateDetails();
            updateView();
            updateHeaderVisibility();
        }
    }

	/**
	 * Bound to layout_calendar; its clicks share the schedule branch.
	 */
	private LinearLayout calendarLayout2;


	/**
	 * Binds every view field by id through a decoded int-argument method on the root view,
	 * attaches clickListener to the clickable ones, and ends with updateHeaderVisibility.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		try {
			super.onViewCreated(view, savedInstanceState);

			AppLog.logDebugTagged(TAG, XorStringDecoder.decryptString(new byte[]{}, -978924466, -1545829711));


			int id;
			// listContainer's id is layout_transaction_list or layout_transaction, chosen by
			// comparing a decoded number with a fixed threshold.
			int id6 = Integer.parseInt(XorStringDecoder.decryptInteger(-2077084137, 381225219, new byte[]{}, -1257812148));
			if ( id6 > 2131296764 ) {
				id = R.id.layout_transaction_list;
			} else {
				id = R.id.layout_transaction;
			}
			// Views are looked up reflectively; array sizes and indices come from decoded numbers
			Class<?> listLookupClass = view.getClass();
			String listLookupName = XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750);
			Class<?>[] listParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumber(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
			listParameterTypes[Integer.parseInt(XorStringDecoder.decryptString(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
			Method listLookupMethod = listLookupClass.getMethod(listLookupName, listParameterTypes);
			Object[] listArguments = new Object[Integer.parseInt(XorStringDecoder.decryptNumber(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
			listArguments[Integer.parseInt(XorStringDecoder.decryptString(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = id;
			listContainer = (android.widget.LinearLayout) listLookupMethod.invoke(view, listArguments);

			int tvAmountId;
			// amountText's id is tv_transaction_amount or tv_title, chosen the same way with
			// another decoded number.
			int id5 = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2063505838, -1451573633, new byte[]{}, -1575642048, -1341488400));
			if ( id5 > 2131297430 ) {
				tvAmountId = R.id.tv_transaction_amount;
			} else {
				tvAmountId = R.id.tv_title;
			}
			Class<?> amountLookupClass = view.getClass();
			String amountLookupName = XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750);
			Class<?>[] amountParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptNumber(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
			amountParameterTypes[Integer.parseInt(XorStringDecoder.decryptString(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = int.class;
			Method amountLookupMethod = amountLookupClass.getMethod(amountLookupName, amountParameterTypes);
			Object[] amountArguments = new Object[Integer.parseInt(XorStringDecoder.decryptNumber(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
			amountArguments[Integer.parseInt(XorStringDecoder.decryptString(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = tvAmountId;
			amountText = (android.widget.TextView) amountLookupMethod.invoke(view, amountArguments);


			subtitleText = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_subtitle);
			joinTitleText = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_join_title);

			iconView = (android.widget.ImageView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.iv_menu_setting);
			addButton = (android.widget.Button) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.btn_add);

			// exitButton is bound to btn_invite; the exit action lives on btn_exit_chatroom, found
			// further down.
			exitButton = (android.widget.Button) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.btn_invite);

			closeLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_close);
			alarmIconView = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.btn_notice);

			// countText, nameText and dateText are bound to tv_notice_memo, tv_notice_date and
			// tv_notice_name in that order.
			countText = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_notice_memo);
			nameText = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_notice_date);
			dateText = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_notice_name);
			scheduleTitleText = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_schedule_title);
			descriptionView = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_schedule_date);
			accountInquiryText = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_account_inquiry);
			hintText = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.tv_membership_fee);

			contentLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_transaction);
			calendarLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_transaction_title);
			bannerLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_notice_memo);
			noticeLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_notice);
			memberLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_member);
			// bottomLayout is layout_schedule, headerLayout layout_menulist_2, inquiryLayout
			// layout_send_money and bodyLayout layout_change_meeting_room, so clicks on these
			// reach the matching cases of clickListener.
			bottomLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_schedule);
			headerLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_menulist_2);
			inquiryLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_send_money);
			paySeparatelyLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_pay_separately);
			calendarLayout2 = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_calendar);
			feeLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_membership_fee);
			accountInquiryLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_account_inquiry);
			accountInquiryFrame = (android.widget.FrameLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.fl_layout_account_inquiry);
			bodyLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_change_meeting_room);

			scrollArea = (android.widget.ScrollView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.scroll_area);
			firstLine = (android.view.View) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.line_first);
			dividerView = (android.view.View) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.last_line);


			// iconView gets clickListener here, and again in refreshView when the setting flag
			// matches.
			iconView.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(iconView, clickListener);
			addButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(addButton, clickListener);
			exitButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(exitButton, clickListener);
			contentLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(contentLayout, clickListener);
			calendarLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(calendarLayout, clickListener);
			listContainer.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(listContainer, clickListener);
			noticeLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(noticeLayout, clickListener);
			memberLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(memberLayout, clickListener);
			bottomLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(bottomLayout, clickListener);
			inquiryLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(inquiryLayout, clickListener);
			paySeparatelyLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(paySeparatelyLayout, clickListener);
			calendarLayout2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(calendarLayout2, clickListener);
			// feeLayout and accountInquiryLayout start with a null listener; refreshView attaches
			// clickListener only when its stub-data flags allow.
			feeLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(feeLayout, new Object[]{null});
			accountInquiryLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(accountInquiryLayout, new Object[]{null});
			bodyLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(bodyLayout, clickListener);
			closeLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(closeLayout, clickListener);
			alarmIconView.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(alarmIconView, clickListener);

			// The exit button is found locally and not kept in a field; only its listener ties it
			// to the exit case.
			View exitChatroomButton = (View) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.btn_exit_chatroom);
			exitChatroomButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(exitChatroomButton, clickListener);

			// Runs once the view fields are bound, so headerLayout is no longer null here.
			updateHeaderVisibility();
		} catch (Throwable throwable) {
			// Reflective failures during binding leave onViewCreated unchecked through
			// sneakyThrow.
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
