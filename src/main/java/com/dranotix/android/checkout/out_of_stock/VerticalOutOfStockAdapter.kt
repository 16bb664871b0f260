/*
 * Shows a list of out-of-stock order entries as read-only cart item rows. ListAdapter compares
 * each new list with the old one through DiffUtilItemCallback and rebinds only the rows that
 * changed. Each row is set up once as read-only when it is inflated. After that, onBindViewHolder
 * fills in the text, prices and image from the entry at that position.
 */
package com.dranotix.android.checkout.out_of_stock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.cart_common_presentation.databinding.ViewCartItemFullBinding
import com.dranotix.android.checkout.out_of_stock.domain.OutOfStockEntryUi
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.extensions.formattedCrossedPrice
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.extensions.context

class VerticalOutOfStockAdapter :
    ListAdapter<OutOfStockEntryUi, VerticalOutOfStockAdapter.ViewHolder>(DiffUtilItemCallback()) {

    /**
     * A row keeps its identity while its entryNumber stays the same. Its contents are compared
     * with data class equality, so a change in any field, including product or either price,
     * causes a rebind.
     */
    class DiffUtilItemCallback : DiffUtil.ItemCallback<OutOfStockEntryUi>() {
        override fun areItemsTheSame(
            oldItem: OutOfStockEntryUi,
            newItem: OutOfStockEntryUi
        ): Boolean {
            return oldItem.entryNumber == newItem.entryNumber
        }

        override fun areContentsTheSame(
            oldItem: OutOfStockEntryUi,
            newItem: OutOfStockEntryUi
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(
        val binding: ViewCartItemFullBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * These visibility and swipe settings are made only here and never in onBindViewHolder.
     * Because of that, they stay in place when a holder is recycled for another entry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ViewCartItemFullBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                cartItem.isSwipeEnabled = false
                cartItemContentQuantityContainer.isVisible = false
                cartItemContentGiftContainerChecked.isVisible = false
                cartItemContentGiftContainerUnchecked.isVisible = false
                cartItemContentOutOfStockText.isVisible = true
                imageCartItemContentSizeDownArrow.isVisible = false
                cartItemContentOutOfStockChip.isVisible = true
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The brand, title, colour and size are set on every bind, so a recycled holder never
            // shows values from the entry it showed before.
            val cartItem = getItem(position)
            cartItemContentBrandTitleText.text = cartItem.product.getBrandName()
            cartItemContentProductTitleText.text = cartItem.product.name?.toCamelCase()
            cartItemContentColorText.text = getColorAsString(cartItem.product)
            cartItemContentSizeValueText.text = getSizeAsString(cartItem.product)
            // With no crossed price, the base price goes in the default slot and the discount text
            // is hidden. With a crossed price, the base price moves to the discount slot and the
            // crossed price takes the default slot. Both branches set the discount visibility
            // because holders are reused.
            if (cartItem.product.crossedPrice == null) {
                cartItemContentDefaultPriceText.text = cartItem.basePrice.formattedValue
                cartItemContentDiscountPriceText.isVisible = false
            } else {
                cartItemContentDiscountPriceText.text = cartItem.basePrice.formattedValue
                cartItemContentDiscountPriceText.isVisible = true
                cartItemContentDefaultPriceText.text =
                    cartItem.product.crossedPrice?.formattedCrossedPrice
            }

            ImageHelper(holder.context.applicationContext)
                .setImageView(cartItemContentProductImage)
                .let {
                    // If displayImage throws for the product's cart icon URL, it is called again
                    // with null and the stack trace is printed. The exception is not passed on to
                    // RecyclerView.
                    try {
                        it.displayImage(cartItem.product.getCartIconImageUrl())
                    } catch (e: Exception) {
                        it.displayImage(null)
                        e.printStackTrace()
                    }
                }
        }
    }

    /**
     * Only the first base option's selected qualifier is read. A null at any step, or an empty
     * option list, gives an empty string.
     */
    private fun getColorAsString(product: Product?): String {
        return product?.baseOptions?.firstOrNull()?.selected?.colorVariantOptionQualifier?.value.orEmpty()
    }

    private fun getSizeAsString(product: Product?): String {
        return product?.baseOptions?.firstOrNull()?.selected?.sizeVariantOptionQualifier?.value.orEmpty()
    }
}
