/*
 * Groups a section's questions by topicid, keeping the order in which each topicid first appears,
 * and serves one OuterPagerFragment per group. Each fragment gets its group's questions, their
 * section indexes, the passage base URL and the height limits.
 */
package com.branovia.m.cet.reading.read;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branovia.m.cet.reading.ExerciseInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One page per passage (distinct topicid, in order of first appearance) of a reading section.
 * Each page gets its passage's questions and their positions in the whole section, under which
 * the answers are stored.
 */
public class OuterPagerAdapter extends FragmentStatePagerAdapter {
    private final ExerciseInfo mInfo;
    private final int maxArticleHeight;
    private final int minArticleHeight;
    private final boolean isTestingMode;
    private final ArrayList<String> topics = new ArrayList<>();
    /**
     * Together with topics: the list maps page number to topicid, and this map maps topicid to
     * question indexes.
     */
    private final Map<String, ArrayList<Integer>> positions = new LinkedHashMap<>();

    public OuterPagerAdapter(FragmentManager fm, ExerciseInfo info, float maxArticleHeight, float minArticleHeight,
                             boolean isTestingMode, int topicCount) {
        super(fm);
        mInfo = info;
        // The heights are cut to whole pixels, e.g. 727.9 becomes 727.
        this.maxArticleHeight = (int) maxArticleHeight;
        this.minArticleHeight = (int) minArticleHeight;
        this.isTestingMode = isTestingMode;
        // Example: topicids A, A, B, A give page A with indexes 0, 1, 3 and page B with index 2,
        // so the questions of one topic need not be next to each other.
        for (int i = 0; i < info.getData().size(); i++) {
            String topicid = info.getData().get(i).getTopicid();
            if (!positions.containsKey(topicid)) {
                positions.put(topicid, new ArrayList<>());
                topics.add(topicid);
            }
            positions.get(topicid).add(i);
        }
    }

    @Override
    public Fragment getItem(int position) {
        ArrayList<ExerciseInfo.DataEntity> questions = new ArrayList<>();
        ArrayList<Integer> indexes = positions.get(topics.get(position));
        for (int i : indexes) questions.add(mInfo.getData().get(i));
        Bundle args = new Bundle();
        args.putString("topicid", topics.get(position));
        args.putParcelableArrayList("data", questions);
        args.putIntegerArrayList("indexes", indexes);
        // The fragment appends its topicid to this base URL to load the passage.
        args.putString("baseUrl", mInfo.getBaseUrl());
        args.putInt("maxHeight", maxArticleHeight);
        args.putInt("minHeight", minArticleHeight);
        args.putBoolean("isTestingMode", isTestingMode);
        Fragment fragment = new OuterPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // One page per distinct topicid; an empty section gives zero pages.
        return topics.size();
    }
}
