/*
 * Checks that pressing back on each of five screens finishes it with its own result code and the
 * same fade-in, right-out transition.
 */
package com.quasadex.mapwalker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.quasadex.mapwalker.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaveScreenTest {

    @Test
    public void backLeavesEachScreenWithItsResultAndTransition() {
        Class<?>[] screens = {FavoriteActivity.class, RouteActivity.class, NavigationActivity.class,
                ControllerActivity.class, SpecialActivity.class};
        // Matched to screens by index: only SpecialActivity leaves with 3, and the others give 0,
        // the value of Activity.RESULT_CANCELED.
        int[] results = {0, 0, 0, 0, 3};
        for (int i = 0; i < screens.length; i++) {
            // Unchecked cast, valid because every class in the array is an Activity subclass.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screens[i]).setup().get();
            activity.onBackPressed();

            assertEquals(results[i], shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
            assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
    }
}
