/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): base of the recorded-class player, with its listener. */
package com.gensee.media;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;

import java.util.List;

public abstract class GSOLPlayer {
    public interface OnOLPlayListener {
        void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docs);

        void onAudioLevel(int level);

        void onPlayStop();

        void onPlayPause();

        void onPlayResume();

        void onPosition(int position);

        void onVideoSize(int position, int width, int height);

        void onPageSize(int docId, int width, int height);

        void onSeek(int position);

        void onCaching(boolean caching);

        void onVideoStart();

        void onVideoEnd();

        void onChat(List<ChatMsg> msgs);

        void onDocInfo(List<DocInfo> docs);

        void onChatCensor(String type, String id);

        void onBroadCastMsg(List<BroadCastMsg> msgs);

        void onRecordInfo(long startTime, long endTime, long duration);

        void onLayoutSet(int type, int subType);

        void onError(int errCode);
    }
}
