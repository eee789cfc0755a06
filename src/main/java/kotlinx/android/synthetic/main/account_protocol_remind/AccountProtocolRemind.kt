/*
 * Gives Activity and Fragment receivers typed access to the tv_protocol_remind text view and the
 * iv_triangle image view by resource id. Each public getter casts its receiver to
 * AndroidExtensionsBase and runs a private inline getter that calls findViewByIdCached, so the
 * receiver must implement that interface.
 */
package kotlinx.android.synthetic.main.account_protocol_remind

import android.app.Activity
import androidx.fragment.app.Fragment
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.tv_protocol_remind: android.widget.TextView
        get() = findViewByIdCached<android.widget.TextView>(this, R.id.tv_protocol_remind)
/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.tv_protocol_remind: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tv_protocol_remind
val Fragment.tv_protocol_remind: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tv_protocol_remind
private inline val AndroidExtensionsBase.iv_triangle: android.widget.ImageView
        get() = findViewByIdCached<android.widget.ImageView>(this, R.id.iv_triangle)
val Activity.iv_triangle: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).iv_triangle
val Fragment.iv_triangle: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).iv_triangle
