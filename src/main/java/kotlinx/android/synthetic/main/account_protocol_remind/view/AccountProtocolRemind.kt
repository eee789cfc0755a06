/*
 * Looks up tv_protocol_remind and iv_triangle under any View receiver with plain findViewById,
 * searching again on every read.
 */
package kotlinx.android.synthetic.main.account_protocol_remind.view

import android.view.View
import com.branovia.m.cet.R

val View.tv_protocol_remind: android.widget.TextView
        get() = findViewById<android.widget.TextView>(R.id.tv_protocol_remind)
val View.iv_triangle: android.widget.ImageView
        get() = findViewById<android.widget.ImageView>(R.id.iv_triangle)
