/*
 * Wraps a native OCR library and a credit-card engine from the HciCloud SDK behind one shared
 * instance returned by getInstance. Callers call initialize first with a context and a folder of
 * data files; it checks those files and starts the native engine, then the card engine. Each
 * recognize method checks its own data files, starts the native engine lazily if it is not yet
 * running, and passes the camera frame, crop rectangle, rotation ordinal and folder path to a
 * native routine. Card recognition instead crops and rotates the frame on the Java side and hands
 * a Bitmap to the inner CreditCardRecognizer, which runs an SDK session, parses JSON and can apply
 * number and expiry checks. The flags mIsInit and mIsInitCreditCard are shared by every method,
 * and finalize releases both engines and clears both flags.
 */
package com.rallelix.selvyocr.kb.recognizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import com.sinovoice.hcicloudsdk.api.HciCloudSys;
import com.sinovoice.hcicloudsdk.api.ocr.HciCloudOcr;
import com.sinovoice.hcicloudsdk.common.AuthExpireTime;
import com.sinovoice.hcicloudsdk.common.InitParam;
import com.sinovoice.hcicloudsdk.common.Session;
import com.sinovoice.hcicloudsdk.common.ocr.OcrConfig;
import com.sinovoice.hcicloudsdk.common.ocr.OcrInitParam;
import com.sinovoice.hcicloudsdk.common.ocr.OcrRecogResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results follow one convention: null means bad arguments, no context, a failed lazy init or no
 * result. A one-element array holding ERROR_STRING means the data folder or one of its required
 * files is missing.
 */
public class SelvyRecognizer {

    /**
     * These codes go to nInitialize as its code argument and come back from detectType.
     * TYPE_UNKNOWN is also what detectType returns when any of its preconditions fails, and
     * recognizeGiro rejects it as a request type.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_SURTAX_RECEIPT = 1;
    public static final int TYPE_GIRO_OCR = 2;
    public static final int TYPE_GIRO_SOCR = 3;
    public static final int TYPE_GIRO_MICR = 4;
    public static final int TYPE_QR_CODE = 5;
    public static final int TYPE_ACCOUNT_NUMBER = 6;
    public static final int TYPE_CREDIT_CARD = 7;
    public static final int TYPE_PAYMENT_NUMBER = 8;

    /**
     * initialize returns one of these codes. Every lazy-init path treats any native result other
     * than INIT_CODE_SUCCESS as failure. A null context in initialize yields
     * INIT_CODE_LICENSE_CHECK_FAILED before anything is stored.
     */
    public static final int INIT_CODE_SUCCESS = 0;
    public static final int INIT_CODE_LICENSE_CHECK_FAILED = 1;
    public static final int INIT_CODE_ROM_FiLE_NOT_FOUND = 2;
    public static final int INIT_CODE_FAIL = 3;
    public static final int INIT_CODE_ALREADY_INITIALIZED = 4;

    /**
     * Compared by value in the single-element error arrays, so callers must check result[0] before
     * treating the array as a recognition result.
     */
    public static final String ERROR_STRING = "ERROR";
    /**
     * Logged by the constructor and returned by getVersion.
     */
    private static final String VERSION = "v1.1.0.7030";
    /**
     * Each list is checked file by file with existsROMFiles against mRomFolderPath. initialize
     * requires the detect, account, surtax, giro and payment lists before the native engine
     * starts. Each recognize method checks only the list it needs.
     */
    private static final String[] DETECT_ROM_FILES = new String[]{"giro_detector.dat", "vat_detector.dat"};
    private static final String[] ACCOUNT_ROM_FILES = new String[]{"account_recognizer.dat"};
    private static final String[] GIRO_ROM_FILES = new String[]{"giro_ocr_recognizer.dat", "giro_micr_recognizer.dat"};
    private static final String[] SURTAX_ROM_FILES = new String[]{
            "DOTS10003138003631171728.DIOTEK.LICENSE", "DioOCR.ROM",
            "english.dict", "korean.dict", "m_english.dict",
            "korean_tax_aff.dat", "korean_tax_dic.dat"
    };
    /**
     * The card engine reads these from the same folder, which is passed to the SDK both as its
     * auth path and as its data path.
     */
    private static final String[] CREDIT_CARD_ROM_FILES = new String[]{
            "HCI_BASIC_AUTH", "bc.dgt.dct", "bc.inf.dct",
            "bc.nad.dct", "bc.sys.dct", "result_json.tpl", "Default.conf"
    };
    private static final String[] PAYMENT_NUMBER_ROM_FILES = new String[]{"payment_number_recognizer.dat"};
    /**
     * Created on first use by getInstance with no synchronization, so the first call should come
     * from a single thread.
     */
    private static SelvyRecognizer mInstance;

    static {
        // Loaded in the static initializer so that every native method below is bound before an
        // instance exists. If the library cannot be found, class initialization throws
        // UnsatisfiedLinkError.
        System.loadLibrary("selvyocr-kb");
    }

    /**
     * Set only by initialize, and passed as the romPath argument to every native call.
     * recognizeQRCode passes it even when initialize never ran, in which case it is null.
     */
    private String mRomFolderPath;
    private Context mContext;
    /**
     * Set when nInitialize reports success, either in initialize or in a lazy-init branch. Once it
     * is true, later calls skip nInitialize even when they would have passed a different type
     * code. Only finalize clears it, and a failing initialize also resets it.
     */
    private boolean mIsInit = false;
    /**
     * True only after recognizerInit succeeds. Both card recognize methods require it, together
     * with mIsInit, before any image work is done.
     */
    private boolean mIsInitCreditCard = false;
    private CreditCardRecognizer mCreditCardRecognizer;
    /**
     * Must exist before recognizerInit runs, because getInitParam and recognizerInit read keys
     * from it. Every path that creates the card recognizer creates this object first.
     */
    private AccountInfo mAccountInfo;

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private SelvyRecognizer() {
        Log.i("RalleLix", "SelvyRecognizer Version : " + VERSION);
    }

    private String changeEUCToUTF8(byte[] src) {
        if (isEucKr(src)) {
            String eucString = null;
            try {
                eucString = new String(src, "EUC-KR");
                byte[] utf_8_string = eucString.getBytes("UTF-8");
                eucString = new String(utf_8_string, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                eucString = null;
            }
            return eucString;
        } else {
            return null;
        }
    }

    private String changeUTF32ToUTF8(byte[] src) {
        String utf32String = null;
        try {
            utf32String = new String(src, "UTF-32LE");
            byte[] utf8String = utf32String.getBytes("UTF-8");
            utf32String = new String(utf8String, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            utf32String = null;
        }

        return utf32String;
    }

    /**
     * Returns false at the first name that does not exist under romPath, and true for an empty
     * list. It tests existence only, not readability or contents.
     */
    private boolean existsROMFiles(File romPath, String[] romFiles) {
        for (String romFileName : romFiles) {
            File romFile =new File(romPath, romFileName);
            if(!romFile.exists()){
                return false;
            }
        }
        return true;
    }

    public static SelvyRecognizer getInstance() {
        if (mInstance == null)
            mInstance = new SelvyRecognizer();
        return mInstance;
    }

    private boolean isEucKr(byte[] src) {
        boolean valid = false;

        Charset euckrCharset = Charset.forName("EUC-KR");
        CharsetDecoder euckrCharsetDecoder = euckrCharset.newDecoder();

        try {
            euckrCharsetDecoder.decode(ByteBuffer.wrap(src));
            valid = true;
        } catch (CharacterCodingException e) {
            valid = false;
        }

        return valid;
    }

    /**
     * All frame-based natives take the same arguments: the raw frame bytes with the full frame
     * width and height, the crop rectangle as left, top, width and height, the ROTATE_VALUE
     * ordinal (0 to 3), and the data folder.
     */
    private native int nDetectType(byte[] src, int width, int height, int left, int top, int rectWidth, int rectHeight, int direction, String romPath);

    private native void nFinalize();

    private native double nGetBlurValueBitmap(Bitmap bitmap, boolean check_flatness, boolean check_size);

    private native byte[] nGetGrayscaleBitmap(Bitmap bitmap);

    private native int nInitialize(Context context, String romPath, int code);

    private native String[] nRecognizeAccount(byte[] src, int width, int height, int left, int top, int rectWidth, int rectHeight, int direction, String romPath);

    private native String[] nRecognizeCreditCard(byte[] src, int width, int height, int left, int top, int rectWidth, int rectHeight, int direction, String romPath);

    private native String[] nRecognizeCreditCardTemp(byte[] src, int width, int height, int left, int top, int rectWidth, int rectHeight, int direction, String romPath, String cardNumber, String cardNumberIndex);

    /**
     * code carries the caller's recognizeType unchanged, so the native side chooses the giro
     * variant.
     */
    private native String[] nRecognizeGiro(int code, byte[] src, int width, int height, int left, int top, int rectWidth, int rectHeight, int direction, String romPath);

    private native String[] nRecognizePaymentNumber(byte[] src, int width, int height, int left, int top, int rectWidth, int rectHeight, int direction, String romPath);

    private native String[] nRecognizeQRCode(byte[] src, int width, int height, int left, int top, int rectWidth, int rectHeight, int direction, String romPath);

    /**
     * Unlike the other recognizers, this one takes an already decoded Bitmap instead of frame
     * bytes plus frame size.
     */
    private native String[] nRecognizeSurtaxReceipt(Bitmap source, int left, int top, int rectWidth, int rectHeight, int direction, String romPath);

    /**
     * Rotates about the centre. createBitmap sizes the output to the rotated bounds, so 90 or 270
     * degrees swaps the dimensions: 640x480 becomes 480x640. filter is false, so no bilinear
     * smoothing is applied. Any exception is swallowed and null is returned, which the callers
     * treat as failure.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotateValue) {
        Bitmap rotatedBitmap = null;
        try {
            Matrix matrix = new Matrix();
            // 이미지를 회전 시킨다.
            matrix.setRotate(rotateValue, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotatedBitmap;
    }

    /**
     * Treats data as NV21. compressToJpeg encodes only croppedRect at quality 100, and the JPEG is
     * then decoded back, so the bitmap has the rectangle's size. For example, Rect(100, 200, 740,
     * 600) gives a 640x400 bitmap. Only OutOfMemoryError is caught, and it yields null.
     */
    private Bitmap yuvToJpeg(byte[] data, int width, int height, Rect croppedRect) {
        Bitmap resultBitmap = null;
        try {
            YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            yuvImage.compressToJpeg(croppedRect, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            resultBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return resultBitmap;
    }

    /**
     * Checks only arguments, folder path and context; it does not check data files. Any failure
     * returns TYPE_UNKNOWN, which callers cannot tell apart from a frame that held no recognizable
     * document.
     */
    public int detectType(byte[] srcImage, int srcImageWidth, int srcImageHeight, Rect rect, ROTATE_VALUE rotateValue) {
        int resultDetectType = TYPE_UNKNOWN;
        if (srcImage == null || rotateValue == null || srcImageWidth <= 0 || srcImageHeight <= 0 || rect == null || rect.isEmpty())
            return resultDetectType;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty()) return resultDetectType;
        if (!mIsInit) {
            if (mContext == null) return resultDetectType;
            // The lazy start passes TYPE_UNKNOWN as the code, because no specific recognizer has
            // been requested.
            if (nInitialize(mContext, mRomFolderPath, TYPE_UNKNOWN) != INIT_CODE_SUCCESS)
                return resultDetectType;
            mIsInit = true;
        }
        return nDetectType(srcImage, srcImageWidth, srcImageHeight, rect.left, rect.top,
                rect.width(), rect.height(), rotateValue.ordinal(), mRomFolderPath);
    }

    /**
     * Also reachable by garbage collection, since it overrides Object.finalize. Calling it
     * directly releases the native engine and, if one was created, the card engine. Because both
     * flags are cleared, the next call to a recognize method starts the engines again. The
     * CreditCardRecognizer object itself is kept and reused.
     */
    @Override
    public void finalize() {
        nFinalize();
        if (mCreditCardRecognizer != null)
            mCreditCardRecognizer.finalizeEngine();
        mIsInit = false;
        mIsInitCreditCard = false;
    }

    /**
     * Double.NaN is the failure sentinel, so callers must test it with Double.isNaN, because NaN
     * never compares equal to anything. The native call runs with check_flatness on and check_size
     * off.
     */
    public double getBlurValue(Bitmap sourceImage) {
        if (sourceImage == null || sourceImage.isRecycled())
            return Double.NaN;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty())
            return Double.NaN;
        if (!mIsInit) {
            if (mContext == null)
                return Double.NaN;
            if (nInitialize(mContext, mRomFolderPath, TYPE_UNKNOWN) != INIT_CODE_SUCCESS)
                return Double.NaN;
            mIsInit = true;
        }
        return nGetBlurValueBitmap(sourceImage, true, false);
    }

    /**
     * Returns null for every failure case; otherwise it returns whatever the native grayscale
     * routine produces.
     */
    public byte[] getGrayscaleBitmap(Bitmap sourceImage) {
        byte[] result = null;
        if (sourceImage == null || sourceImage.isRecycled())
            return null;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty())
            return null;
        if (!mIsInit) {
            if (mContext == null)
                return null;
            if (nInitialize(mContext, mRomFolderPath, TYPE_UNKNOWN) != INIT_CODE_SUCCESS)
                return null;
            mIsInit = true;
        }
        result = nGetGrayscaleBitmap(sourceImage);
        return result;
    }

    public String getVersion() {
        return VERSION;
    }

    /**
     * Context and path are stored before the file checks, so even a return of
     * INIT_CODE_ROM_FiLE_NOT_FOUND leaves them in place for later lazy starts. For types other
     * than TYPE_QR_CODE, a successful native start is followed by card engine setup, and the card
     * engine's code then replaces the returned value. Success therefore means both engines are
     * ready.
     */
    public int initialize(Context context, String romFolderPath, int recognizeType) {
        if (context == null)
            return INIT_CODE_LICENSE_CHECK_FAILED;
        mContext = context;
        mRomFolderPath = romFolderPath;
        // QR recognition needs no data files here, so all file checks and the card engine setup
        // are skipped for TYPE_QR_CODE.
        if (recognizeType != TYPE_QR_CODE) {
            File romFolderPathForFile = new File(mRomFolderPath);

            if(!romFolderPathForFile.exists()) return INIT_CODE_ROM_FiLE_NOT_FOUND;
            if (!existsROMFiles(romFolderPathForFile, DETECT_ROM_FILES)) return INIT_CODE_ROM_FiLE_NOT_FOUND;
            if (!existsROMFiles(romFolderPathForFile, ACCOUNT_ROM_FILES)) return INIT_CODE_ROM_FiLE_NOT_FOUND;
            if (!existsROMFiles(romFolderPathForFile, SURTAX_ROM_FILES)) return INIT_CODE_ROM_FiLE_NOT_FOUND;
            if (!existsROMFiles(romFolderPathForFile, GIRO_ROM_FILES)) return INIT_CODE_ROM_FiLE_NOT_FOUND;
            if (!existsROMFiles(romFolderPathForFile, PAYMENT_NUMBER_ROM_FILES)) return INIT_CODE_ROM_FiLE_NOT_FOUND;
        }
        // Runs even when mIsInit is already true, and its result overwrites the flag. A failing
        // second call therefore marks the native engine as not started.
        int result = nInitialize(mContext, mRomFolderPath, recognizeType);
        mIsInit = result == INIT_CODE_SUCCESS;
        if (recognizeType != TYPE_QR_CODE) {
            // Card setup runs only once the native start has succeeded and the card engine is not
            // already running. When the card engine is already running, the native result is
            // returned as is.
            if (mIsInit && !mIsInitCreditCard) {
                File romFolderPathForFile = new File(mRomFolderPath);
                if (!romFolderPathForFile.exists()) return INIT_CODE_ROM_FiLE_NOT_FOUND;
                if (!existsROMFiles(romFolderPathForFile, CREDIT_CARD_ROM_FILES)) return INIT_CODE_ROM_FiLE_NOT_FOUND;
                if (mAccountInfo == null)
                    mAccountInfo = new AccountInfo();
                if (mCreditCardRecognizer == null)
                    mCreditCardRecognizer = new CreditCardRecognizer();
                // From here the method returns the card engine's code: FAIL, LICENSE_CHECK_FAILED
                // or SUCCESS.
                result = mCreditCardRecognizer.recognizerInit(mContext, mRomFolderPath);
                mIsInitCreditCard = result == INIT_CODE_SUCCESS;
            }
        }
        return result;
    }

    /**
     * Requires ACCOUNT_ROM_FILES. A lazy start uses TYPE_ACCOUNT_NUMBER as its code, and only a
     * two-element native result passes the length filter below.
     */
    public String[] recognizeAccount(byte[] srcImage, int srcImageWidth, int srcImageHeight, Rect rect, ROTATE_VALUE rotateValue) {
        String[] result = null;
        if (srcImage == null || rotateValue == null || srcImageWidth <= 0 || srcImageHeight <= 0 || rect == null || rect.isEmpty())
            return null;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty()) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        File romFolderPathForFile = new File(mRomFolderPath);

        if(!romFolderPathForFile.exists()){
            result = new String[1];
            result[0] =ERROR_STRING;
            return result;
        }
        if (!existsROMFiles(romFolderPathForFile, ACCOUNT_ROM_FILES)) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!mIsInit) {
            if (mContext == null)
                return null;
            if (nInitialize(mContext, mRomFolderPath, TYPE_ACCOUNT_NUMBER) != INIT_CODE_SUCCESS)
                return null;
            mIsInit = true;
        }
        result = nRecognizeAccount(srcImage, srcImageWidth, srcImageHeight, rect.left, rect.top,
                rect.width(), rect.height(), rotateValue.ordinal(), mRomFolderPath);
        // The array must have exactly two entries, and the second must be at least 11 characters
        // long. A 10-character result such as "1234567890" is discarded as null.
        if(result == null || result.length != 2 || result[1].length()<11){
            //계좌번호는 11자리 이상 인식이 되야함. 아닐 경우 null로 처리함.
            return null;
        }
        return result;
    }

    /**
     * Runs the native start and the card engine start lazily, crops the NV21 frame to rect, turns
     * it upright, and recognizes with the card-number check on. A failed native or card start is
     * not reported separately: result stays null and null is returned.
     */
    public String[] recognizeCreditCard(byte[] srcImage, int srcImageWidth, int srcImageHeight, Rect rect, ROTATE_VALUE rotateValue) {
        String[] result = null;
        if (srcImage == null || rotateValue == null || srcImageWidth <= 0 || srcImageHeight <= 0 || rect == null || rect.isEmpty())
            return null;
        if (mContext == null)
            return null;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty()) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!mIsInit) {
            // A failed start is stored in the flag rather than returned at once, so control falls
            // through to the final return with result still null.
            mIsInit = nInitialize(mContext, mRomFolderPath, TYPE_CREDIT_CARD) == INIT_CODE_SUCCESS;
        }
        if (mIsInit && !mIsInitCreditCard) {
            File romFolderPathForFile = new File(mRomFolderPath);

            if(!romFolderPathForFile.exists()){
                result = new String[1];
                result[0] = ERROR_STRING;
                return result;
            }
            if (!existsROMFiles(romFolderPathForFile, CREDIT_CARD_ROM_FILES)) {
                result = new String[1];
                result[0] = ERROR_STRING;
                return result;
            }
            if (mAccountInfo == null)
                mAccountInfo = new AccountInfo();
            if (mCreditCardRecognizer == null)
                mCreditCardRecognizer = new CreditCardRecognizer();
            mIsInitCreditCard = mCreditCardRecognizer.recognizerInit(mContext, mRomFolderPath) == INIT_CODE_SUCCESS;
        }
        if (mIsInit && mIsInitCreditCard) {
            // Cropping happens before rotation, so only the rectangle's pixels are rotated and
            // passed to the SDK.
            Bitmap jpegBitmap = yuvToJpeg(srcImage, srcImageWidth, srcImageHeight, rect);
            if (jpegBitmap == null || jpegBitmap.isRecycled())
                return null;

            int rotateValueInt = 0;
            // ROTATE_VALUE names how far the frame is turned clockwise. Matrix.setRotate with
            // positive degrees turns clockwise in Android's y-down coordinates, so turning by 360
            // minus that amount restores the image. CW_90 becomes 270 and CW_270 becomes 90.
            switch (rotateValue) {
                case CW_90:
                    rotateValueInt = 270;
                    break;
                case CW_180:
                    rotateValueInt = 180;
                    break;
                case CW_270:
                    rotateValueInt = 90;
                    break;
                case CW_0:
                default:
                    rotateValueInt = 0;
                    break;
            }
            if (rotateValueInt != 0) {
                Bitmap rotatedBitmap = rotateBitmap(jpegBitmap, rotateValueInt);
                if (rotatedBitmap == null || rotatedBitmap.isRecycled())
                    return null;
                // sameAs compares dimensions, configuration and pixels. The unrotated copy is
                // recycled only when it differs from the rotated one; when they match, it is left
                // to garbage collection.
                if (!rotatedBitmap.sameAs(jpegBitmap))
                    jpegBitmap.recycle();
                jpegBitmap = rotatedBitmap;
            }

            // Turns the Luhn and card-prefix check on and the expiry check off. parsingResult
            // reads these settings, so they must be set before recognize.
            mCreditCardRecognizer.setValidationCheck(true, false);
            result = mCreditCardRecognizer.recognize(jpegBitmap);
            // The bitmap is created in this method and is recycled on every path that reaches
            // recognize.
            if (!jpegBitmap.isRecycled())
                jpegBitmap.recycle();
        }
        return result;
    }

    /**
     * Follows the same path as recognizeCreditCard. The only difference is that both checks are
     * off, so parsingResult accepts the number and the date exactly as the SDK read them.
     */
    public String[] recognizeCreditCardTemp(byte[] srcImage, int srcImageWidth, int srcImageHeight, Rect rect, ROTATE_VALUE rotateValue, String strCardNumber, String strCardNumberIndex) {
        String[] result = null;
        if (srcImage == null || rotateValue == null || srcImageWidth <= 0 || srcImageHeight <= 0 || rect == null || rect.isEmpty())
            return null;
        if (mContext == null)
            return null;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty()) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!mIsInit)
            mIsInit = nInitialize(mContext, mRomFolderPath, TYPE_CREDIT_CARD) == INIT_CODE_SUCCESS;
        if (mIsInit && !mIsInitCreditCard) {
            File romFolderPathForFile = new File(mRomFolderPath);
            if(!romFolderPathForFile.exists()){
                result = new String[1];
                result[0] = ERROR_STRING;
                return result;
            }
            if (!existsROMFiles(romFolderPathForFile, CREDIT_CARD_ROM_FILES)) {
                result = new String[1];
                result[0] = ERROR_STRING;
                return result;
            }
            if (mAccountInfo == null)
                mAccountInfo = new AccountInfo();
            if (mCreditCardRecognizer == null)
                mCreditCardRecognizer = new CreditCardRecognizer();
            mIsInitCreditCard = mCreditCardRecognizer.recognizerInit(mContext, mRomFolderPath) == INIT_CODE_SUCCESS;
        }
        if (mIsInit && mIsInitCreditCard) {
            Bitmap jpegBitmap = yuvToJpeg(srcImage, srcImageWidth, srcImageHeight, rect);
            if (jpegBitmap == null || jpegBitmap.isRecycled())
                return null;
            int rotateValueInt = 0;
            switch (rotateValue) {
                case CW_90:
                    rotateValueInt = 270;
                    break;
                case CW_180:
                    rotateValueInt = 180;
                    break;
                case CW_270:
                    rotateValueInt = 90;
                    break;
                case CW_0:
                default:
                    rotateValueInt = 0;
                    break;
            }
            if (rotateValueInt != 0) {
                Bitmap rotatedBitmap = rotateBitmap(jpegBitmap, rotateValueInt);
                if (rotatedBitmap == null || rotatedBitmap.isRecycled())
                    return null;
                if (!rotatedBitmap.sameAs(jpegBitmap))
                    jpegBitmap.recycle();
                jpegBitmap = rotatedBitmap;
            }

            // With both checks off, parsingResult marks both the number and the date valid, and
            // returns them as read whenever the JSON parses.
            mCreditCardRecognizer.setValidationCheck(false, false);
            result = mCreditCardRecognizer.recognize(jpegBitmap);
            if (!jpegBitmap.isRecycled())
                jpegBitmap.recycle();
        }
        return result;
    }

    /**
     * The caller's recognizeType is forwarded to the native routine. The lazy start, however,
     * always uses TYPE_GIRO_OCR as its code, whatever the requested type.
     */
    public String[] recognizeGiro(int recognizeType, byte[] srcImage, int srcImageWidth, int srcImageHeight, Rect rect, ROTATE_VALUE rotateValue) {
        String[] result = null;
        if (recognizeType == TYPE_UNKNOWN || rotateValue == null || srcImage == null || srcImageWidth <= 0 || srcImageHeight <= 0 || rect == null || rect.isEmpty())
            return null;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty()) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        File romFolderPathForFile = new File(mRomFolderPath);

        if(!romFolderPathForFile.exists()){
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!existsROMFiles(romFolderPathForFile, GIRO_ROM_FILES)) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!mIsInit) {
            if (mContext == null)
                return null;
            if (nInitialize(mContext, mRomFolderPath, TYPE_GIRO_OCR) != INIT_CODE_SUCCESS)
                return null;
            mIsInit = true;
        }
        return nRecognizeGiro(recognizeType, srcImage, srcImageWidth, srcImageHeight, rect.left, rect.top, rect.width(), rect.height(), rotateValue.ordinal(), mRomFolderPath);
    }

    /**
     * Requires PAYMENT_NUMBER_ROM_FILES and starts the native engine lazily with
     * TYPE_PAYMENT_NUMBER. The native result is returned unfiltered.
     */
    public String[] recognizePaymentNumber(byte[] srcImage, int srcImageWidth, int srcImageHeight, Rect rect, ROTATE_VALUE rotateValue) {
        String[] result = null;
        if (srcImage == null || rotateValue == null || srcImageWidth <= 0 || srcImageHeight <= 0 || rect == null || rect.isEmpty())
            return null;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty()) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        File romFolderPathForFile = new File(mRomFolderPath);

        if(!romFolderPathForFile.exists()){
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!existsROMFiles(romFolderPathForFile, PAYMENT_NUMBER_ROM_FILES)) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!mIsInit) {
            if (mContext == null)
                return null;
            if (nInitialize(mContext, mRomFolderPath, TYPE_PAYMENT_NUMBER) != INIT_CODE_SUCCESS)
                return null;
            mIsInit = true;
        }
        return nRecognizePaymentNumber(srcImage, srcImageWidth, srcImageHeight,
                rect.left, rect.top, rect.width(), rect.height(), rotateValue.ordinal(), mRomFolderPath);
    }

    public String[] recognizePaymentNumberTemp(byte[] srcImage, int srcImageWidth, int srcImageHeight, Rect rect, ROTATE_VALUE rotateValue, String paymentNumber) {
        if (srcImage == null || rotateValue == null || srcImageWidth <= 0 || srcImageHeight <= 0 || rect == null || rect.isEmpty())
            return null;
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return new String[]{paymentNumber};
    }

    /**
     * Performs no start-up, flag or file checks, so it depends on the native side being usable as
     * it is. It forwards mRomFolderPath even when that is still null.
     */
    public String[] recognizeQRCode(byte[] srcImage, int srcImageWidth, int srcImageHeight, Rect rect, ROTATE_VALUE rotateValue) {
        if (srcImage == null || rotateValue == null || srcImageWidth <= 0 || srcImageHeight <= 0 || rect == null || rect.isEmpty())
            return null;
        return nRecognizeQRCode(srcImage, srcImageWidth, srcImageHeight, rect.left, rect.top, rect.width(), rect.height(), rotateValue.ordinal(), mRomFolderPath);
    }

    /**
     * Requires SURTAX_ROM_FILES and starts lazily with TYPE_SURTAX_RECEIPT. The whole bitmap goes
     * to the native routine together with the rectangle, and nothing is cropped on the Java side.
     */
    public String[] recognizeSurtaxReceipt(Bitmap bitmap, Rect rect, ROTATE_VALUE rotateValue) {
        String[] result = null;
        if (bitmap == null || rotateValue == null || bitmap.isRecycled() || rect == null || rect.isEmpty())
            return null;
        if (mRomFolderPath == null || mRomFolderPath.isEmpty()) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        File romFolderPathForFile = new File(mRomFolderPath);

        if(!romFolderPathForFile.exists()){
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!existsROMFiles(romFolderPathForFile, SURTAX_ROM_FILES)) {
            result = new String[1];
            result[0] = ERROR_STRING;
            return result;
        }
        if (!mIsInit) {
            if (mContext == null)
                return null;
            if (nInitialize(mContext, mRomFolderPath, TYPE_SURTAX_RECEIPT) != INIT_CODE_SUCCESS)
                return null;
            mIsInit = true;
        }
        return nRecognizeSurtaxReceipt(bitmap, rect.left, rect.top, rect.width(), rect.height(), rotateValue.ordinal(), mRomFolderPath);
    }

    /**
     * The ordinal is what reaches the native routines, so the declaration order is part of their
     * contract. Reordering these constants would change what each rotation means to native code.
     */
    public enum ROTATE_VALUE {
        CW_0, //시계 방향으로 회전이 0도인 경우
        CW_90, //시계 방향으로 회전이 90도인 경우
        CW_180, //시계 방향으로 회전이 180도인 경우
        CW_270 //시계 방향으로 회전이 270도인 경우
    }

    /**
     * A fixed key-value table, filled in the constructor and read through the getters.
     * getInitParam uses the key entries and the cloud URL, and recognizerInit uses capKey both to
     * initialize OCR and to start the session.
     */
    private class AccountInfo {
        private Map<String, String> mAccountMap;

        private AccountInfo() {
            mAccountMap = new HashMap<String, String>();
            mAccountMap.put("developerKey", "YOUR_DEVELOPER_KEY");
            mAccountMap.put("appKey", "YOUR_APP_KEY");
            mAccountMap.put("capKey", "ocr.local.bankcard.v7");
            mAccountMap.put("cloudUrl", "no");
        }

        private String getAppKey() {
            return mAccountMap.get("appKey");
        }

        private String getCapKey() {
            return mAccountMap.get("capKey");
        }

        private String getCloudUrl() {
            return mAccountMap.get("cloudUrl");
        }

        private String getDeveloperKey() {
            return mAccountMap.get("developerKey");
        }

    }

    /**
     * Owns the SDK OCR session. recognizerInit must succeed before recognize is called. lockObj
     * makes recognize and finalizeEngine mutually exclusive, so a session is never stopped while
     * it is still recognizing.
     */
    private class CreditCardRecognizer {
        private boolean useCardNumberValidation;
        private boolean useDateValidation;

        /**
         * These are bit positions, but the Diners sub-types add 1 to 3 to the same bit, so they
         * are not independent flags. The values appear only as the first column of CardTypeInfo.
         */
        private final int AMERICAN_EXPRESS = (1 << 8);
        private final int CHINA_UNIONPAY = (1 << 9);
        private final int DINERS_CLUB = (1 << 10);
        private final int DINERS_CLUB_CARTE_BLANCHE = (1 << 10) + 1;
        private final int DINERS_CLUB_INTERNATIONAL = (1 << 10) + 2;
        private final int DINERS_CLUB_US_N_CANADA = (1 << 10) + 3;
        private final int DISCOVER_CARD = (1 << 11);
        private final int INTERPAYMENT = (1 << 12);
        private final int INSTAPAYMENT = (1 << 13);
        private final int JCB = (1 << 14);
        private final int MAESTRO = (1 << 15);
        private final int DANKORT = (1 << 16);
        private final int NSPK_MIR = (1 << 17);
        private final int MASTERCARD = (1 << 18);
        private final int VISA = (1 << 19);
        private final int UATP = (1 << 20);
        private final int VERVE = (1 << 21);
        private final int CARDGUARD_EAD_BG_ILS = (1 << 22);
        private final int KOREA_DOMESTIC_PRIVATE = (1 << 23);
        private final int DEBIT_CARD = (1 << 24);
        private final int BC_CARD = (1 << 25);
        private final int BC_GLOBAL_CARD = (1 << 26);

        /**
         * checkCardNumLength walks these rows in order and takes the first row that matches, so
         * narrower rows must come before broader ones. For example, a 16-digit number starting
         * 6541 hits BC_GLOBAL_CARD before the later MAESTRO 50–69 and DISCOVER 65 rows.
         */
        private final int[][] CardTypeInfo = new int[][] //card_type, min_length, max_length, prefix_check_chars, min_prefix, max_prefix
                {
                        //private customer card number
                        {KOREA_DOMESTIC_PRIVATE, 16, 16, 1, 9, 9},
                        {KOREA_DOMESTIC_PRIVATE, 16, 16, 1, 0, 0},

                        // BC global card number
                        {BC_GLOBAL_CARD, 16, 16, 4, 6541, 6541},
                        {BC_GLOBAL_CARD, 16, 16, 4, 6556, 6556},

                        // BC debit card number
                        {DEBIT_CARD, 16, 16, 6, 502123, 502123},
                        {DEBIT_CARD, 16, 16, 6, 502928, 502928},
                        {DEBIT_CARD, 16, 16, 6, 588644, 588644},

                        {MAESTRO, 16, 16, 4, 5898, 5898},
                        {BC_CARD, 16, 16, 4, 6048, 6048},
                        {DEBIT_CARD, 16, 16, 6, 606045, 606045},

                        {BC_CARD, 16, 16, 4, 6360, 6360},
                        {DEBIT_CARD, 16, 16, 6, 636189, 636189},

                        {AMERICAN_EXPRESS, 15, 15, 2, 34, 34},
                        {AMERICAN_EXPRESS, 15, 15, 2, 37, 37},

                        {CHINA_UNIONPAY, 16, 19, 2, 62, 62},

                        //New mastercard 2221-2720, 55
                        {MASTERCARD, 16, 16, 4, 2221, 2720},
                        {MASTERCARD, 16, 16, 2, 51, 55},

                        {VISA, 13, 13, 1, 4, 4},
                        {VISA, 16, 16, 1, 4, 4},
                        {VISA, 19, 19, 1, 4, 4},

                        {MAESTRO, 12, 19, 2, 50, 69},
                        {DINERS_CLUB_CARTE_BLANCHE, 14, 14, 3, 300, 305},
                        {DINERS_CLUB_INTERNATIONAL, 14, 14, 3, 300, 305},
                        {DINERS_CLUB_INTERNATIONAL, 14, 14, 3, 309, 309},
                        {DINERS_CLUB_INTERNATIONAL, 14, 14, 2, 36, 36},
                        {DINERS_CLUB_INTERNATIONAL, 14, 14, 2, 38, 39},
                        {DINERS_CLUB_US_N_CANADA, 16, 16, 2, 54, 55},
                        {DISCOVER_CARD, 16, 19, 2, 65, 65},
                        {DISCOVER_CARD, 16, 19, 3, 644, 649},
                        {DISCOVER_CARD, 16, 19, 4, 6011, 6011},
                        {DISCOVER_CARD, 16, 19, 6, 622126, 622925},
                        {INTERPAYMENT, 16, 19, 3, 636, 636},
                        {INSTAPAYMENT, 16, 16, 3, 637, 639},
                        {JCB, 16, 16, 4, 3528, 3589},
                        {DANKORT, 16, 16, 4, 5019, 5019},
                        {DANKORT, 16, 16, 4, 4175, 4175},
                        {DANKORT, 16, 16, 4, 4571, 4571},
                        {NSPK_MIR, 16, 16, 4, 2200, 2204},
                        {UATP, 15, 15, 1, 1, 1},
                        {VERVE, 16, 16, 6, 506099, 506198},
                        {VERVE, 16, 16, 6, 650002, 650027},
                        {VERVE, 16, 19, 6, 506099, 506198},
                        {VERVE, 19, 19, 6, 650002, 650027},
                        {CARDGUARD_EAD_BG_ILS, 16, 16, 4, 5392, 5392},
                };

        /**
         * These persist between calls. Each successful parse overwrites them, and parsingResult
         * builds its return value from them.
         */
        private String[] resultDate;
        private String resultNumber;
        private boolean is_valid_number;
        private boolean is_valid_date;
        /**
         * Created by recognizerInit, used by recognize, and stopped under the lock by
         * finalizeEngine.
         */
        private Session session;
        private final Object lockObj;

        CreditCardRecognizer() {
            resultDate = new String[2];
            session = null;
            lockObj = new Object();
        }

        /**
         * The expiry time is multiplied by 1000 before it is compared with currentTimeMillis, so
         * it is read as seconds. hciCheckAuth is called only when the query fails or that time has
         * passed. The method returns 0 on success.
         */
        private int checkAuthAndUpdateAuth() {
            int result = 0;
            AuthExpireTime authExpireTime = new AuthExpireTime();

            result = HciCloudSys.hciGetAuthExpireTime(authExpireTime);
            if (result != 0 || authExpireTime.getExpireTime() * 1000L <= System.currentTimeMillis()) {
                // 授权获取失败或已过期时重新检查授权
                result = HciCloudSys.hciCheckAuth();
            }
            return result;
        }

        /**
         * Returns the index of the first row whose length range contains the number's length and
         * whose leading prefix digits, read as an int, lie in the prefix range; otherwise it
         * returns -1. For "4111111111111111", rows 0 to 17 fail, and row 18 (VISA, 16 digits,
         * prefix "4") matches, so 18 is returned.
         */
        private int checkCardNumLength(String strCardNum) {
            int iResult = -1;
            int iCardNumLen = strCardNum.length();

            for (int i = 0; i < CardTypeInfo.length; i++) {
                if ((CardTypeInfo[i][1] <= iCardNumLen) && (CardTypeInfo[i][2] >= iCardNumLen)) {
                    int iPrefixNumLen = CardTypeInfo[i][3];
                    String strPrefixNum = strCardNum.substring(0, iPrefixNumLen);
                    int iStartRange = CardTypeInfo[i][4];
                    int iEndRange = CardTypeInfo[i][5];
                    int iPrefixNum = Integer.valueOf(strPrefixNum);
                    if (iStartRange <= iPrefixNum && iPrefixNum <= iEndRange) {
                        iResult = i;
                        break;
                    }
                }
            }
            return iResult;
        }

        /**
         * A two-digit year is read as 2000 plus its value and must lie between the current year
         * and six years later. In the current year, the card month must be at least the current
         * month: with the current month at 5, month 4 is rejected and month 5 accepted. In other
         * years, the month must be between 1 and 12.
         */
        private boolean checkDateValidation(String strMonth, String strYear) {
            if (strMonth == null || strYear == null || strMonth.length() == 0 || strYear.length() == 0)
                return false;

            int iCardYear = 2000 + Integer.valueOf(strYear);
            int iCardMonth = Integer.valueOf(strMonth);
            int iYear = Calendar.getInstance().get(Calendar.YEAR);
            int iMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
            if (!(iYear <= iCardYear && iCardYear <= (iYear + 6))) {
                // 유효기간 검증: 현재 년도를 기준으로 6년 이내
                return false;
            }
            if (iYear == iCardYear) {
                if (!(1 <= iMonth && iMonth <= iCardMonth)) {
                    // 유효기간 검증: 현재 년월과 같은 년도인 경우 카드 월이 현재 월보다 크거나 같으면 유효
                    return false;
                }
            } else {
                if (!(1 <= iCardMonth && iCardMonth <= 12)) {
                    // 유효기간 검증: month is 01 ~ 12
                    return false;
                }
            }
            return true;
        }


        /**
         * Applies the Luhn check after removing spaces: starting from the rightmost digit, every
         * second digit is doubled, and 9 is subtracted when the result reaches 10. For
         * "4111111111111111", the eight undoubled 1s give 8, the seven doubled 1s give 14 and the
         * doubled leading 4 gives 8, for a sum of 30. Because 30 is a multiple of 10, the number
         * then goes on to the length and prefix check.
         */
        private boolean checkNumberValidation(String strCardNum) {
            if (strCardNum == null || strCardNum.length() == 0)
                return false;
            boolean result = false;
            String strCardNumWithoutSpaceChar = strCardNum.replace(" ", "");
            int iSum = 0;

            for (int i = 0; i < strCardNumWithoutSpaceChar.length(); i++) {
                int iTemp = strCardNumWithoutSpaceChar.charAt(strCardNumWithoutSpaceChar.length() - 1 - i) - '0';
                if (i % 2 == 1) {
                    iTemp *= 2;
                    if (iTemp >= 10) {
                        iTemp -= 9;
                    }
                }
                iSum += iTemp;
            }
            if (iSum % 10 == 0) // 맞음
            {
                int iRet = checkCardNumLength(strCardNumWithoutSpaceChar);
                if (iRet >= 0) {
                    result = true;
                } else {
                    result = false; // 카드번호 길이 체크에 실패
                }
            } else {
                result = false; // 루핀검증에 실패함
            }
            return result;
        }

        /**
         * Holding the lock keeps recognize from running during teardown. The session stop is
         * retried up to 50 times, 100 ms apart, which is about 5 seconds at most. The two release
         * results are ORed together, so any nonzero code gives INIT_CODE_FAIL.
         */
        private int finalizeEngine() {
            synchronized (lockObj) {
                int result = 0;

                // 停止会话
                if (session != null) {
                    result = HciCloudOcr.hciOcrSessionStop(session);
                    int checkCount = 50;
                    while (result != 0 && checkCount > 0) {
                        try {
                            Thread.sleep(100);
                            checkCount--;
                            result = HciCloudOcr.hciOcrSessionStop(session);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // 释放OcrInit获取资源
                result = HciCloudOcr.hciOcrRelease();
                // 释放初始化资源
                result |= HciCloudSys.hciRelease();

                if (result != 0) {
                    return INIT_CODE_FAIL;
                }
                return INIT_CODE_SUCCESS;
            }
        }

        /**
         * The data folder is also the SDK's auth path, which is why CREDIT_CARD_ROM_FILES are
         * checked in that folder before start-up.
         */
        private InitParam getInitParam(String androidAuthPath) {
            InitParam initParam = new InitParam();

            // 授权文件所在路径
            initParam.addParam("authPath", androidAuthPath);
            // 灵云云服务的接口地址
            initParam.addParam("cloudUrl", mAccountInfo.getCloudUrl());
            // 开发者Key
            initParam.addParam("developerKey", mAccountInfo.getDeveloperKey());
            // 应用Key
            initParam.addParam("appKey", mAccountInfo.getAppKey());

            return initParam;
        }

        /**
         * Reads "cardnumber" and "validdate" and splits the date on "/". A number longer than 16
         * digits that starts with 50 or 56 to 58 is cut to its first 16 digits, so a 19-digit
         * number starting 57 keeps 16. With both checks passing, it returns {number, month
         * followed by year}: MM/YY becomes MMYY. With only the number valid, it returns {number,
         * ""}; otherwise it returns null.
         */
        private String[] parsingResult(String strResult) {
            String[] result = new String[2];
            String strCardNum = "";
            String strCardValidate = "";

            try {
                JSONObject resultJson = new JSONObject(strResult);
                strCardNum = resultJson.getString("cardnumber");
                strCardValidate = resultJson.getString("validdate");

                String[] tmp = strCardValidate.split("/");

                if (strCardNum.length() > 16) {
                    int iNetworkPrefix = Integer.parseInt(strCardNum.substring(0, 2));
                    if (iNetworkPrefix == 50 || (56 <= iNetworkPrefix && iNetworkPrefix <= 58)) {
                        strCardNum = strCardNum.substring(0, 16);
                    }
                }

                if (useCardNumberValidation)
                    is_valid_number = checkNumberValidation(strCardNum);
                else
                    is_valid_number = true;
                if (is_valid_number)
                    resultNumber = strCardNum;
                else
                    resultNumber = "";
                if (useDateValidation) {
                    if (tmp.length == 2) {
                        is_valid_date = checkDateValidation(tmp[0], tmp[1]);
                        if (is_valid_date) {
                            // A four-character first part is taken as the year, and the parts are
                            // swapped so that resultDate always holds the month first and the year
                            // second.
                            if (tmp[0].length() == 4) {
                                resultDate[0] = tmp[1];//month
                                resultDate[1] = tmp[0];//year
                            } else {
                                resultDate[0] = tmp[0];//month
                                resultDate[1] = tmp[1];//year
                            }
                        } else {
                            resultDate[0] = "";
                            resultDate[1] = "";
                        }
                    } else {
                        is_valid_date = false;
                        resultDate[0] = "";
                        resultDate[1] = "";
                    }
                } else {
                    is_valid_date = true;
                    if (tmp.length > 1) {
                        resultDate[0] = tmp[0];//month
                        resultDate[1] = tmp[1];//year
                    } else if (tmp.length > 0) {
                        resultDate[0] = tmp[0];//month
                        resultDate[1] = "";//year
                    } else {
                        resultDate[0] = "";//month
                        resultDate[1] = "";//year
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A valid number is needed for any result. An invalid date only blanks the second
            // entry.
            if (is_valid_number && is_valid_date) {
                result[0] = resultNumber;
                result[1] = resultDate[0] +resultDate[1];
            } else if (is_valid_number) {
                result[0] = resultNumber;
                result[1] = "";
            } else {
                result = null;
            }

            return result;
        }

        /**
         * Runs under the lock. If the image cannot be set on the session, the session is stopped
         * and null is returned. Otherwise recognition runs with an empty OcrConfig, and the result
         * text goes to parsingResult.
         */
        private String[] recognize(Bitmap bitmap) {
            synchronized (lockObj) {
                int result = 0;
                OcrConfig ocrConfig = new OcrConfig();

                result = HciCloudOcr.hciOcrSetImageByAndroidBitmap(session, bitmap);
                if (result != 0) {
                    // 停止会话
                    HciCloudOcr.hciOcrSessionStop(session);

                    return null;
                } else {

                    // 识别结果
                    OcrRecogResult recogResultAsyn = new OcrRecogResult();
                    // 开始同步识别
                    result |= HciCloudOcr.hciOcrRecog(session, ocrConfig.getStringConfig(), null, recogResultAsyn);
                    // Any nonzero code from the recognition call yields null, without parsing.
                    if (result != 0) {
                        return null;
                    }

                    return parsingResult(recogResultAsyn.getResultText());
                }
            }
        }

        /**
         * Runs the steps in a fixed order: system init, auth check, OCR init, then session start.
         * Each step is skipped once an earlier one fails. Only an auth failure releases the system
         * before returning. A dataPath that is null or empty is rejected before any SDK call.
         */
        private int recognizerInit(Context context, String dataPath) {
            if (dataPath == null || dataPath.isEmpty())
                return INIT_CODE_ROM_FiLE_NOT_FOUND;
            int result = 0;
            // Get InitParam and config it.
            InitParam initParam = getInitParam(dataPath);
            String strConfig = initParam.getStringConfig();
            // Init
            result = HciCloudSys.hciInit(strConfig, context);
            // A return of 101 is accepted alongside 0 as a successful system init.
            if (result != 0 && result != 101) // 初始化失败
            {
                return INIT_CODE_FAIL;
            }
            // 检查授权
            result = checkAuthAndUpdateAuth();
            if (result != 0) // 授权失败
            {
                // 释放资源
                HciCloudSys.hciRelease();
                return INIT_CODE_LICENSE_CHECK_FAILED;
            }

            // 初始化OcrInit
            OcrInitParam ocrInitParam = new OcrInitParam();

            // 初始化输入参数
            ocrInitParam.addParam("dataPath", dataPath);
            // The same capKey is used both to initialize OCR here and to start the session below.
            ocrInitParam.addParam("initCapKeys", mAccountInfo.getCapKey()); // capkey
            ocrInitParam.addParam("fileFlag", "none"); // 配置文件加载方式
            result = HciCloudOcr.hciOcrInit(ocrInitParam.getStringConfig());
            if (result != 0) {
                return INIT_CODE_FAIL;
            }

            // 配置参数
            OcrConfig ocrConfig = new OcrConfig();
            // capkey
            ocrConfig.addParam("capKey", mAccountInfo.getCapKey());
            // 开始OCR会话
            session = new Session();
            // session is assigned before the start call, so it is non-null even when the start
            // fails.
            result = HciCloudOcr.hciOcrSessionStart(ocrConfig.getStringConfig(), session);
            if (result != 0) {
                return INIT_CODE_FAIL;
            }
            return INIT_CODE_SUCCESS;
        }

        /**
         * Stores the two switches that the next parsingResult reads. Both card recognize methods
         * call this before each recognition, so the values last only until the next call.
         */
        private void setValidationCheck(boolean checkCardNumber, boolean checkDateFormat) {

            useCardNumberValidation = checkCardNumber;
            useDateValidation = checkDateFormat;
        }
    }
}
