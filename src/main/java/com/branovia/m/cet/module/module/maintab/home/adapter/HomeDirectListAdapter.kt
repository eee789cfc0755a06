/*
 * Lists live-class entries (BlockX) with two row layouts chosen by the display field. "complex"
 * rows get the full card with teacher avatar, tutor title, status and up to two action buttons,
 * and "simple" rows get only the shared part. Both delegates call bindCommonDirect, which fills
 * the title, intro and append text, sets the right-hand status icon or animation, and makes the
 * whole row open the entry's page through PageIndexUtils.
 */
package com.branovia.m.cet.module.module.maintab.home.adapter

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.data.BlockX
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

import org.jetbrains.anko.dip

class HomeDirectListAdapter(context: Context,
                            homePacketList: List<BlockX>) : MultiItemTypeAdapter<BlockX>(context, homePacketList) {

    init {
        addItemViewDelegate(object : ItemViewDelegate<BlockX> {

            override fun getItemViewLayoutId(): Int {
                return R.layout.fragment_home_direct_complex
            }

            override fun isForViewType(item: BlockX, position: Int): Boolean {
                return "complex" == item.display
            }

            override fun convert(viewHolder: ViewHolder, homePacket: BlockX, position: Int) {
                // 重置条目根布局的背景
                viewHolder.getView<View>(R.id.cl_item_root_direct).setBackgroundResource(android.R.color.transparent)

                bindCommonDirect(viewHolder, homePacket, "big_")


                viewHolder.getView<ImageView>(R.id.iv_teacher_avatar).apply {
                    val bgUrl = homePacket.avatar
                    // The avatar corners are rounded by 4dp, converted to pixels for the screen
                    // density.
                    AppGlideUtils.disPlayRoundedCorners(this, bgUrl, mContext.dip(4))
                }

                viewHolder.getView<TextView>(R.id.tv_teacher_title).apply {
                    text = homePacket.tutor?.let {
                        // The tutor is followed by the alias in grey. The title is cleared when
                        // tutor is null.
                        Html.fromHtml("$it <font color = \"#999999\">${homePacket.alias}</font>")
                    } ?: ""
                }

                // Status text is cleared when absent.
                viewHolder.setText(R.id.tv_direct_status, homePacket.status_text.orEmpty())

                // Each button is shown only when its data is present. Because visibility is set on
                // every bind, a recycled row never shows a stale button.
                viewHolder.setVisible(R.id.tv_left, homePacket.button != null)
                viewHolder.setVisible(R.id.tv_right, homePacket.replay_button != null)

                // Each button opens its own product_type and url, captured when the row is bound.
                homePacket.button?.let {
                    viewHolder.setText(R.id.tv_left, it.title)
                    viewHolder.setOnClickListener(R.id.tv_left) { _ ->
                        PageIndexUtils.startNextActivity(mContext, it.product_type, "", it.url)
                    }
                }
                homePacket.replay_button?.let {
                    viewHolder.setText(R.id.tv_right, it.title)
                    viewHolder.setOnClickListener(R.id.tv_right) { _ ->
                        PageIndexUtils.startNextActivity(mContext, it.product_type, "", it.url)
                    }
                }
                // The left button's start padding drops to 0 when it is absent. On a screen with
                // density 3, a present button gets 48px on both sides, and an absent one gets 0px
                // at the start and 48px at the end.
                viewHolder.getView<TextView>(R.id.tv_left).setPadding(if (homePacket.button == null) 0 else mContext.dip(16), 0, mContext.dip(16), 0)
            }

        })

        addItemViewDelegate(object : ItemViewDelegate<BlockX> {

            override fun getItemViewLayoutId(): Int {
                return R.layout.fragment_home_direct_simple
            }

            override fun isForViewType(item: BlockX, position: Int): Boolean {
                return "simple" == item.display
            }

            override fun convert(viewHolder: ViewHolder, homePacket: BlockX, position: Int) {
                bindCommonDirect(viewHolder, homePacket, "small_")
            }

        })
    }

    /**
     * Binds the views both layouts share. Each text falls back to empty so that a recycled row
     * never keeps its old text.
     */
    private fun bindCommonDirect(viewHolder: ViewHolder, homePacket: BlockX, countModule: String) {

        viewHolder.setText(R.id.tv_title, homePacket.title.orEmpty())
        viewHolder.setText(R.id.tv_intro, homePacket.intro.orEmpty())
        viewHolder.setText(R.id.tv_append, homePacket.append.orEmpty())

        viewHolder.getView<LottieAnimationView>(R.id.lav_right).apply {
            // "coming" and "end" show the same static icon, and "during" plays the bundled Lottie
            // file. Any other status leaves the view untouched, so it keeps whatever a recycled
            // row last showed.
            when (homePacket.status.toString()) {
                "coming" -> {
                    setImageResource(R.drawable.ic_home_next)
                }
                "during" -> {
                    setAnimation("lottie_direct_play.json")
                }
                "end" -> {
                    setImageResource(R.drawable.ic_home_next)
                }
            }
        }
        // The root click uses the clicked view's context and this row's product_type and url, and
        // it is set again on each bind for the current item.
        viewHolder.setOnClickListener(R.id.cl_item_root_direct) { v ->
            PageIndexUtils.startNextActivity(v.context, homePacket.product_type, "", homePacket.url)
        }
    }
}
