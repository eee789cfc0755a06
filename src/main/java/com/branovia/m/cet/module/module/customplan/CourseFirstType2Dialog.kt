/*
 * Builds a two-panel full-screen overlay. The first panel (llRoot1) shows a title, a summary, an
 * optional label and a short course list. Tapping that panel swaps it for the second panel
 * (llRoot0), and tapping llRoot0 or llTop dismisses the dialog. As in CourseFirstType1Dialog, the
 * data is an Extra that getInstance parks in the companion, so that call has to precede showing
 * the dialog. The course objects are changed in place on the shared Extra before a prefix of them
 * is handed to CustomPlanDescItemAdapter.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.branovia.m.cet.R
import com.branovia.m.cet.module.module.data.Extra
import com.branovia.m.cet.module.utils.ScreenUtil
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.coursefirst_type2.*
import org.jetbrains.anko.dip

class CourseFirstType2Dialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#B3222222")))

        val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        val hasNotch = ScreenUtil.hasNotchInScreen(activity)

        val view = inflater.inflate(R.layout.coursefirst_type2, container)

        // Both spacers get the same height: 72 dp, with the status bar height added only when no
        // notch is reported.
        view.findViewById<View>(R.id.guideTop).run {
            if (hasNotch) {
                layoutParams.height = context.dip(72)
            } else {
                layoutParams.height = context.dip(72) + statusBarHeight
            }
        }

        view.findViewById<View>(R.id.guideTop1).run {
            if (hasNotch) {
                layoutParams.height = context.dip(72)
            } else {
                layoutParams.height = context.dip(72) + statusBarHeight
            }
        }

        // The dialog opens on llRoot1; llRoot0 stays hidden until llRoot1 is tapped.
        view.findViewById<LinearLayout>(R.id.llRoot0).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.llRoot1).visibility = View.VISIBLE

        // Null when the system recreates this dialog without getInstance (after the process was
        // killed); the texts then stay empty and no courses are listed.
        val data = extra

        view.findViewById<TextView>(R.id.tvTitle).text = data?.title
        view.findViewById<TextView>(R.id.tvShort).text = data?.short
        data?.modify?.let { view.findViewById<TextView>(R.id.tvIcon).text = it.text }
        // llMore is shown again only once a non-empty course list has been attached.
        view.findViewById<LinearLayout>(R.id.llMore).visibility = View.GONE
        data?.course_list?.let {
            if (it.isNotEmpty()) {
                // These writes go to the Extra's own Course objects, not to copies, and they touch
                // every course, including those that are not listed.
                it.forEach { it1 ->
                    it1.clickDisplay = it1.display
                    it1.selected = "2"
                }

                val list = mutableListOf<Course>()

                // position ends as the index of the first course whose display is "2", or -1 if
                // none has it.
                var position = -1
                for (index in it.indices) {
                    if (it[index].display == "2") {
                        position = index
                        break
                    }
                }

                // Only the courses before that one are listed; e.g. displays 1, 1, 2, 1 list the
                // first two, and a "2" at index 0 gives an empty list.
                if (position != -1) {
                    list.addAll(it.subList(0, position))
                } else {
                    list.addAll(it)
                }

                // The item callback is empty, so taps on list rows have no effect here.
                val adapter = CustomPlanDescItemAdapter(list) { }
                view.findViewById<FamiliarRecyclerView>(R.id.rvItem).adapter = adapter
                view.findViewById<LinearLayout>(R.id.llMore).visibility = View.VISIBLE
            }
        }

        view.findViewById<ConstraintLayout>(R.id.llTop).setOnClickListener {
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llRoot0).setOnClickListener {
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.llRoot1).setOnClickListener {
            // These views are reached through the synthetic layout properties rather than through
            // the inflated view, and llRoot0 is then left showing until the next tap dismisses.
            llRoot0.visibility = View.VISIBLE
            llRoot1.visibility = View.GONE
        }

        return view
    }

    companion object {
        private var extra: Extra? = null
        fun getInstance(courseExtra: Extra): CourseFirstType2Dialog {
            extra = courseExtra
            return CourseFirstType2Dialog()
        }
    }
}
