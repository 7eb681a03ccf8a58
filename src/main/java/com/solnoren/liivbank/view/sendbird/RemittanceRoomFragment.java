/*
 * Hosts a two-tab screen, a friend list and a chat list, that swaps one child fragment into a
 * container and keeps the chosen tab in SharedPreferences through saveLastIdx and getLastIdx.
 * Arguments can preset that tab through setRemIdx before onResume and back-stack changes run
 * checkPermissionAndNextStep. A granted permission leads through two ChatConnector connects to a
 * message handler that feeds the current child and the unread badge, and then to a contact sync;
 * restoreState passes a matching response to parseContactResponse, whose callback calls
 * setFragment(null). mCurrentFragment and the one pending mIPermission callback are shared across
 * these paths.
 */
package com.solnoren.liivbank.view.sendbird;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;
import com.solnoren.liivbank.view.HandMainActivity;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppLog;
import unnamed.BaseFragment2;
import unnamed.ChatConnector;
import unnamed.ChatEventListener;
import unnamed.ChatTextUtils;
import unnamed.ContactManager;
import unnamed.ContactSync;
import unnamed.ContactsFragment3;
import unnamed.FragmentBridge;
import unnamed.JsonUtil;
import unnamed.PermissionHelper;
import unnamed.PreferenceStore;
import unnamed.PrefsHelper;
import unnamed.RemittanceChannelListFragment;
import unnamed.XorStringDecoder;

/**
 * Holds two children that are built on first use, at most one of which is mCurrentFragment and is
 * placed in R.id.chat_main_import_view. The class extends BaseFragment2, so it can be passed to
 * ContactsFragment3.newInstance and RemittanceChannelListFragment.newInstance as their owner. The
 * callScript and restoreState overrides below come from that superclass chain. Checked exceptions
 * from reflective calls leave through sneakyThrow.
 */
public class RemittanceRoomFragment extends BaseFragment2 {
    /**
     * Chat-tab id. setFragment makes the same XorStringDecoder call for its chat-tab value and for
     * the value that the secondCompare branch maps to, so all three must stay identical. The same
     * string also goes through Integer.parseInt in many of the size and slot expressions in this
     * class, so its text must stay a parsable integer or those calls throw NumberFormatException.
     */
    public static final String TAB_CHAT_LIST = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280);
    /**
     * Friend-tab id. setFragment compares against the same XorStringDecoder call, getLastIdx
     * starts from it, and setRemIdx passes it along with the tab key. Like TAB_CHAT_LIST, its text
     * is parsed as an integer in many slot expressions, so it must stay a valid integer string.
     */
    private final String TAB_FREND_LIST = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211);
    /**
     * Built by setFragment on the first switch to the friend tab and reused afterwards, so it
     * lives as long as this fragment instance.
     */
    private ContactsFragment3 mFriendFragment;
    /**
     * Built by setFragment on the first switch to the chat tab and reused afterwards, in the same
     * way as mFriendFragment.
     */
    private RemittanceChannelListFragment mChatListFragment;
    /**
     * The child currently placed in the container. It stays null until setFragment matches one of
     * the two tab ids. The back-stack listener, onResume, the channel handler and restoreState all
     * read it, and each checks it for null or tests its type before use.
     */
    private BaseFragment2 mCurrentFragment;

    private static final String TAG = RemittanceRoomFragment.class.getSimpleName();
    /**
     * Holds at most one pending permission callback. permissionCheckExcute stores it before asking
     * the activity. It is cleared right after an immediate answer (code 49), or after
     * onRequestPermissionsResult delivers it once. A second request made before the first answer
     * overwrites it, so the earlier callback is dropped.
     */
    private PermissionCallback mIPermission;
    /**
     * Tab toggles for friends and chat. setFragment sets their checked state as a pair, so after a
     * switch to a recognized tab exactly one of them is checked. Both are null until onViewCreated
     * looks them up.
     */
    private CheckBox mChatMenuFriendBtn;
    private CheckBox mChatMenuTalkBtn;
    /**
     * Send-money and meeting-room buttons. They share mClickListener with the tab toggles, which
     * tells all four apart by view id.
     */
    private TextView mChatMenuSendMoneyBtn;
    private TextView mChatMenuMeetRoomBtn;
    /**
     * Unread badge. It has no click listener. setRefreshUnReadCntNewIcon changes it, which needs
     * onViewCreated to have run first.
     */
    private ImageView mChatNewIcon;

    /**
     * Carries the answer to one permission request. permissionCheckExcute delivers it
     * synchronously on code 49; otherwise onRequestPermissionsResult delivers it later.
     */
    public interface PermissionCallback {
        void onPermissionResult(boolean granted);
    }


    /**
     * Captured in onCreateView. When the unread count is zero, setRefreshUnReadCntNewIcon casts it
     * to HandMainActivity, so the fragment depends on being hosted by that activity whenever the
     * badge clears.
     */
    private CommonActivity mHostActivity;

    /**
     * Picks a layout id and builds the view through a method found by name on the inflater's own
     * class. That method takes an int followed by a ViewGroup, and it is invoked with the layout
     * id and a null parent. The host activity reference is also taken here, before any later step
     * reads mHostActivity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is R.layout.sendbird_chat_main_fragment when an integer parsed from
            // XorStringDecoder text exceeds the constant, and R.layout.sendbird_chat_item
            // otherwise. onViewCreated then looks up five menu ids in whatever was inflated, so
            // the chosen layout must contain them.
            int layoutResId = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-909568797, -49422156, 143481305, -976230355, new byte[]{})) > 2131493085 ? R.layout.sendbird_chat_main_fragment : R.layout.sendbird_chat_item;
            Class inflaterClass = inflater.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -218134833, 1933120697, 125068783);
            // The array length and each slot index come from comparisons on parsed
            // XorStringDecoder text. They must give a length of two, with the int type and the
            // ViewGroup type in different slots. A slot left null makes getMethod fail to match,
            // and an index out of range throws before the lookup.
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) <= 3 ? 2 : 3];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0] = ViewGroup.class;
            Method method = inflaterClass.getMethod(methodName, paramTypes);
            // The arguments are laid out by the same kind of expressions and must line up with
            // paramTypes: the layout id in the int slot and null in the ViewGroup slot.
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) > 1 ? 2 : 1];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = layoutResId;
            // Passing null here means no container is handed to the looked-up method; the returned
            // view is given back to the fragment machinery as is.
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) <= 0 ? 0 : 1] = null;
            View view = (View) method.invoke(inflater, args);
            mHostActivity = getCommonActivity();
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs once per created view, in this order: store any tab passed in the arguments, log the
     * arguments, look up five menu views, attach mClickListener to four of them, register the
     * back-stack listener, and hide the activity's loading indicator.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            Bundle b = getArguments();
            // Must come before checkPermissionAndNextStep in onResume, which reads the tab that
            // setRemIdx may have just written. The lifecycle runs onViewCreated before onResume,
            // which gives that order.
            setRemIdx(b);
            // Builds the log line from a label and the arguments Bundle. It uses two methods found
            // by name on StringBuilder, one taking String and one taking Object, and turns the
            // result into text with a no-argument method for AppLog. A null Bundle goes in as the
            // Object argument.
            StringBuilder builder = new StringBuilder();
            String label = XorStringDecoder.decryptBytesSeed2(1878619548, new byte[]{}, -1978182812);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) method.invoke(builder, args);
            Class labelClass = withLabel.getClass();
            String objectMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = labelClass.getMethod(objectMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = b;
            StringBuilder withArguments = (StringBuilder) objectMethod.invoke(withLabel, objectArgs);
            AppLog.logVerboseTagged(TAG, (String) withArguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(withArguments, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]));
            // Each lookup uses a one-int method taken by name from the root view's class. The
            // casts to CheckBox, TextView and ImageView throw if the layout holds other widget
            // types under those ids.
            mChatMenuFriendBtn = (CheckBox) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2086191213, new byte[]{}, -846320331, 505966571, 1036236700), int.class).invoke(view, R.id.chat_main_menu_friend_btn);
            mChatMenuTalkBtn = (CheckBox) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2086191213, new byte[]{}, -846320331, 505966571, 1036236700), int.class).invoke(view, R.id.chat_main_menu_talk_btn);
            mChatMenuSendMoneyBtn = (TextView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2086191213, new byte[]{}, -846320331, 505966571, 1036236700), int.class).invoke(view, R.id.chat_main_menu_send_bird_btn);
            mChatMenuMeetRoomBtn = (TextView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2086191213, new byte[]{}, -846320331, 505966571, 1036236700), int.class).invoke(view, R.id.chat_main_menu_meet_room_btn);
            mChatNewIcon = (ImageView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(2086191213, new byte[]{}, -846320331, 505966571, 1036236700), int.class).invoke(view, R.id.chat_main_menu_talk_new_icon);

            // mChatNewIcon gets no listener, so tapping the badge does nothing here. The four
            // other views route to mClickListener, which tells them apart by id.
            mChatMenuFriendBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1842572002, new byte[]{}, 2054743164, -948707437), View.OnClickListener.class).invoke(mChatMenuFriendBtn, mClickListener);
            mChatMenuTalkBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1842572002, new byte[]{}, 2054743164, -948707437), View.OnClickListener.class).invoke(mChatMenuTalkBtn, mClickListener);
            mChatMenuSendMoneyBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1842572002, new byte[]{}, 2054743164, -948707437), View.OnClickListener.class).invoke(mChatMenuSendMoneyBtn, mClickListener);
            mChatMenuMeetRoomBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(1842572002, new byte[]{}, 2054743164, -948707437), View.OnClickListener.class).invoke(mChatMenuMeetRoomBtn, mClickListener);
            // Registers on the manager that holds this fragment, not on the child manager used by
            // setFragment. Changes in the surrounding back stack therefore re-trigger the connect
            // and permission steps. onDestroy removes the same listener object from
            // getFragmentManager().
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-669019988, new byte[]{}, 94831424, 487505862), FragmentManager.OnBackStackChangedListener.class).invoke(fragmentManager, mBackStackChangedListener);

            // Loading is hidden here as well as at the start of checkPermissionAndNextStep, so the
            // indicator is cleared even before onResume runs.
            if (getCommonActivity() != null) {
                getCommonActivity().hideLoading();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on each change of the surrounding back stack. With an activity present it logs the
     * activity's current fragment and title. It then logs mCurrentFragment, asks that child to
     * connect when it implements ChatEventListener, calls setReady(false) on the activity and, if
     * a child exists, reruns the permission and connect flow. setFragment tells the child to
     * disconnect right after placing it, and this listener holds the class's only connect call.
     */
    FragmentManager.OnBackStackChangedListener mBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            try {
                if (getCommonActivity() != null) {
                    StringBuilder builder = new StringBuilder();
                    String label = XorStringDecoder.decryptBytesSeed7(-1234742714, -1359606129, -493434297, new byte[]{});
                    Class builderClass = builder.getClass();
                    String methodName = XorStringDecoder.decryptBytesSeed9(1110608346, new byte[]{}, -277812164, -1785103465, 1431406162);
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(612966526, new byte[]{}, 1489236195)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1332825757, 224677861, -1942735089, 1165541555)) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(612966526, new byte[]{}, 1489236195)) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1332825757, 224677861, -1942735089, 1165541555)) > 1 ? 1 : 0] = label;
                    StringBuilder withLabel = (StringBuilder) method.invoke(builder, args);
                    // findCurrentFragment and currentTitle feed only the two log lines, so their
                    // results have no effect on the steps below.
                    FragmentBridge currentFragment = getCommonActivity().findCurrentFragment();
                    Class labelClass = withLabel.getClass();
                    String objectMethodName = XorStringDecoder.decryptBytesSeed9(1110608346, new byte[]{}, -277812164, -1785103465, 1431406162);
                    Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(612966526, new byte[]{}, 1489236195)) > 0 ? 1 : 0];
                    objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1332825757, 224677861, -1942735089, 1165541555)) > 1 ? 1 : 0] = Object.class;
                    Method objectMethod = labelClass.getMethod(objectMethodName, objectParamTypes);
                    Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(612966526, new byte[]{}, 1489236195)) > 0 ? 1 : 0];
                    objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1332825757, 224677861, -1942735089, 1165541555)) > 1 ? 1 : 0] = currentFragment;
                    StringBuilder withFragment = (StringBuilder) objectMethod.invoke(withLabel, objectArgs);
                    AppLog.logVerboseTagged(TAG, (String) withFragment.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2054615134, -567785677, 816043777, 1169609827, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1332825757, 224677861, -1942735089, 1165541555)) > 1 ? 1 : 0]).invoke(withFragment, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1332825757, 224677861, -1942735089, 1165541555)) > 1 ? 1 : 0]));
                    StringBuilder titleBuilder = new StringBuilder();
                    String titleLabel = XorStringDecoder.decryptBytesSeed11(-1470157409, 266126024, -1908949684, new byte[]{}, 1783794622);
                    StringBuilder withTitleLabel = (StringBuilder) titleBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1110608346, new byte[]{}, -277812164, -1785103465, 1431406162), String.class).invoke(titleBuilder, titleLabel);
                    String title = getCommonActivity().currentTitle();
                    StringBuilder withTitle = (StringBuilder) withTitleLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1110608346, new byte[]{}, -277812164, -1785103465, 1431406162), String.class).invoke(withTitleLabel, title);
                    AppLog.logVerboseTagged(TAG, (String) withTitle.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2054615134, -567785677, 816043777, 1169609827, new byte[]{})).invoke(withTitle));
                }
                // This log runs with or without an activity. The connect call on the child follows
                // it and comes before setReady and the permission rerun, so the child is
                // reconnected first.
                StringBuilder builder = new StringBuilder();
                String label = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1286167066, 1572978665, -925000507);
                StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1110608346, new byte[]{}, -277812164, -1785103465, 1431406162), String.class).invoke(builder, label);
                BaseFragment2 current = mCurrentFragment;
                StringBuilder all = (StringBuilder) withLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1110608346, new byte[]{}, -277812164, -1785103465, 1431406162), Object.class).invoke(withLabel, current);
                AppLog.logVerboseTagged(TAG, (String) all.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(2054615134, -567785677, 816043777, 1169609827, new byte[]{})).invoke(all));


                //커런트 프레그먼트 connect
                if (mCurrentFragment != null && mCurrentFragment instanceof ChatEventListener) {
                    ((ChatEventListener) mCurrentFragment).connect();
                }
                // setReady(false) is applied before checkPermissionAndNextStep starts a new
                // connect round.
                if (getCommonActivity() != null) {
                    getCommonActivity().setReady(false);
                }

                // If no child was ever placed, the rerun is skipped; in that case the flow is
                // started from onResume instead.
                if (mCurrentFragment != null) {
                    checkPermissionAndNextStep();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };


    /**
     * Dispatches on the clicked view's id, read through a no-argument method found by name on the
     * view's class and unboxed from Integer. Each id in the first three branches is picked by a
     * ternary that compares a parsed XorStringDecoder integer with a constant, so those values
     * decide which widget reaches which branch. The fourth branch compares
     * R.id.chat_main_menu_meet_room_btn directly. Branches are tested in order, and the first
     * match ends the dispatch.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                int id = (Integer) v.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1365646319, -1680914471, 2094572907, 797806577), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1772837197, 1591252379, -1147998222, new byte[]{}, 1562596132)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1772837197, 1591252379, -1147998222, new byte[]{}, 1562596132)) > 1 ? 1 : 0]);
                if (id == (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(684847321, -1552955786, new byte[]{}, -716472338, -1240867431)) > 2131296466 ? R.id.chat_main_menu_meet_room_btn : R.id.chat_main_menu_friend_btn)) {
                    // Switches tab. setFragment resolves the given string, saves the result and
                    // swaps the child.
                    setFragment(XorStringDecoder.decryptBytesSeed11(1772837197, 1591252379, -1147998222, new byte[]{}, 1562596132));
                } else if (id == (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1056429627, 1225183955, 1677001783, -1355018860, new byte[]{})) > 2131296470 ? R.id.chat_main_menu_talk_new_icon : R.id.chat_main_menu_talk_btn)) {
                    // Same tab switch as above, with a different XorStringDecoder string as the
                    // requested tab.
                    setFragment(XorStringDecoder.decryptBytesSeed3(238703135, -950353912, new byte[]{}));
                } else if (id == (Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1134751141, new byte[]{}, 1321206262)) > 2131296467 ? R.id.chat_main_menu_send_bird_btn : R.id.chat_main_menu_radio_grp)) {
                    // Builds a Bundle of two String pairs through a (String, String) method found
                    // by name on Bundle. It passes that Bundle to showBundleMessage along with a
                    // message name from XorStringDecoder and null for both middle arguments.
                    Bundle b = new Bundle();
                    String firstKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2141483445, -745780934, -1286609817, -1620102662);
                    String firstValue = XorStringDecoder.decryptBytesSeed7(-311840663, -2089785670, -276842557, new byte[]{});
                    Class bundleClass = b.getClass();
                    String methodName = XorStringDecoder.decryptBytesSeed7(-1936147002, -747646964, -573340715, new byte[]{});
                    // The first pair uses a computed length and a computed slot for the key, but
                    // the value is written straight to args[1]. The key's slot expression must
                    // therefore come out as 0 and the length as 2; otherwise the value overwrites
                    // the key.
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -29713121, -278035170, 1172908740)) > 1 ? 2 : 1];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1772837197, 1591252379, -1147998222, new byte[]{}, 1562596132)) > 1 ? 1 : 0] = String.class;
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(238703135, -950353912, new byte[]{})) > 0 ? 1 : 0] = String.class;
                    Method method = bundleClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -29713121, -278035170, 1172908740)) > 1 ? 2 : 1];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1772837197, 1591252379, -1147998222, new byte[]{}, 1562596132)) > 1 ? 1 : 0] = firstKey;
                    args[1] = firstValue;
                    method.invoke(b, args);
                    String secondKey = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1236366620, 462632297, -1492483710);
                    String secondValue = XorStringDecoder.decryptBytesSeed2(1717081691, new byte[]{}, -1693760140);
                    // The second pair calls the same method by name, with explicit String.class
                    // parameters and plain arguments.
                    b.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1936147002, -747646964, -573340715, new byte[]{}), String.class, String.class).invoke(b, secondKey, secondValue);
                    getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed12(372490254, -59901732, -364705174, 807919342, new byte[]{}), null, null, b);
                } else if (id == R.id.chat_main_menu_meet_room_btn) {
                    // Reads a stored value from PreferenceStore under a XorStringDecoder key and
                    // logs it. The value is then passed to a one-Object method found on a constant
                    // String. Its Boolean result decides between showing a message at once and
                    // asking for confirmation first.
                    String remIdx = PreferenceStore.getInstance(getContext()).getString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -481580130, 987540198, -1895318905));
                    StringBuilder builder = new StringBuilder();
                    String label = XorStringDecoder.decryptBytesSeed12(1070996106, -1583498991, -711215989, 1338387157, new byte[]{});
                    StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1977932271, -1001954486), String.class).invoke(builder, label);
                    StringBuilder withIdx = (StringBuilder) withLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1977932271, -1001954486), String.class).invoke(withLabel, remIdx);
                    AppLog.logVerboseTagged(TAG, (String) withIdx.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1124437007, new byte[]{}, 537005557)).invoke(withIdx));
                    String compareValue = XorStringDecoder.decryptBytesSeed7(-716278195, 1575089018, -713920802, new byte[]{});
                    if ((Boolean) compareValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1605546231, 779749431, 1891202750), Object.class).invoke(compareValue, remIdx)) {
                        getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed3(1619837633, 1422344650, new byte[]{}), null, null, null);
                    } else {
                        // Three strings are resolved from resources through a one-int method found
                        // on the Context's class: the meeting-change request text, the confirm
                        // label and the cancel label.
                        Context context = getContext();
                        String message = (String) context.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1285140137, 1352096778, 416156466), int.class).invoke(context, R.string.sendmoney_menu_request_change_meeting);
                        Context confirmContext = getContext();
                        String confirmText = (String) confirmContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1285140137, 1352096778, 416156466), int.class).invoke(confirmContext, R.string.confirm);
                        Context cancelContext = getContext();
                        String cancelText = (String) cancelContext.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1285140137, 1352096778, 416156466), int.class).invoke(cancelContext, R.string.cancel);
                        // The cancel text comes before the confirm text in the argument list. The
                        // first listener only invokes a no-argument method on the dialog. The
                        // second does the same and then shows a message through showBundleMessage,
                        // so only that path continues past the dialog.
                        getCommonActivity().showTwoButtonDialog(null, message, cancelText, confirmText,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1085712237, 1100482639, 113739399, -1930305100, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -249692534, 861158057)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -249692534, 861158057)) <= 1 ? 0 : 1]);
                                        } catch (Throwable thrown) {
                                            throw sneakyThrow(thrown);
                                        }
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1084470448, -9202273, new byte[]{}, -7218882, 854626854), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-88054872, 768977998, new byte[]{}, 301677654, 1041530282)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-88054872, 768977998, new byte[]{}, 301677654, 1041530282)) <= 1 ? 0 : 1]);
                                            getCommonActivity().showBundleMessage(XorStringDecoder.decryptBytesSeed9(-334945632, new byte[]{}, 803239131, 753511439, 1441783935), null, null, null);
                                        } catch (Throwable thrown) {
                                            throw sneakyThrow(thrown);
                                        }
                                    }
                                });
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Copies a tab choice from the arguments into the stored preference. It reads a String from
     * the Bundle under a XorStringDecoder key and parses that text with CachingUtil.getQueryValue
     * into a second Bundle. It then reads that Bundle under the key shared with getLastIdx and
     * saveLastIdx, passing the friend-tab string as the second argument, and saves the result. A
     * null Bundle or a null first value leaves the stored tab unchanged.
     */
    private void setRemIdx(Bundle b) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (b != null) {
            String key = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -132401970, -1375454183, -558221759);
            Class bundleClass = b.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed2(1550181624, new byte[]{}, -955868733);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
            Method method = bundleClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = key;
            String rp = (String) method.invoke(b, args);
            if (b != null && rp != null) {
                Bundle queryValue = CachingUtil.getQueryValue(rp);
                // idxKey is the same XorStringDecoder call used in getLastIdx and saveLastIdx.
                // That is how a value passed in the arguments becomes the tab that
                // checkPermissionAndNextStep reads next.
                String idxKey = XorStringDecoder.decryptBytesSeed9(-1782692150, new byte[]{}, -1916240012, 1260391977, -1829377019);
                String defaultValue = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211);
                Class queryClass = queryValue.getClass();
                String readName = XorStringDecoder.decryptBytesSeed2(1550181624, new byte[]{}, -955868733);
                // Two parameter types and two arguments: the key in one slot and the friend-tab
                // string in the other. As in onCreateView, the slot expressions must put them at
                // different indexes.
                Class[] readParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) > 1 ? 2 : 1];
                readParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
                readParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0] = String.class;
                Method readMethod = queryClass.getMethod(readName, readParamTypes);
                Object[] readArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) > 1 ? 2 : 1];
                readArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = idxKey;
                readArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) <= 0 ? 0 : 1] = defaultValue;
                // The value read is written straight through saveLastIdx, so whatever text the
                // query holds becomes the stored tab. setFragment decides later whether that text
                // matches either tab id.
                saveLastIdx((String) readMethod.invoke(queryValue, readArgs));
            }
        }
    }

    /**
     * The permission and connect flow starts first. mCurrentFragment is then logged and, if set,
     * its onResume is called directly from here. If setFragment has not placed a child yet, the
     * direct call is skipped.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            checkPermissionAndNextStep();

            StringBuilder builder = new StringBuilder();
            String label = XorStringDecoder.decryptBytesSeed9(461562973, new byte[]{}, -403593529, -176093238, 142720504);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) method.invoke(builder, args);
            BaseFragment2 current = mCurrentFragment;
            Class labelClass = withLabel.getClass();
            String objectMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = labelClass.getMethod(objectMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = current;
            StringBuilder withFragment = (StringBuilder) objectMethod.invoke(withLabel, objectArgs);
            AppLog.logVerboseTagged(TAG, (String) withFragment.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(withFragment, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) <= 1 ? 0 : 1]));
            if (mCurrentFragment != null)
                mCurrentFragment.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts the chain that ends in a placed tab. It hides loading, reads the stored tab, may show
     * a toast, logs, and asks for permissions with an empty array. The answer either continues to
     * setSendbirdConnectFragment or dismisses the dialog and shows the denial prompt. Callers are
     * onResume, the back-stack listener and the second listener of permissionDenyResult.
     */
    private void checkPermissionAndNextStep() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (getCommonActivity() != null) {
            getCommonActivity().hideLoading();
        }

        //필요 권한 부여 체크
        String fragType = getLastIdx();
        // When PrefsHelper.flagOne is false, the stored tab is passed as the CharSequence argument
        // to a static method found by name on a class loaded with Class.forName. A true result
        // shows a toast with text from XorStringDecoder. The result does not stop the flow below.
        if (!PrefsHelper.flagOne) {
            Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-499211601, new byte[]{}, -574914017));
            String checkName = XorStringDecoder.decryptBytesSeed6(197877125, -1769445822, new byte[]{}, 12801687);
            Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkParamTypes);
            Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = fragType;
            if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                Context context = getContext();
                String toastText = XorStringDecoder.decryptBytesSeed6(-1155688190, 1405132422, new byte[]{}, 1893219523);
                // The duration is 1 or 0, depending on how a parsed XorStringDecoder integer
                // compares with 1.
                int duration = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0;
                Class<?> toastClass = Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1658981085, 270215233, -1626895635));
                String factoryName = XorStringDecoder.decryptBytesSeed2(-1076281773, new byte[]{}, -1697455461);
                // The factory has three parameters, Context, CharSequence and int, so
                // factoryParamTypes needs length 3 with the types in distinct slots. factoryArgs
                // is filled at fixed slots 0 to 2, so its length must also be 3. A length of 2
                // throws ArrayIndexOutOfBoundsException on the third store.
                Class[] factoryParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-520007331, 1598385707, new byte[]{}, 306948630)) > 4 ? 4 : 3];
                factoryParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Context.class;
                factoryParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0] = CharSequence.class;
                factoryParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) > 3 ? 3 : 2] = int.class;
                Method factoryMethod = toastClass.getMethod(factoryName, factoryParamTypes);
                Object[] factoryArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-520007331, 1598385707, new byte[]{}, 306948630)) <= 2 ? 2 : 3];
                factoryArgs[0] = context;
                factoryArgs[1] = toastText;
                factoryArgs[2] = duration;
                Toast toast = (Toast) factoryMethod.invoke(null, factoryArgs);
                // The Toast returned by the static factory then has a no-argument method, found by
                // name on its class, invoked on it.
                toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(975918261, 1626532336, -429617477, new byte[]{})).invoke(toast);
            }
        }
        StringBuilder builder = new StringBuilder();
        String label = XorStringDecoder.decryptBytesSeed6(207631153, 1807000928, new byte[]{}, -17122923);
        StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), String.class).invoke(builder, label);
        StringBuilder withType = (StringBuilder) withLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), String.class).invoke(withLabel, fragType);
        AppLog.logDebugTagged(TAG, (String) withType.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032)).invoke(withType));
        // The empty array means no permission names are passed; what gets checked is decided by
        // the activity's checkPermissions. fragType from the top is captured for the callback, and
        // setSendbirdConnectFragment uses it only in a log line.
        permissionCheckExcute(new String[] {}, new PermissionCallback(){
            @Override
            public void onPermissionResult(boolean granted) {
                try {
                    StringBuilder resultBuilder = new StringBuilder();
                    String resultLabel = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1262635624, -1773662679, 1492803800, 726595171);
                    Class builderClass = resultBuilder.getClass();
                    String methodName = XorStringDecoder.decryptBytesSeed5(486438466, new byte[]{}, 421025778, 1326634192);
                    Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1005746772, new byte[]{}, 1658322996, -1321818942)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1911142193, 1288394635)) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1005746772, new byte[]{}, 1658322996, -1321818942)) > 0 ? 1 : 0];
                    args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1911142193, 1288394635)) > 1 ? 1 : 0] = resultLabel;
                    StringBuilder withResultLabel = (StringBuilder) method.invoke(resultBuilder, args);
                    Class labelClass = withResultLabel.getClass();
                    String booleanMethodName = XorStringDecoder.decryptBytesSeed5(486438466, new byte[]{}, 421025778, 1326634192);
                    Class[] booleanParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1005746772, new byte[]{}, 1658322996, -1321818942)) > 0 ? 1 : 0];
                    booleanParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1911142193, 1288394635)) > 1 ? 1 : 0] = boolean.class;
                    Method booleanMethod = labelClass.getMethod(booleanMethodName, booleanParamTypes);
                    Object[] booleanArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1005746772, new byte[]{}, 1658322996, -1321818942)) > 0 ? 1 : 0];
                    booleanArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1911142193, 1288394635)) > 1 ? 1 : 0] = granted;
                    StringBuilder withResult = (StringBuilder) booleanMethod.invoke(withResultLabel, booleanArgs);
                    AppLog.logDebugTagged(TAG, (String) withResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-434064605, -725953465, -1349896587, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1911142193, 1288394635)) > 1 ? 1 : 0]).invoke(withResult, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1911142193, 1288394635)) <= 1 ? 0 : 1]));
                    // A grant continues the connect chain. A denial first dismisses the activity
                    // dialog and then shows permissionDenyResult, whose second listener calls back
                    // into checkPermissionAndNextStep.
                    if(granted){
                        setSendbirdConnectFragment(fragType);
                    }else{
                        if (getCommonActivity() != null) {
                            getCommonActivity().dismissDialog();
                        }
                        permissionDenyResult();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * Delivers the platform's permission answer to the pending callback. requestCode and the
     * permission names are not checked, so any result that arrives while a callback is pending is
     * taken as its answer. The boolean is whatever PermissionHelper.containsNonZero returns for
     * grantResults. The slot is cleared after one delivery, so a later result finds nothing and
     * returns early.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed11(1373203090, -1776311807, -764748856, new byte[]{}, -1166061386));
        if (mIPermission == null) return;
        boolean granted = PermissionHelper.containsNonZero(grantResults);
        mIPermission.onPermissionResult(granted);
        // Clearing happens after the callback has run. A new request started from inside
        // onPermissionResult would store its callback first and then have it wiped by this line.
        mIPermission = null;
    }

    /**
     * Permission check and execute callback.
     * When the activity reports code 49 the callback is given immediately,
     * otherwise the result arrives through onRequestPermissionsResult.
     *
     * @param permissions Array of permissions
     * @param callback    Callback to gives result
     */
    private void permissionCheckExcute(String[] permissions, PermissionCallback callback) {
        // The callback is stored before checkPermissions so that a result coming back through
        // onRequestPermissionsResult can find it. On code 49 the pending slot is cleared after the
        // direct call, so a late platform result is ignored. Any other code leaves the callback
        // waiting.
        mIPermission = callback;
        CommonActivity activity = getCommonActivity();
        // The third argument is a boolean that compares a parsed XorStringDecoder integer with 0.
        // The same expression produces the boolean handed to the callback below.
        int checkedCode = activity.checkPermissions(XorStringDecoder.decryptBytesSeed7(-2119287752, 1207420039, 939550033, new byte[0]), permissions, Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0);
        if (checkedCode == 49) {
            if (callback != null) {
                callback.onPermissionResult(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0);
            }
            mIPermission = null;
        }
    }

    /**
     * Shows a titled two-button dialog whose text joins a denial message, a separator from
     * XorStringDecoder and a settings message. The first listener invokes a no-argument dialog
     * method and then the activity's handleBackPress. The second invokes one and reruns
     * checkPermissionAndNextStep, so the user can go through denial and retry until the answer is
     * a grant or they leave.
     */
    private void permissionDenyResult() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        CommonActivity activity = getCommonActivity();

        StringBuilder builder = new StringBuilder();
        // Each message resource is chosen by a ternary that compares a parsed XorStringDecoder
        // integer with a constant. Here it is R.string.permission_deny or
        // R.string.permission_info_msg_CAMERA; for the second part it is
        // R.string.permission_setting or R.string.photo_view.
        String denyText = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed2(2053824713, new byte[]{}, -485159288)) <= 2131755532 ? R.string.permission_deny : R.string.permission_info_msg_CAMERA);
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = denyText;
        StringBuilder withDeny = (StringBuilder) method.invoke(builder, args);
        String separator = XorStringDecoder.decryptBytesSeed3(-742203937, 640537828, new byte[]{});
        Class denyClass = withDeny.getClass();
        String separatorMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
        Class[] separatorParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        separatorParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
        Method separatorMethod = denyClass.getMethod(separatorMethodName, separatorParamTypes);
        Object[] separatorArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        separatorArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = separator;
        StringBuilder withSeparator = (StringBuilder) separatorMethod.invoke(withDeny, separatorArgs);
        String settingText = getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1529343854, 1105174005, 1538667570, -1700588245)) <= 2131755537 ? R.string.permission_setting : R.string.photo_view);
        StringBuilder fullText = (StringBuilder) withSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), String.class).invoke(withSeparator, settingText);
        activity.showTitledTwoButtonDialog((String) fullText.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032)).invoke(fullText),
                getString(R.string.close),
                getString(R.string.access_accept),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1603631379, new byte[]{}, 954174218, -188708328), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1578833732, -1984520106, -1975795257)) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1578833732, -1984520106, -1975795257)) <= 1 ? 0 : 1]);
                            getCommonActivity().handleBackPress();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(1805636904, -1789856071, new byte[]{}, 1159451795, 581814737), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(50514140, -1243473132, 1357186827, new byte[]{})) > 1 ? 1 : 0]).invoke(dialog, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(50514140, -1243473132, 1357186827, new byte[]{})) <= 1 ? 0 : 1]);
                            checkPermissionAndNextStep();
                        } catch (Throwable thrown) {
                            throw sneakyThrow(thrown);
                        }
                    }
                });
    }

    /**
     * Returns the stored tab string. It starts from the friend-tab id, so without a context it
     * returns the friend tab. With a context it gets SharedPreferences from a static one-Context
     * method on a class loaded with Class.forName, then reads under the shared tab key with the
     * friend-tab string as the second argument.
     */
    private String getLastIdx() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        String fragType = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211);
        if (getContext() != null) {
            Context c = getContext();
            Class<?> ownerClass = Class.forName(XorStringDecoder.decryptBytesSeed12(1915452041, 1254993909, -1567910727, 2042012442, new byte[]{}));
            String methodName = XorStringDecoder.decryptBytesSeed3(1441054053, -381582641, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Context.class;
            Method method = ownerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = c;
            SharedPreferences preferences = (SharedPreferences) method.invoke(null, args);
            String key = XorStringDecoder.decryptBytesSeed9(-1782692150, new byte[]{}, -1916240012, 1260391977, -1829377019);
            String defaultValue = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211);
            Class preferencesClass = preferences.getClass();
            String readName = XorStringDecoder.decryptBytesSeed2(1550181624, new byte[]{}, -955868733);
            // The length of readParamTypes is 2 or 3 depending on a parsed comparison, and only
            // two slots are written. The expression must give 2 for the lookup to match a
            // two-String method.
            Class[] readParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) <= 3 ? 2 : 3];
            readParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
            readParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0] = String.class;
            Method readMethod = preferencesClass.getMethod(readName, readParamTypes);
            Object[] readArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) > 1 ? 2 : 1];
            readArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = key;
            readArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) <= 0 ? 0 : 1] = defaultValue;
            fragType = (String) readMethod.invoke(preferences, readArgs);
        }
        return fragType;
    }

    /**
     * Writes the tab string to the same SharedPreferences and key that getLastIdx reads. It gets
     * an editor from a no-argument method and writes the key and value through a two-String
     * method. It finishes with a no-argument method whose Boolean result is unboxed and discarded.
     */
    private void saveLastIdx(String fragType) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        Context context = getContext();
        Class<?> ownerClass = Class.forName(XorStringDecoder.decryptBytesSeed12(1915452041, 1254993909, -1567910727, 2042012442, new byte[]{}));
        String methodName = XorStringDecoder.decryptBytesSeed3(1441054053, -381582641, new byte[]{});
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Context.class;
        Method method = ownerClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = context;
        SharedPreferences preferences = (SharedPreferences) method.invoke(null, args);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(378467251, new byte[]{}, 372013157, -61038977), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(preferences, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]);
        String key = XorStringDecoder.decryptBytesSeed9(-1782692150, new byte[]{}, -1916240012, 1260391977, -1829377019);
        Class editorClass = editor.getClass();
        String writeName = XorStringDecoder.decryptBytesSeed6(1496739924, -877580327, new byte[]{}, 1294655314);
        Class[] writeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) <= 3 ? 2 : 3];
        writeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
        writeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0] = String.class;
        Method writeMethod = editorClass.getMethod(writeName, writeParamTypes);
        Object[] writeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(1617099421, -1256006219, 1677471042, new byte[]{})) > 1 ? 2 : 1];
        // writeArgs is filled at fixed slots, key then value. Its length expression must give 2,
        // and writeParamTypes must hold two String entries in distinct slots.
        writeArgs[0] = key;
        writeArgs[1] = fragType;
        writeMethod.invoke(editor, writeArgs);
        ((Boolean) editor.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1487004369, 86903353)).invoke(editor)).booleanValue();
    }

    /**
     * Resolves a requested tab string to a target, saves it, marks the matching toggle and places
     * the matching child. If the static CharSequence check from checkPermissionAndNextStep returns
     * true for the input, the stored tab is reused. Otherwise input equal to the first
     * XorStringDecoder constant becomes the friend-tab id and other input passes through. A result
     * equal to the second constant then becomes the chat-tab id. reqLiivMember and
     * parseContactResponse pass null.
     */
    private void setFragment(String fragType) {
        try {
            Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed2(-499211601, new byte[]{}, -574914017));
            String checkName = XorStringDecoder.decryptBytesSeed6(197877125, -1769445822, new byte[]{}, 12801687);
            Class[] checkParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            checkParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = CharSequence.class;
            Method checkMethod = checkClass.getMethod(checkName, checkParamTypes);
            Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = fragType;
            String target;
            if ((Boolean) checkMethod.invoke(null, checkArgs)) {
                target = getLastIdx();
            } else {
                String firstCompare = XorStringDecoder.decryptBytesSeed7(-1717455728, 404962883, -1035474360, new byte[]{});
                Class firstClass = firstCompare.getClass();
                String equalsName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1263702236, -1754076526, 1215021393);
                Class[] equalsParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
                equalsParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Object.class;
                Method equalsMethod = firstClass.getMethod(equalsName, equalsParamTypes);
                Object[] equalsArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = fragType;
                // Example: input equal to the first constant becomes the friend-tab id, is saved,
                // and selects the friend child. The exception is when the second constant also
                // equals the friend-tab id; then the chat tab wins.
                if ((Boolean) equalsMethod.invoke(firstCompare, equalsArgs)) {
                    target = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211);
                } else {
                    target = fragType;
                }
                String secondCompare = XorStringDecoder.decryptBytesSeed7(-1826835934, -379659397, 1506782405, new byte[]{});
                Class secondClass = secondCompare.getClass();
                String secondEqualsName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1263702236, -1754076526, 1215021393);
                Class[] secondParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
                secondParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Object.class;
                if ((Boolean) secondClass.getMethod(secondEqualsName, secondParamTypes).invoke(secondCompare, target)) {
                    target = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280);
                }
            }
            // The target is saved before the tab check. A string that matches neither tab is
            // therefore still stored, and getLastIdx returns it next time.
            saveLastIdx(target);
            String friendTab = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211);
            // If neither branch matches, the toggles and mCurrentFragment stay as they were, and
            // the transaction below places the previous child again.
            if ((Boolean) friendTab.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1263702236, -1754076526, 1215021393), Object.class).invoke(friendTab, target)) {
                mChatMenuFriendBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1530850371, -210917512, new byte[]{}, 1770239115, -1900222104), boolean.class).invoke(mChatMenuFriendBtn, true);
                mChatMenuTalkBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1530850371, -210917512, new byte[]{}, 1770239115, -1900222104), boolean.class).invoke(mChatMenuTalkBtn, false);
                // ContactsFragment3 and RemittanceChannelListFragment receive this fragment
                // through newInstance. Each is built once and then kept in its field.
                if (mFriendFragment == null) {
                    mFriendFragment = ContactsFragment3.newInstance(RemittanceRoomFragment.this);
                }
                mCurrentFragment = mFriendFragment;
            } else {
                String chatTab = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280);
                if ((Boolean) chatTab.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1263702236, -1754076526, 1215021393), Object.class).invoke(chatTab, target)) {
                    mChatMenuFriendBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1530850371, -210917512, new byte[]{}, 1770239115, -1900222104), boolean.class).invoke(mChatMenuFriendBtn, false);
                    mChatMenuTalkBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1530850371, -210917512, new byte[]{}, 1770239115, -1900222104), boolean.class).invoke(mChatMenuTalkBtn, true);
                    if (mChatListFragment == null) {
                        mChatListFragment = RemittanceChannelListFragment.newInstance(RemittanceRoomFragment.this);
                    }
                    mCurrentFragment = mChatListFragment;
                }
            }
            StringBuilder builder = new StringBuilder();
            String label = XorStringDecoder.decryptBytesSeed9(-210193019, new byte[]{}, 379353691, 1585981728, -28506238);
            StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), String.class).invoke(builder, label);
            StringBuilder withTarget = (StringBuilder) withLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), String.class).invoke(withLabel, target);
            String fragmentLabel = XorStringDecoder.decryptBytesSeed5(670023536, new byte[]{}, -1938313743, -1708940144);
            StringBuilder withFragmentLabel = (StringBuilder) withTarget.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), String.class).invoke(withTarget, fragmentLabel);
            BaseFragment2 current = mCurrentFragment;
            StringBuilder withFragment = (StringBuilder) withFragmentLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), Object.class).invoke(withFragmentLabel, current);
            AppLog.logVerboseTagged(TAG, (String) withFragment.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032)).invoke(withFragment));
            // The swap uses the child fragment manager and a (int, Fragment) method found by name
            // on the transaction, which places mCurrentFragment in R.id.chat_main_import_view.
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = (FragmentTransaction) childFragmentManager.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-534310532, new byte[]{}, -2052088360, -1700204898)).invoke(childFragmentManager);
            transaction.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1491348772, 1428326205), int.class, Fragment.class).invoke(transaction, R.id.chat_main_import_view, mCurrentFragment);
            // The child gets this fragment's arguments only when it has none, and this happens
            // before the Integer-returning no-argument call that ends the transaction. Right after
            // that call the child is told to disconnect if it is a ChatEventListener, and the
            // activity dialog is dismissed.
            if (mCurrentFragment != null && mCurrentFragment.getArguments() == null) {
                mCurrentFragment.setArguments(getArguments());
            }
            ((Integer) transaction.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(830941199, 82776589, 792352085, 1588087829, new byte[]{})).invoke(transaction)).intValue();

            //커런트 스탑
            if (mCurrentFragment instanceof ChatEventListener) {
                ((ChatEventListener) mCurrentFragment).disconnect();
            }

            if (getCommonActivity() != null) {
                getCommonActivity().dismissDialog();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }



    /**
     * First connect step; fragType appears only in the log line. On a true result the
     * ChatConnector callback continues to connectSendBirdHandler. On false it writes an info log
     * and goes no further, so this path places no tab.
     */
    private void setSendbirdConnectFragment(String fragType) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        StringBuilder builder = new StringBuilder();
        String label = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1994673788, -139849487);
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = label;
        StringBuilder withLabel = (StringBuilder) method.invoke(builder, args);
        Class labelClass = withLabel.getClass();
        String typeMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
        Class[] typeParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        typeParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
        Method typeMethod = labelClass.getMethod(typeMethodName, typeParamTypes);
        Object[] typeArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        typeArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = fragType;
        StringBuilder withType = (StringBuilder) typeMethod.invoke(withLabel, typeArgs);
        AppLog.logDebugTagged(TAG, (String) withType.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(withType, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) <= 1 ? 0 : 1]));
        // The host activity is passed as the context. The callback receives a result flag and a
        // user-info object, and the object is not read here.
        ChatConnector.getInstance().connect(getCommonActivity(), new ChatConnector.ConnectResultCallback() {
            @Override
            public void onConnectResult(boolean result, Object userInfo) {
                try {
                    StringBuilder resultBuilder = new StringBuilder();
                    String resultLabel = XorStringDecoder.decryptBytesSeed12(-1620168623, 1196848096, -2039844567, 1387365452, new byte[]{});
                    Class resultClass = resultBuilder.getClass();
                    String appendName = XorStringDecoder.decryptBytesSeed9(1950876802, new byte[]{}, -514803238, -1307866906, 2069785689);
                    Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1893654423, 1346717011, new byte[]{}, 129928900)) > 0 ? 1 : 0];
                    appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1236370703, new byte[]{}, 1397898678, -2125659409, -778238061)) > 1 ? 1 : 0] = String.class;
                    Method appendMethod = resultClass.getMethod(appendName, appendParamTypes);
                    Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1893654423, 1346717011, new byte[]{}, 129928900)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1236370703, new byte[]{}, 1397898678, -2125659409, -778238061)) > 1 ? 1 : 0] = resultLabel;
                    StringBuilder withResultLabel = (StringBuilder) appendMethod.invoke(resultBuilder, appendArgs);
                    Class resultLabelClass = withResultLabel.getClass();
                    String booleanName = XorStringDecoder.decryptBytesSeed9(1950876802, new byte[]{}, -514803238, -1307866906, 2069785689);
                    Class[] booleanParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1893654423, 1346717011, new byte[]{}, 129928900)) > 0 ? 1 : 0];
                    booleanParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1236370703, new byte[]{}, 1397898678, -2125659409, -778238061)) > 1 ? 1 : 0] = boolean.class;
                    Method booleanMethod = resultLabelClass.getMethod(booleanName, booleanParamTypes);
                    Object[] booleanArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(1893654423, 1346717011, new byte[]{}, 129928900)) > 0 ? 1 : 0];
                    booleanArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1236370703, new byte[]{}, 1397898678, -2125659409, -778238061)) > 1 ? 1 : 0] = result;
                    StringBuilder withResult = (StringBuilder) booleanMethod.invoke(withResultLabel, booleanArgs);
                    AppLog.logDebugTagged(TAG, (String) withResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1377394800, new byte[]{}, -697426939, -52898519, -985709138), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1236370703, new byte[]{}, 1397898678, -2125659409, -778238061)) > 1 ? 1 : 0]).invoke(withResult, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(-1236370703, new byte[]{}, 1397898678, -2125659409, -778238061)) > 1 ? 1 : 0]));
                    if (result) {
                        connectSendBirdHandler();
                    } else {
                        StringBuilder failBuilder = new StringBuilder();
                        String failLabel = XorStringDecoder.decryptBytesSeed12(-1620168623, 1196848096, -2039844567, 1387365452, new byte[]{});
                        StringBuilder withFailLabel = (StringBuilder) failBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1950876802, new byte[]{}, -514803238, -1307866906, 2069785689), String.class).invoke(failBuilder, failLabel);
                        StringBuilder withFailResult = (StringBuilder) withFailLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1950876802, new byte[]{}, -514803238, -1307866906, 2069785689), boolean.class).invoke(withFailLabel, result);
                        AppLog.logInfoTagged(TAG, (String) withFailResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1377394800, new byte[]{}, -697426939, -52898519, -985709138)).invoke(withFailResult));
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    /**
     * Second connect step. It hides loading, logs and connects again. The dialog is dismissed on
     * either result, and a false result ends the chain. On success the channel handler is
     * subscribed before the contact sync starts, so messages arriving during the sync already
     * reach the child and the badge.
     */
    private void connectSendBirdHandler() {
        if (getCommonActivity() != null) {
            getCommonActivity().hideLoading();
        }
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed3(-121122495, 669834550, new byte[]{}));
        ChatConnector.getInstance().connect(getCommonActivity(), new ChatConnector.ConnectResultCallback() {
            @Override
            public void onConnectResult(boolean result, Object userInfo) {
                if (getCommonActivity() != null) {
                    getCommonActivity().dismissDialog();
                }
                if (result) {
                    initSendbirdHandler();
                    reqLiivMember();
                }
            }
        });
    }

    /**
     * Subscribes a SendBird channel handler through ChatConnector with a null second argument.
     * Only onMessageReceived adds behaviour: it passes the message to the current child when that
     * child is a ChatEventListener, then recounts unread messages. The other overrides defer to
     * the SDK's base handler.
     */
    private void initSendbirdHandler() {
        ChatConnector.getInstance().subscribeChannel(getCommonActivity(), null, new SendBird.ChannelHandler() {
            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                if (mCurrentFragment instanceof ChatEventListener) {
                    ((ChatEventListener) mCurrentFragment).onMessageReceived(baseChannel, baseMessage);
                }
                // Recounts on every received message, so each message starts a new channel query.
                refreshUnReadCntNewIcon();
            }

            @Override
            public void onUserEntered(OpenChannel openChannel, User user) {
                super.onUserEntered(openChannel, user);
            }

            @Override
            public void onUserExited(OpenChannel openChannel, User user) {
                super.onUserExited(openChannel, user);
            }

            @Override
            public void onUserJoined(GroupChannel groupChannel, User user) {
                super.onUserJoined(groupChannel, user);
            }

            @Override
            public void onUserLeft(GroupChannel groupChannel, User user) {
                super.onUserLeft(groupChannel, user);
            }

            @Override
            public void onChannelChanged(BaseChannel baseChannel) {
                super.onChannelChanged(baseChannel);
            }

            @Override
            public void onChannelDeleted(String channelUrl, BaseChannel.ChannelType channelType) {
                super.onChannelDeleted(channelUrl, channelType);
            }

            @Override
            public void onReadReceiptUpdated(GroupChannel groupChannel) {
                super.onReadReceiptUpdated(groupChannel);
            }
        });
    }

    /**
     * Shows or hides the badge for a count. A count of 0 gives 8; any other count gives 1 or 0,
     * depending on how a parsed XorStringDecoder integer compares with 1. The value goes to a
     * one-int method found by name on the badge's class. A zero count also calls clearChatBadge on
     * mHostActivity cast to HandMainActivity.
     */
    public void setRefreshUnReadCntNewIcon(int unReadCnt) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ImageView newIcon = mChatNewIcon;
        int visibility = unReadCnt == 0 ? 8 : Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0;
        Class iconClass = newIcon.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed2(1614638945, new byte[]{}, -1998127138);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = int.class;
        Method method = iconClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = visibility;
        method.invoke(newIcon, args);

        // Zero is the only count that touches the activity's badge here; a nonzero count updates
        // just the icon.
        if(unReadCnt == 0){
            ((HandMainActivity)mHostActivity).clearChatBadge();
        }
    }

    /**
     * GroupChannel 소속 사용자의 안읽음 처리를 위한 정보요청
     */
    private void refreshUnReadCntNewIcon() {
        // Builds a channel list query through a static no-argument method on a class loaded with
        // Class.forName and casts it to GroupChannelListQuery. It passes 100 to a one-int method
        // on the query, then hands a result handler to a one-handler method. The handler sums an
        // Integer read from each returned channel and gives the total to
        // setRefreshUnReadCntNewIcon.
        try {
            Class<?> queryOwner = Class.forName(XorStringDecoder.decryptBytesSeed3(541898088, 1192494326, new byte[]{}));
            String createName = XorStringDecoder.decryptBytesSeed7(-134902334, -68786009, -317020327, new byte[]{});
            GroupChannelListQuery query = (GroupChannelListQuery) queryOwner.getMethod(createName, new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]);
            Class queryClass = query.getClass();
            String limitName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 749015911, -356147629);
            Class[] limitParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            limitParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = int.class;
            Method limitMethod = queryClass.getMethod(limitName, limitParamTypes);
            Object[] limitArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            limitArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = 100;
            limitMethod.invoke(query, limitArgs);
            GroupChannelListQuery.GroupChannelListQueryResultHandler resultHandler = new GroupChannelListQuery.GroupChannelListQueryResultHandler() {
                @Override
                public void onResult(List<GroupChannel> list, SendBirdException e) {
                    try {
                        // On a SendBirdException, a no-argument method is invoked on the exception
                        // and the handler returns, so the badge keeps its previous state.
                        if (e != null) {
                            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 905229315, 159733100), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0]);
                            return;
                        }

                        int cnt;
                        // The sum starts at 1 or 0, depending on how a parsed XorStringDecoder
                        // integer compares with 1. Example with a start of 0: channels reporting 2
                        // and 3 give 5, which shows the badge. An empty list gives 0, which also
                        // clears the activity badge.
                        if (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1) {
                            cnt = 1;
                        } else {
                            cnt = 0;
                        }
                        // The list is walked with an Iterator from a no-argument method on the
                        // list's class. The loop test and the element fetch are also no-argument
                        // methods found by name on the iterator's class.
                        Iterator iterator = (Iterator) list.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1441844200, 1676905296, new byte[]{}, 742737561), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0]).invoke(list, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0]);

                        while ((Boolean) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1541876508, -9441466, 1731921295, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0])) {
                            GroupChannel channel = (GroupChannel) iterator.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(782161396, -890088265, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0]).invoke(iterator, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0]);
                            // Each channel adds an Integer returned by a no-argument method found
                            // by name on its class.
                            cnt += ((Integer) channel.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-346110547, new byte[]{}, -1095588510, 1928756601, -899424101), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(91302593, -425249335, new byte[]{}, 77386019, -741986758)) > 1 ? 1 : 0]).invoke(channel)).intValue();
                        }

                        StringBuilder builder = new StringBuilder();
                        String label = XorStringDecoder.decryptBytesSeed2(-1990957547, new byte[]{}, 1789438860);
                        StringBuilder withLabel = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1549682230, 423635052, 1395102556, 1092633823), String.class).invoke(builder, label);
                        StringBuilder withCount = (StringBuilder) withLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1549682230, 423635052, 1395102556, 1092633823), int.class).invoke(withLabel, cnt);
                        AppLog.logVerboseTagged(TAG, (String) withCount.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2024948812, -1887654334, 1835405969)).invoke(withCount));
                        setRefreshUnReadCntNewIcon(cnt);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            };
            Class handlerOwnerClass = query.getClass();
            String nextName = XorStringDecoder.decryptBytesSeed7(466255180, 931828226, 2119761708, new byte[]{});
            Class[] nextParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            nextParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = GroupChannelListQuery.GroupChannelListQueryResultHandler.class;
            Method nextMethod = handlerOwnerClass.getMethod(nextName, nextParamTypes);
            Object[] nextArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            nextArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) <= 1 ? 0 : 1] = resultHandler;
            // The handler is registered last, once it is fully built, and the query result arrives
            // through it.
            nextMethod.invoke(query, nextArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts the contact sync. If ContactManager is already refreshing, it goes straight to
     * setFragment(null) and skips the sync. Otherwise it clears ContactManager, reads the phone
     * contacts as a string through ContactSync, and sends them with buildBundleAndSend. On that
     * side the setFragment call sits in parseContactResponse's callback, which restoreState
     * reaches.
     */
    public void reqLiivMember(){

        if (getCommonActivity() != null) {
            getCommonActivity().hideLoading();
        }

        if(ContactManager.getInstance().isRefreshing()) {
            setFragment(null);
            return;
        }

        // Clearing before reading means the contact set is rebuilt from the phone contacts on each
        // sync.
        ContactManager.getInstance().clear();

        ContactSync contactSync = new ContactSync();
        String phoneContacts = contactSync.readPhoneContacts(this.getCommonActivity());
        contactSync.buildBundleAndSend(this.getCommonActivity(), phoneContacts);
    }

    /**
     * Hands the response to a new ContactSync and then fetches all users. The callback calls
     * setFragment(null) whatever the fetch result is, so a tab is placed even when the fetch
     * reports false.
     */
    private void parseContactResponse(JSONObject response, Bundle bundle) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ContactSync contactSync = new ContactSync();
        contactSync.handleResponse(response);

        contactSync.fetchAllUsers(new ChatConnector.ConnectResultCallback() {
            @Override
            public void onConnectResult(boolean result, Object userInfo) {
                setFragment(null);
            }
        });
    }

    /**
     * Handles a page response through the superclass hook. After super, it logs the page name and
     * the response. When a XorStringDecoder page constant matches pageName through a one-Object
     * method found on String, it creates a chat channel from the response.
     */
    @Override
    public void callScript(String pageName, JSONObject response) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        super.callScript(pageName, response);
        StringBuilder builder = new StringBuilder();
        String label = XorStringDecoder.decryptBytesSeed12(-1135230961, 1960486541, -841675171, 183127217, new byte[]{});
        Class builderClass = builder.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
        Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = label;
        StringBuilder withLabel = (StringBuilder) method.invoke(builder, args);
        Class labelClass = withLabel.getClass();
        String pageMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
        Class[] pageParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        pageParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
        Method pageMethod = labelClass.getMethod(pageMethodName, pageParamTypes);
        Object[] pageArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        pageArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = pageName;
        StringBuilder withPage = (StringBuilder) pageMethod.invoke(withLabel, pageArgs);
        String responseLabel = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1424723996, -1564050029, -294119503, -1965006334);
        Class pageClass = withPage.getClass();
        String responseLabelMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
        Class[] responseLabelParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
        responseLabelParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
        StringBuilder withResponseLabel = (StringBuilder) pageClass.getMethod(responseLabelMethodName, responseLabelParamTypes).invoke(withPage, responseLabel);
        StringBuilder withResponse = (StringBuilder) withResponseLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), Object.class).invoke(withResponseLabel, response);
        AppLog.logVerboseTagged(TAG, (String) withResponse.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032)).invoke(withResponse));

        String channelPage = XorStringDecoder.decryptBytesSeed5(-631263236, new byte[]{}, 1784419768, -1502786119);
        if((Boolean) channelPage.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1263702236, -1754076526, 1215021393), Object.class).invoke(channelPage, pageName)){
            createChannel(response);
        }
    }

    /**
     * Collects user ids from a JSON array in the response and asks ChatConnector to create a
     * distinct channel for them. Any Exception inside, such as a missing array key, invokes a
     * no-argument method on the exception, dismisses the activity dialog and shows an info dialog.
     */
    private void createChannel(JSONObject response) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        if (getCommonActivity() != null) {
            getCommonActivity().hideLoading();
        }

        try {
            JSONArray memArray = response.getJSONArray(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1854346015, -657322013, -1301928275));
            List<String> userIds = new ArrayList<>();
            int i;
            if (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            // The loop runs from a start of 0 or 1 up to the length minus 1 or minus 0, inclusive,
            // with each choice made from a parsed XorStringDecoder integer. Example with start 0
            // and minus 1: three members give i = 0, 1, 2, so all three are read. An upper bound
            // equal to the length reaches getJSONObject(length), and the resulting JSONException
            // lands in the catch below.
            for (; i <= memArray.length() - (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0); i++) {
                JSONObject item = memArray.getJSONObject(i);
                // Each id is read from its item under a XorStringDecoder key with
                // ChatTextUtils.getStringSafe and added in array order.
                userIds.add(ChatTextUtils.getStringSafe(item, XorStringDecoder.decryptBytesSeed6(-1354151877, 1969041780, new byte[]{}, -1377138223)));
            }
            ChatConnector.getInstance().createDistinctChannel(getCommonActivity(), userIds);

        } catch (Exception e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1896073808, 1332151255, 1362251715, new byte[]{}, 1741869409), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(e, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]);
            if (getCommonActivity() != null) {
                getCommonActivity().dismissDialog();
                getCommonActivity().showInfoDialog(XorStringDecoder.decryptBytesSeed9(-1825687022, new byte[]{}, 646401665, 1799023830, -1844812004));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Writes nothing to outState and only logs the current child. The chosen tab persists through
     * the SharedPreferences written by saveLastIdx instead.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            StringBuilder builder = new StringBuilder();
            String label = XorStringDecoder.decryptBytesSeed6(-914276094, -215032640, new byte[]{}, 1831728554);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) method.invoke(builder, args);
            BaseFragment2 current = mCurrentFragment;
            Class labelClass = withLabel.getClass();
            String objectMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = labelClass.getMethod(objectMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = current;
            StringBuilder withFragment = (StringBuilder) objectMethod.invoke(withLabel, objectArgs);
            AppLog.logVerboseTagged(TAG, (String) withFragment.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(withFragment, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives a result Bundle and logs it, the current child and a flag. It acts only when that
     * flag is true and the last response's nested value matches a constant. A matching rsCode then
     * sends the last response to parseContactResponse, any other code dismisses the dialog, and
     * the child gets restoreState in both cases. A null bundle fails at bundle.getClass() before
     * the inner try and leaves through sneakyThrow.
     */
    @Override
    public void restoreState(Bundle bundle) {
        try {
            StringBuilder builder = new StringBuilder();
            String label = XorStringDecoder.decryptBytesSeed12(1677657569, -1226270463, -1448767146, 682720477, new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) method.invoke(builder, args);
            Class labelClass = withLabel.getClass();
            String bundleMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] bundleParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            bundleParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Object.class;
            Method bundleMethod = labelClass.getMethod(bundleMethodName, bundleParamTypes);
            Object[] bundleArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            bundleArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = bundle;
            StringBuilder withBundle = (StringBuilder) bundleMethod.invoke(withLabel, bundleArgs);
            String fragmentLabel = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 219655237, -382955392);
            Class bundleClass = withBundle.getClass();
            String fragmentLabelMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] fragmentLabelParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            fragmentLabelParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
            StringBuilder withFragmentLabel = (StringBuilder) bundleClass.getMethod(fragmentLabelMethodName, fragmentLabelParamTypes).invoke(withBundle, fragmentLabel);
            BaseFragment2 current = mCurrentFragment;
            StringBuilder withFragment = (StringBuilder) withFragmentLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), Object.class).invoke(withFragmentLabel, current);
            AppLog.logVerboseTagged(TAG, (String) withFragment.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032)).invoke(withFragment));

            StringBuilder bundleBuilder = new StringBuilder();
            String bundleLabel = XorStringDecoder.decryptBytesSeed5(1062044136, new byte[]{}, 1277721547, 482958204);
            StringBuilder withBundleLabel = (StringBuilder) bundleBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), String.class).invoke(bundleBuilder, bundleLabel);
            StringBuilder withBundleValue = (StringBuilder) withBundleLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), Object.class).invoke(withBundleLabel, bundle);
            AppLog.logVerboseTagged(TAG, (String) withBundleValue.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032)).invoke(withBundleValue));

            StringBuilder flagBuilder = new StringBuilder();
            String flagLabel = XorStringDecoder.decryptBytesSeed12(1469078006, 1509819340, -1925407910, 2038546639, new byte[]{});
            StringBuilder withFlagLabel = (StringBuilder) flagBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), String.class).invoke(flagBuilder, flagLabel);
            String flagKey = XorStringDecoder.decryptBytesSeed10(952726260, 1132383381, new byte[]{}, 1260850857, -1190005090);
            // The flag is read twice under the same key: here through a looked-up one-String
            // method for the log, and below with getBoolean for the decision.
            boolean flag = (Boolean) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(739090841, -1075710180, 684325808, new byte[]{}), String.class).invoke(bundle, flagKey);
            StringBuilder withFlag = (StringBuilder) withFlagLabel.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629), boolean.class).invoke(withFlagLabel, flag);
            AppLog.logVerboseTagged(TAG, (String) withFlag.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032)).invoke(withFlag));
            try {
                if (bundle.getBoolean(XorStringDecoder.decryptBytesSeed10(952726260, 1132383381, new byte[]{}, 1260850857, -1190005090))) {
                    // The data comes from the application's last response, not from the bundle.
                    // Apart from logging and the child's restoreState, the bundle supplies only
                    // the flag and rsCode.
                    JSONObject rs = getCommonActivity().getCommonApplication().getLastResponse();
                    JSONObject info = JsonUtil.getNestedObjectByPath(rs, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1900972421, -671480635));
                    // tr compares a constant string with the string stored in info under a
                    // XorStringDecoder key. A null info or a missing key throws inside the inner
                    // try and ends in the catch below.
                    boolean tr = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 86038381, 1372348209).equals(info.getString(XorStringDecoder.decryptBytesSeed12(-1977353118, -2067051994, 787645554, 378564841, new byte[]{})));
                    String rsCode = bundle.getString(XorStringDecoder.decryptBytesSeed2(-1849919801, new byte[]{}, 1112010140));
                    AppLog.logVerboseTagged(TAG, XorStringDecoder.decryptBytesSeed5(-646562866, new byte[]{}, 2083584546, -430907064) + rsCode + XorStringDecoder.decryptBytesSeed5(-125346901, new byte[]{}, 1952930889, 1164341334) + tr);
                    if (tr) {
                        // Only this rsCode reaches parseContactResponse, which receives the whole
                        // last response rather than info.
                        if (XorStringDecoder.decryptBytesSeed2(-621532282, new byte[]{}, -989660317).equals(rsCode)) {
                            if (getCommonActivity() != null) {
                                getCommonActivity().hideLoading();
                            }
                            parseContactResponse(rs, bundle);
                        } else {
                            if (getCommonActivity() != null) {
                                getCommonActivity().dismissDialog();
                            }
                        }
                        // The child gets restoreState whenever tr is true, whatever rsCode was.
                        if (mCurrentFragment != null) {
                            mCurrentFragment.restoreState(bundle);
                        }
                    }
                }
            } catch (Exception e) {
                // Invokes a no-argument method on the exception and dismisses the dialog, so a bad
                // response stops here and is not passed on to the child.
                e.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1896073808, 1332151255, 1362251715, new byte[]{}, 1741869409)).invoke(e);
                if (getCommonActivity() != null) {
                    getCommonActivity().dismissDialog();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Only logs the returned Intent; requestCode and resultCode are not used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            StringBuilder builder = new StringBuilder();
            String label = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -148238498, 1739295871);
            Class builderClass = builder.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{-71}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = label;
            StringBuilder withLabel = (StringBuilder) method.invoke(builder, args);
            Class labelClass = withLabel.getClass();
            String objectMethodName = XorStringDecoder.decryptBytesSeed6(-172506857, -38702202, new byte[]{}, 1521105629);
            Class[] objectParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            objectParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = Object.class;
            Method objectMethod = labelClass.getMethod(objectMethodName, objectParamTypes);
            Object[] objectArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            objectArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = intent;
            StringBuilder withIntent = (StringBuilder) objectMethod.invoke(withLabel, objectArgs);
            AppLog.logVerboseTagged(TAG, (String) withIntent.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-315714785, new byte[]{}, 1821895167, 1842930032), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(withIntent, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Before the view goes, gets the activity's Window through a no-argument method found by name
     * and passes 16 to a one-int method on it. super.onDestroyView runs after that call.
     */
    @Override
    public void onDestroyView() {
        try {
            FragmentActivity activity = getActivity();
            Window window = (Window) activity.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1980255505, new byte[]{}, -1831386621), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0]);
            Class windowClass = window.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 367254441, 1672513384, -1287289320);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = int.class;
            Method method = windowClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) <= 1 ? 0 : 1] = 16;
            method.invoke(window, args);

            super.onDestroyView();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * super runs first. The method then removes mBackStackChangedListener from
     * getFragmentManager() through a one-listener method found by name, which pairs with the
     * registration in onViewCreated.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            FragmentManager fragmentManager = getFragmentManager();
            FragmentManager.OnBackStackChangedListener listener = mBackStackChangedListener;
            Class managerClass = fragmentManager.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed12(-974523936, 59822789, -78924362, -2063630709, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) > 1 ? 1 : 0] = FragmentManager.OnBackStackChangedListener.class;
            Method method = managerClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1392441281, -2030916280)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1935573345, -1808622211)) <= 1 ? 0 : 1] = listener;
            method.invoke(fragmentManager, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts the rethrow
        // without a throws clause. The cast is erased at run time, and the original throwable,
        // checked or not, is thrown as is. Declaring a RuntimeException return type lets callers
        // write throw sneakyThrow(...), which ends the path for flow analysis; the method itself
        // never returns.
        throw (T) thrown;
    }

}
