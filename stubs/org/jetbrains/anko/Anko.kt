// Stand-in for the Anko helpers the Kotlin code calls: dip conversion, typed view lookup,
// starting an Activity with extras, TextView.textColor and the AnkoLogger marker.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import org.jetbrains.anko.internals.AnkoInternals

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

fun View.dip(value: Float): Int = context.dip(value)

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.take(23)
}
