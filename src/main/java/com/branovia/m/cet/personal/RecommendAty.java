/*
 * Shows a list of recommended entries fetched from the URL in the starting intent's "URL" extra.
 * When the request succeeds, the result is stored in info and the bar title is set from it. One
 * row per entry is then inflated into dataLL, showing that entry's icon, name and intro. Tapping a
 * row sends a view intent for that entry's URL.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.List;

public class RecommendAty extends BaseActivity {

    @BindView(R.id.general_bar)
    GeneralBar generalBar;
    @BindView(R.id.dataLL)
    LinearLayout dataLL;
    LayoutInflater inflater;

    RecommendInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommendaty);
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(this);

        generalBar.setUp(this);
        // Runs after binding and bar setup because the success callback writes into generalBar and
        // dataLL.
        getData();
    }

    private void getData() {
        QNet.gsonR(1, getIntent().getStringExtra("URL"), RecommendInfo.class, new QNet.SuccessListener<RecommendInfo>() {
            @Override
            public void onSuccess(RecommendInfo result) {
                info = result;
                drawView();
            }
        });
    }

    private void drawView() {
        generalBar.setTitleText(info.getTitle());
        List<RecommendInfo.DataEntity> data = info.getData();
        int size = data.size();
        // Clearing first means a repeated drawView replaces the rows instead of appending a second
        // copy.
        dataLL.removeAllViews();
        for (int i = 0; i < size; i++){
            View view = inflater.inflate(R.layout.recommenddataview, null);
            ImageView iconView = view.findViewById(R.id.icon);
            TextView nameView = view.findViewById(R.id.name);
            TextView introView = view.findViewById(R.id.intro);
            AppGlideUtils.disPlay(iconView, data.get(i).getIcon());
            nameView.setText(data.get(i).getName());
            introView.setText(data.get(i).getIntro());
            dataLL.addView(view);
            // Copied into a final local on each pass so that every row's listener keeps its own
            // entry's URL, not the last one in the loop.
            final String url = data.get(i).getUrl();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    // This string is the standard view action, so the system looks for an app that
                    // can open the parsed URI.
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });

        }
    }
}
