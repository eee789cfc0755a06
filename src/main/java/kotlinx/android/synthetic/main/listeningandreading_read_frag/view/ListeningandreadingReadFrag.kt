/*
 * Exposes views of one layout as extension properties on any View, so code holding the inflated
 * root can reach each child by its resource ID. Each getter calls findViewById afresh on every
 * read and stores nothing, so repeated reads repeat the search through the receiver's subtree. A
 * read yields null if no view with that ID lies under the receiver.
 */
package kotlinx.android.synthetic.main.listeningandreading_read_frag.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.ListenSeekBar

public val View.aboutayt_mainhead
  get() = findViewById<ConstraintLayout>(R.id.aboutayt_mainhead)

public val View.rvItem
  get() = findViewById<RecyclerView>(R.id.rvItem)

public val View.rlLayer
  get() = findViewById<RelativeLayout>(R.id.rlLayer)

/**
 * Typed as plain View, so only View members are reachable here without a further cast;
 * cardViewBottom below is typed the same way.
 */
public val View.lineBottom
  get() = findViewById<View>(R.id.lineBottom)

/**
 * Returns the app's own ListenSeekBar type rather than a framework seek bar.
 */
public val View.seekBar
  get() = findViewById<ListenSeekBar>(R.id.seekBar)

public val View.cardViewBottom
  get() = findViewById<View>(R.id.cardViewBottom)

public val View.spaceCenter
  get() = findViewById<Space>(R.id.spaceCenter)

public val View.llBottomLeft
  get() = findViewById<LinearLayout>(R.id.llBottomLeft)

public val View.imgBottomLeft
  get() = findViewById<ImageView>(R.id.imgBottomLeft)

public val View.tvBottomLeft
  get() = findViewById<TextView>(R.id.tvBottomLeft)

public val View.imgBottomCenter
  get() = findViewById<ImageView>(R.id.imgBottomCenter)

public val View.llBottomRight
  get() = findViewById<LinearLayout>(R.id.llBottomRight)

public val View.imgBottomRight
  get() = findViewById<ImageView>(R.id.imgBottomRight)

public val View.tvBottomRight
  get() = findViewById<TextView>(R.id.tvBottomRight)

/**
 * Like the other getters, this searches from whatever View it is called on, so calling it on a
 * view outside this layout's tree yields null.
 */
public val View.tvRecorderCount
  get() = findViewById<TextView>(R.id.tvRecorderCount)
