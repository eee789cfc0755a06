/*
 * Shows a portrait screen listing the ways an account binding can be changed, built from a JSON
 * reply fetched over the network. setupView binds the views and sets up the list with a
 * transparent 16dp gap between rows. It then takes the request address from the "url" extra, or a
 * fixed fallback, and calls getDataFromServer. A reply whose "e" field is "9999" is parsed with
 * Gson into changeBindDetail and drawn by setData2View; any other reply only toasts its "m" text.
 * The consultation label opens the page described by the reply's custom section, and does nothing
 * until a reply has arrived.
 */
package com.branovia.m.cet.module.account;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.account.bind.adapter.ChangeBindAdapter;
import com.branovia.m.cet.module.account.bind.domain.ChangeBindDetail;
import com.branovia.m.cet.module.account.bind.domain.ChangeBindItem;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChangeBindActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_show_title)
    TextView tv_show_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_method_title)
    TextView tv_method_title;
    @BindView(R.id.rv_method)
    RecyclerView rv_method;
    @BindView(R.id.tv_consultative)
    TextView tv_consultative;

    /**
     * Shared by reference with the adapter. setData2View refills this same list in place, so the
     * adapter sees new rows without being replaced.
     */
    private List<ChangeBindItem> changeBindItemList = new ArrayList<>();
    private ChangeBindAdapter changeBindAdapter;
    /**
     * Stays null until a reply is parsed, which is why onClick and setData2View check it first.
     */
    private ChangeBindDetail changeBindDetail;
    private String netUrl;

    @Override
    protected int getLayoutId() {
        // Locks the screen to portrait and makes the status bar transparent as side effects of
        // supplying the layout id.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtil.setTransparentStatusBar(this, true);
        return R.layout.activity_change_bind;
    }

    @Override
    protected void setupView() {
        // Must run before any bound view is used, or the listener and list setup below would
        // dereference null fields.
        ButterKnife.bind(this);
        tv_consultative.setOnClickListener(this);

        rv_method.setNestedScrollingEnabled(false);
        rv_method.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividing = new DividerItemDecoration(ChangeBindActivity.this, DividerItemDecoration.VERTICAL);
        // The divider is only a spacer. A transparent drawable 16dp tall leaves 16dp of empty
        // space between rows.
        GradientDrawable drawables = new GradientDrawable();
        drawables.setColor(Color.TRANSPARENT);
        drawables.setSize(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dip2px(this, 16));
        dividing.setDrawable(drawables);
        rv_method.addItemDecoration(dividing);
        changeBindAdapter = new ChangeBindAdapter(this, changeBindItemList);
        rv_method.setAdapter(changeBindAdapter);

        // A missing or empty "url" extra falls back to a fixed endpoint, so the request is always
        // attempted from here.
        netUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(netUrl)) {
            netUrl = "https://app.example/apihome/changeBindMethod";
        }
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Returns without a request when no address is set.
        if (TextUtils.isEmpty(netUrl)) return;
        // No failure listener is passed, so this class reacts only to replies that reach
        // onSuccess.
        QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Malformed JSON or a Gson mismatch lands in the catch below. It only prints
                    // the stack trace and leaves the screen as it was.
                    JSONObject jsonObject = new JSONObject(response);
                    String ev = jsonObject.optString("e");
                    // optString gives "" for a missing key, so a reply without "e" falls to the
                    // message branch. An absent or empty "m" shows nothing.
                    if ("9999".equals(ev)) {
                        changeBindDetail = new Gson().fromJson(response, ChangeBindDetail.class);
                        setData2View();
                    } else if (!TextUtils.isEmpty(jsonObject.optString("m"))) {
                        ToastUtils.show(jsonObject.optString("m"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_consultative:
                // Before a reply arrives, or when it has no custom section, a tap is ignored.
                if (changeBindDetail != null && changeBindDetail.getCustom() != null) {
                    // The custom section supplies product type, label text and url, passed to the
                    // page router in that order.
                    PageIndexUtils.startNextActivity(ChangeBindActivity.this, changeBindDetail.getCustom().getProduct_type(), changeBindDetail.getCustom().getText(), changeBindDetail.getCustom().getUrl());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置信息到界面元素
     */
    protected void setData2View() {
        // Guards the protected entry point in case it is called before a detail exists.
        if (changeBindDetail == null) {
            return;
        }
        tv_show_title.setText(changeBindDetail.getTitle());
        if (changeBindDetail.getNotice() != null) {
            tv_title.setText(changeBindDetail.getNotice().getTitle());
            tv_info.setText(changeBindDetail.getNotice().getInfo());
        }
        if (changeBindDetail.getMethod() != null) {
            tv_method_title.setText(changeBindDetail.getMethod().getTitle());
            // A method section whose list is null keeps the previous rows. A non-null empty list
            // clears them.
            if (changeBindDetail.getMethod().getList() != null) {
                changeBindItemList.clear();
                changeBindItemList.addAll(changeBindDetail.getMethod().getList());
                changeBindAdapter.notifyDataSetChanged();
            }
        }
        // Without a custom section the label keeps whatever text it already had.
        if (changeBindDetail.getCustom() != null) {
            tv_consultative.setText(changeBindDetail.getCustom().getText());
        }
    }

}
