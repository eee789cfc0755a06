/*
 * Binds navigation titles and styles the entry whose id equals lastPracticeNav as selected: bold,
 * 20sp, with its bottom indicator shown. changeSelect moves that selection by position and redraws
 * every row, so at most one id is styled as selected at a time.
 */
package com.branovia.m.cet.listenread.adapter

import android.content.Context
import android.widget.TextView
import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.model.Nav
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ListenReadIndexNavAdapter(context: Context, list: List<Nav>?,private var lastPracticeNav: String?) : CommonAdapter<Nav>(context, R.layout.item_listen_read_indicator, list) {

    override fun convert(holder: ViewHolder?, item: Nav?, position: Int) {
        holder?.setText(R.id.tv_title_indicator, item?.title)
        val viewTitle: TextView? = holder?.getView<TextView>(R.id.tv_title_indicator)
        // Both branches set all three properties, because a recycled holder would otherwise keep
        // the previous row's bold text, size or indicator.
        if(item?.id==lastPracticeNav){
            viewTitle?.paint?.isFakeBoldText = true
            holder?.setVisible(R.id.bottom_select_indicator, true)
            viewTitle?.textSize = 20F
        }else{
            viewTitle?.paint?.isFakeBoldText = false
            holder?.setVisible(R.id.bottom_select_indicator, false)
            viewTitle?.textSize = 16F
        }
    }
    /**
     * Returns the newly selected Nav, or null when the list is null or the position is out of
     * range. For example, position 3 in a three-item list returns null and leaves the selection
     * unchanged.
     */
    fun changeSelect(position: Int): Nav? {
        if (datas != null && position>=0 && position<datas.size){
            lastPracticeNav = datas[position]?.id
            notifyDataSetChanged()
            return datas[position]
        }
        return null

    }
}
