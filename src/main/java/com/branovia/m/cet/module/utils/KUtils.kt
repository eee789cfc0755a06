/*
 * Saves a network response body to a file and makes sure a folder exists at a given path. The
 * write hands the stream to a background thread. The folder helpers run on the caller's thread,
 * and the String overload only checks for an empty path before passing on to the File overload.
 */
package com.branovia.m.cet.module.utils

import android.text.TextUtils
import com.branovia.m.cet.base.utils.log.LogUtil
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

class KUtils {
    companion object {
        /**
         * 写入文件
         */
        fun writeResponseBodyToDisk(response: ResponseBody, file: File) {
            // The copy runs on its own thread, so this returns at once with no completion signal;
            // a failure is logged, reported to Bugly and deletes the partial file.
            Thread {
                // Any earlier file at this path is deleted before the new copy is written.
                if (file.exists()) {
                    file.delete()
                }
                val inputStream = response.byteStream()
                val fileSize = response.contentLength()
                var os: FileOutputStream? = null
                try {
                    os = FileOutputStream(file)
                    val fileReader = ByteArray(4096)
                    var fileSizeDownloaded: Long = 0
                    var read = 0
                    // Reads up to 4096 bytes per pass and stops when read returns -1 at end of
                    // stream.
                    while (read != -1) {
                        read = inputStream.read(fileReader)
                        if (read != -1) {
                            os.write(fileReader, 0, read)
                            fileSizeDownloaded += read.toLong()
                            // Logs percent done from bytes so far and the declared length, e.g.
                            // 2048 of 8192 bytes logs 25.
                            LogUtil.e(file.name + "当前进度:" + fileSizeDownloaded * 100 / fileSize)
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("我的缓存:" + e.message)
                    CrashReport.postCatchedException(e)
                    file.delete()
                } finally {
                    // Both streams are closed here whether the copy finished or failed.
                    try {
                        inputStream?.close()
                        os?.close()
                    } catch (e: Exception) {
                        LogUtil.e("我的缓存:finally" + e.message)
                        CrashReport.postCatchedException(e)
                    }
                }
            }.start()
        }

        //创建文件夹
        fun createFolder(folderPath: String): Boolean {
            // A null or empty path returns false without touching the disk.
            return if (!TextUtils.isEmpty(folderPath)) {
                createFolder(File(folderPath))
            } else {
                false
            }
        }

        //创建文件夹
        fun createFolder(targetFolder: File): Boolean {
            // Returns true when a folder is already there or was created.
            return if (targetFolder.exists()) {
                if (targetFolder.isDirectory) {
                    true
                } else {
                    // A plain file with the folder's name is removed so mkdirs can create the
                    // folder in its place.
                    targetFolder.delete()
                    targetFolder.mkdirs()
                }
            } else {
                targetFolder.mkdirs()
            }
        }
    }
}
