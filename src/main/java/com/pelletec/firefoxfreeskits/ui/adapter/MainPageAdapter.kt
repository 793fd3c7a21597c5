/*
 * Feeds ViewPager2 from a fixed fragment list. The page count is the list size and each position
 * returns the fragment at that index, so the list order is the page order.
 */
package com.pelletec.firefoxfreeskits.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** ViewPager2 pages from a fixed list of fragment instances. */
class MainPageAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
