/*
 * Checks the settings screens under Robolectric. Each control's change is saved to shared
 * preferences, pushed into WalkerService's static fields, and restored when the screen is opened
 * again. NavigationActivity holds the speed seek bar and loop spinner, ControllerActivity the
 * compass switch, and SpecialActivity the no-GPS switch.
 */
package com.quasadex.mapwalker;

import static com.quasadex.mapwalker.FavoriteActivityTest.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.quasadex.mapwalker.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivitiesTest {

    /**
     * Gives the drawable resource id that the speed image was last set from, through Robolectric's
     * shadow.
     */
    private static int speedIcon(Activity activity) {
        ImageView image = activity.findViewById(R.id.imageSpeed);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void speedIsProgressPlusTwoWithItsBandIcon() {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.textSpeed);
        SeekBar seekBar = activity.findViewById(R.id.seekSpeed);
        // Default progress 5, which is speed 5 + 2 = 7, shows the running icon.
        assertEquals(5, seekBar.getProgress());
        assertEquals(R.drawable.move_running, speedIcon(activity));

        // Progress 18 gives speed 18 + 2 = 20: it is shown in the text, saved as NavSpeed and set
        // in WalkerService, with the bicycle icon.
        seekBar.setProgress(18);
        assertEquals(activity.getString(R.string.text_move_speed, 20), text.getText().toString());
        assertEquals(R.drawable.move_bicycle, speedIcon(activity));
        assertEquals(20, preferences().getInt("NavSpeed", 0));
        assertEquals(20, WalkerService.speed);

        // Progress 24 (speed 26) shows the driving icon, and progress 3 (speed 5) shows the
        // walking icon.
        seekBar.setProgress(24);
        assertEquals(R.drawable.move_driving, speedIcon(activity));
        seekBar.setProgress(3);
        assertEquals(R.drawable.move_walk, speedIcon(activity));
        assertEquals(5, WalkerService.speed);

        // A new screen reads NavSpeed 5 back and sets progress 5 - 2 = 3.
        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertEquals(3, ((SeekBar) activity.findViewById(R.id.seekSpeed)).getProgress());
        assertEquals(activity.getString(R.string.text_move_speed, 5),
                ((TextView) activity.findViewById(R.id.textSpeed)).getText().toString());
    }

    @Test
    public void loopTypeIsSavedAndSelectedOnOpen() {
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinnerLoop);
        assertEquals(activity.getResources().getStringArray(R.array.loop_type).length, spinner.getCount());

        spinner.setSelection(2);
        // AdapterView reports a selection through a posted callback, so the looper is idled before
        // the saved value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, preferences().getInt("NavLoopType", 0));
        assertEquals(2, WalkerService.loopType);

        activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // On reopening, the spinner selects the saved NavLoopType.
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spinnerLoop)).getSelectedItemPosition());
    }

    @Test
    public void compassSwitchIsOnByDefaultAndSavesItsState() {
        ControllerActivity activity = Robolectric.buildActivity(ControllerActivity.class).setup().get();
        Switch compass = activity.findViewById(R.id.switchCompass);
        // With ControllCompass unset, the switch starts on.
        assertTrue(compass.isChecked());

        // One click turns the switch off, storing false under ControllCompass and in
        // WalkerService.compassControl.
        compass.performClick();
        assertFalse(preferences().getBoolean("ControllCompass", true));
        assertFalse(WalkerService.compassControl);

        activity = Robolectric.buildActivity(ControllerActivity.class).setup().get();
        assertFalse(((Switch) activity.findViewById(R.id.switchCompass)).isChecked());
    }

    @Test
    public void noGpsSwitchIsOffByDefaultAndSetsResultThree() {
        SpecialActivity activity = Robolectric.buildActivity(SpecialActivity.class).setup().get();
        Switch noGps = activity.findViewById(R.id.switchNoGpsLocation);
        assertFalse(noGps.isChecked());

        // Turning the switch on stores NoGpsLocation and sets result code 3, the code
        // LeaveScreenTest expects on back.
        noGps.performClick();
        assertTrue(preferences().getBoolean("NoGpsLocation", false));
        assertEquals(3, shadowOf(activity).getResultCode());
    }
}
