/*
 * Fetches a list of account binding change methods and shows it on a portrait screen with a
 * transparent status bar. setupView binds the views, gives the list a 16dp transparent gap between
 * rows, picks the address from the "url" extra or a fixed fallback, then calls getDataFromServer.
 * When the reply's "e" equals "9999", the whole reply becomes changeBindDetail through Gson and
 * setData2View fills the texts and list. Any other reply only toasts a non-empty "m". Tapping the
 * consultation label routes to the page named by the reply's custom section, once one exists.
 */
package com.branovia.m.cet.module.account.bind;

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
     * The adapter holds this list itself, so rows are replaced by clearing and refilling it rather
     * than by building a new list.
     */
    private List<ChangeBindItem> changeBindItemList = new ArrayList<>();
    private ChangeBindAdapter changeBindAdapter;
    /**
     * Null until a reply is parsed; both readers check for null before use.
     */
    private ChangeBindDetail changeBindDetail;
    private String netUrl;

    @Override
    protected int getLayoutId() {
        // Orientation and status bar setup happen as side effects of supplying the layout id, here
        // through the ScreenUtil singleton.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtil.getInstance().setTransparentStatusBar(this, true);
        return R.layout.activity_change_bind;
    }

    @Override
    protected void setupView() {
        // Has to run first; every bound view used below is null until then.
        ButterKnife.bind(this);
        tv_consultative.setOnClickListener(this);

        rv_method.setNestedScrollingEnabled(false);
        rv_method.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividing = new DividerItemDecoration(ChangeBindActivity.this, DividerItemDecoration.VERTICAL);
        // A transparent drawable 16dp tall gives the divider height and nothing visible, so rows
        // are just spaced 16dp apart.
        GradientDrawable drawables = new GradientDrawable();
        drawables.setColor(Color.TRANSPARENT);
        drawables.setSize(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dip2px(this, 16));
        dividing.setDrawable(drawables);
        rv_method.addItemDecoration(dividing);
        changeBindAdapter = new ChangeBindAdapter(this, changeBindItemList);
        rv_method.setAdapter(changeBindAdapter);

        // An empty or absent "url" extra is replaced with a fixed endpoint, so setupView always
        // leads to a request.
        netUrl = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(netUrl)) {
            netUrl = "https://app.example/apihome/changeBindMethod";
        }
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Skips the request when the address is empty.
        if (TextUtils.isEmpty(netUrl)) return;
        // Only a success listener is given, so this screen changes only for replies delivered to
        // onSuccess.
        QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Bad JSON or a Gson mapping error is caught below. It is only printed, and
                    // the screen stays as it was.
                    JSONObject jsonObject = new JSONObject(response);
                    String ev = jsonObject.optString("e");
                    // A missing "e" reads as "", which is not "9999", so such a reply goes to the
                    // message check. No toast appears when "m" is absent or empty.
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
                // Ignores the tap until a reply with a custom section has been parsed.
                if (changeBindDetail != null && changeBindDetail.getCustom() != null) {
                    // Passes the custom section's product type, text and url, in that order, to
                    // the page router.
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
        // Protected and callable from outside the fetch path, so it returns early while no detail
        // exists.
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
            // A null method list leaves the current rows showing. An empty list clears them.
            if (changeBindDetail.getMethod().getList() != null) {
                changeBindItemList.clear();
                changeBindItemList.addAll(changeBindDetail.getMethod().getList());
                changeBindAdapter.notifyDataSetChanged();
            }
        }
        // Without a custom section the label keeps its previous text.
        if (changeBindDetail.getCustom() != null) {
            tv_consultative.setText(changeBindDetail.getCustom().getText());
        }
    }

}
