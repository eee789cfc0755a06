/*
 * Exposes the custom plan description layout's three views to any Activity or Fragment. Each
 * public property casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * property, which calls findViewByIdCached with that base and the view's id.
 */
package kotlinx.android.synthetic.main.anim_customplandesc

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.guideTop get() = findViewByIdCached<Guideline>(this, R.id.guideTop)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only hosts that implement it may read these properties.
 */
val Activity.guideTop get() = (this as AndroidExtensionsBase).guideTop

val Fragment.guideTop get() = (this as AndroidExtensionsBase).guideTop

private inline val AndroidExtensionsBase.tvTitle get() = findViewByIdCached<TextView>(this, R.id.tvTitle)

val Activity.tvTitle get() = (this as AndroidExtensionsBase).tvTitle

val Fragment.tvTitle get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.lottieAV get() = findViewByIdCached<LottieAnimationView>(this, R.id.lottieAV)

val Activity.lottieAV get() = (this as AndroidExtensionsBase).lottieAV

val Fragment.lottieAV get() = (this as AndroidExtensionsBase).lottieAV
