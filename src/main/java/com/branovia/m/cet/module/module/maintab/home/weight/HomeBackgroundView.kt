/*
 * Shows the home screen background as either a static image or a Lottie animation, and caches a
 * downloadable zip of assets for later calls. setUp picks which of the two stacked child views is
 * visible from data.type. It falls back to the bundled home_bg drawable on null data, an unknown
 * type or a load exception, and then starts the zip download. Each asset is read from
 * cacheDir/cetBackground/<name> when that file exists, otherwise from the remote path. The freshly
 * downloaded zip is unzipped into cacheDir only after display has started, so it can only affect
 * later setUp calls.
 */
package com.branovia.m.cet.module.module.maintab.home.weight

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.LottieUtil
import com.branovia.m.cet.global.utils.ZipUtil
import com.branovia.m.cet.module.module.data.Background
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

/**
 * 首页背景图控件
 */
class HomeBackgroundView : FrameLayout {

    private lateinit var imageView:ImageView
    private lateinit var lottieAnimationView:LottieAnimationView
    /**
     * App-specific external Downloads directory; it is the root for both the downloaded zip and
     * the extracted asset files.
     */
    private var cacheDir:String = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
    private val zipFileName:String = "cetBackground"

    constructor(context:Context):super(context)

    constructor(context:Context,attributeSet: AttributeSet):super(context,attributeSet)

    /**
     * Runs for both constructors, after the property initializers, so cacheDir is already set;
     * creating the directory up front lets the downloader write the zip there.
     */
    init {
        val file = File(cacheDir)
        if(!file.exists()){
            file.mkdirs()
        }
        // attachToRoot is true, so the layout's children become children of this FrameLayout and
        // the lookups below search that tree.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_background, this, true)
        lottieAnimationView = view.findViewById(R.id.lottie_home_bg)
        imageView = view.findViewById(R.id.iv_home_bg)
    }

    /**
     * 数据初始化
     * @param data
     */
    fun setUp(data:Background?){
        if(data == null){
            lottieAnimationView.visibility = View.INVISIBLE
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.home_bg)
            return
        }
        // Both views are hidden first so that only the branch chosen below makes one visible.
        imageView.visibility = View.INVISIBLE
        lottieAnimationView.visibility = View.INVISIBLE
        val type = data.type
        when(type){
            "image"->{
                displayImageResource(data.scheme,data.image_name)
                imageView.visibility = View.VISIBLE
            }
            "lottie"->{
                lottieAnimationView.visibility = View.VISIBLE
                displayLottieResource(data.scheme,data.image_name)
            }
            else->{
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.home_bg)
            }
        }
        // Called for every non-null data, whatever its type, so even the fallback branch can fetch
        // assets for a later call.
        downloadResources(data.zip_url)
    }

    /**
     * 显示图片
     * @param remotePath 远程路径
     * @param fileName 图片名称
     */
    private fun displayImageResource(remotePath:String?,fileName:String?){
        try {
            // Example: cacheDir "/d/Download" and fileName "bg.png" give
            // "/d/Download/cetBackground/bg.png"; if that file is missing, the remote path is
            // remotePath + "/" + "bg.png".
            val file = File(cacheDir+ File.separator + zipFileName + File.separator + fileName)
            if (file.exists()) {
                AppGlideUtils.disPlay(imageView,file.absolutePath, R.drawable.home_bg)
            }else{
                AppGlideUtils.disPlay(imageView,remotePath + File.separator + fileName, R.drawable.home_bg)
            }
        }catch (e:Exception){
            e.printStackTrace()
            imageView.setImageResource(R.drawable.home_bg)
        }
    }

    /**
     * 显示Lottie动画
     * @param path 远程路径
     * @param fileName 图片名称
     */
    private fun displayLottieResource(path:String?,fileName:String?){
        try {
            // Same local-then-remote lookup as displayImageResource, using the same cetBackground
            // folder.
            val file = File(cacheDir+ File.separator + zipFileName + File.separator + fileName)
            if (file.exists()) {
                LottieUtil.getInstance().loadLocalAnimation(lottieAnimationView,file.absolutePath)
            }else{
                LottieUtil.getInstance().loadNetAnimation(lottieAnimationView,path + File.separator + fileName)
            }
        }catch (e:Exception){
            e.printStackTrace()
            // On failure this switches back to the static fallback image, undoing the visibility
            // set by setUp.
            lottieAnimationView.visibility = View.INVISIBLE
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.home_bg)
        }
    }

    /**
     * 下载资源
     * @param url 远程资源路径
     */
    private fun downloadResources(url:String?){
        if(url == null) return
        // A URL already recorded under "home_bg_resource" is skipped, so an unchanged zip_url
        // downloads only once.
        if(Utils.getStringPreference(context,"home_bg_resource","")==url) return
        FileDownloader.getImpl().create(url).also {
            // The zip is always written to cacheDir/cetBackground.zip, so each new download
            // replaces the previous archive.
            it.setPath(cacheDir+ File.separator + zipFileName + ".zip")
        }.setListener(object :FileDownloadListener(){
            // The remaining callbacks do nothing; a failed download records no URL, so setUp tries
            // it again on its next call.
            override fun warn(task: BaseDownloadTask?) {}

            override fun completed(task: BaseDownloadTask?) {
                try {
                    // The URL is stored only after unzipping succeeds, so if unzipping throws,
                    // that URL is fetched again next time.
                    ZipUtil.unzipFile(task?.path,cacheDir+ File.separator)
                    Utils.setStringPreference(context,"home_bg_resource",url)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

            override fun error(task: BaseDownloadTask?, e: Throwable?) {}

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

        }).start()
    }

}
