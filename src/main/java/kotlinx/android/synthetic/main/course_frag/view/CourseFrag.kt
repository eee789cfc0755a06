/*
 * Gives any View typed getters for the course fragment layout's widgets. Each getter calls
 * findViewById on the receiver every time it is read, with no caching, so repeated reads repeat
 * the search.
 */
package kotlinx.android.synthetic.main.course_frag.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.branovia.m.cet.R

val View.nsv_course: NestedScrollView get() = findViewById(R.id.nsv_course)
val View.guideLeft: Guideline get() = findViewById(R.id.guideLeft)
/**
 * Declared as Space, not Guideline. The declared type becomes the cast target, so it must match
 * the element the layout uses.
 */
val View.guideRight: Space get() = findViewById(R.id.guideRight)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.llDown: LinearLayout get() = findViewById(R.id.llDown)
val View.imgDown: ImageView get() = findViewById(R.id.imgDown)
val View.downLoadTV: TextView get() = findViewById(R.id.downLoadTV)
val View.headCL: ConstraintLayout get() = findViewById(R.id.headCL)
val View.multipleItem: FamiliarRecyclerView get() = findViewById(R.id.multipleItem)
