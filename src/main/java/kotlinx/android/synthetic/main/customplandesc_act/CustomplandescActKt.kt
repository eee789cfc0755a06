/*
 * Lets an Activity or a Fragment reach the views of one layout by name: a NestedScrollView, a
 * RelativeLayout, a LinearLayout, several TextViews and ImageViews, and two FamiliarRecyclerViews.
 * Each view has one private inline getter keyed by its resource id, and two public getters, one
 * for Activity and one for Fragment. Both public getters cast the receiver and forward to that
 * shared getter. The generic type argument must match the widget declared in the layout, so
 * changing a widget there means changing its type here too.
 */
package kotlinx.android.synthetic.main.customplandesc_act

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

// Lookups go through the owner's view cache
private inline val AndroidExtensionsBase.nestedScrollView
    get() = findViewByIdCached<NestedScrollView>(this, R.id.nestedScrollView)

/**
 * The Activity and Fragment variants both end in the same lookup. A receiver that is not an
 * AndroidExtensionsBase throws ClassCastException at the cast.
 */
val Activity.nestedScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).nestedScrollView

val Fragment.nestedScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).nestedScrollView

private inline val AndroidExtensionsBase.topRL
    get() = findViewByIdCached<RelativeLayout>(this, R.id.topRL)

val Activity.topRL: RelativeLayout
    get() = (this as AndroidExtensionsBase).topRL

val Fragment.topRL: RelativeLayout
    get() = (this as AndroidExtensionsBase).topRL

private inline val AndroidExtensionsBase.imgModify
    get() = findViewByIdCached<ImageView>(this, R.id.imgModify)

val Activity.imgModify: ImageView
    get() = (this as AndroidExtensionsBase).imgModify

val Fragment.imgModify: ImageView
    get() = (this as AndroidExtensionsBase).imgModify

private inline val AndroidExtensionsBase.tvTop
    get() = findViewByIdCached<TextView>(this, R.id.tvTop)

val Activity.tvTop: TextView
    get() = (this as AndroidExtensionsBase).tvTop

val Fragment.tvTop: TextView
    get() = (this as AndroidExtensionsBase).tvTop

private inline val AndroidExtensionsBase.topIcon
    get() = findViewByIdCached<ImageView>(this, R.id.topIcon)

val Activity.topIcon: ImageView
    get() = (this as AndroidExtensionsBase).topIcon

val Fragment.topIcon: ImageView
    get() = (this as AndroidExtensionsBase).topIcon

private inline val AndroidExtensionsBase.tvTopText1
    get() = findViewByIdCached<TextView>(this, R.id.tvTopText1)

val Activity.tvTopText1: TextView
    get() = (this as AndroidExtensionsBase).tvTopText1

val Fragment.tvTopText1: TextView
    get() = (this as AndroidExtensionsBase).tvTopText1

private inline val AndroidExtensionsBase.tvTopText2
    get() = findViewByIdCached<TextView>(this, R.id.tvTopText2)

val Activity.tvTopText2: TextView
    get() = (this as AndroidExtensionsBase).tvTopText2

val Fragment.tvTopText2: TextView
    get() = (this as AndroidExtensionsBase).tvTopText2

/**
 * rvItem here is typed FamiliarRecyclerView. The package a caller imports, not the property name,
 * decides which rvItem and type it gets.
 */
private inline val AndroidExtensionsBase.rvItem
    get() = findViewByIdCached<FamiliarRecyclerView>(this, R.id.rvItem)

val Activity.rvItem: FamiliarRecyclerView
    get() = (this as AndroidExtensionsBase).rvItem

val Fragment.rvItem: FamiliarRecyclerView
    get() = (this as AndroidExtensionsBase).rvItem

/**
 * rvImgItem resolves an id separate from rvItem, so the two lists are distinct views even though
 * they share a type.
 */
private inline val AndroidExtensionsBase.rvImgItem
    get() = findViewByIdCached<FamiliarRecyclerView>(this, R.id.rvImgItem)

val Activity.rvImgItem: FamiliarRecyclerView
    get() = (this as AndroidExtensionsBase).rvImgItem

val Fragment.rvImgItem: FamiliarRecyclerView
    get() = (this as AndroidExtensionsBase).rvImgItem

/**
 * llBottomGo and tvBottomGo are resolved by separate ids. A click listener set on one is therefore
 * not set on the other.
 */
private inline val AndroidExtensionsBase.llBottomGo
    get() = findViewByIdCached<LinearLayout>(this, R.id.llBottomGo)

val Activity.llBottomGo: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomGo

val Fragment.llBottomGo: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomGo

private inline val AndroidExtensionsBase.tvBottomGo
    get() = findViewByIdCached<TextView>(this, R.id.tvBottomGo)

val Activity.tvBottomGo: TextView
    get() = (this as AndroidExtensionsBase).tvBottomGo

val Fragment.tvBottomGo: TextView
    get() = (this as AndroidExtensionsBase).tvBottomGo
