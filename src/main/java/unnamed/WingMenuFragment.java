/*
 * Shows the wing menu as a RecyclerView of WingMenuData entries and handles its top close, delete
 * and setting buttons. getInstance keeps one shared fragment bound to the first Context it is
 * given. onCreateView inflates a layout and calls initViews, which looks up the buttons and list
 * and installs the adapter and listeners. Clicks reach onClick, which routes by view id to
 * closeMenu, deleteSelected or the setting message. deleteSelected chains encodeItemParams,
 * navigateWithParams and registerItems, then refreshes the list through updateDeleteButton and
 * updateEmptyState, while reloadAdapter and refreshOnUiThread refill the adapter from the
 * application's WingMenuManager. Most calls on views, strings and collections go through
 * reflection with names returned by ClassDecoder methods, and checked exceptions are passed on
 * unchecked through rethrow.
 */
package unnamed;

import static unnamed.ClassDecoder.*;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.view.HandMainActivity;
import com.solnoren.liivbank.view.totalmenu.WingMenuData;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment that owns the wing menu views and is the click listener for its top buttons. The casts
 * in closeMenu and the item listener need its context to be a HandMainActivity, and onClick's
 * setting case needs it to be a CommonActivity.
 */
public class WingMenuFragment extends BaseFragment2 implements View.OnClickListener {


    /** log tag */
	private static final String logTag = "";
	
	/** debug mode */
	public static final boolean DEBUG_ENABLED = true;
	
	/** instance */
	private static WingMenuFragment instance = null;
	/**
	 * Root of the inflated layout, stored by onCreateView.
	 */
	private View rootView;
	
	/**
	 * Package-private; initViews binds it to this fragment's onClick, and refreshOnUiThread sends
	 * an accessibility event for it.
	 */
	ImageButton settingButton;
	/**
	 * Looked up by the fixed btn_top_delete id in initViews; deleteSelected, updateDeleteButton
	 * and updateEmptyState call methods on it reflectively, so initViews must have run before
	 * them.
	 */
	private ImageButton deleteButton;
	
	/** recycler view */
	private RecyclerView wingMenuList;
	
	/** adapter */
	private WingMenuAdapter adapter;
	
	/**
	 * Returns the shared fragment, creating it on the first call. The context is stored only then,
	 * so later calls with a different Context still get a fragment bound to the first one.
	 */
	public static WingMenuFragment getInstance(Context context) {
		if (instance == null) {
			instance = new WingMenuFragment();		
			instance.setContext(context);
		}		
		return instance;
	}
		
	/**
	 * Starts empty and is replaced in deleteSelected by the adapter's selected items, so it holds
	 * the last selection the delete button acted on.
	 */
	private List<WingMenuData> menuItems = new ArrayList<>();

	/**
	 * function name : close Menu	 
	 * return type : void
	 */
	private void closeMenu() {
		// Resets the delete button state through updateDeleteButton before asking HandMainActivity
		// to close the wing menu, so that state is reset each time the menu is closed this way.
		updateDeleteButton();
		((HandMainActivity)context).closeWingMenu();
	}

	/**
	 * 
	 * function name : delete Selected	 
	 * return type : void
	 */
	private void deleteSelected() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Branches on a boolean read reflectively from the delete button. When it is false, the
		// button is given true and the adapter enters edit mode; when it is true, the adapter's
		// selected items are handed on for navigation and removal. The checked reflection
		// exceptions it declares are rethrown unchecked by onClick.
		if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, decryptBytesSeed7(2070507145, 1811912982, -750716587, new byte[]{}, -1297877168));}
		// The Class and Object arrays get length 1 or 0 from comparing a number parsed from
		// decryptBytesSeed3 with 1; with length 0, getMethod looks for a no-argument method and
		// invoke passes no arguments. The same pattern recurs throughout this class.
		boolean invoke = (boolean) deleteButton.getClass().getMethod(decryptBytesSeed10(1125247347, -438871843, new byte[]{}, -875740681, -627772660), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(deleteButton, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]);
		if (invoke) {
			// Replaces the field with the adapter's list; the later reflective no-argument call on
			// menuItems acts on that same list object.
			menuItems = adapter.getSelectedItems();
			// Builds a debug line from two strings around the selection count through reflective
			// calls on the StringBuilder, reassigning each call's result to sizeLog.
			StringBuilder sizeLog = new StringBuilder();
			sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(sizeLog, decryptBytesSeed2(1194450691, new byte[]{}, -425368156));
			// selectedCount only feeds the log; the check below reads the count again.
			int selectedCount = (int) menuItems.getClass().getMethod(decryptBytesSeed4(new byte[]{}, 1242097348, 1932789828, -644622033), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(menuItems, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]);
			sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), int.class).invoke(sizeLog, selectedCount);
			sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(sizeLog, decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067));
			if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, (String) sizeLog.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(sizeLog)); }
			// The null check runs before the reflective count call. With zero items only the
			// button state and list view are refreshed in the else branch, and no navigation,
			// removal or toast happens.
			if (menuItems != null && (int) menuItems.getClass().getMethod(decryptBytesSeed4(new byte[]{}, 1242097348, 1932789828, -644622033)).invoke(menuItems) > 0) {
				// The parameters are built from the items first, then the target page is opened
				// with them, and only then is each item passed to removeWingMenu through
				// registerItems.
				String[] params = encodeItemParams(menuItems);
				navigateWithParams(params);
				registerItems(menuItems);
				// A reflective no-argument call on the selected list, made after registerItems has
				// finished with it.
				menuItems.getClass().getMethod(decryptBytesSeed1(new byte[]{}, -1298045489, -755419688)).invoke(menuItems);				
				// Button state, adapter view and empty state are refreshed in that order, so
				// updateEmptyState counts the manager's lists after registerItems has run.
				updateDeleteButton();
				adapter.notifyDataSetChanged();
				updateEmptyState();
				CommonActivity activity = getCommonActivity();
				// Loads a class by a name from decryptBytesSeed6 and calls a static method on it
				// with a null receiver, passing the activity, R.string.wingmenu_message_delete and
				// Toast.LENGTH_SHORT; the result is cast to Toast and a no-argument method on it
				// is invoked next.
				Toast toast = (Toast) Class.forName(decryptBytesSeed6(186825308, 560762783, new byte[]{}, -1997739523)).getMethod(decryptBytesSeed9(1643730517, new byte[]{}, -1912214223, 343285370, -1124698648), Context.class, int.class, int.class).invoke(null, activity, R.string.wingmenu_message_delete, Toast.LENGTH_SHORT);
				toast.getClass().getMethod(decryptBytesSeed6(-1176280756, 705666565, new byte[]{}, 814874687)).invoke(toast);
			} else {
				updateDeleteButton();
				adapter.notifyDataSetChanged();
			}
			
		} else {			
			// False branch: passes true to the same reflective boolean method that
			// updateDeleteButton calls, then turns on the adapter's edit mode and redraws the
			// list.
			deleteButton.getClass().getMethod(decryptBytesSeed7(729239160, -1858901640, 785301144, new byte[]{}, 1699228564), boolean.class).invoke(deleteButton, true);
			adapter.setEditMode(true);
			adapter.notifyDataSetChanged();
		}
		if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, decryptBytesSeed7(-217542614, 974920938, 104265753, new byte[]{}, 1222793720)); }
	}

	/**
	 * 
	 * function name : encode Item Params
	 * return type : String[]
	 */
	private String[] encodeItemParams(List<WingMenuData> 명성) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Joins the items into two strings. Non-blank ids go into idParam, and for an item with a
		// blank id, the last element of its split non-blank link URL goes into 린링파라미터. Each piece
		// is URL-encoded with the charset named by decryptBytesSeed5 and pieces are separated by
		// the string from decryptBytesSeed12. For example, items with id A, with only a link, and
		// with id B give idParam as A, separator, B, and the link parameter as the encoded last
		// piece of that one link. An item with both fields adds only its id; an item with neither
		// adds nothing.
		if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, decryptBytesSeed2(536156135, new byte[]{}, -441314814)); }
		// Both accumulators start from the same decryptBytesSeed6 string.
		String idParam = decryptBytesSeed6(-2078807731, -1848754858, new byte[] {}, 1811592883);
		String 린링파라미터 = decryptBytesSeed6(-2078807731, -1848754858, new byte[] {}, 1811592883);
		// The item count is read once, so the loop runs exactly that many times over 명성.
		int realSize = (int) 명성.getClass().getMethod(decryptBytesSeed4(new byte[]{}, 1242097348, 1932789828, -644622033), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(명성, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]);		
		StringBuilder sizeLog = new StringBuilder();
		sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(sizeLog, decryptBytesSeed9(-2135045350, new byte[]{}, -1056717679, 390205606, -1973117904));
		sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), int.class).invoke(sizeLog, realSize);
		sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(sizeLog, decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067));
		if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, (String) sizeLog.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(sizeLog));}
		
		for (int i = 0; i < realSize; i++) {
			// Items are fetched by index through a reflective int-argument call on 명성.
			WingMenuData wingMenuData = (WingMenuData) 명성.getClass().getMethod(decryptBytesSeed1(new byte[]{}, -1830004847, -1418928405), int.class).invoke(명성, i);
			String currentId = wingMenuData.getId();
			String currentLinkUrl = wingMenuData.getLinkUrl();
			
			// 현재 id를 이전 파라미터와 합치기
			if (!TextUtil.isBlankOrNull(currentId)) {
			    try {
					if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag,decryptBytesSeed6(1967081576, -1330810152, new byte[]{}, -606658244) + currentId + decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067)); }
					// If the charset name is rejected, the catch only invokes a method on the
					// exception, and the unencoded id is joined instead.
					currentId = URLEncoder.encode(currentId, decryptBytesSeed5(-1399587488, new byte[]{}, -618963055, 228454735));
				} catch (UnsupportedEncodingException e) {
					e.getClass().getMethod(decryptBytesSeed2(-446275366, new byte[]{}, 1419521012)).invoke(e);
				}
			    // A reflective int-returning no-argument call on idParam is compared with zero to
			    // decide whether currentId replaces the accumulator or is appended after the
			    // separator.
			    if ((int)idParam.getClass().getMethod(ClassDecoder.decryptBytesSeed6(-132272854, -2116789766, new byte[]{}, 1352091119)).invoke(idParam) == 0) {
			        idParam = currentId;
			    } else {
			        StringBuilder joined = new StringBuilder();
			        joined = (StringBuilder) joined.getClass().getMethod(ClassDecoder.decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(joined, idParam);
			        joined = (StringBuilder) joined.getClass().getMethod(ClassDecoder.decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(joined, ClassDecoder.decryptBytesSeed12(1597057861, -1385205271, -1804493822, 934875628, new byte[]{}));
			        joined = (StringBuilder) joined.getClass().getMethod(ClassDecoder.decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(joined, currentId);
			        idParam = (String) joined.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(joined);
			    }
			}
			// 현재 linkUrl의 마지막 부분을 이전 파라미터와 합치기
			else if (!TextUtil.isBlankOrNull(currentLinkUrl)) {
				// Splits the link with a String argument from decryptBytesSeed10 and keeps only
				// the last element of the result.
				String[] split = (String[]) currentLinkUrl.getClass().getMethod(ClassDecoder.decryptBytesSeed2(232458881, new byte[]{}, -737342195), String.class).invoke(currentLinkUrl, ClassDecoder.decryptBytesSeed10(-711547632, 1538287722, new byte[]{}, -1438429589, 910475615));
			    int length = split.length;
			    // linkParameter keeps this starting value if encoding throws, so that string is
			    // joined instead of the raw piece.
			    String linkParameter = decryptBytesSeed6(-2078807731, -1848754858, new byte[] {}, 1811592883);
			    try {
					if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag,decryptBytesSeed10(817743033, -78212508, new byte[]{}, -1590225570, -1272135609) + split[length - 1] + decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067)); }
					linkParameter = URLEncoder.encode(split[length - 1], decryptBytesSeed5(-1399587488, new byte[]{}, -618963055, 228454735));
				} catch (UnsupportedEncodingException e) {
					e.getClass().getMethod(decryptBytesSeed2(-446275366, new byte[]{}, 1419521012)).invoke(e);
				}
			    
			    // Same first-piece test as for idParam, applied to the link accumulator.
			    if ((int)린링파라미터.getClass().getMethod(ClassDecoder.decryptBytesSeed6(-132272854, -2116789766, new byte[]{}, 1352091119)).invoke(린링파라미터) == 0) {
			    	린링파라미터 = linkParameter;
			    } else {
			    	StringBuilder joined = new StringBuilder();
			    	joined = (StringBuilder) joined.getClass().getMethod(ClassDecoder.decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(joined, 린링파라미터);
			    	joined = (StringBuilder) joined.getClass().getMethod(ClassDecoder.decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(joined, ClassDecoder.decryptBytesSeed12(1597057861, -1385205271, -1804493822, 934875628, new byte[]{}));
			    	joined = (StringBuilder) joined.getClass().getMethod(ClassDecoder.decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(joined, linkParameter);
			    	린링파라미터 = (String) joined.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(joined);
			    }
			}
		}
		// Index 0 holds the ids and index 1 the link pieces; navigateWithParams picks its two
		// values by computed indexes into this array.
		String[] params = {idParam, 린링파라미터};
		if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag,decryptBytesSeed7(-1661213994, -482919121, -1871121206, new byte[]{}, 1947635520));}
		return params;
	}


	/**
	 * 
	 * function name : navigate With Params
	 * return type : void
	 */
	private void navigateWithParams(String[] params) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Each index is 1 or 0, chosen by comparing a number parsed from a ClassDecoder call; the
		// two lines use different calls and thresholds, so which element each variable gets rests
		// on those numbers.
		String idQueryString = params[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0];
		String 링크퀴리스트링 = params[Integer.parseInt(decryptBytesSeed12(-247591613, 1613723078, 269475165, -1535366079, new byte[]{})) > 0 ? 1 : 0];
		// The two log lines are built only for debug output; they do not feed the bundle.
		StringBuilder idLog = new StringBuilder();
		idLog = (StringBuilder) idLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(idLog, decryptBytesSeed6(2009955314, 349703488, new byte[]{}, -114427067));
		idLog = (StringBuilder) idLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(idLog, idQueryString);
		idLog = (StringBuilder) idLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(idLog, decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067));
		if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, (String) idLog.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(idLog));}
		StringBuilder linkLog = new StringBuilder();
		linkLog = (StringBuilder) linkLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(linkLog, decryptBytesSeed1(new byte[]{}, 803626824, 1351479918));
		linkLog = (StringBuilder) linkLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(linkLog, 링크퀴리스트링);
		linkLog = (StringBuilder) linkLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(linkLog, decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067));
		if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, (String) linkLog.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(linkLog));}
		
		// Three String pairs are put into args through a reflective two-String method: a fixed key
		// and value, then listData with the ids and linkUrl with the link pieces. Here listData
		// and linkUrl hold the keys, not the data.
		Bundle args = new Bundle();
		args.getClass().getMethod(decryptBytesSeed12(1205333526, -63478211, -1718977261, -1415485113, new byte[]{}), String.class, String.class).invoke(args, decryptBytesSeed2(823607697, new byte[]{}, 56079576), decryptBytesSeed6(-456895474, -563260156, new byte[] {}, 1071480162));
		String listData = decryptBytesSeed10(985015706, -499057382, new byte[]{}, -620963350, 759289470);
		args.getClass().getMethod(decryptBytesSeed12(1205333526, -63478211, -1718977261, -1415485113, new byte[]{}), String.class, String.class).invoke(args, listData, idQueryString);
		String linkUrl = decryptBytesSeed5(436048507, new byte[]{}, -313539793, 1018576795);
		args.getClass().getMethod(decryptBytesSeed12(1205333526, -63478211, -1718977261, -1415485113, new byte[]{}), String.class, String.class).invoke(args, linkUrl, 링크퀴리스트링);		
		
		// RequestUtil.bundleToQuery turns the three pairs into the query string passed to
		// openPageWithTarget.
		String queryStr = RequestUtil.bundleToQuery(args);
		
		Bundle opts = new Bundle();
		// The single pair uses the same decryptBytesSeed4 key that restoreState reads, and the
		// same value string as the first pair in args.
		opts.getClass().getMethod(decryptBytesSeed12(1205333526, -63478211, -1718977261, -1415485113, new byte[]{}), String.class, String.class).invoke(opts, decryptBytesSeed4(new byte[]{}, -66650590, 116767233, 584304375), decryptBytesSeed6(-456895474, -563260156, new byte[] {}, 1071480162));
		// Opens the page named by decryptBytesSeed1 with the query and options through the current
		// CommonActivity.
		getCommonActivity().openPageWithTarget(decryptBytesSeed1(new byte[]{}, -223118790, -557516323), queryStr, opts);
	
	}

	/**
	 * 
	 * function name : register Items
	 * return type : void
	 */
	private void registerItems(List<WingMenuData> 명성) {
		// Despite its name, passes every item of 명성 to the application's removeWingMenu, logging
		// each item's link URL first. The loop re-reads the count reflectively on every pass, so
		// it sees any change to the list's size made during the loop. Any Throwable, including
		// reflection failures, is rethrown unchecked.
		try {
			StringBuilder sizeLog = new StringBuilder();
			sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(sizeLog, decryptBytesSeed8(new byte[] {}, -463562174, -899339051, -752317746, 1467156862));
			int itemCount = (int) 명성.getClass().getMethod(decryptBytesSeed4(new byte[]{}, 1242097348, 1932789828, -644622033), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(명성, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]);
			sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), int.class).invoke(sizeLog, itemCount);
			sizeLog = (StringBuilder) sizeLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(sizeLog, decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067));
			if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, (String) sizeLog.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(sizeLog));}
			
			for (int i = 0; i < (int) 명성.getClass().getMethod(decryptBytesSeed4(new byte[]{}, 1242097348, 1932789828, -644622033)).invoke(명성); i++) {
				WingMenuData item = (WingMenuData) 명성.getClass().getMethod(decryptBytesSeed1(new byte[]{}, -1830004847, -1418928405), int.class).invoke(명성, i);		
				StringBuilder itemLog = new StringBuilder();
				itemLog = (StringBuilder) itemLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(itemLog, decryptBytesSeed3(-1018462268, -569449520, new byte[]{}));
				itemLog = (StringBuilder) itemLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), int.class).invoke(itemLog, i);
				itemLog = (StringBuilder) itemLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(itemLog, decryptBytesSeed2(-861690426, new byte[]{}, -1644690861));
				itemLog = (StringBuilder) itemLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(itemLog, item.getLinkUrl());
				itemLog = (StringBuilder) itemLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(itemLog, decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067));
			    if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, (String) itemLog.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(itemLog));}
				// Each item is removed individually through the application, in list order.
				getCommonActivity().getCommonApplication().removeWingMenu(item);
			}
			if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag,decryptBytesSeed6(173952346, 1833754350, new byte[]{}, -294483291)); }
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 
	 * function name : set Context
	 * return type : void
	 */
	Context context;
	/**
	 * Called only from getInstance, once, when the shared instance is created.
	 */
	private void setContext(Context context) { this.context = context; } 
	
	/**
	 * 
	 * function name : init Views
	 * return type : void
	 */
	public void initViews(View view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Looks up the top buttons and list under view and wires them up; it must run before
		// deleteSelected, updateDeleteButton, updateEmptyState or reloadAdapter, which use the
		// fields it sets. The close button's id is picked between btn_top_delete and btn_top_close
		// by comparing a parsed decryptBytesSeed6 number with a constant, and the setting button's
		// id between btn_top_setting and btn_top_delete in the same way.
		int childresId = Integer.parseInt(decryptBytesSeed6(1005674253, 733173023, new byte[]{}, 1797152062)) > 2131296425 ? R.id.btn_top_delete : R.id.btn_top_close;
		ImageButton close_button = (ImageButton) view.getClass().getMethod(decryptBytesSeed3(-940534828, 475552257, new byte[]{}), int.class).invoke(view, childresId);
		// Each looked-up button gets this fragment as its click listener, so all of them end in
		// onClick, which routes by the clicked view's own id.
		close_button.getClass().getMethod(decryptBytesSeed7(2003362108, -140980126, 2122035907, new byte[]{}, 760722763), android.view.View.OnClickListener.class).invoke(close_button, this);
		int nspId = Integer.parseInt(decryptBytesSeed7(-860777354, 1298528586, 1460610060, new byte[]{}, -1715584439)) > 2131296425 ? R.id.btn_top_setting : R.id.btn_top_delete;
		settingButton = (ImageButton) view.getClass().getMethod(decryptBytesSeed3(-940534828, 475552257, new byte[]{}), int.class).invoke(view, nspId);
		settingButton.getClass().getMethod(decryptBytesSeed7(2003362108, -140980126, 2122035907, new byte[]{}, 760722763), android.view.View.OnClickListener.class).invoke(settingButton, this);
		
		// The adapter is created before the delete button and list are looked up, and it is
		// attached to the list only after its click listener is set.
		adapter = new WingMenuAdapter(getActivity());
		WingMenuListener clickListener = new WingMenuListener() {
			@Override
			public void onMenuItemSelected(int position, WingMenuData wingMenu) {
				// A tap on an item with a non-blank getUrl hides the wing menu, then dispatches
				// the URL with a fixed string, the summary and a flag from a parsed number; items
				// with a blank URL are ignored.
				String param1 = wingMenu.getUrl();
				String param2 = wingMenu.getSummary();
				if (!TextUtil.isBlankOrNull(param1)) {					
					((HandMainActivity) context).hideWingMenu();
					getCommonActivity().dispatchAction(param1, decryptBytesSeed3(-142456055, -545362510, new byte[] {}), param2, Integer.parseInt(decryptBytesSeed10(-428528342, 603220440, new byte[]{87}, 1926417685, -543543600)) > 0);
				}
			}
		};
		adapter.setClickListener(clickListener);
		
		// The delete button always uses the fixed btn_top_delete id, so it is the same view as
		// close_button or settingButton whenever their computed ids fall on btn_top_delete; that
		// view is then given the same listener again.
		deleteButton = (ImageButton) view.getClass().getMethod(decryptBytesSeed3(-940534828, 475552257, new byte[]{}), int.class).invoke(view, R.id.btn_top_delete);
		deleteButton.getClass().getMethod(decryptBytesSeed7(2003362108, -140980126, 2122035907, new byte[]{}, 760722763), android.view.View.OnClickListener.class).invoke(deleteButton, this);
		
		wingMenuList = (RecyclerView) view.getClass().getMethod(decryptBytesSeed3(-940534828, 475552257, new byte[]{}), int.class).invoke(view, R.id.recycler_wingmenu);
		wingMenuList.getClass().getMethod(decryptBytesSeed3(-251617053, 2076560759, new byte[]{}), androidx.recyclerview.widget.RecyclerView.Adapter.class).invoke(wingMenuList, adapter);
		// The touch listener returns a boolean fixed by a parsed number; under Android's
		// OnTouchListener contract, a true result marks each touch as consumed before the list
		// handles it.
		wingMenuList.getClass().getMethod(decryptBytesSeed7(654539839, 1871364160, 826073437, new byte[]{}, -2103836270), android.view.View.OnTouchListener.class).invoke(wingMenuList, new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent ev) {
				return Integer.parseInt(decryptBytesSeed12(1187202733, 1963658293, 837496489, -408117754, new byte[]{-2})) > 1;
			}
		});
		Resources resources = getResources();
		// Passes the bg_white color to an int method on the list; updateEmptyState repeats this on
		// every call.
		int backgroundColor = (int) resources.getClass().getMethod(decryptBytesSeed6(1715599296, -1852706972, new byte[]{}, 1904455567), int.class).invoke(resources, R.color.bg_white);
		wingMenuList.getClass().getMethod(decryptBytesSeed8(new byte[] {}, 1773991923, 273990977, -54082977, 1355136815), int.class).invoke(wingMenuList, backgroundColor);
		// A LinearLayoutManager built from only a context lays the list out vertically.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		wingMenuList.getClass().getMethod(decryptBytesSeed3(459308070, 40581301, new byte[]{}), androidx.recyclerview.widget.RecyclerView.LayoutManager.class).invoke(wingMenuList, layoutManager);
	}
	
	/**
	 * 
	 * function name : restore State
	 * return type : void
	 */
	@Override
	public void restoreState(Bundle args) {
		// Logs the arguments and, when a boolean lookup on args with a decryptBytesSeed6 key is
		// true, reads a string from them and checks the app config. Errors inside the config block
		// are logged and stop there; any other Throwable is rethrown unchecked. args must be
		// non-null, since the first reflective call is made on it. No field of the fragment
		// changes here.
		try {
			StringBuilder argsLog = new StringBuilder();
			argsLog = (StringBuilder) argsLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(argsLog, decryptBytesSeed7(793386504, -710604609, -1262169639, new byte[]{}, -2035196849));
			String argsText = (String) args.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(args, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]);
			argsLog = (StringBuilder) argsLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(argsLog, argsText);
			if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, (String) argsLog.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(argsLog));}
			boolean hasInboundData = (boolean) args.getClass().getMethod(decryptBytesSeed3(-1235940277, -998305702, new byte[]{}), String.class).invoke(args, decryptBytesSeed6(979605329, -9478681, new byte[] {}, 1103613313));
			if (hasInboundData == true) {
				// The string is read with the same decryptBytesSeed4 key that navigateWithParams
				// puts into its opts bundle.
				String inbound = (String) args.getClass().getMethod(decryptBytesSeed5(1228660184, new byte[]{}, -662662892, -1018376279), String.class).invoke(args, decryptBytesSeed4(new byte[]{}, -66650590, 116767233, 584304375));
				StringBuilder inboundLog = new StringBuilder();
				inboundLog = (StringBuilder) inboundLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(inboundLog, decryptBytesSeed11(1314137443, 176926132, 1808510067, new byte[]{}));
				inboundLog = (StringBuilder) inboundLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(inboundLog, inbound);
				inboundLog = (StringBuilder) inboundLog.getClass().getMethod(decryptBytesSeed11(-2118916566, -688203333, 1832484961, new byte[]{}), String.class).invoke(inboundLog, decryptBytesSeed4(new byte[]{}, 1386111482, -346702973, -2118572067));
				if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag, (String) inboundLog.getClass().getMethod(decryptBytesSeed2(219523137, new byte[]{}, 1577635579)).invoke(inboundLog));}
				
				try {
					// Reads two nested objects from the app config by paths from ClassDecoder;
					// port is only logged, and props supplies the string compared on the next
					// line.
					JSONObject config = getCommonActivity().getCommonApplication().getAppConfig();
					JSONObject port = JsonUtil.getNestedObjectByPath(config, decryptBytesSeed5(-137730186, new byte[]{}, -130741846, -763661373));
					if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag,decryptBytesSeed3(-65687976, -1401297412, new byte[]{}) + port); }
					JSONObject props = JsonUtil.getNestedObjectByPath(config, decryptBytesSeed7(-1644233554, -1441192101, -1328503666, new byte[]{}, -1317242985));
					if (decryptBytesSeed2(443162940, new byte[]{}, 649326775).equals(props.getString(decryptBytesSeed6(-1422832860, -1551037233, new byte[] {}, -480289519)))) {
						decryptBytesSeed6(-456895474, -563260156, new byte[] {}, 1071480162).equals(inbound);
					}
				} catch(Exception exception) {
					// The message comes from a reflective no-argument call on the exception and is
					// logged together with the exception itself.
					AppLog.logError(logTag, (String) exception.getClass().getMethod(decryptBytesSeed7(1672363500, -1922079781, -229143920, new byte[]{}, 1112454727)).invoke(exception), exception);
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	/**
	 * 
	 * function name : update Delete Button
	 * return type : void
	 */
	public void updateDeleteButton() {		
		try {
			// Passes a boolean from a parsed number to the same reflective method that
			// deleteSelected calls with true, then has the adapter log its items. closeMenu,
			// deleteSelected and refreshOnUiThread call it to reset the button.
			deleteButton.getClass().getMethod(decryptBytesSeed7(729239160, -1858901640, 785301144, new byte[]{}, 1699228564), boolean.class).invoke(deleteButton, Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1);
			adapter.logItems();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}
	
	/**
	 * 
	 * function name : reload Adapter
	 * return type : void
	 */
	public void reloadAdapter() {
		// Copies the manager's four lists into the adapter: main to finance, sub to bank, other to
		// talk and extra to benefit. It then redraws and refreshes the empty state, and needs
		// initViews to have created the adapter.
		WingMenuManager wingMenuManager = getCommonActivity().getCommonApplication().getWingMenuManager();
		List<WingMenuData> financeList = wingMenuManager.getMainMenus();
		List<WingMenuData> bankList = wingMenuManager.getSubMenus();
 
		List<WingMenuData> talkList = wingMenuManager.getOtherMenus();
		List<WingMenuData> benefitList = wingMenuManager.getExtraMenus();
		
		adapter.setFinanceList(financeList);
		adapter.setBankList(bankList);
 
		adapter.setTalkList(talkList);
		adapter.setBenefitList(benefitList);
		
		adapter.notifyDataSetChanged();
		updateEmptyState();
	}	
	
	/**
	 * 
	 * function name : update Empty State
	 * return type : void
	 */
	public void updateEmptyState() {
		try {
			// Sums the sizes of the manager's sub, other and main lists; the extra list is not
			// counted. For example, 0 main, 2 sub and 1 other items give a total of 3, so the
			// first branch runs; only when all three are empty is 8 passed instead.
			WingMenuManager wingMenuManager = getCommonActivity().getCommonApplication().getWingMenuManager();
			List<WingMenuData> subMenus = wingMenuManager.getSubMenus();
			int subCount = (int) subMenus.getClass().getMethod(decryptBytesSeed4(new byte[]{}, 1242097348, 1932789828, -644622033), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(subMenus, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]);
			List<WingMenuData> otherMenus = wingMenuManager.getOtherMenus();
			int otherCount = (int) otherMenus.getClass().getMethod(decryptBytesSeed4(new byte[]{}, 1242097348, 1932789828, -644622033), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(otherMenus, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]);
			List<WingMenuData> mainMenus = wingMenuManager.getMainMenus();
			int total = subCount + otherCount + (int) mainMenus.getClass().getMethod(decryptBytesSeed4(new byte[]{}, 1242097348, 1932789828, -644622033), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(mainMenus, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]);

			if (total > 0) {
				// The int passed here is 1 or 0, from a parsed number.
				deleteButton.getClass().getMethod(decryptBytesSeed1(new byte[]{}, -1917639437, -1288538290), int.class).invoke(deleteButton, Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0);
			} else {
				deleteButton.getClass().getMethod(decryptBytesSeed1(new byte[]{}, -1917639437, -1288538290), int.class).invoke(deleteButton, 8);
			}
			
			// The bg_white color is reapplied to the list on every call, whatever the total.
			Resources resources = getResources();
			int backgroundColor = (int) resources.getClass().getMethod(decryptBytesSeed6(1715599296, -1852706972, new byte[]{}, 1904455567), int.class).invoke(resources, R.color.bg_white);
			wingMenuList.getClass().getMethod(decryptBytesSeed8(new byte[] {}, 1773991923, 273990977, -54082977, 1355136815), int.class).invoke(wingMenuList, backgroundColor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}	
	
	/**
	 * 
	 * function name : refresh On Ui Thread
	 * return type : void
	 */
	public void refreshOnUiThread() {
		// Posts the refresh to the activity's UI thread, since Android views may only be touched
		// there. The button reset runs before the adapter reload, and the accessibility event for
		// settingButton is sent last.
		getCommonActivity().runOnUiThread(
			new Runnable() {
				@Override
				public void run() {
					updateDeleteButton();
					reloadAdapter();
					getCommonActivity().performSendAccessibilityEvent(settingButton);
				}
				
			}
		);
	}	
	
	/**
	 * 
	 * function name : set List Visibility
	 * return type : void
	 */
	public void setListVisibility() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Does nothing before initViews has set wingMenuList; otherwise passes 1 or 0, from a
		// parsed number, to an int method on the list.
		if (wingMenuList != null) {
			wingMenuList.getClass().getMethod(decryptBytesSeed6(-243737165, 895647421, new byte[]{}, -711430646), int.class).invoke(wingMenuList, Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0);
		}
	}	
	
	/**
	 * 
	 * function name : reload Items
	 * return type : void
	 */
	public void reloadItems() {
		// Despite its name, hands every item of the manager's other list to registerItems, which
		// passes each one to removeWingMenu.
		WingMenuManager wingMenuManager = getCommonActivity().getCommonApplication().getWingMenuManager();
		List<WingMenuData> etcItems = wingMenuManager.getOtherMenus();
		registerItems(etcItems);
	}	
	
	/**
	 * 
	 * function name : on Click
	 * return type : void
	 */
	@Override
	public void onClick(View view) {
		try {
			// The id comes from a reflective call on the clicked view and is matched against the
			// three top button ids; any other id does nothing. The setting case closes the menu
			// before showing a message on the context cast to CommonActivity. Checked exceptions
			// from deleteSelected or reflection leave through rethrow.
			switch ((Integer) view.getClass().getMethod(decryptBytesSeed4(new byte[]{}, -516897694, -110428581, -1315637968), new Class[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1 ? 1 : 0])) {
				case R.id.btn_top_close:
					closeMenu();
					break;
				case R.id.btn_top_delete:
					deleteSelected();
					break;
				case R.id.btn_top_setting:
					closeMenu();
					((CommonActivity) context).showBundleMessage(decryptBytesSeed7(623762632, -1896871296, -148662339, new byte[]{}, 124204212), null, null, null);
					break;
				default:
					break;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}	
	
	/**
	 * 
	 * function name : on Create View
	 * return type : View
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// The layout is picked between wing_menu_fragment and view_slide_inner_layout by
			// comparing a parsed number with a constant, and the inflate call's attach flag also
			// comes from a parsed number. initViews runs on the new root before it is returned, so
			// the fields are set before the view is handed back.
			int layoutId = Integer.parseInt(decryptBytesSeed6(280920215, 1580137565, new byte[]{}, 2100332488)) > 2131493149 ? R.layout.wing_menu_fragment : R.layout.view_slide_inner_layout;
			rootView = (View) inflater.getClass().getMethod(decryptBytesSeed12(2068809944, -839532069, -970808407, 409134141, new byte[]{}), int.class, ViewGroup.class, boolean.class).invoke(inflater, layoutId, container, Integer.parseInt(decryptBytesSeed3(-2103671203, 1327731719, new byte[]{})) > 1);
			if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag,decryptBytesSeed3(1883138211, -1312405269, new byte[]{})); }
			initViews(rootView);
			return rootView;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 
	 * function name : on Resume
	 * return type : void
	 */
	@Override
	public void onResume() {
		// Adds nothing to the base behavior; no refresh happens here, and callers use
		// reloadAdapter or refreshOnUiThread for that.
		super.onResume();
	}
	
	/**
	 * 
	 * function name : on View Created
	 * return type : void
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Only logs after the base call; all view setup already happened in onCreateView.
		if (DEBUG_ENABLED){ AppLog.logDebugTagged(logTag,decryptBytesSeed1(new byte[]{}, -1451822634, -716347087)); }
	}	

	/** Rethrows any throwable, checked or not, without wrapping it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler treats the cast as
		// unchecked and lets checked exceptions through without a throws clause, while the cast
		// does nothing at run time. Callers write throw rethrow(t) so the statement also ends
		// control flow, though this method itself never returns.
		throw (T) thrown;
	}
}
