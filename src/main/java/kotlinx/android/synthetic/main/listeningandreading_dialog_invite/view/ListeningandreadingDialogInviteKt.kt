/*
 * Exposes the views of an inflated dialog layout as nullable extension properties on View. Each
 * property calls findViewById on its receiver every time it is read, and nothing is cached. A
 * caller inflates the layout, then reads properties such as goNext or rvTop from the root or any
 * ancestor view. A null result means no view with that id exists in the receiver's subtree. The
 * file-level JvmName sets the class name that Java callers use to reach these getters.
 */
@file:JvmName("ListeningandreadingDialogInviteKt")

package kotlinx.android.synthetic.main.listeningandreading_dialog_invite.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.branovia.m.cet.R

/**
 * A lookup can start from the dialog root itself, because findViewById checks the receiver and
 * then searches down through its descendants.
 */
val View.cvRoot: CardView?
    get() = this.findViewById(R.id.cvRoot)

val View.clRoot: ConstraintLayout?
    get() = this.findViewById(R.id.clRoot)

val View.topImage: AppCompatImageView?
    get() = this.findViewById(R.id.topImage)

val View.topTitle: AppCompatTextView?
    get() = this.findViewById(R.id.topTitle)

/**
 * Each read repeats the tree search, so code that uses rvTop several times, for example to set
 * both an adapter and a layout manager, can keep the result in a local.
 */
val View.rvTop: RecyclerView?
    get() = this.findViewById(R.id.rvTop)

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

/**
 * If the view with goNext's id is not a Button, the cast to the declared type throws
 * ClassCastException instead of returning null.
 */
val View.goNext: Button?
    get() = this.findViewById(R.id.goNext)
