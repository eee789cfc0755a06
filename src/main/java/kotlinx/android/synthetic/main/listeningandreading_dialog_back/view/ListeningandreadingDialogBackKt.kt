/*
 * Offers the same four views as View extensions, each doing an uncached findViewById search of the
 * receiver and its descendants on every read.
 */
package kotlinx.android.synthetic.main.listeningandreading_dialog_back.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.branovia.m.cet.R

public val View.imgTop: AppCompatImageView get() = findViewById(R.id.imgTop)

public val View.tvTitle: AppCompatTextView get() = findViewById(R.id.tvTitle)

public val View.btnGoOn: Button get() = findViewById(R.id.btnGoOn)

public val View.btnQuit: TextView get() = findViewById(R.id.btnQuit)
