/*
 * Tracks one word through stages 0 to 6. The constructor sorts the word's quizzes into checkPoint
 * slots by mod and shuffles their option lists, and a review word starts at stage 1. Each
 * onCompleteExecThisTime call either counts a mistake at the current stage or moves on, skipping
 * stages with no quiz. This goes on until stage 6 is passed and willLoop turns false.
 */
package com.branovia.m.cet.words.study;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class WordKey implements Serializable {

    private WordExecListInfo.DataEntity wordDataInfo;
    /**
     * Indexed by stage; the constructor fills only slots 1 to 6, so slot 0 stays null.
     */
    private WordExecListInfo.DataEntity.TestingEntity[] checkPoint = {null,null,null,null,null,null,null};
    private int currStatus = 0;
    /**
     * Mistakes per stage, with the same indexing as checkPoint.
     */
    private int[] mistakeCount = {0, 0, 0, 0, 0, 0, 0};
    public boolean willLoop = true; // 是否是在循环中

    public WordKey(WordExecListInfo.DataEntity wordDataInfo) {
        this.wordDataInfo = wordDataInfo;
        if ("1".equals(wordDataInfo.getReview())) { // 是复习单词, 进入第二阶段
            currStatus = 1;
        }
        List<WordExecListInfo.DataEntity.TestingEntity> testingEntityList = wordDataInfo.getTesting();
        int length = testingEntityList.size();
        for (int i=0;i<length;i++) {
            String mod = testingEntityList.get(i).getMod();
            if (testingEntityList.get(i).getList() != null) {
                Collections.shuffle(testingEntityList.get(i).getList());
            }
            // A repeated mod overwrites the earlier quiz in its slot.
            if ("enzh".equals(mod)) {
                checkPoint[1] = testingEntityList.get(i);
            } else if ("zhen".equals(mod)) {
                checkPoint[2] = testingEntityList.get(i);
            } else if ("audioen".equals(mod)) {
                checkPoint[3] = testingEntityList.get(i);
            } else if ("write".equals(mod)) {
                checkPoint[4] = testingEntityList.get(i);
            } else if ("synonyms".equals(mod)) {
                checkPoint[5] = testingEntityList.get(i);
            } else if ("active".equals(mod)) {
                checkPoint[6] = testingEntityList.get(i);
            }
        }
    }

    public WordExecListInfo.DataEntity getWordDataInfo() {
        return wordDataInfo;
    }

    public WordExecListInfo.DataEntity.TestingEntity[] getCheckPoint() {
        return checkPoint;
    }

    public int getCurrStatus() { return currStatus; }

    public void setCurrStatus(int status) {
        currStatus = status;
    }

    /**
     * For example, counts 0,1,0,2,0,0,0 give "0,1,0,2,0,0," plus a final "0," with a trailing
     * comma.
     */
    public String getMistakes() {
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<mistakeCount.length;i++) {
            sb.append(mistakeCount[i]);
            sb.append(',');
        }
        return sb.toString();
    }

    // 单词完成了当前环节, 判断是否出错
    public void onCompleteExecThisTime(boolean isMistake) {
        // A mistake leaves currStatus unchanged, so the same stage is asked again.
        if (!isMistake) {
            getNextStatus();
            return;
        }

        // 错误就把当前环节error+1
        mistakeCount(currStatus);
    }

    private int mistakeCount (int status) {
        return ++mistakeCount[status];
    }

    /**
     * For example, at stage 3 with a mistake recorded at stage 2, the next stage is 4, and if slot
     * 4 is null the recursion moves on to 5. The recursion always ends because case 6 returns
     * without checking a slot.
     */
    private int getNextStatus() {
        switch (currStatus) {
            case 0:
                currStatus = 1;
                break;
            case 1:
                currStatus = 2;
                break;
            case 2:
                currStatus = 3;
                break;
            case 3:
                if (mistakeCount[3] > 0 || mistakeCount[2] > 0) {
                    currStatus = 4;
                } else {
                    currStatus = 5;
                }
                break;
            case 4:
                // 情景中的同义替换
                currStatus = 5;
                break;
            case 5:
                // 在例句中选择单词的含义用在这里不同的情景中体现
                currStatus = 6;
                break;
            case 6:
                // currStatus stays 6, so later calls keep returning 6 with willLoop false.
                willLoop = false;
                return currStatus; // 不需要再玩啦，返回当前状态就行了
        }
        // 当前环节没有题目就继续跳到下一个环节
        if (checkPoint[currStatus] == null) {
            return getNextStatus();
        }
        return currStatus;
    }
}
