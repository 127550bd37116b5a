/*
 * Settings screen with one switch for the "NoGpsLocation" flag, which RouteActivity reads to
 * refuse routes. Each toggle saves the flag and sets result code 3. Back also finishes with result
 * 3, so the caller gets code 3 whether or not the flag changed.
 */
package com.quasadex.mapwalker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.quasadex.mapwalker.android.R;
import com.quasadex.mapwalker.util.Logger;

public class SpecialActivity extends AppCompatActivity {
  private static final String TAG = SpecialActivity.class.getSimpleName();

  private SharedPreferences prefs;
  private Switch gpsSwitch;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_special_setting);

    prefs = getSharedPreferences("Preference", Context.MODE_PRIVATE);

    // reference switch
    gpsSwitch = findViewById(R.id.switchNoGpsLocation);
    gpsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Logger.debug(TAG, "onClick:" + b);

        // change control state and save to preferense
        prefs.edit().putBoolean("NoGpsLocation", b).apply();

        // Result code 3 is set on every toggle.
        setResult(3);
      }
    });

    // no gps map
    boolean noGpsLocation = prefs.getBoolean("NoGpsLocation", false);
    // Defaults to false. The listener is already attached, so restoring a stored true fires it,
    // which saves the flag again and sets result 3.
    gpsSwitch.setChecked(noGpsLocation);
  }

  @Override
  public void onBackPressed() {
    // 設定画面を終了
    setResult(3);
    // The result is set before super.onBackPressed finishes the activity, so code 3 is what the
    // caller receives.
    super.onBackPressed();

    overridePendingTransition(R.anim.fade_in, R.anim.right_out);
  }
}
