/*
 * Settings screen for movement speed and loop type. The seek bar's progress plus 2 is the speed.
 * That speed is shown as text, mapped to a walk, run, bicycle or driving icon, saved as "NavSpeed"
 * and pushed to WalkerService.setSpeed. The spinner position is saved as "NavLoopType" and pushed
 * to WalkerService.setLoopType. Saved values are restored after the listeners are attached, so
 * restoring them can run the same save-and-push code.
 */
package com.quasadex.mapwalker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.quasadex.mapwalker.android.R;
import com.quasadex.mapwalker.util.Logger;

public class NavigationActivity extends AppCompatActivity {

  private static final String TAG = NavigationActivity.class.getSimpleName();

  private SharedPreferences prefs;
  private TextView speedText;
  private ImageView speedImage;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_navigation_setting);

    prefs = getSharedPreferences("Preference", Context.MODE_PRIVATE);

    speedText = findViewById(R.id.textSpeed);
    speedImage = findViewById(R.id.imageSpeed);

    //SeekBar
    SeekBar seekBar = findViewById(R.id.seekSpeed);
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Speed is progress + 2, so progress 0 means speed 2, the smallest speed this screen
        // writes.
        Logger.debug(TAG, "onProgressChanged:" + i);

        //SeekBarの値を速さに変換
        i += 2;
        //TextView表示に反映
        speedText.setText(String.format(getString(R.string.text_move_speed), i));
        //速さのアイコンを変更
        updateSpeedImage(i);
        //保存して WalkerService に反映
        prefs.edit().putInt("NavSpeed", i).apply();
        // Every progress change, including each step of a drag, saves and pushes the new speed.
        WalkerService.setSpeed(i);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });

    //保存値を使ってTextとseekbarを設定
    int speed = prefs.getInt("NavSpeed", 7);
    // Speed defaults to 7 when nothing is stored.
    speedText.setText(String.format(getString(R.string.text_move_speed), speed));
    // This inverts the listener's mapping: speed 7 becomes progress 5, and the listener turns that
    // back into 7.
    seekBar.setProgress(speed - 2);
    updateSpeedImage(speed);

    //Loop spinner
    Spinner spinner = findViewById(R.id.spinnerLoop);

    //Spinnerのリスト項目作成
    ArrayAdapter<String> adapter = new ArrayAdapter<>(
            this,
            android.R.layout.simple_spinner_item,
            getResources().getStringArray(R.array.loop_type));
    // Each spinner position indexes R.array.loop_type. The stored integer is that position, so
    // reordering the array changes what saved values mean.
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
    //Spinnerが選択されているアイテムをLog出力
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView parent, View view,
                                 int position, long id) {
        Logger.debug(TAG, "select:" + position);
        //変更したら自動保存して WalkerService に反映
        prefs.edit().putInt("NavLoopType", position).apply();
        // Same save-and-push pattern as the speed bar.
        WalkerService.setLoopType(position);
      }

      @Override
      public void onNothingSelected(AdapterView parent) {
      }
    });
    //現在の設定を保存値から読み込み
    int loop = prefs.getInt("NavLoopType", 0);
    // Position 0 is used when nothing is stored; applying the selection can report it to the
    // listener, which saves it again.
    spinner.setSelection(loop);
  }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // 設定画面を終了
        setResult(RESULT_CANCELED);

        // Same exit animation as the other settings screens.
        overridePendingTransition(R.anim.fade_in, R.anim.right_out);
    }

  /**
   * Thresholds: above 25 shows driving, 13 to 25 bicycle, 6 to 12 running, 5 or less walking. For
   * example, speed 20 shows bicycle and the default 7 shows running.
   */
  private void updateSpeedImage(int i) {
    if (i > 25) {
      speedImage.setImageResource(R.drawable.move_driving);
    } else if (i > 12) {
      speedImage.setImageResource(R.drawable.move_bicycle);
    } else if (i > 5) {
      speedImage.setImageResource(R.drawable.move_running);
    } else {
      speedImage.setImageResource(R.drawable.move_walk);
    }
  }
}
