/*
 * Presents one donation footer row in the cart list. The bound DonationComponentView.State is
 * pushed into the donation component of the footer layout. The component's donate and remove taps
 * are routed to the constructor lambdas. The adapter itself is passed along so the caller can
 * submit a new state to it. Submitted states are compared by equality through the ListAdapter
 * differ.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.checkout.databinding.ViewCartFooterItemBinding
import com.dranotix.android.common.donation.presentation.DonationComponentView
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

class FooterDonationVerticalCartAdapter(
    private val onDonateButtonClicked: (FooterDonationVerticalCartAdapter) -> Unit = {},
    private val onRemoveButtonClicked: (FooterDonationVerticalCartAdapter) -> Unit = {},
) : ListAdapter<DonationComponentView.State, FooterDonationVerticalCartAdapter.ViewHolder>(
    DiffUtilItemCallback(),
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewCartFooterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // The footer layout also holds the promo code component, and this adapter makes only the
        // donation component visible.
        binding.shoppingBagDonationComponent.isVisible = true
        // The listener is set once per holder at creation rather than on each bind, because it
        // depends only on this adapter and not on the item.
        binding.shoppingBagDonationComponent.setActionsListener(object : DonationComponentView.Actions() {

            override fun onDonateButtonClickedInNotDonatedState() {
                onDonateButtonClicked(this@FooterDonationVerticalCartAdapter)
            }

            override fun onRemoveButtonClickedInDonatedState() {
                onRemoveButtonClicked(this@FooterDonationVerticalCartAdapter)
            }
        })
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Item count is fixed at one, so position is always 0. A state must be submitted before
        // the row is bound, or getItem has nothing to return.
        val item = getItem(position)
        // Logs every bound state's toString under the Screen fingerprint.
        screenMafLogInfo(item.toString())
        binding.shoppingBagDonationComponent.setState(item)
    }

    private fun screenMafLogInfo(message: String) {
        mafLogInfo(message = message, fingerprint = LogFingerprint.Screen)
    }

    // The footer always holds a single item.
    override fun getItemCount(): Int = 1

    // Identity and contents both use equality, so any change to the state is treated as a replaced
    // item, while an equal state causes no rebind.
    class DiffUtilItemCallback :
        DiffUtil.ItemCallback<DonationComponentView.State>() {

        override fun areItemsTheSame(
            oldItem: DonationComponentView.State,
            newItem: DonationComponentView.State,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: DonationComponentView.State,
            newItem: DonationComponentView.State,
        ): Boolean = areItemsTheSame(oldItem, newItem)
    }

    class ViewHolder(val binding: ViewCartFooterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
