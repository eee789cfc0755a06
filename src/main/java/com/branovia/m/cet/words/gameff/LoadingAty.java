/*
 * A loading screen driven by intents: type update replaces the info text with content, type
 * complete closes the screen, and intents without type change nothing.
 */
package com.branovia.m.cet.words.gameff;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.branovia.m.cet.R;

public class LoadingAty extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_writing_loading);
    // Passing the launch intent through onNewIntent gives the first intent and later ones the same
    // handling.
    onNewIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent.hasExtra("type")) {
      if ("update".equals(intent.getStringExtra("type"))) {
        ((TextView) findViewById(R.id.tvInfo)).setText(intent.getStringExtra("content"));
      } else if ("complete".equals(intent.getStringExtra("type"))) {
        finish();
      }
    }
  }


  /**
   * Back is ignored, so only a complete intent can close the screen.
   */
  @Override
  public void onBackPressed() {
  }
}
