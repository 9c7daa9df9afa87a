/*
 * A single onboarding page that only inflates its layout and returns the root.
 */
package com.example.health.tracker.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.health.tracker.databinding.FragmentSecondScreenBinding

/** Onboarding page of OnBoardingViewPagerFragment: its illustration and heading. */
class SecondScreenFragment : Fragment() {
    /**
     * false is required here: the fragment manager attaches the returned root, and attaching it
     * twice would fail.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSecondScreenBinding.inflate(layoutInflater, container, false).root
}
