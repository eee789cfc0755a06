/*
 * Hosts either the course page or the member page, chosen by a product-type number passed as a
 * string extra under the key in productType. setupView makes the status bar transparent and adds a
 * single fragment into contentFrame of the base_activity layout. Only the course fragment receives
 * the optional url extra.
 */
package com.branovia.m.cet.module.module.member

import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.branovia.m.cet.module.module.maintab.course.CourseFragment
import com.branovia.m.cet.module.module.maintab.member.MemberFragment2
import com.branovia.m.cet.module.utils.ScreenUtil

class ProductTypeActivity:BaseActivity() {
    override fun setupView() {
        ScreenUtil.setTransparentStatusBar(this@ProductTypeActivity)
        // The url is an empty string when the extra is missing or holds null.
        val url = if (intent.hasExtra("url")) intent.getStringExtra("url") ?: "" else ""
        if (intent.hasExtra(productType)){
            // The extra is parsed to Int before matching, so "1" and 1 are the same; a number
            // equal to neither page constant adds no fragment.
            when(intent.getStringExtra(productType)?.toInt()){
                PageIndexUtils.HOME_PageCourse->{
                    supportFragmentManager.beginTransaction()
                        .add(R.id.contentFrame,CourseFragment.newInstance(url))
                        .commitAllowingStateLoss()
                }
                PageIndexUtils.HOME_PageMember->{
                    supportFragmentManager.beginTransaction()
                        .add(R.id.contentFrame, MemberFragment2.newInstance())
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    companion object{
        const val productType = "product_type"
    }


    override fun getContentView(): Int = R.layout.base_activity
}
