/*
 * Shows a modal loading dialog that puts an inflated layout in a fixed 100dp square, using the
 * dialog style resource; tapping outside it does not dismiss it.
 */
package com.branovia.m.cet.global.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branovia.m.cet.R
import com.branovia.m.cet.base.utils.DisplayUtil

class LoadingDialog(context: Context) : Dialog(context, R.style.dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setCanceledOnTouchOutside(false)
    }

    fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent, so its root's own size attributes are ignored
        // and the explicit params below set the size.
        val layout = inflater.inflate(R.layout.layout_loading_dialog, null)
        val width = DisplayUtil.dp2px(context, 100f)
        val height = width
        setContentView(
            layout,
            ViewGroup.LayoutParams(
                width,
                height
            )
        )
    }

}
