/*
 * Presents a pause dialog with two choices: confirm opens IndexAty, and cancel opens GameAty with
 * the action extra set to restart.
 */
package com.branovia.m.cet.words.gameff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;

public class GamePauseAty extends BaseActivity {
  @BindView(R.id.tvCancel)
  TextView tvCancel;
  @BindView(R.id.tvConfirm)
  TextView tvConfirm;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(new Intent(GamePauseAty.this, IndexAty.class));
      }
    });
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(GamePauseAty.this, GameAty.class);
        // The action extra is the only data sent; no time or game id is attached to this intent.
        intent.putExtra("action", "restart");
        startActivity(intent);
      }
    });

  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_gameff_pause;
  }


  /**
   * The empty body does not call super, so the back key does nothing and the user must pick one of
   * the two buttons.
   */
  @Override
  public void onBackPressed() {
  }
}
