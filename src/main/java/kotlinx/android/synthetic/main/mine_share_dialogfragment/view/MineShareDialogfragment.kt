/*
 * Exposes the child views of one inflated layout as extension properties on View, so code holding
 * the layout's root can reach each child by name. Every getter calls findViewById on its receiver
 * at each access. Nothing is cached, so repeated reads in a loop repeat the tree search. A lookup
 * covers the receiver and its descendants, and gives null when no view there carries the id.
 */
package kotlinx.android.synthetic.main.mine_share_dialogfragment.view

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.branovia.m.cet.R

/**
 * Because View.findViewById checks the receiver itself first, reading root on the view whose id is
 * root returns that same view.
 */
public val View.root: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.root)

public val View.clTop: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clTop)

// This id comes from the shared library's resources, not the app's.
public val View.image: ImageView?
    get() = findViewById<ImageView>(com.yo.libs.R.id.image)

public val View.imageDelete: AppCompatImageView?
    get() = findViewById<AppCompatImageView>(R.id.imageDelete)

public val View.clBottom: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clBottom)

public val View.imageAvatar: ImageView?
    get() = findViewById<ImageView>(R.id.imageAvatar)

public val View.tvUserName: TextView?
    get() = findViewById<TextView>(R.id.tvUserName)

public val View.tvSign: TextView?
    get() = findViewById<TextView>(R.id.tvSign)

/**
 * The typed lookup casts the found view to AppCompatTextView. If the layout puts a plain TextView
 * under this id, the read throws ClassCastException instead of returning null.
 */
public val View.tvIntro: AppCompatTextView?
    get() = findViewById<AppCompatTextView>(R.id.tvIntro)

public val View.llQrBg: LinearLayoutCompat?
    get() = findViewById<LinearLayoutCompat>(R.id.llQrBg)

public val View.imageQrCode: ImageView?
    get() = findViewById<ImageView>(R.id.imageQrCode)

public val View.tvCodeIntro: TextView?
    get() = findViewById<TextView>(R.id.tvCodeIntro)

public val View.spaceCenter: Space?
    get() = findViewById<Space>(R.id.spaceCenter)

public val View.tvTitle: TextView?
    get() = findViewById<TextView>(R.id.tvTitle)

public val View.spaceWeChat: Space?
    get() = findViewById<Space>(R.id.spaceWeChat)

public val View.spaceDownloadimg: Space?
    get() = findViewById<Space>(R.id.spaceDownloadimg)

public val View.clWeChat: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clWeChat)

public val View.share_wechat: ImageView?
    get() = findViewById<ImageView>(R.id.share_wechat)

public val View.clQuan: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clQuan)

public val View.shareQuan: ImageView?
    get() = findViewById<ImageView>(R.id.shareQuan)

public val View.clWb: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clWb)

public val View.shareWeiBo: ImageView?
    get() = findViewById<ImageView>(R.id.shareWeiBo)

public val View.clDownloadImg: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.clDownloadImg)

/**
 * Null here means only that no view with this id lies under the receiver, not that the view is
 * hidden.
 */
public val View.shareDownloading: ImageView?
    get() = findViewById<ImageView>(R.id.shareDownloading)
