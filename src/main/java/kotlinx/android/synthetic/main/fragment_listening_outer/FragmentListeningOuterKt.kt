/*
 * Typed accessors to the widgets behind nine ids: TextViews, a LinearLayout, an ImageView, a
 * SeekBar, a MaterialButton and a ViewPager2. Each id gets three properties. The first is a
 * private inline getter on AndroidExtensionsBase that passes the receiver and the id to
 * findViewByIdCached. The other two are internal Activity and Fragment getters that cast the
 * receiver to AndroidExtensionsBase and forward to it. No widget is looked up until its property
 * is read. A receiver that does not implement AndroidExtensionsBase fails with ClassCastException
 * on that first read.
 */
package kotlinx.android.synthetic.main.fragment_listening_outer

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.button.MaterialButton
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "UNUSED_ANONYMOUS_PARAMETER")
private inline val AndroidExtensionsBase.question
    get() = findViewByIdCached<TextView>(this, R.id.question)

internal val Activity.question
    get() = (this as AndroidExtensionsBase).question

/**
 * For a Fragment, the cast works only if the Fragment subclass itself implements
 * AndroidExtensionsBase; otherwise reading this throws ClassCastException.
 */
internal val Fragment.question
    get() = (this as AndroidExtensionsBase).question

private inline val AndroidExtensionsBase.audio
    get() = findViewByIdCached<LinearLayout>(this, R.id.audio)

internal val Activity.audio
    get() = (this as AndroidExtensionsBase).audio

internal val Fragment.audio
    get() = (this as AndroidExtensionsBase).audio

private inline val AndroidExtensionsBase.indicator
    get() = findViewByIdCached<ImageView>(this, R.id.indicator)

internal val Activity.indicator
    get() = (this as AndroidExtensionsBase).indicator

internal val Fragment.indicator
    get() = (this as AndroidExtensionsBase).indicator

private inline val AndroidExtensionsBase.played
    get() = findViewByIdCached<TextView>(this, R.id.played)

internal val Activity.played
    get() = (this as AndroidExtensionsBase).played

internal val Fragment.played
    get() = (this as AndroidExtensionsBase).played

/**
 * This is returned as SeekBar, so callers can reach progress and max without a cast. The played
 * and duration labels are separate TextView lookups.
 */
private inline val AndroidExtensionsBase.progress
    get() = findViewByIdCached<SeekBar>(this, R.id.progress)

internal val Activity.progress
    get() = (this as AndroidExtensionsBase).progress

internal val Fragment.progress
    get() = (this as AndroidExtensionsBase).progress

private inline val AndroidExtensionsBase.duration
    get() = findViewByIdCached<TextView>(this, R.id.duration)

internal val Activity.duration
    get() = (this as AndroidExtensionsBase).duration

internal val Fragment.duration
    get() = (this as AndroidExtensionsBase).duration

private inline val AndroidExtensionsBase.tvLoading
    get() = findViewByIdCached<TextView>(this, R.id.tvLoading)

internal val Activity.tvLoading
    get() = (this as AndroidExtensionsBase).tvLoading

internal val Fragment.tvLoading
    get() = (this as AndroidExtensionsBase).tvLoading

/**
 * This is typed as MaterialButton rather than plain Button, so callers can use Material-specific
 * members without casting.
 */
private inline val AndroidExtensionsBase.btnArticle
    get() = findViewByIdCached<MaterialButton>(this, R.id.btnArticle)

internal val Activity.btnArticle
    get() = (this as AndroidExtensionsBase).btnArticle

internal val Fragment.btnArticle
    get() = (this as AndroidExtensionsBase).btnArticle

private inline val AndroidExtensionsBase.innerPager
    get() = findViewByIdCached<ViewPager2>(this, R.id.innerPager)

internal val Activity.innerPager
    get() = (this as AndroidExtensionsBase).innerPager

internal val Fragment.innerPager
    get() = (this as AndroidExtensionsBase).innerPager
