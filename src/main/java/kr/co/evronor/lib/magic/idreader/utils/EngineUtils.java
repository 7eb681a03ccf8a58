/*
 * Converts between Android bitmaps and packed 3-bytes-per-pixel RGB arrays used as raw image data.
 */
package kr.co.evronor.lib.magic.idreader.utils;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Engine 관련 유틸 클래스
 *
 */
public class EngineUtils {

    /**
     * Assumes 4 bytes per pixel, as in ARGB_8888, whose buffer order is R, G, B, A. It drops every
     * fourth byte, so a 10x10 bitmap gives 300 bytes.
     */
    public static byte[] bitmapToByteRawData(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] bytesWithAlpha = buffer.array();
        byte[] bytesWithOutAlpha = new byte[bytesWithAlpha.length / 4 * 3];
        for (int i = 0; i < bytesWithAlpha.length / 4; i++) {
            bytesWithOutAlpha[i * 3 + 0] = bytesWithAlpha[i * 4 + 0];
            bytesWithOutAlpha[i * 3 + 1] = bytesWithAlpha[i * 4 + 1];
            bytesWithOutAlpha[i * 3 + 2] = bytesWithAlpha[i * 4 + 2];
        }
        return bytesWithOutAlpha;
    }

    /**
     * Reads bytes as consecutive R, G, B triplets, so it needs at least 3*width*height bytes, and
     * packs each triplet into an opaque ARGB int. An OutOfMemoryError during allocation returns
     * null.
     */
    public static Bitmap byteRawDataToBitmap(byte[] bytes, int width, int height) {
        final int BYTESPERPIXEL = 3;
        int[] colorsInt;
        try {
            colorsInt = new int[width * height * 4];

            byte r ;
            byte g ;
            byte b ;
            for (int i = 0; i < width * height; i++) {
                r = bytes[i * BYTESPERPIXEL + 0];
                g = bytes[i * BYTESPERPIXEL + 1];
                b = bytes[i * BYTESPERPIXEL + 2];

                colorsInt[i] = ((0xff & 0xff) << 24) | ((r & 0xff) << 16) | ((g & 0xff) << 8) | (b & 0xff);
            }
        } catch (OutOfMemoryError e) {
            return null;
        }
        return Bitmap.createBitmap(colorsInt, width, height, Bitmap.Config.RGB_565);
    }
}
