package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.sendbird.android.GroupChannel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// View calls in this class go through reflection, with method names decoded at run time.
public class ChannelInfoFragment extends BaseFragment {

    static final String TAG = ChannelInfoFragment.class.getSimpleName();

    Context context;
    GroupChannel channel;
    ChannelMenuHandler presenter;

    private LinearLayout headerLayout;
    private LinearLayout bodyLayout;
    private LinearLayout bottomLayout;
    LinearLayout bannerLayout;

    private ImageView iconView;
    private TextView subtitleText;
    private TextView alarmIconView;
    private TextView amountText;
    private TextView joinTitleText;
    private View dividerView;

    // Shows or hides the header depending on a value read from the channel.
    public void updateHeaderVisibility() {
        try {
            if (this.headerLayout == null) {
                return;
            }
            GroupChannel currentChannel = this.channel;
            int one = 1;
            LinearLayout layout;
            Method method;
            Object[] args;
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

    public void refreshChannelInfo() {
        try {
            AppLog.logVerboseTagged(TAG, StringDecoder.decodeThirdOfThree(-501657695, -2111912396, new byte[]{}));
            if (presenter != null && this.channel != null && this.amountText != null) {
                if (getView() == null) {
                    return;
                }
                String title = ChatTextUtils.getChannelTitle(context, this.channel);
                GroupChannel currentChannel = this.channel;
                int countValue = (Integer) currentChannel.getClass()
                        .getMethod(StringDecoder.decodeFourthOfFive(1538821894, 1894050869, -1485095460,
                        new byte[]{}, -1845727963),
                        new Class[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                        .invoke(currentChannel,
                        new Object[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);
                GroupChannel sameChannel = this.channel;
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
                int formatId = Integer.parseInt(StringDecoder.decodeThirdOfFour(-461925138, -1703966169,
                        new byte[]{}, -389734008)) > 2131755199
                        ? R.string.chat_link_btn_dst : R.string.chat_join_title;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
                formatArgs[0] = (Integer) Class.forName(StringDecoder.decodeFifthOfFive(-1470200851, -942433100, 911355439, 185308008,
                        new byte[]{}))
                        .getMethod(StringDecoder.decodeFifthOfFive(-1959268468, 1129734038, 2144520535, -1917493849,
                        new byte[]{}), int.class).invoke(null, countValue);
                String joinTitle = getString(formatId, formatArgs);
                joinTitleView.getClass()
                        .getMethod(StringDecoder.decodeThirdOfThree(1982486191, -1640156857, new byte[]{}),
                        CharSequence.class).invoke(joinTitleView, joinTitle);
                LinearLayout banner = this.bannerLayout;
                banner.getClass()
                        .getMethod(StringDecoder.decodeThirdOfFour(877943786, -1464801195,
                        new byte[]{}, 1142281222),
                        int.class).invoke(banner, 8);
                presenter.registerCallback(new LiiveBanner.LiiveBannerListener() {
                    @Override
                    public void onBannerSizeChanged(int sizePx) {

                    }
                });
                TextView alarmView;
                Method drawableMethod;
                Object[] drawableArgs;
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
        Drawable drawable = (Drawable) resources.getClass()
                .getMethod(StringDecoder.decodeFifthOfFive(454817368, 33042033, -976354920, -638914478,
                new byte[]{}), int.class)
                .invoke(resources, R.drawable.btn_header_modify_icon);
        iconAgain.getClass()
                .getMethod(StringDecoder.decodeThirdOfFive(-1615686230, 1575570263,
                new byte[]{}, -1504857494, -132023021),
                Drawable.class).invoke(iconAgain, drawable);
    }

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
            drawableArgs[Integer.parseInt(StringDecoder.decodeFirstOfThree(new byte[]{}, 398450380, -1901979027)) <= 1 ? 0 : one] = iconId;
            result = drawableMethod.invoke(resources, drawableArgs);
        } else {
            String secondTopic = StringDecoder.decodeFourthOfFour(-1872429383, -1856027408, 745249869, new byte[]{112});
            Class secondClass = secondTopic.getClass();
            String secondCheckName = StringDecoder.decodeFirstOfThree(new byte[]{}, -1566792265, -1019915415);
            Class[] secondCheckTypes = new Class[Integer.parseInt(StringDecoder.decodeSecondOfThree(323333298, new byte[]{-65}, -570929257)) > 0 ? 1 : 0];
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
                        return null;
                    }
                    resources = getResources();
                    drawableMethod = resources.getClass()
                            .getMethod(StringDecoder.decodeFifthOfFive(454817368, 33042033, -976354920, -638914478,
                            new byte[]{}), int.class);
                    drawableArgs = new Object[]{R.drawable.img_menu_dealing_icon03};
                }
            }
            result = drawableMethod.invoke(resources, drawableArgs);
        }
        return (Drawable) result;
    }

}
