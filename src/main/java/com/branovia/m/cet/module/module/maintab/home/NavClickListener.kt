/*
 * Handles a tap on one home nav entry by posting it for navigation and logging a click statistic.
 */
package com.branovia.m.cet.module.module.maintab.home

import android.view.View
import com.google.gson.Gson
import com.branovia.m.cet.aop.annotation.ScaleClick
import com.branovia.m.cet.databinding.HomeFragNavBinding
import com.branovia.m.cet.module.module.data.Nav
import com.branovia.m.cet.module.rxrecycleradapter.SimpleViewHolder
import com.branovia.m.cet.module.statistic.event.ComplexEvent
import com.branovia.m.cet.module.utils.MobclickAgentUtil
import org.greenrobot.eventbus.EventBus

class NavClickListener(private val holder: SimpleViewHolder<Nav, out HomeFragNavBinding>, private val item: Nav) : View.OnClickListener {

    @ScaleClick
    override fun onClick(v: View) {
        // The id ends with the 1-based row position, so adapterPosition 2 gives 1.3.1.1.3. The
        // item is sent as JSON for HomeFragment to read.
        EventBus.getDefault().post(ComplexEvent("statisticHome", "1.3.1.1.${holder.adapterPosition + 1}", Gson().toJson(item)))
        MobclickAgentUtil.clickEvent("HomeFragmentNav", "首页按钮点击", item.title)
    }
}
