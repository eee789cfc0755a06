/*
 * Renders a membership page from one server response and keeps it current while the page is shown.
 * getDataFromServer fetches the member data on creation, on later resumes, when the fragment is
 * shown again and after a matching activity result; updateUI then hides every state-specific view
 * and shows only those for the returned is_member value. A successful fetch also starts a
 * self-rescheduling poll that feeds purchase messages into the marquee. The scroll listener
 * records the deepest scroll position and toggles the floating buy card, but only after updateUI
 * has set bottomBuyButtonEnable. Buy clicks post a ComplexEvent on EventBus, which onMessageEvent
 * in this same fragment receives and turns into navigation, reporting browsePercent.
 */
package com.branovia.m.cet.module.module.maintab.member

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.broadcast.marqueeview.MarqueeView
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.QNet
import com.branovia.m.cet.global.utils.SPU
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.member.adapter.MemberPrivilegeAdapter
import com.branovia.m.cet.module.module.maintab.member.adapter.MemberRoyaltyAdapter
import com.branovia.m.cet.module.module.maintab.member.data.Experience
import com.branovia.m.cet.module.module.maintab.member.data.ExperienceVM
import com.branovia.m.cet.module.module.maintab.member.data.IndexMember
import com.branovia.m.cet.module.module.maintab.member.data.MessageDetail
import com.branovia.m.cet.module.module.maintab.ui.BaseFragment
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity
import com.branovia.m.cet.module.statistic.event.ComplexEvent
import com.branovia.m.cet.module.statistic.helper.StatisticHelper
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.branovia.m.cet.aop.annotation.ScaleClick
import com.lzy.okgo.OkGo
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import kotlin.math.max
import kotlin.math.min

class MemberFragment2 : BaseFragment() {

    // 首次 onResume 时数据已在 onViewCreated 中加载，不重复刷新
    private var isFirstInitData = true
    /**
     * Gate for the floating buy card, written only by updateUI: true for is_member "1" and "2",
     * false for "3", and left as it was for any other value.
     */
    private var bottomBuyButtonEnable = false
    /**
     * 滚动播放的购买消息首次轮询延迟（毫秒）
     */
    private val buyHistoryTimeDelay: Int = 1000 * 10
    /**
     * Used as the request target and also passed to cancelTag, so any request still pending under
     * this string is cancelled before the next poll starts.
     */
    private val messageUrl = "https://v.cetapp.example/apilive/buyhistory?app=cet"
    /**
     * Holds the last parsed marquee response; its spaceTime becomes the delay in milliseconds
     * before the next poll.
     */
    internal var messageDetail: MessageDetail = MessageDetail()

    /**
     * Largest scrollY seen since the view was created; it only grows, so browsePercent reports the
     * deepest point reached rather than the current position.
     */
    private var scrollMaxOffset = 0
    /**
     * At most one welfare countdown runs: the old timer is cancelled before a new one is assigned,
     * and again in onDestroyView.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getContentView(): Int {
        return R.layout.fragment_member
    }

    private var memberVM: ExperienceVM? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment; showExperienceDialog posts the parsed Experience into it after
        // showing the dialog.
        memberVM = ViewModelProviders.of(this)[ExperienceVM::class.java]
        // Must be registered before any click can post a ComplexEvent, because this fragment is
        // also the receiver of those events; it is unregistered in onDestroyView.
        EventBus.getDefault().register(this)
        initView()
        getDataFromServer()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstInitData) {
            isFirstInitData = false
        } else {
            getDataFromServer()
        }
    }

    /**
     * Covers show and hide transactions, which do not trigger onResume, so the data is also
     * refetched when the fragment becomes visible this way.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isVisible) {
            getDataFromServer()
        }
    }

    private fun initView() {
        // Each scroll step first updates the running maximum and then re-evaluates the floating
        // buy card for the new position.
        requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            scrollMaxOffset = if (scrollY >= scrollMaxOffset) {
                scrollY
            } else {
                scrollMaxOffset
            }
            changeBottomBuyStatus(scrollY)
        })
    }

    /**
     * Shows the floating card once the scroll position passes the bottom edge of cv_eight, and
     * hides it above that edge. While the flag is false nothing is changed, so the card stays as
     * updateUI left it.
     */
    private fun changeBottomBuyStatus(scrollY: Int) {
        if(bottomBuyButtonEnable){
            if (scrollY > requireView().findViewById<CardView>(R.id.cv_eight).bottom) {
                requireView().findViewById<CardView>(R.id.cv_buy_bottom).visibility = View.VISIBLE
            } else {
                requireView().findViewById<CardView>(R.id.cv_buy_bottom).visibility = View.GONE
            }
        }
    }

    /**
     * Schedules one marquee fetch after time milliseconds. The chain continues only while the view
     * exists and the fragment is visible; if not, nothing is scheduled and polling stops until the
     * next successful getDataFromServer.
     */
    internal fun post4Message(time: Int) {
        if (view?.findViewById<NestedScrollView>(R.id.nested_scroll_view) != null && isVisible) {
            LogUtil.e("post4Message time:$time")
            // 延迟后重新拉取购买消息，并按返回的间隔继续轮询
            requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view).postDelayed({
                // The marquee is hidden before every fetch and is shown again only when the new
                // response carries messages.
                initMarque()
                OkGo.getInstance().cancelTag(messageUrl)
                BaseUIPresenter(object : BaseUIContract.View {
                    override fun updateUI(json: String, tag: String) {
                        try {
                            messageDetail = Gson().fromJson(json, MessageDetail::class.java)
                            // A null or empty list leaves the marquee hidden, but the next poll is
                            // still scheduled.
                            if (messageDetail.showMessage != null && messageDetail.showMessage!!.isNotEmpty()) {
                                LogUtil.e("post4Message startWithList:")
                                startWithList(messageDetail.showMessage!!)
                            }
                            // Reached only when parsing succeeds. If fromJson throws, the
                            // exception is caught below and no further poll is scheduled.
                            post4Message(messageDetail.spaceTime)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }).subscribe(messageUrl)
            }, time.toLong())
        }
    }

    /**
     * Exceptions are caught and printed, for example when no view is attached.
     */
    private fun initMarque() {
        try {
            requireView().findViewById<MarqueeView>(R.id.marquee_view).clearAnimation()
            requireView().findViewById<MarqueeView>(R.id.marquee_view).visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    internal fun startWithList(showMessage: List<String>) {
        try {
            requireView().findViewById<MarqueeView>(R.id.marquee_view).visibility = View.VISIBLE
            requireView().findViewById<MarqueeView>(R.id.marquee_view).startWithList(showMessage, requireView().findViewById<MarqueeView>(R.id.marquee_view))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The grade comes from preferences and defaults to "cet4". Only a response whose "e" field is
     * "9999" is rendered and starts the marquee poll after buyHistoryTimeDelay. Any other
     * response, or a parse failure, leaves the screen unchanged.
     */
    private fun getDataFromServer() {
        QNet.stringR(2, "https://v.cetapp.example/apicet/member?grade=" + SPU.getStringPreference(context, HomeActivity.CET, "cet4") + "&cid=" + CETApplication.getCid()) { s ->
            try {
                if ("9999" == JSONObject(s).optString("e")) {
                    // updateUI runs inside this try, so an exception thrown while rendering is
                    // also caught and printed here, and any later steps of the render are skipped.
                    val data = Gson().fromJson(s, IndexMember::class.java)
                    if (data != null) {
                        updateUI(data)
                    }
                    post4Message(buyHistoryTimeDelay)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides all state-specific views first, so a refetch that changes is_member does not leave
     * views from the previous state showing. It then applies the member state, experience banner,
     * welfare countdown and both lists, in that order.
     */
    private fun updateUI(data: IndexMember) {
        val member = data.member
        member?.let { mMember ->
            requireView().findViewById<TextView>(R.id.tv_nick_name).text = mMember.title
            requireView().findViewById<FrameLayout>(R.id.fl_avatar_container).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_buy_top).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.cl_buy_middle).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.cv_buy_bottom).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_identity).visibility = View.GONE

            // Both buy entry points post the whole member serialized to JSON; onMessageEvent later
            // reads product_type and url back out of that JSON.
            requireView().findViewById<ConstraintLayout>(R.id.cl_buy_middle).setOnClickListener(object : View.OnClickListener {
                @ScaleClick
                override fun onClick(v: View) {
                    EventBus.getDefault().post(
                        ComplexEvent(
                            "statisticMember",
                            "1.3.3.1",
                            Gson().toJson(data.member)
                        )
                    )
                }
            })
            requireView().findViewById<CardView>(R.id.cv_buy_bottom).setOnClickListener(object : View.OnClickListener {
                @ScaleClick
                override fun onClick(v: View) {
                    EventBus.getDefault().post(
                        ComplexEvent(
                            "statisticMember",
                            "1.3.3.1",
                            Gson().toJson(data.member)
                        )
                    )
                }
            })
            // An unlisted is_member value shows none of the three layouts and keeps the previous
            // bottomBuyButtonEnable value.
            when (mMember.is_member) {
                "1" -> {
                    requireView().findViewById<TextView>(R.id.tv_intro).text = mMember.intro
                    requireView().findViewById<ConstraintLayout>(R.id.cl_buy_middle).visibility = View.VISIBLE
                    setBuyInfo(requireView().findViewById<TextView>(R.id.tv_middle_price), requireView().findViewById<TextView>(R.id.tv_middle_original_price), mMember.btn)
                    setBuyInfo(requireView().findViewById<TextView>(R.id.tv_bottom_price), requireView().findViewById<TextView>(R.id.tv_bottom_original_price), mMember.btn)
                    //非会员显示底部按钮
                    bottomBuyButtonEnable = true
                    // Applies the card rule at the current scroll position right away instead of
                    // waiting for the next scroll event.
                    changeBottomBuyStatus(requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view).scrollY)
                }
                "2" -> {
                    requireView().findViewById<TextView>(R.id.tv_intro).text = mMember.intro
                    requireView().findViewById<ConstraintLayout>(R.id.cl_buy_middle).visibility = View.VISIBLE
                    setBuyInfo(requireView().findViewById<TextView>(R.id.tv_middle_price), requireView().findViewById<TextView>(R.id.tv_middle_original_price), mMember.btn)
                    setBuyInfo(requireView().findViewById<TextView>(R.id.tv_bottom_price), requireView().findViewById<TextView>(R.id.tv_bottom_original_price), mMember.btn)
                    //过期会员显示底部按钮
                    bottomBuyButtonEnable = true
                    changeBottomBuyStatus(requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view).scrollY)
                    requireView().findViewById<ImageView>(R.id.iv_identity).visibility = View.VISIBLE
                    AppGlideUtils.disPlay(requireView().findViewById<ImageView>(R.id.iv_identity), mMember.identity_image)
                }
                "3" -> {
                    requireView().findViewById<FrameLayout>(R.id.fl_avatar_container).visibility = View.VISIBLE
                    // Only the exact grade "cet4" selects the cet4 frame; any other value,
                    // including null, selects the cet6 frame.
                    requireView().findViewById<ImageView>(R.id.iv_xiangkuang).setImageResource(if (mMember.grade == "cet4") R.drawable.xiangkuang_cet4 else R.drawable.xiangkuang_cet6)
                    AppGlideUtils.displayCircleCrop(requireView().findViewById<ImageView>(R.id.iv_avatar), mMember.avatar)
                    requireView().findViewById<TextView>(R.id.tv_intro).text = mMember.expire
                    requireView().findViewById<TextView>(R.id.tv_buy_top).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_buy_top).text = mMember.btn
                    requireView().findViewById<TextView>(R.id.tv_buy_top).setOnClickListener {
                        EventBus.getDefault().post(
                            ComplexEvent(
                                "statisticMember",
                                "1.3.3.1",
                                Gson().toJson(data.member)
                            )
                        )
                    }
                    //标题处显示续费按钮，隐藏底部按钮
                    bottomBuyButtonEnable = false
                }
            }
            // The banner appears only when experience.is_show is exactly "2"; a null experience
            // falls through to the else branch and hides it.
            if (mMember.experience?.is_show == "2") {
                requireView().findViewById<ImageView>(R.id.iv_member_3days).visibility = View.VISIBLE
                AppGlideUtils.disPlay(requireView().findViewById<ImageView>(R.id.iv_member_3days), mMember.experience.image)
                requireView().findViewById<ImageView>(R.id.iv_member_3days).setOnClickListener { v ->
                    showExperienceDialog(mMember.experience.url)
                }
            } else {
                requireView().findViewById<ImageView>(R.id.iv_member_3days).visibility = View.GONE
            }
            requireView().findViewById<ConstraintLayout>(R.id.clWelfare).visibility = View.GONE
            // welfare_time is a count of seconds. Example: "90" starts a 90 000 ms timer that
            // ticks every 1000 ms. While the countdown is shown, the middle buy bar is hidden even
            // if the state switch above made it visible.
            if (!mMember.welfare_time.isNullOrEmpty() && mMember.welfare_time.toInt() > 0) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_buy_middle).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.clWelfare).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.clTimeCount).visibility = View.VISIBLE
                countDownTimer?.cancel()
                countDownTimer =
                    object : CountDownTimer(mMember.welfare_time.toLong() * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Indexes 0 to 2 expect the formatted time to have three
                            // colon-separated fields, used as hours, minutes and seconds.
                            val time = Utils.stringForTime(millisUntilFinished).split(":")
                            // Safe calls skip the update when the fragment has no view at the
                            // moment of the tick.
                            view?.findViewById<TextView>(R.id.tvWelfareHour)?.text = time[0]
                            view?.findViewById<TextView>(R.id.tvWelfareMin)?.text = time[1]
                            view?.findViewById<TextView>(R.id.tvWelfareSecond)?.text =
                                time[2]
                        }

                        override fun onFinish() {
                            view?.findViewById<ConstraintLayout>(R.id.clWelfare)?.visibility = View.GONE
                            // When the countdown ends, the middle buy bar comes back only for
                            // non-"3" states that have button text; the welfare block is hidden in
                            // every case.
                            if (mMember.is_member != "3" && !mMember.btn.isNullOrEmpty()) {
                                view?.findViewById<ConstraintLayout>(R.id.cl_buy_middle)?.visibility = View.VISIBLE
                                if (view?.findViewById<TextView>(R.id.tv_middle_price) != null && view?.findViewById<TextView>(R.id.tv_middle_original_price) != null)
                                    setBuyInfo(requireView().findViewById<TextView>(R.id.tv_middle_price), requireView().findViewById<TextView>(R.id.tv_middle_original_price), mMember.btn)
                            }
                        }
                    }
                countDownTimer?.start()
                Utils.load(requireView().findViewById<ImageView>(R.id.welfare_adv), mMember.welfare_image)
                // Clears any animation left from an earlier render before starting it again on
                // this refresh.
                requireView().findViewById<TextView>(R.id.tvGoWelfare).clearAnimation()
                Utils.startAnim(requireView().findViewById<TextView>(R.id.tvGoWelfare))
                requireView().findViewById<ImageView>(R.id.welfare_adv)
                    .setOnClickListener {
                        PageIndexUtils.startNextActivity(
                            requireContext(),
                            mMember.product_type,
                            "",
                            mMember.url
                        )
                    }
            }
        }
        // Privilege icons are laid out in a grid four columns wide; a null list leaves the grid as
        // it was.
        data.privilege?.let { list ->
            context?.let {
                requireView().findViewById<RecyclerView>(R.id.recycler_privilege).layoutManager = GridLayoutManager(it, 4)
                val multiItemTypeAdapter = MemberPrivilegeAdapter(it, list)
                multiItemTypeAdapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                    @ScaleClick
                    override fun onItemClick(
                        view: View,
                        holder: RecyclerView.ViewHolder,
                        position: Int
                    ) {
                        //会员特权
                        try {
                            // The tapped privilege position is matched to the royalty row at the
                            // same position, and the page scrolls to the royalty list's top plus
                            // that row's top. getChildAt covers only rows that have been laid out,
                            // and a failure here is caught so the tracking call below still runs.
                            val royaltyView =
                                requireView().findViewById<RecyclerView>(R.id.recycler_royalty).getChildAt(
                                    position
                                )
                            requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view).smoothScrollTo(0,
                                requireView().findViewById<RecyclerView>(R.id.recycler_royalty).top + royaltyView.top
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The event id takes a 1-based suffix: position 0 gives "1.3.3.2.1".
                        StatisticHelper.getInstance().trackedEvent("1.3.3.2." + (position + 1), Gson().toJson(list[position]), browsePercent)
                    }

                    override fun onItemLongClick(
                        view: View,
                        holder: RecyclerView.ViewHolder,
                        position: Int
                    ): Boolean {
                        return false
                    }

                })
                requireView().findViewById<RecyclerView>(R.id.recycler_privilege).adapter = multiItemTypeAdapter
            }
        }
        data.royalty?.let { list ->
            context?.let { context1 ->
                requireView().findViewById<RecyclerView>(R.id.recycler_royalty).layoutManager = LinearLayoutManager(context1)
                requireView().findViewById<RecyclerView>(R.id.recycler_royalty).adapter = MemberRoyaltyAdapter(context1, list)
            }
        }
    }

    /**
     * A "#" splits the text into the current price and a struck-through second price, for example
     * "19.9#39.9" gives "19.9" and "39.9". Without "#" only the main text changes and the second
     * view keeps its old text. A null info changes nothing.
     */
    private fun setBuyInfo(mainButton: TextView, secondButton: TextView, info: String?) {
        if (info != null) {
            if (info.contains("#")) {
                val s = info.split("#")
                mainButton.text = s[0]
                secondButton.text = s[1]
                // Assigning flags replaces all existing paint flags with strike-through plus
                // anti-alias.
                secondButton.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                mainButton.text = info

            }
        }
    }

    /**
     * Fetches the experience details and, on "e" equal to "9999", shows ExperienceDialog with this
     * fragment as target under request code 0. The parsed data is then delivered through the
     * ViewModel; postValue applies it on the main thread later.
     */
    private fun showExperienceDialog(url: String) {
        QNet.stringR(2, url) { s ->
            try {
                if ("9999" == JSONObject(s).optString("e")) {
                    val experience = Gson().fromJson(s, Experience::class.java)
                    val fm = fragmentManager
                    if (fm != null) {
                        ExperienceDialog.getInstance().apply {
                            setTargetFragment(this@MemberFragment2, 0)
                            this.show(fm, "ExperienceDialog")
                        }
                    }
                    memberVM?.experience?.postValue(experience)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the target code given to ExperienceDialog; only result code 9999
        // triggers a refetch, and only while the fragment is visible and attached.
        if (requestCode == 0 && resultCode == 9999) {
            if (isVisible && context != null) {
                getDataFromServer()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated. The countdown is cancelled so it stops
        // ticking once the view is gone.
        EventBus.getDefault().unregister(this)
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Handles only the "statisticMember" module, which this fragment's own buy clicks post.
     * Invalid businessJson makes the JSONObject constructor throw JSONException out of this
     * subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onMessageEvent(complexEvent: ComplexEvent) {
        if ("statisticMember" == complexEvent.businessModule) {
            val jsonObject = JSONObject(complexEvent.businessJson)
            PageIndexUtils.jump2Next(
                requireContext(),
                jsonObject.optString("product_type"),
                jsonObject.optString("url"),
                complexEvent.superPositionModel,
                complexEvent.businessJson,
                browsePercent,
                complexEvent.fromSPM
            )
        }
    }

    /**
     * Share of the page the user has seen, from 0 to 100. If the content fits in the scroll view
     * the result is 100. Otherwise it is (scrollMaxOffset + window height) divided by the larger
     * of the two heights, capped at 100. Example: window 2000, view 1800, content 5000 and max
     * offset 1000 give 3000 / 5000 = 60.
     */
    val browsePercent: Int
        get() {
            val windowsHeight = SizeUtil.getWindowsHeight(requireContext())
            val nestedScrollView = requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)
            val viewHeight = nestedScrollView.height
            val contentHeight = nestedScrollView.getChildAt(0).height
            return if (contentHeight <= viewHeight) 100 else min(((scrollMaxOffset + windowsHeight) * 1f / max(viewHeight, contentHeight) * 100).toInt(), 100)
        }

    companion object {
        @JvmStatic
        fun newInstance(): MemberFragment2 {
            return MemberFragment2()
        }
    }
}
