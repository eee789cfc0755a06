/*
 * Plain data holder for a batch of results: start time, end time and log type as strings plus a
 * list of ResultEntity rows, with only getters and setters. Unlike ExerciseInfo it does not
 * implement Parcelable, so it can't be put into a Bundle as it stands.
 */
package com.branovia.m.cet.reading;

import java.util.List;

public class ExercisePostInfo {

    /**
     * Times are kept as strings; nothing here parses or checks their format, and any field left
     * unset is null.
     */
    private String startTime;
    private String endTime;
    private String logType;
    private List<ResultEntity> result;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLogType() {
        return logType;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One answered question; topicid, classify and types share names with DataEntity's fields, and
     * every value, including isRight, is stored as a String rather than a typed flag.
     */
    public static class ResultEntity {

        private String topicid;
        private String questionid;
        private String questiontype;
        private String classify;
        private String myAnswer;
        private String isRight;
        private String types;

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public void setQuestionid(String questionid) {
            this.questionid = questionid;
        }

        public void setQuestiontype(String questiontype) {
            this.questiontype = questiontype;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public void setMyAnswer(String myAnswer) {
            this.myAnswer = myAnswer;
        }

        public void setIsRight(String isRight) {
            this.isRight = isRight;
        }

        public String getTopicid() {
            return topicid;
        }

        public String getQuestionid() {
            return questionid;
        }

        public String getQuestiontype() {
            return questiontype;
        }

        public String getClassify() {
            return classify;
        }

        public String getMyAnswer() {
            return myAnswer;
        }

        public String getIsRight() {
            return isRight;
        }
    }
}
