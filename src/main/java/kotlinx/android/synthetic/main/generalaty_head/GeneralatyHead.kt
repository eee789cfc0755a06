/*
 * Gives Activity and Fragment receivers typed, nullable access to four header views by id. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private inline property
 * that delegates to findViewByIdCached, so lookups for both receiver kinds go through one path.
 */
package kotlinx.android.synthetic.main.generalaty_head

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.generalaty_main: RelativeLayout?
    get() = findViewByIdCached(this, R.id.generalaty_main)

/**
 * This is not a safe cast: it throws ClassCastException unless this Activity also implements
 * AndroidExtensionsBase, so a wrong receiver never yields null.
 */
val Activity.generalaty_main: RelativeLayout?
    get() = (this as AndroidExtensionsBase).generalaty_main

/**
 * The same cast rule applies to the Fragment.
 */
val Fragment.generalaty_main: RelativeLayout?
    get() = (this as AndroidExtensionsBase).generalaty_main

private inline val AndroidExtensionsBase.generalaty_left: TextView?
    get() = findViewByIdCached(this, R.id.generalaty_left)

val Activity.generalaty_left: TextView?
    get() = (this as AndroidExtensionsBase).generalaty_left

val Fragment.generalaty_left: TextView?
    get() = (this as AndroidExtensionsBase).generalaty_left

private inline val AndroidExtensionsBase.generalaty_middle: TextView?
    get() = findViewByIdCached(this, R.id.generalaty_middle)

val Activity.generalaty_middle: TextView?
    get() = (this as AndroidExtensionsBase).generalaty_middle

val Fragment.generalaty_middle: TextView?
    get() = (this as AndroidExtensionsBase).generalaty_middle

private inline val AndroidExtensionsBase.generalaty_right: TextView?
    get() = findViewByIdCached(this, R.id.generalaty_right)

val Activity.generalaty_right: TextView?
    get() = (this as AndroidExtensionsBase).generalaty_right

val Fragment.generalaty_right: TextView?
    get() = (this as AndroidExtensionsBase).generalaty_right
