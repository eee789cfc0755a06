package com.branovia.meiqia;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Stand-in for the customer-service chat service (在线客服). This host has no chat service, so
 * it keeps the user and group it is given, reports every call to the log, and answers a request
 * to open the chat with a short notice.
 */
public class MeiQiaUtil {
    private static final String TAG = "MeiQiaUtil";
    private static final MeiQiaUtil INSTANCE = new MeiQiaUtil();

    private String userId;
    private String userName;
    private String groupId;

    private MeiQiaUtil() {
    }

    public static MeiQiaUtil getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        Log.i(TAG, "setUserId " + userId);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        Log.i(TAG, "setUserName " + userName);
    }

    /** The service group that new conversations go to (from the home data). */
    public void saveMeiQiaGroupId(String groupId) {
        this.groupId = groupId;
        Log.i(TAG, "saveMeiQiaGroupId " + groupId);
    }

    public void jump2Conversation(Context context, String from) {
        Log.i(TAG, "jump2Conversation from " + from);
        jump2Conversation(context);
    }

    public void jump2Conversation(Context context) {
        Log.i(TAG, "jump2Conversation user=" + userId + " (" + userName + ") group=" + groupId
                + ": no chat service in this host");
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), "在线客服暂不可用", Toast.LENGTH_SHORT).show();
        }
    }
}
