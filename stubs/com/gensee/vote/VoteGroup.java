/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): a vote published by the teacher. */
package com.gensee.vote;

import java.util.ArrayList;
import java.util.List;

public class VoteGroup {
    private final List<VoteQuestion> m_questions = new ArrayList<>();

    public List<VoteQuestion> getM_questions() { return m_questions; }
}
