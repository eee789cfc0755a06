/*
 * A portrait-only screen that loads an order list from the URL passed in the intent extra "url"
 * and shows it in a RecyclerView, with an empty-state text when there are no items. The network
 * callback parses the JSON response. Only a response whose "e" field is "9999" is mapped with Gson
 * and copied into the list shared with the adapter. Tapping an item opens the next page through
 * PageIndexUtils with that item's product type and URL. A long press on an item that has a
 * close-order URL asks for confirmation, posts to that URL and, on success, reloads the list.
 */
package com.branovia.m.cet.module.trade.mine;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.trade.mine.adapter.MineTradeListAdapter;
import com.branovia.m.cet.module.trade.mine.domain.MineTradeDetail;
import com.branovia.m.cet.module.trade.mine.domain.MineTradeItem;
import com.hjq.toast.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MineTradeListActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener {

  @BindView(R.id.general_bar)
  GeneralBar generalBar;
  @BindView(R.id.rv_trade)
  RecyclerView rv_trade;
  @BindView(R.id.tv_empty)
  TextView tv_empty;

  private String netUrl;

  private List<MineTradeItem> tradeItemList = new ArrayList<>();
  private MineTradeDetail mineTradeDetail;
  private MineTradeListAdapter mineTradeListAdapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_trade_mine_list);

    // Binding has to come after setContentView, so that the annotated views already exist in the
    // inflated layout.
    ButterKnife.bind(this);

    generalBar.setUp(this).setTitleText("我的订单");

    rv_trade.setLayoutManager(new LinearLayoutManager(this));
    // The adapter holds tradeItemList itself, and setData2View refills that same list rather than
    // replacing it.
    mineTradeListAdapter = new MineTradeListAdapter(this, tradeItemList);
    mineTradeListAdapter.setOnItemClickListener(this);
    rv_trade.setAdapter(mineTradeListAdapter);


    netUrl = getIntent().getStringExtra("url");

    getDataFromServer();
  }

  public void getDataFromServer() {
    // With no URL, nothing is requested, and the list and empty text stay in their layout state.
    if (TextUtils.isEmpty(netUrl)) {
      return;
    }
    // The response is handled in a callback; any parse error is printed and leaves the current
    // list unchanged.
    QNet.stringR(2, netUrl, response -> {

      JSONObject jsonObject = null;

      try {
        jsonObject = new JSONObject(response);
        String status = jsonObject.optString("e");
        // Any other status leaves the displayed list as it was.
        if ("9999".equals(status)) {
          mineTradeDetail = new Gson().fromJson(response, MineTradeDetail.class);
          setData2View();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  private void setData2View() {
    if (mineTradeDetail == null) {
      return;
    }

    tradeItemList.clear();
    tradeItemList.addAll(mineTradeDetail.getData());
    mineTradeListAdapter.notifyDataSetChanged();

    // For example, 0 items shows the empty text, while 3 items hides it.
    tv_empty.setVisibility(tradeItemList.size() != 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    PageIndexUtils.startNextActivity(this, tradeItemList.get(position).getProduct_type(),
            null, tradeItemList.get(position).getUrl());
  }

  @Override
  public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

    MineTradeItem mineTradeItem = tradeItemList.get(position);
    // Only items that carry a close-order URL can be closed; the others just get a toast.
    if (!TextUtils.isEmpty(mineTradeItem.getCloseOrder())) {
      showCloseDialog(mineTradeItem.getCloseOrder());
    } else {
      ToastUtils.show("暂不支持关闭！");
    }
    // Returns true to mark the long press as handled.
    return true;
  }

  /**
   * 关闭订单弹框
   */
  private void showCloseDialog(String url) {

    AlertDialog.Builder builder = new AlertDialog.Builder(MineTradeListActivity.this);
    builder.setMessage("是否关闭订单?");
    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
    // The close request is sent before the dialog is dismissed, and its result arrives later in
    // the callback in post4Close.
    builder.setPositiveButton("确定", (dialog, which) -> {
      post4Close(url);
      dialog.dismiss();
    });
    builder.create();
    builder.show();
  }

  public void post4Close(String url) {
    QNet.stringR(2, url, response -> {

      JSONObject jsonObject = null;

      try {
        jsonObject = new JSONObject(response);
        String status = jsonObject.optString("e");

        // A successful close triggers a new fetch from netUrl, so the list reflects the closed
        // order.
        if ("9999".equals(status)) {
          getDataFromServer();
        }
        // The server's "m" message is shown whenever it is present, whatever the status.
        if (!TextUtils.isEmpty(jsonObject.optString("m"))) {
          ToastUtils.show(jsonObject.optString("m"));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }
}
