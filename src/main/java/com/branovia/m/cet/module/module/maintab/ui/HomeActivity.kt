/*
 * Hosts the main tab screen. setupView gives four radio buttons their top icons and binds the
 * FlexibleRadio group to an adapter that supplies one fragment per position into contentFrame. It
 * then checks the tab named by the IdRes extra and starts the sliding indicator and the Huawei
 * order and update checks. The first-tab HomeFragment is cached, so onStackEvent reloads the same
 * instance the adapter was given. A pending Huawei purchase found at startup is posted to the
 * server and delivered only when the reply allows it.
 */
package com.branovia.m.cet.module.module.maintab.ui

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.branovia.im.util.GXIMController
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.global.utils.QNet
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.branovia.m.cet.module.module.maintab.course.CourseFragment
import com.branovia.m.cet.module.module.maintab.home.HomeFragment
import com.branovia.m.cet.module.module.maintab.member.MemberFragment2
import com.branovia.m.cet.module.module.maintab.ui.widget.FlexibleRadio
import com.branovia.m.cet.module.module.maintab.ui.widget.FragmentRadioAdapter
import com.branovia.m.cet.module.statistic.helper.StatisticHelper
import com.branovia.m.cet.module.utils.ScreenUtil
import com.branovia.meiqia.MeiQiaUtil
import com.zaltetix.huawei.trade.HuaWeiPayHelper
import com.zaltetix.huawei.trade.OnHuaWeiPayListener
import com.zaltetix.huawei.utils.HuaWeiUpdateUtil
import org.json.JSONObject

/**
 * 入口
 */
class HomeActivity : BaseActivity() {


    companion object {
        /**
         * Intent extra key carrying the radio button id of the tab to open.
         */
        const val IdRes = "IdRes"
        val CET = HomeActivity::class.java.name
        /**
         * Keys built by appending a suffix to the fully qualified class name, which keeps them
         * apart from other extras.
         */
        val VIPIDENTIFY = HomeActivity::class.java.name!!.plus(".VIPIDENTIFY")
        val VipTitle = HomeActivity::class.java.name!!.plus(".VipTitle")
    }

    /**
     * Time of the last back press in milliseconds; starting at 0 puts the first press in the toast
     * branch.
     */
    private var beforeTime = 0.toLong()

    override fun setupView() {
        ScreenUtil.setTransparentStatusBar(this, true)
        val views = arrayOf<RadioButton?>(
                findViewById(R.id.rbLearn),
                findViewById(R.id.rbCourse),
                findViewById(R.id.rbExpand),
                findViewById(R.id.rbMine)
        )
        val icons = intArrayOf(R.drawable.home_learn, R.drawable.home_course, R.drawable.home_expand, R.drawable.home_mine)
        views.indices.forEach { i ->
            val view = views[i]
            // Icons are matched to buttons by index, so both arrays must keep the same order.
            // Bounds are set by hand because setCompoundDrawables draws nothing without them.
            ContextCompat.getDrawable(this, icons[i])?.let {
                it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                view?.setCompoundDrawables(null, it, null, null)
            }
        }
        findViewById<FlexibleRadio>(R.id.radio).setAdapter(object : FragmentRadioAdapter(
                supportFragmentManager) {
            override fun getCount(): Int {
                return views.size
            }

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> getShowHomeFragment() ?: HomeFragment()
                    1 -> MemberFragment2.newInstance()
                    2 -> CourseFragment.newInstance("")
                    3 -> PageMineFragment.newInstance()
                    else -> getShowHomeFragment() ?: HomeFragment()
                }
            }

            override fun getContainerId(): Int {
                return R.id.contentFrame
            }
        }
                              )
        // A caller can open a specific tab by putting its radio id in the IdRes extra; without it
        // the learn tab is checked.
        val defaultCheckId = if (intent.hasExtra(IdRes)) {
            intent.getIntExtra(IdRes, R.id.rbLearn)
        } else {
            R.id.rbLearn
        }
        findViewById<FlexibleRadio>(R.id.radio).check(defaultCheckId)
        initIndicatorView()
        checkHuaWei()
    }

    fun check(radioId: Int) {
        findViewById<FlexibleRadio>(R.id.radio).check(radioId)
    }

    fun hideCourseIcon() {
        findViewById<RadioButton>(R.id.rbCourse).visibility = View.INVISIBLE
    }

    fun showCourseIcon() {
        findViewById<RadioButton>(R.id.rbCourse).visibility = View.VISIBLE
    }

    fun getCheckId(): Int {
        return findViewById<FlexibleRadio>(R.id.radio).checkedRadioButtonId
    }

    override fun onBackPressed() {
        // Two presses less than 1000 ms apart close the IM controller, finish and end the process.
        // A slower press only stores the time and shows the hint.
        if (System.currentTimeMillis() - beforeTime < 1000) {
            GXIMController.getInstance().close(this)
            finish()
            System.exit(0)
            super.onBackPressed()
        } else {
            beforeTime = System.currentTimeMillis()
            val toast = Toast.makeText(this, "再按一次退出四六级", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume, so a login made on another screen is passed to MeiQiaUtil; when
        // logged out nothing is sent.
        if (UserModle.getInstance(this).isLogin()) {
            MeiQiaUtil.getInstance().setUserId(UserModle.getInstance(this).userid.toString())
            MeiQiaUtil.getInstance().setUserName(UserModle.getInstance(this).username)
        }
    }

    private var homeFragment: HomeFragment? = null
    /**
     * Creates the HomeFragment on first call and returns the same instance afterwards, so the
     * result is never null.
     */
    fun getShowHomeFragment(): HomeFragment? {
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }
        return homeFragment
    }

    override fun onStackEvent() {
        getShowHomeFragment()?.getDataFromServer(null)
    }

    override fun getContentView(): Int = R.layout.home_act

    private fun initIndicatorView() {
        // Each tab slot is a quarter of the window width minus 32dp; e.g. 1080px wide at density 3
        // gives (1080 - 96) / 4 = 246px.
        val tabWidth = (SizeUtil.getWindowsWidth(this) - SizeUtil.dip2px(this, 32.0f)) / 4
        findViewById<View>(R.id.indicator_view).layoutParams.width = tabWidth
        var animator: ObjectAnimator? = null

        findViewById<FlexibleRadio>(R.id.radio).setOnTabSelectChangeListener { it ->
            //将指示器滑动到指定位置
            if (animator != null && animator!!.isRunning) {
                animator!!.cancel()
            }
            // Target offset is position times slot width, so position 2 with 246px slots slides to
            // 492px.
            val xDelta = it * tabWidth.toFloat()

            animator = ObjectAnimator.ofFloat(findViewById<View>(R.id.indicator_view),
                    "translationX",
                    findViewById<View>(R.id.indicator_view).translationX, xDelta).apply {
                duration = 300
            }
            animator?.start()
            // Positions outside 0 to 3 fall back to the generic event id.
            val id = when (it) {
                0 -> "1.3.1"
                1 -> "1.3.3"
                2 -> "1.3.4"
                3 -> "1.3.5"
                else -> "1.3"
            }
            StatisticHelper.getInstance().trackedEvent(id)
        }
    }
    private fun checkHuaWei(){
        // On success the order data goes to the server for checking; failures are ignored.
        HuaWeiPayHelper.getInstance().checkHuaWeiOrder(this, object : OnHuaWeiPayListener {
            override fun onHuaWeiPaySuccess(productJson: String, productSignature: String) {
                postHuaWeiResult2Server(productJson, productSignature)
            }

            override fun onHuaWeiPayFailure(failCode: Int) {

            }

        })
        HuaWeiUpdateUtil.checkHuaWeiUpdate(this)
    }

    private fun postHuaWeiResult2Server(productJson: String, productSignature: String) {
        // Nothing is sent for an empty order payload.
        if (TextUtils.isEmpty(productJson)) {
            return
        }

        val params = HashMap<String, String>().apply { put("iap", productJson) }
        QNet.post("https://v.app-host.example/notify_huawei_iap.php", params) {
            try {
                val feedback = JSONObject(it)
                // The product is delivered only when the reply's e field equals 9999. Any other
                // value, or a reply that is not JSON, leaves it undelivered, and the parse error
                // is only printed.
                if ("9999" == feedback.optString("e")) {
                    HuaWeiPayHelper.getInstance().deliverProduct(this, productJson, productSignature)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
