/*
 * Chooses the best camera frame for an automatic ID card shot. Callers first set the region
 * rectangles through setContentRect, which converts them from screen to image coordinates, and
 * then pass each frame to canReadCard. Each frame is scored region by region with PatternObserver
 * and classified as one of two card layouts. The original bytes of the highest-scoring frame are
 * kept in the static bestImage. When enough time has passed since the first frame and a best frame
 * exists, canReadCard reports true, and init or reset clears the state for a new session.
 */
package kr.co.evronor.lib.magic.idreader.helper;

import android.graphics.Rect;

import kr.co.evronor.lib.magic.idreader.utils.ABUtils;
import kr.co.evronor.lib.magic.idreader.utils.log.DLog;

public class AutoShotHelper {
    /**
     * An eager singleton, so all callers share the scores and timing state. The shown code does
     * not synchronize access.
     */
    private static AutoShotHelper instance = new AutoShotHelper();
    private int bestScore;
    private int regisTitleRectScore;
    private int regisNumRectScore;
    private int regisBlank1RectScore;
    private int regisBlank2RectScore;
    private int drivNumRectScore;
    private int drivOfficeRectScore;
    private int drivBlank2RectScore;
    private int drivBlank1RectScore;
    /**
     * The score a text region must reach before it counts as present.
     */
    private final int STANDARD_SCORE = 40;

    private boolean detectResult = false;
    private int cardType = -1;
    private long startTime = 0;
    boolean result = false;

    /**
     * Held by reference to the caller's frame array and not copied here.
     */
    public static byte[] bestImage = null;
    /**
     * Threshold compared against ABUtils.getDeltaTimeSeconds(startTime) before a shot is allowed.
     */
    public static final float AUTO_SHOT_CONDITION_DT = 1.6f;

    private Rect regisTitleRect;
    private Rect regisNumRect;
    private Rect regisBlank1Rect;
    private Rect regisBlank2Rect;
    private Rect drivNumRect;
    private Rect drivOfficeRect;
    private Rect drivBlank2Rect;


    private AutoShotHelper() {
    }

    public static AutoShotHelper getInstance() {
        return instance;
    }

    /**
     * Type 0 requires the title and number regions to score at least 40 and both blank regions to
     * score exactly 0, unless the second layout's test also passes. Type 1 requires the same
     * pattern on the second layout's regions when the first test fails. The returned score is the
     * integer mean of the two text scores, so 61 and 50 give 55. A frame matching neither layout
     * scores 0.
     */
    private int analysisScore(byte[] data, int rotation, int rotatedCameraResWidth) {
        if (data == null) {
            DLog.i("No Image!");
            return 0;
        }
        int cardDetectScore = 0;
        PatternObserver pObserver = new PatternObserver();

        regisTitleRectScore = pObserver.patternMatchingScore(data, rotation, rotatedCameraResWidth, regisTitleRect);

        regisNumRectScore = pObserver.patternMatchingScore(data, rotation, rotatedCameraResWidth, regisNumRect);

        regisBlank1RectScore = pObserver.patternMatchingScore(data, rotation, rotatedCameraResWidth, regisBlank1Rect);

        regisBlank2RectScore = pObserver.patternMatchingScore(data, rotation, rotatedCameraResWidth, regisBlank2Rect);

        drivNumRectScore = pObserver.patternMatchingScore(data, rotation, rotatedCameraResWidth, drivNumRect);

        drivOfficeRectScore = pObserver.patternMatchingScore(data, rotation, rotatedCameraResWidth, drivOfficeRect);

        drivBlank2RectScore = pObserver.patternMatchingScore(data, rotation, rotatedCameraResWidth, drivBlank2Rect);

        // Reset on every frame, so a frame that matches neither layout reports -1.
        cardType = -1;
        if (regisTitleRectScore >= STANDARD_SCORE &&
                regisNumRectScore >= STANDARD_SCORE &&
                regisBlank1RectScore == 0 &&
                regisBlank2RectScore == 0) {
            if (!(drivNumRectScore >= STANDARD_SCORE &&
                    drivOfficeRectScore >= STANDARD_SCORE &&
                    drivBlank1RectScore == 0 && drivBlank2RectScore == 0)) { // 운허 드라이버스라이센스 오인식 방지
                cardType = 0;
                cardDetectScore = (regisTitleRectScore + regisNumRectScore) / 2;
            }
        }
        else if (drivNumRectScore >= STANDARD_SCORE &&
                drivOfficeRectScore >= STANDARD_SCORE &&
                drivBlank1RectScore == 0 &&
                drivBlank2RectScore == 0) {
            cardType = 1;
            cardDetectScore = (drivNumRectScore + drivOfficeRectScore) / 2;
        }
        return cardDetectScore;
    }

    /**
     * A frame is kept only on a strictly higher score, so ties keep the earlier frame and a frame
     * scoring zero is never stored. startTime is taken from the first call after a reset, and the
     * result turns true once the delta reaches 1.6 and a best frame has been stored.
     */
    public boolean canReadCard(byte[] data, byte[] originFrame, int rotation, int rotatedCameraResWidth, long autoFocusFinishedTime) {
        int gainScore = analysisScore(data, rotation, rotatedCameraResWidth);

        if (bestScore < gainScore) {
            bestScore = gainScore;
            bestImage = originFrame;
            detectResult = true;
        }

        if (startTime == 0) {
            startTime = autoFocusFinishedTime;
        }

        result = ABUtils.getDeltaTimeSeconds(startTime) >= AUTO_SHOT_CONDITION_DT && bestImage != null;
        return result;
    }

    /**
     * Clears only the session fields. cardType and the per-region scores keep their last values
     * until the next analysis overwrites them.
     */
    public void init() {
        startTime = 0;
        detectResult = false;
        bestImage = null;
        bestScore = 0;
    }

    public int getCardType() {
        return cardType;
    }

    public boolean getDetectResult() {
        return detectResult;
    }

    public int getDrivBlank2RectScore() {
        return drivBlank2RectScore;
    }

    public int getDrivNumRectScore() {
        return drivNumRectScore;
    }

    public int getDrivOfficeRectScore() {
        return drivOfficeRectScore;
    }

    public int getRegisBlank1RectScore() {
        return regisBlank1RectScore;
    }

    public int getRegisBlank2RectScore() {
        return regisBlank2RectScore;
    }

    public int getRegisNumRectScore() {
        return regisNumRectScore;
    }

    public int getRegisTitleRectScore() {
        return regisTitleRectScore;
    }

    /**
     * Clears exactly the same fields as init.
     */
    public void reset() {
        startTime = 0;
        detectResult = false;
        bestImage = null;
        bestScore = 0;
    }

    /**
     * Must be called before the first canReadCard, because analysisScore reads these rectangles.
     * Each rectangle is converted with ScaleHelper.screenToImage.
     */
    public void setContentRect(Rect regisTitleRect, Rect regisNumRect, Rect regisBlank1Rect, Rect regisBlank2Rect, Rect drivNumRect, Rect drivOfficeRect, Rect drivBlank2Rect) {
        this.regisTitleRect = ScaleHelper.getInstance().screenToImage(regisTitleRect);
        this.regisNumRect = ScaleHelper.getInstance().screenToImage(regisNumRect);
        this.regisBlank1Rect = ScaleHelper.getInstance().screenToImage(regisBlank1Rect);
        this.regisBlank2Rect = ScaleHelper.getInstance().screenToImage(regisBlank2Rect);
        this.drivNumRect = ScaleHelper.getInstance().screenToImage(drivNumRect);
        this.drivOfficeRect = ScaleHelper.getInstance().screenToImage(drivOfficeRect);
        this.drivBlank2Rect = ScaleHelper.getInstance().screenToImage(drivBlank2Rect);
    }
}
