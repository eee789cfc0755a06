/*
 * Shows a promotion result: a notice line, a countdown to the deadline, a horizontal row of users,
 * an HTML intro and an action button. findViews builds the adapter and addListener wires the
 * button. processLogic then reads the detail from the arguments and calls setData2View, which
 * needs the adapter to exist already. Tapping the button, or a user row that has no uid, routes
 * through invitation4Order to the button's target.
 */
package com.branovia.m.cet.module.module.promote.result;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.BaseFragment;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.promote.domain.RouteBean;
import com.branovia.m.cet.module.module.promote.domain.UnionBean;
import com.branovia.m.cet.module.module.promote.result.adapter.PromoteUserListAdapter;
import com.branovia.m.cet.module.module.promote.result.domain.PromoteResultDetail;

import java.util.ArrayList;
import java.util.List;

// 结果模块
public class PromoteResultFragment extends BaseFragment {

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.cv_promote)
    CountdownView cv_promote;

    @BindView(R.id.rv_promote_user)
    RecyclerView rv_promote_user;

    @BindView(R.id.tv_intro)
    TextView tv_intro;

    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.iv_submit)
    ImageView iv_submit;

    /**
     * Read from the arguments in processLogic and used by invitation4Order; setData2View's
     * parameter shadows it, so calling that method directly does not change where the button
     * routes.
     */
    private PromoteResultDetail promoteResultDetail;

    /**
     * The adapter is handed this same list instance, so setData2View clears and refills it in
     * place rather than replacing it.
     */
    private List<UnionBean> userList = new ArrayList<>();

    private PromoteUserListAdapter promoteUserListAdapter;

    public static PromoteResultFragment newInstance(PromoteResultDetail promoteResultDetail) {
        PromoteResultFragment fragment = new PromoteResultFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("promoteResultDetail", promoteResultDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void findViews() {
        // The countdown digits and suffix use the same 14-size, #333333 styling as tv_time, set
        // just below.
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setTimeTextSize(14);
        builder.setTimeTextColor(Color.parseColor("#333333"));
        builder.setSuffixTextSize(14);
        builder.setSuffixTextColor(Color.parseColor("#333333"));
        cv_promote.dynamicShow(builder.build());

        tv_time.setTextSize(14);
        tv_time.setTextColor(Color.parseColor("#333333"));

        // Nested scrolling is turned off and the list lays out horizontally.
        rv_promote_user.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_promote_user.setLayoutManager(layoutManager);
        promoteUserListAdapter = new PromoteUserListAdapter(mContext, userList);
        // The fragment itself is the callback, so a tap on a user row with an empty or "0" uid
        // ends in invitation4Order.
        promoteUserListAdapter.setOnBaseOperationListener(this);
        rv_promote_user.setAdapter(promoteUserListAdapter);
    }

    @Override
    public void addListener() {
        ll_submit.setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        // Without arguments the field stays null and setData2View returns at once.
        Bundle bundle = getArguments();
        if (bundle != null) {
            promoteResultDetail = (PromoteResultDetail) bundle.getSerializable("promoteResultDetail");
        }
        setData2View(promoteResultDetail);
    }

    public void setData2View(PromoteResultDetail promoteResultDetail) {
        if (promoteResultDetail == null) {
            return;
        }

        // Shows the notice with its #TIME# marker removed.
        tv_time.setText(promoteResultDetail.getTimeSub());

        cv_promote.setTag("promoteResultDetail");
        // The duration comes in milliseconds from getCountDownTime, which is clamped to 0, so a
        // deadline already passed starts at zero.
        cv_promote.start(promoteResultDetail.getCountDownTime());

        // A null user list leaves the users already shown in place.
        if (promoteResultDetail.getUserlist() != null) {
            userList.clear();
            userList.addAll(promoteResultDetail.getUserlist());
            promoteUserListAdapter.notifyDataSetChanged();
        }

        // Content with #NUM# already replaced by the colored number is rendered as HTML.
        tv_intro.setText(Html.fromHtml(promoteResultDetail.getShowHtml()));

        // Label is keyword1, or empty when that is null; with no button data the layout's own text
        // stays.
        if (promoteResultDetail.getBtn() != null) {
            tv_submit.setText(promoteResultDetail.getBtn().getKeyword1());
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_promote_result;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_submit:
                invitation4Order();
                break;
        }
    }

    private void invitation4Order() {
        // Does nothing when there is no detail or no button data.
        if (promoteResultDetail != null && promoteResultDetail.getBtn() != null) {
            // The route is built from the button's product type and URL, with its share data
            // attached, and PageIndexUtils opens it.
            RouteBean routeBean = new RouteBean(promoteResultDetail.getBtn().getProduct_type(), promoteResultDetail.getBtn().getUrl());
            routeBean.setRouteShare(promoteResultDetail.getBtn().getShare());
            PageIndexUtils.startNextActivity(mContext, routeBean);
        }
    }

    /**
     * The arguments passed in are ignored; any callback from the user list triggers the same
     * routing as the button.
     */
    @Override
    public void onBaseOperationListener(Object... obj) {
        invitation4Order();
    }

}
