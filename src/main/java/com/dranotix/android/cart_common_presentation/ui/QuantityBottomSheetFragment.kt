/*
 * Bottom sheet that lets the user pick a quantity from 1 to maxQuantity on a number picker and
 * hands the choice back to the caller as a fragment result. Its navigation arguments supply the
 * upper limit, the starting value and an order entry number to echo back. The view binding exists
 * only between layoutResource and onDestroyView, and the view setup runs only if inflation
 * produced it. On Done, the picked value and the entry number go into a Bundle under the
 * companion's keys, the result is posted under QuantitySelectionResult, and the sheet closes.
 */
package com.dranotix.android.cart_common_presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.dranotix.android.cart_common_presentation.R
import com.dranotix.android.cart_common_presentation.databinding.BottomSheetQuantityBinding
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import kotlin.math.min

class QuantityBottomSheetFragment : IBaseBottomSheetFragment() {
    private var binding: BottomSheetQuantityBinding? = null
    private val args: QuantityBottomSheetFragmentArgs by navArgs()

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = BottomSheetQuantityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setTransparentDialogBackground()
        // If layoutResource did not produce a binding, the method returns with nothing wired, so
        // the picker and Done button stay inert.
        val currentBinding = binding ?: return
        onViewCreated(currentBinding)
    }

    private fun onViewCreated(currentBinding: BottomSheetQuantityBinding) {
        mafLogInfo("OnViewCreated($args)", fingerprint = LogFingerprint.Screen)
        with(currentBinding) {
            headerQuantityNumber.setTitle(getString(R.string.checkout_quantity_title_text))

            // Label at index i is i + 1, matching minValue 1, so with maxQuantity 5 the picker
            // shows "1" to "5" and its value equals the label shown.
            val quantityLabels = Array(args.maxQuantity.toInt()) { (it + 1).toString() }
            with(quantityNumberPicker) {
                minValue = 1
                maxValue = args.maxQuantity.toInt()
                wrapSelectorWheel = false
                displayedValues = quantityLabels
                // The start value is clamped to the limit: currentQuantity 7 with maxQuantity 5
                // starts the picker at 5.
                value = min(args.currentQuantity, args.maxQuantity).toInt()
            }

            quantityDoneButton.setOnClickListener { onQuantityDoneButtonClick(currentBinding) }
        }
    }

    override fun onDestroyView() {
        // Clearing the binding before the parent's teardown stops this fragment from holding the
        // destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    /**
     * Callers listening for the result must read it with these same request and bundle keys.
     */
    companion object {
        const val QuantitySelectionArgument = "QuantitySelectionArgument"
        const val OrderEntryNumberArgument = "OrderEntryNumberArgument"
        const val QuantitySelectionResult = "QuantitySelectionResult"
    }

    private fun onQuantityDoneButtonClick(currentBinding: BottomSheetQuantityBinding) {
        // The picker value is the quantity itself, since values run from 1 and match their labels.
        val newQuantity = currentBinding.quantityNumberPicker.value
        mafLogInfo("New quantity selected: $newQuantity", fingerprint = LogFingerprint.Screen)
        val result = Bundle().apply {
            putLong(QuantitySelectionArgument, newQuantity.toLong())
            // The order entry number is passed back unchanged so the listener knows which entry
            // the new quantity belongs to.
            putInt(OrderEntryNumberArgument, args.orderEntryNumber)
        }
        // The result is posted before dismiss so it is set by the time the sheet goes away.
        setFragmentResult(QuantitySelectionResult, result)
        dismiss()
    }
}
