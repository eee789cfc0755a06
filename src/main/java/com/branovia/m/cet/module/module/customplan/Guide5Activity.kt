/*
 * Lets the user pick the cet4 or cet6 module and then opens the home screen. A click stores the
 * choice in mLearnModule. Without a login it first opens another page for result 60527, and
 * onActivityResult replays the stored choice once the user is logged in. With a login, the choice
 * is saved to preferences before leaving.
 */
package com.branovia.m.cet.module.module.customplan

import android.content.Intent
import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.SPU
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity
import com.branovia.m.cet.module.module.newcomer.NewcomerGiftListAty
import com.branovia.m.cet.module.module.newcomer.UmengUtil
import com.branovia.m.cet.module.utils.ScreenUtil
import kotlinx.android.synthetic.main.guide_5itemview.*

class Guide5Activity : BaseActivity() {
    // Remembers the last clicked module so it can be replayed after the login round trip; it stays
    // null until a click.
    private var mLearnModule: String? = null

    override fun getContentView(): Int {
        return R.layout.guide_5itemview
    }

    override fun setupView() {
        ScreenUtil.setTransparentStatusBar(this)

        tv_cet4.setOnClickListener {
            choiceLearnModule("cet4")

            UmengUtil.getInstance().takeCount(this,"learn_cet4")
        }

        tv_cet6.setOnClickListener {
            choiceLearnModule("cet6")

            UmengUtil.getInstance().takeCount(this,"learn_cet6")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Coming back from the newcomer gift list always goes to the home screen, whatever
            // resultCode is.
            60526 -> {
                jump2MainActivity()
            }
            60527 -> {
                // If the user is still logged out, nothing happens and this screen stays open for
                // another pick.
                if (UserModle.getInstance().isLogin) {
                    mLearnModule?.let { choiceLearnModule(it) }
                }
            }
        }
    }




    private fun choiceLearnModule(learnModule: String) {
        mLearnModule = learnModule
        if(!UserModle.getInstance().isLogin){
            PageIndexUtils.startNextActivity(this, "300", null, "", 60527)

        }else{
            // Saved under HomeActivity.CET before leaving, so the pick outlives this screen.
            SPU.setStringPreference(this@Guide5Activity, HomeActivity.CET, learnModule)
                jump2MainActivity()
        }
    }

    private fun jump2Newcomer() {
        val newcomer = SPU.getStringPreference(this@Guide5Activity, "newcomer")?:""

        if ("2" == newcomer) {
            startActivityForResult(Intent(this@Guide5Activity, NewcomerGiftListAty::class.java), 60526)
        } else {
            jump2MainActivity()
        }
    }

    private fun jump2MainActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        // finish drops this guide, so pressing back on the home screen does not come back here.
        finish()
    }
}
