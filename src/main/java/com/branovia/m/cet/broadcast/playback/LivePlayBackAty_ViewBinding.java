/*
 * Links each view field of LivePlayBackAty to the view with the matching id, and clears those
 * links again. The constructor looks up every view under a root view and stores it in the
 * activity's field. Each lookup uses findRequiredViewAsType, which fails with an exception naming
 * the field if the view is absent or of another type. unbind nulls the same fields and may be
 * called only once.
 */
package com.branovia.m.cet.broadcast.playback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.gxvod.view.GXChatListVod;
import com.branovia.m.cet.R;

public class LivePlayBackAty_ViewBinding implements Unbinder {
  private LivePlayBackAty target;

  public LivePlayBackAty_ViewBinding(LivePlayBackAty target) {
    // With no root given, the search runs from the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayBackAty_ViewBinding(LivePlayBackAty target, View source) {
    this.target = target;

    // Lookup order follows the field list, and a failure on any lookup stops the constructor
    // before later fields are set.
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.gxVod = Utils.findRequiredViewAsType(source, R.id.gxvod, "field 'gxVod'", GXChatListVod.class);
    target.ll_buy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'll_buy'", LinearLayout.class);
    target.tv_buy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    target.bt_buy = Utils.findRequiredViewAsType(source, R.id.bt_buy, "field 'bt_buy'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.txtInteractions = Utils.findRequiredViewAsType(source, R.id.txt_interactions, "field 'txtInteractions'", TextView.class);
    target.txtRecommends = Utils.findRequiredViewAsType(source, R.id.txt_recommends, "field 'txtRecommends'", TextView.class);
    target.fl_recommend = Utils.findRequiredViewAsType(source, R.id.fl_recommend, "field 'fl_recommend'", FrameLayout.class);
    target.rl_chat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
    target.tv_chat_loadview = Utils.findRequiredViewAsType(source, R.id.directseeding_chat_loadview, "field 'tv_chat_loadview'", TextView.class);
    target.mContextListView = Utils.findRequiredViewAsType(source, R.id.directseeding_lv_chat, "field 'mContextListView'", ListView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.iv_show_all_playback = Utils.findRequiredViewAsType(source, R.id.iv_show_all_playback, "field 'iv_show_all_playback'", ImageView.class);
  }

  @Override
  public void unbind() {
    LivePlayBackAty target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the activity keeps no view references after
    // unbinding.
    target.rl_video = null;
    target.gxVod = null;
    target.ll_buy = null;
    target.tv_buy = null;
    target.bt_buy = null;
    target.tv_title = null;
    target.txtInteractions = null;
    target.txtRecommends = null;
    target.fl_recommend = null;
    target.rl_chat = null;
    target.tv_chat_loadview = null;
    target.mContextListView = null;
    target.rv_recommend = null;
    target.tv_empty = null;
    target.iv_show_all_playback = null;
  }
}
