/*
 * Drives a RecyclerView footer that shows a single share points component, built from the
 * SharePointsComponentView.State list given to this ListAdapter. On each bind the adapter logs the
 * state, pushes it into the view and wires the view's four actions to the callbacks passed at
 * construction. Each callback receives the adapter itself.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.checkout.databinding.ViewCartFooterItemBinding
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

/**
 * All four callbacks default to no-ops, so a caller can pass only the actions it handles.
 */
class FooterSharePointsVerticalCartAdapter(
    private val onRedeemSharePointsButtonClick: (FooterSharePointsVerticalCartAdapter) -> Unit = {},
    private val onRemoveSharePointsButtonClick: (FooterSharePointsVerticalCartAdapter) -> Unit = {},
    private val onJoinAsUserButtonClick: (FooterSharePointsVerticalCartAdapter) -> Unit = {},
    private val onJoinAsGuestButtonClick: (FooterSharePointsVerticalCartAdapter) -> Unit = {}
) : ListAdapter<SharePointsComponentView.State, FooterSharePointsVerticalCartAdapter.ViewHolder>(
    DiffUtilItemCallback()
) {

    // The binding is inflated without attaching to the parent, because RecyclerView adds the
    // holder's root itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ViewCartFooterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // Every new holder forces the component visible, whatever visibility the layout
                // declares.
                shoppingBagSharepointsComponent.visibility = View.VISIBLE
            }
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {

            // The count is fixed at one, so position is always 0 here and the first submitted
            // state is the one bound.
            val item = getItem(position)

            screenMafLogInfo(item.toString())

            shoppingBagSharepointsComponent.setState(item)
            // Each bind replaces the previous listener, and every component action forwards to its
            // matching constructor callback.
            shoppingBagSharepointsComponent.setActionListener(object :
                SharePointsComponentView.ActionListener {

                override fun onJoinForLoggedInUserClicked() {
                    onJoinAsUserButtonClick(this@FooterSharePointsVerticalCartAdapter)
                }

                override fun onJoinForGuestUserClicked() {
                    onJoinAsGuestButtonClick(this@FooterSharePointsVerticalCartAdapter)
                }

                override fun onRedeemButtonClicked() {
                    onRedeemSharePointsButtonClick(this@FooterSharePointsVerticalCartAdapter)
                }

                override fun onRemoveButtonClicked() {
                    onRemoveSharePointsButtonClick(this@FooterSharePointsVerticalCartAdapter)
                }
            })

        }
    }

    // Sends the message to mafLogInfo tagged with the Screen fingerprint.
    private fun screenMafLogInfo(message: String) {
        mafLogInfo(
            message,
            fingerprint = LogFingerprint.Screen
        )
    }

    // The footer always shows exactly one item
    override fun getItemCount() = 1

    class ViewHolder(val binding: ViewCartFooterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    class DiffUtilItemCallback() :
        DiffUtil.ItemCallback<SharePointsComponentView.State>() {
        /**
         * Item identity is full equality, so any changed state counts as a different item rather
         * than an update of the same one; areContentsTheSame simply reuses this check.
         */
        override fun areItemsTheSame(oldItem: SharePointsComponentView.State,
                newItem: SharePointsComponentView.State) = oldItem == newItem

        override fun areContentsTheSame(oldItem: SharePointsComponentView.State,
            newItem: SharePointsComponentView.State) = areItemsTheSame(oldItem, newItem)
    }

}
