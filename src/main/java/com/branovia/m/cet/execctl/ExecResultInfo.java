/*
 * Result of one attempt as built by ExecDataManageService.getResultInfo: millisecond timestamps,
 * free-text answers, title and per-question items.
 */
package com.branovia.m.cet.execctl;

import java.util.ArrayList;

public class ExecResultInfo {
    long startTime,endTime;
    String writing,translating;
    ArrayList<QItem> listening;
    ArrayList<QItem> reading;
    String title;

    static class QItem {
        String questionid;
        String topicid;
        String questionNum = "";//题号
        String answerid,answerShow;
        boolean isRight;
    }
}
