/*
 * Exposes the general_bar, recycler_indicator and recycler_content views of the listen-read index
 * layout to Activity and Fragment receivers. Every public getter casts its receiver to
 * AndroidExtensionsBase, which throws ClassCastException on a receiver that does not implement it.
 * It then runs the private inline getter that resolves the id through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_listen_read_index

import android.app.Activity
import androidx.fragment.app.Fragment
import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into the two public getters below and nothing outside
 * this file can call it.
 */
private inline val AndroidExtensionsBase.general_bar: com.branovia.m.cet.global.view.GeneralBar
        get() = findViewByIdCached<com.branovia.m.cet.global.view.GeneralBar>(this, R.id.general_bar)
val Activity.general_bar: com.branovia.m.cet.global.view.GeneralBar
        get() = (this as AndroidExtensionsBase).general_bar
val Fragment.general_bar: com.branovia.m.cet.global.view.GeneralBar
        get() = (this as AndroidExtensionsBase).general_bar
private inline val AndroidExtensionsBase.recycler_indicator: androidx.recyclerview.widget.RecyclerView
        get() = findViewByIdCached<androidx.recyclerview.widget.RecyclerView>(this, R.id.recycler_indicator)
val Activity.recycler_indicator: androidx.recyclerview.widget.RecyclerView
        get() = (this as AndroidExtensionsBase).recycler_indicator
val Fragment.recycler_indicator: androidx.recyclerview.widget.RecyclerView
        get() = (this as AndroidExtensionsBase).recycler_indicator
/**
 * Same pattern as recycler_indicator but with a separate id, so the two lists are never confused
 * even though they share a type.
 */
private inline val AndroidExtensionsBase.recycler_content: androidx.recyclerview.widget.RecyclerView
        get() = findViewByIdCached<androidx.recyclerview.widget.RecyclerView>(this, R.id.recycler_content)
val Activity.recycler_content: androidx.recyclerview.widget.RecyclerView
        get() = (this as AndroidExtensionsBase).recycler_content
val Fragment.recycler_content: androidx.recyclerview.widget.RecyclerView
        get() = (this as AndroidExtensionsBase).recycler_content
