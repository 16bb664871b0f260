/*
 * Shows treatments in a bottom sheet and reports which one the user taps. get keeps the list as
 * given, without copying it. onViewCreated binds the list to the adapter, then wires the header
 * close button and the row taps. Closing from the header dismisses the sheet and calls
 * dismissCallback with true. A row tap dismisses and calls didSelectCallback with the chosen
 * treatment, never dismissCallback.
 */
package com.dranotix.android.packeges.zenoti.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dranotix.android.common.domain.entities.feature.zenoti.Treatment
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.databinding.ZenotiBottomSheetFragmentTreatmentTypesBinding
import com.dranotix.android.packeges.zenoti.fragments.adapters.TreatmentTypesAdapter

class BottomSheetFragmentTreatmentTypePicker : IBaseBottomSheetFragment() {
    /**
     * The binding is nullable, so each access goes through a safe call and does nothing if the
     * view was never inflated.
     */
    private var binding: ZenotiBottomSheetFragmentTreatmentTypesBinding? = null

    private var treatmentTypes: List<Treatment>? = null
    private var treatmentTypesAdapter: TreatmentTypesAdapter? = null

    var didSelectCallback: ((Treatment) -> Unit)? = null
    var dismissCallback: ((Boolean) -> Unit)? = null

    companion object {
        fun get(items: List<Treatment>?): BottomSheetFragmentTreatmentTypePicker {
            val fragment = BottomSheetFragmentTreatmentTypePicker()
            fragment.treatmentTypes = items
            return fragment
        }
    }

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RelativeLayout? {
        binding = ZenotiBottomSheetFragmentTreatmentTypesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure RecyclerView Adapter
        configureAdapter()

        // Configure Callbacks
        configureCallbacks()
    }

    private fun configureAdapter() {
        treatmentTypesAdapter = TreatmentTypesAdapter()
        binding?.recyclerView?.adapter = treatmentTypesAdapter
        treatmentTypesAdapter?.setItems(treatmentTypes)
    }

    /**
     * The adapter has to exist before this runs, which is why configureAdapter comes first.
     * Otherwise the safe call would quietly skip setting the row callback.
     */
    private fun configureCallbacks() {
        binding?.headerView?.setDidSelectCloseCallback {
            dismiss()
            dismissCallback?.invoke(true)
        }

        treatmentTypesAdapter?.didSelectCallback = {
            dismiss()
            didSelectCallback?.invoke(it)
        }
    }
}
