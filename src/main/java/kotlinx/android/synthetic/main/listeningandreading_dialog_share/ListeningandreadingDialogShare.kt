/*
 * Gives Activity and Fragment code typed, read-only access to forty views by their R.id values,
 * without calling findViewById by hand. Each view has one private inline getter on
 * AndroidExtensionsBase that passes the receiver, the view class as type argument and the id to
 * findViewByIdCached. Each view also has two public getters, one for Activity and one for
 * Fragment, that cast their receiver to AndroidExtensionsBase and read that private getter. This
 * file keeps no state: every read calls findViewByIdCached again, so any reuse of found views
 * happens there. The views are independent of each other and may be read in any order.
 */
package kotlinx.android.synthetic.main.listeningandreading_dialog_share

import com.branovia.m.cet.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into the two public cvRoot getters below and cannot be
 * called from outside this file. The type argument CardView matches the declared type, so the
 * result needs no further cast here.
 */
private inline val AndroidExtensionsBase.cvRoot: androidx.cardview.widget.CardView
        get() = findViewByIdCached<androidx.cardview.widget.CardView>(this, R.id.cvRoot)
/**
 * The JvmName gives Java callers a static getCvRoot taking an Activity on the file's facade class.
 * It can share that name with the Fragment getter because the two differ in their parameter type.
 */
@get:JvmName("getCvRoot")
val android.app.Activity.cvRoot: androidx.cardview.widget.CardView
        get() = (this as AndroidExtensionsBase).cvRoot
/**
 * Casts the Fragment with as, so if the Fragment is not an AndroidExtensionsBase, every read of
 * cvRoot throws ClassCastException instead of returning null.
 */
@get:JvmName("getCvRoot")
val androidx.fragment.app.Fragment.cvRoot: androidx.cardview.widget.CardView
        get() = (this as AndroidExtensionsBase).cvRoot

/**
 * One id and one type serve both receivers: R.id.clRoot is looked up as a ConstraintLayout for an
 * Activity and for a Fragment alike.
 */
private inline val AndroidExtensionsBase.clRoot: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clRoot)
/**
 * The JvmName string is written by hand. Renaming the Kotlin property leaves Java callers on
 * getClRoot until this annotation is changed as well.
 */
@get:JvmName("getClRoot")
val android.app.Activity.clRoot: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clRoot
@get:JvmName("getClRoot")
val androidx.fragment.app.Fragment.clRoot: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clRoot

/**
 * R.id.topImage is requested as AppCompatImageView, while the share views further down use the
 * framework ImageView. Changing the type of one view means changing its generic argument and all
 * three declared types together.
 */
private inline val AndroidExtensionsBase.topImage: androidx.appcompat.widget.AppCompatImageView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatImageView>(this, R.id.topImage)
/**
 * topImage has no backing field, so each read runs the inlined lookup again instead of returning a
 * stored view.
 */
@get:JvmName("getTopImage")
val android.app.Activity.topImage: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).topImage
@get:JvmName("getTopImage")
val androidx.fragment.app.Fragment.topImage: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).topImage

/**
 * The property name and the id name are the same, topTitle. If the id is renamed in the layout
 * resources, the R.id reference here stops compiling until it is updated.
 */
private inline val AndroidExtensionsBase.topTitle: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.topTitle)
@get:JvmName("getTopTitle")
val android.app.Activity.topTitle: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).topTitle
@get:JvmName("getTopTitle")
val androidx.fragment.app.Fragment.topTitle: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).topTitle

/**
 * Typed as AppCompatTextView, so callers get the TextView text setters without a cast.
 */
private inline val AndroidExtensionsBase.topContent: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.topContent)
@get:JvmName("getTopContent")
val android.app.Activity.topContent: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).topContent
/**
 * The Fragment getter delegates to the same private topContent getter as the Activity one, so both
 * always look up the same id with the same type.
 */
@get:JvmName("getTopContent")
val androidx.fragment.app.Fragment.topContent: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).topContent

/**
 * Inside an Activity, Kotlin resolves imageClose to the Activity getter, and inside a Fragment to
 * the Fragment getter. The choice is made at compile time from the static type of the receiver.
 */
private inline val AndroidExtensionsBase.imageClose: androidx.appcompat.widget.AppCompatImageView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatImageView>(this, R.id.imageClose)
@get:JvmName("getImageClose")
val android.app.Activity.imageClose: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).imageClose
@get:JvmName("getImageClose")
val androidx.fragment.app.Fragment.imageClose: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).imageClose

/**
 * Like every lookup here, this passes this, the AndroidExtensionsBase receiver, as the first
 * argument of findViewByIdCached instead of calling a member on the receiver.
 */
private inline val AndroidExtensionsBase.clUser: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clUser)
/**
 * Java code calls getClUser with the Activity as its argument, since the extension receiver
 * becomes the first parameter of the static getter.
 */
@get:JvmName("getClUser")
val android.app.Activity.clUser: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clUser
@get:JvmName("getClUser")
val androidx.fragment.app.Fragment.clUser: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clUser

/**
 * Java code cannot reach this private inline getter. It uses getUserImage with an Activity or a
 * Fragment argument instead.
 */
private inline val AndroidExtensionsBase.userImage: androidx.appcompat.widget.AppCompatImageView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatImageView>(this, R.id.userImage)
@get:JvmName("getUserImage")
val android.app.Activity.userImage: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).userImage
@get:JvmName("getUserImage")
val androidx.fragment.app.Fragment.userImage: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).userImage

/**
 * R.id.userTitle is read as AppCompatTextView. The declared return type is non-null, so callers
 * use the result without a null check.
 */
private inline val AndroidExtensionsBase.userTitle: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.userTitle)
@get:JvmName("getUserTitle")
val android.app.Activity.userTitle: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).userTitle
@get:JvmName("getUserTitle")
val androidx.fragment.app.Fragment.userTitle: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).userTitle

/**
 * One of two views typed as plain android.widget.LinearLayout, the other being llNotice, so
 * callers get LinearLayout members such as orientation without casting.
 */
private inline val AndroidExtensionsBase.llIdentity: android.widget.LinearLayout
        get() = findViewByIdCached<android.widget.LinearLayout>(this, R.id.llIdentity)
@get:JvmName("getLlIdentity")
val android.app.Activity.llIdentity: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).llIdentity
@get:JvmName("getLlIdentity")
val androidx.fragment.app.Fragment.llIdentity: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).llIdentity

/**
 * userVipImage and userVip below are two separate ids, an AppCompatImageView and an
 * AppCompatTextView. Reading one never looks up the other.
 */
private inline val AndroidExtensionsBase.userVipImage: androidx.appcompat.widget.AppCompatImageView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatImageView>(this, R.id.userVipImage)
@get:JvmName("getUserVipImage")
val android.app.Activity.userVipImage: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).userVipImage
@get:JvmName("getUserVipImage")
val androidx.fragment.app.Fragment.userVipImage: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).userVipImage

/**
 * Resolves R.id.userVip as AppCompatTextView through the same private inline getter pattern.
 */
private inline val AndroidExtensionsBase.userVip: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.userVip)
@get:JvmName("getUserVip")
val android.app.Activity.userVip: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).userVip
@get:JvmName("getUserVip")
val androidx.fragment.app.Fragment.userVip: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).userVip

/**
 * userIntro and userInfo below are two distinct AppCompatTextView ids. Mixing them up changes
 * which on-screen text a caller writes to, while the code still compiles, because their types are
 * identical.
 */
private inline val AndroidExtensionsBase.userIntro: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.userIntro)
@get:JvmName("getUserIntro")
val android.app.Activity.userIntro: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).userIntro
@get:JvmName("getUserIntro")
val androidx.fragment.app.Fragment.userIntro: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).userIntro

/**
 * Lookup for R.id.userInfo, shared by the Activity and Fragment getters that follow.
 */
private inline val AndroidExtensionsBase.userInfo: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.userInfo)
@get:JvmName("getUserInfo")
val android.app.Activity.userInfo: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).userInfo
@get:JvmName("getUserInfo")
val androidx.fragment.app.Fragment.userInfo: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).userInfo

/**
 * R.id.clScore is typed as ConstraintLayout, so callers can treat it as a ViewGroup, for example
 * to toggle its visibility as a unit.
 */
private inline val AndroidExtensionsBase.clScore: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clScore)
@get:JvmName("getClScore")
val android.app.Activity.clScore: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clScore
@get:JvmName("getClScore")
val androidx.fragment.app.Fragment.clScore: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clScore

/**
 * tvCenterTop, tvCenterBottom, tvRightTop, tvRightBottom, tvLeftTop and tvLeftBottom all use
 * AppCompatTextView, each with its own id. They share no state, so setting one never touches
 * another.
 */
private inline val AndroidExtensionsBase.tvCenterTop: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCenterTop)
@get:JvmName("getTvCenterTop")
val android.app.Activity.tvCenterTop: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvCenterTop
@get:JvmName("getTvCenterTop")
val androidx.fragment.app.Fragment.tvCenterTop: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvCenterTop

/**
 * R.id.tvCenterBottom, paired by name with tvCenterTop above.
 */
private inline val AndroidExtensionsBase.tvCenterBottom: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvCenterBottom)
@get:JvmName("getTvCenterBottom")
val android.app.Activity.tvCenterBottom: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvCenterBottom
@get:JvmName("getTvCenterBottom")
val androidx.fragment.app.Fragment.tvCenterBottom: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvCenterBottom

/**
 * R.id.tvRightTop as AppCompatTextView.
 */
private inline val AndroidExtensionsBase.tvRightTop: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvRightTop)
@get:JvmName("getTvRightTop")
val android.app.Activity.tvRightTop: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvRightTop
@get:JvmName("getTvRightTop")
val androidx.fragment.app.Fragment.tvRightTop: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvRightTop

/**
 * R.id.tvRightBottom, the lower partner of tvRightTop.
 */
private inline val AndroidExtensionsBase.tvRightBottom: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvRightBottom)
@get:JvmName("getTvRightBottom")
val android.app.Activity.tvRightBottom: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvRightBottom
@get:JvmName("getTvRightBottom")
val androidx.fragment.app.Fragment.tvRightBottom: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvRightBottom

/**
 * R.id.tvLeftTop as AppCompatTextView.
 */
private inline val AndroidExtensionsBase.tvLeftTop: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvLeftTop)
@get:JvmName("getTvLeftTop")
val android.app.Activity.tvLeftTop: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvLeftTop
@get:JvmName("getTvLeftTop")
val androidx.fragment.app.Fragment.tvLeftTop: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvLeftTop

/**
 * R.id.tvLeftBottom, the last of the six text views of this group.
 */
private inline val AndroidExtensionsBase.tvLeftBottom: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvLeftBottom)
@get:JvmName("getTvLeftBottom")
val android.app.Activity.tvLeftBottom: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvLeftBottom
@get:JvmName("getTvLeftBottom")
val androidx.fragment.app.Fragment.tvLeftBottom: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvLeftBottom

/**
 * R.id.clQR is looked up as a ConstraintLayout. Its name sits next to qrImage further down, but
 * this code links the two only through their separate ids.
 */
private inline val AndroidExtensionsBase.clQR: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clQR)
@get:JvmName("getClQR")
val android.app.Activity.clQR: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clQR
@get:JvmName("getClQR")
val androidx.fragment.app.Fragment.clQR: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clQR

/**
 * lineBG is typed only as android.view.View, so callers get just View members such as visibility
 * and background. Anything narrower needs a cast by the caller.
 */
private inline val AndroidExtensionsBase.lineBG: android.view.View
        get() = findViewByIdCached<android.view.View>(this, R.id.lineBG)
@get:JvmName("getLineBG")
val android.app.Activity.lineBG: android.view.View
        get() = (this as AndroidExtensionsBase).lineBG
@get:JvmName("getLineBG")
val androidx.fragment.app.Fragment.lineBG: android.view.View
        get() = (this as AndroidExtensionsBase).lineBG

/**
 * R.id.tvAppName as AppCompatTextView.
 */
private inline val AndroidExtensionsBase.tvAppName: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvAppName)
@get:JvmName("getTvAppName")
val android.app.Activity.tvAppName: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvAppName
@get:JvmName("getTvAppName")
val androidx.fragment.app.Fragment.tvAppName: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvAppName

/**
 * R.id.tvAppIntro, a separate AppCompatTextView from tvAppName.
 */
private inline val AndroidExtensionsBase.tvAppIntro: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvAppIntro)
@get:JvmName("getTvAppIntro")
val android.app.Activity.tvAppIntro: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvAppIntro
@get:JvmName("getTvAppIntro")
val androidx.fragment.app.Fragment.tvAppIntro: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvAppIntro

/**
 * The second LinearLayout view. Its text lives in the separate tvNotice view below.
 */
private inline val AndroidExtensionsBase.llNotice: android.widget.LinearLayout
        get() = findViewByIdCached<android.widget.LinearLayout>(this, R.id.llNotice)
@get:JvmName("getLlNotice")
val android.app.Activity.llNotice: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).llNotice
@get:JvmName("getLlNotice")
val androidx.fragment.app.Fragment.llNotice: android.widget.LinearLayout
        get() = (this as AndroidExtensionsBase).llNotice

/**
 * R.id.tvNotice as AppCompatTextView.
 */
private inline val AndroidExtensionsBase.tvNotice: androidx.appcompat.widget.AppCompatTextView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatTextView>(this, R.id.tvNotice)
@get:JvmName("getTvNotice")
val android.app.Activity.tvNotice: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvNotice
@get:JvmName("getTvNotice")
val androidx.fragment.app.Fragment.tvNotice: androidx.appcompat.widget.AppCompatTextView
        get() = (this as AndroidExtensionsBase).tvNotice

/**
 * R.id.qrImage is typed AppCompatImageView, so a caller can set an image on it without a cast.
 */
private inline val AndroidExtensionsBase.qrImage: androidx.appcompat.widget.AppCompatImageView
        get() = findViewByIdCached<androidx.appcompat.widget.AppCompatImageView>(this, R.id.qrImage)
@get:JvmName("getQrImage")
val android.app.Activity.qrImage: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).qrImage
@get:JvmName("getQrImage")
val androidx.fragment.app.Fragment.qrImage: androidx.appcompat.widget.AppCompatImageView
        get() = (this as AndroidExtensionsBase).qrImage

/**
 * R.id.clShare is a ConstraintLayout, looked up like clRoot and the other container views.
 */
private inline val AndroidExtensionsBase.clShare: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clShare)
@get:JvmName("getClShare")
val android.app.Activity.clShare: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clShare
@get:JvmName("getClShare")
val androidx.fragment.app.Fragment.clShare: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clShare

/**
 * tvTitle is typed as the framework TextView, not as AppCompatTextView like the other text views.
 * Its Activity and Fragment getters therefore return TextView.
 */
private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
        get() = findViewByIdCached<android.widget.TextView>(this, R.id.tvTitle)
@get:JvmName("getTvTitle")
val android.app.Activity.tvTitle: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tvTitle
@get:JvmName("getTvTitle")
val androidx.fragment.app.Fragment.tvTitle: android.widget.TextView
        get() = (this as AndroidExtensionsBase).tvTitle

/**
 * Typed as android.widget.Space, which gives callers only the plain View members.
 */
private inline val AndroidExtensionsBase.spaceWeChat: android.widget.Space
        get() = findViewByIdCached<android.widget.Space>(this, R.id.spaceWeChat)
@get:JvmName("getSpaceWeChat")
val android.app.Activity.spaceWeChat: android.widget.Space
        get() = (this as AndroidExtensionsBase).spaceWeChat
@get:JvmName("getSpaceWeChat")
val androidx.fragment.app.Fragment.spaceWeChat: android.widget.Space
        get() = (this as AndroidExtensionsBase).spaceWeChat

/**
 * The name keeps the lowercase i of R.id.spaceDownloadimg, unlike clDownloadImg below. Each
 * spelling must match its id exactly.
 */
private inline val AndroidExtensionsBase.spaceDownloadimg: android.widget.Space
        get() = findViewByIdCached<android.widget.Space>(this, R.id.spaceDownloadimg)
@get:JvmName("getSpaceDownloadimg")
val android.app.Activity.spaceDownloadimg: android.widget.Space
        get() = (this as AndroidExtensionsBase).spaceDownloadimg
@get:JvmName("getSpaceDownloadimg")
val androidx.fragment.app.Fragment.spaceDownloadimg: android.widget.Space
        get() = (this as AndroidExtensionsBase).spaceDownloadimg

/**
 * R.id.clWeChat as ConstraintLayout, a separate id from spaceWeChat above and share_wechat below.
 */
private inline val AndroidExtensionsBase.clWeChat: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clWeChat)
@get:JvmName("getClWeChat")
val android.app.Activity.clWeChat: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clWeChat
@get:JvmName("getClWeChat")
val androidx.fragment.app.Fragment.clWeChat: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clWeChat

/**
 * The underscore in share_wechat comes from R.id.share_wechat, and the JvmName keeps it, so Java
 * sees getShare_wechat.
 */
private inline val AndroidExtensionsBase.share_wechat: android.widget.ImageView
        get() = findViewByIdCached<android.widget.ImageView>(this, R.id.share_wechat)
@get:JvmName("getShare_wechat")
val android.app.Activity.share_wechat: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).share_wechat
/**
 * Same cast as every Fragment getter here, applied to the underscore-named share_wechat.
 */
@get:JvmName("getShare_wechat")
val androidx.fragment.app.Fragment.share_wechat: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).share_wechat

/**
 * R.id.clQuan looked up as a ConstraintLayout.
 */
private inline val AndroidExtensionsBase.clQuan: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clQuan)
@get:JvmName("getClQuan")
val android.app.Activity.clQuan: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clQuan
@get:JvmName("getClQuan")
val androidx.fragment.app.Fragment.clQuan: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clQuan

/**
 * shareQuan, shareWeiBo and shareDownloading, like share_wechat, are typed as the framework
 * ImageView, not as AppCompatImageView.
 */
private inline val AndroidExtensionsBase.shareQuan: android.widget.ImageView
        get() = findViewByIdCached<android.widget.ImageView>(this, R.id.shareQuan)
@get:JvmName("getShareQuan")
val android.app.Activity.shareQuan: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).shareQuan
@get:JvmName("getShareQuan")
val androidx.fragment.app.Fragment.shareQuan: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).shareQuan

/**
 * R.id.clWb as ConstraintLayout. The property name is kept exactly as the id spells it.
 */
private inline val AndroidExtensionsBase.clWb: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clWb)
@get:JvmName("getClWb")
val android.app.Activity.clWb: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clWb
@get:JvmName("getClWb")
val androidx.fragment.app.Fragment.clWb: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clWb

/**
 * R.id.shareWeiBo as ImageView. Its capital B must match the id and the JvmName getShareWeiBo.
 */
private inline val AndroidExtensionsBase.shareWeiBo: android.widget.ImageView
        get() = findViewByIdCached<android.widget.ImageView>(this, R.id.shareWeiBo)
@get:JvmName("getShareWeiBo")
val android.app.Activity.shareWeiBo: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).shareWeiBo
@get:JvmName("getShareWeiBo")
val androidx.fragment.app.Fragment.shareWeiBo: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).shareWeiBo

/**
 * R.id.clDownloadImg uses a capital I, unlike spaceDownloadimg above.
 */
private inline val AndroidExtensionsBase.clDownloadImg: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached<androidx.constraintlayout.widget.ConstraintLayout>(this, R.id.clDownloadImg)
@get:JvmName("getClDownloadImg")
val android.app.Activity.clDownloadImg: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clDownloadImg
@get:JvmName("getClDownloadImg")
val androidx.fragment.app.Fragment.clDownloadImg: androidx.constraintlayout.widget.ConstraintLayout
        get() = (this as AndroidExtensionsBase).clDownloadImg

/**
 * The last lookup, R.id.shareDownloading as ImageView. To add a new view, this file needs the same
 * three declarations: a private inline getter and one public getter each for Activity and
 * Fragment.
 */
private inline val AndroidExtensionsBase.shareDownloading: android.widget.ImageView
        get() = findViewByIdCached<android.widget.ImageView>(this, R.id.shareDownloading)
@get:JvmName("getShareDownloading")
val android.app.Activity.shareDownloading: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).shareDownloading
@get:JvmName("getShareDownloading")
val androidx.fragment.app.Fragment.shareDownloading: android.widget.ImageView
        get() = (this as AndroidExtensionsBase).shareDownloading
