/*
 * Shows a sheet where the user picks a product's color and size variant and then acts on it
 * through one main button. The caller creates it with get, which stores the product and page type,
 * and may register host callbacks before showing it. layoutResource builds a ProductDetailHelper
 * from that product, and onViewCreated wires the variant lists and click handlers, then runs
 * updatePage. Each variant tap reloads the product through getProduct, which rebuilds the helper
 * and runs updatePage again. Stock-interest lookups set currentProductNotified and then call
 * configureButton, whose label later decides what a click on the button does.
 */
package com.dranotix.android.packeges.product_detail.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.enums.BottomSheetVariantPageType
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment
import com.dranotix.android.common_presentation.utils.sendUpdateBagButtonEvent
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.BottomSheetFragmentVariantBinding
import com.dranotix.android.helpers.startCheckout
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ProductDetailHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReaderImpl
import com.dranotix.android.legacy.data.services.CartService
import com.dranotix.android.legacy.data.services.ProductOldService
import com.dranotix.android.legacy.data.services.WishlistService
import com.dranotix.android.legacy.domain.callbacks.Listener
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator
import com.dranotix.android.packeges.product_detail.di.DaggerBottomSheetVariantComponent
import com.dranotix.android.packeges.product_detail.presentation.adapters.IColorVariantOptionsAdapter
import com.dranotix.android.packeges.product_detail.presentation.adapters.ISizeVariantOptionsAdapter
import com.dranotix.android.repositories.ProductNotificationService

import javax.inject.Inject

/**
 * Bottom sheet for choosing a product's color and size variant and then adding it to the bag,
 * updating the bag or wishlist, or subscribing to stock notifications.
 */
class BottomSheetVariantFragment : IBaseBottomSheetFragment(),
    IBottomSheetVariantFragment {

    /**
     * Built first in layoutResource and rebuilt in getProduct from the current product, so
     * updateVariantOptionsAdapters must not run before layoutResource.
     */
    private lateinit var helper: ProductDetailHelper

    /**
     * Set in the stock-interest callbacks and read by configureButton to choose between
     * DO_NOT_NOTIFY and NOTIFY_ME for a logged-in user.
     */
    private var currentProductNotified = false

    /**
     * Null before layoutResource and after onDestroyView; every view access uses ?. so service
     * callbacks that arrive later change no views.
     */
    private var binding: BottomSheetFragmentVariantBinding? = null

    private var colorVariantOptionsAdapter: IColorVariantOptionsAdapter? = null

    private var sizeVariantOptionsAdapter: ISizeVariantOptionsAdapter? = null

    /**
     * Supplies the quantity used by addToBag and the entry that updateBag removes first.
     */
    private var orderEntry: OrderEntry? = null

    /**
     * Code of the product given to init; UPDATE_BAG is enabled only while the shown product's code
     * differs from it, and updateWishlist sends it as the entry to replace.
     */
    private var oldProductCode: String? = null

    /**
     * Decides the button type, whether the color list is shown and what happens after a successful
     * add.
     */
    private var pageType: BottomSheetVariantPageType? = null

    @Inject
    lateinit var sizeGuideNavigator: SizeGuideNavigator

    /**
     * Host callbacks stored by the setters below; each may stay null and is always called with
     * ?.invoke, so an unset one is skipped.
     */
    private var successListener: (() -> Unit)? = null

    private var failureListener: ((errorMessage: String) -> Unit)? = null

    private var processListener: (() -> Unit)? = null

    private var addToCartClickListener: (() -> Unit)? = null

    /**
     * Replaced by each successful getProduct, so it always describes the variant currently
     * selected.
     */
    var product: Product? = null

    private fun getErrorWhileAddingToCartText(): String {
        return getString(R.string.error_while_adding_to_cart)
    }

    companion object {

        /**
         * init only stores fields; onViewCreated and layoutResource read them, so init must run
         * before the sheet is shown.
         */
        fun get(pageType: BottomSheetVariantPageType, product: Product): BottomSheetVariantFragment {
            val bottomSheetVariantFragment = BottomSheetVariantFragment()
            bottomSheetVariantFragment.init(pageType, product)
            return bottomSheetVariantFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so sizeGuideNavigator is set before the size guide click handler
        // can use it.
        DaggerBottomSheetVariantComponent.factory().create(requireCommonComponent).inject(this)
    }

    override fun init(pageType: BottomSheetVariantPageType, product: Product) {
        // Snapshot of the starting code, kept while product changes with each variant tap.
        this.oldProductCode = product.code
        this.product = product
        this.pageType = pageType
    }

    override fun setOrderEntry(orderEntry: OrderEntry?) {
        this.orderEntry = orderEntry
    }

    override fun setAddToCartClickListener(listener: () -> Unit) {
        addToCartClickListener = listener
    }

    override fun setProcessListener(listener: () -> Unit) {
        processListener = listener
    }

    override fun setSuccessListener(listener: () -> Unit) {
        successListener = listener
    }

    override fun setFailureListener(listener: (errorMessage: String) -> Unit) {
        failureListener = listener
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): RelativeLayout? {
        // Built from the product stored by init; with a null product onViewCreated skips every
        // step that reads the helper.
        helper = ProductDetailHelper(product, ResourceReaderImpl(resources))
        binding = BottomSheetFragmentVariantBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a product the content is hidden and no adapters or click handlers are set up, so
        // the button does nothing.
        if (product == null) {
            binding?.nestedScrollView?.visibility = View.GONE
        } else {
            configureVariantOptionsAdapters()
            configureListeners()
            updatePage()
        }
    }

    override fun onDestroyView() {
        // Clears view references so late callbacks can no longer touch the destroyed views.
        binding = null
        colorVariantOptionsAdapter = null
        sizeVariantOptionsAdapter = null
        super.onDestroyView()
    }

    private fun configureListeners() {
        binding?.apply {
            imageViewClose.setOnClickListener {
                this@BottomSheetVariantFragment.dismiss()
            }

            // The action is chosen by comparing the button's current label with string resources:
            // ADD_TO_BAG and ADD_TO_BAG_CONFIRM both add, while UPDATE_BAG, UPDATE_WISH_LIST and
            // the notify labels each go to their own method. A label that matches none of them
            // does nothing.
            buttonItem.setClickListener {
                getString(Enums.ButtonType.ADD_TO_BAG.resId).let {
                    getString(Enums.ButtonType.ADD_TO_BAG_CONFIRM.resId).let {
                            buttonName ->
                        when (buttonItem.getText()) {
                            it, buttonName -> {
                                // The host is told of the tap before the request starts.
                                addToCartClickListener?.invoke()
                                showProgress()
                                addToBag()
                            }
                            getString(Enums.ButtonType.UPDATE_WISH_LIST.resId) -> updateWishlist()
                            getString(Enums.ButtonType.UPDATE_BAG.resId) -> updateBag()
                            getString(Enums.ButtonType.DO_NOT_NOTIFY.resId) -> doNotNotifyMe()
                            getString(Enums.ButtonType.NOTIFY_ME.resId) -> notifyMe()
                        }
                    }
                }
            }

            textViewSizeGuide.setOnClickListener {
                // An absent code is passed on as an empty string.
                sizeGuideNavigator.navigateToSizeGuide(product?.code.orEmpty())
            }

            buttonViewGoToBag.setClickListener {
                dismiss()
                // Checkout is started only if the fragment still has a context.
                context?.startCheckout()
            }

            buttonViewContinueShopping.setClickListener {
                dismiss()
            }
        }
    }

    private fun updatePage() {
        updateVariantOptionsAdapters()
        // The size guide link is shown only for a product that has a size guide.
        binding?.textViewSizeGuide?.visibility = if (product != null && product!!.hasSizeGuide) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * *Creates ColorVariantOptionsAdapter*
     *
     * *Creates SizeVariantOptionsAdapter*
     *
     * Selecting a variant in either list loads that variant's product.
     */
    private fun configureVariantOptionsAdapters() {
        colorVariantOptionsAdapter = IColorVariantOptionsAdapter(requireContext())
        binding?.recyclerViewColorVariantOptions?.adapter = colorVariantOptionsAdapter
        colorVariantOptionsAdapter?.pageType = IColorVariantOptionsAdapter.PageType.large
        // A tapped color loads that variant's product by code, with no completion callback.
        colorVariantOptionsAdapter?.clickCallback = Listener {
            showProgress()
            getProduct(it.code, null)
        }

        // The size adapter is created only when the binding has the size list.
        binding?.recyclerViewSizeVariantOptions?.let {
            sizeVariantOptionsAdapter = ISizeVariantOptionsAdapter()
            sizeVariantOptionsAdapter?.clickCallback = Listener {
                showProgress()
                getProduct(it.code, null)
            }
            it.adapter = sizeVariantOptionsAdapter
        }
    }

    /**
     * Sizes are handled first because setVisibleSizeVariantOptions sets isShowStock, which the
     * color part reads below. If the size list is null, the inner let yields null and the elvis
     * hides the sizes as well. For example, with colors but no sizes, isShowStock becomes true and
     * the color part loads interests and sets the button. With sizes present, the size callback
     * sets the button and colors are filled directly.
     */
    private fun updateVariantOptionsAdapters() {
        helper.getSelectedColorVariantOptionQualifier()?.let { colorVariantOptionQualifier ->
            helper.getSizeVariants(colorVariantOptionQualifier.value, true)?.let {
                if (!Utils.isEmpty(it)) {
                    ProductNotificationService.getProductInterests(it) {
                        hideProgress()
                        currentProductNotified = ProductNotificationService.isNotifiedCurrentProduct(product?.code, it)
                        sizeVariantOptionsAdapter?.setItems(it)
                        configureButton()
                    }
                    // The size list is shown at once, while its items and the button arrive later
                    // in the interests callback.
                    setVisibleSizeVariantOptions(true)
                } else {
                    setVisibleSizeVariantOptions(false)
                }
            }
        } ?: setVisibleSizeVariantOptions(false)

        helper.optionVariants.let {
            // Colors are never listed on the ADD_TO_BAG_FROM_PRODUCT_LIST page.
            if (!Utils.isEmpty(it) &&
                pageType != BottomSheetVariantPageType.ADD_TO_BAG_FROM_PRODUCT_LIST
            ) {
                // Interests are only loaded for colors when they stand in for the hidden sizes;
                // otherwise the size callback already sets the button.
                if (colorVariantOptionsAdapter?.isShowStock == true) {
                    ProductNotificationService.getProductInterests(it) {
                        hideProgress()
                        currentProductNotified = ProductNotificationService.isNotifiedCurrentProduct(product?.code, it)
                        colorVariantOptionsAdapter?.setItems(it)
                        configureButton()
                    }
                } else {
                    colorVariantOptionsAdapter?.setItems(it)
                }
                toggleColorVariantOptions(true)
            } else {
                toggleColorVariantOptions(false)
                // With sizes hidden and no colors listed, no interests callback will set the button.
                if (colorVariantOptionsAdapter?.isShowStock == true) {
                    hideProgress()
                    configureButton()
                }
            }
        }
    }

    private fun configureButton() {
        // The wishlist page always gets UPDATE_WISH_LIST, whatever the stock.
        if (pageType == BottomSheetVariantPageType.UPDATE_WISHLIST) {
            setButtonType(Enums.ButtonType.UPDATE_WISH_LIST)
        } else {
            if (product != null &&
                product?.stock != null &&
                product?.stock?.isAvailable() == true
            ) {
                // With stock available, a page type other than these three leaves the label as it
                // was.
                if (pageType == BottomSheetVariantPageType.ADD_TO_BAG_FROM_PRODUCT_LIST) {
                    setButtonType(Enums.ButtonType.ADD_TO_BAG_CONFIRM)
                } else if (pageType == BottomSheetVariantPageType.ADD_TO_BAG_FROM_WISHLIST) {
                    setButtonType(Enums.ButtonType.ADD_TO_BAG)
                } else if (pageType == BottomSheetVariantPageType.UPDATE_BAG) {
                    setButtonType(Enums.ButtonType.UPDATE_BAG)
                }
            } else {
                // Without stock, a guest always sees NOTIFY_ME; notifyMe then sends the guest to a
                // separate sheet.
                if (UserHelper.isLoggedIn()) {
                    if (currentProductNotified) {
                        setButtonType(Enums.ButtonType.DO_NOT_NOTIFY)
                    } else {
                        setButtonType(Enums.ButtonType.NOTIFY_ME)
                    }
                } else {
                    setButtonType(Enums.ButtonType.NOTIFY_ME)
                }
            }
        }
    }

    private fun setButtonType(type: Enums.ButtonType) {
        binding?.apply {
            if (type == Enums.ButtonType.DO_NOT_NOTIFY) {
                buttonItem.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black))
                buttonItem.setEnable(true)
            } else if (type == Enums.ButtonType.UPDATE_BAG) {
                buttonItem.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow))
                // Enabled only for a new variant: starting from code A, picking B enables the
                // button and going back to A disables it again.
                buttonItem.setEnable(oldProductCode != product?.code)
            } else {
                buttonItem.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow))
                buttonItem.setEnable(true)
            }
            // The label is set last, and the click handler reads it to pick the action.
            buttonItem.setText(getString(type.resId))
        }
    }

    /**
     * On success the product and helper are replaced, the page is refreshed and then callback
     * runs. On failure only the progress is hidden and the current product stays.
     */
    private fun getProduct(productCode: String?, callback: Listener<Any>?) {
        showProgress()
        ProductOldService.getProduct(productCode, object : ServiceCallback<Product?> {
            override fun onSuccess(result: Product?) {
                // The sheet is gone: only the progress shown for this request is hidden.
                if (!isAdded) {
                    hideProgress()
                    return
                }
                product = result
                // The helper must be rebuilt, because it still holds the previous product.
                helper = ProductDetailHelper(product, ResourceReaderImpl(resources))

                // Progress shown by the caller is hidden inside updatePage, either through an
                // interests callback or through the branch with no colors.
                updatePage()
                callback?.onVoid(null)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                hideProgress()
            }
        })
    }

    private fun updateWishlist() {
        showProgress()
        // Replaces the wishlist entry for oldProductCode with the current product.
        WishlistService.updateEntry(product, oldProductCode, object : ServiceCallback<Cart?> {
            override fun onSuccess(result: Cart?) {
                hideProgress()
                dismiss()
                // Moves oldProductCode to the new code, so that later comparisons start from the
                // saved variant.
                oldProductCode = product?.code
                processListener?.invoke()
                successListener?.invoke()
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                hideProgress()
            }
        })
    }

    private fun updateBag() {
        showProgress()
        // The old entry is removed first and the new variant is added only after that succeeds; if
        // removal fails, nothing is added.
        CartService.removeCartEntry(orderEntry, object : ServiceCallback<String?> {
            override fun onSuccess(result: String?) {
                // Set before addToBag so that its analytics call sees the flag; progress stays
                // shown until addToBag's request ends.
                EventUniversalHandler.eventUniversalParameters.skipAddToCartTealiumEvent = true
                addToBag()
                EventUniversalHandler.sendEventForECommerceServices(ECommerceServiceEvents.CART_ADD_EDITED)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                hideProgress()
            }
        })
    }

    private fun addToBag() {
        // Analytics are sent before the request, so they go out whether or not the add succeeds.
        EventUniversalHandler.setProduct(product)
            .setAddToCart(true)
            .sendEventForECommerceServices(ECommerceServiceEvents.ADD_TO_CART)
            .sendEventForBraze(BrazeServiceEvents.ADD_TO_CART)

        // Keeps the entry's quantity when it is above 1 and uses 1 otherwise: 3 gives 3, 0 or 1
        // gives 1, and no entry gives 1.
        val quantity: Long = orderEntry?.quantity?.let {
            if (it.toLong() > 1) {
                orderEntry!!.quantity!!.toLong()
            } else {
                1
            }
        } ?: 1

        product?.code?.let {
            CartService.createEntry(it, quantity, false, object : ServiceCallback<Cart?> {
                override fun onSuccess(result: Cart?) {
                    hideProgress()
                    // From a product list the sheet stays open and swaps to the success message
                    // with its go-to-bag and continue buttons; processListener is left to onStop.
                    // Other pages close at once.
                    if (pageType == BottomSheetVariantPageType.ADD_TO_BAG_FROM_PRODUCT_LIST) {
                        binding?.linearLayoutVariantOptions?.visibility = View.GONE
                        binding?.relativeLayoutSuccessAddToBagMessage?.visibility = View.VISIBLE
                        this@BottomSheetVariantFragment.sendUpdateBagButtonEvent()
                        successListener?.invoke()
                    } else {
                        dismiss()
                        processListener?.invoke()
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    hideProgress()
                    // Host callbacks run only while the view still exists, but the sheet is
                    // dismissed either way.
                    binding?.let {
                        processListener?.invoke()
                        failureListener?.invoke(getErrorWhileAddingToCartText())
                    }
                    dismiss()
                }
            })
        } ?: run {
            // With no product code nothing is sent, yet the analytics above have already gone out.
            hideProgress()
        }
    }

    private fun notifyMe() {
        if (!UserHelper.isLoggedIn()) {
            // Guests are shown a separate sheet for the product code instead of a request.
            BottomSheetNotifyMeForGuestFragment.get(product?.code).show(parentFragmentManager)
        } else {
            showProgress()
            ProductNotificationService.addProductInterest(
                product?.code,
                null,
                object : ServiceCallback<String?> {

                    override fun onSuccess(result: String?) {
                        // The product is reloaded so the interests lookup marks it as notified and
                        // the button becomes DO_NOT_NOTIFY, and the confirmation sheet is shown
                        // only after that reload.
                        getProduct(product?.code) {
                            BottomSheetProductSubscribedFragment.get()
                                .show(this@BottomSheetVariantFragment.parentFragmentManager)
                        }
                    }

                    override fun onFailure(error: String?, errors: ErrorList?) {
                        hideProgress()
                    }
                }
            )
        }
    }

    private fun doNotNotifyMe() {
        // The user must confirm first; the interest is removed only when the negative button is
        // tapped.
        val alert = BottomSheetFragmentAlert.get()
        alert.setTitleText(getString(Enums.ButtonType.DO_NOT_NOTIFY.resId))
        alert.setContentText(getString(R.string.stop_notify_me_about_product_text))
        alert.setNegativeButton(getString(R.string.confirm)) {
            showProgress()
            ProductNotificationService.removeProductInterest(
                product?.code,
                null,
                object : ServiceCallback<String?> {
                    override fun onSuccess(result: String?) {
                        // Reloading refreshes currentProductNotified, so the button goes back to
                        // NOTIFY_ME.
                        getProduct(product?.code, null)
                    }

                    override fun onFailure(error: String?, errors: ErrorList?) {
                        hideProgress()
                    }
                }
            )
        }
        alert.show(parentFragmentManager)
    }

    override fun onStop() {
        super.onStop()
        // After a product-list add, which shows the success message, processListener is called
        // here once the sheet is being removed or its activity is finishing.
        if (binding?.relativeLayoutSuccessAddToBagMessage?.visibility == View.VISIBLE &&
            (isRemoving || activity?.isFinishing == true)
        ) {
            processListener?.invoke()
        }
    }

    /**
     * *When the size options are hidden, the color options show their stock state instead.*
     */
    private fun setVisibleSizeVariantOptions(isVisible: Boolean) {
        binding?.linearLayoutSizeVariantOptions?.visibility = if (isVisible) View.VISIBLE else View.GONE
        colorVariantOptionsAdapter?.isShowStock = !isVisible
    }

    private fun toggleColorVariantOptions(isVisible: Boolean) {
        binding?.let {
            // The separators swap: the top one goes with a visible color list, and the bottom one
            // appears only when colors are hidden.
            it.relativeLayoutTextViewSizeTopSeparator?.visibility = if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.relativeLayoutTextViewSizeBottomSeparator?.visibility = if (isVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.linearLayoutColorVariantOptions?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
