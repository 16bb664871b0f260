/*
 * Compound view with one tappable row for each installment option. setState decides which rows
 * show and hides the whole view when none do. Taps are forwarded as the matching
 * PayInstallmentItem to the callback given to setPayInstallmentInfoRequest, and taps made before
 * any callback is set are dropped.
 */
package com.dranotix.android.packeges.product_detail.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dranotix.android.common_presentation.utils.extensions.setSingleClickListener
import com.dranotix.android.databinding.ItemPaymentInstallmentsBinding
import com.dranotix.android.packeges.product_detail.presentation.views.PayInstallmentItem.TABBY
import com.dranotix.android.packeges.product_detail.presentation.views.PayInstallmentItem.TAMARA

class PayInstallmentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Although lazy, it is first read in init when the click listeners are attached, so the layout
     * is inflated into this view during construction.
     */
    val binding: ItemPaymentInstallmentsBinding by lazy {
        ItemPaymentInstallmentsBinding
            .inflate(LayoutInflater.from(context), this)
    }

    private var payInstallmentInfoRequest: ((PayInstallmentItem) -> Unit)? = null

    init {
        binding.containerPaymentInstallmentsTabby.setSingleClickListener {
            payInstallmentInfoRequest?.invoke(TABBY)
        }
        binding.containerPaymentInstallmentsTamara.setSingleClickListener {
            payInstallmentInfoRequest?.invoke(TAMARA)
        }
    }

    fun setPayInstallmentInfoRequest(payInstallmentInfoRequest: (PayInstallmentItem) -> Unit) {
        this.payInstallmentInfoRequest = payInstallmentInfoRequest
    }

    fun setState(state: PayInstallmentsViewState) = with(binding) {
        // Order and duplicates in items do not matter. For example, [TABBY, TABBY] shows only
        // groupTabby and keeps root visible, while an empty list hides root.
        groupTamara.isVisible = state.items.any { it == TAMARA }
        groupTabby.isVisible = state.items.any { it == TABBY }
        // Hide the whole view when no installment provider is shown
        root.isVisible = groupTabby.isVisible || groupTamara.isVisible
    }
}
