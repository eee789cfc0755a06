/*
 * Shows a vertical list of the user's courses fetched from a course endpoint. onCreate builds the
 * views and the RecyclerView adapter, then getData requests the list. The response is parsed with
 * Gson into MyCourseEntity and copied into mList, the same list the adapter was built on, so
 * notifyDataSetChanged is all that is needed to redraw it. An empty result reveals tv_msg instead.
 * Tapping a row goes either through PageIndexUtils or to OndemandCourseActivity, depending on
 * which link fields the item carries.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class MycourseAty extends BaseActivity {

    private TextView tv_msg;
    private TextView tv_head_title;
    private RecyclerView mycourse_lv;
    private CommonAdapter<MyCourseEntity.DataEntity> commonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycourseaty_layout);
        // initUi must run before getData, because the success callback uses commonAdapter and
        // tv_msg, which initUi creates.
        initUi();
        getData();
    }

    private void initUi() {
        tv_msg = findViewById(R.id.mycourseaty_tv);
        tv_head_title = findViewById(R.id.generalaty_middle);
        // A non-empty "title" extra overrides the header; a missing or empty extra falls back to
        // the fixed default title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            tv_head_title.setText(getIntent().getStringExtra("title"));
        } else {
            tv_head_title.setText("我的课程");
        }
        mycourse_lv = findViewById(R.id.mycourseaty_layout_lv);
        mycourse_lv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commonAdapter = new CommonAdapter<MyCourseEntity.DataEntity>(this, R.layout.ondemandfragment_item_recommend, mList) {
            @Override
            protected void convert(ViewHolder holder, MyCourseEntity.DataEntity item, int position) {
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
                AppGlideUtils.disPlayRoundedCorners((ImageView) holder.getView(R.id.image), item.getSkillicon(), DisplayUtil.dp2px(mContext, 10));
                holder.setText(R.id.title, item.getTitle());
                if (!TextUtils.isEmpty(item.getTutorname())) {
                    // Joins tutor and expiry with two spaces, so tutor "A" and expiry "B" give "A
                    // B"; when there is no tutor, only the expiry is shown.
                    holder.setText(R.id.info, item.getTutorname() + "  " + item.getExpiretime());
                } else {
                    holder.setText(R.id.info, item.getExpiretime());
                }
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The typed route is used only when both product_type and url are
                        // non-empty; if either is missing, the item opens OndemandCourseActivity
                        // with its detailurl.
                        if (!TextUtils.isEmpty(item.getProduct_type()) && !TextUtils.isEmpty(item.getUrl())) {
                            PageIndexUtils.startNextActivity(MycourseAty.this, item.getProduct_type(), "", item.getUrl());
                        } else {
                            Intent intent = new Intent(MycourseAty.this, OndemandCourseActivity.class);
                            intent.putExtra("url", item.getDetailurl());
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        mycourse_lv.setAdapter(commonAdapter);
    }

    /**
     * Shared by the adapter and getData; it is refilled in place rather than replaced, so the
     * adapter keeps showing this same list.
     */
    private ArrayList<MyCourseEntity.DataEntity> mList = new ArrayList<>();

    public void getData() {
        // The grade query value comes from a value stored through SPU.getStringPreference.
        QNet.stringR(1, "http://v.courses.example/apihome/mycourse?grade=" + SPU.
                getStringPreference(this, HomeActivity.Companion.getCET(), "netem"), new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    KLog.e("onSuccess r: " + r);
                    MyCourseEntity entity = new Gson().fromJson(r, MyCourseEntity.class);
                    // Only a non-empty data list replaces mList; an empty or missing list keeps
                    // any earlier rows and just shows tv_msg.
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        mList.clear();
                        mList.addAll(entity.getData());
                        commonAdapter.notifyDataSetChanged();
                    } else {
                        tv_msg.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                    e.printStackTrace();
                }
            }
        });
    }
}
