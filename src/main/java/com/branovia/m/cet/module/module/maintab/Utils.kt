/*
 * Gathers unrelated app-wide helpers in one companion object: resetting HTTP cookies, reading and
 * writing string preferences, loading images with Glide, tinting, alpha and gradient helpers, time
 * formatting and parsing, list chunking, HTML rendering, a pulse animation, network checks,
 * ExoPlayer construction, confirmation dialogs and opening notification settings. The companion
 * holds only constants and no mutable state. What the methods share is outside storage, mainly the
 * preferences file named by DEFAULT_FILENAME, which setStringPreference writes and
 * getStringPreference reads. Most image loaders go through GlideApp with CETApplication.mcontext
 * and keep the view's current drawable as placeholder. Many helpers return early or fall back to a
 * default on null, empty or failing input, and several print and swallow exceptions instead of
 * throwing.
 */
package com.branovia.m.cet.module.module.maintab

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Process
import android.preference.PreferenceManager
import android.text.Html
import android.text.Spannable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import com.afollestad.materialdialogs.MaterialDialog
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.github.florent37.viewanimator.ViewAnimator
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.DisplayUtil
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.RestApi
import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.global.utils.PersistentCookieStore
import com.branovia.m.cet.module.utils.image.GlideApp
import com.branovia.m.cet.module.utils.image.GlideImageGetter
import com.lzy.okgo.OkGo
import com.tencent.bugly.crashreport.CrashReport

import java.io.File
import java.net.CookieHandler
import java.net.CookiePolicy
import java.util.Formatter
import java.util.Locale
import java.util.regex.Pattern

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Holds nothing but a companion object, so every helper is called as Utils.name with no instance
 * to create or manage.
 */
class Utils {
    companion object {
        const val COOKIE_PREFS = "CookiePrefsFile"
        const val dialogNotification = "dialogNotification"

        /**
         * Resets cookie handling in four steps. It empties the persistent cookie store and OkGo's
         * cookie database, then installs a new java.net.CookieManager that accepts every cookie as
         * the process default. Last, it points OkGo at RestApi's client. Any exception is printed
         * and swallowed, so a failure partway leaves the earlier steps in effect, for example
         * cookies already deleted while the old default handler stays installed.
         */
        fun synchronizedCookie() {
            try {
                val store: PersistentCookieStore
                //创建一个持久化的cookies保存工具
                store = PersistentCookieStore(CETApplication.mcontext)
                //移除所有的cookies
                store.removeAll()
                // Clears OkGo's own cookie table as well, so neither store carries old cookies
                // into the manager installed below.
                com.lzy.okgo.db.CookieManager.getInstance().deleteAll()
                //创建一个cookies管理器
                val cookieManager = java.net.CookieManager(//配置持久化的cookies存储器
                        PersistentCookieStore(CETApplication.mcontext), //配置cookies的策略为：所有的cookies都接受
                        CookiePolicy.ACCEPT_ALL)
                //将自定义的管理器设为默认的CookieHandler
                CookieHandler.setDefault(cookieManager)
                //让OkGo使用RestApi的client
                OkGo.getInstance().okHttpClient = RestApi.getClient()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Here key is a preferences file name, not an entry key. Every entry in that file is
         * removed. A null context makes this a no-op.
         */
        fun clearPreWithKey(activity: Context?, key: String) {

            if (activity == null) {
                return
            }
            // Mode 0 is Context.MODE_PRIVATE.
            val mPrefs = activity.getSharedPreferences(key, 0)
            if (mPrefs == null) {
                return
            }
            val Ed = mPrefs.edit()
            Ed.clear()
            // commit writes to disk on the calling thread before returning. Its success flag is
            // ignored here.
            Ed.commit()
        }

        const val HOME_BG_RESOURCE_URL = "home_bg_resource"
        const val HOME_GUIDE_DIALOG = "home_guide_dialog"
        const val ALBUM_URL_TEMP = "album_url_temp"
        const val RegistrationId = "registrationId"

        const val LIVE_SHOW_LANDSCAPE_CHAT = "live_show_landscape_chat"
        const val guide5Activity = "Guide5Activity"
        const val areNotificationsEnabled = "areNotificationsEnabled"

        /**
         * Writes into the DEFAULT_FILENAME file, which getStringPreference reads.
         * getDefaultStringPreference reads a different file and will not see values stored here. A
         * null context drops the write silently.
         */
        fun setStringPreference(activity: Context?, key: String, value: String) {
            if (activity == null) {
                return
            }
            val mPrefs = activity.getSharedPreferences(DEFAULT_FILENAME, 0)
            if (mPrefs == null) {
                return
            }
            val Ed = mPrefs.edit()
            Ed.putString(key, value)
            Ed.commit()
        }

        /**
         * Reads from the same DEFAULT_FILENAME file that setStringPreference writes. A null
         * context or a missing key yields defaultValue.
         */
        fun getStringPreference(activity: Context?, key: String, defaultValue: String): String {
            if (activity == null) {
                return defaultValue
            }
            val mPrefs = activity.getSharedPreferences(DEFAULT_FILENAME, 0)
            if (mPrefs == null) {
                return defaultValue
            }
            val dataStr = mPrefs.getString(key, defaultValue)
            // getString is nullable to Kotlin, and the elvis keeps the non-null return type.
            return dataStr ?: defaultValue
        }

        /**
         * Reads the app's default preferences file from PreferenceManager, which is separate from
         * DEFAULT_FILENAME. No setter in this class writes there.
         */
        fun getDefaultStringPreference(activity: Context?, key: String, defaultValue: String): String {
            if (activity == null) {
                return defaultValue
            }
            val mPrefs = PreferenceManager.getDefaultSharedPreferences(activity) ?: return defaultValue
            val dataStr = mPrefs.getString(key, defaultValue)
            return dataStr ?: defaultValue
        }


        /**
         * Shared file name for setStringPreference and getStringPreference. Renaming it strands
         * every value already stored under the old name.
         */
        const val DEFAULT_FILENAME = "XWGCET"

        /**
         * SRC_ATOP paints the color only where the image is opaque, so the icon keeps its shape
         * and transparency but takes on colorPrimary.
         */
        fun setColorFilter(imageView: ImageView) {
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

        fun setColorFilter(imageView: ImageView, color: Int) {
            imageView.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

        /**
         * Changes the passed drawable in place and returns nothing, so the caller keeps using the
         * same instance.
         */
        fun setColorFilter(context: Context, drawable: Drawable) {
            drawable.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

        /**
         * Every loader here passes CETApplication.mcontext to GlideApp.with rather than the view's
         * context, so the request follows that context's lifecycle. Using img.drawable as
         * placeholder keeps the current image on screen while the new one loads.
         * DiskCacheStrategy.RESOURCE caches only the decoded, transformed result.
         */
        fun load(img: ImageView, file: File) {
            GlideApp.with(CETApplication.mcontext)
                    .load(file)
                    .placeholder(img.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * A file that does not exist starts no request, so the view keeps whatever it showed.
         * RoundedCornersTransformation(radius, 0) rounds all corners with no margin.
         */
        fun load(img: ImageView, file: File, radius: Int) {
            if (file.exists()) {
                GlideApp.with(CETApplication.mcontext)
                        .load(file)
                        .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, 0)))
                        .placeholder(img.drawable)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(img)
            }
        }

        /**
         * A null drawable starts no request.
         */
        fun load(img: ImageView, drawable: Drawable?, radius: Int) {
            if (drawable == null) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .load(drawable)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, 0)))
                    .placeholder(img.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * A null or empty URL starts no request and leaves the view unchanged.
         */
        fun load(img: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .load(url)
                    .placeholder(img.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * asGif makes Glide decode the source as an animated GIF. No diskCacheStrategy is set
         * here, so Glide's default applies.
         */
        fun loadGif(img: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .asGif()
                    .load(url)
                    .placeholder(img.drawable)
                    .into(img)
        }

        /**
         * Same as the plain URL loader, with all four corners rounded by radius pixels and no
         * margin.
         */
        fun load(img: ImageView, url: String?, radius: Int) {
            if (url.isNullOrEmpty()) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, 0)))
                    .placeholder(img.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * marginRadius insets the image inside its bounds, and cornerType picks which corners get
         * startRadius.
         */
        fun load(img: ImageView, url: String?, startRadius: Int, marginRadius: Int, cornerType: RoundedCornersTransformation.CornerType) {
            if (url.isNullOrEmpty()) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(startRadius, marginRadius, cornerType)))
                    .placeholder(img.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * listener receives the load result. Under Glide's RequestListener contract, returning
         * true from onResourceReady or onLoadFailed stops Glide from updating img itself.
         */
        fun loadBitmap(img: ImageView, url: String?, startRadius: Int, cornerType: RoundedCornersTransformation.CornerType, listener: RequestListener<Bitmap>) {
            if (url.isNullOrEmpty()) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(startRadius, 0, cornerType)))
                    .placeholder(img.drawable)
                    .listener(listener)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * Drawable counterpart of the URL loader above, despite the parameter name url. A null
         * drawable returns without loading.
         */
        fun load(img: ImageView, url: Drawable?, startRadius: Int, marginRadius: Int, cornerType: RoundedCornersTransformation.CornerType) {
            if (url == null) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(startRadius, marginRadius, cornerType)))
                    .placeholder(img.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * Skips both memory and disk caches, so every call decodes again. centerCrop fills the
         * view and crops the overflow. No placeholder is set.
         */
        fun loadBigBitmap(img: ImageView, url: Drawable) {
            GlideApp.with(CETApplication.mcontext)
                    .asBitmap()
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .centerCrop()
                    .into(img)
        }


        /**
         * Uses a fixed default icon as placeholder instead of the view's current drawable, so the
         * view shows that icon while loading.
         */
        fun loadBitmap(img: ImageView, url: String?, listener: RequestListener<Bitmap>) {
            if (url.isNullOrEmpty()) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.mipmap.home_page_default_function)
                    .listener(listener)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * Same as the listener loader above, but rounds all corners by radius with no margin.
         */
        fun loadRadiusBitmap(img: ImageView, url: String?, radius: Int, listener: RequestListener<Bitmap>) {
            if (url.isNullOrEmpty()) {
                return
            }
            GlideApp.with(CETApplication.mcontext)
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, 0)))
                    .placeholder(R.mipmap.home_page_default_function)
                    .listener(listener)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * url is an Android resource id, not a string. Glide loads it as a resource.
         */
        fun loadFileCorp(img: ImageView, url: Int, startRadius: Int, cornerType: RoundedCornersTransformation.CornerType) {
            GlideApp.with(CETApplication.mcontext)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(startRadius, 0, cornerType)))
                    .placeholder(img.drawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(img)
        }

        /**
         * Linear scan for the swatch with the largest population. A null palette or an empty
         * swatch list gives null. The strict > keeps the first of equal swatches: populations 5,
         * 9, 9 return the first 9.
         */
        fun getMostPopulousSwatch(palette: Palette?): Palette.Swatch? {
            var mostPopulous: Palette.Swatch? = null
            if (palette != null) {
                for (swatch in palette!!.getSwatches()) {
                    if (mostPopulous == null || swatch.getPopulation() > mostPopulous!!.getPopulation()) {
                        mostPopulous = swatch
                    }
                }
            }
            return mostPopulous
        }

        /**
         * Scales only the alpha channel and leaves red, green and blue as they are. Example:
         * 0x80FF0000 has alpha 128, and factor 0.5 gives round(64.0) = 64. Factor 0 makes the
         * color fully transparent.
         */
        fun adjustAlpha(color: Int, factor: Float): Int {
            val alpha = Math.round(Color.alpha(color) * factor)
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            return Color.argb(alpha, red, green, blue)
        }

        /**
         * Both colors go through Color.parseColor, which accepts forms like #RRGGBB or #AARRGGBB
         * and throws IllegalArgumentException on anything it cannot parse. Nothing catches that
         * here. Any previous background is replaced.
         */
        fun setGradient(root: View, orientation: GradientDrawable.Orientation, startColor: String, endColor: String) {

            val gradientDrawable = GradientDrawable(orientation,
                    intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)))
            root.background = gradientDrawable
        }


        /**
         * Always formats hours, minutes and seconds, adding a literal leading 0 when hours are
         * below 10. Example: 3,725,000 ms gives 3725 s, which is 1 h, 2 min, 5 s, shown as
         * "01:02:05". 36,000,000 ms gives "10:00:00".
         */
        fun stringForTime(timeMs: Long): String {
            val formatBuilder = StringBuilder()
            val formatter = Formatter(formatBuilder, Locale.getDefault())
            val totalSeconds = timeMs / 1000

            val seconds = (totalSeconds % 60).toInt()
            val minutes = (totalSeconds / 60 % 60).toInt()
            val hours = (totalSeconds / 3600).toInt()

            formatBuilder.setLength(0)
            return if (hours >= 10) formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() else formatter.format("0%d:%02d:%02d", hours, minutes, seconds).toString()
        }

        /**
         * Formats minutes within the hour and seconds only, so whole hours are dropped. Example:
         * 3,725,000 ms gives minutes (3725 / 60) % 60 = 2 and seconds 5, shown as "02:05". The 0
         * prefix pads minutes below 10.
         */
        fun stringForHour(timeMs: Long): String {
            val formatBuilder = StringBuilder()
            val formatter = Formatter(formatBuilder, Locale.getDefault())
            val totalSeconds = timeMs / 1000

            val seconds = (totalSeconds % 60).toInt()
            val minutes = (totalSeconds / 60 % 60).toInt()

            formatBuilder.setLength(0)
            return if (minutes >= 10) formatter.format("%d:%02d", minutes, seconds).toString() else formatter.format("0%d:%02d", minutes, seconds).toString()
        }

        /**
         * Inverse of stringForTime for input like "H:M:S". Example: "01:02:05" gives (3600 + 120 +
         * 5) × 1000 = 3,725,000 ms. An empty string returns 0. Fewer than three parts or a
         * non-numeric part throws inside the try, is reported and also yields 0. Parts after the
         * third are ignored.
         */
        fun timeForString(time: String): Long {
            if (time.isEmpty()) {
                return 0
            }
            try {
                val times = time.split(":")
                val hours = times[0].toInt()
                val minutes = times[1].toInt()
                val seconds = times[2].toInt()

                return ((hours * 60 * 60 + minutes * 60 + seconds) * 1000).toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                // Sends the caught exception to the crash-reporting SDK without ending the app.
                CrashReport.postCatchedException(e)
            }

            return 0
        }

        /**
         * 将一个list按每count个元素拆分成多个list,主要通过偏移量来实现的
         *
         * @param resList 要拆分的list
         * @param count 每个子list的元素个数
         * @return 拆分后的list, resList为null或count小于1时返回null
         */
        fun <T> split(resList: List<T>?, count: Int): List<List<T>>? {

            // Returns null for a null list or a count below 1. When the list fits in one chunk,
            // the original list object itself is the only element, not a copy. An empty list
            // therefore gives one empty chunk.
            if (resList == null || count < 1)
                return null
            val ret = ArrayList<List<T>>()
            val size = resList!!.size
            if (size <= count) { //数据量不足count指定的大小
                ret.add(resList)
            } else {
                // pre counts the full chunks and last counts the leftover elements. Example: size
                // 7, count 3 gives pre 2 and last 1, so the chunks are indices 0–2, 3–5 and 6.
                val pre = size / count
                val last = size % count
                //前面pre个集合，每个大小都是count个元素
                for (i in 0 until pre) {
                    val itemList = ArrayList<T>()
                    for (j in 0 until count) {
                        itemList.add(resList!![i * count + j])
                    }
                    ret.add(itemList)
                }
                //last的进行处理
                if (last > 0) {
                    val itemList = ArrayList<T>()
                    for (i in 0 until last) {
                        itemList.add(resList!![pre * count + i])
                    }
                    ret.add(itemList)
                }
            }
            return ret
        }

        /**
         * HTML parsing treats line breaks as whitespace, so each "\r\n" becomes <br /> first to
         * keep it. A lone "\n" is not converted. From API 24 on, FROM_HTML_MODE_LEGACY is passed
         * to get the same parsing as the older one-argument call.
         */
        fun setHtml(value: String): Spannable {
            return if (android.os.Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(value.replace("\r\n", "<br />"), Html.FROM_HTML_MODE_LEGACY) as Spannable
            } else {
                Html.fromHtml(value.replace("\r\n", "<br />")) as Spannable
            }
        }

        /**
         * Does not convert line breaks. Instead, img tags are resolved through a GlideImageGetter
         * bound to this TextView, and no tag handler is given.
         */
        fun setHtml(view: TextView, value: String): Spannable {
            return if (android.os.Build.VERSION.SDK_INT >= 24) {
                Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY, GlideImageGetter(view.context, view), null) as Spannable
            } else {
                Html.fromHtml(value, GlideImageGetter(view.context, view), null) as Spannable
            }
        }

        /**
         * Pulses the view from scale 1 to 1.1 and back over 600 ms. repeatCount -1 repeats it
         * without end, so the caller must keep the returned ViewAnimator to stop it.
         */
        fun startAnim(view: View): ViewAnimator {

            return ViewAnimator
                    .animate(view)
                    .scale(1f, 1.1f, 1f)
                    .duration(600)
                    .repeatCount(-1)
                    .start()
        }

        /**
         * Maps a permission to a short Chinese label for messages. Read and write storage share
         * one label, and any permission not listed gets the generic "权限".
         */
        fun getPermissionsString(perms: String): String {
            val s: String
            when (perms) {

                Manifest.permission.READ_EXTERNAL_STORAGE //存储权限
                -> s = "存储权限"

                Manifest.permission.READ_PHONE_STATE -> s = "电话权限"
                Manifest.permission.CAMERA ->
                    //照相机权限
                    s = "相机权限"

                Manifest.permission.WRITE_EXTERNAL_STORAGE //存储权限
                -> s = "存储权限"
                Manifest.permission.RECORD_AUDIO ->
                    //录音权限
                    s = "录音权限"
                else -> s = "权限"
            }
            return s
        }


        /**
         * Uses the application context. No active network, a disconnected one, or any exception
         * from the lookup all give false.
         */
        fun hasNetWork(): Boolean {

            try {
                val connMgr = CETApplication.mcontext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connMgr.activeNetworkInfo
                return if (networkInfo != null && networkInfo.isConnected) {
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }


        const val APP_PACKAGE_QQ = "com.tencent.mobileqq"
        const val APP_PACKAGE_WECHAT = "com.tencent.mm"
        const val APP_PACKAGE_SINA = "com.sina.weibo"

        const val authFast = "fast"

        const val playRecord = "PromoteDetailPlayRecord"

        const val LISTEN_AND_READ_AUDIO_VERSION_PREFIX = "listenAndReadPrefix_"
        const val LISTEN_AND_READ_LAST_PRACTICE_ID = "listenAndReadLastPracticeId"
        const val LISTEN_AND_READ_LAST_PRACTICE_NAV = "listenAndReadLastPracticeNav"
        const val courseFirstDialog = "CourseFirstDialog"
        const val courseFirstType1 = "CourseFirstType1Dialog"
        const val courseFirstType2 = "CourseFirstType2Dialog"
        const val customPlanDialog = "CustomPlanDialog"

        /**
         * Does nothing for a null sourceType. For "mp3" it shows the view: shouldPlay false pauses
         * on the current frame, while true restarts from scratch, resizes to 150 dp square and
         * loops without end. Any other type hides the view with GONE, so it takes no layout space.
         */
        fun mp3Anim(lottieAV: LottieAnimationView, sourceType: String?, shouldPlay: Boolean) {
            if (sourceType == null) {
                return
            }
            if (sourceType == "mp3") {
                lottieAV.visibility = View.VISIBLE
                if (!shouldPlay) {
                    lottieAV.pauseAnimation()
                } else {
                    // Cancelling first resets the old playback, so the new composition starts from
                    // its first frame.
                    lottieAV.cancelAnimation()

                    val params = lottieAV.layoutParams
                    // Changes the existing layout params object in place. The new size shows on
                    // the view's next layout pass.
                    params.width = DisplayUtil.dp2px(lottieAV.context, 150f)
                    params.height = DisplayUtil.dp2px(lottieAV.context, 150f)
                    // Parses the asset on the calling thread. value is null if loading fails, and
                    // the view then keeps its previous composition.
                    val composition = LottieCompositionFactory.fromAssetSync(lottieAV.context, "vodaudio_anim.json").value
                    if (composition != null) {
                        lottieAV.setComposition(composition)
                    }
                    lottieAV.repeatCount = LottieDrawable.INFINITE
                    lottieAV.playAnimation()
                }
            } else {
                lottieAV.visibility = View.GONE
            }
        }

        /**
         * Opens a RawResourceDataSource only to get its resolved uri, which ExoPlayer's DataSource
         * reports only while open, then closes it. Playback reads through dataSourceFactory
         * instead. open throws if the resource cannot be opened. The returned player is prepared
         * but not started, and the caller owns its release.
         */
        @Throws(RawResourceDataSource.RawResourceDataSourceException::class)
        fun initPlayer(context: Context, rawRes: Int): SimpleExoPlayer {
            val dataSource = RawResourceDataSource(context)
            val dataSpec = DataSpec(
                    RawResourceDataSource.buildRawResourceUri(rawRes))
            dataSource.open(dataSpec)

            val bandwidthMeter = DefaultBandwidthMeter()
            val extractorsFactory = DefaultExtractorsFactory()
            val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(adaptiveTrackSelectionFactory)
            val bandwidthMeterAs = DefaultBandwidthMeter()
            val dataSourceFactory = DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeterAs)

            // The two nulls are the event handler and event listener, so no media source events
            // are reported.
            val mediaSource = ExtractorMediaSource(dataSource.uri, dataSourceFactory, extractorsFactory, null, null)
            dataSource.close()

            val player = ExoPlayerFactory.newSimpleInstance(context, trackSelector)

            player.prepare(mediaSource)
            return player
        }

        /**
         * Same construction as the raw-resource version, but with FileDataSource, so uri must
         * point to a local file. open fails for a missing file, and the exception reaches the
         * caller.
         */
        fun initPlayer(context: Context, uri: Uri): SimpleExoPlayer {

            // 根据资源的uri创建dataSource
            val dataSource = FileDataSource()
            val dataSpec = DataSpec(uri)
            dataSource.open(dataSpec)

            // 创建带宽计量
            val bandwidthMeter = DefaultBandwidthMeter()
            // 创建信息提取工具
            val extractorsFactory = DefaultExtractorsFactory()
            // 创建数据容量适配工厂
            val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            // 创建的trackSelector
            val trackSelector = DefaultTrackSelector(adaptiveTrackSelectionFactory)
            // 创建一个带宽计量者
            val bandwidthMeterAs = DefaultBandwidthMeter()
            // 创建自己的Factory
            val dataSourceFactory = DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeterAs)

            // 将dataSource的uri以及对应的信息提取工具给一个ExtractorMediaSource
            val mediaSource = ExtractorMediaSource(dataSource.uri, dataSourceFactory, extractorsFactory, null, null)
            dataSource.close()

            // 获取exoPlayer
            val player = ExoPlayerFactory.newSimpleInstance(context, trackSelector)

            // 设置播放资源
            player.prepare(mediaSource)
            return player
        }

        /**
         * Returns null for a null or empty URL. Note that the URL is logged before this check. The
         * player is prepared but not started, and the caller owns its release.
         */
        fun initPlayer(context: Context, url: String?): SimpleExoPlayer? {
            LogUtil.e("initPlayer url:" + url)
            if (url.isNullOrEmpty()) {
                return null
            }
            /* 创建带宽计量 */
            val bandwidthMeter = DefaultBandwidthMeter()
            /* 创建信息提取工具 */
            val extractorsFactory = DefaultExtractorsFactory()
            /* 创建数据容量适配工厂 */
            val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            /* 创建的trackSelector */
            val trackSelector = DefaultTrackSelector(adaptiveTrackSelectionFactory)
            /* 创建自己的Factory */
            val dataSourceFactory = DefaultHttpDataSourceFactory(
                    Util.getUserAgent(context, context.getString(R.string.app_name)),
                    null, 8000, 8000, true)

            /* 将url以及对应的信息提取工具给一个ExtractorMediaSource */
            val mediaSource = ExtractorMediaSource(Uri.parse(url), dataSourceFactory, extractorsFactory, null, null)
            /* 获取exoPlayer */
            val player = ExoPlayerFactory.newSimpleInstance(context, trackSelector)
            /* 设置播放资源 */
            player.prepare(mediaSource)
            if (player.playbackState == Player.STATE_ENDED) {
                player.release()
            }
            return player
        }

        /**
         * 取字符串中第一段连续的数字
         * 正则表达式
         */
        fun getNumber(content: String): String {
            var result = ""
            val pattern = Pattern.compile("\\d+")
            val m = pattern.matcher(content)
            if (m.find()) {
                result = m.group(0)
            }
            return result
        }

        /**
         * 取字符串中第一段连续的非数字字符
         * 正则表达式
         */
        fun getNotNum(content: String): String {
            var result = ""
            val pattern = Pattern.compile("\\D+")
            val m = pattern.matcher(content)
            if (m.find()) {
                result = m.group(0)
            }
            return result
        }


        /**
         * 用于判断当前网络是否可用
         */
        fun isNetworkAvailable(context: Context): Boolean {
            var result = false
            // 得到连接管理器对象
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)

            if (connectivityManager is ConnectivityManager) {
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    result = networkInfo.isConnected
                }
            }
            return result
        }


        /**
         * 判断当前是否wifi连接
         */
        fun isWifiConnect(context: Context): Boolean {
            var result = false
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = cm.getNetworkCapabilities(cm.activeNetwork)
                if (network != null) {
                    if (network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = true
                    }
                }
            } else {
                val activeNetwork = cm.activeNetworkInfo
                if (activeNetwork != null) {
                    if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                        result = true
                    }
                }
            }

            return result
        }


        /**
         * Shows a dialog with fixed 同意 and 取消 buttons that cannot be dismissed by tapping outside.
         * listener receives the dialog with true for the positive button and false for the
         * negative one.
         */
        fun show(context: Context, title: String, message: String, listener: OnClickListener) {
            val alert = MaterialDialog(context)
            alert.title(text = title)
            alert.message(text = message)
            alert.cornerRadius(literalDp = 10f)
            alert.positiveButton(text = "同意") {
                listener.onClick(it, true)
            }
            alert.negativeButton(text = "取消") {
                listener.onClick(it, false)
            }
            alert.cancelOnTouchOutside(false)
            alert.show()
        }

        /**
         * Same as above, with caller-supplied button labels.
         */
        fun show(context: Context, title: String, message: String, positiveButton: String, negativeButton: String, listener: OnClickListener) {
            val alert = MaterialDialog(context)
            alert.title(text = title)
            alert.message(text = message)
            alert.cornerRadius(literalDp = 10f)
            alert.positiveButton(text = positiveButton) {
                listener.onClick(it, true)
            }
            alert.negativeButton(text = negativeButton) {
                listener.onClick(it, false)
            }
            alert.cancelOnTouchOutside(false)
            alert.show()
        }

        /**
         * cancel decides only whether a tap outside closes the dialog. The buttons report as in
         * the other overloads.
         */
        fun show(context: Context, title: String, message: String, positiveButton: String, negativeButton: String, cancel: Boolean,
                 listener: OnClickListener) {
            val alert = MaterialDialog(context)
            alert.title(text = title)
            alert.message(text = message)
            alert.cornerRadius(literalDp = 10f)
            alert.positiveButton(text = positiveButton) {
                listener.onClick(it, true)
            }
            alert.negativeButton(text = negativeButton) {
                listener.onClick(it, false)
            }
            alert.cancelOnTouchOutside(cancel)
            alert.show()
        }


        /**
         * Looks up checkOpNoThrow on AppOpsManager by reflection so it can be called with an int
         * op code, passed as given with this app's uid and package. It returns true only for
         * MODE_ALLOWED. Any exception, such as a missing method or an unexpected return type, also
         * ends in true.
         */
        private fun canBackgroundStart(context: Context): Boolean {
            try {
                val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                val m = appOpsManager.javaClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java)
                val result = m.invoke(appOpsManager, 10021, Process.myUid(), context.packageName) as Int
                return result == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return true
        }

        /**
         * Reports whether the user has allowed notifications for this app at the app level.
         */
        fun areNotificationsEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }


        /**
         * Builds a notification-settings intent for this app. API 26 and above pass the package as
         * android.provider.extra.APP_PACKAGE. Older versions pass app_package and app_uid. Any
         * exception from building or starting the intent is printed and swallowed.
         */
        fun openNotification(context: Context) {
            try {
                val localIntent = Intent()
                if (Build.VERSION.SDK_INT >= 26) {
                    //8.0及以后版本使用的intent
                    localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                } else if (Build.VERSION.SDK_INT < 26) {
                    //8.0以前的版本使用的intent
                    localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    localIntent.putExtra("app_package", context.packageName)
                    localIntent.putExtra("app_uid", context.applicationInfo.uid)
                } else {
                    //其他 版本使用的intent
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    localIntent.data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(localIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


}
