/*
 * Binds a list of PlanDescImage entries to image rows whose width spans the screen minus 32dp.
 * Each row's height comes from the entry's "width,height" size string. onCreateViewHolder inflates
 * the row layout and onBindViewHolder passes each entry to the holder. The holder's bind sets the
 * height first and then loads the image with 8dp passed to Utils.load.
 */
package com.branovia.m.cet.module.module.customplan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.DisplayUtil
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.utils.ScreenUtil
import com.tencent.bugly.crashreport.CrashReport

class CustomPlanDescImgAdapter(private val mList: List<PlanDescImage>) :
    RecyclerView.Adapter<CustomPlanDescImgAdapter.PlanDescImgViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlanDescImgViewHolder {
        return PlanDescImgViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.customplandesc_itemi, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(
        holder: PlanDescImgViewHolder,
        position: Int
    ) {
        // With an empty list the count is zero, so this guard only skips a bind RecyclerView would
        // not request.
        if (mList.isNotEmpty()) {
            holder.bind(mList[position])
        }
    }

    class PlanDescImgViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val imageIcon: ImageView by lazy { itemView.findViewById(R.id.imageIcon) }

        /**
         * Screen width and dp values are computed once per holder and reused on every rebind.
         */
        private val screenWidth = ScreenUtil.getScreenWidth(itemView.context)
        private val dp32 = DisplayUtil.dp2px(itemView.context, 32f)
        private val dp8 = DisplayUtil.dp2px(itemView.context, 8f)
        /**
         * First read happens at the first bind, before any change, so it captures the layout's own
         * height.
         */
        private val defaultHeight by lazy { imageIcon.layoutParams.height }

        fun bind(planDescImage: PlanDescImage) {

            // A malformed size, a single value, or a zero width throws here. The error is reported
            // and the height stays at the layout's default, and the image still loads.
            imageIcon.layoutParams.height = defaultHeight
            try {
                planDescImage.size?.let {
                    if (it.isNotEmpty()) {
                        // For example, size "750, 500" on a 1080px screen at density 3 (dp32 = 96)
                        // gives (1080 - 96) * 500 / 750 = 656px.
                        val intArray = it.split(",").map { it.trim().toInt() }.toIntArray()
                        imageIcon.layoutParams.height =
                            (screenWidth - dp32) * intArray[1] / intArray[0]
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
            }

            Utils.load(
                imageIcon,
                planDescImage.image,
                dp8
            )
        }
    }
}
