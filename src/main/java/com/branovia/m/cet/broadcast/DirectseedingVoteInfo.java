/*
 * Carries a vote's question and its answer choices, and can travel inside a Parcel, for example as
 * an Intent extra. writeToParcel and the Parcel constructor handle the fields in the same order,
 * question then answers; a new field must be added to both in that order.
 */
package com.branovia.m.cet.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A vote put to the room: its question and the answers to choose from.
 */
public class DirectseedingVoteInfo implements Parcelable {

    private String question;
    /**
     * Starts empty so a new vote always has a list, but setAnswer can replace it with null.
     */
    private List<String> answer = new ArrayList<>();

    public DirectseedingVoteInfo() {
    }

    protected DirectseedingVoteInfo(Parcel in) {
        question = in.readString();
        // A list written as null comes back as null here, not as an empty list.
        answer = in.createStringArrayList();
    }

    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public List<String> getAnswer() { return answer; }
    public void setAnswer(List<String> answer) { this.answer = answer; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeStringList(answer);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    public static final Creator<DirectseedingVoteInfo> CREATOR = new Creator<DirectseedingVoteInfo>() {
        @Override
        public DirectseedingVoteInfo createFromParcel(Parcel in) {
            return new DirectseedingVoteInfo(in);
        }

        @Override
        public DirectseedingVoteInfo[] newArray(int size) {
            return new DirectseedingVoteInfo[size];
        }
    };
}
