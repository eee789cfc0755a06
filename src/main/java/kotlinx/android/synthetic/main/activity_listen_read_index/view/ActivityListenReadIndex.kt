/*
 * Gives any View typed access to general_bar, recycler_indicator and recycler_content in its
 * subtree. Each getter calls findViewById afresh, so a caller that reads a view often can keep the
 * result in a local.
 */
package kotlinx.android.synthetic.main.activity_listen_read_index.view

import android.view.View
import com.branovia.m.cet.R

val View.general_bar: com.branovia.m.cet.global.view.GeneralBar
        get() = findViewById<com.branovia.m.cet.global.view.GeneralBar>(R.id.general_bar)
val View.recycler_indicator: androidx.recyclerview.widget.RecyclerView
        get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_indicator)
val View.recycler_content: androidx.recyclerview.widget.RecyclerView
        get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_content)
