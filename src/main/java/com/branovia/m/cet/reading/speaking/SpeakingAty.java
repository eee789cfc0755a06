/*
 * Shows the speaking questions in a ViewPager with a position indicator. onCreate sets up the
 * toolbar, then asks QNet.gsonR to load the URL passed in the intent as SpeakingInfo, with
 * setupViews as the callback. setupViews installs a SpeakingPagerAdapter built from the whole info
 * and keeps the indicator in step with the selected page.
 */
package com.branovia.m.cet.reading.speaking;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;

/**
 * 口语练习: loads the speaking questions from the "URL" extra and pages through them, one
 * SpeakingFragment0 per question (record, upload, listen to and comment on others' recordings).
 */
public class SpeakingAty extends BaseActivity {
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaking);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        indicator = findViewById(R.id.indicator);
        // The URL extra is passed through unchecked; the parsed result reaches setupViews, which
        // tolerates null.
        QNet.gsonR(2, getIntent().getStringExtra("URL"), SpeakingInfo.class, this::setupViews);
    }

    private void setupViews(final SpeakingInfo info) {
        // Returns without touching the views when the activity is finishing or there is no data,
        // so the pager keeps no adapter and the indicator keeps its layout text.
        if (isFinishing() || info == null || info.getData() == null) return;
        getSupportActionBar().setTitle(info.getTitle());
        final int count = info.getData().size();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new SpeakingPagerAdapter(getSupportFragmentManager(), info, dm));
        // An empty list shows a blank indicator rather than "1/0".
        indicator.setText(count > 0 ? "1/" + count : "");
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting position 2 of 5 shows "3/5"; count is the
                // size captured when the adapter was set.
                indicator.setText((position + 1) + "/" + count);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
