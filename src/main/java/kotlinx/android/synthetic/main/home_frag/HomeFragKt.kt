/*
 * Exposes the home screen's views as typed properties on Activity and Fragment receivers. Each id
 * has one private inline getter on AndroidExtensionsBase that looks the view up through
 * findViewByIdCached. It also has two public getters that cast the receiver to that interface and
 * delegate to the private one, so both entry points share one lookup path per id. Because the
 * private getter is inline, its body is copied into each public getter rather than called.
 */
package kotlinx.android.synthetic.main.home_frag

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.home.weight.HomeBackgroundView
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase,
// which caches the looked-up views.
private inline val AndroidExtensionsBase.nsv_home
  get() = findViewByIdCached<NestedScrollView>(this, R.id.nsv_home)

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase makes the read throw ClassCastException rather than return null.
 */
public val Activity.nsv_home
  get() = (this as AndroidExtensionsBase).nsv_home

/**
 * The same cast rule applies to a Fragment, and the lookup runs through that Fragment's own
 * AndroidExtensionsBase implementation.
 */
public val Fragment.nsv_home
  get() = (this as AndroidExtensionsBase).nsv_home

private inline val AndroidExtensionsBase.background_view
  get() = findViewByIdCached<HomeBackgroundView>(this, R.id.background_view)

public val Activity.background_view
  get() = (this as AndroidExtensionsBase).background_view

public val Fragment.background_view
  get() = (this as AndroidExtensionsBase).background_view

/**
 * A Guideline is fetched like any other view; this getter only finds it and neither reads nor
 * moves its position.
 */
private inline val AndroidExtensionsBase.guide_line_header
  get() = findViewByIdCached<Guideline>(this, R.id.guide_line_header)

public val Activity.guide_line_header
  get() = (this as AndroidExtensionsBase).guide_line_header

public val Fragment.guide_line_header
  get() = (this as AndroidExtensionsBase).guide_line_header

private inline val AndroidExtensionsBase.tv_cet_4
  get() = findViewByIdCached<TextView>(this, R.id.tv_cet_4)

public val Activity.tv_cet_4
  get() = (this as AndroidExtensionsBase).tv_cet_4

public val Fragment.tv_cet_4
  get() = (this as AndroidExtensionsBase).tv_cet_4

/**
 * Each exam level pairs a TextView id with a LottieAnimationView id, but the getters fetch each
 * view on its own and do nothing to link the pair.
 */
private inline val AndroidExtensionsBase.lottie_cet4_indicator
  get() = findViewByIdCached<LottieAnimationView>(this, R.id.lottie_cet4_indicator)

public val Activity.lottie_cet4_indicator
  get() = (this as AndroidExtensionsBase).lottie_cet4_indicator

public val Fragment.lottie_cet4_indicator
  get() = (this as AndroidExtensionsBase).lottie_cet4_indicator

private inline val AndroidExtensionsBase.tv_cet_6
  get() = findViewByIdCached<TextView>(this, R.id.tv_cet_6)

public val Activity.tv_cet_6
  get() = (this as AndroidExtensionsBase).tv_cet_6

public val Fragment.tv_cet_6
  get() = (this as AndroidExtensionsBase).tv_cet_6

private inline val AndroidExtensionsBase.lottie_cet6_indicator
  get() = findViewByIdCached<LottieAnimationView>(this, R.id.lottie_cet6_indicator)

public val Activity.lottie_cet6_indicator
  get() = (this as AndroidExtensionsBase).lottie_cet6_indicator

public val Fragment.lottie_cet6_indicator
  get() = (this as AndroidExtensionsBase).lottie_cet6_indicator

private inline val AndroidExtensionsBase.bannerLayout
  get() = findViewByIdCached<LinearLayout>(this, R.id.bannerLayout)

public val Activity.bannerLayout
  get() = (this as AndroidExtensionsBase).bannerLayout

public val Fragment.bannerLayout
  get() = (this as AndroidExtensionsBase).bannerLayout

/**
 * FamiliarRecyclerView comes from an outside library, while rv_multiple below is a plain
 * RecyclerView; the two ids are looked up separately.
 */
private inline val AndroidExtensionsBase.frv_function
  get() = findViewByIdCached<FamiliarRecyclerView>(this, R.id.frv_function)

public val Activity.frv_function
  get() = (this as AndroidExtensionsBase).frv_function

public val Fragment.frv_function
  get() = (this as AndroidExtensionsBase).frv_function

private inline val AndroidExtensionsBase.rv_multiple
  get() = findViewByIdCached<RecyclerView>(this, R.id.rv_multiple)

public val Activity.rv_multiple
  get() = (this as AndroidExtensionsBase).rv_multiple

public val Fragment.rv_multiple
  get() = (this as AndroidExtensionsBase).rv_multiple

private inline val AndroidExtensionsBase.cv_gift
  get() = findViewByIdCached<CardView>(this, R.id.cv_gift)

public val Activity.cv_gift
  get() = (this as AndroidExtensionsBase).cv_gift

public val Fragment.cv_gift
  get() = (this as AndroidExtensionsBase).cv_gift

private inline val AndroidExtensionsBase.lav_gift
  get() = findViewByIdCached<LottieAnimationView>(this, R.id.lav_gift)

public val Activity.lav_gift
  get() = (this as AndroidExtensionsBase).lav_gift

/**
 * The public getters declare no type of their own and take it from the private getter, so changing
 * the type passed to findViewByIdCached changes what both public forms return.
 */
public val Fragment.lav_gift
  get() = (this as AndroidExtensionsBase).lav_gift
