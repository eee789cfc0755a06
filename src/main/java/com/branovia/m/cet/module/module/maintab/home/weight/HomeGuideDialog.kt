/*
 * Shows a full-screen, two-step guide overlay on a transparent window. On creation, the first
 * step's five images are visible and the second step's are gone. Tapping the first step's button
 * swaps the two sets, and tapping the second step's button dismisses the dialog. On screens
 * without a notch, the guideline the layout hangs on is moved to 210dp plus the status-bar height
 * from the top; with a notch, the layout's own guideline position is kept.
 */
package com.branovia.m.cet.module.module.maintab.home.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment

import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.module.utils.ScreenUtil

/**
 * 首页引导弹窗
 */
class HomeGuideDialog : DialogFragment() {

    private lateinit var guideLine: Guideline
    private lateinit var iv_home_guide_point1: ImageView
    private lateinit var iv_home_guide_line1: ImageView
    private lateinit var iv_home_guide_tip1: ImageView
    private lateinit var iv_home_guide_face1: ImageView
    private lateinit var iv_home_guide_btn1: ImageView

    private lateinit var iv_home_guide_point2: ImageView
    private lateinit var iv_home_guide_line2: ImageView
    private lateinit var iv_home_guide_tip2: ImageView
    private lateinit var iv_home_guide_face2: ImageView
    private lateinit var iv_home_guide_btn2: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, with the FullScreen theme; it is set in onCreate
        // because setStyle must come before the dialog is built.
        setStyle(0, R.style.FullScreen)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets the parts of the overlay that are not covered show
        // the screen underneath.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val hasNotchInScreen = ScreenUtil.hasNotchInScreen(activity)
        return LayoutInflater.from(context).inflate(R.layout.layout_home_guide_dialog, container).apply {
            guideLine = findViewById(R.id.guide_line1)
            iv_home_guide_point1 = findViewById(R.id.iv_home_guide_point1)
            iv_home_guide_line1 = findViewById(R.id.iv_home_guide_line1)
            iv_home_guide_tip1 = findViewById(R.id.iv_home_guide_tip1)
            iv_home_guide_face1 = findViewById(R.id.iv_home_guide_face1)
            iv_home_guide_btn1 = findViewById(R.id.iv_home_guide_btn1)

            iv_home_guide_point2 = findViewById(R.id.iv_home_guide_point2)
            iv_home_guide_line2 = findViewById(R.id.iv_home_guide_line2)
            iv_home_guide_tip2 = findViewById(R.id.iv_home_guide_tip2)
            iv_home_guide_face2 = findViewById(R.id.iv_home_guide_face2)
            iv_home_guide_btn2 = findViewById(R.id.iv_home_guide_btn2)

            // Example: at a density of 3, 210dp is 630px; with a 72px status bar, the guideline
            // sits 702px from the top.
            if(!hasNotchInScreen){
                guideLine.setGuidelineBegin(SizeUtil.dip2px(this@HomeGuideDialog.context,210F)+ScreenUtil.getStatusBarHeight(this@HomeGuideDialog.context))
            }

            // The step visibility is set here in code instead of relying on the layout, so each
            // new view starts at step one.
            iv_home_guide_point1.visibility = View.VISIBLE
            iv_home_guide_line1.visibility = View.VISIBLE
            iv_home_guide_tip1.visibility = View.VISIBLE
            iv_home_guide_face1.visibility = View.VISIBLE
            iv_home_guide_btn1.visibility = View.VISIBLE

            iv_home_guide_point2.visibility = View.GONE
            iv_home_guide_line2.visibility = View.GONE
            iv_home_guide_tip2.visibility = View.GONE
            iv_home_guide_face2.visibility = View.GONE
            iv_home_guide_btn2.visibility = View.GONE

            // The first button only advances the guide and never closes it; each set of five
            // images is shown or hidden as a group.
            iv_home_guide_btn1.setOnClickListener {
                iv_home_guide_point2.visibility = View.VISIBLE
                iv_home_guide_line2.visibility = View.VISIBLE
                iv_home_guide_tip2.visibility = View.VISIBLE
                iv_home_guide_face2.visibility = View.VISIBLE
                iv_home_guide_btn2.visibility = View.VISIBLE

                iv_home_guide_point1.visibility = View.GONE
                iv_home_guide_line1.visibility = View.GONE
                iv_home_guide_tip1.visibility = View.GONE
                iv_home_guide_face1.visibility = View.GONE
                iv_home_guide_btn1.visibility = View.GONE
            }
            // Dismissing is possible only from step two, because btn2 is gone until btn1 has been
            // tapped.
            iv_home_guide_btn2.setOnClickListener { dismiss() }
        }

    }

}
