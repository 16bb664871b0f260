/*
 * Presents one promo code footer row in the cart list, binding a PromoCodeComponentView.State into
 * the promo code component of the footer layout. Each bind registers a focus listener and an
 * action listener again. Clicks that only change the look, such as unfocused to input or error
 * back to unfocused, are handled locally with setState. Apply and remove pass the adapter and the
 * entered code to the constructor lambdas, so the caller can submit the resulting state.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.checkout.databinding.ViewCartFooterItemBinding
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

class FooterPromoCodeVerticalCartAdapter(
    internal val onApplyPromocodeButtonClick: (FooterPromoCodeVerticalCartAdapter, String) -> Unit = { _, _ -> },
    internal val onRemovePromocodeButtonClick: (FooterPromoCodeVerticalCartAdapter, String) -> Unit = { _, _ -> },
    private val onPromocodeInput: () -> Unit = {},
) : ListAdapter<PromoCodeComponentView.State, FooterPromoCodeVerticalCartAdapter.ViewHolder>(
    DiffUtilItemCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewCartFooterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The shared footer layout also holds the donation component, and only the promo code
        // component is shown here.
        binding.shoppingBagPromocodeComponent.isVisible = true
        return ViewHolder(binding)
    }

    // Item count is fixed at one, so this always binds position 0. A state must already be
    // submitted when the row is bound.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        screenMafLogInfo(item.toString())

        with(binding.shoppingBagPromocodeComponent) {
            // Gaining focus in the input field notifies the caller through onPromocodeInput.
            setInputEdittextFocusListener {
                onPromocodeInput()
            }
            setState(item)
            // The listener is set after setState and is replaced on every bind, so its callbacks
            // always refer to this adapter.
            setActionsListener(object : PromoCodeComponentView.ActionListener() {
                override fun onUnfocusedStateClicked() {
                    // This changes only the view, not the adapter's list. The list still holds the
                    // earlier state, so submitting an equal state later is seen as unchanged and
                    // does not rebind.
                    setState(PromoCodeComponentView.State.Input)
                }

                override fun onInputStateApplyButtonClicked(code: String) {
                    onApplyPromocodeButtonClick(this@FooterPromoCodeVerticalCartAdapter, code)
                }

                override fun onAppliedStateRemoveButtonClicked(code: String) {
                    onRemovePromocodeButtonClick(this@FooterPromoCodeVerticalCartAdapter, code)
                }

                override fun onErrorStateCloseIconClicked() {
                    // Closing an error returns the view to Unfocused locally, without notifying
                    // the caller.
                    setState(PromoCodeComponentView.State.Unfocused)
                }
            })
        }
    }

    private fun screenMafLogInfo(message: String) {
        mafLogInfo(message = message, fingerprint = LogFingerprint.Screen)
    }

    // The footer always holds a single item.
    override fun getItemCount(): Int = 1

    class DiffUtilItemCallback :
        DiffUtil.ItemCallback<PromoCodeComponentView.State>() {
        /**
         * Equality decides both checks, so any differing state replaces the row and an equal one
         * is skipped.
         */
        override fun areItemsTheSame(
            oldItem: PromoCodeComponentView.State,
            newItem: PromoCodeComponentView.State,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PromoCodeComponentView.State,
            newItem: PromoCodeComponentView.State,
        ): Boolean = areItemsTheSame(oldItem, newItem)
    }

    class ViewHolder(val binding: ViewCartFooterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
