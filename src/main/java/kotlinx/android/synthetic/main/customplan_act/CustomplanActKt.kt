/*
 * Gives an Activity or a Fragment typed access to the rvItem and indicator views. Each public
 * getter casts its receiver to AndroidExtensionsBase and delegates to a private inline getter.
 */
package kotlinx.android.synthetic.main.customplan_act

import android.app.Activity
import androidx.fragment.app.Fragment
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.customplan.DiscreteScrollViewIndicator
import com.kanyun.kace.AndroidExtensionsBase
import com.yarolegovich.discretescrollview.DiscreteScrollView

// Lookups go through the owner's view cache
private inline val AndroidExtensionsBase.rvItem
    get() = findViewByIdCached<DiscreteScrollView>(this, R.id.rvItem)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.rvItem: DiscreteScrollView
    get() = (this as AndroidExtensionsBase).rvItem

val Fragment.rvItem: DiscreteScrollView
    get() = (this as AndroidExtensionsBase).rvItem

private inline val AndroidExtensionsBase.indicator
    get() = findViewByIdCached<DiscreteScrollViewIndicator>(this, R.id.indicator)

val Activity.indicator: DiscreteScrollViewIndicator
    get() = (this as AndroidExtensionsBase).indicator

val Fragment.indicator: DiscreteScrollViewIndicator
    get() = (this as AndroidExtensionsBase).indicator
