package com.branovia.m.cet.broadcast.rtrdemo.chat;

/**
 * One chat message of the live room: who sent it, its text (and rich text) and when it arrived.
 */
public abstract class AbsChatMessage {

    private String id;
    private String sendUserName;
    private long sendUserId;
    private String msg;
    private String rich;
    private long time;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSendUserName() { return sendUserName; }
    public void setSendUserName(String sendUserName) { this.sendUserName = sendUserName; }
    public long getSendUserId() { return sendUserId; }
    public void setSendUserId(long sendUserId) { this.sendUserId = sendUserId; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getRich() { return rich; }
    public void setRich(String rich) { this.rich = rich; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }

    /** The sender's id, under the name older adapters read it by. */
    public long getUserid() { return sendUserId; }

    /** The sender's name, under the name older adapters read it by. */
    public String getmSendName() { return sendUserName; }
}
