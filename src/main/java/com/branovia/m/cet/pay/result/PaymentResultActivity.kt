/*
 * Shows the outcome of a payment. It builds a result URL from the order id or from an "url" extra,
 * fetches it on every resume and renders the JSON reply. A reply of type "2" goes to a promotion
 * fragment; any other type fills a plain result layout of styled text rows. While a promotion
 * reply is not yet successful, the page posts pollRunnable on generalaty_middle after the
 * server-given delay to fetch again. onPause cancels any pending poll and onResume starts fetching
 * again. The progress dialog opened in setupView is dismissed once content shows or the request
 * fails.
 */
package com.branovia.m.cet.pay.result

import android.Manifest
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.PermissionUtil
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.databinding.PaymentresultItemBinding
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.Progress
import com.branovia.m.cet.global.utils.QNet
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.branovia.m.cet.module.module.promote.result.PromoteResultFragment
import com.branovia.m.cet.module.module.promote.result.domain.PromoteResultDetail
import com.branovia.m.cet.module.rxrecycleradapter.RxDataSource
import com.branovia.m.cet.module.rxrecycleradapter.SimpleViewHolder
import com.branovia.m.cet.module.utils.ScreenUtil
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.paymentresult_act.*
import org.jetbrains.anko.AnkoLogger
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions

/**
 * 支付结果
 * producttype 接口中返回的值 用于跳转到产品包首页
 */
class PaymentResultActivity : BaseActivity(), AnkoLogger {
    /**
     * Created on the first successful promotion reply; later replies update it in place instead of
     * adding another fragment.
     */
    private var promoteResultFragment: PromoteResultFragment? = null
    /**
     * Stays null when neither an order id nor a non-empty "url" extra was passed, and then
     * getDateFromServer sends nothing.
     */
    private var netUrl: String? = null
    private var orderId = ""
    private var progressdialog: ProgressDialog? = null
    /**
     * Each inner list is one row: the first string is a bold heading, the rest are grey details.
     */
    private val dataSource = mutableListOf<List<String>>()
    /**
     * Reads the netUrl field when it runs, so polling hits the same URL as onResume.
     */
    private val pollRunnable = Runnable { getDateFromServer(netUrl) }
    private lateinit var rxDataSource: RxDataSource<PaymentresultItemBinding, List<String>>

    /**
     * 自定义view
     */
    override fun setupView() {
        //设置透明状态栏
        ScreenUtil.setTransparentStatusBar(this)
        //页面加载 进度条
        progressdialog = Progress.getprogress(this)
        progressdialog?.show()
        //状态栏占位高度
        val lp = viewStatusbar.layoutParams
        val statusBarHeight: Int = SizeUtil.getStatusBarHeight(this)
        lp.height = statusBarHeight
        //标题栏背景色
        generalaty_main.setBackgroundColor(Color.parseColor("#f5f5f5"))
        //设置标题
        generalaty_middle.text = "支付结果"
        //获取订单号
        if (intent.hasExtra("order_id")) {
            orderId = intent.getStringExtra("order_id") ?: ""
        }
        val netUrl1 = intent.getStringExtra("url")
        // The order id takes precedence: with order_id "A1", the "url" extra is ignored.
        netUrl = if (!orderId.isEmpty()) {
            "https://v.app.example/morders/result?order_id=$orderId"
        } else {
            if (!netUrl1.isNullOrEmpty()) netUrl1 else null
        }
        payTitle.text = "支付成功"
        rxDataSource = RxDataSource<PaymentresultItemBinding, List<String>>(
            R.layout.paymentresult_item,
            dataSource
        )
        rxDataSource.asObservable().subscribe {
            // The cast exposes the typed binding and item; rows with no binding or item are
            // skipped.
            it as SimpleViewHolder<List<String>, PaymentresultItemBinding>
            val itemViewDataBinding = it.viewDataBinding ?: return@subscribe
            val list = it.item ?: return@subscribe
            try {
                if (list.isNotEmpty()) {
                    val simplifySpanBuild = SimplifySpanBuild()
                    // Example: ["Order No.", "123"] renders bold black "Order No." at 18, two
                    // spaces, then grey "123" at 16.
                    if (list.size > 1) {
                        val specialTextUnit = SpecialTextUnit(list[0]).setTextStyle(Typeface.BOLD)
                        specialTextUnit.setTextColor(Color.BLACK)
                        specialTextUnit.setTextSize(18f)
                        simplifySpanBuild.append(specialTextUnit)
                        // Index 0 is skipped because the heading was already appended above.
                        list.forEachIndexed { index, s ->
                            if (index != 0) {
                                simplifySpanBuild.append("  ")
                                val customerUnit = SpecialTextUnit(s)
                                customerUnit.setTextStyle(Typeface.NORMAL)
                                customerUnit.setTextColor(Color.parseColor("#666666"))
                                customerUnit.setTextSize(16f)
                                simplifySpanBuild.append(customerUnit)
                            }
                        }
                    } else {
                        // A one-item list renders only the bold heading.
                        val specialTextUnit = SpecialTextUnit(list[0]).setTextStyle(Typeface.BOLD)
                        specialTextUnit.setTextColor(Color.BLACK)
                        specialTextUnit.setTextSize(18f)
                        simplifySpanBuild.append(specialTextUnit)
                    }
                    itemViewDataBinding.payTitle.text = simplifySpanBuild.build()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        frvItem.let {
            rxDataSource.bindRecyclerView(it)
        }
    }


    override fun onResume() {
        super.onResume()
        // Refetching on each resume refreshes the result and restarts polling that onPause
        // stopped.
        getDateFromServer(netUrl)
    }

    override fun onPause() {
        // Polls are posted on generalaty_middle, so removing them from that view cancels a pending
        // fetch while the page is hidden.
        generalaty_middle?.removeCallbacks(pollRunnable)
        super.onPause()
    }

    /**
     * 从接口获取数据
     */
    private fun getDateFromServer(netUrl: String?) {
        if (TextUtils.isEmpty(netUrl)) return
        // The callback gets the raw reply text, which is parsed as JSON here.
        QNet.stringR(2, netUrl) {
            try {
                LogUtil.e("支付结果页 result:$it")
                val jsonobject = JSONObject(it)
                val e = jsonobject.optString("e")
                // Only code "9999" updates the page; any other code drops the spinner and shows
                // the reply's message.
                if ("9999" == e) {
                    val title = jsonobject.optString("title")
                    generalaty_middle.text = if (title.isNullOrEmpty()) "支付结果" else title
                    val type = jsonobject.optString("type")
                    // Type "2" takes the promotion path. The dialog is not dismissed here;
                    // loadData4Promote dismisses it only on success, so it stays up while polling.
                    if ("2" == type) {
                        val promoteResultDetail =
                            Gson().fromJson(it, PromoteResultDetail::class.java)
                        loadData4Promote(promoteResultDetail)
                    } else {
                        val payResultBean = Gson().fromJson(it, PayResultBean::class.java)
                        setData2View(payResultBean)
                        progressdialog?.dismiss()
                    }
                } else {
                    progressdialog?.dismiss()
                    ToastUtils.show(jsonobject.optString("m"))
                }
            } catch (e: Exception) {
                // A parse failure dismisses the dialog and schedules no further poll.
                e.printStackTrace()
                progressdialog?.dismiss()
            }

        }
    }

    /**
     * 显示普通支付成功页
     */
    private fun setData2View(payResultBean: PayResultBean) {
        // Switches to the plain layout and hides the fragment container.
        nestedScrollView.visibility = View.VISIBLE
        ll_bottom.visibility = View.VISIBLE
        fl_content.visibility = View.GONE
        payresultTitle.text = payResultBean.result
        tv_bottom_info.text = payResultBean.btn_tip
        tv_bottom_title.text = payResultBean.btn_text
        // The tip line is hidden when the reply has no tip text.
        if (payResultBean.btn_tip.isNullOrEmpty()) {
            tv_bottom_info.visibility = View.GONE
        } else {
            tv_bottom_info.visibility = View.VISIBLE
        }
        // Clearing first keeps repeated fetches from stacking duplicate rows.
        dataSource.clear()
        payResultBean.message?.let { dataSource.addAll(it) }
        rxDataSource.updateDataSet(dataSource).updateAdapter()
        //截屏
        screenshot.setOnClickListener {
            takeScreenShot()
        }
        ll_bottom.setOnClickListener {
            // With a product type, opens the page PageIndexUtils builds for it and does nothing if
            // no intent comes back. Without one, the bottom bar closes this page.
            if (!TextUtils.isEmpty(payResultBean.product_type)) {
                val initInfo = PageIndexUtils.InitInfo()
                initInfo.productType = payResultBean.product_type
                initInfo.url = payResultBean.url
                val intent = PageIndexUtils.getIntent(initInfo)
                if (intent != null) {
                    startActivity(intent)
                }
            } else {
                finish()
            }
        }
    }

    //截屏
    private fun takeScreenShot() {
        //申请存储卡读写权限
        if (PermissionUtil.getInstance()
                .hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
        ) {
            // A false result from shotScreen shows no toast.
            if (ScreenShotUtil.shotScreen(this)) {
                ToastUtils.show("保存成功,请到相册查看~")
            }
        } else {
            // Without both storage permissions this call only asks for them and takes no
            // screenshot.
            EasyPermissions.requestPermissions(
                this,
                "开启存储权限，以正常使用图片保存功能",
                828,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun loadData4Promote(promoteResultDetail: PromoteResultDetail?) {
        // A null detail, e.g. when Gson parses an empty reply, leaves the page unchanged.
        promoteResultDetail ?: return
        if (promoteResultDetail.isSuccess) {
            nestedScrollView.visibility = View.GONE
            ll_bottom.visibility = View.GONE
            fl_content.visibility = View.VISIBLE
            // commitAllowingStateLoss lets the add go through even if the reply arrives after the
            // activity's state was saved.
            if (promoteResultFragment == null) {
                promoteResultFragment = PromoteResultFragment.newInstance(promoteResultDetail)
                supportFragmentManager.beginTransaction()
                    .add(R.id.fl_content, promoteResultFragment!!).commitAllowingStateLoss()
            } else {
                promoteResultFragment!!.setData2View(promoteResultDetail)
            }
            progressdialog?.dismiss()
        } else {
            // The delay comes from the reply and is passed to postDelayed as milliseconds, e.g.
            // 3000 refetches after 3 s.
            val delay = promoteResultDetail.delay
            // Removing first keeps only one poll pending when fetches overlap.
            generalaty_middle.removeCallbacks(pollRunnable)
            generalaty_middle.postDelayed(pollRunnable, delay.toLong())
        }
    }

    override fun getContentView(): Int = R.layout.paymentresult_act
}
