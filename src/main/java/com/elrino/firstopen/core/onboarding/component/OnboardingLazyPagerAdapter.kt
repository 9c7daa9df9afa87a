package com.elrino.firstopen.core.onboarding.component

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.launch

/**
 * Shows the onboarding pages in a ViewPager and tells each page when it is selected and left; the
 * first page is selected once [lifecycleOwner] (the screen) is resumed.
 */
@Suppress("DEPRECATION")
class OnboardingLazyPagerAdapter<T : OnboardingFragmentLazyPager>(
    fragmentManager: FragmentManager,
    val pages: List<OnboardingViewPagerItem<T>>,
    private val lifecycleOwner: LifecycleOwner,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var current = 0

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].fragment

    /** The position of the first page whose fragment matches, or null. */
    fun indexOf(predicate: (T) -> Boolean): Int? =
        pages.indexOfFirst { predicate(it.fragment) }.takeIf { it >= 0 }

    fun attachWithViewPager(viewPager: ViewPager) {
        viewPager.adapter = this
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                pages[current].fragment.unselect()
                current = position
                pages[position].fragment.select()
            }
        })
        current = viewPager.currentItem
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.withResumed { pages[current].fragment.select() }
        }
    }
}
