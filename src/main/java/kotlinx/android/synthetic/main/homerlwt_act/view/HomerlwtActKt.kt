/*
 * Exposes two child views as View extension properties, each read running an uncached findViewById
 * on the receiver's hierarchy.
 */
package kotlinx.android.synthetic.main.homerlwt_act.view

import android.view.View
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.global.view.GeneralBar

val View.general_bar
    get() = findViewById<GeneralBar>(R.id.general_bar)

val View.rvItem
    get() = findViewById<FamiliarRecyclerView>(R.id.rvItem)
