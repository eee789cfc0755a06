/*
 * Playback list page: it loads a detail record from the URL in the intent extra "url", then shows
 * a cover image, a title and a list of recordings. onCreate binds the views, attaches the adapter
 * over genseeList and then starts the request. The callback parses the JSON with Gson, fills the
 * views, and only then attaches the item click listener. genseeList is shared by the adapter and
 * the click handler, so it is refilled in place.
 */
package com.branovia.m.cet.broadcast;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.entity.PlayBack;
import com.branovia.m.cet.broadcast.entity.PlayBackDetail;
import com.branovia.m.cet.broadcast.playback.PlayBackAdapter;
import com.branovia.m.cet.broadcast.playback.domain.Gensee;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 直播回放列表页
 */
public class PlayBackAty extends BaseActivity {

    @BindView(R.id.iv_cover) ImageView         iv_cover;
    @BindView(R.id.iv_back)  ImageView         backButton;
    @BindView(R.id.tv_title) TextView          tv_title;
    @BindView(R.id.clv_course) CustomListView   clv_course;
    private   PlayBackAdapter                   adapter;
    /**
     * This same instance is handed to PlayBackAdapter; it must be mutated, not reassigned, or the
     * adapter keeps showing the old list.
     */
    private   List<Gensee>                      genseeList = new ArrayList<>();
    private PlayBack playBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setTransparentStatusBar(this);
        setContentView(R.layout.play_back_aty);
        // Binding must follow setContentView, because PlayBackAty_ViewBinding looks the views up
        // in the decor view.
        ButterKnife.bind(this);
        initView();
        getDataFromServe();

    }

    private void initView() {
        adapter = new PlayBackAdapter(this, genseeList);
        clv_course.setAdapter(adapter);
        clv_course.setFocusable(false);
        backButton.setOnClickListener(v -> this.finish());
    }

    private void getDataFromServe() {
        final String url = getIntent().getStringExtra("url");

        // A parse failure or a null data object (NPE in setData2View) is caught and printed. The
        // page then stays empty and no item click listener is attached.
        new BaseUIPresenter((json, tag) -> {

            try {
                Gson gson = new Gson();
                PlayBackDetail playBackDetail = gson.fromJson(json, PlayBackDetail.class);
                playBack = playBackDetail.getData();
                // 设置数据
                setData2View();
                // 添加监听事件
                addListener();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).subscribe(url);

    }

    /**
     * 设置数据数据
     * */
    private void setData2View() {
        AppGlideUtils.disPlay(iv_cover,playBack.getImage());
        tv_title.setText(playBack.getTitle());
        // Clearing first makes a repeated load replace the rows rather than append to them; a null
        // record list leaves the page empty.
        genseeList.clear();
        if (playBack.getRecord() != null){
            genseeList.addAll(playBack.getRecord());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     *添加监听事件
     */
    private void addListener() {
        clv_course.setOnItemClickListener((view1, view2, i, l) -> {
            // The size check skips taps whose position lies outside the current list.
            if (genseeList.size() > i) {
                // An item with a prompt only shows it as a toast; otherwise the page opens by
                // product type and URL, with an empty middle argument.
                if (!TextUtils.isEmpty(genseeList.get(i).getPrompt())) {
                    ToastUtils.show(genseeList.get(i).getPrompt());
                } else {
                    PageIndexUtils.startNextActivity(this, genseeList.get(i).getProduct_type(), "", genseeList.get(i).getUrl());
                }
            }
        });
    }

}
