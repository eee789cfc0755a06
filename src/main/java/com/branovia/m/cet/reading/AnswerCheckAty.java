/*
 * Shows one answered question for review by reusing the practice layout with a one-page pager. The
 * intent's question ("data"), the user's answer ("answerS") and an ExerciseFragment0Info set for
 * answer checking are packed into arguments for a single ExerciseFragment0. The paging indicator
 * is hidden because there is only one page.
 */
package com.branovia.m.cet.reading;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;

/**
 * 查看解析: one answered question from the result list, shown read-only with the user's answer
 * (extra "answerS") and the analysis.
 */
public class AnswerCheckAty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_exercise);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("解析");
        findViewById(R.id.indicator).setVisibility(View.GONE);

        final DisplayMetrics dm = getResources().getDisplayMetrics();
        final ExercisePagerAdapter.ExerciseFragment0Info extra = new ExercisePagerAdapter.ExerciseFragment0Info();
        // Article area limits as fractions of the screen height: on a 2000 px screen the collapsed
        // article gets 727 px (0.3635) and the expanded one 1530 px (0.7653, 1530.6 cut to an
        // int).
        extra.minArticleHeight = (int) (dm.heightPixels * .3635f);
        extra.maxArticleHeight = (int) (dm.heightPixels * 0.7653f);
        extra.baseUrl = getIntent().getStringExtra("baseUrl");
        extra.isCheckAnswer = true;
        extra.isListeningMode = getIntent().getBooleanExtra("isListeningMode", false);
        final Bundle args = new Bundle();
        // The question Parcelable is passed on as the intent delivered it, without being read
        // here.
        args.putParcelable("data", getIntent().getParcelableExtra("data"));
        args.putParcelable("extra", extra);
        args.putString("answerS", getIntent().getStringExtra("answerS"));
        ViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = ExerciseFragment0.newInstance();
                // getItem may run again when the pager rebuilds its page; each new fragment gets
                // the same argument Bundle.
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and just finishes this
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
