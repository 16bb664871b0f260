/*
 * Lists region entries: countries get a flag, "any region" entries get a map marker, and selected
 * rows show the checkbox view. A tap on a row is passed to onItemSelected. ListAdapter diffs each
 * submitted list with the item callback below, matching rows by entity class and ISO code and
 * rebinding a row when the two entities are not equal. Each view holder gets one click listener,
 * which reads the current list when it is clicked.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common_presentation.core.helpers.ui.getCountryFlag
import com.dranotix.android.common_presentation.utils.extensions.setSingleClickListener
import com.dranotix.android.feature_address_presentation.databinding.ItemRegionSelectionBinding
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.AnyRegionItemUiEntity
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.CountryItemUiEntity
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.RegionItemUiEntity

class RegionItemSelectionAdapter : ListAdapter<RegionItemUiEntity, RegionItemSelectionAdapter.ViewHolder>(
    RegionItemSelectionItemCallback()
) {

    var onItemSelected: ((RegionItemUiEntity) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRegionSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding).apply {
            this.binding.root.setSingleClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while the holder is being removed or
                // a layout is pending, so a tap at that moment is ignored rather than indexing the
                // list with -1.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val entity = currentList[position]
                    onItemSelected?.invoke(entity)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        val item = currentList[position]
        val isCountry = item is CountryItemUiEntity
        if (isCountry) {
            binding.textFlag.text = getCountryFlag(item.isoCode)
        }

        // Both visibilities are set on every bind because a recycled holder keeps the state of the
        // row it showed before.
        binding.textFlag.isVisible = isCountry
        binding.iconMapMarker.isVisible = item is AnyRegionItemUiEntity

        binding.textViewItem.text = item.name
        binding.viewCheckbox.isVisible = item.isSelected
    }

    class ViewHolder(val binding: ItemRegionSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    private class RegionItemSelectionItemCallback : DiffUtil.ItemCallback<RegionItemUiEntity>() {
        // Same item means same kind of region with the same ISO code.
        override fun areItemsTheSame(
            oldItem: RegionItemUiEntity,
            newItem: RegionItemUiEntity
        ): Boolean {
            // Comparing class names keeps a country and a different region kind that share an ISO
            // code from being matched as the same row.
            val oldClass = oldItem::class.simpleName
            val newClass = newItem::class.simpleName

            val oldIsoCode = oldItem.isoCode
            val newIsoCode = newItem.isoCode

            return oldClass == newClass && oldIsoCode == newIsoCode
        }

        override fun areContentsTheSame(
            oldItem: RegionItemUiEntity,
            newItem: RegionItemUiEntity
        ): Boolean = oldItem == newItem
    }
}
