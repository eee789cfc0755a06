/*
 * Gives any View typed properties for the widgets of the listening_frag_original layout, each
 * found by a findViewById search of the receiver and its descendants by resource id. Nothing is
 * stored, so every read searches again and comes back null when that id is absent below the
 * receiver.
 */
package kotlinx.android.synthetic.main.listening_frag_original.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar

import com.branovia.m.cet.R

/**
 * Read these on the inflated root or one of its ancestors; a view in a sibling branch will not
 * find the id.
 */
public val View.toolbar
get() = findViewById<Toolbar>(R.id.toolbar)

public val View.topTitle
get() = findViewById<TextView>(R.id.topTitle)

public val View.timer
get() = findViewById<TextView>(R.id.timer)

public val View.question
get() = findViewById<TextView>(R.id.question)

public val View.audio
get() = findViewById<LinearLayout>(R.id.audio)

public val View.indicator
get() = findViewById<ImageView>(R.id.indicator)

public val View.played
get() = findViewById<TextView>(R.id.played)

public val View.progress
get() = findViewById<SeekBar>(R.id.progress)

public val View.duration
get() = findViewById<TextView>(R.id.duration)

public val View.tvLoading
get() = findViewById<TextView>(R.id.tvLoading)

public val View.btnArticle
get() = findViewById<AppCompatButton>(R.id.btnArticle)

public val View.tvOriginal
get() = findViewById<TextView>(R.id.tvOriginal)
