package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import java.lang.reflect.Method;

public class ChannelInfoFragment extends BaseFragment2 {
	static final String TAG = ChannelInfoFragment.class.getSimpleName();

	private LinearLayout bodyLayout;
	private TextView amountText;
	private TextView subtitleText;
	private LinearLayout headerLayout;
	LinearLayout bannerLayout;
	private LinearLayout contentLayout;
	private LinearLayout calendarLayout;
	private LinearLayout listContainer;
	private LinearLayout noticeLayout;
	private LinearLayout memberLayout;
	private LinearLayout bottomLayout;
	private LinearLayout inquiryLayout;
	private LinearLayout paySeparatelyLayout;
	private LinearLayout calendarLayout2;
	private LinearLayout feeLayout;
	private LinearLayout accountInquiryLayout;
	private LinearLayout closeLayout;
	private FrameLayout accountInquiryFrame;
	ScrollView scrollArea;
	private ImageView iconView;
	private View firstLine;
	private View dividerView;
	private TextView joinTitleText;
	private Button addButton;
	private Button exitButton;
	private TextView alarmIconView;
	TextView countText;
	TextView nameText;
	TextView dateText;
	private TextView scheduleTitleText;
	private TextView descriptionView;
	private TextView accountInquiryText;
	private TextView hintText;


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		try {
			super.onViewCreated(view, savedInstanceState);

			AppLog.logDebugTagged(TAG, XorStringDecoder.decryptString(new byte[]{}, -978924466, -1545829711));


			int id;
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

			exitButton = (android.widget.Button) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.btn_invite);

			closeLayout = (android.widget.LinearLayout) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.layout_close);
			alarmIconView = (android.widget.TextView) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.btn_notice);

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
			feeLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(feeLayout, new Object[]{null});
			accountInquiryLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(accountInquiryLayout, new Object[]{null});
			bodyLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(bodyLayout, clickListener);
			closeLayout.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(closeLayout, clickListener);
			alarmIconView.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(alarmIconView, clickListener);

			View exitChatroomButton = (View) view.getClass().getMethod(XorStringDecoder.decryptStringSeed5(-810550796, -432765676, -298247809, new byte[]{}, 915235750), int.class).invoke(view, R.id.btn_exit_chatroom);
			exitChatroomButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1341034417, 1430662645, new byte[]{}, -550845270, 1769163943), View.OnClickListener.class).invoke(exitChatroomButton, clickListener);

			updateHeaderVisibility();
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
