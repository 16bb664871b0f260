/*
 * Shows cart order entries as swipeable rows and turns taps on them into LiveData events that a
 * screen observes, each event carrying the tapped OrderEntry. Every list passes through
 * sortedForCheckout before ListAdapter diffs it by entry number. Each bind works out whether the
 * row is editable: the Config must allow editing and the entry must not be free. That flag gates
 * swiping, the arrows and the size and quantity taps. Stock availability picks between the
 * quantity and gift controls and the out-of-stock labels, and opening one row's swipe closes the
 * other visible rows.
 */
package com.dranotix.android.cart_common_presentation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.dranotix.android.cart_common_presentation.R
import com.dranotix.android.cart_common_presentation.databinding.ViewCartItemFullBinding
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.extensions.formattedCrossedPrice
import com.dranotix.android.common_presentation.extensions.orderEntry.sortedForCheckout
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.common_presentation.utils.extensions.context

/**
 * VerticalCartAdapter is an adapter class responsible for managing and rendering a list
 * of items in a vertically oriented cart.
 *
 * This class handles various UI interactions such as swipes, size changes, quantity updates,
 * gift options, and wishlist interactions. It also ensures that item-specific configurations
 * like editability are respected while displaying the items.
 *
 * @param config Configuration object for the adapter, defining properties like editability.
 *
 * Events exposed for interaction:
 * - [sizeClickEvent]: Triggered when a size selection option is clicked.
 * - [quantityClickEvent]: Triggered when the quantity selection option is clicked.
 * - [removeOptionClickEvent]: Triggered when the remove item option is selected.
 * - [wishlistOptionClickEvent]: Triggered when the wishlist option is clicked for a product.
 * - [itemClickEvent]: Triggered when an item gets clicked.
 * - [giftWrappingClickEvent]: Triggered when gift wrapping option is clicked for an item.
 */
class VerticalCartAdapter(
    private val config: Config
) :
    ListAdapter<OrderEntry, VerticalCartAdapter.ViewHolder>(DiffUtilItemCallback()) {

    /**
     * Each event pairs a private mutable SingleLiveEvent with a public read-only LiveData, so only
     * this adapter's click listeners can post an entry while observers can only read it.
     */
    private val _sizeClickEvent = SingleLiveEvent<OrderEntry>()
    val sizeClickEvent: LiveData<OrderEntry> get() = _sizeClickEvent

    private val _quantityClickEvent = SingleLiveEvent<OrderEntry>()
    val quantityClickEvent: LiveData<OrderEntry> get() = _quantityClickEvent

    private val _removeOptionClickEvent = SingleLiveEvent<OrderEntry>()
    val removeOptionClickEvent: LiveData<OrderEntry> get() = _removeOptionClickEvent

    private val _wishlishOptionClickEvent = SingleLiveEvent<OrderEntry>()
    val wishlistOptionClickEvent: LiveData<OrderEntry> get() = _wishlishOptionClickEvent

    private val _itemClickEvent = SingleLiveEvent<OrderEntry>()
    val itemClickEvent: LiveData<OrderEntry> get() = _itemClickEvent

    private val _giftWrappingClickEvent = SingleLiveEvent<OrderEntry>()
    val giftWrappingClickEvent: LiveData<OrderEntry> get() = _giftWrappingClickEvent

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself when it lays it
        // out.
        val binding = ViewCartItemFullBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One swipe listener a holder: a bind would add another each time the row is reused.
        return ViewHolder(binding).also { holder ->
            binding.cartItem.addSwipeListener(object : SimpleSwipeListener() {
                // The listener captures the holder, not an item or position, so it still refers to
                // the right row after the holder is rebound to another entry.
                override fun onStartOpen(layout: SwipeLayout) {
                    onCartItemStartOpen(holder)
                }
            })
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        // Computed once per bind and captured by the click lambdas below, so a row keeps this
        // editability until it is bound again.
        val isEditable = isEditable(item, config)

        binding.cartItem.isSwipeEnabled = isEditable
        binding.cartItemContentBrandTitleText.text = item.product.getBrandName()
        binding.cartItemContentProductTitleText.text = item.product.name?.toCamelCase()
        binding.cartItemContentColorText.text = getColorAsString(item.product)
        binding.cartItemContentSizeValueText.text = getSizeAsString(item.product)
        binding.imageCartItemContentSizeDownArrow.visibility = if (isEditable) View.VISIBLE else View.GONE
        // The listener is set even when the row is not editable; the captured flag makes the tap
        // do nothing, e.g. for a free entry.
        binding.cartItemContentSizeContainer.setOnClickListener {
            if (isEditable) {
                _sizeClickEvent.value = item
            }
        }

        // Without a crossed price, the total goes in the default text and the discount text is
        // hidden. With one, the total goes in the discount text and the crossed price in the
        // default text.
        if (item.product.crossedPrice == null) {
            binding.cartItemContentDefaultPriceText.text = item.totalPrice.formattedValue
            binding.cartItemContentDiscountPriceText.isVisible = false
        } else {
            binding.cartItemContentDiscountPriceText.text = item.totalPrice.formattedValue
            binding.cartItemContentDiscountPriceText.isVisible = !isFreeProduct(item)
            binding.cartItemContentDefaultPriceText.text = item.product.crossedPrice?.formattedCrossedPrice
        }
        binding.cartItemContentDefaultPriceText.isVisible = !isFreeProduct(item)

        binding.cartItemContentProductContainer.setOnClickListener { _itemClickEvent.value = item }

        // A new ImageHelper is built on every bind, using the application context. If loading
        // throws, it shows a null image instead and prints the stack trace.
        ImageHelper(holder.context.applicationContext)
            .setImageView(binding.cartItemContentProductImage).apply {
                try {
                    displayImage(item.product.thumbnailImageUrl)
                } catch (exception: Exception) {
                    displayImage(null)
                    exception.printStackTrace()
                }
            }

        binding.cartItemOptionRemoveView.setOnClickListener {
            _removeOptionClickEvent.value = item
        }
        // A recycled row may still show the heart another item's tap turned active.
        binding.cartItemOptionFavoriteIcon.setImageResource(R.drawable.ic_wishlist_heart_inactive)
        // The heart turns active at once on tap, before the event is posted; nothing here turns it
        // back except the reset on the next bind.
        binding.cartItemOptionFavoriteView.setOnClickListener {
            binding.cartItemOptionFavoriteIcon.setImageResource(R.drawable.ic_wishlist_heart_active)
            _wishlishOptionClickEvent.value = item
        }

        // A null stock counts as out of stock. Both branches set the visibility of every quantity,
        // gift and out-of-stock view, so a recycled row never keeps the other state's views.
        if (item.product.stock?.isAvailable() == true) {
            onBindViewHolderItemAvailable(binding, item)
        } else {
            onBindViewHolderItemOutOfStock(binding)
        }
    }

    override fun submitList(list: MutableList<OrderEntry>?) {
        // Sorting happens here, so getItem positions follow the checkout order rather than the
        // order the caller passed.
        super.submitList(list.sortedForCheckout())
    }

    private fun onBindViewHolderItemAvailable(binding: ViewCartItemFullBinding, item: OrderEntry) {
        // Same inputs as in onBindViewHolder, so this gives the same flag the caller computed.
        val isEditable = isEditable(item, config)

        binding.cartItemContentQuantityContainer.visibility = View.VISIBLE
        binding.cartItemContentQuantityValueText.text = item.quantity.toString()
        binding.imageCartItemContentQuantityDownArrow.visibility = if (isEditable) View.VISIBLE else View.GONE
        binding.cartItemContentQuantityContainer.setOnClickListener {
            if (isEditable) {
                _quantityClickEvent.value = item
            }
        }

        // Gift and editable shows the checked box. Not gift and editable shows the unchecked one.
        // Not editable hides both, whatever isGiftPackage is.
        binding.cartItemContentGiftContainerChecked.visibility = if (item.isGiftPackage && isEditable) View.VISIBLE else View.GONE
        binding.cartItemContentGiftContainerUnchecked.visibility = if (item.isGiftPackage || !isEditable) View.GONE else View.VISIBLE
        // Both boxes post the same entry, so the event does not say which box was tapped.
        binding.cartItemContentGiftContainerChecked.setOnClickListener { _giftWrappingClickEvent.value = item }
        binding.cartItemContentGiftContainerUnchecked.setOnClickListener { _giftWrappingClickEvent.value = item }

        binding.cartItemContentOutOfStockText.visibility = View.GONE
        binding.cartItemContentOutOfStockChip.visibility = View.GONE
    }

    private fun onBindViewHolderItemOutOfStock(binding: ViewCartItemFullBinding) {
        // Hidden views take no taps, so the quantity and gift listeners left over from an earlier
        // available bind cannot fire.
        binding.cartItemContentQuantityContainer.visibility = View.GONE
        binding.cartItemContentGiftContainerChecked.visibility = View.GONE
        binding.cartItemContentGiftContainerUnchecked.visibility = View.GONE

        binding.cartItemContentOutOfStockText.visibility = View.VISIBLE
        binding.cartItemContentOutOfStockChip.visibility = View.VISIBLE
    }

    // Closes every other visible swiped item when one starts opening
    private fun onCartItemStartOpen(holder: ViewHolder) {
        // The cast assumes the row's view is attached directly to a RecyclerView. Only children
        // the layout manager currently holds are visited, so rows scrolled off screen are not
        // closed.
        val recyclerView = holder.itemView.parent as RecyclerView
        val layoutManager = recyclerView.layoutManager ?: return
        for (index in 0 until layoutManager.childCount) {
            val view = layoutManager.getChildAt(index) ?: continue
            if (view !== holder.itemView) {
                if (view is SwipeLayout) {
                    // bind rebuilds a binding over the other row's view just to reach its cartItem
                    // swipe layout.
                    ViewCartItemFullBinding.bind(view).cartItem.close(true)
                }
            }
        }
    }

    private fun getColorAsString(product: Product): String {
        // Reads only the first base option's selected color; a null anywhere in the chain gives an
        // empty string.
        return product.baseOptions?.firstOrNull()?.selected?.colorVariantOptionQualifier?.value.orEmpty()
    }

    private fun getSizeAsString(product: Product): String {
        return product.baseOptions?.firstOrNull()?.selected?.sizeVariantOptionQualifier?.value.orEmpty()
    }

    private fun isEditable(orderEntry: OrderEntry, config: Config): Boolean {
        // Config.isEditable of false makes every row read-only; true still leaves free entries
        // read-only.
        return config.isEditable && !isFreeProduct(orderEntry)
    }

    private fun isFreeProduct(orderEntry: OrderEntry): Boolean {
        // Free means a base price of exactly 0.0 and a crossed price that is missing or 0.0. For
        // example, base 0.0 with no crossed price is free, but base 0.0 with a crossed price of
        // 49.99 is not.
        return orderEntry.basePrice.value == 0.0 && (orderEntry.product.crossedPrice?.value ?: 0.0) == 0.0
    }

    // View holder
    class ViewHolder(val binding: ViewCartItemFullBinding) : RecyclerView.ViewHolder(binding.root)

    // DiffUtil
    class DiffUtilItemCallback : DiffUtil.ItemCallback<OrderEntry>() {

        override fun areItemsTheSame(oldItem: OrderEntry, newItem: OrderEntry): Boolean {
            // Rows are matched by entryNumber, so two entries with the same number are treated as
            // one row that moved or changed.
            return oldItem.entryNumber == newItem.entryNumber
        }

        override fun areContentsTheSame(oldItem: OrderEntry, newItem: OrderEntry): Boolean {
            // Any difference that equals sees makes DiffUtil rebind the row, which resets its
            // listeners and the wishlist heart.
            return oldItem == newItem
        }
    }

    // Configuration
    data class Config(
        val isEditable: Boolean = false
    )
}
