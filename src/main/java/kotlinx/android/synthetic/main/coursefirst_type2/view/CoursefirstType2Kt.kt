/*
 * Exposes child views of an inflated layout as extension properties on any View. Each getter runs
 * findViewById on the receiver and its descendants at every read, with no caching, so code that
 * touches a view repeatedly should keep it in a local.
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

/**
 * findViewById also matches the receiver itself, so reading root on a view whose own id is root
 * returns that same view.
 */
val View.root get() = findViewById<LinearLayout>(R.id.root)

val View.llRoot0 get() = findViewById<LinearLayout>(R.id.llRoot0)

val View.guideTop get() = findViewById<View>(R.id.guideTop)

val View.llTop get() = findViewById<ConstraintLayout>(R.id.llTop)

val View.course_style5icon get() = findViewById<ImageView>(R.id.course_style5icon)

val View.extraCardView get() = findViewById<CardView>(R.id.extraCardView)

val View.tvIcon get() = findViewById<TextView>(R.id.tvIcon)

val View.tvTitle get() = findViewById<TextView>(R.id.tvTitle)

val View.tvShort get() = findViewById<TextView>(R.id.tvShort)

/**
 * The result has a platform type, so when rvItem is absent the null passes through and fails only
 * where it is first dereferenced.
 */
val View.rvItem get() = findViewById<FamiliarRecyclerView>(R.id.rvItem)

val View.llMore get() = findViewById<LinearLayout>(R.id.llMore)

val View.tvMore get() = findViewById<TextView>(R.id.tvMore)

val View.imageMoreDown get() = findViewById<ImageView>(R.id.imageMoreDown)

val View.llRoot1 get() = findViewById<LinearLayout>(R.id.llRoot1)

val View.guideTop1 get() = findViewById<View>(R.id.guideTop1)

val View.tvTitle1 get() = findViewById<TextView>(R.id.tvTitle1)

val View.imgIntro1 get() = findViewById<ImageView>(R.id.imgIntro1)
