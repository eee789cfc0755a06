/*
 * Lets an Activity or Fragment reach the widgets of the listeningandreading_act layout as typed
 * properties. Each widget has one private getter on AndroidExtensionsBase that passes the receiver
 * and the resource id to findViewByIdCached. It also has two public getters that cast the Activity
 * or Fragment to AndroidExtensionsBase and delegate to that private getter. A host that does not
 * implement AndroidExtensionsBase throws ClassCastException on the first read of any of these
 * properties.
 */
package kotlinx.android.synthetic.main.listeningandreading_act

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.branovia.m.cet.R
import com.branovia.m.cet.listenread.widget.ListenReadViewPager
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so the lookup call is copied into the two public getters below instead of
 * being exposed, and its result is declared as a non-null CardView.
 */
private val AndroidExtensionsBase.tabTop: CardView
inline get() = findViewByIdCached<CardView>(this, R.id.tabTop)

public val Activity.tabTop: CardView
get() = (this as AndroidExtensionsBase).tabTop

/**
 * The cast is applied to the Fragment object itself, so the Fragment must implement
 * AndroidExtensionsBase; its host Activity doing so is not enough.
 */
public val Fragment.tabTop: CardView
get() = (this as AndroidExtensionsBase).tabTop

private val AndroidExtensionsBase.imgBack: AppCompatImageView
inline get() = findViewByIdCached<AppCompatImageView>(this, R.id.imgBack)

public val Activity.imgBack: AppCompatImageView
get() = (this as AndroidExtensionsBase).imgBack

public val Fragment.imgBack: AppCompatImageView
get() = (this as AndroidExtensionsBase).imgBack

private val AndroidExtensionsBase.tabLayout: TabLayout
inline get() = findViewByIdCached<TabLayout>(this, R.id.tabLayout)

public val Activity.tabLayout: TabLayout
get() = (this as AndroidExtensionsBase).tabLayout

public val Fragment.tabLayout: TabLayout
get() = (this as AndroidExtensionsBase).tabLayout

private val AndroidExtensionsBase.tabIndicatorFollow: View
inline get() = findViewByIdCached<View>(this, R.id.tabIndicatorFollow)

public val Activity.tabIndicatorFollow: View
get() = (this as AndroidExtensionsBase).tabIndicatorFollow

public val Fragment.tabIndicatorFollow: View
get() = (this as AndroidExtensionsBase).tabIndicatorFollow

private val AndroidExtensionsBase.rlTranslate: RelativeLayout
inline get() = findViewByIdCached<RelativeLayout>(this, R.id.rlTranslate)

public val Activity.rlTranslate: RelativeLayout
get() = (this as AndroidExtensionsBase).rlTranslate

public val Fragment.rlTranslate: RelativeLayout
get() = (this as AndroidExtensionsBase).rlTranslate

private val AndroidExtensionsBase.imgTranslate: ImageView
inline get() = findViewByIdCached<ImageView>(this, R.id.imgTranslate)

public val Activity.imgTranslate: ImageView
get() = (this as AndroidExtensionsBase).imgTranslate

public val Fragment.imgTranslate: ImageView
get() = (this as AndroidExtensionsBase).imgTranslate

/**
 * Same pattern as the getters above; only the id and the declared type, ListenReadViewPager,
 * differ.
 */
private val AndroidExtensionsBase.viewPager: ListenReadViewPager
inline get() = findViewByIdCached<ListenReadViewPager>(this, R.id.viewPager)

public val Activity.viewPager: ListenReadViewPager
get() = (this as AndroidExtensionsBase).viewPager

public val Fragment.viewPager: ListenReadViewPager
get() = (this as AndroidExtensionsBase).viewPager
