/*
 * Binds a list of Course entries to clickable rows and passes the tapped course to the listener
 * given to the adapter. Each row shows the course name and then either a live text label or a
 * progress bar with a percentage or completion label. A progress value of "3" hides the bar and
 * label again. Because holders are recycled, bind resets every optional view and colour before
 * applying the current course.
 */
package com.branovia.m.cet.module.module.customplan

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
import com.branovia.m.cet.module.module.maintab.Utils
import com.tencent.bugly.crashreport.CrashReport

/**
 * listener is called with the bound Course when a row's root is clicked.
 */
class CustomPlanDescItemAdapter(private val mList: List<Course>, val listener: (course: Course) -> Unit) :
    RecyclerView.Adapter<CustomPlanDescItemAdapter.CustomPlanDescViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomPlanDescViewHolder {
        return CustomPlanDescViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.customplandesc_itemt, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(
        holder: CustomPlanDescViewHolder,
        position: Int
    ) {
        if (mList.isNotEmpty()) {
            holder.bind(mList[position], listener)
        }
    }

    class CustomPlanDescViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val llRoot: LinearLayout by lazy { itemView.findViewById(R.id.llRoot) }
        private val tvName: TextView by lazy { itemView.findViewById(R.id.tvName) }
        private val btnGo: ImageView by lazy { itemView.findViewById(R.id.btnGo) }
        private val pbBottom: ProgressBar by lazy { itemView.findViewById(R.id.pbBottom) }
        private val tvLive: TextView by lazy { itemView.findViewById(R.id.tvLive) }
        private val tvProgress: TextView by lazy { itemView.findViewById(R.id.tvProgress) }

        fun bind(course: Course, listener: (course: Course) -> Unit) {
            tvName.text = course.name

            // All three optional views start hidden, so each branch below only turns on what
            // applies to this course.
            tvLive.visibility = View.GONE
            pbBottom.visibility = View.GONE
            tvProgress.visibility = View.GONE

            // Live courses show only the text label, and only when text is non-empty. Every other
            // value, including null, takes the progress path.
            if (course.is_live != null && course.is_live == "1") {
                if (!course.text.isNullOrEmpty()) {
                    tvLive.visibility = View.VISIBLE
                    tvLive.text = course.text
                }
            } else {
                pbBottom.visibility = View.VISIBLE
                try {
                    // A non-numeric complete_number throws here. The catch leaves the bar at 0
                    // with no label, since tvProgress is only made visible after a successful
                    // parse.
                    pbBottom.progress = course.complete_number.toInt()

                    // Exactly 100 switches to the finished drawable and the completion label. For
                    // example, "45" keeps the normal drawable and shows "45%".
                    if (course.complete_number.toInt() == 100) {
                        tvProgress.text = "已完成"
                        pbBottom.progressDrawable = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.customplandesc_pb_finished
                        )
                    } else {
                        pbBottom.progressDrawable = ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.customplandesc_pb
                        )
                        tvProgress.text = course.complete_number + "%"
                    }
                    tvProgress.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    CrashReport.postCatchedException(e)
                    pbBottom.progress = 0
                }
            }

            // This runs after either branch and overrides it. Progress "3" hides the bar and label
            // even when parsing succeeded.
            if (!course.progress.isNullOrEmpty()) {
                if (course.progress == "3") {
                    pbBottom.visibility = View.GONE
                    tvProgress.visibility = View.GONE
                }
            }

            // Colours and the button drawable are set on every bind so a recycled row never keeps
            // another course's styling.
            tvName.setTextColor(Color.parseColor("#333333"))
            tvLive.setTextColor(Color.parseColor("#333333"))
            btnGo.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.mipmap.customplandesc_green
                )
            )
            Utils.setColorFilter(btnGo, Color.parseColor("#EEEEEE"))

            // The listener captures this bind's course, so a rebound row reports the course it
            // currently shows.
            llRoot.setOnClickListener { listener(course) }
        }
    }
}
