/*
 * Posts a finished game's duration, score and wrong-word content to the server in the query
 * string. When the reply's e field equals "9999", it parses the reply into a ScoreInfo and hands
 * it to the registered callback. Any other e value, or a reply that is not JSON, only produces a
 * log line or printed trace, so the caller is not notified.
 */
package com.branovia.m.cet.words.wgame;

import android.app.Activity;
import android.net.Uri;

import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.utils.QNet;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WGameTransfer {


    Activity activity;
    WGameTransferCallBack wGameTransferCallBack;

    public WGameTransfer(Activity activity) {
        this.activity = activity;
    }

    public void post(String duration, final String score, final String content, String
            sourceUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("duration", duration);
        map.put("score", score);
        map.put("content", content);

        // Values are appended with '&', so sourceUrl must already carry a query string. The
        // content is percent-encoded; duration and score are concatenated as given.
        String url = sourceUrl + "&duration=" + duration + "&score=" + score +
                "&content=" + Uri.encode(content);
        LogUtil.e("错词提交：" + url);
        LogUtil.e("错词：" + content);

        // All values travel in the query string built above; null is passed as the second
        // argument.
        QNet.post(url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.e("错词结果：" + result);

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("9999".equals(jsonObject.getString("e"))) {
                        ScoreInfo scoreInfo = new ScoreInfo();
                        // getScoreInfo parses the reply text again and fills the eight score
                        // fields.
                        ScoreAnalysis.getScoreInfo(scoreInfo, result);
                        wGameTransferCallBack.postOnSuccess(scoreInfo);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Must be called before a successful reply arrives; the success path calls this callback
     * without a null check.
     */
    public void setwGameTransferCallBack(WGameTransferCallBack wGameTransferCallBack) {
        this.wGameTransferCallBack = wGameTransferCallBack;
    }

    /**
     * Called only when a reply carries the expected e value, with the parsed score.
     */
    public interface WGameTransferCallBack {
        void postOnSuccess(ScoreInfo scoreInfo);
    }
}
