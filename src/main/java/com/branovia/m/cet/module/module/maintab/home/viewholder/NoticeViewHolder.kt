/*
 * Binds a home-page notice strip. The block's title becomes the notice text, and tapping it either
 * opens an image dialog built from prompt_extend or, when that is null, navigates through
 * PageIndexUtils. A close icon is shown only for a non-empty close_url; tapping it posts a Jump
 * titled "closeModule" carrying that URL on the default EventBus.
 */
package com.branovia.m.cet.module.module.maintab.home.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.base.basic.Jump
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.view.ImageDialog
import com.branovia.m.cet.module.bean.UnionBean
import com.branovia.m.cet.module.module.data.Block
import com.branovia.m.cet.module.module.data.HomeNoticeFunction
import org.greenrobot.eventbus.EventBus

/* 首页通知 */
class NoticeViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    private val iv_close by lazy { itemView.findViewById<ImageView>(R.id.iv_close) }
    private val tv_notice by lazy { itemView.findViewById<TextView>(R.id.tv_notice) }
    private var homeImageDialog: ImageDialog? = null

    fun bind(item: Block) {
        item.title?.let {
            tv_notice.text = it
            tv_notice.setOnClickListener { view ->
                item.prompt_extend?.let { function ->
                    showHomeImageDialog(view.context, function)
                } ?: kotlin.run {
                    PageIndexUtils.startNextActivity(view.context, item.product_type, "", item.url)
                }
            }

        } ?: run {
            // A null title clears both the text and the listener, so a recycled holder neither
            // shows nor acts on an earlier block's notice.
            tv_notice.text = ""
            tv_notice.setOnClickListener(null)
        }

        iv_close.visibility = if (TextUtils.isEmpty(item.close_url)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The listener is attached even when the icon is hidden; with a null close_url a tap posts
        // nothing.
        iv_close.setOnClickListener {
            item.close_url?.let {
                val jump = Jump()
                jump.title = "closeModule"
                jump.url = it
                EventBus.getDefault().post(jump)
            }
        }
    }

    private fun showHomeImageDialog(context: Context, homeNoticeFunction: HomeNoticeFunction) {
        // The dialog is created once, with the context of the first tapped view, and kept on the
        // holder. Each call refreshes its data from the given function before showing it again.
        if (homeImageDialog == null) {
            homeImageDialog = ImageDialog(context)
        }

        val unionBean = UnionBean().apply {
            product_type = homeNoticeFunction.product_type
            url = homeNoticeFunction.url
            image = homeNoticeFunction.backgroud_image
            size = homeNoticeFunction.size
        }
        homeImageDialog?.setData(unionBean)
        homeImageDialog?.show()
    }

    companion object {
        fun create(parent: ViewGroup): NoticeViewHolder {
            return NoticeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.fragment_home_notice, parent, false)
            )
        }
    }
}
