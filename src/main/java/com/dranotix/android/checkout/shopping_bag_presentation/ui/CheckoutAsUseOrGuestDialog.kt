/*
 * Shows a bottom sheet with three choices: continue as a guest, log in, or register. Each choice
 * forwards to the matching Contract callback and then closes the sheet. The host passes the
 * Contract in through the constructor. layoutResource creates the binding that onViewCreated later
 * wires, so inflation must come before the listeners are set.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranotix.android.checkout.databinding.BottomSheetCheckoutAsUserOrGuestBinding
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment

/**
 * The system recreates this sheet through the no-arg constructor, without the contract; a
 * recreated sheet closes, and the user opens it again.
 */
class CheckoutAsUseOrGuestDialog(private val contract: Contract? = null) : IBaseBottomSheetFragment() {

    /**
     * Assigned in layoutResource. Reading it before inflation throws.
     */
    private lateinit var binding: BottomSheetCheckoutAsUserOrGuestBinding

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BottomSheetCheckoutAsUserOrGuestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a contract the buttons would have nothing to call, so the sheet closes at once.
        // Returning here also smart-casts contract to non-null for the listeners below.
        if (contract == null) return dismiss()

        binding.buttonContinueAsAGuest.setOnClickListener {
            contract.continueAsAGuest()
            dismiss()
        }

        binding.buttonLogin.setOnClickListener {
            contract.login()
            dismiss()
        }

        binding.buttonRegister.setOnClickListener {
            contract.register()
            dismiss()
        }
    }

    interface Contract {

        fun continueAsAGuest()

        fun login()

        fun register()
    }
}
