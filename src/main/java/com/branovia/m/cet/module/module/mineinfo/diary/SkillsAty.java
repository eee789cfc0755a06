/*
 * Activity that loads a SkillsInfo from the URL extra and then builds the page in code. It fills
 * the header with background, title and intro. It adds an optional audio row that toggles playback
 * through PlayerHelper. It also builds a grouped list: each group has a coloured heading and a
 * divider, followed by one clickable row per entry. The player callbacks swap the vAnim background
 * between an animation and a static icon. onPause stops playback.
 */
package com.branovia.m.cet.module.module.mineinfo.diary;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.words.study.PlayerHelper;

public class SkillsAty extends BaseActivity {
  @BindView(R.id.vShare) ImageView vShare;
  @BindView(R.id.vBackground) ImageView vBackground;
  @BindView(R.id.ivAvatar) ImageView ivAvatar;
  @BindView(R.id.vTitle) TextView vTitle;
  @BindView(R.id.vIntro) TextView vIntro;
  @BindView(R.id.llList) LinearLayout llList;
  @BindView(R.id.llAudio) LinearLayout llAudio;
  @BindView(R.id.tvName) TextView tvName;
  @BindView(R.id.tvDuration) TextView tvDuration;

  @BindView(R.id.vAnim) View vAnim;

  /**
   * This stays null until the request succeeds, and updateView reads it without checking.
   * updateView must therefore run only after mInfo is set.
   */
  private SkillsInfo mInfo;

  PlayerHelper playerHelper = new PlayerHelper();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_skills);
    ButterKnife.bind(this);
    // The status callbacks are registered before any playback can start, so the first start
    // already drives the vAnim animation.
    playerHelper.setPlayerStatusInterface(playerStatusInterface);

    // The page is drawn only in the success callback. Until then, the layout shows whatever its
    // XML defines.
    QNet.gsonR(1, getIntent().getStringExtra("URL"), SkillsInfo.class, new QNet.SuccessListener<SkillsInfo>() {
      @Override
      public void onSuccess(SkillsInfo result) {
        mInfo = result;
        updateView();
      }
    });
  }

  private void updateView() {
    AppGlideUtils.disPlay(vBackground, mInfo.bg);

    vTitle.setText(mInfo.title);
    vIntro.setText(mInfo.intro);

    // Audio is optional. Without it, the avatar, name and duration are not set and llAudio gets no
    // click listener.
    if (mInfo.audio != null) {
      AppGlideUtils.disPlay(ivAvatar, mInfo.audio.avatar);
      tvName.setText(mInfo.audio.name);
      // Two apostrophes are appended to the duration text, so a value of "45" shows as 45''.
      tvDuration.setText(mInfo.audio.duration + "''");
      llAudio.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          // One tap toggles playback: a tap while playing stops it, and any other tap starts the
          // audio url.
          if (playerHelper.isPlaying()) {
            playerHelper.stopPlaying();
          } else {
            playerHelper.startPlaying(1, mInfo.audio.url);
          }
        }
      });
    }



    // All spacing is given in dp and converted to pixels once, so the generated rows scale with
    // screen density.
    int groupGap,rowPadding,sideInset,spacing;
    groupGap = DPU.dp2px(this,50);
    rowPadding = DPU.dp2px(this,20);
    sideInset = DPU.dp2px(this,16);
    spacing = DPU.dp2px(this,15);

    int topMargin = DPU.dp2px(this, 10);

    // Dividers are half a dp tall, converted with the float overload of dp2px.
    int height = DPU.dp2px(this, 0.5f);

    // Old children are removed first, so another call to updateView rebuilds the list instead of
    // appending a second copy.
    llList.removeAllViews();
    int count = mInfo.data.size();
    for (int i = 0; i < count; i++) {
      TextView tv = new TextView(this);
      tv.setText(mInfo.data.get(i).title);
      tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
      tv.setTextColor(0xffff5534);

      LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // The first heading gets half the group gap above it and later headings get the full gap. At
      // 50dp, that is 25dp above group 0 and 50dp above each group after it.
      tvParams.topMargin = i == 0 ? groupGap/2:groupGap;
      tvParams.leftMargin = sideInset;
      tvParams.bottomMargin = spacing;
      llList.addView(tv, tvParams);


      View dividerView = new View(this);
      dividerView.setBackgroundColor(getResources().getColor(R.color.dividerOfList));
      // The divider under a heading has no side margin, unlike the row dividers added below it.
      LinearLayout.LayoutParams divderParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
      llList.addView(dividerView, divderParams);


      // Each entry in a group becomes a horizontal row. The row pads a vertical stack of title and
      // intro, and the intro sits topMargin below the title.
      int cc = mInfo.data.get(i).data.size();
      for (int j = 0; j < cc; j++) {
        LinearLayout horizontalLayout = new LinearLayout(this);
        LinearLayout.LayoutParams horizontalLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        horizontalLayout.setPadding(sideInset,rowPadding,sideInset,rowPadding);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout verticalLayout = new LinearLayout(this);
        verticalLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams verticalLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView textView1 = new TextView(this);
        textView1.setText(mInfo.data.get(i).data.get(j).title);
        textView1.setTextColor(getResources().getColor(R.color.percent87OfBlack));
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        LinearLayout.LayoutParams textView1Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verticalLayout.addView(textView1, textView1Params);

        TextView textView2 = new TextView(this);
        textView2.setText(mInfo.data.get(i).data.get(j).intro);
        textView2.setTextColor(getResources().getColor(R.color.percent54OfBlack));
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        LinearLayout.LayoutParams textView2Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView2Params.topMargin = topMargin;
        verticalLayout.addView(textView2,textView2Params);

        horizontalLayout.addView(verticalLayout, verticalLayoutParams);
        horizontalLayout.setBackgroundResource(R.drawable.new_gray_depth_selector);
        // The tag records the group and entry indices as "i,j". The click handler splits it back
        // into numbers, so a tag of "1,2" opens entry 2 of group 1.
        horizontalLayout.setTag(i+","+j);
        horizontalLayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            String t = (String) v.getTag();

            String[] vv = t.split(",");

            int g,c;
            g = Integer.parseInt(vv[0]);
            c = Integer.parseInt(vv[1]);

            PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
            // The indices are looked up in the current mInfo. The row therefore opens whatever
            // entry sits at that position when it is tapped.
            initInfo.productType = mInfo.data.get(g).data.get(c).product_type;
            initInfo.title = mInfo.data.get(g).data.get(c).title;
            initInfo.url = mInfo.data.get(g).data.get(c).url;
            // PageIndexUtils may return no Intent, and in that case the tap does nothing.
            Intent intent = PageIndexUtils.getIntent(initInfo);
            if (intent != null) {
              startActivity(intent);
            }
          }
        });

        llList.addView(horizontalLayout, horizontalLayoutParams);

        View divider = new View(this);
        divider.setBackgroundColor(getResources().getColor(R.color.dividerOfList));
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        // Row dividers start sideInset from the left edge, in line with the row text.
        dividerParams.leftMargin = sideInset;
        llList.addView(divider, dividerParams);

      }
    }

    vShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
  }

  /**
   * The callbacks keep vAnim in step with the player. Starting playback sets the animation
   * drawable and starts it. Error, completion and stop all reset it to the static
   * listening_audio_icon3.
   */
  private PlayerHelper.PlayerStatusInterface playerStatusInterface = new PlayerHelper.PlayerStatusInterface() {
    @Override
    public void onStartPlaying(MediaPlayer mp) {
      vAnim.setBackgroundResource(R.drawable.listening_audio_anim);
      // 播放的时候启动动画
      AnimationDrawable animationDrawable = (AnimationDrawable) vAnim.getBackground();
      animationDrawable.start();

    }
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
      // Returning false from onInfo reports the info event as not handled.
      return false;
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
      // onError resets the icon and returns false.
      vAnim.setBackgroundResource(R.drawable.listening_audio_icon3);
      return false;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
      vAnim.setBackgroundResource(R.drawable.listening_audio_icon3);
    }
    @Override
    public void onStop(MediaPlayer mp) {
      vAnim.setBackgroundResource(R.drawable.listening_audio_icon3);
    }
  };

  /**
   * Playback is stopped whenever the activity pauses, so audio does not keep playing after the
   * user leaves the screen.
   */
  @Override
  protected void onPause() {
    super.onPause();
    if (playerHelper != null) {
      playerHelper.stopPlaying();
    }
  }
}
