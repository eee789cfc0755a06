/*
 * Lets any View reach one image view and two text views as properties, each read running
 * findViewById on that view again.
 */
package kotlinx.android.synthetic.main.guide_5itemview.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.branovia.m.cet.R

public val View.iv_top: ImageView
  get() = findViewById(R.id.iv_top)

public val View.tv_cet4: TextView
  get() = findViewById(R.id.tv_cet4)

public val View.tv_cet6: TextView
  get() = findViewById(R.id.tv_cet6)
