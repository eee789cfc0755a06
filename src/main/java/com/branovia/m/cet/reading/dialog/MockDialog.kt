/*
 * Builds a dialog with a title and two text buttons. The layout is inflated and its three text
 * views are bound in the constructor, so setData and setAction can be called right after creation
 * and before show. A touch outside dismisses it, and the window background is made transparent so
 * only the inflated layout draws behind the content.
 */
package com.branovia.m.cet.reading.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.branovia.m.cet.R

class MockDialog(context: Context) : Dialog(context) {
    lateinit var tvTitle: TextView
    lateinit var tvNegative: TextView
    lateinit var tvPositive: TextView

    /**
     * initView runs first so the lateinit views are set before any other method uses them.
     */
    init {
        initView()
        setCanceledOnTouchOutside(true)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate = inflater.inflate(R.layout.layout_mock_dialog, null)
        tvTitle = inflate.findViewById(R.id.tv_title)
        tvNegative = inflate.findViewById(R.id.tv_negative)
        tvPositive = inflate.findViewById(R.id.tv_positive)
        setContentView(inflate)
    }

    fun setData(title: String, negativeString: String, positiveString: String) {
        tvTitle.text = title
        tvNegative.text = negativeString
        tvPositive.text = positiveString
    }

    /**
     * Neither listener is wrapped with a dismiss, so the listeners passed in must close the dialog
     * themselves if that is wanted.
     */
    fun setAction(negativeClickListener: View.OnClickListener, positiveClickListener: View.OnClickListener) {
        tvNegative.setOnClickListener(negativeClickListener)
        tvPositive.setOnClickListener(positiveClickListener)
    }

}
