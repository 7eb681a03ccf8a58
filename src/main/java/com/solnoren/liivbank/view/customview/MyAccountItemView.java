/*
 * A LinearLayout row that inflates its own child layout in every constructor, then fills a name, a
 * balance and a bank icon from an SBContactsItem in bindItem. Almost every platform call goes
 * through reflection, with class and method names taken from XorStringDecoder. A rename on the
 * resolved side therefore shows up only at run time, as NoSuchMethodException or
 * ClassNotFoundException. inflateItem caches the child views and the context that bindItem later
 * writes into, so bindItem must follow construction.
 */
package com.solnoren.liivbank.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.sendbird.data.SBContactsItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ContactActionListener;
import unnamed.DrawableViewUtil;
import unnamed.XorStringDecoder;

public class MyAccountItemView extends LinearLayout {

    private TextView nameView = null;
    private TextView numberView = null;
    private ImageView memberImage = null;
    private LinearLayout itemLayout = null;
    /**
     * Kept from inflateItem so that bindItem can load the bank icon with the same context.
     */
    private Context context = null;

    /**
     * Both are set by bindItem and read again when a click happens. Rebinding the view therefore
     * changes which item the existing click listener reports.
     */
    SBContactsItem contactsItem = null;
    ContactActionListener itemListener = null;

    /**
     * Each constructor inflates right after super, so the child fields are ready before any caller
     * can bind. The checked reflection exceptions escape construction.
     */
    public MyAccountItemView(Context context)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context);
        inflateItem(context, null);
    }

    public MyAccountItemView(Context context, AttributeSet attrs)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
        inflateItem(context, attrs);
    }

    public MyAccountItemView(Context context, AttributeSet attrs, int defStyle)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyle);
        inflateItem(context, attrs);
    }

    @TargetApi(21)
    public MyAccountItemView(Context context, AttributeSet attrs, int defStyle, int defStyleRes)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyle, defStyleRes);
        inflateItem(context, attrs);
    }

    private void inflateItem(Context context, AttributeSet attrs)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.context = context;

        String serviceName = XorStringDecoder.decodeString(-2127542497,
                new byte[]{}, -2055090668,
                -481003253, -1471826208);
        Class contextClass = context.getClass();
        String getterName = XorStringDecoder.decodeName(241407017, 1591142615,
                new byte[]{});
        byte[] key = new byte[1];
        int index = 0;
        key[0] = -112;
        // The length and slot index are chosen by comparing decoded numbers. The lookup needs
        // length 1 with index 0; any other pairing makes the store throw
        // ArrayIndexOutOfBoundsException or makes getMethod miss.
        Class[] getterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeNumber(-1637539345, key, 631109114)) > 0 ? 1 : 0];
        getterTypes[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : 0] = String.class;
        Method getter = contextClass.getMethod(getterName, getterTypes);
        Object[] getterArguments = new Object[Integer.parseInt(XorStringDecoder.decodeNumber(-1637539345, new byte[]{-112}, 631109114)) > 0 ? 1 : 0];
        getterArguments[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : 0] = serviceName;
        // The looked-up method is called on the context with the decoded service name. Its result
        // is cast to LayoutInflater, so a result of any other type throws ClassCastException.
        LayoutInflater inflater = (LayoutInflater) getter.invoke(context, getterArguments);

        // The row layout is layout_contacts_pop_list_item_new when the decoded number parses to at
        // most 2131492986, and layout_danger_app_item otherwise. The ids looked up below must
        // exist in whichever layout is chosen.
        int contactsType2 = Integer.parseInt(XorStringDecoder.decodeValue(1854887436, new byte[]{},
                1895828826, 1572943645)) <= 2131492986 ? R.layout.layout_contacts_pop_list_item_new
                : R.layout.layout_danger_app_item;

        Class inflaterClass = inflater.getClass();
        String inflateName = XorStringDecoder.decodeName(-1282835073, 1713211984, new byte[]{});
        Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decodeKey(-1272403521, -664450312, -750806593, new byte[]{})) > 1 ? 2
                : 1];
        inflateTypes[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : 0] = int.class;
        inflateTypes[Integer.parseInt(XorStringDecoder.decodeNumber(-1637539345, new byte[]{-112}, 631109114)) > 0 ? 1 : 0] = ViewGroup.class;
        Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
        Object[] inflateArguments = new Object[Integer.parseInt(XorStringDecoder.decodeKey(-1272403521, -664450312, -750806593, new byte[]{})) <= 3
                ? 2 : 3];
        // The layout id must land in slot 0, because the next step always puts this view in slot 1
        // and would overwrite it. This matches the int and ViewGroup types looked up above.
        inflateArguments[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : index] = contactsType2;
        inflateArguments[1] = this;
        // The returned view is not kept. The fields below are read from this view's own hierarchy,
        // and findViewById returns null for any id the inflated layout did not attach here.
        View view = (View) inflateMethod.invoke(inflater, inflateArguments);

        nameView   = (TextView) findViewById(R.id.friend_list_item_name);
        numberView = (TextView) findViewById(R.id.friend_list_item_number);
        memberImage = (ImageView) findViewById(R.id.friend_list_member_image);

        itemLayout = (LinearLayout) findViewById(R.id.friend_list_item_ll);
    }

    public void bindItem(
            SBContactsItem contactsItem,
            ContactActionListener itemListener
    ) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.contactsItem = contactsItem;
        this.itemListener = itemListener;

        // contactsItem must be non-null, because it is dereferenced before any check.
        String accountId = this.contactsItem.getAccountId();
        Class<?> utilClass = Class.forName(XorStringDecoder.decodeName(-198183526, -1652180431,
                new byte[]{}));
        String checkName = XorStringDecoder.decodeLabel(1187849644, 1788490651, new byte[]{}, -253779047);
        Class[] checkTypes = new Class[Integer.parseInt(XorStringDecoder.decodeNumber(-1637539345, new byte[]{-112}, 631109114)) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
        Method checkMethod = utilClass.getMethod(checkName, checkTypes);
        Object[] checkArguments = new Object[Integer.parseInt(XorStringDecoder.decodeNumber(-1637539345, new byte[]{-112}, 631109114)) > 0 ? 1 : 0];
        checkArguments[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : 0] = accountId;

        // The same static CharSequence check runs on the account id, the balance and the bank
        // code. A view is updated only when the check returns false, so a value it accepts leaves
        // the view showing whatever an earlier binding put there.
        if (!(Boolean) checkMethod.invoke(null, checkArguments)) {
            TextView nameView = this.nameView;
            // The name view is filled with the account id, not with a separate name field.
            String name = this.contactsItem.getAccountId();
            Class textViewClass = nameView.getClass();
            String setterName = XorStringDecoder.decodeLabel(-681608235, 493186848, new byte[]{}, -376632253);
            Class[] setterTypes = new Class[Integer.parseInt(XorStringDecoder.decodeNumber(-1637539345, new byte[]{-112}, 631109114)) > 0 ? 1 : 0];
            setterTypes[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            Method setter = textViewClass.getMethod(setterName, setterTypes);
            Object[] setterArguments = new Object[Integer.parseInt(XorStringDecoder.decodeNumber(-1637539345, new byte[]{-112}, 631109114)) > 0 ? 1 : 0];
            setterArguments[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : 0] = name;
            setter.invoke(nameView, setterArguments);
        }

        String balance = this.contactsItem.getBalance();
        Class<?> balanceUtilClass = Class.forName(XorStringDecoder.decodeName(-198183526, -1652180431,
                new byte[]{}));
        String balanceCheckName = XorStringDecoder.decodeLabel(1187849644, 1788490651, new byte[]{}, -253779047);
        Class[] balanceCheckTypes = new Class[Integer.parseInt(XorStringDecoder.decodeNumber(-1637539345, new byte[]{-112}, 631109114)) > 0 ? 1 : 0];
        balanceCheckTypes[Integer.parseInt(XorStringDecoder.decodeName(-615717007, -750444788, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;

        // Here invoke receives balance directly as its single vararg, which is equivalent to the
        // array form used for the account id.
        if (!(Boolean) balanceUtilClass.getMethod(balanceCheckName, balanceCheckTypes).invoke(null, balance)) {
            TextView numberView = this.numberView;
            String number = this.contactsItem.getBalance();
            numberView.getClass()
                    .getMethod(XorStringDecoder.decodeLabel(-681608235, 493186848, new byte[]{}, -376632253),
                    CharSequence.class).invoke(numberView, number);
        }

        String bankCode = this.contactsItem.getBankCode();

        if (!(Boolean) Class.forName(XorStringDecoder.decodeName(-198183526, -1652180431,
                new byte[]{}))
                .getMethod(XorStringDecoder.decodeLabel(1187849644, 1788490651, new byte[]{}, -253779047),
                CharSequence.class).invoke(null, bankCode)) {
            Context context = this.context;
            StringBuilder builder = new StringBuilder();
            String prefix = XorStringDecoder.decodeText(new byte[]{}, -249603555,
                    -657403189);
            // Three appends add the prefix, the bank code and the suffix in that order. Each step
            // calls the reflected method on the StringBuilder returned by the previous one.
            StringBuilder withPrefix = (StringBuilder) builder.getClass()
                    .getMethod(XorStringDecoder.decodeString(-1197483700, new byte[]{}, -451809006, -1160612799,
                    -1428065936), String.class).invoke(builder, prefix);
            String code = this.contactsItem.getBankCode();
            StringBuilder withCode = (StringBuilder) withPrefix.getClass()
                    .getMethod(XorStringDecoder.decodeString(-1197483700, new byte[]{}, -451809006, -1160612799,
                    -1428065936), String.class).invoke(withPrefix, code);
            String suffix = XorStringDecoder.decodeText(new byte[]{}, 669670467, 1312266286);
            StringBuilder withSuffix = (StringBuilder) withCode.getClass()
                    .getMethod(XorStringDecoder.decodeString(-1197483700, new byte[]{}, -451809006, -1160612799,
                    -1428065936), String.class).invoke(withCode, suffix);
            // A zero-argument method on the builder yields the String that is passed, with the
            // context, to loadDrawableOrFallback. liiv_transfer_icon_account is the fallback
            // resource.
            Drawable drawable = DrawableViewUtil.loadDrawableOrFallback(
                    context,
                    (String) withSuffix.getClass()
                            .getMethod(XorStringDecoder.decodeKey(596424885, -803944172, -575229300,
                            new byte[]{})).invoke(withSuffix),
                    R.drawable.liiv_transfer_icon_account
            );
            ImageView memberImage = this.memberImage;
            // The drawable is passed to a method looked up by decoded name on the ImageView's
            // runtime class, taking one Drawable parameter.
            memberImage.getClass()
                    .getMethod(XorStringDecoder.decodeToken(148955343, 1347204818,
                    new byte[]{}, 1307223845,
                    1231661234), Drawable.class).invoke(memberImage, drawable);
        }

        LinearLayout itemLayout = this.itemLayout;
        // The listener reads itemListener and contactsItem at click time. A null itemListener
        // makes a click throw NullPointerException.
        OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAccountItemView.this.itemListener.onContactRemoved(MyAccountItemView.this.contactsItem);
            }
        };
        // The listener is attached to the inner item layout, not to this view, so only touches
        // that reach that layout call onContactRemoved.
        itemLayout.getClass()
                .getMethod(XorStringDecoder.decodeName(-322001913, 1185091158,
                new byte[]{}),
                View.OnClickListener.class).invoke(itemLayout, listener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
