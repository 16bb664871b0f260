/*
 * Shows payment methods as selectable rows and styles one of them as chosen: the row equal to the
 * preselected method, or any installments row when the preselected method is also installments.
 * Chosen rows get a check or arrow icon, a selected container and a bold name. showAsDialog turns
 * the card row into an add-new-card entry and hides the installment arrows and the
 * cash-on-delivery description. isInstallmentsVisible sets which way the arrow points. Row taps
 * and description taps go to the host through Contract, and the companion function builds the
 * short card label.
 */
package com.dranotix.android.packeges.secureCheckout.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.R
import com.dranotix.android.checkout.databinding.CellPaymentMethodBinding
import com.dranotix.android.common.domain.entities.enums.PaymentMethods
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common_presentation.bases.BaseRecyclerViewAdapter

/**
 * The display name is split on a single space.
 */
private const val CARD_NUMBER_DELIMITER = " "
/**
 * Only a split into exactly two parts is treated as a short card label; any other count keeps the
 * display name.
 */
private const val MAX_CARD_NUMBER_PARTS = 2

class PaymentMethodAdapter(
    val recyclerView: RecyclerView,
    val contract: Contract,
    private val selectedPaymentMethod: PaymentMethod?,
    private val showAsDialog: Boolean,
    private val isInstallmentsVisible: Boolean
) : BaseRecyclerViewAdapter<PaymentMethod, PaymentMethodAdapter.ViewHolder>(recyclerView = recyclerView) {

    override fun createViewHolder(viewGroup: ViewGroup, viewType: Int, layoutInflater: LayoutInflater): PaymentMethodAdapter.ViewHolder {
        // The cell is not attached to viewGroup here, because RecyclerView attaches the holder's
        // root itself.
        val binding = CellPaymentMethodBinding.inflate(layoutInflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int, item: PaymentMethod) {
        viewHolder.binding.apply {
            // The icon is set only when the item has one. In dialog mode the card type swaps in
            // the new-card drawable, but only when item.icon is non-null.
            item.icon?.let {
                val icon = if (item.type == PaymentMethods.CREDIT_OR_DEBIT_CARD && showAsDialog)
                    R.drawable.ic_new_card
                else it
                ivPaymentMethod.setBackgroundResource(icon)
            }
            // Visibility depends on item.icon, not on the drawable that was actually applied.
            ivPaymentMethod.isVisible = item.icon != null
            tvName.text = getFormattedCardShortName(viewHolder.binding.root.context , item, showAsDialog)

            // Holders are reused, so the check icon, container selection, name style and
            // description are reset before the branches below set them again.
            ivSelectedMethod.isVisible = false
            containerPaymentMethod.isSelected = false
            tvName.typeface = Typeface.create(tvName.typeface, Typeface.NORMAL)
            textPaymentMethodDescription.setOnClickListener(null)
            textPaymentMethodDescription.isVisible = false
            // Branch order matters. Exact equality is checked first. A second installments entry
            // counts as chosen when the preselected method is any installments option. Other
            // installments rows show a down arrow outside dialog mode. All other rows keep the
            // reset state.
            when {
                item == selectedPaymentMethod -> setSelectedPaymentMethod(viewHolder, item)
                item.type == PaymentMethods.INSTALLMENTS && item.type == selectedPaymentMethod?.type -> setSelectedPaymentMethod(
                    viewHolder,
                    item
                )
                item.type == PaymentMethods.INSTALLMENTS -> {
                    viewHolder.binding.apply {
                        containerPaymentMethod.isSelected = false
                        if (!showAsDialog) {
                            ivSelectedMethod.setImageResource(R.drawable.ic_arrow_down_black)
                            ivSelectedMethod.isVisible = true
                        }
                    }
                }
            }
            viewHolder.binding.apply {
                // The listener is replaced on every bind, so it always holds the item currently
                // shown in this holder.
                containerPaymentMethod.setOnClickListener {
                    contract.paymentMethodUpdates(item)
                }
            }
        }
    }

    /**
     * The type-specific branches change only the icon image or the description. The container
     * selection, visible icon and bold name after the when apply to every chosen row.
     */
    private fun setSelectedPaymentMethod(viewHolder: ViewHolder, item: PaymentMethod) {
        viewHolder.binding.run {
            when {
                // Outside dialog mode the arrow points up while installments are visible and down
                // otherwise.
                item.type == PaymentMethods.INSTALLMENTS && !showAsDialog ->
                    ivSelectedMethod.setImageResource(
                        if (isInstallmentsVisible) R.drawable.ic_arrow_up_black else R.drawable.ic_arrow_down_black
                    )
                // Outside dialog mode, a chosen cash-on-delivery row shows a description whose tap
                // opens the privacy policy through the contract.
                item.type == PaymentMethods.CASH_ON_DELIVERY && !showAsDialog -> {
                    textPaymentMethodDescription.setOnClickListener {
                        contract.navigateToPrivacyPolicy()
                    }
                    textPaymentMethodDescription.isVisible = true
                }
            }
            containerPaymentMethod.isSelected = true
            ivSelectedMethod.isVisible = true
            // BOLD is applied on top of the current typeface, which the bind step reset to NORMAL
            // beforehand.
            tvName.setTypeface(tvName.typeface, Typeface.BOLD)
        }
    }

    /**
     * The host implements this. A row tap calls paymentMethodUpdates, and a tap on the
     * cash-on-delivery description calls navigateToPrivacyPolicy.
     */
    interface Contract {
        fun paymentMethodUpdates(type: PaymentMethod)
        fun dismissDialog()
        fun navigateToPrivacyPolicy()
    }

    class ViewHolder(val binding: CellPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * For example, the name "Visa 1234" splits into ["Visa", "1234"], and the formatted string
         * receives "1234". The name "Visa" alone yields one part and is returned unchanged.
         */
        fun getFormattedCardShortName(context: Context, item: PaymentMethod, showAsDialog: Boolean) = when {
            item.type == PaymentMethods.ENTERED_CREDIT_OR_DEBIT_CARD -> {
                val parts = item.displayName.split(CARD_NUMBER_DELIMITER )
                if (parts.size == MAX_CARD_NUMBER_PARTS)
                    context.getString(R.string.order_summary_payment_method_card_number, parts.last())
                else
                    item.displayName
            }
            // In dialog mode the generic card row reads as an add-card action instead of its
            // display name.
            item.type == PaymentMethods.CREDIT_OR_DEBIT_CARD && showAsDialog -> context.getString(R.string.add_credit_or_debit_card)
            else -> item.displayName
        }
    }
}
