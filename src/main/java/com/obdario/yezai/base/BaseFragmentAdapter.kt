/*
 * Pager adapter over a fixed list of fragments with optional titles; behavior 0 is the mode in
 * which the pager reports page visibility through setUserVisibleHint.
 */
package com.obdario.yezai.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter(fm: FragmentManager, private var baseFragments: ArrayList<Fragment>?,) : FragmentPagerAdapter(fm, 0) {
     private var titles: ArrayList<String>? = null

    constructor(fm: FragmentManager, baseFragments: ArrayList<Fragment>, titles: ArrayList<String>) : this(fm,baseFragments) {
        this.titles = titles
    }

    override fun getItem(position: Int): Fragment {
        return baseFragments!![position]
    }

    override fun getCount(): Int {
        return baseFragments!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles exist only with the three-argument constructor; otherwise this throws.
        return titles!![position]
    }
}
