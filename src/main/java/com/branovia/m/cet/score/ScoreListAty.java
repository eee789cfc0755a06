/*
 * Loads a score list from the URL in the "url" extra and shows one tappable row per entry.
 * onCreate binds the views and starts the request. The success callback stores the parsed
 * ScoreInfo in info and then calls drawView, which builds the rows from it, so drawView depends on
 * a response having arrived. Tapping a row checks login at that moment. It then either sends the
 * user to the login screen or opens the entry's page in CommonWebViewAty.
 */
package com.branovia.m.cet.score;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.advertisement.ADLayout;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.List;

/**
 * 成绩列表界面
 */
public class ScoreListAty extends BaseActivity {

    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.scoreDataLL)
    LinearLayout scoreDataLL;
    @BindView(R.id.adl)
    ADLayout adl;
    /**
     * Holds the last parsed response; it is set only in the request callback and read by drawView.
     */
    private ScoreInfo info;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorelistaty);
        ButterKnife.bind(this);
        // Created before getData so the inflater is ready when the callback draws rows.
        inflater=LayoutInflater.from(this);
        getData(getIntent().getStringExtra("url"));
    }

    /**
     * Only a success listener is given here, so nothing in this class reacts to a failed request.
     */
    private void getData(String url) {
        QNet.gsonR(2, url, ScoreInfo.class, new QNet.SuccessListener<ScoreInfo>() {
            @Override
            public void onSuccess(ScoreInfo response) {
                info=response;
                drawView();
            }
        });
    }

    private void drawView() {
        // The ad layout starts only once data has arrived, together with the rest of the screen.
        adl.startup();
        generalatyMiddle.setText(getIntent().getStringExtra("Title"));
        // Declared final so the row click listeners can still read entries after drawView returns.
        final List<ScoreInfo.DataEntity> dataEntities= info.getData();
        // With an empty list nothing is cleared or added, so whatever the layout already holds
        // stays on screen.
        if(dataEntities.size()>0){
            scoreDataLL.removeAllViews();
            for(int i=0;i<dataEntities.size();i++){
                // Inflating against scoreDataLL with attach set to false gives the row layout
                // params from the container, while the addView below does the attaching.
                View view=inflater.inflate(R.layout.scoredataview,scoreDataLL,false);
                TextView name=view.findViewById(R.id.name);
                TextView time=view.findViewById(R.id.time);
                ImageView avatar=view.findViewById(R.id.avatar);
                TextView score=view.findViewById(R.id.score);
                TextView scoreGrow=view.findViewById(R.id.scoreGrow);
                TextView content=view.findViewById(R.id.content);
                name.setText(dataEntities.get(i).getTitle());
                // The corner radius is 15dp converted to pixels for the avatar's screen density.
                AppGlideUtils.disPlayRoundedCorners(avatar,dataEntities.get(i).getAvatar(), DisplayUtil.dp2px(avatar.getContext(),15.0F));
                score.setText(dataEntities.get(i).getScore());
                scoreGrow.setText(dataEntities.get(i).getRise());
                content.setText(dataEntities.get(i).getIntro());
                scoreDataLL.addView(view);
                // Copies the loop index into a final local so each listener reads its own row's
                // entry; for example, the third row always opens dataEntities.get(2).
                final int position=i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked on each tap rather than when drawing, so a user who
                        // logs in and comes back can open rows without a reload.
                        if(!UserModle.getInstance(ScoreListAty.this).isLogin()){
                            startActivity(new Intent(ScoreListAty.this, LoginRegisterActivity.class));
                            return;
                        }
                        Intent intent=new Intent(ScoreListAty.this,CommonWebViewAty.class);
                        // The entry's URL is handed to CommonWebViewAty under this string key.
                        intent.putExtra("com.branovia.m.CommonWebViewAty.URL",dataEntities.get(position).getUrl());
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
