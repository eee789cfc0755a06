/*
 * Shows the page named by the "url" extra in a WebView. The back view closes the screen at once,
 * while the system back first steps back through the web history.
 */
package com.branovia.m.cet.module.protocol

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.activity_protocol.backView
import kotlinx.android.synthetic.main.activity_protocol.webView

/**
 * Shows one protocol page (the "url" extra) from the privacy-consent dialog; back closes it.
 */
class ProtocolActivity : AppCompatActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protocol)
        backView.setOnClickListener { finish() }
        // A plain WebViewClient keeps links loading inside this WebView rather than leaving the
        // screen.
        webView.webViewClient = WebViewClient()
        // Without the extra, nothing loads and the page stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // Leaves the activity only when there is no earlier page to return to.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
