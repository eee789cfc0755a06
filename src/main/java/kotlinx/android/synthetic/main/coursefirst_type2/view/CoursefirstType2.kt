/*
 * Mirrors the coursefirst_type2 properties on a View receiver, for code holding an inflated view
 * rather than its Activity or Fragment. Each getter calls findViewById on that view, searching it
 * and its descendants on every read without caching.
 */
package kotlinx.android.synthetic.main.coursefirst_type2.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.branovia.m.cet.R

val View.root: LinearLayout get() = findViewById(R.id.root)
val View.llRoot0: LinearLayout get() = findViewById(R.id.llRoot0)
val View.guideTop: View get() = findViewById(R.id.guideTop)
/**
 * Typed ConstraintLayout, as in the Activity variant, so a layout using another type fails the
 * cast on read.
 */
val View.llTop: ConstraintLayout get() = findViewById(R.id.llTop)
val View.course_style5icon: ImageView get() = findViewById(R.id.course_style5icon)
val View.extraCardView: CardView get() = findViewById(R.id.extraCardView)
val View.tvIcon: TextView get() = findViewById(R.id.tvIcon)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.tvShort: TextView get() = findViewById(R.id.tvShort)
val View.rvItem: FamiliarRecyclerView get() = findViewById(R.id.rvItem)
val View.llMore: LinearLayout get() = findViewById(R.id.llMore)
val View.tvMore: TextView get() = findViewById(R.id.tvMore)
val View.imageMoreDown: ImageView get() = findViewById(R.id.imageMoreDown)
val View.llRoot1: LinearLayout get() = findViewById(R.id.llRoot1)
val View.guideTop1: View get() = findViewById(R.id.guideTop1)
val View.tvTitle1: TextView get() = findViewById(R.id.tvTitle1)
/**
 * If imgIntro1 is absent from the receiver's subtree, the null result fails Kotlin's non-null
 * check when the property is read.
 */
val View.imgIntro1: ImageView get() = findViewById(R.id.imgIntro1)
