/*
 * Builds a square ARGB_8888 avatar bitmap from a short array of characters, and can wrap it in a
 * BitmapDrawable. The constructors store the characters, the pixel size, the text color, one
 * background color and, for layouts with several letters, an array of per-letter colors. toBitmap
 * returns null when there are too many characters, draws a single-letter layout or a multi-letter
 * one, and returns the bitmap. Nearly every allocation, paint setting, measurement and draw call
 * is made through reflection, with class and method names supplied by StringDecryptor at call
 * time, so a failed lookup or call surfaces as one of the checked reflection exceptions that
 * toBitmap and toDrawable declare. Fields are assigned only in constructors, so repeated toBitmap
 * calls redraw from the same state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Draws a round avatar bitmap showing one to four letters.
 */
public class LetterAvatar {

    private static final int MAX_LETTERS = 4;
    /**
     * Text size as a fraction of the area the text sits in; for example, a size of 100 gives 40
     * for a single letter, and localSize 50 gives 20 for two letters.
     */
    private static final float TEXT_SIZE_RATIO = 0.4f;
    /**
     * Used both to halve localSize into dWhite and as the +0.5 added before an int cast, which
     * rounds non-negative measurements to the nearest pixel.
     */
    private static final float HALF_RATIO = 0.5f;
    private static final int WHITE = 0xFFffffff;

    /**
     * Letters drawn in array order; the length picks the layout. The constructors store the
     * caller's array reference as is, so later changes to that array show up in later toBitmap
     * calls.
     */
    private char[] chars;
    /**
     * The first two constructors fix this to opaque grey; the text paint of every layout is set to
     * it.
     */
    private int textColor;
    /**
     * Fill for the full-size shape drawn first in every layout, behind the per-letter shapes and
     * the letters.
     */
    private int color;
    /**
     * Per-letter fills for the multi-letter layouts, which read indexes 0 up to chars.length - 1,
     * so it must hold at least that many entries. Only the five-argument constructor assigns it.
     */
    private int[] colors;
    /**
     * Width and height of the bitmap in pixels; its integer half, localSize, is the centre
     * coordinate that all layout offsets start from.
     */
    private int size;

    /**
     * Single letter whose background comes from pickColor, so the same character always gets the
     * same background.
     */
    public LetterAvatar(char name, int size) {
        this.chars = new char[] {name};
        this.size = size;
        this.textColor = 0xFF999999;
        this.color = pickColor(name);
    }

    /**
     * Single letter with a background color chosen by the caller instead of pickColor.
     */
    public LetterAvatar(char name, int size, int color) {
        this.chars = new char[] {name};
        this.size = size;
        this.textColor = 0xFF999999;
        this.color = color;
    }

    /**
     * Caller-supplied letters and colors; colors is left null here.
     */
    public LetterAvatar(char[] chars, int size, int textColor, int color) {
        this.chars = chars;
        this.size = size;
        this.textColor = textColor;
        this.color = color;
    }

    /**
     * The full form needed by the two-to-four-letter layouts, since only it fills colors.
     */
    public LetterAvatar(char[] chars, int size, int textColor, int[] colors, int color) {
        this.chars = chars;
        this.size = size;
        this.textColor = textColor;
        this.colors = colors;
        this.color = color;
    }

    // Background color chosen from the character code.
    private int pickColor(char name) {
        // The palette length, each slot index and each stored color are chosen by comparing
        // integers parsed from StringDecryptor results against fixed thresholds, so
        // Integer.parseInt throws NumberFormatException if a result is not a decimal integer. An
        // int array slot that no assignment reaches holds Java's default of 0.
        int[] letterColors = new int[Integer.parseInt(StringDecryptor.decryptBytesSeed6(-19278880, -855681195, 751272595, new byte[]{}, -1880101912)) <= 4 ? 3 : 4];
        letterColors[Integer.parseInt(StringDecryptor.decryptBytesSeed2(-1550299280, new byte[]{123}, -37511971)) > 1 ? 1 : 0] = Integer.parseInt(StringDecryptor.decryptBytesSeed6(784512570, 1688058356, 1746293195, new byte[]{}, 639247652)) <= -11229226 ? -11229227 : -11229226;
        letterColors[Integer.parseInt(StringDecryptor.decryptBytesSeed10(1266143542, -1577367668, new byte[]{-113}, -1909366515, -338059022)) > 0 ? 1 : 0] = Integer.parseInt(StringDecryptor.decryptBytesSeed4(new byte[]{}, -581136578, -1104903675, 2067960227)) <= -5403923 ? -5403924 : -5403923;
        letterColors[Integer.parseInt(StringDecryptor.decryptBytesSeed2(2043427289, new byte[]{-40}, -188228712)) > 3 ? 3 : 2] = Integer.parseInt(StringDecryptor.decryptBytesSeed1(new byte[]{}, -369464682, -2021140660)) <= -9204000 ? -9204001 : -9204000;
        // The character code modulo a divisor of 2 or 3, chosen by the same kind of comparison,
        // selects the slot. For example, with a divisor of 3, 'A' (65) gives 65 % 3 = 2. A char is
        // never negative, so the index is never negative.
        return letterColors[name % (Integer.parseInt(StringDecryptor.decryptBytesSeed6(-19278880, -855681195, 751272595, new byte[]{}, -1880101912)) <= 2 ? 2 : 3)];
    }

    /**
     * Passes toBitmap's result straight to BitmapDrawable, including the null returned for too
     * many letters. Passing res lets the drawable take its density from those resources.
     */
    public Drawable toDrawable(Resources res) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return new BitmapDrawable(res, toBitmap());
    }

    public Bitmap toBitmap() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The letter limit is 3 or 4, depending on a parsed string; a longer array returns null
        // before any bitmap is allocated.
        if(chars.length > (Integer.parseInt(StringDecryptor.decryptBytesSeed6(556680767, -1996595351, 1561478117, new byte[]{}, 2133151885)) > 3 ? 4 : 3))
            return null;
        Bitmap bitmap;
        Canvas canvas;
        // Takes the single-letter layout when the length equals the value chosen here (1 or 0);
        // every other length falls through to the multi-letter else branch.
        if(chars.length == (Integer.parseInt(StringDecryptor.decryptBytesSeed10(1266143542, -1577367668, new byte[]{-113}, -1909366515, -338059022)) > 0 ? 1 : 0)) {
            // Half of size, or all of it, depending on the comparison; with half and size 100 it
            // is 50 and becomes all three float arguments of the first draw call below.
            int localSize = size / (Integer.parseInt(StringDecryptor.decryptBytesSeed2(2043427289, new byte[]{-40}, -188228712)) > 1 ? 2 : 1);
            Paint paint = new Paint();
            int o1 = color;
            Class<?> paintClass = paint.getClass();
            String methodName = StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844);
            // Builds a one-entry parameter list of int.class for the Paint method looked up next;
            // the array length and the slot index are each picked by a parsed-string comparison.
            Class[] paramTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed10(1266143542, -1577367668, new byte[]{-113}, -1909366515, -338059022)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecryptor.decryptBytesSeed2(-1550299280, new byte[]{123}, -37511971)) > 1 ? 1 : 0] = int.class;
            Method m1 = paintClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptBytesSeed10(1266143542, -1577367668, new byte[]{-113}, -1909366515, -338059022)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptBytesSeed2(-1550299280, new byte[]{123}, -37511971)) > 1 ? 1 : 0] = o1;
            // Passes the background color to that Paint method. This paint is created without
            // ANTI_ALIAS_FLAG, unlike the paints in the other branch.
            m1.invoke(paint, args);
            // Looks up, on a class named by StringDecryptor, a static method taking (int, int,
            // Bitmap.Config). It is invoked with a null receiver, and its result is cast to
            // Bitmap.
            Class<?> targetClass = Class.forName(StringDecryptor.decryptBytesSeed8(new byte[]{}, -133758237, -1377055309, 1564294763, 1330620405));
            String targetName = StringDecryptor.decryptBytesSeed3(1735405920, 1543682918, new byte[]{});
            Class[] targetTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytesSeed6(-19278880, -855681195, 751272595, new byte[]{}, -1880101912)) > 4 ? 4 : 3];
            targetTypes[Integer.parseInt(StringDecryptor.decryptBytesSeed2(-1550299280, new byte[]{123}, -37511971)) > 1 ? 1 : 0] = int.class;
            targetTypes[Integer.parseInt(StringDecryptor.decryptBytesSeed10(1266143542, -1577367668, new byte[]{-113}, -1909366515, -338059022)) > 0 ? 1 : 0] = int.class;
            targetTypes[2] = Bitmap.Config.class;
            // Asks for a size by size ARGB_8888 bitmap; a return value that is not a Bitmap throws
            // ClassCastException at the cast.
            bitmap = (Bitmap) targetClass.getMethod(targetName, targetTypes).invoke(null, size, size, Bitmap.Config.ARGB_8888);
            // Every draw call below goes through this canvas into the bitmap that is returned.
            canvas = new Canvas(bitmap);
            Method m2 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
            // localSize is an int boxed as Integer, and Method.invoke widens it to the float
            // parameters; for size 100 the call receives 50, 50, 50.
            m2.invoke(canvas, localSize, localSize, localSize, paint);
            // For size 100 this is 40.0.
            float textSize = TEXT_SIZE_RATIO * size;
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Three Paint methods, looked up by name with float, int and Paint.Align parameters,
            // receive the text size, textColor and LEFT in that order. With LEFT, the x passed to
            // the text draw call is the left edge of the text.
            Method m3 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(1713705781, 966620760, 1278555106, new byte[]{}), float.class);
            m3.invoke(textPaint, textSize);
            int o2 = textColor;
            Method m4 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
            m4.invoke(textPaint, o2);
            Paint.Align o3 = Paint.Align.LEFT;
            Method m5 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-816011682, 263985947, -161547694, -1914829980, new byte[]{}), Paint.Align.class);
            m5.invoke(textPaint, o3);
            Method m6 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1548682038, -79854228, 2048253283, new byte[]{}), new Class[0]);
            // The float returned by a no-argument Paint method is negated and kept as baseline.
            // The same value also feeds namePxHeight, so it must be read after the text size is
            // set.
            float baseline = -((Float) m6.invoke(textPaint)).floatValue();
            char o4 = chars[0];
            Method m7 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
            // A static method taking a char, on a class named by StringDecryptor, turns the first
            // character into the String that is measured.
            String escapeName = (String) m7.invoke(null, o4);
            Method m8 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1191244548, -1200518166), String.class);
            // Measurement plus 0.5 truncated to int; for example, 23.6 becomes 24.
            int namePxWidth = (int) (((Float) m8.invoke(textPaint, escapeName)).floatValue() + HALF_RATIO);
            Method m9 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed6(-438954515, -79656823, 984846044, new byte[]{}, -196342412), new Class[0]);
            // A second no-argument Paint result plus baseline, rounded the same way, is the text
            // height used to centre the letter vertically.
            int namePxHeight = (int) (((Float) m9.invoke(textPaint)).floatValue() + baseline + HALF_RATIO);
            char o5 = chars[0];
            Method m10 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
            // The first character is converted again, and this second String is the one drawn,
            // while the first one supplied the width.
            String escapeName2 = (String) m10.invoke(null, o5);
            // Integer division runs before the float conversion, so an odd remainder loses half a
            // pixel; for example, size 100 and width 23 give 77 / 2 = 38.
            float f1 = (float) ((size - namePxWidth) / 2);
            // baseline plus half of the vertical space left over; size 100, height 40 and baseline
            // 30 give 30 + 30 = 60.
            float f2 = baseline + (float) ((size - namePxHeight) / 2);
            Method m11 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
            // Draws the letter at (f1, f2) through a Canvas method taking (String, float, float,
            // Paint).
            m11.invoke(canvas, escapeName2, f1, f2, textPaint);
        } else {
            // Two to four letters: each letter gets its own smaller circle, split by white lines.
            int localSize = size / 2;
            // Anti-aliased background paint; later steps reassign the paint variable to a new
            // Paint for the per-letter fills.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int o1 = color;
            Method m1 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
            m1.invoke(paint, o1);
            // Looks up the same static three-argument factory as in the single-letter branch, with
            // its parameter types written inline.
            Method m2 = Class.forName(StringDecryptor.decryptBytesSeed8(new byte[]{}, -133758237, -1377055309, 1564294763, 1330620405)).getMethod(StringDecryptor.decryptBytesSeed3(1735405920, 1543682918, new byte[]{}), int.class, int.class, Bitmap.Config.class);
            bitmap = (Bitmap) m2.invoke(null, size, size, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            Method m3 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
            // Full-size background shape drawn first, so the per-letter shapes and text drawn
            // after it paint over it.
            m3.invoke(canvas, localSize, localSize, localSize, paint);
            if(chars.length == 2) {
                // A quarter of size; size 100 gives localSize 50 and dWhite 25.
                int dWhite = (int) (localSize * HALF_RATIO);

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                int o2 = colors[0];
                Method m4 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m4.invoke(paint, o2);
                Method m5 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                // The left shape gets x = 50 - 25 = 25, y = 50 and 25 as its third argument for
                // size 100, filled with colors[0].
                m5.invoke(canvas, (float) (localSize - dWhite), localSize, dWhite, paint);

                int o3 = colors[1];
                Method m6 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m6.invoke(paint, o3);
                Method m7 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                // The right shape mirrors the left at x = 50 + 25 = 75, filled with colors[1].
                m7.invoke(canvas, (float)(localSize + dWhite), localSize, (float) dWhite, paint);

                char o4 = chars[0];
                Method m8 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName1 = (String) m8.invoke(null, o4);
                char o5 = chars[1];
                Method m9 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName2 = (String) m9.invoke(null, o5);

                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Method m10 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(1713705781, 966620760, 1278555106, new byte[]{}), float.class);
                // Text size is 0.4 times localSize, half of the single-letter size: 20 for size
                // 100.
                m10.invoke(textPaint, localSize * TEXT_SIZE_RATIO);
                int o6 = textColor;
                Method m11 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m11.invoke(textPaint, o6);
                Paint.Align o7 = Paint.Align.LEFT;
                Method m12 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-816011682, 263985947, -161547694, -1914829980, new byte[]{}), Paint.Align.class);
                m12.invoke(textPaint, o7);
                Method m13 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1548682038, -79854228, 2048253283, new byte[]{}), new Class[0]);
                // Read after the size is set, because the returned value depends on the paint's
                // current settings.
                float baseline = -((Float) m13.invoke(textPaint)).floatValue();

                Method m14 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1191244548, -1200518166), String.class);
                int namePxWidth = (int) (((Float) m14.invoke(textPaint, escapeName1)).floatValue() + HALF_RATIO);
                Method m15 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed6(-438954515, -79656823, 984846044, new byte[]{}, -196342412), new Class[0]);
                int namePxHeight = (int) (((Float) m15.invoke(textPaint)).floatValue() + baseline + HALF_RATIO);
                // Both x positions centre the width measured for the first letter and then shift
                // by dWhite; width 12 gives 44 - 25 = 19 and 44 + 25 = 69.
                float f1 = (float) ((size - namePxWidth) / 2 - dWhite);
                // Both letters share one vertical position, since the two shapes sit on the same
                // row.
                float f2 = baseline + (float) ((size - namePxHeight) / 2);
                Method m16 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m16.invoke(canvas, escapeName1, f1, f2, textPaint);
                float f3 = (float) ((size - namePxWidth) / 2 + dWhite);
                float f4 = baseline + (float) ((size - namePxHeight) / 2);
                Method m17 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m17.invoke(canvas, escapeName2, f3, f4, textPaint);

                Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Opaque white for the divider drawn last, so it lies on top of the shapes and the
                // letters.
                int o8 = 0xFFFFFFFF;
                Method m18 = tempPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m18.invoke(tempPaint, o8);
                float fsize = (float) size;
                Method m19 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-799484115, -543204252, -973968575, -2125970275, new byte[]{}), float.class, float.class, float.class, float.class, Paint.class);
                // A Canvas method taking four floats and a Paint, called with (localSize, 0) to
                // (localSize, size): a vertical divider down the middle.
                m19.invoke(canvas, localSize, 0f, localSize, fsize, tempPaint);
            } else if(chars.length == 3) {
                int dWhite = (int) (localSize * HALF_RATIO);
                // Offset and third argument for the two lower shapes: 25 * 0.857 = 21.425,
                // truncated to 21 for size 100.
                int sp3v4 = (int) (dWhite * 0.857);

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                int o2 = colors[0];
                Method m4 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m4.invoke(paint, o2);
                Method m5 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                // Top shape centred horizontally at (50, 25), with dWhite 25 as its third
                // argument.
                m5.invoke(canvas, localSize, (float) (localSize - dWhite), (float) dWhite, paint);

                int o3 = colors[1];
                Method m6 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m6.invoke(paint, o3);
                Method m7 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                // Lower-left shape at (50 - 21, 50 + 21) = (29, 71) with 21; the lower-right one
                // mirrors it at (71, 71).
                m7.invoke(canvas, (float) (localSize - sp3v4), (float) (localSize + sp3v4), (float) sp3v4, paint);

                int o4 = colors[2];
                Method m8 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m8.invoke(paint, o4);
                Method m9 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                m9.invoke(canvas, (float) (localSize + sp3v4), (float) (localSize + sp3v4), (float) sp3v4, paint);

                char o5 = chars[0];
                Method m10 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName1 = (String) m10.invoke(null, o5);
                char o6 = chars[1];
                Method m11 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName2 = (String) m11.invoke(null, o6);
                char o7 = chars[2];
                Method m12 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName3 = (String) m12.invoke(null, o7);

                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Method m13 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(1713705781, 966620760, 1278555106, new byte[]{}), float.class);
                m13.invoke(textPaint, localSize * TEXT_SIZE_RATIO);
                int o8 = textColor;
                Method m14 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m14.invoke(textPaint, o8);
                Paint.Align o9 = Paint.Align.LEFT;
                Method m15 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-816011682, 263985947, -161547694, -1914829980, new byte[]{}), Paint.Align.class);
                m15.invoke(textPaint, o9);
                Method m16 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1548682038, -79854228, 2048253283, new byte[]{}), new Class[0]);
                float baseline = -((Float) m16.invoke(textPaint)).floatValue();

                Method m17 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1191244548, -1200518166), String.class);
                int namePxWidth = (int) (((Float) m17.invoke(textPaint, escapeName1)).floatValue() + HALF_RATIO);
                Method m18 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed6(-438954515, -79656823, 984846044, new byte[]{}, -196342412), new Class[0]);
                int namePxHeight = (int) (((Float) m18.invoke(textPaint)).floatValue() + baseline + HALF_RATIO);
                float f1 = (float) ((size - namePxWidth) / 2);
                // The top letter uses the larger localSize-based text size and is raised by dWhite
                // to sit in the top shape.
                float f2 = baseline + (float) ((size - namePxHeight) / 2) - (float) dWhite;
                Method m19 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m19.invoke(canvas, escapeName1, f1, f2, textPaint);

                Method m20 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(1713705781, 966620760, 1278555106, new byte[]{}), float.class);
                // Shrinks the shared textPaint to 2 * 21 * 0.4 = 16.8 for the lower letters, so
                // the top letter has to be drawn before this call.
                m20.invoke(textPaint, sp3v4 * 2 * TEXT_SIZE_RATIO);

                Method m21 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1548682038, -79854228, 2048253283, new byte[]{}), new Class[0]);
                // Baseline and measurements are read again because they depend on the new text
                // size; the width still comes from the first letter.
                float dBaseline = -((Float) m21.invoke(textPaint)).floatValue();

                Method m22 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1191244548, -1200518166), String.class);
                int dNamePxWidth = (int) (((Float) m22.invoke(textPaint, escapeName1)).floatValue() + HALF_RATIO);
                Method m23 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed6(-438954515, -79656823, 984846044, new byte[]{}, -196342412), new Class[0]);
                int dNamePxHeight = (int) (((Float) m23.invoke(textPaint)).floatValue() + dBaseline + HALF_RATIO);
                float f3 = (float) ((size - dNamePxWidth) / 2 - sp3v4);
                // The lower letters are shifted left or right by sp3v4 and down by sp3v4, matching
                // the lower shapes' centres.
                float f4 = dBaseline + (float) ((size - dNamePxHeight) / 2) + (float) sp3v4;
                Method m24 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m24.invoke(canvas, escapeName2, f3, f4, textPaint);
                float f5 = (float) ((size - dNamePxWidth) / 2 + sp3v4);
                float f6 = dBaseline + (float) ((size - dNamePxHeight) / 2) + (float) sp3v4;
                Method m25 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m25.invoke(canvas, escapeName3, f5, f6, textPaint);

                Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                int o10 = 0xFFFFFFFF;
                Method m26 = tempPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m26.invoke(tempPaint, o10);
                float fsize = (float) size;
                Method m27 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-799484115, -543204252, -973968575, -2125970275, new byte[]{}), float.class, float.class, float.class, float.class, Paint.class);
                // White dividers: a horizontal line across the full width at localSize, then a
                // vertical one from the centre down to the bottom edge, splitting the lower half
                // in two.
                m27.invoke(canvas, 0f, localSize, fsize, localSize, tempPaint);
                Method m28 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-799484115, -543204252, -973968575, -2125970275, new byte[]{}), float.class, float.class, float.class, float.class, Paint.class);
                m28.invoke(canvas, localSize, localSize, localSize, fsize, tempPaint);
            } else {
                int dWhite = (int) (localSize * HALF_RATIO);
                // Same derivation as sp3v4: 21 for size 100; it offsets all four quadrant shapes.
                int sp2v1 = (int) (dWhite * 0.857);

                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                int o2 = colors[0];
                Method m4 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m4.invoke(paint, o2);
                Method m5 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                // The four shapes sit at (29, 29), (71, 29), (29, 71) and (71, 71) for size 100,
                // filled with colors[0] through colors[3] in reading order.
                m5.invoke(canvas, (float) (localSize - sp2v1), (float) (localSize - sp2v1), (float) sp2v1, paint);

                int o3 = colors[1];
                Method m6 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m6.invoke(paint, o3);
                Method m7 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                m7.invoke(canvas, (float) (localSize + sp2v1), (float) (localSize - sp2v1), (float) sp2v1, paint);

                int o4 = colors[2];
                Method m8 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m8.invoke(paint, o4);
                Method m9 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                m9.invoke(canvas, (float) (localSize - sp2v1), (float) (localSize + sp2v1), (float) sp2v1, paint);

                int o5 = colors[3];
                Method m10 = paint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m10.invoke(paint, o5);
                Method m11 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1301979972, -1923649620, -1004431798, new byte[]{}), float.class, float.class, float.class, Paint.class);
                m11.invoke(canvas, (float) (localSize + sp2v1), (float) (localSize + sp2v1), (float) sp2v1, paint);

                char o6 = chars[0];
                Method m12 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName1 = (String) m12.invoke(null, o6);
                char o7 = chars[1];
                Method m13 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName2 = (String) m13.invoke(null, o7);
                char o8 = chars[2];
                Method m14 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName3 = (String) m14.invoke(null, o8);
                char o9 = chars[3];
                Method m15 = Class.forName(StringDecryptor.decryptBytesSeed7(-300035406, 724716610, 923108597, new byte[]{})).getMethod(StringDecryptor.decryptBytesSeed7(554946120, 2112064507, -1611252602, new byte[]{}), char.class);
                String escapeName4 = (String) m15.invoke(null, o9);

                Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Method m16 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(1713705781, 966620760, 1278555106, new byte[]{}), float.class);
                // All four letters share the smaller size, 16.8 for size 100, so no resize happens
                // between the text draw calls.
                m16.invoke(textPaint, sp2v1 * 2 * TEXT_SIZE_RATIO);
                int o10 = textColor;
                Method m17 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m17.invoke(textPaint, o10);
                Paint.Align o11 = Paint.Align.LEFT;
                Method m18 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-816011682, 263985947, -161547694, -1914829980, new byte[]{}), Paint.Align.class);
                m18.invoke(textPaint, o11);
                Method m19 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed7(-1548682038, -79854228, 2048253283, new byte[]{}), new Class[0]);
                float dBaseline = -((Float) m19.invoke(textPaint)).floatValue();

                Method m20 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed1(new byte[]{}, 1191244548, -1200518166), String.class);
                int dNamePxWidth = (int) (((Float) m20.invoke(textPaint, escapeName1)).floatValue() + HALF_RATIO);
                Method m21 = textPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed6(-438954515, -79656823, 984846044, new byte[]{}, -196342412), new Class[0]);
                int dNamePxHeight = (int) (((Float) m21.invoke(textPaint)).floatValue() + dBaseline + HALF_RATIO);
                // Letter positions use the first letter's measured width and move by ±sp2v1 on
                // each axis, in the same order as the shapes: top-left, top-right, bottom-left,
                // bottom-right.
                float f1 = (float) ((size - dNamePxWidth) / 2 - sp2v1);
                float f2 = dBaseline + (float) ((size - dNamePxHeight) / 2) - (float) sp2v1;
                Method m22 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m22.invoke(canvas, escapeName1, f1, f2, textPaint);

                float f3 = (float) ((size - dNamePxWidth) / 2 + sp2v1);
                float f4 = dBaseline + (float) ((size - dNamePxHeight) / 2) - (float) sp2v1;
                Method m23 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m23.invoke(canvas, escapeName2, f3, f4, textPaint);

                float f5 = (float) ((size - dNamePxWidth) / 2 - sp2v1);
                float f6 = dBaseline + (float) ((size - dNamePxHeight) / 2) + (float) sp2v1;
                Method m24 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m24.invoke(canvas, escapeName3, f5, f6, textPaint);

                float f7 = (float) ((size - dNamePxWidth) / 2 + sp2v1);
                float f8 = dBaseline + (float) ((size - dNamePxHeight) / 2) + (float) sp2v1;
                Method m25 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-1606546680, -1002306128, -1724856756, -1142037859, new byte[]{}), String.class, float.class, float.class, Paint.class);
                m25.invoke(canvas, escapeName4, f7, f8, textPaint);

                Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                int o12 = 0xFFFFFFFF;
                Method m26 = tempPaint.getClass().getMethod(StringDecryptor.decryptBytesSeed5(-1330002606, new byte[]{}, 1657956341, 1989829844), int.class);
                m26.invoke(tempPaint, o12);
                float fsize = (float) size;
                Method m27 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-799484115, -543204252, -973968575, -2125970275, new byte[]{}), float.class, float.class, float.class, float.class, Paint.class);
                // Two full-length white dividers, one horizontal and one vertical through the
                // centre, split the four quadrants.
                m27.invoke(canvas, 0f, localSize, fsize, localSize, tempPaint);
                Method m28 = canvas.getClass().getMethod(StringDecryptor.decryptBytesSeed12(-799484115, -543204252, -973968575, -2125970275, new byte[]{}), float.class, float.class, float.class, float.class, Paint.class);
                m28.invoke(canvas, localSize, 0f, localSize, fsize, tempPaint);
            }
        }
        // Reached by every branch except the early null return; the caller receives a new bitmap
        // on every call.
        return bitmap;
    }
}
