/*
 * Shows the course tab. It requests the course endpoint, parses the JSON into IndexCourse,
 * rebuilds a header in headCL according to extra_style, and refills the shared courseData list
 * behind CourseListAdapter. Requests start in setupView after the view is created, and run again
 * on resume or when the tab is shown. Hiding or pausing cancels the request tagged with the
 * current url. The style "5" header can show one-time intro dialogs and keeps its expand state in
 * isExpand. Its button posts a ComplexEvent that this same fragment receives to navigate, and
 * scroll depth is tracked so navigation can report how far the user browsed.
 */
package com.branovia.m.cet.module.module.maintab.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.download.video.VideoDownloadActivity
import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.SPU
import com.branovia.m.cet.module.module.customplan.Course
import com.branovia.m.cet.module.module.customplan.CourseFirstType1Dialog
import com.branovia.m.cet.module.module.customplan.CourseFirstType2Dialog
import com.branovia.m.cet.module.module.data.CourseX
import com.branovia.m.cet.module.module.data.IndexCourse
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.ui.BaseFragment
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity
import com.branovia.m.cet.module.statistic.event.ComplexEvent
import com.branovia.m.cet.module.utils.MobclickAgentUtil
import com.lzy.okgo.OkGo
import com.tencent.bugly.crashreport.CrashReport
import java.util.HashMap
import kotlinx.android.synthetic.main.course_frag.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

/**
 * Acts as the presenter's view. BaseUIPresenter passes the response body to updateUI(json, tag);
 * the tag is ignored, so every response is parsed the same way.
 */
class CourseFragment : BaseFragment(), BaseUIContract.View {
    override fun updateUI(json: String, tag: String) {
        updateView(json)
    }

    /**
     * Reset to this default on each doHttp call, then replaced by the argument url when one was
     * supplied. It is also the tag that onPause and onHiddenChanged cancel.
     */
    private var url = "https://v.branovia.com/apicet/mycourse"
    /**
     * Read from the "url" argument set by newInstance. Null or empty selects the default endpoint
     * with grade and cid params.
     */
    private var argumentsUrl: String? = null
    private var adapter: CourseListAdapter? = null

    /**
     * The same list instance is handed to CourseListAdapter. Updates therefore clear and refill it
     * in place and then notify the adapter, instead of replacing it.
     */
    private val courseData: MutableList<CourseX> = mutableListOf()
    /**
     * Kept so onHiddenChanged can dismiss an open intro dialog when the tab is hidden.
     */
    private var firstType1Dialog: CourseFirstType1Dialog? = null
    private var firstType2Dialog: CourseFirstType2Dialog? = null

    override fun getContentView(): Int {
        return R.layout.course_frag
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks that the first response has not arrived yet. The onResume that follows creation
        // then does not issue a second request while the one from setupView is pending.
        isFirstViewCreated = true
        setupView()
        // Paired with unregister in onDestroyView. A fragment whose view is recreated registers
        // again here, and EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        addScrollListener()
    }

    private fun setupView() {
        argumentsUrl = arguments?.getString("url", "")

        windowsWidth = SizeUtil.getWindowsWidth(context)
        windowsHeight = SizeUtil.getWindowsHeight(context)

        val titleLayoutParams = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        titleLayoutParams.let {
            // Pushes the title below the status bar by 30dp plus the status bar height in pixels.
            it.topMargin = requireActivity().dip(30) + SizeUtil.getStatusBarHeight(context)
        }

        // Scrolling is left to the enclosing NestedScrollView nsv_course, whose scroll position
        // feeds scrollMaxOffset.
        multipleItem.setNestedScrollingEnabled(false)
        multipleItem.setLayoutManager(LinearLayoutManager(context))
        adapter = CourseListAdapter(requireContext(), courseData)
        multipleItem.setAdapter(adapter)

        llDown.setOnClickListener {
            MobclickAgentUtil.clickEvent(
                "CourseFragmentAllClick",
                "课程页面点击",
                "我的缓存"
            )
            AnkoInternals.internalStartActivity(requireActivity(), VideoDownloadActivity::class.java, arrayOf())
        }

        doHttp()

    }

    /**
     * 0 shows the style "5" course list collapsed and 1 shows it expanded. It is set by the more
     * toggle and reset to 0 whenever a non-empty style other than "5" arrives, so the choice
     * survives reloads only while the style stays "5".
     */
    private var isExpand = 0

    /**
     * Largest scrollY seen on nsv_course; getBrowsePercent turns it into a percentage.
     */
    private var scrollMaxOffset = 0
    private var windowsWidth = 0
    private var windowsHeight = 0

    /**
     * Builds the request. An argument url is called with no params; otherwise the default endpoint
     * gets grade and cid. The !! throws if SPU returns null for grade.
     */
    private fun doHttp() {
        url = "https://v.branovia.com/apicet/mycourse"

        val params = HashMap<String, String>()

        if (!argumentsUrl.isNullOrEmpty()) {
            url = argumentsUrl!!
        } else {
            params["grade"] = SPU.getStringPreference(requireContext(), HomeActivity.CET, "netem")!!
            params["cid"] = CETApplication.getCid()
        }
        BaseUIPresenter(this).subscribe(url, params)
    }

    /**
     * Rebuilds the UI only when the parsed e field equals "9999"; any other value leaves the
     * current UI as it is but still clears isFirstViewCreated. If Gson throws, the exception is
     * reported through CrashReport and isFirstViewCreated stays true.
     */
    private fun updateView(json: String){
        try {
            val fromJson = Gson().fromJson(json, IndexCourse::class.java)
            if (fromJson.e == "9999") {
                updateUI(fromJson)
            }
            isFirstViewCreated = false
            LogUtil.e("CourseFragment updateView json:"+json)
        }catch (e:Exception){
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }

    }

    /**
     * Clears headCL first, so each response replaces the header rather than stacking on it. Every
     * branch refills courseData from list, and the adapter is notified once at the end. A null or
     * empty extra_style adds no header, while an unlisted value adds a 20dp spacer.
     */
    private fun updateUI(fromJson: IndexCourse)  {
        headCL.removeAllViews()

        val extra = fromJson.extra_style
        if (!extra.isNullOrEmpty()) {
            if(fromJson.extra_style != "5"){
                isExpand = 0
            }

            when (fromJson.extra_style) {
                "1" -> {
                    // Without extra the header is skipped, but the list below is still refilled.
                    fromJson.extra?.let {
                        val view = LayoutInflater.from(context).inflate(R.layout.course_extra_style1, null)
                        val imageView = view.findViewById(R.id.extraImage) as ImageView
                        Utils.load(imageView, it.image)

                        val extraIntro = view.findViewById(R.id.extraIntro) as TextView
                        extraIntro.text = it.intro

                        val extraTitle = view.findViewById(R.id.extraTitle) as TextView
                        extraTitle.text = it.title

                        val cardView = view.findViewById(R.id.extraCardView) as CardView
                        // The click parameter is ignored, so it inside the listener is still the
                        // extra.
                        cardView.setOnClickListener { _ ->
                            PageIndexUtils.startNextActivity(context, it.product_type, it.title, it.url)
                        }

                        // Height scales with the window at 300/667. For example, a 1334 px tall
                        // window gives 1334 * 300 / 667 = 600 px. Multiplying before dividing
                        // keeps integer division from truncating the ratio to zero.
                        val rootViewLP = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowsHeight * 300 / 667)
                        view.rootView.layoutParams = rootViewLP
                        headCL.addView(view)
                    }

                    courseData.clear()
                    courseData.addAll(fromJson.list)
                }
                "2" -> {
                    fromJson.extra?.let {
                        // Reuses the style 1 layout with the title and card hidden and a fixed
                        // 276dp height, so this header has nothing clickable.
                        val view = LayoutInflater.from(context).inflate(R.layout.course_extra_style1, null)
                        val imageView = view.findViewById(R.id.extraImage) as ImageView
                        Utils.load(imageView, it.image)

                        val extraIntro = view.findViewById(R.id.extraIntro) as TextView
                        extraIntro.text = it.intro

                        val extraTitle = view.findViewById(R.id.extraTitle) as TextView
                        extraTitle.visibility = View.GONE

                        val cardView = view.findViewById(R.id.extraCardView) as CardView
                        cardView.visibility = View.GONE
                        //不需要点击事件

                        val rootViewLP = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.rootView.context.dip(276))
                        view.rootView.layoutParams = rootViewLP
                        headCL.addView(view)
                    }

                    courseData.clear()
                    courseData.addAll(fromJson.list)
                }
                "3" -> {
                    fromJson.extra?.let {

                        val view = LayoutInflater.from(context).inflate(R.layout.course_extra_style3, null)
                        val imageView = view.findViewById(R.id.extraImage) as ImageView
                        Utils.load(imageView, it.image)

                        val cardView = view.findViewById(R.id.extraCardView) as CardView
                        cardView.setOnClickListener { _ ->
                            //product_type 3005 切换到 rbExpand 页
                            if (it.product_type == "3005" && activity is HomeActivity) {
                                // Inside HomeActivity, product_type "3005" switches to the rbExpand
                                // tab instead of opening a page; other hosts open the route.
                                (activity as HomeActivity).check(R.id.rbExpand)

                            } else {
                                PageIndexUtils.startNextActivity(context, it.product_type, it.title, it.url)
                            }
                        }

                        val rootViewLP = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        view.rootView.layoutParams = rootViewLP

                        headCL.addView(view)
                    }

                    courseData.clear()
                    courseData.addAll(fromJson.list)
                }

                "5" -> {
                    // Records that a style "5" response was seen, whether or not extra is present.
                    Utils.setStringPreference(context, "CourseFirstDialog","1")
                    fromJson.extra?.let {
                        if (it.type == "2") {
                            // Each intro dialog shows at most once per stored flag. The default
                            // "0" means not yet shown, and the flag becomes "1" right after show.
                            // fragmentManager!! requires the fragment to be attached.
                            if(Utils.getStringPreference(context, "CourseFirstType2Dialog","0") == "0"){
                                firstType2Dialog = CourseFirstType2Dialog.getInstance(it)
                                firstType2Dialog?.show(fragmentManager!!, "CourseFirstType2Dialog")
                                Utils.setStringPreference(context, "CourseFirstType2Dialog","1")
                            }

                            val view = LayoutInflater.from(context).inflate(R.layout.course_extra_style5, null)
                            val rootViewLP = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            view.rootView.layoutParams = rootViewLP

                            val tvTitle = view.findViewById(R.id.tvTitle) as TextView
                            tvTitle.text = it.title

                            val tvShort = view.findViewById(R.id.tvShort) as TextView
                            tvShort.text = it.short

                            it.modify?.let { modify ->
                                val tvIcon = view.findViewById(R.id.tvIcon) as TextView
                                tvIcon.text = modify.text

                                val llModify = view.findViewById(R.id.llModify) as LinearLayout
                                llModify.setOnClickListener{
                                    PageIndexUtils.startNextActivity(view.context, modify.product_type, "", modify.url)
                                }
                            }

                            val spaceBottom = view.findViewById<Space>(R.id.spaceBottom)
                            val llMore = view.findViewById<LinearLayout>(R.id.llMore)
                            val tvMore = view.findViewById<TextView>(R.id.tvMore)

                            llMore.visibility = View.GONE
                            spaceBottom.visibility = View.VISIBLE

                            if (!it.course_list.isNullOrEmpty()) {
                                // clickDisplay copies display so the toggle can tell, from the
                                // courses currently shown, whether hidden ones are included.
                                // selected is forced to "2" on every course.
                                it.course_list.forEach {
                                    it.clickDisplay = it.display
                                    it.selected = "2"
                                }

                                val courseList: MutableList<Course> = mutableListOf()
                                // The collapsed view shows only the courses before the first one
                                // with display "2". For displays [1, 1, 2, 1] it shows the first
                                // two, so courses after the first hidden one are cut off too. The
                                // list starts expanded when isExpand is 1 or no course is hidden.
                                val moreNum = it.course_list.indexOfFirst { it.display == "2" }
                                if (moreNum != -1 && isExpand == 0) {
                                    tvMore.text = "查看更多课程"
                                    courseList.addAll(it.course_list.subList(0, moreNum))
                                } else {
                                    tvMore.text = "收起课程"
                                    courseList.addAll(it.course_list)
                                }

                                // The lambda opens the tapped course. courseList is later changed
                                // in place, so this adapter shows the toggled contents after
                                // notifyDataSetChanged.
                                val adapter = CourseAdapter(courseList)
                                {
                                    PageIndexUtils.startNextActivity(view.context, it.product_type, "", it.url)
                                }

                                val rvItem = view.findViewById(R.id.rvItem) as RecyclerView
                                rvItem.adapter = adapter

                                // The toggle row appears only when some course is hidden. This
                                // also guarantees that the indexOfFirst in the listener never
                                // returns -1 before subList.
                                if (it.course_list.any { it.display == "2" }) {
                                    llMore.visibility = View.VISIBLE
                                    spaceBottom.visibility = View.GONE
                                    val imageMoreDown = view.findViewById(R.id.imageMoreDown) as ImageView
                                    Utils.setColorFilter(imageMoreDown)

                                    llMore.setOnClickListener { _ ->
                                        val selectedNum = courseList.indexOfFirst { it.clickDisplay == "2" }
                                        if (selectedNum != -1) {
                                            //展开->收起
                                            tvMore.text = "查看更多课程"
                                            imageMoreDown.setImageDrawable(ContextCompat.getDrawable(view.context, R.mipmap.desc_green_down))
                                            isExpand = 0
                                            val type = it.course_list.indexOfFirst { it.display == "2" }
                                            courseList.clear()
                                            courseList.addAll(it.course_list.subList(0, type))
                                        } else {
                                            //收起->展开
                                            LogUtil.e("setOnClickListener 收缩->展开")
                                            tvMore.text = "收起课程"
                                            imageMoreDown.setImageDrawable(ContextCompat.getDrawable(view.context, R.mipmap.desc_green_up))
                                            isExpand = 1
                                            courseList.clear()
                                            courseList.addAll(it.course_list)
                                        }
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }

                            headCL.addView(view)

                        } else {
                            // Any type other than "2" lands here and uses the type-1 dialog and
                            // the simpler style 51 header.
                            if(Utils.getStringPreference(context, "CourseFirstType1Dialog","0") == "0"){
                                firstType1Dialog = CourseFirstType1Dialog.getInstance(it)
                                firstType1Dialog?.show(fragmentManager!!, "CourseFirstType1Dialog")
                                Utils.setStringPreference(context, "CourseFirstType1Dialog","1")
                            }
                            val view = LayoutInflater.from(context).inflate(R.layout.course_extra_style51, null)
                            val rootViewLP = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            view.rootView.layoutParams = rootViewLP
                            val tvTitle = view.findViewById(R.id.tvTitle) as TextView
                            tvTitle.text = it.title

                            val tvGo = view.findViewById(R.id.tvGo) as TextView
                            // Keeps the layout's own button text when btn is null.
                            it.btn?.let {
                                tvGo.text = it
                            }

                            tvGo.setOnClickListener(View.OnClickListener {
                                // Navigation goes through EventBus. The extra is serialized to
                                // JSON and posted with module "statisticCourse", which
                                // onMessageEvent in this fragment receives on the main thread.
                                EventBus.getDefault().post(ComplexEvent("statisticCourse", "1.3.4.1", Gson().toJson(fromJson.extra)))
                            })

                            headCL.addView(view)
                        }
                    }
                    courseData.clear()
                    courseData.addAll(fromJson.list)
                }

                else -> {
                    //加载课程间距 20dp
                    val view = View(context)
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, view.context.dip(20))
                    headCL.addView(view)

                    courseData.clear()
                    courseData.addAll(fromJson.list)
                }
            }
        } else {
            courseData.clear()
            courseData.addAll(fromJson.list)
        }

        adapter?.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()

        // Reloads on return to the fragment, but only when it is visible and the first response
        // has already cleared isFirstViewCreated.
        if (isVisible && !isFirstViewCreated) {
            doHttp()
        }

    }

    /**
     * Set true in onViewCreated and cleared after the first parsed response; onResume uses it to
     * skip a duplicate load.
     */
    private var isFirstViewCreated = false
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        try {
            // When shown and visible, reloads. Otherwise it cancels requests tagged with the
            // current url and dismisses any open intro dialog. Exceptions are reported instead of
            // being thrown out of the tab switch.
            if (!hidden && isVisible) {
                doHttp()

            } else {
                OkGo.getInstance().cancelTag(url)
                firstType1Dialog?.dismiss()
                firstType2Dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels any in-flight OkGo request tagged with the current url when the fragment leaves
        // the foreground.
        OkGo.getInstance().cancelTag(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Stores url under "url" for setupView. An empty string selects the default endpoint with
         * grade and cid params.
         */
        fun newInstance(url: String): CourseFragment {
            val fragment = CourseFragment()

            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle

            return fragment
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onMessageEvent(complexEvent: ComplexEvent) {
        // Reads product_type and url from the posted businessJson and navigates with the current
        // browse percent, passing the event's position model and source fields through.
        if ("statisticCourse" == complexEvent.businessModule) {
            val jsonObject = JSONObject(complexEvent.businessJson)
            PageIndexUtils.jump2Next(requireContext(), jsonObject.optString("product_type"), jsonObject.optString("url"), complexEvent.superPositionModel, complexEvent.businessJson, getBrowsePercent(), complexEvent.fromSPM)
        }
    }

    private fun addScrollListener() {
        // Keeps the largest scrollY ever reached, so scrolling back up does not lower it.
        nsv_course.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            scrollMaxOffset = if (scrollY < scrollMaxOffset) {
                scrollMaxOffset
            } else {
                scrollY
            }
        })
    }

    private fun getBrowsePercent(): Int {
        val windowHeight = SizeUtil.getWindowsHeight(requireContext())
        val visibleHeight = nsv_course.height
        val contentHeight = nsv_course.getChildAt(0).height
        // Content that fits inside the view counts as fully browsed.
        if (contentHeight <= visibleHeight) return 100

        // Here contentHeight already exceeds visibleHeight, so this is always contentHeight.
        val totalHeight = Math.max(visibleHeight, contentHeight)

        // Counts the deepest scroll plus one full window height as seen, capped at 100. For
        // example, a 1920 window, 4000 content and a maximum scroll of 1000 give (1000 + 1920) /
        // 4000 * 100 = 73.
        return Math.min(((scrollMaxOffset + windowHeight) / totalHeight.toFloat() * 100).toInt(), 100)
    }

}
