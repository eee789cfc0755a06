/*
 * View-receiver versions of the same three lookups. They search below whatever View they are
 * called on, with no caching, so every read repeats the search.
 */
package kotlinx.android.synthetic.main.anim_customplandesc.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline

import com.airbnb.lottie.LottieAnimationView
import com.branovia.m.cet.R

val View.guideTop get() = findViewById<Guideline>(R.id.guideTop)

val View.tvTitle get() = findViewById<TextView>(R.id.tvTitle)

val View.lottieAV get() = findViewById<LottieAnimationView>(R.id.lottieAV)
