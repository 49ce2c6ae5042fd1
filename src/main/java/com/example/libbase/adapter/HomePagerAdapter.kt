package com.example.libbase.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages without titles, switched by a screen's own bottom tabs.
 * Only the page on screen is resumed, so a page's onResume runs when it is shown.
 */
class HomePagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * FragmentPagerAdapter reuses a page it has already created for a position, so replacing the
     * list entry later does not swap the page.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
