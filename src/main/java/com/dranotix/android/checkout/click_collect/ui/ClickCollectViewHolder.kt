package com.dranotix.android.checkout.click_collect.ui

import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.checkout.databinding.ViewClickCollectItemBinding
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService

/**
 * Binds one PointOfService row and reports taps to callbacks that the owner sets. A tap on the
 * select root calls the unselect callback when the row is already selected and the select callback
 * otherwise. The holder never changes its selected state on a tap, so the owner must call
 * setSelected or rebind for the row to reflect the choice. The information button calls its own
 * callback, and all callbacks are null until set, so taps before wiring do nothing.
 */
class ClickCollectViewHolder(private val binding: ViewClickCollectItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private var selectStoreListener: (() -> Unit)? = null
    private var unselectStoreListener: (() -> Unit)? = null
    private var informationStoreClickListener: (() -> Unit)? = null

    init {
        binding.rootSelectStore.setOnClickListener {
            updateStore()
        }

        binding.textInformationButton.setOnClickListener {
            informationStoreClickListener?.invoke()
        }
    }

    fun isSelected(): Boolean = binding.rootSelectStore.isSelected

    fun setSelectStoreListener(selectStoreListener: () -> Unit) {
        this.selectStoreListener = selectStoreListener
    }
    fun setUnselectStoreListener(unselectStoreListener: () -> Unit) {
        this.unselectStoreListener = unselectStoreListener
    }

    fun setInformationStoreClickListener(informationStoreClickListener: () -> Unit) {
        this.informationStoreClickListener = informationStoreClickListener
    }

    fun setSelected(selected: Boolean) {
        binding.rootSelectStore.isSelected = selected
    }

    fun onBind(item: PointOfService) {
        with (binding) {
            tvTitleStore.text = item.displayName.orEmpty()
            tvSubtitleStore.text = item.address?.formattedAddress.orEmpty()
            // A null selected flag is shown as unselected.
            rootSelectStore.isSelected = item.selected ?: false
        }
    }

    private fun updateStore() {
        if (binding.rootSelectStore.isSelected) unselectStoreListener?.invoke() else selectStoreListener?.invoke()
    }
}
