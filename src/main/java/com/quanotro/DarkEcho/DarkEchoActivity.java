/*
 * Runs the Unity player in an activity that ignores the back button, hides the system bars in
 * sticky immersive mode on every resume from API 19 upward, and reports whether the device is in
 * television UI mode.
 */
package com.quanotro.DarkEcho;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.unity3d.player.UnityPlayerActivity;

public class DarkEchoActivity extends UnityPlayerActivity {
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * The body is empty and calls no super method, so a back press never finishes the activity.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public void onResume() {
    super.onResume();
    // The immersive sticky flag needs KitKat, so older devices keep their default system bars.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      final View contentView = findViewById(android.R.id.content);
      if(contentView != null) {
        contentView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
          View.SYSTEM_UI_FLAG_FULLSCREEN |
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
      }
    }
  }

  public boolean IsTV() {
    boolean isTV = false;
    // Any exception is logged, and the method then returns false.
    try {
      UiModeManager uiModeManager = (UiModeManager)getSystemService(UI_MODE_SERVICE);
      isTV = (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
    } catch(Exception e) {
      Log.d("DarkEcho", "Error detecting TV: " + e.toString());
    }
    return isTV;
  }
}
