/*
 * Lists the acceptable payment methods in a bottom sheet through PaymentMethodAdapter. The sheet
 * itself is the adapter's contract, and it relays tapped methods and privacy-policy taps to its
 * own Contract. getInstance stores the selection, the list and the contract on fields.
 * showAsDialog and isInstallmentsVisible are read only in onViewCreated, so they must be set
 * before the sheet's view is created. Choosing a method does not close the sheet; only
 * dismissDialog does.
 */
package com.dranotix.android.packeges.secureCheckout.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common_presentation.bases.DividerItemDecoration
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.databinding.BottomSheetSelectPaymentMethodBinding
import com.dranotix.android.packeges.secureCheckout.adapters.PaymentMethodAdapter

class SelectPaymentMethodBottomSheet : IBaseBottomSheetFragment(), PaymentMethodAdapter.Contract {
    private var _binding: BottomSheetSelectPaymentMethodBinding? = null
    /**
     * requireNotNull throws if this is accessed before layoutResource or after onDestroyView.
     */
    private val binding: BottomSheetSelectPaymentMethodBinding get() = requireNotNull(_binding)
    private var listOfAcceptablePaymentMethods: List<PaymentMethod>? = null
    /**
     * This is read only when the adapter is built, so later changes do not restyle rows already
     * shown.
     */
    var selectedPaymentMethod: PaymentMethod? = null
    private var contract: Contract? = null
    /**
     * Defaults to dialog styling. When false, the sheet uses the inline look and the "payment
     * method" title.
     */
    var showAsDialog = true
    var isInstallmentsVisible: Boolean = true

    companion object {
        fun getInstance(
            selectedPaymentMethod: PaymentMethod,
            listOfAcceptablePaymentMethods: List<PaymentMethod>,
            contract: Contract
        ): SelectPaymentMethodBottomSheet {
            val fragment = SelectPaymentMethodBottomSheet()
            // Data is stored on fields, not in fragment arguments, so a recreated sheet has none.
            fragment.setData(selectedPaymentMethod, listOfAcceptablePaymentMethods, contract)
            return fragment
        }
    }

    private fun setData(
        selectedPaymentMethod: PaymentMethod,
        listOfAcceptablePaymentMethods: List<PaymentMethod>,
        contract: Contract
    ) {
        this.selectedPaymentMethod = selectedPaymentMethod
        this.listOfAcceptablePaymentMethods = listOfAcceptablePaymentMethods
        this.contract = contract
    }

    interface Contract {
        fun paymentWaySelected(paymentMethod: PaymentMethod)
        fun navigateToPrivacyPolicy()
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ConstraintLayout {
        _binding = BottomSheetSelectPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system recreates the sheet without its list, selection and contract; it closes, and
        // the page shows or opens a new one.
        if (contract == null) return dismiss()

        // In dialog mode the default dialog background becomes transparent, and the container
        // draws its own sheet background and drag indicator.
        if (showAsDialog) {
            setTransparentDialogBackground(view)
            binding.constraintSelectPaymentMethodContainer.setBackgroundResource(R.drawable.bottom_sheet_background)
            binding.imageSelectPaymentMethodIndicator.isVisible = true
        }

        binding.recycleSelectPaymentMethods.apply {
            // Passing this sheet as the contract routes row and description taps through the
            // overrides below.
            val adapter = PaymentMethodAdapter(
                this,
                this@SelectPaymentMethodBottomSheet,
                selectedPaymentMethod,
                showAsDialog,
                isInstallmentsVisible
            )
            // A null list leaves the adapter empty, but refresh still runs.
            listOfAcceptablePaymentMethods?.let {
                adapter.addAll(it)
            }
            adapter.refresh()
            addItemDecoration(DividerItemDecoration(0, 0))
        }

        binding.textSelectPaymentMethodTitle.text =
            if (showAsDialog) getString(R.string.payment_options) else getString(R.string.payment_method)
    }

    /**
     * The sheet closes only through this method or through the contract check in onViewCreated.
     */
    override fun dismissDialog() {
        dismiss()
    }

    /**
     * The selection is forwarded without dismissing; the host decides whether to close or reopen
     * the sheet.
     */
    override fun paymentMethodUpdates(type: PaymentMethod) {
        contract?.paymentWaySelected(type)
    }

    override fun navigateToPrivacyPolicy() {
        contract?.navigateToPrivacyPolicy()
    }

    override fun onDestroyView() {
        // Clearing the contract means later callbacks are ignored by the safe calls. A view
        // recreated on this same instance also dismisses itself at the contract check.
        contract = null
        _binding = null
        super.onDestroyView()
    }
}
