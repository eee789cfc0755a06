/*
 * Gives Activities and Fragments typed properties for a content frame, an indicator card and view,
 * a FlexibleRadio and four radio buttons. Every public getter casts its receiver to
 * AndroidExtensionsBase and reads a private inline property that passes a fixed id to
 * findViewByIdCached, so the Activity and Fragment forms of a name always look up the same id. A
 * receiver that does not implement AndroidExtensionsBase throws ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.home_act

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.ui.widget.FlexibleRadio
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this lookup is copied into the two public getters below and cannot be
 * reached from outside the file.
 */
private inline val AndroidExtensionsBase.contentFrame: FrameLayout
  get() = findViewByIdCached(this, R.id.contentFrame)

public val Activity.contentFrame: FrameLayout
  get() = (this as AndroidExtensionsBase).contentFrame

public val Fragment.contentFrame: FrameLayout
  get() = (this as AndroidExtensionsBase).contentFrame

private inline val AndroidExtensionsBase.cv_indicator: CardView
  get() = findViewByIdCached(this, R.id.cv_indicator)

public val Activity.cv_indicator: CardView
  get() = (this as AndroidExtensionsBase).cv_indicator

public val Fragment.cv_indicator: CardView
  get() = (this as AndroidExtensionsBase).cv_indicator

/**
 * Typed as plain View, so callers must cast before using any API of a subclass.
 */
private inline val AndroidExtensionsBase.indicator_view: View
  get() = findViewByIdCached(this, R.id.indicator_view)

public val Activity.indicator_view: View
  get() = (this as AndroidExtensionsBase).indicator_view

public val Fragment.indicator_view: View
  get() = (this as AndroidExtensionsBase).indicator_view

/**
 * The id comes from com.yo.libs.R rather than the R imported above, so it must match the id the
 * layout gives this FlexibleRadio.
 */
private inline val AndroidExtensionsBase.radio: FlexibleRadio
  get() = findViewByIdCached(this, com.yo.libs.R.id.radio)

public val Activity.radio: FlexibleRadio
  get() = (this as AndroidExtensionsBase).radio

public val Fragment.radio: FlexibleRadio
  get() = (this as AndroidExtensionsBase).radio

private inline val AndroidExtensionsBase.rbLearn: RadioButton
  get() = findViewByIdCached(this, R.id.rbLearn)

public val Activity.rbLearn: RadioButton
  get() = (this as AndroidExtensionsBase).rbLearn

public val Fragment.rbLearn: RadioButton
  get() = (this as AndroidExtensionsBase).rbLearn

private inline val AndroidExtensionsBase.rbExpand: RadioButton
  get() = findViewByIdCached(this, R.id.rbExpand)

public val Activity.rbExpand: RadioButton
  get() = (this as AndroidExtensionsBase).rbExpand

public val Fragment.rbExpand: RadioButton
  get() = (this as AndroidExtensionsBase).rbExpand

private inline val AndroidExtensionsBase.rbCourse: RadioButton
  get() = findViewByIdCached(this, R.id.rbCourse)

public val Activity.rbCourse: RadioButton
  get() = (this as AndroidExtensionsBase).rbCourse

public val Fragment.rbCourse: RadioButton
  get() = (this as AndroidExtensionsBase).rbCourse

private inline val AndroidExtensionsBase.rbMine: RadioButton
  get() = findViewByIdCached(this, R.id.rbMine)

public val Activity.rbMine: RadioButton
  get() = (this as AndroidExtensionsBase).rbMine

public val Fragment.rbMine: RadioButton
  get() = (this as AndroidExtensionsBase).rbMine
