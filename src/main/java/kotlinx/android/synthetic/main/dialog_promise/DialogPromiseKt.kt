/*
 * Gives Activity and Fragment receivers typed access to four TextViews by id. Each internal
 * property casts its receiver to AndroidExtensionsBase and passes the work to a private inline
 * getter. That getter calls findViewByIdCached with the receiver and the id. If the Activity or
 * Fragment does not implement AndroidExtensionsBase, the cast throws ClassCastException when the
 * property is read.
 */
package kotlinx.android.synthetic.main.dialog_promise

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "UNUSED_ANONYMOUS_PARAMETER")
/**
 * Both public variants below share this one getter, so each id's lookup is written once. Because
 * it is inline, its body is copied into each call site.
 */
private inline val AndroidExtensionsBase.titleView
    get() = findViewByIdCached<TextView>(this, R.id.titleView)

internal val Activity.titleView
    get() = (this as AndroidExtensionsBase).titleView

internal val Fragment.titleView
    get() = (this as AndroidExtensionsBase).titleView

private inline val AndroidExtensionsBase.introView
    get() = findViewByIdCached<TextView>(this, R.id.introView)

internal val Activity.introView
    get() = (this as AndroidExtensionsBase).introView

internal val Fragment.introView
    get() = (this as AndroidExtensionsBase).introView

private inline val AndroidExtensionsBase.confirmView
    get() = findViewByIdCached<TextView>(this, R.id.confirmView)

internal val Activity.confirmView
    get() = (this as AndroidExtensionsBase).confirmView

internal val Fragment.confirmView
    get() = (this as AndroidExtensionsBase).confirmView

private inline val AndroidExtensionsBase.cancelView
    get() = findViewByIdCached<TextView>(this, R.id.cancelView)

internal val Activity.cancelView
    get() = (this as AndroidExtensionsBase).cancelView

internal val Fragment.cancelView
    get() = (this as AndroidExtensionsBase).cancelView
