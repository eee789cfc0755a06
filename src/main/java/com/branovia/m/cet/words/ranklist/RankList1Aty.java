/*
 * Shows a weekly ranking. onCreate binds the views, then initView sets the fixed title and fetches
 * the URL from the intent, and Gson parses the reply into RankListInfo. On success updateView
 * fills in the current user's avatar, membership badge, name and rank text, and lists the ranked
 * users through RankListAdapter. Tapping a row opens ReportFormAty for that user.
 */
package com.branovia.m.cet.words.ranklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.CutForCircleImage;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.VipMemberView;
import com.branovia.m.cet.words.reportform.ReportFormAty;

public class RankList1Aty extends BaseActivity {

    /**
     * Intent extra key under which callers put the request URL.
     */
    public static final String URL = "com.branovia.m.keyword.ranklist.URL";

    @Bind(R.id.rankList1LV)
    ListView rankList1LV;
    @Bind(R.id.rankListTvMsg)
    TextView rankListTvMsg;
    @Bind(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @Bind(R.id.rankListLVTvName)
    TextView rankListLVTvName;
    @Bind(R.id.rankListIvAvatarLL)
    ImageView rankListIvAvatarLL;

    @Bind(R.id.vipIm)
    ImageView vipIm;
    @Bind(R.id.vipMsg)
    TextView vipMsg;

    /**
     * Stays null until the response arrives. updateView and the row click listener only run after
     * it is set.
     */
    private RankListInfo rankListInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranklist1aty);
        // Binding must come before initView, which writes to generalatyMiddle.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        generalatyMiddle.setText("本周词霸榜");
        QNet.gsonR(1, getIntent().getStringExtra(URL), RankListInfo.class, new QNet.SuccessListener<RankListInfo>() {
            @Override
            public void onSuccess(RankListInfo response) {
                rankListInfo = response;
                updateView();
            }
        });
    }

    private void updateView() {
        CutForCircleImage.showImage(this, rankListIvAvatarLL, rankListInfo.getAvatar(), R.drawable.avart_load_photo, 200f);
        String member = rankListInfo.getIdentity();
        // Identity decides what VipMemberView puts into vipMsg and vipIm.
        VipMemberView.getVip(this, member, vipMsg, vipIm);
        rankListLVTvName.setText(rankListInfo.getUsername());
        rankListTvMsg.setText(rankListInfo.getMyrank());
        // The adapter keeps the same list that the click listener indexes below.
        rankList1LV.setAdapter(new RankListAdapter(this, rankListInfo.getRank()));
        rankList1LV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RankList1Aty.this, ReportFormAty.class);
                // position maps straight to an index in getRank() because the list has no header
                // views. Adding a header would shift every index by one. These two extra keys must
                // match the ones ReportFormAty reads.
                intent.putExtra("com.branovia.m.keyword.reportform.ReportFormAty.TITLE", rankListInfo.getRank().get(position).getUsername());
                intent.putExtra("com.branovia.m.keyword.reportform.ReportFormAty.URL", rankListInfo.getRank().get(position).getUrl());
                startActivity(intent);
            }
        });
    }


}
