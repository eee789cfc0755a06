/*
 * Lets any View reach one RelativeLayout and three TextViews as properties, each read running
 * findViewById with a fixed id on that view and its descendants.
 */
package kotlinx.android.synthetic.main.generalaty_head.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.branovia.m.cet.R

public val View.generalaty_main: RelativeLayout
  get() = findViewById(R.id.generalaty_main)

public val View.generalaty_left: TextView
  get() = findViewById(R.id.generalaty_left)

public val View.generalaty_middle: TextView
  get() = findViewById(R.id.generalaty_middle)

public val View.generalaty_right: TextView
  get() = findViewById(R.id.generalaty_right)
