package com.branovia.m.cet.index;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.DashBoardArcView;

/**
 * Binds each annotated field of IndexInfoAty to its view in the inflated layout.
 */
public class IndexInfoAty$$ViewBinder<T extends IndexInfoAty>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is missing from the
    // layout. Every field here must therefore exist in indexinfoaty.
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    // castView fails if the layout view is not of the field's declared type. Changing a view's
    // class in XML requires changing the field type too.
    target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = (FrameLayout) finder.castView(view, R.id.fl, "field 'fl'");
    view = finder.findRequiredView(source, R.id.indexRecommend, "field 'indexRecommend'");
    target.indexRecommend = (TextView) finder.castView(view, R.id.indexRecommend, "field 'indexRecommend'");
    view = finder.findRequiredView(source, R.id.focus_title, "field 'focusTitle'");
    target.focusTitle = (TextView) finder.castView(view, R.id.focus_title, "field 'focusTitle'");
    view = finder.findRequiredView(source, R.id.focus_desc, "field 'focusDesc'");
    target.focusDesc = (TextView) finder.castView(view, R.id.focus_desc, "field 'focusDesc'");
    view = finder.findRequiredView(source, R.id.focus_btnText, "field 'focusBtnText'");
    target.focusBtnText = (RelativeLayout) finder.castView(view, R.id.focus_btnText, "field 'focusBtnText'");
    view = finder.findRequiredView(source, R.id.navData, "field 'navData'");
    target.navData = (LinearLayout) finder.castView(view, R.id.navData, "field 'navData'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (ScrollView) finder.castView(view, R.id.sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.main, "field 'main'");
    target.main = (LinearLayout) finder.castView(view, R.id.main, "field 'main'");
    view = finder.findRequiredView(source, R.id.bannerIv, "field 'bannerIv'");
    target.bannerIv = (ImageView) finder.castView(view, R.id.bannerIv, "field 'bannerIv'");
    view = finder.findRequiredView(source, R.id.boardView, "field 'boardView'");
    target.boardView = (DashBoardArcView) finder.castView(view, R.id.boardView, "field 'boardView'");
    view = finder.findRequiredView(source, R.id.pointer, "field 'pointer'");
    target.pointer = (ImageView) finder.castView(view, R.id.pointer, "field 'pointer'");
    view = finder.findRequiredView(source, R.id.day, "field 'day'");
    target.day = (TextView) finder.castView(view, R.id.day, "field 'day'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = (TextView) finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.indexPersonalLL, "field 'indexPersonalLL'");
    target.indexPersonalLL = (LinearLayout) finder.castView(view, R.id.indexPersonalLL, "field 'indexPersonalLL'");
    view = finder.findRequiredView(source, R.id.recommendIv, "field 'recommendIv'");
    target.recommendIv = (ImageView) finder.castView(view, R.id.recommendIv, "field 'recommendIv'");
  }

  /**
   * Nulls every bound field. Any access to these views after unbind throws a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    // The order matches bind, and each field bound there has to be cleared here.
    target.ivAvatar = null;
    target.fl = null;
    target.indexRecommend = null;
    target.focusTitle = null;
    target.focusDesc = null;
    target.focusBtnText = null;
    target.navData = null;
    target.sv = null;
    target.main = null;
    target.bannerIv = null;
    target.boardView = null;
    target.pointer = null;
    target.day = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.indexPersonalLL = null;
    target.recommendIv = null;
  }
}
