/*
 * Shows a bottom sheet listing the out-of-stock entries passed in through navigation arguments,
 * and reports a single delete-and-continue choice back to its caller as a fragment result. The
 * view binding is created in layoutResource, and the list and button are wired in onViewCreated. A
 * tap on the button sets the result and closes the sheet.
 */
package com.dranotix.android.checkout.out_of_stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.databinding.BottomSheetOutOfStockBinding
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground

/**
 * Bottom sheet dialog displaying the list of out-of-stock products
 */
class OutOfStockBottomSheetFragment : IBaseBottomSheetFragment() {

    companion object {
        /**
         * This is the request key the opening screen must listen on to hear the
         * delete-and-continue tap.
         */
        const val DELETE_CONTINUE_CLICK_RESULT = "Delete&ContinueClicked"
    }

    private val args: OutOfStockBottomSheetFragmentArgs by navArgs()
    private var _binding: BottomSheetOutOfStockBinding? = null
    /**
     * Throws if read before layoutResource has inflated the layout.
     */
    private val binding get() = requireNotNull(_binding)

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetOutOfStockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenMafLogInfo("OnCreateView")

        setTransparentDialogBackground(view)

        binding.viewOutOfStockRecycler.adapter = buildOutOfStockAdapter()
        binding.viewOutOfStockRecycler.layoutManager = LinearLayoutManager(
            /* context = */ context,
            /* orientation = */ LinearLayoutManager.VERTICAL,
            /* reverseLayout = */ false
        )

        binding.buttonOutOfStock.setOnClickListener {
            onDeleteAndContinueClicked()
        }

        binding.viewOutOfStockHeader.setTitle(getString(R.string.checkout_out_of_stock_title_text))
    }

    private fun onDeleteAndContinueClicked() {
        screenMafLogInfo("Delete&Continue clicked")

        // The result carries no data, so listeners act on the key alone.
        setFragmentResult(DELETE_CONTINUE_CLICK_RESULT, Bundle.EMPTY)
        dismiss()
    }

    private fun buildOutOfStockAdapter() = VerticalOutOfStockAdapter()
        .apply {
            // submitList takes a List, so the arguments array is converted first.
            submitList(args.entries.toList())
        }
}
