/*
 * Splits a loaded word list into groups, using a comma-separated slice string, and hands out the
 * words of one group at a time. It skips any word whose willLoop flag is false and picks a
 * fragment for each word's current status. All of this runs on a single shared instance with
 * cursor state: the current group index, the group list, its size, the position inside it and a
 * wrap counter. init must run before getNextWord, loadFragment or getProgress. When the last group
 * completes, the finished words are turned into JSON and passed to QNet.post, and the success
 * callback can refresh the completion fragment.
 */
package com.branovia.m.cet.words.study;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.words.study.helper.KeyWordTestHelper;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用单例模式，管理生成任务
 */
public class StudyTaskManager {

    /**
     * Set by init to the size of the whole loaded list, including words that no slice places in a
     * group, and used as the denominator in getProgress.
     */
    private int allWordCount = 0; // progress左右两边的数字,全部单词数目
    private static StudyTaskManager instance;
    private List<WordExecListInfo.DataEntity> dataEntityList;
    /**
     * Taken when init runs and sent as the session start in the submitted JSON.
     */
    private long startTimeStamp; //开始随记的时间戳
    /**
     * A default that init replaces whenever the list info carries a non-empty submit URL.
     */
    private String submitUrl = "http://api.example/apiword/recitelog"; //提交的接口地址
    /**
     * Assigned in loadFragment each time a CompleteFragment is created; the success callback in
     * handleCompleteMessageTransfer calls refreshData on whatever this holds when it runs.
     */
    private CompleteFragment completeFragment;

    /**
     *获取单例的manager
     * @return
     */
    public static StudyTaskManager getInstance() {
        // The first check skips locking once the instance exists. The second check, made under the
        // class lock, stops a thread that waited on the lock from building a second instance.
        if (null == instance) {
            synchronized (StudyTaskManager.class) {
                if (null == instance) {
                    instance = new StudyTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Number of groups, equal to the number of entries the slice string splits into, empty entries
     * included.
     */
    private int wordKeyArrayListLength = 1;
    private ArrayList<ArrayList<WordKey>> wordKeyArrayListArrayList;

    /**
     * The group currently being studied; wordListLength caches its size, and both are replaced
     * together whenever the group changes.
     */
    private ArrayList<WordKey> wordKeyArrayList;
    private int wordListLength;
    private int wordKeyArrayListCurrPos = 0;
    /**
     * Starts at -1 so the first currPositionUpdate lands on index 0.
     */
    private int currPosition = -1;
    /**
     * Only incremented when the cursor wraps past the end of the group.
     */
    private int circleCount = 0;

    /**
     * 每个wordKeyArrayList都是一个组的词在不同维度下的组合
     * 按slices生成各组
     *对wordListInfo的任务进行拆分
     * @param activity
     * @param wordListInfo
     */
    public void init(Activity activity, WordExecListInfo wordListInfo) {
        this.dataEntityList = wordListInfo.getData();

        allWordCount = this.dataEntityList.size(); // progress左右两边的数字,全部单词数目
        startTimeStamp = System.currentTimeMillis();
        if (!TextUtils.isEmpty(wordListInfo.getSubmiturl())) {
            submitUrl = wordListInfo.getSubmiturl();
        }

        wordKeyArrayListArrayList = new ArrayList<>();
        // Example: slices "3,3,3" with 7 words gives groups of 3, 3 and 1 words. An empty entry
        // keeps a slice of 0 and yields an empty group. A non-numeric entry makes parseInt throw
        // NumberFormatException.
        String [] tempStrings = wordListInfo.getSlices().split(",");
        int [] slicesArray = new int[tempStrings.length];
        wordKeyArrayListLength = tempStrings.length;
        for (int i = 0; i < wordKeyArrayListLength; i++) {
            if (!TextUtils.isEmpty(tempStrings[i])) {
                slicesArray[i] = Integer.parseInt(tempStrings[i]);
            }
        }
        // y is one cursor shared by all groups, so each word lands in at most one group, in list
        // order. If the slices add up to less than the word count, the remaining words belong to
        // no group.
        int y = 0;
        for (int x = 0; x < wordKeyArrayListLength; x++) {
            ArrayList<WordKey> wordKeyList = new ArrayList<>();
            int slice = slicesArray[x];
            int currSliceLength = 0;
            while (currSliceLength < slice && y <= dataEntityList.size() - 1) {
                WordKey wordKey = new WordKey(dataEntityList.get(y));
                wordKeyList.add(wordKey);
                currSliceLength++;
                y++;
            }
            wordKeyArrayListArrayList.add(wordKeyList);
        }

        //测试日志
        KeyWordTestHelper.logInitSize(wordListInfo,wordKeyArrayListArrayList);
        // Resetting the cursors lets a second init start again from group 0; split always returns
        // at least one element, so get(0) has a group to read.
        wordKeyArrayListCurrPos = 0;
        currPosition = -1;
        circleCount = 0;
        wordKeyArrayList = wordKeyArrayListArrayList.get(wordKeyArrayListCurrPos);
        wordListLength = wordKeyArrayList.size();
    }

    /**
     * Advances at most wordListLength steps, wrapping around, and returns the first word still
     * flagged willLoop. Example: size 3, currPosition 1, word 2 done, word 0 looping: it skips 2,
     * wraps to 0 and returns word 0. If only the current word still loops, a full lap returns it
     * again. It returns null when the group is empty or has no looping words.
     */
    public WordKey getNextWord() {
        printLog();
        for (int i = 0; i < wordListLength; i++) {
            currPositionUpdate(); //循环从头到位
            if (wordKeyArrayList.get(currPosition).willLoop) { //只返回仍需循环的单词
                return wordKeyArrayList.get(currPosition);
            }
        }
        return null;
    }

    /**
     * Logs each word of the current group with its loop flag, status and mistake count;
     * getNextWord calls it before every pick.
     */
    public void printLog() {
        LogUtil.e("*******************");
        for (int i = 0; i < wordListLength; i++) {
            LogUtil.e("#####  pos:" + i + " ** word: " + wordKeyArrayList.get(i).getWordDataInfo().getWord() +
                    "  ## willLoop: " + wordKeyArrayList.get(i).willLoop + "## status: " +
                    wordKeyArrayList.get(i).getCurrStatus() + "  ## mistakes: " + wordKeyArrayList.get(i).getMistakes());
        }
    }

    private void currPositionUpdate() {
        currPosition++;
        if (currPosition >= wordListLength) {
            currPosition = 0;
            circleCount++;
        }
    }

    /**
     * One phrase from each array is picked at random for every fragment and passed in its
     * arguments as "right" and "error".
     */
    private String[] rightList = new String[]{
            "答对了", "good", "答对咯", "正确~\\(≧▽≦)/~",
            "棒", "赞一个", "学霸哇", "加油", "厉害", "又对了o(*￣▽￣*)ブ", "o(〃’▽’〃)o 好棒啊",
            "真棒(*´з`*)", "对了 么么哒~"
    };
    private String[] errorList = new String[]{
            "答错了", "下次一定要答对啊", "竟然错了", "手抖了么 π__π", "这不科学 _(:з」∠)_",
            "错了(ಥ_ಥ)", "错了", "错了っ °Д °;)っ", "错了ˋ﹏ˊ", "错了 (ʘдʘ╬)",
            "答错", "马虎了", "错了啊"
    };

    private int rightLength = rightList.length;
    private int errorLength = errorList.length;
    private Random random = new Random();

    /**
     * Maps a status type to a new fragment. TYPE_COMPLETE means the current group is finished, so
     * it either ends the session or moves on to the next group.
     */
    public Fragment loadFragment(WordKey wordKey, int type) {
        Fragment fragment = null;
        KLog.e("StudyTaskManager loadFragment:" + type);
        switch (type) {
            case KeyWordBaseFragment.TYPE_MEM:
                fragment = MemFragment.newInstance();
                break;
            case KeyWordBaseFragment.TYPE_EN2CN:
                fragment = En2CnFragment.newInstance();
                break;
            case KeyWordBaseFragment.TYPE_CN2EN:
                fragment = Cn2EnFragment.newInstance();
                break;
            case KeyWordBaseFragment.TYPE_VOICE2CN:
                fragment = Voice2CnFragment.newInstance();
                break;
            case KeyWordBaseFragment.TYPE_SPELL:
                fragment = SpellFragment.newInstance();
                break;
            case KeyWordBaseFragment.TYPE_REPLACE:
                fragment = ReplaceFragment.newInstance();
                break;
            case KeyWordBaseFragment.TYPE_ENSURE:
                fragment = EnsureFragment.newInstance();
                break;
            case KeyWordBaseFragment.TYPE_COMPLETE:
                // 当前组完成：最后一组则提交结果，否则切换到下一组
                if (wordKeyArrayListCurrPos == wordKeyArrayListLength - 1) {
                    handleCompleteMessageTransfer(true);
                    fragment = CompleteFragment.newInstance();
                    completeFragment = (CompleteFragment) fragment;
                } else {
                    // Moves to the next group and resets the cursor to -1, so getNextWord scans
                    // the new group from its first word.
                    wordKeyArrayListCurrPos++;
                    LU.d("wordKeyArrayListCurrPos++: " + wordKeyArrayListCurrPos);
                    wordKeyArrayList = wordKeyArrayListArrayList.get(wordKeyArrayListCurrPos);
                    wordListLength = wordKeyArrayList.size();
                    currPosition = -1;
                    WordKey newWordKey = getNextWord();
                    if (newWordKey != null) {
                        // Recurses with the word's own status to build its fragment; a group with
                        // no looping word ends the session right away instead of moving further.
                        fragment = loadFragment(newWordKey, newWordKey.getCurrStatus());
                        ((KeyWordBaseFragment) fragment).setWordKey(newWordKey);
                    } else {
                        handleCompleteMessageTransfer(true);
                        fragment = CompleteFragment.newInstance();
                        completeFragment = (CompleteFragment) fragment;
                    }
                }
                break;
            default:
                break;
        }
        // On the recursive path the inner call has already set arguments, and this fresh bundle
        // replaces them with a new random pick.
        Bundle bundle = new Bundle();
        //提示文字
        bundle.putString("right", rightList[random.nextInt(rightLength)]);
        bundle.putString("error", errorList[random.nextInt(errorLength)]);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Counts words with willLoop false across all groups and reports them over allWordCount, e.g.
     * 4 done of 10 loaded gives "4/10". An exception is only printed, and the count reached so far
     * is returned.
     */
    public String getProgress() {
        int num = 0;
        try {
            for (int i = 0; i < wordKeyArrayListLength; i++) {
                if (wordKeyArrayListArrayList == null || wordKeyArrayListArrayList.size() <= i) {
                    continue;
                }
                for (int j = 0; j < wordKeyArrayListArrayList.get(i).size(); j++) {
                    if (!wordKeyArrayListArrayList.get(i).get(j).willLoop) {
                        num++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num + "/" + allWordCount;
    }

    /**
     * 生成最后要提交的json
     */
    public void handleCompleteMessageTransfer(final boolean willFreshCompleteFragmentData) {
        //生成最后要提交的json
        WordExecCompleteInfo wordExecCompleteInfo = new WordExecCompleteInfo();
        // Start and end times are epoch milliseconds written as strings.
        wordExecCompleteInfo.setTimestamp(startTimeStamp + "");
        wordExecCompleteInfo.setTimestampEnd(System.currentTimeMillis() + "");
        List<WordExecCompleteInfo.DataEntity> wordExecCompleteInfoDataArrayList = new ArrayList<>();
        // Collects only finished words (willLoop false) from every group, with their id, category
        // id and mistake count. Null groups and null entries are skipped.
        for (int i = 0; i < wordKeyArrayListLength; i++) {
            if (wordKeyArrayListArrayList == null
                    || wordKeyArrayListArrayList.size() <= i
                    || wordKeyArrayListArrayList.get(i) == null) {
                continue;
            }
            ArrayList<WordKey> wordKeys = wordKeyArrayListArrayList.get(i);
            for (int j = 0, length = wordKeys.size(); j < length; j++) {
                if (wordKeys.get(j) == null) {
                    continue;
                }
                WordKey wordKey = wordKeys.get(j);
                if (!wordKey.willLoop) {
                    WordExecCompleteInfo.DataEntity wordExecCompleteInfoData = new WordExecCompleteInfo.DataEntity();
                    wordExecCompleteInfoData.setId(wordKey.getWordDataInfo().getId());
                    wordExecCompleteInfoData.setCateid(wordKey.getWordDataInfo().getCategoryid());
                    wordExecCompleteInfoData.setMistakes(wordKey.getMistakes());
                    wordExecCompleteInfoDataArrayList.add(wordExecCompleteInfoData);
                }
            }

        }
        wordExecCompleteInfo.setData(wordExecCompleteInfoDataArrayList);
        Gson gson = new Gson();
        String json = gson.toJson(wordExecCompleteInfo);
        // The whole JSON string goes under the single key "log" of the parameter map passed to
        // QNet.post.
        HashMap<String, Object> map = new HashMap<>();
        map.put("log", json);
        KeyWordTestHelper.logString(json);
        QNet.post(submitUrl, map, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                KeyWordTestHelper.logString(response);
                // Only callers passing true refresh the completion screen. optString turns missing
                // keys into empty strings. If parsing throws, the holder keeps whatever fields
                // were set before the failure and is still passed to refreshData.
                if (willFreshCompleteFragmentData) {
                    CompleteFragment.RefreshDataHolder holder = new CompleteFragment.RefreshDataHolder();
                    try {
                        JSONObject resJo = new JSONObject(response).getJSONObject("data");
                        holder.count = resJo.optString("totalnum");
                        holder.right = resJo.optString("learned");
                        holder.shareContent = resJo.optString("share_content");
                        holder.shareUrl = resJo.optString("share_url");
                        holder.shareTitle = resJo.optString("share_title");
                        holder.shareImage = resJo.optString("share_image");
                        holder.share_content_weibo = resJo.optString("share_content_weibo");
                        holder.minute = resJo.optString("minute");
                        holder.nowlearn = resJo.optString("nowlearn");
                        holder.url = resJo.optString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    completeFragment.refreshData(holder);
                }
            }
        });
    }

    /**
     * 提供给复习界面使用的单词主的词数据list
     *
     * @return
     */
    public ArrayList<ErrorBookAty.ErrorBookInfo.DataEntity> getReviewDataList() {
        // Builds review entries from every loaded word, not just the grouped ones. Translations
        // are joined with no separator, and the meaning stays unset when there are none. The list
        // is empty when nothing was loaded.
        ArrayList<ErrorBookAty.ErrorBookInfo.DataEntity> reviewDataList = new ArrayList<>();
        if (null != dataEntityList && dataEntityList.size() > 0) {
            for (int i = 0, length = dataEntityList.size(); i < length; i++) {
                WordExecListInfo.DataEntity temp = dataEntityList.get(i);
                ErrorBookAty.ErrorBookInfo.DataEntity data = new ErrorBookAty.ErrorBookInfo.DataEntity();
                data.setId(temp.getId());
                data.setWord(temp.getWord());
                data.setEng_sound(temp.getEng_sound());
                data.setUsa_sound(temp.getUsa_sound());
                if (temp.getTrans() != null && temp.getTrans().size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int x = 0; x < temp.getTrans().size(); x++) {
                        stringBuilder.append(temp.getTrans().get(x));
                    }
                    data.setMeaning(stringBuilder.toString());
                }
                reviewDataList.add(data);
            }
        }
        return reviewDataList;
    }

    /**
     * 提供给学习数据使用的当前组的wordKey集合
     *
     * @return
     */
    public ArrayList<WordKey> getWordKeyArrayList() {
        // Returns the same list object that getNextWord and printLog iterate, so changes made
        // through it affect the current group.
        return wordKeyArrayList;
    }

}
