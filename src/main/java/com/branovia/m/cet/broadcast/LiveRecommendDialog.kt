/*
 * Shows a bottom-anchored dialog that lists recommended courses under a notice line and opens a
 * course's page when its item is tapped. setData and setHeight only store values, and onCreate
 * builds the view from them. Both must therefore be called before the dialog is first shown for
 * their values to take effect.
 */
package com.branovia.m.cet.broadcast

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.maintab.course.RecommendCourseAdapter
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse

class LiveRecommendDialog(context: Context) : Dialog(context,R.style.quickInputDialogStyle) {
    private var notice: String? = null
    private var list: List<RecommendCourse>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setCanceledOnTouchOutside(true)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }

    /**
     * This is the content height in pixels, passed straight to LayoutParams; the width is the full
     * screen width from the display metrics.
     */
    private var height: Int = 800
    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val curView = inflater.inflate(R.layout.layout_live_recommend_dialog, null)
        val dm = context.resources.displayMetrics
        setContentView(curView, ViewGroup.LayoutParams(dm.widthPixels,height))

        curView.findViewById<TextView>(R.id.tv_notice_recommend_dialog).text =notice

        curView.findViewById<ImageView>(R.id.iv_close_recommend_dialog).setOnClickListener {
            dismiss()
        }
        val recyclerView = curView.findViewById<RecyclerView>(R.id.recycler_recommend_dialog)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter receives the list exactly as stored by setData, so it is null if setData was
        // never called.
        val recommendCourseAdapter = RecommendCourseAdapter(context,list)
        recyclerView.adapter = recommendCourseAdapter
        recommendCourseAdapter.setOnCustomItemClickListener { bean, _ ->
            dismiss()
            PageIndexUtils.startNextActivity(context,bean.product_type,"",bean.url)
        }
    }

   /**
    * These values are read once in initView; calls after the first show do not change the
    * displayed content.
    */
   fun setData(notice: String, list: List<RecommendCourse>){
        this.notice = notice
        this.list = list
    }
   fun setHeight(height:Int){
        this.height = height
    }


}
