/*
 * Copies eight string fields from a score-result JSON text into a ScoreInfo supplied by the
 * caller. Null or empty text leaves the object untouched. The keys are read in order, so if one is
 * missing getString throws, the trace is printed, and every field after that key keeps its earlier
 * value.
 */
package com.branovia.m.cet.words.wgame;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreAnalysis {
  public static void getScoreInfo(ScoreInfo scoreInfo, String result) {

    if (!TextUtils.isEmpty(result)) {
      try {
        JSONObject jsonObject = new JSONObject(result);
        scoreInfo.setAvatar(jsonObject.getString("avatar"));
        scoreInfo.setCompare(jsonObject.getString("compare"));
        scoreInfo.setScore(jsonObject.getString("score"));
        scoreInfo.setShare_content(jsonObject.getString("share_content"));
        scoreInfo.setUid(jsonObject.getString("uid"));
        scoreInfo.setWordslist(jsonObject.getString("wordslist"));
        scoreInfo.setShare_url(jsonObject.getString("share_url"));
        scoreInfo.setShare_title(jsonObject.getString("share_title"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
