/*
 * Gives any View typed properties for its child views, each getter running findViewById with a
 * layout id on the receiver's own hierarchy. Nothing is cached, so every read searches the tree
 * again; where one is read often, keep it in a local instead.
 */
package kotlinx.android.synthetic.main.home_frag.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.home.weight.HomeBackgroundView

/**
 * The result is platform-typed: if the receiver's hierarchy holds no view with this id,
 * findViewById returns null, and calling a member on that result then throws.
 */
val View.nsv_home
    get() = findViewById<NestedScrollView>(R.id.nsv_home)

val View.background_view
    get() = findViewById<HomeBackgroundView>(R.id.background_view)

val View.guide_line_header
    get() = findViewById<Guideline>(R.id.guide_line_header)

val View.tv_cet_4
    get() = findViewById<TextView>(R.id.tv_cet_4)

val View.lottie_cet4_indicator
    get() = findViewById<LottieAnimationView>(R.id.lottie_cet4_indicator)

val View.tv_cet_6
    get() = findViewById<TextView>(R.id.tv_cet_6)

val View.lottie_cet6_indicator
    get() = findViewById<LottieAnimationView>(R.id.lottie_cet6_indicator)

val View.bannerLayout
    get() = findViewById<LinearLayout>(R.id.bannerLayout)

val View.frv_function
    get() = findViewById<FamiliarRecyclerView>(R.id.frv_function)

val View.rv_multiple
    get() = findViewById<RecyclerView>(R.id.rv_multiple)

val View.cv_gift
    get() = findViewById<CardView>(R.id.cv_gift)

val View.lav_gift
    get() = findViewById<LottieAnimationView>(R.id.lav_gift)
