/*
 * Shows the device's back camera in a SurfaceView and watches preview frames to decide on its own
 * when to capture an ID card image. surfaceCreated opens the camera. surfaceChanged sets
 * orientation, picture and preview sizes and focus mode, resizes this view to the preview's aspect
 * ratio, starts the preview and initializes ScaleHelper and AutoShotHelper. Each preview frame,
 * once a wait has passed, may start an AutoShotDetect task that rotates the NV21 frame and asks
 * AutoShotHelper whether the card can be read; a true result takes a picture whose JPEG goes to
 * the OnPictureListener. The isCapturing, isDetecting and preTime fields gate this loop, and
 * detectRestart must be called to resume detection after a capture.
 */
package kr.co.evronor.lib.magic.idreader.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.util.List;

import kr.co.evronor.lib.magic.idreader.R;
import kr.co.evronor.lib.magic.idreader.activity.IDReaderCaptureActivity;
import kr.co.evronor.lib.magic.idreader.helper.AutoShotHelper;
import kr.co.evronor.lib.magic.idreader.helper.ScaleHelper;
import kr.co.evronor.lib.magic.idreader.utils.ABUtils;
import kr.co.evronor.lib.magic.idreader.utils.log.DLog;

public class MagicCameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final int MIN_HEIGHT = 0;
    private static final int MIN_WIDTH = 0;
    /**
     * Upper bounds used when picking preview sizes, including in getOptimalPictureSize; the MIN
     * values are zero, so the lower-bound checks only rule out non-positive sizes.
     */
    private static final int MAX_PREVIEW_HEIGHT = 1280;
    private static final int MAX_PREVIEW_WIDTH = 1280;
    private static final int MAX_PICTURE_HEIGHT = 1920;
    private static final int MAX_PICTURE_WIDTH = 1920;

    private Camera camera;
    private AutoShotHelper autoShotHelper;
    private ScaleHelper scaleHelper;
    private OnPictureListener onPictureListener;
    private Context context;
    private Activity activity;
    private DetectGuideView guideView;
    private DetectDebugView debugView;

    /**
     * Seconds that must pass after preTime before a frame may be analysed; it is compared against
     * ABUtils.getDeltaTimeSeconds(preTime).
     */
    private final float RETAKE_WAIT_TIME = 1.6f;
    /**
     * Millisecond timestamp that starts the wait; 0 means no frame has arrived yet, and the first
     * frame sets it.
     */
    private long preTime = 0;
    /**
     * While true, preview frames are ignored for detection; takePicture and detectStop set it, and
     * only detectRestart clears it.
     */
    private boolean isCapturing = false;
    /**
     * True while an AutoShotDetect task is in flight, so that at most one frame is analysed at a
     * time.
     */
    private boolean isDetecting = false;
    private boolean shouldScaleToFill;

    public MagicCameraPreview(Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.shouldScaleToFill = false;
        init();
    }

    private void init() {
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        scaleHelper = ScaleHelper.getInstance();
        autoShotHelper = AutoShotHelper.getInstance();

        // The guide and debug overlays are looked up once here, so the activity's layout must
        // already contain them when this view is constructed.
        guideView = (DetectGuideView) activity.findViewById(R.id.detect_guide_view);
        debugView = (DetectDebugView) activity.findViewById(R.id.detect_debug_view);
    }

    /**
     * Returns the clockwise angle for setDisplayOrientation, from the first back camera's sensor
     * orientation minus the display rotation. For example, a sensor orientation of 90 gives 90
     * with the display at ROTATION_0 and 0 at ROTATION_90.
     */
    private int getCameraDisplayOrientation() {
        int rotation = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();

        // uses the first back-facing camera; 0 if there is none
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_0: {
                        rotation = 0;
                        break;
                    }
                    case Surface.ROTATION_90: {
                        rotation = 90;
                        break;
                    }
                    case Surface.ROTATION_180: {
                        rotation = 180;
                        break;
                    }
                    case Surface.ROTATION_270: {
                        rotation = 270;
                        break;
                    }
                }

                // Adding 360 before the modulo keeps the result in 0..359 when the display
                // rotation exceeds the sensor orientation.
                return (info.orientation - rotation + 360) % 360;
            }
        }

        return 0;
    }

    private void setupDisplaySize(Camera.Size size) {
        /**
         * Resize the view so that it keeps the aspect ratio of the given preview size.
         */

        Point size2 = convertSizeToLandscapeOrientation(new Point(this.getWidth(), this.getHeight()));
        // Example: a 1280x720 preview gives rate 1.778; a 1080x2340 portrait view at 90 degrees
        // becomes 2340x1080 (rate 2.167), which is larger, so the view is set to 2340 by 1316 in
        // landscape terms.
        float rate = (float) size.width / size.height;
        float currentRate = (float) size2.x / size2.y;
        if (currentRate > rate) {
            // too long width
            setViewSize(size2.x, (int) (size2.x / rate));
        } else {
            // too long height
            setViewSize((int) (size2.y * rate), size2.y);
        }
    }

    /**
     * Swaps x and y when the camera is turned by 90 or 270 degrees, so the view size can be
     * compared with the landscape-oriented preview size.
     */
    private Point convertSizeToLandscapeOrientation(Point size) {
        int degree = getCameraDisplayOrientation();
        if (degree % 180 == 0) {
            return size;
        } else {
            return new Point(size.y, size.x);
        }
    }

    private void setViewSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        int degree = getCameraDisplayOrientation();
        // Sizes arrive in landscape terms, so they are swapped back to the view's orientation
        // first; the 2340x1316 example becomes 1316 wide by 2340 high.
        if (degree % 180 != 0) {
            int tmp = width;
            width = height;
            height = tmp;
        }

        if (shouldScaleToFill) {
            Point screenSize = ABUtils.getScreenSize(this.context);
            int outerWidth = screenSize.x;
            int outerHeight = screenSize.y;
            // scale so that the view covers the whole screen
            float scale = outerWidth / (float) width;
            float heightScale = outerHeight / (float) height;
            // Takes the larger of the two factors so both sides reach the screen; the view is then
            // centred and may overflow. With screen 1080x2340 and view 1316x2340, the factors are
            // 0.82 and 1.0, so the scale is 1.0 and setX is (1080 - 1316) / 2 = -118.
            if (!(scale > heightScale)) {
                scale = heightScale;
            }

            int newWidth = Math.round(width * scale);
            int newHeight = Math.round(height * scale);

            setX((outerWidth - newWidth) / 2.0f);
            setY((outerHeight - newHeight) / 2.0f);

            width = newWidth;
            height = newHeight;
        }

        layoutParams.width = width;
        layoutParams.height = height;
        this.setLayoutParams(layoutParams);
    }

    /**
     * Returns continuous-picture focus if the camera supports it, else null; takePicture uses null
     * to decide that an explicit autoFocus is needed before shooting.
     */
    private String getFocusMode() {
        Camera.Parameters parameters = camera.getParameters();
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        for (String mode : supportedFocusModes) {
            if (mode.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
            }
        }
        return null;
    }

    private void initHelpers(Camera.Parameters parameters) {
        /**
         * Reset helpers. use current size values
         */

        // get screen size
        Point screenSize = ABUtils.getScreenSize(context);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;
        Rect screenRect = new Rect(0, 0, screenWidth, screenHeight);

        // get current viewSize
        Rect viewSize = new Rect((int) getX(), (int) getY(), getWidth() + (int) getX(), getHeight() + (int) getY());

        // get preview size
        Rect previewSize = new Rect(0, 0, parameters.getPreviewSize().width, parameters.getPreviewSize().height);

        scaleHelper.init(previewSize, viewSize, screenRect);

        // content regions derived from the card guide
        Rect guideRect = guideView.getCardGuideRect();
        Rect register_title = debugView.getRegisTitleRect(guideRect);
        Rect register_num = debugView.getRegisNumRect(guideRect);
        Rect register_blank1 = debugView.getRegisBlankRect1(guideRect);
        Rect register_blank2 = debugView.getRegisBlankRect2(guideRect);
        Rect driv_num = debugView.getDrivNumRect(guideRect);
        Rect driv_office = debugView.getDrivOfficeRect(guideRect);
        Rect driv_blank2 = debugView.getDrivBlankRect2(guideRect);
        autoShotHelper.setContentRect(register_title, register_num, register_blank1, register_blank2, driv_num, driv_office, driv_blank2);

    }

    /**
     * First pass keeps only sizes within 0.05 of the target aspect ratio and within the preview
     * bounds, picking the height closest to the target. The second pass drops the aspect check.
     * Example: for a 1920x1080 target, 1280x720 (ratio 1.778, height difference 360) wins over
     * 640x480, which fails the ratio test. Returns null if sizes is null or nothing fits the
     * bounds.
     */
    private Camera.Size getOptimalPictureSize(List<Camera.Size> sizes, int width, int height) {
        final double ASPECT_TOLERANCE = 0.05;
        double targetRatio = (double) width / height;
        if (sizes == null) return null;

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        int targetHeight = height;

        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
            if (Math.abs(size.height - targetHeight) < minDiff) {
                if (size.width > MIN_WIDTH && size.height > MIN_HEIGHT && size.width <= MAX_PREVIEW_WIDTH && size.height <= MAX_PREVIEW_HEIGHT) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    if (size.width > MIN_WIDTH && size.height > MIN_HEIGHT && size.width <= MAX_PREVIEW_WIDTH && size.height <= MAX_PREVIEW_HEIGHT) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - targetHeight);
                    }
                }
            }
        }
        return optimalSize;
    }

    /**
     * Picks the largest-area supported picture size within 1920x1920; because the comparison is
     * strict, the first of several equal-area sizes is kept.
     */
    private Camera.Size getMaxPictureSize() {
        Camera.Size maxSize = null;
        for (Camera.Size size : camera.getParameters().getSupportedPictureSizes()) {
            if (size.width >= MIN_WIDTH && size.height >= MIN_HEIGHT && size.width <= MAX_PICTURE_WIDTH && size.height <= MAX_PICTURE_HEIGHT) {
                if (maxSize == null || (maxSize.width * maxSize.height < size.width * size.height)) {
                    maxSize = size;
                }
            }
        }

        return maxSize;
    }

    /**
     * Same largest-area rule as getMaxPictureSize, applied to preview sizes under the 1280 bounds.
     */
    private Camera.Size getMaxPreviewSize() {
        Camera.Size maxSize = null;
        for (Camera.Size size : camera.getParameters().getSupportedPreviewSizes()) {
            if (size.width >= MIN_WIDTH && size.height >= MIN_HEIGHT && size.width <= MAX_PREVIEW_WIDTH && size.height <= MAX_PREVIEW_HEIGHT) {
                if (maxSize == null || (maxSize.width * maxSize.height < size.width * size.height)) {
                    maxSize = size;
                }
            }
        }

        return maxSize;
    }

    private void takePicture() {
        if (camera == null) {
            return;
        }

        // Set before shooting so preview frames stop starting detection; it stays set after the
        // picture until detectRestart is called.
        isCapturing = true;

        onPictureListener.disabledButtons();

        // Without continuous-picture focus, the camera focuses first, and autoFocusCallback takes
        // the picture once focusing finishes.
        if (this.getFocusMode() == null) {
            camera.autoFocus(autoFocusCallback);
        } else {
            System.gc();
            camera.takePicture(shutterCallback, null, pictureCallback);
        }
    }

    public boolean isAvailableCamera() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return false;
        }

        boolean result = true;
        Camera.CameraInfo info = new Camera.CameraInfo();

        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                result = true;
                break;
            }
        }

        return result;
    }

    public void detectStop() {
        isCapturing = true;
    }

    /**
     * Clears AutoShotHelper's state and restarts the wait clock, so detection resumes only after
     * another 1.6 seconds.
     */
    public void detectRestart() {
        AutoShotHelper.getInstance().reset();
        isCapturing = false;
        preTime = System.currentTimeMillis();
    }

    public void setOnPictureListener(OnPictureListener listener) {
        this.onPictureListener = listener;
    }

    public void setShouldScaleToFill(boolean shouldScaleToFill) {
        this.shouldScaleToFill = shouldScaleToFill;
    }

    /**
     * Called from pictureCallback to bring the preview and frame delivery back after a capture.
     */
    public void startCameraPreview() {
        camera.setPreviewCallback(previewCallback);
        camera.startPreview();

    }

    public void stopCameraPreview() {
        // The callback is cleared before stopping so no frame is delivered once the preview is
        // stopped.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.cancelAutoFocus();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null) {
            return;
        }

        if (camera == null) {
            return;
        }

        // The preview is stopped before the parameters below are changed, and started again only
        // after setParameters and setPreviewDisplay.
        camera.stopPreview();

        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

            int degree = getCameraDisplayOrientation();
            camera.setDisplayOrientation(degree);
            parameters.setRotation(degree);

            // The picture size is chosen first; the preview size is then matched to its aspect
            // ratio, so the preview frames show the same framing as the picture.
            Camera.Size size = getMaxPictureSize();
            parameters.setPictureSize(size.width, size.height);

            size = getOptimalPictureSize(parameters.getSupportedPreviewSizes(), size.width, size.height);
            parameters.setPreviewSize(size.width, size.height);

            setupDisplaySize(size);

            String mode = getFocusMode();
            if (mode != null) {
                parameters.setFocusMode(mode);
            }

            camera.setParameters(parameters);

            camera.setPreviewDisplay(holder);
            camera.startPreview();

            initHelpers(parameters);

            camera.setPreviewCallback(previewCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera; if it fails, camera stays null and
            // the other surface callbacks return early.
            camera = Camera.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }

        // The callback is removed before stopping and releasing, so no frame arrives for a
        // released camera; camera is then set to null so later calls see no camera.
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (data == null) {
                return;
            }

            // 가이드가 보이는경우 실행되지 않는다.
            if (activity.findViewById(R.id.tutorial_view).getVisibility() != View.GONE) {
                return;
            }

            // skip while the capture activity is not resumed
            if (IDReaderCaptureActivity.resume == false) {
                return;
            }

            // The first frame that passes the checks above starts the 1.6-second wait.
            if (preTime == 0) {
                preTime = System.currentTimeMillis();
            }

            if (isCapturing == false) {
                // The visible overlay is redrawn on every frame while detecting, even during the
                // wait.
                if (guideView.getVisibility() == View.VISIBLE) {
                    guideView.invalidate();
                } else {
                    debugView.invalidate();
                }

                double dt = ABUtils.getDeltaTimeSeconds(preTime);

                if (dt < RETAKE_WAIT_TIME) {
                    DLog.d("time : " + dt);
                    return;
                }

                if (isDetecting) {
                    return;
                }

                // The logged time measures only starting the task, not the detection, which runs
                // in the background.
                long s = System.currentTimeMillis();
                new AutoShotDetect(data).execute();
                DLog.d("detect dt : " + ABUtils.getDeltaTimeSeconds(s));
            }
        }
    };

    class AutoShotDetect extends AsyncTask<Void, Void, Boolean> {
        private byte[] data;
        private int degree;

        public AutoShotDetect(byte[] data) {
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            isDetecting = true;
            // The angle is read here in onPreExecute, on the UI thread, because it depends on the
            // activity's current display rotation.
            degree = getCameraDisplayOrientation();
            DLog.d("degree : " + degree);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            byte[] jpegData = null;
            int width = 0;
            int height = 0;
            long key = 0;

            if (camera != null) {

                Camera.Size size = camera.getParameters().getPreviewSize();

                int format = camera.getParameters().getPreviewFormat();

                // A full-frame JPEG at quality 100 is made only for NV21 frames; for other formats
                // jpegData stays null and width and height stay 0.
                if (format == ImageFormat.NV21) {

                    width = size.width;
                    height = size.height;

                    YuvImage im = new YuvImage(data, format, width, height, null);
                    Rect r = new Rect(0, 0, width, height);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    im.compressToJpeg(r, 100, baos);
                    jpegData = baos.toByteArray();
                }

                // For 90 and 270 degrees the dimensions are swapped before rotateNV21 is called.
                if (degree == 90 || degree == 270) {
                    int temp = width;
                    width = height;
                    height = temp;
                }

                data = rotateNV21(data, width, height, degree);

                // A millisecond timestamp passed to canReadCard as the key for this frame.
                key = System.currentTimeMillis();
            }

            return autoShotHelper.canReadCard(data, jpegData, width, height, key);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // A readable card starts the capture; isDetecting is cleared last, so no new task
            // starts before the result is handled.
            if (result) {
                takePicture();
            }

            if (guideView.getVisibility() == View.VISIBLE) {
                guideView.invalidate();
            } else {
                debugView.invalidate();
            }

            isDetecting = false;
        }
    }

    /**
     * Rotates an NV21 frame clockwise by 0, 90, 180 or 270 degrees. The Y plane (width*height
     * bytes) is followed by interleaved chroma pairs, one pair per 2x2 block. Rotation 0 returns
     * the same array; any other value outside those steps throws.
     */
    private static byte[] rotateNV21(byte[] input, int width, int height, int rotation) {
        if (rotation == 0) {
            return input;
        }

        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("0 <= rotation < 360, rotation % 90 == 0");
        }

        int frameSize = width * height;

        byte[] outputBuffer = new byte[input.length];

        // Flag sets per angle: 90 gives swap and xflip; 180 gives xflip and yflip; 270 gives swap
        // and yflip, because 270 % 270 is 0.
        boolean swap = (rotation % 180 != 0);
        boolean xflip = (rotation % 270 != 0);
        boolean yflip = (rotation >= 180);

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int yIn = j * width + i;
                // (j >> 1) picks the chroma row shared by two luma rows, and (i & ~1) picks the
                // even byte of the pair, so pixels (2,2) and (3,3) read the same pair.
                int uIn = frameSize + (j >> 1) * width + (i & ~1);
                int vIn = uIn + 1;

                int wOut = swap ? height : width;
                int hOut = swap ? width : height;
                int iSwapped = swap ? j : i;
                int jSwapped = swap ? i : j;
                // Example for 90 degrees on a 4x2 frame: pixel (0,0) gets iSwapped 0 and iOut = 2
                // - 0 - 1 = 1, so it lands at (1,0), the top-right of the 2-wide output.
                int iOut = xflip ? wOut - iSwapped - 1 : iSwapped;
                int jOut = yflip ? hOut - jSwapped - 1 : jSwapped;

                int yOut = jOut * wOut + iOut;
                int uOut = frameSize + (jOut >> 1) * wOut + (iOut & ~1);
                int vOut = uOut + 1;

                outputBuffer[yOut] = (byte) (0xff & input[yIn]);
                // Each chroma pair is written once for each of the four pixels sharing it, always
                // with the same value.
                outputBuffer[uOut] = (byte) (0xff & input[uIn]);
                outputBuffer[vOut] = (byte) (0xff & input[vIn]);
            }
        }

        return outputBuffer;
    }


    // takes the picture once auto-focus has finished
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean b, Camera camera) {
            System.gc();
            // pictureCallback is passed as the JPEG callback, so it receives compressed image
            // data.
            camera.takePicture(shutterCallback, null, pictureCallback);
        }
    };

    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };

    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Hands over the JPEG and restarts the preview; isCapturing stays true, so detection
            // waits for detectRestart.
            onPictureListener.takePicture(data);
            startCameraPreview();
        }
    };

    /**
     * Receives capture events: disabledButtons is called before a picture is taken, and
     * takePicture receives the JPEG bytes afterwards.
     */
    public interface OnPictureListener {
        void disabledButtons();

        void takePicture(byte[] data);
    }

}
