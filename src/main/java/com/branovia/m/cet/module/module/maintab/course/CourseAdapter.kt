/*
 * Shows a list of Course rows inflated from homecourse_item, each filled by CourseViewHolder.bind.
 * The adapter hands its click callback to every bind, so a tap on a row reports that row's Course.
 * A row shows either a live label with the course text or a progress bar driven by
 * complete_number.
 */
package com.branovia.m.cet.module.module.maintab.course

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.customplan.Course
import com.branovia.m.cet.module.module.maintab.Utils
import com.tencent.bugly.crashreport.CrashReport

class CourseAdapter(
    private val mList: List<Course>,
    val listener: (Course) -> Unit
) : RecyclerView.Adapter<CourseAdapter.CourseViewHolder>() {

    class CourseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * Each view is found on first use and then kept for the life of this holder.
         */
        private val llRoot by lazy { itemView.findViewById<LinearLayout>(R.id.llRoot) }
        private val viewLeft by lazy { itemView.findViewById<View>(R.id.viewLeft) }
        private val tvName by lazy { itemView.findViewById<TextView>(R.id.tvName) }
        private val btnGo by lazy { itemView.findViewById<ImageView>(R.id.btnGo) }
        private val pbBottom by lazy { itemView.findViewById<ProgressBar>(R.id.pbBottom) }
        private val tvLive by lazy { itemView.findViewById<TextView>(R.id.tvLive) }

        fun bind(course: Course, listener: (Course) -> Unit) {

            tvName.text = course.name

            // Only the exact string "1" counts as live; null or any other value shows progress
            // instead. Both branches set both visibilities because holders are recycled and may
            // still show the other state.
            if (course.is_live != null && course.is_live == "1") {
                tvLive.visibility = View.VISIBLE
                pbBottom.visibility = View.GONE
                tvLive.text = course.text
            } else {
                tvLive.visibility = View.GONE
                pbBottom.visibility = View.VISIBLE
                try {
                    // complete_number must be a whole number: "45" gives progress 45, while null
                    // or "45.5" throws, is reported to Bugly and shows 0.
                    pbBottom.progress = Integer.parseInt(course.complete_number)
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReport.postCatchedException(e)
                    pbBottom.progress = 0
                }
            }

            viewLeft.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.shape_radius_8green)
            tvName.setTextColor(Color.parseColor("#333333"))
            tvLive.setTextColor(Color.parseColor("#333333"))
            btnGo.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.mipmap.customplandesc_green
                )
            )
            Utils.setColorFilter(btnGo, Color.parseColor("#EEEEEE"))

            // The click listener is replaced on every bind, so a recycled row reports the course
            // it shows now.
            llRoot.setOnClickListener { listener.invoke(course) }
        }
    }


    /**
     * viewType is not read because every row uses one layout; attachToRoot false lets RecyclerView
     * attach the view itself while the parent's layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): CourseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.homecourse_item, parent, false)
        return CourseViewHolder(view)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        if (mList.isNotEmpty()) {
            holder.bind(mList[position], listener)
        }
    }


}
