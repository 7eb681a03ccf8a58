/*
 * Debug overlay that draws the centred card guide rectangle and several fixed sub-regions of it,
 * each labelled with the score AutoShotHelper reports for that region. Every region is derived
 * only from the guide rect, which comes from the screen size, so the regions stay at fixed
 * fractions of the card. onDraw reads the helper singleton on every draw: its detect flag colours
 * the card outline and its card type picks the label.
 */
package kr.co.evronor.lib.magic.idreader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import kr.co.evronor.lib.magic.idreader.helper.AutoShotHelper;
import kr.co.evronor.lib.magic.idreader.utils.ABUtils;

public class DetectDebugView extends View {

    private Context context;

    // 신분증 aspect ratio
    public static final float CARD_RATIO = 1.5925926F;

    public DetectDebugView(Context context) {
        super(context);
        this.context=context;
    }

    public DetectDebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public DetectDebugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    /**
     * Guide is 70% of screen height tall, CARD_RATIO times that wide, centred horizontally and
     * pushed 5% of screen height below vertical centre. For example, 1920x1080 gives height 756,
     * width 1204, x0 (1920-1204)/2 = 358, y0 162 + 54 = 216, so Rect(358, 216, 1562, 972).
     * DetectGuideView repeats this formula, so the two views line up only while both keep it.
     */
    public Rect getCardGuideRect()
    {
        Point screen = ABUtils.getScreenSize(context);
        int screenWidth = screen.x;
        int screenHeight = screen.y;
        int guideHeight = (int)(screenHeight*0.70f);
        int guideWidth = (int)(guideHeight * CARD_RATIO);
        int x0 = (screenWidth-guideWidth) / 2;
        int y0 = (int)((screenHeight-guideHeight) / 2 + screenHeight*0.05f);
        return new Rect(x0, y0, x0+guideWidth, y0+guideHeight);
    }

    /**
     * Every region helper copies the card rect, moves left and top inward by fractions of the card
     * width and height, then sets right and bottom as that edge plus further fractions. The
     * compound += truncates each double to int. With card (358, 216, 1562, 972): left 358 + 276.9
     * gives 634, right 802, top 216 + 113.4 gives 329, bottom 389.
     */
    public Rect getDrivBlankRect2(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect numRect = new Rect(card);
        numRect.left += 0.23 * w;
        numRect.right = (int)(numRect.left + 0.14 * w);
        numRect.top += 0.15 * h;
        numRect.bottom = (int)(numRect.top + 0.08 * h);
        return numRect;
    }

    /**
     * Region 48% across and 9% down, 27% of card width wide and 7% of card height tall; it is
     * drawn beside the driver's licence number label.
     */
    public Rect getDrivNumRect(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect numRect = new Rect(card);
        numRect.left += 0.48 * w;
        numRect.right = (int)(numRect.left + 0.27 * w);
        numRect.top += 0.09 * h;
        numRect.bottom = (int)(numRect.top + 0.07 * h);
        return numRect;
    }

    /**
     * Sits near the bottom edge: top at 84% plus 7.9% of the height reaches about 91.9%.
     */
    public Rect getDrivOfficeRect(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect officeRect = new Rect(card);
        officeRect.left += 0.56 * w;
        officeRect.right = (int)(officeRect.left + 0.25 * w);
        officeRect.top += 0.84 * h;
        officeRect.bottom = (int)(officeRect.top + 0.079 * h);
        return officeRect;
    }

    /**
     * Right-edge region 86% to 95% across and 77% to 91% down.
     */
    public Rect getDrivStampRect(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect stampRect = new Rect(card);
        stampRect.left += 0.86 * w;
        stampRect.right = (int)(stampRect.left + 0.09 * w);
        stampRect.top += 0.77 * h;
        stampRect.bottom = (int)(stampRect.top + 0.14 * h);
        return stampRect;
    }

    /**
     * This and the other Regis helpers feed the rectangles drawn under the resident registration
     * card heading in onDraw.
     */
    public Rect getRegisBlankRect1(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect numRect = new Rect(card);
        numRect.left += 0.12 * w;
        numRect.right = (int)(numRect.left + 0.40 * w);
        numRect.top += 0.22 * h;
        numRect.bottom = (int)(numRect.top + 0.04 * h);
        return numRect;
    }

    public Rect getRegisBlankRect2(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect numRect = new Rect(card);
        numRect.left += 0.13 * w;
        numRect.right = (int)(numRect.left + 0.20 * w);
        numRect.top += 0.77 * h;
        numRect.bottom = (int)(numRect.top + 0.04 * h);
        return numRect;
    }

    public Rect getRegisNumRect(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect numRect = new Rect(card);
        numRect.left += 0.12 * w;
        numRect.right = (int)(numRect.left + 0.41 * w);
        numRect.top += 0.38 * h;
        numRect.bottom = (int)(numRect.top + 0.08 * h);
        return numRect;
    }

    /**
     * Spans 33% to 67% across and 81% to 91% down.
     */
    public Rect getRegisOffice(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect numRect = new Rect(card);
        numRect.left += 0.33 * w;
        numRect.right = (int)(numRect.left + 0.34 * w);
        numRect.top += 0.81 * h;
        numRect.bottom = (int)(numRect.top + 0.10 * h);
        return numRect;
    }

    /**
     * Spans 71% to 83% across and 71% to 91% down.
     */
    public Rect getRegisStampRect(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect numRect = new Rect(card);
        numRect.left += 0.71 * w;
        numRect.right = (int)(numRect.left + 0.12 * w);
        numRect.top += 0.71 * h;
        numRect.bottom = (int)(numRect.top + 0.20 * h);
        return numRect;
    }

    public Rect getRegisTitleRect(Rect card) {
        int w = card.width();
        int h = card.height();
        Rect titleRect = new Rect(card);
        titleRect.left += 0.14 * w;
        titleRect.right = (int)(titleRect.left + 0.36 * w);
        titleRect.top += 0.09 * h;
        titleRect.bottom = (int)(titleRect.top + 0.11 * h);
        return titleRect;
    }

    /**
     * Rebuilds every paint and rectangle on each draw, so the scores shown are whatever
     * AutoShotHelper holds at the moment the view is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        AutoShotHelper autoShotHelper = AutoShotHelper.getInstance();

        // 테스트용.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.WHITE);
        // One dip converted to pixels, so the stroke stays the same physical width across screen
        // densities.
        p.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, this.getResources().getDisplayMetrics()));
        p.setTextSize(ABUtils.dp2Px(context, 25.0f));

        Rect rect = getCardGuideRect();

        /** area 테스트용 **/
        Paint TestCardPaint = new Paint(p);
        // TestCardPaint and RgCardPaint are copied from p before the detect check below, so only p
        // turns magenta. The region outlines stay red and blue either way.
        TestCardPaint.setColor(Color.RED);
        Rect cardRect = rect;

        //주민등록증 좌표계산.
        Rect titleRect = getRegisTitleRect(cardRect);
        Rect numRect = getRegisNumRect(cardRect);
        Rect blank1Rect = getRegisBlankRect1(cardRect);
        Rect blank2Rect = getRegisBlankRect2(cardRect);


        //운전면허증 좌표계산
        Paint RgCardPaint = new Paint(p);
        RgCardPaint.setColor(Color.BLUE);
        Rect numRect2 = getDrivNumRect(cardRect);
        Rect officeRect2 = getDrivOfficeRect(cardRect);
        Rect blank2Rect2 = getDrivBlankRect2(cardRect);

        // Magenta marks a positive detection on both the card outline and the card type label
        // drawn with p.
        if(autoShotHelper.getDetectResult())
            p.setColor(Color.MAGENTA);


        canvas.drawRect(cardRect, p);

        // 주민등록증
        canvas.drawRect(titleRect, TestCardPaint); // 제목
        canvas.drawRect(numRect, TestCardPaint); //발급번호
        canvas.drawRect(blank1Rect, TestCardPaint); // 빈공간 1
        canvas.drawRect(blank2Rect, TestCardPaint); // 빈공간 2

        // Appending "" turns each score into text. drawText places its x as the text's left start
        // and its y as the baseline, so a label begins at the region centre and sits above it.
        canvas.drawText(autoShotHelper.getRegisTitleRectScore()+"", titleRect.centerX(), titleRect.centerY(), TestCardPaint);
        canvas.drawText(autoShotHelper.getRegisNumRectScore()+"", numRect.centerX(), numRect.centerY(), TestCardPaint);
        canvas.drawText(autoShotHelper.getRegisBlank1RectScore()+"", blank1Rect.centerX(), blank1Rect.centerY(), TestCardPaint);
        canvas.drawText(autoShotHelper.getRegisBlank2RectScore()+"", blank2Rect.centerX(), blank2Rect.centerY(), TestCardPaint);

        //운전면허증
        canvas.drawRect(numRect2, RgCardPaint); //발급번호
        canvas.drawRect(officeRect2, RgCardPaint); // 발급기관
        canvas.drawRect(blank2Rect2, RgCardPaint); // 빈공간 2
        canvas.drawText(autoShotHelper.getDrivNumRectScore()+"", numRect2.centerX(), numRect2.centerY(), RgCardPaint);
        canvas.drawText(autoShotHelper.getDrivOfficeRectScore()+"", officeRect2.centerX(), officeRect2.centerY(), RgCardPaint);
        canvas.drawText(autoShotHelper.getDrivBlank2RectScore()+"", blank2Rect2.centerX(), blank2Rect2.centerY(), RgCardPaint);

        // Type 0 is labelled resident registration card, 1 driver's licence, and any other value
        // undecided. The label is drawn 10 px above the card's top edge in p's colour.
        int cardtype = autoShotHelper.getCardType();
        switch (cardtype)
        {
            case 0 :
                canvas.drawText("신분증 타입 : 주민등록증", cardRect.left, cardRect.top - 10, p);
                break;
            case 1 :
                canvas.drawText("신분증 타입 : 운전면허증", cardRect.left, cardRect.top - 10, p);
                break;
            default:
                canvas.drawText("신분증 타입 : 미정", cardRect.left, cardRect.top - 10, p);
        }
    }
}
