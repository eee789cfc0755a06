/*
 * Shows a full-screen confirmation dialog with two choices: keep going or leave the host activity.
 * The view gets a transparent window background and a top image rounded only at its upper corners.
 * Continuing only dismisses the dialog. Quitting dismisses it and also finishes the activity that
 * shows it.
 */
package com.branovia.m.cet.listenread.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.maintab.Utils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.listeningandreading_dialog_back.view.*
import org.jetbrains.anko.dip

class ListenBackDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so its window uses the app theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = inflater.inflate(R.layout.listeningandreading_dialog_back, container)
        // Rounds only the top corners, with a 10 dp radius converted to pixels.
        Utils.loadFileCorp(view.imgTop,
                R.mipmap.listeningandreading_tuichu,
                requireActivity().dip(10),
                RoundedCornersTransformation.CornerType.TOP
        )
        view.btnGoOn.setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.btnQuit.setOnClickListener {
            // Finishes the host activity if it is still attached. When activity is null, only the
            // dismiss happens.
            dismissAllowingStateLoss()
            activity?.finish()
        }
        return view
    }

    companion object {
        /**
         * Creates a new instance on each call, with no arguments bundle.
         */
        fun getInstance(): ListenBackDialog {
            val listenBackDialog = ListenBackDialog()
            return listenBackDialog
        }
    }
}
