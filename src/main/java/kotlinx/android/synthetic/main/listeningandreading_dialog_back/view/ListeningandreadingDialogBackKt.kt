package kotlinx.android.synthetic.main.listeningandreading_dialog_back.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.branovia.m.cet.R

/**
 * Uncached: each call searches this view's hierarchy again, so keep the result for repeated use.
 */
public fun View.getImgTop(): AppCompatImageView = findViewById(R.id.imgTop)

public fun View.getTvTitle(): AppCompatTextView = findViewById(R.id.tvTitle)

public fun View.getBtnGoOn(): Button = findViewById(R.id.btnGoOn)

public fun View.getBtnQuit(): TextView = findViewById(R.id.btnQuit)
