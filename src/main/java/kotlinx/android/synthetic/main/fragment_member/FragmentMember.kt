/*
 * Exposes the views of the member screen layout as read-only properties on both Activity and
 * Fragment, so calling code can name a view directly instead of looking it up by id. Each public
 * property casts its receiver to AndroidExtensionsBase and reads the private extension of the same
 * name on that type. That private getter passes the receiver and the matching R.id constant to
 * findViewByIdCached. No property has a backing field, so every read repeats the cast and the
 * lookup call.
 */
package kotlinx.android.synthetic.main.fragment_member

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.branovia.m.cet.broadcast.marqueeview.MarqueeView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so this property works only on activities that do. Because the cast fixes the static type to
 * AndroidExtensionsBase, the name resolves to the private getter further down, not back to this
 * Activity extension.
 */
public val Activity.nested_scroll_view: NestedScrollView
        get() = (this as AndroidExtensionsBase).nested_scroll_view

/**
 * The Fragment form follows the same rule as the Activity form. The fragment itself, not its host
 * activity, must implement AndroidExtensionsBase, and it becomes the receiver handed on to the
 * lookup.
 */
public val Fragment.nested_scroll_view: NestedScrollView
        get() = (this as AndroidExtensionsBase).nested_scroll_view

/**
 * The two header guidelines are exposed as ordinary Guideline views. Code that moves them reads
 * them through these properties like any other view.
 */
public val Activity.guide_line_header1: Guideline
        get() = (this as AndroidExtensionsBase).guide_line_header1

public val Fragment.guide_line_header1: Guideline
        get() = (this as AndroidExtensionsBase).guide_line_header1

public val Activity.guide_line_header2: Guideline
        get() = (this as AndroidExtensionsBase).guide_line_header2

public val Fragment.guide_line_header2: Guideline
        get() = (this as AndroidExtensionsBase).guide_line_header2

public val Activity.fl_avatar_container: FrameLayout
        get() = (this as AndroidExtensionsBase).fl_avatar_container

public val Fragment.fl_avatar_container: FrameLayout
        get() = (this as AndroidExtensionsBase).fl_avatar_container

/**
 * The declared type of each public pair must equal the type of its private getter. Otherwise the
 * public getter's return type no longer matches the value it returns and the file stops compiling.
 */
public val Activity.iv_avatar: ImageView
        get() = (this as AndroidExtensionsBase).iv_avatar

public val Fragment.iv_avatar: ImageView
        get() = (this as AndroidExtensionsBase).iv_avatar

/**
 * The name is used exactly as the layout id spells it. Renaming the id in XML removes
 * R.id.iv_xiangkuang, which breaks the private getter at compile time rather than at run time.
 */
public val Activity.iv_xiangkuang: ImageView
        get() = (this as AndroidExtensionsBase).iv_xiangkuang

public val Fragment.iv_xiangkuang: ImageView
        get() = (this as AndroidExtensionsBase).iv_xiangkuang

public val Activity.tv_nick_name: TextView
        get() = (this as AndroidExtensionsBase).tv_nick_name

public val Fragment.tv_nick_name: TextView
        get() = (this as AndroidExtensionsBase).tv_nick_name

public val Activity.iv_identity: ImageView
        get() = (this as AndroidExtensionsBase).iv_identity

public val Fragment.iv_identity: ImageView
        get() = (this as AndroidExtensionsBase).iv_identity

public val Activity.tv_intro: TextView
        get() = (this as AndroidExtensionsBase).tv_intro

public val Fragment.tv_intro: TextView
        get() = (this as AndroidExtensionsBase).tv_intro

public val Activity.tv_buy_top: TextView
        get() = (this as AndroidExtensionsBase).tv_buy_top

public val Fragment.tv_buy_top: TextView
        get() = (this as AndroidExtensionsBase).tv_buy_top

public val Activity.iv_member_3days: ImageView
        get() = (this as AndroidExtensionsBase).iv_member_3days

public val Fragment.iv_member_3days: ImageView
        get() = (this as AndroidExtensionsBase).iv_member_3days

/**
 * MarqueeView is the app's own view class, imported from the project's broadcast package. Moving
 * or renaming that class requires changing the import here as well as the layout.
 */
public val Activity.marquee_view: MarqueeView
        get() = (this as AndroidExtensionsBase).marquee_view

public val Fragment.marquee_view: MarqueeView
        get() = (this as AndroidExtensionsBase).marquee_view

/**
 * The Activity and Fragment pairs keep the same order as the private getters below. That makes it
 * easy to check that every public name has its private counterpart.
 */
public val Activity.cv_eight: CardView
        get() = (this as AndroidExtensionsBase).cv_eight

public val Fragment.cv_eight: CardView
        get() = (this as AndroidExtensionsBase).cv_eight

/**
 * Both RecyclerView properties, this one and recycler_royalty, hand back the view only. Adapters
 * and layout managers are left for the caller to attach.
 */
public val Activity.recycler_privilege: RecyclerView
        get() = (this as AndroidExtensionsBase).recycler_privilege

public val Fragment.recycler_privilege: RecyclerView
        get() = (this as AndroidExtensionsBase).recycler_privilege

public val Activity.cl_buy_middle: ConstraintLayout
        get() = (this as AndroidExtensionsBase).cl_buy_middle

public val Fragment.cl_buy_middle: ConstraintLayout
        get() = (this as AndroidExtensionsBase).cl_buy_middle

public val Activity.tv_middle_price: TextView
        get() = (this as AndroidExtensionsBase).tv_middle_price

public val Fragment.tv_middle_price: TextView
        get() = (this as AndroidExtensionsBase).tv_middle_price

public val Activity.tv_middle_original_price: TextView
        get() = (this as AndroidExtensionsBase).tv_middle_original_price

public val Fragment.tv_middle_original_price: TextView
        get() = (this as AndroidExtensionsBase).tv_middle_original_price

public val Activity.clWelfare: ConstraintLayout
        get() = (this as AndroidExtensionsBase).clWelfare

public val Fragment.clWelfare: ConstraintLayout
        get() = (this as AndroidExtensionsBase).clWelfare

public val Activity.welfare_adv: ImageView
        get() = (this as AndroidExtensionsBase).welfare_adv

public val Fragment.welfare_adv: ImageView
        get() = (this as AndroidExtensionsBase).welfare_adv

/**
 * Despite its prefix, this property is typed LinearLayout. A caller that treats it as a
 * ConstraintLayout will not compile.
 */
public val Activity.clTimeCount: LinearLayout
        get() = (this as AndroidExtensionsBase).clTimeCount

public val Fragment.clTimeCount: LinearLayout
        get() = (this as AndroidExtensionsBase).clTimeCount

/**
 * The hour, minute and second fields are three separate TextViews. A caller updating a countdown
 * has to write each one itself.
 */
public val Activity.tvWelfareHour: TextView
        get() = (this as AndroidExtensionsBase).tvWelfareHour

public val Fragment.tvWelfareHour: TextView
        get() = (this as AndroidExtensionsBase).tvWelfareHour

public val Activity.tvWelfareMin: TextView
        get() = (this as AndroidExtensionsBase).tvWelfareMin

public val Fragment.tvWelfareMin: TextView
        get() = (this as AndroidExtensionsBase).tvWelfareMin

public val Activity.tvWelfareSecond: TextView
        get() = (this as AndroidExtensionsBase).tvWelfareSecond

public val Fragment.tvWelfareSecond: TextView
        get() = (this as AndroidExtensionsBase).tvWelfareSecond

public val Activity.guideLeft: Guideline
        get() = (this as AndroidExtensionsBase).guideLeft

public val Fragment.guideLeft: Guideline
        get() = (this as AndroidExtensionsBase).guideLeft

public val Activity.guideTop: Guideline
        get() = (this as AndroidExtensionsBase).guideTop

public val Fragment.guideTop: Guideline
        get() = (this as AndroidExtensionsBase).guideTop

public val Activity.tvGoWelfare: TextView
        get() = (this as AndroidExtensionsBase).tvGoWelfare

public val Fragment.tvGoWelfare: TextView
        get() = (this as AndroidExtensionsBase).tvGoWelfare

public val Activity.recycler_royalty: RecyclerView
        get() = (this as AndroidExtensionsBase).recycler_royalty

public val Fragment.recycler_royalty: RecyclerView
        get() = (this as AndroidExtensionsBase).recycler_royalty

/**
 * The bottom purchase card has its own price and original price views. They are separate from the
 * middle block's tv_middle_price pair, so a price change has to be written to both sets.
 */
public val Activity.cv_buy_bottom: CardView
        get() = (this as AndroidExtensionsBase).cv_buy_bottom

public val Fragment.cv_buy_bottom: CardView
        get() = (this as AndroidExtensionsBase).cv_buy_bottom

public val Activity.tv_bottom_price: TextView
        get() = (this as AndroidExtensionsBase).tv_bottom_price

public val Fragment.tv_bottom_price: TextView
        get() = (this as AndroidExtensionsBase).tv_bottom_price

public val Activity.tv_bottom_original_price: TextView
        get() = (this as AndroidExtensionsBase).tv_bottom_original_price

public val Fragment.tv_bottom_original_price: TextView
        get() = (this as AndroidExtensionsBase).tv_bottom_original_price

/**
 * Private getters are visible only in this file, so outside code can reach a view only through an
 * Activity or a Fragment. Each getter passes this, the AndroidExtensionsBase receiver, as the
 * first argument together with the id.
 */
private val AndroidExtensionsBase.nested_scroll_view: NestedScrollView
        get() = findViewByIdCached(this, R.id.nested_scroll_view)

private val AndroidExtensionsBase.guide_line_header1: Guideline
        get() = findViewByIdCached(this, R.id.guide_line_header1)

private val AndroidExtensionsBase.guide_line_header2: Guideline
        get() = findViewByIdCached(this, R.id.guide_line_header2)

private val AndroidExtensionsBase.fl_avatar_container: FrameLayout
        get() = findViewByIdCached(this, R.id.fl_avatar_container)

private val AndroidExtensionsBase.iv_avatar: ImageView
        get() = findViewByIdCached(this, R.id.iv_avatar)

private val AndroidExtensionsBase.iv_xiangkuang: ImageView
        get() = findViewByIdCached(this, R.id.iv_xiangkuang)

/**
 * Worked trace: reading fragment.tv_nick_name casts the fragment to AndroidExtensionsBase and
 * reaches this getter. The getter then calls findViewByIdCached(fragment, R.id.tv_nick_name) and
 * returns the result as a TextView.
 */
private val AndroidExtensionsBase.tv_nick_name: TextView
        get() = findViewByIdCached(this, R.id.tv_nick_name)

private val AndroidExtensionsBase.iv_identity: ImageView
        get() = findViewByIdCached(this, R.id.iv_identity)

private val AndroidExtensionsBase.tv_intro: TextView
        get() = findViewByIdCached(this, R.id.tv_intro)

private val AndroidExtensionsBase.tv_buy_top: TextView
        get() = findViewByIdCached(this, R.id.tv_buy_top)

private val AndroidExtensionsBase.iv_member_3days: ImageView
        get() = findViewByIdCached(this, R.id.iv_member_3days)

/**
 * The lookup returns the view at the MarqueeView type declared here. The view placed under
 * R.id.marquee_view in the layout must be that class.
 */
private val AndroidExtensionsBase.marquee_view: MarqueeView
        get() = findViewByIdCached(this, R.id.marquee_view)

private val AndroidExtensionsBase.cv_eight: CardView
        get() = findViewByIdCached(this, R.id.cv_eight)

private val AndroidExtensionsBase.recycler_privilege: RecyclerView
        get() = findViewByIdCached(this, R.id.recycler_privilege)

private val AndroidExtensionsBase.cl_buy_middle: ConstraintLayout
        get() = findViewByIdCached(this, R.id.cl_buy_middle)

private val AndroidExtensionsBase.tv_middle_price: TextView
        get() = findViewByIdCached(this, R.id.tv_middle_price)

private val AndroidExtensionsBase.tv_middle_original_price: TextView
        get() = findViewByIdCached(this, R.id.tv_middle_original_price)

private val AndroidExtensionsBase.clWelfare: ConstraintLayout
        get() = findViewByIdCached(this, R.id.clWelfare)

private val AndroidExtensionsBase.welfare_adv: ImageView
        get() = findViewByIdCached(this, R.id.welfare_adv)

/**
 * This getter carries the LinearLayout type that the public clTimeCount pair relies on. Changing
 * one without the others breaks compilation.
 */
private val AndroidExtensionsBase.clTimeCount: LinearLayout
        get() = findViewByIdCached(this, R.id.clTimeCount)

private val AndroidExtensionsBase.tvWelfareHour: TextView
        get() = findViewByIdCached(this, R.id.tvWelfareHour)

private val AndroidExtensionsBase.tvWelfareMin: TextView
        get() = findViewByIdCached(this, R.id.tvWelfareMin)

private val AndroidExtensionsBase.tvWelfareSecond: TextView
        get() = findViewByIdCached(this, R.id.tvWelfareSecond)

/**
 * The guideline ids guideLeft and guideTop are looked up the same way as the visible views. A
 * Guideline is a View, so the same lookup serves both.
 */
private val AndroidExtensionsBase.guideLeft: Guideline
        get() = findViewByIdCached(this, R.id.guideLeft)

private val AndroidExtensionsBase.guideTop: Guideline
        get() = findViewByIdCached(this, R.id.guideTop)

private val AndroidExtensionsBase.tvGoWelfare: TextView
        get() = findViewByIdCached(this, R.id.tvGoWelfare)

private val AndroidExtensionsBase.recycler_royalty: RecyclerView
        get() = findViewByIdCached(this, R.id.recycler_royalty)

private val AndroidExtensionsBase.cv_buy_bottom: CardView
        get() = findViewByIdCached(this, R.id.cv_buy_bottom)

private val AndroidExtensionsBase.tv_bottom_price: TextView
        get() = findViewByIdCached(this, R.id.tv_bottom_price)

/**
 * Adding a view to this set takes four matching pieces: the Activity property, the Fragment
 * property, a private getter like this one, and an R.id entry of the same name in the layout.
 */
private val AndroidExtensionsBase.tv_bottom_original_price: TextView
        get() = findViewByIdCached(this, R.id.tv_bottom_original_price)
