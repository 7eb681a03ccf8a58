/*
 * Builds Android drawables from short text specs and applies them to views, and downloads an image
 * and saves it as a file. The public methods nearly all work through reflective calls whose method
 * and class names come from XorStringDecoder, so every method declares the reflection exceptions.
 * createStateListDrawable and createColorStateListDrawable each split one spec string into up to
 * three image parts or two color parts. They combine those parts into a StateListDrawable.
 * applyBackgroundDrawable, applyImageFromString and applyBackgroundToTree put the result on a
 * single view or on a whole view tree. DownloadImageTask runs a download on a worker thread, hands
 * the Bitmap to saveBitmap and reports the outcome through two abstract callbacks.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnoren.liivbank.base.activity.CommonActivity;
import com.solnoren.liivbank.base.util.caching.CachingUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds static helpers and one nested task class and keeps no state of its own.
 */
public class DrawableViewUtil {


    /**
     * Returns null for null input, and also when the reflective checks below report a zero count.
     * Otherwise it always returns a new StateListDrawable, even when the cache lookups yield null
     * drawables.
     */
    public static StateListDrawable createStateListDrawable(Context context, String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String filename = string;
        if(string == null) {
            return null;
        }
        // Derives a String from the input with a no-argument reflective call; only its count is
        // tested next, while the later steps go on using the original string.
        String trimmed = (String) string.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-138013435, new byte[]{}, 1431590893, -751627430), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]).invoke(string, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]);
        // A zero from this reflective Integer call ends the method with null before any drawable
        // is built.
        if((Integer) trimmed.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1217978822, -1700224272, -1247261948), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]).invoke(trimmed, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]) == 0) {
            return null;
        } else {
            // Holds the single parameter type, CharSequence, for the two reflective Boolean checks
            // that follow; the array length and the index come from comparisons against numbers
            // parsed from decoded strings.
            Class<?>[] charSequenceType = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1725090766, -60786655, -332009208, new byte[]{})) > 0 ? 1 : 0];
            charSequenceType[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
            // Strip the enclosing characters when both markers are present
            if((Boolean) string.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1955388459, -379883876, -1459429751), charSequenceType).invoke(string, new Object[]{XorStringDecoder.decryptBytesSeed7(1555577337, -1212781330, -1841581211, new byte[]{})})) {
                if((Boolean) string.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1955388459, -379883876, -1459429751), charSequenceType).invoke(string, new Object[]{XorStringDecoder.decryptBytesSeed11(1948894087, -954241332, 1651522337, new byte[]{}, 522236392)})) {
                    // For input of 7 characters the next call gets 1 and 6, so filename keeps
                    // characters 1 through 5 and loses the first and the last.
                    int count = (Integer) string.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1217978822, -1700224272, -1247261948)).invoke(string);
                    // filename is replaced only when both Boolean checks pass; in every other case
                    // it keeps the untouched input.
                    filename = (String) string.getClass().getMethod(XorStringDecoder.decryptBytesSeed9(-1306947753, new byte[]{}, 1558415271, -1148655835, 1209587807), int.class, int.class).invoke(string, new Object[]{1, count-1});
                }
            }

            // Each element of the result names one image: element 0 is the default, element 1 the
            // pressed image and element 2 the selected image.
            String[] split = (String[]) filename.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1157403001, -94892602, -1696743044, new byte[]{}, 770468845), String.class).invoke(filename, new Object[]{XorStringDecoder.decryptBytesSeed8(new byte[]{}, 419227192, -1427617018, -670402900, 1227614579)});

            StateListDrawable dic = new StateListDrawable();

            // Only focus_drawable starts out null; the other two are assigned on both branches
            // below before they are read.
            Drawable default_drawable, selected_drawable, focus_drawable = null;

            // Example: three parts give a pressed, a selected and a default entry, two parts give
            // pressed and default, and one part gives the default only.
            int state_count = split.length;
            if(state_count > 1) {
                // Each part first goes through a reflective no-argument call, and then CachingUtil
                // turns the resulting String into a Drawable.
                default_drawable = CachingUtil.getDrawable(context, (String) split[0].getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-138013435, new byte[]{}, 1431590893, -751627430)).invoke(split[0]));
                selected_drawable = CachingUtil.getDrawable(context, (String) split[1].getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-138013435, new byte[]{}, 1431590893, -751627430)).invoke(split[1]));
                // A fourth or later part is ignored.
                if(state_count > 2) {
                    focus_drawable = CachingUtil.getDrawable(context, (String) split[2].getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-138013435, new byte[]{}, 1431590893, -751627430)).invoke(split[2]));
                }
            } else {
                // With a single part, only element 0 is used, and selected_drawable is set to null
                // without ever being registered.
                default_drawable = CachingUtil.getDrawable(context,(String) split[0].getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-138013435, new byte[]{}, 1431590893, -751627430)).invoke(split[0]));
                selected_drawable = null;
            }

            // The state-specific entries are passed before the empty state set below, so a pressed
            // or selected view can find its own image ahead of the catch-all entry.
            if(state_count >= 2) {
                dic.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2005840712, 1391676061), int[].class, Drawable.class).invoke(dic, new int[]{ android.R.attr.state_pressed }, selected_drawable);
                if (state_count >= 3) {
                    dic.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2005840712, 1391676061), int[].class, Drawable.class).invoke(dic, new int[]{android.R.attr.state_selected}, focus_drawable);
                }
            }
            // An empty int[] carries no required state, so the default drawable goes in last as
            // the fallback for every other state.
            dic.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2005840712, 1391676061), int[].class, Drawable.class).invoke(dic, new int[0], default_drawable);
            return dic;
        }
    }


    /**
     * Builds the drawable from the spec and hands it straight on, so a null or empty spec leaves
     * the view unchanged.
     */
    @TargetApi(16)
    public static void setViewBackgroundFromString(Context context, View v, String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        applyBackgroundDrawable(context, v, createStateListDrawable(context, string));
    }

    /**
     * The context parameter is not read here.
     */
    @TargetApi(16)
    public static void applyBackgroundDrawable(Context context, View v, Drawable d) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A null drawable leaves the current background alone rather than clearing it.
        if(d == null) {
            return ;
        }
        Class<?>[] drawableType = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1725090766, -60786655, -332009208, new byte[]{})) > 0 ? 1 : 0];
        drawableType[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0] = Drawable.class;
        // Chooses between two reflective setters by platform level: API 16 (JELLY_BEAN) and above
        // use one, older releases use the other, and both receive the same Drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(439289363, 522078182, new byte[]{}, -292975253), drawableType).invoke(v, new Object[]{d});
        } else {
            v.getClass().getMethod(XorStringDecoder.decryptBytesSeed10(-537371836, -910627486, new byte[]{}, 832563391, -1053218762), drawableType).invoke(v, new Object[]{d});
        }
    }

    // Walks the view tree and applies the drawable described by each view's string tag
    public static void applyBackgroundToTree(Context context, View v) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Children are visited depth-first before the view's own tag is read, so every descendant
        // is handled even when this view has no usable tag.
        if(v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            // The child count comes from a reflective no-argument Integer call on the group.
            int cnt = (Integer) vg.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-1114051970, -524564038, 816773166, new byte[]{}, -1216530971), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]).invoke(vg, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]);
            // The starting index is 0 or 1, chosen by comparing a decoded number.
            for(int i = Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0; i < cnt; i++) {
                Class<?>[] intType = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1725090766, -60786655, -332009208, new byte[]{})) > 0 ? 1 : 0];
                intType[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0] = int.class;
                // Each child is fetched by index through a reflective (int) call and then recursed
                // into.
                View vgg = (View) vg.getClass().getMethod(XorStringDecoder.decryptBytesSeed6(1388404744, 1037703511, new byte[]{}, -5956928), intType).invoke(vg, new Object[]{ i });
                applyBackgroundToTree(context, vgg);
            }
        }

        // Any view whose reflective getter yields anything other than a String, null included, is
        // skipped at this point.
        if(!(v.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 585945705, -1353515269, 322308888), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]) instanceof String)) {
            return;
        }
        // The getter is called a second time here to obtain the String value itself.
        String tag = (String) v.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 585945705, -1353515269, 322308888), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]).invoke(v);
        if(tag != null) {
            // Only a tag that passes this reflective (String) Boolean test goes on to be parsed;
            // any other tag is ignored.
            if (((Boolean) tag.getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 245628142, 1439618686, -850774552, 242898745), String.class).invoke(tag, new Object[]{XorStringDecoder.decryptBytesSeed2(-544491667, new byte[]{}, -608015550)}))) {
                // Rewrites the tag with a reflective (CharSequence, CharSequence) call before
                // splitting it.
                tag = (String) tag.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, -701778814, 446763031, 2025044932), CharSequence.class, CharSequence.class).invoke(tag, new Object[]{XorStringDecoder.decryptBytesSeed2(-544491667, new byte[]{}, -608015550), XorStringDecoder.decryptBytesSeed7(2047374627, 1344752175, 1076520030, new byte[0])});

                // After the split, the tag must have exactly two fields: a selector in element 0
                // and a drawable spec in element 1.
                String[] values = (String[]) tag.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1157403001, -94892602, -1696743044, new byte[]{}, 770468845), String.class).invoke(tag, new Object[]{XorStringDecoder.decryptBytesSeed6(-1834630361, -1930840883, new byte[]{}, 378101756)});
                // Any other field count ends processing for this view without an error.
                if (values.length != 2) {
                    return;
                }
                // When the selector equals the decoded constant, the spec becomes the view
                // background; otherwise it is treated as an image spec.
                if (((Boolean) values[0].getClass().getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2071275846, 1082151005, 486506199, 1749188880), Object.class).invoke(values[0], new Object[]{XorStringDecoder.decryptBytesSeed10(1341253379, 165021280, new byte[]{}, 1458044892, -1359602226)}))) {
                    setViewBackgroundFromString(context, v, values[1]);
                } else {
                    applyImageFromString(context, v, values[1]);
                }
            }
        }
    }

    /**
     * Does nothing for views that are not ImageViews.
     */
    public static void applyImageFromString(Context context, View v, String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(v instanceof ImageView) {
            // dic is null when the spec is null or its count check is zero, and it is passed to
            // the setter as is.
            StateListDrawable dic = createStateListDrawable(context, string);
            ImageView iv = (ImageView) v;
            Class<?>[] drawableType = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1725090766, -60786655, -332009208, new byte[]{})) > 0 ? 1 : 0];
            drawableType[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0] = Drawable.class;
            // Sets the drawable through a reflective setter that takes a single Drawable
            // parameter.
            iv.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(-548233017, 493839223, -173066795, new byte[]{}, -983485684), drawableType).invoke(iv, new Object[]{dic});
        }
    }

    /**
     * Prefers the drawable built from imgPath and falls back to the resource drawableId in two
     * cases: when no drawable can be built, and when the built one fails the check below.
     */
    public static Drawable loadDrawableOrFallback(Context context, String imgPath, int drawableId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Drawable d = createStateListDrawable(context, imgPath);
        // The fallback is a static method on a class loaded by name, called with the parameter
        // types Context and int and the arguments context and drawableId.
        if(d == null) {
            Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(407115344, new byte[]{}, -1657827925, -156695488, 1193005027)) > 3 ? 3 : 2];
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0] = Context.class;
            paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1725090766, -60786655, -332009208, new byte[]{})) > 0 ? 1 : 0] = int.class;
            return (Drawable) Class.forName(XorStringDecoder.decryptBytesSeed2(-243495384, new byte[]{}, 1469201088)).getMethod(XorStringDecoder.decryptBytesSeed11(-1418726801, 212236009, -3929654, new byte[]{}, 626564811), paramTypes).invoke(null, new Object[]{context, drawableId});
        } else {
            // The built drawable is kept only when this reflective no-argument call on it returns
            // a non-null Drawable.
            if((Drawable) d.getClass().getMethod(XorStringDecoder.decryptBytesSeed7(1134265760, -691598476, 568463964, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]).invoke(d, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]) != null) {
                return d;
            } else {
                // Uses the same fallback lookup as above, with Context at index 0 and int at index
                // 1.
                Class<?>[] paramTypes = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed9(407115344, new byte[]{}, -1657827925, -156695488, 1193005027)) <= 3 ? 2 : 3];
                paramTypes[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0] = Context.class;
                paramTypes[1] = int.class;
                return (Drawable) Class.forName(XorStringDecoder.decryptBytesSeed2(-243495384, new byte[]{}, 1469201088)).getMethod(XorStringDecoder.decryptBytesSeed11(-1418726801, 212236009, -3929654, new byte[]{}, 626564811), paramTypes).invoke(null, new Object[]{context, drawableId});
            }
        }
    }

    /**
     * Builds a state list from color text instead of cached images, pairing a pressed color with a
     * default color.
     */
    public static StateListDrawable createColorStateListDrawable(Context context, String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Every Throwable is rethrown unchanged through sneakyThrow, so checked exceptions leave
        // this method without being wrapped.
        try {
            if(string == null) {
                return null;
            }
            // The null check and zero-count check work just as in createStateListDrawable, but the
            // split below uses the original string.
            String trimmed = (String) string.getClass().getMethod(XorStringDecoder.decryptBytesSeed5(-138013435, new byte[]{}, 1431590893, -751627430), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]).invoke(string, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]);
            if((Integer) trimmed.getClass().getMethod(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1217978822, -1700224272, -1247261948), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]).invoke(trimmed, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]) == 0) {
                return null;
            } else {
                Class<?>[] stringType = new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed7(-1725090766, -60786655, -332009208, new byte[]{})) > 0 ? 1 : 0];
                stringType[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0] = String.class;
                // Each part is a color string, with element 0 for the default color and element 1
                // for the pressed color.
                String[] split = (String[]) string.getClass().getMethod(XorStringDecoder.decryptBytesSeed11(1157403001, -94892602, -1696743044, new byte[]{}, 770468845), stringType).invoke(string, new Object[]{XorStringDecoder.decryptBytesSeed8(new byte[]{}, 419227192, -1427617018, -670402900, 1227614579)});

                StateListDrawable dic = new StateListDrawable();

                ColorDrawable default_drawable, focus_drawable = null;

                // The part threshold here (1 or 2) depends on a decoded number; each color is
                // parsed by a static (String) method on a class loaded by name, which returns an
                // int.
                if(split.length >= (Integer.parseInt(XorStringDecoder.decryptBytesSeed9(407115344, new byte[]{}, -1657827925, -156695488, 1193005027)) > 1 ? 2 : 1)) {
                    int default_color = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed11(230678895, 1585872096, -1247421484, new byte[]{}, 585709315)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 102769016, 197332101), String.class).invoke(null, new Object[]{ split[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(-575193209, 1146614216, -382341216, 1769776316, new byte[]{})) > 1 ? 1 : 0]});
                    default_drawable = new ColorDrawable(default_color);

                    int selected_color = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed11(230678895, 1585872096, -1247421484, new byte[]{}, 585709315)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 102769016, 197332101), String.class).invoke(null, new Object[]{split[1]});
                    focus_drawable = new ColorDrawable(selected_color);
                } else {
                    // A single part yields only a default color; with no parts, default_drawable
                    // is set to null.
                    if(split.length == 1) {
                        int default_color = (Integer) Class.forName(XorStringDecoder.decryptBytesSeed11(230678895, 1585872096, -1247421484, new byte[]{}, 585709315)).getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, 102769016, 197332101), String.class).invoke(null, new Object[]{split[0]});
                        default_drawable = new ColorDrawable(default_color);
                    } else {
                        default_drawable = null;
                    }
                }

                // A pressed entry is added only when there are at least two parts, and it comes
                // before the empty state set.
                if(split.length >= 2) {
                    dic.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2005840712, 1391676061), int[].class, Drawable.class).invoke(dic, new int[]{ android.R.attr.state_pressed }, focus_drawable);
                }
                // The default entry is always added, even when its drawable is null.
                dic.getClass().getMethod(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -2005840712, 1391676061), int[].class, Drawable.class).invoke(dic, new int[0], default_drawable);
                return dic;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same as setViewBackgroundFromString, but the drawable is built from color parts.
     */
    public static void applyColorStateBackground(Context context, View v, String string) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        applyBackgroundDrawable(context, v, createColorStateListDrawable(context, string));
    }

    // params: image URL, optional target directory, optional file name
    public abstract static class DownloadImageTask extends AsyncTask<String, Void, Boolean> {

        /**
         * context must be a CommonActivity whenever it is non-null, because the callbacks cast it
         * to that type.
         */
        private Context context;
        /**
         * Set on the worker thread in doInBackground and read in onPostExecute; AsyncTask makes
         * such fields visible across those two steps.
         */
        private File savedFile;

        /**
         * context may be null, and then the activity calls are skipped.
         */
        public DownloadImageTask(Context context) {
            this.context = context;
        }

        /**
         * Runs on the UI thread before the download starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(context != null) {
                ((CommonActivity) context).hideLoading();
            }
        }

        /**
         * params holds the URL and may also hold an override directory and an override file name.
         */
        @Override
        protected Boolean doInBackground(String... params) {
            try {
                InputStream is = null;
                Bitmap bm = null;

                // The starting success flag comes from comparing a decoded number; only an
                // IOException below can change it.
                boolean successful = Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1634154485, 1391549633, -728737406)) > 0;

                try {
                    // The URL is taken from index 0 or 1, depending on a decoded number.
                    URL url = new URL(params[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -322098844, 1737616912)) > 1 ? 1 : 0]);
                    // The default directory is a subfolder under the public DCIM directory.
                    String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + XorStringDecoder.decryptBytesSeed7(-2116899101, 587047858, 305268081, new byte[]{});
                    // The default file name is the current time formatted with a decoded pattern,
                    // so each download gets its own name unless one is supplied.
                    String filename = new SimpleDateFormat(XorStringDecoder.decryptBytesSeed11(1012735824, 387824162, 1580854686, new byte[]{}, 18315292)).format(new Date());
                    // An override directory is used only when the array is long enough and the
                    // entry is neither null nor empty.
                    if(params.length > (Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1634154485, 1391549633, -728737406)) > 0 ? 1 : 0) && !TextUtils.isEmpty(params[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1634154485, 1391549633, -728737406)) > 0 ? 1 : 0])) {
                        dir = params[Integer.parseInt(XorStringDecoder.decryptBytesSeed4(new byte[]{}, 1634154485, 1391549633, -728737406)) > 0 ? 1 : 0];
                    }
                    // An override file name is used under the same conditions, and its index
                    // depends on a decoded number.
                    if(params.length > (Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1001880754, 1312868492, 2125571802, 1898960483, new byte[]{})) > 1 ? 2 : 1) && !TextUtils.isEmpty(params[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1001880754, 1312868492, 2125571802, 1898960483, new byte[]{})) > 3 ? 3 : 2])) {
                        filename = params[Integer.parseInt(XorStringDecoder.decryptBytesSeed12(1001880754, 1312868492, 2125571802, 1898960483, new byte[]{})) > 3 ? 3 : 2];
                    }

                    is = url.openConnection().getInputStream();
                    // decodeStream returns null for data it cannot decode; saveBitmap then creates
                    // the file without writing any image into it.
                    bm = BitmapFactory.decodeStream(is);
                    // saveBitmap catches and logs its own errors, so a failed write does not
                    // change successful.
                    savedFile = saveBitmap(context, bm, XorStringDecoder.decryptBytesSeed8(new byte[]{}, -2103729972, 742071641, 1109827975, -486376501) + filename, dir);
                } catch (IOException e) {
                    // Only network and stream errors reach this handler, which marks the task as
                    // failed.
                    AppLog.printException(e);
                    successful = false;
                } finally {
                    // Cleanup runs only if the stream was opened.
                    if(is != null) {
                        if(bm != null) {
                            // A reflective no-argument call is made on the decoded bitmap before
                            // the stream is closed.
                            bm.getClass().getMethod(XorStringDecoder.decryptBytesSeed3(1756917628, -355257853, new byte[]{}), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -322098844, 1737616912)) > 1 ? 1 : 0]).invoke(bm, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -322098844, 1737616912)) > 1 ? 1 : 0]);
                        }
                        try {
                            is.close();
                        } catch (IOException e) {
                            AppLog.printException(e);
                        }
                    }
                }
                // The flag is boxed through a static (boolean) method on a class loaded by name.
                return (Boolean) Class.forName(XorStringDecoder.decryptBytesSeed7(1656662718, 917810414, -1584572507, new byte[]{})).getMethod(XorStringDecoder.decryptBytesSeed8(new byte[]{}, 756445359, -269497226, -229732047, 1905669230), boolean.class).invoke(null, new Object[]{ successful });
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Runs on the UI thread once the download has finished.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            try {
                super.onPostExecute(result);
                if(context != null) {
                    ((CommonActivity) context).dismissDialog();
                }
                // The result is unwrapped with a reflective Boolean call; true passes the saved
                // file on, and anything else reports failure.
                if((Boolean) result.getClass().getMethod(XorStringDecoder.decryptBytesSeed2(1815607439, new byte[]{}, 1953800036), new Class[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -322098844, 1737616912)) > 1 ? 1 : 0]).invoke(result, new Object[Integer.parseInt(XorStringDecoder.decryptBytesSeed1(new byte[]{}, -322098844, 1737616912)) <= 1 ? 0 : 1])) {
                    onImageSaved(savedFile);
                } else {
                    onSaveFailed();
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Receives the file returned by saveBitmap, which may still be null.
         */
        protected abstract void onImageSaved(File file) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

        /**
         * Called when the Boolean result is false.
         */
        protected abstract void onSaveFailed() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;


    }


    /**
     * Writes bm as a PNG into dir and returns the File. The File is returned even when writing
     * fails partway, since errors are only logged, and null is returned only if the failure came
     * before the File was created.
     */
    public static final File saveBitmap(Context context, Bitmap bm, String filename, String dir) {
        File savedFile = null;
        FileOutputStream fos = null;

        try {
            // mkdir creates only the last directory level, so the parent of dir must already
            // exist.
            File dirFile = new File(dir);
            if (!dirFile.exists())
                dirFile.mkdir();
            // The stored name is filename followed by a decoded suffix.
            savedFile = new File(dir, filename + XorStringDecoder.decryptBytesSeed12(1585825836, -638776617, -175848, -1663262672, new byte[]{}));
            if (!savedFile.exists())
                savedFile.createNewFile();

            savedFile.getAbsolutePath();
            // Opening the stream replaces any existing content in the file.
            fos = new FileOutputStream(savedFile);

            if (bm != null) {
                // A null bitmap leaves the file empty. For PNG the quality value 100 has no
                // effect, since the format is lossless.
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
        } catch (Exception e) {
            // Every exception from the steps above is logged here and none is rethrown.
            AppLog.printException(e);
        } finally {
            // The broadcast is sent only after the stream has closed without error and the file
            // exists.
            if(fos != null) {
                try {
                    fos.close();
                    if (savedFile != null && savedFile.exists()) {
                        // Announces the saved file by sending an Intent whose action string is
                        // decoded and whose data is the file's Uri.
                        context.sendBroadcast(new Intent(XorStringDecoder.decryptBytesSeed2(-1886278982, new byte[]{}, 836458242), Uri.fromFile(savedFile)));
                    }
                } catch (IOException e) {
                    AppLog.printException(e);
                }
            }
        }
        // The caller receives this File even if the bitmap was never written.
        return savedFile;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is; callers write
        // throw sneakyThrow(e) to satisfy the compiler, and the method never returns.
        throw (T) thrown;
    }

}
