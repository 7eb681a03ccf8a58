package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.sendbird.android.GroupChannel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ChannelInfoFragment extends BaseFragment2 {
    static final String TAG = ChannelInfoFragment.class.getSimpleName();

    GroupChannel channel;

    ChannelMenuHandler presenter;

    Context context;
    private LinearLayout listContainer;
    private LinearLayout contentLayout;
    private View firstLine;

    private List<View> itemViews;

    private void setContext(Context context) {
        this.context = context;
    }

    // Rebuilds the item rows from the parser's items; the row count is capped and every call goes through reflection.
    private void populateItems(ChannelListParser channelListParser) {
        try {
            AppLog.logDebugTagged(ChannelInfoFragment.TAG,
                    StringDecoder.decode(-47059273, 821350456, -1707998839,
                    new byte[]{}));
            if (this.contentLayout == null) {
                return;
            }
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

            int listSize = (Integer) transactionList.getClass()
                    .getMethod(StringDecoder.decode(973079153, 427697876, new byte[]{}, 816580236, 1439587318),
                    new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0])
                    .invoke(transactionList,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 398450380, -1901979027)) > 1 ? 1 : 0]);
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
            lineMethod.invoke(lineView, lineArgs);

            listContainer.getClass()
                    .getMethod(StringDecoder.decode(-1016190540, -2120190154,
                    new byte[]{}, 1085145040))
                    .invoke(listContainer);

            if (!(Boolean) itemViews.getClass()
                    .getMethod(StringDecoder.decode(356395322, 403217863, new byte[]{}, -1608674265))
                    .invoke(itemViews)) {
                itemViews.getClass()
                        .getMethod(StringDecoder.decode(326471523, 1272417626, -2069391019, -1282172983,
                        new byte[]{})).invoke(itemViews);
            }

            for (int i = 0; i < listSize; i++) {
                final View transactionView = (View) inflater.getClass()
                        .getMethod(StringDecoder.decode(-402556766, new byte[]{}, 1280699428,
                        280171514, -887030568), int.class, ViewGroup.class, boolean.class)
                        .invoke(inflater, R.layout.list_item_simple_pay_menu_transaction, listContainer, false);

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
                    final ChannelListParser.ChannelItem transaction = (ChannelListParser.ChannelItem) transactionList.getClass()
                            .getMethod(StringDecoder.decode(446791868, -1197910464, new byte[]{}, -802821170), int.class)
                            .invoke(transactionList, i);

                    Drawable drawable = getDealingIcon(transaction.channelName);
                    imgTransactionState.getClass()
                            .getMethod(StringDecoder.decode(-1615686230, 1575570263,
                            new byte[]{}, -1504857494,
                            -132023021), Drawable.class).invoke(imgTransactionState, drawable);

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
                listContainer.getClass()
                        .getMethod(StringDecoder.decode(new byte[]{}, -594967033, 1108898248,
                        -1166363198), View.class).invoke(listContainer, transactionView);
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public String formatTransactionType(String transactionType) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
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

    public void setPresenter(ChannelMenuHandler channelMenuHandler) {
        AppLog.logDebugTagged(TAG,
                StringDecoder.decode(386610831, -1721357533, 2070423764,
                new byte[]{}, 1513266473));
        this.presenter = channelMenuHandler;
        channel = channelMenuHandler.getChannel();
    }


}
