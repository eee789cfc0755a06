/*
 * Resolves the platform WebView and the backView image of the protocol screen for Activity and
 * Fragment receivers. Both public getters cast the receiver to AndroidExtensionsBase before
 * calling findViewByIdCached with the matching R.id, so only receivers that implement that
 * interface can use them.
 */
package kotlinx.android.synthetic.main.activity_protocol

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.webView: WebView
        get() = findViewByIdCached<WebView>(this, R.id.webView)
val Activity.webView: WebView
        get() = (this as AndroidExtensionsBase).webView
val Fragment.webView: WebView
        get() = (this as AndroidExtensionsBase).webView
private inline val AndroidExtensionsBase.backView: ImageView
        get() = findViewByIdCached<ImageView>(this, R.id.backView)
val Activity.backView: ImageView
        get() = (this as AndroidExtensionsBase).backView
val Fragment.backView: ImageView
        get() = (this as AndroidExtensionsBase).backView
