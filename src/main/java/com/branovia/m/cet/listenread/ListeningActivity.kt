/*
 * Loads a listening-and-reading lesson from the URL in the launching intent, parses it into
 * ListeningandReading and shares it with the page fragments through ListenReadViewModel. Data
 * moves from getHttpInfo to setupTabLayout, which builds two or three pager pages and then calls
 * download. download swaps the remote audio address for a local file path and re-emits the model.
 * Each page's translation toggle lives in showTranslationStatus and reaches the fragments as
 * ListenReadMessage events on EventBus.
 */
package com.branovia.m.cet.listenread

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.download.video.CallServer
import com.branovia.m.cet.global.BaseActivity
import com.branovia.m.cet.global.utils.QNet
import com.branovia.m.cet.listenread.adapter.ListeningPagerAdapter
import com.branovia.m.cet.listenread.model.ListenReadMessage
import com.branovia.m.cet.listenread.model.ListenReadViewModel
import com.branovia.m.cet.listenread.widget.ListenBackDialog
import com.branovia.m.cet.listenread.widget.ListeningandReading
import com.branovia.m.cet.module.module.newcomer.UmengUtil
import com.yanzhenjie.nohttp.Headers
import com.yanzhenjie.nohttp.download.SimpleDownloadListener
import kotlinx.android.synthetic.main.listeningandreading_act.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.json.JSONException
import org.json.JSONObject

class ListeningActivity : BaseActivity() {
    /**
     * Horizontal inset added to every left margin of the sliding tab indicator; it is set in
     * setupTabLayout before any margin is computed.
     */
    private var dp15 = 0
    private lateinit var viewModel: ListenReadViewModel
    /**
     * Width of one tab, known only after layout. Until the posted block sets it, it stays 0, and
     * onPageScrolled pins the indicator at location[0] + dp15.
     */
    private var indicatorWidth = 0
    private var tabIndicatorFollowWidth = 0
    /**
     * Filled by getLocationOnScreen with the tab bar's screen x and y; only the x value (index 0)
     * is used as the indicator's base margin.
     */
    private val location: IntArray = IntArray(2)
    private val progressDialog by lazy {
        ProgressDialog(this)
    }
    /**
     * One translation flag per page index, 0 to 2. Three slots cover the largest page count, and
     * every read indexes by the current page position.
     */
    private val showTranslationStatus by lazy {
        BooleanArray(3)
    }

    private lateinit var pagerAdapter: ListeningPagerAdapter
    override fun getLayoutResource(): Int {
        return R.layout.listeningandreading_act
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(ListenReadViewModel::class.java)
        getHttpInfo()
    }

    private fun getHttpInfo() {
        // The body is parsed only when its "e" field equals "9999". Otherwise, and on failure,
        // nothing happens and the screen stays without tabs.
        QNet.stringR(2, intent.getStringExtra("url"), object : QNet.SuccessListener<String> {
            override fun onSuccess(r: String?) {
                try {
                    val jo = JSONObject(r)
                    val mE = jo.getString("e")
                    if ("9999" == mE) {
                        val metry = Gson().fromJson(r, ListeningandReading::class.java)
                        metry?.let { setupTabLayout(it) }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        })
    }

    private fun setupTabLayout(fromJson: ListeningandReading) {
        // The model is stored first so that the fragments created below, and the exam check, can
        // read it.
        viewModel.listenAndRead.value = fromJson
        tabTop.layoutParams.height = dip(45) + dip(7)

        dp15 = dip(15)
        tabIndicatorFollowWidth = dip(30)
        tabLayout.setupWithViewPager(viewPager)
        // The listen page is index 0 and the read page is index 1. The question page is added as
        // index 2 only when exam is non-empty, so there are 2 or 3 pages.
        val fragments: MutableList<Fragment> = mutableListOf(ListenSectionAudioFragment.newInstance(), ReadSectionAudioFragment.newInstance())
        if (!viewModel.listenAndRead.value?.exam.isNullOrEmpty()) {
            fragments.add(AudioQuestionFragment.newInstance())
        }
        pagerAdapter = ListeningPagerAdapter(supportFragmentManager, this, fragments)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                val layoutParams: RelativeLayout.LayoutParams = tabIndicatorFollow.layoutParams as RelativeLayout.LayoutParams
                // The indicator follows the drag by fraction. With indicatorWidth 360, position 0
                // and offset 0.5, the margin is 180 + location[0] + dp15.
                layoutParams.leftMargin = ((position + positionOffset) * indicatorWidth).toInt() + location[0] + dp15
                tabIndicatorFollow.layoutParams = layoutParams
            }
        })

        viewPager.disableScroll(true)
        // This must run after pagerAdapter is assigned above, because highLightCurrentTab builds
        // tab views from it.
        highLightCurrentTab(0)

        // Runs after layout, when widths are real. A 1080px bar with 3 tabs gives indicatorWidth
        // 360; a zero width leaves the indicator as it is.
        tabLayout.post {
            indicatorWidth = tabLayout.width / tabLayout.tabCount
            if (indicatorWidth == 0) return@post
            tabLayout.getLocationOnScreen(location)
            // The indicator takes the first tab title's measured width when it is non-zero, and
            // keeps the 30dp default otherwise.
            tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tabTitle)?.width?.also {
                if (it != 0) {
                    tabIndicatorFollowWidth = it
                }
            }
            val layoutParams: RelativeLayout.LayoutParams = tabIndicatorFollow.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = tabIndicatorFollowWidth
            layoutParams.leftMargin = location[0] + dp15
            tabIndicatorFollow.layoutParams = layoutParams
        }

        rlTranslate.setOnClickListener {
            val currentItem = viewPager.currentItem
            // Flips the flag for the visible page only, then updates the icon and tells the
            // fragments which page and state changed.
            showTranslationStatus[currentItem] = !showTranslationStatus[currentItem]
            updateTranslationButton(showTranslationStatus[currentItem])
            EventBus.getDefault().post(ListenReadMessage(showTranslationStatus[currentItem], currentItem))

            UmengUtil.getInstance().takeCount(this, "listeningandreading", "翻译");
        }
        imgBack.setOnClickListener {
            // On the read page (index 1), back first posts a closeAll message and shows
            // ListenBackDialog instead of finishing. This matches onBackPressed.
            if (tabLayout.selectedTabPosition == 1) {
                val lrm = ListenReadMessage(showTranslationStatus[1], 1)
                lrm.closeAll = true
                EventBus.getDefault().post(lrm)
                ListenBackDialog.getInstance().show(supportFragmentManager, "ListenBackDialog")
            } else {
                finish()
            }
        }
        download(fromJson)
    }

    override fun onBackPressed() {
        if (tabLayout.selectedTabPosition == 1) {
            val lrm = ListenReadMessage(showTranslationStatus[1], 1)
            lrm.closeAll = true
            EventBus.getDefault().post(lrm)
            ListenBackDialog.getInstance().show(supportFragmentManager, "ListenBackDialog")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Downloads the lesson audio while a spinner dialog reports progress. On success, audio is
     * replaced by the local file path.
     */
    private fun download(fromJson: ListeningandReading) {
        val audio: String? = fromJson.audio
        CallServer.getInstance(this).downloadListen(audio, object : SimpleDownloadListener() {
            override fun onStart(what: Int, isResume: Boolean, rangeSize: Long, responseHeaders: Headers, allCount: Long) {
                // Skips showing the dialog once the activity is destroyed, since the callback can
                // arrive after that.
                if (isDestroyed) return
                progressDialog.setMessage("音频下载中 ...")
                progressDialog.setCancelable(false)
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                progressDialog.setMax(100)
                progressDialog.show()
            }

            override fun onProgress(what: Int, progress: Int, fileCount: Long, speed: Long) {
                // At 100 the message is left unchanged; onFinish sets the completion text and
                // closes the dialog.
                if (progress != 100) {
                    progressDialog.setMessage("音频已下载：$progress%")
                }
            }

            override fun onFinish(what: Int, filePath: String?) {
                if (isDestroyed) return
                progressDialog.setMessage("下载完成")
                progressDialog.dismiss()
                viewModel.listenAndRead.value?.audio = filePath
                // Re-posts the same object so that observers see the new audio path. pageSelected
                // then re-sends the current page's state.
                viewModel.listenAndRead.postValue(viewModel.listenAndRead.value)
                pageSelected(tabLayout.selectedTabPosition)
            }

            override fun onCancel(what: Int) {
                LogUtil.e("CallServer.getInstance onCancel ")
                if (!isDestroyed) progressDialog.dismiss()
            }

            override fun onDownloadError(what: Int, exception: Exception) {
                LogUtil.e("CallServer.getInstance onDownloadError ")
                if (!isDestroyed) progressDialog.dismiss()
            }
        })
    }

    private fun updateTranslationButton(show: Boolean) {
        if (show) {
            imgTranslate.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.jt_fanyi))
        } else {
            imgTranslate.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.jt_yuanwen))
        }
    }

    /**
     * Called on page change and after download. It hides the translate button on the question page
     * (index 2) and broadcasts that page's stored flag.
     */
    private fun pageSelected(position: Int) {
        highLightCurrentTab(position)
        if (position == 2) {
            rlTranslate.visibility = View.GONE
        } else {
            rlTranslate.visibility = View.VISIBLE
        }
        EventBus.getDefault().post(ListenReadMessage(showTranslationStatus[position], position))
        updateTranslationButton(showTranslationStatus[position])
    }

    /**
     * Rebuilds every tab as unselected at 63dp, then gives the selected tab its own view at 67dp.
     * Any position other than 1 or 2 is counted as the default event.
     */
    private fun highLightCurrentTab(position: Int) {
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            tabLayout.getTabAt(i)?.let {
                it.customView = null
                it.customView = pagerAdapter.getTabView(i)
                it.customView?.layoutParams?.width = dip(63f)
            }
        }
        tabLayout.getTabAt(position)?.let {
            it.customView = null
            it.customView = pagerAdapter.getSelectedTabView(position)
            it.customView?.layoutParams?.width = dip(67f)
        }

        when (position) {
            1 -> UmengUtil.getInstance().takeCount(this, "listeningandreading", "跟读");
            2 -> UmengUtil.getInstance().takeCount(this, "listeningandreading", "真题");
            else -> UmengUtil.getInstance().takeCount(this, "listeningandreading", "精听");
        }
    }
}
