/*
 * Shows a full-screen dialog with the sign-in share card. getInstance puts the ShareEntity in the
 * arguments, and onCreateView reads it back and fills the card. The save button renders the card
 * view to a bitmap and inserts it into the gallery. The three platform buttons pass the same card
 * view to OnekeyShare under a platform name and then close the dialog.
 */
package com.branovia.m.cet.module.module.maintab.mine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cn.sharesdk.onekeyshare.OnekeyShare
import com.branovia.m.cet.R
import com.branovia.m.cet.databinding.PagemineShareBinding
import com.branovia.m.cet.module.module.maintab.ui.entity.MineSignEntity
import com.branovia.m.cet.module.utils.image.AppGlideUtils
import com.hjq.toast.ToastUtils

/**
 * The Mine tab's sign-in share card (pagemine_share): the card is drawn from the server's share
 * data, and its picture is saved to the gallery or shared to WeChat, Moments or Weibo.
 */
class ShareDialogFragment : DialogFragment() {

    companion object {
        fun getInstance(share: MineSignEntity.ShareEntity): ShareDialogFragment {
            val fragment = ShareDialogFragment()
            // Going through arguments lets the share data survive the fragment being recreated;
            // this is why ShareEntity is Serializable.
            fragment.arguments = Bundle().apply { putSerializable("share", share) }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A half-transparent black backdrop behind the card.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        val binding = PagemineShareBinding.inflate(inflater, container, false)
        // A missing argument leaves the card's texts and images as laid out, while the buttons
        // still work on that card.
        val share = arguments?.getSerializable("share") as MineSignEntity.ShareEntity?
        if (share != null) {
            if (!share.background.isNullOrEmpty()) AppGlideUtils.disPlay(binding.imageshareBg, share.background)
            if (!share.avatar.isNullOrEmpty()) AppGlideUtils.disPlay(binding.imgAvatar, share.avatar)
            if (!share.qrcode.isNullOrEmpty()) AppGlideUtils.disPlay(binding.imgQrCode, share.qrcode)
            binding.tvUserName.text = share.username
            binding.tvTitle.text = share.title
            binding.tvIntro.text = share.intro
            binding.tvSign0.text = share.sign_text
            binding.tvSign1.text = share.sign_day
            binding.tvCodeIntro.text = share.code_intro
        }
        // A tap outside the buttons closes the dialog; the state-loss variant avoids an exception
        // if state has already been saved.
        binding.root.setOnClickListener { dismissAllowingStateLoss() }
        binding.punchSave.setOnClickListener {
            val bitmap = capture(binding.llShareRoot)
            // The title is made unique by the current time in milliseconds. insertImage returns
            // null on failure, and the toast shows a success or failure message accordingly.
            val saved = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap,
                "sign_${System.currentTimeMillis()}", null)
            ToastUtils.show(if (saved != null) "已保存到相册" else "保存失败")
        }
        binding.punchWechat.setOnClickListener { share(binding.llShareRoot, share, "Wechat") }
        binding.punchWechatMoment.setOnClickListener { share(binding.llShareRoot, share, "WechatMoments") }
        binding.punchSinaWeibo.setOnClickListener { share(binding.llShareRoot, share, "SinaWeibo") }
        return binding.getRoot()
    }

    private fun capture(view: View): Bitmap {
        // createBitmap throws on a zero width or height, so a view not yet laid out still yields a
        // 1x1 bitmap instead of crashing.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun share(card: View, share: MineSignEntity.ShareEntity?, platform: String) {
        val oks = OnekeyShare()
        // Turns off single sign-on during authorization, as the ShareSDK call name says.
        oks.disableSSOWhenAuthorize()
        oks.setTitle(share?.title)
        oks.setText(share?.intro)
        oks.setUrl(share?.url)
        // Shares a snapshot of the card view alongside the title, intro and link; all three may be
        // null when no share data was given.
        oks.setViewToShare(card)
        oks.setPlatform(platform)
        oks.show(requireActivity())
        // Closes right after the share UI is launched, so the dialog does not stay behind it.
        dismissAllowingStateLoss()
    }
}
