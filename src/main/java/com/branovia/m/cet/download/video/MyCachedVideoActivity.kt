/*
 * Shows one album's downloaded videos, grouped under header rows, and lets the user play, pause,
 * resume, restart or batch-delete them. On create, the activity registers with the download
 * manager and the data provider. It then loads the album's records on the disk executor and hands
 * the built list to the adapter on the main thread. The adapter reports taps and selections back
 * through the OnEventListener methods, which route to the manager's start, resume, stop and delete
 * calls. The isEdit flag decides how back, the setting button and selection callbacks behave, and
 * onDestroy undoes the registrations.
 */
package com.branovia.m.cet.download.video

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.aliyun.player.bean.ErrorCode
import com.branovia.gxvod.download.GXDownloadManager
import com.branovia.gxvod.download.content.DownloadDataProvider
import com.branovia.gxvod.download.content.DownloadMediaInfo
import com.branovia.gxvod.download.content.DownloadMediaInfo.Status
import com.branovia.gxvod.download.listener.DownloadInfoListener
import com.branovia.m.cet.R
import com.branovia.m.cet.di.AppExecutors
import com.branovia.m.cet.download.VideoFullScreenActivity
import com.branovia.m.cet.download.video.adapter.VideoDownloadAdapter
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.global.view.GeneralBar
import com.branovia.m.cet.module.module.maintab.OnClickListener
import com.branovia.m.cet.module.module.maintab.Utils
import java.util.Observable
import java.util.Observer

class MyCachedVideoActivity : AppCompatActivity(), Observer, View.OnClickListener, VideoDownloadAdapter.OnEventListener, DownloadInfoListener {
    private val generalBar: GeneralBar by lazy { findViewById(R.id.general_bar) }
    val iv_album_cover by lazy { findViewById<ImageView>(R.id.iv_album_cover) }
    val tv_album_title by lazy { findViewById<TextView>(R.id.tv_album_title) }
    val rv_video_list by lazy { findViewById<RecyclerView>(R.id.rv_video_list) }
    val tv_sdcard_used by lazy { findViewById<TextView>(R.id.tv_sdcard_used) }
    val tv_sdcard_available by lazy { findViewById<TextView>(R.id.tv_sdcard_available) }

    val cl_edit by lazy { findViewById<ConstraintLayout>(R.id.cl_edit) }
    val iv_select_all by lazy { findViewById<ImageView>(R.id.iv_select_all_video) }
    val tv_select_status by lazy { findViewById<TextView>(R.id.tv_select_status) }
    val tv_delete by lazy { findViewById<TextView>(R.id.tv_delete) }

    /**
     * Null-checked on every use; all start, resume, stop and delete requests go through this
     * instance.
     */
    var downloadManager: GXDownloadManager? = null
    val mAdapter = VideoDownloadAdapter()
    /**
     * True while batch-delete mode is on; set only by startEdit and cleared only by stopEdit.
     */
    var isEdit = false
    /**
     * The latest selection reported by the adapter while editing; it stays null until the first
     * report, so a delete tap before any selection does nothing.
     */
    var selectedGXIds: ArrayList<String>? = null
    /**
     * Stays 0 until the user accepts the mobile-data prompt, then is 1 for the rest of this
     * activity's life, after which start and resume skip the Wi-Fi check entirely.
     */
    private var notWifiDownload = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_cached_video)
        downloadManager = GXDownloadManager.getInstance(applicationContext)

        if(downloadManager != null){
            downloadManager!!.addDownloadInfoListener(this)
        }
        // Registers this activity as an Observer, so status changes of download records arrive in
        // update.
        DownloadDataProvider.getInstance().register(this)
        generalBar.setUp(this@MyCachedVideoActivity)
                .setTitleText("我的缓存")
                .showSettingView().setSettingText("批量删除")
                .setBackClickListener(this)
                .setSettingClickListener(this)
        // The activated state of this icon doubles as the select-all toggle state read in onClick.
        iv_select_all.setActivated(false)
        tv_select_status.text = "已选择0条，共0M"
        rv_video_list.layoutManager = LinearLayoutManager(this)
        rv_video_list.adapter = mAdapter
        tv_delete.setOnClickListener(this)
        iv_select_all.setOnClickListener(this)
        mAdapter.setOnVideoSelectedListener(this)
        // The list fills in asynchronously, so the adapter starts empty until the disk task posts
        // its result.
        initData()
        updateSDCardStatus()
    }

    private fun initData() {
        // A missing extra becomes an empty id; the value "0" selects the bundled cover drawable
        // below instead of loading a URL.
        val albumId = intent.getStringExtra("albumId")?:""
        var albumTitle = ""
        var albumCoverUrl = ""
        val groups = arrayListOf<String>()
        val arrayListMap = HashMap<String,ArrayList<DownloadMediaInfo>>()
        val videos = arrayListOf<DownloadMediaInfo>()
        val uid = UserModle.getInstance(this).getUserid ()
        // The local collections are filled on the disk thread and only read again inside the
        // main-thread post. Each call builds fresh ones, so a reload after deleting does not
        // duplicate rows.
        AppExecutors.getInstance().diskIO().execute {
            DownloadDataProvider.getInstance().restore(albumId,uid.toLong()) {
                if(it.size>0){
                    albumTitle = it[0].albumTitle
                    albumCoverUrl = it[0].albumCoverUrl
                    // Sorting by gxId first fixes both the row order inside each group and the
                    // order in which groups are first seen, which becomes the header order.
                    it.sortBy { download->
                        download.gxId
                    }
                    it.forEach { download ->
                        if(download.groupTitle==null){
                            // Null titles are folded into the empty group so they can serve as map
                            // keys and match the empty-string check below.
                            download.groupTitle = ""
                        }
                        if(!groups.contains(download.groupTitle)){
                            groups.add(download.groupTitle)
                        }
                        if(arrayListMap.containsKey(download.groupTitle)){
                            arrayListMap[download.groupTitle]?.add(download)
                        }else{
                            val items = arrayListOf<DownloadMediaInfo>()
                            items.add(download)
                            arrayListMap.put(download.groupTitle,items)
                        }
                    }
                    // Without named groups the videos are listed flat; otherwise each group gets a header item
                    if(groups.size==1 && groups[0].equals("")){
                        arrayListMap.get("")?.let { it1 -> videos.addAll(it1) }
                    }else{
                        // Example: sorted titles A, empty, A give groups [A, empty], so the list
                        // becomes header A, both A videos, a header with the fallback label, then
                        // the untitled video.
                        groups.forEach { g ->
                            val info = DownloadMediaInfo()
                            info.groupTitle = g
                            // When mixed with named groups, the empty group gets a fixed fallback
                            // label on its header only; its videos keep their empty title.
                            if(TextUtils.isEmpty(info.groupTitle)){
                                info.groupTitle = "其他"
                            }
                            videos.add(info)
                            arrayListMap.get(g)
                                ?.let { it1 -> videos.addAll(it1) }
                        }
                    }
                    // View and adapter updates must happen on the main thread, hence the post back
                    // from the disk thread.
                    AppExecutors.getInstance().mainThread().execute {
                        iv_album_cover.visibility = View.VISIBLE
                        if(albumId.equals("0")){
                            iv_album_cover.setImageResource(R.drawable.download_album_cover)
                        }else{
                            Utils.load(iv_album_cover,albumCoverUrl)
                        }
                        tv_album_title.text = albumTitle
                        mAdapter.update(this@MyCachedVideoActivity,videos)
                    }
                }else{
                    // With no records, the cover is hidden and the list cleared; this also covers
                    // a reload after the last video was deleted.
                    AppExecutors.getInstance().mainThread().execute {
                        iv_album_cover.visibility = View.INVISIBLE
                        tv_album_title.text = ""
                        mAdapter.update(this@MyCachedVideoActivity,arrayListOf())
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // In edit mode, back only leaves edit mode and restores the setting button's label instead
        // of closing the screen.
        if (isEdit) {
            stopEdit()
            generalBar.setSettingText("批量删除")
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_general_bar_back -> {
                if (isEdit) {
                    stopEdit()
                    generalBar.setSettingText("批量删除")
                } else {
                    finish()
                }
            }
            // The setting button toggles edit mode and swaps its own label to match the new state.
            R.id.tv_general_bar_setting -> {
                if (isEdit) {
                    stopEdit()
                    generalBar.setSettingText("批量删除")
                } else {
                    startEdit()
                    generalBar.setSettingText("取消")
                }
            }
            R.id.tv_delete -> {
                // Deletes run on the disk executor one id at a time; each id is looked up in the
                // provider first because the manager deletes by record.
                AppExecutors.getInstance().diskIO().execute {
                    selectedGXIds?.let { ids ->
                        ids.forEach {
                            val info = DownloadDataProvider.getInstance().get(it)
                            downloadManager?.let { it1 -> it1.delete(info) }
                        }
                        // After all deletes, the storage figures, edit mode and list are refreshed
                        // on the main thread; initData re-reads the records, so deleted rows
                        // disappear.
                        AppExecutors.getInstance().mainThread().execute{
                            updateSDCardStatus()
                            stopEdit()
                            generalBar.setSettingText("批量删除")
                            initData()
                        }
                    }
                }
            }
            R.id.iv_select_all_video -> {
                // Ignored outside edit mode; the icon's current state picks whether to select or
                // clear everything.
                if (isEdit) {
                    if (iv_select_all.isActivated) {
                        mAdapter.cancelSelectedAll()
                        iv_select_all.isActivated = false
                    } else {
                        mAdapter.selectAll()
                        iv_select_all.isActivated = true
                    }
                }
            }
        }
    }

    private fun startEdit() {
        isEdit = true
        cl_edit.visibility = View.VISIBLE
        mAdapter.edit()
    }

    private fun stopEdit() {
        isEdit = false
        // GONE removes the bar's space from the layout, unlike the INVISIBLE used for the cover.
        cl_edit.visibility = View.GONE
        mAdapter.editComplete()
    }

    private fun updateSDCardStatus() {
        // Reports on the primary external storage volume as a whole, not just the downloaded
        // videos.
        val file = Environment.getExternalStorageDirectory()
        val space = file.usableSpace
        // Used is total minus usable: 64 GB total with 20 GB usable shows 44 GB used.
        val used = file.totalSpace - space
        val ava = Formatter.formatFileSize(this, space)
        val use = Formatter.formatFileSize(this, used)
        tv_sdcard_used.text = use
        tv_sdcard_available.text = ava
    }

    /**
     * Called by the data provider; any argument other than a DownloadMediaInfo is ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        if(arg!=null && arg is DownloadMediaInfo ){
            val info = arg
            // Only finished or removed downloads change disk usage, so only those refresh the
            // storage figures, while every accepted change redraws the whole list.
            if(info.status == Status.Complete || info.status == Status.Delete){
                updateSDCardStatus()
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onAdd(info: DownloadMediaInfo?) {
    }

    override fun onStart(info: DownloadMediaInfo?) {
    }

    override fun onStop(info: DownloadMediaInfo?) {
    }

    override fun onWait(info: DownloadMediaInfo?) {
    }

    override fun onError(info: DownloadMediaInfo?, errorCode: ErrorCode?, msg: String?, requestId: String?) {
    }

    override fun onProgress(info: DownloadMediaInfo?, percent: Int) {
    }

    override fun onFileProgress(info: DownloadMediaInfo?) {
    }

    override fun onCompletion(info: DownloadMediaInfo?) {
    }

    override fun onDelete(info: DownloadMediaInfo?) {
    }

    override fun onDeleteAll() {
    }

    /**
     * Ignored outside edit mode. The size is shown in whole megabytes by integer division, so
     * 1,572,864 bytes shows as 1M.
     */
    override fun onVideoSelected(selectedVideoSize: Long, selectedGXIds: ArrayList<String>, isSelectedAll: Boolean) {
        if(isEdit){
            iv_select_all.isActivated = isSelectedAll
            this.selectedGXIds = selectedGXIds
            tv_select_status.text = String.format("已选择%d条，共%dM",selectedGXIds.size,selectedVideoSize/1024/1024)
        }
    }

    /**
     * Only completed downloads open the player, passing the saved file path, the title, gxId as
     * traceId, and the album id.
     */
    override fun onVideoClick(info: DownloadMediaInfo) {
        if(info.status == Status.Complete){
            val intent = Intent(this@MyCachedVideoActivity, VideoFullScreenActivity::class.java)
            intent.putExtra("videoPath", info.savePath)
            intent.putExtra("videoTitle", info.title)
            intent.putExtra("traceId", info.gxId)
            intent.putExtra("albumId", info.albumId)
            startActivity(intent)
        }
    }

    /**
     * Picks the action from the row's status. Completed plays; Start, Wait and Prepare stop; Stop
     * resumes; Delete, Idle and any other status start; File does nothing.
     */
    override fun onDownloadButtonClick(info: DownloadMediaInfo) {
        when(info.status) {
            Status.Complete -> {
                val intent = Intent(this@MyCachedVideoActivity, VideoFullScreenActivity::class.java)
                intent.putExtra("videoPath", info.savePath)
                intent.putExtra("videoTitle", info.title)
                intent.putExtra("traceId", info.gxId)
                intent.putExtra("albumId", info.albumId)
                startActivity(intent)
            }
            Status.Start->{
                stopDownload(info)
            }
            Status.Wait->{
                stopDownload(info)
            }
            Status.Stop->{
                resumeDownload(info)
            }
            // A failed download is first deleted through the manager, then a new start is
            // requested for the same record.
            Status.Error->{
                deleteDownload(info)
                startDownload(info)
            }
            Status.Delete->{
                startDownload(info)
            }
            Status.Prepare->{
                stopDownload(info)
            }
            Status.Idle->{
                startDownload(info)
            }
            Status.File->{
            }
            else ->{
                startDownload(info)
            }
        }
    }

    /**
     * Chooses the track at the record's qualityIndex, marks it Prepare and starts it. Any
     * exception, such as an index beyond the track list, is caught and printed, so the download
     * simply does not start.
     */
    override fun onPrepared(info: DownloadMediaInfo?) {
        try {
            info?.let {
               it.setTrackInfo(it.gettrackInfos().get(it.qualityIndex))
                it.status = Status.Prepare
                startDownload(it)
            }
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    private fun startDownload(info: DownloadMediaInfo) {
        // Without Wi-Fi and before any acceptance, the start waits on the user's choice; declining
        // only dismisses the dialog and nothing is started.
        if(notWifiDownload==0 && !Utils.isWifiConnect(this) ){
            Utils.show(this,"流量提醒","你现在没有WiFi，是否使用流量下载？",object : OnClickListener {
                override fun onClick(dialog: MaterialDialog, choice: Boolean) {
                    if(choice){
                        notWifiDownload = 1
                        downloadManager?.let {  it.start(info) }
                    }else{
                        dialog.dismiss()
                    }
                }

            })
        }else{
            downloadManager?.let { it.start(info) }
        }
    }

    /**
     * Uses the same mobile-data gate as startDownload but calls resume, so accepting the prompt in
     * either one also unlocks the other.
     */
    private fun resumeDownload(info: DownloadMediaInfo) {
        if(notWifiDownload==0 && !Utils.isWifiConnect(this) ){
            Utils.show(this,"流量提醒","你现在没有WiFi，是否使用流量下载？",object : OnClickListener {
                override fun onClick(dialog: MaterialDialog, choice: Boolean) {
                    if(choice){
                        notWifiDownload = 1
                        downloadManager?.let {  it.resume(info) }
                    }else{
                        dialog.dismiss()
                    }
                }

            })
        }else{
            downloadManager?.let { it.resume(info) }
        }
    }

    private fun stopDownload(info: DownloadMediaInfo) {
        downloadManager?.let { it.stop(info) }
    }

    private fun deleteDownload(info: DownloadMediaInfo) {
        downloadManager?.let { it.delete(info) }
    }

    /**
     * Calls clearProvider and removes this activity from both the manager's listeners and the
     * provider's observers, pairing with the registrations made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadManager?.clearProvider()
        downloadManager?.removeDownloadInfoListener(this)
        DownloadDataProvider.getInstance().deleteObserver(this)
    }
}
