/*
 * Renders the rows of a custom study plan in a RecyclerView, one CustomPlanDescX per row. Each row
 * shows a title and short text, an optional finished badge and an optional action button. Its body
 * is either a nested list of courses, which can be expanded and collapsed, or an image and text.
 * The bind step first resets every view that it may change, because recycled holders keep the
 * previous row's state. Taps are logged with MobclickAgentUtil and then open a page through
 * PageIndexUtils or show a toast. The expand state is kept in the row's data, so it survives
 * scrolling.
 */
package com.branovia.m.cet.module.module.customplan

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.DisplayUtil
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.module.module.maintab.Utils
import com.branovia.m.cet.module.utils.MobclickAgentUtil
import com.hjq.toast.ToastUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Holds mList by reference, so bind writes such as clickSelected and the per-course fields land in
 * the caller's objects.
 */
class CustomPlanDescAdapter(private val mList: MutableList<CustomPlanDescX>) :
    RecyclerView.Adapter<CustomPlanDescAdapter.CustomPlanDescViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomPlanDescViewHolder {
        val inflate =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.customplandesc_itemo, parent, false)
        return CustomPlanDescViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The isNotEmpty guard only skips binding; with an empty list getItemCount is 0, so this is
     * not reached.
     */
    override fun onBindViewHolder(holder: CustomPlanDescViewHolder, position: Int) {
        if (mList.isNotEmpty()) {
            holder.bind(mList[position])
        }

    }

    /**
     * Each view is looked up by id on first access and then reused by the lazy delegate for the
     * holder's lifetime.
     */
    class CustomPlanDescViewHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        private val imgRight: ImageView by lazy { itemView.findViewById(R.id.imgRight) }
        private val tvTitle: TextView by lazy { itemView.findViewById(R.id.tvTitle) }
        private val tvShort: TextView by lazy { itemView.findViewById(R.id.tvShort) }
        private val rvItem: RecyclerView by lazy { itemView.findViewById(R.id.rvItem) }
        private val imageType2: ImageView by lazy { itemView.findViewById(R.id.imageType2) }
        private val imageType3: ImageView by lazy { itemView.findViewById(R.id.imageType3) }
        private val btnGoTop: TextView by lazy { itemView.findViewById(R.id.btnGoTop) }
        private val llMore: LinearLayout by lazy { itemView.findViewById(R.id.llMore) }
        private val tvMore: TextView by lazy { itemView.findViewById(R.id.tvMore) }
        private val imageMoreDown: ImageView by lazy { itemView.findViewById(R.id.imageMoreDown) }
        private val tvText: TextView by lazy { itemView.findViewById(R.id.tvText) }

        fun bind(descX: CustomPlanDescX) {
            rvItem.isFocusableInTouchMode = false
            rvItem.requestFocus()
            // The badge is hidden first and shown only when progress is "1", so a recycled holder
            // never keeps a badge from a finished row.
            imgRight.visibility = View.GONE
            if (descX.progress == "1") {
                imgRight.visibility = View.VISIBLE
                Utils.load(
                    imgRight, ContextCompat.getDrawable(
                        itemView.context,
                        R.mipmap.customplandesc_finished
                    ), DisplayUtil.dp2px(itemView.context, 8f), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT
                )
            }
            tvTitle.text = descX.title
            tvShort.text = descX.short
            // The default colors are set on every bind so that the selected title color, teal,
            // does not carry over to an unselected row.
            tvTitle.setTextColor(Color.parseColor("#333333"))
            tvShort.setTextColor(Color.parseColor("#999999"))
            btnGoTop.setTextColor(Color.parseColor("#999999"))
            if (descX.selected == "1") {
                tvTitle.setTextColor(Color.parseColor("#14C2C3"))
            }
            llMore.visibility = View.GONE
            val courseList = descX.course_list
            // The course list is used only for type "1" with a non-empty list. Any other case,
            // including type "1" with no courses, falls through to the image and text branch.
            if (descX.type == "1" && courseList != null && courseList.isNotEmpty()) {
                tvText.visibility = View.GONE
                imageType2.visibility = View.GONE
                imageType3.visibility = View.GONE
                rvItem.visibility = View.VISIBLE
                // Each course takes the row's selected, is_member and progress values, and
                // clickDisplay starts equal to its own display.
                courseList.forEach {
                    it.selected = descX.selected
                    it.is_member =descX.is_member
                    it.clickDisplay = it.display
                    it.progress = descX.progress
                }
                val list = mutableListOf<Course>()
                // i1 is the first course whose display is "2". While collapsed, only the courses
                // before it are shown, so later courses are hidden whatever their display value.
                // With displays 1, 2, 1, i1 is 1 and only the first course appears.
                val i1 = courseList.indexOfFirst { it.display == "2" }
                if (i1 != -1) {
                    // A clickSelected value of "0" means collapsed. Any other value binds the full
                    // list and the collapse label.
                    if (descX.clickSelected == "0") {
                        tvMore.text = "查看更多课程"
                        list.addAll(courseList.subList(0, i1))
                    }else{
                        tvMore.text = "收起课程"
                        list.addAll(courseList)
                    }
                }else{
                    tvMore.text = "收起课程"
                    list.addAll(courseList)
                }
                // A new item adapter is built on every bind over the local list. The
                // expand/collapse listener later edits that same list in place and notifies this
                // adapter.
                val adapter = CustomPlanDescItemAdapter(mList = list, listener = {
                    MobclickAgentUtil.clickEvent("CustomPlan", "学习计划", it.name)
                    if(!it.product_type.isNullOrEmpty()){
                        PageIndexUtils.startNextActivity(itemView.context,it.product_type,"",it.url)
                    }else{
                        ToastUtils.show(it.toast_msg)
                    }

                })

                rvItem.adapter = adapter
                llMore.visibility = View.GONE
                // j1 is positive exactly when i1 is not -1, so the more bar appears only when at
                // least one course is hidden.
                val j1 = courseList.count { it.display == "2" }
                if (j1 > 0) {
                    llMore.visibility = View.VISIBLE
                    tvMore.setTextColor(Color.parseColor("#999999"))
                    // The down arrow marks the collapsed state and the up arrow the expanded one,
                    // matching the label chosen above.
                    imageMoreDown.setImageResource(if (descX.clickSelected == "0") R.mipmap.customplandesc_down else R.mipmap.customplandesc_up)
                    // Both branches of the listener read i1, the first hidden index fixed at bind
                    // time. With four courses whose display is 1, 1, 2, 1, i1 is 2. Expanding then
                    // inserts items 2 to 3 with notifyItemRangeInserted(2, 2).
                    // The expanded state is written back to descX.clickSelected so a later rebind
                    // of this row shows the same state.
                    llMore.setOnClickListener {
                        if (descX.clickSelected == "1") {
                            descX.clickSelected="0"
                            tvMore.text = "查看更多课程"
                            imageMoreDown.setImageResource(R.mipmap.customplandesc_down)
                            //点击收缩，往前替换
                            val i3 = descX.course_list.indexOfFirst { it.display == "2" }
                            LogUtil.e("setOnClickListener 收缩->展开 courseList.size:" + list.size)
                            list.clear()
                            list.addAll(descX.course_list.subList(0, i3))
                            // Items are removed from the tail here, so the whole set is refreshed
                            // rather than a ranged notification being sent.
                            adapter.notifyDataSetChanged()
                        } else {
                            descX.clickSelected="1"
                            tvMore.text = "收起课程"
                            imageMoreDown.setImageResource(R.mipmap.customplandesc_up)
                            list.clear()
                            list.addAll(descX.course_list)
                            LogUtil.e("setOnClickListener 收缩->展开 courseList.size:" + list.size)
                            // Only the tail from i1 onward is announced as new, because the first
                            // i1 items are unchanged by the clear and refill.
                            adapter.notifyItemRangeInserted(i1,list.size-i1)
                        }
                    }
                }


            } else {
                rvItem.visibility = View.GONE
                imageType2.visibility = View.GONE
                imageType3.visibility = View.GONE
                tvText.visibility = View.GONE
                // Type "2" shows the image in imageType2, and any other type uses imageType3. The
                // text is shown on its own check, so a row can have an image, text, both or
                // neither.
                if (!descX.image.isNullOrEmpty()) {
                    if (descX.type == "2") {
                        imageType2.visibility = View.VISIBLE
                        Utils.load(imageType2, descX.image!!)
                    } else {
                        imageType3.visibility = View.VISIBLE
                        Utils.load(imageType3, descX.image!!)
                    }
                }
                if (!descX.text.isNullOrEmpty()) {
                    tvText.visibility = View.VISIBLE
                    tvText.text = descX.text
                }
            }
            // The button stays hidden unless btnBean has non-empty text.
            btnGoTop.visibility = View.GONE
            val btnBean = descX.btnBean
            if (btnBean != null && !btnBean.text.isNullOrEmpty()) {
                btnGoTop.visibility = View.VISIBLE
                btnGoTop.text = btnBean.text
                // With a product_type, the button takes the primary color and opens that page.
                // Without one, it stays grey and shows only the optional toast. Either way, each
                // bind sets a new click listener that replaces the one from the holder's previous
                // row.
                if (!btnBean.product_type.isNullOrEmpty()) {
                    btnGoTop.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.colorPrimary
                        )
                    )
                    btnGoTop.setOnClickListener {
                        MobclickAgentUtil.clickEvent("CustomPlan", "学习计划", btnBean.text!!)
                        PageIndexUtils.startNextActivity(
                            itemView.context,
                            btnBean.product_type,
                            "",
                            btnBean.url
                        )
                    }
                } else {
                    btnGoTop.setTextColor(Color.parseColor("#999999"))
                    btnGoTop.setOnClickListener {
                        MobclickAgentUtil.clickEvent("CustomPlan", "学习计划", btnBean.text!!)
                        val toast = btnBean.toast
                        if (!toast.isNullOrEmpty()) {
                            ToastUtils.show(toast)
                        }

                    }
                }
            }
        }

    }


}
