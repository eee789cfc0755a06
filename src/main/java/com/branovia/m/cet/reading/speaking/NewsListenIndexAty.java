/*
 * Screen that loads a news-listening index from the network, then builds its page from the
 * response: the title bar, a recommended item and one inflated row per record, with thin dividers
 * between rows. The response is stored in mInfo by the request callback, and setupViews and the
 * click listeners read it from there. A row whose auth is "1" opens FanTingAty with that record's
 * URL. Any other row opens MemberNotificationAty with the record's auth_text. The recommended item
 * always opens FanTingAty.
 */
package com.branovia.m.cet.reading.speaking;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.member.MemberNotificationAty;
import com.branovia.m.cet.module.utils.MobclickAgentUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

public class NewsListenIndexAty extends BaseActivity {
    @BindView(R.id.general_bar)
    GeneralBar generalBar;

    @BindView(R.id.flRec)
    FrameLayout flRec;
    @BindView(R.id.tvRecTip)
    TextView tvRecTip;
    @BindView(R.id.ivRecCover)
    ImageView ivRecCover;
    @BindView(R.id.tvRecTitle)
    TextView tvRecTitle;

    @BindView(R.id.list)
    LinearLayout list;

    /**
     * Set only by the request callback; the recommended item's click listener reads recommend.url
     * from here at click time, not from a copy.
     */
    private NewsListenIndexInfo mInfo;
    private LayoutInflater mInflater;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_newslisten;
    }

    /**
     * Holds the views of one item_news_listen row, bound in the constructor through the generated
     * NewsListenIndexAty$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvIntro)
        TextView tvIntro;
        @BindView(R.id.ivLock)
        ImageView ivLock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before the request starts, because setupViews inflates every row with it.
        mInflater = LayoutInflater.from(this);

        // The response is parsed into NewsListenIndexInfo, and setupViews runs only from
        // onSuccess, so no views are filled until data arrives.
        QNet.gsonR(2, "http://api.example/apicet/news"
                , NewsListenIndexInfo.class
                , new QNet.SuccessListener<NewsListenIndexInfo>() {
                    @Override
                    public void onSuccess(NewsListenIndexInfo response) {
                        mInfo = response;
                        // If the response lacks recommend or records, setupViews throws partway;
                        // the catch logs it and keeps whatever views were already filled.
                        try {
                            setupViews();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void setupViews() {
        if (mInfo == null)
            return;

        generalBar.setUp(this);
        // An empty or null title leaves the bar's default title in place.
        if (!TextUtils.isEmpty(mInfo.title))
            generalBar.setTitleText(mInfo.title);

        tvRecTip.setText(mInfo.recommend.tip);
        AppGlideUtils.disPlay(ivRecCover, mInfo.recommend.cover);
        tvRecTitle.setText(mInfo.recommend.title);
        flRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), FanTingAty.class);
                intent.putExtra("URL", mInfo.recommend.url);
                startActivity(intent);
            }
        });

        // Used both as the loop bound and to decide which rows get a divider after them.
        int count = mInfo.records.size();
        for (int i = 0; i < count; i++) {
            // Inflated with no parent, so the row root's XML layout_ attributes are not applied;
            // list.addView gives it the LinearLayout's default parameters.
            final View view = mInflater.inflate(R.layout.item_news_listen, null);
            ViewHolder viewHolder = new ViewHolder(view);
            // Final so the click listener below keeps this row's record.
            final NewsListenIndexInfo.RecordsEntity recordsEntity = mInfo.records.get(i);
            AppGlideUtils.disPlay(viewHolder.ivCover, recordsEntity.icon);
            viewHolder.tvName.setText(recordsEntity.name);
            viewHolder.tvIntro.setText(recordsEntity.intro);
            // "1".equals also handles a null auth, which gets the lock icon like any value other
            // than "1".
            if ("1".equals(recordsEntity.auth))
                viewHolder.ivLock.setBackgroundResource(R.drawable.new_list_next_icon);
            else
                viewHolder.ivLock.setBackgroundResource(R.drawable.new_list_lock);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any analytics failure is caught here so that it cannot stop the navigation
                    // below.
                    try {
                        if(!TextUtils.isEmpty(recordsEntity.name))
                            MobclickAgentUtil.clickEvent("NewsListenIndexClick","听力短新闻练习列表页",recordsEntity.name);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Same test as the icon choice, so the icon shown always matches where the
                    // click goes.
                    if ("1".equals(recordsEntity.auth)) {
                        Intent intent = new Intent(view.getContext(), FanTingAty.class);
                        intent.putExtra("URL", recordsEntity.url);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(view.getContext(), MemberNotificationAty.class);
                        intent.putExtra("com.branovia.m.activities.MemberNotificationAty.NOTIFY", recordsEntity.auth_text);
                        startActivity(intent);
                    }
                }
            });
            list.addView(view);
            // Dividers go only between rows: with 3 records, i = 0 and i = 1 add one each, giving
            // 2; 0 or 1 record adds none.
            if (i < count - 1) {
                View dividerLine = new View(NewsListenIndexAty.this);
                dividerLine.setBackgroundColor(getResources().getColor(R.color.dividerOfList));
                // Full width and 0.5 dp high, converted to pixels by DPU.dp2px.
                LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DPU.dp2px(NewsListenIndexAty.this, 0.5f));
                list.addView(dividerLine, lllp);
            }
        }
    }

}
