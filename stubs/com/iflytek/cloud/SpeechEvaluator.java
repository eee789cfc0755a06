/* Stand-in for the iFlytek MSC SDK (vendor download, served by no registry): the pronunciation evaluator. Evaluation is done by the vendor's cloud
 * service, which is not available here: startEvaluating records nothing and answers onError. */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechEvaluator {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static final String TAG = "IFlytekStandIn";
    private final Map<String, String> params = new HashMap<>();

    public static SpeechEvaluator createEvaluator(Context context, InitListener listener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (listener != null) listener.onInit(0);
        return evaluator;
    }

    public boolean setParameter(String key, String value) {
        params.put(key, value);
        return true;
    }

    public int startEvaluating(String text, String extra, EvaluatorListener listener) {
        Log.i(TAG, "startEvaluating \"" + text + "\" " + params + ": not available");
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                    new SpeechError(ERROR_NOT_AVAILABLE, "语音评测服务不可用 (speech evaluation is not available)")));
        return ERROR_NOT_AVAILABLE;
    }

    public boolean isEvaluating() {
        return false;
    }

    public void stopEvaluating() {
    }

    public void cancel() {
    }
}
