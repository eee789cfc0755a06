/*
 * Connects RankList1Aty's seven view fields to the views with matching ids in the given source,
 * casting each view to its field's type, and clears them all on unbind.
 */
package com.branovia.m.cet.words.ranklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.branovia.m.cet.R;

public class RankList1Aty$$ViewBinder<T extends com.branovia.m.cet.words.ranklist.RankList1Aty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires its id in the source. The quoted field name identifies the field if the
    // view is missing or its type doesn't fit the field, for example if rankListIvAvatarLL's view
    // weren't an ImageView.
    view = finder.findRequiredView(source, R.id.rankListIvAvatarLL, "field 'rankListIvAvatarLL'");
    target.rankListIvAvatarLL = finder.castView(view, R.id.rankListIvAvatarLL, "field 'rankListIvAvatarLL'");
    view = finder.findRequiredView(source, R.id.rankListTvMsg, "field 'rankListTvMsg'");
    target.rankListTvMsg = finder.castView(view, R.id.rankListTvMsg, "field 'rankListTvMsg'");
    view = finder.findRequiredView(source, R.id.rankList1LV, "field 'rankList1LV'");
    target.rankList1LV = finder.castView(view, R.id.rankList1LV, "field 'rankList1LV'");
    // generalaty_middle is the shared title id, which MyMessageAty's binder also looks up.
    view = finder.findRequiredView(source, R.id.generalaty_middle, "field 'generalatyMiddle'");
    target.generalatyMiddle = finder.castView(view, R.id.generalaty_middle, "field 'generalatyMiddle'");
    view = finder.findRequiredView(source, R.id.rankListLVTvName, "field 'rankListLVTvName'");
    target.rankListLVTvName = finder.castView(view, R.id.rankListLVTvName, "field 'rankListLVTvName'");
    view = finder.findRequiredView(source, R.id.vipIm, "field 'vipIm'");
    target.vipIm = finder.castView(view, R.id.vipIm, "field 'vipIm'");
    view = finder.findRequiredView(source, R.id.vipMsg, "field 'vipMsg'");
    target.vipMsg = finder.castView(view, R.id.vipMsg, "field 'vipMsg'");
  }

  /**
   * After unbind every field is null, so any later use of them, such as updateView from a network
   * reply that arrives late, would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.rankListIvAvatarLL = null;
    target.rankListTvMsg = null;
    target.rankList1LV = null;
    target.generalatyMiddle = null;
    target.rankListLVTvName = null;
    target.vipIm = null;
    target.vipMsg = null;
  }
}
