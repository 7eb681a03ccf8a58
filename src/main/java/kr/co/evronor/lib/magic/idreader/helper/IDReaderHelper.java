/*
 * Runs the native card-reading engine on a captured card bitmap and packages what it returns.
 * readIDCard fills a 50-slot int array with the input and target sizes and passes the raw pixels
 * to DYNLIBfuns. The engine writes a normalized 940x590 image, text buffers and field data into
 * that array. The helper then rejects images flagged as printed copies, optionally blacks out
 * number fields on a copy, and crops and scales the face region by card type. The result is stored
 * for getIdReaderResult, and the return codes are 0 (success), -1 (init failure), -2 (engine
 * failure or no image), -3 (unknown card type) and -5 (copy detected).
 */
package kr.co.evronor.lib.magic.idreader.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import etri.kyekyung.cardreader.DYNLIBfuns;

import kr.co.evronor.lib.magic.idreader.IDReaderConfig;
import kr.co.evronor.lib.magic.idreader.ImageProcessing;
import kr.co.evronor.lib.magic.idreader.data.IDReaderResult;
import kr.co.evronor.lib.magic.idreader.graphics.ABBitmapFactory;
import kr.co.evronor.lib.magic.idreader.utils.ABFileUtils;
import kr.co.evronor.lib.magic.idreader.utils.ABUtils;
import kr.co.evronor.lib.magic.idreader.utils.EngineUtils;
import kr.co.evronor.lib.magic.idreader.utils.log.DLog;

public class IDReaderHelper {
    /**
     * Created lazily without locking.
     */
    private static IDReaderHelper instance;
    private IDReaderResult idReaderResult;

    private IDReaderHelper() {
    }

    /**
     * Paints onto the given bitmap in place, so it must be mutable, and returns that same object.
     */
    private Bitmap blackMasking(Bitmap bitmap, RectF area) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(area, paint);
        return bitmap;
    }

    /**
     * Draws the two face-crop rectangles that readIDCard uses in red on a copy: (30,140)-(360,550)
     * for licenses and (570,30)-(920,420) for ID cards. It then saves the copy, triggers a media
     * scan and recycles the copy.
     */
    private void drawFaceArea(Context context, Bitmap original){
        Bitmap copy = original.copy(original.getConfig(), true);

        Canvas canvas = new Canvas();
        canvas.setBitmap(copy);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);

        RectF cardRect = new RectF(30, 140, 940 - 580, 590 - 40);
        canvas.drawRect(cardRect, paint);

        RectF faceRect = new RectF(570, 30, 940 - 20, 590 - 170);
        canvas.drawRect(faceRect, paint);

        ABFileUtils.saveImageFile(copy, IDReaderConfig.ROOT_PATH + "checkFaceArea.jpg");
        ABFileUtils.mediaScan(context, IDReaderConfig.ROOT_PATH + "checkFaceArea.jpg");
        copy.recycle();
    }

    public static IDReaderHelper getInstance() {
        if (instance == null) {
            instance = new IDReaderHelper();
        }
        return instance;
    }

    /**
     * Uses a fixed area in 940x590 card coordinates. The engine's corners at indices 36–39 replace
     * it when all four lie within the bitmap, edges included.
     */
    private Bitmap maskDriveNum(Bitmap cardBitmap, int[] nFieldPos) {
        RectF area = new RectF(367, 92, 367 + 520, 92 + 55);

        int x0 = nFieldPos[36];
        int y0 = nFieldPos[37];
        int x1 = nFieldPos[38];
        int y1 = nFieldPos[39];

        if (x0 >= 0 && x0 <= cardBitmap.getWidth() && y0 >= 0 && y0 <= cardBitmap.getHeight()
                && x1 >= 0 && x1 <= cardBitmap.getWidth() && y1 >= 0 && y1 <= cardBitmap.getHeight()) {
                        area.set(x0, y0, x1, y1);
        }

        return blackMasking(cardBitmap, area);
    }

    /**
     * The area stays empty, so nothing is painted, when the type matches neither card. When engine
     * corners are used, the leftmost 14% stays unmasked: a field spanning 200–400 is masked from
     * 228.
     */
    private Bitmap maskResigNum(Bitmap cardBitmap, int[] nFiedPos) {
        RectF area = new RectF(0, 0, 0, 0);

        if (nFiedPos[8] == IDReaderConfig.IdType.IDENTITY_CARD.getValue()) {
            area.set(315, 230, 315 + 160, 230 + 45);
        } else if (nFiedPos[8] == IDReaderConfig.IdType.DRIVERS_LICENSE.getValue()) {
            area.set(535, 185, 535 + 145, 185 + 65);
        }

        int x0 = nFiedPos[26];
        int y0 = nFiedPos[27];
        int x1 = nFiedPos[28];
        int y1 = nFiedPos[29];

        if (x0 >= 0 && x0 <= cardBitmap.getWidth() && y0 >= 0 && y0 <= cardBitmap.getHeight()
                && x1 >= 0 && x1 <= cardBitmap.getWidth() && y1 >= 0 && y1 <= cardBitmap.getHeight()) {
            area.set(x0, y0, x1, y1);

            area.left = area.left + (area.width() * 0.14f);
        }

        return blackMasking(cardBitmap, area);
    }

    public IDReaderResult getIdReaderResult() {
        return idReaderResult;
    }

    public int readIDCard(Context context, Bitmap current, boolean isMaskID, boolean isMaskDrivingNum) {
        DLog.d("bitmap size width : " + current.getWidth() + ", height : " + current.getHeight());

        long startTime = System.currentTimeMillis();
        byte[] ID;
        byte[] name;
        byte[] date;
        byte[] pubOffice;
        byte[] subOffice;
        int[] nFieldPos;

        DYNLIBfuns dlfun = DYNLIBfuns.getInstance();
        if (!dlfun.DYNLIBInit()) {
            return -1;
        }

        byte[] RawdataBuffer ;

        // Slots 0–3 are inputs. The engine fills slot 8 (card type), slots 26–29 and 36–39 (field
        // corners) and slots 45–49 (text lengths), which this method reads.
        nFieldPos      = new int[50];
        nFieldPos[0]   = current.getWidth();
        nFieldPos[1]   = current.getHeight();
        nFieldPos[2]   = 940; // front base width
        nFieldPos[3]   = 590; // front base height

        byte[] imageBytes = EngineUtils.bitmapToByteRawData(current);

        // Holds the 940x590 output at 3 bytes per pixel, which is 1,664,100 bytes.
        RawdataBuffer = new byte[nFieldPos[2] * 3 * nFieldPos[3]];

        // The lengths in slots 45–49 must not exceed 600, or new String throws.
        ID       = new byte[600];
        name     = new byte[600];
        date     = new byte[600];
        pubOffice= new byte[600];
        subOffice= new byte[600];

        boolean isSuccess = dlfun.DYNLIBCardReader(RawdataBuffer, imageBytes, nFieldPos, ID, name, date, pubOffice, subOffice);
        if (!isSuccess) {
            return -2;
        }

        // The bytes are decoded with the platform default charset.
        String strIDNumber    = new String(ID, 0, nFieldPos[45]).toString();
        String strIDName      = new String(name, 0, nFieldPos[46]).toString();
        String strIDIssueDate = new String(date, 0, nFieldPos[47]).toString();
        String strPubOffice   = new String(pubOffice, 0, nFieldPos[48]).toString();
        String strSubOffice   = new String(subOffice, 0, nFieldPos[49]).toString();

        Bitmap retBmp = EngineUtils.byteRawDataToBitmap(RawdataBuffer, nFieldPos[2], nFieldPos[3]);
        if (retBmp != null) {
            DLog.d("retBmp width : " + retBmp.getWidth() + ", height : " + retBmp.getHeight());
            int[] pixels = new int[(retBmp.getWidth() * retBmp.getHeight())];
            retBmp.getPixels(pixels, 0, retBmp.getWidth(), 0, 0, retBmp.getWidth(), retBmp.getHeight());

            if (ImageProcessing.isPrintedImage(pixels, retBmp.getWidth(), retBmp.getHeight(), IDReaderConfig.ROOT_PATH)) {
                return -5; //카드복사본확인
            }

            if (IDReaderConfig.DEBUG_MODE) {
                drawFaceArea(context, retBmp);
            }

        } else {
            DLog.d("retBmp is null");
            return -2;
        }

        // The masking works on a mutable copy, so retBmp stays unmasked, and both bitmaps go into
        // the result.
        Bitmap maskedMainBitmap = retBmp.copy(retBmp.getConfig(), true);

        if (isMaskID) {
            maskedMainBitmap = maskResigNum(maskedMainBitmap, nFieldPos); // 원본에 마스킹처리를 한다 (주민번호)
        }

        if (nFieldPos[8] == IDReaderConfig.IdType.IDENTITY_CARD.getValue()) {
            // A 350x360 region at (570,30), scaled to width 400 with the aspect kept: 400*360/350
            // = 411 rows.
            Bitmap faceCropped = ABBitmapFactory.crop(retBmp, 570, 30, 940 - 20 - 570, 590 - 170 - 30);
            int scaledWidth = 400;
            int scaledHeight = scaledWidth * faceCropped.getHeight() / faceCropped.getWidth();
            Bitmap scaledFaceBitmap = Bitmap.createScaledBitmap(faceCropped, scaledWidth, scaledHeight, true);
            // replace recycles the unscaled crop unless scaling returned the same object.
            faceCropped = ABBitmapFactory.replace(faceCropped, scaledFaceBitmap);
            idReaderResult = new IDReaderResult(retBmp, maskedMainBitmap, faceCropped, nFieldPos[8], strIDNumber, strIDName, strIDIssueDate);
            idReaderResult.setPubOffice(strPubOffice);
            idReaderResult.setSubOffice(strSubOffice);
        } else if (nFieldPos[8] == IDReaderConfig.IdType.DRIVERS_LICENSE.getValue()) {
            if (isMaskDrivingNum) {
                maskedMainBitmap = maskDriveNum(maskedMainBitmap, nFieldPos); // 원본에 마스킹처리를 한다(면허번호)
            }

            // A 330x410 region at (30,140), scaled to 400 wide: 164000/330 truncates to 496 rows.
            Bitmap faceCropped = ABBitmapFactory.crop(retBmp, 30, 140, 940 - 580 - 30, 590 - 40 - 140);
            int scaledWidth = 400;
            int scaledHeight = scaledWidth * faceCropped.getHeight() / faceCropped.getWidth();
            Bitmap scaledFaceBitmap = Bitmap.createScaledBitmap(faceCropped, scaledWidth, scaledHeight, true);
            faceCropped = ABBitmapFactory.replace(faceCropped, scaledFaceBitmap);
            idReaderResult = new IDReaderResult(retBmp, maskedMainBitmap, faceCropped, nFieldPos[8], strIDNumber, strIDName, strIDIssueDate);
            // For licenses, the pubOffice and subOffice buffers are stored as the license number
            // and the secure code.
            idReaderResult.setLicenseNum(strPubOffice);
            idReaderResult.setSecureCode(strSubOffice);
        } else {
            return -3;
        }

        String dtString = "" + ABUtils.getDeltaTimeSeconds(startTime);
        DLog.i("dt = " + dtString);

        return 0;
    }
}
