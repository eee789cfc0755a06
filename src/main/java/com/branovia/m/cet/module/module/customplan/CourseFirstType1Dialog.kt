/*
 * Shows a full-screen dimmed overlay whose title and optional button text come from an Extra.
 * getInstance stores that Extra in a companion field, and onCreateView reads it from there. So
 * getInstance has to run before the dialog is shown, and a later call replaces the Extra for any
 * instance that has not yet built its view. A tap anywhere on the root dismisses it.
 */
package com.branovia.m.cet.module.module.customplan

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.data.Extra
import com.branovia.m.cet.module.utils.ScreenUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import org.jetbrains.anko.dip

class CourseFirstType1Dialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#B3222222")))

        val hasNotch = ScreenUtil.hasNotchInScreen(activity)

        val view = inflater.inflate(R.layout.coursefirst_type1, container)
        val guideTop = view.findViewById<View>(R.id.guideTop)

        // The spacer is 74 dp on notched screens and 74 dp plus the status bar height otherwise;
        // e.g. at density 2 with a 48 px bar that is 148 px versus 196 px.
        if (hasNotch) {
            guideTop.layoutParams.height = guideTop.context.dip(74)
        } else {
            guideTop.layoutParams.height = guideTop.context.dip(74) + ScreenUtil.getStatusBarHeight(guideTop.context)
        }

        view.findViewById<LinearLayout>(R.id.root).setOnClickListener { dismiss() }

        // A null Extra leaves the title and button with the layout's own texts.
        extra?.let { data ->
            view.findViewById<TextView>(R.id.tvTitle).text = data.title
            // A null or empty btn keeps the button's layout text rather than blanking it.
            if (data.btn.isNullOrEmpty().not()) {
                view.findViewById<TextView>(R.id.tvGo).text = data.btn
            }
        }

        return view
    }

    companion object {
        private var extra: Extra? = null
        fun getInstance(courseExtra: Extra): CourseFirstType1Dialog {
            extra = courseExtra
            return CourseFirstType1Dialog()
        }
    }
}
