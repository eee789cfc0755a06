/*
 * Typed accessors for one screen's views, each offered for Activity and Fragment receivers plus a
 * private AndroidExtensionsBase form. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with that same object as both receiver and
 * owner argument. How views are looked up and stored is therefore decided by that interface's
 * implementation. The property names repeat those in the view package, so a caller gets whichever
 * set it imports, and equal names share one R.id value.
 */
package kotlinx.android.synthetic.main.listeningandreading_question_frag

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.ListenSeekBar
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already has the interface type, so this form skips the cast that the public getters
 * need.
 */
private val AndroidExtensionsBase.aboutayt_mainhead :ConstraintLayout
    get() =findViewByIdCached(this, R.id.aboutayt_mainhead )

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the getter has no other lookup to fall back on.
 */
val Activity.aboutayt_mainhead :ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.aboutayt_mainhead )
    }

/**
 * The same cast rule applies as in the Activity form: a Fragment that does not implement
 * AndroidExtensionsBase fails at the first read, not at compile time.
 */
val Fragment.aboutayt_mainhead :ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.aboutayt_mainhead )
    }


/**
 * The declared type is non-null WebView, so callers use the result without null checks, and the
 * value is passed on from findViewByIdCached with no check here.
 */
private val AndroidExtensionsBase.webView :WebView
    get() =findViewByIdCached(this, R.id.webView )

val Activity.webView :WebView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.webView )
    }

val Fragment.webView :WebView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.webView )
    }


private val AndroidExtensionsBase.cardViewBottom :View
    get() =findViewByIdCached(this, R.id.cardViewBottom )

val Activity.cardViewBottom :View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cardViewBottom )
    }

val Fragment.cardViewBottom :View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cardViewBottom )
    }


private val AndroidExtensionsBase.imgBottomCenter :ImageView
    get() =findViewByIdCached(this, R.id.imgBottomCenter )

val Activity.imgBottomCenter :ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.imgBottomCenter )
    }

val Fragment.imgBottomCenter :ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.imgBottomCenter )
    }


/**
 * The tooltip container and its text view are fetched by separate lookups, so changing one id in
 * the layout breaks only its own getter.
 */
private val AndroidExtensionsBase.llToolTips :LinearLayout
    get() =findViewByIdCached(this, R.id.llToolTips )

val Activity.llToolTips :LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llToolTips )
    }

val Fragment.llToolTips :LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llToolTips )
    }


private val AndroidExtensionsBase.tvToolTip :AppCompatTextView
    get() =findViewByIdCached(this, R.id.tvToolTip )

val Activity.tvToolTip :AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvToolTip )
    }

val Fragment.tvToolTip :AppCompatTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvToolTip )
    }


/**
 * This returns the app's own ListenSeekBar type, so the layout view with this id must be that
 * class, or the read fails once the result is used as ListenSeekBar.
 */
private val AndroidExtensionsBase.seekBar : ListenSeekBar
    get() =findViewByIdCached(this, R.id.seekBar )

val Activity.seekBar : ListenSeekBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.seekBar )
    }

val Fragment.seekBar : ListenSeekBar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.seekBar )
    }


private val AndroidExtensionsBase.llBottomRight :LinearLayout
    get() =findViewByIdCached(this, R.id.llBottomRight )

val Activity.llBottomRight :LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llBottomRight )
    }

val Fragment.llBottomRight :LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llBottomRight )
    }


private val AndroidExtensionsBase.imgBottomRight :ImageView
    get() =findViewByIdCached(this, R.id.imgBottomRight )

val Activity.imgBottomRight :ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.imgBottomRight )
    }

val Fragment.imgBottomRight :ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.imgBottomRight )
    }


private val AndroidExtensionsBase.tvBottomRight :TextView
    get() =findViewByIdCached(this, R.id.tvBottomRight )

val Activity.tvBottomRight :TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvBottomRight )
    }

/**
 * Every Fragment getter passes the Fragment object itself as the owner rather than its root view,
 * so the result depends on how AndroidExtensionsBase resolves views for a Fragment.
 */
val Fragment.tvBottomRight :TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvBottomRight )
    }
