/*
 * Binds the user's recorded sentences: the text, an optional translation and, once a record has a
 * recordResult, a recording bubble with duration, star rating and scored rich text. Three fields
 * drive binding. selectedId picks the green bubble and orange text, showTranslation shows or hides
 * translations, and targetViewItemIndex marks a row whose result is reported once when it is
 * bound. Taps on the row, the bubble container and the play area are forwarded to the
 * OnEventListener. A play tap also starts the recording in a new player tracked by currentPlayer,
 * stopping the previous one first.
 */
package com.branovia.m.cet.listenread.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.Player
import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.util.SentenceUtil
import com.branovia.m.cet.listenread.widget.Record
import com.branovia.m.cet.module.module.maintab.Utils
import com.library.iflytek.result.Result
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.io.File

/**
 * 跟读模块中，用户音频列表适配器
 */
class ReadSectionAudioAdapter(context:Context, layoutId:Int, data:MutableList<Record>) :
    CommonAdapter<Record>(context, layoutId, data) {
    /**
     * Compared with each record id during binding; only one record can match at a time.
     */
    internal var selectedId = ""
    private var showTranslation = false
    /**
     * -1 means no pending target. updateTargetViewItemIndex sets it, and convert consumes it once
     * when that row binds with a result.
     */
    private var targetViewItemIndex=-1

    /**
     * The player started by the latest play tap; it is cleared when that player ends or goes idle.
     */
    private var currentPlayer: Player? = null

    override fun convert(holder: ViewHolder?, item: Record?, position: Int) {
        holder?.setText(R.id.tvContent, item?.content)
        holder?.setText(R.id.tvContentCN, item?.content_cn)
        holder?.setVisible(R.id.tvContentCN, showTranslation)

        // 显示录音信息
        if(item?.recordResult == null){
            holder?.setVisible(R.id.clRecordBG, false)

        }else{
            holder?.setVisible(R.id.clRecordBG, true)
            // Duration followed by two apostrophes, e.g. a recordTime of 5 shows 5''.
            holder?.setText(R.id.tvTotalTime, "${item?.recordTime}''")
            val ratingBar = holder?.getView<RatingBar>(R.id.ratingBar)
            // The score is scaled by 3/5 and truncated to whole stars, e.g. 5 gives 3 and 4 gives
            // 2 (12/5 = 2.4).
            ratingBar?.rating = (item?.recordResult!!.total_score * 3 / 5).toInt().toFloat()
            if(selectedId == item?.id){
                holder?.setBackgroundRes(R.id.llRecordAnim, R.drawable.listeningandreading_recordbg_green)
                holder?.setBackgroundRes(R.id.imgRecordAnim, R.drawable.listeningandreading_yuyin_g003)
                holder?.setTextColor(R.id.tvTotalTime, Color.parseColor("#1ABB76"))
            }else{
                holder?.setBackgroundRes(R.id.llRecordAnim, R.drawable.listeningandreading_recordbg)
                holder?.setBackgroundRes(R.id.imgRecordAnim, R.drawable.listeningandreading_yuyin_b003)
                holder?.setTextColor(R.id.tvTotalTime, Color.parseColor("#222222"))
            }
            // 查看目标位置是否对应当前item
            if(targetViewItemIndex==position){
                // Fires only when the target row binds with a recordResult; a target row without a
                // result keeps the index pending.
                onEventListener?.onTargetViewVisible(item?.recordResult,position)
                // 滑动一次，地改动一次该值
                targetViewItemIndex=-1
            }
        }

        // 显示评测文字信息
        if(selectedId == item?.id)
            holder?.setTextColor(R.id.tvContent, Color.parseColor("#FF8D04"))
        else{
            holder?.setTextColor(R.id.tvContent, Color.parseColor("#222222"))
            // 已有评测结果时，显示带评测样式的文字
            if(item?.recordResult != null) {
                // Semi-transparent black base color; characters not colored by the scored spans
                // use it.
                holder?.setTextColor(R.id.tvContent, 0x99000000.toInt())

                // Rich text is built once per record and cached in spannableResult, so later binds
                // and scrolling reuse it instead of rebuilding.
                if (item?.spannableResult == null) {
                    val spStr = SentenceUtil.getInstance().getRichText(item?.recordResult!!)
                    item?.spannableResult = spStr
                    val tvContent = holder?.getView<TextView>(R.id.tvContent)
                    tvContent?.text = spStr
                } else {
                    val tvContent = holder?.getView<TextView>(R.id.tvContent)
                    tvContent?.text = item?.spannableResult
                }
            }
        }



        // 点击条目触发点击事件
        holder?.setOnClickListener(R.id.clRoot){
            // The position is captured at bind time and passed on unchanged.
            itemClick(position)
        }
        // 点击语音容器，显示语音评测结果
        holder?.setOnClickListener(R.id.clRecordBG){
            // clRecordBG is only visible when recordResult is non-null, so a tap here comes from a
            // row that has a result.
            userAudioContainerClick(item?.recordResult!!,position)
        }
        // 点击语音播放
        holder?.setOnClickListener(R.id.llRecordAnim){
            userAudioClick(item?.recordPath!!, holder,item)
        }
    }

    private fun itemClick(position: Int) {
        onEventListener?.onItemClick(position)
    }

    private fun userAudioContainerClick(result: Result, position: Int) {
        onEventListener?.onUserAudioContainerClick(result, position)
    }

    private fun userAudioClick(audioPath: String, holder: ViewHolder?, item: Record?) {
        // The owner is notified before the previous player is stopped and the new one is created.
        onEventListener?.onUserAudioClick(audioPath)
        // Each tap creates a new player, which is released on STATE_ENDED, or on STATE_IDLE after
        // an error or the stop by the next tap.
        currentPlayer?.stop()
        // A fresh player is built for the recorded file on every tap.
        val player = Utils.initPlayer(mContext, Uri.fromFile(File(audioPath)))
        currentPlayer = player
        player.addListener(object: Player.EventListener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                val imgRecordAnim = holder?.getView<ImageView>(R.id.imgRecordAnim)
                when(playbackState){
                    Player.STATE_READY ->{
                        // 显示
                        if(item?.id == selectedId) imgRecordAnim?.background = ContextCompat.getDrawable(mContext, R.drawable.listeningandreading_item_recordanim_green)
                        else imgRecordAnim?.background = ContextCompat.getDrawable(mContext, R.drawable.listeningandreading_item_recordanim)
                        // The cast requires both animation drawables to be AnimationDrawable
                        // instances.
                        val drawable = imgRecordAnim?.background as AnimationDrawable
                        drawable.start()
                    }
                    Player.STATE_ENDED, Player.STATE_IDLE -> {
                        // STATE_IDLE is also reached when the next tap stops this player, so the
                        // previous row falls back to its static icon.
                        imgRecordAnim?.clearAnimation()
                        // 显示静态音频图标
                        if(item?.id == selectedId) imgRecordAnim?.background = ContextCompat.getDrawable(mContext, R.drawable.listeningandreading_yuyin_g003)
                        else imgRecordAnim?.background = ContextCompat.getDrawable(mContext, R.drawable.listeningandreading_yuyin_b003)

                        player.release()
                        // Clears the field only if no newer player has replaced it, so stopping an
                        // old player cannot drop the reference to the one now playing.
                        if (currentPlayer === player) currentPlayer = null
                    }
                }
            }

        })
        // Playback starts once the player is prepared, and STATE_READY then starts the icon
        // animation.
        player.playWhenReady = true
    }

    /**
     * 更新id
     */
    fun updateId(id:String){
        this.selectedId = id
        notifyDataSetChanged()
    }

    /**
     * 更新是否显示翻译
     */
    fun updateTranslation(show:Boolean){
        this.showTranslation = show
        notifyDataSetChanged()
    }

    /**
     * A null position is ignored and keeps the previous target. No redraw happens here, so the
     * listener fires the next time that row is bound.
     */
    fun updateTargetViewItemIndex(position: Int?) {
        if(position!=null)
        targetViewItemIndex=position
    }

    /**
     * Null until setOnEventListener is called; every tap and target event is dropped while it is
     * null.
     */
    private var onEventListener : OnEventListener?=null
    /**
     * Callbacks run on binding or on taps, inside convert and its click handlers.
     */
    interface OnEventListener{
        /**
         * 用户音频容器点击事件
         */
        fun onUserAudioContainerClick(result: Result, position: Int)
        /**
         * 用户音频点击事件
         */
        fun onUserAudioClick(audioPath:String)
        /**
         * item点击事件
         */
        fun onItemClick(position: Int)

        /**
         * 跟读语音评测
         */
        fun onTargetViewVisible(result: Result?, position: Int)

    }
    fun setOnEventListener(listener: OnEventListener){
        this.onEventListener = listener
    }
}
