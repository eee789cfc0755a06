/*
 * Exposes every widget of the second course-item layout as a property on Activity and Fragment.
 * Each id gets three declarations: a private AndroidExtensionsBase getter that calls
 * findViewByIdCached with that R.id, and public Activity and Fragment getters that cast the
 * receiver and delegate to it. The declared property type becomes the cast target for the result,
 * so each type must match the element in the layout. Names such as root, guideTop, llTop and
 * tvTitle repeat those in the coursefirst_type1 package, so a file importing both must pick one.
 */
package kotlinx.android.synthetic.main.coursefirst_type2

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups
private val AndroidExtensionsBase.root: LinearLayout get() = findViewByIdCached(this, R.id.root)
/**
 * The cast fails with ClassCastException for a receiver that is not an AndroidExtensionsBase. The
 * Fragment variant below behaves the same way.
 */
val Activity.root: LinearLayout get() = (this as AndroidExtensionsBase).root
val Fragment.root: LinearLayout get() = (this as AndroidExtensionsBase).root
private val AndroidExtensionsBase.llRoot0: LinearLayout get() = findViewByIdCached(this, R.id.llRoot0)
val Activity.llRoot0: LinearLayout get() = (this as AndroidExtensionsBase).llRoot0
val Fragment.llRoot0: LinearLayout get() = (this as AndroidExtensionsBase).llRoot0
private val AndroidExtensionsBase.guideTop: View get() = findViewByIdCached(this, R.id.guideTop)
val Activity.guideTop: View get() = (this as AndroidExtensionsBase).guideTop
val Fragment.guideTop: View get() = (this as AndroidExtensionsBase).guideTop
private val AndroidExtensionsBase.llTop: ConstraintLayout get() = findViewByIdCached(this, R.id.llTop)
/**
 * Typed ConstraintLayout, unlike the LinearLayout of the same name in coursefirst_type1. Reading
 * it through the wrong package's import throws ClassCastException even though R.id.llTop is the
 * same id.
 */
val Activity.llTop: ConstraintLayout get() = (this as AndroidExtensionsBase).llTop
val Fragment.llTop: ConstraintLayout get() = (this as AndroidExtensionsBase).llTop
private val AndroidExtensionsBase.course_style5icon: ImageView get() = findViewByIdCached(this, R.id.course_style5icon)
val Activity.course_style5icon: ImageView get() = (this as AndroidExtensionsBase).course_style5icon
val Fragment.course_style5icon: ImageView get() = (this as AndroidExtensionsBase).course_style5icon
private val AndroidExtensionsBase.extraCardView: CardView get() = findViewByIdCached(this, R.id.extraCardView)
/**
 * CardView comes from androidx.cardview, so the layout must use that class or a subclass for
 * extraCardView.
 */
val Activity.extraCardView: CardView get() = (this as AndroidExtensionsBase).extraCardView
val Fragment.extraCardView: CardView get() = (this as AndroidExtensionsBase).extraCardView
private val AndroidExtensionsBase.tvIcon: TextView get() = findViewByIdCached(this, R.id.tvIcon)
val Activity.tvIcon: TextView get() = (this as AndroidExtensionsBase).tvIcon
val Fragment.tvIcon: TextView get() = (this as AndroidExtensionsBase).tvIcon
private val AndroidExtensionsBase.tvTitle: TextView get() = findViewByIdCached(this, R.id.tvTitle)
val Activity.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle
val Fragment.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle
private val AndroidExtensionsBase.tvShort: TextView get() = findViewByIdCached(this, R.id.tvShort)
val Activity.tvShort: TextView get() = (this as AndroidExtensionsBase).tvShort
val Fragment.tvShort: TextView get() = (this as AndroidExtensionsBase).tvShort
private val AndroidExtensionsBase.rvItem: FamiliarRecyclerView get() = findViewByIdCached(this, R.id.rvItem)
/**
 * Returned as FamiliarRecyclerView, so callers get that library's API without casting. A plain
 * RecyclerView in the layout would fail the cast.
 */
val Activity.rvItem: FamiliarRecyclerView get() = (this as AndroidExtensionsBase).rvItem
val Fragment.rvItem: FamiliarRecyclerView get() = (this as AndroidExtensionsBase).rvItem
private val AndroidExtensionsBase.llMore: LinearLayout get() = findViewByIdCached(this, R.id.llMore)
val Activity.llMore: LinearLayout get() = (this as AndroidExtensionsBase).llMore
val Fragment.llMore: LinearLayout get() = (this as AndroidExtensionsBase).llMore
private val AndroidExtensionsBase.tvMore: TextView get() = findViewByIdCached(this, R.id.tvMore)
val Activity.tvMore: TextView get() = (this as AndroidExtensionsBase).tvMore
val Fragment.tvMore: TextView get() = (this as AndroidExtensionsBase).tvMore
private val AndroidExtensionsBase.imageMoreDown: ImageView get() = findViewByIdCached(this, R.id.imageMoreDown)
/**
 * imageMoreDown, tvMore and llMore are separate lookups. Each one is resolved on its own, so
 * reading one does not load the others.
 */
val Activity.imageMoreDown: ImageView get() = (this as AndroidExtensionsBase).imageMoreDown
val Fragment.imageMoreDown: ImageView get() = (this as AndroidExtensionsBase).imageMoreDown
private val AndroidExtensionsBase.llRoot1: LinearLayout get() = findViewByIdCached(this, R.id.llRoot1)
/**
 * The ids with suffix 1 (llRoot1, guideTop1, tvTitle1, imgIntro1) are distinct from root, guideTop
 * and tvTitle, giving a second set of widgets in the same layout.
 */
val Activity.llRoot1: LinearLayout get() = (this as AndroidExtensionsBase).llRoot1
val Fragment.llRoot1: LinearLayout get() = (this as AndroidExtensionsBase).llRoot1
private val AndroidExtensionsBase.guideTop1: View get() = findViewByIdCached(this, R.id.guideTop1)
/**
 * guideTop1 is typed as plain View, so only View members are reachable without a further cast.
 */
val Activity.guideTop1: View get() = (this as AndroidExtensionsBase).guideTop1
val Fragment.guideTop1: View get() = (this as AndroidExtensionsBase).guideTop1
private val AndroidExtensionsBase.tvTitle1: TextView get() = findViewByIdCached(this, R.id.tvTitle1)
val Activity.tvTitle1: TextView get() = (this as AndroidExtensionsBase).tvTitle1
val Fragment.tvTitle1: TextView get() = (this as AndroidExtensionsBase).tvTitle1
private val AndroidExtensionsBase.imgIntro1: ImageView get() = findViewByIdCached(this, R.id.imgIntro1)
val Activity.imgIntro1: ImageView get() = (this as AndroidExtensionsBase).imgIntro1
val Fragment.imgIntro1: ImageView get() = (this as AndroidExtensionsBase).imgIntro1
