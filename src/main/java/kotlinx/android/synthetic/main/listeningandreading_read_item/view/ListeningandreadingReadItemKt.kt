/*
 * Extension properties on View that find the reading item's child widgets by id. Each read calls
 * findViewById again, which searches the receiver and its descendants and gives null when no view
 * has that id.
 */
package kotlinx.android.synthetic.main.listeningandreading_read_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.branovia.m.cet.R

/**
 * These properties hold no state. The receiver can be any View whose hierarchy contains these ids,
 * such as an inflated item root.
 */
val `View`.clRoot
        get() = findViewById<ConstraintLayout>(R.id.clRoot)

val `View`.tvContent
        get() = findViewById<TextView>(R.id.tvContent)

val `View`.tvContentCN
        get() = findViewById<TextView>(R.id.tvContentCN)

val `View`.clRecordBG
        get() = findViewById<ConstraintLayout>(R.id.clRecordBG)

val `View`.llRecordAnim
        get() = findViewById<LinearLayout>(R.id.llRecordAnim)

val `View`.imgRecordAnim
        get() = findViewById<ImageView>(R.id.imgRecordAnim)

val `View`.tvTotalTime
        get() = findViewById<TextView>(R.id.tvTotalTime)

/**
 * Callers should expect null when the layout has no ratingBar, because nothing here checks the
 * result.
 */
val `View`.ratingBar
        get() = findViewById<AppCompatRatingBar>(R.id.ratingBar)
