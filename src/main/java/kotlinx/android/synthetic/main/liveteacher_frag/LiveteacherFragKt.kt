/*
 * Provides the live-teacher fragment's scroll container and list as properties on Activity and
 * Fragment, backed by findViewByIdCached on AndroidExtensionsBase. Both ids follow the same
 * pattern: a private base form, then public Activity and Fragment forms that cast the receiver to
 * that base before the lookup.
 */
package kotlinx.android.synthetic.main.liveteacher_frag

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.reboundScrollView: ReboundScrollView
    get() {
        return findViewByIdCached(this, R.id.reboundScrollView)
    }

/**
 * property for Activity with id 'reboundScrollView'
 */
public val android.app.Activity.reboundScrollView: ReboundScrollView
    get() {
        // Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.reboundScrollView)
    }

/**
 * property for Fragment with id 'reboundScrollView'
 */
public val androidx.fragment.app.Fragment.reboundScrollView: ReboundScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.reboundScrollView)
    }

private val AndroidExtensionsBase.rvItem: FamiliarRecyclerView
    get() {
        return findViewByIdCached(this, R.id.rvItem)
    }

/**
 * property for Activity with id 'rvItem'
 */
public val android.app.Activity.rvItem: FamiliarRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvItem)
    }

/**
 * property for Fragment with id 'rvItem'
 */
public val androidx.fragment.app.Fragment.rvItem: FamiliarRecyclerView
    get() {
        // Passing base twice makes the Fragment serve as both the lookup target and the owner
        // argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rvItem)
    }
