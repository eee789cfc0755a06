/*
 * Shows one passage and its questions. The passage page loads in a WebView whose height toggles
 * between a minimum and a maximum, and a nested pager below it holds one InnerPagerFragment per
 * question, owned through the child fragment manager. When this passage becomes visible, it posts
 * a QuestionPage for the question its inner pager is showing.
 */
package com.branovia.m.cet.reading.read;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;
import com.branovia.m.cet.reading.ExerciseInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * One passage of the reading section: the passage (a web page that can be opened wider) above a
 * pager of its questions.
 */
public class OuterPagerFragment extends Fragment {
    private ArrayList<ExerciseInfo.DataEntity> questions;
    private ViewPager innerPager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reading_outer, container, false);
        Bundle args = requireArguments();
        questions = args.getParcelableArrayList("data");
        // Parallel to questions: indexes.get(i) is the section position of questions.get(i).
        final ArrayList<Integer> indexes = args.getIntegerArrayList("indexes");
        final boolean isTestingMode = args.getBoolean("isTestingMode");
        final int minHeight = args.getInt("minHeight");
        final int maxHeight = args.getInt("maxHeight");

        final WebView wbArticle = root.findViewById(R.id.wbArticle);
        wbArticle.getSettings().setJavaScriptEnabled(true);
        // The topicid is appended directly to baseUrl, so baseUrl has to end exactly where the id
        // belongs.
        wbArticle.loadUrl(args.getString("baseUrl") + args.getString("topicid"));
        setArticleHeight(wbArticle, minHeight);
        final ImageView toggle = root.findViewById(R.id.ivToggleArticle);
        toggle.setImageResource(R.drawable.open_btn);
        // The tag stores whether the passage is collapsed. It starts collapsed at minHeight with
        // the open icon, so the first tap turns it false and expands the passage to maxHeight with
        // the close icon.
        toggle.setTag(true);
        toggle.setOnClickListener(v -> {
            boolean collapsed = !(boolean) v.getTag();
            v.setTag(collapsed);
            setArticleHeight(wbArticle, collapsed ? minHeight : maxHeight);
            toggle.setImageResource(collapsed ? R.drawable.open_btn : R.drawable.close_btn);
        });

        innerPager = root.findViewById(R.id.innerPager);
        innerPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return InnerPagerFragment.newInstance(questions.get(position), indexes.get(position), isTestingMode);
            }

            @Override
            public int getCount() {
                return questions.size();
            }
        });
        return root;
    }

    private static void setArticleHeight(WebView article, int height) {
        ViewGroup.LayoutParams lp = article.getLayoutParams();
        lp.height = height;
        // Zeroing a LinearLayout weight makes the fixed height apply, instead of the layout
        // sharing out space by weight.
        if (lp instanceof LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) lp).weight = 0;
        // Setting the params again requests a new layout, so the height change shows.
        article.setLayoutParams(lp);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Coming to this passage: report the question it shows.
        if (isVisibleToUser && innerPager != null && questions != null && !questions.isEmpty()) {
            // innerPager is null until onCreateView runs, and hints can arrive earlier; nothing is
            // posted here in that case.
            ExerciseInfo.DataEntity q = questions.get(innerPager.getCurrentItem());
            EventBus.getDefault().post(new QuestionPage(q.getId(), q.getTopicid()));
        }
    }
}
