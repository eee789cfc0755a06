/*
 * Shows plan cards in a horizontal carousel that wraps endlessly, filled from the JSON that
 * BaseUIPresenter passes to updateUI. setupView builds a CustomPlanAdapter over dataList and wraps
 * it in InfiniteScrollAdapter. updateUI refills that same list object and notifies the inner
 * adapter, so the list must never be swapped for a new instance. The scroll and item-change
 * callbacks fade the cards: the centred card is fully opaque and its neighbours are at half alpha.
 * The activity registers with EventBus in setupView and unregisters in onDestroy, and the string
 * event "CustomPlanActivity" closes it.
 */
package com.branovia.m.cet.module.module.customplan

import com.google.gson.Gson
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.network.BaseUIContract
import com.branovia.m.cet.di.network.BaseUIPresenter
import com.branovia.m.cet.global.utils.PageIndexUtils
import com.branovia.m.cet.global.utils.UserModle
import com.branovia.m.cet.module.module.maintab.BaseActivity
import com.branovia.m.cet.module.utils.ScreenUtil
import com.tencent.bugly.crashreport.CrashReport
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import kotlinx.android.synthetic.main.customplan_act.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import kotlin.math.abs

class CustomPlanActivity : BaseActivity(),
    BaseUIContract.View,
    DiscreteScrollView.ScrollListener<CustomPlanAdapter.CustomPlanViewHolder>,
    DiscreteScrollView.OnItemChangedListener<CustomPlanAdapter.CustomPlanViewHolder>
{
    override fun getContentView(): Int = R.layout.customplan_act

    private val dataList = mutableListOf<CustomPlanData>()

    override fun setupView() {
        ScreenUtil.setTransparentStatusBar(this)
        EventBus.getDefault().register(this)
        // A card tap sends users who are not logged in through PageIndexUtils with "300".
        // Logged-in users open CustomPlanDescActivity with that card's url.
        val adapter = CustomPlanAdapter(dataList){
            if (!UserModle.getInstance(this).isLogin){
                PageIndexUtils.startNextActivity(this, "300", "", "")
            } else {
                // The bounds check stops a stale position from indexing past a list that has since
                // been refilled with fewer items.
                if (dataList.isNotEmpty() && dataList.size > it) {
                    this.startActivity<CustomPlanDescActivity>(
                        "url" to dataList[it].url,
                        "CustomPlanDescDialog" to "0",
                        )
                }
            }
        }
        // Both lateinit adapters must be set before presenter.subscribe, because updateUI calls
        // planAdapter.notifyDataSetChanged.
        planAdapter = adapter
        infiniteAdapter = InfiniteScrollAdapter.wrap(adapter)
        rvItem.setOrientation(DSVOrientation.HORIZONTAL)
        rvItem.addItemDecoration(CustomPlanItemDecoration())
        rvItem.adapter = infiniteAdapter
        rvItem.setItemTransformer(
            ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build()
        )
        rvItem.addScrollListener(this)
        rvItem.addOnItemChangedListener(this)

        val presenter = BaseUIPresenter(this)
        presenter.subscribe(intent)
    }

    private lateinit var infiniteAdapter: InfiniteScrollAdapter<CustomPlanAdapter.CustomPlanViewHolder>

    private lateinit var planAdapter: CustomPlanAdapter

    override fun updateUI(json: String, tag: String) {
        try {
            val customPlan = Gson().fromJson<CustomPlan>(json, CustomPlan::class.java)
            // If data is empty, the previous cards and indicator stay as they were.
            if (customPlan.data.isNotEmpty()){
                dataList.clear()
                dataList.addAll(customPlan.data)

                // Only the first item ends up with isSelect true.
                dataList.forEachIndexed { index, customPlanData ->
                    customPlanData.isSelect = index == 0
                }
                // Notify the wrapped adapter; the wrapper observes it, re-centres and refreshes itself.
                planAdapter.notifyDataSetChanged()

                // The indicator gets the real item count, not the wrapper's count.
                indicator.setDiscreteScrollView(rvItem, dataList.size)
            }

        }catch (e: Exception){
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions not laid out, and the safe calls
     * skip them.
     */
    override fun onCurrentItemChanged(holder: CustomPlanAdapter.CustomPlanViewHolder?, adapterPosition: Int) {
        LogUtil.e("onCurrentItemChanged adapterPosition:${adapterPosition}")
        (rvItem.findViewHolderForAdapterPosition(adapterPosition - 1) as CustomPlanAdapter.CustomPlanViewHolder?)?.setAlpha(0.5f)
        (rvItem.findViewHolderForAdapterPosition(adapterPosition + 1) as CustomPlanAdapter.CustomPlanViewHolder?)?.setAlpha(0.5f)

        (rvItem.findViewHolderForAdapterPosition(adapterPosition) as CustomPlanAdapter.CustomPlanViewHolder?)?.setAlpha(1.0f)

    }

    override fun onScroll(
        scrollPosition: Float,
        currentPosition: Int,
        newPosition: Int,
        currentHolder: CustomPlanAdapter.CustomPlanViewHolder?,
        newCurrent: CustomPlanAdapter.CustomPlanViewHolder?
    ) {
        LogUtil.e("onScroll currentPosition: $currentPosition newPosition:$newPosition")
        if (currentHolder != null && newCurrent != null){
            val scrollValue = abs(scrollPosition)
            // Example: a scrollPosition of -0.3 gives the current card 0.7 and the new card 0.3.
            // At 0.6, 1 - 0.6 = 0.4 fails the check, so the current card keeps its last alpha and
            // the new card gets 0.6.
            if (1 - abs(scrollValue) > 0.5f){
                currentHolder.setAlpha(1 - abs(scrollValue))
            }
            newCurrent.setAlpha(scrollValue)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any String posted with this value, from any thread, finishes the activity on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(tag: String) {
        if (tag == "CustomPlanActivity"){
            finish()
        }
    }
}
