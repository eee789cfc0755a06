/*
 * Shows each sample sentence with its Chinese translation, which can be switched on or off, and
 * colors the sentence whose id equals selectedId orange. updateId and updateTranslation change
 * this shared state and redraw every row.
 */
package com.branovia.m.cet.listenread.adapter

import android.content.Context
import android.graphics.Color
import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.Record
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 跟读模块中，听取示例音频的适配器
 */
class ListenSectionAudioAdapter(context:Context,layoutId:Int, data:MutableList<Record>) :
    CommonAdapter<Record>(context, layoutId, data) {
    private var selectedId = ""
    private var showTranslation = false

    override fun convert(holder: ViewHolder?, item: Record?, position: Int) {
        holder?.setText(R.id.tvContent, item?.content)
        holder?.setText(R.id.tvContentCN, item?.content_cn)
        holder?.setVisible(R.id.tvContentCN, showTranslation)

        // Non-matching rows are set back to dark grey, because a recycled holder would otherwise
        // keep an earlier orange color.
        if(selectedId == item?.id) holder?.setTextColor(R.id.tvContent, Color.parseColor("#FF8D04"))
        else holder?.setTextColor(R.id.tvContent, Color.parseColor("#222222"))
    }

    /**
     * Only one id is highlighted at a time; an id that matches no record leaves every row grey.
     */
    fun updateId(id:String){
        this.selectedId = id
        notifyDataSetChanged()
    }

    fun updateTranslation(show:Boolean){
        this.showTranslation = show
        notifyDataSetChanged()
    }
}
