/*
 * Robolectric test of the ID capture screen. Tapping the tutorial overlay hides it and shows the
 * guide box and the detection guide, and the close button finishes the activity.
 */
package kr.co.evronor.lib.magic.idreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import kr.co.evronor.lib.magic.idreader.activity.IDReaderCaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IDReaderCaptureActivityTest {

    @Test
    public void tappingTheTutorialShowsTheGuideAndCloseFinishes() {
        // setup() takes the activity from create through resume and makes it visible, so its views
        // exist and accept clicks.
        IDReaderCaptureActivity activity = Robolectric.buildActivity(IDReaderCaptureActivity.class).setup().get();
        View tutorial = activity.findViewById(R.id.tutorial_view);
        tutorial.performClick();
        assertEquals(View.GONE, tutorial.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guide_box).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detect_guide_view).getVisibility());
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
