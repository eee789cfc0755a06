/*
 * Offers the same widgets on a View receiver. Each read searches the receiver and its descendants
 * with findViewById, with no caching.
 */
package kotlinx.android.synthetic.main.coursefirst_type1.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.branovia.m.cet.R

val View.root: LinearLayout get() = findViewById(R.id.root)
val View.guideTop: View get() = findViewById(R.id.guideTop)
val View.llTop: LinearLayout get() = findViewById(R.id.llTop)
val View.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val View.tvGo: TextView get() = findViewById(R.id.tvGo)
