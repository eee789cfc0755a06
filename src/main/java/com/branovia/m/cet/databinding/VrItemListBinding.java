/*
 * Binds vr_item_list, a LinearLayout root holding two ImageViews, a PlayerView, two
 * RelativeLayouts, a ProgressBar and six TextViews. The inflate overloads pass the new root to
 * bind. bind checks twelve child ids one after another and constructs the binding only when every
 * one resolves, so all public fields are non-null. The root is cast once partway through and is
 * stored both in root and in the field that getRoot returns. The first id that cannot be found is
 * reported through a NullPointerException carrying its resource name.
 */
package com.branovia.m.cet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.branovia.m.cet.R;

public final class VrItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlPlayer;

  /**
   * Same object as rootView, from the cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPraisenum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final ProgressBar vrPb;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private VrItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageLike, @NonNull PlayerView playerView, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlPlayer, @NonNull LinearLayout root, @NonNull TextView tvIntro,
      @NonNull TextView tvNum, @NonNull TextView tvPraisenum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoTime, @NonNull ProgressBar vrPb) {
    this.rootView = rootView;
    this.image = image;
    this.imageLike = imageLike;
    this.playerView = playerView;
    this.rlImg = rlImg;
    this.rlPlayer = rlPlayer;
    this.root = root;
    this.tvIntro = tvIntro;
    this.tvNum = tvNum;
    this.tvPraisenum = tvPraisenum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
    this.vrPb = vrPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VrItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VrItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params but is not attached here; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.vr_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VrItemListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById searches the views below rootView and returns null if none has the id.
      // Ids are tried in this order, so if image and vr_pb are both absent the message names
      // image.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_player;
      RelativeLayout rlPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayer == null) {
        break missingId;
      }

      // Placed after rl_player, so a root that is not a LinearLayout throws ClassCastException
      // here, once the first five children have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_praisenum;
      TextView tvPraisenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraisenum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.vr_pb;
      // This is the last lookup; reaching the return below means all twelve ids resolved.
      ProgressBar vrPb = ViewBindings.findChildViewById(rootView, id);
      if (vrPb == null) {
        break missingId;
      }

      return new VrItemListBinding((LinearLayout) rootView, image, imageLike, playerView, rlImg,
          rlPlayer, root, tvIntro, tvNum, tvPraisenum, tvPrice, tvTitle, tvVideoTime, vrPb);
    }
    // Reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
