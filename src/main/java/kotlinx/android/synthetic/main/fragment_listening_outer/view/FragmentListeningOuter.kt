/*
 * Extension properties that look up the views of one layout by id from any View, typing each
 * result as the widget class the layout uses; each read runs findViewById on the receiver and its
 * subtree and yields null when that id is absent.
 */
package kotlinx.android.synthetic.main.fragment_listening_outer.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.button.MaterialButton
import com.branovia.m.cet.R

val View.question: TextView? get() = findViewById(R.id.question)

val View.audio: LinearLayout? get() = findViewById(R.id.audio)

val View.indicator: ImageView? get() = findViewById(R.id.indicator)

val View.played: TextView? get() = findViewById(R.id.played)

val View.progress: SeekBar? get() = findViewById(R.id.progress)

val View.duration: TextView? get() = findViewById(R.id.duration)

val View.tvLoading: TextView? get() = findViewById(R.id.tvLoading)

val View.btnArticle: MaterialButton? get() = findViewById(R.id.btnArticle)

/**
 * No result is kept between reads, so each access repeats the search.
 */
val View.innerPager: ViewPager2? get() = findViewById(R.id.innerPager)
