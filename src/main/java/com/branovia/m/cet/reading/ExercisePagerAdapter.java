/*
 * Builds one ExerciseFragment0 page per DataEntity in an ExerciseInfo, giving each page its
 * question under "data" and an ExerciseFragment0Info under "extra" with the article heights, mode
 * flags, baseUrl and page index. FragmentStatePagerAdapter calls getItem only when a page has to
 * be created, and the fragment reads both arguments back in onCreateView, so the keys here and
 * there must stay the same.
 */
package com.branovia.m.cet.reading;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class

ExercisePagerAdapter extends FragmentStatePagerAdapter {
    private ExerciseInfo mInfo;
    int minArticleHeight;
    int maxArticleHeight;
    boolean isTestingMode;
    boolean isListeningMode;

    /**
     * The max height is the third argument and the min the fourth; both are cut to ints by
     * casting, so 199.9 becomes 199.
     */
    public ExercisePagerAdapter(FragmentManager fm, ExerciseInfo info, float maxArticleHeight, float minArticleHeight, boolean isTestingMode,
                                boolean isListeningMode) {
        super(fm);
        mInfo = info;
        this.minArticleHeight = (int) minArticleHeight;
        this.maxArticleHeight = (int) maxArticleHeight;
        this.isTestingMode = isTestingMode;
        this.isListeningMode = isListeningMode;
    }

    /**
     * Builds a new fragment on each call; position indexes both the question list and the answer
     * slot the fragment records through ExerciseService.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = ExerciseFragment0.newInstance();
        ExerciseFragment0Info extra = new ExerciseFragment0Info();
        extra.minArticleHeight = minArticleHeight;
        extra.maxArticleHeight = maxArticleHeight;
        extra.isTestingMode = isTestingMode;
        extra.baseUrl = mInfo.getBaseUrl();
        extra.positionIndex = position;
        extra.isListeningMode = isListeningMode;
        Bundle extras = new Bundle();
        extras.putParcelable("data", mInfo.getData().get(position));
        extras.putParcelable("extra", extra);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public int getCount() {
        // An empty data list gives zero pages.
        return mInfo.getData().size();
    }

    /**
     * Per-page settings kept in the fragment's arguments so they survive fragment re-creation; the
     * booleans default to false and getItem sets every field except isCheckAnswer.
     */
    static class ExerciseFragment0Info implements Parcelable {
        int minArticleHeight;
        int maxArticleHeight;
        String baseUrl;
        boolean isTestingMode = false;
        boolean isCheckAnswer = false;
        boolean isListeningMode = false;
        int positionIndex;

        public ExerciseFragment0Info() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Booleans go as one byte each (1 or 0), and positionIndex sits between isCheckAnswer and
         * isListeningMode; the Parcel constructor must keep this exact order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.minArticleHeight);
            dest.writeInt(this.maxArticleHeight);
            dest.writeString(this.baseUrl);
            dest.writeByte(this.isTestingMode ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isCheckAnswer ? (byte) 1 : (byte) 0);
            dest.writeInt(this.positionIndex);
            dest.writeByte(this.isListeningMode ? (byte) 1 : (byte) 0);
        }

        protected ExerciseFragment0Info(Parcel in) {
            this.minArticleHeight = in.readInt();
            this.maxArticleHeight = in.readInt();
            this.baseUrl = in.readString();
            // Any nonzero byte reads as true, matching the 1 written for true above.
            this.isTestingMode = in.readByte() != 0;
            this.isCheckAnswer = in.readByte() != 0;
            this.positionIndex = in.readInt();
            this.isListeningMode = in.readByte() != 0;
        }

        public static final Parcelable.Creator<ExerciseFragment0Info> CREATOR = new Parcelable.Creator<ExerciseFragment0Info>() {
            @Override
            public ExerciseFragment0Info createFromParcel(Parcel source) {
                return new ExerciseFragment0Info(source);
            }

            @Override
            public ExerciseFragment0Info[] newArray(int size) {
                return new ExerciseFragment0Info[size];
            }
        };
    }
}
