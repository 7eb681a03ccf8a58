/*
 * Shows a numeric keypad as a dialog that cannot be cancelled, keeps the digits entered so far in
 * the value field, and reports them to a BundleCallback. onCreateView inflates the layout and
 * registers this fragment as the click listener of each button. It then reads its setup from the
 * fragment arguments: an echoed argument, a starting value, a limit for maxLength, an extra string
 * and a JSON array whose first two entries configure the extra buttons. Finally it starts the
 * opening animation. Each digit or delete tap rebuilds value, refreshes the text view and extra
 * buttons, and sends a fresh Bundle at once, while the close and extra buttons fill resultBundle,
 * which dismiss hands over. Framework calls go through reflection, using method names and
 * constants returned by XorStringDecoder, and checked reflection exceptions are rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.activity.CommonActivity;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is itself the View.OnClickListener, so the single onClick below receives taps from
 * every view that bindViews registers it on.
 */
public class KeypadDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Label for every AppLog.logDebugTagged call in this class; loadArguments passes the result of
     * the same decoder call when it logs the whole argument Bundle.
     */
    public static final String logTag = XorStringDecoder.decryptBytesSeed12(-566356410,-1386661998,-193486894,1612526630, new byte[]{});

    // widget
    private LinearLayout keypadLayout;
    /**
     * Text view that showValue writes the displayed value into; bindViews looks it up but
     * registers no listener on it.
     */
    private TextView valueView;
    /**
     * The two extra buttons: loadArguments gives them text, an id and visibility from the first
     * two JSON entries, updateExtButtons always passes both the same boolean, and onClick routes
     * their taps to onExtButtonClicked.
     */
    private Button extButton1;
    private Button extButton2;

    /**
     * Digits entered so far. It starts as a decoded constant, may be replaced by the starting
     * value from the arguments, and is rebuilt on each digit or delete tap; onDigitClicked writes
     * the same decoded constant in front of the parsed number.
     */
    private String value = XorStringDecoder.decryptBytesSeed4(new byte[0],-336089652,1400121991,595776553);
    /**
     * Read once in loadArguments and passed back unchanged in each digit and delete Bundle, under
     * the same key it was read from.
     */
    private String extra;
    /**
     * Read in loadArguments and written back under that same key in all four kinds of outgoing
     * Bundle: digit, delete, close and extra button.
     */
    private String argument;
    /**
     * The inflated layout, kept after onCreateView returns it.
     */
    private View rootView;

    /**
     * Supplied through setActivity; onCloseClicked and onExtButtonClicked call its hideDialog
     * after filling resultBundle.
     */
    private CommonActivity commonActivity;
    /**
     * Stays null until the close button or an extra button fills it; dismiss delivers it only when
     * it is non-null, so a dismiss before either tap sends nothing.
     */
    private Bundle resultBundle;
    /**
     * Optional collaborator; onResume and saveState forward to it only when it is non-null.
     */
    private BaseFragment2 listener;
    /**
     * Receives every outgoing Bundle: the live updates from digit and delete taps, and the stored
     * resultBundle from dismiss.
     */
    private BundleCallback resultHandler;

    /**
     * Zero or less means digits are appended without limit; a positive value, parsed from the
     * arguments in loadArguments, caps appending in onDigitClicked.
     */
    private int maxLength = 0;

    @Override
    public void onResume() {
        super.onResume();

        // The resume is forwarded only when a listener has been set.
        if (listener != null)
            listener.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v)  {
        // Every checked exception from the reflective calls below lands in the catch and is
        // rethrown unchanged through sneakyThrow, which lets onClick keep the listener signature
        // that declares no exceptions.
        try {
            // Obtains an Integer from v by invoking a method found by a decoded name; the
            // parameter and argument array lengths are each picked by comparing an integer parsed
            // from another decoded string, and the result is compared with the R.id constants
            // below.
            int id = (Integer) v.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(913037180, new byte[]{}, -1074203292, -983213296), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]);

            // Ids not listed in these cases, including any other view the fragment was registered
            // on, fall through and are ignored.
            switch (id) {

                // All ten digit buttons share one handler; onDigitClicked tells them apart by what
                // it reads from the tapped view, not by this id.
                case R.id.btn_keypad_0:
                case R.id.btn_keypad_1:
                case R.id.btn_keypad_2:
                case R.id.btn_keypad_3:
                case R.id.btn_keypad_4:
                case R.id.btn_keypad_5:
                case R.id.btn_keypad_6:
                case R.id.btn_keypad_7:
                case R.id.btn_keypad_8:
                case R.id.btn_keypad_9:
                    onDigitClicked(v);
                    break;

                // Both extra buttons share one handler, which reads the tag and text of the tapped
                // button itself.
                case R.id.btn_keypad_ext_1:
                case R.id.btn_keypad_ext_2:
                    onExtButtonClicked((Button) v);
                    break;

                case R.id.btn_keypad_del:
                    onDeleteClicked();
                    break;

                // The close button and ll_keypad_hidden_area both end in onCloseClicked; taps on
                // the hidden area arrive only when bindViews picked that id for the view it
                // registered.
                case R.id.btn_keypad_close:
                case R.id.ll_keypad_hidden_area:
                    onCloseClicked();
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)  {
        try {
            // The layout is chosen by comparing an integer parsed from a decoded string with a
            // fixed constant: custom_num_keypad when it is at most that constant, otherwise
            // design_bottom_navigation_item.
            int resource = Integer.parseInt(XorStringDecoder.decryptBytesSeed11(2069112527, -1320671844, -455064681, new byte[]{})) <= 2131492935 ? R.layout.custom_num_keypad : R.layout.design_bottom_navigation_item;
            // attachToRoot comes from the same parse-and-compare that picks array slots throughout
            // this class.
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1;

            // The type and argument arrays are filled slot by slot, with lengths and indexes
            // chosen by comparisons on decoded integers; they must line up with each other and
            // with an (int, ViewGroup, boolean) method of the inflater, or getMethod or invoke
            // fails and the error is rethrown.
            Class[] inflateTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1232406973, 1750875165, new byte[]{})) <= 4 ? 3 : 4];
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 1 ? 2 : 1] = boolean.class;
            Object[] inflateArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed3(-1232406973, 1750875165, new byte[]{})) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = resource;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) <= 3 ? 2 : 3] = attachToRoot;

            // Invokes the inflater method found by a decoded name with the resource, container and
            // flag, and treats its result as the root view.
            rootView = (View) inflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1759894761, 1485314263, -1411025466, 1937970588), inflateTypes).invoke(inflater, inflateArgs);
            // Order matters here: bindViews must run first, because loadArguments writes into
            // valueView and the extra buttons, and showKeypad animates keypadLayout, which only
            // bindViews assigns.
            bindViews(rootView);

            loadArguments();
            showKeypad();

            // DialogFragment then ignores the back key and outside touches as a way to cancel, so
            // closing goes through onCloseClicked or an extra button.
            setCancelable(false);
            return rootView;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void dismiss() {
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1181981600, 1848238001));
        // resultBundle is set only by onCloseClicked or onExtButtonClicked; when present it is
        // given to resultHandler before super.dismiss, so resultHandler must be set by then.
        if (resultBundle != null) {
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed6(1571617120, -1790769515, new byte[]{}, -966288663));
            resultHandler.handleBundle(resultBundle);
        }
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -940648910, -608510963, 1704428707));
        super.dismiss();
    }

    /**
     * Must be called before the first digit or delete tap, since both hand their Bundle to
     * resultHandler without a null check.
     */
    public void setResultHandler(BundleCallback resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * Finds each child of the inflated layout through a reflective method taking an int id, and
     * registers this fragment on each button through a reflective method taking a
     * View.OnClickListener. A lookup that returns null makes the next getClass call throw
     * NullPointerException, which onCreateView rethrows.
     */
    private void bindViews(View view) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // 키패드 딤드
        int dimViewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 214045316, -2119044629)) > 2131296817 ? R.id.ll_keypad_hidden_area : R.id.ll_keypad_ext_button;
        // The dim view's id was picked by comparing a decoded integer with a fixed constant,
        // between ll_keypad_hidden_area and ll_keypad_ext_button; these single-slot arrays, sized
        // and indexed by decoded comparisons, describe the int-taking lookup.
        Class[] findTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        findTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = int.class;
        Object[] findArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        findArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = dimViewId;
        View dimView = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), findTypes).invoke(view, findArgs);
        // Same pattern for the listener call, with this fragment as the single
        // View.OnClickListener argument so the dim view's taps reach onClick.
        Class[] listenerTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        listenerTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Object[] listenerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = this;
        (dimView.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), listenerTypes)).invoke(dimView, listenerArgs);

        // 키패드 레이아웃
        keypadLayout = (LinearLayout) (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1920993058, 1346976795, 913751520, -1370843910)) > 2131296821 ? R.id.ll_main_menu : R.id.ll_keypad_view);

        // 닫기 버튼
        ImageButton closeButton = (ImageButton) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_close);
        (closeButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(closeButton, this);

        //백스페이스 버튼
        ImageButton delButton = (ImageButton) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_del);
        (delButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(delButton, this);

        //보조버튼 1
        extButton1 = (Button) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_ext_1);
        (extButton1.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(extButton1, this);

        //보조버튼 2
        extButton2 = (Button) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_ext_2);
        (extButton2.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(extButton2, this);

        //숫자버튼 0 ~ 9
        View keypad0 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_0);
        (keypad0.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad0, this);

        // Buttons 1 to 9 repeat the pattern of button 0; a button skipped here would never reach
        // onDigitClicked.
        View keypad1 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_1);
        (keypad1.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad1, this);

        View keypad2 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_2);
        (keypad2.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad2, this);

        View keypad3 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_3);
        (keypad3.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad3, this);

        View keypad4 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_4);
        (keypad4.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad4, this);

        View keypad5 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_5);
        (keypad5.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad5, this);

        View keypad6 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_6);
        (keypad6.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad6, this);

        View keypad7 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_7);
        (keypad7.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad7, this);

        View keypad8 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_8);
        (keypad8.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad8, this);

        View keypad9 = (View) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.btn_keypad_9);
        (keypad9.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1808867750, -1386924895, -138528177, new byte[]{}), View.OnClickListener.class)).invoke(keypad9, this);

        //결과출력용 텍스트뷰 초기화
        valueView = (TextView) view.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-877413934, 1767316828, -879612796, new byte[]{}, -532964414), int.class).invoke(view, R.id.tv_keypad_value);
    }

    //닫기버튼이 클릭되었을 때 처리
    public void onCloseClicked() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Public, so it can also be called from outside onClick; it replaces any earlier
        // resultBundle with two string pairs that dismiss delivers later.
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 58701814, -30135253, -1349355178, -1306489671));

        resultBundle = new Bundle();
        // First pair uses the decoded key that also holds the second entry of the digit and delete
        // bundles and the tag in onExtButtonClicked; here its value is this method's own decoded
        // constant.
        Class[] putTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 1 ? 2 : 1];
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = String.class;
        putTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Object[] putArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 1 ? 2 : 1];
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed12(155458971,421554052,677471081,1512059101, new byte[]{});
        putArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = XorStringDecoder.decryptBytesSeed5(37839665, new byte[]{}, 2019834875, -280324804);
        // The Bundle method is found by a decoded name plus the (String, String) types above;
        // every Bundle write in this class uses that same decoded name.
        resultBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), putTypes).invoke(resultBundle, putArgs);

        // Second pair writes argument back under the key loadArguments read it from; its argument
        // slots are fixed at 0 and 1, so that array must have at least two entries.
        Class[] argumentTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 3 ? 3 : 2];
        argumentTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = String.class;
        argumentTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = String.class;
        Object[] argumentArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 1 ? 2 : 1];
        argumentArgs[0] = XorStringDecoder.decryptBytesSeed7(-152347743, -1805764073, -1674608477, new byte[]{}, -2083072439);
        argumentArgs[1] = argument;
        resultBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), argumentTypes).invoke(resultBundle, argumentArgs);
        // Only the activity is asked to hide the dialog here; resultBundle reaches resultHandler
        // when dismiss runs.
        commonActivity.hideDialog();
    }

    //숫자버튼이 클릭되었을 때 처리
    private void onDigitClicked(View v) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The digit text comes from two reflective calls, one on v and one on the object it
        // returns, with argument arrays sized by decoded comparisons; if the first call returns
        // null, the second throws NullPointerException.
        Object tagObject = v.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 306552399, 1691505753, -242149581, 590518208), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]);
        String tag = (String) tagObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(763188428, 1569739133, new byte[]{}, 460294185, -1756877050), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]).invoke(tagObject, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]);

        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed11(1162723774, -387917513, -779060343, new byte[]{}) + tag + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // With no positive limit, the tag is always added. Otherwise it is added only while an
        // Integer read from value is below maxLength; at the limit the tap leaves value unchanged
        // but still refreshes the view and still sends a Bundle.
        if (maxLength <= 0) {
            StringBuilder builder = new StringBuilder();
            // The new value is built by reflective calls on a StringBuilder: a String-taking
            // method with value, again with tag, then a decoded method whose String result
            // replaces value.
            StringBuilder appended = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(407519743, 257923468, 1208777873, 1355022628, new byte[]{}), String.class).invoke(builder, value);
            appended = (StringBuilder) appended.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(407519743, 257923468, 1208777873, 1355022628, new byte[]{}), String.class).invoke(appended, tag);
            value = (String) appended.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(763188428, 1569739133, new byte[]{}, 460294185, -1756877050)).invoke(appended);
        } else if (maxLength > 0 && (Integer) value.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-82088532, 701882336, new byte[]{}, -688635845, 755725568)).invoke(value) < maxLength) {
            StringBuilder builder = new StringBuilder();
            StringBuilder appended = (StringBuilder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(407519743, 257923468, 1208777873, 1355022628, new byte[]{}), String.class).invoke(builder, value);
            appended = (StringBuilder) appended.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(407519743, 257923468, 1208777873, 1355022628, new byte[]{}), String.class).invoke(appended, tag);
            value = (String) appended.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(763188428, 1569739133, new byte[]{}, 460294185, -1756877050)).invoke(appended);
        }

        try {
            // Parsing as a long rewrites the number in canonical form, so leading zeros vanish:
            // "007" becomes 7, which is then placed after the decoded constant that also
            // initialises the value field.
            long parsedValue = Long.parseLong(value);
            value = XorStringDecoder.decryptBytesSeed4(new byte[0], -336089652, 1400121991, 595776553) + parsedValue;
        } catch (NumberFormatException e) {
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-107161208, -1387344489, 1577776279, new byte[]{}, 1122575812)).invoke(e);
        }

        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed11(1111689811, -407867237, 1060553903, new byte[]{}) + value + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // The text view is refreshed first, then the state of the extra buttons, both from the
        // updated value.
        showValue(value);

        updateExtButtons();

        // Live update sent on every digit tap: extra, a decoded constant under the shared key,
        // value under the key loadArguments reads the starting value from, and argument under its
        // own key.
        Bundle bundle = new Bundle();
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(bundle, (String) XorStringDecoder.decryptBytesSeed3(687139285, 1369975373, new byte[]{}), extra);
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(bundle, (String) XorStringDecoder.decryptBytesSeed12(155458971, 421554052, 677471081, 1512059101, new byte[]{}), (String) XorStringDecoder.decryptBytesSeed1(new byte[]{}, 882379717, -211035351));
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(bundle, (String) XorStringDecoder.decryptBytesSeed10(-736381111, 1336904273, new byte[]{}, -80383628, 1729568623), value);
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(bundle, (String) XorStringDecoder.decryptBytesSeed7(-152347743, -1805764073, -1674608477, new byte[]{}, -2083072439), argument);
        // Sent even when maxLength dropped the tap, so the handler hears about every digit press.
        resultHandler.handleBundle(bundle);
    }

    //백스페이스 버튼이 클릭되었을 때 처리
    private void onDeleteClicked() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // An Integer obtained from value by a decoded method serves as the bound for the trimming
        // call below.
        int length = (Integer) value.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-82088532, 701882336, new byte[]{}, -688635845, 755725568), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]).invoke(value, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]);
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -228201553, -1089140554) + length + XorStringDecoder.decryptBytesSeed8(new byte[]{}, 14923871, -571520532, -2112223422, -2019047841) + value + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // When that Integer is positive, value becomes the String returned by a decoded (int, int)
        // method called with 0 and the Integer minus one, for example 0 and 2 when it is 3; at 0
        // value stays as it is, yet the view, buttons and Bundle are still refreshed and sent.
        if (length > 0) {
            value = (String) value.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1763385073, new byte[]{}, 1996141307, -922723815, -859625235), int.class, int.class).invoke(value, 0, length - 1);
            AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1897280991, -1370510034, -2033913380) + value + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));
        }
        showValue(value);

        updateExtButtons();

        Bundle bundle = new Bundle();
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(bundle, (String) XorStringDecoder.decryptBytesSeed3(687139285, 1369975373, new byte[]{}), extra);
        // Same four entries as a digit tap, except that the entry under the shared key comes from
        // its own decoder call rather than the one onDigitClicked uses.
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(bundle, (String) XorStringDecoder.decryptBytesSeed12(155458971, 421554052, 677471081, 1512059101, new byte[]{}), (String) XorStringDecoder.decryptBytesSeed7(-2089420399, -1128587240, 491375692, new byte[]{}, 1802852867));
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(bundle, (String) XorStringDecoder.decryptBytesSeed10(-736381111, 1336904273, new byte[]{}, -80383628, 1729568623), value);
        bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(bundle, (String) XorStringDecoder.decryptBytesSeed7(-152347743, -1805764073, -1674608477, new byte[]{}, -2083072439), argument);
        // As in onDigitClicked, resultHandler is used without a null check.
        resultHandler.handleBundle(bundle);
    }

    //보조버튼이 클릭되었을 때 처리
    private void onExtButtonClicked(Button button) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The tag and the text are each read through two decoded reflective calls; only the tag
        // goes into the result, and the text is only logged.
        Object tagObject = button.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 306552399, 1691505753, -242149581, 590518208), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]).invoke(button, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]);
        String tag = (String) tagObject.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(763188428, 1569739133, new byte[]{}, 460294185, -1756877050), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]).invoke(tagObject, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]);
        CharSequence textSequence = (CharSequence) button.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1060385970, -469309727, -745474156, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]).invoke(button, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]);
        String text = (String) textSequence.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(763188428, 1569739133, new byte[]{}, 460294185, -1756877050), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]).invoke(textSequence, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0]);

        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed3(-1547996496, 1819903988, new byte[]{}) + tag + XorStringDecoder.decryptBytesSeed2(1403051663, new byte[]{}, -468981845) + text + XorStringDecoder.decryptBytesSeed8(new byte[]{}, 14923871, -571520532, -2112223422, -2019047841) + value + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // Replaces any earlier resultBundle with the tag under the shared key that onCloseClicked
        // fills with its own constant, plus argument under its usual key; dismiss delivers it.
        resultBundle = new Bundle();
        resultBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(resultBundle, (String) XorStringDecoder.decryptBytesSeed12(155458971, 421554052, 677471081, 1512059101, new byte[]{}), tag);
        resultBundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1682186366, -718851088), String.class, String.class).invoke(resultBundle, (String) XorStringDecoder.decryptBytesSeed7(-152347743, -1805764073, -1674608477, new byte[]{}, -2083072439), argument);
        commonActivity.hideDialog();
    }

    //텍스트뷰 갱신
    private void showValue(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // While PrefsHelper.flagTwo is false the text view is never written, not even with the
        // starting value from loadArguments.
        if (!PrefsHelper.flagTwo) {
            return;
        }

        // Single-slot arrays for a static CharSequence check on a class loaded by Class.forName
        // from a decoded name; the same check is applied to value, tempValue, extButtonValues and
        // title elsewhere in this class.
        Class[] emptyCheckTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        emptyCheckTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = CharSequence.class;
        Object[] emptyCheckArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        emptyCheckArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = value;

        // The text is shown raw when the check returns true; otherwise ByteUtils2.formatNumber
        // decides what is displayed. The parameter shadows the field, so the stored value is never
        // changed here.
        String decoratedValue = value;

        if (!(boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-436357149, new byte[]{}, -1717161456, 911234182)).getMethod(XorStringDecoder.decryptBytesSeed3(-2014451622, -954152106, new byte[]{}), emptyCheckTypes).invoke(null, emptyCheckArgs)) {
            decoratedValue = ByteUtils2.formatNumber(value);
        }

        Class[] textTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        textTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = CharSequence.class;
        Object[] textArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        textArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = decoratedValue;
        // The chosen text goes to valueView through a decoded method taking a CharSequence.
        valueView.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1826432423, 529691069), textTypes).invoke(valueView, textArgs);
    }

    //보조버튼 갱신
    private void updateExtButtons() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed6(2084469708, 864580968, new byte[]{}, -1751059147) + value + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // Both extra buttons get false when any of three tests holds: the CharSequence check is
        // true for value, the Integer read from value is zero or less, or a decoded Object-taking
        // method of value returns true for the decoded string that the slot comparisons parse.
        // Otherwise both get true; the || chain stops at the first true test.
        if ((boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-436357149, new byte[]{}, -1717161456, 911234182)).getMethod(XorStringDecoder.decryptBytesSeed3(-2014451622, -954152106, new byte[]{}), CharSequence.class).invoke(null, value) || (Integer) value.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-82088532, 701882336, new byte[]{}, -688635845, 755725568)).invoke(value) <= 0 || (Boolean) value.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-2085401707, 1848163705, 207602153, 1172569926, new byte[]{}), Object.class).invoke(value, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547))) {
            extButton1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1419940133, -1801360200, -1168877690, new byte[]{}, -667866753), boolean.class).invoke(extButton1, false);
            extButton2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1419940133, -1801360200, -1168877690, new byte[]{}, -667866753), boolean.class).invoke(extButton2, false);
        } else {
            extButton1.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1419940133, -1801360200, -1168877690, new byte[]{}, -667866753), boolean.class).invoke(extButton1, true);
            extButton2.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1419940133, -1801360200, -1168877690, new byte[]{}, -667866753), boolean.class).invoke(extButton2, true);
        }
    }

    //번들에서 키패드의 설정값을 가져와 키패드를 구성
    private void loadArguments() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getArguments() must return a Bundle; the first reflective call on it would otherwise
        // throw NullPointerException. Every key below is read through the same decoded
        // String-taking method.
        Bundle bundle = getArguments();
        // Logs the whole argument Bundle, labelled with the result of the same decoder call that
        // produces logTag.
        ImageUtils.logBundleExtras(XorStringDecoder.decryptBytesSeed12(-566356410,-1386661998,-193486894,1612526630, new byte[]{}), XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1280643441, -1172530814, -282708818), bundle);

        Class[] getTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        getTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = String.class;
        Object[] getArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
        getArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = XorStringDecoder.decryptBytesSeed7(-152347743, -1805764073, -1674608477, new byte[]{}, -2083072439);
        // argument is read first and written back later by every outgoing Bundle.
        argument = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1007268805, -870025521, -858846418, new byte[]{}), getTypes).invoke(bundle, getArgs);
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed9(346584652, new byte[]{}, 759499986, 1972669034, 1400490821) + argument + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // This key is read only for the log; nothing from it is stored.
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(-1787556992, new byte[]{}, -145244531, -1351498667) + (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1007268805, -870025521, -858846418, new byte[]{}), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed12(1473843997, 610688378, 1646476400, 1651205035, new byte[]{})) + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // The starting value replaces the initial value only when the CharSequence check returns
        // false, and whatever value holds afterwards is shown at once.
        String tempValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1007268805, -870025521, -858846418, new byte[]{}), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed10(-736381111, 1336904273, new byte[]{}, -80383628, 1729568623));
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed7(-1903662330, -1317383097, -458249771, new byte[]{}, -1767148390) + tempValue + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        if (!(boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-436357149, new byte[]{}, -1717161456, 911234182)).getMethod(XorStringDecoder.decryptBytesSeed3(-2014451622, -954152106, new byte[]{}), CharSequence.class).invoke(null, tempValue)) {
            value = tempValue;
        }
        showValue(value);

        // When present, the limit is parsed by a static String-taking method on a class loaded by
        // a decoded name and unboxed as Integer; an exception there comes out of invoke as
        // InvocationTargetException and a null result fails on unboxing, both rethrown by
        // onCreateView. When the check returns true, maxLength keeps 0, which means no limit.
        tempValue = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1007268805, -870025521, -858846418, new byte[]{}), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed12(-2034065869,1192894489,56013954,-1855782645, new byte[]{}));
        if (!(boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-436357149, new byte[]{}, -1717161456, 911234182)).getMethod(XorStringDecoder.decryptBytesSeed3(-2014451622, -954152106, new byte[]{}), CharSequence.class).invoke(null, tempValue)) {
            maxLength = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -563517550, 508225759)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -589867712, -823309542, -27366843, -2058429444), String.class).invoke(null, tempValue);
        }
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed2(-53507309, new byte[]{}, -1762355094) + maxLength + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // extra is stored unchecked and passed as is into each digit and delete Bundle.
        extra = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1007268805, -870025521, -858846418, new byte[]{}), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed3(687139285, 1369975373, new byte[]{}));
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed5(-1054803377, new byte[]{}, 1921104170, 1757118121) + extra + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));

        // A JSON parse failure is only logged; extButtons then stays null, the loop is skipped,
        // and updateExtButtons still runs.
        String extButtonValues = (String) bundle.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1007268805, -870025521, -858846418, new byte[]{}), String.class).invoke(bundle, XorStringDecoder.decryptBytesSeed12(1659926783, -1629662630, 527837183, -893052625, new byte[]{}));
        AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed6(1744366489, -1720250047, new byte[]{}, -1579191526) + extButtonValues + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));
        if (!(boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-436357149, new byte[]{}, -1717161456, 911234182)).getMethod(XorStringDecoder.decryptBytesSeed3(-2014451622, -954152106, new byte[]{}), CharSequence.class).invoke(null, extButtonValues)) {
            JSONArray extButtons = null;
            try {
                extButtons = new JSONArray(extButtonValues);
            } catch (Exception e) {
                AppLog.printException(e);
            }

            if (extButtons != null) {
                // Every entry is read and logged, but only indexes 0 and 1 configure a button, so
                // further entries never change the view; the loop bound comes from a decoded
                // method on the array and is read again on each pass.
                for (int i = 0; i < (int) extButtons.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-82088532, 701882336, new byte[]{}, -688635845, 755725568)).invoke(extButtons); ++i) {
                    // Each element is cast to JSONObject; an element of another type throws
                    // ClassCastException, which also ends loadArguments.
                    JSONObject json = (JSONObject) extButtons.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -1789495954, 2138798939), int.class).invoke(extButtons, i);
                    // id and title are read from the entry with decoded keys through a decoded
                    // String-taking method.
                    String id = (String) json.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1986293275, 376245461, 1508457541), String.class).invoke(json, XorStringDecoder.decryptBytesSeed12(155458971, 421554052, 677471081, 1512059101, new byte[]{}));
                    String title = (String) json.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1986293275, 376245461, 1508457541), String.class).invoke(json, XorStringDecoder.decryptBytesSeed7(327231203, -1553058787, -1870497768, new byte[]{}, -313333281));

                    // An entry whose title makes the check return true leaves its button as the
                    // layout defined it.
                    if (!(boolean) Class.forName(XorStringDecoder.decryptBytesSeed5(-436357149, new byte[]{}, -1717161456, 911234182)).getMethod(XorStringDecoder.decryptBytesSeed3(-2014451622, -954152106, new byte[]{}), CharSequence.class).invoke(null, title)) {
                        if (i == 0) {
                            // The title goes to a CharSequence method, id to an Object method and
                            // View.VISIBLE to an int method of the same button.
                            extButton1.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1826432423, 529691069), CharSequence.class).invoke(extButton1, title);
                            extButton1.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(484458713, new byte[]{}, 670093009, 1422995514), Object.class).invoke(extButton1, id);
                            extButton1.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(559670847, 584862790, new byte[]{}, 210585082), int.class).invoke(extButton1, View.VISIBLE);
                        } else if (i == 1) {
                            extButton2.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1826432423, 529691069), CharSequence.class).invoke(extButton2, title);
                            extButton2.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(484458713, new byte[]{}, 670093009, 1422995514), Object.class).invoke(extButton2, id);
                            extButton2.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(559670847, 584862790, new byte[]{}, 210585082), int.class).invoke(extButton2, View.VISIBLE);
                        }
                    }
                    AppLog.logDebugTagged(logTag, XorStringDecoder.decryptBytesSeed11(-1518236761, 874940819, -943080752, new byte[]{}) + id + XorStringDecoder.decryptBytesSeed7(2144281795, 1562625529, 1388450363, new byte[]{}, 488293161) + title + XorStringDecoder.decryptBytesSeed2(1791803027, new byte[]{}, -1676442092));
                }
            }

            // Runs after the buttons are configured, so their state matches the starting value;
            // when the check returns true for extButtonValues this call is skipped and the buttons
            // keep their layout state until the first digit or delete tap.
            updateExtButtons();
        }
    }

    //키패드 애니메이션
    public boolean showKeypad() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Returns false without animating while keypadLayout is null, as it is before bindViews
        // has run.
        if (keypadLayout != null) {
            FragmentActivity activity = getActivity();
            // The animation resource is picked by comparing a decoded integer with a fixed
            // constant, between R.anim.slide_up and R.anim.slide_down.
            int animationId = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -68779126, 2008243710, -1068197283)) > 2130772014 ? R.anim.slide_up : R.anim.slide_down;
            Class[] loadTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 1 ? 2 : 1];
            loadTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = Context.class;
            loadTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Object[] loadArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 3 ? 3 : 2];
            loadArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = activity;
            loadArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = animationId;
            // The (Context, int) pair goes to a static method on a class loaded by a decoded name,
            // and its result is cast to Animation.
            Animation animation = (Animation) Class.forName(XorStringDecoder.decryptBytesSeed6(984915467, -371833344, new byte[]{}, 1051229942)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 593079619, -1519535424, 359399834, -1201235934), loadTypes).invoke(null, loadArgs);

            Class[] startTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
            startTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = Animation.class;
            Object[] startArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
            // The first slot is set directly, so startArgs needs at least one entry; the Animation
            // then goes to keypadLayout through a decoded method taking one Animation.
            startArgs[0] = animation;
            ((keypadLayout).getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-759404654, 336766311, -1482173058, new byte[]{}, 2030406382), startTypes)).invoke(keypadLayout, startArgs);
            return true;
        }

        return false;
    }

    /**
     * Follows the same steps as showKeypad, but another decoded comparison picks the resource
     * between R.anim.slide_down and R.anim.rotate; it also returns false when keypadLayout is
     * null.
     */
    public boolean hideKeypad() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (keypadLayout != null) {
            FragmentActivity activity = getActivity();
            int animationId = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(568526819, new byte[]{}, -435610009)) > 2130772013 ? R.anim.slide_down : R.anim.rotate;
            Class[] loadTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 1 ? 2 : 1];
            loadTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = Context.class;
            loadTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = int.class;
            Object[] loadArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1765311155, 430508648, -1668233573, 570717532)) > 1 ? 2 : 1];
            loadArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = activity;
            loadArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0] = animationId;
            Animation animation = (Animation) Class.forName(XorStringDecoder.decryptBytesSeed6(984915467, -371833344, new byte[]{}, 1051229942)).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 593079619, -1519535424, 359399834, -1201235934), loadTypes).invoke(null, loadArgs);

            Class[] startTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
            startTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -751338311, 249505524, 170820547)) > 1 ? 1 : 0] = Animation.class;
            Object[] startArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(2033351924, 877591496, -1456938052, 115803350, new byte[]{})) > 0 ? 1 : 0];
            startArgs[0] = animation;
            ((keypadLayout).getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-759404654, 336766311, -1482173058, new byte[]{}, 2030406382), startTypes)).invoke(keypadLayout, startArgs);
            return true;
        }

        return false;
    }

    /**
     * Must be set before the close button or an extra button is tapped, since both call hideDialog
     * on it without a check.
     */
    public void setActivity(CommonActivity commonActivity) {
        this.commonActivity = commonActivity;
    }

    /**
     * Hands the given Bundle to listener.restoreState when a listener is set; the fragment stores
     * nothing of its own here.
     */
    public void saveState(Bundle savedInstanceState) {
        if (listener != null)
            listener.restoreState(savedInstanceState);
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
