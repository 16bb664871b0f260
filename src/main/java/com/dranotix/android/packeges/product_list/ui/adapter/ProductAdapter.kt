/*
 * Shows a product listing in a RecyclerView that mixes product cards, content banners, category
 * headers, promo banners and a trailing loader row. Rows live in an AsyncListDiffer whose current
 * list drives view types, span sizes and binding. Every change goes through setItems, so wishlist
 * and bag updates build a new list that is diffed rather than changing rows in place. A
 * GridLayoutManager gets a two-column span lookup, and the linear variant fixes each card's width
 * instead. Taps call legacy services, analytics and the constructor callbacks, while promo taps
 * are posted to a LiveData event.
 */
package com.dranotix.android.packeges.product_list.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar

import com.dranotix.android.common.domain.entities.feature.product.Badge
import com.dranotix.android.common_presentation.utils.ImageHelper

import timber.log.Timber
import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.Stock
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.entities.enums.BottomSheetVariantPageType
import com.dranotix.android.common_domain.entities.enums.product.ProductTagType
import com.dranotix.android.common_presentation.bases.OpenCMSLink
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate
import com.dranotix.android.common_presentation.extensions.formattedCrossedPrice
import com.dranotix.android.common_presentation.extensions.priceProductList
import com.dranotix.android.common_presentation.extensions.screenWidth
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.common_presentation.utils.extensions.context
import com.dranotix.android.databinding.CategoryBannerViewHolderBinding
import com.dranotix.android.databinding.ProductListFullRowPromoBannerBinding
import com.dranotix.android.databinding.ProductListOneVerticalPromoBannerBinding
import com.dranotix.android.databinding.ProductListRecyclerViewItemBannerBinding
import com.dranotix.android.databinding.ProductListRecyclerViewItemProductBinding
import com.dranotix.android.databinding.ProductListRecyclerViewLoadMoreBinding
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.product_list.data.ProductsStorageImpl
import com.dranotix.android.legacy.data.services.CartService
import com.dranotix.android.legacy.data.services.ProductOldService
import com.dranotix.android.legacy.data.services.WishlistService
import com.dranotix.android.legacy.domain.callbacks.Listener
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.legacy.presentation.progress.ProgressManager
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetVariantFragment
import com.dranotix.android.packeges.product_list.ui.entity.BannerUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.CategoryUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.LoadMoreUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.ProductAdapterUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.ProductPayloadChanges
import com.dranotix.android.packeges.product_list.ui.entity.ProductUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.ProductUiMapper
import com.dranotix.android.packeges.product_list.ui.entity.PromoBannerSize
import com.dranotix.android.packeges.product_list.ui.entity.PromoBannerUiEntity
import com.dranotix.android.packeges.product_list.utils.setProductTag

/**
 * Span size returned for view types the lookup does not recognise.
 */
private const val ERROR_SPAN_SIZE = -1

/**
 * Column indices reported by the span lookup in a two-column grid; configureItemSize gives each
 * one mirrored margins.
 */
private const val SPAN_INDEX_FIRST = 0
private const val SPAN_INDEX_SECOND = 1

/**
 * Top-level copies of the view types; inside ProductAdapter the companion constants with the same
 * names take precedence.
 */
private const val TYPE_PRODUCT = 0
private const val TYPE_BANNER = 1
private const val TYPE_LOAD_MORE = 2
private const val TYPE_CATEGORY_BANNER = 16
private const val TYPE_FULL_ROW_PROMO_BANNER = 17
private const val TYPE_ONE_VERTICAL_PROMO_BANNER = 18
/**
 * A card or a one-vertical promo takes one of the grid's columns.
 */
private const val ITEM_SPAN_SIZE = 1
private const val FULL_ROW_SPAN_SIZE = 2

/**
 * Image height as a multiple of card width; e.g. a 500 px wide card gets a 700 px image area.
 */
const val ITEM_RELATIVE_HEIGHT = 1.4f
/**
 * Loads an image URL into this view alongside a progress bar. If loading reports an error, the
 * view is padded by sideSpace on every side. If displayImage throws, the image is cleared by
 * displaying null and the exception is logged.
 */
internal fun ImageView.loadImage(
    context: Context,
    progressBar: ProgressBar,
    imageUrl: String?,
    sideSpace: Int
) {
    val imageHelper = ImageHelper(context)
        .setImageView(this)
        .setProgressBar(progressBar)
        .setErrorCallback {
            setPadding(sideSpace, sideSpace, sideSpace, sideSpace)
        }
    imageHelper.runCatching {
        displayImage(imageUrl)
    }.onFailure {
        imageHelper.displayImage(null)
        Timber.e(it)
    }
}

private const val WIDTH_TIMES = 2

/**
 * Returns the badge with the highest priority value, because the sort is ascending; among equal
 * priorities the later one in the list wins, since the sort is stable. Throws on an empty list, so
 * callers check for emptiness first.
 */
fun List<Badge>.getLastOfSortedByPriority(): Badge {
    return sortedBy { it.priority }.last()
}

/**
 * onProductClick fires only after the product fetch succeeds, and onAddToWishlist fires after the
 * local wishlist flag has been flipped. onAddToBagButtonClicked runs either directly on the button
 * tap or after the variant sheet reports success, depending on
 * invokeCallbackOnAddToBagButtonClick.
 */
class ProductAdapter constructor(
    context: Context,
    recyclerView: RecyclerView?,
    private val videoGalleryAdapterDelegate: VideoGalleryAdapterDelegate,
    @Deprecated(message = "Field is for compatibility only and should be removed asap after adapter refactoring")
    private val invokeCallbackOnAddToBagButtonClick: Boolean = false,
    val onAddToBagButtonClicked: (ProductUiEntity) -> Unit = {},
    val onProductClick: (productCode: String) -> Unit,
    private val onAddToWishlist: (productCode: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), VideoGalleryAdapterDelegate by videoGalleryAdapterDelegate {
    // View type ids shared by getItemViewType, createView and the span lookup; within the class
    // they shadow the top-level constants with the same names.
    companion object {
        const val TYPE_PRODUCT = 0
        const val TYPE_BANNER = 1
        const val TYPE_LOAD_MORE = 2
        const val TYPE_CATEGORY = 16
        const val TYPE_FULL_ROW_PROMO_BANNER = 17
        const val TYPE_ONE_VERTICAL_PROMO_BANNER = 18

        /**
         * Number of grid columns; also the divisor for itemWidth and the span size of full-row
         * items.
         */
        const val WANTED_SPAN_COUNT = 2
    }

    private val mapper = ProductUiMapper()

    // Receives the failure message from the add-to-bag variant sheet; while it is null, failures
    // are dropped.
    private var addToBagFailureListener: Listener<String>? = null
    // When true, cards prefer the full image URL and fall back to the thumbnail; otherwise only
    // the thumbnail is used. A change takes effect on the next bind.
    var isNeedToShowHighResolutionImages: Boolean = false

    // Pixel spacings read once at construction. TOP_SPACE is each grid cell's bottom margin,
    // SIDE_SPACE is the outer margin and the padding for failed images, and MIDDLE_SPACE is each
    // cell's inner margin.
    private val TOP_SPACE = context.resources.getDimensionPixelSize(R.dimen.product_top_space)
    private val SIDE_SPACE = context.resources.getDimensionPixelSize(R.dimen.plp_horizontal_padding)
    private val MIDDLE_SPACE = context.resources.getDimensionPixelSize(R.dimen.plp_middle_space)
    // Height forced onto one-vertical promo banners; 0 means it has not been measured yet, which
    // makes createView measure a product card.
    private var promoItemHeight = 0

    val addedToWishlistEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    // Replaceable strategy that turns the current list into an updated one for wishlist and bag
    // changes.
    var productChangesDelegate: HandlingProductChangesDelegate = HandlingProductChangesDelegateImpl(ProductUiMapper())

    // Posted from the promo banner click handlers and exposed read-only through
    // getPromoBannerClickEvent.
    internal val promoBannerClickEvent: SingleLiveEvent<OpenCMSLink> = SingleLiveEvent()

    fun getPromoBannerClickEvent(): LiveData<OpenCMSLink> {
        return promoBannerClickEvent
    }

    fun setAddToBagFailureListener(listener: Listener<String>?) {
        addToBagFailureListener = listener
    }

    // Products and promo banners are matched by code, categories by their category, and the single
    // loader by identity. BannerUiEntity never matches, so a content banner is always treated as
    // removed and reinserted rather than changed.
    private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ProductAdapterUiEntity>() {
        override fun areItemsTheSame(oldItem: ProductAdapterUiEntity, newItem: ProductAdapterUiEntity): Boolean {
            return when {
                oldItem is ProductUiEntity && newItem is ProductUiEntity -> oldItem.code == newItem.code
                oldItem == LoadMoreUiEntity && newItem == LoadMoreUiEntity -> true
                oldItem is CategoryUiEntity && newItem is CategoryUiEntity -> oldItem.category == newItem.category
                oldItem is PromoBannerUiEntity && newItem is PromoBannerUiEntity -> oldItem.code == newItem.code
                else -> false
            }
        }

        // Relies on data-class equality, so any changed field marks the row as changed.
        override fun areContentsTheSame(oldItem: ProductAdapterUiEntity, newItem: ProductAdapterUiEntity): Boolean {
            return oldItem == newItem
        }

        // A product whose wishlist flag differs yields a ProductPayloadChanges carrying the new
        // flag. Any other change falls back to the default payload, so the whole row is rebound.
        override fun getChangePayload(oldItem: ProductAdapterUiEntity, newItem: ProductAdapterUiEntity): Any? {
            if (oldItem is ProductUiEntity && newItem is ProductUiEntity && oldItem.inWishlist != newItem.inWishlist) {
                return ProductPayloadChanges(newItem.inWishlist)
            }

            return super.getChangePayload(oldItem, newItem)
        }
    }
    // Holds the list that every position-based method reads. Submitted lists are diffed off the
    // main thread, and the resulting updates are dispatched to this adapter.
    internal val mDiffer = AsyncListDiffer(this, diffUtilItemCallback)

    // Card width is the screen width minus two outer and two inner spaces, split over two columns;
    // e.g. 1080 - 2*32 - 2*8 = 1000, giving 500 px.
    private val itemWidth = (screenWidth - SIDE_SPACE * 2 - MIDDLE_SPACE * 2) / WANTED_SPAN_COUNT
    private val itemImageHeight = (itemWidth * ITEM_RELATIVE_HEIGHT).toInt()

    private var gridLayoutManager: GridLayoutManager? = null
    private var linearLayoutManager: ContentLinearLayoutManager? = null

    init {
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first;
        // otherwise a grid would fall into the linear branch.
        if (recyclerView?.layoutManager is GridLayoutManager) {
            gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            // Products and one-vertical promos take one column, and every other known type spans
            // the full row.
            gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        TYPE_PRODUCT -> ITEM_SPAN_SIZE
                        TYPE_BANNER, TYPE_LOAD_MORE -> WANTED_SPAN_COUNT
                        TYPE_CATEGORY -> WANTED_SPAN_COUNT
                        TYPE_FULL_ROW_PROMO_BANNER -> WANTED_SPAN_COUNT
                        TYPE_ONE_VERTICAL_PROMO_BANNER -> ITEM_SPAN_SIZE
                        else -> ERROR_SPAN_SIZE
                    }
                }
            }
        } else {
            (recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
                // Any LinearLayoutManager here must be a ContentLinearLayoutManager, or this cast
                // throws. A null recycler view or another manager type leaves both fields null,
                // and then configureItemSize does nothing.
                linearLayoutManager = this as ContentLinearLayoutManager
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return createView(parent, inflater, viewType)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is inspected. When it is not handled here, the base
        // implementation forwards to the two-argument bind, which rebinds the whole row.
        val payload = payloads.firstOrNull()
        when {
            // A handled payload only refreshes the wishlist icon, leaving image loading and the
            // rest of the card untouched.
            payload is ProductUiEntity && holder is ViewHolderProduct -> {
                updateWishlistIcon(payload.inWishlist, holder)
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each row type binds only when the holder has the matching class; a mismatched holder is
        // left as it is.
        when (val item = mDiffer.currentList[position]) {
            is ProductUiEntity -> if (holder is ViewHolderProduct) bindProduct(holder, item, position)
            is LoadMoreUiEntity -> if (holder is ViewHolderLoadMore) bindLoadMore(holder, position)
            is BannerUiEntity -> if (holder is ViewHolderBanner) bindBanner(holder, item)
            is CategoryUiEntity -> (holder as? CategoryBannerViewHolder)?.onBind(item)
            is PromoBannerUiEntity -> {
                // One-vertical promos receive the measured product height so they line up with the
                // card beside them.
                when (holder) {
                    is OneVerticalPromoBannerViewHolder -> holder.onBind(item, promoItemHeight, position)
                    is FullRowPromoBannerViewHolder -> holder.onBind(item)
                }
            }
        }
    }

    private fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): RecyclerView.ViewHolder {
        // Runs before any holder is inflated so promoItemHeight is ready for the first promo bind.
        // It is retried on each creation while the stored height is still 0.
        if (promoItemHeight == 0) {
            calculatePromoItemHeight(parent, inflater)
        }
        return when (viewType) {
            TYPE_BANNER -> {
                val binding = ProductListRecyclerViewItemBannerBinding.inflate(inflater, parent, false)
                ViewHolderBanner(binding)
            }
            TYPE_LOAD_MORE -> {
                val binding = ProductListRecyclerViewLoadMoreBinding.inflate(inflater, parent, false)
                ViewHolderLoadMore(binding)
            }
            TYPE_CATEGORY -> {
                val binding = CategoryBannerViewHolderBinding.inflate(inflater, parent, false)
                CategoryBannerViewHolder(binding, videoGalleryAdapterDelegate)
            }
            // Both promo holders get SIDE_SPACE for their error padding and a click handler that
            // posts the banner's link.
            TYPE_FULL_ROW_PROMO_BANNER -> {
                val binding = ProductListFullRowPromoBannerBinding.inflate(inflater, parent, false)
                FullRowPromoBannerViewHolder(binding, SIDE_SPACE) {
                    promoBannerClickEvent.postValue(it)
                }
            }
            TYPE_ONE_VERTICAL_PROMO_BANNER -> {
                val binding = ProductListOneVerticalPromoBannerBinding.inflate(inflater, parent, false)
                OneVerticalPromoBannerViewHolder(binding, SIDE_SPACE) {
                    promoBannerClickEvent.postValue(it)
                }
            }
            else -> {
                val binding = ProductListRecyclerViewItemProductBinding.inflate(inflater, parent, false)
                ViewHolderProduct(binding)
            }
        }
    }

    // Measures a bound product item so vertical promo banners can match its height
    private fun calculatePromoItemHeight(parent: ViewGroup, inflater: LayoutInflater) {
        // A throwaway holder that is never attached to the list; it is only measured.
        val binding = ProductListRecyclerViewItemProductBinding.inflate(inflater, parent, false)
        val productHolder = ViewHolderProduct(binding)
        // Binds the first product in the current list so the measurement includes real text and
        // prices. With no product row, the unbound layout is measured instead.
        val productItemPosition = mDiffer.currentList.indexOfFirst { it is ProductUiEntity }
        if (productItemPosition != -1) {
            onBindViewHolder(productHolder, productItemPosition)
        }
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the result is the content's
        // natural height rather than one constrained by a grid cell.
        productHolder.itemView.measure(0, 0)
        promoItemHeight = productHolder.itemView.measuredHeight
    }

    // Sets margins or width the same way as other items, then fixes the image container at
    // itemImageHeight so every card's image area has the same size.
    private fun configureProductItemSize(holder: ViewHolderProduct, position: Int) {
        configureItemSize(holder.binding, position)

        val params = holder.binding.productImageContainer.layoutParams as ConstraintLayout.LayoutParams
        params.height = itemImageHeight
        holder.binding.productImageContainer.layoutParams = params
    }

    private fun configureItemSize(binding: ViewBinding, position: Int) {
        // The let returns Unit when a grid is present, so the elvis branch runs only when no grid
        // layout manager was captured.
        gridLayoutManager?.let {
            // Asks the span lookup which column this position lands in; e.g. after a full-row
            // banner at 0, products at 1 and 2 get indices 0 and 1.
            val spanIndex = it.spanSizeLookup.getSpanIndex(position, WANTED_SPAN_COUNT)
            val params = binding.root.layoutParams as GridLayoutManager.LayoutParams

            // The left column gets the wide margin on its left and the right column on its right,
            // so the outer edges use SIDE_SPACE and the gutter is two MIDDLE_SPACEs.
            when (spanIndex) {
                SPAN_INDEX_FIRST -> params.setMargins(SIDE_SPACE, 0, MIDDLE_SPACE, TOP_SPACE)
                SPAN_INDEX_SECOND -> params.setMargins(MIDDLE_SPACE, 0, SIDE_SPACE, TOP_SPACE)
            }

            binding.root.layoutParams = params
        } ?: linearLayoutManager?.let {
            // In a linear list, each item gets the same width as a grid card.
            val params = binding.root.layoutParams
            params.width = itemWidth
            binding.root.layoutParams = params
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindProduct(holder: ViewHolderProduct, item: ProductUiEntity, position: Int) {
        val context = holder.itemView.context

        configureProductItemSize(holder, position)

        configurePrice(holder, item)
        updateWishlistIcon(item.inWishlist, holder)

        // High-resolution mode falls back to the thumbnail when no full image URL exists.
        val imageUrl = if (isNeedToShowHighResolutionImages) {
            item.imageUrl ?: item.thumbnailImageUrl
        } else {
            item.thumbnailImageUrl
        }

        holder.binding.productImage.loadImage(
            context,
            holder.binding.progressBar,
            imageUrl,
            SIDE_SPACE
        )
        handleBadgesTag(holder, item)
        holder.binding.productBrandName.text = item.brandName
        holder.binding.productName.text = item.nameWithCapitalizedLetters
        // Listeners are set on every bind and capture this item, so they reflect the row as it was
        // last bound.
        holder.binding.productAddToBagButton.setOnClickListener {
            if (invokeCallbackOnAddToBagButtonClick) {
                onAddToBagButtonClicked(item)
            } else {
                showAddToBagVariantFragment(context, item, position)
            }
        }
        // Starts a cart fetch whose result is discarded here, then fetches the product.
        // bindingAdapterPosition is read at click time because the row may have moved since
        // binding.
        holder.binding.linearLayoutItem.setOnClickListener {
            fetchCart()
            getProduct(context, item.code, holder.bindingAdapterPosition)
        }
        // The branch follows the wishlist flag of the item captured at bind time, and both paths
        // look the row up again by its current position.
        holder.binding.productWishlistIcon.setOnClickListener {
            if (item.inWishlist) {
                removeFromWishlist(holder.bindingAdapterPosition)
            } else {
                AdjustEventsHelper.sendEventWishListTap(Utils.get(item.name))
                addToWishlist(holder.bindingAdapterPosition)
            }
        }

        // INVISIBLE rather than GONE keeps the swatch's space in the layout.
        holder.binding.productMultiColor.visibility = if (item.availableColors.isEmpty()) View.INVISIBLE else View.VISIBLE
        holder.binding.productMultiColor.setColorVariants(item.availableColors)
        setButtonProperties(item, holder)
    }

    // Shows the highest-priority badge as the tag; with no badges the tag is hidden.
    private fun handleBadgesTag(holder: ViewHolderProduct, item: ProductUiEntity) {
        if (item.badges.isNotEmpty()) {
            val currentBadge = item.badges.getLastOfSortedByPriority()
            holder.binding.productTag.setProductTag(currentBadge.name, ProductTagType.getProductTagType(currentBadge.code))
        } else {
            holder.binding.productTag.visibility = View.GONE
        }
    }

    private fun bindBanner(holder: ViewHolderBanner, item: BannerUiEntity) {
        val context = holder.context

        // Each banner field is filled in its own try block, so a failure in one leaves the others
        // intact and shows a blank value instead.
        val imageHelper = ImageHelper(context)
            .setImageView(holder.binding.imageItem)
            .setProgressBar(holder.binding.progressBar)
        try {
            imageHelper.displayImage(item.banner.getBanner()?.media?.url)
        } catch (e: Exception) {
            imageHelper.displayImage(null)
            e.printStackTrace()
        }

        holder.binding.textHeadline.text = try {
            // A missing name or content becomes an empty string before HTML parsing, which yields
            // empty text.
            HtmlCompat.fromHtml(item.banner.getName() ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        holder.binding.textContent.text = try {
            HtmlCompat.fromHtml(item.banner.getBanner()?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        holder.binding.textTitle.text = try {
            item.banner.getHeadline()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun bindLoadMore(holder: ViewHolderLoadMore, position: Int) {
        // The loader row is made visible only when it is the last row; otherwise its visibility is
        // left as it was.
        if (mDiffer.currentList.lastIndex == position) {
            holder.binding.rootLoadMore.visibility = View.VISIBLE
            Glide
                .with(holder.context)
                .load(R.drawable.ic_load_item)
                .centerCrop()
                .placeholder(R.drawable.ic_load_item)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.binding.imgLoadMore)
        }
    }

    // Fetches the full product, then opens the variant bottom sheet for adding it to the bag. The
    // progress indicator is hidden on every outcome: on failure, on a null result, or just before
    // the sheet opens.
    private fun showAddToBagVariantFragment(context: Context, item: ProductUiEntity, position: Int) {
        ProgressManager.INSTANCE.showProgress(context)

        ProductOldService.getProduct(item.code, object : ServiceCallback<Product?> {
            override fun onSuccess(result: Product?) {
                result?.let {
                    ProgressManager.INSTANCE.hideProgress()

                    val fragment = BottomSheetVariantFragment.get(
                            BottomSheetVariantPageType.ADD_TO_BAG_FROM_PRODUCT_LIST, result)
                    fragment.setProcessListener {
                    }
                    // On success the caller is notified, and this row is rebuilt from the fetched
                    // product through the delegate before the new list is submitted.
                    fragment.setSuccessListener {
                        onAddToBagButtonClicked(item)
                        productChangesDelegate.addInBag(mDiffer.currentList, result)?.let {
                            setItems(it)
                        }
                    }
                    // Failure messages go to the registered listener; with none registered, they
                    // are dropped.
                    fragment.setFailureListener { msg ->
                        if (addToBagFailureListener != null) {
                            addToBagFailureListener?.onVoid(msg)
                        }
                    }
                    // The context must be a FragmentActivity, otherwise this cast throws.
                    fragment.show((context as FragmentActivity).supportFragmentManager)
                } ?: ProgressManager.INSTANCE.hideProgress()
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                ProgressManager.INSTANCE.hideProgress()
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun configurePrice(holder: ViewHolderProduct, item: ProductUiEntity) {
        // Three cases apply. A discount shows the struck-through old price plus the current price.
        // Otherwise a price range shows its maximum. Otherwise the plain price is shown, or empty
        // text if formatting throws. The old-price view is hidden in the last two cases.
        if (item.crossedPrice != null && item.price != null) {
            // The strike-through flag is ORed in, so the other paint flags are kept.
            holder.binding.productCrossedPrice.paintFlags = holder.binding.productCrossedPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.productCrossedPrice.text = item.crossedPrice.formattedCrossedPrice
            holder.binding.productCrossedPrice.visibility = View.VISIBLE
            holder.binding.productPrice.text = item.price.priceProductList
        } else if (item.priceRange?.maxPrice != null) {
            holder.binding.productCrossedPrice.visibility = View.GONE
            holder.binding.productPrice.text = item.priceRange.maxPrice?.priceProductList
        } else {
            holder.binding.productCrossedPrice.visibility = View.GONE
            holder.binding.productPrice.text = try {
                item.price?.priceProductList
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    // Fetches the tapped product for analytics before navigating. onProductClick runs only on
    // success, so a failed fetch leaves the user on the list.
    private fun getProduct(context: Context, productCode: String, position: Int) {
        ProgressManager.INSTANCE.showProgress(context)

        ProductOldService.getProduct(productCode, object : ServiceCallback<Product?> {
            override fun onSuccess(result: Product?) {
                // Records the list position on the product so the select-item event carries it.
                result?.position = position
                EventUniversalHandler.setProduct(result).sendEventForECommerceServices(ECommerceServiceEvents.SELECT_ITEM)

                ProgressManager.INSTANCE.hideProgress()

                onProductClick.invoke(productCode)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                ProgressManager.INSTANCE.hideProgress()
            }
        })
    }

    private fun updateWishlistIcon(
        isSelected: Boolean,
        holder: ViewHolderProduct
    ) {
        holder.binding.productWishlistIcon.setImageResource(
            if (isSelected) R.drawable.ic_wishlist_active else R.drawable.ic_wishlist_inactive
        )
    }

    private fun addToWishlist(position: Int) {
        // Returns silently when the row is not a product or the product is missing from
        // ProductsStorageImpl. The local flag is flipped before the callback runs.
        val item = (mDiffer.currentList.getOrNull(position) as? ProductUiEntity) ?: return
        val product = ProductsStorageImpl.getProduct(item.code) ?: return

        EventUniversalHandler.setProduct(product).sendEventForECommerceServices(ECommerceServiceEvents.ADD_TO_WISH_LIST)
        inWishlistChanged(product.code ?: "", true)
        // With a null code, the event and the local change have already happened, but the callback
        // is skipped.
        onAddToWishlist(product.code ?: return)
    }

    // Marks the row as not wishlisted right away, then removes the entry on the server; if that
    // call fails, the flag is set back to true.
    fun removeFromWishlist(position: Int) {
        val item = (mDiffer.currentList.getOrNull(position) as? ProductUiEntity) ?: return
        val product = ProductsStorageImpl.getProduct(item.code) ?: return

        inWishlistChanged(product.code ?: "", false)
        EventUniversalHandler.setProduct(product).sendEventForECommerceServices(ECommerceServiceEvents.REMOVE_FROM_WISHLIST)

        WishlistService.removeEntry(product.code, object : ServiceCallback<String?> {
            override fun onSuccess(result: String?) {
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                inWishlistChanged((product.code ?: ""), true)
            }
        })
    }

    // When no product row matches, the delegate returns the same list instance, and
    // AsyncListDiffer ignores a resubmission of its current list, so nothing is redrawn.
    private fun inWishlistChanged(productCode: String, inWishlist: Boolean) {
        productChangesDelegate.inWishlistStateChanged(mDiffer.currentList, productCode, inWishlist)
            ?.let { setItems(it) }
    }

    override fun getItemViewType(position: Int): Int {
        // Promo banners split into two view types by size, and any other entity type throws.
        return when (val item = mDiffer.currentList[position]) {
            is ProductUiEntity -> TYPE_PRODUCT
            is BannerUiEntity -> TYPE_BANNER
            is LoadMoreUiEntity -> TYPE_LOAD_MORE
            is CategoryUiEntity -> TYPE_CATEGORY
            is PromoBannerUiEntity -> when (item.size) {
                PromoBannerSize.FULL_ROW -> TYPE_FULL_ROW_PROMO_BANNER
                PromoBannerSize.ONE_VERTICAL -> TYPE_ONE_VERTICAL_PROMO_BANNER
            }
            else -> { throw NoWhenBranchMatchedException() }
        }
    }

    private fun fetchCart() {
        CartService.getCart(false, object : ServiceCallback<Cart?> {
            override fun onSuccess(result: Cart?) {}

            override fun onFailure(error: String?, errors: ErrorList?) {}
        })
    }

    // Checks run in order. An in-bag product always gets the disabled black in-bag button, even
    // when out of stock, and that branch sets colours directly without calling setItemsProperties.
    // Variant options are checked next, then the product's own stock.
    private fun setButtonProperties(item: ProductUiEntity, holder: ViewHolderProduct) {
        val context = holder.context
        when {
            item.checkInBagProduct() -> {
                holder.binding.productAddToBagButton.isEnabled = false
                holder.binding.productAddToBagButton.setBackgroundColor(context.getColor(R.color.black))
                holder.binding.productAddToBagText.text = context.getString(R.string.in_bag)
                holder.binding.productAddToBagText.setTextColor(context.getColor(R.color.white))
            }
            item.variantOptions != null -> setButtonProperties(item.variantOptions!!, item, holder)
            item.stock?.getStockStatus() == Stock.Status.outOfStock -> {
                holder.binding.productAddToBagButton.isEnabled = false
                holder.binding.productAddToBagText.text = context.getString(R.string.out_of_stock)
                setItemsProperties(holder, true, item.badges)
            }
            else -> {
                holder.binding.productAddToBagButton.isEnabled = true
                holder.binding.productAddToBagText.text = context.getString(R.string.add_to_bag)
                setItemsProperties(holder, false, item.badges)
            }
        }
    }

    // The button stays enabled if any variant has a known stock that is not out of stock, or the
    // product itself has such stock. For example, all variants out of stock plus a null product
    // stock gives the disabled out-of-stock state.
    private fun setButtonProperties(options: List<VariantOption>, item: ProductUiEntity, holder: ViewHolderProduct) {
        val hasStockStatusInStock = options.any {
            it.stock != null && it.stock?.getStockStatus() != Stock.Status.outOfStock
        }

        if (!hasStockStatusInStock && (item.stock == null || item.stock.getStockStatus() == Stock.Status.outOfStock)) {
            holder.binding.productAddToBagButton.isEnabled = false
            holder.binding.productAddToBagText.text = holder.context.getString(R.string.out_of_stock)
            setItemsProperties(holder, true, item.badges)
        } else {
            holder.binding.productAddToBagButton.isEnabled = true
            holder.binding.productAddToBagText.text = holder.context.getString(R.string.add_to_bag)
            setItemsProperties(holder, false, item.badges)
        }
    }

    // Re-applies the tag with its current text and the type of the top badge. Then it greys out
    // brand, name, price and button for out-of-stock products, or restores the normal colours.
    private fun setItemsProperties(holder: ViewHolderProduct, outOfStock: Boolean, badges: List<Badge>) {
        val context = holder.context

        val currentBadge: Badge? = if (badges.isEmpty()) {
            null
        } else {
            badges.getLastOfSortedByPriority()
        }

        // With no badges, the type is looked up from a null code.
        holder.binding.productTag.setProductTag(holder.binding.productTag.text.toString(), ProductTagType.getProductTagType(currentBadge?.code))

        if (outOfStock) {
            holder.binding.productBrandName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.dark_gray
                )
            )
            holder.binding.productName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.dark_gray
                )
            )
            holder.binding.productPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.dark_gray
                )
            )
            holder.binding.productAddToBagButton.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_dark_gray)
            holder.binding.productAddToBagText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.dark_gray
                )
            )
        } else {
            holder.binding.productBrandName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            holder.binding.productName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.dark_gray_alt
                )
            )
            holder.binding.productPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
            holder.binding.productAddToBagButton.setBackgroundResource(R.drawable.rectangle_stroke_1dp_radius_0dp_black)
            holder.binding.productAddToBagText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.black
                )
            )
        }
    }

    // Maps domain products to rows; a null list clears the adapter.
    fun setProducts(items: List<Product>?) {
        setItems(items?.map { mapper.toAdapterUiEntity(it) })
    }

    // All list changes go through here, and null is submitted as an empty list.
    fun setItems(items: List<ProductAdapterUiEntity>?) {
        mDiffer.submitList(items.orEmpty())
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    // Compares against the current list, so it is only meaningful for positions taken from that
    // list.
    fun isLastItem(position: Int): Boolean {
        return mDiffer.currentList.lastIndex == position
    }

    class ViewHolderProduct(val binding: ProductListRecyclerViewItemProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderLoadMore(val binding: ProductListRecyclerViewLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewHolderBanner(val binding: ProductListRecyclerViewItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Inner so it can reuse the adapter's configureItemSize and share the column margins of
    // product cards.
    inner class OneVerticalPromoBannerViewHolder(
        val binding: ProductListOneVerticalPromoBannerBinding,
        private val sideSpace: Int,
        private val itemClick: (OpenCMSLink) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PromoBannerUiEntity, height: Int, position: Int) {
            configureItemSize(binding, position)

            // Forces the measured product card height so the banner matches the card in the other
            // column.
            binding.root.updateLayoutParams {
                this.height = height
            }

            binding.imagePromoBanner.loadImage(
                itemView.context,
                binding.progressBar,
                item.imageUrl,
                sideSpace
            )
            binding.root.setOnClickListener {
                itemClick(item.cmsLink)
            }
        }
    }

    // A full-row banner keeps its inflated layout size; only the image and the click handler are
    // bound.
    class FullRowPromoBannerViewHolder(
        val binding: ProductListFullRowPromoBannerBinding,
        private val sideSpace: Int,
        private val itemClick: (OpenCMSLink) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PromoBannerUiEntity) {
            binding.imagePromoBanner.loadImage(
                itemView.context,
                binding.progressBar,
                item.imageUrl,
                sideSpace
            )

            binding.root.setOnClickListener {
                itemClick(item.cmsLink)
            }
        }
    }

    // Catches IndexOutOfBoundsException thrown during layout and only prints it, so that layout
    // pass ends without rethrowing.
    class ContentLinearLayoutManager(
        context: Context?
    ) : LinearLayoutManager(context) {
        override fun onLayoutChildren(
            recycler: RecyclerView.Recycler,
            state: RecyclerView.State
        ) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
}
