/*
 * Shows a custom plan description screen and refreshes it each time the screen resumes. A
 * BaseUIPresenter subscribes with the launching intent and networkTag, and the JSON it delivers
 * comes back through updateUI. Only responses tagged with networkTag are parsed with Gson into
 * CustomPlanDesc and handed to updateData, which fills the header, the modify banner, both lists
 * and the bottom button. firstMember keeps the is_member value from the first response and
 * changeMember keeps the latest one. Comparing the two decides whether leaving the screen posts
 * the "CustomPlanActivity" EventBus event. Exceptions during parsing or binding are caught and
 * reported to CrashReport instead of crashing the screen.
 */
package com.branovia.m.cet.module.module.customplan

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.github.florent37.viewanimator.ViewAnimator
import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity
import com.branovia.m.cet.module.utils.MobclickAgentUtil
import com.branovia.m.cet.module.utils.ScreenUtil
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.android.synthetic.main.customplandesc_act.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip

class CustomPlanDescActivity : BaseActivity(), BaseUIContract.View {
    private val descList = mutableListOf<CustomPlanDescX>()
    private lateinit var descAdapter: CustomPlanDescAdapter
    private val imgList = mutableListOf<PlanDescImage>()
    private lateinit var imgAdapter: CustomPlanDescImgAdapter
    // "-9999" marks that the membership state has not been loaded yet
    private var firstMember = "-9999";private var changeMember = "-9999"

    override fun setupView() {
        ScreenUtil.setTransparentStatusBar(this)
        // When launched with this extra, any fragment already attached under the dialog tag is
        // removed before a new instance is added, so the tag does not end up holding two dialogs.
        // commitAllowingStateLoss lets both transactions run even after instance state is saved.
        if (intent.hasExtra("CustomPlanDescDialog")) {
            var fragment = supportFragmentManager.findFragmentByTag(customPlanDescDialog)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().apply {
                    remove(fragment)
                    commitAllowingStateLoss()
                }
            }
            planDescDialog = CustomPlanDescDialog.getInstance()
            supportFragmentManager.beginTransaction().apply {
                add(planDescDialog!!, customPlanDescDialog)
                commitAllowingStateLoss()
            }
        }

        // The status bar was just made transparent, so the banner is pushed down by its height and
        // the top icon by that height plus 36dp.
        val statusBarHeight = SizeUtil.getStatusBarHeight(this)
        (topRL.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight
        (topIcon.layoutParams as ConstraintLayout.LayoutParams).topMargin = statusBarHeight + this.dip(36)
        descAdapter = CustomPlanDescAdapter(descList)
        rvItem.adapter = descAdapter

        imgAdapter = CustomPlanDescImgAdapter(imgList)
        // This blank 25dp footer view pads the end of the image list.
        var view = View(this);view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.dip(25))
        rvImgItem.addFooterView(view)
        rvImgItem.adapter = imgAdapter

        firstMember="-9999"
        changeMember="-9999"
    }

    override fun onResume() {
        super.onResume()
        // A new presenter subscribes on every resume, so the data reloads whenever the screen
        // returns to the foreground.
        BaseUIPresenter(this).subscribe(intent, networkTag)
    }

    override fun getContentView(): Int {
        return R.layout.customplandesc_act
    }

    override fun updateUI(json: String, tag: String) {
        try {
            LogUtil.e("tag:" + tag)
            // Responses carrying any other tag are ignored.
            if (tag == networkTag) {
                var fromJson = Gson().fromJson(json, CustomPlanDesc::class.java)
                updateData(fromJson)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }

    }

    private fun updateData(fromJson: CustomPlanDesc) {
        try {
            var data = fromJson.data
            // firstMember is set only once per activity instance, while changeMember follows every
            // response. A reload that changes is_member from "0" to "1" therefore leaves the two
            // values different.
            if (firstMember =="-9999") {
                firstMember = data.is_member
            }
            changeMember = data.is_member

            val top = data.top
            if (top != null) {
                Utils.load(topIcon, top.icon)
                tvTopText1.text = top.text1
                tvTopText2.text = top.text2
            }

            val modify = data.modify
            if (modify != null) {
                Utils.load(imgModify, modify.icon)
                // An empty modify text hides the banner. A tap on the banner opens the target page
                // and closes this screen.
                if (modify.text.isNotEmpty()) {
                    topRL.visibility = View.VISIBLE
                    tvTop.text = modify.text
                    topRL.setOnClickListener {
                        PageIndexUtils.startNextActivity(this, modify.product_type, "", modify.url)
                        finish()
                    }
                } else {
                    topRL.visibility = View.GONE
                }
            }
            // If a response has an empty list, the items already shown stay on screen; the image
            // list below follows the same rule.
            if (data.list.isNotEmpty()) {
                // keep the user's selections when the list shape is unchanged
                if (descList.isNotEmpty() && descList.size == data.list.size) {
                    for (i in data.list.indices) {
                        data.list[i].is_member = data.is_member
                        data.list[i].clickSelected = descList[i].clickSelected
                    }
                } else {
                    data.list.forEach {
                        it.is_member = data.is_member
                        it.clickSelected = "0"
                    }
                }
                descList.clear()
                descList.addAll(data.list)
                descAdapter.notifyDataSetChanged()
            }
            if (data.image.isNotEmpty()) {
                imgList.clear()
                imgList.addAll(data.image)
                imgAdapter.notifyDataSetChanged()
            }
            if (data.btn != null && data.btn.isNotEmpty()) {
                llBottomGo.visibility = View.VISIBLE
                tvBottomGo.text = data.btn
                // Any running animation is cancelled first, so repeated responses do not stack
                // animations on the button. A new animation starts only when is_member is not "1".
                viewAnimator?.cancel()
                if ("1" != data.is_member) {
                    viewAnimator = Utils.startAnim(tvBottomGo)
                }
                Utils.setGradient(
                    llBottomGo,
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    "#6FDBA7",
                    "#75C3D0"
                )
                llBottomGo.setOnClickListener {
                    LogUtil.e("setOnClickListener product_type:" + data.product_type)
                    MobclickAgentUtil.clickEvent("CustomPlan", "学习计划", data.btn)
                    // A non-empty product_type opens that page and leaves this screen open.
                    // Otherwise the screen always finishes.
                    if (data.product_type.isNotEmpty()) {
                        PageIndexUtils.startNextActivity(
                            this,
                            data.product_type,
                            "",
                            data.url
                        )
                    } else {
                        // For example, with firstMember "0" and changeMember "1", the event is
                        // posted and HomeActivity restarts in a cleared task with rbCourse passed
                        // as IdRes. If both values are "0", the screen only finishes.
                        if (changeMember !=firstMember || firstMember == "1") {
                            EventBus.getDefault().post("CustomPlanActivity")
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("IdRes",R.id.rbCourse)
                            startActivity(intent)
                        }
                        finish()
                    }
                }
            } else {
                llBottomGo.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }

    }
    /**
     * The back key posts the same event under the same condition but does not restart
     * HomeActivity. The super call still handles the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (changeMember !=firstMember || firstMember == "1") {
                EventBus.getDefault().post("CustomPlanActivity")
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        private const val networkTag = "CustomPlanDescActivity"
        const val customPlanDescDialog = "CustomPlanDescDialog"
    }

    private var viewAnimator: ViewAnimator? = null
    private var planDescDialog: CustomPlanDescDialog?=null
    /**
     * Cancels the button animation and dismisses the dialog created in setupView when the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewAnimator?.cancel()
        planDescDialog?.dismiss()
    }
}
