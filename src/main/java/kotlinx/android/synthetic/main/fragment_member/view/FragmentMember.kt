/*
 * Extension properties that give typed, nullable access to the views of one layout by id, with
 * each read searching the receiver View and its descendants through findViewById. Nothing is
 * stored, so repeated reads repeat the search, and a caller using a view several times can keep it
 * in a local.
 */
package kotlinx.android.synthetic.main.fragment_member.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.broadcast.marqueeview.MarqueeView

/**
 * Returns null when called on a View whose subtree lacks this id, for example a view from a
 * different layout.
 */
val View.nested_scroll_view: NestedScrollView? get() = findViewById(R.id.nested_scroll_view)

/**
 * The declared type must match the class the layout gives this id; otherwise the getter's cast
 * throws ClassCastException instead of returning null.
 */
val View.guide_line_header1: Guideline? get() = findViewById(R.id.guide_line_header1)

val View.guide_line_header2: Guideline? get() = findViewById(R.id.guide_line_header2)

val View.fl_avatar_container: FrameLayout? get() = findViewById(R.id.fl_avatar_container)

val View.iv_avatar: ImageView? get() = findViewById(R.id.iv_avatar)

val View.iv_xiangkuang: ImageView? get() = findViewById(R.id.iv_xiangkuang)

val View.tv_nick_name: TextView? get() = findViewById(R.id.tv_nick_name)

val View.iv_identity: ImageView? get() = findViewById(R.id.iv_identity)

val View.tv_intro: TextView? get() = findViewById(R.id.tv_intro)

val View.tv_buy_top: TextView? get() = findViewById(R.id.tv_buy_top)

val View.iv_member_3days: ImageView? get() = findViewById(R.id.iv_member_3days)

/**
 * Typed as the app's own MarqueeView, so the layout must inflate that class under this id for the
 * read to succeed.
 */
val View.marquee_view: MarqueeView? get() = findViewById(R.id.marquee_view)

val View.cv_eight: CardView? get() = findViewById(R.id.cv_eight)

val View.recycler_privilege: RecyclerView? get() = findViewById(R.id.recycler_privilege)

val View.cl_buy_middle: ConstraintLayout? get() = findViewById(R.id.cl_buy_middle)

val View.tv_middle_price: TextView? get() = findViewById(R.id.tv_middle_price)

val View.tv_middle_original_price: TextView? get() = findViewById(R.id.tv_middle_original_price)

val View.clWelfare: ConstraintLayout? get() = findViewById(R.id.clWelfare)

val View.welfare_adv: ImageView? get() = findViewById(R.id.welfare_adv)

val View.clTimeCount: LinearLayout? get() = findViewById(R.id.clTimeCount)

/**
 * Hour, minute and second are separate lookups, so updating all three runs three tree searches
 * unless the views are kept.
 */
val View.tvWelfareHour: TextView? get() = findViewById(R.id.tvWelfareHour)

val View.tvWelfareMin: TextView? get() = findViewById(R.id.tvWelfareMin)

val View.tvWelfareSecond: TextView? get() = findViewById(R.id.tvWelfareSecond)

val View.guideLeft: Guideline? get() = findViewById(R.id.guideLeft)

val View.guideTop: Guideline? get() = findViewById(R.id.guideTop)

val View.tvGoWelfare: TextView? get() = findViewById(R.id.tvGoWelfare)

val View.recycler_royalty: RecyclerView? get() = findViewById(R.id.recycler_royalty)

val View.cv_buy_bottom: CardView? get() = findViewById(R.id.cv_buy_bottom)

/**
 * Null only means the id is missing from the receiver's subtree; a hidden view is still returned.
 */
val View.tv_bottom_price: TextView? get() = findViewById(R.id.tv_bottom_price)

val View.tv_bottom_original_price: TextView? get() = findViewById(R.id.tv_bottom_original_price)
