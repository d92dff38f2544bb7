// Stands in for cn.basic.core.factory.PageAdapterFactory (the app's base library, served by no
// registry): a replacement written from the app's callers. A FragmentPagerAdapter over a list.
package cn.basic.core.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class PageAdapterFactory(private val fm: FragmentManager) {

    fun createPagerAdapter(fragments: List<Fragment>): PagerAdapter =
        object : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }
}
