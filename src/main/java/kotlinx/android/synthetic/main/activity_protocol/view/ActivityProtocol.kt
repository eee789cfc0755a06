/*
 * Finds the android.webkit.WebView and the backView ImageView by id under any View, searching
 * again on every read.
 */
package kotlinx.android.synthetic.main.activity_protocol.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.branovia.m.cet.R

val View.webView: WebView
        get() = findViewById<WebView>(R.id.webView)
val View.backView: ImageView
        get() = findViewById<ImageView>(R.id.backView)
