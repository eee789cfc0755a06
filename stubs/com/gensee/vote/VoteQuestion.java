/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): one question of a vote. */
package com.gensee.vote;

import java.util.ArrayList;
import java.util.List;

public class VoteQuestion {
    private String m_strText;
    private final List<VoteAnswer> m_answers = new ArrayList<>();

    public String getM_strText() { return m_strText; }

    public List<VoteAnswer> getM_answers() { return m_answers; }
}
