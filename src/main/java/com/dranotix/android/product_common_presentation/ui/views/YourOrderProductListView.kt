/*
 * A horizontal product strip for an order summary. The init block builds one
 * ProductDefaultAdapter, sizes it from dimension resources and attaches it to the RecyclerView,
 * and the public setters pass products and product clicks to that adapter. The "show items" text
 * gets its click handler only when setProducts runs. That handler reads showItemsClickListener at
 * click time, so the two setters may be called in either order.
 */
package com.dranotix.android.product_common_presentation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.product_common_presentation.R
import com.dranotix.android.product_common_presentation.databinding.ViewYourOrderProductsBinding
import com.dranotix.android.product_common_presentation.delegates.ProductAdapterDelegate
import com.dranotix.android.product_common_presentation.ui.adapters.ProductDefaultAdapter

class YourOrderProductListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes),
    ProductAdapterDelegate {

    /**
     * Inflating with this as the parent puts the layout's views inside this ConstraintLayout. The
     * binding is declared above init, so it exists before init uses it.
     */
    private val binding: ViewYourOrderProductsBinding =
        ViewYourOrderProductsBinding.inflate(LayoutInflater.from(context), this)

    //Products config
    private var cartItemsAdapter: ProductDefaultAdapter

    /**
     * Nullable, so a click before any listener is set does nothing.
     */
    private var showItemsClickListener: (() -> Unit)? = null

    init {
        val marginMedium = context.resources.getDimensionPixelSize(R.dimen.margin_medium)
        val productWidth =
            context.resources.getDimensionPixelSize(R.dimen.product_common_product_width)
        val productHeight =
            context.resources.getDimensionPixelSize(R.dimen.product_common_product_height)

        cartItemsAdapter = ProductDefaultAdapter()
        cartItemsAdapter.setEdgeLeftMargin(marginMedium)
        cartItemsAdapter.setBetweenLeftMargin(marginMedium)
        // The pixel sizes are converted to Double because the adapter's setters take Double.
        cartItemsAdapter.setProductWidth(productWidth.toDouble())
        cartItemsAdapter.setProductHeight(productHeight.toDouble())
        cartItemsAdapter.setWishlistIconVisible(false)
        cartItemsAdapter.setDescriptionVisible(false)
        binding.recyclerProductsList.apply {
            adapter = cartItemsAdapter
            // Horizontal and not reversed, so the first product sits at the left edge margin.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun setOnProductClickListener(onProductClickListener: (product: Product) -> Unit) {
        cartItemsAdapter.setOnProductClickListener(onProductClickListener)
    }

    fun setShowItemsClickListener(showItemsClickListener: () -> Unit) {
        this.showItemsClickListener = showItemsClickListener
    }

    fun setProducts(products: List<Product>) {
        cartItemsAdapter.setItems(products)

        // Each setProducts call replaces the earlier handler, so repeated calls do not stack
        // clicks.
        binding.textShowItems.setOnClickListener {
            showItemsClickListener?.invoke()
        }
    }

    /**
     * The count is passed as a format argument to the string resource, so a count of 3 is inserted
     * into its placeholder as 3.
     */
    fun setProductsCount(productsCount: Int) {
        binding.textYourOrderTitle.text =
            context.getString(R.string.product_common_your_order, productsCount)
    }

}
