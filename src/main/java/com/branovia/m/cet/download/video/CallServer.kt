/*
 * Manages file downloads through one NoHttp download queue with five worker threads, keyed by an
 * integer id called the sign. Each download overload builds a resumable request, records it in
 * downloadRequestList as a one-entry map from sign to request, and adds it to the queue, so
 * cancelBySign can later find and cancel it. The overload taking a DownloadFinishListener also
 * writes progress, speed and the final path into the matching OndemandData row on the disk IO
 * executor. downloadListen fetches listen-and-read files into a separate music folder and replaces
 * an existing file only when the URL's version parameter differs from the one saved in
 * preferences.
 */
package com.branovia.m.cet.download.video

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.AppExecutors
import com.branovia.m.cet.di.persistence.AppDatabase
import com.branovia.m.cet.di.persistence.video.OndemandData
import com.branovia.m.cet.di.persistence.video.OndemandDataDao
import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.ondemand.ui.widget.OndemandEntity
import com.yanzhenjie.nohttp.Headers
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.download.DownloadQueue
import com.yanzhenjie.nohttp.download.DownloadRequest
import com.yanzhenjie.nohttp.download.SimpleDownloadListener
import java.io.File
import java.math.BigDecimal

class CallServer private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var callServer: CallServer? = null

        /**
         * The context passed on the first call is kept by the singleton, and contexts passed later
         * are ignored.
         */
        fun getInstance(context: Context): CallServer {
            if (callServer == null) {
                synchronized(this) {
                    if (callServer == null) {
                        callServer = CallServer(context)
                    }
                }
            }
            return callServer!!
        }
    }

    /**
     * Each element maps exactly one sign to its request, and cancelBySign scans every element, so
     * several requests under the same sign are all cancelled.
     */
    private val downloadRequestList: MutableList<HashMap<Int, DownloadRequest>> = mutableListOf()

    private val downloadQueue: DownloadQueue by lazy {
        NoHttp.newDownloadQueue(5)
    }

    val cacheDir: String by lazy {
        StringBuilder().apply {
            append(this@CallServer.context.externalCacheDir?.absolutePath)
            append(File.separator)
            append("oldDown")
        }.toString()
    }


    private val ondemandDataDao: OndemandDataDao by lazy {
        AppDatabase.getInstance(context).ondemandDao()
    }

    /**
     * Reading cacheDir here evaluates its lazy path, and mkdirs also creates any missing parent
     * folders.
     */
    init {
        val file = File(cacheDir)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    private fun download(
        signWhat: String, url: String,
        onlyAudio: Boolean,
        downloadListener: SimpleDownloadListener
    ) {
        // An empty sign returns without queuing anything, and otherwise the sign must parse as an
        // Int for toInt below.
        if (signWhat.isEmpty()) {
            return
        }

        // Cancelling first leaves at most one request registered and queued under this sign.
        cancelBySign(signWhat.toInt())
        // The two true flags ask NoHttp for a range download and to delete an existing file of
        // that name. The file is named after the sign, e.g. sign 42 with onlyAudio gives 42.mp3,
        // otherwise 42.mp4.
        val downloadRequest: DownloadRequest = NoHttp.createDownloadRequest(
            url, cacheDir,
            "$signWhat" + if (onlyAudio) ".mp3" else ".mp4",
            true,
            true
        )
        hashMapOf<Int, DownloadRequest>(signWhat.toInt() to downloadRequest).apply {
            downloadRequestList.add(this)
        }


        /**
         * what用于区别下载，通常用于在多个下载时区分是哪个下载。
         * 因为在下载回调中你无法区分是哪个下载，所以请使用不同的Listener做不同的事，也就在listener中区分对应的下载；也可以使用同一个Listener，通过what来做不同的区分。
         */
        downloadQueue.add(signWhat.toInt(), downloadRequest, downloadListener)
    }

    @Deprecated("旧版点播详情页下载")
    fun download(
        item: OndemandEntity.AlbumInfoEntity.ListEntity,
        downloadListener: SimpleDownloadListener
    ) {
        cancelBySign(item.cache_signWhat.toInt())
        val downloadRequest: DownloadRequest = NoHttp.createDownloadRequest(
            item.url, cacheDir,
            "${item.cache_signWhat}.mp4",
            true,
            true
        )
        hashMapOf<Int, DownloadRequest>(item.cache_signWhat.toInt() to downloadRequest).apply {
            downloadRequestList.add(this)
        }

        downloadQueue.add(item.cache_signWhat.toInt(), downloadRequest, downloadListener)
    }

    fun download(item: OndemandData, downloadListener: SimpleDownloadListener) {
        // item.id serves as both the sign and the file name, e.g. id 7 downloads to 7.mp4 in
        // cacheDir.
        cancelBySign(item.id.toInt())
        val downloadRequest: DownloadRequest = NoHttp.createDownloadRequest(
            item.url, cacheDir,
            "${item.id}.mp4",
            true,
            true
        )
        hashMapOf<Int, DownloadRequest>(item.id.toInt() to downloadRequest).apply {
            downloadRequestList.add(this)
        }

        downloadQueue.add(item.id.toInt(), downloadRequest, downloadListener)
    }

    /**
     * Unlike the other overloads, this one takes the file name from the caller and does not cancel
     * an earlier request with the same sign first.
     */
    fun download(
        signWhat: Int, url: String, fileName: String,
        downloadListener: SimpleDownloadListener
    ) {
        val downloadRequest: DownloadRequest =
            NoHttp.createDownloadRequest(
                url,
                cacheDir,
                fileName,
                true,
                true
            )
        hashMapOf<Int, DownloadRequest>(signWhat to downloadRequest).apply {
            downloadRequestList.add(this)
        }


        /**
         * what用于区别下载，通常用于在多个下载时区分是哪个下载。
         * 因为在下载回调中你无法区分是哪个下载，所以请使用不同的Listener做不同的事，也就在listener中区分对应的下载；也可以使用同一个Listener，通过what来做不同的区分。
         */
        downloadQueue.add(signWhat, downloadRequest, downloadListener)
    }


    /**
     * Cancels and unregisters every recorded request under the sign, then asks the queue to cancel
     * by that sign. When downloadRequestList is empty nothing is called, not even the queue. Any
     * exception is printed and swallowed.
     */
    fun cancelBySign(signWhat: Int) {
        try {
            if (downloadRequestList.isNotEmpty()) {
                val temList = mutableListOf<HashMap<Int, DownloadRequest>>()
                // Iterating a copy lets matching entries be removed from downloadRequestList
                // without a ConcurrentModificationException.
                temList.addAll(downloadRequestList)

                for (item in temList) {
                    if (item.containsKey(signWhat)) {

                        LogUtil.e("下载类管理 cancelBySign: $signWhat")
                        item[signWhat]?.cancel()
                        downloadRequestList.remove(item)
                    }
                }

                /***
                 * 强制为签列队添加类的签唯前所有任务（在列队中，在执行中则都一样）都立刻停止
                 */
                downloadQueue.cancelBySign(signWhat)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun quitStop() {
        // Only the queue is stopped, and entries in downloadRequestList stay recorded.
        downloadQueue.stop()
    }


    fun download(
        signWhat: String, url: String,
        onlyAudio: Boolean,
        downloadListener: DownloadFinishListener
    ) {
        // The wrapping listener mirrors progress into the OndemandData row whose id equals the
        // sign and tells downloadListener on finish. Other callbacks keep the
        // SimpleDownloadListener defaults.
        download(signWhat, url, onlyAudio, object :
            SimpleDownloadListener() {
            override fun onProgress(what: Int, progress: Int, fileCount: Long, speed: Long) {
                LogUtil.e(
                    "downloadOndemand onProgress what:" + what
                            + " progress:" + progress
                            + " fileCount:" + fileCount
                            + " speed:" + speed
                )

                // Database access runs on the disk IO executor, and a sign with no matching row is
                // skipped.
                AppExecutors.getInstance().diskIO().execute {
                    ondemandDataDao.get(what.toString())?.let { data ->
                        //保留两位小数
                        val saveSpeed =
                            BigDecimal((speed / 1024.0) / 1024.0).setScale(2, 4).toPlainString()
                        data.speed = saveSpeed
                        data.downloadProgress = progress.toString()
                        // Status "1" is written on every progress update and "2" on finish.
                        data.downloadStatus = "1"
                        ondemandDataDao.insertCourse(data)
                    }
                }
            }

            override fun onFinish(what: Int, filePath: String) {
                LogUtil.e("downloadOndemand onFinish what:" + what + " filePath:" + filePath)
                AppExecutors.getInstance().diskIO().execute {
                    ondemandDataDao.get(what.toString())?.let {
                        it.filePath = filePath
                        it.downloadStatus = "2"
                        it.speed = ""
                        ondemandDataDao.insertCourse(it)
                    }
                    // downloadListener runs on the disk IO thread after the row update, even when
                    // no row matched.
                    downloadListener.onFinish(what.toString(), filePath)
                }
            }

        })
    }


    interface DownloadFinishListener {
        fun onFinish(sign: String, filePath: String)
    }


    /**
     * 下载听读文件。注：仅支持下载 没有下载过听读文件或听读文件已经更新过的听读文件
     * @param url 听读文件下载地址
     */
    fun downloadListen(url: String?, downloadListener: SimpleDownloadListener) {

        // Null or empty URLs, and URLs without a slash, return before any request is queued. An
        // exception thrown later is printed and the download is skipped.
        if (url.isNullOrEmpty()) {
            return
        }
        val what = 3022
        // The fixed sign means each new listen download cancels the one before it.
        cancelBySign(what)

        try {
            // Shadows the cacheDir property, so listen files go into a ListenAndRead folder under
            // the external music directory rather than oldDown.
            val cacheDir = StringBuilder().apply {
                append(CETApplication.mcontext?.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.absolutePath)
                append(File.separator)
                append("ListenAndRead")
            }.toString()
            val lastSeparatorIndex = url.lastIndexOf('/')
            if (lastSeparatorIndex == -1) {
                return
            }
            var fileName: String
            var isUpdate = false
            var newVersionDes: String? = null
            val parse = Uri.parse(url)
            // The file name is the text after the last slash, cut before the query when there is
            // one, e.g. a URL ending /books/unit1.zip?v=3 gives unit1.zip with version 3.
            if (parse.queryParameterNames.isNullOrEmpty()) {
                fileName = url.substring(lastSeparatorIndex + 1, url.length)
            } else {
                fileName = url.substring(lastSeparatorIndex + 1, url.indexOf("?"))

                // With no v parameter, or when v equals the saved preference, isUpdate stays false
                // and the caller's listener is used unchanged.
                val curVersionDes = parse.getQueryParameter("v")
                if (!curVersionDes.isNullOrEmpty()) {
                    val localVersionDes =
                        Utils.getStringPreference(
                            context,
                            "listenAndReadPrefix_$fileName",
                            ""
                        )
                    // The new version is stored when the download finishes, not before it starts.
                    if (localVersionDes != curVersionDes) {
                        isUpdate =
                            true
                        newVersionDes = curVersionDes
                    }
                }
            }

            val downloadRequest: DownloadRequest =
                NoHttp.createDownloadRequest(url, cacheDir, fileName, true, isUpdate)
            hashMapOf<Int, DownloadRequest>(what to downloadRequest).apply {
                downloadRequestList.add(this)
            }
            // A val copy lets the listener below capture a non-null String for the preference
            // write.
            val savedVersionDes = newVersionDes
            // When there is no new version to save, the caller's listener is queued directly.
            // Otherwise a wrapper forwards every callback and, on finish, stores the version
            // before calling onFinish.
            val listener: SimpleDownloadListener = if (savedVersionDes == null) downloadListener else object :
                SimpleDownloadListener() {
                override fun onDownloadError(what: Int, exception: Exception?) =
                    downloadListener.onDownloadError(what, exception)

                override fun onStart(what: Int, isResume: Boolean, rangeSize: Long, responseHeaders: Headers?, allCount: Long) =
                    downloadListener.onStart(what, isResume, rangeSize, responseHeaders, allCount)

                override fun onProgress(what: Int, progress: Int, fileCount: Long, speed: Long) =
                    downloadListener.onProgress(what, progress, fileCount, speed)

                override fun onFinish(what: Int, filePath: String?) {
                    //记录 听读版本描述
                    Utils.setStringPreference(
                        context, "listenAndReadPrefix_" +
                                "$fileName", savedVersionDes
                    )
                    downloadListener.onFinish(what, filePath)
                }

                override fun onCancel(what: Int) = downloadListener.onCancel(what)
            }
            downloadQueue.add(what, downloadRequest, listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
