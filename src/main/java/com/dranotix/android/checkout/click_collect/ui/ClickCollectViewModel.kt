/*
 * Drives the click-and-collect checkout step. It loads the store list and the cart together, fills
 * the personal-info delegate from the cart's collector details, and publishes both through
 * LiveData. The chosen store is kept in the selection LiveData, and select or unselect also
 * rewrites the selected flags in the published store list. Saving first tries to remove the
 * delivery mode and then, whatever the outcome, sends the store currently held as selected, so a
 * store must be selected before saveCartStore is called. Navigation back to shipping and payment
 * depends on the label of the previous back-stack entry.
 */
package com.dranotix.android.checkout.click_collect.ui

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dranotix.android.cart_common_domain.entities.StoresList
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate
import com.dranotix.android.checkout.LocalCheckoutNavigator
import com.dranotix.android.checkout.R
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.utils.getPhoneNumberDetail
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.extensions.getCountryIsoCode
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.shopping_bag_domain.analytics.ClickCollectAnalyticsSender
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate
import com.dranotix.android.user_common_presentation.views.PersonalInfoViewState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickCollectViewModel @Inject constructor(
    private val interactor: ClickCollectInteractor,
    private val navigator: LocalCheckoutNavigator,
    private val rootNavigator: RootNavigator,
    private val personalInfoViewModel: PersonalInfoViewModelDelegate,
    private val removeDeliveryModeDelegate: RemoveDeliveryModeDelegate,
    private val analyticsSender: ClickCollectAnalyticsSender,
    private val resources: Resources
) : BaseViewModel(), PersonalInfoViewModelDelegate by personalInfoViewModel {

    /**
     * Single source of the current selection; saveCartStoreRequest reads it, so anything other
     * than Selected here means a save sends nothing.
     */
    private val _onSelectStoreClicked = MutableLiveData<PointOfServiceState>()
    val onSelectStoreClicked: LiveData<PointOfServiceState> = _onSelectStoreClicked

    /**
     * Latest store list; updateStore rebuilds it from its own current content on every select or
     * unselect.
     */
    private val _onGetListOfStores = MutableLiveData<Event<StoresList>>()
    val onGetListOfStores: LiveData<Event<StoresList>> = _onGetListOfStores

    private val _setCartUpdate = MutableLiveData<Event<Cart>>()
    val getCartUpdate: LiveData<Event<Cart>> = _setCartUpdate

    private val _onFetchCart = MutableLiveData<Event<Cart>>()
    val onFetchCart: LiveData<Event<Cart>> = _onFetchCart

    private val _onError = MutableLiveData<Event<String>>()
    val onErrorAction: LiveData<Event<String>> = _onError

    fun getClickCollectData() {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                // Kotlin evaluates the pair left to right, so stores are fetched before the cart,
                // and one result carries both.
                interactor.getStores() to interactor.fetchCart()
            }.collect { result ->
                if (result is MafResult.Content) {
                    val pair = result.asContent()
                    val storesList = pair.first
                    val cart = pair.second
                    val collectData = cart.collectorInfo
                    // The helper is called on a possibly null number; its first element becomes
                    // the phone number and the second the dial code.
                    val phoneNumberDetailPair = collectData?.mobileNumber.getPhoneNumberDetail()
                    initPersonalInfoState(
                        collectData?.firstName,
                        collectData?.lastName,
                        phoneNumberDetailPair.first,
                        email = null,
                        dialCode = phoneNumberDetailPair.second,
                        countryIsoCode = getCountryIsoCode(collectData?.mobileNumber)
                    )
                    // The cart is posted before the store list, and both are posted only after the
                    // personal-info state has been set.
                    _onFetchCart.postValue(Event(cart))
                    _onGetListOfStores.postValue(Event(storesList))
                } else if (result is MafResult.MafResultError) {
                    // A throwable without a message is posted as an empty string.
                    _onError.postValue(Event(result.throwable.message ?: ""))
                }
            }
        }
    }

    fun onSelectStoreClicked(item: PointOfService) {
        selectStore(item)
        updateStore { list ->
            list?.apply {
                // apply returns the same list after marking only the store equal to the clicked
                // item: for stores A, B and C with B clicked, A and C become false and B true.
                forEach { it.selected = item == it }
            }
        }
    }

    fun selectStore(item: PointOfService) {
        _onSelectStoreClicked.value = PointOfServiceState.Selected(item)
    }

    fun onUnselectStoreClicked(item: PointOfService) {
        _onSelectStoreClicked.value = PointOfServiceState.Unselected
        updateStore { list ->
            list?.find { item == it }?.selected = false
            list
        }
    }

    /**
     * If no list has been loaded yet, the lambda receives null and a StoresList built from null is
     * published. setValue is used here, so callers must be on the main thread.
     */
    private fun updateStore(update: (List<PointOfService>?) -> List<PointOfService>?) {
        _onGetListOfStores.value =
            Event(StoresList(update(_onGetListOfStores.value?.peekContent()?.stores)))
    }

    fun saveCartStore(collectData: CollectorInfoWsDTO) {
        viewModelScope.launch(Dispatchers.IO + loggerHandler) {
            wrapToResult {
                removeDeliveryModeDelegate.removeDeliveryMode()
            }.collect { result ->
                // The store is saved whether or not removing the delivery mode succeeded
                if (result is MafResult.Content) {
                    saveCartStoreRequest(collectData)
                } else if (result is MafResult.MafResultError) {
                    saveCartStoreRequest(collectData)
                }
            }
        }
    }

    /**
     * The request runs in its own coroutine; if no store is Selected, no request is made and no
     * LiveData changes.
     */
    private fun saveCartStoreRequest(collectData: CollectorInfoWsDTO) {
        (onSelectStoreClicked.value as? PointOfServiceState.Selected)?.pointOfService?.let { pointOfService ->
            viewModelScope.launch(Dispatchers.IO) {
                wrapToResult {
                    interactor.setCartStore(pointOfService, collectData)
                }.collect { handleResult(it) }
            }
        }
    }

    fun navigateToClickCollectInformation(pointOfService: PointOfService) {
        navigator.navigateToClickCollectInformation(pointOfService)
    }

    fun navigateToShippingAndPayment() {
        // A matching label leads to the direct shipping-and-payment route. Any other label,
        // including null, takes the route from delivery mode.
        when (rootNavigator.getPreviousBackStackEntryLabel()) {
            resources.getString(R.string.shipping_and_payment_label) -> {
                rootNavigator.navigateToShippingAndPayment()
            }

            else -> {
                rootNavigator.navigateFromDeliveryModeToShippingAndPayment()
            }
        }

    }

    override fun onCleared() {
        // Both clear calls run before the base class is cleared.
        clear()
        removeDeliveryModeDelegate.clear()
        super.onCleared()
    }

    /**
     * Only Content and MafResultError are handled; any other result type leaves the LiveData
     * untouched.
     */
    private fun handleResult(result: MafResult<Cart>) {
        if (result is MafResult.Content) {
            _setCartUpdate.postValue(Event(result.value))
        } else if (result is MafResult.MafResultError) {
            _onError.postValue(Event(result.throwable.message ?: ""))
        }
    }
}
