/*
 * Handles a tap on one contact row of ContactListAdapter2, first logging a line built from the
 * adapter's checkable flag and label. When the adapter is checkable, the tap toggles the item's
 * favorite flag as a selection. The item goes to the adapter's contactSelector if one is set, or
 * otherwise to a list method on displayItems. The adapter is then refreshed, along with a
 * ContactSelectFragment listener's selected list. Otherwise the item is either handed to the
 * adapter's actionHandler or packed into JSON and delivered as a pending result through the
 * hosting CommonActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 연락처 아이템 클릭 리스너
public class ContactItemClickListener implements View.OnClickListener {
    /**
     * Shared adapter whose checkable flag, mode, contactSelector, actionHandler, context and tag
     * decide every branch taken on a click.
     */
    final ContactListAdapter2 adapter;
    /**
     * The row this listener was bound to; in checkable mode its favorite flag stands for the
     * checked state.
     */
    final SBContactsItem item;
    
    ContactItemClickListener(ContactListAdapter2 adapter, SBContactsItem item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public void onClick(View v) {
        // Any throwable, including checked reflection exceptions, leaves onClick unchanged through
        // rethrowUnchecked, because the View.OnClickListener signature declares no checked
        // exceptions.
        try {
            // 로그
            logClick();
            
            // 체크 가능 모드
            if (adapter.checkable) {
                // The return keeps a checkable tap from also building and delivering a result
                // through handleNormalClick.
                handleCheckableClick();
                return;
            }
            
            // 일반 클릭 모드
            handleNormalClick(v);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Builds the log text by looking up StringBuilder methods under names from XorStringDecoder
     * and invoking them in order: a fixed string, the checkable flag, a second fixed string, the
     * adapter label, then a no-argument method whose String result is logged under the adapter
     * tag.
     */
    private void logClick() throws Exception {
        // 리플렉션으로 로그 문자열 생성
        StringBuilder sb = new StringBuilder();
        Method builderStringMethod = sb.getClass().getMethod(
            XorStringDecoder.decryptBytesSeed1(new byte[]{}, 742370196, -327475496), 
            String.class
        );
        // Each invoke result is cast back to StringBuilder and reassigned, so the next step works
        // on the returned builder.
        sb = (StringBuilder) builderStringMethod.invoke(sb, XorStringDecoder.decryptBytesSeed7(1239570407, 1764870980, 2492486, new byte[]{}));
        Method builderBooleanMethod = sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 742370196, -327475496), 
                    boolean.class
        );
        sb = (StringBuilder) builderBooleanMethod.invoke(sb, adapter.checkable);
        Method builderSuffixMethod = sb.getClass().getMethod(
            XorStringDecoder.decryptBytesSeed1(new byte[]{}, 742370196, -327475496), 
            String.class
        );
        sb = (StringBuilder) builderSuffixMethod.invoke(sb, XorStringDecoder.decryptBytesSeed7(-1786509245, -1526858154, 1861099000, new byte[]{}));
        Method builderLabelMethod = sb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 742370196, -327475496), 
                String.class
        );
        sb = (StringBuilder) builderLabelMethod.invoke(sb, adapter.label);
        Method builderTextMethod = sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-116580393, new byte[]{}, -2062795403, 1142481192));
        AppLog.log(adapter.tag, (String) builderTextMethod.invoke(sb));
    }
    
    /**
     * Non-selectable items only log a fixed message and change nothing. Selectable ones are
     * deselected when favorite and selected otherwise; the count log and notifyDataSetChanged then
     * run even when a limit or duplicate check refused the selection.
     */
    private void handleCheckableClick() throws Exception {
        if (item.isSelectable()) {
            if (item.isFavorite()) {
                // 선택 해제
                item.setFavorite(false);
                if (adapter.contactSelector != null) {
                    // The selector receives the adapter's matching instance from findItem, not
                    // necessarily this row's object.
                    SBContactsItem foundItem = adapter.findItem(item);
                    adapter.contactSelector.onItemDeselected(foundItem);
                } else {
                    // 리플렉션으로 리스트 메서드 호출
                    Method deselectListMethod = adapter.displayItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(250413819, new byte[]{}, -433742949, 622458613, -609669950), Object.class);
                    // Without a selector, the item is passed to a one-Object-argument method of
                    // displayItems, looked up under a name from XorStringDecoder.
                    deselectListMethod.invoke(adapter.displayItems, item);
                }
            } else {
                // 선택 추가
                if (adapter.contactSelector != null) {
                    // When canAddMore is false the tap changes nothing apart from the count log
                    // and refresh below.
                    if (adapter.canAddMore()) {
                        if (!adapter.hasDuplicate(item)) {
                            // In this path only onItemSelected is called; this listener does not
                            // set the item's favorite flag itself.
                            adapter.contactSelector.onItemSelected(item);
                        } else {
                            Context context = adapter.context;
                            // The toast text comes from a context method taking the int resource
                            // id R.string.contact_add_duplicate.
                            Method contextMethod = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -907424594, 399792503, -760981463, 1042270868), int.class);
                            adapter.showToast((String) contextMethod.invoke(context, R.string.contact_add_duplicate));
                        }
                    }
                } else {
                    // For the list case, the item is flagged and passed to displayItems only when
                    // checkLimitReached returns true and hasMatch finds no match; a match shows
                    // the duplicate toast instead.
                    if (adapter.checkLimitReached()) {
			if (!adapter.hasMatch(item)) {
                            item.setFavorite(true);
			    // 리플렉션으로 리스트 메서드 호출
			    Method selectListMethod = adapter.displayItems.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(299267353, -1750331720, new byte[]{}, 150852244, 1026543606), Object.class);
			    selectListMethod.invoke(adapter.displayItems, item);
			} else {
				Context context = adapter.context;
				Method contextMethod = context.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -907424594, 399792503, -760981463, 1042270868), int.class);
				adapter.showToast((String) contextMethod.invoke(context, R.string.contact_add_duplicate));
			}
                    }
                }
            }
            // 리플렉션으로 카운트 로그 생성
            Method countStringMethod = new StringBuilder().getClass().getMethod(
                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 742370196, -327475496), 
                String.class
            );
            StringBuilder countSb = (StringBuilder) countStringMethod.invoke(new StringBuilder(), XorStringDecoder.decryptBytesSeed1(new byte[]{}, 412236063, -313638298));
            Method countIntMethod = countSb.getClass().getMethod(
                XorStringDecoder.decryptBytesSeed1(new byte[]{}, 742370196, -327475496), 
                int.class
            );
            // The logged count is getDisplayCount() taken after the change above.
            StringBuilder countWithInt = (StringBuilder) countIntMethod.invoke(countSb, adapter.getDisplayCount());
            Method countTextMethod = countWithInt.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-116580393, new byte[]{}, -2062795403, 1142481192));
            AppLog.log(adapter.tag, (String) countTextMethod.invoke(countWithInt));
            // Runs after every selectable tap, whether or not the selection changed.
            adapter.notifyDataSetChanged();
            
            // The fragment's selected list and empty view are refreshed only in the list path, and
            // only when the listener is a ContactSelectFragment.
            if (adapter.contactSelector == null && adapter.listener instanceof ContactSelectFragment) {
                ((ContactSelectFragment) adapter.listener).selectedAdapter.notifyDataSetChanged();
                ((ContactSelectFragment) adapter.listener).updateEmptyView();
            }
        } else {
            AppLog.log(adapter.tag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 284648143, -1266689243));
        }
    }
    
    /**
     * In mode 1 the actionHandler gets the first chance, and a true result from handleItemClick
     * ends the click. Otherwise the item becomes one JSONObject inside a JSONArray. That array is
     * wrapped in fixed text, parsed, given the adapter title and delivered to the host activity.
     */
    private void handleNormalClick(View v) throws Exception {
        if (adapter.mode == 1) {
            boolean handled = adapter.actionHandler.handleItemClick(v, item, adapter.filterCallback, adapter.itemSizePx);
            if (handled) return;
        }
        
        // JSON 생성
        JSONArray array = new JSONArray();
        JSONObject jo = new JSONObject();
        
        try {
            // Type 2 items take their JSON from actionHandler.buildItemJson. Every other type is
            // filled from the item's getters, with five keys set to one fixed string value.
            if (item.getItemType() == 2) {
                jo = adapter.actionHandler.buildItemJson(item);
            } else {
                jo.put(XorStringDecoder.decryptBytesSeed3(-806679577, -1386510247, new byte[]{}), item.getName());
                jo.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1318396546, -1380547631), item.getPhoneNumber());
                jo.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1710217502, 551736018, 1756886012), item.getUserId());
                jo.put(XorStringDecoder.decryptBytesSeed2(833797613, new byte[]{}, 1568037417), item.getNickname());
                jo.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 73562691, 522477192), item.getProfileUrl());
                jo.put(XorStringDecoder.decryptBytesSeed12(-1236524267, 1189943538, -1212882917, 793592402, new byte[]{}), XorStringDecoder.decryptBytesSeed2(-558268419, new byte[0], -617514248));
                jo.put(XorStringDecoder.decryptBytesSeed7(-1618582537, 863300179, 1561166563, new byte[]{}), XorStringDecoder.decryptBytesSeed2(-558268419, new byte[0], -617514248));
                jo.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1266265252, 266496576), XorStringDecoder.decryptBytesSeed2(-558268419, new byte[0], -617514248));
                jo.put(XorStringDecoder.decryptBytesSeed11(225831153, 1699170762, 183171586, new byte[]{}, -383479046), XorStringDecoder.decryptBytesSeed2(-558268419, new byte[0], -617514248));
                jo.put(XorStringDecoder.decryptBytesSeed6(-523951591, 491094427, new byte[]{}, 893955587), XorStringDecoder.decryptBytesSeed2(-558268419, new byte[0], -617514248));
                jo.put(XorStringDecoder.decryptBytesSeed7(278157465, 2016994792, 1366405786, new byte[]{}), item.getFriendType());
                // Mode 1 adds one more key whose value is the string "3".
                if (adapter.mode == 1) {
                    jo.put(XorStringDecoder.decryptBytesSeed10(1584006197, -1350077198, new byte[]{}, 1692970033, 501099289), String.valueOf(3));
                }
            }
        } catch (Exception e) {
            // A failure while filling is only logged, and the partly filled object is still added
            // to the array below.
            AppLog.logError(adapter.tag, XorStringDecoder.decryptBytesSeed7(-1984674941, 1967384064, 661748463, new byte[]{}), e);
        }
        
        // jo is passed to a one-Object-argument JSONArray method looked up under a name from
        // XorStringDecoder.
        Method arrayMethod = array.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1942507516, -1039059124, 289353889, new byte[]{}, -1412523821), Object.class);
        arrayMethod.invoke(array, jo);
        // obj stays null only if parsing the wrapped text fails, and in that case null is still
        // delivered below.
        JSONObject obj = null;
        try {
            // The array's text is placed between two fixed strings and the result is parsed as a
            // JSON object.
            obj = new JSONObject(XorStringDecoder.decryptBytesSeed3(-987607060, -220811598, new byte[]{}) + array + XorStringDecoder.decryptBytesSeed11(1616560582, 179489032, 1269588482, new byte[]{}, 1958204233));
            obj.put(XorStringDecoder.decryptBytesSeed3(-1445462492, 1331871876, new byte[]{}), adapter.title);
        } catch (JSONException e) {
            AppLog.printException(e);
        }
        
        // The cast requires the adapter's context to be a CommonActivity; any other context throws
        // ClassCastException, which onClick rethrows.
        CommonActivity commonAct = (CommonActivity) adapter.context;
        // Passes the activity's current title, the JSON object and getBackStackName(1) to
        // deliverPendingResultWithExtra.
        commonAct.deliverPendingResultWithExtra(commonAct.currentTitle(), obj, commonAct.getBackStackName(1));
    }
    
    /**
     * Throws the given throwable unchanged; the unchecked cast to T lets checked exceptions escape
     * without being declared or wrapped. The RuntimeException return type only lets callers write
     * throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
