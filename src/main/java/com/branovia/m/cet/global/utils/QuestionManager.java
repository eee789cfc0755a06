/*
 * Collects a user's answers section by section, grades each listening or reading section when the
 * next section starts or when the results are read, and uploads each graded section.
 * setListeningInfo or setReadingInfo sizes the answer arrays and stamps a start time, and the
 * set...Answer methods fill those arrays. checkPreviousQuestion then turns the pending section
 * into a QuestionResult, appends it to the shared result list and posts it as JSON through QNet.
 * Writing results are appended directly, without grading or posting. All state lives in one lazily
 * created instance, and reset clears it between tests.
 */
package com.branovia.m.cet.global.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branovia.m.cet.execctl.QuestionResult;
import com.branovia.m.cet.listening.ListeningInfo;
import com.branovia.m.cet.reading.ExerciseInfo;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答题结果
 */
public class QuestionManager {
    /**
     * Assigned only in getInstance, on its first call.
     */
    private static QuestionManager instance = null;
    private List<QuestionResult> resultList = new ArrayList<>(10);//将已完成的测试 和 正在进行的测试 都放进这个列表中
    private String title = "";
    private long startTime, endTime;
    /**
     * Picks the log type sent with each upload: "3" when true, "1" otherwise. It is read when a
     * section is graded, so its value at that moment counts, not its value when the section began.
     */
    private boolean isTestingMode;

    private ListeningInfo listeningInfo = null;
    /**
     * One row per listening page and one cell per record on that page. Each cell holds the user's
     * answer, which is compared with option ids; a null cell means unanswered.
     */
    private String[][] listeningAnswerOfUsers = null;
    private ExerciseInfo readingInfo = null;
    /**
     * One cell per reading question, used the same way as the listening cells.
     */
    private String[] readingAnswerOfUsers = null;
    /**
     * Epoch seconds as text, taken when the current listening or reading section was set;
     * postResult sends it as that section's start time.
     */
    private String tempStartTime;

    private QuestionManager() {
    }

    public static QuestionManager getInstance() {
        return instance == null ?
                instance = new QuestionManager() :
                instance;
    }

    /**
     * Reading the list first grades any pending section, so the list includes the section in
     * progress. A graded section's info is nulled, so repeated calls do not add it twice.
     */
    public List<QuestionResult> getResultList() {
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        checkPreviousQuestion();
        return resultList;
    }

    public int getResultListSize() {
        return resultList == null ? 0 : resultList.size();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isTestingMode() {
        return isTestingMode;
    }

    public void setTestingMode(boolean testingMode) {
        isTestingMode = testingMode;
    }

    private void addResult(QuestionResult result) {
        if (result != null && resultList != null)
            resultList.add(result);
    }

    /**
     * Leaves isTestingMode and tempStartTime as they are. Pending listening or reading sections
     * are dropped ungraded, because their info is nulled without calling checkPreviousQuestion.
     */
    public void reset() {
        title = "";
        startTime = endTime = 0;
        resultList.clear();
        readingInfo = null;
        listeningInfo = null;
        readingAnswerOfUsers = null;
        listeningAnswerOfUsers = null;
    }

    public void setListeningInfo(ListeningInfo listeningInfo) {
        // The previous section must be graded before these fields are overwritten, or its answers
        // would be lost.
        checkPreviousQuestion();
        this.listeningInfo = listeningInfo;
        int size = listeningInfo.data.size();
        listeningAnswerOfUsers = new String[size][];
        for (int i = 0; i < size; i++) {
            // Rows are sized from each page's record count; for example, pages with 3 and 5
            // records give two rows of lengths 3 and 5.
            listeningAnswerOfUsers[i] = new String[listeningInfo.data.get(i).records.size()];
        }
        tempStartTime = String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Only valid after setListeningInfo, because the array is null before that; page and position
     * must fall within that page's record count.
     */
    public void setListeningAnswer(int page, int position, String answer) {
        listeningAnswerOfUsers[page][position] = answer;
    }

    /**
     * Same order as for listening: grade what is pending, then allocate one answer slot per
     * reading question and restamp the start time.
     */
    public void setReadingInfo(ExerciseInfo readingInfo) {
        checkPreviousQuestion();
        this.readingInfo = readingInfo;
        readingAnswerOfUsers = new String[readingInfo.getData().size()];
        tempStartTime = String.valueOf(System.currentTimeMillis() / 1000);
    }

    public void setReadingANswer(int page, String answer) {
        readingAnswerOfUsers[page] = answer;
    }

    /**
     * A writing section carries only its text, so it is stored ungraded and never uploaded. An
     * empty title falls back to a fixed label.
     */
    public void setWritingInfo(String title, String content) {
        checkPreviousQuestion();
        QuestionResult result = new QuestionResult();
        result.setTitle(TextUtils.isEmpty(title) ? "写作" : title);
        result.setContent(content);
        addResult(result);
    }

    /**
     * If both sections are pending, listening is graded before reading. Nulling the info
     * afterwards marks the section as done.
     */
    private void checkPreviousQuestion() {
        if (listeningInfo != null) {
            judgeListeningQuestion(listeningInfo.title, listeningInfo.data, listeningAnswerOfUsers, listeningInfo.logUrl);
            this.listeningInfo = null;
        }
        if (readingInfo != null) {
            judgeReadingQuestion(readingInfo.getTitle(), readingInfo.getData(), readingAnswerOfUsers, readingInfo.getLogUrl());
            this.readingInfo = null;
        }
    }

    private void judgeListeningQuestion(String titleToDisplay,
                                        List<ListeningInfo.DataEntity> questionList,
                                        String[][] answerOfUserList,
                                        String url) {
        // Any null, empty or mismatched page and answer list skips the section entirely, so
        // nothing is added or posted.
        if (questionList == null || answerOfUserList == null || questionList.size() == 0 || answerOfUserList.length == 0 || questionList.size() != answerOfUserList.length) {
            return;
        }
        ArrayList<QuestionResult.QItem> itemsList = new ArrayList<>();
        for (int i = 0, len1 = questionList.size(); i < len1; i++) {
            ListeningInfo.DataEntity question = questionList.get(i);
            List<ListeningInfo.DataEntity.RecordsEntity> records = question.records;
            for (int j = 0, len = records.size(); j < len; j++) {
                ListeningInfo.DataEntity.RecordsEntity record1 = records.get(j);
                QuestionResult.QItem qItem = new QuestionResult.QItem();
                qItem.questionid = record1.id;
                qItem.topicid = record1.topicid;
                qItem.myAnswer = answerOfUserList[i][j];
                // An unanswered slot is null, which equals() rejects, so it counts as wrong ("0").
                qItem.isRight = (record1.right.equals(answerOfUserList[i][j])) ? "1" : "0";
                qItem.classify = record1.classify;
                qItem.questiontype = record1.type;
                qItem.types = record1.types;
                for (int k = 0, lenk = record1.answer.size(); k < lenk; k++) {
                    // If no option id matches, for example when the question is unanswered,
                    // answerShow stays unset.
                    if (record1.answer.get(k).id.equals(answerOfUserList[i][j])){
                        // option letter: A, B, C, ...
                        qItem.answerShow = "" + (char) (k + 65);
                        break;
                    }
                }
                String question1 = record1.question;
                // The question number is the text up to and including the first '.', e.g. "12.
                // Where..." gives "12.". Text that is only an optionally signed number, like "7",
                // gets a '.' appended and becomes "7.".
                int index = question1.indexOf('.');
                if (index > -1) {
                    qItem.questionNum = question1.substring(0, index + 1);
                }else {
                    try {
                        if (!TextUtils.isEmpty(question1) && isNumeric(question1)){
                            if (!question1.contains("."))
                                question1+=".";
                            qItem.questionNum = question1;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                itemsList.add(qItem);
            }
        }
        QuestionResult questionResult = new QuestionResult();
        questionResult.setTitle(TextUtils.isEmpty(titleToDisplay) ? "听力" : titleToDisplay);
        questionResult.setResult(itemsList);
        // The result is added before postResult runs, so the times and log type that postResult
        // sets on this same object also appear in resultList.
        addResult(questionResult);

        //post
        postResult(url,questionResult,isTestingMode?"3":"1");
    }

    private void judgeReadingQuestion(String titleToDisplay,
                                      List<ExerciseInfo.DataEntity> questionList,
                                      String[] answerOfUserList,
                                      String url) {

        if (questionList == null || answerOfUserList == null || questionList.size() == 0 || answerOfUserList.length == 0 || questionList.size() != answerOfUserList.length) {
            return;
        }
        ArrayList<QuestionResult.QItem> itemsList = new ArrayList<>();
        // Each reading question becomes one item, unlike listening, where each page expands into
        // its records. The answer letter and question-number rules are the same.
        for (int i = 0, len1 = questionList.size(); i < len1; i++) {
            ExerciseInfo.DataEntity question = questionList.get(i);
            QuestionResult.QItem qItem = new QuestionResult.QItem();
            qItem.questionid = question.getId();
            qItem.topicid = question.getTopicid();
            qItem.myAnswer = answerOfUserList[i];
            qItem.isRight = (question.getRight().equals(answerOfUserList[i])) ? "1" : "0";
            qItem.classify = question.getClassify();
            qItem.questiontype = question.getType();
            qItem.types = question.getTypes();
            for (int k = 0, lenk = question.getAnswer().size(); k < lenk; k++) {
                if (question.getAnswer().get(k).getId().equals(answerOfUserList[i])){
                    // option letter: A, B, C, ...
                    qItem.answerShow = "" + (char) (k + 65);
                    break;
                }
            }
            String question1 = question.getQuestion();
            int index = question1.indexOf('.');
            if (index > -1) {
                qItem.questionNum = question1.substring(0, index + 1);
            }else {
                try {
                    if (!TextUtils.isEmpty(question1) && isNumeric(question1)){
                        if (!question1.contains("."))
                            question1+=".";
                        qItem.questionNum = question1;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            itemsList.add(qItem);
        }

        QuestionResult questionResult = new QuestionResult();
        questionResult.setTitle(TextUtils.isEmpty(titleToDisplay) ? "阅读" : titleToDisplay);
        questionResult.setResult(itemsList);
        addResult(questionResult);

        //post
        postResult(url,questionResult,isTestingMode?"3":"1");
    }

    /**
     * The end time is taken at upload, in epoch seconds. Gson serializes the whole result into the
     * single "log" form field. The response is only logged: field "e" when it equals "9999",
     * otherwise field "m". Parse errors are printed.
     */
    private void postResult(String url,QuestionResult questionResult,String type){
        KLog.e("url",url);
        questionResult.setStartTime(tempStartTime);
        questionResult.setEndTime(String.valueOf(System.currentTimeMillis() / 1000));

        questionResult.setLogType(type);
        Map<String,Object > params = new HashMap<>();
        params.put("log",new Gson().toJson(questionResult));
        KLog.e(params.get("log"));

        QNet.post(url, params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("9999".equals(jsonObject.getString("e"))) {
                        KLog.e(jsonObject.optString("e"));
                    }else {
                        KLog.e(jsonObject.optString("m"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Matches an optional '+' or '-' followed only by digits, e.g. "-3" or "42"; any letter, space
     * or dot fails. The pattern is compiled on each call.
     */
    private boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
}
