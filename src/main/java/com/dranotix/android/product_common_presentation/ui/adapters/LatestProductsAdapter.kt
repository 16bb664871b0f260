/*
 * RecyclerView adapter that shows product cells with name, brand, price and image, and reports
 * taps through a LiveData event. BaseRecyclerViewAdapter drives creation and binding through
 * createViewHolder and bindViewHolder, which inflate CellLatestDropBinding and fill it from each
 * Product. The adapter also keeps a set of the holders currently attached to the window.
 */
package com.dranotix.android.product_common_presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.bases.BaseRecyclerViewAdapter
import com.dranotix.android.common_presentation.bases.DividerItemDecoration
import com.dranotix.android.common_presentation.databinding.CellLatestDropBinding
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.SingleLiveEvent

class LatestProductsAdapter(val recyclerView: RecyclerView) :
    BaseRecyclerViewAdapter<Product, LatestProductsAdapter.ViewHolder>(recyclerView, 0) {

    /**
     * Private mutable source, which contentClickEvent exposes to observers as read-only LiveData.
     */
    private val _contentClickEvent = SingleLiveEvent<Product>()
    val contentClickEvent: LiveData<Product>
        get() = _contentClickEvent

    init {
        // Added once, when the adapter is constructed, not on each bind.
        recyclerView.addItemDecoration(DividerItemDecoration(0, 16))
    }

    override fun createViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        layoutInflater: LayoutInflater,
    ): ViewHolder {
        val binding = CellLatestDropBinding.inflate(layoutInflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(viewHolder: ViewHolder, position: Int, item: Product) {
        with(viewHolder.binding) {
            val applicationContext = root.context.applicationContext
            // Reset on every bind so a recycled holder reports the product it shows now, not an
            // earlier one.
            clContent.setOnClickListener {
                _contentClickEvent.value = item
            }
            tvProductName.text = item.name?.toCamelCase().orEmpty()
            tvProductDescription.text = item.getBrandName()
            tvProductPrice.text = item.price?.formattedValue
            ImageHelper(applicationContext).setImageView(ivProduct).let {
                try {
                    it.displayImage(item.getCartIconImageUrl())
                } catch (e: Exception) {
                    it.displayImage(null)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Holds the holders between their attach and detach callbacks. It is created lazily on first
     * use.
     */
    private val holders by lazy { hashSetOf<ViewHolder>() }
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holders.remove(holder)
    }

    class ViewHolder(val binding: CellLatestDropBinding) : RecyclerView.ViewHolder(binding.root)
}
