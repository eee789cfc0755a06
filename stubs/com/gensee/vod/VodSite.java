/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the lookup of a recorded class. getVodObject answers with the
 * recording id named in the parameters (or onVodErr when none is named). */
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;

import java.util.List;

public class VodSite {
    public interface OnVodListener {
        void onChatHistory(String vodId, List<ChatMsg> msgs, int pageIndex, boolean more);

        void onQaHistory(String vodId, List<QAMsg> msgs, int pageIndex, boolean more);

        void onVodErr(int errCode);

        void onVodObject(String vodId);

        void onVodDetail(VodObject vod);
    }

    private OnVodListener listener;

    public VodSite(Context context) {
    }

    public static void init(Context context, OnTaskRet ret) {
        Log.i("GenseeStandIn", "VodSite.init");
        if (ret != null) new Handler(Looper.getMainLooper()).post(() -> ret.onTaskRet(true, 0, ""));
    }

    public static void release() {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        Log.i("GenseeStandIn", "getVodObject: " + param);
        String id = param == null ? null : param.getLiveId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(id)) listener.onVodErr(-1);
            else listener.onVodObject(id);
        });
    }
}
