/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): chat module callbacks. */
package com.gensee.callback;

import com.gensee.entity.ChatMsg;

public interface IChatCallBack {
    void onChatJoinConfirm(boolean joined);

    void onChatMessage(ChatMsg msg);

    void onChatEnable(boolean enable);

    void onChatCensor(long userId, String msgId);
}
