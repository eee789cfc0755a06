package kotlinx.android.synthetic.main.listening_frag_original

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Every public getter below casts the Activity or Fragment itself to AndroidExtensionsBase. Using
 * one on a receiver that does not implement it throws ClassCastException before any lookup
 * happens.
 */
private inline val AndroidExtensionsBase.`toolbar`
    get() = findViewByIdCached<Toolbar>(this, R.id.`toolbar`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`toolbar`
    get() = (this as AndroidExtensionsBase).`toolbar`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`toolbar`
    get() = (this as AndroidExtensionsBase).`toolbar`

/**
 * The Fragment variant passes the fragment, not a view, as the receiver to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.`topTitle`
    get() = findViewByIdCached<TextView>(this, R.id.`topTitle`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`topTitle`
    get() = (this as AndroidExtensionsBase).`topTitle`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`topTitle`
    get() = (this as AndroidExtensionsBase).`topTitle`

private inline val AndroidExtensionsBase.`timer`
    get() = findViewByIdCached<TextView>(this, R.id.`timer`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`timer`
    get() = (this as AndroidExtensionsBase).`timer`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`timer`
    get() = (this as AndroidExtensionsBase).`timer`

private inline val AndroidExtensionsBase.`question`
    get() = findViewByIdCached<TextView>(this, R.id.`question`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`question`
    get() = (this as AndroidExtensionsBase).`question`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`question`
    get() = (this as AndroidExtensionsBase).`question`

private inline val AndroidExtensionsBase.`audio`
    get() = findViewByIdCached<LinearLayout>(this, R.id.`audio`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`audio`
    get() = (this as AndroidExtensionsBase).`audio`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`audio`
    get() = (this as AndroidExtensionsBase).`audio`

/**
 * R.id.indicator is one integer app-wide, so the receiver's current layout decides which view
 * comes back.
 */
private inline val AndroidExtensionsBase.`indicator`
    get() = findViewByIdCached<ImageView>(this, R.id.`indicator`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`indicator`
    get() = (this as AndroidExtensionsBase).`indicator`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`indicator`
    get() = (this as AndroidExtensionsBase).`indicator`

private inline val AndroidExtensionsBase.`played`
    get() = findViewByIdCached<TextView>(this, R.id.`played`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`played`
    get() = (this as AndroidExtensionsBase).`played`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`played`
    get() = (this as AndroidExtensionsBase).`played`

/**
 * The layout element under this id must be a SeekBar. Another class under the same id makes the
 * cast fail where the result is used.
 */
private inline val AndroidExtensionsBase.`progress`
    get() = findViewByIdCached<SeekBar>(this, R.id.`progress`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`progress`
    get() = (this as AndroidExtensionsBase).`progress`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`progress`
    get() = (this as AndroidExtensionsBase).`progress`

/**
 * Names such as duration, progress and timer are extensions. If Activity or Fragment has a member
 * with the same name, the member wins in Kotlin.
 */
private inline val AndroidExtensionsBase.`duration`
    get() = findViewByIdCached<TextView>(this, R.id.`duration`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`duration`
    get() = (this as AndroidExtensionsBase).`duration`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`duration`
    get() = (this as AndroidExtensionsBase).`duration`

private inline val AndroidExtensionsBase.`tvLoading`
    get() = findViewByIdCached<TextView>(this, R.id.`tvLoading`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`tvLoading`
    get() = (this as AndroidExtensionsBase).`tvLoading`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`tvLoading`
    get() = (this as AndroidExtensionsBase).`tvLoading`

private inline val AndroidExtensionsBase.`btnArticle`
    get() = findViewByIdCached<AppCompatButton>(this, R.id.`btnArticle`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`btnArticle`
    get() = (this as AndroidExtensionsBase).`btnArticle`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`btnArticle`
    get() = (this as AndroidExtensionsBase).`btnArticle`

private inline val AndroidExtensionsBase.`tvOriginal`
    get() = findViewByIdCached<TextView>(this, R.id.`tvOriginal`)

/**
 * Extension property for activity to get view by its id.
 */
val Activity.`tvOriginal`
    get() = (this as AndroidExtensionsBase).`tvOriginal`

/**
 * Extension property for fragment to get view by its id.
 */
val Fragment.`tvOriginal`
    get() = (this as AndroidExtensionsBase).`tvOriginal`
