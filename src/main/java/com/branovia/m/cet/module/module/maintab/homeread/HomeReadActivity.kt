/*
 * Shows a list of exercise sections whose content comes from a JSON payload. On every resume a
 * BaseUIPresenter is subscribed with the launch intent and answers through updateUI. updateUI
 * parses the payload into HomeRead, fills the bar title and optional setting button, rebuilds
 * exerciseData and hands a copy to HomeReadAdapter. adapter is lateinit and only assigned in
 * setupView, so updateUI depends on setupView having run first.
 */
package com.branovia.m.cet.module.module.maintab.homeread

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.data.Exercise
import com.branovia.m.cet.module.module.data.HomeRead
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.android.synthetic.main.homerlwt_act.*

import org.jetbrains.anko.dip

class HomeReadActivity : BaseActivity(), BaseUIContract.View {
    private var titleAct = "阅读听力写作翻译"
    override fun setupView() {
        //General Bar
        general_bar.setUp(this)
        // Blank 25dp header and footer views pad the top and bottom of the list.
        rvItem.addHeaderView(View(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(25))
        })
        rvItem.addFooterView(View(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(25))
        })
        adapter = HomeReadAdapter()
        rvItem.adapter = adapter
    }

    private val context: Context by lazy {
        this
    }

    override fun onResume() {
        super.onResume()
        // A new presenter is created on each resume, so the data is requested again whenever the
        // screen returns to the foreground.
        BaseUIPresenter(this).apply {
            subscribe(intent)
        }
    }

    override fun updateUI(json: String, tag: String) {
        try {
            // A parse error or any other exception below is caught, printed and sent to
            // CrashReport, and the list keeps what it showed before.
            var data = Gson().fromJson(json, HomeRead::class.java)
            general_bar.setTitleText(data.title)
            // The title is stored before the tagging loop, so each item's umTag gets the title
            // from the payload rather than the default.
            titleAct = data.title
            data.extra?.let { extra ->
                general_bar.showSettingView().setSettingText(extra.title).setSettingClickListener {
                    PageIndexUtils.startNextActivity(context, extra.product_type, extra.title, extra.url)
                }
            }
            // Cleared first so repeated updates replace the sections instead of appending
            // duplicates.
            exerciseData.clear()
            if (data.exercise!=null&&data.exercise!!.isNotEmpty()) {
                data.exercise?.forEach {
                    exerciseData.add(it)
                }
            }
            data.teach_video?.let {
                if (it.list!=null&& it.list!!.isNotEmpty()) {
                    it.list!![0].firstTop="0"
                }
                // teach_video is added after the exercise entries, so it is always the last
                // section.
                exerciseData.add(it)
            }

            exerciseData.forEach {
                if (it.list!=null&&it.list!!.isNotEmpty()) {
                    it.list!!.forEach { x->
                        x.umTag=titleAct
                    }
                }
            }
            // toList passes a new list instance, because exerciseData is mutated in place and
            // ListAdapter skips a list it already holds.
            adapter.submitList(exerciseData.toList())
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    override fun getContentView(): Int {
        return R.layout.homerlwt_act
    }

    private lateinit var adapter: HomeReadAdapter
    private val exerciseData = mutableListOf<Exercise>()


}
