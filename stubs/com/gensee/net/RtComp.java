/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the room lookup: checks the room parameters and hands back the string
 * that RtSimpleImpl.joinWithParam joins with. */
package com.gensee.net;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.gensee.entity.InitParam;

public class RtComp {
    public interface Callback {
        void onInited(String joinParam);

        void onErr(int code);
    }

    private final Callback callback;

    public RtComp(Context context, Callback callback) {
        this.callback = callback;
    }

    public void initWithGensee(InitParam param) {
        Log.i("GenseeStandIn", "initWithGensee: " + param);
        Handler main = new Handler(Looper.getMainLooper());
        if (param == null || TextUtils.isEmpty(param.getDomain()) || TextUtils.isEmpty(param.getNumber())) {
            main.post(() -> callback.onErr(0)); // 0: no such room
            return;
        }
        String join = new Uri.Builder()
                .appendQueryParameter("number", param.getNumber())
                .appendQueryParameter("uid", String.valueOf(param.getUserId()))
                .appendQueryParameter("name", param.getNickName() == null ? "" : param.getNickName())
                .build().getEncodedQuery();
        main.post(() -> callback.onInited(join));
    }
}
