/*
 * Routes the promo code view's clicks. Unfocused and error-close clicks only switch the view's own
 * state, while apply and remove clicks call voucher methods on the fragment's view model.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common_presentation.utils.hideKeyboard
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView

/**
 * Listener for promo code component actions.
 */
internal class PromoCodeActionListener(
    private val view: PromoCodeComponentView,
    private val fragment: ShippingAndPaymentMethodFragment
) : PromoCodeComponentView.ActionListener() {
    override fun onUnfocusedStateClicked() {
        view.setState(PromoCodeComponentView.State.Input)
    }

    override fun onInputStateApplyButtonClicked(code: String) {
        // Hides the keyboard from the fragment's root view before the voucher request is sent.
        fragment.binding.root.hideKeyboard()
        fragment.viewModel.applyCartVoucher(code)
    }

    override fun onAppliedStateRemoveButtonClicked(code: String) {
        fragment.viewModel.deleteCartVoucher(code)
    }

    override fun onErrorStateCloseIconClicked() {
        // Closing an error returns the view to Unfocused, not to Input.
        view.setState(PromoCodeComponentView.State.Unfocused)
    }
}
