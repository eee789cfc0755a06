/*
 * Shows PromotePack items in a RecyclerView through two delegates. An item with an image whose
 * video reports inside play gets an inline player, and every other item gets a plain image view.
 * Both delegates set the row height from the window width scaled by the item's height-to-width
 * ratio. The player becoming prepared and a tap on an image are passed to the hosting
 * PromoteCommonActivity, and other hosting contexts ignore them.
 */
package com.branovia.m.cet.module.module.promote.picture

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.branovia.gxvod.entity.VideoResource
import com.branovia.gxvod.view.GXVodSimple
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.module.module.promote.domain.PromotePack
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity
import com.branovia.m.cet.module.module.promote.utils.GuiVideoUtil
import com.branovia.m.cet.module.module.vodcourse.CroppedImageView
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * An item with a null or empty image goes to the image delegate with its picture hidden, so only
 * items with an image are shown.
 */
class PromotePictureAdapter2(context: Context?, datas: MutableList<PromotePack>?) :
    MultiItemTypeAdapter<PromotePack>(context, datas) {

    /**
     * The two isForViewType tests are exact complements, so each item matches one delegate
     * whatever the registration order.
     */
    init {
        addImageView()
        addVideoView()
    }

    private fun addVideoView() {
        val video = object : ItemViewDelegate<PromotePack> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_promote_prcture_inside_video
            }

            override fun isForViewType(item: PromotePack?, position: Int): Boolean {
                return !item?.image.isNullOrEmpty() && item?.video?.isInsidePlay() == true
            }

            override fun convert(holder: ViewHolder?, item: PromotePack?, position: Int) {
                val ld = holder?.getView<LinearLayout>(R.id.item_container)
                // Height is window width × image height / image width. For example, a 1080 px
                // window and a 750×500 size give 1080 × 500 / 750 = 720 px, and 1.0f keeps the
                // division in floating point.
                ld?.layoutParams?.height =
                    ((SizeUtil.getWindowsWidth(mContext) * 1.0f * ImageSizeUtil.getInstance()
                        .getImageHeight(item?.size) / (ImageSizeUtil.getInstance()
                        .getImageWidth(item?.size)))).toInt()
                val player = holder?.getView<GXVodSimple>(R.id.inside_player)
                AppGlideUtils.disPlay(player?.thumbImageView, item?.image)
                // The resource is built from the item's video before setUp, which must receive it
                // to play inline.
                val vrc: VideoResource = GuiVideoUtil.getInstance().getVideoResource(item?.video)
                player?.PORTRAIT_SCREEN_GESTURE = false
                player?.setUp(vrc)
                // When playback is prepared, the activity's dismissGuiVideo is called.
                player?.setOnPrepareListener {
                    if (mContext is PromoteCommonActivity)
                        (mContext as PromoteCommonActivity).dismissGuiVideo()
                }
            }

        }
        addItemViewDelegate(video)
    }

    private fun addImageView() {
        val picture = object : ItemViewDelegate<PromotePack> {
            override fun getItemViewLayoutId(): Int {
                return R.layout.only_image
            }

            override fun isForViewType(item: PromotePack?, position: Int): Boolean {
                // `!= true` also routes a null video or a null isInsidePlay result here, as well as
                // items without an image, the exact complement of the video delegate.
                return item?.image.isNullOrEmpty() || item?.video?.isInsidePlay() != true
            }

            override fun convert(holder: ViewHolder?, item: PromotePack?, position: Int) {
                val view: CroppedImageView = holder!!.getView(R.id.iv_pic)
                if (item?.image.isNullOrEmpty()) {
                    view.visibility = View.GONE
                    return
                }
                // Visibility is reset because a recycled holder may have been hidden by an earlier
                // item with no image.
                view.visibility = View.VISIBLE
                val params = view.layoutParams
                // Same ratio as the video row, applied to the image view itself rather than a
                // container.
                params.height =
                    ((SizeUtil.getWindowsWidth(mContext) * 1.0f * ImageSizeUtil.getInstance()
                        .getImageHeight(item?.size) / (ImageSizeUtil.getInstance()
                        .getImageWidth(item?.size)))).toInt()
                AppGlideUtils.disPlay(view, item?.image)
                // The listener captures this item, so each rebinding of a recycled holder replaces
                // it with the new item's data.
                view.setOnClickListener {
                    run {
                        // Only prompt, product_type, url, video and spm come from the item, and
                        // the second and sixth arguments are always null.
                        if (mContext is PromoteCommonActivity)
                            (mContext as PromoteCommonActivity).dispatchJumpEvent(
                                item?.prompt,
                                null,
                                item?.product_type,
                                item?.url,
                                item?.video,
                                null,
                                item?.spm
                            )
                    }
                }
            }

        }
        addItemViewDelegate(picture)
    }
}
