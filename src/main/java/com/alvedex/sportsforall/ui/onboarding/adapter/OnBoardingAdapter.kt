/*
 * Feeds a ViewPager2 one onboarding page per item, so the page count equals the item count; each
 * page fragment gets that item's image, then its English and Arabic text in that order.
 */
package com.alvedex.sportsforall.ui.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alvedex.sportsforall.ui.onboarding.fragment.OnBoardingFragment

class OnBoardingAdapter(
    private val items: List<OnBoardingItem>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return OnBoardingFragment.newInstance(item.image, item.enString, item.arString)
    }
}
