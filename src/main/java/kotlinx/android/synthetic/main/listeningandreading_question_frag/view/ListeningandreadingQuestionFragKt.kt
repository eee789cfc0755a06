/*
 * Gives access to views of the question layout as nullable extension properties on any View. Each
 * read calls findViewById on the receiver again and searches only that receiver's subtree, so a
 * view with no such id below it yields null.
 */
package kotlinx.android.synthetic.main.listeningandreading_question_frag.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.ListenSeekBar

/**
 * The read package below declares the same name on Fragment and Activity. The receiver type
 * decides which one a call uses, and only this View form can return null.
 */
public val View.aboutayt_mainhead: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.aboutayt_mainhead)

public val View.webView: WebView?
    get() = findViewById<WebView>(R.id.webView)

public val View.cardViewBottom: View?
    get() = findViewById<View>(R.id.cardViewBottom)

public val View.imgBottomCenter: ImageView?
    get() = findViewById<ImageView>(R.id.imgBottomCenter)

public val View.llToolTips: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.llToolTips)

public val View.tvToolTip: AppCompatTextView?
    get() = findViewById<AppCompatTextView>(R.id.tvToolTip)

public val View.seekBar: ListenSeekBar?
    get() = findViewById<ListenSeekBar>(R.id.seekBar)

public val View.llBottomRight: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.llBottomRight)

public val View.imgBottomRight: ImageView?
    get() = findViewById<ImageView>(R.id.imgBottomRight)

public val View.tvBottomRight: TextView?
    get() = findViewById<TextView>(R.id.tvBottomRight)
