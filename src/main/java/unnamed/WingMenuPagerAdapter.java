/*
 * Supplies ViewPager pages built from a list of WingMenuData. Each page is inflated from one of
 * two layout resources, labelled from the item's link URL or its subtitle, and wired so that a tap
 * on the page or on its button reports the position and item to a WingMenuListener2. Nearly every
 * call goes through reflection, with method names, class names and array sizes produced by
 * XorStringDecoder. Any throwable from that work is passed on unchanged by rethrow.
 * instantiateItem checks getCount before it reads an item. The click handlers call the listener
 * directly, so setListener has to run before the first tap.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.totalmenu.WingMenuData;

import java.lang.reflect.Method;
import java.util.List;

public class WingMenuPagerAdapter extends PagerAdapter {

    /**
     * Used only near the end of instantiateItem, where a string resource id is resolved through it
     * and appended to each page's text.
     */
    private Context context;
    /**
     * Created once in the constructor from the same context and reused for every page, instead of
     * being rebuilt per instantiateItem call.
     */
    private LayoutInflater layoutInflater;
    /**
     * Holds the caller's list by reference, so changes the caller makes later show up in getCount
     * and in later pages; a null list is handled only in getCount.
     */
    private List<WingMenuData> menuItems;
    /**
     * Stays null until setListener is called; both click handlers built in instantiateItem
     * dereference it when a tap happens.
     */
    private WingMenuListener2 listener;

    public WingMenuPagerAdapter(Context context, List<WingMenuData> menuItems) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.menuItems = menuItems;
    }

    /**
     * Passed as the tag argument to every AppLog.logDebugTagged call in instantiateItem.
     */
    private static final String EMPTY = "";

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Looks up a public method by a decoded name on the container's runtime class and calls it
        // with the page view; getMethod also searches inherited public methods.
        try {
            View view = ((View) object);
            String methodName = XorStringDecoder.decryptBytesSeed6(938630064, 673222767, new byte[] {}, 227526892);
            // The array length and the slot written on the next line both hinge on decoded
            // integers, so the slot must fall inside the length or the write throws; a decoded
            // string that is not numeric makes parseInt throw, and either failure leaves through
            // rethrow.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 742911210, -1974358556)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1 ? 1 : 0] = View.class;
            Method method = container.getClass().getMethod(methodName, parameterTypes);
            // Built with the same decoded test as the parameter array, so the argument count
            // always matches the parameter count.
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 742911210, -1974358556)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1 ? 1 : 0] = view;
            method.invoke(container, arguments);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getCount() {
        // A null list yields 1 when the decoded integer exceeds 1, else 0. Otherwise a method
        // named by the decoder is looked up on the list's runtime class, and its result is cast to
        // Integer and unboxed; a non-Integer result throws ClassCastException, which is rethrown.
        try {
            return this.menuItems == null
                    ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1 ? 1 : 0)
                    : (Integer) this.menuItems.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1139476193, 2116597858),
                            new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1 ? 1 : 0]
                    ).invoke(this.menuItems,
                            new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1 ? 1 : 0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int layoutResource = 0;
        try {
            // Chooses the finance layout when the decoded integer is greater than the constant and
            // the benefit banner layout otherwise; parsing happens on every call.
            layoutResource = Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[] {}, -1284962843, 854891279, 2046136869, -1876754414)) > 2131493008 ? R.layout.layout_wing_menu_item_finance : R.layout.layout_wing_menu_item_benefit_banner;
            String methodName = XorStringDecoder.decryptBytesSeed7(-1891319867, -263180672, -18346453, new byte[] {}, 1388213474);
            // Holds an int slot and a ViewGroup slot, each placed at an index from a separate
            // decoded test, so the two tests must pick different indices within the array length
            // or one slot overwrites the other.
            Class[] parameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2128851848, new byte[] {}, 928425347, 538228904)) > 1 ? 2 : 1];
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1 ? 1 : 0] = int.class;
            parameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 742911210, -1974358556)) > 0 ? 1 : 0] = ViewGroup.class;
            Method method = this.layoutInflater.getClass().getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-2128851848, new byte[] {}, 928425347, 538228904)) > 1 ? 2 : 1];
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1 ? 1 : 0] = layoutResource;
            // Null is supplied for the ViewGroup parameter, so the container is not part of this
            // call; the view reaches the container only through the single-View-parameter call at
            // the end.
            arguments[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 742911210, -1974358556)) > 0 ? 1 : 0] = null;
            View view = (View) method.invoke(this.layoutInflater, arguments);

            // With no items, the freshly built view is returned as is: no item is read, no
            // listener is wired and the final container call is skipped.
            if (getCount() == 0) {
                return view;
            }

            // Resolves a method taking one int on the list's runtime class and calls it with the
            // page position; the result must be a WingMenuData or the cast throws.
            String itemMethodName = XorStringDecoder.decryptBytesSeed1(new byte[] {}, -1106470525, 546998528);
            Class[] itemParameterTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 742911210, -1974358556)) > 0 ? 1 : 0];
            itemParameterTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1 ? 1 : 0] = int.class;
            Method itemMethod = this.menuItems.getClass().getMethod(itemMethodName, itemParameterTypes);
            Object[] itemArguments = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 742911210, -1974358556)) > 0 ? 1 : 0];
            // Unlike the other argument arrays, this slot index is fixed at 0, so the array length
            // test above must yield at least 1.
            itemArguments[0] = position;
            WingMenuData menuItem = (WingMenuData) itemMethod.invoke(this.menuItems, itemArguments);

            // Both widget lookups use the same decoded method name with a single int parameter;
            // the layout must hold a TextView under tv_message and a Button under btn_link, or a
            // cast fails and the error is rethrown.
            TextView textView = (TextView) view.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed10(2082519106, 2046117941, new byte[] {}, 846052659, -1885240853),
                            new Class[]{Integer.TYPE}
                    ).invoke(view,
                            new Object[]{Integer.valueOf(R.id.tv_message)});
            Button button = (Button) view.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed10(2082519106, 2046117941, new byte[] {}, 846052659, -1885240853),
                            new Class[]{Integer.TYPE}
                    ).invoke(view,
                            new Object[]{Integer.valueOf(R.id.btn_link)});
            /**
             * Button Click Callback
             */
            button.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed1(new byte[] {}, 529276830, -622662163),
                            new Class[]{View.OnClickListener.class}
                    ).invoke(button,
                            new Object[]{
                            (View.OnClickListener) new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Captures this page's position and item, so each page reports
                                    // its own data; the listener field is read at tap time, so a
                                    // listener set later also serves pages already built.
                                    listener.onMenuItemSelected(position, menuItem);
                                    return;
                                }
                            }
                    });
            // The same kind of handler is registered on the page root with the method name used
            // for the button, so a tap on the button and a tap elsewhere on the page both report
            // the same position and item.
            view.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed1(new byte[] {}, 529276830, -622662163),
                            new Class[]{View.OnClickListener.class}
                    ).invoke(view,
                            new Object[]{
                            (View.OnClickListener) new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listener.onMenuItemSelected(position, menuItem);
                                    return;
                                }
                            }
                    });

            // Placed at the front of the page text in each of the three branches below: through
            // finalMessage when the link has several pieces, and directly otherwise.
            String prefix = XorStringDecoder.decryptBytesSeed2(1558427067, new byte[] {}, -619733777);
            String linkUrl = menuItem.getLinkUrl();
            String text;

            /**
             * Analyze menuItem.getLinkUrl
             */
            if(! TextUtil.isBlankOrNull(linkUrl)) {
                // Resolves a one-String method on the link's class and passes a decoded string;
                // the result must be a String array, and its length picks the branch below.
                String[] texts = (String[]) linkUrl.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed10(1964564997, -159402404, new byte[] {}, -1592609154, 1412863035),
                                new Class[]{String.class}
                        ).invoke(linkUrl,
                                new Object[]{
                                XorStringDecoder.decryptBytesSeed9(1396115318, new byte[] {}, -1450380914, 1745619811, -2077715773)
                        });

                // With more than one piece, the last piece becomes the button's value and the part
                // of the link before it becomes the message; with exactly one piece, only that
                // piece is used as the message.
                if(texts.length > 1) {
                    String lastText = texts[texts.length - 1];
                    // Passes the last piece back into a one-String method on the link, and the
                    // Integer result marks where that piece sits for the next call.
                    int lastTextIndex = (Integer) linkUrl.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed9(-2143678441, new byte[] {}, -1507805237, 538530137, 1582390934),
                            new Class[]{String.class}
                    ).invoke(linkUrl,
                            new Object[]{lastText}
                    );
                    // The two int arguments are 0 and one less than the index found above; for
                    // example an index of 10 passes 0 and 9, and an index of 0 passes -1.
                    String messageText = (String) linkUrl.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed8(new byte[] {}, 1014405537, 844373130, -1054732521, 1966027623),
                            new Class[]{Integer.TYPE, Integer.TYPE}
                    ).invoke(linkUrl,
                            new Object[]{Integer.valueOf(0), Integer.valueOf(lastTextIndex - 1)}
                    );

                    // Assembles a debug line of a decoded head, the message and a decoded tail,
                    // all through one String-taking method resolved by the same decoded name each
                    // time, then logs its string form under the EMPTY tag.
                    StringBuilder messageLogBuilder = new StringBuilder();
                    messageLogBuilder = (StringBuilder) messageLogBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(messageLogBuilder, XorStringDecoder.decryptBytesSeed3(485764324, -1335188913, new byte[] {}));
                    messageLogBuilder = (StringBuilder) messageLogBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(messageLogBuilder, messageText);
                    messageLogBuilder = (StringBuilder) messageLogBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(messageLogBuilder, XorStringDecoder.decryptBytesSeed8(new byte[] {}, -250325749, -902720978, 1999248774, -120504473));
                    AppLog.logDebugTagged(
                            EMPTY,
                            (String) messageLogBuilder.getClass().getMethod(
                                    XorStringDecoder.decryptBytesSeed11(1260868222, -583013893, -1893835303, new byte[] {})
                            ).invoke(messageLogBuilder)
                    );
                    // The TextView receives only the message here; the value goes to the button
                    // and both are merged later into the page text.
                    textView.getClass().getMethod(
                                    XorStringDecoder.decryptBytesSeed12(722311627, 129423847, 1812229353, -1826647793, new byte[] {}),
                                    new Class[]{CharSequence.class}
                            ).invoke(textView, messageText);

                    // finalMessage is the prefix followed by the message, and it becomes the start
                    // of the page text for this branch.
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(messageBuilder, prefix);
                    messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(messageBuilder, messageText);
                    String finalMessage = (String) messageBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed11(1260868222, -583013893, -1893835303, new byte[] {})
                    ).invoke(messageBuilder);

                    // Same piece as lastText, read again from the array.
                    String value = texts[texts.length - 1];

                    // Logs the value in the same shape as the message log, sharing its decoded
                    // tail.
                    StringBuilder valueLogBuilder = new StringBuilder();
                    valueLogBuilder = (StringBuilder) valueLogBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(valueLogBuilder, XorStringDecoder.decryptBytesSeed11(-79843110, 1455432117, -352418257, new byte[] {}));
                    valueLogBuilder = (StringBuilder) valueLogBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(valueLogBuilder, value);
                    valueLogBuilder = (StringBuilder) valueLogBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(valueLogBuilder, XorStringDecoder.decryptBytesSeed8(new byte[] {}, -250325749, -902720978, 1999248774, -120504473));
                    AppLog.logDebugTagged(
                            EMPTY,
                            (String) valueLogBuilder.getClass().getMethod(
                                    XorStringDecoder.decryptBytesSeed11(1260868222, -583013893, -1893835303, new byte[] {})
                            ).invoke(valueLogBuilder)
                    );

                    // A static method on a decoded class name is called with a null receiver, the
                    // decoded pattern and an argument array holding only the value; its String
                    // result is then passed to a static one-String method on another decoded class
                    // to yield a Spanned for the button label.
                    String pattern = XorStringDecoder.decryptBytesSeed4(new byte[] {}, -1946667345, -1376490148, 133531741);
                    Object[] args = { value };
                    String text1 = (String) Class.forName(
                            XorStringDecoder.decryptBytesSeed1(new byte[] {}, 1626092968, 907290514)
                    ).getMethod(
                            XorStringDecoder.decryptBytesSeed2(562277209, new byte[] {}, -1119254244),
                            new Class[] {String.class, Object[].class}
                    ).invoke(null, pattern, args);
                    Spanned spanned = (Spanned) Class.forName(
                            XorStringDecoder.decryptBytesSeed7(345749589, 2114779879, -1557337826, new byte[] {}, -2123779517)
                    ).getMethod(
                            XorStringDecoder.decryptBytesSeed5(433311702, new byte[] {}, -926199770, 1995231521),
                            new Class[]{String.class}
                    ).invoke(null, text1);

                    button.getClass().getMethod(
                                    XorStringDecoder.decryptBytesSeed12(722311627, 129423847, 1812229353, -1826647793, new byte[] {}),
                                    new Class[]{CharSequence.class}
                            ).invoke(button, spanned);

                    // The page text here is finalMessage followed by the value, so it holds the
                    // prefix, message and value, while the TextView shows the message alone.
                    StringBuilder textBuilder = new StringBuilder();
                    textBuilder = (StringBuilder) textBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(textBuilder, finalMessage);
                    textBuilder = (StringBuilder) textBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(textBuilder, value);
                    text = (String) textBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed11(1260868222, -583013893, -1893835303, new byte[] {})
                    ).invoke(textBuilder);
                }
                else {
                    // With a single piece, the whole piece is shown as the message, and the button
                    // keeps whatever label the layout gives it.
                    textView.getClass().getMethod(
                                    XorStringDecoder.decryptBytesSeed12(722311627, 129423847, 1812229353, -1826647793, new byte[] {}),
                                    new Class[]{CharSequence.class}
                            ).invoke(textView, texts[0]);

                    StringBuilder textBuilder = new StringBuilder();
                    textBuilder = (StringBuilder) textBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(textBuilder, prefix);
                    textBuilder = (StringBuilder) textBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                            new Class[]{String.class}
                    ).invoke(textBuilder, texts[0]);
                    text = (String) textBuilder.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed11(1260868222, -583013893, -1893835303, new byte[] {})
                    ).invoke(textBuilder);
                }
            }
            else {
                // When TextUtil.isBlankOrNull reports true for the link, the item's subtitle is
                // used as the message, and the button label is left untouched.
                textView.getClass().getMethod(
                                XorStringDecoder.decryptBytesSeed12(722311627, 129423847, 1812229353, -1826647793, new byte[] {}),
                                new Class[]{CharSequence.class}
                        ).invoke(textView, menuItem.getSubtitle());

                StringBuilder textBuilder = new StringBuilder();
                textBuilder = (StringBuilder) textBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                        new Class[]{String.class}
                ).invoke(textBuilder, prefix);
                textBuilder = (StringBuilder) textBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                        new Class[]{String.class}
                ).invoke(textBuilder, menuItem.getSubtitle());
                text = (String) textBuilder.getClass().getMethod(
                        XorStringDecoder.decryptBytesSeed11(1260868222, -583013893, -1893835303, new byte[] {})
                ).invoke(textBuilder);
            }

            // Every branch has set text by this point; the string behind R.string.text_button,
            // resolved through the context, is appended after it.
            StringBuilder contentBuilder = new StringBuilder();
            contentBuilder = (StringBuilder) contentBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                    new Class[]{String.class}
            ).invoke(contentBuilder, text);
            String buttonText = (String) context.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed7(398884247, -1355049232, -1844981190, new byte[] {}, -269371602),
                            new Class[]{Integer.TYPE}
                    ).invoke(context,
                            new Object[]{Integer.valueOf(R.string.text_button)});
            contentBuilder = (StringBuilder) contentBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed7(-602254203, -340037005, 913883041, new byte[] {}, -1663802701),
                    new Class[]{String.class}
            ).invoke(contentBuilder, buttonText);
            text = (String) contentBuilder.getClass().getMethod(
                    XorStringDecoder.decryptBytesSeed11(1260868222, -583013893, -1893835303, new byte[] {})
            ).invoke(contentBuilder);

            // Hands the combined text to a one-CharSequence method on the page root; its decoded
            // name is different from the one used to label the TextView and button.
            view.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed9(-1109169501, new byte[] {}, 2011416978, 2078207305, 1663466535),
                            new Class[]{CharSequence.class}
                    ).invoke(view,
                            new Object[]{text}
                    );
            // Attaches the view to the container through a single-View method; the returned view
            // is the object the pager later passes to isViewFromObject and destroyItem.
            container.getClass().getMethod(
                            XorStringDecoder.decryptBytesSeed12(1726588, -1504174725, -555972543, 283979791, new byte[] {}),
                            new Class[]{View.class}
                    ).invoke(container,
                            new Object[]{view}
                    );
            return view;
        } catch(Throwable th) {
            // Reflection wraps failures of the invoked methods in InvocationTargetException, and
            // that wrapper is what reaches the caller here.
            throw rethrow(th);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Both outcomes come from decoded integer tests: the identity branch yields the first
        // test's result and the other branch the second, so the answer is not a plain identity
        // check unless those tests differ.
        return view == object ? (Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[] {}, 742911210, -1974358556)) > 0) : (Integer.parseInt(XorStringDecoder.decryptBytesSeed10(1290538864, 406654202, new byte[] {}, 415237454, 74440635)) > 1);
    }

    /**
     * Replaces the single shared listener; handlers already attached to existing pages read this
     * field when tapped, so they switch to the new listener too.
     */
    public void setListener(WingMenuListener2 listener) {
        this.listener = listener;
    }

    // Rethrows any throwable as-is without declaring it, so reflective failures propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is erased, so this cast performs no runtime check and checked exceptions escape
        // methods that do not declare them; the RuntimeException return type only lets callers
        // write throw rethrow(...), which the compiler treats as ending the path.
        throw (T) throwable;
    }
}
