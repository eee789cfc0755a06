/*
 * Keeps one exercise session across articles. Start commands reset or extend the list of exercise
 * data and the matching answer arrays, and bound screens write and read answers for the current
 * article. ACTION_CREATE_INIT clears everything and records the start time, then continues into
 * ACTION_CREATE, which appends the parcelled ExerciseInfo with an empty answer slot per question.
 * getResultInfo pairs each article with its answers for the result screen. handleStop turns every
 * question into a log entry, posts it as JSON and stops the service whether the post succeeds or
 * fails.
 */
package com.branovia.m.cet.reading;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ExerciseService extends Service {

    public static final String ACTION_CREATE_INIT = "com.branovia.m.toefl.reading.ExerciseService.CREATE_INIT";
    public static final String ACTION_CREATE = "com.branovia.m.toefl.reading.ExerciseService.CREATE";
    public static final String ACTION_GET_RESULT = "com.branovia.m.toefl.reading.ExerciseService.GET_RESULT";

    private long startTime;
    private long stopTime;

    private final IBinder mBinder = new ExerciseServiceBinder();

    private ArrayList<ExerciseInfo> metaDataList = new ArrayList<>();//多篇文章的练习数据
    /**
     * Index of the article now being answered; it is -1 until the first create command and grows
     * by one for each article added.
     */
    private int currentMetaDataIndex = -1;

    private ArrayList<String[]> answersDataList = new ArrayList<>();//用户答案，与上面的练习资料一一对应

    class ExerciseServiceBinder extends Binder {
        ExerciseService getService() {
            return ExerciseService.this;
        }
    }

    public ExerciseService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Writes into the current article's array, so at least one create command must have run and
     * pos must be below that article's question count, or the list or array index throws.
     */
    public void setAnswers(int pos, String answers) {
        answersDataList.get(currentMetaDataIndex)[pos] = answers;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // A restart with a null intent, or a command with no action, changes nothing; START_STICKY
        // asks the system to recreate the service if it is killed.
        if (intent == null || !intent.hasExtra("action")) {
            return START_STICKY;
        }

        String action = intent.getStringExtra("action");
        switch (action) {
            // With no break, the reset is followed by the ACTION_CREATE steps, so the init command
            // also adds its first article and moves the index from -1 to 0.
            case ACTION_CREATE_INIT:
                metaDataList.clear();
                answersDataList.clear();
                currentMetaDataIndex = -1;
                startTime = System.currentTimeMillis();
            case ACTION_CREATE:
                ExerciseInfo metaData = intent.getParcelableExtra("data");

                metaDataList.add(metaData);

                // Entries start as null, meaning unanswered, until setAnswers fills them.
                String[] a = new String[metaData.getData().size()];
                answersDataList.add(a);

                currentMetaDataIndex++;
                break;
        }

        return START_STICKY;
    }

    public ArrayList<ExerciseResultAty.ResultInfo> getResultInfo() {
        ArrayList<ExerciseResultAty.ResultInfo> resultInfo = new ArrayList<>();

        int size = metaDataList.size();
        for (int i = 0; i < size; i++) {
            ExerciseResultAty.ResultInfo info = new ExerciseResultAty.ResultInfo();
            info.exerciseInfo = metaDataList.get(i);
            info.answersInfo = answersDataList.get(i);

            resultInfo.add(info);
        }

        return resultInfo;
    }

    public void handleStop() {
        int size = metaDataList.size();
        if (size < 1) {//没有练习数据
            stopSelf();
            return;
        }

        stopTime = System.currentTimeMillis();

        ExercisePostInfo submitInfo = new ExercisePostInfo();
        submitInfo.setStartTime("" + startTime);
        submitInfo.setEndTime("" + stopTime);
        // The log type, and the URL posted to below, come from the first article only.
        submitInfo.setLogType(metaDataList.get(0).getE());

        ArrayList<ExercisePostInfo.ResultEntity> resultList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            int js = metaDataList.get(i).getData().size();

            for (int j = 0; j < js; j++) {
                ExercisePostInfo.ResultEntity result = new ExercisePostInfo.ResultEntity();

                ExerciseInfo.DataEntity metaData = metaDataList.get(i).getData().get(j);
                result.setTopicid(metaData.getTopicid());
                result.setQuestionid(metaData.getId());
                result.setQuestiontype(metaData.getType());
                result.setClassify(metaData.getClassify());
                result.setTypes(metaData.getTypes());

                String answerU = answersDataList.get(i)[j];
                // Null or empty answers are sent as an empty string; isRight is "1" only when the
                // stored answer equals the right one, so a null answer gives "0".
                result.setMyAnswer(TextUtils.isEmpty(answerU) ? "" : answerU);
                result.setIsRight(metaData.getRight().equals(answerU) ? "1" : "0");

                resultList.add(result);
            }
        }

        submitInfo.setResult(resultList);

        Gson gson = new Gson();
        String submitStr = gson.toJson(submitInfo);
        LU.d("###: " + submitStr);
        HashMap<String, Object> params = new HashMap<>();
        params.put("log", submitStr);

        QNet.post(metaDataList.get(0).getLogUrl(), params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                ExerciseService.this.stopSelf();
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                ToastUtils.show("日志提交失败");
                stopSelf();
            }
        });
    }

    /**
     * Also overwrites stopTime with the current time, which handleStop sets again when it runs.
     */
    public long getDuration() {
        stopTime = System.currentTimeMillis();
        return stopTime - startTime;
    }

    /**
     * Same precondition as setAnswers; returns null for a question not yet answered.
     */
    public String getCurrAnswer(int po) {
        return answersDataList.get(currentMetaDataIndex)[po];
    }
}
