/*
 * Supplies the tab fragments to a pager and builds the custom views for its tabs. getItem and
 * getCount follow tabFrags, while titles come from a fixed three-entry array indexed by the same
 * position. For this reason, tab views can only be built for positions 0 to 2. getTabView and
 * getSelectedTabView inflate the same layout and differ only in text style.
 */
package com.branovia.m.cet.listenread.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.branovia.m.cet.R
import org.jetbrains.anko.textColor

class ListeningPagerAdapter(fm : FragmentManager, private val context: Context, private val tabFrags : MutableList<Fragment>) : FragmentStatePagerAdapter(fm) {
    /**
     * Titles are matched to fragments by index, so their order must follow the order of tabFrags.
     */
    private val tabTitles = arrayOf("精听","跟读","真题")
    override fun getItem(position: Int): Fragment {
        return tabFrags[position]
    }

    override fun getCount(): Int {
        return tabFrags.size
    }

    fun getTabView(position: Int): View {
        // Inflated with a null parent, so each call returns a new standalone view.
        val v = LayoutInflater.from(context).inflate(R.layout.listeningandreading_tablayout, null)
        val tv = v.findViewById(R.id.tabTitle) as TextView
        tv.text = tabTitles[position]
        tv.textSize = 16f
        tv.textColor = Color.parseColor("#666666")
        return v
    }

    /**
     * Uses the same layout and title as getTabView, but with 18sp bold dark text instead of 16sp
     * grey.
     */
    fun getSelectedTabView(position:Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.listeningandreading_tablayout, null)
        val tv = v.findViewById(R.id.tabTitle) as TextView
        tv.text = tabTitles[position]
        tv.textSize = 18f
        tv.typeface = Typeface.DEFAULT_BOLD
        tv.textColor = Color.parseColor("#222222")
        return v
    }
}
