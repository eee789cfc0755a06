package kotlinx.android.synthetic.main.homerlwt_act

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.global.view.GeneralBar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The lookup goes through findViewByIdCached with the receiver and the id. The public getters cast
 * their Activity or Fragment to AndroidExtensionsBase, so a receiver without that type throws
 * ClassCastException.
 */
private inline val AndroidExtensionsBase.`general_bar`
    get() = findViewByIdCached<GeneralBar>(this, R.id.`general_bar`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`general_bar`
    get() = (this as AndroidExtensionsBase).`general_bar`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`general_bar`
    get() = (this as AndroidExtensionsBase).`general_bar`

private inline val AndroidExtensionsBase.`rvItem`
    get() = findViewByIdCached<FamiliarRecyclerView>(this, R.id.`rvItem`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`rvItem`
    get() = (this as AndroidExtensionsBase).`rvItem`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`rvItem`
    get() = (this as AndroidExtensionsBase).`rvItem`
