/*
 * Connects MyMessageAty's three view fields to the views with matching ids in the given source and
 * clears them again on unbind.
 */
package com.branovia.m.cet.personal;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.branovia.m.cet.R;

public class MyMessageAty$$ViewBinder<T extends com.branovia.m.cet.personal.MyMessageAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source, and the quoted field name
    // identifies the field in that error.
    view = finder.findRequiredView(source, R.id.myMsg_lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.myMsg_lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.generalaty_middle, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.generalaty_middle, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.myMsg_tv_text, "field 'tv_msg'");
    target.tv_msg = finder.castView(view, R.id.myMsg_tv_text, "field 'tv_msg'");
  }

  /**
   * After this the fields are null, so nothing may touch them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.lv = null;
    target.tv_title = null;
    target.tv_msg = null;
  }
}
