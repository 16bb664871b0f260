/*
 * Runs a bottom sheet where the user picks a product size and then adds it to the bag, subscribes
 * to a stock notification, cancels one, or is sent to a notify-me sheet. Every screen event enters
 * through handleEvent and goes to a private handler. Most handlers launch a coroutine, read the
 * current cart once from the cached cart flow, get button state from the ButtonSheetProvider and
 * write one SizeScreenState held by the state delegate. InitializeState must run first, because
 * later handlers read the product code, base options, email and login flag from the state it sets.
 */
package com.dranotix.android.checkout.size_pullup

import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.size_pullup.SizeNotifyScreenEvent.*
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper
import com.dranotix.android.common_presentation.providers.ButtonSheetProvider
import com.dranotix.android.common_presentation.states.SizePickerPopUpViewState
import com.dranotix.android.common_presentation.states.updateSizePickerPopUpViewState
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.notify_me.NavigationData
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The state and updateState members come from the DefaultStateDelegate, and each handler replaces
 * the whole SizeScreenState with a copy.
 */
class SizeNotifyViewModel @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val sizeGuideNavigator: SizeGuideNavigator,
    private val productToSizePickerViewStateMapper: ProductToSizePickerViewStateMapper,
    private val buttonSheetProvider: ButtonSheetProvider,
    private val flowCachedCartUseCase: FlowCachedCartUseCase,
    private val algonomyAddToCartEventUseCase: AlgonomyAddToCartEventUseCase,
    private val addProductInterestUseCase: AddProductInterestUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val removeProductInterestUseCase: RemoveProductInterestUseCase,
    private val notifyMeNavigator: NotifyMeNavigator
) : BaseViewModel(), StateDelegate<SizeScreenState> by DefaultStateDelegate(
    initialState = SizeScreenState.initialState
) {

    // Only updated cache content yields a cart; other cache events map to null
    private val cartFlow = flowCachedCartUseCase().map {
        if (it is CacheEvent.Content.Updated) it.value else null
    }

    /**
     * onActionEvent calls back into this method, so the event it picks is handled just as an event
     * from the view would be.
     */
    fun handleEvent(event: SizeNotifyScreenEvent) {
        when (event) {
            is SizeNotifyScreenEvent.InitializeState -> onInitializeEvent(event)
            is NavigationBack -> onNavigateBack()
            is OnProductSizeClicked -> onProductSizeClicked(event)
            is NavigationSizeGuideNotify -> onNavigateSizeGuide()
            is SubmitNotifyEvent -> onNotifyEventSubmitted(event)
            is AddToBag -> onAddToBag()
            is SheetActionEvent -> onActionEvent()
            is CancelNotifyEvent -> onCancelNotificationInterestForProduct(event = event)
            is NavigationNotifyMe -> onNavigateToNotifyMe()
        }
    }

    private fun onNavigateBack() {
        viewModelScope.launch(Dispatchers.Main) {
            rootNavigator.popBackStack()
        }
    }

    private fun onInitializeEvent(event: SizeNotifyScreenEvent.InitializeState) {
        viewModelScope.launch {
            // first() suspends until the cached cart flow emits, takes that one value and stops
            // collecting, so the cart is null when that first cache event is not an update.
            val currentCart = cartFlow.first()
            val sizePickerViewRes =
                buildSizePickerContentState(
                    productCode = event.productCode,
                    baseOptions = event.baseOptions,
                    hasSizeGuide = event.hasSizeGuide
                )
            // Every field is set from the event rather than from the old state, so sending
            // InitializeState again overwrites them all. The login flag is read once here, and
            // onActionEvent later uses this stored value.
            updateState {
                copy(
                    productCode = event.productCode,
                    baseOptions = event.baseOptions,
                    hasSizeGuide = event.hasSizeGuide,
                    sizePickerPopUpViewState = sizePickerViewRes,
                    bottomSheetButtonState = buttonSheetProvider.provideBottomSheetButtonState(
                        productCode = event.productCode,
                        baseOptions = event.baseOptions,
                        cart = currentCart,
                        isCurrentProductNotified = getIsCurrentProductNotified(
                            baseOptions = event.baseOptions,
                            productCode = event.productCode
                        )
                    ),
                    isUserLoggedIn = isUserLoggedInUseCase.invoke(),
                    userEmail = event.userEmail
                )
            }
        }
    }

    private fun onNavigateSizeGuide(){
        viewModelScope.launch(context = Dispatchers.Main) {
            // The product code comes from state, so before InitializeState it is the one in the
            // initial state.
            sizeGuideNavigator.navigateToSizeGuide(state.productCode)
        }
    }

    private fun buildSizePickerContentState(
        productCode: String,
        baseOptions: List<BaseOption>?,
        hasSizeGuide: Boolean
    ): SizePickerPopUpViewState {
        val sizePickerViewRes = productToSizePickerViewStateMapper.mapToSizePickerViewState(
            productCode = productCode,
            baseOptions = baseOptions
        )
        // A product whose mapped picker has no sizes gets None, so no picker content is shown for
        // it.
        return if (sizePickerViewRes.sizes.isNotEmpty())
            SizePickerPopUpViewState.Content(sizePickerViewState = sizePickerViewRes, hasSizeGuide = hasSizeGuide)
        else
            SizePickerPopUpViewState.None
    }

    /**
     * The product code comes from the event but the base options come from state, so the notified
     * flag is looked up for the newly selected size within the options stored at InitializeState.
     */
    private fun onProductSizeClicked(event: OnProductSizeClicked) = viewModelScope.launch(context = dispatcherIOHandler) {
        val currentCart = cartFlow.first()
        updateState {
            copy(
                productCode = event.productCode,
                algonomyProductId = event.algonomyProductId,
                sizePickerPopUpViewState = updateSizePickerPopUpViewState(
                    selectedPosition = event.selectedPosition,
                    state = state.sizePickerPopUpViewState
                ),
                bottomSheetButtonState = buttonSheetProvider.provideBottomSheetButtonState(
                    productCode = event.productCode,
                    baseOptions = state.baseOptions,
                    cart = currentCart,
                    isCurrentProductNotified = getIsCurrentProductNotified(
                        baseOptions = state.baseOptions,
                        productCode = event.productCode
                    )
                )

            )
        }
    }

    private fun onNotifyEventSubmitted(event: SubmitNotifyEvent) {
        viewModelScope.launch(context = dispatcherIOHandler) {
            // Each emitted result first updates isInProgress. Content records the notification and
            // closes the sheet, and an error also closes the sheet. Results that are neither only
            // change the progress flag.
            wrapToResult {
                addProductInterestUseCase(productCode = event.productCode)
            }.collect {
                updateState { copy(isInProgress = it.isInProgress) }
                if (it is MafResult.Content) {
                    updateState {
                        // Here productCode is the state's own field, not event.productCode. The
                        // two are equal when the event was built by onActionEvent from state.
                        copy(productNotification = ProductNotification.Add(productCode, event.email, true))
                    }
                    popBackStack()
                } else if (it is MafResult.MafResultError) {
                    popBackStack()
                }
            }
        }
    }


    private fun onActionEvent() {
        // The order of the checks matters. A logged-in user with a notified, out-of-stock size
        // gets a cancel, not a second submit. Logged in, out of stock and not notified submits.
        // Logged out and out of stock opens notify-me. Any in-stock size goes to the bag.
        val isOutOfStock = state.bottomSheetButtonState.isOutOfStock
        val isProductNotified = state.bottomSheetButtonState.isProductNotified

        if (state.isUserLoggedIn && isProductNotified) {
            handleEvent(
                CancelNotifyEvent(
                    email = state.userEmail,
                    productCode = state.productCode
                )
            )
        } else if (state.isUserLoggedIn && isOutOfStock) {
            handleEvent(
                SubmitNotifyEvent(
                    email = state.userEmail,
                    productCode = state.productCode
                )
            )
        } else if (state.isUserLoggedIn.not() && isOutOfStock) {
            handleEvent(NavigationNotifyMe(productCode = state.productCode))
        } else if (!isOutOfStock) {
            handleEvent(AddToBag)
        } else {
            handleEvent(AddToBag)
        }
    }

    private fun onAddToBag() {
        // The cart is not changed here. The analytics event starts, and the add itself is
        // signalled to the view through triggerAddProductToBag in state.
        sendAlgonomyAddToCartEvent()
        updateState { copy(triggerAddProductToBag = true) }
    }

    private fun sendAlgonomyAddToCartEvent() {
        // GlobalScope keeps the analytics call running even if the ViewModel is cleared when the
        // sheet closes. The product id is read from state when the coroutine runs, and failures
        // are only logged.
        GlobalScope.launch(context = Dispatchers.IO) {
            runCatching {
                algonomyAddToCartEventUseCase.invoke(
                    placement = "add_to_cart_page",
                    productId = state.algonomyProductId
                )
            }.onFailure {
                "ALGONOMY_ADD_TO_CART_EVENT".mafLogInfo(it.localizedMessage)
            }
        }
    }

    private fun onCancelNotificationInterestForProduct(event: CancelNotifyEvent) {
        viewModelScope.launch(context = dispatcherIOHandler) {
            wrapToResult {
                // Works the same way as the submit flow, but removes the interest and records a
                // Remove notification.
                removeProductInterestUseCase(productCode = event.productCode)
            }.collect {
                updateState { copy(isInProgress = it.isInProgress) }
                if (it is MafResult.Content) {
                    updateState {
                        copy(productNotification = ProductNotification.Remove(productCode, event.email, true))
                    }
                    popBackStack()
                } else if (it is MafResult.MafResultError) {
                    popBackStack()
                }
            }
        }
    }

    private fun onNavigateToNotifyMe() {
        // Main.immediate runs the navigation at once when already on the main thread. The
        // navigation data names the shopping bag fragment as the parent destination.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            notifyMeNavigator.navigateToNotifyMeBottomSheet(
                navigationData = NavigationData(
                    productCode = state.productCode,
                    destinationParentId = R.id.shoppingBagFragment,
                    isParentShoppingBag = true
                )
            )
        }
    }

    private fun popBackStack() {
        // Called from collectors running on the IO handler, so it switches to the main thread
        // before it navigates.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            rootNavigator.popBackStack()
        }
    }


    // Any base option holding the code as notified makes the result true
    private fun getIsCurrentProductNotified(
        productCode: String,
        baseOptions: List<BaseOption>?
    ): Boolean {
        // Null or empty base options give false. A match in any base option is kept, even when
        // later base options lack the code.
        var isNotified = false
        // Within each base option, find takes the first option with a matching code. Example: if
        // one base has the code with notified false and a later base has it with notified true,
        // the result is true. Once the result is true, || skips the find for the remaining bases.
        baseOptions?.forEach { base ->
            isNotified = isNotified || base.options.find { option ->
                option.code == productCode
            }?.notified ?: false
        }
        return isNotified
    }
}
