package kotlinx.android.synthetic.main.liveteacher_frag.view

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView

/**
 * property for View with id 'reboundScrollView'
 */
public val android.view.View.reboundScrollView
    get() = findViewById<ReboundScrollView>(R.id.reboundScrollView)

/**
 * property for View with id 'rvItem'
 */
public val android.view.View.rvItem
    get() = findViewById<FamiliarRecyclerView>(R.id.rvItem)
