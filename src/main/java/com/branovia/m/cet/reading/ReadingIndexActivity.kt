/*
 * Shows a paged reading screen. setupView asks the presenter to load data under the tag
 * "ReadingIndexActivity", and updateUI parses the returned JSON into ReadingInfo. It then sets the
 * bar title from the first entry and builds one Fragment0 page per entry. Both views are looked up
 * lazily, so they resolve on first use, which has to come after the layout from getContentView is
 * in place.
 */
package com.branovia.m.cet.reading

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.global.view.GeneralBar
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ViewPagerAdapter
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.tencent.bugly.crashreport.CrashReport

class ReadingIndexActivity : BaseActivity(), BaseUIContract.View {

    private val viewPager: ViewPager by lazy {
        findViewById<ViewPager>(R.id.viewPager)
    }
    private val generalBar: GeneralBar by lazy {
        findViewById<GeneralBar>(R.id.general_bar)
    }

    override fun setupView() {
        generalBar.setUp(this)
        // The tag passed here is the one updateUI matches on; any other tag string reaching
        // updateUI is ignored.
        BaseUIPresenter(this).subscribe(intent, "ReadingIndexActivity")
    }

    override fun getContentView(): Int {
        return R.layout.activity_readingindex
    }

    override fun updateUI(json: String, tag: String) {
        try {

            when (tag) {
                "ReadingIndexActivity" -> {
                    val info = Gson().fromJson(json, ReadingInfo::class.java)
                    // If data is null, nothing is shown. An empty list makes list[0] throw, which
                    // the catch below prints and reports.
                    info.data?.let { list ->
                        generalBar.setTitleText(list[0].title)
                        val titles = arrayOfNulls<String>(list.size)
                        val fragments = ArrayList<Fragment>()
                        for (i in list.indices) {
                            titles[i] = list[i].title
                            fragments.add(getFragment(list, i))
                        }
                        // Pages keep list order, so entry i becomes page i.
                        val pagerAdapter = ViewPagerAdapter(supportFragmentManager, fragments)
                        viewPager.adapter = pagerAdapter
                    }
                }
            }

        } catch (e: Exception) {
            // Any parse or indexing failure is printed and sent to the crash reporter, so the
            // screen keeps running without its pages.
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }

    }

    /**
     * Wraps entry i as the Parcelable argument under the key "data" of a new Fragment0.
     */
    private fun getFragment(list: List<ReadingInfo.DataEntity>, i: Int): Fragment {
        val fragment = Fragment0.newInstance()
        val bundle = Bundle()
        bundle.putParcelable("data", list[i])
        fragment.arguments = bundle
        return fragment
    }
}
