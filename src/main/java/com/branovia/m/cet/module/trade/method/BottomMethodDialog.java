/*
 * A bottom sheet that shows the entries of a TradeWait model in a RecyclerView, with a title and a
 * confirm button. The model may be passed to setData2Dialog before or after initViews. Before the
 * views exist it is only stored, and initViews applies it once the adapter is built over the
 * shared methodList. Clicking confirm reports "confirm" to the listener inherited from the base
 * dialog, and every click routed here then dismisses the sheet.
 */
package com.branovia.m.cet.module.trade.method;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.dialog.BaseBottomSheetDialog;
import com.branovia.m.cet.module.trade.detail.adapter.TradeMethodAdapter;
import com.branovia.m.cet.module.trade.detail.domain.TradeMixed;
import com.branovia.m.cet.module.trade.detail.domain.TradeWait;

import java.util.ArrayList;
import java.util.List;

public class BottomMethodDialog extends BaseBottomSheetDialog {
  private ImageView iv_close;
  private TextView tv_title;
  private RecyclerView rv_method;
  private Button bt_confirm;

  private TradeWait tradeWait;
  private TradeMethodAdapter tradeMethodAdapter;
  /**
   * Owned by this dialog and handed to the adapter once. Later updates clear and refill this same
   * list, so the adapter sees the new entries without being replaced.
   */
  private List<TradeMixed> methodList = new ArrayList<>();


  public BottomMethodDialog(Context context) {
    super(context);
  }

  @Override
  public void initViews() {
    View design_bottom_sheet = getDelegate().findViewById(R.id.design_bottom_sheet);
    if (design_bottom_sheet != null) {
      // Makes the sheet's container transparent and opens it fully expanded instead of at its peek
      // height.
      design_bottom_sheet.setBackgroundResource(android.R.color.transparent);
      BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(design_bottom_sheet);
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    iv_close = findViewById(R.id.iv_close);
    tv_title = findViewById(R.id.tv_title);
    rv_method = findViewById(R.id.rv_method);
    bt_confirm = findViewById(R.id.bt_confirm);

    iv_close.setOnClickListener(this);
    bt_confirm.setOnClickListener(this);

    // Stops the list from nested scrolling with the enclosing sheet.
    rv_method.setNestedScrollingEnabled(false);
    rv_method.setLayoutManager(new LinearLayoutManager(mContext));
    tradeMethodAdapter = new TradeMethodAdapter(mContext, methodList);
    rv_method.setAdapter(tradeMethodAdapter);

    // Fills the views from any model stored before the sheet was built.
    setData2Dialog(tradeWait);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {
      case R.id.bt_confirm:
        if (onBaseOperationListener != null) {
          onBaseOperationListener.onBaseOperationListener("confirm");
        }
        break;
    }
    // Runs after the switch for any clicked view, so both close and confirm end by dismissing the
    // sheet.
    this.dismiss();
  }

  @Override
  public int getContentView() {
    return R.layout.dialog_bottom_trade_method;
  }

  public void setData2Dialog(TradeWait tradeWait) {
    if (tradeWait == null) {
      return;
    }
    this.tradeWait = tradeWait;

    if (tv_title != null) {
      tv_title.setText(tradeWait.getShowText());
      tv_title.setTextColor(tradeWait.getShowTextColor());
    }
    // A non-null rv_method means initViews has run, so the adapter also exists by the time
    // notifyDataSetChanged is called.
    if (rv_method != null) {
      methodList.clear();
      methodList.addAll(tradeWait.getList());
      tradeMethodAdapter.notifyDataSetChanged();
    }
    if (this.bt_confirm != null && tradeWait.getButton() != null) {
      this.bt_confirm.setText(tradeWait.getButton().getText());
    }
  }
}
