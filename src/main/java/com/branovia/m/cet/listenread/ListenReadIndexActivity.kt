/*
 * Shows a horizontal strip of category tabs above a vertical list of practice items, both filled
 * from one JSON response. setupView builds the adapters and a request URL that carries the stored
 * category. onResume fetches again each time the screen returns. The success callback sets the
 * title, then refreshes the tabs, then the list. lastPracticeNav is shared by both refresh steps
 * and by tab clicks, and the list adapter is told it so it can mark the last practised item.
 */
package com.branovia.m.cet.listenread

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.QNet
import com.branovia.m.cet.global.view.GeneralBar
import com.branovia.m.cet.listenread.adapter.ListenReadIndexAdapter
import com.branovia.m.cet.listenread.adapter.ListenReadIndexNavAdapter
import com.branovia.m.cet.listenread.model.CetCamb
import com.branovia.m.cet.listenread.model.Item
import com.branovia.m.cet.listenread.model.Nav
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.utils.ScreenUtil
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import kotlinx.android.synthetic.main.activity_listen_read_index.*
import org.json.JSONException
import org.json.JSONObject

class ListenReadIndexActivity : BaseActivity(), MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Both lists are handed to the adapters once and then changed in place before
     * notifyDataSetChanged, so the adapters keep seeing the same instances.
     */
    private val listDatas = mutableListOf<Item>()
    private val navDatas = mutableListOf<Nav>()

    private lateinit var navAdapter: ListenReadIndexNavAdapter

    private lateinit var listAdapter: ListenReadIndexAdapter

    private lateinit var url: String
    private var lastPracticeNav = ""

    override fun getContentView(): Int {
        return R.layout.activity_listen_read_index
    }

    override fun setupView() {
        ScreenUtil.setTransparentStatusBar(this, true)
        general_bar.setUp(this, GeneralBar.BarTheme.General).hideLineView()

        recycler_indicator.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler_content.layoutManager = LinearLayoutManager(this)

        lastPracticeNav = Utils.getStringPreference(this, "listenAndReadLastPracticeNav", "")!!
        navAdapter = ListenReadIndexNavAdapter(this, navDatas, lastPracticeNav)
        navAdapter.setOnItemClickListener(this)
        recycler_indicator.adapter = navAdapter

        listAdapter = ListenReadIndexAdapter(this, listDatas)
        recycler_content.adapter = listAdapter

        // url is lateinit, so the intent must carry a "url" extra or the contains check below
        // throws.
        this.intent.getStringExtra("url")?.let { url = it }

        // Adds the category parameter with the right separator: "a/list" becomes
        // "a/list?category=" plus the stored id, while "a/list?x=1" becomes "a/list?x=1&category="
        // plus the id.
        if (url.contains("?"))
            url += "&category="
        else
            url += "?category="
        url += lastPracticeNav
    }

    override fun onResume() {
        super.onResume()
        getDataFromServer()
    }

    /**
     * Set when a request starts and cleared in both the success and error listeners, so tab clicks
     * made during a request are dropped.
     */
    private var isNetLoading = false;

    fun getDataFromServer() {
        isNetLoading = true;
        QNet.stringR(2, url, QNet.SuccessListener<String> {
            isNetLoading = false;
            try {
                val jo = JSONObject(it)
                val code = jo.getString("e")
                // Only code "9999" updates the screen; any other code leaves the current tabs and
                // list as they are.
                when (code) {
                    "9999" -> {
                        val bean = Gson().fromJson(it, CetCamb::class.java)
                        bean?.let {
                            general_bar.setTitleText(it.title)
                            // Tabs are refreshed before the list, so a fallback category chosen in
                            // refreshNavData is already in lastPracticeNav when refreshListData
                            // passes it to the list adapter.
                            refreshNavData(it.nav)
                            refreshListData(it.list)
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, QNet.ErrorListener { isNetLoading = false })
    }


    private fun refreshNavData(datas: List<Nav>?) {
        datas?.let {
            navDatas.clear()
            navDatas.addAll(datas)
            navAdapter.notifyDataSetChanged()

            // flag ends true if any returned tab id equals the stored category.
            var flag = false
            for (item in navDatas) {
                if (item.id == lastPracticeNav)
                    flag = true
            }
            // Keep the stored selection if it still exists; otherwise fall back to the first tab
            if (lastPracticeNav.isNotEmpty() && flag) {
            } else {
                // With no match or no stored category, tab 0 is selected and its id becomes the
                // current category in memory only; preferences are not updated here.
                if (navDatas.size > 0) {
                    navAdapter.changeSelect(0)
                    lastPracticeNav = navDatas[0].id ?: ""
                    val lastPracticeId = Utils.getStringPreference(this, "listenAndReadLastPracticeId", "")!!
                    listAdapter.setLastPracticeId(lastPracticeId, lastPracticeNav)
                }
            }
        }
    }

    private fun refreshListData(datas: List<Item>?) {
        val lastPracticeId = Utils.getStringPreference(this, "listenAndReadLastPracticeId", "")!!
        datas?.let {
            listAdapter.setLastPracticeId(lastPracticeId, lastPracticeNav)
            listDatas.clear()
            listDatas.addAll(it)
            listAdapter.notifyDataSetChanged()
            recycler_content.scrollToPosition(0)

            // Scrolls to the top first, then moves to the item whose id matches the stored
            // practice id; when several match, the last one wins.
            try {
                var index = -1
                for (item in it.withIndex()) {
                    if (lastPracticeId == item.value.id) {
                        index = item.index
                    }
                }
                if (index >= 0) {
                    val layoutManager = recycler_content.layoutManager as LinearLayoutManager
                    // Places the matched item 100 px below the top of the list.
                    layoutManager.scrollToPositionWithOffset(index, 100)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
        if (isNetLoading)
            return
        // changeSelect gives back the tapped tab, or null when there is nothing to load.
        val nav = navAdapter.changeSelect(position)
        if (nav == null)
            return
        // The next fetch uses the tab's own url as it is, with no category parameter added.
        url = nav.url
        lastPracticeNav = nav.id ?: ""
        getDataFromServer()
    }

    override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }
}
