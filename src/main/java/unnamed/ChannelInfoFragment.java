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

public class ChannelInfoFragment extends BaseFragment2 {

   private static final String configKey = XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257);
   static final String TAG = ChannelInfoFragment.class.getSimpleName();

   private static ChannelInfoFragment instance;
   View.OnClickListener clickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         try {
            XorStringDecoder.decryptBytesSeed9(-810672366, new byte[0], 1525751499, 1468187892, 16581558);
            Bundle bundle = new Bundle();
            String firstKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 240213949, 1655444283);
            String firstValue = XorStringDecoder.decryptBytesSeed11(-2061049402, 1220718933, 1454547605, new byte[]{}, -2145735940);
            Class bundleClass = bundle.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(1665818120, 1395821485, new byte[]{}, 2101033099);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 728373877, -591641649, -1779852062)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0] = String.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 223245726, 3635851, 1655866895)) > 0 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 728373877, -591641649, -1779852062)) > 3 ? 3 : 2];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0] = firstKey;
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 223245726, 3635851, 1655866895)) > 0 ? 1 : 0] = firstValue;
            method.invoke(bundle, args);
            String secondKey = XorStringDecoder.decryptBytesSeed7(-1498457595, -2136939069, 393826037, new byte[]{});
            String secondValue = (String) channel.getClass()
                  .getMethod(XorStringDecoder.decryptBytesSeed6(-1979764923, 106966889, new byte[]{}, 1425110475),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0])
                  .invoke(channel,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0]);
            Class secondBundleClass = bundle.getClass();
            String secondMethodName = XorStringDecoder.decryptBytesSeed6(1665818120, 1395821485, new byte[]{}, 2101033099);
            Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 728373877, -591641649, -1779852062)) > 1 ? 2 : 1];
            secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(183932841, new byte[]{}, 1766456286, 1364616777)) > 1 ? 1 : 0] = String.class;
            secondParamTypes[1] = String.class;
            secondBundleClass.getMethod(secondMethodName, secondParamTypes).invoke(bundle, secondKey, secondValue);
            String thirdKey = XorStringDecoder.decryptBytesSeed9(976998338, new byte[]{}, 86513989, -1523910565, -228852053);
            String thirdValue = XorStringDecoder.decryptBytesSeed2(901186619, new byte[]{}, -138801530);
            bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1665818120, 1395821485, new byte[]{}, 2101033099), String.class, String.class).invoke(bundle, thirdKey, thirdValue);
            String tag;
            switch ((Integer) v.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-322050740, -99942721, -70415955, new byte[]{}, 1017881607)).invoke(v)) {
               case R.id.layout_transaction_title:
               case R.id.layout_transaction_list:
                  tag = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed6(-209845762, -1422952410, new byte[]{}, -36217487), null, tag, null);
                  return;
               case R.id.layout_member:
                  tag = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1013114847, 1781644514, 1666823210), null, tag, null);
                  return;
               case R.id.layout_schedule:
               case R.id.layout_calendar:
                  tag = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1786523846, -333357434), null, tag, null);
                  return;
               case R.id.layout_notice:
                  tag = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed9(-917317079, new byte[]{}, 793549660, 886258910, 175101805), null, tag, null);
                  return;
               case R.id.layout_membership_fee:
                  tag = RequestUtil.bundleToQuery(presenter.createFeeArguments(XorStringDecoder.decryptBytesSeed3(-634116941, -1655981156, new byte[]{})));
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed10(1293046243, 1922103820, new byte[]{}, 2036236168, -2128100883), null, tag, null);
                  return;
               case R.id.layout_send_money:
                  if(isAvailable()){
                     tag = RequestUtil.bundleToQuery(bundle);
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed2(-1337013513, new byte[]{}, 1861076128), null, tag, null);
                     return;
                  }
                  showConfirmDialog();
                  return;
               case R.id.layout_pay_separately:
                  if(isAvailable()){
                     tag = RequestUtil.bundleToQuery(bundle);
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed12(-972471526, 498981922, 71334076, -1539253395, new byte[]{}), null, tag, null);
                     return;
                  }
                  showConfirmDialog();
                  return;
               case R.id.layout_change_meeting_room:
                  if(isAvailable()){
                     tag = RequestUtil.bundleToQuery(bundle);
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed9(1904350091, new byte[]{}, 357713480, 379913305, 862399645), null, tag, null);
                     return;
                  }
                  showConfirmDialog();
                  return;
               case R.id.layout_account_inquiry: {
                  Bundle accountBundle = new Bundle();
                  String accountKey = XorStringDecoder.decryptBytesSeed5(551010974, new byte[]{}, -1497806981, -1474063317);
                  String number = accountNumber;
                  String target = XorStringDecoder.decryptBytesSeed3(-1563022362, 280778761, new byte[]{});
                  String replacement = XorStringDecoder.decryptBytesSeed9(-810672366, new byte[0], 1525751499, 1468187892, 16581558);
                  String cleanedNumber = (String) number.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1483972533, -618443878, new byte[]{}, -129133956), CharSequence.class, CharSequence.class).invoke(number, target, replacement);
                  accountBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1665818120, 1395821485, new byte[]{}, 2101033099), String.class, String.class).invoke(accountBundle, accountKey, cleanedNumber);
                  String accountQuery = RequestUtil.bundleToQuery(accountBundle);
                  StringBuilder accountLog = new StringBuilder();
                  String accountPrefix = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 67245272, 273883167, 622747199, 2048768268);
                  StringBuilder accountLogWithPrefix = (StringBuilder) accountLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(accountLog, accountPrefix);
                  StringBuilder accountLogWithQuery = (StringBuilder) accountLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(accountLogWithPrefix, accountQuery);
                  String accountSeparator = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1006445629, -1239661441, 138169180, -473548098);
                  StringBuilder accountLogWithSeparator = (StringBuilder) accountLogWithQuery.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(accountLogWithQuery, accountSeparator);
                  String loggedNumber = accountNumber;
                  StringBuilder accountLogComplete = (StringBuilder) accountLogWithSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(accountLogWithSeparator, loggedNumber);
                  AppLog.logDebugTagged(TAG, (String) accountLogComplete.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(accountLogComplete));
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed7(-1092804081, 1800883035, 745045302, new byte[]{}), null, accountQuery, null);
                  return;
               }
               case R.id.btn_exit_chatroom: {
                  // 나가기 확인 다이얼로그
                  String responseText;
                  String responseMainText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.confirm);
                  String responseTwoText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.cancel);
                  User user = (User) Class.forName(XorStringDecoder.decryptBytesSeed7(59521181, 1819991629, 1845688248, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed5(-1634592073, new byte[]{}, -1830493153, 144996777)).invoke(null);
                  if (user == null) {
                     Context toastContext = getContext();
                     String message = ChannelInfoFragment.this.getString(R.string.network_error_2);
                     Toast toast = (Toast) Class.forName(XorStringDecoder.decryptBytesSeed10(-940298984, 582867607, new byte[]{}, -1359797506, -1764109943)).getMethod(XorStringDecoder.decryptBytesSeed3(-1054339244, 328821870, new byte[]{}), Context.class, CharSequence.class, int.class).invoke(null, toastContext, message, Toast.LENGTH_SHORT);
                     toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(694072705, -262677059, -8278008, new byte[]{})).invoke(toast);
                     return;
                  }
                  StringBuilder userLog = new StringBuilder();
                  String userPrefix = XorStringDecoder.decryptBytesSeed11(-815770145, 1355840564, -49921965, new byte[]{}, -546185446);
                  StringBuilder userLogWithPrefix = (StringBuilder) userLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(userLog, userPrefix);
                  User currentUser = (User) Class.forName(XorStringDecoder.decryptBytesSeed7(59521181, 1819991629, 1845688248, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed5(-1634592073, new byte[]{}, -1830493153, 144996777)).invoke(null);
                  String userValue = (String) currentUser.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-142350197, 1156140470, new byte[]{})).invoke(currentUser);
                  StringBuilder userLogComplete = (StringBuilder) userLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(userLogWithPrefix, userValue);
                  AppLog.logVerboseTagged(ChannelInfoFragment.TAG, (String) userLogComplete.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(userLogComplete));
                  for (int i = 0; ; i++) {
                     List members = (List) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2035066154, -1902073930, new byte[]{})).invoke(channel);
                     if (i >= ((Integer) members.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1794703787, -1432809263, new byte[]{}, 2085571778, -123970867)).invoke(members)).intValue()) {
                        break;
                     }
                     StringBuilder memberLog = new StringBuilder();
                     String memberPrefix = XorStringDecoder.decryptBytesSeed12(-1173677137, 1749875461, -1724843863, 1772966200, new byte[]{});
                     StringBuilder memberLogWithPrefix = (StringBuilder) memberLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(memberLog, memberPrefix);
                     List memberList = (List) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2035066154, -1902073930, new byte[]{})).invoke(channel);
                     Member member = (Member) memberList.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-26257513, 1299021429, new byte[]{}, -2126589130), int.class).invoke(memberList, i);
                     String memberValue = (String) member.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-142350197, 1156140470, new byte[]{})).invoke(member);
                     StringBuilder memberLogComplete = (StringBuilder) memberLogWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(memberLogWithPrefix, memberValue);
                     AppLog.logVerboseTagged(ChannelInfoFragment.TAG, (String) memberLogComplete.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(memberLogComplete));
                  }
                  CommonActivity dialogActivity;
                  DialogInterface.OnClickListener cancelListener;
                  DialogInterface.OnClickListener confirmListener;
                  if (isEnabled()) {
                     if ((List) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2035066154, -1902073930, new byte[]{})).invoke(channel) != null) {
                        List members = (List) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2035066154, -1902073930, new byte[]{})).invoke(channel);
                        if (((Integer) members.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1794703787, -1432809263, new byte[]{}, 2085571778, -123970867)).invoke(members)).intValue() > 1) {
                           responseText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.menu_close_button_alert1);
                           dialogActivity = (CommonActivity) context;
                           cancelListener = new DialogInterface.OnClickListener() {
                              @Override public void onClick(DialogInterface dialog, int which) {
                                 try {
                                    dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1512384048, new byte[]{}, -798330071, -1078472964), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-949127174, -1046069413, new byte[]{}, 1917052557, 198827470)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-949127174, -1046069413, new byte[]{}, 1917052557, 198827470)) <= 1 ? 0 : 1]);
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
                                    AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1169489190, -1122616370, 2089299278));
                                    Class dialogClass = dialog.getClass();
                                    String dialogMethodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 244857583, -1126822080);
                                    int secondIndex = 1;
                                    dialogClass.getMethod(dialogMethodName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0]);
                                    ((CommonActivity) context).onReady();
                                    Bundle bundle = new Bundle();
                                    String key = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 74817644, -428811063, -1340813728);
                                    String value = (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1708366155, new byte[]{}, 1195545202, -239815482, -1902932723), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0]).invoke(channel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0]);
                                    Class bundleClass = bundle.getClass();
                                    String bundleMethodName = XorStringDecoder.decryptBytesSeed7(-192738767, -515244583, -1908071234, new byte[]{});
                                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1910521744, 1270541869, new byte[]{}, 471972844)) > 1 ? 2 : 1];
                                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0] = String.class;
                                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1856559987, 1625082070, new byte[]{}, 1704788204, 1250747539)) > 0 ? 1 : 0] = String.class;
                                    Method method = bundleClass.getMethod(bundleMethodName, paramTypes);
                                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1910521744, 1270541869, new byte[]{}, 471972844)) > 3 ? 3 : 2];
                                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 583828463, 639187213)) > 1 ? 1 : 0] = key;
                                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1856559987, 1625082070, new byte[]{}, 1704788204, 1250747539)) <= 0 ? 0 : secondIndex] = value;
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
                           dialogActivity.showTitledTwoButtonDialog(responseText, responseTwoText, responseMainText, cancelListener, confirmListener);
                           return;
                        }
                     }
                     responseText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.menu_close_button_alert2);
                     dialogActivity = (CommonActivity) context;
                     cancelListener = new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                           try {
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
                              AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed12(-356473359, 778297486, 1172878196, 1326516286, new byte[]{}));
                              dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2144913250, 5577424, 483232156, 1190563143, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1955714073, 2049914788)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1955714073, 2049914788)) <= 1 ? 0 : 1]);
                              ((CommonActivity) context).onReady();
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
                     String flagValue = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 223245726, 3635851, 1655866895);
                     String channelValue = (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1104951672, new byte[]{}, 1245791826)).invoke(channel);
                     if ((Boolean) flagValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-2113454767, new byte[]{}, 1517728131), Object.class).invoke(flagValue, channelValue)) {
                        responseText = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(277621094, -2025273212, new byte[]{}, 1305372500, 798447846), int.class).invoke(context, R.string.menu_close_button_alert4);
                        dialogActivity = (CommonActivity) context;
                        cancelListener = new DialogInterface.OnClickListener() {
                           @Override public void onClick(DialogInterface dialog, int which) {
                              try {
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
                                 AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed3(-1471151544, 865919058, new byte[]{}));
                                 dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1513402960, new byte[]{}, -1465689044), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-441683130, new byte[]{}, -617683067, 1681773835)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-441683130, new byte[]{}, -617683067, 1681773835)) <= 1 ? 0 : 1]);
                                 ((CommonActivity) context).onReady();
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
                                 AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed5(-931454363, new byte[]{}, -147101575, 785210614));
                                 dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(2075723365, 1396283185, new byte[]{}, -1045250957), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1468697023, new byte[]{}, 820267595, 1419510914, 2104335372)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1468697023, new byte[]{}, 820267595, 1419510914, 2104335372)) <= 1 ? 0 : 1]);
                                 ((CommonActivity) context).onReady();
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
                  dialogActivity.showTitledTwoButtonDialog(responseText, responseTwoText, responseMainText, cancelListener, confirmListener);
                  return;
               }
               case R.id.btn_invite:
                  // 초대
                  presenter.inviteMembers();
                  return;
               case R.id.btn_add: {
                  // 추가
                  String addQuery = RequestUtil.bundleToQuery(bundle);
                  getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed7(1054390394, 702113332, -2113893276, new byte[]{}), null, addQuery, null);
                  return;
               }
               case R.id.iv_menu_setting: {
                  String flagValue = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 223245726, 3635851, 1655866895);
                  String channelValue = (String) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1104951672, new byte[]{}, 1245791826)).invoke(channel);
                  if((Boolean) flagValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-2113454767, new byte[]{}, 1517728131), Object.class).invoke(flagValue, channelValue)){
                     String settingQuery = RequestUtil.bundleToQuery(bundle);
                     getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1289042960, 2011026807, 386118154), null, settingQuery, null);
                     AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed7(-112878538, -570935995, -1858475435, new byte[]{}));
                  }else{
                     AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1894367829, -34254986, 382567216, -1734901609));
                     String query= RequestUtil.bundleToQuery(bundle);
                     StringBuilder settingLog = new StringBuilder();
                     String settingPrefix = XorStringDecoder.decryptBytesSeed11(-1823802913, -1685603858, -1189344159, new byte[]{}, -238830893);
                     StringBuilder settingLogWithPrefix = (StringBuilder) settingLog.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(settingLog, settingPrefix);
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
               case R.id.btn_notice: {
                  // 공지
                  String templateTag = ChannelInfoFragment.TAG;
                  StringBuilder templateBuilder = new StringBuilder();
                  String templateKey = XorStringDecoder.decryptBytesSeed10(1005690368, -267260534, new byte[]{}, -1938037676, -2090758761);
                  StringBuilder templateWithKey = (StringBuilder) templateBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), String.class).invoke(templateBuilder, templateKey);
                  boolean channelFlag = (Boolean) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1157443399, 969446894, new byte[]{}, 76101312)).invoke(channel);
                  StringBuilder templateText = (StringBuilder) templateWithKey.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(322263453, new byte[]{}, -104548888, 202166766, 1863101338), boolean.class).invoke(templateWithKey, channelFlag);
                  AppLog.logDebugTagged(templateTag, (String) templateText.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1507368709, -356228682, 835097397, 1033447195, new byte[]{})).invoke(templateText));
                  if ((Boolean) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-1157443399, 969446894, new byte[]{}, 76101312)).invoke(channel)) {
                     AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 547861867, 1700440716));
                     ChatConnector.ConnectResultCallback cb = new ChatConnector.ConnectResultCallback() {
                        @Override public void onResult(boolean isSuccess, Object resultObj) {
                           try {
                              if (isSuccess) {
                                 TextView targetView = alarmIconView;
                                 int intValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1179360828, new byte[]{}, -1090275573)) > 1 ? 1 : 0;
                                 int intValue2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1179360828, new byte[]{}, -1090275573)) > 1 ? 1 : 0;
                                 int intValue3 = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1135955357, -46569904)) <= 2131231341 ? R.drawable.img_talk_muteicon : R.drawable.img_talk_savesetting;
                                 int intValue4 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1179360828, new byte[]{}, -1090275573)) > 1 ? 1 : 0;
                                 Class viewClass = targetView.getClass();
                                 String viewMethodName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1041846935, -2137164713, -1983123919, 1670035169);
                                 Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(20551065, -2054987980, -1667741614, new byte[]{}, 1168645031)) > 3 ? 4 : 3];
                                 paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1179360828, new byte[]{}, -1090275573)) > 1 ? 1 : 0] = int.class;
                                 paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(1516466172, new byte[]{}, 1488469364, -1039751432, -1162999150)) > 0 ? 1 : 0] = int.class;
                                 paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-2079452718, 694946805, new byte[]{}, -61562355)) > 1 ? 2 : 1] = int.class;
                                 paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1618788734, 218600935, 782760263)) > 4 ? 4 : 3] = int.class;
                                 Method viewMethod = viewClass.getMethod(viewMethodName, paramTypes);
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
                     ChatConnector.getInstance().reconnectChannel(getCommonActivity(), channel, false, cb);
                     return;
                  }
                  AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed5(-2045628880, new byte[]{}, -665480438, 60519290));
                  ChatConnector.ConnectResultCallback cb = new ChatConnector.ConnectResultCallback() {
                     @Override public void onResult(boolean isSuccess, Object resultObj) {
                        try {
                           if (isSuccess) {
                              TextView targetView = alarmIconView;
                              int intValue = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-775062806, new byte[]{}, -1186800535)) > 1 ? 1 : 0;
                              int intValue2 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-775062806, new byte[]{}, -1186800535)) > 1 ? 1 : 0;
                              int intValue3 = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1563824847, -1241498162, -688904254, new byte[]{})) > 2131231313 ? R.drawable.img_menu_icon_alram : R.drawable.img_menu_dealing_icon04;
                              int intValue4 = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-775062806, new byte[]{}, -1186800535)) > 1 ? 1 : 0;
                              Class viewClass = targetView.getClass();
                              String viewMethodName = XorStringDecoder.decryptBytesSeed7(1809194041, -62136592, 362321130, new byte[]{});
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
                  ChatConnector.getInstance().reconnectChannel(getCommonActivity(), channel, true, cb);
                  return;
               }
               default:
                  return;
            }
         } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
         }
      }

      private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }
   };
   GroupChannel channel;
   ScrollView scrollArea;
   LinearLayout viewMode;
   TextView countText;
   TextView nameText;
   TextView dateText;
   private TextView alarmIconView;
   ChannelMenuHandler presenter;
   private boolean isMember;
   private View firstLine;
   private View dividerView;
   private ImageView iconView;
   private TextView subtitleText;
   private TextView joinTitleText;
   private TextView scheduleTitleText;
   private TextView amountText;
   private TextView descriptionView;
   private TextView hintText;
   private String accountNumber;
   private LinearLayout headerLayout;
   private LinearLayout bodyLayout;
   private LinearLayout contentLayout;
   private LinearLayout noticeLayout;
   private LinearLayout inquiryLayout;
   private LinearLayout calendarLayout;
   private LinearLayout memberLayout;
   private LinearLayout bottomLayout;
   private LinearLayout closeLayout;
   private LinearLayout paySeparatelyLayout;
   private LinearLayout listContainer;
   private LinearLayout feeLayout;
   private LinearLayout eventListLayout;
   private LinearLayout accountInquiryLayout;
   private FrameLayout accountInquiryFrame;
   private Button addButton;
   private Button exitButton;
   private TextView accountInquiryText;
   Context context;
   private List<View> itemViews;

}
