/*
 * Offers two actions for an already entered card, using a bottom sheet. Each button first
 * dismisses the sheet and then calls the matching Contract method, so the host acts after the
 * sheet has closed.
 */
package com.dranotix.android.packeges.secureCheckout.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.extensions.gone
import com.dranotix.android.common_presentation.extensions.visible
import com.dranotix.android.databinding.BottomSheetEnteredCardDetailsBinding

/**
 * When disableUseCardBtn is true, the use-another-card button is hidden. The system recreates
 * this sheet through the no-arg constructor, without the contract; a recreated sheet closes.
 */
class BottomSheetEnteredCardDetails(private val contract: Contract? = null, private var disableUseCardBtn: Boolean = false) : IBaseBottomSheetFragment() {
    /**
     * This is assigned in layoutResource, which must run before onViewCreated reads it.
     */
    lateinit var binding: BottomSheetEnteredCardDetailsBinding

    interface Contract {
        fun changePaymentMethod()
        fun newCard()
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ConstraintLayout {
        binding = BottomSheetEnteredCardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves both buttons without listeners, so nothing can fire before the
        // sheet closes.
        if (contract == null) return dismiss()

        // Both states are set explicitly, so the layout's default visibility does not matter.
        if (disableUseCardBtn) binding.buttonUseAnotherCard.gone() else binding.buttonUseAnotherCard.visible()
        binding.buttonUseAnotherCard.setClickListener {
            dismiss()
            contract.newCard()
        }
        // This follows the same order as above: dismiss first, then notify the host.
        binding.buttonChangePaymentMethod.setClickListener {
            dismiss()
            contract.changePaymentMethod()
        }
    }
}
