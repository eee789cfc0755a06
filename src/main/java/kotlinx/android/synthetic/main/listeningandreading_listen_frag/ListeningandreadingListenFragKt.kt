/*
 * Declares typed accessors for the views of one layout: a ConstraintLayout, a RecyclerView, a
 * ListenSeekBar, a Space, plain Views, LinearLayouts, ImageViews and TextViews. Each id gets three
 * getters: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. The
 * public getters cast their receiver to AndroidExtensionsBase and pass both the receiver and the
 * id to findViewByIdCached, so the receiver is also the lookup root. No state is held in this
 * file; anything kept between reads belongs to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.listeningandreading_listen_frag

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.ListenSeekBar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private variant needs no cast because its receiver already is an AndroidExtensionsBase, and
 * it passes itself as the root.
 */
private val AndroidExtensionsBase.`aboutayt_mainhead`: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.aboutayt_mainhead)

/**
 * Casting with as throws ClassCastException if this Activity does not implement
 * AndroidExtensionsBase, and the failure shows up when the property is read, not at compile time.
 */
public val Activity.`aboutayt_mainhead`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ConstraintLayout>(base, R.id.aboutayt_mainhead) }

/**
 * The same rule holds for Fragment: the fragment itself, not its view or host activity, is cast
 * and used as the lookup root.
 */
public val Fragment.`aboutayt_mainhead`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ConstraintLayout>(base, R.id.aboutayt_mainhead) }

/**
 * Typed as RecyclerView, so callers get the list directly without a cast of their own.
 */
private val AndroidExtensionsBase.`rvItem`: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvItem)

public val Activity.`rvItem`: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<RecyclerView>(base, R.id.rvItem) }

public val Fragment.`rvItem`: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<RecyclerView>(base, R.id.rvItem) }

/**
 * lineBottom and cardViewBottom are exposed only as View, so callers that need a narrower type
 * must cast them themselves.
 */
private val AndroidExtensionsBase.`lineBottom`: View
    get() = findViewByIdCached<View>(this, R.id.lineBottom)

public val Activity.`lineBottom`: View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<View>(base, R.id.lineBottom) }

public val Fragment.`lineBottom`: View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<View>(base, R.id.lineBottom) }

/**
 * The type parameter is the custom ListenSeekBar, so callers reach its own members without
 * casting.
 */
private val AndroidExtensionsBase.`seekBar`: ListenSeekBar
    get() = findViewByIdCached<ListenSeekBar>(this, R.id.seekBar)

public val Activity.`seekBar`: ListenSeekBar
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ListenSeekBar>(base, R.id.seekBar) }

public val Fragment.`seekBar`: ListenSeekBar
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ListenSeekBar>(base, R.id.seekBar) }

private val AndroidExtensionsBase.`cardViewBottom`: View
    get() = findViewByIdCached<View>(this, R.id.cardViewBottom)

public val Activity.`cardViewBottom`: View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<View>(base, R.id.cardViewBottom) }

public val Fragment.`cardViewBottom`: View
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<View>(base, R.id.cardViewBottom) }

/**
 * spaceCenter is typed as Space, a view that draws nothing, but it can still be reached to change
 * layout properties such as visibility.
 */
private val AndroidExtensionsBase.`spaceCenter`: Space
    get() = findViewByIdCached<Space>(this, R.id.spaceCenter)

public val Activity.`spaceCenter`: Space
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<Space>(base, R.id.spaceCenter) }

public val Fragment.`spaceCenter`: Space
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<Space>(base, R.id.spaceCenter) }

/**
 * Each id below is looked up on its own, so reading llBottomLeft does not also fetch imgBottomLeft
 * or tvBottomLeft.
 */
private val AndroidExtensionsBase.`llBottomLeft`: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.llBottomLeft)

public val Activity.`llBottomLeft`: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<LinearLayout>(base, R.id.llBottomLeft) }

public val Fragment.`llBottomLeft`: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<LinearLayout>(base, R.id.llBottomLeft) }

private val AndroidExtensionsBase.`imgBottomLeft`: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.imgBottomLeft)

public val Activity.`imgBottomLeft`: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ImageView>(base, R.id.imgBottomLeft) }

public val Fragment.`imgBottomLeft`: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ImageView>(base, R.id.imgBottomLeft) }

/**
 * Typed as TextView rather than AppCompatTextView, unlike textView in the invite item accessors,
 * so only TextView members are available without a cast.
 */
private val AndroidExtensionsBase.`tvBottomLeft`: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvBottomLeft)

public val Activity.`tvBottomLeft`: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<TextView>(base, R.id.tvBottomLeft) }

public val Fragment.`tvBottomLeft`: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<TextView>(base, R.id.tvBottomLeft) }

/**
 * imgBottomCenter has no matching container or label getter in this file, unlike the left and
 * right groups.
 */
private val AndroidExtensionsBase.`imgBottomCenter`: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.imgBottomCenter)

public val Activity.`imgBottomCenter`: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ImageView>(base, R.id.imgBottomCenter) }

public val Fragment.`imgBottomCenter`: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ImageView>(base, R.id.imgBottomCenter) }

/**
 * The right group mirrors the left one: a LinearLayout, an ImageView and a TextView, each with its
 * own id.
 */
private val AndroidExtensionsBase.`llBottomRight`: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.llBottomRight)

public val Activity.`llBottomRight`: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<LinearLayout>(base, R.id.llBottomRight) }

public val Fragment.`llBottomRight`: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<LinearLayout>(base, R.id.llBottomRight) }

private val AndroidExtensionsBase.`imgBottomRight`: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.imgBottomRight)

public val Activity.`imgBottomRight`: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ImageView>(base, R.id.imgBottomRight) }

public val Fragment.`imgBottomRight`: ImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<ImageView>(base, R.id.imgBottomRight) }

private val AndroidExtensionsBase.`tvBottomRight`: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvBottomRight)

public val Activity.`tvBottomRight`: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<TextView>(base, R.id.tvBottomRight) }

/**
 * Like every public getter here, this calls findViewByIdCached on every read instead of storing
 * the view in a field of this file.
 */
public val Fragment.`tvBottomRight`: TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached<TextView>(base, R.id.tvBottomRight) }
