/*
 * Binds each chapter Item to a row showing its title, intro and scale, and shows the last-practice
 * marker only on the row whose id equals lastPracticeId. setLastPracticeId supplies both the
 * marker id and the nav id that a later tap saves, so it must run before rows are bound or
 * clicked. A tap stores the item id and nav id as string preferences, opens the page chosen by
 * product_type and url, and sends a tracking event.
 */
package com.branovia.m.cet.listenread.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.listenread.model.Item
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.statistic.helper.StatisticHelper
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ListenReadIndexAdapter(context: Context, list: List<Item>?) : CommonAdapter<Item>(context, R.layout.item_listen_read_chapter, list) {
    private var lastPracticeId=""
    /**
     * Nullable; when null, a tap saves only the item id and skips the nav preference.
     */
    private var lastPracticeNav : String?=""
    @SuppressLint("SetTextI18n")
    override fun convert(holder: ViewHolder?, item: Item?, position: Int) {
        holder?.setText(R.id.tv_title, item?.title)?.setText(R.id.tv_year, item?.intro)
                ?.setText(R.id.tv_amount, item?.scale)
                ?.setVisible(R.id.tv_last_practice,item?.id == lastPracticeId)
        holder?.setOnClickListener(R.id.root) {
            item?.id?.let { Utils.setStringPreference(mContext, "listenAndReadLastPracticeId", it) }
            lastPracticeNav?.let { Utils.setStringPreference(mContext, "listenAndReadLastPracticeNav", it) }
            PageIndexUtils.startNextActivity(mContext, item?.product_type, "", item?.url)
            //添加埋点
            val index = position + 1
            val column = "1.3.203.1.$index"
            // The whole Item is serialized to JSON as the event payload.
            val json = Gson().toJson(item)
            StatisticHelper.getInstance().trackedEvent(column, json, 98)
        }
    }
     /**
      * Only stores the values and does not redraw, so rows bound earlier keep their old marker
      * until the list is refreshed.
      */
     fun setLastPracticeId(lastPracticeId: String,lastPracticeNav:String?) {
        this.lastPracticeId = lastPracticeId
        this.lastPracticeNav=lastPracticeNav
    }
}
