/*
 * Shows a learning record screen. onCreate sets up a RecyclerView with DiaryAdapter, then
 * QNet.gsonR fetches a DiaryInfo from the "url" extra. The success callback stores it in mInfo,
 * refills items and refreshes the list. The adapter shows nothing until mInfo is set; after that,
 * row 0 is a header with the intro and a wind rose chart, and each later row is one record.
 * Tapping a record that has a product_type goes through open() to PageIndexUtils, and tapping a
 * chart sector opens SkillsAty with that chart's url.
 */
package com.branovia.m.cet.module.module.mineinfo.diary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.databinding.ActivityDiaryHeaderBinding;
import com.branovia.m.cet.databinding.ItemDiaryBinding;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.timqi.windrosediagram.WindRoseDiagramAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * "My learning record" from the Mine menu ("mylearn"): loads DiaryInfo from the "url" extra and
 * shows its intro and charts in a header, then one row per record; a tap opens the row's page, a
 * tap on a chart opens its skill page (SkillsAty) with the chart's url.
 */
public class DiaryActivity extends BaseActivity {
    @BindView(R.id.general_bar)
    GeneralBar generalBar;

    private DiaryInfo mInfo;
    /**
     * Final list shared with the adapter; it is cleared and refilled in place, so the adapter
     * never needs a new reference.
     */
    private final List<DiaryInfo.ListItemData> items = new ArrayList<>();
    private DiaryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary);
        ButterKnife.bind(this);
        // Default title until the response arrives; a non-empty result.title replaces it.
        generalBar.setUp(this).setTitleText("我的学习记录");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiaryAdapter();
        recyclerView.setAdapter(adapter);

        // The response arrives asynchronously, after onCreate has returned; only the success path
        // is handled here.
        QNet.gsonR(1, getIntent().getStringExtra("url"), DiaryInfo.class, new QNet.SuccessListener<DiaryInfo>() {
            @Override
            public void onSuccess(DiaryInfo result) {
                mInfo = result;
                if (!TextUtils.isEmpty(result.title)) {
                    generalBar.setTitleText(result.title);
                }
                // Clearing before adding means a repeated success replaces the rows instead of
                // appending to them; a null data leaves only the header.
                items.clear();
                if (result.data != null) {
                    items.addAll(result.data);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void open(String productType, String title, String url) {
        // Passes the row's product_type, title and url on to PageIndexUtils.startNextActivity,
        // with this activity as context.
        PageIndexUtils.startNextActivity(this, productType, title, url);
    }

    /** Charts as percentages (a value above 1 is read as a percent, e.g. "60" is 0.6). */
    private static float percent(String value) {
        try {
            float f = Float.parseFloat(value);
            // "85" gives 0.85, "0.45" stays 0.45, and "1" stays 1.0 because the test is strictly
            // greater than 1; null or non-numeric text falls into the catch and yields 0.
            return f > 1 ? f / 100f : f;
        } catch (Exception e) {
            return 0f;
        }
    }

    private class DiaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER = 0, ITEM = 1;

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? HEADER : ITEM;
        }

        @Override
        public int getItemCount() {
            // Zero rows until the response sets mInfo, so the header is never bound while mInfo is
            // null; after that, one header plus one row per item.
            return mInfo == null ? 0 : items.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = viewType == HEADER ? ActivityDiaryHeaderBinding.inflate(inflater, parent, false).getRoot()
                    : ItemDiaryBinding.inflate(inflater, parent, false).getRoot();
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view;
            // onBindViewHolder looks the binding up again with bind().
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                ActivityDiaryHeaderBinding header = ActivityDiaryHeaderBinding.bind(holder.itemView);
                header.tvIntro.setText(mInfo.intro);
                // A null charts becomes an empty list, so the chart adapter, the count and the
                // touch code all share one non-null list; the chart view is hidden when that list
                // is empty.
                final List<DiaryInfo.ChartsEntity> charts = mInfo.charts == null ? new ArrayList<>() : mInfo.charts;
                header.wrd.setVisibility(charts.isEmpty() ? View.GONE : View.VISIBLE);
                header.wrd.setAdapter(new WindRoseDiagramAdapter() {
                    @Override
                    public int getCount() {
                        return charts.size();
                    }

                    @Override
                    public String getName(int i) {
                        return charts.get(i).title;
                    }

                    @Override
                    public float getPercent(int i) {
                        return percent(charts.get(i).value);
                    }
                });
                // The petals are equal sectors, clockwise from 12 o'clock.
                header.wrd.setOnTouchListener((v, e) -> {
                    if (e.getAction() == MotionEvent.ACTION_UP && !charts.isEmpty()) {
                        // atan2 on screen coordinates gives 0 at 3 o'clock and grows clockwise;
                        // adding 450 moves 12 o'clock to 0 after % 360. With 4 charts: a tap
                        // straight above the centre gives -90+450=360, which is 0 after the
                        // modulo, so index 0; a tap to the right gives 90, index 1; below gives
                        // 180, index 2; left gives 270, index 3.
                        double angle = Math.toDegrees(Math.atan2(e.getY() - v.getHeight() / 2f, e.getX() - v.getWidth() / 2f)) + 450;
                        // After % 360 the angle lies in [0, 360), so the index is always below
                        // charts.size().
                        DiaryInfo.ChartsEntity chart = charts.get((int) (angle % 360 * charts.size() / 360));
                        startActivity(new Intent(DiaryActivity.this, SkillsAty.class).putExtra("URL", chart.url));
                    }
                    // Returning true consumes every event, ACTION_DOWN included, which is what
                    // lets the matching ACTION_UP reach this listener.
                    return true;
                });
                return;
            }
            // Minus one because position 0 is the header.
            final DiaryInfo.ListItemData item = items.get(position - 1);
            ItemDiaryBinding b = ItemDiaryBinding.bind(holder.itemView);
            b.tvTitle.setText(item.title);
            b.tvIntro.setText(item.intro);
            // Each of intro, tag and image sets its visibility both ways, so a recycled row never
            // keeps a previous row's value showing.
            b.tvIntro.setVisibility(TextUtils.isEmpty(item.intro) ? View.GONE : View.VISIBLE);
            b.tvTime.setText(item.time);
            b.tvTag.setText(item.tag);
            b.tvTag.setVisibility(TextUtils.isEmpty(item.tag) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(item.img)) {
                b.ivTag.setVisibility(View.GONE);
            } else {
                b.ivTag.setVisibility(View.VISIBLE);
                AppGlideUtils.disPlay(b.ivTag, item.img);
            }
            // The dot marks rows that lead somewhere.
            b.vTag.setVisibility(TextUtils.isEmpty(item.product_type) ? View.INVISIBLE : View.VISIBLE);
            b.root.setOnClickListener(v -> {
                // Uses the same test as the dot's visibility, so a row responds to a tap exactly
                // when it shows the dot.
                if (!TextUtils.isEmpty(item.product_type)) {
                    open(item.product_type, item.title, item.url);
                }
            });
        }
    }
}
