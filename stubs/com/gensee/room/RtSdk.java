/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the room's module interface. Nobody else is in the room: every action of
 * the user is logged and acknowledged, and its answer goes to the callbacks the code registered. */
package com.gensee.room;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.pdu.PduDoc;
import com.gensee.routine.IDCInfo;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vote.VoteAnswer;
import com.gensee.vote.VoteGroup;
import com.gensee.vote.VoteQuestion;

import java.util.ArrayList;
import java.util.List;

public class RtSdk {
    static final String TAG = "GenseeStandIn";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IDCInfo[] idcs = {new IDCInfo("default", "Default line"), new IDCInfo("backup", "Backup line")};
    private final DocModule docModule = new DocModule();
    private UserInfo self = new UserInfo(0, "");
    private String curIdc = idcs[0].getId();
    private IChatCallBack chatCallback;
    private IDocCallBack docCallback;
    private IVoteCallBack voteCallback;

    /** The courseware the teacher has opened: none. */
    public static class DocModule {
        public List<PduDoc> getDocs() {
            return new ArrayList<>();
        }
    }

    void joined(UserInfo self) {
        this.self = self;
        if (chatCallback != null) chatCallback.onChatJoinConfirm(true);
        if (docCallback != null) docCallback.onDocJoinConfirm(true);
        if (voteCallback != null) voteCallback.onVoteJoinConfirm(true);
    }

    private void ack(OnTaskRet ret, boolean ok, String desc) {
        if (ret != null) main.post(() -> ret.onTaskRet(ok, 0, desc));
    }

    public void setChatCallback(IChatCallBack callback) { chatCallback = callback; }

    public void setDocCallback(IDocCallBack callback) { docCallback = callback; }

    public void setVoteCallback(IVoteCallBack callback) { voteCallback = callback; }

    public UserInfo getSelfUserInfo() { return self; }

    public DocModule getDocModule() { return docModule; }

    /** The message is accepted; the code shows its own copy when the task answers true. */
    public void chatWithPublic(ChatMsg msg, OnTaskRet ret) {
        Log.i(TAG, "chatWithPublic: " + msg);
        ack(ret, true, "sent");
    }

    public void roomHandup(String data, OnTaskRet ret) {
        Log.i(TAG, "roomHandup by " + self);
        self.setHandup(true);
        ack(ret, true, "hand up");
    }

    public void roomHanddown(boolean all, OnTaskRet ret) {
        Log.i(TAG, "roomHanddown by " + self);
        self.setHandup(false);
        ack(ret, true, "hand down");
    }

    public void voteSubmit(VoteGroup group, OnTaskRet ret) {
        StringBuilder chosen = new StringBuilder();
        for (VoteQuestion q : group.getM_questions())
            for (VoteAnswer a : q.getM_answers())
                if (a.isM_bChoose()) chosen.append('[').append(a.getM_strText()).append(']');
        Log.i(TAG, "voteSubmit: " + chosen);
        ack(ret, true, "vote submitted");
        if (voteCallback != null) main.post(() -> voteCallback.onVoteSubmit(group));
    }

    public String getCurIDC() { return curIdc; }

    public IDCInfo[] getIDCs() { return idcs; }

    public void setCurIDC(String id, OnTaskRet ret) {
        boolean known = false;
        for (IDCInfo idc : idcs) known |= idc.getId().equals(id);
        Log.i(TAG, "setCurIDC " + id + (known ? "" : " (unknown line)"));
        if (known) curIdc = id;
        ack(ret, known, known ? "line switched" : "unknown line");
    }
}
