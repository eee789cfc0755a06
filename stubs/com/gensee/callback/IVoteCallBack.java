/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): vote, answer card and quick-answer callbacks. */
package com.gensee.callback;

import com.gensee.card.Card;
import com.gensee.vote.VoteGroup;

public interface IVoteCallBack {
    void onVoteJoinConfirm(boolean joined);

    void onVoteAdd(VoteGroup group);

    void onVoteDel(VoteGroup group);

    void onVotePublish(VoteGroup group);

    void onVotePublishResult(VoteGroup group);

    void onVoteSubmit(VoteGroup group);

    void onVoteDeadline(VoteGroup group);

    void onVotePostUrl(String url, long userId);

    void onVoteClose();

    void onCardEnd();

    void onCardPublish(Card card);

    void onCardResultPublish(int total, int answered, int[] options, int[] counts);

    void onCardSubmit(long userId, int[] options);

    void onVieToAnswerFirstEnd();

    void onVieToAnswerFirstStart(int id, int seconds);

    void onVieToAnswerFirstSubmit(long userId, String name);
}
