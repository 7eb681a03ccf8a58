/*
 * Converts coordinates between camera image space and an on-screen view. It assumes the image is
 * scaled to fill the surface view and that screenView is a centered region of it. init must run
 * before any conversion, because every ratio and offset reads the three stored rectangles. Both
 * directions share getRatioX/Y and getOffset, so screenToImage and imageToScreen invert each other
 * up to rounding.
 */
package kr.co.evronor.lib.magic.idreader.helper;

import android.graphics.Point;
import android.graphics.Rect;

public class ScaleHelper {

    /** 이미지 사이즈 */
    private Rect imageRect;
	
	/** 서페이스뷰 사이즈 */
	private Rect surfaceView;

	/** 근접이미지 사이즈 */
	private Rect screenView;
	
	/** 싱글톤 */
	private static ScaleHelper instance = new ScaleHelper();
	
	private ScaleHelper() { }

	public static ScaleHelper getInstance() {
		return instance;
	}

	private float getRatioX() {
		// Integer division happens before the float step: a screen 540 wide, image 1920 and
		// surface 1080 give 960 image pixels, a ratio of about 1.78 image pixels per screen pixel.
		int scaledWidth = screenView.width() * imageRect.width() / surfaceView.width();
		return (float) scaledWidth / screenView.width();
	}

	private float getRatioY() {
		int scaledHeight = screenView.height() * imageRect.height() / surfaceView.height();
		return (float) scaledHeight / screenView.height();
	}
	
	/**
	 * Centers the covered image region: with the numbers above, the left offset is (1920-960)/2 =
	 * 480. Only left and top of the returned Rect carry meaning.
	 */
	private Rect getOffset() {

		int surfaceHeight = surfaceView.height();
        int screenHeight = screenView.height();
        int imageHeight = imageRect.height();
        int i_top = (imageHeight - (screenHeight * imageHeight / surfaceHeight)) / 2;
        int i_left = (imageRect.width() - (screenView.width() * imageRect.width() / surfaceView.width())) / 2;
        return new Rect(i_left, i_top, 0, 0);
	}
	
	public Rect getImageRect() {
		return imageRect;
	}

	public Rect getScreenView() {
		return screenView;
	}

	public Rect getSurfaceView() {
		return surfaceView;
	}

	public Point imageToScreen(Point rawImagePoint) {
		
		Rect offset = getOffset();
		float ratioX = getRatioX();
		float ratioY = getRatioY();
		float rawX = (rawImagePoint.x - offset.left) / ratioX;
		float rawY = (rawImagePoint.y - offset.top) / ratioY;
        return new Point(Math.round(rawX), Math.round(rawY));
	}

	public Rect imageToScreen(Rect truePoint){
	
		Rect offset = getOffset();
		float ratioX = getRatioX();
		float ratioY = getRatioY();
		// Rect conversions truncate toward zero while Point conversions round, so the two can
		// differ by one pixel.
		int l = (int)((truePoint.left-offset.left)/ratioX);
		int t = (int)((truePoint.top-offset.top)/ratioY);
		int r = (int)((truePoint.right-offset.left)/ratioX);
		int b = (int)((truePoint.bottom-offset.top)/ratioY);
	    return new Rect(l,t,r,b);
	}
	
	public void init(Rect imageRect, Rect surfaceView, Rect screenView ) {
		this.imageRect = imageRect;
		this.surfaceView = surfaceView;
		this.screenView = screenView;
	}

	public Point screenToImage(Point rawTouchPoint) {

		Rect offset = getOffset();
		float ratioX = getRatioX();
		float ratioY = getRatioY();
		float rawX = rawTouchPoint.x * ratioX + offset.left;
		float rawY = rawTouchPoint.y * ratioY + offset.top;
		return new Point(Math.round(rawX), Math.round(rawY));
	}
	
	public Rect screenToImage(Rect truePoint) {
		
		Rect offset = getOffset();
		float ratioX = getRatioX();
		float ratioY = getRatioY();
		// Here scaling is truncated before the offset is added.
		int l = (int)(truePoint.left*ratioX)+offset.left;
		int t = (int)(truePoint.top*ratioY)+offset.top;
		int r = (int)(truePoint.right*ratioX)+offset.left;
		int b = (int)(truePoint.bottom*ratioY)+offset.top;
	    return new Rect(l,t,r,b);
	}
	
}
