/*
 * Keeps one exam attempt's answers in memory. Other components send broadcasts with
 * ACTION_RECEIVER_FILTER whose "action" extra selects a step: load listening or reading questions,
 * record an answer by position, store writing or translation text, or stop. A create action must
 * come before its answers, because answers arriving with no sized array are dropped. Bound clients
 * reach the instance through Binder.getService and call getResultInfo to build an ExecResultInfo
 * from the stored state.
 */
package com.branovia.m.cet.execctl;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.branovia.m.cet.listening.ListeningInfo;
import com.branovia.m.cet.reading.ExerciseInfo;

import java.util.ArrayList;

public class ExecDataManageService extends Service {

    /**
     * Broadcasts must carry exactly this action to reach the receiver registered in onCreate.
     */
    public static final String ACTION_RECEIVER_FILTER = "com.branovia.m.cet.execctl.ExecDataManageService.Receiver";

    //intent extra key
    public static final String KEY_ACTION = "action";
    public static final String KEY_DATA = "data";
    public static final String KEY_POS = "position";
    public static final String KEY_POS_2 = "position2";

    /**
     * Values of KEY_ACTION; a broadcast without that extra reads as 0, which matches no case and
     * is ignored.
     */
    public static final int ACTION_CREATE_LISTENING = 1;
    public static final int ACTION_CREATE_READING = 2;
    public static final int ACTION_DOANS_READING = 3;
    public static final int ACTION_WRITE_DATA = 4;
    public static final int ACTION_TRANSLATE_DATA = 5;
    public static final int ACTION_DOANS_LISTENING = 6;

    public static final int ACTION_STOP_SERVICE = 999;

    private long startTime;

    String writingData;
    String translatingData;
    String titleData;
    /**
     * Registered without a handler, so onReceive runs on the main thread.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra(KEY_ACTION,0)) {
                case ACTION_CREATE_LISTENING:
                    ListeningInfo newListeningInfo = intent.getParcelableExtra(KEY_DATA);
                    // A null set or null data is ignored, keeping any earlier questions and
                    // answers.
                    if (newListeningInfo == null || newListeningInfo.data == null) {
                        break;
                    }
                    listeningInfo = newListeningInfo;
                    int dataSize = listeningInfo.data.size();
                    // One row per section, each as long as that section's records: sections of 5
                    // and 3 records give rows of length 5 and 3, and all earlier answers are
                    // discarded.
                    listeningAnswerOfUsers = new String[dataSize][];
                    for (int i=0;i<dataSize;i++){
                        listeningAnswerOfUsers[i] = new String[listeningInfo.data.get(i).records.size()];
                    }
                    break;
                case ACTION_CREATE_READING:
                    ExerciseInfo newReadingInfo = intent.getParcelableExtra(KEY_DATA);
                    if (newReadingInfo == null || newReadingInfo.getData() == null) {
                        break;
                    }
                    readingInfo = newReadingInfo;
                    // One slot per reading question, all null until answered.
                    readingAnswerOfUsers = new String[readingInfo.getData().size()];
                    break;
                case ACTION_DOANS_READING:
                    // A missing position reads as 0, so the answer lands on the first question.
                    int pos = intent.getIntExtra(KEY_POS,0);
                    String answer = intent.getStringExtra(KEY_DATA);
                    if (readingAnswerOfUsers == null || pos < 0 || pos >= readingAnswerOfUsers.length) {
                        break;
                    }
                    readingAnswerOfUsers[pos] = answer;
                    break;
                case ACTION_WRITE_DATA:
                    // Each broadcast replaces the text; a missing extra stores null.
                    writingData = intent.getStringExtra(KEY_DATA);
                    break;
                case ACTION_TRANSLATE_DATA:
                    translatingData = intent.getStringExtra(KEY_DATA);
                    break;
                case ACTION_DOANS_LISTENING:
                    int lpos = intent.getIntExtra(KEY_POS,0);
                    int lpos2 = intent.getIntExtra(KEY_POS_2,0);
                    String lanswer = intent.getStringExtra(KEY_DATA);
                    // Section and record index are both bounds-checked before the write.
                    if (listeningAnswerOfUsers == null || lpos < 0 || lpos >= listeningAnswerOfUsers.length
                            || lpos2 < 0 || lpos2 >= listeningAnswerOfUsers[lpos].length) {
                        break;
                    }
                    listeningAnswerOfUsers[lpos][lpos2] = lanswer;
                    break;
                case ACTION_STOP_SERVICE:
                    // A service that is still bound keeps running until its clients unbind.
                    stopSelf();
                    break;
            }
        }
    };

    /**
     * Written by the receiver and read by getResultInfo; each answer array is sized from the
     * question data loaded with it.
     */
    ListeningInfo listeningInfo = null;
    String[][] listeningAnswerOfUsers = null;
    ExerciseInfo readingInfo = null;
    String[] readingAnswerOfUsers = null;

    private IBinder binder = new Binder();

    public class Binder extends android.os.Binder {
        public ExecDataManageService getService() {
            return ExecDataManageService.this;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Reported as the attempt's start, so duration counts from service creation.
        startTime = System.currentTimeMillis();
        // Broadcasts sent before this registration are never received.
        registerReceiver(receiver,new IntentFilter(ACTION_RECEIVER_FILTER));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A later start without "title" keeps the earlier title.
        if (intent != null && intent.hasExtra("title")){
            titleData = intent.getStringExtra("title");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Takes a snapshot with endTime set to now. Reading items follow question order, and listening
     * items are flattened section by section.
     */
    public ExecResultInfo getResultInfo(){
        ExecResultInfo resultInfo = new ExecResultInfo();
        resultInfo.startTime = startTime;
        resultInfo.endTime = System.currentTimeMillis();
        resultInfo.writing = writingData;
        resultInfo.translating = translatingData;
        resultInfo.title = titleData;
        if (readingInfo!=null) {
            ArrayList<ExecResultInfo.QItem> reading = new ArrayList<>();
            int count = readingInfo.getData().size();
            for (int i=0;i<count;i++){
                ExerciseInfo.DataEntity dataEntity = readingInfo.getData().get(i);
                ExecResultInfo.QItem item = new ExecResultInfo.QItem();
                item.questionid = dataEntity.getId();
                item.topicid = dataEntity.getTopicid();
                // Index i is in range because the answer array was sized from this same data list
                // at creation.
                item.answerid = readingAnswerOfUsers[i];
                // An unanswered slot holds null, so isRight is false and answerShow stays unset.
                item.isRight = dataEntity.getRight().equals(readingAnswerOfUsers[i]);
                int ansCount = dataEntity.getAnswer().size();
                for (int j=0;j<ansCount;j++){
                    if (dataEntity.getAnswer().get(j).getId().equals(readingAnswerOfUsers[i])){
                        // The option's index becomes a letter: 0 gives 'A' (65), 2 gives 'C'.
                        item.answerShow = "" + (char) (j + 65);
                        break;
                    }
                }
                String question = dataEntity.getQuestion();
                // Keeps the question text through its first dot: "12. Which..." gives "12.";
                // without a dot, questionNum stays "".
                int firstIndexOfDot = question.indexOf('.');
                if (firstIndexOfDot>-1){
                   item.questionNum = question.substring(0,firstIndexOfDot+1);
                }
                reading.add(item);
            }

            resultInfo.reading = reading;
        }

        if (listeningInfo!=null){
            ArrayList<ExecResultInfo.QItem> listening = new ArrayList<>();
            int count = listeningInfo.data.size();
            // Sections with 5 and 3 records produce 8 items, the first section's records first.
            for (int i=0;i<count;i++){
                int recordsCount = listeningInfo.data.get(i).records.size();
                for (int j=0;j<recordsCount;j++){
                    ListeningInfo.DataEntity.RecordsEntity recordsEntity = listeningInfo.data.get(i).records.get(j);
                    ExecResultInfo.QItem item = new ExecResultInfo.QItem();
                    item.questionid = recordsEntity.id;
                    item.topicid = recordsEntity.topicid;
                    item.answerid = listeningAnswerOfUsers[i][j];
                    item.isRight = recordsEntity.right.equals(listeningAnswerOfUsers[i][j]);
                    int ansCount = recordsEntity.answer.size();
                    for (int k=0;k<ansCount;k++){
                        if (recordsEntity.answer.get(k).id.equals(listeningAnswerOfUsers[i][j])){
                            item.answerShow = "" + (char) (k + 65);
                            break;
                        }
                    }
                    String question = recordsEntity.question;
                    int firstIndexOfDot = question.indexOf('.');
                    if (firstIndexOfDot>-1){
                        item.questionNum = question.substring(0,firstIndexOfDot+1);
                    }
                    listening.add(item);
                }
            }
            resultInfo.listening = listening;
        }


        return resultInfo;
    }


}
