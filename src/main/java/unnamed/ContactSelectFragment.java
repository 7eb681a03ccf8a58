/*
 * Shows a contact picker fragment built from device phone contacts, server-returned members and
 * cached account lists, and routes a picked contact to a transfer dialog or an invite request.
 * onCreateView reads the arguments, sets mode, type and selection flags, then builds the views and
 * adapters. onViewCreated shows the list view and calls loadDeviceContacts, which fills
 * ContactsStore and selectedPhones from the contacts provider and sends a sync request through the
 * hosting CommonActivity. onServiceResult then saves members, merges the remaining device contacts
 * into the local list and rebuilds the visible list with filterContacts. The state field, written
 * just before each request, tells onServiceResult how to read the response. Text typed in the
 * search field re-runs filterContacts through searchWatcher.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All screen state lives in instance fields shared by the lifecycle callbacks, the anonymous
 * listeners and the request and response methods. contactName, contactNumber and contactId carry
 * the chosen contact from the listeners into checkLoginState and sendInviteRequest. state links
 * each outgoing request to the branch onServiceResult takes when the answer arrives. Many calls go
 * through java.lang.reflect with names from XorStringDecoder, and the resulting checked exceptions
 * are rethrown unchanged by sneakyThrow.
 */
public class ContactSelectFragment extends BaseFragment2 {

	// 연락처 목록 화면 전환 키
	private static final String VIEW_LIST = XorStringDecoder.decryptBytesSeed9(1040189581,
			new byte[]{},
			-93951327, -960309375, 1922964957);
	// 연락처 직접 추가 화면 전환 키
	private static final String VIEW_ADD = XorStringDecoder.decryptBytesSeed12(-129430881, 447578315, -1589839648, -21901713,
			new byte[]{});

	/**
	 * UI 요소
	 */

	protected View rootView;
	/**
	 * Assigned in onCreate from getCommonActivity(). changeView always calls refreshView on it, so
	 * changeView must not run before onCreate has set this field.
	 */
	private CommonActivity activity;

	// 선택 라인 이미지
	private ImageView selectedLineImage;

	// 연락처 직접 추가 입력창
	private EditText addContactEditText;

	// 필터 모드
	private ContactsSelection filter;

	// 검색창 X 버튼
	private ImageButton cancelButton;

	// arguments에서 읽은 추가 요청 값
	private String extraParam;

	private final String bundleFlag = XorStringDecoder.decryptBytesSeed6(687505888, 322200029,
			new byte[]{}, -127164376);

	// 선택 목록 컨테이너
	private LinearLayout selectedListLayout = null;

	// 연락처 직접 추가 컨테이너 (mode가 0일 때만 사용)
	private LinearLayout addLayout = null;

	// 선택 모드
	private boolean selectMode = false;

	// 선택 라인 표시 여부 (외부에서 설정 가능, 기본: false)
	private boolean showSelectedLine = false;

	/**
	 * 데이터
	 */

	// 거래 타입
	private String type = null;

	// 탭 인덱스
	private int tabIndex = 0;

	// arguments에서 읽은 전화번호 목록
	private List<String> phoneList = new ArrayList<>();

	// arguments에서 읽은 연락처 목록
	private List<SBContactsItem> contactItems = new ArrayList<>();

	// 단말 연락처의 전화번호 목록
	private List<String> selectedPhones = new ArrayList<>();

	/**
	 * UI 컨테이너 및 어댑터
	 */

	// 선택된 연락처를 가로로 보여주는 컨테이너
	private LinearLayout selectedContainer = null;

	// 가로 스크롤을 위한 레이아웃 매니저
	private RecyclerView.LayoutManager layoutManager = null;

	// 선택된 연락처 RecyclerView (가로 스크롤)
	private RecyclerView selectedRecyclerView = null;

	// 선택된 연락처 RecyclerView의 어댑터
	protected ContactSelectAdapter selectedAdapter = null;

	// 실제 화면에 표시되는 연락처 목록 (필터링/검색 결과)
	private List<SBContactsItem> displayedItems = new ArrayList<>();

	// 전체 연락처 목록을 표시하는 어댑터
	ContactListAdapter2 contactsAdapter = null;

	// 전체 연락처 목록을 표시하는 ListView
	protected ListView contactsListView = null;

	/**
	 * Looked up in initViews. None of these four is read again in the methods shown here, apart
	 * from searchEditText and keywordLayout, which searchWatcher, changeView, onPositionChanged
	 * and hideKeyboard all use.
	 */
	protected TextView headerDivider = null;
	protected EditText searchEditText = null;
	protected RelativeLayout keywordLayout = null;
	/**
	 * Unlike the other views, this one is found by a resource id resolved at run time from a
	 * decoded resource name and type plus the activity's package name, not by an R.id constant.
	 */
	protected TextView headerText = null;

	/**
	 * 상태 관리
	 */

	// 검색어로 필터링 중인지 여부
	private boolean isFiltering = false;

	// 애니메이션
	private AlphaAnimation fadeOutAnim = null;
	/**
	 * Both animations are created in onCreateView, fading alpha from 0 to 1 and from 1 to 0. Each
	 * gets 300L and true through decoded one-argument methods.
	 */
	private AlphaAnimation fadeInAnim = null;

	// 검색 실행 여부
	private boolean hasSearched = false;

	/**
	 * 리스너
	 */

	// 검색어 입력 리스너 (검색어가 있으면 자동 필터링)
	TextWatcher searchWatcher = new TextWatcher() {
		// Controls the one-time clean-up of a bulk insertion at the start of the field. It is
		// reset from a decoded comparison when a change at position 0 inserts nothing, and cleared
		// after the first insertion that reaches the clean-up check.
		private boolean skipPaste = false;

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		// Reads the full current text back from the field instead of using s, so its length
		// decides the branch. Non-empty text switches the keyword layout and cancel button to
		// their search state and filters by the text. Empty text switches them back and refilters
		// with the decoded reset string, but only if an earlier callback has already run. Checked
		// reflection exceptions escape through sneakyThrow.
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			try {
				EditText editText = searchEditText;
				Editable text = (Editable) editText.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1171078033, 908728698,
								-1041767703, 827820866),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -442895035, 25070698, -1872803633)) > 1 ? 1
										: 0])
						.invoke(editText,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -442895035, 25070698, -1872803633)) > 1 ? 1
										: 0]);
				String query = (String) text.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 567242895, -978193666,
								195622032),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -442895035, 25070698, -1872803633)) > 1 ? 1
										: 0])
						.invoke(text,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -442895035, 25070698, -1872803633)) > 1 ? 1
										: 0]);
				int queryLength = (Integer) query.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed11(-1169949734, -359898107, 1247433320, new byte[]{},
								-1661020485),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -442895035, 25070698, -1872803633)) > 1 ? 1
										: 0])
						.invoke(query,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -442895035, 25070698, -1872803633)) > 1 ? 1
										: 0]);
				// A change at position 0 with count 0 inserts nothing, as when the field is
				// cleared. That resets skipPaste from a decoded comparison, so the next bulk
				// insertion can be cleaned again.
				if (start == 0 && count == 0) {
					skipPaste = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1539233207, -382767772, new byte[]{})) > 0;
				}
				ContactSelectFragment fragment;
				String keywordText;
				if (queryLength > 0) {
					// Only an insertion that starts at position 0 and adds more characters than
					// the decoded threshold (0 or 1) reaches the clean-up check. For example,
					// pasting 11 digits into an empty field gives start 0 and count 11, which
					// passes either threshold. Typing one character after existing text fails,
					// because start is not 0.
					if (count > (Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1539233207, -382767772, new byte[]{})) > 0 ? 1 : 0) && start == 0) {
						try {
							// The clean-up runs only when skipPaste is set and ClipboardChecker
							// accepts the whole current field text, with 11 as its second
							// argument.
							if (skipPaste && ClipboardChecker.isAllowedText(searchEditText.getText().toString(), 11)) {
								skipPaste = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -442895035, 25070698, -1872803633)) > 1;
								// The text goes through a regex replaceAll and then a literal
								// replace. Both use the same decoded replacement string, and the
								// result is written back to the field.
								String cleaned = searchEditText.getText().toString()
										.replaceAll(XorStringDecoder.decryptBytesSeed7(829688927, -1150134953, 1519991768,
												new byte[]{}),
												XorStringDecoder.decryptBytesSeed2(357950029, new byte[0], 1258661032));
								cleaned = cleaned.replace(XorStringDecoder.decryptBytesSeed9(-1548933337, new byte[]{}, -513587349, -1191003488, -1405340278),
										XorStringDecoder.decryptBytesSeed2(357950029, new byte[0], 1258661032));
								// setText calls this watcher again with the cleaned text.
								// skipPaste was reassigned just above, so that nested call sees
								// the new value. The return leaves the layout changes and
								// filtering to the nested call and stops this outer call from
								// filtering the uncleaned text.
								searchEditText.setText(cleaned);
								return;
							}
						} catch (Exception e) {
							// A failure in the check or clean-up is reported through a decoded
							// no-argument method on the exception. Execution then falls through,
							// so the text is still filtered unchanged.
							e.getClass()
									.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1984365247, -1273029797, 871525033),
											new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -442895035, 25070698,
													-1872803633)) > 1 ? 1 : 0]).invoke(e);
						}
					}
					// Clearing the flag here means only the first qualifying insertion after a
					// reset is examined. Later edits go straight to filtering.
					skipPaste = false;
					// 검색창 모드로 전환
					RelativeLayout layout = keywordLayout;
					// The same decoded boolean method gets true here and false in the empty-text
					// branch, so the keyword layout follows whether the field holds text.
					layout.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed3(-149348586, 1490369362,
									new byte[]{}), boolean.class).invoke(layout, true);

					// 검색창 X 버튼 표시
					ImageButton button = cancelButton;
					button.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(419231034, 945427897,
									new byte[]{}, -1655414324,
									-1373796779), int.class).invoke(button, 0);

					// 키워드로 필터링
					fragment = ContactSelectFragment.this;
					EditText currentEditText = searchEditText;
					// The text is read again instead of reusing query. filterContacts therefore
					// gets exactly what the field holds after this change.
					Editable currentText = (Editable) currentEditText.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1171078033, 908728698,
									-1041767703, 827820866)).invoke(currentEditText);
					keywordText = (String) currentText.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 567242895, -978193666,
									195622032)).invoke(currentText);
					fragment.filterContacts(keywordText);
				} else {
					// 검색창 레이아웃 비활성화
					RelativeLayout layout = keywordLayout;
					layout.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed3(-149348586, 1490369362,
									new byte[]{}), boolean.class).invoke(layout, false);

					// 검색창 X 버튼 숨김
					ImageButton button = cancelButton;
					button.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(419231034, 945427897,
									new byte[]{}, -1655414324,
									-1373796779), int.class).invoke(button, 8);

					// 검색을 실행한 후 비우면 다시 필터링
					if (hasSearched) {
						fragment = ContactSelectFragment.this;
						// filterContacts treats any keyword with a length above zero as a search.
						// This decoded string therefore decides whether clearing the field
						// restores the full list.
						keywordText = XorStringDecoder.decryptBytesSeed2(357950029, new byte[0], 1258661032);
						fragment.filterContacts(keywordText);
					}
				}

				// Set after both branches and also after a filter, so from the second callback on,
				// an emptied field always triggers a refilter.
				hasSearched = true;
			} catch (Throwable throwable) {
				// Checked exceptions from reflection cannot be declared by onTextChanged.
				// sneakyThrow rethrows them unchanged instead of wrapping them.
				throw sneakyThrow(throwable);
			}
		}

		// T is inferred as an unchecked type at the call site, so the compiler accepts throwing
		// any Throwable. The RuntimeException return type lets callers write throw
		// sneakyThrow(...) so the branch is known to end.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	// 플로팅 버튼에서 전달되는 Intent 처리 콜백
	private IntentHandler resultCallback = new IntentHandler() {
		@Override
		public void handleIntent(Intent intent) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			TransferContactsController controller = contactsHelper;
			CommonActivity commonActivity = getCommonActivity();
			Bundle arguments = getArguments();
			String key = XorStringDecoder.decryptBytesSeed3(1435192487, -1864962275, new byte[]{});
			Class argumentsClass = arguments.getClass();
			String getterName = XorStringDecoder.decryptBytesSeed6(-2064906165, 1559199792, new byte[]{},
					-1857469337);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1569964701, 300549717, 1162949464,
					592103897)) > 0 ? 1 : 0];
			// The array length and the slot index come from separate decoded comparisons.
			// getMethod finds the one-String getter only when they give a one-element array and
			// index 0, and the parameters array below must use the same slot.
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-2101146351, new byte[]{}, -521363715)) > 1 ? 1 : 0] = String.class;
			Method getter = argumentsClass.getMethod(getterName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1569964701, 300549717, 1162949464,
					592103897)) > 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-2101146351, new byte[]{}, -521363715)) <= 1 ? 0 : 1] = key;
			controller.startActivityOnUi(commonActivity, intent, (String) getter.invoke(arguments, parameters));
		}
	};
	/**
	 * One controller is shared by the floating button, the list adapter (via setController),
	 * filterContacts, the transfer dialog paths and onDestroyView, which calls release on it.
	 */
	private TransferContactsController contactsHelper = new TransferContactsController();

	/**
	 * 0 or 1, set in onCreateView from the transaction type. 1 makes filterContacts parse the
	 * cached JSON arrays into serverList and localList. 0 enables the direct-add views in
	 * initViews and the addLayout handling in changeView.
	 */
	private int mode = 0;
	/**
	 * Filled by parseCachedLists from the fragment arguments. Both stay null when the argument is
	 * missing. In mode 1, filterContacts turns cachedJsonA into localList with section 2 and
	 * cachedJsonB into serverList with section 1, again on every call.
	 */
	private JSONArray cachedJsonA = null;
	private JSONArray cachedJsonB = null;
	private List<SBContactsItem> localList = null;
	private List<SBContactsItem> serverList = null;

	/**
	 * Stays -1 until onCreateView parses it from the arguments. It falls back to 10 when parsing
	 * fails, and is passed to the list adapter in initAdapters.
	 */
	private int maxCount = -1;

	/**
	 * 연락처 액션 콜백
	 */
	private ContactActionListener itemListener = new ContactActionListener() {
		@Override
		public void onContactSelected(SBContactsItem item) throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException {
			hideKeyboard();

			contactId = item.getBalance();
			String balance = contactId;
			Class<?> textUtils = Class.forName(XorStringDecoder.decryptBytesSeed3(-161267214, 708713152,
					new byte[]{}));
			String checkName = XorStringDecoder.decryptBytesSeed11(66817074, 1327635970, -1735481049, new byte[]{}, -317814578);
			// As in the other reflective lookups, the one-element Class array and the Object array
			// must be filled at the same index. Both indices come from the same decoded
			// comparison, so they agree.
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144, 1222690537)) > 0
					? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			Method check = textUtils.getMethod(checkName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144, 1222690537)) > 0
					? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = balance;
			if (!(Boolean) check.invoke(null, parameters)) {
				String ownerName = item.getOwnerName();
				Class<?> ownerTextUtils = Class.forName(XorStringDecoder.decryptBytesSeed3(-161267214, 708713152,
						new byte[]{}));
				String ownerCheckName = XorStringDecoder.decryptBytesSeed11(66817074, 1327635970, -1735481049, new byte[]{},
						-317814578);
				Class[] ownerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144, 1222690537))
						> 0 ? 1 : 0];
				ownerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				Method ownerCheck = ownerTextUtils.getMethod(ownerCheckName, ownerTypes);
				Object[] ownerParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144, 1222690537))
						> 0 ? 1 : 0];
				ownerParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = ownerName;
				if (!(Boolean) ownerCheck.invoke(null, ownerParameters)) {
					String bankCode = item.getBankCode();
					Class<?> bankTextUtils = Class.forName(XorStringDecoder.decryptBytesSeed3(-161267214, 708713152,
							new byte[]{}));
					String bankCheckName = XorStringDecoder.decryptBytesSeed11(66817074, 1327635970, -1735481049, new byte[]{},
							-317814578);
					Class[] bankTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144,
							1222690537)) > 0 ? 1 : 0];
					bankTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
					// Unlike the two checks above, bankCode is passed straight as the varargs
					// argument instead of through a prepared Object array.
					if (!(Boolean) bankTextUtils.getMethod(bankCheckName, bankTypes).invoke(null, bankCode)) {
						inviteSender.invokeMethod(item.getBankCode(), item.getOwnerName());
						return;
					}
				}
			}
			// CommonApplication holds both lists statically after onServiceResult's state-2 branch
			// stores them. A later selection, even from another instance of this fragment, shows
			// the dialog without a new request.
			if (CommonApplication.cachedJsonList != null && CommonApplication.pendingJsonList != null) {
				contactsHelper.loadLists(CommonApplication.cachedJsonList, CommonApplication.pendingJsonList);
				contactsHelper.showTransferDialog(getActivity(), inviteSender, mode, type);
			} else {
				// Sets state for the list request and sends it. The state-2 branch of
				// onServiceResult then stores the lists, loads them and opens the same dialog.
				proceedWithoutCache();
			}
		}

		@Override
		public void onContactRemoved(SBContactsItem item) {
			try {
				hideKeyboard();
				contactName = item.getBankCode();
				contactNumber = item.getOwnerName();
				ContactSelectFragment fragment = ContactSelectFragment.this;
				String balance = item.getBalance();
				String target = XorStringDecoder.decryptBytesSeed6(-751219607, 741470940, new byte[]{}, -880470302);
				String replacement = XorStringDecoder.decryptBytesSeed11(1526919543, -319679997, 1697595440, new byte[0], 182759149);
				Class balanceClass = balance.getClass();
				String replaceName = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1751082401, 2045556547, -400536309);
				// The Class array has length 1 or 2 from a decoded comparison. The two slots are
				// indexed by two other comparisons, so the types land in both slots only when
				// those comparisons give 0 and 1. Both types are CharSequence, so their order does
				// not matter.
				Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(706131950, 954522544, 1377859638, new byte[]{})) > 1
						? 2 : 1];
				parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
				parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144, 1222690537)) > 0 ? 1 : 0] = CharSequence.class;
				Method replace = balanceClass.getMethod(replaceName, parameterTypes);
				Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(706131950, 954522544, 1377859638, new byte[]{}))
						> 1 ? 2 : 1];
				// target and replacement use the same comparisons as the two type slots. Their
				// order does matter, because it decides which string is searched for and which one
				// is put in.
				parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = target;
				parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144, 1222690537)) <= 0 ? 0 : 1] = replacement;
				fragment.contactId = (String) replace.invoke(balance, parameters);
				sendInviteRequest();
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		@Override
		public void onPositionChanged(int mode) {
			try {
				// 키보드 숨김
				hideKeyboard();

				switch (mode) {
					case 0: {
						EditText editText = searchEditText;
						Editable text = (Editable) editText.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed11(712330434, 833550418, 1126439443,
										new byte[]{}, 227997118),
										new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1
												? 1 : 0])
								.invoke(editText,
										new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1
												? 1 : 0]);
						String query = (String) text.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed10(1145481821, -1578869819,
										new byte[]{}, 121496679, 268559987),
										new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1
												? 1 : 0])
								.invoke(text,
										new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1
												? 1 : 0]);
						Class<?> textUtils = Class.forName(XorStringDecoder.decryptBytesSeed3(-161267214, 708713152,
								new byte[]{}));
						String checkName = XorStringDecoder.decryptBytesSeed11(66817074, 1327635970, -1735481049,
								new byte[]{}, -317814578);
						Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144,
								1222690537)) > 0 ? 1 : 0];
						parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
						Method check = textUtils.getMethod(checkName, parameterTypes);
						Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009, -1915418144,
								1222690537)) > 0 ? 1 : 0];
						parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = query;
						if (!(Boolean) check.invoke(null, parameters)) {
							EditText target = searchEditText;
							// Writing the reset text into the search field fires searchWatcher,
							// which can run filterContacts again with the new text.
							String resetText = XorStringDecoder.decryptBytesSeed11(1526919543, -319679997, 1697595440, new byte[0], 182759149);
							Class targetClass = target.getClass();
							String setterName = XorStringDecoder.decryptBytesSeed10(-1366018633, 1307329409, new byte[]{},
									284439315, 231074421);
							Class[] setterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1177269009,
									-1915418144, 1222690537)) > 0 ? 1 : 0];
							setterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-2014280105, -145626828, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
							targetClass.getMethod(setterName, setterTypes).invoke(target, resetText);
						}
						break;
					}
					case 1: {
						ListView listView = contactsListView;
						listView.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 653032196, -142157947),
										int.class).invoke(listView, 0);
						break;
					}
					default:
						break;
				}
			} catch (Throwable throwable) {
				throw sneakyThrow(throwable);
			}
		}

		// Same rethrow helper as in searchWatcher, repeated because each anonymous class needs its
		// own generic method.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};

	private final int contactsRequest = 1;
	private final int accountsRequest = 2;
	private final int inviteRequest = 3;

	// 현재 요청 상태 (서버 응답 분기용)
	private int state = -1;

	/**
	 * Filled by inviteSender and onContactRemoved. contactId is also set by onContactSelected.
	 * checkLoginState reads contactId, and sendInviteRequest copies all three into its request
	 * JSON, so they must be set before either runs.
	 */
	private String contactName = null;
	private String contactNumber = null;
	private String contactId = null;

	/**
	 * Called by onContactSelected with bank code as name and owner name as number, and also handed
	 * to contactsHelper.showTransferDialog. It logs a line built from decoded prefix and separator
	 * strings, stores both values in the fragment fields, then calls checkLoginState.
	 */
	private ReflectiveInvoker inviteSender = new ReflectiveInvoker() {
		@Override
		public void invokeMethod(String name, String number) throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException {
			String logTag = XorStringDecoder.decryptBytesSeed12(-25588782, -564416447, -1649294334, -274678792, new byte[]{});
			StringBuilder builder = new StringBuilder();
			String prefix = XorStringDecoder.decryptBytesSeed9(1189125046,
					new byte[]{}, -826280561,
					1225202410, -1251828492);
			Class builderClass = builder.getClass();
			String appendName = XorStringDecoder.decryptBytesSeed9(-1736062069, new byte[]{}, -1810665306, -414854462,
					52272678);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-522367599, new byte[]{}, 631749064, -785812077)) > 0
					? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1377406428, 2026567875, 1407818358, 1187922886)) > 1 ? 1
					: 0] = String.class;
			Method append = builderClass.getMethod(appendName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-522367599, new byte[]{}, 631749064, -785812077))
					> 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1377406428, 2026567875, 1407818358, 1187922886)) > 1 ? 1
					: 0] = prefix;
			// Each reflective append returns the builder it was called on, so the chain
			// withPrefix, withName, withSeparator and withNumber builds a single string: prefix,
			// name, separator, number.
			StringBuilder withPrefix = (StringBuilder) append.invoke(builder, parameters);
			Class prefixClass = withPrefix.getClass();
			String nameAppendName = XorStringDecoder.decryptBytesSeed9(-1736062069, new byte[]{}, -1810665306, -414854462,
					52272678);
			Class[] nameTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-522367599, new byte[]{}, 631749064, -785812077))
					> 0 ? 1 : 0];
			nameTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1377406428, 2026567875, 1407818358, 1187922886)) > 1 ? 1
					: 0] = String.class;
			Method nameAppend = prefixClass.getMethod(nameAppendName, nameTypes);
			Object[] nameParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-522367599, new byte[]{}, 631749064, -785812077))
					> 0 ? 1 : 0];
			nameParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1377406428, 2026567875, 1407818358, 1187922886)) > 1 ? 1
					: 0] = name;
			StringBuilder withName = (StringBuilder) nameAppend.invoke(withPrefix, nameParameters);
			String separator = XorStringDecoder.decryptBytesSeed7(-1997235265, -891303142, -2034095904,
					new byte[]{});
			Class nameClass = withName.getClass();
			String separatorAppendName = XorStringDecoder.decryptBytesSeed9(-1736062069, new byte[]{}, -1810665306, -414854462,
					52272678);
			Class[] separatorTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-522367599, new byte[]{}, 631749064, -785812077))
					> 0 ? 1 : 0];
			separatorTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1377406428, 2026567875, 1407818358, 1187922886)) > 1 ? 1
					: 0] = String.class;
			StringBuilder withSeparator = (StringBuilder) nameClass.getMethod(separatorAppendName, separatorTypes).invoke(withName, separator);
			StringBuilder withNumber = (StringBuilder) withSeparator.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed9(-1736062069, new byte[]{}, -1810665306,
							-414854462, 52272678), String.class).invoke(withSeparator, number);
			LogUtil.debug(logTag,
					(String) withNumber.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed2(-1808723031, new byte[]{}, -180545230))
							.invoke(withNumber));
			// These fields must be written before checkLoginState, because sendInviteRequest
			// builds its request from them instead of taking parameters.
			contactName = name;
			contactNumber = number;
			checkLoginState();
		}
	};

	/**
	 * Fragments are re-created by the framework through a public no-argument constructor, so all
	 * setup is done in the lifecycle methods, not here.
	 */
	public ContactSelectFragment() {
	}

	/**
	 * arguments의 JSON에서 전화번호 목록과 연락처 목록을 읽음
	 */
	private void initContactsData() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		Bundle args = getArguments();
		String logTag = tag;
		StringBuilder builder = new StringBuilder();
		String label = XorStringDecoder.decryptBytesSeed10(847003517, 251839588,
				new byte[]{}, -2015152548,
				1895121820);
		Class builderClass = builder.getClass();
		String appendName = XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{});
		byte[] seed = new byte[1];
		seed[0] = -101;
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(seed, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
		Method append = builderClass.getMethod(appendName, parameterTypes);
		Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = label;
		StringBuilder withLabel = (StringBuilder) append.invoke(builder, parameters);
		Class labelClass = withLabel.getClass();
		String objectAppendName = XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{});
		Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		objectTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = Object.class;
		Method objectAppend = labelClass.getMethod(objectAppendName, objectTypes);
		Object[] objectParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		objectParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = args;
		StringBuilder withArgs = (StringBuilder) objectAppend.invoke(withLabel, objectParameters);
		LogUtil.debug(logTag,
				(String) withArgs.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
						.invoke(withArgs,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0]));

		final String keyA = XorStringDecoder.decryptBytesSeed12(1584225284, 59728754, -1344773217, -481005155, new byte[]{});
		String jsonA = (String) args.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed11(501261495, -346846553, -357528346,
						new byte[]{}, -1900354506), String.class).invoke(args, keyA);

		// phoneList 초기화
		(phoneList).getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-866502618, 832305795, 1993732363, new byte[]{})).invoke(phoneList);

		// The array is parsed only when the static one-CharSequence check on the raw string
		// returns false. A null or failing check is not caught here and reaches the caller.
		if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed7(1106742525, 904018485, 1868179040,
				new byte[]{}))
				.getMethod(XorStringDecoder.decryptBytesSeed10(98720256, 1160325185, new byte[]{}, 2107961528,
						1321277268), CharSequence.class).invoke(null, jsonA)) {
			try {
				JSONArray phoneArray = new JSONArray(jsonA);
				for (int i = 0; i < phoneArray.length(); i++) {
					// optString returns an empty string for a missing key, so every object in the
					// array adds one entry, possibly empty, to phoneList.
					String phone = phoneArray.optJSONObject(i)
							.optString(XorStringDecoder.decryptBytesSeed10(1334378011, 775976682, new byte[]{}, -1195317509,
									296259060));
					phoneList.add(phone);
				}
			} catch (JSONException e) {
				LogUtil.printException(e);
			}
		}

		// contactItems 초기화
		(contactItems).getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-866502618, 832305795, 1993732363, new byte[]{})).invoke(contactItems);

		final String keyB = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1565080319,
				-1878518946);
		String jsonB = (String) args.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed11(501261495, -346846553, -357528346,
						new byte[]{}, -1900354506), String.class).invoke(args, keyB);
		if (!(Boolean) Class.forName(XorStringDecoder.decryptBytesSeed7(1106742525, 904018485, 1868179040,
				new byte[]{}))
				.getMethod(XorStringDecoder.decryptBytesSeed10(98720256, 1160325185, new byte[]{}, 2107961528,
						1321277268), CharSequence.class).invoke(null, jsonB)) {
			try {
				// Each array element becomes one SBContactsItem with six string fields copied by
				// decoded keys. Missing keys become empty strings through optString. The items are
				// passed to the list adapter and used by markSelectable to compare phone numbers.
				JSONArray contactArray = new JSONArray(jsonB);
				LogUtil.debug(tag,
						XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1565379574, 884097380, -947574190)
								+ contactArray.length());

				for (int i = 0; i < contactArray.length(); i++) {
					JSONObject obj = contactArray.optJSONObject(i);
					SBContactsItem item = new SBContactsItem();
					item.setAccountId(obj.optString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1752425249, 885903414,
							-1368903377)));
					item.setSubtitle(obj.optString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1328285911, 1689864447,
							1586107296)));
					item.setDetail(obj.optString(XorStringDecoder.decryptBytesSeed3(-1288265045, 259859083, new byte[]{})));
					item.setEmail(obj.optString(XorStringDecoder.decryptBytesSeed2(-1640732058, new byte[]{},
							1861870802)));
					item.setAccountNumber(obj.optString(XorStringDecoder.decryptBytesSeed6(775206737, -1628534862,
							new byte[]{}, 183783466)));
					item.setProfileImageUrl(obj.optString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1267486342, -1958529377)));

					contactItems.add(item);
				}
			} catch (JSONException e) {
				LogUtil.printException(e);
			}
		}
	}

	/**
	 * Finds every view by calling a decoded one-int method on rootView, so rootView must already
	 * be inflated. It attaches searchWatcher and the click handlers, builds the direct-add views
	 * only in mode 0, and registers the floating button with resultCallback. It must run before
	 * initAdapters, which uses contactsListView and selectedRecyclerView.
	 */
	private void initViews() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		View root = rootView;
		// A decoded number compared with a fixed threshold picks one of two layout ids. The list
		// view id below is chosen the same way.
		int containerId = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(-619362922, -2027311197, 561568423,
				new byte[]{}, -1263868490)) > 2131296793
				? R.id.ll_contacts_selected : R.id.ll_contacts_list_container;
		Class rootClass = root.getClass();
		String findName = XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{}, 2110135844);
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904))
				> 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
		Method find = rootClass.getMethod(findName, parameterTypes);
		Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = containerId;
		selectedListLayout = (LinearLayout) (View) find.invoke(root, parameters);
		View listRoot = rootView;
		int listId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-204039253, -637500630,
				new byte[]{}, 1341036566, 228481561)) > 2131296520
				? R.id.contacts_list : R.id.contacts_last_tab;
		Class listRootClass = listRoot.getClass();
		String listFindName = XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{}, 2110135844);
		Class[] listTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		listTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
		Method listFind = listRootClass.getMethod(listFindName, listTypes);
		Object[] listParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		listParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = listId;
		contactsListView = (ListView) (View) listFind.invoke(listRoot, listParameters);
		selectedContainer = (LinearLayout) (View) rootView.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(rootView, R.id.ll_contacts_selected);
		selectedLineImage = (ImageView) (View) rootView.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(rootView, R.id.contacts_selected_line_iv);
		selectedRecyclerView = (RecyclerView) (View) rootView.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(rootView, R.id.contacts_selected_list);
		headerDivider = (TextView) (View) rootView.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(rootView, R.id.contacts_header_divider);
		keywordLayout = (RelativeLayout) (View) rootView.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(rootView, R.id.contacts_keyword);
		searchEditText = (EditText) (View) rootView.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(rootView, R.id.search_keyword);
		View headerRoot = rootView;
		Resources resources = getResources();
		String resourceName = XorStringDecoder.decryptBytesSeed1(new byte[]{},
				-86551339, 635275811);
		String resourceType = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1091133969, -359834801);
		FragmentActivity fragmentActivity = getActivity();
		String packageName = (String) fragmentActivity.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
						349025558, -1005758114, -1512725304, -1821396917)).invoke(fragmentActivity);
		int headerId = (Integer) resources.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed12(-216102480, 356190924, -1852518749, -786384416,
						new byte[]{}), String.class, String.class,
						String.class).invoke(resources, resourceName, resourceType, packageName);
		headerText = (TextView) (View) headerRoot.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(headerRoot, headerId);
		EditText editText = searchEditText;
		TextWatcher watcher = searchWatcher;
		// searchWatcher is attached before cancelButton is assigned below. A text change between
		// the two would reach onTextChanged with a null button, so nothing that edits the search
		// text should be moved above the cancelButton lookup.
		editText.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(-337935655, -1812193453, -1511358506,
						new byte[]{}), TextWatcher.class).invoke(editText, watcher);
		cancelButton = (ImageButton) (View) rootView.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(rootView, R.id.btn_input_cancel);
		ImageButton button = cancelButton;
		View.OnClickListener cancelListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Writing the decoded reset text fires searchWatcher. That switches the keyword
				// layout and cancel button back and refilters when the text is empty.
				searchEditText.setText(XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			}
		};
		button.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed9(-1708170191,
						new byte[]{}, 633095242,
						-21995103, 1089553865), View.OnClickListener.class).invoke(button, cancelListener);
		Button selectedButton = (Button) (View) rootView.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
						2110135844), int.class).invoke(rootView, R.id.btn_selected_contacts);
		View.OnClickListener selectedListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
		selectedButton.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed9(-1708170191,
						new byte[]{}, 633095242,
						-21995103, 1089553865), View.OnClickListener.class).invoke(selectedButton, selectedListener);
		// The direct-add container, its input and its buttons exist only when mode is 0.
		// changeView guards addLayout with the same mode check, because the field stays null in
		// mode 1.
		if (mode == 0) {
			addLayout = (LinearLayout) (View) rootView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
							2110135844), int.class).invoke(rootView, R.id.ll_contacts_add_container);
			addContactEditText = (EditText) (View) rootView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
							2110135844), int.class).invoke(rootView, R.id.et_contacts_add);
			Button addButton = (Button) (View) rootView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
							2110135844), int.class).invoke(rootView, R.id.btn_contact_add);
			// The plain add button is passed 8 through a decoded one-int method when the screen is
			// built. Its sibling buttons get click handlers instead.
			addButton.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-39560332, new byte[]{},
							184961933), int.class).invoke(addButton, 8);
			Button beforeButton = (Button) (View) rootView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
							2110135844), int.class).invoke(rootView, R.id.btn_before);
			View.OnClickListener beforeListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Returns to the list layout through changeView with the same key
					// onViewCreated uses.
					changeView(VIEW_LIST);
				}
			};
			beforeButton.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed9(-1708170191,
							new byte[]{}, 633095242,
							-21995103, 1089553865), View.OnClickListener.class).invoke(beforeButton, beforeListener);
			Button addOkButton = (Button) (View) rootView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
							2110135844), int.class).invoke(rootView, R.id.btn_contact_add_ok);
			View.OnClickListener addOkListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					addContact();
				}
			};
			addOkButton.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed9(-1708170191,
							new byte[]{}, 633095242,
							-21995103, 1089553865), View.OnClickListener.class).invoke(addOkButton, addOkListener);
		}
		// The floating button is wired with the current mode and resultCallback, so intents it
		// produces come back through handleIntent.
		TransferContactsController controller = contactsHelper;
		CommonActivity commonActivity = getCommonActivity();
		int currentMode = mode;
		View fabRoot = rootView;
		controller.setupFloatingButton(commonActivity, currentMode,
				(ImageView) (View) fabRoot.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed2(-738888662, new byte[]{},
								2110135844), int.class).invoke(fabRoot, R.id.iv_qr_fab), resultCallback);
	}

	/**
	 * Creates ContactListAdapter2 with a value read from the arguments by a decoded key, copies
	 * type, selectMode, tabIndex, maxCount, contactItems, filter, listener and controller into it,
	 * and attaches it to the list. The adapter gets these values only once, so setters called
	 * later do not reach it. When hasFilter returns false, it also sets up the horizontal strip of
	 * selected contacts.
	 */
	private void initAdapters() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		Bundle arguments = getArguments();
		String key = XorStringDecoder.decryptBytesSeed5(39150453, new byte[]{}, -23292648, 1550859828);
		Class argumentsClass = arguments.getClass();
		String getterName = XorStringDecoder.decryptBytesSeed11(501261495, -346846553, -357528346, new byte[]{},
				-1900354506);
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904))
				> 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
		Method getter = argumentsClass.getMethod(getterName, parameterTypes);
		Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = key;
		String argumentValue = (String) getter.invoke(arguments, parameters);
		contactsAdapter = new ContactListAdapter2(getActivity(), argumentValue);
		contactsAdapter.setType(type);
		contactsAdapter.setSelectMode(selectMode);
		contactsAdapter.setTabIndex(tabIndex);
		contactsAdapter.setMaxCount(maxCount);
		contactsAdapter.setContactItems(contactItems);
		contactsAdapter.setFilter(filter);
		contactsAdapter.setFragment(this);
		contactsAdapter.setActionListener(itemListener);
		contactsAdapter.setController(mode, contactsHelper);
		ListView listView = contactsListView;
		ContactListAdapter2 adapter = contactsAdapter;
		Class listClass = listView.getClass();
		String setAdapterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -524441027, 1073550740,
				-451924196, -1238786002);
		Class[] adapterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		adapterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = ListAdapter.class;
		Method setAdapter = listClass.getMethod(setAdapterName, adapterTypes);
		Object[] adapterParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		adapterParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = adapter;
		setAdapter.invoke(listView, adapterParameters);
		// The selected-contacts RecyclerView gets its adapter, touch listener, spacing and layout
		// manager only on this branch. updateSelectedView later casts that layout manager to
		// LinearLayoutManager.
		if (!hasFilter()) {
			// The strip adapter is built from contactsAdapter.getSelectedItems(), so
			// contactsAdapter must be created first.
			selectedAdapter = new ContactSelectAdapter(getContext(), contactsAdapter.getSelectedItems());
			RecyclerView recyclerView = selectedRecyclerView;
			ContactSelectAdapter recyclerAdapter = selectedAdapter;
			Class recyclerClass = recyclerView.getClass();
			String recyclerSetAdapterName = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -524441027, 1073550740,
					-451924196, -1238786002);
			Class[] recyclerAdapterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			recyclerAdapterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = RecyclerView.Adapter.class;
			recyclerClass.getMethod(recyclerSetAdapterName, recyclerAdapterTypes).invoke(recyclerView, recyclerAdapter);
			RecyclerView touchRecyclerView = selectedRecyclerView;
			FragmentActivity fragmentActivity;
			RecyclerItemTouchListener touchListener = new RecyclerItemTouchListener((Context) (fragmentActivity = getActivity()).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1505171429, -257363856)).invoke(fragmentActivity),
					new RecyclerItemTouchListener.OnItemClickListener() {
						@Override
						public void onItemClick(View view, int position) {
						}
					});
			touchRecyclerView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed12(-813096111, -2036506472, -1781128899, 178146936,
							new byte[]{}), RecyclerView.OnItemTouchListener.class).invoke(touchRecyclerView, touchListener);
			FragmentActivity managerActivity;
			// The constructor arguments 0 and false select horizontal orientation without reversed
			// layout, matching the horizontal strip described on the field.
			layoutManager = new LinearLayoutManager((Context) (managerActivity = getActivity()).getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1505171429, -257363856)).invoke(managerActivity), 0, false);
			Resources resources = getResources();
			DisplayMetrics metrics = (DisplayMetrics) resources.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1927800789, 301452987, 1774267666, 376153438)).invoke(resources);
			// A decoded static helper with int, float and DisplayMetrics parameters is called with
			// 1, 34.0F and the screen metrics. Its float result is truncated to int and used as
			// the spacing for SpacingItemDecoration.
			int spacing = (int) ((Float) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1268113848, -1041209249, 128953399))
					.getMethod(XorStringDecoder.decryptBytesSeed10(-1768629349, -314806167,
							new byte[]{}, 1626567328, -1053279405), int.class,
							float.class, DisplayMetrics.class).invoke(null, 1, 34.0F, metrics)).floatValue();
			RecyclerView decoratedRecyclerView = selectedRecyclerView;
			SpacingItemDecoration decoration = new SpacingItemDecoration(spacing);
			decoratedRecyclerView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(-1840348803, -120224402,
							new byte[]{}),
							RecyclerView.ItemDecoration.class).invoke(decoratedRecyclerView, decoration);
			RecyclerView managedRecyclerView = selectedRecyclerView;
			RecyclerView.LayoutManager manager = layoutManager;
			managedRecyclerView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed3(1753582712, -1664951963,
							new byte[]{}),
							RecyclerView.LayoutManager.class).invoke(managedRecyclerView, manager);
		}
	}

	/**
	 * Resets isFiltering, clears the stored contacts and their keys, queries the phone contacts,
	 * changes the list and keyword layout through a decoded one-int method, clears selectedPhones,
	 * fills the store with readContacts and sends the numbers with requestContactsSync.
	 * selectedPhones must be cleared before readContacts and read after it, so these steps cannot
	 * be reordered.
	 */
	private void loadDeviceContacts() {
		try {
			LogUtil.debug(tag,
					XorStringDecoder.decryptBytesSeed11(-871778478, -1949921033, 1958354640,
							new byte[]{}, -1949384662));
			int singleArgument = 1;
			isFiltering = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1;
			ContactsStore.getInstance().clearContacts();
			ContactsStore.getInstance().clearContactKeys();
			Cursor cursor = queryPhoneContacts();
			LogUtil.debug(tag,
					XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1763248223,
							927939744, -374862050, -2022448680));
			ListView listView = contactsListView;
			int listVisibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0;
			Class listClass = listView.getClass();
			String visibilityName = XorStringDecoder.decryptBytesSeed2(-39560332, new byte[]{},
					184961933);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
			Method visibilityMethod = listClass.getMethod(visibilityName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = listVisibility;
			visibilityMethod.invoke(listView, parameters);
			RelativeLayout layout = keywordLayout;
			int layoutVisibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0;
			Class layoutClass = layout.getClass();
			String layoutVisibilityName = XorStringDecoder.decryptBytesSeed2(-39560332, new byte[]{},
					184961933);
			Class[] layoutTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			layoutTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
			Method layoutVisibilityMethod = layoutClass.getMethod(layoutVisibilityName, layoutTypes);
			// The length uses singleArgument, but the slot below is the fixed index 0. The decoded
			// comparison must therefore give length 1 for the assignment to fit.
			Object[] layoutParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) <= 0 ? 0 : singleArgument];
			layoutParameters[0] = layoutVisibility;
			layoutVisibilityMethod.invoke(layout, layoutParameters);
			List<String> phones = selectedPhones;
			phones.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-866502618, 832305795, 1993732363, new byte[]{}))
					.invoke(phones);
			readContacts(cursor);
			LogUtil.debug(tag,
					XorStringDecoder.decryptBytesSeed5(1875468500,
							new byte[]{}, -1279659764, 1016393352));
			requestContactsSync();
			LogUtil.debug(tag,
					XorStringDecoder.decryptBytesSeed5(-794311450,
							new byte[]{}, 1297888499, 2106883119));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// 단말 전화번호 목록을 서버로 전송
	private void requestContactsSync() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The value written here, 0 or 1 from a decoded comparison, is the case onServiceResult's
		// switch reads when this request's response arrives. Case 1 saves the returned member
		// array.
		state = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1 : 0;
		Bundle bundle = new Bundle();
		String firstKey = XorStringDecoder.decryptBytesSeed8(new byte[]{}, 2074740564, -422910865, 431810822, 219631729);
		String firstValue = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -90666450, -1297073593, -145131996, 1478312206);
		Class bundleClass = bundle.getClass();
		String putName = XorStringDecoder.decryptBytesSeed7(206431691, 1568190416, -1019514503, new byte[]{});
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1790165464, new byte[]{}, 936701011)) > 1 ? 2 : 1];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1 : 0] = String.class;
		Method put = bundleClass.getMethod(putName, parameterTypes);
		Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1790165464, new byte[]{}, 936701011)) > 3 ? 3 : 2];
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = firstKey;
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1 : 0] = firstValue;
		put.invoke(bundle, parameters);
		int index;
		// index starts at 0 or 1 from a decoded comparison and counts the phones already appended.
		if (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1) {
			index = 1;
		} else {
			index = 0;
		}
		StringBuilder builder = new StringBuilder();
		List<String> phones = selectedPhones;
		Iterator iterator = (Iterator) phones.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2064051724, 1597084046),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
				.invoke(phones,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0]);
		while ((Boolean) iterator.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed6(1171881484, 455634892, new byte[]{}, -1952796813))
				.invoke(iterator)) {
			String phone = (String) iterator.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1129577328, 1746342766, -1257596888, -750477769))
					.invoke(iterator);
			builder.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
							String.class).invoke(builder, phone);
			List<String> currentPhones = selectedPhones;
			// 마지막 번호 뒤에는 구분자를 붙이지 않음
			if (index < ((Integer) currentPhones.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1828720988, 952788152, 1398584482, 666278579))
					.invoke(currentPhones)).intValue() - 1) {
				String separator = XorStringDecoder.decryptBytesSeed5(1237381547, new byte[]{}, 687737269, -2123816795);
				builder.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
								String.class).invoke(builder, separator);
			}
			index++;
		}
		String queryPrefix = XorStringDecoder.decryptBytesSeed9(-1955588780, new byte[]{},
				346631268, -1419737287, 809130910);
		StringBuilder queryBuilder = new StringBuilder();
		StringBuilder withPrefix = (StringBuilder) queryBuilder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
						String.class).invoke(queryBuilder, queryPrefix);
		String phonesLabel = XorStringDecoder.decryptBytesSeed12(-355901047, -226126521, -1497896075, -576885298,
				new byte[]{});
		StringBuilder withPhonesLabel = (StringBuilder) withPrefix.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
						String.class).invoke(withPrefix, phonesLabel);
		String phonesText = (String) builder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553))
				.invoke(builder);
		StringBuilder withPhones = (StringBuilder) withPhonesLabel.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
						String.class).invoke(withPhonesLabel, phonesText);
		String extraLabel = XorStringDecoder.decryptBytesSeed2(-117253632,
				new byte[]{}, 2105393976);
		StringBuilder withExtraLabel = (StringBuilder) withPhones.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
						String.class).invoke(withPhones, extraLabel);
		String extra = extraParam;
		StringBuilder withExtra = (StringBuilder) withExtraLabel.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
						String.class).invoke(withExtraLabel, extra);
		String query = (String) withExtra.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553))
				.invoke(withExtra);
		Bundle requestBundle = new Bundle();
		String flagKey = XorStringDecoder.decryptBytesSeed7(564992515, 829985567, -1108849578, new byte[]{});
		String flagValue = XorStringDecoder.decryptBytesSeed6(687505888, 322200029,
				new byte[]{}, -127164376);
		requestBundle.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(206431691, 1568190416, -1019514503, new byte[]{}),
						String.class, String.class).invoke(requestBundle, flagKey, flagValue);
		String logTag = tag;
		StringBuilder logBuilder = new StringBuilder();
		String logLabel = XorStringDecoder.decryptBytesSeed5(-663807428,
				new byte[]{}, 214712926, 951596904);
		StringBuilder withLogLabel = (StringBuilder) logBuilder.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
						String.class).invoke(logBuilder, logLabel);
		StringBuilder withQuery = (StringBuilder) withLogLabel.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
						String.class).invoke(withLogLabel, query);
		LogUtil.debug(logTag,
				(String) withQuery.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553))
						.invoke(withQuery));
		// The query also goes into the debug log above. The response comes back asynchronously
		// through onServiceResult.
		getCommonActivity().sendRequest(XorStringDecoder.decryptBytesSeed5(743847034, new byte[]{}, -1453873621, -1368123170), query, requestBundle);
	}

	/**
	 * Builds the visible list for a keyword. The checked flag is cleared on every member and local
	 * item. A non-empty keyword keeps items whose name matches through SearchUtil.matches or whose
	 * phone number contains the keyword. An empty keyword keeps everything. markSelectable then
	 * flags unselectable entries, contactsHelper.buildDisplayList fills displayedItems, members
	 * are appended, and device contacts are appended or left out depending on type and extraParam.
	 */
	final void filterContacts(String keyword) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		isFiltering = keyword.length() > 0;
		ContactsStore store = ContactsStore.getInstance();
		List members = store.getMemberList();
		List matchedMembers = new ArrayList<>();
		List deviceContacts = store.getLocalList();
		List matchedDevice = new ArrayList<>();
		ArrayList<SBContactsItem> matchedServer = new ArrayList<>();
		ArrayList<SBContactsItem> matchedCache = new ArrayList<>();
		int currentMode = mode;
		int section = 2;
		// In mode 1 both cached arrays are parsed again on every call, so serverList and localList
		// always come from cachedJsonB and cachedJsonA, not from earlier filtered results.
		if (currentMode == 1) {
			serverList = contactsHelper.parseContacts(hostActivity, cachedJsonB, 1);
			localList = contactsHelper.parseContacts(hostActivity, cachedJsonA, 2);
		}
		LogUtil.debug(tag, "checkpoint dataSet localList : " + deviceContacts.size());
		for (int i = 0; i < members.size(); i++) {
			((SBContactsItem) members.get(i)).setChecked(false);
		}
		for (int i = 0; i < deviceContacts.size(); i++) {
			((SBContactsItem) deviceContacts.get(i)).setChecked(false);
		}
		matchedMembers.clear();
		List serverResult;
		List cacheResult;
		if (isFiltering) {
			for (int i = 0; i < deviceContacts.size(); i++) {
				if (SearchUtil.matches(((SBContactsItem) deviceContacts.get(i)).getName(), keyword)
						|| ((SBContactsItem) deviceContacts.get(i)).getPhoneNumber().contains(keyword)) {
					matchedDevice.add(deviceContacts.get(i));
				}
			}
			for (int i = 0; i < members.size(); i++) {
				if (SearchUtil.matches(((SBContactsItem) members.get(i)).getName(), keyword)
						|| ((SBContactsItem) members.get(i)).getPhoneNumber().contains(keyword)) {
					matchedMembers.add(members.get(i));
				}
			}
			// Server and cached entries are filtered only in mode 1. In mode 0 matchedServer and
			// matchedCache stay empty, so buildDisplayList gets empty lists for them.
			if (mode == 1) {
				contactsHelper.filterLists(serverList, matchedServer, localList, matchedCache, keyword);
			}
			serverResult = matchedServer;
			cacheResult = matchedCache;
		} else if (mode == 1) {
			serverResult = serverList;
			cacheResult = localList;
			matchedDevice = deviceContacts;
			matchedMembers = members;
		} else {
			matchedMembers = members;
			serverResult = matchedServer;
			cacheResult = matchedCache;
			matchedDevice = deviceContacts;
		}
		LogUtil.debug(tag, "checkpoint dataSet filterLocalList : " + matchedDevice.size());
		// displayedItems is cleared before it goes to buildDisplayList. Members and then device
		// contacts are appended after that call, so anything the call adds comes first.
		displayedItems.clear();
		LogUtil.debug(tag, "[TIME_TEST_ADDRESS] selected start contact");
		markSelectable(matchedMembers, matchedDevice);
		LogUtil.debug(tag, "[TIME_TEST_ADDRESS] selected end contact");
		contactsHelper.buildDisplayList(mode, isFiltering, contactsAdapter, displayedItems, serverResult, cacheResult, matchedMembers, matchedDevice, keyword);
		displayedItems.addAll(matchedMembers);
		// 거래 타입에 따라 단말 연락처를 목록에 붙일지 결정
		String currentType = type;
		// The hash codes pick the case as a switch on strings would: "04" hashes to 48*31+52 =
		// 1540, "06" to 48*31+54 = 1542 and "14" to 49*31+52 = 1571. equals then confirms the
		// match. "04" gives section 0, "14" section 1, "06" keeps section 2, and any other type
		// gives -1.
		int hashCode = currentType.hashCode();
		if (hashCode != 1540) {
			if (hashCode != 1542) {
				if (hashCode == 1571 && currentType.equals("14")) {
					section = 1;
				} else {
					section = -1;
				}
			} else if (!currentType.equals("06")) {
				section = -1;
			}
		} else if (currentType.equals("04")) {
			section = 0;
		} else {
			section = -1;
		}
		switch (section) {
			case 0:
			case 1:
				// For "04" and "14", device contacts are added only when extraParam is empty or
				// "0". For example, extraParam "3" leaves them out, while "0" falls through to
				// case 2 and adds them. Type "06" always adds them, and other types never do.
				if (!TextUtils.isEmpty(extraParam) && !"0".equals(extraParam)) {
					break;
				}
				// 값이 없거나 "0"이면 단말 연락처도 추가
			case 2: {
				displayedItems.addAll(matchedDevice);
				break;
			}
			default:
				break;
		}
		contactsAdapter.setItems(displayedItems);
		contactsAdapter.notifyDataSetChanged();
		// The adapter gets the rebuilt list and is notified before the selector is set, so each
		// filter pass also resets the list's highlight to transparent.
		contactsListView.setSelector(android.R.color.transparent);
	}

	/**
	 * Queries the phone data rows of the contacts provider through a ContentResolver obtained from
	 * a decoded no-argument activity method. Projection, selection, its two arguments and the sort
	 * order are all decoded strings. readContacts reads column 0 as the name and column 1 as the
	 * number, so the projection order here fixes that mapping.
	 */
	private Cursor queryPhoneContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		String[] projection = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1790165464, new byte[]{}, 936701011)) > 3 ? 3 : 2];
		projection[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 275189958, 2105608287, -1506861632);
		projection[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1406701762, -650483046, 86450088);
		String sortOrder = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1811749159,
				17490825);
		String selection = XorStringDecoder.decryptBytesSeed10(1444947380, 502106471,
				new byte[]{}, -1210005711, -268850353);
		String[] selectionArgs = new String[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1790165464, new byte[]{}, 936701011)) > 3 ? 3 : 2];
		selectionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed9(-1371680668,
				new byte[]{}, 1600995561, 2077170493, -1201756702);
		selectionArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed10(-1488409263,
				714379474, new byte[]{}, 1584347520, -1571325102);
		FragmentActivity fragmentActivity = getActivity();
		ContentResolver resolver = (ContentResolver) fragmentActivity.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed2(-1478842131,
						new byte[]{},
						-1511307565),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
				.invoke(fragmentActivity,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0]);
		Class resolverClass = resolver.getClass();
		String queryName = XorStringDecoder.decryptBytesSeed11(323847561, 901065678, 526601796, new byte[]{}, -1776632434);
		// Slots 1 to 4 are written directly and five arguments are passed to invoke. The decoded
		// comparison must therefore give length 5 for getMethod to match the five-parameter query.
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-973554507, -1898179152, 889725061, -1663418025, new byte[]{}))
				> 6 ? 6 : 5];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = Uri.class;
		parameterTypes[1] = String[].class;
		parameterTypes[2] = String.class;
		parameterTypes[3] = String[].class;
		parameterTypes[4] = String.class;
		return (Cursor) resolverClass.getMethod(queryName, parameterTypes).invoke(resolver, uri, projection, selection, selectionArgs, sortOrder);
	}

	// 서버에서 받은 회원 목록을 저장소에 저장
	private void saveMembers(JSONArray array) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		LogUtil.debug(tag,
				XorStringDecoder.decryptBytesSeed2(1041213727,
						new byte[]{}, 1498402019));
		ContactsStore.getInstance().beginTransaction();
		ContactsStore.getInstance().clearMembers();
		try {
			int i;
			if (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1) {
				i = 1;
			} else {
				i = 0;
			}
			// The start index (0 or 1) and the amount subtracted from the length (0 or 1) come
			// from decoded comparisons, and the bound is inclusive. With start 0 and 1 subtracted,
			// an array of length 3 visits indices 0, 1 and 2.
			for (; i <= array.length() - (Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0); i++) {
				JSONObject jsonObject = array.getJSONObject(i);
				String nameValue = (String) jsonObject.get(XorStringDecoder.decryptBytesSeed4(new byte[]{},
						-1760098213, -863302014, -1025642648));
				String phoneValue = (String) jsonObject.get(XorStringDecoder.decryptBytesSeed6(1583718577, 828704875, new byte[]{},
						-470560252));
				String detail = (String) jsonObject.get(XorStringDecoder.decryptBytesSeed3(-1288265045, 259859083,
						new byte[]{}));
				String profileImageUrl = (String) jsonObject.get(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1267486342,
						-1958529377));
				String email = (String) jsonObject.get(XorStringDecoder.decryptBytesSeed2(-1640732058,
						new byte[]{}, 1861870802));
				ContactsStore.getInstance().insertMember(phoneValue, nameValue, detail, profileImageUrl, email);
			}
			ContactsStore.getInstance().endTransaction();
		} catch (Exception e) {
			LogUtil.printException(e);
		}
		LogUtil.debug(tag,
				XorStringDecoder.decryptBytesSeed3(-586719018, 1225134643,
						new byte[]{}));
	}

	// 목록 화면과 직접 추가 화면을 전환
	final void changeView(String viewKey) {
		try {
			String listKey = XorStringDecoder.decryptBytesSeed9(1040189581,
					new byte[]{},
					-93951327, -960309375, 1922964957);
			Class keyClass = viewKey.getClass();
			String equalsName = XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{});
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = keyClass.getMethod(equalsName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = listKey;
			EditText target;
			Method setter;
			Object[] setterParameters;
			if ((Boolean) equalsMethod.invoke(viewKey, parameters)) {
				LinearLayout layout = selectedListLayout;
				int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0;
				Class layoutClass = layout.getClass();
				String visibilityName = XorStringDecoder.decryptBytesSeed2(-39560332, new byte[]{},
						184961933);
				Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
						1664083904)) > 0 ? 1 : 0];
				visibilityTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
				Method visibilityMethod = layoutClass.getMethod(visibilityName, visibilityTypes);
				Object[] visibilityParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
						1664083904)) > 0 ? 1 : 0];
				visibilityParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = visibility;
				visibilityMethod.invoke(layout, visibilityParameters);
				if (mode == 0) {
					LinearLayout add = addLayout;
					Class addClass = add.getClass();
					String addVisibilityName = XorStringDecoder.decryptBytesSeed2(-39560332, new byte[]{},
							184961933);
					Class[] addTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483,
							33921833, 1664083904)) > 0 ? 1 : 0];
					// Slot 0 is written directly, so the decoded length must be 1 for this lookup
					// to succeed.
					addTypes[0] = int.class;
					addClass.getMethod(addVisibilityName, addTypes).invoke(add, 8);
				}
				// Resetting the search field fires searchWatcher. After an earlier callback this
				// refilters the list with an empty keyword.
				target = searchEditText;
				String resetText = XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]);
				setter = target.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -396656639, 1424577307, 1837486112,
								695932599), CharSequence.class);
				setterParameters = new Object[]{resetText};
				setter.invoke(target, setterParameters);
			} else {
				String addKey = XorStringDecoder.decryptBytesSeed12(-129430881, 447578315, -1589839648, -21901713,
						new byte[]{});
				if ((Boolean) viewKey.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{}), Object.class)
						.invoke(viewKey, addKey)) {
					LinearLayout layout = selectedListLayout;
					layout.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed2(-39560332,
									new byte[]{}, 184961933), int.class)
							.invoke(layout, 8);
					if (mode == 0) {
						LinearLayout add = addLayout;
						add.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed2(-39560332,
										new byte[]{}, 184961933),
										int.class).invoke(add, 0);
					}
					target = addContactEditText;
					String resetText = XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]);
					setter = target.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -396656639, 1424577307,
									1837486112, 695932599), CharSequence.class);
					setterParameters = new Object[]{resetText};
					setter.invoke(target, setterParameters);
				}
			}
			activity.refreshView();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * When the static check on contactId returns false, an invite request is sent at once.
	 * Otherwise a message resource, picked between two ids by a decoded threshold, is read through
	 * a decoded one-int getter on the activity and shown with showMessage, and nothing is sent.
	 */
	private void checkLoginState() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		String id = contactId;
		Class<?> textUtils = Class.forName(XorStringDecoder.decryptBytesSeed7(1106742525, 904018485, 1868179040,
				new byte[]{}));
		String checkName = XorStringDecoder.decryptBytesSeed10(98720256, 1160325185, new byte[]{}, 2107961528, 1321277268);
		int singleArgument = 1;
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904))
				> 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = CharSequence.class;
		Method check = textUtils.getMethod(checkName, parameterTypes);
		Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = id;
		if (!(Boolean) check.invoke(null, parameters)) {
			sendInviteRequest();
		} else {
			FragmentActivity fragmentActivity = getActivity();
			int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-212364676, -1277755698, -804576192, -1348042049,
					new byte[]{})) > 2131755490 ? R.string.no_account
					: R.string.no1;
			Class activityClass = fragmentActivity.getClass();
			String getterName = XorStringDecoder.decryptBytesSeed11(501261495, -346846553, -357528346, new byte[]{},
					-1900354506);
			Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			getterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
			Method getter = activityClass.getMethod(getterName, getterTypes);
			Object[] getterParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			getterParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) <= 1 ? 0 : singleArgument] = messageId;
			showMessage((String) getter.invoke(fragmentActivity, getterParameters));
		}
	}

	/**
	 * Sets state to 1 or 2 from a decoded comparison and sends a request with no query and no
	 * bundle. The state-2 branch of onServiceResult stores the two lists it returns and opens the
	 * transfer dialog.
	 */
	private void proceedWithoutCache() {
		state = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1790165464, new byte[]{}, 936701011)) > 1 ? 2 : 1;
		getCommonActivity().sendRequest(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 68920703, -1648432321, 132318400), null,
				null);
	}

	// 회원 목록에 없는 단말 연락처만 로컬 목록에 추가
	private void mergeLocalContacts() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ContactsStore store = ContactsStore.getInstance();
		Map contactMap = store.getContactMap();
		Map memberMap = store.getMemberMap();
		store.clearLocalList();
		String logTag = tag;
		StringBuilder builder = new StringBuilder();
		String label = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1764814306, 1312950683, -550196262);
		Class builderClass = builder.getClass();
		String appendName = XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{});
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904))
				> 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
		Method append = builderClass.getMethod(appendName, parameterTypes);
		Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = label;
		StringBuilder withLabel = (StringBuilder) append.invoke(builder, parameters);
		int memberCount = (Integer) memberMap.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1828720988, 952788152, 1398584482, 666278579),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
				.invoke(memberMap,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0]);
		Class labelClass = withLabel.getClass();
		String countAppendName = XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{});
		Class[] countTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		countTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
		Method countAppend = labelClass.getMethod(countAppendName, countTypes);
		Object[] countParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		countParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = memberCount;
		StringBuilder withCount = (StringBuilder) countAppend.invoke(withLabel, countParameters);
		LogUtil.debug(logTag,
				(String) withCount.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553))
						.invoke(withCount));
		Set keys = (Set) contactMap.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed3(-1022141497, -351658082, new byte[]{})).invoke(contactMap);
		Iterator iterator = (Iterator) keys.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2064051724, 1597084046))
				.invoke(keys);
		while ((Boolean) iterator.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed6(1171881484, 455634892, new byte[]{}, -1952796813))
				.invoke(iterator)) {
			String key = (String) iterator.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1129577328, 1746342766, -1257596888, -750477769))
					.invoke(iterator);
			SBContactsItem item = (SBContactsItem) contactMap.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(-986422616, 981304603, new byte[]{}, -1862935180, 1152717214),
							Object.class).invoke(contactMap, key);
			String phoneNumber = item.getPhoneNumber();
			if (memberMap.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed10(-986422616, 981304603, new byte[]{}, -1862935180, 1152717214),
							Object.class).invoke(memberMap, phoneNumber) == null) {
				store.addLocalContact(item);
			}
		}
	}

	/**
	 * Gets a system service by decoded name from the activity, casts it to InputMethodManager and
	 * calls a two-parameter (IBinder, int) method with the search field's window token and a flag
	 * of 0 or 1. It is used by every itemListener callback and by onDestroyView, so searchEditText
	 * and the activity must still be present.
	 */
	final void hideKeyboard() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		FragmentActivity fragmentActivity = getActivity();
		getActivity();
		String serviceName = XorStringDecoder.decryptBytesSeed9(-1819491041, new byte[]{}, -1423613057,
				413512319, -1667088253);
		Class activityClass = fragmentActivity.getClass();
		String serviceGetterName = XorStringDecoder.decryptBytesSeed3(-1083693979, -2090632867,
				new byte[]{});
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904))
				> 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
		Method serviceGetter = activityClass.getMethod(serviceGetterName, parameterTypes);
		Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = serviceName;
		InputMethodManager manager = (InputMethodManager) serviceGetter.invoke(fragmentActivity, parameters);
		EditText editText = searchEditText;
		IBinder token = (IBinder) editText.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed6(-60095596, -636024719,
						new byte[]{}, -1116273703),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
				.invoke(editText,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0]);
		int flags = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0;
		Class managerClass = manager.getClass();
		String hideName = XorStringDecoder.decryptBytesSeed12(1821015442, 2114777179, -183303198, -1459722592,
				new byte[]{});
		Class[] hideTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(1790165464, new byte[]{}, 936701011)) > 1 ? 2 : 1];
		hideTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = IBinder.class;
		hideTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1 : 0] = int.class;
		((Boolean) managerClass.getMethod(hideName, hideTypes).invoke(manager, token, flags)).booleanValue();
	}

	/**
	 * Returns one decoded comparison when a filter is set and a different one when it is null.
	 * initAdapters builds the selected-contacts strip only when this returns false.
	 */
	private boolean hasFilter() {
		return filter != null
				? Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0
				: Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1;
	}

	// arguments로 받은 연락처와 같은 번호는 선택할 수 없게 표시
	private void markSelectable(List<SBContactsItem> members, List<SBContactsItem> deviceContacts) throws IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {
		List<SBContactsItem> items = contactItems;
		int itemCount = (Integer) items.getClass()
				.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1828720988, 952788152, 1398584482, 666278579),
						new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
				.invoke(items,
						new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0]);
		if (itemCount == 0) {
			int i;
			if (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1) {
				i = 1;
			} else {
				i = 0;
			}
			for (; i < ((Integer) members.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1828720988, 952788152, 1398584482, 666278579),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
					.invoke(members,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
									: 0])).intValue(); i++) {
				Class membersClass = members.getClass();
				String getterName = XorStringDecoder.decryptBytesSeed10(-986422616, 981304603, new byte[]{}, -1862935180, 1152717214);
				Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
						1664083904)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
				Method getter = membersClass.getMethod(getterName, parameterTypes);
				Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
						1664083904)) > 0 ? 1 : 0];
				parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = i;
				((SBContactsItem) getter.invoke(members, parameters))
						.setSelectable(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904))
								> 0);
			}
			for (int j = 0; j < ((Integer) deviceContacts.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1828720988, 952788152, 1398584482, 666278579))
					.invoke(deviceContacts)).intValue(); j++) {
				((SBContactsItem) deviceContacts.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(-986422616, 981304603, new byte[]{}, -1862935180, 1152717214),
								int.class).invoke(deviceContacts, j)).setSelectable(true);
			}
		} else {
			// Every contactItems entry is compared with every member, and then with every local
			// item, so the cost grows as the product of the list sizes.
			for (int i = 0; i < itemCount; i++) {
				List<SBContactsItem> selectedItems = contactItems;
				SBContactsItem item = (SBContactsItem) selectedItems.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(-986422616, 981304603, new byte[]{}, -1862935180, 1152717214),
								int.class).invoke(selectedItems, i);
				for (int j = 0; j < ((Integer) members.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1828720988, 952788152, 1398584482, 666278579))
						.invoke(members)).intValue(); j++) {
					SBContactsItem member = (SBContactsItem) members.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(-986422616, 981304603, new byte[]{}, -1862935180, 1152717214),
									int.class).invoke(members, j);
					String phone = item.getPhoneNumber();
					String memberPhone = member.getPhoneNumber();
					if ((Boolean) phone.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{}),
									Object.class).invoke(phone, memberPhone)) {
						member.setSelectable(false);
					}
				}
			}
			for (int i = 0; i < itemCount; i++) {
				List<SBContactsItem> selectedItems = contactItems;
				SBContactsItem item = (SBContactsItem) selectedItems.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed10(-986422616, 981304603, new byte[]{}, -1862935180, 1152717214),
								int.class).invoke(selectedItems, i);
				for (int j = 0; j < ((Integer) deviceContacts.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1828720988, 952788152, 1398584482, 666278579))
						.invoke(deviceContacts)).intValue(); j++) {
					SBContactsItem device = (SBContactsItem) deviceContacts.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed10(-986422616, 981304603, new byte[]{}, -1862935180, 1152717214),
									int.class).invoke(deviceContacts, j);
					String phone = item.getPhoneNumber();
					String devicePhone = device.getPhoneNumber();
					if ((Boolean) phone.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{}),
									Object.class).invoke(phone, devicePhone)) {
						device.setSelectable(false);
					}
				}
			}
		}
	}

	/**
	 * Bound to the add confirmation button in mode 0. Valid input is sent with sendAddContact.
	 * Otherwise one of two message resources, picked by a decoded threshold, is shown.
	 */
	final void addContact() {
		if (isAddInputValid()) {
			sendAddContact();
		} else {
			showMessage(getString(Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-550248349,
					new byte[]{}, 1569904257, -1649138187)) > 2131755268
					? R.string.contact_add_error : R.string.contact_add_duplicate));
		}
	}

	/**
	 * Puts the add-field text under one decoded key and the decoded reset string under ten others,
	 * wraps that object in a JSON array, and embeds the array between a decoded prefix and suffix
	 * to form the request JSON. It adds the argument value read by the same decoded key and moves
	 * to the current page with page option 1. If that JSON fails to parse, request stays null and
	 * moveToPage receives null.
	 */
	private void sendAddContact() {
		try {
			EditText editText = addContactEditText;
			Editable text = (Editable) editText.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-1529069425,
							new byte[]{}, -755266838),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
					.invoke(editText,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
									: 0]);
			String input = (String) text.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
					.invoke(text,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
									: 0]);
			Bundle arguments = getArguments();
			String key = XorStringDecoder.decryptBytesSeed5(39150453, new byte[]{}, -23292648,
					1550859828);
			Class argumentsClass = arguments.getClass();
			String getterName = XorStringDecoder.decryptBytesSeed11(501261495, -346846553, -357528346, new byte[]{},
					-1900354506);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
			Method getter = argumentsClass.getMethod(getterName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = key;
			String argumentValue = (String) getter.invoke(arguments, parameters);
			JSONArray array = new JSONArray();
			JSONObject object = new JSONObject();
			try {
				object.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1752425249, 885903414, -1368903377), input);
				object.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1328285911, 1689864447, 1586107296),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed3(-1288265045, 259859083, new byte[]{}),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed2(-1640732058, new byte[]{}, 1861870802),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed6(775206737, -1628534862, new byte[]{}, 183783466),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2065883922, 1380451649, -962102437),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -936387573, 1544380703),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed7(-1269104161, -331175541, -1770785184, new byte[]{}),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -316484570,
						479347147, -317947049, 1214614428), XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed7(-55390396, -836550896, 2143488099,
						new byte[]{}),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
				object.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1267486342, -1958529377),
						XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			} catch (Exception e) {
				LogUtil.error(tag,
						XorStringDecoder.decryptBytesSeed3(1606021401, -66616652,
								new byte[]{}), e);
			}
			Class arrayClass = array.getClass();
			String putName = XorStringDecoder.decryptBytesSeed12(-928716436, -1887301932, -1545984718, 1427565667, new byte[]{});
			Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = Object.class;
			arrayClass.getMethod(putName, putTypes).invoke(array, object);
			JSONObject request = null;
			try {
				// The array's string form is concatenated between two decoded fragments and parsed
				// again, so those fragments must form valid JSON around an array.
				request = new JSONObject(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 321041237, 1903389980, -1759455464) + array
						+ XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1801510138, -979649330, 1119631719));
				request.put(XorStringDecoder.decryptBytesSeed5(39150453, new byte[]{}, -23292648,
						1550859828), argumentValue);
			} catch (JSONException e) {
				LogUtil.printException(e);
			}
			CommonActivity commonActivity = (CommonActivity) getActivity();
			commonActivity.moveToPage(commonActivity.getCurrentPage(), request, commonActivity.getPageOption(1));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Reads the add field and compares its length with a decoded threshold (0 or 1). Each branch
	 * returns a different decoded comparison, so the result always comes from those decoded
	 * values, not from the length alone.
	 */
	private boolean isAddInputValid() {
		try {
			EditText editText = addContactEditText;
			Editable text = (Editable) editText.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-1529069425,
							new byte[]{}, -755266838),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
					.invoke(editText,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
									: 0]);
			String input = (String) text.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
					.invoke(text,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
									: 0]);
			return ((Integer) input.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -399793837, -1444913964, 225862275,
							362505993),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
					.invoke(input,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
									: 0])).intValue() > (Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0)
					? Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0
					: Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Reads a JSON object string from the arguments by a decoded key, defaulting to null, and
	 * extracts two arrays into cachedJsonA and cachedJsonB. A JSONException is printed and leaves
	 * whatever was already assigned: if only the second getJSONArray fails, cachedJsonA is set and
	 * cachedJsonB stays null. Any other exception resets both to null.
	 */
	private void parseCachedLists(Bundle bundle) {
		try {
			String string = bundle.getString(XorStringDecoder.decryptBytesSeed5(2042659454,
					new byte[]{}, -1783557749, -918780045), null);
			if (!TextUtils.isEmpty(string)) {
				try {
					JSONObject object = new JSONObject(string);
					cachedJsonA = object.getJSONArray(XorStringDecoder.decryptBytesSeed10(458129651, 1200487729,
							new byte[]{}, -1188166223, 1810051243));
					cachedJsonB = object.getJSONArray(XorStringDecoder.decryptBytesSeed11(-356965699, 177344850, 365316042,
							new byte[]{}, -18174228));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			cachedJsonA = null;
			cachedJsonB = null;
		}
	}

	/**
	 * Sets state to 4 when the decoded number is above 4 and to 3 otherwise. It builds a
	 * one-object JSON array with contactId, contactName and contactNumber under decoded keys and
	 * the reset string elsewhere, wraps it like sendAddContact does, adds the same argument value,
	 * and moves to the current page with page option 0 or 1.
	 */
	private void sendInviteRequest() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		int singleArgument = 1;
		int parsedState = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 609607095, 1473573294, 319806122));
		int upperState = 4;
		state = parsedState > 4 ? 4 : 3;
		JSONArray array = new JSONArray();
		JSONObject object = new JSONObject();
		try {
			object.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1752425249, 885903414, -1368903377),
					XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			object.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1328285911, 1689864447, 1586107296),
					XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			object.put(XorStringDecoder.decryptBytesSeed3(-1288265045, 259859083, new byte[]{}),
					XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			object.put(XorStringDecoder.decryptBytesSeed2(-1640732058, new byte[]{}, 1861870802),
					XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			object.put(XorStringDecoder.decryptBytesSeed6(775206737, -1628534862, new byte[]{}, 183783466),
					XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			object.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 2065883922, 1380451649, -962102437),
					contactId);
			object.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -936387573, 1544380703), contactName);
			object.put(XorStringDecoder.decryptBytesSeed7(-1269104161, -331175541, -1770785184, new byte[]{}), contactNumber);
			object.put(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -316484570, 479347147,
					-317947049, 1214614428), XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			object.put(XorStringDecoder.decryptBytesSeed7(-55390396, -836550896, 2143488099,
					new byte[]{}),
					XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			object.put(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1267486342, -1958529377),
					XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			// The last field repeats the state choice with the opposite comparison, so the request
			// and the state field always agree. For example, a decoded 5 gives 4 for both, and a
			// decoded 2 gives 3 for both.
			object.put(XorStringDecoder.decryptBytesSeed2(1684188252, new byte[]{}, -188564892),
					String.valueOf(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 609607095, 1473573294, 319806122)) <= 4
							? 3 : upperState));
		} catch (Exception e) {
			LogUtil.error(tag,
					XorStringDecoder.decryptBytesSeed3(1606021401, -66616652,
							new byte[]{}), e);
		}
		Class arrayClass = array.getClass();
		String putName = XorStringDecoder.decryptBytesSeed12(-928716436, -1887301932, -1545984718, 1427565667, new byte[]{});
		Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904))
				> 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = Object.class;
		Method put = arrayClass.getMethod(putName, parameterTypes);
		Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
				1664083904)) > 0 ? 1 : 0];
		parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = object;
		put.invoke(array, parameters);
		JSONObject request = null;
		try {
			request = new JSONObject(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 321041237, 1903389980, -1759455464) + array
					+ XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1801510138, -979649330, 1119631719));
			// The argument is read with getString directly here, while sendAddContact reads it
			// through reflection. Both use the same decoded key for reading and writing.
			request.put(XorStringDecoder.decryptBytesSeed5(39150453, new byte[]{}, -23292648,
					1550859828),
					getArguments()
							.getString(XorStringDecoder.decryptBytesSeed5(39150453, new byte[]{}, -23292648,
									1550859828)));
		} catch (JSONException e) {
			LogUtil.printException(e);
		}
		CommonActivity commonActivity = (CommonActivity) getActivity();
		commonActivity.moveToPage(commonActivity.getCurrentPage(), request,
				commonActivity.getPageOption(Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904))
						<= 0 ? 0 : singleArgument));
	}

	// 선택된 연락처 수에 따라 선택 영역을 보이거나 숨김
	protected void updateSelectedView() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Object target;
		Method method;
		Object[] parameters;
		if (contactsAdapter.getSelectedCount() > 0) {
			if (showSelectedLine) {
				ImageView lineImage = selectedLineImage;
				int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0;
				Class imageClass = lineImage.getClass();
				String visibilityName = XorStringDecoder.decryptBytesSeed2(-39560332, new byte[]{},
						184961933);
				Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
						1664083904)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
				Method visibilityMethod = imageClass.getMethod(visibilityName, parameterTypes);
				Object[] visibilityParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
						1664083904)) > 0 ? 1 : 0];
				visibilityParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = visibility;
				visibilityMethod.invoke(lineImage, visibilityParameters);
			}
			LinearLayout container = selectedContainer;
			int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0;
			Class containerClass = container.getClass();
			String visibilityName = XorStringDecoder.decryptBytesSeed2(-39560332, new byte[]{},
					184961933);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
			Method visibilityMethod = containerClass.getMethod(visibilityName, parameterTypes);
			Object[] visibilityParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			visibilityParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = visibility;
			visibilityMethod.invoke(container, visibilityParameters);
			RecyclerView recyclerView = selectedRecyclerView;
			target = (LinearLayoutManager) (RecyclerView.LayoutManager) recyclerView.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed12(-1271796796, 726688172, -1274658288, -1717696225,
							new byte[]{})).invoke(recyclerView);
			int lastPosition = contactsAdapter.getSelectedCount() - 1;
			method = target.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1413618633, 1922199739, 1174551189,
							-318767262), int.class, int.class);
			parameters = new Object[]{lastPosition, 0};
		} else {
			if (showSelectedLine) {
				ImageView lineImage = selectedLineImage;
				lineImage.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed2(-39560332,
								new byte[]{}, 184961933), int.class)
						.invoke(lineImage, 8);
			}
			target = selectedContainer;
			method = target.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed2(-39560332, new byte[]{},
							184961933), int.class);
			parameters = new Object[]{8};
		}
		method.invoke(target, parameters);
	}

	// 단말 연락처를 읽어 저장소와 전화번호 목록에 담음 (본인 번호 제외)
	void readContacts(Cursor cursor) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String myNumber = PhoneUtil.getMyPhoneNumber(getActivity());
		if (cursor.moveToFirst()) {
			do {
				String name = cursor.getString(0);
				String number = cursor.getString(1).replaceAll("[^0-9]", "");
				// 국가번호 82로 시작하면 앞자리를 0으로 바꿈
				if (!TextUtils.isEmpty(number)) {
					int prefixLength;
					// The 820 case must be checked first: 8201012345678 becomes 0 + 1012345678 =
					// 01012345678. Checking 82 first would leave 001012345678. A number like
					// 821012345678 becomes 01012345678 through the 82 branch.
					if (number.startsWith("820")) {
						prefixLength = 3;
						number = "0" + number.substring(prefixLength);
					} else if (number.startsWith("82")) {
						prefixLength = 2;
						number = "0" + number.substring(prefixLength);
					}
				}
				// The comparison runs even when the number is empty after stripping. An empty
				// number is stored unless it equals the device's own number.
				if (!number.equals(myNumber)) {
					selectedPhones.add(number);
					SBContactsItem item = new SBContactsItem(name, number, false, 1);
					ContactsStore.getInstance().putContact(number, item);
					String key = number + name;
					ContactsStore.getInstance().putContactByKey(key, item);
				}
			} while (cursor.moveToNext());
		}
	}

	/**
	 * initAdapters copies the filter into the adapter once and hasFilter reads it there, so this
	 * must be called before onCreateView for the filter to take effect.
	 */
	public void setFilter(ContactsSelection filter) {
		this.filter = filter;
	}

	public String getType() {
		return type;
	}

	/**
	 * onCreateView assigns type from the arguments, or from a decoded default on failure. A value
	 * set here before that point is therefore replaced, and filterContacts and onCreateView's mode
	 * checks read the replaced value.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Logs the bundle and reads a decoded boolean from it. When that flag is true and the decoded
	 * status field of the session response equals a decoded constant, state 1 saves the returned
	 * member array and state 2 stores both lists in CommonApplication and opens the transfer
	 * dialog. State 2 returns early. In every other case, including failures caught below, local
	 * contacts are merged and the list is rebuilt with an empty keyword.
	 */
	@Override
	public void onServiceResult(Bundle bundle) {
		try {
			LogUtil.debug(tag,
					XorStringDecoder.decryptBytesSeed2(211066908,
							new byte[]{}, -763430701));
			String logTag = tag;
			StringBuilder builder = new StringBuilder();
			String label = XorStringDecoder.decryptBytesSeed9(1946641398,
					new byte[]{}, 1089050896,
					341425643, 808981422);
			Class builderClass = builder.getClass();
			String appendName = XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{});
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
			Method append = builderClass.getMethod(appendName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = label;
			StringBuilder withLabel = (StringBuilder) append.invoke(builder, parameters);
			Class labelClass = withLabel.getClass();
			String objectAppendName = XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{});
			Class[] objectTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			objectTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = Object.class;
			Method objectAppend = labelClass.getMethod(objectAppendName, objectTypes);
			Object[] objectParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			objectParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = bundle;
			StringBuilder withBundle = (StringBuilder) objectAppend.invoke(withLabel, objectParameters);
			LogUtil.debug(logTag,
					(String) withBundle.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553),
									new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
							.invoke(withBundle,
									new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
											: 0]));
			String resultTag = tag;
			StringBuilder resultBuilder = new StringBuilder();
			String resultLabel = XorStringDecoder.decryptBytesSeed7(-1241009135, -1228041814, -63236987,
					new byte[]{});
			StringBuilder withResultLabel = (StringBuilder) resultBuilder.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
							String.class).invoke(resultBuilder, resultLabel);
			String resultKey = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1159641703,
					-915591134);
			boolean resultFlag = (Boolean) bundle.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed11(-1106691565, -663954194, -46482794,
							new byte[]{}, -352523599), String.class)
					.invoke(bundle, resultKey);
			StringBuilder withResult = (StringBuilder) withResultLabel.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{}),
							boolean.class).invoke(withResultLabel, resultFlag);
			LogUtil.debug(resultTag,
					(String) withResult.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553))
							.invoke(withResult));
			try {
				if (bundle.getBoolean(XorStringDecoder.decryptBytesSeed1(new byte[]{},
						1159641703, -915591134))) {
					JSONObject response = getCommonActivity().getSession().getResponseData();
					JSONObject statusObject = JsonUtil.getObject(response,
							XorStringDecoder.decryptBytesSeed6(-727461367, -1836142496,
									new byte[]{}, -1832318135));
					boolean matched = XorStringDecoder.decryptBytesSeed5(816668374, new byte[]{}, -1627713004, -57700263)
							.equals(statusObject.getString(XorStringDecoder.decryptBytesSeed11(-1181565022, -1046801691, 806403117,
									new byte[]{}, 814030946)));
					LogUtil.debug(tag,
							XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1469973433, -476000058,
									-1148576279) + matched + XorStringDecoder.decryptBytesSeed3(-1929238571, 1160990191,
									new byte[]{}) + response);
					if (matched) {
						JSONObject body = JsonUtil.getObject(response,
								XorStringDecoder.decryptBytesSeed9(696302932,
										new byte[]{}, 640627573,
										2006154386, -1259736548));
						// Only states 1 and 2 have branches. After an invite request, state is 3
						// or 4, so the response skips the switch and goes straight to the merge
						// and refilter below.
						switch (state) {
							case 1: {
								JSONArray jsonArray = body.getJSONArray(XorStringDecoder.decryptBytesSeed3(-1164068866, -1463303171,
										new byte[]{}));
								if (jsonArray != null) {
									LogUtil.debug(tag,
											XorStringDecoder.decryptBytesSeed4(new byte[]{}, 983875504, -920161392, 350014043)
													+ jsonArray.length());
									LogUtil.debug(tag,
											XorStringDecoder.decryptBytesSeed6(-552076021, 1152281458,
													new byte[]{}, 563002223));
									saveMembers(jsonArray);
								}
								break;
							}
							case 2: {
								JSONArray firstArray = body.getJSONArray(XorStringDecoder.decryptBytesSeed10(-259206214, -582362297,
										new byte[]{}, 1210143113, -260458317));
								JSONArray secondArray = body.getJSONArray(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1433190355, 875216271));
								// The static fields outlive this fragment, so onContactSelected in
								// any later instance finds both lists and skips the request.
								CommonApplication.cachedJsonList = firstArray;
								CommonApplication.pendingJsonList = secondArray;
								contactsHelper.loadLists(firstArray, secondArray);
								contactsHelper.showTransferDialog(getActivity(), inviteSender, mode, type);
								return;
							}
							default:
								break;
						}
					}
				}
			} catch (Exception e) {
				// Parsing errors are only logged, so the merge and refilter still run with
				// whatever the store already holds.
				LogUtil.printException(e);
			}
			LogUtil.debug(tag,
					XorStringDecoder.decryptBytesSeed10(-298710032, -1192520644,
							new byte[]{}, -915127628, 1560465567));
			// mergeLocalContacts must come before filterContacts, because filterContacts reads the
			// store's local list that this call rebuilds.
			mergeLocalContacts();
			LogUtil.debug(tag,
					XorStringDecoder.decryptBytesSeed6(-1408548150, 1057367823,
							new byte[]{}, 321813729));
			filterContacts(XorStringDecoder.decryptBytesSeed3(813892108, -14142140, new byte[0]));
			LogUtil.debug(tag,
					XorStringDecoder.decryptBytesSeed4(new byte[]{}, 175129188, -1245442013, -63589985));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public ContactListAdapter2 getContactsAdapter() {
		return contactsAdapter;
	}

	/**
	 * onCreateView assigns selectMode for five of the six types it checks. A value set here before
	 * onCreateView survives only when the type matches none of them, and initAdapters copies it
	 * into the adapter once.
	 */
	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
	}

	/**
	 * Like selectMode, onCreateView overwrites this for most types. updateSelectedView reads it on
	 * each call to decide whether the line image changes with the selection count.
	 */
	public void setShowSelectedLine(boolean showSelectedLine) {
		this.showSelectedLine = showSelectedLine;
	}

	/**
	 * Logs the message with a decoded label at info level, then shows it in an alert from the
	 * hosting activity with the confirm label and a button listener that does nothing.
	 */
	public void showMessage(String message) {
		try {
			String logTag = tag;
			StringBuilder builder = new StringBuilder();
			String label = XorStringDecoder.decryptBytesSeed2(302626323,
					new byte[]{}, 967767765);
			Class builderClass = builder.getClass();
			String appendName = XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{});
			byte[] seed = new byte[1];
			int emptyLength = 0;
			seed[0] = -101;
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(seed, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1
					: 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
			Method append = builderClass.getMethod(appendName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = label;
			StringBuilder withLabel = (StringBuilder) append.invoke(builder, parameters);
			Class labelClass = withLabel.getClass();
			String messageAppendName = XorStringDecoder.decryptBytesSeed7(-2037735421, 2015616209, 613390569, new byte[]{});
			Class[] messageTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			messageTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = String.class;
			Method messageAppend = labelClass.getMethod(messageAppendName, messageTypes);
			Object[] messageParameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			messageParameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = message;
			StringBuilder withMessage = (StringBuilder) messageAppend.invoke(withLabel, messageParameters);
			LogUtil.info(logTag,
					(String) withMessage.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed6(-129095497, 926480549, new byte[]{}, 507123553),
									new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
							.invoke(withMessage,
									new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
											: emptyLength]));
			getCommonActivity().showAlert(message, getCommonActivity().getString(R.string.confirm), new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				}
			});
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public boolean isSelectMode() {
		return selectMode;
	}

	public boolean isShowSelectedLine() {
		return showSelectedLine;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	/**
	 * onCreateView parses tabIndex from the arguments and uses a decoded default on failure, so a
	 * value set here earlier is replaced. initAdapters passes it to the adapter once.
	 */
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	/**
	 * Calls a decoded one-int method on the activity window with 32. onDestroyView calls the same
	 * method with 16, so the setting made here lasts only while this fragment's view exists.
	 */
	@Override
	public void onActivityCreated(Bundle bundle) {
		try {
			super.onActivityCreated(bundle);
			FragmentActivity fragmentActivity = getActivity();
			Window window = (Window) fragmentActivity.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(2081846878, -1550489124, new byte[]{},
							97815516),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
					.invoke(fragmentActivity,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
									: 0]);
			Class windowClass = window.getClass();
			String modeName = XorStringDecoder.decryptBytesSeed6(1355696463, 1501294272,
					new byte[]{}, 1536010814);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
			Method modeMethod = windowClass.getMethod(modeName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = 32;
			modeMethod.invoke(window, parameters);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Caches the hosting CommonActivity for changeView, which onViewCreated calls after
		// onCreateView.
		activity = getCommonActivity();
	}

	/**
	 * Reads type, picks mode and the layout, parses maxCount, tabIndex, extraParam and the cached
	 * lists from the arguments, derives selectMode and showSelectedLine from type, then calls
	 * initViews, builds the fade animations and calls initAdapters. initViews must run before
	 * initAdapters, and both need rootView. If inflation fails, its exception is only reported and
	 * rootView stays null for the steps that follow.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
		try {
			Bundle arguments = getArguments();
			try {
				type = arguments.getString(XorStringDecoder.decryptBytesSeed10(-337578237, -877072747, new byte[]{},
						-1378875487, -1508587236));
				View view;
				// Only a type equal to this decoded value gives mode 1 through its comparison and
				// the extended layout pair. Other types take mode and layout from different
				// decoded comparisons.
				if (!TextUtils.isEmpty(type)
						&& type.equals(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -25277105, -253893921, -1002812719, 1808892742))) {
					mode = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0
							? 1 : 0;
					view = inflater.inflate(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1576814223, 1380711294)) > 2131493078 ? R.layout.sb_contacts_fragment_ex_new
							: R.layout.sb_contacts_fragment_ex, null);
				} else {
					mode = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0;
					view = inflater.inflate(Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2103889259, -1902708132, -962493082)) > 2131493077
							? R.layout.sb_contacts_fragment_ex : R.layout.sb_contacts_fragment, null);
				}
				rootView = view;
			} catch (Exception e) {
				e.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed5(-1364331349,
								new byte[]{}, -132750500,
								502663087),
								new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
										: 0])
						.invoke(e,
								new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1
										? 1 : 0]);
			}
			try {
				maxCount = Integer.parseInt(arguments.getString(XorStringDecoder.decryptBytesSeed11(-110289438, -591378373, 1316829148,
						new byte[]{}, -465213956)));
			} catch (Exception e) {
				// A missing or non-numeric value gives 10, so the adapter always gets a concrete
				// limit.
				maxCount = 10;
			}
			try {
				tabIndex = Integer.parseInt(arguments.getString(XorStringDecoder.decryptBytesSeed9(417735268, new byte[]{},
						-36997619, -399478353, 994370742)));
				extraParam = arguments.getString(XorStringDecoder.decryptBytesSeed10(-1407476894, -303455453,
						new byte[]{}, -1780780162, -111016358));
				parseCachedLists(arguments);
			} catch (Exception e) {
				type = XorStringDecoder.decryptBytesSeed6(-125913568, 1946767491, new byte[]{}, -124107460);
				tabIndex = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833, 1664083904)) > 0 ? 1
						: 0;
				extraParam = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771);
			}
			// 거래 타입에 따라 선택 모드와 선택 라인 표시 여부 결정
			String currentType = type;
			String firstType = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2129956023, 2033974581, -241236171, -1915838443);
			Class typeClass = currentType.getClass();
			String equalsName = XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{});
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = Object.class;
			Method equalsMethod = typeClass.getMethod(equalsName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameters[0] = firstType;
			// The chain checks type against six decoded values in order. The first two turn
			// selection mode and the line off. The third turns both on and loads contactItems and
			// phoneList from the arguments. The fourth, fifth and sixth turn selection on and the
			// line off. Any other type leaves both flags as set before onCreateView.
			if (!(Boolean) equalsMethod.invoke(currentType, parameters)) {
				String secondCheckType = type;
				String secondType = XorStringDecoder.decryptBytesSeed8(new byte[]{}, -25277105, -253893921, -1002812719, 1808892742);
				if (!(Boolean) secondCheckType.getClass()
						.getMethod(XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{}), Object.class)
						.invoke(secondCheckType, secondType)) {
					String thirdCheckType = type;
					String thirdType = XorStringDecoder.decryptBytesSeed6(-1695402051, 586447422, new byte[]{}, 671951580);
					if ((Boolean) thirdCheckType.getClass()
							.getMethod(XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{}),
									Object.class).invoke(thirdCheckType, thirdType)) {
						selectMode = true;
						showSelectedLine = true;
						// initContactsData runs only here. For every other type, contactItems
						// stays empty when initAdapters hands it to the adapter.
						initContactsData();
					} else {
						String fourthCheckType = type;
						String fourthType = XorStringDecoder.decryptBytesSeed10(-2112578537, -1873596835, new byte[]{}, -922858313, -516213628);
						if (!(Boolean) fourthCheckType.getClass()
								.getMethod(XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{}),
										Object.class).invoke(fourthCheckType, fourthType)) {
							String fifthCheckType = type;
							String fifthType = XorStringDecoder.decryptBytesSeed6(-64690941, 2059915180, new byte[]{}, -413133779);
							if (!(Boolean) fifthCheckType.getClass()
									.getMethod(XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{}),
											Object.class).invoke(fifthCheckType, fifthType)) {
								String sixthCheckType = type;
								String sixthType = XorStringDecoder.decryptBytesSeed3(1847593569, -1108246991, new byte[]{});
								if ((Boolean) sixthCheckType.getClass()
										.getMethod(XorStringDecoder.decryptBytesSeed3(1108556733, -515794201, new byte[]{}),
												Object.class).invoke(sixthCheckType, sixthType)) {
									selectMode = true;
									showSelectedLine = false;
								}
							} else {
								selectMode = true;
								showSelectedLine = false;
							}
						} else {
							selectMode = true;
							showSelectedLine = false;
						}
					}
				} else {
					selectMode = false;
					showSelectedLine = false;
				}
			} else {
				selectMode = false;
				showSelectedLine = false;
			}
			initViews();
			fadeInAnim = new AlphaAnimation(0.0F, 1.0F);
			AlphaAnimation fadeIn = fadeInAnim;
			fadeIn.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed12(-157822733, 684764724, -1246443787, 1433549909,
							new byte[]{}), long.class).invoke(fadeIn, 300L);
			AlphaAnimation fadeInFill = fadeInAnim;
			fadeInFill.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
							-1400977335, -414809839, 1464666257, -356562441), boolean.class).invoke(fadeInFill, true);
			fadeOutAnim = new AlphaAnimation(1.0F, 0.0F);
			AlphaAnimation fadeOut = fadeOutAnim;
			fadeOut.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed12(-157822733, 684764724, -1246443787, 1433549909,
							new byte[]{}), long.class).invoke(fadeOut, 300L);
			AlphaAnimation fadeOutFill = fadeOutAnim;
			fadeOutFill.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{},
							-1400977335, -414809839, 1464666257, -356562441), boolean.class).invoke(fadeOutFill, true);
			initAdapters();
			return rootView;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Calls the window method from onActivityCreated again with 16, hides the keyboard while the
	 * search field still exists, and releases the transfer controller before the view hierarchy is
	 * torn down.
	 */
	@Override
	public void onDestroyView() {
		try {
			FragmentActivity fragmentActivity = getActivity();
			Window window = (Window) fragmentActivity.getClass()
					.getMethod(XorStringDecoder.decryptBytesSeed6(2081846878, -1550489124, new byte[]{},
							97815516),
							new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0])
					.invoke(fragmentActivity,
							new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1
									: 0]);
			Class windowClass = window.getClass();
			String modeName = XorStringDecoder.decryptBytesSeed6(1355696463, 1501294272,
					new byte[]{}, 1536010814);
			Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) > 1 ? 1 : 0] = int.class;
			Method modeMethod = windowClass.getMethod(modeName, parameterTypes);
			Object[] parameters = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2137084740, 1470409483, 33921833,
					1664083904)) > 0 ? 1 : 0];
			parameters[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 283382157, -2098371390, 1851144771)) <= 1 ? 0 : 1] = 16;
			modeMethod.invoke(window, parameters);
			hideKeyboard();
			if (contactsHelper != null) {
				contactsHelper.release();
			}
			super.onDestroyView();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * The list layout is shown first. Loading the device contacts then fills the store and sends
	 * the sync request whose response triggers the first full filterContacts.
	 */
	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		changeView(XorStringDecoder.decryptBytesSeed9(1040189581,
				new byte[]{},
				-93951327, -960309375, 1922964957));
		loadDeviceContacts();
	}

	/**
	 * The same rethrow helper at class level, used by the fragment's own methods for the checked
	 * exceptions that reflection produces.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
