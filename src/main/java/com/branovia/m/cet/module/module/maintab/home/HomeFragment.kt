/*
 * Drives the study home screen. It fetches a content payload for whichever of the two grade tabs
 * is selected. From that payload it fills a banner carousel, a grid of nav entries, a
 * multi-section list, a gift card and a one-time guide. Network replies come back through
 * updateUI, routed by the tag passed to BaseUIPresenter. A separate upgrade request leads to the
 * update, notification and protocol prompts. Banner and nav taps are posted as ComplexEvent on
 * EventBus and return to this fragment, which turns them into page jumps carrying how far the user
 * has scrolled. The selected grade is kept in shared preferences, so refetches on resume or unhide
 * reuse it.
 */
package com.branovia.m.cet.module.module.maintab.home

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.basic.Jump
import com.branovia.m.cet.base.basic.OnBaseOperationListener
import com.branovia.m.cet.base.utils.DisplayUtil
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.databinding.HomeFragNavBinding
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.QNet
import com.branovia.m.cet.global.utils.SPU
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.global.utils.WebWhiteListUtil
import com.branovia.m.cet.global.view.ImageDialog
import com.branovia.m.cet.global.view.LoadingDialog
import com.branovia.m.cet.module.account.login.LoginRegisterActivity
import com.branovia.m.cet.module.dialog.ProtocolDialog
import com.branovia.m.cet.module.module.data.ApiCET
import com.branovia.m.cet.module.module.data.Banner
import com.branovia.m.cet.module.module.data.Nav
import com.branovia.m.cet.module.module.maintab.OnClickListener
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.home.adapter.HomeAdapter
import com.branovia.m.cet.module.module.maintab.home.weight.HomeGuideDialog
import com.branovia.m.cet.module.module.maintab.ui.BaseFragment
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity
import com.branovia.m.cet.module.module.newcomer.NewcomerGiftListAty
import com.branovia.m.cet.module.module.newcomer.UmengUtil
import com.branovia.m.cet.module.rxrecycleradapter.RxDataSource
import com.branovia.m.cet.module.rxrecycleradapter.SimpleViewHolder
import com.branovia.m.cet.module.statistic.event.ComplexEvent
import com.branovia.m.cet.module.update.dialog.UpdateDialog
import com.branovia.m.cet.module.utils.MobclickAgentUtil
import com.branovia.meiqia.MeiQiaUtil
import com.hjq.toast.ToastUtils
import com.library.mobile.MobileSecurityUtil
import com.lzy.okgo.OkGo
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZViewHolder
import kotlinx.android.synthetic.main.home_frag.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min
import kotlin.system.exitProcess

class HomeFragment : BaseFragment(), OnBaseOperationListener, BaseUIContract.View {

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Binds functionItemList to frv_function. It is created in onViewCreated, before the first
     * request starts, so setData2View can rely on it.
     */
    private lateinit var functionDataSource: RxDataSource<HomeFragNavBinding, Nav>
    private lateinit var homeAdapter: HomeAdapter
    private var homeGuideDialog: HomeGuideDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var mv_banner: MZBannerView<Banner>? = null
    /**
     * Deepest scrollY reached in nsv_home. It only grows, and it feeds getBrowsePercent.
     */
    private var scrollMaxOffset = 0
    private var updateDialog: UpdateDialog? = null
    /**
     * Last content URL built by getDataFromServer. onHiddenChanged uses it as the OkGo tag when
     * cancelling requests.
     */
    private var netUrl = ""

    override fun getContentView(): Int = R.layout.home_frag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView. While registered, the fragment receives
        // both Jump and ComplexEvent posts.
        EventBus.getDefault().register(this)
        addScrollListener()
        tv_cet_4.setOnClickListener { changeModule("cet4", "四级") }
        tv_cet_6.setOnClickListener { changeModule("cet6", "六级") }
        mv_banner = view.findViewById(R.id.bannerView)
        // Keeps a 343:90 ratio over the window width minus 30 dp. For example, a 1080 px window at
        // density 3 gives (1080 - 90) * 90 / 343 = 259 px.
        bannerLayout.layoutParams.height =
            (90f * (SizeUtil.getWindowsWidth(requireContext()) - DisplayUtil.dp2px(30f)) / 343).toInt()
        frv_function.isNestedScrollingEnabled = false
        functionDataSource = RxDataSource(R.layout.home_frag_nav, functionItemList)
        // Each bound row gets its image, its title and a NavClickListener. A row whose binding or
        // item is missing is left unbound.
        functionDataSource.asObservable().subscribe { holder: SimpleViewHolder<Nav, HomeFragNavBinding> ->
            val binding = holder.viewDataBinding ?: return@subscribe
            val navItem = holder.item ?: return@subscribe
            Utils.load(binding.imgNav, navItem.image)
            binding.title.text = navItem.title
            binding.root.setOnClickListener(NavClickListener(holder, navItem))
        }
        functionDataSource.bindRecyclerView(frv_function)

        homeAdapter = HomeAdapter()
        rv_multiple.adapter = homeAdapter
        // Null means the stored grade is reused, so the first load shows the last chosen tab.
        getDataFromServer(null)
        // Upgrade check. The URL also serves as the tag that updateUI matches to reach doUpdate.
        BaseUIPresenter(this).subscribe("https://v.app.example/api/cetupgrade",
            "https://v.app.example/api/cetupgrade")
    }

    /**
     * Toast text for the last tab switch. updateUI shows it when it dismisses the loading dialog.
     */
    private var changeModelNameTemp = ""

    /**
     * Starts the fetch before showing the loading dialog. updateUI dismisses that dialog on the
     * next reply that parses, whatever its tag.
     */
    private fun changeModule(moduleTag: String, moduleName: String) {
        getDataFromServer(moduleTag)
        changeModelNameTemp = "切换到$moduleName"
        MobclickAgentUtil.clickEvent("checkcet4or6", "学习页面四六级切换", changeModelNameTemp)
        loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.show()
    }

    fun getDataFromServer(simpleTag: String?) {
        // An explicit tag wins. Otherwise the saved grade is used, defaulting to cet4 when nothing
        // is stored, and the result is saved back so later null calls repeat it.
        val netTag = simpleTag ?: SPU.getStringPreference(requireContext(), HomeActivity.CET, "cet4")
        SPU.setStringPreference(requireContext(), HomeActivity.CET, netTag)
        // Both tabs are reset first, so only the chosen one ends up large, bold and with a playing
        // indicator. A tag other than cet4 or cet6 leaves both tabs plain.
        tv_cet_4.textSize = 16f
        tv_cet_4.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        lottie_cet4_indicator.visibility = View.GONE
        tv_cet_6.textSize = 16f
        tv_cet_6.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        lottie_cet6_indicator.visibility = View.GONE
        if (netTag == "cet4") {
            tv_cet_4.textSize = 24f
            tv_cet_4.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            lottie_cet4_indicator.visibility = View.VISIBLE
            lottie_cet4_indicator.playAnimation()
        } else if (netTag == "cet6") {
            tv_cet_6.textSize = 24f
            tv_cet_6.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            lottie_cet6_indicator.visibility = View.VISIBLE
            lottie_cet6_indicator.playAnimation()
        }
        netUrl = "https://v.app.example/apicet?grade=$netTag"
        netUrl += "&cid=" + CETApplication.getCid()
        // The device id is appended only when it is non-empty, so a missing id yields a URL with
        // just the grade and cid.
        val oaid = MobileSecurityUtil.getInstance().oaid
        if (!TextUtils.isEmpty(oaid)) {
            val exp = if (netUrl.contains("?")) "&" else "?"
            netUrl += exp + "oaid=" + oaid
        }
        // netTag is passed as the tag so that updateUI can tell this reply from the upgrade reply.
        BaseUIPresenter(this).subscribe(netUrl, "https://v.app.example/apicet?grade=$netTag", netTag)
    }

    /**
     * Dispatches on the tag. A content reply is applied only when its e field equals the expected
     * code. An upgrade reply needs both a version and a url before doUpdate runs. JSON or Gson
     * failures are caught and printed, so a bad payload leaves the current screen unchanged.
     */
    override fun updateUI(json: String, tag: String) {
        try {
            val jsonObject = JSONObject(json)
            when (tag) {
                "cet4", "cet6" -> {
                    if ("9999" == jsonObject.optString("e")) {
                        val cet = Gson().fromJson(json, ApiCET::class.java)
                        WebWhiteListUtil.update(cet.scheme)
                        setData2View(cet)
                    }
                }
                "https://v.app.example/api/cetupgrade" -> {
                    // A missing data object returns early, which also skips the loading-dialog
                    // dismissal below.
                    val data = jsonObject.optJSONObject("data") ?: return
                    val version = data.optString("version")
                    val url = data.optString("url")
                    val content = data.optString("content")
                    val pact = jsonObject.optString("pact")
                    if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(url)) {
                        doUpdate(version, url, content, pact)
                    }
                }
            }
            // Any parsed reply closes the tab-switch dialog and shows its toast, including a
            // content reply with a different e code.
            if (loadingDialog != null && loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
                ToastUtils.show(changeModelNameTemp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Carousel page holder. createView must run before onBind, because onBind dereferences
     * mImageView with !!.
     */
    inner class BannerViewHolder : MZViewHolder<Banner> {
        private var mImageView: ImageView? = null
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.pagestudy_item_adpicture, null)
            mImageView = view.findViewById(R.id.banner_image)
            view.findViewById<CardView>(R.id.cardView).apply {
                // Elevation is given in dp through the activity: 2 dp at rest and 4 dp at most.
                cardElevation = requireActivity().dip(2).toFloat()
                maxCardElevation = requireActivity().dip(4).toFloat()
            }
            return view
        }

        override fun onBind(context: Context?, position: Int, banner: Banner?) {
            Utils.load(mImageView!!, banner!!.image)
        }
    }

    /**
     * Applies one content payload to the whole screen. It is called only from updateUI, after the
     * e check.
     */
    private fun setData2View(homeDetailBean: ApiCET) {
        MeiQiaUtil.getInstance().saveMeiQiaGroupId(homeDetailBean.call_center_group)
        // A null newPay is stored as "1".
        SPU.setStringPreference(activity, "tradeTemplate", homeDetailBean.newPay ?: "1")
        val pop = homeDetailBean.pop
        // Any applied payload that carries a pop entry shows an ImageDialog, so each refetch can
        // show it again.
        if (pop != null) {
            val imageDialog = ImageDialog(activity as Context)
            imageDialog.setData(pop)
            imageDialog.show()
        }
        background_view.setUp(homeDetailBean.background)

        // The carousel is paused before its pages and listener are replaced. It is restarted only
        // when there are banners.
        mv_banner?.pause()
        if (homeDetailBean.banner.isNotEmpty()) {
            bannerLayout.visibility = View.VISIBLE
            mv_banner?.setIndicatorVisible(false)
            mv_banner?.setBannerPageClickListener { _, integer ->
                if (homeDetailBean.banner.size > integer) {
                    EventBus.getDefault().post(ComplexEvent("statisticHome", "1.3.1.2.${integer.plus(1)}", Gson().toJson(homeDetailBean.banner[integer])))
                }
            }
            mv_banner?.setPages(homeDetailBean.banner) { BannerViewHolder() }
            mv_banner?.start()
        } else {
            bannerLayout.visibility = View.GONE
        }
        if (homeDetailBean.nav.isNotEmpty()) {
            frv_function.visibility = View.VISIBLE
            // functionItemList is cleared and refilled in place, because the data source was built
            // on this same list.
            functionItemList.clear()
            functionItemList.addAll(homeDetailBean.nav)
            functionDataSource.updateDataSet(functionItemList).updateAdapter()
        } else {
            frv_function.visibility = View.GONE
        }

        homeAdapter.submitList(homeDetailBean.block)
        showNewcomerGift(homeDetailBean)
        showGuide()
    }

    private fun showGuide() {
        // The guide shows only while this preference is empty, and it is then set to "1". If no
        // FragmentManager is available, the flag stays empty and the next applied payload tries
        // again.
        if (Utils.getStringPreference(context, "home_guide_dialog", "") == "") {
            homeGuideDialog = HomeGuideDialog()
            val fragmentManager = fragmentManager
            if (fragmentManager != null && homeGuideDialog?.isAdded == false) {
                homeGuideDialog?.show(fragmentManager, "homeGuide")
                Utils.setStringPreference(context, "home_guide_dialog", "1")
            }
        }
    }

    private fun showNewcomerGift(homeDetailBean: ApiCET) {
        // A null layer leaves the gift card as it was. A gift value of "2" shows the card, and any
        // other value hides it.
        homeDetailBean.layer?.let { layer ->
            cv_gift.visibility = if (layer.gift == "2") View.VISIBLE else View.GONE
            cv_gift.setOnClickListener {
                UmengUtil.getInstance().takeCount(context, "homeGiftClick")
                PageIndexUtils.startNextActivity(context, layer.product_type, "", layer.url)
            }
        }
    }

    private fun showNewcomerGift2(homeDetailBean: ApiCET) {
        homeDetailBean.layer?.let { layer ->
            if (layer.gift == "2") {
                cv_gift.visibility = View.VISIBLE
                lav_gift.cancelAnimation()
                lav_gift.playAnimation()
                cv_gift.requestFocus()
            } else {
                cv_gift.visibility = View.GONE
                lav_gift.cancelAnimation()
            }
            lav_gift.tag = 0
            lav_gift.speed = 2f
            lav_gift.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    lav_gift.tag = lav_gift.tag as Int + 1
                    lav_gift.resumeAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })

            // After several loops, pause near the end of the animation for two seconds
            lav_gift.addAnimatorUpdateListener {
                if (lav_gift.tag as Int >= 4) {
                    val float = it.animatedValue.toString().toFloat()
                    if (float >= 0.75f) {
                        lav_gift.pauseAnimation()
                        lav_gift.tag = 0
                        lav_gift.postDelayed({
                            lav_gift?.resumeAnimation()
                        }, 2000)
                    }
                }
            }
            cv_gift.setOnClickListener {
                UmengUtil.getInstance().takeCount(context, "homeGiftClick")
                PageIndexUtils.startNextActivity(context, layer.product_type, "", layer.url)
            }
            lav_gift.setOnClickListener {
                UmengUtil.getInstance().takeCount(context, "homeGiftClick")
                PageIndexUtils.startNextActivity(context, layer.product_type, "", layer.url)
            }
        }
    }

    /**
     * obj[0] picks the destination. register opens the gift list, while phoneLogin and otherWay
     * open login with showOtherWay set to false or true. The chosen screen is started for a result
     * with request code 172.
     */
    override fun onBaseOperationListener(vararg obj: Any?) {
        if (!TextUtils.isEmpty(obj[0] as CharSequence)) {
            val intent = Intent()
            when (obj[0] as String) {
                "register" -> intent.setClass(requireContext(), NewcomerGiftListAty::class.java)
                "phoneLogin" -> {
                    intent.setClass(requireContext(), LoginRegisterActivity::class.java)
                    intent.putExtra("showOtherWay", false)
                }
                "otherWay" -> {
                    intent.setClass(requireContext(), LoginRegisterActivity::class.java)
                    intent.putExtra("showOtherWay", true)
                }
            }
            startActivityForResult(intent, 172)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Neither the request code nor the result is checked. Whenever the user is logged in and
        // the newcomer preference is "2" (also its default), the gift list opens.
        if (UserModle.getInstance(context).isLogin && "2" == SPU.getStringPreference(context, "newcomer", "2")) {
            startActivity(Intent(context, NewcomerGiftListAty::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The host must be a HomeActivity, because any other activity fails this cast.
        activity?.apply {
            (this as HomeActivity).showCourseIcon()
        }

        // Refetches on each resume while the fragment is shown, using the stored grade.
        if (isVisible) {
            getDataFromServer(null)
        }
    }

    override fun onPause() {
        super.onPause()
        mv_banner?.pause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible triggers a refetch. Being hidden cancels requests tagged with the last
        // content URL, pauses the carousel and closes the guide.
        if (!hidden && isVisible) {
            getDataFromServer(null)
        } else {
            OkGo.getInstance().cancelTag(netUrl)
            mv_banner?.pause()
            homeGuideDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(jump: Jump) {
        if (jump.title == "closeModule") {
            // For closeModule, the Jump's url is the request to send.
            post4CloseModule(jump.url)
        }
    }

    private fun post4CloseModule(closeUrl: String) {
        // When the reply's e field matches the expected code, the screen reloads with the stored
        // grade. Failures are printed and ignored.
        QNet.stringR(2, closeUrl) { s ->
            try {
                if ("9999" == JSONObject(s).optString("e")) {
                    getDataFromServer(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun doUpdate(currVersion: String, updateUrl: String, intro: String, pact: String) {
        try {
            val versionCode = CETApplication.versionCode
            // The versions are compared as numbers. A server version of "312" against versionCode
            // 311 shows the update dialog. An equal or lower version moves on to the notification
            // and protocol prompts. A non-numeric version throws and is caught, so neither path
            // runs.
            if (currVersion.toFloat() > versionCode) {
                showUpdateDialog(intro, updateUrl)
            } else {
                openNotification()
                confirmProtocolUpdate(pact)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun confirmProtocolUpdate(pact: String) {
        if (TextUtils.isEmpty(pact)) return
        // A pact that differs from the stored ProtocolVersion opens the dialog. Cancel ends the
        // process; otherwise the pact is stored so the same value is not asked again.
        if (pact != SPU.getStringPreference(context, "ProtocolVersion")) {
            ProtocolDialog(context) {
                if ("cancel" == it[0] as String) exitProcess(0)
                SPU.setStringPreference(context, "ProtocolVersion", pact)
            }.setNeedUpdate(true).show()
        }
    }

    private fun showUpdateDialog(intro: String, updateUrl: String) {
        // One dialog instance is reused, and it is not refilled while it is already showing.
        if (updateDialog == null) {
            updateDialog = UpdateDialog(requireContext())
        }
        if (updateDialog?.isShowing == false) {
            updateDialog?.setShowData(intro, updateUrl)
            updateDialog?.show()
        }
    }

    private fun update(updateUrl: String, intro: String) {
        val activity = activity
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("更新内容：\n\n$intro\n").setTitle("更新提示")
            builder.setNegativeButton("取消") { _, _ ->
            }.setPositiveButton("去更新") { _, _ ->
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(updateUrl)
                startActivity(intent)
            }
            if (!activity.isFinishing) {
                builder.create().show()
            }
        }
    }

    private fun openNotification() {
        val context = context ?: return
        // Asked at most once: the flag starts at "0" and is set to "1" after either button. The
        // prompt is skipped when notifications are already enabled.
        if ("0" == Utils.getStringPreference(context, "dialogNotification", "0")
                && !Utils.areNotificationsEnabled(context)
        ) {
            Utils.show(context, "开启通知权限", "开启通知权限避免错过课程提醒哦", "开启", "取消", object : OnClickListener {
                override fun onClick(dialog: MaterialDialog, flag: Boolean) {
                    if (flag) Utils.openNotification(context)
                    dialog.dismiss()
                    Utils.setStringPreference(context, "dialogNotification", "1")
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onMessageEvent(complexEvent: ComplexEvent) {
        if ("statisticHome" == complexEvent.businessModule) {
            val jsonObject = JSONObject(complexEvent.businessJson)
            PageIndexUtils.jump2Next(requireContext(), jsonObject.optString("product_type"), jsonObject.optString("url"),
                    complexEvent.superPositionModel, complexEvent.businessJson, getBrowsePercent(), complexEvent.fromSPM)
        }
    }

    private fun addScrollListener() {
        nsv_home.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            scrollMaxOffset = if (scrollY < scrollMaxOffset) scrollMaxOffset else scrollY
        }
    }

    // Share of the page content seen so far, in percent (at most 100)
    private fun getBrowsePercent(): Int {
        val screenHeight = SizeUtil.getWindowsHeight(requireContext())

        val scrollHeight = nsv_home.height
        val contentHeight = nsv_home.getChildAt(0).height
        // Content that fits inside the scroll view counts as fully seen.
        return if (contentHeight <= scrollHeight)
            100
        else {
            // Counts the deepest point reached plus one window height against the content height.
            // For example, offset 1000, window 2000 and content 6000 give 3000 / 6000 * 100 = 50.
            // The min caps any overshoot at 100.
            min(((scrollMaxOffset + screenHeight) / max(scrollHeight, contentHeight).toFloat() * 100f).toInt(), 100)
        }
    }

    /**
     * Backing list shared with functionDataSource. It is replaced only through clear and addAll in
     * setData2View.
     */
    private val functionItemList = mutableListOf<Nav>()
}
