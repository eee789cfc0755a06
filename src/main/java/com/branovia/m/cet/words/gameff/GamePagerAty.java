/*
 * Shows a landscape intro image before a game and, when its text is tapped, forwards to GameAty
 * and closes itself.
 */
package com.branovia.m.cet.words.gameff;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.module.utils.image.GlideApp;

public class GamePagerAty extends BaseActivity {
  @BindView(R.id.iv)
  ImageView iv;
  @BindView(R.id.tv)
  TextView tv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    GlideApp.with(getApplicationContext()).load(R.drawable.gameff_pager).into(iv);
    tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The incoming intent is reused with only its target class changed, so every extra set by
        // IndexAty, such as time, gameId and gameUrl, reaches GameAty unchanged.
        Intent intent = getIntent();
        intent.setClass(GamePagerAty.this, GameAty.class);
        startActivity(intent);
        // Finishing keeps this intro page out of the back stack.
        finish();
      }
    });
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_gameff_pager;
  }
}
