/*
 * One onboarding page: a fragment whose view is just its inflated layout, with no state or
 * listeners.
 */
package com.example.health.tracker.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.health.tracker.databinding.FragmentThirdScreenBinding

/** Onboarding page of OnBoardingViewPagerFragment: its illustration and heading. */
class ThirdScreenFragment : Fragment() {
    /**
     * Inflates without attaching to container, since the fragment manager adds the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentThirdScreenBinding.inflate(layoutInflater, container, false).root
}
