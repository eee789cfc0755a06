/*
 * Gives an Activity or Fragment named access to the views of one screen layout through extension
 * properties. Each public getter casts its receiver to AndroidExtensionsBase and asks its
 * findViewByIdCached for the id, so the Activity or Fragment must implement that interface or the
 * cast throws ClassCastException. Activity getters are declared non-null and Fragment getters
 * nullable, so only the Fragment side hands a missing view back as null. Private variants on
 * AndroidExtensionsBase repeat the same lookup without the receiver cast.
 */
package kotlinx.android.synthetic.main.paymentresult_act

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is already AndroidExtensionsBase, so it passes itself as both the lookup owner and
 * the first argument with no cast.
 */
private val AndroidExtensionsBase.llHead: LinearLayout?
    get() = findViewByIdCached(this, R.id.llHead) as LinearLayout?

public val Activity.llHead: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llHead) as LinearLayout

/**
 * The Fragment form keeps the nullable cast, so a lookup that finds nothing yields null to the
 * caller instead of throwing.
 */
public val Fragment.llHead: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llHead) as LinearLayout?

private val AndroidExtensionsBase.viewStatusbar: View?
    get() = findViewByIdCached(this, R.id.viewStatusbar)

/**
 * No cast follows this lookup. The id is exposed only as View, so callers must cast it themselves
 * to reach any subclass API.
 */
public val Activity.viewStatusbar: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewStatusbar)

public val Fragment.viewStatusbar: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewStatusbar)

private val AndroidExtensionsBase.rl_title: View?
    get() = findViewByIdCached(this, R.id.rl_title)

/**
 * rl_title and generalaty_main below resolve the same id. This one exposes it as a plain View, and
 * the other casts it to RelativeLayout.
 */
public val Activity.rl_title: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_title)

public val Fragment.rl_title: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_title)

private val AndroidExtensionsBase.nestedScrollView: NestedScrollView?
    get() = findViewByIdCached(this, R.id.nestedScrollView) as NestedScrollView?

public val Activity.nestedScrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nestedScrollView) as NestedScrollView

public val Fragment.nestedScrollView: NestedScrollView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nestedScrollView) as NestedScrollView?

private val AndroidExtensionsBase.payTitle: TextView?
    get() = findViewByIdCached(this, R.id.payTitle) as TextView?

public val Activity.payTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.payTitle) as TextView

/**
 * Here and in the other Fragment getters, the as TextView? cast still throws ClassCastException if
 * the id names a view of another class. Only null passes quietly.
 */
public val Fragment.payTitle: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.payTitle) as TextView?

private val AndroidExtensionsBase.payresultTitle: TextView?
    get() = findViewByIdCached(this, R.id.payresultTitle) as TextView?

public val Activity.payresultTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.payresultTitle) as TextView

public val Fragment.payresultTitle: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.payresultTitle) as TextView?

private val AndroidExtensionsBase.view_line: View?
    get() = findViewByIdCached(this, R.id.view_line)

/**
 * Like every Activity getter, this one is declared non-null. In the typed ones, the non-null cast
 * throws when the lookup returns null, so a missing id surfaces at the read rather than later.
 */
public val Activity.view_line: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_line)

public val Fragment.view_line: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_line)

private val AndroidExtensionsBase.frvItem: FamiliarRecyclerView?
    get() = findViewByIdCached(this, R.id.frvItem) as FamiliarRecyclerView?

public val Activity.frvItem: FamiliarRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.frvItem) as FamiliarRecyclerView

/**
 * FamiliarRecyclerView is a third-party list view. The cast requires the layout to declare that
 * exact class, or a subclass, under frvItem.
 */
public val Fragment.frvItem: FamiliarRecyclerView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.frvItem) as FamiliarRecyclerView?

private val AndroidExtensionsBase.screenshot: TextView?
    get() = findViewByIdCached(this, R.id.screenshot) as TextView?

public val Activity.screenshot: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.screenshot) as TextView

public val Fragment.screenshot: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.screenshot) as TextView?

private val AndroidExtensionsBase.ll_bottom: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_bottom) as LinearLayout?

public val Activity.ll_bottom: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_bottom) as LinearLayout

public val Fragment.ll_bottom: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_bottom) as LinearLayout?

private val AndroidExtensionsBase.tv_bottom_title: TextView?
    get() = findViewByIdCached(this, R.id.tv_bottom_title) as TextView?

public val Activity.tv_bottom_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bottom_title) as TextView

public val Fragment.tv_bottom_title: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bottom_title) as TextView?

private val AndroidExtensionsBase.tv_bottom_info: TextView?
    get() = findViewByIdCached(this, R.id.tv_bottom_info) as TextView?

public val Activity.tv_bottom_info: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bottom_info) as TextView

public val Fragment.tv_bottom_info: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bottom_info) as TextView?

private val AndroidExtensionsBase.fl_content: FrameLayout?
    get() = findViewByIdCached(this, R.id.fl_content) as FrameLayout?

public val Activity.fl_content: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_content) as FrameLayout

/**
 * fl_content is the last view with paired Activity and Fragment getters. The two title-bar entries
 * below exist for Activity only.
 */
public val Fragment.fl_content: FrameLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_content) as FrameLayout?

/**
 * The title bar comes from the included generalaty_head; its ids are reached through this layout too.
 * The include's own id (rl_title) replaces the id of the included root (generalaty_main).
 */
public val Activity.generalaty_main: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_title) as RelativeLayout

/**
 * Like generalaty_main, this is reachable only from an Activity. A Fragment needs its own view
 * lookup for this id.
 */
public val Activity.generalaty_middle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.generalaty_middle) as TextView
