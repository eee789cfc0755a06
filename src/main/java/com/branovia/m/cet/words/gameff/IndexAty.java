/*
 * Landscape start screen for two game modes: it fetches game settings once in onCreate, keeps the
 * parsed result in fastIndex, and every button click reads ids and urls from it. Clicks do nothing
 * until that reply arrives, and users who are not logged in are sent to the login screen instead.
 * Each start button goes to GamePagerAty on the very first game and straight to GameAty after
 * that.
 */
package com.branovia.m.cet.words.gameff;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.utils.image.GlideApp;
import com.branovia.m.cet.words.wgame.GameRankListActivity;

public class IndexAty extends BaseActivity implements View.OnClickListener {
  /**
   * Preference key recording whether no game has been started yet; it reads true until either
   * start button is first pressed.
   */
  public static final String SP_FIRST_GAME = "com.branovia.m.keywork.gameff.SP_FIST_GAME";

  @BindView(R.id.ivBg)
  ImageView ivBg;
  @BindView(R.id.llStart1)
  LinearLayout llStart1;
  @BindView(R.id.llStart2)
  LinearLayout llStart2;
  @BindView(R.id.tvWrongWord)
  TextView tvWrongWord;
  @BindView(R.id.tvRankListTwo)
  TextView tvRankListTwo;
  @BindView(R.id.tvRankListFive)
  TextView tvRankListFive;

  /**
   * Null until the server reply is parsed; onClick returns early while it is null.
   */
  private FastIndex fastIndex;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    GlideApp.with(getApplicationContext()).load(R.drawable.gameff_index_bg).into(ivBg);
    getDataFromServer();
    llStart1.setOnClickListener(this);
    llStart2.setOnClickListener(this);
    tvWrongWord.setOnClickListener(this);
    tvRankListTwo.setOnClickListener(this);
    tvRankListFive.setOnClickListener(this);
  }

  private void getDataFromServer() {
    QNet.stringR(1, "https://v.vocab.example/apigame/ff", new QNet.SuccessListener<String>() {
      @Override
      public void onSuccess(String r) {
        // An empty reply leaves fastIndex null, so all buttons stay inactive for this screen's
        // lifetime.
        if (!TextUtils.isEmpty(r)) {
          fastIndex = new Gson().fromJson(r, FastIndex.class);
        }
      }
    });
  }

  @Override
  public void onClick(View v) {
    // Checking this first lets every branch below call fastIndex.getData() directly.
    if (fastIndex == null) return;
    if (!UserModle.getInstance(CETApplication.mcontext).isLogin()) {
      startActivity(new Intent(CETApplication.mcontext, LoginRegisterActivity.class));
      return;
    }
    Intent intent = new Intent();
    switch (v.getId()) {
      case R.id.llStart1:
        intent = new Intent();
        // The flag is shared by both modes and cleared before leaving, so the intro page shows
        // once in total, not once per mode.
        if (SPU.getBooleanPreference(this, SP_FIRST_GAME, true)) {
          SPU.setBooleanPreference(this, SP_FIRST_GAME, false);
          intent.setClass(this, GamePagerAty.class);
        } else {
          intent.setClass(this, GameAty.class);
        }
        // time is 120 for this mode and 300 for the other; GamePagerAty passes these extras on
        // unchanged.
        intent.putExtra("time", 120);
        intent.putExtra("gameId", fastIndex.getData().getJiSuId());
        intent.putExtra("gameUrl", fastIndex.getData().getJisuurl());
        startActivity(intent);
        break;
      case R.id.llStart2:
        intent = new Intent();
        if (SPU.getBooleanPreference(this, SP_FIRST_GAME, true)) {
          SPU.setBooleanPreference(this, SP_FIRST_GAME, false);
          intent.setClass(this, GamePagerAty.class);
        } else {
          intent.setClass(this, GameAty.class);
        }
        intent.putExtra("time", 300);
        intent.putExtra("gameId", fastIndex.getData().getJiQingId());
        intent.putExtra("gameUrl", fastIndex.getData().getJiqingurl());
        startActivity(intent);
        break;
      case R.id.tvRankListFive:
        intent.setClass(this, GameRankListActivity.class);
        // This rank button uses the llStart2 mode's id, while tvRankListTwo below uses the
        // llStart1 mode's id.
        intent.putExtra("com.branovia.m.keyword.wgame.GameRankListActivity.URL", "http://v.words.example/apiword/gamerank?gameid="+fastIndex.getData().getJiQingId());
        startActivity(intent);
        break;
      case R.id.tvRankListTwo:
        intent.setClass(this, GameRankListActivity.class);
        intent.putExtra("com.branovia.m.keyword.wgame.GameRankListActivity.URL","http://v.words.example/apiword/gamerank?gameid="+fastIndex.getData().getJiSuId());
        startActivity(intent);
        break;
      case R.id.tvWrongWord:
        intent.setClass(this, WrongWordsListAty.class);
        // Both game ids are joined with a comma, e.g. ids 3 and 7 give "3,7", which
        // WrongWordsListAty appends to its request as a single gameid value.
        intent.putExtra(WrongWordsListAty.gameId, fastIndex.getData().getJiSuId()+","+fastIndex.getData().getJiQingId());
        startActivity(intent);
        break;
    }
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.activity_gameff_index;
  }


}
