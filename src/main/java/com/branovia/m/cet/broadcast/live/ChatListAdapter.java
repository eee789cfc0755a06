/*
 * Backs a live-chat ListView with messages taken from the PublicChatManager singleton. The list
 * can be swapped for a caller-supplied subset and back again. Each row is either a right-aligned
 * row for the logged-in user's own messages or a left-aligned row for everyone else. The choice
 * compares the logged-in user id with the sender id after getRealUserId strips the live-id offset.
 * A reused ViewHolder binds the avatar, display name, identity badge and rich-text body, and picks
 * highlight colours from the sender name and the message text.
 */
package com.branovia.m.cet.broadcast.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gensee.view.MyTextViewEx;
import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatManager;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.view.VipMemberView;
import com.branovia.m.cet.module.helper.avatar.UserAvatarHelper;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.List;

public class ChatListAdapter extends BaseAdapter {
    /**
     * Either the manager's full list or a list passed to showOnlyTeacherMsg; the reference is
     * kept, not copied, and getCount treats null as empty.
     */
    private List<AbsChatMessage> chatMessageList;
    private Context context;
    private final static int ITEM_CHAT_LEFT = 0;
    private final static int ITEM_CHAT_RIGHT = 1;
    /**
     * Read once in the constructor and compared against normalized sender ids, so a later account
     * change is not seen by this adapter.
     */
    private int userId;

    public ChatListAdapter(Context context) {
        chatMessageList = PublicChatManager.getIns().getMsgList();
        this.context = context;
        userId = UserModle.getInstance(context).getUserid();
    }

    /**
     * Re-reads the manager's list, so it picks up whatever list the manager holds at that moment.
     */
    public void showAllMsg() {
        chatMessageList = PublicChatManager.getIns().getMsgList();
        notifyDataSetChanged();
    }

    /**
     * The given list replaces the current one by reference; later changes to it show after the
     * next notifyDataSetChanged.
     */
    public void showOnlyTeacherMsg(List<AbsChatMessage> chatMessageList) {
        this.chatMessageList = chatMessageList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return chatMessageList == null ? 0 : chatMessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return chatMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a row slot rather than a particular message.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position past the end of the list returns the recycled view unchanged instead of
        // binding stale data.
        if (chatMessageList == null || chatMessageList.size() <= position) {
            return convertView;
        }

        int type = getItemViewType(position);
        switch (type) {
            case ITEM_CHAT_LEFT: {
                ViewHolder viewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.live_broadcast_talk_left, null);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    // The ListView only hands back a view of the same type, because
                    // getViewTypeCount and getItemViewType are declared, so the tag here is a
                    // ViewHolder built on the left layout.
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                // Left rows show the sender's avatar, looked up from the sender id in the message.
                viewHolder.setData2View(chatMessageList.get(position),getUserAvatarByID(chatMessageList.get(position).getSendUserId()));
                break;
            }
            case ITEM_CHAT_RIGHT: {
                ViewHolder viewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.live_broadcast_talk_right, null);
                    viewHolder = new ViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }
                // Right rows are the user's own messages, so the avatar comes from the adapter's
                // stored user id.
                viewHolder.setData2View(chatMessageList.get(position),getUserAvatarByID(this.userId));
                break;
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns (0 and 1), since the
        // ListView keeps one recycle pool per type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (chatMessageList == null || chatMessageList.size() < position) {
            return ITEM_CHAT_LEFT;
        }
        // Example: a sender id of 1000000012345 normalizes to 12345 and matches a logged-in id of
        // 12345, so the row goes right.
        if (this.userId == getRealUserId(chatMessageList.get(position).getSendUserId())) {
            return ITEM_CHAT_RIGHT;
        }
        return ITEM_CHAT_LEFT;
    }

    /**
     * Empties both the adapter's current list and the manager's store, but calls no
     * notifyDataSetChanged, so the caller must refresh the list view.
     */
    public void cleanChatMessageList() {
        chatMessageList.clear();

        PublicChatManager.getIns().clearAll();
    }

    class ViewHolder {
        ImageView iv_avatar;
        TextView tv_name;
        TextView tv_identify;
        MyTextViewEx mtv_chat_message;

        public ViewHolder(View rootView) {
            iv_avatar = (ImageView) rootView.findViewById(R.id.iv_avatar);
            tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            tv_identify = (TextView) rootView.findViewById(R.id.tv_identify);
            mtv_chat_message = (MyTextViewEx) rootView.findViewById(R.id.mtv_chat_message);
        }

        public void setData2View(AbsChatMessage chatMessage,String url) {
            String msg = chatMessage.getMsg();
            AppGlideUtils.displayUserAvatar(iv_avatar, url);
            // The display name comes from VipMemberView, which receives the raw sender name and
            // the normalized sender id.
            tv_name.setText(VipMemberView.getUserName(chatMessage.getSendUserName(), getRealUserId(chatMessage.getSendUserId())));

            // 设置消息内容部分：
            mtv_chat_message.setRichText(msg);
            // The default colour is set on every bind because holders are reused; without it a
            // recycled row would keep a previous row's highlight.
            mtv_chat_message.setTextColor(Color.parseColor("#222222"));

            // The badge is hidden first for the same reuse reason, and only the branches below
            // make it visible again.
            tv_identify.setVisibility(View.GONE);
            if (isTeacher(chatMessage.getSendUserName())) {
                mtv_chat_message.setTextColor(Color.parseColor("#14C2C3"));
                tv_identify.setBackgroundResource(R.drawable.shape_talk_teacher);
                tv_identify.setText("老师");
                tv_identify.setVisibility(View.VISIBLE);

            } else {
                // Non-teacher messages that contain this marker get the same highlight colour as
                // teacher messages.
                if (msg.contains("---gxds---")) {
                    mtv_chat_message.setTextColor(Color.parseColor("#14C2C3"));
                }
                tv_identify.setBackgroundResource(R.drawable.shape_talk_member);
                String userIdentify = VipMemberView.getUserIdentify(chatMessage.getSendUserName());
                // A member badge appears only when VipMemberView returns a non-empty identity for
                // the sender name.
                if (!TextUtils.isEmpty(userIdentify)) {
                    tv_identify.setVisibility(View.VISIBLE);
                    tv_identify.setText(userIdentify);
                }
            }
        }
    }

    /**
     * Teacher status depends only on substrings in the sender name; a name containing any of the
     * listed markers counts as a teacher.
     */
    private boolean isTeacher(String sendName) {
        return sendName.contains("_1001") || sendName.contains("_1001_") || sendName.contains("_991");
    }


    @Deprecated
    public void updateMsgList() {
        List<AbsChatMessage> msgList = PublicChatManager.getIns().getMsgList();
        // Removing and then re-adding moves the messages that equal ones in the manager's list to
        // the end without duplicating them, and appends any new ones.
        chatMessageList.removeAll(msgList);
        chatMessageList.addAll(msgList);
        notifyDataSetChanged();
    }

    private String getUserAvatarByID(long userId) {
        long realUserId = getRealUserId(userId);
        // The middle avatar size is requested with the normalized id cast to int.
        return UserAvatarHelper.getInstance().getUserAvatarUrl(UserAvatarHelper.SizeType.avatarMiddle, (int) realUserId);
    }

    private long getRealUserId(long userId) {
        // Ids above the offset lose it: 1000000012345 becomes 12345. Ids at or below it, such as
        // 12345 or exactly 1000000000000, are returned unchanged.
        return userId > LiveConstant.LIVE_MIN_USER_ID ? userId - LiveConstant.LIVE_MIN_USER_ID : userId;
    }
}
