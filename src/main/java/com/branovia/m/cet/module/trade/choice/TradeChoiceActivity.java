/*
 * Screen that lists products loaded from the URL in the "url" intent extra and lets the user pick
 * one and open its page. getDataFromServer parses a reply whose "e" is "9999" into a
 * TradeChoiceDetail, and setData2View copies its list into the list the adapter shows. Item taps
 * keep a single item chosen, and the detail's hasChoice decides whether the confirm button is
 * enabled. Confirming opens the chosen item's page through PageIndexUtils and closes this screen,
 * which always leaves with a slide-out animation.
 */
package com.branovia.m.cet.module.trade.choice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.trade.choice.adapter.TradeChoiceAdapter;
import com.branovia.m.cet.module.trade.choice.domain.TradeChoiceDetail;
import com.branovia.m.cet.module.trade.choice.domain.TradeChoiceItem;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TradeChoiceActivity extends BaseActivity implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.bt_confirm)
    Button bt_confirm;
    private TradeChoiceAdapter tradeChoiceAdapter;
    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps
     * displaying the same list instance.
     */
    private List<TradeChoiceItem> tradeChoiceItemList = new ArrayList<>();
    private TradeChoiceDetail tradeChoiceDetail;
    private String netUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.getInstance().setTransparentStatusBar(this);
        setContentView(R.layout.activity_trade_choice);
        ButterKnife.bind(this);

        // Without a URL nothing is loaded and the list stays empty.
        netUrl = getIntent().getStringExtra("url");
        // Placeholder title until the server's title arrives.
        tv_title.setText("选择产品");
        bt_confirm.setText("去购买");

        iv_close.setOnClickListener(this);
        bt_confirm.setOnClickListener(this);
        // Stays disabled until data loads and an item is chosen.
        bt_confirm.setEnabled(false);

        rv_product.setNestedScrollingEnabled(false);
        rv_product.setLayoutManager(new LinearLayoutManager(this));
        tradeChoiceAdapter = new TradeChoiceAdapter(this, tradeChoiceItemList);
        rv_product.setAdapter(tradeChoiceAdapter);
        tradeChoiceAdapter.setOnItemClickListener(this);

        getDataFromServer();
    }

    public void getDataFromServer() {
        if (TextUtils.isEmpty(netUrl)) return;
        QNet.stringR(2, netUrl, response -> {
            try {
                JSONObject resultObject = new JSONObject(response);
                // Other codes and bad JSON leave the screen unchanged, with nothing shown to the
                // user.
                if ("9999".equals(resultObject.optString("e"))) {
                    // The whole reply is parsed a second time, this time by Gson into the detail
                    // model.
                    tradeChoiceDetail = new Gson().fromJson(response, TradeChoiceDetail.class);
                    setData2View();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void setData2View() {
        if (tradeChoiceDetail == null) return;
        tv_title.setText(tradeChoiceDetail.getTitle());

        // The list is cleared and refilled rather than replaced, because the adapter was built
        // around this list instance.
        tradeChoiceItemList.clear();
        tradeChoiceItemList.addAll(tradeChoiceDetail.getList());
        tradeChoiceAdapter.notifyDataSetChanged();

        // A reply that already has an item chosen can enable confirm right away.
        bt_confirm.setEnabled(tradeChoiceDetail.hasChoice());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.bt_confirm:
                // If nothing has loaded yet, or getChoicePosition returns -1 for no choice, the
                // tap is ignored.
                if (tradeChoiceDetail == null) return;
                int choicePosition = tradeChoiceDetail.getChoicePosition();
                if (choicePosition == -1) return;
                // The position indexes tradeChoiceItemList, which setData2View filled from the
                // detail's list in the same order.
                PageIndexUtils.startNextActivity(this, tradeChoiceItemList.get(choicePosition).getProduct_type(), "",
                        tradeChoiceItemList.get(choicePosition).getUrl());
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Chosen items get changeChoice first and the tapped item gets it last, which gives a
        // single selection.
        for (TradeChoiceItem tradeChoiceItem : tradeChoiceItemList) {
            if (tradeChoiceItem.isChoice()) tradeChoiceItem.changeChoice();
        }
        tradeChoiceItemList.get(position).changeChoice();
        tradeChoiceAdapter.notifyDataSetChanged();

        // tradeChoiceDetail is non-null here, because the list only has items after setData2View
        // has run with a loaded detail.
        bt_confirm.setEnabled(tradeChoiceDetail.hasChoice());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long presses are not consumed.
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, so closing and confirming both use the bottom slide animations.
        overridePendingTransition(R.anim.entry_bottom_no, R.anim.entry_bottom_out);
    }
}
