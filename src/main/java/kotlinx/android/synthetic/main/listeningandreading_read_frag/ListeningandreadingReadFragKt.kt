/*
 * Exposes views of the reading layout as non-null properties on both Fragment and Activity. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline getter.
 * That getter passes the base and an R.id to findViewByIdCached, so every id is looked up through
 * that one helper. A Fragment or Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on its first access.
 */
package kotlinx.android.synthetic.main.listeningandreading_read_frag

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.ListenSeekBar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This one lookup is shared by the Fragment and Activity forms below, so each id is resolved in
 * one place. The views are typed non-null, as the callers use them: reading one before the layout
 * is inflated fails.
 */
private inline val AndroidExtensionsBase.rlLayer: RelativeLayout
    get() = findViewByIdCached<RelativeLayout>(this, R.id.rlLayer)

/**
 * The cast cannot be checked at compile time. Any Fragment subclass compiles against this
 * property, but only one that also implements AndroidExtensionsBase gets a view back.
 */
public val Fragment.rlLayer: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlLayer

/**
 * Because the private getter is inline, its findViewByIdCached call is copied into this getter
 * rather than called through it.
 */
public val Activity.rlLayer: RelativeLayout
    get() = (this as AndroidExtensionsBase).rlLayer

/**
 * The type is plain View, so callers get only View members unless they cast it themselves.
 */
private inline val AndroidExtensionsBase.lineBottom: View
    get() = findViewByIdCached<View>(this, R.id.lineBottom)

public val Fragment.lineBottom: View
    get() = (this as AndroidExtensionsBase).lineBottom

public val Activity.lineBottom: View
    get() = (this as AndroidExtensionsBase).lineBottom

private inline val AndroidExtensionsBase.aboutayt_mainhead: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.aboutayt_mainhead)

public val Fragment.aboutayt_mainhead: ConstraintLayout
    get() = (this as AndroidExtensionsBase).aboutayt_mainhead

public val Activity.aboutayt_mainhead: ConstraintLayout
    get() = (this as AndroidExtensionsBase).aboutayt_mainhead

/**
 * Returns the RecyclerView alone; this getter sets no adapter or layout manager on it.
 */
private inline val AndroidExtensionsBase.rvItem: RecyclerView
    get() = findViewByIdCached<RecyclerView>(this, R.id.rvItem)

public val Fragment.rvItem: RecyclerView
    get() = (this as AndroidExtensionsBase).rvItem

public val Activity.rvItem: RecyclerView
    get() = (this as AndroidExtensionsBase).rvItem

/**
 * Shares its name with View.seekBar in the question package. The receiver type decides which one a
 * call resolves to, and only this one is non-null.
 */
private inline val AndroidExtensionsBase.seekBar: ListenSeekBar
    get() = findViewByIdCached<ListenSeekBar>(this, R.id.seekBar)

public val Fragment.seekBar: ListenSeekBar
    get() = (this as AndroidExtensionsBase).seekBar

public val Activity.seekBar: ListenSeekBar
    get() = (this as AndroidExtensionsBase).seekBar

private inline val AndroidExtensionsBase.cardViewBottom: View
    get() = findViewByIdCached<View>(this, R.id.cardViewBottom)

public val Fragment.cardViewBottom: View
    get() = (this as AndroidExtensionsBase).cardViewBottom

public val Activity.cardViewBottom: View
    get() = (this as AndroidExtensionsBase).cardViewBottom

private inline val AndroidExtensionsBase.spaceCenter: Space
    get() = findViewByIdCached<Space>(this, R.id.spaceCenter)

public val Fragment.spaceCenter: Space
    get() = (this as AndroidExtensionsBase).spaceCenter

public val Activity.spaceCenter: Space
    get() = (this as AndroidExtensionsBase).spaceCenter

/**
 * From here to tvBottomRight, each side follows one pattern: a LinearLayout, an ImageView and a
 * TextView, each its own id lookup. Fetching a container does not fetch its children.
 */
private inline val AndroidExtensionsBase.llBottomLeft: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.llBottomLeft)

public val Fragment.llBottomLeft: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomLeft

public val Activity.llBottomLeft: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomLeft

private inline val AndroidExtensionsBase.imgBottomLeft: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.imgBottomLeft)

public val Fragment.imgBottomLeft: ImageView
    get() = (this as AndroidExtensionsBase).imgBottomLeft

public val Activity.imgBottomLeft: ImageView
    get() = (this as AndroidExtensionsBase).imgBottomLeft

private inline val AndroidExtensionsBase.tvBottomLeft: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvBottomLeft)

public val Fragment.tvBottomLeft: TextView
    get() = (this as AndroidExtensionsBase).tvBottomLeft

public val Activity.tvBottomLeft: TextView
    get() = (this as AndroidExtensionsBase).tvBottomLeft

private inline val AndroidExtensionsBase.imgBottomCenter: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.imgBottomCenter)

public val Fragment.imgBottomCenter: ImageView
    get() = (this as AndroidExtensionsBase).imgBottomCenter

public val Activity.imgBottomCenter: ImageView
    get() = (this as AndroidExtensionsBase).imgBottomCenter

private inline val AndroidExtensionsBase.llBottomRight: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.llBottomRight)

public val Fragment.llBottomRight: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomRight

public val Activity.llBottomRight: LinearLayout
    get() = (this as AndroidExtensionsBase).llBottomRight

private inline val AndroidExtensionsBase.imgBottomRight: ImageView
    get() = findViewByIdCached<ImageView>(this, R.id.imgBottomRight)

public val Fragment.imgBottomRight: ImageView
    get() = (this as AndroidExtensionsBase).imgBottomRight

public val Activity.imgBottomRight: ImageView
    get() = (this as AndroidExtensionsBase).imgBottomRight

private inline val AndroidExtensionsBase.tvBottomRight: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvBottomRight)

public val Fragment.tvBottomRight: TextView
    get() = (this as AndroidExtensionsBase).tvBottomRight

public val Activity.tvBottomRight: TextView
    get() = (this as AndroidExtensionsBase).tvBottomRight

/**
 * tvRecorderCount has no View-receiver twin in the question package, so code holding only a View
 * cannot reach it through these properties.
 */
private inline val AndroidExtensionsBase.tvRecorderCount: TextView
    get() = findViewByIdCached<TextView>(this, R.id.tvRecorderCount)

public val Fragment.tvRecorderCount: TextView
    get() = (this as AndroidExtensionsBase).tvRecorderCount

public val Activity.tvRecorderCount: TextView
    get() = (this as AndroidExtensionsBase).tvRecorderCount
