/*
 * Extension properties give typed access to child views of an inflated layout, one property per
 * resource id. Each getter calls View.findViewById on the receiver at every read, so the
 * receiver's subtree is searched again each time and nothing is kept between reads.
 */
package kotlinx.android.synthetic.main.listeningandreading_listen_frag.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.ListenSeekBar

/**
 * Call these only on the inflated root or an ancestor of the target, because findViewById returns
 * null when no view in the receiver's subtree has the id.
 */
val View.aboutayt_mainhead get() =findViewById<ConstraintLayout>(R.id.aboutayt_mainhead )

val View.rvItem get() =findViewById<RecyclerView>(R.id.rvItem )

val View.lineBottom get() =findViewById<View>(R.id.lineBottom )

val View.seekBar get() =findViewById<ListenSeekBar>(R.id.seekBar )

val View.cardViewBottom get() =findViewById<View>(R.id.cardViewBottom )

val View.spaceCenter get() =findViewById<Space>(R.id.spaceCenter )

val View.llBottomLeft get() =findViewById<LinearLayout>(R.id.llBottomLeft )

val View.imgBottomLeft get() =findViewById<ImageView>(R.id.imgBottomLeft )

val View.tvBottomLeft get() =findViewById<TextView>(R.id.tvBottomLeft )

val View.imgBottomCenter get() =findViewById<ImageView>(R.id.imgBottomCenter )

val View.llBottomRight get() =findViewById<LinearLayout>(R.id.llBottomRight )

val View.imgBottomRight get() =findViewById<ImageView>(R.id.imgBottomRight )

val View.tvBottomRight get() =findViewById<TextView>(R.id.tvBottomRight )
