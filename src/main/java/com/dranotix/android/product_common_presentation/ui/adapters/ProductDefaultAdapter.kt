/*
 * Binds Product items into fixed-size horizontal carousel cards showing brand, name, a price row,
 * a thumbnail and a wishlist heart. Callers set listeners, visibility flags, margins and sizes
 * through the setters, and bindView reads that shared state each time it binds a row. Tapping the
 * heart calls the registered listener, then flips the item's inWishlist flag and icon locally.
 * markProductInWishList syncs a product from outside by its code and refreshes the whole list.
 * Margins depend on position, so the first and last cards get edge margins while inner cards get a
 * gap on their right.
 */
package com.dranotix.android.product_common_presentation.ui.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.common_presentation.extensions.formattedCrossedPrice
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.calculatePercentWidth
import com.dranotix.android.product_common_presentation.R
import com.dranotix.android.product_common_presentation.databinding.ItemLinearHorizontalProductBinding
import com.dranotix.android.product_common_presentation.delegates.WishlistAdapterDelegate

/**
 * Passed to calculatePercentWidth to derive the default card width.
 */
private const val WIDTH_PERCENT = 39.7

/**
 * Height-to-width ratio of a card, e.g. a 400 px wide card is 650 px tall.
 */
const val ITEM_RELATIVE_HEIGHT = 1.625f

class ProductDefaultAdapter :
    BaseAdapter<Product, ProductDefaultAdapter.ViewHolder>(),
    WishlistAdapterDelegate {

    class ViewHolder(var binding: ItemLinearHorizontalProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var addToWhishlistListener: ((product: Product) -> Unit)? = null
    private var removeFromWhishlistListener: ((product: Product) -> Unit)? = null
    private var onProductClickListener: ((product: Product) -> Unit)? = null
    /**
     * Null means inner cards get no right margin.
     */
    private var betweenLeftMargin: Int? = null
    /**
     * Null means edge margins fall back to the product_carousel_left_margin dimension.
     */
    private var edgeLeftMargin: Int? = null

    /**
     * Height below is derived from this once, at construction; setProductWidth later leaves
     * productHeight unchanged.
     */
    private var productWidth: Double = calculatePercentWidth(WIDTH_PERCENT).toDouble()
    private var productHeight: Double = productWidth * ITEM_RELATIVE_HEIGHT

    private var wishlistIconVisible = true
    private var descriptionVisible = true

    override fun setAddToWhishlistListener(addToWhishlistListener: (product: Product) -> Unit) {
        this.addToWhishlistListener = addToWhishlistListener
    }

    override fun setRemoveFromWhishlistListener(removeFromWhishlistListener: (product: Product) -> Unit) {
        this.removeFromWhishlistListener = removeFromWhishlistListener
    }

    override fun setOnProductClickListener(onProductClickListener: (product: Product) -> Unit) {
        this.onProductClickListener = onProductClickListener
    }

    /**
     * The flags and margins set here are only read in bindView, so they affect rows bound after
     * the call; no refresh is triggered.
     */
    fun setWishlistIconVisible(value: Boolean) {
        wishlistIconVisible = value
    }

    fun setDescriptionVisible(value: Boolean) {
        descriptionVisible = value
    }

    fun setEdgeLeftMargin(edgeLeftMargin: Int?) {
        this.edgeLeftMargin = edgeLeftMargin
    }

    fun setBetweenLeftMargin(betweenLeftMargin: Int?) {
        this.betweenLeftMargin = betweenLeftMargin
    }

    fun setProductWidth(width: Double) {
        productWidth = width
    }

    fun setProductHeight(height: Double) {
        productHeight = height
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder =
        ViewHolder(ItemLinearHorizontalProductBinding.inflate(inflater, parent, false))

    override fun bindView(holder: ViewHolder, position: Int, item: Product) {
        with(holder.binding) {
            setProductMargin(holder, position)
            // Fresh params replace the old ones on every bind, and the Double sizes truncate to
            // pixels, e.g. 400.9 becomes 400.
            viewImageBackground.layoutParams = ConstraintLayout.LayoutParams(
                productWidth.toInt(),
                productHeight.toInt()
            )
            with(textBrandTitle) {
                text = item.getBrandName()
                isVisible = descriptionVisible
            }
            with(textProductTitle) {
                text = item.name?.toCamelCase()
                isVisible = descriptionVisible
            }
            with(imageWishlistView){
                isVisible = wishlistIconVisible
            }
            // Sets the icon on every bind so a recycled holder does not keep the previous
            // product's heart state.
            updateWishlistIcon(item.inWishlist, holder)
            containerWishlistImage.setOnClickListener {
                // Reads inWishlist at tap time rather than bind time, so repeated taps alternate
                // between remove and add.
                if (item.inWishlist) {
                    removeFromWhishlistListener?.invoke(item)
                    removeProductFromWishlist(item, holder)
                } else {
                    addToWhishlistListener?.invoke(item)
                    addWishlistEntry(item, holder)
                }
            }
            ImageHelper(getApplicationContext(holder))
                .setImageView(imageProductView)
                .setProgressBar(progressProductBar)
                .apply {
                    // If loading throws, the view is given a null URL instead and the exception is
                    // printed, so binding continues.
                    try {
                        displayImage(item.thumbnailImageUrl)
                    } catch (e: Exception) {
                        displayImage(null)
                        e.printStackTrace()
                    }
                }
            productCarouselContainer.setOnClickListener {
                onProductClickListener?.invoke(item)
            }
            when {
                // Only a price with a crossed price gets the struck-out row; a crossed price
                // without a price falls to the last branch and hides the row.
                item.crossedPrice != null && item.price != null -> {
                    groupPriceRow.isVisible = descriptionVisible
                    // ORs the strike-through flag into the existing paint flags, so the other
                    // flags are kept and repeating it on rebind changes nothing.
                    textPriceCrossed.setPaintFlags(textPriceCrossed.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
                    textPriceCrossed.run {
                        text = item.crossedPrice?.formattedCrossedPrice
                        isVisible = descriptionVisible
                    }
                    textPrice.text = item.price?.formattedValue
                }
                item.price != null -> {
                    groupPriceRow.isVisible = descriptionVisible
                    // Hidden explicitly because a recycled holder may still show a crossed price
                    // from an earlier item.
                    textPriceCrossed.isVisible = false
                    textPrice.text = item.price?.formattedValue
                }
                else -> groupPriceRow.isVisible = false
            }
        }
    }

    override fun markProductInWishList(item: Product, inWishList: Boolean) {
        // Matches on code and updates only the first match; if nothing matches, nothing changes
        // and no refresh happens.
        items.firstOrNull { it.code == item.code }?.let {
            (it).inWishlist = inWishList
            // Rebinds every row, not just the changed one.
            notifyDataSetChanged()
        }
    }

    /**
     * Updates the item and icon without notifying the adapter; the next bind reads the new flag.
     */
    private fun removeProductFromWishlist(item: Product, holder: ViewHolder) {
        item.inWishlist = false
        updateWishlistIcon(false, holder)
    }

    private fun addWishlistEntry(item: Product, holder: ViewHolder) {
        item.inWishlist = true
        updateWishlistIcon(true, holder)
    }

    private fun setProductMargin(
        holder: ViewHolder,
        position: Int
    ) {
        val context = holder.itemView.context
        with(holder.binding) {
            // A list of one item is both first and last, so it gets the edge margin on both sides.
            if (isFirstItem(position)) {
                // Missing margin params count as a zero left margin
                if (((productCarouselContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) == 0) {
                    // Reassigning the params object is what makes the view apply the changed
                    // margin.
                    with(productCarouselContainer.layoutParams as RecyclerView.LayoutParams) {
                        leftMargin = getProductMargin(context)
                        productCarouselContainer.layoutParams = this
                    }
                }
            } else {
                with(productCarouselContainer.layoutParams as RecyclerView.LayoutParams) {
                    // Reset because holders are reused, and one that was first could keep its edge
                    // margin at another position.
                    leftMargin = 0
                    productCarouselContainer.layoutParams = this
                }
            }
            // The last item gets the edge margin on its right. Other items get betweenLeftMargin
            // as their right margin, or none when it is null.
            if (isLastItem(position)) {
                with(productCarouselContainer.layoutParams as RecyclerView.LayoutParams) {
                    rightMargin = getProductMargin(context)
                    productCarouselContainer.layoutParams = this
                }
            } else {
                with(productCarouselContainer.layoutParams as RecyclerView.LayoutParams) {
                    rightMargin = betweenLeftMargin ?: 0
                    productCarouselContainer.layoutParams = this
                }
            }
        }
    }

    /**
     * An explicit edgeLeftMargin always wins over the dimension resource, even when it is 0.
     */
    private fun getProductMargin(context: Context) =
        edgeLeftMargin ?: context.resources.getDimensionPixelSize(R.dimen.product_carousel_left_margin)

    /**
     * Only swaps the drawable; visibility is handled separately by wishlistIconVisible in
     * bindView.
     */
    private fun updateWishlistIcon(isSelected: Boolean, holder: ViewHolder) {
        with(holder.binding) {
            imageWishlistView.setImageResource(
                if (isSelected) R.drawable.ic_wishlist_heart_active else R.drawable.ic_wishlist_heart_inactive
            )
        }
    }
}
