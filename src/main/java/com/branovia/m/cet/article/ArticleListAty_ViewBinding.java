/*
 * Butter Knife view binding for ArticleListAty. The constructor looks up the three annotated views
 * in a given root, by default the window's decor view, and assigns them to the activity's fields;
 * unbind clears those fields.
 */
package com.branovia.m.cet.article;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.advertisement.ADLayout;

public class ArticleListAty_ViewBinding implements Unbinder {
  private ArticleListAty target;

  public ArticleListAty_ViewBinding(ArticleListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleListAty_ViewBinding(ArticleListAty target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the root or the view has a different
    // type.
    target.generalatyMiddle = Utils.findRequiredViewAsType(source, R.id.generalaty_middle, "field 'generalatyMiddle'", TextView.class);
    target.articleDataLL = Utils.findRequiredViewAsType(source, R.id.articleDataLL, "field 'articleDataLL'", LinearLayout.class);
    target.adl = Utils.findRequiredViewAsType(source, R.id.adl, "field 'adl'", ADLayout.class);
  }

  @Override
  public void unbind() {
    ArticleListAty target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalatyMiddle = null;
    target.articleDataLL = null;
    target.adl = null;
  }
}
