package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ChannelInfoFragment extends BaseFragment2 {
    static final String TAG = ChannelInfoFragment.class.getSimpleName();
    private static ChannelInfoFragment instance;
    Context context;

    private TextView descriptionView;
    private LinearLayout bottomLayout;
    private TextView scheduleTitleText;

    ChannelMenuHandler presenter;

    private boolean isAvailable() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027));
        String savedValue = PreferenceStore.getInstance(context).getString(XorStringDecoder.decryptBytesSeed2(2019215118, new byte[]{}, 1736087709));
        String expectedValue = XorStringDecoder.decryptBytesSeed4(new byte[]{}, -737833538, 1196024583, -1071562973);
        // Compares the stored value with the expected one through a reflective call;
        // array sizes and indexes come from decoded constants.
        Class ownerClass = expectedValue.getClass();
        String methodName = XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1566792265, -1019915415);
        Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = Object.class;
        Method method = ownerClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = savedValue;
        return ((Boolean) method.invoke(expectedValue, arguments)).booleanValue()
                ? Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0
                : Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1;
    }

    private void showConfirmDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1354053926, -71212298));
        CommonActivity activity = (CommonActivity) this.context;
        Context titleContext = this.context;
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
        String title = (String) titleMethod.invoke(titleContext, titleArguments);
        Context cancelContext = this.context;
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
        String cancel = (String) cancelMethod.invoke(cancelContext, cancelArguments);
        Context confirmContext = this.context;

        activity.showTitledTwoButtonDialog(title, cancel,
                (String) confirmContext.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed10(-166706466, 1065144414, new byte[]{},
                                -200841328, -915504263), int.class).invoke(confirmContext, R.string.confirm),
                new BaseFragment2.OnClickDialogListener() {
                    @Override
                    protected boolean onConfirm(Object data) {
                        try {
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

    private void sendChannelMessage() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (this.presenter != null) {
            String data = ChatMessageHelper.buildJsonPayload(
                    this.context,
                    XorStringDecoder.decryptBytesSeed8(new byte[0], -2006145655, -987133648, -915354077, -816071675),
                    null,
                    null,
                    ChatMessageHelper.TYPE_TYPE11_USER
            );

            GroupChannel channel = presenter.getGroupChannel();
            String channelUrl = (String) channel.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed(767489721, 123299301, 1868261040, new byte[]{}, -1836174848),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]
            ).invoke(channel, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);

            Class<?> userSourceClass = Class.forName(XorStringDecoder.decryptBytesSeed6(-1969833597, 239802707, new byte[]{}, -2070484839));
            Method getUserMethod = userSourceClass.getMethod(
                    XorStringDecoder.decryptBytesSeed9(543101290, new byte[]{}, -1552948724, 216485147, 2060176029),
                    new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]
            );
            User currentUser = (User) getUserMethod.invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);
            String senderName = ContactManager.getInstance().getDisplayName(currentUser);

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
                int messageId = Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1891066719, 278842614,
                        new byte[]{}, -2142301372, 1098930345)) > 2131755678
                        ? R.string.text_talk_static_msg_type11_1 : defaultMessageId;
                Object[] formatArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0 ? 1 : 0];
                formatArguments[0] = senderName;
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
            String messageText = (String) getStringMethod.invoke(messageContext, messageArguments);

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

    public static ChannelInfoFragment getInstance(Context context) {
        if (ChannelInfoFragment.instance == null) {
            ChannelInfoFragment.instance = new ChannelInfoFragment();
        }
        ChannelInfoFragment.instance.setContext(context);
        return ChannelInfoFragment.instance;
    }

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

    private void updateDetails() {
        try {
            AppLog.logDebugTagged(ChannelInfoFragment.TAG, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1732316219, -943401138));
            if (this.presenter != null && this.presenter.getResponseHandler() != null) {
                ResponseHandler2 handler2 = this.presenter.getResponseHandler();
                if (this.bottomLayout != null) {
                    String firstValue = handler2.firstValue;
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
                        visibilityArguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0] = 8;
                        setVisibilityMethod.invoke(layout, visibilityArguments);
                    } else {
                        LinearLayout layout = this.bottomLayout;
                        int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0;
                        Class layoutClass = layout.getClass();
                        String setVisibilityName = XorStringDecoder.decryptBytesSeed6(877943786, -1464801195,
                                new byte[]{},
                                1142281222);
                        Class[] visibilityTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed2(323333298, new byte[]{}, -570929257)) > 0
                                ? 1 : 0];
                        visibilityTypes[0] = int.class;
                        layoutClass.getMethod(setVisibilityName, visibilityTypes).invoke(layout, visibility);

                        TextView textView = this.scheduleTitleText;
                        String titleValue = handler2.firstValue;
                        textView.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857,
                                        new byte[]{}), CharSequence.class).invoke(textView, titleValue);

                        TextView textView2 = this.descriptionView;
                        StringBuilder sb = new StringBuilder();
                        sb = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(sb, AppConfig2.formatDate(handler2.secondValue));
                        sb = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(sb, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -11652885, -1251613848, -2078071161, 2083422906));
                        sb = (StringBuilder) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1522384703, new byte[]{}, 412211874), String.class).invoke(sb, AppConfig2.formatTime(handler2.fourthValue));
                        String result = (String) sb.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1310845484, new byte[]{}, -608465577, 1048245195)).invoke(sb);
                        textView2.getClass()
                                .getMethod(XorStringDecoder.decryptBytesSeed3(1982486191, -1640156857,
                                        new byte[]{}), CharSequence.class).invoke(textView2, result);
                    }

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
}
