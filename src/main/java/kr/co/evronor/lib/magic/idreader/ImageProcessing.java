/*
 * Loads the OpenCV and native libraries when the class loads and exposes two native checks that
 * take a pixel array with its width, height and a name.
 */
package kr.co.evronor.lib.magic.idreader;

public class ImageProcessing {

    static {
        System.loadLibrary("opencv_java320");
        System.loadLibrary("abnative-lib");
    }
    public native static void checkHLSHistogram(int[] pixels, int width, int height, String name);
    public native static boolean isPrintedImage(int[] pixels, int width, int height, String name);
}
