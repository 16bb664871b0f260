/*
 * Drives a size and color pull-up for one product. UI events enter through handleEvent, which
 * either launches a coroutine or navigates. Handlers that build screen content first take one cart
 * value from cartFlow. They then run a loader through wrapToResult and hand the result, with the
 * event and cart, to a collector object that receives this view model. The collectors and actions
 * call back into the internal helpers and mappers below. Screen state lives in the
 * DefaultStateDelegate, and product is captured on Initialize for later add-to-cart analytics.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsByColorUseCase
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.common_presentation.delegates.add_to_bag.AddToBagDelegate
import com.dranotix.android.common_presentation.mappers.color.ProductToColorPickerViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper
import com.dranotix.android.common_presentation.providers.ButtonSheetProvider
import com.dranotix.android.common_presentation.states.SizePickerPopUpViewState
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSender
import com.dranotix.android.feature.product.details.presentation.mapper.SizeColorPopUpViewStateMapper
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.notify_me.NavigationData
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Several dependencies are internal rather than private, so same-module code holding this instance
 * can reach them, such as the collector and action objects passed this@SizeColorViewModel below.
 */
class SizeColorViewModel @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val sizeGuideNavigator: SizeGuideNavigator,
    private val productToColorPickerViewStateMapper: ProductToColorPickerViewStateMapper,
    private val productToSizePickerViewStateMapper: ProductToSizePickerViewStateMapper,
    internal val sizeColorPopUpViewStateMapper: SizeColorPopUpViewStateMapper,
    internal val buttonSheetProvider: ButtonSheetProvider,
    private val flowCachedCart: FlowCachedCartUseCase,
    internal val addToBagDelegate: AddToBagDelegate,
    internal val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    internal val addProductInterestUseCase: AddProductInterestUseCase,
    internal val removeProductInterestUseCase: RemoveProductInterestUseCase,
    internal val getProductInterestsByColorUseCase: GetProductInterestsByColorUseCase,
    private val notifyMeNavigator: NotifyMeNavigator,
    private val analyticsSender: ProductDetailAnalyticsSender
) : BaseViewModel(),
    StateDelegate<SizeColorScreenState> by DefaultStateDelegate(initialState = SizeColorScreenState.InitialState) {

    /**
     * Set only inside the Initialize coroutine. A button click before that coroutine gets past
     * cartFlow.first() skips the analytics block but still reaches the bag and notify branching.
     */
    private var product: Product? = null

    // Cached cart events reduced to the cart itself
    private val cartFlow: Flow<Cart?> = CartFlow(flowCachedCart())

    init {
        // Keeps cartFlow collected for the life of viewModelScope. The handlers below still call
        // first() on it, which suspends until a cart value arrives.
        cartFlow.launchIn(viewModelScope)
    }


    /**
     * Because when is used as an expression without else, every event subtype needs a branch. The
     * result is a Job for the handlers that return launch and Unit for the others.
     */
    fun handleEvent(event: SizeColorScreenEvent) = when (event) {
        is SizeColorScreenEvent.Initialize -> createContentState(event)
        is SizeColorScreenEvent.OnColorClicked -> onColorClicked(event)
        is SizeColorScreenEvent.OnSizeClicked -> onSizeClicked(event)
        SizeColorScreenEvent.NavigationSizeGuide -> navigationToSizeGuide()
        SizeColorScreenEvent.NavigationBack -> popBackStack()
        is SizeColorScreenEvent.NavigationNotifyMe -> navigationToNotifyMe()
        is SizeColorScreenEvent.SubmitNotifyEvent -> submitNotificationForProduct(event)
        is SizeColorScreenEvent.CancelNotifyEvent -> cancelNotificationForProduct(event)
        is SizeColorScreenEvent.SizeColorButtonClickEvent -> onSizeColorButtonClicked(event.productAlgonomyId)
    }

    /**
     * AddProductInterestAction is built with this view model and the event, then invoked. Its
     * outcome is collected on the same dispatcherIOHandler coroutine.
     */
    private fun submitNotificationForProduct(event: SizeColorScreenEvent.SubmitNotifyEvent) {
        viewModelScope.launch(dispatcherIOHandler) {
            wrapToResult { AddProductInterestAction(this@SizeColorViewModel, event)() }
                .collect(SubmitNotificationCollector(this@SizeColorViewModel, event))
        }
    }

    /**
     * Mirrors the submit path, but goes through cancelProductNotification and a collector for
     * cancellation results.
     */
    private fun cancelNotificationForProduct(event: SizeColorScreenEvent.CancelNotifyEvent) {
        viewModelScope.launch(dispatcherIOHandler) {
            wrapToResult { cancelProductNotification(this@SizeColorViewModel, event) }
                .collect(CancelNotificationResultCollector(this@SizeColorViewModel, event))
        }
    }

    /**
     * Runs on Dispatchers.IO. The product code and algonomy id are passed through unchanged to
     * requestAddToBag.
     */
    private fun addToBagRequested(productCode: String, productAlgonomyId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            internalMafLogInfo("add to bag requested")
            wrapToResult { requestAddToBag(this@SizeColorViewModel, productCode, productAlgonomyId) }
                .collect(AddToBagResultCollector(this@SizeColorViewModel))
        }
    }

    /**
     * The cart is awaited before product is stored. Until a cart value arrives, product stays null
     * and no interests are loaded. The collector then gets the event together with that cart
     * snapshot.
     */
    private fun createContentState(event: SizeColorScreenEvent.Initialize) = viewModelScope.launch(dispatcherIOHandler) {
        val cart = cartFlow.first()
        product = event.product
        wrapToResult {
            loadProductInterestsOnInitialize(this@SizeColorViewModel, event)
        }.collect(ContentStateResultCollector(this@SizeColorViewModel, event, cart))
    }

    /**
     * Reloads interests for the clicked color. The cart snapshot is taken before the load so the
     * collector can rebuild content with it.
     */
    private fun onColorClicked(event: SizeColorScreenEvent.OnColorClicked) = viewModelScope.launch(dispatcherIOHandler) {
        val cart = cartFlow.first()
        wrapToResult {
            loadProductInterestsOnColorClick(this@SizeColorViewModel, event)
        }.collect(ColorClickedCollector(this@SizeColorViewModel, event, cart))
    }

    /**
     * Runs no loader. It rebuilds the color picker from the baseOptions already in state and
     * applies the size change as one state update.
     */
    private fun onSizeClicked(event: SizeColorScreenEvent.OnSizeClicked) = viewModelScope.launch(dispatcherIOHandler) {
        val cart = cartFlow.first()
        val colorPickerContentState = buildColorPickerContentState(event.productCode, state.baseOptions)
        updateState(SizeClickedStateUpdate(event, colorPickerContentState, this@SizeColorViewModel, cart))
    }

    /**
     * Returns true if any base option's first option with this code is notified. For example, code
     * A2 with [[A1 not notified], [A2 notified]] gives true. Null baseOptions, or no matching
     * code, gives false.
     */
    internal fun getIsCurrentProductNotified(productCode: String, baseOptions: List<BaseOption>?) = baseOptions
        ?.any { baseOption ->
            val matchedOption = baseOption.options.firstOrNull { it.code == productCode }
            return@any matchedOption?.notified == true
        } ?: false

    /**
     * Every base option is scanned with no early exit, so when several match, the last non-null
     * qualifier value wins. A later match with a null qualifier keeps the earlier value. It
     * returns null if nothing matches.
     */
    internal fun getPullUpSelectedColor(productCode: String, baseOptions: List<BaseOption>?): String? {
        var selectedColor: String? = null
        baseOptions?.forEach { baseOption ->
            val matchedOption = baseOption.options.firstOrNull { it.code == productCode }
            matchedOption?.colorVariantOptionQualifier?.value?.let { code ->
                selectedColor = code
            }
        }
        return selectedColor
    }

    /**
     * Only the first base option is mapped. Fewer than two colors means there is nothing to pick:
     * one color gives None, two give Content. Null or empty baseOptions also give None.
     */
    internal fun buildColorPickerContentState(
        productCode: String,
        baseOptions: List<BaseOption>?,
    ): ColorPickerContentState {
        baseOptions?.firstOrNull()?.let { baseOption ->
            val colorPickerViewState = productToColorPickerViewStateMapper.mapToColorPickerViewState(productCode, baseOption)
            return if (colorPickerViewState.colors.size < 2) {
                ColorPickerContentState.None
            } else ColorPickerContentState.Content(colorPickerViewState)
        }
        return ColorPickerContentState.None
    }

    /**
     * Content is shown only when the mapper yields at least one size. hasSizeGuide is forwarded
     * into it for the size-guide entry.
     */
    internal fun buildSizePickerContentState(
        productCode: String,
        baseOptions: List<BaseOption>?,
        hasSizeGuide: Boolean
    ): SizePickerPopUpViewState {
        val sizePickerViewState = productToSizePickerViewStateMapper.mapToSizePickerViewState(productCode, baseOptions)
        return if (sizePickerViewState.sizes.isNotEmpty()) {
            SizePickerPopUpViewState.Content(sizePickerViewState, hasSizeGuide)
        } else SizePickerPopUpViewState.None
    }

    /**
     * Main.immediate runs the navigator call at once if already on the main thread, rather than
     * waiting for a later dispatch.
     */
    fun popBackStack() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            rootNavigator.popBackStack()
        }
    }

    private fun navigationToSizeGuide() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Reads state.productCode when the coroutine runs, so it uses the code selected at
            // that moment.
            sizeGuideNavigator.navigateToSizeGuide(state.productCode)
        }
    }

    private fun navigationToNotifyMe() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // The bottom sheet is tied to the product details fragment as its parent destination.
            notifyMeNavigator.navigateToNotifyMeBottomSheet(
                NavigationData(
                    productCode = state.productCode,
                    destinationParentId = R.id.product_details_fragment,
                    isParentProductDetails = true
                )
            )
        }
    }

    /**
     * isOutOfStock and isProductNotified come from state.bottomSheetButtonState through with. The
     * add-to-cart analytics fire whenever the item is in stock and product is set, before the
     * branch below is chosen, so they also fire when the branch cancels a notification.
     */
    private fun onSizeColorButtonClicked(productAlgonomyId: String) {
        with(state.bottomSheetButtonState) {
            product?.also {
                if (!isOutOfStock) {
                    // Quantity is fixed to 1 on copies for both analytics and the Braze event,
                    // leaving the stored product untouched.
                    analyticsSender.addToCartEvent(it.copy(quantity = 1L))
                    EventUniversalHandler.setProduct(it.copy(quantity = 1L))
                        .setAddToCart(true)
                        .sendEventForBraze(BrazeServiceEvents.ADD_TO_CART)
                }
            }
            // In both branches an existing notification takes precedence and is cancelled first.
            // Out of stock then leads to the notify-me sheet when logged out. When logged in, it
            // submits directly with state.userEmail. Otherwise the product is added to the bag.
            if (!state.isUserLoggedIn) {
                if (isProductNotified) {
                    handleEvent(SizeColorScreenEvent.CancelNotifyEvent(state.userEmail, state.productCode))
                } else if (isOutOfStock) {
                    handleEvent(SizeColorScreenEvent.NavigationNotifyMe(state.productCode))
                } else {
                    addToBagRequested(state.productCode, productAlgonomyId)
                }
            } else {
                if (isProductNotified) {
                    handleEvent(SizeColorScreenEvent.CancelNotifyEvent(state.userEmail, state.productCode))
                } else if (isOutOfStock) {
                    handleEvent(SizeColorScreenEvent.SubmitNotifyEvent(state.userEmail, state.productCode))
                } else {
                    addToBagRequested(state.productCode, productAlgonomyId)
                }
            }
        }
    }
}
