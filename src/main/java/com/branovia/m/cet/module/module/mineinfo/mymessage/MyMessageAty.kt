/*
 * Shows a list of messages fetched as JSON from the url extra, with an optional title extra.
 * setupView sets up the GeneralBar, adds spacer header and footer views, and binds a
 * MyMessageAdapter to the shared msgDataList. doObserve subscribes to ApiViewModel.get for that
 * url. On success it parses the cached JSON with Gson and replaces the list's contents. A text
 * view stands in for the list until data arrives and shows loading or empty text. Pull-to-refresh
 * runs doObserve again.
 */
package com.branovia.m.cet.module.module.mineinfo.mymessage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.network.Resource
import com.branovia.m.cet.di.persistence.network.JsonData
import com.branovia.m.cet.di.repositories.ApiRepository
import com.branovia.m.cet.di.viewmodels.ApiViewModel
import com.branovia.m.cet.global.BaseActivity
import com.branovia.m.cet.global.view.GeneralBar
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import org.jetbrains.anko.dip
import org.jetbrains.anko.find

class MyMessageAty : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    private val generalBar by lazy {
        find<GeneralBar>(R.id.general_bar)
    }

    private val tvMsg by lazy {
        find<TextView>(R.id.myMsg_tv_text)
    }
    private val rvItem by lazy {
        find<FamiliarRecyclerView>(R.id.rvItem)
    }
    private val refreshLayout by lazy {
        find<SwipeRefreshLayout>(R.id.refreshLayout)
    }

    /**
     * The adapter reads this list. It is only cleared and refilled in place, so the adapter's
     * reference stays valid.
     */
    private val msgDataList: MutableList<MyMessageData> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.mymessageaty)
        setupView()
    }

    private fun setupView() {
        generalBar.setUp(this)
        // The text view is shown and the list is hidden until a non-empty result swaps them.
        tvMsg.visibility = View.VISIBLE
        rvItem.visibility = View.GONE
        if (intent.hasExtra("title")){
            generalBar.setTitleText(intent.getStringExtra("title"))
        }else{
            generalBar.setTitleText("我的消息")
        }
        //加一个headerView
        rvItem.addHeaderView(View(this).apply {
            // A blank 15dp spacer above the first message; the footer below it is 10dp.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(15))
        })
        //加一个footerview
        rvItem.addFooterView(View(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(10))
        })
        var msgLvAdapter = MyMessageAdapter(msgDataList)
        rvItem.adapter = msgLvAdapter


        // Without a url extra nothing is fetched, and the text view keeps its layout text.
        if (intent.hasExtra("url")) {
            // The factory builds ApiViewModel with the repository, and ViewModelProviders reuses
            // that instance for this activity across configuration changes.
            val mApiViewModel = ViewModelProviders.of(
                this,
                object :
                    ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return ApiViewModel(ApiRepository.getInstance(this@MyMessageAty)) as T
                    }
                })[ApiViewModel::class.java]

            intent.getStringExtra("url")?.let {
                doObserve(mApiViewModel,it,msgLvAdapter)
            }
            // A refresh repeats the fetch for the same url extra.
            refreshLayout.setOnRefreshListener {
                intent.getStringExtra("url")?.let {
                    doObserve(mApiViewModel,it,msgLvAdapter)
                }
            }
        }

    }

    private fun doObserve(mApiViewModel: ApiViewModel,url:String,msgLvAdapter: MyMessageAdapter) {
        mApiViewModel.get(url).observe(this) {
            LogUtil.e("MyMessageAty 收到订阅消息")
            if (it.status == Resource.Status.LOADING) {
                tvMsg.text = "加载中..."
            }
            // The spinner stops on every status, LOADING included, so a refresh indicator clears
            // on the first emission.
            refreshLayout.isRefreshing = false
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    (it.data as JsonData?)?.apply {
                        this.cacheString?.let { it2 ->
                            var response =
                                Gson().fromJson<MyMessage>(
                                    it2,
                                    MyMessage::class.java

                                )
                            val msgList = response.data
                            if (!msgList.isNullOrEmpty()) {
                                tvMsg.visibility = View.GONE
                                rvItem.visibility = View.VISIBLE


                                msgDataList.clear()
                                msgDataList.addAll(msgList)
                                msgLvAdapter.notifyDataSetChanged()

                            } else {
                                // Null or empty data only changes the placeholder text.
                                tvMsg.text = "暂无内容！"
                            }
                        }
                    }

                }

                else -> {}
            }
        }
    }
}
