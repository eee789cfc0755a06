/*
 * Gives Activity and Fragment receivers direct access to the views of one item layout by resource
 * ID. For each view, a private inline property on AndroidExtensionsBase passes itself and the ID
 * to findViewByIdCached. Two public properties then cast the Activity or Fragment to
 * AndroidExtensionsBase and read that private property. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.listeningandreading_read_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this lookup is copied into the two public getters below and cannot be
 * called from outside the file; every other view in this file follows the same three-property
 * pattern.
 */
private inline val AndroidExtensionsBase.clRoot
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.clRoot)

public val Activity.clRoot
  get() = (this as AndroidExtensionsBase).clRoot

/**
 * Fragment counterpart of the Activity getter above; both reach the same shared lookup, so any
 * difference in result comes only from findViewByIdCached and the receiver passed to it.
 */
public val Fragment.clRoot
  get() = (this as AndroidExtensionsBase).clRoot

private inline val AndroidExtensionsBase.tvContent
  get() = findViewByIdCached<TextView>(this, R.id.tvContent)

public val Activity.tvContent
  get() = (this as AndroidExtensionsBase).tvContent

public val Fragment.tvContent
  get() = (this as AndroidExtensionsBase).tvContent

private inline val AndroidExtensionsBase.tvContentCN
  get() = findViewByIdCached<TextView>(this, R.id.tvContentCN)

public val Activity.tvContentCN
  get() = (this as AndroidExtensionsBase).tvContentCN

public val Fragment.tvContentCN
  get() = (this as AndroidExtensionsBase).tvContentCN

private inline val AndroidExtensionsBase.clRecordBG
  get() = findViewByIdCached<ConstraintLayout>(this, R.id.clRecordBG)

public val Activity.clRecordBG
  get() = (this as AndroidExtensionsBase).clRecordBG

public val Fragment.clRecordBG
  get() = (this as AndroidExtensionsBase).clRecordBG

private inline val AndroidExtensionsBase.llRecordAnim
  get() = findViewByIdCached<LinearLayout>(this, R.id.llRecordAnim)

public val Activity.llRecordAnim
  get() = (this as AndroidExtensionsBase).llRecordAnim

public val Fragment.llRecordAnim
  get() = (this as AndroidExtensionsBase).llRecordAnim

private inline val AndroidExtensionsBase.imgRecordAnim
  get() = findViewByIdCached<ImageView>(this, R.id.imgRecordAnim)

public val Activity.imgRecordAnim
  get() = (this as AndroidExtensionsBase).imgRecordAnim

public val Fragment.imgRecordAnim
  get() = (this as AndroidExtensionsBase).imgRecordAnim

private inline val AndroidExtensionsBase.tvTotalTime
  get() = findViewByIdCached<TextView>(this, R.id.tvTotalTime)

public val Activity.tvTotalTime
  get() = (this as AndroidExtensionsBase).tvTotalTime

public val Fragment.tvTotalTime
  get() = (this as AndroidExtensionsBase).tvTotalTime

private inline val AndroidExtensionsBase.ratingBar
  get() = findViewByIdCached<AppCompatRatingBar>(this, R.id.ratingBar)

public val Activity.ratingBar
  get() = (this as AndroidExtensionsBase).ratingBar

public val Fragment.ratingBar
  get() = (this as AndroidExtensionsBase).ratingBar
