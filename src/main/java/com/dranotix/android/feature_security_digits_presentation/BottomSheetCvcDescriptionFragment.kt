/*
 * Bottom sheet that inflates a fixed CVC description layout through view binding and adds no
 * behaviour of its own.
 */
package com.dranotix.android.feature_security_digits_presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dranotix.android.common_presentation.bases.BaseBottomSheetFragment
import com.dranotix.android.feature_security_digits_presentation.databinding.FragmentBottomSheetCvcDescriptionBinding

class BottomSheetCvcDescriptionFragment : BaseBottomSheetFragment() {
    private var _binding: FragmentBottomSheetCvcDescriptionBinding? = null
    /**
     * Throws if read before layoutResource inflates the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentBottomSheetCvcDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be freed while the fragment instance lives
        // on.
        _binding = null
    }
}
