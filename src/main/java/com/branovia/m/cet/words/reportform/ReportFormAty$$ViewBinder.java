/*
 * Connects the fields of ReportFormAty to views in its layout and clears them again. bind resolves
 * each view id through the Finder, casts the view to the field's type and assigns it. unbind sets
 * all twelve of those fields to null. Keep the ids and types here in step with the @Bind
 * declarations in ReportFormAty.
 */
package com.branovia.m.cet.words.reportform;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.branovia.m.cet.R;

/**
 * Sits in the same package as ReportFormAty, which lets it assign that class's package-private
 * fields directly.
 */
public class ReportFormAty$$ViewBinder<T extends com.branovia.m.cet.words.reportform.ReportFormAty> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are looked up in. Each required lookup fails with an error
   * naming the quoted field when the id is absent, and castView fails the same way when the view
   * is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // view is reused as a scratch slot for each lookup before the cast.
    view = finder.findRequiredView(source, R.id.BarChart, "field 'mChart'");
    target.mChart = (BarChart) finder.castView(view, R.id.BarChart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.BarChart2, "field 'mChart2'");
    target.mChart2 = (BarChart) finder.castView(view, R.id.BarChart2, "field 'mChart2'");
    view = finder.findRequiredView(source, R.id.reportFormTvDays, "field 'reportFormTvDays'");
    target.reportFormTvDays = (TextView) finder.castView(view, R.id.reportFormTvDays, "field 'reportFormTvDays'");
    view = finder.findRequiredView(source, R.id.reportFormTvWords, "field 'reportFormTvWords'");
    target.reportFormTvWords = (TextView) finder.castView(view, R.id.reportFormTvWords, "field 'reportFormTvWords'");
    view = finder.findRequiredView(source, R.id.reportFormTvHours, "field 'reportFormTvHours'");
    target.reportFormTvHours = (TextView) finder.castView(view, R.id.reportFormTvHours, "field 'reportFormTvHours'");
    view = finder.findRequiredView(source, R.id.lineChart, "field 'lineChart'");
    target.lineChart = (LineChart) finder.castView(view, R.id.lineChart, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.reportFormTvGameScore, "field 'reportFormTvGameScore'");
    target.reportFormTvGameScore = (TextView) finder.castView(view, R.id.reportFormTvGameScore, "field 'reportFormTvGameScore'");
    view = finder.findRequiredView(source, R.id.reportFormBtShare, "field 'reportFormBtShare'");
    target.reportFormBtShare = (Button) finder.castView(view, R.id.reportFormBtShare, "field 'reportFormBtShare'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = (ScrollView) finder.castView(view, R.id.sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.reportFormTvTitle, "field 'reportFormTvTitle'");
    target.reportFormTvTitle = (TextView) finder.castView(view, R.id.reportFormTvTitle, "field 'reportFormTvTitle'");
    view = finder.findRequiredView(source, R.id.reportFormScoreHistory, "field 'reportFormScoreHistory'");
    target.reportFormScoreHistory = (TextView) finder.castView(view, R.id.reportFormScoreHistory, "field 'reportFormScoreHistory'");
  }

  /**
   * After this call, any method call through one of the twelve fields throws NullPointerException
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mChart = null;
    target.mChart2 = null;
    target.reportFormTvDays = null;
    target.reportFormTvWords = null;
    target.reportFormTvHours = null;
    target.lineChart = null;
    target.reportFormTvGameScore = null;
    target.reportFormBtShare = null;
    target.llMain = null;
    target.sv = null;
    target.reportFormTvTitle = null;
    target.reportFormScoreHistory = null;
  }
}
