/*
 * Extension properties on View that look up each child of the web view layout by id, calling
 * findViewById on every read so nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.activity_web_view.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.branovia.m.cet.R
import com.tencent.smtt.sdk.WebView

val View.v_status get() = findViewById<View>(R.id.v_status)

val View.webView get() = findViewById<WebView>(R.id.webView)

val View.iv_show_left get() = findViewById<ImageView>(R.id.iv_show_left)

val View.iv_show_right get() = findViewById<ImageView>(R.id.iv_show_right)

val View.progressBar get() = findViewById<ProgressBar>(R.id.progressBar)
