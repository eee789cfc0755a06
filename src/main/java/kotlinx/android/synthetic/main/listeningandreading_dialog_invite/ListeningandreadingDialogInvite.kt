/*
 * Gives an Activity or a Fragment typed, ready-to-use views of the
 * listeningandreading_dialog_invite layout as extension properties, so callers skip findViewById
 * and the cast. Each view gets three properties with the same body: a private one on
 * AndroidExtensionsBase, an inline one on Activity and a public inline one on Fragment. The
 * Activity and Fragment forms cast their receiver to AndroidExtensionsBase. They then pass that
 * one object both as the receiver and as the first argument of findViewByIdCached, along with the
 * R.id constant of the view. No state is kept here, and whatever the lookup relies on belongs to
 * the receiver object.
 */
package kotlinx.android.synthetic.main.listeningandreading_dialog_invite

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * findViewByIdCached returns CardView here and ConstraintLayout or RecyclerView further down with
 * no cast written, so its result type is inferred from the declared property type; changing a
 * property's type changes what the call is asked to return.
 */
private val AndroidExtensionsBase.`cvRoot`: CardView
    get() = findViewByIdCached(this, R.id.cvRoot)

/**
 * The cast is not checked against the Activity type. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException, and because the getter is inlined, the
 * exception is raised at the caller's own line.
 */
inline val Activity.`cvRoot`: CardView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cvRoot) }

/**
 * Both the Activity and the Fragment getters are public and inline, and Kotlin forbids such bodies
 * from using private declarations. That is why they repeat the findViewByIdCached call instead of
 * reading the private AndroidExtensionsBase property of the same name.
 */
public inline val Fragment.`cvRoot`: CardView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.cvRoot) }

/**
 * The same three forms repeat for every view below; the view carrying R.id.clRoot is expected to
 * be a ConstraintLayout, and the declared type has to agree with it.
 */
private val AndroidExtensionsBase.`clRoot`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clRoot)

inline val Activity.`clRoot`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.clRoot) }

public inline val Fragment.`clRoot`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.clRoot) }

/**
 * Inlined getters are copied into each caller when it compiles. Changing an id or a view type in
 * this file therefore takes effect only after every module that reads these properties is
 * recompiled.
 */
private val AndroidExtensionsBase.`topImage`: AppCompatImageView
    get() = findViewByIdCached(this, R.id.topImage)

inline val Activity.`topImage`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.topImage) }

public inline val Fragment.`topImage`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.topImage) }

private val AndroidExtensionsBase.`topTitle`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.topTitle)

inline val Activity.`topTitle`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.topTitle) }

public inline val Fragment.`topTitle`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.topTitle) }

/**
 * rvTop is declared as RecyclerView, so a caller can set its adapter or layout manager straight on
 * the result without casting.
 */
private val AndroidExtensionsBase.`rvTop`: RecyclerView
    get() = findViewByIdCached(this, R.id.rvTop)

inline val Activity.`rvTop`: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rvTop) }

public inline val Fragment.`rvTop`: RecyclerView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.rvTop) }

/**
 * No listener or state is attached here; reading imageClose only returns the view, and any close
 * behaviour is wired by the code that reads it.
 */
private val AndroidExtensionsBase.`imageClose`: AppCompatImageView
    get() = findViewByIdCached(this, R.id.imageClose)

inline val Activity.`imageClose`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.imageClose) }

public inline val Fragment.`imageClose`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.imageClose) }

private val AndroidExtensionsBase.`clUser`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clUser)

inline val Activity.`clUser`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.clUser) }

public inline val Fragment.`clUser`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.clUser) }

private val AndroidExtensionsBase.`userImage`: AppCompatImageView
    get() = findViewByIdCached(this, R.id.userImage)

inline val Activity.`userImage`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userImage) }

public inline val Fragment.`userImage`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userImage) }

private val AndroidExtensionsBase.`userTitle`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.userTitle)

inline val Activity.`userTitle`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userTitle) }

public inline val Fragment.`userTitle`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userTitle) }

/**
 * llIdentity is declared as the framework LinearLayout, while the image and text views use
 * AppCompat classes. Each declared type must match the class of the view that carries the id, not
 * just a similar widget.
 */
private val AndroidExtensionsBase.`llIdentity`: LinearLayout
    get() = findViewByIdCached(this, R.id.llIdentity)

inline val Activity.`llIdentity`: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.llIdentity) }

public inline val Fragment.`llIdentity`: LinearLayout
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.llIdentity) }

private val AndroidExtensionsBase.`userVipImage`: AppCompatImageView
    get() = findViewByIdCached(this, R.id.userVipImage)

inline val Activity.`userVipImage`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userVipImage) }

public inline val Fragment.`userVipImage`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userVipImage) }

private val AndroidExtensionsBase.`userVip`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.userVip)

inline val Activity.`userVip`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userVip) }

public inline val Fragment.`userVip`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userVip) }

private val AndroidExtensionsBase.`userIntro`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.userIntro)

inline val Activity.`userIntro`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userIntro) }

public inline val Fragment.`userIntro`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userIntro) }

private val AndroidExtensionsBase.`userInfo`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.userInfo)

inline val Activity.`userInfo`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userInfo) }

public inline val Fragment.`userInfo`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.userInfo) }

/**
 * These properties have no backing field, so each read runs the findViewByIdCached call again. A
 * caller that touches tvCenterTop many times in a row can keep the result in a local variable.
 */
private val AndroidExtensionsBase.`tvCenterTop`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvCenterTop)

inline val Activity.`tvCenterTop`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvCenterTop) }

public inline val Fragment.`tvCenterTop`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvCenterTop) }

private val AndroidExtensionsBase.`tvCenterBottom`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvCenterBottom)

inline val Activity.`tvCenterBottom`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvCenterBottom) }

public inline val Fragment.`tvCenterBottom`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvCenterBottom) }

/**
 * The Right, Center and Left Top/Bottom text views are each found by their own id. Renaming one id
 * in the layout means updating its private, Activity and Fragment properties together, or they
 * stop compiling.
 */
private val AndroidExtensionsBase.`tvRightTop`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvRightTop)

inline val Activity.`tvRightTop`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvRightTop) }

public inline val Fragment.`tvRightTop`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvRightTop) }

private val AndroidExtensionsBase.`tvRightBottom`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvRightBottom)

inline val Activity.`tvRightBottom`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvRightBottom) }

public inline val Fragment.`tvRightBottom`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvRightBottom) }

private val AndroidExtensionsBase.`tvLeftTop`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvLeftTop)

inline val Activity.`tvLeftTop`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvLeftTop) }

public inline val Fragment.`tvLeftTop`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvLeftTop) }

private val AndroidExtensionsBase.`tvLeftBottom`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tvLeftBottom)

inline val Activity.`tvLeftBottom`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvLeftBottom) }

public inline val Fragment.`tvLeftBottom`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.tvLeftBottom) }

/**
 * goNext is declared as the framework Button. A read through an Activity and a read through a
 * Fragment each go through their own AndroidExtensionsBase object, so the same property name can
 * yield different view instances.
 */
private val AndroidExtensionsBase.`goNext`: Button
    get() = findViewByIdCached(this, R.id.goNext)

inline val Activity.`goNext`: Button
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.goNext) }

/**
 * As with every Fragment property here, this throws ClassCastException when the Fragment subclass
 * does not implement AndroidExtensionsBase.
 */
public inline val Fragment.`goNext`: Button
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, R.id.goNext) }
