/*
 * Exposes the views of a share layout as typed Kotlin properties on Activity and Fragment, so
 * calling code can write activity.tvTitle instead of looking each view up by id. Each view gets
 * three properties. A private one on AndroidExtensionsBase does the lookup through
 * findViewByIdCached with the view's resource id. Public Activity and Fragment ones cast the
 * receiver to AndroidExtensionsBase and forward to that private one. The receiver must therefore
 * implement AndroidExtensionsBase for any of these properties to be read.
 */
package kotlinx.android.synthetic.main.mine_share_dialogfragment

import android.app.Activity
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The declared type ConstraintLayout is the type findViewByIdCached is asked to return, so the
 * lookup's type argument comes from this property type rather than being written out. Changing the
 * type here changes what the lookup is expected to yield.
 */
private val AndroidExtensionsBase.root:ConstraintLayout
get() = findViewByIdCached(this,R. id.root)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read, before any lookup happens.
 */
public val Activity.root:ConstraintLayout
get() = (this as AndroidExtensionsBase).root

/**
 * The Fragment and Activity forms share the same private lookup, so both resolve R.id.root in the
 * same way.
 */
public val Fragment.root:ConstraintLayout
get() = (this as AndroidExtensionsBase).root

private val AndroidExtensionsBase.clTop:ConstraintLayout
get() = findViewByIdCached(this,R. id.clTop)

public val Activity.clTop:ConstraintLayout
get() = (this as AndroidExtensionsBase).clTop

public val Fragment.clTop:ConstraintLayout
get() = (this as AndroidExtensionsBase).clTop

/**
 * Unlike its neighbours, this id comes from com.yo.libs.R instead of the app's own R, so the view
 * is found by the library's image id. Renaming or removing that id in the library breaks this
 * property, not the app's resources.
 */
private val AndroidExtensionsBase.image:ImageView
get() = findViewByIdCached(this,com.yo.libs. R.id.image)

public val Activity.image:ImageView
get() = (this as AndroidExtensionsBase).image

public val Fragment.image:ImageView
get() = (this as AndroidExtensionsBase).image

/**
 * AppCompatImageView is requested here rather than plain ImageView, so callers get the AppCompat
 * subtype directly without casting.
 */
private val AndroidExtensionsBase.imageDelete:AppCompatImageView
get() = findViewByIdCached(this,R. id.imageDelete)

public val Activity.imageDelete:AppCompatImageView
get() = (this as AndroidExtensionsBase).imageDelete

public val Fragment.imageDelete:AppCompatImageView
get() = (this as AndroidExtensionsBase).imageDelete

private val AndroidExtensionsBase.clBottom:ConstraintLayout
get() = findViewByIdCached(this,R. id.clBottom)

public val Activity.clBottom:ConstraintLayout
get() = (this as AndroidExtensionsBase).clBottom

public val Fragment.clBottom:ConstraintLayout
get() = (this as AndroidExtensionsBase).clBottom

private val AndroidExtensionsBase.imageAvatar:ImageView
get() = findViewByIdCached(this,R. id.imageAvatar)

public val Activity.imageAvatar:ImageView
get() = (this as AndroidExtensionsBase).imageAvatar

public val Fragment.imageAvatar:ImageView
get() = (this as AndroidExtensionsBase).imageAvatar

private val AndroidExtensionsBase.tvUserName:TextView
get() = findViewByIdCached(this,R. id.tvUserName)

public val Activity.tvUserName:TextView
get() = (this as AndroidExtensionsBase).tvUserName

public val Fragment.tvUserName:TextView
get() = (this as AndroidExtensionsBase).tvUserName

private val AndroidExtensionsBase.tvSign:TextView
get() = findViewByIdCached(this,R. id.tvSign)

public val Activity.tvSign:TextView
get() = (this as AndroidExtensionsBase).tvSign

public val Fragment.tvSign:TextView
get() = (this as AndroidExtensionsBase).tvSign

/**
 * Typed as AppCompatTextView, unlike tvUserName and tvSign, which are plain TextView. Code that
 * needs AppCompat text view methods can use this property without a cast.
 */
private val AndroidExtensionsBase.tvIntro:AppCompatTextView
get() = findViewByIdCached(this,R. id.tvIntro)

public val Activity.tvIntro:AppCompatTextView
get() = (this as AndroidExtensionsBase).tvIntro

public val Fragment.tvIntro:AppCompatTextView
get() = (this as AndroidExtensionsBase).tvIntro

/**
 * The only view here typed as LinearLayoutCompat. Callers receive the container under R.id.llQrBg
 * as that type.
 */
private val AndroidExtensionsBase.llQrBg:LinearLayoutCompat
get() = findViewByIdCached(this,R. id.llQrBg)

public val Activity.llQrBg:LinearLayoutCompat
get() = (this as AndroidExtensionsBase).llQrBg

public val Fragment.llQrBg:LinearLayoutCompat
get() = (this as AndroidExtensionsBase).llQrBg

private val AndroidExtensionsBase.imageQrCode:ImageView
get() = findViewByIdCached(this,R. id.imageQrCode)

public val Activity.imageQrCode:ImageView
get() = (this as AndroidExtensionsBase).imageQrCode

public val Fragment.imageQrCode:ImageView
get() = (this as AndroidExtensionsBase).imageQrCode

private val AndroidExtensionsBase.tvCodeIntro:TextView
get() = findViewByIdCached(this,R. id.tvCodeIntro)

public val Activity.tvCodeIntro:TextView
get() = (this as AndroidExtensionsBase).tvCodeIntro

public val Fragment.tvCodeIntro:TextView
get() = (this as AndroidExtensionsBase).tvCodeIntro

/**
 * Space views get properties too, so spacers such as spaceCenter can be reached from code like any
 * other view.
 */
private val AndroidExtensionsBase.spaceCenter:Space
get() = findViewByIdCached(this,R. id.spaceCenter)

public val Activity.spaceCenter:Space
get() = (this as AndroidExtensionsBase).spaceCenter

public val Fragment.spaceCenter:Space
get() = (this as AndroidExtensionsBase).spaceCenter

private val AndroidExtensionsBase.tvTitle:TextView
get() = findViewByIdCached(this,R. id.tvTitle)

public val Activity.tvTitle:TextView
get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle:TextView
get() = (this as AndroidExtensionsBase).tvTitle

private val AndroidExtensionsBase.spaceWeChat:Space
get() = findViewByIdCached(this,R. id.spaceWeChat)

public val Activity.spaceWeChat:Space
get() = (this as AndroidExtensionsBase).spaceWeChat

public val Fragment.spaceWeChat:Space
get() = (this as AndroidExtensionsBase).spaceWeChat

private val AndroidExtensionsBase.spaceDownloadimg:Space
get() = findViewByIdCached(this,R. id.spaceDownloadimg)

public val Activity.spaceDownloadimg:Space
get() = (this as AndroidExtensionsBase).spaceDownloadimg

public val Fragment.spaceDownloadimg:Space
get() = (this as AndroidExtensionsBase).spaceDownloadimg

private val AndroidExtensionsBase.clWeChat:ConstraintLayout
get() = findViewByIdCached(this,R. id.clWeChat)

public val Activity.clWeChat:ConstraintLayout
get() = (this as AndroidExtensionsBase).clWeChat

public val Fragment.clWeChat:ConstraintLayout
get() = (this as AndroidExtensionsBase).clWeChat

/**
 * The snake_case name share_wechat is kept because it mirrors the resource id R.id.share_wechat
 * exactly. Each property name in this file equals its id name.
 */
private val AndroidExtensionsBase.share_wechat:ImageView
get() = findViewByIdCached(this,R. id.share_wechat)

public val Activity.share_wechat:ImageView
get() = (this as AndroidExtensionsBase).share_wechat

public val Fragment.share_wechat:ImageView
get() = (this as AndroidExtensionsBase).share_wechat

private val AndroidExtensionsBase.clQuan:ConstraintLayout
get() = findViewByIdCached(this,R. id.clQuan)

public val Activity.clQuan:ConstraintLayout
get() = (this as AndroidExtensionsBase).clQuan

public val Fragment.clQuan:ConstraintLayout
get() = (this as AndroidExtensionsBase).clQuan

private val AndroidExtensionsBase.shareQuan:ImageView
get() = findViewByIdCached(this,R. id.shareQuan)

public val Activity.shareQuan:ImageView
get() = (this as AndroidExtensionsBase).shareQuan

public val Fragment.shareQuan:ImageView
get() = (this as AndroidExtensionsBase).shareQuan

private val AndroidExtensionsBase.clWb:ConstraintLayout
get() = findViewByIdCached(this,R. id.clWb)

public val Activity.clWb:ConstraintLayout
get() = (this as AndroidExtensionsBase).clWb

public val Fragment.clWb:ConstraintLayout
get() = (this as AndroidExtensionsBase).clWb

private val AndroidExtensionsBase.shareWeiBo:ImageView
get() = findViewByIdCached(this,R. id.shareWeiBo)

public val Activity.shareWeiBo:ImageView
get() = (this as AndroidExtensionsBase).shareWeiBo

public val Fragment.shareWeiBo:ImageView
get() = (this as AndroidExtensionsBase).shareWeiBo

private val AndroidExtensionsBase.clDownloadImg:ConstraintLayout
get() = findViewByIdCached(this,R. id.clDownloadImg)

public val Activity.clDownloadImg:ConstraintLayout
get() = (this as AndroidExtensionsBase).clDownloadImg

public val Fragment.clDownloadImg:ConstraintLayout
get() = (this as AndroidExtensionsBase).clDownloadImg

/**
 * Like every entry, this view adds one private lookup and two public forwarders. A new view id
 * needs all three to be usable from both Activity and Fragment.
 */
private val AndroidExtensionsBase.shareDownloading:ImageView
get() = findViewByIdCached(this,R. id.shareDownloading)

public val Activity.shareDownloading:ImageView
get() = (this as AndroidExtensionsBase).shareDownloading

/**
 * Reading this from a Fragment goes through the Fragment's own AndroidExtensionsBase
 * implementation, not its host Activity's, because the cast is applied to the Fragment itself.
 */
public val Fragment.shareDownloading:ImageView
get() = (this as AndroidExtensionsBase).shareDownloading
