/*
 * Reads rvItem and indicator from any View by calling findViewById on its subtree at every access,
 * without caching.
 */
package kotlinx.android.synthetic.main.customplan_act.view

import android.view.View
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.customplan.DiscreteScrollViewIndicator
import com.yarolegovich.discretescrollview.DiscreteScrollView

val View.rvItem get() = findViewById<DiscreteScrollView>(R.id.rvItem)

val View.indicator get() = findViewById<DiscreteScrollViewIndicator>(R.id.indicator)
