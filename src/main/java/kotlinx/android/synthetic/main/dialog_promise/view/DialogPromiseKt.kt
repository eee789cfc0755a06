/*
 * View-receiver versions of the same four TextView lookups: each read runs findViewById on the
 * receiver and its descendants, stores nothing, and returns null when no view has that id.
 */
package kotlinx.android.synthetic.main.dialog_promise.view

import android.view.View
import android.widget.TextView

import com.branovia.m.cet.R

@Suppress(
        "NOTHING_TO_INLINE",
        "EXTENSION_SHADOWED_BY_MEMBER",
        "UNCHECKED_CAST",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
        "UNUSED_ANONYMOUS_PARAMETER")
internal val View.titleView get() = findViewById<TextView>(R.id.titleView)

internal val View.introView get() = findViewById<TextView>(R.id.introView)

internal val View.confirmView get() = findViewById<TextView>(R.id.confirmView)

internal val View.cancelView get() = findViewById<TextView>(R.id.cancelView)
