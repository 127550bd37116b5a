/*
 * Settings screen with one switch for compass control. Each toggle is saved under
 * "ControllCompass" in the "Preference" file and pushed straight to
 * WalkerService.setCompassControl. The stored value, true when nothing is saved yet, is applied
 * only after the listener is attached.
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

public class ControllerActivity extends AppCompatActivity {

  private static final String TAG = ControllerActivity.class.getSimpleName();

  private SharedPreferences prefs;
  private Switch compassSwitch;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_controller_setting);

    prefs = getSharedPreferences("Preference", Context.MODE_PRIVATE);

    // reference switch
    compassSwitch = findViewById(R.id.switchCompass);
    compassSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        Logger.debug(TAG, "onClick:" + b);

        // change control state and save to preferense
        prefs.edit().putBoolean("ControllCompass", b).apply();
        // The value is both saved and pushed here, so the service follows the switch at once and
        // the setting also survives a restart.
        WalkerService.setCompassControl(b);
      }
    });

    // compass control
    boolean compassControl = prefs.getBoolean("ControllCompass", true);
    // The listener is already attached, so if the stored value differs from the switch's initial
    // state this call fires it, which rewrites the same value and pushes it to WalkerService.
    compassSwitch.setChecked(compassControl);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // 設定画面を終了
    setResult(RESULT_CANCELED);

    // Replaces the default exit animation with fade_in for the screen below and right_out for this
    // one.
    overridePendingTransition(R.anim.fade_in, R.anim.right_out);
  }
}
