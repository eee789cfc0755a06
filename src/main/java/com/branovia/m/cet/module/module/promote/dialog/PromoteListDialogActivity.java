/*
 * Shows a list of promotion orders in a dialog-styled activity, loading them from a URL passed in
 * the intent. The list field is shared with the adapter and refilled in place when a successful
 * response arrives. Tapping close, or any operation reported back by the adapter, finishes the
 * activity.
 */
package com.branovia.m.cet.module.module.promote.dialog;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.decoration.ListItemDecoration;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.promote.domain.PromoteOrderDetail;
import com.branovia.m.cet.module.module.promote.domain.PromoteOrderItem;
import com.branovia.m.cet.module.module.promote.marquee.PromoteOrderListAdapter;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PromoteListDialogActivity extends BaseActivity implements View.OnClickListener,
        OnBaseOperationListener {

  /**
   * These fields are filled by ButterKnife.bind in onCreate and may only be used after it.
   */
  @BindView(R.id.iv_close)
  ImageView iv_close;
  @BindView(R.id.ll_content)
  LinearLayout ll_content;
  @BindView(R.id.rv_promote)
  RecyclerView rv_promote;
  @BindView(R.id.tv_title)
  TextView tv_title;

  private String netUrl;
  private PromoteOrderDetail promoteOrderDetail;
  /**
   * The adapter keeps this same list, so it is cleared and refilled in place rather than replaced.
   */
  private List<PromoteOrderItem> promoteOrderItemList = new ArrayList<>();
  private PromoteOrderListAdapter promoteOrderListAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_promote_list);
    ButterKnife.bind(this);

    // The content width is the screen width minus 48dp, leaving a margin at the edges.
    ll_content.getLayoutParams().width = SizeUtil.getWindowsWidth(this) - SizeUtil.dip2px(this,
            48);

    ListItemDecoration listItemDecoration = new ListItemDecoration(this, 1,
            false);
    GradientDrawable drawable = new GradientDrawable();
    // The 0x20 alpha makes the 0.5dp divider a faint translucent black.
    drawable.setColor(0x20000000);
    drawable.setSize(RecyclerView.LayoutParams.MATCH_PARENT,
            SizeUtil.dip2px(this,0.5f));
    listItemDecoration.setDrawable(drawable);
    rv_promote.addItemDecoration(listItemDecoration);

    rv_promote.setNestedScrollingEnabled(false);
    rv_promote.setLayoutManager(new LinearLayoutManager(this));
    promoteOrderListAdapter = new PromoteOrderListAdapter(this,
            R.layout.dialog_promote_list_item, promoteOrderItemList);
    promoteOrderListAdapter.setOnBaseOperationListener(this);
    rv_promote.setAdapter(promoteOrderListAdapter);

    iv_close.setOnClickListener(this);

    // The request URL arrives as the "url" intent extra; without it the list stays empty.
    netUrl = getIntent().getStringExtra("url");
    getDataFromServer();
  }


  /**
   * 从网络请求数据
   */
  private void getDataFromServer() {
    if (TextUtils.isEmpty(netUrl)) return;
    QNet.stringR(1, netUrl, new QNet.SuccessListener<String>() {
      @Override
      public void onSuccess(String response) {

        try {
          JSONObject jsonObject = new JSONObject(response);
          // Only an "e" value of "9999" counts as success and the whole response is parsed as a
          // PromoteOrderDetail; otherwise a non-empty "m" message is shown as a toast.
          if ("9999".equals(jsonObject.optString("e"))) {
            promoteOrderDetail = new Gson().fromJson(response, PromoteOrderDetail.class);
            setData2View();
          } else if (!TextUtils.isEmpty(jsonObject.optString("m")))
            ToastUtils.show(jsonObject.optString("m"));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * 设置数据
   */
  protected void setData2View() {
    if (promoteOrderDetail == null) return;

    tv_title.setText(promoteOrderDetail.getTitle());
    // A null or empty list leaves the items already shown; only the title is updated.
    if (promoteOrderDetail.getList() != null && promoteOrderDetail.getList().size() > 0) {
      promoteOrderItemList.clear();
      promoteOrderItemList.addAll(promoteOrderDetail.getList());
      promoteOrderListAdapter.notifyDataSetChanged();
    }
  }


  @Override
  public void onClick(View v) {
    // No view is told apart, so any click registered with this listener finishes the activity.
    switch (v.getId()) {

    }

    finish();
  }

  @Override
  public void onBaseOperationListener(Object... args) {
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
