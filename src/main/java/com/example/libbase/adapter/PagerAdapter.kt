package com.example.libbase.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages with titles, for a ViewPager shown under a tab strip; titles and fragments pair by index.
 * Only the page on screen is resumed, so a page's onResume runs when it is shown.
 */
class PagerAdapter(
    fm: FragmentManager,
    private val titles: Array<String>,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * titles must have at least as many entries as fragments. getCount reads only fragments, so
     * extra titles never show.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
