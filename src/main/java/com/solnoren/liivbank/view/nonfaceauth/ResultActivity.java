/*
 * Shows the result of an ID read held by an IDReaderHelper and lets the user act on it. onCreate
 * picks a layout, sets saveMode and fetches a result object from the helper into idResult;
 * setupButtons then calls showResult, which logs details of two bitmaps, puts them in two
 * ImageViews and fills a ListView through ResultListAdapter, before wiring a close view and a
 * toggling save button. Nearly every platform and library call goes through reflection, with class
 * names, method names and several numeric choices taken from XorStringDecoder. Any failing step
 * surfaces as a reflective or parse exception that rethrow passes on unchecked. The save listener
 * and showResult share idResult, and the listener also shares saveMode and savedPath.
 */
package com.solnoren.liivbank.view.nonfaceauth;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.solnoren.liivbank.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kr.co.evronor.lib.magic.idreader.IDReaderConfig;
import kr.co.evronor.lib.magic.idreader.data.IDReaderResult;
import kr.co.evronor.lib.magic.idreader.helper.IDReaderHelper;

import unnamed.AppLog;
import unnamed.XorStringDecoder;

public class ResultActivity extends Activity {
    /**
     * Assigned once in onCreate before setupButtons runs; showResult and the save listener read it
     * without a null check, so the assignment must come first.
     */
    IDReaderResult idResult;
    /**
     * Chooses which branch a save-button click runs; starts true, is overwritten in onCreate from
     * a parsed number, and flips after each click that finishes without throwing.
     */
    boolean saveMode = true;
    /**
     * Stays null until the save branch first builds a path; the other branch passes whatever it
     * holds, so if that branch runs first the static call there receives null.
     */
    String savedPath = null;

    /**
     * super.onCreate and setContentView must run before any findViewById, and idResult must be set
     * before setupButtons because showResult reads it at once. Any throwable, including
     * NumberFormatException from parsing decoder output, is rethrown unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Uses one of two layouts, depending on whether the integer parsed from decoder text
            // exceeds the fixed constant; every id looked up later must exist in the chosen layout
            // or findViewById returns null.
            setContentView(Integer.parseInt(XorStringDecoder.decryptBytesSeed2(230789360, new byte[0], -811838123)) > 2131492895 ? R.layout.activity_result : R.layout.activity_nonface_app_live_chat);
            // saveMode is true only when the parsed number is positive; zero or a negative value
            // makes the first click take the other branch.
            saveMode = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2054083451, -1540762, -1073165805, new byte[0])) > 0;

            // Loads a class by a decoded name and invokes a static method on it (receiver null);
            // the parameter-type array and the argument array are both sized 1 or 0 by the same
            // decoded comparison, and the result is cast to IDReaderHelper.
            IDReaderHelper helper = (IDReaderHelper) Class.forName(XorStringDecoder.decryptBytesSeed7(1028446690, -1264021999, -1155977087, new byte[0])).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 208170462, -551787409, -562433724, -478383994), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]);
            // Finds a method on the helper's runtime class by a decoded name and invokes it to get
            // the IDReaderResult; the argument array uses the reversed form <= 1 ? 0 : 1, which
            // gives the same length as > 1 ? 1 : 0.
            idResult = (IDReaderResult) helper.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], 395544732, 1224507516), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]).invoke(helper, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) <= 1 ? 0 : 1]);
            setupButtons();
        } catch (Throwable e) {
            // Because rethrow declares a generic throws T, the compiler treats the call as
            // unchecked while the original throwable, checked or not, propagates unchanged; the
            // throw keyword only satisfies flow analysis.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the throwable keeps its
        // real type; since the method never returns normally, the RuntimeException return type
        // only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Runs showResult first, so the images and list are filled before any listener exists, then
     * wires the close view, hides the save button and attaches the save listener. The three
     * declared reflective exceptions are caught by onCreate.
     */
    private void setupButtons() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        showResult();

        // The id is one of two, chosen by whether a decoded number is at most a constant; if the
        // chosen id is absent from the layout, home is null and home.getClass() below throws
        // NullPointerException.
        View home = findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed10(-1629760892, 144739814, new byte[0], -1336740781, 2057493651)) <= 2131296388 ? R.id.btn_idreader_home : R.id.btn_img_back);
        // A click here only finishes the activity.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
        Class homeClass = home.getClass();
        String listenerMethodName = XorStringDecoder.decryptBytesSeed3(1995953025, -1870138427, new byte[0]);
        // The array is sized 1 or 0 by one decoded comparison, and the slot written next is 1 or 0
        // by another; writing index 1 into a length-1 array, or any index into a length-0 array,
        // throws ArrayIndexOutOfBoundsException.
        Class[] listenerParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2054083451, -1540762, -1073165805, new byte[0])) > 0 ? 1 : 0];
        listenerParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0] = View.OnClickListener.class;
        Method listenerMethod = homeClass.getMethod(listenerMethodName, listenerParamTypes);
        // The arguments are sized and indexed by the same two comparisons as the parameter types,
        // so both arrays have the same shape; the method found by the decoded name is then invoked
        // on home with onClickListener.
        Object[] listenerArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2054083451, -1540762, -1073165805, new byte[0])) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0] = onClickListener;
        listenerMethod.invoke(home, listenerArgs);

        // The id is chosen by whether a decoded number exceeds a constant, and the view is cast to
        // Button, so the chosen view must be one. The variable is final so the anonymous listener
        // below can capture it.
        final Button saveButton = (Button) findViewById(Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[0], 571638036, 588626531)) > 2131296419 ? R.id.btn_search_cancel : R.id.btn_save);

        Class buttonClass = saveButton.getClass();
        // A decoded method name taking one int is looked up on the button's class, with arrays
        // built the same way as for the listener above.
        String visibilityMethodName = XorStringDecoder.decryptBytesSeed5(-670962949, new byte[0], -1028451236, 438227112);
        Class[] visibilityParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2054083451, -1540762, -1073165805, new byte[0])) > 0 ? 1 : 0];
        visibilityParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0] = int.class;
        Method visibilityMethod = buttonClass.getMethod(visibilityMethodName, visibilityParamTypes);
        Object[] visibilityArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2054083451, -1540762, -1073165805, new byte[0])) > 0 ? 1 : 0];
        visibilityArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0] = View.GONE;
        // Invokes that method on saveButton with View.GONE as its only argument.
        visibilityMethod.invoke(saveButton, visibilityArgs);

        // Each click runs one branch chosen by saveMode, prepares a label, applies it through a
        // method taking one CharSequence, and then flips saveMode, so successive clicks alternate
        // branches. If any step throws, the flip is skipped and the next click repeats the same
        // branch.
        View.OnClickListener saveClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Button button;
                    Method labelMethod;
                    Object[] labelArgs;
                    // Builds the path, stores it in savedPath, hands a bitmap from the result and
                    // that path to a static method on a decoded class, invokes a no-argument
                    // method on the bitmap, shows a toast naming the path, and prepares this
                    // branch's label.
                    if (saveMode) {
                        IDReaderResult result = idResult;
                        // The bitmap is fetched from idResult by a decoded no-argument method
                        // name, with the argument arrays sized by a decoded comparison.
                        Bitmap bitmap = (Bitmap) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 1251452430, -1936836877, 1286626126), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-475930587, new byte[0], -223359140, 1980946918)) > 1 ? 1 : 0]).invoke(result, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-475930587, new byte[0], -223359140, 1980946918)) > 1 ? 1 : 0]);
                        ResultActivity activity = ResultActivity.this;
                        // The builder receives two appends through reflection, the root first and
                        // the decoded suffix second, with no separator added here, so a root R and
                        // a suffix S give the path RS.
                        StringBuilder builder = new StringBuilder();
                        String rootPath = IDReaderConfig.ROOT_PATH;
                        Class builderClass = builder.getClass();
                        String appendName = XorStringDecoder.decryptBytesSeed5(-1584504647, new byte[0], 144094676, 394805665);
                        // As in setupButtons, the array length and the slot index come from two
                        // separate decoded comparisons; the method looked up takes one String.
                        Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(822915883, 1197925032, -1365506858, 699550322, new byte[]{-14})) > 0 ? 1 : 0];
                        appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-475930587, new byte[0], -223359140, 1980946918)) > 1 ? 1 : 0] = String.class;
                        Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
                        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(822915883, 1197925032, -1365506858, 699550322, new byte[]{-14})) > 0 ? 1 : 0];
                        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-475930587, new byte[0], -223359140, 1980946918)) > 1 ? 1 : 0] = rootPath;
                        // The returned object is cast to StringBuilder so that the suffix append
                        // can be looked up on it and chained.
                        StringBuilder rootBuilder = (StringBuilder) appendMethod.invoke(builder, appendArgs);
                        String pathSuffix = XorStringDecoder.decryptBytesSeed11(1334559462, -626214782, -1779391610, new byte[0], -704265892);
                        Class rootBuilderClass = rootBuilder.getClass();
                        String suffixAppendName = XorStringDecoder.decryptBytesSeed5(-1584504647, new byte[0], 144094676, 394805665);
                        Class[] suffixParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(822915883, 1197925032, -1365506858, 699550322, new byte[]{-14})) > 0 ? 1 : 0];
                        suffixParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-475930587, new byte[0], -223359140, 1980946918)) > 1 ? 1 : 0] = String.class;
                        Method suffixAppendMethod = rootBuilderClass.getMethod(suffixAppendName, suffixParamTypes);
                        Object[] suffixArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(822915883, 1197925032, -1365506858, 699550322, new byte[]{-14})) > 0 ? 1 : 0];
                        suffixArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-475930587, new byte[0], -223359140, 1980946918)) > 1 ? 1 : 0] = pathSuffix;
                        StringBuilder pathBuilder = (StringBuilder) suffixAppendMethod.invoke(rootBuilder, suffixArgs);
                        // A decoded no-argument method on the final builder produces the String
                        // stored in savedPath, which the other branch reuses on the next click.
                        activity.savedPath = (String) pathBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-207915996, 1958604438, 1531842324, new byte[0])).invoke(pathBuilder);
                        // Reads the field just assigned, so the static call gets the new path; its
                        // Boolean result is unboxed and discarded, so a false return stops neither
                        // the toast nor the relabel.
                        String savedPathCopy = savedPath;
                        ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed11(-1758016537, 1160459352, -887713815, new byte[0], -1626392347)).getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 637018643, 654232139, 1242681915), Bitmap.class, String.class).invoke(null, bitmap, savedPathCopy)).booleanValue();
                        // This no-argument method on the bitmap runs only after the static call
                        // above has returned.
                        bitmap.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(759576949, new byte[0], -2064143543)).invoke(bitmap);
                        ResultActivity toastContext = ResultActivity.this;
                        // The message comes from a static method, on a decoded class, taking a
                        // String and an Object[]; the decoded format text is passed with savedPath
                        // as its only argument.
                        String messageFormat = XorStringDecoder.decryptBytesSeed2(-953268326, new byte[0], 2125375906);
                        Object[] formatArgs = {savedPath};
                        String message = (String) Class.forName(XorStringDecoder.decryptBytesSeed2(1496906255, new byte[0], 1321686989)).getMethod(XorStringDecoder.decryptBytesSeed5(-121058375, new byte[0], 1095320328, 1241304927), String.class, Object[].class).invoke(null, messageFormat, formatArgs);
                        // A static method on a decoded class taking a Context, a CharSequence and
                        // an int returns the Toast; the int is 0, the value of Toast.LENGTH_SHORT,
                        // and a decoded no-argument method is then invoked on the returned Toast.
                        Toast toast = (Toast) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[0], 586096952, 1794150454)).getMethod(XorStringDecoder.decryptBytesSeed7(-37129679, -864482889, 1045447273, new byte[0]), Context.class, CharSequence.class, int.class).invoke(null, toastContext, message, 0);
                        toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1422725567, new byte[0], 1382201101, 1387717371)).invoke(toast);
                        // The label and its one-CharSequence method are only prepared here; the
                        // shared invoke after the if applies them to saveButton in both branches.
                        button = saveButton;
                        String label = XorStringDecoder.decryptBytesSeed6(1004480051, 1666261639, new byte[0], -1775412920);
                        labelMethod = button.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-2047211864, new byte[0], -841111577, 1889370973, -149853146), CharSequence.class);
                        labelArgs = new Object[]{label};
                    } else {
                        // Passes the current savedPath alone to a static method on the same
                        // decoded class as the other branch, under a different decoded name; the
                        // Boolean result is unboxed and dropped.
                        String savedPathCopy = savedPath;
                        ((Boolean) Class.forName(XorStringDecoder.decryptBytesSeed11(-1758016537, 1160459352, -887713815, new byte[0], -1626392347)).getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1026437970, 1459430894, -650799565), String.class).invoke(null, savedPathCopy)).booleanValue();
                        ResultActivity toastContext = ResultActivity.this;
                        String message = XorStringDecoder.decryptBytesSeed5(1170323358, new byte[0], 706963341, -491344712);
                        // The toast is built and shown as in the other branch, but its message is
                        // fixed decoded text with no formatting.
                        Toast toast = (Toast) Class.forName(XorStringDecoder.decryptBytesSeed1(new byte[0], 586096952, 1794150454)).getMethod(XorStringDecoder.decryptBytesSeed7(-37129679, -864482889, 1045447273, new byte[0]), Context.class, CharSequence.class, int.class).invoke(null, toastContext, message, 0);
                        toast.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-1422725567, new byte[0], 1382201101, 1387717371)).invoke(toast);
                        button = saveButton;
                        // This label comes from different decoded text than the save branch's, so
                        // the button text alternates with saveMode.
                        String label = XorStringDecoder.decryptBytesSeed5(-531096455, new byte[0], 345918233, 2033687311);
                        labelMethod = button.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-2047211864, new byte[0], -841111577, 1889370973, -149853146), CharSequence.class);
                        labelArgs = new Object[]{label};
                    }
                    // Runs before saveMode flips, so a failure here leaves the mode unchanged.
                    labelMethod.invoke(button, labelArgs);
                    // Reached only when every reflective step above succeeded.
                    saveMode = !saveMode;
                } catch (Throwable e) {
                    // Sends the throwable out of the click dispatch unchanged.
                    throw rethrow(e);
                }
            }
        };
        // Attaches the save listener through the same decoded method name used for the home view,
        // this time passing the parameter type directly instead of a computed array.
        saveButton.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1995953025, -1870138427, new byte[0]), View.OnClickListener.class).invoke(saveButton, saveClickListener);
    }

    /**
     * Reads two bitmaps from idResult and logs one line for each, built from three int values read
     * from that bitmap. It then shows them in two ImageViews and fills the list through a new
     * ResultListAdapter with four rows, or five when the result type matches the driver's license
     * type.
     */
    private void showResult() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        IDReaderResult result = idResult;
        // bitmap and originBitmap come from two different decoded no-argument methods on the
        // result; the first goes to image_idcard and the second to imageOrigin_idcard.
        Bitmap bitmap = (Bitmap) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-169407447, new byte[0], -2100217660, -1432144695), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]).invoke(result, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]);
        IDReaderResult originResult = idResult;
        Bitmap originBitmap = (Bitmap) originResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-1489835743, 347900185, 1616410637, new byte[0]), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]).invoke(originResult, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]);

        // Each log line is a decoded prefix, the first int, a separator, the second int, another
        // separator and the third int, each int read from the bitmap by a decoded no-argument
        // method; with ints 10, 20, 30 and separators A and B the text reads prefix10A20B30.
        String firstTag = XorStringDecoder.decryptBytesSeed5(-1989778758, new byte[0], -1870792272, -1905609666);
        StringBuilder builder = new StringBuilder();
        String prefix = XorStringDecoder.decryptBytesSeed2(623736863, new byte[0], 282198186);
        Class builderClass = builder.getClass();
        String appendName = XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102);
        Class[] appendParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2054083451, -1540762, -1073165805, new byte[0])) > 0 ? 1 : 0];
        appendParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0] = String.class;
        Method appendMethod = builderClass.getMethod(appendName, appendParamTypes);
        Object[] appendArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-2054083451, -1540762, -1073165805, new byte[0])) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);
        // Each append returns a builder, and the next lookup is made on that returned object, so
        // the steps chain on one builder.
        int firstInt = (Integer) bitmap.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -273340322, 787491491), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]).invoke(bitmap, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed6(-730712096, 1641509438, new byte[0], -1325054553)) > 1 ? 1 : 0]);
        StringBuilder withFirst = (StringBuilder) withPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), int.class).invoke(withPrefix, firstInt);
        String firstSeparator = XorStringDecoder.decryptBytesSeed4(new byte[0], 577572817, -900376529, -190609211);
        StringBuilder withFirstSeparator = (StringBuilder) withFirst.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), String.class).invoke(withFirst, firstSeparator);
        // The second and third getters are looked up with no parameter types at all, unlike the
        // first, which passes a decoded-length array; the two forms agree only when that length
        // resolves to 0.
        int secondInt = (Integer) bitmap.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1693616448, -1952411617, -1730565669)).invoke(bitmap);
        StringBuilder withSecond = (StringBuilder) withFirstSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), int.class).invoke(withFirstSeparator, secondInt);
        String secondSeparator = XorStringDecoder.decryptBytesSeed5(-1541216115, new byte[0], -125168334, 1449737662);
        StringBuilder withSecondSeparator = (StringBuilder) withSecond.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), String.class).invoke(withSecond, secondSeparator);
        int thirdInt = (Integer) bitmap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-648311040, -1686326794, -1178552083, new byte[0])).invoke(bitmap);
        StringBuilder withThird = (StringBuilder) withSecondSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), int.class).invoke(withSecondSeparator, thirdInt);
        // A decoded no-argument method on the builder produces the String logged under firstTag.
        AppLog.logInfoTagged(firstTag, (String) withThird.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1978377662, -748062181, new byte[0], -229207409)).invoke(withThird));

        // Repeats the sequence for originBitmap under its own tag; the prefix and separators use
        // the same decoded values, so both lines have the same shape.
        String originTag = XorStringDecoder.decryptBytesSeed6(797118961, -1211714743, new byte[0], 1724964536);
        StringBuilder originBuilder = new StringBuilder();
        String originPrefix = XorStringDecoder.decryptBytesSeed2(623736863, new byte[0], 282198186);
        StringBuilder originWithPrefix = (StringBuilder) originBuilder.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), String.class).invoke(originBuilder, originPrefix);
        int originFirstInt = (Integer) originBitmap.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -273340322, 787491491)).invoke(originBitmap);
        StringBuilder originWithFirst = (StringBuilder) originWithPrefix.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), int.class).invoke(originWithPrefix, originFirstInt);
        String originFirstSeparator = XorStringDecoder.decryptBytesSeed4(new byte[0], 577572817, -900376529, -190609211);
        StringBuilder originWithFirstSeparator = (StringBuilder) originWithFirst.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), String.class).invoke(originWithFirst, originFirstSeparator);
        int originSecondInt = (Integer) originBitmap.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1693616448, -1952411617, -1730565669)).invoke(originBitmap);
        StringBuilder originWithSecond = (StringBuilder) originWithFirstSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), int.class).invoke(originWithFirstSeparator, originSecondInt);
        String originSecondSeparator = XorStringDecoder.decryptBytesSeed5(-1541216115, new byte[0], -125168334, 1449737662);
        StringBuilder originWithSecondSeparator = (StringBuilder) originWithSecond.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), String.class).invoke(originWithSecond, originSecondSeparator);
        int originThirdInt = (Integer) originBitmap.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(-648311040, -1686326794, -1178552083, new byte[0])).invoke(originBitmap);
        StringBuilder originWithThird = (StringBuilder) originWithSecondSeparator.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-163970391, new byte[0], 951701221, 2087091833, 142275102), int.class).invoke(originWithSecondSeparator, originThirdInt);
        AppLog.logInfoTagged(originTag, (String) originWithThird.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1978377662, -748062181, new byte[0], -229207409)).invoke(originWithThird));

        // Each image is set through a decoded method taking one Bitmap.
        ImageView idcardImg = (ImageView) findViewById(R.id.image_idcard);
        idcardImg.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 806506536, 1700001582, 1570097387, 1526459895), Bitmap.class).invoke(idcardImg, bitmap);

        ImageView originImg = (ImageView) findViewById(R.id.imageOrigin_idcard);
        originImg.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], 806506536, 1700001582, 1570097387, 1526459895), Bitmap.class).invoke(originImg, originBitmap);

        // The adapter is handed to the ListView, through a decoded method taking a ListAdapter,
        // before any row is added; the rows below are added while still inside onCreate.
        ResultListAdapter adapter = new ResultListAdapter();

        ListView uiResult = (ListView) findViewById(R.id.list_view);
        uiResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(120971989, 915059423, new byte[0], 1548267992), ListAdapter.class).invoke(uiResult, adapter);

        // 분석형식
        String defaultType = XorStringDecoder.decryptBytesSeed10(-431167682, -1830814842, new byte[0], 1132305494, -1741228506);
        // resultType comes from a decoded no-argument method on the result and is compared with an
        // int read from IdType.DRIVERS_LICENSE by another decoded method; on a match the row
        // content is one decoded text, otherwise defaultType.
        IDReaderResult typeResult = idResult;
        int resultType = (Integer) typeResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1457278390, 1538864032, new byte[0], 1417306665, 1936576053)).invoke(typeResult);
        IDReaderConfig.IdType licenseType = IDReaderConfig.IdType.DRIVERS_LICENSE;
        String idType = resultType == ((Integer) licenseType.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -1012630653, -663764574)).invoke(licenseType)).intValue()
                ? XorStringDecoder.decryptBytesSeed6(408691619, -1943639077, new byte[0], -368789700) : defaultType;
        // The first row pairs a decoded title with the type text chosen above.
        adapter.addItem(XorStringDecoder.decryptBytesSeed6(-1436632990, -1556882875, new byte[0], -456475327), idType);

        // Rows two to four each pair a decoded title with the String returned by a different
        // decoded no-argument method on idResult, and appear in the list in this order.
        String secondTitle = XorStringDecoder.decryptBytesSeed4(new byte[0], 24972250, 1783089945, 484234625);
        IDReaderResult secondResult = idResult;
        adapter.addItem(secondTitle, (String) secondResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], -1182628446, -1336189545, -476720264)).invoke(secondResult));

        String thirdTitle = XorStringDecoder.decryptBytesSeed9(544223906, new byte[0], 284411743, -144792401, -1948992426);
        IDReaderResult thirdResult = idResult;
        adapter.addItem(thirdTitle, (String) thirdResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1739582682, 1785609058, -2074383998, new byte[0], -14403855)).invoke(thirdResult));

        String fourthTitle = XorStringDecoder.decryptBytesSeed4(new byte[0], -1110769822, -1384978660, -1991506659);
        IDReaderResult fourthResult = idResult;
        adapter.addItem(fourthTitle, (String) fourthResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[0], -1736971971, 722870567, 279884676, 1885059419)).invoke(fourthResult));

        // Reads the type again and compares it the same way; only on a match is a fifth row
        // appended.
        IDReaderResult licenseCheckResult = idResult;
        int checkedType = (Integer) licenseCheckResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-1457278390, 1538864032, new byte[0], 1417306665, 1936576053)).invoke(licenseCheckResult);
        IDReaderConfig.IdType checkedLicenseType = IDReaderConfig.IdType.DRIVERS_LICENSE;
        if (checkedType == ((Integer) checkedLicenseType.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -1012630653, -663764574)).invoke(checkedLicenseType)).intValue()) {
            String licenseTitle = XorStringDecoder.decryptBytesSeed6(-1222479866, 788902384, new byte[0], 1898935870);
            IDReaderResult licenseResult = idResult;
            adapter.addItem(licenseTitle, (String) licenseResult.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(-1691519659, new byte[0], 735998809)).invoke(licenseResult));
        }
    }

    /**
     * Backs the ListView with an ArrayList of ResultItem, reading and adding through list methods
     * whose names come from the decoder; a position maps straight to a list index and to the item
     * id.
     */
    public class ResultListAdapter extends BaseAdapter {

        /**
         * Grows only through addItem, so rows keep their insertion order.
         */
        private ArrayList<ResultItem> items = new ArrayList<>();

        /**
         * Unboxes the Integer returned by a decoded no-argument method on items; the argument
         * array uses the reversed comparison form, which yields the same length as the parameter
         * array.
         */
        @Override
        public int getCount() {
            try {
                return (Integer) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[0], 743884386, -640494767, -149824579), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1 ? 1 : 0]).invoke(items, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) <= 1 ? 0 : 1]);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * Looks up a method taking one int on the list's class and invokes it with position i; any
         * exception that method throws arrives wrapped in InvocationTargetException, which rethrow
         * passes on.
         */
        @Override
        public Object getItem(int i) {
            try {
                Class listClass = items.getClass();
                String methodName = XorStringDecoder.decryptBytesSeed1(new byte[0], -337825175, -1351398301);
                // The array length and the slot index again come from two separate decoded
                // comparisons.
                Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(184274432, -1070549813, new byte[0], -718177661, -901487499)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1 ? 1 : 0] = int.class;
                Method method = listClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(184274432, -1070549813, new byte[0], -718177661, -901487499)) > 0 ? 1 : 0];
                args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) <= 1 ? 0 : 1] = i;
                return method.invoke(items, args);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * The id is just the position; addItem only appends, so a position keeps its row.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses a recycled row when one is given, otherwise inflates a new one, and then writes
         * the item's title and content into it.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                // The Context comes from the parent through a decoded no-argument method.
                Context context = (Context) viewGroup.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-597274796, new byte[0], -1840464420, -1251189073, 370700790), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1 ? 1 : 0]).invoke(viewGroup, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1 ? 1 : 0]);

                View convertView;
                // A new row is inflated only when there is no recycled view.
                if (view == null) {
                    // The LayoutInflater is obtained by invoking a decoded method taking one
                    // String on the context, with a decoded service name, and casting the result.
                    String serviceName = XorStringDecoder.decryptBytesSeed8(new byte[0], 792105571, 1568837843, -1726575566, -2046772858);
                    Class contextClass = context.getClass();
                    String serviceMethodName = XorStringDecoder.decryptBytesSeed10(1964828457, 2083899837, new byte[0], -929208241, -1552646164);
                    Class[] serviceParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(184274432, -1070549813, new byte[0], -718177661, -901487499)) > 0 ? 1 : 0];
                    serviceParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1 ? 1 : 0] = String.class;
                    Method serviceMethod = contextClass.getMethod(serviceMethodName, serviceParamTypes);
                    Object[] serviceArgs = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(184274432, -1070549813, new byte[0], -718177661, -901487499)) > 0 ? 1 : 0];
                    serviceArgs[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1 ? 1 : 0] = serviceName;
                    LayoutInflater inflater = (LayoutInflater) serviceMethod.invoke(context, serviceArgs);

                    // The row layout is one of two, chosen by a decoded number against a constant;
                    // the chosen layout must contain text_title and text_content.
                    int layoutId = Integer.parseInt(XorStringDecoder.decryptBytesSeed5(-1230631277, new byte[0], 297675654, -1610894990)) > 2131493019 ? R.layout.logout_timer_dialog : R.layout.listview_item_idreader;
                    // attachToRoot is true only when the decoded number exceeds 1.
                    boolean attachToRoot = Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1;
                    Class inflaterClass = inflater.getClass();
                    String inflateName = XorStringDecoder.decryptBytesSeed3(680044204, 961433862, new byte[0]);
                    // The array has length 4 or 3 by one comparison, the slot for int.class is 0
                    // or 1 by another, and slots 1 and 2 are set directly; the lookup matches
                    // (int, ViewGroup, boolean) only when the length is 3 and the int lands at
                    // index 0.
                    Class[] inflateParamTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed11(16145226, 104693431, 285449852, new byte[0], -1832448229)) > 4 ? 4 : 3];
                    inflateParamTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1 ? 1 : 0] = int.class;
                    inflateParamTypes[1] = ViewGroup.class;
                    inflateParamTypes[2] = boolean.class;
                    // Invoked with layoutId, the parent and attachToRoot, in the order of the
                    // parameter types.
                    convertView = (View) inflaterClass.getMethod(inflateName, inflateParamTypes).invoke(inflater, layoutId, viewGroup, attachToRoot);
                } else {
                    convertView = view;
                }

                // Fetches the row's item with the same decoded name and int parameter as getItem,
                // but calls the list directly instead of going through getItem.
                ResultItem item = (ResultItem) items.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[0], -337825175, -1351398301), int.class).invoke(items, i);

                // Finds text_title in the row by a decoded method taking one int and sets the
                // title through a decoded method taking one CharSequence; text_content is filled
                // the same way with the content.
                TextView titleView = (TextView) convertView.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(192853002, new byte[0], 929027150, -1489211163, -1193608815), int.class).invoke(convertView, R.id.text_title);
                String title = item.getTitle();
                titleView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(629996216, -2094196415, new byte[0], -1687232240, 494682515), CharSequence.class).invoke(titleView, title);

                TextView contentView = (TextView) convertView.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(192853002, new byte[0], 929027150, -1489211163, -1193608815), int.class).invoke(convertView, R.id.text_content);
                String content = item.getContent();
                contentView.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(629996216, -2094196415, new byte[0], -1687232240, 494682515), CharSequence.class).invoke(contentView, content);

                return convertView;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * Wraps the pair in a new ResultItem and passes it to a decoded list method taking one
         * Object; the Boolean it returns is unboxed and ignored, and the reflective exceptions
         * propagate to showResult.
         */
        public void addItem(String title, String content) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            ResultItem item = new ResultItem(title, content);
            Class listClass = items.getClass();
            String methodName = XorStringDecoder.decryptBytesSeed9(-1146315267, new byte[0], -1763763622, 1823173837, -150579156);
            Class[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(184274432, -1070549813, new byte[0], -718177661, -901487499)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) > 1 ? 1 : 0] = Object.class;
            Method method = listClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed10(184274432, -1070549813, new byte[0], -718177661, -901487499)) > 0 ? 1 : 0];
            args[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1083968303, -2119222038, 2129293629, new byte[0])) <= 1 ? 0 : 1] = item;
            ((Boolean) method.invoke(items, args)).booleanValue();
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same erased cast as the static helper, so the original throwable leaves with its
            // real type.
            throw (T) thrown;
        }
    }

    /**
     * A title and content pair set only by its constructor; the adapter shows the title in
     * text_title and the content in text_content.
     */
    public class ResultItem {

        private String title;
        private String content;

        public ResultItem(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {return title;}

        public String getContent() {return content;}
    }
}
