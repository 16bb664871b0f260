/*
 * Binds cart order entries into swipeable product cells and turns taps on the content, quantity,
 * delete, edit and gift-wrap controls into LiveData events for an observer. Attached view holders
 * are kept in a set so that every attached row can be closed when the list scrolls or before a
 * quantity or delete action. A global layout listener runs a one-time swipe tutorial: after a
 * later layout it waits, opens the row bound at position zero, then closes all rows. The listeners
 * are registered in init, registered again on attach and removed on detach.
 */
package com.dranotix.android.cart_common_presentation.ui

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.dranotix.android.cart_common_domain.entities.GiftWrapData
import com.dranotix.android.cart_common_presentation.R
import com.dranotix.android.cart_common_presentation.databinding.CellProductCheckoutBinding
import com.dranotix.android.common.domain.entities.consts.Constants
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.bases.BaseRecyclerViewAdapter
import com.dranotix.android.common_presentation.bases.DividerItemDecoration
import com.dranotix.android.common_presentation.utils.ImageHelper
import com.dranotix.android.common_presentation.utils.SingleLiveEvent

/**
 * Used for both waits of the tutorial: the row opens about 700 ms after layout and closes about
 * 700 ms after that.
 */
private const val DELAY = 700L

/**
 * The enableEdit flag gates swiping and every action click, and enableGiftWrapEdition chooses
 * between editable gift-wrap buttons and a read-only gift-wrap summary.
 */
class CartItemsAdapter(
    val recyclerView: RecyclerView,
    val enableEdit: Boolean,
    val enableGiftWrapEdition: Boolean,
    var showSwipeTutorial: Boolean,
) :
    BaseRecyclerViewAdapter<OrderEntry, CartItemsAdapter.ViewHolder>(recyclerView) {

    /**
     * Holds whichever holder was most recently bound at position 0; the tutorial animates that
     * holder's row.
     */
    private var positionZeroViewHolder: ViewHolder? = null
    private val _contentClickEvent: SingleLiveEvent<OrderEntry> = SingleLiveEvent()
    val contentClickEvent: LiveData<OrderEntry>
        get() = _contentClickEvent

    private val _removeFromBagEvent: SingleLiveEvent<OrderEntry> = SingleLiveEvent()
    val removeFromBagEvent: LiveData<OrderEntry>
        get() = _removeFromBagEvent

    private val _editProductEvent: SingleLiveEvent<OrderEntry> = SingleLiveEvent()
    val editProductEvent: LiveData<OrderEntry>
        get() = _editProductEvent

    private val _qtyBottomDialogEvent: SingleLiveEvent<OrderEntry> = SingleLiveEvent()
    val qtyBottomDialogEvent: LiveData<OrderEntry>
        get() = _qtyBottomDialogEvent

    // add gift wrap / edit
    private val _addGiftWrapEvent: MutableLiveData<GiftWrapData> = MutableLiveData()
    /**
     * Unlike the other events this is a plain MutableLiveData, so it keeps its last value and
     * hands it to each observer that starts observing later.
     */
    val addGiftWrapEvent: LiveData<GiftWrapData>
        get() = _addGiftWrapEvent

    /**
     * Contains only holders that are currently attached to the window, because they are added and
     * removed in the attach and detach hooks below.
     */
    private val holders: HashSet<ViewHolder> by lazy { HashSet() }

    private val scrollListener = recyclerViewOnScrollListener()

    /**
     * Clearing the flag before anything else means later layouts do nothing. This listener only
     * registers a second listener, so the position-zero holder is read after a later layout pass,
     * once binding has run.
     */
    private val tutorialLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (showSwipeTutorial) {
            showSwipeTutorial = false
            configureTutorialAnimation()
        }
    }

    init {
        // Adds the divider only when the RecyclerView has no decoration yet, so giving the same
        // list a new adapter does not stack dividers.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DividerItemDecoration(40))
        }
        recyclerView.addOnScrollListener(scrollListener)
        // This listener fires on every layout while the adapter is attached. The flag is cleared
        // first, so the tutorial starts at most once per adapter.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(tutorialLayoutListener)
    }

    override fun createViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        layoutInflater: LayoutInflater
    ): ViewHolder {
        val cellProductCheckoutBinding =
            CellProductCheckoutBinding.inflate(layoutInflater, viewGroup, false)
        return ViewHolder(cellProductCheckoutBinding)
    }

    class ViewHolder(val binding: CellProductCheckoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Listeners are reassigned on every bind, so a recycled holder's clicks always report the item
     * it currently shows.
     */
    override fun bindViewHolder(viewHolder: ViewHolder, position: Int, item: OrderEntry) {
        val context = viewHolder.binding.root.context
        if (position == 0) {
            positionZeroViewHolder = viewHolder
        }
        viewHolder.binding.run {
            // With swiping off, the delete and edit backgrounds can't be revealed, and each click
            // handler below checks enableEdit again.
            swipeLayout.isSwipeEnabled = enableEdit

            clContent.setOnClickListener { _contentClickEvent.value = item }
            viewQty.setOnClickListener {
                if (enableEdit) {
                    closeAllSwipeLayouts()
                    _qtyBottomDialogEvent.value = item
                }
            }
            ivQty.visibility = if (enableEdit) View.VISIBLE else View.GONE
            viewDeleteBg.setOnClickListener {
                if (enableEdit) {
                    closeAllSwipeLayouts()
                    _removeFromBagEvent.value = item
                }
            }
            // Unlike quantity and delete, edit leaves the swipe rows open.
            viewEditBg.setOnClickListener {
                if (enableEdit) {
                    _editProductEvent.value = item
                }
            }
            tvProductName.text = item.product.name?.toCamelCase() ?: ""
            tvProductDescription.text = item.product.getBrandName()
            // When the product has no base option or no selected colour, an empty string is
            // formatted into the resource template.
            tvProductColor.text = String.format(
                context.getString(R.string.color),
                item.product.baseOptions?.firstOrNull()?.selected?.colorVariantOptionQualifier?.value
                    ?: ""
            )
            tvProductSize.text = String.format(
                context.getString(R.string.size),
                item.product.baseOptions?.firstOrNull()?.selected?.sizeVariantOptionQualifier?.value
                    ?: ""
            )
            tvProductQty.text = String.format(context.getString(R.string.qty), item.quantity)
            tvProductPrice.text = item.basePrice.formattedValue
            giftWrapAdded.visibility =
                if (enableGiftWrapEdition && item.isGiftPackage) View.VISIBLE else View.GONE
            addGiftWrap.visibility =
                if (enableGiftWrapEdition && !item.isGiftPackage) View.VISIBLE else View.GONE
            showGiftWrap(viewHolder, item)

            //bind img
            val imageHelper = ImageHelper(context).setImageView(ivProduct)
            // If building the image URL throws, the image view is given null so it does not keep
            // the previous row's picture.
            try {
                imageHelper.displayImage(item.product.getCartIconImageUrl())
            } catch (e: Exception) {
                imageHelper.displayImage(null)
                e.printStackTrace()
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holders.remove(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The base constructor attaches this adapter before the listeners exist; init adds them.
        @Suppress("SENSELESS_COMPARISON")
        if (scrollListener == null) return
        // Removing before adding keeps a repeated attach from registering the same listener twice.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(tutorialLayoutListener)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(tutorialLayoutListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(tutorialLayoutListener)
    }

    /**
     * Looks each row up by id in the holder's item view and passes true to close; only attached
     * holders are visited.
     */
    fun closeAllSwipeLayouts() {
        holders.forEach {
            it.itemView.findViewById<SwipeLayout>(R.id.swipe_layout).close(true)
        }
    }

    interface Contract {
        fun showMsg(msg: String)
        fun updateCart()
        fun showCartProgress()
        fun hideCartProgress()
    }

    /**
     * Three cases: when editing is on, either the add button (no gift) or the added button (gift)
     * shows, and both send the gift-wrap event. When editing is off and the entry is a gift, the
     * read-only container shows, with its message title and text only when the message is not
     * blank. Otherwise all gift-wrap views are gone.
     */
    private fun showGiftWrap(viewHolder: ViewHolder, item: OrderEntry) {
        val binding = viewHolder.binding

        binding.giftWrapAdded.visibility =
            if (enableGiftWrapEdition && item.isGiftPackage) View.VISIBLE else View.GONE
        binding.addGiftWrap.visibility =
            if (enableGiftWrapEdition && !item.isGiftPackage) View.VISIBLE else View.GONE

        binding.giftWrapContainer.giftWrapContainer.visibility =
            if (!enableGiftWrapEdition && item.isGiftPackage) View.VISIBLE else View.GONE

        if (enableGiftWrapEdition) {
            binding.addGiftWrap.setOnClickListener { sendAddGiftWrapEvent(item) }
            binding.giftWrapAdded.setOnClickListener { sendAddGiftWrapEvent(item) }
        } else if (item.isGiftPackage) {
            val hasMessage = !item.giftMessage.isNullOrBlank()
            binding.giftWrapContainer.giftWrapMessage.visibility =
                if (hasMessage) View.VISIBLE else View.GONE
            binding.giftWrapContainer.giftWrapMessageTitle.visibility =
                if (hasMessage) View.VISIBLE else View.GONE
            binding.giftWrapContainer.giftWrapMessage.text = item.giftMessage
        }
    }

    /**
     * Sends the entry number, current message and gift flag so the receiver can fill in the
     * existing gift-wrap state.
     */
    private fun sendAddGiftWrapEvent(item: OrderEntry) {
        _addGiftWrapEvent.value = GiftWrapData(
            item.entryNumber,
            item.giftMessage,
            item.isGiftPackage
        )
    }

    /**
     * Any scroll state change, such as the start of a drag, settling or becoming idle, closes
     * every attached row.
     */
    private fun recyclerViewOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                closeAllSwipeLayouts()
            }
        }
    }

    /**
     * The inner listener removes itself first, so it runs on one layout only. If no holder was
     * bound at position 0 nothing is scheduled, and because showSwipeTutorial is already false the
     * tutorial is not tried again. Timeline from that layout at t: the row opens at t+700 ms and
     * every row closes at t+1400 ms.
     */
    private fun configureTutorialAnimation() {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                positionZeroViewHolder?.run {
                    Handler(Looper.getMainLooper()).postDelayed({
                        Constants.cartAnimationStatus = false
                        binding.swipeLayout.open(true, SwipeLayout.DragEdge.Right)

                        Handler(Looper.getMainLooper()).postDelayed({
                            closeAllSwipeLayouts()
                        }, DELAY)
                    }, DELAY)
                }
            }
        })
    }
}
