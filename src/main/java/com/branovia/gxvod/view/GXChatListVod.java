/*
 * A video view that, when it starts playback on a GenseeVodProxy player, passes a stored chat
 * listener to that player; other player types never receive it.
 */
package com.branovia.gxvod.view;

import android.content.Context;
import android.util.AttributeSet;

import com.branovia.gxvod.player.GenseeVodProxy;

public class GXChatListVod extends GXVodStd {

    private GenseeVodProxy.OnChatListener onChatListener;

    public GXChatListVod(Context context) {
        super(context);
    }

    public GXChatListVod(Context context, AttributeSet set) {
        super(context, set);
    }

    private boolean hasChatList() {
        return currentPlayer != null && currentPlayer instanceof GenseeVodProxy;
    }

    public void setOnChatListener(GenseeVodProxy.OnChatListener onChatListener) {
        this.onChatListener = onChatListener;
    }


    @Override
    public void startVideo() {
        super.startVideo();
        // The listener is attached after super.startVideo(), so it goes to the player
        // currentPlayer refers to at that point. A listener set later takes effect only on the
        // next start.
        if (hasChatList() && onChatListener != null) {
            ((GenseeVodProxy) currentPlayer).setOnChatListener(onChatListener);
        }
    }
}
