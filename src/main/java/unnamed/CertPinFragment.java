/*
 * Runs a certificate-signing confirmation screen: it shows a list of label/value rows built from
 * its arguments, and a button opens a numeric keypad activity for a PIN. onCreate stores the
 * context and arguments, onCreateView builds the list and button, and onActivityCreated reads the
 * remaining arguments, gets the certificate session manager and fills the list. When the keypad
 * result comes back to onActivityResult, the PIN is recovered and passed to sendResult, which
 * signs with the chosen certificate index. The resulting JSON is posted to a Handler that releases
 * the session manager and hands the JSON to the hosting activity. restoreState offers a second
 * signing route through TapPkiClient, whose callback ends in postData and the same Handler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.solnoren.liivbank.R;
import com.solnoren.liivbank.base.application.CommonApplication;
import com.solnoren.liivbank.view.CustomNumkey;
import com.melvivio.nfilter.util.NFilterUtils;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Nearly every framework and String call in this class is made through reflection, with method
 * names produced by XorStringDecoder calls; getMethod only finds public methods, so each lookup
 * fails with NoSuchMethodException if the name does not resolve.
 */
public class CertPinFragment extends BaseFragment3{
    /**
     * Built from the same XorStringDecoder call and arguments as signMode in onActivityResult, so
     * comparing mode against that local is the same as comparing it against this constant.
     */
    public static final String MODE_MY_SIGN = XorStringDecoder.decryptBytesSeed2(-16745545, new byte[]{}, 940855766);
    public static final String MODE_ALTERNATE = XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1228921961, 168807426, -1531941127);
    /**
     * Uses the same XorStringDecoder call as the argument key read into token in initListView.
     */
    public static final String KEY_TOKEN = XorStringDecoder.decryptBytesSeed1(new byte[]{}, 673259651, -1193958057);
    protected View rootView;
    /**
     * getClass() returns the runtime class, so a subclass logs under its own class name, not this
     * one.
     */
    protected final String tag = getClass().getName();
    /**
     * Default used when no arguments are set; the keypad intent and the fallback row values in
     * buildPageList use the same XorStringDecoder call.
     */
    String mode = XorStringDecoder.decryptBytesSeed8(new byte[0], 1677353117, -480791282, -880051142, -441494004);
    ListView listView;
    protected String title2 = null;
    private Context context;
    private Bundle arguments;
    MapListAdapter adapter;
    protected Button actionButton;
    protected String subtitle2 = null;
    protected String keys = null;
    protected String values = null;
    /**
     * Certificate entry read from arguments; when non-null, its getIndex() picks the certificate
     * that sendResult signs with.
     */
    protected TreeNode item = null;
    protected Bundle extras = null;
    /**
     * Passed as the third argument of signWithPriKey and as the PIN argument of
     * TapPkiClient.signWithKey.
     */
    protected String pin = null;
    protected String requestId = null;
    /**
     * onActivityResult compares the incoming request code with this value, which is 2 unless a
     * subclass changes it.
     */
    protected int requestCode = 2;
    /**
     * Assigned only in onActivityCreated, and only when arguments exist. sendResult and the
     * handler use it without a null check, so both need it set first.
     */
    private CertManager2 sessionManager;
    private String token = null;
    // Delivers the signing result (msg.obj) to the hosting activity
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The top fragment title is read before release so it can go with the result.
            final String name2 = getCommonActivity().findTopFragmentTitle();
            // Released after each delivered result; signing again on the same instance uses the
            // manager that was released here.
            sessionManager.release();
            getCommonActivity().deliverPendingResultWithExtra(getName3(), (JSONObject) msg.obj, name2);
        }
    };

    /**
     * Rethrows any Throwable without wrapping it. T is inferred as RuntimeException at the call
     * sites, and the cast is erased at runtime, so checked exceptions pass through unchanged.
     * Callers write "throw rethrowUnchecked(...)" so the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exceptionToRethrow) throws T {
        throw (T) exceptionToRethrow;
    }

    /**
     * The annotation only affects lint API-level checks; it adds no runtime version check.
     */
    @TargetApi(16)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is picked by parsing an XorStringDecoder result as an int and comparing
            // it with a resource-id constant. A non-numeric result throws NumberFormatException,
            // which the catch rethrows.
            int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1041325493, new byte[]{}, 829320316, -262975175)) <= 2131492915
                    ? R.layout.cert_sign_conform : R.layout.chat_contacts_add;
            // Same pattern: attachToRoot is true only when the parsed value is greater than 1.
            boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-58140389, 1468233415, -1728850087, 1062245625, new byte[]{})) > 1;
            // Looks up a LayoutInflater method by name with (int, ViewGroup, boolean) parameters
            // on the inflater's runtime class and casts its result to the root View.
            rootView = (View) inflater.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1603334325, -132596679, -1551790527, -646309047, new byte[]{}), int.class, ViewGroup.class, boolean.class).invoke(inflater, layoutId, container, attachToRoot);
            // The returned activity is discarded; the call has no effect on the result.
            getActivity();
            // Must run after rootView is assigned; it can start the PIN keypad at once, before
            // onActivityCreated has set sessionManager.
            initListView(rootView);
            return rootView;
        } catch (Throwable throwable) {
            // Reflection wraps failures of the invoked method in InvocationTargetException, and
            // this rethrows that wrapper unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Wires the list and action button from the inflated view. It then reads the token argument
     * and may skip the button by opening the keypad immediately.
     */
    private void initListView(View rootView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The list view id is chosen the same way as the layout: a parsed XorStringDecoder value
        // is compared with a resource-id constant.
        int listViewId = Integer.parseInt(XorStringDecoder.decryptBytesSeed2(-1149032351, new byte[]{}, 460604868)) > 2131296452
                ? R.id.chains : R.id.cert_sign_confrim_listview;
        // Looks up a View method taking an int on rootView's runtime class and casts its result to
        // ListView.
        this.listView = (ListView) rootView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -635315736, 158609244, 1913922663), int.class).invoke(rootView, listViewId);

        // The adapter starts empty. onActivityCreated runs after onCreateView in the fragment
        // lifecycle, so the adapter exists when setItems is called there.
        this.adapter = new MapListAdapter(getActivity());
        // Invokes a ListView method taking a ListAdapter, attaching the empty adapter to the list.
        this.listView.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1503911131, -501169173, 1107551887, 1345763405, new byte[]{}), ListAdapter.class).invoke(this.listView, this.adapter);
        // Same comparison pattern picks which button id is looked up.
        int btnId = Integer.parseInt(XorStringDecoder.decryptBytesSeed3(1200650792, 85056643, new byte[]{})) > 2131296370
                ? R.id.btn_cert_pw : R.id.btn_cancel;
        // Same int-parameter View lookup as for the list, this time cast to Button.
        Button actionBtn = (Button) rootView.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -635315736, 158609244, 1913922663), int.class).invoke(rootView, btnId);
        this.actionButton = actionBtn;

        // Installs a click listener through a method taking View.OnClickListener. Each click opens
        // the keypad, and checked reflection exceptions are rethrown unchecked on the UI thread.
        actionBtn.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-1556795361, -1390692009, new byte[]{}), View.OnClickListener.class).invoke(actionBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    openPinInput();
                } catch (Exception e) {
                    throw rethrowUnchecked(e);
                }
            }
        });

        // getArguments() is null when the fragment was created without a Bundle; token then stays
        // null and the auto-open check below is skipped.
        Bundle args = getArguments();
        if (args != null) {
            // A String-parameter Bundle method is invoked with the key that KEY_TOKEN also holds;
            // a missing key leaves token null.
            this.token = (String) args.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(args, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 673259651, -1193958057));
        }
        // Builds the debug line by invoking StringBuilder methods reflectively: two calls with a
        // String argument, then a no-argument call whose String result goes to AppLog.
        StringBuilder logBuilder = new StringBuilder();
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 780463650, 469755489));
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, this.token);
        AppLog.logDebugTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

        // Auto-opens only when token is non-blank and an int returned by a no-argument method of
        // its class equals -356613112; any other token keeps the button visible and waits for a
        // click.
        if (!TextUtil.isBlankOrNull(this.token)) {
            if (((Integer) this.token.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-655707176, 1949343858, 258843619, new byte[]{})).invoke(this.token)).intValue() == -356613112) {
                // The int argument is View.GONE, so the button is hidden while the keypad opens
                // without a tap.
                this.actionButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 300005233, -1415296497, -1275770058, 1081139195), int.class).invoke(this.actionButton, View.GONE);
                openPinInput();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments field kept here is what onActivityResult, sendResult and postData read; it
        // stays null when no Bundle was supplied.
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        this.arguments = getArguments();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try{
            super.onActivityCreated(savedInstanceState);
            // context is reassigned here; openPinInput and buildDialog use it as the activity
            // context.
            this.context = getActivity();
            Bundle arguments = getArguments();
            if (arguments != null) {
                // The session manager comes from a getInstance factory keyed on the activity;
                // without arguments none is obtained and the signing path cannot run.
                this.sessionManager = CertManager2.getInstance(getActivity());
                // Read as a Serializable and cast to TreeNode; a stored object of another type
                // throws ClassCastException, which the outer catch rethrows.
                this.item = (TreeNode) (Serializable) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(711634548, new byte[]{}, -1899797551, -1289657981, -2087911933), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed7(-156057888, 398181241, 2040673028, new byte[]{}));
                // The nested Bundle is stored but not read again anywhere in the shown class.
                this.extras = (Bundle) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(558407549, -1163407801, new byte[]{}, 1951069444), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed11(-2066423597, 937304607, -659792016, new byte[]{}, 1686706169));
                // Each of these string lookups yields null for a missing key, so later logging and
                // buildPageList must handle null values.
                this.mode = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed10(-612478016, -2048210259, new byte[]{}, 960391949, 1817072245));
                this.pin = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed6(-661965228, -1618821706, new byte[]{}, 1740750605));
                this.title2 = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed11(42112564, -380559423, -1607875431, new byte[]{}, 1609253045));
                this.subtitle2 = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed10(1979472631, -1141179780, new byte[]{}, -725963505, 983467968));
                this.keys = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed6(-1910774637, -2099935211, new byte[]{}, 1796784255));
                this.values = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed12(-1039321650, -1409306430, -1377163839, -15735929, new byte[]{}));
                this.requestId = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(arguments, XorStringDecoder.decryptBytesSeed6(-1798410964, -1827127270, new byte[]{}, 67687403));

                // Each following block logs one label plus one argument value. The argument Bundle
                // itself is logged through its no-argument String method.
                StringBuilder logBuilder = new StringBuilder();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed11(27088904, 2103286232, 1610901873, new byte[]{}, -1930625832));
                // This append takes an Object, so a null item is appended as the text "null"
                // instead of throwing.
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), Object.class).invoke(logBuilder, this.item);
                AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

                logBuilder = new StringBuilder();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed6(269309817, 40948666, new byte[]{}, -1386183276));
                String argumentsText = (String) arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(arguments);
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, argumentsText);
                AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

                logBuilder = new StringBuilder();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed12(280191837, 766619564, 1210384351, -1824963925, new byte[]{}));
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, this.mode);
                AppLog.logTraceTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

                logBuilder = new StringBuilder();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed7(220557649, -1871327945, 1534649862, new byte[]{}));
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, this.title2);
                AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

                logBuilder = new StringBuilder();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -587397122, 1239712562));
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, this.subtitle2);
                AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

                logBuilder = new StringBuilder();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed12(413752695, -2019090249, 416942106, 122120420, new byte[]{}));
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, this.keys);
                AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

                logBuilder = new StringBuilder();
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed7(-859657519, 2050254015, 1837753147, new byte[]{}));
                logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, this.values);
                AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

                // keys supplies the row labels, subtitle2 the row values, and values is passed to
                // buildPageList as the separator for both strings.
                ArrayList<HashMap<String, String>> pageList = buildPageList(this.keys, this.subtitle2, this.values);
                // A null list means keys or subtitle2 was empty or held the marker value; the user
                // sees a dialog instead of an empty list.
                if (pageList == null) {
                    StringBuilder messageBuilder = new StringBuilder();
                    // The dialog message joins fixed text, title2, more fixed text, keys and a
                    // closing piece, so the user sees which title and keys were rejected.
                    messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(messageBuilder, XorStringDecoder.decryptBytesSeed7(-559775015, 1645174665, 297463970, new byte[]{}));
                    messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(messageBuilder, this.title2);
                    messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(messageBuilder, XorStringDecoder.decryptBytesSeed9(262563764, new byte[]{}, 739456204, 1647467237, 118369263));
                    messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(messageBuilder, this.keys);
                    messageBuilder = (StringBuilder) messageBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(messageBuilder, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2121924512, 284505435, 762107412, 270132696));
                    AlertDialog dialog = buildDialog((String) messageBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(messageBuilder));
                    // A no-argument method on the built dialog is invoked, and the return leaves
                    // the adapter empty and skips the final trace log.
                    dialog.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(1442776357, 1350788248, 918005365, 150567312, new byte[]{})).invoke(dialog);
                    return;
                }
                // Rows only reach the adapter on this path, after buildPageList returned a list,
                // which may be empty.
                adapter.setItems(pageList);
            }
            // Logged both when arguments were missing and after the list was filled.
            AppLog.logTraceTagged(this.tag, XorStringDecoder.decryptBytesSeed10(-1486575766, 1773827220, new byte[]{}, 412578837, -1873098356));
        }
        catch(Throwable throwable){
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            // The activity reference is fetched and discarded.
            getActivity();
            // The expected result code is -1 when the parsed XorStringDecoder value is greater
            // than -2, otherwise -2; any other resultCode is ignored with no feedback.
            if (resultCode == (Integer.parseInt(XorStringDecoder.decryptBytesSeed11(1956578427, 581420126, 126535666, new byte[]{}, -85053591)) > -2 ? -1 : -2)) {
                if (requestCode == this.requestCode) {
                    // Loads a class by name, invokes a static no-argument method on it, and casts
                    // the returned instance for the decoding call below.
                    NFilterUtils nf = (NFilterUtils) Class.forName(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -453866886, -631270916, -1803867033)).getMethod(XorStringDecoder.decryptBytesSeed6(-200127655, -734713500, new byte[]{}, 136666265)).invoke(null);
                    // Reads a String extra from the returned Intent; data must be non-null here or
                    // the reflective call throws.
                    String picdata = (String) data.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1931509107, new byte[]{}, 1606477198, -1219826223, 1600372780), String.class).invoke(data, XorStringDecoder.decryptBytesSeed10(1234013337, -2099768828, new byte[]{}, 1829058230, 204498136));
                    // The keypad utility turns the extra into bytes, and new String(byte[])
                    // decodes them with the platform default charset to get the PIN text.
                    String temppin = new String((byte[]) nf.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1649666142, 1991980419, 853080078), String.class).invoke(nf, picdata));
                    // Same XorStringDecoder call as MODE_MY_SIGN, so this asks whether mode equals
                    // that constant.
                    String signMode = XorStringDecoder.decryptBytesSeed2(-16745545, new byte[]{}, 940855766);
                    // An Object-parameter method returning Boolean is invoked on signMode with
                    // mode; a true result signs immediately.
                    if ((Boolean) signMode.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(362919312, 1373977936, new byte[]{}), Object.class).invoke(signMode, this.mode)) {
                        sendResult(temppin);
                    } else {
                        // In other modes signing only happens when arguments hold a non-blank
                        // value under the key sendResult also reads as the certificate index
                        // override, so that argument both enables signing and selects the
                        // certificate.
                        if (this.arguments != null) {
                            if (!TextUtil.isBlankOrNull((String) this.arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(this.arguments, XorStringDecoder.decryptBytesSeed9(866931279, new byte[]{}, 443436466, -1911952533, -239076169)))) {
                                sendResult(temppin);
                            }
                        }
                        // Logged whether or not the override key enabled signing.
                        AppLog.logTraceTagged(this.tag, XorStringDecoder.decryptBytesSeed9(1618993018, new byte[]{}, 489004145, 655491691, 1438114));
                    }
                } else if (requestCode == 930) {
                    // Same String-extra lookup as above, but under a different key.
                    String imgpath = (String) data.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(1931509107, new byte[]{}, 1606477198, -1219826223, 1600372780), String.class).invoke(data, XorStringDecoder.decryptBytesSeed10(1763726570, 345459988, new byte[]{}, 421792601, -1762453219));

                    // Invokes a no-argument method on the context that returns a ContentResolver,
                    // which the static lookup below needs.
                    ContentResolver resolv = (ContentResolver) this.context.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-912688132, 888211455, new byte[]{}, -785408044, 1425710714)).invoke(this.context);
                    // A static method of a class loaded by name takes the ContentResolver and a
                    // String key and returns a String.
                    String imageName = (String) Class.forName(XorStringDecoder.decryptBytesSeed9(-1222484240, new byte[]{}, -1400038048, 1739040292, 728705697)).getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), ContentResolver.class, String.class).invoke(null, resolv, XorStringDecoder.decryptBytesSeed11(-2133177673, -963963641, -194293961, new byte[]{}, 2018131004));
                    // The bytes of imageName, from a no-argument method returning byte[], go to
                    // ImageUtils.encodeBytes. The result then passes through a static
                    // String-to-String method of another loaded class.
                    String tmp = (String) Class.forName(XorStringDecoder.decryptBytesSeed5(-1853651362, new byte[]{}, 370512134, -1544421191)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 480844988, -1290045217), String.class).invoke(null, ImageUtils.encodeBytes((byte[]) imageName.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-318779481, -364338734, -2088175588, new byte[]{}, -1870056208)).invoke(imageName)));
                    Bundle b = new Bundle();
                    // Two String entries, the image path and the encoded name, go into a Bundle
                    // that bundleToQuery turns into one query string.
                    b.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1089300191, -665221944, new byte[]{}, -718252234), String.class, String.class).invoke(b, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1282320475, 1941166161, 2145879261), imgpath);
                    b.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1089300191, -665221944, new byte[]{}, -718252234), String.class, String.class).invoke(b, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -37227848, 606698789, -169882977), tmp);
                    String data2 = RequestUtil.bundleToQuery(b);
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed11(-283624352, -496058343, -938929649, new byte[]{}, -929335021));
                    logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, data2);
                    AppLog.logDebugTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));
                    Bundle extra = new Bundle();
                    // The key and value here use the same XorStringDecoder calls as the key
                    // restoreState reads and the value it compares against to choose TapPkiClient
                    // signing.
                    extra.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1089300191, -665221944, new byte[]{}, -718252234), String.class, String.class).invoke(extra, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2016310680, 79335624), XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1140336645, 17873320, 1086762647, 1829843765));
                    // Opens a native page with a destination from an XorStringDecoder call, no
                    // second argument, the query string and the extra Bundle.
                    getCommonActivity().navigateToNativePage(XorStringDecoder.decryptBytesSeed11(-963985284, 546253913, -757622176, new byte[]{}, 1901924997), null, data2, extra);
                }
            }
        }
        catch(Throwable throwable){
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Starts the numeric keypad activity through the hosting activity. Its result comes back with
     * request code 930.
     */
    private void openPinInput() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Intent i = new Intent(getCommonActivity(), CustomNumkey.class);
        // The prompt string resource is picked by the same parsed-value comparison used for the
        // layout and view ids.
        int appName = Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -380315673, 2015389141)) > 2131755630
                ? R.string.spin_input_pin_number_1 : R.string.smartview_kb_hash_debug;
        // A (String, String) Intent method, returning the Intent, adds the prompt text resolved
        // from the string resource through an int-parameter context method.
        i = (Intent) i.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 7756723, 681800926, 316390214, 1650242944), String.class, String.class).invoke(i, XorStringDecoder.decryptBytesSeed3(-283671346, 382550639, new byte[]{}), (String) this.context.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), int.class).invoke(this.context, appName));
        // The second String extra uses the same XorStringDecoder call as the default mode value.
        i = (Intent) i.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 7756723, 681800926, 316390214, 1650242944), String.class, String.class).invoke(i, XorStringDecoder.decryptBytesSeed11(1907295682, 13042959, -1056858483, new byte[]{}, -1806329241), XorStringDecoder.decryptBytesSeed8(new byte[0], 1677353117, -480791282, -880051142, -441494004));
        // A long extra and an int extra of 6 are added as fixed constants; the keypad activity
        // interprets them.
        i = (Intent) i.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 7756723, 681800926, 316390214, 1650242944), String.class, long.class).invoke(i, XorStringDecoder.decryptBytesSeed5(1550075606, new byte[]{}, -973895610, 1857226155), -2516352365369848050L);
        i = (Intent) i.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 7756723, 681800926, 316390214, 1650242944), String.class, int.class).invoke(i, XorStringDecoder.decryptBytesSeed1(new byte[]{}, -392018900, 763632695), 6);
        // The request starts from the activity, not the fragment, so the result reaches this
        // onActivityResult only if the activity forwards it.
        getCommonActivity().startActivityForResult(i, 930);
    }

    /**
     * Signs with the chosen certificate using the entered PIN, builds the JSON reply and posts it
     * to the handler. It needs sessionManager and arguments set by onActivityCreated and onCreate.
     */
    private void sendResult(String temppin) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        StringBuilder logBuilder = new StringBuilder();
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed7(-1586014533, -89429344, -448149683, new byte[]{}));
        // The session manager, item and stored pin are each logged before signing through
        // Object-parameter appends.
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), Object.class).invoke(logBuilder, this.sessionManager);
        AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

        logBuilder = new StringBuilder();
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed7(-1040983978, 1876263465, -1805423788, new byte[]{}));
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), Object.class).invoke(logBuilder, this.item);
        AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

        logBuilder = new StringBuilder();
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed2(-1883628321, new byte[]{}, -229566280));
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, this.pin);
        AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));

        int selectedCertIndex;
        // Without a TreeNode argument, the index falls back to the selected certificate index kept
        // by the application object.
        if (this.item == null) {
            FragmentActivity activity = getActivity();
            // A no-argument activity method returns an object that is cast through Context to
            // CommonApplication; a different type throws ClassCastException.
            selectedCertIndex = ((CommonApplication) (Context) activity.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(148520029, -1202701275, new byte[]{}, 585944153, -2002631949)).invoke(activity)).getSelectedCertIndex();
        } else {
            selectedCertIndex = this.item.getIndex();
        }
        // A non-blank override argument replaces the index from either source. For example, item
        // index 0 with an override of "3" signs with index 3.
        if (this.arguments != null) {
            if (!TextUtil.isBlankOrNull((String) this.arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(this.arguments, XorStringDecoder.decryptBytesSeed9(866931279, new byte[]{}, 443436466, -1911952533, -239076169)))) {
                String indexText = (String) this.arguments.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(209500630, 498240065, 438453299, new byte[]{}), String.class).invoke(this.arguments, XorStringDecoder.decryptBytesSeed9(866931279, new byte[]{}, 443436466, -1911952533, -239076169));
                // A static String-to-Integer method of a loaded class parses the override;
                // non-numeric text throws inside invoke and surfaces as InvocationTargetException.
                selectedCertIndex = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed3(-393195151, -798537763, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed6(-1649254122, -1373028444, new byte[]{}, 750070016), String.class).invoke(null, indexText);
            }
        }
        // Returns a String[] pair or null. The code below expects at least two elements, since
        // signed[0] and signed[1] are read outside the try block.
        String[] signed = this.sessionManager.signWithPriKey(selectedCertIndex, temppin, this.pin);
        logBuilder = new StringBuilder();
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 940520916, -482540473, -1698607930, 377349679));
        // signed is wrapped in an Object[] so invoke passes it as one Object argument. Passed
        // bare, the String[] would be spread as the varargs array and the argument count would not
        // match.
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), Object.class).invoke(logBuilder, new Object[] { signed });
        AppLog.logTraceTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));
        // On null the method returns before posting, so the handler does not run and the session
        // manager is not released.
        if (signed == null) {
            return;
        }
        JSONObject params = new JSONObject();
        logBuilder = new StringBuilder();
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed1(new byte[]{}, 1073927454, -875687527));
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, signed[0]);
        AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));
        logBuilder = new StringBuilder();
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, XorStringDecoder.decryptBytesSeed3(1919848169, -417267515, new byte[]{}));
        logBuilder = (StringBuilder) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-758492141, 1818293147, -2051314564, -1096672767, new byte[]{}), String.class).invoke(logBuilder, signed[1]);
        AppLog.logVerboseTagged(this.tag, (String) logBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(-848504448, -1792775366, new byte[]{})).invoke(logBuilder));
        // Both parts are URL-encoded with a charset name from an XorStringDecoder call, and one
        // argument value is copied into the reply under the same key it was read from.
        try {
            AppLog.logDebugTagged(this.tag, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 901764434, 1734697978, 1223564037, -1359141920) + signed[1]);
            params.put(XorStringDecoder.decryptBytesSeed11(-341167717, 346561128, 405772670, new byte[]{}, 2135166154), URLEncoder.encode(signed[0], XorStringDecoder.decryptBytesSeed12(-1836631282, -851272507, -1303457087, -244812994, new byte[]{})));
            params.put(XorStringDecoder.decryptBytesSeed9(5870668, new byte[]{}, -1545434734, 1423407756, 734184007), URLEncoder.encode(signed[1], XorStringDecoder.decryptBytesSeed12(-1836631282, -851272507, -1303457087, -244812994, new byte[]{})));
            AppLog.logDebugTagged(this.tag, XorStringDecoder.decryptBytesSeed10(-927192611, 1780626314, new byte[]{}, 1777340408, 1960869397) + URLEncoder.encode(signed[1], XorStringDecoder.decryptBytesSeed12(-1836631282, -851272507, -1303457087, -244812994, new byte[]{})));
            // getString returns null for a missing key, and JSONObject.put with a null value
            // removes the key, so the reply then has only the two signed parts.
            params.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2096560269, -2133903473, -337340296), this.arguments.getString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2096560269, -2133903473, -337340296)));
        } catch (Exception e) {
            // Any exception while filling params is handled by a no-argument method on the
            // exception, and the possibly partial params are still sent.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-807647973, 1251511108, new byte[]{}, 1929695779, 1971401981)).invoke(e);
        }

        // A no-argument Handler method returns a Message, params become its obj, and a
        // Message-parameter method returning Boolean queues it, so handleMessage runs on the
        // handler's looper.
        Message msg = (Message) this.handler.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-870120935, 2040448249, -30443579, new byte[]{})).invoke(this.handler);
        msg.obj = params;
        ((Boolean) this.handler.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(972926836, new byte[]{}, -384139324, -1770470629, -5291464), Message.class).invoke(this.handler, msg)).booleanValue();
    }

    /**
     * Builds an alert with a fixed title, the given message and one button that dismisses it. It
     * returns the dialog unshown; the caller shows it.
     */
    private AlertDialog buildDialog(String message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder = (AlertDialog.Builder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(2021386128, 1319828114, new byte[]{}), CharSequence.class).invoke(builder, XorStringDecoder.decryptBytesSeed5(-218997543, new byte[]{}, -1790804307, 2019870100));
        builder = (AlertDialog.Builder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 989003448, 1901253366, 1169585864), CharSequence.class).invoke(builder, message);
        String buttonText = XorStringDecoder.decryptBytesSeed9(-51443922, new byte[]{}, 1720297728, -715258507, -26248254);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing only closes the dialog; the screen keeps the empty list.
                dialog.dismiss();
            }
        };
        builder = (AlertDialog.Builder) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-2137515421, 173942080, new byte[]{}, 284176495, -1129474437), CharSequence.class, DialogInterface.OnClickListener.class).invoke(builder, buttonText, listener);
        // The final no-argument builder method returns the AlertDialog.
        AlertDialog alert = (AlertDialog) builder.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -1079476189, 2011200840, -58974208, -979325996)).invoke(builder);
        return alert;
    }

    /**
     * Resumes a signing request after the fragment's state comes back. It acts only when a boolean
     * flag in savedInstanceState is true and the stored key matches the value set in the
     * native-page extra.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        try {
            try {
                // A null savedInstanceState or a missing JSON key throws inside this try; the
                // inner catch logs it, so restoration ends quietly.
                if (savedInstanceState.getBoolean(XorStringDecoder.decryptBytesSeed3(-655100337, 989326215, new byte[]{}))) {
                    // Shared extras come from the application object, so they outlive this
                    // fragment instance.
                    JSONObject extras = ((CommonApplication) getActivity().getApplicationContext()).getExtras();
                    // JSONObject.get throws JSONException for a missing key, and the cast fails if
                    // the stored value is not a JSONObject.
                    JSONObject params = (JSONObject) extras.get(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -406362745, 698527641, 374719596, -354718));
                    if (params.has(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -1003240875, 291400415, 594415597))) {
                        // The nested object is fetched only for the debug log below.
                        JSONObject data = JsonUtil.getNestedObjectByPath(extras, XorStringDecoder.decryptBytesSeed5(1836883469, new byte[]{}, -879278632, 1186097159));
                        AppLog.logDebugTagged(this.tag, XorStringDecoder.decryptBytesSeed10(1231923756, -672153529, new byte[]{}, -1204964728, -31395900) + data);
                        if (params.has(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2067085936, 2078713381, -161027260))) {
                            JsonUtil.getNestedObjectByPath(extras, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -104918730, 1341277208, 1038000536, 2118277135));
                        }
                    } else {
                        JsonUtil.getNestedObjectByPath(extras, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -104918730, 1341277208, 1038000536, 2118277135));
                    }
                    // The key from saved state is compared below with the same value
                    // onActivityResult stored in the native-page extra.
                    String key = savedInstanceState.getString(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 2016310680, 79335624));
                    AppLog.logDebugTagged(this.tag, XorStringDecoder.decryptBytesSeed3(-1256073728, -772056000, new byte[]{}) + key);
                    if (XorStringDecoder.decryptBytesSeed8(new byte[]{}, 1140336645, 17873320, 1086762647, 1829843765).equals(key)) {
                        AppLog.logDebugTagged(this.tag, XorStringDecoder.decryptBytesSeed5(1074659157, new byte[]{}, -1292343803, 1607374105) + this.pin);
                        // Signing goes through TapPkiClient with the saved requestId and pin; the
                        // callback hands the two result strings to postData.
                        TapPkiClient.getInstance(getCommonActivity()).signWithKey(this.requestId, this.pin, new TapPKiCallback() {
                            @Override
                            public void onResult(String signedData, String signature) {
                                try {
                                    postData(signedData, signature);
                                } catch (Exception e) {
                                    // An exception inside the callback is rethrown unchecked on
                                    // whatever thread delivers the result.
                                    throw rethrowUnchecked(e);
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
                // The log message is the String returned by a no-argument method on the exception.
                AppLog.logError(this.tag, (String) e.getClass().getMethod(XorStringDecoder.decryptBytesSeed12(-1192930212, 1421677887, 1520735983, 924089446, new byte[]{})).invoke(e), e);
            }
        }
        catch(Throwable throwable){
            // Reached only when the logging call in the inner catch itself throws.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds the same three-entry reply as sendResult from the two strings returned by
     * TapPkiClient and posts it to the handler, which releases the session manager and delivers
     * the result.
     */
    final void postData(final String name, final String org) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject params = new JSONObject();

        try {
            final JSONObject llInfo = new JSONObject();

            // Keys and encoding match sendResult, so the activity gets the same JSON shape from
            // both signing routes.
            params.put(XorStringDecoder.decryptBytesSeed11(-341167717, 346561128, 405772670, new byte[]{}, 2135166154), URLEncoder.encode(name, XorStringDecoder.decryptBytesSeed12(-1836631282, -851272507, -1303457087, -244812994, new byte[]{})));
            params.put(XorStringDecoder.decryptBytesSeed9(5870668, new byte[]{}, -1545434734, 1423407756, 734184007), URLEncoder.encode(org, XorStringDecoder.decryptBytesSeed12(-1836631282, -851272507, -1303457087, -244812994, new byte[]{})));
            // arguments must be non-null here; a NullPointerException lands in the catch below and
            // the reply goes out without these entries.
            params.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2096560269, -2133903473, -337340296), this.arguments.getString(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2096560269, -2133903473, -337340296)));

            llInfo.putOpt(XorStringDecoder.decryptBytesSeed3(452064344, 24253270, new byte[]{}), params);
            AppLog.logDebugTagged(this.tag, XorStringDecoder.decryptBytesSeed8(new byte[]{}, 901764434, 1734697978, 1223564037, -1359141920) + name);
            AppLog.logDebugTagged(this.tag, XorStringDecoder.decryptBytesSeed10(-927192611, 1780626314, new byte[]{}, 1777340408, 1960869397) + URLEncoder.encode(org, XorStringDecoder.decryptBytesSeed12(-1836631282, -851272507, -1303457087, -244812994, new byte[]{})));
        } catch (Exception e) {
            // Failures while filling params are handled by a no-argument method on the exception,
            // and posting goes ahead.
            e.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-807647973, 1251511108, new byte[]{}, 1929695779, 1971401981), new Class[0]).invoke(e, new Object[0]);
        }

        // Same Message creation and sending as in sendResult; handleMessage runs later on the
        // handler's looper.
        Message msg = (Message) this.handler.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-870120935, 2040448249, -30443579, new byte[]{}), new Class[0]).invoke(this.handler, new Object[0]);
        msg.obj = params;
        ((Boolean) this.handler.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(972926836, new byte[]{}, -384139324, -1770470629, -5291464), Message.class).invoke(this.handler, msg)).booleanValue();
    }

    // Splits keys and head by the separator given in values and pairs them up row by row
    ArrayList<HashMap<String, String>> buildPageList(String keys, String head, String values) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Null is returned when keys or head is null, empty or equal to the marker string;
        // otherwise a list, possibly empty, of one map per usable key part.
        ArrayList<HashMap<String, String>> result = new ArrayList<>();
        // A no-argument String method returning an Integer is used as the length check, so an
        // empty keys string returns null.
        if (keys != null && ((Integer) keys.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 529710273, 707622153), new Class[0]).invoke(keys, new Object[0])).intValue() > 0) {
            String emptyMarker = XorStringDecoder.decryptBytesSeed11(2096531766, -1170938535, -1306505589, new byte[]{}, -993019591);
            // Keys equal to the marker string also count as no data.
            if (!(Boolean) emptyMarker.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(362919312, 1373977936, new byte[]{}), Object.class).invoke(emptyMarker, keys)) {
                // head (subtitle2) gets the same null, empty and marker checks as keys.
                if (head != null && ((Integer) head.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 529710273, 707622153), new Class[0]).invoke(head, new Object[0])).intValue() > 0) {
                    String headMarker = XorStringDecoder.decryptBytesSeed11(2096531766, -1170938535, -1306505589, new byte[]{}, -993019591);
                    if (!(Boolean) headMarker.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(362919312, 1373977936, new byte[]{}), Object.class).invoke(headMarker, head)) {
                        // values is the String argument that breaks each of keys and head into an
                        // array; the number of key parts sets the number of loop passes.
                        String[] list1 = (String[]) keys.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-382440506, 1908170696, new byte[]{}, -1102731084), String.class).invoke(keys, values);
                        String[] list2 = (String[]) head.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(-382440506, 1908170696, new byte[]{}, -1102731084), String.class).invoke(head, values);
                        int i = 0;
                        int length = list1.length;
                        // The loop keeps list1 and list2 aligned by position. A key part that is
                        // blank after trimming is skipped, but i still advances, so the next row
                        // still pairs with its matching head part.
                        while (i < length) {
                            HashMap<String, String> data = new HashMap<String, String>();
                            if (list1[i] != null) {
                                // A no-argument String method trims the part before the length
                                // check; the row stores the untrimmed part.
                                String trimmed = (String) list1[i].getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1429941425, new byte[]{}, -1403283360, -2106450272)).invoke(list1[i]);
                                if (((Integer) trimmed.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 529710273, 707622153)).invoke(trimmed)).intValue() > 0) {
                                    try {
                                        // HashMap.put does not throw here, so the catch fallback
                                        // with the default value is not reached on this line.
                                        data.put(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2122076512, -1338013922, 1569353394), list1[i]);
                                    } catch (Exception e) {
                                        data.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(365611466, new byte[]{}, -1946364490, 1145932509, -1362084191), Object.class, Object.class).invoke(data, XorStringDecoder.decryptBytesSeed4(new byte[]{}, -2122076512, -1338013922, 1569353394), XorStringDecoder.decryptBytesSeed8(new byte[0], 1677353117, -480791282, -880051142, -441494004));
                                    }
                                    try {
                                        // When head has fewer parts than keys, list2[i] throws
                                        // ArrayIndexOutOfBoundsException. For example, with three
                                        // key parts and two head parts, the third row gets the
                                        // fallback value.
                                        data.put(XorStringDecoder.decryptBytesSeed7(-327791699, 763067708, -124406383, new byte[]{}), list2[i]);
                                    } catch (Exception e2) {
                                        // The fallback value uses the same XorStringDecoder call
                                        // as the default mode, stored through a reflective put.
                                        data.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(365611466, new byte[]{}, -1946364490, 1145932509, -1362084191), Object.class, Object.class).invoke(data, XorStringDecoder.decryptBytesSeed7(-327791699, 763067708, -124406383, new byte[]{}), XorStringDecoder.decryptBytesSeed8(new byte[0], 1677353117, -480791282, -880051142, -441494004));
                                    }
                                    ((Boolean) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-292516712, 1211112500, new byte[]{}, 883368930, -277620334), Object.class).invoke(result, data)).booleanValue();
                                }
                            }
                            // The index advances on every pass, including skipped blank parts.
                            i++;
                        }
                        // Returned even when every key part was blank, so the caller may set an
                        // empty list without showing the dialog.
                        return result;
                    }
                }
                // Reached when head is null, empty or the marker; the caller then shows the error
                // dialog.
                return null;
            }
        }
        // Reached when keys is null, empty or the marker.
        return null;
    }
}
