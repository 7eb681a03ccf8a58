/*
 * Shows one bank payment page: a QR code, a CODE_128 barcode with its formatted number, a logo and
 * an optional signature image, all filled from the fragment's argument bundle. onCreate copies
 * five argument values into fields. onCreateView inflates the layout, looks up the views, brands
 * them by logoType, draws both codes through BankPayActivity, and then calls onPaymentStart and
 * onPaymentResult, which need those view fields to be set. Clicks on the bottom sheet, the reset
 * controls and the usage guide are routed back to the owning activity. Many framework calls go
 * through reflection, with method and class names produced by StringDecoder, and any throwable is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.zxing.BarcodeFormat;
import com.solnoren.liivbank.R;
import com.solnoren.liivbank.view.bankpay.BankPayActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener: onPaymentStart registers this instance on the bottom sheet, the
 * reset button and the usage-guide text, and onClick tells the sources apart by view id.
 */
public class BankPayFragment extends BasePayFragment implements View.OnClickListener {

    /**
     * Passed as the log tag when a JSONException is logged in onClick.
     */
    private static final String emptyString = "";
    /**
     * Compared with logoType to select the second branding branch in onCreateView.
     */
    private static final int ONE = 1;
    /**
     * Compared with logoType in onCreateView and onClick; logoType also defaults to this value
     * when no arguments were given.
     */
    private static final int ZERO = 0;

    /**
     * Set from getArguments in onCreate; when it is null, none of the value fields below are read.
     */
    private Bundle arguments;
    /**
     * The parent whose child is animated on reset and whose child is stopped in onDestroy; null
     * until onCreateView.
     */
    private FrameLayout resetButton;
    /**
     * Loaded lazily by the first startResetAnimation call and then reused; onDestroy does its
     * cleanup only when this is non-null, that is, when a reset was animated at least once.
     */
    private Animation resetAnimation;
    /**
     * Receives top padding in onPaymentStart and is handed to the activity at the end of
     * onCreateView.
     */
    private ConstraintLayout bottomSheetLayout;
    /**
     * Its text is rebuilt as styled text in onCreateView and it opens the usage guide when
     * clicked.
     */
    private TextView useGuideText;
    private ImageView logoImage;
    /**
     * QR, signature and barcode image views are found in onCreateView and stay null before it
     * runs, as do the values their getters return.
     */
    private ImageView qrCodeImage;
    private ImageView signImage;
    private ImageView barCodeImage;
    private TextView barCodeInfo;
    /**
     * Target of the styled limit-time text set by setHtmlText and setHtmlTextWithFlags.
     */
    private TextView resetTimeInfo;
    /**
     * Read from the arguments as an int; onPaymentStart writes it into its text summary.
     */
    private int payType;
    /**
     * Selects the logo branch in onCreateView: 0 and 1 each have their own settings, and any other
     * value leaves the layout defaults. It stays 0 when there are no arguments, so that case takes
     * the 0 branch.
     */
    private int logoType;
    /**
     * The three strings stay null when the fragment has no arguments; barCodeData and qrCodeData
     * are encoded into images in onCreateView.
     */
    private String barCodeData;
    private String qrCodeData;
    private String signImageData;

    /**
     * Passes no activity to the base class; the framework calls a public no-argument constructor
     * when it recreates a fragment.
     */
    public BankPayFragment() {
    }

    /**
     * Used by newInstance; the activity field used throughout this class is inherited from the
     * base class.
     */
    public BankPayFragment(BankPayActivity bankPayActivity) {
        super(bankPayActivity);
    }

    /**
     * Animates a child of the reset button and schedules a ResetAnimationTask to run one second
     * later. The child comes from a decoded method taking an int. Nothing happens while the
     * fragment is not visible or when no child is returned. The animation is loaded once and
     * cached in resetAnimation, so later calls reuse it and skip the Context lookup.
     */
    private void startResetAnimation() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        FrameLayout resetButton = this.resetButton;
        // Each Integer.parseInt(StringDecoder.decode(...)) comparison in this class yields an
        // array size or index. The reflective lookups depend on those sizes matching the parameter
        // count of the method being found.
        int childIndex = Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0;
        Class buttonClass = resetButton.getClass();
        String childMethodName = StringDecoder.decode(-318776199, new byte[]{}, -1215567114);
        Class[] childTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
        childTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = int.class;
        // getMethod finds only public methods, inherited ones included; a name that does not
        // resolve ends the call with NoSuchMethodException, which this method declares.
        Method childMethod = buttonClass.getMethod(childMethodName, childTypes);
        Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
        childArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = childIndex;
        // The returned object is cast to View; a null result skips the whole animation block
        // below.
        View view = (View) childMethod.invoke(resetButton, childArgs);
        if (isVisible() && view != null) {
            if (this.resetAnimation == null) {
                Context context = getContext();
                // The animation resource is picked by comparing a decoded number with a fixed
                // constant: rotate when the number is at most that constant, slide_down when it is
                // larger.
                int resource = Integer.parseInt(StringDecoder.decode(2067425266,
                        new byte[]{}, -1912565247, -972837349,
                        -14360096)) <= 2130772014 ? R.anim.rotate : R.anim.slide_down;
                // The loader class is resolved by name at run time; if it cannot be found, the
                // call ends with ClassNotFoundException.
                Class<?> animationLoaderClass = Class.forName(StringDecoder.decode(-1582266399,
                        new byte[]{}, 1302615356, -99778373,
                        -499057089));
                String loadMethodName = StringDecoder.decode(283056502, -1800417471,
                        new byte[]{}, 37849190,
                        -1632663220);
                // Parameter types are a Context and an int, in that order, and the argument array
                // below holds the context and the chosen resource id in the same order.
                Class[] loadTypes = new Class[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910,
                        -1094105760)) > 3 ? 3 : 2];
                loadTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = Context.class;
                loadTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0] = int.class;
                Method loadMethod = animationLoaderClass.getMethod(loadMethodName, loadTypes);
                Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910,
                        -1094105760)) > 1 ? 2 : 1];
                loadArgs[0] = context;
                loadArgs[1] = resource;
                // Invoked with a null receiver, so the method found must be static; the result is
                // cast to Animation and cached for later resets and for onDestroy.
                this.resetAnimation = (Animation) loadMethod.invoke(null, loadArgs);
            }
            Animation animation = this.resetAnimation;
            // Applies the cached animation to the child view through a decoded method taking an
            // Animation.
            view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1850327087, -609618648, -1038374114, -2029019029, new byte[]{}),
                            Animation.class
                    )
                    .invoke(
                            view,
                            animation
                    );

            // A new Timer is made on every reset, so a second reset before the first task runs
            // creates a second timer and task.
            Timer timer = new Timer();
            // The task gets the animated view and its own timer, so it can act on both when it
            // runs.
            ResetAnimationTask resetAnimationTask = new ResetAnimationTask(this, view, timer);
            // Scheduled through a decoded method taking a TimerTask and a long, with 1000 as the
            // long, so the task is delayed by that amount rather than run at once.
            timer
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(847828573, new byte[]{}, 625173433, -544610383, -87757516),
                            TimerTask.class,
                            long.class
                    )
                    .invoke(
                            timer,
                            resetAnimationTask,
                            1000L
                    );
        }
    }

    /**
     * Invokes a decoded no-argument method on the given view. onDestroy calls it through a
     * Runnable posted to that view. Any failure, reflection errors included, leaves unchanged
     * through sneakyThrow.
     */
    private static void stopViewAnimation(final View view) {
        try {
            view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(new byte[]{}, -1967272125, -1559245741, 2058277825),
                            new Class[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0]
                    )
                    .invoke(
                            view,
                            new Object[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) <= 1 ? 0 : 1]
                    );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Variant used below API level 24.
     */
    private void setHtmlText(String text) {
        // Builds a Spanned from text through a static decoded factory taking one String, then
        // hands it to resetTimeInfo through a decoded method taking a CharSequence and a
        // BufferType. It runs from the Runnable that onPaymentResult hands to the text view.
        try {
            TextView textView = this.resetTimeInfo;
            Class<?> spannedFactoryClass = Class.forName(StringDecoder.decode(-540989288,
                    new byte[]{},
                    1207401, -808272446, 165503712));
            String factoryMethodName = StringDecoder.decode(-2014205457, new byte[]{}, 1368839445);
            // Used as the slot for the buffer type when the decoded check at that slot passes.
            int secondIndex = 1;
            Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
            factoryTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = String.class;
            Method factoryMethod = spannedFactoryClass.getMethod(factoryMethodName, factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
            factoryArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = text;
            // The factory is static, so it is invoked with a null receiver; its result is cast to
            // Spanned before being set.
            Spanned spanned = (Spanned) factoryMethod.invoke(null, factoryArgs);
            // SPANNABLE makes the text view keep the text in a form whose spans can still be
            // changed after it is set.
            TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
            Class textViewClass = textView.getClass();
            String setterName = StringDecoder.decode(761464404, 133684042, 325371093, new byte[]{});
            Class[] setterTypes = new Class[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910,
                    -1094105760)) > 3 ? 3 : 2];
            setterTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = CharSequence.class;
            setterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0] = TextView.BufferType.class;
            Method setterMethod = textViewClass.getMethod(setterName, setterTypes);
            Object[] setterArgs = new Object[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910,
                    -1094105760)) <= 3 ? 2 : 3];
            setterArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = spanned;
            setterArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) <= 0 ? 0 : secondIndex] = bufferType;
            setterMethod.invoke(textView, setterArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Variant used from API level 24 on; passes an extra int argument.
     */
    private void setHtmlTextWithFlags(String text) {
        // Follows the same steps as setHtmlText. The difference is that the static factory is
        // looked up with a String and an int, and flags, derived from a decoded number, is passed
        // as that int.
        try {
            TextView textView = this.resetTimeInfo;
            // flags becomes 1 or 0 depending on whether the decoded number exceeds 1.
            int flags = Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0;
            Class<?> spannedFactoryClass = Class.forName(StringDecoder.decode(-540989288,
                    new byte[]{},
                    1207401, -808272446, 165503712));
            String factoryMethodName = StringDecoder.decode(-2014205457, new byte[]{}, 1368839445);
            Class[] factoryTypes = new Class[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910,
                    -1094105760)) > 1 ? 2 : 1];
            factoryTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = String.class;
            factoryTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0] = int.class;
            Method factoryMethod = spannedFactoryClass.getMethod(factoryMethodName, factoryTypes);
            Object[] factoryArgs = new Object[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910,
                    -1094105760)) > 1 ? 2 : 1];
            factoryArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = text;
            factoryArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0] = flags;
            Spanned spanned = (Spanned) factoryMethod.invoke(null, factoryArgs);
            TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
            Class textViewClass = textView.getClass();
            String setterName = StringDecoder.decode(761464404, 133684042, 325371093, new byte[]{});
            Class[] setterTypes = new Class[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910,
                    -1094105760)) > 1 ? 2 : 1];
            setterTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = CharSequence.class;
            setterTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0] = TextView.BufferType.class;
            // Here the two arguments are passed straight to invoke as varargs, not through a
            // prepared array; the setterTypes array still decides which method is found.
            textViewClass.getMethod(setterName, setterTypes).invoke(textView, spanned, bufferType);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a fragment bound to the given activity and attaches bundle as its arguments.
     * onCreate later reads the pay type, the logo type, and the barcode, QR and signature values
     * from it.
     */
    public static BankPayFragment newInstance(Bundle bundle, BankPayActivity bankPayActivity) {
        BankPayFragment bankPayFragment = new BankPayFragment(bankPayActivity);
        bankPayFragment.setArguments(bundle);
        return bankPayFragment;
    }

    public View getQrCodeView() {
        // Null until onCreateView has found the view.
        return this.qrCodeImage;
    }

    public View getBarCodeView() {
        // Null until onCreateView has found the view.
        return this.barCodeImage;
    }

    public View getSignView() {
        // Null until onCreateView has found the view.
        return this.signImage;
    }

    /**
     * Sizes and positions the QR, barcode and signature images from the activity's current
     * measurements, applies the activity's offset to barCodeInfo, and registers this fragment as
     * the click listener on three views. It dereferences the view fields, so it must run after
     * onCreateView has found them; onCreateView calls it just before returning.
     */
    @Override
    public void onPaymentStart() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int currentQRHeight = activity.getCurrentQRHeight();
        int currentBarHeight = activity.getCurrentBarHeight();
        int currentQRTop = activity.getCurrentQRTop();
        int currentBarTop = activity.getCurrentBarTop();
        int currentSignHeight = activity.getCurrentSignHeight();
        int currentSignWidth = activity.getCurrentSignWidth();
        int currentSignBottom = activity.getmCurrentSignBottom();
        float currentOffset = activity.getCurrentOffset();
        // The QR image gets its current height for both width and height, so it is square: a
        // height of 600 gives 600 by 600.
        BankPayActivity.setDimensions(this.qrCodeImage, currentQRHeight, currentQRHeight);
        // The barcode width is -1 when a decoded number exceeds -2 and -2 otherwise; its height
        // follows the activity's current bar height.
        BankPayActivity.setDimensions(this.barCodeImage,
                Integer.parseInt(StringDecoder.decode(472922317, -830606152, 1383292054, new byte[]{}, -1035701298)) > -2
                        ? -1
                        : -2, currentBarHeight);
        // The signature image takes both its width and height from the activity, unlike the square
        // QR image.
        BankPayActivity.setDimensions(this.signImage, currentSignWidth, currentSignHeight);
        // Top padding of the sheet, top margin of the barcode and bottom margin of the signature
        // all come from the activity through its static helpers.
        BankPayActivity.setPaddingTop(this.bottomSheetLayout, currentQRTop);
        BankPayActivity.setMarginTop(this.barCodeImage, currentBarTop);
        BankPayActivity.setMarginBottom(this.signImage, currentSignBottom);

        // The float offset from the activity is passed to barCodeInfo through a decoded method
        // taking a float.
        TextView textView = this.barCodeInfo;
        Class textViewClass = textView.getClass();
        String sizeMethodName = StringDecoder.decode(1207764719, 842271602, new byte[]{}, -699701061);
        Class[] sizeTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
        sizeTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = float.class;
        Method sizeMethod = textViewClass.getMethod(sizeMethodName, sizeTypes);
        Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
        sizeArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = currentOffset;
        sizeMethod.invoke(textView, sizeArgs);
        String emptyString = BankPayFragment.emptyString;

        // Builds one text by chained reflective calls: a decoded prefix and payType, then offset,
        // QR height, bar height, sign height and sign width, each after its own decoded prefix.
        // The overload used for each value is chosen by the parameter type passed to getMethod:
        // String, int or float.
        StringBuilder stringBuilder = new StringBuilder();
        String payTypePrefix = StringDecoder.decode(1751439031, 1539764449, -636508985, 1348831663,
                new byte[]{});
        Class builderClass = stringBuilder.getClass();
        String appendName = StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866);
        Class[] appendTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = payTypePrefix;
        // Each call returns a StringBuilder that is cast and used as the receiver of the next
        // step, so the steps must stay in this order.
        StringBuilder withPayTypePrefix = (StringBuilder) appendMethod.invoke(stringBuilder, appendArgs);
        int payType = this.payType;
        Class prefixedClass = withPayTypePrefix.getClass();
        String intAppendName = StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866);
        Class[] intAppendTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
        intAppendTypes[0] = int.class;
        StringBuilder withPayType = (StringBuilder) prefixedClass.getMethod(intAppendName, intAppendTypes)
                .invoke(withPayTypePrefix, payType);
        String offsetPrefix = StringDecoder.decode(new byte[]{}, -404015128, -1952220909, -587084699, -465607333);
        StringBuilder withOffsetPrefix = (StringBuilder) withPayType
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        String.class
                )
                .invoke(
                        withPayType,
                        offsetPrefix
                );
        StringBuilder withOffset = (StringBuilder) withOffsetPrefix
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        float.class
                )
                .invoke(
                        withOffsetPrefix,
                        currentOffset
                );
        String qrHeightPrefix = StringDecoder.decode(142108885, -47883069,
                new byte[]{}, 1852482770,
                736693018);
        StringBuilder withQrHeightPrefix = (StringBuilder) withOffset
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        String.class
                )
                .invoke(
                        withOffset,
                        qrHeightPrefix
                );
        StringBuilder withQrHeight = (StringBuilder) withQrHeightPrefix
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        int.class
                )
                .invoke(
                        withQrHeightPrefix,
                        currentQRHeight
                );
        String barHeightPrefix = StringDecoder.decode(1669363097, 1885924891,
                new byte[]{}, -1806767471);
        StringBuilder withBarHeightPrefix = (StringBuilder) withQrHeight
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        String.class
                )
                .invoke(
                        withQrHeight,
                        barHeightPrefix
                );
        StringBuilder withBarHeight = (StringBuilder) withBarHeightPrefix
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        int.class
                )
                .invoke(
                        withBarHeightPrefix,
                        currentBarHeight
                );
        String signHeightPrefix = StringDecoder.decode(939065982, 1401561014, 391361313,
                new byte[]{});
        StringBuilder withSignHeightPrefix = (StringBuilder) withBarHeight
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        String.class
                )
                .invoke(
                        withBarHeight,
                        signHeightPrefix
                );
        StringBuilder withSignHeight = (StringBuilder) withSignHeightPrefix
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        int.class
                )
                .invoke(
                        withSignHeightPrefix,
                        currentSignHeight
                );
        String signWidthPrefix = StringDecoder.decode(413048068,
                new byte[]{}, -934549608,
                146839498, -594795700);
        StringBuilder withSignWidthPrefix = (StringBuilder) withSignHeight
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        String.class
                )
                .invoke(
                        withSignHeight,
                        signWidthPrefix
                );
        StringBuilder withSignWidth = (StringBuilder) withSignWidthPrefix
                .getClass()
                .getMethod(
                        StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                        int.class
                )
                .invoke(
                        withSignWidthPrefix,
                        currentSignWidth
                );
        // A decoded no-argument method turns the finished builder into the String held in summary.
        String summary = (String) withSignWidth
                .getClass()
                .getMethod(
                        StringDecoder.decode(new byte[]{}, 931944603, 1772984037)
                )
                .invoke(
                        withSignWidth
                );
        // Registers this fragment through a decoded method taking a View.OnClickListener. The same
        // is done for resetButton and useGuideText below, which gives onClick its three click
        // sources.
        ConstraintLayout bottomSheetLayout = this.bottomSheetLayout;
        bottomSheetLayout
                .getClass()
                .getMethod(
                        StringDecoder.decode(1979193498, 852306859, 1235313245, new byte[]{}),
                        View.OnClickListener.class
                )
                .invoke(
                        bottomSheetLayout,
                        this
                );
        FrameLayout resetButton = this.resetButton;
        resetButton
                .getClass()
                .getMethod(
                        StringDecoder.decode(1979193498, 852306859, 1235313245, new byte[]{}),
                        View.OnClickListener.class
                )
                .invoke(
                        resetButton,
                        this
                );
        TextView useGuideText = this.useGuideText;
        useGuideText
                .getClass()
                .getMethod(
                        StringDecoder.decode(1979193498, 852306859, 1235313245, new byte[]{}),
                        View.OnClickListener.class
                )
                .invoke(
                        useGuideText,
                        this
                );
    }

    /**
     * Shows limitTimeInfo in resetTimeInfo as styled text. Does nothing when either of them is
     * null, for example if it is called before onCreateView has found the view.
     */
    @Override
    public void onPaymentResult(String limitTimeInfo) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (this.resetTimeInfo != null && limitTimeInfo != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            int zeroIndex = 0;
            TextView textView;
            Method postMethod;
            Object[] postArgs;
            // From API level 24 the lambda calls setHtmlTextWithFlags, and below that setHtmlText;
            // apart from this, both branches build the same reflective call.
            if (sdkInt >= 24) {
                textView = this.resetTimeInfo;
                // The text is not set here: the lambda is handed to the text view through a
                // decoded method taking a Runnable, and the setter runs when that lambda runs.
                Runnable runnable = () -> setHtmlTextWithFlags(limitTimeInfo);
                Class textViewClass = textView.getClass();
                String postName = StringDecoder.decode(new byte[]{}, -1895271917, -316097829, -200557009, -1993932782);
                Class[] postTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                postTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = Runnable.class;
                postMethod = textViewClass.getMethod(postName, postTypes);
                postArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                postArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : zeroIndex] = runnable;
            } else {
                textView = this.resetTimeInfo;
                Runnable runnable = () -> setHtmlText(limitTimeInfo);
                Class textViewClass = textView.getClass();
                String postName = StringDecoder.decode(new byte[]{}, -1895271917, -316097829, -200557009, -1993932782);
                Class[] postTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                postTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = Runnable.class;
                postMethod = textViewClass.getMethod(postName, postTypes);
                postArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                postArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : zeroIndex] = runnable;
            }
            ((Boolean) postMethod.invoke(textView, postArgs)).booleanValue();
        }
    }

    /**
     * Reads the clicked view's id through a decoded no-argument method and dispatches on it. The
     * bottom sheet toggles the activity's sheet. The reset button or reset icon restarts the
     * animation and asks the activity for a new pay code. The usage guide returns a result intent
     * and closes the activity. Other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        try {
            // The boxed result of invoke is cast to Integer and unboxed for the comparisons below.
            int viewId = (Integer) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(new byte[]{}, 1256915631, -1429122709),
                            new Class[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0]
                    )
                    .invoke(
                            view,
                            new Object[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0]
                    );
            if (viewId != R.id.bottom_sheet) {
                // iv_reset is handled the same as btn_reset, although onPaymentStart registers a
                // listener only on btn_reset.
                if (viewId != R.id.btn_reset && viewId != R.id.iv_reset) {
                    if (viewId == R.id.useGuide) {
                        // The result intent copies one string extra from the activity's launch
                        // intent; the key it reads and the key it writes are decoded from
                        // identical arguments.
                        Intent intent = new Intent();
                        String extraKey = StringDecoder.decode(new byte[]{}, -405855598, -538533831, 1156441567);
                        Intent launchIntent = this.activity.getIntent();
                        String lookupKey = StringDecoder.decode(new byte[]{}, -405855598, -538533831, 1156441567);
                        Class launchIntentClass = launchIntent.getClass();
                        String readExtraName = StringDecoder.decode(-1114714051, 560232076, -1379357273,
                                new byte[]{},
                                -1551210189);
                        Class[] readExtraTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1
                                : 0];
                        readExtraTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = String.class;
                        Method readExtraMethod = launchIntentClass.getMethod(readExtraName, readExtraTypes);
                        Object[] readExtraArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0
                                ? 1 : 0];
                        readExtraArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = lookupKey;
                        // The cast to String lets a null result through, and that null is copied
                        // into the new intent as it is.
                        String url = (String) readExtraMethod.invoke(launchIntent, readExtraArgs);
                        Class intentClass = intent.getClass();
                        String putExtraName = StringDecoder.decode(-1519190927, new byte[]{}, 1050016437);
                        Class[] putExtraTypes = new Class[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495,
                                -86803910, -1094105760)) > 3 ? 3 : 2];
                        putExtraTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = String.class;
                        putExtraTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0] = String.class;
                        Method putExtraMethod = intentClass.getMethod(putExtraName, putExtraTypes);
                        Object[] putExtraArgs = new Object[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495,
                                -86803910, -1094105760)) > 1 ? 2 : 1];
                        putExtraArgs[0] = extraKey;
                        putExtraArgs[1] = url;
                        // The reflective put works on the same Intent object that is later passed
                        // to setResult.
                        Intent updatedIntent = (Intent) putExtraMethod.invoke(intent, putExtraArgs);
                        try {
                            // The JSON first maps a key, decoded from the same arguments as the
                            // logo type key in onCreate, to 1. When logoType is ZERO, the put
                            // below replaces it with 0, because JSONObject.put overwrites an
                            // existing key. The result is 0 for logo type 0 and 1 for any other
                            // value.
                            JSONObject jto = new JSONObject();
                            jto.put(StringDecoder.decode(new byte[]{}, 109171396, -495617131), 1);
                            jto.put(StringDecoder.decode(-1439858440, -852126444, -1884504681, -625098237,
                                    new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, -1407981285, -400069893, -2074888075, -1360823184));
                            if (logoType == ZERO) {
                                jto.put(StringDecoder.decode(new byte[]{}, 109171396, -495617131), 0);
                            }
                            // The JSON text is attached under its own decoded key, and only if
                            // every put above succeeded.
                            intent.putExtra(StringDecoder.decode(728708470, 523698812,
                                    new byte[]{}, -1907062846, 2140821637),
                                    jto.toString());
                        } catch (JSONException e) {
                            // On JSONException, the exception message, read through a decoded
                            // no-argument method, is logged with an empty tag; the intent is still
                            // returned, without the JSON extra.
                            AppLog.logInfoTagged(emptyString,
                                    (String) e
                                            .getClass()
                                            .getMethod(
                                                    StringDecoder.decode(1796695055, new byte[]{}, 1712833031, -715271226)
                                            )
                                            .invoke(e));
                        }

                        BankPayActivity activity = this.activity;
                        // -1 is Activity.RESULT_OK; the intent reaches the screen that started
                        // this activity for a result, and finish then closes the payment screen.
                        activity.setResult(-1, intent);
                        this.activity.finish();
                    }
                } else {
                    // The animation is started before the activity resets the pay code.
                    // startResetAnimation does nothing while the fragment is hidden, but
                    // resetPayCode is still called in that case.
                    startResetAnimation();
                    this.activity.resetPayCode();
                }
            } else {
                // Any click on the bottom sheet itself goes to the activity, which decides how the
                // sheet toggles.
                this.activity.toggleBottomSheet();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies five values from the argument bundle into fields, each through a reflectively found
     * getter and a decoded key. Two int getters fill payType and logoType, and three string
     * getters fill the barcode, QR and signature data. With no arguments, all five keep their
     * defaults: 0 for the ints and null for the strings.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The base class is created first, as the framework requires of an override of
            // onCreate.
            super.onCreate(savedInstanceState);
            this.arguments = getArguments();
            if (this.arguments != null) {
                Bundle bundle = this.arguments;
                String payTypeKey = StringDecoder.decode(758528883, -1768106526, 2061438230, new byte[]{}, 1188485518);
                Class bundleClass = bundle.getClass();
                String intGetterName = StringDecoder.decode(1050515621, -696099532, new byte[]{}, -958815197);
                Class[] intGetterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                intGetterTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = String.class;
                Method intGetter = bundleClass.getMethod(intGetterName, intGetterTypes);
                Object[] intGetterArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                intGetterArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = payTypeKey;
                // The boxed result of invoke is cast to Integer and unboxed into the int field.
                this.payType = (Integer) intGetter.invoke(bundle, intGetterArgs);

                Bundle logoBundle = this.arguments;
                String logoTypeKey = StringDecoder.decode(new byte[]{}, 109171396, -495617131);
                Class logoBundleClass = logoBundle.getClass();
                String logoGetterName = StringDecoder.decode(1050515621, -696099532, new byte[]{}, -958815197);
                Class[] logoGetterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                logoGetterTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = String.class;
                Method logoGetter = logoBundleClass.getMethod(logoGetterName, logoGetterTypes);
                Object[] logoGetterArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                logoGetterArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = logoTypeKey;
                // logoType read here later picks the branding branch in onCreateView and the JSON
                // value in onClick.
                this.logoType = (Integer) logoGetter.invoke(logoBundle, logoGetterArgs);

                Bundle barCodeBundle = this.arguments;
                String barCodeKey = StringDecoder.decode(601842520, new byte[]{}, -68957343,
                        -672240687, 1860744113);
                Class barCodeBundleClass = barCodeBundle.getClass();
                String stringGetterName = StringDecoder.decode(new byte[]{}, -1443196064, 1873919001,
                        -725710876);
                Class[] stringGetterTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                stringGetterTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = String.class;
                // The key is passed straight to invoke as a vararg; the prepared stringGetterTypes
                // array still decides which overload is found.
                this.barCodeData = (String) barCodeBundleClass.getMethod(stringGetterName, stringGetterTypes)
                        .invoke(barCodeBundle, barCodeKey);

                Bundle qrCodeBundle = this.arguments;
                String qrCodeKey = StringDecoder.decode(1420884891, new byte[]{}, 243003610, -869964484);
                this.qrCodeData = (String) qrCodeBundle
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(new byte[]{}, -1443196064, 1873919001, -725710876),
                                String.class
                        )
                        .invoke(
                                qrCodeBundle,
                                qrCodeKey
                        );

                Bundle signBundle = this.arguments;
                String signImageKey = StringDecoder.decode(548558781, 250626330, -1794191133, -27735355,
                        new byte[]{});
                this.signImageData = (String) signBundle
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(new byte[]{}, -1443196064, 1873919001, -725710876),
                                String.class
                        )
                        .invoke(
                                signBundle,
                                signImageKey
                        );
            }
        } catch (Throwable thrown) {
            // Reflection failures are rethrown unchanged rather than wrapped, so they surface with
            // their original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inflates the page, finds each view, fills in the guide text, the logo branding and both
     * codes, then runs onPaymentStart and onPaymentResult and hands the bottom sheet to the
     * activity. Any failure, reflection errors included, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is chosen by comparing a decoded number with a fixed constant:
            // fragment_bank_pay_pager_item when the number is larger, fragment_advertizing
            // otherwise. The id lookups below run against whichever layout was inflated.
            int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -197836869,
                    -1569894842)) > 2131492953 ? R.layout.fragment_bank_pay_pager_item : R.layout.fragment_advertizing;
            // attachToRoot is true only when the decoded number exceeds 1; it goes in as the
            // boolean argument of the decoded inflate method.
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = StringDecoder.decode(-1870681930, -1663281920, -1147161520, new byte[]{});
            Class[] inflateTypes = new Class[Integer.parseInt(StringDecoder.decode(-557832275, new byte[]{}, -922170288)) > 4 ? 4 : 3];
            inflateTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0] = ViewGroup.class;
            inflateTypes[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910, -1094105760)) > 3 ? 3 : 2] = boolean.class;
            Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-557832275, new byte[]{}, -922170288)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-17634511, new byte[]{}, 182285495, -86803910, -1094105760)) > 1 ? 2 : 1] = attachToRoot;
            View view = (View) inflateMethod.invoke(inflater, inflateArgs);
            // Each view is found by id through a decoded method taking an int and cast to its
            // field type. A missing id, or a view of another type, fails here or at its first
            // later use.
            this.bottomSheetLayout = (ConstraintLayout) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.bottom_sheet);
            this.logoImage = (ImageView) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.logo);
            this.barCodeImage = (ImageView) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.bar_code);
            this.qrCodeImage = (ImageView) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.qr_code);
            this.useGuideText = (TextView) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.useGuide);

            // The guide text is rebuilt from a decoded prefix, the text currently in the view and
            // a decoded suffix. It is then parsed by the same static factory that setHtmlText uses
            // and set back on the view.
            TextView guideText = this.useGuideText;
            StringBuilder stringBuilder = new StringBuilder();
            String prefix = StringDecoder.decode(-359995464, 1209666432, new byte[]{}, 332263802);
            StringBuilder withPrefix = (StringBuilder) stringBuilder
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                            String.class
                    )
                    .invoke(stringBuilder, prefix);
            TextView currentGuideText = this.useGuideText;
            CharSequence guideSequence = (CharSequence) currentGuideText
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(-1523051153, -2066361138, -1292557086, -423914327, new byte[]{})
                    )
                    .invoke(currentGuideText);
            StringBuilder withGuideText = (StringBuilder) withPrefix
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                            Object.class
                    )
                    .invoke(withPrefix, guideSequence);
            String suffix = StringDecoder.decode(-1022287970, -1020882293, new byte[]{}, 84422500);
            StringBuilder withSuffix = (StringBuilder) withGuideText
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(-780847145, new byte[]{}, -1586775017, 1648435866),
                            String.class
                    )
                    .invoke(withGuideText, suffix);
            String markup = (String) withSuffix
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(new byte[]{}, 931944603, 1772984037)
                    )
                    .invoke(withSuffix);
            // Static factory, so it is invoked with a null receiver; the one-String form is used
            // here whatever the API level.
            Spanned spanned = (Spanned) Class
                    .forName(
                            StringDecoder.decode(-540989288, new byte[]{}, 1207401, -808272446, 165503712)
                    )
                    .getMethod(
                            StringDecoder.decode(-2014205457, new byte[]{}, 1368839445),
                            String.class
                    )
                    .invoke(null, markup);
            guideText
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(761464404, 133684042, 325371093, new byte[]{}),
                            CharSequence.class
                    )
                    .invoke(guideText, spanned);

            // The signature, barcode-info, reset-button and reset-time views are found after the
            // guide text is set, but before the branding and onPaymentStart, which use them.
            this.signImage = (ImageView) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.sign_area);
            this.barCodeInfo = (TextView) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.bar_code_info);
            this.resetButton = (FrameLayout) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.btn_reset);
            this.resetTimeInfo = (TextView) view
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(1454211073, -1137426759, -1879315464, -494393536, new byte[]{}),
                            int.class
                    )
                    .invoke(view, R.id.reset_time_Info);

            // logoType 0 gives one logo, one description and one set of sizes, and logoType 1
            // gives the other; any other value leaves the logo and image settings as the layout
            // defines them.
            if (logoType == ZERO) {
                Context context = getContext();
                // Resources are obtained from the Context through a decoded no-argument method,
                // and the description through a decoded method taking a resource id.
                Resources resources = (Resources) context
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1509038788, 1231190533, new byte[]{})
                        )
                        .invoke(context);
                String description = (String) resources
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(new byte[]{}, -1443196064, 1873919001, -725710876),
                                int.class
                        )
                        .invoke(resources, R.string.bank_pay_description_zeropay);
                ImageView logoImage = this.logoImage;
                // The logo drawable is set by id through a decoded method taking an int, and its
                // description through one taking a CharSequence.
                logoImage
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(new byte[]{}, -481784902, 577253371, -534678906),
                                int.class
                        )
                        .invoke(logoImage, R.drawable.logo_zeropay);
                ImageView describedLogo = this.logoImage;
                describedLogo
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1295769271, 634162492, new byte[]{}, 1404971722, -2092355211),
                                CharSequence.class
                        )
                        .invoke(describedLogo, description);
                Resources widthResources = getResources();
                // The dimension comes back as a boxed Float and is truncated to int, so a value of
                // 47.8 becomes 47.
                int logoWidthSize = (int) ((Float) widthResources
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(1714279876, new byte[]{}, 1696579668, 1276693840, 675772437),
                                int.class
                        )
                        .invoke(widthResources, R.dimen.bank_pay_bottom_local_zero_logo_width))
                        .floatValue();
                Resources heightResources = getResources();
                int logoHeightSize = (int) ((Float) heightResources
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(1714279876, new byte[]{}, 1696579668, 1276693840, 675772437),
                                int.class
                        )
                        .invoke(heightResources, R.dimen.bank_pay_bottom_local_zero_logo_height))
                        .floatValue();
                // Width and height from the two dimension resources are applied together through
                // the activity's helper.
                BankPayActivity.setDimensions(this.logoImage, logoWidthSize, logoHeightSize);
                ImageView qrCodeImage = this.qrCodeImage;
                // The QR image receives 0 and the signature image 4 through the same decoded int
                // method; the logoType ONE branch swaps these two values.
                qrCodeImage
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1786728094, -879304321, new byte[]{}, 1992075035, -1585378390),
                                int.class
                        )
                        .invoke(qrCodeImage, 0);
                ImageView signImage = this.signImage;
                signImage
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1786728094, -879304321, new byte[]{}, 1992075035, -1585378390),
                                int.class
                        )
                        .invoke(signImage, 4);
            } else if (logoType == ONE) {
                Context context = getContext();
                Resources resources = (Resources) context
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1509038788, 1231190533, new byte[]{})
                        )
                        .invoke(context);
                String description = (String) resources
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(new byte[]{}, -1443196064, 1873919001, -725710876),
                                int.class
                        )
                        .invoke(resources, R.string.bank_pay_description_liivpay);
                ImageView logoImage = this.logoImage;
                logoImage
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(new byte[]{}, -481784902, 577253371, -534678906),
                                int.class
                        )
                        .invoke(logoImage, R.drawable.logo_kbpay);
                ImageView describedLogo = this.logoImage;
                describedLogo
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1295769271, 634162492, new byte[]{}, 1404971722, -2092355211),
                                CharSequence.class
                        )
                        .invoke(describedLogo, description);
                Resources widthResources = getResources();
                // Same truncation as the other branch, with the dimension resources for this logo.
                int logoWidthSize = (int) ((Float) widthResources
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(1714279876, new byte[]{}, 1696579668, 1276693840, 675772437),
                                int.class
                        )
                        .invoke(widthResources, R.dimen.bank_pay_bottom_local_liiv_logo_width))
                        .floatValue();
                Resources heightResources = getResources();
                int logoHeightSize = (int) ((Float) heightResources
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(1714279876, new byte[]{}, 1696579668, 1276693840, 675772437),
                                int.class
                        )
                        .invoke(heightResources, R.dimen.bank_pay_bottom_local_liiv_logo_height))
                        .floatValue();
                BankPayActivity.setDimensions(this.logoImage, logoWidthSize, logoHeightSize);
                ImageView barCodeImage = this.barCodeImage;
                // Only this branch passes 0, 20, 0, 0 to the barcode image, through a decoded
                // method taking four ints.
                barCodeImage
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1324171820, new byte[]{}, -1441336794),
                                int.class, int.class, int.class, int.class
                        )
                        .invoke(barCodeImage, 0, 20, 0, 0);
                ImageView qrCodeImage = this.qrCodeImage;
                qrCodeImage
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1786728094, -879304321, new byte[]{}, 1992075035, -1585378390),
                                int.class
                        )
                        .invoke(qrCodeImage, 4);
                ImageView signImage = this.signImage;
                signImage
                        .getClass()
                        .getMethod(
                                StringDecoder.decode(-1786728094, -879304321, new byte[]{}, 1992075035, -1585378390),
                                int.class
                        )
                        .invoke(signImage, 0);
                // The signature is drawn only when signature data came with the arguments;
                // otherwise the sign image keeps its layout content.
                if (this.signImageData != null) {
                    String signImageData = this.signImageData;
                    // The string is turned into bytes by a static decoded method taking the data
                    // and 0. The bytes are then turned into a Bitmap by a static decoded method
                    // taking the bytes, offset 0 and the full length.
                    byte[] byteDecode = (byte[]) Class
                            .forName(
                                    StringDecoder.decode(-1186576220, 1611985509, -1037210278, new byte[]{}, -765067796)
                            )
                            .getMethod(
                                    StringDecoder.decode(166652268, 1478323359, -1422304147, -1809648743, new byte[]{}),
                                    String.class, int.class
                            )
                            .invoke(null, signImageData, 0);
                    int bufferSize = byteDecode.length;
                    Bitmap decodedBitmap = (Bitmap) Class
                            .forName(
                                    StringDecoder.decode(new byte[]{}, -2018431232, -387893875, -1135443150)
                            )
                            .getMethod(
                                    StringDecoder.decode(120941365, new byte[]{}, 1537114439, 360173568, -6968698),
                                    byte[].class, int.class, int.class
                            )
                            .invoke(null, byteDecode, 0, bufferSize);
                    ImageView signView = this.signImage;
                    // The Bitmap is set on the signature view through a decoded method taking a
                    // Bitmap.
                    signView
                            .getClass()
                            .getMethod(
                                    StringDecoder.decode(new byte[]{}, 1693773013, 1092278290, -1538157349, -1225271631),
                                    Bitmap.class
                            )
                            .invoke(signView, decodedBitmap);
                }
            }
            // The number is formatted by BankPayActivity.toStringFourBlank for display, while
            // createBarcode below encodes the unformatted barCodeData.
            String formattedText = BankPayActivity.toStringFourBlank(barCodeData);
            TextView barCodeInfo = this.barCodeInfo;
            barCodeInfo
                    .getClass()
                    .getMethod(
                            StringDecoder.decode(761464404, 133684042, 325371093, new byte[]{}),
                            CharSequence.class
                    )
                    .invoke(barCodeInfo, formattedText);
            // Both codes are drawn into their image views: qrCodeData as QR_CODE and barCodeData
            // as CODE_128.
            BankPayActivity.createBarcode(activity, this.qrCodeImage, BarcodeFormat.QR_CODE, qrCodeData);
            BankPayActivity.createBarcode(activity, this.barCodeImage, BarcodeFormat.CODE_128, barCodeData);
            // These two calls need every view field set above; onPaymentResult receives the
            // activity's current limit time info.
            onPaymentStart();
            onPaymentResult(activity.getLimitTimeInfo());
            // Called last, with the bottom sheet found above.
            activity.setPreventGlobalPayEvent(bottomSheetLayout);
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * When a reset animation was ever loaded, checks it through a decoded boolean no-argument
     * method. When that returns false, fetches the same reset-button child as startResetAnimation
     * and hands it a Runnable that calls stopViewAnimation. When no reset has happened, only the
     * base teardown runs.
     */
    @Override
    public void onDestroy() {
        try {
            // The base teardown runs first; the view work after it is not done directly but
            // through a Runnable handed to the view.
            super.onDestroy();
            if (this.resetAnimation != null) {
                Animation animation = this.resetAnimation;
                Class animationClass = animation.getClass();
                String stateMethodName = StringDecoder.decode(-490398848, 606107779, new byte[]{}, 671866128,
                        -1483595372);
                // Size of the Runnable argument array when the decoded check passes.
                int argCount = 1;
                if (!(Boolean) animationClass.getMethod(stateMethodName,
                        new Class[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0])
                        .invoke(animation,
                                new Object[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0])) {
                    FrameLayout resetButton = this.resetButton;
                    // Index and lookup mirror startResetAnimation, so the same child view is
                    // reached.
                    int childIndex = Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0;
                    Class buttonClass = resetButton.getClass();
                    String childMethodName = StringDecoder.decode(-318776199, new byte[]{},
                            -1215567114);
                    Class[] childTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1 : 0];
                    childTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = int.class;
                    Method childMethod = buttonClass.getMethod(childMethodName, childTypes);
                    Object[] childArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1
                            : 0];
                    childArgs[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = childIndex;
                    View resetView = (View) childMethod.invoke(resetButton, childArgs);
                    // resetView is captured by the lambda, so stopViewAnimation acts on the child
                    // found here when the Runnable runs.
                    Runnable runnable = () -> stopViewAnimation(resetView);
                    Class viewClass = resetView.getClass();
                    String postName = StringDecoder.decode(new byte[]{}, -1895271917, -316097829, -200557009,
                            -1993932782);
                    Class[] postTypes = new Class[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) > 0 ? 1
                            : 0];
                    postTypes[Integer.parseInt(StringDecoder.decode(-1154564981, new byte[]{}, -715651829)) > 1 ? 1 : 0] = Runnable.class;
                    Method postMethod = viewClass.getMethod(postName, postTypes);
                    Object[] postArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 774733400, -1767591055)) <= 0 ? 0
                            : argCount];
                    postArgs[0] = runnable;
                    ((Boolean) postMethod.invoke(resetView, postArgs)).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, and callers let T be inferred as
        // RuntimeException, so the original throwable, checked or not, propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end; the method never returns.
        throw (T) thrown;
    }
}
