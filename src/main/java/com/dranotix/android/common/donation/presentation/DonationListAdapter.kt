/*
 * Shows a list of donation items, each row with plus and minus buttons that change a per-item
 * count held in the adapter's own map rather than in the items. Binding a row reads its count back
 * from that map, because a recycled holder may have shown another item. Clicks update the map,
 * update the clicked row's views directly without notifying the adapter, then pass a ChangeResults
 * built from the map to the listener. The tint selector set when a holder is created greys the
 * minus button whenever it is disabled at a zero count.
 */
package com.dranotix.android.common.donation.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.donation.presentation.databinding.ViewDonationItemBinding
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.common_presentation.utils.extensions.context
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

@Suppress("MemberVisibilityCanBePrivate")
class DonationListAdapter(
    private val onChangeListener: (DonationListAdapter.ChangeResults) -> Unit = {},
) : ListAdapter<DonationListAdapter.Item, DonationListAdapter.ViewHolder>(DonationListAdapter.DonationItemDiffUtil()) {

    /**
     * [Item] to [Int] (amount)
     */
    private var donationAmountMap: MutableMap<Item, Int> = mutableMapOf()

    // Built on each read around the count map, so its total reflects every click made so far.
    // Before any click the map is empty and the total is 0.0.
    val currentChangeResults: ChangeResults
        get() = ChangeResults(donationAmountMap)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder = ViewDonationItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ).run {
        // The tint depends only on the context, so it is set once per holder and not on every
        // bind.
        ViewHolder(this).also(::onViewHolderCreated)
    }

    private fun onViewHolderCreated(holder: ViewHolder) {
        with(holder.binding) {
            imageDonationItemMinus.imageTintList = getItemTintColorSelector(holder.context)
            imageDonationItemPlus.imageTintList = getItemTintColorSelector(holder.context)
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        with(holder.binding) {
            val item = getItem(position)
            // Logs every bind with the Screen fingerprint, including rebinds caused by scrolling.
            screenMafLogInfo("OnBindViewHolder($position): $item")

            // Show top separator only if this is the first item on the list
            viewDonationSeparatorTop.isVisible = position == 0

            // Restore this item's counter state, since the holder may have shown another item
            val count = donationAmountMap[item] ?: 0
            textDonationItemCounter.text = count.toString()
            textDonationItemCounter.visibility = if (count > 0) View.VISIBLE else View.GONE
            imageDonationItemMinus.isEnabled = count > 0 // Disabled at zero

            textDonationItemContent.text = holder.context.getString(
                R.string.donation_sheet_item_text,
                item.currency,
                item.amount.formatMoney(),
            )

            // Both listeners are replaced on every bind so they capture the item now shown in this
            // holder. The binding is passed in so a click updates only this row's views.
            imageDonationItemPlus.setOnClickListener {
                onItemPlusClickListener(binding = this, item = item)
            }

            imageDonationItemMinus.setOnClickListener {
                onItemMinusClickListener(binding = this, item = item)
            }
        }
    }

    private fun onItemPlusClickListener(
        binding: ViewDonationItemBinding,
        item: Item,
    ) = binding.run {
        // Increase item's donation count
        donationAmountMap[item] = donationAmountMap[item]?.plus(1) ?: 1
        // A missing key starts at 1, so the first click gives 1, and a count of 2 becomes 3.
        textDonationItemCounter.text = donationAmountMap[item].toString() // Show new item count

        // Show donation counter
        textDonationItemCounter.visibility = View.VISIBLE
        imageDonationItemMinus.isEnabled = true // Enable minus image button

        // [onChangeListener] handler
        onChangeListener.invoke(ChangeResults(donationAmountMap))
    }

    private fun onItemMinusClickListener(
        binding: ViewDonationItemBinding,
        item: Item,
    ) = binding.run {
        // Can't decrease amount below zero
        if ((donationAmountMap[item] ?: 0) <= 0) return@run

        // Decrease item's donation count
        donationAmountMap[item] = donationAmountMap[item]!! - 1
        // The guard above returns unless the key holds at least 1, so this subtraction never goes
        // below zero. A count that reaches 0 stays in the map and adds nothing to the total. For
        // example, 1 becomes 0, which hides the counter and disables minus.
        textDonationItemCounter.text = donationAmountMap[item].toString() // Show new item count

        // Show or hide donation counter
        textDonationItemCounter.visibility =
            if ((donationAmountMap[item] ?: 0) > 0) View.VISIBLE else View.GONE
        imageDonationItemMinus.isEnabled = (donationAmountMap[item] ?: 0) > 0 // Disable minus image button at zero

        // [onChangeListener] handler
        onChangeListener.invoke(ChangeResults(donationAmountMap))
    }

    // ColorStateList uses the first state set that matches, so the enabled entry comes first.
    // Enabled icons are black and disabled ones use the 50% alpha black.
    private fun getItemTintColorSelector(context: Context): ColorStateList = ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
        ),
        intArrayOf(
            ContextCompat.getColor(context, R.color.black),
            ContextCompat.getColor(context, R.color.black_alpha_50),
        ),
    )

    // Used as the count map key, and data class equality covers code, currency and amount. Two
    // items with equal fields therefore share one count.
    data class Item(
        val code: String,
        val currency: String,
        val amount: Float,
    )

    data class ChangeResults(val result: Map<Item, Int>) {
        // Sum of amount times count, e.g. {5.0 x 2, 10.0 x 1} gives 20.0. An empty map, which
        // is the case before any plus click, gives 0.0.
        val total: Float
            get() = result.entries
                .map { entry -> entry.key.amount * entry.value }
                .fold(0f) { acc, next -> acc + next }
    }

    class ViewHolder(val binding: ViewDonationItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DonationItemDiffUtil : DiffUtil.ItemCallback<Item>() {
        /**
         * Identity is full data class equality, so a change to any field makes DiffUtil treat the
         * row as a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item,
        ): Boolean = oldItem.amount == newItem.amount
    }

    // Sends the message to mafLogInfo tagged with LogFingerprint.Screen.
    private fun screenMafLogInfo(message: String) = mafLogInfo(message, fingerprint = LogFingerprint.Screen)
}
