/*
 * Shows a list of Long quantities as rows and reports which one the user taps. Each row is bound
 * with a light grey background if it equals selectedQty and white otherwise; both colours are set
 * every time because recycled holders keep the last background. A tap publishes the quantity on
 * quantityUpdatedEvent only when it differs from selectedQty, then always publishes true on
 * dismissDialogEvent. Observers therefore see a quantity event only for a real change, and a
 * dismiss event for every tap.
 */
package com.dranotix.android.cart_common_presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.cart_common_presentation.databinding.CellQuantityItemBinding
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.bases.BaseRecyclerViewAdapter
import com.dranotix.android.common_presentation.utils.SingleLiveEvent

class QuantityAdapter(val recyclerView: RecyclerView, val selectedQty: Long) :
    BaseRecyclerViewAdapter<Long, QuantityAdapter.ViewHolder>(recyclerView) {

    private val _quantityUpdatedEvent = SingleLiveEvent<Long>()
    val quantityUpdatedEvent: LiveData<Long>
        get() = _quantityUpdatedEvent


    private val _dismissDialogEvent = SingleLiveEvent<Boolean>()
    val dismissDialogEvent: LiveData<Boolean>
        get() = _dismissDialogEvent

    override fun createViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        layoutInflater: LayoutInflater
    ): ViewHolder {
        val binding = CellQuantityItemBinding.inflate(layoutInflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int, item: Long) {
        val binding = viewHolder.binding
        val qty = item
        binding.clItem.setBackgroundColor(
            ContextCompat.getColor(
                recyclerView.context,
                if (qty == selectedQty) R.color.light_grey else R.color.white
            )
        )
        binding.clItem.setOnClickListener {
            if (qty != selectedQty) {
                // Setting the quantity before the dismiss event means observers get the new value
                // before the dialog closes.
                _quantityUpdatedEvent.value = qty
            }
            _dismissDialogEvent.value = true
        }
        binding.tvQty.text = "$qty"
    }

    class ViewHolder(val binding: CellQuantityItemBinding) : RecyclerView.ViewHolder(binding.root)

}
