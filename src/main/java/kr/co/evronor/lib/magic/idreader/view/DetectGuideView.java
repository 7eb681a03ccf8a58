/*
 * Camera overlay that dims everything outside the card guide rectangle and marks the guide's
 * corners with one corner bitmap, scaled and mirrored into four orientations. When AutoShotHelper
 * reports a detection, the view starts the capture activity's scan animation and tints the corners
 * with guideColor. guideColor starts as R.color.mainColor and can be replaced through
 * setGuideColor.
 */
package kr.co.evronor.lib.magic.idreader.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import kr.co.evronor.lib.magic.idreader.R;
import kr.co.evronor.lib.magic.idreader.activity.IDReaderCaptureActivity;
import kr.co.evronor.lib.magic.idreader.graphics.ABBitmapFactory;
import kr.co.evronor.lib.magic.idreader.helper.AutoShotHelper;
import kr.co.evronor.lib.magic.idreader.utils.ABUtils;

public class DetectGuideView extends View {
	// 신분증 aspect ratio
	public static final float CARD_RATIO = 1.5925926F;
	private Context context;

	/**
	 * Resolved during construction from resources; a valid setGuideColor call replaces it, and the
	 * new value is used on the next draw.
	 */
	private int guideColor = getResources().getColor(R.color.mainColor);

	public DetectGuideView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public DetectGuideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public DetectGuideView(Context context) {
		super(context);
		this.context = context;
	}

	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		final int width = this.getWidth();
		final int height = this.getHeight();
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setStrokeWidth(10);
		p.setStyle(Paint.Style.FILL);

		Rect cardRect = getCardGuideRect();

		// 모서리 4 모형에 overlap 되는 프레임 테두리
		p.setColor( getResources().getColor(R.color.opacityBlack) );
		// The left and right strips cover only the card's height, while the top and bottom strips
		// run the full width, so the four shaded areas meet without overlapping.
		canvas.drawRect(+0, cardRect.top, cardRect.left, cardRect.bottom, p);
		canvas.drawRect(cardRect.right, cardRect.top, width, cardRect.bottom, p);
		canvas.drawRect(0, 0, width, cardRect.top, p);
		canvas.drawRect(0, cardRect.bottom, width, height, p);

        /**
         * Card frame 구성을 해야한다.
         */
		p.setStyle(Paint.Style.STROKE);

        // The resource is decoded and scaled again on every draw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.magic_guideline);

        // The corner is scaled so its height is one sixth of the card height; the int division
        // runs first. Card height 756 gives 126, so a bitmap 200 tall gets ratio 0.63.
        float ratio = (cardRect.height() / 6) / (1f * bitmap.getHeight());
        int toWidth = (int) (ratio * bitmap.getWidth());
        int toHeight = (int) (ratio * bitmap.getHeight());

        Bitmap resizedTopLeft = ABBitmapFactory.replace(bitmap, ABBitmapFactory.resize(bitmap, toWidth,toHeight));

        // Top-right mirrors the top-left horizontally, bottom-left mirrors it vertically, and
        // bottom-right flips the top-right vertically, so it is mirrored on both axes.
        Matrix sideInversion = new Matrix();
        sideInversion.setScale(-1, 1);
        Bitmap resizedTopRight = Bitmap.createBitmap(resizedTopLeft, 0, 0, toWidth, toHeight, sideInversion, true);

        sideInversion.setScale(1, -1);
        Bitmap resizedBottomLeft = Bitmap.createBitmap(resizedTopLeft, 0, 0, toWidth, toHeight, sideInversion, true);

        sideInversion.setScale(1, -1);
        Bitmap resizedBottomRight = Bitmap.createBitmap(resizedTopRight, 0, 0, toWidth, toHeight, sideInversion, true);

        AutoShotHelper autoShotHelper = AutoShotHelper.getInstance();
        if(autoShotHelper.getDetectResult())
        {
            ((IDReaderCaptureActivity)(IDReaderCaptureActivity.mContext)).scanAnimation(true);
            p.setColor(guideColor);
            // SRC_ATOP repaints only the non-transparent pixels, so drawing each bitmap onto
            // itself through this filter recolours the corner shape in guideColor and leaves the
            // background clear.
            p.setColorFilter(new PorterDuffColorFilter(guideColor, PorterDuff.Mode.SRC_ATOP));

            Canvas topLeftCanvas = new Canvas(resizedTopLeft);
            topLeftCanvas.drawBitmap(resizedTopLeft, 0,0,p);
            Canvas topRightCanvas = new Canvas(resizedTopRight);
            topRightCanvas.drawBitmap(resizedTopRight, 0, 0, p);
            Canvas bottomLeftCanvas = new Canvas(resizedBottomLeft);
            bottomLeftCanvas.drawBitmap(resizedBottomLeft, 0, 0, p);
            Canvas bottomRightCanvas = new Canvas(resizedBottomRight);
            bottomRightCanvas.drawBitmap(resizedBottomRight, 0, 0, p);
        }

        // The right and bottom corners are offset by the scaled size so each bitmap sits inside
        // the card rectangle.
        canvas.drawBitmap(resizedTopLeft, cardRect.left, cardRect.top, null);
        canvas.drawBitmap(resizedTopRight, cardRect.right - toWidth, cardRect.top, null);
        canvas.drawBitmap(resizedBottomLeft, cardRect.left, cardRect.bottom - toHeight, null);
        canvas.drawBitmap(resizedBottomRight, cardRect.right - toWidth, cardRect.bottom - toHeight, null);
	}

	public Rect getCardGuideRect() {
		Point screen = ABUtils.getScreenSize(context);
		int screenWidth = screen.x;
		int screenHeight = screen.y;
		int guideHeight = (int) (screenHeight * 0.70f);
		int guideWidth = (int) (guideHeight * CARD_RATIO);
		int x0 = (screenWidth - guideWidth) / 2;
		int y0 = (int) ((screenHeight - guideHeight) / 2 + screenHeight * 0.05f);
		return new Rect(x0, y0, x0 + guideWidth, y0 + guideHeight);
	}

	/**
	 * Color.parseColor throws on an unrecognised string; the catch keeps the previous colour and
	 * only logs a warning.
	 */
	public void setGuideColor(String colorString) {
		try {
			this.guideColor = Color.parseColor(colorString);
		} catch (Exception e){
		    Log.w("MagicIDReader", "GUIDE_COLOR string is invalid.");
        }
	}
}
