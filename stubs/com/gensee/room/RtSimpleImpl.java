/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the live room session. joinWithParam joins at once: the room callbacks
 * report a successful join; no audio or video ever arrives. */
package com.gensee.room;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public abstract class RtSimpleImpl {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final RtSdk rtSdk = new RtSdk();
    private boolean inRoom;

    public abstract Context onGetContext();

    public RtSdk getRtSdk() { return rtSdk; }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setVideoView(GSVideoView view) {
    }

    /** joinParam is the string RtComp handed to onInited. */
    public void joinWithParam(String extra, String joinParam) {
        Uri q = Uri.parse("?" + (joinParam == null ? "" : joinParam));
        long uid = 0;
        try {
            uid = Long.parseLong(q.getQueryParameter("uid"));
        } catch (RuntimeException ignored) {
        }
        UserInfo self = new UserInfo(uid, q.getQueryParameter("name"));
        Log.i(RtSdk.TAG, "joinWithParam: " + self + " joins room " + q.getQueryParameter("number"));
        main.post(() -> {
            inRoom = true;
            onJoin(true);
            onRoomJoin(0, self, false);
            rtSdk.joined(self);
            onRoomPublish(new State());
        });
    }

    public void leave(boolean endRoom) {
        Log.i(RtSdk.TAG, "leave(" + endRoom + ")");
        if (!inRoom) return;
        inRoom = false;
        main.post(() -> onRelease(0));
    }

    public void onJoin(boolean joined) {
    }

    public void onRoomJoin(int result, UserInfo self, boolean serverFailover) {
    }

    public void onRoomUserJoin(UserInfo user) {
    }

    public void onRoomPublish(State state) {
    }

    public void onRoomHanddown(long userId) {
    }

    public void onAudioMicOpened() {
    }

    public void onAudioMicClosed() {
    }

    public void onVideoActived(UserInfo user, boolean active) {
    }

    public void onVideoLeave(long userId) {
    }

    protected void onVideoStart() {
    }

    protected void onVideoEnd() {
    }

    protected void onRelease(int reason) {
    }
}
