/*
 * Screen that loads an article list from the URL in its intent and shows each entry as an inflated
 * row. onCreate binds the views and starts the request. The success callback stores the parsed
 * ArticleInfo and calls drawView, which starts the ad layout, sets the title from the intent and
 * rebuilds the list container. Tapping a row sends a logged-out user to the login screen;
 * otherwise it opens the entry's url and title in the shared web view screen.
 */
package com.branovia.m.cet.article;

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
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.advertisement.ADLayout;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.List;

/**
 * 简述:名校推荐 / 技巧心得
 */
public class ArticleListAty extends BaseActivity{
    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.articleDataLL)
    LinearLayout articleDataLL;
    private ArticleInfo info;
    //服务 or 课程列表循环动态添加 必备 LayoutInflater
    private LayoutInflater inflater;
    @BindView(R.id.adl)
    ADLayout adl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.articlelistaty);
        // Binding must happen before the request, because drawView writes to the bound fields.
        ButterKnife.bind(this);
        // The inflater is set before getData so it is ready whenever the callback calls drawView.
        inflater = LayoutInflater.from(this);
        getData();
    }

    /**
     *  请求数据
     */
    private void getData() {
        // Only a success listener is passed, so this screen draws only when the request succeeds.
        QNet.gsonR(2, getIntent().getStringExtra("url"), ArticleInfo.class, new QNet.SuccessListener<ArticleInfo>() {
            @Override
            public void onSuccess(ArticleInfo r) {
                info = r;
                drawView();
            }
        });
    }

    /**
     * 根据数据 进行绘图
     */
    private void drawView() {
        adl.startup();
        // The title comes from the "Title" extra, not from the response data.
        generalatyMiddle.setText(getIntent().getStringExtra("Title"));  // 标题
        final List<ArticleInfo.DataEntity> dataEntities = info.getData();           // 名校/技巧数据 数据源
        // An empty list leaves the container untouched, so earlier rows or layout content stay
        // visible.
        if (dataEntities.size() > 0) {
            // Clearing first keeps rows from doubling if drawView runs again.
            articleDataLL.removeAllViews();
            for (int i = 0; i < dataEntities.size(); i++) {
                // Passing the parent with attachToRoot false keeps its layout params, and the row
                // is added by hand below.
                View view = inflater.inflate(R.layout.ondemanddataview, articleDataLL, false);                          // 列表视图
                TextView titleTv = view.findViewById(R.id.titleTv);      // 列表View标题
                TextView tipsTv = view.findViewById(R.id.tipsTv);        // 列表View 浏览量
                ImageView Item_iv = view.findViewById(R.id.Iv);                  // 列表View图片
                TextView descTv = view.findViewById(R.id.descTv);        // 列表View 摘要内容
                titleTv.setText(dataEntities.get(i).getTitle());                      // 设置标题
                tipsTv.setText(dataEntities.get(i).getTips());                        // 设置 浏览标签
                AppGlideUtils.disPlay(Item_iv, dataEntities.get(i).getImage());         // 设置 标题图片 Iv_Icon
                descTv.setText(dataEntities.get(i).getDesc());                        // 设置 摘要内容
                articleDataLL.addView(view);                                                       // 添加进 articleDataLL 中
                // The final copy lets each listener read its own entry at click time, so the third
                // row always opens entry 2.
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked on each tap, not when the list is drawn, so logging in
                        // later makes the rows work without a reload.
                        if (!UserModle.getInstance(ArticleListAty.this).isLogin()) {                                            
                            startActivity(new Intent(ArticleListAty.this, LoginRegisterActivity.class));
                            return;
                        }
                        Intent intent=new Intent(ArticleListAty.this, CommonWebViewAty.class);                         
                        intent.putExtra("com.branovia.m.CommonWebViewAty.URL",dataEntities.get(position).getUrl());   
                        intent.putExtra("com.branovia.m.CommonWebViewAty.TITLE",dataEntities.get(position).getTitle());
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
