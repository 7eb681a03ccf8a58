/*
 * A RecyclerView view holder base that binds the shared parts of a chat row: the date header, a
 * keyword highlight in the body, the sender's avatar and nickname, link handling, and the send
 * status with resend and delete buttons. Callers run the bind methods with message data. Each
 * method works on views found in the constructor or passed in. bindSender is the only place sbData
 * is assigned, and bindLinks reads the sender from it, so bindSender must run first on a row.
 * Otherwise sbData is null on a fresh holder, or left over from the previous row on a reused one.
 * Most view and string calls use methods looked up by name on runtime classes, which is why each
 * bind method declares the reflective checked exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBData;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class MessageViewHolderBase extends RecyclerView.ViewHolder {
    /**
     * The log tag, the simple class name, used by both logging calls below.
     */
    private final String tag = MessageViewHolderBase.class.getSimpleName();

    /**
     * Cached once from the item view; the listeners created here read it through their holder
     * reference.
     */
    protected Context context;

    /**
     * Assigned only in bindSender and read in bindLinks and nowhere else in this class.
     */
    protected SBData sbData;

    protected ImageView profileImage;

    protected LinearLayout newDayLayout;

    protected TextView nicknameText;

    protected TextView timeText;

    protected TextView readReceiptText;

    protected TextView dateText;

    /**
     * Created lazily in bindButtonsAndStatus and null until the first bind that needs it.
     */
    protected ChatButtonsHolder buttonsHolder;

    public MessageViewHolderBase(View itemView) {
        super(itemView);
        // Cache the context object from view
        this.context = itemView.getContext();

        // findViewById returns null for an id missing from the row layout, and the bind methods
        // that use newDayLayout or dateText then fail when they call on them.
        this.profileImage = itemView.findViewById(R.id.image_group_chat_profile);
        this.newDayLayout = itemView.findViewById(R.id.chat_new_day_layout);
        this.nicknameText = itemView.findViewById(R.id.text_group_chat_nickname);
        this.timeText = itemView.findViewById(R.id.text_group_chat_time);
        this.readReceiptText = itemView.findViewById(R.id.text_group_chat_read_receipt);
        this.dateText = itemView.findViewById(R.id.text_chat_date);
    }

    /**
     * Shows or switches off the date header. It first builds a log line from a string returned by
     * XorStringDecoder, the context's locale, a separator string, and the result of comparing a
     * value read through the same no-argument method on Locale.KOREA and on that locale. Then, if
     * date is true, the header layout gets 0 through a one-int method and dateText gets
     * DateUtils.formatFullDate(context, ts); otherwise the layout gets 8. The logging runs before
     * the branch and changes no view.
     */
    protected void bindDateHeader(Context context, boolean date, long ts) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Resources and then a Configuration are read through no-argument methods; the array sizes
        // come from a parsed number, so the lookups must match an empty signature.
        Resources resources = (Resources) context.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed10(1899015836, -141618390, new byte[]{}, -1691903852, -1557437157),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0])
                .invoke(context,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0]);
        Configuration configuration = (Configuration) resources.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed6(-2069709139, -1886762015, new byte[]{}, 730578081),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0])
                .invoke(resources,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0]);
        // Configuration.locale is the single-locale field of the platform class, read directly
        // rather than through a method.
        Locale locale = configuration.locale;

        StringBuilder builder = new StringBuilder();
        String label = XorStringDecoder.decryptBytesSeed6(-277179608, -900414382, new byte[]{}, 1797790881);
        Class[] stringParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                -1928868151)) > 0 ? 1 : 0];
        stringParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = String.class;
        // Every append step returns a StringBuilder, and each next lookup is made on the result,
        // so the steps form one chain.
        Method appendString = builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1359241917, -651658404, -1047365682, new byte[]{}, 957974184), stringParam);
        Object[] labelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                -1928868151)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = label;
        StringBuilder withLabel = (StringBuilder) appendString.invoke(builder, labelArgs);
        Class[] objectParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                -1928868151)) > 0 ? 1 : 0];
        objectParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = Object.class;
        StringBuilder withLocale = (StringBuilder) withLabel.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1359241917, -651658404, -1047365682, new byte[]{}, 957974184), objectParam)
                .invoke(withLabel, locale);
        String separator = XorStringDecoder.decryptBytesSeed11(-225059321, 541448671, 1692817396, new byte[]{});
        StringBuilder withSeparator = (StringBuilder) withLocale.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1359241917, -651658404, -1047365682, new byte[]{}, 957974184), String.class)
                .invoke(withLocale, separator);
        Locale korea = Locale.KOREA;
        String koreaValue = (String) korea.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(1479154366, new byte[]{}, -145636977, 1413265421))
                .invoke(korea);
        String localeValue = (String) locale.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(1479154366, new byte[]{}, -145636977, 1413265421))
                .invoke(locale);
        // matches comes from a one-Object method on koreaValue with localeValue as the argument;
        // it feeds only the log line, not the header.
        boolean matches = (Boolean) koreaValue.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1576518307, -670915645, 2062652151, -1390192122), Object.class)
                .invoke(koreaValue, localeValue);
        StringBuilder message = (StringBuilder) withSeparator.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1359241917, -651658404, -1047365682, new byte[]{}, 957974184), boolean.class)
                .invoke(withSeparator, matches);
        AppLog.logVerboseTagged(tag, (String) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(360464033, new byte[]{}, 743317536, -657501847))
                .invoke(message));

        // ts is formatted only when date is true, so it is not read in the other branch.
        if(date) {
            newDayLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                    .invoke(newDayLayout, 0);
            String formatted = DateUtils.formatFullDate(context, ts);
            dateText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class)
                    .invoke(dateText, formatted);
        } else {
            // The same one-int method gets 8 here where the other branch passes 0, and dateText is
            // left with whatever it held.
            newDayLayout.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                    .invoke(newDayLayout, 8);
        }
    }

    /**
     * Highlights keyword in the text that textView already holds, so the view must be filled
     * before this runs. The text is read back as a String, and a log line records the result of a
     * one-CharSequence test on it with keyword. If a static one-CharSequence check on a class
     * loaded by name is true, the method returns without touching the view. Otherwise the text is
     * rebuilt as a SpannableString carrying a BackgroundColorSpan and set back on the view.
     */
    protected void bindMessageText(Context context, String keyword, TextView textView) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The text comes from the view, not from a parameter, so it reflects whatever an earlier
        // bind set.
        CharSequence text = (CharSequence) textView.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(246095660, -1448314126, new byte[]{}),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0])
                .invoke(textView,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0]);
        String originString = (String) text.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(360464033, new byte[]{}, 743317536, -657501847),
                        new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0])
                .invoke(text,
                        new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0]);

        StringBuilder builder = new StringBuilder();
        String label = XorStringDecoder.decryptBytesSeed10(-1942781819, 909627990, new byte[]{}, -663588982, -1148352609);
        Class[] stringParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                -1928868151)) > 0 ? 1 : 0];
        stringParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = String.class;
        Method appendString = builder.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1359241917, -651658404, -1047365682, new byte[]{}, 957974184), stringParam);
        Object[] labelArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                -1928868151)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = label;
        StringBuilder withLabel = (StringBuilder) appendString.invoke(builder, labelArgs);
        Class[] charSequenceParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                -1928868151)) > 0 ? 1 : 0];
        charSequenceParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = CharSequence.class;
        // This keyword test only goes into the log; the same test is evaluated again below to pick
        // the branch.
        boolean matches = (Boolean) originString.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(68708368, 1287968811, new byte[]{}), charSequenceParam)
                .invoke(originString, keyword);
        StringBuilder withMatch = (StringBuilder) withLabel.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1359241917, -651658404, -1047365682, new byte[]{}, 957974184), boolean.class)
                .invoke(withLabel, matches);
        String separator = XorStringDecoder.decryptBytesSeed10(-148076531, 1714937347, new byte[]{}, -98427440, -372702633);
        StringBuilder withSeparator = (StringBuilder) withMatch.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1359241917, -651658404, -1047365682, new byte[]{}, 957974184), String.class)
                .invoke(withMatch, separator);
        StringBuilder message = (StringBuilder) withSeparator.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed7(1359241917, -651658404, -1047365682, new byte[]{}, 957974184), String.class)
                .invoke(withSeparator, originString);
        AppLog.logVerboseTagged(tag, (String) message.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed5(360464033, new byte[]{}, 743317536, -657501847))
                .invoke(message));

        // With this static check true for the text, the view keeps its current content unchanged.
        if((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 355071553, -1761080087))
                .getMethod(XorStringDecoder.decryptBytesSeed9(-297630491, new byte[]{}, 1612238454, 1659235967, 1692462963), CharSequence.class)
                .invoke(null, originString)) {
            return;
        }

        // When the keyword test is false, the text is still rebuilt, but with a zero-length span
        // at index 0 in R.color.transparent.
        if(!(Boolean) originString.getClass()
                .getMethod(XorStringDecoder.decryptBytesSeed3(68708368, 1287968811, new byte[]{}), CharSequence.class)
                .invoke(originString, keyword)) {
            // The color int comes from a static method taking a Context and a resource id, on a
            // class loaded by name.
            int color = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed10(194524765, 817139611, new byte[]{}, 658985630, 608201802))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1190976232, -1357201493, -1188692430, 1839304693),
                            Context.class, int.class)
                    .invoke(null, context, R.color.transparent);
            // A new SpannableString is built from originString, so any spans the view had before
            // are not carried over.
            SpannableString spannable = new SpannableString(originString);
            BackgroundColorSpan span = new BackgroundColorSpan(color);
            spannable.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1268473791, 475427327, 936831741, -1977767806, new byte[]{}),
                            Object.class, int.class, int.class, int.class)
                    .invoke(spannable, span, 0, 0, 33);
            textView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class)
                    .invoke(textView, spannable);
        }
        else {
            SpannableString spannable = new SpannableString(originString);
            // startIndex comes from a one-String method on originString with keyword; endIndex
            // adds the int that a no-argument method returns for keyword. For example, startIndex
            // 4 and a returned 4 give a span over indices 4 to 8.
            int startIndex = (Integer) originString.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1819490298, 384520206), String.class)
                    .invoke(originString, keyword);
            int endIndex = ((Integer) keyword.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed11(782359097, 497669319, 1077770170, new byte[]{}))
                    .invoke(keyword)).intValue() + startIndex;
            // R.color.ffca0e is the highlight color in this branch, in place of the transparent
            // one above; both branches pass the same flag value 33.
            int backgroundColor = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed10(194524765, 817139611, new byte[]{}, 658985630, 608201802))
                    .getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1190976232, -1357201493, -1188692430, 1839304693),
                            Context.class, int.class)
                    .invoke(null, context, R.color.ffca0e);
            BackgroundColorSpan span = new BackgroundColorSpan(backgroundColor);
            spannable.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed12(-1268473791, 475427327, 936831741, -1977767806, new byte[]{}),
                            Object.class, int.class, int.class, int.class)
                    .invoke(spannable, span, startIndex, endIndex, 33);

            // Setting the spannable replaces the view's earlier text.
            textView.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class)
                    .invoke(textView, spannable);
        }
    }

    /**
     * Stores sbData for bindLinks and, only for messages not sent by the current user, updates the
     * avatar and nickname views. With first true, both views get a value through a one-int method:
     * the avatar 4 or 3 from a parsed number, and the nickname 8. Otherwise the avatar gets a
     * parsed 0 or 1 and then an image, either the sender's profile URL or a default drawable, and
     * the nickname gets 0 followed by ContactManager's display name. The current user's own
     * messages leave both views as they were, so a reused holder keeps its previous row's values.
     */
    protected void bindSender(Context context, SBData sbData, boolean first, ImageView profileView, TextView nicknameText)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Assigned before the sender check, so bindLinks sees this row's data even for the current
        // user's own messages.
        this.sbData = sbData;

        if (!sbData.isSentByCurrentUser()) {
            // nicknameMethod and nicknameArgs are set in both branches and invoked once after
            // them; each branch chooses the call, not when it runs.
            Method nicknameMethod;
            Object[] nicknameArgs;
            if (first) {
                // 4 or 3, depending on whether the parsed number exceeds 3.
                int profileVisibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1196077935, -1829968221, 61170590,
                        1852062510)) > 3 ? 4 : 3;
                Class[] profileParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{},
                        -850091771, -1928868151)) > 0 ? 1 : 0];
                profileParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = int.class;
                Method profileMethod = profileView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), profileParam);
                Object[] profileArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{},
                        -850091771, -1928868151)) > 0 ? 1 : 0];
                profileArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = profileVisibility;
                profileMethod.invoke(profileView, profileArgs);
                Class[] nicknameParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{},
                        -850091771, -1928868151)) > 0 ? 1 : 0];
                nicknameParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = int.class;
                nicknameMethod = nicknameText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), nicknameParam);
                nicknameArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{},
                        -850091771, -1928868151)) > 0 ? 1 : 0];
                // In this branch the nickname view gets 8 through the one-int method.
                nicknameArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = 8;
            } else {
                int profileVisibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0;
                profileView.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                        .invoke(profileView, profileVisibility);

                User sender = sbData.getSender();
                String profileUrl = (String) sender.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -144590100, 555851664, -949367596))
                        .invoke(sender);

                // The same static one-CharSequence check used in bindMessageText decides between
                // the default drawable and loading profileUrl.
                boolean useDefaultImage = (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 355071553, -1761080087))
                        .getMethod(XorStringDecoder.decryptBytesSeed9(-297630491, new byte[]{}, 1612238454, 1659235967, 1692462963),
                                CharSequence.class)
                        .invoke(null, profileUrl);

                if(useDefaultImage) {
                    GlideLoader.setRoundedResource(context, R.drawable.img_profile_popup_default, profileView);
                }
                else {
                    GlideLoader.loadBitmap(context, profileUrl, profileView);
                }
                nicknameText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                        .invoke(nicknameText, 0);

                // The name is resolved from the sender object by ContactManager's singleton.
                String name = ContactManager.getInstance().getDisplayName(sbData.getSender());
                nicknameMethod = nicknameText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class);
                nicknameArgs = new Object[]{name};
            }
            // One call covers both branches: the int 8 when first is true, the display name
            // otherwise.
            nicknameMethod.invoke(nicknameText, nicknameArgs);
        }
    }

    /**
     * Fills bodyText with originString and wires its listeners, unless the static check on the
     * text is true; then the view only gets 8 through the one-int method and keeps any listeners
     * it had. When TextUtil.extractUrls finds at least one URL, the first one becomes a link.
     * R.string.chat_link_html is formatted with the HTML-encoded URL and substituted for that URL
     * in the encoded text. The result is parsed into a Spanned and set on the view. Others'
     * messages from senders outside ContactManager's recent list get the confirming
     * LinkClickListener, and every other message gets the direct LinkOpenListener.
     */
    protected void bindLinks(TextView bodyText, String originString) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> checkClass = Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 355071553, -1761080087));
        Class[] checkParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                -1928868151)) > 0 ? 1 : 0];
        checkParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = CharSequence.class;
        Method check = checkClass.getMethod(
                XorStringDecoder.decryptBytesSeed9(-297630491, new byte[]{}, 1612238454, 1659235967, 1692462963), checkParam);
        Object[] checkArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                -1928868151)) > 0 ? 1 : 0];
        checkArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = originString;
        // hideBody true sends control to the else branch, which changes only the view's int state.
        boolean hideBody = (Boolean) check.invoke(null, checkArgs);

        if(!hideBody) {
            int visibility = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0;

            Class[] intParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                    -1928868151)) > 0 ? 1 : 0];
            // Slot 0 is written directly here, unlike the computed indexes elsewhere; the array
            // length still depends on the parsed number.
            intParam[0] = int.class;
            bodyText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), intParam)
                    .invoke(bodyText, visibility);
            // Plain text is set first; with a URL it is replaced by the Spanned below, and without
            // one it stays plain.
            bodyText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class)
                    .invoke(bodyText, originString);

            // extractUrls runs twice on the same string, once for this count and again for the
            // list used below.
            List urlList = TextUtil.extractUrls(originString);
            int size = (Integer) urlList.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1741895654, 628810261, -2054157467))
                    .invoke(urlList);

            boolean isUrl = size > 0;

            if(isUrl) {
                // Only element 0 is used, so any later URLs in the message get no link handling.
                List<String> urls = TextUtil.extractUrls(originString);
                String url = (String) urls.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1581048133, -912474091), int.class)
                        .invoke(urls, 0);

                String linkTemplate = (String) context.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed11(819358449, 1069476291, -1055299631, new byte[]{}), int.class)
                        .invoke(context, R.string.chat_link_html);
                // The URL and the full text are both HTML-encoded before the substitution, so the
                // search for encodedUrl in encodedText compares escaped forms; for example, an &
                // in the URL appears as &amp; in both.
                String encodedUrl = TextUtils.htmlEncode(url);
                String encodedText = TextUtils.htmlEncode(originString);
                Object[] templateArgs = {encodedUrl};
                // The template is formatted by a static method on a class loaded by name, taking
                // the template and templateArgs as its Object[] argument.
                String linkHtml = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2046690624, 153996038, -516319468))
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1236886160, -886993154, 576274600),
                                String.class, Object[].class)
                        .invoke(null, linkTemplate, templateArgs);
                String htmlText = (String) encodedText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 475156626, 1477207968),
                                CharSequence.class, CharSequence.class)
                        .invoke(encodedText, encodedUrl, linkHtml);
                // The Spanned comes from a static one-String method on a class loaded by name,
                // applied to the substituted HTML text.
                Spanned spanned = (Spanned) Class.forName(XorStringDecoder.decryptBytesSeed10(761818715, 1805476029, new byte[]{},
                        -1176902755, 1817207395))
                        .getMethod(XorStringDecoder.decryptBytesSeed9(369708193, new byte[]{}, -452356636, 1587806126, -1743733591),
                                String.class)
                        .invoke(null, htmlText);

                bodyText.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class)
                        .invoke(bodyText, spanned);

                ContactManager instance = ContactManager.getInstance();

                User sender = sbData.getSender();
                String userId = (String) sender.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed2(-1471270549, new byte[]{}, -371574979))
                        .invoke(sender);

                // The sender's id is read through a no-argument method, so a null sbData or sender
                // fails here.
                boolean isInRecent = instance.isInRecent(userId);

                // Only others' messages from senders outside the recent list go through the
                // confirmation dialog; all other messages open directly.
                if(!sbData.isSentByCurrentUser() && !isInRecent) {
                    LinkClickListener clickListener = new LinkClickListener(this, url);
                    bodyText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(814211081, -2095309521, 1438770274, -94425006, new byte[]{}),
                                    View.OnClickListener.class)
                            .invoke(bodyText, clickListener);
                }
                else {
                    LinkOpenListener openListener = new LinkOpenListener(this, url);
                    bodyText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed12(814211081, -2095309521, 1438770274, -94425006, new byte[]{}),
                                    View.OnClickListener.class)
                            .invoke(bodyText, openListener);
                }
            }
            // Attached in the visible branch whether or not a URL was found, with the whole
            // originString, not the URL, as the copied text.
            LinkLongClickListener longClickListener = new LinkLongClickListener(
                    this, originString
            );
            bodyText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed5(448709753, new byte[]{}, -1973536664, -431532529),
                            View.OnLongClickListener.class)
                    .invoke(bodyText, longClickListener);
        } else {
            // The index below uses <= where others use >, but it compares the same parsed number
            // with the same threshold.
            Class[] intParam = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                    -1928868151)) > 0 ? 1 : 0];
            intParam[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = int.class;
            Object[] visibilityArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771,
                    -1928868151)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) <= 1 ? 0 : 1] = 8;
            bodyText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), intParam)
                    .invoke(bodyText, visibilityArgs);
        }
    }

    /**
     * Updates timeText and the resend controls for one of three states, tested in order: failed,
     * then sending, then neither. Failed passes four ints to a four-int method on timeText, the
     * first being one of two drawable ids, and sets a status string; for the current user's
     * messages it also gives resendLayout 0 and attaches ResendListener and DeleteListener.
     * Sending sets another string, passes four zeros to the same method, and gives the current
     * user's resendLayout 8. Otherwise the current user's resendLayout gets 8, and with a non-null
     * groupChannel, timeText shows the count for this message, or gets 4 when the count is 0 or
     * less.
     */
    protected void bindButtonsAndStatus(UserMessage userMessage, GroupChannel groupChannel, ChannelMenuHandler channelMenuHandler, ChatAdapter adapter, boolean failed, boolean sending, SBData sbData, TextView timeText)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        LinearLayout resendLayout;
        // Built from itemView once per holder and reused on later binds.
        if(buttonsHolder == null) {
            buttonsHolder = new ChatButtonsHolder(this.itemView);
        }
        if (failed) {
            // drawableRes is one of two drawable ids, chosen by comparing a parsed number with a
            // fixed bound.
            int drawableRes = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1362896738, -195962173, -1196703250))
                    > 2131231283 ? R.drawable.img_chat_cardbg01 : R.drawable.img_chat_alert;
            // The other three ints are 0 or 1 from the same parsed comparison.
            int topRes = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0;
            int rightRes = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0;
            int bottomRes = Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0;
            // Four or five slots; the four int entries are placed at computed indexes, so the
            // lookup only succeeds when they fill a four-int signature.
            Class[] drawableParams = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1196077935, -1829968221, 61170590,
                    1852062510)) > 5 ? 5 : 4];
            drawableParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-275534529, -1939725175, new byte[]{}, -1855626066)) > 1 ? 1 : 0] = int.class;
            drawableParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1512972592, -417497865, new byte[]{}, -850091771, -1928868151)) > 0 ? 1 : 0] = int.class;
            drawableParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-645819836, 1339264353, new byte[]{}, -985884898)) > 1 ? 2 : 1] = int.class;
            drawableParams[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1281061801, 522133727, new byte[]{})) > 2 ? 3 : 2] = int.class;
            Method drawablesMethod = timeText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(1875013528, new byte[]{}, 635394184), drawableParams);
            // Uses the same parsed number and threshold as the parameter array above, written with
            // <=, so both lengths agree.
            Object[] drawableArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1196077935, -1829968221, 61170590,
                    1852062510)) <= 5 ? 4 : 5];
            drawableArgs[0] = drawableRes;
            drawableArgs[1] = topRes;
            drawableArgs[2] = rightRes;
            drawableArgs[3] = bottomRes;
            drawablesMethod.invoke(timeText, drawableArgs);
            timeText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                    .invoke(timeText, 0);

            String statusText = XorStringDecoder.decryptBytesSeed12(-198322893, 1974136757, -231001194, 490425592, new byte[0]);
            timeText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class)
                    .invoke(timeText, statusText);
            // Only the current user's failed messages get the resend controls and listeners; a
            // failed message from another user leaves resendLayout as it was.
            if(sbData.isSentByCurrentUser()) {
                resendLayout = this.buttonsHolder.resendLayout;
                resendLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                        .invoke(resendLayout, 0);

                Button resendButton = this.buttonsHolder.resendButton;

                // ResendListener gets sbData and the adapter so it can pass the message on again
                // and then drop the old item from adapter.items.
                ResendListener resendListener = new ResendListener(
                        this, channelMenuHandler, sbData, adapter
                );

                resendButton.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(814211081, -2095309521, 1438770274, -94425006, new byte[]{}),
                                View.OnClickListener.class)
                        .invoke(resendButton, resendListener);

                Button deleteButton = this.buttonsHolder.deleteButton;
                // DeleteListener gets userMessage, the object it asks adapter.items to remove.
                DeleteListener deleteListener = new DeleteListener(
                        this, adapter, userMessage
                );

                deleteButton.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed12(814211081, -2095309521, 1438770274, -94425006, new byte[]{}),
                                View.OnClickListener.class)
                        .invoke(deleteButton, deleteListener);
            }

        } else if(sending) {
            String statusText = XorStringDecoder.decryptBytesSeed3(-581315393, 1315997227, new byte[]{});
            timeText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class)
                    .invoke(timeText, statusText);
            // The same four-int method gets zeros here, replacing the values the failed branch
            // passes, so a reused holder that showed a failed message does not keep them.
            timeText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed2(1875013528, new byte[]{}, 635394184),
                            int.class, int.class, int.class, int.class)
                    .invoke(timeText, 0, 0, 0, 0);
            timeText.getClass()
                    .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                    .invoke(timeText, 0);
            if(sbData.isSentByCurrentUser()) {
                resendLayout = buttonsHolder.resendLayout;
                resendLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                        .invoke(resendLayout, 8);
            }
        } else {
            // The current user's rows get 8 on resendLayout, as in the sending branch.
            if(sbData.isSentByCurrentUser()) {
                resendLayout = buttonsHolder.resendLayout;
                resendLayout.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                        .invoke(resendLayout, 8);
            }

            // With a null groupChannel, timeText is left exactly as it was.
            if(groupChannel != null) {
                int count = (Integer) groupChannel.getClass()
                        .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -757059014, 2022682303, -1697155474), BaseMessage.class)
                        .invoke(groupChannel, userMessage);

                // For example, a count of 2 gives timeText 0 and then the text for 2; a count of 0
                // takes the else branch and gets 4.
                if(count > 0) {
                    timeText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                            .invoke(timeText, 0);

                    String countText = (String) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2046690624, 153996038, -516319468))
                            .getMethod(XorStringDecoder.decryptBytesSeed3(1249586402, -1285326812, new byte[]{}), int.class)
                            .invoke(null, count);
                    timeText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed3(-1587452419, 1895304039, new byte[]{}), CharSequence.class)
                            .invoke(timeText, countText);
                } else {
                    // The count text is not cleared here, only the int state changes.
                    timeText.getClass()
                            .getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -598652878, 2129645080, 328006421), int.class)
                            .invoke(timeText, 4);
                }
            }
        }
    }

    /**
     * Holds the resend layout and its two buttons from the row, looked up once when
     * bindButtonsAndStatus first needs them. It is a non-static inner class, so each instance also
     * keeps a reference to its enclosing holder.
     */
    public class ChatButtonsHolder {
        public LinearLayout resendLayout;
        public Button resendButton;
        public Button deleteButton;

        public ChatButtonsHolder(View itemView) {
            this.resendLayout = itemView.findViewById(R.id.chat_resend_layout);
            this.resendButton = itemView.findViewById(R.id.chat_resend_btn);
            this.deleteButton = itemView.findViewById(R.id.chat_delete_btn);
        }
    }
}
