/*
 * Gives Activities and Fragments typed access to one image view and two text views. Each public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline property, which
 * passes a fixed id to findViewByIdCached. A receiver that does not implement
 * AndroidExtensionsBase throws ClassCastException on access.
 */
package kotlinx.android.synthetic.main.guide_5itemview

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment getters below both read this one lookup, so changing the id here
 * changes both.
 */
private inline val AndroidExtensionsBase.iv_top: ImageView
  get() = findViewByIdCached(this, R.id.iv_top)

public val Activity.iv_top: ImageView
  get() = (this as AndroidExtensionsBase).iv_top

public val Fragment.iv_top: ImageView
  get() = (this as AndroidExtensionsBase).iv_top

private inline val AndroidExtensionsBase.tv_cet4: TextView
  get() = findViewByIdCached(this, R.id.tv_cet4)

public val Activity.tv_cet4: TextView
  get() = (this as AndroidExtensionsBase).tv_cet4

public val Fragment.tv_cet4: TextView
  get() = (this as AndroidExtensionsBase).tv_cet4

private inline val AndroidExtensionsBase.tv_cet6: TextView
  get() = findViewByIdCached(this, R.id.tv_cet6)

public val Activity.tv_cet6: TextView
  get() = (this as AndroidExtensionsBase).tv_cet6

public val Fragment.tv_cet6: TextView
  get() = (this as AndroidExtensionsBase).tv_cet6
