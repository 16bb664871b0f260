/*
 * RecyclerView adapter for a list of saved addresses plus an "add address" button row.
 * `getItemViewType` turns each entity into an enum ordinal, which `onCreateViewHolder` maps back
 * to pick a holder. Click listeners are attached once per holder and find their item through
 * `bindingAdapterPosition`, so they follow rebinding without being reset. `submitList` moves the
 * first selected address to the top before handing the list to `ListAdapter`'s diffing.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.common_presentation.utils.extensions.setSingleClickListener
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.databinding.ItemAddAddressButtonBinding
import com.dranotix.android.feature_address_presentation.databinding.ItemSavedAddressBinding
import com.dranotix.android.feature_address_presentation.ui.select_address.entity.SelectAddressUiEntity

internal class SelectAddressAdapter(
    private val addressSelected: (String) -> Unit,
    private val changeAddressSelected: (String) -> Unit,
    private val addNewAddress: () -> Unit,
) : ListAdapter<SelectAddressUiEntity, RecyclerView.ViewHolder>(AddressItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewTypes.values()[viewType]) {
            ViewTypes.ADDRESS ->
                AddressViewHolder(
                    ItemSavedAddressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    binding.viewAddress.setSingleClickListener {
                        // `bindingAdapterPosition` is `NO_POSITION` (-1) while the holder is
                        // unbound or its position is pending, so `getOrNull` yields null and the
                        // click is dropped. The cast relies on rows of this view type holding an
                        // `AddressUiEntity`.
                        currentList.getOrNull(bindingAdapterPosition)?.let {
                            addressSelected((it as SelectAddressUiEntity.AddressUiEntity).id)
                        }
                    }

                    // The edit area reports the same address id to the change callback rather than
                    // the selection callback.
                    binding.viewEditContainer.setSingleClickListener {
                        currentList.getOrNull(bindingAdapterPosition)?.let {
                            changeAddressSelected((it as SelectAddressUiEntity.AddressUiEntity).id)
                        }
                    }
                }
            ViewTypes.ADD_ADDRESS ->
                AddAddressViewHolder(
                    ItemAddAddressButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ).apply {
                    // This button row needs no item lookup because the callback takes no
                    // arguments.
                    binding.buttonAddAddress.setSingleClickListener {
                        addNewAddress()
                    }
                }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            // The button row has no data to bind.
            SelectAddressUiEntity.AddAddressButton -> Unit
            is SelectAddressUiEntity.AddressUiEntity -> {
                (holder as? AddressViewHolder)?.onBind(item)
            }
        }
    }

    /**
     * The `when` covers both entity kinds without an `else`, so a new kind must be given a view
     * type here.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        SelectAddressUiEntity.AddAddressButton -> ViewTypes.ADD_ADDRESS.ordinal
        is SelectAddressUiEntity.AddressUiEntity -> ViewTypes.ADDRESS.ordinal
    }

    // Moves the selected address, if any, to the top of the list.
    override fun submitList(list: List<SelectAddressUiEntity>?) {
        val finalList = mutableListOf<SelectAddressUiEntity>()

        // `indexOfFirst` returns -1 when nothing is selected, and `takeIf` turns that into null.
        val selectedAddressPos = list?.indexOfFirst {
            it is SelectAddressUiEntity.AddressUiEntity && it.isSelected
        }?.takeIf { it >= 0 }

        // A null list, or one with no selected address, is passed on unchanged.
        if (list == null || selectedAddressPos == null) {
            super.submitList(list)
        } else {
            // For example, [A, B (selected), Button] becomes [B, A, Button]; only the first
            // selected entry moves, and the rest keep their order.
            finalList.add(list[selectedAddressPos])
            list.forEachIndexed { index, selectAddressUiEntity ->
                if (selectedAddressPos != index) {
                    finalList.add(selectAddressUiEntity)
                }
            }

            super.submitList(finalList)
        }
    }

    internal class AddressViewHolder(val binding: ItemSavedAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: SelectAddressUiEntity.AddressUiEntity) {
            binding.textAddress.text = item.address
            binding.textUserName.text = item.userFullName
            binding.textUserPhone.text = item.userPhone

            // Both branches set a background, so a recycled holder never keeps the highlight from
            // a previously bound selected address.
            binding.viewAddress.background = if (item.isSelected) {
                AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.background_saved_address
                )
            } else {
                ColorDrawable(binding.root.context.getColor(R.color.white))
            }
        }
    }

    internal class AddAddressViewHolder(val binding: ItemAddAddressButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal class AddressItemCallback : DiffUtil.ItemCallback<SelectAddressUiEntity>() {
        /**
         * Two addresses count as the same item when their ids match, so a moved or edited address
         * is animated as a change, not a remove and insert. Other pairs, such as two button
         * entries, are compared by equality.
         */
        override fun areItemsTheSame(
            oldItem: SelectAddressUiEntity,
            newItem: SelectAddressUiEntity,
        ): Boolean = if (oldItem is SelectAddressUiEntity.AddressUiEntity
            && newItem is SelectAddressUiEntity.AddressUiEntity
        ) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }

        /**
         * Full equality means a change in any field, such as `isSelected`, triggers a rebind.
         */
        override fun areContentsTheSame(
            oldItem: SelectAddressUiEntity,
            newItem: SelectAddressUiEntity,
        ): Boolean = oldItem == newItem
    }

    /**
     * Only the ordinals are used, as view-type ints, so they must stay stable within one adapter's
     * lifetime.
     */
    private enum class ViewTypes {
        ADDRESS,
        ADD_ADDRESS
    }
}
