/*
 * Builds an Aliyun VidAuth for a video by requesting a play token over HTTP and checking the
 * reply's "e" field. The synchronous overload does the network call and returns null on any
 * failure. The listener overload runs that call on an AsyncTask and reports the result back on the
 * main thread, so the blocking request stays off the UI thread.
 */
package com.branovia.gxvod.utils;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.aliyun.player.source.VidAuth;
import com.branovia.gxvod.download.util.AliyunVodHttpCommon;
import com.branovia.gxvod.download.util.HttpClientUtil;

import org.json.JSONObject;

public class GXAliVidAuthUtil {

    private static final String TAG = GXAliVidAuthUtil.class.getSimpleName();


    public static VidAuth getVidAuth(String vid, String seasonId, String format) {
        try {
            // The vid is appended directly to the base returned by getPlayAuth(); album_id and
            // video_id parameters are added only for non-empty values.
            String str = AliyunVodHttpCommon.getInstance().getPlayAuth() + vid;
            if (!TextUtils.isEmpty(seasonId)) {
                str += "&album_id=" + seasonId;
            }
            if (!TextUtils.isEmpty(format)) {
                str += "&video_id=" + format;
            }
            String response = HttpClientUtil.doGet(str);
            JSONObject object = new JSONObject(response);
            String e = object.getString("e");

            // Any "e" other than "9999" counts as failure. The thrown exception ends in the catch
            // and yields null, as a missing key or unparsable JSON does.
            if (!"9999".equals(e)) {
                throw new Exception("GX获取密钥失败,e=" + e);
            }
            String token = object.getString("token");
            VidAuth vidAuth = new VidAuth();
            vidAuth.setPlayAuth(token);

            vidAuth.setQuality("OD", false);
            vidAuth.setVid(vid);
            return vidAuth;
        } catch (Exception e) {

        }
        return null;
    }

    public static void getVidAuth(final String vid, final String seasonId, final String format, final OnAuthResultListener onStsResultListener) {
        new AsyncTask<Void, Void, VidAuth>() {
            @Override
            protected VidAuth doInBackground(Void... voids) {
                return getVidAuth(vid, seasonId, format);
            }

            @Override
            protected void onPostExecute(VidAuth vidAuth) {
                // Null stands for every failure path of the synchronous call, so onFail carries no
                // reason.
                if (vidAuth == null) {
                    onStsResultListener.onFail();
                } else {
                    onStsResultListener.onSuccess(vidAuth);
                }
            }
        }.execute();
    }

    public interface OnAuthResultListener {
        void onSuccess(VidAuth vidAuth);

        void onFail();
    }

}
