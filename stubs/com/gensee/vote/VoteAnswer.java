/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): one answer of a vote question. */
package com.gensee.vote;

public class VoteAnswer {
    private String m_strText;
    private boolean m_bChoose;

    public String getM_strText() { return m_strText; }

    public void setM_bChoose(boolean choose) { this.m_bChoose = choose; }

    public boolean isM_bChoose() { return m_bChoose; }
}
