/*
 * Binds one BlockX into a row with an image, title, intro and an optional extra line. Clicking the
 * row opens a page through PageIndexUtils, chosen from the item's product_type, title and url. It
 * is inflated from home_frag_abroad by create.
 */
package com.branovia.m.cet.module.module.maintab.home.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.data.BlockX
import com.branovia.m.cet.module.module.maintab.Utils

class AbroadViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    companion object {
        fun create(parent: ViewGroup): AbroadViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.home_frag_abroad, parent, false)
            return AbroadViewHolder(v)
        }
    }

    /**
     * Each view is looked up once per holder, on first use in bind, and reused across rebinds.
     */
    private val imgAvatar by lazy { rootView.findViewById<ImageView>(R.id.imgAvatar) }
    private val txtCourse by lazy { rootView.findViewById<TextView>(R.id.txtCourse) }
    private val txtResult by lazy { rootView.findViewById<TextView>(R.id.txtResult) }
    private val txtTime by lazy { rootView.findViewById<TextView>(R.id.txtTime) }
    private val llRoot by lazy { rootView.findViewById<LinearLayout>(R.id.ll_root) }

    fun bind(item: BlockX) {
        // The 10dp value is converted to pixels for the device density before it is passed to
        // Utils.load.
        Utils.load(imgAvatar,item.image,SizeUtil.dip2px(itemView.context,10f))
        // Right padding is 18dp, and the intro is capped at three lines; both are reapplied on
        // every bind.
        txtResult.setPadding(0, 0, SizeUtil.dip2px(itemView.context,18f),0)
        txtResult.maxLines = 3
        txtCourse.text = item.title
        txtResult.text = item.intro
        // Both branches set visibility, so a reused holder does not keep the previous item's
        // state. GONE also removes the line's space when data is null or empty.
        if(!item.data.isNullOrEmpty()){
            txtTime.visibility = View.VISIBLE
            txtTime.text = item.data
        }else{
            txtTime.visibility = View.GONE
        }
        llRoot.setOnClickListener { PageIndexUtils.startNextActivity(itemView.context, item.product_type, item.title, item.url) }
    }
}
