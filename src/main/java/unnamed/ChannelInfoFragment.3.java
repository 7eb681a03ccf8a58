package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.sendbird.android.GroupChannel;
import java.lang.reflect.Method;

public class ChannelInfoFragment extends BaseFragment2 {

    /*******************************
     * Static
     ******************************/
    static final String TAG = ChannelInfoFragment.class.getSimpleName();


    /*******************************
     * Members
     * * - master
     ******************************/
    /**
     * channel 정보를 가져간다.
     */
    GroupChannel channel;

    ChannelMenuHandler presenter;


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
     * 수수료 정보를 담는 레이아웃
     */
    private LinearLayout feeLayout;
    /**
     * 계좌 조회 타이틀
     */
    private TextView accountInquiryText;
    /**
     * 수수료 아래 나오는 hint 텍스트
     */
    private TextView hintText;
    /**
     * subTitle 텍스트
     */
    private TextView subtitleText;

    /**
     * 하단 layout
     */
    private LinearLayout bottomLayout;
    private FrameLayout accountInquiryFrame;
    /**
     * 계좌 조회 container
     */
    private LinearLayout accountInquiryLayout;

    private ImageView iconView;
    /**
     * header 구분선
     */
    private View dividerView;
    private String accountNumber;

    Context context;

    private void refreshView() {
        try {
            // 호출할 메서드 이름은 인코딩된 문자열에서 얻어 리플렉션으로 호출한다.
            AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 953492028, -316311049));
            String tag;
            String message;
            // 뷰와 참조 객체가 모두 있을 때만 갱신하고, 아니면 상태를 로그로 남긴다.
            if (this.presenter != null && this.channel != null && this.feeLayout != null && this.subtitleText != null) {
                TextView subtitleText = this.subtitleText;
                subtitleText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                        new byte[]{}, 1142281222),
                        int.class).invoke(subtitleText, 8);
                GroupChannel channel = this.channel;
                String channelName = (String) channel.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed14(767489721, 123299301, 1868261040,
                        new byte[]{}, -1836174848)).invoke(channel);
                String expectedName = XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257);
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
                    TextView shownSubtitle = this.subtitleText;
                    shownSubtitle.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                            new byte[]{},
                            1142281222), int.class).invoke(shownSubtitle, 0);
                    String formattedValue = ByteUtils2.formatNumber(stubData.responseValue10);
                    TextView subtitleTarget = this.subtitleText;
                    Context context = this.context;
                    String template = (String) context.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed10(-166706466, 1065144414,
                            new byte[]{}, -200841328, -915504263), int.class)
                            .invoke(context, R.string.sendmoney_menu_subTitle);
                    Object[] formatArgs = {formattedValue, labelText};
                    String subtitle = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -805085814, 1139774731, -1663728507))
                            .getMethod(XorStringDecoder.decryptBytesSeed2(1073140148, new byte[]{}, 649641882),
                            String.class, Object[].class).invoke(null, template, formatArgs);
                    subtitleTarget.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857, new byte[]{}),
                            CharSequence.class).invoke(subtitleTarget, subtitle);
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
                    String settingFlag = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -737833538, 1196024583, -1071562973);
                    String responseValue1 = stubData.responseValue1;
                    View target;
                    Method pendingMethod;
                    Object[] pendingArgs;
                    if ((Boolean) settingFlag.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415),
                            Object.class).invoke(settingFlag, responseValue1)) {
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
                        TextView accountInquiryText = this.accountInquiryText;
                        accountInquiryText.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857,
                                new byte[]{}), int.class)
                                .invoke(accountInquiryText, R.string.meet_account_search);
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
                        target = this.accountInquiryText;
                        String emptyText = XorStringDecoder.decryptBytesSeed8(new byte[0], -2006145655, -987133648, -915354077, -816071675);
                        pendingMethod = target.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857,
                                new byte[]{}), CharSequence.class);
                        pendingArgs = new Object[]{emptyText};
                    }
                    pendingMethod.invoke(target, pendingArgs);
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
                    return;
                }
                tag = ChannelInfoFragment.TAG;
                message = XorStringDecoder.decryptBytesSeed9(563753028,
                        new byte[]{}, -1387178592, 1226406045, -1511549287);
            } else {
                String presenterTag = ChannelInfoFragment.TAG;
                StringBuilder presenterBuilder = new StringBuilder();
                String presenterLabel = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -700941041, 15849783);
                Class builderClass = presenterBuilder.getClass();
                String appendName = XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874);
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
            AppLog.logDebugTagged(tag, message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
