/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): a chat message (type 0 public, 2 private). */
package com.gensee.entity;

import java.io.Serializable;

public class ChatMsg implements Serializable {
    private String content;
    private String richText;
    private final int chatMsgType;
    private final String id;
    private String sender;
    private long senderId;

    public ChatMsg(String content, String richText, int chatMsgType, String id) {
        this.content = content;
        this.richText = richText;
        this.chatMsgType = chatMsgType;
        this.id = id;
    }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getRichText() { return richText; }

    public void setRichText(String richText) { this.richText = richText; }

    public int getChatMsgType() { return chatMsgType; }

    public String getId() { return id; }

    public String getSender() { return sender; }

    public void setSender(String sender) { this.sender = sender; }

    public long getSenderId() { return senderId; }

    public void setSenderId(long senderId) { this.senderId = senderId; }

    @Override
    public String toString() {
        return "ChatMsg{id=" + id + ", type=" + chatMsgType + ", sender=" + sender + "(" + senderId + "), content=" + content + "}";
    }
}
