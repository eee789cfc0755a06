/*
 * Builds one OuterPagerFragment for each entry in the data list of a ListeningInfo. Each page
 * receives its entry, the testing flag and its own position as baseIndex. These values are passed
 * as arguments, so FragmentStatePagerAdapter can restore them when it recreates pages.
 */
package com.branovia.m.cet.listening

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OuterPagerAdapter(
    mContext: FragmentManager,
    private val mInfo: ListeningInfo,
    private val isTestingMode: Boolean,
    private val flagName: String
): FragmentStatePagerAdapter(mContext) {

    override fun getItem(position: Int): Fragment {
        return OuterPagerFragment.newInstance().apply {
            arguments = Bundle().apply {
                putParcelable("data", mInfo.data[position])
                putBoolean("isTestingMode", isTestingMode)
                putInt("baseIndex", position)
            }
        }
    }

    override fun getCount() = mInfo.data.size
}
