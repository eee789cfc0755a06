/*
 * Gives any View typed shortcuts to the home tab bar's children. Each property calls findViewById
 * on the receiver at every read, so nothing is kept between reads, and an id absent from the
 * receiver's tree yields null at runtime.
 */
package kotlinx.android.synthetic.main.home_act.view

import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.cardview.widget.CardView

import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.ui.widget.FlexibleRadio

public val View.contentFrame
  get() = findViewById<FrameLayout>(R.id.contentFrame)

public val View.cv_indicator
  get() = findViewById<CardView>(R.id.cv_indicator)

public val View.indicator_view
  get() = findViewById<View>(R.id.indicator_view)

/**
 * Unlike its neighbours, this id comes from com.yo.libs.R instead of the app's R.
 */
public val View.radio
  get() = findViewById<FlexibleRadio>(com.yo.libs.R.id.radio)

public val View.rbLearn
  get() = findViewById<RadioButton>(R.id.rbLearn)

public val View.rbExpand
  get() = findViewById<RadioButton>(R.id.rbExpand)

public val View.rbCourse
  get() = findViewById<RadioButton>(R.id.rbCourse)

public val View.rbMine
  get() = findViewById<RadioButton>(R.id.rbMine)
