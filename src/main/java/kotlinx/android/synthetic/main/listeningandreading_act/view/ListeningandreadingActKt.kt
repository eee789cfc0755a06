/*
 * Offers the same listeningandreading_act widgets as extensions on any View, calling findViewById
 * directly with no cast and no cache. Any ancestor of the inflated layout can reach them this way,
 * and every read searches the subtree again.
 */
package kotlinx.android.synthetic.main.listeningandreading_act.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView

import com.google.android.material.tabs.TabLayout
import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.ListenReadViewPager

public val View.tabTop
get() = findViewById<CardView>(R.id.tabTop)

public val View.imgBack
get() = findViewById<AppCompatImageView>(R.id.imgBack)

public val View.tabLayout
get() = findViewById<TabLayout>(R.id.tabLayout)

public val View.tabIndicatorFollow
get() = findViewById<View>(R.id.tabIndicatorFollow)

public val View.rlTranslate
get() = findViewById<RelativeLayout>(R.id.rlTranslate)

public val View.imgTranslate
get() = findViewById<ImageView>(R.id.imgTranslate)

public val View.viewPager
get() = findViewById<ListenReadViewPager>(R.id.viewPager)
