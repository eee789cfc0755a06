/*
 * Shows chat messages in a RecyclerView, with a right-side layout for messages whose resolved
 * sender id equals the logged-in user's id and a left-side layout for all others. Submitted lists
 * are diffed through ItemCallback. getItemViewType picks the layout, onCreateViewHolder inflates
 * it, and ViewHolder.bind fills in the avatar, name, message text and an identity label. The label
 * text comes from a marker inside the sender name, or a fixed default when there is none.
 */
package com.branovia.m.cet.broadcast.live

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.gensee.view.MyTextViewEx
import com.branovia.m.cet.R
import com.branovia.m.cet.broadcast.floatwindow.FloatWindow
import com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage
import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.global.view.VipMemberView
import com.branovia.m.cet.module.utils.image.AppGlideUtils

class OnlyTeacherAdapter :
    ListAdapter<AbsChatMessage, OnlyTeacherAdapter.ViewHolder>(ItemCallback()) {


    private class ItemCallback : DiffUtil.ItemCallback<AbsChatMessage>() {
        override fun areItemsTheSame(oldItem: AbsChatMessage, newItem: AbsChatMessage): Boolean {
            // Identity is the message text alone, so two messages with equal text are diffed as
            // one item, and areContentsTheSame then decides whether that row is rebound.
            return oldItem.msg == newItem.msg
        }

        override fun areContentsTheSame(oldItem: AbsChatMessage, newItem: AbsChatMessage): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view:View
       // Type 0 is what getItemViewType returns for the user's own messages, so only those get the
       // right-side layout; every other type gets the left-side one.
       if (viewType==0){
           view = LayoutInflater.from(parent.context)
               .inflate(R.layout.live_broadcast_talk_right, parent, false)
       }else{
           view = LayoutInflater.from(parent.context)
               .inflate(R.layout.live_broadcast_talk_left, parent, false)
       }
        return ViewHolder(view)
    }

    class ViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {
        fun bind(chatMessage: AbsChatMessage) {
            val msg = chatMessage.msg
            AppGlideUtils.displayUserAvatar(itemView.findViewById(R.id.iv_avatar),
                FloatWindow.getUserAvatarByID(chatMessage.sendUserId))
            itemView.findViewById<TextView>(R.id.tv_name).text = VipMemberView.getUserName(chatMessage.sendUserName,
                FloatWindow.getRealUserId(chatMessage.sendUserId))
            itemView.findViewById<MyTextViewEx>(R.id.mtv_chat_message).setRichText(msg)
            itemView.findViewById<MyTextViewEx>(R.id.mtv_chat_message).setTextColor(Color.parseColor("#222222"))

            itemView.findViewById<TextView>(R.id.tv_identify).visibility= View.GONE
            // This replaces the #222222 set just before, so message text is shown in #FF5534.
            itemView.findViewById<MyTextViewEx>(R.id.mtv_chat_message).setTextColor(Color.parseColor("#FF5534"))
            val iv_identify = itemView.findViewById<TextView>(R.id.tv_identify)
            iv_identify.setBackgroundResource(R.drawable.shape_talk_teacher)
            val sendUserName = chatMessage.sendUserName
            // The "_1001_" marker is checked first, so a name holding both markers takes its label
            // from "_1001_". "Ann_1001_" keeps its trailing empty part, so its label is empty.
            if (sendUserName.contains("_1001_")) {
                // the identity label is the part of the name after the marker
                itemView.findViewById<TextView>(R.id.tv_identify)
                    .setText(sendUserName.split("_1001_".toRegex())
                        .toTypedArray()[1])
            } else if (sendUserName.contains("_991_")) {
                // Same rule as the branch above with the other marker: "Li_991_TA" splits into
                // "Li" and "TA", so the label reads "TA".
                itemView.findViewById<TextView>(R.id.tv_identify).text = sendUserName.split("_991_".toRegex()).toTypedArray()[1]
            } else {
                // Names holding neither marker get this fixed label.
                itemView.findViewById<TextView>(R.id.tv_identify).text = "老师"
            }
            // Each branch reaches this line, so the label hidden at the start of bind is always
            // shown once bind returns.
            itemView.findViewById<TextView>(R.id.tv_identify).visibility = View.VISIBLE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        val sendUserId = getItem(position).sendUserId

        // The sender id is mapped through FloatWindow.getRealUserId and compared as a Long with
        // the logged-in user's id, which is read again on every call.
        if (FloatWindow.getRealUserId(sendUserId) == UserModle.getInstance(CETApplication.mcontext)
                .getUserid().toLong()
        ) {
        return  0
        } else{
        //老师，同学
        return 1
        }
    }
}
