/*
 * Shows a list of messages in a RecyclerView, with one inflated row per entry. Each holder fills
 * in the time and content, tints the content by status, and makes links in the content tappable. A
 * tap on a row builds an intent through PageIndexUtils from the message's product type and url.
 * The adapter keeps the list it was given, so the owner changes that list in place and then calls
 * notifyDataSetChanged.
 */
package com.branovia.m.cet.module.module.mineinfo.mymessage

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.view.JumpUrlTextView
import com.tencent.bugly.crashreport.CrashReport

class MyMessageAdapter(private val mList: List<MyMessageData>) :
    RecyclerView.Adapter<MyMessageAdapter.MessageViewHolder>() {
    override fun getItemCount(): Int = mList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(parent)

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(mList[position])
    }

    class MessageViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.mymessagelv,
                    parent, false
                )
        ) {
        private val tvContent: JumpUrlTextView by lazy {
            itemView.findViewById(R.id.myMsg_tv_content)
        }
        private val tvTime: TextView by lazy {
            itemView.findViewById(R.id.myMsg_tv_time)
        }
        /**
         * Read once when the holder is built, which forces the lazy tvContent early. It keeps the
         * layout's own color from before any setTextColor, so a recycled row can be restored after
         * showing a status "0" message.
         */
        private val defaultContentColors = tvContent.textColors


        private val llRoot: LinearLayout by lazy {
            itemView.findViewById(R.id.llRoot)
        }

        fun bind(message: MyMessageData?) {
            message?.let {
                // Status "0" draws the content in black at 0x99 alpha; other statuses use the
                // layout's original color.
                if ("0" == it.status) {
                    tvContent.setTextColor(Color.parseColor("#99000000"))
                } else {
                    tvContent.setTextColor(defaultContentColors)
                }
                tvTime.text = it.ctime
                tvContent.text = it.content
                tvContent.jumpUrl()
                tvContent.movementMethod = JumpUrlTextView.LocalLinkMovementMethod.getInstance()

                llRoot.setOnClickListener {

                    // Failures while building or starting the intent are printed and reported to
                    // Bugly, so a bad message does not crash the list.
                    try {
                        // An empty product_type or "0" makes the tap do nothing; any other value
                        // is passed on with the message url.
                        if (!TextUtils.isEmpty(message.product_type) && message.product_type != "0") {
                            var initInfo = PageIndexUtils.InitInfo()
                            initInfo.productType = message.product_type
                            initInfo.url=message.url
                            val intent = PageIndexUtils.getIntent(initInfo)
                            itemView.context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CrashReport.postCatchedException(e)
                    }
                }
            }


        }
    }


}
