/*
 * An image button that changes how it speaks to accessibility services: entering it by hover asks
 * for accessibility focus, gaining that focus sends a hover-enter event, and that hover event gets
 * its content only while HeadSetIntentReceiver reports a headset plugged in.
 */
package com.melvivio.nfilter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;

import com.melvivio.nfilter.util.HeadSetIntentReceiver;

public class NFilterButton extends ImageButton {

	public NFilterButton(Context context) {
		super(context);
	}
	
	public NFilterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NFilterButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
    @TargetApi(16)
	public boolean onHoverEvent (MotionEvent event) {
        // 9 is MotionEvent.ACTION_HOVER_ENTER; the SDK check keeps the API 16 action call off
        // older devices.
        if (event.getAction() == 9 && Build.VERSION.SDK_INT > 15) {
            // 64 is ACTION_ACCESSIBILITY_FOCUS, so hovering moves accessibility focus onto this
            // button.
            performAccessibilityAction(64, null);
        }
		return super.onHoverEvent(event);
	}

		/**
		 * Left empty so the default ImageButton event setup is skipped.
		 */
		@Override
	public void onInitializeAccessibilityEvent (AccessibilityEvent event) {
		//Empty
	}

	@TargetApi(14)
	@Override
	public void onInitializeAccessibilityNodeInfo (AccessibilityNodeInfo info) {
		super.onInitializeAccessibilityNodeInfo(info);
	}

	@Override
	@TargetApi(14)
	public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
		// 128 is TYPE_VIEW_HOVER_ENTER; without a headset this event goes out with no populated
		// content.
		if (event.getEventType() == 128) {
			if (HeadSetIntentReceiver.isHeadsetPlug() == true) {
				super.onPopulateAccessibilityEvent(event);
			}
		} else if(event.getEventType() == 32768){
			sendAccessibilityEvent(128);
		}
	}
}
