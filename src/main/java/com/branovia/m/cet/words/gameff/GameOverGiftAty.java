/*
 * Shows a dialog-style gift screen whose title and description come from the starting intent,
 * sends one request to the intent's url when it opens, and closes on the exit button or a touch
 * outside.
 */
package com.branovia.m.cet.words.gameff;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;

public class GameOverGiftAty extends BaseActivity {
  @BindView(R.id.tvT)
  TextView tvT;
  @BindView(R.id.tvInfo)
  TextView tvInfo;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The bound views are used right after super.onCreate, so they must already be bound by the
    // time it returns.
    tvT.setText(getIntent().getStringExtra("title"));
    tvInfo.setText(getIntent().getStringExtra("desc"));

    QNet.stringR(2, getIntent().getStringExtra("url"), new QNet.SuccessListener<String>() {
      @Override
      public void onSuccess(String r) {
        // Only a reply containing 9999 raises the toast; any other reply is ignored without
        // feedback.
        if (r.contains("9999")) {
          ToastUtils.show("领取成功");
        }
      }
    });

    findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    setFinishOnTouchOutside(true);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_gameff_gameover_gift;
  }
}
