/*
 * Exposes the textView view as a typed property on Activity and Fragment, looked up by
 * findViewByIdCached on the receiver treated as an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.listeningandreading_invite_item

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`textView`: AppCompatTextView
    get() = findViewByIdCached<AppCompatTextView>(this, R.id.textView)

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException before
 * any lookup runs.
 */
public val Activity.`textView`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<AppCompatTextView>(base, R.id.textView) }

public val Fragment.`textView`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<AppCompatTextView>(base, R.id.textView) }
