/*
 * Exposes the views of a dialog layout as nullable extension properties on View. The layout has a
 * header, a user card, a score block, a QR panel and a row of share targets. Each getter calls
 * findViewById on its receiver at every read, so it reflects the current tree and caches nothing.
 * The names and ids repeat those of the sibling invite package, such as cvRoot or userTitle. A
 * file that wildcard-imports both packages therefore gets ambiguous references wherever it uses a
 * shared name. JvmName sets the facade class name seen from Java.
 */
@file:JvmName("ListeningandreadingDialogShareKt")

package kotlinx.android.synthetic.main.listeningandreading_dialog_share.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.branovia.m.cet.R

/**
 * cvRoot reads the same id as the invite getter of that name, so the card it returns depends only
 * on which inflated tree is the receiver.
 */
val View.cvRoot: CardView?
    get() = this.findViewById(R.id.cvRoot)

val View.clRoot: ConstraintLayout?
    get() = this.findViewById(R.id.clRoot)

val View.topImage: AppCompatImageView?
    get() = this.findViewById(R.id.topImage)

val View.topTitle: AppCompatTextView?
    get() = this.findViewById(R.id.topTitle)

val View.topContent: AppCompatTextView?
    get() = this.findViewById(R.id.topContent)

val View.imageClose: AppCompatImageView?
    get() = this.findViewById(R.id.imageClose)

val View.clUser: ConstraintLayout?
    get() = this.findViewById(R.id.clUser)

val View.userImage: AppCompatImageView?
    get() = this.findViewById(R.id.userImage)

val View.userTitle: AppCompatTextView?
    get() = this.findViewById(R.id.userTitle)

val View.llIdentity: LinearLayout?
    get() = this.findViewById(R.id.llIdentity)

val View.userVipImage: AppCompatImageView?
    get() = this.findViewById(R.id.userVipImage)

val View.userVip: AppCompatTextView?
    get() = this.findViewById(R.id.userVip)

val View.userIntro: AppCompatTextView?
    get() = this.findViewById(R.id.userIntro)

val View.userInfo: AppCompatTextView?
    get() = this.findViewById(R.id.userInfo)

val View.clScore: ConstraintLayout?
    get() = this.findViewById(R.id.clScore)

val View.tvCenterTop: AppCompatTextView?
    get() = this.findViewById(R.id.tvCenterTop)

val View.tvCenterBottom: AppCompatTextView?
    get() = this.findViewById(R.id.tvCenterBottom)

val View.tvRightTop: AppCompatTextView?
    get() = this.findViewById(R.id.tvRightTop)

val View.tvRightBottom: AppCompatTextView?
    get() = this.findViewById(R.id.tvRightBottom)

val View.tvLeftTop: AppCompatTextView?
    get() = this.findViewById(R.id.tvLeftTop)

val View.tvLeftBottom: AppCompatTextView?
    get() = this.findViewById(R.id.tvLeftBottom)

val View.clQR: ConstraintLayout?
    get() = this.findViewById(R.id.clQR)

/**
 * lineBG is typed as plain View, so a view of any widget class under that id passes the cast.
 */
val View.lineBG: View?
    get() = this.findViewById(R.id.lineBG)

val View.tvAppName: AppCompatTextView?
    get() = this.findViewById(R.id.tvAppName)

val View.tvAppIntro: AppCompatTextView?
    get() = this.findViewById(R.id.tvAppIntro)

val View.llNotice: LinearLayout?
    get() = this.findViewById(R.id.llNotice)

val View.tvNotice: AppCompatTextView?
    get() = this.findViewById(R.id.tvNotice)

/**
 * This getter only finds the image view; no code here loads or draws a QR bitmap, so the caller
 * must set the image.
 */
val View.qrImage: AppCompatImageView?
    get() = this.findViewById(R.id.qrImage)

val View.clShare: ConstraintLayout?
    get() = this.findViewById(R.id.clShare)

val View.tvTitle: TextView?
    get() = this.findViewById(R.id.tvTitle)

/**
 * A Space takes up layout room but draws nothing, so reading it gives a handle for changing the
 * spacer's visibility or size.
 */
val View.spaceWeChat: Space?
    get() = this.findViewById(R.id.spaceWeChat)

val View.spaceDownloadimg: Space?
    get() = this.findViewById(R.id.spaceDownloadimg)

val View.clWeChat: ConstraintLayout?
    get() = this.findViewById(R.id.clWeChat)

val View.share_wechat: ImageView?
    get() = this.findViewById(R.id.share_wechat)

val View.clQuan: ConstraintLayout?
    get() = this.findViewById(R.id.clQuan)

val View.shareQuan: ImageView?
    get() = this.findViewById(R.id.shareQuan)

val View.clWb: ConstraintLayout?
    get() = this.findViewById(R.id.clWb)

val View.shareWeiBo: ImageView?
    get() = this.findViewById(R.id.shareWeiBo)

val View.clDownloadImg: ConstraintLayout?
    get() = this.findViewById(R.id.clDownloadImg)

/**
 * As with every getter here, a null return means no view with this id lies under the receiver, for
 * example when the receiver belongs to the other dialog's layout.
 */
val View.shareDownloading: ImageView?
    get() = this.findViewById(R.id.shareDownloading)
