/*
 * Builds Android bitmaps from image files or encoded bytes and normalizes them. File decoding
 * applies the EXIF rotation and then caps both sides at 4096 pixels, while byte decoding applies a
 * rotation supplied by the caller followed by the same cap. Each normalizing step passes through
 * replace, which recycles the previous bitmap whenever a step produced a new one, so the caller
 * receives only the final bitmap. Further static helpers crop, resize, rotate, read pixels and
 * release the bitmap an ImageView shows.
 */
package kr.co.evronor.lib.magic.idreader.graphics;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;

import kr.co.evronor.lib.magic.idreader.utils.ABFileUtils;

public class ABBitmapFactory {
    private static final int MAX_HEIGHT = 4096;
    private static final int MAX_WIDTH = 4096;

    /**
     * Returns null when the file does not exist or decoding throws OutOfMemoryError. Otherwise the
     * decoded bitmap is rotated by its EXIF orientation and then size-capped.
     */
    public static Bitmap create(String filePath) {
        File imageFile = new File(filePath);
        if (!imageFile.exists()) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(filePath);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }

        {
            Bitmap fixed = fixedOrientation(bitmap, filePath);
            bitmap = replace(bitmap, fixed);

            fixed = fixedMaxSize(bitmap);
            bitmap = replace(bitmap, fixed);
        }

        return bitmap;
    }

    /**
     * inSampleSize lets the decoder subsample. For example, 2 decodes a 3000x2000 file as
     * 1500x1000 before orientation and capping.
     */
    public static Bitmap create(String filePath, int inSampleSize) {
        File imageFile = new File(filePath);
        if (!imageFile.exists()) {
            return null;
        }

        Options options = new Options();
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }

        {
            Bitmap fixed = fixedOrientation(bitmap, filePath);
            bitmap = replace(bitmap, fixed);

            fixed = fixedMaxSize(bitmap);
            bitmap = replace(bitmap, fixed);
        }

        return bitmap;
    }

    public static Bitmap create(String filePath, Config config) {
        File imageFile = new File(filePath);
        if (!imageFile.exists()) {
            return null;
        }

        Options options = new Options();
        options.inPreferredConfig = config;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }

        String extension = ABFileUtils.getExtension(filePath);

        // PNG and BMP files are returned exactly as decoded. They skip both the EXIF rotation and
        // the 4096 cap.
        if (extension.equals("png") || extension.equals("bmp")) {
            return bitmap;
        }

        {
            Bitmap fixed = fixedOrientation(bitmap, filePath);
            bitmap = replace(bitmap, fixed);

            fixed = fixedMaxSize(bitmap);
            bitmap = replace(bitmap, fixed);
        }

        return bitmap;
    }

    /**
     * Decodes with getOptions and then caps the size. No EXIF orientation is read here, and bytes
     * must be non-null.
     */
    public static Bitmap create(byte[] bytes) {
        Options options = getOptions();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return replace(bitmap, fixedMaxSize(bitmap));
    }

    /**
     * The caller gives the rotation in degrees. The code rotates first, then caps, and recycles
     * the intermediate bitmap at each step.
     */
    public static Bitmap create(byte[] bytes, int rotation) {
        Options options = getOptions();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        Bitmap rotated = rotate(bitmap, rotation);
        Bitmap result = replace(bitmap, rotated);
        return replace(result, fixedMaxSize(result));
    }

    /**
     * If the bitmap is smaller than the request in both dimensions, it is returned as is. A region
     * that overruns the right edge becomes the full width from x=0, and the same rule applies to
     * height. Example: on a 1000x600 bitmap, crop(800, 0, 300, 200) becomes a 1000x200 strip
     * starting at the origin.
     */
    public static Bitmap crop(Bitmap bitmap, int x, int y, int w, int h) {
        if (bitmap == null) {
            return null;
        }

        int currentWidth = bitmap.getWidth();
        int currentHeight = bitmap.getHeight();

        if (currentWidth < w && currentHeight < h) {
            return bitmap;
        }

        if (x + w > currentWidth) {
            w = currentWidth;
            x = 0;
        }

        if (y + h > currentHeight) {
            h = currentHeight;
            y = 0;
        }
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    /**
     * Only the three pure rotation values map to degrees. Flipped, transposed, normal and unknown
     * orientations all give 0.
     */
    private static int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Scales the longer side down to 4096 and keeps the aspect ratio. Example: 6000x3000 gives a
     * ratio of 4096/6000, so the height becomes round(2048.0) = 2048 and the result is 4096x2048.
     * Square inputs take the else branch and become 4096x4096.
     */
    private static Bitmap fixedMaxSize(Bitmap source) {
        if (source.getWidth() < 4096 && source.getHeight() < 4096) {
            return source;
        }

        int finalW = 4096;
        int finalH = 4096;
        if (source.getWidth() > source.getHeight()) {
            float ratio = 4096.0f / ((float) source.getWidth());
            finalH = Math.round(((float) source.getHeight()) * ratio);
        } else {
            float ratio = 4096.0f / ((float) source.getHeight());
            finalW = Math.round(((float) source.getWidth()) * ratio);
        }

        return resize(source, finalW, finalH);
    }

    /**
     * If the EXIF data cannot be read, the method logs a warning and returns the input. A missing
     * Orientation tag defaults to 1 (normal), which maps to 0 degrees and returns the input
     * unchanged.
     */
    public static Bitmap fixedOrientation(Bitmap bitmap, String filePath) {
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exifInterface != null) {
            int exifOrientation = exifInterface.getAttributeInt("Orientation", 1);
            return rotate(bitmap, exifOrientationToDegrees(exifOrientation));
        } else {
            Log.w("MagicIDReader", "Exif is null");
            return bitmap;
        }
    }

    /**
     * The cast throws ClassCastException for any drawable that is not a BitmapDrawable.
     */
    public static Bitmap getBitmap(final Drawable drawable) {
        final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        return bitmapDrawable.getBitmap();
    }

    /**
     * With inScaled false, the bitmap keeps the encoded pixel size and is not scaled for screen
     * density.
     */
    private static Options getOptions() {
        Options options = new Options();
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inDither = false;
        options.inScaled = false;
        return options;
    }

    /**
     * Pixels are ARGB ints in row-major order with a stride equal to the width, so pixel (x, y) is
     * at index y*width+x.
     */
    public static int[] getPixels(final Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int pixels[] = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    /**
     * Recycles the bitmap only when the drawable is a BitmapDrawable, but clears the callback for
     * any drawable. The view must not draw the recycled bitmap afterwards.
     */
    public static void recycle(ImageView imageView) {
        final Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            final Bitmap bitmap = getBitmap(drawable);
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        drawable.setCallback(null);
    }

    /**
     * When the two bitmaps differ, oldBitmap is recycled, so it must be non-null and the caller
     * must not use it again.
     */
    public static Bitmap replace(Bitmap oldBitmap, Bitmap newBitmap) {
        if (oldBitmap == newBitmap) {
            return oldBitmap;
        }
        oldBitmap.recycle();
        return newBitmap;
    }

    public static Bitmap resize(Bitmap bitmap, int size) {
        return resize(bitmap, size, size);
    }

    /**
     * Passing true enables bilinear filtering when the bitmap is scaled.
     */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        final Bitmap result = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return result;
    }

    public static Bitmap resize(Drawable drawable, int size) {
        return resize(drawable, size, size);
    }

    public static Bitmap resize(Drawable drawable, int width, int height) {
        return resize(getBitmap(drawable), width, height);
    }

    /**
     * Zero degrees returns the input untouched, even when it is null. The rotation turns about the
     * centre, and createBitmap sizes the output to the rotated bounds, so 90 or 270 degrees swaps
     * width and height. If memory runs out, the original bitmap is returned unrotated.
     */
    public static Bitmap rotate(Bitmap src, int degrees) {
        if (degrees == 0) {
            return src;
        }

        if (src == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        matrix.setRotate((float) degrees, ((float) src.getWidth()) / 2.0f, ((float) src.getHeight()) / 2.0f);
        Bitmap result = src;
        try {
            Bitmap rotatedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            result = src != rotatedBitmap ? rotatedBitmap : src;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return result;
    }
}
