/*
 * Shows the current user's downloaded albums in a list, along with how much external storage is
 * used and free. onCreate wires the list to an adapter over mAlbums and registers with
 * DownloadDataProvider, then loads the albums and the storage sizes. update repeats both loads
 * when a download completes or is deleted. The observer registration made in onCreate is removed
 * in onDestroy, so the two calls must stay paired.
 */
package com.branovia.m.cet.download.video

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.branovia.gxvod.download.GXDownloadManager
import com.branovia.gxvod.download.content.DownloadAlbumInfo
import com.branovia.gxvod.download.content.DownloadDataProvider
import com.branovia.gxvod.download.content.DownloadMediaInfo
import com.branovia.gxvod.download.database.DatabaseManager
import com.branovia.m.cet.R
import com.branovia.m.cet.download.video.adapter.AlbumDownloadAdapter
import com.branovia.m.cet.global.BaseActivity
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.global.view.GeneralBar
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import java.util.Observable
import java.util.Observer

class VideoDownloadActivity : BaseActivity(), Observer, MultiItemTypeAdapter.OnItemClickListener {

    private val rvItem: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rvItem) }
    private val generalBar: GeneralBar by lazy { findViewById<GeneralBar>(R.id.general_bar) }
    private val tvIntro: TextView by lazy { findViewById<TextView>(R.id.tvIntro) }
    val tv_sdcard_used by lazy { findViewById<TextView>(R.id.tv_sdcard_used) }
    val tv_sdcard_available by lazy { findViewById<TextView>(R.id.tv_sdcard_available) }

    /**
     * Backing list handed to the adapter; initData clears and refills it in place, so a position
     * in onItemClick indexes the same row that is shown.
     */
    private val mAlbums = ArrayList<DownloadAlbumInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.videodownload_act)

        // The returned instance is discarded; the call is made only for its effect, using the
        // application context rather than the activity.
        GXDownloadManager.getInstance(applicationContext)
        // Registers this activity so that update receives download status changes; this is undone
        // in onDestroy.
        DownloadDataProvider.getInstance().register(this)

        generalBar.setUp(this)
        generalBar.setTitleText("我的缓存")

        rvItem.setLayoutManager(LinearLayoutManager(this))
        val animator = rvItem.getItemAnimator() as SimpleItemAnimator
        // Change animations are turned off so rows are redrawn in place when the data is reloaded.
        animator.setSupportsChangeAnimations(false)

        val videoDownloadAdp = AlbumDownloadAdapter(this@VideoDownloadActivity, R.layout.item_download_album, mAlbums)
        rvItem.setAdapter(videoDownloadAdp)
        videoDownloadAdp.setOnItemClickListener(this)

        // Must run after the adapter is set, because initData ends by notifying rvItem.adapter,
        // which would otherwise be null and skip the refresh.
        initData()
        updateSDCardStatus()
    }

    /**
     * The user id from UserModle is parsed with toLong, which throws if the id is not numeric.
     */
    private fun initData() {
        mAlbums.clear()
        val userId = UserModle.getInstance(this@VideoDownloadActivity).getUserid()
        val albums = DatabaseManager.getInstance().selectAlbums(userId.toLong())
        // With no albums, mAlbums stays empty and the placeholder text is shown instead of rows.
        if (albums.size > 0) {

            // Any exception during reordering is printed and ignored, and the albums are still
            // added to the list.
            kotlin.runCatching {
                // 将专辑 id 为 "0" 的离线视频移到末尾
                var needExchangeIndex = -1
                // Only the last matching index is kept, so with several albums of id "0" only the
                // last one moves.
                albums.forEachIndexed { index, downloadAlbumInfo ->
                    if (downloadAlbumInfo.albumId.equals("0")) {
                        needExchangeIndex = index
                    }
                }
                if (needExchangeIndex >= 0) {
                    // Example: ids [0, 5, 7] give index 0, and removing then appending it yields
                    // [5, 7, 0].
                    albums.add(albums.removeAt(needExchangeIndex))
                }
            }.getOrElse {
                it.printStackTrace()
            }

            mAlbums.addAll(albums)
            tvIntro.visibility = View.GONE
        } else {
            tvIntro.visibility = View.VISIBLE
            tvIntro.text = "暂无缓存"
        }

        rvItem.adapter?.notifyDataSetChanged()
    }

    /**
     * Opens MyCachedVideoActivity for the tapped album, passing its id under the "albumId" extra.
     */
    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        val downloadAlbumInfo = mAlbums[position]
        val albumId = downloadAlbumInfo.albumId
        val intent = Intent()
        intent.putExtra("albumId", albumId)
        intent.setClass(this@VideoDownloadActivity, MyCachedVideoActivity::class.java)
        this@VideoDownloadActivity.startActivity(intent)
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        // Returning false leaves long presses unconsumed.
        return false
    }

    override fun update(o: Observable?, arg: Any?) {
        if (arg != null && arg is DownloadMediaInfo) {
            val info = arg
            // Only a completed or deleted download changes the album list and disk usage, so both
            // are reloaded; any other status is ignored.
            if (info.status === DownloadMediaInfo.Status.Complete || info.status === DownloadMediaInfo.Status.Delete) {
                initData()
                updateSDCardStatus()
            }
        }
    }

    /**
     * Used space is total minus usable space of the external storage directory. For example, 64 GB
     * total and 20 GB usable show 44 GB used and 20 GB available, both formatted by Formatter.
     */
    private fun updateSDCardStatus() {
        val file = Environment.getExternalStorageDirectory()
        val availableSize: Long = file.getUsableSpace()
        val totalSize = file.getTotalSpace()
        val available = Formatter.formatFileSize(this@VideoDownloadActivity, availableSize)
        val totalAvailable = Formatter.formatFileSize(this@VideoDownloadActivity, totalSize - availableSize)
        tv_sdcard_used.setText(totalAvailable)
        tv_sdcard_available.setText(available)
    }


    override fun onDestroy() {
        super.onDestroy()

        // Keeps the provider from calling update on this activity after it is destroyed.
        DownloadDataProvider.getInstance().deleteObserver(this)
    }
}
