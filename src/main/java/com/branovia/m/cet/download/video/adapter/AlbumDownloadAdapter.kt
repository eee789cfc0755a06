/*
 * Binds each downloaded album to a list row, showing its title, a count of cached videos and a
 * cover image.
 */
package com.branovia.m.cet.download.video.adapter

import android.content.Context
import android.widget.ImageView
import com.branovia.gxvod.download.content.DownloadAlbumInfo
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.Utils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class AlbumDownloadAdapter(
    context: Context, layoutId: Int,
    datas: List<DownloadAlbumInfo>
) :
    CommonAdapter<DownloadAlbumInfo>(context, layoutId, datas) {


    override fun convert(holder: ViewHolder?, item: DownloadAlbumInfo?, position: Int) {
        holder?.setText(R.id.tv_album_title, item?.albumTitle)

        holder?.setText(R.id.tv_video_count,String.format("已缓存%d节",item?.videoCount))

        val imageView = holder?.getView<ImageView>(R.id.iv_album_cover)

        // Albums with id "0" show a bundled drawable instead of a cover URL; every other album
        // loads its cover URL through Utils.load.
        if (item?.albumId == "0"){
            imageView?.setImageResource(R.drawable.download_album_cover)
        }else{
            Utils.load(imageView!!,item?.getAlbumCoverUrl())
        }
    }
}
