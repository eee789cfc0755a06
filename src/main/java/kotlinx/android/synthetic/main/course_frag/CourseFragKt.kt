/*
 * Gives Activities and Fragments typed access to the course screen's views. Each public property
 * casts its receiver to AndroidExtensionsBase and reads through a private inline property that
 * calls findViewByIdCached with the matching R.id. Because those private properties are inline,
 * each public getter compiles to a direct findViewByIdCached call. tvTitle is also declared for
 * Activity and Fragment in the anim_customplandesc package, so a file that imports both packages
 * must alias one of them.
 */
package kotlinx.android.synthetic.main.course_frag

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.nsv_course get() = findViewByIdCached<NestedScrollView>(this, R.id.nsv_course)

val Activity.nsv_course get() = (this as AndroidExtensionsBase).nsv_course

/**
 * For a Fragment, the cast needs the Fragment itself to implement AndroidExtensionsBase; otherwise
 * reading any property here throws ClassCastException.
 */
val Fragment.nsv_course get() = (this as AndroidExtensionsBase).nsv_course

private inline val AndroidExtensionsBase.guideLeft get() = findViewByIdCached<Guideline>(this, R.id.guideLeft)

val Activity.guideLeft get() = (this as AndroidExtensionsBase).guideLeft

val Fragment.guideLeft get() = (this as AndroidExtensionsBase).guideLeft

/**
 * The view is typed as Space, not Guideline, so callers get only Space members even though the
 * name pairs with guideLeft.
 */
private inline val AndroidExtensionsBase.guideRight get() = findViewByIdCached<Space>(this, R.id.guideRight)

val Activity.guideRight get() = (this as AndroidExtensionsBase).guideRight

val Fragment.guideRight get() = (this as AndroidExtensionsBase).guideRight

private inline val AndroidExtensionsBase.tvTitle get() = findViewByIdCached<TextView>(this, R.id.tvTitle)

val Activity.tvTitle get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.llDown get() = findViewByIdCached<LinearLayout>(this, R.id.llDown)

val Activity.llDown get() = (this as AndroidExtensionsBase).llDown

val Fragment.llDown get() = (this as AndroidExtensionsBase).llDown

private inline val AndroidExtensionsBase.imgDown get() = findViewByIdCached<ImageView>(this, R.id.imgDown)

val Activity.imgDown get() = (this as AndroidExtensionsBase).imgDown

val Fragment.imgDown get() = (this as AndroidExtensionsBase).imgDown

private inline val AndroidExtensionsBase.downLoadTV get() = findViewByIdCached<TextView>(this, R.id.downLoadTV)

val Activity.downLoadTV get() = (this as AndroidExtensionsBase).downLoadTV

val Fragment.downLoadTV get() = (this as AndroidExtensionsBase).downLoadTV

private inline val AndroidExtensionsBase.headCL get() = findViewByIdCached<ConstraintLayout>(this, R.id.headCL)

val Activity.headCL get() = (this as AndroidExtensionsBase).headCL

val Fragment.headCL get() = (this as AndroidExtensionsBase).headCL

/**
 * Returned as FamiliarRecyclerView rather than a plain RecyclerView, so callers can use that
 * library's own API without casting.
 */
private inline val AndroidExtensionsBase.multipleItem get() = findViewByIdCached<FamiliarRecyclerView>(this, R.id.multipleItem)

val Activity.multipleItem get() = (this as AndroidExtensionsBase).multipleItem

val Fragment.multipleItem get() = (this as AndroidExtensionsBase).multipleItem
