/*
 * Shows a full-screen native ad page, logs an analytics event each time its view is created, and
 * forwards cross-button clicks to whatever listener is stored in the companion object. A click
 * does nothing while no listener is set.
 */
package com.example.health.tracker.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.health.tracker.databinding.FragmentFullScreenNativeAdBinding
import com.example.health.tracker.utils.analytics
import com.example.health.tracker.utils.setSafeOnClickListener

class FullScreenNativeAdFragment : Fragment() {
    companion object {
        /**
         * Shared by every instance and overwritten by the last registrant, so whoever sets it must
         * also clear it when its view goes away.
         */
        var listener: OnCrossClickListener? = null
    }

    private var _binding: FragmentFullScreenNativeAdBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFullScreenNativeAdBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().analytics("FullScreenNative")
        binding.ivCross.setSafeOnClickListener {
            listener?.onCrossClick()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnCrossClickListener {
        fun onCrossClick()
    }

}
