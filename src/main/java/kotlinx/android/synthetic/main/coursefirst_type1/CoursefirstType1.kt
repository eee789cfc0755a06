/*
 * Exposes the first course-item layout's widgets as properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private extension that
 * calls findViewByIdCached with the matching R.id, so both receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.coursefirst_type1

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups
private val AndroidExtensionsBase.root: LinearLayout get() = findViewByIdCached(this, R.id.root)
/**
 * A receiver that does not implement AndroidExtensionsBase fails here with ClassCastException
 * before any lookup happens.
 */
val Activity.root: LinearLayout get() = (this as AndroidExtensionsBase).root
val Fragment.root: LinearLayout get() = (this as AndroidExtensionsBase).root
private val AndroidExtensionsBase.guideTop: View get() = findViewByIdCached(this, R.id.guideTop)
val Activity.guideTop: View get() = (this as AndroidExtensionsBase).guideTop
val Fragment.guideTop: View get() = (this as AndroidExtensionsBase).guideTop
/**
 * Typed LinearLayout here but ConstraintLayout in the coursefirst_type2 package, though both read
 * R.id.llTop. Reading it against a layout that holds the other widget type throws
 * ClassCastException.
 */
private val AndroidExtensionsBase.llTop: LinearLayout get() = findViewByIdCached(this, R.id.llTop)
val Activity.llTop: LinearLayout get() = (this as AndroidExtensionsBase).llTop
val Fragment.llTop: LinearLayout get() = (this as AndroidExtensionsBase).llTop
private val AndroidExtensionsBase.tvTitle: TextView get() = findViewByIdCached(this, R.id.tvTitle)
val Activity.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle
val Fragment.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle
private val AndroidExtensionsBase.tvGo: TextView get() = findViewByIdCached(this, R.id.tvGo)
val Activity.tvGo: TextView get() = (this as AndroidExtensionsBase).tvGo
val Fragment.tvGo: TextView get() = (this as AndroidExtensionsBase).tvGo
