/*
 * Pager adapter over a fixed list of prebuilt CachingFragment pages, shown in list order. Each tab
 * title is the page's "title_key" argument, or null when that argument is absent.
 */
package app.di3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(
    fm: FragmentManager,
    val fragments: List<CachingFragment>,
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? {
        return fragments[position].arguments?.getString("title_key")
    }
}
