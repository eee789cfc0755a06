/*
 * Shows the tutor list of a live course detail screen, filled from a LiveDetailEntity passed in
 * the host Intent. onViewCreated sets up the RecyclerView with spacer header and footer views,
 * binds an RxDataSource whose subscriber fills each row, and only then reads the extra and calls
 * setupView, so rxDataSource already exists when setupView uses it. setupView copies the "teacher"
 * tab's list into rxData and refreshes the adapter.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.size.SizeUtil
import com.branovia.m.cet.databinding.OndemandfragmentItemTutorBinding
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.LiveDetailEntity
import com.branovia.m.cet.module.module.maintab.ui.BaseFragment
import com.branovia.m.cet.module.rxrecycleradapter.RxDataSource
import com.branovia.m.cet.module.rxrecycleradapter.SimpleViewHolder
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.tencent.bugly.crashreport.CrashReport

import kotlinx.android.synthetic.main.liveteacher_frag.*

import org.jetbrains.anko.dip

class LiveTeacherFragment : BaseFragment() {

    private var windowsWidth: Int = 0
    /**
     * Backing list shared with rxDataSource; setupView clears and refills it in place rather than
     * replacing it.
     */
    private val rxData: MutableList<LiveDetailEntity.NewTabsEntity.ListEntity> = mutableListOf()
    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var rxDataSource: RxDataSource<OndemandfragmentItemTutorBinding, LiveDetailEntity.NewTabsEntity.ListEntity>
    override fun getContentView() = R.layout.liveteacher_frag
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        windowsWidth = SizeUtil.getWindowsWidth(context)
        // Not focusable and no nested scrolling, so scrolling is left to the enclosing
        // reboundScrollView.
        rvItem.isFocusable = false
        rvItem.isNestedScrollingEnabled = false

        // Blank 20dp header and 81dp footer add space above the first row and below the last.
        rvItem.addHeaderView(View(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(20))
        })
        rvItem.addFooterView(View(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(81))
        })
        rxDataSource = RxDataSource<OndemandfragmentItemTutorBinding, LiveDetailEntity.NewTabsEntity.ListEntity>(R.layout.ondemandfragment_item_tutor, rxData)
        // The subscriber runs for each bound holder; the cast reaches the binding and item, and a
        // null binding or item leaves that row unfilled.
        rxDataSource.repeat(1).bindRecyclerView(rvItem)
                .subscribe {
                    val holder = it as SimpleViewHolder<LiveDetailEntity.NewTabsEntity.ListEntity, out OndemandfragmentItemTutorBinding>
                    holder.run {
                        viewDataBinding?.run {
                            item?.run {
                                AppGlideUtils.displayCircleCrop(imgTutor, avatar)
                                tvTutorname.text = tutor_name
                                tvContent.text = content
                            }
                        }
                    }
                }

        // Only a true result moves on, and the cast assumes the host is LiveDetailPageActivity.
        reboundScrollView.setOnReboundFinishListener {
            if (it) {
                (activity as LiveDetailPageActivity).go2NextModule()
            }
        }
        activity?.run {
            // Without the extra, or if it is not a LiveDetailEntity, the list stays empty.
            if (intent.hasExtra("LiveDetailEntity")) {
                val mCourseDetailInfoEntity = intent.getParcelableExtra<Parcelable>("LiveDetailEntity")
                (mCourseDetailInfoEntity as? LiveDetailEntity)?.let {
                    setupView(it)
                }
            }
        }
    }

    private fun setupView(it: LiveDetailEntity) {
        try {

            // The any check guards the [0] below; with several "teacher" tabs only the first is
            // shown, e.g. tabs intro and teacher with 3 entries give 3 rows.
            if (it.newTabs.any { it.enname == "teacher" }) {
                val newTabs = it.newTabs.filter {
                    it.enname == "teacher"
                }[0]
                rxData.clear()
                rxData.addAll(newTabs.list)
                rxDataSource.updateDataSet(rxData).updateAdapter()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReport.postCatchedException(ex)
        }

    }

}
