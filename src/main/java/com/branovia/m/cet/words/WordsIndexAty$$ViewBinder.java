/*
 * Binds the activity's views by resource ID into its fields and clears them again. bind looks up
 * each of nine IDs in the given source with findRequiredView, which fails when an ID is missing
 * and names the field in its message; castView then converts the view to the field's declared
 * type. unbind sets the same nine fields to null, so the target stops holding the views.
 */
package com.branovia.m.cet.words;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.branovia.m.cet.R;

public class WordsIndexAty$$ViewBinder<T extends WordsIndexAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.generalaty_middle, "field 'generalatyMiddle'");
    target.generalatyMiddle = finder.castView(view, R.id.generalaty_middle, "field 'generalatyMiddle'");
    view = finder.findRequiredView(source, R.id.generalaty_right, "field 'generalatyRight'");
    target.generalatyRight = finder.castView(view, R.id.generalaty_right, "field 'generalatyRight'");
    view = finder.findRequiredView(source, R.id.bookLL, "field 'bookLL'");
    target.bookLL = finder.castView(view, R.id.bookLL, "field 'bookLL'");
    view = finder.findRequiredView(source, R.id.gameLL, "field 'gameLL'");
    target.gameLL = finder.castView(view, R.id.gameLL, "field 'gameLL'");
    view = finder.findRequiredView(source, R.id.menuLL, "field 'menuLL'");
    target.menuLL = finder.castView(view, R.id.menuLL, "field 'menuLL'");
    view = finder.findRequiredView(source, R.id.progressText, "field 'progressText'");
    target.progressText = finder.castView(view, R.id.progressText, "field 'progressText'");
    view = finder.findRequiredView(source, R.id.progressBg, "field 'progressBg'");
    target.progressBg = finder.castView(view, R.id.progressBg, "field 'progressBg'");
    view = finder.findRequiredView(source, R.id.downloadfl, "field 'downloadfl'");
    target.downloadfl = finder.castView(view, R.id.downloadfl, "field 'downloadfl'");
    // The view with ID R.id.progress goes into the field progressLinear, so the ID and the field
    // name differ here.
    view = finder.findRequiredView(source, R.id.progress, "field 'progressLinear'");
    target.progressLinear = finder.castView(view, R.id.progress, "field 'progressLinear'");
  }

  /**
   * Must mirror bind: every field assigned there is set back to null here.
   */
  @Override public void unbind(T target) {
    target.generalatyMiddle = null;
    target.generalatyRight = null;
    target.bookLL = null;
    target.gameLL = null;
    target.menuLL = null;
    target.progressText = null;
    target.progressBg = null;
    target.downloadfl = null;
    target.progressLinear = null;
  }
}
