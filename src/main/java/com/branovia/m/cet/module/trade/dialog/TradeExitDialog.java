/*
 * A full-width exit dialog whose title, intro and two button labels come from a TradeBack model.
 * The model can be passed to setTradeBack before or after the dialog is shown. Before onCreate the
 * views are still null, so the model is only stored, and onCreate then applies it to the views it
 * has just found. The submit button only closes the dialog, while the cancel button first reports
 * "exit" to the registered listener and then closes it.
 */
package com.branovia.m.cet.module.trade.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.module.trade.detail.domain.TradeBack;

public class TradeExitDialog extends Dialog implements View.OnClickListener {
  protected Context mContext;

  protected TextView tv_show_title;
  protected TextView tv_show_intro;
  protected TextView tv_submit;
  protected TextView tv_cancel;

  private TradeBack tradeBack;

  private OnBaseOperationListener onBaseOperationListener;

  public TradeExitDialog(@NonNull Context context) {
    super(context, R.style.simpleDialogStyle);
    this.mContext = context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_trade_exit);
    // The window is null-checked before the dialog is stretched to full width with a height that
    // wraps its content.
    if (getWindow() != null) {
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    tv_show_title = findViewById(R.id.tv_show_title);
    tv_show_intro = findViewById(R.id.tv_show_intro);
    tv_submit = findViewById(R.id.tv_submit);
    tv_cancel = findViewById(R.id.tv_cancel);

    tv_submit.setOnClickListener(this);
    tv_cancel.setOnClickListener(this);

    // Applies any model stored before the dialog was created; with none, the layout's own texts
    // stay.
    setData2View(tradeBack);
  }

  /**
   * 重新设置数据
   */
  private void setData2View(TradeBack tradeBack) {
    // A null model is ignored, so the earlier texts and the stored model remain as they were.
    if (tradeBack == null) {
      return;
    }
    this.tradeBack = tradeBack;
    if (tv_show_title != null) {
      tv_show_title.setText(tradeBack.getTitle());
    }
    if (tv_show_intro != null) {
      tv_show_intro.setText(tradeBack.getInfo());
    }
    // The button parts of the model are optional; when one is missing, that button keeps the label
    // from the layout.
    if (tv_submit != null && tradeBack.getButton() != null) {
      tv_submit.setText(tradeBack.getButton().getText());
    }
    if (tv_cancel != null && tradeBack.getMore() != null) {
      tv_cancel.setText(tradeBack.getMore().getText());
    }
  }

  public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
    this.onBaseOperationListener = onBaseOperationListener;
  }

  public void setTradeBack(TradeBack tradeBack) {
    this.tradeBack = tradeBack;
    setData2View(tradeBack);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_submit:
        dismiss();
        break;
      case R.id.tv_cancel:
        if (onBaseOperationListener != null) {
          onBaseOperationListener.onBaseOperationListener("exit");
        }
        dismiss();
        break;
    }
  }
}
